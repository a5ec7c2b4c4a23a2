package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;
import obvatia.dto.DTOCode;

import java.util.ArrayList;

/**
 * A business object class: stores data for a UHF Reader Configuration
 */
public class UhfReaderConfiguration extends PersistentObject {
	/**
	 * Keys used as names for this configuration's fields; the values must stay in step with
	 * whoever looks them up by these strings.
	 */
	public static final String PLANT_CODE = "PLANT_CODE"; 
	public static final String SINGLEMULTI = "SINGLEMULTI";
	public static final String IPADDRESS = "IPADDRESS";
	public static final String PORTNUMBER = "PORTNUMBER";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String FREQAUTOSET = "FREQAUTOSET";
	public static final String MAXNUMBERANTENNAS = "MAXNUMBERANTENNAS";
	public static final String READERMODE = "READERMODE";
	public static final String SEARCHMODE = "SEARCHMODE";
	public static final String SESSIONNUMBER = "SESSIONNUMBER";
	public static final String MINPOWER = "MINPOWER";
	public static final String MAXPOWER = "MAXPOWER";
	public static final String INCREMENTPOWER = "INCREMENTPOWER";	
	public static final String PLANT_NAME = "PLANT_NAME"; 
	public static final String UHFREADERMODEL_NAME = "UHFREADERMODEL_NAME";
	public static final String UHFREGION_NAME = "UHFREGION_NAME";
	public static final String PLANTS_OF_CURRENT_USER = "PLANTS_OF_CURRENT_USER";
	public static final String PLANT_ID = "PLANT_ID";

	/**
	 * Reader mode codes 0 to 4 are consecutive, while the two autoset modes sit apart at 1000 and
	 * 1001. Code that treats modes as a dense range must handle those two separately.
	 */
	public static final int READER_MODE_MAXTHROUGHPUT = 0;
	public static final int READER_MODE_HYBRIDMODE = 1;
	public static final int READER_MODE_DENSEREADER_M4 = 2;
	public static final int READER_MODE_DENSEREADER_M8 = 3;
	public static final int READER_MODE_MAXMILLER = 4;
	public static final int READER_MODE_AUTOSETDENSE = 1000;
	public static final int READER_MODE_AUTOSETSINGLE = 1001;


	/**
	 * Search mode codes stored in searchMode. setSearchMode does not check that a value is one of
	 * these.
	 */
	public static final int SEARCH_MODE_READER_SELECTS = 0;
	public static final int SEARCH_MODE_SINGLE_TARGET = 1;
	public static final int SEARCH_MODE_DUAL_TARGET = 2;
	public static final int SEARCH_MODE_SINGLE_TARGET_WITH_SUPPRESSION = 3;

	/**
	 * Session codes 0 to 3 stored in sessionNumber. Nothing here rejects other numbers.
	 */
	public static final int SESSION_0 = 0;
	public static final int SESSION_1 = 1;
	public static final int SESSION_2 = 2;
	public static final int SESSION_3 = 3;
	
	/**
	 * Frequency autoset codes start at 1, so the 0 set by fillDefaultValues matches neither of
	 * them.
	 */
	public static final int FREQ_AUTOSET_AUTOMATIC = 1;
	public static final int FREQ_AUTOSET_MANUAL = 2;

	/**
	 * The string forms are what singleMulti holds. The int forms are a separate encoding of the
	 * same choice, and nothing here converts between them.
	 */
	public static final String TYPE_SINGLE_READER = "S";
	public static final String TYPE_MULTI_READER = "M";	
	public static final int TYPE_SINGLE_READER_INT = 0;
	public static final int TYPE_MULTI_READER_INT = 1;
	/**
	 * Bounds for timeOutPeriod. The default 1000 lies inside 500 to 5000, but setTimeOutPeriod
	 * stores any int without clamping, so callers must check the range themselves.
	 */
	public static final int TIMEOUT_PERIOD_DEFAULT_VALUE = 1000;
	public static final int TIMEOUT_PERIOD_MIN_VALUE = 500;
	public static final int TIMEOUT_PERIOD_MAX_VALUE = 5000;

	/**
	 * Codes for readerStartStopControl. The default 0 selects keyboard-only control.
	 */
	public static final int READER_START_STOP_KEYBOARD_ONLY = 0;
	public static final int READER_START_STOP_LOW_DUTY_CYCLE = 1;
	public static final int READER_START_STOP_SENSOR = 2;

	/**
	 * Codes for sensorConfiguration. The default 0 means no sensor configuration applies.
	 */
	public static final int SENSOR_CONFIG_NOT_APPLICABLE = 0;
	public static final int SENSOR_CONFIG_PORTAL_IN = 1;
	public static final int SENSOR_CONFIG_PORTAL_OUT = 2;
	public static final int SENSOR_CONFIG_OPTICAL_SENSOR = 3;

