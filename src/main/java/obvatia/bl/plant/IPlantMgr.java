/*
 * Declares the operations of a plant-area manager: employees and their functions, dialogs per
 * function, plants, business units and their activities, depots, cost price lists, district plants
 * and further business-unit settings. Results come back as raw ArrayLists except where a generic
 * type is declared, so callers cast the elements themselves. Every method except
 * destroyEmployeeSRCDataContainer declares ServerArchipelException. Many lookups take long IDs, a
 * SelectionCriteria, or both.
 */
package obvatia.bl.plant;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.callback.CallbackObject;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

public interface IPlantMgr extends IGenericManager
{

	public ArrayList getRCDrivers(long plantID)
		throws ServerArchipelException;

	/**
	 * An overload of getRCDrivers with an extra boolean; the one-argument form leaves that choice
	 * to the implementation.
	 */
	public ArrayList getRCDrivers(long plantID, boolean applySystemUserFlag)
		throws ServerArchipelException;

	/**
	 * Takes the same applySystemUserFlag as the getRCDrivers overload above, here keyed by
	 * employee function ID.
	 */
	public ArrayList getRelatedEmployeesPerEmployeeFunction(long employeeFunctionID, boolean applySystemUserFlag)
		throws ServerArchipelException;

	/* -- EmployeeFunctionDialogs methods - begin -- */
	public ArrayList getDialogsForNewEmployeeFunction() throws ServerArchipelException;

	/**
	 * Takes a SelectionCriteria, while fillDialogsPerEmployeeFunctionTable below takes a plain
	 * function ID and returns nothing.
	 */
	public ArrayList getAllDialogsPerEmployeeFunction(SelectionCriteria criteria) throws ServerArchipelException;

	public void addEmployeeFunctionDialogs(EmployeeFunctionDialogs employeeFunctionDialogs)
		throws ServerArchipelException;

	public void updateEmployeeFunctionDialogs(EmployeeFunctionDialogs employeeFunctionDialogs)
		throws ServerArchipelException;

	/**
	 * A relation is addressed by the pair of employee function ID and dialog ID, matching the two
	 * ID columns named in EmployeeFunctionDialogs.
	 */
	public PersistentObject getEmployeeFunctionDialogs(long efID, long dialogID) throws ServerArchipelException;

	public void fillDialogsPerEmployeeFunctionTable(long employeeFunctionID) throws ServerArchipelException;
	/* -- EmployeeFunctionDialogs methods - end -- */

	/* -- Employee methods - begin -- */
	public Employee getEmployeeNameNumberDate(long employeeID) throws ServerArchipelException;

	public ArrayList getAllEmployeesForPlant(long plantID) throws ServerArchipelException;
	
	/**
	 * An overload that selects by SelectionCriteria instead of by plant ID.
	 */
	public ArrayList getAllEmployeesForPlant(SelectionCriteria criteria)  throws ServerArchipelException;

	/**
	 * includeActive and includeInactive are independent flags, so the caller can ask for either
	 * group or both.
	 */
	public ArrayList getAllEmployees(SelectionCriteria criteria, boolean includeActive, boolean includeInactive)
		throws ServerArchipelException;
	/* -- Employee methods - end -- */


	/* -- Plant methods - begin -- */
	public void updatePlant(PersistentObject obj) throws ServerArchipelException;

	public ArrayList getAllPlants(SelectionCriteria criteria) throws ServerArchipelException;

	public ArrayList getAllHeadOffices() throws ServerArchipelException;

	public ArrayList getDetailsAllPlants(SelectionCriteria criteria) throws ServerArchipelException;

	public ArrayList getAllPlantDepartments(long plantID) throws ServerArchipelException;
	
	public ArrayList getAllPlantPDFExports(SelectionCriteria criteria) throws ServerArchipelException;
	
	/* -- Plant methods - end -- */

	/* -- BusinessUnit methods - begin -- */
	public ArrayList getBusinessUnitPerSystemUser() throws ServerArchipelException;

	public ArrayList getBusinessUnitPerSystemUserForSelectionField() throws ServerArchipelException;

	public ArrayList getBusinessUnitPerSystemUserCheckOR() throws ServerArchipelException;

