/*
 * Holds the data recorded for one scan: when and where it was taken, the scanned identifiers,
 * year, week and day numbers, and references to the business unit, item, customer, wearer,
 * product, stay, status, route and other related records. Both constructors go through
 * fillDefaultValues, so a new object starts from empty strings, zeros, false and null references
 * for the fields that method lists. makeCopy returns a copy whose flag list is cleared. Java
 * serialization writes the transient issueDate as a long after the default fields, and reads it
 * back in the same order. The string constants name the stored properties and the derived display
 * values, such as customer, wearer and status codes.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.QualityTestType;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.product.TreatmentType;
import obvatia.bl.product.WashingProcess;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 *
 *
 * Stores facts about Scan changements.
 *
 */
public class Scan extends PersistentObject {

	/* public property names & description... */
	public static final String   SCANTIMESTAMP               = "scanTimestamp";
	/**
	 * Each constant's value is the name of a property or derived value, so renaming a value
	 * changes the name used by any code that looks a property up through the constant.
	 */
	public static final String   PRIMARYID                   = "primaryID";
	public static final String   SCANSTATION                 = "scanStation";
	public static final String   ISSUEDATE                   = "issueDate";
	public static final String   CUSTOMEROWNED               = "customerOwned";
	public static final String   YEAR                        = "year";
	public static final String   WEEK                        = "week";
	public static final String   DAYNO                       = "dayNo";
	public static final String   BUSINESSUNIT                = "businessUnit";
	public static final String   UNIQUEITEMLINK		         = "uniqueItemLink";
	public static final String   CUSTOMERLINK                = "customerLink";
	public static final String   WEAREREMPLOYMENTLINK        = "wearerEmploymentLink";
	public static final String   DISTRIBUTIONPOINTLINK       = "distributionPointLink";
	public static final String   PRODUCTLINK                 = "productLink";
	public static final String   SIZEDEFINITIONLINK          = "sizeDefinitionLink";
	public static final String   STAY                        = "stay";
	public static final String   STATUS                      = "status";
	public static final String   ROUTE                       = "route";
	public static final String   REASONCODE                  = "reasonCode";
	public static final String   QUALITYGRADE                = "qualityGrade";
	public static final String   FLAGS                       = "flags";
	public static final String   PREVSTAY                    = "prevStay";
	public static final String   TRANSACTIONTYPE             = "transactionType";
	public static final String   SECONDARYID                 = "secondaryID";
	public static final String   DAYSLATE                    = "daysLate";
    public static final String   CUSTOMERNUMBER              = "customerNumber";
    public static final String   CUSTOMERNAME                = "customerName";
    public static final String   WEARERNUMBER                = "wearerNumber";
    public static final String   WEARERNAME                  = "wearerName";
    public static final String   STATUSCODE                  = "statusCode";
    public static final String   STAYNR                      = "stayNr";
    public static final String   PREVSTAYNR	             	 = "prevStayNr";
    public static final String   STATUSDESCRIPTION           = "statusDescription";
    public static final String   STAYDESCRIPTION             = "stayDescription";
    public static final String   TRANSACTIONTYPECODE         = "transactionTypeCode";
    public static final String   PRODUCTCODE                 = "productCode";
    public static final String   QUALITYGRADECODE            = "qualityGradeCode";
    public static final String   REASONCODECODE              = "reasonCode";
    public static final String   SIZEDEFINITIONCODE          = "sizeDefinitionCode";
    public static final String   ROUTENUMBER                 = "routeNumber";
    public static final String   DISTRIBUTIONPOINTNUMBER     = "distributionPointNumber";
    public static final String   DISTRIBUTIONPOINTDESC        = "distributionPointDescription";
    public static final String   DEPARTMENTNUMBER            = "departmentNumber";
    public static final String   DEPARTMENTNAME              = "departmentName";
    public static final String   SCANTIMESTAMP_TRUNC         = "scanTimestamp_TRUNC";
    public static final String   BATCHNUMBER                 = "batchnumber";
    public static final String   SCANDATEOFFSET              = "scandateoffset";
    public static final String   QUALITYTESTTYPE             = "qualitytesttype";
    public static final String   REJECT_SCAN_REASON_DESC     = "";

	/**
	 * Null until set, and reset to null by fillDefaultValues; toString does not print it.
	 */
	private Timestamp scanTimestamp;
	/**
	 * primaryID and secondaryID default to the empty string rather than null, so toString shows
	 * nothing after the '=' instead of the word "null".
	 */
	private String    primaryID;
	private String    scanStation;
	// transient: serialized separately in writeObject/readObject
	private transient Date issueDate;

