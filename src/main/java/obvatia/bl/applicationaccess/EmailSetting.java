package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

/**
 * 
 * An EmailSetting represents a document (or a specific type of e-mail)
 * The instance includes a fromAccount (e-mail address that will become the sender of the e-mail), the 'to' accounts, the BCC and CC part of the e-mail, a subject and a body.   
 *
 */
public class EmailSetting extends PersistentObject{
	
	/*** Attribute Name for the documentType ***/
	public static final String DOCUMENTTYPE = "documentType";
	
	/*** Attribute Name for the FromAccount ***/
	public static final String FROMACCOUNT = "fromAccount";
	/*** Attribute Name for the toCC ***/
	public static final String TOCC = "toCC";
	/*** Attribute Name for the toBCC ***/
	public static final String TOBCC = "toBCC";
	/*** Attribute Name for the subject ***/
	public static final String SUBJECT = "subject";
	/*** Attribute Name for the body ***/
	public static final String BODY = "body";
	/*** Attribute Name for the plant ***/
	public static final String PLANT = "PLANT_ID";
	/*** Attribute Name for the delay ***/
	public static final String DELAY = "Delay";
	
	/*** possible status: not applicable ***/
	public static final int STATUS_NOTAPPLICABLE = 0;
	/*** possible status for ready to send record ***/
	public static final int STATUS_READYTOSEND = 1;
	/*** possible status for record sent ***/
	public static final int STATUS_SENT = 2;
	/*** possible status for record confirmation received ***/
	public static final int STATUS_CONFIRMATIONRECEIVED = 3;

	/*** possible documentTypes for the DocumentType attribute ***/
	/** Invoice = 1**/
	public static final int DOC_INVOICE = 1;
	/** Statement = 2**/
	public static final int DOC_STATEMENT = 2;
	/** Purchase order = 3**/
	public static final int DOC_P_ORDER = 3;
	/** Reminder password = 4**/
	public static final int DOC_WEB_PASSWORD_REMINDER = 4;
	/** Workorder = 5**/
	public static final int DOC_WEB_WORKORDER = 5;
	/** Invoice job checklist = 6**/
	public static final int DOC_INVOICE_JOB_CHECKLIST = 6;
	/** Customer = 7 **/
	public static final int DOC_CUSTOMER = 7;
	/** Log message = 8 **/
	public static final int DOC_LOG_MESSAGE = 8;
	/** Delivery note = 9 **/
	public static final int DOC_DELIVERY_NOTE_CONSIGNMENT_NOTE = 9;
	/** Stock count order = 10 **/
	public static final int DOC_STOCK_COUNT_ORDER = 10;
	/** Proof of delivery = 12 **/
	public static final int DOC_PROOF_OF_DELIVERY = 12;
	/** On Site Soil Scan Document = 13 **/
	public static final int DOC_ON_SITE_SOIL_SCAN = 13;
	/** Shipment List = 14 **/
	public static final int DOC_SHIPMENT_LIST = 14;
	/** Commission Report = 15 **/
	public static final int DOC_COMMISSION_REPORT = 15;
	/** Wearer web login credentials = 16 **/
	public static final int DOC_WEARER_WEB_LOGIN_CREDENTIALS = 16;
	/** Recalculation of norm stock levels = 17 **/
	public static final int DOC_RECALCULATION_NORM_STOCK_LEVELS = 17;
	/** Recalculation of standard deliveries  = 18 **/
	public static final int DOC_RECALCULATION_STANDARD_DELIVERIES = 18;
	/**
	 * Document type container usage report = 20.
	 */
	public static final int DOC_CONTAINER_USAGE_REPORT = 20;
	
	/**
	 * The password placeholder is a single '#', so any '#' in the body is treated as the first
	 * placeholder, including the first character of "#D" or "#B".
	 */
	private static final String PASSWORD_REPLACER = "#";
	public static final String DELTOCUSTOMER_REPLACER = "#D";
	public static final String BILLTOCUSTOMER_REPLACER = "#B";
	
	/*** The document type (invoice, statement, purchase order)***/
	private int documentType;
	/*** The e-mail who is the sender of the e-mail ***/
	private String fromAccount;
	/*** The 'to' accounts for this email ***/
	private String toAccount;
	/*** The toCC field of the e-mail. These addresses will receive a copy of the email ***/
	private String toCC;
	/*** The toBCC field of the e-mail. These addresses will receive a 'blind' copy of the email.***/
	private String toBCC;
	/*** The subject field of the e-mail ***/
	private String subject;
	/*** The body of the e-mail **/
	private String body;
	/*** The plant for this email **/
	private Plant plant;
	/** The delay for this email **/
	private int delay;


	/**
	 * Constructs an empty email setting object
	 */
	public EmailSetting(){
		// An ID of -1 is used for a setting that is not yet stored.
		this(-1);
	}
	
	/**
	 * Constructs an empty email setting object
	 * @param ID the ID for the email setting
	 */
	public EmailSetting(long ID){
		super(ID);
		// The defaults start the type at DOC_INVOICE, set the text fields to "" and leave
		// toAccount and plant null.
		fillDefaultValues();
	}
	
