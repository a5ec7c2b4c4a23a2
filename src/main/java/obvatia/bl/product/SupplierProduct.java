package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TurnoverGroup;
import obvatia.bl.garment.IPOPrice;
import obvatia.bl.garment.QualityGrade;
import obvatia.dto.DTONumber;
import obvatia.dto.product.DTOSupplier;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A product offered by a supplier.
 * <br>
 * In a Dutch context: "Produkt bij een leverancier"
 */
public class SupplierProduct extends PersistentObject {

    /**
     * Field name.
     */
    public static final String SUPPLIER = "supplier";
    /**
     * Field name.
     */
    public static final String SUPPLIERPRODUCT_ID = "supplierProductId";
    /**
     * Field name.
     */
    public static final String SUPPLIERPRODUCTCODE = "supplierProductCode";
    /**
     * Field name.
     */
    public static final String SUPPLIERPRODUCTDESCRIPTION =
            "supplierProductDescription";
    /**
     * Field name.
     */
    public static final String SUPPLIERSIZECODE = "supplierSizeCode";
    /**
     * Field name.
     */
    public static final String DELIVERYDAYS = "deliveryDays";
    /**
     * Field name.
     */
    public static final String MINORDERQTY = "minOrderQty";
    /**
     * Field name.
     */
    public static final String BOXQUANTITY = "boxQuantity";
    /**
     * Field name.
     */
    public static final String UNIQUE = "unique";
    /**
     * Field name.
     */
    public static final String ACTIVE = "active";
    /**
     * Field name.
     */
    public static final String REMARK = "remark";
    /**
     * Field name.
     */
    public static final String PACKING = "packing";
    /**
     * Field name.
     */
    public static final String TURNOVERGROUP_ID = "turnOverGroupId";
    /**
     * Field name.
     */
    public static final String PRODUCTCODE = "productCode";
    /**
     * Field name.
     */
    public static final String PRODUCTDESCRIPTION = "productDescription";
    /**
     * Field name.
     */
    public static final String SIZECODE = "sizeCode";
    /**
     * Field name.
     */
    public static final String SIZEDESCRIPTION = "sizeDescription";
    /**
     * Field name.
     */
    public static final String PURCHASEPRICE = "purchasePrice";
    /**
     * Field name.
     */
    public static final String STARTDATE = "startDate";
    /**
     * Each option
     */
    public static final int OPTION_EACH = 0;
    /**
     * Box option
     */
    public static final int OPTION_BOX = 1;
    /**
     * Case option
     */
    public static final int OPTION_CASE = 2;
    /**
     * Dozen option
     */
    public static final int OPTION_DOZEN = 3;

    /**
     * Holds either a Supplier or a DTOSupplier. getSupplier casts a non-Supplier value to
     * DTOSupplier, so any other type stored here through setFields makes that call throw
     * ClassCastException.
     */
    private PersistentObject supplier; /* Supplier or DTOSupplier */
    private String supplierProductCode;
    private String supplierProductDescription;
    private String supplierSizeCode;
    private long deliveryDays;
    private long minOrderQty;
    private long boxQuantity;
    private boolean unique;
    private boolean active;
    private String remark;
    private ArrayList allPurchasePrices;
    /**
     * This price is the fallback that getVolumeDiscountPriceForQuantity returns when no volume
     * tier matches and null was not requested.
     */
    private IPOPrice actualPrice;
    private boolean isPreferedSupplier;
    /**
     * The list is expected to hold SupplierProdVolumeDiscountPrice objects sorted by fromQuantity,
     * highest first. The lookup returns the first match, so a different order gives a tier that is
     * too low.
     */
    private ArrayList allVolumeDiscountPrices;
    private ArrayList allProductSizes;
    private int packing;
    /**
     * Holds either a TurnoverGroup or a DTONumber. getTurnoverGroup casts any other type to
     * DTONumber, which throws ClassCastException.
     */
    private PersistentObject turnoverGroup; /* TurnoverGroup or DTONumber */
    private int transportchargepercentage;
    private QualityGrade qualityGrade;
    private long calculatedQty;
    /**
     * Whether this is an alternative supplier rather than the primary one.
     */
    private boolean alternativeSupplier;
    /**
     * The start date of this supplier product.
     */
    private transient java.sql.Date startDate;
    /**
     * Priority of the supplier.
     */
    private int prio;

    // ***********************************************************
    // Constructors
    // ***********************************************************
    public SupplierProduct() {
        this(-1);
    }

    public SupplierProduct(long id) {
        this(id, true);
    }

