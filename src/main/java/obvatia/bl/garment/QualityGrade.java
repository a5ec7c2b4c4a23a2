package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.PlantQualityGradeSettings;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Describes a garment quality grade. A lower priority value ranks ahead when choosing a default
 * grade.
 */
public class QualityGrade  extends PersistentObjectDesc implements IPOCodeMLDescription {
	public static final String CODE					= "code";
	public static final String PRIORITY				= "priority";
	public static final String INSTRUCTION			= "instruction";
	public static final String MINWEEKSINUSE		= "minWeeksInUse";
	public static final String MAXWEEKSINUSE		= "maxWeeksInUse";
	public static final String MINWASHES			= "minWashes";
	public static final String MAXWASHES			= "maxWashes";
	public static final String NEWGARMENT			= "newGarment";
	public static final String DEFECTITEM			= "defectItem";	
	public static final String STOCKVALUATIONMETHOD	= "stockValuationMethod";	

	/**
	 * Values for stockValuationMethod. STANDARD is the default.
	 */
	public static final int TYPE_STOCKVALUATIONMETHOD_STANDARD = 0;
	public static final int TYPE_STOCKVALUATIONMETHOD_FIFO = 1;
	public static final int TYPE_STOCKVALUATIONMETHOD_AVGPP = 2;
	public static final int TYPE_STOCKVALUATIONMETHOD_FSP = 3;
	
	
	private String code;
	private int priority;
	private String instruction;
	private int minWeeksInUse;
	private int maxWeeksInUse;
	private int minWashes;
	private int maxWashes;
	private boolean defaultQualityGrade;
	private boolean newGarment;
	private double internalValuePercentage;
	private boolean defectItem;		
	private int stockValuationMethod; 	
	private PlantQualityGradeSettings plantQualityGradeSettings;

	public QualityGrade() {
		this(-1);
	}
	public QualityGrade(long id) {
		this(id, true);
	}
	/**
	 * Passing false skips fillDefaultValues, so all fields keep their Java zero or null values.
	 */
	public QualityGrade(long id, boolean fillDefaultValues) {
		super(id);
		if(fillDefaultValues) 
			fillDefaultValues();
	}
	/**
	 * This constructor never calls fillDefaultValues. Only the id and code are set; every other
	 * field keeps its Java zero or null value.
	 */
	public QualityGrade(long id, String code) {
		super(id);
		this.code = code;
	}
	/**
	 *@return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 *@param code the code
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @return priority
	 */
	public int getPriority() {
		return priority;
	}
	/**
	 * @param priority
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}
	/**
	 * @return the instruction
	 */
	public String getInstruction() {
		return instruction;
	}
	/**
	 * @param instruction the instruction
	 */
	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
	/**
	 * @return the minWeeksInUse
	 */
	public int getMinWeeksInUse() {
		return minWeeksInUse;
	}
	/**
	 * @param minWeeksInUse the minWeeksInUse
	 */
	public void setMinWeeksInUse(int minWeeksInUse) {
		this.minWeeksInUse = minWeeksInUse;
	}
	/**
	 * @return the maxWeeksInUse
	 */
	public int getMaxWeeksInUse() {
		return maxWeeksInUse;
	}
	/**
	 * @param maxWeeksInUse the maxWeeksInUse
	 */
	public void setMaxWeeksInUse(int maxWeeksInUse) {
		this.maxWeeksInUse = maxWeeksInUse;
	}
	/**
	 * @return the minWashes
	 */
	public int getMinWashes() {
		return minWashes;
	}
	/**
	 * @param minWashes the minWashes
	 */
	public void setMinWashes(int minWashes) {
		this.minWashes = minWashes;
	}
	/**
	 * @return the maxWashes
	 */
	public int getMaxWashes() {
		return maxWashes;
	}
	/**
	 * @param maxWashes the maxWashes
	 */
	public void setMaxWashes(int maxWashes) {
		this.maxWashes = maxWashes;
	}
	
	/**
	 * @param def whether this is the default quality grade
	 */
	public void setDefault(boolean def) {
		this.defaultQualityGrade = def;
	}
	/**
	 * @return defaultQualityGrade
	 */
	public boolean isDefault() {
		return defaultQualityGrade;
	}
	
	/**
	 * @param newG whether the grade is for new garments
	 */
	public void setNewGarment(boolean newG) {
		this.newGarment = newG;
	}
	
	/**
	 * @return newGarment
	 */
	public boolean isNewGarment() {
		return newGarment;
	}
	
