/*
 * Holds one line of a client delivery note as a persistent object: the note it belongs to, the
 * product, size and finishing method, four separate in and out quantities (scanned and counted),
 * an origin code and its billing links (invoice business unit, invoice line, cost center, two
 * prices and a payer code). Both constructors pass through fillDefaultValues, so a new line starts
 * with null references, zero quantities and null prices. It implements IPOChild and carries a
 * dbFlag character beside the mapped data.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLine;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class ClientDeliveryNoteLine extends PersistentObject implements IPOChild {
    /** mapped fields from DB */
    public static final String CLIENTDELIVERYNOTE = "clientdeliverynote";
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizedefinition";
    public static final String FINISHINGMETHOD = "finishingmethod";
    public static final String INVOICELINE = "invoiceline";

    /** Definitions */
    public static final int ORIGIN_MANUAL = 1;
    /**
     * Values for origin run from 1 to 6, while fillDefaultValues sets origin to 0, so a fresh line
     * matches none of these codes until setOrigin is called.
     */
    public static final int ORIGIN_SOIL_RECEIV_SCAN = 2;
    public static final int ORIGIN_SOIL_RECEIV_COUNT = 3;
    public static final int ORIGIN_OUTSCAN_SCAN = 4;
    public static final int ORIGIN_OUTSCAN_COUNT = 5;
    public static final int ORIGIN_CONVERSION = 6;

	/**
	 * Values for selfPayment; 0, which fillDefaultValues sets, is NOT_APPLICABLE_PAYS.
	 */
	public static final int NOT_APPLICABLE_PAYS = 0;
	public static final int CUSTOMER_PAYS = 1;
	public static final int CLIENT_PAYS = 2;	

	/* Attributes */
    private char dbFlag ='X';
    private ClientDeliveryNote clientDeliveryNote;
    private Product product;
    private SizeDefinition size;
    private FinishingMethod finishingMethod;
    /**
     * Four independent counters, each reset to 0 by fillDefaultValues; no method here sums them or
     * checks one against another.
     */
    private int qtyScannedIn;
    private int qtyScannedOut;
    private int qtyCountedIn;
    private int qtyCountedOut;
    private int origin;
    private BusinessUnit invoiceBusinessUnit;
    private InvoiceLine invoiceLine;
    /**
     * Boxed so that null can mean no price; fillDefaultValues sets both prices to null and
     * toString prints "null" for them, so callers must check for null before unboxing.
     */
    private Double price;
    private Double priceOnDelNote;
    /**
     * costCenter and noDepartmentBudget are outside fillDefaultValues, so a reset keeps their
     * values; before any set they hold null and false.
     */
    private CostCenter costCenter;
    private boolean noDepartmentBudget;
 	private int selfPayment;//1-Customer Pays;2-Client Pays;



    /**
     * Constructor.
     */
    public ClientDeliveryNoteLine() {
        // Delegates with ID -1 so both constructors share the default setup.
        this(-1);
    }

    public ClientDeliveryNoteLine(long id) {
        // The superclass takes the ID first; field initializers such as dbFlag = 'X' run after it
        // returns, and fillDefaultValues runs last.
        super(id);
        fillDefaultValues();
    }
    

    /* Accessors */

    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * dbFlag gets 'X' only from its field initializer; fillDefaultValues does not touch it, so a
     * later reset keeps whatever flag was set here.
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
        
    }

    public ClientDeliveryNote getClientDeliveryNote() {
        return clientDeliveryNote;
    }

    public void setClientDeliveryNote(ClientDeliveryNote clientDeliveryNote) {
        this.clientDeliveryNote = clientDeliveryNote;
    }

    public Product getProduct() {
        return this.product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return this.size;
    }

    public void setSizeDefinition(SizeDefinition size) {
        this.size = size;
    }

    public FinishingMethod getFinishingMethod() {
        return this.finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public int getQtyScannedIn() {
        return this.qtyScannedIn;
    }

    public void setQtyScannedIn(int qtyScannedIn) {
        this.qtyScannedIn = qtyScannedIn;
    }

    public int getQtyScannedOut() {
        return this.qtyScannedOut;
    }

    public void setQtyScannedOut(int qtyScannedOut) {
        this.qtyScannedOut = qtyScannedOut;
    }

    public int getQtyCountedIn() {
        return this.qtyCountedIn;
    }

    public void setQtyCountedIn(int qtyCountedIn) {
        this.qtyCountedIn = qtyCountedIn;
    }

    public int getQtyCountedOut() {
        return this.qtyCountedOut;
    }

    public void setQtyCountedOut(int qtyCountedOut) {
        this.qtyCountedOut = qtyCountedOut;
    }

    public int getOrigin() {
        return this.origin;
    }

    /**
     * Stores any int; nothing checks it against the ORIGIN_ constants.
     */
    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public BusinessUnit getInvoiceBusinessUnit() {
        return this.invoiceBusinessUnit;
    }

    public void setInvoiceBusinessUnit(BusinessUnit invoiceBusinessUnit) {
        this.invoiceBusinessUnit = invoiceBusinessUnit;
    }

    public InvoiceLine getInvoiceLine() {
        return this.invoiceLine;
    }

    public void setInvoiceLine(InvoiceLine invoiceLine) {
        this.invoiceLine = invoiceLine;
    }

    public Double getPrice() {
        return this.price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPriceOnDelNote() {
        return this.priceOnDelNote;
    }

    public void setPriceOnDelNote(Double priceOnDelNote) {
        this.priceOnDelNote = priceOnDelNote;
    }

    /**
     * sets default values
     */
    public void fillDefaultValues() {
        // Public, so a line can be reset after construction; this clears the note link too,
        // detaching the line from its ClientDeliveryNote, while dbFlag, costCenter and
        // noDepartmentBudget stay as they were.
        this.clientDeliveryNote = null;
        this.product = null;
        this.size = null;
        this.finishingMethod = null;
        this.qtyScannedIn = 0;
        this.qtyScannedOut = 0;
        this.qtyCountedIn = 0;
        this.qtyCountedOut = 0;
        this.origin = 0;
        this.invoiceBusinessUnit = null;
        this.invoiceLine = null;
        this.price = null;
        this.priceOnDelNote = null;
		this.selfPayment = 0;//1-Customer Pays;2-Client Pays;
    }

    public PersistentObject makeCopy() {
        // The cast needs super.makeCopy to return an object of this runtime class, or it throws
        // ClassCastException; nothing is added after the cast, so the copy holds exactly what the
        // superclass method put in it.
        ClientDeliveryNoteLine cp = (ClientDeliveryNoteLine)super.makeCopy();
        
        return cp;
    }


    public String toString() {
        // References print as their IDs and prices as raw doubles, with "null" for any unset one;
        // invoiceBusinessUnit is joined through its own toString, and costCenter,
        // noDepartmentBudget, selfPayment and dbFlag are left out.
        return "ClientDeliveryNoteLine: "
        + "ID=" + getID()
        + ", client delivery note=" + (this.clientDeliveryNote == null ? "null" : "" + this.clientDeliveryNote.getID())
        + ", product=" + (this.product == null ? "null" : "" + this.product.getID())
        + ", size=" + (this.size == null ? "null" : "" + this.size.getID())
        + ", finishing method=" + (this.finishingMethod == null ? "null" : "" + this.finishingMethod.getID())
        + ", qtyScannedIn=" + this.qtyScannedIn
        + ", qtyScannedOut=" + this.qtyScannedOut
        + ", qtyCountedIn=" + this.qtyCountedIn
        + ", qtyCountedOut=" + this.qtyCountedOut
        + ", origin=" + this.origin
        + ", invoiceBusinessUnit=" + this.invoiceBusinessUnit
        + ", invoiceLine=" + (this.invoiceLine == null ? "null" : "" + this.invoiceLine.getID())
        + ", price=" + (this.price == null ? "null" : "" + this.price.doubleValue())
        + ", priceOnDelNote=" + (this.priceOnDelNote == null ? "null" : "" + this.priceOnDelNote.doubleValue());

    }

public CostCenter getCostCenter() {
	return costCenter;
}

public void setCostCenter(CostCenter costCenter) {
	this.costCenter = costCenter;
}

public void setNoDepartmentBudget(boolean status){
	this.noDepartmentBudget = status;
}

public boolean isNoDepartmentBudget () {
	return this.noDepartmentBudget;
}

/**
 * Takes any int unchecked; the payer constants are 0 for not applicable, 1 for customer and 2 for
 * client.
 */
public void setSelfPayment(int i) {
	this.selfPayment = i; 	
}

public int getSelfPayment() {
	return selfPayment; 	
}

}
