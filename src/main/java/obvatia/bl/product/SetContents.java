/*
 * Links a set product to one contained product with an amount, as a persistent record with plain
 * getters and setters.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

public class SetContents extends PersistentObject {

	private Product set;
	private Product product;
	private double amount;

	public SetContents() {
		this(-1);
	}

	public SetContents(long id) {
		super(id);
	}

	/**
	 * Resets both product links to null and the amount to 0.
	 */
	@Override
	public void fillDefaultValues() {
		set = null;
		product = null;
		amount = 0;
	}

	public void setSet(Product set) {
		this.set = set;
	}

	public Product getSet() {
		return set;
	}

	public void setProduct(Product newProduct) {
		product = newProduct;
	}

	public Product getProduct() {
		return product;
	}

	public void setAmount(double newAmount) {
		amount = newAmount;
	}

	public double getAmount() {
		return amount;
	}
}
