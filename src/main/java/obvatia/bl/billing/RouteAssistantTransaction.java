/*
 * Holds one route assistant transaction. It has a type code from the TYPE_ constants and a status
 * code from the STATUS_ constants. It also holds the customer, route, product, pricing, date and
 * wearer data that the transaction refers to. Both constructors run fillDefaultValues, so every
 * field starts from a known value before the setters fill it in. toString renders the object as
 * one comma-separated name=value line, showing most referenced objects only by their ID.
 * Serialization writes the non-transient fields by default, then appends the four transient Date
 * fields as longs through ABSUtil; readObject reads them back in the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.customer.RentalQuantityAdjustment;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.bl.customer.TemporaryDeliveryStop;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.UniqueItemLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * getID and the base makeCopy are inherited rather than defined here; IPOChild is met with
 * getDbFlag and setDbFlag near the end, and those two keep no state.
 */
public class RouteAssistantTransaction extends PersistentObject implements IPOChild {
    /**
     * Transaction type codes 1 to 5; setTransactionType stores any int without checking it against
     * this set.
     */
    public final static int TYPE_NEW_CONTRACT = 1;
    public final static int TYPE_QUIT_PRODUCT = 2;
    public final static int TYPE_MODIFY_QUANTITY = 3;
    public final static int TYPE_ADD_TEMP_DELIVERYSTOP = 4;
    public final static int TYPE_PERMANENT_STOP_CHANGE = 5;

    /**
     * Status codes 0 to 4; status starts at STATUS_NEW (0) after fillDefaultValues, and setStatus
     * stores any int unchecked.
     */
    public final static int STATUS_NEW = 0;
    public final static int STATUS_IN_PROGRESS = 1;
    public final static int STATUS_PROCESSED = 2;
    public final static int STATUS_ERROR = 3;
    public final static int STATUS_CANCELLED = 4;

    /**
     * Property name keys; toString uses several of them as its labels, so TRANSACTIONTYPE produces
     * the label transactionType in the printed line.
     */
    public static final String TRANSACTIONTYPE = "transactionType";
    public static final String STATUS = "status";
    public static final String IMPORTTIMESTAMP = "importTimestamp";
    public static final String PROCESSBYUSER = "processedByUser";
    public static final String PROCESSTIMESTAMP = "processTimestamp";
    public static final String CANCELLEDBYUSER = "cancelledByUser";
    public static final String BUSINESSUNIT_CODE = "businessUnitCode";
    public static final String BUSINESSUNIT_DESC = "businessUnitDesc";
    public static final String CUSTOMERLINK_NUMBER = "customerLinkNumber";
    public static final String CUSTOMERLINK_NAME = "customerLinkName";
    public static final String ROUTECONTROL = "routeControl";
    public static final String STOP = "stop";
    public static final String PRODUCT_CODE = "productLinkCode";
    public static final String PRODUCT_DESC = "productLinkDesc";
    public static final String SIZEDEF_CODE = "sizeDefCode";
    public static final String SIZEDEF_DESC = "sizeDefDesc";
    public static final String FINISHINGMETHOD_CODE = "finishingMethodCode";
    public static final String FINISHINGMETHOD_DESC = "finishingMethod_Desc";
    public static final String DELIVERYSCHEME_CODE = "deliverySchemeCode";
    public static final String DELIVERYSCHEME_DESC = "deliverySchemeDesc";
    public static final String FIXEDQUANTITY = "fixedQuantity";
    public static final String CIRCQUANTITY = "circQuantity";
    public static final String MINPERCENTAGE = "minPercentage";
    public static final String BILLINGMETHOD = "billingMethod";
    public static final String PRICE = "price";
    public static final String DATEACTIVE = "dateActive";
    public static final String PLPC = "plpc";
    public static final String SDL = "sdl";
    public static final String QUITDATE = "quitDate";
    public static final String TEMPDELSTOPENDDATE = "tempDelStopEndDate";
    public static final String TEMPDELSTOPSTARTDATE = "tempDelStopStartDate";
    public static final String TEMPDELSTOPRENT = "tempDelStopRent";
    public static final String TEMPDELIVERYSTOP = "tempDeliveryStop";
    public static final String WEAREREMPLOYMENTLINK = "wearerEmploymentLink";
    public static final String WEARERINVENTORY = "wearerInventory";
    public static final String UNIQUEITEM = "uniqueItem";
    public static final String ERRORMESSAGE = "errorMessage";
    public static final String STOPNUMBER = "stopNumber";
    public static final String NEWSTOPNUMBER = "newStopNumber";


