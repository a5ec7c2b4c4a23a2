package obvatia.bl.customer;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Object that holds current and historical prices and discounts, keyed by price type.
 */
public interface IPriceParent {

	/* Method to return the CUrrent Price of the object */
	public GenericPrice getCurrentPrice(int priceType);
	/* Method to return the Current Discount of the object */
	public GenericDiscount getCurrentDiscount(int priceType);
	/*	Methods to set*/
	public void setCurrentPrice(int priceType,GenericPrice price);
	public void setCurrentDiscount(int priceType,GenericDiscount discount);
	
		/**
		 * The priceType arguments use the IPriceListTypes codes.
		 */
		public ArrayList<GenericPrice> 			getAllPrices(int priceType);
	public ArrayList<GenericDiscount>		getAllDiscounts(int priceType);
	public void setAllPrices(int priceType,
		ArrayList<GenericPrice> allPrices);
	public void setAllDiscounts(int priceType,
		ArrayList<GenericDiscount> allDiscounts);
	/**
	 * getInactive and getLastDefined widen which prices count as applicable.
	 */
	public boolean isPriceApplicable(int priceType,
		boolean getInactive,boolean getLastDefined);
	public boolean isDiscountApplicable(int discountType);	 

	public long getID();
	public  Date    getDateActive();
	public  Date    getDateInactive();
	public ArrayList getAllSalesPrices();
	public void setAllSalesPrices(ArrayList spc);
	
}
