/*
 * Declares IScanMgr, a Java interface that extends IGenericManager and adds a large set of
 * abstract operations over unique items, scans, flags, repairs, histories, bundles, clean room box
 * locations, multi-read batches, garment batches and delivery notes. It has no fields and no
 * method bodies, so every result comes from the class that implements it. Callers mostly pass
 * primitive long IDs (workstation, customer, product, route and similar), ID code strings and
 * domain objects. They get back raw ArrayLists, PersistentObject values, typed domain objects, or
 * primitive flags and counts, which they must cast or interpret. Failures arrive as the checked
 * ServerArchipelException, with ScanException added on many scan-centred methods. Many operations
 * come as overload families: the longer forms append parameters or put same-typed longs in a
 * different order, so arguments must be matched by position with care.
 */
package obvatia.bl.scan;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.customer.ResidualValueHistory;
import obvatia.bl.customer.ResidualValueScheme;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteBoxQuantity;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.delivery.Route;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.GarmentBatch;
import obvatia.bl.garment.GarmentBatchCustDep;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.PickListLine;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.ReceiveInStockHistory;
import obvatia.bl.garment.StockQuantity;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.SortingColor;
import obvatia.bl.product.SubstituteProduct;
import obvatia.bl.product.SubstituteSize;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTONumber;
import obvatia.dto.DTONumber2;
import obvatia.dto.DTOUniqueItemORPack;
import obvatia.dto.scan.DTOScansAndCountsPerRouteDate;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;
import obvatia.bl.applicationaccess.Workstation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method in an interface is implicitly public and abstract, whether or not the modifiers are
 * written. The bare declarations further down are therefore as public as the rest, including the
 * processRepairScan declared with no modifier at all. Because the interface extends
 * IGenericManager, an implementing class must also provide whatever that interface declares.
 */
public interface IScanMgr extends IGenericManager {
   
   /**
    * Returns a primitive boolean for one ID code string, so there is no third value such as null.
    * The implementation can express any other outcome only through false or by throwing
    * ServerArchipelException.
    */
   public abstract boolean isRag(String idCode) throws ServerArchipelException;

   /**
    * Returns the narrower UniqueItemNonPool type and may also throw ScanException. In this form
    * the fourth long is productID and the sixth is deliveryPointID. In the overload below the
    * fourth long is inboundAdviceID instead, so moving a call between the two forms means
    * re-checking every argument, because the compiler cannot catch a long placed in the wrong
    * slot.
    */
   public abstract UniqueItemNonPool getUniqueItemFromUniqueStock(
                                                                         String idCode,
                                                                         long workstationID,
                                                                         long productGroupID,
                                                                         long productID,
                                                                         long customerID,
                                                                         long deliveryPointID,
                                                                         boolean setOnStock,
                                                                         boolean checkChargeForCircArticle) throws ServerArchipelException, ScanException;

   /**
    * Inserts inboundAdviceID before productID, drops deliveryPointID and appends an int scanType.
    * Example: with the same leading values 42L, 7L, 3L, the eight-argument form binds 42 to
    * productID, 7 to customerID and 3 to deliveryPointID. This nine-argument form binds 42 to
    * inboundAdviceID, 7 to productID and 3 to customerID.
    */
   public abstract UniqueItemNonPool getUniqueItemFromUniqueStock(
                                                                         String idCode,
                                                                         long workstationID,
                                                                         long productGroupID, 
    long inboundAdviceID, 
    long productID, 
                                                                         long customerID,
                                                                         boolean setOnStock,
                                                                         boolean checkChargeForCircArticle,
                                                                         int scanType) throws ServerArchipelException, ScanException;

   /**
    * Takes the plant ID first and the ID code second, the reverse of most lookups here, which lead
    * with the code. includeDeleted is handed to the implementation as is, and the result is a
    * plain boolean.
    */
   public abstract boolean existsUniqueItem(
                                                   long plantID,
                                                   String idCode,
                                                   boolean includeDeleted)
      throws ServerArchipelException;

   /**
    * The only single-argument overload with a numeric parameter, so an int literal widens to long
    * and resolves here, not to the String overloads. The result is the general PersistentObject
    * type, so callers cast it to the concrete class they expect.
    */
   public abstract PersistentObject getUniqueItem(long id) throws ServerArchipelException;

   /**
    * Has the same parameter and return types as getUniqueItem(long), so only the method name
    * decides which lookup runs. The PersistentObject result likewise needs a cast.
    */
   public abstract PersistentObject getUniqueItemForReplace(long itemID)
      throws ServerArchipelException;

   /**
    * Starts a create-read-update-delete group for UniqueItem. Add returns a long, update returns
    * nothing, delete needs only a long, and the list query filters by SelectionCriteria. Later
    * groups in this interface repeat the same shape.
    */
   public abstract long addUniqueItem(UniqueItem item) throws ServerArchipelException;

   /**
    * Returns nothing, so the caller learns of a failed update only through
    * ServerArchipelException.
    */
   public abstract void updateUniqueItem(UniqueItem item) throws ServerArchipelException;

   /**
    * Needs only the numeric key, so a caller can delete without first loading the UniqueItem
    * object.
    */
   public abstract void deleteUniqueItem(long id) throws ServerArchipelException;

   /**
    * Returns a raw ArrayList, so the compiler does not check element types. A wrong cast on an
    * element fails only at run time, with ClassCastException.
    */
   public abstract ArrayList getAllUniqueItems(SelectionCriteria selection)
      throws ServerArchipelException;
   
   /**
    * Takes the same single code string as getUniqueItem(String) but is typed to return UniqueItem,
    * so no cast is needed on the result.
    */
   public abstract UniqueItem getUniqueItemByIDCode(String idCode)
      throws ServerArchipelException;

   /**
    * Six longs in the order wearer employment, new finishing method, old finishing method,
    * customer, customer member and department. The new and old method IDs sit side by side with
    * the same type, so swapping them compiles without warning. updateFinishingMethodForWearerInv
    * further down also takes new before old.
    */
   public abstract void updateFinishingMethodForWearerEmployment(
                                                                        long wearerEmplID,
                                                                        long newFinMethID,
                                                                        long oldFinMethID,
                                                                        long customerID,
                                                                        long customerMemberID,
                                                                        long departmentID)
      throws ServerArchipelException;

   /**
    * Opens the UniqueItemFixedInfo group, which has the same shape as the UniqueItem group above:
    * get by long id as PersistentObject, add returning long, update and delete returning nothing,
    * and a criteria query returning a raw ArrayList.
    */
   public abstract PersistentObject getUniqueItemFixedInfo(long id)
      throws ServerArchipelException;

   /**
    * Returns a long, matching addUniqueItem, so both add methods hand back a number rather than
    * the stored object.
    */
   public abstract long addUniqueItemFixedInfo(UniqueItemFixedInfo item)
      throws ServerArchipelException;

   public abstract void updateUniqueItemFixedInfo(UniqueItemFixedInfo item)
      throws ServerArchipelException;

   public abstract void deleteUniqueItemFixedInfo(long id)
      throws ServerArchipelException;

   /**
    * Collection counterpart of getUniqueItemFixedInfo(long). It again yields a raw ArrayList that
    * callers cast element by element.
    */
   public abstract ArrayList getAllUniqueItemFixedInfos(SelectionCriteria selection)
      throws ServerArchipelException;

   /**
    * The string-keyed overload with no flags. The two-argument form adds includeDeleted as its
    * second parameter, while the three- and four-argument forms near the end put useUnicode in
    * that slot. So the first boolean in getUniqueItem(code, true) and in getUniqueItem(code, true,
    * false) controls different options.
    */
   public abstract PersistentObject getUniqueItem(String idCode)
      throws ServerArchipelException;

   /**
    * The boolean here is includeDeleted. In the four-argument overload that flag comes last, after
    * useUnicode and includeWhenNotActive, so converting a call means moving the value to the end.
    */
   public abstract PersistentObject getUniqueItem(
                                                         String idCode,
                                                         boolean includeDeleted)
      throws ServerArchipelException;

   /**
    * status is a short. Java does not narrow an int argument in a method call, so
    * getUniqueGarmentsPerWearer(5L, 1) does not compile. The literal needs a (short) cast or a
    * short variable.
    */
   public abstract ArrayList getUniqueGarmentsPerWearer(long wearerID, short status)
      throws ServerArchipelException;

   /**
    * Has the same (long, short) shape as the unique-garment query, with the same need to pass
    * status as a short. It also returns a raw ArrayList.
    */
   public abstract ArrayList getNonUniqueGarmentsPerWearer(long wearerID,
                                                                         short status)
      throws ServerArchipelException;

   /**
    * The third per-wearer lookup with the identical (long wearerID, short status) signature. The
    * three differ only by name and by what the implementation fills into the raw ArrayList.
    */
   public abstract ArrayList getRagsPerWearer(long wearerID, short status)
         throws ServerArchipelException;

   /**
    * Returns a primitive long, so a code that matches nothing cannot come back as null. The caller
    * must know which value or exception the implementation uses in that case.
    */
   public abstract long getUniqueItemID(String idCode)
      throws ServerArchipelException;

   /**
    * Adds includeDeleted in the same second position as getUniqueItem(String, boolean), so one
    * flag value can drive both two-argument lookups.
    */
   public abstract long getUniqueItemID(String idCode, boolean includeDeleted)
      throws ServerArchipelException;

   /**
    * The shortest of the getUniqueItemInfoForScan overloads, all of which return
    * UniqueItemScanInfo. The longer forms add workstation, route, plant, list and boolean
    * arguments, in different orders from one overload to the next.
    */
   public abstract UniqueItemScanInfo getUniqueItemInfoForScan(String idCode, int scanType) throws ServerArchipelException, ScanException;

   /**
    * Given the same two arguments as getUniqueItemInfoForScan(String, int), returns a full
    * UniqueItem rather than a UniqueItemScanInfo. Both may throw ScanException.
    */
   public abstract UniqueItem getUniqueItemForScan(String idCode, int scanType)
      throws ServerArchipelException, ScanException;

   /**
    * Places workstationID between the code and the int, so the int comes last here. In the
    * getUniqueItemInfoForScan overloads the int comes second and the workstation later.
    */
   public abstract UniqueItem getUniqueItemForScan(
                                                          String idCode,
                                                          long workstationID,
                                                          int scanType)
      throws ServerArchipelException, ScanException;

   /**
    * Takes one UniqueItem and returns nothing. It does not declare ScanException, so callers
    * handle only ServerArchipelException.
    */
   public abstract void updateUniqueItemAndStockInfo(UniqueItem uniqueItem)
      throws ServerArchipelException;

   /**
    * The first of six processScan overloads that return a raw ArrayList, each keeping this prefix
    * and appending more. From the second form on, a String userSign is inserted between useCRBL
    * and crblID, which moves crblID one place to the right. A void processScan near the end has a
    * different, ten-parameter list.
    */
   public abstract ArrayList processScan(
                                                long workstationID,
                                                ArrayList garments,
                                                int scanType,
                                                boolean useCRBL,
                                                long crblID)
      throws ServerArchipelException, ScanException;

   /**
    * Adds userSign before crblID. A call written for the first form as processScan(ws, list, type,
    * true, 12L) becomes processScan(ws, list, type, true, sign, 12L) here, and 12 still reaches
    * crblID.
    */
   public abstract ArrayList processScan(
                                                long workstationID,
                                                ArrayList garments,
                                                int scanType,
                                                boolean useCRBL,
                                                String userSign,
                                                long crblID)
      throws ServerArchipelException, ScanException;

   /**
    * Appends a long method after crblID. The two are both longs, so argument order is the only
    * thing that keeps them apart.
    */
   public abstract ArrayList processScan(
                                                long workstationID,
                                                ArrayList garments,
                                                int scanType,
                                                boolean useCRBL,
                                                String userSign,
                                                long crblID,
                                                long method)
      throws ServerArchipelException, ScanException;

   /**
    * Appends productGroupID after method, which gives three adjacent longs: crblID, method and
    * productGroupID.
    */
   public abstract ArrayList processScan(
                                                long workstationID,
                                                ArrayList garments,
                                                int scanType,
                                                boolean useCRBL,
                                                String userSign,
                                                long crblID,
                                                long method,
                                                long productGroupID )
      throws ServerArchipelException, ScanException;

   /**
    * Appends productID after productGroupID, putting the group before the product.
    * issueNonPoolItemFromStock and getUniqueItemFromUniqueStock use the same order.
    */
   public abstract ArrayList processScan(
                                                long workstationID,
                                                ArrayList garments,
                                                int scanType,
                                                boolean useCRBL,
                                                String userSign,
                                                long crblID,
                                                long method,
                                                long productGroupID,
                                                long productID )
      throws ServerArchipelException, ScanException;

   /**
    * The longest processScan returning a list: it appends stockingPlantID, customerID and
    * deliveryPointID, so six longs run in a row after userSign. Passing named locals rather than
    * literals makes a misplaced value easier to spot.
    */
   public abstract ArrayList processScan(
                                                long workstationID,
                                                ArrayList garments,
                                                int scanType,
                                                boolean useCRBL,
                                                String userSign,
                                                long crblID,
                                                long method,
                                                long productGroupID,
                                                long productID,
                                                long stockingPlantID,
                                                long customerID,
                                                long deliveryPointID)
      throws ServerArchipelException, ScanException;

   /**
    * Takes garments and repairs as two raw ArrayLists, then outgoingGoods and an int outScanType,
    * and returns an int. The processRepairScan near the end takes ten parameters led by a
    * uniqueItemID and returns void, so overload resolution cannot confuse the two.
    */
   public abstract int processRepairScan(
                                                long workstationID,
                                                ArrayList garments,
                                                ArrayList repairs,
                                                boolean outgoingGoods,
                                                int outScanType)
      throws ServerArchipelException, ScanException;

   /**
    * Returns a HashMap keyed by Long whose values are raw ArrayLists, so callers cast both the
    * lookups and the elements. The overload near the end appends a boolean prefScrap and returns
    * the same map type.
    */
   public abstract HashMap<Long, ArrayList> processOutScanOnDeliveryNote(
                                                                long workstationID,
                                                                ArrayList scanInfo,
                                                                boolean changeOwner,
                                                                long routeID,
                                                                PackingNoteLine deliveryNoteLine,
                                                                boolean printLabel,
                                                                long directIssuePoolBatchID)
      throws ServerArchipelException, ScanException;

   /**
    * Takes the same int dialogType as getFlagSoundsForDialog below, so one dialog type value can
    * be used for both lookups. Each returns a raw ArrayList.
    */
   public abstract ArrayList getShowFlagsPerDialog(int dialogType) throws ServerArchipelException;

   public abstract ArrayList getFlagSoundsForDialog(int dialogType)
      throws ServerArchipelException;

   /**
    * Returns the whole result as a raw ArrayList. getScansDataContainer, given the same
    * SelectionCriteria, returns a DTORemoteDataContainerInfo descriptor instead.
    */
   public abstract ArrayList getAllScans(SelectionCriteria selection)
      throws ServerArchipelException;

   /**
    * Pairs with destroyScansDataContainer. That method takes no argument, so nothing the caller
    * passes identifies which container it releases. The emblem and repair history containers
    * further down are obtained and destroyed with an int context ID.
    */
   public abstract DTORemoteDataContainerInfo getScansDataContainer(SelectionCriteria selection)
      throws ServerArchipelException;

   /**
    * Declares no checked exception. An implementation can report failure here only through an
    * unchecked exception, and callers need no try block.
    */
   public abstract void destroyScansDataContainer();

   /**
    * Starts with a CallbackObject, as do other operations here such as ragItemsInBatch,
    * putUniqueItemsFlag and moveUniqueItems. It also receives a Customer, a NonUniqueItem and a
    * chart number string, and returns PersistentObject, which the caller casts.
    */
   public abstract PersistentObject makeUnique(
                                                      CallbackObject co,
                                                      Customer customer,
                                                      String idCode,
                                                      boolean atInscan,
                     boolean useCRBL,
                                                      NonUniqueItem nonUniqueItem,
                                                      String chartNumber)
      throws ServerArchipelException;

   /**
    * Reads the flags of one item by numeric ID. activeOnly is the only filter the caller controls,
    * and the result is a raw ArrayList.
    */
   public abstract ArrayList getAllUniqueItemFlags(
                                                         long uniqueItemID,
                                                         boolean activeOnly)
      throws ServerArchipelException;

   /**
    * Takes the item ID, the raw flag list and two booleans in the order deleteAll, then
    * isEarlySet. Adjacent booleans are easy to transpose, and the compiler cannot tell them apart.
    */
   public abstract void storeAllUniqueItemFlags(
                                                       long uniqueItemID,
                                                       ArrayList flags,
                                                       boolean deleteAll,
                                                       boolean isEarlySet)
      throws ServerArchipelException;

   /**
    * Omits the abstract keyword, which changes nothing inside an interface. The flag list comes
    * first and the item list second, the reverse of addFlagToGarments, which takes the items first
    * and a single UniqueItemFlag second.
    */
   public void storeFlagsOfAllUniqueItem(ArrayList flags, ArrayList items)
         throws ServerArchipelException;
   
   /**
    * Takes an int idCodeType, the kind of argument also passed to generateIdCode and
    * hasAutoFlagDefined, plus a SelectionCriteria. The boolean result carries no detail beyond yes
    * or no.
    */
   public abstract boolean isSecondaryIdCodeConfigured(
                                                              int idCodeType,
                                                              SelectionCriteria upciPartSelection)
      throws ServerArchipelException;

   /**
    * Receives only an int idCodeType, with no plant, customer or workstation. Anything else that
    * shapes the generated String must come from state the implementation holds or reads.
    */
   public abstract String generateIdCode(int idCodeType)
      throws ServerArchipelException;

   /**
    * Takes the existing UniqueItem, a code string and two booleans, generateLabel then
    * replaceOnActiveStock. It returns a String that is separate from the idCode argument.
    */
   public abstract String changeIDCode(
                                              UniqueItem mainItem,
                                              String idCode,
                                              boolean generateLabel,
                                              boolean replaceOnActiveStock)
      throws ServerArchipelException;

   /**
    * The int type comes before the SelectionCriteria, unlike the other query methods here, which
    * take the criteria first or alone.
    */
   public abstract ArrayList getAllNotProcessedDeliveryScans(
                                                                    int type,
                                                                    SelectionCriteria selection)
      throws ServerArchipelException;

