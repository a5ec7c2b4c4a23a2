package obvatia.bl.product;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerProductContractModel;
import obvatia.bl.customer.ProductConvWrInventory;
import obvatia.bl.customer.ProductConversionLine;
import obvatia.bl.customer.ProductConversionSize;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.callback.CallbackObject;
import obvatia.dto.customer.DTOPlpcEmblemTemplateInfo;
import obvatia.dto.product.DTOProductConversion;
import obvatia.dto.product.DTOSupplierPerProductSizes;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;
import obvatia.bl.customer.ProductListPerCustomer;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Interface for the product manager of the business layer.
 */
public interface IProductMgr extends IGenericManager
{
	/* -------------------------------------------------------------------------
	 *                    Merchandise Garments 
	 * ------------------------------------------------------------------------- */
	
	ArrayList getMerchandiseGarmentsPerCustomer(long customerId, boolean activeProductsOnly) throws ServerArchipelException;

	/**
	 * Overload of the two-argument form without the activeProductsOnly flag. The signature alone
	 * does not fix which filter it applies, so callers that depend on active-only results should
	 * use the explicit overload.
	 */
	ArrayList getMerchandiseGarmentsPerCustomer(long customerId) throws ServerArchipelException;

	/**
	 * Minimal-info variant of the per-customer merchandise lookup. The list is raw, so callers
	 * must know the element type the implementation returns before casting.
	 */
	ArrayList getMerchandiseGarmentsPerCustomerMinimalInfo(long customerId) throws ServerArchipelException;
	
	/**
	 * Takes the same activeProductsOnly flag as the full-info variant. Keep the two lists in step
	 * when one of them changes.
	 */
	ArrayList getMerchandiseGarmentsPerCustomerMinimalInfo(long customerId, boolean activeProductsOnly) throws ServerArchipelException;

	
	
	/* -------------------------------------------------------------------------
	 *                        Product 
	 * ------------------------------------------------------------------------- */

	/**
	 * method to return all the products which are related to the given customerId
	 * @param customerId
	 * @param plantId
	 * @param generateLegacy
	 * @param useDefaultCurrency
	 * @param stayIds
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllProductsPerCustomer(long customerId, long plantId, boolean generateLegacy, boolean useDefaultCurrency, ArrayList stayIds) throws ServerArchipelException;
	
	/**
	 * @param customerId
	 * @param plantId
	 * @param useDefaultCurrency
	 * @param stayIds
	 * @param moveWearingSessionIds
	 * @param touchScreen
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllProductsPerCustomerInvBU(long customerId, long plantId, Boolean useDefaultCurrency, ArrayList stayIds, ArrayList moveWearingSessionIds, Boolean touchScreen)
	throws ServerArchipelException;
	
	/**
	 * This overload takes a primitive boolean for useDefaultCurrency, while several siblings take
	 * a Boolean wrapper. A null can only be passed to those wrapper overloads, and an unboxing
	 * step there fails on null.
	 */
	ArrayList getAllProductsPerCustomer(long customerId, long plantId, boolean useDefaultCurrency) throws ServerArchipelException;	
	
	/**
	 * method to return all the products which are related to the given customerId using netmodels
	 * @param customerId
	 * @param plantId
	 * @param netModelPositionId
	 * @param useDefaultCurrency
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsPerCustomer(long customerId, long plantId, long netModelPositionId, boolean useDefaultCurrency) throws ServerArchipelException;
	
	/**
	 * A separate entry point for stock use with the same parameters as the three-argument
	 * overload. Changing one does not change the other.
	 */
	ArrayList getAllProductsPerCustomerForStock(long customerId, long plantId, boolean useDefaultCurrency) throws ServerArchipelException;
	
	
	/**
	 * useDefaultCurrency is a Boolean wrapper here, so null is a possible argument. Both lists are
	 * raw ArrayList values whose element types the signature does not enforce.
	 */
	ArrayList getAllProductsPerCustomer(long customerId, long plantId, Boolean useDefaultCurrency,ArrayList enabledStay, ArrayList enabledMRP) throws ServerArchipelException;

	/**
	 * Extends the overload above with a txtSearch string. Null and empty text are distinct values
	 * that the implementation must handle on its own.
	 */
	ArrayList getAllProductsPerCustomer(long customerId, long plantId,Boolean useDefaultCurrency,ArrayList enabledStay, ArrayList enabledMRP, String txtSearch) throws ServerArchipelException;


	/**
	 * return linkweighing category
	 * @param th
	 * @return
	 * @throws ServerArchipelException
	 */
    ArrayList getAllLinkWeighingCategorys(SelectionCriteria th) throws ServerArchipelException;	

    /**
     * Indicates if one or more models are assigned to a specific product
     * @param productId
     * 			the product
     * @return
     * 		true is one or more models are assigned to a specific product, otherwise false
     * @throws ServerArchipelException
     */
    public boolean hasModels(long productId) throws ServerArchipelException;
	
	/**
	 * Returns a product for a given product id.
	 * 
	 * It is allowed for the user interface to perform modifications on the product.
	 * 
	 * @param productId
	 * @return PersistentObject (Product)
	 * @exception ServerArchipelException
	 */
	PersistentObject getProduct(long productId) throws ServerArchipelException;
	
	/**
	 * Complete information: fill-in
	 * size definition
	 * loopcode.
	 * @param productId
	 * @return PersistentObject
	 * @throws ServerArchipelException
	 */
	PersistentObject getProductComplete(long productId) throws ServerArchipelException;
	
	/**
	 * Returns the Garment object for the SupplierProduct grid. This object will also contain the SupplierModelList.
	 *
	 * @param productId: the ID of the product.
	 * @param useDefaultCurr
	 * @return PersistentObject (Product)
	 */
	PersistentObject getProductComplete(long productId, boolean useDefaultCurr) throws ServerArchipelException;
	
	/**
	 * Sits beside getProduct and getProductComplete but is a separate call. Its result is passed
	 * back through updateProductInfo rather than updateProduct.
	 */
	PersistentObject getProductInfo(long productId) throws ServerArchipelException;
	
	/**
	 * Returns the new product id as a long. The argument is typed only as PersistentObject, so a
	 * wrong subtype is caught at run time, if at all.
	 */
	long addProduct(PersistentObject product) throws ServerArchipelException;
	
	/**
	 * Pairs with getProduct, whose contract allows the interface to modify the returned product
	 * before it is passed back here.
	 */
	void updateProduct(PersistentObject product) throws ServerArchipelException;
	
	/**
	 * Counterpart of getProductInfo. Keep the object passed here separate from the full product
	 * handled by updateProduct.
	 */
	void updateProductInfo(PersistentObject productInfo) throws ServerArchipelException;
	
	/**
	 * This method will delete a product and all the related objects of the product.
	 * 
	 * For each related object (e.g. ProductTransactions) it must be verified that the related object
	 * has not been used in the calculation of this, by verifying if the objects are not in one of the
	 * calculation tables: e.g. ProductInvInvoiceDef.
	 * If no entries are found in the calculation tables, the object can be deleted including all the
	 * objects which are related to this object (if necessary).
	 *
	 * @param productId
	 */
	void deleteProduct(long productId) throws ServerArchipelException;
	
	/**
	 * Creates or updates the ProductFinishingMethod for the given product.
	 * 
	 * - it is possible that an existing ProductFinishingMethod entry must be updated
	 * - it is allowed for the user to perform modifications on the ProductFinishingMethod.
	 *   in that case too, a (new) new ProductFinishingMethodHistoryEvent will be created.
	 *   this means that the adding and the updating functionality will be one method.
	 * 
	 * besides the creation or updating of the ProductFinishingMethod, a new ProductFinishingMethodHistory
	 * and a new ProductFinishingMethodHistoryEvent will be created.
	 * the historical object will hold the given attributes of the ProductFinishingMethod and the
	 * historical event will hold the attributes like startDate, creator, etc.
	 *
	 * @param productFinishingMethod: the PersisntentObject that holds the new ProductFinishingMethod PersistentObject.
	 */
	void addProductFinishingMethod(PersistentObject productFinishingMethod) throws ServerArchipelException;
	
