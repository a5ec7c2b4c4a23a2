/*
 * Holds one garment-dispenser transaction as a persistent value object: a type code, links to a
 * customer, a status and a business unit, and flat wearer, product and batch fields. Both
 * constructors reset most fields through fillDefaultValues, and callers then fill them through the
 * setters. getExportGDTransactionType turns a type code into the one-character code used on
 * export. The java.sql.Date fields are transient and travel through writeObject and readObject as
 * longs, in one fixed order that both methods share.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Extends PersistentObject, which holds the ID passed to the constructor, supplies getID() and
 * does the base copy in makeCopy().
 */
public class GDTransaction extends PersistentObject {


  /**
   * Property name keys. Most values are the names of fields of this class. BUSINESSUNITCODE and ID
   * have no field here. SECONDARYID is spelled "secondaryid" while the field is secondaryID.
   * OLDGDNUMBER matches the getter getOldGDNumber rather than the field oldGDCode.
   */
  public static final String CUSTOMER = "customer";
  public static final String GDTRANSACTIONTYPE = "gdTransactionType";
  public static final String CREATIONDATE = "creationDate";
  public static final String EXPORTDATE = "exportDate";
  public static final String ACCEPTDATE = "acceptDate";
  public static final String STATUS = "status";
  public static final String GARMENTDISPENSERCODE = "garmentDispenserCode";
  public static final String WEARERNUMBER = "wearerNumber";
  public static final String WEARERNAME = "wearerName";
  public static final String WEARERDATEACTIVE = "wearerDateActive";
  public static final String DEPARTMENTNUMBER = "departmentNumber";
  public static final String CARDNUMBER = "cardNumber";
  public static final String SEX = "sex";
  public static final String FUNCTIONCODE = "functionCode";
  public static final String WEARERDATEINACTIVE = "wearerDateInactive";
  public static final String PRIMARYID = "primaryID";
  public static final String LASTISSUEDATE = "lastIssueDate";
  public static final String PRODUCTCODE = "productCode";
  public static final String SIZECODE = "sizeCode";
  public static final String GRADECODE = "gradeCode";
  public static final String NUMBEROFWASHINGS = "numberOfWashings";
  public static final String BUSINESSUNIT = "businessUnit";
  public static final String BUSINESSUNITCODE = "businessUnitCode";
  public static final String ID = "id";
  public static final String CREDIT = "credit";
  public static final String CHANGESPERWEEK = "changesPerWeek";
  public static final String PERSONALIZEDITEM = "personalizedItem";
  public static final String DUMMYFORPOOL = "dummyForPool";
  public static final String WEARERFIRSTNAME = "wearerFirstName";
  public static final String SECONDARYID = "secondaryid";
  public static final String OLDADMINNUMBER = "oldAdminNumber";
  public static final String OLDGDNUMBER = "oldGDNumber";
  public static final String ADMINNR = "adminNr";
  public static final String PRIORITY = "priority";
  public static final String FIELDINDEX = "fieldIndex";

  /**
   * Type codes that getExportGDTransactionType switches on, grouped by tens: 10-14 wearer, 20-24
   * garment, 30-34 product and size, 40-42 function, 50-52 the WI products, 60 and 62 customer
   * products, 90 and 92 scans.
   */
  public static final int TYPE_NEW_WEARER = 10;
  public static final int TYPE_CHANGE_WEARER = 11;
  public static final int TYPE_DELETE_WEARER = 12;
  public static final int TYPE_DISCONNECT_WEARER = 13;
  public static final int TYPE_CONNECT_WEARER = 14;
  public static final int TYPE_ISSUE_GARMENT = 20;
  public static final int TYPE_RETURN_STOCK = 21;
  public static final int TYPE_RAG = 22;
  public static final int TYPE_DISCONNECT_GARMENTS = 23;
  public static final int TYPE_SEND_TO_GARMENT_DISPENSER = 24;
  public static final int TYPE_NEW_PRODUCT_IN_CONTRACT = 30;
  public static final int TYPE_MODIFY_PRODUCT_IN_CONTRACT= 31;
  public static final int TYPE_DELETE_PRODUCT = 32;
  public static final int TYPE_NEW_SIZE_PER_PRODUCT = 33;
  public static final int TYPE_DELETE_SIZE = 34;
  public static final int TYPE_NEW_FUNCTION = 40;
  public static final int TYPE_MODIFY_FUNCTION = 41;
  public static final int TYPE_DELETE_FUNCTION = 42;
  public static final int TYPE_ADD_PRODUCT_WI = 50;
  public static final int TYPE_CHANGE_PRODUCT_WI = 51;
  public static final int TYPE_DELETE_PRODUCT_WI = 52;
  public static final int TYPE_ADD_PRODUCT_TO_CUSTOMER = 60;
  public static final int TYPE_DELETE_PRODUCT_FROM_CUSTOMER = 62;
  public static final int TYPE_OUTSCAN = 90;
  public static final int TYPE_INSCAN = 92;

