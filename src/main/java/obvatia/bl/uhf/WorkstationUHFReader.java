package obvatia.bl.uhf;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;

public class WorkstationUHFReader extends PersistentObject implements IPOChild {

	/**
	 * Position of a reader at a workstation: 0 for a single reader, 1 or 2 for the readers of a
	 * multi setup.
	 */
	public static final int SEQ_SINGLE_READER = 0;
	public static final int SEQ_MULTI_READER1 = 1;
	public static final int SEQ_MULTI_READER2 = 2;
	
	public static final String WORKSTATION_FILTER = "workstationFilter"; 
	
	private UhfReaderConfiguration uhfReaderConfiguration;
	private Workstation workstation;
	/**
	 * fillDefaultValues sets this to -1, which matches no SEQ constant and so marks it as not yet
	 * placed.
	 */
	private int sequenceNumber;
	private boolean useFilter;

	/**
	 * Starts as 'X' at declaration. fillDefaultValues does not reset it, so a changed flag
	 * survives a reset.
	 */
	private char dbFlag = 'X';
	/**
	 * Contructor for the Entity
	 * @param _ID the entity Id for this WorkstationUHFReader
	 */
	public WorkstationUHFReader (long _ID){
		super (_ID);
	}
	/**
	 * Default contructor
	 */
	public WorkstationUHFReader (){
		super (-1);
	}
	/* 
	 * Initialize all data object member variables
	 */
	public void fillDefaultValues(){
		uhfReaderConfiguration = null;
		workstation = null;
		sequenceNumber = -1;
		useFilter = true;
	}
	/**
	 * set the UhfReaderConfiguration Information
	 * @param _uhrcf object with ip address, port number,...
	 * @see UhfReaderConfiguration
	 */
	public void setUhfReaderConfiguration(UhfReaderConfiguration _uhrcf){
		// This sets only this side of the link. The configuration is not told about this
		// workstation.
		this.uhfReaderConfiguration = _uhrcf;
	}
	/**
	 * Get the UhfReaderConfiguration  Information
	 * @return object with ip address,port number,...
	 * @see UhfReaderConfiguration
	 */
	public UhfReaderConfiguration getUhfReaderConfiguration(){
		return this.uhfReaderConfiguration;
	}
	
	
	public void setWorkstation(Workstation ws){
		this.workstation = ws;
	}
	public Workstation getWorkstation(){
		return this.workstation;
	}
	
	public void setSequenceNumber(int seq){
		this.sequenceNumber = seq;
	}
	
	public int getSequenceNumber(){
		return this.sequenceNumber;
	}



	public char getDbFlag() {
		return dbFlag;
	}
	
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	/**
	 * @param useFilter The useFilter to set.
	 */	
	public void setUseFilter(boolean useFilter) {
		this.useFilter = useFilter;
	}
	/**
	 * @return Returns the useFilter.
	 */	
	public boolean isUseFilter() {
		return useFilter;
	}
}
