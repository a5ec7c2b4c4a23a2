/*
 * Holds one customer contract as a persistent business object: plain fields for its terms,
 * parties, dates, price-increase settings and purchase order, plus lists of related pricelists,
 * amendments, contract customers and purchase-order records. The String constants give a property
 * key for most fields, and the constructors chain down to one that can reset the fields to
 * defaults through fillDefaultValues. Every java.sql.Date field is transient, so default
 * serialization skips it. The custom writeObject and readObject methods carry each date as a long
 * after the default fields, in one fixed order that both methods share.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.UserGroup;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

/**
 * <p>Title: Contract</p>
 * <p>Description: Contract business logic object</p>
 */


public class Contract extends PersistentObject {

  /**
   * Property keys whose values mostly repeat the field names they stand for; toString and the
   * accessors do not use them.
   */
  public static final String CODE = "code";
  public static final String DESCRIPTION = "description";
  public static final String CONTRACTTYPE = "contractType";
  public static final String USERGROUP = "userGroup";
  public static final String CONTRACTDOCUMENT = "contractDocument";
  public static final String SALESEMPLOYEE = "salesEmployee";
  public static final String COMMISIONPAYABLESALES = "commisionPayableSales";
  public static final String ACCOUNTMANAGER = "accountManager";
  public static final String COMMISIONPAYABLEACCMGR = "commisionPayableAccMgr";
  public static final String CUSTOMER = "customer";
  public static final String OWNER = "owner";
  public static final String ADDRESS = "address";
  public static final String COUNTRY = "country";
  public static final String CVRNUMBER = "cvrNumber";
  public static final String PHONENUMBER = "phoneNumber";
  public static final String SIGNDATE = "signDate";
  public static final String STARTDATE = "startDate";
  public static final String ENDDATE = "endDate";
  public static final String RENEGOTIATIONDATE = "renegotiationDate";
  /**
   * Unlike most keys here, this value and the next are all lowercase, and neither equals its field
   * name (warnPriceIncrease, warnPriceIncreaseDays), so any lookup by key must use these exact
   * strings.
   */
  public static final String WARNPRICEINCREASE = "warnpriceincrease";
  public static final String WARNDAYSPRICEINCREASE = "warndayspriceincrease";
  public static final String DURATION = "duration";
  public static final String TERMOFNOTICE = "termOfNotice";
  public static final String TERMINATIONDATE = "terminationDate";
  public static final String AUTEXTENSIONPERIOD = "autExtensionPeriod";
  public static final String CONTACTPERSON = "contactPerson";
  public static final String CONTACTPERSONNAME = "contactPersonName";
  public static final String GAINREASON = "gainReason";
  public static final String GAINCOMPETITOR = "gainCompetitor";
  public static final String LOSTREASON = "lostReason";
  public static final String LOSTCOMPETITOR = "lostCompetitor";
  public static final String STARTDATEPRICEINCREASE = "startDatePriceIncrease";
  public static final String UPDATEEVERY = "updateEvery";
  public static final String PREVIOUSPRICEINCREASE = "previousPriceIncrease";
  public static final String NEXTSCHEDULEPRICEINCREASE = "nextSchedulePriceIncrease";
  public static final String AGREEDPRICEINDEX = "agreedPriceIndex";
  public static final String NOTAGREEDPRICEINDEX = "notAgreedPriceIndex";
  public static final String ALLOWNOTAGREEDPRICELISTS = "allowNotAgreedPriceLists";
  public static final String PURCHASEORDER = "purchaseOrder";
  public static final String PURCHASEORDERVALUE = "purchaseOrderValue";
  public static final String PURCHASEORDEREXPIRATIONDATE = "purchaseOrderExpirationDate";
  public static final String ESTIMATEDWEEKLYSALES = "estimatedweeklysales";
  public static final String REMARK = "remark";
  public static final String CUSTOMERNUMBER = "customernumber";
  public static final String CUSTOMERNAME = "customername";

  /**
   * Two distinct codes, 1 and 2, named for a customer taken from the database and an external
   * customer. They are static but not final, so one assignment anywhere changes them for every
   * reader.
   */
  public static int CUSTOMER_FROM_DB = 1;
  public static int CUSTOMER_EXTERNAL = 2;

