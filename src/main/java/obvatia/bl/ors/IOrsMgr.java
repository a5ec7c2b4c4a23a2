/*
 * Declares the business-layer contract for operating-room pack work: sterilizer processes, carts
 * and their contents, unique OR packs and pack contents, label printing and reprinting, recalls
 * and cancellations, sterilization runs and charges, and TSORS pack assembly. It extends
 * IGenericManager, so every implementation must also meet that contract. Failures are reported
 * through the checked ServerArchipelException on every method except the two packing-note-line
 * session methods, which declare none. Many queries return a raw ArrayList, so the compiler does
 * not check element types and callers must cast; methods that produce print jobs return PrintQueue
 * or ArrayList<PrintQueue> instead.
 */
package obvatia.bl.ors;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.bl.scan.UniqueORPack;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTOActive;
import obvatia.dto.ors.DTOAssemblePackContents;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.dto.ors.DTOORPackStatusControlLabels;
import obvatia.dto.ors.DTOORPackStatusControlPacks;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

public interface IOrsMgr extends IGenericManager
{
	/**
	 * Sterilizer processes are addressed by the pair identifier plus sterilizerId for lookup and
	 * deletion, while add and update take the whole PersistentObject; only add returns a value, a
	 * long.
	 */
	public PersistentObject getSterilizerProcess(long identifier,long sterilizerId) throws ServerArchipelException;
	public java.util.ArrayList getAllSterilizerProcess(obvatia.util.SelectionCriteria criteria) throws ServerArchipelException;
	public long addSterilizerProcess(PersistentObject sterilizerProcess) throws ServerArchipelException;
	public void deleteSterilizerProcess (long identifier, long sterilizerId) throws ServerArchipelException;
	public void updateSterilizerProcess (PersistentObject sterilizerProcess) throws ServerArchipelException;
	public java.util.ArrayList getCollectionForCartsTable(obvatia.util.SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * The cart is named by cartId separately from the criteria, so the criteria alone do not pick
	 * the cart.
	 */
	public java.util.ArrayList getCurrentContents(obvatia.util.SelectionCriteria criteria, long cartId) throws ServerArchipelException;
	public java.util.ArrayList getAllCartTypesForComboBox(obvatia.util.SelectionCriteria criteria) throws ServerArchipelException;
	public java.util.ArrayList getAllBusinessUnits() throws ServerArchipelException;
	/**
	 * The boolean check and the list below take the same plantId, so a caller can test first and
	 * fetch the deliver-to units only when needed.
	 */
	public boolean isDeliverToBU(long plantId) throws ServerArchipelException;
	public java.util.ArrayList getAllORDeliverToBU(long plantId) throws ServerArchipelException;
	public void removeORDeliverToBU(long plantId, long deliverToBUId) throws ServerArchipelException;
	public UniqueIdConfiguration getUniqueIdConfiguration(int functionId) throws ServerArchipelException;
	/**
	 * Returns an int for a plant; the cart-number sequence is kept per plant, not globally.
	 */
	public int getNextValueForCartNumber(long plantId) throws ServerArchipelException;
	public java.util.ArrayList getAllProductsByExpirationCode(long expirationCodeId, SelectionCriteria criteria) throws ServerArchipelException;
	/**
	 * The two UniqueORPack getters take the same kind of id; the name of the first states that it
	 * also carries contents, the second does not.
	 */
	public UniqueORPack getUniqueORPackWithContents(long identifier) throws ServerArchipelException;
	public UniqueORPack getUniqueORPack(long packId) throws ServerArchipelException;
	public java.util.ArrayList getORHistory(obvatia.util.SelectionCriteria criteria, long packId) throws ServerArchipelException;
	public ProductORPack getProductOrPack(long productId) throws ServerArchipelException;
	/**
	 * Despite the "is" name both overloads return a UniqueORPack rather than a boolean; the longer
	 * form adds flags for creating a new one, loading the whole hierarchy and loading
	 * contents-alternative information.
	 */
	public UniqueORPack isORPackContents(long productId, boolean checkStatus) throws ServerArchipelException;
	public UniqueORPack isORPackContents(long productId, boolean checkStatus, boolean bCreateNew,boolean bLoadAllHierarchy, boolean bLoadContentsAlternativeInfo) throws ServerArchipelException;
	public void updateCartForPackScan(Cart cart) throws ServerArchipelException;
	/**
	 * The one-argument overload takes only the barcode; the second adds bCheckNumber, letting the
	 * caller control whether a number check is part of the lookup.
	 */
	public CartInfo getCartByIDCodeOrNumberCheck(String processingCartBarcode) throws ServerArchipelException;
	public CartInfo getCartByIDCodeOrNumberCheck(String idCode, boolean bCheckNumber) throws ServerArchipelException;
	/**
	 * The scan time arrives as a caller-supplied java.sql.Timestamp and the location as a Stay, so
	 * the caller fixes both values rather than the manager.
	 */
	public void loadOnCart(long cartId ,String scannedText, long packId, long workstationId,java.sql.Timestamp current, Stay currentLocation,int assemblyLabelsPrinted,long invScanSessionStepId, long plantId) throws ServerArchipelException;
	/**
	 * The int returned here has the same meaning as the noOfLabelsPerWorkstation argument of
	 * printLabels, so a caller can fetch the count for a workstation and pass it on.
	 */
	public int getNoOfPrintingLabelsPerWorkstation(long workstationId) throws ServerArchipelException;
	public java.util.ArrayList<PrintQueue> printLabels(CallbackObject callback, long packId, long workstationId, int noOfLabelsPerWorkstation) throws ServerArchipelException;
	/**
	 * Takes an explicit list of packs; the overload further down takes a single long, sterAgent,
	 * in its place with the same employee, reason code and flags.
	 */
	public java.util.ArrayList recallPacks(CallbackObject callbackObject, java.util.ArrayList voPacks, Employee loggedEmployee, ReasonCode reasonCode, boolean isAction, boolean notifyCustomer, boolean bUnloadFromCart, boolean bConfirm, boolean createRTS) throws ServerArchipelException;
	public java.util.ArrayList getORLabelsInfo(obvatia.util.SelectionCriteria criteria, int plantId, int stayType,long businessUnitId, long assemblyStatus, long deliveryPointId, long plantDepartmentId, int orderStatus, long workstationId, long savedPacks) throws ServerArchipelException;
	/**
	 * The contents entry is assembled from a UniqueItemScanInfo, so an item must already have been
	 * resolved by a scan lookup before this call.
	 */
	public void assembleORPackContents(UniqueORPackContents currentContent, UniqueItemScanInfo scanInfo) throws ServerArchipelException;
	public long addUniqueORPackContents(PersistentObject uniquePackContents) throws ServerArchipelException;
	/**
	 * Both TSORS process methods return a DTOActive and take a PackContentsAlternative as
	 * packValidation; the non-unique variant below also needs a lot number and an item count in
	 * place of scan info.
	 */
	public DTOActive processTSORSUniquePack(UniqueItemScanInfo itemScanInfo, DTOAssemblePacks assemblePack, long uniqueAssemblePackId, DTOAssemblePackContents assembleECO, PackContentsAlternative packValidation) throws ServerArchipelException;
	/**
	 * Prints for one already-saved unique ORS pack and returns a single PrintQueue, not a list.
	 */
	public PrintQueue printORSPackLabel(long savedUniqueORSPackId) throws ServerArchipelException;
	public DTOActive processTSORSNonUniquePackContent(long packID,DTOAssemblePacks assemblePack, long assemblePackContentsID, DTOAssemblePackContents assemblePackContentSmall, PackContentsAlternative packValidation,String lotNumber, int NoOfItemsForNonUniquePack) throws ServerArchipelException;
	/**
	 * Both lot-number checks return an int rather than a boolean; the first is scoped by size,
	 * product and plant, the second by product and size only.
	 */
	public int lotNumberDefined(long size, long productId, long plantId, String lotNumber) throws ServerArchipelException;
	public int lotNumberDefinedForPackContent(long prodId, long sizeId, String lotNumber) throws ServerArchipelException;
	public java.util.ArrayList getOROrders(long plantId, long stayId,long businessUnitId, long orderType, long deliveryPointId, obvatia.util.SelectionCriteria criteria) throws ServerArchipelException;
	public void saveOrUpdateORLabelsPerWorkstation(DTOORPackStatusControlLabels dtoPackControl, boolean update) throws ServerArchipelException;
	public void stopAssembleORPackContents(long finString) throws ServerArchipelException;
	/**
	 * The order items arrive as a raw list, together with the pack and the stay they belong to.
	 */
	public void cancelPacks(CallbackObject callbackObject, java.util.ArrayList voOrderItems,
			long orPackId, long stayId) throws ServerArchipelException;
	public java.util.ArrayList getORPacks(SelectionCriteria criteria, long plantId, long assemblyStatus, int orderStatus, long workstationId, long savedOpenOrders) throws ServerArchipelException;
	/**
	 * Reprinting needs the callback and the order items but no workstation or label count, unlike
	 * printLabels.
	 */
	public java.util.ArrayList<PrintQueue> reprintLabels(CallbackObject callbackObject, ArrayList voOrderItems) throws ServerArchipelException;
	public java.util.ArrayList getORPackContents(SelectionCriteria criteria) throws ServerArchipelException;
	public java.util.ArrayList getORProcessOrders(long businessUnitId, long orderStatus, int stayID, Long selection) throws ServerArchipelException;
	/**
	 * Three overloads resolve a scan: the first takes a reason type and a pack ID, the others take
	 * a scan-session step and a product-correctness flag, and only the last adds a size ID and a
	 * lot-correctness flag.
	 */
	public UniqueItemScanInfo getUniqueItemInfoForScanInPack(String scanText, int reasonType, long productID, byte inventoryStatusID,long packID) throws ServerArchipelException;
	public UniqueItemScanInfo getUniqueItemInfoForScanInPack(String scannedText, int itemStatus, long invScanSessionStepId,byte inventoryStatusId, boolean isCheckProductCorrectness,long productId, long valueId) throws ServerArchipelException;
	public UniqueItemScanInfo getUniqueItemInfoForScanInPack(String scannedText, int itemStatus, long invScanSessionStepId, byte inventoryStatusId, boolean isCheckProductCorrectness, long productId, long sizeId, boolean isCheckLotCorrectness) throws ServerArchipelException;
	public java.util.ArrayList getPackContentsForScanUniqueItemInGivenPack(long infoId, long itemId) throws ServerArchipelException;
	public int countUniqueORPackUniqueContentsCreatedForUniqueItemInPack(short uPackActive, long stayId) throws ServerArchipelException;
	public java.util.ArrayList getPackContentsAlternativeForScanUniqueItemInGivenPack(long usdGpFor1, long gpForUi, long scanAdjustment) throws ServerArchipelException;
	public ArrayList getAllORProductsMinimalInfo() throws ServerArchipelException;
	/**
	 * Takes a CartInfo as input as well as returning one, together with the cycle number and
	 * plant.
	 */
	public CartInfo getCartByIDCodeOrNumberCheckForConfirmStrilization(String idCode, int cycleNumber, long plantId, CartInfo cartInfo) throws ServerArchipelException;
	/**
	 * Confirms sterilization for both carts and packs at once and returns a long.
	 */
	public long processingConfirmSterilization(ArrayList carts, ArrayList packs, long stayEntryTimestamp, String userCode, long historyType, long sterilizationBatchId, long reportScope, int ossReport) throws ServerArchipelException;
	public boolean isPackCompleted(long scanCodesId, long stayId) throws ServerArchipelException;
	public boolean packHasOnlyUniquelyCodedItems(long stayId) throws ServerArchipelException;
	public void processOrders(java.util.ArrayList orders, boolean useCustomerId, boolean useSizeId, long finishingMethodId, int orderStatus) throws ServerArchipelException;
	/**
	 * The second overload names its second flag orPackType where the first names it useCustomerId,
	 * and adds a stayId.
	 */
	public void processOrders(java.util.ArrayList orders, boolean orPackType, boolean useSizeId, long finishingMethodId, int orderStatus, long stayId) throws ServerArchipelException;
	public void deleteOrLabelsPerWorkstation(long identifier) throws ServerArchipelException;
	/**
	 * The exists check and the getter take identical parameters; one returns a boolean, the other
	 * the Employee itself.
	 */
	public boolean existsEmployeeForNumberAndPlant(long employeeNumber, long plantId, boolean checkIsExternalInspector) throws ServerArchipelException;
	public Employee getEmployeeForNumberAndPlantOfBU(long employeeNumber, long plantId, boolean checkIsExternalInspector) throws ServerArchipelException;
	
	public boolean isChargeNumberUnique(String chargeNumber) throws ServerArchipelException;
	public boolean isCartLoaded(long sterilizationBatchId) throws ServerArchipelException;
	public int getLabelsPerORPack(long booleanAsIntForLabelPerOrder) throws ServerArchipelException;
	
	//************ Methods for TSORS - Pack Contents on Client  ********** 
	
	public long getFirstDateWithAssemblePacksData(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	/**
	 * Puts one packing note in progress and returns its DTOAssemblePacks.
	 */
	public DTOAssemblePacks putPackingNoteInProgressForTSORS(long packingNoteId) throws ServerArchipelException;
	/**
	 * Register and unregister work on a per-session record of one packing note line and, unlike
	 * every other method here, declare no checked exception.
	 */
	public void unregisterPackingNoteLinePerSession();
	public void registerPackingNoteLinePerSession(long packingNoteLineId);
	
	public ArrayList<DTOAssemblePacks> getDataForAssemblePacks(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	/**
	 * Three ids are given; the list is typed, so callers get DTOAssemblePackContents without
	 * casting.
	 */
	public java.util.ArrayList<DTOAssemblePackContents> getAllPackConetntsForAssemblePack(long uniqueAssPackId, long infoId, long assemblePackId) throws ServerArchipelException	;
	public long findUniqueORPackIdForAssemblePackingNoteLine(long packingNoteLineId) throws ServerArchipelException;
	public java.util.ArrayList getCollectionForProductLotNumber(long prodId, String lotNumber, boolean lotNumberActive, long lastLoaded) throws ServerArchipelException;
	public java.util.ArrayList getCollectionForProductLotNumberDetails(long prodId, long sizeId, String lotNumber, long kitId, int unitsPerKit) throws ServerArchipelException;
	

		
	public java.util.ArrayList getAllSterilizationRun(obvatia.util.SelectionCriteria criteria) throws ServerArchipelException;
	public ArrayList getAllPacksForSterilizationRun(long identifier) throws ServerArchipelException;
	public DTOORPackStatusControlPacks loadPackForSterilizationRunStatusControl(long packId) throws ServerArchipelException;
	/**
	 * Second recallPacks overload, selecting by a single long instead of a list of packs; the
	 * remaining arguments match the list form.
	 */
	public ArrayList recallPacks(CallbackObject callbackObject, long sterAgent, Employee loggedEmployee, ReasonCode reasonCode, boolean isAction, boolean notifyCustomer, boolean bUnloadFromCart, boolean bConfirm, boolean createRTS) throws ServerArchipelException;
	public void updateSterilizationRunReprintRecallReport(long purgingOrder) throws ServerArchipelException;
	public ArrayList loadPacksPrintRecallReportForSterilizatioRun(long cycleNumberIndex) throws ServerArchipelException;
	public void unloadFromCart(long customerId, long prodId) throws ServerArchipelException;
	public void loadOrLAbelsPerWorkstation(PersistentObject labels) throws ServerArchipelException;
	public void removeOrLAbelsPerWorkstation(PersistentObject labelsPreviousVersion) throws ServerArchipelException;
	public ArrayList getORCustomerInfo(SelectionCriteria customersFilter, int websitePage, int websiteSection, long orderType, long displayHeader, long displayProduct, long distProduct, int selection2, long productSearch, long customerSearch) throws ServerArchipelException;
	public ArrayList getORCustomerDetailsInfo(long identifier) throws ServerArchipelException;
	public void completeCharge(long chargeNumber) throws ServerArchipelException;	
	
	/**
	 * Cleanroom labels are printed for a raw list of packs and come back as typed print jobs.
	 */
	public java.util.ArrayList<PrintQueue> printCleanroomLabels(CallbackObject callbackObject, long pricelistId, long orPackType, int agent, java.util.ArrayList packs) throws ServerArchipelException;
	public void disconnectCart(long cartId) throws ServerArchipelException;
	public void rejectCancelPacks(long selection, String username, long workstationId, long orderPrice) throws ServerArchipelException;
	public void rejectUnloadCarts(long selection, String username, long workstationId, long cycleNumberIndex) throws ServerArchipelException;
	public void rejectSR(long selection, String username, long workstationId, long cycleNumberIndex) throws ServerArchipelException;
	public void resterilizeSR(long selection, String username, long workstationId, long cycleNumberIndex) throws ServerArchipelException;	
	public void completeChargeSR(long identifier) throws ServerArchipelException;	
	/**
	 * Approving a charge can yield print jobs; printReportLabels is passed along with the report
	 * scope and user code.
	 */
	public java.util.ArrayList<PrintQueue> approveCharge(long reportScope, String userCode, long ossReport, boolean printReportLabels, long activeOrders) throws ServerArchipelException;

	/**
	 * One scan against the current run returns at most one PrintQueue.
	 */
	public PrintQueue scanPacks(SterilizationRun currentRun, UniqueItemScanInfo itemScanInfo) throws ServerArchipelException;
	
	public void updateCoolDownTime(long sterilizationBatchId, int totalMinutesCoolDown) throws ServerArchipelException;

	/**
	 * Carts are attached to an existing run by its batch id; the method below reads back the first
	 * attached cart.
	 */
	public void connectCartToSterilizationRun(long sterilizationBatchId, ArrayList carts) throws ServerArchipelException;	
	public Cart getFirstCartForSterilizationRun(long sterilizationBatchId) throws ServerArchipelException ;
	
	/**
	 * Charge-file data arrives as a scanned text, a text and a String array of values, plus the
	 * labels-per-order flag.
	 */
	public void addSterilizationRunForChargeFile(String scanText, String text, String[] values, boolean isLabelsPerOrder, long prodID) throws ServerArchipelException;
	
	/**
	 * Both workstation lookups return typed lists; the second is limited to sterilizers.
	 */
	public ArrayList<Workstation> getWorkstationsForTCPListen() throws ServerArchipelException;
	public ArrayList<Workstation> getWorkstationsForTCPListenForSterilizers() throws ServerArchipelException;
	/**
	 * A run can be found from a dock id or from a scanned barcode with the two TCP link values.
	 */
	public SterilizationRun getSterilizationRunForDock(long dockId) throws ServerArchipelException;
	public SterilizationRun getSterilizationRunForSterilizerScan(String scannedBarcode, long tcpSnaLink, long tcpLuLink) throws ServerArchipelException;
	/**
	 * Creates the run together with its carts in one call and returns a long.
	 */
	public long createSterilizationRunWithCartsAttached(SterilizationRun getSterilizationRun, ArrayList arrayList) throws ServerArchipelException;
	
	public boolean isFMDefinedInPackContents(long finMethod, long testID)	throws ServerArchipelException;

	public void updateAassembleTimestamp(long uniqueOrPackId, boolean assembling) throws ServerArchipelException;
}