   /**
    * Resolves by workstation and plant. The sibling getConfiguredLabelLayout takes workstation,
    * language and an int typeCode, so the two lookups share only the workstation argument.
    */
   public abstract LabelPrinter getConfiguredLabelPrinter(
                  long workstationID,
                  long plantID)
                     throws ServerArchipelException;

   public abstract LabelLayout getConfiguredLabelLayout(
                                                               long workstationID,
                                                               long languageID,
                                                               int typeCode)
      throws ServerArchipelException;

   /**
    * Attaches a further code to an existing UniqueItem. isPrimary is the only switch, and nothing
    * is returned, so any result shows only through the persisted data or the passed object.
    */
   public abstract void addSecondaryID(
                                              UniqueItem mainItem,
                                              String idCode,
                                              boolean isPrimary)
      throws ServerArchipelException;

   /**
    * Begins the CleanRoomBoxLocation operations. Most of them take the location object itself
    * rather than its numeric ID, and nothing is returned here.
    */
   public abstract void addCleanRoomContainer(CleanRoomBoxLocation location)
      throws ServerArchipelException;

   /**
    * Returns a primitive int for a given location object, so an implementation cannot return null
    * for "no location".
    */
   public abstract int getProductLocationForCleanRoom(CleanRoomBoxLocation stockLoc)
      throws ServerArchipelException;

   /**
    * The new position is a plain int, not a CleanRoomBoxLocation. The outcome can arrive as the
    * boolean result or as ServerArchipelException, so callers need to check both.
    */
   public abstract boolean moveContainerForCleanRoom(CleanRoomBoxLocation location, int newOsLocation)
      throws ServerArchipelException;

   /**
    * Also reports through a boolean as well as the checked exception, taking the same location
    * object that the other clean room methods use.
    */
   public abstract boolean releaseLocationForCleanRoom(CleanRoomBoxLocation stockLoc)
      throws ServerArchipelException;

   public abstract void updateCleanRoomBoxLocation(CleanRoomBoxLocation location)
      throws ServerArchipelException;

   /**
    * Takes the delivery note ID first and the workstation second, the reverse of most scan calls
    * here, which lead with workstationID.
    */
   public abstract ArrayList getCRBLsForPackingNoteAndWorkstation(
                                                                         long deliveryNoteID,
                                                                         long workstationID)
      throws ServerArchipelException;

   /**
    * Returns a primitive int count for a single location object.
    */
   public abstract int getNoProductsForCleanRoomBox(CleanRoomBoxLocation location)
      throws ServerArchipelException;

   /**
    * Combines the location, a UniqueItemScanInfo (the type returned by the
    * getUniqueItemInfoForScan overloads), a long scanID and an int transactionType. The last two
    * are a long and an int, so a swap between them fails to compile only when the long side is a
    * variable wider than int.
    */
   public abstract void updateBoxQuantityForCleanRoom(
                                                             CleanRoomBoxLocation location,
                                                             UniqueItemScanInfo scanInfo,
                                                             long scanID,
                                                             int transactionType)
      throws ServerArchipelException;

   /**
    * Takes no filter. The automatic flag group offers list, update and get by ID;
    * getAutomaticFlagForFlagID and getGeneralOrPlantSpecificAutomaticFlags further down are other
    * lookups in this area.
    */
   public abstract ArrayList getAllAutomaticFlags()
      throws ServerArchipelException;

   public abstract void updateAutomaticFlag(AutomaticFlag flag)
      throws ServerArchipelException;

   /**
    * Returns PersistentObject rather than AutomaticFlag, although updateAutomaticFlag takes the
    * typed class, so a read-modify-write needs a cast in between.
    */
   public abstract PersistentObject getAutomaticFlag(long id)
      throws ServerArchipelException;

   /**
    * The TransactionType group has the same list, update and get shape as automatic flags, but
    * here the list is filtered by a SelectionCriteria.
    */
   public abstract ArrayList getAllTransactionTypes(SelectionCriteria selection)
      throws ServerArchipelException;

   public abstract void updateTransactionType(TransactionType transactionType)
      throws ServerArchipelException;

   /**
    * The PersistentObject result has to be cast back to TransactionType before it can be passed to
    * updateTransactionType.
    */
   public abstract PersistentObject getTransactionType(long id)
      throws ServerArchipelException;

   /**
    * Maps a numeric ID to a String. purePrimary is the only switch, and what it selects is decided
    * entirely by the implementation.
    */
   public abstract String getPrimaryOrSecondaryID(long id, boolean purePrimary)
      throws ServerArchipelException;

   /**
    * Opens a full create-read-update-delete group for RepairHistory, with the same method shapes
    * as the UniqueItem group.
    */
   public abstract ArrayList getAllRepairHistorys(SelectionCriteria selection)
      throws ServerArchipelException;

   public abstract PersistentObject getRepairHistory(long id)
      throws ServerArchipelException;

   /**
    * Returns a long, like the other add methods, while update and delete below return nothing.
    */
   public abstract long addRepairHistory(RepairHistory history)
      throws ServerArchipelException;

   public abstract void updateRepairHistory(RepairHistory history)
      throws ServerArchipelException;

   public abstract void deleteRepairHistory(long id)
      throws ServerArchipelException;

   /**
    * Three longs in the order location, unique item and fixed-info ID. A value meant for one of
    * these slots placed in another still compiles.
    */
   public abstract ArrayList getRepairsForUniqueItem(
                                                            long locationID,
                                                            long uniqueItemID,
                                                            long uniqueItemFixedInfoID)
      throws ServerArchipelException;

   /**
    * Takes no argument at all, while getAllAutoAddRepairTypes below is scoped by plantID.
    */
   public abstract ArrayList getAllRepairTypesDefaultFor()
      throws ServerArchipelException;

   public abstract ArrayList getAllAutoAddRepairTypes(long plantID)
                     throws ServerArchipelException;

   /**
    * Decides by plant, customer and product, in that order, and returns only a primitive boolean.
    */
   public abstract boolean isPrintNameLabelOnEmblemTemplateLevel(
                  long plantID,
                  long customerID,
                  long productID)
                     throws ServerArchipelException;

   /**
    * One of the few collection methods here with a declared element type, ArrayList<RepairType>,
    * so callers get compile-time typing instead of casts.
    */
   public abstract ArrayList<RepairType> getAllRepairTypesForRepairPointer()
                     throws ServerArchipelException;
   //Scans and Counts
   public abstract PersistentObject getUniqueItemInforForScansAndCounts(String idCode, long workstationID, long routeID)
   throws ScanException, ServerArchipelException;

   /**
    * Shares its four-long signature (route, customer, delivery point, workstation) with
    * getActiveStopInRsc below. A caller can ask yes or no here, then fetch the long with identical
    * arguments.
    */
   public abstract boolean existsActiveStopInRsc(
                                  long routeID,
                                  long customerID,
                                  long deliveryPointID,
                                  long workstationID)
      throws ServerArchipelException;

   /**
    * Returns a primitive long for the same key as existsActiveStopInRsc. The value it gives when
    * there is no stop is defined by the implementation, so the boolean check is the explicit way
    * to test.
    */
   public abstract long getActiveStopInRsc(
                                                 long routeID,
                                                 long customerID,
                                                 long deliveryPointID,
                                                 long workstationID)
      throws ServerArchipelException;

   /**
    * Twelve parameters: workstation, route, customer, delivery point, excludeUntagged, an idCode
    * string, product, product group, stocking plant, department, an int deliveryType and exact.
    * Product comes before product group here, the reverse of processScan and
    * issueNonPoolItemFromStock, so copying argument lists between them needs care.
    */
   public abstract ArrayList getExpectedUniqueItems(
                                                          long workstationID,
                                                          long routeID,
                                                          long customerID,
                                                          long deliveryPointID,
                                                          boolean excludeUntagged,
                                                          String idCode,
                                                          long productID,
                                                          long productGroupID,
                                                          long stockingPlantID,
                                                          long departmentID,
                                                          int deliveryType,
                                                          boolean exact)
      throws ServerArchipelException;

   /**
    * Applies one Flag to the items chosen by a UniqueItemsSelectFilter, with a CallbackObject
    * first and setFlag as the direction switch. getCountForUniqueItemsFlag takes the same flag,
    * reference, workstation and filter, so a count can be taken with identical inputs.
    */
   public abstract void putUniqueItemsFlag(
                                                  CallbackObject co,
                                                  boolean setFlag,
                                                  Flag flag,
                                                  String reference,
                                                  long workstationID,
                                                  UniqueItemsSelectFilter uis)
                     throws ServerArchipelException;

   /**
    * Its leading boolean is inDelivery, not setFlag, so the first boolean passed to
    * putUniqueItemsFlag does not belong in this slot. Returns a primitive long count.
    */
   public abstract long getCountForUniqueItemsFlag(
                                                         boolean inDelivery,
                                                         Flag flag,
                                                         String reference,
                                                         long workstationID,
                                                         UniqueItemsSelectFilter uis)
      throws ServerArchipelException;
   
   /**
    * The single String is named idCodeOrIdCodeBegin. The result is PersistentObject and must be
    * cast before it can go to returnToStockUniqueItem, which expects a UniqueItem.
    */
   public abstract PersistentObject getUniqueItemForReturnToStock(String idCodeOrIdCodeBegin)
      throws ServerArchipelException;

   /**
    * Twelve arguments. quantity, operationType and isPool are three adjacent ints; isPool is an
    * int, not a boolean, so true or false will not compile there. The tail, workstationID then
    * stockLocType, matches the third ragUniqueItem overload.
    */
   public abstract void returnToStockUniqueItem(
                                                      UniqueItem mainItem,
                                                      SizeDefinition size,
                                                      int quantity,
                                                      int operationType,
                                                      int isPool,
                                                      QualityGrade qualityGrade,
                                                      ArrayList flags,
                                                      boolean printLabel,
                                                      ProductListPerCustomer prodListCustomer,
                                                      int typeCode,
                                                      long workstationID,
                                                      int stockLocType)
      throws ServerArchipelException;

   /**
    * The first of three ragUniqueItem overloads that share the leading UniqueItem, SizeDefinition
    * and three ints. This form takes both a RagReason and a ReasonCode.
    */
   public abstract void ragUniqueItem(
                                             UniqueItem uniqueItem,
                                             SizeDefinition size,
                                             int quantity,
                                             int operationType,
                                             int isPool,
                                             RagReason rr,
                                             ReasonCode rc,
                                             QualityGrade qualityGrade,
                                             ArrayList flags,
                                             boolean doPrint,
                                             ProductListPerCustomer prodListCustomer,
                                             int typeCode)
      throws ServerArchipelException;

   /**
    * Drops the ReasonCode but otherwise matches the form above. Writing null for the ReasonCode
    * still selects the form above, because the number of arguments decides the overload, not the
    * null.
    */
   public abstract void ragUniqueItem(
                                             UniqueItem uniqueItem,
                                             SizeDefinition size,
                                             int quantity,
                                             int operationType,
                                             int isPool,
                                             RagReason rr,
                                             QualityGrade qualityGrade,
                                             ArrayList flags,
                                             boolean doPrint,
                                             ProductListPerCustomer prodListCustomer,
                                             int typeCode)
      throws ServerArchipelException;

   /**
    * The second form plus workstationID and stockLocType at the end, the same tail that
    * returnToStockUniqueItem uses.
    */
   public abstract void ragUniqueItem(
                                             UniqueItem uniqueItem,
                                             SizeDefinition size,
                                             int quantity,
                                             int operationType,
                                             int isPool,
                                             RagReason rr,
                                             QualityGrade qualityGrade,
                                             ArrayList flags,
                                             boolean doPrint,
                                             ProductListPerCustomer prodListCustomer,
                                             int typeCode,
                                             long workstationID,
                                             int stockLocType)
      throws ServerArchipelException;

   /**
    * Works from a numeric outscan batch content ID rather than a UniqueItem. Like the first
    * ragUniqueItem form, it takes both a RagReason and a ReasonCode.
    */
   public abstract void ragUniqueItemForOutscanSortBatch(
                                                                long outscanBatchContentID,
                                                                RagReason reason,
                                                                ReasonCode reasonCode)
      throws ServerArchipelException;

   /**
    * The EmblemHistory group has the usual list, update, get, add and delete shape, with update
    * and add taking the typed EmblemHistory.
    */
   public abstract ArrayList getAllEmblemHistorys(SelectionCriteria selection)
      throws ServerArchipelException;

   public abstract void updateEmblemHistory(EmblemHistory history)
      throws ServerArchipelException;

   public abstract PersistentObject getEmblemHistory(long id)
      throws ServerArchipelException;

   /**
    * Returns a long, like the other add methods.
    */
   public abstract long addEmblemHistory(EmblemHistory history)
      throws ServerArchipelException;

   public abstract void deleteEmblemHistory(long id)
      throws ServerArchipelException;

   /**
    * The IssueHistory group follows the same shape, with updateTransactionTypeForLastScan declared
    * among its members.
    */
   public abstract ArrayList getAllIssueHistorys(SelectionCriteria selection)
      throws ServerArchipelException;

   public abstract void updateIssueHistory(IssueHistory history)
      throws ServerArchipelException;
   
   /**
    * Takes a general PersistentObject and two String type codes, the current one first and the new
    * one second. Both are Strings, so their order is the only thing that keeps them apart.
    */
   public abstract void updateTransactionTypeForLastScan(
                                                                PersistentObject object,
                                                                String typeCode,
                                                                String newTypeCode)
      throws ServerArchipelException;

   public abstract PersistentObject getIssueHistory(long id)
      throws ServerArchipelException;

   /**
    * Returns a long; deleteIssueHistory below needs only a long to remove a record.
    */
   public abstract long addIssueHistory(IssueHistory history)
      throws ServerArchipelException;

   public abstract void deleteIssueHistory(long id)
      throws ServerArchipelException;

   /**
    * Thirty-eight positional parameters. Examples of easily mixed slots: batchNumber is a long
    * while batchReference is a String, and price is a double next to a long priceID. With this
    * many neighbours of the same type, building the call from named locals keeps each value in its
    * slot. Unlike the scan methods, it declares no ScanException.
    */
   public abstract ArrayList issuePoolItem(
                                                 boolean fixAvailStock,
                                                 boolean fixWornoutStock,
                                                 boolean autoReceiveInStock,
                                                 int type,
                                                 long workstationID,
                                                 long productGroupID,
                                                 long productID,
                                                 long customerID,
                                                 long deliveryPointID,
                                                 long employmentID,
                                                 long employmentMemberID,
                                                 long departmentID,
                                                 long stockingPlantID,
                                                 String documentNumber,
                                                 long routeID,
                                                 long deliveryNoteID,
                                                 ArrayList pickList,
                                                 long inboundAdviceID,
                                                 boolean printLabel,
                                                 boolean updateOnly,
                                                 long reasonID,
                                                 boolean issueStockItems,
                                                 boolean assignChipCode,
                                                 double price,
                                                 boolean printPriceID,
                                                 long priceID,
                                                 String dialogTitle,
                                                 boolean deliveryTypeWasSet,
                                                 ArrayList deliveryPointInfo,
                                                 int issueMode,
                                                 boolean noCreditorOvercharge,
                                                 long containerID,
                                                 long batchNumber,
                                                 boolean showBatchNumberDialog,
                                                 PickListLine pickingLinePermission,
                                                 int batchLineCounter,
                                                 long directIssuePoolBatchID,
                                                 String batchReference)
      throws ServerArchipelException;

   /**
    * Thirty-eight parameters, led by product group and product rather than the flags issuePoolItem
    * starts with, and ending with a DTONumber2 billStatus. workstationID is the twenty-first
    * parameter here but the fifth in issuePoolItem, so values copied across must be moved.
    */
   public abstract ArrayList issueNonPoolItemDirect(
                                                          long productGroupID,
                                                          long productID,
                                                          long customerID,
                                                          long deliveryPointID,
                                                          boolean fixAvailStock,
                                                          long employmentID,
                                                          long employmentMemberID,
                                                          long departmentID,
                                                          int quantity,
                                                          long routeID,
                                                          long deliveryNoteID,
                                                          long reasonID,
                                                          boolean issueStockItems,
                                                          boolean printPriceID,
                                                          boolean assignChipCode,
                                                          boolean printLabel,
                                                          String documentNumber,
                                                          int issueMode,
                                                          ArrayList deliveryPointInfo,
                                                          ArrayList pickList,
                                                          long workstationID,
                                                          long stockingPlantID,
                                                          boolean noCreditorOvercharge,
                                                          double price,
                                                          boolean showPriceID,
                                                          long priceID,
                                                          String dialogTitle,
                                                          SubstituteProduct substProduct,
                                                          SubstituteSize substSize,
                                                          ArrayList customerProductList,
                                                          boolean isRelevantForPackingNote,
                                                          ArrayList shrinkageSizes,
                                                          long directIssuePoolBatchID,
                                                          long containerID,
                                                          long uniqueItemID,
                                                          String batchReference,
                                                          long regionCodeID,
                                                          DTONumber2 billStatus)
         throws ServerArchipelException;

   /**
    * Returns UniqueItemNonPool for a code scoped by workstation, product and customer, in that
    * order, and may throw ScanException. getUniqueItemFromUniqueStock returns the same type but
    * also takes product group and delivery point.
    */
   public abstract UniqueItemNonPool getUniqueItemToSale(
                                                                String idCode,
                                                                long workstationID,
                                                                long productID,
                                                                long customerID)
                     throws ServerArchipelException, ScanException;

