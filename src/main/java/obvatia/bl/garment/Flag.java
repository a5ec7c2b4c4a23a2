/*
 * Holds the settings of one flag as a persistent object: a code, type, priority, display and
 * export switches, an optional sound, a default reason code, an attached automatic flag and an
 * untyped list of flag options. Each constructor except the copy constructor passes an ID to the
 * superclass and then runs fillDefaultValues, so a fresh flag starts from known values. The copy
 * constructor instead copies a chosen set of fields one by one. The string constants name the
 * stored properties and scan kinds, and the int constants give numeric codes for flag types and
 * transfer behaviour.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.scan.AutomaticFlag;

import java.util.ArrayList;

public class Flag extends PersistentObjectDesc implements IPOCodeMLDescription {
	
	/**
	 * String keys for the stored properties; SOUND names the sound's ID rather than the Sound
	 * object, and DEFAULTREASONCODE_ID is upper case unlike the rest, so lookups by these keys
	 * must use the exact text.
	 */
	public static final String FLAG_ID = "flag_id";
	public static final String CODE = "code";
	public static final String FLAGTYPE = "flagType";
	public static final String PRIORITY = "priority";
	public static final String SORTADDRESS = "sortAddress";
	public static final String COLOR = "color";
	public static final String INCLUDEINCOMPLETNESSCHECK = "includeincompletnesscheck";
	public static final String SOUND = "sound_id";
	public static final String SHOWALWAYS = "showalways";
	public static final String EXPORTTOGARMENTDISPENSER = "exporttogarmentdispenser";
	public static final String USEINWEBAPPLICATION = "useinwebapplication";
	public static final String EXPORTTOPDA = "exporttopda";
	public static final String PRINTONWASHLIST = "printonwashlist";
	public static final String DEFAULTREASONCODE_ID = "DEFAULTREASONCODE_ID";
	public static final String PROHIBITDELIVERY = "prohibitdelivery";
	
	
	
	/**
	 * Numeric flag type codes; the flagType field is a short that defaults to 0, which matches
	 * none of these, and nothing in this class checks it against them.
	 */
	public static final int TYPE_GARMENT = 1;
	public static final int TYPE_OR = 2;
	public static final int TYPE_WEARER = 3;
	public static final int TYPE_RESIDENTIAL_DOMESTIC = 4;
	
	public static final String GARMENTSCAN = "GARMENTSCAN";
	public static final String ORPACKSCAN = "ORPACKSCAN";
	public static final String CONTAINERSCAN = "CONTAINERSCAN";
	public static final String RESIDENTIALITEMSCAN = "RESIDENTIALITEMSCAN";
	
	/**
	 * Transfer codes; the transfer field is a plain int with no range check here, so any value can
	 * be stored.
	 */
	public static final int TRANSFER_NO_TRANSFER = 0;
	public static final int TRANSFER_REMOVE = 1;
	public static final int TRANSFER_MOVE = 2;
	public static final int TRANSFER_ASK = 3;
	
	private String code;
	private short flagType;
	private short priority;
	private String sortAddress;
	private String color;
	private boolean includeInCompletnessCheck;
	private Sound sound;
	private boolean showAlways;
	private boolean exportToGarmentDispenser;
	private boolean exportToPDA;
	private String exportGDCode;
	/**
	 * Raw untyped list that stays null until setAllFlagOptions is called; the getter hands out
	 * this same list, so changes made by a caller show in this flag.
	 */
	private ArrayList allFlagOptions;
    private boolean useInWebApplication;
	private boolean isAutoFlag;
	private boolean isAutoNotSelectableFlag;
	private boolean recallItemsFromGD;
	private boolean assignFlagCancelScan;
	private ReasonCode defaultReasonCode;
	/**
	 * fillDefaultValues does not reset this, so it holds Java's default char value until setDbFlag
	 * is called.
	 */
	private char dbFlag;
	private boolean hasSpecificPlantFlagOptionsForCurrentPlant;
	private boolean prohibitDelivery;
	private AutomaticFlag attachedAutoFlag;
	
	/**
	 * fillDefaultValues leaves this out, so a new flag holds the int default 0, equal to
	 * TRANSFER_NO_TRANSFER, until setTransfer is called.
	 */
	private int transfer;
	private boolean printOnWashList;

	/**
	 * Delegates with ID -1, so a flag built this way gets the same defaults as Flag(long).
	 */
	public Flag(){
		this(-1);
	}
	
	public Flag(long ID){
		super(ID);
		fillDefaultValues();
	}	
	
	/**
	 * The code is assigned after fillDefaultValues because that call sets code to an empty string
	 * and would overwrite an earlier assignment.
	 */
	public Flag(long ID, String code){
		super(ID);
		fillDefaultValues();
		this.code = code;
	}	
	
	//Copy Contructor
	public Flag(Flag flag1) {
		// Takes the source's ID and copies field by field without calling fillDefaultValues; sound
		// and defaultReasonCode become shared references to the same objects. Fields not copied
		// here, such as allFlagOptions, useInWebApplication, isAutoFlag, isAutoNotSelectableFlag,
		// recallItemsFromGD, dbFlag, hasSpecificPlantFlagOptionsForCurrentPlant and
		// attachedAutoFlag, keep Java's defaults of false, null or zero.
		super(flag1.getID());
		this.code = flag1.code;
		this.flagType = flag1.flagType;
		this.priority = flag1.priority;
		this.sortAddress = flag1.sortAddress;
		this.color = flag1.color;
		this.includeInCompletnessCheck = flag1.includeInCompletnessCheck;
		this.sound = flag1.sound;
		this.showAlways = flag1.showAlways;
		this.exportToGarmentDispenser = flag1.exportToGarmentDispenser;
		this.exportGDCode = flag1.exportGDCode;
		this.assignFlagCancelScan = flag1.assignFlagCancelScan;
		this.exportToPDA = flag1.exportToPDA;
		this.printOnWashList = flag1.printOnWashList;
		this.prohibitDelivery = flag1.prohibitDelivery;
		this.transfer = flag1.transfer;
		this.defaultReasonCode = flag1.defaultReasonCode;
	}
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public short getFlagType() {
		return flagType;
	}
	public void setFlagType(short flagType) {
		this.flagType = flagType;
	}
	public short getPriority() {
		return priority;
	}
	public void setPriority(short priority) {
		this.priority = priority;
	}
	public String getSortAddress() {
		return sortAddress;
	}
	public void setSortAddress(String sortAddress) {
		this.sortAddress = sortAddress;
	}

    public String getColor() {
		return color;
	}
	
	public void setColor(String color) {
		this.color = color;
	}
	
	public boolean isIncludeInCompletnessCheck() {
		return includeInCompletnessCheck;
	}
	public void setIncludeInCompletnessCheck(boolean includeInCompletnessCheck) {
		this.includeInCompletnessCheck = includeInCompletnessCheck;
	}
	public Sound getSound() {
		return sound;
	}
	public void setSound(Sound sound) {
		this.sound = sound;
	}

	public boolean isShowAlways() {
		return showAlways;
	}
	public void setShowAlways(boolean showAlways) {
		this.showAlways = showAlways;
	}
	public boolean isExportToGarmentDispenser() {
		return exportToGarmentDispenser;
	}
	public void setExportToGarmentDispenser(boolean exportToGarmentDispenser) {
		this.exportToGarmentDispenser = exportToGarmentDispenser;
	}
	public void setExportGDCode(String code) {
		this.exportGDCode = code;
	}
	public String getExportGDCode() {
		return this.exportGDCode;
	}
	/**
	 * Returns the stored list itself, not a copy, and may return null.
	 */
	public ArrayList getAllFlagOptions() {
		return allFlagOptions;
	}
	public void setAllFlagOptions(ArrayList allFlagOptions) {
		this.allFlagOptions = allFlagOptions;
	}
	
	/**
	 * @param useInWebApplication The useInWebApplication to set.
	 */
	public void setUseInWebApplication(boolean useInWebApplication) {
		this.useInWebApplication = useInWebApplication;
	}
	public boolean isUseInWebApplication() {
		return useInWebApplication;
	}
	
	public boolean isExportToPDA() {
		return exportToPDA;
	}
	public void setExportToPDA(boolean exportToPDA) {
		this.exportToPDA = exportToPDA;
	}
	/**
	 * @return Returns the isAutoFlag.
	 */
	public boolean isAutoFlag() {
		return isAutoFlag;
	}
	/**
	 * @param isAutoFlag The isAutoFlag to set.
	 */
	public void setAutoFlag(boolean isAutoFlag) {
		this.isAutoFlag = isAutoFlag;
	}
	/**
	 * @return Returns the isAutoNotSelectableFlag.
	 */
	public boolean isAutoNotSelectableFlag() {
		return isAutoNotSelectableFlag;
	}
	/**
	 * @param isAutoNotSelectableFlag The isAutoNotSelectableFlag to set.
	 */
	public void setAutoNotSelectableFlag(boolean isAutoNotSelectableFlag) {
		this.isAutoNotSelectableFlag = isAutoNotSelectableFlag;
	}
	public void setDbFlag(char newDbFlag) {
		this.dbFlag=newDbFlag;
	}
	
	public char getDbFlag() {
		return this.dbFlag;
	}
	/**
	 * @return Returns the recallItemsFromGD.
	 */
	public boolean isRecallItemsFromGD() {
		return recallItemsFromGD;
	}
	/**
	 * @param recallItemsFromGD The recallItemsFromGD to set.
	 */
	public void setRecallItemsFromGD(boolean recallItemsFromGD) {
		this.recallItemsFromGD = recallItemsFromGD;
	}
	
	/**
	 * @return Returns the assignFlagCancelScan.
	 */
	public boolean isAssignFlagCancelScan() {
		return assignFlagCancelScan;
	}
	/**
	 * @param assignFlagCancelScan The assignFlagCancelScan to set.
	 */
	public void setAssignFlagCancelScan(boolean assignFlagCancelScan) {
		this.assignFlagCancelScan = assignFlagCancelScan;
	}


    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }

    public int getTransfer() {
        return transfer;
    }

    /**
     * Runs the superclass defaults first and then resets this class's fields. Priority starts at 1
     * rather than 0. isAutoNotSelectableFlag, dbFlag and transfer are not touched, so a later call
     * keeps whatever values they already had.
     */
    public void fillDefaultValues(){
		super.fillDefaultValues();
		this.code = "";
		this.flagType = 0;
		this.priority = 1;
		this.sortAddress = "";
		this.color = "";
		this.includeInCompletnessCheck = false;
		this.sound = null;
		this.showAlways = false;
		this.allFlagOptions = null;
		this.exportToGarmentDispenser = false;
		this.exportGDCode = "";
		this.exportToPDA = false;
		this.useInWebApplication = false;
		this.printOnWashList = false;
		this.isAutoFlag = false;
		this.recallItemsFromGD = false;
		this.assignFlagCancelScan = false;
		this.defaultReasonCode = null;
		this.hasSpecificPlantFlagOptionsForCurrentPlant = false;
		this.prohibitDelivery = false;
		this.attachedAutoFlag = null;
	}
	
	/**
	 * The cast relies on the superclass copy having this runtime class and throws
	 * ClassCastException otherwise. Which fields the copy carries is decided by the superclass,
	 * not by the copy constructor.
	 */
	public PersistentObject makeCopy(){
		Flag flag = (Flag) super.makeCopy();
		return flag;
	}
	/**
	 * Lists only some fields. Sound is shown by its ID, or the text null when absent.
	 * attachedAutoFlag goes through string concatenation, so it prints null when unset and its own
	 * toString otherwise. For example, a flag built with Flag(5, "A") begins Flag:
	 * ID=5,code=A,flagType=0,priority=1,sortAddress=,color=,
	 */
	public String toString(){
		String result = "Flag: " + "ID=" + this.getID() + ","
								 + "code=" + code + ","
								 + "flagType=" + flagType + ","
								 + "priority=" + priority + ","
								 + "sortAddress=" + sortAddress + ","
								 + "color=" + color + ","
								 + "includeInCompletnessCheck=" + includeInCompletnessCheck + ","
								 + "sound=" + (sound == null ? "null" : String.valueOf(sound.getID())) + ","
								 + "showalways=" + showAlways + ","
								 + "exportToGarmentDispenser=" +exportToGarmentDispenser + ","
								 + "exportGDCode=" + exportGDCode +","
								 + "exportToPDA=" + exportToPDA + ", "
								 + "prohibitDelivery=" + prohibitDelivery + ", "
								 + "attachedAutoFlag=" + attachedAutoFlag;
								 
		return result;
	}
	public boolean isPrintOnWashList() {
		return printOnWashList;
	}
	public void setPrintOnWashList(boolean printOnWashList) {
		this.printOnWashList = printOnWashList;
	}
	
	/**
	 * @param defaultReasonCode The defaultReasonCode to set.
	 */
	public void setDefaultReasonCode(ReasonCode defaultReasonCode) {
		this.defaultReasonCode = defaultReasonCode;
	}
	/**
	 * Null by default; the copy constructor passes the same ReasonCode instance on to the new
	 * flag.
	 */
	public ReasonCode getDefaultReasonCode() {
		return defaultReasonCode;
	}
    public void setHasSpecificPlantFlagOptionsForCurrentPlant(boolean hasSpecificPlantFlagOptionsForCurrentPlant) {
        this.hasSpecificPlantFlagOptionsForCurrentPlant = hasSpecificPlantFlagOptionsForCurrentPlant;
    }

    /**
     * Defaults to false in fillDefaultValues and is not carried over by the copy constructor.
     */
    public boolean isHasSpecificPlantFlagOptionsForCurrentPlant() {
        return hasSpecificPlantFlagOptionsForCurrentPlant;
    }

    public void setProhibitDelivery(boolean prohibitDelivery) {
        this.prohibitDelivery = prohibitDelivery;
    }

    public boolean isProhibitDelivery() {
        return prohibitDelivery;
    }

    public void setAttachedAutoFlag(AutomaticFlag attachedAutoFlag) {
        this.attachedAutoFlag = attachedAutoFlag;
    }

    /**
     * Null unless set; fillDefaultValues clears it, and the copy constructor does not copy it.
     */
    public AutomaticFlag getAttachedAutoFlag() {
        return attachedAutoFlag;
    }
}