  private String code;
  private String description;
  private ContractType contractType;
  private UserGroup userGroup;
  private String contractDocument;
  private Employee salesEmployee;
  private boolean commisionPayableSales;
  private Employee accountManager;
  private boolean commisionPayableAccMgr;
  private Customer customer;
  private String owner;
  private Address address;
  private Country country;
  private String cvrNumber;
  private String phoneNumber;
  /**
   * Each Date field marked transient, here and below, is left out by defaultWriteObject and is
   * carried as a long by writeObject and readObject instead. A new Date field must be transient
   * and added to both methods in the same position.
   */
  private transient Date signDate;
  private transient Date startDate;
  private transient Date endDate;
  private transient Date renegotiationDate;
  /**
   * The short fields (duration, termOfNotice, autExtensionPeriod, updateEvery,
   * warnPriceIncreaseDays, estimatedweeklysales) take only values from -32768 to 32767.
   * fillDefaultValues sets all of them to 0 except warnPriceIncreaseDays.
   */
  private short duration;
  private short termOfNotice;
  private transient Date terminationDate;
  private short autExtensionPeriod;
  private ContactPerson contactPerson;
  private String contactPersonName;
  private GainLostReason gainReason;
  private Competitor gainCompetitor;
  private GainLostReason lostReason;
  private Competitor lostCompetitor;
  private transient Date startDatePriceIncrease;
  private short updateEvery;
  private short warnPriceIncreaseDays;
  private boolean warnPriceIncrease;
  private transient Date previousPriceIncrease;
  private transient Date nextSchedulePriceIncrease;
  private PriceIndex agreedPriceIndex;
  private PriceIndex notAgreedPriceIndex;
  private boolean allowNotAgreedPriceLists;
  private String purchaseOrder;
  private int purchaseOrderValue;
  private transient Date purchaseOrderExpirationDate;
  private short estimatedweeklysales;
  private String remark;
  /**
   * Kept apart from the contract terms: it is reset to "" by fillDefaultValues but left out of
   * toString.
   */
  private String systemUserName;
  /**
   * The list fields below are never set by fillDefaultValues, so each stays null on a new Contract
   * until its setter is called. Their getters return the stored list itself, and
   * defaultWriteObject serializes them with their elements.
   */
  private ArrayList contractGeneralPricelist;
  private ArrayList contractAmendments;
  private ArrayList contractCustomer;
  private boolean contractAlsoForMasterAccount;
  /**
   * Set and read through setCustomerContractCache and getCustomerContractCache. It is not
   * transient, so a cached ContractCustomer is written along with the contract when the contract
   * is serialized.
   */
  private ContractCustomer contractCustomerCatche;
  private ArrayList contractPurchaseOrderList;
  private ArrayList<ContractPOCustomer> contractPOCustomerList;

  /**
   * fillDefaultValues does not touch this flag or warnPriceIncreaseDays, so both keep whatever
   * value they had before a reset.
   */
  public boolean isWarnPriceIncrease() {
    return warnPriceIncrease;
  }

  public void setWarnPriceIncrease(boolean warnPriceIncrease) {
    this.warnPriceIncrease = warnPriceIncrease;
  }

  public short getWarnPriceIncreaseDays() {
    return warnPriceIncreaseDays;
  }

  public void setWarnPriceIncreaseDays(short warnPriceIncreaseDays) {
    this.warnPriceIncreaseDays = warnPriceIncreaseDays;
  }

  /**
   * renegotiationDate is also not reset by fillDefaultValues, but it is the last of the nine dates
   * that writeObject and readObject carry.
   */
  public Date getRenegotiationDate() {
    return renegotiationDate;
  }

  public void setRenegotiationDate(Date renegotiationDate) {
    this.renegotiationDate = renegotiationDate;
  }


  /**
   * Returns the shared list rather than a copy, so changes made through the result change this
   * contract's list. It is null until setContractCustomer is called.
   */
  public ArrayList getContractCustomer() {
    return contractCustomer;
  }

  public void setContractCustomer(ArrayList contractCustomer) {
    this.contractCustomer = contractCustomer;
  }

  public ArrayList getContractAmendments() {
    return contractAmendments;
  }

