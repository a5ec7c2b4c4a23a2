package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTONumber;
import obvatia.util.ABSUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 		Use of standardAmount, variationAmount, deliveredAmount:
 *
 * 							Input/
 * 							RequestOrder*	Calc. delivery	Manually corrected	StockCount&Ststem delivery
 * 		Field				orderType=2
 * 		------------------------------------------------------------------------------------------------------
 * 		standard-/
 * 		toBeDeliveredAmount	0				amount (+/-)	amount (+/-)		-
 * 		variationAmount		basic qty		extra qty		0					-
 * 		deliveredAmount		calculated†		calculated†		basic qty			-
 * 
 *		† calculated = sum deliveredqty assembly orders linked to outscans workorder linked to packing note line
 *
 */
public class PackingNoteLine extends PersistentObject implements IPOChild {
	/**
	 * The lower case values repeat the field names of this class, so renaming a field without
	 * changing its constant breaks any code that looks the field up by this name.
	 */
	public static final String PACKINGSEQUENCE = "packingSequence";
	public static final String STANDARDAMOUNT = "standardAmount";
	public static final String VARIATIONAMOUNT = "variationAmount";
	public static final String DELIVEREDAMOUNT = "deliveredAmount";
	public static final String PRICE = "price";
	public static final String DISCOUNT = "discount";
	public static final String PACKINGNOTE = "packingNote";
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String ORIGIN = "origin";
	public static final String BULKPUTUP = "bulkPutUp";

	/**
	 * Upper case keys kept apart from the field name constants above; they name the linked
	 * record's ID, not a field of this class.
	 */
	public static final String INVOICEHEADER_ID = "INVOICEHEADER_ID";

	public static final String PACKINGNOTE_ID = "PACKINGNOTE_ID";
	public static final String PRODUCT_ID = "PRODUCT_ID";

	public static final String SIZEDEFINITION_ID = "SIZEDEFINITION_ID";
	public static final String FINISHINGMETHOD_ID = "FINISHINGMETHOD_ID";

	/**
	 * Values stored in origin. 5 to 8 are not defined here, and 0 is the default set in
	 * fillDefaultValues.
	 */
	public static final int ORIGIN_GENERATED_BASED_ON_ORDER = 0;
	public static final int ORIGIN_MANUAL = 1;
	public static final int ORIGIN_GENERATED_BASED_ON_OUTSCAN = 2;
	public static final int ORIGIN_QUANTITY_CORRECTION_TICKET = 3;
	public static final int ORIGIN_STOCK_DELIVERYNOTE = 4;
	public static final int ORIGIN_IMPORTED = 9;
	/**
	 * Per the existing comment, this value is set by the client; this class never sets it itself.
	 */
	public static final int ORIGIN_MOUNTING_ORDER = 10; // used by client

	private int packingSequence;
	private int standardAmount;
	private int variationAmount;
	private int deliveredAmount;
	/**
	 * replacementQty holds the typed amount, and autoReplacementQty is kept separately. Per the
	 * extraDelivery comment, replacementQty covers both automatic and manual replacements.
	 */
	private int replacementQty; // typed amount
	private int autoReplacementQty;
	private int assembledQuantity;
	/**
	 * A Double, so null means no price has been set, which is distinct from 0.
	 */
	private Double price;
	private byte discount;
	private int origin;

	private PackingNote packingNote;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;

	private Timestamp creationTimestamp;
	private long creationSystemUserID;

	/**
	 * Starts as 'X'. The delivery scheme add methods below treat 'I' specially, so the flag must
	 * be set before such a line is added.
	 */
	private char dbFlag = 'X';
	// Location is the denormalised result of all locationLines
	private String location;
	
	private String remarkForPackingInstructions;
	
	private int toBeDeliveredAmount;
	
	private int updateRentQty;
	
	private ReasonCode adjustmentReason;

	/**
	 * The meaning of each putUpType value is not defined in this class. It defaults to 0.
	 */
	private int putUpType;// Bulk HANGING PRODUCTS PUT IN A CART, NORMAL PUTUP, EMPTY HANGER

	private ReasonCode freeOfChargeReason;

	/** The delivered, refused and missing amount is set to not chargeable and not to include in following clean cycles. */
	private int noChargeFirstIssue;

	/** The delivered amount is set to not chargeable and not to include in following clean cycles. */
	private int noChargeActiveSeason;

	/** The CoG delivered amount is set to delivered but not mark it not chargeable. */
	private int deliveredCogQty;

	/** List of PackingNoteLinePerDelScheme */
	private ArrayList deliverySchemes;
	
