/*
 * Holds one scan record that ties a unique item to a garment batch, with a scan direction (in or
 * out), an optional batch sort and a delivery date. Construction sets the id through
 * PersistentObject and then resets the references and the scan type in fillDefaultValues. The scan
 * type becomes display text by looking up a resource key. The delivery date is written and read as
 * an extra long after the default serialised fields.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.UniqueItem;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class GarmentBatchScan extends PersistentObject
{
  /**
   * The two scan types that getGarmentBatchScanTypeDescription recognises; setScanType stores any
   * int without checking it against them.
   */
  public static final int SCANTYPE_INSCAN = 0;
  public static final int SCANTYPE_OUTSCAN = 1;

  private GarmentBatch garmentBatch;
  private UniqueItem uniqueItem;
  private int scanType;
  private GarmentBatchSort garmentBatchSort;
  private Date deliveryDate;

  public GarmentBatchScan()
  {
    // Passes -1 as the id to the id constructor, so both constructors end in fillDefaultValues.
    this(-1);
  }

  public GarmentBatchScan(long id)
  {
    super(id);
    fillDefaultValues();
  }

  public GarmentBatch getGarmentBatch()
  {
    return garmentBatch;
  }

  public void setGarmentBatch(GarmentBatch garmentBatch)
  {
    this.garmentBatch = garmentBatch;
  }

  public UniqueItem getUniqueItem()
  {
    return uniqueItem;
  }

  public void setUniqueItem(UniqueItem uniqueItem)
  {
    this.uniqueItem = uniqueItem;
  }

  public int getScanType()
  {
    return scanType;
  }

  public void setScanType(int setScanType)
  {
    this.scanType = setScanType;
  }

  public GarmentBatchSort getGarmentBatchSort()
  {
    return garmentBatchSort;
  }

  public void setGarmentBatchSort(GarmentBatchSort garmentBatchSort)
  {
    this.garmentBatchSort = garmentBatchSort;
  }

  /**
   * Resets the references to null and the scan type to SCANTYPE_INSCAN; deliveryDate is not
   * touched here, so it keeps whatever value it already had.
   */
  public void fillDefaultValues()
  {
    garmentBatch = null;
    uniqueItem = null;
    scanType = SCANTYPE_INSCAN;
    garmentBatchSort = null;
  }

  public PersistentObject makeCopy()
  {
    // The cast only succeeds if PersistentObject.makeCopy returns a GarmentBatchScan; otherwise it
    // throws ClassCastException.
    GarmentBatchScan garmentBatchScan = (GarmentBatchScan) super.makeCopy();
    return garmentBatchScan;
  }

  public String toString()
  {
    // Related objects appear only by their IDs, or as null; deliveryDate is not printed.
    return "GarmentBatchScan: "
            + "ID=" + getID()
            + ", garmentBatch=" + (garmentBatch == null ? "null" : String.valueOf(garmentBatch.getID()))
            + ", uniqueItem=" + (uniqueItem == null ? "null" : String.valueOf(uniqueItem.getID()))
            + ", scanType=" + scanType
            + ", garmentBatchSort=" + (garmentBatchSort == null ? "null" : String.valueOf(garmentBatchSort.getID()));
  }

  public String getGarmentBatchScanTypeDescription(ABSResourceBundle res)
  {
    return getGarmentBatchScanTypeDescription(scanType, res);
  }

  /**
   * Maps a scan type to a resource key and returns the text from res. For example, 1 gives the
   * Outscan text, while 2 or -1 fall to NewGarmentBatchScanType; a null res throws
   * NullPointerException.
   */
  public static String getGarmentBatchScanTypeDescription( int scanType, ABSResourceBundle res )
  {
    switch(scanType)
    {
      case SCANTYPE_INSCAN  : return res.getString("Inscan");
      case SCANTYPE_OUTSCAN : return res.getString("Outscan");
      default               : return res.getString("NewGarmentBatchScanType");
    }
  }

  public void setDeliveryDate(Date aDeliveryDate)
  {
    this.deliveryDate=aDeliveryDate;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  // serialisation / deserialisation

  /** Method writeObject.
   *  @param s ObjectOutputStream
   * @throws IOException
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException
  {
      s.defaultWriteObject();
      // The delivery date is stored as a single long after the default fields, so readObject must
      // read it at the same point in the stream.
      s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
 }

  /** Method readObject.
   * @param s ObjectInputStream
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
      s.defaultReadObject();
      // Reads the long written after the default fields and turns it back into a date, in the same
      // order as writeObject.
      deliveryDate = ABSUtil.fromLongToDate(s.readLong());
 }

}
