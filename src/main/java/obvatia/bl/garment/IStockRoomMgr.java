/*
 * Declares the contract of a stock-room manager as an extension of IGenericManager. Each operation
 * takes long ids, flags, strings, SelectionCriteria or domain objects, and either returns a result
 * or returns nothing. Results are mostly raw ArrayList collections, numbers, booleans,
 * PersistentObject or a specific domain type. The interface holds no state, and its signatures fix
 * no call order beyond the checked exceptions they force on callers. Every method except
 * destroySearchLocationDataContainer declares ServerArchipelException, and five methods also
 * declare PickListLockedException, ScanException, UniqueOptimizedPickListException or
 * StockRoomLockedException. Because most collections are raw, element types are not checked at
 * compile time and callers must cast what they read.
 */
package obvatia.bl.garment;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.Modification;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTONumber;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.PickListLockedException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.StockRoomLockedException;
import obvatia.exceptions.UniqueOptimizedPickListException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/**
 * An implementing class must satisfy whatever IGenericManager requires as well as every method
 * declared here, since the interface adds to that contract rather than replacing it.
 */
public interface IStockRoomMgr extends IGenericManager {

	/**
	 * The servicing collection is a raw ArrayList, so elements of the wrong type compile and can
	 * only fail inside the implementation. With a void return, the caller learns of a failure only
	 * through ServerArchipelException.
	 */
	public void storeAllStockRoomsServicingBU(long iStockRoomId, ArrayList oStockRoomServicingBusinessUnitCollection) throws ServerArchipelException;

	public java.util.ArrayList getAllBusinessUnits(long iStockRoomId) throws ServerArchipelException;

	/**
	 * Overloaded by the next method, which adds bIncludeReserved. The one-argument form leaves
	 * that choice to the implementation.
	 */
	public long getUsedVolum(long iStockRoomId) throws ServerArchipelException;

	public long getUsedVolum(long iStockRoomId, boolean bIncludeReserved) throws ServerArchipelException;

	/**
	 * A four-argument overload further down adds a collection of already-selected locations and an
	 * include-zero flag. Overload resolution picks between them by argument count alone.
	 */
	public java.util.ArrayList getAvailableLocations(SelectionCriteria iSelectionCriteria, boolean iOnlyActive) throws ServerArchipelException;

	/**
	 * Paired with the next overload, which only appends iOnlyActive. Both return a raw list whose
	 * element type callers must cast.
	 */
	public java.util.ArrayList getAllProductsPerStockRoomLocation(long iLocationID) throws ServerArchipelException;

	public java.util.ArrayList getAllProductsPerStockRoomLocation(long iLocationID, boolean iOnlyActive) throws ServerArchipelException;

	/**
	 * getProdPerStockRoomDefineSupp takes the same types plus a product id, but places iSizeID
	 * after the criteria instead of before it. Because product and size ids are both long,
	 * swapping them compiles silently.
	 */
	public java.util.ArrayList getAllProductsPerStockRoom(long iStockRoomID, boolean iOnlyActive, long iSizeID, SelectionCriteria iSelectionCriteria, boolean iIncludeZero) throws ServerArchipelException;

	/**
	 * The result is typed as PersistentObject, so callers cast it to the concrete class they
	 * expect. iProductID and iSizeID are adjacent longs, so a positional mix-up is not caught by
	 * the compiler.
	 */
	public PersistentObject getProductPerStockRoom(long iStockRoomID, boolean iOnlyActive, long iProductID, long iSizeID) throws ServerArchipelException;

	/**
	 * Takes a previously built collection rather than a stockroom id, so the caller must load that
	 * collection first. getAllSizesPerStockPerNewUsedDefSupp has the same input without the
	 * iOnlyActive flag.
	 */
	public java.util.ArrayList getAllSizesPerStockRoom(java.util.ArrayList oStockQuantityPerStockRoomCollection, boolean iOnlyActive) throws ServerArchipelException;

	/**
	 * Both arguments are long ids in stockroom-then-quantity order, so passing them reversed still
	 * compiles.
	 */
	public void deleteStockQuantity(long iStockRoomID, long iStockQuantityID) throws ServerArchipelException;

	public java.util.ArrayList getUniqueItemsPerStock(long iStockRoomID) throws ServerArchipelException;

	public java.util.ArrayList getWorkOrderReservationsPerStock(long iStockRoomID) throws ServerArchipelException;

	/**
	 * Unlike its neighbours, this method needs a StockDefinitionPerItem object instead of ids. A
	 * caller can obtain one from getSDIFromStockRoomLocation directly, or from
	 * getStockDefinitionPerItem after casting its PersistentObject result.
	 */
	public java.util.ArrayList getWorkOrderReservationsPerStockTransitItems(StockDefinitionPerItem iStockDefinitionPerItem, boolean iOnly) throws ServerArchipelException;

	public boolean existItemsInStock(long iSRID) throws ServerArchipelException;

	public boolean existStandardLocations(long iStockRoomID) throws ServerArchipelException;

	/**
	 * Of its five arguments, four are long ids, with the single boolean second, so reordering the
	 * three trailing ids (work order line, item, size) is not caught at compile time.
	 */
	public java.util.ArrayList getReservationsPerWorkOrderLine(long stockRoomId, boolean onlyActive, long workOrderLineId, long itemId, long sizeId) throws ServerArchipelException;

	/**
	 * Returns an int while every getAvailableStock overload returns a long. Moving a
	 * getAvailableStock value into this method's result type therefore needs an explicit narrowing
	 * cast, which can truncate large totals.
	 */
	public int getAvailableUniqueStockQuantity(long stockroomId, long itemId, long sizeId, long workOrderId, boolean onlyActive, long workOrderLineId, boolean includeReserved, boolean alsoInTransit)
			throws ServerArchipelException;

