package obvatia.bl.customer;

import obvatia.bl.IGenericManager;
import obvatia.bl.POUpdateInfo;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.ReferenceWeighing;
import obvatia.bl.delivery.ReferenceWeighingDetails;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.garment.IPOPrice;
import obvatia.bl.garment.WearerFunction;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.product.Activity;
import obvatia.bl.product.Product;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.scan.UniqueItemFixedInfo;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTODeliveryDateWithRouteStop;
import obvatia.dto.customer.DTORouteDeliveryDateInfo;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ITableRowHelper;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Interface for Contract Manager. Defines all remote business methods to be
 * used with the contract manager.
 */
public interface IContractMgr extends IGenericManager 
{

	/**
	 * @return
	 * @throws ServerArchipelException
	 */
	PersistentObject getDefaultTransportArticle() throws ServerArchipelException;

	/**
	 * @param lCustId
	 * @param lProdId
	 * @param lEANWNumber
	 * @return
	 * @throws ServerArchipelException
	 */
	boolean isEANWNumberUnique(long lCustId, long lProdId, long lEANWNumber) throws ServerArchipelException;

	/**
	 * @param lCustId
	 * @param lProdId
	 * @param lEANPNumber
	 * @return
	 * @throws ServerArchipelException
	 */
	boolean isEANPNumberUnique(long lCustId, long lProdId, long lEANPNumber) throws ServerArchipelException;
	
	
	//WeighingCategoryPerCustomer
	/**
	 * @param iCustomerId
	 * @param iBUId
	 * @param iWeighingCatId
	 * @return
	 * @throws ServerArchipelException
	 */
	WeighingCategoryPerCustomer getWeighingCategoryPerCustomerAndActivePrice(long iCustomerId, long iBUId, 
																					long iWeighingCatId)
																						throws ServerArchipelException;
	
	
	/**
	 * @param iCustomerId
	 * @param iBUId
	 * @param iWeighingCatId
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllWeighingCategoryPerCustomersByBU(long iCustomerId, long iBUId, long iWeighingCatId)
																		throws ServerArchipelException;
	
	
	/**
	 * @param iCustomerId
	 * @param iBUId
	 * @param iWeighingCatId
	 * @param bActive
	 * @param bPrices 
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllWeighingCategoryPerCustomersByBU(long iCustomerId, long iBUId, long iWeighingCatId, boolean bActive, boolean bPrices)
																								throws ServerArchipelException;
	
	/**
	 * @param iCustomerId
	 * @param iBUId
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllWeighingCategoryPerCustomersByBU(long iCustomerId, long iBUId)
																		throws ServerArchipelException;
	
	/**
	 * Takes the business unit id before the customer id, the reverse of the
	 * getAllWeighingCategoryPerCustomersByBU overloads around it, so callers must not pass the
	 * arguments in that order by habit.
	 */
	WeighingCategory getResidentialWeighingCategory(long iBUId,long iCustId) throws ServerArchipelException;
	
	/**
	 * @param iCustomerId
	 * @param iBUId
	 * @param bActive
	 * @param bPrices 
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllWeighingCategoryPerCustomersByBU(long iCustomerId, long iBUId, boolean bActive, boolean bPrices)
																									throws ServerArchipelException;
	
	/**
	 * @param iCustomerId
	 * @param iWeighingCatId
	 * @param iBU
	 * @param arlLifeSpans
	 * @param arlPrices
	 * @return
	 * @throws ServerArchipelException
	 */
	boolean checkLifeSpanWeighingCategoryPerCustomer(long iCustomerId, long iWeighingCatId, long iBU,
													 ArrayList arlLifeSpans, ArrayList arlPrices)
											throws ServerArchipelException;/**
   * Retrieves all ProductGroupPerCustomers for the selected criteria.
   *
   * @param criteria SelectionCriteria used to select ProductGroupPerCustomers.
   * 
   * @return ArrayList containing ProductGroupPerCustomers.
   * 
   * @see #getProductGroupPerCustomer(long, long)
   * 
   * @throws ServerArchipelException thrown when an EJBException occurs or when an error occurs
   * when fetching the information.
   */
  public ArrayList getAllProductGroupPerCustomers (SelectionCriteria criteria) throws ServerArchipelException;

  /**
	 * Retrieves the ProductGroupPerCustomer for the given customer and product group.
	 *
	 * @param customerId the id of the customer.
	 * @param productGroupId the id of the product group.
	 * 
	 * @return ProductGroupPerCustomer containing information for the requested object.
	 * 
	 * @see ProductGroupPerCustomer
	 * @see #getAllProductGroupPerCustomers(SelectionCriteria)
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while 
   * retrieving the product group per customer.
	 */
	public PersistentObject getProductGroupPerCustomer(long customerId, long productGroupId) throws ServerArchipelException;

	/**
	 * Saves the given <I>ProductGroupPerCustomer</I> to the database.
	 *
	 * @param productGroupPerCustomer the ProductGroupPerCustomer to add to the database.
	 * 
	 * @return the id of the newly added object.
	 * 
	 * @see ProductGroupPerCustomer
	 * @see #updateProductGroupPerCustomer(ProductGroupPerCustomer)
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while 
   * saving the product group per customer.
	 */
	public long addProductGroupPerCustomer(ProductGroupPerCustomer productGroupPerCustomer) throws ServerArchipelException;

	/**
	 * Updates the given <I>ProductGroupPerCustomer</I> in the database.
	 *
	 * @param productGroupPerCustomer the ProductGroupPerCustomer to update in the database.
	 * 
	 * @see ProductGroupPerCustomer
	 * @see #addProductGroupPerCustomer(ProductGroupPerCustomer)
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while 
   * updating the product group per customer.
	 */
	public void updateProductGroupPerCustomer(ProductGroupPerCustomer productGroupPerCustomer) throws ServerArchipelException;

	/**
   * Deletes the ProductGroupPerCustomer for the given customer and product group.
   *
   * @param customerId the id of the customer.
   * @param productGroupId the id of the product group.
   * 
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while 
   * deleting the product group per customer.
   */
  public void deleteProductGroupPerCustomer(long customerId, long productGroupId) throws ServerArchipelException;
  
  /**
 	 * Retrieves all StandardDeliverys for the selected criteria.
 	 *
 	 * @return ArrayList containing the unique Ids of each standard delivery for the
   * selected criteria. The list is sorted on the creation date.
 	 * 
 	 * @see #getAllStandardDeliverysPerCustomer(long, boolean, boolean, long)
 	 * 
 	 * @return ArrayList containing standard deliveries.
 	 * 
 	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while 
   * fetching the standard deliveries.
 	 * 
   */
  public ArrayList getAllStandardDeliverysPerCustomer (long lCustomerId, boolean bActive) throws ServerArchipelException;

 	/**
 	 * Retrieves all StandardDeliverys for the selected criteria.
 	 *
 	 * @return ArrayList containing the unique Ids of each standard delivery for the
   * selected criteria. The list is sorted on the creation date.
 	 * 
 	 * @see #getAllStandardDeliverysPerCustomer(long, boolean, boolean, long)
 	 * 
 	 * @return ArrayList containing standard deliveries.
 	 * 
 	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while 
   * fetching the standard deliveries.
 	 * 
   */
  public ArrayList getAllStandardDeliverysPerCustomer (long lCustomerId, boolean bActive, boolean bWithLines, long lDate) throws ServerArchipelException;

 	/**
 	 * Retrieves all StandardDeliverys for the selected criteria.
 	 *
 	 * @return ArrayList containing the unique Ids of each standard delivery for the
   * selected criteria. The list is sorted on the creation date.
 	 * 
 	 * @see #getAllStandardDeliverysPerCustomer(long, boolean, boolean, long)
 	 * 
 	 * @return ArrayList containing standard deliveries.
 	 * 
 	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while 
   * fetching the standard deliveries.
 	 * 
   */
  public ArrayList getAllStandardDeliverysPerCustomer (long lCustomerId, boolean bActive, boolean bWithLines, long lDate, int iType) throws ServerArchipelException;

  /**
   * Creates a new data container-object, containing the amount of StandardDeliverys found 
   * and the id of the object.
   *
   * @param lCustomerId long containing the customer id.
   * @param bActive boolean indicating whether only active standard deliveries should be retrieved 
   * or all.
   * 
   * @see #destroyStandardDeliveryDataContainer()
   * 
   * @return DTORemoteDataContainerInfo containing information about the created data container.
   * 
   * @throws ServerArchipelException thrown when an EJBExcpetion occurs or when an error occured
   * while creating a data container for the standard deliveries for the selected criteria.
   */
  public DTORemoteDataContainerInfo getStandardDeliveryDataContainer (long lCustomerId, boolean bActive) throws ServerArchipelException;

  /**
   * Destroy the StandardDelivery data container.
   */
  public void destroyStandardDeliveryDataContainer() ;

  /**
 	 * Saves the given <I>StandardDelivery</I> in the database.
 	 *
 	 * @param standardDelivery the <I>StandardDelivery</I> to be added.
 	 * 
 	 * @return the newly generated primary key of the <I>StandardDelivery</I>.
 	 * 
 	 * @see #getStandardDelivery(long, byte)
 	 * @see #updateStandardDelivery(StandardDelivery)
 	 * @see #addStandardDeliveryLine(PersistentObject)
 	 *  
 	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while adding 
 	 * the standard delivery.
   */
  public long addStandardDelivery (StandardDelivery standardDelivery) throws ServerArchipelException;

 	/**
 	 * Updates the given <I>StandardDelivery</I> in the database.
 	 *
 	 * @param standardDelivery an object containing information on the
 	 * <I>StandardDelivery</I> to be updated.
 	 * 
 	 * @see #addStandardDelivery(StandardDelivery)
 	 * 
 	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating 
 	 * the standard delivery.
 	 */
 	public void updateStandardDelivery (StandardDelivery standardDelivery) throws ServerArchipelException;

	/**
	 * Updates the given <I>StandardDelivery</I> and its lines in the
	 * database.
	 *
	 * @param standardDelivery an object containing information on the
	 * <I>StandardDelivery</I> to be updated.
	 * @param bRecalculate
	 * @param bUpdateStandardDeliveryLines
	 * @param bUpdateDates
	 * 
	 * @see #addStandardDelivery(StandardDelivery)
	 * @see #updateStandardDelivery(StandardDelivery)
	 *
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating 
	 * the standard delivery and its lines.
	 */
  public void updateStandardDelivery (	StandardDelivery standardDelivery, 
  										boolean bUpdateStandardDeliveryLines, boolean bUpdateDates,
  										boolean bRecalculate) 
  																throws ServerArchipelException;

	/**
	 * Deletes the <I>StandardDelivery</I> with the given primary key from the database.
	 *
	 * @param standardDeliveryId the primary key of the <I>StandardDelivery</I> to be deleted.
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while deleting 
	 * the standard delivery.
 	 */
	public void deleteStandardDelivery (long standardDeliveryId) throws ServerArchipelException;

	/**
	 * Retrieves the <I>StandardDelivery</I> information for which the given 
	 * primary key is applicable. If a type is given, only the information for 
	 * that specific type will be included in the return value.
	 *
	 * @param standardDeliveryId the primary key of the <I>StandardDelivery</I>.
	 * @param iType the type of the standard delivery information to be included in the return value.
	 * 
	 * @return an object containing information on the <I>StandardDelivery</I>.
	 * 
	 * @see StandardDelivery
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while reading 
	 * information on the standard delivery.
	 */
	public PersistentObject getStandardDelivery (long standardDeliveryId, byte iType) throws ServerArchipelException;

	/**
	 * Saves all standard delivery lines (note: deletes all existing first)
	 *  for the given <I>StandardDelivery</I> to the database.
	 *
     * @param arlStandardDeliveryLines the standard delivery lines
     * 
     * @see #getAllStandardDeliveryLinesForSD(long)
     * @see #addStandardDeliveryLine(PersistentObject)
     * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while saving the
	 * standard delivery lines.
     */
  public void saveAllStandardDeliveryLines (ArrayList<StandardDeliveryLine> arlStandardDeliveryLines) throws ServerArchipelException;

  /**
	 * Retrieves StandardDeliveryLine object for a given 
	 * StandardDeliveryLineId
	 *
	 * @param iId the primary key of the StandardDeliveryLine.
	 * 
	 * @return PersistentObject (cast to StandardDeliveryLine) with
	 * information on the StandardDeliveryLine.
	 * 
	 * @see #getAllStandardDeliveryLinesForSD(long)
	 * @see #getAllStandardDeliveryLinesForPLPC(long)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while reading the 
   * standard delivery line.
	 */
  public PersistentObject getStandardDeliveryLine (long iId) throws ServerArchipelException;


