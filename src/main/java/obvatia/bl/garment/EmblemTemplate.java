/*
 * Describes an emblem template for a customer: its code, description, flags, emblem lines,
 * prep-charge prices, and three total amounts that are stored as set rather than computed here. It
 * acts as a price parent with a single price and one price list. Every IPriceParent method that
 * takes an int type code ignores it, both dates are null, no discounts are kept and both
 * applicability checks return true. makeCopy prepares a copied template for saving by flagging
 * each emblem line for insertion and giving each line without a product its own price list.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GenericDiscount;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.IPriceListTypes;
import obvatia.bl.customer.IPriceParent;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class EmblemTemplate extends PersistentObject implements IPriceParent
{
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String CUSTOMER = "customer";
	public static final String ACTIVE = "active";
	public static final String RENTEMBLEM = "rentemblem";
	
	private String code;
	private String description;
	private Customer customer;
	/**
	 * Package-private, unlike most fields, so code in the same package can reach it without the
	 * accessors.
	 */
	boolean printnamelabel;
	private IPOPrice prepChargePrice;
	private double totalAmountEmblems;
	private double totalAmountCodeLabels;
	private double totalAmountNameLabels;
	/**
	 * Raw list of EmblemTemplateLine objects; makeCopy casts every element to that type, so any
	 * other element type fails there with a ClassCastException.
	 */
	ArrayList emblems;
	ArrayList prepChargePrices;
	private boolean active;
	private boolean rentEmblem;
	/**
	 * The single price that getCurrentPrice returns and setCurrentPrice replaces, whatever type
	 * code is passed.
	 */
	private GenericPrice price;
	/**
	 * The list behind both getAllPrices overloads and both setAllPrices overloads.
	 */
	private ArrayList allPrices;
	private boolean embroidery;
	
	public EmblemTemplate()
	{
		this(-1);
	}

	public EmblemTemplate(long ID)
	{
		super(ID);
		fillDefaultValues();
	}

	public String getCode()
	{
		return code;
	}
	
	public void setCode(String cd)
	{
		code = cd;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setDescription(String d)
	{
		description = d;
	}
	
	public Customer getCustomer()
	{
		return customer;
	}
	
	public void setCustomer(Customer c)
	{
		customer = c;
	}
	
	public void setPrintNameLabel(boolean b)
	{
		printnamelabel = b;
	}
	
	public boolean isPrintNameLabel()
	{
		return printnamelabel;
	}
	
	public void setActive(boolean b)
	{
		active = b;
	}
	
	public boolean isActive()
	{
		return active;
	}
	
	public void setRentEmblem(boolean b)
	{
		rentEmblem = b;
	}
	
	public boolean isRentEmblem()
	{
		return rentEmblem;
	}
	
	public void setPrepChargePrice(IPOPrice price)
	{
		prepChargePrice = price;
	}
	
	public IPOPrice getPrepChargePrice()
	{
		return prepChargePrice;
	}
	
	public void setTotalAmountEmblems(double am)
	{
		totalAmountEmblems = am;
	}
	
	public double getTotalAmountEmblems()
	{
		return totalAmountEmblems;
	}
	
	public void setTotalAmountCodeLabels(double am)
	{
		totalAmountCodeLabels = am;
	}
	
	public double getTotalAmountCodeLabels()
	{
		return totalAmountCodeLabels;
	}
	
	public void setTotalAmountNameLabels(double am)
	{
		totalAmountNameLabels = am;
	}
	
	public double getTotalAmountNameLabels()
	{
		return totalAmountNameLabels;
	}
	
	
	public void setAllEmblems(ArrayList emblems)
	{
		this.emblems = emblems;
	}
	
	public ArrayList getAllEmblems()
	{
		return emblems;
	}
	
	public void setAllPrepChargePrices(ArrayList prices)
	{
		prepChargePrices = prices;
	}
	
	public ArrayList getAllPrepChargePrices()
	{
		return prepChargePrices;
	}
	
	/**
   * @see obvatia.bl.PersistentObject#fillDefaultValues()
   */
	public void fillDefaultValues()
	{
		code = "";
		description = "";
		customer = null;
		printnamelabel = false;
		// Only active starts true; every other flag starts false. Price fields, lists and the
		// three totals are not touched here, so on a new template they stay null or 0.
		active = true;
		rentEmblem = false;
		embroidery = false;
	}

	/**
   * @see obvatia.bl.PersistentObject#makeCopy()
   */
	public PersistentObject makeCopy()
	{
		// The line changes below act on the lines reached through the list of the copy returned by
		// super.makeCopy; a null list skips them.
		EmblemTemplate emblemtemplate = (EmblemTemplate)super.makeCopy();
		if(emblemtemplate.getAllEmblems()!=null)
		{
			Iterator it = emblemtemplate.getAllEmblems().iterator();
			while(it.hasNext())
			{
				EmblemTemplateLine etl = (EmblemTemplateLine)it.next();
				// lines without a product carry their own price, which must be inserted as new
				if(etl.getProduct()==null && etl.getPrice()!=null)
				{
					// Example: for a line with no product and price P, P is flagged 'I' and the
					// line's prices become a Hashtable that maps IPriceListTypes.EMBLEM_TYPE to
					// the one-element list [P].
					etl.getPrice().setDbFlag('I');
					Hashtable prices = new Hashtable();
					ArrayList allPrices = new ArrayList();
					allPrices.add(etl.getPrice());
					prices.put(IPriceListTypes.EMBLEM_TYPE,allPrices);
					etl.setAllPrices(prices);
				}
				// Each line is flagged, with or without a product, so lines that have a product
				// keep their price untouched but are still marked for insertion.
				etl.setDbFlag('I');
			}
		}
		return emblemtemplate;
	}

	/**
   * @see java.lang.Object#toString()
   */
	public String toString()
	{
		return "EmblemTemplate: ID="+getID()+",code="+code+",description="+description+",customer="+(customer==null?"null":""+customer.getID())+",active="+active+",rentEmblem="+rentEmblem+",embroidery="+embroidery;
	}
	/**
   * @see obvatia.bl.customer.IPriceParent#getDateActive()
   */
	public Date getDateActive()
	{
		// There is no active date range, so both bounds come back null.
		return null;
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#getDateInactive()
   */
	public Date getDateInactive()
	{
		return null;
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#setCurrentPrice(int, obvatia.bl.customer.GenericPrice)
   */
	public void setCurrentPrice(int ss_spp, GenericPrice price)
	{
		// The type code is ignored because every type shares the one price field.
		setPrice(price);
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#setCurrentDiscount(int, obvatia.bl.customer.GenericDiscount)
   */
	public void setCurrentDiscount(int ss_sps, GenericDiscount discount)
	{
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#getAllPrices(int)
   */
	public ArrayList getAllPrices(int ss_spp)
	{
		// Returns the same list for any type code.
		return getAllPrices();
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#getAllDiscounts(int)
   */
	public ArrayList getAllDiscounts(int ss_sps)
	{
		// Discounts are not kept, so this always returns null, and setCurrentDiscount and
		// setAllDiscounts do nothing.
		return null;
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#setAllPrices(int, java.util.ArrayList)
   */
	public void setAllPrices(int ss_spp, ArrayList prices)
	{
		setAllPrices(prices);
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#setAllDiscounts(int, java.util.ArrayList)
   */
	public void setAllDiscounts(int ss_sps, ArrayList discounts)
	{
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#isPriceApplicable(int, boolean, boolean)
   */
	public boolean isPriceApplicable(int ss_spp,boolean customerUnderUse, boolean ssCOG)
	{
		// Every price counts as applicable, whatever the arguments.
		return true;
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#isDiscountApplicable(int)
   */
	public boolean isDiscountApplicable(int ss_sps)
	{
		// Also true for any discount type, although no discount is ever stored.
		return true;
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#getCurrentDiscount(int)
   */
	public GenericDiscount getCurrentDiscount(int ss_sps)
	{
		return null;
	}

	/**
   * @see obvatia.bl.customer.IPriceParent#getCurrentPrice(int)
   */
	public GenericPrice getCurrentPrice(int ss_spp)
	{
		// Returns the field set by setPrice or setCurrentPrice.
		return getPrice();
	}
	
	public void setPrice(GenericPrice price)
	{
		this.price = price;
	}
	
	public GenericPrice getPrice()
	{
		return price;
	}

	public void setAllPrices(ArrayList allPrices)
	{
		this.allPrices = allPrices;
	}
	
	public ArrayList getAllPrices()
	{
		return allPrices;
	}
	
	public String getDetailStrDesc()
	{
		// Joins code and description with one space; for example, code "E10" and description
		// "Logo" give "E10 Logo".
		return this.code+" "+this.getDescription();
	}
	
	public void setEmbroidery(boolean embroidery)
	{
		this.embroidery = embroidery;
	}
	
	public boolean isEmbroidery()
	{
		return embroidery;
	}
	
	public java.util.ArrayList getAllSalesPrices()
	{
		// No sales prices are held, so this returns null and setAllSalesPrices discards its
		// argument.
		return null;
	}
	public void setAllSalesPrices(java.util.ArrayList allSalesPrices)
	{
	}
}
