/*
 * Describes the header of one status-quo run as a persistent object. It stores the process and
 * invoice business units, a date, a numeric type from the SQ_ constants, a subtype, a total
 * quantity, the year, week and month, and a log process job. The constructors pass the ID to
 * PersistentObject and then call fillDefaultValues, which sets the subtype to SUBTYPE_REGULAR and
 * zeroes or nulls everything else. The date field is transient. writeObject and readObject carry
 * it beside the default serialized fields as a long converted through ABSUtil, so the two methods
 * must stay in step.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.AbsLogProcessJob;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class StatusQuoHeader extends PersistentObject {
	/**
	 * Property-name strings equal to the field names; subType and absLogProcessJob have no such
	 * constant.
	 */
	public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";
	public static final String INVOICEBUSINESSUNIT = "invoiceBusinessUnit";
	public static final String STATUSQUODATE = "statusQuoDate";
	public static final String STATUSQUOTYPE = "statusQuoType";
	public static final String TOTALQUANTITY = "totalQuantity";
	public static final String YEAR = "year";
	public static final String WEEK = "week";
	public static final String MONTH = "month";

	/**
	 * ItemsInCirculation
	 */
	public static final int SQ_ITEMS_IN_CIRCULATION = 1;
	/**
	 * SetsInCirculation
	 */
	public static final int SQ_SETS_IN_CIRCULATION = 2;
	/**
	 * Wearers
	 */
	public static final int SQ_WEARERS = 3;
	/**
	 * StockRoomQty
	 */
	public static final int SQ_STOCKROOM_QTY = 4;
	/**
	 * Lease
	 */
	public static final int SQ_LEASE = 5;
	/**
	 * Stock charge
	 */
	public static final int SQ_STOCK_CHARGE = 6;
	/**
	 * Mats in circulation
	 */
	public static final int SQ_MATS_IN_CIRCULATION = 7;
	/**
	 * On Site Inventory
	 */
	public static final int SQ_ON_SITE_INVENTORY = 8;
	/**
	 * Costs PBA
	 */
	public static final int SQ_COSTS_PBA = 9;
	/**
	 * Compress
	 */
	public static final int SQ_COMPRESS = 10;
	/**
	 * CleanUp
	 */
	public static final int SQ_CLEAN_UP = 11;
	/**
	 * Commission
	 */
	public static final int SQ_COMMISSION = 12;
	/**
	 * Max. ItemsInCirculation
	 */
	public static final int SQ_MAX_ITEMS_IN_CIRCULATION = 13;
	/**
	 * reference ItemsInCirculation
	 */
	public static final int SQ_REF_ITEMS_IN_CIRCULATION = 14;
	/**
	 * AR_Aging
	 */
	public static final int TYPE_SQ_AR_AGING = 14;

	/**
	 * reference MatsInCirculation
	 */
	public static final int SQ_REF_MATS_IN_CIRCULATION = 15;

	/**
	 * AR_Aging
	 */
	public static final int SQ_AR_AGING = 16;

	/**
	 * Number of SQ processes BACKEND
	 */
	public static final int NO_OF_SQ_PROCESSES = 17;

	/**
	 * Stands apart from the consecutive codes 1 to 16 rather than continuing that sequence.
	 */
	public static final int SQ_HISTORIC_RESIDUAL_VALUE = 1000;

	/**
	 * Statusquo ist regulär
	 */
	public static final int SUBTYPE_REGULAR = 0;
	/**
	 * Codes for the subType field; the setter accepts any int, and nothing here checks that a
	 * value is one of these three.
	 */
	public static final int SUBTYPE_REFERENCE = 1;
	public static final int SUBTYPE_COMBINED = 2;

	private BusinessUnit processBusinessUnit;
	private BusinessUnit invoiceBusinessUnit;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it instead,
	 * and a change to its type must be matched in both.
	 */
	private transient Date statusQuoDate;
	/**
	 * Meant to hold one of the SQ_ codes, but the default 0 matches none of them, and the setter
	 * does not check the value.
	 */
	private int statusQuoType;
	private int totalQuantity;
	private int year;
	private int week;
	private int month;
	private int subType;

	/**
	 * Not transient, so default serialization writes it along with the business units.
	 */
	private AbsLogProcessJob absLogProcessJob;

	public StatusQuoHeader() {
		// Passes -1 as the ID.
		this(-1);
	}

	public StatusQuoHeader(long id) {
		super(id);
		fillDefaultValues();
	}

	public BusinessUnit getProcessBusinessUnit() {
		return this.processBusinessUnit;
	}

	public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
		this.processBusinessUnit = processBusinessUnit;
	}

	public BusinessUnit getInvoiceBusinessUnit() {
		return this.invoiceBusinessUnit;
	}

	public void setInvoiceBusinessUnit(BusinessUnit invoiceBusinessUnit) {
		this.invoiceBusinessUnit = invoiceBusinessUnit;
	}

	public Date getStatusQuoDate() {
		return this.statusQuoDate;
	}

	public void setStatusQuoDate(Date statusQuoDate) {
		this.statusQuoDate = statusQuoDate;
	}

	public int getStatusQuoType() {
		return this.statusQuoType;
	}

	public void setStatusQuoType(int statusQuoType) {
		this.statusQuoType = statusQuoType;
	}

	public int getTotalQuantity() {
		return this.totalQuantity;
	}

	public void setTotalQuantity(int totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public int getYear() {
		return this.year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getWeek() {
		return this.week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public int getMonth() {
		return this.month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getSubType() {
		return this.subType;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public void fillDefaultValues() {
		this.processBusinessUnit = null;
		this.invoiceBusinessUnit = null;
		this.statusQuoDate = null;
		this.statusQuoType = 0;
		this.totalQuantity = 0;
		// The subtype is the only field whose default is a named constant; all other numbers start
		// at 0.
		this.subType = SUBTYPE_REGULAR;
		this.year = 0;
		this.week = 0;
		this.month = 0;
		this.absLogProcessJob = null;
	}

	public PersistentObject makeCopy() {
		// The copy comes entirely from PersistentObject.makeCopy, so whether the transient date
		// reaches the copy depends on how that method copies.
		StatusQuoHeader statusquoheader = (StatusQuoHeader) super.makeCopy();
		return statusquoheader;
	}

	public String toString() {
		// The date is left out; the business units and the log job appear only as IDs or "null".
		return "StatusQuoHeader: ID=" + this.getID() + ",processBusinessUnit=" +
		(this.processBusinessUnit == null ? "null" : String.valueOf(this.processBusinessUnit.getID())) + ",invoiceBusinessUnit=" +
		(this.invoiceBusinessUnit == null ? "null" : String.valueOf(this.invoiceBusinessUnit.getID())) + ",statusQuoType=" +
		this.statusQuoType + ",totalQuantity=" + this.totalQuantity + ",year=" + this.year + ",week=" + this.week + ",month=" +
		this.month + ",subType=" + this.subType + ",absLogProcessJob=" +
		(this.absLogProcessJob == null ? "null" : String.valueOf(this.absLogProcessJob.getID()));
	}

	/**
	 * Holds this object's monitor while writing, and writes the extra long only after the default
	 * fields.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// The transient date is written as a long after the default fields
		s.defaultWriteObject();
		// The long is the last item in this object's stream data, so any further custom value must
		// be added after it here and read after it in readObject.
		s.writeLong(ABSUtil.fromDateToLong(statusQuoDate));
	}

	private synchronized void readObject(ObjectInputStream s)
	throws IOException, ClassNotFoundException {
		// Restore the transient date from the long written after the default fields
		s.defaultReadObject();
		// Reads the long at the same position it was written and turns it back into a date with
		// the counterpart of fromDateToLong.
		statusQuoDate = ABSUtil.fromLongToDate(s.readLong());
	}

	public void setAbsLogProcessJob(AbsLogProcessJob absLogProcessJob) {
		this.absLogProcessJob = absLogProcessJob;
	}

	public AbsLogProcessJob getAbsLogProcessJob() {
		return this.absLogProcessJob;
	}
}
