/*
 * Holds a fixed purchase price for a supplier product from a start date, plus an integer
 * useForPriceCopy value that this class only stores and prints. It serves as an IPOPrice: getPrice
 * and setPrice go through the purchasePrice accessors, and the parent price object is the owning
 * SupplierProduct. The start date is transient and is serialized by hand as a long after the
 * default fields, then read back in the same order.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Supplier purchase prices.
 * Valid from date with fixed price.
 * <br>
 * In a Dutch context: "Inkoopprijzen bij een leverancier"
 */
public class SupplierProductPrice extends PersistentObject
        implements IPOPrice {

    /**
     * Field name.
     */
    public static final String SUPPLIERPRODUCT = "supplierProduct";
    /**
     * Field name.
     */
    public static final String STARTDATE = "startDate";
    /**
     * Field name.
     */
    public static final String PURCHASEPRICE = "purchasePrice";

    private SupplierProduct supplierProduct;
    private transient Date startDate;
    private double purchasePrice;
    private char dbFlag;
    /**
     * Reset to 0 by fillDefaultValues; no method in this class acts on its value beyond getting,
     * setting and printing it.
     */
    private int useForPriceCopy;

    // ***********************************************************
    // Constructors
    // ***********************************************************
    public SupplierProductPrice() {
        this(-1);
    }

    public SupplierProductPrice(long id) {
        // The price passed here is replaced by fillDefaultValues on the next line, so this
        // constructor always yields a price of 0.0 and a dbFlag of ' '.
        this(id, 0);
        fillDefaultValues();
    }

    public SupplierProductPrice(long id, double price) {
        super(id);
        purchasePrice = price;
    }

    // ***********************************************************
    // Getters & setters for public properties
    // ***********************************************************
    public SupplierProduct getSupplierProduct() {
        return supplierProduct;
    }

    public void setSupplierProduct(SupplierProduct supplierProduct) {
        this.supplierProduct = supplierProduct;
    }

    @Override
    public java.sql.Date getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(java.sql.Date startDate) {
        this.startDate = startDate;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    @Override
    public char getDbFlag() {
        return dbFlag;
    }

    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    @Override
    public void fillDefaultValues() {
        supplierProduct = null;
        startDate = null;
        purchasePrice = 0.0;
        dbFlag = ' ';
        useForPriceCopy = 0;
    }

    @Override
    public PersistentObject makeCopy() {
        // Adds nothing to the copy made by PersistentObject.makeCopy beyond narrowing its type.
        SupplierProductPrice copy = (SupplierProductPrice) super.makeCopy();
        return copy;
    }

    @Override
    public String toString() {
        // Prints the owner by ID only and leaves out the start date.
        return "SupplierProductPrice: ID=" + getID()
                + ",supplierProduct=" + (supplierProduct == null ? "null" : String.valueOf(supplierProduct.getID()))
                + ",purchasePrice=" + purchasePrice
                + ",useForPriceCopy=" + useForPriceCopy;
    }

    @Override
    public PersistentObject getParentPriceObject() {
        return getSupplierProduct();
    }

    @Override
    public void setParentPriceObject(PersistentObject po) {
        // A parent that is not a SupplierProduct throws ClassCastException; null clears the owner.
        setSupplierProduct((SupplierProduct) po);
    }

    @Override
    public double getPrice() {
        return getPurchasePrice();
    }

    @Override
    public void setPrice(double price) {
        setPurchasePrice(price);
    }

    /**
     * Custom serialization: the transient start date is written as a long.
     */
    private synchronized void writeObject(ObjectOutputStream s)
            throws IOException {
        s.defaultWriteObject();
        // Written after the default fields, so readObject must read the long only after
        // defaultReadObject.
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }

    /**
     * Custom deserialization: the transient start date is read back from a long.
     */
    private synchronized void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setUseForPriceCopy(int newval) {
        useForPriceCopy = newval;
    }

    public int getUseForPriceCopy() {
        return useForPriceCopy;
    }
}
