/*
 * Holds a customer's contract record: its dates, service and notice settings, purchase order data,
 * price-adjustment percentages, and links to the customer, contact, gain and loss reasons,
 * competitors and employees. The string constants name its properties. The constructors can fill
 * defaults: sign and active dates of now, a term ending three years ahead, and an anniversary one
 * year ahead. isActive tests whether a date falls inside the active window. The five Date fields
 * are transient; writeObject and readObject carry them as longs through ABSUtil, after the default
 * fields and in a fixed order.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

public class ContractsPerCustomer extends PersistentObject implements IPOChild {
  /**
   * Most constants repeat a field name. THECUSTOMER and THECONTACTPERSON give "theCustomer" and
   * "theContactPerson", which match the setter parameter names rather than the fields customer and
   * contactPerson.
   */
  public static final String CODE = "code";
  public static final String SIGNDATE = "signDate";
  public static final String DATEACTIVE = "dateActive";
  public static final String DATEINACTIVE = "dateInactive";
  public static final String CONTINUESERVICE = "continueService";
  public static final String SIGNALINGWEEKS = "signalingWeeks";
  public static final String CONTRACTDOCUMENT = "contractDocument";
  public static final String PURCHASEORDER = "purchaseOrder";
  public static final String PURCHASEORDEREXPIRATIONDATE = "purchaseOrderExpirationDate";
  public static final String PURCHASEORDERVALUE = "purchaseOrderValue";
  public static final String NEXTANNIVERSARYDATE = "nextAnniversaryDate";
  public static final String ANNIVERSARYPRICEADJ = "anniversaryPriceAdj";
  public static final String CPIBASED = "cpiBased";
  public static final String FIXEDWASHPERC = "fixedWashPerc";
  public static final String FIXEDRENTPERC = "fixedRentPerc";
  public static final String FIXEDREPLACEPERC = "fixedReplacePerc";
  public static final String FIXEDSALESPERC = "fixedSalesPerc";
  public static final String FIXEDWEIGHTPERC = "fixedWeightPerc";
  public static final String FIXEDIMAGECAREPERC = "fixedImageCarePerc";
  public static final String ESTIMATEDWEEKLYSALES = "estimatedWeeklySales";  
  public static final String THECUSTOMER = "theCustomer";
  public static final String THECONTACTPERSON = "theContactPerson";  
  public static final String GAINREASON = "gainReason";
  public static final String LOSTREASON = "lostReason";
  public static final String LOSTCOMPETITOR = "lostCompetitor";
  public static final String GAINCOMPETITOR = "gainCompetitor";
  public static final String SALESPERSON = "salesPerson";
  
  private String code;
  /**
   * These dates are transient, so default serialization skips them. writeObject and readObject
   * carry them as longs, and any new Date field must be added to both methods in the same
   * position.
   */
  private transient Date signDate, dateActive, dateInactive;
  private boolean continueService;
  private int signalingWeeks, anniversaryPriceAdj;
  private String contractDocument, purchaseOrder;
  /**
   * Transient like the other dates. It is serialized by hand in fourth place.
   */
  private transient Date purchaseOrderExpirationDate;
  private double purchaseOrderValue;
  /**
   * Transient. It is serialized by hand in fifth and last place.
   */
  private transient Date nextAnniversaryDate;
  private boolean cpiBased;
  private double fixedWashPerc, fixedRentPerc, fixedReplacePerc,
                 fixedSalesPerc, fixedWeightPerc, estimatedWeeklySales, fixedImageCarePerc;
  private Customer customer;
  private ContactPerson contactPerson;
  private GainLostReason gainReason, lostReason;
  private Competitor lostCompetitor, gainCompetitor;
  private Employee salesPerson;
  private Employee accountManager;
  
  private boolean commissionPayableSales;
  private boolean commisionPayableAccMngr;
  
  /**
   * Starts as 'X' even when defaults are skipped. Within this class only getDbFlag and setDbFlag
   * touch it.
   */
  private char dbFlag = 'X';
  
  /**
   * Reset to 0 by fillDefaultValues. toString does not include it.
   */
  private int noticeWeeks;
  
  /**
   * Delegates with ID -1 and fillDef true, so a new instance gets the default dates and values.
   */
  public ContractsPerCustomer() {
    this(-1L);
  }
  
  public ContractsPerCustomer(long ID) {
    this(ID, true);
  }
  
  /**
   * With fillDef false, the fields keep Java defaults: null strings, dates and links, zero numbers
   * and false flags. The exception is dbFlag, whose initializer still sets it to 'X'.
   */
  public ContractsPerCustomer(long ID, boolean fillDef) {
    super(ID);
    
    if (fillDef) {
      fillDefaultValues();
    }
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public Date getSignDate() {
    return signDate;
  }

  public void setSignDate(Date signDate) {
    this.signDate = signDate;
  }

  public Date getDateActive() {
    return dateActive;
  }

  public void setDateActive(Date dateActive) {
    this.dateActive = dateActive;
  }

  public Date getDateInactive() {
    return dateInactive;
  }

  public void setDateInactive(Date dateInactive) {
    this.dateInactive = dateInactive;
  }

  public boolean isContinueService() {
    return continueService;
  }

  public void setContinueService(boolean continueService) {
    this.continueService = continueService;
  }

  public int getSignalingWeeks() {
    return signalingWeeks;
  }

  public void setSignalingWeeks(int signalingWeeks) {
    this.signalingWeeks = signalingWeeks;
  }

  public String getContractDocument() {
    return contractDocument;
  }

  public void setContractDocument(String contractDocument) {
    this.contractDocument = contractDocument;
  }

  public String getPurchaseOrder() {
    return purchaseOrder;
  }

  public void setPurchaseOrder(String purchaseOrder) {
    this.purchaseOrder = purchaseOrder;
  }

  public Date getPurchaseOrderExpirationDate() {
    return purchaseOrderExpirationDate;
  }

  public void setPurchaseOrderExpirationDate(Date purchaseOrderExpirationDate) {
    this.purchaseOrderExpirationDate = purchaseOrderExpirationDate;
  }

  public double getPurchaseOrderValue() {
    return purchaseOrderValue;
  }

  public void setPurchaseOrderValue(double purchaseOrderValue) {
    this.purchaseOrderValue = purchaseOrderValue;
  }

  public Date getNextAnniversaryDate() {
    return nextAnniversaryDate;
  }

  public void setNextAnniversaryDate(Date nextAnniversaryDate) {
    this.nextAnniversaryDate = nextAnniversaryDate;
  }

  public int getAnniversaryPriceAdj() {
    return anniversaryPriceAdj;
  }

  public void setAnniversaryPriceAdj(int anniversaryPriceAdj) {
    this.anniversaryPriceAdj = anniversaryPriceAdj;
  }

  public boolean isCpiBased() {
    return cpiBased;
  }

  public void setCpiBased(boolean cpiBased) {
    this.cpiBased = cpiBased;
  }

  public double getFixedWashPerc() {
    return fixedWashPerc;
  }

  public void setFixedWashPerc(double fixedWashPerc) {
    this.fixedWashPerc = fixedWashPerc;
  }

  public double getFixedRentPerc() {
    return fixedRentPerc;
  }

  public void setFixedRentPerc(double fixedRentPerc) {
    this.fixedRentPerc = fixedRentPerc;
  }

  public double getFixedReplacePerc() {
    return fixedReplacePerc;
  }

  public void setFixedReplacePerc(double fixedReplacePerc) {
    this.fixedReplacePerc = fixedReplacePerc;
  }

  public double getFixedSalesPerc() {
    return fixedSalesPerc;
  }

  public void setFixedSalesPerc(double fixedSalesPerc) {
    this.fixedSalesPerc = fixedSalesPerc;
  }

  public double getFixedWeightPerc() {
    return fixedWeightPerc;
  }

  public void setFixedWeightPerc(double fixedWeightPerc) {
    this.fixedWeightPerc = fixedWeightPerc;
  }
  
  public double getEstimatedWeeklySales() {
		return estimatedWeeklySales;
	}

  public void setEstimatedWeeklySales(double estimatedWeeklySales) {
		this.estimatedWeeklySales = estimatedWeeklySales;
	}
		
  public Customer getCustomer() {
    return customer;
  }
  
  public void setCustomer(Customer theCustomer) {
    this.customer = theCustomer;
  }
  
  public ContactPerson getContactPerson() {
    return contactPerson;
  }
  
  public void setContactPerson(ContactPerson theContactPerson) {
    this.contactPerson = theContactPerson;
  }
  
  public GainLostReason getGainReason() {
    return gainReason;
  }
  
  public void setGainReason(GainLostReason gainReason) {
    this.gainReason = gainReason;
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
  
  public Competitor getGainCompetitor() {
    return gainCompetitor;
  }
  
  public void setGainCompetitor(Competitor gainCompetitor) {
    this.gainCompetitor = gainCompetitor;
  }
  
  public Employee getSalesPerson() {
    return salesPerson;
  }
  
  public void setSalesPerson(Employee sp) {
    this.salesPerson = sp;
  }
  
  /**
   * Checks if it is active at given date -> is between active date 
   * and inactive date
   * @param date the date
   * @return true if active at given date else false
   */
  public boolean isActive(java.sql.Date date) {
  	// A contract with either bound missing is never active, even if the other bound covers the
  	// date.
  	if (dateActive == null) return false;
  	if (dateInactive == null) return false;

  	
  	// If compareSQLDates returns a compareTo-style sign, both bounds are inclusive. A date equal
  	// to dateActive or to dateInactive then counts as active.
  	return ABSUtil.compareSQLDates(dateActive, date) <= 0 &&
  		ABSUtil.compareSQLDates(dateInactive, date) >= 0;  
  }
  
  public void setAccountManager(Employee empl) {
    accountManager = empl;
  }
  
  public Employee getAccountManager() {
    return accountManager;
  }
  
  public void setCommissionPayableSales(boolean b) {
    commissionPayableSales = b;
  }
  
  public boolean isCommissionPayableSales() {
    return commissionPayableSales;
  }
  
  public void setCommissionPayableAccMngr(boolean b) {
    commisionPayableAccMngr = b;
  }
  
  public boolean isCommissionPayableAccMngr() {
    return commisionPayableAccMngr;
  }
  
  public void fillDefaultValues() {
    code = "";
    // Each date gets its own fresh reading of the clock, so signDate and dateActive can differ by
    // a few milliseconds. Both also keep the current time of day rather than midnight.
    signDate = new Date(Calendar.getInstance().getTime().getTime());
    dateActive = new Date(Calendar.getInstance().getTime().getTime());
    // A separate Calendar at the current instant. set(year, month, day) later changes only the
    // date fields and keeps the time of day.
    Calendar cal = Calendar.getInstance();
    int year = cal.get(Calendar.YEAR),
        month = cal.get(Calendar.MONTH),
        day = cal.get(Calendar.DAY_OF_MONTH);
    // Moves three years past today, for example from year Y to Y+3 on the same month and day. On a
    // leap day the default lenient Calendar rolls over to the first of March when Y+3 is not a
    // leap year.
    cal.set(year + 3, month, day);
    dateInactive = new Date(cal.getTime().getTime());
    continueService = true;
    signalingWeeks = 0;
    contractDocument = "";
    purchaseOrder = "";
    purchaseOrderExpirationDate = null;
    purchaseOrderValue = 0.0d;
    // Reuses the same Calendar, but builds the value from the saved year, month and day rather
    // than the +3 value. The anniversary therefore lands one year after today, not four.
    cal.set(year + 1, month, day);
    nextAnniversaryDate = new Date(cal.getTime().getTime());
    anniversaryPriceAdj = 1;
    cpiBased = true;
    // One chained assignment sets all seven double fields to 0.0.
    fixedWashPerc = fixedRentPerc = fixedReplacePerc =
      fixedSalesPerc = fixedWeightPerc = fixedImageCarePerc = estimatedWeeklySales = 0.0d;
    customer = null;
    contactPerson = null;
    // Chained assignments null both reasons and both competitors together.
    gainReason = lostReason = null;
    lostCompetitor = gainCompetitor = null;
    accountManager = null;
    // Both commission flags default to false. The second flag's field name is spelled
    // commisionPayableAccMngr, although its accessors use the full spelling.
    commissionPayableSales = commisionPayableAccMngr = false;
    noticeWeeks = 0;
  }
  
  /**
   * Returns whatever PersistentObject.makeCopy produces. The cast assumes it is a
   * ContractsPerCustomer.
   */
  public PersistentObject makeCopy() {
    ContractsPerCustomer contractspercustomer = (ContractsPerCustomer)super.makeCopy();
    return contractspercustomer;
  }  
  
  /**
   * Linked objects appear only as their IDs, or as "null" when absent. The dates, account manager,
   * commission flags, noticeWeeks and dbFlag are not printed.
   */
  public String toString() {
    return "ContractsPerCustomer: ID=" + this.getID() +
      ",code=" + code + ",continueService=" + continueService +
      ",signalingWeeks=" + signalingWeeks + ",contractDocument=" + contractDocument +
      ",purchaseOrder=" + purchaseOrder + ",purchaseOrderValue=" + purchaseOrderValue +
      ",anniversaryPriceAdj=" + anniversaryPriceAdj + ",cpiBased=" + cpiBased +
      ",fixedWashPerc=" + fixedWashPerc + ",fixedRentPerc=" + fixedRentPerc + 
      ",fixedReplacePerc=" + fixedReplacePerc +
      ",fixedSalesPerc=" + fixedSalesPerc + ",fixedWeightPerc=" + fixedWeightPerc +
      ",fixedImageCarePerc=" + fixedImageCarePerc +
      ",estimatedWeeklySales=" + estimatedWeeklySales +
      ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID())) +
      ",contactPerson=" + (contactPerson == null ? "null" : String.valueOf(contactPerson.getID())) +
      ",gainReason=" + (gainReason == null ? "null" : String.valueOf(gainReason.getID())) +
      ",lostReason=" + (lostReason == null ? "null" : String.valueOf(lostReason.getID())) +
      ",lostCompetitor=" + (lostCompetitor == null ? "null" : String.valueOf(lostCompetitor.getID())) +
      ",gainCompetitor=" + (gainCompetitor == null ? "null" : String.valueOf(gainCompetitor.getID())) +      
      ",salesPerson=" + (salesPerson == null ? "null" : String.valueOf(salesPerson.getID()));
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }
  
  /**
   * Synchronizing on this instance keeps the fields from being changed by another synchronized
   * caller while they are written. defaultWriteObject must run first so that readObject's
   * defaultReadObject sees the same layout.
   */
  private synchronized void writeObject(ObjectOutputStream s)
  throws IOException {
    s.defaultWriteObject();
    
    // Five longs in a fixed order: sign, active, inactive, purchase order expiration, next
    // anniversary. readObject depends on this exact order.
    s.writeLong(ABSUtil.fromDateToLong(signDate));
    s.writeLong(ABSUtil.fromDateToLong(dateActive));
    s.writeLong(ABSUtil.fromDateToLong(dateInactive));
    s.writeLong(ABSUtil.fromDateToLong(purchaseOrderExpirationDate));
    s.writeLong(ABSUtil.fromDateToLong(nextAnniversaryDate));
  }

  private synchronized void readObject(ObjectInputStream s)
  throws IOException, ClassNotFoundException {
    // Restores the non-transient fields first, which mirrors writeObject.
    s.defaultReadObject();
    
    // Reads the longs in the same order writeObject wrote them. Swapping two lines here would
    // silently exchange the dates, because every value has the same type.
    signDate = ABSUtil.fromLongToDate(s.readLong());
    dateActive = ABSUtil.fromLongToDate(s.readLong());
    dateInactive = ABSUtil.fromLongToDate(s.readLong());
    purchaseOrderExpirationDate = ABSUtil.fromLongToDate(s.readLong());
    nextAnniversaryDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public void setFixedImageCarePerc(double fixedImageCarePerc) {
    this.fixedImageCarePerc = fixedImageCarePerc;
  }

  public double getFixedImageCarePerc() {
    return fixedImageCarePerc;
  }
  
  public void setNoticeWeeks(int noticeWeeks) {
    this.noticeWeeks = noticeWeeks;
  }
  
  public int getNoticeWeeks() {
    return noticeWeeks;
  }
}