   /**
    * Forty parameters. Compared with issueNonPoolItemDirect it adds isTopSize,
    * addWashesOwnCleaning, isLoan and isLongTermLoan, and drops noCreditorOvercharge. It also
    * places pickList before documentNumber rather than after deliveryPointInfo, so the two issue
    * paths cannot share one argument list.
    */
   public abstract ArrayList issueNonPoolItemFromStock(
                                                               long productGroupID,
                                                               long productID,
                                                               long customerID,
                                                               long deliveryPointID,
                                                               boolean fixAvailStock,
                                                               long employmentID,
                                                               long employmentMemberID,
                                                               long departmentID,
                                                               int quantity,
                                                               long routeID,
                                                               long deliveryNoteID,
                                                               long reasonID,
                                                               boolean issueStockItems,
                                                               boolean isTopSize,
                                                               boolean printPriceID,
                                                               boolean assignChipCode,
                                                               boolean printLabel,
                                                               ArrayList pickList,
                                                               String documentNumber,
                                                               int issueMode,
                                                               ArrayList deliveryPointInfo,
                                                               ArrayList addWashesOwnCleaning,
                                                               long workstationID,
                                                               long regionCodeID,
                                                               ArrayList customerProductList,
                                                               boolean isLoan,
                                                               double price,
                                                               boolean showPriceID,
                                                               long priceID,
                                                               String dialogTitle,
                                                               SubstituteProduct substProduct,
                                                               SubstituteSize substSize,
                                                               boolean isLongTermLoan,
                                                               boolean isRelevantForPackingNote,
                                                               ArrayList shrinkageSizes,
                                                               long directIssuePoolBatchID,
                                                               long containerID,
                                                               long stockingPlantID,
                                                               long uniqueItemID,
                                                               DTONumber2 billingStatus)
         throws ServerArchipelException;

   /**
    * Matches the overload above except for a trailing String batchReference, so a caller with a
    * batch reference has to use this form.
    */
   public abstract ArrayList issueNonPoolItemFromStock(
                                                               long productGroupID,
                                                               long productID,
                                                               long customerID,
                                                               long deliveryPointID,
                                                               boolean fixAvailStock,
                                                               long employmentID,
                                                               long employmentMemberID,
                                                               long departmentID,
                                                               int quantity,
                                                               long routeID,
                                                               long deliveryNoteID,
                                                               long reasonID,
                                                               boolean issueStockItems,
                                                               boolean isTopSize,
                                                               boolean printPriceID,
                                                               boolean assignChipCode,
                                                               boolean printLabel,
                                                               ArrayList pickList,
                                                               String documentNumber,
                                                               int issueMode,
                                                               ArrayList deliveryPointInfo,
                                                               ArrayList addWashesOwnCleaning,
                                                               long workstationID,
                                                               long regionCodeID,
                                                               ArrayList customerProductList,
                                                               boolean isLoan,
                                                               double price,
                                                               boolean showPriceID,
                                                               long priceID,
                                                               String dialogTitle,
                                                               SubstituteProduct substProduct,
                                                               SubstituteSize substSize,
                                                               boolean isLongTermLoan,
                                                               boolean isRelevantForPackingNote,
                                                               ArrayList shrinkageSizes,
                                                               long directIssuePoolBatchID,
                                                               long containerID,
                                                               long stockingPlantID,
                                                               long uniqueItemID,
                                                               DTONumber2 billingStatus,
                                                               String batchReference)
         throws ServerArchipelException;

   /**
    * A work-order variant with fifty-one parameters. Product group comes fifteenth, long after
    * productID at sixth. size is a long ID, and quality is not passed at all. The method ends with
    * pickListLineID, a PickListLine object and an int lineNumber, the three values the later
    * overload does not take.
    */
   public abstract ArrayList issueNonPoolItemFromStockWO(
                                                               long wearerID,
                                                               long workOrderID,
                                                               long departmentID,
                                                               long routeID,
                                                               long deliveryPointID,
                                                               long productID,
                                                               long poolBatchID,
                                                               boolean fixAvailStock,
                                                               long size,
                                                               long reasonID,
                                                               long locationID,
                                                               int quantity,
                                                               long stockingPlantID,
                                                               long containerID,
                                                               long productGroupID,
                                                               boolean isLoan,
                                                               boolean isChargingLoss,
                                                               boolean isChargingMutation,
                                                               boolean isToUseOwnCleaning,
                                                               boolean fixAvailStockByWO,
                                                               ArrayList addWashesOwnCleaning,
                                                               String ediReference,
                                                               int issueMode,
                                                               ArrayList deliveryPointInfo,
                                                               ArrayList customerProductList,
                                                               long workstationID,
                                                               long employmentMemberID,
                                                               boolean fixAvailStockByCustRef,
                                                               boolean printLabel,
                                                               double valuatedPrice,
                                                               boolean showPriceID,
                                                               long priceID,
                                                               String extraRemarks,
                                                               SubstituteProduct substProduct,
                                                               SubstituteSize substSize,
                                                               ArrayList sizeShrinks,
                                                               boolean putOnWO,
                                                               boolean removeFromWO,
                                                               int removeQuantity,
                                                               long removeDeliveryPointID,
                                                               ArrayList QRCodeInfo,
                                                               int movedQuantity,
                                                               long packingNoteID,
                                                               long directIssuePoolBatchID,
                                                               DTONumber2 billingOption,
                                                               String workOrderlineNumber,
                                                               long productListID,
                                                               boolean isRelevantForPackingNote,
                                                               long pickListLineID,
                                                               PickListLine pickListLine,
                                                               int lineNumber )
                     throws ServerArchipelException;

   /**
    * Forty-three parameters. The first ten match issueNonPoolItemFromStockWO, but the eleventh
    * long is removeWorkOrderLineID where the stock form has locationID. batchNumber is a String
    * here, while issuePoolItem takes a long batchNumber, so the value needs conversion between
    * them.
    */
   public abstract ArrayList issueNonPoolItemDirectWO(
                                                            long wearerID,
                                                            long workOrderID,
                                                            long departmentID,
                                                            long routeID,
                                                            long deliveryPointID,
                                                            long productID,
                                                            long poolBatchID,
                                                            boolean fixAvailStock,
                                                            long size,
                                                            long reasonID,
                                                            long removeWorkOrderLineID,
                                                            int quantity,
                                                            long stockingPlantID,
                                                            long containerID,
                                                            long productGroupID,
                                                            boolean isLoan,
                                                            boolean isChargingLoss,
                                                            boolean isChargingMutation,
                                                            boolean isToUseOwnCleaning,
                                                            String dialogTitle,
                                                            int issueMode,
                                                            ArrayList deliveryPointInfo,
                                                            ArrayList customerProductList,
                                                            long workstationID,
                                                            long employmentMemberID,
                                                            boolean fixAvailStockByWO,
                                                            boolean fixAvailStockByCustRef,
                                                            double valuatedPrice,
                                                            boolean showPriceID,
                                                            long priceID,
                                                            String extraRemarks,
                                                            SubstituteProduct substProduct,
                                                            SubstituteSize substSize,
                                                            ArrayList QRCodeInfo,
                                                            boolean isRelevantForPackingNote,
                                                            long productListID,
                                                            ArrayList addWashesOwnCleaning,
                                                            int sequence,
                                                            long packingNoteID,
                                                            long directIssuePoolBatchID,
                                                            String batchNumber,
                                                            long regionCodeID,
                                                            DTONumber2 billingOption)
      throws ServerArchipelException;

   /**
    * Shares its first forty-eight parameter types with the fifty-one-parameter overload above. A
    * forty-eight-argument call lands here and a fifty-one-argument call there. The ArrayList in
    * the forty-first slot is named linesToBeRemoved here and QRCodeInfo in the other form.
    */
   public abstract ArrayList issueNonPoolItemFromStockWO(
                                                            long wearerID,
                                                            long workOrderID,
                                                            long departmentID,
                                                            long routeID,
                                                            long deliveryPointID,
                                                            long productID,
                                                            long poolBatchID,
                                                            boolean fixAvailStock,
                                                            long size,
                                                            long reasonID,
                                                            long locationID,
                                                            int quantity,
                                                            long stockingPlantID,
                                                            long containerID,
                                                            long productGroupID,
                                                            boolean isLoan,
                                                            boolean isChargingLoss,
                                                            boolean isChargingMutation,
                                                            boolean isToUseOwnCleaning,
                                                            boolean fixAvailStockByWO,
                                                            ArrayList addWashesOwnCleaning,
                                                            String ediReference,
                                                            int issueMode,
                                                            ArrayList deliveryPointInfo,
                                                            ArrayList customerProductList,
                                                            long workstationID,
                                                            long employmentMemberID,
                                                            boolean fixAvailStockByCustRef,
                                                            boolean printLabel,
                                                            double valuatedPrice,
                                                            boolean showPriceID,
                                                            long priceID,
                                                            String extraRemarks,
                                                            SubstituteProduct substProduct,
                                                            SubstituteSize substSize,
                                                            ArrayList sizeShrinks,
                                                            boolean putOnWO,
                                                            boolean removeFromWO,
                                                            int removeQuantity,
                                                            long removeDeliveryPointID,
                                                            ArrayList linesToBeRemoved,
                                                            int movedQuantity,
                                                            long packingNoteID,
                                                            long directIssuePoolBatchID,
                                                            DTONumber2 billingOption,
                                                            String workOrderlineNumber,
                                                            long productListID,
                                                            boolean isRelevantForPackingNote)
      throws ServerArchipelException;

   /**
    * Returns a typed UniqueItem for a single code and does not declare ScanException, unlike
    * getUniqueItemForScan.
    */
   public abstract UniqueItem getUniqueItemForIssue(String idCode)
      throws ServerArchipelException;

   /**
    * Returns an int for a long work item ID. The signature has no reservation step, so whether
    * repeated calls give distinct values depends entirely on the implementation.
    */
   public abstract int getNextSequenceWI(long workItemID)
      throws ServerArchipelException;

   /**
    * Eighteen parameters. quantity, lotNumber and auditNumber are ints while the IDs are longs. An
    * int value placed in an ID slot widens silently, but a long cannot go into an int slot without
    * an explicit cast.
    */
   public abstract void returnToStockNonUniqueItem(
                                                          ArrayList loc,
                                                          long productGroupID,
                                                          long productID,
                                                          long customerID,
                                                          long deliveryPointID,
                                                          long workstationID,
                                                          long stockingPlantID,
                                                          int quantity,
                                                          int lotNumber,
                                                          ReasonCode rc,
                                                          long directIssuePoolBatchID,
                                                          boolean printLabel,
                                                          int stockLocType,
                                                          long routeID,
                                                          ArrayList addWashes,
                                                          ArrayList serialNumbers,
                                                          boolean doCreateInboundAdvice,
                                                          int auditNumber)
      throws ServerArchipelException;

   /**
    * Sixteen parameters. The first ten match returnToStockNonUniqueItem. It then adds a RagReason
    * and isReplacement, and leaves out directIssuePoolBatchID, routeID, serialNumbers and
    * doCreateInboundAdvice.
    */
   public abstract void ragNonUniqueItem(
                                               ArrayList loc,
                                               long productGroupID,
                                               long productID,
                                               long customerID,
                                               long deliveryPointID,
                                               long workstationID,
                                               long stockingPlantID,
                                               int quantity,
                                               int lotNumber,
                                               ReasonCode rc,
                                               RagReason rr,
                                               boolean printLabel,
                                               int stockLocType,
                                               ArrayList addWashes,
                                               boolean isReplacement,
                                               int auditNumber)
                     throws ServerArchipelException;

   /**
    * The OutOfCirculationHistory group repeats the list, update, get, add and delete shape used
    * for the other history types.
    */
   public abstract ArrayList getAllOutOfCirculationHistorys(SelectionCriteria selection)
      throws ServerArchipelException;

   public abstract void updateOutOfCirculationHistory(OutOfCirculationHistory history)
      throws ServerArchipelException;

   public abstract PersistentObject getOutOfCirculationHistory(long id)
      throws ServerArchipelException;

   /**
    * Returns a long, matching the other add methods.
    */
   public abstract long addOutOfCirculationHistory(OutOfCirculationHistory history)
      throws ServerArchipelException;

   public abstract void deleteOutOfCirculationHistory(long id)
      throws ServerArchipelException;

   /**
    * Takes an int cntxID alongside the criteria. destroyEmblemHistoryDataContainer takes the same
    * kind of int, so the caller keeps that value to release the container later.
    */
   public abstract DTORemoteDataContainerInfo getEmblemHistoryDataContainer(
                                                                                  SelectionCriteria selection,
                                                                                  int cntxID)
      throws ServerArchipelException;

   /**
    * Declares no checked exception. The int is the only link to a container obtained earlier with
    * the same context ID.
    */
   public abstract void destroyEmblemHistoryDataContainer(int cntxID);

   /**
    * The matching issue-history container descriptor comes from getAllIssueHistorysPerf near the
    * end, which also takes an int context ID.
    */
   public abstract void destroyIssueHistoryDataContainer(int cntxID);

   /**
    * Its counterpart is getOutOfCircHistoryPerf near the end, which takes the same kind of int
    * context ID.
    */
   public abstract void destroyOutOfCircHistoryDataContainer(int cntxID);

   /**
    * Like the emblem container method, it pairs a SelectionCriteria with an int cntxID that the
    * destroy call below needs again.
    */
   public abstract DTORemoteDataContainerInfo getRepairHistoryDataContainer(
                                                                                  SelectionCriteria selection,
                                                                                  int cntxID)
      throws ServerArchipelException;

   /**
    * Declares no checked exception and is addressed purely by the int context ID.
    */
   public abstract void destroyRepairHistoryDataContainer(int cntxID);

   public abstract boolean existsWorkOrderlineReservation(long workOrderlineID)
      throws ServerArchipelException;

   /**
    * Takes the pool item ID first and the order line ID second. Both are longs, so swapping them
    * compiles.
    */
   public abstract boolean isUniqueItemReservationOK(
                                                            long uniqueItemPoolID,
                                                            long orderlineID)
      throws ServerArchipelException;

   /**
    * Returns a typed OutOfCirculationHistory rather than PersistentObject. Which record counts as
    * last is decided by the implementation.
    */
   public abstract OutOfCirculationHistory getLastOutOfCircHistory(SelectionCriteria selection)
      throws ServerArchipelException;

   /**
    * Returns PersistentObject, which must be cast to UniqueItem before ragUniqueItemFromStock will
    * accept it.
    */
   public abstract PersistentObject getUniqueItemForRagFromStock(String idCode)
      throws ServerArchipelException;

   /**
    * The three-argument form, with printLabel as its only boolean. The overload near the end puts
    * a boolean onStockIsOwn in front and adds replaceFlags, isLinkedToWOLOnWorkOrder and a
    * ReasonCode, but takes no printLabel.
    */
   public abstract void ragUniqueItemFromStock(
                                                      UniqueItem item,
                                                      RagReason reason,
                                                      boolean printLabel)
      throws ServerArchipelException;

   /**
    * Thirteen parameters, starting with deliveryPointID and printLabel before the product group.
    * Quality is a long qualityGradeID here, whereas ragUniqueItem takes a QualityGrade object.
    */
   public abstract void ragNonUniqueItemFromStock(
                                                          long deliveryPointID,
                                                          boolean printLabel,
                                                          long productGroup,
                                                          long productID,
                                                          long customerID,
                                                          long workstationID,
                                                          long batchID,
                                                          long routeID,
                                                          int stockLocType,
                                                          long qualityGradeID,
                                                          boolean allGargents,
                                                          long reasonID,
                                                          long directIssuePoolBatchID)
      throws ServerArchipelException;

   public abstract ArrayList getUniqueItemsInGarmentDispenser(SelectionCriteria selection)
      throws ServerArchipelException;

   /**
    * Takes a callback, a SelectionCriteria choosing the items, a journal text and a raw list of
    * order line pairs, and returns nothing. Apart from changes to the passed objects, the
    * CallbackObject and the exception are the only ways the signature offers to report back.
    */
   public abstract void ragItemsInBatch(
                                               CallbackObject co,
                                               SelectionCriteria selection,
                                               String journalText,
                                               ArrayList orderlinePairs)
      throws ServerArchipelException;

   /**
    * Leads with languageID. The overload near the end appends a boolean canOrderWithoutPrice to
    * the same three parameters.
    */
   public abstract ArrayList getNonPoolGarmentsPerCustomerForWEB(
                                                                        long languageID,
                                                                        long customerID,
                                                                        SelectionCriteria genericCriteria)
      throws ServerArchipelException;

   /**
    * Returns one UniqueItemNonPool for customer, delivery point and product, without the language
    * argument the list form takes.
    */
   public abstract UniqueItemNonPool getNonPoolGarmentForWEB(
                                                                     long customerID,
                                                                     long deliveryPointID,
                                                                     long productID)
      throws ServerArchipelException;

   /**
    * Takes only the ID and the raw list, without the deleteAll and isEarlySet switches that
    * storeAllUniqueItemFlags has.
    */
   public abstract void updateUniqueItemFlags(
                                                     long uniqueItemID,
                                                     ArrayList flags)
      throws ServerArchipelException;
   
   /**
    * Returns a ContainerScanInfo and may throw ScanException.
    * processContainerForContainerShippingScan near the end accepts that same type.
    */
   public abstract ContainerScanInfo getContainerInfoForScan(String idCode) throws ServerArchipelException,
      ScanException;
   
   /**
    * Takes a double weight and no workstation, and declares no ScanException, unlike its lookup
    * partner above. The CGP scan methods near the end take weight as a float instead.
    */
   public abstract void processContainerScan(String idCode, double weight) throws ServerArchipelException;

   /**
    * Receives the target ActiveStockLocation object. determineActiveStockLocation and
    * getActiveStockLocation return that type, from an item ID or from a location code string.
    */
   public abstract void processStorageScan(
                                                                                 long workstationID,
                                                                                 ArrayList garments,
                                                                                 ActiveStockLocation aslObj) throws ServerArchipelException, ScanException;

   /**
    * Returns an int. Treatment types and garments are two separate raw lists in that order,
    * followed by a comment string and an action code ID.
    */
   public abstract int processTreatmentScan(
                                                  long workstationID,
                                                  boolean doCheck,
                                                  ArrayList treatmentTypes,
                                                  ArrayList garments,
                                                  String commentStr,
                                                  long actionCodeID) throws ServerArchipelException, ScanException;      
   
   /**
    * Works from a numeric item ID and may throw ScanException, while getActiveStockLocation below
    * works from a code string and does not.
    */
   public abstract ActiveStockLocation determineActiveStockLocation(long uniqueItemID)
   throws ServerArchipelException, ScanException;   

   public abstract ActiveStockLocation getActiveStockLocation(String currentLocCode)
      throws ServerArchipelException;   

   /**
    * Takes a starting location ID and returns the items as a raw ArrayList.
    */
   public abstract ArrayList getUniqueItemsForActiveStockLocation(long startActiveStockLocationID)
      throws ServerArchipelException;
   
   /**
    * The parameter list starts on the next line. The method may signal a negative outcome as false
    * or as ScanException, so callers handle both.
    */
   public abstract boolean checkActiveStockLocationDeliverySchemeAndDay
   (long deliverySchemeID, ActiveStockLocation aslObj)
   throws ServerArchipelException, ScanException;
   
