/*
 * Declares the contract of a manager interface: abstract methods grouped under section comments
 * for products, receiving, clients, residential items, delivery-note remarks, batches, scanning,
 * bulk invoicing and special scans. Arguments are mostly primitive long ids, SelectionCriteria
 * filters, CallbackObject handles and domain objects; results are domain objects,
 * PersistentObject, DTOs, or raw and typed ArrayLists. The interface keeps no state, and its
 * signatures fix no order of calls, so every behaviour comes from the implementing class. Error
 * handling differs by group: the five LTX sorting-method operations declare Exception, the three
 * destroy methods declare nothing, and every other method declares the checked
 * ServerArchipelException.
 */
package obvatia.bl.pwb;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.PrintQueueResidentialItem;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.scan.SpecialScan;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOSortBatchQuantities;
import obvatia.dto.pwb.DTOResidentialItemScan;
import obvatia.dto.pwb.DTOUniqueResidentialItemWeb;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends IGenericManager, so an implementing class must supply these methods as well as whatever
 * that parent declares. Interface methods are implicitly public and abstract, so the explicit
 * public modifiers do not change anything. Callers that hold an IPWBMgr reference depend only on
 * these signatures, and must catch or rethrow the declared checked exceptions.
 */
public interface IPWBMgr extends IGenericManager
{
	    // PRODUCT
	    public void modifyProduct(long idCustomer,long idOld,long idNew,long finMethOld,long finMethNew,long clientId,long idDept,boolean isForce) throws ServerArchipelException;
	    /**
	     * Takes the same customer, old and new product, old and new finishing-method and
	     * department ids as modifyProduct, but no client id and no force flag. Every id is a
	     * primitive long, so null cannot be passed, and the signature gives no marker for an
	     * absent id.
	     */
	    public void assignProduct(long idCustomer,long idOld,long idNew,long finMethOld,long finMethNew,long idDept) throws ServerArchipelException;
	    /**
	     * Returns a raw ArrayList, so element types are not checked at compile time and callers
	     * must cast each element. Besides the long ids it takes an int usedLabelsCount and a
	     * String code, and code is the only argument that can be null.
	     */
	    public ArrayList generateLabel(long idCustomer,long idProduct,long finMethod,long weighingCateg,long batchId,long clientId,long printerId,long layoutId,boolean isActive,String code,int usedLabelsCount) throws ServerArchipelException;

	    // RECEIVE
	    public URIScanInfo getURIforINSCAN(String productCode, long clientId,boolean isActive,boolean isPresort) throws ServerArchipelException;
	    /**
	     * Takes only the product code, while getURIforINSCAN also takes a client id and the active
	     * and presort flags. Both are declared to return a URIScanInfo.
	     */
	    public URIScanInfo getURIforPRESORT(String productCode) throws ServerArchipelException;
	    /**
	     * Field-by-field overload of updateClientDeliveryNote; the other overload takes a whole
	     * ClientDeliveryNote, and Java picks between them by argument count and types.
	     * deliveryDate is a java.sql.Timestamp reference here, so it can be null, unlike the long
	     * dates taken by updateDelDateInBatch.
	     */
	    public void updateClientDeliveryNote(long clientDelNoteId,long clientId,double clientWeightKg,double clientWeightSacks,int incompleteLabels,String dayDesc,Timestamp deliveryDate) throws ServerArchipelException;
	    /**
	     * Has fifteen positional parameters. userId is a String here, while moveClient and
	     * getAllTouchScreenButtonsSettings take a long userId, so callers must supply the form
	     * each signature names. applicationId is a long here but an int in
	     * existsTouchScreenPageForApplication.
	     */
	    public ClientDeliveryNote processSelectClient(long customerId,long printerId,long applicationId,String appLabel,Address address, String dayDesc, long weighingCategId,double clientWeightKg,double clientWeightSacks,int incompleteLabels,String userId,Timestamp deliveryDate,long selectClientActualAppId,long clientId,int method) throws ServerArchipelException;
	    public void processURIforINSCANBulk(long clientId,long cleaningCategId,long itemAppId,long itemHandlerId,long departmentId,ArrayList barcode,boolean isPresort) throws ServerArchipelException;
	    public void processURIforINSCANClient(long cleaningCategId,long itemAppId, ArrayList barcode,boolean isPresort) throws ServerArchipelException;
	    public void processURIforINSCANBulk(long clientId,long cleaningCategId,long itemAppId,long itemHandlerId,long departmentId,ArrayList barcode,boolean isPresort,long weighingCategId) throws ServerArchipelException;
	    public void processURIforINSCANClient(long cleaningCategId,long itemAppId, ArrayList barcode,boolean isPresort,long weighingCategId) throws ServerArchipelException;
	    /**
	     * Takes the page number as a long, while getMaxPageNumber is declared with an int
	     * batchType and returns an int.
	     */
	    public void processURIforPRESORT(long pageNr, ArrayList barcode) throws ServerArchipelException;
	    public ClientDeliveryNote getClientDeliveryNoteForBulk(long clientId,long weighingCategId,long itemHandlerId) throws ServerArchipelException;
	    /**
	     * getNextBatchNumber in the batch-numbers section has the same (int, int) parameter types
	     * and the same long return type. The two are separate methods, and callers must choose one
	     * by name.
	     */
	    public long getNextAvailableBatchNumber(int batchType, int year) throws ServerArchipelException;

	    // CLIENTS
	    public PersistentObject getMinClient(long customerId) throws ServerArchipelException;
	    /**
	     * Like getMinClient it returns PersistentObject, so callers must cast to a concrete type.
	     * getClient, on the next line, is declared to return Client directly.
	     */
	    public PersistentObject getMaxClient(long customerId) throws ServerArchipelException;
	    public Client getClient(long customerId) throws ServerArchipelException;
	    public PersistentObject getClientInfo(long clientId) throws ServerArchipelException;
	    /**
	     * The update takes a whole Client object, while deleteClient on the next line takes only
	     * the primitive id.
	     */
	    public void updateClient(Client client) throws ServerArchipelException;
		public void deleteClient(long clientId) throws ServerArchipelException;
	    public ArrayList getAllClientsForSearchField(CallbackObject cb,SelectionCriteria selCriteria) throws ServerArchipelException;
	    /**
	     * The two-argument overload. getActiveClientNumberIfOnlyOne(5L, 7L) calls this method, and
	     * getActiveClientNumberIfOnlyOne(5L, 7L, true) calls the overload on the next line. The
	     * int literals 5 and 7 also work, because they widen to long.
	     */
	    public long getActiveClientNumberIfOnlyOne(long customerId,long departmentId) throws ServerArchipelException;
	    public long getActiveClientNumberIfOnlyOne(long customerId,long departmentId,boolean isActive) throws ServerArchipelException;

