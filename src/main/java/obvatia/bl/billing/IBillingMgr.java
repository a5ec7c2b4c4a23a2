/*
 * Declares a billing manager contract as one interface of abstract methods, named for tax groups,
 * special charges, route controls, turnover groups, invoices, AR transactions, soil counts,
 * statements, stops and exports. It holds no state and no code: callers program against this type,
 * and an implementing class supplies every behaviour, including any order in which calls must be
 * made. Ids and most dates pass as long, filters as SelectionCriteria, and most results come back
 * as raw ArrayList or PersistentObject, which callers cast themselves. All but three methods
 * declare only ServerArchipelException, so callers catch or rethrow it.
 */
package obvatia.bl.billing;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Cluster;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.StandardDelivery;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.Plant;
import obvatia.bl.webservice.LinenAssist.DownloadRouteData;
import obvatia.bl.webservice.LinenAssist.ImportData;
import obvatia.bl.webservice.LinenAssist.SyncTransData;
import obvatia.callback.CallbackObject;
import obvatia.dto.billing.DTORouteInfoCGP;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ReversePaymentException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because it extends IGenericManager, an implementing class must also provide every method
 * inherited from that interface. All members here are implicitly public and abstract, so an
 * implementation cannot narrow their visibility. Many methods come in overload families that
 * differ only by trailing parameters such as a boolean flag or an emailAddress String. Java picks
 * the overload by argument count and static types alone, so adding or dropping one trailing
 * argument switches to a different method.
 */
public interface IBillingMgr extends IGenericManager {

   /**
    * deletes the tax group.
    *
    */

   public void deleteTaxGroup(long taxGroupId) throws ServerArchipelException;

    /**
    * Loads the default tax groups.
    *
    */

   public ArrayList loadDefaultTaxGroups() throws ServerArchipelException;

    /**
    * Updates the tax group
    *
    */

   public void updateTaxDefinitions(long taxGroupId, ArrayList listToUpdate) throws ServerArchipelException;

    /**
    * Gets the <code>CustomerSpecialCharge</code> collection for the <code>customerId</code>.
    *
    */

   public ArrayList getAllCustomerSpecialCharges(long customerId) throws ServerArchipelException;

   /**
    * This two-argument overload takes a primitive long and a boolean. A call with the long alone
    * selects the one-argument long overload above instead.
    */
   public ArrayList getAllCustomerSpecialCharges(long customerId, boolean showInactive) throws ServerArchipelException;

   /**
    * This is the only one-argument overload taking a reference type, so
    * getAllCustomerSpecialCharges(null) compiles and resolves here. A long argument can never
    * select it.
    */
   public ArrayList getAllCustomerSpecialCharges(

   SelectionCriteria condition) throws ServerArchipelException;

    /**
    * Gets a <code>CustomerSpecialCharge</code> for the <code>customerId</code>.
    *
    */

   public PersistentObject getCustomerSpecialCharge(long customerId, long id) throws ServerArchipelException;

    /**
    * Get a <code>SpecialCharge</code> or a <code>CustSpecCharge</code>
    *
    */

   public PersistentObject getCustomerSpecialChargeORSpecialCharge(long code, long customerId) throws ServerArchipelException;

    /**
    * Delete a <code>CustSpecCharge</code>.
    *
    */


   public void deleteCustomerSpecialCharge(long code, long customerId) throws ServerArchipelException;

    /**
    * Get all <code>CustomerBillingComment</code>s.
    *
    */

   public ArrayList getAllCustomerBillingComments(SelectionCriteria criteria) throws ServerArchipelException;

    /**
    * Delete a <code>CustomerBillingComment</code>.
    *
    */

   public void deleteCustomerBillingComment(long code, int commentType) throws ServerArchipelException;

    /**
    * Get the <code>InvoiceLineType</code> for a type.
    *
    */

   public InvoiceLineType getInvoiceLineTypeForType(int invValue)  throws ServerArchipelException;


   /**
    * find the child invoiceline types.
    *
    */

   public ArrayList getAllInvoiceLineTypeChild(SelectionCriteria condition) throws ServerArchipelException;

   /**
    * find the child invoiceline types.
    *
    */

  public ArrayList getAllInvoiceLineTypeChild(SelectionCriteria condition, long parseToId) throws ServerArchipelException;

    /**
    * updates the collection of special charges, depending on the <code>type</code>
    * see <code>CustomerSpecialCharge</code> and <code>PlantSpecialCharge</code> types.
    *
    */

  public void updateSpecialChargesCollection(int type, ArrayList updateList, ArrayList deleteList) throws ServerArchipelException;

    /**
    * Loads the collection of special charges, depending on the <code>type</code>
    * see <code>CustomerSpecialCharge</code> and <code>PlantSpecialCharge</code> types.
    *
    */

  public ArrayList loadSpecialCharges(int type, ArrayList updateList) throws ServerArchipelException;

    /**
    * Find the special charges for a certain product group and plant.
    *
    */

  public ArrayList  getAllPGFMSpecialCharges(long pgfmId, long plantId) throws ServerArchipelException;


    /**
    * Find the availabel route controls.
    *
    */

  public ArrayList  getAllAvailableRouteControls(SelectionCriteria condition)throws ServerArchipelException;

   /**
    * Adds a <code>RouteControl to the booking table</code>.
    *
    */

   public long addRouteControl(RouteControl routeControl) throws ServerArchipelException;

   /**
    * Get the routeControls for selection.
    *
    */

   public ArrayList getRouteControls(ArrayList ids) throws ServerArchipelException;
  /**
   * Adds a list of <code>RouteControls to the booking table</code>.
   *
   */

  public ArrayList addRouteControl(ArrayList<RouteControl> routeControls) throws ServerArchipelException;
	/**
	 * Updates a <code>RouteControl</code> from the booking table.
	 *
	 */

	public void updateRouteControl(RouteControl routeControl) throws ServerArchipelException;

	 /**
    * Updates a <code>RouteControl</code> from the booking table.
    * Without a timestamp check
    *
    */

   public void  updateRouteControlNoTimeStampCheck(RouteControl routeControl) throws ServerArchipelException;
	/**
	 * Deletes a <code>RouteControl</code> from the booking table.
	 *
	 */

	public void deleteRouteControl(long id)  throws ServerArchipelException;

    /**
    * Get route controls for driver departure.
    *
    */

   public ArrayList getRouteControlsForDriverDeparture(long employeeId, boolean todayOnly)  throws ServerArchipelException;

   /**
    * Takes twelve parameters. Six of them are raw ArrayLists (rcToImport, rcToDelete, rccc,
    * pocketPCToSyncRFP, pcr, signatures), and the compiler cannot tell them apart, so passing them
    * in the wrong positions still compiles. The start and end times arrive as Strings rather than
    * long, so their format is a contract between caller and implementation. The result is a raw
    * ArrayList whose element type is left to the implementing class.
    */
   public ArrayList uploadRouteControlsFromPocketPC(CallbackObject callback, Employee driver, ArrayList rcToImport,
     ArrayList rcToDelete, String userName, String startTime, ArrayList rccc, ArrayList pocketPCToSyncRFP,
     ArrayList pcr, ArrayList signatures, String endTime, String serverAddr) throws ServerArchipelException;

  /**
   * Get the route control for a route and a certain date.
   *
   */

	public PersistentObject getRouteControlForRouteAndDate(long routeId, long shippingDate) throws ServerArchipelException;

	/**
	 * Get the route controls for a route range and a certain date.
	 *
	 */

  public ArrayList<RouteControl> getRouteControlsForRouteRangeAndDate(long routeIdFrom, long routeToId, long shippingDate) throws ServerArchipelException;

   /**
    * Get the route control for a route and a certain date.
    *
    */

   public PersistentObject getRouteControlForRouteAndDate(long routeId, long shippingDate, boolean includeCancel) throws ServerArchipelException;

  /**
   * Get the route controls for routes and a certain date.
   *
   */

   public RouteControlsArray getRouteControlsForRouteAndDate(RouteControlsArray routeControlsArray) throws ServerArchipelException;

   /**
		* Get the route control for a route and a certain date.
		*
		*/

   public PersistentObject getRouteControlForRouteAndDateC(long routeId, long shippingDate) throws ServerArchipelException;

   /**
    * get the turnover groups for combo.
    *
    */

  public ArrayList getAllTurnoverGroupsCombo(SelectionCriteria criteria) throws ServerArchipelException;
   /**
    * get the turnover groups that are not linked to a vat code.
    *
    */

  public ArrayList getTurnoverGroupsNotLinkedToVATCodes() throws ServerArchipelException;
  /**
    * get the turnover groups that are not allocatable.
    *
    */

  public ArrayList getTurnoverGroupsNotAllocatable() throws ServerArchipelException;

   /**
    * get the turnover groups for plant.
    *
    */

   public ArrayList getAllPlantTurnoverGroups(SelectionCriteria condition) throws ServerArchipelException;
   /**
    * get the turnover group for plant.
    *
    */

  public PersistentObject getPlantTurnoverGroup(long plantId, long id) throws ServerArchipelException;

   /**
    * add a turnover group for plant.
    *
    */

  public long addPlantTurnoverGroup(PlantTurnoverGroup plantTurnoverGroup) throws ServerArchipelException;
  /**
    * update a turnover group for plant.
    *
    */

  public void updatePlantTurnoverGroup(PlantTurnoverGroup plantTurnoverGroup) throws ServerArchipelException;

  /**
    * delete a turnover group for plant.
    *
    */

  public void deletePlantTurnoverGroup(long plantId, long tovId, boolean isLinked) throws ServerArchipelException;

   /**
    * get the turnover groups for employee.
    *
    */

  public ArrayList getAllEmployeeTurnoverGroups(SelectionCriteria condition) throws ServerArchipelException;
   /**
    * get the turnover group for employee.
    *
    */

  public PersistentObject getEmployeeTurnoverGroup(long employeeId, long id) throws ServerArchipelException;
    /**
    * add a turnover group for employee.
    *
    */

  public long addEmployeeTurnoverGroup(EmployeeTurnoverGroup employeeTurnoverGroup) throws ServerArchipelException;

    /**
    * update a turnover group for employee.
    *
    */

  public void updateEmployeeTurnoverGroup(EmployeeTurnoverGroup employeeTurnoverGroup) throws ServerArchipelException;

   /**
    * delete a turnover group for employee.
    *
    */

  public void deleteEmployeeTurnoverGroup(long employeeId, long id) throws ServerArchipelException;

	 /**
	  * get the plants for invoiceline type.
	  *
	  */

   public ArrayList getAllPlantInvoiceLineTypes(SelectionCriteria condition) throws ServerArchipelException;

	/**
	 * Returns PersistentObject, so callers cast it to the concrete invoice-line-type record they
	 * expect. A wrong cast fails at run time with ClassCastException, not at compile time.
	 */
	public PersistentObject getPlantInvoiceLineType(long plantId, long invoiceLineTypeId) throws ServerArchipelException;

  /**
   * The add methods in this group return a long, while the update and delete methods return
   * nothing. Callers that need the stored id must keep it from this return value.
   */
  public long addPlantInvoiceLineType(PlantInvoiceLineType plantInvoiceLineType) throws ServerArchipelException;

   /**
    * Takes the whole typed object, whereas the matching get and delete methods identify the record
    * by a plant id and an invoice line type id pair.
    */
   public void updatePlantInvoiceLineType(PlantInvoiceLineType plantInvoiceLineType) throws ServerArchipelException;
	
   /**
    * The two ids are adjacent longs, so swapping plantId and invoiceLineTypeId still compiles;
    * argument order must match the declaration exactly.
    */
   public void deletePlantInvoiceLineType(long plantId, long invoiceLineTypeId) throws ServerArchipelException;
	
	/**
	 * Takes one plant id and a raw ArrayList of ids for that plant, instead of a single typed
	 * object like the other methods in this group.
	 */
	public void updatePlantInvoiceLineTypes(long plantId, ArrayList plantInvoiceLineTypeIds) throws ServerArchipelException;

   /**
     * get the plants for invoiceLine Frequency.
     *
     */

   public ArrayList getAllPlantInvoiceFrequencys(SelectionCriteria condition)  throws ServerArchipelException;

   /**
    * Returns PersistentObject like the other lookup methods here. Callers cast it, and a wrong
    * cast throws ClassCastException at run time.
    */
   public PersistentObject getPlantInvoiceFrequency(long plantId, long invoiceFrequencyId)  throws ServerArchipelException;

   /**
    * Returns a long, as the other add methods in this interface do.
    */
   public long addPlantInvoiceFrequency(PlantInvoiceFrequency plantInvoiceFrequency) throws ServerArchipelException;

   /**
    * Returns nothing, so a caller who needs the stored state afterwards has to load it again
    * through the get method above.
    */
   public void  updatePlantInvoiceFrequency(PlantInvoiceFrequency plantInvoiceFrequency) throws ServerArchipelException;

   /**
    * Unlike deletePlantInvoiceLineType, this delete also takes an int type. The valid values of
    * that type are left to the implementing class.
    */
   public void deletePlantInvoiceFrequency(long plantId, long invoiceFrequencyId, int type) throws ServerArchipelException;


  /**
   * Get/load invoice header collection.
   *
   */

   public ArrayList getAllInvoiceHeaders(SelectionCriteria condition, boolean secondTime) throws ServerArchipelException;

   /**
    * Looks up by one long id and returns PersistentObject, so callers cast to InvoiceHeader.
    * getInvoiceHeaderByNumber further down returns InvoiceHeader directly.
    */
   public PersistentObject getInvoiceHeader(long id) throws ServerArchipelException;

