package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.TransactionType;
import obvatia.bl.scan.UniqueItemLink;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Object representing StockTransaction entity
 */
public class StockTransaction extends PersistentObject {
	/* Field names */
	/** Field string that holds value of field StockReservationPerGrade */
	public static final String STOCKRESERVATIONPERGRADE = "stockReservationPerGrade";
	/** Field string that holds value of field Reasoncode */
	public static final String REASONCODE = "reasoncode";
	/** Field string that holds value of field Quantity */
	public static final String QUANTITY = "quantity";
	/** Field string that holds value of field TransactionDate */
	public static final String TRANSACTIONDATE = "transactionDate";
	/** Field string that holds value of field TransactionType */
	public static final String TRANSACTIONTYPE = "transactionType";
	/** Field string that holds value of field UniqueStock */
	public static final String UNIQUESTOCK = "uniqueStock";
	/** Field string that holds value of field TransactionTimestamp */
	public static final String TRANSACTIONTIMESTAMP = "transactionTimestamp";
	/** Field string that holds value of field FromStockRoomLocation */
	public static final String FROMSTOCKROOMLOCATION = "fromStockRoomLocation";
	/** Field string that holds value of field ToStockRoomLocation */
	public static final String TOSTOCKROOMLOCATION = "toStockRoomLocation";
	/** Field string that holds value of field Exported */
	public static final String EXPORTED = "exported";
	/** Field string that holds value of field Delayed */
	public static final String DELAYED = "delayed";

	/** Document type - stock transaction*/
	public static final int DOCUMENTTYPE_STOCKTRANSACTION = 0;   
	/** Document type - Purchase order number internal*/
	public static final int DOCUMENTTYPE_INTERNAL_PURCHASE_ORDER = 1;   
	/** Document type - Purchase order number external*/
	public static final int DOCUMENTTYPE_EXTERNAL_PURCHASE_ORDER = 2;   
	/** Document type - Work order*/
	public static final int DOCUMENTTYPE_WORK_ORDER = 3;   
	/** Document type - Pick list for internal movements*/
	public static final int DOCUMENTTYPE_PICK_LIST_INTERNAL_MOVEMENTS = 4;   
	/** Document type - Truck Loading List*/
	public static final int DOCUMENTTYPE_TRUCK_LOAD_LIST = 5;   
	/** Document type - Sales Note*/
	public static final int DOCUMENTTYPE_SALES_NOTE = 6;   
	/** Document type - Credit Note*/
	public static final int DOCUMENTTYPE_CREDIT_NOTE = 7;   
	/** Document type - Stock Delivery Internal PO*/
	public static final int DOCUMENTTYPE_STOCK_DELIVERY_INTERNAL_PO = 8;   
	/** Document type - Stock Delivery Direct*/
	public static final int DOCUMENTTYPE_STOCK_DELIVERY_DIRECT = 9;   
	/** Document type - Mounting Order*/
	public static final int DOCUMENTTYPE_MOUNTING_ORDER = 10;   
	/** Document type - Dismounting order*/
	public static final int DOCUMENTTYPE_DISMOUNTING_ORDER = 11;   
	/** Document type - Delivery Note*/
	public static final int DOCUMENTTYPE_DELIVERY_NOTE = 12;   

	/** Document number prefix for put on stock new*/
	public static final String DOCUMENTNUMBERPREFIX_PUT_ON_STOCK_NEW = "B";
	/** Document number prefix for pick list for internal movements*/
	public static final String DOCUMENTNUMBERPREFIX_PICK_LIST_FOR_INTERNAL_MOVEMENTS = "C";
	/** Document number prefix for truck loading list*/
	public static final String DOCUMENTNUMBERPREFIX_TRUCK_LOAD_LIST = "U";
	/** Document number prefix for mounting order*/
	public static final String DOCUMENTNUMBERPREFIX_MOUNTING_ORDER_NUMBER = "M";
	/** Document number prefix for sales note*/
	public static final String DOCUMENTNUMBERPREFIX_SALES_NOTE_NUMBER = "V";
	/** Document number prefix for purchase order number internal*/
	public static final String DOCUMENTNUMBERPREFIX_PURCHASE_ORDER_NUMBER_INTERNAL = "E";
	/** Document number prefix for purchase order number external*/
	public static final String DOCUMENTNUMBERPREFIX_PURCHASE_ORDER_NUMBER_EXTERNAL = "Z";
	/** Document number prefix for work order number for garments*/
	public static final String DOCUMENTNUMBERPREFIX_WORK_ORDER_NUMBER_FOR_GARMENTS = "W";
	/** Document number prefix for move stock*/
	public static final String DOCUMENTNUMBERPREFIX_MOVE_STOCK = "L";
	/** Document number prefix for move stock truck*/
	public static final String DOCUMENTNUMBERPREFIX_MOVE_STOCK_TRUCK = "T";
	/** Document number prefix for stock correction */
	public static final String DOCUMENTNUMBERPREFIX_STOCK_CORRECTION = "S";
	/** Document number prefix for ragged batch */
	public static final String DOCUMENTNUMBERPREFIX_RAGGED_BATCH = "R";
	/** Document number prefix for return to stock */
	public static final String DOCUMENTNUMBERPREFIX_RETURN_TO_STOCK = "G";
	/** Document number prefix for active stock */
	public static final String DOCUMENTNUMBERPREFIX_ACTIVE_STOCK = "A";


