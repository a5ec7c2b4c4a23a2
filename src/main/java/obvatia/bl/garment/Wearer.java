package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Instances of Wearer class represent individual wearers (persons)
 * that have activated garments.
 *
 */

public class Wearer extends PersistentObject {

	/**
	 * Attribute names used for JavaBeans generation in order
	 * to enable the Wearer class to be customized in visual
	 * builder editors.
	 */
	public static final String WEARERNUMBER =
		"wearerNumber";
	public static final String FULLNAME =
		"fullName";
	public static final String SEARCHNAME =
		"searchName";
	public static final String EMBLEMNAME =
		"emblemName";
	public static final String CUSTOMEREMPLOYEENUMBER =
		"customerEmployeeNumber";
	public static final String SEX =
		"sex";
	public static final String DUMMYFORPOOL =
		"dummyForPool";	
	public static final String DATEACTIVE =
		"dateActive";
	public static final String DATEINACTIVE =
		"dateInactive";
	public static final String REMARK =
		"remark";
	public static final String CUSTOMER =
		"customer";
	public static final String FLAG =
		"flag";
	public static final String FLAGSTARTDATE =
		"flagstartdate";
	public static final String GARMENTSBUDGETCHANGEDATE =
		"WGarmentsBudgetChangeDate";
	public static final String WEARER_ID =	
		"wearer_ID";
	
	/**
	 * Options for how the emblem name of the wearer is built.
	 */
	public static final int EMBLEM_FIRST_NAME_ONLY = 1;
	public static final int EMBLEM_LAST_NAME_ONLY = 2;
	public static final int EMBLEM_FIRST_NAME_LAST_NAME = 3;
	public static final int EMBLEM_LAST_NAME_FIRST_NAME = 4;
	public static final int EMBLEM_1ST_LETTER_FIRST_NAME_LAST_NAME = 5;
	public static final int EMBLEM_FIRST_NAME_1ST_LETTER_LAST_NAME = 6;
	public static final int EMBLEM_MANUAL = 7;
	public static final String FIRST_NAME_BAG = "BAG";
	/**
	 * This holds the pending activation change for the wearer. It is reset to NONE by
	 * fillDefaultValues.
	 */
	public static enum ActivateAction
	{
		NONE, QUIT, REACTIVATE
	}
	
	
	;
	/*
	 *  Numeric index that uniquely identifies a wearer.
	 */
	private long wearerNumber;
	/*
	 *  FullName contains first and last name.
	 */
	private String fullName;
	/*
	 *  SearchName contains first and last name, the first name shortened.
	 */
	private String searchName;
	/*
	 *  EmblemName is the name printed on the garments.
	 *  This attribute will be used when generating flex emblems.
	 */
	private String emblemName;
	/*
	 *  CustomerEmployeeNumber is a numeric code that identifies this wearer
	 *  at the customer company. This value can change if the employee changes
	 *  department etc.
	 */
	private String customerEmployeeNumber;
	/*
	 *  Sex code for the wearer. This value can be M for male and F for female.
	 */
	private char sex;
	/*
	 *  DummyForPool is TRUE if and only if the wearer is to be used for
	 *  pool labels only.
	 */
	private boolean dummyForPool;
	
	/**
	 * This holds the earlier dummyForPool value, so code that saves the wearer can tell whether
	 * the pool status changed.
	 */
	private boolean prevDummyForPool;
	/*
	 *  DateActive is the first day that the wearer is able to activate
	 *  garments.
	 */
	private transient java.sql.Date dateActive;
	/*
	 *  DateInactive is the last day that the wearer is able to activate
	 *  garments.
	 */
	private transient java.sql.Date dateInactive;
	/*
	 *  Any remarks on the wearer.
	 */
	private String remark;
	/*
	 *  Each wearer belongs to exactly one customer at any time.
	 */
	private Customer customer;
	/*
	 *  Each wearer has exactly one flag at any timme
	 */
	private Flag flag;
	/*
	 *  Property indicates when the last flag change was done
	 */
	private transient java.sql.Date flagStartDate;
	
	private String firstName;
	
	/*
	 *  Each Wearer can belong to several (or none) WearerEmployments at any time.
	 */
	private ArrayList employments;
	
