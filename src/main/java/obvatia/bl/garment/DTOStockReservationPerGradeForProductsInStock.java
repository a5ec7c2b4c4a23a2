/*
 * Carries one row of stock information for an item in stock as a persistent object. The row holds
 * product, size and product-group codes with descriptions, the quality grade code, plant and stock
 * room, customer ownership and two stock quantities. All state sits in plain fields set through
 * paired setters and getters. The constructors run fillDefaultValues, which clears the codes,
 * names and descriptions to null and the numbers to 0.
 */
package obvatia.bl.garment;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.OutOfServiceProduct;

public class DTOStockReservationPerGradeForProductsInStock extends PersistentObject {

    /**
     * Fixes the serialization version so that streams written by this class stay readable while
     * the value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Most fields are package-private and can be set directly by other classes in this package,
     * bypassing the setters.
     */
    String productCode;
    DescriptionObject productDescription;
    String sizeCode;
    DescriptionObject sizeDescription;
    String productGroupCode;
    DescriptionObject productGroupDescription;
    String qualityGradeCode;
    String plantCode;
    String plantName;
    String stockRoomCode;
    String stockRoomName;
    boolean customerOwned;
    /**
     * Starts at 0 and customerName at null; the value is stored as given whatever customerOwned
     * says.
     */
    long customerNumber;
    String customerName;
    /**
     * On-stock and available quantities are stored separately; nothing here keeps available at or
     * below on stock.
     */
    private long qtyOnStock;
    long qtyAvailableOnStock;
    private long stockDefinitionPerItemId;
    /**
     * Not touched by fillDefaultValues, so it starts null and keeps any value set earlier when
     * defaults are reapplied.
     */
    private OutOfServiceProduct outOfServiceProduct;
    

    public DTOStockReservationPerGradeForProductsInStock() {
        this(-1);
    }

    public DTOStockReservationPerGradeForProductsInStock(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Resets every field except outOfServiceProduct.
     */
    public void fillDefaultValues() {
        productCode = null;
        productDescription = null;
        sizeCode = null;
        sizeDescription = null;
        productGroupCode = null;
        productGroupDescription = null;
        qualityGradeCode = null;
        plantCode = null;
        plantName = null;
        stockRoomCode = null;
        stockRoomName = null;
        customerOwned = false;
        customerNumber = 0l;
        customerName = null;
        qtyOnStock = 0l;
        qtyAvailableOnStock = 0l;
        // Starts at 0 here.
        stockDefinitionPerItemId = 0L;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductDescription(DescriptionObject productDescription) {
        this.productDescription = productDescription;
    }

    public DescriptionObject getProductDescription() {
        return productDescription;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeDescription(DescriptionObject sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public DescriptionObject getSizeDescription() {
        return sizeDescription;
    }

    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    public String getProductGroupCode() {
        return productGroupCode;
    }

    public void setProductGroupDescription(DescriptionObject productGroupDescription) {
        this.productGroupDescription = productGroupDescription;
    }

    public DescriptionObject getProductGroupDescription() {
        return productGroupDescription;
    }

    public void setQualityGradeCode(String qualityGradeCode) {
        this.qualityGradeCode = qualityGradeCode;
    }

    public String getQualityGradeCode() {
        return qualityGradeCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setStockRoomCode(String stockRoomCode) {
        this.stockRoomCode = stockRoomCode;
    }

    public String getStockRoomCode() {
        return stockRoomCode;
    }

    public void setStockRoomName(String stockRoomName) {
        this.stockRoomName = stockRoomName;
    }

    public String getStockRoomName() {
        return stockRoomName;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * May be null on a fresh object, since the default is null rather than an empty string.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setQtyAvailableOnStock(long qtyAvailableOnStock) {
        this.qtyAvailableOnStock = qtyAvailableOnStock;
    }

    public long getQtyAvailableOnStock() {
        return qtyAvailableOnStock;
    }

    public void setQtyOnStock(long qtyOnStock) {
        this.qtyOnStock = qtyOnStock;
    }

    public long getQtyOnStock() {
        return qtyOnStock;
    }

    public void setStockDefinitionPerItemId(long stockDefinitionPerItemId) {
        this.stockDefinitionPerItemId = stockDefinitionPerItemId;
    }

    public long getStockDefinitionPerItemId() {
        return stockDefinitionPerItemId;
    }

    public void setOutOfServiceProduct(OutOfServiceProduct outOfServiceProduct) {
        this.outOfServiceProduct = outOfServiceProduct;
    }

    public OutOfServiceProduct getOutOfServiceProduct() {
        return outOfServiceProduct;
    }
    
    
}