    /**
     * Plain ints holding the TYPE_ and STATUS_ codes, so nothing in this class stops an
     * out-of-range value from being stored.
     */
    private int transactionType;
    private int status;

    /**
     * References to related business objects; all start null, and toString prints the two user
     * profiles through their own string form and the others by ID, with a null reference printed
     * as the word null.
     */
    private SysUserProfile processedByUser;
    private SysUserProfile cancelledByUser;
    private BusinessUnit businessUnit;
    private CustomerLink customerLink;
    private RouteControl routeControl;
    private Stop stop;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private DeliveryScheme deliveryScheme;
    /**
     * Quantity, percentage and billing method start at -999 instead of Java's default 0 (see
     * fillDefaultValues), so a value never set shows as -999 rather than passing for a real zero.
     */
    private int fixedQuantity;
    private int circQuantity;
    private int minPercentage;
    private int billingMethod;
    private double price;

    /**
     * ProductListPerCustomer and StandardDeliveryLine references; toString prints them by ID under
     * the keys plpc and sdl.
     */
    private ProductListPerCustomer plpc;
    private StandardDeliveryLine sdl;

    /**
     * The timestamps are not transient, so defaultWriteObject serializes them directly, unlike the
     * Date fields below; toString prints neither of them.
     */
    private Timestamp importTimestamp;
    private Timestamp processTimestamp;

    /**
     * These four dates are transient and skipped by default serialization. writeObject and
     * readObject carry them as longs instead, always in the order quitDate, tempDelStopEndDate,
     * tempDelStopStartDate, dateActive.
     */
    private transient Date quitDate;
    private transient Date tempDelStopEndDate;
    private transient Date tempDelStopStartDate;
    private transient Date dateActive;
    /**
     * Serialized by default along with tempDeliveryStop; it starts false and toString prints it as
     * true or false.
     */
    private boolean tempDelStopRent;
    private TemporaryDeliveryStop tempDeliveryStop;

    /**
     * Wearer and unique item references, each printed by ID in toString and reset to null by
     * fillDefaultValues.
     */
    private WearerEmploymentLink wearerEmploymentLink;
    private WearerInventory wearerInventory;
    private UniqueItemLink uniqueItem;
    /**
     * Reset to an empty string rather than null, so toString prints nothing after errorMessage=
     * until one is set.
     */
    private String errorMessage;
    /**
     * Reset by fillDefaultValues but left out of toString, as are the dates and timestamps.
     */
    private RentalQuantityAdjustment rentalQtyAdjustment;
    /**
     * Starts at 0, unlike the other numeric fields, which start at -999.
     */
    private int newStopNumber;


    /**
     * Passes -1 as the ID to the other constructor, so both constructors end in fillDefaultValues.
     */
    public RouteAssistantTransaction() {
        this(-1);
    }

