package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;

import java.sql.Date;

/**
 * Same DTO-or-object storage rules as GeneralReplacementPrice, with an extra constructor that can
 * skip the defaults.
 */
public class GeneralSalesPrice extends GenericPrice implements IPOChild,IGeneralPSPrice{
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
    private PersistentObject product;
    private PersistentObject sizeDefinition;
    private char dbFlag = 'X';

    public GeneralSalesPrice() {
        this(-1L);
    }

    public GeneralSalesPrice(long id) {
        // Defaults are filled unless the two-argument constructor is called with false.
        this(id, true);
    }

    /**
     * Constructor
     * @param id id of this object
     * @param notUseDefault true if default values should be set
     */
    public GeneralSalesPrice(long id, boolean notUseDefault) {
        super(id);
        // When false, product, sizeDefinition and start date keep their field initial values
        // (null) rather than today's date.
        if (notUseDefault) {
            fillDefaultValues();
        }
    }

    /**
     * Set SizeDefinition
     * @param sizeDefinition
     */
    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        // Typed overload; a null argument clears the field, exactly as in the PersistentObject
        // version.
        this.sizeDefinition = sizeDefinition;
    }

    /**
     * Return product
     * @return product
     */
    public Product getProduct() {
        return getProduct(true);
    }

    /**
     * Return product
     * @param useDto true if fetching dto is allowed
     * @return product
     */
    public Product getProduct(boolean useDto) {
        if (product  == null) {
            return null;
        } else if (product instanceof Product) {
            return (Product) product;
        } else if (useDto && (product instanceof DTOCodeDesc)) {
            return ((DTOCodeDesc) product).getProduct();
        }
        return null;
    }

    /**
     * Return product dto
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
        if (product == null) {
            this.product = null;
        }
        // A null argument clears the field; unsupported types leave it unchanged.
        if (product instanceof Product) {
            this.product = (Product) product;
        }
        if (product instanceof DTOCodeDesc) {
            this.product = (DTOCodeDesc) product;
        }
    }

    /**
     * Return sizeDefinition
     * @return sizeDefinition
     */
    public SizeDefinition getSizeDefinition() {
        return getSizeDefinition(true);
    }

    /**
     * Return sizeDefinition dto
     * @return DTOCodeDesc or null if sizeDefinition is not loaded as dto
     */
    public DTOCodeDesc getDTOSizeDefinition() {
        if (sizeDefinition instanceof DTOCodeDesc) {
            return (DTOCodeDesc) sizeDefinition;
        }
        return null;
    }

    /**
     * Return sizeDefinition
     * @param useDto
     *            true if fetching dto is allowed
     * @return sizeDefinition
     */
    public SizeDefinition getSizeDefinition(boolean useDto) {
        if (sizeDefinition  == null) {
            return null;
        } else if (sizeDefinition instanceof SizeDefinition) {
            return (SizeDefinition) sizeDefinition;
        } else if (useDto && (sizeDefinition instanceof DTOCodeDesc)) {
            return ((DTOCodeDesc) sizeDefinition).getSizeDefinition();
        }
        return null;
    }

    /**
     * @param sizeDefinition
     *            The sizeDefinition to set.
     */
    public void setSizeDefinition(PersistentObject sizeDefinition) {
        // Overload resolution picks this version only when the static type is not SizeDefinition.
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
        // Start date defaults to today whenever the defaults are applied.
        setStartDate(new Date(System.currentTimeMillis()));
    }

    /**
     * Method which returns a copy of this object
     * !!!cascading!!!
     * @return copy of this object
     */
    public PersistentObject makeCopy() {
        GeneralSalesPrice copy = (GeneralSalesPrice) super.makeCopy();
        return copy;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