	/**
	 * customerOwned defaults to false and the three date-part numbers default to 0 in
	 * fillDefaultValues; no method here checks their ranges.
	 */
	private boolean customerOwned;
	private int     year;
	private int     week;
	private int     dayNo;

	/* Referenced objects .... */
	private BusinessUnit businessUnit;
	/**
	 * References are held as the objects themselves; toString reports only each one's ID.
	 */
	private UniqueItemLink uniqueItemLink;
	private CustomerLink customerLink;
	private WearerEmploymentLink wearerEmploymentLink;
	private DistributionPointLink distributionPointLink;
	/**
	 * departmentLink has no property-name constant of its own and is not printed by toString,
	 * although DEPARTMENTNUMBER and DEPARTMENTNAME name its derived values.
	 */
	private DepartmentLink  departmentLink ;
	private ProductLink     productLink;
	private SizeDefinitionLink    sizeDefinitionLink;
	private Stay      stay;
	private Status    status;
	private Route     route;
	private ReasonCode reasonCode;
	private QualityGrade qualityGrade;
	/**
	 * Raw ArrayList with no declared element type. It is null after fillDefaultValues and on every
	 * copy returned by makeCopy, so callers of getAllFlags must allow for null.
	 */
	private ArrayList flags;
	private Stay prevStay;
	private TransactionType transactionType;
	private String secondaryID;
	private int     daysLate;



	/**
	 * Reached through setBatchnumber and getBathcnumber, and reset to null, not the empty string,
	 * by fillDefaultValues.
	 */
	private String batchnumber;
	private int scanDateOffset;
	private QualityTestType qualityTestType;

	private boolean hasTreatmentScan;
	private WashingProcess washingProcess;
	private TreatmentType treatmentType;

	/**
	 * Like rejectedScanID, this long starts at 0 from Java field defaults, because no method here
	 * assigns it during construction.
	 */
	private long lastDeliveryNoteNumber;
	
	private long rejectedScanID;

	private MultiReadExceptionReason multiReadExceptionReason;


	/**
	 *
	 * Creates Scan object
	 *
	 */
	public Scan() {
		// Delegates with ID -1L, so the no-argument form and the ID form share one initialisation
		// path.
		this(-1L);
	}

	/**
	 * Constructor, set the default values and assings the ID optionally
	 */
	public Scan(long id) {
		// super(id) runs first, then fillDefaultValues overwrites the fields it lists. A subclass
		// that overrides fillDefaultValues would have its override run here, before that
		// subclass's own constructor body.
		super(id);
		fillDefaultValues();
	}

   /* Property access methods */
   /*-------------------------*/

	public Timestamp getScanTimestamp() {
		return scanTimestamp;
	}

	public void setScanTimestamp(Timestamp scanTimestamp) {
		this.scanTimestamp = scanTimestamp;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}

	public String getScanStation() {
		return scanStation;
	}

	public void setScanStation(String scanStation) {
		this.scanStation = scanStation;
	}

	/**
	 * Returns the stored java.sql.Date object itself; because that type is mutable, changing the
	 * returned value changes this scan's issueDate.
	 */
	public java.sql.Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(java.sql.Date issueDate) {
		this.issueDate = issueDate;
	}

	public boolean isCustomerOwned() {
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned=customerOwned;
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

	public int getDayNo() {
		return dayNo;
	}

	public void setDayNo(int dayNo) {
		this.dayNo = dayNo;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public UniqueItemLink getUniqueItemLink() {
		return uniqueItemLink;
	}

	public void setUniqueItemLink(UniqueItemLink uniqueItemLink) {
		this.uniqueItemLink = uniqueItemLink;
	}

	public CustomerLink getCustomerLink() {
		return customerLink;
	}

	public void setCustomerLink(CustomerLink customerLink) {
		this.customerLink = customerLink;
	}

	public WearerEmploymentLink getWearerEmploymentLink() {
		return wearerEmploymentLink;
	}

	public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink) {
		this.wearerEmploymentLink = wearerEmploymentLink;
	}

	public DistributionPointLink getDistributionPointLink() {
		return distributionPointLink;
	}

	public void setDistributionPointLink(DistributionPointLink distributionPointLink) {
		this.distributionPointLink = distributionPointLink;
	}

	public DepartmentLink getDepartmentLink() {
		return departmentLink;
	}

	public void setDepartmentLink(DepartmentLink departmentLink ) {
		this.departmentLink = departmentLink;
	}
	public ProductLink getProductLink() {
		return productLink;
	}

	public void setProductLink(ProductLink productLink) {
		this.productLink = productLink;
	}

	public SizeDefinitionLink getSizeDefinitionLink() {
		return sizeDefinitionLink;
	}

	public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
		this.sizeDefinitionLink = sizeDefinitionLink;
	}

