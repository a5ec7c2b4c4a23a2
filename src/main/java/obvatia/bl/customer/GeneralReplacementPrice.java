package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;

import java.sql.Date;

/**
 * Price for one product and size definition pair; both references may hold either the full
 * business object or a DTOCodeDesc standing in for it.
 */
public class GeneralReplacementPrice extends GenericPrice implements IPOChild, IGeneralPSPrice {
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";

    private PersistentObject product;
    private PersistentObject sizeDefinition;
    /**
     * Starts as 'X' for every new instance; the meaning of the flag values is left to the
     * persistence layer that reads it.
     */
    private char dbFlag = 'X';

    public GeneralReplacementPrice() {
        // -1 marks an object that has no database id yet.
        this(-1L);
    }

    public GeneralReplacementPrice(long id) {
        super(id);
        // Runs after the superclass constructor, so the start date is always today on a freshly
        // built instance.
        fillDefaultValues();
    }

    /**
     * Returns product
     * @return Product (resolved from dto if needed) or null if product is not set or IS NOT PRODUCT
     */
    public Product getProduct() {
        return getProduct(true);
    }
    /**
     * Returns product
     * @param useDto true if fetching dto is allowed
     * @return Product or null if product is not set, IS NOT PRODUCT, or is a dto and useDto is false
     */
    public Product getProduct(boolean useDto) {
        if (product  == null) {
            return null;
        } else if (product instanceof Product) {
            return (Product) product;
        } else if (useDto && (product instanceof DTOCodeDesc)) {
            // Resolution is delegated to the DTO; whatever it returns, including null, is passed
            // through unchanged.
            return ((DTOCodeDesc) product).getProduct();
        }
        return null;
    }

    /**
     * Returns product dto
     * @return DTOCodeDesc or null if product is not loaded as dto
     */
    public DTOCodeDesc getDTOProduct() {
        if (product instanceof DTOCodeDesc) {
            return (DTOCodeDesc) product;
        }
        return null;
    }

    /**
     * Set product
     * @param product
     */
    public void setProduct(PersistentObject product) {
        // Only null, a Product or a DTOCodeDesc changes the field; any other PersistentObject is
        // ignored and the previous value stays.
        if (product == null) {
            this.product = null;
        }
        if (product instanceof Product) {
            this.product = (Product) product;
        }
        if (product instanceof DTOCodeDesc) {
            this.product = (DTOCodeDesc) product;
        }
    }
    /**
     * Returns sizeDefinition
     * @return SizeDefinition (resolved from dto if needed) or null if sizeDefinition is not set or IS NOT SIZEDEFINITION
     */
    public SizeDefinition getSizeDefinition() {
        return getSizeDefinition(true);
    }

    /**
     * Returns sizeDefinition dto
     * @return DTOCodeDesc or null if sizeDefinition is not loaded as dto
     */
    public DTOCodeDesc getDTOSizeDefinition() {
        if (sizeDefinition instanceof DTOCodeDesc) {
            return (DTOCodeDesc) sizeDefinition;
        }
        return null;
    }

    /**
     * Returns sizeDefinition
     * @param useDto true if fetching dto is allowed
     * @return SizeDefinition or null if sizeDefinition is not set, IS NOT SIZEDEFINITION, or is a dto and useDto is false
     */
    public SizeDefinition getSizeDefinition(boolean useDto) {
        if (sizeDefinition  == null) {
            return null;
        } else if (sizeDefinition instanceof SizeDefinition) {
            return (SizeDefinition) sizeDefinition;
        } else if (useDto && (sizeDefinition instanceof DTOCodeDesc)) {
            // Same rule as for product: the DTO resolves the real SizeDefinition.
            return ((DTOCodeDesc) sizeDefinition).getSizeDefinition();
        }
        return null;
    }

    /**
     * Set sizeDefinition
     * @param sizeDefinition
     */
    public void setSizeDefinition(PersistentObject sizeDefinition) {
        // Other PersistentObject types are ignored and the previous value is kept.
        if (sizeDefinition == null) {
            this.sizeDefinition = null;
        }
        if (sizeDefinition instanceof SizeDefinition) {
            this.sizeDefinition = (SizeDefinition) sizeDefinition;
        }
        if (sizeDefinition instanceof DTOCodeDesc) {
            this.sizeDefinition = (DTOCodeDesc) sizeDefinition;
        }
    }

    /**
     * Method used by the constructor to set the default values
     * !!!cascading!!!
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        product = null;
        sizeDefinition = null;
        // The default start date is the current day, not null as in GenericDiscount.
        setStartDate(new Date(System.currentTimeMillis()));
    }

    /**
     * Method which returns a copy of this object
     * !!!cascading!!!
     * @return copy of this object
     */
    public PersistentObject makeCopy() {
        GeneralReplacementPrice copy = (GeneralReplacementPrice) super.makeCopy();
        return copy;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
    /**
     * Volume pricing has no effect here; the setter discards its argument.
     */
    public void setVolumeprice(int price) {
    }

    public int getVolumeprice() {
        // Always 1, whatever was passed to setVolumeprice.
        return 1;
    }
}
