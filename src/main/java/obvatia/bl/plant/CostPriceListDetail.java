/*
 * Holds one priced line of a cost price list. Each line ties a price to a product, a size
 * definition and a finishing method, and carries a start date, depreciation settings and a price
 * type. Both constructors go through fillDefaultValues, so a new object starts with no references,
 * a zero price and today's date. startDate is transient. It travels through writeObject and
 * readObject as a long, written after the default fields and read back in the same position.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CostPriceListDetail extends PersistentObject implements IPOChild
{
	public static final String COSTPRICELIST = "costPriceList";
	public static final String COSTPRICELIST_ID = "COSTPRICELIST_ID";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String PRODUCT = "product";
	public static final String PRICE = "price";
	public static final String STARTDATE = "startDate";
	
	private CostPriceList costPriceList;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private Product product;
	private double price;
	/**
	 * Transient so default serialization skips it; writeObject and readObject carry it separately
	 * as a long.
	 */
	private transient Date startDate;
	private char dbFlag;
	private double depreciationPercentageStock;
	private double depreciationPercentagePool;
	private int depreciationStartWeek;
	private int priceType;
	
	public CostPriceListDetail ()
	{
		// Delegates to the ID constructor so both construction paths run fillDefaultValues.
		this (-1);
	}
	
	public CostPriceListDetail (long ID)
	{
		super(ID);
		fillDefaultValues ();
	}

	public CostPriceList getCostPriceList()
	{
		return costPriceList;
	}

	public void setCostPriceList(CostPriceList costPriceList)
	{
		this.costPriceList = costPriceList;
	}

	public SizeDefinition getSizeDefinition()
	{
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition)
	{
		this.sizeDefinition = sizeDefinition;
	}
	
	public FinishingMethod getFinishingMethod()
	{
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod)
	{
		this.finishingMethod = finishingMethod;
	}

	public Product getProduct()
	{
		return product;
	}

	public void setProduct(Product product)
	{
		this.product = product;
	}

	public double getPrice()
	{
		return price;
	}

	public void setPrice(double price)
	{
		this.price = price;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}
	
	/**
	 * Resets the four references to null, and the price and both depreciation percentages to zero.
	 * It stamps startDate with the current time. priceType and dbFlag are not touched here, so on
	 * construction they keep Java's defaults of 0 and '\0'.
	 */
	public void fillDefaultValues ()
	{
		costPriceList = null;
		sizeDefinition = null;
		finishingMethod = null;
		product = null;
		price = 0.0d;
		startDate = new Date(System.currentTimeMillis());
		depreciationPercentageStock = 0.0d;
		depreciationPercentagePool = 0.0d;
		depreciationStartWeek = 0;
	}
	
	public PersistentObject makeCopy ()
	{
		// Relies on PersistentObject.makeCopy returning an object of this runtime class, or the
		// cast fails; nothing further is copied here.
		CostPriceListDetail pd = (CostPriceListDetail)super.makeCopy ();
		return pd;
	}
	
	public String toString ()
	{
		return "CostPriceListDetail: " +
				"ID=" + getID () +
				",costPriceList=" + (this.costPriceList == null ? "null" : String.valueOf (this.costPriceList.getID ())) +
				",product=" + (this.product == null ? "null" : String.valueOf (this.product.getID ())) +
				",sizeDefinition=" + (this.sizeDefinition == null ? "null" : String.valueOf (this.sizeDefinition.getID ())) +
				",finishingMethod=" + (this.finishingMethod == null ? "null" : String.valueOf (this.finishingMethod.getID ())) +
				",product=" + (this.product == null ? "null" : String.valueOf (this.product.getID ())) +
				",price=" + this.price +
				",startDate=" + this.startDate ;
	}
	
    public char getDbFlag()
    {
    	return this.dbFlag;
    }
    
    public void setDbFlag(char dbFlag)
    {
    	this.dbFlag=dbFlag;
    }

	public double getDepreciationPercentageStock() {
		return depreciationPercentageStock;
	}

	public void setDepreciationPercentageStock(double depreciationPercentageStock) {
		this.depreciationPercentageStock = depreciationPercentageStock;
	}

	public double getDepreciationPercentagePool() {
		return depreciationPercentagePool;
	}

	public void setDepreciationPercentagePool(double depreciationPercentagePool) {
		this.depreciationPercentagePool = depreciationPercentagePool;
	}

	public int getDepreciationStartWeek() {
		return depreciationStartWeek;
	}

	public void setDepreciationStartWeek(int depreciationStartWeek) {
		this.depreciationStartWeek = depreciationStartWeek;
	}
	
	private synchronized void writeObject(ObjectOutputStream s)
										 throws IOException
	{
		// Writes the non-transient fields first and then appends the date long; readObject must
		// consume them in this same order.
		s.defaultWriteObject();

		//write dates
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}

	/**
	 * reconstitute the <tt>date</tt> from a stream (i.e.,
	 * deserialize it).
	 */
	private synchronized void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException
	{
		// Reads the default fields before the date long that writeObject appended; changing the
		// order in either method breaks streams written by the other.
		s.defaultReadObject();

		//read dates
		startDate =ABSUtil.fromLongToDate(s.readLong());

	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}


	public int getPriceType() {
		return priceType;
	}
}
