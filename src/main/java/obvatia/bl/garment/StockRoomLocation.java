/*
 * Holds one stockroom location as a persistent object: its stockroom, row, location and unique
 * codes, picking sequence, volume, type and cycle-count data. It also holds working values such as
 * emptiness, free volume, stocked counts, priority and an attached list of
 * StandardLocationPerProduct entries. Both constructors pass an ID to PersistentObject and then
 * apply fillDefaultValues, the no-argument form using -1. makeCopy duplicates the product list
 * entry by entry so the copy owns its own children. Custom serialisation carries the transient
 * inventory-check date as a long after the default fields.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/***
 *
 * This class maintains all the stockroom locations which could be used for stocking and picking
 * @See StandardLocationPerProduct
 */

public class StockRoomLocation  extends PersistentObject
{
		// Field names
	public static final String STOCKROOM	= "stockRoom";
	/**
	 * Each constant in this first group spells a Java field name of this class, e.g. ROWCODE
	 * equals the name of the rowCode field.
	 */
	public static final String ROWCODE		= "rowCode";
	public static final String LOCATIONCODE	= "locationCode";
	public static final String UNIQUEID		= "uniqueID";
	public static final String PICKINGSEQUENCE	= "pickingSequence";
	public static final String VOLUME		= "volume";
	public static final String MAKEEMPTY	= "makeEmpty";
	public static final String DATELASTINVCHECK	= "dateLastInvCheck";
	public static final String CYCLECOUNTGROUP	= "cycleCountGroup";

	/**
	 * EMPTY, NOTEMPTY and OVERFLOWLOCATION are lower-case string keys; EMPTY and OVERFLOWLOCATION
	 * equal the names of the empty and overflowlocation fields, while NOTEMPTY matches no field.
	 */
	public static final String EMPTY		= "empty" ;
	public static final String NOTEMPTY		= "notempty" ;
	public static final String OVERFLOWLOCATION		= "overflowlocation" ;
	public static final String STOCKROOMLOCATIONID		= "STOCKROOMLOCATION_ID" ;

	public static final String SHOWZEROQTY		= "showzeroqty";
	public static final String AREA				= "area";
	/**
	 * AREACODE and STOCKROOMLOCATION_AREACODE carry different table-qualifier prefixes, so they
	 * are not interchangeable even though both end in areacode.
	 */
	public static final String AREACODE			= "sl.areacode";
	public static final String STOCKROOMLOCATIONTYPE_ID = "A.LOCATIONTYPE_ID";
	public static final String STOCKROOMLOCATION_AREACODE = "a.areacode";

	/**
	 * LOCATIONTYPE_ID holds the field name locationType, while LOCATIONTYPE_CODE is an upper-case
	 * column-style name that matches no field here.
	 */
	public static final String LOCATIONTYPE_ID 		= "locationType" ;
	public static final String LOCATIONTYPE_CODE 		= "LOCATIONTYPE_CODE" ;

	// Fields
	private StockRoom stockRoom;
	private String rowCode;
	private String locationCode;
	private String uniqueID;
	private int pickingSequence;
	private int volume;
	private boolean makeEmpty;
	/**
	 * Transient, so defaultWriteObject skips it; writeObject and readObject carry it separately as
	 * a long.
	 */
	private transient java.sql.Date dateLastInvCheck;
	private String cycleCountGroup;
	private LocationType locationType;

	private boolean empty ; // see statics above
	private long emptyVolumeAvailable;
	private long howManyItemsWouldFit;

	private int priority;
	private String productCodeToDisplay;

	private long noOfItemsStocked;
	private long quantity ;

	private boolean overflowlocation ;

	private String areaCode ;
	/**
	 * Raw list; makeCopy casts every element to StandardLocationPerProduct, so an element of any
	 * other type makes the copy fail with ClassCastException. Null means no list is attached.
	 */
	private ArrayList products;

	/**
	 * Like quantity and howManyItemsWouldFit, this field and standardLocation are not reset by
	 * fillDefaultValues, so they start at Java's zero or false default and keep any earlier value
	 * if defaults are reapplied.
	 */
	private byte exportToStorageSystem ;
	private boolean standardLocation;