   /**
    * The one-argument overload. The boolean overload below adds an intricateLogic flag, and a call
    * with one argument always binds here.
    */
   public void updateInvoiceHeader(InvoiceHeader invoiceHeader) throws ServerArchipelException;

   /**
    * The intricateLogic flag separates this overload from the one-argument version. How the flag
    * changes the update is decided by the implementing class.
    */
   public void updateInvoiceHeader(InvoiceHeader invoiceHeader, boolean intricateLogic) throws ServerArchipelException;

   /**
    * Java resolves deleteInvoiceHeader by static argument type. A numeric literal or long binds
    * here, because an int widens to long.
    */
   public void deleteInvoiceHeader(long invoiceId) throws ServerArchipelException;

	 /**
	  * Only this overload accepts a reference, so deleteInvoiceHeader(null) compiles and resolves
	  * here.
	  */
	 public void deleteInvoiceHeader(InvoiceHeader invoiceHeader) throws ServerArchipelException;

   /**
    * Takes a RouteControl and returns one. The signature does not say whether it is the same
    * instance, so callers should go on with the returned reference rather than the argument.
    */
   public RouteControl fillRouteControlTotalAmountsFromInvoiceHeader(RouteControl routeControl) throws ServerArchipelException;


  /**
   * Get/load invoice header collection.
   *
   */

   public ArrayList getAllInvoiceHeaders(SelectionCriteria condition, String orderBy) throws ServerArchipelException;

  /**
   * Get/load invoice header collection.
   *
   */

   public ArrayList getAllInvoiceHeaders(SelectionCriteria condition, String orderBy, boolean secondTime) throws ServerArchipelException;

  /**
   * Get/load invoice header collection.
   *
   */

   public ArrayList getAllInvoiceHeaders(SelectionCriteria condition, String orderBy, int maxRows) throws ServerArchipelException;

  /**
   * Get/load invoice header collection.
   *
   */

   public ArrayList getAllInvoiceHeaders(SelectionCriteria condition, String orderBy, boolean secondTime, int maxRows) throws ServerArchipelException;

  /**
   * Get/load invoice header collection.
   *
   */

   public ArrayList getAllInvoiceHeaders(SelectionCriteria condition, String orderBy, Boolean secondTime , int maxRows) throws ServerArchipelException;

	/**
	 * Same two leading parameters as getAllInvoiceHeaders(condition, orderBy). Only the method
	 * name separates the client variant from the plain one.
	 */
	public ArrayList getAllClientInvoiceHeaders(SelectionCriteria condition, String orderBy) throws ServerArchipelException;

   /**
    * The boolean secondTime is a primitive here, whereas one getAllInvoiceHeaders overload takes
    * it as a boxed Boolean that can also be null.
    */
   public ArrayList getAllClientInvoiceHeaders(SelectionCriteria condition, String orderBy, boolean secondTime) throws ServerArchipelException;

   /**
    * The status is a long, not an enum, so the compiler accepts any number. Valid values are a
    * contract with the implementing class.
    */
   public void updateInvoiceHeaderStatus(long invHeaderId, long status) throws ServerArchipelException;


   /**
    * The shortest of three overloads. They add checkTarreStatus, then takeTarreStatusInAccount and
    * doNotConfirm, and the argument count selects among them.
    */
   public ArrayList updateInvoiceHeaderRouteControl(ArrayList invoiceHeaders, RouteControl routeControl)  throws ServerArchipelException;

   /**
    * The three-argument overload. Its single boolean sits in the same position as the first
    * boolean of the four-argument overload below.
    */
   public ArrayList updateInvoiceHeaderRouteControl(ArrayList invoiceHeaders, RouteControl routeControl, boolean checkTarreStatus) throws ServerArchipelException;

	 /**
	  * Two adjacent booleans, so passing doNotConfirm and takeTarreStatusInAccount in swapped
	  * order still compiles.
	  */
	 public ArrayList updateInvoiceHeaderRouteControl(ArrayList invoiceHeaders, RouteControl routeControl, boolean takeTarreStatusInAccount, boolean doNotConfirm) throws ServerArchipelException;
   /**
    * Returns nothing, so any change the implementation makes is visible only through the header
    * object passed in or through a later reload.
    */
   public void adjustInvoiceHeader(InvoiceHeader invoiceHeader) throws ServerArchipelException;

   /**
    * Returns an InvoiceHeader built from one InvoiceLine. The boolean selects intricateLogic, and
    * its effect is left to the implementing class.
    */
   public InvoiceHeader getVirtualInvoiceHeader(InvoiceLine invoiceLine, boolean intricateLogic) throws ServerArchipelException;

   /**
    * Takes a typed ArrayList<InvoiceLine>, so the compiler checks the element type here, unlike
    * the raw lists taken by most methods in this interface.
    */
   public InvoiceHeader getVirtualInvoiceHeaderAddedInvoiceLine(ArrayList<InvoiceLine>  invoceLine, boolean considMiscCHarges) throws ServerArchipelException;


   /**
    * timeToLive is an int. Its unit is not fixed by the signature and is a contract with the
    * implementing class.
    */
   public DTORemoteDataContainerInfo getClientInvoiceHeaderDataContainer(SelectionCriteria condition, String orderBy, int timeToLive) throws ServerArchipelException;

   /**
    * Adds a boolean secondTime between orderBy and timeToLive. Passing four arguments selects this
    * overload.
    */
   public DTORemoteDataContainerInfo getClientInvoiceHeaderDataContainer(SelectionCriteria condition, String orderBy, boolean secondTime, int timeToLive) throws ServerArchipelException;

   /**
    * The only method in this interface whose signature has no throws clause, so callers need no
    * try/catch around it. An implementation cannot add a checked exception here.
    */
   public void destroyClientInvoiceHeaderDataContainer(int contanerId);

   /**
    * Returns PersistentObject, and updateInvoiceLine below takes PersistentObject, so a loaded
    * line can be passed back without a cast.
    */
   public PersistentObject getInvoiceLine(long id) throws ServerArchipelException;

   /**
    * Accepts any PersistentObject, so the compiler does not check that the object is actually an
    * invoice line.
    */
   public void updateInvoiceLine(PersistentObject invoiceLine) throws ServerArchipelException;
	 /**
	  * Takes two adjacent booleans, calcInvoiceHeader and calcRouteControl. Swapping them
	  * compiles, so argument order matters.
	  */
	 public void deleteInvoiceLineWithUpdatingAmounts(InvoiceLine invoiceLine, boolean calcInvoiceHeader, boolean calcRouteControl) throws ServerArchipelException;

	/**
	 * Takes a single int value and no plant id. Which plant is checked is decided by the
	 * implementing class.
	 */
	public boolean isInvoiceLineTypeDefinedForPlant(int pValue) throws ServerArchipelException;

   /**
    * The isManual flag separates manual from other callers. The rule applied is left to the
    * implementing class.
    */
   public boolean shouldAddMinInvAmountLine(InvoiceLine invoiceLine, boolean isManual) throws ServerArchipelException;

   /**
    * Returns a raw ArrayList, so callers cast each element themselves.
    */
   public ArrayList getSpecialChargeCollection(InvoiceLine invoiceLine) throws ServerArchipelException;

   /**
    * Returns a double. Sums of binary floating-point values can carry rounding error: 0.1 + 0.2
    * gives 0.30000000000000004, so an exact == test against an expected total can fail even when
    * the amounts agree.
    */
   public double getSumOfInvoiceLineAmountsOrAdjustments(long invId)  throws ServerArchipelException;

   /**
    * Creating an InvoiceHedaer manually.
    *
    */

  public ArrayList addManualInvoiceHeader(InvoiceHeader invoiceHeader, boolean addMinInvAmountLine, boolean updateRouteControl) throws ServerArchipelException;
  /**
   * Adds a suppressAlerts flag to the three-argument overload. A call with four arguments binds
   * here.
   */
  public ArrayList addManualInvoiceHeader(InvoiceHeader invoiceHeader, boolean addMinInvAmountLine, boolean updateRouteControl, boolean suppressAlerts) throws ServerArchipelException;
	/**
	 * The five-argument overload adds a BusinessUnit after the three booleans. It is the only
	 * addManualInvoiceHeader variant that takes one.
	 */
	public ArrayList addManualInvoiceHeader(InvoiceHeader invoiceHeader, boolean addMinInvAmountLine, boolean updateRouteControl, boolean suppressAlerts, BusinessUnit businessUnit) throws ServerArchipelException;


   /**
    * Of the three addManualCreditInvoiceHeader overloads, only this one returns a long. It starts
    * from a raw list of selected lines rather than from a credit InvoiceHeader.
    */
   public long addManualCreditInvoiceHeader(ArrayList invoiceLineCollSelected, boolean fullCredit, ArrayList taxCollSelected) throws ServerArchipelException;

   /**
    * Returns nothing, so a caller who needs the credit header's state afterwards reads it from the
    * header it passed in or loads it again.
    */
   public void addManualCreditInvoiceHeader(InvoiceHeader creditInvoiceHeader, ArrayList invoiceLineCollSelected) throws ServerArchipelException;

   /**
    * Adds a fullCredit flag to the two-argument overload. The flag sits in the third position,
    * whereas in the first overload it is the second parameter.
    */
   public void addManualCreditInvoiceHeader(InvoiceHeader creditInvoiceHeader, ArrayList invoiceLineCollSelected, boolean fullCredit) throws ServerArchipelException;

   /**
    * Update manual idnvoice line
    *
    */

  public void updateManualInvoiceLine( InvoiceLine invoiceLine, boolean appDocHeader, boolean updateRouteControls, boolean suppressDefaultAmount, boolean suppressCostCenter) throws ServerArchipelException;

   /**
    * Add manual invoiceline product.
    *
    */

   public InvoiceLineProduct addManualInvoiceLineProduct(InvoiceLineProduct invoiceLineProduct, boolean appDocHeader, boolean updateRouteControls, boolean suppressDefaultAmount) throws ServerArchipelException;

   /**
    * Add manual invoiceline various.
    *
    */

   public InvoiceLineVarious addManualInvoiceLineVarious(InvoiceLineVarious invoiceLineVarious, boolean appDocHeader, boolean updateRouteControls, boolean suppressDefaultAmount) throws ServerArchipelException;

   /**
    * Returns a double sum for a SelectionCriteria filter. Floating-point rounding applies to exact
    * comparisons, as with getSumOfInvoiceLineAmountsOrAdjustments.
    */
   public double getSumOfInvoiceLineAmounts(SelectionCriteria condition) throws ServerArchipelException;

	/**
	 * Takes the whole InvoiceHeader rather than an id and returns nothing.
	 */
	public void cancelInvoiceHeader(InvoiceHeader invoiceHeader) throws ServerArchipelException;
	
	/**
	 * The int chooses the class type of invoice line, and three adjacent long ids follow. Swapping
	 * any of the longs still compiles.
	 */
	public ArrayList getInvoiceLineCodeAndDescription(int classTypeOfInvoiceLine, long sId, long pId, long ivLineTypeId) throws ServerArchipelException;	

  /**
   * Takes and returns an InvoiceLine. Callers should use the returned reference, because the
   * signature does not say whether it is the argument itself.
   */
  public InvoiceLine  fillVirtualInvoiceLineManual(InvoiceLine invoiceLine) throws ServerArchipelException;

	/**
	 * Returns a typed CostCenter. Which line counts as first is decided by the implementing class.
	 */
	public CostCenter getFirstCostCenterInvLineForInvHeader(InvoiceHeader invoiceHeader) throws ServerArchipelException;

  /**
   * Takes two adjacent longs, the header id and then the cost center id, so swapping them
   * compiles.
   */
  public void updateCostCenterInvLines (long invHeaderId, long costCenterId) throws ServerArchipelException;

   /**
    * The includeDetail flag controls how much is loaded for each transaction. The result is a raw
    * ArrayList.
    */
   public ArrayList getAllARTransactionsForApplyCash(SelectionCriteria data, boolean includeDetail) throws ServerArchipelException;

   /**
    * This one-argument overload and the four-argument overload further down both return the new
    * transaction's id as a long.
    */
   public long addARTransaction(ARTransaction arTransaction) throws ServerArchipelException;

   /**
    * Accepts any PersistentObject, so the compiler does not check that the argument is an AR
    * transaction.
    */
   public void updateARTransaction(PersistentObject arTransaction) throws ServerArchipelException;

   /**
    * Deletes by a single long id.
    */
   public void deleteARTransaction(long id) throws ServerArchipelException;

   /**
    * The two booleans, includeCancelledDebits and attachChildren, are adjacent and can be swapped
    * without a compile error. The date is passed as a long.
    */
   public ArrayList getFromDateDebitARTransactions(long cutomerId, long date, boolean includeCancelledDebits, boolean attachChildren) throws ServerArchipelException;
   /**
    * Has the same parameter shape as the debit variant above, so the method name alone separates
    * debits from credits.
    */
   public ArrayList getFromDateCreditARTransactions(long customerId, long date, boolean includeCancelledCredits, boolean attachChildren) throws ServerArchipelException;
   /**
    * Takes only a customer id and a date, without the two flags of the non-web variant.
    */
   public ArrayList getFromDateCreditARTransactionsForWeb(long customerId, long date) throws ServerArchipelException;
   /**
    * Two adjacent booleans, intricateLogic and economicalReversal. The credit variant below has
    * the same shape.
    */
   public ArrayList getOpenDebitARTransactions(long customerId, boolean intricateLogic, boolean economicalReversal) throws ServerArchipelException;
   /**
    * Same parameters as getOpenDebitARTransactions. The method name alone separates credits from
    * debits.
    */
   public ArrayList getOpenCreditARTransactions(long customerId, boolean intricateLogic, boolean economicalReversal) throws ServerArchipelException;
   /**
    * Mixes four long ids with one String transaction type code. customerId, creditId, plantId and
    * turnoverGroupId are all long, so misordering them compiles.
    */
   public ArrayList getDebitsForCredit(long customerId, long creditId, String arTransactionType, long plantId, long turnoverGroupId) throws ServerArchipelException;
   /**
    * Looks up by a single debit id, whereas getDebitsForCredit above takes five filter arguments.
    */
   public ArrayList getCreditsForDebit(long debitId) throws ServerArchipelException;

