/*
 * Describes one kind of invoice line, identified by an integer type code from 1 (RENT) to
 * NO_OF_TYPES (31, BUDGET). It also carries flags for the minimum invoice calculation and the PO
 * check, an optional turnover group and tax group, and optional lists of special charges and
 * InvoiceLineSubType children. The code exposed through getCode and setCode is the type number
 * written as a decimal string. Both constructors run fillDefaultValues, so a new object has type
 * 0, empty lists set to null and all flags false. makeCopy gives the copy its own special charge
 * list, and toString lists the IDs and codes of both child lists.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Indicates the different types of invoice line added to the invoice.
 */

public class InvoiceLineType extends PersistentObjectDesc implements IPOCodeMLDescription, IPOChild, ISpecialCharge {

    /**
     * Equal to the highest type code, BUDGET, so valid codes run from 1 to NO_OF_TYPES. Type 0 is
     * the value fillDefaultValues leaves in place.
     */
    public final static int NO_OF_TYPES = 31;

    public final static int RENT = 1;
    public final static int WASH = 2;
    public final static int SOIL_WEIGHT = 3;
    public final static int CLEAN_WEIGHT = 4;
    public final static int SALES = 5;
    public final static int REPAIR = 6;
    public final static int REPLACEMENT = 7;
    public final static int AUTO_REPLACEMENT = 8;
    public final static int LOSS = 9;
    public final static int REMAINING_VALUE = 10;
    public final static int OVERUSE = 11;
    public final static int EMBLEM = 12;
    public final static int FINANCE = 13;
    public final static int CASH_DELAY = 14;
    public final static int MISCELLANEOUS = 15;
    public final static int SPECIAL = 16;
    public final static int MIN_INVOICE_AMOUNT = 17;
    public final static int TAX = 18;
    public final static int EMBLEMRENT = 19;
    public final static int LOCKER_RENT = 20;
    public final static int LOCKER_SERVICE = 21;
    public final static int LEASE = 22;
    public final static int STOCK_CHARGE = 23;
    public final static int LOST_CUST_RESVAL_CHARGE = 24;
    public final static int LOST_REVENUE_CHARGE = 25;
    public final static int RESIDENTIAL_WASH = 26;
    public final static int RESIDENTIAL_LABELS = 27;
    public final static int SERVICE_COSTS = 28;
    public final static int CAPPED_EXCESS_AMOUNTS = 29;
    public final static int CLIENT_RENT = 30;
    public final static int BUDGET = 31;

    /**
     * String keys that name fields of this class, grouped with the type and flag fields they refer
     * to.
     */
    public static final String TYPE = "type";
    public static final String FACTORYDESCRIPTION = "factoryDescription";
    public static final String INCLUDEINMINIMUMCALC = "includeInMinimumCalc";
    public static final String DEFINESPECIALCHARGE = "defineSpecialCharge";
    public static final String INCLUDEPOCHECK = "includePoCheck";

    private int type;
    private String factoryDescription;
    /**
     * if true then it is included in minimum invoice calculation
     */
    private boolean includeInMinimumCalc;

    private char dbFlag;

    private TurnoverGroup turnoverGroup;

    private TaxGroup taxGroup;

    /**
     * When true means that the InvoiceLineType is defining the TurnoverGroup.
     */
    private boolean defineTurnoverGroup;

    /**
     * When true means that the InvoiceLineType is defining its own SpecialCharges.
     */
    private boolean defineSpecialCharge;

    private boolean includePOCheck;

    /**
     * A collection of SpecialCharge
     */
    private ArrayList specialCharges;

    private int taxType;

    private int suppressPrinting;

    /**
     * A collection of InvoiceLineSubType
     */
    private ArrayList subType;

    private long EANNumber;


    public InvoiceLineType() {
        this(-1);
    }

    public InvoiceLineType(long Id) {
        super(Id);
        // Need default values! Do it via the fillDefaultValues method.
        fillDefaultValues();

    }