  /**
	 * Saves the given <I>StandardDeliveryLine</I> to the database.
	 *
	 * @param standardDeliveryLine the <I>StandardDeliveryLine</I> to be added.
	 * 
	 * @return the newly assigned primary key of the <I>StandardDeliveryLine</I>.
	 * 
	 * @see #getStandardDeliveryLine(long)
	 * @see #updateStandardDeliveryLine(PersistentObject)
	 * @see #getAllStandardDeliveryLinesForSD(long)
	 * @see #getAllStandardDeliveryLinesForPLPC(long)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while adding the
	 * standard delivery line.
	 */
  public long addStandardDeliveryLine (PersistentObject standardDeliveryLine)throws ServerArchipelException;

  /**
   * Overload of addStandardDeliveryLine(PersistentObject) that adds a recalculation flag; it
   * returns the assigned primary key as a long.
   */
  public long addStandardDeliveryLine (PersistentObject standardDeliveryLine, boolean bRecalculate)
																					 throws ServerArchipelException;
  
  /**
   * Adds a reference date, passed as a long like the other dates in this interface, to the
   * recalculating overload.
   */
  public long addStandardDeliveryLine (PersistentObject standardDeliveryLine, boolean bRecalculate, long lReferenceDate) 
  																				 throws ServerArchipelException;
  
  /**
   * Updates the given <I>StandardDeliveryLine</I> in the database.
   *
   * @param standardDeliveryLine an object containing information on the
   * <I>StandardDeliveryLine</I> to be updated.
   * 
   * @see #addStandardDeliveryLine(PersistentObject) 
   * 
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating 
   * the standard delivery line.
   */
  public void updateStandardDeliveryLine (PersistentObject standardDeliveryLine) throws ServerArchipelException;


	/**
	 * Counterpart of the three-argument addStandardDeliveryLine for updates; it takes the same
	 * recalculation flag and long reference date but returns nothing.
	 */
	public void updateStandardDeliveryLine (PersistentObject oStandardDeliveryLine, boolean bRecalculate, long lReferenceDate)
																								throws ServerArchipelException;
  /**
   * Deletes the <I>StandardDeliveryLine</I> with the given primary key from the database.
   *
   * @param standardDeliveryLineId the primary key of the StandardDeliveryLine to be deleted.
   * 
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while deleting 
   * the standard delivery line.
   */
  public void deleteStandardDeliveryLine (long standardDeliveryLineId) throws ServerArchipelException;


  /**
	 * @param sdl the StandardDeliveryLine.
	 * 
	 * @return StandardDeliveryLine filled with all missing 
	 * information of a StandardDeliveryLine.
	 * 
	 * @throws ServerArchipelException
	 */
  public StandardDeliveryLine loadInfoBDE (StandardDeliveryLine sdl) throws ServerArchipelException;

	/**
	 * @param iCustomerId the id of the Customer.
	 * @param iProductListId the id of the ProductList.
	 * @param iProductId the id of the Product.
	 * @param iSizeId the id of the Size.
	 * @param iFinishingMethodId the id of the FinishingMethod.
	 * 
	 * @return the sum of the standard delivery amounts.
	 *
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieveing
	 * the sum of standard delivery amounts.
	 */
  public int getSumOfStandardDelAmountForAutoSoil (long iCustomerId, long iProductListId, long iProductId, long iSizeId, 
  													long iFinishingMethodId) 
  														throws ServerArchipelException; 

  /**
   * Extends the five-id overload with a soil-and-maintenance flag and a double multiplicator, yet
   * the sum it returns is still an int.
   */
  public int getSumOfStandardDelAmountForAutoSoil (long iCustomerId, long iProductListId, long iProductId, long iSizeId, 
																long iFinishingMethodId, 
																boolean bIsSoilAndMainTainance, double dMultiplicator) 
																throws ServerArchipelException;



	/**
	 * Retrieves all StandardDeliveryLines for the 
	 * given productListPerCustomerId
	 *
	 * @param productListPerCustomerId the id of the ProductListPerCustomer.
	 * 
	 * @return ArrayList with StandardDeliveryLines.
	 * 
	 * @see #getAllStandardDeliveryLinesForSD(long)
	 * @see #getStandardDeliveryLine(long)
	 * @see StandardDeliveryLine
	 * @see #getAllStandardDeliveryLinesForPLPCEndDate(long, long)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving the
	 * standard delivery lines for a product list per customer.
	 */
	public ArrayList getAllStandardDeliveryLinesForPLPC (long productListPerCustomerId)
																	throws ServerArchipelException;

	 /**
	 * Retrieves all StandardDeliveryLines for 
	 * given productListPerCustomerId and end date
	 *
	 * @param lProductListPerCustomerId the id of the ProductListPerCustomer.
	 * @param lDate the date.
	 * 
	 * @return ArrayList with StandardDeliveryLines.
	 * 
	 * @see #getAllStandardDeliveryLinesForPLPC(long)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error ocurred while reading the 
	 * standard delivery lines for end date.
	 */
	public ArrayList getAllStandardDeliveryLinesForPLPCEndDate (long lProductListPerCustomerId, long lDate)
			 																			throws ServerArchipelException;

	/**
	 * Retrieves all StandardDeliveryLines for 
	 * given StandardDeliveryId
	 *
	 * @param standardDeliveryId the StandardDeliveryId.
	 * 
	 * @return the ArrayList containing StandardDeliveryLines.
	 * 
	 * @see #getAllStandardDeliveryLinesForPLPC(long)
	 * @see #getStandardDeliveryLine(long)
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving 
	 * the standard delivery lines.
	 */
	public ArrayList getAllStandardDeliveryLinesForSD (long standardDeliveryId) throws ServerArchipelException;

	/**
	 * @param lStandardDeliveryId the id of the StandardDelivery.
	 * 
	 * @return the ArrayList with sequences.
	 *
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving 
	 * the sequences for a standard delivery.
	 */
	public ArrayList getAllSequencesStandardDelivery (long lStandardDeliveryId) throws ServerArchipelException;

	/**
	 * Saves the given <I>ProductListPerCustomer</I> to the database
	 * and saves all the <I>StandardDeliveryLines</I> that are
	 * in the ArrayList of the given productListPerCustomer. 
	 * Connects the StandardDeliveryLines to the ProductListPerCustomer
	 * and sets the StandardDelivery for the ProductListPerCustomer and
	 * the given StandardDeliveryLines.
	 * Only for the StandardDeliveryLines for the first StandardDelivery
	 * MatOrderingInfo is taken into account.
	 *
	 * @param productListPerCustomer
	 * @param arlStandardDeliveryLines
	 * @param MatOrderingInfo
	 * @param lStandardDeliveryId
	 * 
	 * @return the newly assigned primary key of the <I>ProductListPerCustomer</I>.
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while adding the
	 * product list per customer and its standard delivery lines.
	 */
	public long addProductListPerCustomerAndSDL (	ProductListPerCustomer productListPerCustomer,
													ArrayList arlStandardDeliveryLines, 
													MatOrderingInfo MatOrderingInfo, long lStandardDeliveryId) 
																	throws ServerArchipelException;

	/**
	 * Finds all product contract sizes for a given customer and product.
	 * 
	 * @param customerId the id of the Customer.
	 * @param productId the id of the Product.
	 * 
	 * @return ArrayList containing all found sizes.
	 * 
	 * @see IProductMgr#getAllSizes(SelectionCriteria)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving all 
	 * product contract sizes.
	 */
	public ArrayList getAllProductContractSizes(long customerId, long productId) throws ServerArchipelException;
	
	/**
	 * Finds all product contract sizes for a given customer and product. If no product list
	 * exists for the customer the all sizes belonging to the given product will be retrieved.
	 * 
	 * @param customerId the id of the Customer.
	 * @param productId the id of the Product.
	 * @param onlyMainSizes flag if only main sizes should be retrieved.
	 * 
	 * @return ArrayList containing all found sizes.
	 * 
	 * @see IProductMgr#getAllSizes(SelectionCriteria)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving all 
	 * product contract sizes.
	 */
	public ArrayList getAllProductContractSizes(long customerId, long productId, boolean onlyMainSizes) throws ServerArchipelException;
	
	/**
	 * 
	 * @param customerId
	 * @param priceListId
	 * @param productId
	 * @param sizeId
	 * @return
	 * @throws ServerArchipelException 
	 */
	public ArrayList getProdContractSizeDefInPriceListPerCustomer(long customerId, long priceListId, long productId, long sizeId) throws ServerArchipelException;
	
  
	/**
	 * Saves the given <I>ProductListPerCustomer</I> to the database.
	 *
	 * @param productListPerCustomer the <I>ProductListPerCustomer</I> to be added.
	 * 
	 * @return the newly assigned primary key of the <I>ProductListPerCustomer</I>.
	 * 
	 * @see #updateProductListPerCustomer(ProductListPerCustomer)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while adding the 
	 * product list per customer.
	 */
  public long addProductListPerCustomer (ProductListPerCustomer productListPerCustomer) throws ServerArchipelException;

  /**
   * Overload of addProductListPerCustomer with a recalculation flag; it returns the new primary
   * key.
   */
  public long addProductListPerCustomer (ProductListPerCustomer productListPerCustomer, boolean bRecalculate)
																								throws ServerArchipelException;


	/**
	 * Updates the given <I>ProductListPerCustomer</I> in the database.
	 *
	 * @param productListPerCustomer the <I>ProductListPerCustomer</I> to be updated.
	 * 
	 * @see #addProductListPerCustomer(ProductListPerCustomer)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating the 
	 * product list per customer.
	 */
	public void updateProductListPerCustomer (ProductListPerCustomer productListPerCustomer)
																								throws ServerArchipelException;


	/**
	 * Updates the given <I>ProductListPerCustomer</I> in the database.
	 *
	 * @param productListPerCustomer the <I>ProductListPerCustomer</I> to be updated.
	 * @param bRecalculate 
	 * @param bUpdatePrices 
	 * 
	 * @see #addProductListPerCustomer(ProductListPerCustomer)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating the 
	 * product list per customer.
	 */
	public void updateProductListPerCustomer	(	ProductListPerCustomer productListPerCustomer, 
													boolean bRecalculate, boolean bUpdatePrices) 
																							throws ServerArchipelException;


  /**
   * Deletes the product list per customer with the given primary key from the database.
   *
   * @param productListPerCustomerId the primary key of the product list per customer to be deleted.
   * 
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while deleting 
   * the product list per customer.
   */
  public void deleteProductListPerCustomer (long productListPerCustomerId)
  																			throws ServerArchipelException;

  /**
	 * Retrieves all ProductListPerCustomers for 
	 * ProductListPerCustomer is the connection between a 
	 * CustomerId and a ProductListId
	 *
	 * @param lCustomerId the id of the Customer.
	 * @return the ArrayList containing ProductListPerCustomers.
	 * @see ProductListPerCustomer
   * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving all 
	 * product list per customers.
	 */
	public ArrayList getDetailsAllProductListsPerCustomer (	SelectionCriteria criteria, 
															long lCustomerId, 
															boolean bActiveOnly,
															boolean bWithPrices,
															boolean bWithDiscounts,
															boolean bWithDetails,
															String sSortOrder) 
																					throws ServerArchipelException;

  /**
   * Creates a data container object for a ProductListPerCustomer object.
   * 
   * @param criteria SelectionCriteria containing selection criteria to be used, e.g. when searching.
   * @param lCustomerId long containing the customer id.  
   * @param bWithInactive boolean indicating whether inactive should also be retrieved.
	 * @param bWithDetails 
	 * @param sSortOrder 
   * 
   * @return DTORemoteDataContainerInfo containing information about the data container that has been
   * created.
   *
 	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while creating a 
 	 * data container for the product list per customers.
   * 
   * @see #destroyProductListPerCustDataContainer()
   */
  public DTORemoteDataContainerInfo getProductListPerCustDataContainer(SelectionCriteria criteria, 
  									  	  	  	  	  	  	  	  	 long lCustomerId, 
  									  	  	  	  	  	  	  	  	 boolean bWithInactive,
																		 boolean bWithDetails,
  									  	  	  	  	  	  	  	  	 String sSortOrder) 
  																		throws ServerArchipelException;

