/*
 * Holds the stored record of a unique item after it has been ragged, as a PersistentObject that
 * also answers the IUniqueItem, IUniqueItemFixedInfo and IUniqueItemNonPool interfaces. Most
 * members are plain getters and setters over fields that fillDefaultValues resets, which both
 * constructors call. Interface methods with nothing left to report give back null or false, and
 * the status, stay and last-scan dates all give back ragTimestamp. The customer, department and
 * distribution-point lookups pick their source by the value of poolItem. Custom serialization
 * writes the five transient dates as longs after the default fields and reads them back in the
 * same order.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Modification;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.product.Supplier;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A RaggedItem is a business entity IUniqueItem that has left the filing scope due to exceeding its life or some other reason.
 * Despite of not being in the filing scope any longer we want to keep record of it, e.g. for calculation of total billings.
 * RaggedItem is therefore a truncated (thus not exactly matching) kind of unique item.
 *
 */
public class RaggedItem extends PersistentObject implements IUniqueItem, IUniqueItemFixedInfo, IUniqueItemNonPool{
	/**
	 * Property-name constants. Each value equals the name of its field, except POOLITEM, whose
	 * value is "pool" while the field is poolItem, so code that matches these strings against
	 * field names must allow for that one case.
	 */
	public static final String PRIMARYID			= "primaryID";
	public static final String SECONDARYID			= "secondaryID";
	public static final String RAGTIMESTAMP 		= "ragTimestamp";
	public static final String GARMSEQUENCENUMBER 	= "garmSequenceNumber";
	public static final String POOLITEM 			= "pool";
	public static final String PURCHASEDATE 		= "purchaseDate";
	public static final String LASTONSTOCKDATE 		= "lastOnStockDate";
	public static final String FIRSTISSUEDATE 		= "firstIssueDate";
	public static final String LASTISSUEDATE 		= "lastIssueDate";
	public static final String NUMBEROFISSUES 		= "numberOfIssues";
	public static final String ENDDATEFULLRENT 		= "endDateFullRent";
	public static final String WASHESTOTAL 			= "washesTotal";
	public static final String REPAIRSTOTAL 		= "repairsTotal";
	public static final String REWASHTOTAL 			= "rewashTotal";
	public static final String DAYSINCIRCULATION 	= "daysInCirculation";
	public static final String DAYSINSTOCK 			= "daysInStock";
	public static final String PURCHASEPRICE 		= "purchasePrice";
	public static final String CUSTOMEROWNED 		= "customerOwned";
	public static final String RESIDUALVALUE 		= "residualValue";
	public static final String RAGREASON 			= "ragReason";
	public static final String PREVSTAY 			= "prevStay";
	public static final String PREVSTATUS 			= "prevStatus";
	public static final String PRODUCTLINK 			= "productLink";
	public static final String SIZEDEFINITIONLINK 	= "sizeDefinitionLink";
	public static final String QUALITYGRADE 		= "qualityGrade";
	public static final String SUPPLIER 			= "supplier";
	public static final String RELATEDCUSTOMERLINK 	= "relatedCustomerLink";
	public static final String WEAREREMPLOYMENTLINK = "wearerEmploymentLink";
	public static final String LASTWEAREREMPLOYMENTLINK  = "lastWearerEmploymentLink";
	public static final String REASONCODE 			= "reasonCode";
	public static final String LASTDISTRIBUTIONPOINTLINK = "lastDistributionPointLink";
	public static final String DISTRIBUTIONPOINTLINK = "distributionPointLink";
	public static final String BUSINESSUNIT 		= "businessUnit";
	public static final String MODIFICATION1 		= "modification1";
	public static final String MODIFICATION2 		= "modification2";
	public static final String MODIFICATION3 		= "modification3";
   	
	/**
	 * The two values stored in resValueCharged; fillDefaultValues starts every item at
	 * RESVALUE_NOTCHARGED (0).
	 */
	public final static int RESVALUE_NOTCHARGED 	= 0;
	public final static int RESVALUE_CHARGED 	    = 1;