	/**
	 * @param internalvaluepercentage
	 */
	public void setInternalValuePercentage(double internalvaluepercentage) {
		this.internalValuePercentage = internalvaluepercentage;
	}
	/**
	 * @return internalvaluepercentage
	 */
	public double getInternalValuePercentage() {
		return internalValuePercentage;
	}	
	
	/**
	 * fills all non default values with default values
	 */
	public void fillDefaultValues() {
		// The superclass defaults come first, and the grade defaults below then override them.
		super.fillDefaultValues();
		this.code = "";
		priority = 1; 
		instruction = "";
		minWeeksInUse = 0;
		// The limit 999 is the default upper bound for weeks in use, and maxWashes uses the same
		// value.
		maxWeeksInUse = 999;
		minWashes = 0;
		maxWashes = 999;		
		this.defaultQualityGrade = false;
		// The default value percentage is 50.
		this.internalValuePercentage = 50;
		this.newGarment = true;
		this.defectItem = false;		
		this.stockValuationMethod = TYPE_STOCKVALUATIONMETHOD_STANDARD; 
		this.setPlantQualityGradeSettings(null);
	}

	/**
	 * makes a copy of the object and sets a different id
	 * @return The copy
	 */
	public PersistentObject makeCopy() {
		QualityGrade qualitygrade = (QualityGrade)super.makeCopy();
		return qualitygrade;
	}

	/**
	 * returns a string representation
	 * @return string representation of the object
	 */
	public String toString() {
		return "QualityGrade: ID=" + getID() + ",code=" + code + ",priority=" + priority + ",instruction=" + instruction + ",minWeeksInUse=" + minWeeksInUse + 
					",maxWeeksInUse=" + maxWeeksInUse + ",minWashes=" + minWashes + 
					",maxWashes=" + maxWashes + 
					",newGarment=" + newGarment;
	}
	
	
	/**
	 * Determines the default quality grade for an issue.
	 *
	 * Within the customer's special-grade period the customer's first days grade is used.
	 * Otherwise the grade with the lowest priority value among the customer's first issue grade
	 * (for first issue reason codes), the wearer function's minimum grade and the wearer
	 * inventory's special grade is taken, falling back to the customer's grade.
	 * The wearer function's maximum grade caps the result.
	 * 
	 * @return the determined quality grade, or null
	 */
	public static QualityGrade determineDefaultGrade(Customer customer, ReasonCode reasonCode, WearerFunction wfunction, WearerInventory winventory)
	{
 		QualityGrade theReturn = null; 

 		Date today  = new Date(System.currentTimeMillis());
 		Date customerActiveDate = customer.getDateActive();
 		Date plusdays = ABSUtil.getDatePlusDays(customerActiveDate, customer.getDaysSpecialGrade());
 		//so still within the period of the days of first grade.
 		boolean validstillfirstgrade= false;
 		
 		// An active date in the future also counts as being within the first-days period.
 		if( ABSUtil.compareSQLDates(customerActiveDate, today)> 0  )
 				validstillfirstgrade= true;
 		else if( ABSUtil.compareSQLDates(customerActiveDate, today)<= 0 && ABSUtil.compareSQLDates(today, plusdays) <=0 )
 			validstillfirstgrade= true;
 		// Without a first-days grade, the code goes on to the other rules even inside the period.
 		if( validstillfirstgrade == true && customer.getFirstDaysGrade() != null  ){
 			theReturn= customer.getFirstDaysGrade(); 
 		}
 		else{
 			QualityGrade firstissuegrade = null;
 			QualityGrade minimumwfuc = null; 
 			QualityGrade fixedwinv = null; 
	 		// The customer's first issue grade is considered only when the reason code is marked
	 		// as a first issue.
	 		if( reasonCode != null)
				if( reasonCode.isFirstIssue() )
					firstissuegrade = customer.getFirstIssueGrade();									
	 		if( wfunction != null)
	 			minimumwfuc = wfunction.getSpecialMinimumGrade();
	 		if( winventory != null )
	 			fixedwinv = winventory.getSpecialGrade(); 
	
			// Picks the lowest priority value among the candidates. Example: first issue grade 3,
			// function minimum 2 and inventory 4 give the grade with priority 2.
			theReturn = firstissuegrade;
			if( minimumwfuc !=null && ( theReturn == null || theReturn.getPriority() > minimumwfuc.getPriority() ) )  
				theReturn = minimumwfuc;
			if( fixedwinv !=null && ( theReturn == null || theReturn.getPriority() > fixedwinv.getPriority() ) )   
				theReturn = fixedwinv;
 		}
		// The customer's grade is the fallback, and it may also be null.
		if( theReturn == null)
		{
	 		//at last use the customer grade. That can also be null.
			theReturn = customer.getQualityGrade();
		}
		//the wearer function's maximum grade caps the result.
		if( theReturn != null &&  wfunction != null && wfunction.getSpecialMaximumGrade() != null && (theReturn.getPriority() < wfunction.getSpecialMaximumGrade().getPriority() )  )
		{
			theReturn = wfunction.getSpecialMaximumGrade();
		}

		return theReturn; 
	} 
	
