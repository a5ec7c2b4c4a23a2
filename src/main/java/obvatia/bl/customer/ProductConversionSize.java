/*
 * Maps a source size definition to a destination size definition within a product conversion and
 * records the destination finishing method as a plain long id rather than an object reference. The
 * constructor calls fillDefaultValues, which clears the three references through their setters and
 * sets dbFlag to 'X'.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.SizeDefinition;

/**
 * This class represents a product conversion size line
 * Value Object
 * 
 */
public class ProductConversionSize extends PersistentObject implements IPOChild {
    private ProductConversion productConversion;
    private SizeDefinition sourceSizeDefinition;
    private SizeDefinition destinationSizeDefinition;
    private char dbFlag;
	/**
	 * Held as a raw id; a new line has 0 here, and fillDefaultValues never resets it, so calling
	 * that method on a used line keeps the previous id.
	 */
	private long destinationFinishingMethodID;

    public ProductConversionSize() {
        this(-1);
    }

    public ProductConversionSize(long id) {
        super(id);
        fillDefaultValues();
    }

    public void fillDefaultValues() {
        this.setProductConversion(null);
        this.setSourceSizeDefinition(null);
        this.setDestinationSizeDefinition(null);
        this.dbFlag = 'X';
    }

    public ProductConversion getProductConversion() {
        return productConversion;
    }

    public void setProductConversion(ProductConversion newValue) {
        productConversion = newValue;
    }

    public SizeDefinition getSourceSizeDefinition() {
        return sourceSizeDefinition;
    }

    public void setSourceSizeDefinition(SizeDefinition newValue) {
        sourceSizeDefinition = newValue;
    }

    public SizeDefinition getDestinationSizeDefinition() {
        return destinationSizeDefinition;
    }

    public void setDestinationSizeDefinition(SizeDefinition newValue) {
        destinationSizeDefinition = newValue;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char newValue) {
        dbFlag = newValue;
    }
    public void setDestinationFinishingMethodID(long newValue) {
		destinationFinishingMethodID = newValue;
    }

    public long getDestinationFinishingMethodID() {
        return destinationFinishingMethodID;
    }
}
