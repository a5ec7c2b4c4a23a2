package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class keeps the functionfeatures of a wearer , such as default dispensecredit, minimum/maximum
 * quality grade and standard inventory.
 */
public class WearerFunction extends PersistentObject{
	
	public static final String CODE            = "code";
	public static final String DESCRIPTION     = "description";
	public static final String DEFAULTDISPENSECREDIT = "defaultDispenseCredit";
	public static final String SPECIALMINIMUMGRADE = "specialMinimumGrade";
	public static final String SPECIALMAXIMUMGRADE = "specialMaximumGrade";
	public static final String CUSTOMER        = "customer";
	public static final String EXPORTGDCODE    = "exportgdcode";
    public static final String INITIALWEARERBUDGET    = "initialWearerBudget";
    public static final String ANNUALWEARERBUDGET    = "annualWearerBudget";
    public static final String ADDANNUALBUDGET    = "addAnnualBudget";
    public static final String KEEPWEARERBUDGET    = "keepWearerBudget";	
	
	
	/**
	 * The name constants above hold the property names of the fields below; exportGDCode is named
	 * "exportgdcode" in lower case.
	 */
	private String   code;
	private String   description;
	private int      defaultDispenseCredit;
	private QualityGrade specialMinimumGrade;
	private QualityGrade specialMaximumGrade;
	
	private Customer customer;
	
	private ArrayList wearerPrices;
	private ArrayList defaultInventory;
	private IPOPrice   actualPrice;
	
	private LabelLayout codeLabelLayout;
	private LabelLayout nameLabelLayout; 	
	
	private String   exportGDCode;
	private long     EANNumber;
	
	private String   prevDescription;
	private obvatia.bl.garment.Wearer dummyForPoolWearer;
	
    /**
     *  Budget settings of the wearer function
     */  	
	private int initialWearerBudget;
    private int annualWearerBudget;
    private int addAnnualBudget;
    private boolean keepWearerBudget;
    
    /**
     * Stored as plain ints; beyond the default 0 no values are defined here.
     */
    private int allowOrderingViaWeb;
    private int allowOrderingViaWebMode;
	
	
	/**
	 * Blank constructor <br>
	 * The object contains default values, no ID
	 */
	public WearerFunction(){
		// -1 is the id of an object not yet stored; fillDefaultValues runs through the id
		// constructor, so both constructors start from the same defaults.
		this(-1);
	}

	/**
	 * Constructor, gives the WearerFunction an ID
	 * @param id long
	 */
	public WearerFunction(long id){
		super (id);
		fillDefaultValues();
	}
	
	
	/**
	 * Returns the code of the WearerFunction
	 * @return String code
	 */
	public String getCode(){
	    return code;
	}

	//-----------------------------------------------------------	
	/**
	 * Sets the code of the WearerFunction
	 * @param            code String
	 */
	public void setCode(String code){
	    this.code = code;
	}
    
	//-----------------------------------------------------------	
	/**
	 * Returns the description of the WearerFunction
	 * @return String description
	 */
	public String getDescription(){
	    return description;
	}

	//-----------------------------------------------------------	
	/**
	 * Sets the description of the WearerFunction
	 * @param description String
	 */
	public void setDescription(String description){
	    this.description = description;
	}
    
	//-----------------------------------------------------------	
	/**
	 * Returns the default dispense credit of the WearerFunction
	 * @return int defaultdispensecredit
	 */
	public int getDefaultDispenseCredit(){
	    return defaultDispenseCredit;
	}

	//-----------------------------------------------------------	
	/**
	 * Sets the default dispensecredit of the WearerFunction
	 * @param defaultDispenseCredit int
	 */
	public void setDefaultDispenseCredit(int defaultDispenseCredit){
	    this.defaultDispenseCredit = defaultDispenseCredit;
	}
    
	//-----------------------------------------------------------	
	/**
	 * Returns the special minimum grade of the WearerFunction
	 * <br> (can be <code>null</code>)
	 * @return QualityGrade specialminimumgrade
	 */
	public QualityGrade getSpecialMinimumGrade(){
	    return specialMinimumGrade;
	}

