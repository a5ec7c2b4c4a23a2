/*
 * Holds one invoice line subtype: a numeric subtype, a code kept in factorydescription, a database
 * flag and links to a turnover group, a tax group and its parent InvoiceLineType. The static
 * constants are subtype numbers grouped by line type, and the values overlap between groups: 2 is
 * both SUBTYPE_FULL_DEBIT_TO_CUSTOMER and SUBTYPE_POSTAGE_TRANSPORT_COSTS. A subtype number alone
 * therefore does not say which group it belongs to. Both constructors end in fillDefaultValues, so
 * a new object starts with code " " and null links.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Collection;

public class InvoiceLineSubType extends PersistentObjectDesc implements IPOCodeMLDescription, IPOChild {

    public final static String INVOICELINETYPE = "INVOICELINETYPE";

    /**
     * Counts of subtypes for the repair, service cost and loss groups; nothing in this class
     * checks a subtype against them.
     */
    public final static int NO_OF_SUBTYPES_REPAIR = 10;
    public final static int NO_OF_SUBTYPES_SERVICECOSTS = 6;
    public final static int NO_OF_SUBTYPES_LOSS = 9;
    public final static int SUBTYPE_FULL_CREDIT = 0;
    public final static int SUBTYPE_CREDIT_EXCESS_AMOUNT = 1;
    public final static int SUBTYPE_FULL_DEBIT_TO_CUSTOMER = 2;
    public final static int SUBTYPE_DEBIT_OVER_AMOUNT = 3;

    public final static int SUBTYPE_GENERAL_SALES_ORDER_DISCOUNT = 5;


    /**
     * Subtype definitions for the -postage and transport costs- invoice line subtype
     */
    public final static int SUBTYPE_POSTAGE_TRANSPORT_COSTS = 2;


    public final static int WASH_COG = 15; 
    public final static int WASH_LOG = 0;
    public final static int WASH_NO_DELIVERY = 41;
    public final static int WASH_SPECIFIED_BY_WEARER = 1;
    public final static int WASH_BASED_ON_SOILED_REGISTERED_ITEMS = 39;

    public final static int SUBTYPE_BUDGET = 0;
    public final static int NO_OF_SUBTYPES_BUDGET = 1;

    String factorydescription;
    long subtype;
    private char dbFlag;
    private TurnoverGroup turnoverGroup;
    private TaxGroup taxGroup;
    private InvoiceLineType invoiceLineType;

    public InvoiceLineSubType() {
        this(-1);
    }

    public InvoiceLineSubType(long Id) {
        super(Id);
        fillDefaultValues();
    }

    /**
     * An ArrayList argument is stored as it is, so the object and the caller share one list. Any
     * other Collection type fails the cast and is copied into a new ArrayList instead.
     */
    public void setAllDescriptions(Collection pDescriptions) {
        try {
            this.descriptionObject = (ArrayList) pDescriptions;
        } catch (java.lang.ClassCastException cce) {
            this.descriptionObject = new ArrayList(pDescriptions.size());
            this.descriptionObject.addAll(pDescriptions);
        }
    }

    /**
     * The subtype is not set here, so on a new object it keeps Java's default of 0.
     */
    public void fillDefaultValues() {
        factorydescription = " ";
        dbFlag = ' ';
        turnoverGroup = null;
        taxGroup = null;
        invoiceLineType = null;
    }

    /**
     * This class handles none of its own fields here, so the copy is whatever super.makeCopy
     * produces.
     */
    public PersistentObject makeCopy() {
        InvoiceLineSubType aCopy = (InvoiceLineSubType) super.makeCopy();
        return aCopy;
    }

    public String toString() {
        return "InvoiceLineSubType: ID=" + getID() + ",factorydescription=" + factorydescription
                + ",dbFlag=" + dbFlag;
    }

    public ArrayList getAllDescription() {
        return this.descriptionObject;
    }

    public void setSubtype(long subtype) {
        this.subtype = subtype;
    }

    public long getSubtype() {
        return subtype;
    }

    /**
     * The code and factorydescription are the same field, so setCode and getCode read and write
     * the factory description.
     */
    public String getCode() {
        return factorydescription;
    }

    public void setCode(String code) {
        factorydescription = code;
    }



    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public TurnoverGroup getTurnoverGroup() {
        return turnoverGroup;
    }

    public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
        this.turnoverGroup = turnoverGroup;
    }

    public void setTaxGroup(TaxGroup taxGroup) {
        this.taxGroup = taxGroup;
    }

    public TaxGroup getTaxGroup() {
        return taxGroup;
    }

    public void setInvoiceLineType(InvoiceLineType invoiceLineType) {
        this.invoiceLineType = invoiceLineType;
    }

    public InvoiceLineType getInvoiceLineType() {
        return invoiceLineType;
    }


}
