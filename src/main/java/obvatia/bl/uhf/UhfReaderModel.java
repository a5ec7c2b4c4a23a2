package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

/**
 * A business object class: stores data for an UHF Reader Model
 */
public class UhfReaderModel extends PersistentObject {

	public static final String BRAND_ID = "BRAND_ID";
	
	/**
	 * The model number is separate from the entity id that is passed to super.
	 */
	private  long  modelNumber;
	private  String name;
	private UhfReaderBrand uhfBrand;
	private   long maxSensitivity;



	/**
	 * Default constructor
	 */
	public UhfReaderModel(){
		this (-1);
	}
	
	public UhfReaderModel(long _ID){
		// No brand, no name, model number 0 and sensitivity 0.
		this (_ID, 0, null, null, 0);
	}
	
	/**
	 * Contructor 
	 * @param Id id of the entity
	 * @param modelNumber number of the model
	 * @param name name of the model
	 * @param uhfBrand UhfReaderBrand object
	 * @param maxSensitivity max sensitivity value 
	 * @see UhfReaderBrand
	 */
	public UhfReaderModel(long Id, long modelNumber,String  name, UhfReaderBrand uhfBrand,long maxSensitivity){
		super(Id);
		this.modelNumber = modelNumber;
		this.name = name;
		this.uhfBrand = uhfBrand;
		this.maxSensitivity = maxSensitivity;
	}
	/* 
	 * No defaults to initialize
	 */
	public void fillDefaultValues() {
	}
	
	/**
	 * @param modelNumber The modelNumber to set.
	 */
	public void setModelNumber(long modelNumber) {
		this.modelNumber = modelNumber;
	}
	/**
	 * @return Returns the modelNumber.
	 */
	public long getModelNumber() {
		return modelNumber;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param uhfBrand The uhfBrand to set.
	 */
	public void setUhfBrand(UhfReaderBrand uhfBrand) {
		this.uhfBrand = uhfBrand;
	}
	/**
	 * @return Returns the uhfBrand.
	 */
	public UhfReaderBrand getUhfBrand() {
		return uhfBrand;
	}
	/**
	 * @param maxSensitivity The maxSensitivity to set.
	 */
	public void setMaxSensitivity(long maxSensitivity) {
		this.maxSensitivity = maxSensitivity;
	}
	/**
	 * @return Returns the maxSensitivity.
	 */
	public long getMaxSensitivity() {
		return maxSensitivity;
	}
	
    /**
     * Only the brand's id is printed, and the text "null" when there is no brand, rather than the
     * whole brand object.
     */
    public String toString(){
    return  "UhfReaderModel: "+
    	"ID="+getID()+","+
		"modelNumber="+modelNumber+",name="+
	 	name+",maxSensitivity="+maxSensitivity+
	 	",uhfBrand="+((uhfBrand==null) ? null : ""+uhfBrand.getID())+"";
    }

}