	//-----------------------------------------------------------	
	/**
	 * Sets the special minimumgrade of the WearerFunction
	 * @param            specialMinimumGrade QualityGrade
	 */
	public void setSpecialMinimumGrade(QualityGrade specialMinimumGrade){
	    this.specialMinimumGrade = specialMinimumGrade;
	}
    
	//-----------------------------------------------------------	
	/**
	 * Returns the special maximumgrade of the WearerFunction
	 * <br> (can be <code>null</code>)
	 * @return QualityGrade specialmaximumgrade
	 */
	public QualityGrade getSpecialMaximumGrade(){
	    return specialMaximumGrade;
	}

	//-----------------------------------------------------------	
	/**
	 * Sets the special maximum grade of the WearerFunction
	 * @param            specialMaximumGrade QualityGrade
	 */
	public void setSpecialMaximumGrade(QualityGrade specialMaximumGrade){
	    this.specialMaximumGrade = specialMaximumGrade;
	}
    
	//-----------------------------------------------------------	
	/**
	 * Returns the customer of which the WearerFunction belongs to
	 * <br>(can be <code>null</code>)
	 * @return Customer
	 */
	public Customer getCustomer(){
	    return customer;
	}
 
	//-----------------------------------------------------------	
	/**
	 * Sets the customer of which the WearerFunction belongs to
	 * @param           customer Customer
	 */
	public void setCustomer(Customer customer){
	    this.customer = customer;
	}           
    
	//-----------------------------------------------------------	
	/**
	 * Sets the defaultInventories
	 * @param defaultInv StandardInventories
	 */
	public void setDefaultInventories(ArrayList defaultInv){
		defaultInventory = defaultInv;
	}

	//-----------------------------------------------------------	
	/**
	 * Returns the Default Inventories
	 * <br>(can be <code>null</code>)
	 * @return ArrayList defaultinventories
	 */
	public ArrayList getDefaultInventories(){
		return defaultInventory;
	}
    
	//-----------------------------------------------------------	
	/**
	 * Returns the prices of a wearer
	 * <br>(can be <code>null</code>)
	 * @return ArrayList wearerprices
	 */
    public ArrayList getWearerPrices(){
		return wearerPrices;			
	} 
    
	//-----------------------------------------------------------	
	/**
	 * Sets the prices of the wearer
	 * @param            prices ArrayList
	 */
	public void setWearerPrices(ArrayList prices){
	    wearerPrices = prices;
	}
    
	//-----------------------------------------------------------
	/**
	 * Returns the actual price of the wearer
	 * @return           IPOPrice
	 */
	public IPOPrice getActualPrice(){
		return actualPrice;			
	}       
    
	//-----------------------------------------------------------
	/**
	 * Sets the actual price of the wearer
	 * @param          actualPrice IPOPrice
	 */
	public void setActualPrice(IPOPrice actualPrice){
	    this.actualPrice = actualPrice;
	}
	
	//-----------------------------------------------------------
	/**
	 * Sets the code printed on barcodes
	 * @param          layout LabelLayout
	 */
	public void setCodeLabelLayout(LabelLayout layout){
		codeLabelLayout = layout;
	}				
	//-----------------------------------------------------------
	/**
	 * Returns the code printed on barcodes
	 * @return LabelLayout
	 */
	public LabelLayout getCodeLabelLayout(){
		return codeLabelLayout;
	}
	//-----------------------------------------------------------
	/**
	 * Sets the name printed on barcodes
	 * @param          layout LabelLayout
	 */
	public void setNameLabelLayout(LabelLayout layout){
		nameLabelLayout = layout;
	}
	//-----------------------------------------------------------
	/**
	 * Returns the name printed on barcodes
	 * @return LabelLayout
	 */
	public LabelLayout getNameLabelLayout(){
		return nameLabelLayout;
	}
	
	
	//-----------------------------------------------------------	
	/**
	 * Sets the export gd code of the WearerFunction
	 * @param            exportGDCode String
	 */
	public void setExportGDCode(String exportGDCode){
	    this.exportGDCode = exportGDCode;
	}