   /**
    * Has the identical (long customerID, ArrayList) signature as
    * storeActiveStockLocationDelSchemes, down to the parameter name allStoredLocationDays. Only
    * the method name decides which store runs.
    */
   public abstract void storeActiveStockLocationDays
   (long customerID, ArrayList allStoredLocationDays)
   throws ServerArchipelException;

   /**
    * Same signature as the method above. Passing the list meant for the other one compiles without
    * complaint.
    */
   public abstract void storeActiveStockLocationDelSchemes
   (long customerID, ArrayList allStoredLocationDays)
   throws ServerArchipelException;
   
   public abstract ArrayList getUniqueItemsSmall(SelectionCriteria selection) throws ServerArchipelException;
   
   /**
    * Works between two String computer parts, old first and new second, with two switches:
    * replaceSameLocations, then replaceSameIDCode.
    */
   public abstract void copyActiveStockLocations(String oldComputerPart,
														String newComputerPart,
														boolean replaceSameLocations,
														boolean replaceSameIDCode)
   throws ServerArchipelException;

   public abstract void clearUniqueItemActiveLocation(long uniqueitemID)
   throws ServerArchipelException;

	/**
	 * Both counters return a primitive long and take a SelectionCriteria, so one criteria object
	 * can drive both counts.
	 */
	public abstract long noOfCustomersInUniqueItems(SelectionCriteria uniqueItemCriteria) throws ServerArchipelException;

	public abstract long noOfProductSizesInUniqueItems(SelectionCriteria uniqueItemCriteria)	throws ServerArchipelException;
	
	/**
	 * Has the same (long workstationID) signature and raw ArrayList result as
	 * generateActiveStockDeliveryPerRoute below.
	 */
	public abstract ArrayList generateActiveStockDelivery(long workstationID)
	throws ServerArchipelException;

   /**
    * Workstation, delivery point and department, in that order.
    */
   public abstract ArrayList getExpectedItemsForActiveOutscan(long workstationID,
   		                                                        long deliveryPointID,
   		                                                        long departmentID)
   throws ServerArchipelException;	
	
   /**
    * Workstation, customer and unique item. All three are longs, so order is the only guard.
    */
   public abstract void setActiveStockOutscanDelivery(long workstationID,
   		                                                   long customerID,
   		                                                   long uniqueItemID)
   throws ServerArchipelException;
   
   /**
    * Takes the code as a String, not the numeric item ID that setActiveStockOutscanDelivery takes.
    */
   public abstract void expectedItemNotFoundOnActiveStock(long workstationID,
   		                                                     String idCode) throws ServerArchipelException;

   public abstract ArrayList generateActiveStockDeliveryPerRoute(long workstationID)
   throws ServerArchipelException; 
   
   /**
    * Takes only a boolean, with no workstation or route, so nothing the caller passes ties the
    * setting to a particular identifier.
    */
   public abstract void setNormalModeOutscanPerRoute(boolean normalMode)
   throws ServerArchipelException;
   
   /**
    * Takes a raw list of repair pointers and may throw ScanException.
    */
   public abstract void processRepairPointers( long workstationID,
														  ArrayList repairPointers ) 
	throws ServerArchipelException, ScanException;
   
   /**
    * Applies a single UniqueItemFlag to every item in the list as the signature frames it; the
    * list comes first and the flag second.
    */
   public abstract void addFlagToGarments(
   		                                        ArrayList allUniqueItems,
   		                                        UniqueItemFlag uif)
   		                                            throws ServerArchipelException;
   
   /**
    * Thirty-three parameters returning a primitive long. The date bounds are String pairs
    * (dateFr/dateTo, dateCancelFr/dateCancelTo, invoicedDateFr/invoicedDateTo), so their format is
    * whatever the implementation parses. year and week are ints, delPointIsExtra is a long and
    * isExtra a boolean.
    */
   public abstract long getReportParamsForResValuePerWearerReport(
   		                   CallbackObject co,
   		                   String partialCompNumber,
   		                   String wearerGroup,
   		                   long delPointIsExtra,
   		                   long customerID,
   		                   long workstationID,
						             long mainCustomerID,
						             boolean isExtra,
						             long plantID,
						             long productID,
						             boolean allSizes,
						             long sizeID,
						             long stockRoomID,
						             boolean allStockRooms,
						             int year,
						             int week,
						             boolean includeMemberInfo,
						             String dateFr,
						             String dateTo,
						             boolean includeUnLoggedRents,
						             String dateCancelFr,
						             String dateCancelTo,
						             boolean sortByAC,
						             String invoicedDateFr,
						             String invoicedDateTo,
						             boolean uiOrNui,
						             String rentalMonth,
						             String rentalWeek,
						             boolean orderByProd,
						             long transCodeID,
						             int softInvNumber,
						             boolean locHier,
						             boolean locHierBu)
																												throws ServerArchipelException;  
     
  /**
   * Takes a whole RouteControl object rather than its ID.
   */
  public abstract void completeRouteControlOutscanPerRoute(RouteControl routeControl)
  throws ServerArchipelException; 
  
  /**
   * Twenty-two parameters, each "all" flag sitting after an ID: allDepartments after departmentID,
   * allPlants after productID rather than after plantID, and allEmployments after workOrderlineID.
   * Year and month are ints.
   */
  public abstract long getReportParamsForLeaseBuyOutReport(
				  long departmentID,
				  boolean allDepartments,
				  long plantID,
				  long productID,
				  boolean allPlants,
				  long wearerEmplID,
				  long workOrderlineID,
				  boolean allEmployments,
				  int year,
				  int month,
				  boolean allItems,
				  String idCodeControlDigit,
				  String idCode,
				  boolean uiOrNui,
				  String rentalMonth,
				  String rentalWeek,
				  boolean allProducts,
				  String chartNumberCode6,
				  String chartNumber,
				  boolean sortByAC,
				  String invoicedDateFr,
				  String invoicedDateTo)
  throws ServerArchipelException;
  
  /**
   * Declares plain Exception, so callers must catch or rethrow Exception itself, which also covers
   * ServerArchipelException and any runtime exception.
   */
  public abstract void buyOut(
		                        CallbackObject co,
		                        ProductListPerCustomer pLPC,
		                        ArrayList buyOuts)
		                                    throws Exception;
  
   public abstract void setOutgoingRouteAsPlannedOutRoute(long outgoingRouteID)
   throws ServerArchipelException;
   
   /**
    * Returns a CheckUniqueItemValue object. The int correctionType sits between customerID and
    * deliveryPointID, and deliveryPointID comes last.
    */
   public abstract CheckUniqueItemValue checkIDCodeForCorrectionUnique(
		   String idCode,
   		long workstationID,
   		long productID,
   		long customerID,
   		int correctionType,
   		long deliveryPointID)
   throws ServerArchipelException;
   
   /**
    * Takes no arguments and declares no exception, so the returned location must come from state
    * the implementation already holds, and failure cannot be reported as a checked exception.
    */
   public abstract StockRoomLocation getCurrentStockRoomLocation();

   /**
    * The overload near the end appends a StockQuantity and an int qty to these three parameters.
    */
   public abstract void processStockCorrectionUnique(
				      long uniqueItemID, 
				      boolean printLabel,
				      ReasonCode reasonCode)
   throws ServerArchipelException;
   
   /**
    * Takes the code as a String together with both a RagReason and a ReasonCode.
    */
   public abstract void ragUniqueItemFromStockCorrection(
				      String idCode,
				      RagReason ragReason, 
				      ReasonCode reasonCode)
   throws ServerArchipelException;
   
   /**
    * operationType is an int, and the final long returnedRack follows isPrefillBundle.
    */
   public abstract void processUniqueBundle(long workstationID,
   		ArrayList bundleInfo,
					 boolean isPrefillBundle,
					 int operationType,
					 long returnedRack)
				throws ServerArchipelException;   
   
   /**
    * Returns a String for a name, a replacement switch and an int maximum quantity.
    */
   public abstract String createBundle(String bundleName, boolean isReplacement,
					 int maximumQuantity)
   throws ServerArchipelException;   
   
   /**
    * Takes no argument, so which bundle it returns is decided by state the implementation holds.
    */
   public abstract PersistentObject getUnfinishedBundle()
   throws ServerArchipelException; 
   
   /**
    * Receives a whole UniqueBundle and returns nothing.
    */
   public abstract void setCurrentUniqueBundle(UniqueBundle bundle)
   throws ServerArchipelException;

   /**
    * priceRange is passed as a String, not as numbers.
    */
   public abstract ArrayList getAllBundleProducts(
					 long workstationID,
  					 long bundleID,
					 boolean boolFilter,
					 String priceRange) throws ServerArchipelException;
   
   /**
    * Returns a raw list. maxSize and endQuantity are ints, and the ID group runs product group,
    * product, customer and delivery point.
    */
   public abstract ArrayList createBundles(
					        String namePrefix,
							  boolean isReplacement,
							  int maxSize,
							  long productGroupID,
							  long productID,
							  long customerID,
							  long deliveryPointID,
							  int endQuantity)
				    throws ServerArchipelException;   
   
   public abstract ArrayList getAllUniqueBundlesPerf(SelectionCriteria selection)
   throws ServerArchipelException;

   /**
    * Returns a raw list of link records; deleteUniqueBundleItemLink removes one by long ID.
    */
   public abstract ArrayList getAllUniqueBundleItemLinks(SelectionCriteria selection)
   throws ServerArchipelException;

   public abstract void deleteUniqueBundleItemLink(long id)
   throws ServerArchipelException;
   
   /**
    * Removes every bundle in the raw list it is given, as a single call.
    */
   public abstract void deleteUniqueBundles(ArrayList allBundles)
   throws ServerArchipelException;

	/**
	 * Returns a boolean and may throw ScanException. stationType is an int, distinct from the long
	 * ID before it.
	 */
	public abstract boolean attachMaxXXWashesFlag(long uniqueitemID, int stationType)
	throws ScanException, ServerArchipelException;
	
	/**
	 * Takes the item ID and an int dialogType, the same kind of int getShowFlagsPerDialog takes.
	 */
	public abstract ArrayList getAndRefreshUniqueItemFlagsPerDialog(long uniqueItemID, int dialogType)
	throws ScanException, ServerArchipelException;
	
	/**
	 * The location is a String code here, not an ID or an ActiveStockLocation.
	 */
	public abstract void updateUniqueItemDepositStockLocation(long uniqueItemID,
																				 String locationCode) 
		throws ServerArchipelException, ScanException;

	/**
	 * Code first, then the delivery plant ID. May throw ScanException.
	 */
	public abstract UniqueBundle getUniqueBundleForPoolOutScan(
			String idCode, long deliveryPlantID) 
			throws ServerArchipelException, ScanException;
	
  /**
   * The box-label variant near the end appends an int lineNumber to these three parameters.
   */
  public abstract ArrayList processOutScanBundleOnDeliveryNote(
			long workstationID,
			PackingNoteLine deliveryNoteLine,
			boolean printLabel) 
			throws ServerArchipelException, ScanException;
  
   /**
    * Takes only an int and no bundle identifier.
    */
   public abstract void updateMaxQuantityUniqueBundle(int maxQty)
   throws ServerArchipelException;	  
   
   /**
    * Takes nothing and returns nothing, so all of its input comes from state held elsewhere.
    */
   public abstract void createUniqueItemFromRag()
   throws ServerArchipelException;  
   
   public abstract ArrayList getAllUniqueItemEmblems(SelectionCriteria selection)
   throws ServerArchipelException; 
   
   /**
    * Delivery point, a dptCheckID and a removeET switch. The work order line variant below takes a
    * different pair of longs.
    */
   public abstract ArrayList getUniqueIemEmblemsToAttachET(
  		 																 long deliveryPointID,
					 													 long dptCheckID,
						                                        boolean removeET)
   throws ServerArchipelException; 
   
   public abstract ArrayList getUniqueIemEmblemsToAttachWOL(
						                                        long workOrderlineID,
						                                        long customerID)
   throws ServerArchipelException; 
   
   /**
    * Takes the item ID, a ReasonCode and a raw emblem list, and returns nothing.
    */
   public abstract void processUniqueItemEmblems(			
		   long uniqueItemID,
							 ReasonCode reasonCode,
							 ArrayList allEmblems)
				throws ServerArchipelException;
   
   public abstract boolean hasAutoFlagDefined(long plantID, int idCodeType)
   throws ServerArchipelException; 
   
   public abstract boolean checkExistsUIDepositStock(
   		                  long uniqueItemID,
   		                  long deliveryPointID,
   		                  long customerID,
   		                  long languageID)
   		                                             throws ServerArchipelException;
   
   /**
    * Takes parallel arrays, Boolean[] actionFlags and ReasonCode[] reasonCodes, beside the emblem
    * list. The signature does not tie their lengths together. A Boolean element may be null, and
    * unboxing a null Boolean throws NullPointerException.
    */
   public abstract void detachUniqueItemEmblems(UniqueItem mainItem,
						                             ArrayList allEmblems,
							                          Boolean[] actionFlags,
							                          ReasonCode[] reasonCodes)
  	          throws ServerArchipelException;

   /**
    * The two-argument overload, without action flags or reason codes.
    */
   public abstract void detachUniqueItemEmblems(UniqueItem mainItem,
		   ArrayList allEmblems)
  	          throws ServerArchipelException;

   /**
    * Delivery plant, customer and workstation, returning a plain boolean.
    */
   public abstract boolean shouldDetachEmblems(long deliveryPlantID, long customerID, 
  		                                    long workstationID) 
  		                                         throws ServerArchipelException;   

   /**
    * Language, customer and workstation, returning a long count. A variant near the end counts by
    * emblem product and delivery point instead.
    */
   public abstract long getNoOfAvailableEmblemsOnStock(long languageID, long customerID, 
    long workstationID) 
 																   throws ServerArchipelException;

   /**
    * Shares the four-long shape (an ID, workstation, customer, product) with
    * getUniqueGarmentsPerWePLPC below. The first long is a work order ID here and an employment ID
    * there.
    */
   public abstract ArrayList getUniqueGarmentsPerPLPC(
 		                                                      long workorderID,
														                long workstationID,
																          long customerID,
									                                     long productID)
				  throws ServerArchipelException;   

   public abstract ArrayList getUniqueGarmentsPerWePLPC(
	                                                                long employmentID,
																	   long workstationID,
																	   long customerID,
																	   long productID)
  throws ServerArchipelException;   

   /**
    * Five longs with customer before work order. In the per-PLPC lookups above the work order
    * comes first. removeWorkOrderID comes last.
    */
   public abstract long countUniqueItemFlagForQuitMat(
 		                                          long customerID,
 									             long workorderID,
												    long workstationID, 
	                                               long productID,
						                          long removeWorkOrderID)
  throws ServerArchipelException;   
   
   /**
    * Pairs with clearActiveStockLocationsAlternativeProcedure, both keyed by the delivery plant.
    * This one also takes a CallbackObject.
    */
   public abstract void outscanActiveStockAlternativeProcedure(CallbackObject co, long deliveryPlantID)
   throws ServerArchipelException;   

   public abstract void clearActiveStockLocationsAlternativeProcedure(long deliveryPlantID)
   throws ServerArchipelException;
  
   /**
    * The overload near the end appends a PersistentObject to the int type and String mac.
    */
   public abstract void setScanMode(int type, String mac) throws ServerArchipelException;

   /**
    * Takes a callback, a raw list of bundles and the workstation.
    */
   public abstract void printBundleLabels(
 		                            CallbackObject co,
						            ArrayList bundles,
								       long workstationID) 
	throws ServerArchipelException;
   
   /**
    * Seventeen parameters with two separate product longs, selectedProductID in the middle and
    * productID last, which compile in either order. The overload near the end appends fromGT and
    * packingNoteID.
    */
   public abstract long issueSalesItem(
				       long customerID,
							  long deliveryPointID,
							  String inboundAdviceLineFK,
							  int quantity,
							  long workstationID,
							  ArrayList customerProductList,
							  ArrayList stockMovements,
							  ArrayList pickList,
							  boolean printPrice,
							  long selectedProductID,
							  String idCodesComma,
							  ArrayList serialNumbers,
							  boolean useBadScanner,
							  int scanType,
							  boolean calculateDeposit,
							  long regionCodeID,
							  long productID)
	throws ServerArchipelException;   
   
   public abstract boolean existsItemsLinkedToFlag(long flagID)
   throws ServerArchipelException;

   /**
    * Returns PersistentObject and may throw ScanException. returnCreditItems expects a UniqueItem,
    * so the result needs a cast in between.
    */
   public abstract PersistentObject getUniqueItemForReturnCreditItems(
 		                              String idCode,
				              long workstationID,
						      long productID,
						      long customerID)
	       throws ServerArchipelException, ScanException;

   /**
    * Thirteen parameters. The stock target is a StockRoomLocation object and the quality is a
    * QualityGrade object, with a RagReason last.
    */
   public abstract void returnCreditItems(
 		        UniqueItem mainItem,
						   long customerID,
						   boolean fixAvailStock,
						   boolean autoReceiveInStock,
						   long deliveryPointID,
						   int quantity,
						   boolean isForceMatch,
						   StockRoomLocation stockLocation,
						   boolean isTopSize,
						   long reasonID,
						   QualityGrade qualityGrade,
						   boolean createNewLotNumber,
						   RagReason ragReason)
					 throws ServerArchipelException;

	/**
	 * Imports inscans and outscans of pool items into the system.
	 *  
	 * @param co
	 * @param withCIC
	 * @param setPrelDelNote
	 * @throws ServerArchipelException
	 */
	public abstract void importInOutScans(CallbackObject co, boolean withCIC, boolean setPrelDelNote) 
	       throws ServerArchipelException;

	/**
	 * Repair type, product, plant and workstation. The update method below writes back a raw list.
	 */
	public abstract ArrayList getAllRepairHistoriesForTsServiceRegistration(
      long repairTypeID,
      long productID,
      long plantID,
      long workstationID)
      throws ServerArchipelException;

	/**
	 * Takes the whole raw list of repair histories and returns nothing.
	 */
	public abstract void updateRepairHistoriesForTsServiceRegistration(ArrayList repairHistories) throws ServerArchipelException;
	
