package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * The currently accessed Customer has a special price defined on a product/sizeDefinition
 * In order to determine the price - we use the current Customer, product and sizeDefinition
 * The discount will be Customer specific
 */

public class CustomerSalesPrice extends GenericPrice {

    /**
     * the Product serving for determining the current special price
     */
    public static final String PRODUCT = "product";
    private Product product;

    /**
     * the SizeDefinition serving for determining the current special price
     */
    public static final String SIZEDEFINITION = "sizeDefinition";
    private SizeDefinition sizeDefinition;

    /**
     * the Customer who this price belongs to
     */
    public static final String CUSTOMER = "customer";
    /**
     * Holds only the customer's ID, not a Customer reference; fillDefaultValues sets -1 until a
     * customer is assigned.
     */
    private long customerID;

    public CustomerSalesPrice() {
        // Starts with ID -1; the defaults come from fillDefaultValues.
        this(-1);
    }

    public CustomerSalesPrice(long ID_) {
        super(ID_);
        fillDefaultValues();
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }


    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customer) {
        customerID = customer;
    }

    @Override
	public void fillDefaultValues() {
        // Base defaults run first; product, size definition and customer ID are then cleared, so
        // they never keep base values.
        super.fillDefaultValues();
        product = null;
        sizeDefinition = null;
        customerID = -1;
    }

    /**
     * coloneaza obiectul curent
     * @return PersistentObject
     */
    public PersistentObject makeCopy()
    {
        // The copy comes from the base class and is only cast back to this type.
        CustomerSalesPrice placeHolder = (CustomerSalesPrice) super.makeCopy();
        return placeHolder;
    }
}