	public Stay getStay() {
        return stay;
	}

	 public void setStay(Stay stay) {
	  this.stay=stay;
	 }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status=status;
    }

    public Route getRoute() {
		return route;
	}

	public void setRoute(Route route) {
		this.route = route;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public QualityGrade getQualityGrade() {
		return qualityGrade;
	}

	public void setQualityGrade(QualityGrade qualityGrade) {
		this.qualityGrade = qualityGrade;
	}

	public Stay getPrevStay() {
		return prevStay;
	}

	public void setPrevStay(Stay prevStay) {
		this.prevStay = prevStay;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * The list object itself is returned and stored, not copied, so changes made through it are
	 * seen by this scan.
	 */
	public ArrayList getAllFlags() {
        return flags;
    }

    public void setAllFlags(ArrayList flags) {
        this.flags = flags;
    }

   public String getSecondaryID() {
        return secondaryID;
    }

    public void setSecondaryID(String secondaryID) {
        this.secondaryID = secondaryID;
    }

    public int getDaysLate() {
        return daysLate;
    }

    public void setDaysLate(int daysLate) {
        this.daysLate = daysLate;
    }

    public void setBatchnumber(String batchNumber) {
	   this.batchnumber = batchNumber;
	}

    /**
     * Reads back the value stored by setBatchnumber; this is null after fillDefaultValues.
     */
    public String getBathcnumber(){
	  return this.batchnumber;
	  }

    /**
     * The value is stored without any range check and defaults to 0 in fillDefaultValues.
     */
    public void setScanDateOffset(int scanDateOff){
  	  this.scanDateOffset = scanDateOff;
  	  }

    public int getScanDateOffset(){
  	 return this.scanDateOffset;
  	  }

    public QualityTestType getQualityTestType() {
       return qualityTestType;
     }

   public void setQualityTestType(QualityTestType qualityTestType) {
       this.qualityTestType = qualityTestType;
     }

    /* self-maintenance methods */
    /*--------------------------*/

    /**
     *  Fill all class-attributes with default values
     */
    public void fillDefaultValues() {
        // Only the fields assigned below are reset. departmentLink, hasTreatmentScan,
        // washingProcess, treatmentType, lastDeliveryNoteNumber, rejectedScanID and
        // multiReadExceptionReason keep Java defaults on construction, and keep their current
        // values when this method is called later. The method does not call
        // super.fillDefaultValues().
        scanTimestamp=null;
		primaryID = "";
        scanStation="";
        issueDate=null;
        customerOwned=false;
		year = 0;
		week = 0;
		dayNo = 0;
		businessUnit = null;
		uniqueItemLink = null;
		customerLink = null;
		wearerEmploymentLink = null;
		distributionPointLink = null;
		productLink = null;
		sizeDefinitionLink = null;
		stay=null;
        status=null;
		route = null;
		reasonCode = null;
		qualityGrade = null;
		flags = null;
		prevStay = null;
		transactionType = null;
		// secondaryID matches primaryID's empty-string default, while batchnumber below is left
		// null.
		secondaryID = "";
		daysLate = 0;

		batchnumber=null;
		scanDateOffset=0;
		qualityTestType=null;
    }

    /*
	 * Override method, need to reset the cloned collections..
	 *
	 */
    public PersistentObject makeCopy() {
        // The cast requires super.makeCopy() to return a Scan, otherwise a ClassCastException is
        // thrown here.
        Scan scan = (Scan)super.makeCopy();
        // The copy starts with no flags, so it never shares the original's list object. The
        // original keeps its list, and callers that need flags on the copy must set them with
        // setAllFlags.
        scan.flags=null;
        return scan;
    }


    /**
     *  Implementation of the toString() method.
     *  @return String containing a list of all class-attributes.
     */
    public String toString() {
        // Each reference is printed as its getID() value or the word "null", so the referenced
        // objects are never asked for more than their ID. qualityTestType is the exception: it is
        // appended through its own string form, or "null". scanTimestamp, issueDate,
        // departmentLink, flags, batchnumber, scanDateOffset and the treatment, delivery-note,
        // rejected-scan and multi-read fields are not included.
        return  "Scan: ID=" + getID() +
				",primaryID=" + primaryID +
				",scanStation=" + scanStation +
				",customerOwned=" + customerOwned +
				",year=" + year +
				",week=" + week +
				",dayNo=" + dayNo +
                ",businessUnit=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) +
                ",uniqueItemLink=" + (uniqueItemLink == null ? "null" : String.valueOf(uniqueItemLink.getID())) +
				",customerLink=" + (customerLink == null ? "null" : String.valueOf(customerLink.getID())) +
				",wearerEmploymentLink=" + (wearerEmploymentLink == null ? "null" : String.valueOf(wearerEmploymentLink.getID())) +
				",distributionPointLink=" + (distributionPointLink == null ? "null" : String.valueOf(distributionPointLink.getID())) +
				",productLink=" + (productLink == null ? "null" : String.valueOf(productLink.getID())) +
				",sizeDefinitionLink=" + (sizeDefinitionLink == null ? "null" : String.valueOf(sizeDefinitionLink.getID())) +
				",stay=" + (stay == null ? "null" : String.valueOf(stay.getID())) +
                ",status=" + (status == null ? "null" : String.valueOf(status.getID())) +
                ",route=" + (route == null ? "null" : String.valueOf(route.getID())) +
				",reasonCode=" + (reasonCode == null ? "null" : String.valueOf(reasonCode.getID())) +
				",qualityGrade=" + (qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID())) +
				",prevStay=" + (prevStay == null ? "null" : String.valueOf(prevStay.getID())) +
				",transactionType=" + (transactionType == null ? "null" : String.valueOf(transactionType.getID())) +
				",secondaryID=" + secondaryID +
				",daysLate=" + daysLate +
				",qualityTestType=" + qualityTestType;
    }


    /* special functions to manage the issueDate */
    /*-------------------------------------------*/

    private synchronized void writeObject(ObjectOutputStream out) throws IOException{
        // defaultWriteObject writes every non-transient field first, and the issueDate long
        // follows it. readObject must read in exactly this order, or the stream is misread.
        out.defaultWriteObject();
        out.writeLong(ABSUtil.fromDateToLong(issueDate));
    }

    /**
     * Reads the default fields, then the long that writeObject appended. The transient issueDate
     * would otherwise come back as null.
     */
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
        // The long is turned back into a date by ABSUtil.fromLongToDate, so the value round-trips
        // only as far as the two ABSUtil conversions agree.
        issueDate=ABSUtil.fromLongToDate(in.readLong());
    }

	/**
	 * hasTreatmentScan, washingProcess and treatmentType are stored independently; no method here
	 * keeps them consistent with each other.
	 */
	public void setHasTreatmentScan(boolean hasTreatmentScan) {
		this.hasTreatmentScan = hasTreatmentScan;
	}

	public boolean isHasTreatmentScan() {
		return hasTreatmentScan;
	}

	public void setWashingProcess(WashingProcess washingProcess) {
		this.washingProcess = washingProcess;
	}

	public WashingProcess getWashingProcess() {
		return washingProcess;
	}

	public void setTreatmentType(TreatmentType treatmentType) {
		this.treatmentType = treatmentType;
	}

	public TreatmentType getTreatmentType() {
		return treatmentType;
	}

	public void setLastDeliveryNoteNumber(long lastDeliveryNoteNumber) {
		this.lastDeliveryNoteNumber = lastDeliveryNoteNumber;
	}

	public long getLastDeliveryNoteNumber() {
		return lastDeliveryNoteNumber;
	}

	/**
	 * Null unless set, since neither the constructors nor fillDefaultValues assign it.
	 */
	public void setMultiReadExceptionReason (MultiReadExceptionReason multiReadExceptionReason) {
		this.multiReadExceptionReason = multiReadExceptionReason;
	}

	public MultiReadExceptionReason getMultiReadExceptionReason () {
		return multiReadExceptionReason;
	}

	public void setRejectedScanID(long rejectedScanID)
	{
		this.rejectedScanID = rejectedScanID;
	}

	public long getRejectedScanID()
	{
		return rejectedScanID;
	}
}
