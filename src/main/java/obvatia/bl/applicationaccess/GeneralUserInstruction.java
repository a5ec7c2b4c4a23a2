package obvatia.bl.applicationaccess;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The GeneralUserInstruction is used for overall messages to the users. The message can be dated. 
 * When one or more dates are filled in, the message is only visible between these dates. The instruction has optional multi-language descriptions (DescriptionObject)  
 *
 */
public class GeneralUserInstruction extends PersistentObjectDesc implements IPOCodeMLDescription{

	/*** Code for the GeneralUserInstruction ***/
	public static final String CODE = "code";
	/*** Date active for the GeneralUserInstruction ***/
	public static final String DATEACTIVE = "dateActive";
	/*** Date inactive for the GeneralUserInstruction ***/
	public static final String DATEINACTIVE = "dateInactive";
	/*** Enddate AutoMessage for the GeneralUserInstruction ***/
	public static final String ENDDATEAUTOMSG = "enddateAutoMsg";

	/*** The code of the GeneralUserInstruction. **/
	private String code;
	/*** The date from which this message is visible ***/
	private transient Date dateActive;
	/*** The date until which this message is visible ***/
	private transient Date dateInactive;
	/*** The date on which you want the message back on your automessage dashboard. ***/
	private transient Date enddateAutoMsg;
	/*** The all descriptions of this instruction **/
	private ArrayList instructions;
	/*** ArrayList: All screens that are related to this instruction **/
	ArrayList screens;

	/**
	 * Constructs an empty object
	 */
	public GeneralUserInstruction(){
		this(-1);
	}
	
	
	public GeneralUserInstruction(long id){
		super(id);
		fillDefaultValues();
	}

	/*** Gets the code of the instruction ***/
	public String getCode(){
		return code;
	}
	
	/*** Sets the code of the instruction ***/
	public void setCode(String code){
		this.code = code;
	}
	
	/*** Gets the date from which the message is active ***/
	public Date getDateActive(){
		return dateActive;
	}
	
	/**
	 * Sets the date from when the message is active  
	 * @param date The dateActive for this message
	 */
	public void setDateActive(Date date){
		this.dateActive = date;
	}
	
	/** 
	 * Gets the date untill which the message is active  
	 * @return The date untill when this message is active
	 */
	public Date getDateInactive(){
		return dateInactive;
	}
	
	/**
	 * Sets the date untill when the message is active. Make sure to have the exact end date in the field 
	 */
	public void setDateInactive(Date date){
		this.dateInactive = date;
	}
	
	public Date getEndDateAutoMsg(){
		return enddateAutoMsg;
	}
	
	/**
	 * The GeneralUserInstruction has a 'expiration date' to be used in the automessages dashboard.
	 * @param date End date until which this message will be visible in the automessage overview  
	 */
	public void setEndDateAutoMsg(Date date){
		this.enddateAutoMsg = date;
	}
	
	/**
	 * @return The descriptions for this GeneralUserInstruction in all languages.
	 */
	public ArrayList getAllInstructions(){
		return instructions;
	}
	
	/**
	 * Sets all instructions to this GeneralUserInstruction
	 * @param add The new instructions for this GeneralUserInstruction
	 */
	public void setAllInstructions(Collection add){
		// An ArrayList is kept as the same instance, so later changes by the caller show up here.
		// Any other collection is copied into a new list.
		try{
			this.instructions = (ArrayList)add;
		}
		catch(ClassCastException cce){
			// This throws a NullPointerException if add is null, because a null value passes the
			// cast and so never reaches this branch.
			this.instructions = new ArrayList(add.size());
			this.instructions.addAll(add);
		}
	}
	
	/**
	 * Returns the concerning Description for this GeneralUserInstruction for the given Language
	 * @param lang The language of the Description 
	 * @return The DescriptionObject for the corresponding language or null if the language isn't found
	 */
	public DescriptionObject getInstruction(Language lang){
		if(instructions==null)
			return null;
		DescriptionObject descObj = new DescriptionObject();
		boolean found = false;
		int i =0;
		// This is a linear search that stops at the first description whose language equals lang.
		while(!found && i<instructions.size()){
			descObj = (DescriptionObject)instructions.get(i);
			// Every entry must have a non-null language, or this throws.
			if(descObj.getLanguage().equals(lang)){
				found = true;
			}
			else{
				i++;
			}
		}
		if(found)
			return descObj;
		else
			return null;
		
	}
	
	/**
	 * Sets all screens to this GeneralUserInstruction
	 * @param screens The new screens for this GeneralUserInstruction
	 */
	public void setAllScreens(ArrayList screens){
		this.screens = screens;
	}
	
	/**
	 * @return The screens for this GeneralUserInstruction
	 */
	public ArrayList getAllScreens(){
		return screens;
	}
	
	public void fillDefaultValues(){
		super.fillDefaultValues();
		code = "";
		dateActive = null;
		dateInactive = null;
		instructions = null;
		screens = null;
		enddateAutoMsg = null;
	}
	
	/**
	 * Makes a copy of the GeneralUserInstruction; its screens are flagged for insertion
	 */
	public PersistentObject makeCopy(){
		GeneralUserInstruction generaluserinstruction = (GeneralUserInstruction)super.makeCopy();
		// The screens are children of the copy, so each one is flagged 'I' so it is inserted again
		// for the new instruction.
		if(generaluserinstruction.getAllScreens() != null){
			Iterator it = generaluserinstruction.getAllScreens().iterator();
			while(it.hasNext()){
				IPOChild screen = (IPOChild)it.next();
				screen.setDbFlag('I');
			}
		}
		return generaluserinstruction;		
	}
	
	/**
	 * @return The instruction represented as a String object
	 */
	public String toString(){
		return "GeneralUserInstruction: ID="+this.getID()+
		",code="+code;
		
	}
	
	// The extra methods needed for serialization
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Write the non-transient fields, then the dates as longs
    	s.defaultWriteObject();

        s.writeLong(ABSUtil.fromDateToLong(dateActive));
        s.writeLong(ABSUtil.fromDateToLong(dateInactive));
        s.writeLong(ABSUtil.fromDateToLong(enddateAutoMsg));
    }

    private synchronized void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        // Read the non-transient fields, then the dates from longs
        s.defaultReadObject();

        // This order must match writeObject exactly: active, then inactive, then the automessage
        // end date.
        dateActive = ABSUtil.fromLongToDate(s.readLong());
        dateInactive = ABSUtil.fromLongToDate(s.readLong());
        enddateAutoMsg = ABSUtil.fromLongToDate(s.readLong());
    }


}