  /**
   * Destroys the data container, created by calling the create product list per cust data container method.
   * 
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while destroying 
   * a data container for the product list per customers.
	 * @see #getProductListPerCustDataContainer(SelectionCriteria, long, boolean, boolean, String)
   */
  public void destroyProductListPerCustDataContainer() throws ServerArchipelException;

  
  	/**
	 * Retrieves all ProductListPerCustomers for 
	 * ProductListPerCustomer is the connection between a 
	 * CustomerId and a ProductListId
	 *
	 * @param lCustomerId the id of the Customer.
	 * @return the ArrayList containing ProductListPerCustomers.
	 * @see ProductListPerCustomer
   * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving all 
	 * product list per customers.
	 */
	public ArrayList getDetailsAllProductListsPerCustomer (	SelectionCriteria criteria, 
															long lCustomerId, 
															boolean bActiveOnly,
															boolean bWithPrices,
															boolean bWithDiscounts,
															boolean bWithDetails,
															String sSortOrder,
															ITableRowHelper helper) 
																					throws ServerArchipelException;
	
 /**
	 * Retrieves the ProductListPerCustomer and Active prices for which the given customerId,
	 * productId, sizeId and finishingMethodId are applicable. Returns only the highest. 
	 * Optionally prices can be taken that lie in the future.  
	 * A ProductListPerCustomer is the connection between a 
	 * Customer and a ProductList.
	 *
	 * @param iCustomerId the id of the Customer.
	 * @param lProductId the id of the Product.
	 * @param lSizeId the id of the Size.
	 * @param iFinishingMethodId the id of the FinishingMethod.
	 * @param lDate the date to check for active prices.
	 * @param bInclusive flag to indicate if prices from the future should be taken.
	 * 
	 * @return ProductListPerCustomer object with prices and parts loaded.
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving a 
	 * product list per customer and active prices.
	 */
	 public ProductListPerCustomer getProductListPerCustomerAndActivePrices (	long iCustomerId, 
	 																			long lProductId, long lSizeId, 
																				long iFinishingMethodId, 
																				long lDate, 
																				boolean bInclusive) 
																		throws ServerArchipelException;
	 
	/**
	 * Gets the fixed rent quantity attached to a product list per customer for the given customer,
	 * product, size, finishing method and date. The value may be larger than 1 (for fixed price 
	 * articles like flatstock and cotton towels for example). If none the value 1 will be returned.
	 * 
	 * @param iClientId the id of the customer.
	 * @param iSupplierId the id of the product.
	 * @param iInvoiceLineId the id of the size.
	 * @param iFinishingMethodId the id of the finishing method.
	 * @param lDate the date.
	 * 
	 * @return the fixed rent quantity.
	 * 
	 * @see #getFixedRentQuantity(long, long, long, long, long, boolean)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while determining 
	 * the fixed rent quantity.
	 */
	 public int getFixedRentQuantity (long iClientId, long iSupplierId, long iInvoiceLineId, 
	 																	long iFinishingMethodId, long lDate) 
	 															throws ServerArchipelException;
	 
	/**
	 * Gets the fixed rent quantity attached to a product list per customer for the given customer,
	 * product, size, finishing method and date. The value may be larger than 1 (for fixed price 
	 * articles like flatstock and cottontowels for example). If none the value 1 will be returned.
	 * 
	 * @param iClientId the id of the customer.
	 * @param iSupplierId the id of the product.
	 * @param iInvoiceLineId the id of the size.
	 * @param iFinishingMethodId the id of the finishing method.
	 * @param lDate the date.
	 * @param bInclusive
	 * 
	 * @return the fixed rent quantity.
	 * @see #getFixedRentQuantity(long, long, long, long, long)
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while determining
	 * the fixed rent quantity.
	 */
	 public int getFixedRentQuantity (	long iClientId, long iSupplierId, long iInvoiceLineId, 
										long iFinishingMethodId, long lDate, 
										boolean bInclusive) throws ServerArchipelException;
	 
  /**
   * Check is a product is in an active season and possible-charged-washings > 0.
   * @param iCustomerId the id of the customer.
   * @param lProductId the id of the product.
   * @param lSizeId the id of the size.
   * @param iFinishingMethodId the id of the finishing method.
   * @param iSeasonId the id of the season.
   * @param iRentalWeek the rental week.
   * @return boolean indicating is a product is in an active season and possible-charged-washings > 0.
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while determining if 
   * the product is in an active season available for charged washings.
   * @see ProductListPerCustomer#isChargeWashAvailable()
   */  
   public boolean isProductInActiveSeasonChargedWashings (	long iCustomerId, 
                                                            long lProductId, long lSizeId, 
    																																				long iFinishingMethodId, long iSeasonId,
    																																				int iRentalWeek) 
      throws ServerArchipelException;  
   
   /**
    * All three arguments are plain ints. The year and tour number identify the schedule, and
    * iDaysOfWeek is passed as a single int value.
    */
   public int getFirstDeliveryWeekForYear (int iYear, int iDaysOfWeek, int iTourNumber) throws ServerArchipelException;
   
   /**
    * Takes the same year, days-of-week and tour-number arguments as getFirstDeliveryWeekForYear,
    * plus the week to test.
    */
   public boolean isWeekDeliveryWeek (int iYear, int iWeek, int iDaysOfWeek, int iTourNumber) throws ServerArchipelException;

   /**
    * Returns the delivery date as a long; the seven-argument overload below adds
    * bIgnoreBlockedStops and a product id.
    */
   public long getNextDeliveryDate (long lCustomerId, long lProductListId, long lStandardDeliveryId,
									int iWeekNumber, boolean bWithRoute) 
																throws ServerArchipelException;

	/**
	 * @param lCustomerId
	 * @param lProductListId
	 * @param lStandardDeliveryId
	 * @param iWeekNumber
	 * @param bWithRoute 
	 * @param bIgnoreBlockedStops
	 * @param productId
	 * @return
	 * @throws ServerArchipelException
	 */
	public long getNextDeliveryDate (long lCustomerId, long lProductListId,
									long lStandardDeliveryId, int iWeekNumber, boolean bWithRoute,
									boolean bIgnoreBlockedStops, long productId) 
																throws ServerArchipelException;

	/**
	 * Overload taking an explicit long reference date; the overload below has the same arguments
	 * without it.
	 */
	public long getNextDeliveryDateForRouteStop(long lCustomerId, long lRouteStopId, int iDayOfWeek, long lDate)throws ServerArchipelException;

	/**
	 * Same as the four-argument overload but without a reference date.
	 */
	public long getNextDeliveryDateForRouteStop(long lCustomerId, long lRouteStopId, int iDayOfWeek)throws ServerArchipelException;

	/**
	 * @param lCustomerId
	 * @param lOldRouteStopId
	 * @param lProductId 
	 * @param iDayOfWeek
	 * @param bWithRoute 
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public RouteStop getNextRouteStopForCustomer(	long lCustomerId, 
													long lOldRouteStopId,
													long lProductId,
													int iDayOfWeek, 
													boolean bWithRoute, 
													long lDate) 
																throws ServerArchipelException;


	/**
	 * Returns a RouteStop for an explicit route stop id and date, unlike
	 * getNextRouteStopForCustomer, which starts from an old route stop id.
	 */
	public RouteStop getRouteStopForCustomer(long lCustomerId, long lRouteStopId, long lDate)
												throws ServerArchipelException;
	/**
		 * Retrieves the RentalQuantityAdjustment for 
		 * which the given rentalQuantityAdjustmentId
		 * is applicable.
		 *
		 * @param rentalQuantityAdjustmentId the id of the RentalQuantityAdjustment.
		 * @return the RentalQuantityAdjustment.
		 * @see RentalQuantityAdjustment
	   * 
		 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving a 
		 * rental quantity adjustment.
		 */
		public PersistentObject getRentalQuantityAdjustment (long rentalQuantityAdjustmentId)
																					throws ServerArchipelException;
		
		/**
		 * Saves the given <I>RentalQuantityAdjustment</I> to the database
		 * and changes the rentalQuantity of the standardQuantity
		 * and the productListPerDistributionPoint of the 
		 * RentalQuantityAdjustment.
		 *
		 * @param rentalQuantityAdjustment
		 * @param productListPerDistributionPointId
		 * @return the newly assigned primary key of the <I>RentalQuantityAdjustment</I>.
		 * 
		 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while saving a 
		 * rental quantity adjustment.
		 */
		public long addRentalQuantityAdjustment (	PersistentObject rentalQuantityAdjustment, 
													long productListPerDistributionPointId)
																	throws ServerArchipelException;



	/**
	 * Retrieves the FreeOfChargeAdjustment for 
	 * which the given freeOfChargeAdjustmentId
	 * is applicable.
	 *
	 * @param freeOfChargeAdjustmentId the id of the FreeOfChargeAdjustment.
	 * @return the FreeOfChargeAdjustment.
	 * @see RentalQuantityAdjustment
   * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving a 
	 * free of charge adjustment.
	 */
	public PersistentObject getFreeOfChargeAdjustment (long freeOfChargeAdjustmentId)
																				throws ServerArchipelException;

	/**
	 * Changes te positionnumber of the given 
	 * ProductListPerCustomerDistributionpoints 
	 *
	 * @param lPLPDPId1 the ProductListPerCustomerDistributionpoint with this id gets the position number 
	 * of the second object
	 * @param lPLPDPId2 the ProductListPerCustomerDistributionpoint with this id gets the position number 
	 * of the first object
	 * 
	 * @return updateinfo
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while swapping the 
	 * PLPDP count and sequences.
	 */
  public POUpdateInfo swapPLPDPCountSequences (long lPLPDPId1, long lPLPDPId2) throws ServerArchipelException;

  
  /**
	 * Swaps two PLPDPs (ProductListPerDistributionPoints) when used with the WebInventory
	 *
	 * @param lOldIds
	 * @param lNewIds
	 * @param lProdListPerCustomerId
	 * @throws ServerArchipelException
	 */
	public void swapPLPDPCountSequencesForWeb (long[] lOldIds, long[] lNewIds, long lProdListPerCustomerId) throws ServerArchipelException;

	
	/**
	 * Method that retrieves the summary information for all the <I>
	 * ProductListPerDistributionPoint</I> as requested. The request
	 * criteria are contained in the <I>selectin criteria</I> object.
	 *
	 * @param selectionCriteria contains the ProductListPerDistributionPoints selection criteria.
	 * 
	 * @return ArrayList containing WearerInventorySummary objects.
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred when retrieving the 
	 * product list per distribution points.
	 */
	public ArrayList getAllProductListPerDistributionPoints(SelectionCriteria selectionCriteria) throws ServerArchipelException;


	
	
	/**
	 * Retrieves the ProductListPerDistributionPoint for which the given primary key is applicable.
	 *
	 * @param productListPerDistributionPointId
	 * @return
	 * 
	 * @see #getAllProductListPerDistributionPoints(SelectionCriteria)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving a 
	 * product list per distribution point.
	 */
	public PersistentObject getProductListPerDistributionPoint(long productListPerDistributionPointId)
																								throws ServerArchipelException;

	/**
	 * Saves the given <I>ProductListPerDistributionPoint</I> in the database.
	 *
	 * @param productListPerDistributionPoint
	 * @return the newly generated primary key for the <I> ProductListPerDistributionPoint</I>.
	 * 
	 * @see #getAllProductListPerDistributionPoints(SelectionCriteria)
	 * @see #updateProductListPerDistributionPoint(ProductListPerDistributionPoint)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while saving a 
	 * product list per distribution point.
	 */
	public long addProductListPerDistributionPoint	(	ProductListPerDistributionPoint	productListPerDistributionPoint)
																								throws ServerArchipelException;

	/**
	 * Updates the given <I>ProductListPerDistributionPoint</I> in the database.
	 *
	 * @param productListPerDistributionPoint the <I>ProductListPerDistributionPoint</I> to be updated.
	 * 
	 * @see #addProductListPerDistributionPoint(ProductListPerDistributionPoint)
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating a 
	 * product list per distribution point.
	 */
	public void updateProductListPerDistributionPoint (ProductListPerDistributionPoint	productListPerDistributionPoint)
																								throws ServerArchipelException;

	
	/**
	 * @param lDistributionPointId
	 * @return
	 * @throws ServerArchipelException
	 */
	public int getMaxSequenceForDistributionPoint(long lDistributionPointId) throws ServerArchipelException;