	/** List of PnLinePerDelSchemeNonSee */
	private ArrayList deliverySchemesNonSee;

	/** Properties set when counted in a stock house **/
	private String customCode;
	private String customDesc;
	/**
	 * Part of the stock house count properties, together with customCode and customDesc. It is
	 * reset to 0 by fillDefaultValues.
	 */
	private double amount;
	private String taxGroupCode;

	private double taxPercentage;
	private int bundleQty;

	/** Each first issue of each CoG module  is set to not-chargeable and not-to-include in first issue orders in future cleaning cycles. */
	private int noChargeFirstIssueCog;
	/** If this settings are not set, they must be set to not set if plant changes (note this also occurs with save as standing order to another
	 * 	plant).
	 */
	private boolean detPlantProductSettings = true;

	/** Set to scanned bundles for Delivery Scheme 2 */
	private long scannedBundles;

	/**
	 * Nullable like price. Both start as null, so callers must handle a line with no price.
	 */
	private Double priceCOG;
	/** Origin mounting order line added to this packing note line **/
	private WorkOrderLine mountingOrderLine;

	private InvoiceHeader invoiceHeader;

	private ProductListPerCustomer productListPerCustomer;

	/** if delivery scheme new/edit frame is set to false, this should not be included in the frame anymore **/
	private String deliverySchemeDesc;
	
	/** identify auxiliary packing note lines**/
	private int auxiliaryStatus;
	
	/** amount between brackets in packing note used for invoice PersonalLaundryTurnoverView **/
	private int noDeliveryAmount;
	
	private int outScanNoDelivery;
	
	/** PnL id to refer to for basware PACK articles of type emblems to workorder matrix **/
	private long pnlIdForPACK;
	/** 
	 * The previous rejected, refused and missing amount is set to not chargeable and not to include in following clean cycles.
	 *  And is added as a shortage on the next delivery
	 */
	private int noChargePrevRejected; 
	/** 
	 * The previous rejected and refused amount is set to not chargeable 
	 * And is added as a a shortage on the next delivery
	 */
	private int noChargePrevShortage; 
	

	
	/** True if packing note line details are set**/
	private boolean  hasPackingNoteLineDetails;

	/** Extra details which specify the packing note line */
	private ArrayList packingNoteLineDetails;
	
	/** Set if linked to standard delivery lines */
	private ArrayList standardDeliveryLines;
	
	/** set if packing note line contains substitute product**/
	private long substituteProductID;
	
	private long substituteSizeID;
	
	/** delivered quantity excluding pickup notes**/
	private int deliveredAmountNoPickup;

	/** Kept separate from deliveredAmount, EXCLUDE EXCESS quantity  **/
	private int deliveredExclExcessQty;
	
	/** Stock Count Quantity for GV stockhouse **/
	private int stockCountQty;
	
	/** Stock Norm level for GV stockhouse **/
	private int normStockLevel;
	
	private int prevDeliveredQty;
	private int prevStandardQty;
	
	/** Set for stock house, contains sales order line ids linked to changes current packingnoteline , packing sequences -- impacts for repeating lines**/
	private ArrayList<Long> workOrderLineIds;
	
	/** Set for stock house, contains if applicable list of sales order emblem line ids linked to changes current packingnoteline 
	 *  , packing sequences -- impacts for repeating lines emblems (list same size as salesorderline collection<br>
	 *  each array index position which reprens a related emblem id, set to zero if not applicable for the given position -- otherwise positionwise add related emblem article 
	 * **/
	private ArrayList<Long> workOrderLineEmblemIds;

	/** Set for stock house, contains if exists a list of RQA id's linked to the outpc2p to capture what is done on shortage locations
	 * 	inorder to post if the same locations has been recharged again
	 */
	private ArrayList<Long> rqaIDS;

	
	/** Set to the crossed out amount if set **/
	private int heavySoilQty;
	
	/** Set to the charged manual amount if chargeType set to struck off **/
	private int manualAmount;
	
	/** If set doe not check corresponding department budget **/
	private boolean noDepartmentBudget;
	
	/** referes to struck  qty of packing note line interval sold of article (by department)**/
	private int qtySold;
	
	/** referes to crossed out round for trouser life, not contained in forward balance **/
	private int replacementLossQty;
	
	/** foreseen to be used for credit loan system / circulation pool 
	 * note the extra delivery has to be subtracted from replacementQty and toBeDeliveredAmount
	 * replacementQty contains automatic and manual replacement qty
	 * **/
	private int extraDelivery;
	
	private ReasonCode reasonCode;
	
