/*
 * Holds one on-site stock adjustment for a product list at a distribution point. It records an
 * origin code, a date, a quantity and a reference, plus a system count, an inventory count, a
 * difference, an invoice number and a balance. Both constructors funnel into fillDefaultValues, so
 * every new instance starts with today's date, an empty reference and an invoice number of -999.
 * Java serialization is customised: the date is transient and travels as a long written after the
 * default fields, and readObject reads it back in that same order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class OnSiteInventoryAdjustment extends PersistentObject{
    /**
     * Each of these string values equals the name of one of the fields below.
     */
    public static final String PRODUCTLISTPERDISTRIBPOINT = "productListPerDistribPoint";
    public static final String ORIGIN = "origin";
    public static final String INVENTORYDATE = "inventoryDate";
    public static final String QUANTITY = "quantity";
    public static final String REFERENCE = "reference";
    
    /**
     * Codes stored in the origin field; 8 is not among them. fillDefaultValues sets origin to 0,
     * which matches none of them, so a fresh object carries no listed origin until setOrigin is
     * called.
     */
    public static final int ORIGIN_MANUAL_CORRECTION = 1;
    public static final int ORIGIN_DELIVERYNOTE = 2;
    public static final int ORIGIN_CORRECTIONTICKET = 3;
    public static final int ORIGIN_SOILCOUNT = 4;
    public static final int ORIGIN_INSCAN = 5;
    public static final int ORIGIN_STRAIGHTEVENRETURN = 6;
    public static final int ORIGIN_ONSITEINVENTORYCHECK = 7;
    public static final int ORIGIN_CONVERSION = 9;
    public static final int ORIGIN_SHORTAGE_AT_DELIVERY = 10;
    public static final int ORIGIN_REJECTED_AT_DELIVERY = 11;
    public static final int ORIGIN_ALLOCATION = 12;
    
    private ProductListPerDistributionPoint productListPerDistribPoint;
    private int origin;
    
    // serialized manually as a long in writeObject/readObject
    private transient Date inventoryDate;
    private int quantity;
    private String reference;
    
    /**
     * systemCount is a primitive that reads 0 when unset, while inventoryCount and difference are
     * Integer and stay null until set. fillDefaultValues leaves all three, and balance, as they
     * are.
     */
    private int systemCount;
    private Integer inventoryCount;
    private Integer difference;
    
    private long invoiceNumber;
    private int balance;

    
    
    
    /**
     * Delegates with id -1, so every new instance still passes through fillDefaultValues.
     */
    public OnSiteInventoryAdjustment() {
        this(-1L);
    }
    
    public OnSiteInventoryAdjustment(long id){
        super(id);
        fillDefaultValues();
    }
    /**
     * @return Returns the productListPerDistribPoint.
     */
    public ProductListPerDistributionPoint getProductListPerDistribPoint() {
        return productListPerDistribPoint;
    }
    /**
     * @param productListPerDistribPoint The productListPerDistribPoint to set.
     */
    public void setProductListPerDistribPoint(
    		ProductListPerDistributionPoint productListPerDistribPoint) {
        this.productListPerDistribPoint = productListPerDistribPoint;
    }
    /**
     * @return Returns the origin.
     */
    public int getOrigin() {
        return origin;
    }
    /**
     * @param origin The origin to set.
     */
    public void setOrigin(int origin) {
        this.origin = origin;
    }
    /**
     * @return Returns the inventoryDate.
     */
    public Date getInventoryDate() {
        return inventoryDate;
    }
    /**
     * @param inventoryDate The inventoryDate to set.
     */
    public void setInventoryDate(Date inventoryDate) {
        this.inventoryDate = inventoryDate;
    }
    /**
     * @return Returns the quantity.
     */
    public int getQuantity() {
        return quantity;
    }
    /**
     * @param quantity The quantity to set.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    /**
     * @return Returns the reference.
     */
    public String getReference() {
        return reference;
    }
    /**
     * @param reference The reference to set.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }
    
    /**
     * Resets the core fields. inventoryDate becomes the current moment as a java.sql.Date, and
     * invoiceNumber becomes -999, the same value the packing-note table helper turns into an empty
     * cell. Fields not listed keep their values, so calling this on a used object is only a
     * partial reset.
     */
    public void fillDefaultValues() {
        productListPerDistribPoint=null;
        origin=0;
        inventoryDate=new Date(System.currentTimeMillis());
        quantity=0;
        reference="";  
        invoiceNumber = -999;
    }
    
    /**
     * @return Returns the systemCount.
     */
    public int getSystemCount() {
        return systemCount;
    }
    /**
     * @param systemCount The systemCount to set.
     */
    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }
    /**
     * @return Returns the difference.
     */
    public Integer getDifference() {
        return difference;
    }
    /**
     * @param difference The difference to set.
     */
    public void setDifference(Integer difference) {
        this.difference = difference;
    }
    /**
     * @return Returns the inventoryCount.
     */
    public Integer getInventoryCount() {
        return inventoryCount;
    }
    /**
     * @param inventoryCount The inventoryCount to set.
     */
    public void setInventoryCount(Integer inventoryCount) {
        this.inventoryCount = inventoryCount;
    }
    
    /**
     * Adds nothing to the superclass copy. The cast requires super.makeCopy() to return an
     * OnSiteInventoryAdjustment; otherwise a ClassCastException is thrown.
     */
    public PersistentObject makeCopy() {
		OnSiteInventoryAdjustment onsiteinventoryadjustment=(OnSiteInventoryAdjustment)super.makeCopy();
		
		return onsiteinventoryadjustment;
    }
    
    /**
     * Shows the linked product list only by its ID, or "null" when unset, and leaves out the
     * counts, invoice number and balance.
     */
    public String toString() {

        return "OnSiteInventoryAdjustment: ID="+getID()
                +",productListPerDistribPoint="+(productListPerDistribPoint==null?"null":String.valueOf(productListPerDistribPoint.getID()))
                +",origin="+origin         
                +",quantity="+quantity
                +",date="+inventoryDate
                +",reference="+reference;
    }

    /**
     * inventoryDate is transient, so it is appended as one long after the default fields;
     * readObject must read in exactly this order.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject(); 

		s.writeLong(ABSUtil.fromDateToLong(inventoryDate));
   }
	
  /**
   * Mirrors writeObject: it reads the default fields first, then the long holding the date, which
   * ABSUtil converts back into inventoryDate.
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		
		s.defaultReadObject();		
		 
		inventoryDate = ABSUtil.fromLongToDate(s.readLong());		
	}

	/**
	 * Stays -999, as set by fillDefaultValues, until this is called.
	 */
	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public int getBalance() {
		return balance;
	}
}