   /**
    * The invoice frequency id is an int here, while some other methods take it as a long. A long
    * value needs an explicit (int) cast, which keeps only the low 32 bits. Returns a boolean
    * outcome.
    */
   public boolean generateRCInvoices(CallbackObject callback, int invoiceFrequencyId, ArrayList routeControls, boolean addMinimumServiceFee, boolean closeRoute, boolean printInvoice, boolean emailInvoice, String emailAddress) throws ServerArchipelException;
   /**
    * Takes 28 positional parameters. soldToCustomerId, plantId, fromRouteId and toRouteId are four
    * adjacent longs, and several booleans sit side by side, so misordered arguments still compile.
    * printCategorized is a boxed Boolean, so it also admits null. Returns a raw ArrayList.
    */
   public ArrayList generateInvoices(CallbackObject callback, BusinessUnit businessUnit, Cluster cluster, InvoiceFrequency invoiceFrequency, long fromDate, long toDate, boolean addMinimumServiceFee,
                                     long soldToCustomerId, long plantId, long fromRouteId, long toRouteId, boolean costWriteOff, long costCenterId, long contractId, boolean printInvoice, boolean emailInvoice,
                                     int postingPeriod, boolean onlyThirdParty, long invoiceHeaderId, long groupID, boolean postInCAT, boolean organizeInvoices, boolean splitPerDistributionPoint,
                                     Boolean printCategorized, boolean printVerboseCategories, String emailAddress, boolean printSingleInvoices, boolean emailSingleInvoices) throws ServerArchipelException;
   /**
    * Uses int plantId where most methods use long, so callers holding a long must cast.
    * useBilledUnits is a boxed Boolean that admits null. Of the twenty parameters, ten are
    * booleans, so keep to the declared order.
    */
   public boolean generateRevenueForecastAndWeekStatics(CallbackObject callback, BusinessUnit businessUnit, Cluster cluster, InvoiceFrequency invoiceFrequency, long fromDate, long toDate, boolean costWriteOff, long customerId, long secondCustomerId, boolean printReports, boolean emailReports, int plantId, boolean whForecast, long routeId, long stopId, boolean useShipMemLg, Boolean useBilledUnits, String emailAddress, boolean reportPerRoute, boolean invoiceAnalysis) throws ServerArchipelException;
  /**
   * Extends the 28-parameter generateInvoices with oneStopOnly and three objects: a RouteControl,
   * a RouteStop and a Stop. Passing 32 arguments selects this overload.
   */
  public ArrayList generateInvoices(CallbackObject callback, BusinessUnit businessUnit, Cluster cluster, InvoiceFrequency invoiceFrequency, long fromDate, long toDate, boolean addMinimumServiceFee,
                                     long soldToCustomerId, long plantId, long fromRouteId, long toRouteId, boolean costWriteOff, long costCenterId, long contractId, boolean printInvoice, boolean emailInvoice,
                                     int postingPeriod, boolean onlyThirdParty, long invoiceHeaderId, long groupID, boolean postInCAT, boolean organizeInvoices, boolean splitPerDistributionPoint,
                                     Boolean printCategorized, boolean printVerboseCategories, String emailAddress, boolean printSingleInvoices, boolean emailSingleInvoices, boolean oneStopOnly, RouteControl onlyThisRoute, RouteStop startRouteStopRef, Stop onlyThisStop) throws ServerArchipelException;

    /**
     * Takes an int invoiceFrequencyId and a raw ArrayList of packing notes, and returns a raw
     * ArrayList.
     */
    public ArrayList generateDirectEUInvoices(CallbackObject callback, BusinessUnit businessUnit, ArrayList packingNotes, int invoiceFrequencyId, boolean printInvoice, String emailAddress) throws ServerArchipelException;
  /**
   * The overload without an email address. The four-argument overload below adds one.
   */
  public void exportSoilTickets(CallbackObject callback, ArrayList soilCounts, boolean exportCategory) throws ServerArchipelException;
    /**
     * Adds a String emailAddress to the three-argument overload.
     */
    public void exportSoilTickets(CallbackObject callback, ArrayList soilCounts, boolean exportCategory, String emailAddress) throws ServerArchipelException;

   /**
    * The year is an int here, whereas writeSendInvoicesLog and getInvoicesForPrintInvoiceJob take
    * year as a String.
    */
   public PersistentObject getARTransactionType(String code, int year) throws ServerArchipelException;
   /**
    * Takes no arguments and returns an int.
    */
   public int getDefaultTypeNumber() throws ServerArchipelException;
   /**
    * Money passes as a double paymentAmount, which is subject to binary floating-point rounding;
    * for example, 0.1 and 0.2 do not add to exactly 0.3.
    */
   public long addARTransaction(ARTransaction arTransaction, ArrayList openTransactions, double paymentAmount, boolean appendPdfToEmail) throws ServerArchipelException;
   /**
    * The same list, amount and flag as the four-argument addARTransaction, but identified by an
    * existing credit id. Returns nothing.
    */
   public void applyCash(ArrayList openTransactions, long creditId, double paymentAmount, boolean appendPdfToEmail) throws ServerArchipelException;
   /**
    * Two adjacent long ids, the credit and then the debit, which compile if swapped.
    */
   public ArrayList getAppliedDebits(long creditId, long debitId) throws ServerArchipelException;
   /**
    * One overload of two. This one takes an int usage, a String language id and a long plant id;
    * the other takes an int usage and a boolean.
    */
   public ARTransactionType getARTransactionTypeForUsage(int usage, String languageId, long plantId) throws ServerArchipelException;

  /**
   * Takes fifteen parameters, among them six adjacent longs from customerOwnerId through
   * cutOffDate, with an int invoiceFrequencyId second among them, and four Strings. Type checks
   * will not catch misplaced ids or dates.
   */
  public void generateStatement(CallbackObject callback, boolean onlyForActiveRoutes, long customerOwnerId, int invoiceFrequencyId, long fromRouteId, long toRouteId, long fromDate, long toDate, long cutOffDate, boolean emailStatement, String emailAddress, String recipientType, long openCreditsDate, String involvedModule, long debitOrCredit) throws ServerArchipelException;

  /**
   * Accepts any PersistentObject, so the compiler does not check that the argument is a soil
   * ticket.
   */
  public void updateSoilTicket(PersistentObject soilTicket) throws ServerArchipelException;

   /**
    * Takes a raw list of headers and a long invoice frequency.
    */
   public ArrayList getStatementsForOpenCharges(ArrayList invoiceHeaders, long invFreq) throws ServerArchipelException;

   /**
    * Takes and returns raw ArrayLists. This group of route-control queries shares that shape.
    */
   public ArrayList getInvoiceNumbersForRouteControls(ArrayList routeControls) throws ServerArchipelException;

   /**
    * The print flag is the only difference from the numbers query above.
    */
   public ArrayList getInvoicesToPrintForRouteControls(ArrayList routeControls, boolean print) throws ServerArchipelException;

	/**
	 * Takes a raw list of delivery notes and no flag.
	 */
	public ArrayList getInvoicesToPrintForDeliveryNotes(ArrayList deliveryNotes) throws ServerArchipelException;
	
   /**
    * Returns soil ticket numbers. getSoilTicketIDsForRouteControls below returns ids for the same
    * input.
    */
   public ArrayList getSoilTicketNumbersForRouteControls(ArrayList routeControls) throws ServerArchipelException;

   /**
    * Same input as getSoilTicketNumbersForRouteControls.
    */
   public ArrayList getSoilTicketIDsForRouteControls(ArrayList routeControls) throws ServerArchipelException;

   /**
    * Returns PersistentObject, so callers cast it to the type they print from.
    */
   public PersistentObject getInvoiceInfoForPrinting(long invHeaderId) throws ServerArchipelException;

   /**
    * The overload without an email address.
    */
   public void completeSoilTicket(CallbackObject callback, ArrayList filteredCounts) throws ServerArchipelException;
  /**
   * Adds a String emailAddress.
   */
  public void completeSoilTicket(CallbackObject callback, ArrayList filteredCounts, String emailAddress) throws ServerArchipelException;

   /**
    * Identifies one route control by a long id.
    */
   public ArrayList completeSettlement(CallbackObject callback, long routeConId) throws ServerArchipelException;
  /**
   * Adds an email address to the single-id overload.
   */
  public ArrayList completeSettlement(CallbackObject callback, long routeConId, String emailAddress) throws ServerArchipelException;
	/**
	 * Takes a typed ArrayList<RouteControl> instead of one id. A list argument can only bind to
	 * this overload.
	 */
	public ArrayList completeSettlement(CallbackObject callback, ArrayList<RouteControl> routesNumberToUpdate, String emailAddress) throws ServerArchipelException;

   /**
    * The one-argument form. The overload below adds a remittances flag.
    */
   public ArrayList getAllStatements(SelectionCriteria condition) throws ServerArchipelException;

   /**
    * Adds a remittances boolean.
    */
   public ArrayList getAllStatements(SelectionCriteria condition, boolean remittances) throws ServerArchipelException;

   /**
    * Takes only a SelectionCriteria.
    */
   public ArrayList getAllStatementsForWeb(SelectionCriteria condition) throws ServerArchipelException;

   /**
    * Takes nine parameters: five longs, one int and three Strings. The longs invoiceFrequencyId,
    * toRoutegroupId and fromRouteId are adjacent, so a swap compiles.
    */
   public ArrayList getStatementsForReprint(long invoiceFrequencyId, long toRoutegroupId, long fromRouteId, int statementTypeId, long invoiceDate, String userGroupId, String involvedModule, long statemrentHedarId, long contractId) throws ServerArchipelException;

   /**
    * The one-list form. The overload below adds a typed exclusion list.
    */
   public ArrayList getInvoicesToPrintForStatement(ArrayList invoices) throws ServerArchipelException;

   /**
    * excludedArList is typed ArrayList<Long>, so a list of primitive-boxed ids is required, not
    * ints.
    */
   public ArrayList getInvoicesToPrintForStatement(ArrayList invoices, ArrayList<Long> excludedArList) throws ServerArchipelException;

   /**
    * Takes an invoice header id and returns PersistentObject.
    */
   public PersistentObject getStatementHeader(long invoiceHeaderId) throws ServerArchipelException;

   /**
    * The one-id overload.
    */
   public void unapplyPayment(long arTransactionId) throws ServerArchipelException;

   /**
    * Adds a raw HashMap of applications to ignore. Its key and value types are not fixed by the
    * signature.
    */
   public void unapplyPayment(long arTransactionId, HashMap paymentArUnApplicationsToIgnore) throws ServerArchipelException;

   /**
    * Besides ServerArchipelException it declares ReversePaymentException, so callers must catch or
    * declare both checked exceptions. The posting date is a long.
    */
   public void reversePayment(long arTransactionId, long postingDate,  boolean unregisterPreviousAR, String arReferenceNumber)throws ReversePaymentException, ServerArchipelException;

   /**
    * Returns a boolean for a single id.
    */
   public boolean isPaymentReversed(long id) throws ServerArchipelException;

   /**
    * Returns a long cut-off date with no arguments.
    */
   public long getMaxCutOffDate() throws ServerArchipelException;

   /**
    * Takes a long id and a SoilTicket separately.
    */
   public void processCompleteSoilTicket(long id, SoilTicket soilTicket) throws ServerArchipelException;

   /**
    * The two-argument overload. The overload below adds userInterface.
    */
   public void processCompleteSoilCount(SoilCount soilCount, boolean flag) throws ServerArchipelException;
	 /**
	  * The flag and userInterface are adjacent booleans.
	  */
	 public void processCompleteSoilCount(SoilCount soilCount, boolean flag, boolean userInterface) throws ServerArchipelException;

   /**
    * Takes a SelectionCriteria and returns a raw ArrayList.
    */
   public ArrayList getAllInvoiceAppendixDefinitions(SelectionCriteria data) throws ServerArchipelException;

   /**
    * Same shape as getAllInvoiceAppendixDefinitions.
    */
   public ArrayList getAllLedgerAccountsPerTournoverGroups(SelectionCriteria data) throws ServerArchipelException;

   /**
    * Takes a single long cost center id.
    */
   public ArrayList getCostCenterReports(long costCenterId) throws ServerArchipelException;

   /**
    * Takes a single long report id.
    */
   public ArrayList getCostCenterReportLines(long customerReportId) throws ServerArchipelException;

   /**
    * Takes and returns a Customer. Use the returned reference, because the signature does not say
    * whether it is the argument.
    */
   public Customer loadCustomerInfoForInvoice(Customer customer) throws ServerArchipelException;
	 /**
	  * Adds forStatement and a long routeId to the one-argument overload.
	  */
	 public Customer loadCustomerInfoForInvoice(Customer customer, boolean forStatement, long routeId) throws ServerArchipelException;