	/**
	 * The two identifiers start as empty strings, not null, after fillDefaultValues.
	 */
	private String                   primaryID;
	private String                   secondaryID;
	/**
	 * The moment of ragging; getStatusChangeDate, getStayChangeDate and getLastScanDate all return
	 * this value.
	 */
	private Timestamp  			  	 ragTimestamp;							
	private int           			 garmSequenceNumber;
	/**
	 * Read as a code, not a true/false flag. The lookup methods treat 0 and 1 alike and send every
	 * other value down the wearer-employment path.
	 */
	private int           			 poolItem;
    /**
     * The five Date fields are transient, so defaultWriteObject skips them; writeObject and
     * readObject carry them by hand as longs.
     */
    private transient Date           purchaseDate;
    private transient Date           lastOnStockDate;
    private transient Date           firstIssueDate;
    private transient Date           lastIssueDate;
    private int           			 numberOfIssues;
    private transient Date           endDateFullRent;
	private int           			 washesTotal;
	private int           			 repairsTotal;
    private int           			 rewashTotal;
    private int           			 daysInCirculation;
    private int           			 daysInStock;
    private double                   purchasePrice;
    private boolean                  customerOwned;
    /**
     * Set from outside; nothing in this class derives it from purchasePrice,
     * residualValuePercentage or the replacement prices.
     */
    private double                   residualValue; 
    private RagReason                ragReason;   
    private Stay                     prevStay;   
    private Status                   prevStatus;   
    private ProductLink              productLink;             
    private SizeDefinitionLink       sizeDefinitionLink;         
    private QualityGrade             qualityGrade;            
    private Supplier                 supplier;            
    private CustomerLink             relatedCustomerLink;   
	private WearerEmploymentLink	 wearerEmploymentLink;
 	private WearerEmploymentLink	 lastWearerEmploymentLink;
    private ReasonCode               reasonCode;      
    /**
     * getLastCustomer, getLastDepartment and getLastDistributionPoint read this when poolItem is 0
     * or 1.
     */
    private DistributionPointLink    lastDistributionPointLink; //only when ragged in pool
    /**
     * getDepartment and getCustomer read this when poolItem is 0 or 1; on that path getCustomer
     * looks at relatedCustomerLink only while this is null.
     */
    private DistributionPointLink 	 distributionPointLink;
    private BusinessUnit             businessUnit; 
    /**
     * A plain long that fillDefaultValues sets to 0, so callers cannot tell "no invoice line" from
     * a real line with ID 0 except by that value.
     */
    private long                     lossChargeInvoiceLineID;
	private long                     wearerInventoryCreditID;
	/**
	 * Boxed so that "no replacement work order" can be held as null; fillDefaultValues sets it to
	 * null rather than 0.
	 */
	private Long                     replacementWorkOrderID;
    private Modification             modification1; 
    private Modification             modification2; 
    private Modification             modification3; 
    private String                   supplierDelNoteNumber; 
    private PurchaseOrderLine        purchaseOrderLine;
	private WorkOrder				 issuedByWorkOrder;	   
    private double                   histReplacementPriceFirstUse; 
    private double                   histReplacementPriceLastUse; 
    /**
     * Holds RESVALUE_NOTCHARGED or RESVALUE_CHARGED by convention; the setter accepts any int
     * without checking.
     */
    private int                      resValueCharged; 
    private double                   residualValuePercentage;
    private int                      numberOfImages; 
    
  	/**
  	 * Current status, reached only through setStatus and getStatus. fillDefaultValues does not
  	 * reset it, so a new object starts with Java's default null, and a reset leaves an earlier
  	 * value in place.
  	 */
  	private Status crtStatus;
	


	/**
	 * Constructor for newly created IUniqueItem
	 */
	public RaggedItem() {
		// Delegates with ID -1 so that new and existing items go through the same setup in the
		// other constructor.
		this(-1L);
	}
	
	/**
	 * Constructor for existing IUniqueItem
	 */
	public RaggedItem(long id) {
		// The parent constructor takes the ID first; fillDefaultValues then runs so every field
		// has its starting value before the object is used.
		super(id);
		fillDefaultValues();
	}

	/**
	 * UnitUniqueId: the primary ID (RFID)
	 */
	public String getPrimaryID(){
		return primaryID;
	}
	
	public void setPrimaryID(String primaryID){
		this.primaryID = primaryID;
	}

	/**
	 * UnitUniqueId: the secondary ID
	 */
	public String getSecondaryID(){
		return secondaryID;
	}
	
	public void setSecondaryID(String secondaryID){
		this.secondaryID = secondaryID;
	}

	public Timestamp getRagTimestamp(){
		return ragTimestamp;
	}
	
	public void setRagTimestamp(Timestamp ragTimestamp){
		this.ragTimestamp = ragTimestamp;
	}
	
	public int getGarmSequenceNumber(){
		return garmSequenceNumber;
	}
	
