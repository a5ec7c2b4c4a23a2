package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class that stores all the fields belonging to a special Charge
 */
public class SpecialCharge extends PersistentObjectDesc implements IPOCodeMLDescription,IPOChild{

    // Class Constants 	
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String FIXEDAMOUNT = "fixedAmount";
	public static final String OLDAMOUNT = "oldAmount";
	public static final String NEWAMOUNT = "newAmount";
	public static final String OLDPERCENTAGE = "oldPercentage";
	public static final String NEWPERCENTAGE = "newPercentage";
	public static final String STARTDATE = "startDate";
	public static final String INCLUDEININVOICEMINIMUM = "includeInInvoiceMinimum";
	public static final String AUTOADDTONEWCUSTOMER = "autoAddToNewCustomer";
	public static final String FREQUENCY = "frequency";
	public static final String TAXGROUP_CODE = "taxGroupCode";
	public static final String TAXGROUP_DESC = "taxGroupDesc";
	public static final String TURNOVERGROUP_CODE = "turnoverGroupCode";
	public static final String TURNOVERGROUP = "turnoverGroup";
	public static final String MINAMOUNT = "minAmount";
	public static final String MAXAMOUNT = "maxAmount";
	
	
	public static final int FREQUENCY_WEEKLY = 1; 
	public static final int FREQUENCY_EVERYDELIV = 2; 
	public static final int FREQUENCY_EVERYINV = 3; 
	public static final int FREQUENCY_EVERYDIRECTINVOICEONLY = 4; 
	public static final int FREQUENCY_PERDELIVEREDPIECE = 5;
	public static final int FREQUENCY_EVERYPRINTED_DELIV_NOTE= 6;
	public static final int FREQUENCY_EVERYNORMAL_VISIT= 7;
	public static final int FREQUENCY_EVERYSPECIAL_VISIT= 8;
	public static final int FREQUENCY_EVERY_ACTIVE_WEARER_FOR_EVERY_INVOICE = 9;
	public static final int FREQUENCY_PER_REGISTERED_WEIGHT = 10;
    
	//report collection 
	public static final int COLLECTION_PER_PRODUCTGROUP                 = 1; 
	public static final int COLLECTION_PER_PRODUCTFINISHINGMETH 		= 2; 
	public static final int COLLECTION_PER_FINISHINGMETHOD              = 3; 
	public static final int COLLECTION_PER_WEIGHINGCATEGORY            = 4;
	public static final int COLLECTION_PER_INVOICELINETYPE            = 5;
	public static final int COLLECTION_OF_SPECIALCHARGE_FROM_INVOICELINETYPE = 6; 
	
	
	// Fields
	private String code;
	private boolean fixedAmount;
	private double oldAmount;
	private double newAmount;
	private double oldPercentage;
	private double newPercentage;
	/**
	 * Transient: carried through serialization by writeObject and readObject.
	 */
	private transient Date startDate;
	private boolean includeInInvoiceMinimum;
	private boolean autoAddToNewCustomer;
	private int frequency;
	
	private boolean hasMinim;
	private boolean hasMaxim;
	private double minimumAmount;
	private double maximumAmount;
	
	/**
	 * Starts as a blank space; makeCopy sets the child types to 'I'.
	 */
	private char dbFlag;

	private TurnoverGroup turnoverGroup;
	private ArrayList invoiceLineTypes;
	private TaxGroup taxGroup;	

	private double minInvoiceAmount;
	private double maxInvoiceAmount;

	/**
	 * Constructor with no id
	 */
	public SpecialCharge(){
		this(-1);
	}

	/**
	 * Constructor with id
	 */	
	public SpecialCharge(long id){
		super(id);
		fillDefaultValues();
	}

	/**
	 * Returns the code of this SpecialCharge
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Sets the code for this SpecialCharge
	 */
	public void setCode(String newCode) {
		code = newCode;
	}

	/**
	 * Returns the fixedAmount value
	 */
	public boolean isFixedAmount() {
		return fixedAmount;
	}

	/**
	 * Sets the fixedAmount for this SpecialCharge
	 */
	public void setFixedAmount(boolean newFixedAmount) {
		fixedAmount = newFixedAmount;
	}