	    /**
	     * This method and the next declare identical parameter lists (SelectionCriteria, boolean),
	     * so only the method name separates them at a call site.
	     */
	    public ArrayList getAllClientResidents(SelectionCriteria selCriteria,boolean isActive) throws ServerArchipelException;
	    public ArrayList getAllClientPrivatePersons(SelectionCriteria selCriteria,boolean isActive) throws ServerArchipelException;
	    public ArrayList getClientCollectionForCombo(SelectionCriteria selCriteria) throws ServerArchipelException;

		/**
		 * The matching destroy method on the next line takes no arguments. Any container it acts
		 * on cannot be named by a parameter, so that pairing depends entirely on the
		 * implementation.
		 */
		public DTORemoteDataContainerInfo getClientSRCDataContainer(CallbackObject cb, SelectionCriteria selCriteria) throws ServerArchipelException;
		public void destroyClientSRCDataContainer();

		/**
		 * Seven long parameters sit among a boolean and an int. Swapping oldCustomerId with
		 * newCustomerId, or oldDepartmentId with newDepartmentId, still compiles, so the argument
		 * order must match the declaration exactly.
		 */
		public void moveClient(long clientId,long oldCustomerId,long newCustomerId,long oldDepartmentId,long newDepartmentId,long arrivingClientNr,boolean isPresort,long userId, int type) throws ServerArchipelException;
		public long getNextClientNumber(long customerId) throws ServerArchipelException;
		public long getClientNumberToMove(long clientId,long customerId) throws ServerArchipelException;
		public ArrayList getProductsInfoPerClient(long clientId) throws ServerArchipelException;
		/**
		 * Takes an int batchType, unlike most ids here, which are long, and returns an int.
		 */
		public int getPresortSize(int batchType, long customerId, long departmentId) throws ServerArchipelException;
		public int getDefaultPresortNumber(long customerId, int type) throws ServerArchipelException;

	    public ArrayList getWashHistoryPerClient(long clientId, long departmentId,boolean isActive) throws ServerArchipelException;
		public ArrayList getDelayedProductsPerClient(long clientId, boolean isActive) throws ServerArchipelException;

		/**
		 * Overloaded with the long departmentId variant on the next line.
		 * getAllDepartmentRooms(null) compiles only against this SelectionCriteria version,
		 * because a primitive long cannot take null.
		 */
		public ArrayList getAllDepartmentRooms(SelectionCriteria selCriteria) throws ServerArchipelException;
		public ArrayList getAllDepartmentRooms(long departmentId) throws ServerArchipelException;
		/**
		 * Has the same single long parameter as the long overload of getAllDepartmentRooms, but a
		 * different method name.
		 */
		public ArrayList getAllActiveDepartmentRooms(long departmentId) throws ServerArchipelException;


	    // RESIDENTIAL
		public PersistentObject getUniqueResidentialItem(long itemId) throws ServerArchipelException;

		/**
		 * The spelling Invenotry is part of the method name, and Java names are case- and
		 * spelling-sensitive, so callers must use it exactly as declared.
		 */
		public ArrayList getAllClientCategoriesPerInvenotryCategory(long customerId) throws ServerArchipelException;
		public boolean hasInventoriesLinked(long customerId) throws ServerArchipelException;
		public CustomerResidentialSettings getCustomerResidentialSettings(long customerId) throws ServerArchipelException;
		public boolean isResidentialCustomer(long customerId) throws ServerArchipelException;

		public ArrayList getAllInventoryCategoryProducts(long categoryId) throws ServerArchipelException;
		/**
		 * products is a raw ArrayList, so the compiler cannot check the element type the
		 * implementation expects.
		 */
		public void updateInventoryCategoryProduct(long inventoryCategoryProductId,ArrayList products) throws ServerArchipelException;
		public void deleteInventoryCategoryProduct(long inventoryCategoryId,long clientId) throws ServerArchipelException;
		/**
		 * Alongside three long ids it takes an int bodyBalanceLocation.
		 */
		public ArrayList getAllAvailableProductsPerInventoryCategory(long customerId,long departmentId,long inventoryCategoryProductId,int bodyBalanceLocation) throws ServerArchipelException;


		/**
		 * Overloaded with a long businessParentId version on the next line. A null argument
		 * resolves only to this SelectionCriteria version.
		 */
		public ArrayList getAllClientContactPersons(SelectionCriteria selCriteria) throws ServerArchipelException;
		public ArrayList getAllClientContactPersons(long businessParentId) throws ServerArchipelException;
		/**
		 * Returns a long number that is keyed by businessParentId, the same id that the long
		 * overload of getAllClientContactPersons takes.
		 */
		public long getNextCPNumber(long businessParentId) throws ServerArchipelException;

		public ArrayList getAllClientFinishingMethods(long clientId) throws ServerArchipelException;
		/**
		 * Keyed by businessParentId, while getAllClientFinishingMethods and
		 * deleteClientFinishingMethod are keyed by clientId. The list is a raw ArrayList.
		 */
		public void updateAllClientFinishingMethods(long businessParentId,ArrayList clientFinishingMethods) throws ServerArchipelException;
		public void deleteClientFinishingMethod(long clientId, long finMethodId) throws ServerArchipelException;

		/**
		 * String overload of getUniqueResidentialItem; the section's long overload takes an
		 * itemId. getUniqueResidentialItem(42) widens the int to long and picks the long version.
		 * getUniqueResidentialItem("42") and getUniqueResidentialItem(null) both pick this String
		 * version.
		 */
		public PersistentObject getUniqueResidentialItem(String code) throws ServerArchipelException;


		public ArrayList getAllProductsPerCustomerForResidentialItems(long customerId) throws ServerArchipelException;
		/**
		 * numberOfItemsToCreate is an int, and the method returns a raw ArrayList. Three booleans
		 * follow, isPrint, isPresort and isForced, and they are distinguished only by position.
		 */
		public ArrayList createUniqueResidentialItems(UniqueResidentialItemProduct bundle,int numberOfItemsToCreate,boolean isPrint,long printerId,boolean isPresort, boolean isForced) throws ServerArchipelException;
		/**
		 * Declared to take any PersistentObject, not a specific residential-item type, so the
		 * compiler accepts any subtype.
		 */
		public void updateResidentialItem(PersistentObject item) throws ServerArchipelException;
		public ArrayList getAllFinishingMethods(long customerId,long batchId,long productId) throws ServerArchipelException;

		public ArrayList getAllUniqueResidentialItemFlags(long customerId,boolean isActive) throws ServerArchipelException;
		public void storeAllUniqueResidentialItemFlags(long uniqueId,ArrayList flags) throws ServerArchipelException;
		/**
		 * Returns a LabelLayout, a type from another package, chosen by item id and the presort
		 * flag.
		 */
		public LabelLayout getCodeLabelLayoutForResidentialItem(long itemId,boolean isPresort) throws ServerArchipelException;

		public ArrayList getAllUniqueResidentialItemProducts(long customerId,long currentClientId) throws ServerArchipelException;
		public ArrayList getAllUniqueResidentialItems(long clientId) throws ServerArchipelException;
		/**
		 * Single-argument overload. getUniqueResidentialItemID(code, true) resolves to the
		 * two-argument version on the next line.
		 */
		public long getUniqueResidentialItemID(String code) throws ServerArchipelException;
		public long getUniqueResidentialItemID(String code,boolean isPresort) throws ServerArchipelException;

