/*
 * Declares the manager contract for stock counting: exchange of fixed data and count schedules
 * with HHT devices and an FTP target, internet orders built from counts, web orders by date, and
 * customer inventory counts. It extends IGenericManager, and every method declared here may throw
 * ServerArchipelException. Bulk export, import and processing calls take a CallbackObject
 * alongside their IDs. Many lookups return a raw ArrayList or a PersistentObject, so callers must
 * cast the results, while the web-facing calls declare typed lists.
 */
package obvatia.bl.delivery;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerInventoryCount;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DepartmentStockForWeb;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.product.WebOrder;
import obvatia.bl.product.WebOrderLine;
import obvatia.callback.CallbackObject;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Members written without a modifier, such as getAllWebOrdersMinInfoForCustomerAndDate, are still
 * public and abstract, as all interface methods are.
 */
public interface IStockCountingMgr extends IGenericManager{
	
	/**
	 * Returns nothing, so any outcome other than an exception goes through side effects or the
	 * supplied callback object.
	 */
	public void exportFixedInfoToHHT(CallbackObject callbackObject,long userID)
			throws ServerArchipelException;

	/**
	 * The FTP host and user name are passed on each call, not held by this interface.
	 */
	public void exportStockCountScheduleToHHT(CallbackObject callbackObject,long userID, String FTPHost, String FTPUsername) throws ServerArchipelException;

	/**
	 * Unlike the export methods, the import takes no user ID, only the callback object.
	 */
	public void importFromHHT(CallbackObject callbackObject) throws ServerArchipelException;

	/**
	 * Declared as PersistentObject, so the caller casts to the concrete schedule type it expects.
	 */
	public PersistentObject getStockCountScheduleInfo(long distributionPointID) throws ServerArchipelException;

	/**
	 * A raw ArrayList; its element type is not declared here.
	 */
	public ArrayList getScheduledDays(long customerID, long distributionPointID) throws ServerArchipelException;

	/**
	 * The check is keyed on distribution point, day and customer, and also receives a scheduleID.
	 */
	public boolean isDistribuionPointAlreadyScheduled(long distributionpointID,long day, long customerID, long scheduleID) throws ServerArchipelException;

	public ArrayList getAllSchedulesForCustomerForDay(long customerID,
			long day) throws ServerArchipelException;
	
	/**
	 * An overload of the previous method that adds an int type argument.
	 */
	public ArrayList getAllSchedulesForCustomerForDay(long customerID, long day, int type) throws ServerArchipelException;

	/**
	 * The narrowest of the four getAllInternetOrders overloads, with no language or hide filters.
	 */
	public ArrayList getAllInternetOrders(long distributionPointID,
			long customerID, long dayID, long orderNumber, long departmentID,
			long customerOID) throws ServerArchipelException;

	public PersistentObject getInternetOrder(long internetOrderID) throws ServerArchipelException;

	public PersistentObject getDetailInternetOrder(long internetOrderID) throws ServerArchipelException;

	public void updateInternetOrder(InternetOrder internetOrder) throws ServerArchipelException;

	/**
	 * Adds language, hide-confirmed, hide-empty and pakketbon filter flags to the shorter
	 * overload.
	 */
	public ArrayList getAllInternetOrders(long distributionPointID, long customerID, long dayID, long languageID, boolean hideConfirmed, boolean hideEmpty, long orderNumber, long departmentID, boolean applyPakketbonFilter, long customerOID) throws ServerArchipelException;

	/**
	 * The same filters as the overload above, plus a showAll flag.
	 */
	public ArrayList getAllInternetOrders(long distributionPointID, long customerID, long dayID, long languageID, boolean hideConfirmed, boolean hideEmpty, long orderNumber, long departmentID, boolean applyPakketbonFilter, long customerOID, boolean showAll)  throws ServerArchipelException;
	/**
	 * Takes the same arguments as the showAll overload of getAllInternetOrders, but under a
	 * report-specific name.
	 */
	public ArrayList getAllInternetOrdersForReport(long distributionPointID,long customerID, long dayID, long languageID, boolean hideConfirmed, boolean hideEmpty, long orderNumber, long departmentID, boolean applyPakketbonFilter, long customerOID, boolean showAll) throws ServerArchipelException;

	/**
	 * Returns a list; showListBeforeProcessing is a flag passed in by the caller, and the user
	 * name is given as a String.
	 */
	public ArrayList processInternetOrders(CallbackObject callbackObject,
			long departmentID, String customerPrefix, long customerID,
			boolean showListBeforeProcessing, String userName,
			long orderNumber) throws ServerArchipelException;

	/**
	 * A shorter form of the overload that also takes a list of distribution points to process.
	 */
	public ArrayList generateAndProcessInternetOrders(long departmentID, long distributionpointID,
			long customerID, long day, CallbackObject callbackObject, long langID, String customerPrefix, long orderNumber) throws ServerArchipelException;

	public ArrayList getExpectedStockCountOrders(long customerID)
			throws ServerArchipelException;