  private Customer customer;
  private int gdTransactionType;
  private Timestamp creationDate;
  /**
   * The java.sql.Date fields marked transient are skipped by default serialization, and
   * writeObject and readObject carry them as longs instead. creationDate is a Timestamp and is not
   * transient, so it goes through the default mechanism.
   */
  private transient Date exportDate;
  private transient Date acceptDate;
  private Status status;
  private String garmentDispenserCode;
  private long wearerNumber;
  private String wearerName;                          
  private transient Date wearerDateActive ;
  private long departmentNumber;
  private String cardNumber;
  private String sex;
  private String functionCode;
  private transient Date wearerDateInactive;
  private String primaryID;
  private transient Date lastIssueDate;
  private String productCode;
  private String sizeCode;
  private String gradeCode;
  private long numberOfWashings;
  private BusinessUnit businessUnit;
  private int credit;
  private int changesPerWeek;
  private boolean personalizedItem;
  private String wearerFirstName;
  /**
   * A Boolean rather than a boolean, so it has a third state, null, which is also the default set
   * by fillDefaultValues.
   */
  private Boolean dummyForPool;
  private String secondaryID;
  private String oldAdminNumber;
  private String oldGDCode;
  private String adminNr;
  private transient Date productTransactionDate;
  private String productDescription;
  private String costCenterCode;
  private boolean customerOwned;
  private int priority;
  /**
   * Package-private, unlike the other fields, so classes in obvatia.bl.garment can reach it
   * directly.
   */
  GarmentDispenserMessage garmentDispenserMessage;
  private int fieldIndex;
  /**
   * Held by reference: getRemark returns the same StringBuffer that was set, so appending to it
   * changes this transaction's remark. fillDefaultValues does not touch it.
   */
  private StringBuffer remark;
	/**
	 * fillDefaultValues resets neither batchNumber nor batchDate, so a new object starts with 0
	 * and null. batchDate is transient and is serialized by hand like the other dates.
	 */
	private long batchNumber;
	private transient Date batchDate;

  /**
   * Uses -1 as the ID passed on to PersistentObject.
   */
  public GDTransaction() {
    this(-1);
  }

  /**
   * Passes the ID to PersistentObject and then applies the defaults, so every new object starts
   * from the same field values.
   */
  public GDTransaction(long anID) {
    super(anID);
    fillDefaultValues();
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer aCustomer) {
    this.customer = aCustomer;
  }

  public int getGdTransactionType() {
    return gdTransactionType;
  }

  public void setGdTransactionType(int aGDTransactionType) {
    this.gdTransactionType = aGDTransactionType;
  }

  public Timestamp getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(Timestamp aCreationDate) {
    this.creationDate = aCreationDate;
  }

  public Date getExportDate() {
    return exportDate;
  }

  public void setExportDate(Date aExportDate) {
    this.exportDate = aExportDate;
  }

  public Date getAcceptDate() {
    return acceptDate;
  }

  public void setAcceptDate(Date aAcceptDate) {
    this.acceptDate = aAcceptDate;
  }

  public Status getStatus() {
    return status;
  }

  public void setStatus(Status aStatus) {
    this.status = aStatus;
  }

  public String getGarmentDispenserCode() {
    return garmentDispenserCode;
  }