    /**
     * super(ID) runs first, then fillDefaultValues overwrites every field declared in this class
     * with its starting value.
     */
    public RouteAssistantTransaction(long ID) {
        super(ID);
        fillDefaultValues();
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public Timestamp getImportTimestamp() {
        return importTimestamp;
    }

    public void setImportTimestamp(Timestamp importTimestamp) {
        this.importTimestamp = importTimestamp;
    }


    public SysUserProfile getProcessedByUser() {
        return processedByUser;
    }

    public void setProcessedByUser(SysUserProfile processedByUser) {
        this.processedByUser = processedByUser;
    }

    public Timestamp getProcessTimestamp() {
        return processTimestamp;
    }

    public void setProcessTimestamp(Timestamp processTimestamp) {
        this.processTimestamp = processTimestamp;
    }

    public SysUserProfile getCancelledByUser() {
        return cancelledByUser;
    }

    public void setCancelledByUser(SysUserProfile cancelledByUser) {
        this.cancelledByUser = cancelledByUser;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public CustomerLink getCustomerLink() {
        return customerLink;
    }

    public void setCustomerLink(CustomerLink customerLink) {
        this.customerLink = customerLink;
    }

    public RouteControl getRouteControl() {
        return routeControl;
    }

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }

    public Stop getStop() {
        return stop;
    }

    public void setStop(Stop stop) {
        this.stop = stop;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDef) {
        this.sizeDefinition = sizeDef;
    }

    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public DeliveryScheme getDeliveryScheme() {
        return deliveryScheme;
    }

    public void setDeliveryScheme(DeliveryScheme deliveryScheme) {
        this.deliveryScheme = deliveryScheme;
    }


    public int getFixedQuantity() {
        return fixedQuantity;
    }

    public void setFixedQuantity(int fixedQuantity) {
        this.fixedQuantity = fixedQuantity;
    }

    public int getCircQuantity() {
        return circQuantity;
    }

    public void setCircQuantity(int circQuantity) {
        this.circQuantity = circQuantity;
    }

    public int getMinPercentage() {
        return minPercentage;
    }

    public void setMinPercentage(int minPercentage) {
        this.minPercentage = minPercentage;
    }

    public int getBillingMethod() {
        return billingMethod;
    }

    public void setBillingMethod(int billingMethod) {
        this.billingMethod = billingMethod;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Date getDateActive() {
        return dateActive;
    }

    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }


    public ProductListPerCustomer getPlpc() {
        return plpc;
    }

    public void setPlpc(ProductListPerCustomer plpc) {
        this.plpc = plpc;
    }

    public StandardDeliveryLine getSdl() {
        return sdl;
    }

    public void setSdl(StandardDeliveryLine sdl) {
        this.sdl = sdl;
    }


    public Date getQuitDate() {
        return quitDate;
    }

    /**
     * The caller's Date object is stored as is, not copied, so changing that object later also
     * changes this transaction's quit date.
     */
    public void setQuitDate(Date quitDate) {
        this.quitDate = quitDate;
    }

    public Date getTempDelStopEndDate() {
        return tempDelStopEndDate;
    }

    public void setTempDelStopEndDate(Date tempDelStopEndDate) {
        this.tempDelStopEndDate = tempDelStopEndDate;
    }

    public Date getTempDelStopStartDate() {
        return tempDelStopStartDate;
    }

    public void setTempDelStopStartDate(Date tempDelStopStartDate) {
        this.tempDelStopStartDate = tempDelStopStartDate;
    }

    public boolean isTempDelStopRent() {
        return tempDelStopRent;
    }

    public void setTempDelStopRent(boolean temp) {
        tempDelStopRent = temp;
    }

    public TemporaryDeliveryStop getTempDeliveryStop() {
        return tempDeliveryStop;
    }

    public void setTempDeliveryStop(TemporaryDeliveryStop tempDeliveryStop) {
        this.tempDeliveryStop = tempDeliveryStop;
    }

    public WearerEmploymentLink getWearerEmploymentLink() {
        return wearerEmploymentLink;
    }

    public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink) {
        this.wearerEmploymentLink = wearerEmploymentLink;
    }

    public WearerInventory getWearerInventory() {
        return wearerInventory;
    }

    public void setWearerInventory(WearerInventory wearerInventory) {
        this.wearerInventory = wearerInventory;
    }


    public UniqueItemLink getUniqueItem() {
        return uniqueItem;
    }

