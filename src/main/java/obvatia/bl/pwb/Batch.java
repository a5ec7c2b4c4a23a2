/*
 * Models one persistent production batch: its business unit, year and week, a batch number with an
 * optional text code, status and origin codes, an optional single customer, employee, route,
 * color, and counters for delivery notes and sorting progress. isBatchFull compares countDelNote
 * with a caller-given maximum, except for presort and bulk-outscan customers.
 * getBatchProductionCode places batchCode before or after the number depending on the sign of a
 * tag type. The java.sql.Date fields are transient and are serialised by writeObject and
 * readObject as longs in a fixed order. Static helpers turn status and origin codes into texts
 * from a resource bundle.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class Batch extends PersistentObject {
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String YEAR = "year";
	public static final String WEEK = "week";
	public static final String BATCHNUMBER = "batchNumber";
	public static final String BATCHCODE = "batchCode";
	public static final String DAY = "day";
	public static final String BATCHDATE = "batchDate";
	public static final String ORIGIN = "origin";
	public static final String STATUS = "status";
	public static final String EXTRAHANDLING = "extrahandling";
	public static final String BULKMASTERBATCH = "bulkMasterBatch";
	public static final String CLOSINGDATE = "closingDate";
	public static final String CLOSINGUSER = "closingUser";
	public static final String CUSTOMERLINK = "customerLink";
	public static final String BATCHCOLOR = "batchColor";
	public static final String ORIGINTSSEARCH = "batchTS";
	public static final String BATCHFORPRESORTCUSTOMER = "batchForPresortCustomer";
	
	/**
	 * Values held in status; getStatusDescription maps each one to a bundle key.
	 */
	public static final int NEW = 0;
	public static final int SCANNED_COUNTED = 1;
	public static final int SCANNED_BULK = 2;
	public static final int SORTED = 3;
	public static final int CLOSED = 4;
	
	// Used by origin:
	public static final int ORIGIN_MANUAL_BATCH_MAINTENANCE = 1;
	public static final int ORIGIN_MANUAL_SOIL_RECEIVING = 2;
	public static final int ORIGIN_GENERATED_SOIL_RECEIVING = 3; 
	public static final int ORIGIN_MANUAL_OUTSCAN_SORT = 4;
	public static final int ORIGIN_CONVERSION = 5;
	public static final int ORIGIN_GENERATE_LABELS = 6;
	public static final int ORIGIN_SORT_DEVICE_SCAN = 7;
	public static final int ORIGIN_CORRECTION_NOTE = 8;
	// This is the maximum possible batchnumber when it is automatically generated.
	public static final int MAXIMUM_BATCHNUMBER = 9999;
    
    public static final int RDN_NOT_STARTED = 0;
	public static final int RDN_IN_PROGRESS = 1;
	public static final int RDN_PARTLY_FINALIZED = 2;
    public static final int RDN_COMPLETED = 3;
	
	private BusinessUnit businessUnit; // Laundry
	private int year;
	private int week;
	private long batchNumber;
	private String batchCode; // This is a text that can be added in front of the batchnumber to indicate 
	                          // entrance code (e.g. A, B or 5).
	private Day day;
	/**
	 * Transient because writeObject and readObject carry it as a long through ABSUtil rather than
	 * through default serialisation.
	 */
	private transient java.sql.Date batchDate; // The date where the batch is created
	private int origin; // Indicates where the batch is created
	private int status; // New, Weighted in, sorted in, closed
	private boolean extrahandling;
	private Batch bulkMasterBatch; // In case of scanning bulk batches later on
	private transient java.sql.Date closingDate; // Date where batch has been closed.
	private SysUserProfile closingUser; // User where batch has been closed.
	private Customer customer; // If a batch is connected to 100% one customer
	private BatchColor batchColor;
	private Employee employee;  // Employee to which the batch is connected
	private Route route;
	/**
	 * Compared against the maximum in isBatchFull.
	 */
	private int countDelNote; // Number of delivery notes in Batch
	private double percentageSorted; 
	/**
	 * Spelled with three n's; its accessors are setPercentageOutscanned and
	 * getPercentageOutscanned.
	 */
	private double percentageOutscannned;
	private Timestamp directInvoiceTimestamp;
	private transient java.sql.Date deliveryDate;
	private int sequenceNumber;
	private String remark;
	private boolean infection;
	private int rdnStatus; // rdn = resider delivery note
	private transient java.sql.Date minClientDeliveryNoteDeliveryDate; // over all the batch
	private int noOfDistinctClientDeliveryNoteDeliveryDates;
	
	public Batch() {
		// -1 is passed as the ID for a batch that has none yet.
		this(-1);
	}
	
	public Batch(long ID) {
		super(ID);
		// Resets the fields to their defaults right after the superclass constructor. rdnStatus,
		// directInvoiceTimestamp, minClientDeliveryNoteDeliveryDate and
		// noOfDistinctClientDeliveryNoteDeliveryDates are not reset there and keep Java defaults.
		fillDefaultValues();
	}
	
	public boolean isBatchFull(int maximumBatchSize) {
		// Checked first, so a zero maximum returns false even when the customer's settings are not
		// loaded.
		if (maximumBatchSize == 0) {
			return false; // Unlimited batchsize
		}
		if (customer != null) {
			// A customer without loaded residential settings is an error here and throws;
			// isPresortBatch treats the same case as false.
			if (customer.getCustomerResidentialSettings() == null) { 
				throw new RuntimeException("customer.getCustomerResidentialSettings() not loaded in batch");
			} else {
				if (customer.getCustomerResidentialSettings().isPresortCustomer()) {
					return false;
				}
				if (customer.getCustomerResidentialSettings().isOutscanBulk()) {
					return false;
				}
			}
		} 
		// With a maximum of 50, a count of 49 gives false and 50 gives true. A negative maximum
		// makes any non-negative count full.
		return countDelNote >= maximumBatchSize;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}
	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}
	
	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public long getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(long batchNumber) {
		this.batchNumber = batchNumber;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}
	public String getBatchProductionCode(int rfidTagType) {
	    // A null batchCode counts as empty. With code "A" and number 123, a negative tag type
	    // gives "A123", zero gives "123", and a positive one gives "123A".
	    String BatchCode = batchCode == null ? "" : batchCode;
	    if (rfidTagType < 0) {
	        return BatchCode + batchNumber;
	    } else if (rfidTagType == 0) {
	        return "" + batchNumber;
	    } else if (rfidTagType > 0) {
	        return "" + batchNumber + BatchCode;
	    }
	    return null;
	}
	public Day getDay() {
		return day;
	}

	public void setDay(Day day) {
		this.day = day;
	}
	public java.sql.Date getBatchDate() {
	    return batchDate;
	}

	public void setBatchDate(java.sql.Date date_batchDate) {
	    this.batchDate = date_batchDate;
	}

	public int getOrigin() {
		return origin;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	public boolean isExtrahandling() {
		return extrahandling;
	}

	public void setExtrahandling(boolean extrahandling) {
		this.extrahandling = extrahandling;
	}

	public Batch getBulkMasterBatch() {
		return bulkMasterBatch;
	}

	public void setBulkMasterBatch(Batch bulkMasterBatch) {
		this.bulkMasterBatch = bulkMasterBatch;
	}
	
	public java.sql.Date getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(java.sql.Date ClosingDate) {
		this.closingDate = ClosingDate;
	}

	public SysUserProfile getClosingUser() {
	    return closingUser;
	}
	
	public void setClosingUser(SysUserProfile closingUser) {
	    this.closingUser = closingUser;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public BatchColor getBatchColor() {
	    return batchColor;
	}
	
	public void setBatchColor(BatchColor batchColor) {
	    this.batchColor = batchColor;
	}
	public void setCountDelNote(int countDelNote) {
	    this.countDelNote = countDelNote;
	}
	public int getCountDelNote() {
	    return countDelNote;
	}
	public void setPercentageSorted(double percentageSorted) {
	    this.percentageSorted = percentageSorted;
	}
	public double getPercentageSorted() {
	    return percentageSorted;
	}
	public void setPercentageOutscanned(double percentageOutscanned) {
	    this.percentageOutscannned = percentageOutscanned;
	}
	public double getPercentageOutscanned() {
	    return percentageOutscannned;
	}

	public void setEmployee(Employee employee) {
	    this.employee = employee;
	}

	public Employee getEmployee() {
	    return employee;
	}
	public void setRoute(Route route) {
	    this.route = route;
	}
	public Route getRoute() {
	    return route;
	}
	
	// *****************************************
	// *** overrides from PersistentObject ***
	// *****************************************
	
	/*
	 * (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues() {
		this.businessUnit = null;
		this.year = 0;
		this.week = 0;
		this.batchNumber = 0;
		// batchCode starts as an empty string, not null, while remark starts as null.
		this.batchCode = "";
		this.day = null;
	    this.batchDate = null;
		this.origin = 0;
		this.status = 0;
		this.extrahandling = false;
		this.bulkMasterBatch = null;
	    this.closingDate = null;
	    this.closingUser = null;
		this.customer = null;
		this.batchColor = null;
		this.employee = null;
		this.route = null;
		this.countDelNote = 0;
		this.percentageSorted = 0.0;
		this.percentageOutscannned = 0.0;
		this.remark = null; 
		this.infection = false;
		this.deliveryDate = null;
		this.sequenceNumber = 0;
	}

	/*
	 * (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy() {
		// Nothing is done beyond the superclass copy because a batch holds no child collections.
		Batch batch = (Batch) super.makeCopy();
		// No childs
		return batch;
	}
	
	
        public String toString() {
                // Linked objects print only as their IDs, or "null". The closing date, employee,
                // route, counters and delivery dates do not appear.
                return "Batch: ID=" + getID() 
                	+ ", businessUnit=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID()))
			        + ", year=" + year
			        + ", week=" + week
			        + ", batchNumber=" + batchNumber
			        + ", batchCode=" + batchCode
			        + ", day=" + (day == null ? "null" : String.valueOf(day.getID()))
			        + ", batchDate=" + batchDate
			        + ", origin=" + origin
			        + ", status=" + status
			        + ", extrahandling=" + extrahandling
			        + ", bulkMasterBatch=" + (bulkMasterBatch == null ? "null" : String.valueOf(bulkMasterBatch.getID()))
			        + ", closingUser=" + (closingUser == null ? "null" : String.valueOf(closingUser.getID()))
			        + ", customerLink=" + (customer == null ? "null" : String.valueOf(customer.getID()))
			        + ", batchColor=" + (batchColor == null ? "null" : String.valueOf(batchColor.getID()))
      			    + ", sequenceNumber=" + sequenceNumber
      			    + ", remark=" + remark
      			    + ", infection=" + infection;
    }
	
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
   		// Write the non Object parts
		s.defaultWriteObject();
		// The four dates are written after the default fields in this exact order, and readObject
		// reads them back in the same order. Adding, removing or reordering a transient date needs
		// a matching change in both methods, or the values land in the wrong fields.
		s.writeLong(ABSUtil.fromDateToLong(batchDate));
		s.writeLong(ABSUtil.fromDateToLong(closingDate));
		s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
		s.writeLong(ABSUtil.fromDateToLong(minClientDeliveryNoteDeliveryDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException{
		// Read the non Object format parts
		s.defaultReadObject();
		// Reads the longs in the order writeObject wrote them: batchDate, closingDate,
		// deliveryDate, then minClientDeliveryNoteDeliveryDate.
		batchDate = ABSUtil.fromLongToDate(s.readLong());
		closingDate = ABSUtil.fromLongToDate(s.readLong());
		deliveryDate = ABSUtil.fromLongToDate(s.readLong());
		minClientDeliveryNoteDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
	}

    public String getStatusDescription(ABSResourceBundle res) {
        // Delegates to the static form using this batch's current status.
        return getStatusDescription(status, res);
    }

    public static String getStatusDescription(int status, ABSResourceBundle res) {
        // For example, status SORTED (3) returns the text for key "cbSorted_txt". A code outside
        // 0–4 gets a fixed fallback string instead of an exception.
        switch (status) {
            case Batch.NEW:
                return res.getString("cbNew_txt");
            case Batch.SCANNED_COUNTED:
                return res.getString("cbScannedIn_CountedIn_txt");
            case Batch.SCANNED_BULK:
                return res.getString("cbScannedInBulk_txt");
            case Batch.SORTED:
                return res.getString("cbSorted_txt");
            case Batch.CLOSED:
                return res.getString("cbClosed_txt");
            default:
                return "?? new Status, please define it!!";
        }
    }

    public String getOriginDescription(ABSResourceBundle res) {
        // Delegates to the static form using this batch's origin code.
        return getOriginDescription(origin, res);
    }
    
    public static String getOriginDescription(int origin, ABSResourceBundle res) {
        // Any code without a case here, including ORIGIN_SORT_DEVICE_SCAN and
        // ORIGIN_CORRECTION_NOTE, returns the fixed fallback text rather than a bundle lookup.
        switch (origin) { 
            case ORIGIN_MANUAL_BATCH_MAINTENANCE:
                return res.getString("lblOriginManualBatchM");
            case ORIGIN_MANUAL_SOIL_RECEIVING:
                return res.getString("lblOriginManualSoilRec");
            case ORIGIN_GENERATED_SOIL_RECEIVING:
                return res.getString("lblOriginGeneratedAtSoilR");
            case ORIGIN_MANUAL_OUTSCAN_SORT:
                return res.getString("blOriginManualOutscan");
            case ORIGIN_CONVERSION:
                return res.getString("lblOriginConversion");
            case ORIGIN_GENERATE_LABELS:
                return res.getString("originGenerateLabel");
            default:
                return "?? new origin, please define it!! ";
        }
    }
	public Timestamp getDirectInvoiceTimestamp() {
		return directInvoiceTimestamp;
	}
	public void setDirectInvoiceTimestamp(Timestamp directInvoiceTimestamp) {
		this.directInvoiceTimestamp = directInvoiceTimestamp;
	}
	public void setDeliveryDate(java.sql.Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
	public java.sql.Date getDeliveryDate() {
		return deliveryDate;
	}
	public void setSequenceNumber(int sequenceNumber) {
	    this.sequenceNumber = sequenceNumber;
	}
	public int getSequenceNumber() {
	    return sequenceNumber;
	}
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }
    public void setInfection(boolean infection) {
        this.infection = infection;
    }
    public boolean isInfection() {
        return infection;
    }
	public void setRdnStatus(int rdnStatus) {
		this.rdnStatus = rdnStatus;
	}
	public int getRdnStatus() {
		return rdnStatus;
	}
	public boolean isPresortBatch() {
		// Checks each link for null, so a batch with no customer or with unloaded residential
		// settings returns false instead of throwing as isBatchFull does.
		return (getCustomer() != null 
				&& getCustomer().getCustomerResidentialSettings() != null 
				&& getCustomer().getCustomerResidentialSettings().isPresortCustomer());
		
	}
	public void setMinClientDeliveryNoteDeliveryDate(java.sql.Date minClientDeliveryNoteDeliveryDate) {
		this.minClientDeliveryNoteDeliveryDate = minClientDeliveryNoteDeliveryDate;
	}
	public java.sql.Date getMinClientDeliveryNoteDeliveryDate() {
		return minClientDeliveryNoteDeliveryDate;
	}
	public void setNoOfDistinctClientDeliveryNoteDeliveryDates(int noOfDistinctClientDeliveryNoteDeliveryDates) {
		this.noOfDistinctClientDeliveryNoteDeliveryDates = noOfDistinctClientDeliveryNoteDeliveryDates;
	}
	public int getNoOfDistinctClientDeliveryNoteDeliveryDates() {
		return noOfDistinctClientDeliveryNoteDeliveryDates;
	}
	
	
}
