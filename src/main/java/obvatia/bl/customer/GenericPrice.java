/*
 * A persistent price entry that holds a start date, an amount, a priority, a volume and a link to
 * a general price list, and has a static helper that applies a percentage discount. Prices are
 * ordered by amount through compareTo, and a price counts as active once its start date is not
 * after today. The start date is transient, so writeObject appends it as a long after the default
 * fields and readObject must read it back in that same order. Both constructors end in
 * fillDefaultValues, which resets the start date, price, volume and db flag.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOActive;
import obvatia.bl.PersistentObject;
import obvatia.dto.customer.DTOGenericPriceList;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;

public class GenericPrice extends PersistentObject
	implements IPOActive, Comparable {
	public static final String STARTDATE = "startDate";
	public static final String PRICE = "price";
	public static final String GENERALPRICELIST = "generalPriceList";

	private transient Date startDate;
	private double price;
	private GeneralPriceList generalPriceList;
	private int priority;
	private char dbFlag;
	protected DTOGenericPriceList dtoGenericPriceList;
	private boolean lastActiveDefinedPrice;
	private Date endDate;
	protected int volume;
	
	public GenericPrice() {
		this(-1);	
	}	

	public GenericPrice(long id) {
		super(id);
		fillDefaultValues();
	}


	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * The result is the stored list, or null when none is set; the useDto argument does not change
	 * what is returned.
	 */
	public GeneralPriceList getGeneralPriceList( boolean useDto) {
		if ( generalPriceList == null )	{	
			return null;	
		}
		return generalPriceList;
	}

	public GeneralPriceList getGeneralPriceList() {	
		return getGeneralPriceList(true);
	}

	public void setDTOGeneralPriceList(DTOGenericPriceList gpl) {	
		dtoGenericPriceList = gpl;
	}
		
	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public char getDbFlag() {
		return dbFlag;
	}	
	
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	/**
	 * Subclass constructors call this again after super(id), which repeats the same reset;
	 * priority, end date and the price list link are not touched, so they keep their Java defaults
	 * of 0 and null.
	 */
	public void fillDefaultValues() {
		this.startDate = null;
		this.price = 0.0;
		volume = 1;
		dbFlag = 'X';
	}

	/**
	 * Delegates entirely to PersistentObject.makeCopy and only casts the result, so no
	 * GenericPrice field is handled here.
	 */
	public PersistentObject makeCopy() {
		GenericPrice price = (GenericPrice)super.makeCopy();
		return price;
	}

	/**
	 * Prints only the amount, for example a price of 12.5 gives "12.5".
	 */
	public String toString() {
		return "" + price;   
	}

	/*
		Calculates the net price of a price after applying the discount
	*/
	public static Double calculateNetPrice(GenericPrice price, 
		GenericDiscount discount)
	{
		// A missing price gives null rather than 0, while a missing discount counts as a discount
		// of 0 percent.
		if(price == null) return null;
	
		double discountValue = 0.0;	
		if (discount != null)	discountValue	= discount.getDiscount();
		
		// The discount is a percentage, so a price of 80 with a discount of 25 gives 80 * 75 / 100
		// = 60.0, and a discount of 100 gives 0.0.
		return new Double((price.getPrice() * (100 - discountValue)) / 100); 
	}

	/**
	 * 	Override 	of interface method
	 */	 
	public boolean isActive(){
		// active when the start date is not after today
		return ( ABSUtil.compareSQLDates(startDate,
			new Date(System.currentTimeMillis())) <= 0 );
	}

	

	/**
	 * Orders by price in ascending order, so a price of 10 compared with one of 12 returns -1;
	 * dates and priority are ignored, and any object that is not a GenericPrice compares as equal.
	 */
	public int compareTo(Object o) {
		if(o instanceof GenericPrice) {
			GenericPrice gp = (GenericPrice) o;
			if(gp.getPrice() > getPrice()) return -1;
			if(gp.getPrice() < getPrice()) return 1;
			return 0;
		}
		return 0;
	}
	
	/**
	 * The default write skips the transient startDate, so it is written here as a long, after the
	 * other fields.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
		throws IOException 
	{
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}

	/**
	 * Must read the long in the same position that writeObject wrote it; changing the order in
	 * only one of the two methods breaks deserialization.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s)
		throws IOException, ClassNotFoundException 
	{
		s.defaultReadObject();
		startDate = ABSUtil.fromLongToDate(s.readLong()); 
	}	
	public void setLastActiveDefinedPrice(boolean flag) {
		lastActiveDefinedPrice = flag;
	}
	public boolean isLastActiveDefinedPrice() {
		return lastActiveDefinedPrice;
	}
	
	
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	public Date getEndDate() {
		return endDate;
	}
	public void setVolume(int volume) {
		this.volume = volume;
	}
	
	public int getVolume() {
		return volume;
	}
	
}