  public void setGarmentDispenserCode(String aGarmentDispenserCode) {
    this.garmentDispenserCode = aGarmentDispenserCode;
  }

  public void setAdminNr(String adminNr) {
    this.adminNr = adminNr;
  }

  public String getAdminNr(){
    return this.adminNr;
  }

  public void setProductDescription(String productDescription){
    this.productDescription = productDescription;
  }

  public String getProductDescription(){
    return this.productDescription;
  }

  public void setCostCenterCode(String costCenterCode){
    this.costCenterCode = costCenterCode;
  }

  public String getCostCenterCode(){
    return this.costCenterCode;
  }

  public void setCustomerOwned(boolean customerOwned){
    this.customerOwned = customerOwned;
  }

  public boolean isCustomerOwned(){
    return this.customerOwned;
  }

  public void setPriority(int priority){
    this.priority = priority;
  }

  public int getPriority(){
    return this.priority;
  }

  public void setFieldIndex(int fieldIndex){
   this.fieldIndex = fieldIndex;
  }

  public int getFieldIndex(){
    return this.fieldIndex;
  }

  public void setRemark(StringBuffer remark){
    this.remark = remark;
  }

  public StringBuffer getRemark(){
    return this.remark;
  }

  public void setGarmentDispenserMessage(GarmentDispenserMessage garmentDispenserMessage){
    this.garmentDispenserMessage = garmentDispenserMessage;
  }

  public GarmentDispenserMessage getGarmentDispenserMessage(){
    return this.garmentDispenserMessage;
  }

  public void setProductTransactionDate(Date productTransactionDate){
    this.productTransactionDate = productTransactionDate;
  }

  public Date getProductTransactionDate(){
    return this.productTransactionDate;
  }

  public long getWearerNumber() {
    return wearerNumber;
  }

  public void setWearerNumber(long aWearerNumber) {
    this.wearerNumber = aWearerNumber;
  }

  public String getWearerName() {
    return wearerName;
  }

  public void setWearerName(String aWearerName) {
    this.wearerName = aWearerName;
  }

  public Date getWearerDateActive() {
    return wearerDateActive;
  }

  public void setWearerDateActive(Date aWearerDateActive) {
    this.wearerDateActive = aWearerDateActive;
  }

  public long getDepartmentNumber() {
    return departmentNumber;
  }

  public void setDepartmentNumber(long aDepartmentNumber) {
    this.departmentNumber = aDepartmentNumber;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String aCardNumber) {
    this.cardNumber = aCardNumber;
  }

  public String getSex() {
    return sex;
  }

  public void setSex(String aSex) {
    this.sex = aSex;
  }

  public String getFunctionCode() {
    return functionCode;
  }

  public void setFunctionCode(String aFunctionCode) {
    this.functionCode = aFunctionCode;
  }

  public Date getWearerDateInactive() {
    return wearerDateInactive;
  }

  public void setWearerDateInactive(Date aWearerDateInactive) {
    this.wearerDateInactive = aWearerDateInactive;
  }

  public String getPrimaryID() {
    return primaryID;
  }

  public void setPrimaryID(String aPrimaryID) {
    this.primaryID = aPrimaryID;
  }

  public Date getLastIssueDate() {
    return lastIssueDate;
  }

