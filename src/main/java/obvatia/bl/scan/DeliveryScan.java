/*
 * Holds one delivery scan as a persistent record, which links an item scan to customer, delivery
 * point, product, size, finishing, route, packing note and plant data. It also carries counts,
 * flags and two planned delivery dates. Each constructor passes an id to PersistentObject and then
 * resets the fields through fillDefaultValues. Public string and int constants give attribute
 * names, parameter keys and code values that other code can share with the matching fields. Two
 * date fields are transient and are carried through Java serialization as longs by writeObject and
 * readObject, in a fixed order.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DeliveryPointLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.garment.Locker;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * The persistent key is kept by PersistentObject and set through super(id); every other piece of
 * state here is a plain field with a getter and setter.
 */
public class DeliveryScan extends PersistentObject {

	/*!
	 *  Returns the main attributes as String
	 *  @return attributes as String
	 */
    public String toString(){
		// Prints each linked object as its getID value or the literal "null", so a partly filled
		// scan can be logged without a NullPointerException. For example, a scan with only
		// productLink id 42 set gives "productLink=42" and "null" for the other links. The output
		// leaves out departmentLink, locker, the counts, both dates and ScanStation.
		String s="";
		s="DeliveryScan: scanTimeStamp="+getScanTimeStamp()+",fromStock="+fromStock+",businessUnit="+
		(businessUnit==null?"null":String.valueOf(businessUnit.getID()))+",uniqueItemLink="+
		(uniqueItemLink==null?"null":String.valueOf(uniqueItemLink.getID()))+",customerLink="+
		(customerLink==null?"null":String.valueOf(customerLink.getID()))+",distributionPointLink="+
		(distributionPointLink==null?"null":String.valueOf(distributionPointLink.getID()))+",deliveryPointLink="+
		(deliveryPointLink==null?"null":String.valueOf(deliveryPointLink.getID()))+",wearerEmploymentLink="+
		(wearerEmploymentLink==null?"null":String.valueOf(wearerEmploymentLink.getID()))+",productLink="+
		(productLink==null?"null":String.valueOf(productLink.getID()))+",sizeDefinitionLink="+
		(sizeDefinitionLink==null?"null":String.valueOf(sizeDefinitionLink.getID()))+",finishingMethod="+
		(finishingMethod==null?"null":String.valueOf(finishingMethod.getID()))+",routeControl="+
		(routeControl==null?"null":String.valueOf(routeControl.getID()))+",packingNote="+
		(packingNote==null?"null":String.valueOf(packingNote.getID()))+",previousStay="+
		(previousStay==null?"null":String.valueOf(previousStay.getID()))+",reasonCode="+
		(reasonCode==null?"null":String.valueOf(reasonCode.getID()))+",plantDepartment="+
		(plantDepartment==null?"null":String.valueOf(plantDepartment.getID()))+",chargeWashing="+
		String.valueOf(chargeWashing);
		return s;
	}

	/**
	 * Attribute-name constants whose values equal the names of the matching fields, including the
	 * all-lowercase "batchnumber".
	 */
	public static final String SCANTIMESTAMP = "scanTimeStamp";
	public static final String FROMSTOCK = "fromStock";
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String UNIQUEITEMLINK = "uniqueItemLink";
	public static final String CUSTOMERLINK = "customerLink";
	public static final String DISTRIBUTIONPOINTLINK = "distributionPointLink";
	public static final String DELIVERYPOINTLINK = "deliveryPointLink";
	public static final String WEAREREMPLOYMENTLINK = "wearerEmploymentLink";
	public static final String PRODUCTLINK = "productLink";
	public static final String SIZEDEFINITIONLINK = "sizeDefinitionLink";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String ROUTECONTROL = "routeControl";
	public static final String PACKINGNOTE = "packingNote";
	public static final String PREVIOUSSTAY = "previousStay";
	public static final String DEPARTMENTLINK = "departmentLink";
	public static final String TOTALNUMBEROFPIECES = "totalNumberOfPieces";
	public static final String REASONCODE = "reasonCode";
	public static final String PLANTDEPARTMENT = "plantDepartment";
	public static final String CHARGEWASHING = "chargeWashing";
	public static final String OUTSCANNODELIVERY = "outScanNoDelivery";
	public static final String BATCHNUMBER = "batchnumber";