	/** Constant that defines stock valuation method - Standard valuation price */
	public static final int STOCKVALUATIONMETHOD_Standard = 0;
	/** Constant that defines stock valuation method - FIFO */
	public static final int STOCKVALUATIONMETHOD_FIFO = 1;
	/** Constant that defines stock valuation method - AVG(PP) */
	public static final int STOCKVALUATIONMETHOD_AVGPP = 2;
	/** Constant that defines stock valuation method - Fixed Sales Price */
	public static final int STOCKVALUATIONMETHOD_FSP = 3;
	
	private StockReservationPerGrade stockReservationPerGrade;
	private ReasonCode reasoncode;
	private long quantity;
	/** Transient field, serialized as long in writeObject/readObject */
	private transient Date transactionDate;
	private TransactionType transactionType;
	private boolean uniqueStock;
	private boolean exported;
	private boolean delayed;
	private Timestamp transactionTimestamp;
	private StockRoomLocation fromStockRoomLocation;
	private StockRoomLocation toStockRoomLocation;
	private String remark;
	// document details
	private int documentType;
	private long documentNumber;
	private String documentNumberPrefix;
	// stock valuation
	private int stockValuationMethod;
	// calculation price
	private double calculationPrice;
	private UniqueItemLink uniqueItemLink;
	
	private SizeDefinition newSizeDefinition;
	
	private String supplierDelNoteNumber;
	
	/**
	 * Default constructor. New StockTransaction object with ID -1 is created
	 */
	public StockTransaction() {
		// Chains to the ID constructor, so a new instance gets ID -1 and passes through
		// fillDefaultValues.
		this(-1L);
	}

	/**
	 * Constructor. New StockTransaction object with specified ID is created
	 * @param id ID of object that will be created
	 */
	public StockTransaction(long id) {
		super(id);
		// Runs after the superclass constructor, so every constructor that chains here starts with
		// the fields listed in fillDefaultValues at their defaults.
		fillDefaultValues();
	}

	/**
	 * Constructor using the current time as transaction timestamp and no stock room locations.
	 * 
	 * @param stockReservationPerGradeID - ID of the StockReservationPerGrade for this transaction
	 * @param transactionDate - Date of the transaction
	 * @param reasonCodeID - ID of the reason code
	 * @param transactionTypeID - ID of the transaction type
	 * @param uniqueStock - is it a unique stock transaction
	 * @param qty - quantity of the stock transaction
	 */
	public StockTransaction(long stockReservationPerGradeID,
			Date transactionDate, long reasonCodeID, long transactionTypeID,
			boolean uniqueStock, long qty) {
		// The timestamp is taken when the object is built, not from transactionDate. Passing -1
		// for both locations leaves fromStockRoomLocation and toStockRoomLocation null.
		this(stockReservationPerGradeID, transactionDate, reasonCodeID,
				transactionTypeID, uniqueStock, new Timestamp(System.currentTimeMillis()), -1, -1, qty);
	}

	/**
	 * Constructor with an explicit transaction timestamp and stock room locations
	 * 
	 * @param stockReservationPerGradeID - ID of the StockReservationPerGrade for this transaction
	 * @param transactionDate - Date of the transaction
	 * @param reasonCodeID - ID of the reason code
	 * @param transactionTypeID - ID of the transaction type
	 * @param uniqueStock - is it a unique stock transaction
	 * @param transactionTimestamp - the timestamp for this transaction 
	 * @param fromStockRoomLocationID - ID of the source stock room location, -1 for none
	 * @param toStockRoomLocationID - ID of the target stock room location, -1 for none
	 * @param qty - quantity of the stock transaction
	 */
	public StockTransaction(long stockReservationPerGradeID,
			Date transactionDate, long reasonCodeID, long transactionTypeID,
			boolean uniqueStock, Timestamp transactionTimestamp, long fromStockRoomLocationID, long toStockRoomLocationID, long qty) {
		// The zeros select DOCUMENTTYPE_STOCKTRANSACTION (0) and STOCKVALUATIONMETHOD_Standard
		// (0), with document number 0 and calculation price 0.0. The prefix and uniqueItemLink are
		// left null.
		this(stockReservationPerGradeID,
				transactionDate, reasonCodeID, transactionTypeID, uniqueStock, transactionTimestamp, 
				fromStockRoomLocationID, toStockRoomLocationID, 0, 0, null, 0, 0, null, qty);
	}
	