    public void setUniqueItem(UniqueItemLink uniqueItem) {
        this.uniqueItem = uniqueItem;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getNewStopNumber() {
        return newStopNumber;
    }

    public void setNewStopNumber(int newStopNumber) {
        this.newStopNumber = newStopNumber;
    }

    /**
     * Resets every field declared here to its starting value. It is called from the constructor
     * and is also public, so a later call discards all data set on the object apart from state
     * kept in PersistentObject.
     */
    public void fillDefaultValues() {
        transactionType = STATUS_NEW;
        status = STATUS_NEW;
        importTimestamp = null;
        processedByUser = null;
        processTimestamp = null;
        cancelledByUser = null;
        businessUnit = null;
        customerLink = null;
        routeControl = null;
        stop = null;
        product = null;
        sizeDefinition = null;
        finishingMethod = null;
        deliveryScheme = null;
        // -999 marks these as unassigned; price gets the same value as a double, so toString shows
        // price=-999.0 on a fresh object.
        fixedQuantity = -999;
        circQuantity = -999;
        minPercentage = -999;
        billingMethod = -999;
        price = -999;
        dateActive = null;
        plpc = null;
        sdl = null;
        quitDate = null;
        tempDelStopEndDate = null;
        tempDelStopStartDate = null;
        tempDelStopRent = false;
        tempDeliveryStop = null;
        wearerEmploymentLink = null;
        wearerInventory = null;
        uniqueItem = null;
        errorMessage = "";
        rentalQtyAdjustment = null;
        newStopNumber = 0;
    }


    /**
     * Returns the copy made by PersistentObject.makeCopy, cast to this class; no field is adjusted
     * afterwards, so how much the copy shares with the original is decided by the superclass
     * alone.
     */
    public PersistentObject makeCopy() {
        RouteAssistantTransaction copy = (RouteAssistantTransaction)super.makeCopy();
        return copy;
    }

    /**
     * Builds one line of comma-separated name=value pairs. Ints, booleans, price and errorMessage
     * print as their values, and the two user profiles print through string concatenation. Every
     * other reference prints its getID() or the word null. For a freshly built object the text
     * continues transactionType=0,status=0,processedByUser=null and later shows fixedQuantity=-999
     * and price=-999.0.
     */
    public String toString() {
        return "RouteAssistantTransaction: ID=" + getID() + "," +
            TRANSACTIONTYPE + "=" + transactionType + "," +
            STATUS + "=" + status + "," +
            PROCESSBYUSER + "=" + processedByUser + "," +
            CANCELLEDBYUSER + "=" + cancelledByUser + "," +
            "businessUnit" + "=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) + "," +
            "customerLink" + "=" + (customerLink == null ? "null" : String.valueOf(customerLink.getID())) + "," +
            ROUTECONTROL + "=" + (routeControl == null ? "null" : String.valueOf(routeControl.getID())) + "," +
            STOP + "=" + (stop == null ? "null" : String.valueOf(stop.getID())) + "," +
            "productLink" + "=" + (product == null ? "null" : String.valueOf(product.getID())) + "," +
            "sizeDefinition" + "=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + "," +
            "finishingMethod" + "=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) +
            ","
            + "deliveryScheme" + "=" + (deliveryScheme == null ? "null" : String.valueOf(deliveryScheme.getID())) +
            ","
            + FIXEDQUANTITY + "=" + fixedQuantity + "," +
            CIRCQUANTITY + "=" + circQuantity + "," +
            MINPERCENTAGE + "=" + minPercentage + "," +
            BILLINGMETHOD + "=" + billingMethod + "," +
            PRICE + "=" + price + "," +
            PLPC + "=" + (plpc == null ? "null" : String.valueOf(plpc.getID())) + "," +
            SDL + "=" + (sdl == null ? "null" : String.valueOf(sdl.getID())) + "," +

            TEMPDELSTOPRENT + "=" + tempDelStopRent + "," +
            TEMPDELIVERYSTOP + "=" +
            (tempDeliveryStop == null ? "null" : String.valueOf(tempDeliveryStop.getID())) + "," +
            WEAREREMPLOYMENTLINK + "=" +
            (wearerEmploymentLink == null ? "null" : String.valueOf(wearerEmploymentLink.getID())) + "," +
            WEARERINVENTORY + "=" +
            (wearerInventory == null ? "null" : String.valueOf(wearerInventory.getID())) + "," +
            UNIQUEITEM + "=" + (uniqueItem == null ? "null" : String.valueOf(uniqueItem.getID())) + "," +
            ERRORMESSAGE + "=" + errorMessage + "," +
            NEWSTOPNUMBER + "=" + newStopNumber;
    }

    /**
     * Always returns the NUL character, and setDbFlag below discards its argument, so the flag
     * this object reports never changes.
     */
    public char getDbFlag() {
        return '\0';
    }

    public void setDbFlag(char dbFlag) {
    }

    public void setRentalQtyAdjustment(RentalQuantityAdjustment rentalQtyAdjustment) {
        this.rentalQtyAdjustment = rentalQtyAdjustment;
    }

    public RentalQuantityAdjustment getRentalQtyAdjustment() {
        return rentalQtyAdjustment;
    }

    /**
     * Default serialization first writes every non-transient field. The four transient dates then
     * follow as longs converted by ABSUtil.fromDateToLong. readObject must read them in exactly
     * this order, so adding a transient field means extending both methods together.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(quitDate));
        s.writeLong(ABSUtil.fromDateToLong(tempDelStopEndDate));
        s.writeLong(ABSUtil.fromDateToLong(tempDelStopStartDate));
        s.writeLong(ABSUtil.fromDateToLong(dateActive));
    }

    /**
     * Mirrors writeObject: the default fields come first, then four longs are turned back into
     * dates by ABSUtil.fromLongToDate in the same order. Swapping two of these lines would quietly
     * put one date into another field.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        quitDate = ABSUtil.fromLongToDate(s.readLong());
        tempDelStopEndDate = ABSUtil.fromLongToDate(s.readLong());
        tempDelStopStartDate = ABSUtil.fromLongToDate(s.readLong());
        dateActive = ABSUtil.fromLongToDate(s.readLong());
    }
}