 /**
	 * Retrives the last ProductListPerDistributionPoint connected to the PersistentObject 
	 * ProductListPerCustomer and DistributionPoint.
	 * 
	 * @param lCustomerId the id of the Customer.
	 * @param lProductListId the id of the ProductList.
	 * @param lProductId the id of the Product.
	 * @param lSizeId the id of the Size.
	 *
	 * @return the last ProductListPerDistributionPoint from the amount.
	 */	
	public ProductListPerDistributionPoint getLastPLPDP (long lCustomerId, long lProductListId, long lProductId, long lSizeId) throws ServerArchipelException;


	/**
	 * Returns an untyped ArrayList for the customer, product list, product and size combination;
	 * getLastPLPDP takes the same four ids but returns a single ProductListPerDistributionPoint.
	 */
	public ArrayList getAllPLPDPForPLPC(long lCustomerId, long iProductListId, long lProductId, long lSizeId) throws ServerArchipelException;

	//Contract
	/**
	 * Load all ProductListPerCustomer and 
	 * ContractCustomer for a given customerId.
	 *
	 * @param lCustomerId the id of the Customer.
	 * @return the ArrayList ProductListPerCustomers.
	 *
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while fetching 
	 * all contracts per customers.
	 */
	public ArrayList getAllContractsPerCustomers (long lCustomerId) throws ServerArchipelException;

	/**
	 * @param criteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllContractsPerCustomers (SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * @param lCustomerId
	 * @param lProductId
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getActiveContract (long lCustomerId, long lProductId) throws ServerArchipelException;





	/**
	 * The process of these actions is as follows:
	 *
	 * 1) change the EndDate of the customer or customercontract
	 * 2) Create a new customer for the new customerId
	 * 3) move all workorders from the old customer to the new customer
	 * 4) create all other new information
	 * 5) recalculate the new information (for example the receivables)
	 *
	 * @param callbackObject
	 * @param customer
	 * @param bCustomerActive
	 * @param activity
	 * @param lEndDate
	 * @param	gainLostReason		gainLostReason
	 * @param competitor
	 * @param	bRecalculate
	 * @param iBUId
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while recording a 
	 * lost business.
	 */
	public void recordLostBusiness	(	CallbackObject callbackObject,
										Customer customer,
										boolean bCustomerActive,
	                           			Activity activity,
	                           			long lEndDate,
	                           			GainLostReason gainLostReason, Competitor competitor,
	                           			boolean bRecalculate, long iBUId)
																			throws ServerArchipelException;


	/**
	 * Runs with a CallbackObject. The copy flags are independent booleans, and bOverwrite,
	 * bCopySequences and bCopyQuantities can be combined freely at this signature.
	 */
	public void copyProductListPerDistributionPoint (	CallbackObject callbackObject, long lCopySourceId,
														long lCopyTargetId, boolean bCopySequences,
														boolean bCopyQuantities, boolean bOverwrite,
														boolean bRecalculate)
																	throws ServerArchipelException;


	/**
	 * Copies from the source id to the target id under a CallbackObject; bRecalculate is passed
	 * through as given.
	 */
	public void copyFromProductListPerCustomer (	CallbackObject callbackObject, long lCopySourceId,
													long lCopyTargetId, boolean bRecalculate)
																	throws ServerArchipelException;


	/**
	 * Returns the finishing method as a long id for the customer, product and size combination.
	 */
	public long getPLPCFinishingMethod (long lCustomerId, long lProductId, long lSizeId) throws ServerArchipelException;


	/**
	 * This and the following three methods share the same five-argument shape (customer, product,
	 * size, finishing method, date). They differ only by their intended purpose, so the method
	 * chosen decides how much of the ProductListPerCustomer is loaded.
	 */
	public ProductListPerCustomer getProductListPerCustomerForReplacementRenewal (	long lCustomerId, long lProductId,
																					long lSizeId, long lFinishingMethodId,
																					long lDate)
																							throws ServerArchipelException;

	/**
	 * Same arguments as getProductListPerCustomerForReplacementRenewal; the name marks it as the
	 * reduced-information variant.
	 */
	public ProductListPerCustomer getProductListPerCustomerSmallInfo (	long lCustomerId, long lProductId,
																		long lSizeId, long lFinishingMethodId,
																		long lDate)
																				throws ServerArchipelException;

	/**
	 * Same five-argument shape, used for the residual-value case.
	 */
	public ProductListPerCustomer getProductListPerCustomerForResValue (	long lCustomerId, long lProductId,
																			long lSizeId, long lFinishingMethodId,
																			long lDate)
																					throws ServerArchipelException;

	/**
	 * Same five-argument shape, used for the issue case.
	 */
	public ProductListPerCustomer getProductListPerCustomerForIssue (	long lCustomerId, long lProductId,
																		long lSizeId, long lFinishingMethodId,
																		long lDate)
																				throws ServerArchipelException;


	/**
	 * Selection is driven entirely by the SelectionCriteria.
	 */
	public ArrayList getPriceIndexCodes (SelectionCriteria criteria) throws ServerArchipelException;


	/**
	 * bActiveOnly narrows the result on top of the criteria.
	 */
	public ArrayList getAllPriceListPerCustomers (SelectionCriteria criteria, boolean bActiveOnly) throws ServerArchipelException;

	/**
	 * Mirrors checkLifeSpanWeighingCategoryPerCustomer but for price lists, taking parallel lists
	 * of life spans and prices.
	 */
	public boolean checkLifeSpanPriceListPerCustomer (	long lCustomerId, long lPriceListId, long lBUId,
														ArrayList arlLifeSpans, ArrayList arlPrices)
																throws ServerArchipelException;


	/**
	 * Discount-list counterpart of getAllPriceListPerCustomers, with the same bActiveOnly flag.
	 */
	public ArrayList getAllDiscountListPerCustomers (SelectionCriteria criteria, boolean bActiveOnly) throws ServerArchipelException;

	/**
	 * iPriceType selects which kind of price is checked for the customer.
	 */
	public boolean existsCustomerSpecificPrice (long lCustomerId, int iPriceType) throws ServerArchipelException;

	/**
	 * Discount-list counterpart of checkLifeSpanPriceListPerCustomer; the second list holds
	 * discounts instead of prices.
	 */
	public boolean checkLifeSpanDiscountListPerCustomer (	long lCustomerId, long lDiscountListId, long lBUId,
															ArrayList arlLifeSpans, ArrayList arlDiscounts)
																	throws ServerArchipelException;


	/**
	 * Overload without bIncludeInactive.
	 */
	public ArrayList getCurrentCWRentPrices (ProductListPerCustomer oProductListPerCustomer) throws ServerArchipelException;

	/**
	 * bIncludeInactive widens the result to inactive rent prices as well.
	 */
	public ArrayList getCurrentCWRentPrices (ProductListPerCustomer oProductListPerCustomer, boolean bIncludeInactive) 
																							throws ServerArchipelException;

	/**
	 * Wash-price counterpart of getCurrentCWRentPrices, with no inactive flag.
	 */
	public ArrayList getCurrentWashPrices (ProductListPerCustomer oProductListPerCustomer) throws ServerArchipelException;


	/**
	 * iPriceType tells the server how to interpret oPriceList and the entries in arlPrices.
	 */
	public void saveAllCustomerPrices (int iPriceType, PersistentObject oPriceList, ArrayList arlPrices) throws ServerArchipelException;

	/**
	 * Read counterpart of saveAllCustomerPrices, taking the same type and list arguments.
	 */
	public ArrayList getAllCustomerPrices (int iPriceType, PersistentObject oPriceList) throws ServerArchipelException;

	/**
	 * Overload without a discount list object; only the type and the discounts are given.
	 */
	public void saveAllCustomerDiscounts (int iDiscountType, ArrayList arlDiscounts) throws ServerArchipelException;

	/**
	 * Overload that names the owning discount list explicitly.
	 */
	public void saveAllCustomerDiscounts (int iDiscountType, PersistentObject oDiscountList, ArrayList arlDiscounts) 
																							throws ServerArchipelException;

	/**
	 * Read counterpart of saveAllCustomerDiscounts.
	 */
	public ArrayList getAllCustomerDiscounts (int iDiscountType, PersistentObject oDiscountList) throws ServerArchipelException;


	/**
	 * Looks up one price of the given type in oPriceList that applies on lDate.
	 */
	public GenericPrice findPrice (int iPriceType, PersistentObject oPriceList, long lDate) throws ServerArchipelException;

	/**
	 * Like findPrice, but the int quantity takes part in the lookup for volume-based prices.
	 */
	public GenericPrice findPriceWithVolume (int iPriceType, PersistentObject oPriceList, long lDate, int iQuantity) 
																							throws ServerArchipelException;

	/**
	 * iWashings takes part in selecting the wash price on top of the product list per customer and
	 * the date.
	 */
	public CustomerWashPrice findCustomerWashPrice (ProductListPerCustomer oProductListPerCustomer, long lDate, int iWashings) 
																							throws ServerArchipelException;

	/**
	 * Discount counterpart of findPrice.
	 */
	public GenericDiscount findDiscount (int iDiscountType, PersistentObject oDiscountList, long lDate) throws ServerArchipelException;


	/**
	 * The price type must match the kind of GenericPrice passed in.
	 */
	public void deleteCustomerPrice (int iPriceType, GenericPrice oPrice) throws ServerArchipelException;

	/**
	 * The discount type must match the kind of GenericDiscount passed in.
	 */
	public void deleteCustomerDiscount (int iDiscountType, GenericDiscount oDiscount) throws ServerArchipelException;


	/**
	 * Returns a raw Hashtable for the customer on the given date.
	 */
	public Hashtable getSpecificPriceListPriorities (long lCustomerId, long lDate) throws ServerArchipelException;

	/**
	 * Discount counterpart of getSpecificPriceListPriorities.
	 */
	public Hashtable getSpecificDiscountListPriorities (long lCustomerId, long lDate) throws ServerArchipelException;

	/**
	 * Returns a raw Hashtable of prices for one product list per customer.
	 */
	public Hashtable getAllProductListPerCustomerPrices (ProductListPerCustomer oProductListPerCustomer) throws ServerArchipelException;

	/**
	 * Discount counterpart of getAllProductListPerCustomerPrices.
	 */
	public Hashtable getAllProductListPerCustomerDiscounts (ProductListPerCustomer oProductListPerCustomer) throws ServerArchipelException;


	/**
	 * bInclusive and bIncludeInactive are separate switches, named like the flags on
	 * getProductListPerCustomerAndActivePrices and getCurrentCWRentPrices.
	 */
	public GenericRentPrice getDefaultWearerInventoryPrice (	int iPriceType, long lCustomerId, long lProductId,
																long lSizeId, long lFinishingMethodId, long lDate,
																boolean bInclusive, boolean bIncludeInactive)
																		throws ServerArchipelException;


	/**
	 * Returns the object as a PersistentObject.
	 */
	public PersistentObject getPriceListPerMarketSegment (long lId) throws ServerArchipelException;

	/**
	 * Returns the new primary key.
	 */
	public long addPriceListPerMarketSegment (PriceListPerMarketSegment oPriceListPerMarketSegment) throws ServerArchipelException;

	/**
	 * Update counterpart of addPriceListPerMarketSegment.
	 */
	public void updatePriceListPerMarketSegment (PriceListPerMarketSegment oPriceListPerMarketSegment) throws ServerArchipelException;

	/**
	 * Deletes by primary key.
	 */
	public void deletePriceListPerMarketSegment (long lId) throws ServerArchipelException;


	/**
	 * Returns the priority as an int for a single price type, whereas
	 * getSpecificPriceListPriorities returns a Hashtable.
	 */
	public int getSpecificPriceListPriority (long lCustomerId, int iPriceType, long lDate) throws ServerArchipelException;


	/**
	 * Lists the seasons for one season type.
	 */
	public ArrayList getAllSeasonsForSeasonType (long lSeasonTypeId) throws ServerArchipelException;

	/**
	 * Both the season type and the season are required.
	 */
	public ArrayList getAvailableWeeksForSeasonType (long lSeasonTypeId, long lSeasonId) throws ServerArchipelException;

	/**
	 * Overload without bActiveOnly or bWithWeeks.
	 */
	public ArrayList getSeasonsForProductSizeFM (	long lCustomerId, long lProductId, long lSizeId,
													long lFinishingMethodId) 
															throws ServerArchipelException;

	/**
	 * Adds bActiveOnly.
	 */
	public ArrayList getSeasonsForProductSizeFM (	long lCustomerId, long lProductId, long lSizeId,
													long lFinishingMethodId, boolean bActiveOnly) 
															throws ServerArchipelException;

