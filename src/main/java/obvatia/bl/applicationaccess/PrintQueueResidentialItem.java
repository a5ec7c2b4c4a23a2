/*
 * Mutable record of one print-queue entry tied to a unique residential item. It carries printer,
 * layout, client, business units, invoice data, pricing and patching state, and reaches the
 * persistence layer through PersistentObject and the IPrintQueue contract. Both constructors pass
 * an ID to the parent and then call fillDefaultValues, so a fresh instance starts from the values
 * set there. Accessors store and return values as given, without validation or copying.
 * getPrintQueueType reports a fixed type number for every instance.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLine;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.UniqueResidentialItem;

import java.sql.Timestamp;

public class PrintQueueResidentialItem extends PersistentObject implements IPrintQueue {


    /**
     * String keys naming properties. Some equal a field name below, such as BUSSINESUNIT as
     * "bussinesUnit" and PATCHING as "patching". Others, such as CUSTOMERNAME or INVOICELINE_ID,
     * have no field of that name in this class.
     */
    public static final String LABELPRINTER = "labelPrinter";
    public static final String LABELPRINTERCODE = "labelPrinterCode";
    public static final String LABELPRINTERDESC = "labelPrinterDescription";
    public static final String CREATIONDATE = "creationDate";
    public static final String LABELLAYOUT = "labelLayout";
    public static final String LABELLAYOUTCODE = "labelLayoutCode";
    public static final String LABELLAYOUTDESC = "labelLayoutDescription";
    public static final String PROCESSED = "processed";
    public static final String UNIQUERESIDENTIALITEM = "uniqueResidentialItem";
    public static final String UNIQUERESIDENTIALITEMPRIMARYID = "uniqueResidentialItemPrimaryID";
    public static final String CUSTOMERNUMBER = "customerNumber";
    public static final String CUSTOMERNAME = "customerName";
    public static final String CLIENT = "client";
    public static final String CLIENTNUMBER = "clientNumber";
    public static final String CLIENTNAME = "clientName";
    public static final String STATIONNUMBER = "stationNumber";
    public static final String QUANTITY = "quantity";
    public static final String BUSSINESUNIT = "bussinesUnit";
    public static final String INVOICEDBUSINESSUNIT = "invoicedBusinessUnit";
    public static final String INVOICELINE_ID = "invoiceLineID";
    public static final String INVOICENUMBER = "invoiceNumber";
    public static final String PATCHING	= "patching";
    public static final String PATCHPRICE = "patchPrice";

    // Constants defining the possible values of Patching
    public static final int PATCH_NA = 0;               // field not patched (no price)
    public static final int PATCH_PRICEDEFINED = 1;     // field patched (price defined)

    private LabelPrinter labelPrinter;
    private Timestamp creationDate;
    private LabelLayout labelLayout;
    private boolean processed;
    private UniqueResidentialItem uniqueResidentialItem;
    private Client client;
    private String stationNumber;
    private int quantity;
    private BusinessUnit bussinesUnit;
    private BusinessUnit invoicedBusinessUnit;
    private InvoiceLine invoiceLine;
    /**
     * amount is a primitive that starts at 0.00, whereas price is a boxed Double that may be null;
     * toString prints a null price as "null".
     */
    private double amount;
    private Double price;
    /**
     * From here down to clientDeliveryNote, fields are not reset by fillDefaultValues. A new
     * instance holds their Java defaults (0, false or null), and a later call to fillDefaultValues
     * leaves their current values in place.
     */
    private long invoiceNumber;
    private long clientDeliveryNoteID;
    private boolean chargeable;
    private boolean preprinted;
    private CostCenter costCenter;
    private StringBuffer stringBufferToPrint;
    private ClientDeliveryNote clientDeliveryNote;
    /**
     * Starts as PATCH_NA; setPatching stores any int without checking it against the PATCH_
     * constants.
     */
    private int patching;
    private Double patchPrice;


    /**
     * Delegates with ID -1, so the defaults are applied by the other constructor.
     */
    public PrintQueueResidentialItem() {
        this(-1);
    }
    
    /**
     * fillDefaultValues runs only after super(iID) has finished, and it does not touch the ID the
     * parent received.
     */
    public PrintQueueResidentialItem(long iID) {
        super(iID);
        fillDefaultValues();
    }

    public Timestamp getCreationDate() {
        return this.creationDate;
    }
    public void setCreationDate(Timestamp creationdate) {
        this.creationDate = creationdate;
    }

    public boolean isProcessed() {
        return this.processed;
    }
    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public InvoiceLine getInvoiceLine() {
        return this.invoiceLine;
    }
    public void setInvoiceLine(InvoiceLine invoiceline) {
        this.invoiceLine = invoiceline;
    }

    public int getQuantity() {
        return this.quantity;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getStationNumber() {
        return this.stationNumber;
    }
    public void setStationNumber(String stationnumber) {
        this.stationNumber = stationnumber;
    }

    public LabelPrinter getLabelPrinter() {
        return this.labelPrinter;
    }
    public void setLabelPrinter( LabelPrinter labelprinter) {
        this.labelPrinter = labelprinter;
    }

    public LabelLayout getLabelLayout() {
        return this.labelLayout;
    }
    public void setLabelLayout(LabelLayout labellayout) {
        this.labelLayout = labellayout;
    }

    public Client getClient() {
        return this.client;
    }
    public void setClient(Client client) {
        this.client = client;
    }

    public UniqueResidentialItem getUniqueResidentialItem() {
        return this.uniqueResidentialItem;
    }
    public void setUniqueResidentialItem(UniqueResidentialItem uniqueresidentialitem) {
        this.uniqueResidentialItem = uniqueresidentialitem;
    }

    public BusinessUnit getBusinessUnit() {
        return this.bussinesUnit;
    }
    /**
     * These accessors read and write the field spelled bussinesUnit, whose key constant is
     * BUSSINESUNIT.
     */
    public void setBusinessUnit(BusinessUnit bussinesunit) {
        this.bussinesUnit = bussinesunit;
    }

    public BusinessUnit getInvoicedBusinessUnit(){
        return this.invoicedBusinessUnit;
    }
    /**
     * Kept separate from the field behind getBusinessUnit; both start null and are set
     * independently of each other.
     */
    public void setInvoicedBusinessUnit(BusinessUnit businessUnit) {
        this.invoicedBusinessUnit = businessUnit;
    }
    
    public void setAmount(double amount) {
        this.amount = amount;
    }
    public double getAmount() {
        return this.amount;
    }

    /**
     * null is accepted here, and it is the value fillDefaultValues leaves in price.
     */
    public void setPrice(Double price) {
        this.price = price;
    }
    public Double getPrice() {
        return this.price;
    }

    public long getInvoiceNumber() {
        return this.invoiceNumber;
    }
    public void setInvoiceNumber(long invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
    
    /**
     * Public, so callers can also use it to reset an existing entry. stationNumber becomes an
     * empty string rather than null, and patching returns to PATCH_NA with no patch price.
     */
    public void fillDefaultValues() {
        this.creationDate = null;
        this.processed = false;
        this.invoiceLine = null;
        this.quantity = 0;
        this.stationNumber = "";
        this.labelPrinter = null;
        this.labelLayout = null;
        this.client = null;
        this.uniqueResidentialItem = null;
        this.bussinesUnit = null;
        this.invoicedBusinessUnit = null;
        this.amount = 0.00;
        this.price = null;
        this.patching = PATCH_NA;
        this.patchPrice = null;
    }

    /**
     * The copy itself comes from PersistentObject.makeCopy; this override only narrows the
     * returned object's type with a cast and copies nothing of its own.
     */
    public PersistentObject makeCopy() {
        PrintQueueResidentialItem printqueue = (PrintQueueResidentialItem)super.makeCopy();
        return printqueue;
    }
    
    /**
     * Referenced objects appear by their getID() or as "null". For example, an entry with ID 7, no
     * client and price 12.5 yields "...,client=null,...,price=12.5". creationDate, patching,
     * invoiceNumber and the other later fields are left out.
     */
    public String toString() {
        return "PrintQueueResidentialItem: ID=" + getID()
                + ",processed=" + processed
                + ",invoiceLine=" + (this.invoiceLine == null ? "null" : String.valueOf(this.invoiceLine.getID()))
                + ",invoicedBusinessUnit=" + (this.invoicedBusinessUnit == null ? "null" : String.valueOf(this.invoicedBusinessUnit.getID()))
                + ",quantity=" + quantity
                + ",stationNumber=" + stationNumber
                + ",labelPrinter=" + (labelPrinter == null ? "null" : String.valueOf(labelPrinter.getID()))
                + ",labelLayout=" + (labelLayout == null ? "null" : String.valueOf(labelLayout.getID()))
                + ",client=" + (client == null ? "null" : String.valueOf(client.getID()))
                + ",uniqueResidentialItem=" + (uniqueResidentialItem == null ? "null" : String.valueOf(this.uniqueResidentialItem.getID()))
                + ",amount=" + amount
                + ",price=" + (this.price == null ? "null" : "" + this.price.doubleValue());
    }
    


    public long getClientDeliveryNoteID() {
        return clientDeliveryNoteID;
    }

    public void setClientDeliveryNoteID(long clientDeliveryNoteID) {
        this.clientDeliveryNoteID = clientDeliveryNoteID;
    }
    
    public boolean isChargeable() {
        return chargeable;
    }

    public void setChargeable(boolean chargeable) {
        this.chargeable = chargeable;
    }
    
        public boolean isPreprinted() {
        return preprinted;
    }

    public void setPreprinted(boolean preprinted) {
        this.preprinted = preprinted;
    }

    public CostCenter getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    /**
     * Stores the caller's StringBuffer reference itself, so appends made through either reference
     * are seen by both.
     */
    public void setStringBufferToPrint(StringBuffer currentString ) {
        this.stringBufferToPrint = currentString;
    }

    public StringBuffer getStringBufferToPrint() {
        return this.stringBufferToPrint;
    }


    public void setClientDeliveryNote(ClientDeliveryNote clientDeliveryNote) {
        this.clientDeliveryNote = clientDeliveryNote;
    }

    public ClientDeliveryNote getClientDeliveryNote() {
        return this.clientDeliveryNote;
    }

    /**
     * Returns the constant 2 for every instance, independent of any field.
     */
    @Override
    public int getPrintQueueType() {
        return 2;
    }

    public void setPatching(int patching) {
        this.patching = patching;
    }
    public int getPatching() {
        return this.patching;
    }
    /**
     * patchPrice starts null and is independent of patching; nothing in this class sets one from
     * the other.
     */
    public void setPatchPrice(Double patchPrice) {
        this.patchPrice = patchPrice;
    }
    public Double getPatchPrice() {
        return this.patchPrice;
    }

}