	private DTONumber dtoRQA; 
	
	/** for unit handling - if not yet chargeable via chargereturn from circ packing items set to 1**/
	private int qtyFreeCleanChange;
	
	/** for units handling - to identify if delivery is chargeable via chargereturn from circ packing items set to 1**/
	private int chargeReturnFromCirc;
	
	private int actualDelivery;
	
	private int prevActualDelivery;
	
	/**if true bundle quantity is same for all linked outscan packing note lines **/
	private boolean sameBundleQtyOnAllLinkedNotes;
	private int shortPickingQty;


	
	public boolean isSameBundleQtyOnAllLinkedNotes() {
		return sameBundleQtyOnAllLinkedNotes;
	}
	public void setSameBundleQtyOnAllLinkedNotes(
			boolean sameBundleQtyOnAllLinkedNotes) {
		this.sameBundleQtyOnAllLinkedNotes = sameBundleQtyOnAllLinkedNotes;
	}
	/**
	 * @return Returns the prevActualDelivery.
	 */
	public int getPrevActualDelivery() {
		return prevActualDelivery;
	}
	/**
	 * @param prevActualDelivery The prevActualDelivery to set.
	 */
	public void setPrevActualDelivery(int prevActualDelivery) {
		this.prevActualDelivery = prevActualDelivery;
	}
	/**
	 * @return Returns the actualDelivery.
	 */
	public int getActualDelivery() {
		return actualDelivery;
	}
	/**
	 * @param actualDelivery The actualDelivery to set.
	 */
	public void setActualDelivery(int actualDelivery) {
		this.actualDelivery = actualDelivery;
	}
	public PackingNoteLine() {
		// A new, unsaved line gets ID -1.
		this(-1);
	}
	public PackingNoteLine(long anID) {
		super(anID);

		// Defaults are filled after super(anID), so they overwrite any values the superclass
		// constructor may have given to these fields.
		fillDefaultValues();
	}
	
	public int getPackingSequence() {
		return(this.packingSequence);
	}

	public void setPackingSequence(int newPackingSequence) {
		this.packingSequence = newPackingSequence;
	}

	public int getStandardAmount() {
		return(this.standardAmount);
	}

	public void setStandardAmount(int newStandardAmount) {
		this.standardAmount = newStandardAmount;
	}

	public int getVariationAmount() {
		return(this.variationAmount);
	}

	public void setVariationAmount(int newVariationAmount) {
		this.variationAmount = newVariationAmount;
	}

	/**
	 * @param newDeliveredAmountToBe
	 */
	public void setToBeDeliveredAmount(int newDeliveredAmountToBe) {
		this.toBeDeliveredAmount = newDeliveredAmountToBe;
	}

	public int getToBeDeliveredAmount() {
		return(this.toBeDeliveredAmount);
	}

	public void setDeliveredAmount(int newDeliveredAmount) {
		this.deliveredAmount = newDeliveredAmount;
	}

	public int getDeliveredAmount() {
		return(this.deliveredAmount);
	}

	public int getReplacementQty() {
		return replacementQty;
	}

	public void setReplacementQty(int replacementQty) {
		this.replacementQty = replacementQty;
	}

	public int getAutoReplacementQty() {
		return autoReplacementQty;
	}

	public void setAutoReplacementQty(int autoReplacementQty) {
		this.autoReplacementQty = autoReplacementQty;
	}

	public void setAssembledQuantity(int assembledQuantity){
		this.assembledQuantity=assembledQuantity;
	}
	
	public int getAssembledQuantity(){
		return assembledQuantity;
	}


	public Double getPrice() {
		return(this.price);
	}

	public void setPrice(Double newPrice) {
		this.price = newPrice;
	}

	public byte getDiscount() {
		return(this.discount);
	}

	public void setDiscount(byte newDiscount) {
		this.discount = newDiscount;
	}

	public int getOrigin() {
		return(this.origin);
	}

	public void setOrigin(int newOrigin) {
		this.origin = newOrigin;
	}

	public PackingNote getPackingNote() {
		return(this.packingNote);
	}

	public void setPackingNote(PackingNote newPackingNote) {
		this.packingNote = newPackingNote;
	}

	public Product getProduct() {
		return(this.product);
	}

	public void setProduct(Product newProduct) {
		this.product = newProduct;
	}

	public SizeDefinition getSizeDefinition() {
		return(this.sizeDefinition);
	}

	public void setSizeDefinition(SizeDefinition newSizeDefinition) {
		this.sizeDefinition = newSizeDefinition;
	}