	/**
	 * Takes twenty-five positional arguments, including three Modification objects and a
	 * LabelLayout, and returns a raw list. Here quantity is an int, whereas receiveItemIntoStockPO
	 * takes a long quantity.
	 */
	public java.util.ArrayList receiveItemIntoStock(boolean printLabel, boolean checkIncoming, String code, long stockroomId, long itemId, long sizeId, long workOrderId, long workOrderLineId, int grade,
			int quantity, long chartOfAccountCode, boolean createStockReservation, long stockQuantityOwnerId, java.util.ArrayList itemCodeCollection, java.util.ArrayList sizeCollection,
			boolean checkReservations, Modification destination, Modification shadesPricing, Modification baseColor, LabelLayout labelLayout, long code2, boolean reversePreviousBC, String area,
			long plantId, boolean atMove) throws ServerArchipelException;

	/**
	 * Selection is driven entirely by the SelectionCriteria, so the filters applied are whatever
	 * the implementation reads from that object.
	 */
	public java.util.ArrayList getAllStockRoomLocationRows(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Mixes long ids, an int grade and a long quantity before the trailing booleans and work order
	 * line id. An int value passed for quantity widens implicitly, but a long passed for gradeNr
	 * does not compile without a cast.
	 */
	public java.util.ArrayList getMixedStockReservationsPerGrade(long stockroomID, long illustrationID, long sizeID, boolean onlyActive, boolean autoCreate, long itemID, int gradeNr, long quantity, boolean autoRemove,
			long workOrderLineID) throws ServerArchipelException;

	/**
	 * The grade is an int here, while getStockReservationPerGrade takes its grade as a long, so a
	 * long grade needs a cast before it can be passed here.
	 */
	public long getNUQuantityOnStock(long iStockRoomID, long iProductID, long iSizeID, int iGrade, long workOrderID, boolean iIncludeReserved, long iOriginID) throws ServerArchipelException;

	public StockRoom getStockRoomWithHigherPriorityForWOL(long iProductGroupID, long iProductID) throws ServerArchipelException;

	/**
	 * Returns a long total. getActualStockPerStandardLocation has a related signature that adds a
	 * location id and an active flag but drops the size and user group.
	 */
	public long getActualStock(long iSRID, long iItemID, long iSizeID, long iUserGroupID, boolean iIncludeReserved) throws ServerArchipelException;

	public int getAvailableNUQuantityForWO(long iWoId) throws ServerArchipelException;

	/**
	 * Two trailing booleans, iOnlyActive and iOnly, sit next to each other, so exchanging them
	 * compiles unnoticed.
	 */
	public boolean stockReservationExists(long iStockRoomID, long iProductID, long iShadeID, long iModificationID, long iModificationBasePriceID, boolean iOnlyActive, boolean iOnly) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomsServiceOneBUForCombo(BusinessUnit iBusinessUnit) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomsServicedByBUForCombo(BusinessUnit iBusinessUnit, boolean iOnlyActive, boolean allbu) throws ServerArchipelException;

	/**
	 * Overloaded at getAllStockRoomsServicedByUserGroupForCombo(long, BusinessUnit), whose first
	 * long is named iSecurityGroupID. The one-argument and two-argument forms are chosen by
	 * argument count.
	 */
	public java.util.ArrayList getAllStockRoomsServicedByUserGroupForCombo(long iUserGroupID) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomsServicedByUserGroupAndStockroomForCombo(long iUserGroupID, long stockroomId) throws ServerArchipelException;

	/**
	 * Checks a caller-supplied location collection against the criteria and answers with a single
	 * boolean, so callers learn nothing about which entries failed.
	 */
	public boolean areLocationsStillValid(SelectionCriteria iSelectionCriteria, java.util.ArrayList iLocationCollection) throws ServerArchipelException;

	/**
	 * The next overload prepends a SelectionCriteria and otherwise keeps these six parameters in
	 * the same order.
	 */
	public java.util.ArrayList getSizesReserved(long iStockRoomID, long iProductID, boolean iOnlyActive, long iWorkOrderID, boolean iIncludeZero, boolean iIncludeTransitIn) throws ServerArchipelException;

	public java.util.ArrayList getSizesReserved(SelectionCriteria iSelectionCriteria, long iStockRoomID, long iProductID, boolean iOnlyActive, long iWorkOrderID, boolean iIncludeZero, boolean iIncludeTransitIn)
			throws ServerArchipelException;

	/**
	 * Priorities are ints here, as in getHighestPriorityReserved, getAllStockRoomsLinkedToPlant
	 * and the iPriority overload of getAvailableStock, so values pass between them without
	 * conversion.
	 */
	public boolean isPriorityFound(long iStockRoomID, int iPriority) throws ServerArchipelException;

	public int getHighestPriorityReserved(long iStockroomId) throws ServerArchipelException;

	public long getActualStockPerStandardLocation(long iStockRoomID, long iProductID, boolean iOnlyActive, long iLocationID) throws ServerArchipelException;

	public String getStockType(long iStockRoomID) throws ServerArchipelException;

	/**
	 * The first id is named iSDIID and the second is a size id. Both are long, so their order is
	 * not checked.
	 */
	public void deleteStandardLocationPerSize(long iSDIID, long iSizeID) throws ServerArchipelException;

	public java.util.ArrayList getAvailableStandardLocations(long iStockRoomID, boolean iOnlyActive, long iProductID, boolean iIncludeZero) throws ServerArchipelException;

	public void storeAllStandardLocationsPerProduct(java.util.ArrayList iStandardLocationPerProductCollection) throws ServerArchipelException;

	/**
	 * canDeleteStockRoomSupplier takes the same two ids in the same order and can be called first.
	 * It returns an int, and the meaning of each value is left to the implementation.
	 */
	public void deleteStockRoomSupplier(long iStockRoomID, long iSupplierID) throws ServerArchipelException;

	/**
	 * Returns an int rather than a boolean, as canDeleteStockRoomLocation also does, while
	 * canDeleteStockRoomLocationType returns a boolean. Callers should not assume a zero or
	 * non-zero meaning without the implementation.
	 */
	public int canDeleteStockRoomSupplier(long iStockRoomID, long iSupplierID) throws ServerArchipelException;

	/**
	 * updateStockDefinitionItems scopes its raw collection to a stockroom id.
	 * insertStockDefinitionPerItems takes the collection alone, and storeStockDefinitionItems
	 * takes a business unit id plus an extra pair collection.
	 */
	public void updateStockDefinitionItems(long iStockRoomID, java.util.ArrayList oStockDefinitionItemCollection) throws ServerArchipelException;

	public java.util.ArrayList getStockRoomSuppliersPerProduct(long iStockRoomID, long iProductID) throws ServerArchipelException;

	public java.util.ArrayList getStockRoomPurchaseOrders(long iStockRoomID, long iSupplierID, boolean iOnlyActive) throws ServerArchipelException;

	public void insertStockDefinitionPerItems(java.util.ArrayList oStockDefinitionItemCollection) throws ServerArchipelException;

	public java.util.ArrayList getAllReceiveInStockHistorys(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Takes twenty-two arguments and returns a raw list. uniqueTagRemapping is the only
	 * generically typed collection, so it is the only one whose element type the compiler checks.
	 */
	public java.util.ArrayList receiveIdCodesIntoStockPO(boolean printLabel, boolean checkIncoming, long stockroomId, long itemId, long sizeId, long workOrderId, long workOrderLineId, boolean autoConfirm,
			long incoming, java.util.ArrayList itemCodeCollection, java.util.ArrayList sizeCollection, boolean checkReservations, LabelLayout labelLayout, long stock, boolean atMove, long plantId,
			long code2, boolean reversePreviousBC, String commentaryLine, java.util.ArrayList<String> uniqueTagRemapping, boolean delete, boolean extendRemapping) throws ServerArchipelException;

	/**
	 * Ends with a String duplicateDestination and takes a long quantity, whereas
	 * receiveItemIntoStock takes an int quantity and Modification objects.
	 */
	public java.util.ArrayList receiveItemIntoStockPO(boolean printLabel, boolean checkIncoming, String idCode, long stockroomId, long itemId, long sizeId, long workOrderId, long workOrderLineId,
			long quantity, boolean autoConfirm, long incoming, java.util.ArrayList itemCodeCollection, java.util.ArrayList sizeCollection, boolean checkReservations, LabelLayout labelLayout, long stock,
			boolean atMove, long plantId, long code2, boolean reversePreviousBC, String commentaryLine, String duplicateDestination) throws ServerArchipelException;

	/**
	 * This overload's parameter shape differs from the other three: a boolean second, three
	 * booleans after the grade, and the work order id last. Calls that pass ten or more arguments
	 * therefore resolve to the other forms.
	 */
	public long getAvailableStock(long srid, boolean sepa, long itemid, long sizeid, int grade, boolean withECStock, boolean reserved, boolean reservedInWo, long workOrderId) throws ServerArchipelException;

	/**
	 * This ten-parameter form is the base of a chain. The next overload appends int iPriority, and
	 * the last one in the interface appends iForReplacement as well.
	 */
	public long getAvailableStock(long iSRID, boolean iOnlyActive, long iItemID, long iSizeID, int iGradeNumber, boolean iIncludeZero, boolean iIncludeReserved, long iWorkOrderID, boolean iIncludeTransitIn,
			long iLocationID) throws ServerArchipelException;

	public long getAvailableStock(long iSRID, boolean iOnlyActive, long iItemID, long iSizeID, int iGradeNumber, boolean iIncludeZero, boolean iIncludeReserved, long iWorkOrderID, boolean iIncludeTransitIn,
			long iLocationID, int iPriority) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomLocationLocations(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Resolves a location to a long id from a stockroom, area and code. getStockRoomLocation takes
	 * the same three inputs and returns the location object instead.
	 */
	public long getStockRoomLocationID(long iStockRoomID, String area, String locationCodeString) throws ServerArchipelException;

	/**
	 * Returns an int count, while getAvailableStock and getActualStock return long.
	 */
	public int getStockQuantityPerLocation(long iStockRoomID, long iItemID, long iSizeID, long iLocationID, boolean iIncludeReserved, long iWorkOrderID) throws ServerArchipelException;

	/**
	 * iUniqueItemNr is a boxed Boolean while the include flags are primitives, so it alone can
	 * receive null. What null means is decided by the implementation.
	 */
	public java.util.ArrayList getUniqueItemsForCorrection(long iStockRoomID, long iItemID, long iSizeID, Boolean iUniqueItemNr, long iLocationID, long iWorkOrderID, boolean includingZero,
			boolean includingReserved, boolean includingTransit) throws ServerArchipelException;

	public java.util.ArrayList getStockQuantitiesForCorrection(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Takes a raw collection of corrected objects with no stockroom id, so any context the
	 * implementation needs must be carried inside those elements.
	 */
	public void correctStockQuantities(java.util.ArrayList iCorrectedObjectCollection) throws ServerArchipelException;

	/**
	 * The grade is a long here, while most other grade parameters in this interface are int.
	 */
	public StockReservationPerGrade getStockReservationPerGrade(long iStockRoomID, long iItemID, long iSizeID, long iGrade, boolean iIncludeAll, long iOriginID) throws ServerArchipelException;

	/**
	 * Takes the object returned by getStockReservationPerGrade rather than ids, so that lookup
	 * comes first.
	 */
	public long getLastChangedDate(StockReservationPerGrade iStockReservationPerGrade) throws ServerArchipelException;

	public long getSumOfQtyCounted(long iEventID) throws ServerArchipelException;

	/**
	 * An overload further down adds a trailing long iSizeIDToPut. Otherwise the parameters match
	 * in order, and this form leaves that size to the implementation.
	 */
	public void correctStockReservation(StockReservationPerGrade iStockReservationPerGrade, int iCorrectedResQty, ReasonCode iResCode, long iUserID, boolean iGenMovementFlag) throws ServerArchipelException;

	public boolean existAnotherStockQuantityForReservation(StockQuantity iStockQuantity) throws ServerArchipelException;

	public boolean isLocationDefinedAsStandard(StockQuantity iStockQuantity) throws ServerArchipelException;

	public java.util.ArrayList getAllStockValueFifoGeneral(long iStockRoomID, long iItemID, long iSizeID, SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	public java.util.ArrayList getAllStockValueFifoDetails(long iStockRoomID, long iItemID, long iSizeID, long iLocationID, boolean iIncludeWithZeroAmount, SelectionCriteria iSelectionCriteria)
			throws ServerArchipelException;

	/**
	 * Returns PersistentObject, while updateStockValueFifo requires a StockValueFifo, so a value
	 * read here must be cast before it is passed back for update.
	 */
	public PersistentObject getStockValueFifo(long iStockValueFifoID) throws ServerArchipelException;

	public void updateStockValueFifo(StockValueFifo iStockValueFifo) throws ServerArchipelException;

	/**
	 * The quantity is a double, unlike the integer quantities used elsewhere, so fractional
	 * amounts reach the implementation unrounded.
	 */
	public void splitStockValueFifo(StockValueFifo iSourceStockValue, long iTargetCoACode, double iQuantity, String iTransactionDescription) throws ServerArchipelException;

	/**
	 * inventoryWriteOffStockValue takes these same six arguments in the same order, followed by a
	 * double quantity and a description.
	 */
	public java.util.ArrayList getActualStockValueFifo(long iStockRoomID, long iItemID, String iLocationArea, String iLocationCodeCode, int iGradeNr, long iSizeID) throws ServerArchipelException;

	public void inventoryWriteOffStockValue(long iStockRoomID, long iItemID, String iLocationArea, String iLocationCodeCode, int iGradeNr, long iSizeID, double iQuantity, String iDescription)
			throws ServerArchipelException;

	public StockRoom getDefaultStockroomForReturnEmblem(long iUserGroupID, long iItemID) throws ServerArchipelException;

	/**
	 * getPriorityForActualStock takes the same UniqueItemNonPool and ReasonCode pair but returns a
	 * DTONumber instead of a long.
	 */
	public long getActualStockForReplace(UniqueItemNonPool iUniqueItemNonPool, ReasonCode iReasonCode) throws ServerArchipelException;

	public StockDefinitionPerItem getSDIFromStockRoomLocation(long iLocationID) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomsServicedByUserGroupForCombo(long iSecurityGroupID, BusinessUnit iBusinessUnit) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomLocationWithSPL(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Takes a CallbackObject first and twenty further arguments, and returns nothing, so any
	 * progress or result reaches the caller only through that callback object or the exception.
	 */
	public void moveStockProcess(CallbackObject iCallBackObject, long iStockRoomID, long iFromLocationID, long iToLocationID, long iItemID, String iOldArea, String iOldCode, String iNewArea, String iNewCode,
			int iOldGrade, int iNewGrade, boolean iIncludeReserved, boolean iIncludeZero, long iWorkOrderID, boolean iReservedToReserved, boolean iRemoved, boolean iAdded, boolean iIncludeTransit, long iIDCode2,
			long iLabelLayoutID, boolean iAdjustStatus) throws ServerArchipelException;

	/**
	 * moveStockProcessCloseInvenory declares the same parameter list except for iAdjustStatus
	 * after iTakingOutOfReserved. Calls written for one do not compile against the other.
	 */
	public void moveStockWithinStockroomProcess(CallbackObject iCallBackObject, long iStockRoomID, boolean iIncludeReserved, String iFromCodeString, String iToCodeString, String iFromArea, String iToArea,
			int iFromGradeNr, int iToGradeNr, boolean iGoingToReserved, boolean iTakingOutOfReserved, boolean iAdjustStatus, long iItemID, long iSizeID, long iLocationID, boolean iIncludeZero,
			boolean bAddToMovementRequest, QualityGrade iQualityGrade, long iLabelLayoutID, boolean iCallbackUpdate, ArrayList iStockItemCollection, java.util.ArrayList iSizeCollection, boolean iTakeoutFromEC,
			boolean iDeliverToEC) throws ServerArchipelException;

	/**
	 * The only move operation here that returns a value, a raw list. The item collection is raw,
	 * so its element type is unchecked.
	 */
	public java.util.ArrayList moveStockWithinStockroomProcessQuickScan(CallbackObject iCallBackObject, long iStockRoomID, long iFromLocationID, ArrayList iItems, boolean bOnlyActive)
			throws ServerArchipelException;

	public boolean existsWorkOrderlineReservationForAlternativeSize(long iStockRoomID, long iItemID, int iGrade, long iSizeID) throws ServerArchipelException;

	public boolean existsWorkOrderlineReservation(SelectionCriteria iSelectionCril) throws ServerArchipelException;

	/**
	 * Takes a business unit both as a long id and as a BusinessUnit object. The interface does not
	 * say how a mismatch between the two is handled.
	 */
	public ArrayList getAllStockRoomsServicedByOrManagedByBU(long iBUID, BusinessUnit iBusinessUnit) throws ServerArchipelException;

	public void deleteLocationTypeStockroom(long iStockroomID, long iLocationTypeID) throws ServerArchipelException;

	/**
	 * Returns PersistentObject, and insertUpdateLocationType accepts a PersistentObject, so a
	 * fetched value can be passed back without a cast.
	 */
	public PersistentObject getLocationTypeStockroom(long iStockroomID, long iLocationTypeID) throws ServerArchipelException;

	public ArrayList getAvailableLocationTypesStockroom(long iStockRoomID) throws ServerArchipelException;

	public ArrayList getAllLocationTypesPerStockroom(long iStockRoomID) throws ServerArchipelException;

	public ArrayList getAllLocationTypesPerStockroom(long iStockroomID, boolean onlyActive) throws ServerArchipelException;

	/**
	 * Returns a long, and its iConfirmed flag is the last argument, after iOnlyActive. Both
	 * booleans are adjacent and can be swapped without a compile error.
	 */
	public long insertUpdateLocationType(PersistentObject iLocationTypeStockroom, long iCurrentStockroomID, boolean iOnlyActive, boolean iConfirmed) throws ServerArchipelException;

	public ArrayList getAllLocationTypesStockroom(long iStockRoomID) throws ServerArchipelException;

	public boolean existDefectItemsInStock(long iStockRoomID) throws ServerArchipelException;

	public boolean canDeleteStockRoomLocationType(long iStockroomID, long iLocationTypeID) throws ServerArchipelException;

	/**
	 * Ten parameters mix three long ids for the source with two more for the target stockroom and
	 * user group at the end. Ids for the source and the target have the same type and are not
	 * checked against each other.
	 */
	public ArrayList getAllStockRoomLocationsForMoveStockWithinStockRoom(long iStockRoomID, long iItemID, String iArea, boolean iIncludeReserved, long iWorkOrderID, ArrayList iSizeCollection, boolean iIncludeZero,
			boolean iIncludeTransitIn, long iToStockRoomID, long iToUserGroupID) throws ServerArchipelException;

	public ArrayList getAllPickListsForCombo(SelectionCriteria iCriteria) throws ServerArchipelException;

	/**
	 * The one-argument overload on the next method omits the force flag.
	 */
	public PickList getPickListForPickingScan(long iPickListID, boolean force) throws ServerArchipelException;

	public PickList getPickListForPickingScan(long iPickListID) throws ServerArchipelException;

	/**
	 * PickListLockedException is checked, so every caller must catch or declare it.
	 * releasePickList declares no such exception.
	 */
	public void lockPickListForWorkStation(long iPickListID) throws PickListLockedException, ServerArchipelException;

	public void releasePickList(long iPickListID) throws ServerArchipelException;

	/**
	 * getInfoForMoveStockWithinStockRoom takes these same nine arguments in order, then appends a
	 * size collection and a long iAsStockRoomID.
	 */
	public ArrayList getAllProductsForMoveStockWithinStockroom(long iStockRoomID, String iArea, String iToArea, String iLocationCodeCode, String iToCodeString, int iFromGradeNr, boolean iIncludeReserved,
			boolean iIncludeZero, long iAlternativeWorkOrderID) throws ServerArchipelException;

	/**
	 * Returns an int like canDeleteStockRoomSupplier, so callers must know the implementation's
	 * value meanings.
	 */
	public int canDeleteStockRoomLocation(long iLocationID) throws ServerArchipelException;

	public long getUsedVolumNonUniqueSQ(long iStockRoomID) throws ServerArchipelException;

	public ArrayList getAllStockValueAvgppGeneral(long iStockRoomID, long iItemID, long iSizeID, SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Extends the general avgpp parameters with a location, a work order line, an include-zero
	 * flag and two modification ids, all positional longs except the flag.
	 */
	public ArrayList getAllStockValueAvgppDetails(long iStockRoomID, long iItemID, long iSizeID, long iLocationID, long iWorkOrderLineID, boolean iIncludeWithZeroAmount, long iOldModificationID,
			long iNewModificationID, SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Returns PersistentObject, so callers cast to the stock value type they need. No matching
	 * update method in this interface takes that type.
	 */
	public PersistentObject getStockValueAvgpp(long iStockValueAvgppID) throws ServerArchipelException;

	public ArrayList getActualStockValueAvgpp(long iStockRoomID, long iItemID, long iSizeID, long iLocationID, long iWorkOrderLineID) throws ServerArchipelException;

	/**
	 * Dates arrive as Strings, so their format and parsing are decided by the implementation, and
	 * a malformed value compiles without complaint.
	 */
	public ArrayList getAllStockroomsStockValueAvgpp(long iItemID, long iSizeID, int iGradeNr, boolean iOnlyActive, boolean iWithMovementsOnly, String iArea, String iCodeString, String iFromDate,
			String iToDate) throws ServerArchipelException;

	public ArrayList getAllPickListsToPrintForRouteStatusControls(ArrayList iAllowedStockroomCollection) throws ServerArchipelException;

	/**
	 * Takes a CallbackObject and twenty further arguments, of which ten are Strings. Positional
	 * mistakes among the Strings are invisible to the compiler.
	 */
	public void updateAvgPrices(CallbackObject iCallBackObject, long iStockRoomID, boolean iOnlyIfZeroAmount, boolean iAdjustStatus, String iProductGroupString, String iOldCodeString, String iNAString,
			String iNAString2, String iShadeString, long iGradeNr, long iNewGradeNr, String iBaseItemString, String iBusinessString, int iNotStarted, String iManagerCode, long iOpeningBalance,
			String iPriceDescription, double iPrice, long iAdjustStatusCompany, String iAdjustStatusCompanyCode, boolean iConfirming) throws ServerArchipelException;

	public ArrayList getAllStockRoomsByPriorities(SelectionCriteria iSelectionCriteria, BusinessUnit iBusinessUnit, boolean onlyActive) throws ServerArchipelException;

	public StockTransferHeader verifyReferenceNrStockTransfer(long iMoteID, long iReferenceNumber) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomsLinkedToPlantAndUserForCombo(String iPlantCode, String iUserGroupCode, long iStockRoomID) throws ServerArchipelException;

	public java.util.ArrayList getAllStockRoomsLinkedToPlant(Plant iPlant, int iPriority) throws ServerArchipelException;

	public ArrayList getProductsInStockForGrid(SelectionCriteria iSelCri) throws ServerArchipelException;

	/**
	 * Returns a single StockValueDTO for a raw collection of stockroom ids. getValuesForProducts
	 * takes the same inputs but returns a typed list of StockValueDTO.
	 */
	public StockValueDTO getProductValue(ArrayList iStockRoomIDCollection, long iItemID) throws ServerArchipelException;

	public java.util.ArrayList<StockValueDTO> getValuesForProducts(java.util.ArrayList iStockRoomIDCollection, long iItemID) throws ServerArchipelException;

	/**
	 * Nine parameters, including grade as an int and three booleans, split around the grade, so
	 * their order must be followed exactly.
	 */
	public long getTransitInOut(long iStockRoomID, long iItemID, long iSizeID, long iLocationID, long iWorkOrderID, boolean iIncludeReserved, boolean iIncludeZero, int iGradeNumber, boolean iIncludeTransitIn)
			throws ServerArchipelException;

	public long getPicked(long iStockroomID, long iShadeID, long iSizeID, long iUserGroupID, long iOriginID, boolean iIncludeReserved, int iGradeNumberInt, boolean iIncludeZero)
			throws ServerArchipelException;

	public StockRoom getStockRoomHighestPriorityForBU(long iBusinessUnitID) throws ServerArchipelException;

	public ArrayList getAllConfirmPickedItems(long iPickListID) throws ServerArchipelException;

	public void processWOForPickList(ArrayList iPickListCollection) throws ServerArchipelException;

	public boolean allPickListOrdersProcessed(ArrayList iOrdersCollection, ArrayList iPickListLineCollection) throws ServerArchipelException;

	public boolean isPickListLineRelated(String iUniqueItemCode, long iOrderScanID) throws ServerArchipelException;

	/**
	 * Declares ScanException in addition to ServerArchipelException. Callers must handle both, as
	 * with processCompletePicking.
	 */
	public void processConfirmPicking(boolean bPrintLabel, String iUniqueItemCode, int iGradeNumber, long iStockroomID, long iStyleID, long iOrderID) throws ServerArchipelException, ScanException;

	/**
	 * The new grade is a long and the new status an int, so an int grade widens implicitly but a
	 * long status needs a cast.
	 */
	public void processCompletePicking(long iPickListID, long iNewGrade, int iNewStatus, boolean bForceComplete) throws ServerArchipelException, ScanException;

	public int getAllStockQuantityPerLocation(long iStockRoomLocationID) throws ServerArchipelException;

	public ArrayList getStockRoomLocationTruck(long iStockRoomID, long iStockRoomLocationID) throws ServerArchipelException;

	public long getSumQtyNonUnique(long iStockRoomID) throws ServerArchipelException;

	public Status getWOStatusPerNoOrigin(long iStockRoomID, int iGradeNumber, long iOriginID) throws ServerArchipelException;

	/**
	 * Takes an int quantity, so a long total such as the one getSumQtyNonUnique returns must be
	 * explicitly narrowed before being passed here.
	 */
	public void updateQtyNONUniqueSQ(long iStockRoomID, int iNewQty) throws ServerArchipelException;

	public StockRoomSupplier getSupplierForApparelCenter() throws ServerArchipelException;

	/**
	 * Takes five positional values before the trailing stockroom code String, including the
	 * boolean iForceNew; the four long ids are not distinguished by type.
	 */
	public StockRoomLocation getStockRoomLocationsUI(long iStockRoomID, long iIllustrationID, long iSizeID, long iNewNew, boolean iForceNew, String iStockroomCodeString) throws ServerArchipelException;

	public int getSumQtyPickedForStockDelivery(long id) throws ServerArchipelException;

	public ArrayList getPickListsForMoveStops(long iMoveStopID) throws ServerArchipelException;

	/**
	 * Overloads the earlier correctStockReservation by appending iSizeIDToPut. Calls with five
	 * arguments still resolve to the earlier form.
	 */
	public void correctStockReservation(StockReservationPerGrade iStockReservationPerGrade, int iCorrectedResQty, ReasonCode iResCode, long iUserID, boolean iGenMovementFlag, long iSizeIDToPut)
			throws ServerArchipelException;

	public ArrayList getAllStockTransactionsForInquiryStock(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	public String getStockroomPassword(long iStockroomID) throws ServerArchipelException;

	public ArrayList getPickedQuantitiesForStockDelivery(long iStockDeliveryID, long iPickListID) throws ServerArchipelException;

	/**
	 * Returns PersistentObject, whereas getPickListForPickingScan returns a typed PickList, so
	 * results from this method need a cast.
	 */
	public PersistentObject getPickList(long iPickListID) throws ServerArchipelException;

	public boolean isSalesNoteFromTruckLoad(long iSalesNoteID) throws ServerArchipelException;

	public boolean isLotReceived(long iStockRoomID, long iProductID, long iSizeID, String iLot) throws ServerArchipelException;

	public StockTransaction getStockTransactionForInquiryStock(long iStockTransactionID) throws ServerArchipelException;

	public ArrayList getAllStockRoomsTOM(int iTOM, long iCurrentPlantID) throws ServerArchipelException;

	public ArrayList getAllStockRoomsServicedByBUForCustomerProduct(long iBusinessUnitID, long iCustomerProductID) throws ServerArchipelException;

	/**
	 * The two getDefaultStockroomForPLPC overloads share only their leading customer id and the
	 * iOnlyActive flag. They are told apart by parameter types (two Strings and a purchase order
	 * String versus long ids).
	 */
	public StockRoom getDefaultStockroomForPLPC(long iCustomerID, String iCustomerCodeString, String iCustomerCodeString2, String iPurchaseOrderNumber, long iOrderID, boolean iOnlyActive)
			throws ServerArchipelException;

	public StockRoom getDefaultStockroomForPLPC(long iCustomerID, long iCurrentUserGroup, long iCurrentStockRoomID, long iCurrentSizeID, long iCurrentStockQuantityID, boolean iOnlyActive, long iWorkOrderID)
			throws ServerArchipelException;

	/**
	 * Takes the stockroom id first, while existsStockRoomServicingBU takes the business unit id
	 * first. Both are long, so reusing one call's argument order for the other compiles silently.
	 */
	public boolean isBUServicingStockroom(long iStockRoomID, long iBusinessUnitID) throws ServerArchipelException;

	public void disconnectProductsFromLocation(long iStockRoomLocationID) throws ServerArchipelException;

	public ArrayList getAvailableLocations(SelectionCriteria iSelectionCriteria, boolean iOnlyActive, ArrayList iSelectedLocationCollection, boolean iIncludeZero) throws ServerArchipelException;

	/**
	 * Returns a DTORemoteDataContainerInfo built from the same inputs as the four-argument
	 * getAvailableLocations, plus an iEnableCaching flag.
	 */
	public DTORemoteDataContainerInfo getSearchLocationDataContainer(SelectionCriteria iSelectionCriteria, boolean iOnlyActive, ArrayList iSelectedLocationCollection, boolean iIncludeZero,
			boolean iEnableCaching) throws ServerArchipelException;

	/**
	 * The only method in the interface with no throws clause, so callers are never forced to
	 * handle a checked exception here.
	 */
	public void destroySearchLocationDataContainer();

	public boolean existsStockRoomServicingBU(long iBusinessUnitID, long iStockRoomID) throws ServerArchipelException;

	/**
	 * Takes two raw collections side by side, so passing them in the wrong order compiles.
	 */
	public void storeStockDefinitionItems(long iBusinessUnitID, ArrayList oStockDefinitionItemCollection, ArrayList oOldNewPairCollection) throws ServerArchipelException;

	/**
	 * After a leading CallbackObject, shares its first nineteen parameters with the other
	 * overload, through commentaryLine. It ends with affectedSourceUniqueItems in place of
	 * uniqueTagRemapping, delete and extendRemapping.
	 */
	public ArrayList receiveIdCodesIntoStockPO(CallbackObject iCallBackObject, boolean printLabel, boolean checkIncoming, long stockroomId, long itemId, long sizeId, long workOrderId, long workOrderLineId,
			boolean autoConfirm, long incoming, java.util.ArrayList itemCodeCollection, java.util.ArrayList sizeCollection, boolean checkReservations, LabelLayout labelLayout, long stock, boolean atMove,
			long plantId, long code2, boolean reversePreviousBC, String commentaryLine, ArrayList<String> affectedSourceUniqueItems) throws ServerArchipelException;

	public DTONumber getPriorityForActualStock(UniqueItemNonPool uniqueItem, ReasonCode reasonCode) throws ServerArchipelException;

	/**
	 * This method, getEmptyStockLabels and fillTable take iOnlyActive before the stockroom id, the
	 * reverse of most methods here.
	 */
	public ArrayList getAllStockLabels(boolean iOnlyActive, long iStockroomID) throws ServerArchipelException;

	public void updateStockLabels(ArrayList iStockLabelCollection) throws ServerArchipelException;

	public void fillTable(boolean iOnlyActive, long iStockRoomID) throws ServerArchipelException;

	public ArrayList getEmptyStockLabels(boolean iOnlyActive, long iStockRoomID) throws ServerArchipelException;

	public boolean isAutoPrintStockReceptionSticker(long iIncomingID, String iUniqueItemNr, int iGradeNr, boolean iOnlyActive) throws ServerArchipelException;

	public long getMinCustomerLinkID() throws ServerArchipelException;

	public ArrayList getStockQuantities(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	public ArrayList getAllStockRoomsManagedByBU(BusinessUnit iBusinessUnit) throws ServerArchipelException;

	public StockTransferHeader getStockTransferHeaderForWorkOrder(long iOrderID) throws ServerArchipelException;

	/**
	 * Takes a typed ArrayList of UniqueItem, so the compiler checks its elements, but returns a
	 * raw list.
	 */
	public ArrayList receiveItemsFromPushOrder(ArrayList<UniqueItem> iItemCollection, long iStockRoomID) throws ServerArchipelException;

	public boolean supplierProductDefined(long iStockRoomSupplierID, long iItemID) throws ServerArchipelException;

	public ArrayList getAutoPrintPerStockroom(long iStockRoomID, String iPrinterDevice) throws ServerArchipelException;

	public boolean isCustomerRelatedSetUpForWorkorder(long iOrderID) throws ServerArchipelException;

	public ArrayList getSupplierForCombo(long iStockRoomID) throws ServerArchipelException;

	public StockRoom getStockRoomWithHighestPriorityForBusinessUnit(long iBusinessUnit) throws ServerArchipelException;

	/**
	 * Takes a primitive long array instead of an ArrayList. What a null or empty array yields is
	 * up to the implementation.
	 */
	public ArrayList getAllForPlantAndProduct(long iDeliveringPlantID, long[] iItemIDCollection) throws ServerArchipelException;

	/**
	 * Overloaded further down with an iOnlyActive flag. The one-argument form leaves that choice
	 * to the implementation.
	 */
	public boolean allPickListsProcessed(long iStockRoomID) throws ServerArchipelException;

	public StockRoomLocation getStockRoomLocation(long iStockroomID, String iCurrentArea, String iLocationCodeCode) throws ServerArchipelException;

	/**
	 * iIncludeReserved is a boxed Boolean here, so it can be null, unlike the primitive flags of
	 * the same name elsewhere.
	 */
	public boolean stockInventoryCloseLocation(long iStockRoomID, long iItemID, long iSizeID, Boolean iIncludeReserved, long iWorkOrderID, long iLocationID, boolean iAddCostEntry)
			throws ServerArchipelException;

	public void moveStockProcessCloseInvenory(CallbackObject iCallBackObject, long iStockRoomID, boolean iIncludeReserved, String iFromCodeString, String iToCodeString, String iFromArea, String iToArea,
			int iFromGradeNr, int iToGradeNr, boolean iGoingToReserved, boolean iTakingOutOfReserved, long iItemID, long iSizeID, long iLocationID, boolean iIncludeZero,
			boolean bAddToMovementRequest, QualityGrade iQualityGrade, long iLabelLayoutID, boolean iCallbackUpdate, ArrayList iStockItemCollection, java.util.ArrayList iSizeCollection, boolean iTakeoutFromEC,
			boolean iDeliverToEC) throws ServerArchipelException;

	public StockRoomLocation getStockRoomLocationFromUniqueID(long iStockRoomID, String iUniqueID) throws ServerArchipelException;

	public StockRoom getStockRoomHighestPriorityForCustomerBU(long iCustomerBUID) throws ServerArchipelException;

	public ArrayList getStockRoomAreaCodes(long iStockroomID) throws ServerArchipelException;

	/**
	 * Declares UniqueOptimizedPickListException as a checked exception, so callers must handle it
	 * alongside ServerArchipelException.
	 */
	public PickList generateUniqueOptimizedPickListFromPool(long iStockRoomID, long iProductID, String iArea, long iUserID) throws UniqueOptimizedPickListException, ServerArchipelException;

	/**
	 * Returns PersistentObject, while getSDIFromStockRoomLocation returns a typed
	 * StockDefinitionPerItem, so results from this method need a cast.
	 */
	public PersistentObject getStockDefinitionPerItem(long iStockroomID, long iProductID, long iSizeID, boolean iOnlyActive, long iCurrentLocationID, boolean iIncludeZero) throws ServerArchipelException;

	/**
	 * The direction is passed as a long directionFlag, and the values it accepts are defined by
	 * the implementation.
	 */
	public void updateStockDifference(StockQuantity iStockQuantity, long directionFlag) throws ServerArchipelException;

	public ArrayList getAllAreasForStockRoomLocation(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	public ArrayList getDynamicPickListCollection(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	public ArrayList getPickListInfoForAssignPDA(long iPickListID) throws ServerArchipelException;

	public void updatePickListAfterAssignToPDA(long iPickListID, long iPDAID) throws ServerArchipelException;

	public void updatePickListAfterCancel(long iPickListID) throws ServerArchipelException;

	/**
	 * Both trailing booleans are positional and adjacent, so their order is not checked.
	 */
	public void updateInProcessAtWorkstation(PickList iPickList, boolean iMessageToIGS, boolean iSecretField) throws ServerArchipelException;

	public ArrayList getAllPLLOriginForPickList(long iPickListID) throws ServerArchipelException;

	public ArrayList getPickListLinesItemsActiveStock(long iPickListID) throws ServerArchipelException;

	/**
	 * The overload below adds iOnlyActive. The one-argument form leaves that choice to the
	 * implementation.
	 */
	public ArrayList getPickListLinesItemsFromStock(long iPickListID) throws ServerArchipelException;

	public ArrayList getPickListLinesItemsFromStock(long iPickListID, boolean iOnlyActive) throws ServerArchipelException;

	public ArrayList getCollectionForSearchField(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	public boolean allPickListsProcessed(long iStockRoomID, boolean iOnlyActive) throws ServerArchipelException;

	/**
	 * Returns a long, and existTransForExportKardexShuttle takes the same single stockroom id, so
	 * it can be called first.
	 */
	public long exportKardexShuttle(long iStockroomID) throws ServerArchipelException;

	public boolean existTransForExportKardexShuttle(long iStockroomID) throws ServerArchipelException;

	public long getWONumberForPL(long iPickListID) throws ServerArchipelException;

	/**
	 * Overloads the earlier single-id getWorkOrderReservationsPerStock by adding a
	 * SelectionCriteria.
	 */
	public ArrayList getWorkOrderReservationsPerStock(long iStockRoomID, SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * StockRoomLockedException is checked, so callers must catch or declare it.
	 * releaseStockRoomForPRGeneration declares only ServerArchipelException.
	 */
	public void lockStockRoomForPRGeneration(long iKANBANAreaID) throws StockRoomLockedException, ServerArchipelException;

	public void releaseStockRoomForPRGeneration(long iKANBANAreaID) throws ServerArchipelException;

	public PickListLineOrigin getDefaultIssueQty(long iPickListLineID) throws ServerArchipelException;

	/**
	 * Its first parameter, named iSelectionCriteria, is a long, not a SelectionCriteria object as
	 * elsewhere in this interface.
	 */
	public StockRoomServicingBU loadSRBU(long iSelectionCriteria, long soldTo) throws ServerArchipelException;

	public ArrayList getProdPerStockRoomDefineSupp(long iStockRoomID, boolean iOnlyActive, long iProductID, SelectionCriteria iSelectionCriteria, long iSizeID, boolean iIncludeZero)
			throws ServerArchipelException;

	public ArrayList getAllSizesPerStockPerNewUsedDefSupp(ArrayList iStockQuantityPerStockRoomCollection) throws ServerArchipelException;

	public ArrayList getSupplierProduct(SelectionCriteria iSelectionCriteria) throws ServerArchipelException;

	/**
	 * Its first nine parameters match getAllProductsForMoveStockWithinStockroom exactly, so
	 * callers can build both calls from the same values.
	 */
	public ArrayList getInfoForMoveStockWithinStockRoom(long iStockRoomID, String iArea, String iToArea, String iLocationCodeCode, String iToCodeString, int iFromGradeNr, boolean iIncludeReserved,
			boolean iIncludeZero, long iAlternativeWorkOrderID, ArrayList iSizeCollection, long iAsStockRoomID) throws ServerArchipelException;

	public String getProductDescriptionForProduct(long iOrderID) throws ServerArchipelException;

	public ArrayList getAllStockroomOOSActions(long iStockroomID) throws ServerArchipelException;

	public ArrayList getEmptyStockroomOOSActions(long iStockroomID) throws ServerArchipelException;

	public ArrayList getAllRestrictions(long iStockroomID) throws ServerArchipelException;

	/**
	 * updateInternalSupplyChains has the same shape, a raw collection plus iFilterWorkstationSet,
	 * and both return nothing.
	 */
	public void updateStockroomOOSActions(ArrayList iStockroomOOSActionCollection, boolean iFilterWorkstationSet) throws ServerArchipelException;

	public void updateInternalSupplyChains(ArrayList iInternalSupplyChainCollection, boolean iFilterWorkstationSet) throws ServerArchipelException;

	/**
	 * iCurrentBaseItemBool is a boxed Boolean among long ids, so it alone can be null.
	 */
	public boolean checkOutOfService(long iItemID, long iSizeID, long iStockServicingBU, long iEmblemID, Boolean iCurrentBaseItemBool, long iCurrentIllustrationID) throws ServerArchipelException;

	public ArrayList getCollectionForEmblemReservation(long iStockRoomID) throws ServerArchipelException;

	public long getDefaultReasonForSDOPush() throws ServerArchipelException;

	public ArrayList getSupplierAndCustomerForStockRoom(long iStockroomID, int iCompanyValue) throws ServerArchipelException;

	/**
	 * The year is an int. storeAllNonBusinessDaysForStockroom takes only the collection, so any
	 * stockroom or year context must travel inside its elements.
	 */
	public ArrayList getStockroomNonBusinessDaysCollection(long iStockroomID, int iYear) throws ServerArchipelException;

	public void storeAllNonBusinessDaysForStockroom(java.util.ArrayList iStockroomNonBusinessDayCollection) throws ServerArchipelException;

	public ArrayList getAllStockRoomsManagedByPlant(long iPlantID) throws ServerArchipelException;

	/**
	 * Same parameters as the overload with iPriority plus iForReplacement.
	 */
	public long getAvailableStock(long iSRID, boolean iOnlyActive, long iItemID, long iSizeID, int iGradeNumber, boolean iIncludeZero, boolean iIncludeReserved, long iWorkOrderID, boolean iIncludeTransitIn,
			long iLocationID, int iPriority, boolean iForReplacement) throws ServerArchipelException;
}
