/*
 * Declares an interface that extends IGenericManager with a large set of abstract operations over
 * the garment domain types. Most operations take ids as primitive longs, SelectionCriteria
 * filters, CallbackObject handles or domain objects. Results come back mostly as raw ArrayList,
 * PersistentObject or DTORemoteDataContainerInfo. No method has a body, so all behaviour, state
 * and required call order live in the implementing class; the interface fixes only names,
 * parameter lists, result types and declared exceptions. All methods except six destroy methods
 * declare ServerArchipelException. With so many same-typed long parameters, argument position
 * rather than type carries most of the meaning.
 */
package obvatia.bl.garment;

import obvatia.bl.IGenericManager;
import obvatia.bl.POUpdateInfo;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerRanking;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductConversion;
import obvatia.bl.customer.ProductConversionCPL;
import obvatia.bl.customer.ProductConversionSize;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.delivery.SortBatchContents;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.EmployeeFunctionAuth;
import obvatia.bl.product.Activity;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductGroup;
import obvatia.bl.product.ProductSize;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.bl.product.SupplierProduct;
import obvatia.bl.product.WebOrder;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTONumber2;
import obvatia.dto.garment.DTOWorkOrderDelivery;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends IGenericManager, so any implementing class must also supply the inherited abstract
 * methods. A reference of this type can be used wherever the generic manager type is expected. No
 * method here has a body, and the explicit public modifiers repeat what Java already implies for
 * interface members.
 */
