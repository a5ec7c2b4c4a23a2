package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * The persistent object that has a price must implement this interface
 */
public interface IPOPrice extends IPOChild{
    
    /** key used by product base usage price */
    public final static String WEAREREMPPRICE="WEAREREMPPRICE";
    /** key used by product base usage price invoicing*/
    public final static String WEARERINVPRICE="WEARERINVPRICE";
    /** key used by WIR default wearer price */
    public final static String DEFAULTWEARERPRICE="DEFAULTWEARERPRICE";
    /** key used by WIR default wearer price or prescribed WIR usage price*/
    public final static String DEFAULTWEARERINVPRICE="DEFAULTWEARERINVPRICE";
    /** key used for invoice label layout price*/
    public final static String LABELLAYOUTPRICE="LABELLAYOUTPRICE";
    /** key used by customer code label layout price*/
    public final static String CUSTOMERCODELABELLAYOUTPRICE="CUSTOMERCODELABELLAYOUTPRICE";
    /** key used by customer name label layout price*/
    public final static String CUSTOMERNAMELABELLAYOUTPRICE="CUSTOMERNAMELABELLAYOUTPRICE";
    /** key used by prep charge customer price*/
    public final static String CUSTOMERPREPCHARGE="CUSTOMERPREPCHARGE";
    /** key used for emblem template layout price*/
    public final static String EMBLEMTEMPLATEPREPCHARGE="EMBLEMTEMPLATEPREPCHARGE";
    /** key used by customer insurance price*/
    public final static String CUSTOMERINSURANCEPRICE="CUSTOMERINSURANCEPRICE";
    /** key used by customer restocking fee price*/
    public final static String CUSTOMERRESTOCKINGFEEPRICE="CUSTOMERRESTOCKINGFEEPRICE";
    /** key used by supplier product price*/
    public final static String SUPPLIERPRODUCTPRICE="SUPPLIERPRODUCTPRICE";
    /** key used by customer locker rent price*/
    public final static String CUSTOMERLOCKERRENTPRICE="CUSTOMERLOCKERRENTPRICE";
    /** key used by customer locker service price*/
    public final static String CUSTOMERLOCKERSERVICEPRICE="CUSTOMERLOCKERSERVICEPRICE";
    /** key used by customer stock charge price*/
    public final static String CUSTOMERSTOCKCHARGEPRICE="CUSTOMERSTOCKCHARGEPRICE";
    /** key used by customer label layout price for pwb*/
    public final static String CUSTOMERLABELLAYOUTPRICE_PWB="CUSTOMERLABELLAYOUTPRICE_PWB";
    /** key used by customer service costs per price*/
    public final static String CUSTOMERSERVICECOSTSPRICE="CUSTOMERSERVICECOSTSPRICE";
    /** key used by product link plant costs per price*/
    public final static String PLPCSERVICECOSTSPRICE="PLPCSERVICECOSTSPRICE";
    /** key used by customer reissue service costs per price*/
    public final static String CUSTOMERREISSUEPRICE="CUSTOMERREISSUEPRICE";
    /** key used by customer special charge price*/
    public final static String CUSTOMERSPECIALCHARGEPRICE="CUSTOMERSPECIALCHARGEPRICE";
    /** key used by customer cost reporting price*/
    public final static String CUSTOMERCOSTREPORTINGPRICE="CUSTOMERCOSTREPORTPRICE";

    /** key used for patched labels on customer level*/
    public final static String CUSTOMERLABELLAYOUTPRICE_PWB_PATCHING="CUSTOMERLABELLAYOUTPRICE_PWB_PATCHING";
    
    /** key used by invoice line budget price*/
    public final static String CUSTOMERBUDGETPRICE="CUSTOMERBUDGETPRICE";
    
    /**
     * Get the start date of the price
     * @return the start date
     */    
    public Date getStartDate();
    
    /**
     * Set the start date of the price
     * @param possibleDate start date
     */
    public void setStartDate(Date possibleDate);
    
    
    /**
     * Get the price
     * @return the price
     */    
    public double getPrice();
    
    /**
     * Set the price
     * @param possiblePrice the value to be set
     */
    public void setPrice(double possiblePrice);

    
    /**
     * Get the parent price object value
     * @return the parent price object type
     */    
    public PersistentObject getParentPriceObject();
    
    /**
     * Set the parent price object type
     * @param possibleParentPriceObject the parent price object
     */
    public void setParentPriceObject(PersistentObject possibleParentPriceObject); 

    /**
     * Get the ID
     * @return the ID
     */    
    public long getID();

    /**
     * Set the ID
     * @param possibleID the ID
     */
    public void setID(long possibleID);

    /**
     * Get the systemUser ID
     * @return the systemUser ID
     */    
    public long getSystemUserID();

    /**
     * Set the systemUser ID
     * @param possibleSystemUserID the systemUser ID
     */
    public void setSystemUserID(long possibleSystemUserID);

    /** get the timestamp
     * @return timestamp */
    
    public Timestamp getTimestamp();
    
    /** set the timestamp 
     * @param timestamp timestamp */
    
    public void setTimestamp(Timestamp timestamp);
    
}
