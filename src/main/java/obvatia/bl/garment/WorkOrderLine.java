package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.RentalQuantityAdjustment;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class WorkOrderLine extends PersistentObject implements IPOChild,
		IPOActive {
	/**
	 * These property names match the field names, with the exception of QUALITYGRADE, whose
	 * accessors are get/setRequestedGrade.
	 */
	public final static String QUANTITYORDERED = "quantityOrdered";
	public final static String COMPLETIONDATE = "completionDate";
	public final static String CODEUNIQUELY = "codeUniquely";
	public final static String INSTRUCTIONS = "instructions";
	public final static String QUANTITYFILLED = "quantityFilled";
	public final static String QUANTITYPENDINGORDER = "quantityPendingOrder";
	public final static String WORKORDER = "workOrder";
	public final static String PRODUCT = "product";
	public final static String SIZEDEFINITION = "sizeDefinition";
	public final static String FINISHINGMETHOD = "finishingMethod";
	public final static String REASONCODE = "reasonCode";
	public final static String QUALITYGRADE = "qualityGrade";
	public final static String STATUS = "status";
	public final static String QUANTITYPICKED = "quantityPicked";
	public final static String PURCHASEREQUEST_ID = "purchaseRequestID";
	public final static String QUANTITYSUBSTITUTE = "quantitySubstitute";

	/**
	 * These upper-case names are written in the style of column and table identifiers.
	 * WORKORDER_ID holds "WORKORDER" and not "WORKORDER_ID".
	 */
	public final static String WORKORDERLINE = "WORKORDERLINE";
	public final static String PURCHASEORDERLINE_ID = "PURCHASEORDERLINE_ID"; 
	public final static String WORKORDERLINE_ID = "WORKORDERLINE_ID"; 
	public final static String WORKORDER_ID = "WORKORDER";
	// Availability possible values.
	public final static int AVAILABILITY_NOT_APPLICABLE = 0;
	/**
	 * The values are not contiguous: 3 is unused, so code must compare against these constants
	 * rather than ranges.
	 */
	public final static int AVAILABILITY_AVAILABLE = 1;
	public final static int AVAILABILITY_AVAILABLE_SHARED_RESERV = 2;
	public final static int AVAILABILITY_NOT_AVAILABLE = 4;
	public final static int AVAILABILITY_PARTIALLY_AVAILABLE = 5;
	public final static int AVAILABILITY_PARTIALLY_WITH_SHARED_AVAILABLE = 6;

	/**
	 * ALL is 3, which equals LINKED | NOT_LINKED if the values are combined as bits.
	 */
	public final static int SHOW_WORKORDERS_LINKED = 1;
	public final static int SHOW_WORKORDERS_NOT_LINKED = 2;
	public final static int SHOW_WORKORDERS_ALL = 3;

	// Possible sales price origin.
	public final static int SALESPRICEORIGIN_NO_PRICE = 0; 
	/**
	 * Only these values are defined for salesPriceOrigin, and 0 is the default.
	 */
	public final static int SALESPRICEORIGIN_GENERAL_SALES_PRICE = 1;
	public final static int SALESPRICEORIGIN_PLPC = 2;
	
	// Manual price change.
	public final static int MANUALPRICECHANGE_AUTOMATICALLY = 0; 
	/**
	 * manualPriceChange is kept as an int, not a boolean, and 0 means automatic.
	 */
	public final static int MANUALPRICECHANGE_MANUALLY = 1;
	
	// Prewash possible values.
	public final static int PREWASH_NOT_NEEDED = 0;
	public final static int PREWASH_NEEDED = 1;
	
	
	/**
	 * Quantity ordered.
	 */
	private int quantityOrdered;

	/**
	 * Completion date.
	 */
	private transient Date completionDate;

	/**
	 * Code uniquely.
	 */
	private boolean codeUniquely;

	/**
	 * Instructions.
	 */
	private String instructions;

	/**
	 * Quantity filled.
	 */
	private int quantityFilled;

	/**
	 * Quantity pending order.
	 */
	private int quantityPendingOrder;

	/**
	 * Header work order.
	 */
	private WorkOrder workOrder;

	/**
	 * DB flag.
	 */
	private char dbFlag;

	/**
	 * Current product.
	 */
	private Product product;

	/**
	 * Size definition.
	 */
	private SizeDefinition sizeDefinition;

	/**
	 * Finishing method.
	 */
	private FinishingMethod finishingMethod;

	/**
	 * Reason code.
	 */
	private ReasonCode reasonCode;

	/**
	 * quality grade.
	 */
	private QualityGrade qualityGrade;

	/**
	 * PurchaseOrderLine
	 */
	private PurchaseOrderLine purchaseOrderLine;

	/**
	 * Quantity cancelled.
	 */
	private int quantityCancelled;

	/**
	 * Quantity picked
	 */
	private int quantityPicked;

	/**
	 * List of work order line modification.
	 */
	private ArrayList modificationWorkOrderLines;

	/**
	 * List of emblems.
	 */
	private ArrayList emblems;

	/**
	 * List of StockRooms.
	 */
	private ArrayList stockrooms;

	/**
	 * Quantity Substitute.
	 */
	private int quantitySubstitute;

	/**
	 * Emblem template
	 */
	private EmblemTemplate emblemTemplate;

	/**
	 * Sales price.
	 */
	private double salesPrice;
	
	/**
	 * Total Net Amount.
	 */
	private double totalNetAmount;

	/**
	 * Quantity to be credited.
	 */
	private int quantityToBeCredited;

	/**
	 * Quantity returned.
	 */
	private int quantityReturned;

	/**
	 * Flag from PLPC.
	 */
	private boolean fromPLPC;

	/**
	 * Wearer garment budget value.
	 */
	private int wearerGarmentBudgetValue;

	/**
	 * Expected date.
	 */
	private transient Date expectedDate;

	/**
	 * SLADate
	 */
	private transient Date slaDeliveryDate;

	/**
	 * Discount.
	 */
	private double discount;

	/**
	 * Is this a concept Sales Item ( A item we only sell as a shipable sale )
	 */
	private boolean salesItem;

	/**
	 * If it's a service, is a Job number
	 */
	private boolean startService;

	/**
	 * if it's a work order line of a Settlement Work order line of a order for
	 * rental quantities
	 */
	private RentalQuantityAdjustment rentalQuantityAdjustment;

	/**
	 * Auxiliary Status
	 */
	private int auxiliaryStatus;

	/**
	 * To Be Mounted Status
	 */
	private boolean toBeMounted;

	/**
	 * QtyOrderedFirstDelivery
	 */
	private int qtyFirstDelivery;

	/**
	 * QuantityMounted
	 */
	private int qtyMounted;

	/**
	 * Purchase Request
	 */
	private PurchaseRequest purchaseRequestID;

	/**
	 * Analized fulfillment Group
	 */
	private Integer fulfillmentGroup;
	
	/**
	 * Direct Embroidery
	 */
	private boolean directEmbroidery;
	
	/**
	 * Sales employee 1
	 */
	private Employee salesEmployee1;
	
	/**
	 * Sales employee 2
	 */
	private Employee salesEmployee2;
	
	/**
	 * Replace option.
	 */
	private int replaceOption;
	
	/**
	 * Old WearerInventory.
	 */
	private WearerInventory oldWearerInventory;
	
	/**
	 * Availability
	 */
	private int availability;
	
	/**
	 * Quantity Stock Reserved
	 */
	private ArrayList qtyStockReserved = new ArrayList(2);

	/**
	 * Sales Price Origin.
	 */
	private int salesPriceOrigin;

	/**
	 * Manual Price Change.
	 */
	private int manualPriceChange;
	
	/**
	 * List of Related GarmentsSalesHistory.
	 */
	private ArrayList<Long> garmentSalesHistoryIDs;

	/**
	 * Budget required
	 */
	private int budgetRequired;
	
	/**
	 * Quantity phase in.
	 */
	private int quantityPhaseIn;
	
	/**
	 * Phase in WearerInventory.
	 */
	private WearerInventory phaseInWearerInventory;
	
	/**
	 * Who executes the workorder line.
	 */
	private int executedBy;
	
	/**
	 * Default supplier.
	 */
	private Supplier defaultSupplier;
	
	/**
	 * Initial issued.
	 */
	private int initialIssued;
	
	/**
	 * Prewash
	 */
	private int prewash;
	
	/**
	 * Quantity Reserved From Available.
	 */
	private int qtyReserved;
	
	/**
	 * Internal Shipping Date
	 */
	private transient Date internalShippingDate;
	private int qtyScannedForShipping;
	
	
	/**
	 * Constructs a new empty WorkOrderLine with ID -1.
	 */
	public WorkOrderLine() {
		// An ID of -1 marks an object that has not been given a real identifier.
		this(-1L);
	}

	/**
	 * Constructs a new WorkOrderLine with specified id.
	 * 
	 * @param id
	 *            Object identifier.
	 */
	public WorkOrderLine(long id) {
		super(id);
		// The defaults run after the superclass constructor, so these values override anything it
		// left in the fields.
		fillDefaultValues();
	}
	
	
	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	/**
	 * Returns the quantity Ordered.
	 * 
	 * @return Return the quantity Ordered.
	 */
	public int getQuantityOrdered() {
		return quantityOrdered;
	}

	/**
	 * Sets the quantity ordered.
	 * 
	 * @param quantityOrdered
	 *            The quantity ordered.
	 */
	public void setQuantityOrdered(int quantityOrdered) {
		this.quantityOrdered = quantityOrdered;
	}

	/**
	 * Returns the completion date for the WorkOrderLine.
	 * 
	 * @return Date completionDate of the WorkOrderLine.
	 */
	public Date getCompletionDate() {
		return completionDate;
	}

	/**
	 * Sets the completion date of this object.
	 * 
	 * @param completionDate
	 *            - Deadline for the object.
	 */
	public void setCompletionDate(Date completionDate) {
		this.completionDate = completionDate;
	}

	/**
	 * Is the WorkOrderLine code uniquely.
	 * 
	 * @return The WorkOrderLine codeUniquely.
	 */
	public boolean isCodeUniquely() {
		return codeUniquely;
	}

	/**
	 * Sets the WorkOrderLine code uniquely of this object.
	 * 
	 * @param codeUniquely
	 *            Is code uniquely.
	 */
	public void setCodeUniquely(boolean codeUniquely) {
		this.codeUniquely = codeUniquely;
	}

	/**
	 * Returns the Instructions for the WorkOrderLine.
	 * 
	 * @return The Instructions.
	 */
	public String getInstructions() {
		return instructions;
	}

	/**
	 * Sets the WorkOrderLine instructions of this object.
	 * 
	 * @param instructions
	 *            The Instructions of this object.
	 */
	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	/**
	 * Returns the quantity Filled.
	 * 
	 * @return The quantity Filled.
	 */
	public int getQuantityFilled() {
		return quantityFilled;
	}

	/**
	 * Sets the WorkOrderLine Quantity filled of this object.
	 * 
	 * @param quantityFilled
	 *            The Quantity filled of this object.
	 */
	public void setQuantityFilled(int quantityFilled) {
		this.quantityFilled = quantityFilled;
	}

	/**
	 * Returns the quantity Pending order.
	 * 
	 * @return The quantity Pending order.
	 */
	public int getQuantityPendingOrder() {
		return quantityPendingOrder;
	}

	/**
	 * Sets the WorkOrderLine Quantity pending order of this object.
	 * 
	 * @param quantityPendingOrder
	 *            The Quantity pending order of this object.
	 */
	public void setQuantityPendingOrder(int quantityPendingOrder) {
		this.quantityPendingOrder = quantityPendingOrder;
	}

	/**
	 * Returns the work order that contains this lines.
	 * 
	 * @return The work order.
	 */
	public WorkOrder getWorkOrder() {
		return workOrder;
	}

	/**
	 * Sets the Work order which contains this line.
	 * 
	 * @param workOrder
	 *            The WorkOrder of this object.
	 */
	public void setWorkOrder(WorkOrder workOrder) {
		this.workOrder = workOrder;
	}

	/**
	 * Returns the Product in this line.
	 * 
	 * @return The Product included in this line.
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * Sets the workOrderLine product of this object.
	 * 
	 * @param product
	 *            The product of this object.
	 */
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * Returns the size definition in this line.
	 * 
	 * @return The size definition.
	 */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	/**
	 * Sets the workOrderLine size definition of this object.
	 * 
	 * @param sizeDefinition
	 *            Size definition title of the object.
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	/**
	 * Returns the finishing method in this line.
	 * 
	 * @return The workOrderLine finishing method.
	 */
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	/**
	 * Sets the workOrderLine finishing method in this line.
	 * 
	 * @param finishingMethod
	 *            Finishing method title of the object.
	 */
	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	/**
	 * Returns the reason code which cancelled the line.
	 * 
	 * @return The reason code included in this order.
	 */
	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	/**
	 * Sets the reason code which cancelled the line.
	 * 
	 * @param reasonCode
	 *            The reason code which cancelled the line.
	 */
	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Returns the quality grade related to this order line.
	 * 
	 * @return The quality grade.
	 */
	public QualityGrade getRequestedGrade() {
		// This returns the qualityGrade field, which appears in toString and QUALITYGRADE under
		// that name.
		return qualityGrade;
	}

	/**
	 * Sets the quality grade related to this order line.
	 * 
	 * @param qualityGrade
	 *            The quality grade.
	 */
	public void setRequestedGrade(QualityGrade qualityGrade) {
		this.qualityGrade = qualityGrade;
	}

	/**
	 * Returns that quantity which will be cancelled.
	 * 
	 * @return That quantity which will be cancelled.
	 */
	public int getQuantityCancelled() {
		return quantityCancelled;
	}

	/**
	 * Sets the quantity cancelled.
	 * 
	 * @param quantityCancelled
	 *            This quantity will be cancelled.
	 */
	public void setQuantityCancelled(int quantityCancelled) {
		this.quantityCancelled = quantityCancelled;
	}

	/**
	 * Returns the quantity substitute.
	 * 
	 * @return Return the quantity Substitute.
	 */
	public int getQuantitySubstitute() {
		return quantitySubstitute;
	}

	/**
	 * Sets the quantity substitute.
	 * 
	 * @param quantitySubstitute
	 *            The quantity substitute.
	 */
	public void setQuantitySubstitute(int quantitySubstitute) {
		this.quantitySubstitute = quantitySubstitute;
	}

	/**
	 * Sets the all work order line modification.
	 * 
	 * @param modificationWorkOrderLines
	 *            List of the work order line modification related.
	 */
	public void setAllWorkOrderLineModification(
			ArrayList modificationWorkOrderLines) {
		this.modificationWorkOrderLines = modificationWorkOrderLines;
	}

	/**
	 * Returns all work order line modification.
	 * 
	 * @return List of workOrderLineModification.
	 */
	public ArrayList getAllWorkOrderLineModification() {
		// This may return null, because no list is created here. getModification guards against
		// that case.
		return modificationWorkOrderLines;
	}

	/**
	 * Sets the all emblems.
	 * 
	 * @param emblems
	 *            List of the emblems related.
	 */
	public void setAllEmblems(ArrayList emblems) {
		this.emblems = emblems;
	}

	/**
	 * Returns all emblems.
	 * 
	 * @return List of emblems.
	 */
	public ArrayList getAllEmblems() {
		// The list is created lazily, so this getter never returns null. Callers receive the field
		// itself, so items they add stay on this line.
		if (emblems == null) {
			emblems = new ArrayList();
		}
		return emblems;
	}

	/**
	 * Sets the all stock rooms.
	 * 
	 * @param stockrooms
	 *            List of the stock rooms related.
	 */
	public void setAllStockRooms(ArrayList stockrooms) {
		this.stockrooms = stockrooms;
	}

	/**
	 * Returns all stockrooms.
	 * 
	 * @return List of stock rooms.
	 */
	public ArrayList getAllStockRooms() {
		// Unlike emblems, this getter may return null. fillDefaultValues sets stockrooms to null
		// and nothing here creates a list.
		return stockrooms;
	}

	/**
	 * Sets the purchase order line.
	 * 
	 * @param pol
	 *            The Purchase order line.
	 */
	public void setPurchaseOrderLine(PurchaseOrderLine pol) {
		purchaseOrderLine = pol;
	}

	/**
	 * Gets the purchase order line.
	 * 
	 * @return purchaseOrderLine.
	 */
	public PurchaseOrderLine getPurchaseOrderLine() {
		return this.purchaseOrderLine;
	}

	/**
	 * Sets the emblem template.
	 * 
	 * @param et
	 *            The EmblemTemplate.
	 */
	public void setEmblemTemplate(EmblemTemplate et) {
		emblemTemplate = et;
	}

	/**
	 * Returns the emblem template.
	 * 
	 * @return emblemTemplate.
	 */
	public EmblemTemplate getEmblemTemplate() {
		return emblemTemplate;
	}

	/**
	 * Returns SLADeliveryDate
	 * 
	 * @return SLADeliveryDate
	 */
	public Date getSLADeliveryDate() {
		return slaDeliveryDate;
	}

	/**
	 * Sets SLADeliveryDate
	 * 
	 * @param dt
	 *            The date
	 */
	public void setSLADeliveryDate(Date dt) {
		slaDeliveryDate = dt;
	}

	/**
	 * Returns the expected date.
	 * 
	 * @return The expected date.
	 */
	public Date getExpectedDate() {
		return expectedDate;
	}

	/**
	 * Sets the expected date.
	 */
	public void setExpectedDate(Date dt) {
		expectedDate = dt;
	}

	/**
	 * Returns the wearer garment budget value.
	 * 
	 * @return The wearer garment budget value
	 */
	public int getWearerGarmentBudgetValue() {
		return wearerGarmentBudgetValue;
	}

	/**
	 * Sets the wearerGarmentBudgetValue.
	 */
	public void setWearerGarmentBudgetValue(int wearerGarmentBudgetValue) {
		this.wearerGarmentBudgetValue = wearerGarmentBudgetValue;
	}

	/**
	 * Fills members with defaults values which are set at construction time.
	 */
	@Override
	public void fillDefaultValues() {
		// Fills with default values.
		quantityOrdered = 1;
		// The completion, expected and internal shipping dates default to ABSUtil.getABSMaxDate(),
		// while slaDeliveryDate defaults to null. Code reading these dates therefore has to handle
		// both forms.
		completionDate = ABSUtil.getABSMaxDate();
		codeUniquely = false;
		instructions = "";
		quantityFilled = 0;
		quantityPendingOrder = 0;
		workOrder = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		reasonCode = null;
		qualityGrade = null;
		quantityCancelled = 0;
		stockrooms = null;
		purchaseOrderLine = null;
		emblemTemplate = null;
		quantitySubstitute = 0;
		fromPLPC = false;
		salesPrice = 0.0;
		quantityToBeCredited = 0;
		quantityReturned = 0;
		expectedDate = ABSUtil.getABSMaxDate();
		// The SLA date is the only date left null by default.
		slaDeliveryDate = null;
		wearerGarmentBudgetValue = 0;
		salesItem = false;
		startService = false;
		rentalQuantityAdjustment = null;
		// Pricing starts as "no price", and any price is treated as set automatically, not
		// manually.
		salesPriceOrigin = SALESPRICEORIGIN_NO_PRICE;
		manualPriceChange =  MANUALPRICECHANGE_AUTOMATICALLY;
		// executedBy starts at 1, which is a raw value with no named constant in this class.
		executedBy = 1;
		initialIssued = 0;
		// This equals PREWASH_NOT_NEEDED.
		prewash = 0;
		internalShippingDate = ABSUtil.getABSMaxDate();
	}

	/**
	 * Make a copy of this WorkOrderLine.
	 * 
	 * @return WorkOrderLine The copy.
	 */
	@Override
	public PersistentObject makeCopy() {
		// Call superclass and cast result.
		WorkOrderLine workorderline = (WorkOrderLine) super.makeCopy();
		return workorderline;
	}

	/**
	 * Returns this WorkOrderLine as a String.
	 * 
	 * @return String WorkOrderLine represented as String.
	 */
	@Override
	public String toString() {
		// Related objects are printed by ID only, with "null" when absent. Dates, prices and lists
		// are not included.
		return "WorkOrderLine: ID=" + getID() + ",quantityOrdered="
				+ quantityOrdered + ",codeUniquely=" + codeUniquely
				+ ",instructions=" + instructions + ",quantityFilled="
				+ quantityFilled + ",quantityPendingOrder="
				+ quantityPendingOrder + ",workOrder="
				+ (workOrder == null ? "null" : String.valueOf(workOrder
						.getID())) + ",product="
				+ (product == null ? "null" : String.valueOf(product.getID()))
				+ ",sizeDefinition="
				+ (sizeDefinition == null ? "null" : String
						.valueOf(sizeDefinition.getID())) + ",finishingMethod="
				+ (finishingMethod == null ? "null" : String
						.valueOf(finishingMethod.getID())) + ",reasonCode="
				+ (reasonCode == null ? "null" : String.valueOf(reasonCode
						.getID())) + ",qualityGrade="
				+ (qualityGrade == null ? "null" : String.valueOf(qualityGrade
				.getID())) + ",quantityCancelled="
				+ quantityCancelled
				+ ",quantityPicked="
				+ quantityPicked
				+ ",quantitySubstitute="
				+ quantitySubstitute;				
	}

	/**
	 * Returns the DB flag, which is Created, Deleted, Unmodified or Modified.
	 * 
	 * @return Characters for the DB flag.
	 */
	@Override
	public char getDbFlag() {
		// The flag is one of Created, Deleted, Unmodified or Modified. It starts as the char
		// default because fillDefaultValues does not set it.
		return dbFlag;
	}

	/**
	 * Sets the DB flag of this object, either 'CREATED','DELETED','UNMODIFIED'
	 * or 'MODIFIED'.
	 * 
	 * @param dbFlag
	 *            - Characters for the DB flag.
	 */
	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * Returns if the work order Line is active.
	 * 
	 * @return status.
	 */
	@Override
	public boolean isActive() {
		// Work orders of origin 7 are active until all credited quantity is returned.
		if (workOrder.getOrigin() != WorkOrder.ORIGIN_CREDITNOTE) {
			// A line stays active while filled plus cancelled is still below ordered. For example,
			// ordered 5, filled 3 and cancelled 1 is active, while filled 3 and cancelled 2 is
			// not. This call dereferences workOrder, so the header must be set before asking.
			return ((quantityFilled + quantityCancelled) < quantityOrdered);
		} else {
			// For this origin, the line is judged only on credit returns. For example, 4 to be
			// credited and 2 returned is active, while 4 returned is not.
			return quantityReturned < quantityToBeCredited;
		}
	}

	/**
	 * Returns quantity of the work order Line todo.
	 * 
	 * @return quantity ordered - quantity filled - quantity cancelled.
	 */
	public long getQuantityTODO() {
		// The subtraction is done in int and widened to long only on return. The result is
		// negative when filled plus cancelled exceeds ordered, for example 5 - 4 - 2 = -1.
		return quantityOrdered - quantityFilled - quantityCancelled;
	}

	/**
	 * Get a work order line modification by sequence.
	 * 
	 * @param sequence
	 *            Work order line modification sequence.
	 */
	public WorkOrderLineModification getModification(short sequence) {
		// With no modification list loaded, the result is null, the same as when no sequence
		// matches.
		if(modificationWorkOrderLines == null){
			return null;
		}
		Iterator it = modificationWorkOrderLines.iterator();
		while (it.hasNext()) {
			WorkOrderLineModification wolm = (WorkOrderLineModification) it
					.next();
			// The first modification with the matching sequence wins. Any later duplicates of that
			// sequence are never returned.
			if (wolm.getSequenceNumber() == sequence)
				return wolm;
		}
		return null;
	}

	/**
	 * Returns the quantity picked.
	 * 
	 * @return quantityPicked
	 */
	public int getQuantityPicked() {
		return quantityPicked;
	}

	/**
	 * Sets the quantity picked.
	 * 
	 * @param newQuantityPicked
	 */
	public void setQuantityPicked(int newQuantityPicked) {
		this.quantityPicked = newQuantityPicked;
	}

	/**
	 * Sets if the work order line comes from PLPC
	 * 
	 * @param b
	 *            fromPLPC
	 */
	public void setFromPLPC(boolean b) {
		fromPLPC = b;
	}

	/**
	 * Returns if the work order line comes from PLPC
	 * 
	 * @return fromPLPC
	 */
	public boolean isFromPLPC() {
		return fromPLPC;
	}

	/**
	 * Sets the sales price
	 * 
	 * @param price
	 */
	public void setSalesPrice(double price) {
		salesPrice = price;
	}

	/**
	 * Returns sales price
	 * 
	 * @return salesPrice
	 */
	public double getSalesPrice() {
		// The price is held as a double, so sums of prices carry binary rounding.
		return salesPrice;
	}

	/**
	 * Set the quantityToBeCredited
	 * 
	 * @param qty
	 */
	public void setQuantityToBeCredited(int qty) {
		quantityToBeCredited = qty;
	}

	/**
	 * Returns quantity to be credited
	 * 
	 * @return quantityToBeCredited
	 */
	public int getQuantityToBeCredited() {
		return quantityToBeCredited;
	}

	/**
	 * Sets the quantity returned
	 * 
	 * @param qty
	 */
	public void setQuantityReturned(int qty) {
		quantityReturned = qty;
	}

	/**
	 * Returns quantity returned
	 * 
	 * @return quantityReturned
	 */
	public int getQuantityReturned() {
		return quantityReturned;
	}

	/**
	 * Writes the transient date fields as longs after the default fields.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
			throws IOException {
		// write default fields.
		s.defaultWriteObject();
		// The four dates are transient, so defaultWriteObject skips them and they are written here
		// as longs. The write order must stay exactly the same as the read order in readObject, or
		// each date would be restored into the wrong field.
		s.writeLong(ABSUtil.fromDateToLong(completionDate));
		s.writeLong(ABSUtil.fromDateToLong(slaDeliveryDate));
		s.writeLong(ABSUtil.fromDateToLong(expectedDate));
		s.writeLong(ABSUtil.fromDateToLong(internalShippingDate));
	}

	/**
	 * This is synchronized like writeObject, so a single instance is not written and read at the
	 * same time through these methods.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s)
			throws IOException, ClassNotFoundException {
		// The default fields must be read before the extra longs, because writeObject wrote them
		// first.
		s.defaultReadObject();
		// This reads the longs back in the same order writeObject wrote them: completion, SLA
		// delivery, expected, then internal shipping. A new transient date must be added at the
		// same position in both methods.
		completionDate = ABSUtil.fromLongToDate(s.readLong());
		slaDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
		expectedDate = ABSUtil.fromLongToDate(s.readLong());
		internalShippingDate = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * Sets if the work order Line is a sales Item
	 * 
	 * @param b
	 *            salesItem
	 */
	public void setSalesItem(boolean b) {
		salesItem = b;
	}

	/**
	 * Returns if the work order line is a sales Item
	 * 
	 * @return salesItem
	 */
	public boolean isSalesItem() {
		return salesItem;
	}

	/**
	 * Sets if the workOrder is a service Job number
	 * 
	 * @param b
	 */
	public void setStartService(boolean b) {
		startService = b;
	}

	/**
	 * Returns if the work order line is a service job number
	 * 
	 * @return startService
	 */
	public boolean isStartService() {
		return startService;
	}

	/**
	 * Sets toBeMounted
	 * 
	 * @param b
	 *            toBeMounted
	 */
	public void setToBeMounted(boolean b) {
		toBeMounted = b;
	}

	/**
	 * Returns if is a workorder line to be mounted
	 * 
	 * @return toBeMounted
	 */
	public boolean isToBeMounted() {
		return toBeMounted;
	}

	/**
	 * Sets quantityOrderedFirstDelivery
	 * 
	 * @param i
	 *            quantity
	 */
	public void setQtyFirstDelivery(int i) {
		qtyFirstDelivery = i;
	}

	/**
	 * Returns quantityOrderedFirstDelivery
	 * 
	 * @return quantityOrderedFirstDelivery
	 */
	public int getQtyFirstDelivery() {
		return qtyFirstDelivery;
	}

	/**
	 * Sets quantityMounted
	 * 
	 * @param i
	 *            quantity
	 */
	public void setQtyMounted(int i) {
		qtyMounted = i;
	}

	/**
	 * Returns quantityMounted
	 * 
	 * @return quantityMounted
	 */
	public int getQtyMounted() {
		return qtyMounted;
	}

	/**
	 * Returns the RentalQuantityAdjustment
	 * 
	 * @return rentalQuantityAdjustment
	 */
	public RentalQuantityAdjustment getRentalQuantityAdjustment() {
		// This is set only when the line belongs to a settlement order for rental quantities, and
		// it stays null otherwise.
		return rentalQuantityAdjustment;
	}

	/**
	 * Sets the RentalQuantityAdjustment
	 * 
	 * @param rentalQuantityAdjustment
	 */
	public void setRentalQuantityAdjustment(
			RentalQuantityAdjustment rentalQuantityAdjustment) {
		this.rentalQuantityAdjustment = rentalQuantityAdjustment;
	}

	/**
	 * Sets the fulfillment group
	 * 
	 * @param fulfillmentGroup
	 */
	public void setFulfillmentGroup(Integer fulfillmentGroup) {
		// Unlike the int fields, passing null here clears the group.
		this.fulfillmentGroup = fulfillmentGroup;
	}

	/**
	 * Returns the fulfillment group
	 * 
	 * @return fulfillmentGroup
	 */
	public Integer getFulfillmentGroup() {
		// The value is a boxed Integer, so null is possible and distinct from 0. fillDefaultValues
		// never sets it.
		return fulfillmentGroup;
	}

	/**
	 * Sets if the work order line has direct embroidery
	 * 
	 * @param directEmbroidery
	 */
	public void setDirectEmbroidery(boolean directEmbroidery) {
		this.directEmbroidery = directEmbroidery;
	}

	/**
	 * Returns if the work order line has direct embroidery
	 * 
	 * @return directEmbroidery
	 */
	public boolean isDirectEmbroidery() {
		return directEmbroidery;
	}

	/**
	 * Get sales employee 1
	 * 
	 * @return Employee
	 */
	public Employee getSalesEmployee1() {
		return salesEmployee1;
	}

	/**
	 * Set the sales employee 1 of the object.
	 * 
	 * @param emp
	 *            salesEmployee
	 */
	public void setSalesEmployee1(Employee emp) {
		this.salesEmployee1 = emp;
	}

	/**
	 * Get sales employee 2
	 * 
	 * @return Employee
	 */
	public Employee getSalesEmployee2() {
		return salesEmployee2;
	}

	/**
	 * Set the sales employee 2 of the object.
	 * 
	 * @param emp
	 *            salesEmployee
	 */
	public void setSalesEmployee2(Employee emp) {
		this.salesEmployee2 = emp;
	}
	
	/**
	 * Sets the replace option.
	 * 
	 * @param replaceOption Replace option.
	 */
	public void setReplaceOption(final int replaceOption) {
		this.replaceOption = replaceOption;
	}
	
	/**
	 * Returns the replace option.
	 * 
	 * @return Replace option
	 */	
	public int getReplaceOption() {
		return this.replaceOption;
	}	
	
	/**
	 * Sets the old wearer inventory.
	 * 
	 * @param oldWearerInventory Old wearer inventory.
	 */
	public void setOldWearerInventory(final WearerInventory oldWearerInventory) {
		this.oldWearerInventory = oldWearerInventory;
	}
	
	/**
	 * Returns the old wearer inventory.
	 * 
	 * @return Old wearer inventory
	 */	
	public WearerInventory getOldWearerInventory() {
		return this.oldWearerInventory;
	}	
	
	/**
	 * Sets the availability.
	 * 
	 * @param availability Availability.
	 */
	public void setAvailability(final int availability) {
		// Expected values are the AVAILABILITY_ constants, and 0 means not applicable.
		this.availability = availability;
	}
	
	/**
	 * Returns the availability.
	 * 
	 * @return availability
	 */	
	public int getAvailability() {
		return this.availability;
	}	
	
	/**
	 * Sets the quantity Stock Reserved.
	 * 
	 * @param qtyStockReserved quantity Stock Reserved.
	 */
	public void setQtyStockReserved(ArrayList qtyStockReserved) {
		// This replaces the list that was created at field initialisation, and passing null leaves
		// getQtyStockReserved returning null.
		this.qtyStockReserved = qtyStockReserved;
	}
	
	/**
	 * Gets the quantity Stock Reserved.
	 * 
	 * @return quantity Stock Reserved.
	 */
	public ArrayList getQtyStockReserved() {
		return qtyStockReserved;
	}
	
	/**
	 * Set the purchaseRequestID
	 * @param purchaseRequestID
	 */
	public void setPurchaseRequestID (PurchaseRequest purchaseRequestID) {
		this.purchaseRequestID = purchaseRequestID;
	}
	
	/**
	 * Set the Auxiliary Status
	 * @param auxiliaryStatus
	 */
	public void setAuxiliaryStatus(int auxiliaryStatus) {
		this.auxiliaryStatus = auxiliaryStatus;
	}
	
	/**
	 * Returns the purchaseRequestID
	 *
	 * @return purchaseRequestID
	 */
	public PurchaseRequest getPurchaseRequestID() {
		// Despite its name, this returns the PurchaseRequest object itself, not a numeric ID.
		return this.purchaseRequestID;
	}

	
	/**
	 * Sets the totalNetAmount.
	 * 
	 * @param totalNetAmount totalNetAmount.
	 */
	public void setTotalNetAmount(final double totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}
	
	/**
	 * Returns the totalNetAmount.
	 * 
	 * @return totalNetAmount
	 */	
	public double getTotalNetAmount() {
		return totalNetAmount;
	}

	/**
	 * Sets the SalesPriceOrigin.
	 * 
	 * @param salesPriceOrigin salesPriceOrigin.
	 */
	public void setSalesPriceOrigin(final int salesPriceOrigin) {
		this.salesPriceOrigin = salesPriceOrigin;
	}
	
	/**
	 * Returns the salesPriceOrigin.
	 * 
	 * @return salesPriceOrigin
	 */	
	public int getSalesPriceOrigin() {
		return this.salesPriceOrigin;
	}

	/**
	 * Sets the ManualPriceChange.
	 * 
	 * @param manualPriceChange manualPriceChange.
	 */
	public void setManualPriceChange(final int manualPriceChange) {
		this.manualPriceChange = manualPriceChange;
	}
	
	/**
	 * Returns the manualPriceChange.
	 * 
	 * @return manualPriceChange
	 */	
	public int getManualPriceChange() {
		return this.manualPriceChange;
	}

	/**
	 * Set the garment SalesHistory IDs related 
	 * 
	 * @param garmentSalesHistoryIDs
	 *            Related garment sales history IDs.
	 */
	public void setGarmentSalesHistoryIDs( final ArrayList<Long> garmentSalesHistoryIDs) {
		this.garmentSalesHistoryIDs = garmentSalesHistoryIDs;
	}

	/**
	 * Return the GarmentsSalesHistory related.
	 * 
	 * @return List of GarmentsSalesHistory.
	 */
	public ArrayList<Long> getGarmentSalesHistoryIDs() {
		// This is lazily created, like the emblem list, so callers can add IDs without a null
		// check. The returned list is the stored field.
		if (garmentSalesHistoryIDs == null) {
			garmentSalesHistoryIDs = new ArrayList<>();
		}
		return garmentSalesHistoryIDs;
	}
	
	/**
	 * Sets if the budget is Required
	 * 
	 * @param budgetRequired
	 */
	public void setBudgetRequired(final int budgetRequired) {
		this.budgetRequired = budgetRequired;
	}

	/**
	 * Returns if the budget is Required
	 * 
	 * @return budgetRequired
	 */
	public int getBudgetRequired() {
		return budgetRequired;
	}
	
	/**
	 * Sets the quantity phase in.
	 * 
	 * @param quantityPhaseIn Quantity phase in.
	 */
	public void setQuantityPhaseIn(final int quantityPhaseIn) {
		this.quantityPhaseIn = quantityPhaseIn;
	}
	
	/**
	 * Returns the quantity phase in.
	 * 
	 * @return quantity phase in.
	 */	
	public int getQuantityPhaseIn() {
		return this.quantityPhaseIn;
	}	
	
	/**
	 * Sets the phase in wearer inventory.
	 * 
	 * @param phaseInWearerInventory Phase in wearer inventory.
	 */
	public void setPhaseInWearerInventory(final WearerInventory phaseInWearerInventory) {
		this.phaseInWearerInventory = phaseInWearerInventory;
	}
	
	/**
	 * Returns the phase in wearer inventory.
	 * 
	 * @return phase in wearer inventory.
	 */	
	public WearerInventory getPhaseInWearerInventory() {
		return phaseInWearerInventory;
	}
	
	/**
	 * Set the Execution of the workorder line
	 * @param executedBy Who executes the workorder line.
	 */
	public void setExecutedBy (int executedBy) {
		this.executedBy = executedBy;
	}
	
	/**
	 * Returns the ExecutedBy
	 * @return ExecutedBy
	 */
	public int getExecutedBy() {
		return this.executedBy;
	}

	/**
	 * Sets the default supplier of this object.
	 * 
	 * @param defaultSupplier
	 *            Default supplier of the object.
	 */
	public void setDefaultSupplier(Supplier defaultSupplier) {
		this.defaultSupplier = defaultSupplier;
	}

	/**
	 * Returns the default supplier of this object.
	 * 
	 * @return The default supplier for this object.
	 */
	public Supplier getDefaultSupplier() {
		return defaultSupplier;
	}
	
	
	/**
	 * Sets the initial issued.
	 * 
	 * @param initialIssued initial issued
	 */
	public void setInitialIssued(final int initialIssued) {
		this.initialIssued = initialIssued;
	}
	
	
	/**
	 * Returns the initial issued.
	 * 
	 * @return initialIssued
	 */
	public int getInitialIssued() {
		return this.initialIssued;
	}
	
	
	/**
	 * Set Prewash
	 * @param prewash Prewash status.
	 */
	public void setPrewash (int prewash) {
		// Expected values are PREWASH_NOT_NEEDED or PREWASH_NEEDED.
		this.prewash = prewash;
	}
	
	/**
	 * Returns the Prewash Status
	 * @return prewash
	 */
	public int getPrewash() {
		return this.prewash;
	}

	/**
	 * Gets Quantity Reserved From Available.
	 * 
	 * This quantity is the quantity which has been reserved from the available Stock, not the shared reservation or any reservation from a job.
	 * 
	 * @return Quantity reserved From Available.
	 */
	public int getQtyReserved() {
		// This counts only what was reserved from available stock. Shared reservations and job
		// reservations are not part of it.
		return qtyReserved;
	}
	
	/**
	 * Sets Quantity Reserved From Available.
	 *  
	 * This quantity is the quantity which has been reserved from the available Stock, not the shared reservation or any reservation from a job.
	 * 
	 * @param qtyReserved Quantity reserved From Available.
	 */
	public void setQtyReserved(final int qtyReserved) {
		this.qtyReserved = qtyReserved;
	}

	/**
	 * The internal shipping date is transient, like the other dates. It is carried through
	 * serialization by writeObject and readObject.
	 */
	public Date getInternalShippingDate() {
		return internalShippingDate;
	}

	public void setInternalShippingDate(Date internalShippingDate) {
		this.internalShippingDate = internalShippingDate;
	}

	public int getQtyScannedForShipping() {
		return qtyScannedForShipping;
	}

	public void setQtyScannedForShipping(int qtyScannedForShipping) {
		this.qtyScannedForShipping = qtyScannedForShipping;
	}

}