	//Web new parameters
	 private boolean webWearer;
	 private String emailAddress;
	 private String password;
	 private String convertedPassword;
	 private long languageID;
	 private long allowOrderingViaWeb;
	 private long emailStatus;
	 
	/*
	 *  Property indicates the wearer_employment with the lowest starting sequence number of employment. 
	 */
	private int minWearerEmployment;
	/*
	 *  Property indicates the wearer_employment with the highest starting sequence number of employment. 
	 */
	private int maxWearerEmployment;
	
	private boolean changeWearerGD;
	
	private boolean changeDateInactive;
	
	/**
	 * The field is initialised here and set again in fillDefaultValues, so it is never null after
	 * construction unless a setter passes null.
	 */
	private ActivateAction activateAction = ActivateAction.NONE;
	private boolean removeResValueFromUI;
	/*
	 *  Property indicates the date of latest 
	 *  budget recalculation together with
	 *  update of Wearer.participate_GD field 
	 */
	
	private transient java.sql.Date garmentsBudgetChangeDate;
	private boolean attachUniqueItemFlags;
	
	private java.sql.Date attachFlagStartDate;
	private String attachFlagRemark;
	
	/**
	 * This holds the earlier employee number so a change can be detected. It has package access
	 * and is not reset by fillDefaultValues.
	 */
	String prevCustomerEmployeeNumber;
	
	private int emblemNameOption;

/**
 * The value -1 is the initial state and is not reset by fillDefaultValues, so it stays as set
 * until setAllowInactiveModifications is called.
 */
private short allowInactiveModifications = -1;

	/**
	 *  Constructor for creating a new instance with no meaningful data.
	 */
	public Wearer() {

		// The id -1 marks an object not yet tied to a database row.
		this(-1);

	}

	/**
	 *  Constructor for creating a new instance with no meaningful data
	 *  but with a pre-set primary key value for later database retrieval.
	 *  @param id The primary key for the wearer.
	 */
	public Wearer(long id) {

		super(id);
		fillDefaultValues();
	}
	/*
	 * @return garmentsBudgetChangeDate
	 */
	
	public java.sql.Date getGarmentsBudgetChangeDate() {
		return garmentsBudgetChangeDate;
	}
	
	/*
	 * Sets garmentsBudgetChangeDate 
	 */
	
	public void setGarmentsBudgetChangeDate(java.sql.Date garmentsBudgetChangeDate) {
		
		this.garmentsBudgetChangeDate = garmentsBudgetChangeDate;
			
	}
	
	/**
	 * Returns the raw wearerNumber value for this wearer.
	 * 
	 * @return The numeric index that uniquely identifies a wearer.
	 */

	public long getWearerNumber() {

		return wearerNumber;
	}

	/**
	 * Assigns a value the wearerNumber attribute of this wearer.
	 * 
	 * @param wearerNumber The value with which to assign the wearerNumber attribute.
	 */

	public void setWearerNumber(long wearerNumber) {

		this.wearerNumber = wearerNumber;
	}

	/**
	 * Returns the raw full name for this wearer at
	 * the time the last value was stored with an addObject call.
	 * 
	 * @return First name and last name for this wearer
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * Assigns a value to the fullName attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> fullName != null.
	 * @param fullName The value with which to assign the full name attribute.
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullDescription()
	{
		// The wearer number comes first and the search name second, separated by " | ". For
		// example, number 42 and search name "J Smith" give "42 | J Smith".
		return wearerNumber + "" + " | " + searchName;
	}


	/**
	 * Returns the raw search name for this wearer at
	 * the time the last value was stored with an addObject call.
	 * 
	 * @return First name and last name (shortened) for this wearer
	 */
	public String getSearchName() {
		return searchName;
	}

	/**
	 * Assigns a value to the searchName attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> searchName != null.
	 * @param searchName The value with which to assign the search name attribute.
	 */
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	/**
	 * Returns the raw emblem name for this wearer at
	 * the time the last value was stored with an addObject call.
	 * 
	 * @return Name printed on the garments.
	 */
	public String getEmblemName() {
		return emblemName;
	}

	/**
	 * Assigns a value to the emblemName attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> emblemName != null.
	 * @param emblemName The value with which to assign the emblem name attribute.
	 */
	public void setEmblemName(String emblemName) {
		this.emblemName = emblemName;
	}