	/**
	 * Adds bWithWeeks, which decides whether week data is part of the result.
	 */
	public ArrayList getSeasonsForProductSizeFM (	long lCustomerId, long lProductId, long lSizeId,
													long lFinishingMethodId, boolean bActiveOnly,
													boolean bWithWeeks) 
															throws ServerArchipelException;

	/**
	 * Returns a boolean, so a caller can test for existing product lists per customer before
	 * acting on a season type.
	 */
	public boolean existsPLPCForSeasonType (long lSeasonTypeId) throws ServerArchipelException;

	/**
	 * Lists the seasons of one product list per customer.
	 */
	public ArrayList getAllPLPCSeasons (long lProductListPerCustomerId) throws ServerArchipelException;


	/**
	 * bActiveOnly limits the check to active standard delivery lines.
	 */
	public boolean existsStandardDeliveryLinesForPLPC (long lProductListPerCustomerId, boolean bActiveOnly) 
																							throws ServerArchipelException;


	/**
	 * bWithRoute is part of the visit check.
	 */
	public boolean isCustomerVisited (long lCustomerId, long lDate, boolean bWithRoute) throws ServerArchipelException;

	/**
	 * Widens isCustomerVisited to also cover a moved-in stop.
	 */
	public boolean isCustomerVisitedOrHasMovedInStop (long lCustomerId, long lDate, boolean bWithRoute) 
																							throws ServerArchipelException;

	/**
	 * Adds bAlsoWithInactiveRoutes.
	 */
	public boolean isCustomerVisitedOrHasMovedInStop (	long lCustomerId, long lDate, boolean bWithRoute,
														boolean bAlsoWithInactiveRoutes) 
																throws ServerArchipelException;


	/**
	 * Despite the DataContainer name, this returns an ArrayList rather than a
	 * DTORemoteDataContainerInfo.
	 */
	public ArrayList getProductsInServiceDataContainer (	SelectionCriteria criteria, boolean bActiveOnly,
															boolean bWithDetails) 
																	throws ServerArchipelException;


	/**
	 * Returns a double price for a customer and product.
	 */
	public double getRentProductPricePerCustomer (long lCustomerId, long lProductId) throws ServerArchipelException;

	/**
	 * Uses a long date, like the rest of this interface.
	 */
	public ArrayList getAllActiveProductGroupsPerCustomer (long lCustomerId, long lDate) throws ServerArchipelException;

	/**
	 * The overload further below adds bNewProducts.
	 */
	public ArrayList getAllActiveProductsPerCustomer (long lCustomerId, long lDate) throws ServerArchipelException;


	/**
	 * Despite the exists prefix, this returns an ArrayList rather than a boolean.
	 */
	public ArrayList existsProductListPerCustomer (ProductListPerCustomer oProductListPerCustomer) throws ServerArchipelException;

	/**
	 * Returns an int rather than a boolean.
	 */
	public int existsPLPC (ProductListPerCustomer oProductListPerCustomer) throws ServerArchipelException;

	/**
	 * Adds bActiveOnly.
	 */
	public int existsPLPC (ProductListPerCustomer oProductListPerCustomer, boolean bActiveOnly) throws ServerArchipelException;


	/**
	 * Method to split a productlistpercustomer and on entering the 
	 * netweight the getReplacementPrice has to be calculated. The methode is 
	 * also used for the function change finished method and due its
	 * logic it works for WearerLinen and WearerRentalItem.
	 *
	 * For an explecetit description of this methode, you are refered 
	 * to the documentation of the relational model of the 
	 * WearerRentalItem and WearerLinen, because both have the same 
	 * functionality.
	 * 
	 * @param callbackObject
	 * @param action
	 * @param oldProductListPerCustomer
	 * @param newProductListPerCustomer
	 * @param iDeliveryType
	 * @param lCustomerId
	 * @param lToProductId
	 * @param lToSizeId
	 * @param lFromFinishingMethod
	 * @param lToFinishingMethod
	 * @param lBusinessUnitId
	 * @param lDate
	 * @param lRouteId
	 * @param lStandardDeliveryId
	 * @param lContractCustomerId
	 * @param sReplacementReason
	 * @param sRemark
	 * @param lSignedById
	 * @param sSignatureBase64String
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while changing the 
	 * finishing method.
	 */
	public void changeFinishingMethod	(CallbackObject callbackObject,
                            			String action,
                            			ProductListPerCustomer 	oldProductListPerCustomer,
                            			ProductListPerCustomer 	newProductListPerCustomer,
                            			int iDeliveryType,
                            			long lCustomerId, 
                            			long lToProductId, 
                            			long lToSizeId,
                            			long lFromFinishingMethod, 
                            			long lToFinishingMethod, 
                            			long lBusinessUnitId,
                            			long lDate, long lRouteId,
										long lStandardDeliveryId, 
										long lContractCustomerId,
										String sReplacementReason,
										String sRemark,
										long lSignedById,
										String sSignatureBase64String)
																							throws ServerArchipelException;

	

	
	/**
	 * @param callbackObject
	 * @param action
	 * @param productListPerCustomer
	 * @param outputWearerFunction
	 * @param bMandateOncePerYear
	 * @param bAllCustomerFunctionsUseSingleMandate
	 * @param bConnectAlsoProductsWithDifferentSize
	 * @param oldDept
	 * @param newDept
	 * @param bAllWearers
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while connecting a 
	 * template method.
	 */
	public void connectTemplateMethod	(	CallbackObject callbackObject, 
											String action, 
			   								ProductListPerCustomer productListPerCustomer,
			   								WearerFunction outputWearerFunction,
			   								boolean bMandateOncePerYear,
			   								boolean bAllCustomerFunctionsUseSingleMandate,
			   								boolean bConnectAlsoProductsWithDifferentSize,
											Department oldDept, Department newDept,
			   								boolean bAllWearers)
																				throws ServerArchipelException;

	
	

	/**
	 * Function that checks whether there are Wearers with a function 
	 * that should be connected - disconnected. Checking is done out of
	 * the already got arraylist out of the  (delete) function 
	 * 'ProductListPerCustomer.getAllFunctionsToConnect'.
	 * 
	 * @param arlFunctionsToCheck
	 * 
	 * @return boolean true, if there are not completed work orders.
	 */
	public boolean existsNotCompletedWorkOrders(ArrayList arlFunctionsToCheck);





	/**
	 * Function that checks whether there are Wearers with a function 
	 * that should be connected - disconnected. Checking is done out of
	 * the already got arraylist out of the  (delete) function 
	 * 'ProductListPerCustomer.getAllFunctionsToConnect'.
	 * 
	 * @param iCustomerId the id of the Customer.
	 * @param lProductId the id of the Product.
	 * @param lSizeId the id of the Size.
	 * @param iFinishingMethodId the id of the Finishing method.
	 * 
	 * @return boolean true, if there are not completed work orders.
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while checking if 
	 * there are exising not completed work orders.
	 */
	public boolean existsNotCompletedWorkOrders(	long iCustomerId, long lProductId,
	                                            	long lSizeId, long iFinishingMethodId)
  																	throws ServerArchipelException;





	/**
	 * @param iCustomerId
	 * @param lRouteStopId
	 * @param lProductListId
	 * @param iWeekNumber
	 * @param bWithRoute
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public long getNextDeliveryDateWithRouteStop (	long iCustomerId, long lRouteStopId, long lProductListId,
													int iWeekNumber, boolean bWithRoute, long lDate) 
																							throws ServerArchipelException;



	/**
	 * @param iCustomerId
	 * @param lRouteStopId
	 * @param lProductListId
	 * @param iWeekNumber
	 * @param bWithRoute
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getNextDeliveryDateAndRouteWithRouteStop (	long iCustomerId, long lRouteStopId, long lProductListId,
																int iWeekNumber, boolean bWithRoute, long lDate) 
																											throws ServerArchipelException;



	/**
	 * @param iCustomerId
	 * @param lRouteStopId
	 * @param lProductListId
	 * @param iWeekNumber
	 * @param bWithRoute
	 * @param lDate
	 * @param lWearerId
	 * 
	 * @return
	 * @throws ServerArchipelException
	 */
	public DTODeliveryDateWithRouteStop getNextDeliveryDateWithRouteStopFromWearer (	long iCustomerId, long lRouteStopId, 
																						long lProductListId,
																						int iWeekNumber, boolean bWithRoute, 
																						long lDate, long lWearerId) 
																												throws ServerArchipelException;
	
	
	/**
	 * Adds bAlsoWithInactiveRoutes to the seven-argument overload.
	 */
	public DTODeliveryDateWithRouteStop getNextDeliveryDateWithRouteStopFromWearer (	long iCustomerId, long lRouteStopId, long lProductListId,
																						int iWeekNumber, boolean bWithRoute, long lDate, 
																						long lWearerId, boolean bAlsoWithInactiveRoutes)
																																	throws ServerArchipelException;
	
	


	/**
	 * 
	 * @param iCustomerId
	 * @param lRouteStopId
	 * @param lProductListId
	 * @param iWeekNumber
	 * @param bWithRoute
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public DTORouteDeliveryDateInfo getNextDeliveryDateAndRouteStop (	long iCustomerId, long lRouteStopId, long lProductListId,
																		int iWeekNumber, boolean bWithRoute, long lDate) 
																															throws ServerArchipelException;
	



	/**
	 * @param iCustomerId
	 * @param lProductId
	 * @param lSizeId
	 * @param iFinishingMethodId
	 * @param lDate
	 * 
	 * @return
	 */
	public boolean isProductChargeWashOnlyForCog (	long iCustomerId, long lProductId, long lSizeId, 
	                                        				long iFinishingMethodId, long lDate) 
  																										throws ServerArchipelException;                                                                                            



	/**
	 * Takes the customer, a price list and a reference id.
	 */
	public void copyPLPCFromPriceList (long iCustomerId, long lPriceListId, long lReferenceId) throws ServerArchipelException;



	/**
	 * The price list is typed as GeneralPriceList here, not as PersistentObject.
	 */
	public ArrayList loadAllPriceLines (GeneralPriceList oPriceList, SelectionCriteria criteria) throws ServerArchipelException;



	/**
	 * bOnlyPrices, bOnlyDiscounts and bLifeSpans are separate flags; inheritance runs from
	 * priceListSource to priceListTarget.
	 */
	public void inheritPriceListMA (	CallbackObject callback, boolean bOnlyPrices, boolean bOnlyDiscounts,
										boolean bLifeSpans, PriceListPerCustomer priceListSource,
										PriceListPerCustomer priceListTarget) 
																	throws ServerArchipelException;


		


	/**
	 * Returns the new primary key.
	 */
	public long addResValSchemePerPLPCReasonCode(ResValSchemePerPLPCReasonCode resValSchemePerPLPCReasonCode) throws ServerArchipelException;



	/**
	 * Update counterpart of addResValSchemePerPLPCReasonCode.
	 */
	public void updateResValSchemePerPLPCReasonCode(ResValSchemePerPLPCReasonCode resValSchemePerPLPCReasonCode) throws ServerArchipelException;

	
	/**
	 * Returns the record as a PersistentObject.
	 */
	public PersistentObject getResValSchemePerPLPCReasonCode(long lId) throws ServerArchipelException;


	/**
	 * Lists all records for one product list per customer.
	 */
	public ArrayList loadAllResValSchemePerPLPCReasonCode(long lProductListPerCustomerId) throws ServerArchipelException;


	/**
	 * The parameter is a product list per customer id, not a record id, so every row for that
	 * product list per customer is affected.
	 */
	public void deleteResValSchemePerPLPCReasonCode(long lProductListPerCustomerId) throws ServerArchipelException;


	/**
	 * Looks up by both the product list per customer and the reason code.
	 */
	public ResidualValueScheme getResidualValSchemeForPLPCReasonCode(long lProductListPerCustomerId, long lReasonCodeId) throws ServerArchipelException;


	/**
	 * Finds all product contract sizes for a given customer, product and size.
	 * 
	 * @param customerId
	 * @param productId
	 * @param sizeId
	 * @return 
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductContractSizes(long customerId, long productId, long sizeId)
					throws ServerArchipelException;
	
	
	/**
	 * Finds all product contract sizes for a given customer and product. If no product list
	 * exists for the customer the all sizes belonging to the given product will be retrieved.
	 * 
	 * @param customerId
	 * @param productId
	 * @param sizeId
	 * @param onlyMainSizes
	 * @return 
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductContractSizes(long customerId, long productId, long sizeId, boolean onlyMainSizes)
					throws ServerArchipelException;



	/**
	 * Returns a ProductListPerCustomer rather than a boolean, despite the exists prefix.
	 */
	public ProductListPerCustomer existsConvertedPlpc(long lMasterPLPCId) throws ServerArchipelException;