	/**
	 * @return the document type
	 */
	public int getDocumentType(){
		return documentType;
	}
	
	/**
	 * sets the document type
	 * @param documentType The new document type
	 */
	public void setDocumentType(int documentType){
		this.documentType = documentType;
	}
	
	/**
	 * @return the fromAccount of this email
	 */
	public String getFromAccount(){
		return fromAccount;
	}
	
	/**
	 * sets the fromAccount of this email
	 * @param fromAccount the new fromAccount
	 */
	public void setFromAccount(String fromAccount){
		this.fromAccount = fromAccount;
	}
	
	
	
	/**
	 * @return the toCC field of this email
	 */
	public String getToCC(){
		return toCC;
	}
	
	/**
	 * Sets the toCC field of the mail
	 * @param toCC The new toCC field of the mail
	 */
	public void setToCC(String toCC){
		// A blank or whitespace-only CC is stored as null rather than "", so "" is only present
		// from fillDefaultValues.
		if (toCC != null && toCC.trim().equals("")){
			this.toCC = null;
		} else {
			this.toCC = toCC;
		}
	}
	
	/**
	 * @return the toBCC field of the mail
	 */
	public String getToBCC(){
		return toBCC;
	}
	
	/**
	 * Sets the toBCC field of the mail
	 * @param toBCC the new toBCC field of the mail
	 */
	public void setToBCC(String toBCC){
		// A blank or whitespace-only BCC is stored as null, the same as setToCC.
		if (toBCC != null && toBCC.trim().equals("")){
			this.toBCC = null;
		} else {
			this.toBCC = toBCC;
		}
	}
	
	/**
	 * @return the subject of the e-mail
	 */
	public String getSubject(){
		return subject;
	}
	
	/**
	 * Sets the subject of the e-mail
	 * @param subject the new subject
	 */
	public void setSubject(String subject){
		this.subject = subject;
	}
	
	/**
	 * Gets the body of the e-mail, where the first '#' placeholder is replaced by the password
	 * @param password the password to insert
	 * @return the body of the e-mail, where the placeholder is replaced by the password, or with the password appended if there is no placeholder
	 */
	public String getBodyForPassword(String password){
		// A null body is treated as empty, so the result never contains "null" and is just the
		// password.
		String hlp = (body == null ? "" : body);
		int pos ;
		pos = hlp.indexOf(PASSWORD_REPLACER);
		// Only the first '#' is replaced. For example, the body "Pwd: # (#)" with the password
		// "abc" gives "Pwd: abc (#)".
		if( pos >= 0 ){
			// The bounds checks keep substring inside the string when the '#' is the first or the
			// last character.
			hlp = (pos > 0 ? hlp.substring(0, pos) : "")+
			password		+ (pos+1 < hlp.length() ? hlp.substring(pos+1, hlp.length()) : "" ) ;
		}else{
			// no placeholder in the body: append the password
			hlp += (hlp.trim().equalsIgnoreCase("") ? "" : " ")+password ;
		}
		return hlp;
	}
	

	public String getBody(){
		return body;
	}

	
	/**
	 * Sets the body of the e-mail
	 * @param body the new body
	 */
	public void setBody(String body){
		this.body = body;
	}
	
	/**
	 * @return the plant for this email setting
	 */
	public Plant getPlant(){
		return plant;
	}
	
	/**
	 * Sets the plant for this email setting
	 * @param plant the new plant
	 */
	public void setPlant(Plant plant){
		this.plant = plant;
	}
	
	/**
	 * Fills in default values for the e-mail settings
	 */
	public void fillDefaultValues(){
		// The delay is not reset here, so it keeps its current value, which is 0 on a new object.
		documentType = DOC_INVOICE;
		fromAccount = "";
		toAccount = null;
		toCC = "";
		toBCC = "";
		subject = "";
		body = "";
		plant = null;
	}
	
	/**
	 * Makes a copy of the email setting
	 */
	public PersistentObject makeCopy(){
		// No fields are handled here beyond what PersistentObject.makeCopy does, so plant is not
		// copied separately.
		EmailSetting emailsetting = (EmailSetting)super.makeCopy();
		return emailsetting;		
	}
	
	/**
	 * @return The email setting represented as a String object
	 */
	public String toString(){
		// Only the plant's ID is printed, never the whole plant object.
		return "EmailSetting: ID="+this.getID()+
		",documentType="+documentType+",fromAccount="+fromAccount+",toAccount="+toAccount+",toCC="+toCC+",toBCC="+toBCC+",subject="+subject+",body="+body+
		",plant="+(plant==null?"null":""+plant.getID());
		
	}
	
	/**
	 * Sets the to account for this email setting
	 * @param account The new 'to' accounts
	 */
	public void setToAccount(String account){
		this.toAccount = account;
	}
	
	/**
	 * Returns the 'to' e-mails
	 * @return the 'to' accounts
	 */
	public String getToAccount(){
		return toAccount;
	}

	/**
	 * Sets the delay on email
	 * @param delay the delay
	 */
	public void setDelay(int delay){
		this.delay = delay;
	}
	
	/**
	 * Gets the delay on email
	 * @return the delay
	 */
	public int getDelay(){
		return delay;
	}

}