	/**
	 * Delegates with -1 as the ID, so both constructors end in fillDefaultValues.
	 */
	public StockRoomLocation()
		{this(-1);}
	public StockRoomLocation(long id)
		{super(id); fillDefaultValues() ;}
	// get-methods
	public StockRoom getStockRoom()
		{return this.stockRoom;}
	public String getRowCode()
		{return this.rowCode;}
	public String getLocationCode()
		{return this.locationCode;}
	public String getUniqueID()
		{return this.uniqueID;}
	public int getPickingSequence()
		{return this.pickingSequence;}
	public int getVolume()
		{return this.volume;}
	public boolean isMakeEmpty()
		{return this.makeEmpty;}
	public java.sql.Date getDateLastInvCheck()
		{return this.dateLastInvCheck;}
	public String getCycleCountGroup()
		{return this.cycleCountGroup;}
	// set-methods
	public void setStockRoom(StockRoom param)
		{this.stockRoom = param;}
	public void setRowCode(String param)
		{this.rowCode = param;}
	public void setLocationCode(String param)
		{this.locationCode = param;}
	public void setUniqueID(String param)
		{this.uniqueID = param;}
	public void setPickingSequence(int param)
		{this.pickingSequence = param;}
	public void setVolume(int param)
		{this.volume = param;}
	public void setMakeEmpty(boolean param)
		{this.makeEmpty = param;}
	public void setDateLastInvCheck(java.sql.Date param)
		{this.dateLastInvCheck = param;}
	public void setCycleCountGroup(String param)
		{this.cycleCountGroup = param;}
	/**
	 * @return Returns the empty.
	 */
	public boolean isEmpty()
	{
		return empty;
	}
	/**
	 * @param empty The empty to set.
	 */
	public void setEmpty(boolean empty)
	{
		this.empty = empty;
	}

	/**
	 * @return Returns the emptyVolumeAvailable.
	 */
	public long getEmptyVolumeAvailable()
	{
		return emptyVolumeAvailable;
	}
	/**
	 * @param emptyVolumeAvailable The emptyVolumeAvailable to set.
	 */
	public void setEmptyVolumeAvailable(long emptyVolumeAvailable)
	{
		this.emptyVolumeAvailable = emptyVolumeAvailable;
	}
	/**
	 * @return Returns the howManyItemsWouldFit.
	 */
	public long getHowManyItemsWouldFit()
	{
		return howManyItemsWouldFit;
	}
	/**
	 * @param howManyItemsWouldFit The howManyItemsWouldFit to set.
	 */
	public void setHowManyItemsWouldFit(long howManyItemsWouldFit)
	{
		this.howManyItemsWouldFit = howManyItemsWouldFit;
	}

	public void setOverflowLocation (boolean p)
	{
		overflowlocation = p;
	}
	public boolean isOverflowLocation()
	{
		return overflowlocation ;
	}
	/**
	 * Stores the caller's list itself, not a copy; later changes made through either reference are
	 * visible to both.
	 */
	public void setAllProducts(ArrayList allProducts)
	{
		products = allProducts;
	}
	/**
	 * Returns the internal list directly, which is null until setAllProducts is called, because
	 * fillDefaultValues sets it to null.
	 */
	public ArrayList getAllProducts ()
	{
		return products;
	}
	/**
	 * @param priority The priority to set.
	 */
	public void setPriority(int priority)
	{
		this.priority = priority;
	}
	/**
	 * @return Returns the priority.
	 */
		public int getPriority()
	{
		return priority;
	}
	public String getProductCodeToDisplay()
	{
		return productCodeToDisplay;
	}
	public void setProductCodeToDisplay(String productCodeToDisplay)
	{
		this.productCodeToDisplay = productCodeToDisplay;
	}
	/**
	 * @return Returns the noOfItemsStocked.
	 */
	public long getNoOfItemsStocked()
	{
		return noOfItemsStocked;
	}
	/**
	 * @param noOfItemsStocked The noOfItemsStocked to set.
	 */
	public void setNoOfItemsStocked(long noOfItemsStocked)
	{
		this.noOfItemsStocked = noOfItemsStocked;
	}

