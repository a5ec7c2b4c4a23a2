package obvatia.bl.uhf;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A business object class: stores data for an UHF Reader frequency
 */
public class UhfReaderFrequency extends PersistentObject implements IPOChild {

	private UhfReaderConfiguration uhfReaderConfiguration;
	private int hopTableId;
	private int channelIndex;
	private int frequency;
	/**
	 * Whether this channel is used. New objects start active.
	 */
	private boolean active;
	
	/**
	 * dbFlag is set to 'X' only by fillDefaultValues. Until then, the constructors leave it at the
	 * char default.
	 */
	private char dbFlag;
	/**
	 * Default constructor
	 */
	public UhfReaderFrequency(){
		this (-1);
	}
	/**
	 * Constructor
	 * @param _ID id of the entity
	 */
	public UhfReaderFrequency(long _ID){
		// Gives no owning configuration, channel 0, frequency 0, active true. hopTableId stays 0
		// by default.
		this (_ID, null, 0, 0, true);
	}

	/**
	 * Contructor
	 * @param ID id of the entity
	 * @param _uhfReaderConfiguration reader configuration this frequency belongs to
	 * @param _channelIndex channel
	 * @param _frequency frequency
	 * @param _active whether the frequency is active
	 */
	public UhfReaderFrequency(long ID, UhfReaderConfiguration _uhfReaderConfiguration, int _channelIndex, int _frequency, boolean _active){
		// hopTableId and dbFlag are not parameters, so they must be set separately after
		// construction.
		super(ID);
		this.uhfReaderConfiguration = _uhfReaderConfiguration;
		this.channelIndex = _channelIndex;
		this.frequency = _frequency;
		this.active = _active;
	}
	/* 
	 * Initialize all data object member variables
	 */	
	public void fillDefaultValues(){
		// Detaches the frequency from its configuration and returns it to an active, zero-valued
		// state with dbFlag 'X'.
		uhfReaderConfiguration = null;
		hopTableId = 0;
		channelIndex = 0;
		frequency = 0;
		active= true;
		dbFlag =  'X';
	}
	/**
	 * set the UhfReaderConfiguration Information
	 * @param _uhfReaderConfiguration object with ip address, port number,...
	 * @see UhfReaderConfiguration
	 */
	public void setUhfReaderConfiguration(UhfReaderConfiguration _uhfReaderConfiguration){
		// This sets only this side of the link. It does not add the frequency to the
		// configuration's list.
		uhfReaderConfiguration = _uhfReaderConfiguration;
	}
	/**
	 * Get the UhfReaderConfiguration  Information
	 * @return object with ip address,port number,...
	 * @see UhfReaderConfiguration
	 */
	public UhfReaderConfiguration getUhfReaderConfiguration() {
		return uhfReaderConfiguration;
	}
	/**
	 * @param channelIndex The channelIndex to set.
	 */
	public void setChannelIndex(int channelIndex) {
		this.channelIndex = channelIndex;
	}
	/**
	 * @return Returns the channelIndex.
	 */
	public int getChannelIndex() {
		return channelIndex;
	}
	/**
	 * @param frequency The frequency to set.
	 */
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	/**
	 * @return Returns the frequency.
	 */
	public int getFrequency() {
		return frequency;
	}
	/**
	 * 
	 * @param _active set the active row
	 */
	public void setActive(boolean _active) {
		this.active = _active;
	}
	/**
	 * 
	 * @return the active row 	
	 */
	public boolean isActive() {
		return this.active;
	}
	public char getDbFlag() {
		return dbFlag;
	}
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	
	/**
	 * @param hopTableId The hopTableId to set.
	 */
	public void setHopTableId(int hopTableId) {
		this.hopTableId = hopTableId;
	}
	/**
	 * @return Returns the hopTableId.
	 */
	public int getHopTableId() {
		return hopTableId;
	}
	
	/**
	 * The owning configuration and dbFlag are left out of the text.
	 */
	public String toString(){
	    return  "UhfReaderFrequency: "+
	    	"ID="+getID()+","+
		 	"channelIndex="+channelIndex+",frequency="+frequency+
		 	",active="+active+",hopTableId="+hopTableId+"";
	}
}
