/*
 * Declares the delivery manager's operations, with no implementation, on top of IGenericManager.
 * The signatures cover notes and their lines, consignment notes, delivery variations, weighing
 * tickets, routes and stops, containers, sort batches, bag tags, sort boxes and exchange carts.
 * Callers pass identifiers as long values, SelectionCriteria objects or domain objects, and many
 * results come back as raw ArrayList or Hashtable values whose element types the caller must
 * already know. Every method declares ServerArchipelException, and four exchange-cart validation
 * methods also declare ExchangeCartValidationException, so each call site handles at least one
 * checked exception. Many operations come as overload families that differ only in trailing or
 * reordered parameters, and Java picks among them by the static types of the arguments.
 */
package obvatia.bl.delivery;

import obvatia.bl.IGenericManager;
import obvatia.bl.POUpdateInfo;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.DeliverySignature;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.RouteControlsArray;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.GarmentBatchCustDep;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockReservationPerGrade;
import obvatia.bl.garment.VStockRoomPerRoute;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.SortingColor;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.bl.scan.BatchJobContent;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.webservice.LinenAssist.ContainerStruct;
import obvatia.bl.webservice.LinenAssist.InputProcessContainer;
import obvatia.bl.webservice.LinenAssist.LinenAssistantDownload;
import obvatia.bl.webservice.LinenAssist.LinenAssistantDownloadReturnParam;
import obvatia.bl.webservice.LinenAssist.PlantStruct;
import obvatia.bl.webservice.LinenAssist.Upload;
import obvatia.bl.webservice.LinenAssist.UploadInfoParam;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTONumber;
import obvatia.dto.DTONumber2;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;
import obvatia.bl.applicationaccess.WorkstationPLCConfig;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.bl.scan.UniqueItemRoute;
import obvatia.dto.DTODouble;
import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.exceptions.ExchangeCartValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Implementers must supply every member inherited from IGenericManager as well as each method
 * declared here, since none of these methods has a default body.
 */
public interface IDeliveryMgr extends IGenericManager
{
	/**
	 * The object name and the set identifier both arrive as strings, and the result is typed only
	 * as PersistentObject, so the caller casts it to the concrete type it expects.
	 */
	public PersistentObject getStatus(String objectName,String setId) throws ServerArchipelException;
	public boolean hasPackingNoteLines(long packingNoteId) throws ServerArchipelException;

	// Packing note methods
	public ArrayList generatePackingNotes(CallbackObject callback,long plantId,long routeId,ArrayList stopNumbers,long customerId,long fromDate,long toDate) throws ServerArchipelException;
	/**
	 * Java picks among the generatePackingNotes forms by argument types. A call whose eighth
	 * argument is boolean and whose ninth is int, such as (..., true, 2), matches this
	 * nine-parameter form and no other.
	 */
	public ArrayList generatePackingNotes(CallbackObject callback,long plantId,long routeId,ArrayList stopNumbers,long customerId,long fromDate,long toDate,boolean silent,int copies) throws ServerArchipelException;
	/**
	 * This form and the silent/merge form below both take ten parameters and differ only at the
	 * ninth. A call ending (..., true, 2, 1) lands here because its ninth argument is an int,
	 * while (..., true, false, 2) goes to the merge form.
	 */
	public ArrayList generatePackingNotes(CallbackObject callback,long plantId,long routeId,ArrayList stopNumbers,long customerId,long fromDate,long toDate,boolean silent,int copies,int sortOrder) throws ServerArchipelException;
	public ArrayList generatePackingNotes(CallbackObject callback,long plantId,long routeId,ArrayList stopNumbers,long customerId,long fromDate,long toDate,boolean silent,boolean merge,int copies) throws ServerArchipelException;
	/**
	 * Both this form and the next take thirteen parameters, and they are told apart at the ninth.
	 * Here it is the boolean merge, in the next form it is the String printer. A null ninth
	 * argument can only match the next form, because null cannot convert to boolean.
	 */
	public ArrayList generatePackingNotes(CallbackObject callback,long plantId,long routeId,ArrayList stopNumbers,long customerId,long fromDate,long toDate,boolean silent,boolean merge,int copies,int sortOrder,String printer,String reference) throws ServerArchipelException;
	/**
	 * The printer, reference, language and remarks are all Strings, and three of them sit at
	 * positions twelve and thirteen or next to each other. Callers must keep the declared order,
	 * because the compiler cannot catch a swap between Strings.
	 */
	public ArrayList generatePackingNotes(CallbackObject callback,long plantId,long routeId,ArrayList stopNumbers,long customerId,long fromDate,long toDate,boolean silent,String printer,int copies,String reference,String language,String remarks) throws ServerArchipelException;
	/**
	 * plantId and departmentId are int here, while the other forms use long ids. A long value must
	 * be cast to pass, which drops the high 32 bits of any id above Integer.MAX_VALUE. This form
	 * returns void, so no result list reaches the caller through the return value.
	 */
	public void generatePackingNotes(CallbackObject callback,int plantId,int departmentId,long routeId,long customerId,long fromDate,boolean printable,boolean merge,String printer,String language,int copies,int sortOrder,long reason,long customerGroupId,long workstation,long userId,long rcId,long oId,String reference,String remarks,long backlogRC,long buId,boolean closing) throws ServerArchipelException;
	/**
	 * This form is set apart from the others by a list of stop history ids in fourth position,
	 * with printer, reference, business unit and department following. It returns void.
	 */
	public void generatePackingNotes(CallbackObject callback,long plantId,long routeId,long customerId,ArrayList stopHistIds,String printer,String reference,long buId,long deptId,boolean silent,String language,int copies) throws ServerArchipelException;
	/**
	 * Takes the same leading 23 parameters as the int-based form above, then a template String and
	 * a per-customer copy count. Supplying exactly those two extra trailing arguments selects this
	 * form.
	 */
	public void generatePackingNotes(CallbackObject callback,int plantId,int departmentId,long routeId,long customerId,long fromDate,boolean printable,boolean merge,String printer,String language,int copies,int sortOrder,long reason,long customerGroupId,long workstation,long userId,long rcId,long oId,String reference,String remarks,long backlogRC,long buId,boolean closing,String template,int copiesPerCustomer) throws ServerArchipelException;
	/**
	 * The getPackingNote family grows by trailing booleans. The one-, two- and three-argument
	 * forms are typed as PersistentObject and need a cast, while the four-argument form at the end
	 * of the contract returns PackingNote directly.
	 */
	public PersistentObject getPackingNote(long packingNoteId) throws ServerArchipelException;
	public PersistentObject getPackingNote(long packingNoteId,boolean withLines) throws ServerArchipelException;
	/**
	 * The note to load and the previously loaded note are separate long arguments. Both are plain
	 * longs, so swapping them compiles, and the call order must follow the declaration.
	 */
	public PersistentObject getPNWithCacheAndRemovePrevPNFromCache(long packingNoteId,long previousPackingNoteId,boolean withLines,boolean useCache) throws ServerArchipelException;
	public PersistentObject getPackingNote(long packingNoteId,boolean withLines,boolean withContainers) throws ServerArchipelException;
	/**
	 * Unlike getPackingNote, this lookup is keyed by customerId alone and is typed as PackingNote,
	 * so no cast is needed.
	 */
	public PackingNote getLastPackingNote(long customerId) throws ServerArchipelException;
	/**
	 * This form returns a long. The overload with a returnObject flag, further down, returns a
	 * PersistentObject instead, for callers that need an object back rather than a number.
	 */
	public long addPackingNote(PersistentObject packingNote) throws ServerArchipelException;
	/**
	 * Returns a long even though it updates an existing note. withLines is the only switch the
	 * caller has over line handling through this signature.
	 */
	public long updatePackingNote(PersistentObject packingNote,boolean withLines) throws ServerArchipelException;
	/**
	 * The first and last note numbers of the range travel as Strings, while the weighing-ticket
	 * cancel takes them as long. plantId is int here. Nine booleans and many adjacent longs mean
	 * an argument in the wrong slot still compiles.
	 */
	public void cancelPackingNotes(CallbackObject callback,int plantId,long routeId,long customerId,String printer,String reference,long drivingDateFrom,long drivingDateTo,long customerGroupId,long workstation,long userId,long griId,long oId,long backlogRC,long buId,long deptId,String fromNumber,String toNumber,boolean reprintDelNote,boolean reprintFromNumber,boolean closing,boolean unlock,long unlockRC) throws ServerArchipelException;
	/**
	 * Shares most of its parameter list with reprintDeliveryNotes below, but adds a printCopy
	 * boolean just before the long printerId. That boolean is what tells the two signatures apart.
	 */
	public ArrayList reprintPackingNotes(CallbackObject callback,int plantId,long routeId,long customerId,String printer,String reference,long drivingDateFrom,long drivingDateTo,long customerGroupId,long workstation,long userId,long griId,long oId,long backlogRC,long buId,long deptId,String fromNumber,String toNumber,boolean silent,boolean printCopy,long printerId) throws ServerArchipelException;
	/**
	 * The check method below shares the shortages, dsl and tollManager flags with this one. It
	 * takes plantId and userId instead of repairDate and the other two flags, and returns a
	 * boolean. Nothing in the signatures forces the check to be called first.
	 */
	public void cleanUpDeliveryNotes(CallbackObject callback,boolean shortages,boolean dsl,boolean tollManager,long repairDate,boolean fictief,boolean ignoreClosing) throws ServerArchipelException;
	public boolean checkBeforeCleanUpDeliveryNotes(int plantId,boolean shortages,boolean dsl,boolean tollManager,long userId) throws ServerArchipelException;
	/**
	 * Takes the same callback, criteria, columns and sortFields as the data-container method
	 * below. One returns a raw list and the other a DTORemoteDataContainerInfo.
	 */
	public ArrayList getAllPackingNotesForSearchField(CallbackObject callback,SelectionCriteria criteria,ArrayList columns,ArrayList sortFields) throws ServerArchipelException;
	public DTORemoteDataContainerInfo getDeliveryNoteSRCDataContainer(CallbackObject callback,SelectionCriteria criteria,ArrayList columns,ArrayList sortFields) throws ServerArchipelException;
	/**
	 * Takes no argument, so the caller cannot name through this call which container is released.
	 */
	public void destroyDeliveryNoteSRCDataContainer() throws ServerArchipelException;
	public ArrayList reprintDeliveryNotes(CallbackObject callback,int plantId,long routeId,long customerId,String printer,String reference,long drivingDateFrom,long drivingDateTo,long customerGroupId,long workstation,long userId,long griId,long oId,long backlogRC,long buId,long deptId,String fromNumber,String toNumber,boolean silent,long printerId) throws ServerArchipelException;
	/**
	 * The note is typed as PersistentObject here. processCustomerDeliveryNote has the same
	 * parameter list with a PackingNote in first position.
	 */
	public void processDeliveryNote(PersistentObject deliveryNote,Plant plant,boolean check,boolean isBulkCommunication) throws ServerArchipelException;
	/**
	 * Twenty-one parameters, including two nested maps. deliveryPointsPerCustomer maps a Long key
	 * to a list of DeliveryPoint, and scansPerCustomer maps a Long key to an inner map whose Long
	 * keys lead to lists of Long. So scansPerCustomer.get(a).get(b) yields an ArrayList<Long>.
	 */
	public ArrayList generateDeliveryNotesFromDeliveryScans(CallbackObject callback,long plantId,ArrayList deliveryScans,ArrayList packingNotesPerCustomer,ArrayList listOfBundles,ArrayList stopHistoryIds,long deptId,long buId,ArrayList routes,BatchJobContent batchJObContent,String reference,long userId,long drivingDate,long routeId,HashMap<Long, ArrayList<DeliveryPoint>> deliveryPointsPerCustomer,int copies,boolean silent,int sortOrder,long splitCriteria,HashMap<Long, HashMap<Long, ArrayList<Long>>> scansPerCustomer,int mode) throws ServerArchipelException;
	/**
	 * A twelve-parameter form that ends with a silent flag and a printer String. The other
	 * overloads of this name take fourteen, fifteen or twenty-one parameters, so the argument
	 * count alone picks among them.
	 */
	public ArrayList generateDeliveryNotesFromDeliveryScans(CallbackObject callback,long plantId,ArrayList deliveryScans,ArrayList packingNotesPerCustomer,ArrayList listOfBundles,ArrayList stopHistoryIds,long deptId,long buId,ArrayList routes,BatchJobContent batchJObContent,boolean silent,String printer) throws ServerArchipelException;
	/**
	 * Returns a typed ArrayList<RouteStop>, so no cast is needed, unlike most list results in this
	 * contract.
	 */
	public ArrayList<RouteStop> getStopListOfCustomerAndDeliveryPoint(long plpcId,long plpId,long date,long customerId,long routeId) throws ServerArchipelException;
	/**
	 * Takes both a long deptId and a PlantDepartment object, as well as separate lists of plp and
	 * plpc ids. The result is typed as ArrayList<PackingNote>.
	 */
	public ArrayList<PackingNote> getDeliveryNotesInProgressForCompletenessCheckScans(long plantId,ArrayList scans,ArrayList routes,ArrayList plpIds,ArrayList plpcIds,long deptId,long buId,PlantDepartment department,HashMap<Long, ArrayList<DeliveryPoint>> deliveryPointsPerCustomer) throws ServerArchipelException;
	/**
	 * noteType is a long, and the number comes back wrapped in a PersistentObject, so the caller
	 * casts it to read the value.
	 */
	public PersistentObject getNextNoteNumber(long plantId,long noteType) throws ServerArchipelException;

