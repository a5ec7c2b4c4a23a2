/*
 * Carries the state of one garment item that is handled without a unique code. That state covers
 * its dates, sequence number, reason code, flag, wearer inventory, substitute and replacement
 * links, customer and several boolean flags, mostly held through plain getters and setters. Both
 * constructors end in fillDefaultValues, so a new object starts with null references, zero and
 * false. makeIssueHistory turns the item, plus the session, customer, date and grade arguments,
 * into a new IssueHistory record, and a static overload builds the same record from explicit
 * product, size, reason and employment values. The three dates are transient and travel through
 * writeObject and readObject as long values.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.session.UserSession;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.util.Calendar;

@SuppressWarnings("serial")
public class NonUniqueItem extends PersistentObject {
  
  /**
   * Each constant's string equals the name of the matching field declared below, so renaming a
   * field without its constant breaks that match for any code that addresses fields by these
   * names.
   */
  public static final String ISSUEDATE = "issueDate";
  public static final String SEQUENCENUMBER = "sequenceNumber";
  public static final String REASONCODE = "reasonCode";
  public static final String WEARERINVENTORY = "wearerInventory"; 
  public static final String FLAG = "flag";
  public static final String FLAGSTARTDATE = "flagStartDate"; 
  public static final String STARTRENTDATE = "startRentDate";
  public static final String FREEITEM = "freeItem";
  public static final String SELECTED = "selected";
  
  /**
   * Transient, like flagStartDate and startRentDate, so default serialization skips it and
   * writeObject and readObject carry it as a long instead.
   */
  private transient Date issueDate;
  private int sequenceNumber;
  private ReasonCode reasonCode;
  private WearerInventory wearerInventory;
  private Flag flag;
  private transient Date flagStartDate;
  private transient Date startRentDate;
  private boolean freeItem;
  private boolean selected;
  private boolean canBeUniquelyCoded;
  private WorkOrderLine replacementWorkOrderLine;
  private Product substituteProduct;
  private SizeDefinition substituteSizeDefinition;
  private WorkOrderLine substituteWorkOrderLine;
  private Customer customer;
  private boolean allowToReplaceInActivePLPC;
  /**
   * Stored apart from the customer reference; no code here keeps the two in step, so either can be
   * set while the other is null or zero.
   */
  private long custID;
  /**
   * Printed by toString, but not among the fields that fillDefaultValues resets.
   */
  private boolean chargedForLoss;
  
  public NonUniqueItem() {
    this(-1); // Create a new one
  }

  /**
   * The ID goes to PersistentObject unchecked, and only then are the fields reset, so the defaults
   * never overwrite anything the superclass sets.
   */
  public NonUniqueItem(long newID) {
    super(newID);
    fillDefaultValues();
  }

  public Date getIssueDate() {
    return issueDate;
  }

  public void setIssueDate(Date issueDate) {
    this.issueDate = issueDate;
  }

  public int getSequenceNumber() {
    return sequenceNumber;
  }

  public void setSequenceNumber(int sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  public ReasonCode getReasonCode() {
    return reasonCode;
  }

  public void setReasonCode(ReasonCode reasonCode) {
    this.reasonCode = reasonCode;
  }

  public WearerInventory getWearerInventory() {
    return wearerInventory;
  }

  public void setWearerInventory(WearerInventory wearerInventory) {
    this.wearerInventory = wearerInventory;
  }

  public Flag getFlag() {
    return flag;
  }

  public void setFlag(Flag flag) {
    this.flag = flag;
  }

  public Date getFlagStartDate() {
    return flagStartDate;
  }

  public void setFlagStartDate(Date flagStartDate) {
    this.flagStartDate = flagStartDate;
  }

  public Date getStartRentDate() {
    return startRentDate;
  }

  public void setStartRentDate(Date startRentDate) {
    this.startRentDate = startRentDate;
  }

  public boolean isFreeItem() {
    return freeItem;
  }

  public void setFreeItem(boolean freeItem) {
    this.freeItem = freeItem;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public WorkOrderLine getReplacementWorkOrderLine() {
    return replacementWorkOrderLine;
  }

  public void setReplacementWorkOrderLine(WorkOrderLine replacementWorkOrderLine) {
    this.replacementWorkOrderLine = replacementWorkOrderLine;
  }
  
  public Product getSubstituteProduct() {
    return substituteProduct;
  }
  
  public void setSubstituteProduct(Product product) {
    this.substituteProduct = product;
  }
  
  public SizeDefinition getSubstituteSizeDefinition() {
    return substituteSizeDefinition;
  }
  
  public void setSubstituteSizeDefinition(SizeDefinition sizeDefinition) {
    this.substituteSizeDefinition = sizeDefinition;
  }
  
  public WorkOrderLine getSubstituteWorkOrderLine() {
    return substituteWorkOrderLine;
  }
  
  public void setSubstituteWorkOrderLine(WorkOrderLine substituteWorkOrderLine) {
    this.substituteWorkOrderLine = substituteWorkOrderLine;
  }
  
  /**
   * fillDefaultValues
   * 
   * Set all fields to default values.
   */
  public void fillDefaultValues() {
    // Leaves custID and chargedForLoss untouched, so calling this on an object already in use
    // keeps their old values while every other field returns to null, 0 or false.
    issueDate = null;
    sequenceNumber = 0;
    reasonCode = null;
    wearerInventory = null;
    flag = null;
    flagStartDate = null;
    startRentDate = null;
    freeItem = false;
    selected = false;
    canBeUniquelyCoded = false;
    replacementWorkOrderLine = null;
    substituteProduct = null;
    substituteSizeDefinition = null;
    substituteWorkOrderLine = null;
    customer = null;
    allowToReplaceInActivePLPC = false;

  }
  
  /**
   * makeCopy
   * 
   * Make a copy of this item.
   * 
   * @return NonUniqueItem
   */
  public PersistentObject makeCopy() {
    // The cast relies on PersistentObject.makeCopy returning an instance of this runtime class,
    // otherwise it throws ClassCastException; nothing is adjusted after the superclass copy.
    NonUniqueItem copy = (NonUniqueItem)super.makeCopy();
    
    return copy;
  }
  
  /**
   * toString
   * 
   * Help debug.
   * 
   * @return String
   */
  public String toString() {
    // Referenced objects are shown by their ID, or the text null when absent, which keeps the
    // output short; the dates, customer, custID and the remaining flags are left out.
    StringBuffer buff = new StringBuffer();
    buff.append( "NonUniqueItem: " );
    buff.append( "ID="+getID() );
    buff.append( ",sequenceNumber="+sequenceNumber );
    buff.append( ",reasonCode="+( reasonCode == null ? "null" : String.valueOf( reasonCode.getID() ) ) );
    buff.append( ",wearerInventory="+( wearerInventory == null ? "null" : String.valueOf( wearerInventory.getID() ) ) );
    buff.append( ",flag="+( flag == null ? "null" : String.valueOf( flag.getID() ) ) );
    buff.append( ",freeItem="+freeItem );
    buff.append( ",selected="+selected );
    buff.append( ",substituteProduct="+( substituteProduct == null ? "null" : String.valueOf( substituteProduct.getID() ) ) );
    buff.append( ",substituteSizeDefinition="+( substituteSizeDefinition == null ? "null" : String.valueOf( substituteSizeDefinition.getID() ) ) );
    buff.append( ",substituteWorkOrderLine="+( substituteWorkOrderLine == null ? "null" : String.valueOf( substituteWorkOrderLine.getID() ) ) );
    buff.append(",chargedforloss=").append(this.chargedForLoss);
    
    return buff.toString();
  }

  public IssueHistory makeIssueHistory( 
      UserSession userSession,
      BusinessUnit invoiceBusinessUnit,
      Customer toCustomer,
      Customer relatedCustomer,
      java.sql.Date inCircLimitDate,
      boolean freeOfCharge,
      boolean customerOwned,
      QualityGrade qualityGrade,
      QualityGrade requestedGrade
  ) {

    // The date feeds the assign year, week and day, while the timestamp from a second clock read
    // is stored as the assign date itself.
    java.sql.Date todayDate = new java.sql.Date( System.currentTimeMillis() );
    java.sql.Timestamp dbTimestamp = new java.sql.Timestamp( System.currentTimeMillis() );
    Calendar cal = Calendar.getInstance();
    
    // Create records
    IssueHistory hist = new IssueHistory();

    // userSession, wearerInventory and its wearer employment are dereferenced without checks, so
    // all three must be non-null; the unique item is set to null for records built here.
    hist.setProcessBusinessUnit( userSession.getBusinessUnit() );
    hist.setForBusinessUnit( invoiceBusinessUnit );
    hist.setUniqueItem( null );
    hist.setReasonCode( reasonCode );
    hist.setCustomer( toCustomer );
    hist.setWearerEmployment( wearerInventory.getWearerEmployment() );
    hist.setDistributionPoint( wearerInventory.getWearerEmployment().getDistributionPoint() );
    hist.setProduct( wearerInventory.getProduct() );
    hist.setSizeDefinition( wearerInventory.getSizeDefinition() );

    hist.setAssignDate( dbTimestamp );
    hist.setAssignYear(ABSUtil.getYearNumberOfWeek( todayDate ));
    hist.setAssignWeek(ABSUtil.getWeekNumber( todayDate ));
    hist.setAssignDay(ABSUtil.getABSDayOfWeek( todayDate ));

    // The in-circulation limit date is split into year, week and day by the same ABSUtil calls as
    // today's date.
    hist.setInCircDate( inCircLimitDate );
    hist.setInCircYear(ABSUtil.getYearNumberOfWeek( inCircLimitDate ));
    hist.setInCircWeek(ABSUtil.getWeekNumber( inCircLimitDate ));
    hist.setInCircDay(ABSUtil.getABSDayOfWeek( inCircLimitDate ));

    // 1 = free of charge, 0 = to be charged
    hist.setIssueStatus( 
        ( freeOfCharge || !toCustomer.isChargePreCharge() ) ?
            1 :
            0
    );
    // In the status just set, freeOfCharge true gives 1 without reading toCustomer; with
    // freeOfCharge false, a customer that charges pre-charge gives 0 and any other gives 1, and a
    // null toCustomer would throw there.
    hist.setInvoiceHeaderID( 0 );
    hist.setWorkstationCode( userSession.getWorkstationCode() );
    
    hist.setCustomerOwned( customerOwned );
    // customerRelated is true exactly when a related customer object was passed; that object
    // itself is not stored on the record.
    hist.setCustomerRelated( relatedCustomer != null );
    hist.setIssueGrade( qualityGrade );
    hist.setRequestedGrade( requestedGrade );
    
    return hist;
    
  }
  
  /**
   * Builds the same record as the instance method, but from explicit arguments instead of this
   * item's fields, so it needs no NonUniqueItem instance; userSession must still be non-null.
   */
  public static IssueHistory makeIssueHistory( 
      UserSession userSession,
      BusinessUnit invoiceBusinessUnit,
      Customer toCustomer,
      Customer relatedCustomer,
      java.sql.Date inCircLimitDate,
      boolean freeOfCharge,
      boolean customerOwned,
      QualityGrade qualityGrade,
      QualityGrade requestedGrade,
      ReasonCode reasonCode,
      Product product,
      SizeDefinition sizeDefinition,
      WearerEmployment wearerEmployment
  ) {

    java.sql.Date todayDate = new java.sql.Date( System.currentTimeMillis() );
    java.sql.Timestamp dbTimestamp = new java.sql.Timestamp( System.currentTimeMillis() );
    Calendar cal = Calendar.getInstance();
    
    // Create records
    IssueHistory hist = new IssueHistory();

    hist.setProcessBusinessUnit( userSession.getBusinessUnit() );
    hist.setForBusinessUnit( invoiceBusinessUnit );
    hist.setUniqueItem( null );
    hist.setReasonCode( reasonCode );
    hist.setCustomer( toCustomer );
    hist.setWearerEmployment( wearerEmployment );
    // Without a wearer employment the distribution point is simply left unset rather than failing.
    if (wearerEmployment != null) {
    	hist.setDistributionPoint( wearerEmployment.getDistributionPoint() );
    }
    hist.setProduct( product );
    hist.setSizeDefinition( sizeDefinition );

    hist.setAssignDate( dbTimestamp );
    hist.setAssignYear(ABSUtil.getYearNumberOfWeek( todayDate ));
    hist.setAssignWeek(ABSUtil.getWeekNumber( todayDate ));
    hist.setAssignDay(ABSUtil.getABSDayOfWeek( todayDate ));

    hist.setInCircDate( inCircLimitDate );
    hist.setInCircYear(ABSUtil.getYearNumberOfWeek( inCircLimitDate ));
    hist.setInCircWeek(ABSUtil.getWeekNumber( inCircLimitDate ));
    hist.setInCircDay(ABSUtil.getABSDayOfWeek( inCircLimitDate ));

    // 1 = free of charge, 0 = to be charged
    hist.setIssueStatus( 
        ( freeOfCharge || (toCustomer != null && !toCustomer.isChargePreCharge() ) ) ?
            1 :
            0
    );
    // Unlike the instance method, the status just set tolerates a null toCustomer: for example,
    // freeOfCharge false with no customer yields 0, while freeOfCharge true yields 1.
    hist.setInvoiceHeaderID( 0 );
    hist.setWorkstationCode( userSession.getWorkstationCode() );
    
    hist.setCustomerOwned( customerOwned );
    hist.setCustomerRelated( relatedCustomer != null );
    hist.setIssueGrade( qualityGrade );
    hist.setRequestedGrade( requestedGrade );
    
    return hist;
    
  }
  
  /**
   * setCanBeUniquelyCoded
   *
   * @param b
   */
  public void setCanBeUniquelyCoded(boolean b) {
  	  this.canBeUniquelyCoded = b;  
  }
  
  /**
   * isCanBeUniquelyCoded
   *
   * @return boolean
   */
  public boolean isCanBeUniquelyCoded() {
  	return this.canBeUniquelyCoded;	  
  }
  
  // The transient dates are serialized as long values
  private synchronized void writeObject(java.io.ObjectOutputStream s)
      throws IOException {
    // Default fields go first, then the three dates as longs in the fixed order issueDate,
    // flagStartDate, startRentDate; readObject must read them in exactly that order, and changing
    // either side breaks streams written by the other.
    s.defaultWriteObject();
    s.writeLong( ABSUtil.fromDateToLong( issueDate ) );
    s.writeLong( ABSUtil.fromDateToLong( flagStartDate ) );
    s.writeLong( ABSUtil.fromDateToLong( startRentDate ) );
  }

  private synchronized void readObject(java.io.ObjectInputStream s)
      throws IOException, ClassNotFoundException {
    s.defaultReadObject();
    // Reads the longs in the order writeObject wrote them, after the default fields are restored.
    issueDate = ABSUtil.fromLongToDate( s.readLong() );
    flagStartDate = ABSUtil.fromLongToDate( s.readLong() );
    startRentDate = ABSUtil.fromLongToDate( s.readLong() );
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public void setAllowToReplaceInActivePLPC(boolean allowToAddInActivePLPC) {
    this.allowToReplaceInActivePLPC = allowToAddInActivePLPC;
  }

  public boolean isAllowToReplaceInActivePLPC() {
    return allowToReplaceInActivePLPC;
  }

  public long getCustID() {
    return custID;
  }

  public void setCustID(long cust_id) {
    this.custID = cust_id;
  }

  public void setChargedForLoss(boolean chargedforloss) {
    this.chargedForLoss = chargedforloss;
  }

  public boolean isChargedForLoss() {
    return chargedForLoss;
  }
  
}