	/**
	 * Returns a typed InternalValueHistory for a SelectionCriteria, declared without the abstract
	 * keyword like several other members.
	 */
	public InternalValueHistory getLastInternalValueHistory(SelectionCriteria selection) 
	throws ServerArchipelException;
	/**
	 * Create a new batch job
	 * @param plantDepartment
	 * @return
	 * @throws ServerArchipelException
	 */
	public BatchJob createNewBatchJob(
																PlantDepartment plantDepartment)
	throws ServerArchipelException;
	
	/**
	 * Filters by SelectionCriteria. getAllBatchJobContents below takes a batch job ID instead.
	 */
	public abstract ArrayList getAllBatchJobs(SelectionCriteria selection)
   throws ServerArchipelException;
	
	public abstract ArrayList getAllBatchJobContents(long batchJobID)
	throws ServerArchipelException;

	/**
	 * Lock a particular batch job
	 * 
	 * @param batchJob
	 * @throws ServerArchipelException
	 */
	public void lockBatchJob(BatchJob batchJob) throws ServerArchipelException;
	
	/**
	 * Release of a locked batch job
	 * 
	 * @param sortAllPNLines
	 * @throws ServerArchipelException
	 */
	public void releaseBatchJob(boolean sortAllPNLines) throws ServerArchipelException;	
	
	/**
	 * The no-argument form. The overload further down takes a Department, so a call with null is
	 * ambiguous only if it cannot be matched by type, and here it resolves to the Department form.
	 */
	public abstract SortingColor getLastSortingColor()
	throws ServerArchipelException;

	/**
	 * Retrieves all CustomerProcessListDetails
	 * @param selection
	 * @param custProcListID
	 * @return ArrayList
	 * @throws ServerArchipelException
	 */
	public abstract ArrayList getAllCustomerProcessListDetails(SelectionCriteria selection, long custProcListID) 
    throws ServerArchipelException;
  
	/**
	 * Takes a general PersistentObject, so any subclass compiles here.
	 */
	public abstract void actionReleaseCustomerProcessList(
			PersistentObject object) throws ServerArchipelException;
	
	/**
	 * Takes a department ID and returns nothing, so its effect shows only in later calls or stored
	 * data.
	 */
	public abstract void setCurrentPlantDepartment(long deptID) throws ServerArchipelException;
	
	/**
	 * Returns an int per code and may throw ScanException, as repairFromOutscanSortBatch does.
	 * outLineFromOutscanSortBatch and withdrawalFromOutscanSortBatch do not declare it.
	 */
	public abstract int rewashFromOutscanSortBatch(String idCode)
	throws ServerArchipelException, ScanException; 
	
	/**
	 * The raw list of repair types comes before the code, the reverse of the other sort-batch
	 * calls, which take the code alone.
	 */
	public abstract int repairFromOutscanSortBatch(
			ArrayList repairTypes,
			String idCode) throws ServerArchipelException, ScanException;
	
	/**
	 * Returns void, so the only negative answer it can give is a thrown ServerArchipelException.
	 */
	public abstract void canCreateDeliveryNoteFromOutscanSortBatch(
			CustomerProcessListDetail cplDetail,
			BatchJobContent batchContent) throws ServerArchipelException;
	
	/**
	 * Takes no arguments and returns a raw ArrayList.
	 */
	public ArrayList getOptimaStationLineInformation() throws ServerArchipelException;

	/**
	 * Takes the new workstation ID and returns a String.
	 */
	public abstract String useAtAnotherWorkstation(long newWorkstationID)
	throws ServerArchipelException;
	
   /**
    * allBytes is a raw ArrayList, so the signature does not fix the element type of the data.
    */
   public abstract void processOfflineScan(CallbackObject co, ArrayList allBytes) throws ServerArchipelException;
   
   /**
    * Receives the whole BatchJobContent object and returns nothing.
    */
   public abstract void updateBatchJobContent(BatchJobContent batchContent) throws ServerArchipelException;
   
	/**
	 * Its parameter is a PersistentObject, although it is named co, the name the other methods use
	 * for a CallbackObject.
	 */
	public abstract void actionReleaseBatchJobContent(PersistentObject co) throws ServerArchipelException;
	
	/**
	 * Twenty parameters. Categories, statuses, customers and departments are given from-value
	 * first, then new-value. Chart numbers are given new first, then from. The three String rental
	 * and reference fields follow.
	 */
	public abstract void convertItemsOwnedProperty(
			CallbackObject co,
	  		 int originalCategory,
			 int newCategory,
			 int fromStatus,
			 int newStatus,
			 long fromCustomerID,
			 long newCustomerID,
			 long stockingPlantID,
			 String newChartNumberCode6,
			 String newChartNumber,
			 String fromChartNumberCode6,
			 String fromChartNumber,
			 String teamNumber,
			 String rentalLogPartialComputer,
			 String rentalLogBasicValue,
			 String reference,
			 boolean sortByAC,
			 boolean keepDamageInfo,
			 long fromDepartmentID,
			 long newDepartmentID)
	throws ServerArchipelException;
	
	/**
	 * Takes no argument and returns a long, so the value comes from state the implementation
	 * holds.
	 */
	public long getCurrentBatchJobNumber() throws ServerArchipelException;
	
   /**
    * isRequest is the only switch; the item and target customer are passed as longs.
    */
   public abstract void moveGarmentToAnotherCustomer(long uniqueItemID, long customerID, boolean isRequest) 
   throws ServerArchipelException;
   
   /**
    * One of the typed list results, ArrayList<DTOScansAndCountsPerRouteDate>.
    */
   public abstract ArrayList<DTOScansAndCountsPerRouteDate> getScansAndCountsPerRouteDate(SelectionCriteria selection) 
	throws ServerArchipelException;
   
	/**
	 * long routeDateIDs[] is the C-style spelling of long[], so callers pass an ordinary long
	 * array.
	 */
	public abstract ArrayList<DTOScansAndCountsPerRouteDate> getScansAndCountsPerRouteDateDetails(long routeDateIDs[], SelectionCriteria selection) 
	throws ServerArchipelException;
	
	/**
	 * The per-route, per-customer and per-distribution-point scans-and-counts queries all take one
	 * SelectionCriteria and return raw lists.
	 */
	public abstract ArrayList getScansAndCountsPerRoute(SelectionCriteria selection)
	throws ServerArchipelException;

	public abstract ArrayList getScansAndCountsPerCustomer(SelectionCriteria selection)
	throws ServerArchipelException ;
	
	public abstract ArrayList getScansAndCountsPerDistributionPoint(SelectionCriteria selection)
	throws ServerArchipelException;
	
	/**
	 * Ten parameters, holding both a dptID and a departmentID, plus orderNumberforPackingNote as a
	 * long.
	 */
	public abstract void outScanWorkOrdersInBatch(
			CallbackObject co,
			long batchID,
			long directIssuePoolBatchID,
			long customerID,
			long dptID,
			long workstationID,
			long orderNumberforPackingNote,
			long routeID,
			long deliveryPlantID,
			long departmentID )
	throws ServerArchipelException;

	/**
	 * Takes a RaggedItem together with QualityGrade, ReasonCode and StockRoomLocation objects.
	 */
	public abstract void putRagItemBackOnStock(
			  RaggedItem ragItem,
			  QualityGrade qualityGrade,
			  ReasonCode reasonCode,
			  StockRoomLocation location) throws ServerArchipelException;
	
	public abstract PersistentObject getRouteItemInformation(long routeID) throws ServerArchipelException;
	
	/**
	 * Returns an int per code and declares only ServerArchipelException.
	 */
	public abstract int outLineFromOutscanSortBatch(
			String idCode)
	throws ServerArchipelException;
	
	/**
	 * batchNumber is a String here, not the long used by issuePoolItem.
	 */
	public abstract long getNoOfScansPerCleanroomBatch(long cleanRoomBatchID,
			String ediReference,
			String batchNumber) throws ServerArchipelException;
	
	/**
	 * Counts by flag ID as a primitive long. The next method takes the same argument and differs
	 * only by name.
	 */
	public abstract long getNoOfItemsForReplacementFlag(long flagID) 
	throws ServerArchipelException;

	public abstract long getNoOfUniqueItemNonPoolForReplacementFlag(long flagID)
	throws ServerArchipelException;

	/**
	 * Counts by delivery point rather than by flag.
	 */
	public abstract long getNoOfUniqueItemNonPool_ChargedForLoss(long deliveryPointID)
	throws ServerArchipelException;

	public abstract PersistentObject getUniqueItemForLossCharge(long itemID) 
	throws ServerArchipelException;

	/**
	 * Returns a String, not a boolean, so callers interpret the text as the implementation defines
	 * it.
	 */
	public abstract String existsCustomerOwnedOrLeaseItemsInCirculation(long parentCustomerID)
	throws ServerArchipelException;

	/**
	 * Ten parameters, leading with the new and then the old finishing method ID, like
	 * updateFinishingMethodForWearerEmployment. orderByProd comes last.
	 */
	public abstract void updateFinishingMethodForWearerInv(
			    long newFinMethID,
			    long oldFinMethID,
			    long workstationID,
			    long mainCustomerID,
			    long customerID,
			    long departmentID,
			    long productGroupID,
			    long productID,
			    long sizeID,
			    boolean orderByProd) 
	throws ServerArchipelException;

	/**
	 * Takes a raw list and a customer ID, and returns a boolean.
	 */
	public abstract boolean checkRelatedCustomerForMoveUniqueItems(
			ArrayList allMoveItemsCPDDs, 
    		long customerID) throws ServerArchipelException;

	/**
	 * Fourteen parameters with four adjacent booleans in the order replaceChartNumber,
	 * replaceItemFlags, killRemovedWOs and removeShuttle, which are easy to transpose.
	 */
	public abstract void moveUniqueItems(CallbackObject co,
							ArrayList allInfo, 
							long productGroupID, 
				    		long productID,
				    		long sizeID, 
			    		    long deliveryPointID, 
			    		    long customerID, 
			    		    boolean replaceChartNumber, 
			    		    boolean replaceItemFlags,
			    		    boolean killRemovedWOs,
			    		    boolean removeShuttle,
			    		    long workstationID,
			    		    long departmentID,
			    		    ArrayList itemsToBeSelected)
	throws ServerArchipelException;

	/**
	 * The repair-types-per-business-unit trio is keyed by businessUnitID. The update method
	 * receives its list under the name repairHistories.
	 */
	public abstract ArrayList getAllRepairTypesPerBU(
			long businessUnitID) throws ServerArchipelException;

	public abstract void updateRepairTypesPerBU(
			long businessUnitID, ArrayList repairHistories) 
			throws ServerArchipelException;

	/**
	 * Needs the business unit and repair type IDs together to remove one entry.
	 */
	public abstract void deleteRepairTypesPerBU(
			long businessUnitID, long repairTypeID) 
			throws ServerArchipelException;
	
	/**
	 * The Department overload of getLastSortingColor.
	 */
	public abstract SortingColor getLastSortingColor(Department dpt)
	throws ServerArchipelException;
	
	public abstract boolean hasUniqueItemNonPoolForReplacementWorkOrderLine(long workOrderlineID)
	throws ServerArchipelException;
	
	/**
	 * Returns UniqueItemScanInfo for a code, a Customer and a PackingNote, and does not declare
	 * ScanException.
	 */
	public abstract UniqueItemScanInfo validateDeliveryNote_UniqueItem(
			String idCode, 
			Customer customer,
			PackingNote packingNote,
			int transactionType)
	throws ServerArchipelException;
	
	
	/**
	 * MULTIREAD
	 * Will parse the list of chip codes and will store them for a new batch.
	 * 
	 * @param batchType
	 * @param batches
	 * @param workstationID
	 * @param deviceType (phone or tablet)
	 * @param lineLayout (UniMobileMetadataBatchList or UniMobileMetadataBatchLine)
	 * @param metadata
	 * @param doSave
	 * @return Id of the registered scanned batch
	 * @throws ServerArchipelException
	 */
	public int registerScannedTagsForMultiRead(
			 int batchType,
			 List<String> batches,
			 long workstationID,
			 int deviceType,
			 int lineLayout,
			 HashMap<String, String> metadata,
			 boolean doSave)
	 throws ServerArchipelException;
	 
	 /**
	  * Takes a String[] of codes and returns a UniqueItemScanInfoMultiRead[]. The signature does
	  * not state that the output has the input's length.
	  */
	 public UniqueItemScanInfoMultiRead[] validateDeliveryNote_UniqueItemMultiRead(
	 			String[] idCodes, 
	 			boolean isAutoAssignRepairs,
	 			long deliveryPlantID,
	 			long deliveryNoteID,
	 			long routeID,
	 			int transactionType,
	 			long workstationID,
	 			int deviceType
	 			)
	 		throws ServerArchipelException;
	 
	 /**
	  * MULTIREAD
	  * Process incoming scans of delivery notes. 
	  * This is a multiple scan operation
	  *      
	  * @param uiRefs
	  * @param packingNoteID
	  * @param destinationWorkstationID
	  * @throws ServerArchipelException
	  */
	 public UniqueItemScanInfoMultiRead[] processDeliveryNote_UniqueItemMultiRead(			 		
			 	long[] uiRefs,
	    	 	long packingNoteID,
	    		long destinationWorkstationID
	    		)
	    throws ServerArchipelException;	
	 
	 /**
	  * Takes no arguments and declares no checked exception. Nothing in the signature limits the
	  * clearing to a workstation or a batch.
	  */
	 public void clearUniqueItemScanInfoMultiReadCache();
	 
   /**
    * Takes an already built UniqueItemScanInfo rather than a code, with isAutoAssignRepairs last,
    * and returns a raw list.
    */
   public abstract ArrayList validateDeliveryNote(
   		  	 UniqueItemScanInfo uisi,
             Customer customer,
             PackingNote packingNote,
             boolean isAutoAssignRepairs) 
   throws ServerArchipelException;
   
   /**
    * Takes only a boolean.
    */
   public abstract void setIsInscanDate(
   		boolean isInScan) 
   throws ServerArchipelException;
   
	/**
	 * Retrieves a UniqueItemScanInfo object that contains the information the user needs to know
	 * @param idCode
	 * @param stationType
	 * @param workstationID
	 * @return UniqueItemScanInfo
	 * @throws ServerArchipelException
	 */
	public UniqueItemScanInfo getUniqueItemInfoForScan(        		        
 		        String idCode, 
 		        int stationType,
		        long workstationID)
 	throws ServerArchipelException, ScanException;

	/**
	 * The route ID comes before the workstation here. Example: getUniqueItemInfoForScan(code, 3,
	 * 10L) resolves to the three-argument form, where 10 is the workstation. Adding 20L picks this
	 * form, where 10 becomes routeID and 20 the workstation.
	 */
	public UniqueItemScanInfo getUniqueItemInfoForScan(        		        
 		        String idCode, 
 		        int stationType,
 		        long routeID,
		        long workstationID)
 	throws ServerArchipelException, ScanException;
	
	   /**
	    * MULTIREAD
	    * Process incoming scans of delivery notes. 
	    * This is a multiple scan operation
	    * @param uiRefs
	    * @param stationType inscan / outscan / ...
	    * @param scans
	    * @param updateOnly
	    * @param workstationID
	    * @return
	    * @throws ServerArchipelException
	    * @throws ScanException
	    */
	   public UniqueItemScanInfoMultiRead[] processMultiReadScans(          	
	     	long[] uiRefs,
			int stationType,
			ArrayList scans,
			boolean updateOnly,
     	long workstationID)
	   throws ServerArchipelException, ScanException;
	   
	   /**
	    * MULTIREAD 
	    * 
	    * Process multiple inscans (to determine disconnect transaction)
	    * Stationstype is INSCAN_MULTIREAD
	    * 
	    * @param idCodes
	    * @param stationType
	    * @param isAutoAssignRepairs
	    * @param scans
	    * @param updateOnly
	    * @param workstationID
	    * @return
	    * @throws ServerArchipelException
	    * @throws ScanException
	    */
	   public UniqueItemScanInfoMultiRead[] getUniqueItemInfoForMultiReadScan(
	   	         String[] idCodes,
	   	         int stationType,
	             boolean isAutoAssignRepairs,
	             ArrayList scans,
	             boolean updateOnly,
	     	       long workstationID )
	   	throws ServerArchipelException, ScanException;
	   
	   /**
	    * MULTIREAD
	    * 
	    * returns the flagID in existing AutomaticFlag
	    * or -1 if the flag does not exist
	    * 
	    * @param flag
	    * @return
	    * @throws ServerArchipelException
	    */
	   public long getFlagID_LinkedToAutomaticFlag(long flag) 
			   throws ServerArchipelException;
	   
	   /**
	    * MULTIREAD
	    * 
	    * Removes the link from the automaticFlag == -1
	    * 
	    * @param flagID
	    * @throws ServerArchipelException
	    */
	   public void unlinkFlag_idFromAutomaticFlags(long flagID) 
			   throws ServerArchipelException;
	   
	   /**
	    * MULTIREAD
	    * 
	    * Create (or update) a new UniqueItemFlag for the unique item ID.
	    * 
	    * @param garmentID
	    * @param flagID
	    * @throws ServerArchipelException
	    */
	   public void createOrUpdateUniqueItemFlag(
			   long garmentID,
			   long flagID )
	   throws ServerArchipelException;

	/**
	 * Undoes the last action on the unique item as provided in the idCode.
	 * 
	 * @param idCode
	 * @return one of UniqueItemHistory.TRANSACTIONTYPE_OUTSCAN, ...SCRAP or -1
	 *         when no undo was done
	 * @throws ServerArchipelException
	 */
	public int undoOutscan(String idCode) throws ServerArchipelException;
	
	/**
	 * Adds an int scanType to the single-argument undoOutscan documented above.
	 */
	public int undoOutscan(String idCode, int scanType) throws ServerArchipelException;
	
	/**
	 * Removes the flag for the garment found via uniqueitemflagid
	 * @param uniqueitemFlagID
	 * @throws ServerArchipelException
	 */
	public void removeUniqueItemFlag(long uniqueitemFlagID)  throws ServerArchipelException;

	/**
	 * Process group, department and customer as three longs.
	 */
	public ArrayList getAllWorkOrdersForMoveUniqueItems(
			long processGroupID,
			long departmentID,
			long customerID)  throws ServerArchipelException; 
	