		/**
		 * Returns a String and takes two booleans, isPresort and justChangeOldIdCode, that are
		 * told apart only by position.
		 */
		public String changeIDCode(UniqueResidentialItem item,String newIdCode,boolean isPresort, boolean justChangeOldIdCode) throws ServerArchipelException;
		/**
		 * The boolean parameter named forPrimryId is the only input besides the item id, and the
		 * method returns a String.
		 */
		public String getPrimaryOrSecondaryID(long itemId,boolean forPrimryId) throws ServerArchipelException;
		public void addSecondaryID(UniqueResidentialItem item,String newIdCode, boolean isForce) throws ServerArchipelException;
		/**
		 * Two-argument overload. Adding a third long productId selects the version on the next
		 * line.
		 */
		public ArrayList reprintLabels(ArrayList codes,long printerId) throws ServerArchipelException;
		public ArrayList reprintLabels(ArrayList codes,long printerId,long productId) throws ServerArchipelException;

	    public int getMaxPageNumber(int batchType) throws ServerArchipelException;

	    // CUSTOMER CLIENT DEL NOTE REMARKS
	    public CustomerClientDelNoteRemark getCustomerClientDelNoteRemark(long customerId,long clientId) throws ServerArchipelException;
    	/**
    	 * Takes a PersistentObject and returns a long, while getCustomerClientDelNoteRemark
    	 * returns the concrete CustomerClientDelNoteRemark type. A remark read through that getter
    	 * therefore fits this add method without a cast.
    	 */
    	public long addCustomerClientDelNoteRemark(PersistentObject remark) throws ServerArchipelException;
	    public void updateCustomerClientDelNoteRemark(PersistentObject remark) throws ServerArchipelException;
		/**
		 * Like the getter, it is keyed by the pair of customerId and clientId, not by a single
		 * remark id.
		 */
		public void deleteCustomerClientDelNoteRemark(long customerId,long clientId) throws ServerArchipelException;
		public ArrayList getAllCustomerClientDelNoteRemarks(SelectionCriteria selCriteria) throws ServerArchipelException;

		// UNIQUE PRODUCTS
		public void rewashUniqueResidentialItem(UniqueResidentialItem item) throws ServerArchipelException;
		public void takeUniqueResidentialItemOutOfCirculation(UniqueResidentialItem item) throws ServerArchipelException;
		/**
		 * Unlike the single-item method above, it takes a CallbackObject and a SelectionCriteria,
		 * plus an isForced flag.
		 */
		public void takeOutOfCirculationResidential(CallbackObject cb, SelectionCriteria selCriteria, boolean isForced) throws ServerArchipelException;

		// BATCH
		public ArrayList getAllBatchesForTS(long customerId, int batchType, int year, int hours, ArrayList statuses) throws ServerArchipelException;
		/**
		 * Same leading parameters as the batch-section overload, plus a trailing
		 * SelectionCriteria. Passing five arguments selects the shorter version, and passing six
		 * selects this one. statuses is a raw ArrayList in both.
		 */
		public ArrayList getAllBatchesForTS(long customerId, int batchType, int year, int hours, ArrayList statuses, SelectionCriteria selCriteria) throws ServerArchipelException;
		/**
		 * numberOfDaysBack is an int that the signature does not bound. The same parameter appears
		 * in the three-argument getDataForCompletnessCheckOutscanSort.
		 */
		public int getNumberOfClientDelNotesInBatch(long batchId,int numberOfDaysBack) throws ServerArchipelException;
		public long getClientDelNoteIDInBatch(long batchId,long clientId) throws ServerArchipelException;
	    /**
	     * Returns a long, while the next line's ClientDeliveryNote overload of
	     * updateClientDeliveryNote returns void.
	     */
	    public long addClientDeliveryNote(ClientDeliveryNote cDelNote) throws ServerArchipelException;
	    public void updateClientDeliveryNote(ClientDeliveryNote cDelNote) throws ServerArchipelException;
	    public ArrayList getProductsInBatch(long batchId) throws ServerArchipelException;
	    /**
	     * The void overload of closeBatch. The parameter printerDescr is declared as a long
	     * despite its name. The overload on the next line returns a raw ArrayList and has a
	     * different parameter list, so the compiler selects between them by arguments.
	     */
	    public void closeBatch(CallbackObject cb,ArrayList productsBatch,long batchId,boolean isProcessing,long printerDescr,boolean noDeleteNoSales) throws ServerArchipelException;
	    /**
	     * Nine parameters mixing a CallbackObject, a raw ArrayList, longs, an int copies and four
	     * booleans. The four booleans can be reordered by mistake without a compile error.
	     */
	    public ArrayList closeBatch(CallbackObject cb,ArrayList selectedIds, long printerId, boolean checksMore, long customerId, boolean forContrats, int copies, boolean printSepNotes,boolean onlyRentalContracts) throws ServerArchipelException;

		// CLIENT DEL NOTE SRC
		public DTORemoteDataContainerInfo getClientDelNoteSRCDataContainer(CallbackObject cb, SelectionCriteria selCriteria) throws ServerArchipelException;
		public void destroyClientDelNoteSRCDataContainer();
		/**
		 * Takes the same (CallbackObject, SelectionCriteria) pair as
		 * getClientDelNoteSRCDataContainer but returns a raw ArrayList instead of a
		 * DTORemoteDataContainerInfo.
		 */
		public ArrayList getAllClientsDelNoteForSearchField(CallbackObject cb, SelectionCriteria selCriteria) throws ServerArchipelException;

		// BATCH SRC
		public DTORemoteDataContainerInfo getBatchSRCDataContainer(CallbackObject cb, SelectionCriteria selCriteria, ArrayList openStatuses, ArrayList types) throws ServerArchipelException;
		public void destroyBatchSRCDataContainer();
		/**
		 * Takes the same statuses and types lists as getBatchSRCDataContainer, in the same order,
		 * both raw ArrayLists.
		 */
		public ArrayList getAllBatchesForSearchField(CallbackObject cb, SelectionCriteria selCriteria,ArrayList statuses, ArrayList types) throws ServerArchipelException;

		// BATCH NUMBERS
		public long getNextBatchNumber(int type, int year) throws ServerArchipelException;
		/**
		 * One of the few methods with a typed result, so callers get Batch elements without
		 * casting.
		 */
		public ArrayList<Batch> updateBatchesForPrintBatchCards(long batchId) throws ServerArchipelException;
		public BatchColor getNextBatchColor() throws ServerArchipelException;

		/**
		 * Mixes a long userId, an int type, three booleans and a SelectionCriteria.
		 */
		public ArrayList getAllTouchScreenButtonsSettings(long userId,int type,boolean tab4Available,boolean isFilterSet,SelectionCriteria selCriteria) throws ServerArchipelException;
		/**
		 * Returns a typed ArrayList of TouchScreenPage.
		 */
		public ArrayList<TouchScreenPage> getAllTouchScreenPagesForBagTagSoilCount(long departmentId,long customerId) throws ServerArchipelException;