	/**
	 * Returns a list typed as WebOrder, keyed by customer and a date given as a long.
	 */
	ArrayList<WebOrder> getAllWebOrdersMinInfoForCustomerAndDate(
			long customerID, long date) throws ServerArchipelException;

	ArrayList<Department> getAllWebOrderDepartmentsMinInfoForWeb(
			long customerID, long date, long webOrderID) throws ServerArchipelException;

	/**
	 * The date is passed as a web order date ID alongside an internet order ID.
	 */
	ArrayList<Department> getAllDepartmentsForInternetOrderDate(long customerID,
			long webOrderDateID, long internetorderID) throws ServerArchipelException;

	/**
	 * Declared as PersistentObject, so the result needs a cast.
	 */
	public PersistentObject getStockCountOrderDetails(long webOrderID)
			throws ServerArchipelException;

	public ArrayList getReceivedAndNotExpectedStockCountOrders(
			long customerID, boolean showConfirmed) throws ServerArchipelException;

	/**
	 * Matches the HHT schedule export, but also takes a language ID.
	 */
	public void exportStockCountScheduleToEasyMobiDik(CallbackObject callbackObject, long userID, String FTPHost, String FTPUsername, long languageID) throws ServerArchipelException;

	public ArrayList<StockCountScheduleWeb> getAllSchedulesForCustomer(
			long elementID, long languageID, long customerID)
			throws ServerArchipelException;

	/**
	 * The option argument is a long whose accepted values are not fixed by this signature.
	 */
	public void deleteNotProcessedForCustomer(long elementID,
			long customerID, long option, long distributionPointID) throws ServerArchipelException;

	/**
	 * Unlike deleteNotProcessedForCustomer, this returns a String; the boolean parameter is named
	 * b.
	 */
	public String deleteNotConfirmedForCustomer(long elementID,
			long customerID, boolean hideConfirmed, boolean b, long distributionPointID) throws ServerArchipelException;

	/**
	 * Returns typed DepartmentStockForWeb entries and takes a statusLevel as a long.
	 */
	public ArrayList<DepartmentStockForWeb> generateInternetOrdersAndGetDepartments(
			long elementID, long customerID, long languageID, long userId, long distributionPointID, long statusLevel) throws ServerArchipelException;

	public ArrayList<DepartmentStockForWeb> getDepartmentsForWebStockCount(
			long elementID, long customerID, long languageID,
			long userID) throws ServerArchipelException;

	/**
	 * Here the departmentID is a String and statusLevel an int, unlike the long forms used by the
	 * neighbouring methods.
	 */
	public InternetOrder getInternetOrderForDistributionPoint(long elementID,
			long customerID, long languageID, long userID, String departmentID, int statusLevel) throws ServerArchipelException;

	/**
	 * Extends the shorter overload with a raw list of distribution points to process.
	 */
	public ArrayList generateAndProcessInternetOrders(long departmentID, long distributionpointID,
			long customerID, long day, CallbackObject callbackObject, long langID, String customerPrefix, long orderNumber, ArrayList distributionPointsToProcess) throws ServerArchipelException;

	/**
	 * The first flag is passed through; the raw ArrayList needs casting by the caller.
	 */
	public ArrayList getNotProcessedForCustomer(long customerID, long distributionPointID, boolean first)  throws ServerArchipelException;

	public void clearCountsForDepartment(long departmentID, long distributionPointID, long customerID, long userId) throws ServerArchipelException;

	public void revokeConfirmation(long elementID, long customerID,long distributionPointID, long userID) throws ServerArchipelException;

	/**
	 * Revoking by internet orders returns nothing, while the web order variant below returns a
	 * list and also takes a user ID.
	 */
	public void revokeConfirmationPerInternetOrders(
			ArrayList<InternetOrder> internetOrders) throws ServerArchipelException;

	public ArrayList<WebOrder> revokeConfirmationPerWebOrders(
			ArrayList<WebOrder> webOrders, long userID) throws ServerArchipelException;

	/**
	 * The only method here that returns a plain boolean for a customer ID alone.
	 */
	boolean existsStockCountScheduleForCustomer(long customerID)
			throws ServerArchipelException;

	/**
	 * Takes one InternetOrder, like updateInternetOrder, under a web-specific name.
	 */
	public void updateInternetOrdersForWeb(InternetOrder internetOrder)
			throws ServerArchipelException;

	/**
	 * The language ID is an int here, while the other methods take it as a long.
	 */
	public ArrayList getConfirmedOrders(long distributionPointID, int languageID) throws ServerArchipelException;

	/**
	 * An overload of getAllInternetOrdersForReport that adds userId and declares a typed
	 * InternetOrder list.
	 */
	public ArrayList<InternetOrder> getAllInternetOrdersForReport(
			long distributionPointID, long customerID, long dayID, long languageID, boolean hideConfirmed, boolean hideEmpty, long orderNumber, long departmentID, boolean applyPakketbonFilter, long customerOID, boolean showAll, long userId) throws ServerArchipelException;

	public ArrayList<StockCountSchedule> getAllStockCountSchedulePerCustomerForWeb(
			long customerID) throws ServerArchipelException;