	public ArrayList getBusinessUnitPerSystemUserAndPlant(long plantID) throws ServerArchipelException;

	/**
	 * Filters on four strings instead of a SelectionCriteria.
	 */
	public ArrayList getAllBUPerSystemUser(String code, String name, String description, String shortName)
		throws ServerArchipelException;
		
	public PersistentObject getBusinessUnitInfo(long businessUnitID) throws ServerArchipelException;

	public PersistentObject getBusinessUnitInfoAndActivities(long businessUnitID) throws ServerArchipelException;

	public PersistentObject getBusinessUnitActivities(PersistentObject buActivity) throws ServerArchipelException;
	
	/**
	 * Adding returns a long, while the update and delete methods for activities return nothing;
	 * updateBusinessUnitActivity takes the business unit ID beside the object, and
	 * updateBusinessUnitActivities takes an ArrayList.
	 */
	public long addBusinessUnitActivities(PersistentObject buActivity) throws ServerArchipelException;

	public void updateBusinessUnitActivity(PersistentObject buActivity, long buID) throws ServerArchipelException;

	public void updateBusinessUnitActivities(long buID, ArrayList  activities)
		throws ServerArchipelException;

	public void deleteBusinessUnitActivities(long buID, long activityID) throws ServerArchipelException;

	public ArrayList getAllBusinessUnitActivities(long buID) throws ServerArchipelException;
	
	public ArrayList getAllBusinessUnitActivitiesForCombo(long buID) throws ServerArchipelException;

	/**
	 * An activity is addressed by business unit ID plus activity ID, as in
	 * deleteBusinessUnitActivities.
	 */
	public BusinessUnitActivities getBusinessUnitActivity(long buID, long activityID) throws ServerArchipelException;
	/* -- BusinessUnit methods - end -- */

	/* -- Depot methods - begin -- */
	public ArrayList getAllDepots(SelectionCriteria criteria) throws ServerArchipelException;
	
	/* -- Collection methods - begin -- */

	public ArrayList getCollectionPerSystemUser() throws ServerArchipelException;
	
	/**
	 * An overload of getCollectionPerSystemUser with a showAll flag.
	 */
	public ArrayList getCollectionPerSystemUser(boolean showAll) throws ServerArchipelException;
	/* -- Collection methods - end -- */

	public void createSequenceAndUpdateBU(String seqName, long min, long max, BusinessUnit bu) throws ServerArchipelException;
	
	/**
	 * Checks by business unit code, a String, whereas createSequenceAndUpdateBU takes a
	 * BusinessUnit object together with the sequence name and its min and max bounds.
	 */
	public boolean hasSequences(String buCode) throws ServerArchipelException;

	public ArrayList getAllPlantCompanys( long plantID) throws ServerArchipelException;

	/* -- CostPriceList methods - begin -- */

	public PersistentObject getCostPriceList(long costPriceListID)  throws ServerArchipelException;

	public ArrayList getCostPriceListDetails( SelectionCriteria criteria) throws ServerArchipelException;

	public ArrayList getAllCostPriceLists( int currency) throws ServerArchipelException;

	public ArrayList getAllCostPriceListDetails( long costPriceListID,  SelectionCriteria criteria)
		throws ServerArchipelException;
		
	public ArrayList getAllInUseByCostPriceList(long costPriceListID) throws ServerArchipelException;

	public ArrayList getAllCostPriceListPerPlant( long plantID, SelectionCriteria criteria)
		throws ServerArchipelException;

	/**
	 * These two overloads differ only in the last parameter type. A long argument such as 5L
	 * selects this one, while an int argument such as 5 selects the int version below, because
	 * Java prefers the exact int match over widening to long.
	 */
	public boolean isThereAnotherCostPriceListPerPlantCount( long costPriceListID, long plantID, int currency, long type)
		throws ServerArchipelException;

	public boolean isThereAnotherCostPriceListPerPlantCount( long costPriceListID, long plantID, int currency, int category)
		throws ServerArchipelException;
		
	public boolean existsCostPriceListDetail(long costPriceListID) throws ServerArchipelException;