public interface IGarmentMgr
  extends IGenericManager
{
  /**
   * Takes the priority as a primitive int and returns the concrete QualityGrade type, so unlike
   * the many PersistentObject lookups below the caller needs no cast. The boolean-only variant on
   * the next declaration has two positional flags that the compiler cannot tell apart, so passing
   * them in swapped order still compiles.
   */
  public QualityGrade getQualityGradeForPriority(int priority)
    throws ServerArchipelException;
  
  public QualityGrade getQualityGradeForHighPriority(boolean option1, boolean option2)
    throws ServerArchipelException;
  
  /**
   * Returns a raw ArrayList, like most list results in this interface. The compiler does not check
   * element types, so each cast a caller makes when reading an element is checked only at run time
   * and throws ClassCastException if the element is of another class. Assigning the result to a
   * parameterized ArrayList compiles with only an unchecked warning, and any mismatch then
   * surfaces later, at the read.
   */
  public ArrayList getAllReasonCodesForPLPCPerReasonCode()
    throws ServerArchipelException;
  
  /**
   * The second parameter is a short. Java's method-invocation conversion does not narrow int
   * constants, so fillTable(id, 2) does not compile and must be written fillTable(id, (short) 2).
   * An int variable needs the same explicit cast, which silently wraps values outside -32768 to
   * 32767.
   */
  public void fillTable(long id, short type)
    throws ServerArchipelException;
  
  /**
   * Overloaded with the one-argument getFlagOptions further down; the two are chosen purely by
   * argument count, since both take long ids. Both return the PersistentObject supertype, so
   * callers downcast to the class they expect, and a wrong guess fails only at run time.
   */
  public PersistentObject getFlagOptions(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getScreens4FlagType(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllFlagOptionss(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getFlagOptions(long id)
    throws ServerArchipelException;
  
  /**
   * Returns a primitive long, so the result can never be null. A caller can learn of a failure
   * only through the declared exception, unless the implementation sets some number aside for that
   * case.
   */
  public long addFlagOptions(FlagOptions flagOptions)
    throws ServerArchipelException;
  
  public void updateFlagOptions(FlagOptions flagOptions)
    throws ServerArchipelException;
  
  public void deleteFlagOptions(long id)
    throws ServerArchipelException;
  
  /**
   * Filters by a String argument. Unlike the long ids used elsewhere, a String parameter accepts
   * null at compile time; what null means is left to the implementation.
   */
  public ArrayList getAllFlagOptionsPerDialog(String dialog)
    throws ServerArchipelException;
  
  /**
   * Takes two ids and a short; as with fillTable, an int literal for the third argument needs an
   * explicit (short) cast. A short also widens silently to long, so the same three arguments
   * compile against the three-long getPlantFlagOptions below.
   */
  public void fillPlantFlagOptionsTable(long firstId, long secondId, short type)
    throws ServerArchipelException;
  
  public PersistentObject getPlantFlagOptions(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public ArrayList getAllPlantFlagOptionss(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getPlantFlagOptions(long id)
    throws ServerArchipelException;
  
  /**
   * The parameter is the concrete PlantFlagOptions class, so the compiler rejects other types
   * here, unlike methods such as addWearerAndLocker that accept any PersistentObject.
   */
  public long addPlantFlagOptions(PlantFlagOptions plantFlagOptions)
    throws ServerArchipelException;
  
  public void updatePlantFlagOptions(PlantFlagOptions plantFlagOptions)
    throws ServerArchipelException;
  
  public void deletePlantFlagOptions(long id)
    throws ServerArchipelException;
  
  /**
   * Takes two ids, while deletePlantFlagOptions above takes one. The names differ, so no overload
   * resolution links them, and an argument count that doesn't match the chosen name is a compile
   * error.
   */
  public void deletAllPlantFlagOptions(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAllFlagsForPlantFlagOptions(long id, short type)
    throws ServerArchipelException;
  
  /**
   * The first parameter is an int here, unlike the short type parameter of fillTable and
   * getAllFlagsForPlantFlagOptions. A short widens to int automatically for this call, but an int
   * passed to the short-typed methods needs a cast that truncates: (short) 40000 yields -25536.
   * The generic ArrayList<Flag> result lets callers read elements as Flag without casting.
   */
  public ArrayList<Flag> getAllFlagsForWeb(int type, long id, boolean option)
    throws ServerArchipelException;
  
  public PersistentObject getFlagForPlantFlagSettings(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllNoAutomaticFlags(SelectionCriteria criteria, long id)
    throws ServerArchipelException;
  
  /**
   * Overloaded with the next declaration on a String versus a raw ArrayList second parameter. A
   * bare null in that position matches both, so the compiler rejects it as ambiguous; it must be
   * cast, for example (String) null, to pick a form. The two trailing booleans are positional and
   * interchangeable to the compiler.
   */
  public ArrayList getAllSelectableFlagsForDialog(short type, String dialog, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  public ArrayList getAllSelectableFlagsForDialog(short type, ArrayList dialogs, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  public ArrayList getAllFlagsNoAutomatic(short type, boolean option)
    throws ServerArchipelException;
  
  /**
   * Returns a String rather than a domain object. Being a reference, it can be null, and callers
   * comparing it must use equals rather than ==, since two equal strings need not be the same
   * object.
   */
  public String getFreeTextRepairFlag(long id)
    throws ServerArchipelException;
  
  /**
   * Returns a primitive boolean, so there is no third unknown result, and any failure to decide
   * must surface through the declared exception. The three long ids are interchangeable to the
   * compiler, so their order is the only safeguard.
   */
  public boolean hasLockersInUseForMainCustomerDeliveryPoint(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  /**
   * Overloaded on (SelectionCriteria) and (long, long). A call with two int arguments, such as
   * getAllLockers(5, 7), widens both to long and selects the second form. A lone null argument
   * selects the first, since null cannot convert to long.
   */
  public ArrayList getAllLockers(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllLockers(long firstId, long secondId)
    throws ServerArchipelException;
  
  public PersistentObject getLocker(long id)
    throws ServerArchipelException;
  
  public long addLocker(Locker locker)
    throws ServerArchipelException;
  
  public void updateLocker(Locker locker)
    throws ServerArchipelException;
  
  public void deleteLocker(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllLockersForCombo(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * Returns a DTORemoteDataContainerInfo, and destroyLockersDataContainer on the next declaration
   * takes no argument. A no-argument method receives no handle, so anything it acts on must be
   * reached through state held by the implementing object. If it releases what this call set up,
   * both calls must be made on the same manager reference. The same get/destroy shape recurs for
   * wearer employments, wearer inventories, work orders, mounting orders, garment sales history
   * and purchase orders.
   */
  public DTORemoteDataContainerInfo getLockersDataContainer(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * Declares no checked exception, unlike the getter above, so callers need no try block for it;
   * unchecked exceptions can still escape.
   */
  public void destroyLockersDataContainer();
  
  /**
   * Overloaded with a three-argument form that adds an int type. Both leading parameters are long,
   * so passing the customer id first and the delivery point id second compiles and silently swaps
   * them.
   */
  public ArrayList getAllLockersForDeliveryPointAndCustomer(long deliveryPointId, long customerId)
    throws ServerArchipelException;
  
  public ArrayList getAllLockersForDeliveryPointAndCustomer(long deliveryPointId, long customerId, int type)
    throws ServerArchipelException;
  
  /**
   * There are four getAllBanksForCustomer overloads, with one, three, four and five parameters;
   * the last is declared much further down. The three- and four-argument forms put the boolean in
   * different positions. So a call like getAllBanksForCustomer(c, true, 0) resolves to the
   * three-parameter form, with 0 widened to long.
   */
  public ArrayList getAllBanksForCustomer(long customerId)
    throws ServerArchipelException;
  
  public ArrayList getAllBanksForCustomer(long customerId, boolean option, long id)
    throws ServerArchipelException;
  
  public ArrayList getAllBanksForCustomer(long customerId, long secondId, boolean option, long thirdId)
    throws ServerArchipelException;
  
  public ArrayList getAllLockersForCustomer(long customerId)
    throws ServerArchipelException;
  
  /**
   * The three getAllLockersForBankAndCustomer overloads take four, five and six parameters. They
   * differ by an extra long after the bank string and a trailing boolean. The bank is a String
   * between longs, so putting it in a long slot fails to compile, but the longs can still be
   * swapped among themselves unnoticed.
   */
  public ArrayList getAllLockersForBankAndCustomer(long customerId, String bank, boolean option, long id)
    throws ServerArchipelException;
  
  public ArrayList getAllLockersForBankAndCustomer(long customerId, String bank, long secondId, boolean option, long thirdId)
    throws ServerArchipelException;
  
  public ArrayList getAllLockersForBankAndCustomer(long customerId, String bank, long secondId, boolean option1, long thirdId, boolean option2)
    throws ServerArchipelException;
  
  /**
   * Takes two Strings followed by two longs. The Strings are adjacent and of the same type, so
   * passing them in swapped order compiles; only callers' discipline keeps them in the declared
   * order.
   */
  public PersistentObject getLocker(String bank, String locker, long firstId, long secondId)
    throws ServerArchipelException;
  
  /**
   * Returns the concrete WearerEmployment. By contrast, getShortWearer, getAllWearerInfo and
   * getWearerEmploymentRelatedInfo nearby return PersistentObject from a single long and must be
   * cast by the caller.
   */
  public WearerEmployment getConnectedWearerEmp(long id)
    throws ServerArchipelException;
  
  /**
   * Overloaded with a six-parameter form whose leading and trailing booleans bracket two longs, a
   * SelectionCriteria and a raw list. The criteria is the second parameter here but the third
   * there.
   */
  public ArrayList getAllWearersForWEB(long id, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllWearersForWEB(boolean option1, long firstId, SelectionCriteria criteria, ArrayList list, long secondId, boolean option2)
    throws ServerArchipelException;
  
  public ArrayList getAllWearersForWEBCombo(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAllWearersInfo(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * This method and the first-free, max and min number methods below each map one long to a
   * primitive long, so no result can be null. An empty case has to come back either as an ordinary
   * number or as the declared exception.
   */
  public long getDefaultNewWearerNumber(long id)
    throws ServerArchipelException;
  
  public boolean isWearerInventoryWFComplete(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAllWearersForPDA(long firstId, long secondId)
    throws ServerArchipelException;
  
  public long getFirstFreeWearerNumber(long id)
    throws ServerArchipelException;
  
  public long getMaxWearerNumber(long id)
    throws ServerArchipelException;
  
  public long getMinWearerNumber(long id)
    throws ServerArchipelException;
  
  /**
   * Accepts the PersistentObject supertype, so the compiler cannot ensure the argument is the
   * concrete class the implementation works with; a mismatch would surface only at run time.
   * updateWearerAndLocker stands on the same footing and adds two positional booleans.
   */
  public long addWearerAndLocker(PersistentObject object)
    throws ServerArchipelException;
  
  public long addWearerLike(Wearer wearer, long id)
    throws ServerArchipelException;
  
  public void updateWearerAndLocker(PersistentObject object, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  public void updateWearer(Wearer wearer, boolean option, long id)
    throws ServerArchipelException;
  
  public PersistentObject getShortWearer(long id)
    throws ServerArchipelException;
  
  public PersistentObject getAllWearerInfo(long id)
    throws ServerArchipelException;
  
  public PersistentObject getWearerEmploymentRelatedInfo(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllEmblemTemplates(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllEmblemTemplatesInfo(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getEmblemTemplate(long id)
    throws ServerArchipelException;
  
  public long addEmblemTemplate(EmblemTemplate emblemTemplate)
    throws ServerArchipelException;
  
  public void updateEmblemTemplate(EmblemTemplate emblemTemplate)
    throws ServerArchipelException;
  
  public void deleteEmblemTemplate(long id)
    throws ServerArchipelException;
  
  /**
   * Returns the concrete WearerEmployment, whereas getWearerEmployment two declarations later
   * returns PersistentObject from one id, which callers must cast.
   */
  public WearerEmployment getWearerEmploymentToIssue(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAllWearerEmployments(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getWearerEmployment(long id)
    throws ServerArchipelException;
  
  public WearerEmployment getWearerEmploymentForWEB(long firstId, long secondId)
    throws ServerArchipelException;
  
  public boolean isAnyWearerEmployemtUsingLockerForWEB(long id)
    throws ServerArchipelException;
  
  /**
   * Takes the PersistentObject supertype, as do the two updateWearerEmployment overloads that
   * follow, one of which adds a boolean and a long. The compiler accepts a null literal for the
   * object in all three.
   */
  public long addWearerEmployment(PersistentObject object)
    throws ServerArchipelException;
  
  public void updateWearerEmployment(PersistentObject object)
    throws ServerArchipelException;
  
  public void updateWearerEmployment(PersistentObject object, boolean option, long id)
    throws ServerArchipelException;
  
  public void deleteWearerEmployment(long id)
    throws ServerArchipelException;
  
  /**
   * Takes a CallbackObject before the criteria. getWearerEmploymentSRCDataContainer right after
   * uses the identical parameter list, so one set of arguments serves both calls. Its destroy
   * counterpart declares no exception.
   */
  public ArrayList getAllWearerEmploymentsForSearchField(CallbackObject callback, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public DTORemoteDataContainerInfo getWearerEmploymentSRCDataContainer(CallbackObject callback, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public void destroyWearerEmploymentSRCDataContainer();
  
  public ArrayList getShortWearerEmploymentsForCustomer(long customerId, boolean option, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * Free text comes first, then an id and the criteria. The String and SelectionCriteria types
   * keep those two from being swapped with the id at compile time.
   */
  public ArrayList getWearerAdminSearch(String text, long id, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public void deleteWearerEmploymentAndWearer(long id)
    throws ServerArchipelException;
  
  public PersistentObject getShortWearerEmployment(long id)
    throws ServerArchipelException;
  
  public WearerEmployment getDetailWearerEmployment(long id)
    throws ServerArchipelException;
  
  public ArrayList getWearerInvToIssue(long firstId, long secondId)
    throws ServerArchipelException;
  
  public WearerInventory getWearerInvInfoToIssue(long id)
    throws ServerArchipelException;
  
  public WearerInventory getWearerInvMinInfoToIssue(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public ArrayList getAllWearerInventorys(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllInventoriesForInvoiceCategory(long id)
    throws ServerArchipelException;
  
  public boolean hasWearerInventories(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllWearerInventoriesForWEB(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public PersistentObject getWearerInventory(long id)
    throws ServerArchipelException;
  
  public long addWearerInventory(WearerInventory wearerInventory)
    throws ServerArchipelException;
  
  public void updateWearerInventory(WearerInventory wearerInventory)
    throws ServerArchipelException;
  
  public void deleteWearerInventory(long id)
    throws ServerArchipelException;
  
  public int getNoOfNotAddedStdInventories(long firstId, long secondId, int value)
    throws ServerArchipelException;
  
  /**
   * Six parameters with three trailing booleans. getWearerInventoryDataContainer on the following
   * declaration takes exactly the same list in the same order, so a caller can forward identical
   * arguments to both. The booleans are positional, so passing them in a different order to one of
   * the two still compiles and gives the calls different inputs.
   */
  public ArrayList getShortWearerInventoryForCustomer(long customerId, boolean option1, SelectionCriteria criteria, boolean option2, boolean option3, boolean option4)
    throws ServerArchipelException;
  
  public DTORemoteDataContainerInfo getWearerInventoryDataContainer(long customerId, boolean option1, SelectionCriteria criteria, boolean option2, boolean option3, boolean option4)
    throws ServerArchipelException;
  
  public void destroyWearerInventoryDataContainer();
  
  public DTORemoteDataContainerInfo getWearerEmploymentsDataContainer(long customerId, boolean option, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList refreshWearerEmpDataContainer(long id)
    throws ServerArchipelException;
  
  /**
   * Unlike destroyLockersDataContainer, destroyWearerEmploymentSRCDataContainer and
   * destroyWearerInventoryDataContainer, this no-argument destroy method declares
   * ServerArchipelException, so callers must catch or propagate it.
   * destroyMountingOrderStatusDataContainer further down does the same.
   */
  public void destroyWearerEmploymentsDataContainer()
    throws ServerArchipelException;
  
  /**
   * Overloaded with a four-id form. With only long parameters, the overloads are told apart by
   * count alone: three arguments pick this one and four pick the next, and an int argument in any
   * slot widens without complaint.
   */
  public EmblemTemplate getDefaultEmblemTemplate(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public EmblemTemplate getDefaultEmblemTemplate(long firstId, long secondId, long thirdId, long fourthId)
    throws ServerArchipelException;
  
  /**
   * Although named like a check, it returns a long, not a boolean. The signature does not fix
   * which number, if any, stands for no match, so callers depend on the implementation for that.
   */
  public long existNotCompletedWorkOrderForWearerInventory(long firstId, long secondId, long thirdId, long fourthId)
    throws ServerArchipelException;
  
  /**
   * The price methods take the kind of price as a String. getAllPrices returns a raw list,
   * updateAllPrices takes a raw list and returns another, and getActualPrice returns the IPOPrice
   * interface type, so callers work through that interface rather than a concrete class.
   */
  public ArrayList getAllPrices(long id, String type)
    throws ServerArchipelException;
  
  public ArrayList updateAllPrices(long id, ArrayList prices, String type)
    throws ServerArchipelException;
  
  public IPOPrice getActualPrice(long id, String type)
    throws ServerArchipelException;
  
  public ArrayList getAllWearerFunctionsShort(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getWearerFunctionInventoryAndPrice(long id)
    throws ServerArchipelException;
  
  /**
   * The ids list is ArrayList<Long>, whose boxed elements may be null, unlike a long[]. Adding an
   * int needs an explicit long: list.add(5) boxes to Integer and is rejected for ArrayList<Long>,
   * while list.add(5L) compiles.
   */
  public ArrayList<WearerFunction> getAllWearerFunctionsForWeb(ArrayList<Long> ids)
    throws ServerArchipelException;
  
  public PersistentObject getStandardInventory(long firstId, long secondId)
    throws ServerArchipelException;
  
  public void cancelWorkOrderWEB(long id)
    throws ServerArchipelException;
  
  /**
   * The four getAllWorkOrders overloads each add trailing parameters to the previous one:
   * criteria; then a boolean; then a long; then a second boolean. A call such as
   * getAllWorkOrders(c, true, 3) widens 3 to long and picks the three-parameter form.
   */
  public ArrayList getAllWorkOrders(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * Returns a typed ArrayList<DTOWorkOrderSalesNotesTable>, so, unlike the getAllWorkOrders
   * overloads around it, its elements need no cast.
   */
  public ArrayList<DTOWorkOrderSalesNotesTable> getAllWorkordersForMaintainSalesNotes(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrders(SelectionCriteria criteria, boolean option)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrders(SelectionCriteria criteria, boolean option, long id)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrders(SelectionCriteria criteria, boolean option1, long id, boolean option2)
    throws ServerArchipelException;
  
  /**
   * getWorkOrder returns PersistentObject from one id, whereas getWorkOrderForWEB further down
   * returns WorkOrder directly from three ids.
   */
  public PersistentObject getWorkOrder(long id)
    throws ServerArchipelException;
  
  public long addWorkOrder(WorkOrder workOrder)
    throws ServerArchipelException;
  
  public void updateWorkOrder(WorkOrder workOrder)
    throws ServerArchipelException;
  
  public void deleteWorkOrder(long id)
    throws ServerArchipelException;
  
  /**
   * Takes a callback, criteria, two raw lists and an int, and getWorkOrderSRCDataContainer below
   * has the same parameter list. The two lists share a type, so passing them in swapped order
   * compiles.
   */
  public ArrayList getAllWorkOrdersForSearchField(CallbackObject callback, SelectionCriteria criteria, ArrayList firstList, ArrayList secondList, int value)
    throws ServerArchipelException;
  
  public DTORemoteDataContainerInfo getMountingOrderStatusDataContainer(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public void destroyMountingOrderStatusDataContainer()
    throws ServerArchipelException;
  
  public ArrayList getMountingOrdersForStatusControl(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public DTORemoteDataContainerInfo getWorkOrderSRCDataContainer(CallbackObject callback, SelectionCriteria criteria, ArrayList firstList, ArrayList secondList, int value)
    throws ServerArchipelException;
  
  public void destroyWorkOrderSRCDataContainer();
  
  /**
   * There are three getWorkOrderForIssue overloads: one long, two longs, and a five-parameter form
   * much further down that puts a boolean second and an int last. All three return
   * PersistentObject.
   */
  public PersistentObject getWorkOrderForIssue(long id)
    throws ServerArchipelException;
  
  public PersistentObject getWorkOrderForIssue(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrdersForStatusControl(SelectionCriteria criteria, boolean option, String text)
    throws ServerArchipelException;
  
  public void updateMountingOrderInDataContainer(long id)
    throws ServerArchipelException;
  
  /**
   * Returns a WorkOrder, whereas the cancel variant on the next declaration returns nothing and
   * takes an extra boolean. Callers that need a WorkOrder after cancelling must read it
   * separately.
   */
  public WorkOrder updateWorkOrderStatusToPriority(long id)
    throws ServerArchipelException;
  
  public void updateWorkOrderStatusToCancel(long id, boolean option)
    throws ServerArchipelException;
  
  public void updateWorkOrderPrinted(WorkOrder workOrder)
    throws ServerArchipelException;
  
  public Status getWorkOrderStatus(long id)
    throws ServerArchipelException;
  
  /**
   * Four long ids, the same shape as existsOpenWorkOrders and getOutstandingWO further down. All
   * three accept the same argument list, so calling one in place of another compiles.
   */
  public boolean existsOutstandingWorkOrders(long firstId, long secondId, long thirdId, long fourthId)
    throws ServerArchipelException;
  
  public boolean hasWorkOrderSubstitutes(long id)
    throws ServerArchipelException;
  
  public boolean hasWorkOrderQtyFilled(long id)
    throws ServerArchipelException;
  
  public boolean hasWorkOrderQytReturned(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrderLines(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getWorkOrderLine(long id)
    throws ServerArchipelException;
  
  /**
   * Takes the PersistentObject supertype, while updateWorkOrderLine below takes the concrete
   * WorkOrderLine. The add side therefore accepts any PersistentObject, while the compiler checks
   * the update side for WorkOrderLine.
   */
  public long addWorkOrderLine(PersistentObject object)
    throws ServerArchipelException;
  
  public void updateWorkOrderLine(WorkOrderLine workOrderLine)
    throws ServerArchipelException;
  
  public void deleteWorkOrderLine(long id)
    throws ServerArchipelException;
  
  public ArrayList getWorkOrderLineModifications(long id)
    throws ServerArchipelException;
  
  /**
   * Twenty-two positional parameters, including two ReasonCode values, five booleans and three
   * Strings. Argument order is the only link between a value and its meaning, so swapping two of
   * the same type, such as reasonCode1 and reasonCode2 or any two booleans, compiles without
   * warning. The return type is void.
   */
  public void generateWorkOrders(CallbackObject callback, String text1, Wearer wearer, String text2, long id1, long id2, ReasonCode reasonCode1, int value1, boolean option1, boolean option2, boolean option3, ReasonCode reasonCode2, boolean option4, String text3, int value2, long id3, ArrayList list, long id4, boolean option5, long id5, long id6, long id7)
    throws ServerArchipelException;
  
  /**
   * Has exactly the parameter list of the generateWorkOrders above but returns a raw ArrayList.
   * Java ignores return types in overload resolution, so the two could not share a name. The same
   * pairing recurs with the twenty-five-parameter versions further down.
   */
  public ArrayList generateAndPrintWorkOrders(CallbackObject callback, String text1, Wearer wearer, String text2, long id1, long id2, ReasonCode reasonCode1, int value1, boolean option1, boolean option2, boolean option3, ReasonCode reasonCode2, boolean option4, String text3, int value2, long id3, ArrayList list, long id4, boolean option5, long id5, long id6, long id7)
    throws ServerArchipelException;
  
  /**
   * The generateWorkOrderFromWEB overloads take six, seven and ten parameters, each extending the
   * previous one with trailing arguments. All return a long, and the first three ids and the
   * following String sit in the same positions in every form.
   */
  public long generateWorkOrderFromWEB(long id1, long id2, long id3, String text, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  public long generateWorkOrderFromWEB(long id1, long id2, long id3, String text1, boolean option1, boolean option2, String text2)
    throws ServerArchipelException;
  
  /**
   * Its first ten parameters match the ten-parameter generateWorkOrderFromWEB in order and type;
   * it adds a long and two booleans and returns Object[] instead of long. The array's length and
   * the class in each slot are not fixed by the type. Callers must know them and cast each
   * element, and a wrong guess fails at run time.
   */
  public Object[] generateWorkOrderFromWEBAndSendEmail(long id1, long id2, long id3, String text1, boolean option1, boolean option2, String text2, long id4, boolean option3, String text3, long id5, boolean option4, boolean option5)
    throws ServerArchipelException;
  
  public long generateWorkOrderFromWEB(long id1, long id2, long id3, String text1, boolean option1, boolean option2, String text2, long id4, boolean option3, String text3)
    throws ServerArchipelException;
  
  public WorkOrder getWorkOrderForWEB(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public LabelLayout getLabelLayoutForReceiveOnStock(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllEmblemTemplateLines(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getEmblemTemplateLine(long id)
    throws ServerArchipelException;
  
  public long addEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine)
    throws ServerArchipelException;
  
  public void updateEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine)
    throws ServerArchipelException;
  
  public void deleteEmblemTemplateLine(long id)
    throws ServerArchipelException;
  
  public void updateEmblemTemplatesForProduct(long productId)
    throws ServerArchipelException;
  
  /**
   * Takes an int type between the id and the Image. getAllImagesForUniqueItem on the next
   * declaration takes the same leading long and int and returns a typed ArrayList<Image>, so
   * images read back need no cast.
   */
  public long createUniqueItemImage(long id, int type, Image image)
    throws ServerArchipelException;
  
  public ArrayList<Image> getAllImagesForUniqueItem(long id, int type)
    throws ServerArchipelException;
  
  public PersistentObject getImageInfo(long id)
    throws ServerArchipelException;
  
  public PersistentObject getSoundInfo(long id)
    throws ServerArchipelException;
  
  public PersistentObject loadSoundForFileName(String fileName)
    throws ServerArchipelException;
  
  public ArrayList getAllLabelLayoutEngines(long id)
    throws ServerArchipelException;
  
  /**
   * Unlike most add methods here, which return a long, this one returns void. The update and
   * delete counterparts spell Labellayout with a lower-case l, so the names must be used exactly
   * as written.
   */
  public void addLabelLayoutEngine(LabelLayoutEngine labelLayoutEngine)
    throws ServerArchipelException;
  
  public void deleteLabellayoutEngine(long id)
    throws ServerArchipelException;
  
  public void updateLabellayoutEngine(LabelLayoutEngine labelLayoutEngine)
    throws ServerArchipelException;
  
  /**
   * Takes a WearerEmployment and returns one. The signature does not say whether the result is the
   * argument itself, so callers should continue with the returned reference.
   */
  public WearerEmployment loadReplacementInfo(WearerEmployment wearerEmployment, long id)
    throws ServerArchipelException;
  
  public ArrayList getWorkOrderLinesAmounts(long id)
    throws ServerArchipelException;
  
  public PersistentObject getWearerEmploymentWithoutWearerInventories(PersistentObject object)
    throws ServerArchipelException;
  
  public PersistentObject getWearerInfo(long id)
    throws ServerArchipelException;
  
  /**
   * Returns a long count, while countWearerInventories further down returns an int. Storing a long
   * result in an int needs a cast that drops the high bits, so 2147483648L becomes -2147483648.
   */
  public long countWorkOrdersOnWearer(long id)
    throws ServerArchipelException;
  
  public void updateWorkOrderStatusToCompleted(long id)
    throws ServerArchipelException;
  
  /**
   * Five long ids around one int in the second slot. An int argument in a long slot widens
   * silently, but a long in the int slot fails to compile, so only that slot is guarded against a
   * misplaced id.
   */
  public boolean existsSQRunForDate(long id1, int type, long id2, long id3, long id4, long id5)
    throws ServerArchipelException;
  
  /**
   * Takes the PersistentObject supertype and returns a long; the compiler cannot check the
   * argument's concrete class.
   */
  public long duplicateStatusQuoHeader(PersistentObject object)
    throws ServerArchipelException;
  
  public DTORemoteDataContainerInfo getGarmentSalesHistoryDataContainer(SelectionCriteria criteria, int type)
    throws ServerArchipelException;
  
  /**
   * The only destroy method that takes an argument, an int like the getter's second parameter.
   * Like the no-argument destroy methods, it declares no checked exception.
   */
  public void destroyGarmentSalesDataContainer(int type);
  
  public void updateGarmentSalesHistory(GarmentSalesHistory garmentSalesHistory)
    throws ServerArchipelException;
  
  /**
   * Takes a raw list and two ids. getAllTemporaryGarmentRentStops and
   * storeAllTemporaryGarmentRentStops below also exchange raw lists keyed by one long, so element
   * types are agreed only by convention between caller and implementation.
   */
  public void updateWearerInventoryTemporaryRentStop(ArrayList list, long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAllTemporaryGarmentRentStops(long id)
    throws ServerArchipelException;
  
  public void storeAllTemporaryGarmentRentStops(long id, ArrayList list)
    throws ServerArchipelException;
  
  public void insertLockers(ArrayList lockers)
    throws ServerArchipelException;
  
  public long getStdInventoryForReport(long id)
    throws ServerArchipelException;
  
  public PersistentObject getCustomerGarmentDispenserNoErrorMessage(long id)
    throws ServerArchipelException;
  
  public void resetGDTransactions(ArrayList list)
    throws ServerArchipelException;
  
  public PersistentObject loadWithInsertCustomerGarmentDispenser(long id)
    throws ServerArchipelException;
  
  public void connectNotConnectedWearers(long firstId, long secondId)
    throws ServerArchipelException;
  
  /**
   * Twelve parameters with five booleans, two Strings side by side and an int. The adjacent
   * Strings, and the booleans, can be reordered by mistake without a compile error.
   */
  public void initialUpload(CallbackObject callback, long id1, String text1, String text2, long id2, long id3, boolean option1, boolean option2, boolean option3, int value, boolean option4, boolean option5)
    throws ServerArchipelException;
  
  public boolean existsEmploymentsWithGarmentDispenser(long id)
    throws ServerArchipelException;
  
  public boolean hasCustomerNotConnectedWearers(long customerId)
    throws ServerArchipelException;
  
  public void generatePOForAmeripride(CallbackObject callback, ArrayList list)
    throws ServerArchipelException;
  
  /**
   * Takes a callback and a raw list, as do several batch actions here. reExportPurchaseOrders on
   * the next declaration instead takes an int and a long after the callback.
   */
  public void exportPurchaseOrders(CallbackObject callback, ArrayList list)
    throws ServerArchipelException;
  
  public void reExportPurchaseOrders(CallbackObject callback, int value, long id)
    throws ServerArchipelException;
  
  public void deleteWearerFunctionWithGDTransaction(long firstId, long secondId, boolean option)
    throws ServerArchipelException;
  
  public void deleteStandardInventoryWithGDTransaction(long firstId, long secondId, String text)
    throws ServerArchipelException;
  
  /**
   * The amount parameter is a double, which cannot hold most decimal fractions exactly: 0.1 + 0.2
   * evaluates to 0.30000000000000004. approveWorkOrderAndGeneratePO on the next declaration takes
   * the same eight parameters plus a trailing String.
   */
  public void approveWorkOrder(CallbackObject callback, ArrayList list, long firstId, int value, long secondId, ReasonCode reasonCode, boolean option, double amount)
    throws ServerArchipelException;
  
  public void approveWorkOrderAndGeneratePO(CallbackObject callback, ArrayList list, long firstId, int value, long secondId, ReasonCode reasonCode, boolean option, double amount, String text)
    throws ServerArchipelException;
  
  public void setLockerToFree(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllPurchaseOrderLines(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getGarmentsForWEB(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public WearerInventory getWearerInventoryForWEB(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  /**
   * Overloads addWearerInventory(WearerInventory) with fifteen primitive and String parameters,
   * ten of them long ids, so the compiler checks only their count and kind. Like the object form,
   * it returns a long.
   */
  public long addWearerInventory(long id1, long id2, long id3, long id4, long id5, int value1, int value2, String text, boolean option, int value3, long id6, long id7, long id8, long id9, long id10)
    throws ServerArchipelException;
  
  /**
   * Primitive-parameter overload of updateWearerInventory with twelve arguments. Compared with the
   * add form above, it has two leading ids instead of five, then the same int, int, String,
   * boolean, int run and five trailing ids.
   */
  public void updateWearerInventory(long id1, long id2, int value1, int value2, String text, boolean option, int value3, long id3, long id4, long id5, long id6, long id7)
    throws ServerArchipelException;
  
  public ArrayList getAllStandardInventoriesForWF(long id)
    throws ServerArchipelException;
  
  public PersistentObject getPurchaseOrderLine(long id)
    throws ServerArchipelException;
  
  public long addPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine)
    throws ServerArchipelException;
  
  public void updatePurchaseOrderLine(PurchaseOrderLine purchaseOrderLine)
    throws ServerArchipelException;
  
  public void deletePurchaseOrderLine(long id)
    throws ServerArchipelException;
  
  /**
   * Nineteen parameters mixing domain objects, ids, six booleans, two ints and one parameter typed
   * Object. The Object slot accepts any reference, and a primitive passed there is boxed: 3
   * arrives as an Integer and 3L as a Long. The compiler gives no check on which is expected.
   */
  public void generatePurchaseRequests(CallbackObject callback, StockRoom stockRoom, boolean option1, boolean option2, long id1, long id2, long id3, String text, long id4, Supplier supplier, ArrayList list, int value1, Object object, boolean option3, boolean option4, boolean option5, CustomerRanking customerRanking, int value2, boolean option6)
    throws ServerArchipelException;
  
  /**
   * sendPurchaseOrdersByFile and sendPurchaseOrdersByMail take identical parameter lists, so a
   * caller can switch between them by name alone.
   */
  public void sendPurchaseOrdersByFile(CallbackObject callback, ArrayList list, boolean option, String text)
    throws ServerArchipelException;
  
  public void sendPurchaseOrdersByMail(CallbackObject callback, ArrayList list, boolean option, String text)
    throws ServerArchipelException;
  
  /**
   * Overloaded with the two-long form on the next declaration; this one adds two booleans, an int
   * and criteria after the id.
   */
  public ArrayList getPurchaseWorkOrderLines(long id, boolean option1, boolean option2, int value, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getPurchaseWorkOrderLines(long firstId, long secondId)
    throws ServerArchipelException;
  
  public void confirmPurchaseOrder(PurchaseOrderHeader purchaseOrderHeader)
    throws ServerArchipelException;
  
  public ArrayList createPurchaseOrders(ArrayList list, int value)
    throws ServerArchipelException;
  
  /**
   * Overloaded with a three-parameter approvePurchaseOrder further down. That form also takes an
   * Employee and an EmployeeFunctionAuth and returns a String instead of void.
   */
  public void approvePurchaseOrder(PurchaseOrderHeader purchaseOrderHeader)
    throws ServerArchipelException;
  
  public void changePurchaseRequestSupplier(PurchaseRequest purchaseRequest, SupplierProduct supplierProduct)
    throws ServerArchipelException;
  
  public boolean hasPreferedSupplier(PurchaseRequest purchaseRequest)
    throws ServerArchipelException;
  
  /**
   * Each of the five parameters has a distinct type, so swapped arguments are compile errors here,
   * unlike in the all-long signatures elsewhere; null still passes for any of them.
   */
  public ArrayList getSupplierProductsAndPreffered(SelectionCriteria criteria, StockRoom stockRoom, Customer customer, Product product, SizeDefinition sizeDefinition)
    throws ServerArchipelException;
  
  public ArrayList<WorkOrderLine> getAllWorkOrderLinesWithWOInfo(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllPurchaseOrdersPerWorkOrder(long id)
    throws ServerArchipelException;
  
  public void deletePurchaseOrderHeaderAndCleanWOL(long id)
    throws ServerArchipelException;
  
  public void updateAllPurchaseRequests(ArrayList list)
    throws ServerArchipelException;
  
  /**
   * Takes a boxed ArrayList<Long> and then a single primitive long; the list elements may be null,
   * but the trailing id cannot be.
   */
  public ArrayList<Product> getAllProductsFromWearerInventory(ArrayList<Long> ids, long id)
    throws ServerArchipelException;
  
  public ArrayList getInfoCollection(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public void updateAllSortingDefinitions(ArrayList list)
    throws ServerArchipelException;
  
  public void updateAllSortingDefinitionsRS(ArrayList list)
    throws ServerArchipelException;
  
  public void updateSortingDefinitionsStack(PersistentObject object)
    throws ServerArchipelException;
  
  public void updateSortingDefinitionsStackRS(PersistentObject object)
    throws ServerArchipelException;
  
  public ArrayList getMobileDeviceDescriptions(long id)
    throws ServerArchipelException;
  
  public ArrayList checkWearerInventoriesForMoveWearer(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList checkWearerInventoriesForMoveWearer(long firstId, long secondId, boolean option)
    throws ServerArchipelException;
  
  /**
   * Takes a short type, so an int literal needs a (short) cast here, as in fillTable.
   * existsCustomerOwnedGarmentsPerWearer further down has the same (long, short) shape.
   */
  public ArrayList getRelatedGarmentsPerWearer(long id, short type)
    throws ServerArchipelException;
  
  /**
   * Sixteen parameters, ten of them long ids, interleaved with a String, a DistributionPoint, a
   * WearerFunction, a GarmentDispenser, a raw list and an int. The overload on the next
   * declaration appends a second raw list, and since both lists share a type, swapping them
   * compiles.
   */
  public void moveWearer(long id1, long id2, long id3, long id4, String text, long id5, DistributionPoint distributionPoint, WearerFunction wearerFunction, long id6, long id7, GarmentDispenser garmentDispenser, long id8, long id9, long id10, ArrayList list, int value)
    throws ServerArchipelException;
  
  public void moveWearer(long id1, long id2, long id3, long id4, String text, long id5, DistributionPoint distributionPoint, WearerFunction wearerFunction, long id6, long id7, GarmentDispenser garmentDispenser, long id8, long id9, long id10, ArrayList firstList, int value, ArrayList secondList)
    throws ServerArchipelException;
  
  public ArrayList getAllYearsWeeksForSQType(int type)
    throws ServerArchipelException;
  
  public boolean existsWearerInventoryForWearerFunction(long firstId, long secondId, int value)
    throws ServerArchipelException;
  
  public void updateStandardInventoryAndWearerInventories(StandardInventory standardInventory, int value)
    throws ServerArchipelException;
  
  /**
   * Another generateWorkOrders overload, returning a raw ArrayList where the forms taking a Wearer
   * return void. Return type plays no part in resolution; this form is selected because its second
   * parameter is a long where theirs is a String. It has twenty-one parameters, none of them a
   * Wearer or a list.
   */
  public ArrayList generateWorkOrders(CallbackObject callback, long id1, long id2, String text1, long id3, long id4, ReasonCode reasonCode1, int value1, boolean option1, boolean option2, boolean option3, ReasonCode reasonCode2, boolean option4, String text2, int value2, long id5, long id6, boolean option5, long id7, long id8, boolean option6)
    throws ServerArchipelException;
  
  /**
   * First of four replacementRenewal overloads, with nineteen parameters ending in a BusinessUnit.
   * The other three have twenty each, and the compiler tells them apart by type at fixed
   * positions. The fourteenth argument is a String in the next form and a boolean in the two after
   * it. The eighteenth is a long in the third form and a boolean in the fourth.
   */
  public ArrayList replacementRenewal(CallbackObject callback, long id1, ArrayList list, boolean option1, String text1, long id2, long id3, ReasonCode reasonCode, int value1, boolean option2, boolean option3, int value2, String text2, String text3, long id4, boolean option4, long id5, long id6, BusinessUnit businessUnit)
    throws ServerArchipelException;
  
  public ArrayList replacementRenewal(CallbackObject callback, long id1, ArrayList list, boolean option1, String text1, long id2, long id3, ReasonCode reasonCode, int value1, boolean option2, boolean option3, int value2, String text2, String text3, long id4, boolean option4, int value3, long id5, long id6, long id7)
    throws ServerArchipelException;
  
  public ArrayList replacementRenewal(CallbackObject callback, long id1, ArrayList list, boolean option1, String text1, long id2, long id3, ReasonCode reasonCode, int value1, boolean option2, boolean option3, int value2, String text2, boolean option4, String text3, long id4, boolean option5, long id5, long id6, BusinessUnit businessUnit)
    throws ServerArchipelException;
  
  /**
   * Its twenty parameters reappear, in the same order, as the first twenty of
   * replacementRenewalWithPhasedDelivery further down, which appends a BusinessUnit and a second
   * ReasonCode.
   */
  public ArrayList replacementRenewal(CallbackObject callback, long id1, ArrayList list, boolean option1, String text1, long id2, long id3, ReasonCode reasonCode, int value1, boolean option2, boolean option3, int value2, String text2, boolean option4, String text3, long id4, boolean option5, boolean option6, long id5, long id6)
    throws ServerArchipelException;
  
  public boolean circInvDiffersFromMaxInv(ArrayList list, long id)
    throws ServerArchipelException;
  
  public ArrayList countGarmentsMarkedForReplacement(long id)
    throws ServerArchipelException;
  
  /**
   * Overloaded with a form that adds a trailing String. recalculateReservations and the work order
   * export pair further down follow the same pattern of a base form plus a String.
   */
  public void determineAvailability(CallbackObject callback, ArrayList list)
    throws ServerArchipelException;
  
  public void determineAvailability(CallbackObject callback, ArrayList list, String text)
    throws ServerArchipelException;
  
  public void cancelPurchaseOrders(ArrayList list)
    throws ServerArchipelException;
  
  public boolean areMultipleWearersOnSameBankLocker(long id)
    throws ServerArchipelException;
  
  public long createWearerMinimum(long firstId, long secondId, String text, Department department)
    throws ServerArchipelException;
  
  public boolean hasPlantCompanyConnected(long id)
    throws ServerArchipelException;
  
  public boolean hasWearerInventorySubstitutes(long id)
    throws ServerArchipelException;
  
  public void storePurchaseOrdersLines(ArrayList list)
    throws ServerArchipelException;
  
  /**
   * The min and max wearer employment lookups share the same one-long signature and both return
   * WearerEmployment, so only the name separates them.
   */
  public WearerEmployment getMinWearerEmployment(long id)
    throws ServerArchipelException;
  
  public WearerEmployment getMaxWearerEmployment(long id)
    throws ServerArchipelException;
  
  public boolean existsActivePOLForSupplierProduct(long id)
    throws ServerArchipelException;
  
  public void exportWorkOrdersToAxapta(CallbackObject callback, ArrayList list)
    throws ServerArchipelException;
  
  public void exportWorkOrdersToAxapta(CallbackObject callback, ArrayList list, String text)
    throws ServerArchipelException;
  
  public void exportStockTransactions(CallbackObject callback, long firstId, long secondId)
    throws ServerArchipelException;
  
  public boolean isSizeUsedByWearerInventory(long id)
    throws ServerArchipelException;
  
  public ArrayList getGarmentDispensersConnectedToWearer(long id)
    throws ServerArchipelException;
  
  public ArrayList getOutstandingWO(long firstId, long secondId, long thirdId, long fourthId)
    throws ServerArchipelException;
  
  public void moveWearerInventory(CallbackObject callback, long id1, long id2, long id3, boolean option, long id4, long id5)
    throws ServerArchipelException;
  
  /**
   * Overloads getWearerInventory(long) above, which returns PersistentObject, with a three-id form
   * that returns WearerInventory. getWearerInventoryID on the next declaration takes the same
   * three ids and returns a long instead.
   */
  public WearerInventory getWearerInventory(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public long getWearerInventoryID(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public boolean checkWorkOrderCreation(long id)
    throws ServerArchipelException;
  
  /**
   * Uses typed ArrayList<DeliveredQtyPerInventory> both for this read and for the update below, so
   * a list read here matches the update's parameter type without casts; the update adds one long
   * id.
   */
  public ArrayList<DeliveredQtyPerInventory> getDeliveredQuantitiesPerInventoryPerCustomer(long firstId, long secondId)
    throws ServerArchipelException;
  
  public void updateDeliveredQuantitiesPerInventory(ArrayList<DeliveredQtyPerInventory> quantities, long id)
    throws ServerArchipelException;
  
  /**
   * Returns a long[]. The array's length and the meaning of each index are not fixed by the type,
   * so callers must know them, and reading past the end throws ArrayIndexOutOfBoundsException.
   */
  public long[] getWearerActualBudget(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public int getNumberWearerBudgetTransRecords(long id)
    throws ServerArchipelException;
  
  public boolean existsOpenWorkOrders(long firstId, long secondId, long thirdId, long fourthId)
    throws ServerArchipelException;
  
  public PersistentObject getWearerEmploymentForMovingUniqueItems(long id)
    throws ServerArchipelException;
  
  public ArrayList checkIfExistsPOLWithoutTaxCodes(ArrayList list)
    throws ServerArchipelException;
  
  public void updatePurchaseOrderLineTaxeCodes(ArrayList list)
    throws ServerArchipelException;
  
  /**
   * Returns a primitive byte, whose range is -128 to 127. Widening it to int keeps the sign, so a
   * returned (byte) 200 reads as -56 unless masked with & 0xFF.
   */
  public byte exportGarmentPickList(long[] ids, boolean option)
    throws ServerArchipelException;
  
  public boolean existsInProgressWorkOrdersForWearer(long id)
    throws ServerArchipelException;
  
  public ArrayList getNewWorkOrdersForWearer(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllMobileDevicesForEmployee(long id)
    throws ServerArchipelException;
  
  public boolean isUsedByWS(long id)
    throws ServerArchipelException;
  
  public ArrayList getWearersForLindstromPoC(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getWorkOrdersForLindstromPoC(long firstId, long secondId)
    throws ServerArchipelException;
  
  /**
   * The three getAllWearersForExtendedSearch overloads add trailing booleans one at a time; a call
   * with criteria and one boolean picks the two-parameter form.
   */
  public ArrayList getAllWearersForExtendedSearch(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllWearersForExtendedSearch(SelectionCriteria criteria, boolean option)
    throws ServerArchipelException;
  
  public ArrayList getAllWearersForExtendedSearch(SelectionCriteria criteria, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  /**
   * updateIssueAtWorkstation is overloaded three times: (WorkOrder, boolean) here, then
   * (WorkOrder, boolean, boolean) and (long, boolean, boolean) further down. The last two differ
   * only in the first parameter, so a null literal passed first selects the WorkOrder form, since
   * null cannot convert to long.
   */
  public void updateIssueAtWorkstation(WorkOrder workOrder, boolean option)
    throws ServerArchipelException;
  
  public boolean existStockroomLocation(long id)
    throws ServerArchipelException;
  
  public boolean isUniquePriority(long id, int priority)
    throws ServerArchipelException;
  
  /**
   * The option parameter is a boxed Boolean, so callers may pass null as a third state besides
   * true and false; a boolean literal is boxed automatically. attachOrRemoveFlagUniqueItem further
   * down likewise mixes a primitive boolean with a Boolean.
   */
  public ArrayList getAllTreatmentsAndCharacteristicsForTreatmentScan(String text, Boolean option)
    throws ServerArchipelException;
  
  public ArrayList getAllExtStockTransType(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getExtStockTransType(long id)
    throws ServerArchipelException;
  
  public void updateExtStockTransType(ExtStockTransType extStockTransType)
    throws ServerArchipelException;
  
  public boolean existReasonCode(long id)
    throws ServerArchipelException;
  
  public EmblemTemplate getEmblemTemplateFromWearerFunctionOrPLPC(long id1, long id2, long id3, long id4, long id5)
    throws ServerArchipelException;
  
  public boolean isWorkOrderOnPicklist(long id)
    throws ServerArchipelException;
  
  public boolean isStockroomRegisterPickingFlag(long id, String text)
    throws ServerArchipelException;
  
  /**
   * Three booleans sit between two longs. The compiler cannot tell the booleans apart, so their
   * order is the only guard. The not-approved variant on the next declaration takes three longs
   * instead.
   */
  public void updateMountingOrderStatusToCancel(long firstId, boolean option1, boolean option2, boolean option3, long secondId)
    throws ServerArchipelException;
  
  public void updateMountingOrderStatusToNotApproved(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public void confirmMountingOrder(long firstId, long secondId)
    throws ServerArchipelException;
  
  public void confirmDismountingOrder(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList generateTruckLoadFromRouteStatusControl(CallbackObject callback, ArrayList list)
    throws ServerArchipelException;
  
  public ArrayList getAllOrdersToPrintForRouteStatusControls(ArrayList list, int value)
    throws ServerArchipelException;
  
  public ArrayList getAllCharacteristicsForMaintainTreatmentScans()
    throws ServerArchipelException;
  
  public ArrayList getAllCharacteristicTemplatesLinesActive(long id, boolean option)
    throws ServerArchipelException;
  
  public void generateMountingOrders(CallbackObject callback, ArrayList list, Customer customer)
    throws ServerArchipelException;
  
  public void recalculateReservations(CallbackObject callback, ArrayList list, boolean option)
    throws ServerArchipelException;
  
  public void recalculateReservations(CallbackObject callback, ArrayList list, boolean option, String text)
    throws ServerArchipelException;
  
  public PersistentObject getWorkOrderForDismounting(long id)
    throws ServerArchipelException;
  
  public boolean getPLPCCustomerRelated(long firstId, long secondId, long thirdId, long fourthId)
    throws ServerArchipelException;
  
  /**
   * Returns a float, which keeps about seven significant decimal digits. For example, 16777217
   * cannot be stored and comes back as 16777216, so large sums lose their low digits.
   */
  public float getSumWithoutQualityGrade(long id)
    throws ServerArchipelException;
  
  public void updatePickListPrinted(long id, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  public void generatePOForPickedOrders(CallbackObject callback, ArrayList list, String text)
    throws ServerArchipelException;
  
  public void approveInternalPurchaseOrder(PurchaseOrderHeader purchaseOrderHeader)
    throws ServerArchipelException;
  
  public ArrayList getPickListsForWorkOrder(long id)
    throws ServerArchipelException;
  
  public String existsWearerInventoryWithDifferentFinishMethod(long id1, long id2, long id3, long id4, long id5, long id6)
    throws ServerArchipelException;
  
  public ArrayList getLinesBeforeCancelWorkOrder(String text)
    throws ServerArchipelException;
  
  /**
   * Overloaded with a form that takes a trailing boolean.
   * updateWorkOrderForChangedProcessingStockRoom further down takes the same lone WorkOrder but
   * returns a boolean.
   */
  public void updateWorkOrderAndProcessingStockRoom(WorkOrder workOrder)
    throws ServerArchipelException;
  
  public void updateWorkOrderAndProcessingStockRoom(WorkOrder workOrder, boolean option)
    throws ServerArchipelException;
  
  public boolean checkPurchaseOrderForSupplier(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public Flag getFlagForAutomaticFlagID(long id)
    throws ServerArchipelException;
  
  /**
   * getSizeFromWI and getFinishingMethodFromWI further down share the two-long signature and
   * return the concrete types SizeDefinition and FinishingMethod, so no cast is needed.
   */
  public SizeDefinition getSizeFromWI(long firstId, long secondId)
    throws ServerArchipelException;
  
  public void deleteWearerEmploymentFlag(long id)
    throws ServerArchipelException;
  
  /**
   * findSalesEmployee and findSalesEmployeeForCredit have identical parameter lists of five longs
   * and an int, so the same argument list compiles against either and only the name picks between
   * them.
   */
  public Employee findSalesEmployee(long id1, long id2, long id3, long id4, long id5, int value)
    throws ServerArchipelException;
  
  public Employee findSalesEmployeeForCredit(long id1, long id2, long id3, long id4, long id5, int value)
    throws ServerArchipelException;
  
  public ArrayList getOutstandingWorkOrders(long firstId, long secondId, long thirdId, int value)
    throws ServerArchipelException;
  
  public FinishingMethod getFinishingMethodFromWI(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrderLinesAmounts(ArrayList list)
    throws ServerArchipelException;
  
  public WearerInventory getWearerInventoryAndEmployment(long id)
    throws ServerArchipelException;
  
  public boolean updateWorkOrderForChangedProcessingStockRoom(WorkOrder workOrder)
    throws ServerArchipelException;
  
  public void deleteWearersWithoutEmployments(long id)
    throws ServerArchipelException;
  
  public boolean existsCustomerOwnedGarmentsPerWearer(long id, short type)
    throws ServerArchipelException;
  
  public boolean isWorkOrderPrinted(long id)
    throws ServerArchipelException;
  
  /**
   * Returns the concrete ProductListPerCustomer, so no cast is needed. The int in the third slot
   * is the only argument the compiler distinguishes from the ids.
   */
  public ProductListPerCustomer getFirstActiveProductListPerCustomer(long id1, long id2, int value, long id3, long id4)
    throws ServerArchipelException;
  
  public ArrayList checkForEmbroideryLettering(ArrayList list)
    throws ServerArchipelException;
  
  /**
   * Returns Object[], like generateWorkOrderFromWEBAndSendEmail. The slot count and classes are
   * not part of the type, so a caller that knows them must cast each element. The Strings in the
   * seventh and eighth positions are adjacent and can be swapped unnoticed.
   */
  public Object[] replacementRenewalforWEB(long id1, long id2, ArrayList list, String text1, long id3, long id4, String text2, String text3, long id5, boolean option, BusinessUnit businessUnit)
    throws ServerArchipelException;
  
  /**
   * Returns a raw HashMap, so both key and value types are unchecked. If the stored keys are Long,
   * a lookup with an Integer of the same value returns null rather than failing, since
   * Integer.valueOf(5) does not equal Long.valueOf(5).
   */
  public HashMap getOrderedQtyForWearerInventory(ArrayList list)
    throws ServerArchipelException;
  
  /**
   * Ten parameters with five booleans, three of them in a row at the end, kept apart by order
   * alone. sendWebOrderViaEmail below takes a typed ArrayList<WebOrder> where this method takes a
   * raw list.
   */
  public void sendInternetOrderViaEmail(Customer customer, ArrayList list, long firstId, boolean option1, boolean option2, long secondId, int value, boolean option3, boolean option4, boolean option5)
    throws ServerArchipelException;
  
  public void sendWebOrderViaEmail(Customer customer, ArrayList<WebOrder> webOrders, long firstId, long secondId, String text, int value, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  public HashMap getProductListPerCustomerForMoveWearer(long id, ArrayList list)
    throws ServerArchipelException;
  
  public ArrayList getWearerInventoriesForIssueBagContents(long id)
    throws ServerArchipelException;
  
  /**
   * Overloaded with a four-parameter form that keeps the long and int in front and appends two
   * longs.
   */
  public SortBatchContents getSortBatchContentsForOutscan(long id, int value)
    throws ServerArchipelException;
  
  public SortBatchContents getSortBatchContentsForOutscan(long firstId, int value, long secondId, long thirdId)
    throws ServerArchipelException;
  
  /**
   * Takes two Strings, which can be passed in swapped order without a compile error.
   */
  public SoundConfiguration getSoundConfigurationForEvent(String firstText, String secondText)
    throws ServerArchipelException;
  
  public boolean isSupplierInactive(long id)
    throws ServerArchipelException;
  
  public boolean checkIfDeleteWearerEmployment(long id)
    throws ServerArchipelException;
  
  public boolean checkIfExistsPendingWorkOrders(long id)
    throws ServerArchipelException;
  
  public ArrayList getGarmentsInCirc(long id)
    throws ServerArchipelException;
  
  /**
   * The date is a primitive long. Its unit and epoch are not fixed by the signature, so caller and
   * implementation must agree on them.
   */
  public void updateWearerInventoriesDateInactive(ArrayList list, long date)
    throws ServerArchipelException;
  
  public ArrayList<WorkOrder> getGarmentOrdersForWEB(long firstId, long secondId, boolean option)
    throws ServerArchipelException;
  
  public int countWearerInventories(long id)
    throws ServerArchipelException;
  
  public ArrayList getWOSplitPerWorkOrder(long id)
    throws ServerArchipelException;
  
  /**
   * Takes a WorkOrder, a String and an id and returns a WorkOrder. The signature does not say
   * whether the result is the argument or another object.
   */
  public WorkOrder splitWorkOrder(WorkOrder workOrder, String text, long id)
    throws ServerArchipelException;
  
  public long getParentWOID(long id)
    throws ServerArchipelException;
  
  public ArrayList getInfoAboutReplacementWO(long id)
    throws ServerArchipelException;
  
  public ArrayList replacementRenewalWithPhasedDelivery(CallbackObject callback, long id1, ArrayList list, boolean option1, String text1, long id2, long id3, ReasonCode reasonCode1, int value1, boolean option2, boolean option3, int value2, String text2, boolean option4, String text3, long id4, boolean option5, boolean option6, long id5, long id6, BusinessUnit businessUnit, ReasonCode reasonCode2)
    throws ServerArchipelException;
  
  public boolean existsGarmentDispenserForCustomer(long customerId)
    throws ServerArchipelException;
  
  public ArrayList getAllDialogsPerReasonCode(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * The reason code dialog and rag reason dialog methods come in parallel pairs for update, add
   * and two-id lookup. Their add methods return void, unlike most add methods here, which return a
   * long.
   */
  public void updateReasonCodeDialogs(ReasonCodeDialogs reasonCodeDialogs)
    throws ServerArchipelException;
  
  public void updateRagReasonDialogs(RagReasonDialogs ragReasonDialogs)
    throws ServerArchipelException;
  
  public void addReasonCodeDialogs(ReasonCodeDialogs reasonCodeDialogs)
    throws ServerArchipelException;
  
  public void addRagReasonDialogs(RagReasonDialogs ragReasonDialogs)
    throws ServerArchipelException;
  
  public PersistentObject getReasonCodeDialogs(long firstId, long secondId)
    throws ServerArchipelException;
  
  public PersistentObject getRagReasonDialogs(long firstId, long secondId)
    throws ServerArchipelException;
  
  public void fillDialogsPerReasonCodeTable(long id)
    throws ServerArchipelException;
  
  public ArrayList getDialogsForNewReasonCode(long id)
    throws ServerArchipelException;
  
  public ArrayList getDialogsForNewRagReason(long id)
    throws ServerArchipelException;
  
  public ArrayList getCollectionForWeb(SelectionCriteria criteria, boolean option1, long id, boolean option2)
    throws ServerArchipelException;
  
  /**
   * Takes a PurchaseOrderLine and returns a long rather than a boolean; which value stands for no
   * match is not fixed by the signature.
   */
  public long existsPOL(PurchaseOrderLine purchaseOrderLine)
    throws ServerArchipelException;
  
  public boolean existWorkOrdersAndPackNotesForCancelStop(Stop stop)
    throws ServerArchipelException;
  
  /**
   * Takes two ids and returns a POUpdateInfo. The ids share a type, so the compiler accepts them
   * in either order.
   */
  public POUpdateInfo swapOrderPriorirtyRows(long firstId, long secondId)
    throws ServerArchipelException;
  
  /**
   * Returns a short. Arithmetic on a short yields an int in Java, so storing the result of adding
   * one needs a cast, and 32767 + 1 cast to short becomes -32768.
   */
  public short getMaxSequenceOrderPriority(OrderPriority.OrderType orderType)
    throws ServerArchipelException;
  
  /**
   * Takes the nested type OrderPriority.OrderType plus a long[] of ids. getAuthPerEmplOrderType
   * further down takes its order type as a plain int, so the two kinds cannot be passed to each
   * other without conversion.
   */
  public OrderPriority getOrderPriorityForOrders(OrderPriority.OrderType orderType, long[] ids)
    throws ServerArchipelException;
  
  public void updateOrderPriority(OrderPriority.OrderType orderType, long[] ids, long id, boolean option)
    throws ServerArchipelException;
  
  public long countOrderPriorities(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public OrderPriority getDefaultPriority(OrderPriority.OrderType orderType, boolean option)
    throws ServerArchipelException;
  
  public long getFirstProductWithoutInvLine(long firstId, String text, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getDetailsWorkOrders(SelectionCriteria criteria, boolean option, int value)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrderReferenceNumbers(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllWorkOrderReferenceNumbersForCombo(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getAllInUseByWorkOrders(long id, boolean option)
    throws ServerArchipelException;
  
  public ArrayList getAllRealQtyInCirculationPerPLPC(ProductListPerCustomer productListPerCustomer, long id)
    throws ServerArchipelException;
  
  public ArrayList getAllProductSortGroupPerPlants(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getProductSortGroupPerPlant(long id)
    throws ServerArchipelException;
  
  public long addProductSortGroupPerPlant(ProductSortGroupPerPlant productSortGroupPerPlant)
    throws ServerArchipelException;
  
  public void updateProductSortGroupPerPlant(ProductSortGroupPerPlant productSortGroupPerPlant)
    throws ServerArchipelException;
  
  public void deleteProductSortGroupPerPlant(long id)
    throws ServerArchipelException;
  
  /**
   * Takes the PersistentObject supertype, while deleteProductSortGroupPerPlant above takes a long
   * id.
   */
  public void deleteProductSortGroup(PersistentObject object)
    throws ServerArchipelException;
  
  public ArrayList getAllProductSortGroup(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public int getMaxSequencePerPlant(long id)
    throws ServerArchipelException;
  
  public long getNextSortGroupNumberForCustomer(long customerId)
    throws ServerArchipelException;
  
  /**
   * The bank String is third here but second in updateLockerSortGroup on the next declaration.
   * Because it is the only String in each, putting it in a long slot fails to compile rather than
   * mixing values.
   */
  public LockerSortGroup getLockerSortGroupNumberForSameBank(long firstId, long secondId, String bank)
    throws ServerArchipelException;
  
  public void updateLockerSortGroup(long firstId, String bank, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getLinesForPushNU(long firstId, long secondId)
    throws ServerArchipelException;
  
  public long getWearerByNumber(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ProductSize getStandardSizeForProductSize(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList loadAllWithBU(long id)
    throws ServerArchipelException;
  
  public boolean isStockroomUsed(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getLinesForPushREC(long id, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public PersistentObject getWorkOrderForSales(long id)
    throws ServerArchipelException;
  
  public ArrayList getAllPurchaseOrdersForSearchField(CallbackObject callback, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public DTORemoteDataContainerInfo getPurchaseOrderSRCDataContainer(CallbackObject callback, SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public void destroyPurchaseOrderSRCDataContainer();
  
  public boolean pickListCreatedForWorkOrder(long id)
    throws ServerArchipelException;
  
  public boolean areIssuedItemsforSalesOrder(long id)
    throws ServerArchipelException;
  
  /**
   * The sales order amount methods all return double. The line-level ones take one id, except
   * getSalesOrderLinesEmblemTotalDiscount, which takes two, as do the transport, VAT, net and
   * gross totals. A double sum of decimal amounts can differ in the last digits from exact decimal
   * arithmetic.
   */
  public double getSalesOrderLinesTotalAmount(long id)
    throws ServerArchipelException;
  
  public double getSalesOrderLinesTotalNetAmount(long id)
    throws ServerArchipelException;
  
  public double getSalesOrderLinesEmblemTotalAmount(long id)
    throws ServerArchipelException;
  
  public double getSalesOrderLinesEmblemTotalNetAmount(long id)
    throws ServerArchipelException;
  
  public double getSalesOrderLinesTotalDiscount(long id)
    throws ServerArchipelException;
  
  public double getSalesOrderLinesEmblemTotalDiscount(long firstId, long secondId)
    throws ServerArchipelException;
  
  public double getSalesOrderLinesWeight(long id)
    throws ServerArchipelException;
  
  public double getSalesOrderTransportCosts(long firstId, long secondId)
    throws ServerArchipelException;
  
  public double getSalesOrderTotalVAT(long firstId, long secondId)
    throws ServerArchipelException;
  
  public double getSalesOrderTotalNetAmount(long firstId, long secondId)
    throws ServerArchipelException;
  
  public double getSalesOrderTotalGrossAmount(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getWorkOrderLines(long id)
    throws ServerArchipelException;
  
  public void updateWorkOrderTransportCostAndWeight(long id)
    throws ServerArchipelException;
  
  public void updateIssueAtWorkstation(WorkOrder workOrder, boolean option1, boolean option2)
    throws ServerArchipelException;
  
  public ReasonCode getFixedDeliveryAdjustCircRC()
    throws ServerArchipelException;
  
  public void updateWorkOrdersPickingPool(ArrayList list, int value)
    throws ServerArchipelException;
  
  public Product getProductFabricInfo(long firstId, long secondId)
    throws ServerArchipelException;
  
  /**
   * getOrderedQty and getOrderedQtyByReservation take identical parameter lists of three longs, an
   * int and a long, so the same arguments compile against both.
   */
  public long getOrderedQty(long id1, long id2, long id3, int value, long id4)
    throws ServerArchipelException;
  
  public long getOrderedQtyByReservation(long id1, long id2, long id3, int value, long id4)
    throws ServerArchipelException;
  
  public ArrayList<BudgetUnit> getAllBudgetUnitsForCombo(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public boolean canCustomerBudgetDefinitionBeDeleted(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * The budget methods use typed lists throughout, so the ArrayList<DepartmentWithBudget> returned
   * here matches the parameter of saveCustomerBudgets without a cast.
   */
  public ArrayList<DepartmentWithBudget> getAllDepartmentsWithBudgets(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public void saveCustomerBudgets(ArrayList<DepartmentWithBudget> departments)
    throws ServerArchipelException;
  
  public ArrayList<WearerInvoiceCategory> getCollectionForCombo(long firstId, long secondId)
    throws ServerArchipelException;
  
  public boolean existsWearerInvoiceCategory(long firstId, long secondId, String text)
    throws ServerArchipelException;
  
  /**
   * The unique and non-unique automatic flag checks share an (int, long) signature. So does
   * getStartDateForUniqueItemAutomaticFlag further down, which returns a String.
   */
  public boolean existsAutomaticFlagForNonUnique(int type, long id)
    throws ServerArchipelException;
  
  public boolean existsAutomaticFlagForUnique(int type, long id)
    throws ServerArchipelException;
  
  public ArrayList getAllReasonCodesDeliveryVariations(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  /**
   * Takes a WearerInventory and then a PersistentObject supertype; the compiler does not check the
   * second argument's concrete class.
   */
  public long addWearerInventoryWithProductConversion(WearerInventory wearerInventory, PersistentObject object)
    throws ServerArchipelException;
  
  /**
   * Overloaded with a five-parameter form that returns ArrayList<Locker>. Both are plain ArrayList
   * at run time, so only compile-time checking of elements differs. The int type is third here and
   * fourth there.
   */
  public ArrayList getAllExternalLockersForDeliveryPointAndCustomer(long deliveryPointId, long customerId, int type)
    throws ServerArchipelException;
  
  /**
   * The three product conversion lookups return ProductConversion from different mixes of ids, an
   * int and a boolean; the issue variant puts its int and boolean last, after three ids.
   */
  public ProductConversion getProductConversionWO(long firstId, long secondId, long thirdId)
    throws ServerArchipelException;
  
  public ProductConversion getProductConversionForMoveWearer(long firstId, long secondId, int value, boolean option)
    throws ServerArchipelException;
  
  public ProductConversion getProductConversionForIssue(long firstId, long secondId, long thirdId, int value, boolean option)
    throws ServerArchipelException;
  
  public ArrayList<Locker> getAllExternalLockersForDeliveryPointAndCustomer(long id1, long id2, long id3, int type, long id4)
    throws ServerArchipelException;
  
  /**
   * The bank and locker Strings are adjacent and of the same type, so swapping them compiles. The
   * surrounding longs keep the Strings out of id slots.
   */
  public long getLockerForCustomerDelPointBanckLocker(long firstId, String bank, String locker, long secondId)
    throws ServerArchipelException;
  
  /**
   * Fourth getAllBanksForCustomer overload, extending the four-parameter form with a trailing
   * boolean.
   */
  public ArrayList getAllBanksForCustomer(long customerId, long secondId, boolean option1, long thirdId, boolean option2)
    throws ServerArchipelException;
  
  public ProductConversionSize getProductConversionForIssueSubstitute(long id, int value)
    throws ServerArchipelException;
  
  /**
   * The garment batch methods return a GarmentBatch from one long, or raw lists of boxes and
   * scans; closeGarmentBatch takes the batch object plus a callback.
   */
  public GarmentBatch getLastOpenBatchForItem(long id)
    throws ServerArchipelException;
  
  public void closeGarmentBatch(CallbackObject callback, GarmentBatch garmentBatch)
    throws ServerArchipelException;
  
  public ArrayList getBoxesInGarmentBatch(long id)
    throws ServerArchipelException;
  
  public ArrayList getScansInGarmentBatch(long id)
    throws ServerArchipelException;
  
  /**
   * Typed ArrayList<GarmentDispenserMessage>, so a list of another element type is rejected at
   * compile time.
   */
  public void storeAllGarmentDispenserMessages(ArrayList<GarmentDispenserMessage> messages)
    throws ServerArchipelException;
  
  /**
   * Twenty-five-parameter generateWorkOrders: the twenty-two parameters of the earlier Wearer form
   * in the same order, followed by a String, a long and a boolean. generateAndPrintWorkOrders on
   * the next declaration has this same list and returns a raw ArrayList.
   */
  public void generateWorkOrders(CallbackObject callback, String text1, Wearer wearer, String text2, long id1, long id2, ReasonCode reasonCode1, int value1, boolean option1, boolean option2, boolean option3, ReasonCode reasonCode2, boolean option4, String text3, int value2, long id3, ArrayList list, long id4, boolean option5, long id5, long id6, long id7, String text4, long id8, boolean option6)
    throws ServerArchipelException;
  
  public ArrayList generateAndPrintWorkOrders(CallbackObject callback, String text1, Wearer wearer, String text2, long id1, long id2, ReasonCode reasonCode1, int value1, boolean option1, boolean option2, boolean option3, ReasonCode reasonCode2, boolean option4, String text3, int value2, long id3, ArrayList list, long id4, boolean option5, long id5, long id6, long id7, String text4, long id8, boolean option6)
    throws ServerArchipelException;
  
  public long getWorkOrderNeededDate(long id)
    throws ServerArchipelException;
  
  public int getNumberOfScans(long id, int type)
    throws ServerArchipelException;
  
  /**
   * Declares plain Exception alongside ServerArchipelException, so callers must catch or rethrow
   * Exception itself; a catch of ServerArchipelException alone does not satisfy the compiler. Its
   * twelve parameters end in a BusinessUnit and a long.
   */
  public UniqueItemNonPool makeUniqueCustomerOwnedItem(long id1, long id2, long id3, long id4, long id5, String text, boolean option1, long id6, boolean option2, boolean option3, BusinessUnit businessUnit, long id7)
    throws Exception, ServerArchipelException;
  
  public ArrayList getPickListsForWorkOrders(ArrayList list)
    throws ServerArchipelException;
  
  public void createUniqueItemFlagForEmblemsAndModificationsCGP(long id, String text)
    throws ServerArchipelException;
  
  public boolean isWorkOrderCompletelyPicked(long id)
    throws ServerArchipelException;
  
  public int getNoOfUniqueGarmentsPerWearer(long id)
    throws ServerArchipelException;
  
  public void deleteStockRoomPoSplitCriterionStockRoom(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getWearerInventoryInfoForDefaultGrade(long id)
    throws ServerArchipelException;
  
  /**
   * Takes a typed ArrayList<Long> of ids; deleteShipmentListLines further down takes the same
   * type.
   */
  public void deletePurchaseRequests(ArrayList<Long> ids)
    throws ServerArchipelException;
  
  /**
   * The shipment list lookups return the concrete ShipmentList, from one id here and in
   * getShipmentList, or as typed lists from criteria in getShipmentLists and
   * getShipmentListsDynamic.
   */
  public ShipmentList loadShipmentListForClose(long id)
    throws ServerArchipelException;
  
  public void closeShipment(long id)
    throws ServerArchipelException;
  
  /**
   * Each of the four parameters has a different type, a callback, a boolean, a long and a String,
   * so a swapped argument fails to compile.
   */
  public void sendCustomsFile(CallbackObject callback, boolean option, long id, String text)
    throws ServerArchipelException;
  
  public ShipmentList getShipmentList(long id)
    throws ServerArchipelException;
  
  public BusinessUnit loadPlantAddresInfo(BusinessUnit businessUnit)
    throws ServerArchipelException;
  
  public ArrayList<ShipmentList> getShipmentLists(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList getShipmentListLinesWithWOExtraInfo(long id, int value)
    throws ServerArchipelException;
  
  /**
   * getNewTransportUnitNumber returns an int, while getShipmentListNumber returns a long, both
   * from one id. An int result widens to long automatically; the reverse needs a cast.
   */
  public int getNewTransportUnitNumber(long id)
    throws ServerArchipelException;
  
  public long getShipmentListNumber(long id)
    throws ServerArchipelException;
  
  public void updateWIMaxInventory(long id, int maxInventory)
    throws ServerArchipelException;
  
  public ArrayList loadRelatedWorkOrders(long firstId, long secondId)
    throws ServerArchipelException;
  
  public void deleteShipmentListLines(ArrayList<Long> ids)
    throws ServerArchipelException;
  
  public int getNumberOfLinesOnShipmentList(long id)
    throws ServerArchipelException;
  
  public ArrayList<ShipmentList> getShipmentListsDynamic(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public boolean linkedToPurchReqOrPurchOrder(long firstId, long secondId, boolean option1, boolean option2, boolean option3)
    throws ServerArchipelException;
  
  public long getQuantityFilledForWO(ArrayList list)
    throws ServerArchipelException;
  
  public DTONumber2 checkShippedQty(long id, int value)
    throws ServerArchipelException;
  
  public boolean checkPurchaseOrderForCancel(ArrayList list)
    throws ServerArchipelException;
  
  public void receiveShipmentListOnStock(long id)
    throws ServerArchipelException;
  
  /**
   * calculateDefaultDeliveryDate takes six long ids, and the extended customer service variant
   * further down takes seven; both return DTOWorkOrderDelivery. Passing six arguments where seven
   * are needed is a compile error, but reordering within them is not.
   */
  public DTOWorkOrderDelivery calculateDefaultDeliveryDate(long id1, long id2, long id3, long id4, long id5, long id6)
    throws ServerArchipelException;
  
  /**
   * Takes one raw list; the element class the implementation expects is not visible in the type.
   */
  public void sendEmailWearerCredentials(ArrayList list)
    throws ServerArchipelException;
  
  public int countSupplierDocuments(long id)
    throws ServerArchipelException;
  
  /**
   * Returns a byte[]; the type allows both null and an empty array.
   */
  public byte[] getSizePdfFile(long id)
    throws ServerArchipelException;
  
  public void updateApprovedByCustomer(ArrayList list)
    throws ServerArchipelException;
  
  /**
   * Mixes a primitive boolean and a boxed Boolean in adjacent positions. The Boolean may be null,
   * and since true or false compiles in either position, the compiler cannot catch them swapped.
   */
  public void attachOrRemoveFlagUniqueItem(WearerInventory wearerInventory, boolean option1, Boolean option2, Wearer wearer)
    throws ServerArchipelException;
  
  public ArrayList getAvailableEmblemPlacementImage(long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList getAvailableEmblemPlacement(long firstId, long secondId)
    throws ServerArchipelException;
  
  public Supplier getSupplierInfo(long id)
    throws ServerArchipelException;
  
  /**
   * actionCancelPack returns an int from three longs, a String and an int. actionCancellingPacks
   * below takes a raw list in place of the first long, keeps the remaining four types, and returns
   * void.
   */
  public int actionCancelPack(long firstId, long secondId, long thirdId, String text, int value)
    throws ServerArchipelException;
  
  /**
   * Takes an int, then a Product, then a SizeDefinition, so each argument position has a distinct
   * type.
   */
  public boolean isProductDefinedForSize(int value, Product product, SizeDefinition sizeDefinition)
    throws ServerArchipelException;
  
  public void actionCancellingPacks(ArrayList list, long firstId, long secondId, String text, int value)
    throws ServerArchipelException;
  
  public void updateWorkOrderLineDefaultSupplier(long firstId, long secondId)
    throws ServerArchipelException;
  
  public int getSupplierType(int value)
    throws ServerArchipelException;
  
  /**
   * Both getWebCustomerID methods map one long to a long. As they differ only by name, calling the
   * wrong one compiles.
   */
  public long getWebCustomerIDFromWearer(long id)
    throws ServerArchipelException;
  
  public long getWebCustomerIDFromWearerEmp(long id)
    throws ServerArchipelException;
  
  /**
   * Third getWorkOrderForIssue overload: a long, a boolean, two longs and an int. The boolean in
   * the second slot separates it from the two-long form at compile time.
   */
  public PersistentObject getWorkOrderForIssue(long firstId, boolean option, long secondId, long thirdId, int value)
    throws ServerArchipelException;
  
  public void updateWorkOrderRemark(long id, String remark)
    throws ServerArchipelException;
  
  public void attachDecreaseFlagNonUniqueItem(long id, int value)
    throws ServerArchipelException;
  
  /**
   * Returns a start date as a String rather than a long, unlike
   * updateWearerInventoriesDateInactive, which takes its date as a long. Converting between the
   * two needs a format both sides agree on.
   */
  public String getStartDateForUniqueItemAutomaticFlag(int type, long id)
    throws ServerArchipelException;
  
  public Flag getAutomaticFlag(int type)
    throws ServerArchipelException;
  
  public WearerEmployment getFirstWearerEmploymentForWearer(long id)
    throws ServerArchipelException;
  
  public void deleteProductConversion(long id)
    throws ServerArchipelException;
  
  public int getOnlyRentOrSalesItemForDepartment(ArrayList list)
    throws ServerArchipelException;
  
  /**
   * getProductGropusForMultipleCustomers and getAllActiveActivitiesPerCustomers take the same
   * ArrayList<Long> of customer ids followed by two longs, and return typed lists of ProductGroup
   * and Activity.
   */
  public ArrayList<ProductGroup> getProductGropusForMultipleCustomers(ArrayList<Long> customerIds, long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList<Activity> getAllActiveActivitiesPerCustomers(ArrayList<Long> customerIds, long firstId, long secondId)
    throws ServerArchipelException;
  
  public ArrayList findAllSalesPrices(PersistentObject object)
    throws ServerArchipelException;
  
  public void checksForPhaseInProductsThatAreNotGarments(long id)
    throws ServerArchipelException;
  
  /**
   * Six parameters alternating longs and ints: a long, an int, three longs, an int. An int passed
   * in a long slot widens silently, while a long in an int slot fails to compile.
   */
  public ArrayList<ProductConversionCPL> loadAllForPCCPLGrid(long id1, int value1, long id2, long id3, long id4, int value2)
    throws ServerArchipelException;
  
  /**
   * The product, size and finishing method lookups that follow return typed lists and take three,
   * four and five leading longs respectively; the product form adds a trailing ArrayList<Long>.
   */
  public ArrayList<Product> getAllActiveProducts(long firstId, long secondId, long thirdId, ArrayList<Long> ids)
    throws ServerArchipelException;
  
  public ArrayList<ProductSize> getAllSizesForProduct(long firstId, long secondId, long thirdId, long fourthId)
    throws ServerArchipelException;
  
  public ArrayList<FinishingMethod> getAllFMsForProduct(long id1, long id2, long id3, long id4, long id5)
    throws ServerArchipelException;
  
  /**
   * String-returning overload of approvePurchaseOrder; the void one-parameter form is declared
   * further up. Both take the PurchaseOrderHeader first.
   */
  public String approvePurchaseOrder(PurchaseOrderHeader purchaseOrderHeader, Employee employee, EmployeeFunctionAuth employeeFunctionAuth)
    throws ServerArchipelException;
  
  /**
   * The flex field methods return typed lists of CharacteristicsTemplateLine,
   * CharacteristicsTemplate or Characteristic; the last two are keyed by a dialog String.
   */
  public ArrayList<CharacteristicsTemplateLine> getAllFlexFields(SelectionCriteria criteria)
    throws ServerArchipelException;
  
  public ArrayList<Supplier> getAllInternalSuppliersForStockroom(long id)
    throws ServerArchipelException;
  
  public EmployeeFunctionAuth getAuthPerEmplOrderType(long id, int orderType)
    throws ServerArchipelException;
  
  public void deleteFlexFieldGroup(long id)
    throws ServerArchipelException;
  
  public ArrayList<CharacteristicsTemplate> getAllFlexFieldsPerDialog(String dialog)
    throws ServerArchipelException;
  
  public DTOWorkOrderDelivery calculateDefaultDeliveryDateForExtendedCustomerService(long id1, long id2, long id3, long id4, long id5, long id6, long id7)
    throws ServerArchipelException;
  
  public ArrayList<Characteristic> getAllFlexFieldsForDialog(String dialog)
    throws ServerArchipelException;
  
  public boolean existsWorkOrderLineForWearerInventory(WearerInventory wearerInventory)
    throws ServerArchipelException;
  
  public boolean isGDImportRelevant(long id)
    throws ServerArchipelException;
  
  public boolean isPLPCTheOnlyRowActive(ProductListPerCustomer productListPerCustomer, boolean option)
    throws ServerArchipelException;
  
  public PersistentObject getWearerFunctionForDisplay(long id)
    throws ServerArchipelException;
  
  public boolean existsAtLeastOneInvoice(long id)
    throws ServerArchipelException;
  
  public void updateIssueAtWorkstation(long id, boolean option1, boolean option2)
    throws ServerArchipelException;

  // Stockroom shipping
  public WorkOrder getWorkOrderByNrForShipping(long workOrderNumber) throws ServerArchipelException;
  /**
   * Looks up by workstation id and returns the concrete WorkOrder, as does the number-based lookup
   * just above it.
   */
  public WorkOrder getWorkOrderForShippingStockroomWS(long workstationId) throws ServerArchipelException;
  /**
   * Both ids are long, so a unique item id passed first and the workstation id second still
   * compiles.
   */
  public boolean existsStockroomShippingScan(long workstationId, long uniqueItemId) throws ServerArchipelException;
  /**
   * Returns an int quantity. The work order line comes first and the workstation second here, the
   * reverse of existsStockroomShippingScan, where the workstation comes first.
   */
  public int getScannedShippingQtyForWOL(long workOrderLineId, long workstationId) throws ServerArchipelException;
  /**
   * Both removal methods take a single long. A work order id passed to the workstation form, or
   * the reverse, compiles, so the name is the only guard.
   */
  public void removeStockroomShippingScansForWS(long workstationId) throws ServerArchipelException;
  public void removeStockroomShippingScansForWorkOrder(long workOrderId) throws ServerArchipelException;
}