   /**
    * Takes a callback and one raw ArrayList.
    */
   public void processInvoices(CallbackObject callback, ArrayList pegaseFinancialFile) throws ServerArchipelException;

   /**
    * Takes eleven parameters, seven of them adjacent long ids and dates, then a raw avoid-list and
    * two booleans.
    */
   public ArrayList getInvoiceAppendixesToPrint(long invoiceFrequencyId, long toRoutegroupId, long fromRouteId, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, ArrayList appendixList_Avoid, boolean isCAT, boolean isThirdParty) throws ServerArchipelException;

   /**
    * Takes a prepared list of headers and the same avoid-list.
    */
   public ArrayList getInvoiceAppendixesToPrint(ArrayList invoiceHeadersToPrint, ArrayList appendixList_Avoid) throws ServerArchipelException;

   /**
    * Takes a raw list of invoice numbers.
    */
   public void resetProcessedFlag(ArrayList invoiceNumbers) throws ServerArchipelException;

   /**
    * Takes a single transaction id.
    */
   public ArrayList getARTransactionLedgerAcc(long arTransactionId) throws ServerArchipelException;

   /**
    * Order is callback, list, int, int. The SelectionCriteria overload places the two ints before
    * the criteria.
    */
   public void exportTransactionsExact(CallbackObject callback, ArrayList transactionsToProcess, int startSequenceNumber, int startPageNumber) throws ServerArchipelException;

   /**
    * Same parameter order as exportTransactionsExact with a list.
    */
   public void exportTransactionsFibu(CallbackObject callback, ArrayList transactionsToProcess, int startSequenceNumber, int startPageNumber) throws ServerArchipelException;

   /**
    * Takes a raw list and returns a raw list.
    */
   public ArrayList resetExportedFlag(ArrayList invoiceHeaders) throws ServerArchipelException;
	/**
	 * Takes a SelectionCriteria instead of a list.
	 */
	public ArrayList resetExportedFlag(SelectionCriteria criteria) throws ServerArchipelException;

   /**
    * Takes a SelectionCriteria rather than the raw list of processInvoices.
    */
   public void processInvoicesAll(CallbackObject callback, SelectionCriteria data) throws ServerArchipelException;

  /**
   * The ints come before the SelectionCriteria here, the reverse of the list overload.
   */
  public void exportTransactionsExact(CallbackObject callback, int startSequenceNumber, int startPageNumber, SelectionCriteria condition) throws ServerArchipelException;

  /**
   * Same order as the matching exportTransactionsExact overload.
   */
  public void exportTransactionsFibu(CallbackObject callback, int startSequenceNumber, int startPageNumber, SelectionCriteria condition) throws ServerArchipelException;


  /**
   * Takes twenty parameters: callback, int year, six longs, then contractId and customerId, six
   * booleans around an int postingPeriod, then plantId and jobId. Adjacent booleans and longs can
   * be misordered without a compile error.
   */
  public ArrayList getInvoicesToPrint(CallbackObject callback, int year, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId,
                                      long contractId, long customerId, boolean printSingleInvoices, boolean emailSingleInvoices, boolean withCanceledInvoices, boolean checkIfInvoicesWereIncomplete, int postingPeriod, boolean onlyThirdParty, boolean categorized, boolean tooVerboseCategories,
                                      long plantId, long jobId) throws ServerArchipelException;


	/**
	 * Adds checkJobId, limiteInvoices, recalculateRouteControl and a BusinessUnit to the
	 * twenty-parameter overload.
	 */
	public ArrayList getInvoicesToPrint(CallbackObject callback, int year, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId,
                                      long contractId, long customerId, boolean printSingleInvoices, boolean emailSingleInvoices, boolean withCanceledInvoices, boolean checkIfInvoicesWereIncomplete, int postingPeriod, boolean onlyThirdParty, boolean categorized, boolean tooVerboseCategories,
																			long plantId, long jobId, boolean checkJobId, boolean limiteInvoices, boolean recalculateRouteControl, BusinessUnit businessUnit) throws ServerArchipelException;


  /**
   * Adds a String emailAddress, making 25 parameters.
   */
  public ArrayList getInvoicesToPrint(CallbackObject callback, int year, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId,
                                      long contractId, long customerId, boolean printSingleInvoices, boolean emailSingleInvoices, boolean withCanceledInvoices, boolean checkIfInvoicesWereIncomplete, int postingPeriod, boolean onlyThirdParty, boolean categorized, boolean tooVerboseCategories,
																				long plantId, long jobId, boolean checkJobId, boolean limiteInvoices, boolean recalculateRouteControl, BusinessUnit businessUnit, String emailAddress) throws ServerArchipelException;


  /**
   * Adds generateSoilCountOnly, making 26 parameters. The argument count alone chooses among the
   * four getInvoicesToPrint overloads.
   */
  public ArrayList getInvoicesToPrint(CallbackObject callback, int year, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId,
                                      long contractId, long customerId, boolean printSingleInvoices, boolean emailSingleInvoices, boolean withCanceledInvoices, boolean checkIfInvoicesWereIncomplete, int postingPeriod, boolean onlyThirdParty, boolean categorized, boolean tooVerboseCategories,
																				long plantId, long jobId, boolean checkJobId, boolean limiteInvoices, boolean recalculateRouteControl, BusinessUnit businessUnit, String emailAddress, boolean generateSoilCountOnly) throws ServerArchipelException;

   /**
    * Takes and returns PersistentObject.
    */
   public PersistentObject getCustomerInfoForPrint(PersistentObject invoiceHeader) throws ServerArchipelException;

	/**
	 * Same shape as getCustomerInfoForPrint.
	 */
	public PersistentObject getInvoiceInfoForExport(PersistentObject invoiceHeader) throws ServerArchipelException;

	/**
	 * Takes a long statement id.
	 */
	public PersistentObject getStatementInfoForExport(long statementId) throws ServerArchipelException;

  /**
   * Takes an int year, a long id and a flag.
   */
  public void deleteInvoice(int year, long invoiceId, boolean limiteInvoices) throws ServerArchipelException;

  /**
   * Returns an int.
   */
  public int checkARTransactionForInvoice(long arTransactionId) throws ServerArchipelException;

  /**
   * Returns a long count. Its filter parameters follow getInvoicesToPrint, but there is no
   * callback, no withCanceledInvoices and no checkIfInvoicesWereIncomplete, so an argument list
   * copied from there will not fit.
   */
  public long countInvoicesToDelete(int year, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, long customerId, boolean printSingleInvoices, boolean emailSingleInvoices, int postingPeriod, boolean onlyThirdParty, boolean categorized, boolean tooVerboseCategories, long plantId, long jobId) throws ServerArchipelException;

  /**
   * Differs from getInvoicesToPrint: withCanceledInvoices follows emailSingleInvoices, and
   * organizeInvoices, printCategorized and printVerboseCategories replace onlyThirdParty and
   * checkIfInvoicesWereIncomplete.
   */
  public void cleanupInvoices(CallbackObject callback, int year, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, long customerId, boolean printSingleInvoices, boolean emailSingleInvoices, boolean withCanceledInvoices, int postingPeriod, boolean organizeInvoices, boolean printCategorized, boolean printVerboseCategories, long plantId, long jobId) throws ServerArchipelException;

  /**
   * Takes a SelectionCriteria.
   */
  public ArrayList getAllARBalances(SelectionCriteria data) throws ServerArchipelException;

  /**
   * Takes only a callback.
   */
  public void closeFinancialPeriod(CallbackObject callback) throws ServerArchipelException;

  /**
   * Adds a long plantId to the callback.
   */
  public void reopenFinancialPeriod(CallbackObject callback, long plantId) throws ServerArchipelException;

   /**
    * Returns a typed PackingNote for a long id.
    */
   public PackingNote getPackingNoteForSpecialOrder(long id) throws ServerArchipelException;

   /**
    * Takes three booleans after the PackingNote and returns a PackingNote. Use the returned
    * reference.
    */
   public PackingNote createSpecialOrder(PackingNote packingNote, boolean isFixedAmount, boolean recreateOrder, boolean checkTimeStamp) throws ServerArchipelException;
    /**
    * Update a PackingNote.
    *
    */
   
   public void updateSpecialOrder(PackingNote packingNote) throws ServerArchipelException;
    
    /**
     * Returns an InvoiceLine. Its two booleans are isFixedAmount and checkTimeStamp.
     */
    public InvoiceLine createSpecialOrderLine(PackingNote packingNote, InvoiceLine invoiceline, boolean isFixedAmount, boolean checkTimeStamp) throws ServerArchipelException;

     /**
     * update a special order line.
     *
     */

   public void updateSpecialOrderLine(PackingNote packingNote, InvoiceLine invoiceLine, boolean isFixedAmount, boolean persist) throws ServerArchipelException;  
    

    /**
     * delete a special order line.
     *
     */
    public void deleteSpecialOrderLine(PackingNote packingNote, InvoiceLine invoiceLine, boolean recalculate) throws ServerArchipelException;

    /**
     * updates the packing note status.
     *
     */

    public PackingNote updateSpecialOrderStatus(PackingNote packingNote, String statusChar) throws ServerArchipelException;

   /**
    * Get the special order id.
    *
    */

   public long getSpecialOrderID(long contractId, long invoiceLineTypeId, String supplierCodeRef) throws ServerArchipelException;

   /**
    * Get the earliest possible invoicing date.
    *
    */

   public long getMinInvoiceDate() throws ServerArchipelException;

   /**
    * The four-argument print overload.
    */
   public void printInvoices(CallbackObject callback, ArrayList invoiceHeaders, boolean isCAT, boolean separateSheets) throws ServerArchipelException;

   /**
    * Adds an email address.
    */
   public void printInvoices(CallbackObject callback, ArrayList invoiceHeaders, boolean isCAT, boolean separateSheets, String emailAddress) throws ServerArchipelException;

	/**
	 * Takes a raw list of route controls.
	 */
	public void printPickUpSlips(CallbackObject callback, ArrayList routeControl) throws ServerArchipelException;

	/**
	 * Takes a raw list of soil counts.
	 */
	public void printBagTags(CallbackObject callback, ArrayList soilCounts) throws ServerArchipelException;

  /**
   * The overload without an email address.
   */
  public void printRouteSettlement(CallbackObject callback, ArrayList printRcoutes, boolean separateSheets) throws ServerArchipelException;
	/**
	 * Adds an email address.
	 */
	public void printRouteSettlement(CallbackObject callback, ArrayList printRcoutes, boolean separateSheets, String emailAddress) throws ServerArchipelException;

  /**
   * Takes a long currentPlantId after the list.
   */
  public void printSoilTicket(CallbackObject callback, ArrayList entites, long currentPlantId) throws ServerArchipelException;
	/**
	 * Adds an email address.
	 */
	public void printSoilTicket(CallbackObject callback, ArrayList entites, long currentPlantId, String emailAddress) throws ServerArchipelException;

   /**
    * The int anExcelReport is a plain number, so valid values are a contract with the implementing
    * class.
    */
   public void printStatements(CallbackObject callback, ArrayList optionsToPrint, int anExcelReport, boolean canceledStatements) throws ServerArchipelException;
   /**
    * Adds a long invoiceFrequencyId.
    */
   public void printStatements(CallbackObject callback, ArrayList optionsToPrint, int anExcelReport, boolean canceledStatements, long invoiceFrequencyId) throws ServerArchipelException;
  /**
   * Adds an email address after the invoice frequency id.
   */
  public void printStatements(CallbackObject callback, ArrayList optionsToPrint, int anExcelReport, boolean canceledStatements, long invoiceFrequencyId, String emailAddress) throws ServerArchipelException;

   /**
    * The overload without an email address.
    */
   public void createSoilTickets(CallbackObject callback, ArrayList soilCounts) throws ServerArchipelException;
  /**
   * Adds an email address.
   */
  public void createSoilTickets(CallbackObject callback, ArrayList soilCounts, String emailAddress) throws ServerArchipelException;

	/**
	 * Takes two adjacent longs, customerId and plantId.
	 */
	public ArrayList getAllTurnoverGroupsWithSpLedgerAcc(long customerId, long plantId) throws ServerArchipelException;

	/**
	 * Takes a raw list.
	 */
	public void storeAllSpecificLedgerAccounts(ArrayList specLedgerAccnts) throws ServerArchipelException;

   /**
    * Takes three adjacent longs and returns a typed TurnoverGroup.
    */
   public TurnoverGroup getTurnoverGroupWithSpLedgerAcc(long invoiceLineType, long customerId, long productId) throws ServerArchipelException;

   /**
    * Returns an int.
    */
   public int cancelGeneratedInvoices(CallbackObject callback, ArrayList invoiceHeaders) throws ServerArchipelException;

  /**
   * Adds an email address and still returns an int.
   */
  public int cancelGeneratedInvoices(CallbackObject callback, ArrayList invoiceHeaders, String emailAddress) throws ServerArchipelException;

   /**
    * Takes two adjacent longs, routeId and customerId.
    */
   public RouteStop getFirstRouteStopForRouteAndCustomer(long routeId, long customerId) throws ServerArchipelException;

   /**
    * Takes thirteen parameters. jobId comes last, after organizeInvoices.
    */
   public ArrayList getConsolidatedInvoicesToPrint(CallbackObject callback, boolean printAttachments, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, long customerId, long plantId, boolean organizeInvoices, long jobId) throws ServerArchipelException;

