package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Customer rent price, linked with a product list per customer.
 * The purpose of this object is to represent a price versioning record
 */
public class CustomerRentPrice extends GenericRentPrice {

    /**
     *  the ProductListPerCustomer which this CustomerRentPrice belongs to
     */
    public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
    private ProductListPerCustomer productListPerCustomer;

    public CustomerRentPrice() {
        // Passes ID -1 so both constructors go through the same default-filling path.
        this(-1);
    }

    public CustomerRentPrice(long ID_) {
        super(ID_);
        fillDefaultValues();
    }

    public ProductListPerCustomer getProductListPerCustomer() {
        return productListPerCustomer;
    }

    public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
        this.productListPerCustomer = productListPerCustomer;
    }

    @Override
	public void fillDefaultValues() {
        // Base defaults run first, so the rent type, changes per week and list link set below
        // replace anything the base assigned.
        super.fillDefaultValues();
        setTypeOfRent(0);
        setChangesPerWeek(0);
        productListPerCustomer = null;
    }

    /**
     * coloneaza obiectul curent
     * @return PersistentObject
     */
    @Override
    public PersistentObject makeCopy() {
        // The copy comes from the base class and is only cast back to this type.
        CustomerRentPrice placeHolder = (CustomerRentPrice) super.makeCopy();
        return placeHolder;
    }
}