    /**
     * With useFillDefault false, fields keep Java defaults: strings and lists are null, not "".
     * Callers must then set every field they read.
     */
    public SupplierProduct(long id, boolean useFillDefault) {
        super(id);
        if (useFillDefault) {
            fillDefaultValues();
        }
    }

    /**
     * Only the listed fields are set. Prices, sizes, turnover group, start date, quality grade and
     * priority keep their current values.
     */
    public void setFields(String suppProdCode, String suppProdDesc,
            String suppSizeCode, long delDays, long minOrderQty,
            long boxQuantity, boolean isUnique, boolean isActive, String remark,
            PersistentObject supplier /* Supplier */, int packing, int transportChargePercentage) {

        this.supplierProductCode = suppProdCode;
        this.supplierProductDescription = suppProdDesc;
        this.supplierSizeCode = suppSizeCode;
        this.deliveryDays = delDays;
        this.minOrderQty = minOrderQty;
        this.boxQuantity = boxQuantity;
        this.unique = isUnique;
        this.active = isActive;
        this.remark = remark;
        this.supplier = supplier;
        this.packing = packing;
        this.transportchargepercentage = transportChargePercentage;
    }

    // ***********************************************************
    // Getters & setters for public properties
    // ***********************************************************
    /**
     * Returns the actual supplier, resolving a DTO when needed.
     */
    public Supplier getSupplier() {
        return getSupplier(true);
    }

    /**
     * @param useDto When false will not use PersistentDTO objects but return null.
     * @return The actual supplier.
     */
    public Supplier getSupplier(boolean useDto) {
        // A null supplier gives null whatever useDto says.
        if (supplier == null) {
            return null;
        }
        if (supplier instanceof Supplier) {
            return ((Supplier) supplier);
        }
        // Resolving goes through the DTO's own getSupplier; with useDto false a DTO-held supplier
        // reads as null.
        if (useDto) {
            return ((DTOSupplier) supplier).getSupplier();
        }
        return null;
    }

    /**
     * Returns Supplier when available as DTO.
     */
    public Supplier getDTOSupplier() {
        // Returns null when the supplier is a real Supplier or is null, so only the DTO form is
        // resolved here.
        if (supplier instanceof DTOSupplier) {
            return ((DTOSupplier) supplier).getSupplier();
        }
        return null;
    }

    public void setSupplier(PersistentObject supplier) {
        // Null clears the field. A value that is neither Supplier nor DTOSupplier leaves the
        // previous supplier unchanged.
        if (supplier == null) {
            this.supplier = null;
        }
        if (supplier instanceof Supplier) {
            this.supplier = (Supplier) supplier;
        }
        if (supplier instanceof DTOSupplier) {
            this.supplier = (DTOSupplier) supplier;
        }
    }

    public String getSupplierProductCode() {
        return supplierProductCode;
    }

    public void setSupplierProductCode(String supplierProductCode) {
        this.supplierProductCode = supplierProductCode;
    }

    public String getSupplierProductDescription() {
        return supplierProductDescription;
    }

    public void setSupplierProductDescription(String supplierProductDescription) {
        this.supplierProductDescription = supplierProductDescription;
    }

    public String getSupplierSizeCode() {
        return supplierSizeCode;
    }

    public void setSupplierSizeCode(String supplierSizeCode) {
        this.supplierSizeCode = supplierSizeCode;
    }

    public long getDeliveryDays() {
        return deliveryDays;
    }

    public void setDeliveryDays(long deliveryDays) {
        this.deliveryDays = deliveryDays;
    }

    public long getMinOrderQty() {
        return minOrderQty;
    }

    public void setMinOrderQty(long minOrderQty) {
        this.minOrderQty = minOrderQty;
    }

    public long getBoxQuantity() {
        return boxQuantity;
    }

