/*
 * A dated price attached to a product list per customer, built on GenericPrice for the price and
 * start date, with the product list exposed as the IPOPrice parent. fillDefaultValues zeroes the
 * price, clears the date and drops the parent link.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;

public class CustomerCostReportPrice extends GenericPrice implements IPOPrice {
    public final static String PRICE = "price";
    public final static String STARTDATE = "startDate";
    public final static String PRODUCTLISTPERCUSTOMER = "productlistpercustomer";
    private ProductListPerCustomer productListPerCustomer;

    public CustomerCostReportPrice() {
        // The no-argument form uses -1 as the ID.
        this(-1);
    }

    public CustomerCostReportPrice(long id) {
        super(id);
    }

    public void fillDefaultValues() {
        setPrice(0);
        setStartDate(null);
        productListPerCustomer = null;
    }

    public PersistentObject makeCopy() {
        // Relies on the superclass copy and only narrows its type; no field is adjusted here.
        CustomerCostReportPrice customerprice = (CustomerCostReportPrice) super.makeCopy();

        return customerprice;
    }

    /**
     * @see IPOPrice#getParentPriceObject()
     */
    public PersistentObject getParentPriceObject() {
        return getProductListPerCustomer();
    }

    /**
     * @see IPOPrice#setParentPriceObject(PersistentObject)
     */
    public void setParentPriceObject(PersistentObject po) {
        // Throws ClassCastException for any parent that is not a ProductListPerCustomer.
        setProductListPerCustomer((ProductListPerCustomer) po);
    }

    public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
        this.productListPerCustomer = productListPerCustomer;
    }

    public ProductListPerCustomer getProductListPerCustomer() {
        return this.productListPerCustomer;
    }

    public String toString() {
        // Prints only the price, so a price of 12.5 yields "12.5".
        return String.valueOf(getPrice());
    }
}
