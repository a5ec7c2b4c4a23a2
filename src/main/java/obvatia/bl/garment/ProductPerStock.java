/*
 * Holds one stock row for a product, optionally tied to a stockroom and customer, with counts
 * split into new, used and defect across reserved, ordered, blocked, available, picked,
 * transit-in, transit-out and truck states. An instance is built one of two ways. The id
 * constructors run fillDefaultValues. The two product constructors skip it and set only product,
 * fabric, colour and supplier data, then mark the product as assigned. Stock definition items and
 * customers are lists that the add methods create on first use. All other members are plain field
 * accessors.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Supplier;

import java.util.ArrayList;

public class ProductPerStock extends PersistentObject {

    /**
     * Each of the 32 constants holds exactly the name of one field declared below. The defect
     * counts, description, size, supplier number and sdiID fields have no constant.
     */
    public static final String STOCKROOMID = "stockroomID";
    public static final String CUSTOMERID = "customerID";
    public static final String CUSTOMERNR = "customerNr";
    public static final String CUSTOMERNAME = "customerName";
    public static final String PRODUCTID = "productID";
    public static final String PRODUCTCODE = "productCode";
    public static final String PRODUCTDESCRIPTION = "productDescription";
    public static final String TOTALQTYINSTOCK = "totalQtyInStock";
    public static final String NOTCUSTOMERRELATED = "notCustomerRelated";
    public static final String CUSTOMERRELATED = "customerRelated";
    public static final String MODEL = "model";
    public static final String FABRICCODE = "fabricCode";
    public static final String COLORCODE = "colorCode";
    public static final String SUPPLIERNAME = "supplierName";
    public static final String QTYNEW = "qtyNew";
    public static final String QTYUSED = "qtyUsed";
    public static final String QTYNEWRESERVED = "qtyNewReserved";
    public static final String QTYUSEDRESERVED = "qtyUsedReserved";
    public static final String QTYNEWORDERED = "qtyNewOrdered";
    public static final String QTYUSEDORDERED = "qtyUsedOrdered";
    public static final String BLOCKEDNEW = "blockedNew";
    public static final String BLOCKEDUSED = "blockedUsed";
    public static final String AVAILABLENEW = "availableNew";
    public static final String AVAILABLEUSED = "availableUsed";
    public static final String PICKEDNEW = "pickedNew";
    public static final String PICKEDUSED = "pickedUsed";
    public static final String TRANSITINNEW = "transitInNew";
    public static final String TRANSITINUSED = "transitInUsed";
    public static final String TRANSITOUTNEW = "transitOutNew";
    public static final String TRANSITOUTUSED = "transitOutUsed";
    public static final String TRUCKNEW = "truckNew";
    public static final String TRUCKUSED = "truckUsed";

    long stockroomID;
    long customerID;
    long customerNr;
    String customerName;
    long productID;
    String productCode;
    String productDescription;
    /**
     * Each total is set on its own. Nothing here keeps totalQtyInStock equal to customerRelated
     * plus notCustomerRelated, or to any other sum.
     */
    long totalQtyInStock;
    long notCustomerRelated;
    long customerRelated;
    boolean model;
    String fabricCode;
    String colorCode;
    /**
     * fillDefaultValues resets these to "", but toString leaves them out and no constant names
     * them.
     */
    String fabricDescription;
    String colorDescription;
    String supplierName;
    /**
     * The reserved and ordered counts below keep the same new/used split, and the defect fields
     * further down add a third column to each state.
     */
    long qtyNew;
    long qtyUsed;
    long qtyNewReserved;
    long qtyUsedReserved;
    long qtyNewOrdered;
    long qtyUsedOrdered;
    /**
     * Raw list that holds Long values autoboxed by addStockDefinitionItem. It is null until the
     * first add and after every fillDefaultValues.
     */
    ArrayList stockDefinitionItems;
    Supplier supplier;
    /**
     * Raw list of Customer objects. It is null until the first addCustomer and after every
     * fillDefaultValues.
     */
    ArrayList customers;
    /**
     * Set true by fillDefaultValues and by both product constructors; only setAssignedProduct can
     * make it false.
     */
    boolean assignedProduct;
    /**
     * fillDefaultValues does not reset this field or any field below it, so a reset keeps their
     * current values. On a new instance they start at Java defaults: 0, false or null.
     */
    long blockedNew;
    long blockedUsed;
    long availableNew;
    long availableUsed;
    long pickedNew;
    long pickedUsed;
    long transitInNew;
    long transitInUsed;
    long transitOutNew;
    long transitOutUsed;
    long truckNew;
    long truckUsed;
    long stockDefect;
    long qtyDefectReserved;
    long qtyDefectOrdered;
    long blockedDefect;
    long availableDefect;
    long pickedDefect;
    long transitInDefect;
    long transitOutDefect;
    long truckDefect;
    /**
     * Set only by the ten-argument constructor or setSupplierNumber; setSupplier does not change
     * it.
     */
    long supplierNumber;
    boolean newGarment;
    boolean defectItem;
    long sizeID;
    String sizeCode;
    String sizeDescription;
    long sdiID;

    /**
     * Chains with id -1, so the instance has ID -1 until one is assigned.
     */
    public ProductPerStock() {
        this(-1);
    }

    /**
     * Runs fillDefaultValues after super(id), so strings start as "" and assignedProduct as true.
     */
    public ProductPerStock(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Builds an unsaved row (ID -1) for a product without calling fillDefaultValues. Fields not
     * passed here keep Java defaults, so customerName is null rather than "" and every count is 0.
     * Note the argument order: colorDescription comes before fabricDescription.
     */
    public ProductPerStock(long productID, String productCode, String productDescription,
                           boolean model, String fabricCode, String colorCode,
                           String supplierName, String colorDescription,
                           String fabricDescription) {
        super(-1);

        this.productID = productID;
        this.productCode = productCode;
        this.productDescription = productDescription;
        this.model = model;
        this.fabricCode = fabricCode;
        this.colorCode = colorCode;
        this.supplierName = supplierName;
        this.colorDescription = colorDescription;
        this.fabricDescription = fabricDescription;

        // Set explicitly because fillDefaultValues is skipped, and the field would otherwise stay
        // false.
        assignedProduct = true;
    }

    /**
     * Same as the nine-argument constructor, plus supplierNumber. supplierNumber comes right after
     * supplierName, and colorDescription still precedes fabricDescription.
     */
    public ProductPerStock(long productID, String productCode, String productDescription,
                           boolean model, String fabricCode, String colorCode,
                           String supplierName, long supplierNumber, String colorDescription,
                           String fabricDescription) {
        super(-1);

        this.productID = productID;
        this.productCode = productCode;
        this.productDescription = productDescription;
        this.model = model;
        this.fabricCode = fabricCode;
        this.colorCode = colorCode;
        this.supplierName = supplierName;
        this.supplierNumber = supplierNumber;
        this.colorDescription = colorDescription;
        this.fabricDescription = fabricDescription;

        assignedProduct = true;
    }

    public long getStockroomID() {
        return stockroomID;
    }

    public void setStockroomID(long stockroomID) {
        this.stockroomID = stockroomID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerNr() {
        return customerNr;
    }

    public void setCustomerNr(long customerNr) {
        this.customerNr = customerNr;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public long getProductID() {
        return productID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public long getTotalQtyInStock() {
        return totalQtyInStock;
    }

    public void setTotalQtyInStock(long totalQtyInStock) {
        this.totalQtyInStock = totalQtyInStock;
    }

    public long getNotCustomerRelated() {
        return notCustomerRelated;
    }

    public void setNotCustomerRelated(long notCustomerRelated) {
        this.notCustomerRelated = notCustomerRelated;
    }

    public long getCustomerRelated() {
        return customerRelated;
    }

    public void setCustomerRelated(long customerRelated) {
        this.customerRelated = customerRelated;
    }

    public boolean isModel() {
        return model;
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    public String getFabricCode() {
        return fabricCode;
    }

    public void setFabricCode(String fabricCode) {
        this.fabricCode = fabricCode;
    }

    public String getFabricDescription() {
        return fabricDescription;
    }

    public void setFabricDescription(String fabricDescription) {
        this.fabricDescription = fabricDescription;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorDescription() {
        return colorDescription;
    }

    public void setColorDescription(String colorDescription) {
        this.colorDescription = colorDescription;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public long getQtyNew() {
        return qtyNew;
    }

    public void setQtyNew(long qtyNew) {
        this.qtyNew = qtyNew;
    }

    public long getQtyUsed() {
        return qtyUsed;
    }

    public void setQtyUsed(long qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    public long getQtyNewReserved() {
        return qtyNewReserved;
    }

    public void setQtyNewReserved(long qtyNewReserved) {
        this.qtyNewReserved = qtyNewReserved;
    }

    public long getQtyUsedReserved() {
        return qtyUsedReserved;
    }

    public void setQtyUsedReserved(long qtyUsedReserved) {
        this.qtyUsedReserved = qtyUsedReserved;
    }

    public long getQtyNewOrdered() {
        return qtyNewOrdered;
    }

    public void setQtyNewOrdered(long qtyNewOrdered) {
        this.qtyNewOrdered = qtyNewOrdered;
    }

    public long getQtyUsedOrdered() {
        return qtyUsedOrdered;
    }

    public void setQtyUsedOrdered(long qtyUsedOrdered) {
        this.qtyUsedOrdered = qtyUsedOrdered;
    }

    /**
     * Creates the list on the first call and then appends. Order is kept and duplicate ids are
     * stored again; for example, adding 3, 3 gives [3, 3].
     */
    public void addStockDefinitionItem(long stockDefinitionItem) {
        if (stockDefinitionItems == null) {
            stockDefinitionItems = new ArrayList<Long>();
        }

        stockDefinitionItems.add(stockDefinitionItem);
    }

    /**
     * Returns the stored list itself, not a copy, or null when nothing has been added since
     * construction or the last fillDefaultValues.
     */
    public ArrayList getStockDefinitionItems() {
        return stockDefinitionItems;
    }

    /**
     * Stores the reference only; supplierName and supplierNumber are kept apart and are not
     * updated from it.
     */
    public void setSupplier(Supplier s) {
        supplier = s;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    /**
     * Creates the list on the first call and then appends in call order. The same customer added
     * twice appears twice.
     */
    public void addCustomer(Customer customer) {
        if (customers == null) {
            customers = new ArrayList<Customer>();
        }

        customers.add(customer);
    }

    /**
     * Returns the stored list itself, or null when no customer has been added.
     */
    public ArrayList getAllCustomers() {
        return customers;
    }

    public void setAssignedProduct(boolean b) {
        assignedProduct = b;
    }

    public boolean isAssignedProduct() {
        return assignedProduct;
    }

    /**
     * Sets strings to "" and numbers to 0, clears the supplier and both lists to null, and sets
     * assignedProduct to true. The blocked, available, picked, transit, truck and defect counts
     * keep their values. So do supplierNumber, newGarment, defectItem, the size fields and sdiID.
     */
    public void fillDefaultValues() {
        stockroomID = 0;
        customerID = 0;
        customerNr = 0;
        customerName = "";
        productID = 0;
        productCode = "";
        productDescription = "";
        totalQtyInStock = 0;
        notCustomerRelated = 0;
        customerRelated = 0;
        model = false;
        fabricCode = "";
        colorCode = "";
        fabricDescription = "";
        colorDescription = "";
        supplierName = "";
        qtyNew = 0;
        qtyUsed = 0;
        qtyNewReserved = 0;
        qtyUsedReserved = 0;
        qtyNewOrdered = 0;
        qtyUsedOrdered = 0;
        stockDefinitionItems = null;
        supplier = null;
        customers = null;
        assignedProduct = true;
    }

    /**
     * Returns the PersistentObject.makeCopy result cast to this type; no field of this class is
     * handled here, so what the copy holds depends on the superclass.
     */
    public PersistentObject makeCopy() {
        ProductPerStock productperstock = (ProductPerStock) super.makeCopy();

        return productperstock;
    }

    /**
     * Prints the ID and the fields from stockroomID to qtyUsedOrdered, in declaration order. It
     * skips the fabric and colour descriptions, the lists, the supplier and assignedProduct. It
     * also skips every field from blockedNew onward.
     */
    public String toString() {
        return "ProductPerStock: ID=" + getID() +
                ",stockroomID=" + stockroomID +
                ",customerID=" + customerID +
                ",customerNr=" + customerNr +
                ",customerName=" + customerName +
                ",productID=" + productID +
                ",productCode=" + productCode +
                ",productDescription=" + productDescription +
                ",totalQtyInStock=" + totalQtyInStock +
                ",notCustomerRelated=" + notCustomerRelated +
                ",customerRelated=" + customerRelated +
                ",model=" + model +
                ",fabricCode=" + fabricCode +
                ",colorCode=" + colorCode +
                ",supplierName=" + supplierName +
                ",qtyNew=" + qtyNew +
                ",qtyUsed=" + qtyUsed +
                ",qtyNewReserved=" + qtyNewReserved +
                ",qtyUsedReserved=" + qtyUsedReserved +
                ",qtyNewOrdered=" + qtyNewOrdered +
                ",qtyUsedOrdered=" + qtyUsedOrdered;
    }

    /**
     * The accessors from here to the end use fields that fillDefaultValues does not reset, so a
     * caller reusing an instance must set them itself.
     */
    public void setBlockedNew(long blockedNew) {
        this.blockedNew = blockedNew;
    }

    public long getBlockedNew() {
        return blockedNew;
    }

    public void setBlockedUsed(long blockedUsed) {
        this.blockedUsed = blockedUsed;
    }

    public long getBlockedUsed() {
        return blockedUsed;
    }

    public void setAvailableNew(long availableNew) {
        this.availableNew = availableNew;
    }

    public long getAvailableNew() {
        return availableNew;
    }

    public void setAvailableUsed(long availableUsed) {
        this.availableUsed = availableUsed;
    }

    public long getAvailableUsed() {
        return availableUsed;
    }

    public void setPickedNew(long pickedNew) {
        this.pickedNew = pickedNew;
    }

    public long getPickedNew() {
        return pickedNew;
    }

    public void setPickedUsed(long pickedUsed) {
        this.pickedUsed = pickedUsed;
    }

    public long getPickedUsed() {
        return pickedUsed;
    }

    public void setTransitInNew(long transitInNew) {
        this.transitInNew = transitInNew;
    }

    public long getTransitInNew() {
        return transitInNew;
    }

    public void setTransitInUsed(long transitInUsed) {
        this.transitInUsed = transitInUsed;
    }

    public long getTransitInUsed() {
        return transitInUsed;
    }

    public void setTransitOutNew(long transitOutNew) {
        this.transitOutNew = transitOutNew;
    }

    public long getTransitOutNew() {
        return transitOutNew;
    }

    public void setTransitOutUsed(long transitOutUsed) {
        this.transitOutUsed = transitOutUsed;
    }

    public long getTransitOutUsed() {
        return transitOutUsed;
    }

    public void setTruckNew(long truckNew) {
        this.truckNew = truckNew;
    }

    public long getTruckNew() {
        return truckNew;
    }

    public void setTruckUsed(long truckUsed) {
        this.truckUsed = truckUsed;
    }

    public long getTruckUsed() {
        return truckUsed;
    }

    /**
     * Defect counterpart of qtyNew and qtyUsed. Like the other defect counts, it has no constant
     * above.
     */
    public void setStockDefect(long stockDefect) {
        this.stockDefect = stockDefect;
    }

    public long getStockDefect() {
        return stockDefect;
    }

    public void setQtyDefectReserved(long qtyDefectReserved) {
        this.qtyDefectReserved = qtyDefectReserved;
    }

    public long getQtyDefectReserved() {
        return qtyDefectReserved;
    }

    public void setQtyDefectOrdered(long qtyDefectOrdered) {
        this.qtyDefectOrdered = qtyDefectOrdered;
    }

    public long getQtyDefectOrdered() {
        return qtyDefectOrdered;
    }

    public void setBlockedDefect(long blockedDefect) {
        this.blockedDefect = blockedDefect;
    }

    public long getBlockedDefect() {
        return blockedDefect;
    }

    public void setAvailableDefect(long availableDefect) {
        this.availableDefect = availableDefect;
    }

    public long getAvailableDefect() {
        return availableDefect;
    }

    public void setPickedDefect(long pickedDefect) {
        this.pickedDefect = pickedDefect;
    }

    public long getPickedDefect() {
        return pickedDefect;
    }

    public void setTransitInDefect(long transitInDefect) {
        this.transitInDefect = transitInDefect;
    }

    public long getTransitInDefect() {
        return transitInDefect;
    }

    public void setTransitOutDefect(long transitOutDefect) {
        this.transitOutDefect = transitOutDefect;
    }

    public long getTransitOutDefect() {
        return transitOutDefect;
    }

    public void setTruckDefect(long truckDefect) {
        this.truckDefect = truckDefect;
    }

    public long getTruckDefect() {
        return truckDefect;
    }

    public void setSupplierNumber(long supplierNumber) {
        this.supplierNumber = supplierNumber;
    }

    public long getSupplierNumber() {
        return supplierNumber;
    }

    /**
     * newGarment and defectItem are independent flags. No code here checks them against qtyNew,
     * qtyUsed or the defect counts.
     */
    public void setNewGarment(boolean newGarment) {
        this.newGarment = newGarment;
    }

    public boolean isNewGarment() {
        return newGarment;
    }

    public void setDefectItem(boolean defectItem) {
        this.defectItem = defectItem;
    }

    public boolean isDefectItem() {
        return defectItem;
    }

    /**
     * Stored as given. ProductPerLocation exposes its size id through getSizeDefinitionID, but
     * here the accessor is named getSizeID.
     */
    public void setSizeID(long sizeID) {
        this.sizeID = sizeID;
    }

    public long getSizeID() {
        return sizeID;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }
    /**
     * Stored as given; sdiID starts at 0 and keeps its value across fillDefaultValues.
     */
    public void setSdiID(long sdiID) {
		this.sdiID = sdiID;
	}

	public long getSdiID() {
		return sdiID;
	}
}