	// Packing note line methods
	public PersistentObject getPackingNoteLine(long packingNoteLineId,SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * Adding and deleting a line take a PersistentObject, while updating takes a PackingNoteLine,
	 * so the update caller must hold the concrete line type.
	 */
	public long addPackingNoteLine(PersistentObject packingNoteLine) throws ServerArchipelException;
	public void updatePackingNoteLine(PackingNoteLine packingNoteLine) throws ServerArchipelException;
	public void deletePackingNoteLine(PersistentObject packingNoteLine) throws ServerArchipelException;
	/**
	 * scanTime is a java.sql.Timestamp while drivingDate is a long, so one call carries both time
	 * representations. quantity and unitType are int among thirteen mostly long and boolean
	 * parameters.
	 */
	public ArrayList addDeliveryNoteLinesForCounting(long plantId,long noteId,long productId,int quantity,long sizeId,boolean jointCharging,Timestamp scanTime,long customerId,int unitType,long drivingDate,long plpDefaultStandardId,boolean addInCorrectionPN,boolean silent) throws ServerArchipelException;
	/**
	 * The six-parameter form. The overload further down appends departmentId and
	 * distributionPointId as longs, and both return raw lists.
	 */
	public ArrayList addScansToDeliveryNote(long packingNoteId,long plantId,long customerId,long routeId,long drivingDate,long userId) throws ServerArchipelException;
	/**
	 * Returns an int rather than a boolean, so callers compare it against the values the
	 * implementation defines instead of testing truth.
	 */
	public int hasPackingNoteLineUniqueItems(long packingNoteId) throws ServerArchipelException;
	public int hasPackingNoteLineUniqueItemsForDeliveryNote(long deliveryNoteId) throws ServerArchipelException;
	/**
	 * plpIds is a raw list, so its element type is not checked at compile time.
	 */
	public boolean existOtherPNNotCompleted(long customerId,ArrayList plpIds) throws ServerArchipelException;

	// Consignment note methods
	public Language getLanguageForRouteForConsignment(long routeId) throws ServerArchipelException;
	/**
	 * Passing exactly these eight arguments selects this void form. Appending a boolean reprint
	 * selects the overload below, which returns an ArrayList instead.
	 */
	public void generateConsignmentNoteForCustomer(CallbackObject callback,long plantId,long customerId,long routeId,long date,String printer,String reference,String language) throws ServerArchipelException;
	public ArrayList generateConsignmentNoteForRoute(CallbackObject callback,long plantId,long routeId,String printer) throws ServerArchipelException;
	public ArrayList generateConsignmentNoteForCustomer(CallbackObject callback,long plantId,long customerId,long routeId,long date,String printer,String reference,String language,boolean reprint) throws ServerArchipelException;
	/**
	 * The two-argument form and the overload below differ by a trailing pair of String bounds on
	 * the customer. The customer-based pair below follows the same pattern with note bounds.
	 */
	public ArrayList getConsignmentNotesForRouteAndDate(long routeId,long drivingDate) throws ServerArchipelException;
	public ArrayList getConsignmentNotesForRouteAndDate(long routeId,long drivingDate,String customerFrom,String customerTo) throws ServerArchipelException;
	public ArrayList getConsignmentNotesForCustomerAndDate(long customerId,long consignmentDate) throws ServerArchipelException;
	public ArrayList getConsignmentNotesForCustomerAndDate(long customerId,long consignmentDate,String noteFrom,String noteTo) throws ServerArchipelException;

	// Delivery variation methods
	public long addDeliveryVariationsAndUnrelatedLoan(DeliveryVariations deliveryVariation,long plantId,boolean isLoan) throws ServerArchipelException;
	/**
	 * The addZeroLines family adds one trailing parameter per overload: int mode, then ReasonCode,
	 * then a boolean checkCutoff. A call such as (..., true, false, 2) stops at the mode form, and
	 * adding a ReasonCode argument moves it to the next form.
	 */
	public ArrayList addZeroLines(CallbackObject callback,long plantId,long drivingDate,String reference,boolean silent,long customerId,long routeId,boolean printable,boolean forceClean) throws ServerArchipelException;
	public ArrayList addZeroLines(CallbackObject callback,long plantId,long drivingDate,String reference,boolean silent,long customerId,long routeId,boolean printable,boolean forceClean,int mode) throws ServerArchipelException;
	/**
	 * The reason is passed as a ReasonCode object here, whereas cleanUpDeliveryVariations takes a
	 * long reasonId, so the two entry points expect different forms of the same input.
	 */
	public ArrayList addZeroLines(CallbackObject callback,long plantId,long drivingDate,String reference,boolean silent,long customerId,long routeId,boolean printable,boolean forceClean,int mode,ReasonCode reasonCode) throws ServerArchipelException;
	public ArrayList addZeroLines(CallbackObject callback,long plantId,long drivingDate,String reference,boolean silent,long customerId,long routeId,boolean printable,boolean forceClean,int mode,ReasonCode reasonCode,boolean checkCutoff) throws ServerArchipelException;
	/**
	 * The driving date is passed both as a long and as dayOfWeek, weekNumber and year. No
	 * consistency between the two forms is expressed in the signature, so callers supply matching
	 * values. The overloads then grow by mode, ReasonCode and checkCutoff, just as addZeroLines
	 * does.
	 */
	public ArrayList copyDeliveryStandard(CallbackObject callback,long plantId,long drivingDate,int dayOfWeek,int weekNumber,int year,long customerId,String reference,boolean silent,long routeId,boolean forceClean) throws ServerArchipelException;
	public ArrayList copyDeliveryStandard(CallbackObject callback,long plantId,long drivingDate,int dayOfWeek,int weekNumber,int year,long customerId,String reference,boolean silent,long routeId,boolean forceClean,int mode) throws ServerArchipelException;
	public ArrayList copyDeliveryStandard(CallbackObject callback,long plantId,long drivingDate,int dayOfWeek,int weekNumber,int year,long customerId,String reference,boolean silent,long routeId,boolean forceClean,int mode,ReasonCode reasonCode) throws ServerArchipelException;
	public ArrayList copyDeliveryStandard(CallbackObject callback,long plantId,long drivingDate,int dayOfWeek,int weekNumber,int year,long customerId,String reference,boolean silent,long routeId,boolean forceClean,int mode,ReasonCode reasonCode,boolean checkCutoff) throws ServerArchipelException;
	/**
	 * Twenty-eight parameters, ten of them consecutive booleans from silent to printable, then an
	 * int mode and three more booleans. The compiler cannot catch a boolean moved to a
	 * neighbouring slot, so callers must follow the declared order exactly.
	 */
	public void cleanUpDeliveryVariations(CallbackObject callback,long plantId,long tillDate,long drivingDate,long customerGroupId,long routeId,long customerId,long buId,long deptId,long userId,long reasonId,int dayOfWeek,int weekNumber,int year,boolean silent,boolean copyDelStandard,boolean addZeroLines,boolean forceClean,boolean isTollManager,boolean automatic,boolean cancelUnsubmitted,boolean includeNegatives,boolean includeLoans,boolean printable,int mode,boolean checkCutoff,boolean averageOrders,boolean ignoreClosing) throws ServerArchipelException;

	// Weighing ticket methods
	public void processWeighingTicket(WeighingTicket weighingTicket) throws ServerArchipelException;
	/**
	 * Takes a primitive long array rather than a list, so callers holding a List<Long> must unbox
	 * into an array first.
	 */
	public void processMultipleWeighingTickets(long[] weighingTicketIds) throws ServerArchipelException;
	/**
	 * Returns a long, while addWeighingTicketLineRetObj returns the line object, so ticket and
	 * line additions report back in different forms.
	 */
	public long addWeighingTicket(WeighingTicket weighingTicket) throws ServerArchipelException;
	public ArrayList getAllWeighingTicketsForSearchField(CallbackObject callback,SelectionCriteria criteria,ArrayList columns,ArrayList sortFields) throws ServerArchipelException;
	/**
	 * Takes only the ticket id and returns a boolean.
	 */
	public boolean isTransferTicket(long weighingTicketId) throws ServerArchipelException;
	/**
	 * Follows the same search-field and data-container pattern as the delivery note methods, and
	 * its destroy call likewise takes no argument.
	 */
	public DTORemoteDataContainerInfo getWeighingTicketSRCDataContainer(CallbackObject callback,SelectionCriteria criteria,ArrayList columns,ArrayList sortFields) throws ServerArchipelException;
	public void destroyWeighingTicketSRCDataContainer() throws ServerArchipelException;
	/**
	 * Unlike the search-field method above, this form takes no callback and no column list, only
	 * criteria and sort fields.
	 */
	public ArrayList getAllWeighingTicketsForTSSearchField(SelectionCriteria criteria,ArrayList sortFields) throws ServerArchipelException;
	/**
	 * Five consecutive booleans before the long repairDate, so their order has to follow the
	 * declaration.
	 */
	public void cleanUpWeighingTickets(CallbackObject callback,boolean shortages,boolean processed,boolean unprocessed,boolean transfers,boolean silent,long repairDate) throws ServerArchipelException;
	/**
	 * Here fromNumber and toNumber are longs, while the packing-note cancel takes them as Strings.
	 * The two cancel paths cannot share range values without converting them.
	 */
	public void cancelWeighingTickets(CallbackObject callback,boolean silent,long plantId,long fromNumber,long toNumber,long dateFrom,long dateTo,long userId,boolean reprint) throws ServerArchipelException;
	public ArrayList reprintWeighingTickets(CallbackObject callback,boolean silent,long plantId,long fromNumber,long toNumber,long dateFrom,long dateTo,long printerId) throws ServerArchipelException;
	public ArrayList getAllWeighingTicketLines(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * Overloads getAllWeighingTicketLines by parameter type: a SelectionCriteria selects the
	 * criteria form, and a long id selects this one.
	 */
	public ArrayList getAllWeighingTicketLines(long weighingTicketId) throws ServerArchipelException;
	/**
	 * Each line operation comes in a pair, with and without a trailing workstation String. The
	 * workstation is a String here, while the packing note generators take it as a long.
	 */
	public WeighingTicketLine addWeighingTicketLineRetObj(WeighingTicketLine weighingTicketLine) throws ServerArchipelException;
	public WeighingTicketLine addWeighingTicketLineRetObj(WeighingTicketLine weighingTicketLine,String workstation) throws ServerArchipelException;
	/**
	 * The update reports back only a Timestamp, so a caller needing other changed fields has to
	 * reload the line.
	 */
	public Timestamp updateWeighingTicketLineRetTimestamp(WeighingTicketLine weighingTicketLine) throws ServerArchipelException;
	public Timestamp updateWeighingTicketLineRetTimestamp(WeighingTicketLine weighingTicketLine,String workstation) throws ServerArchipelException;
	/**
	 * Deletion is keyed by the long line id alone, not by the line object that add and update
	 * take.
	 */
	public void deleteWeighingTicketLine(long weighingTicketLineId) throws ServerArchipelException;
	public void deleteWeighingTicketLine(long weighingTicketLineId,String workstation) throws ServerArchipelException;

	/**
	 * includeDelDays is an int, not a boolean, so it can carry more than two values.
	 */
	public ArrayList getFutureAdjustments(long customerId,long plantId,long drivingDateFrom,long drivingDateTo,int includeDelDays) throws ServerArchipelException;
	public ArrayList getAllUnrelatedLoans(long customerId,boolean onlyOpen,long plantId,String reference) throws ServerArchipelException;
	/**
	 * Saves a whole raw list in one call, and the element type is not checked at compile time.
	 */
	public void saveAllUnrelatedLoans(ArrayList unrelatedLoans) throws ServerArchipelException;

	// Route methods
	public ArrayList getAllRoutesFromRouteControls(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * distributionPointId is the last argument, and includeInactive sits just before it.
	 */
	public ArrayList getAllRoutesForCustomerForDay(long customerId,long plantId,long dayFrom,long dayTo,boolean includeInactive,long distributionPointId) throws ServerArchipelException;
	public ArrayList getAllRouteStopsForCustomerForDay(long customerId,long plantId,long dayFrom,long dayTo,long deliveryPointId) throws ServerArchipelException;
	/**
	 * The getAllRoutesForDay overloads are told apart by their fourth argument. With (plantId,
	 * day, "W", true) the onlyActive form is chosen, while (plantId, day, "W", 1) widens the int
	 * to long and picks the orderField form. The two-argument form omits the day.
	 */
	public ArrayList getAllRoutesForDay(long plantId,String warehouse) throws ServerArchipelException;
	public ArrayList getAllRoutesForDay(long plantId,long day,String warehouse,boolean onlyActive) throws ServerArchipelException;
	public ArrayList getAllRoutesForDay(long plantId,long day,String warehouse) throws ServerArchipelException;
	public ArrayList getAllRoutesForDay(long plantId,long day,String warehouse,long orderField) throws ServerArchipelException;
	public ArrayList getAllRoutesForDayAndSystemUser(long plantId,long day,String warehouse) throws ServerArchipelException;
	/**
	 * Both TS route queries take a cutoffDate and a long tsStatus. Only this one also takes a
	 * wantedRoute.
	 */
	public ArrayList getAllActiveRoutesForTS(long plantId,long cutoffDate,long tsStatus,long wantedRoute) throws ServerArchipelException;
	public ArrayList getAllActiveRoutesForTSPWB(long plantId,long cutoffDate,long tsStatus) throws ServerArchipelException;
	/**
	 * The day is a String here, while the route-for-day queries take it as a long.
	 */
	public ArrayList getAllRoutesForCombo(long plantId,String day,boolean onlyActive) throws ServerArchipelException;
	/**
	 * mainType is a byte. An int literal does not narrow implicitly in a method call, so callers
	 * must write (byte) 1 rather than 1.
	 */
	public PersistentObject getFirstRouteForCustomer(long customerId,long plantId,long date,byte mainType) throws ServerArchipelException;
	public void deleteRouteStop(long routeStopId) throws ServerArchipelException;
	public RouteStop getRouteStopForCustomerForDate(long customerId,long plantId,long date) throws ServerArchipelException;
	/**
	 * The two-argument and three-argument forms differ only by a trailing long date. The
	 * _WithSetOutgoingRoute variant further down has the same three-parameter list under a
	 * different name.
	 */
	public RouteStop getRouteStopForCustomerForRoute(long customerId,long routeId) throws ServerArchipelException;
	public RouteStop getRouteStopForCustomerForRoute(long customerId,long routeId,long date) throws ServerArchipelException;
	public boolean hasRouteStopsForCustomerAndRoute(long customerId,long routeId) throws ServerArchipelException;

	// Sort batch methods
	public ArrayList getAllSortBatchDefinitionsContents(long sortBatchDefId) throws ServerArchipelException;
	public ArrayList getContentsPerSortBatch(long sortBatchId) throws ServerArchipelException;

	/**
	 * The one-argument form leaves the active filter unstated, and the overload adds onlyActive.
	 */
	public ArrayList getAllRouteStops(long customerId) throws ServerArchipelException;
	public ArrayList getAllRouteStops(long customerId,boolean onlyActive) throws ServerArchipelException;
	/**
	 * Replaces the stops of one customer with a raw list, keyed by customerId.
	 */
	public void updateAllRouteStops(long customerId,ArrayList routeStops) throws ServerArchipelException;
	public ArrayList getAllSoilCountRoutesFromRouteControls(long customerId,long plantId,String warehouse) throws ServerArchipelException;
	public ArrayList getFirstRouteForGarmentsFromToday(long customerId,long plantId) throws ServerArchipelException;
	/**
	 * The process flag decides, at the call, whether the note is processed as part of adding it.
	 * The result is a long.
	 */
	public long addCorrectionPackingNote(PackingNote packingNote,boolean process) throws ServerArchipelException;
	public void cancelCorrectionTicket(PackingNote packingNote) throws ServerArchipelException;
	/**
	 * Takes both an int day and a long date alongside the stop id.
	 */
	public PersistentObject getMaxFreqDeliverySchemePerStopForDay(long routeStopId,int day,long date) throws ServerArchipelException;
	/**
	 * Note bounds are Strings and includeGRI is a separate flag. The route controls come as a raw
	 * list.
	 */
	public ArrayList getPackingNotesForRouteControls(ArrayList routeControls,String fromNumber,String toNumber,boolean includeGRI) throws ServerArchipelException;

	// Deliveries and pick-ups
	public ArrayList getAllDeliveriesAndPickUps(RouteControl routeControl) throws ServerArchipelException;
	/**
	 * Overloads accept either a single RouteControl or a RouteControlsArray, and each adds
	 * onlyOutstanding, then customerId and stopId, then includeDepartments. The array form with
	 * five arguments exists only for RouteControlsArray.
	 */
	public ArrayList getAllDeliveriesAndPickUps(RouteControl routeControl,boolean onlyOutstanding) throws ServerArchipelException;
	public ArrayList getAllDeliveriesAndPickUps(RouteControlsArray routeControls,boolean onlyOutstanding) throws ServerArchipelException;
	public ArrayList getAllDeliveriesAndPickUps(RouteControl routeControl,boolean onlyOutstanding,long customerId,long stopId) throws ServerArchipelException;
	public ArrayList getAllDeliveriesAndPickUps(RouteControlsArray routeControls,boolean onlyOutstanding,long customerId,long stopId) throws ServerArchipelException;
	public ArrayList getAllDeliveriesAndPickUps(RouteControlsArray routeControls,boolean onlyOutstanding,long customerId,long stopId,boolean includeDepartments) throws ServerArchipelException;
	/**
	 * Both update and process come in single-RouteControl and RouteControlsArray forms, each
	 * paired with a raw list of deliveries and pick-ups.
	 */
	public void updateAllDeliveriesAndPickUps(RouteControl routeControl,ArrayList deliveriesAndPickUps) throws ServerArchipelException;
	public void updateAllDeliveriesAndPickUps(RouteControlsArray routeControls,ArrayList deliveriesAndPickUps) throws ServerArchipelException;
	/**
	 * Returns the quantity as a long, while checkQuantityOfDeliveryVariation below returns an int.
	 */
	public long getQtyToPick(long customerId,long productId,long sizeId,long date,long plantId,long routeControlId) throws ServerArchipelException;
	public void processDeliveriesAndPickUps(RouteControl routeControl,ArrayList deliveriesAndPickUps) throws ServerArchipelException;
	public void processDeliveriesAndPickUps(RouteControlsArray routeControls,ArrayList deliveriesAndPickUps) throws ServerArchipelException;
	/**
	 * The all-routes variant takes a raw ArrayList of route controls, not a RouteControlsArray.
	 */
	public void updateStraightEvenReturnRecords(RouteControl routeControl) throws ServerArchipelException;
	public void updateStraightEvenReturnRecordsForAllRoutes(ArrayList routeControls) throws ServerArchipelException;
	/**
	 * Eight parameters, seven of them longs around an int quantity, so argument order is the only
	 * guard.
	 */
	public int checkQuantityOfDeliveryVariation(long customerId,long productId,long sizeId,long date,long plantId,long routeId,int quantity,long deliveryVariationId) throws ServerArchipelException;
	/**
	 * mode is an int at the end, after a String reference.
	 */
	public void cleanUpPickUpQuantities(CallbackObject callback,long plantId,long customerId,long routeId,long customerGroupId,long dateFrom,long dateTo,long buId,long deptId,String reference,int mode) throws ServerArchipelException;

	/**
	 * The two-argument form leaves the detail level unstated, and the overload adds withDetails.
	 */
	public ArrayList geAllDeliverySchemesPerStop(long routeStopId,boolean onlyActive) throws ServerArchipelException;
	public ArrayList geAllDeliverySchemesPerStop(long routeStopId,boolean onlyActive,boolean withDetails) throws ServerArchipelException;
	/**
	 * Returns an int, so callers can tell more than two outcomes apart. The route-only check below
	 * returns a boolean.
	 */
	public int isRouteStopDefined(long customerId,long plantId,int day,long dateFrom,long dateTo) throws ServerArchipelException;
	public boolean isRouteStopDefinedForRoute(long routeId) throws ServerArchipelException;
	/**
	 * The canDelete checks return int codes. Their argument orders differ: route stop and delivery
	 * day take customerId first, while delivery scheme takes the scheme id first. All are longs,
	 * so a swap still compiles.
	 */
	public int canDeleteRouteStop(long customerId,long plantId,long routeStopId) throws ServerArchipelException;
	public int canDeleteDeliveryDay(long customerId,long plantId,long deliveryDayId) throws ServerArchipelException;
	public int canDeleteDeliveryScheme(long deliverySchemeId,long customerId) throws ServerArchipelException;
	/**
	 * The four-argument overload adds routeStopId after plantId.
	 */
	public void deleteDeliveryScheme(long deliverySchemeId,long customerId,long plantId) throws ServerArchipelException;
	public void deleteDeliveryScheme(long deliverySchemeId,long customerId,long plantId,long routeStopId) throws ServerArchipelException;
	/**
	 * The new route is given as a long id here, while moveRouteStopProcedure takes it as a String.
	 */
	public void moveRouteStop(CallbackObject callback,long customerId,long routeStopId,int newStopNumber,long dateFrom,long newRouteId) throws ServerArchipelException;

	/**
	 * Each print method has a four-argument form and a form with a trailing language String. The
	 * garment variants mirror the plain ones.
	 */
	public void printBundleTags(CallbackObject callback,ArrayList packingNoteIds,String printer,String reference) throws ServerArchipelException;
	public void printBundleTags(CallbackObject callback,ArrayList packingNoteIds,String printer,String reference,String language) throws ServerArchipelException;
	public void printGarmentBundleTags(CallbackObject callback,ArrayList packingNoteIds,String printer,String reference) throws ServerArchipelException;
	public void printGarmentBundleTags(CallbackObject callback,ArrayList packingNoteIds,String printer,String reference,String language) throws ServerArchipelException;

	public ArrayList getDetailsAllPackingAndDeliveryNotes(SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Returns a typed list of ConsignmentNote. The overload only adds a trailing reference String.
	 */
	public ArrayList<ConsignmentNote> processDeliveryNotes(CallbackObject callback,ArrayList deliveryNotes,Plant plant,boolean checkForError) throws ServerArchipelException;
	public ArrayList<ConsignmentNote> processDeliveryNotes(CallbackObject callback,ArrayList deliveryNotes,Plant plant,boolean checkForError,String reference) throws ServerArchipelException;

	/**
	 * The single-note check takes a note id, a date and a customer. The plural form takes a raw
	 * list of notes instead.
	 */
	public boolean hasPackingnoteSoilCountProducts(long packingNotId,long dateFrom,long customerId) throws ServerArchipelException;
	public boolean havePackingnotesSoilCountProducts(ArrayList packingNotes) throws ServerArchipelException;

	/**
	 * One count is keyed by product and plpdp id, the other by plp and customer, and both return
	 * int.
	 */
	public int getOnSiteInvQuantityPerPLPDP(long productId,long plpdpId) throws ServerArchipelException;
	public int getOnSiteInvQuantityPerPLPC(long plpId,long customerId) throws ServerArchipelException;
	public boolean canDeletePLPDPcheckOnSiteInv(long plpdpId) throws ServerArchipelException;

	/**
	 * These list-based cancel overloads take existing notes directly, unlike the long range-based
	 * cancel above.
	 */
	public void cancelPackingNotes(CallbackObject callback,ArrayList packingNotes,boolean reprint) throws ServerArchipelException;
	public void cancelPackingNotes(CallbackObject callback,ArrayList packingNotes,boolean reprint,String reference) throws ServerArchipelException;

	/**
	 * Reads adjustments for one plpdp and customer. The update below writes a raw list of
	 * inventories.
	 */
	public ArrayList getAllOnSiteInventoryAdjustmentsPerDP(long plpdpId,long customerId) throws ServerArchipelException;
	public void updateOnSiteInventories(ArrayList onSiteInvs) throws ServerArchipelException;

	/**
	 * The two-argument form checks by customer and date. The six-argument form narrows by plant,
	 * route, product and size.
	 */
	public boolean existsOutstandingStraightEvenReturns(long customerId,long date) throws ServerArchipelException;
	public boolean existsOutstandingStraightEvenReturns(long customerId,long date,long plantId,long routeId,long productId,long sizeId) throws ServerArchipelException;
	public boolean existsStraightEvenReturnsForRouteControl(long routeControlId) throws ServerArchipelException;
	public boolean existsMovedStopsForRouteControl(long routeControlId) throws ServerArchipelException;

	/**
	 * Reading unassigned notes and assigning them take a RouteControl and a raw list. The
	 * ClientDeliveryNote pair further down uses typed lists.
	 */
	public ArrayList getNotAssignedDelNotes(RouteControl routeControl) throws ServerArchipelException;
	public void assignPackingNotesToRC(RouteControl routeControl,ArrayList packingNotes) throws ServerArchipelException;
	/**
	 * Product group bounds are Strings, while everything else except printDepartments is a long id
	 * or date.
	 */
	public ArrayList getWeightsForReport(long buId, long customerId, long distributionPointId, long plantId, String productGroupFrom, String productGroupTo, long dateFrom, long dateTo, boolean printDepartments) throws ServerArchipelException;
	public String getRouteListInstructions(long routeId) throws ServerArchipelException;
	public boolean existsBulkPackingNotes(long customerId,long date) throws ServerArchipelException;
	/**
	 * Returns void, so a normal return or the declared exception is the only outcome the caller
	 * sees. The circ-inventory variant below shares this parameter list.
	 */
	public void checkOnSiteInvLimit(long customerId,long productId,long plWearerPDId,long plantId,int quantity,long originalQuantity) throws ServerArchipelException;

	public ArrayList getAllPackingNotesForCombo(SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Returns a PersistentObject, keyed only by customer. Cancelling and processing take the note
	 * id instead.
	 */
	public PersistentObject addBinDeliveryNote(long customerId) throws ServerArchipelException;
	public void cancelBinPackingNote(long packingNoteId) throws ServerArchipelException;
	public ConsignmentNote processBulkPackingNote(long packingNoteId, boolean silent) throws ServerArchipelException;

	// Container methods
	public long addContainer(Container container) throws ServerArchipelException;
	/**
	 * Adding returns a long, updating takes a Container, and inactivating takes the broader
	 * PersistentObject. Lookup is by String code, or by criteria returning a long id.
	 */
	public void updateContainer(Container container) throws ServerArchipelException;
	public void inactivateContainer(PersistentObject container) throws ServerArchipelException;
	public PersistentObject getContainer(String containerCode) throws ServerArchipelException;
	public long getContainerID(SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Returns an int count for a single note id.
	 */
	public int getNumberOfAdditionalDeliveryNotes(long packingNoteId) throws ServerArchipelException;

	/**
	 * Adding returns a long. Reading returns a PersistentObject, and deleting takes only the id.
	 */
	public long addPackingNoteContainer(PackingNoteContainer packingNoteContainer) throws ServerArchipelException;
	public void updatePackingNoteContainer(PackingNoteContainer packingNoteContainer) throws ServerArchipelException;
	public PersistentObject getPackingNoteContainer(long packingNoteContainerId) throws ServerArchipelException;
	public void deletePackingNoteContainer(long packingNoteContainerId) throws ServerArchipelException;
	public ArrayList getAllPackingNoteContainerForPN(long packingNoteId) throws ServerArchipelException;
	/**
	 * isSecondary and the primary flag below point in opposite directions: true here means the
	 * secondary id, while true in getContainerPrimaryOrSecondaryID means the primary one.
	 */
	public void changeContainerIDCode(Container container,String newCode,boolean isSecondary) throws ServerArchipelException;
	public void addContainerSecondaryID(Container container,String secondaryId) throws ServerArchipelException;
	public String getContainerPrimaryOrSecondaryID(long containerId,boolean primary) throws ServerArchipelException;

	/**
	 * The overloads take three, five and six parameters, adding customerId and stopId, then
	 * departmentId. The per-department variant adds includeAll.
	 */
	public ArrayList getDeliveriesToAllocate(long routeControlId,long plantId,long date) throws ServerArchipelException;
	public ArrayList getDeliveriesToAllocate(long routeControlId,long plantId,long date,long customerId,long stopId) throws ServerArchipelException;
	public ArrayList getDeliveriesToAllocate(long routeControlId,long plantId,long date,long customerId,long stopId,long departmentId) throws ServerArchipelException;
	public ArrayList getDeliveriesToAllocatePerDepartment(long routeControlId,long plantId,long date,long customerId,long stopId,long departmentId,boolean includeAll) throws ServerArchipelException;
	/**
	 * The three updateRellocatedDeliveries overloads differ by where the deliveries list sits.
	 * With the list fifth and stopId last, this form is chosen. With stopId fifth and the list
	 * last, the next form is chosen. Leaving stopId out picks the third form.
	 */
	public void updateRellocatedDeliveries(long routeControlId,long plantId,long date,long customerId,ArrayList deliveries,long stopId) throws ServerArchipelException;
	public void updateRellocatedDeliveries(long routeControlId,long plantId,long date,long customerId,long stopId,ArrayList deliveries) throws ServerArchipelException;
	public void updateRellocatedDeliveries(long routeControlId,long plantId,long date,long customerId,ArrayList deliveries) throws ServerArchipelException;

	/**
	 * withDetails is the only switch next to the criteria.
	 */
	public ArrayList getAllPackingDeliveryNotes(SelectionCriteria criteria, boolean withDetails) throws ServerArchipelException;

	public int getNumberOfContainersPerDeliveryNote(long deliveryNoteId) throws ServerArchipelException;

	/**
	 * Keyed by plantId alone and returns a raw list.
	 */
	public ArrayList getAllDistinctRouteNumbersForCombo(long plantId) throws ServerArchipelException;

	// Linen Assistant
	public LinenAssistantDownloadReturnParam linenAssistantTransferFixedInfo2(String source, String requester, String site) throws ServerArchipelException;
	/**
	 * The upload side pairs with FixedInfo2 and takes an UploadInfoParam. Versions three to five
	 * use the Upload and LinenAssistantDownload types instead, so callers must match the version
	 * on both sides.
	 */
	public long linenAssistantTransferCounts2(String source, String requester, String reference, String serial, UploadInfoParam uploadInfoParam) throws ServerArchipelException;

	/**
	 * The site id, customer id and production cutoff all arrive as Strings, not as long ids.
	 */
	public LinenAssistantDownloadReturnParam linenAssistantDownload(String siteId, String customerId, String productionCutoff) throws ServerArchipelException;
	public long linenAssistantUpload(String reference, String printerUniqueId, String serialNumber, UploadInfoParam uploadInfoParam) throws ServerArchipelException;

	/**
	 * Versions three, four and five share identical parameter lists and differ only by name.
	 * Counts5 is declared just before FixedInfo5.
	 */
	public LinenAssistantDownload linenAssistantTransferFixedInfo3(String source, String requester, String site) throws ServerArchipelException;
	public long linenAssistantTransferCounts3(String source, String requester, String reference, String serial, Upload upload) throws ServerArchipelException;
	public LinenAssistantDownload linenAssistantTransferFixedInfo4(String source, String requester, String site) throws ServerArchipelException;
	public long linenAssistantTransferCounts4(String source, String requester, String reference, String serial, Upload upload) throws ServerArchipelException;
	public long linenAssistantTransferCounts5(String source, String requester, String reference, String serial, Upload upload) throws ServerArchipelException;
	public LinenAssistantDownload linenAssistantTransferFixedInfo5(String source, String requester, String site) throws ServerArchipelException;

	/**
	 * Returns a double weight. takePrimaryCompartmentValues changes which compartment values the
	 * call is asked to use.
	 */
	public double getTheoreticalWeightOfPackingNote(long packingNoteId, boolean takePrimaryCompartmentValues) throws ServerArchipelException;

	/**
	 * Stores a raw list for one note id.
	 */
	public void storeAllPackingNotesLines(long packingNoteId, ArrayList packingNotesLA) throws ServerArchipelException;

	public boolean hasShortagesForReport(long packingNoteId) throws ServerArchipelException;

	/**
	 * Takes an int day and a long date and returns a raw list.
	 */
	public ArrayList getLastInRouteAndRouteStopAndDateOfCustomer(long customerId,long plantId,int day,long date) throws ServerArchipelException;

	public void checkOnSiteInvLimitCircInventory(long customerId, long productId, long plWearerPDId, long plantId, int quantity, long originalQuantity) throws ServerArchipelException;

	public boolean isSortBatchSorted(long sortBatchId, long plantId) throws ServerArchipelException;
	/**
	 * Takes a list of sort batches, a separate single SortBatch and an export flag. The reset call
	 * below takes only the list.
	 */
	public void exportSortBatches(ArrayList sortBatches, SortBatch sortBatch,boolean export) throws ServerArchipelException;
	public void resetSortBatchExportData(ArrayList sortBatches) throws ServerArchipelException;
	public ArrayList getSortBatchContentsForLuumakiExport(long packingNoteId) throws ServerArchipelException;

	/**
	 * printerId is an int here, while the reprint methods take a long printerId.
	 */
	public void printASCIIContainerStickers(CallbackObject callback,long packingNoteId,int printerId) throws ServerArchipelException;

	public void exportDeliveryInfoToPassePartout(CallbackObject callback,long dateFrom,long dateTo) throws ServerArchipelException;

	/**
	 * Both methods return long values keyed by an id and plantId.
	 */
	public long getNoOfCustGDefTaxChangedForWeighingCategory(long weighingCategoryId,long plantId) throws ServerArchipelException;
	public long getInvoiceBUForSalesNote(long customerId,long plantId) throws ServerArchipelException;

	/**
	 * testMode is the last argument, and printerId is an int.
	 */
	public void printASCIIDeliveryNote(CallbackObject callback,ArrayList packingNotes,int printerId,boolean testMode) throws ServerArchipelException;

	/**
	 * Ten long parameters in a row, so only the declared order tells them apart.
	 */
	public boolean areDeliveryScansAvailable(long customerId,long plantId,long routeId,long date,long productId,long sizeId,long departmentId,long distributionPointId,long buId,long packingNoteId) throws ServerArchipelException;

	// Clean count methods
	public ArrayList getAllDeliveryVariationsAndCleanCounts(long customerId,long plantId,long routeId,long date,long departmentId,long distributionPointId) throws ServerArchipelException;
	/**
	 * The clean count adds return a long id and the reads return raw lists.
	 * updateCleanCountDeliveries returns a SortingColor, and its overload adds a process flag.
	 */
	public long addCleanCountDelivery(PersistentObject cleanCountDelivery) throws ServerArchipelException;
	public ArrayList getAllCleanCountDelivery(SelectionCriteria criteria) throws ServerArchipelException;
	public SortingColor updateCleanCountDeliveries(long plantId,ArrayList cleanCountDeliveries) throws ServerArchipelException;
	public SortingColor updateCleanCountDeliveries(long plantId,ArrayList cleanCountDeliveries,boolean process) throws ServerArchipelException;

	/**
	 * Compares a note id against a caller-supplied raw list of containers.
	 */
	public ArrayList getContainersDifferenceForDeliveryNote(long packingNoteId,ArrayList containers) throws ServerArchipelException;
	public ArrayList updatePackingNoteForShowOnInvoiceAppendix(long packingNoteId,boolean showOnInvoiceAppendix) throws ServerArchipelException;
	/**
	 * The work order is passed as a WorkOrder object beside long customer and date values.
	 */
	public ArrayList generateDeliveryNotesFromWorkOrder(CallbackObject callback,long plantId,long customerId,long date,WorkOrder workOrder) throws ServerArchipelException;

	/**
	 * Both queries are keyed by plantId and a long date.
	 */
	public ArrayList getAllOptimaHistoryPerDate(long plantId,long date) throws ServerArchipelException;
	public ArrayList getAllOptimaNormOnDay(long plantId,long date) throws ServerArchipelException;

	/**
	 * Keyed by the note alone. The next method narrows the check by product, size and finishing
	 * method.
	 */
	public boolean existsDeliveryScans(long packingNoteId) throws ServerArchipelException;
	public boolean existsDeliveryScansForProdSizeFmPN(long packingNoteId,long productId,long sizeId,long finishingMethodId) throws ServerArchipelException;
	public boolean packingNoteContainsWiperBox(long packingNoteId) throws ServerArchipelException;
	public ArrayList getPackingNotesForWiperSticker(ArrayList packingNotes) throws ServerArchipelException;

	/**
	 * Two lookups return a BusinessUnit object, while the one keyed by route, customer and driving
	 * date returns only a long id.
	 */
	public BusinessUnit getBusinessUnitForRoute(long routeId) throws ServerArchipelException;
	public long getBusinessUnitIDForRouteCustomerAndDrivingDate(long routeId,long customerId,long drivingDate) throws ServerArchipelException;
	public BusinessUnit getInvoiceBusinessUnitForRoute(long routeId) throws ServerArchipelException;

	/**
	 * The all-routes variant takes a raw list of route controls.
	 */
	public void relinkOutStandingDelScans(RouteControl routeControl) throws ServerArchipelException;
	public void relinkOutStandingDelScansForAllRoutes(ArrayList routeControls) throws ServerArchipelException;

	/**
	 * customerGroupId is an int here, while other methods take it as a long.
	 */
	public void exportToExternalRouteOptimization(CallbackObject callback,long date,int day,int customerGroupId,boolean printable,boolean silent) throws ServerArchipelException;
	public void importRouteStopChangesFromExternalRouteOptimization(CallbackObject callback,boolean silent) throws ServerArchipelException;

	/**
	 * Returns a raw Hashtable, so its keys and values are untyped for the caller. The number of
	 * weeks is an int.
	 */
	public Hashtable getDeliveredAmountsPerWeek(long customerId,long plantId,String productFrom,String productTo,long date,int numberOfWeeks) throws ServerArchipelException;

	/**
	 * The single and plural forms parallel each other. The plural one takes and returns raw lists.
	 */
	public PackingNote getPackingNoteForContainerStickerLST(long packingNoteId) throws ServerArchipelException;
	public ArrayList getPackingNotesForContainerStickerLST(ArrayList packingNotes) throws ServerArchipelException;
	/**
	 * The three print overloads take a note id, a list of notes, or twelve explicit fields. The
	 * explicit form mixes String, int and long values, and drivingDate is a long.
	 */
	public void printASCIIContainerStickerLST(long packingNoteId, int printerId) throws ServerArchipelException;
	public void printASCIIContainerStickerLST(ArrayList packingNotes, int printerId) throws ServerArchipelException;
	public void printASCIIContainerStickerLST(String customerName,int stopNumber,int containerNumber,String routeNumber,String customerNumber,long drivingDate,String address,String city,String postalCode,long packingNoteNumber,int printerId,long containerId) throws ServerArchipelException;

	/**
	 * Same parameter list as the three-argument getRouteStopForCustomerForRoute.
	 */
	public RouteStop getRouteStopForCustomerForRoute_WithSetOutgoingRoute(long customerId,long routeId,long date) throws ServerArchipelException;
	public boolean hasLinesWithPutup(long packingNoteId) throws ServerArchipelException;
	/**
	 * Takes a raw list of notes and returns nothing.
	 */
	public void automaticReplacementUnitex(ArrayList packingNotes) throws ServerArchipelException;
	public ArrayList getDeliverySchemesForRouteStop(long routeStopId) throws ServerArchipelException;
	/**
	 * Takes a DeliveryScheme object, not an id.
	 */
	public ArrayList getAllRoutesForDayAndScheme(long plantId,DeliveryScheme deliveryScheme) throws ServerArchipelException;
	/**
	 * Same parameter list as the orderField form of getAllRoutesForDay, under a different name.
	 */
	public ArrayList getAllRoutesValidForDay(long plantId,long day,String warehouse,long orderField) throws ServerArchipelException;

	/**
	 * The requester and site are Strings, and the container is identified by both an int number
	 * and a String code.
	 */
	public PlantStruct exchangeCartAssistTestConnection(String requester,String site) throws ServerArchipelException;
	public ContainerStruct getContainerStockInfo(String requester,String site,int containerNumber,String containerCode) throws ServerArchipelException;
	/**
	 * Takes one InputProcessContainer and returns a ContainerStruct.
	 */
	public ContainerStruct processContainerCounts(InputProcessContainer inputProcessContainer) throws ServerArchipelException;

	/**
	 * Orders arrive as a raw list with a reference String.
	 */
	public void linkOrdersToRouteStatusControl(CallbackObject callback,ArrayList orders,String reference) throws ServerArchipelException;
	public boolean verifyFinishedPacking(long packingNoteId) throws ServerArchipelException;
	public boolean packingNoteHasDeliverableLine(long packingNoteId) throws ServerArchipelException;
	public boolean hasAnyLinesNotBulk(long packingNoteId) throws ServerArchipelException;
	public boolean hasMoreBU() throws ServerArchipelException;
	/**
	 * Both methods take a callback and a raw list of route controls.
	 */
	public void recalculateTruckLoad(CallbackObject callback,ArrayList routeControls) throws ServerArchipelException;
	public void deleteNotVisitedStops(CallbackObject callback,ArrayList routeControls) throws ServerArchipelException;
	public ArrayList getAllContainersPerStopForGrid(long stopId) throws ServerArchipelException;
	public ArrayList getAllDeliveryVariations(SelectionCriteria criteria,boolean withDetails) throws ServerArchipelException;
	/**
	 * Takes a PackingNote and a raw list of delivery variations, and returns a raw list.
	 */
	public ArrayList addToDeliveryNote(PackingNote packingNote,ArrayList deliveryVariations) throws ServerArchipelException;
	public ArrayList getAllRoutesForCustomerAndDrivingDate(long customerId,long drivingDate,boolean onlyActive) throws ServerArchipelException;
	public void addAllContainersPerStop(ArrayList containersPerStop) throws ServerArchipelException;
	/**
	 * Seven long parameters, so argument order is the only guard.
	 */
	public boolean existsAnotherFinMethodForInvWashBasedOnSoil(long customerId,long plantId,long productId,long sizeId,long finishingMethodId,long dateFrom,long dateTo) throws ServerArchipelException;
	public ArrayList getAllScansByRoute(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * Returns a DeliverySignature keyed by customer and stop.
	 */
	public DeliverySignature getMostRecentDelivSignature(long customerId,long stopId) throws ServerArchipelException;
	/**
	 * Both route-stop lookups have an overload with a trailing onlyActive flag, as does
	 * getStopNumberAndRouteForDelDateCustDelPoint.
	 */
	public RouteStop getRouteStopForCustRouteDelPoint(long customerId,long routeId,long deliveryPointId) throws ServerArchipelException;
	public RouteStop getRouteStopForCustRouteDelPoint(long customerId,long routeId,long deliveryPointId,boolean onlyActive) throws ServerArchipelException;
	public ArrayList getStopNumberAndRouteForDelDateCustDelPoint(long deliveryDate,long customerId,long deliveryPointId) throws ServerArchipelException;
	public ArrayList getStopNumberAndRouteForDelDateCustDelPoint(long deliveryDate,long customerId,long deliveryPointId,boolean onlyActive) throws ServerArchipelException;
	public void exportPDS(CallbackObject callback,ArrayList packingNotes) throws ServerArchipelException;
	/**
	 * Returns an int count for one note.
	 */
	public int getNoOfTransportArticlesForPrintingStickers(long packingNoteId) throws ServerArchipelException;
	public ArrayList getPackingNotesForPrintingPackers(ArrayList packingNotes) throws ServerArchipelException;
	/**
	 * Takes criteria together with explicit plant and driving date values.
	 */
	public ArrayList getAllRouteControlsForSpecialOrders(SelectionCriteria criteria,long plantId,long drivingDate) throws ServerArchipelException;
	public long getNextDelDateForPrintingStickers(long customerId) throws ServerArchipelException;
	/**
	 * Keyed by a stock room id and a route id, and returns a VStockRoomPerRoute.
	 */
	public VStockRoomPerRoute getRouteFromVStockRoomPerRoute(long stockRoomId,long routeId) throws ServerArchipelException;
	/**
	 * district and routeManager are Strings between the orderField and the date range.
	 */
	public ArrayList getAllRoutesForDayDistrictRouteManager(long plantId,long day,String warehouse,long orderField,String district,String routeManager,long dateFrom,long dateTo) throws ServerArchipelException;
	/**
	 * The read and update are keyed by route control id, each with a boolean flag.
	 */
	public ArrayList getDeliveryNotesPerRouteControl(long routeControlId,boolean onlyNotPrinted) throws ServerArchipelException;
	public void updateRouteControlDeliveryNotesPrinted(long routeControlId,boolean printed) throws ServerArchipelException;
	/**
	 * The sum methods return int and are keyed by customer, product, size, date and plant in the
	 * same order.
	 */
	public int getAllDeliveryVariationsProductSum(long customerId,long productId,long sizeId,long date,long plantId) throws ServerArchipelException;
	public int getStandardDeliveryProductAmountSum(long customerId,long productId,long sizeId,long date,long plantId) throws ServerArchipelException;
	public int getAllCleanCountSumForMakeDeliveryNote(long customerId,long date) throws ServerArchipelException;
	/**
	 * Fourteen parameters ending in a long split criterion. The overload below takes fifteen
	 * parameters ending in a boolean checkOnly, so the count and the last argument type pick
	 * between them.
	 */
	public ArrayList generateDeliveryNotesFromDeliveryScans(CallbackObject callback,long plantId,ArrayList scans,ArrayList routes,ArrayList plpIds,ArrayList plpcIds,long deptId,long buId,ArrayList stopHistoryIds,BatchJobContent batchJObContent,boolean merge,boolean isSilen,String printer,long dS_Loading_SplitCriteria) throws ServerArchipelException;
	public ArrayList generateDeliveryNotesFromDeliveryScans(CallbackObject callback,long plantId,ArrayList deliveryScans,ArrayList packingNotesPerCustomer,ArrayList listOfBundles,ArrayList stopHistoryIds,long deptId,long buId,ArrayList routes,BatchJobContent batchJObContent,boolean isMerge,boolean isSilen,String printer,long userId,boolean checkOnly) throws ServerArchipelException;
	/**
	 * Same six parameters as getAllDeliveryVariationsAndCleanCounts.
	 */
	public ArrayList getAllRecordsForCleanCountTable(long customerId,long plantId,long routeId,long date,long departmentId,long distributionPointId) throws ServerArchipelException;
	public boolean existsCleanCountAndDeliveryNoteForDeliveryVar(long deliveryVariationId,long packingNoteId) throws ServerArchipelException;
	public Stop getStopMinInfoForSR(long stopId) throws ServerArchipelException;
	/**
	 * checkFuture is a separate flag next to the route and date.
	 */
	public boolean isAllowedStopNumber(RouteStop routeStop,long routeId,long date,boolean checkFuture) throws ServerArchipelException;
	/**
	 * Both methods take the RouteStop object, not its id.
	 */
	public ArrayList getFutureRouteStops(RouteStop routeStop) throws ServerArchipelException;
	public void endStandardDeliveries(RouteStop routeStop) throws ServerArchipelException;

	// Route assistant
	public ArrayList getImportedRouteControls(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * The two route control loaders take the same long id and both return RouteControl.
	 */
	public RouteControl loadRouteControlMinInfo(long routeControlId) throws ServerArchipelException;
	public RouteControl getImportedRouteControlInfo(long routeControlId) throws ServerArchipelException;
	/**
	 * Cancellation takes a raw list, while the update and status change act on one transaction id.
	 * The status is an int.
	 */
	public void cancelRouteAssistantTransactions(ArrayList transactions) throws ServerArchipelException;
	public void updateRouteAssistantTransaction(long transactionId,PersistentObject transaction) throws ServerArchipelException;
	public void changeStatusOfRouteAssistantTransaction(long transactionId,int status) throws ServerArchipelException;

	/**
	 * The two getPlannedDeliveryDate overloads differ in argument count: three longs or one note
	 * id. Both return a long.
	 */
	public long getPlannedDeliveryDate(long customerId,long plantId,long date) throws ServerArchipelException;
	public long getPlannedDeliveryDate(long packingNoteId) throws ServerArchipelException;
	/**
	 * With returnObject the result is a PersistentObject, whereas the single-argument
	 * addPackingNote returns a long.
	 */
	public PersistentObject addPackingNote(PersistentObject packingNote,boolean returnObject) throws ServerArchipelException;
	/**
	 * Returns an int quantity for a single line id.
	 */
	public int getQuantity(long packingNoteLineId) throws ServerArchipelException;
	public Route getRouteByCustomerAndDeliveryDate(long customerId,long deliveryDate) throws ServerArchipelException;
	public ArrayList getDeliverySchemesThroughPLPDP(long plpdpId,long customerId,long plantId,long date) throws ServerArchipelException;
	public boolean existsSortBatchDefinitions() throws ServerArchipelException;
	/**
	 * Returns an int keyed by customer, product, plant and date.
	 */
	public int getDelayedEvenExchangeFromPLCP(long customerId,long productId,long plantId,long date) throws ServerArchipelException;
	public boolean isWashPriceType(long customerId,int priceType,long productId,long plantId,long date) throws ServerArchipelException;
	/**
	 * One form takes a callback and a list of notes and returns nothing. The other takes a single
	 * note id and returns a String.
	 */
	public void exportDeliveryNotesToCSV(CallbackObject callback,ArrayList packingNotes) throws ServerArchipelException;
	public String exportDeliveryNotesToCSV(long packingNoteId) throws ServerArchipelException;
	public void exportLCTTransactions(long date) throws ServerArchipelException;
	public boolean existsActiveSDLForDepartmentDistributionPoint(long departmentId,long distributionPointId) throws ServerArchipelException;
	public void closeSortBatch(CallbackObject callback,ArrayList sortBatches) throws ServerArchipelException;
	/**
	 * Keyed by a note number, not a note id, and returns a long.
	 */
	public long getConsignmentStateFroNoteNumber(long noteNumber) throws ServerArchipelException;
	public void cancelConsignmentNote(long packingNoteId) throws ServerArchipelException;
	/**
	 * Both loaders take a long id and return the typed object directly.
	 */
	public DeliveryVariations loadAdditionalInfoDeliveryVariations(long deliveryVariationId) throws ServerArchipelException;
	public PackingNoteLine loadAdditionalInfoPackingNoteLine(long packingNoteLineId) throws ServerArchipelException;
	public ArrayList getStopsSatusBring(ArrayList stops) throws ServerArchipelException;
	public ArrayList getWearerCountPerSortBatch(long sortBatchId) throws ServerArchipelException;
	public boolean existsNewPackingNoteforDistribPoint(long distributionPointId,long date) throws ServerArchipelException;
	/**
	 * Takes an int day, an int additionalDays and a boolean useProductionCutoff among long ids.
	 * The returned value is a long.
	 */
	public long getNeededDateForWOrkOrderGeneration(long customerId,long plantId,long date,int day,boolean useProductionCutoff,long routeId,long departmentId,int additionalDays) throws ServerArchipelException;
	public void sendDeliveryNotesByMail(CallbackObject callback,ArrayList packingNotes) throws ServerArchipelException;
	/**
	 * Returns a PersistentObject for the updated note.
	 */
	public PersistentObject updateInvoiceBUForPackingNote(long packingNoteId,long buId) throws ServerArchipelException;
	/**
	 * One price comes back as a double. The getPrices overload takes a size and returns a raw
	 * list.
	 */
	public double getPriceForDeliveryVariation(long customerId,long productId,long plantId,long date) throws ServerArchipelException;
	public ArrayList getPrices(long customerId,long productId,long sizeId,long plantId,long date) throws ServerArchipelException;
	public ArrayList getAllDTOContainers(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * Fourteen parameters. The new route is a String, copies, mode and day are ints, and
	 * reference, printer and language are further Strings.
	 */
	public void moveRouteStopProcedure(CallbackObject callback,long customerId,long routeStopId,long dateFrom,String newRoute,int newStopNumber,long dateTo,String reference,int copies,String printer,int mode,long userId,int day,String language) throws ServerArchipelException;
	public RouteStop getRouteStopForReturnRoute(RouteStop routeStop) throws ServerArchipelException;
	/**
	 * Takes the RouteStop and a long dateFrom, and returns nothing.
	 */
	public void createRouteStopCopy(RouteStop routeStop,long dateFrom) throws ServerArchipelException;
	public PackingNote loadPackingNoteForContainerShipping(long packingNoteId) throws ServerArchipelException;
	/**
	 * The typed list of Long line ids maps to a typed list of String results.
	 */
	public ArrayList<String> existsWeighingCategoryForPackingNoteLines(ArrayList<Long> packingNoteLineIds) throws ServerArchipelException;
	public WeighingTicketLine updateContainerAndCreateWeighingTicketLine(WeighingTicketLine weighingTicketLine) throws ServerArchipelException;
	/**
	 * The stock reservation, items and packing note line are separate arguments, and items is a
	 * raw list.
	 */
	public void issueNonUniqueSalesItems(CallbackObject callback,StockReservationPerGrade stockReservation,ArrayList items,PackingNoteLine packingNoteLine) throws ServerArchipelException;
	public ArrayList addScansToDeliveryNote(long packingNoteId,long plantId,long customerId,long routeId,long drivingDate,long userId,long departmentId,long distributionPointId) throws ServerArchipelException;
	/**
	 * The two existsTemporaryDeliveryStop overloads differ only by a trailing distributionPointId.
	 */
	public boolean existsTemporaryDeliveryStop(long customerId,long plantId,long routeId,long date,long deliveryPointId) throws ServerArchipelException;
	public boolean existsTemporaryDeliveryStop(long customerId,long plantId,long routeId,long date,long deliveryPointId,long distributionPointId) throws ServerArchipelException;
	public long getOldestCutoffDate(long plantId) throws ServerArchipelException;
	/**
	 * Returns a DeliveryHistory keyed by six values.
	 */
	public DeliveryHistory findLastDelivery(long customerId,long productId,long sizeId,long plantId,long date,long distributionPointId) throws ServerArchipelException;

	public void setPackingNotesForRouteToSigned(long packingNoteId, boolean signed) throws ServerArchipelException;
	/**
	 * Combines a long delivery date with a raw list of notes.
	 */
	public ArrayList getRouteControlForSelectedDeliveryDate(long deliveryDate,ArrayList packingNotes) throws ServerArchipelException;
	public Stop getStopForCustomerForRoute(long customerId,long routeId,long date) throws ServerArchipelException;
	public ArrayList getCollectionForSalesOrders(SelectionCriteria criteria) throws ServerArchipelException;
	public ArrayList getAllShipmentTypes(SelectionCriteria criteria) throws ServerArchipelException;
	public ArrayList getAllDeliveryTerms(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * stopNumber is an int, unlike the long ids around it.
	 */
	public DeliverySchemesPerStop getDeliverySchemeRouteStopForCustomerRouteStopNr(long customerId,long routeId,long date,int stopNumber) throws ServerArchipelException;
	public long getLastVisitedOnDate(long stopId) throws ServerArchipelException;

	// Bag tag methods
	public PersistentObject getBagTag(String bagTagCode) throws ServerArchipelException;
	/**
	 * Returns an int count.
	 */
	public int moveBagTags(long fromStopId,long toStopId) throws ServerArchipelException;
	public ArrayList getAllForBagTagStatusControl(SelectionCriteria criteria) throws ServerArchipelException;
	public PersistentObject getBagTagDetail(long bagTagId) throws ServerArchipelException;
	public ArrayList getCollectionForPrint(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * Returns an int bundle size keyed by customer, product, size and plant.
	 */
	public int getBundleSize(long customerId,long productId,long sizeId,long plantId) throws ServerArchipelException;
	public boolean existsDeliveryDay(long customerId,long date,boolean onlyActive) throws ServerArchipelException;
	/**
	 * The route-control form takes String number bounds, and the note form takes an onlyNotPrinted
	 * flag.
	 */
	public ArrayList getBagTagsForRouteControls(ArrayList routeControls,String fromNumber,String toNumber) throws ServerArchipelException;
	public ArrayList getBagTagsForPackingNotes(ArrayList packingNotes,boolean onlyNotPrinted) throws ServerArchipelException;
	public DTOBagTag getLastBagTagForPrint(SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Both verify methods return an int code. The ticket version takes isWeighingTicket to say
	 * which kind of ticket the ids refer to.
	 */
	public int verifyCorrectedTicket(long ticketId,long originalTicketId,boolean isWeighingTicket) throws ServerArchipelException;
	public int verifyCorrectedNote(long packingNoteId,long originalPackingNoteId) throws ServerArchipelException;
	/**
	 * Returns a typed list of Long.
	 */
	public ArrayList<Long> getAllStatusesNotIncluded(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * Three booleans follow the criteria, so their order has to follow the declaration.
	 */
	public ArrayList getAllDeliveryVariationssLoadOpt(SelectionCriteria criteria,boolean withDetails,boolean onlyOpen,boolean forLoadOptimizer) throws ServerArchipelException;
	/**
	 * Returns a typed list of DeliveryVariations. The overload adds a trailing customerId.
	 */
	public ArrayList<DeliveryVariations> addAverageOrders(CallbackObject callback,long plantId,long drivingDate,ReasonCode reasonCode,String reference) throws ServerArchipelException;
	public ArrayList<DeliveryVariations> addAverageOrders(CallbackObject callback,long plantId,long drivingDate,ReasonCode reasonCode,String reference,long customerId) throws ServerArchipelException;
	/**
	 * Returns a java.sql.Timestamp, while most other dates in this contract are long.
	 */
	public Timestamp getOrderDeadLine(long customerId,long date) throws ServerArchipelException;
	public RouteStop getRouteForCustomerAndDistributionPoint(long customerId,long distributionPointId,long date) throws ServerArchipelException;
	public boolean existsDeliveryStandardLinesStartDate(long customerId,long distributionPointId,long plantId,long oldStartDate,long newStartDate) throws ServerArchipelException;
	/**
	 * The exists check above and this update share one parameter list, so the same values can be
	 * passed to both.
	 */
	public void updateAllDeliveryStandardLinesStartDate(long customerId,long distributionPointId,long plantId,long oldStartDate,long newStartDate) throws ServerArchipelException;
	public ArrayList<RouteControl> getRouteControlForBagTransferStatusControl(SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * Takes a BagTagScanInfo and returns a raw list.
	 */
	public ArrayList confirmBagTagTransfer(BagTagScanInfo bagTagScanInfo) throws ServerArchipelException;
	public void approveScrutiny(DistributionPoint distributionPoint,long date,boolean approved,String reference) throws ServerArchipelException;
	/**
	 * Returns a long and also receives a DTONumber result object. Because that is a reference, an
	 * implementation can fill it in as well as return a value. silent and mode follow the date.
	 */
	public long checkCirculatingInvLimit(long customerId,long productId,long plWearerPDId,long plantId,int quantity,long originalQuantity,long date,boolean silent,DTONumber result,int mode) throws ServerArchipelException;
	/**
	 * Distribution point ids arrive as a primitive long array. approved is the final argument.
	 */
	public long processScrutiny(long[] distributionPointIds,long date,long plantId,long userId,boolean approved) throws ServerArchipelException;
	/**
	 * Returns a String, not a list.
	 */
	public String findNotDeliveredDepartmentsOnDay(long customerId,long plantId,long date) throws ServerArchipelException;
	public boolean existsDeliveryDayForMovedInRoute(long customerId,long date,boolean onlyActive) throws ServerArchipelException;
	public void updateDeliveryVariationsForLoadOptimizer(int status,long routeControlId,long stopId,long date) throws ServerArchipelException;
	/**
	 * Returns a PackingNote after taking one with a stop and a route control id.
	 */
	public PackingNote updateStopAndRouteControl(PackingNote packingNote, long stopId, long routeControlId) throws ServerArchipelException;
	public boolean checkBUForUserGroup(long buId,long userGroupId) throws ServerArchipelException;
	/**
	 * Takes a typed list of GarmentBatchCustDep next to a raw scan list.
	 */
	public ArrayList generateDeliveryNotesFromDeliveryScansForGarmentBatch(CallbackObject callback,long plantId,ArrayList scans,ArrayList<GarmentBatchCustDep> garmentBatchCustDeps,long buId,BatchJobContent batchJObContent,boolean silent,long userId) throws ServerArchipelException;
	public Route getRouteByRouteStop(long routeStopId) throws ServerArchipelException;
	/**
	 * Returns a typed list. boxType is an int.
	 */
	public ArrayList<PackingNoteBoxQuantity> loadAllDeliveryBoxesForDeliveryNote(long packingNoteId,int boxType,SelectionCriteria criteria) throws ServerArchipelException;
	public int getNextBoxLabelNumber(long packingNoteId) throws ServerArchipelException;

	// Sort box methods
	public String getRouteControlCollectWorkstationForPackingScreenSortBox(CGPSortBox sortBox) throws ServerArchipelException;
	/**
	 * The sort box calls take a CGPSortBox, while removal takes only a long id.
	 */
	public boolean isStoreSortBox(CGPSortBox sortBox) throws ServerArchipelException;
	public ArrayList generateDeliveryNoteCGP(CGPSortBox sortBox,long userId,boolean silent) throws ServerArchipelException;
	public void removeSortBox(long sortBoxId) throws ServerArchipelException;

	/**
	 * Returns a DTONumber2 wrapper rather than a primitive.
	 */
	public DTONumber2 getNeededAdditionalDaysForWOrkOrderGeneration(long customerId,long plantId,long date) throws ServerArchipelException;
	/**
	 * bagLabelIDToAdd is an int, while the line and card ids are longs.
	 */
	public void createPackingNoteContainersBasedOnBagLabelID(int bagLabelIDToAdd, long packingNoteLinesId, long customercardID) throws ServerArchipelException;
	public ArrayList getAllPackingNoteLinesCRBL(PackingNote packingNote) throws ServerArchipelException;
	public int getNrOfBaglabelsColiForPackingNote(long packingNoteId) throws ServerArchipelException;
	public PackingNote getPackingNoteByNumber(long noteNumber) throws ServerArchipelException;
	public int getRentAmountPerPLPDip(long customerId,long plpdipId,long plantId,long date) throws ServerArchipelException;
	/**
	 * Thirteen parameters, including file name, export path, printer, reference and customer
	 * bounds as Strings, and a Language object at the end.
	 */
	public void exportConsignmentNoteOnServer(String fileName,long plantId,long customerId,long routeId,boolean reprint,String printer,String reference,long dateFrom,long dateTo,String customerFrom,String customerTo,String exportPath,Language language) throws ServerArchipelException;
	public void exportOrderFormOnServer(String fileName,long plantId,long customerId,long routeId,String customerFrom,String customerTo,long dateFrom,long dateTo,Language language) throws ServerArchipelException;
	/**
	 * The workstation is a String here. The packing-TS line read below takes the note id and
	 * plantId.
	 */
	public long getLatestPNForPackingTS(String workstation,long plantId) throws ServerArchipelException;
	/**
	 * scanTime is a Timestamp and status is an int, next to the scan and note ids.
	 */
	public void updateDS_Outscannodelivery(long deliveryScanId,long packingNoteId,Timestamp scanTime,int status) throws ServerArchipelException;
	public ArrayList getPNLforPackingTS(long packingNoteId,long plantId) throws ServerArchipelException;
	/**
	 * maxDays and mode are ints next to the PackingNote.
	 */
	public PackingNote getPNForOldestDSnotOnPN(PackingNote packingNote,int maxDays,int mode) throws ServerArchipelException;
	public int getRentAmountForProduct(long customerId, long date, long plantId, long productId, long sizeId) throws ServerArchipelException;

	public void disconnectSERfromStop(long routeStopId) throws ServerArchipelException;
	public void addDeliveryVariationsToExistingPackingNote(CallbackObject callback,ArrayList deliveryVariations,long packingNoteId,long plantId) throws ServerArchipelException;
	/**
	 * orPackId is a boxed Long, so callers can pass null as far as the type allows, unlike the
	 * primitive ids elsewhere.
	 */
	public void disconnectORPack(PackingNoteLine packingNoteLine,Long orPackId,int quantity) throws ServerArchipelException;
	public ReasonCode getReasonCodeForCancelORPacksForDN() throws ServerArchipelException;
	public long getRouteIDByDateAndPlant(int day,long date,long plantId) throws ServerArchipelException;
	/**
	 * Returns the Workstation, and inProcess is the final flag.
	 */
	public Workstation updateInProcessAtWorkstation(long workstationId,long packingNoteId,boolean inProcess) throws ServerArchipelException;
	/**
	 * Takes the ClientDeliveryNote object with a route control id, a stop id and a reference.
	 */
	public void moveClientDeliveryNote(ClientDeliveryNote clientDeliveryNote,long routeControlId,long stopId,String reference) throws ServerArchipelException;
	public boolean isNegativeDeliveryVariationLinkedToPN(long deliveryVariationId) throws ServerArchipelException;
	public void updateRouteControlWorkstationLock(long routeControlId,boolean locked) throws ServerArchipelException;
	/**
	 * Both client delivery note methods use a typed ArrayList<ClientDeliveryNote>.
	 */
	public ArrayList<ClientDeliveryNote> getNotAssignedCDNs(RouteControl routeControl) throws ServerArchipelException;
	public void assignClientDeliveryNotesToRC(RouteControl routeControl,ArrayList<ClientDeliveryNote> clientDeliveryNotes) throws ServerArchipelException;
	public Stop calculateStopForCDN(long customerId,long distributionPointId,long routeId,long plantId,long date) throws ServerArchipelException;
	public boolean existsGarmentSalesHistory(long customerId) throws ServerArchipelException;
	public boolean existsPLPCWithDeeSchemeDelivery(long customerId,long plantId) throws ServerArchipelException;
	/**
	 * Returns a POUpdateInfo rather than the updated work order.
	 */
	public POUpdateInfo updateWorkOrderInvoiceBusinessUnit(long workOrderId,long buId) throws ServerArchipelException;
	public ArrayList<PackingNote> getAllLinkedNotes(long packingNoteId) throws ServerArchipelException;
	public boolean existsDHForFinMethod(long finishingMethodId) throws ServerArchipelException;
	/**
	 * Same parameter list as processDeliveryNote, but the note is a PackingNote rather than a
	 * PersistentObject.
	 */
	public void processCustomerDeliveryNote(PackingNote deliveryNote,Plant plant,boolean check,boolean isBulkCommunication) throws ServerArchipelException;
	public ArrayList getAllPackingNoteContainers(long packingNoteId) throws ServerArchipelException;
	/**
	 * Six parameters ending in a reference String.
	 */
	public PackingNote getPackingNoteFromDeliveryVariations(long customerId,long plantId,long routeId,long date,long distributionPointId,String reference) throws ServerArchipelException;

	// Exchange carts
	public boolean existsConfigurationForContainers() throws ServerArchipelException;
	/**
	 * These four validation methods also declare ExchangeCartValidationException, which callers
	 * must catch or declare next to ServerArchipelException.
	 */
	public void validateExchangeCart(long containerId,long date,String applicationName) throws ServerArchipelException, ExchangeCartValidationException;
	public void validateExchangeCartForCleanReturn(long containerId) throws ServerArchipelException, ExchangeCartValidationException;
	public void validateExchangeCartForSwapBack(long containerId,long currentContainerId) throws ServerArchipelException, ExchangeCartValidationException;
	public void validateExchangeCartReplacement(long containerId,long oldContainerId) throws ServerArchipelException, ExchangeCartValidationException;
	/**
	 * This method and the next share an identical parameter list and return type and differ only
	 * in name.
	 */
	public PackingNote processExchangeCartForPacking(long containerId,ExchangeCart exchangeCart) throws ServerArchipelException;
	public PackingNote processExchangeCartAndGeneratePackingNote(long containerId,ExchangeCart exchangeCart) throws ServerArchipelException;
	/**
	 * The clean returns come as a java.util.List rather than an ArrayList. The weight is a double,
	 * noOfDecimals an int and the sequence number a String.
	 */
	public WeighingTicket processExchangeCartFromCleanReturn(List<MultiReadExchangeCartCleanReturn> cleanReturns,long containerId,ExchangeCart exchangeCart,double cleanReturnWeight,int noOfDecimals,String weighingSequenceNo) throws ServerArchipelException;
	public void processExchangeCartFromCleanReturnSubstitute(long containerId,ExchangeCart exchangeCart) throws ServerArchipelException;
	public void processSubstituteContainer(long containerId,ExchangeCart exchangeCart) throws ServerArchipelException;
	public void updateContainerForReplacement(long oldContainerId,long newContainerId,ExchangeCart exchangeCart) throws ServerArchipelException;
	/**
	 * packingStatus is an int.
	 */
	public void updateContainerPackingStatus(ExchangeCart exchangeCart,int packingStatus) throws ServerArchipelException;
	public long getContainerReplacement(long containerId) throws ServerArchipelException;
	public void withdrawExchangeCart(ExchangeCartDeliveryStop exchangeCartDeliveryStop) throws ServerArchipelException;
	/**
	 * Returns a DTONumber wrapper. type is an int here, while the customer-detail query below
	 * takes type as a long.
	 */
	public DTONumber getCountedInAndScannedInExchangeCartsForDistrPoint(long distributionPointId,long date,int type) throws ServerArchipelException;
	public ArrayList<DTOCustomerPerExchangeCarts> getCustomersForDateExchangeCartDetails(SelectionCriteria criteria,long type,String applicationName) throws ServerArchipelException;
	public ArrayList<ExchangeCart> getExchangeCartsForCustomerAndDay(SelectionCriteria criteria,long type) throws ServerArchipelException;
	public ArrayList<ExchangeCart> getExchangeCartsForCustomerAndDayCleanReturn(SelectionCriteria criteria) throws ServerArchipelException;
	public ArrayList<ExchangeCartCycle> getProductsLinkedToExchangeCart(long exchangeCartId) throws ServerArchipelException;
	public ArrayList<MultiReadExchangeCartCleanReturn> getProductsForExchangeCartCleanReturn(long exchangeCartId,long customerId) throws ServerArchipelException;
	/**
	 * Both weight reads return a DTODouble wrapper.
	 */
	public DTODouble getCleanReturnWeight(long exchangeCartId) throws ServerArchipelException;
	public DTODouble getCalculatedWeightForExchangeCart(long exchangeCartId) throws ServerArchipelException;
	public ArrayList<WeighingCategoryPerCustomer> getWeighingCategoryPerCustomerForCleanWeigh(long customerId) throws ServerArchipelException;
	/**
	 * Takes Customer and Department objects together with a double weight, an int decimal count
	 * and a String sequence number.
	 */
	public WeighingTicket createWeighingTicketAndWTLForSoilWeighing(Customer customer,Department department,long weighingCategoryId,double soilWeight,int noOfDecimals,String weighingSequenceNo) throws ServerArchipelException;
	/**
	 * T is bounded by PersistentObject, so the class token must name a persistent type. value is a
	 * plain Object, so no type check against the column happens at compile time. The table and
	 * column names are free Strings.
	 */
	public <T extends PersistentObject> void genericUpdateColumn(Class<T> clazz,String tableName,String columnName,String idColumnName,long id,Object value) throws ServerArchipelException;

	/**
	 * The four-argument getPackingNote adds withBoxes and returns PackingNote rather than
	 * PersistentObject.
	 */
	public PackingNote getPackingNote(long packingNoteId,boolean withLines,boolean withContainers,boolean withBoxes) throws ServerArchipelException;
	public UniqueItemRoute getReturnRouteInfoForPickUpDateAndDistributionPoint(long plantId,long pickUpDate,long distributionPointId) throws ServerArchipelException;
	/**
	 * Returns the WorkstationPLCConfig for a workstation and work order id pair.
	 */
	public WorkstationPLCConfig getPLCConfigForWorkorder(long workstationId,long workOrderId) throws ServerArchipelException;
}
