/*
 * Holds one sterilization run, or charge, as a persistent record. It stores which sterilizer,
 * treatment type, business unit and employees were involved, its status and charge type, and the
 * times of sterilization, rejection and recall. The string constants name persisted columns, and
 * the int and byte constants are the allowed values for status and chargeType. The three
 * java.sql.Date timestamps are transient, so the private writeObject and readObject hooks carry
 * them through Java serialization as longs in a fixed order. All other fields use default
 * serialization.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.TreatmentType;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

public class SterilizationRun extends PersistentObject {
	/**
	 * Column-name keys for lookups and queries; they are plain strings and the compiler does not
	 * tie them to any field.
	 */
	public static final String CHARGENUMBER = "CHARGENUMBER";
	public static final String STERILIZER_ID = "STERILIZER_ID";
	public static final String STERILIZATIONTIMESTAMP = "STERILIZATIONTIMESTAMP";
	public static final String TREATMENTTYPE_ID = "TREATMENTTYPE_ID";
	public static final String RECALLTIMESTAMP = "RECALLTIMESTAMP";
	public static final String EMPLOYEE_ID = "EMPLOYEE_ID";
	public static final String CONFIRMATION_EMPLOYEE_ID = "CONFIRMATION_EMPLOYEE_ID";
	public static final String APPROVAL_EMPLOYEE_ID = "APPROVAL_EMPLOYEE_ID";
	public static final String STATUS = "STATUS";
	public static final String RECALLEMPLOYEE_ID = "RECALLEMPLOYEE_ID";
	public static final String CHARGETYPE = "CHARGETYPE";

	/**
	 * Values for status. A new run starts at 0, STATUS_READY_FOR_STERILIZATION, because no
	 * constructor sets the int field. setStatus accepts any int, so callers must keep to these
	 * values.
	 */
	public static final int STATUS_READY_FOR_STERILIZATION = 0;
	public static final int STATUS_STERILIZED = 1;
	public static final int STATUS_REJECTED = 2;
	public static final int STATUS_RECALLED = 3;
	public static final int STATUS_APPROVED = 4;
	public static final int STATUS_DOCKED = 5;
	public static final int STATUS_COMPLETED = 6;

	/**
	 * Values for chargeType. A new run has 0, CHARGE_TYPE_ORS, because the byte field starts at
	 * zero and no constructor sets it.
	 */
	public static final byte CHARGE_TYPE_ORS = 0;
	public static final byte CHARGE_TYPE_CLEANROOM = 1;

	private BusinessUnit businessUnit;
	private String chargeNumber;
	private Employee employee;
	private Sterilizer sterilizer;
	private TreatmentType treatmentType;
	private ReasonCode rejectReasonCode;
	/**
	 * Transient, so default serialization skips it and writeObject and readObject carry it as a
	 * long instead. The same holds for rejectTimestamp and recallTimestamp.
	 */
	private transient Date sterilizationTimestamp;
	private transient Date rejectTimestamp;
	private Employee rejectEmployee;
	private transient Date recallTimestamp;
	private Employee recallEmployee;
	private ReasonCode recallReasonCode;
	private boolean recallReportPrinted;
	private int status;
	private byte chargeType;
	/**
	 * The cool-down times are java.sql.Timestamp and not transient, so unlike the Date timestamps
	 * they go through default serialization.
	 */
	private Timestamp coolDownStartTime;
	private Timestamp coolDownEndTime;
	/**
	 * Untyped list whose element type is up to the caller of setAllOrLabelsPerWorkstation; it is
	 * stored and returned as the same reference, without a copy.
	 */
	private ArrayList allOrLabelsPerWorkstation;
	private String cartCode;
	private Employee approvalEmployee;
	private Employee confirmationEmployee;

	public SterilizationRun() {
		// Delegates with ID -1, so both constructors end up running fillDefaultValues.
		this(-1);
	}

	public SterilizationRun(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * Clears only the business unit, charge number, employee, sterilizer, treatment type, reject
	 * reason and label list. The timestamps, recall and approval fields, status, charge type, cart
	 * code and cool-down times keep their current values.
	 */
	public void fillDefaultValues() {
		businessUnit = null;
		chargeNumber = null;
		employee = null;
		sterilizer = null;
		treatmentType = null;
		rejectReasonCode = null;
		allOrLabelsPerWorkstation = null;
	}

	public String toString() {
		// Prints related objects by ID only, with "null" for unset ones. It leaves out the charge
		// number, charge type, cart code, cool-down times and the approval and confirmation
		// employees.
		return "SterilizationRun: " + "ID=" + getID() + ", businessUnit=" + (businessUnit == null ? "null" : Long.toString(businessUnit.getID())) + ", employee=" + (employee == null ? "null" : Long.toString(employee.getID())) + ", sterilizer=" + (sterilizer == null ? "null" : Long.toString(sterilizer.getID())) + ", treatmentType=" + (treatmentType == null ? "null" : Long.toString(treatmentType.getID())) + ", rejectReasonCode=" + (rejectReasonCode == null ? "null" : Long.toString(rejectReasonCode.getID())) + ", sterilizationTimestamp=" + sterilizationTimestamp + ", rejectTimestamp=" + rejectTimestamp + ", rejectEmployee=" + (rejectEmployee == null ? "null" : Long.toString(rejectEmployee.getID())) + ", recallTimestamp="
				+ recallTimestamp + ", recallEmployee=" + (recallEmployee == null ? "null" : Long.toString(recallEmployee.getID())) + ", recallReasonCode=" + (recallReasonCode == null ? "null" : Long.toString(recallReasonCode.getID())) + ", status=" + status;
	}

	// The transient timestamps are serialized as longs
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Default fields must be written first and the three longs after them, in the order
		// sterilization, reject, recall. readObject reads in that same order, so reordering either
		// side would swap the timestamps.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(sterilizationTimestamp));
		s.writeLong(ABSUtil.fromDateToLong(rejectTimestamp));
		s.writeLong(ABSUtil.fromDateToLong(recallTimestamp));
	}

	/**
	 * Mirrors writeObject: default fields first, then three longs turned back into dates through
	 * ABSUtil, in the order they were written.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		sterilizationTimestamp = ABSUtil.fromLongToDate(s.readLong());
		rejectTimestamp = ABSUtil.fromLongToDate(s.readLong());
		recallTimestamp = ABSUtil.fromLongToDate(s.readLong());
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public BusinessUnit getBusinessUnit() {
		return this.businessUnit;
	}

	public void setChargeNumber(String chargeNumber) {
		this.chargeNumber = chargeNumber;
	}

	public String getChargeNumber() {
		return this.chargeNumber;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Employee getEmployee() {
		return this.employee;
	}

	public void setSterilizer(Sterilizer sterilizer) {
		this.sterilizer = sterilizer;
	}

	public Sterilizer getSterilizer() {
		return this.sterilizer;
	}

	public void setTreatmentType(TreatmentType treatmentType) {
		this.treatmentType = treatmentType;
	}

	public TreatmentType getTreatmentType() {
		return this.treatmentType;
	}

	public void setRejectReasonCode(ReasonCode rejectReasonCode) {
		this.rejectReasonCode = rejectReasonCode;
	}

	public ReasonCode getRejectReasonCode() {
		return this.rejectReasonCode;
	}

	public void setSterilizationTimestamp(Date sterilizationTimestamp) {
		this.sterilizationTimestamp = sterilizationTimestamp;
	}

	public Date getSterilizationTimestamp() {
		return this.sterilizationTimestamp;
	}

	public void setRejectTimestamp(Date rejectTimestamp) {
		this.rejectTimestamp = rejectTimestamp;
	}

	public Date getRejectTimestamp() {
		return this.rejectTimestamp;
	}

	public void setRejectEmployee(Employee rejectEmployee) {
		this.rejectEmployee = rejectEmployee;
	}

	public Employee getRejectEmployee() {
		return this.rejectEmployee;
	}

	public void setRecallTimestamp(Date recallTimestamp) {
		this.recallTimestamp = recallTimestamp;
	}

	public Date getRecallTimestamp() {
		return this.recallTimestamp;
	}

	public void setRecallEmployee(Employee recallEmployee) {
		this.recallEmployee = recallEmployee;
	}

	public Employee getRecallEmployee() {
		return this.recallEmployee;
	}

	public void setRecallReasonCode(ReasonCode recallReasonCode) {
		this.recallReasonCode = recallReasonCode;
	}

	public ReasonCode getRecallReasonCode() {
		return this.recallReasonCode;
	}

	public void setRecallReportPrinted(boolean recallReportPrinted) {
		this.recallReportPrinted = recallReportPrinted;
	}

	public boolean isRecallReportPrinted() {
		return this.recallReportPrinted;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return this.status;
	}

	public void setChargeType(byte chargeType) {
		this.chargeType = chargeType;
	}

	public byte getChargeType() {
		return this.chargeType;
	}

	public void setCoolDownStartTime(Timestamp coolDownStartTime) {
		this.coolDownStartTime = coolDownStartTime;
	}

	public Timestamp getCoolDownStartTime() {
		return this.coolDownStartTime;
	}

	public void setCoolDownEndTime(Timestamp coolDownEndTime) {
		this.coolDownEndTime = coolDownEndTime;
	}

	public Timestamp getCoolDownEndTime() {
		return this.coolDownEndTime;
	}

	/**
	 * The list is kept as passed, so later changes the caller makes to it show up in this run.
	 */
	public void setAllOrLabelsPerWorkstation(ArrayList allOrLabelsPerWorkstation) {
		this.allOrLabelsPerWorkstation = allOrLabelsPerWorkstation;
	}

	public ArrayList getAllOrLabelsPerWorkstation() {
		return allOrLabelsPerWorkstation;
	}

	public void setCartCode(String cartCode) {
		this.cartCode = cartCode;
	}

	public String getCartCode() {
		return this.cartCode;
	}

	public void setApprovalEmployee(Employee approvalEmployee) {
		this.approvalEmployee = approvalEmployee;
	}

	public Employee getApprovalEmployee() {
		return this.approvalEmployee;
	}

	public void setConfirmationEmployee(Employee confirmationEmployee) {
		this.confirmationEmployee = confirmationEmployee;
	}

	public Employee getConfirmationEmployee() {
		return this.confirmationEmployee;
	}

}
