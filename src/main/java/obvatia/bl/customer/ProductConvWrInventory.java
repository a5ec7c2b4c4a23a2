/*
 * Ties one wearer inventory to a product conversion and records the size definition and emblem
 * template it gets on the destination side, together with a flag for having found more than one
 * finishing method and a data transfer object carrying wearer details. All values arrive through
 * setters, and dbFlag carries a one-character state for the line.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.EmblemTemplate;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.customer.DTOProductConvWrInventory;

public class ProductConvWrInventory extends PersistentObject implements IPOChild {
    private ProductConversion productConversion;
    private WearerInventory wearerInventory;
    private SizeDefinition destinationWiSizeDefinition;
    private EmblemTemplate destinationWiEmblemTemplate;
    private char dbFlag;
    private boolean foundMultipleFM;
    
    private DTOProductConvWrInventory dtoWearerInfo;

    public ProductConvWrInventory() {
        this(-1);
    }

    /**
     * Unlike the other conversion line classes, this constructor does not call fillDefaultValues,
     * so a new object starts with every reference null, foundMultipleFM false and dbFlag the zero
     * character rather than 'X'.
     */
    public ProductConvWrInventory(long id) {
        super(id);
    }

    public void setDbFlag(char newValue) {
        dbFlag = newValue;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * Resets the four references and the data transfer object to null and dbFlag to 'X';
     * foundMultipleFM is not touched and keeps its current value.
     */
    public void fillDefaultValues() {
        productConversion = null;
        wearerInventory = null;
        destinationWiSizeDefinition = null;
        destinationWiEmblemTemplate = null;
        dbFlag = 'X';

        dtoWearerInfo = null;
    }
    
    public void setProductConversion(ProductConversion newValue) {
        productConversion = newValue;
    }
    
    public ProductConversion getProductConversion() {
        return productConversion;
    }

    public void setWearerInventory(WearerInventory newValue) {
        wearerInventory = newValue;
    }
    
    public WearerInventory getWearerInventory() {
		return wearerInventory;
	}

    public void setDestinationWiSizeDefinition(SizeDefinition newValue) {
        destinationWiSizeDefinition = newValue;
    }

    public SizeDefinition getDestinationWiSizeDefinition() {
        return destinationWiSizeDefinition;
    }

    public void setDestinationWiEmblemTemplate(EmblemTemplate newValue) {
        destinationWiEmblemTemplate = newValue;
    }

    public EmblemTemplate getDestinationWiEmblemTemplate() {
        return destinationWiEmblemTemplate;
    }

    public void setDtoWearerInfo(DTOProductConvWrInventory newValue) {
        dtoWearerInfo = newValue;
    }
    
    public DTOProductConvWrInventory getDtoWearerInfo() {
		return dtoWearerInfo;
	}

    public void setFoundMultipleFM(boolean newValue) {
        foundMultipleFM = newValue;
    }

    public boolean isFoundMultipleFM() {
        return foundMultipleFM;
    }
}
