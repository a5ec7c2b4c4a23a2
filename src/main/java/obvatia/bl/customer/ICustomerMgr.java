/*
 * Declares the server-side operations on customers and the records attached to them: departments,
 * distribution and delivery points, delivery schemes, activities, cost centres, non-business days,
 * patient days, budgets, web users and wearers. Almost every method is keyed by long IDs, takes
 * dates as long values, and reports failure through the checked ServerArchipelException. Reads
 * return a PersistentObject, a concrete domain type or a list. Many of those lists are raw
 * ArrayList, so callers cast each element themselves. Several writes and batch operations take a
 * CallbackObject as their first argument, passed in by the caller together with the data.
 */
package obvatia.bl.customer;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.CustomerCreditHistory;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.TurnoverForecastHeader;
import obvatia.bl.delivery.Route;
import obvatia.bl.garment.Budget2;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Wearer;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.Activity;
import obvatia.bl.pwb.DepartmentRoom;
import obvatia.bl.pwb.DepartmentRoomWeb;
import obvatia.bl.scan.ScanAndCount;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTONumber;
import obvatia.dto.delivery.DTOGenerateDeliveryNote;
import obvatia.dto.delivery.DTORoute;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Interface members are implicitly public and abstract, so the explicit public modifiers below
 * change nothing. Any implementing class must also provide the members of IGenericManager. The
 * interface declares no fields, so any state a call relies on lives in that implementing class.
 */
public interface ICustomerMgr extends IGenericManager {
	public Language getLanguageForCustomer(long pCustomerID) throws ServerArchipelException;
	/**
	 * Typed as ArrayList<Day>, unlike most list results in this interface, so callers read
	 * elements as Day without a cast.
	 */
	public ArrayList<Day> getAllDaysFullInfo() throws ServerArchipelException;
	/**
	 * The weekday arrives as a byte, so an int value needs an explicit narrowing cast at the call
	 * site; the result is a long, not a Day object.
	 */
	public long getID(byte dayOfWeek) throws ServerArchipelException;
	public String getCommunicationMethodCodeForPrintingOrderForms(long pCustomerID) throws ServerArchipelException;
	/**
	 * The no-argument form takes no customer, so its answer cannot vary with caller input; the
	 * overload below narrows the lookup to one customerID.
	 */
	public Country getTaxableCountry() throws ServerArchipelException;
	public Country getTaxableCountry(long customerID) throws ServerArchipelException;

	public ContactPerson getInvoiceContactPerson (long pCustomerID) throws ServerArchipelException;
	/**
	 * Returns a raw ArrayList, so elements come back as Object and must be cast by the caller; the
	 * int pWeekNo carries no range restriction in this signature.
	 */
	public ArrayList getDeliveryDaysPerCustomer(long pCustomerID, int pWeekNo) throws ServerArchipelException;
	public boolean isCustomerProcessedByBusinessUnit(long pCustomerID, long pBusinessUnitID) throws ServerArchipelException;
	/**
	 * pProcessed and pInvoiced are independent flags, so four combinations can be passed,
	 * including both false; the second ID here is a plant ID, where the method above takes a
	 * business unit ID.
	 */
	public boolean isCustomerProcessedOrInvoicedByBU(long pCustomerID, long pPlantID, boolean pProcessed, boolean pInvoiced) throws ServerArchipelException;
	/**
	 * Replaces the plant and business unit inputs with a single user group ID beside the customer.
	 */
	public boolean isCustomerProcessedOrInvoicedByBUPerUserGroup(long pCustomerID, long pUserGroupID) throws ServerArchipelException;

