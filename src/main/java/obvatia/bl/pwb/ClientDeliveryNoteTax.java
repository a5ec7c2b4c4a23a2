/*
 * Persistent tax entry holding a TaxGroup and three doubles: overamount, taxpercentage and
 * taxamount. The three numbers are stored independently; no method here computes taxamount from
 * the other two, so a change to one leaves the others as they were.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TaxGroup;

public class ClientDeliveryNoteTax extends PersistentObject {
	/** mapped fields from DB */
    public static final String TAXGROUP = "taxgroup"; //FK: TaxGroup, ID  
    public static final String OVERAMOUNT = "overamount"; //double
    public static final String TAXPERCENTAGE = "taxpercentage"; //double
    public static final String TAXAMOUNT = "taxamount"; //double
  
    /* Attributes */
    private TaxGroup taxgroup;
    /**
     * All three start at 0.0 from fillDefaultValues, so an unset amount reads as zero rather than
     * absent.
     */
    private double overamount;
    private double taxpercentage;
    private double taxamount;
    /**
     * Constructor.
     */
    public ClientDeliveryNoteTax() {
        this(-1);
    }

    public ClientDeliveryNoteTax(long id) {
        super(id);
        fillDefaultValues();
    }

    /* Accessors */

    public TaxGroup getTaxgroup() {
        return this.taxgroup;
    }

    public void setTaxgroup(TaxGroup taxgroup) {
        this.taxgroup = taxgroup;
    }

    public double getOveramount() {
        return this.overamount;
    }

    public void setOveramount(double overamount) {
        this.overamount = overamount;
    }

    public double getTaxpercentage() {
        return this.taxpercentage;
    }

    public void setTaxpercentage(double taxpercentage) {
        this.taxpercentage = taxpercentage;
    }

    public double getTaxamount() {
        return this.taxamount;
    }

    public void setTaxamount(double taxamount) {
        this.taxamount = taxamount;
    }




    /**
     * sets default values
     */
    public void fillDefaultValues() {
        this.taxgroup = null;
        this.overamount = 0.0;
        this.taxpercentage = 0.0;
        this.taxamount = 0.0;
    }

    public PersistentObject makeCopy() {
        ClientDeliveryNoteTax cp = (ClientDeliveryNoteTax)super.makeCopy();
        
        return cp;
    }


    public String toString() {
        // The tax group appears as its ID or "null"; the three doubles print with Java's default
        // double formatting.
        return "ClientDeliveryNoteTax: "
        + "ID=" + getID()
        + ",taxgroup=" + (this.taxgroup == null ? "null" : String.valueOf(this.taxgroup.getID()))
        + ",overamount=" + this.overamount
        + ",taxpercentage=" + this.taxpercentage
        + ",taxamount=" + this.taxamount;


    }


}
