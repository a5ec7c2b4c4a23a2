/*
 * A repair price that adds a per-minute rate to the inherited price; the rate starts at 0.0 and
 * fillDefaultValues does not reset it.
 */
package obvatia.bl.customer;

public class GenericRepairPrice extends GenericPrice {
	protected double pricePerMinute;

	public GenericRepairPrice() {
		this(-1);	
	}

	public GenericRepairPrice(long id) {
		super(id);
		fillDefaultValues();
	}


	public double getPricePerMinute() {
		return pricePerMinute;
	}

	public void setPricePerMinute(double pricePerMinute) {
		this.pricePerMinute = pricePerMinute;
	}
}
