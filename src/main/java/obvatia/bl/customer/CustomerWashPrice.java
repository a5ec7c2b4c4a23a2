/*
 * Represents a wash price tied to one entry in a customer's product list, building on
 * GenericWashPrice. It adds only the link to that list entry, and its defaults also reset the
 * inherited priceType.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.sql.Date;

public class CustomerWashPrice
    extends GenericWashPrice {
  public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
  public static final String PRICETYPE = "priceType";

  public final static int ALL_ITEMS = 1;
  public final static int COG_ITEMS_ONLY = 2;
  public final static int PRICE_ON_CLIENT_DELIVERYNOTE = 3;

  private ProductListPerCustomer productListPerCustomer;

  public CustomerWashPrice() {
    this( -1);
  }

  public CustomerWashPrice(long id) {
    super(id);
    fillDefaultValues();
  }

  /**
   * Uses super(id), so fillDefaultValues here does not run; price, start date and list entry come
   * from the arguments, and priceType keeps whatever the base constructor leaves.
   */
  public CustomerWashPrice(long id, double price, Date startDate,
                           ProductListPerCustomer productListPerCustomer) {
    super(id);
    setPrice(price);
    setStartDate(startDate);
    setProductListPerCustomer(productListPerCustomer);
  }

  public ProductListPerCustomer getProductListPerCustomer() {
    return productListPerCustomer;
  }

  public void setProductListPerCustomer(ProductListPerCustomer
                                        productListPerCustomer) {
    this.productListPerCustomer = productListPerCustomer;
  }

  public void fillDefaultValues() {
    super.fillDefaultValues();

    productListPerCustomer = null;
    // 0 matches none of the three price-type constants declared above.
    priceType = 0;
  }

  public PersistentObject makeCopy() {
    CustomerWashPrice customerWashPrice = (CustomerWashPrice)
        super.makeCopy();

    return customerWashPrice;
  }

}