  public void setLastIssueDate(Date aLastIssueDate) {
    this.lastIssueDate = aLastIssueDate;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setProductCode(String aProductCode) {
    this.productCode = aProductCode;
  }

  public String getSizeCode() {
    return sizeCode;
  }

  public void setSizeCode(String aSizeCode) {
    this.sizeCode = aSizeCode;
  }

  public String getGradeCode() {
    return gradeCode;
  }

  public void setGradeCode(String aGradeCode) {
    this.gradeCode = aGradeCode;
  }

  public long getNumberOfWashings() {
    return numberOfWashings;
  }

  public void setNumberOfWashings(long aNumberOfWashings) {
    this.numberOfWashings = aNumberOfWashings;
  }

  public BusinessUnit getBusinessUnit() {
    return businessUnit;
  }

  public void setBusinessUnit(BusinessUnit aBusinessUnit) {
    this.businessUnit = aBusinessUnit;
  }

  public int getCredit() {
    return credit;
  }

  public void setCredit(int aCredit) {
    this.credit = aCredit;
  }

  public int getChangesPerWeek() {
    return changesPerWeek;
  }

  public void setChangesPerWeek(int aChangesPerWeek) {
    this.changesPerWeek = aChangesPerWeek;
  }

  public boolean isPersonalizedItem() {
    return personalizedItem;
  }

  public void setPersonalizedItem(boolean personalizedItem) {
    this.personalizedItem = personalizedItem;
  }

  /**
   * Returns the Boolean as stored, which may be null; unboxing it straight into a boolean then
   * throws NullPointerException.
   */
  public Boolean isDummyForPool() {
    return dummyForPool;
  }

  public void setDummyForPool(Boolean dummyForPool) {
    this.dummyForPool = dummyForPool;
  }

  public String getWearerFirstName() {
    return wearerFirstName;
  }

  public void setWearerFirstName(String wearerFirstName) {
    this.wearerFirstName = wearerFirstName;
  }

  public void setSecondaryID(String s) {
    this.secondaryID=s;
  }

  public String getSecondaryID() {
    return secondaryID;
  }

  public void setOldAdminNumber(String oldAdminNumber) {
    this.oldAdminNumber = oldAdminNumber;
  }

  public String getOldAdminNumber() {
    return this.oldAdminNumber;
  }

  /**
   * setOldGDCode and getOldGDNumber read and write the same field, oldGDCode, under two different
   * names.
   */
  public void setOldGDCode(String oldGDCode) {
    this.oldGDCode = oldGDCode;
  }

  public String getOldGDNumber() {
    return oldGDCode;
  }

  /**
   * Sets the fields to a known start: empty strings for most text fields, 0 or false for numbers
   * and flags, and null for references and dates. remark, batchNumber and batchDate keep whatever
   * values they had.
   */
  public void fillDefaultValues() {
    customer = null;
    gdTransactionType = 0;
    creationDate = null;
    exportDate = null;
    acceptDate = null;
    status = null;
    garmentDispenserCode = "";
    wearerNumber = 0;
    wearerName = "";
    wearerDateActive = null;
    departmentNumber = 0;
    cardNumber = "";
    sex = "";
    functionCode = "";
    wearerDateInactive = null;
    primaryID = "";
    lastIssueDate = null;
    productCode = "";
    sizeCode = "";
    gradeCode = "";
    numberOfWashings = 0;
    businessUnit = null;
    credit = 0;
    changesPerWeek = 0;
    personalizedItem = false;
    wearerFirstName = "";
    dummyForPool = null;
    secondaryID ="";
    // Unlike the other text fields, these three start as null rather than as empty strings, so
    // they need a null check before any method is called on them.
    oldAdminNumber=null;
    oldGDCode=null;
    adminNr = null;
    productTransactionDate = null;
    productDescription = "";
    costCenterCode = "";
    customerOwned = false;
    priority = 0;
    garmentDispenserMessage = null;
    fieldIndex = 0;
  }

  /**
   * Adds no field handling to the superclass copy; it only narrows the type. The cast succeeds
   * only because PersistentObject.makeCopy returns an object of this class.
   */
  public PersistentObject makeCopy(){
    GDTransaction gdTransaction= (GDTransaction)super.makeCopy();


    return gdTransaction;
  }


  /**
   * Builds a one-line debug text. Linked objects appear as their IDs, or as "null" when unset.
   * Most dates and the later wearer and product fields are left out. For example, a default object
   * with ID 7 gives "GDTransaction:
   * ID=7,customer=null,gdTransactionType=0,status=null,garmentDispenserCode=,..." because the text
   * fields are empty strings.
   */
  public String toString(){
    String str="";
    str+="GDTransaction: ID="+getID();
    str+=",customer="+(customer==null?"null":String.valueOf(customer.getID()));
    str+=",gdTransactionType="+gdTransactionType;
    str+=",status="+(status==null?"null":String.valueOf(status.getID()));
    str+=",garmentDispenserCode="+garmentDispenserCode;
    str+=",wearerNumber="+wearerNumber;
    str+=",wearerName="+wearerName;
    str+=",departmentNumber="+departmentNumber;
    str+=",cardNumber="+cardNumber;
    str+=",sex="+sex;
    str+=",functionCode="+functionCode;
    str+=",primaryID="+primaryID;

    str+=",productCode="+productCode;
    str+=",sizeCode="+sizeCode;
    str+=",gradeCode="+gradeCode;
    str+=",numberOfWashings="+numberOfWashings;
    str+=",businessUnit="+(businessUnit==null?"null":String.valueOf(businessUnit.getID()));

		str+=",batchNumber="+String.valueOf(batchNumber);
		// A null batchDate prints as a single space.
		str+=",batchDate"+ (batchDate!=null ? String.valueOf(batchDate) : " ");
   return str;
  }

  /**
   * Maps a transaction type to the mutation code used in the export;
   * types without a code give " ".
   */
  static public String getExportGDTransactionType(int aGDTransactionType){
  	// Several types share a code: 10 and 14 give "1", 12 and 13 give "7", and 21, 22 and 23 give
  	// "4". For example, TYPE_DISCONNECT_WEARER (13) returns "7". TYPE_INSCAN (92) and
  	// TYPE_DELETE_PRODUCT (32) fall to the default and return " ".
  	switch(aGDTransactionType){
      case TYPE_NEW_WEARER       :return("1");
      case TYPE_CHANGE_WEARER    :return("5");
      case TYPE_DELETE_WEARER    :return("7");
      case TYPE_DISCONNECT_WEARER:return("7");
      case TYPE_CONNECT_WEARER   :return("1");
      case TYPE_ISSUE_GARMENT    :return("2");
      case TYPE_DISCONNECT_GARMENTS    :return("4");
      case TYPE_RETURN_STOCK     :return("4");
      case TYPE_RAG              :return("4");
      case TYPE_NEW_PRODUCT_IN_CONTRACT:return("6");
      case TYPE_OUTSCAN          :return("8");
      default                    :return(" ");
    }
  }

  /**
   * Writes the non-transient fields first, then the seven transient dates as longs through
   * ABSUtil.fromDateToLong. readObject reads them back by position alone, so adding, removing or
   * reordering a date here without the same change there gives each date another's value or runs
   * off the end of the stream.
   */
  private synchronized void writeObject(ObjectOutputStream s)  throws IOException {
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(exportDate));
    s.writeLong(ABSUtil.fromDateToLong(acceptDate));
    s.writeLong(ABSUtil.fromDateToLong(wearerDateActive));
    s.writeLong(ABSUtil.fromDateToLong(wearerDateInactive));
    s.writeLong(ABSUtil.fromDateToLong(lastIssueDate));
    s.writeLong(ABSUtil.fromDateToLong(productTransactionDate));
    s.writeLong(ABSUtil.fromDateToLong(batchDate));
  }

  /**
   * Mirrors writeObject: it reads the default fields first, then the seven longs in the same
   * order, and turns each one back into a Date through ABSUtil.fromLongToDate.
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
    s.defaultReadObject();
    exportDate = ABSUtil.fromLongToDate(s.readLong());
    acceptDate = ABSUtil.fromLongToDate(s.readLong());
    wearerDateActive= ABSUtil.fromLongToDate(s.readLong());
    wearerDateInactive= ABSUtil.fromLongToDate(s.readLong());
    lastIssueDate= ABSUtil.fromLongToDate(s.readLong());
    productTransactionDate = ABSUtil.fromLongToDate(s.readLong());
		batchDate = ABSUtil.fromLongToDate(s.readLong());
  }

	/**
	 * The batch fields are included in toString and serialization but are not reset by
	 * fillDefaultValues.
	 */
	public void setBatchNumber(long batchNumber){
		this.batchNumber = batchNumber;
	}

	public long getBatchNumber(){
		return this.batchNumber;
	}

	public void setBatchDate(java.sql.Date batchDate){
		this.batchDate = batchDate;
	}

	public java.sql.Date getBatchDate(){
		return this.batchDate;
	}

}
