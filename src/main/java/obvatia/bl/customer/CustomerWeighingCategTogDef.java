package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TurnoverGroup;

/**
 * CLASS: CustomerWeighingCategTogDef
 *
 * PURPOSE: This class stores a percentage for a given weighing category for a given turnover group
 * abstracted for the customer
 *
 */
public class CustomerWeighingCategTogDef 
    extends PersistentObject implements IPOChild
{
    //
    // CONSTANTS
    //
    public static final String WEIGHINGCATEGORYPERCUSTOMER = "weighingCategoryPerCustomer";
    /**
     * These constants hold the property names used to refer to the fields. Each must keep matching
     * its field name.
     */
    public static final String TURNOVERGROUP = "turnoverGroup";
    public static final String PERCENTAGE = "percentage";
    
    //
    // CLASS VARIABLES
    //
    private WeighingCategoryPerCustomer weighingCategoryPerCustomer;
    private TurnoverGroup turnoverGroup;
    /**
     * This is kept as a plain double, with no range check in this class.
     */
    private double percentage;
    
    // Accounting fields
    private char dbFlag;
    
    //
    // CONSTRUCTORS
    //
    
    /**
     * Constructor: CustomerWeighingCategTogDef 
     *
     * PURPOSE : Default Constructor
     */
    public CustomerWeighingCategTogDef ()
    {
        // An id of -1 is passed to mark an object that has no assigned id yet.
        this(-1);
    }
    
    /**
     * Constructor: CustomerWeighingCategTogDef
     *
     * PURPOSE : Constructor with known id
     *
     * @param id long required
     */
    public CustomerWeighingCategTogDef (long id)
    {
        super(id);
        // This resets every field after the super constructor, so a new object always starts with
        // dbFlag 'X' and percentage 0.
        this.fillDefaultValues();
    }

    /**
     * Get the weighingCategoryPerCustomer for which the percentage is defined
     * @return weighingCategoryPerCustomer
     */
    public WeighingCategoryPerCustomer getWeighingCategoryPerCustomer() 
    {
        return weighingCategoryPerCustomer;
    }

    /**
     * Set the weighingCategoryPerCustomer
     * @param weighingCategoryPerCustomer
     */
    public void setWeighingCategoryPerCustomer(WeighingCategoryPerCustomer weighingCategoryPerCustomer) 
    {
        this.weighingCategoryPerCustomer = weighingCategoryPerCustomer;
    }

    /**
     * Get the turnoverGroup for which the percentage is defined
     * @return turnoverGroup
     */
    public TurnoverGroup getTurnoverGroup() 
    {
        return turnoverGroup;
    }

    /**
     * Set the turnoverGroup
     * @param turnoverGroup
     */
    public void setTurnoverGroup(TurnoverGroup turnoverGroup) 
    {
        this.turnoverGroup = turnoverGroup;
    }

    /**
     * Get the percentage for which the weighingcategory is part of the turnover group
     * @return percentage
     */
    public double getPercentage() 
    {
        return percentage;
    }

    /**
     * Set the percentage
     * @param percentage
     */
    public void setPercentage(double percentage) 
    {
        // Any value is accepted, including negatives and values over 100.
        this.percentage = percentage;
    }

    /**
     * This default dbFlag of 'X' differs from the 0 that CustomersPerCluster uses. Code that
     * checks flags must allow for both.
     */
    public void fillDefaultValues() 
    {
        weighingCategoryPerCustomer = null;
        turnoverGroup = null;
        percentage = 0;
        dbFlag = 'X';
    }

    public PersistentObject makeCopy() 
    {
        // This adds no field handling of its own, so the copy holds whatever super.makeCopy
        // carries over.
        CustomerWeighingCategTogDef copy = (CustomerWeighingCategTogDef)super.makeCopy();
        return copy;
    }

    public String toString() 
    {
        // There is no separator before "dbFlag", so the output reads, for example,
        // "percentage=12.5dbFlag X".
        return ("CustomerWeighingCategTogDef: " +
                "ID=" + getID() + "," +
                "weighingCategoryPerCustomer="+(weighingCategoryPerCustomer==null?"null":(String.valueOf(weighingCategoryPerCustomer.getID()))) + "," +
                "turnoverGroup="+(turnoverGroup==null?"null":(String.valueOf(turnoverGroup.getID()))) + "," +
                "percentage="+percentage + 
                "dbFlag " + dbFlag);
    }
    
    public char getDbFlag() 
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) 
    {
        this.dbFlag = dbFlag;
    }

    /*
     * Returns the ID of the turnover group, or -1 when no turnover group is set
     */
    public long getID() 
    {
        // This overrides the persistent id with the turnover group's id. Two entries for the same
        // turnover group therefore report the same getID, and the id passed to the constructor is
        // never returned.
        if (turnoverGroup != null) {
            return turnoverGroup.getID();
        }
        else {
            // -1 is returned whenever no turnover group is set, including on a freshly built
            // object.
            return -1;
        }
    }
}