	/**
	 * @param lt The LocationType to set.
	 */

	public void setLocationType(LocationType lt)
	{
		this.locationType = lt;
	}
	/**
	 * @return Returns the Locationtype.
	 */
		public LocationType getLocationType()
	{
		return locationType;
	}

		// sets the default values
	public void fillDefaultValues()
		{
			stockRoom = null;
			rowCode = "";
			locationCode = "";
			uniqueID = "";
			pickingSequence = 0;
			// Every new location starts with volume 9999, not 0, unless setVolume overrides it
			// afterwards.
			volume = 9999;
			makeEmpty = false;
			dateLastInvCheck = null;
			cycleCountGroup = "";

			emptyVolumeAvailable = 0 ;
			empty = false ; // true, indicates that there are no items  from products in this location
			overflowlocation = false ;
			products = null ;
			priority = 0 ;

			productCodeToDisplay = "" ;
			noOfItemsStocked =0 ;
			locationType = null;
			areaCode = null;
		}
		// makes a copy of itself with only persistent values
	public PersistentObject makeCopy()
		{
			// The superclass builds the copy. The loop below then copies every product entry, marks
			// each copy with dbFlag 'I' and points it at the copy.
			StockRoomLocation stockroomlocation = (StockRoomLocation) super.makeCopy();
			// handle collections
			if(products != null)
			{
				// A fresh list keeps the copy from sharing the original's ArrayList, so adding to
				// or removing from one does not change the other.
				stockroomlocation.products = new ArrayList();
				for(Iterator i = products.iterator(); i.hasNext(); ) {
					StandardLocationPerProduct standardlocationperproduct = (StandardLocationPerProduct)((StandardLocationPerProduct)i.next()).makeCopy();
					standardlocationperproduct.setDbFlag('I');
					standardlocationperproduct.setStockRoomLocation(stockroomlocation);
					stockroomlocation.products.add(standardlocationperproduct);
				}
			}
			return stockroomlocation;
		}
		// toString
	public String toString()
		{
			// Prints only the persistent fields and reduces stockRoom and locationType to their
			// IDs, printing null for a missing reference. Working values such as empty, quantity
			// and products are left out.
			return "StockRoomLocation: "
				+ "ID="+getID()+","
				+ "stockRoom="+((stockRoom == null) ? "null" : ""+stockRoom.getID())+ ","
				+ "rowCode="+rowCode+","
				+ "locationCode="+locationCode+","
				+ "uniqueID="+uniqueID+","
				+ "pickingSequence="+pickingSequence+","
				+ "volume="+volume+","
				+ "makeEmpty="+makeEmpty+","
				+ "cycleCountGroup="+cycleCountGroup+","
				+ "locationType=" + ((locationType == null) ? "null" : ""+locationType.getID());
		}

	// custom de-/serialisation to handle the java.sql.Date attribute
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
		{
			// defaultWriteObject must come first, and readObject must read in the same order:
			// default fields, then one long for the date.
			s.defaultWriteObject(); // writes normal fields
			s.writeLong(ABSUtil.fromDateToLong(dateLastInvCheck)); // transform java.sql.dates
		}
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
		{
			s.defaultReadObject(); // reads normal fields
			// The long is read in the same position writeObject wrote it; reading it before
			// defaultReadObject would misalign the stream.
			dateLastInvCheck = ABSUtil.fromLongToDate(s.readLong()); // transform java.sql.dates
		}

	public void setQuantity(long quantity)
	{
		this.quantity = quantity;
	}
	public long getQuantity()
	{
		return quantity;
	}

	public void setAreaCode(String areaCode)
	{
		this.areaCode = areaCode;
	}

	public String getAreaCode()
	{
		return areaCode;
	}

	public void setExportToStorageSystem(byte val)
	{
		this.exportToStorageSystem = val;
	}

	public byte getExportToStorageSystem()
	{
		return exportToStorageSystem;
	}

	public void setStandardLocation(boolean yesno)
	{
		this.standardLocation = yesno;
	}

	public boolean isStandardLocation()
	{
		return standardLocation;
	}
}