	/**
	 * A detail is identified by six values: cost price list ID, productID, sizeID, finMethodID,
	 * plantID and quantityType.
	 */
	public CostPriceListDetail getCostPriceListDetail( long cpListID, long productID, long sizeID,
												long finMethodID, long plantID, int quantityType)
		throws ServerArchipelException;

	public ArrayList getAllPlantDepartmentPerCustomer( long customerID)
		throws ServerArchipelException;
	
	public ArrayList getAllDepotsPerSystemUser() throws ServerArchipelException;
	
	public ArrayList getAllDepotsPerBU( long buID) throws ServerArchipelException;
	
	public ArrayList getAllDepotsForDay( long buID, long dayID, boolean noValue) throws ServerArchipelException;

	public ArrayList getAllBUDefinedAsInvoiceForPlant(long plantID) throws ServerArchipelException;

	public ArrayList getAllEmployeesForSearchField(CallbackObject callback, SelectionCriteria criteria, String plantsToInclude )
	throws ServerArchipelException;
	
	/**
	 * Takes the same three arguments as getAllEmployeesForSearchField above: a callback, criteria
	 * and a plant string.
	 */
	public DTORemoteDataContainerInfo getEmployeeSRCDataContainer(CallbackObject callback, SelectionCriteria criteria,
																						String plantsToInclude)
	throws ServerArchipelException;
	
	/**
	 * Takes no arguments and declares no exception, so whatever it acts on must be held by the
	 * implementation.
	 */
	public void destroyEmployeeSRCDataContainer();

	/**
	 * The date is passed as a long and the shift as an int, together with the employee and
	 * workspot IDs.
	 */
	public Plant getPlantForEmployeeAndWorkspot(long employeeID, long workspotID, int shift, long date)
		throws ServerArchipelException;

	public long checkEmployeeDialog(String employeeName,long dialogID, long employeeID, String dlgName)
		throws ServerArchipelException;

	public ArrayList getAllDistrictPlants(SelectionCriteria criteria)
		throws ServerArchipelException;

	public ArrayList getDistrictPlantsForBU(long buID)
		throws ServerArchipelException;
	
	/**
	 * A district plant is addressed by district plant ID plus plant ID for get and delete, while
	 * add and update take the whole DistrictPlant object, and add returns a long.
	 */
	public PersistentObject getDistrictPlant(long districtPlantID, long plantID)
		throws ServerArchipelException;

	public long addDistrictPlant(DistrictPlant poDistrictPlant)
		throws ServerArchipelException;

	public void updateDistrictPlant(DistrictPlant poDistrictPlant)
		throws ServerArchipelException;

	public void deleteDistrictPlant(long districtPlantID, long plantID)
		throws ServerArchipelException;
	
	public boolean checkExistRoute( long oldGoods, long newGoods) throws ServerArchipelException;

	public ArrayList getPlantDepartmentsWithBUCheck() throws ServerArchipelException;

	/**
	 * Returns typed PlantDepartment elements, unlike the raw lists of most methods here.
	 */
	public ArrayList<PlantDepartment> getAllPlantDepartmentsForCombo(long plantID) throws ServerArchipelException;
	
	public ArrayList getAllFromOtherPlants(long plantID) throws ServerArchipelException;	
	
	public ArrayList getAllPlantDepForCustomersDefOrProcBU(long businessUnitID)throws ServerArchipelException;
  	public ArrayList getPlantsForWebUserDialog() throws ServerArchipelException;
   	public BusinessUnit getBusinessUnitCodeAndDesc(long businessUnitID) throws ServerArchipelException;
   	public BusinessUnit getBusinessUnitPerCode(String code) throws ServerArchipelException;
	
   	public ArrayList getAllBUDefinedForActivity(long activityID)  throws ServerArchipelException;
   	/**
   	 * Internal calc info is keyed by business unit ID plus calc info ID for get and delete; add
   	 * returns a long and update returns nothing.
   	 */
   	public PersistentObject getBusinessUnitInternalCalcInfo(long businessUnitID , long calcInfoID)  
   																	throws ServerArchipelException;
   	public long addBusinessUnitInternalCalcInfo(PersistentObject buInternalCalcInfo) throws ServerArchipelException;
	public void updateBusinessUnitInternalCalcInfo(PersistentObject buInternalCalcInfo) throws ServerArchipelException;
	public void deleteBusinessUnitInternalCalcInfo(long businessUnitID, long buInternalCalcInfo) 
									throws ServerArchipelException;
	