	/**
	 * Returns the raw Employee Number for this wearer at
	 * the time the last value was stored with an addObject call.
	 * 
	 * @return Number that identifies this wearer at OUR customer.
	 */
	public String getCustomerEmployeeNumber() {
		return customerEmployeeNumber;
	}

	/**
	 * Assigns a value to the customerEmployeeNumber attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> customerEmployeeNumber != null.
	 * @param customerEmployeeNumber The value with which to assign the customer employee number attribute.
	 */
	public void setCustomerEmployeeNumber(String customerEmployeeNumber) {
		this.customerEmployeeNumber = customerEmployeeNumber;
	}

	/**
	 * Returns the raw Sex for this wearer at the time the last value was
	 * stored with an addObject call.
	 * 
	 * @return For this wearer.
	 */
	public char getSex() {
		return sex;
	}

	/**
	 * Assigns a value to the sex attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> sex must be M or F.
	 * @param sex The value with which to assign the sex attribute.
	 */
	public void setSex(char sex) {
		this.sex = sex;
	}

	/**
	 * Returns the raw dummyForPool value for this wearer.
	 * 
	 * @return The value which indictates whether wearer is dummy or not.
	 */

	public boolean isDummyForPool() {

		return dummyForPool;
	}

	/**
	 * Assigns a value to dummyForPool attribute of this wearer.
	 * 
	 * @param dummyForPool The value with which to assign the dummyForPool attribute.
	 */

	public void setDummyForPool(boolean dummyForPool) {

		this.dummyForPool = dummyForPool;
	}

	/**
	 * Returns the raw prevDummyForPool value for this wearer.
	 * 
	 * @return The value which indctaes whether wearer is dummy or not.
	 */

	public boolean isPrevDummyForPool() {

		return prevDummyForPool;
	}

	/**
	 * Assigns a value to prevDummyForPool attribute of this wearer.
	 * 
	 * @param prevDummyForPool The value with which to assign the prevDummyForPool attribute.
	 */

	public void setPrevDummyForPool(boolean prevDummyForPool) {

		this.prevDummyForPool = prevDummyForPool;
	}
		
	/**
	 * Returns the raw Date active for this wearer at the time the last
	 * value was stored with an addObject call.
	 * 
	 * @return Date this wearer is allowed to activate garments.
	 */
	public java.sql.Date getDateActive() {
		return dateActive;
	}

	/**
	 * Assigns a value to the dateActive attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> dateActive != null.
	 * @param dateActive The value with which to assign the date active attribute.
	 */
	public void setDateActive(java.sql.Date dateActive) {
		this.dateActive = dateActive;
	}

	/**
	 * Returns the raw Date Inactive for this wearer at the time the last
	 * value was stored with an addObject call.
	 * 
	 * @return Last date this wearer is allowed to activate garments.
	 */
	public java.sql.Date getDateInactive() {
		return dateInactive;
	}

	/**
	 * Assigns a value to the dateInactive attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> dateInactive != null.
	 * @param dateInactive The value with which to assign the date inactive attribute.
	 */
	public void setDateInactive(java.sql.Date dateInactive) {
		this.dateInactive = dateInactive;
	}

	/**
	 * Returns the raw Remark for this wearer at the time the last value was
	 * stored with an addObject call.
	 * 
	 * @return Remarks about this wearer. 
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Assigns a value to the remark attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> remark != null.
	 * @param remark The value with which to assign the remark attribute.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the raw Customer for this wearer at the time the last value
	 * was stored with an addObject call.
	 * 
	 * @return The customer this wearer belong to. 
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 * Assigns a value to the customer attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> customer != null.
	 * @param customer The value with which to assign the customer attribute.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * Returns the raw Flag for this wearer at the time the last value
	 * was stored with an addObject call.
	 * 
	 * @return The flag this wearer belongs to. 
	 */
	public Flag getFlag() {
		return flag;
	}

	/**
	 * Assigns a value to the flag attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> flag != null.
	 * @param flag The value with which to assign the flag attribute.
	 */
	public void setFlag(Flag flag) {
		this.flag = flag;
	}

