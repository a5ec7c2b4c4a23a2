package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A named price index with its active history entry and the list of all its history entries.
 */
public class PriceIndex extends PersistentObject
{
	public static final String CODE = "code";

	public static final String DESCRIPTION = "description";

	private String code;

	private String description;

	private PriceIndexHistory activePriceIndexHistory;

	private ArrayList allPriceIndexHistorys;

	/**
	 * Default Constructor
	 */
	public PriceIndex()
	{
		this(-1);
	}

	/**
	 * Basic Constructor
	 * 
	 * @param ID long
	 */
	public PriceIndex(long ID)
	{
		// The one-argument constructor gives empty code and description. fillDefaultValues is
		// never called by any constructor.
		this(ID, "", "");
	}

	/**
	 * Big constructor
	 * 
	 * @param ID long
	 * @param code String
	 * @param desc String
	 */
	public PriceIndex(long ID, String code, String desc)
	{
		super(ID);
		this.code = code;
		this.description = desc;
	}

	/**
	 * getCode
	 * 
	 * @return String
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * setCode
	 * 
	 * @param code String
	 */
	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * getDescription
	 * 
	 * @return String
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * setDescription
	 * 
	 * @param description String
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * getActivePriceIndexHistory
	 * 
	 * @return PriceIndexHistory
	 */
	public PriceIndexHistory getActivePriceIndexHistory()
	{
		return activePriceIndexHistory;
	}

	/**
	 * setActivePriceIndexHistory
	 * 
	 * @param activePriceIndexHistory PriceIndexHistory
	 */
	public void setActivePriceIndexHistory(PriceIndexHistory activePriceIndexHistory)
	{
		this.activePriceIndexHistory = activePriceIndexHistory;
	}

	/**
	 * setAllPriceIndexHistory
	 * 
	 * @param priceIndexHistorys Collection
	 */
	public void setAllPriceIndexHistory(Collection priceIndexHistorys)
	{
		try
		{
			// If the given collection is already an ArrayList it is stored as it is and shared
			// with the caller. Otherwise it is copied into a new ArrayList.
			this.allPriceIndexHistorys = (ArrayList) priceIndexHistorys;
		}
		catch (java.lang.ClassCastException cce)
		{
			// A null argument gives a null ArrayList in the cast, not an exception. So this copy
			// branch runs only for collections that are not ArrayLists.
			this.allPriceIndexHistorys = new ArrayList(priceIndexHistorys.size());
			this.allPriceIndexHistorys.addAll(priceIndexHistorys);
		}
	}

	/**
	 * getAllPriceIndexHistory
	 * 
	 * @return ArrayList
	 */
	public ArrayList getAllPriceIndexHistory()
	{
		// This returns the internal list itself, so changes made by callers go straight into this
		// object.
		return this.allPriceIndexHistorys;
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		code = "";
		description = "";
		// allPriceIndexHistorys is not cleared here.
		activePriceIndexHistory = null;
	}

	/**
	 * makeCopy
	 * 
	 * @return PersistentObject
	 */
	public PersistentObject makeCopy()
	{
		PriceIndex priceIndex = (PriceIndex) super.makeCopy();
		return priceIndex;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString()
	{
		return "PriceIndex: ID=" + getID() + ",code=" + code + ",description=" + description;
	}
}
