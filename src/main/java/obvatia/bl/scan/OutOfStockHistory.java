/*
 * Records one out-of-stock event by linking it to the business unit, stockroom, reason code,
 * product, size, quality grade and related customer involved. The full constructor takes an
 * epoch-millisecond time and derives from it the stored timestamp, year, week number and day of
 * week, so all four describe the same instant. The shorter constructor passes the current time to
 * it. Later setters change each of those fields on its own, so changing the date does not
 * recompute year, week or day.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.util.ABSUtil;

import java.sql.Timestamp;

public class OutOfStockHistory extends PersistentObject
{

	/**
	 * Each of these seventeen constants is spelled exactly like the field it names; for example,
	 * REASONCODE is "reasoncode", matching the lowercase field reasoncode.
	 */
	public final static String PROCESSEDBUSINESSUNIT = "processedBusinessUnit";
	public final static String STOCKROOM = "stockroom";
	public final static String UNIQUEITEM = "uniqueitem";
	public final static String OUTOFSTOCKDATE = "outOfStockDate";
	public final static String REASONCODE = "reasoncode";
	public final static String QUANTITY = "quantity";
	public final static String PRODUCT = "product";
	public final static String SIZEDEFINITION = "sizeDefinition";
	public final static String QUALITYGRADE = "qualityGrade";
	public final static String CUSTOMEROWNED = "customerOwned";
	public final static String RELATEDCUSTOMER = "relatedCustomer";
	public final static String OUTOFSTOCKYEAR = "outOfStockYear";
	public final static String OUTOFSTOCKWEEK = "outOfStockWeek";
	public final static String OUTOFSTOCKDAY = "outOfStockDay";
	public final static String RAGREASON = "ragReason";
	public final static String SUPPLIER = "supplier";
	public final static String PRIMARYID = "primaryId";

	/**
	 * References to other persistent objects; toString prints only their IDs.
	 */
	private BusinessUnit processedBusinessUnit;
	private StockRoom stockroom;
	private UniqueItem uniqueitem;
	private Timestamp outOfStockDate;
	private ReasonCode reasoncode;
	private int quantity;
	private Product product;
	private SizeDefinition sizeDefinition;
	private QualityGrade qualityGrade;
	private boolean customerOwned;
	private Customer relatedCustomer;
	private int outOfStockYear;
	private int outOfStockWeek;
	private int outOfStockDay;
	private RagReason ragReason;
	private Supplier supplier;
	private String primaryId;

	public OutOfStockHistory()
	{
		// Uses -1 as the ID, which passes through super(id) and fillDefaultValues.
		this(-1);
	}

	public OutOfStockHistory(long id)
	{
            super(id);
            fillDefaultValues();
	}

	public OutOfStockHistory(
		BusinessUnit businessUnit,
		StockRoom stockRoom,
		ReasonCode reasonCode,
		Customer customer,
		Product product,
		SizeDefinition sizeDefinition,
		QualityGrade qualityGrade,
		boolean customerOwned,
		int quantity)
	{
		// Stamps the record with System.currentTimeMillis() at the moment of construction.
		this(
			businessUnit,
			stockRoom,
			reasonCode,
			customer,
			product,
			sizeDefinition,
			qualityGrade,
			customerOwned,
			quantity,
			System.currentTimeMillis());
	}

	/**
	 * Does not chain to this(long), so the superclass no-argument constructor runs and no ID is
	 * passed here. fillDefaultValues runs first, so the fields with no argument (uniqueitem,
	 * ragReason, supplier and primaryId) end up null or an empty string before the given values
	 * are stored.
	 */
	public OutOfStockHistory(
		BusinessUnit businessUnit,
		StockRoom stockRoom,
		ReasonCode reasonCode,
		Customer customer,
		Product product,
		SizeDefinition sizeDefinition,
		QualityGrade qualityGrade,
		boolean customerOwned,
		int quantity,
		long outOfStockDate)
	{
		fillDefaultValues();
		// A java.sql.Date built from the same millisecond value as the timestamp, handed to the
		// ABSUtil calendar helpers below.
		java.sql.Date today = new java.sql.Date(outOfStockDate);
		this.processedBusinessUnit = businessUnit;
		this.stockroom = stockRoom;
		this.reasoncode = reasonCode;
		this.relatedCustomer = customer;
		this.customerOwned = customerOwned;
		this.product = product;
		this.sizeDefinition = sizeDefinition;
		this.qualityGrade = qualityGrade;
		this.quantity = quantity;
		this.outOfStockDate = new Timestamp(outOfStockDate);
		// Year, week and day all come from the same date; for example, one argument value gives
		// one timestamp and the week fields that belong to that same moment.
		this.outOfStockYear = ABSUtil.getYearNumberOfWeek(today);
		this.outOfStockWeek = ABSUtil.getWeekNumber(today);
		this.outOfStockDay = ABSUtil.getABSDayOfWeek(today);
	}

	public BusinessUnit getProcessedBusinessUnit()
	{
		return processedBusinessUnit;
	}

	public void setProcessedBusinessUnit(BusinessUnit businessUnit)
	{
		processedBusinessUnit = businessUnit;
	}

	public StockRoom getStockroom()
	{
		return stockroom;
	}

	public void setStockroom(StockRoom stockRoom)
	{
		stockroom = stockRoom;
	}

	public UniqueItem getUniqueitem()
	{
		return uniqueitem;
	}

	public void setUniqueitem(UniqueItem uniqueItem)
	{
		this.uniqueitem = uniqueItem;
	}

	public Timestamp getOutOfStockDate()
	{
		return outOfStockDate;
	}

	/**
	 * Replaces only the timestamp; outOfStockYear, outOfStockWeek and outOfStockDay keep their old
	 * values unless they are set separately.
	 */
	public void setOutOfStockDate(Timestamp timestamp)
	{
		outOfStockDate = timestamp;
	}

	public ReasonCode getReasoncode()
	{
		return reasoncode;
	}

	public void setReasoncode(ReasonCode reasonCode)
	{
		this.reasoncode = reasonCode;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public void setQuantity(int i)
	{
		quantity = i;
	}

	public Product getProduct()
	{
		return product;
	}

	public void setProduct(Product product)
	{
		this.product = product;
	}

	public SizeDefinition getSizeDefinition()
	{
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition)
	{
		this.sizeDefinition = sizeDefinition;
	}

	public QualityGrade getQualityGrade()
	{
		return qualityGrade;
	}

	public void setQualityGrade(QualityGrade qualityGrade)
	{
		this.qualityGrade = qualityGrade;
	}

	public boolean isCustomerOwned()
	{
		return customerOwned;
	}

	public void setCustomerOwned(boolean b)
	{
		customerOwned = b;
	}

	public Customer getRelatedCustomer()
	{
		return relatedCustomer;
	}

	public void setRelatedCustomer(Customer customer)
	{
		relatedCustomer = customer;
	}

	public int getOutOfStockYear()
	{
		return outOfStockYear;
	}

	public void setOutOfStockYear(int i)
	{
		outOfStockYear = i;
	}

	public int getOutOfStockWeek()
	{
		return outOfStockWeek;
	}

	public void setOutOfStockWeek(int i)
	{
		outOfStockWeek = i;
	}

	public int getOutOfStockDay()
	{
		return outOfStockDay;
	}

	public void setOutOfStockDay(int i)
	{
		outOfStockDay = i;
	}

	public RagReason getRagReason()
	{
		return ragReason;
	}

	public void setRagReason(RagReason ragReason)
	{
		this.ragReason = ragReason;
	}

	public Supplier getSupplier()
	{
		return supplier;
	}

	public void setSupplier(Supplier supplier)
	{
		this.supplier = supplier;
	}

	/**
	 * @return String
	 */
	public String getPrimaryId()
	{
		return primaryId;
	}

	/**
	 * Sets the primaryId.
	 * @param primaryId The primaryId to set
	 */
	public void setPrimaryId(String primaryId)
	{
		this.primaryId = primaryId;
	}

	/**
	 * Clears every field to null, zero or false, except primaryId, which becomes an empty string.
	 * Calling it after construction discards the values the full constructor stored.
	 */
	public void fillDefaultValues()
	{
            processedBusinessUnit = null;
            stockroom = null;
            uniqueitem = null;
            outOfStockDate = null;
            reasoncode = null;
            quantity = 0;
            product = null;
            sizeDefinition = null;
            qualityGrade = null;
            customerOwned = false;
            relatedCustomer = null;
            outOfStockYear = 0;
            outOfStockWeek = 0;
            outOfStockDay = 0;
            ragReason = null;
            supplier = null;
            primaryId = "";
	}

	public PersistentObject makeCopy()
	{
		// Relies entirely on super.makeCopy; the cast fails with ClassCastException unless that
		// method returns an instance of this class.
		OutOfStockHistory copy = (OutOfStockHistory) super.makeCopy();
		return copy;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Prints each linked object as its ID, or the text "null" when absent, so it never calls
		// toString on those objects. The out-of-stock timestamp is not included.
		return "OutOfStockHistory: ID="
			+ this.getID()

			+ ",processedBusinessUnit="
			+ ((processedBusinessUnit == null) ? "null" : String.valueOf(processedBusinessUnit.getID()))
			+ ",stockroom="
			+ ((stockroom == null) ? "null" : String.valueOf(stockroom.getID()))
			+ ",uniqueitem="
			+ ((uniqueitem == null) ? "null" : String.valueOf(uniqueitem.getID()))
			+ ",reasoncode="
			+ ((reasoncode == null) ? "null" : String.valueOf(reasoncode.getID()))
			+ ",quantity="
			+ quantity
			+ ",product="
			+ ((product == null) ? "null" : String.valueOf(product.getID()))
			+ ",sizeDefinition="
			+ ((sizeDefinition == null) ? "null" : String.valueOf(sizeDefinition.getID()))
			+ ",qualityGrade="
			+ ((qualityGrade == null) ? "null" : String.valueOf(qualityGrade.getID()))
			+ ",customerOwned="
			+ customerOwned
			+ ",relatedCustomer="
			+ ((relatedCustomer == null) ? "null" : String.valueOf(relatedCustomer.getID()))
			+ ",outOfStockYear="
			+ outOfStockYear
			+ ",outOfStockWeek="
			+ outOfStockWeek
			+ ",outOfStockDay="
			+ outOfStockDay
			+ ",ragReason="
			+ ((ragReason == null) ? "null" : String.valueOf(ragReason.getID()))
			+ ",supplier="
			+ ((supplier == null) ? "null" : String.valueOf(supplier.getID()))
			+ ",primaryId="
			+ primaryId;

	}

}