	/**
	 * Returns the raw FlagstStartDate for this wearer at the time the last value
	 * was stored with an addObject call.
	 * 
	 * @return The date of the last flag change. 
	 */
	public java.sql.Date getFlagStartDate() {
		return flagStartDate;
	}

	/**
	 * Assigns a value to the flagStardDate attribute on this wearer.
	 * <br><strong>Pre-condition:</strong> FalgStartDate != null.
	 * @param FlagStartDate The value with which to assign the flag atattribute.
	 */
	public void setFlagStartDate(java.sql.Date FlagStartDate) {
		this.flagStartDate = FlagStartDate;
	}
	
	/**
	 *  Returns the Employments attribute of this wearer.
	 *  
	 *  @return An ArrayList object.
	 */
	public ArrayList getWearerEmployments() {
		return employments;
	}

	/**
	 *  Assigns the Employments attribute.
	 *  
	 */
	public void setWearerEmployments(ArrayList empls) {
		this.employments = empls;
	}
	
	
	/**
	* Returns the minimum value of starting sequence number of employment.
	* 
	* @return The integer-value of the minimum starting sequence number of employment.
	*/
	public int getMinWearerEmploymentSeq() {
		return minWearerEmployment;
	}
	
	/**
	 * Assigns a value to minWearerEmployment attribute of this wearer.
	 * 
	 * @param minWearerEmployment The value with which to assign the minWearerEmployment attribute.
	 */
	public void setMinWearerEmploymentSeq(int minWearerEmployment) {
		this.minWearerEmployment = minWearerEmployment;
	}

	/**
	* Returns the maximum value of starting sequence number of employment.
	* 
	* @return The integer-value of the maximum starting sequence number of employment.
	*/
	public int getMaxWearerEmploymentSeq() {
		return maxWearerEmployment;
	}

	/**
	 * Assigns a value to maxWearerEmployment attribute of this wearer.
	 * 
	 * @param maxWearerEmployment The value with which to assign the maxWearerEmployment attribute.
	 */
	public void setMaxWearerEmploymentSeq(int maxWearerEmployment) {
		this.maxWearerEmployment = maxWearerEmployment;
	}
	
	/*
	 *  Sets firstName attribute for the wearer.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	/*
	 * Returns firstName attribute of the wearer.
	 */
	public String getFirstName() {
		return firstName;
	}
	
	public void setChangeWearerGD(boolean changeWearerGD) {
		this.changeWearerGD = changeWearerGD;
	}
	
	public boolean isChangedWearerGD() {
		return changeWearerGD;
	}
	
	public void setChangeDateInactive(boolean changeDateInactive) {
		this.changeDateInactive = changeDateInactive;
	}
	
	public boolean isChangeDateInactive() {
		return changeDateInactive;
	}
	
	public void setActivateAction(ActivateAction activateAction)
	{
		this.activateAction = activateAction;
	}
	
	public ActivateAction getActivateAction()
	{
		return activateAction;
	}
	
	public void setRemoveResValueFromUI(boolean removeResValueFromUI) {
		this.removeResValueFromUI = removeResValueFromUI;
	}
	
	public boolean isRemoveResValueFromUI() {
		return removeResValueFromUI;
	}
	
	public void setPrevCustomerEmployeeNumber(String prevCustomerEmployeeNumber)
	{
		this.prevCustomerEmployeeNumber = prevCustomerEmployeeNumber;
	}
	
	public String getPrevCustomerEmployeeNumber()
	{
		return this.prevCustomerEmployeeNumber;
	}
	/**
	 * Assigns default values to all attributes of this wearer.
	 * <br><strong>Post-condition:</strong> The wearer holds default values
	 * in all its attributes.
	 */
	public void fillDefaultValues() {
		// Called from the constructor after super(id), so every new instance starts from these
		// values whatever id it was given.
		wearerNumber = 0;
		fullName = "";
		searchName = "";
		emblemName = "";
		customerEmployeeNumber = "";
		sex = 'M';
		dummyForPool = false;
		prevDummyForPool = false;
		// New wearers become active from the moment of creation, and the inactive date defaults to
		// the system's maximum date, so a new wearer has no end date.
		dateActive = new java.sql.Date(Calendar.getInstance().getTime().getTime());
		dateInactive = ABSUtil.getABSMaxDate();
		remark = "";
		customer = null;
		flag = null;
		firstName = "";
		changeWearerGD = false;
		changeDateInactive = false;
		activateAction = ActivateAction.NONE;
		removeResValueFromUI = false;
		
		//Web wearer attributes
		webWearer = false;
		emailAddress = null;
		password = null;
		convertedPassword = null;
		languageID = 0;
		allowOrderingViaWeb = 0;
		emailStatus = 0;

		//Defaults to manual.
		emblemNameOption = EMBLEM_MANUAL;
	}

