/*
 * Represents a discount tied to one entry in a customer's product list, building on
 * GenericDiscount. Product, size definition and finishing method are not stored here; each is read
 * through the linked ProductListPerCustomer.
 */
package obvatia.bl.customer;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class CustomerWashDiscount
    extends GenericDiscount implements IPSFMDiscount {

  public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";

  private ProductListPerCustomer productListPerCustomer;

  public CustomerWashDiscount() {
	  this( -1);
  }

  public CustomerWashDiscount(long id) {
    super(id);
    fillDefaultValues();
  }

  /**
   * Calls super(id) rather than this(id), so this class's fillDefaultValues is skipped and the
   * discount, start date and list entry come straight from the arguments.
   */
  public CustomerWashDiscount(long id, double discount, Date startDate,
                             ProductListPerCustomer productListPerCustomer) {
    super(id);
    setDiscount(discount);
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

  /**
   * Needs productListPerCustomer to be set first; when it is null, this throws
   * NullPointerException, as do the two getters below.
   */
  public Product getProduct() {
    return productListPerCustomer.getProduct();
  }

  public SizeDefinition getSizeDefinition() {
    return productListPerCustomer.getSizeDefinition();
  }
  public FinishingMethod getFinishingMethod() {
    return productListPerCustomer.getFinishingMethod();
  }
  public void fillDefaultValues() {
    super.fillDefaultValues();


    productListPerCustomer = null;
  }

}