	public ArrayList getAllBUsManagingStockForSysUser() throws ServerArchipelException ;
	
	public ArrayList getAllServiceTeamsForCustomersBU(long customerID,long businessUnitID)throws ServerArchipelException;

	public ArrayList getAllPlantDepartmentFinMethod(long plantDepID)throws ServerArchipelException;

	/**
	 * Takes a raw ArrayList for one plant department ID, while the delete below addresses a single
	 * entry by department ID and finMethodID.
	 */
	public void updatePlantDepartmentFinMethod(long plantDepID, ArrayList pdFinMethods)throws ServerArchipelException;
	
	public void deletePlantDepartmentFinMethod(long plantDepID, long finMethodID)throws ServerArchipelException;
	
	public ArrayList getAllScrutinyMinNominal(long plantID) throws ServerArchipelException;
	
	public ArrayList getBUsFromCustomerActivities(long customerID) throws ServerArchipelException;
	
	public ArrayList getBUsForResidentialRent(long customerID, long plantID) throws ServerArchipelException;
	
	/**
	 * The applyToSystemUser flag appears on both this method and the internal-BU variant below,
	 * with the same customer and plant IDs.
	 */
	public  ArrayList getProcessingBUsFromCustomerActivities(long customerID, long plantID,  boolean applyToSystemUser) throws ServerArchipelException;
	
	public  ArrayList getInternalBUsFromCustomerActivities(long customerID, long plantID,  boolean applyToSystemUser) throws ServerArchipelException;
	
	/**
	 * Combines a processing business unit ID and an internal business unit ID with a customer ID
	 * to return a single BusinessUnit.
	 */
	public BusinessUnit getInvoiceBusinessUnitByProcessingAndInternalBUs(long processingBUID, long internalBUID, long customerID) throws ServerArchipelException;

	public String getPlantCodeByID(long plantID) throws ServerArchipelException;
	
	public ArrayList getCollectionForBUOrderingCustomersTable(SelectionCriteria anSC)throws ServerArchipelException;
	
	/**
	 * BU ordering customers follow a remove-by-ID, store, create set; create returns a long while
	 * store returns nothing, and the pre-wash days definitions below use the same set.
	 */
	public void removeBUOrderingCustomers( long buOrderingCustomersID)throws ServerArchipelException;
	
	public void storeBUOrderingCustomers( BusinessUnitOrderingCustomer buOrderingCustomers) throws ServerArchipelException;
	
	public long createBUOrderingCustomers( BusinessUnitOrderingCustomer buOrderingCustomers) throws ServerArchipelException;
	
	public ArrayList getCollectionForBUPreWashDaysDefinitionTable(SelectionCriteria anSC)throws ServerArchipelException;
	
	public void removeBUPreWashsDayDefinition( long id)throws ServerArchipelException;
	
	public void storeBUPreWashDaysDefinition( BUPreWashDaysDefinition preWashDaysDefinition) throws ServerArchipelException;

	public long createBUPreWashDaysDefinition( BUPreWashDaysDefinition preWashDaysDefinition) throws ServerArchipelException;
	
	/**
	 * Takes a definition ID and an employee function ID and returns only a boolean, so the caller
	 * does not learn which record matched.
	 */
	public boolean existsEFADWithSameStartDate(long employeeFunctionAuthDefID, long employeeFunctionID) throws ServerArchipelException;
	
	/**
	 * Returns typed EmployeeFunctionAuthDefDet elements selected by a SelectionCriteria.
	 */
	public ArrayList<EmployeeFunctionAuthDefDet> getAllEmployeeFunctionsAuthDefDet(SelectionCriteria efADefDetSC) throws ServerArchipelException ;
	
	/**
	 * Takes an int business unit type and returns typed BusinessUnit elements.
	 */
	public ArrayList<BusinessUnit> getCollectionForComboSubcontractor(int buType) throws ServerArchipelException;
	
}
