/*
 * Holds the stock settings for one product and size in one stock room, optionally tied to a
 * customer: minimum and maximum quantities for new and used stock, a default supplier, a
 * consumption type and ranking, and supply chain rules. Both constructors end in
 * fillDefaultValues, so a new instance starts with null references, zero quantities, consumption
 * type not determined, ranking slow mover and per-grade supply chain not allowed. The reservation
 * and supply chain lists are held by reference exactly as passed in. toString shows referenced
 * objects by their IDs only.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;

import java.util.ArrayList;

public class StockDefinitionPerItem extends PersistentObject
{
  /**
   * Each constant's value is the name of the field it stands for, such as MINQTYNEW for minQtyNew;
   * nothing in this class reads them.
   */
  public static final String STOCKROOM = "stockRoom";
  public static final String PRODUCT   = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String CUSTOMER = "customer";
  public static final String CUSTOMEROWNED = "customerOwned";
  public static final String MINQTYNEW = "minQtyNew";
  public static final String MINQTYUSED = "minQtyUsed";
  public static final String MAXQTYNEW = "maxQtyNew";
  public static final String MAXQTYUSED = "maxQtyUsed";

  /**
   * Codes for productConsumptionType; its setter stores any int without checking it against these
   * three values.
   */
  public static final int CONSUMPTION_TYPE_SLOWMOVER = 1;
  public static final int CONSUMPTION_TYPE_FASTMOVER = 2;
  public static final int CONSUMPTION_TYPE_NOT_DETERMINED = 3;

  /**
   * Codes for productConsumptionRanking; fillDefaultValues starts every instance at
   * CONSUMPTION_RANKING_SLOWMOVER.
   */
  public static final int CONSUMPTION_RANKING_SLOWMOVER = 1;
  public static final int CONSUMPTION_RANKING_FASTMOVER = 2;

  /**
   * Values for the int supplyChainPerGradeCategory, which starts at 0 (not allowed).
   */
  public static final int SUPPLYCHAINPERGRADECATEGORY_NOT_ALLOWED = 0;
  public static final int SUPPLYCHAINPERGRADECATEGORY_ALLOWED = 1;

	private StockRoom stockRoom;

	private Product product;

	private SizeDefinition sizeDefinition;

	private Customer customer;

	/**
	 * Shown as column 12 by StockQuantityRowHelper, reached through the quantity's reservation.
	 */
	private boolean customerOwned;

	/**
	 * The four limits are separate longs; no setter checks that a minimum stays at or below its
	 * maximum.
	 */
	private long minQtyNew;

	private long minQtyUsed;

	private long maxQtyNew;

	private long maxQtyUsed;

	private Supplier defaultSupplier;

	/**
	 * Raw, package-private list with no declared element type; the setter keeps the caller's list,
	 * so later changes to it are seen here.
	 */
	ArrayList stockReservationsPerGrade;

	private int productConsumptionType;
	private int productConsumptionRanking;

	//---- used for Supply Chain
	private int supplyChainPerGradeCategory;
	/**
	 * fillDefaultValues does not touch this list, so it is null on a new instance until
	 * setAllSupplyChainRules is called, and a later reset leaves it as it was.
	 */
	ArrayList<SupplyChainRules> allSupplyChainRules;

  /**
   * Passes -1L as the object ID so both constructors go through the same default setup.
   */
  public StockDefinitionPerItem()
  {
    this(-1L);
  }

  /**
   * fillDefaultValues runs after super returns, so its values overwrite whatever the superclass
   * construction left in these fields.
   */
  public StockDefinitionPerItem(long objectID)
  {
    super(objectID);
    this.fillDefaultValues();
  }

  /**
   * @return the stockRoom
   */
  public StockRoom getStockRoom()
  {
      return stockRoom;
  }

  /**
   * @param stockRoom the stockRoom to set
   */
  public void setStockRoom(StockRoom stockRoom)
  {
      this.stockRoom = stockRoom;
  }

  /**
   * @return the product
   */
  public Product getProduct()
  {
      return product;
  }

  /**
   * @param product the product to set
   */
  public void setProduct(Product product)
  {
      this.product = product;
  }

  /**
   * @return the sizeDefinition
   */
  public SizeDefinition getSizeDefinition()
  {
      return sizeDefinition;
  }

  /**
   * @param sizeDefinition the sizeDefinition to set
   */
  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
      this.sizeDefinition = sizeDefinition;
  }

  /**
   * @return the customer
   */
  public Customer getCustomer()
  {
      return customer;
  }

  /**
   * @param customer the customer to set
   */
  public void setCustomer(Customer customer)
  {
      this.customer = customer;
  }

  /**
   * @return the customerOwned
   */
  public boolean isCustomerOwned()
  {
      return customerOwned;
  }

  /**
   * @param customerOwned the customerOwned to set
   */
  public void setCustomerOwned(boolean customerOwned)
  {
      this.customerOwned = customerOwned;
  }

  public long getMinQtyNew()
  {
    return minQtyNew;
  }

  public void setMinQtyNew(long minQtyNew)
  {
    this.minQtyNew = minQtyNew;
  }

  public long getMinQtyUsed()
  {
    return minQtyUsed;
  }

  public void setMinQtyUsed(long minQtyUsed)
  {
    this.minQtyUsed = minQtyUsed;
  }

  public long getMaxQtyNew()
  {
    return maxQtyNew;
  }

  public void setMaxQtyNew(long maxQtyNew)
  {
    this.maxQtyNew = maxQtyNew;
  }

  public long getMaxQtyUsed()
  {
    return maxQtyUsed;
  }

  public void setMaxQtyUsed(long maxQtyUsed)
  {
    this.maxQtyUsed = maxQtyUsed;
  }

	/**
	 * Stores the given list without copying it; passing null clears it.
	 */
	public void setAllStockReservationsPerGrade(ArrayList reservations)
	{
		this.stockReservationsPerGrade = reservations;
  }

	public ArrayList getAllStockReservationsPerGrade()
	{
		return this.stockReservationsPerGrade;
  }

  public void setDefaultSupplier(Supplier s)
	{
		this.defaultSupplier = s;
  }

	public Supplier getDefaultSupplier()
	{
		return this.defaultSupplier;
  }

	/**
	 * Public, so it can also reset a live object; it leaves the inherited ID and
	 * allSupplyChainRules unchanged.
	 */
	public void fillDefaultValues()
  {
    this.stockRoom = null;
    this.product = null;
    this.sizeDefinition = null;
    this.customer = null;
    this.customerOwned = false;
    this.minQtyNew = 0;
    this.minQtyUsed = 0;
    this.maxQtyNew = 0;
    this.maxQtyUsed = 0;
    this.stockReservationsPerGrade = null;
    this.defaultSupplier = null;
    this.productConsumptionType = CONSUMPTION_TYPE_NOT_DETERMINED;
    this.productConsumptionRanking = CONSUMPTION_RANKING_SLOWMOVER;
    this.supplyChainPerGradeCategory = SUPPLYCHAINPERGRADECATEGORY_NOT_ALLOWED;
  }

  /**
   * Adds nothing to super.makeCopy and only casts its result, so the copy's fields are exactly
   * what the superclass copy produces; the cast fails if that result is not a
   * StockDefinitionPerItem.
   */
  public PersistentObject makeCopy()
  {
    //-------------------------------------------------------------------------
    // make copy of itself
    //-------------------------------------------------------------------------
		StockDefinitionPerItem stockdefinitionperitem;
    stockdefinitionperitem = (StockDefinitionPerItem)super.makeCopy();

		//---------------------------------------------------------------------
		// return copy
		//---------------------------------------------------------------------
		return stockdefinitionperitem;
	}

	/**
	 * toString() method
	 *
	 * @return String
	 */
	public String toString()
	{
		// Builds a line such as "StockDefinitionPerItem:
		// ID=5,stockRoom=2,product=null,...,maxQtyUsed=0"; the supplier, consumption fields and
		// both lists are left out.
		String objectAsString;

		// begin
		objectAsString = "StockDefinitionPerItem: ID=" + this.getID();

		//-----------------------------------------------------------------------
		// list internal reference fields' id's
		//-----------------------------------------------------------------------
		objectAsString += ",stockRoom=" + (this.stockRoom == null ? "null" : String.valueOf(this.stockRoom.getID()));
		objectAsString += ",product=" + (this.product == null ? "null" : String.valueOf(this.product.getID()));
		objectAsString += ",sizeDefinition=" + (this.sizeDefinition == null ? "null" : String.valueOf(this.sizeDefinition.getID()));
		objectAsString += ",customer=" + (this.customer == null ? "null" : String.valueOf(this.customer.getID()));

		//-----------------------------------------------------------------------
		// list primitive fields
		//-----------------------------------------------------------------------
		objectAsString += ",customerOwned=" + this.customerOwned;
		objectAsString += ",minQtyNew=" + this.minQtyNew;
		objectAsString += ",minQtyUsed=" + this.minQtyUsed;
		objectAsString += ",maxQtyNew=" + this.maxQtyNew;
		objectAsString += ",maxQtyUsed=" + this.maxQtyUsed;

		//---------------------------------------------------------------------
		// return String
		//---------------------------------------------------------------------
		return objectAsString;
	}

  /**
   * Any int is accepted; see the CONSUMPTION_TYPE constants.
   */
  public void setProductConsumptionType(int productConsumptionType)
  {
    this.productConsumptionType = productConsumptionType;
  }

  public int getProductConsumptionType()
  {
    return productConsumptionType;
  }

  public void setProductConsumptionRanking(int productConsumptionRanking)
  {
    this.productConsumptionRanking = productConsumptionRanking;
  }

  public int getProductConsumptionRanking()
  {
    return productConsumptionRanking;
  }

  public int getSupplyChainPerGradeCategory()
  {
    return supplyChainPerGradeCategory;
  }

  public void setSupplyChainPerGradeCategory(int supplyChainPerGradeCategory)
  {
    this.supplyChainPerGradeCategory = supplyChainPerGradeCategory;
  }

  /**
   * Returns the stored list itself, which may be null, so changes by the caller alter this
   * object's rules.
   */
  public ArrayList<SupplyChainRules> getAllSupplyChainRules()
  {
    return allSupplyChainRules;
  }

  public void setAllSupplyChainRules(ArrayList<SupplyChainRules> allSupplyChainRules)
  {
    this.allSupplyChainRules = allSupplyChainRules;
  }

}