	/**
	 * Returns a copy of this wearer where everything is the same as for this wearer.
	 * The primary key is identical but since primary keys are transparent the new
	 * object appears as a totally different object that is not in the database.
	 * <br><strong>Pre-condition:</strong> obj != null.
	 * <br><strong>Post-condition:</strong> The returned value and this wearer are not the same.
	 * @return A copy of this wearer where everything is the same as for this wearer.
	 * @see PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy() {
		// No fields are copied here; the result is whatever the superclass copy produces, cast
		// back to Wearer.
		Wearer copy = (Wearer)super.makeCopy();
		return copy;
	}

	/**
	 * Provides text-representation for wearer objects
	 * 
	 * @return Wearer state and values of attributes
	 */
	public String toString() {
		// The customer and flag are shown by their IDs only, and "null" is printed when either is
		// unset.
		return "Wearer: ID=" + getID() 
		+ ",wearerNumber=" + wearerNumber
		+ ",fullName=" + fullName 
		+ ",firstName=" + firstName
		+ ",searchName=" + searchName
		+ ",emblemName=" + emblemName
		+ ",customerEmployeeNumber=" + customerEmployeeNumber
		+ ",sex=" + sex
		+ ",dummyForPool=" + dummyForPool
		+ ",remark=" + remark
		+ ",customer=" 
			+ (customer == null ? "null" : "" + customer.getID())
		+ ",flag=" 
			+ (flag == null ? "null" : "" + flag.getID());
	}
	
	/**
	 * Writes the attributes of Wearer in a specific order
	 * in order to enable Wearer objects to be seriazable.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
	    s.defaultWriteObject();
	    // The four dates are transient and are written by hand after the default fields, as longs.
	    // readObject must read them back in exactly this order, or the dates are restored into the
	    // wrong fields.
	    s.writeLong(ABSUtil.fromDateToLong(dateActive));
	    s.writeLong(ABSUtil.fromDateToLong(dateInactive));
	    s.writeLong(ABSUtil.fromDateToLong(flagStartDate));
	    s.writeLong(ABSUtil.fromDateToLong(garmentsBudgetChangeDate));
	}

	/**
	 *  
	 *  Reads the attributes of Wearer in a specific order
	 *  in order to enable Wearer objects to be seriazable.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
	    s.defaultReadObject();
	    // Read in the same order writeObject wrote them: active, inactive, flag start, budget
	    // change. Reordering either method alone shifts every date.
	    dateActive = ABSUtil.fromLongToDate(s.readLong());
	    dateInactive = ABSUtil.fromLongToDate(s.readLong());
	    flagStartDate = ABSUtil.fromLongToDate(s.readLong());
	    garmentsBudgetChangeDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	public boolean isDisplayInactive() {
		// A wearer shows as inactive when the last active day is today or earlier, or when the
		// first active day is still in the future. So a wearer whose dateInactive is today already
		// counts as inactive.
		return ABSUtil.compareSQLDates(getDateInactive(), new java.sql.Date(System.currentTimeMillis())) <= 0
			|| ABSUtil.compareSQLDates(getDateActive(), new java.sql.Date(System.currentTimeMillis())) > 0;
	}
	
	/**
	 * Returns -1 if either address is null, 1 if the old address does not match the stored one
	 * (case ignored), 2 if old and new are equal (case ignored), 3 if the new address is invalid,
	 * and 0 otherwise.
	 */
	public int validateEmail(String oldEmail, String newEmail){
		/*Checks a requested change of e-mail address: the old address must match
		 *the current one, the new one must differ from it and be a valid address.*/
			if(oldEmail != null && newEmail != null){
				if(!oldEmail.equalsIgnoreCase(this.emailAddress)){
					return 1; //old e-mail does not match
				}
				else if(oldEmail.equalsIgnoreCase(newEmail)){
					return 2; //address not modified
				}
				else if(!ABSUtil.isValidEmail(newEmail)){
					return 3; //address not valid
				}
			}
			else
			{
				return -1; //missing e-mail address
			}
			// Reached only when both addresses are non-null and pass all three checks.
			return 0;
	}