	/**
	 * Is the COG washing price defined.
	 * 
	 * @return	boolean indicating if the COG washing price is defined. 
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while checking if 
	 * the wash COG price is defined.
	 */
	public boolean isWashCOGPriceDefined() throws ServerArchipelException; 


	/**
	 * Takes no arguments.
	 */
	public ArrayList getAllProductsWithCOGPrice() throws ServerArchipelException;

	/**
	 * Narrows getAllProductsWithCOGPrice to one product.
	 */
	public ArrayList getAllSizesWithCOGPrice(long lProductId) throws ServerArchipelException;

	/**
	 * Narrows further to one product and size.
	 */
	public ArrayList getAllFinMethodsWithCOGPrice(long lProductId, long lSizeId) throws ServerArchipelException;

	/**
	 * oActive is a Boolean object, not a primitive boolean.
	 */
	public ArrayList getAllProductListPerCustomer	(	long lCustomerId, long lProductId, long lSizeId, 
    									  	  	  	  	  	long lFinishingMethodId, Boolean oActive, 
    									  	  	  	  	  	ArrayList oProductGroupIds, ArrayList oProductListIds, 
    									  	  	  	  	  	String sSortOrder, boolean bWithPrices, 
		  									  	  	  	boolean bWithDiscounts, boolean bWithDetails)
																		throws ServerArchipelException;

	/**
	 * Returns a ProductListPerCustomer built from the given ids.
	 */
	public ProductListPerCustomer createPLPC (	long lProdListPerCustId, long lCustomerId, 
  													long lProductId, long lSizeId) 
  														throws ServerArchipelException;



	/**
	 * @param lCustomerId
	 * @param lStandardDeliveryId
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getStandardDeliveryMinInfoForWeb (	long lCustomerId, long lStandardDeliveryId) throws ServerArchipelException;

	/**
	 * @param lCustomerId
	 * @param lStandardDeliveryId
	 * @param b2bBase
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getStandardDeliveryMinInfoForWeb (	long lCustomerId, long lStandardDeliveryId, 
																boolean b2bBase) throws ServerArchipelException;


	/**
	 * Checks one product list per customer by id.
	 */
	public boolean isPLPCUniqueCoded (long lId) throws ServerArchipelException;


	/**
	 * Takes the same (long, byte) argument shape as getStandardDelivery.
	 */
	public PersistentObject getDeliveryStandard (long lId, byte iType) throws ServerArchipelException;



	/**
	 * Overload without bActive.
	 */
	public ArrayList loadAllContractCustomers (long lContractId) throws ServerArchipelException;


	/**
	 * Adds bActive.
	 */
	public ArrayList loadAllContractCustomers (long lContractId, boolean bActive) throws ServerArchipelException; 

	/**
	 * iType and sSearchCriteria narrow the search together with the customer and date.
	 */
	public ArrayList loadAllAvailableContracts	(	SelectionCriteria criteria, int iType, String sSearchCriteria,
													long lCustomerId, long lDate) 
																throws ServerArchipelException;


	/**
	 * bPriceLists is a flag on the contract customer.
	 */
	public void putEndDateOnCustPriceLists (ContractCustomer contractCustomer, boolean bPriceLists) 
																						throws ServerArchipelException;


	/**
	 * @param lContractId
	 * @param contractCustomers
	 * @throws ServerArchipelException
	 */
	public void storeAllContractCustomer (long lContractId, ArrayList contractCustomers) throws ServerArchipelException;


	/**
	 * Runs with a CallbackObject.
	 */
	public ArrayList getAllContractsForSearchField (CallbackObject callbackObject, SelectionCriteria criteria) throws ServerArchipelException;

	/**
	 * Get all contracts.
	 * 
	 * @param callbackObject
	 * @param criteria
	 * 
	 * @return arraylist of contracts
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred when fetching 
	 * the contracts.
	 */
	public ArrayList getAllContractsForSearchFieldTable (CallbackObject callbackObject, SelectionCriteria criteria) throws ServerArchipelException;



	/**
	 * Returns the new primary key.
	 */
	public long addContract (PersistentObject o) throws ServerArchipelException;
	/**
	 * Returns the contract as a PersistentObject.
	 */
	public PersistentObject getContract (long lId) throws ServerArchipelException;

	/**
	 * Selection is driven by the criteria.
	 */
	public ArrayList getAllGeneralPriceListsForCombo_MA (SelectionCriteria criteria) throws ServerArchipelException;


	
	/**
	 * @param lContractId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllContractPriceLists (long lContractId) throws ServerArchipelException;



	/**
	 * Checks on the customer contract rather than on a price list.
	 */
	public boolean isProductDefinedInCustomerContract	(	long lCustomerId, long lProductId) 
																throws ServerArchipelException;



	/**
	 * Checks a specific price list per customer for the given product and size.
	 */
	public boolean isProductDefinedInPriceListPerCustomer	(	long lCustomerId, long lPriceListId,
																long lProductId, long lSizeId) 
																	throws ServerArchipelException;
	

	/**
	 * Takes the contract id first and the customer id second.
	 */
	public ContractCustomer getActiveCustomerContract (long lContractId, long lCustomerId) throws ServerArchipelException;

	
	/**
	 * Overload of getContractAndBothPricelists without a customer id.
	 */
	public PersistentObject getContractAndBothPricelists (long lContractId) throws ServerArchipelException;

	
	/**
	 * @param lContractId
	 * @param lCustomerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getContractAndBothPricelists (long lContractId, long lCustomerId) throws ServerArchipelException;
	
	/**
	 * Takes a PersistentObject container, whereas the update counterpart takes a Contract.
	 */
	public long addContractAndBothPricelists 	(	PersistentObject oPersistentObject) 
																throws ServerArchipelException;

	
	/**
	 * @param oContract
	 * @throws ServerArchipelException
	 */
	public void updateContractAndBothPricelists 	(	Contract oContract) 
																throws ServerArchipelException;



	/**
	 * Returns the amendment as a PersistentObject.
	 */
	public PersistentObject getContractAmendment (long lId) throws ServerArchipelException;

	/**
	 * Returns the new primary key.
	 */
	public long addContractAmendment (ContractAmendment o) throws ServerArchipelException;
	/**
	 * Update counterpart of addContractAmendment.
	 */
	public void updateContractAmendment (ContractAmendment o) throws ServerArchipelException;
	/**
	 * Deletes by primary key.
	 */
	public void deleteContractAmendment (long lId) throws ServerArchipelException;
	/**
	 * Selection is driven by the criteria.
	 */
	public ArrayList getAllContractAmendments (SelectionCriteria oCriteria) throws ServerArchipelException;
	
	
	/**
	 * @param oPersistentContainerObject
	 * @throws ServerArchipelException
	 */
	public void updatePLPCContainer 	(	PersistentObject oPersistentContainerObject)
																throws ServerArchipelException;
	
	/**
	 * Get all general pricelists per 'typeCode' of contracttype. The selection is made on the methode 'isActionPrice'
	 * of the pricelist itself.
	 * 
	 * @param iPriceList
	 * @param oContractId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllGeneralPriceListsForContractPriceListCombo	(	int iPriceList, long oContractId) 
																			throws ServerArchipelException;

	







	/**
	 * @param iPriceListType
	 * @return
	 * @throws ServerArchipelException
	 */
	public String getMaxNumericCodeForType(int iPriceListType)throws ServerArchipelException;


	/**
	 * @param persistentObject
	 * @return
	 * @throws ServerArchipelException
	 */
	public long addContractPriceList(ContractPriceList persistentObject) throws ServerArchipelException;

	/**
	 * @param contractPriceList
	 * @throws ServerArchipelException
	 */
	public void inactivateContractPriceList(ContractPriceList contractPriceList, boolean bRecalculate) throws ServerArchipelException;


	/**
	 * @param oContractPriceList
	 * @param iGeneralPriceListId
	 * @return
	 * @throws ServerArchipelException
	 */
	public long connectGeneralPriceList(ContractPriceList oContractPriceList, long iGeneralPriceListId) throws ServerArchipelException;


	/**
	 * @param oGeneralAndContractPriceListContainer
	 * @return
	 * @throws ServerArchipelException
	 */
	 public long addGeneralAndContractPriceList	(	PersistentObject oGeneralAndContractPriceListContainer)
												 																	throws ServerArchipelException;

	/**
	 * @param generalAndContractPriceList
	 * @throws ServerArchipelException
	 */
	public void updateGeneralAndContractPriceList(PersistentObject generalAndContractPriceList) throws ServerArchipelException;

	/**
	 * Get all general price list, filter selection is made on pricelisttype and
	 * the characters that has to be filled in for the name of the pricelist.
	 *
	 * @param sFilterString
	 * @param oCriteria
	 * @return
	 */
	public DTORemoteDataContainerInfo getAllGeneralPriceLists (String sFilterString, SelectionCriteria oCriteria) throws ServerArchipelException;
	/**
	 * Counterpart of getAllGeneralPriceLists.
	 */
	public void destroyGeneralPriceListsDataContainer() throws ServerArchipelException;

	/**
	 * methode that will check if 2 customer deliveryschemes are the same.
	 *
	 * @param customerDeliveryScheme
	 * @param lightCustomerDeliveryScheme
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean matchDeliveryScheme	(	DeliveryScheme customerDeliveryScheme,
	                                   		DeliveryScheme lightCustomerDeliveryScheme)
  																throws ServerArchipelException;
	
	
	/**
	 * @param lCustomerId
	 * @param lTourId
	 * @param iTourNumber
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getStatusFromStopsForDateField	(	long lCustomerId, long lTourId, int iTourNumber,
														long lDate) 
																throws ServerArchipelException;
	
	
	/**
	 * Adds bActive before the date, so the date moves from the fourth to the fifth argument.
	 */
	public ArrayList getStatusFromStopsForDateField	(	long lCustomerId, long lTourId, int iTourNumber, 
														boolean bActive, long lDate) 
																throws ServerArchipelException;
	
	
	/**
	 * 
	 * @param lCustomerId
	 * @param lDate
	 * @param bActive
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean getStopForCustomerForDate(long lCustomerId, long lDate, boolean bActive) throws ServerArchipelException;
	
	/**
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getPriceListsPerContractCustomer(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	

	/**
	 * Takes many independent flags; each bConnectTo flag comes with the id that it uses.
	 */
	public void copyProductListPerCustomer(	CallbackObject callbackObject, long lCopySourceId,
											long lCopyTargetId, boolean bUsePricelists,
											boolean bUseDiscountlists, String sProductListPerCustomerName123,
											String sProductListPerCustomerCode123,
	                                        boolean bLifeSpans, boolean bLifeSpansWithPrices,
	                                        boolean bLifeSpansWithDiscount, boolean bCopySequences,
	                                        boolean bCopyWearerInventory,
											long lSourceCustomerId, long lTargetCustomerId,
											boolean bConnectToSameStandardDelivery,
											long lSameStandardDeliveryId, boolean bConnectToSameRouteStop,
											long lSameRouteStopId, boolean bAlsoCopyWearers,
											long lSameWearerId, int iDeliveryType, boolean bRecalculate,
											boolean bDoNotOverwrite1on1PLPC)
											 																throws ServerArchipelException;


	/**
	 * Returns a long; oDate is passed as a long despite its prefix.
	 */
	public long createReportParamsForCustomerPrices (	CallbackObject callbackObject, 
									  					long lCustomerId, 
									  					long lPriceListId, 
									  					long oDate)
									  														throws ServerArchipelException;	
	
	/**
	 * Ask if the given purchaseOrderIds are linked to workorders.
	 * 
	 * @param oPurchaseOrderHeaderIds
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existsWOsForPurchaseOrderHeaders(ArrayList oPurchaseOrderHeaderIds)  throws ServerArchipelException;
	
	
	
	/**
	 * @param lCustomerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean hasCustomerDefinedAnyContract (long lCustomerId) throws ServerArchipelException;
	
	
	

	/**
	 * Returns a boolean, not a list; bExludeActionPrices keeps its spelling as declared.
	 */
	public boolean getAllActivePriceLists (Customer oCustomer, int iType, long lDate, boolean bExludeActionPrices) 
																																			throws ServerArchipelException;
	

