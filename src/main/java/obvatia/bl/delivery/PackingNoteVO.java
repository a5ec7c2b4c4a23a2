package obvatia.bl.delivery;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable value object for a packing note, built from a PackingNote or passed along as it is.
 */
public class PackingNoteVO implements Serializable {
	private int putUpReportPerCustomer;
	private int delnoteForBulkputupItems;
	private boolean isStraightEvenReturn;
	private long ID;
	private long noteNumber;
	private boolean isTranslateDescription;
	private String code;
	private boolean isPutUpReportPerDepot;
	private boolean isPutUpReportPerRoute;
	private int origin;
	private String statusCode;
	private long custID;
	private Timestamp timestamp;
	/**
	 * The only field given an explicit initial value, so it reads false until it is set.
	 */
	private boolean useOldPackingNoteReport = false;
	private long departmentID;
	private int sequence;
	private long bulkPackingNoteID;

	/**
	 * @return the putUpReportPerCustomer
	 */
	public int getPutUpReportPerCustomer() {
		return putUpReportPerCustomer;
	}

	/**
	 * @param putUpReportPerCustomer the putUpReportPerCustomer to set
	 */
	public void setPutUpReportPerCustomer(final int putUpReportPerCustomer) {
		this.putUpReportPerCustomer = putUpReportPerCustomer;
	}

	/**
	 * @return the delnoteForBulkputupItems
	 */
	public int getDelnoteForBulkputupItems() {
		return delnoteForBulkputupItems;
	}

	/**
	 * @param aDelnoteForBulkputupItems the delnoteForBulkputupItems to set
	 */
	public void setDelnoteForBulkputupItems(final int aDelnoteForBulkputupItems) {
		this.delnoteForBulkputupItems = aDelnoteForBulkputupItems;
	}

	/**
	 * @return the isStraightEvenReturn
	 */
	public boolean isStraightEvenReturn() {
		return isStraightEvenReturn;
	}

	/**
	 * @param isStraightEvenReturn the isStraightEvenReturn to set
	 */
	public void setStraightEvenReturn(final boolean isStraightEvenReturn) {
		this.isStraightEvenReturn = isStraightEvenReturn;
	}

	/**
	 * @return the iD
	 */
	public long getID() {
		return ID;
	}

	/**
	 * @param iD the iD to set
	 */
	public void setID(final long iD) {
		ID = iD;
	}

	/**
	 * @return the noteNumber
	 */
	public long getNoteNumber() {
		return noteNumber;
	}

	/**
	 * @param anInt the noteNumber to set
	 */
	public void setNoteNumber(final long anInt) {
		this.noteNumber = anInt;
	}

	/**
	 * @return the timestamp
	 */
	public Timestamp getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(final Timestamp timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Accepts a PackingNote, which is converted through createVO, or an object that is already a
	 * PackingNoteVO. Any other object, including a failure inside createVO, is rethrown as
	 * ClassCastException with a fixed message, and the original exception is dropped.
	 */
	public static PackingNoteVO extractVO(final Object object) throws ClassCastException {

		try {
			// The PackingNote check must come first; otherwise the cast below would throw for a
			// PackingNote.
			if (object instanceof PackingNote) {
				return ((PackingNote) object).createVO();
			} else
				return (PackingNoteVO) object;
		} catch (final Exception e) {
			throw new ClassCastException("Unable to cast to PackingNoteVO");
		}
	}

	/**
	 * @return the isTranslateDescription
	 */
	public boolean isTranslateDescription() {
		return isTranslateDescription;
	}

	/**
	 * @param isTranslateDescription the isTranslateDescription to set
	 */
	public void setTranslateDescription(final boolean isTranslateDescription) {
		this.isTranslateDescription = isTranslateDescription;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * @return the isPutUpReportPerDepot
	 */
	public boolean isPutUpReportPerDepot() {
		return isPutUpReportPerDepot;
	}

	/**
	 * @param isPutUpReportPerDepot the isPutUpReportPerDepot to set
	 */
	public void setPutUpReportPerDepot(final boolean isPutUpReportPerDepot) {
		this.isPutUpReportPerDepot = isPutUpReportPerDepot;
	}

	/**
	 * @return the isPutUpReportPerRoute
	 */
	public boolean isPutUpReportPerRoute() {
		return isPutUpReportPerRoute;
	}

	/**
	 * @param isPutUpReportPerRoute the isPutUpReportPerRoute to set
	 */
	public void setPutUpReportPerRoute(final boolean isPutUpReportPerRoute) {
		this.isPutUpReportPerRoute = isPutUpReportPerRoute;
	}

	/**
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * @param code the statusCode to set
	 */
	public void setStatusCode(final String code) {
		statusCode = code;
	}

	/**
	 * @return the origin
	 */
	public int getOrigin() {
		return origin;
	}

	/**
	 * @param anInt the origin to set
	 */
	public void setOrigin(final int anInt) {
		origin = anInt;
	}

	/**
	 * @return the custID
	 */
	public long getCustID() {
		return custID;
	}

	/**
	 * @param anID the custID to set
	 */
	public void setCustID(final long anID) {
		custID = anID;
	}

	/**
	 * @param useOldPackingNoteReport the useOldPackingNoteReport to set
	 */
	public void setUseOldPackingNoteReport(final boolean useOldPackingNoteReport) {
		this.useOldPackingNoteReport = useOldPackingNoteReport;
	}

	/**
	 * @return the useOldPackingNoteReport
	 */
	public boolean isUseOldPackingNoteReport() {
		return useOldPackingNoteReport;
	}

	/**
	 * @param departmentID the departmentID to set
	 */
	public void setDepartmentID(long departmentID) {
		this.departmentID = departmentID;
	}

	/**
	 * @return the departmentID
	 */
	public long getDepartmentID() {
		return departmentID;
	}

	/**
	 * @param sequence the sequence to set
	 */
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	/**
	 * @return the sequence
	 */
	public int getSequence() {
		return sequence;
	}

	/**
	 * @return the bulkPackingNoteID
	 */
	public long getBulkPackingNoteID() {
		return bulkPackingNoteID;
	}

	/**
	 * @param bulkPackingNoteID the bulkPackingNoteID to set
	 */
	public void setBulkPackingNoteID(long bulkPackingNoteID) {
		this.bulkPackingNoteID = bulkPackingNoteID;
	}
}