		// SCAN OUT ONLY
		public ClientDeliveryNote addCountingsPerClientDeliveryNote(ClientDeliveryNote cDN,Batch batch,long departmentId,long customerId,boolean isInCorrectionMode,ArrayList barcodes) throws ServerArchipelException;
		/**
		 * correctionMode is an int here, while addCountingsPerClientDeliveryNote takes a boolean
		 * isInCorrectionMode, so the two calls cannot share one correction value without
		 * converting it.
		 */
		public void sortBatch(Batch batch,long departmentId,long customerId,boolean isPresort, int correctionMode,boolean isOutscanScreenClosed,int cleanCategStatusId) throws ServerArchipelException;

		// IN AND OUTSCAN
		public URIScanInfo getURIforOUTSCAN(String productCode,long batchId,boolean isPresort,boolean isOutscanScreenClosed,int cleanCategStatusId,boolean clearClientDeliveryNote) throws ServerArchipelException;
		/**
		 * The name uses For, while most scan methods use for. Java names are case-sensitive, so
		 * processURIforOUTSCAN would not compile against this declaration.
		 */
		public ClientDeliveryNote processURIForOUTSCAN(long batchId,long clientId,boolean iSPresort,ArrayList barcodes,boolean isInCorrectionMode,boolean isOutscanScreenClosed,boolean isProcessIncompleteLabels,long printerId) throws ServerArchipelException;

		/**
		 * Takes the scanned value as a String barcode, unlike the raw ArrayList barcodes taken by
		 * processURIForOUTSCAN.
		 */
		public URIScanInfo getURIforOUTSCANSORTDEVICE(String barcode, long clientId, boolean isPresort, boolean isCorrectionMode,int cleanCategStatusId, long itemHandlerId) throws ServerArchipelException;
		/**
		 * Three-long overload; the four-long overload appears later. reprintLabel(1L, 2L, 3L)
		 * calls this one, and adding a fourth long calls the other. Both return a
		 * PrintQueueResidentialItem.
		 */
		public PrintQueueResidentialItem reprintLabel(long itemId,long printerId,long userId) throws ServerArchipelException;

		/**
		 * Single-argument overload. The (long, long, int) overload in the later block has a
		 * different parameter list and is selected by argument count.
		 */
		public ArrayList getDataForCompletnessCheckOutscanSort(long clientId) throws ServerArchipelException;
		public ArrayList getAllClientDeliveryNoteLines(long clientDelId) throws ServerArchipelException;

		public boolean canCloseBatch(long batchId) throws ServerArchipelException;
		/**
		 * The int batchContentBatch is the only difference from the overload on the previous line.
		 */
		public boolean canCloseBatch(long batchId,int batchContentBatch) throws ServerArchipelException;
		/**
		 * Takes a WeighingCategory object rather than an id and returns a BusinessUnit.
		 */
		public BusinessUnit getInvoiceBusinessUnit(WeighingCategory wCateg) throws ServerArchipelException;

		/**
		 * includeEmpty is the only switch besides the delivery id.
		 */
		public ArrayList getClientDeliveryNoteLineDelItems(long deliveryId,boolean includeEmpty) throws ServerArchipelException;

		/**
		 * The department argument is named deptCode and declared long, and the name is a String
		 * that may be null.
		 */
		public ClientResident getClientByName(long deptCode, String clientName) throws ServerArchipelException;

		/**
		 * The capital L in CLient is part of the declared name and must be used exactly.
		 */
		public long getCLientDeliveryPointForDeliveryNote(long batchId) throws ServerArchipelException;

		/**
		 * Overloaded by the later (PersistentObject, boolean billToClient) version. A one-argument
		 * call resolves here.
		 */
		public long addClientDeliveryNoteWithLines(PersistentObject cDelNote) throws ServerArchipelException;

		/**
		 * Fourteen positional parameters: twelve longs and two ints, reportType and batchStatus.
		 * Any two of the longs can be swapped without a compile error, so callers must follow the
		 * declared order.
		 */
		public ArrayList printClientDeliveryNoteReport(long adminId, long deliveryPointId, long printerId, long reportPrinterId, long userType, long batchId, int reportType, int batchStatus, long reportUsedCount, long customerId, long clientId, long printVersion, long inSitu, long productId) throws ServerArchipelException;

		/**
		 * Returns ArrayList of ClientDeliveryNote, while getClientDelNotesInBatchForPrint on the
		 * next line returns a raw ArrayList.
		 */
		public ArrayList<ClientDeliveryNote> getClientDelNotesInBatchForPaterNoster(long batchId) throws ServerArchipelException;
		/**
		 * Four-argument overload with a raw result. The five-argument overload adds boolean
		 * withInscan and returns a typed ArrayList of ClientDeliveryNote.
		 */
		public ArrayList getClientDelNotesInBatchForPrint(long batchId, int sortType, int sortOrder, ArrayList statuses) throws ServerArchipelException;

		// BULK
		public ArrayList getAllClientInvoiceCategoryProducts(long recalculateCateg) throws ServerArchipelException;
		/**
		 * The first parameter is named recalculateClient, while the getter above takes
		 * recalculateCateg. Both are plain longs, so the compiler cannot tell one id kind from the
		 * other.
		 */
		public void updateClientInvoiceCategoryProduct(long recalculateClient,ArrayList clientInvoiceCategoryProducts) throws ServerArchipelException;
		/**
		 * Deletion is keyed by four ids: the category product, product, size and finishing method.
		 */
		public void deleteClientInvoiceCategoryProduct(long clientInvoiceProdId, long productId,long sizeId,long finMethodId) throws ServerArchipelException;
		public ArrayList getAllAvailableProductsPerClientInvoiceCategory(long recalculateClient,long departmentId) throws ServerArchipelException;
		public ArrayList getAllClientsPerClientInvoiceCategory(long customerId, long departmentId) throws ServerArchipelException;

		public ArrayList getAllClientInvoiceCategoryCharges(long clientInvoiceCategoryId) throws ServerArchipelException;
		/**
		 * Bulk overload taking an id and a raw list. The ClientInvoiceCategoryCharge overload
		 * below is selected when a single charge object is passed.
		 */
		public void updateClientInvoiceCategoryCharge(long clientInvoiceCategoryId,ArrayList clientInvoiceCategoryCharges) throws ServerArchipelException;
		public void deleteClientInvoiceCategoryCharge(long clientInvoiceCategoryId, long chargeId) throws ServerArchipelException;
		/**
		 * Returns PersistentObject, so callers must cast, while add and update below take the
		 * concrete ClientInvoiceCategoryCharge.
		 */
		public PersistentObject getClientInvoiceCategoryCharge(long clientProductId,long id) throws ServerArchipelException;
		public long addClientInvoiceCategoryCharge(ClientInvoiceCategoryCharge cicc) throws ServerArchipelException;
		public void updateClientInvoiceCategoryCharge(ClientInvoiceCategoryCharge cicc) throws ServerArchipelException;