	/**
	 * Returns a CustomerRentPrice for the product list per customer on the given date.
	 */
	public CustomerRentPrice findCustomerChangesPerWeekFrequency	(	ProductListPerCustomer	oProductListPerCustomer,
                                            	   	  	  	  	  	long lDate) 
  																			throws ServerArchipelException;




	/**
	 * Overload without oIncludeInactive.
	 */
	public GenericRentPrice findPricePerPLPCAndFrequency (	ProductListPerCustomer	oProductListPerCustomer,
															long lDate, int iWashings) 
  																							throws ServerArchipelException;
	
	
	
	
	/**
	 * @param oProductListPerCustomer
	 * @param lDate
	 * @param iWashings
	 * @param oIncludeInactive
	 * @return
	 * @throws ServerArchipelException
	 */
	public GenericRentPrice findPricePerPLPCAndFrequency	(	ProductListPerCustomer	oProductListPerCustomer,
    															long					lDate, 
    															int						iWashings,
    															Boolean					oIncludeInactive) 
      																							throws ServerArchipelException;
	
	

	/**
	 * Overload without a date.
	 */
	public PersistentObject getStandardDeliveryForConsumptionPoint(long lConsumptionPointId) 
																								throws ServerArchipelException;

	/**
	 * @param lConsumptionPointId
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getStandardDeliveryForConsumptionPoint	(	long lConsumptionPointId,
																		long lDate) 
																				throws ServerArchipelException;
	

	
	/**
	 * Takes no arguments.
	 */
	public ArrayList getFixedInfoForCombosInContractScreen() throws ServerArchipelException;
	

	/**
	 * Takes no arguments.
	 */
	public ArrayList getFixedInfoForCombosInPLPCScreen() throws ServerArchipelException;


	/**
	 * @param lCustomerId
	 * @param lProductId
	 * @param lSizeId
	 * @param lInvoiceLineId
	 * @param lToDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public ProductListPerCustomer getProductListPerCustomerAndProductSize	(	long lCustomerId,
																				long lProductId, 
	                                               								long lSizeId, 
	                                               								long lInvoiceLineId,
	                                               								long lToDate) 
  																					throws ServerArchipelException;

	

	 /**
	 * Maximum 1 DeliverScheme for 1 deliveryPoint and 1 DeliveryArticle allowed on 1 Stop or Route
	 * 
	 * Used to get the right standard delivery, right head quantity for the delivery point of the asked DeliverArticle
	 * 
	 * @param lDistributionPointId
	 * 
	 * @return long idStandardDelivery
	 */
	public long getDeliveryStandardForDistributionPoint (long lDistributionPointId) throws ServerArchipelException;
	
	
	
	/**
	 * 
	 * @param oTemporaryDelivery
	 * @param lCustomerId
	 * @param lRouteId
	 * @param lStdLinenHeadId
	 * @param lDefaultProductId
	 * @param lDateFrom
	 * @param lDateTo
	 * @param arlAllStandardDeliveriesIds
	 */
	public void addTempDelStops (	PersistentObject oTemporaryDelivery, long lCustomerId, 
    								long lRouteId, long lStdLinenHeadId, long lDefaultProductId , 
    								long lDateFrom, long lDateTo, ArrayList	arlAllStandardDeliveriesIds)
      

  																						throws ServerArchipelException;



	/**
	 * Takes the same ids and date range as addTempDelStops, minus the delivery object and the list
	 * of ids.
	 */
	public ArrayList getOverlappingTemporaryDelStops (	long lCustomerId, long lRouteId, 
														long lStdLinenHeadId, long lDefaultProductId,
														long lDateFrom, long lDateTo) 
																	throws ServerArchipelException;



	/**
	 * Takes a single purchase order id despite the plural name.
	 */
	public ArrayList getWorkOrderIDsPerPurchaseOrderIDs (long lPurchaseOrderId) throws ServerArchipelException;

	/**
	 * Method to obtain information on the work order to append to a report.
	 *  
	 * @param lCustomerId the id of the customer.
	 * @param sReportName the name of the report to determine the source figures.
	 * @param arlWorkOrderIds ArrayList containing work order ids (or bar codes).
	 * 
	 * @return the source table id where the specific information is located.
	 * 
	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving 
	 * the work order ids for a report.
	 */
	public ArrayList getWorkOrderIDsForReport (long lCustomerId, String sReportName, ArrayList arlWorkOrderIds) throws ServerArchipelException;


	
	
	/**
	 * @param iProductId
	 * @param lProductSizeId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existsPLPCForProductAndFinishingMethod(long iProductId, long lProductSizeId) throws ServerArchipelException;


	/**
	 * Checks one WearerInventory.
	 */
	public boolean existsWorkOrderLine(WearerInventory wearerInventory) throws ServerArchipelException;

	
	/**
	 * Returns the finishingMethodId saved in the first sorted PriceListPerCustomerAndProductSize.
	 */
	public long getFinishingMethodForProductSizeFM	(	long customerId, long productId,
														long sizeId, long date) 
      														throws ServerArchipelException;

	/**
	 * Validate if by adding or updating the productlistpercustomer information 
	 * that this is conform to the combination of
	 * business unit, price indication and no discount on productlistpercustomer level.
	 * 
	 * @param oCriteria
	 * 
	 * @return
	 */
	public ArrayList notAllowedPriceListsDefined	(	SelectionCriteria oCriteria)
  															throws ServerArchipelException;


	/**
	 * Adds bActive.
	 */
	public ArrayList notAllowedPriceListsDefined	(	SelectionCriteria oCriteria, boolean bActive)
																	throws ServerArchipelException;

	

	/**
	 * Adds bNewProducts to the two-argument overload.
	 */
	public ArrayList getAllActiveProductsPerCustomer (long lCustomerId, long lDate, boolean bNewProducts) 
																							throws ServerArchipelException;

	/**
	 * @param lFromDate
	 * @param lCustomerId
	 * @param lStandardDeliveryId
	 * @param lProductListId
	 * @return
	 * @throws ServerArchipelException
	 */
	public int getCountSequencePLPDP (long lFromDate, long lCustomerId, long lStandardDeliveryId, long lProductListId) throws ServerArchipelException;

	

	/**
	 * The size id is part of the lookup together with the price type and date.
	 */
	public PriceListPerCustomer getPriceListPerCustomer (long lCustomerId, int iPriceType, long lDate, long lSizeId) throws ServerArchipelException;


	/**
	 * Looks up a contract from a search string.
	 */
	public Contract loadContractForSearchField (String sSearchField) throws ServerArchipelException;
	
	/**
	 * @param lWeighingCategoryId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getWeighingCategorySoil(long lWeighingCategoryId) throws ServerArchipelException;
	
	/**
	 * @param iCustomerId
	 * @param iBUId
	 * @param iWeighingCatId
	 * @param lDate
	 * @param bActive
	 * @param bPrices
	 * @param bLifeSpans
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllWeighingCategoryPerCustomersByBU	(	long iCustomerId,
																long iBUId,
																long iWeighingCatId,
      															long lDate,
		  							  	  	  	  				boolean bActive,
																boolean bPrices,
																boolean bLifeSpans) 
																				throws ServerArchipelException;

	/**
	 * @param lBUId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getCutOffDateAndInvoicingBU(long lBUId) throws ServerArchipelException;

	
	/**
	 * Returns an ArrayList.
	 */
	public ArrayList sendEmail(ArrayList arlEmails) throws ServerArchipelException;


	/**
	 * Both arguments are longs.
	 */
	public IPOPrice getActualPriceForPLPC(long mainPLPC, long date) throws ServerArchipelException;

	
	/**
	 * Looks up by customer, product, size and invoice line.
	 */
	public DeliveryScheme getHighestFreqDelSchemePerCustomerPLPC	(	long lCustomerId, long lProductId, 
    															long lSizeId, long lInvoiceLineId) 
      																						throws ServerArchipelException;

	/**
	 * Purpose: In the ProductListPerCustomer screen, the change Finishing Method functionality
	 * requires a check to see if the selections in the dialog are for different master accounts.
	 * If so, an (orange) warning is displayed.
	 * 
	 * @param iFromCustomerId Id of the first (source) customer.
	 * @param iToCustomerId Id of the second (target) customer.
	 */
	public boolean hasDifferentMasterAccount (long iFromCustomerId, long iToCustomerId) throws ServerArchipelException;

	
	/**
	 * Links the delivery scheme to a parent scheme by id.
	 */
	public void updateDeeDeliveryScheme(long lDeliverySchemeId, long lParentDeliverySchemeId) throws ServerArchipelException;


	/**
	 * The id given is the product list per customer that the criteria are applied around.
	 */
	public ArrayList getAllOtherPLPCs(	long lProductListPerCustomerId,
										SelectionCriteria oCriteria) throws ServerArchipelException;


	/**
	 * Applies one int value to every product list per customer in the list.
	 */
	public void updateChargeExcess(int iChargeExcess, ArrayList arlProductListPerCustomers) throws ServerArchipelException;


	/**
	 * Selection is driven by the criteria.
	 */
	public ArrayList getPLPCDeliveryHistory(SelectionCriteria oSelectionCriteria) throws ServerArchipelException;


	/**
	 * @param oOptions
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getCollectionForRelatedLoanBilling(SelectionCriteria oOptions) throws ServerArchipelException;


	/**
	 * Takes both criteria and a contract id.
	 */
	public ArrayList getContractPriceLists(SelectionCriteria criteria, long lContractId) throws ServerArchipelException;
	
	
	/**
	 * Takes both criteria and a residual pool id.
	 */
	public ArrayList getCollectionForReportResidualPoolItems(SelectionCriteria criteria, long lResPoolId) throws ServerArchipelException;
	
	
	/**
	 * iPriceListType must match the kind of price list that lPriceListId refers to.
	 */
	public void disconnectPriceListFromContract(long lContractId, long lPriceListId, int iPriceListType) 
        						    	    						throws ServerArchipelException;	
	
	
	/**
	 * Takes the same id and type pair as disconnectPriceListFromContract.
	 */
	public boolean isPriceListInUseByCustomers(long lPriceListId, int iPriceListType) 
																	throws ServerArchipelException;
	
	

	/**
	 * @param lContractId
	 * @param lPriceListId
	 * @throws ServerArchipelException
	 */
	public void deletePriceListFromContractAndGeneralPriceList	(	long lContractId, long lPriceListId)
																				throws ServerArchipelException;

	

	/**
	 * @param lPriceListId
	 * @param iPriceListType
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean arePricesDefinedForPriceList	(	long lPriceListId, int iPriceListType)
																throws ServerArchipelException;
	
	/**
	 * Method to get all products that are retentieable and are active.
	 * 
	 * @param lCustomerId
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<Product> getAllActivePoolProductsPerCustomer (	long			lCustomerId, 
																	long			lDate)
            																throws ServerArchipelException;		
	
	
	
	/**
	 * Method to get DeliveryPoint from customer by given Employment Type
	 * 
	 * @param customerId
	 * @param employmentType
	 * 
	 * @return
	 * 
	 * @throws ServerArchipelException
	 */
	public long getDeliveryPointOfEmployment (	long		customerId, 
												int 		employmentType)
																throws ServerArchipelException;	
			
	
	/**
	 * Method to obtain the visits per route for a defined customer.
	 * 
	 * @param lCustomerId the id of the customer to determine the scheme for.
	 * @param lPickUpTourId if not null, then the pick up tour id is used to determine the visit scheme.
	 * @param iPickUpTourNumber if positive, then the pick up tour deliveryDate is used to determine the visit scheme.
	 * @param oStandardDeliveryLine the standard delivery line object for which a visit scheme must be determined.
	 * @param lDeliveryDate the delivery date.
	 * 
	 * @return the visit scheme for the given delivery date.
	 * 
	 * @throws ServerArchipelException thrown when an EJBException ocurres or an error occurred while calculating the visit scheme.
	 */
	public HashMap calculateVisitScheme	(									
											long				lCustomerId, 
											long				lPickUpTourId, 
											int					iPickUpTourNumber,
											StandardDeliveryLine  oStandardDeliveryLine,
											long				lDeliveryDate
										) throws ServerArchipelException;
	

	
	
	/**
	 * Get cut off date from technical data for a BU and all of its 'mother' BUs or from the technical data by product type.
	 * 
	 * @param lProductId
	 * @param lBUId
	 * @return
	 * @throws ServerArchipelException
	 */
	public long getCutOffDateForProduct(long lProductId, long lBUId) throws ServerArchipelException;
	
	