	/**
	 * Takes a SelectionCriteria and an int treatment type.
	 */
	public ArrayList getAllTreatmentScansForMaintainTreatmentScan(SelectionCriteria selection, int treatmentType) 
			throws ServerArchipelException;

	public PersistentObject getTreatmentScanDeatils(long treatmentScanID) 
			throws ServerArchipelException;

	/**
	 * Eighteen parameters whose first five match the overload below. The lot number bounds are
	 * Strings here, while returnToStockNonUniqueItem takes lotNumber as an int.
	 */
	public PersistentObject getUniqueItemForMoveStockWithinStockRoom(String itemID,
																					    long workstationID,
																						 long deliveryPlantID,
																						 String workOrderNumber,
																						 String idCodeNumber,
																						 long productGroupID,
																						 long productID,
																						 String idCodeBegin,
																						 String idCodeEnd,
																						 String lotNumberBegin,
																						 String lotNumberEnd,
																						 int quantity,
																						 boolean replaceChartNumberCode6,
                                                         boolean replaceChartNumber,
																						 long sizeID,
																						 boolean replaceStockRoom,
                                                         boolean replaceStockRoomLocation,
																						 QualityGrade qualityGrade) 
			throws ServerArchipelException, ScanException;

	/**
	 * The five-argument form. The itemID is a String, not a long.
	 */
	public PersistentObject getUniqueItemForMoveStockWithinStockRoom(
			String itemID,
		    long workstationID,
			long deliveryPlantID,
			String workOrderNumber,
			String idCodeNumber) 
	throws ServerArchipelException, ScanException;

	/**
	 * A boolean onStockIsOwn comes before the UniqueItem, so a call adapted from the
	 * three-argument form must add that leading value.
	 */
	public void ragUniqueItemFromStock(
			boolean onStockIsOwn,
			UniqueItem item,
    		RagReason reason,
    		boolean replaceFlags,
    		boolean isLinkedToWOLOnWorkOrder,
    		ReasonCode reasonCode) throws ServerArchipelException;
	
	/**
	 * Seventeen parameters, taking both a PickListLine object and its pickListLineID as a long.
	 */
	public long issueStockDelivery(
			long deliveryPointID, 
			long orderNumberForPackingNote, 
			long productGroupID, 
			long productID, 
			long customerID, 
			long deliveryPlantID, 
			boolean autoAssignLot, 
			String documentNumber, 
			int quantity, 
			boolean useBadScanner,
			SubstituteProduct sp, 
			ArrayList spi, 
			boolean printLabel,
			long inboundAdviceLineID, 
			long pickListLineID,
			PickListLine pickListLine,
			int counter) 
	throws ServerArchipelException;

	/**
	 * Workstation first, then the code, the reverse of getUniqueItemForScan. documentLineID is a
	 * long.
	 */
	public UniqueItem getUniqueItemForPickingScan(
			long workstationID,
    	String idCode,
    	long documentLineID) 
    throws ServerArchipelException, ScanException;
	
	/**
	 * documentLineID is a String here, while getUniqueItemForPickingScan takes it as a long.
	 */
	public boolean isCreatedStockTransferUniqueItem(long workstationID,
																	String documentLineID,
																	boolean replace)
	throws ServerArchipelException, ScanException;

	/**
	 * Takes a code string and returns a String.
	 */
	public String getWOFromStockTransferUniqueItem(String newIDCode)
	throws ServerArchipelException, ScanException;

	/**
	 * Returns PersistentObject and may throw ScanException.
	 */
	public PersistentObject getCustomerForDistributionPoint(long distributionPointID) 
    throws ServerArchipelException, ScanException;

   /**
    * Adds a shuttle import and runs the procedure
    * 
    * @param stationID
    * @param line
    * @return
    * @throws Exception
    */
   public abstract ArrayList parseAndProcessShuttleImportLine(
    long stationID,
	  String line) 
   	 throws Exception;

	   /**
	    * qualityGrade is an int here, not the QualityGrade object used by the rag and return
	    * methods.
	    */
	   public abstract void receiveItemsFromDismountingOrderUnique(
				UniqueItem item,
				int qualityGrade,
				WorkOrder order,
				long departmentID,
				long packingNoteID,
				boolean isLoan) throws ServerArchipelException, ScanException;
		
	   /**
	    * Also takes quality as an int, with both the WorkOrder and the WorkOrderLine objects.
	    */
	   public abstract void receiveItemsFromDismountingOrderNonUnique(
				WorkOrder order,
				WorkOrderLine orderline,
				int qualityGrade,
				boolean isLoan,
				ReasonCode reasonCode,
				long packingNoteID,
				ArrayList loc,
				int quantity) throws ServerArchipelException, ScanException;

		/**
		 * Dates are Strings. fromTransCodeID comes before destinationTransCodeID, and
		 * doOverlapCheck comes last.
		 */
		public void recalculateEndDateForRent(
				CallbackObject co,
				long rentalCostID,
				long productID,
				String reference1Begin,
				String reference1End,
				String startDate,
				String endDate,
				long fromTransCodeID,
				long destinationTransCodeID, 
				boolean doOverlapCheck)
				throws ServerArchipelException;
		/**
		 * Returns a long count for one work order.
		 */
		public abstract long getNumberOfChipsToBeAssignedForWorkOrder(long workOrderID)
		throws ServerArchipelException;

		/**
		 * Returns a boolean, while validateChipCodeForIssuebagContentsScan returns a long for the
		 * same String input.
		 */
		public abstract boolean validateChipCodeForAssignChipCodeScan(String chipCode)
		throws ServerArchipelException;
		
		/**
		 * Work order, chip code string and an int quantity.
		 */
		public abstract void assignChipCodeToUniqueItem(long workOrderID, 
																	String chipCode,
																	int quantity)
		throws ServerArchipelException;
		/**
		 * Returns a String for a numeric item ID.
		 */
		public abstract String getSortAdressForUniqueItem(long uniqueItemID)
		throws ServerArchipelException;

		/**
		 * routeNumber is an int, while the other route parameters here are long IDs.
		 */
		public abstract ArrayList getAllDrivenDaysForRouteNoAndPlant(
				int routeNumber,
				long deliveryPlantID)
		throws ServerArchipelException;
		/**
		 * Returns a DTORemoteDataContainerInfo together with an int contextID, which
		 * destroyIssueHistoryDataContainer takes again.
		 */
		public DTORemoteDataContainerInfo getAllIssueHistorysPerf(
				SelectionCriteria selection, 
				int contextID)
		throws ServerArchipelException;
		/**
		 * Its context int is the one destroyOutOfCircHistoryDataContainer expects.
		 */
		public DTORemoteDataContainerInfo getOutOfCircHistoryPerf(
				SelectionCriteria selection,
				int contextID)
		throws ServerArchipelException;
		/**
		 * Same shape as the other context-ID container methods.
		 */
		public DTORemoteDataContainerInfo getRestockingPerf(
				SelectionCriteria selection,
				int contextID)
		throws ServerArchipelException;
		/**
		 * onOnlyOrNotOn is a boxed Boolean, so callers can pass true, false or null, three
		 * distinct inputs.
		 */
		public abstract int getNoOfUniqueItemNonPoolForFlag(
				long flagID,
				int autoReplaceType,
				Boolean onOnlyOrNotOn)
		throws ServerArchipelException;
		/**
		 * Returns a raw list for one work order.
		 */
		public ArrayList getWorkOrderlineReservationsGrade(
				long workorderID)
		throws ServerArchipelException;
		/**
		 * Appends prefScrap to the eight-argument overload above and returns the same
		 * HashMap<Long, ArrayList>.
		 */
		public HashMap<Long, ArrayList> processOutScanOnDeliveryNote(long workstationID,
				ArrayList scanInfo,
				boolean changeOwner,
				long routeID,
				PackingNoteLine deliveryNoteLine,
				boolean printLabel,
				long directIssuePoolBatchID,
				boolean prefScrap) throws ServerArchipelException, ScanException;
		/**
		 * Takes a WearerInventory object together with a short status, which needs an explicit
		 * short value as in getUniqueGarmentsPerWearer.
		 */
		public ArrayList getUniqueGarmentsFlagsPerWearer(
				long wearerEmplID,
				short status,
				WearerInventory wearerInventory,
				long workOrderlineID)
		throws ServerArchipelException;
		/**
		 * Returns PersistentObject, unlike getAutoFlag below, which returns a typed Flag.
		 */
		public abstract PersistentObject getAutomaticFlagForFlagID(long flagID) 
		throws ServerArchipelException;
		/**
		 * Takes the flag ID and the item ID. removeUniqueItemFlag takes a single item-flag ID
		 * instead.
		 */
		public void deleteUniqueItemFlag(long flagID,
				long uniqueItemID) throws ServerArchipelException;
		/**
		 * Takes a SelectionCriteria and returns a raw list.
		 */
		public abstract ArrayList getGeneralOrPlantSpecificAutomaticFlags(SelectionCriteria selection) 
		throws ServerArchipelException;
		/**
		 * Returns an int for an int customerType and a UniqueItemScanInfo.
		 */
		public abstract int treatmentCheckNeeded(int customerType,
											 UniqueItemScanInfo uisi)
		throws ServerArchipelException;
		/**
		 * Item ID and an int station type.
		 */
		public ArrayList getScanHistory(
				long uniqueitemID,
				int stationType)
		throws ServerArchipelException;
		public abstract Flag getAutoFlag(int autoFlagType)
		throws ServerArchipelException;
		/**
		 * Returns a typed TreatmentScan, while getTreatmentScanDeatils returns PersistentObject.
		 */
		public abstract TreatmentScan getTreatmentScanInfo(long treatmentScanID)
		throws ServerArchipelException;
		public abstract ArrayList getTreatmentScanCharacteristics(long treatmentScanID)
		throws ServerArchipelException;
		/**
		 * The seventh processScan, returning void. Its fourth parameter is a boolean named unique
		 * and its fifth a String scanReference, in the slots where the other forms have useCRBL
		 * and userSign. No other processScan has ten parameters, so arity alone selects it.
		 */
		public abstract void processScan(long workstationID,
												  ArrayList garmentsOrGarmentWrapper,
												  int scanType,
												  boolean unique,
												  String scanReference,
												  long rentalCostID,
												  long workOrderID,
												  long workOrderlineID,
												  long disPntCstID,
												  long customerID)
			throws ServerArchipelException, ScanException;

		/**
		 * Returns a raw list for one item ID.
		 */
		public ArrayList getAllTreatmentTypesForUniqueItem(long uniqueItemID)
		throws ServerArchipelException;
		
		/**
		 * Takes an existing UniqueItemScanInfo and returns one, with an int deviceType and a
		 * forLineCheck switch.
		 */
		public UniqueItemScanInfo getUniqueItemInfoForScanQuickAssembleORS(
				String idCode, 
				UniqueItemScanInfo uisi, 
				int deviceType,
				boolean forLineCheck)
		throws ServerArchipelException, ScanException;  
		/**
		 * Appends canOrderWithoutPrice to the three-argument form.
		 */
		public ArrayList getNonPoolGarmentsPerCustomerForWEB(
				long languageID,
				long customerID,
				SelectionCriteria genericCriteria,
				boolean canOrderWithoutPrice)
		throws ServerArchipelException;

		/**
		 * Returns PersistentObject for a code string.
		 */
		public PersistentObject getRagItem(String idCode) 
			throws ServerArchipelException;
		
		/**
		 * The combo lookups here take only an int deviceType.
		 */
		public abstract ArrayList getRepairTypesForCombo(
				int deviceType
		)
		throws ServerArchipelException;
		
		public abstract ArrayList getModChargesForCombo(
				int deviceType
		)
		throws ServerArchipelException;

		/**
		 * Returns a raw list for one item ID.
		 */
		public abstract ArrayList getAllVarServHistoryForUniqueItem(long uniqueitemID)
				throws ServerArchipelException;

		/**
		 * Takes a QR code string and returns PersistentObject.
		 */
		public abstract PersistentObject getUniqueItemORPackContents(String qrCode)
				throws ServerArchipelException;

		public abstract ArrayList getAllBatchJobContentsForDepartment(long departmentID)
				throws ServerArchipelException;
		
		/**
		 * includeCharges comes before the repairTypeID long.
		 */
		public ArrayList loadRepairTypes(
				boolean includeCharges, long repairTypeID)
		throws ServerArchipelException;
		
		/**
		 * Returns an int and declares only ServerArchipelException.
		 */
		public abstract int withdrawalFromOutscanSortBatch(String idCode)
		throws ServerArchipelException;

		/**
		 * Takes a raw list of item IDs rather than a long[].
		 */
		public abstract ArrayList getModificationFlag(
				ArrayList uniqueItemIDs)
				throws ServerArchipelException;
		public abstract void updateNoChargeLoss(
				long uniqueitemFlagID)
				throws ServerArchipelException;
		/**
		 * Takes and returns UniqueItemScanInfo.
		 */
		public abstract UniqueItemScanInfo getRouteInfo(
				UniqueItemScanInfo uisi)
				throws ServerArchipelException;

		/**
		 * Returns a long for a chip code. processChipCodeForIssuebagContentsScan takes the same
		 * chip code with a pick list number and a WearerInventory.
		 */
		public abstract long validateChipCodeForIssuebagContentsScan(
				String chipCode)
		throws ServerArchipelException;
		public abstract void processChipCodeForIssuebagContentsScan( 
				long pickListNumberID,
				String chipCode, 
				WearerInventory wearerInventory)
		throws ServerArchipelException;

		/**
		 * Three adjacent booleans: onlyGarments, includeInactive and includeNursing.
		 */
		public ArrayList getGarmentsPerWearer(
				SelectionCriteria sc,
				boolean onlyGarments, 
				boolean includeInactive,
				boolean includeNursing)
		throws ServerArchipelException;		
		
	/**
	 * The IDs arrive as ArrayList<Long>, and the result is typed as
	 * ArrayList<FinalInspectionScannedItem>.
	 */
	public abstract ArrayList<FinalInspectionScannedItem> getMissingUniqueItemsForFinalInspection(
			ArrayList<Long> ids,
			long customerID,
			long productGroupID,
			long productID)
		throws ServerArchipelException;

	/**
	 * Returns one FinalInspectionScannedItem for a code and a workstation.
	 */
	public abstract FinalInspectionScannedItem getUniqueItemInfoForFinalInspection(
			String idCode,
			long workstationID)
		throws ServerArchipelException;
	
	/**
	 * isInscan is a boxed Boolean, so null is a valid third input alongside the primitive
	 * isForTrouserCheck.
	 */
	public long getNoOfUniqueItemNonPoolForBothReplacementFlag(
			long itemID, 
			boolean isForTrouserCheck, 
			Boolean isInscan)
	throws ServerArchipelException;
	
	/**
	 * Nineteen parameters returning ArrayList<MultiReadDirectIssuePoolBatchContents>. The overload
	 * below puts a CallbackObject first and stops after idCodes. It takes sixteen parameters,
	 * accepts idCodes as a raw ArrayList and returns a raw list.
	 */
	public abstract ArrayList<MultiReadDirectIssuePoolBatchContents> processIDCodes(
		 		long customerID, 
		 		long customerDivisionID, 
		 		long deliveryPointID, 
		 		long departmentID, 
		 		long productGroupID, 
		 		long productID, 
		 		long sizeID, 
		 		long routeID, 
		 		long workstationID, 
		 		LabelLayout labelLayout,
		 		long batchID,
		 		boolean scanOut,
		 		boolean createScan,
		 		boolean melt,
		 		ArrayList<String> idCodes,
		 		boolean byRoute,
		 		boolean formLabelOnly,
		 		boolean idCodesAlreadyComplete,
		 		boolean multiReadEnd) 
	 			throws ServerArchipelException;
	
	/**
	 * Stops after idCodes, so byRoute, formLabelOnly, idCodesAlreadyComplete and multiReadEnd
	 * cannot be given through this form.
	 */
	public ArrayList processIDCodes(
			CallbackObject co,
	 		long customerID, 
	 		long customerDivisionID, 
	 		long deliveryPointID, 
	 		long departmentID, 
	 		long productGroupID, 
	 		long productID, 
	 		long sizeID, 
	 		long routeID, 
	 		long workstationID, 
	 		LabelLayout labelLayout,
	 		long batchID,
	 		boolean scanOut,
	 		boolean createScan,
	 		boolean melt,
	 		ArrayList idCodes)
			throws ServerArchipelException;
	
	/**
	 * @param idCode
	 * @param customerID (or -1 if not to check)
	 * @return
	 * @throws ServerArchipelException
	 */
   public abstract boolean uniqueItemExists(
    String idCode,
    long customerID)
    throws ServerArchipelException;	
   
	/**
	 * Appends an isInscan boolean to the two-argument form documented above.
	 */
	public abstract boolean uniqueItemExists(
		    String idCode,
		    long customerID,
		    boolean isInscan)
			    throws ServerArchipelException;

   /**
    * Takes the ContainerScanInfo from getContainerInfoForScan, a raw item list, the container ID,
    * two doubles (length, then ucLength) and the workstation.
    */
   public abstract void processContainerForContainerShippingScan(
		   ContainerScanInfo csinfo,
		   ArrayList items,
		   long containerID,
		   double length,
		   double ucLength,
			long workstationID)
		   throws ServerArchipelException;
		    
   /**
    * Here the second parameter is useUnicode, not includeDeleted as in the two-argument form.
    */
   public PersistentObject getUniqueItem(String idCode,
		    boolean useUnicode,
		    boolean includeWhenNotActive)
	   			throws ServerArchipelException;
   
   /**
    * Takes a raw product list, a long stockArea and a forBarrelStation switch, and returns a long.
    */
   public abstract long issuePushOrder(
			ArrayList customerProductList,
			long stockArea,
			boolean forBarrelStation) throws ServerArchipelException;
	
   /**
    * Customer, delivery point and product, returning a BusinessUnit.
    */
   public abstract BusinessUnit getInternalBUForProduct(
    		long customerID, 
    		long deliveryPoint, 
    		long product)
		    throws ServerArchipelException;
   
   /**
    * Takes a String first. A call with three longs resolves to the overload below instead, where
    * customerID moves from third to second place.
    */
   public abstract ArrayList getStandardStockroomLocations(
   		String str,
   		long keySignature,
   		long customerID)
   	        throws ServerArchipelException;
   