  public void setContractAmendments(ArrayList contractAmendments) {
    this.contractAmendments = contractAmendments;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ContractType getContractType() {
    return contractType;
  }

  public void setContractType(ContractType contractType) {
    this.contractType = contractType;
  }

  public UserGroup getUserGroup() {
    return userGroup;
  }

  public void setUserGroup(UserGroup userGroup) {
    this.userGroup = userGroup;
  }

  public String getContractDocument() {
    return contractDocument;
  }

  public void setContractDocument(String contractDocument) {
    this.contractDocument = contractDocument;
  }

  public Employee getSalesEmployee() {
    return salesEmployee;
  }

  public void setSalesEmployee(Employee salesEmployee) {
    this.salesEmployee = salesEmployee;
  }

  public boolean isCommisionPayableSales() {
    return commisionPayableSales;
  }

  public void setCommisionPayableSales(boolean commisionPayableSales) {
    this.commisionPayableSales = commisionPayableSales;
  }

  public Employee getAccountManager() {
    return accountManager;
  }

  public void setAccountManager(Employee accountManager) {
    this.accountManager = accountManager;
  }

  public boolean isCommisionPayableAccMgr() {
    return commisionPayableAccMgr;
  }

  public void setCommisionPayableAccMgr(boolean commisionPayableAccMgr) {
    this.commisionPayableAccMgr = commisionPayableAccMgr;
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public String getOwner() {
    return owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public Country getCountry() {
    return country;
  }

  public void setCountry(Country country) {
    this.country = country;
  }

  public String getCvrNumber() {
    return cvrNumber;
  }

  public void setCvrNumber(String cvrNumber) {
    this.cvrNumber = cvrNumber;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public Date getSignDate() {
    return signDate;
  }

  public void setSignDate(Date signDate) {
    this.signDate = signDate;
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public short getDuration() {
    return duration;
  }

  public void setDuration(short duration) {
    this.duration = duration;
  }

  public short getTermOfNotice() {
    return termOfNotice;
  }

  public void setTermOfNotice(short termOfNotice) {
    this.termOfNotice = termOfNotice;
  }

  public Date getTerminationDate() {
    return terminationDate;
  }

  public void setTerminationDate(Date terminationDate) {
    this.terminationDate = terminationDate;
  }

  public short getAutExtensionPeriod() {
    return autExtensionPeriod;
  }

  public void setAutExtensionPeriod(short autExtensionPeriod) {
    this.autExtensionPeriod = autExtensionPeriod;
  }

  public ContactPerson getContactPerson() {
    return contactPerson;
  }

  public void setContactPerson(ContactPerson contactPerson) {
    this.contactPerson = contactPerson;
  }

  public String getContactPersonName() {
    return contactPersonName;
  }

  public void setContactPersonName(String contactPersonName) {
    this.contactPersonName = contactPersonName;
  }

  public GainLostReason getGainReason() {
    return gainReason;
  }

  public void setGainReason(GainLostReason gainReason) {
    this.gainReason = gainReason;
  }

  public Competitor getGainCompetitor() {
    return gainCompetitor;
  }

  public void setGainCompetitor(Competitor gainCompetitor) {
    this.gainCompetitor = gainCompetitor;
  }

  public GainLostReason getLostReason() {
    return lostReason;
  }

  public void setLostReason(GainLostReason lostReason) {
    this.lostReason = lostReason;
  }

  public Competitor getLostCompetitor() {
    return lostCompetitor;
  }

  public void setLostCompetitor(Competitor lostCompetitor) {
    this.lostCompetitor = lostCompetitor;
  }

  public Date getStartDatePriceIncrease() {
    return startDatePriceIncrease;
  }

  public void setStartDatePriceIncrease(Date startDatePriceIncrease) {
    this.startDatePriceIncrease = startDatePriceIncrease;
  }

  public short getUpdateEvery() {
    return updateEvery;
  }

  public void setUpdateEvery(short updateEvery) {
    this.updateEvery = updateEvery;
  }

  public Date getPreviousPriceIncrease() {
    return previousPriceIncrease;
  }

  public void setPreviousPriceIncrease(Date previousPriceIncrease) {
    this.previousPriceIncrease = previousPriceIncrease;
  }

  public Date getNextSchedulePriceIncrease() {
    return nextSchedulePriceIncrease;
  }

  public void setNextSchedulePriceIncrease(Date nextSchedulePriceIncrease) {
    this.nextSchedulePriceIncrease = nextSchedulePriceIncrease;
  }

  public PriceIndex getAgreedPriceIndex() {
    return agreedPriceIndex;
  }

  public void setAgreedPriceIndex(PriceIndex agreedPriceIndex) {
    this.agreedPriceIndex = agreedPriceIndex;
  }

  public PriceIndex getNotAgreedPriceIndex() {
    return notAgreedPriceIndex;
  }

  public void setNotAgreedPriceIndex(PriceIndex notAgreedPriceIndex) {
    this.notAgreedPriceIndex = notAgreedPriceIndex;
  }

  public boolean isAllowNotAgreedPriceLists() {
    return allowNotAgreedPriceLists;
  }

  public void setAllowNotAgreedPriceLists(boolean allowNotAgreedPriceLists) {
    this.allowNotAgreedPriceLists = allowNotAgreedPriceLists;
  }

  public String getPurchaseOrder() {
    return purchaseOrder;
  }

  public void setPurchaseOrder(String purchaseOrder) {
    this.purchaseOrder = purchaseOrder;
  }

  public int getPurchaseOrderValue() {
    return purchaseOrderValue;
  }

  public void setPurchaseOrderValue(int purchaseOrderValue) {
    this.purchaseOrderValue = purchaseOrderValue;
  }

  public Date getPurchaseOrderExpirationDate() {
    return purchaseOrderExpirationDate;
  }

  public void setPurchaseOrderExpirationDate(Date purchaseOrderExpirationDate) {
    this.purchaseOrderExpirationDate = purchaseOrderExpirationDate;
  }

  public short getEstimatedweeklysales() {
    return estimatedweeklysales;
  }

  public void setEstimatedweeklysales(short estimatedweeklysales) {
    this.estimatedweeklysales = estimatedweeklysales;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * This flag is reset to false by fillDefaultValues, but it is not shown by toString.
   */
  public boolean isContractAlsoForMasterAccount()
  {
      return contractAlsoForMasterAccount;
  }

  public void setContractAlsoForMasterAccount(
      boolean contractAlsoForMasterAccount)
  {
      this.contractAlsoForMasterAccount = contractAlsoForMasterAccount;
  }


  /**
   * Constructor
   * Creates a new contract with the ID -1 and default values.
   */
  public Contract() {
    // Chains to Contract(long) with -1, which in turn passes true for fillDefaults, so a
    // no-argument contract gets the "" and null defaults.
    this(-1L);
  }

  /**
   * Constructor
   * Creates a new contract object with the specified ID and default values
   * @param ID The identification number of the contract
   */
  public Contract(long ID) {
    // Always asks for defaults. Only the two-argument constructor can skip them.
    this(ID, true);
  }


  /**
   * Constructor
   * Create a new contract object
   * @param ID The identification number of the contract
   * @param fillDefaults fill in the default values of the attributes
   */
  public Contract(long ID, boolean fillDefaults) {
    // The ID goes to PersistentObject before any field is touched, so fillDefaultValues runs on an
    // object that already has its ID.
    super(ID);
    // With false, fields keep Java's own defaults: Strings are null rather than "", so code
    // reading code or description must handle null.
    if (fillDefaults) {
      fillDefaultValues();
    }
  }

  public ArrayList getContractGeneralPricelist() {
    return contractGeneralPricelist;
  }

  /**
   * Stores the caller's list as is. Later changes by the caller show through
   * getContractGeneralPricelist.
   */
  public void setContractGeneralPricelist(ArrayList cpl) {
    contractGeneralPricelist = cpl;
  }

  public void setContractPOCustomerList(
      ArrayList<ContractPOCustomer> contractPOCustomerList) {
    this.contractPOCustomerList = contractPOCustomerList;
  }

  public ArrayList<ContractPOCustomer> getContractPOCustomerList() {
    return contractPOCustomerList;
  }

  /**
   * The setter and getter names read "Cache" while the field they use is contractCustomerCatche.
   */
  public void setCustomerContractCache(ContractCustomer contractCustomer) {
    contractCustomerCatche = contractCustomer;
  }


  public ContractCustomer getCustomerContractCache() {
    return contractCustomerCatche;
  }



  /**
   * Set the default values of the attributes
   */
  public void fillDefaultValues() {
    // Strings become "", object references and dates become null, and numbers and booleans become
    // 0 or false. warnPriceIncrease, warnPriceIncreaseDays, renegotiationDate, every list and the
    // cached ContractCustomer are not assigned, so on a reused object they keep their old values.
    code = "";
    description = "";
    contractType = null;
    userGroup = null;
    contractDocument = "";
    salesEmployee = null;
    commisionPayableSales = false;
    accountManager = null;
    commisionPayableAccMgr = false;
    customer = null;
    owner = "";
    address = null;
    country = null;
    cvrNumber = "";
    phoneNumber = "";
    signDate = null;
    startDate = null;
    endDate = null;
    duration = 0;
    termOfNotice = 0;
    terminationDate = null;
    autExtensionPeriod = 0;
    contactPerson = null;
    contactPersonName = "";
    gainReason = null;
    gainCompetitor = null;
    lostReason = null;
    lostCompetitor = null;
    startDatePriceIncrease = null;
    updateEvery = 0;
    previousPriceIncrease = null;
    nextSchedulePriceIncrease = null;
    agreedPriceIndex = null;
    notAgreedPriceIndex = null;
    allowNotAgreedPriceLists = false;
    purchaseOrder = "";
    purchaseOrderValue = 0;
    purchaseOrderExpirationDate = null;
    estimatedweeklysales = 0;
    remark = "";
    systemUserName = "";
    contractAlsoForMasterAccount = false;
  }

  /**
   * Creates a copy of the current Contract
   * @return PersistentObject the clone
   */
  public PersistentObject makeCopy() {
    // Copying is left entirely to PersistentObject.makeCopy. The cast assumes it returns an object
    // of this runtime class, and nothing here adjusts the lists, the cache or the dates.
    Contract newContract = (Contract) super.makeCopy();
    return newContract;
  }



  /**
   * Get the String representation of the contract
   * @return String The string representation of the contract
   */
  public String toString() {
    // Referenced objects are printed only by ID, or the word "null" when unset. For example, a
    // contract with ID 7 and no customer yields "Contract: ID=7,...,customer=null,...". Of the
    // dates, only renegotiationDate is included, and it uses Date's own text form. The lists, the
    // cache, systemUserName and contractAlsoForMasterAccount are left out.
    return "Contract: ID=" + getID()
        + ",code=" + code
        + ",description=" + description
        + ",contractType=" + (contractType == null ? "null" : String.valueOf(contractType.getID()))
        + ",userGroup=" + (userGroup == null ? "null" : String.valueOf(userGroup.getID()))
        + ",contractDocument=" + contractDocument
        + ",salesEmployee=" + (salesEmployee == null ? "null" : String.valueOf(salesEmployee.getID()))
        + ",commisionPayableSales=" + commisionPayableSales
        + ",accountManager=" + (accountManager == null ? "null" : String.valueOf(accountManager.getID()))
        + ",commisionPayableAccMgr=" + commisionPayableAccMgr
        + ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
        + ",owner=" + owner
        + ",address=" + (address == null ? "null" : String.valueOf(address.getID()))
        + ",country=" + (country == null ? "null" : String.valueOf(country.getID()))
        + ",cvrNumber=" + cvrNumber
        + ",phoneNumber=" + phoneNumber
        + ",duration=" + duration
        + ",termOfNotice=" + termOfNotice
        + ",autExtensionPeriod=" + autExtensionPeriod
        + ",contactPerson=" + (contactPerson == null ? "null" : String.valueOf(contactPerson.getID()))
        + ",contactPersonName=" + contactPersonName
        + ",gainReason=" + (gainReason == null ? "null" : String.valueOf(gainReason.getID()))
        + ",gainCompetitor=" + (gainCompetitor == null ? "null" : String.valueOf(gainCompetitor.getID()))
        + ",lostReason=" + (lostReason == null ? "null" : String.valueOf(lostReason.getID()))
        + ",lostCompetitor=" + (lostCompetitor == null ? "null" : String.valueOf(lostCompetitor.getID()))
        + ",updateEvery=" + updateEvery
        + ",agreedPriceIndex=" + (agreedPriceIndex == null ? "null" : String.valueOf(agreedPriceIndex.getID()))
        + ",notAgreedPriceIndex=" + (notAgreedPriceIndex == null ? "null" : String.valueOf(notAgreedPriceIndex.getID()))
        + ",allowNotAgreedPriceLists=" + allowNotAgreedPriceLists
        + ",purchaseOrder=" + purchaseOrder
        + ",purchaseOrderValue=" + purchaseOrderValue
        + ",estimatedweeklysales=" + estimatedweeklysales
        + ",renegotiationDate=" + renegotiationDate
        + ",warnPriceIncreaseDays=" + warnPriceIncreaseDays
        + ",isWarnPriceIncrease=" + this.warnPriceIncrease
        + ",remark=" + remark;
  }

  /**
   * Set the system user name
   * @param systemUserName String
   */
   public void setSystemUserName(String systemUserName) {
     // Stored as given: no check for null or "", and no trimming.
     this.systemUserName = systemUserName;
   }

   /**
    * Get the system user name
    * @return String
    */
     public String getSystemUserName() {
       return systemUserName;
     }

  /**
   * Set the contract purchase order list
   * @param contractPurchaseOrderList ArrayList
   */
  public void setContractPurchaseOrderList(ArrayList contractPurchaseOrderList) {
    // Keeps the caller's list without copying, so the contract and the caller share it.
    this.contractPurchaseOrderList = contractPurchaseOrderList;
  }

  /**
   * Get the contract purchase order list
   * @return ArrayList
   */
  public ArrayList getContractPurchaseOrderList() {
    return contractPurchaseOrderList;
  }


  /**
   * Write the attributes to the stream. Needed to serialize java.sql.Date
   * @param s ObjectOutputStream
   * @throws IOException
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
    // Write the non transient non static attributes using default mechanism
    s.defaultWriteObject();
    // After the default fields, the nine transient dates go out as longs in this order: start,
    // end, sign, termination, price-increase start, previous increase, next scheduled increase, PO
    // expiration, renegotiation. readObject reads them back by position, so reordering or
    // inserting here without the same change there shifts every later date.
    s.writeLong(ABSUtil.fromDateToLong(startDate));
    s.writeLong(ABSUtil.fromDateToLong(endDate));
    s.writeLong(ABSUtil.fromDateToLong(signDate));
    s.writeLong(ABSUtil.fromDateToLong(terminationDate));
    s.writeLong(ABSUtil.fromDateToLong(startDatePriceIncrease));
    s.writeLong(ABSUtil.fromDateToLong(previousPriceIncrease));
    s.writeLong(ABSUtil.fromDateToLong(nextSchedulePriceIncrease));
    s.writeLong(ABSUtil.fromDateToLong(purchaseOrderExpirationDate));
    // renegotiationDate is last. A date added after it must be written here and read after
    // renegotiationDate in readObject.
    s.writeLong(ABSUtil.fromDateToLong(renegotiationDate));

  }

  /**
   * Read the attributes from the stream. Needed to serialize java.sql.Date
   * @param s ObjectInputStream
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException,
      ClassNotFoundException {
    //Read the non transient non static attributes using default mechanism
    s.defaultReadObject();
    // defaultReadObject must come first because the stream holds the default fields before the
    // longs. Each readLong then takes the next 8 bytes in the order writeObject used. An older
    // stream holding fewer longs fails on the missing ones.
    startDate = ABSUtil.fromLongToDate(s.readLong());
    endDate = ABSUtil.fromLongToDate(s.readLong());
    signDate = ABSUtil.fromLongToDate(s.readLong());
    terminationDate = ABSUtil.fromLongToDate(s.readLong());
    startDatePriceIncrease = ABSUtil.fromLongToDate(s.readLong());
    previousPriceIncrease = ABSUtil.fromLongToDate(s.readLong());
    nextSchedulePriceIncrease = ABSUtil.fromLongToDate(s.readLong());
    purchaseOrderExpirationDate = ABSUtil.fromLongToDate(s.readLong());
    // Completes the nine reads. Any Date field not listed here stays null after deserialization,
    // because transient fields are not restored by defaultReadObject.
    renegotiationDate = ABSUtil.fromLongToDate(s.readLong());
  }

}
