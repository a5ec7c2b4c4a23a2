/*
 * Holds one line of an internet order: product, size, finishing method, a quantity whose meaning
 * depends on type, a status and stock figures. Type decides which getter exposes the quantity:
 * getCountQuantity only for counts, getOrderQuantity and getFixed only for orders, and
 * getOrderedQuantity derives an amount from minStock for counts. setIntegerQuantity and
 * getIntegerQuantity map an empty entry to STATUS_BLANK, which InternetOrder uses to filter lines,
 * and countSequence sets the line order there.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class InternetOrderLine extends PersistentObject {

	/**
	 * The default type 0 matches neither, so getCountQuantity, getOrderQuantity and getFixed
	 * return null and getOrderedQuantity returns quantity unchanged.
	 */
	public static final int TYPE_COUNT = 1;	
	public static final int TYPE_ORDER = 2;
	
	/**
	 * Marks a line with no quantity entered; only setIntegerQuantity sets it besides setStatus.
	 */
	public static final int STATUS_BLANK = -1;	
	public static final int STATUS_NEW = 0;	
	public static final int STATUS_ORDERED = 1;	
	public static final int STATUS_TO_BE_PACKED = 2;
	public static final int STATUS_DELIVERED = 3;
	
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String QUANTITY = "quantity";
	public static final String TYPE = "type";
	public static final String FIXEDAMOUNT = "fixedAmount";
	public static final String DELIVERYVARIATIONID = "deliveryVariationID";
	public static final String INTERNETORDER = "internetOrder";
	
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private int stdQuantity;
	private int quantity;
	private int type;
	private boolean fixedAmount;
	/**
	 * Defaults to -999 in fillDefaultValues.
	 */
	private long deliveryVariationID;
	private long noteNumber;
	private int status;
	private String statusText;
	private int minStock;
	private int normStockLevel;
	/**
	 * A short, compared by InternetOrder's comparator to order the lines.
	 */
	private short countSequence;
	/**
	 * Integer rather than int, so null means no value; fillDefaultValues sets both to null.
	 */
	private Integer normStockAmount;
	private Integer standardDeliveryAmount;
	private int tobeDeliveredAmount;
	private int averageDelivery;

	public InternetOrderLine(){
		this(-1);
	}
	
	public InternetOrderLine(long iD) {
		super(iD);
		fillDefaultValues();
	}

	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product newValue) {
		this.product = newValue;
	}
	
	public SizeDefinition getSizeDefinition() {
		return this.sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition newValue) {
		this.sizeDefinition = newValue;
	}
	
	public FinishingMethod getFinishingMethod() {
		return this.finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod newValue) {
		this.finishingMethod = newValue;
	}

	public int getQuantity() {
		return this.quantity;
	}

	public void setQuantity(int newValue) {
		this.quantity = newValue;
	}
	
	public int getStdQuantity() {
		return this.stdQuantity;
	}

	public void setStdQuantity(int newValue) {
		this.stdQuantity = newValue;
	}
	
	public void setIntegerQuantity(String newQty) {
		// An empty or null entry becomes quantity 0 with blank status; "7" becomes 7 with
		// STATUS_NEW, which overwrites any earlier status. Text that is not a whole number throws
		// NumberFormatException.
		if (newQty == null || newQty.length() == 0) {
			this.quantity = 0;
			this.status = STATUS_BLANK;
		}
		else {
			this.quantity = Integer.valueOf(newQty).intValue();
			this.status = STATUS_NEW;
		}
	}
	public String getIntegerQuantity() {
		// Returns null for a blank line, so an empty entry reads back as empty rather than "0".
		if (this.status == InternetOrderLine.STATUS_BLANK) {
			return null;
		}
		return String.valueOf(quantity);
	}

	public Integer getCountQuantity() {
		if (this.type == TYPE_COUNT) {
			// Autoboxed; non-count lines give null.
			return this.quantity;
		}
		return null;
	}

	public Integer getOrderQuantity() {
		if (this.type == TYPE_ORDER) {
			return this.quantity;
		}
		return null;
	}

	public int getOrderedQuantity() {
		if (this.type == TYPE_COUNT) {
			// Worked example: minStock 10 and a count of 4 give 6; a count of 12 gives -2.
			return this.minStock - this.quantity;
		}
		return this.quantity;
	}

	public int getType() {
		return this.type;
	}

	public void setType(int newValue) {
		this.type = newValue;
	}

	public boolean isFixedAmount() {
		return this.fixedAmount;
	}

	public void setFixedAmount(boolean newValue) {
		this.fixedAmount = newValue;
	}

	public Boolean getFixed() {
		if (this.type == TYPE_ORDER) {
			// Boxed Boolean for order lines only, null otherwise.
			return this.fixedAmount;
		}
		return null;
	}

	public long getDeliveryVariationID() {
		return this.deliveryVariationID;
	}

	public void setDeliveryVariationID(long newValue) {
		this.deliveryVariationID = newValue;
	}

	public long getNoteNumber() {
		return this.noteNumber;
	}

	public Long getLongNoteNumber() {
		// The note number is exposed only for STATUS_TO_BE_PACKED or STATUS_DELIVERED; any other
		// status gives null.
		if (this.status != InternetOrderLine.STATUS_TO_BE_PACKED 
				&& this.status != InternetOrderLine.STATUS_DELIVERED) {
			return null;
		}
		return this.noteNumber;
	}
	
	public void setNoteNumber(long newValue) {
		this.noteNumber = newValue;
	}
	
	public short getCountSequence() {
		return this.countSequence;
	}

	public void setCountSequence(short countsequence) {
		this.countSequence = countsequence;
	}
	
	public void setStandardDeliveryAmount(Integer standardDeliveryAmount) {
		this.standardDeliveryAmount = standardDeliveryAmount;
	}

	public Integer getStandardDeliveryAmount() {
		return standardDeliveryAmount;
	}
	
	public void setNormStockAmount(Integer normStockAmount) {
		this.normStockAmount = normStockAmount;
	}

	public Integer getNormStockAmount() {
		return normStockAmount;
	}

	
	public void fillDefaultValues() {
		this.product = null;
		this.sizeDefinition = null;
		this.finishingMethod = null;
		this.stdQuantity = 0;
		this.quantity = 0;
		this.type = 0;
		this.fixedAmount = false;
		this.deliveryVariationID = -999;
		this.noteNumber = 0;
		// Defaults to STATUS_NEW, not blank; minStock, normStockLevel, statusText,
		// tobeDeliveredAmount and averageDelivery are not reset here.
		this.status = STATUS_NEW;
		this.countSequence = (short) 0;
		this.standardDeliveryAmount = null;
		this.normStockAmount = null;
	}

	public PersistentObject makeCopy() {
		// Adds nothing to the parent copy, since a line holds no child list to drop.
		InternetOrderLine internetorderline= (InternetOrderLine) super.makeCopy();
		return internetorderline;
	}

	public String toString() {
		return "InternetOrderLine: ID="+this.getID() 
		+",product=" + (product==null ? "null" : String.valueOf(product.getID()))
		+",sizeDefinition=" + (sizeDefinition==null ? "null" : String.valueOf(sizeDefinition.getID()))
		+",finishingMethod=" + (finishingMethod==null ? "null" : String.valueOf(finishingMethod.getID()))
		+",quantity=" + quantity
		+",type=" + type
		+",fixedAmount=" + fixedAmount
		+",deliveryVariationID=" + deliveryVariationID
		+",status=" + status
		+",noteNumber=" + noteNumber
		+",normStockAmount=" + (normStockAmount!=null?""+normStockAmount.intValue():"null")
		+",standardDeliveryAmount=" + (standardDeliveryAmount!=null?""+standardDeliveryAmount.intValue():"null")
		+"";
	}

	public void setStatus(int newStatus) {
		this.status = newStatus;		
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatusText(String newStatusText) {
		this.statusText = newStatusText;
	}

	public String getStatusText() {
		return this.statusText;
	}

	public void setMinStock(int newMinStock) {
		this.minStock = newMinStock;
	}

	public int getMinStock() {
		return this.minStock;
	}

	public void setNormStockLevel(int normStockLevel) {
		this.normStockLevel = normStockLevel;
	}
	
	public int getNormStockLevel() {
		return this.normStockLevel;
	}

	public void setTobeDeliveredAmount(int tobeDeliveredAmount) {
		this.tobeDeliveredAmount = tobeDeliveredAmount;
	}

	public int getTobeDeliveredAmount() {
		return tobeDeliveredAmount;
	}

	public void setAverageDelivery(int averageDelivery) {
		this.averageDelivery = averageDelivery;
	}

	public int getAverageDelivery() {
		return averageDelivery;
	}
}