	public FinishingMethod getFinishingMethod() {
		return(this.finishingMethod);
	}

	public void setFinishingMethod(FinishingMethod newFinishingMethod) {
		this.finishingMethod = newFinishingMethod;
	}

	public ReasonCode getAdjustmentReason() {
		return adjustmentReason;
	}
	
	public java.sql.Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}
	
	public void setCreationTimestamp(java.sql.Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}
	
	public long getCreationSystemUserId() {
		return creationSystemUserID;
	}
	
	public void setCreationSystemUserId(long systemUserID) {
		this.creationSystemUserID = systemUserID;
	}

	public void setAdjustmentReason(ReasonCode adjustmentReason) {
		this.adjustmentReason = adjustmentReason;
	}

	public int getUpdateRentQty() {
		return updateRentQty;
	}
	public void setUpdateRentQty(int updateRentQty) {
		this.updateRentQty = updateRentQty;
	}

	public int getPutUpType() {
		return this.putUpType;
	}

	public void setPutUpType(int putUpType) {
		this.putUpType = putUpType;
	}

	public ReasonCode getFreeOfChargeReason() {
		return this.freeOfChargeReason;
	}

	public void setFreeOfChargeReason(ReasonCode reason) {
		this.freeOfChargeReason = reason;
	}
    
	public void setNoChargeFirstIssue( int noChargeFirstIssue) {
		this.noChargeFirstIssue = noChargeFirstIssue;
	}
	public int getNoChargeFirstIssue() {
		return this.noChargeFirstIssue;
	}
	public void setNoChargeActiveSeason( int noChargeActiveSeason) {
		this.noChargeActiveSeason = noChargeActiveSeason;
	}
	public int getNoChargeActiveSeason() {
		return this.noChargeActiveSeason;
	}
	public void setDeliveredCogQty( int deliveredCogQty) {
		this.deliveredCogQty = deliveredCogQty;
	}
	public int getDeliveredCogQty() {
		return this.deliveredCogQty;
	}
	
	public void setNoChargeFirstIssueCog( int noChargeFirstIssueCog) {
		this.noChargeFirstIssueCog = noChargeFirstIssueCog;
	}
	public int getNoChargeFirstIssueCog() {
		return this.noChargeFirstIssueCog;
	}
	
	public void setScannedBundles( long bundles) {
		this.scannedBundles = bundles;
	}
	public long getScannedBundles() {
		return this.scannedBundles;
	}
    
	public Double getPriceCOG(){
		return this.priceCOG;
	}

	public void setPriceCOG(Double price){
		this.priceCOG= price;
	}
	
	public int getAuxiliaryStatus() {
		return auxiliaryStatus;
	}
	public void setAuxiliaryStatus(int auxStatus) {
		this.auxiliaryStatus = auxStatus;
	}
	
	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues() {
		// Resets the fields listed here. Fields not listed, such as noChargePrevRejected,
		// noChargePrevShortage, outScanNoDelivery, deliveredAmountNoPickup, invoiceHeader, the
		// detail list and the id lists, keep their Java defaults when called from the constructor
		// but are left untouched if this is called again later.
		this.packingSequence = 0;
		this.standardAmount = 0;
		this.variationAmount = 0;
		this.deliveredAmount = 0;
		this.price = null;
		this.discount = 0;
		this.packingNote = null;
		this.product = null;
		this.sizeDefinition = null;
		this.finishingMethod = null;

		this.creationTimestamp=null;
		this.creationSystemUserID=0;
		
		location = null;
		
		remarkForPackingInstructions = null;
		
		this.toBeDeliveredAmount = 0;

		this.replacementQty = 0;
		this.autoReplacementQty = 0;
		this.assembledQuantity=0;
		this.updateRentQty=0;
		this.adjustmentReason = null;
		// A new line counts as generated from an order unless origin is set otherwise.
		this.origin = ORIGIN_GENERATED_BASED_ON_ORDER;
		this.putUpType=0;
		this.deliverySchemes=null;
		
		this.freeOfChargeReason = null;
		this.noChargeFirstIssue = 0;
		this.noChargeActiveSeason = 0;
		this.deliveredCogQty = 0;

		this.amount = 0;
		// Set to an empty string, not null, so the tax group code is non-null on a fresh line
		// until a setter puts null in.
		this.taxGroupCode = "";
		this.bundleQty = 0;
		this.noChargeFirstIssueCog = 0;

		/** This attribute is not saved and set if settings need to be changed or not **/
		this.detPlantProductSettings = true;

		this.scannedBundles = 0;		
		
		this.priceCOG = null;		
		this.deliverySchemesNonSee = null;	
		
		this.mountingOrderLine = null;	
		this.auxiliaryStatus = 0;
		this.noDeliveryAmount = 0;
		
		this.standardDeliveryLines = null;
		
		this.stockCountQty = 0;
		this.normStockLevel = 0;
		
		this.prevDeliveredQty = 0;
		this.prevStandardQty = 0;
		
		// Defaults to -999 instead of 0, unlike the other quantities. Code that tests whether a
		// manual amount has been set must compare against this value, not 0.
		this.manualAmount = -999;
		this.qtySold = 0;
		this.replacementLossQty = 0;
		this.qtyFreeCleanChange = 0;
		this.chargeReturnFromCirc = 0;
		this.actualDelivery = 0;
		this.prevActualDelivery = 0;
		this.sameBundleQtyOnAllLinkedNotes = false;
	}

	/**
	 * Makes a copy of the object.
	 * @return a PersistentObject that has the same content as the called object. 
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy() {
		PackingNoteLine packingnoteline = null;

		// The cast is valid as long as the superclass copy returns an instance of the runtime
		// class.
		packingnoteline = (PackingNoteLine)super.makeCopy();
		//Only copies the object and NOT the objects it is related to
		return(packingnoteline);
	}



	public String toString() {
		// Related objects are printed only by ID, or "null" when they are not set, so printing a
		// line never walks into the related objects' own toString.
		return(
				"PackingNoteLine: ID="+this.getID()+",packingSequence="+this.packingSequence+",standardAmount="+this.standardAmount+",variationAmount="+this.variationAmount+",deliveredAmount="+this.deliveredAmount
				+",toBeDeliveredAmount="+this.toBeDeliveredAmount+",ReplacementQty="+this.replacementQty+",AutoReplacementQty="+this.autoReplacementQty+",assembledQuantity="+this.assembledQuantity+",price="+this.price
				+",discount="+this.discount+",origin="+this.origin+",bundleQty="+this.bundleQty+",packingNote="+(packingNote == null ? "null" : String.valueOf(packingNote.getID()))
				+",product="+(product == null ? "null" : String.valueOf(product.getID()))+",sizeDefinition="+(sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))
				+",finishingMethod="+(finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) 
				+",noDeliveryAmount="+this.noDeliveryAmount
		);
	}

	/**
	 * @see obvatia.bl.IPOChild#getDbFlag()
	 */
	public char getDbFlag() {
		return(this.dbFlag);
	}

	/**
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public void setLocation(String newLocation) {
		this.location = newLocation;
	}

	public String getLocation() {
		return this.location;
	}
	
	/**
	 * @param newRemarkForPackingInstructions
	 */
	public void setRemarkForPackingInstructions(String newRemarkForPackingInstructions) {
		this.remarkForPackingInstructions = newRemarkForPackingInstructions;
	}
	
	public String getRemarkForPackingInstructions() {
		return this.remarkForPackingInstructions;
	}
	
	public void setAllDeliverySchemes(ArrayList deliverySchemes){
		this.deliverySchemes = deliverySchemes;
	}

	public ArrayList getAllDeliverySchemes(){
		return this.deliverySchemes;
	}
	
	/** Add the edited on created packing note line per delivery scheme to the collection */
	// The else part for update can not be done so easily, here it is adjust if both are the same add the delivered quantity and to be delivered quantity
	// and keep a reference to the old object
	public void addPackingNoteLinePerDeliveryScheme(PackingNoteLinePerDelScheme obj){
		// Adds or merges one packing note line per delivery scheme into deliverySchemes. The list
		// is created on first use, so callers need not set it beforehand.
		PackingNoteLinePerDelScheme pnlds;
		if (deliverySchemes == null) {
			deliverySchemes = new ArrayList();
		}
		// Only lines flagged 'I' are merged. A line with any other flag is always appended, even
		// if an entry for the same scheme and packing note line is already in the list.
		if (obj.getDbFlag()=='I' && deliverySchemes != null) {
			if (deliverySchemes.size() > 0) {
				Iterator it = deliverySchemes.iterator();
				while (it.hasNext()) {
					pnlds = (PackingNoteLinePerDelScheme)it.next();
					// An existing entry matches when both its delivery scheme ID and its packing
					// note line ID equal those of obj. Existing entries with a null scheme or null
					// line never match and are skipped.
					if (pnlds.getDeliveryScheme() != null && pnlds.getPackingNoteLine() != null && pnlds.getDeliveryScheme().getID() == obj.getDeliveryScheme().getID() && pnlds.getPackingNoteLine().getID() == obj.getPackingNoteLine().getID() ) {
						// On a match the quantities are summed into the entry already in the list,
						// and obj itself is not added. For example, an entry with delivered 5 and
						// to be delivered 3, merged with obj holding 2 and 1, ends up with 7 and
						// 4.
						pnlds.setDeliveredQty(pnlds.getDeliveredQty()+obj.getDeliveredQty());
						pnlds.setToBeDeliveredQty(pnlds.getToBeDeliveredQty()+obj.getToBeDeliveredQty());
						// The merged entry keeps the earlier of the two start dates. A later start
						// date in obj leaves the existing date unchanged.
						if (ABSUtil.compareSQLDates(obj.getStartDate(), pnlds.getStartDate())<0) {
							pnlds.setStartDate(obj.getStartDate());
						}
						// Stops at the first match. Because each 'I' line merges into an existing
						// entry, at most one 'I' entry per scheme/line pair is added this way.
						return;
					}
				}
			}
		}
		// This point is reached for a non-'I' line, for an empty list, or when no entry matched.
		// The list has already been created above, so it is never null here.
		deliverySchemes.add(obj);
	}
	
	/**
	 * Counterpart of addPackingNoteLinePerDeliveryScheme for deliverySchemesNonSee. Unlike that
	 * method, it first rejects incomplete 'I' lines.
	 */
	public void addPnLinePerDelSchemeNonSee(PnLinePerDelSchemeNonSee obj){
		PnLinePerDelSchemeNonSee pnlds;
		if (deliverySchemesNonSee == null) {
			deliverySchemesNonSee = new ArrayList();
		}
		// An 'I' line with no delivery scheme or no packing note line is dropped without notice.
		// The list has already been created at this point, so it can be left empty but not null.
		if (obj.getDbFlag()=='I' && (obj.getDeliveryScheme()==null || obj.getPackingNoteLine()==null)) {
			return;
		}		
		// Same merge rule as addPackingNoteLinePerDeliveryScheme. 'I' lines with the same scheme
		// ID and packing note line ID add their delivered and to be delivered quantities into the
		// existing entry, and the earliest start date is kept.
		if (obj.getDbFlag()=='I' && deliverySchemesNonSee != null) {
			if (deliverySchemesNonSee.size() > 0) {
				Iterator it = deliverySchemesNonSee.iterator();
				while (it.hasNext()) {
					pnlds = (PnLinePerDelSchemeNonSee)it.next();
					if (pnlds.getDeliveryScheme() != null && pnlds.getPackingNoteLine() != null && pnlds.getDeliveryScheme().getID() == obj.getDeliveryScheme().getID() && pnlds.getPackingNoteLine().getID() == obj.getPackingNoteLine().getID() ) {
						pnlds.setDeliveredQty(pnlds.getDeliveredQty()+obj.getDeliveredQty());
						pnlds.setToBeDeliveredQty(pnlds.getToBeDeliveredQty()+obj.getToBeDeliveredQty());
						if (ABSUtil.compareSQLDates(obj.getStartDate(), pnlds.getStartDate())<0) {
							pnlds.setStartDate(obj.getStartDate());
						}
						return;
					}
				}
			}
		}
		// Lines with other flags, and 'I' lines with no matching entry, are appended as they are.
		deliverySchemesNonSee.add(obj);
	}
	
	public void setAllDeliverySchemesNonSee(ArrayList deliverySchemesNonSee){
		this.deliverySchemesNonSee = deliverySchemesNonSee;
	}

	public ArrayList getAllDeliverySchemesNonSee(){
		return this.deliverySchemesNonSee;
	}	
	
	/** Properties set when counted in a stock house **/
	public void setCustomCode(String customCode) {
		this.customCode = customCode;
	}
	public String getCustomCode() {
		return this.customCode;
	}
	
	public void setCustomDesc(String customDesc) {
		this.customDesc = customDesc;
	}
	public String getCustomDesc() {
		return this.customDesc;
	}
	
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getAmount() {
		return this.amount;
	}
	
	public void setTaxGroupCode(String taxGroupCode) {
		this.taxGroupCode = taxGroupCode;
	}
	public String getTaxGroupCode() {
		return this.taxGroupCode;
	}
	
	public int getBundleQty() {
		return this.bundleQty;
	}
	
	public void setBundleQty(int bundleQty) {
		this.bundleQty = bundleQty;
	}
	
	public boolean isDetPlantProductSettings() {
		return this.detPlantProductSettings;
	}
	
	public void setDetPlantProductSettings(boolean detPlantProductSettings) {
		this.detPlantProductSettings = detPlantProductSettings;
	}
	
	/** If product list per customer from standard order system setter **/
	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		this.productListPerCustomer = productListPerCustomer;
	}
	public ProductListPerCustomer getProductListPerCustomer() {
		return this.productListPerCustomer;
	}
	
	public String getDeliverySchemeDesc() {
		return this.deliverySchemeDesc;
	}
	public void setDeliverySchemeDesc(String deliverySchemeDesc) {
		this.deliverySchemeDesc = deliverySchemeDesc;
	}
	
	
	public void setMountingOrderLine(WorkOrderLine wol) {
		this.mountingOrderLine = wol;
	}
	public WorkOrderLine getMountingOrderLine() {
		return this.mountingOrderLine;
	}
	
	public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.invoiceHeader=invoiceHeader;
	}
	
	public InvoiceHeader getInvoiceHeader() {
		return this.invoiceHeader;
	}

	public void setPnlIdForPACK(long pnlIdForPACK) {
		this.pnlIdForPACK = pnlIdForPACK;
	}
	public long getPnlIdForPACK() {
		return this.pnlIdForPACK;
	}

	public void setNoDeliveryAmount( int noDeliveryAmount) {
		this.noDeliveryAmount = noDeliveryAmount;
	}
	public int getNoDeliveryAmount() {
		return this.noDeliveryAmount;
	}
	
	public void setOutScanNoDelivery(int outScanNoDelivery) {
		this.outScanNoDelivery = outScanNoDelivery;
	}
	public int getOutScanNoDelivery() {
		return this.outScanNoDelivery;
	}
	
	public int getNoChargePrevRejected() {
		return this.noChargePrevRejected;
	}
	public void setNoChargePrevRejected(int noChargePrevRejected) {
		this.noChargePrevRejected = noChargePrevRejected;
	}

	public int getNoChargePrevShortage() {
		return this.noChargePrevShortage;
	}
	public void setNoChargePrevShortage(int noChargePrevShortage) {
		this.noChargePrevShortage = noChargePrevShortage;
	}
	
	
	public void setHasPackingNoteLineDetails(boolean hasPackingNoteLineDetails){
		this.hasPackingNoteLineDetails = hasPackingNoteLineDetails;
	}

	/**
	 * Returns only the flag. It is set independently of packingNoteLineDetails, so it can be true
	 * while the list is null or empty.
	 */
	public boolean hasPackingNoteLineDetails(){
		return this.hasPackingNoteLineDetails;
	}

	public void setPackingNoteLineDetails(ArrayList packingNoteLineDetails){
		this.packingNoteLineDetails = packingNoteLineDetails;
	}
	
	public ArrayList getPackingNoteLineDetails(){
		return this.packingNoteLineDetails;
	}

	public void setAllStandardDeliveryLines(ArrayList standardDeliveryLines){
		this.standardDeliveryLines = standardDeliveryLines;
	}

	public ArrayList getAllStandardDeliveryLines(){
		return this.standardDeliveryLines;
	}

	public void addStandardDeliveryLine(StandardDeliveryLine obj){
		// The list is created on first add. Duplicates are not checked, so adding the same
		// standard delivery line twice stores it twice.
		if (this.standardDeliveryLines==null) this.standardDeliveryLines=new ArrayList();
		this.standardDeliveryLines.add(obj);
	}

	public void setSubstituteProductID(long substituteProductID) {
		this.substituteProductID = substituteProductID;
	}
	public long getSubstituteProductID() {
		return this.substituteProductID;
	}
	
	public void setSubstituteSizeID(long substituteSizeID) {
		this.substituteSizeID = substituteSizeID;
	}
	public long getSubstituteSizeID() {
		return this.substituteSizeID;
	}

	public void setTaxPercentage(double taxPercentage) {
		this.taxPercentage = taxPercentage;
	}
	public double getTaxPercentage() {
		return this.taxPercentage;
	}

	public int getDeliveredAmountNoPickup() {
		return this.deliveredAmountNoPickup;
	}

	public void setDeliveredAmountNoPickup( int deliveredAmountNoPickup) {
		this.deliveredAmountNoPickup = deliveredAmountNoPickup;
	}

	public void setStockCountQty(int stockCountQty) {
		this.stockCountQty = stockCountQty;
	}
	public int getStockCountQty() {
		return this.stockCountQty;
	}

	public void setNormStockLevel(int value) {
		this.normStockLevel = value;
	}
	public int getNormStockLevel() {
		return this.normStockLevel;
	}
	
	public void setPrevDeliveredQty(int prevDelQty) {
		this.prevDeliveredQty = prevDelQty;
	}
	public int getPrevDeliveredQty() {
		return this.prevDeliveredQty;
	}
	
	public void setPrevStandardQty(int prevStdQty) {
		this.prevStandardQty = prevStdQty;
	}
	public int getPrevStandardQty() {
		return this.prevStandardQty;
	}
	
	/**
	 * @param workOrderLineIds the workOrderLineIds to set
	 */
	public void setWorkOrderLineIds(ArrayList<Long> workOrderLineIds) {
		this.workOrderLineIds = workOrderLineIds;
	}

	/**
	 * @return the workOrderLineIds
	 */
	public ArrayList<Long> getWorkOrderLineIds() {
		// Created lazily, so this getter never returns null. It returns the field itself, so ids a
		// caller adds to the result are kept on this line.
		if(workOrderLineIds == null) {
			workOrderLineIds = new ArrayList<Long>();
		}
		return workOrderLineIds;
	}
	
	/**
	 * @param workOrderLineEmblemIds the workOrderLineEmblemIds to set
	 */
	public void setWorkOrderLineEmblemIds(ArrayList<Long> workOrderLineEmblemIds) {
		this.workOrderLineEmblemIds = workOrderLineEmblemIds;
	}

	/**
	 * @return the workOrderLineEmblemIds
	 */
	public ArrayList<Long> getWorkOrderLineEmblemIds() {
		// Same lazy creation as getWorkOrderLineIds. Per the field comment, this list is meant to
		// stay the same size as the work order line id list, with zero at positions that have no
		// emblem. Nothing here enforces that, so callers adding to one list must add to the other.
		if(workOrderLineEmblemIds == null) {
			workOrderLineEmblemIds = new ArrayList<Long>();
		}
		return workOrderLineEmblemIds;
	}

	public void setDeliveredExclExcessQty(int deliveredExclExcessQty) {
		this.deliveredExclExcessQty = deliveredExclExcessQty;
	}
	public int getDeliveredExclExcessQty() {
		return this.deliveredExclExcessQty;
	}

	//for chargeType heavy soil to keep info
	public void setHeavySoilQty(int heavySoilQty) {
		this.heavySoilQty = heavySoilQty;
	}
	public int getHeavySoilQty() {
		return this.heavySoilQty;
	}

	public void setRqaIDS(ArrayList<Long> rqaIDS) {
		this.rqaIDS = rqaIDS;
	}
	/**
	 * Unlike the work order id getters, this one does not create the list and returns null until
	 * setRqaIDS has been called.
	 */
	public ArrayList<Long> getRqaIDS() {
		return this.rqaIDS;
	}
	
	//identifies struck off
	public void setManualAmount(int amount) {
		this.manualAmount = amount;
	}
	
	public int getManualAmount() {
		return this.manualAmount;
	}
	
	public void setNoDepartmentBudget(boolean noBudget) {
		this.noDepartmentBudget = noBudget;
	}
	
	public boolean isNoDepartmentBudget() {
		return this.noDepartmentBudget;
	}
	
	//referes to struck  qty of packingNoteLine sold of article

	public void setQtySold(int qtySold) {
		this.qtySold = qtySold;
	}
	public int getQtySold() {
		return qtySold;
	}

	//referes to crossed out round for trouser life, not contained in forward balance
	public void setReplacementLossQty(int qty) {
		this.replacementLossQty = qty;
	}

	public int getReplacementLossQty() {
		return replacementLossQty;
	}

	public void setExtraDelivery(int loanAmount) {
		this.extraDelivery = loanAmount;
	}

	public int getExtraDelivery() {
		return extraDelivery;
	}
	

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

    public void setDtoRQA(DTONumber dtoRQA) {
        this.dtoRQA = dtoRQA;
    }
    public DTONumber getDtoRQA() {
        return dtoRQA;
    }
    
    
    public void setQtyFreeCleanChange(int qtyFreeCleanChange) {
    	this.qtyFreeCleanChange = qtyFreeCleanChange;
    }
    public int getQtyFreeCleanChange() {
		return qtyFreeCleanChange;
	}
    public void setChargeReturnFromCirc(int chargeReturnFromCirc) {
    	this.chargeReturnFromCirc = chargeReturnFromCirc;
    }
    public int getChargeReturnFromCirc() {
		return chargeReturnFromCirc;
	}

    public int getShortPickingQty() {
		return shortPickingQty;
	}
    public void setShortPickingQty(int shortPickingQty) {
    	this.shortPickingQty = shortPickingQty;
    }

}