	public void setGarmSequenceNumber(int garmSequenceNumber){
		this.garmSequenceNumber = garmSequenceNumber;
	}
	
	/**
	 * Flag indicating if this item is a pool item        
	 */
	public int getPoolItem(){
		return poolItem;
	}
	
	/**
	 * No range check; the value decides which branch the Customer and Department lookups below
	 * take.
	 */
	public void setPoolItem(int poolItem){
		this.poolItem = poolItem;
	}
	
	/**
	 * PurchaseDate: the date at which the item was purchased from the supplier     
	 */
	public Date getPurchaseDate(){
		return purchaseDate;
	}
	
	public void setPurchaseDate(Date purchaseDate){
		this.purchaseDate = purchaseDate;
	}
	
	/**
	 * LastOnStockDate: the date at which the item was last on stock  
	 */
	public Date getLastOnStockDate(){
		return lastOnStockDate;
	}
	
	public void setLastOnStockDate(Date lastOnStockDate){
		this.lastOnStockDate = lastOnStockDate;
	}
	
	/**
	 * FirstIssueDate: the date at which the item was issued for the first time 
	 */
	public Date getFirstIssueDate(){
		return firstIssueDate;
	}
	
	public void setFirstIssueDate(Date firstIssueDate){
		this.firstIssueDate = firstIssueDate;
	}
	
	/**
	 * LastIssueDate: the date at which the item was issued for the last time    
	 */	
	public Date getLastIssueDate(){
		return lastIssueDate;
	}
	
	public void setLastIssueDate(Date lastIssueDate){
		this.lastIssueDate = lastIssueDate;
	}

	public int getNumberOfIssues(){
		return numberOfIssues;
	}
	
	public void setNumberOfIssues(int numberOfIssues){
		this.numberOfIssues = numberOfIssues;
	}

	public Date getEndDateFullRent(){
		return endDateFullRent;
	}
	
	public void setEndDateFullRent(Date endDateFullRent){
		this.endDateFullRent = endDateFullRent;
	}

	/**
	 * The total number of washes for the item
	 */
	public int getWashesTotal(){
		return washesTotal;
	}
	
	public void setWashesTotal(int washesTotal){
		this.washesTotal = washesTotal;
	}
	
	/**
	 * The total number of repairs for the item
	 */
	public int getRepairsTotal(){
		return repairsTotal;
	}
	
	public void setRepairsTotal(int repairsTotal){
		this.repairsTotal = repairsTotal;
	}

	/**
	 * The total number of rewashes ("B-washes") for the item
	 */
	public int getRewashTotal(){
		return rewashTotal;
	}
	
	public void setRewashTotal(int rewashTotal){
		this.rewashTotal = rewashTotal;
	}

	/**
	 * Calculated total number of days in circulation for this item 
	 */
	public int getDaysInCirculation(){
		return daysInCirculation;
	}
	
	public void setDaysInCirculation(int daysInCirculation){
		this.daysInCirculation = daysInCirculation;
	}

	/**
	 * Calculated total number of days in stock for this item 
	 */
	public int getDaysInStock(){
		return daysInStock;
	}
	
	public void setDaysInStock(int daysInStock){
		this.daysInStock = daysInStock;
	}

	/**
	 * PurchasePrice: the original price paid to the supplier for the item  
	 */
	public double getPurchasePrice(){
		return purchasePrice;
	}
	
	public void setPurchasePrice(double purchasePrice){
		this.purchasePrice = purchasePrice;
	}

	/**
	 * True means the item is (co)owned by the customer      
	 */
	public boolean isCustomerOwned(){
		return customerOwned;
	}
	
	public void setCustomerOwned(boolean customerOwned){
		this.customerOwned = customerOwned;
	}

	/**
	 * Calculated value or zero at the moment of ragging
	 */
	public double getResidualValue(){
		return residualValue;
	}
	
	/**
	 * Stored as given; a caller that ragged the item without a value passes 0, which is also the
	 * default.
	 */
	public void setResidualValue(double residualValue){
		this.residualValue = residualValue;
	}

    /**
      * The last reason why this was ragged. Ragging is done at completion time of this ragging action. 
      */
	public RagReason getRagReason(){
		return ragReason;
	}
	
	public void setRagReason(RagReason ragReason){
		this.ragReason = ragReason;
	}

	/**
	 * The most recent but one Stay
	 */
	public Stay getPrevStay(){
		return prevStay;
	}
	