	/**
	 * This methode get all products or models depending on the status of the nonGarmentsProduct variable,
	 * value is already set on NULL and on 0 which means models
	 * 
	 * @param selectionCriteria
	 * @return 
	 * @throws ServerArchipelException
	 */
	ArrayList getAllProducts(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * Return minimal product info for an enterprise
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsMinimalInfo(SelectionCriteria selectionCriteria) throws ServerArchipelException;

	
	/**
	 * Takes the same SelectionCriteria type as the other list queries. Which criteria fields it
	 * reads is defined by the implementation.
	 */
	ArrayList getAllProductsTurnoverGroups(SelectionCriteria criteria) throws ServerArchipelException;
	
	/**
	 * This method return all the products of type 0 (models) depending of the given Id of the product
	 * selection mode is contains where the id must be part of the name of the models 
	 * @param SelectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllProductsOrModels(SelectionCriteria selectionCriteria, long customerId) throws ServerArchipelException;
	
	/**
	 *  Method used to perform magic box search
	 * 
	 * @param callbackObject
	 * @param selectionCriteria
	 * @param customerId
	 * @param plantId
	 * @param dpwComponentId
	 * @param serviceId
	 * @param sessionId
	 * @param wearWashRotSessionId
	 * @param stayIds
	 * @param localVisualId
	 * @param useDefaultCurrency
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllProductsForSearchField(CallbackObject callbackObject, SelectionCriteria selectionCriteria, long customerId, long plantId, long dpwComponentId, long serviceId, 
			int sessionId, int wearWashRotSessionId, ArrayList stayIds, ArrayList localVisualId, boolean useDefaultCurrency) throws ServerArchipelException;
	
	/**
	 * Determines is a product is an pack content
	 * 
	 * @param productId
	 * 			the product
	 * @return
	 * 		true if the product is an pack content, otherwise false
	 * @throws ServerArchipelException
	 */
	public boolean isProductAPackContent(long productId) throws ServerArchipelException;
	
	/**
	 * Get all pack contents for a specific product, witch has no relation with an plpc
	 * 
	 * @param customerId
	 * 			the customer
	 * @param productId
	 * 			the product
	 * @return
	 * 		an list with product ids
	 * @throws ServerArchipelException
	 */
	public ArrayList getPackContentsWithNoPLPC(long customerId, long productId) throws ServerArchipelException;
	
	/**
	 * This function returns the type of merchandise of the piece product.
	 * @param plpcId
	 * @return
	 * @throws ServerArchipelException
	 */
	public int getTypeOfMerchandiseFromPLPC(long plpcId) throws ServerArchipelException;
	
	/**
	 * Returns the Invoice BusinessUnit for a given product.
	 * Used to create the ProductXXX's.
	 * 
	 * @param productId
	 * @param contractTermId
	 * @return PersistentObject
	 */
	PersistentObject getInvoiceBusinessUnitForProduct(long productId, long contractTermId) throws ServerArchipelException;
	
	/**
	 * Adds isForInventoryTransaction to the two-argument lookup. A third overload takes a byte
	 * transactionType instead, so choose the overload that matches the caller's context.
	 */
	PersistentObject getInvoiceBusinessUnitForProduct(long productId, long contractTermId, boolean isForInventoryTransaction) throws ServerArchipelException;
	
	/**
	 * Resolves a processing unit from an invoice unit id and an owner customer id. This implies
	 * the invoice business unit is resolved first, typically through
	 * getInvoiceBusinessUnitForProduct.
	 */
	PersistentObject getInternalProcessingBusinessUnitForProduct(long productId, long invoiceBusinessUnitId, long ownerCustomerId) throws ServerArchipelException;	
	
	/**
	 * Overload keyed by a byte transactionType. Passing a boolean literal selects the boolean
	 * overload instead, so the argument type decides which lookup runs.
	 */
	PersistentObject getInvoiceBusinessUnitForProduct(long productId, long contractTermId, byte transactionType) throws ServerArchipelException;
	
	/**
	 * Returns all the SizeDefinitions for a given Product.
	 * @param productId
	 * @return ArrayList (of SizeDefinition)
	 */
	ArrayList getAllSizeDefinitionsForProduct(long productId) throws ServerArchipelException;

	/**
	 * Returns all the SizeDefinitions for a given Product without the *<br>
	 * Returns all the SizeDefinitionPrices for a given Product if set<br>
	 * 
	 * @param productId
	 * @return ArrayList (of SizeDefinition)
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllSizeDefinitionsForProductWithoutStar(long productId) throws ServerArchipelException;
	
	/**
	 * Returns all the SizeDefinitions for a Product which are found in the ProductPriceListAssignment.
	 * @param customerId
	 * @param simplePriceListLink
	 * @param productId
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllProductSizesInPriceListPerCustomer(long customerId, long simplePriceListLink, long productId) throws ServerArchipelException;
	
	/**
	 * Returns all the SizeDefinitions for a given SizeType.
	 * @param sizeTypeId
	 * @return ArrayList (of SizeDefinition)
	 */
	ArrayList getAllSizeDefinitionsForSizeType(long sizeTypeId, boolean onlyActiveSizes) throws ServerArchipelException;
	
	/**
	 * Returns the SizeDefinitions of a Product for a Supplier, without the *.
	 * @param productId
	 * @param supplierId
	 * @return ArrayList (of SizeDefinition)
	 * @throws ServerArchipelException
	 */
	ArrayList getAllSizeDefForProductPerSupplierNoStar(long productId, long supplierId) throws ServerArchipelException;
	
	/**
	 * This methode return the maximum sequence number within the garment table
	 * which has a status Active or Archip Setup.
	 *  
	 * @throws ServerArchipelException
	 * @return int
	 */
	int getMaxSequenceNumber(PersistentObject garment) throws ServerArchipelException;
	
	/**
	 * Single size-type fetch by id, the read side of the add, update and delete trio below.
	 */
	PersistentObject getSizeType(long sizeTypeId) throws ServerArchipelException;
	
	/**
	 * Returns the id of the stored size type as a long, in the same way as addProduct.
	 */
	long addSizeType(PersistentObject sizeType) throws ServerArchipelException;
	
	/**
	 * Takes the object back as PersistentObject, so the caller is responsible for passing a size
	 * type.
	 */
	void updateSizeType(PersistentObject sizeType) throws ServerArchipelException;
	
	/**
	 * Deletes by id only. Size definitions listed by getAllSizeDefinitionsForSizeType reference a
	 * size type id, so deletion affects what that lookup returns.
	 */
	void deleteSizeType(long sizeTypeId) throws ServerArchipelException;
	
	/**
	 * The only list method in this group that returns Collection instead of ArrayList. Callers
	 * must not cast the result to ArrayList.
	 */
	Collection getAllSizeTypes(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	
	
	/**
	 * Checks if a certain FinishingMethod already exists for a given Product.
	 * 
	 * @param productId
	 * @param finishingMethodId
	 * @return boolean
	 * @exception ServerArchipelException
	 */
	boolean existsProductFinishingMethod(long productId, long finishingMethodId) throws ServerArchipelException;
	
	/**
	 * Checks if a certain ProductSize already exists for a given Product.
	 * @param productId
	 * @param sizeDefinitionId
	 * @return
	 * @throws ServerArchipelException
	 */
	boolean existsProductSize(long productId, long sizeDefinitionId) throws ServerArchipelException;
	
	/**
	 * Returns all the FinishingMethods for a given Product.
	 * @param productId
	 * @return ArrayList of FinishingMethods
	 */
	ArrayList getAllFinishingMethodsForProduct(long productId) throws ServerArchipelException;
	
	/**
	 * FinishingMethod without name * will not be added tot the list.
	 * @param productId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllFinishingMethodsForProductWithoutSpecialCharge(long productId) throws ServerArchipelException;
	
	/**
	 * Returns all the FinishingMethods for a Product which are found in the ProductPriceListAssignment.
	 * @param customerId
	 * @param simplePriceListLink
	 * @param productId
	 * @return ArrayList of FinishingMethods
	 */
	ArrayList getAllProductFinMethWithoutSpChInPriceListPerCustomer(long customerId, long simplePriceListLink, long productId) throws ServerArchipelException;
	
	
	
	/* -------------------------------------------------------------------------
	 *                        Pack Contents 
	 * ------------------------------------------------------------------------- */
	/**
	 * Returns a collection of pack contents for a given criteria (herein the pack id). 
	 * 
	 * @param selectionCriteria
	 * @return ArrayList (of PackContentss)
	 * @throws ServerArchipelException
	 */
	ArrayList getAllPackContentss(SelectionCriteria selectionCriteria) throws ServerArchipelException;

	/**
	 * Returns a single PackContents object.
	 * 
	 * @param packContentsId: the ID of the PackContents.
	 * @return PersistentObject (PackContents).
	 */
	PersistentObject getPackContents(long packContentsId) throws ServerArchipelException;

	/**
	 * Returns the new pack-contents id. getMaxSequenceNumberPackContents reports the highest
	 * sequence number in use, which callers read when preparing a new entry.
	 */
	long addPackContents(PersistentObject packContents) throws ServerArchipelException;

	/**
	 * Update counterpart of getPackContents. The object is untyped beyond PersistentObject.
	 */
	void updatePackContents(PersistentObject packContents) throws ServerArchipelException;

	/**
	 * Deletes one pack-contents row by its own id, not by the pack or product id.
	 */
	void deletePackContents(long packContentsId) throws ServerArchipelException;
	
	
	
	/* -------------------------------------------------------------------------
	 *                        Set Contents 
	 * ------------------------------------------------------------------------- */
	/**
	 * Returns a collection of set contents for a given criteria (herein the set id). 
	 * 
	 * @param selectionCriteria
	 * @return ArrayList (of SetContents)
	 * @throws ServerArchipelException
	 */
	ArrayList getAllSetContentss(SelectionCriteria selectionCriteria) throws ServerArchipelException;

	/**
	 * Returns a single SetContents object.
	 * 
	 * @param setContentsId: the ID of the SetContents.
	 * @return PersistentObject (SetContents).
	 */
	PersistentObject getSetContents(long setContentsId) throws ServerArchipelException;

	/**
	 * Returns the new set-contents id. This mirrors addPackContents for sets.
	 */
	long addSetContents(PersistentObject setContents) throws ServerArchipelException;

	/**
	 * Update counterpart of getSetContents.
	 */
	void updateSetContents(PersistentObject setContents) throws ServerArchipelException;
	
	/**
	 * Deletes one set-contents row by its own id.
	 */
	void deleteSetContents(long setContentsId) throws ServerArchipelException;
	
	
	

	/* -------------------------------------------------------------------------
	 *                    Product Finishing Methods  
	 * ------------------------------------------------------------------------- */
	/**
	 * Updates the FinishingMethods for a given Product.
	 * @param productId
	 * @param arrFinishingMethods ArrayList of FinishingMethods
	 */
	void updateProductFinishingMethods(long productId, ArrayList arrFinishingMethods) throws ServerArchipelException;
	
	/**
	 * Deletes a FinishingMethod from a Product.
	 * @param productId
	 * @param finishingMethodId
	 */
	void deleteProductFinishingMethod(long productId, long finishingMethodId) throws ServerArchipelException;
	
	
	
	/* -------------------------------------------------------------------------
	 *                      Modifications 
	 * ------------------------------------------------------------------------- */
	/**
	 * Returns all the Modification of a ModificationGroup.
	 * 
	 * @param modificationGroupId: the ID of the ModificationGroup of which all the Modifications are required.
	 * @return ArrayList of Modification
	 */
	ArrayList getAllModificationsPerGroup(long modificationGroupId) throws ServerArchipelException;
	
	/**
	 * Returns all the Modifications that can be used for a given product
	 * 
	 * @param productId
	 * @return (ArrayList) of (Modification)
	 */
	ArrayList getModificationsOfProduct(long productId) throws ServerArchipelException;
	
	/**
	 * This method check if a flag standardSize can be changed or not.
	 * In case there aren't mutations on stock, we can change 
	 * those flags without further questions of care. 
	 * 
	 * @param productId
	 * @param standardSize
	 * @return boolean
	 * @throws ServerArchipelException
	 */
	public boolean canChangeStockWithStandardSizeFlag(long productId, boolean standardSize) throws ServerArchipelException;
	
	/**
	 * Returns all the modifications of a WearerInventory.
	 * 
	 * @param wearerInventoryId: the ID of the WearerInventory.
	 * @return ArrayList
	 */
	ArrayList getModificationsOfWearerInventory(long wearerInventoryId) throws ServerArchipelException;
	
	/**
	 * Return a HashMap(wearerInventoryId, ArrayList(ModificationGroup))
	 * for a list of WearerInventoryIds
	 * @param arrWearerInventoryIds
	 * @return
	 * @throws ServerArchipelException
	 */
	public HashMap<Long,ArrayList> getAllModificationGroupsForW(ArrayList<Long> arrWearerInventoryIds) throws ServerArchipelException;
	
	/**
	 * Returns all modification groups for the product of an wearerinventory
	 * @param wearerInventoryId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllModificationGroupsForProduct(long wearerInventoryId) throws ServerArchipelException;
	
	/**
	 * Returns all modification groups for the product of an wearerinventory
	 * It could be limited to the plant of the given product
	 * 
	 * @param wearerInventoryId
	 * @param bLimitPerPlant limit the modifications allowed per plants allowed
	 * 				<br>true : limit the modifications allowed per plants allowed
	 * 				<br>false : modifications allowed independently from the plants allowed
	 * 
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllModificationGroupsForProduct(long wearerInventoryId, boolean bLimitPerPlant) throws ServerArchipelException;
	
	/**
	 * (ADMIN PIM TOOL)
	 * @param callbackObject
	 * @throws ServerArchipelException
	 */
	public void convertOldProductsToNewProducts(CallbackObject callbackObject) throws ServerArchipelException;
	
	/**
	 * Same method as (long productId) but with a language code.
	 * @param productId
	 * @param languageCode
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getModificationsOfProduct(long productId, String languageCode) throws ServerArchipelException;	
	
	/**
	 * Get all modifications applicable for the given product.
	 * 
	 * @param productId
	 * @param productType 0 = All, 1 = Garment, 2 = NonGarment 
	 * @param sortByName
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getModificationsOfProduct(long productId, int productType, boolean sortByName) throws ServerArchipelException;
	
	/**
	 * @param productId
	 * @param productType 0 = All, 1 = Garment, 2 = NonGarment 
	 * @param sortByName
	 * @param turnoverGroupId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getModificationsOfProduct(long productId, int productType, boolean sortByName, long turnoverGroupId) throws ServerArchipelException;
	
	/* -------------------------------------------------------------------------
	 *                   Product for Plants
	 * ------------------------------------------------------------------------- */
	/**
	 * Returns ALL Garments for a specific customer.
	 * 
	 * @param customerId: the ID of the Customer.
	 * @param useDefaultCurrency
	 * @param allProducts
	 * @return ArrayList of Garments
	 */
	ArrayList getGarmentsAndNonGarmentsPerCustomer(long customerId, boolean useDefaultCurrency, boolean allProducts) throws ServerArchipelException;
	
    /**
     *  
     * @param customerId
     * @param useDefaultCurrency
     * @param allProducts
     * @param customerRepContractTermId
     * @param stayId
     * @return
     * @throws ServerArchipelException
     */
    ArrayList getGarmentsAndNonGarmentsPerCustomer(long customerId, boolean useDefaultCurrency, boolean allProducts, long customerRepContractTermId, long stayId) throws ServerArchipelException;
	
	/**
	 * Returns ALL the NON-Garments for a specific customer.
	 * 
	 * @param customerId: the ID of the Customer.
	 * @param useDefaultCurrency
	 * @param allProducts
	 * @return ArrayList of Garments
	 */
	ArrayList getNonGarmentsPerCustomer(long customerId, boolean useDefaultCurrency, boolean allProducts) throws ServerArchipelException;
	
	
	/* -------------------------------------------------------------------------
	 *                      ZeroOneProduct 
	 * ------------------------------------------------------------------------- */
	/**
	 * Returns all the Garments for a specific customer with number = 1. (0 = no option, 1 = optional, 2 = required).
	 * @param customerId
	 * @param number
	 * @return ArrayList of Garments
	 */
	ArrayList getMerchandiseGarmentsPerCustomer(long customerId, int number) throws ServerArchipelException;
	
	
	
	/* -------------------------------------------------------------------------
	 *                   Additional methods 
	 * ------------------------------------------------------------------------- */	
	boolean isEANWNumberUnique(long groupId,long itemId) throws ServerArchipelException;
	
	/**
	 * Same shape as isEANWNumberUnique. groupId and itemId are passed in that order, so swapping
	 * them changes the check.
	 */
	boolean isEANPNumberUnique(long groupId,long itemId) throws ServerArchipelException;
	
	/**
	 * excludedSupplierProductId lets the supplier product being edited leave out its own sizes
	 * from the result.
	 */
	ArrayList getSizesNotDefinedForSupplier(long productId, long customerId, long excludedSupplierProductId) throws ServerArchipelException;
	
	/**
	 * Typed ArrayList of Supplier for combo boxes, unlike the raw lists elsewhere in this
	 * interface.
	 */
	ArrayList<Supplier> getAllSuppliersForCombo(SelectionCriteria crit) throws ServerArchipelException;
	
	/**
	 * Typed list of Color, filtered by the given criteria, for combo boxes.
	 */
	ArrayList<Color> getAllColorsForCombo(SelectionCriteria crit) throws ServerArchipelException;
	
	/**
	 * Typed list of WeighingCategory for combo boxes. getAllLinkWeighingCategorys is a separate
	 * query.
	 */
	ArrayList<WeighingCategory> getAllWeighingCategoriesForCombo(SelectionCriteria crit) throws ServerArchipelException;
	
	/**
	 * Raw list of suppliers drawn from the product-supplier links rather than from the full
	 * supplier table.
	 */
	ArrayList getSuppliersFromProductSupplier(SelectionCriteria crit) throws ServerArchipelException;
	
	/**
	 * date is a long, as it is throughout this interface, rather than a Timestamp. size is a size
	 * id.
	 */
	PersistentObject getSupplierProductAndPriceForDate(long supplierId, long productId, long size, long date) throws ServerArchipelException;
	
	/**
	 * Fill in at client side: if size = * then active all size definitions.
	 * @param productId
	 */
	ArrayList getAllActiveSizeDefinitions(long productId) throws ServerArchipelException;
	
	/**
	 * Fill in at client side: if size = * then active nothing.
	 * @param productId
	 * @throws ServerArchipelException
	 */
	ArrayList getAllActiveFinishingMethods(long productId) throws ServerArchipelException;
	
	/**
	 * StructuredDetailedPlantProductObject  
	 * @param selectionCriteria
	 * @return ArrayList
	 * @throws ServerArchipelException
	 */
	ArrayList loadAllProductsForPlantProduct(SelectionCriteria selectionCriteria)throws ServerArchipelException;
	
	/**
	 * Plant-scoped product list. plantId is passed separately from the selection criteria.
	 */
	ArrayList getAllProductsPerPlant(SelectionCriteria selcrit, long plantId)throws ServerArchipelException;
	
	/**
	 * Returns an ArrayList instead of void, so callers should use the returned list after storing,
	 * not the list they passed in.
	 */
	ArrayList storeAllProductsPerPlant(long plantId,ArrayList plantProducts)throws ServerArchipelException;
	
	/**
	 * Removes the link between a plant and a product by the pair of ids, not by a link id.
	 */
	void deletePlantProduct(long plantId,long productId)throws ServerArchipelException;
	
	
	
	/* -------------------------------------------------------------------------
	 *                   Import Supplier Catalog 
	 * ------------------------------------------------------------------------- */		
	
	/**
	 * Import SupplierProducts from a CSV file.
	 * 
	 * The structure of the file is:
	 * ProductCode, SupplierProductCode, Size, Description, Weight, Price
	 * 
	 * @param callbackObject
	 * @param supplierId
	 * @param supplierProductCodeLength
	 * @param separator
	 * @param noError
	 * @param arrCallbackObjects the variable is optional.
	 */
	void importSupplierCatalog(CallbackObject callbackObject, long supplierId, int supplierProductCodeLength, String separator, long noError, ArrayList arrCallbackObjects) throws ServerArchipelException;

	/**
	 * get all substitute products from the substitute table
	 * @param product
	 * @param plantId
	 * @param includeOwnGarment
	 * @return
	 * @throws ServerArchipelException
	 */
	ArrayList getAllSubstituteProducts(long product, long plantId, boolean includeOwnGarment) throws ServerArchipelException;
	
	/**
	 * get all substitute sizes from the substitute table
	 * @param productId
	 * @param plantId
	 * @param includeOwnSize
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllSubstituteSizes(long productId, long plantId, boolean includeOwnSize) throws ServerArchipelException;	
	
	/**
	 * 
	 * @param productId
	 * @param supplierId
	 * @param supplierProductId
	 * @throws ServerArchipelException
	 */
	public void disconnectLaundryPSFromSupplierPS(long productId, long supplierId, long supplierProductId) throws ServerArchipelException;
	
	/**
	 * Returns the special FinishingMethod with the star name. Several queries in this interface
	 * exclude it by that name.
	 */
	FinishingMethod getFinishingMethodStar() throws ServerArchipelException;
	
	/**
	 * Returns the star SizeDefinition. Methods named "WithoutStar" or "NoStar" filter it out.
	 */
	SizeDefinition getSizeDefinitionStar() throws ServerArchipelException;
	
	/**
	 * 
	 * @param workOrderId
	 * @param customerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getGarmentsAndNonGarmentsForWorkOrder(long workOrderId, long customerId) throws ServerArchipelException;
	
	/**
	 * Return the non-GarmentODProducts that are in the workorder
	 * 
	 * @param workOrderId
	 * @param customerId
	 * @return
	 * @exception ServerArchipelException
	 */
	public ArrayList getNonGarmentsForWorkOrder(long workOrderId, long customerId) throws ServerArchipelException;

	/**
	 * Returns the highest Legacy product code within the product table
	 * @return
	 * @throws ServerArchipelException
	 */
	public long getMaxLegacyProductCode() throws ServerArchipelException;	
	
	/**
	 * Returns all products for a Distributionpoint  
	 * @param customerId
	 * @param plantId
	 * @param distributionPointId
	 * @param date
	 * @param checkEditionDate - true if include only the products with edition date not registered
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsPerDistributionPoint(long customerId, long plantId, long distributionPointId, long date, boolean checkEditionDate) throws ServerArchipelException;
	
	/**
	 * Returns all products for a Distributionpoint  
	 * @param customerId
	 * @param plantId
	 * @param distributionPointId
	 * @param date
	 * @param checkEditionDate - true if include only the products with edition date not registered
	 * @param useDefaultCurrency - if true, the selling price will be reported in the default currency
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsPerDistributionPoint(long customerId, long plantId, long distributionPointId, long date, boolean checkEditionDate, boolean useDefaultCurrency) throws ServerArchipelException;
	
	/**
	 * select in PlantProduct different products regarding to her plantId/productId from a plant 
	 * @param plantId
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsForPlant(long plantId, SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * update the settings in the table PlantProduct
	 * @param plantProducts
	 * @throws ServerArchipelException
	 */
	public void saveAllPlantProductSettings(ArrayList plantProducts) throws ServerArchipelException;
	
	/**
	 * 
	 * Get the product sizes for a product and a plant
	 *  
	 * @param plantId
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductSizesForPlant(long plantId, SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * Save all the plant product sizes.
	 * @param plantProductSizes
	 * @throws ServerArchipelException
	 */
	public void saveAllPlantProductSizeSettings(ArrayList plantProductSizes) throws ServerArchipelException;
	
	/**
	 * Copy the plant product and plant product size settings from one plant to another plant
	 * @param sourcePlantId
	 * @param targetPlantId
	 * @param enterpriseId
	 * @throws ServerArchipelException
	 */
	public void copyPlantProductAndSizeSettings(long sourcePlantId, long targetPlantId, int enterpriseId) throws ServerArchipelException;
	
	/**
	 * Get all the product from a stock room. 
	 * 
	 * @param stockRoomId: the ID of the stockRoom for wich the products have to be searched.
	 * @return ArrayList 
	 */
	ArrayList getAllStockRoomProducts(long stockRoomId) throws ServerArchipelException;
	 
    
	/* -------------------------------------------------------------------------
	 *                   StockRoom
	 * ------------------------------------------------------------------------- */
	/**
	 * Return a collection  of sizes for one or all product in a stockroom. 
	 * 
	 * @param stockRoomId: the ID of the stockRoom for wich the products have to be searched.
	 * @param productId
	 * @return ArrayList with the product name and sizes
	 */
    public ArrayList getAllStockRoomSize(long stockRoomId, long productId) throws ServerArchipelException;

    /**
     * Imports the assigning of products to a supplier.
     * The structure of the file will be:
     * ProductCode, SupplierProductCode.
     *
     * @param callbackObject
     * @param noError
     */
    void importProductAssign(CallbackObject callbackObject, boolean noError) throws ServerArchipelException;
    
    /**
	 * This function get the informations from supplier catalog/ products
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getDetailsProductsPerSupplier(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * The boolean parameter named products selects what gets exported. The name does not say what
	 * false means.
	 */
	void exportProductsToLeanLift(boolean products)throws ServerArchipelException;

	/**
	 * 
	 * @param callbackObject
	 * @param startDate
	 * @param endDate
	 * @param ftpHost
	 * @param ftpUser
	 * @param ftpPwd
	 * @param dir
	 * @throws ServerArchipelException
	 */
	public void exportWeeklyVariations(CallbackObject callbackObject, long startDate, long endDate, String ftpHost, String ftpUser, String ftpPwd, String dir)throws ServerArchipelException;
	
	/**
	 * 
	 * @param invoiceBusinessUnitId
	 * @return
	 * @throws ServerArchipelException
	 */
	public int countQualityTestTypesPerBU(long invoiceBusinessUnitId) throws ServerArchipelException;
	
	/**
	 * 
	 * @param invoiceBusinessUnitId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList loadAllQualityTestTypesPerBU(long invoiceBusinessUnitId) throws ServerArchipelException;
	
	/**
	 * Takes no parameters, unlike the per-BU quality test type queries above. It lists the active
	 * types available across all units.
	 */
	public ArrayList loadAllActiveQualityTestTypesAvailable() throws ServerArchipelException;
	
	/**
	 * get the default qualityTestType
	 * @return
	 * @throws ServerArchipelException
	 */
	public QualityTestType getDefaultQualityTestType() throws ServerArchipelException;

	/**
	 * Returns the sequenceNumber for a specific ProductSize
	 * @param productId
	 * @param sizeDefinitionId
	 * @return
	 * @throws ServerArchipelException
	 */
	public short getSequenceOfProductSize(long productId, long sizeDefinitionId)throws ServerArchipelException;
	
	/**
	 * 
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllTreatmentTypesForCombo(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * Returns true if the TreatmentType is connected to the BusinessUnit 
	 * 
	 * @param invoiceBusinessUnitId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isTreatmentTypeConnectedToBU(long invoiceBusinessUnitId) throws ServerArchipelException;	
	
	/**
	 * 
	 * @param treatmentTypes
	 * @throws ServerArchipelException
	 */
	public void updateAllTreatmentTypesPerBU(ArrayList treatmentTypes) throws ServerArchipelException;
	
	/**
	 * 
	 * @param customerId
	 * @param productGroupId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsPerProductGroupAndActivePLPC(long customerId, long productGroupId) throws ServerArchipelException;
	
	/**
	 * Returns all the FinishingMethod from a size. 
	 * 
	 * @param productId
	 * @return ArrayList
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllFinishedSizeDefinitions(long productId) throws ServerArchipelException;
	
	/**
	 * Returns all the FinishingMethod from a size. 
	 * 
	 * @param productId
	 * @param showComputerGenerated
	 * @return ArrayList
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllFinishedSizeDefinitions(long productId, boolean showComputerGenerated) throws ServerArchipelException;
	
	/**
	 * FM exist in AlternativeProductSize
	 * 
	 * @param productId
	 * @param sizeId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isAlternativeForSize(long productId, long sizeId)throws ServerArchipelException;
	
	/**
	 * Returns all the sizes from a productSizeId, where it can change into
	 * 
	 * @param productId
	 * @param sizeAlternativeId
	 * @return ArrayList
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllAlternativeSizesForProductSize(long productId, long sizeAlternativeId)throws ServerArchipelException;
	
	/**
	 * Returns all products for a TreatmentCheckScheme
	 * @param treatmentCheckSchemeId
	 * @param selectionCriteria
	 */
	public ArrayList getAllProductsPerTreatmentCheckScheme(long treatmentCheckSchemeId, SelectionCriteria selectionCriteria) throws ServerArchipelException;	

	/**
	 * @param productId
	 * @param showOnlyActive
	 * @param customerId
	 * @param enterpriseId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList loadAllActivePackContents(long productId, boolean showOnlyActive, long customerId, int enterpriseId)	throws ServerArchipelException;
	
	/**
	 * Returns all the products in an decontamination program.
	 * 
	 * @param id decontaminationProgramId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsByCatalogue(long id)	throws ServerArchipelException;
	
	/**
	 * Save or update an collection of PlantProductXXX entries.
	 * 
	 * @param collectionToUpdateOrAdd ( Plant, Product)
	 * @param insertInProductWorkshop: if true a set of ProductWorkShop entries must be inserted for the PlantProduct objects.
	 * @throws ServerArchipelException
	 */
	public void saveOrUpdatePlantProductSettings(ArrayList collectionToUpdateOrAdd, boolean insertInProductWorkshop) throws ServerArchipelException;
	
	/**
	 * This methode return the maximum sequence number within the packContents table
	 * 
	 * @param garment
	 * @throws ServerArchipelException
	 * @return
	 */
	public int getMaxSequenceNumberPackContents(PersistentObject garment) throws ServerArchipelException;
	
	/**
	 * 
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getCollectionForAssembleOrPack(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * Returns a String rather than throwing for every outcome. scanTs is a Timestamp, while the
	 * other dates in this interface are longs.
	 */
	public String quickLoadORSAssembler(String comment, String clientCode, long productId, double netWeight, long orsSessionId, long readerId, Timestamp scanTs, Stay sT, int serviceType, long wearerId) throws ServerArchipelException;
	
	/**
	 * 
	 * @param productId
	 * @param ParentId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isParentPack(long productId, long ParentId) throws ServerArchipelException;
	
	/**
	 * @param id
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existAlternativeProducts(long id) throws ServerArchipelException;
	
	/**
	 * Takes no arguments, so it acts on every conversion the implementation treats as new, with no
	 * scope by customer or plant.
	 */
	public void deleteNewConversions()throws ServerArchipelException;
	
	/**
	 * @param subsId
	 * @param stayIds
	 * @param plantId
	 * @param enterpriseId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList refreshProductsForConversion(long subsId, int stayIds, long plantId, int enterpriseId)throws ServerArchipelException;

	/**
	 * @param productId
	 * @param invoiceBusinessUnitId
	 * @param cultureId
	 * @return
	 * @throws ServerArchipelException
	 */
	public List<DTOPlpcEmblemTemplateInfo> getAllEmblemTemplatesFromPlpcForProductConversion(long productId, long invoiceBusinessUnitId, int cultureId)throws ServerArchipelException;
	
	/**retruns ArrayList<FinishingMethod> available for product for calling web service 
	 * setSalesOrderFromPortal in PWB.
	 * @param customerId
	 * @param productId
	 * @param sizeDefinitionId
	 * @throws ServerArchipelException
	 */
	public ArrayList<FinishingMethod> getAllFinishingMethodsForPwbWeb(long customerId, long productId, long sizeDefinitionId)throws ServerArchipelException;
	
	/**
	 * 
	 * @param PLPCId
	 * @param productId
	 * @param customerId
	 * @param invoiceBusinessUnitId
	 * @param finishingMethodId
	 * @param sizeDefinitionId
	 * @return ArrayList<FinishingMethod>
	 * @throws ServerArchipelException
	 */
	public ArrayList<FinishingMethod> getFinishingMethodsFromCPL(long PLPCId, long productId, long customerId, long invoiceBusinessUnitId, long finishingMethodId, long sizeDefinitionId)throws ServerArchipelException;
	
	/**
	 * 
	 * @param custId
	 * @param sizeTypeId
	 * @param productId
	 * @param invoiceBusinessUnitId
	 * @param sizeDefinitionId
	 * @throws ServerArchipelException
	 */
	public ArrayList<ProductSize> getProductSizeFromCPL(long custId, long sizeTypeId, long productId, long invoiceBusinessUnitId, long sizeDefinitionId) throws ServerArchipelException;
	
	/**retruns ArrayList<Product> available for product for calling web service 
	 * setSalesOrderFromPortal in PWB.
	 * @param isConfidential
	 * @param customerId
	 * @throws ServerArchipelException
	 */
	public ArrayList<Product> getAllResidentialProductsForPwbWeb(long isConfidential, long customerId)throws ServerArchipelException;
	
	/**
	 * 
	 * @param settings
	 * @param plantId
	 * @param productId
	 * @param isPackContent
	 * @throws ServerArchipelException
	 */
	public void updatePlantProduct(PlantProductSettings settings, long plantId, long productId, boolean isPackContent) throws ServerArchipelException;

	/**
	 * @param poolItemId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isUniquePoolItem(long poolItemId) throws ServerArchipelException;
	
	/**
	 * 
	 * @param groupSettings
	 * @return PlantProductGroupSettings
	 * @throws ServerArchipelException
	 */
	public PlantProductGroupSettings getPlantProductGroupSettings(PlantProductGroupSettings groupSettings) throws ServerArchipelException;
	
	/**
	 * 
	 * @param groupSettings
	 * @throws ServerArchipelException
	 */
	public void savePlantProductGroupSettings(PlantProductGroupSettings groupSettings) throws ServerArchipelException;
	
	/**
	 * Check if at least a line exist.
	 * @param plpcId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existsProductConversionForSourcePlpc(long plpcId)throws ServerArchipelException;
	
	/**
	 * Return a Conversion Line associated to an amount of time of use
	 * @param plpcId
	 * @param amountOfTimeUsed
	 * @return new productLine to convert this specific line
	 * @throws ServerArchipelException
	 */
	public ProductConversionLine getProductLineToConvertTo(long plpcId, long amountOfTimeUsed)throws ServerArchipelException;
	
	/**
	 * getAllMRPCodes
	 * @param selCrit
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllMRPCodes(SelectionCriteria selCrit) throws ServerArchipelException;
	
	/**
	 * Adds a new MRP code for an enterprise.
	 * @param mRPCode
	 * @return
	 * @throws ServerArchipelException
	 */
	public long addMRPCode(MRPCode mRPCode) throws ServerArchipelException;
	
	/**
	 * deletes a MRP code for an enterprise.
	 * @param mRPId
	 * @throws ServerArchipelException
	 */
	public void deleteMRPCode(long mRPId) throws ServerArchipelException;
	
	/**
	 * updates an MRP code of an enterprise.
	 * @param mRPCode
	 * @throws ServerArchipelException
	 */
	public void updateMRPCode(MRPCode mRPCode) throws ServerArchipelException;
	
	/**
	 * @param mRPId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getExtendedDTOMRPCode(long mRPId) throws ServerArchipelException;
	/**
	 * @param mRPCode
	 * @return boolean
	 * @throws ServerArchipelException
	 */
	public boolean existsMRPCode(MRPCode mRPCode) throws ServerArchipelException;
	
	/**
	 * Checks whether or not MRP code assigned for Arhipel Products(Services/Modifications...).
	 * @param mRPCodeId
	 * @param number:	0 for Services
	 * 					1 for Modifications
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existsProductsHavingThisMRPCode(long mRPCodeId, boolean number) throws ServerArchipelException;
	
	/**
	 * This method is used to get all Modifications for specific Repair Type. 
	 */
	public ArrayList getModificationsByRepairType(long customerId)throws ServerArchipelException;
	
	/**
	 * Returns the finishing method with the lowest id. Which one that is depends on stored data,
	 * not on a fixed value.
	 */
	public FinishingMethod getFinishingMethodMinID() throws ServerArchipelException;
	
	/**
	 * 
	 * @param sizeID
	 * @param plantID
	 * @param endDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public WashingProcess getWashingProcesForOutscan(long sizeID, long plantID, long endDate) throws ServerArchipelException;
	
	/**
	 * Returns ArrayList of FinishingMethods available for Web Customer in
	 * select controller
	 * @param invoiceBusinessUnitId
	 * @param sizeDefinitionId
	 * @param productId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<FinishingMethod> getFinishingMethodsPerProduct(long invoiceBusinessUnitId, long sizeDefinitionId, long productId, boolean isPieceProduct)throws ServerArchipelException;
	
	/**
	 * Returns all WashingProcesses for Web cro select controller
	 * @param folderId
	 * @param customerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<WashingProcess> getAllWashingProcesForWeb(long folderId, long customerId) throws ServerArchipelException;
	
	
	/**
	 * Colors for one product for the web side. The combo variant instead takes a
	 * SelectionCriteria.
	 */
	public ArrayList<Color> getAllColorsForWeb(long productId)throws ServerArchipelException;
	
	/**
	 * Get the billing method for a product from the plpc contract for the folder id given.
	 * 
	 * @param plpcId
	 * @param invoiceBusinessUnitId (not more used)
	 * @param stayId
	 * @param folderId
	 * @return
	 * @throws ServerArchipelException
	 */
	public int getPLPCBillingMethod(long plpcId, long invoiceBusinessUnitId, long stayId, long folderId)throws ServerArchipelException;
	
	/**
	 * Get the billing method for a product from the plpc contract for the folder id given.
	 * 
	 * @param plpcId
	 * @param invoiceBusinessUnitId (not more used)
	 * @param stayId
	 * @param folderId
	 * @param wearerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public int getPLPCBillingMethod(long plpcId, long invoiceBusinessUnitId, long stayId, long folderId, long wearerId)throws ServerArchipelException;
	
	/**
	 * Returns all SizeDefinitions from ArrayList of ProductSizes, for products with id productId, for Web Controller
	 * @param productId
	 * @param stayId
	 * @param subscriberId
	 * @param enterpriseId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<ProductSize> getSizeDefinitionsForWeb(long productId, long stayId, long subscriberId, int enterpriseId)throws ServerArchipelException;
	
	/**
	 * @param productId
	 * @param invoiceBusinessUnitId
	 * @param subscriberId
	 * @param stayId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<ProductFinishingMethod> getFinishingMethodsForWeb(long productId, long invoiceBusinessUnitId, long subscriberId, long stayId)throws ServerArchipelException;
	
	/**
	 * Method used for avg plutonic save
	 * 
	 * @param productId
	 * @return
	 * @throws ServerArchipelException
	 */
	public SizeDefinition getFirstSize(long productId)throws ServerArchipelException;
	
	
	/**
	 * Method used for avg plutonic save
	 * 
	 * @param productId
	 * @param customerId
	 * @param stayId
	 * @return
	 * @throws ServerArchipelException
	 */
	public long getFirstSizeNotStar(long productId, long customerId, long stayId)throws ServerArchipelException;
	/*
	 * Product Washing Processes for PIM
	 * */
 	/**
     * Returns all the ProductWashingProcess for product by searching from WashingProcess table
     * 
     * @param productId
     * @return ArrayList of WashingProcess
     * @throws ServerArchipelException
     */
    public ArrayList getAllProductWashingProcesses(long productId) throws ServerArchipelException;
    
    /**
     * Updates the ProductWashingProcesses for a given Product.
     * 
     * @param productId
     * @param washingProcesses
     * @throws ServerArchipelException
     */
    public void updateProductWashingProcesses(long productId, ArrayList washingProcesses) throws ServerArchipelException;
    
    /**
     * Deletes a ProductWashingProcess from a Product.
     * 
     * @param productId
     * @param washingProcessId
     * @throws ServerArchipelException
     */
    public void deleteProductWashingProcess(long productId, long washingProcessId) throws ServerArchipelException;
	
    /**
     * Creates ProductWashingProcess for company and product
     * 
     * @param productWashingProcess
     * @throws ServerArchipelException
     */
	public void createProductWashingProcess(ProductWashingProcess productWashingProcess) throws ServerArchipelException;
	
	/**Return all product groups which has at least one product assign with customer contract
	 * @param customerId
	 * @param analyticClassificationId
	 * @param strStartDate
	 * @return
	 */
	public ArrayList getAllProductGroupsForCustomer(long customerId, long analyticClassificationId, long strStartDate) throws ServerArchipelException;

	/**
	 * Load details products
	 * 
	 * @param selectionCriteria
	 * @return
	 */
	public ArrayList getAllDetailsProducts(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * Returns if an piece product is linked to an product conversion
	 * @param plpcId
	 * @param stayId
	 * @param customerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isFinMethodDefinedForProductConversion(long plpcId, long stayId, long customerId)throws ServerArchipelException;	

	/**
	 * Search field operation
	 * 
	 * @param selectionCriteria
	 * @param customerId
	 * @param plantId
	 * @param dpwComponentId
	 * @param serviceId
	 * @param sessionId
	 * @param wearWashRotSessionId
	 * @param wearMgmtSessionids
	 * @param stayIds
	 * @param isGarment
	 * @return
	 */
	public ArrayList getAllProductsForSearchFieldTable(SelectionCriteria selectionCriteria, long customerId, long plantId, long dpwComponentId, long serviceId, 
			int sessionId, int wearWashRotSessionId, ArrayList wearMgmtSessionids, ArrayList stayIds, boolean isGarment)throws ServerArchipelException;
	
	/**
	 * Search field operation for a product by code or name
	 * 
	 * @param parameter
	 * @param instance true -> will inject the LocalVisual
	 * @return
	 */
	public Product loadProdForSearchField(String parameter, boolean instance)throws ServerArchipelException;

	/**
	 * @param customerId
	 * @param plantId
	 * @param useDefaultCurrency
	 * @param enabledStay
	 * @param gtpNet
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsPerCustomer(long customerId, long plantId, Boolean useDefaultCurrency, ArrayList enabledStay, boolean gtpNet)throws ServerArchipelException;
	
	/**
	 * @param customerId
	 * @param plantId
	 * @param useDefaultCurrency
	 * @param enabledStay
	 * @param gtpNet
	 * @param generateLegacy
	 * @param wearerId
	 * @param invoiceDate
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsPerCustomer(long customerId, long plantId, Boolean useDefaultCurrency, ArrayList enabledStay, boolean gtpNet, boolean generateLegacy, long wearerId, long invoiceDate)throws ServerArchipelException;
	
	/**
	 * @param productId
	 * @return
	 * @throws ServerArchipelException
	 */
	public int getPackingSequence(long productId)throws ServerArchipelException;
	
	/**
	 * @param customerId
	 * @param plantId
	 * @param useDefaultCurrency
	 * @param stayIds
	 * @param moveWearingSessionIds
	 * @param touchScreen
	 * @param forWorkOrder
	 * @param generateLegacy
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsPerCustomerInvBU(long customerId, long plantId, Boolean useDefaultCurrency, ArrayList stayIds, ArrayList moveWearingSessionIds, Boolean touchScreen, boolean forWorkOrder, boolean generateLegacy)throws ServerArchipelException;

	/**
	 * @param imgLocation
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean fileExist(File imgLocation)throws ServerArchipelException;
	
	/**
	 * @param selectionCriteria
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllProductsForTouchScreenSearch(SelectionCriteria selectionCriteria)throws ServerArchipelException;

	/**
	 * @param prod
	 * @return
	 * @throws ServerArchipelException
	 */
	public Product loadProdSizesAndProdFM(Product prod)throws ServerArchipelException;
	
	/**
	 * @param productIdOld
	 * @param enterpriseId
	 * @param invoiceBusinessUnitId
	 * @param stayId
	 * @param sessionId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<ProductConvWrInventory> getAllProductConvWrInventories(long productIdOld, int enterpriseId, long invoiceBusinessUnitId, long stayId, long sessionId)throws ServerArchipelException;	
	
	/**
	 * Returns all active size definitions for various product conversions.
	 *  
	 * @param productId - product id for which product conversion is performed
	 * @param extraFilter filter parameter 
	 * @param plpcId PlantCustomerProduct contract id
	 * @return all size definitions for various product conversions 
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllSizesForConversion(long productId, String extraFilter, long plpcId) throws ServerArchipelException;
	
	/**
	 * @param productId
	 * @param invoiceBusinessUnitId
	 * @return
	 * @throws ServerArchipelException
	 */
	public BusinessUnit getProcessingBUByProductGroup(long productId, long invoiceBusinessUnitId)throws ServerArchipelException;

	/**
	 * @param supplierProductId
	 * @throws ServerArchipelException
	 */
	public SupplierProduct getSupplierProductForWeb(long supplierProductId)throws ServerArchipelException;
	
	/**
	 * Method get default sales grades for bu that product belongs to. 
	 * 
	 * @param invoiceBusinessUnitId
	 * @return
	 * @throws ServerArchipelException
	 */
	public QualityGrade getGetDefaultSalesGrade(long invoiceBusinessUnitId)throws ServerArchipelException;

	/**
	 * Method checks if there is product conversion for this MoveWearerEmployments.
	 * 
	 * @param moveTransId
	 * @param customerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean checkProductConversionForMoveWearerEmployment(long moveTransId, long customerId) throws ServerArchipelException;

	/**
	 * @param id
	 * @param customerId
	 * @param isPIMCustomer
	 * @param invoiceBusinessUnitId
	 * @return
	 * @throws ServerArchipelException
	 */
	public DTOProductConversion getProductConversionDTO(long id, long customerId, boolean isPIMCustomer, long invoiceBusinessUnitId) throws ServerArchipelException;

	/**
	 * Looks up a conversion size by plant-customer-product id and size definition id.
	 */
	public ProductConversionSize getProductConversionSize(long plantCustProdId, long sizeDefinitionId) throws ServerArchipelException;

	/**
	 * withoutDamageModificationId is an int while the other ids are longs. useAverage switches how
	 * the size is chosen.
	 */
	public ProductConversionSize getProductConversionForIssue(long plantCustProdId, long productId, long invoiceBusinessUnitId, long wearRotSessionid, int withoutDamageModificationId, boolean useAverage) throws ServerArchipelException;
	
	/**
	 * Returns SizeDefinition objects, not ProductSize objects, for web average delivery.
	 */
	public ArrayList<SizeDefinition> getAllSizesForWebAvgDelivery(long plantCustomerProductId, long productId, long invoiceBusinessUnitId) throws ServerArchipelException;
	/**
	 * Tool used for update the turn over groups for products.
	 * @param prod
	 * @throws ServerArchipelException
	 */
	public void updateTurnOverGroupsForProduct(Product prod)throws ServerArchipelException;

	/**
	 * @param productId
	 * @param invoiceBusinessUnitId
	 * @param contractLineId
	 * @param customerId
	 * @return
	 * @throws ServerArchipelException
	 */
	public String getBusinessUnitRentForPLPC(long productId, long invoiceBusinessUnitId, long contractLineId, long customerId)throws ServerArchipelException;
	
	/**
	 * @param plpcId
	 * @param invoiceBusinessUnitId
	 * @param customerId
	 * @param rowVersion
	 * @throws ServerArchipelException
	 */
	public void updatePLPCRentBusinessUnitForRQA(long plpcId, long invoiceBusinessUnitId, long customerId, long rowVersion)throws ServerArchipelException;

	/**
	 * @param modificationId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isModificationActive(long modificationId)throws ServerArchipelException;
	
	/**
	 * check if there's at least one product conversion line for product conversion with product old or product new
	 * @param productId
	 * @param plantId
	 * @param cusId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existsProductConversion(long productId, long plantId, long cusId)throws ServerArchipelException;
	
	/**
	 * Six ids take part in the check, all passed as long. Their order must match the declaration,
	 * because the compiler cannot tell them apart.
	 */
	public boolean existsProductConversionForWearerInvProductAndSizeDef(long wearerInventoryId, long productIdOld, long sizeDefId, long plantCustomerProductId, long invoiceBusinessUnitId, long subsId)throws ServerArchipelException;
	
	/**
	 * Theoretical weight for pack
	 * @param plpcId
	 * @param customerId
	 * @param productId
	 * @param sizeDefinitionId
	 * @return
	 * @throws ServerArchipelException
	 */
	public double getMTheoreticalWeightForPack(long plpcId, long customerId, long productId, long sizeDefinitionId)throws ServerArchipelException;

	/**
	 * @param productId
	 * @param invoiceBusinessUnitId
	 * @param customerId
	 * @param sizeDefId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isEasyCareFromPLPC(long productId, long invoiceBusinessUnitId, long customerId, long sizeDefId)throws ServerArchipelException;

	/**
	 * @param id
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllFinishingMethodsForConversion(long id, String confidential, long customerId) throws ServerArchipelException;

	/**
	 * @param outOfServices
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList createOrUpdateAllOutOfServiceProduct(ArrayList outOfServices)throws ServerArchipelException;

	/**
	 * @param productId
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getPhaseOutCPLForDIP(long productId)throws ServerArchipelException;

	/**
	 * @param enterpriseId
	 * @param processEasyCare
	 * @param forAvgPlutonic
	 * @param forAvgEquated
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean existsPLPCForAllowPreWashProduct(long enterpriseId, boolean processEasyCare, boolean forAvgPlutonic, boolean forAvgEquated) throws ServerArchipelException;

	/**
	 * @param sc
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<SupplierModel> getSupplierModelListsDynamic(SelectionCriteria sc)throws ServerArchipelException;
	
	/**
	 * @param sc
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<AggSupplierProduct> getAggSupplierProductListsDynamic(SelectionCriteria sc)throws ServerArchipelException;
	
	/**
	 * @param sc
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllSupplierModelsForSearchFieldTable(SelectionCriteria sc) throws ServerArchipelException;
	
	/**
	 * @param sc
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList getAllAggSupplierProductsForSearchField(SelectionCriteria sc) throws ServerArchipelException;

	/**
	 * forWorkOrder changes which contract model is resolved for the same subscriber and supplier
	 * product.
	 */
	public CustomerProductContractModel getCustomerProductContractModel(long subscriberId, long supplierProductId, boolean forWorkOrder) throws ServerArchipelException;
	
	/**
	 * Shortest of the overloads below. Each overload adds customerId, forProduction or
	 * forOrderDelivery in a fixed order.
	 */
	public ArrayList getAllProductContractFinishingMethods(long id, long procStoreId) throws ServerArchipelException;
	
	/**
	 * Adds customerId to the two-id form.
	 */
	public ArrayList getAllProductContractFinishingMethods(long id, long procStoreId, long customerId) throws ServerArchipelException;
	
	/**
	 * A single boolean here means forProduction. In the five-argument form the first boolean is
	 * forOrderDelivery, so positional booleans are easy to swap.
	 */
	public ArrayList getAllProductContractFinishingMethods(long id, long procStoreId, long customerId, boolean forProduction) throws ServerArchipelException;
	
	/**
	 * Takes two booleans, forOrderDelivery first and then forProduction.
	 */
	public ArrayList getAllProductContractFinishingMethods(long id, long procStoreId, long customerId, boolean forOrderDelivery, boolean forProduction) throws ServerArchipelException;
	
	/**
	 * Variant that also checks whether each finishing method is defined. Same ids as the
	 * three-argument overload.
	 */
	public ArrayList getAllProductContractFinishingMethodsAndCheckDefined(long id, long procStoreId, long customerId)throws ServerArchipelException;
	
	/**
	 * The argument order differs from its siblings: simplePriceListLink comes before customerId
	 * and procStoreId comes last.
	 */
	public ArrayList getProductContractFinMethInPriceListPerCustomer(long id, long simplePriceListLink, long customerId, long procStoreId)throws ServerArchipelException;

	/**
	 * Existence check used before a supplier model is changed or removed.
	 */
	public boolean existSupplierProductsForSupplierModel(long supplierModelId)throws ServerArchipelException;
	
	/**
	 * Checks whether there active pricing terms attached for properly levelType (0 for supplier, 1 for supplierModel) and particular model/supplier
	 *
	 * @param levelType
	 * @param parentId supplierId or supplierModelId
	 * @return true when pricing terms are set
	 * @throws ServerArchipelException
	 */
	public boolean existActivePriceTermsForLevelParent(int levelType, long parentId)throws ServerArchipelException;
	
	/**
	 * Checks whether there active ordering terms attached for properly levelType (0 for supplier, 1 for supplierModel) and particular model/supplier
	 *
	 * @param levelType
	 * @param parentId supplierId or supplierModelId
	 * @return true when ordering terms are set
	 * @throws ServerArchipelException
	 */
	public boolean existActiveOrderingTermsForLevelParent(int levelType, long parentId)throws ServerArchipelException;

	/**
	 * @param productId
	 * @param sizeDefId
	 * @param plantId
	 * @param useDefaultCurrency
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<DTOSupplierPerProductSizes> getAllAggSupplierProductsForProductSize(long productId, long sizeDefId, long plantId, boolean useDefaultCurrency) throws ServerArchipelException;
	
	/**
	 * Check if size is a star size for size type
	 * @param sizeId
	 * @return
	 * @throws ServerArchipelException
	 */
	public boolean isSizeStarDefinedForSizeType(long sizeId) throws ServerArchipelException;

	/**
	 * merges the part of "getAllAggSupplierProductsForProductSize" using XA with "getAllProductSizesInPriceListPerCustomer"
	 * here the list of AggSupplierProductSize is returned
	 * @param selectionCrit
	 * @return
	 * @throws ServerArchipelException
	 */
	public ArrayList<AggSupplierProductSize> getAllAggSupplierProductSizes(SelectionCriteria selectionCrit) throws ServerArchipelException;

	public ProductListPerCustomer getProductListPerCustomerBasicInfo(long date, long customerId, long productId, long sizeId, long finishingMethodId) throws ServerArchipelException;
}
