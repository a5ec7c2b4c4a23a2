package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

/**
 * A FreeOfChargeAdjustment contains the adjustment of a free of charge product to a distribution point.
 *
 */
public class FreeOfChargeAdjustment extends PersistentObject implements IPOChild{

    /**	Identifier for the field ProductListPerDistributionPoint relation*/
    public final static String PRODUCTLISTPERDISTRIBUTIONPOINT = "PRODUCTLISTPERDISTRIBUTIONPOINT";
    /**	Identifier for the field AdjustmentDate field*/
    public final static String ADJUSTMENTDATE = "ADJUSTMENTDATE";
        
    /**
     * Database transaction flag; starts as the char zero value since no default is set.
     */
    private char dbFlag;    
    private ProductListPerDistributionPoint productListPerDistributionPoint;
    private Date adjustmentDate;
    private int quantity;
    private String remark;
    
    /**
     * Default constructor
     */
    public FreeOfChargeAdjustment()
    {
        this(-1);
    }

    /**
     * Constructor
     * 
     * @param ID the PO ID
     */
    public FreeOfChargeAdjustment(long ID)
    {
        super(ID);
        // Defaults are applied at construction, so new objects get today's date and quantity 1.
        fillDefaultValues();
    }

    /**
     * Set default values
     * 
     */
    public void fillDefaultValues()
    {
        productListPerDistributionPoint = null;
        // The date is taken from the current time when defaults are filled, not when stored.
        adjustmentDate = new Date(Calendar.getInstance().getTime().getTime());
        quantity = 1;
        remark = null;
    }
    
    /**
     * Make a copy of the PO.
     * @return the copy
     */
    public PersistentObject makeCopy()
    {
    	// Adds nothing to the superclass copy.
    	FreeOfChargeAdjustment fca = (FreeOfChargeAdjustment) super.makeCopy();
        
        return fca;
    }
    
    public String toString()
    {
        return "FreeOfChargeAdjustment: ID=" + getID() + ",productListPerDistributionPoint=" + (productListPerDistributionPoint==null?"null":String.valueOf(productListPerDistributionPoint.getID())) + ",quantity=" + quantity + ",remark=" + remark;
    }
    
    /**
     * The adjustment date is written as a long after the default fields; readObject must read it
     * in the same place.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        // Call default serialization
        s.defaultWriteObject();

        // Do special serialization
        s.writeLong(ABSUtil.fromDateToLong(adjustmentDate));
    }

    /**
     * Restores the adjustment date from the long written by writeObject.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        // Call default deserialization 
        s.defaultReadObject();

        // Do special deserialization
        adjustmentDate = ABSUtil.fromLongToDate(s.readLong());
    }
    
    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }
    
    /**
     * Set adjustment date.
     * @param adjustmentDate The adjustment date to set.
     */
    public void setAdjustmentDate(Date adjustmentDate)
    {
        this.adjustmentDate = adjustmentDate;
    }

    /**
     * Get Adjustment date.
     * @return adjustmentDate .
     */
    public Date getAdjustmentDate()
    {
        return adjustmentDate;
    }

    /**
     * Set ProductListPerDistributionPoint.
     * @param productListPerDistributionPoint The productListPerDistributionPoint to set.
     */
    public void setProductListPerDistributionPoint(ProductListPerDistributionPoint productListPerDistributionPoint)
    {
        this.productListPerDistributionPoint = productListPerDistributionPoint;
    }

    /**
     * Get ProductListPerDistributionPoint.
     * @return the productListPerDistributionPoint .
     */
    public ProductListPerDistributionPoint getProductListPerDistributionPoint()
    {
        return productListPerDistributionPoint;
    }

    /**
     * Set quantity of items.
     * @param quantity The quantity to set.
     */
    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }
    
    /**
     * Get quantity of items.
     * @return quantity.
     */
    public int getQuantity()
    {
        return quantity;
    }    

    /**
     * Set free of charge adjustment remark.
     * @param remark The remark to set.
     */
    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    /**
     * Get free of charge adjustment remark.
     * @return remark.
     */
    public String getRemark()
    {
        return remark;
    }
}