	/**
	 * Returns the OldAmount - previous price
	 */
	public double getOldAmount() {
		return oldAmount;
	}

	/**
	 * Sets the OldAmount - previous price 
	 */
	public void setOldAmount(double newOldAmount) {
		oldAmount = newOldAmount;
	}

	/**
	 * Returns the new/current price
	 */
	public double getNewAmount() {
		return newAmount;
	}

	/**
	 * Sets the actual/current/new Amount for this SpecialCharge Object
	 */	
	public void setNewAmount(double newNewAmount) {
		newAmount = newNewAmount;
	}

	/**
	 * Returns the previous/old percentage
	 */
	public double getOldPercentage() {
		return oldPercentage;
	}

	/**
	 * Sets the old percentage
	 */
	public void setOldPercentage(double newOldPercentage) {
		oldPercentage = newOldPercentage;
	}

	/**
	 * Returns the new/actual/current percentage
	 */	
	public double getNewPercentage() {
		return newPercentage;
	}

	/**
	 * Sets the new/actual/current percentage
	 */
	public void setNewPercentage(double newNewPercentage) {
		newPercentage = newNewPercentage;
	}

	/**
	 * Returns the effective date of the new price
	 */
	public Date getStartDate() {
		return startDate;
	}
	
	/**
	 * Sets the startDate of this special charge.
	 */

	public void setStartDate(java.sql.Date newStartDate) {
		startDate = newStartDate;
	}

	
	/**
	 * Returns if the special charge is included in the invoice minimum or not.
	 */
	public boolean isIncludeInInvoiceMinimum() {
		return includeInInvoiceMinimum;
	}

	/**
	 * Sets the condition to apply this special charge to the minimum invoice price.
	 */
	public void setIncludeInInvoiceMinimum(boolean newIncludeInInvoiceMinimum) {
		includeInInvoiceMinimum = newIncludeInInvoiceMinimum;
	}

	/**
	 * Returns the value if this special charge is to be automatically added or not to new customers
	 */
	public boolean isAutoAddToNewCustomer() {
		return autoAddToNewCustomer;
	}

	/**
	 * sets the autoAddToNewCustomer condition for this special charge
	 */
	public void setAutoAddToNewCustomer(boolean newAutoAddToNewCustomer) {
		autoAddToNewCustomer = newAutoAddToNewCustomer;
	}

	/**
	 * Returns the value if this special charge is always added to an invoice.<br><br>
	 *  Value 1: Weekly<br> Value 2: Evryone delivery<br> Value 3: Every Invoice<br><br> Default = weekly.
	 */
	public int getFrequency() {
		return frequency;
	}

	/**
	 * Sets the frequency i.e.:<p>
	 * <p>FREQUENCY_WEEKLY = 1;
	 * <p>FREQUENCY_EVERYDELIV = 2;
	 * <p>FREQUENCY_EVERYINV = 3;
	 * <p>FREQUENCY_EVERYDIRECTINVOICEONLY = 4;
 	 * <p>FREQUENCY_PERDELIVEREDPIECE 	= 5;
 	 * <p>FREQUENCY_EVERYPRINTED_DELIV_NOTE = 6;
 	 * <p>FREQUENCY_EVERYNORMAL_VISIT = 7;
 	 * <p>FREQUENCY_EVERYSPECIAL_VISIT = 8;
 	 * <p>FREQUENCY_EVERY_ACTIVE_WEARER_FOR_EVERY_INVOICE = 9;
	 * <p>FREQUENCY_PER_REGISTERED_WEIGHT = 10;<br>
	 */	
	public void setFrequency(int newFrequency) {
		frequency = newFrequency;
	}

	/**
	 * Returns the Invoice Line Types that this special charge uses.
	 */
	public ArrayList getInvoiceLineTypes() {
		return invoiceLineTypes;
	}

	/**
	 * Set InvoiceLineType to use for this Special Charge
	 */
	public void setInvoiceLineTypes(ArrayList newInvoiceLineTypes) {
		invoiceLineTypes = newInvoiceLineTypes;
	}
	
