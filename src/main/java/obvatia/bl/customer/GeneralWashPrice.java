package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;

import java.sql.Date;

/**
 * Wash price keyed by product, size definition and finishing method; each of the three may be
 * stored as the full object or as a DTOCodeDesc.
 */
public class GeneralWashPrice extends GenericWashPrice implements IPOChild {
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
    public static final String FINISHINGMETHOD = "finishingMethod";
    public static final String GENERALPRICELIST = "generalPriceList";

    private PersistentObject product;
    private PersistentObject sizeDefinition;
    private PersistentObject finishingMethod;
    private GeneralPriceList generalPriceList;
    private char dbFlag = 'X';

    public GeneralWashPrice() {
        this(-1L);
    }

    public GeneralWashPrice(long id) {
        this(id, true);
    }

    /**
     * If useDefault is false, the start date and the references stay null instead of being reset.
     */
    public GeneralWashPrice(long id, boolean useDefault) {
        super(id);
        if (useDefault) {
            fillDefaultValues();
        }
    }

    /**
     * Constructor
     * @param id
     */
    public GeneralWashPrice(long id, double price, Date startDate, Product product, SizeDefinition sizeDefinition, FinishingMethod finishingMethod, GeneralPriceList generalPriceList) {
          // No defaults are applied; each argument is stored as given, so a null start date stays
          // null.
          super(id);
          setPrice(price);
          setStartDate(startDate);
          // The typed arguments go through the PersistentObject setters, so the DTO handling still
          // applies.
          setProduct(product);
          setSizeDefinition(sizeDefinition);
          setFinishingMethod(finishingMethod);
          setGeneralPriceList(generalPriceList);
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
            // A DTO is resolved only when useDto is true; with false, a DTO-backed product reads
            // as null.
            return ((DTOCodeDesc) product).getProduct();
        }
        return null;
    }

    /**
     * Returns product
     * @return DTOCodeDesc or null if product IS PRODUCT(dto is preferred)
     */
    public DTOCodeDesc getDTOProduct() {
        if (product instanceof DTOCodeDesc) {
            return (DTOCodeDesc) product;
        } else {
            return null;
        }
    }

    /**
     * Set product
     * @param product
     */
    public void setProduct(PersistentObject product) {
        // Null clears the field; a type other than Product or DTOCodeDesc leaves the old value in
        // place.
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
            return ((DTOCodeDesc) sizeDefinition).getSizeDefinition();
        }
        return null;
    }

    /**
     * Set sizeDefinition
     * @param sizeDefinition
     */
    public void setSizeDefinition(PersistentObject sizeDefinition) {
        // Same acceptance rule: null, SizeDefinition or DTOCodeDesc; anything else is ignored.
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
     * Returns finishingMethod
     * @return FinishingMethod (resolved from dto if needed) or null if finishingMethod is not set or IS NOT FINISHINGMETHOD
     */
    public FinishingMethod getFinishingMethod() {
        return getFinishingMethod(true);
    }
    /**
     * Returns finishingMethod dto
     * @return DTOCodeDesc or null if finishingMethod is not loaded as dto
     */
    public DTOCodeDesc getDTOFinishingMethod() {
        if (finishingMethod instanceof DTOCodeDesc) {
            return (DTOCodeDesc) finishingMethod;
        }
        return null;
    }

    /**
     * Returns finishingMethod
     * @param useDto true if fetching dto is allowed
     * @return FinishingMethod or null if finishingMethod is not set, IS NOT FINISHINGMETHOD, or is a dto and useDto is false
     */
    public FinishingMethod getFinishingMethod(boolean useDto) {
        if (finishingMethod  == null) {
            return null;
        } else if (finishingMethod instanceof FinishingMethod) {
            return (FinishingMethod) finishingMethod;
        } else if (useDto && (finishingMethod instanceof DTOCodeDesc)) {
            // The DTO performs the lookup of the FinishingMethod.
            return ((DTOCodeDesc) finishingMethod).getFinishingMethod();
        }
        return null;
    }

    /**
     * Set finishingMethod
     * @param finishingMethod
     */
    public void setFinishingMethod(PersistentObject finishingMethod) {
        // Null clears the field; unrecognised types leave it unchanged.
        if (finishingMethod == null) {
            this.finishingMethod = null;
        }
        if (finishingMethod instanceof FinishingMethod) {
            this.finishingMethod = (FinishingMethod) finishingMethod;
        }
        if (finishingMethod instanceof DTOCodeDesc) {
            this.finishingMethod = (DTOCodeDesc) finishingMethod;
        }
    }

    /**
     * Return generalPriceList
     * @return generalPriceList
     */
    public GeneralPriceList getGeneralPriceList() {
        return generalPriceList;
    }

    /**
     * Set generalPriceList
     * @param generalPriceList
     */
    public void setGeneralPriceList(GeneralPriceList generalPriceList) {
        this.generalPriceList = generalPriceList;
    }

    /**
     * Method used by the constructor to set the default values
     * !!!cascading!!!
     */
    public void fillDefaultValues() {
        // The superclass resets its own fields first, then the references are cleared and the
        // start date is set to today.
        super.fillDefaultValues();
        product = null;
        sizeDefinition = null;
        finishingMethod = null;
        generalPriceList = null;
        setStartDate(new Date(System.currentTimeMillis()));
    }

    /**
     * Method which returns a copy of this object
     * !!!cascading!!!
     * @return copy of this object
     */
    public PersistentObject makeCopy() {
        GeneralWashPrice copy = (GeneralWashPrice) super.makeCopy();
        return copy;

    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