	//-----------------------------------------------------------	
	/**
	 * Returns the export GD code of the WearerFunction
	 * @return String
	 */
	public String getExportGDCode(){
	    return exportGDCode;
	}
	
	//-----------------------------------------------------------
	/**
	 * Returns the EAN number of the WearerFunction
	 * @return long EANnummer
	 */
	public long getEANNumber(){
		return EANNumber;
	}
    
	//-----------------------------------------------------------	
	/**
	 * Sets the EAN number of the WearerFunction
	 * @param            EANNumber long
	 */
	public void setEANNumber(long EANNumber){
	    this.EANNumber = EANNumber;
	}
	
	//-----------------------------------------------------------
	/**
	 * Returns the previous description of the WearerFunction
	 * @return the previous description
	 */	
	public String getPrevDescription(){
		return this.prevDescription;
	}	    
	//-----------------------------------------------------------
	/**
	 * Sets the previous description of the WearerFunction
	 * @param descr String
	 */
	public void setPrevDescription(String descr){
		prevDescription = descr;
	}
	//-----------------------------------------------------------	
	/**
	 * Sets the dummy wearer for the wearer function. This is used to determine which 
	 * products are available for the wearerfunction. 
	 * @param            dummyForPoolWearer a wearer
	 */
	public void setDummyForPoolWearer(Wearer dummyForPoolWearer){
		this.dummyForPoolWearer = dummyForPoolWearer;
	}
	//-----------------------------------------------------------	
	/**
	 * Returns the dummy wearer for the wearer function. This is used to determine which 
	 * products are available for the wearerfunction. 
	 * @return           a wearer
	 */
	public Wearer getDummyForPoolWearer(){
		return this.dummyForPoolWearer;
	}		
    
    //-----------------------------------------------------------  
    /**
     * Sets the InitialWearerBudget
     * @param initialwearerbudget int
     */
    public void setInitialWearerBudget(int initialWearerBudget){
        this.initialWearerBudget = initialWearerBudget;
    }
    
    //-----------------------------------------------------------  
    /**
     * Returns the InitialWearerBudget
     * @return int
     */ 
    public int getInitialWearerBudget(){
        return this.initialWearerBudget;
    }   
    
    //-----------------------------------------------------------  
    /**
     * Sets the annualwearerbudget
     * @param annualWearerBudget int
     */
    public void setAnnualWearerBudget(int annualWearerBudget){
        this.annualWearerBudget = annualWearerBudget;
    } 
   
    //-----------------------------------------------------------  
    /**
     * Returns the annualwearerbudget
     * @return int
     */ 
    public int getAnnualWearerBudget(){
        return this.annualWearerBudget;
    } 
    
    //-----------------------------------------------------------  
    /**
     * Sets the addAnnualBudget
     * @param addAnnualBudget int
     */
    public void setAddAnnualBudget(int addAnnualBudget){
        this.addAnnualBudget = addAnnualBudget;
    }
   
    //-----------------------------------------------------------  
    /**
     * Returns the addAnnualBudget
     * @return int
     */ 
    public int getAddAnnualBudget(){
        return this.addAnnualBudget;
    }
  
    //-----------------------------------------------------------  
    /**
     * Sets the keepwearerbudget
     * @param keepWearerBudget boolean
     */
    public void setKeepWearerBudget(boolean keepWearerBudget){
        this.keepWearerBudget = keepWearerBudget;
    }
   
    //-----------------------------------------------------------  
    /**
     * Returns the keepwearerbudget
     * @return boolean
     */ 
    public boolean isKeepWearerBudget(){
        return this.keepWearerBudget;
    }
    