	/**
	 * Returns the turnover group associated to this special charge
	 */
	public TurnoverGroup getTurnoverGroup() {
		return turnoverGroup;
	}

	/**
	 * Associates a turnover group to this special charge object  
	 */
	public void setTurnoverGroup(TurnoverGroup newTurnoverGroup) {
		turnoverGroup = newTurnoverGroup;
	}

	
	/**
	 * Returns the amount of the special charge taken into account the price effective date 
	 */
	public double getActiveAmount(Date compDate){
		// A null or equal start date is decided by compareSQLDates; when startDate is on or before
		// compDate the new price applies, otherwise the old one. Example: startDate the 1st,
		// compDate the 5th gives newAmount.
		if(ABSUtil.compareSQLDates(startDate, compDate) <= 0) 
			return newAmount;
		else
			return oldAmount;
	}

	/**
	 * Returns the percentage of the special charge taken into account the price effective date 
	 */
	public double getActivePercentage(Date compDate){
		// Same date rule as getActiveAmount, applied to the percentages.
		if(ABSUtil.compareSQLDates(startDate, compDate) <= 0) 
			return newPercentage;
		else
			return oldPercentage;
	}

	/**
	 * Returns the associated taxGroup Object to this Special Charge
	 */	
	public TaxGroup getTaxGroup() {
		return taxGroup;
	}

	/**
	 * Associates a taxgroup object to this special charge
	 */
	public void setTaxGroup(TaxGroup newtaxGroup) {
		taxGroup = newtaxGroup;
	}
	
	/**
	 * Returns the minimun qty. to apply the special charge.
	 */
	public double getMinimumAmount() {
		return minimumAmount;
	}
	
	/**
	 * Sets the minimun qty. to apply the special charge.
	 */
	public void setMinimumAmount(double newMinimumAmount) {
		this.minimumAmount = newMinimumAmount;
	}
	
	/**
	 * Returns the maximun qty. to apply the special charge.
	 */
	public double getMaximumAmount() {
		return maximumAmount;
	}
	
	/**
	 * Sets the maximun qty. to apply the special charge.
	 */
	public void setMaximumAmount(double newMaximumAmount) {
		this.maximumAmount = newMaximumAmount;
	}
	
	/**
	 * Verifies if the special charge has minimun amount.
	 */
	public boolean isHasMinim() {
		return hasMinim;
	}

	/**
	 * Sets condition if the special charge has minimun amount.
	 */
	public void setHasMinim(boolean newHasMinim) {
		this.hasMinim = newHasMinim;
	}
	
	/**
	 * Verifies if the special charge has maximum amount.
	 */
	public boolean isHasMaxim() {
		return hasMaxim;
	}

	/**
	 * Sets condition if the special charge has maximum amount.
	 */
	public void setHasMaxim(boolean newHasMaxim) {
		this.hasMaxim = newHasMaxim;	
	}	

	public double getMinInvoiceAmount() {
		return minInvoiceAmount;
	}
	
	public void setMinInvoiceAmount(double minInvoiceAmount) {
		this.minInvoiceAmount = minInvoiceAmount;
	}

	public double getMaxInvoiceAmount() {
		return maxInvoiceAmount;
	}
	
	public void setMaxInvoiceAmount(double maxInvoiceAmount) {
		this.maxInvoiceAmount= maxInvoiceAmount;
	}
		
	public void fillDefaultValues(){
		super.fillDefaultValues();
		code = "";
		// New charges start as fixed amounts rather than percentages.
		fixedAmount = true;
		oldAmount = 0; //old price
		newAmount = 0; //current price
		oldPercentage = 0; 
		newPercentage = 0; 		
		startDate = null; 
		includeInInvoiceMinimum = false; 
		autoAddToNewCustomer = false;
		// 1 is FREQUENCY_WEEKLY.
		frequency = FREQUENCY_WEEKLY; //Weekly 
		dbFlag = ' ';
		
		invoiceLineTypes = null;
		turnoverGroup = null;

		taxGroup = null;

		
		minimumAmount = 0;
		maximumAmount = 0;
		
		hasMinim = false;
		hasMaxim = false;

		// -999 for both invoice bounds means the charge does not depend on the invoice amount; see
		// dependsOnInvoiceAmount.
		minInvoiceAmount = -999;
		maxInvoiceAmount = -999;
	}
		