  /**
   * Adds four booleans after jobId, so seventeen positional parameters in all.
   */
  public ArrayList getConsolidatedInvoicesToPrint(CallbackObject callback, boolean printAttachments, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, long customerId, long plantId, boolean organizeInvoices, long jobId, boolean considerMiscCharges, boolean checkIfInvoicesWereIncomplete, boolean withCanceledInvoices, boolean generateFileForFinance) throws ServerArchipelException;

  /**
   * Takes nine adjacent longs from customerId through groupID, then a boolean. Any pair of them
   * can be swapped without a compile error.
   */
  public ArrayList getConsolidatedInvoices(long customerId, long plantId, long routeId, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, long groupID, boolean organizeInvoices) throws ServerArchipelException;

  /**
   * Moves jobId to the end, after four new booleans.
   */
  public ArrayList getConsolidatedInvoices(long customerId, long plantId, long routeId, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, long groupID, boolean organizeInvoices, boolean considerMiscCharges, boolean checkIfInvoicesWereIncomplete, boolean withCanceledInvoices, boolean generateFileForFinance, long jobId) throws ServerArchipelException;

  /**
   * Takes a single long invoice line id.
   */
  public void cancelMiscellaneousCharge(long invLineId) throws ServerArchipelException;

   /**
    * Returns PersistentObject, unlike the three-long overloads, which return SoilCount.
    */
   public PersistentObject getSoilCount(long soilCountId, boolean isSoilTicket) throws ServerArchipelException;
	 /**
	  * Adds multiPlant.
	  */
	 public PersistentObject getSoilCount(long soilCountId, boolean isSoilTicket, boolean multiPlant) throws ServerArchipelException;

   /**
    * Three long arguments select this overload, which returns a typed SoilCount.
    */
   public SoilCount getSoilCount(long customerId, long plantId, long id) throws ServerArchipelException;

   /**
    * Adds a bagTagScan flag.
    */
   public SoilCount getSoilCount(long customerId, long plantId, long id, boolean bagTagScan) throws ServerArchipelException;

   /**
    * Takes two longs and returns a SoilCount.
    */
   public SoilCount getOrCreateSoilCountForBagTagScan(long customerId, long id) throws ServerArchipelException;

   /**
    * Takes any PersistentObject and two adjacent booleans.
    */
   public long addSoilCountLine(PersistentObject soilCountLine, boolean isImage, boolean bagTagScan) throws ServerArchipelException;

   /**
    * Takes two ints after the id and returns a SoilCountLine.
    */
   public SoilCountLine updateSoilCountLine(long soilCountId, int deliveredQuantity, int lineStatus) throws ServerArchipelException;

   /**
    * Takes customerId and plantId.
    */
   public ArrayList getProductsForSoilCount(long customerId, long plantId) throws ServerArchipelException;

   /**
    * Adds a long productId.
    */
   public ArrayList getSizesForSoilCount(long customerId, long plantId, long productId) throws ServerArchipelException;

   /**
    * Same shape as getProductsForSoilCount.
    */
   public ArrayList getProductsForSoilCountFromWashPriceTable(long customerId, long plantId) throws ServerArchipelException;

   /**
    * Same shape as getSizesForSoilCount.
    */
   public ArrayList getSizesForSoilCountFromWashPriceTable(long customerId, long plantId, long productId) throws ServerArchipelException;

	/**
	 * isFixedCost is a long, not a boolean, and srcType is an int. Their valid values are a
	 * contract with the implementing class.
	 */
	public ArrayList moveStops(ArrayList selectedStops, long routeId, Route route, int srcType, long stopIndex, long isFixedCost, long substRouteId) throws ServerArchipelException;
	/**
	 * Takes a long index and a flag.
	 */
	public void cancelStop(long stopIndex, boolean intricateLogic) throws ServerArchipelException;
	/**
	 * Takes a raw list.
	 */
	public void autoOrderStops(ArrayList routeStopForRoute) throws ServerArchipelException;
	/**
	 * Takes two Stop objects.
	 */
	public void swapStops(Stop stop, Stop previousOfDependent) throws ServerArchipelException;
	/**
	 * Takes two adjacent longs, orderId and routeId.
	 */
	public void reactivateStop(long orderId, long routeId) throws ServerArchipelException;
	/**
	 * Takes five adjacent longs, so argument order matters.
	 */
	public RouteStop getFirstRouteStopWithoutStop(long customerId,long date,long plantId,long date1,long routeId)throws ServerArchipelException;
	/**
	 * Takes an int status.
	 */
	public void updateEmailStatus(long arTransactionId,int status)throws ServerArchipelException;
	/**
	 * Takes one long route id.
	 */
	public void renumberStops(long routeId) throws ServerArchipelException;
	/**
	 * Returns a boolean. The two-argument overload returns an ArrayList.
	 */
	public boolean checkAppendixGarmentCharges(long customerId) throws ServerArchipelException;
	/**
	 * Overloads with different return types are legal here because the parameter lists differ.
	 */
	public ArrayList checkAppendixGarmentCharges(long customerId, String involvedModule) throws ServerArchipelException;
	/**
	 * Takes a long plantId last.
	 */
	public boolean checkAppendixToBeReturnedGarments(long customerId, String involvedModule, long plantId) throws ServerArchipelException;
	/**
	 * Takes a String module.
	 */
	public boolean checkAppendixInvoiceAdditions(long customerId, String involvedModule) throws ServerArchipelException;

	/**
	 * Takes two long dates.
	 */
	public void exportInvoicesToEDIFakt(CallbackObject callback, long plantId, long fromDate, long toDate)throws ServerArchipelException;
  /**
   * Takes a boolean getAll and an int year, then eight longs and two Strings.
   */
  public void exportInvoicesToEDIFaktOIO(CallbackObject callback, boolean getAll, int year, long clusterId, long groupID, long fromDate, long toDate, long cutOffDate, long costCenterId, long contractId, long customerId, String involvedModule, String emailAddress) throws ServerArchipelException;
	
  /**
   * Same shape as exportInvoicesToEDIFakt.
   */
  public void exportInvoicesToAvenance(CallbackObject callback, long plantId, long fromDate, long toDate) throws ServerArchipelException;

	/**
	 * Returns a typed InvoiceHeader.
	 */
	public InvoiceHeader getMinSplitupInvoice(long customerId) throws ServerArchipelException;

  /**
   * One of three overloads with a long first argument. An int second argument selects the
   * four-argument (long, int, boolean, boolean) variant at the next line.
   */
  public ArrayList getAppendixesToPrintForInvoice(long invoiceHeaderId, boolean printAttachments, boolean emailAttachments) throws ServerArchipelException;
	/**
	 * Takes an int posTypeToPrint.
	 */
	public ArrayList getAppendixesToPrintForInvoice(long invoiceHeaderId, int posTypeToPrint, boolean printMarksma, boolean emailMarksma) throws ServerArchipelException;
	/**
	* delete the safety check per truck.
	*
	*/

	public void deleteSafetyCheckPerTruck(long truckId, long safetyCheckId) throws ServerArchipelException;

	/**
	* get the appendixes to be printed for direct invoice.
	*
	*/

	public ArrayList getDNAppendixesForDirectInvoice(long invoiceId) throws ServerArchipelException;

  /**
   * Takes a raw HashMap.
   */
  public void settleCreditCardTransactions(CallbackObject callback, HashMap customTable, BusinessUnit businessUnit, String emailAddress) throws ServerArchipelException;

	/**
	 * Returns a raw list.
	 */
	public ArrayList finalizeInvoice(InvoiceHeader invoiceHeader) throws ServerArchipelException;

	/**
	 * Returns PersistentObject.
	 */
	public PersistentObject findCreditCardTransaction(long arTransactionId) throws ServerArchipelException;

	/**
	 * Returns a boolean.
	 */
	public boolean isLastGeneratedInvoice(InvoiceHeader invoiceHeader) throws ServerArchipelException;

	/**
	 * Takes two adjacent longs, plantId and invoiceLineTypeId.
	 */
	public boolean hasSpecialInvoiceLineType(long plantId, long invoiceLineTypeId) throws ServerArchipelException;

	/**
	 * Takes a long stopId.
	 */
	public ArrayList loadStopInfoForHHT(long stopId) throws ServerArchipelException;

	/**
	* get the invoice numbers for a stop.
	*/

	public ArrayList getInvoiceNumbersForStop(Stop stop ) throws ServerArchipelException;

	/**
	 * Takes a long id and a String group id.
	 */
	public CustomerSpecialCharge getCustomerSpecialCharge(long specialChargeId, String customerGroupId) throws ServerArchipelException;

	/**
	 * Takes a long customer id.
	 */
	public ArrayList getSpecChargeCodes(long customerId) throws ServerArchipelException;

	/**
	 * Returns a typed InvoiceHeader.
	 */
	public InvoiceHeader getInvoiceHeaderByNumber(long invoiceNumber) throws ServerArchipelException;

	/**
	 * Also returns an InvoiceHeader.
	 */
	public InvoiceHeader getStatementHeaderByNumber(long receiptNumber) throws ServerArchipelException;

	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getAllSafetyCheckPerTrucks(SelectionCriteria data) throws ServerArchipelException;

	/**
   * get the special charge codes for an invoice header.
   *
	 */

	public ArrayList getSpecChargeCodesPerHeader(long headerId) throws ServerArchipelException;


	/**
	 * Takes two adjacent longs.
	 */
	public void updateLastSurveyDateCustomer(long customerId, long surveyDate)throws ServerArchipelException;
	/**
	 * Takes two Strings, a long, an Object and an int behaviour.
	 */
	public void updateColumn(String tableName, String fieldName, long fieldValue, Object entity, int behaviour) throws ServerArchipelException;
	
	/**
	 * The year is a String here. Convert an int year with String.valueOf, for example 2024 becomes
	 * "2024".
	 */
	public String writeSendInvoicesLog(CallbackObject callback, String customerGroupId, String year, boolean activeInvExcl, int modeForSend) throws ServerArchipelException;
  /**
   * Adds isCAT.
   */
  public String writeSendInvoicesLog(CallbackObject callback, String customerGroupId, String year, boolean activeInvExcl, int modeForSend, boolean isCAT) throws ServerArchipelException;
	/**
	 * Returns a MailMessage.
	 */
	public MailMessage sendInvoice(CallbackObject callback,  String customerGroupId,  long invoiceHeaderId, int modeForSend, boolean isCAT) throws ServerArchipelException;
	/**
	 * Returns a raw list.
	 */
	public ArrayList sendAllInvoices(CallbackObject callback, String customerGroupId, ArrayList invoiceHeaderIds, int modeForSend, boolean isCAT, String emailAddress) throws ServerArchipelException;
	/**
	 * Takes five adjacent longs.
	 */
	public ArrayList getAddSplitUpInvoices(long contractId, long customerId, long plantId, long fromDate, long toDate) throws ServerArchipelException;
	/**
	 * Adds loadChildren.
	 */
	public ArrayList getAddSplitUpInvoices(long contractId, long customerId, long plantId, long fromDate, long toDate, boolean loadChildren) throws ServerArchipelException;
  /**
   * Adds an int modeForSend, a String and two booleans.
   */
  public ArrayList getAddSplitUpInvoices(long contractId, long customerId, long plantId, long fromDate, long toDate, int modeForSend, String customerGroupId, boolean isCAT, boolean isThirdParty) throws ServerArchipelException;
	
	/**
	 * Takes a String prodId, whereas most methods take product ids as long.
	 */
	public boolean hasUnSettledInvoiceLine(String prodId) throws ServerArchipelException;

	/**
	 * Takes two adjacent longs.
	 */
	public ArrayList getAllCustomerProductTaxTurnoverDefs(long customerId, long plantId) throws ServerArchipelException;

	/**
	 * Takes three adjacent longs.
	 */
	public ArrayList getAllProductListPerCustomerforPDAExport(long categoryId, long pgruId, long subcontractorId) throws ServerArchipelException;

	/**
	 * Takes any PersistentObject.
	 */
	public void storeCustomerProductTaxTurnoverDefs(PersistentObject taxTurnoverDef) throws ServerArchipelException;

	/**
	 * Returns a long.
	 */
	public long getNoOfCustGDefTaxChangedForProduct(long productId, long customerId) throws ServerArchipelException;

	/**
	 * Returns a long.
	 */
	public long getNoOfCustGDefTaxChangedForInvoiceLineType(long invoiceLineTypeId, long customerId) throws ServerArchipelException;

	/**
	 * Returns a long.
	 */
	public long getNoOfCustGDefTaxChangedForSpecialCharge(long specialChargeId, long customerId) throws ServerArchipelException;

	/**
	 * Takes a long and returns PersistentObject.
	 */
	public PersistentObject getWeighingCategPerCustomerTaxDefinition(long processCatId) throws ServerArchipelException;

	/**
	 * Takes a long customer id.
	 */
	public ArrayList getAllCustomerSpecialChargesTaxes(long customerId) throws ServerArchipelException;

	/**
	 * Takes two adjacent longs.
	 */
	public PersistentObject getCustomerSpecialChargeAndTaxes(long customerId, long specialChargeId) throws ServerArchipelException;
	
	/**
	 * Takes the line type id before the customer id.
	 */
	public ArrayList getCustomerInvLineTypeTaxTurnoverDef(long invoiceLineTypeId, long customerId) throws ServerArchipelException;

	/**
	 * Takes any PersistentObject.
	 */
	public void storeCustomerInvLineTypeTaxTurnoverDef(PersistentObject customerInvLineTypeTaxTurnoverDef) throws ServerArchipelException;

	/**
	 * The one-id overload.
	 */
	public ARTransaction getLastCollectedARTransaction(long customerId) throws ServerArchipelException;