	/**
	 * Parameter keys whose string value equals the constant name; this class never reads them
	 * itself.
	 */
	public static final String BDN_ROUTE_CONTROL_ID = "BDN_ROUTE_CONTROL_ID";
	public static final String BDN_CUSTOMER_ID = "BDN_CUSTOMER_ID";
	public static final String BDN_DATE = "BDN_DATE";
	public static final String BDN_SHOW_CURRENT_PLANT = "BDN_SHOW_CURRENT_PLANT";
	public static final String BDN_PROCESSING_PLANT_ID = "BDN_PROCESSING_PLANT_ID";
	public static final String BDN_PROCESSING_BUSINESSUNIT_ID = "BDN_PROCESSING_BUSINESSUNIT_ID";
	public static final String BDN_INTERNAL_BUSINESSUNIT_ID = "BDN_INTERNAL_BUSINESSUNIT_ID";
	public static final String BDN_INTERNAL_PLANT_ID = "BDN_INTERNAL_PLANT_ID";
	public static final String BDN_PLANT_DEPARTMENT_ID = "BDN_PLANT_DEPARTMENT_ID";
	public static final String BDN_PLANT_DEPARTMENT_SELECTION_PROCESSING = "BDN_PLANT_DEPARTMENT_SELECTION_PROCESSING";
	public static final String BDN_PER_PRODUCT = "BDN_PER_PRODUCT";
  public static final String BDN_DEPARTMENT_ID="BDN_DEPARTMENT_ID";

  public static final String BDN_DISTRIBUTIONPOINT_ID = "BDN_DISTRIBUTIONPOINT_ID";
  public static final String BDN_DELIVERYPOINT_ID = "BDN_DELIVERYPOINT_ID";

  /**
   * Id keys for the unique item, packing note and product links, spelled the same way as the BDN_
   * keys.
   */
  public static final String UNIQUEITEM_LINK_ID = "UNIQUEITEM_LINK_ID";
	public static final String PACKINGNOTE_ID = "PACKINGNOTE_ID";
	public static final String PRODUCT_LINK_ID = "PRODUCT_LINK_ID";

	/**
	 * Codes stored in outScanNoDelivery, numbered 0 to 8. A new object's int field is 0, which
	 * equals OUTSCANNODELIVERY_NORMAL, and setOutScanNoDelivery accepts any int without checking
	 * it.
	 */
	public static final int OUTSCANNODELIVERY_NORMAL = 0;
	public static final int OUTSCANNODELIVERY_REJECTED = 1;
	public static final int OUTSCANNODELIVERY_REPAIRED_AND_DELIVERED = 2;
	public static final int OUTSCANNODELIVERY_REPAIRED_NOT_DELIVERED = 3;
	public static final int OUTSCANNODELIVERY_OUTLINE_NOT_DELIVERED = 4;
	public static final int OUTSCANNODELIVERY_WITHDRAWAL_NOT_DELIVERED = 5;
	public static final int OUTSCANNODELIVERY_REPLACEMENT_NOT_DELIVERED = 6;
	public static final int OUTSCANNODELIVERY_TREATMENT_NOT_DELIVERED = 7;
	public static final int OUTSCANNODELIVERY_TAKEN_OUT_OF_CIRCULATION = 8;

  /*!
   * the possibilities of scanning tabs.
   */
  public final static int TAB_ALL = 1;
  /**
   * Continues the tab numbering, which starts at 1 rather than 0.
   */
  public final static int TAB_DAY = 2;
  public final static int TAB_ROUTE = 3;
  public final static int TAB_CUSTOMER = 4;

