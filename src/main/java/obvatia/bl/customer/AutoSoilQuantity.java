/*
 * Ties a quantity to a customer's product-list entry and a Day. Both constructors end in
 * fillDefaultValues, so both references start as null and the quantity starts at zero until the
 * setters are called.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * <p>Description: Quantity with productName with day
 *
 */

public class AutoSoilQuantity extends PersistentObject {

	private ProductListPerCustomer productListPerCustomer;
    private Day day;
	/**
	 * Plain count with no range check, so any int is stored as given.
	 */
	private int quantity;

	public AutoSoilQuantity() {
		this(-1);
	}

	public AutoSoilQuantity(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		productListPerCustomer = null;
		day = null;
		quantity = 0;
	}

	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		this.productListPerCustomer = productListPerCustomer;
	}

	public ProductListPerCustomer getProductListPerCustomer() {
		return productListPerCustomer;
	}

	public void setDay(Day day) {
		this.day = day;
	}

	public Day getDay() {
		return day;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQuantity() {
		return this.quantity;
	}
}
