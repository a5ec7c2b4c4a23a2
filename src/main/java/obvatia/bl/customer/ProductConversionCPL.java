/*
 * Holds one CPL line of a product conversion: a link to the conversion, a product list entry per
 * distribution point, a standard delivery line, a new rental quantity, two circulating inventory
 * counts, a remark and a flag for converting products. The constructor calls fillDefaultValues, so
 * every new line starts with null links, zero counts, no remark, convertProducts false and dbFlag
 * 'X'.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * class that represents rent cpl lines.
 *
 */
public class ProductConversionCPL extends PersistentObject implements IPOChild {

    private char dbFlag;
    private ProductConversion productConversion;
    private ProductListPerDistributionPoint productListPerDistributionPoint;
    /**
     * Stored as given; no setter in this class rejects negative quantities or counts.
     */
    private int newRentalQuantity;
    private String remark;
    private boolean convertProducts;
    /**
     * Nominal and loan circulating inventory are held as separate counts and set independently of
     * each other and of the rental quantity.
     */
    private int circulatingInventoryNominal;
    private int circulatingInventoryLoan;
    private StandardDeliveryLine standardDeliveryLine;

    public ProductConversionCPL() {
        this(-1);
    }

    public ProductConversionCPL(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Resets all nine fields, so calling it on a line already in use clears its links, quantities
     * and remark as well as the flag.
     */
    public void fillDefaultValues() {
        this.productConversion = null;
        this.productListPerDistributionPoint = null;
        this.newRentalQuantity = 0;
        this.remark = null;
        this.convertProducts = false;
        this.circulatingInventoryNominal = 0;
        this.circulatingInventoryLoan = 0;
        this.standardDeliveryLine = null;
        this.dbFlag = 'X';
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char newValue) {
        this.dbFlag = newValue;
    }

    public void setProductConversion(ProductConversion newValue) {
        productConversion = newValue;
    }

    public ProductConversion getProductConversion() {
        return productConversion;
    }

    public void setProductListPerDistributionPoint(ProductListPerDistributionPoint newValue) {
        productListPerDistributionPoint = newValue;
    }

    public ProductListPerDistributionPoint getProductListPerDistributionPoint() {
        return productListPerDistributionPoint;
    }

    public void setNewRentalQuantity(int newValue) {
        this.newRentalQuantity = newValue;
    }

    public int getNewRentalQuantity () {
        return newRentalQuantity;
    }

    public void setRemark(String newValue) {
        this.remark = newValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setConvertProducts(boolean newValue) {
        this.convertProducts = newValue;
    }

    public boolean isConvertProducts() {
        return convertProducts;
    }

    public void setCirculatingInventoryNominal(int newValue) {
        this.circulatingInventoryNominal = newValue;
    }

    public int getCirculatingInventoryNominal() {
        return circulatingInventoryNominal;
    }

    public void setStandardDeliveryLine(StandardDeliveryLine aNewValue) {
        standardDeliveryLine = aNewValue;
    }

    public StandardDeliveryLine getStandardDeliveryLine() {
        return standardDeliveryLine;
    }

    public void setCirculatingInventoryLoan(int newValue) {
        this.circulatingInventoryLoan = newValue;
    }

    public int getCirculatingInventoryLoan() {
        return circulatingInventoryLoan;
    }

}