	/**
	 * Returns the base PersistentObject, so callers cast to the concrete type they need; this
	 * one-argument form has no loadDetails choice, which the overload below adds.
	 */
	public PersistentObject getCustomerInfo(long customerID) throws ServerArchipelException;
	public PersistentObject getCustomerInfo(long customerID, boolean loadDetails) throws ServerArchipelException;
	/**
	 * The short form takes only the Customer; the overload below carries the customer's dependent
	 * records in the same call.
	 */
	public long addCustomer(Customer pCustomer)throws ServerArchipelException;
	/**
	 * Bundles the customer with its dependent collections, the cover-page and EDI objects, a
	 * lockerManagementID and an objectsToDelete list, so creations and removals travel in one
	 * call. All the lists are raw ArrayList, so an element of the wrong type compiles and fails
	 * only when the receiving side casts it. The CallbackObject comes first, as in the other
	 * callback-taking operations here.
	 */
	public long addCustomer(CallbackObject pCallbackObject, Customer pCustomer,ArrayList addresses,ArrayList contactPersons,ArrayList departments,ArrayList deliverySchemes,
	        CustomerCoverPageInfo coverPageInfo, ArrayList schemesPerWeek,ArrayList invoiceAppendixes, CustomerEDIInfo ediInfo, long lockerManagementID, ArrayList objectsToDelete) throws ServerArchipelException;	
	public void updateCustomer(Customer pCustomer)throws ServerArchipelException;
	public void deleteCustomer(long pCustomerID)throws ServerArchipelException;
	public long getNoCustomersUsingGarmentDispenser() throws ServerArchipelException;
	/**
	 * Yields only a boolean, not the other customer, so callers that need the conflicting record
	 * must look it up separately.
	 */
	public boolean isAnotherCustomerWithSameLoginName(String loginName, String password, long customerID) throws ServerArchipelException;
	public ArrayList getAllWCustomers(SelectionCriteria pSelectionCriteria, boolean pActiveCustomers, boolean pLoadPlant) throws ServerArchipelException;
	public ArrayList getCustomerDetailsDataContainer(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	/**
	 * Shares its first four parameters with the overload below; this form cannot pass a
	 * searchMethod, so the caller has no say over the search method.
	 */
	public ArrayList getAllCustomersForSearchField(CallbackObject pCallbackObject, SelectionCriteria pSelectionCriteria,
			boolean pActiveCustomers, boolean pLoadPlant) throws ServerArchipelException;
	public ArrayList getAllCustomersForSearchField(CallbackObject pCallbackObject, SelectionCriteria pSelectionCriteria,
			boolean pActiveCustomers, boolean pLoadPlant, String searchMethod) throws ServerArchipelException;
	/**
	 * Adds a whole Customer argument to the search-field parameters, so the caller supplies an
	 * object and not only an ID.
	 */
	public ArrayList getCustomerSRCData(CallbackObject pCallbackObject, SelectionCriteria pSelectionCriteria,
			boolean pActiveCustomers, boolean pLoadPlant, Customer customer) throws ServerArchipelException;
	public ArrayList getAllPayByCustomersForSearchField(CallbackObject pCallbackObject, SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	/**
	 * The CRM number is a String qualified by a long crmType, and the answer comes wrapped in a
	 * DTONumber, not as a bare long.
	 */
	public DTONumber getCustomerForCrmNumber(long crmType, String crmNumber) throws ServerArchipelException;
	/**
	 * The Min and Max pairs each come in two overloads that differ only in the type of the last
	 * argument. A literal null there compiles and binds to the SelectionCriteria form, because the
	 * boolean withClusters cannot hold null.
	 */
	public PersistentObject getMinCustomer(boolean eventForField, boolean activeCustomers, long businessUnitID, boolean showWarning, SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	public PersistentObject getMinCustomer(boolean eventForField, boolean activeCustomers, long businessUnitID, boolean showWarning, boolean withClusters) throws ServerArchipelException;
	public PersistentObject getMaxCustomer(boolean eventForField, boolean activeCustomers, long businessUnitID, boolean showWarning, SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	public PersistentObject getMaxCustomer(boolean eventForField, boolean activeCustomers, long businessUnitID, boolean showWarning, boolean withClusters) throws ServerArchipelException;	
	/**
	 * Unlike getMinCustomer, these return Customer directly, so no cast is needed; the plain and
	 * Consolidated variants take the same plantID and businessUnitID pair.
	 */
	public Customer getMinInvCustomer(long plantID, long businessUnitID) throws ServerArchipelException;
	public Customer getMaxInvCustomer(long plantID, long businessUnitID) throws ServerArchipelException;
	public Customer getMinInvConsolidatedCustomer(long plantID, long businessUnitID) throws ServerArchipelException;
	public Customer getMaxInvConsolidatedCustomer(long plantID, long businessUnitID) throws ServerArchipelException;
	/**
	 * Adds activeCustomers to the two-ID form above; the Consolidated overloads below also add
	 * showWarning.
	 */
	public Customer getMinInvCustomer(long plantID, long businessUnitID, boolean activeCustomers) throws ServerArchipelException;
	public Customer getMaxInvCustomer(long plantID, long businessUnitID, boolean activeCustomers) throws ServerArchipelException;
	public Customer getMinInvConsolidatedCustomer(long plantID, long businessUnitID, boolean activeCustomers, boolean showWarning) throws ServerArchipelException;
	public Customer getMaxInvConsolidatedCustomer(long plantID, long businessUnitID, boolean activeCustomers, boolean showWarning) throws ServerArchipelException;
	public ArrayList getDetailsAllCustomers(SelectionCriteria pSelCrit) throws ServerArchipelException;
	public ArrayList getSchemeDeliveryDaysOnCustomer (long customerID) throws ServerArchipelException;
	public WEBUser getWEBUserByInternetLoginInfo(String loginName, String password) throws ServerArchipelException ;
	/**
	 * The date is a long, like the other date arguments here; the signature fixes no unit or
	 * encoding, so callers pass it in the same form the other date methods in this interface
	 * receive.
	 */
	public boolean isCustomerDeliveredOnDate(long customerID, long date) throws ServerArchipelException;
	/**
	 * Both lookups take the same customer and product IDs and return a business unit ID as a long;
	 * the PWB variant is a separate method, not a flag.
	 */
	public long getProcessBUForProduct(long customerID, long productID) throws ServerArchipelException;
	public long getProcessBUForPWBProduct(long customerID, long productID) throws ServerArchipelException;
	/**
	 * Answers a yes/no question about a proposed cutoffDate, separately from the getCutOffDate
	 * family below, which returns a long.
	 */
	public boolean canChangeCutOffDate(long customerID, long cutoffDate) throws ServerArchipelException;
	public long getCutOffDate(long customerID, long date) throws ServerArchipelException;
	/**
	 * invoiceProcessed is a boxed Boolean, so null is a legal argument next to true and false,
	 * giving three distinct inputs where a primitive would allow two.
	 */
	public long getCutOffDate(long customerID, long date, Boolean invoiceProcessed) throws ServerArchipelException;
	/**
	 * Each longer overload keeps the earlier parameters in order and appends new ones: an
	 * InvoiceFrequency with onlyAllowedFrequencies here, then includeCurrentCutOffDate in the
	 * next.
	 */
	public long getCutOffDate(long customerID, long date, Boolean invoiceProcessed, InvoiceFrequency invoiceFrequency, boolean onlyAllowedFrequencies) throws ServerArchipelException;
	public long getCutOffDate(long customerID, long date, Boolean invoiceProcessed, InvoiceFrequency invoiceFrequency, boolean onlyAllowedFrequencies, boolean includeCurrentCutOffDate) throws ServerArchipelException;
	/**
	 * A customer activity is addressed by three long IDs together: customer, plant and activities.
	 * The delete method below takes the same triple.
	 */
	public PersistentObject getCustomerActivities(long customerID, long plantID, long activitiesID)throws ServerArchipelException;
	public long addCustomerActivities(CustomerActivities pCustomerActivities) throws ServerArchipelException;
	public void updateCustomerActivities(CustomerActivities pCustomerActivities) throws ServerArchipelException;
	public boolean isAnyWeighingCategoryDefinedForCustomer(long customerID, long preWeighingCategoryID, long activityID) throws ServerArchipelException;
	/**
	 * Takes the same ID triple as getCustomerActivities, plus the flag Include_FirstActiv_Proc.
	 * All three IDs are long, so passing them out of order compiles without warning.
	 */
	public void deleteCustomerActivities(long customerID, long plantID, long activitiesID, boolean Include_FirstActiv_Proc) throws ServerArchipelException;
	/**
	 * Two spellings exist side by side. getAllCustomerActivitiess is overloaded by
	 * SelectionCriteria or customerID, and getAllCustomerActivities below adds a plant. They are
	 * distinct methods, not overloads of one another.
	 */
	public ArrayList getAllCustomerActivitiess(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	public ArrayList getAllCustomerActivitiess(long customerID) throws ServerArchipelException;
	public ArrayList getAllCustomerActivities(long customerID, long plantID) throws ServerArchipelException;
	/**
	 * customerIDs is a list of boxed Long, so a null element is representable, and unboxing such
	 * an element to long throws NullPointerException.
	 */
	public ArrayList<Activity> getAllCustomerActivitiesForWEB(ArrayList<Long> customerIDs) throws ServerArchipelException;
	public ArrayList getAllCustomerActivitiesExtraInfo(long customerID) throws ServerArchipelException;
	public CustomerActivities getFirstCustomerActivities(long customerID) throws ServerArchipelException;
	/**
	 * The parameter type is PersistentObject rather than CostCenter, so the compiler accepts any
	 * persistent object here; the next method returns a typed ArrayList<CostCenter>.
	 */
	public long addCostCenter(PersistentObject pCostCenter)throws ServerArchipelException;
	public ArrayList<CostCenter> getAllCostCentersPerCustomer(long pCustomerID) throws ServerArchipelException;
	/**
	 * This activeCostCenter overload returns a raw ArrayList, unlike the typed one-argument form
	 * above.
	 */
	public ArrayList getAllCostCentersPerCustomer(long pCustomerID, boolean activeCostCenter) throws ServerArchipelException;
	/**
	 * Mirror the first three parameters of getMinCustomer and getMaxCustomer, without showWarning
	 * or a trailing filter argument.
	 */
	public PersistentObject getMinDebtor (boolean eventForField, boolean activeCustomers, long businessUnitID) throws ServerArchipelException;
	public PersistentObject getMaxDebtor (boolean eventForField, boolean activeCustomers, long businessUnitID) throws ServerArchipelException;
	/**
	 * selectResidentials is a switch passed with the customer ID; the supplier variant below takes
	 * only the supplier ID.
	 */
	public ArrayList getAllContactPersonsPerCustomer(long customerId,boolean selectResidentials) throws ServerArchipelException;
	public ArrayList getAllContactPersonsPerSupplier(long pSupplierID) throws ServerArchipelException;
	/**
	 * Like addCostCenter, this accepts any PersistentObject, so an object of the wrong type is not
	 * caught at compile time.
	 */
	public long addDeliveryPoint(PersistentObject pDeliveryPoint) throws ServerArchipelException;
	public ArrayList getAllDeliveryPointsPerCustomer(long customerID,String searchMethod) throws ServerArchipelException;
	/**
	 * Same name and first two parameters as the raw overload above, but typed as
	 * ArrayList<DeliveryPoint> and with loadStops added.
	 */
	public ArrayList<DeliveryPoint> getAllDeliveryPointsPerCustomer(long customerID,String searchMethod, boolean loadStops) throws ServerArchipelException;
	public ArrayList<DeliveryPoint> getAllDeliveryPointsPerCustomerForMainCustomerDeliveryPoints(long customerID,SelectionCriteria criteria) throws ServerArchipelException;
	public DeliveryPoint loadDeliveryPointInfoInclMainCustomer(long deliveryPointID) throws ServerArchipelException;
	public DeliveryPoint getDeliveryPointForDistribPoint(long pDistribPointID) throws ServerArchipelException;
	/**
	 * Returns the count as an int; the overload below adds activePoints, a choice this
	 * one-argument form cannot make.
	 */
	public int getNoDistrPointsPerCustomer(long customerID) throws ServerArchipelException;
	public int getNoDistrPointsPerCustomer(long customerID, boolean activePoints) throws ServerArchipelException;
	/**
	 * Three overloads build on one another: customer only, then returnActivePoints, then a long
	 * resident filter.
	 */
	public ArrayList getAllDistributionPointsPerCustomer(long customerID) throws ServerArchipelException;
	public ArrayList getAllDistributionPointsPerCustomer(long customerID, boolean returnActivePoints) throws ServerArchipelException;
	public ArrayList getAllDistributionPointsPerCustomer(long customerID, boolean returnActivePoints, long resident) throws ServerArchipelException;
	/**
	 * Each overload in this group adds one trailing boolean: pShowActiveDistr, then
	 * pLoadDeliveryPoint, then pShowSensitiveCountProds.
	 */
	public ArrayList getAllDistributionPointsPerDepartment(long departmentID, boolean pShowActiveDistr) throws ServerArchipelException;	
	public ArrayList getAllDistributionPointsPerDepartment(long departmentID, boolean pShowActiveDistr, boolean pLoadDeliveryPoint) throws ServerArchipelException;	
	public ArrayList getAllDistributionPointsPerDepartment(long departmentID, boolean pShowActiveDistr, boolean pLoadDeliveryPoint, boolean pShowSensitiveCountProds) throws
				ServerArchipelException;	
	public ArrayList getAllLinkDistributionPointsPerDepartment(long departmentID, long pPlantID) throws ServerArchipelException;
	
	/**
	 * pAllDepartments is a raw ArrayList, so the element type the receiver expects is not
	 * enforced; the second overload adds forceLoad.
	 */
	public ArrayList getDistributionPointsForMultipleDepartments(ArrayList pAllDepartments, boolean fillCostCenter) throws ServerArchipelException ;
	public ArrayList getDistributionPointsForMultipleDepartments(ArrayList pAllDepartments, boolean fillCostCenter, boolean forceLoad) throws ServerArchipelException ;
	public long addDistributionPoint(PersistentObject pDistributionPoint) throws ServerArchipelException;
	/**
	 * For a department only the ID comes back, as a long, whereas the customer-level method below
	 * returns a full DistributionPoint object.
	 */
	public long getFirstDistributionPointOfDepartment(long pDepartmentID) throws ServerArchipelException;
	public DistributionPoint getFirstDistributionPointOfCustomer(long pCustomerID) throws ServerArchipelException;
	/**
	 * Three overloads add checkVisibility and then onlyActive; only the widest one is typed as
	 * ArrayList<DistributionPoint>.
	 */
	public ArrayList getAllActiveDistrPointsForCust(long customerID, long departmentID) throws ServerArchipelException;
	public ArrayList getAllActiveDistrPointsForCust(long customerID, long departmentID, boolean checkVisibility) throws ServerArchipelException;
	public ArrayList<DistributionPoint> getAllActiveDistrPointsForCust(long customerID, long departmentID, boolean checkVisibility, boolean onlyActive) throws ServerArchipelException;
	public ArrayList getAllDistributionPointPerCostCenter(long costCenterID, boolean fillCC) throws ServerArchipelException ;
	public ArrayList getDetailsAllDepartments(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	/**
	 * Returns a DTORemoteDataContainerInfo rather than the data itself. The matching destroy
	 * method takes no arguments, so what it releases can only be identified from state held by the
	 * implementing manager.
	 */
	public DTORemoteDataContainerInfo getDepartmentsDataContainer(SelectionCriteria selectionCriteria)throws ServerArchipelException;	
	/**
	 * The only method in this interface with no throws clause, so calls to it need no exception
	 * handling.
	 */
	public void destroyDepartmentsDataContainer(); 
	
	/**
	 * supplyNotJoinCostCenter is a plain switch; a later overload adds plantID, and a
	 * per-plant-department variant takes a plantDepartmentID.
	 */
	public ArrayList getAllDepartmentsPerCustomer(long customerID, boolean supplyNotJoinCostCenter)throws ServerArchipelException;
	public ArrayList getAllDepartmentLinksForCustomer(long customerID)throws ServerArchipelException;
	public long addDepartment(Department pDepartment)throws ServerArchipelException;
	public void updateDepartment(Department department)throws ServerArchipelException;
	/**
	 * updateDepartment has three overloads: department only, then changeSysuser, and a further one
	 * that adds updateDependingObjects.
	 */
	public void updateDepartment(Department department, boolean changeSysuser)throws ServerArchipelException;
	public void deleteDepartment(long departmentID)throws ServerArchipelException;
	/**
	 * The week number is passed as a separate byte beside the long date, so the two values can
	 * disagree if a caller derives them differently.
	 */
	public boolean isDepartmentDeliveredOnDate(long departmentID, long date, byte weekNoOfDate) throws ServerArchipelException;
	/**
	 * Occupancy is a short, so values above 32767 cannot be passed; a wider value overflows in the
	 * caller's cast.
	 */
	public void updateOccupancy(long pDepartmentID, short pDepartmentOccupancy) throws ServerArchipelException;
	
	/**
	 * Stores the whole collection from one raw ArrayList, while the readers below fetch by
	 * customer, department or plant for a single int year.
	 */
	public void storeAllNonBusinessDays(ArrayList allNonBusinessDaysColl) throws ServerArchipelException;
	public ArrayList getAllCustomerNonBusinessDays(long pCustomerID, int pYear) throws ServerArchipelException;
	/**
	 * Takes the department and the customer IDs together with the year.
	 */
	public ArrayList getAllDepartmentNonBusinessDays(long pDepartmentID, long pCustomerID, int pYear) throws ServerArchipelException;
	public ArrayList getAllPlantNonBusinessDays(long pPlantID, int pYear) throws ServerArchipelException;
	public CustomerCreditHistory getCustomerCreditHistory(long pCustomerID) throws ServerArchipelException;
	
	// Defect Res. Value Scheme
	public long getNextDeliveryDateForCustomer(long customerID, long defResidualValueSchemeID) throws ServerArchipelException ;
	/**
	 * Removal is keyed by customer and scheme IDs, while add and update below take the whole
	 * DefResidualValueScheme object.
	 */
	public void deleteDefResidualValueScheme(long customerID, long defResidualValueSchemeID) throws ServerArchipelException;
	public long addDefResidualValueScheme (DefResidualValueScheme pDefResidualValueScheme) throws ServerArchipelException;
	public void updateDefResidualValueScheme(DefResidualValueScheme pDefResidualValueScheme) throws ServerArchipelException;
	/**
	 * Takes all schemes of one customer in a raw list, unlike the single-object update above.
	 */
	public void updateAllDefResidualValueSchemes(long customerID, ArrayList schemesPerCustomer) throws ServerArchipelException;
	
	public PersistentObject getInfoCustomerForWorkOrder (Customer customer) throws ServerArchipelException;
	public Customer getCustomerRelatedInfo(long customerID) throws ServerArchipelException;
	public ArrayList getAllCustomerDeliverySchemes(long customerID) throws ServerArchipelException;
	/**
	 * Returns a Customer, where getAllCustomerDeliverySchemes above returns a raw ArrayList.
	 */
	public Customer getCustomerAndDeliverySchemes(long customerID) throws ServerArchipelException;
	public CustomerDeliverySchemePerWeek getCustomerDeliverySchemePerWeek(long customerID,long deliverySchemeID) throws ServerArchipelException;
	/**
	 * Takes two raw lists, schemeCollection and schemePerWeekCollection, plus customer, department
	 * and plant IDs; the delete below uses only the customer and department pair.
	 */
	public void storeCustomerDeliverySchemes(long customerID,long departmentID,ArrayList schemeCollection,ArrayList schemePerWeekCollection,long plantID)
			throws ServerArchipelException;	
		
	public void deleteCustomerDeliverySchemes(long customerID,long departmentID) throws ServerArchipelException;
	/**
	 * The day is an int dayNumber here, whereas getID takes a byte and
	 * existsStandardDeliveryForDeliverySchemeAndDay a long dayID, so callers convert between these
	 * forms.
	 */
	public ArrayList getCustomerDeliverySchemeForDay(long customerID, int dayNumber, boolean onlyActiveDeliveryPoints) throws ServerArchipelException ;
	/**
	 * Returns a single DeliveryScheme for the same customer and day inputs as the list method
	 * above.
	 */
	public DeliveryScheme getMaxFreqCustomerDeliverySchemeForDay(long customerID, int dayNumber) throws ServerArchipelException ;
	public boolean existsStandardDeliveryForDeliveryScheme(long customerID, long deliverySchemeID) throws ServerArchipelException;
	public boolean existsStandardDeliveryForDeliverySchemeAndDay(long customerID, long deliverySchemeID, long dayID) throws ServerArchipelException;
	public ArrayList getClustersForPlant(long plantID) throws ServerArchipelException;
	/**
	 * Raw list out, and raw list in for the store method below; an overload further down adds
	 * onlyActive.
	 */
	public ArrayList loadAllCustomerInvoiceAppendixes(long customerID) throws ServerArchipelException;
	public void storeAllCustomerInvoiceAppendixes(long customerID, ArrayList invoiceAppendixes) throws ServerArchipelException;
	public void deleteCustomerInvoiceAppendix(long customerID, long invoiceAppendixID) throws ServerArchipelException;
	public Currency getCustomerCurrency(long customerID) throws ServerArchipelException;
	/**
	 * Returns only a boolean; debtorID, activeCustomers and plantID together narrow the question.
	 */
	public boolean existsCustomersForDebtor(long debtorID,boolean activeCustomers, long plantID)throws ServerArchipelException;
	
	/**
	 * Takes a long positional list in which many neighbours share a type (String, boolean, long,
	 * double). Java checks only types, so swapping two adjacent Strings or booleans compiles and
	 * runs with the wrong meaning, and call sites must follow this exact order. The CallbackObject
	 * comes first, and the String customerNo comes last, apart from the long customerID near the
	 * front.
	 */
	public void updatePrices(CallbackObject pCallbackObject, long customerID, boolean newPrices, int barcodePos, boolean onlyExisting, String barcodePre, 
			String articleNumberField, boolean recreatePriceList, String articleNumberPre, String articleNumberPost, boolean recreateBarcodes, String barcodePost, 
			String priceListPre, boolean checkAndUpdate, String priceListField, String priceListPost, boolean makeComposedCodes, long barcodePre_listID,
			long articleNumberPre_listID, boolean barcodeRealDec, boolean articleNumberRealDec, boolean updateArticleArts, boolean updateDescriptions, 
			boolean onlyActive, boolean make10PerFourth, boolean make100PerFourth, boolean setAsIndexRentalItems, boolean updatePricesBasePriceDate,
			String articleArtPre, String barcodePre_foreachPrevArt_valArt, String barcodePre_foreachPrevArt_articleArt,
			String articleNumberPre_foreachPrevArt_valArt, String articleNumberPre_foreachPrevArt_articleArt, String priceListPre_foreachPrevArt_valArt, 
			String priceListPre_foreachPrevArt_articleArt, String barcodePost_foreachPrevArt, String articleNumberPost_foreachPrevArt,
			String priceListPost_foreachPrevArt, long barcodePre_foreachPrevArt_ID, long articleNumberPre_foreachPrevArt_ID,
			long priceListPre_foreachPrevArt_ID, long priceListPre_listID, String barcodeField_foreachPrevArt, String articleNumberField_foreachPrevArt,
			String priceListField_foreachPrevArt, String articleArtField, String articleArtPost, String valArtPre,
			boolean justTheSelectedItems, boolean createActivity, boolean performYearCheck, 
			double allPricesPerPiece, boolean allPricesAreW5perPiece, double priceIn5Colors, boolean priceInPer100or50, 
			long indexReferenceId, long industryBUId, boolean updateVATPercentEffectiveBasePrice, boolean intentionallyDoubledArticleNo, boolean extraPartLocIndex, boolean allowPriceListIndexRental, String customerNo)
			throws ServerArchipelException;
	/**
	 * Writes an int for a customer; getCustomerRelatedValue below reads an int back, and an
	 * overload of updateCustomerRelated that takes no value appears further down.
	 */
	public void updateCustomerRelated(long customerID, int value) throws ServerArchipelException;
	public int getCustomerRelatedValue(long customerID) throws ServerArchipelException;
	/**
	 * Typed as ArrayList<Department>, so a batch of departments is passed in one call.
	 */
	public void updateDepartments(ArrayList<Department> departments)throws ServerArchipelException;	
	public ArrayList getAllCustomerRouteInfos(SelectionCriteria pSelectionCriteria)throws ServerArchipelException ;
		
	/**
	 * One of two overloads: this one takes a RouteControl, and the one below takes explicit
	 * filters instead.
	 */
	public ArrayList getCustomersToPrintOrderForm(RouteControl pRouteControl) throws ServerArchipelException ;
	public boolean isCustomerCommMethodOrder(ArrayList customerLstArray) throws ServerArchipelException;

	public ArrayList getCollectionForCombo(SelectionCriteria selCriteria) throws ServerArchipelException;
	public void updateCostCenterDeleteOldAddress(CostCenter setCostCenter, long oldAddressID) throws ServerArchipelException;	
	public PersistentObject getCustomerMinimalInfo(long customerID) throws ServerArchipelException;
	
	/**
	 * The from/to bounds for customer numbers and machine groups are Strings, while the other
	 * filters are long IDs and an int calendarWeek.
	 */
	public ArrayList getCustomersToPrintOrderForm(long dayID, int calendarWeek, String customerNumberFrom, 
			String customerNumberTo, long costCenterID, long packingID, long processingBusinessUnitID, long companyID, 
			String machineGroupIDFrom, String MachineGroupIDTo, long allocMethodID, long autoAllocWeekNo) throws ServerArchipelException;

	/**
	 * The monthly and weekly readers share year, customer, department and forLinksCost; the weekly
	 * one also takes an int week range.
	 */
	public ArrayList getAllMonthlyPatientDaysPerYearCustomer(int year, long customerID, long departmentID, boolean forLinksCost) throws ServerArchipelException;
	public ArrayList getAllWeeklyPatientDaysPerYearCustomer(int year, long customerID, int fromWeekNo, int toWeekNo, long departmentID, boolean forLinksCost) throws ServerArchipelException;
	/**
	 * Two pairs of overloads, with or without customerID and year, and plain or Web; all take a
	 * raw ArrayList of patient days.
	 */
	public void updatePatientDays(ArrayList patientDays) throws ServerArchipelException;
	public void updatePatientDays(ArrayList patientDays, long customerID, int year) throws ServerArchipelException;
	public void updatePatientDaysWeb(ArrayList patientDays) throws ServerArchipelException;
	public void updatePatientDaysWeb(ArrayList patientDays, long customerID, int year) throws ServerArchipelException;
	/**
	 * The period can be bounded by years, by periods and by long dates in one call, and weekly
	 * switches the period type; the overload below adds a long[] costCenterIDs.
	 */
	public int getNoOfPatientDays(long customerID, long departmentID, int fromYear, int toYear, int fromPeriod, int toPeriod, long fromDate, long toDate, boolean weekly)
			throws ServerArchipelException;
	/**
	 * costCenterIDs is an array, so null and an empty array are both expressible and remain
	 * distinct inputs.
	 */
	public int getNoOfPatientDays(long customerID, long departmentID, int fromYear, int toYear, int fromPeriod, int toPeriod, long fromDate, long toDate, boolean weekly,
			long[] costCenterIDs) throws ServerArchipelException;
	/**
	 * Five filter triples follow the period arguments, each a boolean flag with String from and to
	 * bounds.
	 */
	public ArrayList getNoOfPatientDaysPerCostCentre(long customerID, long departmentID, int fromYear, int toYear, int fromPeriod, int toPeriod, long fromDate, long toDate,
			boolean weekly, boolean filter1, String from1, String to1, boolean filter2, String from2, String to2, boolean filter3,
			String from3, String to3, boolean filter4, String from4, String to4, boolean filter5, String from5, String to5)
			throws ServerArchipelException;
	/**
	 * Differs from the overload above by a single int year in place of fromYear and toYear, plus
	 * plantID and webUserID at the end; the two parameter lists differ in length, so the compiler
	 * picks between them by argument count.
	 */
	public ArrayList getNoOfPatientDaysPerCostCentre(long customerID, long departmentID, int year, int fromPeriod, int toPeriod, long fromDate, long toDate, boolean weekly,
			boolean filter1, String from1, String to1, boolean filter2, String from2, String to2, boolean filter3, String from3, String to3,
			boolean filter4, String from4, String to4, boolean filter5, String from5, String to5, long plantID, long webUserID)
			throws ServerArchipelException;
	/**
	 * Takes the cost centres as a long[] instead of the five String filter triples.
	 */
	public ArrayList getNoOfPatientDaysPerCostCentreNewWeb(long customerID, long departmentID, int fromYear, int toYear, int fromPeriod, int toPeriod, long[] costCenterIDs)
			throws ServerArchipelException;
	/**
	 * The wide addCustomer overload also accepts a CustomerCoverPageInfo and a CustomerEDIInfo;
	 * here both are read and deleted by customer ID alone.
	 */
	public PersistentObject getCustomerCoverPageInfo(long customerID) throws ServerArchipelException;
	public void deleteCustomerCoverPageInfo(long customerID) throws ServerArchipelException;
	public ArrayList getAllCustomerCoverPageInfos(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	public PersistentObject getCustomerEDIInfo(long customerID) throws ServerArchipelException;
	public void deleteCustomerEDIInfo(long customerID) throws ServerArchipelException;
	public ArrayList getAllCustomerEDIInfos(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	/**
	 * The result is an int, so more than two outcomes can be signalled; forgotPassword and
	 * changeEmailAddress below also return int.
	 */
	public int changePassword(long webUserID, String oldPassword, String newPassword, boolean checkOldPassword) throws ServerArchipelException;
	public int forgotPassword(String loginName, String email) throws ServerArchipelException;
	/**
	 * Takes the recipient as a WEBUser object, with subject and message as plain Strings.
	 */
	public void sendEmail(String subject, String message, WEBUser webUser) throws ServerArchipelException;
	public int changeEmailAddress(long webUserID, String oldEmail, String newEmail, long customerID) throws ServerArchipelException;
	public ArrayList getAllWEBUserCustomers(long webUserID) throws ServerArchipelException;
	/**
	 * Removes one link by web user and department, while deleteAllWEBUserDepartments takes only
	 * the web user.
	 */
	public void deleteWEBUserDepartment(long webUserID, long departmentID) throws ServerArchipelException;
	public void deleteAllWEBUserDepartments(long webUserID) throws ServerArchipelException;
	public boolean existsInvoiceCoverPageInfo(long customerID) throws ServerArchipelException;
	public boolean hasWEBUserDepartments(long webUserID, long customerID) throws ServerArchipelException;
	public boolean isWebUserCustDefaultInvoicedProcessedbyBU(long webUserID, long customerID) throws ServerArchipelException;
	public PersistentObject getCustomerLockerManagement(long customerID) throws ServerArchipelException;
	public long getBulkDeliveryDepartment(long customerID) throws ServerArchipelException;
	public ArrayList getAllActiveActivitiesPerCustomer(long customerID, long plantID) throws ServerArchipelException;
	/**
	 * Writes a raw list of months for one customer; the reader below filters by an int year, and
	 * areCustomerMonthsDefined returns a boolean for the same customer and year.
	 */
	public void updateMonthsPerYear(long customerID, ArrayList months) throws ServerArchipelException;
	public ArrayList getMonthsPerYear(long customerID, int year) throws ServerArchipelException;
	public boolean areCustomerMonthsDefined(long customerID, int year) throws ServerArchipelException;
	public ArrayList getAllWeeklyBudgetsPerYearCustomer(int year, long customerID, int fromWeekNo, int toWeekNo, long departmentID) throws ServerArchipelException;
	public ArrayList getAllMonthlyBudgetsPerYearCustomer(int year, long customerID, long departmentID) throws ServerArchipelException;
	/**
	 * Typed as ArrayList<CustomerBudgetDefinition> in and out, unlike the raw updateBudgets below.
	 */
	public ArrayList<CustomerBudgetDefinition> getAllCustomerInvoiceBudgetsPerYear(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	public void saveCustomerInvoiceBudgets(ArrayList<CustomerBudgetDefinition> budgets) throws ServerArchipelException;
	public void updateBudgets(ArrayList budgets) throws ServerArchipelException;
	/**
	 * Session calls pass a String sessionID and a long webUserID; allSessions and logOff are their
	 * only switches.
	 */
	public void cleanUpWEBSessions(boolean allSessions) throws ServerArchipelException;
	public void cleanUpWEBSession(String sessionID, boolean logOff) throws ServerArchipelException;
	public void webUserLoggedOff(long webUserID) throws ServerArchipelException;
	public void webUserCustomerSelected(long webUserID, long customerID) throws ServerArchipelException;
	public void insertOrUpdateWEBSession(String sessionID, long webUserID) throws ServerArchipelException;
	/**
	 * Customer numbers are long here, unlike the String number bounds used for order-form
	 * printing; the overload below takes a fromNumber and toNumber pair.
	 */
	public long getFirstFreeCustomerNumber() throws ServerArchipelException;
	public long getFirstFreeCustomerNumber(long fromNumber, long toNumber) throws ServerArchipelException;
	public long getMaxCustomerNumber() throws ServerArchipelException;
	/**
	 * Returns a raw ArrayList, not a boolean, so callers test the list contents rather than a
	 * flag.
	 */
	public ArrayList existsCustomersForMasterAccount(long masterAccountID) throws ServerArchipelException;
	/**
	 * Returns a boolean. The CallbackObject comes first, and the transferRoutes and inactivateOld
	 * flags follow the two BusinessUnit objects and a PlantDepartment.
	 */
	public boolean transferCustomer(CallbackObject pCallbackObject, Customer customer, BusinessUnit fromBusinessUnit, BusinessUnit toBusinessUnit,
			PlantDepartment plantDepartment, boolean transferRoutes, boolean inactivateOld) throws ServerArchipelException;
	/**
	 * Takes a Route where transferCustomer takes a Customer, has transferCustomers in place of
	 * transferRoutes, and has no PlantDepartment.
	 */
	public boolean transferRoute(CallbackObject pCallbackObject, Route route, BusinessUnit fromBusinessUnit, BusinessUnit toBusinessUnit,
			boolean transferCustomers, boolean inactivateOld) throws ServerArchipelException;
	/**
	 * inactivationDate is a long like the other dates here; inactivateDebtors is the only switch
	 * beside the SelectionCriteria.
	 */
	public void inactivateCustomers(CallbackObject pCallbackObject, long plantID, long inactivationDate, SelectionCriteria pSelectionCriteria, boolean inactivateDebtors)
			throws ServerArchipelException;
	public boolean hasCustSurveyTypeforCustomer(long customerID, long surveyTypeID) throws ServerArchipelException;
	public ArrayList getAllCustomerSurveyTypes(long customerID) throws ServerArchipelException;
	public PersistentObject getContactPerson(long customerID, long contactPersonID) throws ServerArchipelException;
	public void updateCustomerSurveyTypeDate(long customerID, long surveyTypeID, long surveyDate) throws ServerArchipelException;
	/**
	 * sortOrder is a free-form String, so the compiler does not reject a value the receiver may
	 * not recognise.
	 */
	public ArrayList getAllSurveyScores(long customerID, long surveyTypeID, long fromDate, long toDate, boolean allCustomers, String sortOrder) throws ServerArchipelException;
	public ArrayList getRandomSurveyContactPerson(long surveyTypeID) throws ServerArchipelException;
	public long getFirstDeliverToCustomerNumber(long customerID) throws ServerArchipelException;
	/**
	 * Headers are added and updated as TurnoverForecastHeader objects, while details are passed as
	 * PersistentObject; the second detail overload adds updateHeader.
	 */
	public long addTurnoverForecastHeader(TurnoverForecastHeader pTurnoverForecastHeader) throws ServerArchipelException;
	public void updateTurnoverForecastHeader(TurnoverForecastHeader pTurnoverForecastHeader) throws ServerArchipelException;
	public void deleteTurnoverForecastHeader(long turnoverForecastHeaderID) throws ServerArchipelException;
	public long addTurnoverForecastDetail(PersistentObject pTurnoverForecastDetail) throws ServerArchipelException;
	public long addTurnoverForecastDetail(PersistentObject pTurnoverForecastDetail, boolean updateHeader) throws ServerArchipelException;
	/**
	 * Adds plantID to the two-argument form declared earlier; the method below takes a
	 * plantDepartmentID in its place.
	 */
	public ArrayList getAllDepartmentsPerCustomer(long customerID, boolean supplyNotJoinCostCenter, long plantID) throws ServerArchipelException;
	public ArrayList getAllDepartmentsPerCustomerPerPlantDep(long customerID, boolean supplyNotJoinCostCenter, long plantDepartmentID) throws ServerArchipelException;
	public long getFirstDepartmentIdForCustomer(long customerID) throws ServerArchipelException;
	public long getFirstDistribPointIdForDepartment(long departmentID) throws ServerArchipelException;
	/**
	 * changeChainAndNationalAccount takes a Plant and a Customer beside the CustomerInterface,
	 * while AddChainAndNationalAccount takes the CustomerInterface alone.
	 */
	public void changeChainAndNationalAccount(CustomerInterface customerInterface, Plant plant, Customer customer) throws ServerArchipelException;
	public void AddChainAndNationalAccount(CustomerInterface customerInterface) throws ServerArchipelException;
	public long getMaxLegacyCustomerNumber() throws ServerArchipelException;
	public boolean isMasterAccountInheritPriceList(long masterAccountID) throws ServerArchipelException;
	/**
	 * The first call takes and returns a SelectionCriteria, and the second takes a
	 * SelectionCriteria and returns an InvoiceHeader, so the first result can be passed straight
	 * to the second.
	 */
	public SelectionCriteria recordLostCustomer_calcResValAndCreateInvoice(CallbackObject pCallbackObject, SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	public InvoiceHeader recordLostCust_FinalizeInvAndRagGarments(CallbackObject pCallbackObject, SelectionCriteria pSelectionCriteria) throws ServerArchipelException;

	/**
	 * Four print entries: ASCII with or without a RouteControl, and XML with a raw line list or
	 * with a RouteControl; only that last form returns a boolean.
	 */
	public void printASCIIOrderForm(ArrayList selectedRouteLines) throws ServerArchipelException;
	public void printASCIIOrderForm(RouteControl pRouteControl, ArrayList selectedRouteLines) throws ServerArchipelException;
	public void printXMLOrderForm(ArrayList pRouteLines, String filePath) throws ServerArchipelException ;
	public boolean printXMLOrderForm(RouteControl pRouteControl, String filePath, ArrayList routeLinesPrintFlagTrue) throws ServerArchipelException; 
	public ArrayList getAllInvoiceBUForCustomer(long customerID) throws ServerArchipelException;
	/**
	 * Four long IDs in a row, so only the caller's order keeps them apart.
	 */
	public ArrayList getDeliveryPointsForContainerStickerInAdvance(long customerID, long deliveryID,
			long battleID, long activityID) throws ServerArchipelException;
	/**
	 * getInvoiceBUForWeighingCategory takes (weighingCategory, activityID) while
	 * getInvoiceBUForActivity takes (activityID, weighingCategory); both are long, so swapped
	 * arguments compile without warning.
	 */
	public long getInvoiceBUForWeighingCategory(long weighingCategory, long activityID) throws ServerArchipelException;
	public long getInternalBUForWeighingCategory(long weighingCategory,long activityID, long plantID) throws ServerArchipelException;
	public long getInvoiceBUForActivity(long activityID, long weighingCategory) throws ServerArchipelException;
	public ArrayList getAllPayByCustomersForCombo(long pCurrentCustomerID, boolean pPayByFilter) throws ServerArchipelException;
	/**
	 * Adds two String filters, pPayByBU and pResidualValueCredit, to the combo form above.
	 */
	public ArrayList getAllPayByCustomersForComboPerBU(long pCurrentCustomerID, boolean pPayByFilter, String pPayByBU, String pResidualValueCredit) throws ServerArchipelException;
	/**
	 * Looks up by a String barcode; pCheckPlant is the only switch.
	 */
	public DistributionPoint getDistributionPointForProofOfVisitBarcode(String pProofOfVisitBarcode, boolean pCheckPlant) throws ServerArchipelException; 
	/**
	 * Returns a boolean for a String barcode within one customer, with a distributionPoint ID
	 * passed alongside.
	 */
	public boolean isBarcodeUniquePerCustomer (long customerID, String barcode, long distributionPoint) throws ServerArchipelException;
	public boolean isGarmentCust(long customerID) throws ServerArchipelException;
	public void updateCustomerEdiMethod(long customerID, int ediMethod) throws ServerArchipelException;
	public int getCustForEDIFAKTOIO(long customerID, int invMethodID) throws ServerArchipelException;
	public PersistentObject getCustomerOverviewInfo(long customerID) throws ServerArchipelException;
	/**
	 * Month and year are separate ints, while existsTransparencyOverview returns a String for a
	 * year rather than a boolean.
	 */
	public ArrayList getTransparencyOverview (long customerID, int forMonth, int forYear) throws ServerArchipelException;
	public String existsTransparencyOverview(long customerID, int yearNo) throws ServerArchipelException;
	/**
	 * Two flags, addDebtor and debtorActive, shape the list returned for a pay-by customer ID.
	 */
	public ArrayList getDeltoCustomersForDebtorMasterAccount(long payByCustomerID, boolean addDebtor, boolean debtorActive) throws ServerArchipelException;
	/**
	 * Takes the whole PriceIndexHistory object rather than an ID.
	 */
	public void deletePriceIndexHistory(PriceIndexHistory pPriceIndexHistory) throws ServerArchipelException;
	public int getNumberOfCustomersConnectedToPayBy(long payByID) throws ServerArchipelException;

	public PersistentObject getCustomerInfoForActive(long customerID) throws ServerArchipelException;
	public String getLastVisitInformation(long customerID) throws ServerArchipelException;

	public ArrayList getPostalCode(String pPostalCode, long plantID) throws ServerArchipelException;
	/**
	 * hasPhoneFaxValidation and hasPostalCode declare the broad Exception, so callers must catch
	 * Exception, not only ServerArchipelException.
	 */
	public boolean hasPhoneFaxValidation() throws Exception;
	public boolean hasPostalCode() throws Exception;
	/**
	 * Three lookups keyed by countryID: one returns a long ID, one a raw list of definitions, and
	 * one another long ID.
	 */
	public long getPhoneFaxDefID(long countryID) throws ServerArchipelException;
	public ArrayList getDefaultPhoneFaxDefinition(long countryID) throws ServerArchipelException;
	public long getDefIDPerCountry(long countryID) throws ServerArchipelException;
	/**
	 * Mixes five long IDs with a String location and a boolean exportToCPL, so a wrong argument
	 * order is caught only where the types differ.
	 */
	public boolean existsPlpcOrCplLocation(long customerID, long plantID, long productID, String destContainerLocation, boolean exportToCPL, long invBuID, long orignalCPLId) throws ServerArchipelException; 
	public void exportToProteus(CallbackObject pCallbackObject, long customerID, long plantID, boolean allDepartments, boolean selectPhaseInList, int phaseInID) throws ServerArchipelException;
	public boolean isCustomerSuppressPrintDelNote(long customerID) throws ServerArchipelException;
	/**
	 * Both return a long date; getLastCutOffDate adds checkForCalc.
	 */
	public long getLastCutOffDate (long customerID, boolean checkForCalc) throws ServerArchipelException;
	public long getMaxCutOffDate(long customerID) throws ServerArchipelException;
	/**
	 * The CallbackObject comes first; the remaining arguments mix long IDs, a String key and
	 * description, two discussion notes and the setStatusQuoted flag.
	 */
	public void cplRenewal(CallbackObject callbackObject, long productListHeaderID, long articleTypeID, long invBusID, long orignalCPLId, String CPLKey, String CPLDescription1, 
			long artProgressID, String discussionNote1, String discussionNote2, boolean setStatusQuoted)throws ServerArchipelException;
	
	/**
	 * Returns a Customer with an activeCustomers switch.
	 */
	public Customer loadCustForSearchField(long customerID, boolean activeCustomers) throws ServerArchipelException;;
	/**
	 * Two flags, fromPLPCUsergroup and fromNorPLPC, follow the customer and user group IDs.
	 */
	public boolean isCustomerAccesibleForUserGroup(long customerID, long userGroupID, boolean fromPLPCUsergroup, boolean fromNorPLPC) throws ServerArchipelException;
	public ArrayList getCollectionForMissingPrices(long plantID, int year, long customerID)throws ServerArchipelException;
	/**
	 * Typed as ArrayList<ContractPurchaseOrder>; further down there is a variant keyed by customer
	 * and contract and one for invoices.
	 */
	public ArrayList<ContractPurchaseOrder> getAllContractPurchaseOrdersForCombo(long customerID, SelectionCriteria pSelectionCriteria) throws ServerArchipelException ;
	public boolean existsPLPCForCustWithAutomaticSalesON(long customerID) throws ServerArchipelException;
	/**
	 * Two flags, forProofVisit and loadDetails, follow the customer and delivery point IDs.
	 */
	public ArrayList getDistributionPointForCustomerDelivPoint(long customerID,long customerDelPointID,boolean forProofVisit,boolean loadDetails) throws ServerArchipelException;
	public ArrayList getDistributionPointsForCustomerAndDepartment(long customerID,long departmentID)throws ServerArchipelException;

	/**
	 * Overload of the two-ID form above that adds plantID and checkVisibility; the Web variant
	 * below returns a typed list and takes a webUserID instead.
	 */
	public ArrayList getDistributionPointsForCustomerAndDepartment(long customerID,long departmentID, long plantID, boolean checkVisibility)throws ServerArchipelException;
	public ArrayList<DistributionPoint> getAllDistrPontsForCustomerAndDepartmentForWeb(long customerID ,long departmentID ,long plantID, long webUserID)throws ServerArchipelException;
	/**
	 * Six boolean flags and a String customerArtNo follow the Customer, all positional, so
	 * adjacent booleans can be swapped without a compile error.
	 */
	public void updateCustomer(Customer customer, boolean isSimpleUpdate, boolean publishData, boolean fromRegionAddressAndCommunicationPanel, boolean syncTransCodeFlag, String customerArtNo, boolean internalProcessingBUChangedFlag, boolean updateDeliveryLogistics) throws ServerArchipelException;
	/**
	 * Clusters are read and stored as raw lists keyed by clusterID, while deletion takes a single
	 * PersistentObject.
	 */
	public ArrayList loadAllCustomersPerClusters(long clusterID) throws ServerArchipelException;
	public void storeAllCustomersPerClusters(long clusterID, ArrayList invoiceClustersCollection) throws ServerArchipelException;
	public void deleteCustomersPerCluster(PersistentObject customerPerCluster) throws ServerArchipelException;
	public int getInvoiceFrequencyForPLPC(long rentalArticleID,long customerID) throws ServerArchipelException;
	public boolean existsWearerInventoryChanesForPhaseInProductsForProductConversion(long customerID) throws ServerArchipelException;
	/**
	 * Takes from and to activity IDs and from and to department IDs, all long, so each pair must
	 * be passed in the declared from-then-to order.
	 */
	public boolean isActivitiyPerCustomerCombinable(long fromActivityID, long toActivityID, long customerID, long fromDepartmentID,long toDepartmentID,long plantID)
			throws ServerArchipelException;
	public boolean isFirstActivitiyPerCustomer(long activityID) throws ServerArchipelException;
	/**
	 * The range bounds are long customer numbers, and the result is typed as ArrayList<Customer>.
	 */
	public ArrayList<Customer> getCollectionByCustomerNumberRange(long from, long to) throws ServerArchipelException;
	public int getClusterFinancialYearStart(long buID, long customerID) throws ServerArchipelException;
	/**
	 * The five-argument overload adds activityID and forWebApplication.
	 */
	public boolean isDefinedCustomerActivity(long plantID, long customerID, long departmentID) throws ServerArchipelException;
	public boolean isDefinedCustomerActivity(long plantID, long customerID, long departmentID,long activityID,boolean forWebApplication) throws ServerArchipelException;
	/**
	 * Takes a raw list of clusters and returns a single long.
	 */
	public long getMostRecentCutOffDateFromClusters(ArrayList pClustersCollection) throws ServerArchipelException;
	public int getNumberOfTaxableCountries() throws ServerArchipelException;
	public InvoiceFrequency getCustomerDefaultFrequency(long customerID) throws ServerArchipelException;
	public String getExtraname1ByCustomerId(long customerID) throws ServerArchipelException;
	public boolean zipCodeExists(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	
	/**
	 * int, String, long and boolean values interleave, with keepSalesPerson and deleteSalesPerson
	 * as ints beside their String numbers, so argument order must match exactly.
	 */
	public void updateSalesPerson(CallbackObject pCallbackObject, int keepSalesPerson, String keepSalesPersonNumber, int deleteSalesPerson, long departmentID, String source, long spID, String deleteSalesPersonNumber, boolean allOption, String type) throws ServerArchipelException;
	/**
	 * convertMode is an int and source a String; the CallbackObject comes first.
	 */
	public void convertProductsForCustomer(CallbackObject pCallbackObject, String source, int convertMode, long customerID, boolean onlyActive) throws ServerArchipelException;
	public Country getCountryForCustomerBU(long customerID) throws ServerArchipelException;
	public long getCountryIDForCustomerID(long customerID) throws ServerArchipelException;
	public Address getVisitAddressByCustomerId(long customerID) throws ServerArchipelException;
	public ArrayList getDeltoCustomersForDebtorOrPayBy(long customerID, boolean activeRecord) throws ServerArchipelException;
	
	public PersistentObject getCustomerInfoWithRestrict(long customerID) throws ServerArchipelException;

	public ArrayList getFixedInfoForCombosInCustomerScreen() throws ServerArchipelException;
	/**
	 * Overload of getCustomerDeliverySchemePerWeek declared earlier, adding prevWeekNo.
	 */
	public CustomerDeliverySchemePerWeek getCustomerDeliverySchemePerWeek(long customerID,long deliverySchemeID, boolean prevWeekNo) throws ServerArchipelException;
	public boolean existsInvBUForCustButNotDebtor(long customerID, long invBuID) throws ServerArchipelException;
	public Customer getCustomerWithCBI(long customerID, boolean loadCBI) throws ServerArchipelException;
	public boolean isRestrictOnMAProducts(long lockerManagementId) throws ServerArchipelException;
	
	public ArrayList getCustomerInfoForCFD(long customerId) throws ServerArchipelException;
	public ProductListPerCustomer loadPLPCminInfo(long plpcID) throws ServerArchipelException;
	public long getNextAvailableDistributionPointNumber(long customerID) throws ServerArchipelException;
	/**
	 * addressID narrows the check within a customer and plant for an int year.
	 */
	public boolean hasDeliveriesForNonBusinessDays(int year, long customerID, long plantID, long addressID) throws ServerArchipelException;
	public boolean isNonBusinessDayForPlant(long plantID,long pUpdatedNumberDate) throws ServerArchipelException;
	/**
	 * Takes a raw list of customers and one long date, and returns a single long.
	 */
	public long getCustomerWithNonBusinessDay(ArrayList customersList, long pUpdatedNumberDate) throws ServerArchipelException;
	
	/**
	 * Overload of getCustomerRelatedInfo that adds loadConsolidatedByCustomer.
	 */
	public Customer getCustomerRelatedInfo(long customerID, boolean loadConsolidatedByCustomer) throws ServerArchipelException;
	/**
	 * The address type is passed as a String code, not an ID.
	 */
	public Address getAddressForCustomer(long customerID, String addressTypeCode) throws ServerArchipelException;
	public ArrayList getAllCustomersProcessedAndInvoicedByBU(long processingBusinessUnitID, long plantID) throws ServerArchipelException;
	
	public boolean existsCBIForCustomer(long customerID) throws ServerArchipelException;
	/**
	 * Both counts come back as int.
	 */
	public int getCountCustomerCostSpecificationForPLPC(long plpcID, long costCenterID) throws ServerArchipelException;
	public int getCountCustomerCostSpecificationForActive(long customerCostSpecID, long activityID) throws ServerArchipelException;
	public boolean isPayByCustomerForOthers(long payByCustomerID) throws ServerArchipelException;
	/**
	 * Takes two PredefinedContactNotes objects as its only arguments and returns nothing.
	 */
	public void switchSequenceSpeedNotes(PredefinedContactNotes firstClone,PredefinedContactNotes secondClone) throws ServerArchipelException;
	/**
	 * The only method in this interface that returns a Customer without taking any argument.
	 */
	public Customer getCustomerForLCTTransaction() throws ServerArchipelException;
	public void updateDepartment(Department department, boolean pChangeSysuser, boolean updateDependingObjects)throws ServerArchipelException;
	public void updateDistributionPointInactivateSDL(DistributionPoint distributionPoint, boolean generateStopsBeforeSave) throws ServerArchipelException;
	public long getHighstCustNoForInternalBU(long plantID, long internBusID) throws ServerArchipelException;
	public ArrayList getAllActivitiesInvoicedByBU(long buID,long plantID) throws ServerArchipelException;
	/**
	 * The first two overloads share types in their first four positions, but the third argument is
	 * allocRentalBusinessUnitID in one and plantID in the other, so the compiler cannot catch a
	 * value meant for one passed to the other; the third overload adds omitCustMWI.
	 */
	public ArrayList getInfoCollectionConsiderAllocationMethod(long customerID, boolean activeCustomer, long allocRentalBusinessUnitID , boolean allocFlat)throws ServerArchipelException;
	public ArrayList getInfoCollectionConsiderAllocationMethod(long customerID, boolean activeCustomer, long plantID,boolean forPLPC , boolean orderByProductFileNumber)throws ServerArchipelException;
	public ArrayList getInfoCollectionConsiderAllocationMethod(long customerID,boolean activeCustomers, long plantID, boolean forPLPC , boolean orderByProductFileNumber,boolean omitCustMWI)throws ServerArchipelException;
	/**
	 * Returns a String rather than a boolean.
	 */
	public String existsDepartmentsForWebUsers(long customerID, long plpcID) throws ServerArchipelException;
	public PersistentObject getCustomerInfoForCostCenter(long costCenterID) throws ServerArchipelException;
	/**
	 * Three selected IDs follow the customer and a short country code String;
	 * existCOGItemsInCirculation below takes the same three IDs in the same order.
	 */
	public ProductListPerCustomer getPLPCWithSameShortCountCode(long customerID, String shortCountryCode, long selectedOrinialCPLID, long selectedPLHID, long selectedPLPCID) throws ServerArchipelException;
	public boolean existCOGItemsInCirculation(long customerID, long plpcID, long selectedOrinialCPLID, long selectedPLHID, long selectedPLPCID) throws ServerArchipelException;
	public void updateCustomerRelated(long customerID) throws ServerArchipelException;
	/**
	 * Stores a raw list of special charges and also returns a raw list.
	 */
	public ArrayList storeAllCustomerSpecialCharges(long customerID, ArrayList specialCharges) throws ServerArchipelException;
	
	public ArrayList getDepartmentsWithRooms(long customerID) throws ServerArchipelException;	
	/**
	 * floor is an int passed with the web user and department IDs.
	 */
	public ArrayList<DepartmentRoomWeb> getDepartmentRoomsForWeb(long webUserID,long cpl_departmentID,int floor) throws ServerArchipelException;	
	public boolean existsClientResident(long customerID)  throws ServerArchipelException;  

	public ArrayList<Department>  getDepartmentsWithActiveRooms(long customerID,boolean forWebApplication) throws ServerArchipelException;

	public boolean isInvoicedByDifferentBU(long customerID, long rentalArticleID) throws ServerArchipelException;

	/**
	 * These web lookups return typed lists and take a webUserID together with the customer ID.
	 */
	public ArrayList<Department> getAllDepartmentsForPwbWeb(long customerID,long webUserID) throws ServerArchipelException;
	public ArrayList<Department> getDepartmentsByCostCenter(long costCenterID,long customerID,long webUserID) throws ServerArchipelException;
	public ArrayList<Department> getDepartmentsByCostCenterForWeb(long costCenterID,long customerID,long webUserID) throws ServerArchipelException;
	public ArrayList<CostCenter> getAllCostCentersForCustomerForWeb(long customerID,long webUserID) throws ServerArchipelException;

	public ArrayList<DepartmentRoom> getDepartmentRoomsByDepartment(long pDepartmentID) throws ServerArchipelException;

	public ArrayList getPLPCFinishingMethods(long productListHeaderID, long customerID, long plantID) throws ServerArchipelException;
	/**
	 * Takes a ProductListPerCustomer object with the customer ID and answers with a boolean.
	 */
	public boolean isNANNumberUnique(ProductListPerCustomer plpc, long customerID) throws ServerArchipelException;
	/**
	 * Takes and returns a Customer, as loadCustomerResidentialSettings below also does.
	 */
	public Customer loadCustomerGarmentDispenserAndLockerManagement(Customer pCustomer) throws ServerArchipelException;
	public boolean canInactivateContactPerson(long contactPersonID) throws ServerArchipelException;
	public Customer getCustomerInfoMasterAcc(long customerID) throws ServerArchipelException;

	public ArrayList getAllCustomersForPayBySearchFieldTable(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	/**
	 * pObjectType is an int code passed beside a long ERP object ID.
	 */
	public PersistentObject getAbsObjectForErpObject(long pErpObjectID, int pObjectType) throws ServerArchipelException;
	public ArrayList getCustomersForInvoiceCluster(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	/**
	 * Declares Exception rather than ServerArchipelException, so callers must handle the broader
	 * type.
	 */
	public ArrayList getMarketSegmentCollectionForCombo(SelectionCriteria pSelectionCriteria) throws Exception;

	public ArrayList loadAllCustomerInvoiceAppendixes(long customerID, boolean onlyActive) throws ServerArchipelException;
	public ArrayList getCustomerDeliverySchemes(long customerID) throws ServerArchipelException;
	public Customer loadCustomerResidentialSettings(Customer pCustomer) throws ServerArchipelException;
	/**
	 * Overload that adds currentActivityID and isDivided.
	 */
	public ArrayList getAllCustomerActivitiesExtraInfo(long customerID, long currentActivityID, boolean isDivided) throws ServerArchipelException;

	public boolean isCurrentBUAnInternalProcessingBUForCustomer(long customerID, long BUID) throws ServerArchipelException;

	/**
	 * Keyed by a master account ID and answered with a boolean.
	 */
	public boolean sameCutOffDate(long masterAccountID) throws ServerArchipelException;
	/**
	 * The second overload restricts by an int calendarYear.
	 */
	public ArrayList loadDepartmentDeliveryDays(long departmentID) throws ServerArchipelException;
	public ArrayList loadDepartmentDeliveryDays(long departmentID, int calendarYear) throws ServerArchipelException;
	/**
	 * Takes a raw list of department delivery days together with a showPopup flag.
	 */
	public void storeNonBusinessDaysAndTempStops (ArrayList departmentDeliveryDayCollection, boolean showPopup) throws ServerArchipelException;
	public ArrayList getAllCustomerTransportArticles(long customerID) throws ServerArchipelException;
	/**
	 * Takes a raw list of transport articles from the caller, such as the result of
	 * getAllCustomerTransportArticles above.
	 */
	public boolean existsTransportArticleForConsumptionPoint(long distributionPointID, ArrayList allTransportArticles) throws ServerArchipelException;
	public TransportArticle getDefaultCustomerTransportArticle(long customerID) throws ServerArchipelException;
	public ArrayList getDeliveryDaysForOrderDeadLine(long customerID) throws ServerArchipelException;
	/**
	 * contactPersonNumber is an int, unlike the long IDs used elsewhere.
	 */
	public ContactPerson loadContactPersonByNumber(int contactPersonNumber, long customerID) throws ServerArchipelException;
	public Customer getDebtorForCustomer(long customerID) throws ServerArchipelException;
	public Customer getCustomerMinimalInfoForWO(long customerID) throws ServerArchipelException;

	/**
	 * numberRange is an int and statusCode a String, passed with two long IDs.
	 */
	public void updateStatusForCRMI(long crmID, String statusCode, long deliveryPointID, int numberRange ) throws ServerArchipelException;;

	/**
	 * Five long IDs in a row, so only the caller's order keeps them apart.
	 */
	public ArrayList getDistributionPointForDeliveryScan(long customerID , long rentalBusinessUnitID, long invoiceBusinessUnitID, long deliveryPointID, long objectID) throws ServerArchipelException;
	/**
	 * A single isMin flag selects the direction that the Min and Max pairs above split into
	 * separate methods. The filter booleans come in a group of three filter flags and a group of
	 * three isNotFiltered flags, all positional and easy to misorder.
	 */
	public Customer getMinMaxCustomer(boolean isMin, boolean activeCustomers, boolean showWarning, long businessUnitID, 
			boolean filterBusinessUnit, boolean filterRentalBusUnit, boolean filterProcessingBusUnit,long specialBusinessUnitID,
			boolean isNotFilteredActiveBusiness, boolean isNotFilteredRentalBusiness, boolean isNotFilteredProcessingBusiness, 
			SelectionCriteria selectionCriteria, boolean wantCbi)throws ServerArchipelException;
	/**
	 * Overload of getAllCustomerDeliverySchemes that adds addAll and plantID.
	 */
	public ArrayList getAllCustomerDeliverySchemes(long customerID,boolean addAll, long plantID) throws ServerArchipelException;
	public BusinessUnit getProcessingBUFOrWebLabelPrinter(long customerID, long productID)throws ServerArchipelException;
	public ArrayList getCustomersPerSicCode(long sicCodeID)throws ServerArchipelException;
	public long getCustomerDefaultBusinessUnitID(long customerID) throws ServerArchipelException;
	public boolean hasCustomerActivitiesProcessedAndInternal(long pPlantID,long customerID,long internalBUID) throws ServerArchipelException;
	public long getCustomerPlantID(long customerID) throws ServerArchipelException;
	public PersistentObject getCustomerWithoutDeliverySchemes(long customerID) throws ServerArchipelException;
	/**
	 * Takes a typed list of ScanAndCount and two selected IDs, and returns a
	 * DTOGenerateDeliveryNote.
	 */
	public DTOGenerateDeliveryNote getDistributionPointForCustomerDelPointDelivScan(ArrayList<ScanAndCount> pScanAndCounts,
			long selectedObjectID, long selectedRentalObjectID) throws ServerArchipelException;
	public ProductListPerCustomer loadPLPForWeb(long customerID, long relatedObjectID, long relatedObjectType, long plantID) throws ServerArchipelException;
	public ArrayList getCustomersWithSpecialScan(long plantID) throws ServerArchipelException;
	
	public ArrayList getCustomersWithSpecialScanInfo(long plantID) throws ServerArchipelException;
	
	public Customer getCustomerAndDeliverySchemesForDateField(long customerID) throws ServerArchipelException;
	public ArrayList<NoBudgetDepartment> getAllBudgetsOrNoBudgetsDepartment (SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	/**
	 * The budget number and year bounds are all long here, while other year arguments in this
	 * interface are int.
	 */
	public boolean existsCustomerBudgetDefForCust(long pBudgetNumber,long pFromYear, long pToYear) throws ServerArchipelException;
	public ArrayList getAllCustomerBudgetDefinition (SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	
	public boolean existCustomerBudgetUnit(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	
	public boolean existsCustomersForLockerMainCustomer(long customerID) throws ServerArchipelException;
	
	public ArrayList dynamicGetDepartmentCollection(SelectionCriteria pSelectionCriteria) throws ServerArchipelException;
	
	public ArrayList getAllDistributionPointsForDeliveryPoint(long deliveryPointID) throws ServerArchipelException;
	public ArrayList getAllDistributionPointsForCustomer(long customerID) throws ServerArchipelException;
	/**
	 * The sub-customer check takes the customer plus cpl_customerID.
	 */
	public boolean existsCustomersForLockerSubCustomer(long customerID,long  cpl_customerID) throws ServerArchipelException;
	/**
	 * These two return raw lists, not booleans; the overloads further down add a second customer
	 * ID.
	 */
	public ArrayList existsRoutesForLockerSubCustomer(long customerID) throws ServerArchipelException;
	public ArrayList existsRoutesForLockerMainCustomer(long customerID) throws ServerArchipelException;
    public boolean areLockersLinkedToSubCustomer(long customerID) throws ServerArchipelException;
	/**
	 * unlinkMode is an int choice passed with the customer ID.
	 */
	public void unlinkLockersForSubCustomer(long customerID, int unlinkMode) throws ServerArchipelException;
	/**
	 * Typed as ArrayList<DTOCodeDesc>.
	 */
	public ArrayList<DTOCodeDesc> existsConnectedDeliveryPointsForSubCustomer(long customerID) throws ServerArchipelException;
	
	/**
	 * The callback parameter is named pCallbackProcess here; throwException is passed explicitly
	 * by the caller.
	 */
	public void createStopForCustomer(CallbackObject pCallbackProcess, long selectedCustomerID,long selectedDepartmentID
			,long selectedRouteID, boolean isMainCustomer, boolean throwException) throws ServerArchipelException;
	
	public boolean existsCustomersForBUPerUserGroup(long plantID) throws ServerArchipelException;
	public void updateWEbUserDetails( WEBUser pWebUser) throws ServerArchipelException;
	/**
	 * customerNo is a String passed beside the long customerID.
	 */
	public ArrayList getMainCustDelPointForDelPoint(long customerID , String customerNo) throws ServerArchipelException;
	public ArrayList existsRoutesForLockerSubCustomer(long mainCustomerID, long subCustomerID) throws ServerArchipelException;
	public ArrayList existsRoutesForLockerMainCustomer(long mainCustomerID, long subCustomerID) throws ServerArchipelException;
	public ArrayList loadTimestampAndSysuser(long customerDeliveryPointID) throws ServerArchipelException;

	/**
	 * Both route finders return a DTORoute; the main-customer form takes three IDs, the
	 * sub-customer form two.
	 */
	public DTORoute findRouteAtMainCustomer(long mainCustomerID,long subCustomerID,long deliveryPointID) throws ServerArchipelException;
	public DTORoute findRouteAtSubCustomer(long mainCusomerID,long consumptionPointID) throws ServerArchipelException;
	public String getPathToOpenFile(long fileID) throws ServerArchipelException;
	/**
	 * Unlike updatePrices, this takes two typed ArrayList<GeneralPriceList> collections and a
	 * double newVatPercentEffectiveBasePrice; the positional list is shorter but still mixes many
	 * booleans and long IDs.
	 */
	public void updatePricePerChain(CallbackObject pCallbackObject, long chainID, boolean newPrices, String articleNumberPre,
			long barcodePre_listID, boolean onlyExisting, long articleNumberPre_listID,
			long barcodePre_ID, ArrayList<GeneralPriceList> pBarcodePre_foreachPrevArt_collection,
			ArrayList<GeneralPriceList> pArticleNumberPre_foreachPrevArt_collection, boolean barcodeRealDec, String barcodePost, boolean articleNumberRealDec,
			double newVatPercentEffectiveBasePrice, long barcodePre_foreachPrevArt_ID, String articleArtPre, long articleNumberPre_foreachPrevArt_ID,
			long priceListPre_foreachPrevArt_ID,
			boolean updatePricesBasePriceDate, boolean updatePricesVATPercentEffectiveBasePrice, boolean valuationCPL) throws ServerArchipelException;
	/**
	 * flg is the only switch beside plantID.
	 */
	public void updateAllCustomersForCurrentPlant(long plantID, boolean flg) throws ServerArchipelException;
	public ArrayList<DeliveryPoint> getAllDeliveryPointsPerWEBCustomer(long customerID, long webUserID) throws ServerArchipelException;
	public BusinessUnit getInvoiceBusinessUnitForWeighingCategory(long weighingCategoryID) throws ServerArchipelException;
	public boolean doesAllBUinUsedHaveNewActivity(long newActivityID, long selectedCustomerID, long plantID) throws ServerArchipelException;

	/**
	 * Four long IDs, customer, BU, plant and department, so their order matters at every call
	 * site.
	 */
	public void updateRentBusinessUnit(long customerID, long buID,long plantID,long departmentID)throws ServerArchipelException;

	public ArrayList getNonBusinessDatesForCustomer(long plantID, int year, long customerID) throws ServerArchipelException;

	public ArrayList<Customer> loadCustomersForMoveWearerEmployment(long customerID,long webUserID) throws ServerArchipelException;

	public int countMoveToCostCentersForCustomerWebUserCount(long customerID,long webUserID) throws ServerArchipelException;

	public ArrayList<DeliveryPoint> getDeliveryPointForWebCustomer(long customerID,long webUserID) throws ServerArchipelException;

	public ArrayList<ReasonCode> getReasonCodesForWebMoveToEmployment(long webUserID) throws ServerArchipelException;

	/**
	 * webUserCustomersRelated is a raw list; cpl_webuserID is the second argument.
	 */
	public void insertWebUserCustomersRelated(ArrayList webUserCustomersRelated, long cpl_webuserID)throws ServerArchipelException;
	public ArrayList<Customer> getAllCustomersRelated(long customerID ,long webUserID,boolean loadPlant)throws ServerArchipelException;
	public PersistentObject getCustomerInternetOptionsForCustomer(long customerID)throws ServerArchipelException;
	public WEBUser getWebUserCustomerLinked(long webUserCustomerID, long customerID)throws ServerArchipelException;
	public int countDepartmentsForWebMoveEmployment(long customerID,long costCenterID)throws ServerArchipelException;
	/**
	 * Takes only a password String and answers with a boolean.
	 */
	public boolean checkForDefaultPassword(String password)throws ServerArchipelException;
	/**
	 * Takes a login name and password and returns a Wearer, while getWEBUserByInternetLoginInfo
	 * returns a WEBUser for the same two inputs.
	 */
	public Wearer getWearerByLoginInfo(String loginName,String password)throws ServerArchipelException;
	public long getWebUserByWearer(long wearerID)throws ServerArchipelException;
	public WEBUser loadWebUserById(WEBUser webUserToReload) throws ServerArchipelException;
	public boolean isRelatedCommonCustomer(long customerID) throws ServerArchipelException;
	public void changeWearerPassword(long webUserID,String newPassword) throws ServerArchipelException;
	public Wearer getWearerByEmail(String email) throws ServerArchipelException;
	/**
	 * Returns an int, like forgotPassword, but takes only an email.
	 */
	public int wearerForgotPassword(String email) throws ServerArchipelException;
	public Wearer getWearerDetailsByID(long wearerID) throws ServerArchipelException;
	/**
	 * Four boolean flags follow the customer ID in a row.
	 */
	public void updateCustomerEdiValues(long customerID, boolean isSale,boolean exportEdiOrder, boolean useEdiPropInvoice , boolean useEdiFactInvoice ) throws ServerArchipelException;
	public int getSendInvoiceByFromCustomerID(long cutomerID) throws ServerArchipelException;
	public void deleteStopsForCustomer(long customerID, long routeID, ArrayList stops) throws ServerArchipelException;
	/**
	 * Twelve positional arguments end with a Locale, and several booleans sit next to each other.
	 */
	public ArrayList<PatientDay> getAllPatientDaysPerYearCustomerWeb(int year,long customerID, boolean updateMonthly, int fromWeekNo,int toWeekNo, long departmentID, boolean forLinksCost,
			boolean withoutPatientDays, int month, boolean iOIfNonBusinessNightPatientDaysEmpty, boolean patDaysFromHotEastAfrica,Locale newLocale) throws ServerArchipelException;
	/**
	 * Typed as ArrayList<Budget2>; monthlyType and filterWOscr are the switches.
	 */
	public ArrayList<Budget2> getAllBudgetsPerYearCustomers(int year, long customerID, int weekNoFrom, long departmentID, long costCenterID, boolean monthlyType, boolean filterWOscr) throws ServerArchipelException;
	public void updateBudget2(ArrayList allBudget2s) throws ServerArchipelException;
	
	public ArrayList<ContractPurchaseOrder> getAllContractPurchaseOrdersForCustomerAndContractForCombo(long customerID, long contractID)throws ServerArchipelException;
	/**
	 * Declares both Exception and ServerArchipelException, so callers must handle Exception.
	 */
	public boolean hasDirectInvoicesForNonBusinessDay(long customerID, long nonBusinessDay)throws Exception, ServerArchipelException;
	
	/**
	 * Read, create and delete are all keyed by customerBudgetID; create takes a raw list.
	 */
	public ArrayList<CustomerBudgetInvLineType> getInvoiceLinesTypesForCustomerBudget(long customerBudgetID)throws ServerArchipelException;
	public void createInvoiceLinesTypesForCustomerBudget(long customerBudgetID,ArrayList invoiceLinesTypeCollection)throws ServerArchipelException;
	public void deleteInvoiceLinesTypesForCustomerBudget(long customerBudgetID)throws ServerArchipelException;
	/**
	 * Both reprocess methods take only a file name String.
	 */
	public void reprocessImp_ContractPO(String fileName)throws ServerArchipelException;
	public void reprocessImp_ContractPOInvLineType(String fileName)throws ServerArchipelException;
	
	public ArrayList<ContractPurchaseOrder> getAllContractPurchaseOrdersForComboForInvoice(long customerID, SelectionCriteria selCrit)throws ServerArchipelException;
	public ArrayList<ContractPurchaseOrderLine> getAllContractPurchaseOrderLinesForCombo(long contractID, SelectionCriteria selCrit)throws ServerArchipelException;
	/**
	 * Both direct-import methods return an int.
	 */
	public int processDirectImp_ContractPO(long contractID,long customerID) throws ServerArchipelException;
	public int processDirectImp_ContractPOInvLnType(long contractPOLineID, long budgetCompID) throws ServerArchipelException;
	public Customer getCustomerOfDistributionPoint(long pDistributionPointId) throws ServerArchipelException;
	
	public boolean customerHasCostCenterSpecificSpecialCharge(long customerID)throws ServerArchipelException;
	public void removeCostCenterSpecialCharge(long specialChargeID,long customerID, long costCenterID)throws ServerArchipelException;
	public ArrayList loadAllCostCenterSpecialCharge(SelectionCriteria selectionCriteria, long departmentID)throws ServerArchipelException;
	public ArrayList getAllAvailableCostCenterSpecialCharges(long costCenterID)throws ServerArchipelException;
	/**
	 * Takes a costCenterSPID as well as the costCenterID, and returns a raw list.
	 */
	public ArrayList storeAllCostCenterSpecialCharges(long costCenterSPID,long costCenterID, ArrayList costCenterSpecialCharges)throws ServerArchipelException;
	public ArrayList<BusinessUnit> getCustomerActivitiesBUsForResidential(long customerID) throws ServerArchipelException;
	
	/**
	 * Two flags, allowPreWash and includeDaily, follow the customer ID.
	 */
	public boolean existsPLPCForAllowPreWashCustomer(long customerID,boolean allowPreWash,boolean includeDaily) throws ServerArchipelException;

	public ArrayList<DistributionPoint> getAllConsumptionPointsForStockCountSchedule(long departmentID, long costCenterID, String custNumberID)throws ServerArchipelException;

	public ArrayList<DepartmentStockForWeb> getAllActiveDistrPointsForCustWithAllocationStatus(long customerID, long costCenterID, long plantID) throws ServerArchipelException;
	/**
	 * Overload of getAllDistributionPointsForCustomer that adds a String filter.
	 */
	public ArrayList getAllDistributionPointsForCustomer(long customerID, String filter)throws ServerArchipelException;
	
	public Wearer getWearerByAdminNumber(long customerID, String wearerAdminNumber)throws ServerArchipelException;
	public Wearer getWearerWithEmptyOrDuplicateAdminNumber(long customerID)throws ServerArchipelException;
	public ArrayList getCostCenterSpecialCharges(long costCenterID)throws ServerArchipelException;
	/**
	 * Returns one CustomerActivities for a customer and weighing category pair.
	 */
	public CustomerActivities getCustomerActivityForWeighingCategory(long customerID, long weighingCategoryID)throws ServerArchipelException;
}