  /**
   * Two delivery-date selection modes, 1 and 2; neither equals the int default of 0.
   */
  public final static int DN_DELIVERYSCAN_DELIVERYDATE_SELECTION_UNTIL_DATE = 1;
  public final static int DN_DELIVERYSCAN_DELIVERYDATE_SELECTION_ALL = 2;

  /**
   * Values for the origin field; fillDefaultValues sets origin to 0, which is ORIGIN_FIRST.
   */
  public static final int ORIGIN_FIRST = 0;
  public static final int ORIGIN_SECOND = 1;

  /**
   * Plant-department selection codes from 0 (NONE) to 7; this class only defines them and never
   * uses them.
   */
  public final static int PLANT_DEPARTMENT_SELECTION_NONE=0;
  public final static int PLANT_DEPARTMENT_SELECTION_ONLY_ACTUAL_PLANT=1;
  public final static int PLANT_DEPARTMENT_SELECTION_OTHER_PLANTS=2;
  public final static int PLANT_DEPARTMENT_SELECTION_ALL_PLANTS=3;
  public final static int PLANT_DEPARTMENT_SELECTION_ALL_INTERNAL_PLANT_DEP_FOR_INTERNAL_BU=4;
  public final static int PLANT_DEPARTMENT_SELECTION_ALL_PROCESSING_PLANT_DEP_FOR_PROCESSING_BU=5;
  
  /**
   * Codes 6 and 7 follow on from 5 and select by current plant.
   */
  public final static int PLANT_DEPARTMENT_SELECTION_ONLY_CURRENT_PLANT = 6;
  public final static int PLANT_DEPARTMENT_SELECTION_OTHER_THAN_CURRENT_PLANT = 7;
  

	/**
	 * Stays null until setScanTimeStamp is called; toString prints it through the getter, so null
	 * shows as "null".
	 */
	private Timestamp scanTimeStamp;
	private boolean fromStock;
	private BusinessUnit businessUnit;
	private UniqueItemLink uniqueItemLink;
	private CustomerLink customerLink;
	private DistributionPointLink distributionPointLink;
	private DeliveryPointLink deliveryPointLink;
	private WearerEmploymentLink wearerEmploymentLink;
	private ProductLink productLink;
	private SizeDefinitionLink sizeDefinitionLink;
	private FinishingMethod finishingMethod;
	private RouteControl routeControl;
	private PackingNote packingNote;
	private Stay previousStay;
	private DepartmentLink departmentLink;
	/**
	 * Piece count, set to 0 by fillDefaultValues.
	 */
	private int totalNumberOfPieces;
    /**
     * Count of pieces not delivered; fillDefaultValues does not assign it.
     */
    private int totalNotDelivered;
	private ReasonCode reasonCode;
	private PlantDepartment plantDepartment;
	private boolean chargeWashing;
	private int numberOfDispatchCards;
	private Locker locker;

	// Anpassung des Lieferscheindatums
	private int delNoteAdjustment;
	// BatchNr
	private String batchnumber;

	/**
	 * Raw ArrayList that stays null until the first addRouteControl call.
	 */
	private ArrayList allRouteControls;

  private RouteStop routeStop;

  /**
   * Holds one of the OUTSCANNODELIVERY_ codes.
   */
  private int outScanNoDelivery;

  /**
   * Reset to null by fillDefaultValues, like the businessUnit field.
   */
  private BusinessUnit internalProcessingBU;


  // geplantes Lieferdatum, wird manuell serialisiert
  private transient Date plannedDeliveryDate;

  // Transportartikel-Nr.
  private String transportArticleCode;
  // Transportartikel-Beschreibung
  private String transportArticleDesc;

  /**
   * Holds ORIGIN_FIRST or ORIGIN_SECOND; the setter does not restrict the value.
   */
  private int origin;

  /**
   * Is delivery variation for loan
   */
  boolean deliveryvariationForLoan;
  /**
   * Scanned delivery variation
   */
  long deliveryVariationId;

  /**
   * Flag kept alongside calculatedPlannedDeliveryDate; it is serialized normally because it is not
   * transient.
   */
  private boolean multipleCalculatedPlannedDeliveryDate;
  
