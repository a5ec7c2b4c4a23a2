/*
 * Holds one row of weekly statistics: business units, a year, week and period, customer and cost
 * center references, invoice frequency and line type, a code and description, product-side
 * references, and quantity, price and amount. Its fillDefaultValues has an empty body, so a new
 * instance keeps the Java defaults of null references, 0 ints and 0.0 doubles. Every field has a
 * plain setter and getter with no checks and no derived values. It has no toString or makeCopy of
 * its own.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Activity;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.product.WeighingCategory;

public class WeekStatistics extends PersistentObject {

  /**
   * A plain int with no constants in this class, so the meaning of each value comes from whoever
   * fills the row, and it is 0 when unset.
   */
  private int weekStatisticsType;
  /**
   * Two business units are kept, one for processing and one for invoicing, and nothing here
   * requires them to differ.
   */
  private BusinessUnit processBusinessUnit;
  private BusinessUnit invoiceBusinessUnit;
  private int year;
  private int week;
  /**
   * Stored apart from year and week and not computed from them, so all three must be set
   * separately.
   */
  private int period;
  private CustomerLink biltoCustomerLink;
  private CustomerLink deltocustomerLink;
  private CostCenter costcenterLink;

  private InvoiceFrequency invoiceFrequency;
  private InvoiceLineType invoiceLineType;
  /**
   * A plain int kept beside the InvoiceLineType object, and nothing here checks one against the
   * other.
   */
  private int invoiceLinesubType;
  private String code;

  private String description;

  private Activity activity;
  private ProductLink productLink;
  private SizeDefinitionLink sizeDefinitionLink;
  private FinishingMethod finishingMethod;
  private TurnoverGroup turnoverGroup;
  private WeighingCategory weighingCategory;

  /**
   * Amount is not computed from quantity times price: with quantity 3 and price 2.5, amount stays
   * 0.0 until setAmount is called.
   */
  private double quantity;
  private double price;
  private double amount;

  /**
   * Constructor.
   */
  public WeekStatistics() {
    this(-1);
  }

  /**
   * Passes the id to the base and then runs the empty fillDefaultValues, so no field gets a value
   * beyond the Java default.
   */
  public WeekStatistics(long id) {
    super(id);
    this.fillDefaultValues();
  }

  /**
   * Sets no default values.
   */
  public void fillDefaultValues() {
  }

/**
 * Setters here store the value as given without range checks, so a week of 0 or 60 is kept as is.
 */
public void setWeekStatisticsType(int weekStatisticsType) {
	this.weekStatisticsType = weekStatisticsType;
}

public int getWeekStatisticsType() {
	return weekStatisticsType;
}

public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
	this.processBusinessUnit = processBusinessUnit;
}

public BusinessUnit getProcessBusinessUnit() {
	return processBusinessUnit;
}

public void setInvoiceBusinessUnit(BusinessUnit invoiceBusinessUnit) {
	this.invoiceBusinessUnit = invoiceBusinessUnit;
}

public BusinessUnit getInvoiceBusinessUnit() {
	return invoiceBusinessUnit;
}

public void setYear(int year) {
	this.year = year;
}

public int getYear() {
	return year;
}

public void setWeek(int week) {
	this.week = week;
}

public int getWeek() {
	return week;
}

public void setPeriod(int period) {
	this.period = period;
}

public int getPeriod() {
	return period;
}

public void setBiltoCustomerLink(CustomerLink biltoCustomerLink) {
	this.biltoCustomerLink = biltoCustomerLink;
}

public CustomerLink getBiltoCustomerLink() {
	return biltoCustomerLink;
}

public void setDeltocustomerLink(CustomerLink deltocustomerLink) {
	this.deltocustomerLink = deltocustomerLink;
}

public CustomerLink getDeltocustomerLink() {
	return deltocustomerLink;
}

public void setCostcenterLink(CostCenter costcenterLink) {
	this.costcenterLink = costcenterLink;
}

public CostCenter getCostcenterLink() {
	return costcenterLink;
}

public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency) {
	this.invoiceFrequency = invoiceFrequency;
}

public InvoiceFrequency getInvoiceFrequency() {
	return invoiceFrequency;
}

public void setInvoiceLineType(InvoiceLineType invoiceLineType) {
	this.invoiceLineType = invoiceLineType;
}

public InvoiceLineType getInvoiceLineType() {
	return invoiceLineType;
}

public void setInvoiceLinesubType(int invoiceLinesubType) {
	this.invoiceLinesubType = invoiceLinesubType;
}

public int getInvoiceLinesubType() {
	return invoiceLinesubType;
}

public void setCode(String code) {
	this.code = code;
}

public String getCode() {
	return code;
}

public void setDescription(String description) {
	this.description = description;
}

public String getDescription() {
	return description;
}

public void setActivity(Activity activity) {
	this.activity = activity;
}

public Activity getActivity() {
	return activity;
}

public void setProductLink(ProductLink productLink) {
	this.productLink = productLink;
}

public ProductLink getProductLink() {
	return productLink;
}

public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
	this.sizeDefinitionLink = sizeDefinitionLink;
}

public SizeDefinitionLink getSizeDefinitionLink() {
	return sizeDefinitionLink;
}

public void setFinishingMethod(FinishingMethod finishingMethod) {
	this.finishingMethod = finishingMethod;
}

public FinishingMethod getFinishingMethod() {
	return finishingMethod;
}

public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
	this.turnoverGroup = turnoverGroup;
}

public TurnoverGroup getTurnoverGroup() {
	return turnoverGroup;
}

/**
 * Changing quantity or price leaves amount as it was, so all three must be kept consistent by the
 * caller.
 */
public void setQuantity(double quantity) {
	this.quantity = quantity;
}

public double getQuantity() {
	return quantity;
}

public void setPrice(double price) {
	this.price = price;
}

public double getPrice() {
	return price;
}

/**
 * Stored directly, without checking that it equals quantity times price.
 */
public void setAmount(double amount) {
	this.amount = amount;
}

public double getAmount() {
	return amount;
}

public void setWeighingCategory(WeighingCategory weighingCategory) {
	this.weighingCategory = weighingCategory;
}

public WeighingCategory getWeighingCategory() {
	return weighingCategory;
}

}