	/**
	 * Determines the default quality grade for an issue, see the other method for the rules.
	 * The wearer function and the special grade of the wearer inventory for the given product
	 * and size are taken from the wearer employment.
	 *
	 * @return the determined quality grade, or null
	 */
	public static QualityGrade determineDefaultGrade(long productID, long sizedefinitionID, Customer customer, WearerEmployment wearerEmployment ,ReasonCode reasonCode)
	{

 		QualityGrade theReturn = null; 

 		Date today  = new Date(System.currentTimeMillis());
 		Date customerActiveDate = customer.getDateActive();
 		Date plusdays = ABSUtil.getDatePlusDays(customerActiveDate, customer.getDaysSpecialGrade());
 		//so still within the period of the days of first grade.
 		boolean validstillfirstgrade= false;
 		// An active date in the future counts as being within the period.
 		if( ABSUtil.compareSQLDates(customerActiveDate, today)> 0  )
 				validstillfirstgrade= true;
 		else if( ABSUtil.compareSQLDates(customerActiveDate, today)<= 0 && ABSUtil.compareSQLDates(today, plusdays) <0 )
 			validstillfirstgrade= true;
 		if( validstillfirstgrade == true && customer.getFirstDaysGrade() != null  ){
 			theReturn= customer.getFirstDaysGrade(); 
 		}
 		else{
 			QualityGrade firstissuegrade = null;
 			QualityGrade minimumwfuc = null; 
 			QualityGrade fixedwinv = null; 
	 		if( reasonCode != null)
				if( reasonCode.isFirstIssue() )
					firstissuegrade = customer.getFirstIssueGrade();									
	 		if( wearerEmployment.getWearerFunction() != null)
	 			minimumwfuc = wearerEmployment.getWearerFunction().getSpecialMinimumGrade();
	 		
	 		// Only the first inventory matching both productID and sizedefinitionID supplies the
	 		// special grade. If the list is null or nothing matches, no inventory grade is used.
	 		ArrayList winventories = wearerEmployment.getWearerInventories();
	 		if(winventories != null)
	    	{
	 			Iterator itr = winventories.iterator();
	    		WearerInventory winventory = null;
	    		while(itr.hasNext()){
	    			winventory = (WearerInventory)itr.next();
	    			if(winventory.getProduct().getID() == productID && winventory.getSizeDefinition().getID() == sizedefinitionID  ){
	    				fixedwinv = winventory.getSpecialGrade(); 
	    	 			break;
	    			}
	    		}
	    	}
	    	
			// The lowest priority value wins, with the same rules as in the other overload.
			theReturn = firstissuegrade;
			if( minimumwfuc !=null && ( theReturn == null || theReturn.getPriority() > minimumwfuc.getPriority() ) )  
				theReturn = minimumwfuc;
			if( fixedwinv !=null && ( theReturn == null || theReturn.getPriority() > fixedwinv.getPriority() ) )   
				theReturn = fixedwinv;
 		}
		// The customer's grade is the fallback, and it may be null.
		if( theReturn == null)
		{
	 		//at last use the customer grade. That can also be null.
			theReturn = customer.getQualityGrade();
		}
		//the wearer function's maximum grade caps the result.
		if( theReturn != null && 
				wearerEmployment.getWearerFunction() != null &&
				wearerEmployment.getWearerFunction().getSpecialMaximumGrade() != null  && 
				(theReturn.getPriority() < wearerEmployment.getWearerFunction().getSpecialMaximumGrade().getPriority() )  )
		{
			theReturn = wearerEmployment.getWearerFunction().getSpecialMaximumGrade();
		}
		return theReturn; 
	} 
	
	public boolean isDefectItem() {
		return defectItem;
	}
	public void setDefectItem(boolean defectItem) {
		this.defectItem = defectItem;
	}
	public int getStockValuationMethod() {
		return stockValuationMethod;
	}
	public void setStockValuationMethod(int stockValuationMethod) {
		this.stockValuationMethod = stockValuationMethod;
	}
	public PlantQualityGradeSettings getPlantQualityGradeSettings() {
		return plantQualityGradeSettings;
	}
	public void setPlantQualityGradeSettings(
			PlantQualityGradeSettings plantQualityGradeSettings) {
		this.plantQualityGradeSettings = plantQualityGradeSettings;
	}
	
}
