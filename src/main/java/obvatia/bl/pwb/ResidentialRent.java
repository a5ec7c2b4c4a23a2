/*
 * Holds one rent record linking a customer, product, finishing method, size and business unit to a
 * period between a start date and an end date, plus an auto-add quantity. It also acts as an
 * IPriceParent, but the interface methods ignore their price-type and discount-type arguments.
 * Every price call reads or writes the single price field and the single price list, and every
 * discount call stores nothing. The start and end dates also serve as the active and inactive
 * dates. Custom serialization writes the two dates as long values after the default fields.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GenericDiscount;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.IPriceParent;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

/**
 * <p>Title: ResidentialRent.java</p>
 * <p>Description: It contains reference to the customer,
 * product, finishing method and size of a rent, active between its start and end date.
 * 		</p>
 *
 */
public class ResidentialRent extends PersistentObject implements IPriceParent
{
	private Customer customer;
	private Product product;
	private FinishingMethod finishingMethod;
	private SizeDefinition sizedefinition;
	private Date startDate;
	private Date endDate;
	private int autoAddQuantity;
	public static final String CUSTOMER_ID = "Customer_ID";
	public static final String ONLYACTIVE = "ONLYACTIVE";
	public static final String PRODUCTCODE = "PRODUCTCODE";
	public static final String SIZECODE = "SIZECODE";
	public static final String FINISHINGMCODE = "FINISHINGMCODE";
	public static final String STARTDATE = "STARTDATE";
	public static final String ENDDATE = "ENDDATE";
	public static final String AUTOADDQTY = "AUTOADDQTY";
	private GenericPrice price;
	private ArrayList allPrices;
	private BusinessUnit businessUnit;


	/**
	 * Uses -1 as the id, as the no-arg constructors of the other beans in this package do.
	 */
	public ResidentialRent()
	{
		this(-1);
	}
	
	public ResidentialRent(long id)
	{
		super(id);
	}

	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}

	public Customer getCustomer()
	{
		return this.customer;
	}

	public void setProduct(Product product)
	{
		this.product = product;
	}

	public Product getProduct()
	{
		return this.product;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod)
	{
		this.finishingMethod = finishingMethod;
	}

	public FinishingMethod getFinishingMethod()
	{
		return this.finishingMethod;
	}

	public void setSizedefinition(SizeDefinition sizedefinition)
	{
		this.sizedefinition = sizedefinition;
	}

	public SizeDefinition getSizedefinition()
	{
		return this.sizedefinition;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public Date getStartDate()
	{
		return this.startDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	public Date getEndDate()
	{
		return this.endDate;
	}

	public void setAutoAddQuantity(int autoAddQuantity)
	{
		this.autoAddQuantity = autoAddQuantity;
	}

	public int getAutoAddQuantity()
	{
		return this.autoAddQuantity;
	}
	
	/**
	 * It fills the default values for the instance variables of this class.
	 */	public void fillDefaultValues()
	{
		// Clears the link and date fields; price, allPrices and the inherited id are left as they
		// are.
		autoAddQuantity = 0;
		endDate = null;
		startDate =  null;
		sizedefinition = null;
		product = null;
		finishingMethod = null;
		customer = null;
		businessUnit = null;
	}
	
	/**
	 * Java serialization calls this private hook; after the default fields it appends startDate
	 * and then endDate, each turned into a long by ABSUtil.fromDateToLong.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	{
		//This will handle persistent fields:
		s.defaultWriteObject();

		s.writeLong(ABSUtil.fromDateToLong(startDate));
		s.writeLong(ABSUtil.fromDateToLong(endDate));
	}
	
	/**
	 * Must read in the same order that writeObject wrote: default fields first, then the
	 * start-date long, then the end-date long; swapping the two reads would swap the dates.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException
	{
		 // read into class fields
		s.defaultReadObject();

		this.startDate = ABSUtil.fromLongToDate(s.readLong());
		this.endDate = ABSUtil.fromLongToDate(s.readLong());
	}
	

	/**
	 * priceType is ignored, so every type sets the same price field that getCurrentPrice returns.
	 */
	public void setCurrentPrice(int priceType, GenericPrice price)
	{
		setPrice(price);
	}
	
	/**
	 * Discounts are not kept: this setter and setAllDiscounts drop their argument, and
	 * getCurrentDiscount and getAllDiscounts return null.
	 */
	public void setCurrentDiscount(int discountType, GenericDiscount discount){}
	
	/**
	 * Any priceType returns the one list stored by setAllPrices, which is null until that setter
	 * is called.
	 */
	public ArrayList getAllPrices(int priceType)
	{
		return getAllPrices();
	}
	
	public ArrayList getAllDiscounts(int discountType)
	{
		return null;
	}
	
	public void setAllPrices(int priceType, ArrayList priceList)
	{
		setAllPrices(priceList);
	}
	
	public void setAllDiscounts(int discountType, ArrayList discountList){}
	
	/**
	 * No check is made on the flags or the type; every price counts as applicable.
	 */
	public boolean isPriceApplicable(int priceType, boolean checkForActiveDate, boolean checkForPNU)
	{
		return true;
	}
	
	public boolean isDiscountApplicable(int discountType)
	{
		return true;
	}
	
	public GenericDiscount getCurrentDiscount(int discountType)
	{
		return null;
	}
	
	public GenericPrice getCurrentPrice(int priceType)
	{
		return getPrice();
	}
	
	/**
	 * Sales prices are not kept here: this getter returns null and setAllSalesPrices ignores its
	 * list.
	 */
	public ArrayList getAllSalesPrices()
	{
		return null;
	}
	
	public void setAllSalesPrices(ArrayList list){}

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
		return this.allPrices;
	}

	/**
	 * The active date is the start date and the inactive date below is the end date; there are no
	 * separate fields for them.
	 */
	public Date getDateActive()
	{
		return this.startDate;
	}

	public Date getDateInactive()
	{
		return this.endDate;
	}

	public void setBusinessUnit(BusinessUnit businessUnit)
	{
		this.businessUnit = businessUnit;
	}

	public BusinessUnit getBusinessUnit()
	{
		return this.businessUnit;
	}
}