	/**
	 * Bounds for LDCEmptyFieldTimeout. These are int constants, but the field is a long, and the
	 * setter accepts values outside 0 to 65000.
	 */
	public static final int TIMEOUT_EMPTY_FIELD_DEFAULT = 2000;
	public static final int TIMEOUT_EMPTY_FIELD_MIN_VALUE = 0;
	public static final int TIMEOUT_EMPTY_FIELD_MAX_VALUE = 65000;
	
	/**
	 * Bounds for LDCFieldPingInterval, with a default of 250. As with the empty-field timeout, the
	 * setter does not enforce them.
	 */
	public static final int TIMEOUT_PING_FIELD_DEFAULT = 250;
	public static final int TIMEOUT_PING_FIELD_MIN_VALUE = 0;
	public static final int TIMEOUT_PING_FIELD_MAX_VALUE = 65000;
	
	private String singleMulti;
	private String ipAddress;
	private int portNumber;
	private int timeOutPeriod;
	private String description;
	private Plant plant;
	private UhfReaderModel uhfreadermodel;
	private UhfRegion uhfRegion;
	private int freqAutoset;
	private int maxNumberAntennas;

	private int readerMode;
	private int searchMode;
	private int sessionNumber;
	private int minPower;
	private int maxPower;
	private int incrementPower; 
	private int readerStartStopControl;
	private int sensorConfiguration;
	/**
	 * Declared long although every related constant is an int, so values assigned from the
	 * constants widen without loss.
	 */
	private long LDCEmptyFieldTimeout;
	private long LDCFieldPingInterval;
	/**
	 * These stay null until set or until the first add call. Readers of the getters must expect
	 * null rather than an empty list.
	 */
	private ArrayList<UhfAntennaConfiguration> allUhfAntennaConfiguration;
	private ArrayList<UhfReaderFrequency> allUhfReaderFrequency;
	private UhfDeviceCapabilities additionalDeviceCapabilities;

	private DTOCode attachedWorkstation;
	/**
	 * Default constructor
	 */
	public UhfReaderConfiguration(){
		// An id of -1 is passed on for a newly created object. What PersistentObject does with it
		// is decided there.
		this(-1);
	}
	/**
	 * Contructor
	 * @param _ID id of the entity
	 */
	public UhfReaderConfiguration(long _ID){
		super(_ID);
	}
	/* 
	 * Initialize all data object member variables
	 */
	public void fillDefaultValues(){
		// The string type code is used here, not TYPE_MULTI_READER_INT.
		singleMulti = UhfReaderConfiguration.TYPE_MULTI_READER;
		ipAddress = "127.0.0.1";
		portNumber = 5084;
		timeOutPeriod = UhfReaderConfiguration.TIMEOUT_PERIOD_DEFAULT_VALUE;
		description = null;
		plant = null;
		uhfreadermodel = null;
		uhfRegion = null;
		freqAutoset = 0;
		maxNumberAntennas = 0;
		readerMode = 0;
		searchMode = 0;
		sessionNumber =0;
		minPower = 0;
		maxPower = 0;
		incrementPower = 0;

		// Reset to null rather than emptied, so any list held by a caller keeps its contents.
		allUhfAntennaConfiguration = null;
		allUhfReaderFrequency = null;
		additionalDeviceCapabilities = null;
		attachedWorkstation = null; 
		
		readerStartStopControl = 0;
		sensorConfiguration = 0;
		// Both LDC timers start at their defaults (2000 and 250) rather than 0.
		LDCEmptyFieldTimeout =  UhfReaderConfiguration.TIMEOUT_EMPTY_FIELD_DEFAULT;		
		LDCFieldPingInterval =  UhfReaderConfiguration.TIMEOUT_PING_FIELD_DEFAULT;
	}
	/**
	 * set the single/multi reader type
	 * @param singleMulti one of the TYPE_?_READER constants
	 * @see #TYPE_SINGLE_READER
	 * @see #TYPE_MULTI_READER
	 */
	public void setSingleMulti(String singleMulti){
		this.singleMulti = singleMulti;
	}
	/**
	 * Get the TYPE_?_READER Information
	 * @return one of the TYPE_?_READER constants 
	 * @see #TYPE_SINGLE_READER
	 * @see #TYPE_MULTI_READER
	 */
	public String getSingleMulti(){
		return singleMulti;
	}
	/**
	 * set the ip-address of the uhf reader
	 * @param ia ip-address
	 */
	public void setIpAddress(String ia){
		ipAddress = ia;
	}
	/**
	 * get the ip-address of the uhf reader
	 * @return ip address
	 */
	public String getIpAddress(){
		return ipAddress;
	}
	/**
	 * set the port number attached to the uhf reader
	 * @param pn port nr
	 */
	public void setPortNumber(int pn){
		portNumber = pn;
	}