  /**
   * Takes both criteria and the product list per customer id.
   */
  public ArrayList getPLPDCollectionForInventoryTab(SelectionCriteria oCriteria, long lProductListPerCustomerId) 
    																								throws ServerArchipelException;
  
  /**
   * Looks up by primary key.
   */
  public ProductListPerDistributionPoint getProductListPerDistributionPointForInventory(long lId) 
    																										throws ServerArchipelException;
  
  /**
   * Retrieves a customer contract fro the given contractCustomerId.
   * 
   * @param lContractCustomerId the primary key of the customer contract to retrieve.
   * 
   * @return PersistentObject containing ContractCustomer.
   * 
   * @see ContractCustomer
   * @see #createOrUpdateContractCustomer(PersistentObject, ContractCustomer)
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving a
   * contract customer.
   */
  public PersistentObject getContractCustomer	(	long lContractCustomerId)
  																throws ServerArchipelException;
  
  /**
   * Create or update the given ContractCustomer. If the object is being entered, then the
   * generalAndContractPriceListContainer should contain a PriceListGeneral. If not, and updating the
   * ContractCustomer, then the container should be null. First the ContractCustomer
   * object is updated, followed by the containing priceListGeneral and contractPriceLists
   * in the generalAndContractPriceListContainer.
   * 
   * @param oContractCustomerContainer PersistentObject containing ContractCustomer object.
   * @param oContractCustomer ContractCustomer object with information 
   * to copy to the persistent object. 
   * If the ContractCustomer was just entered, then the primary key is automatically
   * set in oContractCustomer.
   *  
   * @see ContractCustomer
   * @see #getContractCustomer(long)
   * 
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating
   * the contract customer.
   */
  public void createOrUpdateContractCustomer 	(	PersistentObject oContractCustomerContainer,
  												ContractCustomer oContractCustomer) 
  														throws ServerArchipelException;
  
	/**
	 * @param criteria
	 * @return
	 * @throws ServerArchipelException 
	 */
	public ArrayList getCustomerSalesPricesOptimized(SelectionCriteria criteria) throws ServerArchipelException;
  
 
	/**
	 * @param iCustomerId
	 * @param lProductId
	 * @param lSizeId
	 * @param iFinishingMethodId
	 * @param lDate
	 * @param bIncludeInactive
	 * @return
	 * @throws ServerArchipelException
	 */
	public GenericPrice findInsurancePrice	(	long iCustomerId, long lProductId,
      				 							long lSizeId, long iFinishingMethodId,
     											long lDate, boolean bIncludeInactive)
   										throws ServerArchipelException;
	
	
  /**
   * Retrieves all General Pricelists.
   * 
   * @param criteria SelectionCriteria used to select the general price lists.
   * 
   * @return ArrayList containing PriceListGenerals.
   * 
   * @see GeneralPriceList
   *  
   * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving 
   * the general price lists.
   */
  public ArrayList getGeneralPriceLists	(	SelectionCriteria criteria)
  													throws ServerArchipelException;
  
  /**
   * Takes the whole ContractCustomer rather than an id.
   */
  public void updateEndDateOnCustContract(ContractCustomer oContractCustomer) throws ServerArchipelException;

  /**
   * lWearerId and lTourId are part of the lookup together with the product list per customer and
   * the delivery unit.
   */
  public long getNextDeliveryDatePerPLPC (	long lPLPCId, long lDeliveryUnitId,
											int iWeekNumber, boolean bIgnoreBlockedStops, boolean bWithRoute,
											long lTourId, long lDate,
											long lWearerId) 
																throws ServerArchipelException;

	/**
	 * bIgnoreExclusions is an additional flag compared with getNextDeliveryDatePerPLPC.
	 */
	public long getNextDeliveryDatePerSDL	(	long lDeliveryUnitId, 
												long lStandardDeliveryLineId, 
												int iWeekNumber, 
												boolean bIgnoreBlockedStops, boolean bWithRoute, 
												long lTourId, long lTourDate, 
												long lWearerId,
												boolean bIgnoreExclusions)
                                							throws ServerArchipelException;	
  
	/**
	 * @param oPLPC
	 * @param oUniqueItem
	 * @return
	 * @throws ServerArchipelException
	 */
	public double calculateActualReplacementPrice(ProductListPerCustomer oPLPC, UniqueItemFixedInfo oUniqueItem) 
																								throws ServerArchipelException;	
  
	
  
	/**
	 * @param criteria
	 * @param onlyActive
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllContractPurchaseOrders(SelectionCriteria criteria, boolean onlyActive) throws ServerArchipelException;



	/**
	 * @param lContractPurchaseOrderId
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getContractPurchaseOrder(long lContractPurchaseOrderId) throws ServerArchipelException;



	/**
	 * @param oContractPurchaseOrder
	 * @return
	 * @throws ServerArchipelException
	 */
	public long addContractPurchaseOrder(ContractPurchaseOrder oContractPurchaseOrder) throws ServerArchipelException;



	/**
	 * @param oContractPurchaseOrder
	 * @throws ServerArchipelException
	 */
	public void updateContractPurchaseOrder(ContractPurchaseOrder oContractPurchaseOrder) throws ServerArchipelException;



	/**
	 * @param lContractPurchaseOrderId
	 * @throws ServerArchipelException
	 */
	public void deleteContractPurchaseOrder(long lContractPurchaseOrderId) throws ServerArchipelException;



	/**
	 * @param arlInvoiceLineTypes
	 * @param arlPurchaseOrderLines
	 * @throws ServerArchipelException
	 */
	public void updateContractPOInvLineTypeCollection(ArrayList arlInvoiceLineTypes, ArrayList arlPurchaseOrderLines) 
		throws ServerArchipelException;



	/**
	 * @param arlPurchaseOrderLines
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList loadContractPOInvLineTypeCollection(ArrayList arlPurchaseOrderLines) throws ServerArchipelException;


	/**
	 * @param lPurchaseOrderId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existDifferentDefBUForCustLinkedToPO(long lPurchaseOrderId) throws ServerArchipelException;

	 	
 	/** 
 	 * Retrieves object for a given contractPurchaseOrderLineId.
   * 
 	 * @param lContractPurchaseOrderId the id of the ContractPurchaseOrderLine.
 	 * @return PersistentObject (cast to ContractPurchaseOrderHeader) with
 	 * information for a given contractPurchaseOrderLineId.
 	 * 
 	 * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while retrieving 
 	 * the contract purchase order line.
 	 */
	 public PersistentObject getContractPurchaseOrderLine(long lContractPurchaseOrderId) throws ServerArchipelException;


   /**
    * Saves the given <I>ContractPurchaseOrderLine</I> in the database.
    * 
    * @param contractPurchaseOrderLine the ContractPurchaseOrderLine object.
    * @return the newly generated primary key for the <I>ContractPurchaseOrderLine</I>.
    * 
    * @see ContractPurchaseOrderLine
    * 
    * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while adding
    * the contract purchase order line.
    */
   public long addContractPurchaseOrderLine(ContractPurchaseOrderLine contractPurchaseOrderLine) 
 		 				  	throws ServerArchipelException;



   /**
    * Updates the given <I>ContractPurchaseOrderLine</I> in the database.
    * 
    * @param contractPurchaseOrderLine ContractPurchaseOrderLine object
    * to update.
    * 
    * @see ContractPurchaseOrderLine
    * 
    * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while updating a
    * contract purchase order line.
    */
   public void updateContractPurchaseOrderLine (ContractPurchaseOrderLine contractPurchaseOrderLine) 
 		 					  	throws ServerArchipelException;
   
   
   
   /**
    * Deletes the <I>ContractPurchaseOrderLine</I> with the given primary key from the database.
    * 
    * @param lContractPurchaseOrderLineId the primary key of the ContractPurchaseOrderLine to be deleted.
    * 
    * @throws ServerArchipelException thrown when an EJBException occurs or an error occurred while deleting.
    */
   public void deleteContractPurchaseOrderLine (long lContractPurchaseOrderLineId) 
 		  					  	throws ServerArchipelException;

  
   
	/**
	 * @param lProductListPerDistributionPointId
	 * @throws ServerArchipelException
	 */
	public void updatePLPDForPlannedData  (long lProductListPerDistributionPointId) throws ServerArchipelException;
   
	 
	
	/**
	 * @param lProductListPerDistributionPointId
	 * @param lQuantityCurrentYear
	 * @throws ServerArchipelException
	 */
	public void updatePLPDQtyCurrentYear  (long lProductListPerDistributionPointId,	long lQuantityCurrentYear)
																									throws ServerArchipelException;
	
	/**
	 * @param lCustomerId
	 * @param lProductId
	 * @param lSizeId
	 * @param iFinishingMethodId
	 * @param iMaxQuantity
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isPriceForVolume1	(	long lCustomerId, long lProductId, 
											long lSizeId, long iFinishingMethodId,
                                    		int iMaxQuantity) 
  																throws ServerArchipelException;
	
	
	/**
	 * Adds bOnlyFinishedProductSizes, lFinishingMethodId and a date to the two-id overload.
	 */
	public ArrayList getAllProductContractSizes	(	long lCustomerId, long lProductId, boolean bOnlyMainSizes, 
                                        			long lFinishingMethodId, boolean bOnlyFinishedProductSizes, 
  													long lDate) 					throws ServerArchipelException;	
	
	
	/**
	 * Checks by price list, product and size.
	 */
	public boolean hasGeneralPriceListWithVolumePricing (long lPriceListId, long lProductId, long lSizeId)
																						 throws ServerArchipelException;	



	/**
	 * How many productlistpercustomer have the same combinedTransportationNumber.
	 * 
	 * @param lCustomerId
	 * @param iCombinedTransportationNumber
	 * @param lDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public int noOfCPSameCombinedTransportationNr (	long	lCustomerId, int iCombinedTransportationNumber,
                                                   	long	lDate) 
	 																	throws ServerArchipelException;	


	/**
	 * Get al ReferenceWeighingPerCustomers use outgoing
	 * für einen Kontrolleur die Referenzwiegungen
	 * @param criteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllReferenceWeighingPerCustomers(SelectionCriteria criteria) 
	    throws ServerArchipelException;						  

	/**
	 * delete the ReferenceWeighingPerCustomer with the given ReferenceWeighingId
	 * use outgoing
	 * @param referenceWeighingId
	 * @throws ServerArchipelException
	 */
	public void deleteReferenceWeighingPerCustomer(long referenceWeighingId)
		throws ServerArchipelException;	

	/**
	 * Takes the reference weighing id, not a details id.
	 */
	public void deleteReferenceWeighingDetails(long referenceWeighingId)
		throws ServerArchipelException;	
	
	/**
	 * use outgoing
	 * @param referenceWeighingId
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getReferenceWeighingPerCustomer(long referenceWeighingId)
	 throws ServerArchipelException;
	
	/**
	 * use outgoing
	 * @param referenceWeighing
	 * @return
	 * @throws ServerArchipelException
	 */
	public long addReferenceWeighingPerCustomer(ReferenceWeighing referenceWeighing)
		throws ServerArchipelException;
	
	/**
	 * use outgoing
	 * @param referenceWeighing
	 * @throws ServerArchipelException
	 */
	public void updateReferenceWeighingPerCustomer(ReferenceWeighing referenceWeighing)
		throws ServerArchipelException;
	
	/**
	 * use outgoing
	 * @param referenceWeighingDetailsId
	 * @return
	 * @throws ServerArchipelException
	 */
	public PersistentObject getReferenceWeighingDetails(long referenceWeighingDetailsId)
		throws ServerArchipelException;
	
	/**
	 * use outgoing
	 * @param detail
	 * @return
	 * @throws ServerArchipelException
	 */
	public long addReferenceWeighingDetails(ReferenceWeighingDetails detail)
		throws ServerArchipelException;
	
	/**
	 * use outgoing
	 * @param detail
	 * @throws ServerArchipelException
	 */
	public void updateReferenceWeighingDetails(ReferenceWeighingDetails detail)
		throws ServerArchipelException;

	
	/**
	 * Compares against lDateTo for the same customer and product.
	 */
	public boolean existAnotherReferenceWeighingWithHigherDate (	long lCustomerId, long lReferenceWeighingId, 
																	long lProductId, long lDateTo)
																							throws ServerArchipelException;
	
	/**
	 * Returns a double for the item and size.
	 */
	public double getPieceWeight (long lWearerItemId, long lSizeId) throws ServerArchipelException;
}