	/**
	 * @param attachUniqueItemFlags The attachUniqueItemFlags to set.
	 */
	public void setAttachUniqueItemFlags(boolean attachUniqueItemFlags) {
		this.attachUniqueItemFlags =  attachUniqueItemFlags;
	}
	
	/**
	 * @return Returns the attachUniqueItemFlags
	 */
	public boolean isAttachUniqueItemFlags() {
		return  attachUniqueItemFlags;
	}
	
	/**
	 * @param attachFlagStartDate The attachFlagStartDate to set.
	 */
	public void setAttachFlagStartDate(java.sql.Date attachFlagStartDate) {
		this.attachFlagStartDate =  attachFlagStartDate;
	}
	
	/**
	 * @return Returns the attachFlagStartDate
	 */
	public java.sql.Date getAttachFlagStartDate() {
		return  attachFlagStartDate;
	}
	
	/**
	 * @param attachFlagRemark The attachFlagRemark to set.
	 */
	public void setAttachFlagRemark(String attachFlagRemark) {
		this.attachFlagRemark =  attachFlagRemark;
	}
	
	/**
	 * @return Returns the attachFlagRemark
	 */
	public String getAttachFlagRemark() {
		return  attachFlagRemark;
	}
	
	/**
	 * @param webWearer The webWearer to set.
	 */
	public void setWebWearer(boolean webWearer) {
		this.webWearer =  webWearer;
	}
	
	/**
	 * @return Returns the webWearer
	 */
	public boolean isWebWearer() {
		return  webWearer;
	}

	/**
	 * @param emailAddress The emailAddress to set.
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress =  emailAddress;
	}
	
	/**
	 * @return Returns the emailAddress
	 */
	public String getEmailAddress() {
		return  emailAddress;
	}

	/**
	 * @param password The password to set.
	 */
	public void setPassword(String password) {
		this.password =  password;
	}
	
	/**
	 * @return Returns the password
	 */
	public String getPassword() {
		return  password;
	}
	
	/**
	 * @param convertedPassword The convertedPassword to set.
	 */
	public void setConvertedPassword(String convertedPassword) {
		this.convertedPassword =  convertedPassword;
	}
	
	/**
	 * @return Returns the convertedPassword
	 */
	public String getConvertedPassword() {
		return  convertedPassword;
	}
	
	/**
	 * @param languageID The languageID to set.
	 */
	public void setLanguageID(long languageID) {
		this.languageID =  languageID;
	}
	
	/**
	 * @return Returns the languageID
	 */
	public long getLanguageID() {
		return  languageID;
	}
	
	/**
	 * @param allowOrderingViaWeb The allowOrderingViaWeb to set.
	 */
	public void setAllowOrderingViaWeb(long allowOrderingViaWeb) {
		this.allowOrderingViaWeb =  allowOrderingViaWeb;
	}
	
	/**
	 * @return Returns the allowOrderingViaWeb
	 */
	public long getAllowOrderingViaWeb() {
		return  allowOrderingViaWeb;
	}
	
	/**
	 * @param emailStatus The emailStatus to set.
	 */
	public void setEmailStatus(long emailStatus) {
		this.emailStatus =  emailStatus;
	}
	
	/**
	 * @return Returns the emailStatus
	 */
	public long getEmailStatus() {
		return  emailStatus;
	}
	
	//emblemName option
	public void setEmblemNameOption(int emblemNameOption) {
		this.emblemNameOption = emblemNameOption;
	}
	
	public int getEmblemNameOption() {
		return emblemNameOption;
	}
	
	public void setAllowInactiveModifications(short allowInactiveModifications) {
		this.allowInactiveModifications = allowInactiveModifications;
	}
	
	public short getAllowInactiveModifications() {
		return allowInactiveModifications;
	}
}