	/**
	 * get the port number attached to the uhf reader
	 * @return port nr
	 */
	public int getPortNumber(){
		return portNumber;
	}

	public void setPlant(Plant plant){
		this.plant = plant;
	}

	public  Plant getPlant(){
		return plant;
	}

	
	public void setUhfreadermodel(UhfReaderModel urm){
		uhfreadermodel = urm;
	}
	/**
	 * get the uhfreadermodel
	 * @return uhfreadermodel
	 * @see UhfReaderModel
	 */
	public UhfReaderModel getUhfreadermodel(){
		return uhfreadermodel;
	}
	/**
	 * @param uhfRegion The uhfRegion to set.
	 * @see UhfRegion
	 */
	public void setUhfRegion(UhfRegion uhfRegion) {
		this.uhfRegion = uhfRegion;
	}
	/**
	 * @return Returns the uhfRegion.
	 */
	public UhfRegion getUhfRegion() {
		return uhfRegion;
	}
	/**
	 * @param freqAutoset The freqAutoset to set.
	 */
	public void setFreqAutoset(int freqAutoset) {
		this.freqAutoset = freqAutoset;
	}
	/**
	 * @return Returns the freqAutoset indicating frequencies or table is used
	 * @see #FREQ_AUTOSET_AUTOMATIC
	 * @see #FREQ_AUTOSET_MANUAL
	 */
	public int getFreqAutoset() {
		return freqAutoset;
	}
	/**
	 * @param maxNumberAntennas The maxNumberAntennas to set.
	 */
	public void setMaxNumberAntennas(int maxNumberAntennas) {
		this.maxNumberAntennas = maxNumberAntennas;
	}
	/**
	 * @return Returns the maxNumberAntennas.
	 */
	public int getMaxNumberAntennas() {
		return maxNumberAntennas;
	}
	/**
	 * @param readerMode The readerMode to set.
	 */
	public void setReaderMode(int readerMode) {
		this.readerMode = readerMode;
	}
	/**
	 * @return Returns the readerMode.
	 */
	public int getReaderMode() {
		return readerMode;
	}
	/**
	 * @param searchMode The searchMode to set.
	 */
	public void setSearchMode(int searchMode) {
		this.searchMode = searchMode;
	}
	/**
	 * @return Returns the searchMode.
	 */
	public int getSearchMode() {
		return searchMode;
	}
	/**
	 * @param sessionNumber The sessionNumber to set.
	 */
	public void setSessionNumber(int sessionNumber) {
		this.sessionNumber = sessionNumber;
	}
	/**
	 * @return Returns the sessionNumber.
	 */
	public int getSessionNumber() {
		return sessionNumber;
	}
	/**
	 * @param minPower The minPower to set.
	 */
	public void setMinPower(int minPower) {
		this.minPower = minPower;
	}
	/**
	 * @return Returns the minPower.
	 */
	public int getMinPower() {
		return minPower;
	}
	/**
	 * @param maxPower The maxPower to set.
	 */
	public void setMaxPower(int maxPower) {
		this.maxPower = maxPower;
	}
	/**
	 * @return Returns the maxPower.
	 */
	public int getMaxPower() {
		return maxPower;
	}
	/**
	 * @param incrementPower The incrementPower to set.
	 */
	public void setIncrementPower(int incrementPower) {
		this.incrementPower = incrementPower;
	}
	/**
	 * @return Returns the incrementPower.
	 */
	public int getIncrementPower() {
		return incrementPower;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	public void setAllUhfAntennaConfiguration (ArrayList <UhfAntennaConfiguration> _aac){
		// The list passed in is stored as given, so later changes through either reference are
		// visible to both.
		allUhfAntennaConfiguration = _aac;
	}
	/**
	 * add a UhfAntennaConfiguration to collection
	 */
	public void addToAllUhfAntennaConfiguration (UhfAntennaConfiguration newItem){
		if (allUhfAntennaConfiguration == null){
			allUhfAntennaConfiguration = new ArrayList<UhfAntennaConfiguration>();
		}
		allUhfAntennaConfiguration.add(newItem);
	}
	/**
	 * Get all UhfAntennaConfiguration collection member information
	 * @return ArrayList with UhfAntennaConfiguration Data
	 * @see UhfAntennaConfiguration
	 */
	public ArrayList <UhfAntennaConfiguration> getAllUhfAntennaConfiguration(){
		// May return null when nothing has been set or added. The returned list is the stored one,
		// so changes to it alter this object.
		return allUhfAntennaConfiguration;
	}
	public void setAllUhfReaderFrequency (ArrayList <UhfReaderFrequency> _aur){
		allUhfReaderFrequency = _aur;
	}
	/**
	 * add a UhfReaderFrequency to collection
	 */
	public void addToAllUhfReaderFrequency (UhfReaderFrequency newItem){
		if (allUhfReaderFrequency == null){
			allUhfReaderFrequency = new ArrayList<UhfReaderFrequency>();
		}
		allUhfReaderFrequency.add(newItem);
	}
	/**
	 * Get all UhfReaderFrequency collection member information
	 * @return ArrayList with UhfReaderFrequency objects data
	 * @see UhfReaderFrequency
	 */
	public ArrayList <UhfReaderFrequency> getAllUhfReaderFrequency(){
		return allUhfReaderFrequency;
	}
	/**
	 * @param additionalDeviceCapabilities The additionalDeviceCapabilities to set.
	 */
	public void setAdditionalDeviceCapabilities(
			UhfDeviceCapabilities additionalDeviceCapabilities) {
		this.additionalDeviceCapabilities = additionalDeviceCapabilities;
	}
	/**
	 * @return Returns the additionalDeviceCapabilities.
	 */
	public UhfDeviceCapabilities getAdditionalDeviceCapabilities() {
		return additionalDeviceCapabilities;
	}
	
	/**
	 * After the superclass copy, the copy gets no antenna list, no frequency list, no
	 * capabilities, no region and no workstation. Plant and reader model remain as the superclass
	 * copy left them.
	 */
	public PersistentObject makeCopy(){
		UhfReaderConfiguration po = (UhfReaderConfiguration)super.makeCopy();
		po.setAllUhfAntennaConfiguration(null);
		po.setAllUhfReaderFrequency(null);
		po.setAdditionalDeviceCapabilities(null);
		po.setUhfRegion(null);
		po.setAttachedWorkstation(null);
		return po;
	}
	
	/**
	 * @param _aw The attachedWorkstation to set.
	 */
	public void setAttachedWorkstation(DTOCode _aw) {
		this.attachedWorkstation = _aw;
	}
	/**
	 * @return Returns the attachedWorkstation.
	 */
	public DTOCode getAttachedWorkstation() {
		return this.attachedWorkstation;
	}

	/**
	 * Only the id, address, port, timeout and description are included, so two configurations can
	 * print the same while differing in other settings.
	 */
	public String toString(){
	    return  "UhfReaderConfiguration: "+
	    		"ID="+getID()+","+ 
	    		"ipAddress="+ipAddress+",portNumber="+
		    	  portNumber+
		    	", timeout="+timeOutPeriod+
		    	",description="+description+"";
	    }
	/**
	 * @param _to The timeout to set.
	 */
	public void setTimeOutPeriod(int _to) {
		// The value is stored unchecked against TIMEOUT_PERIOD_MIN_VALUE and
		// TIMEOUT_PERIOD_MAX_VALUE.
		timeOutPeriod = _to;
	}
	/**
	 * @return Returns the timeOutPeriod.
	 */
	public int getTimeOutPeriod() {
		return timeOutPeriod;
	}
	/**
	 * @param readerStartStopControl The readerStartStopControl to set.
	 */
	public void setReaderStartStopControl(int readerStartStopControl) {
		this.readerStartStopControl = readerStartStopControl;
	}
	/**
	 * @return Returns the readerStartStopControl.
	 */
	public int getReaderStartStopControl() {
		return readerStartStopControl;
	}
	/**
	 * @param sensorConfiguration The sensorConfiguration to set.
	 */
	public void setSensorConfiguration(int sensorConfiguration) {
		this.sensorConfiguration = sensorConfiguration;
	}
	/**
	 * @return Returns the sensorConfiguration.
	 */
	public int getSensorConfiguration() {
		return sensorConfiguration;
	}
	/**
	 * @param LDCEmptyFieldTimeout The LDCEmptyFieldTimeout to set.
	 */
	public void setLDCEmptyFieldTimeout(long LDCEmptyFieldTimeout) {
		this.LDCEmptyFieldTimeout = LDCEmptyFieldTimeout;
	}
	/**
	 * @return Returns the LDCEmptyFieldTimeout.
	 */
	public long getLDCEmptyFieldTimeout() {
		return LDCEmptyFieldTimeout;
	}
	/**
	 * @param LDCFieldPingInterval The LDCFieldPingInterval to set.
	 */
	public void setLDCFieldPingInterval(long LDCFieldPingInterval) {
		this.LDCFieldPingInterval = LDCFieldPingInterval;
	}
	/**
	 * @return Returns the LDCFieldPingInterval.
	 */
	public long getLDCFieldPingInterval() {
		return LDCFieldPingInterval;
	}

	
}
