/*
 * Holds one tier of a supplier product's purchase price: the price that applies once an ordered
 * quantity reaches fromQuantity. Each tier also has an active switch and a start date.
 * SupplierProduct keeps these tiers in a list, and its quantity lookup walks them in list order,
 * returning the first active tier whose fromQuantity is at or below the requested quantity. The
 * generic price accessors map onto purchasePrice, and the parent accessors map onto the owning
 * SupplierProduct. The start date is transient and passes through Java serialization as a long
 * written after the default fields.
 */
package obvatia.bl.product;

import obvatia.bl.IPOActive;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Volume discount price of a supplier product: the purchase price that
 * applies from a given quantity onwards.
 * <br>
 * In a Dutch context: "Staffelkortingen"
 */
public class SupplierProdVolumeDiscountPrice extends PersistentObject
        implements IPOPrice, IPOActive {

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
    /**
     * Excluded from default serialization; writeObject and readObject carry it separately as a
     * long.
     */
    private transient Date startDate;
    private double purchasePrice;
    /**
     * Threshold tested in SupplierProduct.getVolumeDiscountPriceForQuantity: with tiers stored as
     * 100 then 50, a quantity of 60 skips the 100 tier and returns the 50 tier.
     */
    private double fromQuantity;
    /**
     * That lookup passes over inactive tiers even when their threshold matches.
     */
    private boolean active;

    private char dbFlag;

    // ***********************************************************
    // Constructors
    // ***********************************************************
    public SupplierProdVolumeDiscountPrice() {
        this(-1);
    }

    public SupplierProdVolumeDiscountPrice(long id) {
        super(id);
        // fromQuantity is not reset here, so a new object keeps the Java default 0.0. Since active
        // defaults to true, that tier matches any non-negative quantity.
        fillDefaultValues();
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
        active = true;
    }

    @Override
    public PersistentObject makeCopy() {
        SupplierProdVolumeDiscountPrice copy =
                (SupplierProdVolumeDiscountPrice) super.makeCopy();
        return copy;
    }

    @Override
    public String toString() {
        // Only the owner's ID is printed because SupplierProduct.toString prints each of its
        // tiers, so printing the whole owner here would recurse without end.
        return "SupplierProductPrice: ID=" + getID()
                + ",supplierProduct="
                + (supplierProduct == null ? "null" : String.valueOf(supplierProduct.getID()))
                + ",startDate=" + startDate
                + ",purchasePrice=" + purchasePrice
                + ",fromQuantity=" + fromQuantity
                + ",active=" + active;
    }

    @Override
    public PersistentObject getParentPriceObject() {
        return getSupplierProduct();
    }

    @Override
    public void setParentPriceObject(PersistentObject po) {
        // A parent that is not a SupplierProduct throws ClassCastException; null is stored as is
        // and clears the owner.
        setSupplierProduct((SupplierProduct) po);
    }

    @Override
    public double getPrice() {
        return purchasePrice;
    }

    @Override
    public void setPrice(double price) {
        purchasePrice = price;
    }

    public double getQuantity() {
        return fromQuantity;
    }

    public void setQuantity(double newQuantity) {
        fromQuantity = newQuantity;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean isactive) {
        active = isactive;
    }

    /**
     * Custom serialization: the transient start date is written as a long.
     */
    private synchronized void writeObject(ObjectOutputStream s)
            throws IOException {
        // The extra long must follow the default fields so that readObject can read both back in
        // the same order.
        s.defaultWriteObject();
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
}
