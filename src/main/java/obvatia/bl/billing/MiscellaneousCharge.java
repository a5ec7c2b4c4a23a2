/*
 * Records a single charge against a customer and an invoicing business unit. It holds quantity,
 * price, discount and amount, tax and turnover groups, an optional invoice header, and a status
 * taken from STATUS_CHARGE or STATUS_CANCEL. The creation date is a transient java.sql.Date, so
 * writeObject and readObject carry it as a long placed after the default fields, and the two
 * methods must keep the same order. The amount is stored as it is set and is not computed here
 * from quantity, price and discount.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class MiscellaneousCharge extends PersistentObject {
  public static final String INVOICEBU = "invoiceBU";
  public static final String CUSTOMER = "customer";
  public static final String CREATIONDATE = "creationDate";
  public static final String DESCRIPTION = "description";
  public static final String TAXGROUP = "taxGroup";
  public static final String TURNOVERGROUP = "turnoverGroup";
  public static final String INVOICEHEADER = "invoiceHeader";
  public static final String QUANTITY = "quantity";
  public static final String PRICE = "price";
  public static final String DISCOUNT = "discount";
  public static final String AMOUNT = "amount";
  public static final String CHARGESTATUS = "chargeStatus";

  /**
   * These are the values for chargeStatus; every new or reset charge starts at STATUS_CHARGE
   * rather than cancelled.
   */
  public static final int STATUS_CHARGE = 0;
  public static final int STATUS_CANCEL = 1;

  private BusinessUnit invoiceBU;
  private Customer customer;
  /**
   * Default serialization skips this transient field; writeObject and readObject carry it
   * separately as a long.
   */
  private transient Date creationDate;
  private String description;
  private TaxGroup taxGroup;
  private TurnoverGroup turnoverGroup;
  private InvoiceHeader invoiceHeader;
  private int quantity;
  private double price;
  private double discount;
  /**
   * Callers set this directly, and nothing in this class derives it from quantity, price or
   * discount, so any consistency between them depends on the caller.
   */
  private double amount;
  private int chargeStatus;
  /**
   * Of these five fields, fillDefaultValues resets only businessUnit. Cost center, reason code,
   * creation timestamp and creation user therefore start as null only through Java field defaults,
   * and they keep their values when fillDefaultValues runs again.
   */
  private CostCenter costCenter;
  private ReasonCode reasonCode;
  private Timestamp creationTimestamp;
  private SysUserProfile creationSysUser;
  private BusinessUnit businessUnit;


  public MiscellaneousCharge() {
    this(-1);
  }

  public MiscellaneousCharge(long ID) {
    super(ID);

    fillDefaultValues();
  }

  public BusinessUnit getInvoiceBU() {
    return invoiceBU;
  }

  public void setInvoiceBU(BusinessUnit invoiceBU) {
    this.invoiceBU = invoiceBU;
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TaxGroup getTaxGroup() {
    return taxGroup;
  }

  public void setTaxGroup(TaxGroup taxGroup) {
    this.taxGroup = taxGroup;
  }

  public TurnoverGroup getTurnoverGroup() {
    return turnoverGroup;
  }

  public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
    this.turnoverGroup = turnoverGroup;
  }

  public InvoiceHeader getInvoiceHeader() {
    return invoiceHeader;
  }

  public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
    this.invoiceHeader = invoiceHeader;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public double getDiscount() {
    return discount;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public int getChargeStatus() {
    return chargeStatus;
  }

  public void setChargeStatus(int chargeStatus) {
    this.chargeStatus = chargeStatus;
  }

  public void fillDefaultValues() {
    invoiceBU = null;
    customer = null;
    creationDate = null;
    description = "";
    taxGroup = null;
    turnoverGroup = null;
    invoiceHeader = null;
    quantity = 0;
    price = 0.0;
    discount = 0.0;
    amount = 0.0;
    chargeStatus = MiscellaneousCharge.STATUS_CHARGE;
    businessUnit = null;
  }

  public PersistentObject makeCopy() {
    // The copy comes from the parent's makeCopy, and the cast assumes it has this runtime class;
    // no field added here gets extra handling.
    MiscellaneousCharge temp = (MiscellaneousCharge) super.makeCopy();

    return temp;
  }

  /**
   * Creation date, cost center, reason code, creation timestamp, creation user and businessUnit
   * are left out; related objects appear as their IDs or null.
   */
  public String toString() {
    return "MiscellaneousCharge: ID=" + getID() + "," +
           "invoiceBU=" + (invoiceBU==null ? "null" : "" + invoiceBU.getID()) + "," +
           "customer=" + (customer==null ? "null" : ""+customer.getID()) + "," +
           "description=" + description + "," +
           "taxGroup=" + (taxGroup==null ? "null" : ""+ taxGroup.getID()) + "," +
           "turnoverGroup=" + (turnoverGroup==null ? "null" : ""+turnoverGroup.getID()) + "," +
           "invoiceHeader=" + (invoiceHeader==null ? "null" : ""+invoiceHeader.getID()) + "," +
           "quantity=" + quantity + "," +
           "price=" + price + "," +
           "discount=" + discount + "," +
           "amount=" + amount + "," +
           "chargeStatus=" + chargeStatus;

  } // toString()

  /**
   * Writes the default fields first and then the creation date, converted to a long by
   * ABSUtil.fromDateToLong. readObject reads in the same order, so any field written here must be
   * read there at the same position.
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
    s.defaultWriteObject();

    s.writeLong(ABSUtil.fromDateToLong(creationDate));

  } // writeObject()

  /**
   * Mirrors writeObject: it reads the default fields, then reads the trailing long and converts it
   * back, so the value written by writeObject lands again in creationDate.
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    s.defaultReadObject();

    creationDate = ABSUtil.fromLongToDate(s.readLong());

	} // readObject()

  public void setCostCenter(CostCenter costCenter) {
    this.costCenter = costCenter;
  }

  public CostCenter getCostCenter() {
    return costCenter;
  }

  public void setReasonCode(ReasonCode reasonCode) {
    this.reasonCode = reasonCode;
  }

  public ReasonCode getReasonCode() {
    return reasonCode;
  }
  
  public void setCreationTimestamp(Timestamp value){
    this.creationTimestamp = value;
  }
  
  public Timestamp getCreationTimestamp(){
    return creationTimestamp;
  }
  
  public void setCreationSysUser(SysUserProfile value){
    this.creationSysUser = value;
  }
  
  public SysUserProfile getCreationSysUser(){
    return creationSysUser;
  }
  
  /**
   * This is separate from invoiceBU even though both hold a BusinessUnit, and only this one is
   * absent from toString.
   */
  public void setBusinessUnit(BusinessUnit businessUnit) {
    this.businessUnit = businessUnit;
  }

  public BusinessUnit getBusinessUnit() {
    return businessUnit;
  }

} // end: class
