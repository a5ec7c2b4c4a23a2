/*
 * Links a stockroom to a product and optionally a customer as a persistent object, with a
 * customer-owned marker string and an int flag for supply chain per grade category.
 * fillDefaultValues sets the marker to "N" and the flag to the not-allowed constant 0; the
 * constructors here do not call it themselves.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;

public class StockRoomProduct  extends PersistentObject
{

	/**
	 * The flag field is a plain int; setSupplyChainPerGradeCategory does not check that the value
	 * is one of these two constants.
	 */
	public static final int SUPPLY_CHAIN_PER_GRADE_CATEGORY_NOT_ALLOWED = 0 ;
	public static final int SUPPLY_CHAIN_PER_GRADE_CATEGORY_ALLOWED = 1 ;

	// Fields
	private StockRoom stockroom;
	private Product product;
	private Customer customer;
	private String customerOwned;
	private int supplyChainPerGradeCategory;

	public StockRoomProduct()
		{this(-1);}
	public StockRoomProduct(long id)
		{super(id);}
		// sets the default values
	public void fillDefaultValues()
		{
			customerOwned = "N";
			supplyChainPerGradeCategory = SUPPLY_CHAIN_PER_GRADE_CATEGORY_NOT_ALLOWED ;
		}

	// get-methods
	public StockRoom getStockroom()
		{return this.stockroom;}
	public Product getProduct()
		{return this.product;}
	public Customer getCustomer()
		{return this.customer;}


	// set-methods
	public void setStockroom(StockRoom param)
		{this.stockroom = param;}
	public void setProduct(Product param)
		{this.product = param;}
	public void setCustomer(Customer param)
		{this.customer = param;}
	public void setCustomerOwned(String param)
		{this.customerOwned = param;}
	public String getCustomerOwned()
		{return this.customerOwned;}
	/**
	 * @return Returns the supplyChainPerGradeCategory.
	 */
	public int getSupplyChainPerGradeCategory() {
		return supplyChainPerGradeCategory;
	}
	/**
	 * @param supplyChainPerGradeCategory The supplyChainPerGradeCategory to set.
	 */
	public void setSupplyChainPerGradeCategory(
			int supplyChainPerGradeCategory) {
		this.supplyChainPerGradeCategory = supplyChainPerGradeCategory;
	}

}