    public void setBoxQuantity(long boxQuantity) {
        this.boxQuantity = boxQuantity;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public java.util.ArrayList getAllPurchasePrices() {
        return allPurchasePrices;
    }

    public void setAllPurchasePrices(java.util.ArrayList allPurchasePrices) {
        this.allPurchasePrices = allPurchasePrices;
    }

    public java.util.ArrayList getAllVolumeDiscountPrices() {
        return allVolumeDiscountPrices;
    }

    public void setAllVolumeDiscountPrices(java.util.ArrayList allVolumeDiscountPrices) {
        this.allVolumeDiscountPrices = allVolumeDiscountPrices;
    }

    /**
     * Returns the actual turnover group, resolving a DTO when needed.
     */
    public TurnoverGroup getTurnoverGroup() {
        return getTurnoverGroup(true);
    }

    /**
     * @param useDto When false will not use PersistentDTO objects but return null.
     * @return The actual turnover group.
     */
    public TurnoverGroup getTurnoverGroup(boolean useDto) {
        if (turnoverGroup == null) {
            return null;
        }
        if (turnoverGroup instanceof TurnoverGroup) {
            return ((TurnoverGroup) turnoverGroup);
        }
        if (useDto) {
            return ((DTONumber) turnoverGroup).getTurnoverGroup();
        }
        return null;
    }

    public void setTurnoverGroup(PersistentObject turnoverGroup) {
        // Null clears the field. A value that is neither TurnoverGroup nor DTONumber leaves the
        // previous group unchanged.
        if (turnoverGroup == null) {
            this.turnoverGroup = null;
        }
        if (turnoverGroup instanceof TurnoverGroup) {
            this.turnoverGroup = (TurnoverGroup) turnoverGroup;
        }
        if (turnoverGroup instanceof DTONumber) {
            this.turnoverGroup = (DTONumber) turnoverGroup;
        }
    }

    /**
     * Sets the packing ie. OPTION_EACH, OPTION_BOX, OPTION_CASE or OPTION_DOZEN.
     */
    public void setPacking(int option) {
        packing = option;
    }

    public int getPacking() {
        return packing;
    }

    public int getTransportchargepercentage() {
        return transportchargepercentage;
    }

    public void setTransportchargepercentage(int transportchargepercentage) {
        this.transportchargepercentage = transportchargepercentage;
    }

    public void setQualityGrade(QualityGrade qualgrade) {
        qualityGrade = qualgrade;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setCalculatedQty(long newQty) {
        this.calculatedQty = newQty;
    }

    /**
     * Calculated quantity.
     */
    public long getCalculatedQty() {
        return calculatedQty;
    }

    public void setAlternativeSupplier(boolean alternativeSupplier) {
        this.alternativeSupplier = alternativeSupplier;
    }

    public boolean isAlternativeSupplier() {
        return alternativeSupplier;
    }

    /**
     * Get the purchase price based on a given quantity.
     * Assuming the prices are stored in the order of the quantity, highest
     * quantity first.
     *
     * @param quantity The quantity to use to determine which of the volume
     * prices to use.
     * @param returnNullIfNotFound When true, null is returned when there
     * is no price available that matches the given quantity. When false, the
     * actual price is returned.
     * @return The purchase price to use, may be null if there are no
     * prices at all.
     */
    public IPOPrice getVolumeDiscountPriceForQuantity(double quantity, boolean returnNullIfNotFound) {
        // No list at all behaves like no matching tier.
        if (allVolumeDiscountPrices == null) {
            return (returnNullIfNotFound ? null : getActualPrice());
        }

        SupplierProdVolumeDiscountPrice volumeDiscount;
        // Example: active tiers from 100, 50 and 10 in that order. Quantity 60 returns the tier
        // from 50, and quantity 100 returns the tier from 100. Quantity 5 matches nothing and
        // falls through to the actual price, or to null.
        for (int i = 0; i < allVolumeDiscountPrices.size(); i++) {
            volumeDiscount = (SupplierProdVolumeDiscountPrice) allVolumeDiscountPrices.get(i);
            // Inactive tiers are skipped, so the next lower active tier applies instead.
            if (volumeDiscount.isActive() && volumeDiscount.getQuantity() <= quantity) {
                return volumeDiscount;
            }
        }
        // or returning the default price as we don't have
        // a price for the given quantity.
        return (returnNullIfNotFound ? null : getActualPrice());
    }

    /**
     * Get the purchase price based on a given quantity.
     * Assuming the prices are stored in the order of the quantity, highest
     * quantity first.
     *
     * Calls getVolumeDiscountPriceForQuantity(double, boolean) and returns
     * the actual price if no price was found.
     *
     * @param quantity The quantity to use to determine which of the volume
     * prices to use.
     * @return The purchase price to use, may be null if there are no
     * prices at all.
     */
    public IPOPrice getVolumeDiscountPriceForQuantity(double quantity) {
        // With the actual price as fallback, the result is null only when actualPrice itself is
        // null.
        return getVolumeDiscountPriceForQuantity(quantity, false);
    }

    /**
     * Returns the actual purchase price.
     */
    public IPOPrice getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(IPOPrice price) {
        actualPrice = price;
    }

    @Override
    public void fillDefaultValues() {
        supplier = null;
        supplierProductCode = "";
        supplierProductDescription = "";
        supplierSizeCode = "";
        deliveryDays = 0;
        minOrderQty = 0;
        boxQuantity = 0;
        unique = false;
        // New supplier products start inactive, unlike volume tiers, which start active.
        // actualPrice, qualityGrade, priority and calculatedQty are not reset here.
        active = false;
        remark = "";
        allPurchasePrices = null;
        allVolumeDiscountPrices = null;
        allProductSizes = null;
        turnoverGroup = null;
        packing = 0;
        transportchargepercentage = 0;
        startDate = null;
    }

    @Override
    public PersistentObject makeCopy() {
        SupplierProduct copy = (SupplierProduct) super.makeCopy();

        // Copy volume discount stuff also
        copy.allVolumeDiscountPrices = new ArrayList();
        Iterator iter;
        IPOChild pfm;
        if (allVolumeDiscountPrices != null) {
            iter = allVolumeDiscountPrices.iterator();
            while (iter.hasNext()) {
                pfm = (IPOChild) ((PersistentObject) iter.next()).makeCopy();
                pfm.setDbFlag('I');
                copy.allVolumeDiscountPrices.add(pfm);
            }
        }

        // Copy all product sizes also.
        copy.allProductSizes = new ArrayList();
        if (allProductSizes != null) {
            iter = allProductSizes.iterator();
            while (iter.hasNext()) {
                pfm = (IPOChild) ((PersistentObject) iter.next()).makeCopy();
                pfm.setDbFlag('I');
                copy.allProductSizes.add(pfm);
            }
        }
        return copy;
    }

    @Override
    public String toString() {
        // Each volume tier is appended on its own line, so output grows with the list size.
        String volumePrices = "";
        if (allVolumeDiscountPrices == null) {
            volumePrices += ",allVolumeDiscountPrices=null";
        } else {
            volumePrices += ",allVolumeDiscountPrices.size=" + allVolumeDiscountPrices.size() + " ";
            SupplierProdVolumeDiscountPrice volumePrice;
            for (int i = 0; i < allVolumeDiscountPrices.size(); i++) {
                volumePrice = (SupplierProdVolumeDiscountPrice) allVolumeDiscountPrices.get(i);
                volumePrices += "\n volumePrice(" + i + ")=" + volumePrice;
            }
        }
        return "SupplierProduct: ID=" + getID()
                + ",supplier=" + (supplier == null ? "null" : String.valueOf(supplier.getID()))
                + ",supplierProductCode=" + supplierProductCode
                + ",supplierProductDescription=" + supplierProductDescription
                + ",supplierSizeCode=" + supplierSizeCode
                + ",deliveryDays=" + deliveryDays
                + ",minOrderQty=" + minOrderQty
                + ",boxQuantity=" + boxQuantity
                + ",unique=" + unique
                + ",active=" + active
                + ",remark=" + remark
                + volumePrices;
    }

    // Whether this is the preferred supplier of the product.
    public boolean isPreferedSupplier() {
        return isPreferedSupplier;
    }

    public void setPreferedSupplier(boolean prefSupp) {
        isPreferedSupplier = prefSupp;
    }

    public java.util.ArrayList getAllProductSizes() {
        return allProductSizes;
    }

    public void setAllProductSizes(java.util.ArrayList allProductSizes) {
        this.allProductSizes = allProductSizes;
    }

    public void addProductSize(ProductSizePerSupProduct productSizePerSupplierProduct) {
        // The list is created on first add, since fillDefaultValues leaves it null.
        if (allProductSizes == null) {
            allProductSizes = new ArrayList();
        }
        allProductSizes.add(productSizePerSupplierProduct);
    }

    /**
     * Returns the start date of this supplier product.
     */
    public java.sql.Date getStartDate() {
        return startDate;
    }

    public void setStartDate(java.sql.Date value) {
        startDate = value;
    }

    /**
     * Custom serialization: the transient start date is written as a long.
     */
    private synchronized void writeObject(ObjectOutputStream s)
            throws IOException {
        // The write order must match readObject: default fields first, then the start date as a
        // long.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }

    /**
     * Custom deserialization: the transient start date is read back from a long.
     */
    private synchronized void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        // This read must stay after defaultReadObject to stay in step with writeObject.
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Set priority.
     */
    public void setPrio(int newval) {
        prio = newval;
    }

    /**
     * Get priority.
     */
    public int getPrio() {
        return prio;
    }
}
