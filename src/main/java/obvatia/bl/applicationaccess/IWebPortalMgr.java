/*
 * Declares the server-side contract behind the web portal. It covers recording portal events, web
 * user login and menus, the customers and departments visible to a web user, invoice appendices
 * and invoices, product and garment listings, packing and consignment notes, and reallocation of
 * quantities between product list entries. Unlike IConfigurationMgr, the lists are generically
 * typed. Most methods declare ServerArchipelException; processReallocateWeb and
 * getAllocationStatusForConsumptionPoint declare plain Exception instead.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IGenericManager;
import obvatia.bl.billing.CustomerInvoiceAppendix;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.AllocationStatus;
import obvatia.bl.delivery.AllocationTransaction;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductGroup;
import obvatia.dto.scan.WebUniqueItemNonPool;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

public interface IWebPortalMgr extends IGenericManager {
   /**
    * Records one portal event and returns a long.
    */
   public long createWebPortalEvent(WebPortalEvent po) throws ServerArchipelException ;
   /**
    * Takes a session number together with the web user code.
    */
   public void checkForConvertedPassword(String sessionNumber,String webUserCode) throws ServerArchipelException;
   public WEBUser getWEBUserForABSWEBTEST() throws ServerArchipelException ;
   /**
    * Looks up a web user from a user name and password pair.
    */
   public WEBUser getWEBUserByLoginInfo(String userName, String password) throws ServerArchipelException ;
   /**
    * Menu dialogs come back grouped as WebMenuGroup entries, in the language given.
    */
   public ArrayList<WebMenuGroup> getWebMenuDialogs(long languageId) throws ServerArchipelException ;
   public ArrayList<Customer> getAllCustomersForWEBUser(long webUserId) throws ServerArchipelException ;
   /**
    * Called with the web user id once login has taken place.
    */
   public void webUserLoggedIn(long webUserId) throws ServerArchipelException ;
   public Customer loadCustomerForWebLogin(long customerId) throws ServerArchipelException ;
   public ArrayList<Day> getAllCountDaysForCustomer(long customerId) throws ServerArchipelException ;
   /**
    * Departments are filtered by both the web customer id and the business unit id.
    */
   public ArrayList<Department> getAllDepartmentsPerWEBCustomer(long weCustomerId, long businessUnitId) throws ServerArchipelException ;
   /**
    * Compare loadAllDelToCustomerInvoiceAppendixes, which takes the same consumption point id.
    */
   public ArrayList<CustomerInvoiceAppendix> loadAllCustomerInvoiceAppendixes(long consumptionPointId) throws ServerArchipelException ;
   public ArrayList<Customer> getAllCustomersWithWebPlannedData(long languageId) throws ServerArchipelException ;
   public ArrayList<Product> getAllProductsForWebReport(ArrayList<Long> productGroupCodeList, long consumptionPointId) throws ServerArchipelException ;

   /**
    * Takes a department id list, search site and department ids, and six separate product list id
    * lists, which are passed positionally from 01 to 06.
    */
   public ArrayList<ProductListPerDistributionPoint> getPLPDForReportWebPlannedData(long languageId, ArrayList<Long> departmentIdList,
                                                                                    long searchSiteId, long searchDepartmentId, ArrayList<Long> plpdidList01, ArrayList<Long> plpdidList02,
                                                                                    ArrayList<Long> plpdidList03, ArrayList<Long> plpdidList04, ArrayList<Long> plpdidList05, ArrayList<Long> plpdidList06
      ) throws ServerArchipelException ;

   /**
    * The count method below takes the same consumption point, language, criteria and ordering
    * flag, so a caller can get a total that matches this list.
    */
   public ArrayList<WebUniqueItemNonPool> getNonPoolGarmentsPerCustomerForNewWeb(long consumptionPointId, long languageId, SelectionCriteria selectionCriteria, boolean orderByCRFC) throws ServerArchipelException ;
   public int countNonPoolGarmentsPerCustomerForNewWeb(long consumptionPointId, long languageId, SelectionCriteria matchCriteria, boolean orderByCRFC) throws ServerArchipelException ;
   public ArrayList<Product> getGarmentsForWeb(long languageId, long consumptionPointId) throws ServerArchipelException ;
   /**
    * The inEUMeasure flag is passed through with the language and consumption point.
    */
   public ArrayList<Product> getResidentialItemsForWeb(long languageId, long consumptionPointId, boolean inEUMeasure) throws ServerArchipelException ;
   public ArrayList<Product> getAllProductsFromDeliveryHistory(ArrayList<Long> productGroupCodeList, long consumptionPointId) throws ServerArchipelException ;
   public ArrayList<ProductGroup> getAllProductGroupsForWeb(ArrayList<Long> productGroupIdList, long languageId, long consumptionPointId) throws ServerArchipelException ;
   public ArrayList<ReasonCode> getAllReasonCodesForWEB(long languageId ) throws ServerArchipelException;
   /**
    * This overload adds two flags to the language-only variant above.
    */
   public ArrayList<ReasonCode> getAllReasonCodesForWEB(long languageId, boolean showOnlyAvailableForOrs, boolean doNotCountFor_WS_TR) throws ServerArchipelException;
   /**
    * Packing notes and consignment notes are both selected by SelectionCriteria in a given
    * language.
    */
   public ArrayList<PackingNote> getPackingNotesForWeb(SelectionCriteria selectionCriteria,long languageId ) throws ServerArchipelException;
   public ArrayList<ConsignmentNote> getConsignmentNotesForWeb(SelectionCriteria selectionCriteria,long languageId ) throws ServerArchipelException;
   public ArrayList<ProductListPerDistributionPoint> getAllProductSequencesForWeb(long languageId, long workWeb) throws ServerArchipelException;

   /**
    * Moves quantityToTransfer from the source product list entry to the receiver entry for one
    * consumption point. It also takes appendix ids, a sequence of allocation transactions and a
    * list of distribution points. It declares plain Exception, so callers must catch Exception
    * rather than only ServerArchipelException.
    */
   public void processReallocateWeb(ArrayList<AllocationTransaction> sequence, long consumptionPointId,long quantityToTransfer, long productListPerDistributionPointIdSource,long productListPerDistributionPointIdReceiver, long appendixId, long delToAppendixId, ArrayList<DistributionPoint> popList) throws Exception ;
   public AllocationStatus getAllocationStatusForConsumptionPoint(long productListPerDistributionPointId, long customerId, long languageId) throws Exception ;

   public ArrayList<CustomerInvoiceAppendix> loadAllDelToCustomerInvoiceAppendixes(long consumptionPointId) throws ServerArchipelException ;
   /**
    * Selects invoices by customer id and appendix id.
    */
   public ArrayList<InvoiceHeader> getEUInvoicesForWEB(long customerId, long appendixId) throws ServerArchipelException ;
   /**
    * Given one consolidated invoice header id, returns the invoice headers under it.
    */
   public ArrayList<InvoiceHeader> getChildrenForConsolidatedInvoicesForWeb(long invoiceHeaderId) throws ServerArchipelException ;

   /**
    * Narrows allocation transactions by customer, product, product size and logistics info id, in
    * the language given.
    */
   public ArrayList<AllocationTransaction>  getAllocationTransactionsForDateProductSizeFM(long languageId, long customerId, long productId, long productSizeId, long fmInfoForLogisticsId) throws ServerArchipelException ;

}
