/*
 * Represents a sorting session on an LTXSortingStation, tied to a batch and a customer, with a
 * sort type and reserved, used, unused and active counters. Constructors run fillDefaultValues,
 * which clears the station, batch and customer and sets sortType to 0.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

public class LTXSortSession extends PersistentObject {

	/**
	 * These values match LTXSortSessionLocation.STATUS_AVAILABLE_USED (0) and STATUS_FULL (1).
	 */
	public static final int STATUS_SORTSESSION_LOC_AVAILABLE_USED = 0; 
	public static final int STATUS_SORTSESSION_LOC_FULL = 1;
	
	public static final String LTXSORTINGSTATION_ID = "ltxsortingstation_id";
	
	private LTXSortingStation ltxSortingStation;
	private int sortType;
	private Batch batch;
	private Customer customer;
	/**
	 * These four ints are not reset by fillDefaultValues and start at Java's default of 0.
	 */
	private int reserved;
	private int used;
	private int unused;
	/**
	 * Held as an int rather than a boolean, so callers set and compare numbers.
	 */
	private int active;
	
	
	
	public LTXSortSession() {
		this(-1);
	}

	public LTXSortSession(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		sortType = 0;
		ltxSortingStation  = null;
		batch = null;
		customer = null;
	}

	public String toString() {
		// Shows linked objects by ID or the text " null " when unset; the four counters are not
		// included.
		return 	"LTXSortSession" +
				" : " + "ltxSortingStation="+(ltxSortingStation!=null?ltxSortingStation.getID():" null ")+"" +
				", " + "sortType="+sortType+"" +
				", " + "batch="+(batch!=null?batch.getID():" null ")+"" +
				", " + "customer="+(customer!=null?customer.getID():" null ")+"";
	}

	public void setLtxSortingStation(LTXSortingStation ltxSortingStation)
	{
		this.ltxSortingStation = ltxSortingStation;
	}

	public LTXSortingStation getLtxSortingStation()
	{
		return ltxSortingStation;
	}

	public void setSortType(int sortType)
	{
		this.sortType = sortType;
	}

	public int getSortType()
	{
		return sortType;
	}

	public void setBatch(Batch batch)
	{
		this.batch = batch;
	}

	public Batch getBatch()
	{
		return batch;
	}

	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}

	public Customer getCustomer()
	{
		return customer;
	}

	public void setReserved(int reserved)
	{
		this.reserved = reserved;
	}

	public int getReserved()
	{
		return reserved;
	}

	public void setUsed(int used)
	{
		this.used = used;
	}

	public int getUsed()
	{
		return used;
	}

	public void setUnused(int unused)
	{
		this.unused = unused;
	}

	public int getUnused()
	{
		return unused;
	}

	public void setActive(int active)
	{
		this.active = active;
	}

	public int getActive()
	{
		return active;
	}

}
