/*
 * Links one mobile device to one stock count schedule as a child record, with a one-character flag
 * kept beside the link. toString shows both links by ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.MobileDevice;

/**
 * StockCountDevice
 * One StockCountDevice belongs to one StockCountSchedule
 */
public class StockCountDevice extends PersistentObject implements IPOChild {

  //object wide constants
  public static final String MOBILEDEVICE =  "mobileDevice";
  public static final String STOCKCOUNTSCHEDULE =  "stockCountSchedule";

  private MobileDevice mobileDevice;
  private StockCountSchedule stockCountSchedule;

  /**
   * Not reset by fillDefaultValues, so a new object holds the char value zero until it is set.
   */
  private char dbFlag;

  /**
   * Constructor
   * Sets the id to -1 and fills with default values
   */
  public StockCountDevice(){
    this( -1 );
  }

  /**
   * Defaults are applied after super(id), so both links start as null.
   */
  public StockCountDevice( long id ){
    super( id );
    fillDefaultValues();
  }

  public MobileDevice getMobileDevice(){
   return mobileDevice ;
  }
  public void setMobileDevice( MobileDevice val  ){
   mobileDevice = val  ;
  }

  public StockCountSchedule getStockCountSchedule(){
   return stockCountSchedule ;
  }
  public void setStockCountSchedule( StockCountSchedule val  ){
   stockCountSchedule = val  ;
  }

  /**
   * Clears both links to null and leaves dbFlag as it is.
   */
  public void fillDefaultValues(){
   mobileDevice = null ;
   stockCountSchedule = null  ;
  }

  public PersistentObject makeCopy(){

    // Returns the superclass copy cast to this type, with no extra handling of the links.
    StockCountDevice stockcountdevice = (StockCountDevice) super.makeCopy();
   return stockcountdevice;
  }
  public String toString(){
      return   "StockCountDevice: ID=" + getID() +
            ",mobileDevice=" + (  (mobileDevice == null)?"null":String.valueOf(mobileDevice.getID()) ) +
            ",stockCountSchedule=" + (  (stockCountSchedule == null)?"null":String.valueOf(stockCountSchedule.getID()) ) ;

  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }
}