	/**
	 * The only getAllInternetOrders overload that takes several distribution point IDs as a list
	 * and returns a typed list.
	 */
	ArrayList<InternetOrder> getAllInternetOrders(
			ArrayList<Long> distributionPointID, long customerID, long dayID,
			long languageID, boolean hideConfirmed, boolean hideEmpty, long orderNumber,
			long departmentID, boolean applyPakketbonFilter, long customerOID,
			boolean showAll, long userId) throws ServerArchipelException;

	/**
	 * The type argument is an int, as in getAllSchedulesForCustomerForDay.
	 */
	public ArrayList getAllWebOrders(long elementID, long customerID, int type, long languageID)
			throws ServerArchipelException;

	/**
	 * Takes and returns raw lists, so the element types of processedLines are not checked at
	 * compile time.
	 */
	public ArrayList processWebOrders(long weborderID, long customerID,
			ArrayList processedLines) throws ServerArchipelException;
	
	public ArrayList<WebOrder> getAllWebOrdersForOrderByDatePage(
			long customerID, long date, long userID) throws ServerArchipelException;

	/**
	 * The date_id_level argument is an int, passed with a customer, date and user ID.
	 */
	public ArrayList<DepartmentStockForWeb> getDepartmentsForWebOrderByDate(
			long customerID, long date, long userID, int date_id_level)
			throws ServerArchipelException;

	/**
	 * Returns a long per customer.
	 */
	public long getNextIDForWebOrder(long customerID) throws ServerArchipelException;

	/**
	 * Looks up by delivery date, department and customer and returns the ID as a long.
	 */
	public long getWebOrderIDForDeliveryDate(long deliveryDate,
			long departmentID, long customerID) throws ServerArchipelException;

	/**
	 * The date is passed twice, as a date_id long and as a String, along with flags for counted
	 * lines and grey filtering.
	 */
	public ArrayList<WebOrderLine> getAllWebOrdersLinesForDistributionPoint(
			long elementID, long customerID, long date_id, String date,
			long distributionPointID, long callerID, long departmentID,
			boolean includeCounted, boolean filterOnGrey) throws ServerArchipelException;

	public void updateWebOrdersByDate(ArrayList<WebOrderLine> webOrderLines)
			throws ServerArchipelException;

	/**
	 * Updates a single text field for one web order, keyed by web order, customer and date ID.
	 */
	public void updateInfoForWebOrder(long weborderID, long customerID,
			long dateID, String info) throws ServerArchipelException;

	/**
	 * Returns a WebOrder, so callers should use the returned object rather than the one they
	 * passed in.
	 */
	public WebOrder createWebOrder(WebOrder webOrder)
			throws ServerArchipelException;

	public long getNextCountDateForCustomer(long customerID, int level)
			throws ServerArchipelException;

	/**
	 * The date IDs come as a raw list, with a period and SelectionCriteria to narrow the result.
	 */
	public ArrayList getCustomerInventoryCountForDates(ArrayList dateIDs, long distributionPointID, long period,SelectionCriteria selCriteria) throws ServerArchipelException;
	
	public ArrayList<Long> getLast6BagTagsDatesForCustomer(long elementID,long userID) throws ServerArchipelException;

	/**
	 * Returns a long, whereas the matching update method returns nothing.
	 */
	public long createCustomerInventoryCount(CustomerInventoryCount customerInventoryCount) throws ServerArchipelException;

	public void updateCustomerInventoryCount(CustomerInventoryCount customerInventoryCount) throws ServerArchipelException;

	/**
	 * Takes a scheduled date and a long save argument along with a typed list of counts.
	 */
	public void saveCustomerInventoryCount(long scheduledDate,long save, ArrayList<CustomerInventoryCount> inventoryCountsVector)throws ServerArchipelException;

	/**
	 * Takes two ReasonCode arguments, a reason and a sub-reason, plus flags limiting processing to
	 * differences or counted lines.
	 */
	public void processCustomerInventoryCount(CallbackObject callbackObject,long customerGroupID, ArrayList selectedListProcess, boolean differencesOnly, boolean onlyCountedForFullCustomer, ReasonCode reasonCode, ReasonCode subReasonCode, String customerPrefix, String userName) throws ServerArchipelException;

	/**
	 * Returns customer identifiers as Strings for one distribution point, as does the web order
	 * variant below.
	 */
	ArrayList<String> getCountedInternetOrderCustomersForLogOff(long distributionPointID) throws ServerArchipelException;

	ArrayList<String> getCountedWebOrderCustomersForLogOff(long distributionPointID) throws ServerArchipelException;

	ArrayList<Day> getCountingDaysForDistribPoint(long distributionPointID) throws ServerArchipelException;

	boolean isDistribuionPointCounted(long elementID) throws ServerArchipelException;

	/**
	 * Returns a String rather than a boolean and takes a Locale and default Language.
	 */
	String validateStockCountSchedule(ArrayList<Day> days, ArrayList<StockCountScheduleDist> stockCountScheduleDists, StockCountSchedule stockCountSchedule, long customerID, Language defaultLanguage, Locale locale) throws ServerArchipelException;

	
}