	public PersistentObject makeCopy(){

		// The superclass copy is completed here by rebuilding the invoice line type list.
		SpecialCharge sc = (SpecialCharge) super.makeCopy();		
		// the invoice line types are flagged for insertion in the copy
		Iterator it=null;
		ArrayList copyInv=null;
		// A null list stays null in the copy; an empty list becomes a new empty list.
		if (invoiceLineTypes!=null){
			copyInv = new ArrayList();
			for(it=invoiceLineTypes.iterator(); it.hasNext();){
				IPOChild ilt = (IPOChild)((PersistentObject)it.next()).makeCopy();
				// Each type is marked 'I' so it is inserted for the copy. Copies are added, not
				// the same objects, so the original's list entries keep their flags.
				ilt.setDbFlag('I');
			    copyInv.add(ilt);
			}
		}
		// Always replaces the copy's list, so it never shares the original's list object.
		sc.setInvoiceLineTypes(copyInv);

		return sc;
	}

	public void setDbFlag(char newDbFlag){
		dbFlag = newDbFlag;
	}
	public char getDbFlag(){
		return dbFlag;
	}
	
	/**
	 * Returns a string with the field values
	 */
	public String toString(){
		String str = null;
		// Any exception while building the text is printed and swallowed, leaving an empty string
		// when nothing was built.
		try{
			str =  "SpecialCharge: ID=" + getID() + 
					 ",code=" + code + 		
					 ",fixedAmt=" + fixedAmount +
	                 ",oldAmt=" + oldAmount + 		
					 ",newAmt=" + newAmount +
					 ",oldPerce=" + oldPercentage + 		
					 ",newPerc=" + newPercentage +
					 ",includeInInvMin=" + includeInInvoiceMinimum +
					 ",autoAddToNewCust=" + autoAddToNewCustomer +
					 ",freq=" + frequency +
					 ",dbFlag=" + dbFlag +
					 ",turnoverGroup=" + (turnoverGroup==null?"null":""+turnoverGroup.getID()) +
					 ",taxGroup=" +  (taxGroup==null?"null":""+taxGroup.getID()) +
					
					 ",minimumAmt=" + minimumAmount +
					 ",maximumAmt=" + maximumAmount + 
					 ",hasMin="+hasMinim+
					 ",hasMax="+hasMaxim+
					 ",minInvAmt="+minInvoiceAmount+
					 ",maxInvAmt="+maxInvoiceAmount;

			if(invoiceLineTypes==null){
				str += ",invoiceLineTypes=null";
			}else{
				str += "," + invoiceLineTypes.size() + " invoiceLineTypes(";
				for (int i=0; i<invoiceLineTypes.size(); i++ )
				{
					// Assumes every element is an InvoiceLineType; any other type throws and is
					// caught below.
					InvoiceLineType inv = (InvoiceLineType)invoiceLineTypes.get(i);					
					str+= " [" + i + "]=(" + inv.toString()+")";
				}			
				str += ")";
			}

		}catch(Exception e){
			e.printStackTrace();
		}	
		return (str != null) ? str : "";
	}
	
	
	//SERIALIZATION ensuring Date's store and read behaviour
	private synchronized void writeObject(ObjectOutputStream s) throws IOException{
		// startDate is transient, so it is written here as a long after the default fields.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}
	
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
		s.defaultReadObject();
		// Must read the single long written by writeObject, in the same position.
		startDate = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * Indicates whether this SC belongs to the type depending on the invoice amount
	 * @return   true if depends on the invoice amount, false if not.
	 */
	public boolean dependsOnInvoiceAmount(){
		// Only when both bounds still hold -999 is the charge independent of the invoice amount;
		// one set bound is enough to return true.
		if (minInvoiceAmount==-999 && maxInvoiceAmount==-999){
			return false;
		}else{
			return true;
		}
	}
	
}
