/*
 * Bundles a customer, product, size definition, finishing method and an order quantity into one
 * object. Its only constructor sets all five fields and relies on PersistentObject's no-argument
 * constructor. Customer, product and quantity have no setters, so they are fixed after
 * construction, while size definition and finishing method can be replaced.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * This object combines a Product with a SizeDefinition and a FinishingMethod
 **/

public class CustomerProdSizeFM  extends PersistentObject {

    private Customer customer;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    /** The quantity of this customerProdSizeFM on the order that is invoked **/
    private int qty;

    public CustomerProdSizeFM(Customer aCustomer, Product aProduct, SizeDefinition aSizeDefinition, FinishingMethod aFinishingMethod, int qty) {
        customer = aCustomer;
        product = aProduct;
        sizeDefinition = aSizeDefinition;
        finishingMethod = aFinishingMethod;
        this.qty = qty;
    }

    public Product getProduct(){
        return product;
    }

    public SizeDefinition getSizeDefinition(){
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition){
        this.sizeDefinition = sizeDefinition;
    }

    public FinishingMethod getFinishingMethod(){
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public Customer getCustomer(){
        return customer;
    }

    public int getQty() {
        return qty;
    }


    /**
     * Empty, so nothing set by the constructor is reset.
     */
    @Override
    public void fillDefaultValues() {
        // nothing to fill
    }
}