	/**
	 * Full constructor that every other value constructor ends in. Referenced entities are built
	 * from their IDs only, so they carry just the ID until loaded elsewhere.
	 */
	public StockTransaction(long stockReservationPerGradeID,
			Date transactionDate, long reasonCodeID, long transactionTypeID,
			boolean uniqueStock, Timestamp transactionTimestamp, long fromStockRoomLocationID, long toStockRoomLocationID,
			int documentType, long documentNumber, String documentNumberPrefix, int stockValuationMethod, double calculationPrice,
			UniqueItemLink uniqueItemLink, long qty) {
		// Must come first: this() resets the defaults, and every assignment below then overrides
		// them. Moving it later would wipe the values set here.
		this();
		this.stockReservationPerGrade = new StockReservationPerGrade(stockReservationPerGradeID);
		this.transactionDate = transactionDate;
		this.reasoncode = new ReasonCode(reasonCodeID);
		this.transactionType = new TransactionType(transactionTypeID);
		this.uniqueStock = uniqueStock;
		this.transactionTimestamp = transactionTimestamp;
		// -1 is the "no location" marker. Any other value, including 0, creates a
		// StockRoomLocation with that ID.
		if (fromStockRoomLocationID != -1) {
			this.fromStockRoomLocation = new StockRoomLocation(fromStockRoomLocationID);
		} else {
			this.fromStockRoomLocation = null;
		}
		// Same -1 rule as the source location. For example, passing from=5 and to=-1 gives a
		// source location and a null target.
		if (toStockRoomLocationID != -1) {
			this.toStockRoomLocation = new StockRoomLocation(toStockRoomLocationID);
		} else {
			this.toStockRoomLocation = null;
		}
		
		this.documentType = documentType;
		this.documentNumber = documentNumber;
		this.documentNumberPrefix = documentNumberPrefix;
		
		this.stockValuationMethod = stockValuationMethod;
		this.calculationPrice = calculationPrice;
		
		this.uniqueItemLink = uniqueItemLink;
		this.quantity = qty;
		// Repeats what this() already set, so new transactions always start as not exported and
		// not delayed.
		exported = false;
		delayed = false;
	}
	
	/**
	 * Getter for field StockReservationPerGrade
	 * @return StockReservationPerGrade The StockReservationPerGrade
	 */
	public StockReservationPerGrade getStockReservationPerGrade() {
		return stockReservationPerGrade;
	}