  /**
   * Delivery date of delivery point at scanning. 
   */
  private transient Date calculatedPlannedDeliveryDate;
  
  /**
   * Name of scan station
   */
  private String ScanStation;



	/*!
	 *	Constructor
	 */
	public DeliveryScan() {
		// Passes -1 to the id constructor, so both constructors end in the same super call and
		// fillDefaultValues.
		this(-1);
	}


	/*!
	 *	Constructor
	 *
	 *	@param id the persistent key
	 */
	public DeliveryScan(long id) {
		// Java requires super(id) to run first; fillDefaultValues then runs on the freshly built
		// object.
		super(id);
		fillDefaultValues();
	}

	public Timestamp getScanTimeStamp() {
		return scanTimeStamp;
	}

	public void setScanTimeStamp(Timestamp i) {
		scanTimeStamp = i;
	}

	public boolean isFromStock() {
		return fromStock;
	}

	public void setFromStock(boolean i) {
		fromStock = i;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit i) {
		businessUnit = i;
	}

	public UniqueItemLink getUniqueItemLink() {
		return uniqueItemLink;
	}

	public void setUniqueItemLink(UniqueItemLink i) {
		uniqueItemLink = i;
	}

	public CustomerLink getCustomerLink() {
		return customerLink;
	}

	public void setCustomerLink(CustomerLink i) {
		customerLink = i;
	}

	public DistributionPointLink getDistributionPointLink() {
		return distributionPointLink;
	}

	public void setDistributionPointLink(DistributionPointLink i) {
		distributionPointLink = i;
	}

	public DeliveryPointLink getDeliveryPointLink() {
		return deliveryPointLink;
	}

	public void setDeliveryPointLink(DeliveryPointLink i) {
		deliveryPointLink = i;
	}

	public WearerEmploymentLink getWearerEmploymentLink() {
		return wearerEmploymentLink;
	}

	public void setWearerEmploymentLink(WearerEmploymentLink i) {
		wearerEmploymentLink = i;
	}

	public ProductLink getProductLink() {
		return productLink;
	}

	public void setProductLink(ProductLink i) {
		productLink = i;
	}

	public SizeDefinitionLink getSizeDefinitionLink() {
		return sizeDefinitionLink;
	}

	public void setSizeDefinitionLink(SizeDefinitionLink i) {
		sizeDefinitionLink = i;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod i) {
		finishingMethod = i;
	}

	public RouteControl getRouteControl() {
		return routeControl;
	}

	public void setRouteControl(RouteControl i) {
		routeControl = i;
	}

	public PackingNote getPackingNote() {
		return packingNote;
	}

	public void setPackingNote(PackingNote i) {
		packingNote = i;
	}

	public Stay getPreviousStay() {
		return previousStay;
	}

	public void setPreviousStay(Stay i) {
		previousStay = i;
	}

	public DepartmentLink getDepartmentLink() {
		return departmentLink;
	}

	public void setDepartmentLink(DepartmentLink i) {
		departmentLink = i;
	}

	public int getTotalNumberOfPieces() {
		return totalNumberOfPieces;
	}

	public void setTotalNumberOfPieces(int i) {
		totalNumberOfPieces = i;
	}

	public int getNumberOfDispatchCards() {
		return numberOfDispatchCards;
	}

	public void setNumberOfDispatchCards(int i) {
		numberOfDispatchCards = i;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode i) {
		reasonCode = i;
	}

	public PlantDepartment getPlantDepartment() {
		return plantDepartment;
	}

	public void setPlantDepartment(PlantDepartment i) {
		plantDepartment = i;
	}

	public boolean isChargeWashing() {
		return chargeWashing;
	}

	public void setChargeWashing(boolean i) {
		chargeWashing = i;
	}

	/**
	 * @param locker The locker to set.
	 */
	public void setLocker(Locker locker) {
		this.locker = locker;
	}
	/**
	 * @return Returns the locker.
	 */
	public Locker getLocker() {
		return locker;
	}

