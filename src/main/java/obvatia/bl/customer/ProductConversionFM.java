/*
 * Maps one source finishing method to a destination finishing method within a product conversion;
 * the constructor calls fillDefaultValues, so a new line has a null conversion, null methods and
 * dbFlag 'X'.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;

/**
 * Represents a finishing method conversion
 *
 */
public class ProductConversionFM extends PersistentObject implements IPOChild {
    private char dbFlag;
    private ProductConversion productConversion;
    /**
     * Source and destination are independent references; nothing here requires them to differ or
     * to be non-null.
     */
    private FinishingMethod sourceFM;
    private FinishingMethod destinationFM;

    public ProductConversionFM() {
        this(-1);
    }

    public ProductConversionFM(long id) {
        super(id);
        fillDefaultValues();
    }


    /**
     * Resets all four fields, so calling it on a filled line drops both the mapping and the link
     * to its conversion.
     */
    public void fillDefaultValues() {
        productConversion = null;
        sourceFM = null;
        destinationFM = null;
        dbFlag = 'X';
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char newValue) {
        dbFlag = newValue;
    }

    public void setProductConversion(ProductConversion newValue) {
        productConversion = newValue;
    }

    public ProductConversion getProductConversion() {
        return productConversion;
    }

    public void setSourceFM(FinishingMethod newValue) {
        sourceFM = newValue;
    }

    public FinishingMethod getSourceFM() {
        return sourceFM;
    }

    public void setDestinationFM(FinishingMethod newValue) {
        destinationFM = newValue;
    }

    public FinishingMethod getDestinationFM() {
        return destinationFM;
    }
}
