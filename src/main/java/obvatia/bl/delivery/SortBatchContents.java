/*
 * Holds one entry of a sort batch: the batch, an item code, the keys that place it in the sort,
 * the route stop and customer it goes to, and the item, wearer and scan time attached to it. Both
 * constructors run fillDefaultValues, so a new object starts with empty strings, zero numbers and
 * null links. AlternateSortComparator reads sortString, sequenceNumber and altSortPackingSequence
 * through the getters to order entries for packing.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Wearer;
import obvatia.bl.scan.UniqueItemNonPool;

import java.sql.Timestamp;
import java.util.Comparator;

public class SortBatchContents extends PersistentObject
{
  //object wide constants
  public static final String SORTBATCH = "sortBatch";
  /**
   * Each constant's value is the name of the matching field, for example IDCODE is "idCode", so
   * rename a field and its constant together.
   */
  public static final String IDCODE = "idCode";
  public static final String SEQUENCENUMBER = "sequenceNumber";
  public static final String SORTSTRING =  "sortString";
  public static final String ALTSORTPACKINGSEQUENCE = "altSortPackingSequence";
  public static final String FINISHINGSELECTION = "finishingSelection";
  public static final String EXPECTATIONLEVEL = "expectationLevel";
  public static final String ROUTESTOP =  "routeStop";
  public static final String CUSTOMER =  "customer";
  public static final String LASTSCANTIME =  "lastScanTime";

  private SortBatch sortBatch;
  private String idCode;
  private int sequenceNumber;

  private String sortString;
  private int altSortPackingSequence;

  private String finishingSelection;
  private int expectationLevel;
  private RouteStop routeStop;
  private Customer customer;

  private Timestamp lastScanTime;

  /**
   * The linked item object is kept apart from uniqueItemID. The number is not derived from the
   * object in this class, so the two are set independently.
   */
  private UniqueItemNonPool uinp;

  private long uniqueItemID;

  /**
   * fillDefaultValues does not set wearer or position, so a new object holds null and 0 from the
   * Java field defaults.
   */
  private Wearer wearer;
  private long position;


  public SortBatchContents()
 {
  // Delegates with id -1, the same value the no-argument constructors of the other classes here
  // pass.
  this( -1 );
 }

  public SortBatchContents( long id )
 {
  super( id );
  // Sets the string keys to "" so toString and AlternateSortComparator work on a freshly built
  // object before any sortString is set.
  fillDefaultValues();
 }

  public SortBatch getSortBatch()
  {
   return sortBatch ;
  }
  public void setSortBatch( SortBatch val )
  {
   sortBatch = val  ;
  }

  public String getIdCode()
  {
   return idCode ;
  }

  public void setIdCode( String val )
  {
   idCode = val  ;
  }

  public int getSequenceNumber()
  {
   return sequenceNumber ;
  }
  public void setSequenceNumber(  int  val )
  {
   sequenceNumber = val  ;
  }

  public String getSortString()
  {
   return sortString ;
  }
  public void setSortString( String val  )
  {
   sortString = val  ;
  }

  public int getAltSortPackingSequence()
  {
    return altSortPackingSequence ;
  }

  public void setAltSortPackingSequence( int val  )
  {
    altSortPackingSequence = val  ;
  }

  public String getFinishingSelection()
  {
   return finishingSelection ;
  }
  public void setFinishingSelection( String val  )
  {
   finishingSelection = val  ;
  }

  public int getExpectationLevel()
  {
   return expectationLevel ;
  }

  public void setExpectationLevel( int val  )
  {
   expectationLevel = val  ;
  }

  public RouteStop getRouteStop()
  {
   return routeStop ;
  }
  public void setRouteStop( RouteStop val )
  {
   routeStop = val  ;
  }
  public Customer getCustomer()
  {
   return customer ;
  }
  public void setCustomer( Customer val )
  {
   customer = val  ;
  }

  public void setUniqueItemNonPool(UniqueItemNonPool u){
    uinp = u ;
  }

  public UniqueItemNonPool getUniqueItemNonPool(){
    return uinp ;
  }

  public Timestamp getLastScanTime(){
   return lastScanTime ;
  }
  public void setLastScanTime( Timestamp val ){
   lastScanTime = val  ;
  }

  public void setUniqueItemID( long uniqueItemID )
  {
    this.uniqueItemID = uniqueItemID;
  }


  public long getUniqueItemID(  )
  {
   return uniqueItemID;
  }

  public void fillDefaultValues(){

   sortBatch = null ;
   idCode = "" ;
   sequenceNumber = 0 ;
   sortString = "";
   altSortPackingSequence = 0 ;
   finishingSelection = "" ;
   expectationLevel = 0 ;
   routeStop = null ;
   customer = null  ;
   lastScanTime = null;

   uniqueItemID = 0 ;

   uinp = null;

  }

  public PersistentObject makeCopy(){

   // Casts the superclass copy back to this type. No field of this class is handled separately, so
   // the copy holds whatever super.makeCopy produced.
   SortBatchContents sortbatchcontents = (SortBatchContents) super.makeCopy();
   return sortbatchcontents;
  }

  public String toString(){
     // Related objects appear only as their IDs, or as "null". lastScanTime, the item links,
     // wearer and position are left out.
     return  "SortBatchContents: ID=" + getID() +
         ",sortBatch=" + (  (sortBatch == null) ? "null" : String.valueOf(sortBatch.getID()) ) +
         ",idCode=" + idCode +
         ",sequenceNumber=" + sequenceNumber +
         ",sortString=" + sortString +
         ",altSortPackingSequence=" +altSortPackingSequence +
         ",finishingSelection=" + finishingSelection +
         ",expectationLevel=" + expectationLevel +
         ",routeStop=" + (  (routeStop == null) ? "null" : String.valueOf(routeStop.getID()) ) +
         ",customer=" + (  (customer == null) ? "null" : String.valueOf(customer.getID()) );

  }

  public void setWearer(Wearer wearer)
  {
    this.wearer = wearer;
  }

  public Wearer getWearer()
  {
    return wearer;
  }
  public void setPosition(long position)
  {
    this.position = position;
  }
  public long getPosition()
  {
    return this.position;
  }

  /**
   * This is a raw Comparator, so passing anything other than a SortBatchContents throws
   * ClassCastException.
   */
  public static class AlternateSortComparator implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      SortBatchContents sort1 = (SortBatchContents) o1;
      SortBatchContents sort2 = (SortBatchContents) o2;
      int sq1 = sort1.getSequenceNumber();
      int sq2 = sort2.getSequenceNumber();
      int asq1 = sort1.getAltSortPackingSequence();
      int asq2 = sort2.getAltSortPackingSequence();

      // Orders by sortString first using String.compareTo, then by sequenceNumber, then by
      // altSortPackingSequence. For example, ("A",2,1) against ("A",2,3) gives -1, while ("B",1,0)
      // against ("A",9,9) gives 1 because the string decides. A null sortString on either side
      // throws NullPointerException.
      if(sort1.getSortString().equals(sort2.getSortString()))
      {
        if(sq1 == sq2)
        {
          if(asq1 == asq2)
            return 0;
          else if(asq1 < asq2)
            return -1;
          else
            return 1;
        }
        else if(sq1 < sq2)
          return -1;
        else if(sq1 > sq2)
          return 1;

      }
      else if(sort1.getSortString().compareTo(sort2.getSortString()) > 0)
        return  1;
      else if(sort1.getSortString().compareTo(sort2.getSortString()) < 0)
        return -1;
      return 0;
    }
  }
}
