/*
 * Describes a sort batch setup for a plant and a day: its number, description, color and two
 * switches, one for a shared buffer rail and one for skipping sorting. The constructors fill the
 * defaults, and toString shows the plant and the day by ID only.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.bl.plant.Plant;

public class SortBatchDefinition extends PersistentObject
{
  //object wide constants
  public static final String BATCHNUMBER = "BATCHNUMBER";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String PLANT = "PLANT";
  public static final String DAY = "DAY";
  /**
   * Its value is "SHAREDBUFFERRAIL", spelled unlike the constant's name, so anything that matches
   * on the text must use the value.
   */
  public static final String SHAREDBUFFEREDRAIL = "SHAREDBUFFERRAIL";
  public static final String BYPASSSORTING = "BYPASSSORTING";


  private int batchNumber;
  private String  description;
  private Plant plant;
  /**
   * Stored as sortDay but exposed through getDay and setDay.
   */
  private Day sortDay;
  private boolean isSharedBufferRail;
  private boolean isByPasssorting;

  /**
   * Not listed among the constants and not shown by toString. fillDefaultValues sets it to null.
   */
  private String color;

  public SortBatchDefinition()
  {
    this( -1 );
  }

  public SortBatchDefinition( long id )
  {
    super( id );
    fillDefaultValues();
  }


  public int getBatchNumber()
  {
   return batchNumber ;
  }
  public void setBatchNumber( int val  )
  {
   batchNumber = val  ;
  }

  public String getDescription()
  {
   return description ;
  }

  public void setDescription( String val  )
  {
   description = val  ;
  }

  public Plant getPlant()
  {
   return plant ;
  }
  public void setPlant( Plant val  )
  {
   plant = val  ;
  }

  public Day getDay()
  {
   return sortDay ;
  }
  public void setDay( Day val  )
  {
   sortDay = val  ;
  }

  public boolean isSharedBufferRail(){
   return isSharedBufferRail ;
  }
  public void setSharedBufferRail( boolean val  ){
   isSharedBufferRail = val  ;
  }

  public boolean isByPasssorting(){
   return isByPasssorting ;
  }
  public void setByPasssorting( boolean val ){
   isByPasssorting = val  ;
  }

  /**
   * Puts every field of this class back to zero, empty, null or false, color included.
   */
  @Override
  public void fillDefaultValues()
  {
   batchNumber = 0 ;
   description = "" ;
   plant = null ;
   sortDay = null ;
   isSharedBufferRail = false ;
   isByPasssorting = false ;

   color = null;

  }

  /**
   * Returns the superclass copy cast to this type, with no extra field handling here.
   */
  public PersistentObject makeCopy()
  {
    SortBatchDefinition copy = (SortBatchDefinition) super.makeCopy();
    return copy;
  }


  public String toString()
  {
    return "sort batch def ID=" +
        getID() +
        ",batchNumber=" + batchNumber +
        ",description=" + description +
        ",plant=" + (plant == null ? "null" : String.valueOf(plant.getID())) +
        ",day=" + (sortDay == null ? "null" : String.valueOf(sortDay.getID())) +
        ",sharedbufferrail=" + isSharedBufferRail +
        ",bypasssorting=" + isByPasssorting  ;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }
}