	/**
	 * Adds includeDetails.
	 */
	public ARTransaction getLastCollectedARTransaction(long customerId, boolean includeDetails) throws ServerArchipelException;

	/**
	 * Takes three ints after the BusinessUnit.
	 */
	public ArrayList getAllTurnoverForecastHeaders(BusinessUnit businessUnit, int pDefault, int keyTableId, int plantId) throws ServerArchipelException;

	/**
	 * Takes three ints, a boolean and an email address.
	 */
	public void generateTurnoverForecast(CallbackObject callback, int pDefault, int keyTableId, int plantId, boolean includeImportFicharader, String emailAddress) throws ServerArchipelException;

	/**
	 * Has no public modifier, yet it is still public and abstract like every interface method, so
	 * implementing classes must declare it public.
	 */
	boolean hasTurnoverGroups(BusinessUnit businessUnit, int keyTableId, int plantId, int finMethodPlcpId) throws ServerArchipelException;



	/**
	 * The month is an int and the year is a long.
	 */
	public ArrayList getDebitARTransactionsForWEB(long customerId, long plantId, int month, long year, boolean hideAlreadyPayed) throws ServerArchipelException;

  /**
   * Returns an ARAgingControlDTO.
   */
  public ARAgingControlDTO getFinancialAggingInformation(SelectionCriteria criteria) throws ServerArchipelException;

  /**
   * Takes an int year.
   */
  public void checkInvoicePrintingForWebSecurity(int year, long groupID, long customerId) throws ServerArchipelException;

	/**
	 * The invoice frequency is a long here.
	 */
	public ArrayList generateSalesNotesInvoices(CallbackObject callback, ArrayList packingNotes, long activeInvoiceFrequencyId, String emailAddress) throws ServerArchipelException;

	/**
	 * Returns PersistentObject.
	 */
	public PersistentObject getInvoiceHeaderStatementForRemittance(long invoiceHeaderId, boolean intricateLogic) throws ServerArchipelException;

	/**
	 * Takes two booleans and an int type.
	 */
	public ARTransaction getInvoiceHeaderFromARTransactionForRemittance(long arTransactionId, boolean intricateLogic, boolean extendedLogic, int transactionType) throws ServerArchipelException;

	/**
	 * Takes a long printAvenanceForEUInvoices and an int invoiceTypeEditNotes.
	 */
	public boolean generateDirectEUInvoicesForDeliveryNotes(CallbackObject callback, boolean executeTask, BusinessUnit businessUnit, ArrayList deliveryNotes, long printAvenanceForEUInvoices, String emailAddress, int invoiceTypeEditNotes, long plantId) throws ServerArchipelException;

	/**
	 * Takes a route id, whereas autoOrderStops takes a list.
	 */
	public void autoOrderRouteStops(long routeId) throws ServerArchipelException;

	/**
	 * Returns a String.
	 */
	public String getConsolidatedInvoiceLayout(long customerId) throws ServerArchipelException;
  /**
   * Returns a String.
   */
  public String getInvoiceLayout(long customerId) throws ServerArchipelException;