		public ArrayList getAllClientDeliveryNoteSpecCharges(long invoicePackingNoteId) throws ServerArchipelException;
		public PersistentObject getClientDeliveryNoteSpecCharge(long id) throws ServerArchipelException;
		/**
		 * Bulk overload keyed by invoicePackingNoteId. The single-object overload takes a
		 * ClientDeliveryNoteSpecCharge.
		 */
		public void updateClientDeliveryNoteSpecCharge(long invoicePackingNoteId,ArrayList specCharges) throws ServerArchipelException;
		public void deleteClientDeliveryNoteSpecCharge(long id) throws ServerArchipelException;
		public long addClientDeliveryNoteSpecCharge(ClientDeliveryNoteSpecCharge cSpecCh) throws ServerArchipelException;
		public void updateClientDeliveryNoteSpecCharge(ClientDeliveryNoteSpecCharge cSpecCh) throws ServerArchipelException;
		/**
		 * numberOfLines is an int; selectedIds is a raw ArrayList.
		 */
		public void recalculatePrices(CallbackObject cb,ArrayList selectedIds,int numberOfLines) throws ServerArchipelException;
		
		public int getCountDelNote(long clientId) throws ServerArchipelException;
		public boolean existsDeliveryHistory(long clientId) throws ServerArchipelException;
		/**
		 * Has the same (long, long) shape as getClientDelNoteIDInBatch but names its second id
		 * code.
		 */
		public long getAnyClientDelNoteIDInBatch(long batchId,long code) throws ServerArchipelException;
		/**
		 * Takes no arguments, unlike the later getAddedBatch(Batch oldBatch) overload.
		 */
		public Batch getAddedBatch() throws ServerArchipelException;
		/**
		 * Takes two Batch references that are distinguished only by position.
		 */
		public void setAddedBatch(Batch batch, Batch toOpenBatch) throws ServerArchipelException;
		public boolean isAddBatchLocked(Batch batch) throws ServerArchipelException;
		/**
		 * Paired by signature with isAddBatchLocked, which reads a boolean for a Batch that this
		 * method sets.
		 */
		public void setBatchAddLocked(Batch batch,boolean isLocked) throws ServerArchipelException;
		
		public long addUniqueResidentialItemForPrintingLabels(UniqueResidentialItemProduct bundle,boolean isPresort, long printerId) throws ServerArchipelException;
		/**
		 * Takes a java.sql.Timestamp deliveryDate, while the delivery-date methods further down
		 * use long.
		 */
		public ArrayList addClientDeliveryNoteLinesForCounting(long customerId,long deliveryPointId,long batchId,Timestamp deliveryDate, long departmentCode) throws ServerArchipelException;
		
		/**
		 * Returns a byte, so the result is limited to -128 through 127, and callers must compare
		 * it numerically.
		 */
		public byte checkExportPathForLCTSort(String exportPath) throws ServerArchipelException;
		public void exportLCTSort(URIScanInfo uriScanInfo,String language, String exportPath) throws ServerArchipelException;
		/**
		 * Takes a java.io.File, the only file-system type in the interface.
		 */
		public void deleteOldLCTFiles(File file) throws ServerArchipelException;
		public boolean getChangeDelDateInBatch(long batchId) throws ServerArchipelException;
		/**
		 * deliveryDate is a long here, and generateReports is a typed ArrayList of Long whose
		 * boxed elements may be null by language rules.
		 */
		public void updateDelDateInBatch(long batchId,long deliveryDate,ArrayList<Long> generateReports) throws ServerArchipelException;
		/**
		 * Returns the date as a long, matching the type that updateDelDateInBatch takes.
		 */
		public long getMinDeliveryDateInBatch(long batchId) throws ServerArchipelException;
	
		public ArrayList getAllProductsPerClientForResidentialItems(long clientId) throws ServerArchipelException;
		/**
		 * Overload of getAddedBatch with a Batch argument. getAddedBatch() with no arguments
		 * resolves to the earlier version.
		 */
		public Batch getAddedBatch(Batch oldBatch) throws ServerArchipelException;
		/**
		 * applicationId is an int here, while processSelectClient takes it as a long. Passing a
		 * long variable here needs an explicit cast.
		 */
		public boolean existsTouchScreenPageForApplication(int applicationId) throws ServerArchipelException;
		
		/**
		 * Returns an int, not a boolean, so callers must compare the value rather than test it
		 * directly.
		 */
		public int existsURIForCustomerScreenOutscan(long customerId,int batchType) throws ServerArchipelException;
		/**
		 * Eight parameters, ending with a raw itemsInfo list and the isPresort flag, and returning
		 * a raw ArrayList.
		 */
		public ArrayList moveClientItemsAndReprintLabels(long customerId, long clientId, long newClientId, long printerId, long departmentCode, String remark, ArrayList itemsInfo,boolean isPresort) throws ServerArchipelException;

		public boolean existsFreeChargeLabels(long businessParentId) throws ServerArchipelException;
		public long getClientSameShortCountCode(long businessParentId, long clientId,String shortCountCode) throws ServerArchipelException;
	    /**
	     * This method and the four after it declare Exception, not ServerArchipelException, so
	     * callers must catch or rethrow the broader Exception.
	     */
	    public ArrayList getAllLTXSortingMethods(SelectionCriteria selCriteria) throws Exception;
	    
