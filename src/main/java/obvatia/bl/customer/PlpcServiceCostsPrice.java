/*
 * Holds one price entry owned by a ProductListPerCustomer, with the price and start date kept by
 * GenericPrice and a price type flag kept here. Through IPOPrice, generic code reaches the owner
 * via getParentPriceObject and setParentPriceObject, which forward to the typed
 * productListPerCustomer accessors.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;

public class PlpcServiceCostsPrice extends GenericPrice implements IPOPrice
{
	public static final String PRICE = "price";

	public static final String STARTDATE = "startDate";

	public static final String PRODUCTLISTPERCUSTOMER = "productlistpercustomer";

	public static final int PRICETYPE_LOG = 0;

	public static final int PRICETYPE_COG = 1;

	private ProductListPerCustomer productListPerCustomer;

	/**
	 * fillDefaultValues does not reset this, so a new object holds the int default 0, which equals
	 * PRICETYPE_LOG.
	 */
	private int priceType;

	/**
	 * default constructor
	 */
	public PlpcServiceCostsPrice()
	{
		this(-1);
	}

	/**
	 * basic constructor
	 * 
	 * @param ID long
	 */
	public PlpcServiceCostsPrice(long ID)
	{
		super(ID);
		fillDefaultValues();
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		setPrice(0.0);
		setStartDate(null);
		productListPerCustomer = null;
	}

	/**
	 * makeCopy
	 * 
	 * @return PersistentObject
	 */
	public PersistentObject makeCopy()
	{
		// The cast assumes the superclass copy has this runtime class; otherwise it throws
		// ClassCastException.
		PlpcServiceCostsPrice plpcServiceCostsPrice = (PlpcServiceCostsPrice) super.makeCopy();
		return plpcServiceCostsPrice;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString()
	{
		// Only the owner's ID is printed, so a missing owner shows as "null" and the owner's own
		// toString is never called.
		return "PlpcServiceCostsPrice: ID=" + getID() + ",price=" + getPrice() + ",priceType="
				+ priceType + ",productListPerCustomer="
				+ (productListPerCustomer == null ? "null" : String.valueOf(productListPerCustomer
						.getID()));
	}

	/**
	 * getParentPriceObject
	 * 
	 * @return PersistentObject
	 */
	public PersistentObject getParentPriceObject()
	{
		return getProductListPerCustomer();
	}

	/**
	 * setParentPriceObject
	 * 
	 * @param po PersistentObject
	 */
	public void setParentPriceObject(PersistentObject po)
	{
		// A null argument passes the cast and clears the owner; any type other than
		// ProductListPerCustomer throws ClassCastException.
		setProductListPerCustomer((ProductListPerCustomer) po);
	}

	public void setPriceType(int priceType)
	{
		this.priceType = priceType;
	}

	public int getPriceType()
	{
		return priceType;
	}

	/**
	 * @param productListPerCustomer ProductListPerCustomer
	 */
	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer)
	{
		this.productListPerCustomer = productListPerCustomer;
	}

	/**
	 * @return ProductListPerCustomer
	 */
	public ProductListPerCustomer getProductListPerCustomer()
	{
		return productListPerCustomer;
	}

}
