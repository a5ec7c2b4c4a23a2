/*
 * Records, for one truck, a product and size with three quantities held in the truck (standard,
 * virtual and variation), plus a base-line type and a link to a base-line table row. Constructors
 * reset every field except baseLineTable through fillDefaultValues, so a new reload starts
 * unprocessed with zero quantities. Otherwise the class only stores and returns values; makeCopy
 * adds nothing to the parent's copy and toString shows the ID alone.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class TruckReload extends PersistentObject {

    /**
     * Field-name keys for the three references; PICKLISTLINE and PICKLISTLINEAS do not match any
     * field name of this class.
     */
    public static final String TRUCK = "truck";
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
    public static final String PICKLISTLINE = "PICKLISTLINE";
    public static final String PICKLISTLINEAS = "PICKLISTLINEAS";

    /**
     * Intended values for baseLineType; setBaseLineType itself accepts any int without checking it
     * against these.
     */
    public static final int NOT_PROCESSED_YET = 0;
    public static final int PROCESSED_BY_PICK_LIST_LINE_ACTIVE_STOCK = 1;
    public static final int PROCESSED_BY_PICK_LIST_LINE_PASSIVE_STOCK = 2;

    private Truck truck;
    private Product product;
    private SizeDefinition sizeDefinition;
    private int standardQtyInTruck;
    private int virtualQtyInTruck;
    private int variationQtyInTruck;
    private int baseLineType;
    /**
     * Boxed Long so an absent link can be stored as null, which is also the default.
     */
    private Long baseLineTableLinkID;
    private String baseLineTable;

    public TruckReload() {
        this(-1);
    }

    public TruckReload(long id) {
        super(id);
        fillDefaultValues();
    }

    public void fillDefaultValues() {
        truck = null;
        product = null;
        sizeDefinition = null;
        standardQtyInTruck = 0;
        virtualQtyInTruck = 0;
        variationQtyInTruck = 0;
        // A new reload is NOT_PROCESSED_YET (0) until setBaseLineType moves it to 1 or 2.
        baseLineType = NOT_PROCESSED_YET;
        // baseLineTable is not reset here; on a freshly constructed object it is null by Java
        // default, but a later call keeps whatever value it held.
        baseLineTableLinkID = null;
    }

    public PersistentObject makeCopy() {
        TruckReload copy = (TruckReload) super.makeCopy();
        return copy;
    }

    public String toString() {
        return "TruckReload: " + "ID=" + this.getID() + "";
    }

    public void setTruck(Truck truck) {
        this.truck = truck;
    }

    public Truck getTruck() {
        return this.truck;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return this.product;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public SizeDefinition getSizeDefinition() {
        return this.sizeDefinition;
    }

    public void setStandardQtyInTruck(int standardQtyInTruck) {
        this.standardQtyInTruck = standardQtyInTruck;
    }

    public int getStandardQtyInTruck() {
        return this.standardQtyInTruck;
    }

    public void setVirtualQtyInTruck(int virtualQtyInTruck) {
        this.virtualQtyInTruck = virtualQtyInTruck;
    }

    public int getVirtualQtyInTruck() {
        return this.virtualQtyInTruck;
    }

    public void setVariationQtyInTruck(int variationQtyInTruck) {
        this.variationQtyInTruck = variationQtyInTruck;
    }

    public int getVariationQtyInTruck() {
        return this.variationQtyInTruck;
    }

    public int getBaseLineType() {
        return this.baseLineType;
    }

    public void setBaseLineType(int baseLineType) {
        this.baseLineType = baseLineType;
    }

    public Long getBaseLineTableLinkID() {
        return this.baseLineTableLinkID;
    }

    public void setBaseLineTableLinkID(Long baseLineTableLinkID) {
        this.baseLineTableLinkID = baseLineTableLinkID;
    }

    public String getBaseLineTable() {
        return this.baseLineTable;
    }

    public void setBaseLineTable(String baseLineTable) {
        this.baseLineTable = baseLineTable;
    }

}