	// -----------------------------------------------------------
	/**
	 * Fills the default values for the wearer
	 */
	public void fillDefaultValues() {
	    // Text fields default to empty strings rather than null, so callers can append or compare
	    // them without a null check; the grade, customer, layout and dummy references do default
	    // to null.
	    this.code = "";
	    this.description = "";
	    this.defaultDispenseCredit = 0;
	    this.specialMinimumGrade = null;
	    this.specialMaximumGrade = null;
	    this.customer = null;
	    this.codeLabelLayout = null;
	    this.nameLabelLayout = null;
	    this.exportGDCode = "";
	    // -999 is the default EAN number of a new wearer function, used instead of 0.
	    this.EANNumber = -999;
	    this.prevDescription = "";
	    this.dummyForPoolWearer = null;
	    this.initialWearerBudget = 0;
	    this.annualWearerBudget = 0;
	    this.addAnnualBudget = 0;
	    // Budget keeping defaults to true while all budget amounts start at 0.
	    this.keepWearerBudget = true;
	    this.allowOrderingViaWeb = 0;
	    this.allowOrderingViaWebMode = 0;
	}

	/**
	 * The copy's default inventories are flagged 'I' so that saving the copy inserts new standard
	 * inventory rows instead of updating the rows of the source. Wearer prices are not re-flagged
	 * here.
	 */
	public PersistentObject makeCopy() {
		WearerFunction wearerfunction = (WearerFunction) super.makeCopy();
		// The inventories list can be null when never set; the loop is skipped then and the copy
		// is returned as is.
		if (wearerfunction.getDefaultInventories() != null) {
			for (Iterator it = wearerfunction.getDefaultInventories()
					.iterator(); it.hasNext();) {
				StandardInventory si = (StandardInventory) it.next();
				// Every entry is cast to StandardInventory, so the list must hold only that type
				// or the copy fails with a ClassCastException.
				si.setDbFlag('I');
			}
		}
		return wearerfunction;
	}

	/**
	 * Linked objects are printed by ID only, with "null" when absent, so the text stays short and
	 * does not recurse into them. The lists, layouts, price, export code and EAN number are left
	 * out.
	 */
	public String toString() {
		return "WearerFunction: " + "ID=" + getID() + ",code=" + code
				+ ",description=" + description + ",defaultDispenseCredit="
				+ defaultDispenseCredit + ",specialMinimumGrade="
				+ (specialMinimumGrade == null ? "null" : String
						.valueOf(specialMinimumGrade.getID()))
				+ ",specialMaximumGrade="
				+ (specialMaximumGrade == null ? "null" : String
						.valueOf(specialMaximumGrade.getID())) + ",customer="
				+ (customer == null ? "null" : String.valueOf(customer.getID()))
				+ ",wearer dummy="
				+ (dummyForPoolWearer == null ? "null" : String.valueOf(dummyForPoolWearer
						.getID())) + ",initialWearerBudget=" + initialWearerBudget +
                  ",annualWearerBudget=" + annualWearerBudget + ",addAnnualBudget=" + addAnnualBudget +
                  ",keepWearerBudget=" + keepWearerBudget + ",allowOrderingViaWeb=" + allowOrderingViaWeb +
                  ",allowOrderingViaWebMode=" + allowOrderingViaWebMode;
	}
    /*
     * Accessors for allowOrderingViaWeb
     */	
	public void setAllowOrderingViaWeb(int allowOrderingViaWeb) {
		this.allowOrderingViaWeb = allowOrderingViaWeb;
	}
	/*
     * Accessors for allowOrderingViaWeb
     */
	public int getAllowOrderingViaWeb() {
		return allowOrderingViaWeb;
	}
	
    /*
     * Accessors for allowOrderingViaWebMode
     */	
	public void setAllowOrderingViaWebMode(int allowOrderingViaWebMode) {
		this.allowOrderingViaWebMode = allowOrderingViaWebMode;
	}
	/*
     * Accessors for allowOrderingViaWebMode
     */
	public int getAllowOrderingViaWebMode() {
		return allowOrderingViaWebMode;
	}	
    
}
