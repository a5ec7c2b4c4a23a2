/*
 * Records what lies at one stock room location for one stock reservation per grade: unique,
 * non-unique and unique-with-modifications quantities, plus count results (counted and scanned
 * quantities, difference, count time, last counting user) and a one-character dbFlag. equals and
 * hashCode look only at the IDs of the reservation and the location, so two instances for the same
 * pair are equal whatever their quantities. Count-related values are boxed Longs, so null can mean
 * not yet recorded. Both constructors end in fillDefaultValues.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class StockQuantity extends PersistentObject
{
  /**
   * Each constant names a field; qtyScanned, dbFlag and stockDifference have no constant here.
   */
  public static final String STOCKRESERVATIONPERGRADE = "stockReservationPerGrade";
  public static final String STOCKROOMLOCATION = "stockRoomLocation";
  public static final String QTYUNIQUE = "qtyUnique";
  public static final String QTYNONUNIQUE = "qtyNonUnique";
  public static final String QTYUNIQUEWITHMODIFICATIONS = "qtyUniqueWithModifications";
  public static final String QTYCOUNTED = "qtyCounted";
  public static final String DATECOUNTED = "dateCounted";
  public static final String LASTCOUNTUSER = "LastCountUser";

	private StockReservationPerGrade stockReservationPerGrade;

	private StockRoomLocation stockRoomLocation;

	/**
	 * StockQuantityRowHelper sums unique and unique-with-modifications for column 13, and all
	 * three quantities for column 24.
	 */
	private long qtyUnique;

	private long qtyNonUnique;

	private long qtyUniqueWithModifications;

  // quantity introduced by counter
  private Long qtyCounted;

  //TimeStamp of the counting activity
  private Timestamp dateCounted;

  // Quantity scanned
  private Long qtyScanned;

  /**
   * Starts as a space from fillDefaultValues; the setter accepts any char.
   */
  private char dbFlag;
  
  //Stock difference
  private Long stockDifference;
  
  /**
   * Null until set; the row helper turns it into a user name for column 25.
   */
  private Long lastCountUserID;

  public StockQuantity()
  {
    this(-1L);
  }

  public StockQuantity(long objectID)
  {
    super(objectID);
    this.fillDefaultValues();
  }

  /**
   * @return the stockReservationPerGrade
   */
  public StockReservationPerGrade getStockReservationPerGrade()
  {
      return stockReservationPerGrade;
  }

  /**
   * @param stockReservationPerGrade the stockReservationPerGrade to set
   */
  public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade)
  {
      this.stockReservationPerGrade = stockReservationPerGrade;
  }

  /**
   * @return the stockRoomLocation
   */
  public StockRoomLocation getStockRoomLocation()
  {
      return stockRoomLocation;
  }

  /**
   * @param stockRoomLocation the stockRoomLocation to set
   */
  public void setStockRoomLocation(StockRoomLocation stockRoomLocation)
  {
      this.stockRoomLocation = stockRoomLocation;
  }

  public long getQtyUnique()
  {
    return qtyUnique;
  }

  public void setQtyUnique(long qtyUnique)
  {
    this.qtyUnique = qtyUnique;
  }

  public long getQtyUniqueWithModifications()
  {
    return qtyUniqueWithModifications;
  }

  public void setQtyUniqueWithModifications(long qtyUniqueWithModifications)
  {
    this.qtyUniqueWithModifications = qtyUniqueWithModifications;
  }

  public Long getQtyCounted()
  {
    return qtyCounted;
  }
  
  public void setQtyCounted(Long qtyCounted)
  {
    this.qtyCounted = qtyCounted;
  }
  
  public Long getQtyScanned()
  {
    return qtyScanned;
  }
  
  public void setQtyScanned(Long qtyScanned)
  {
    this.qtyScanned = qtyScanned;
  }
  

  public Timestamp getDateCounted()
  {
    return dateCounted;
  }

  public void setDateCounted(Timestamp dateCounted)
  {
    this.dateCounted = dateCounted;
  }

  public void setQtyNonUnique(long qtyNonUnique)
  {
    this.qtyNonUnique = qtyNonUnique;
  }

  public long getQtyNonUnique()
  {
    return qtyNonUnique;
  }

  /**
   * qtyNonUnique is not listed, so it is 0 on a new instance only by Java default, and a later
   * call leaves its value unchanged.
   */
  public void fillDefaultValues()
  {
    this.stockReservationPerGrade = null;
    this.stockRoomLocation = null;
    this.qtyUnique = 0;
    this.qtyUniqueWithModifications = 0;
    this.qtyCounted=null;
    this.dateCounted = null;
    this.dbFlag=' ';
    this.qtyScanned = null;
    this.stockDifference = null;
    this.lastCountUserID = null;
  }

  /**
   * Returns super.makeCopy cast to this class with no field handling of its own.
   */
  public PersistentObject makeCopy()
  {
    //-------------------------------------------------------------------------
    // make copy of itself
    //-------------------------------------------------------------------------
		StockQuantity stockquantity;
    stockquantity = (StockQuantity)super.makeCopy();

		//---------------------------------------------------------------------
		// return copy
		//---------------------------------------------------------------------
		return stockquantity;
	}

	/**
	 * toString() method
	 *
	 * @return String
	 */
	public String toString()
	{
		// Lists the reference IDs and the three quantities; the count fields, dbFlag and
		// difference are not shown.
		String objectAsString;

		// begin
		objectAsString = "StockQuantity: ID=" + this.getID();

		//-----------------------------------------------------------------------
		// list internal reference fields' id's
		//-----------------------------------------------------------------------
		objectAsString += ",stockReservationPerGrade=" + (this.stockReservationPerGrade == null ? "null" : String.valueOf(this.stockReservationPerGrade.getID()));
		objectAsString += ",stockRoomLocation=" + (this.stockRoomLocation == null ? "null" : String.valueOf(this.stockRoomLocation.getID()));

		//-----------------------------------------------------------------------
		// list primitive fields
		//-----------------------------------------------------------------------
		objectAsString += ",qtyUnique=" + this.qtyUnique;
		objectAsString += ",qtyNonUnique=" + this.qtyNonUnique;
		objectAsString += ",qtyUniqueWithModifications=" + this.qtyUniqueWithModifications;

		//---------------------------------------------------------------------
		// return String
		//---------------------------------------------------------------------
		return objectAsString;
	}

  public void setDBFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  public char getDBFlag()
  {
    return dbFlag;
  }

  /**
   * A null argument passes the cast but fails the null check, and a non-StockQuantity throws
   * ClassCastException, which is caught; both give false. All four references must be set, so an
   * instance missing either one is unequal even to itself. Example: reservation ID 7 and location
   * ID 3 on both sides gives true.
   */
  public boolean equals(Object Obj)
  {
    try
    {
      StockQuantity po = (StockQuantity) Obj;
      if (po != null && po.getStockReservationPerGrade() != null && po.getStockRoomLocation() != null && this.getStockReservationPerGrade() != null && this.getStockRoomLocation() != null)
      {
        if ( po.getStockReservationPerGrade().getID() != this.getStockReservationPerGrade().getID() || po.getStockRoomLocation().getID() != this.getStockRoomLocation().getID())
        {
          return false;
        }
        return true;
      }
      else
      return false;
    }
    catch (ClassCastException cce)
    {
      return false;
    }
  }

  /**
   * Hashes the reservation and location IDs that equals compares; without both references the
   * inherited hash is used, as such an object equals no other.
   */
  public int hashCode()
  {
    if (this.getStockReservationPerGrade() == null || this.getStockRoomLocation() == null)
    {
      return super.hashCode();
    }
    // Example: reservation ID 2 and location ID 5 give 31 * 2 + 5 = 67, since Long.hashCode of a
    // small non-negative value is the value itself.
    return 31 * Long.valueOf(this.getStockReservationPerGrade().getID()).hashCode()
      + Long.valueOf(this.getStockRoomLocation().getID()).hashCode();
  }
  
  /**
   * Null means no difference recorded; the row helper shows it as 0.
   */
  public void setStockDifference(Long stockDifference)
  {
	  this.stockDifference=stockDifference;
  }
  
  public Long getStockDifference()
  {
	return stockDifference;
  }
  
  public Long getLastCountUserID()
  {
	return lastCountUserID;
  }

  public void setLastCountUserID(Long lastCountUserID)
  {
	this.lastCountUserID = lastCountUserID;
  }
}