	/**
	 * Setter for field stockReservationPerGrade
	 * @param stockReservationPerGrade - StockReservationPerGrade that will be set to this object
	 */
	public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade) {
		this.stockReservationPerGrade = stockReservationPerGrade;
	}

	/**
	 * Getter for field Reasoncode
	 * @return Reasoncode The Reasoncode
	 */
	public ReasonCode getReasoncode() {
		return reasoncode;
	}

	/**
	 * Setter for field reasoncode
	 * @param reasoncode - Reasoncode that will be set to this object
	 */
	public void setReasoncode(ReasonCode reasoncode) {
		this.reasoncode = reasoncode;
	}

	/**
	 * Getter for field Quantity
	 * @return Quantity The Quantity
	 */
	public long getQuantity() {
		return quantity;
	}

	/**
	 * Setter for field quantity
	 * @param quantity - Quantity that will be set to this object
	 */
	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	/**
	 * Getter for field TransactionDate
	 * @return TransactionDate The TransactionDate
	 */
	public Date getTransactionDate() {
		return transactionDate;
	}

	/**
	 * Setter for field transactionDate
	 * @param transactionDate - TransactionDate that will be set to this object
	 */
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * Getter for field TransactionType
	 * @return TransactionType The TransactionType
	 */
	public TransactionType getTransactionType() {
		return transactionType;
	}

	/**
	 * Setter for field transactionType
	 * @param transactionType - TransactionType that will be set to this object
	 */
	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * Getter for field UniqueStock
	 * @return UniqueStock The UniqueStock
	 */
	public boolean isUniqueStock() {
		return uniqueStock;
	}

	/**
	 * Setter for field uniqueStock
	 * @param uniqueStock - UniqueStock that will be set to this object
	 */
	public void setUniqueStock(boolean uniqueStock) {
		this.uniqueStock = uniqueStock;
	}

	/**
	 * Sets all fields to its default values
	 */
	@Override
	public void fillDefaultValues() {
		// Resets only the fields listed here. remark, the document fields, stockValuationMethod,
		// calculationPrice and supplierDelNoteNumber keep their current values when this is called
		// on an existing object.
		stockReservationPerGrade = null;
		reasoncode = null;
		quantity = 0;
		transactionDate = null;
		transactionType = null;
		uniqueStock = false;
		transactionTimestamp = null;
		fromStockRoomLocation = null;
		toStockRoomLocation = null;
		exported = false;
		delayed = false;
		uniqueItemLink = null;
		newSizeDefinition = null;
	}
	/**
	 * Creates a copy of this object having exactly the same data-member values
	 * @return PersistentObject copy of this object
	 */
	@Override
	public PersistentObject makeCopy() {
		// Returns whatever super.makeCopy produces. No field of this class is copied or replaced
		// here.
		StockTransaction stocktransaction = (StockTransaction) super.makeCopy();
		return stocktransaction;
	}
	/**
	 * Returns String representation of this bo
	 * @return String
	 */
	@Override
	public String toString() {
		// Entity references print only their IDs, and nulls print as "null". The document details
		// follow a newline inside the string.
		return "StockTransaction: ID="+getID()+",stockReservationPerGrade="+(stockReservationPerGrade==null?"null":String.valueOf(stockReservationPerGrade.getID()))+",reasoncode="+(reasoncode==null?"null":String.valueOf(reasoncode.getID()))+",quantity="+quantity+",transactionType="+(transactionType==null?"null":String.valueOf(transactionType.getID()))+",uniqueStock="+uniqueStock+",transactionTimestamp="+(transactionTimestamp==null?"null":String.valueOf(transactionTimestamp))+",toStockRoomLocation="+(toStockRoomLocation==null?"null":String.valueOf(toStockRoomLocation.getID()))+",fromStockRoomLocation="+(fromStockRoomLocation==null?"null":String.valueOf(fromStockRoomLocation.getID()))+",exported="+exported+",delayed="+delayed+", uniqueItemLink="+(uniqueItemLink==null?"null":String.valueOf(uniqueItemLink.getID()))
			+", newSizeDefinition="+(newSizeDefinition==null?"null":String.valueOf(newSizeDefinition.getID()))		
			+"\n, documentNumber="+documentNumber
			+", documentNumberPrefix="+documentNumberPrefix
			+", documentType="+documentType;
	}
	
	/** Setter/Getter for 'exported' field */
	public void setExported(boolean exported) {
		this.exported = exported;
	}
	/** Setter/Getter for 'exported' field */
	public boolean isExported() {
		return exported;
	}
	
	/** Setter/Getter for 'delayed' field */
	public void setDelayed(boolean delayed) {
		this.delayed = delayed;
	}
	/** Setter/Getter for 'delayed' field */
	public boolean isDelayed() {
		return delayed;
	}
	/**
	 * transactionDate is transient, so default serialization skips it. It is appended as one long
	 * after the default fields.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		//conversion of transient fields
		s.defaultWriteObject();
		// Must stay in the same position as the read in readObject. Adding further trailing values
		// needs matching reads in the same order.
		s.writeLong(ABSUtil.fromDateToLong(transactionDate));
	}
	
	/**
	 * Reads the default fields first, then the single long written by writeObject, and converts it
	 * back to transactionDate.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		transactionDate = ABSUtil.fromLongToDate(s.readLong());		
	}
	
	/**
	 * Set the stock room location from which this stock transaction's stock is transferred
	 * @param fromStockRoomLocation
	 */
	public void setFromStockRoomLocation(
			StockRoomLocation fromStockRoomLocation) {
		this.fromStockRoomLocation = fromStockRoomLocation;
	}

	/**
	 * Get the stock room location from which this stock transaction's stock is transferred
	 * @return
	 */
	public StockRoomLocation getFromStockRoomLocation() {
		return fromStockRoomLocation;
	}

	/**
	 * Set the stock room location to which this stock transaction's stock is transferred
	 * @param toStockRoomLocation
	 */
	public void setToStockRoomLocation(StockRoomLocation toStockRoomLocation) {
		this.toStockRoomLocation = toStockRoomLocation;
	}

	/**
	 * Get the stock room location to which this stock transaction's stock is transferred
	 * @return
	 */
	public StockRoomLocation getToStockRoomLocation() {
		return toStockRoomLocation;
	}
	
	/**
	 * Sets the transaction timestamp
	 * @param transactionTimestamp
	 */
	public void setTransactionTimestamp(Timestamp transactionTimestamp) {
		this.transactionTimestamp = transactionTimestamp;
	}
	
	/**
	 * Gets the transaction timestamp
	 * @return transactionTimestamp
	 */
	public Timestamp getTransactionTimestamp() {
		return transactionTimestamp;
	}
	
	/**
	 * Set the remark of this stock transaction.
	 * @param remark
	 */
	public void setRemark(String remark) {
		this.remark=remark;
	}
	
	/**
	 * Get the remark of this stock transaction.
	 * @return remark
	 */
	public String getRemark() {
		return remark;
	}

	public void setDocumentType(int documentType) {
		this.documentType = documentType;
	}

	public int getDocumentType() {
		return documentType;
	}

	public void setDocumentNumber(long documentNumber) {
		this.documentNumber = documentNumber;
	}

	public long getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumberPrefix(String documentNumberPrefix) {
		this.documentNumberPrefix = documentNumberPrefix;
	}

	public String getDocumentNumberPrefix() {
		return documentNumberPrefix;
	}

	public void setStockValuationMethod(int stockValuationMethod) {
		this.stockValuationMethod = stockValuationMethod;
	}

	public int getStockValuationMethod() {
		return stockValuationMethod;
	}

	public void setCalculationPrice(double calculationPrice) {
		this.calculationPrice = calculationPrice;
	}

	public double getCalculationPrice() {
		return calculationPrice;
	}

	/**
	 * Maps documentType to a localized label from the InquiryStockQuantity_Res bundle, which is
	 * looked up on every call.
	 */
	public String getDocumentTypeDescription() {
		ABSResourceBundle res = ABSResourceBundle.getBundle("InquiryStockQuantity_Res");

		// Cases cover the DOCUMENTTYPE_ constants 0 to 12. A new document type constant needs its
		// own case and bundle key, or it falls through to an empty string.
		switch (documentType) {
			case DOCUMENTTYPE_STOCKTRANSACTION:
				return res.getString("Document_Type_Stocktransaction");
			case DOCUMENTTYPE_INTERNAL_PURCHASE_ORDER:
				return res.getString("Document_Type_Internal_Purchase_Order");
			case DOCUMENTTYPE_EXTERNAL_PURCHASE_ORDER:
				return res.getString("Document_Type_External_Purchase_Order");
			case DOCUMENTTYPE_WORK_ORDER:
				return res.getString("Document_Type_Work_Order");
			case DOCUMENTTYPE_PICK_LIST_INTERNAL_MOVEMENTS:
				return res.getString("Document_Type_Pick_List_Internal_movements");
			case DOCUMENTTYPE_TRUCK_LOAD_LIST:
				return res.getString("Document_Type_Truck_Load_List");
			case DOCUMENTTYPE_SALES_NOTE:
				return res.getString("Document_Type_Sales_Note");
			case DOCUMENTTYPE_CREDIT_NOTE:
				return res.getString("Document_Type_Credit_Note");
			case DOCUMENTTYPE_STOCK_DELIVERY_INTERNAL_PO:
				return res.getString("Document_Type_Stock_Delivery_Internal_PO");
			case DOCUMENTTYPE_STOCK_DELIVERY_DIRECT:
				return res.getString("Document_Type_Stock_Delivery_Direct");
			case DOCUMENTTYPE_MOUNTING_ORDER:
				return res.getString("Document_Type_Mounting_Order");
			case DOCUMENTTYPE_DISMOUNTING_ORDER:
				return res.getString("Document_Type_Dismounting_Order");
			case DOCUMENTTYPE_DELIVERY_NOTE:
				return res.getString("Document_Type_Delivery_Note");
		}
		// Returned for any documentType outside the known constants.
		return "";
	}
	
	public void setUniqueItemLink(UniqueItemLink uniqueItemLink) {
		this.uniqueItemLink = uniqueItemLink;
	}

	public UniqueItemLink getUniqueItemLink() {
		return uniqueItemLink;
	}

	public void setNewSizeDefinition(SizeDefinition newSizeDefinition) {
		this.newSizeDefinition = newSizeDefinition;
	}

	public SizeDefinition getNewSizeDefinition() {
		return newSizeDefinition;
	}

	public void setSupplierDelNoteNumber(String supplierDelNoteNumber) {
		this.supplierDelNoteNumber = supplierDelNoteNumber;
	}

	public String getSupplierDelNoteNumber() {
		return supplierDelNoteNumber;
	}
}