	/**
	 * Returns a boolean.
	 */
	public boolean existsInvoice(SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Takes four adjacent longs.
	 */
	public boolean existsInvoiceWithEndDateBiggerThanCutOffDate(long customerId, long invoiceFrqId, long plantId, long cutOffDate) throws ServerArchipelException;

	/**
	 * Same shape as the method above.
	 */
	public boolean existsInvoicePerActivWithEndDateBiggerThanCutOffDate(long customerId, long invoiceFrqId, long plantId, long cutOffDate) throws ServerArchipelException;

	/**
	 * Takes no arguments.
	 */
	public ArrayList getAllSpecialChargesForClientInvoiceCategory() throws ServerArchipelException;

	/**
	 * Takes three adjacent longs.
	 */
	public ArrayList getAllFinMethodPLPCForPDAExport(long subcontractor, long pgruId, long plantId) throws ServerArchipelException;

	/**
	 * Takes one long.
	 */
	public boolean hasEmployeeTurnOverGroup(long employeeId) throws ServerArchipelException;

  /**
   * Takes a callback, plantId and cutOffDate.
   */
  public void exportInvoicesToRotaform(CallbackObject callback, long plantId, long cutOffDate) throws ServerArchipelException;
  /**
   * Takes no callback, a raw list and two booleans.
   */
  public void exportInvoicesToRotaform(ArrayList invoices, boolean isHostel, boolean isCat) throws ServerArchipelException;


  /**
   * Takes one long.
   */
  public boolean isRouteControlNotImportedFromPocketPC(long routeControlId) throws ServerArchipelException;

  /**
   * Takes one long.
   */
  public ArrayList getAdditionalPwbDataForInvoiceAppendix(long invoiceHeaderId) throws ServerArchipelException;

  /**
   * Returns an int.
   */
  public int getPaymenttypeForPayByCustomer(long invoiceHeaderId) throws ServerArchipelException;

  /**
   * Takes four longs and two Strings.
   */
  public ArrayList getInvoiceInfoFromPayByListForPrinting(long invoiceFrequencyId, long toRoutegroupId, long fromRouteId, long toDate,  String userGroupId, String involvedModule) throws ServerArchipelException;

  /**
   * Returns PersistentObject.
   */
  public PersistentObject getInvoiceLineForLossCharge (long customerId) throws ServerArchipelException;

  /**
   * Takes a PersistentObject and returns nothing.
   */
  public void loadDebtorInfoForPrint(PersistentObject customer) throws ServerArchipelException;

  /**
   * Takes a raw list.
   */
  public void updateInvoicesForPaidAmount(ArrayList invoiceHeaders) throws ServerArchipelException;

  /**
   * Takes four longs and a boolean.
   */
  public void resendPostingsToAxapta(CallbackObject callback, long activeInvoiceFrequencyId, long fromDate, long toDate, long opCustomerId, boolean costwriteOff) throws ServerArchipelException;

  /**
   * Returns a Customer.
   */
  public Customer transferTransactionToBillTo(ArrayList allTransactions, long customerId, ArrayList otherCustomerIds) throws ServerArchipelException;

	/**
	 * The overload without an email address.
	 */
	public void printBagTagsUnitext(CallbackObject callback, ArrayList soilCounts) throws ServerArchipelException;
	/**
	 * Adds an email address.
	 */
	public void printBagTagsUnitext(CallbackObject callback, ArrayList soilCounts, String emailAddress) throws ServerArchipelException;

  //For linen assist
  public ImportData downloadRouteData(DownloadRouteData downloadRouteData) throws ServerArchipelException;
  /**
   * Returns a String.
   */
  public String uploadData(SyncTransData syncTransData) throws ServerArchipelException;

	/**
	 * Takes an int status and a boolean.
	 */
	public void updateRoutesReadyForMarkedTransfer(ArrayList routeStopForRoute, int packingStatus, boolean intricateLogic) throws ServerArchipelException;
	
	/**
	 * Takes three ints.
	 */
	public void exportRoutePlanningInfo(CallbackObject callback, int invoiceFrequencyId, int keyTableId, int activeInvoiceFrequencyId) throws ServerArchipelException;
	
	/**
	 * Takes four database Strings, an int plantId and a boolean.
	 */
	public void exportProducts(CallbackObject callback, boolean showCatIL, boolean showSityModIL, String dataBaseCollation, String dataBaseInstance, String dataBaseName, String dataBaseServer, int plantId, boolean isForRCoutes ) throws ServerArchipelException;
	
	/**
	 * Takes a Cluster, three longs, two ints, a long and a boolean.
	 */
	public void exportInvoicesToProteus(CallbackObject callback, Cluster cluster, long plantId, long cutOffDate, int categoryType, int invoiceFrequencyId, long fromDate, boolean descriptiveInvoiceLine) throws ServerArchipelException;
	
	/**
	 * Takes a raw list.
	 */
	public void exportMatSortInfo(CallbackObject callback, ArrayList routeControls) throws ServerArchipelException;	
	/**
	 * Same shape as exportMatSortInfo.
	 */
	public void exportMatSortInfoPositek(CallbackObject callback, ArrayList routeControls) throws ServerArchipelException;

  /**
   * Returns an InvoiceHeader.
   */
  public InvoiceHeader getPreviousGeneratedInvoice(long id) throws ServerArchipelException;

  /**
   * Returns a raw list.
   */
  public ArrayList getARTransactionViaReferenceNumber(long  ref) throws ServerArchipelException;
  
  /**
   * Takes a long plantId.
   */
  public ArrayList getInvoiceFrequenciesForBDE(long plantId)throws ServerArchipelException;
  
  /**
   * Takes one long.
   */
  public ArrayList getAllLedgerAccPerProd(long invLineTypeId)throws ServerArchipelException;
  
  /**
   * Takes three adjacent longs.
   */
  public ArrayList getAllLedgerAccPerProdStock(long productId, long stockId, long plantId) throws ServerArchipelException;
  
  /**
   * Takes a long plantId.
   */
  public ArrayList getTurnoverGroupsForPlant(long plantId) throws ServerArchipelException;
  
  /**
   * Takes three adjacent longs.
   */
  public void removeLedgerAccProduct(long ledgerAccountId, long productId, long stockId) throws ServerArchipelException;
  
  /**
   * Takes two adjacent longs.
   */
  public void deleteLedgerAccntsPerProductStock(long ledgerAccountId, long customerId)throws ServerArchipelException;
  
  /**
   * Returns a boolean.
   */
  public boolean existLedgerAccPerProdStock(long ledgerAccountId,long customerId)throws ServerArchipelException;;
  
  /**
   * Takes no arguments.
   */
  public ArrayList  getReasonGroupsForCombo( ) throws ServerArchipelException;  
  
  /**
   * Takes a SelectionCriteria, a StandardDelivery, a Customer and a long.
   */
  public ArrayList getStopsForVisits(SelectionCriteria criteria, StandardDelivery sd, Customer contract, long customerId) throws ServerArchipelException;

	/**
	 * Returns a typed Stop.
	 */
	public Stop getStopAndInfo(long stopId) throws ServerArchipelException;
	
	/**
	 * Takes two longs.
	 */
	public boolean existLedgerAccPerProd(long invoiceLineId, long plantId) throws ServerArchipelException;
	
	/**
	 * Takes a SelectionCriteria and four adjacent longs.
	 */
	public ArrayList getPendingDeliveries(SelectionCriteria criteria, long customerId, long clusterId, long plantId, long plantTO)throws ServerArchipelException;
	
	/**
	 * Returns a typed BankInstitution.
	 */
	public BankInstitution getDefaultLaundryBankInstitution()throws ServerArchipelException;
	
	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getAllInvoiceJobsForCombo(SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Takes a parent id.
	 */
	public ArrayList getChildInvoicesForPrintInvoiceJob(long parentId) throws ServerArchipelException;
	
	/**
	 * The year is a String here.
	 */
	public ArrayList getInvoicesForPrintInvoiceJob(String customerGroupId, String year, String user, String involvedModule, long toDate, long fromDate) throws ServerArchipelException;
	
	/**
	 * Takes twenty-two parameters. organizeInvoices and splitPerDistributionPoint come before
	 * postingPeriod, unlike in generateInvoices.
	 */
	public long getLastCustomerCutOffDate(BusinessUnit businessUnit, Cluster cluster, InvoiceFrequency invoiceFrequency, long fromDate, long toDate, boolean addMinimumServiceFee,
        long soldToCustomerId, long plantId, long fromRouteId, long toRouteId, boolean costWriteOff, long costCenterId, long contractId, boolean organizeInvoices, boolean splitPerDistributionPoint,
        int postingPeriod, boolean onlyThirdParty, long invoiceHeaderId, long groupID, boolean postInCAT, boolean generatingRouteControls, boolean printSingleInvoices) throws ServerArchipelException;
	
	/**
	 * Returns a String.
	 */
	public String exportConfigXML(CallbackObject callbackObject, Plant plant, Employee employee, RouteControl routeControlSelected) throws ServerArchipelException;
	
	/**
	 * Returns a String.
	 */
	public String exportAdjReasonsXML(CallbackObject callbackObject, Language language, Plant plant) throws ServerArchipelException;
	
	/**
	 * Returns a raw list.
	 */
	public ArrayList exportRouteControlXML(CallbackObject callbackObject, RouteControl routeControlSelected, boolean considerMiscCharges, Plant plant, Language language) throws ServerArchipelException;

	/**
	 * Takes a SelectionCriteria, a long and a boolean.
	 */
	public ArrayList getInvoiceJobSchedules(SelectionCriteria criteria, long customerJobId, boolean activeOnly) throws ServerArchipelException;
	
	/**
	 * Returns a boolean.
	 */
	public boolean existsARTransactionsForCustomer(long customerId) throws ServerArchipelException;
	
	/**
	 * Same first four types as the getAllStops five-argument overload, but the parameters are
	 * named differently. Argument count alone chooses the overload.
	 */
	public ArrayList getAllStops(SelectionCriteria criteria, boolean isRouteStops, long routeServiceFee, boolean excludeInvoiceAdditions) throws ServerArchipelException;
	
	/**
	 * Takes three adjacent longs.
	 */
	public ArrayList getStopsForPendingDeliveries(long customerId, long fromDate, long toDate)throws ServerArchipelException;

	/**
	 * Takes a raw list and isCAT.
	 */
	public void updatePrintDate(ArrayList invoices, boolean isCAT)throws ServerArchipelException;

  /**
   * Returns a long.
   */
  public long getNoOfCreditedChildrenForConsolidatedInvoices(long invoiceId)throws ServerArchipelException;
	
	/**
	 * Returns a boolean.
	 */
	public boolean checkNotFinalizedInvoices(long customerId, long toDate, long plantId) throws ServerArchipelException;

	/**
	 * Returns a boolean despite its get prefix.
	 */
	public boolean getNotFinalizedInvoicesPerActivity(long customerId, long toDate, long plantId) throws ServerArchipelException;
	
	/**
	 * Takes an int printStatus.
	 */
	public void updateRouteControlSortingStatus(ArrayList routeControls, int printStatus) throws ServerArchipelException;
	
	/**
	 * Returns PersistentObject.
	 */
	public PersistentObject getInvoiceCorrectionType(long id) throws ServerArchipelException;

  /**
   * Takes a raw list.
   */
  public void swapSequence(ArrayList sequence)throws ServerArchipelException;
  
  /**
   * Returns a long.
   */
  public long getARAgingDueDate(long id) throws ServerArchipelException;
  
   /**
    * Takes six adjacent Strings, from recipientType through languageId, so any two swapped still
    * compile.
    */
   public ArrayList calculateCancellationFee(long stopNo, long routeId, long customerId, long activityId, long uniqueWorkstationId, long toDate , String recipientType,String emailAddress, String involvedModule, String notes, String userGroupId, String languageId)throws ServerArchipelException;
	 
  /**
   * Takes one long.
   */
  public ArrayList getPaymentForUnapply(long paymentId)throws ServerArchipelException; 
  
  /**
   * Takes two longs, a raw HashMap and a long groupID.
   */
  public void unapplySelectedPayment(long arTransactionId, long customerId, HashMap paymentArUnApplicationsToIgnore, long groupID) throws ServerArchipelException;
  
  /**
   * Takes a Language and a boolean.
   */
  public ArrayList getAllARTransactionsForCustomerFinancialDetails(SelectionCriteria data, Language languageStatementInd, boolean includeDetails)throws ServerArchipelException;	
	
	/**
	 * Takes a SoilCount.
	 */
	public void updateAndProcessSoilCountLinesForTs(SoilCount soilCount)throws ServerArchipelException;

	/**
	 * Adds a long id.
	 */
	public void updateAndProcessSoilCountLinesForTsBagTag(SoilCount soilCount, long id)throws ServerArchipelException;
	
	/**
	 * Takes two booleans.
	 */
	public ArrayList paramReportsPrintDirectInvoice(ArrayList invoices, boolean isCAT, boolean generateInvoicesForMarksma) throws ServerArchipelException;
	/**
	 * Adds an int plantId.
	 */
	public ArrayList paramReportsPrintDirectInvoice(ArrayList invoices, boolean isCAT, boolean generateInvoicesForMarksma, int plantId) throws ServerArchipelException;
	  
  /**
   * Returns a boolean.
   */
  public boolean checkInvoicesForPayByCustomer(long contractId)throws ServerArchipelException;
  
  /**
   * Takes one long.
   */
  public ArrayList getWorkOrdersAndPackNotesForCancelStop(long stopId)throws ServerArchipelException;
  
  /**
   * Takes a boolean.
   */
  public ArrayList getARTransactionTypesForWriteOff(boolean invoiceChange)throws ServerArchipelException;
  
  /**
   * Takes a SelectionCriteria.
   */
  public ArrayList getInfoForComboBox(SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Returns a long.
	 */
	public long getBillToCustomerID(long customerId) throws ServerArchipelException;
	
	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getARTransSimpleCollection(SelectionCriteria criteria) throws ServerArchipelException;
	
	/**
	 * Returns a Customer.
	 */
	public Customer getCustomerFromInvoiceNumber(long invoiceNumber) throws ServerArchipelException ;
	
	/**
	 * The one-argument overload.
	 */
	public boolean isValidCombination(SelectionCriteria criteria) throws ServerArchipelException ;
	
	/**
	 * Takes a SelectionCriteria, a long and a boolean.
	 */
	public ArrayList getSimpleCollection(SelectionCriteria criteria, long plantId, boolean addContract) throws ServerArchipelException ;
	
	/**
	 * Returns a RemitBatch.
	 */
	public RemitBatch addAndGetRemitBatch(long plantId)throws ServerArchipelException ;
	
	/**
	 * Takes one long.
	 */
	public ArrayList getFinancialAmountsForInvoice(long customerId)throws ServerArchipelException ;
	
	/**
	 * Takes one long.
	 */
	public ArrayList getInvoiceInfoAfterUpdateOfSpecialOrder(long invoiceHeaderId) throws  ServerArchipelException ;

	/**
	 * Returns a RemitBatch.
	 */
	public RemitBatch getRemitBatchWithRoute(long routeId) throws  ServerArchipelException ;
	
	/**
	 * Same parameters as getAllARTransactionsForCustomerFinancialDetails.
	 */
	public ArrayList getARTransactionsForCustomerFinancialDetails(SelectionCriteria data, Language languageStatementInd, boolean includeDetails)throws ServerArchipelException;	

	/**
	 * Adds an ARTransaction.
	 */
	public boolean isValidCombination(SelectionCriteria criteria, ARTransaction arTransaction)throws  ServerArchipelException;

	/**
	 * Takes a raw list of batches.
	 */
	public ArrayList generateDirectClientInvoicesForBatches(CallbackObject callback, BusinessUnit businessUnit, ArrayList batches, long activeInvoiceFrequencyId, String emailAddress) throws ServerArchipelException;

	/**
	 * Takes a raw list.
	 */
	public ArrayList getInvoicesToPrintForBatches(ArrayList batches) throws ServerArchipelException;
	
	
	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getARTransactionsForOpenChargesInApplyCash(SelectionCriteria criteria) throws ServerArchipelException;

	
	/**
	 * Returns a raw HashMap.
	 */
	public HashMap getWriteOffTransForUnappyPayment( long arTransactionId, boolean includeDetails, long groupID) throws ServerArchipelException;
	
	/**
	 * Takes an int year and an int layout type.
	 */
	public void prepareCSVExport(InvoiceHeader invoiceHeader, long cutOffDate, int year, int layoutType) throws ServerArchipelException;
	/**
	 * Takes a long session key. getCsvExportSessionNo returns the same type.
	 */
	public void exportToCSV(long sessionKey) throws ServerArchipelException;	
	/**
	 * Returns a long.
	 */
	public long getCsvExportSessionNo() throws ServerArchipelException;
	
	/**
	 * Takes java.util.Date values, not longs like most methods.
	 */
	public void exportInvoicesClieop03(CallbackObject callback, ArrayList paramCollection, Date fromDate, Date toDate, long plantId, long fromRouteId, Date executionDate, boolean sendEmail) throws ServerArchipelException ;
	
  /**
   * Declares plain Exception, so callers must catch or declare Exception itself.
   */
  public DTOExportData getRecordsForExportWeekStatistics(CallbackObject callback, ArrayList routeInvoices, long shippingDate, long processType, int categoryType, int activeInvoiceFrequencyId) throws Exception;
	
	/**
	 * Takes one long.
	 */
	public ArrayList getCostCenterInvoiceLines(long costCenterId) throws ServerArchipelException;

	/**
	 * Returns a long.
	 */
	public long getCostCenterIdFromCostCenterInvoiceLines(long invoiceHeaderId) throws ServerArchipelException;
	
	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getDetailsAllRouteControls(SelectionCriteria criteria) throws ServerArchipelException ;
	
	/**
	 * Takes no customer id, so the target customer is not passed as an argument.
	 */
	public void removeFinanceChargesForCustomer() throws ServerArchipelException;
	
	/**
	 * Returns a long and takes no arguments.
	 */
	public long existOutstandingFinanceChargesForCustomer() throws ServerArchipelException;
	
	/**
	 * Takes a long stop id.
	 */
	public RouteAssistantTransaction  loadRATforPermanentStopChange(long stopId) throws ServerArchipelException;
	
	/**
	 * Takes two adjacent longs.
	 */
	public  ArrayList getRouteStops(long routeId, long customerId) throws ServerArchipelException;
	
	/**
	 * Takes a RouteAssistantTransaction.
	 */
	public void createNewPermanentRouteStop(RouteAssistantTransaction routeAssistantTransaction) throws ServerArchipelException;
	
	/**
	 * Takes any PersistentObject.
	 */
	public void updatePaymentTransaction(PersistentObject paymentTransaction) throws ServerArchipelException;
	
	/**
	 * Takes four adjacent booleans, so misordering them compiles.
	 */
	public ArrayList getAllPaymentTransactions(SelectionCriteria condition, boolean extendedStatuses, boolean reconciledInsteadOfFulfilled , boolean prePay, boolean includeDetail) throws ServerArchipelException;
	
	/**
	 * Returns PersistentObject.
	 */
	public PersistentObject getPaymentTransaction(long id) throws ServerArchipelException;
	
	/**
	 * Takes a String and a long.
	 */
	public void importReconciliationFile(String fileString, long cutOffDate) throws ServerArchipelException;
	
	/**
	 * Same shape as importReconciliationFile.
	 */
	public void importNotReconciliatedPayments(String fileString, long cutOffDate) throws ServerArchipelException;
	
	/**
	 * Returns a long.
	 */
	public long exportCustomerData(long exportUserId, boolean createProgressDialogInstance, String outputFilePath, String layoutCustomer, long customerId, long plantId, long activeInvoiceFrequencyId, long clusterId) throws ServerArchipelException;
	
	/**
	 * Takes three Strings and longs.
	 */
	public void exportInvoiceData(boolean createProgressDialogInstance, String outputFilePath, String layoutInvoice, long invoiceFrequencyId, long fromDate, long toDate, long processingPeriodId, long customerId) throws ServerArchipelException;

  /**
   * Takes a callback, a raw list and an email address.
   */
  public void processPaymentTransaction(CallbackObject callbackObjectToUse, ArrayList initialPaymentTransactions, String emailAddress) throws ServerArchipelException;

  /**
   * Same shape as processPaymentTransaction.
   */
  public void processOpenCredit(CallbackObject callbackObject, ArrayList openCreditsGeneration, String emailAddress) throws ServerArchipelException;
	
	/**
	 * Takes a long id and a boolean.
	 */
	public boolean hasCreditedInvoiceLines(long headerId, boolean economicalReversal) throws ServerArchipelException ;

	/**
	 * Returns a long.
	 */
	public long getDefaultStartDateForInvoiceLineAdjust(long invoiceLineId) throws ServerArchipelException ;
	
	 


	/**
	 * Overloads getARTransactionTypeForUsage with a boolean.
	 */
	public ARTransactionType getARTransactionTypeForUsage(int usage,boolean keepsCash) throws ServerArchipelException;
	
	/**
	 * Takes a long id and a String.
	 */
	public void updateARTransInfo(long id, String additionalInfo) throws ServerArchipelException;
	
	/**
	 * Takes an int status.
	 */
	public void updateCreditCardTransactionStatus(long id, int status) throws ServerArchipelException;
	
	/**
	 * Takes a RemitBatch and an email address.
	 */
	public void resendBatch(CallbackObject callbackObjectToUse, ArrayList selectedBatches, BusinessUnit businessUnit, RemitBatch batch, String emailAddress) throws ServerArchipelException;
	
	/**
	 * The amount is a double, so binary floating-point rounding applies.
	 */
	public void refundTransactions(CallbackObject callbackObjectToUse, ArrayList selectedTransactions, BusinessUnit businessUnit, ArrayList<ARTransaction> rbts,  boolean originalStatusIsBatched, double amountToTransfer, String emailAddress, String ledgerAccName) throws ServerArchipelException;
	
	/**
	 * Returns a boolean.
	 */
	public boolean existNotExportedInvStralfors(long plantToId)throws ServerArchipelException;

  /**
   * Same shape as the method above.
   */
  public boolean existNotExportedInvItella(long plantToId) throws ServerArchipelException;
	
	/**
	 * Takes a Timestamp and returns a boolean.
	 */
	public boolean changePasswordForSFTPAccount(long invoiceFrequencyId, String accountPassword, String passwordConfirmation, Timestamp timeStamp) throws ServerArchipelException;

 	/**
 	 * Returns a boolean.
 	 */
 	public boolean isInvoiceLineCredited(long id) throws ServerArchipelException ;

  /**
   * Takes a raw list and a delete flag.
   */
  public void cancelOrDeleteStop(ArrayList orderId, boolean delete) throws ServerArchipelException;
	/**
	 * Takes an int and two longs.
	 */
	public boolean checkIfExistsRouteStop(int modifiedVersion, long activeInvoiceFrequencyId, long toDate) throws ServerArchipelException;

  /**
   * Takes an int errorMessage.
   */
  public ArrayList cancelBringStopNoDelivery(ArrayList orderIdsNoDelivery, String involvedModule, String notes, String mathCode, int errorMessage) throws ServerArchipelException;
  
  /**
   * Takes two booleans.
   */
  public ArrayList finalizeInvoices(CallbackObject callbackObject, ArrayList selectedInvoices, boolean finalize, boolean email) throws ServerArchipelException ;
  
  /**
   * Takes one long.
   */
  public ArrayList getARTransactionForComboBox(long toRouteId) throws ServerArchipelException;
  
  /**
   * Returns an int.
   */
  public int checkInvoiceNumber(long cutoffDate, long instance) throws ServerArchipelException ;
  
  /**
   * Takes a raw HashMap.
   */
  public RemitBatch checkRemitBatchContainingNewCCT(HashMap expectedResultsMap) throws ServerArchipelException ;

  /**
   * Takes three booleans, a third overload of getAppendixesToPrintForInvoice.
   */
  public ArrayList getAppendixesToPrintForInvoice(long invoiceHeaderId, boolean printMarksma, boolean emailMarksma, boolean landCatered) throws ServerArchipelException;
  
  /**
   * Returns a BusinessUnit.
   */
  public BusinessUnit loadBUforCreditCard(long arTransactionId) throws ServerArchipelException ;
  
  /**
   * The charge amount is an int here, whereas other amounts are double.
   */
  public void cancelCreditCardTransaction(CallbackObject callbackObjectToUse, CreditCardTransaction selectedCreditCardTransaction, ARTransactionType arTransactionType, String ledgerAccntCode, int chargeAmount, BusinessUnit businessUnit, String userGroupId)	throws ServerArchipelException ;

	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getCollectionForDirectInvoiceAppendixes(SelectionCriteria condition) throws ServerArchipelException ;
  
  /**
   * Takes only a callback.
   */
  public void exportAccPac(CallbackObject callbackObjectToUse)throws ServerArchipelException;
  
  /**
   * Takes three longs and three other arguments.
   */
  public SoilCount getSoilCountForInternalCalc(long customerId, long plantId, long id, boolean bagTagScan, BusinessUnit businessUnit, boolean validateFutureProducts) throws ServerArchipelException;

	/**
	 * Takes two adjacent longs.
	 */
	public boolean isBuDefinedInBusinessUnitsPerUserGroupForCurrentUser(long businessUnitId, long userGroupId)throws ServerArchipelException;

	/**
	 * Takes one long.
	 */
	public  ArrayList getAppliedCashApplications(long arTransactionId) throws ServerArchipelException;

	/**
	 * Returns a CashApplication.
	 */
	public CashApplication getDiscountDebit( long arTransactionId) throws ServerArchipelException;


  /**
   * Takes a SelectionCriteria.
   */
  public ArrayList getCollectionForClientRestExcessAmounts(SelectionCriteria condition) throws ServerArchipelException ;

	/**
	 * Has no email address parameter.
	 */
	public void generateClientExcessAmountInvoices(CallbackObject callbackObjectToUse,ArrayList selectedExcessAmounts, long activeInvoiceFrequencyId) throws ServerArchipelException ;

	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getCollectionInvoiceLineExcessAmount(SelectionCriteria condition) throws ServerArchipelException;

	/**
	 * Returns PersistentObject.
	 */
	public PersistentObject getInvoiceLineExcessAmount(long invoiceLineExcessAmountId) throws ServerArchipelException;
	
	/**
	 * Returns a typed InvoiceLineExcessAmount.
	 */
	public InvoiceLineExcessAmount getInvoiceLineExcessAmountDummy(long invoiceLineExcessAmountId) throws ServerArchipelException;
  /**
   * The overload without multiPlant.
   */
  public PersistentObject getSoilCountAfterProcessingForInternalCalc(SoilHeader soilHeader, boolean isSoilTicket) throws ServerArchipelException ;

	/**
	 * Adds multiPlant.
	 */
	public PersistentObject getSoilCountAfterProcessingForInternalCalc(SoilHeader soilHeader, boolean isSoilTicket, boolean multiPlant) throws ServerArchipelException ;

	/**
	 * Takes a Timestamp.
	 */
	public void resetPassword(BusinessUnit selectedBu, String emailAddress, Timestamp timeStamp) throws ServerArchipelException ;

	/**
	 * Takes one long.
	 */
	public ArrayList getSoilCountsLinesForBagTag(long soilCountId)throws ServerArchipelException;

	/**
	 * Takes a SoilCount and an id.
	 */
	public void updateSoilCountLinesForTsBagTag(SoilCount soilCount, long id)throws ServerArchipelException;
	
	/**
	 * Takes two inputs.
	 */
	public void exportARExchecker(CallbackObject callbackObjectToUse, ArrayList arTransactions, SelectionCriteria criteriaForCustomers) throws ServerArchipelException;

	/**
	 * Returns a boolean.
	 */
	public boolean hasInvoiceAppendixesForSalesNote(long invoiceHeaderId)throws ServerArchipelException;

	/**
	 * Takes a SelectionCriteria and three booleans.
	 */
	public ArrayList getAppendixesToPrintForInvoiceWithSC(long invoiceHeaderId, SelectionCriteria scArticleProfile, boolean printMarksma, boolean emailMarksma, boolean includeOnlyBilledToday) throws ServerArchipelException;

  /**
   * Takes a raw list.
   */
  public ArrayList getSoilTicketsForRouteControls(ArrayList routeControls) throws ServerArchipelException;

  /**
   * Declares plain Exception. fromDate and toDate are int here.
   */
  public DTOExportData getRecordsForExportWeekStatisticsPerWeek(CallbackObject callbackObjectToUse, ArrayList routeControlsInitially, long shippingDate, long year, int dashType, int plantId, int fromDate, int toDate) throws Exception;

  /**
   * Returns a boolean.
   */
  public boolean existsSDLForPLPC(long id) throws ServerArchipelException;

  /**
   * Takes a typed ArrayList<InvoiceHeader>.
   */
  public void updateInvoiceHeadersForShowOnWeb(ArrayList<InvoiceHeader> invoiceHeaders) throws ServerArchipelException;

  /**
   * Returns a typed list.
   */
  public ArrayList<InvoiceHeader> getChildrenForConsolidatedInvoices(long id) throws ServerArchipelException;

	/**
	 * Takes an int frequency.
	 */
	public void exportToFinanceSun(CallbackObject callbackObjectToUse, ArrayList collection, int activeInvoiceFrequencyId) throws ServerArchipelException;
	
	/**
	 * Returns a map keyed by DistributionPoint, so lookups depend on how the map compares keys.
	 */
	public Map<DistributionPoint, List> getCGPCountButtonsForSoil(long routeId)throws  ServerArchipelException;
	
	/**
	 * Takes two longs and a boolean.
	 */
	public Map<DistributionPoint, List> getCGPCountButtonsForClean(long workstationIdForMapView, long routeAssistantTransactionsEmpty, boolean routesGroupByDP) throws ServerArchipelException;
	
	/**
	 * Takes an int destinationType.
	 */
	public void updateCleanCountDelivery(long sourceId, int destinationType) throws  ServerArchipelException;

  /**
   * Takes one long.
   */
  public void updateNotConnectedNotes(long routeAssistantTransactionsEmpty) throws  ServerArchipelException;

	/**
	 * Takes an int docType.
	 */
	public void updateRouteControlPackingStatus(long packingNoteId, int docType )throws ServerArchipelException;
  
	/**
	 * Returns a DTORouteInfoCGP.
	 */
	public DTORouteInfoCGP getRouteInfoCGPRouteCollection(long lineId) throws ServerArchipelException ;

	/**
	 * Returns a typed list.
	 */
	public ArrayList<RouteControl> getAllRoutesForCgpRouteCollection(SelectionCriteria condition) throws ServerArchipelException;

	/**
	 * Takes two longs and a raw list.
	 */
	public void updateRoutesControlCollectWorkstation(long workstationId, long distributionPointId, ArrayList routes) throws ServerArchipelException;

	/**
	 * Returns a Timestamp.
	 */
	public Timestamp getTimestampFromPLPC(long id)  throws ServerArchipelException;

	/**
	 * Takes two Strings.
	 */
	public void exportToPocWin4(CallbackObject callbackObjectToUse, ArrayList collectionInvoiceForPocWin, String routeListBunch, String note) throws  ServerArchipelException;
	
	/**
	 * Takes two InvoiceLines.
	 */
	public InvoiceLine getPSFMInfoForInvoiceLine(InvoiceLine invLineToChange, InvoiceLine selectedInvLineToCheck)throws ServerArchipelException; 
	
	/**
	 * Takes four adjacent longs and an int.
	 */
	public  InvoiceLineProduct getInvoiceLineProductTypeAutoReplacement(long prodId, long plantId,long catGarId,long plDataObjId,int classType)	 throws ServerArchipelException; 	

  /**
   * Returns a BusinessUnit.
   */
  public BusinessUnit getInvoiceBUForCustomer(long customerId) throws ServerArchipelException;

  /**
   * Takes one long.
   */
  public ArrayList getAvailableReasonCodesForRouteTrans(long id) throws ServerArchipelException;
  /**
   * Takes one long code.
   */
  public ArrayList getReasonCodesForSpecificRouteTransactionType(long code) throws ServerArchipelException;
  /**
   * Takes a SelectionCriteria.
   */
  public ArrayList getRoutesForCheckInScreen(SelectionCriteria condition) throws ServerArchipelException ;
	/**
	 * Same shape as the method above.
	 */
	public ArrayList getStopsPerRouteForCheckInScreen(SelectionCriteria condition) throws ServerArchipelException ;
	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getInvoiceAdjustmentsTransactionsForCheckInScreen(SelectionCriteria condition) throws ServerArchipelException;
	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getCollectionForRouteDistrictManagerCombo(SelectionCriteria condition)throws ServerArchipelException ;
	
	/**
	 * Takes a raw list.
	 */
	public void exportInvoicesOIOUBL(CallbackObject callbackObjectToUse, ArrayList invoicesLocal )throws ServerArchipelException ;
	
	 /**
	  * Takes seventeen parameters, many of them booleans.
	  */
	 public void exportCommissionBySalesPersonReport(CallbackObject callbackObjectToUse, long fromDate, long toDate, long routeId, long customerId, long plantId, boolean printExcelReport, boolean printDetailed, boolean printTotalColmn, int fromOrderID, boolean printTax, boolean printDiscount, boolean printMisc, String supplierCodeRef, boolean printRoutus, boolean printLoads, boolean printSdl) throws ServerArchipelException;
  
	/**
	 * Takes a SelectionCriteria.
	 */
	public ArrayList getOrderTransactionsForCheckInScreen(SelectionCriteria condition)throws ServerArchipelException; 

  /**
   * Returns an int.
   */
  public int countRouteTransPerCategory(long routeControlId, long routeTransactionTypeId, boolean bringStop)throws ServerArchipelException; 

	/**
	 * Takes a typed list.
	 */
	public void storeAllRouteTransactions(ArrayList<RouteTransaction> rts) throws ServerArchipelException;

	/**
	 * Takes two ints.
	 */
	public boolean existsAutoSoilThatExceedsDelQty(long projectNumberId, int autoSoil, int quantity, long soilCountId) throws ServerArchipelException ;
	
  /**
   * Takes a String code.
   */
  public PersistentObject getSoilBagTag(String code) throws ServerArchipelException ;

	/**
	 * Takes one long.
	 */
	public ArrayList getSoilBagTagNumbersForSoilTicket(long soilCountId)throws  ServerArchipelException;

	/**
	 * Takes one String.
	 */
	public void updateStatus(String plsqlBlock) throws ServerArchipelException ;
	
	/**
	 * Takes two ints.
	 */
	public void updateASQ(long customerId, int asqMinQuantity, int asqPercent) throws ServerArchipelException;

  /**
   * Takes two raw lists and a long.
   */
  public void insertOrUpdateOrRemoveASQ(ArrayList autoSoilInsert, ArrayList autoSoilRemove, long customerId) throws ServerArchipelException ;
	
	/**
	 * Returns a boolean.
	 */
	public boolean existsInvoiceFinalized(ArrayList invoices) throws ServerArchipelException ;

  /**
   * Takes two raw lists and two longs.
   */
  public boolean existsAutoSoil(ArrayList sizes, ArrayList delMat, long sqlDataContainerId, long productId) throws ServerArchipelException ;

  /**
   * Returns a String.
   */
  public String getEmailAddressForInvoiceHeader(long invoiceHeaderId) throws ServerArchipelException ;

	/**
	 * Returns a TaxGroup.
	 */
	public TaxGroup getDefaultMiscTaxGroup(long subcontractor)throws ServerArchipelException;
	
	/**
	 * Returns a TurnoverGroup.
	 */
	public TurnoverGroup getDefaultMiscTurnoverGroup()throws ServerArchipelException;;
	
	/**
	 * Returns an int, not a boolean.
	 */
	public int hasOrdersPending(long toRouteId, long customerId) throws ServerArchipelException ;
	
	/**
	 * Takes a SelectionCriteria and three adjacent longs.
	 */
	public ArrayList getAllInvoiceLineTypeChildPerPlant(SelectionCriteria condition, long plantToId, long staffplanId, long customerId) throws ServerArchipelException ;
	
	/**
	 * Takes two adjacent longs.
	 */
	public boolean existsInvoiceLineForContractPOCustomer(long customerId, long customerId2) throws ServerArchipelException ;

	/**
	 * The five-argument getAllStops.
	 */
	public ArrayList getAllStops(SelectionCriteria selectionCriteria, boolean considerMiscCharges, long customerId, boolean prepareOutsourcing, boolean includeDetail) throws ServerArchipelException;
	
	/**
	 * Takes three adjacent longs.
	 */
	public ArrayList getRoutesForPendingDeliveries(long customerId, long plantId, long date) throws ServerArchipelException ;
	
	/**
	 * Returns a typed ArrayList<Boolean>.
	 */
	public ArrayList<Boolean> existNotesForCancelStop(long toRouteId) throws ServerArchipelException;
	
	/**
	 * Returns a typed list.
	 */
	public ArrayList<LegalEntity> getAllLegalEntities(SelectionCriteria selectionCriteria)throws ServerArchipelException;
	
	/**
	 * Takes no arguments.
	 */
	public boolean existsLegalEntity()throws ServerArchipelException;

  /**
   * Takes a Stop and a boolean.
   */
  public void updateStop(Stop obj, boolean physicalMove)throws ServerArchipelException;
}