	    public PersistentObject getLTXSortingMethod(long code) throws Exception;
		/**
		 * Takes a PersistentObject and returns a long. The companion getter is keyed by the same
		 * long named code.
		 */
		public long addLTXSortingMethod(PersistentObject sortingMethod) throws Exception;
		public void updateLTXSortingMethod(PersistentObject sortingMethod) throws Exception;
		public void deleteLTXSortingMethod(long code) throws Exception;
		public ArrayList getAllResidentsForWeb(SelectionCriteria selCriteria, ArrayList statuses, boolean showActive) throws ServerArchipelException;
		public ArrayList<ClientInvoiceCategory> getAllClientInvoiceCategoryForWeb(long customerId,boolean isForMsgBox) throws ServerArchipelException;
		/**
		 * Returns a DTOSelectClient for a short code. The next line's method takes the same kind
		 * of short-code string but returns a raw list.
		 */
		public DTOSelectClient getClientForExactMatchingShortCode(long customerId, String shortCode) throws ServerArchipelException;
		public ArrayList getAllClientsForShortCode(long idCustomer, String shortCode, boolean hideActiveResidents) throws ServerArchipelException;
		public boolean showClientBillingTabOnWeb(long clientId) throws ServerArchipelException;
		/**
		 * Follows the same single-DTO versus raw-list pattern as the client short-code pair above.
		 */
		public DTOSelectProductSizeFinMethod getPSFMForExactMatchingShortCode(long customerId, String shortCode) throws ServerArchipelException;
		public ArrayList getAllPSFMForShortCode(long customerId, String shortCode) throws ServerArchipelException;
		public ArrayList getCommandForMovingDevice(long customerId) throws ServerArchipelException;
		public ArrayList getGarmentsPerClient(long clientId, boolean showActiveResidents) throws ServerArchipelException;
		public ArrayList getClientDeliveryNotes(long clientId) throws ServerArchipelException;
		public ArrayList getClientInvoices(long clientId) throws ServerArchipelException;
		public ArrayList getCustomersForNewSortSession(SelectionCriteria selCriteria) throws ServerArchipelException;
		/**
		 * Takes both a Customer object and a separate long customerId. The signature does not
		 * require them to refer to the same customer.
		 */
		public boolean createNewSessionForSortDeviceScan(long sortId, Customer customer, long customerId) throws ServerArchipelException;
		public ArrayList getAllBatchesForSortDeviceScan(long customerId) throws ServerArchipelException;
		/**
		 * Returns a typed list of Client. The String parameter is named clientLabelPatter.
		 */
		public ArrayList<Client> getAllClientsForWebReporting(long customerId, String clientLabelPatter) throws ServerArchipelException;
		public boolean existsInvoiceContactPerson(long clientId, long contactPersonId) throws ServerArchipelException;
		public Client getClientInfoForUniqueResidentialItem(long itemId) throws ServerArchipelException;
		/**
		 * The long-returning overload with productId and batchId. The three-argument overload
		 * returning a DTOUniqueResidentialItemWeb is selected by argument count, because Java
		 * cannot overload on return type alone.
		 */
		public long existsUniqueResidentialItemForIDcode(String idCode, long customerId, long  productId, boolean isResident, long batchId) throws ServerArchipelException;
		/**
		 * Same pattern as the primary lookup: the four-argument version returns a long, and the
		 * two-argument overload returns a DTOUniqueResidentialItemWeb.
		 */
		public long existsSecondaryUniqueResidentialItemForIDcode(String idCode, long customerId, long  productId, long batchId) throws ServerArchipelException;
		/**
		 * The boolean is named isPrior here, while createUniqueResidentialItems uses isPresort and
		 * isForced at similar positions.
		 */
		public ArrayList createUniqueResidentialItemsForWeb(UniqueResidentialItemProduct bundle,int numberOfItemsToCreate, boolean isPrior, long batchId, long printerId, String shortCode) throws ServerArchipelException;
		public void updateSendInvoiceTo(long customerId, long contactPersonId) throws ServerArchipelException;
		/**
		 * Takes a UniqueResidentialItem object plus four positional long ids.
		 */
		public void processURIforSortDeviceScan(UniqueResidentialItem uniqueItem, long sortId, long locationId, long clientId, long customerId) throws ServerArchipelException;
		public void cancelSortDeviceScan(long sortId) throws ServerArchipelException;
		public DTOSortBatchQuantities getQuantitiesForSortDeviceScan(long sortingStationId, long customerId, long workstationId) throws ServerArchipelException;
		public ArrayList getUniqueGarmentsForWeb(SelectionCriteria selCriteria, ArrayList statuses, boolean showActiveResidents) throws ServerArchipelException;
		/**
		 * Like cancelSortDeviceScan, it takes only the sort id and returns void.
		 */
		public void releaseUnusedForSortDeviceScan(long sortId) throws ServerArchipelException;
		/**
		 * Takes no arguments and returns a DTOCode.
		 */
		public DTOCode getBatchLockedInfo() throws ServerArchipelException;
		public ArrayList<UniqueResidentialItemFlag> loadResidentialFlagsForWeb(long uniqueItemId, long customerId) throws ServerArchipelException;
		public ArrayList getAllSortingStationLocationsForDeviceScanInfo(long sortSessionId) throws ServerArchipelException;
		public ArrayList<DTOResidentialItemScan> getScansForUniqueItem(long uniqueItemId) throws ServerArchipelException;
		public ArrayList offLoadSessionForSortDeviceScan(long batchId, long sortId) throws ServerArchipelException;
		public ArrayList<LTXSortSessionLocContents> offLoadGetLocationsForSortDeviceScan(long sortDeviceSessionId) throws ServerArchipelException;
		/**
		 * Takes a raw list and returns a single LTXSortSessionLocContents, while the method above
		 * returns a typed list of the same type.
		 */
		public LTXSortSessionLocContents offLoadDeleteLocationForSortDeviceScan(ArrayList locationContents) throws ServerArchipelException;
		/**
		 * Takes a raw commands list and returns a raw list, so neither element type is checked at
		 * compile time.
		 */
		public ArrayList getCommandsForDevice(long idDevice,int type,ArrayList commands) throws ServerArchipelException;
		/**
		 * Returns an int for the pair of delivery-note id and batch id.
		 */
		public int verifyCorrectedNote(long delNoteId,long batchId) throws ServerArchipelException;
		public DTOUniqueResidentialItemWeb existsUniqueResidentialItemForIDcode(String idCode, long customerId, boolean isResident) throws ServerArchipelException;
		public DTOUniqueResidentialItemWeb existsSecondaryUniqueResidentialItemForIDcode(String idCode, long customerId) throws ServerArchipelException;
		public long existsRaggedItemForIDcode(String idCode, long customerId, boolean isResident) throws ServerArchipelException;
		/**
		 * Takes a String remark, while takeUniqueResidentialItemOutOfCirculation takes a whole
		 * UniqueResidentialItem.
		 */
		public void takeUniqueResidentialItemOutOfCirculationForWeb(long uniqueItemId,String remark) throws ServerArchipelException;
		public DTOUniqueResidentialItemWeb loadUniqueResidentialItemForWeb(long itemId, long customerId) throws ServerArchipelException;
		/**
		 * Takes and returns a ClientResident. The update on the next line has the same shape.
		 */
		public ClientResident addClientResidentForWeb(ClientResident resident) throws ServerArchipelException;
		public ClientResident updateClientResidentForWeb(ClientResident resident) throws ServerArchipelException;
		/**
		 * Keyed by an id named uniqueItemId, not a batch id.
		 */
		public boolean isBatchClosed(long uniqueItemId) throws ServerArchipelException;