   /**
    * Its third parameter is deliveryPointID, while the String form has customerID third.
    */
   public abstract ArrayList getStandardStockroomLocations(
   		  		long keySignature,
   		  		long customerID,
   		  		long deliveryPointID)
   	        throws ServerArchipelException;
   
   /**
    * Code, delivery point, push order, product group and forceMatch, returning a typed UniqueItem.
    */
   public abstract UniqueItem getUniqueItemForReceivePushOrder(String idCode, 
    		long deliveryPointID,
	                long pushOrderID,
			        long productGroup,
			        boolean forceMatch) 
   		    throws ServerArchipelException;
   /**
    * documentNumber is a String, and workstationID comes last.
    */
   public abstract UniqueItem getUniqueItemForUndoStockReception(String idCode, 
    		String documentNumber,
	                long workstationID) 
    throws ServerArchipelException;
   /**
    * The list is typed ArrayList<ReceiveInStockHistory> although named customerProductList, and
    * the PurchaseOrderLine is named docID.
    */
   public abstract void undoStockReception(long reason,
			ArrayList<ReceiveInStockHistory> customerProductList,
			PurchaseOrderLine docID,
			long productID,
			long customerID)
		throws ServerArchipelException;

   /**
    * Returns the BagTagScanInfo that processBagTagReceiveScan consumes, and may throw
    * ScanException.
    */
   public abstract BagTagScanInfo getBagTagInfoForReceiveScan(String idCode, 
	          							                             long workstationID,
	          							                             Route route)
                          		            throws ServerArchipelException, ScanException;

   public abstract void processBagTagReceiveScan(BagTagScanInfo bagTagInfo)
	             					throws ServerArchipelException;

   /**
    * Looks up BagTagScanInfo by a bag tag code alone.
    */
   public abstract BagTagScanInfo getBagTagScanInfo(String bagTagIDCode)
		         			               throws ServerArchipelException;

   /**
    * The packing note comes before the station ID.
    */
   public abstract void quitScanBagTag(long packingNoteID, long stationID)
  			               				   throws ServerArchipelException;

   /**
    * Takes a BagTagScanInfo and returns a BagTagScanInfo.
    */
   public abstract BagTagScanInfo processScanBagTag(BagTagScanInfo bagTagIf)
                         throws ServerArchipelException ;
   
   /**
    * Packing note and bag tag ID, returning an int count.
    */
   public abstract int getNumberOfScannedBags(long packingNoteID, long bagTagID)
                        			throws ServerArchipelException ;

   /**
    * onStockOwnedOrNot is a boxed Boolean, so null is accepted as a third input.
    */
   public abstract int getNoOfUniqueItemsCustomerOwned(long customerID, Boolean onStockOwnedOrNot)
                         throws ServerArchipelException ;
	/**
	 * Workstation, secondary code and stock room, returning a typed UniqueItem. May throw
	 * ScanException.
	 */
	public abstract UniqueItem getUniqueItemForStockInventory(long workstationID,
    														  String secondaryIDCode,
															  long stockRoomID) 
                         throws ServerArchipelException, ScanException;
	
	
	/**
	 * Returns a typed List for one batch ID, like the other multi-read batch readers that follow.
	 */
	public abstract List<MultiReadInscanBatchContents> getAllContentsForBatch(long batchID) throws ServerArchipelException;
	public abstract List<MultiReadOutscanPoolBatchContents> getBatchContentsForOutscanPool(long batchID) throws ServerArchipelException;	
	/**
	 * Takes the UniqueItem and a stock room ID. isStockInventoryAlreadyScanned below checks by
	 * code string instead.
	 */
	public abstract void processUniqueItemForStockInventory(UniqueItem uniqueItem, long stockRoomID) 
																throws ServerArchipelException;
	public abstract boolean isStockInventoryAlreadyScanned(String idCode) 
																throws ServerArchipelException;	
	/**
	 * Takes the batch ID together with an int stackNumber.
	 */
	public abstract List<MultiReadStackCheckStackContents> getBatchContentsForStackCheck(long batchID, int stackNumber)
																throws ServerArchipelException;
	public abstract ArrayList getAllMultiReadExceptionReasons(SelectionCriteria selection)
																throws ServerArchipelException;
	/**
	 * Three adjacent booleans: markAsScannedOut, markAsProcessedOrRejected and completeBatchCheck.
	 */
	public abstract List<MultiReadOutscanBatchContentsLine> getBatchContentsForOutscan(long batchID, boolean markAsScannedOut, boolean markAsProcessedOrRejected, boolean completeBatchCheck)
																throws ServerArchipelException;
	public abstract List<MultiReadExceptionReasonInfo> getAllRejectReasonsForBatch(long batchID) 
																throws ServerArchipelException;
	public abstract List<MultiReadInscanContinuousBatchContents> getBatchContentsForInscanContinuous(long batchID)
																throws ServerArchipelException;
	/**
	 * Extra input arrives as HashMap<String, String>, so every value is passed as text. The int
	 * result is defined by the implementation.
	 */
	public abstract int doMultiReadProcedure(int specialScanID, long batchID, int multiReadModeID, HashMap<String, String> additionalInput)
																throws ServerArchipelException;
	public ArrayList<SpecialScan> getAllAvailableTransaction()
																throws ServerArchipelException;
	/**
	 * Filters by a long activeStockSignature, while the sibling above takes no argument.
	 */
	public ArrayList<SpecialScan> getAllTransactionsForWorkstation(long activeStockSignature)
																throws ServerArchipelException;
	/**
	 * Returns a typed ArrayList<RepairPointerInfo> for a SelectionCriteria.
	 */
	public ArrayList<RepairPointerInfo> getAllRepairPointers(SelectionCriteria criteria)
																throws ServerArchipelException;
	/**
	 * Emblem product, emblem customer, language and delivery point, as four longs.
	 */
	public abstract long getNoOfAvailableEmblemsOnStockroomLocation(
			long emblemProductID, 
			long emblemCustomerID, 
			long languageID, 
			long deliveryPointID) 
					throws ServerArchipelException;
	/**
	 * Returns an int for a transaction ID.
	 */
	public abstract int deleteMultiReadBatchesConnectedTo(long transactionID)
					throws ServerArchipelException;
	/**
	 * Packing note before station, like quitScanBagTag.
	 */
	public abstract boolean areProcessedSoilForBagTag(long packingNoteID,
							long stationID)
	throws ServerArchipelException;
	public abstract boolean existsProcessedPackingNoteContainer(long containerID) 
			throws ServerArchipelException;
	/**
	 * Returns a typed ArrayList<PackingNote> for one container ID.
	 */
	public abstract ArrayList<PackingNote> getScannedPackingNoteForContainer(long containerID)
	throws ServerArchipelException;
	/**
	 * Route ID and delivery plant ID, returning a String.
	 */
	public abstract String getRouteNumberAndDescriptioForScanDisplay(long routeID, long deliveryPlantID)
	throws ServerArchipelException;
	/**
	 * Takes nothing and returns nothing.
	 */
	public abstract void doTestsOnServer()
	throws ServerArchipelException;
	/**
	 * Starts the garment batch group, which is keyed by a long garmentBatchID.
	 */
	public abstract int getNumberOfBoxesInBatch(long garmentBatchID)
	throws ServerArchipelException;
	/**
	 * Takes no argument and returns a long.
	 */
	public abstract long getGarmentBatchNextId()
	throws ServerArchipelException;
	/**
	 * Returns a typed ArrayList<GarmentBatch>.
	 */
	public abstract ArrayList<GarmentBatch> loadAllActiveGarmentBatches()
	throws ServerArchipelException;
	public abstract void closeGarmentBatch(long garmentBatchID)
	throws ServerArchipelException;
	/**
	 * Appends a PersistentObject to setScanMode(int, String).
	 */
	public abstract void setScanMode(int type, String mac, PersistentObject po)
	throws ServerArchipelException;
	public abstract boolean isGarmentBatchClosed(long garmentBatchID)
	throws ServerArchipelException;
	public abstract void releaseWorkstationForGarmentBatch(long garmentBatchID)
	throws ServerArchipelException;
	public abstract ArrayList<GarmentBatch> loadAllClosedAndSortedGarmentBatches()
	throws ServerArchipelException;
	public abstract void sortBoxesForBatch(long garmentBatchID)
	throws ServerArchipelException;
	/**
	 * Batch ID first, then a garment ID.
	 */
	public abstract boolean isUniqueItemScannedIn(long garmentBatchID,
	long garmentID)
	throws ServerArchipelException;
	/**
	 * The first long is a customer ID and the second a garment ID.
	 */
	public abstract boolean isCustomerScannedInBatch(long customerID,
	long garmentID)
	throws ServerArchipelException;
	/**
	 * Batch ID, then customer ID, returning an int.
	 */
	public abstract int getBoxNumberInBatchForId(long garmentBatchID,
	long customerID)
	throws ServerArchipelException;
	/**
	 * Takes the batch ID and a SelectionCriteria, returning a raw list.
	 */
	public abstract ArrayList getCollectionForGarmentBatchCompletnessCheck(
	long garmentBatchId, SelectionCriteria sc)
	throws ServerArchipelException;
	/**
	 * Returns a typed ArrayList<GarmentBatchCustDep>.
	 */
	public abstract ArrayList<GarmentBatchCustDep> loadGarmentBatchDetailsForDeliveryNote(
	long garmentBatchID)
	throws ServerArchipelException;
	public abstract void setToCompletedGarmentBatch(long garmentBatchID)
	throws ServerArchipelException;
	/**
	 * Returns a typed List<MultiReadInscanContinuousBatchContents>, the same element type as
	 * getBatchContentsForInscanContinuous.
	 */
	public abstract List<MultiReadInscanContinuousBatchContents> getBatchContentsForRewashContinuous(long batchID)
	throws ServerArchipelException;
	/**
	 * Customer, an int type and an int quantity per packing unit, returning an int.
	 */
	public abstract int doStackCheckProcessing(long customerID, int type, int quantityPerPackingUnit)
	throws ServerArchipelException;
	/**
	 * The outscan and receive-scan bundle completions each take a cart ID and return an int.
	 */
	public abstract int doCompleteBundleOutscan(long cartID)
	throws ServerArchipelException;
	public abstract int doCompleteBundleReceiveScan(long cartID)
	throws ServerArchipelException;

	/**
	 * Returns a long rather than the HashMap of processOutScanOnDeliveryNote, and adds
	 * performScanOut and an int lineNumber.
	 */
	public abstract long processOutScanOnDeliveryNoteBoxLabels(
			long workstationID,
			ArrayList scanInfo,
			boolean changeOwner,
			long routeID,
               PackingNoteLine deliveryNoteLine,
               boolean printLabel,
               long directIssuePoolBatchID,
               boolean performScanOut,
               int lineNumber)
	throws ServerArchipelException, ScanException;

	/**
	 * Appends an int lineNumber to the parameters of processOutScanBundleOnDeliveryNote.
	 */
	public abstract ArrayList processOutScanBundleOnDeliveryNoteBoxLabels(
           long workstationID,
           PackingNoteLine deliveryNoteLine,
           boolean printLabel,
           int lineNumber)
	throws ServerArchipelException, ScanException;

	/**
	 * Takes a typed ArrayList<PackingNoteBoxQuantity> and returns nothing.
	 */
	public abstract void saveNewQuantitiesForBoxLabels(ArrayList<PackingNoteBoxQuantity> QRCodeInfo)
	throws ServerArchipelException;

	/**
	 * Returns an int for a clean room batch ID.
	 */
	public abstract int doUpPhaseProcessing(long cleanRoomBatchID)
	throws ServerArchipelException;

	/**
	 * Begins the outscan-bulk-by-route methods, most of which take or return raw lists.
	 */
	public abstract ArrayList getAllForOutscanBulkByRoute(SelectionCriteria selection)
																throws ServerArchipelException;
	public abstract ArrayList addRoutesInOutscanBulkByRoute(ArrayList colArrayList)
																throws ServerArchipelException;
	public abstract ArrayList loadRoutesForOutscanBulkByRoute(ArrayList colArrayList)
																throws ServerArchipelException;
	/**
	 * setOutscanToWorkstation is the only switch; the route controls arrive as a raw list.
	 */
	public abstract void updateAllRouteControlsForOutscanBulk( ArrayList colRouteControl, boolean setOutscanToWorkstation)	
																throws ServerArchipelException;
	/**
	 * Takes a route control ID and may throw ScanException.
	 */
	public abstract void completeRouteForOutscanBulk( long routeControlID)
																throws ServerArchipelException, ScanException;
	/**
	 * Puts the workstation before the delivery plant and the route, unlike the four-argument
	 * overload, where the route precedes the workstation. A raw uniqueItemInfo list comes last.
	 */
	public abstract UniqueItemScanInfo getUniqueItemInfoForScan(String idCode,
     int stationType,
     long workstationID,
     long deliveryPlantID,
     long routeID,
     ArrayList uniqueItemInfo)
																throws ServerArchipelException, ScanException;
	
	public abstract ArrayList loadProductsForOutscanBulkByRoute(long routeID)
																throws ServerArchipelException;
	/**
	 * Route control ID, a fileName string and the workstation.
	 */
	public abstract void cancelOutscanBulkPutUpByRoute(long routeControlID, String fileName, long workstationID)
																throws ServerArchipelException, ScanException;
	/**
	 * Returns a typed BulkPutUpRouteView for one route.
	 */
	public abstract BulkPutUpRouteView loadRouteForOutscanBulkByRoute(long routeID)
																throws ServerArchipelException;

	/**
	 * Delivery plant, delivery point and an int status.
	 */
	public abstract ArrayList loadAllRoutesForFullLoadStatusControl(
			long deliveryPlantID,
			long deliveryPointID,
			int status)
																throws ServerArchipelException;

	/**
	 * Route control and delivery plant, plus a SelectionCriteria.
	 */
	public abstract ArrayList loadAllProductGroupsForFullLoadStatusControl(
			long routeControlID,
			long deliveryPlantID,
			SelectionCriteria selection)
																throws ServerArchipelException;

	/**
	 * Product group and delivery plant, plus a SelectionCriteria.
	 */
	public abstract ArrayList loadAllProductsForFullLoadStatusControl(
			long productGroupID,
			long deliveryPlantID,
			SelectionCriteria selection)
																throws ServerArchipelException;

	/**
	 * Route control plus a SelectionCriteria.
	 */
	public abstract ArrayList loadAllRouteProductsForFullLoadStatusControl(
			  	  long routeControlID,
			  	  SelectionCriteria selection)
																 throws ServerArchipelException;

	/**
	 * Takes a work order line ID and a raw picking list, and returns a boolean.
	 */
	public abstract boolean isWorkOrderLineLinkedToPickList(long workOrderlineID,
			ArrayList pickingList)
													               throws ServerArchipelException;
	/**
	 * Takes no code, only the workstation and two booleans, so the item it returns is chosen by
	 * state the implementation holds.
	 */
	public abstract UniqueItem getUniqueItemInfoForCGP(long workstationID,
			 													boolean exists,
			 													boolean scanToShowInfo)
												 	throws ServerArchipelException;	

	/**
	 * Returns a long. packingNoteID is a long here, but processCGPSelectedRepairTypes takes it as
	 * an int.
	 */
	public abstract long processCGPScan(long workstationID,
			                       								int scanType,
			                       								ArrayList scanInfo,
			                       								boolean printLabel,
			                       								long directIssuePoolBatchID,
			                       								long packingNoteID,
			                       								int deviceType,
			                       								int lineNumber)
	                  throws ServerArchipelException, ScanException;

	/**
	 * Returns a CGPSortBox and takes a CGPBatchContents. The Manco variant below returns a
	 * PackingNote and does not declare ScanException.
	 */
	public abstract CGPSortBox processCGPCleanSortScan(long workstationID,
     								                             	int scanType,
     								                             	ArrayList scanInfo,
     								                             	long linePPNumber,
     								                             	CGPBatchContents cgpBatchContents)
                          throws ServerArchipelException, ScanException;
	/**
	 * Same parameters as processCGPCleanSortScan, but returns a PackingNote.
	 */
	public abstract PackingNote processCGPCleanSortScanForManco(long workstationID,
      	                                                         int scanType,
      	                                                         ArrayList scanInfo,
      	                                                         long linePPNumber,
      	                                                         CGPBatchContents cgpBatchContents)
                           throws ServerArchipelException;
	/**
	 * weight is a float here and in processCGPRewashScan, while processContainerScan takes a
	 * double.
	 */
	public abstract void processCGPCheckPointScan(long uniqueItemID,
	                                                float weight,
													int deviceType)
       throws ServerArchipelException, ScanException;
	public abstract void processCGPRewashScan(long uniqueItemID,
			                                     float weight,
			                                     int deviceType)
	       throws ServerArchipelException, ScanException;
	/**
	 * Returns a CGPBatch for one workstation.
	 */
	public abstract CGPBatch getCurrentCGPBatch(long workstationID)
			throws ServerArchipelException;
	/**
	 * customerID is an int here, while it is a long elsewhere. A long value needs a cast, and
	 * values outside int range lose their high bits.
	 */
	public abstract ArrayList getRepairTypesForCGP(int customerID)
			throws ServerArchipelException;
	/**
	 * packingNoteID is an int, so long IDs need a narrowing cast as in getRepairTypesForCGP.
	 */
	public abstract void processCGPSelectedRepairTypes(UniqueItem garment,
							                                  ArrayList repairList,
							                                  int packingNoteID)
							       throws ServerArchipelException;
	/**
	 * Takes no arguments. deleteCGPSortBoxesForWorkstation below is scoped to one workstation.
	 */
	public abstract void deleteCGPSortBoxes()
			throws ServerArchipelException;
	/**
	 * Sort box ID first, item ID second.
	 */
	public abstract boolean isCGPSortBoxUniqueItemInSortBox(long sortingBoxID,
					                                              long itemID)
							throws ServerArchipelException;
	/**
	 * Returns an int for a sort box ID.
	 */
	public abstract int getSortBoxQtyAndUpdateSBStatus(long sortBoxID)
			throws ServerArchipelException;
	/**
	 * batchStatus is an int code.
	 */
	public abstract void updateCGPBatchStatus(long cgpBatchID,
	                                                             int batchStatus)
	           throws ServerArchipelException;
	/**
	 * Returns a raw list for one sort box.
	 */
	public abstract ArrayList getCGPSortBoxUniqueItemForSortBox(long sortBoxID)
           throws ServerArchipelException;
	/**
	 * Takes the CGPSortBox object first, then the usual workstation, scan type and scan info
	 * arguments.
	 */
	public abstract ArrayList processCGPScanForPackingScreen(CGPSortBox sortBox,
							                                       long workstationID,
							                                       int scanType,
							                                       ArrayList scanInfo,
							                                       boolean printLabel,
							                                       long directIssuePoolBatchID,
							                                       int deviceType)
    throws ServerArchipelException, ScanException;
	/**
	 * The no-argument packing screen and Manco-item lookups return raw lists.
	 */
	public abstract ArrayList getSortBoxesForPackingScreen()
			throws ServerArchipelException;
	public abstract ArrayList getCGPMancoItemsForCustomer(long customerID)
			throws ServerArchipelException;
	/**
	 * Returns a String, taking a fileName, a chart number code and an int sort box number.
	 */
	public abstract String determineHighestCGPBatchSequenceNumber(String fileName,
																   String chartNumberCode6,
																	int sortBoxNumber)
		throws ServerArchipelException;
	