	public void setPrevStay(Stay prevStay){
		this.prevStay = prevStay;
	}
    
	/**
	 * The most recent but one Status of the item  
	 */
	public Status getPrevStatus(){
		return prevStatus;
	}
	
	public void setPrevStatus(Status prevStatus){
		this.prevStatus = prevStatus;
	}

    /**
     *The reference to the nature/modelnumber of the unique item
     */     
	public ProductLink getProductLink(){
		return productLink;
	}
	
	public void setProductLink(ProductLink productLink){
		this.productLink = productLink;
	}

	/**
	 * The reference to the the size definition of the item 
	 * More specific (maybe secondary) size or other related aspects
	 */
	public SizeDefinitionLink getSizeDefinitionLink(){
		return sizeDefinitionLink;
	}
	
	public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink){
		this.sizeDefinitionLink = sizeDefinitionLink;
	}

	/**
	 * The reference to the the class giving information about the quality of the item 
	 * Can give information about being available for expeditious return to supplier.
	 */
	public QualityGrade getQualityGrade(){
		return qualityGrade;
	}
	
	public void setQualityGrade(QualityGrade qualityGrade){
		this.qualityGrade = qualityGrade;
	}

	/**
	 * The reference to the the supplier of the item  
	 */
	public Supplier getSupplier(){
		return supplier;
	}
	
	public void setSupplier(Supplier supplier){
		this.supplier = supplier;
	}

    /**
      * The last new or previous CustomerLink to which this item was related 
      */
	public CustomerLink getRelatedCustomerLink(){
		return relatedCustomerLink;
	}
	
	public void setRelatedCustomerLink(CustomerLink relatedCustomerLink){
		this.relatedCustomerLink = relatedCustomerLink;
	}

  	/**
 	 * The WearerEmploymentLink the item is related to
 	 */
 	public WearerEmploymentLink getWearerEmploymentLink(){
    		// The getCustomer and getDepartment lookups read this link when poolItem is neither 0
    		// nor 1.
    		return wearerEmploymentLink;
    	}

    	public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink){
    		this.wearerEmploymentLink = wearerEmploymentLink;
    	}
 	
  	/**
 	 * The last new or previous WearerEmploymentLink the item was related to
 	 */
 	public WearerEmploymentLink getLastWearerEmploymentLink(){
    		// The last-* lookups read this link when poolItem is neither 0 nor 1.
    		return lastWearerEmploymentLink;
    	}

    	public void setLastWearerEmploymentLink(WearerEmploymentLink lastWearerEmploymentLink){
    		this.lastWearerEmploymentLink = lastWearerEmploymentLink;
    	}

    /**
      * The last reason that was entered upon the process in of this item before re-issue or before return to stock  
      */
	public ReasonCode getReasonCode(){
		return reasonCode;
	}
	
	public void setReasonCode(ReasonCode reasonCode){
		this.reasonCode = reasonCode;
	}

	/**
	 * The last pool DistributionPointLink the item was related to
	 */
	public DistributionPointLink getLastDistributionPointLink(){
		return lastDistributionPointLink;
	}
	
	public void setLastDistributionPointLink(DistributionPointLink lastDistributionPointLink){
		this.lastDistributionPointLink = lastDistributionPointLink;
	}
	
	/**
	 * The last Distribution point link
	 */
	public DistributionPointLink getDistributionPointLink(){
		return distributionPointLink;
	}
	
	public void setDistributionPointLink(DistributionPointLink distributionPointLink){
		this.distributionPointLink = distributionPointLink;
	}


    /**
      * The reference to the the last business unit that was related to the item.
      * This can be returned information
      * or the content of an operational scenario.
      * Some historical information may be obtainable from workorders related to this item.
      */
	public BusinessUnit getBusinessUnit(){
		return businessUnit;
	}
	
	public void setBusinessUnit(BusinessUnit businessUnit){
		this.businessUnit = businessUnit;
	}

    /**
     * Valid reference means that a loss charge has been invoiced
     */     
	public long getLossChargeInvoiceLineID(){
		return lossChargeInvoiceLineID;
	}

	public void setLossChargeInvoiceLineID(long lossChargeInvoiceLineID){
		this.lossChargeInvoiceLineID = lossChargeInvoiceLineID;
	}

    /**
     * A valid reference means that the item has been given for replacement in an employees inventory
     */     
	public long getWearerInventoryCreditID(){
		return wearerInventoryCreditID;
	}

	public void setWearerInventoryCreditID(long wearerInventoryCreditID){
		this.wearerInventoryCreditID = wearerInventoryCreditID;
	}

	/**
	 * Takes a boxed Long, so null is a valid value and means there is no replacement work order.
	 */
	public void setReplacementWorkOrderID(Long replacementWorkOrderID){
		this.replacementWorkOrderID = replacementWorkOrderID;
	}
	
    /**
     * The ID of the replacement work order, or null
     */     
	public Long getReplacementWorkOrderID(){
		return replacementWorkOrderID;
	}
	
    /**
     * reference to the first registered modification 
     */     
	public void setModification1(Modification modification){
		modification1 = modification;
	}
	
	public Modification getModification1(){
		return modification1;
	}
	
	
    /**
     * reference to the second registered modification 
     */     
	public void setModification2(Modification modification){
		modification2 = modification;
	}
		
	public Modification getModification2(){
		return modification2;
	}
	
    /**
     * reference to the third registered modification 
     */     
	public void setModification3(Modification modification){
		modification3 = modification;
	}
	
	public Modification getModification3(){
		return modification3;
	}

    /**
     * Fills in the fields with default values
     */     
    public void fillDefaultValues(){
    	// Resets every field this method lists to zero, false, empty string or null, and
    	// resValueCharged to RESVALUE_NOTCHARGED. crtStatus, supplierDelNoteNumber and
    	// purchaseOrderLine are not listed, so a later call keeps their values. The object's ID,
    	// held by PersistentObject, is also left as it is.
    	primaryID = "";
    	secondaryID = "";
    	ragTimestamp = null;
    	garmSequenceNumber = 0;
    	poolItem = 0;                   
        purchaseDate = null;       
        lastOnStockDate = null;    
        firstIssueDate = null;        
        lastIssueDate = null;    
        numberOfIssues = 0;          
        endDateFullRent = null;       
    	washesTotal = 0;              
    	repairsTotal = 0;             
        rewashTotal = 0;         
        daysInCirculation = 0;        
        daysInStock = 0;         
        purchasePrice = 0;             
        customerOwned = false;            
        residualValue = 0;             
        ragReason = null;       
        prevStay = null;            
        prevStatus = null;        
        productLink = null;            
        sizeDefinitionLink = null;        
        qualityGrade = null;       
        supplier = null;       
        relatedCustomerLink = null;     
    	wearerEmploymentLink = null;    
		lastWearerEmploymentLink = null;	
        reasonCode = null;           
        lastDistributionPointLink = null;
    	distributionPointLink = null;        
        businessUnit = null;      
        lossChargeInvoiceLineID = 0;
		wearerInventoryCreditID = 0;
		replacementWorkOrderID = null;
    	modification1 = null;           
        modification2 = null;        
        modification3 = null;    
    	issuedByWorkOrder = null;            
    	numberOfImages = 0;   
    	residualValuePercentage = 0; 
    	resValueCharged = RESVALUE_NOTCHARGED; 
        histReplacementPriceFirstUse = 0; 
        histReplacementPriceLastUse = 0; 
    }

    public PersistentObject makeCopy(){
		// Adds nothing to the parent's copy. The cast assumes super.makeCopy returns an instance
		// of the runtime class, and it throws ClassCastException otherwise.
		RaggedItem obj = (RaggedItem)super.makeCopy();
		return obj;
    }  
  
    public String toString(){
    	// Prints the ID and the scalar fields, then each reference as its getID() value or the
    	// text "null". A null link therefore never gets dereferenced. Dates and ragTimestamp are
    	// not included.
    	return "RaggedItem: ID=" + getID() + 
    	",primaryID=" + primaryID +
    	",secondaryID=" + secondaryID + 
    	",garmSequenceNumber=" + garmSequenceNumber + 
    	",poolItem=" + poolItem +
        ",numberOfIssues=" + numberOfIssues +
    	",washesTotal=" + washesTotal +
    	",repairsTotal=" + repairsTotal +
        ",rewashTotal=" + rewashTotal +
        ",daysInCirculation=" + daysInCirculation +
        ",daysInStock=" + daysInStock +
        ",purchasePrice=" + purchasePrice +
        ",customerOwned=" + customerOwned +
        ",residualValue=" + residualValue +
        ",ragReason=" + (ragReason == null ? "null" : String.valueOf(ragReason.getID())) +  
        ",prevStay=" + (prevStay == null ? "null" : String.valueOf(prevStay.getID())) +
        ",prevStatus=" + (prevStatus == null ? "null" : String.valueOf(prevStatus.getID())) +
        ",productLink=" + (productLink == null ? "null" : String.valueOf(productLink.getID())) +
        ",sizeDefinitionLink=" + (sizeDefinitionLink == null ? "null" : String.valueOf(sizeDefinitionLink.getID())) +
        ",qualityGrade=" + (qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID())) +
        ",supplier=" + (supplier == null ? "null" : String.valueOf(supplier.getID())) +      	
        ",relatedCustomerLink=" + (relatedCustomerLink == null ? "null" : String.valueOf(relatedCustomerLink.getID())) +	
        ",wearerEmploymentLink=" + (wearerEmploymentLink == null ? "null" : String.valueOf(wearerEmploymentLink.getID())) +
        ",lastWearerEmploymentLink=" + (lastWearerEmploymentLink == null ? "null" : String.valueOf(lastWearerEmploymentLink.getID())) +        
        ",reasonCode=" + (reasonCode == null ? "null" : String.valueOf(reasonCode.getID())) +	
        ",lastDistributionPointLink=" + (lastDistributionPointLink == null ? "null" : String.valueOf(lastDistributionPointLink.getID())) +
        ",distributionPointLink=" + (distributionPointLink == null ? "null" : String.valueOf(distributionPointLink.getID())) +	
        ",businessUnit=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID()));      	
    }

    public Product getProduct(){
    	// productLink must be set, since it is dereferenced without a check. The product it
    	// returns has its code and all descriptions overwritten with the link's, so the link's
    	// text wins over whatever the product held.
    	Product product = (productLink.getProduct());
    	product.setCode(productLink.getCode());
    	product.setAllDescriptions(productLink.getAllDescriptions());
    	return product; 
    }
    
    public SizeDefinition getSizeDefinition(){
    	// Same pattern as getProduct: sizeDefinitionLink must be non-null, and the size definition
    	// it returns takes its code and descriptions from the link.
    	SizeDefinition sd = sizeDefinitionLink.getSizeDefinition();
    	sd.setCode(sizeDefinitionLink.getCode());
    	sd.setAllDescriptions(sizeDefinitionLink.getAllDescriptions());
    	return sd;
    }
    
    public Customer getRelatedCustomer(){
    	// Returns null when no related customer is set; otherwise it builds a new Customer that
    	// carries only the link's ID, customer number and name.
    	if(relatedCustomerLink == null)
    		return null;
    	Customer cust = new Customer(relatedCustomerLink.getID()); 
    	cust.setNumber(relatedCustomerLink.getCustomerNumber());
    	cust.setName(relatedCustomerLink.getName());
    	return cust;
    }
    
    public WearerEmployment getWearerEmployment(){
    	// Null-safe: without a link it returns null instead of failing.
    	return (wearerEmploymentLink != null ? wearerEmploymentLink.getWearerEmployment() : null);
    }

    public DistributionPoint getDistributionPoint(){
        // Always null; a ragged item reports no current distribution point through this method, so
        // callers use getDistributionPointLink or getLastDistributionPoint instead.
        return null;
    }
       
	/**
	 * Stores the status in crtStatus, which is separate from prevStatus; getStatus returns
	 * whatever was set last, or null.
	 */
	public void setStatus(Status crtStatus){
		this.crtStatus = crtStatus;
	}
	
	public Status getStatus(){
		return crtStatus;
	}
	
    /**
     * Always null; only the previous stay is kept, in prevStay.
     */
    public Stay getStay(){
    	return null;
    }
	
	/**
	 * The status change date is the rag moment, so it is null until setRagTimestamp is called.
	 */
	public Timestamp getStatusChangeDate(){
		return ragTimestamp;
	}

	/**
	 * Same value as getStatusChangeDate: the rag moment.
	 */
	public Timestamp getStayChangeDate(){
		return ragTimestamp;
	}

	public boolean isFreeExtraGarment(){
		// Always false; no field records extra-garment information.
		return false;
	}

	/**
	 * The modifications that were performed on the item since it was purchased 
	 */
	public ArrayList getAllUniqueItemModifications(){
		// Returns null, not an empty list, so callers must check for null before iterating.
		return null;
	}

	/**
	 * The flags that were placed on the item since it was purchased 
	 */
	public ArrayList getAllUniqueItemFlags(){
		// Returns null, not an empty list, as getAllUniqueItemModifications does.
		return null;
	}

   	public FinishingMethod getFinishingMethod(){
		// Always null; no finishing method is stored for a ragged item.
		return null;
	}

	public int getGarmentSequenceNumber(){
		// Same field as getGarmSequenceNumber, under the name the interface uses.
		return garmSequenceNumber;
	}
	
	public int getDaysInCircPrevIssue(){
		// Returns the total days in circulation, so the total stands in for the value of the
		// previous issue.
		return daysInCirculation;
	}

	public int getDaysInStockPrevious(){
		// Returns the total days in stock in place of a value for the previous stock period.
		return daysInStock;
	}

  	public WorkOrder getIssuedByWorkOrder(){
		// Reset to null by fillDefaultValues; set only through setIssuedByWorkOrder.
		return issuedByWorkOrder;
	}

	public void setIssuedByWorkOrder(WorkOrder workorder){
		issuedByWorkOrder = workorder;
	}
	
 	/**
     * Returns the datetime of last registered use of this item
     */     
	public Timestamp getLastScanDate(){
		// The last use is taken to be the moment of ragging, so it equals getStatusChangeDate.
		return ragTimestamp;
	}

	public Currency getCurrency(){
		// supplier must be set, since it is dereferenced without a check; the currency comes from
		// the supplier, not from any purchase data.
		return supplier.getCurrency();
	}
	
	public String getRemark(){
		// Always null; no remark is stored.
		return null;
	}
	
	public Department getDepartment(){
            // Picks the source by poolItem. With poolItem = 2, the department comes from
            // wearerEmploymentLink's distribution point. With poolItem = 0 or 1, it comes from
            // distributionPointLink.
            if((poolItem != 0) && (poolItem != 1)){
                // Returns null when there is no wearer employment link or it has no distribution
                // point.
                if((wearerEmploymentLink == null) || (wearerEmploymentLink.getDistributionPoint() == null))
                    return null;
                else
                    return wearerEmploymentLink.getDistributionPoint().getDepartmentLink().getDepartment();
            }else{
                // On the 0/1 path, returns null when there is no distribution point link or it has
                // no department link.
                if((distributionPointLink == null) || (distributionPointLink.getDepartmentLink() == null))
                    return null;
                else
                    return distributionPointLink.getDepartmentLink().getDepartment();
            }
	}
	
	public Customer getCustomer(){
            // Same poolItem split as getDepartment. On the wearer path each step from the link to
            // the customer link is checked, and null is returned at the first missing one.
            if((poolItem != 0) && (poolItem != 1)){
                if((wearerEmploymentLink == null) || (wearerEmploymentLink.getDistributionPoint() == null) 
                        || (wearerEmploymentLink.getDistributionPoint().getDepartmentLink() == null) 
                        || (wearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink() == null))
                    return null;
                else
                   return wearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink().getCustomer();
            }else{
                // On the 0/1 path the distribution point's customer wins. Only when
                // distributionPointLink is null does relatedCustomerLink count. Example: poolItem
                // = 1, no distribution point link, related link set, so
                // relatedCustomerLink.getCustomer() is returned.
                if(distributionPointLink != null)
                    return distributionPointLink.getDepartmentLink().getCustomerLink().getCustomer();
                else
                if(relatedCustomerLink != null)
                    return relatedCustomerLink.getCustomer();
            }
            // Reached only on the 0/1 path when neither link is set.
            return null;
	}

	public Customer getLastCustomer(){
            // Reads the last-* links instead of the current ones. Only the first link is checked
            // for null, and the rest of the chain is followed as is.
            if((poolItem != 0) && (poolItem != 1)){
                if(lastWearerEmploymentLink != null)
                    return lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink().getCustomer();
            }else{
                // For poolItem 0 or 1, the customer is reached through the last pool distribution
                // point link.
                if(lastDistributionPointLink != null)
                    return lastDistributionPointLink.getDepartmentLink().getCustomerLink().getCustomer();
            }
            // Null when the chosen last-* link was never set.
            return null;
	}

	/**
	 * Mirrors getLastCustomer but stops at the department.
	 */
	public Department getLastDepartment(){
            // With poolItem neither 0 nor 1, the department comes from the last wearer employment
            // link; otherwise it comes from the last distribution point link.
            if((poolItem != 0) && (poolItem != 1)){
                if(lastWearerEmploymentLink != null)
                    return lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink().getDepartment();
            }else{
                if(lastDistributionPointLink != null)
                    return lastDistributionPointLink.getDepartmentLink().getDepartment();
            }
            // Null when the chosen last-* link is not set.
            return null;
	}

	public DistributionPoint getLastDistributionPoint(){
            // On the wearer path getDistributionPoint is called twice, first on the wearer
            // employment link and then on what that returns.
            if((poolItem != 0) && (poolItem != 1)){
                if(lastWearerEmploymentLink != null)
                    return lastWearerEmploymentLink.getDistributionPoint().getDistributionPoint();
            }else{
                // On the 0/1 path the distribution point is taken straight from the last
                // distribution point link.
                if(lastDistributionPointLink != null)
                    return lastDistributionPointLink.getDistributionPoint();
            }
            // Null when the chosen last-* link was never set.
            return null;
	}
                                              
   	private synchronized void writeObject(ObjectOutputStream s) 
	throws IOException 
	{
		// Writes all non-transient fields, including crtStatus and the references, before the
		// manual date values.
		s.defaultWriteObject();
		// the transient dates are written as longs
		s.writeLong(ABSUtil.fromDateToLong(purchaseDate));
		s.writeLong(ABSUtil.fromDateToLong(lastOnStockDate));
		s.writeLong(ABSUtil.fromDateToLong(firstIssueDate));
		s.writeLong(ABSUtil.fromDateToLong(lastIssueDate));
		s.writeLong(ABSUtil.fromDateToLong(endDateFullRent));
	}

   	/**
   	 * Synchronized like writeObject, so reading and writing do not overlap on the same instance.
   	 */
   	private synchronized void readObject(ObjectInputStream s)
	throws IOException, ClassNotFoundException 
	{
		// Restores the non-transient fields first, matching the order in which writeObject wrote
		// them.
		s.defaultReadObject();
		// Turns each long back into a Date in the order they were written: purchase, last on
		// stock, first issue, last issue, end of full rent.
		purchaseDate = ABSUtil.fromLongToDate(s.readLong());
		lastOnStockDate = ABSUtil.fromLongToDate(s.readLong());
		firstIssueDate = ABSUtil.fromLongToDate(s.readLong());
		lastIssueDate = ABSUtil.fromLongToDate(s.readLong());
		endDateFullRent = ABSUtil.fromLongToDate(s.readLong());
	}
		

    /**
     * fillDefaultValues does not reset this field, so it stays null until set and keeps its value
     * across a reset.
     */
    public void setSupplierDelNoteNumber(String supplierDelNoteNumber){
    	this.supplierDelNoteNumber = supplierDelNoteNumber;
    }

	public String getSupplierDelNoteNumber(){
		return supplierDelNoteNumber;
	}
 
    /**
     * Also outside fillDefaultValues: null on a new object and left untouched by a reset.
     */
    public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine){
    	this.purchaseOrderLine = purchaseOrderLine;
    }

	public PurchaseOrderLine getPurchaseOrderLine(){
		return purchaseOrderLine;
	}
 
    /**
     * Reset to 0 by fillDefaultValues; no check against negative values.
     */
    public void setNumberOfImages(int numberOfImages){
    	this.numberOfImages = numberOfImages;
    }

	public int getNumberOfImages(){
		return numberOfImages;
	}

    /**
     * Both historical replacement prices start at 0 after fillDefaultValues and are only ever set
     * from outside.
     */
    public void setHistReplacementPriceFirstUse(double histReplacementPriceFirstUse){
    	this.histReplacementPriceFirstUse = histReplacementPriceFirstUse;
    }

	public double getHistReplacementPriceFirstUse(){
		return histReplacementPriceFirstUse;
	}

    public void setHistReplacementPriceLastUse(double histReplacementPriceLastUse){
    	this.histReplacementPriceLastUse = histReplacementPriceLastUse;
    }

	public double getHistReplacementPriceLastUse(){
		return histReplacementPriceLastUse;
	}
	
    /**
     * Accepts any int; the class uses RESVALUE_NOTCHARGED and RESVALUE_CHARGED as the intended
     * values.
     */
    public void setResValueCharged(int resValueCharged){
    	this.resValueCharged = resValueCharged;
    }

	public int getResValueCharged(){
		return resValueCharged;
	}
	
    /**
     * Stored as given and reset to 0 by fillDefaultValues; nothing here applies it to
     * residualValue or any price.
     */
    public void setResidualValuePercentage(double residualValuePercentage){
    	this.residualValuePercentage = residualValuePercentage;
    }

	public double getResidualValuePercentage(){
		return residualValuePercentage;
	}
		
}