		/**
		 * Takes a URIScanInfo and returns a URIScanInfo, plus a long sortId.
		 */
		public URIScanInfo getURIforOUTSCANSORTDEVICEProcessCount(URIScanInfo uriScanInfo, long sortId) throws ServerArchipelException;		
		public ArrayList getPrintQueueResidentialItemsPerClient(long clientId,long usedCount) throws ServerArchipelException;
		/**
		 * The boolean padrisynonymo sits beside a raw removePrints list.
		 */
		public void updateAllPrintQueueResidentialItem(ArrayList removePrints,boolean padrisynonymo) throws ServerArchipelException;
		/**
		 * clientDelNoteTypes is an int array, so it can be empty or null at the language level.
		 */
		public boolean existsCustomersInBatchForDeliveryNotePrinting(long clientId,int[] clientDelNoteTypes) throws ServerArchipelException;
		public ArrayList getCollectionForSwitchBoard(SelectionCriteria selCriteria) throws ServerArchipelException;
		public boolean hasProductsAlreadyLinkedToClientCategory(long customerId,long departmentId) throws ServerArchipelException;
		public void copyProductsFromInventoryCategory(CallbackObject cb,long customerId,long departmentId,long inventoryCategoryId,boolean isForce, int closeBatch) throws ServerArchipelException;
		public boolean existsInventoryCategoryForProduct(long inventoryCategoryId) throws ServerArchipelException;
		/**
		 * Returns an array of Boolean wrappers. Any element may be null, and unboxing a null
		 * element into a boolean throws NullPointerException, so callers should check elements
		 * before unboxing.
		 */
		public Boolean[] getAllUsedForOptionSelected(long inventoryCategoryId, long contactPersonId) throws ServerArchipelException;

		/**
		 * Takes two customer ids, customerId and customerId2, side by side, plus an int
		 * useOldClients. Swapping the two ids still compiles.
		 */
		public void moveRentForCustomer(long oldSaleCondition,long newSaleCondition,long customerId,long customerId2,int useOldClients) throws ServerArchipelException;

		public ArrayList<ClientRentAdjustmentView> loadAllForClientScreen(long customerId) throws ServerArchipelException;
		/**
		 * showFreeLabels is declared long, not boolean. The private-person variant on the next
		 * line has the same parameter list.
		 */
		public ArrayList getAllClientResidentsActiveOnDelivDate(SelectionCriteria selCriteria,boolean isReplacements ,long showFreeLabels) throws ServerArchipelException;
		public ArrayList getAllClientPrivatePersonsActiveOnDelivDate(SelectionCriteria selCriteria,boolean isReplacements ,long showFreeLabels) throws ServerArchipelException;

		public void closeCorrectionClientDeliveryNote(ClientDeliveryNote cDelNote) throws ServerArchipelException;
		public void cancelClientDeliveryNote(long delNoteId) throws ServerArchipelException;
		/**
		 * The two-argument overload adds billToClient. A one-argument call selects the earlier
		 * overload.
		 */
		public long addClientDeliveryNoteWithLines(PersistentObject cDelNote, boolean billToClient) throws ServerArchipelException;
		public void addClientDeliveryNoteSpecChargesList(ArrayList specCharges,ClientDeliveryNote cDelNote) throws ServerArchipelException;
		/**
		 * Keyed by four longs: customer, fee type, product and size. existsClientRentAdjustment on
		 * the next line takes the same four in the same order.
		 */
		public ArrayList<ClientRentAdjustment> loadAllForClientRentAdjustmentsScreen(long customerId, long typeOfFee,long productId,long sizeId) throws ServerArchipelException;
		public boolean existsClientRentAdjustment(long customerId,long typeOfFee,long productId,long sizeId) throws ServerArchipelException;
		public ArrayList<ClientRentAdjustmentView> loadResidentialRentForNewClient(long customerId,long adjustmentId) throws ServerArchipelException;
		public ArrayList loadResidentialRentProducts(long customerId,long rentType) throws ServerArchipelException;
		public ClientRentAdjustmentView loadClientRentAdjustmentView(long customerId) throws ServerArchipelException;
		public ArrayList loadResidentialRentSizeDefinitionsForProduct(long customerId,long rentType,long productId) throws ServerArchipelException;
		public ArrayList loadResidentialRentFinMethodsForProductAndSize(long customerId,long rentType,long productId,long clientId) throws ServerArchipelException;

		/**
		 * Seven parameters: six longs and an int type, returning a boolean.
		 */
		public boolean verifyNegativeRent(long customerId,long rentType,long productId,long sizeId,long finishingMethodId,long clientId,int type) throws ServerArchipelException;
		public ClientRentAdjustment loadClientRentAdjustment(long customerId) throws ServerArchipelException;

		/**
		 * Returns a double, the only floating-point result here, for the same four-id key used by
		 * the rent-adjustment lookups.
		 */
		public double findPriceForClientRentAdjustment(long customerId, long rentType,long productId,long sizeId) throws ServerArchipelException;
		public long getCustomerForEndUserPriceListDefined(long customerId) throws ServerArchipelException;
		
		/**
		 * code_ean is a long here, while getURIForScanID takes a String code_ean. Callers must
		 * convert between the two forms.
		 */
		public void processURIforSpecialScan(long code_ean, ArrayList unrecognizedBarCode,SpecialScan specialScan) throws ServerArchipelException;
		public ArrayList<NoBudgetClient> getAllNoBudgetClient(long customerId, long departmentCode, long itemHandlerProductId) throws ServerArchipelException;
		public long determinePickUpDateForBPU(long customerId, long pickUpFlags) throws ServerArchipelException;
		public ArrayList loadCustomerDeliveryDays(long customerId, int daysFlag) throws ServerArchipelException;
		/**
		 * Takes a long pickUpMask and returns a raw list, while determinePickUpDateForBPU takes
		 * pickUpFlags.
		 */
		public ArrayList determineDayDescriptionsForBPU(long pickUpMask) throws ServerArchipelException;
		public void createBPU(BatchPickUp pickup) throws ServerArchipelException;
		/**
		 * Has the same BatchPickUp parameter as createBPU and is told apart only by name.
		 */
		public void storeBPU(BatchPickUp pickup)  throws ServerArchipelException ; 
		
		/**
		 * Takes two raw lists, flages and itemIds. The signature does not state how they relate to
		 * each other.
		 */
		public void storeFlagsOfAllUniqueResidentialItem(ArrayList flages, ArrayList itemIds) throws ServerArchipelException;
		public ArrayList getAllBatchesMinInfo(SelectionCriteria selCriteria) throws ServerArchipelException;
    	/**
    	 * Three-argument overload keyed by batch and department, with an int numberOfDaysBack. It
    	 * is selected over the single-long version by argument count.
    	 */
    	public ArrayList getDataForCompletnessCheckOutscanSort(long batchId,long departmentId,int numberOfDaysBack) throws ServerArchipelException;
    	public ClientDeliveryNote getClientDelNoteForEmptyBox(long boxId,long clientDelNoteId) throws ServerArchipelException;
    	public void updateEmptiedClientDeliveryNote(long boxId) throws ServerArchipelException;
		public boolean existsCustomersInBatchForCustomerStickersPrinting(long customerId) throws ServerArchipelException ;
    	public ArrayList generateResidentialDeliveryNotesForBatch(CallbackObject cb,Batch batch,int presortStatus) throws ServerArchipelException ;
    