	/**
	 * Setter name as it stands; it writes the same field that getDelNoteAdjustment reads.
	 */
	public void setDelNotAdjustment(int i) {
		delNoteAdjustment = i;
	}

	public int getDelNoteAdjustment() {
		return delNoteAdjustment;
	}

	public void setBatchnumber(String s) {
		batchnumber = s;
	}

	/**
	 * Getter name as it stands; it returns the value stored by setBatchnumber.
	 */
	public String getBathcnumber(){
		return batchnumber;
	}

	/**
	 * Creates the list on first use, so callers do not need to initialise it. The same
	 * RouteControl can be added more than once, and null is accepted.
	 */
	public void addRouteControl(RouteControl rc) {
		if (allRouteControls == null)
			allRouteControls = new ArrayList();
		allRouteControls.add(rc);
	}

	/**
	 * Returns the live list and not a copy, so callers that change it change this scan. It returns
	 * null if addRouteControl has never been called or fillDefaultValues ran after the last add.
	 */
	public ArrayList getAllRouteControls() {
		return allRouteControls;
	}

    public RouteStop getRouteStop() {
		return routeStop;
	}

	public void setRouteStop(RouteStop routeStop) {
		this.routeStop = routeStop;
	}

	/*!
	 * fill the default values
	 */
	public void fillDefaultValues() {
		// Public, so calling it on a filled scan clears the fields listed here. Fields it does not
		// assign keep their values, for example outScanNoDelivery, totalNotDelivered, both
		// delivery dates, the delivery-variation fields and ScanStation.
		scanTimeStamp = null;
		fromStock = false;
		businessUnit = null;
		uniqueItemLink = null;
		customerLink = null;
		distributionPointLink = null;
		deliveryPointLink = null;
		wearerEmploymentLink = null;
		productLink = null;
		sizeDefinitionLink = null;
		finishingMethod = null;
		routeControl = null;
		packingNote = null;
		previousStay = null;
		departmentLink = null;
		totalNumberOfPieces = 0;
		reasonCode = null;
		plantDepartment = null;
		chargeWashing = false;
		numberOfDispatchCards = 0;
		this.locker = null;

		delNoteAdjustment=0;
		batchnumber = null;

		// Setting the list to null means the next addRouteControl starts a new, empty list.
		allRouteControls = null;
		routeStop = null;

    transportArticleCode = null;
    transportArticleDesc = null;

    // 0 equals ORIGIN_FIRST.
    origin  = 0;
		internalProcessingBU = null;
	}


	/**
	 * Creates a new object with this object's attribute values.
	 *
	 * @return a copy of this object
	 */
	public PersistentObject makeCopy() {
		// The cast needs super.makeCopy to return an object whose runtime type is DeliveryScan, or
		// it throws ClassCastException. No DeliveryScan field is handled here.
		DeliveryScan copy=(DeliveryScan)super.makeCopy();
		return copy;
	}

    /**
     * Takes an OUTSCANNODELIVERY_ code; values outside 0 to 8 are stored unchanged.
     */
    public void setOutScanNoDelivery(int v){
		outScanNoDelivery=v;
	}
    public int getOutScanNoDelivery(){
		return outScanNoDelivery;
	}
    public void setTotalNotDelivered(int numberOfPieces) {
        this.totalNotDelivered = numberOfPieces;
    }

    public int getTotalNotDelivered() {
        return totalNotDelivered;
    }
  public void setTransportArticleCode(String transportArticleCode) {
    this.transportArticleCode = transportArticleCode;
  }

  public String getTransportArticleCode() {
    return transportArticleCode;
  }

  public void setTransportArticleDesc(String transportArticleDesc) {
    this.transportArticleDesc = transportArticleDesc;
  }

  public String getTransportArticleDesc() {
    return transportArticleDesc;
  }

  public void setOrigin(int origin){
    this.origin = origin;
  }

  public int getOrigin(){
    return origin;
  }


