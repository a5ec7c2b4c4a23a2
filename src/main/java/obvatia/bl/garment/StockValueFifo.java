/*
 * Holds one stock value movement for a StockReservationPerGrade: its transaction type, an origin
 * code, a quantity, an actual-stock quantity, a piece value, a remark and optional purchase order,
 * work order and delivery note numbers. Constructors either reset every field through
 * fillDefaultValues or set all fields directly, stamping transactionDate with the current time or
 * with a passed long. Because transactionDate is transient, writeObject and readObject carry it as
 * a long after the default fields, and both must keep that same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class StockValueFifo  extends PersistentObject {

    public final static int TRANSACTIONTYPE_RECEIVE = 1;
    public final static int TRANSACTIONTYPE_REMOVE = 2;
    public final static int TRANSACTIONTYPE_ADMIN = 3;

    /**
     * The origin numbers overlap: 1 to 4 each name both a receive origin and a remove origin. An
     * origin value alone is therefore ambiguous and has to be read together with transactionType.
     */
    public final static int ORIGIN_RECEIVE_PO = 1;
    public final static int ORIGIN_RECEIVE_NO_PO = 2;
    public final static int ORIGIN_RETURN_TO_STOCK = 3;
    public final static int ORIGIN_INCREASE_STOCK = 4;
    public final static int ORIGIN_GRADE_CHANGED = 5;
    public final static int ORIGIN_ISSUE_WO = 1;
    public final static int ORIGIN_ISSUE_NO_WO = 2;
    public final static int ORIGIN_RAG_FROM_STOCK = 3;
    public final static int ORIGIN_DECREASE_STOCK = 4;
    public final static int ORIGIN_ISSUE_DELNOTE = 6 ; // issue from delivery note
    public final static int ORIGIN_INITIAL_FILL = 0;
    public final static int ORIGIN_INVENTORY_WRITE_OFF = 7;
    public final static int ORIGIN_SPLIT = 8;
    
    /**
     * Each property name string equals the name of the field it labels.
     */
    public static final String STOCKRESERVATIONPERGRADE = "stockReservationPerGrade";
    public static final String TRANSACTIONDATE = "transactionDate";
    public static final String TRANSACTIONTYPE = "transactionType";
    public static final String ORIGIN = "origin";
    public static final String PURCHASEORDERNUMBER = "purchaseOrderNumber";
    public static final String QUANTITY = "quantity";
    public static final String QTYACTUALSTOCK = "qtyActualStock";
    public static final String PIECEVALUE = "pieceValue";
    public static final String WORKORDERNUMBER = "workOrderNumber";
    public static final String REMARK = "remark";
    public static final String DELIVERYNOTENUMBER = "deliveryNoteNumber";
    
    private StockReservationPerGrade stockReservationPerGrade;
    /**
     * Transient, so default serialization skips it; writeObject and readObject write and read it
     * as a long instead.
     */
    private transient Date transactionDate;
    private int transactionType;
    private int origin;
    /**
     * Boxed Long so that null can mean no purchase order is linked; fillDefaultValues sets it to
     * null, as it does for the work order and delivery note numbers.
     */
    private Long purchaseOrderNumber;
    private long quantity;
    private long qtyActualStock;
    private double pieceValue;
    private Long workOrderNumber;
    private String remark;
    private Long deliveryNoteNumber;
    
    
    /**
     * Class Constructor
     */
    public StockValueFifo()
    {
        // Delegates with id -1, so fillDefaultValues also runs for objects built this way.
        this(-1);
    }

    
    public StockValueFifo(long id)
    {
        super(id);
        // Resets every field; remark becomes an empty string here, not null.
        fillDefaultValues();
    }
    
    
    /**
     * This constructor neither calls fillDefaultValues nor goes through the id constructor, so
     * remark stays null. The transaction date is set to the moment of construction.
     */
    public StockValueFifo(StockReservationPerGrade aStockReservationPerGrade, 
            int aTransactionType, 
            int aOrigin, 
            double aPieceValue, 
            long aQuantity, 
            long aQtyActualStock,
            Long aPurchaseOrderNumber,
            Long aWorkOrderNumber,
            Long aDeliveryNoteNumber)
    {
            stockReservationPerGrade = aStockReservationPerGrade;
            // java.sql.Date built from the current epoch milliseconds.
            transactionDate = new Date(System.currentTimeMillis());
            transactionType = aTransactionType;
            origin = aOrigin;
            pieceValue = aPieceValue;
            quantity = aQuantity;
            qtyActualStock = aQtyActualStock;
            purchaseOrderNumber = aPurchaseOrderNumber;
            workOrderNumber = aWorkOrderNumber;
            deliveryNoteNumber = aDeliveryNoteNumber;
    }    

    public StockValueFifo(StockReservationPerGrade aStockReservationPerGrade, 
            int aTransactionType, 
            int aOrigin, 
            double aPieceValue, 
            long aQuantity, 
            long aQtyActualStock,
            Long aPurchaseOrderNumber,
            Long aWorkOrderNumber,
            Long aDeliveryNoteNumber,
            long aTransactionDate)
    {
        this(aStockReservationPerGrade, 
            aTransactionType, 
            aOrigin, 
            aPieceValue, 
            aQuantity, 
            aQtyActualStock,
            aPurchaseOrderNumber,
            aWorkOrderNumber,
            aDeliveryNoteNumber);
        // Replaces the current-time date set by the delegated constructor with one converted from
        // the given long by ABSUtil.
        this.transactionDate = ABSUtil.fromLongToDate(aTransactionDate);
    }
        

    /**
     * Class get/set methods
     */
    public StockReservationPerGrade getStockReservationPerGrade() {
        return stockReservationPerGrade;
    }

    public void setStockReservationPerGrade(StockReservationPerGrade newStockReservationPerGrade) {
        stockReservationPerGrade = newStockReservationPerGrade;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date newTransactionDate) {
        transactionDate = newTransactionDate;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int newTransactionType) {
        transactionType = newTransactionType;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int newOrigin) {
        origin = newOrigin;
    }

    public Long getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber(Long newPurchaseOrderNumber) {
        purchaseOrderNumber = newPurchaseOrderNumber;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long newQuantity) {
        quantity = newQuantity;
    }

    public long getQtyActualStock() {
        return qtyActualStock;
    }

    public void setQtyActualStock(long newQtyActualStock) {
        qtyActualStock = newQtyActualStock;
    }

    public double getPieceValue() {
        return pieceValue;
    }

    public void setPieceValue(double newPieceValue) {
        pieceValue = newPieceValue;
    }

    public Long getWorkOrderNumber() {
        return workOrderNumber;
    }

    public void setWorkOrderNumber(Long newWorkOrderNumber) {
        workOrderNumber = newWorkOrderNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String newRemark) {
        remark = newRemark;
    }    

    /**
     * @param deliveryNoteNumber The deliveryNoteNumber to set.
     */
    public void setDeliveryNoteNumber(Long deliveryNoteNumber) {
        this.deliveryNoteNumber = deliveryNoteNumber;
    }
    /**
     * @return Returns the deliveryNoteNumber.
     */
    public Long getDeliveryNoteNumber() {
        return deliveryNoteNumber;
    }
    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues() {
        stockReservationPerGrade = null;
        transactionDate = null;
        transactionType = 0;
        origin = 0;
        purchaseOrderNumber = null;
        quantity = 0;
        qtyActualStock = 0;
        pieceValue = 0.0d;
        workOrderNumber = null;
        remark = "";
        deliveryNoteNumber = null;
    }
    
    /**
     * Adds nothing to the superclass copy; it only casts the result back to this type.
     */
    public PersistentObject makeCopy() {
        StockValueFifo aCopy = (StockValueFifo)super.makeCopy();
        
        return aCopy;
    }    

    /**
     * The reservation appears by ID only. transactionDate and deliveryNoteNumber are left out of
     * the text.
     */
    public String toString() {
        return "StockValueFifo: " + 
                "ID=" + getID() +
                ",stockReservationPerGrade=" + ((stockReservationPerGrade == null) ? "null" : String.valueOf( stockReservationPerGrade.getID())) +
                ",transactionType=" + transactionType +
                ",origin=" + origin +
                ",purchaseOrderNumber=" + purchaseOrderNumber +
                ",quantity=" + quantity +
                ",qtyActualStock=" + qtyActualStock +
                ",pieceValue=" + pieceValue +
                ",workOrderNumber=" + workOrderNumber +
                ",remark=" + remark;
    }
    /**
     * Writes the default (non-transient) fields first and then the date as a long. readObject
     * reads them back in exactly this order, so changing one side breaks deserialization.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
       s.defaultWriteObject();
       s.writeLong(ABSUtil.fromDateToLong(transactionDate));
    }
    
    /**
     * Mirrors writeObject: default fields first, then the long, which is turned back into
     * transactionDate.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
       s.defaultReadObject();
       transactionDate= ABSUtil.fromLongToDate(s.readLong()); 
    }

}
