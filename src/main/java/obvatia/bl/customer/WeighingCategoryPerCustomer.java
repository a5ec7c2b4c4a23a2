/*
 * Links one weighing category to one customer and holds that link's invoicing setup: whether
 * soiled and clean weight are recorded, running weight and invoiced totals, an invoice method, a
 * validity period, tax and turnover groups, and the price and discount currently applied. As an
 * IPriceParent it has a single price slot and a single discount slot, so every priceType argument
 * is ignored and the typed accessors fall through to the plain getters and setters. Changing the
 * invoice method through its setter wipes the price state, and isPriceApplicable reads that same
 * method. The two validity dates are transient and are serialized as longs by writeObject and
 * readObject.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TaxGroup;
import obvatia.bl.product.WeighingCategory;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

public class WeighingCategoryPerCustomer extends PersistentObject implements IPriceParent{
	public static final String WEIGHTSOILED = "weightsoil";
	public static final String DATEACTIVE = "date_active";
	public static final String DATEINACTIVE = "date_inactive";
	public static final String CUSTOMER_ID = "customer_id";

	// invoice methods
	public static final int DONT_CHARGE = 1;
	/**
	 * Of these, only DONT_CHARGE makes isPriceApplicable return false; any value outside 1 to 4
	 * does too.
	 */
	public static final int BASED_SOILED = 2;
	public static final int BASED_CLEAN = 3;
	public static final int SOIL_TRANSFER_TO_CLEAN = 4;
	/**
	 * Set to -999 by fillDefaultValues; the constructors themselves leave it at 0.
	 */
	private long EANNumber;

  private Customer customer;
  private WeighingCategory weighingCategory;
  /**
   * Transient, so default serialization skips it; writeObject and readObject carry both dates as
   * longs instead.
   */
  private transient Date dateActive;
  private transient Date dateInactive;
  private boolean weightSoiled;
  private long totalWeightSoiled;
  private boolean weightClean;
  private long totalWeightClean;
  private int invoiceMethod;
  private long totalAmountInvoicedSoil;
  private long totalAmountInvoicedClean;
  private double soilPercentage;

  private String invoiceGroupingCode;

  private TaxGroup taxGroup;
  /**
   * getAllTurnoverGroups and setAllTurnoverGroups store and return this same list object.
   */
  private ArrayList turnoverGroups;
  private GenericPrice price;
  private GenericDiscount discount;
	private ArrayList allPrices;
	private ArrayList allDiscounts;
  private String remark;
  /**
   * Reachable directly as well as through its getter and setter; fillDefaultValues resets it to
   * null.
   */
  public CustomerCostSpecification customerCostSpecification;
  private ArrayList AllWCPCSpecialCharges;
  private CustomerBudgetDefinition customerBudgetDef;
  private boolean referenceWeighing;
  private boolean referenceWeighingSoil;
	/**
	 * Constructor
	 *
	 */
	public WeighingCategoryPerCustomer() {
		this(-1);
	}

	/**
	 * Constructor
	 *
	 * @param ID ID
	 */
	public WeighingCategoryPerCustomer(long ID) {
		super(ID);
	}

	public long getEANNumber(){
		return this.EANNumber;
	}
	public void setEANNumber(long EANNumber){
		this.EANNumber = EANNumber;
	}

	public Customer getCustomer()	{
		return this.customer;
	}
	public void setCustomer(Customer newCustomer)	{
		this.customer = newCustomer;
	}
	public WeighingCategory getWeighingCategory()	{
		return this.weighingCategory;
	}

	public void setWeighingCategory(WeighingCategory newWeighingCategory)	{
		this.weighingCategory = newWeighingCategory;
	}
	public Date getDateActive()	{
		return this.dateActive;
	}
	public void setDateActive(Date newDateActive)	{
		this.dateActive = newDateActive;
	}
	public Date getDateInactive()	{
		return this.dateInactive;
	}
	public void setDateInactive(Date newDateInactive)	{
		this.dateInactive = newDateInactive;
	}
	public boolean isWeightSoiled()	{
		return this.weightSoiled;
	}

	public void setWeightSoiled(boolean newWeightSoiled)	{
		this.weightSoiled = newWeightSoiled;
	}
  public long getTotalWeightSoiled()	{
    return this.totalWeightSoiled;
  }
  public void setTotalWeightSoiled(long newTotalWeightSoiled)	{
    this.totalWeightSoiled = newTotalWeightSoiled;
  }

	public boolean isWeightClean()	{
		return this.weightClean;
	}
	public void setWeightClean(boolean newWeightClean)	{
		this.weightClean = newWeightClean;
	}
  public long getTotalWeightClean()	{
    return this.totalWeightClean;
  }
  public void setTotalWeightClean(long newTotalWeightClean)	{
    this.totalWeightClean = newTotalWeightClean;
  }
  public int getInvoiceMethod()	{
    return this.invoiceMethod;
  }
  public void setInvoiceMethod(int newInvoiceMethod)	{
		// a changed invoice method clears all prices and discounts
		if (this.invoiceMethod != newInvoiceMethod) {
			this.allPrices = null;
			this.allDiscounts = null;
			this.price = null;
      this.discount = null;
		}
    // Setting the same method again keeps the loaded prices. After a change, the lists stay null
    // until setAllPrices or setAllDiscounts loads them again, and getCurrentPriceValue reports
    // -999 in the meantime.
    this.invoiceMethod = newInvoiceMethod;
  }
  public long getTotalAmountInvoicedSoil()	{
    return this.totalAmountInvoicedSoil;
  }
  public void setTotalAmountInvoicedSoil(long newTotalAmountInvoicedSoil)	{
    this.totalAmountInvoicedSoil = newTotalAmountInvoicedSoil;
  }
  public long getTotalAmountInvoicedClean()	{
    return this.totalAmountInvoicedClean;
  }
  public void setTotalAmountInvoicedClean(long newTotalAmountInvoicedClean)	{
    this.totalAmountInvoicedClean = newTotalAmountInvoicedClean;
  }
  public double getSoilPercentage()	{
	return this.soilPercentage;
  }
  public void setSoilPercentage(double newSoilPercentage)	{
	this.soilPercentage = newSoilPercentage;
  }
  public void setPrice(GenericPrice price) {
   this.price = price;
  }
  public GenericPrice getPrice()	{
    return this.price;
  }
	public void setDiscount(GenericDiscount discount) {
		this.discount = discount;
	}
	public GenericDiscount getDiscount()	{
		return this.discount;
	}
  public void setAllPrices(ArrayList allPrices)	{
    this.allPrices = allPrices;
  }
  public ArrayList getAllPrices()	{
    return this.allPrices;
  }
  public void setAllDiscounts(ArrayList allDiscounts) {
    this.allDiscounts = allDiscounts;
  }
  public ArrayList getAllDiscounts()	{
	return this.allDiscounts;
  }

	/**
	 * priceType is ignored because this record has one price slot, so every type gets the same
	 * GenericPrice.
	 */
	public GenericPrice getCurrentPrice(int priceType) {
		return getPrice();
	}
	public GenericDiscount getCurrentDiscount(int priceType) {
		return getDiscount();
	}
	/**
	 * Returns -999 when no price is set, for example right after setInvoiceMethod switches from
	 * BASED_SOILED to BASED_CLEAN, so a caller can recognise a missing price by that value.
	 */
	public double getCurrentPriceValue(int priceType) {
		GenericPrice gp = getCurrentPrice(priceType);
		if(gp == null) {
			return -999;
    } else {
			return gp.getPrice();
    }
	}

	/**
	 * A missing discount yields 0 rather than a sentinel, so no discount and a zero discount look
	 * the same to callers.
	 */
	public double getCurrentDiscountValue(int priceType)	{
		GenericDiscount gd = getCurrentDiscount(priceType);
    if(gd == null)	{
			return 0;
    } else {
			return gd.getDiscount();
    }
  }
	public void setCurrentPrice(int priceType, GenericPrice price) {
		setPrice(price);
	}
	public void setCurrentDiscount(int priceType,GenericDiscount discount) {
		setDiscount(discount);
	}
	public ArrayList getAllPrices(int priceType)	{
		return getAllPrices();
	}
	public ArrayList getAllDiscounts(int priceType)	{
		return getAllDiscounts();
	}
	public void setAllPrices(int priceType, ArrayList prices)	{
		setAllPrices(prices);
	}
	public void setAllDiscounts(int priceType, ArrayList discounts)	{
		setAllDiscounts(discounts);
	}
  /**
   * Depends only on invoiceMethod; the priceType, under-use and COG flags are ignored. With the
   * default DONT_CHARGE (1) the result is false, and with BASED_CLEAN (3) it is true.
   */
  public boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOGEnabled){
  	return invoiceMethod == BASED_SOILED || invoiceMethod == BASED_CLEAN || invoiceMethod == SOIL_TRANSFER_TO_CLEAN;
  }
	public boolean isDiscountApplicable(int priceType) {
		return true;
	}
  /**
   * Gives the copy ID -1 and drops the current price and discount, so it is treated as a new
   * record. The price and discount lists, the dates and all other fields stay as super.makeCopy
   * left them.
   */
  public PersistentObject makeCopy() {
    WeighingCategoryPerCustomer wcpc = (WeighingCategoryPerCustomer)super.makeCopy();
    wcpc.setID(-1);
		wcpc.setPrice(null);
    wcpc.setDiscount(null);
	return wcpc;
  }
  public void setInvoiceGroupingCode(String newInvoiceGroupingCode)
  {
    this.invoiceGroupingCode = newInvoiceGroupingCode;
  }

  public String getInvoiceGroupingCode()
  {
    return this.invoiceGroupingCode;
  }

  /**
   * A missing start or end date makes the link inactive, so an open-ended period never counts as
   * active. Otherwise both bounds are tested with <= and >=, so a compareSQLDates result of 0 on
   * either side still counts as active.
   */
  public boolean isActive(Date date)  {
	if ( dateActive == null ) return false;
	if ( dateInactive == null) return false;
	return (ABSUtil.compareSQLDates(dateActive, date) <= 0) && (ABSUtil.compareSQLDates(dateInactive, date) >= 0);
  }

	public void setTaxGroup(TaxGroup tg) {
		taxGroup = tg;
	}
  public TaxGroup getTaxGroup() {
	return taxGroup;
  }

  public void setAllTurnoverGroups(ArrayList all) {
	turnoverGroups = all;
  }

  public ArrayList getAllTurnoverGroups() {
	return turnoverGroups;
  }

  public void setRemark(String remark) {
	  this.remark = remark;
  }

  public String getRemark() {
	  return this.remark;
  }

	/**
	 * Sets new-record defaults: soiled weighing on, clean weighing off, DONT_CHARGE, no price or
	 * discount, and EAN -999. invoiceMethod is assigned directly, so setInvoiceMethod's clearing
	 * never runs and allPrices and allDiscounts keep their contents. The dates, totals, soil
	 * percentage, customer and category are also left unchanged.
	 */
	public void fillDefaultValues() {
		weightSoiled = true;
		weightClean = false;
    invoiceMethod = DONT_CHARGE;
    price = null;
    discount = null;
    invoiceGroupingCode = null;
		EANNumber = -999;
    taxGroup = null;
	  turnoverGroups = null;
	  remark = null;
	  customerCostSpecification = null;
      referenceWeighing = false;
      referenceWeighingSoil = false;
	}

	/**
	 * Writes the default fields first, then dateActive and dateInactive as longs through ABSUtil.
	 * readObject must read in exactly this order, or the two dates come back swapped.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(dateActive));
		s.writeLong(ABSUtil.fromDateToLong(dateInactive));
	}
	/**
	 * Mirrors writeObject: the default fields, then the start date, then the end date.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		dateActive = ABSUtil.fromLongToDate(s.readLong());
		dateInactive = ABSUtil.fromLongToDate(s.readLong());
	}

	public void setCustomerCostSpecification(CustomerCostSpecification customerCostSpecification) {
		this.customerCostSpecification=customerCostSpecification;
	}

	public CustomerCostSpecification getCustomerCostSpecification() {
		return customerCostSpecification;
	}

	public void setCustomerBudgetDef(CustomerBudgetDefinition customerBudgetDef) {
		this.customerBudgetDef=customerBudgetDef;
	}

	public CustomerBudgetDefinition getCustomerBudgetDef() {
		return customerBudgetDef;
	}

	public ArrayList getAllWCPCSpecialCharges() {
		return AllWCPCSpecialCharges;
	}

	public void setAllWCPCSpecialCharges(ArrayList allWCPCSpecialCharges) {
		AllWCPCSpecialCharges = allWCPCSpecialCharges;
	}

	/**
	 * No sales prices are kept here.
	 * @return always null
	 */
	public ArrayList getAllSalesPrices() {
		return null;
	}

	/**
	 * Ignored; no sales prices are kept here.
	 * @param salesPrices
	 */
	public void setAllSalesPrices(ArrayList salesPrices) { }

	public boolean isReferenceWeighing() {
		return referenceWeighing;
	}

	public void setReferenceWeighing(boolean referenceWeighing) {
		this.referenceWeighing = referenceWeighing;
	}

	public boolean isReferenceWeighingSoil() {
		return referenceWeighingSoil;
	}

	public void setReferenceWeighingSoil(boolean referenceWeighingSoil) {
		this.referenceWeighingSoil = referenceWeighingSoil;
	}
}