  /**
   * Treats two scans as the same article only when product, size definition and finishing method
   * are all present on both sides. If any of the six is null the result is false, so two scans
   * that both lack a product still compare unequal. obj must not be null, because
   * obj.getProductLink is called on it.
   */
  public boolean equalProductTo(DeliveryScan obj){
    if(getProductLink()==null||
        getSizeDefinitionLink()==null||
        getFinishingMethod()==null||
        obj.getProductLink()==null||
        obj.getSizeDefinitionLink()==null||
        obj.getFinishingMethod()==null)
          return false;
    // All three IDs must match. For example, product 7 and size 3 on both sides, but finishing 1
    // against finishing 2, gives false.
    if(
        getProductLink().getID()==obj.getProductLink().getID()&&
        getSizeDefinitionLink().getID()==obj.getSizeDefinitionLink().getID()&&
        getFinishingMethod().getID()==obj.getFinishingMethod().getID()
    ){
      return true;
    }else{
      return false;
    }
  }
public void setDeliveryvariationForLoan(boolean deliveryvariationForLoan) {
	this.deliveryvariationForLoan = deliveryvariationForLoan;
}

public boolean isDeliveryvariationForLoan() {
	return deliveryvariationForLoan;
}

public void setDeliveryVariationId(long deliveryVariationId) {
	this.deliveryVariationId = deliveryVariationId;
}

public long getDeliveryVariationId() {
	return deliveryVariationId;
}


/**
 * Despite the parameter name, only calculatedPlannedDeliveryDate is set; plannedDeliveryDate is
 * not changed.
 */
public void setCalculatedPlannedDeliveryDate(Date plannedDeliveryDate) {
	this.calculatedPlannedDeliveryDate = plannedDeliveryDate;
}


public Date getCalculatedPlannedDeliveryDate() {
	return calculatedPlannedDeliveryDate;
}

/**
 * defaultWriteObject writes the non-transient fields first, then the two transient dates follow as
 * longs: planned first, calculated second. readObject reads them in the same order, so any change
 * to the order or count here must be made there too, or the stream is misread.
 */
private synchronized void writeObject(ObjectOutputStream os) throws IOException {
	os.defaultWriteObject();
	os.writeLong(ABSUtil.fromDateToLong(plannedDeliveryDate));
	os.writeLong(ABSUtil.fromDateToLong(calculatedPlannedDeliveryDate));
}

/**
 * Mirrors writeObject: it restores the default fields, then reads the planned date long and then
 * the calculated date long, turning each back into a Date with ABSUtil.fromLongToDate.
 */
private synchronized void readObject(ObjectInputStream is) throws IOException,ClassNotFoundException {
	is.defaultReadObject();
	plannedDeliveryDate=ABSUtil.fromLongToDate(is.readLong());
	calculatedPlannedDeliveryDate=ABSUtil.fromLongToDate(is.readLong());
}

/**
 * Plain flag setter; nothing in this class reads the flag except its getter.
 */
public void setMultipleCalculatedPlannedDeliveryDate(boolean isMultiplePlannedDeliveryDate) {
	this.multipleCalculatedPlannedDeliveryDate = isMultiplePlannedDeliveryDate;
}

public boolean isMultipleCalculatedPlannedDeliveryDate() {
	return multipleCalculatedPlannedDeliveryDate;
}

/**
 * Stored separately from businessUnit; fillDefaultValues resets both to null.
 */
public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
	this.internalProcessingBU = internalProcessingBU;
}


public BusinessUnit getInternalProcessingBU() {
	return internalProcessingBU;
}


/**
 * The field is transient, so it reaches a serialized copy only through writeObject.
 */
public void setPlannedDeliveryDate(Date plannedDeliveryDate) {
	this.plannedDeliveryDate = plannedDeliveryDate;
}


public Date getPlannedDeliveryDate() {
	return plannedDeliveryDate;
}

/**
 * Stored in the field ScanStation, which is not reset by fillDefaultValues and not shown by
 * toString.
 */
public void setScanStation(String ScanStation) {
	this.ScanStation = ScanStation;
}

public String getScanStation(){
	return ScanStation;
}

}
