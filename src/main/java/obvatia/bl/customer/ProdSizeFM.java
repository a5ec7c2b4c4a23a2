/*
 * Holds one product, size definition and finishing method together as a single persistent value;
 * the three references are set only through the constructor and are only read afterwards, since no
 * setter exists.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Value Object, representing a unique combination of a Product_ID, SizeDifinition_ID and 
 * FinishingMethod_ID.
 * 
 *
 */
public class ProdSizeFM extends PersistentObject {
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;

    /**
     * Stores the three references as given, with no null check, so a null product, size or
     * finishing method is kept and later returned as null by its getter.
     */
    public ProdSizeFM(Product product, SizeDefinition sizeDefinition, FinishingMethod finishingMethod) {
        super();
        this.product = product;
        this.sizeDefinition = sizeDefinition;
        this.finishingMethod = finishingMethod;
    }
    
    public Product getProduct() {
        return product;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }
    
    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }
    
    /**
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues() {
    }
}
