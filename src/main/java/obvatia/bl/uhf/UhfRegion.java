package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

/**
 * A business object class: stores data for an UHF Region
 */
public class UhfRegion extends PersistentObject {

	/**
	 * The names a region may carry. setName accepts any string, including ones not listed here.
	 */
	public static final String REGION_Unspecified 			= "Unspecified";
	public static final String REGION_US_FCC_Part_15 		= "US_FCC_Part_15";
	public static final String REGION_ETSI_302_208 			= "ETSI_302_208";
	public static final String REGION_ETSI_300_220 			= "ETSI_300_220";
	public static final String REGION_Australia_LIPD_1W 	= "Australia_LIPD_1W";
	public static final String REGION_Australia_LIPD_4W 	= "Australia_LIPD_4W";
	public static final String REGION_Japan_ARIB_STD_T89 	= "Japan_ARIB_STD_T89";
	public static final String REGION_Hong_Kong_OFTA_1049 	= "Hong_Kong_OFTA_1049";
	public static final String REGION_Taiwan_DGT_LP0002 	= "Taiwan_DGT_LP0002";
	public static final String REGION_Korea_MIC_Article_5_2 = "Korea_MIC_Article_5_2";
	
	/**
	 * Not a constructor parameter, so a new region starts false until set.
	 */
	private boolean disableFixedFreqMode;
	
	
	private String name;
	private double maxPower;

	
	/**
	 * Default constructor
	 */
	public UhfRegion(){
		this (-1);
	}
	
	public UhfRegion(long _ID){
		// No name and a maximum power of 0.0.
		this (_ID, null,	0);
	}
	
	/**
	 * Constructor
	 * @param ID id of the entity
	 * @param _name the name of the UhfRegion
	 * @param maxPower the maximum power 
	 */
	public UhfRegion(long ID, String _name, double maxPower) {
		super(ID);
		this.name = _name;
		this.maxPower = maxPower;
	}
	/* 
	 * Initialize all data object member variables
	 */
	public void fillDefaultValues() {
		this.name = null;
		this.maxPower = 0.0;
		disableFixedFreqMode = false;
	}
	/**
	 * set the name of the UhfRegion
	 * @param name name of he uhfRegion
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Get the UhfRegion Information
	 * @return name of the UhfRegion
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param maxPower The maxPower to set.
	 */
	public void setMaxPower(double maxPower) {
		this.maxPower = maxPower;
	}
	/**
	 * @return Returns the maxPower.
	 */
	public double getMaxPower() {
		return maxPower;
	}
	
    public String toString(){
	    // disableFixedFreqMode is not included in the text.
	    return  "UhfRegion: "+
	    	"ID="+getID()+","+
		 	"name="+name+",maxPower="+maxPower+"";
	}
	/**
	 * @param disabledFixedFreqMode The disabledFixedFreqMode to set.
	 */
	public void setDisableFixedFreqMode(boolean disabledFixedFreqMode) {
		this.disableFixedFreqMode = disabledFixedFreqMode;
	}
	/**
	 * @return Returns the disabledFixedFreqMode.
	 */
	public boolean isDisableFixedFreqMode() {
		return disableFixedFreqMode;
	}
}
