/*
 * Persistent line of a client delivery note that bills a special charge: the note it belongs to,
 * the SpecialCharge, a quantity, a price, an optional price on the delivery note, an invoice line
 * link and a cost center. Like the other note children implementing IPOChild it carries a dbFlag,
 * but here fillDefaultValues resets that flag to the zero character rather than 'X'.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLine;
import obvatia.bl.billing.SpecialCharge;
import obvatia.bl.customer.CostCenter;

public class ClientDeliveryNoteSpecCharge extends PersistentObject implements IPOChild {
	/** mapped fields from DB */
    public static final String CLIENTDELIVERYNOTE_ID  = "clientDeliveryNoteID"; //FK: ClientDeliveryNote, ID  
    public static final String SPECIALCHARGE_ID  = "specialChargeID"; //FK: SpecialCharge, ID  
    public static final String QUANTITY = "quantity"; //Integer
    public static final String PRICE = "price"; //double
    public static final String PRICEONDELNOTE = "priceOnDelNote"; //Double
    public static final String INVOICELINE_ID  = "invoiceLineID"; //FK: InvoiceLine, ID  
  
    /* Attributes */
    private char dbFlag;
    private ClientDeliveryNote clientDeliveryNote;
    private SpecialCharge specialCharge;
    private int quantity;
    /**
     * price is a primitive double defaulting to 0.0, so an unset price cannot be told apart from a
     * zero one, while priceOnDelNote is a boxed Double that stays null until set.
     */
    private double price;
    private Double priceOnDelNote;
    private InvoiceLine invoiceLine;
    /**
     * costCenter is not reset by fillDefaultValues, so it keeps its value across a reset.
     */
    private CostCenter costCenter;
    /**
     * Constructor.
     */
    public ClientDeliveryNoteSpecCharge() {
        this(-1);
    }

    public ClientDeliveryNoteSpecCharge(long id) {
        super(id);
        fillDefaultValues();
    }

    /* Accessors */

    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
        
    }

    public ClientDeliveryNote getClientDeliveryNote() {
        return this.clientDeliveryNote;
    }

    public void setClientDeliveryNote(ClientDeliveryNote clientDeliveryNote) {
        this.clientDeliveryNote = clientDeliveryNote;
        
    }

    public SpecialCharge getSpecialCharge() {
        return this.specialCharge;
    }

    public void setSpecialCharge(SpecialCharge specialCharge) {
        this.specialCharge = specialCharge;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Double getPriceOnDelNote() {
        return this.priceOnDelNote;
    }

    public void setPriceOnDelNote(Double priceOnDelNote) {
        this.priceOnDelNote = priceOnDelNote;
    }

    public InvoiceLine getInvoiceLine() {
        return this.invoiceLine;
    }

    public void setInvoiceLine(InvoiceLine invoiceLine) {
        this.invoiceLine = invoiceLine;
    }




    /**
     * sets default values
     */
    public void fillDefaultValues() {
        // '\0' is the char zero value, unlike the 'X' that ClientDeliveryNoteLine and
        // ClientFinishingMethod start with.
        this.dbFlag = '\0';
        this.clientDeliveryNote = null;
        this.specialCharge = null;
        this.quantity = 0;
        this.price = 0.0;
        this.priceOnDelNote = null;
        this.invoiceLine = null;
    }

    public PersistentObject makeCopy() {
        ClientDeliveryNoteSpecCharge cp = (ClientDeliveryNoteSpecCharge)super.makeCopy();
        
        return cp;
    }


    public String toString() {
        // dbFlag prints as a raw character, so the default zero character appears invisible;
        // references show as IDs or "null", priceOnDelNote as "null" when unset, and costCenter is
        // omitted.
        return "ClientDeliveryNoteSpecCharge: "
        + "ID=" + getID()
        + ",dbFlag=" + this.dbFlag
        + ",clientDeliveryNote=" + (this.clientDeliveryNote == null ? "null" : String.valueOf(this.clientDeliveryNote.getID()))
        + ",specialCharge=" + (this.specialCharge == null ? "null" : String.valueOf(this.specialCharge.getID()))
        + ",quantity=" + this.quantity
        + ",price=" + this.price
        + ",priceOnDelNote=" + this.priceOnDelNote
        + ",invoiceLine=" + (this.invoiceLine == null ? "null" : String.valueOf(this.invoiceLine.getID()));


    }

public void setCostCenter(CostCenter costCenter) {
	this.costCenter = costCenter;
}

public CostCenter getCostCenter() {
	return costCenter;
}



}
