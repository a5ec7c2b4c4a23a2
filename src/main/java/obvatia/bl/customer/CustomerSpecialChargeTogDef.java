/*
 * Links a customer, a special charge and a turnover group with a percentage, as one persistent
 * child record. Both constructors end in fillDefaultValues, which clears the three links and the
 * percentage, and the no-argument form passes ID -1. The links are held as whole objects, but
 * toString prints only their IDs and writes null for any link that is unset.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.SpecialCharge;
import obvatia.bl.billing.TurnoverGroup;

public class CustomerSpecialChargeTogDef extends PersistentObject implements IPOChild {

    /**
     * customer
     */
    private Customer customer;
    public static final String CUSTOMER = "customer";

    /**
     * special charge
     */
    private SpecialCharge specialCharge;
    public static final String SPECIALCHARGE = "specialCharge";

    /**
     * turnover group
     */
    private TurnoverGroup turnoverGroup;
    public static final String TURNOVERGROUP = "turnoverGroup";

    /**
     * percentage
     */
    private double percentage;
    public static final String PERCENTAGE = "percentage";


    /**
     * Has no initializer and fillDefaultValues does not set it, so a new record holds the char
     * zero value until setDbFlag is called.
     */
    private char dbFlag;

    public CustomerSpecialChargeTogDef() {
        this(-1);
    }

    public CustomerSpecialChargeTogDef(long ID_) {
        super(ID_);
        fillDefaultValues();
    }

    /**
     * @return Returns the customer.
     */
    public Customer getCustomer() {
        return customer;
    }
    /**
     * @param customer The customer to set.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }


    /**
     * @return Returns the specialCharge.
     */
    public SpecialCharge getSpecialCharge() {
        return specialCharge;
    }
    /**
     * @param specialCharge The specialCharge to set.
     */
    public void setSpecialCharge(SpecialCharge specialCharge) {
        this.specialCharge = specialCharge;
    }


    /**
     * @return Returns the turnoverGroup.
     */
    public TurnoverGroup getTurnoverGroup() {
        return turnoverGroup;
    }
    /**
     * @param turnoverGroup The turnoverGroup to set.
     */
    public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
        this.turnoverGroup = turnoverGroup;
    }

    /**
     * @return Returns the percentage.
     */
    public double getPercentage() {
        return percentage;
    }
    /**
     * @param percentage The percentage to set.
     */
    public void setPercentage(double percentage) {
        // Stored as given with no range check, so negative values or values above 100 pass
        // through.
        this.percentage = percentage;
    }

    /**
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues() {
        // The db flag and the ID keep their values, so calling this on a loaded record clears only
        // its data fields.
        this.customer = null;
        this.specialCharge = null;
        this.turnoverGroup = null;
        this.percentage = 0;
    }

    /**
     * @see obvatia.bl.PersistentObject#makeCopy()
     */
    public PersistentObject makeCopy() {
        // The cast assumes PersistentObject.makeCopy returns an object of this class; any other
        // class would throw ClassCastException here.
        CustomerSpecialChargeTogDef placeHolder = (CustomerSpecialChargeTogDef) super.makeCopy();
        return placeHolder;
    }

    /*
     * String representation
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // Example: with customer 7, no special charge, turnover group 3 and percentage 2.5, the
        // text ends with customer=7,specialCharge=null,turnoverGroup=3,percentage=2.5.
        sb.append("CustomerSpecialChargeTogDef: ID="+getID()
        			+",customer="+(customer==null?"null":String.valueOf(customer.getID()))
        			+",specialCharge="+(specialCharge==null?"null":String.valueOf(specialCharge.getID()))
        			+",turnoverGroup="+(turnoverGroup==null?"null":String.valueOf(turnoverGroup.getID()))
        			+",percentage="+percentage);

        return sb.toString();
    }

    /**
     * @return Returns the dbFlag.
     */
    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * @param dbFlag The dbFlag to set.
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