    /**
     * Builds the code from the type number, for example type 6 gives "6".
     */
    public String getCode() {
        return "" + getType();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Parses the code with Integer.valueOf, so "06" sets type 6. A null or non-numeric code throws
     * NumberFormatException and leaves the type unchanged.
     */
    public void setCode(String newCode) {
        this.type = Integer.valueOf(newCode).intValue();
    }

    public long getEANNumber() {
        return EANNumber;
    }

    public void setEANNumber(long EANNumber) {
        this.EANNumber = EANNumber;
    }

    public String getFactoryDescription() {
        return factoryDescription;
    }

    public void setFactoryDescription(String factoryDescription) {
        this.factoryDescription = factoryDescription;
    }

    public boolean isIncludeInMinimumCalc() {
        return includeInMinimumCalc;
    }

    public void setIncludeInMinimumCalc(boolean includeInMinimumCalc) {
        this.includeInMinimumCalc = includeInMinimumCalc;
    }

    public TaxGroup getTaxGroup() {
        return this.taxGroup;
    }

    public void setTaxGroup(TaxGroup newTaxGroup) {
        this.taxGroup = newTaxGroup;
    }

    public ArrayList getSpecialCharges() {
        return specialCharges;
    }

    public void setSpecialCharges(ArrayList newSpecialCharges) {
        this.specialCharges = newSpecialCharges;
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

    public void setDefineTurnoverGroup(boolean defineTurnoverGroup) {
        this.defineTurnoverGroup = defineTurnoverGroup;
    }

    public boolean isDefineTurnoverGroup() {
        return defineTurnoverGroup;
    }

    public boolean isDefineSpecialCharge() {
        return defineSpecialCharge;
    }

    public void setDefineSpecialCharge(boolean defineSpecialCharge) {
        this.defineSpecialCharge = defineSpecialCharge;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setSuppressPrinting(int suppressPrinting) {
        this.suppressPrinting = suppressPrinting;
    }

    public int getSuppressPrinting() {
        return suppressPrinting;
    }

    /**
     * The parent class resets its own state first; the fields of this class are reset after it.
     * EANNumber is not touched here.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        this.type = 0;
        this.taxType = 0;
        factoryDescription = "";
        includeInMinimumCalc = false;

        dbFlag = ' ';
        taxGroup = null;
        specialCharges = null;

        turnoverGroup = null;
        defineTurnoverGroup = false;
        defineSpecialCharge = false;
        suppressPrinting = 0;
        subType = null;
        includePOCheck = false;
    }

    /**
     * Builds a new list holding the same SpecialCharge objects, so adding to or removing from the
     * copy's list does not change this object's list, while the charges themselves are shared. A
     * null list stays null, and subType is not handled here.
     */
    public PersistentObject makeCopy() {
        InvoiceLineType aCopy = (InvoiceLineType) super.makeCopy();

        Iterator iterator = null;

        ArrayList copySpecialCharges = null;
        if (this.specialCharges != null) {
            copySpecialCharges = new ArrayList();
            iterator = this.specialCharges.iterator();
            while (iterator.hasNext()) {
                // The cast throws ClassCastException if the list holds anything other than a
                // SpecialCharge.
                copySpecialCharges.add((SpecialCharge) iterator.next());
            }
        }
        aCopy.setSpecialCharges(copySpecialCharges);

        return aCopy;
    }

    /**
     * Builds a text such as ",2 specialCharges( [0]=(5/X) [1]=(7/Y))" for each child list. If an
     * exception occurs, the stack trace is printed and the string built so far is returned, or
     * null if the first assignment had not finished.
     */
    public String toString() {
        String result = null;
        try {
            result = "InvoiceLineType: ID=" + getID() + ",type=" + this.type + ",factoryDescription=" + factoryDescription + ",includeInMinimumCalc=" + includeInMinimumCalc + ",dbFlag=" + dbFlag
                    + ",defineSpecialCharge=" + this.defineSpecialCharge + ",defineTurnoverGroup=" + this.defineTurnoverGroup
                    + ",suppressPrinting=" + this.suppressPrinting + ",turnoverGroup="
                    + (this.turnoverGroup == null ? "null" : "" + this.turnoverGroup.getID());

            if (specialCharges == null) {
                result += ",specialCharges=null";
            } else {
                result += "," + specialCharges.size() + " specialCharges(";
                for (int i = 0; i < specialCharges.size(); i++) {
                    SpecialCharge sc = (SpecialCharge) specialCharges.get(i);
                    result += " [" + i + "]=(" + sc.getID() + "/" + sc.getCode() + ")";
                }
                result += ")";
            }

            if (subType == null) {
                result += ",subType=null";
            } else {
                result += "," + subType.size() + " subType(";
                for (int i = 0; i < subType.size(); i++) {
                    InvoiceLineSubType sc = (InvoiceLineSubType) subType.get(i);
                    result += " [" + i + "]=(" + sc.getID() + "/" + sc.getCode() + ")";
                }
                result += ")";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setSubType(ArrayList subType) {
        this.subType = subType;
    }

    public ArrayList getSubType() {
        return subType;
    }

    public void setIncludePOCheck(boolean includePOCheck) {
        this.includePOCheck = includePOCheck;
    }

    public boolean isIncludePOCheck() {
        return includePOCheck;
    }

}
