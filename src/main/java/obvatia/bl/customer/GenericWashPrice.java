/*
 * A wash price that adds a price type chosen from the PRICE_TYPE codes. The fillDefaultValues
 * override also sets priceType to PRICE_TYPE_ALL. Because the GenericPrice constructor calls
 * fillDefaultValues, this override already runs there, and the call in this constructor repeats
 * it.
 */
package obvatia.bl.customer;

public class GenericWashPrice extends GenericPrice {
	public static final int PRICE_TYPE_ALL = 1;
	public static final int PRICE_TYPE_COG = 2;
	public static final int PRICE_TYPE_CDN = 3;
	public static final int PRICE_TYPE_SPLITPRICE = 4;
	public static final int PRICE_TYPE_HEAVYSOIL = 5;	
	
	
	protected int priceType;


	public GenericWashPrice() {
		this(-1);	
	}

	public GenericWashPrice(long id) {
		super(id);
		fillDefaultValues();
  }


	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}
	
	  public void fillDefaultValues() {
	  // The base defaults are applied first, then the price type, so the type is always reset to
	  // PRICE_TYPE_ALL.
	  super.fillDefaultValues();
		priceType = PRICE_TYPE_ALL;
	}
}