	/**
	 * Garment ID first, then the workstation.
	 */
	public void processCGPMancoScan(long garmentID, 
			long workstationID)
		throws ServerArchipelException;
	
	public void deleteCGPSortBoxesForWorkstation(long workstationID)
	throws ServerArchipelException;
	
	/**
	 * Appends fromGT and packingNoteID to the seventeen-parameter issueSalesItem.
	 */
	public long issueSalesItem(
		       long customerID,
					  long deliveryPointID,
					  String inboundAdviceLineFK,
					  int quantity,
					  long workstationID,
					  ArrayList customerProductList,
					  ArrayList stockMovements,
					  ArrayList pickList,
					  boolean printPrice,
					  long selectedProductID,
					  String idCodesComma,
					  ArrayList serialNumbers,
					  boolean useBadScanner,
					  int scanType,
					  boolean calculateDeposit,
					  long regionCodeID,
					  long productID,
					  boolean fromGT,
					  long packingNoteID)
		throws ServerArchipelException;
	
	/**
	 * @param idCodeOrDocumentLineId
	 * @param workstationID
	 * @param productID
	 * @param customerID
	 * @param stationType
	 * @return
	 */
	public abstract ArrayList processWOScanForShipmentList(
 		        String idCodeOrDocumentLineId, 
 		        long workstationID,
 		        long productID,
 		        long customerID,
 		        int stationType)
 	throws ServerArchipelException;
	/**
	 * Takes ArrayList<DTONumber> IDs and returns ArrayList<IssueHistory>.
	 */
	public abstract ArrayList<IssueHistory> getItemsOnShipmentList(
			ArrayList<DTONumber> issueIDs)
			throws ServerArchipelException;
	/**
	 * Delete the item from the shipment list
	 * @param issueID
	 * @param packingNoteID
	 * @param activeStockSignature
	 * @throws ServerArchipelException
	 */
	public abstract void deleteItemFromShipmentList(
		long issueID, long packingNoteID, long activeStockSignature) 
	throws ServerArchipelException;
	
	/**
	 * The seven-argument overload. After the code and the int it takes workstation, stock balance
	 * and route as three adjacent longs, then a raw list and forLineCheck.
	 */
	public UniqueItemScanInfo getUniqueItemInfoForScan(String idCodeOrDocumentLineID,
			int stationType,
			long xWorkstationID,
			long xStockbalance,
			long routeID,
			ArrayList uniqueItemInfo,
			boolean forLineCheck)
		    throws ServerArchipelException, ScanException;
	
	/**
	 * Twenty-two parameters, including nested maps: HashMap<Long, ArrayList<DeliveryPoint>> and
	 * HashMap<Long, HashMap<Long, ArrayList<Long>>>. x_vacBY_YMD and x_SortNumber are ints among
	 * the long IDs.
	 */
	public ArrayList generatePackingNoteFromShipmentList(
			CallbackObject co,
			long xWorkstationID,
			ArrayList allCharacteristics,
			ArrayList issueIDs,
			ArrayList packingNoteLines,
			ArrayList customerProductList,
			long xCustomerID,
			long xRouteNumber,
			ArrayList pickList,
			BatchJobContent batchContent,
			String idCodesComma,
			long bookedPlantID,
			long deliveryPlantID,
			long documentLineID,
			HashMap<Long, ArrayList<DeliveryPoint>> allDeliveryPoints,
			int x_vacBY_YMD,
			boolean forDisconnect,
			int x_SortNumber,
			long craneID,
			HashMap<Long, HashMap<Long,ArrayList<Long>>> diffSortNumbers,
			ArrayList spareParts,
			ArrayList deliveryLocationConditionFKs) throws ServerArchipelException;
	
	/**
	 * Takes UniqueItemScanInfo and the workstation, and returns a PackingNote.
	 */
	public PackingNote createPackingNoteForCRBL(
			       UniqueItemScanInfo uisi,
                   long workstationID)
   throws ServerArchipelException;
	
	/**
	 * Packing note ID first, then the workstation.
	 */
	public PackingNote getPackingNoteForORPackCRBL(
		    long packingNoteID,
	        long workstationID)
		throws ServerArchipelException;
	
	/**
	 * Returns a raw list for one size ID.
	 */
	public ArrayList getSizeAndFinishingMethodCodes(long sizeID)
		throws ServerArchipelException;
	
	/**
	 * Receives the whole CleanRoomBoxLocation.
	 */
	public void updateCRBL(CleanRoomBoxLocation crbl)
		throws ServerArchipelException;
	
	/**
	 * Takes a scan info, a stock location ID, a Customer and a DistributionPoint.
	 */
	public PackingNote createPackingNoteForORPackCRBL(UniqueItemScanInfo uisi,
			long stockLocationID,
                       Customer customer,
                       DistributionPoint dpt)
		throws ServerArchipelException;
	
	/**
	 * Takes both a delivery note ID and a PackingNote object.
	 */
	public PackingNoteLine createPackingNoteLineForCRBL(
		    long deliveryNoteID,
			PackingNote pn)
			throws ServerArchipelException;
	
	/**
	 * Returns a long count for one item.
	 */
	public long getNoOfExistingModifications(
				long uniqueItemID)
					throws ServerArchipelException;
	
	/**
	 * The five-argument overload, adding a StockQuantity and an int qty to
	 * processStockCorrectionUnique.
	 */
	public void processStockCorrectionUnique(
			long uniqueItemID,
			boolean printLabel,
			ReasonCode reasonCode,
			StockQuantity sq,
			int qty)
					throws ServerArchipelException;
	/**
	 * Eight parameters led by a CleanRoomBoxLocation. The ORPack variant below has the identical
	 * list and return type, so only the name separates them.
	 */
	public abstract long processGarmentScanForCRBL(
						CleanRoomBoxLocation crblInfo,						   
						long workstationID,
						ArrayList scanInfo,
						boolean outScan,
						long routeID,
						PackingNoteLine deliveryNoteLine,
						boolean printLabel,
						long directIssuePoolBatchID)
	 throws ServerArchipelException, ScanException;
	/**
	 * Same signature as processGarmentScanForCRBL above.
	 */
	public abstract long processOutScanOnDeliveryNoteForCRBLORPack(
			CleanRoomBoxLocation crblInfo,						   
			long workstationID,
			ArrayList scanInfo,
			boolean outScan,
			long routeID,
			PackingNoteLine deliveryNoteLine,
			boolean printLabel,
			long directIssuePoolBatchID)
	throws ServerArchipelException, ScanException;
	/**
	 * Container first, then workstation.
	 */
	public boolean existsCRBLForWorkstationAndContainer(
				long cleanRoom,
				long workstationID)
	throws ServerArchipelException;
	public boolean existsCRBLLoadingForWorkstation(
			long workstationID)
	throws ServerArchipelException;
	/**
	 * Takes one packing note ID.
	 */
	public boolean existsCRBLForOtherPN(
				long pnID)
	throws ServerArchipelException;
	
	/**
	 * Workstation, then direct issue pool batch ID, returning a PackingNote.
	 */
	public PackingNote getPNForCRBLWorkstationPlantDep(
			long workstationID,
			long directIssuePoolBatchID)
		throws ServerArchipelException;
	
	/**
	 * Code string and workstation, returning nothing.
	 */
	public void processPackingNoteForCRBL(
			String idCode, 
			long workstationID)
        throws ServerArchipelException;
	
	/**
	 * Takes the UniqueItem and a site ID, returning a raw list.
	 */
	public ArrayList getResidualValueWithLinearDepreciation(
			UniqueItem uniqueItem,
			long siteID)
	throws ServerArchipelException;

	/**
	 * Returns ArrayList<IUniqueItem>, while the method below returns ArrayList<IssueHistory> for
	 * the same work order ID.
	 */
	public ArrayList<IUniqueItem> getReplacedItemsForWorkOrder(long workOrderID)
	throws ServerArchipelException;

	public ArrayList<IssueHistory> getIssuedItemsForWorkOrder(long workOrderID)
	throws ServerArchipelException;

	/**
	 * isReplacement is an int and oldIsLongTermLoan is a long, not booleans.
	 */
	public void activateReplacementFlagForAllOldItems(
			long oldWorkOrderID,
			int isReplacement,
			long oldIsLongTermLoan)
	throws ServerArchipelException;

	/**
	 * newStatus is a String.
	 */
	public void updateCartStatusForScan(
			long cartID,
	        long workstationID,
			String newStatus)
	throws ServerArchipelException;

	/**
	 * The collection and count methods take the same SelectionCriteria, one returning a raw list
	 * and the other an int.
	 */
	public ArrayList getCollectionUniqueItemORPack(SelectionCriteria selection)
			                                  throws ServerArchipelException;

	public int getCountUniqueItemORPack(SelectionCriteria selection)
													throws ServerArchipelException;

	/**
	 * Pick note ID first, then the code string.
	 */
	public boolean existsDeliveryScanForPackingNoteAndUniqueItem(long pickingNoteID,
																        String idCode) 
								  throws ServerArchipelException; 

	/**
	 * idCodes is a single String, not a list.
	 */
	public boolean existsUIforDisconnectORPacks( 
			String idCodes,
	        long customerID)	  
 								           throws ServerArchipelException;

	/**
	 * Returns a DTOUniqueItemORPack for a code and a stock location.
	 */
	public DTOUniqueItemORPack getDTOUniqueItemORPackByIDCode(String idCode,
															 long stockLocationID)
																	 throws ServerArchipelException; 

	public void updateStayStatus(long uniqueItemID)
												 throws ServerArchipelException;

	/**
	 * Takes a UniqueItemScanInfo and an int deviceType.
	 */
	public void registerInscanForORPack(                    
             UniqueItemScanInfo uisi,
             int deviceType)
 		              throws ServerArchipelException;

	/**
	 * Returns an int for one delivery note line.
	 */
	public int getAssembledQtyForPNL(
			long deliveryNoteLineID)
	 											          throws ServerArchipelException;

	/**
	 * Takes a typed ArrayList<CustomerProcessListDetail>.
	 */
	public void deleteCPLForBatchContents(ArrayList<CustomerProcessListDetail> cpds)
														 throws ServerArchipelException;
	
	/**
	 * Takes only a QR code string.
	 */
	public abstract void handleUniqueItemAtCustomer( String qrCode )															 
		throws ServerArchipelException;
	
	/**
	 * An int idCodeType and a customer ID, returning a boolean.
	 */
	public abstract boolean existsIDCodeRangeMarkedForGenerateCodes(
			int idCodeType,
			long customerID)
			throws ServerArchipelException;		

	/**
	 * Returns UniqueItemScanInfo and may throw ScanException.
	 */
	public UniqueItemScanInfo validateUniqueItemOutscanPoolFromScansAndCounts(
			String idCode,
			long workstationID,
			int deviceType)
			throws ServerArchipelException, ScanException;
	
	/**
	 * Returns a typed ArrayList<ResidualValueHistory>.
	 */
	public abstract ArrayList<ResidualValueHistory> getAllResidualValueHistorys(SelectionCriteria selection)
	                          throws ServerArchipelException;	

	/**
	 * Seven parameters with the scan data as a raw list last. May throw ScanException.
	 */
	public void processOutScanFromScansAndCounts(
			long workstationID, 
			long stockingPlantID,
			long customerID,
			long departmentID,
			long specialCategoryID,
			long routeID,
			ArrayList scanInfo) 
			throws ServerArchipelException, ScanException;
	
	/**
	 * loadedContents is ArrayList<String>.
	 */
	public abstract void deleteContentsForBatch(
			long garmentBatchID,
			ArrayList<String> loadedContents)
	     throws ServerArchipelException;	
	
	/**
	 * The customer rag reason group returns typed lists. Updates take a raw list, and deletes need
	 * both the rag reason ID and the customer ID.
	 */
	public abstract ArrayList<CustomerRagReason> getAllCustomerRagReasons(SelectionCriteria selection)
	              throws ServerArchipelException;	
	
	public abstract ArrayList<Customer> getAllCustomersForRagReason(SelectionCriteria selection)
	              throws ServerArchipelException;	
	
	public abstract void updateCustomerRagReasons(
			ArrayList toSave)
		throws ServerArchipelException;
	
	/**
	 * The rag reason ID comes before the customer ID.
	 */
	public abstract void deleteCustomerRagReasons(
            long ragreasonID, 
            long customerID)
		throws ServerArchipelException;
	
	/**
	 * Twenty-one parameters. substituteSizeInfo is a raw list beside a typed SubstituteProduct,
	 * and scanOut and multiReadEnd are the last two booleans.
	 */
	public ArrayList<MultiReadDirectIssuePoolBatchContents> processIDCodesIssueFromStock(
			ArrayList<String> idCodes,
			long productID,
			long deliveryPointID,
			long productGroupID,
			long deliveryPlantID, 
			long customerID,
	 		long workstationID,
	 		boolean saveAnyway,
	 		int quantity,
	 		boolean printPrice,
	 		SubstituteProduct substProduct,
	 		ArrayList substituteSizeInfo,
	 		boolean isWarehouseLessInscan,
	 		long routeID,
	 		long userAccountID,
	 		PickListLine pickListLine,
	 		int lineNumber,
	 		Customer customer,
	 		int scanType,
	 		boolean scanOut,
	 		boolean multiReadEnd)
	 	throws ServerArchipelException;
	
	/**
	 * Takes both a numeric item ID and a code string.
	 */
	public boolean isValidForStockTransfer(
			long uniqueItemID,
	        String idCode)
	      throws ServerArchipelException;

	/**
	 * Takes actualNoOfWeeksInUse as a double, together with a parent ResidualValueHistory and a
	 * startFirstPartFromZero switch.
	 */
	public ArrayList calculateResidualValueActualWeeksInUse(
			ResidualValueScheme rvs,
			UniqueItem mainItem,
			double actualNoOfWeeksInUse,
			ResidualValueHistory parentResidualValueHistory,
			boolean startFirstPartFromZero)
			throws ServerArchipelException;
	
	/**
	 * Returns a String for a code string.
	 */
	public abstract String getBusinessUnitInformationForUniqueItem(String idCode)
	              throws ServerArchipelException;

	/**
	 * Takes a SelectionCriteria and returns a raw list.
	 */
	public abstract ArrayList getAllBatchJobsForInscan(			
			SelectionCriteria selection)
			 throws ServerArchipelException;

	/**
	 * Returns UniqueItemScanInfo after taking one, with a long iNrNr, the workstation, an int
	 * transaction type and forOutscan.
	 */
	public abstract UniqueItemScanInfo validateAndReturnDataFromUisi(
							                 UniqueItemScanInfo uisi,
											 long iNrNr,
											 long workstationID,
											 int transactionType,
											 boolean forOutscan)
	          throws ServerArchipelException;	  

	/**
	 * Five longs returning a ProductListPerCustomer: customer, product, size, cHoursMthState and
	 * planWZverID.
	 */
	public abstract ProductListPerCustomer getProductListPerCustomer(
			long custID,
			long prodID,
			long sizeID,
			long cHoursMthState,
			long planWZverID)
          throws ServerArchipelException;


	/**
	 * Declared with no modifier, yet still public and abstract because it is an interface member.
	 * Ten parameters, of which sourceType is a String and the last five are longs.
	 */
	void processRepairScan(long uniqueItemID,
			ArrayList uniqueItems,
			int workStationType,
			boolean moveStock,
			String sourceType, 
			long workstationID,
			long customerID,
			long deliveryPlantID,
			long serviceRegionID,
			long provinceID)
	   throws ServerArchipelException, ScanException;
	
    /**
     * Receives a BatchJob object and returns nothing.
     */
    public abstract void setCurrentBatchJob(BatchJob cpdd) throws ServerArchipelException;

    /**
     * The four-argument getUniqueItem, which appends includeDeleted after useUnicode and
     * includeWhenNotActive.
     */
    public PersistentObject getUniqueItem(String idCode,
		    boolean useUnicode,
		    boolean includeWhenNotActive,
		    boolean includeDeleted)
	   			throws ServerArchipelException;

    // Stockroom shipping
    public int getStockroomShippingQtyExpectedForWO(long workOrderId) throws ServerArchipelException;
    /**
     * Takes a UniqueItem, a Workstation object and a work order ID, and returns a long.
     */
    public long processStockroomShippingScan(UniqueItem uniqueItem, Workstation workstation, long workOrderId) throws ServerArchipelException;
    /**
     * Takes a WorkOrder plus business unit and employee IDs, and returns ArrayList<PackingNote>.
     */
    public ArrayList<PackingNote> processWOForStockroomShipping(WorkOrder workOrder, long businessUnitId, long employeeId) throws ServerArchipelException;
    /**
     * Takes the UniqueItem and a chip code string, and returns nothing.
     */
    public void marryChipCodeToUniqueItem(UniqueItem uniqueItem, String chipCode) throws ServerArchipelException;

    // Exchange cart multi-read scans
    public ArrayList<MultiReadExchangeCartCleanReturn> getMultiReadExchangeCartCleanReturnCollection(long multiReadScanBatchId) throws ServerArchipelException;
    /**
     * Returns a typed list for one multi-read scan batch ID, like the clean-return method above.
     */
    public ArrayList<MultiReadExchangeCartSoilInscans> getMultiReadExchangeCartSoilInscansCollection(long multiReadScanBatchId) throws ServerArchipelException;
}
