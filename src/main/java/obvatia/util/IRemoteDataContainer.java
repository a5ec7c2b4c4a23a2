/*
 * Contract for a container that hands out rows of a PersistentObject subtype in batches, and lets
 * callers add, update and delete single objects. getRows takes a filter, a sort and a row count,
 * while getNextRows takes only a row count. The string constants give each container kind its own
 * name.
 */
package obvatia.util;

import obvatia.bl.PersistentObject;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

public interface IRemoteDataContainer < T extends PersistentObject > {
	
	/**
	 * Interface fields are implicitly public static final, so these constants are as public as
	 * those declared with the modifier; each value is distinct.
	 */
	static final String BUNDLE_PRODUCTS = "bundleProductDataContainer";
	static final String LABEL_QUEUE_1 = "labelQueueDataContainer1";
	static final String LABEL_QUEUE_2 = "labelQueueDataContainer2";
	static final String UNIQUE_BUNDLE = "uniqueBundleDataContainer";
	static final String INVOICE_HEADER_CLIENT_CANCELLED = "invoiceHeaderClientCancelledDataContainer";
	static final String INVOICE_HEADER_CLIENT_SETTLED = "invoiceHeaderClientSettledDataContainer";
	static final String INVOICE_HEADER_CLIENT_UNSETTLED = "invoiceHeaderClientUnsettledDataContainer";
	static final String GENERAL_PRICE_LIST = "generalPriceListsRemoteDataContainer";
	static final String PRODUCT_LIST_PER_CUSTOMER = "productListPerCustDataContainer";
	static final String STANDARD_DELIVERY = "standardDeliveryDataContainer";
	static final String DEPARTMENTS = "departmentsDataContainer";
	static final String DELIVERY_NOTE_SEARCH = "deliveryNoteSearchDataContainer";
	static final String WEIGHING_TICKET_SEARCH = "weighingTicketSearchDataContainer";
	/**
	 * Kinds that appear twice carry the suffixes 1 and 2 in both the constant and its value,
	 * giving two separate names for the same kind.
	 */
	public static final String GARMENT_SALES_HISTORY_1 = "garmentSalesHistoryRemoteDataContainer1";
	public static final String GARMENT_SALES_HISTORY_2 = "garmentSalesHistoryRemoteDataContainer2";
	static final String LOCKERS = "lockersDataContainer";
	static final String MOUNTING_ORDER_STATUS = "mountingOrderStatusDataContainer";
	static final String PURCHASE_ORDER_SEARCH = "purchaseOrderSearchDataContainer";
	static final String WEARERS = "wearearsDataContainer";
	static final String WEARER_EMPL_SEARCH = "wearerEmplSearchDataContainer";
	static final String WEARERS_INVENTORY = "wearersInventoryDataContainer";
	static final String WORK_ORDER_SEARCH = "workOrderSearchDataContainer";
	static final String EMPLOYEE_SEARCH = "employeeSearchDataContainer";
	static final String BATCH_SEARCH = "batchSearchDataContainer";
    static final String CLIENT_DELIVERY_NOTE_SEARCH = "clientDelNoteSearchDataContainer";
    static final String CLIENT_SEARCH = "clientSearchDataContainer";
    public static final String EMBLEM_HISTORY_1 = "emblemHistoryRemoteDataContainer1";
    public static final String EMBLEM_HISTORY_2 = "emblemHistoryRemoteDataContainer2";
    public static final String ISSUE_HISTORY_1 = "issueHistoryRemoteDataContainer1";
    public static final String ISSUE_HISTORY_2 = "issueHistoryRemoteDataContainer2";
    public static final String OUT_OF_CIRC_HISTORY_1 = "outOfCircHistoryRemoteDataContainer1";
    public static final String OUT_OF_CIRC_HISTORY_2 = "outOfCircHistoryRemoteDataContainer2";
    public static final String REPAIR_HISTORY_1 = "repairHistoryRemoteDataContainer1";
    public static final String REPAIR_HISTORY_2 = "repairHistoryRemoteDataContainer2";
    static final String SCANS = "scanRemoteDataContainer";
    static final String STOCKROOM_LOCATION_SEARCH = "searchLocationRemoteDataContainer";
	
	
	
	/**
	 * Returns a raw ArrayList whose element type is not tied to T, and failures surface as
	 * ServerArchipelException.
	 */
	public ArrayList getRows( String filter, String sort, int rowCount ) throws ServerArchipelException;
	
	/**
	 * Takes no filter or sort of its own, only the number of rows wanted.
	 */
	public ArrayList getNextRows( int rowCount ) throws ServerArchipelException;
	
	public boolean isFetchAllDone();
	
	public void releaseMemory();
	
	public DTORemoteDataContainerInfo getDTORemoteDataContainerInfo( String containerName );
	
	
	public void addObject( T object );
	
	public void updateObject( T object );
	
	/**
	 * Deletion goes by object id, while adding and updating take the whole object of type T.
	 */
	public void deleteObject( long objectId );

	
}