    	/**
    	 * Seven-argument overload adding a sticker count and three booleans. Three-argument calls
    	 * resolve to the shorter version above.
    	 */
    	public ArrayList generateResidentialDeliveryNotesForBatch(CallbackObject cb,Batch batch,int presortStatus,long customerStickerCount,boolean onlyFreeLabels, boolean onlyStickers,boolean bothForRentAndInvoice)throws ServerArchipelException;
    	/**
    	 * curentQuantityToDecrease is a long, and presort is an int, as in the batch-generation
    	 * overloads.
    	 */
    	public void updateClientDeliveryNotesForBatch(Batch batch,int presort,long curentQuantityToDecrease) throws ServerArchipelException;
    	public PresortBatch getPresortBatch(long customerId, int status) throws ServerArchipelException;
    	public boolean isPresortBatchClosed(long customerId,int batchType) throws ServerArchipelException;

    	public boolean isPresortDefinedForCustomer(long customerId,int batchType) throws ServerArchipelException;
    	public boolean existPresortBatchesNotClosed(long customerId, int batchType) throws ServerArchipelException;
    	public boolean checkPresortBatchesNotClosed(long customerId, int batchType) throws ServerArchipelException;
    	public URIScanInfo getURIForScanID(String code_ean,boolean isActive) throws ServerArchipelException;
    	/**
    	 * Six parameters, including two ints with closely related names and a raw selectedBatches
    	 * list.
    	 */
    	public ArrayList getBatchesForScanID(URIScanInfo uriScanInfo, int batchType, int closedButViewable, int closedButViewableNumber, ArrayList selectedBatches, boolean historyBatchForWeb) throws ServerArchipelException;		
		/**
		 * One of the few methods typed with a class from another package, returning an ArrayList
		 * of PackingNote.
		 */
		public ArrayList<PackingNote> getResidentialDeliveryNotesForBatch(long idBatch, int presort) throws ServerArchipelException;
		public long getDeliveryDateForClosedPresortBatch(long customerId) throws ServerArchipelException;
		public ArrayList<String> getOutscanWorkstationsCodes(long idBatch) throws ServerArchipelException;
		public Batch getBatchExtraInfo(long batchId) throws ServerArchipelException;
		/**
		 * Returns an int, and its int argument is named psBatchNotClosedCreateNoClientDelNotes.
		 */
		public int existsPresortNotClosedWithRDNGenerated(long customerId,int psBatchNotClosedCreateNoClientDelNotes) throws ServerArchipelException;
		public int getBatchStatus(long batchId) throws ServerArchipelException;
		/**
		 * Takes Customer and Batch objects and returns a long.
		 */
		public long getNextDeliveryDateAtOutscan(Customer customer, Batch batch) throws ServerArchipelException;
		public Batch updateRouteForBatch(long sortId, long customerId) throws ServerArchipelException;
		public ClientDeliveryNote getClientDeliveryNoteForCorrection(long creDelId) throws ServerArchipelException;
		/**
		 * The int psClosedButViewableTimeValue is the only argument besides the customer id.
		 */
		public void reopenPresortBatch(long customerId, int psClosedButViewableTimeValue) throws ServerArchipelException;
		public ArrayList getPresortBatchDetails(long customerId) throws ServerArchipelException;
		public long getUniquePresortBatch(long idCustomer, int batchType) throws ServerArchipelException;

		public Client getClientToMove(long businessParentId, boolean isAutomaticClientAdd) throws ServerArchipelException;
		/**
		 * Takes old and new customer ids as adjacent longs, a raw params list and a String remark.
		 */
		public void moveUniqueResidentialItemFromWeb(long id, long oldCustomerId, long newCustomerId, ArrayList params, String remark) throws ServerArchipelException;
		/**
		 * Returns a raw HashMap, so neither key nor value type is checked at compile time.
		 */
		public HashMap getWorkstationBoxPosition(long customerId, int printPresortNoLabels) throws ServerArchipelException;
		/**
		 * The user id is a String here, as in processSelectClient.
		 */
		public ArrayList processURIScanFromWebAndGetURIAndFlags(long resiId, String userId, long clientId) throws ServerArchipelException;
		public long addUniqueResidentialItem(UniqueResidentialItem uniqueResidentialItem) throws ServerArchipelException;
		public boolean existMultipleDeliveryDatesInBatch(long batchId)throws ServerArchipelException;
		/**
		 * Takes a typed list of boxed Long ids, whose elements may be null at the language level.
		 */
		public boolean clientsHaveSameDepartment(ArrayList<Long> clientIds)throws ServerArchipelException;

		/**
		 * Four-long overload of reprintLabel. Both overloads start with itemId and printerId, and
		 * the extra positions hold clientDelNoteId and newClientId here instead of userId.
		 */
		public PrintQueueResidentialItem reprintLabel(long itemId,long printerId,long clientDelNoteId,long newClientId) throws ServerArchipelException;
		/**
		 * Returns a typed list, while the four-argument overload returns a raw ArrayList. Adding
		 * the fifth withInscan argument is what selects this version.
		 */
		public ArrayList<ClientDeliveryNote> getClientDelNotesInBatchForPrint(long batchId, int sortType, int sortOrder, ArrayList statuses, boolean withInscan) throws ServerArchipelException;
		/**
		 * Takes four ints after the batch id, all positional, so they can be mixed up without a
		 * compile error.
		 */
		public void sortClientDelNotesSortDevice(long batchId, int sortType, int sortOrder, int presortNumber, int startNumber) throws ServerArchipelException;
		/**
		 * Generic method bounded by PersistentObject. The Class token fixes T, so the result is an
		 * ArrayList of that class. A class outside the PersistentObject hierarchy fails to
		 * compile.
		 */
		public <T extends PersistentObject> ArrayList<T> genericDynamicGetAll(SelectionCriteria criteria, Class<T> clazz) throws ServerArchipelException;
		public int getNoOfProductsInBatch(long batchId) throws ServerArchipelException;
		/**
		 * Returns a String for a finishing-method id.
		 */
		public String getFMColor(long finishingMethodId) throws ServerArchipelException;
		public int getClientFilterAssignProduct(long clientId) throws ServerArchipelException;
		/**
		 * Returns a typed list of ProductListPerCustomer, a class from the customer package.
		 */
		public ArrayList<ProductListPerCustomer> getProductsForClientFilterOnProductAndFM(long clientId) throws ServerArchipelException;

		// Special scans
		public boolean existsResidentialSpecialScansForBatch(long batchId) throws ServerArchipelException;
		/**
		 * Returns a typed list of DTOCustomerSpecialScansOnBatch.
		 * createClientDeliveryNotesForSpecialScans accepts that same element type.
		 */
		public ArrayList<DTOCustomerSpecialScansOnBatch> getAllResidentialSpecialScansForBatch(long batchId, boolean forOutscan) throws ServerArchipelException;
		/**
		 * screenSource is an int and the result is an int count type.
		 */
		public int getNumberOfReservedBoxesPerBatch(long batchId, int screenSource) throws ServerArchipelException;
		/**
		 * Takes the typed special-scan list that getAllResidentialSpecialScansForBatch returns, so
		 * the two signatures chain without casts.
		 */
		public void createClientDeliveryNotesForSpecialScans(long batchId, ArrayList<DTOCustomerSpecialScansOnBatch> specialScans) throws ServerArchipelException;
}
