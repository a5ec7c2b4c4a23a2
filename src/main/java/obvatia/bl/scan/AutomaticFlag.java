/*
 * Models an automatic flag as a persistent record that links an event text to a Flag and carries
 * selectable, deletable and transferable settings plus the ID of its plant. Integer codes identify
 * each system-defined kind, and the static getEvent maps such a code to a fixed English event
 * text. Both constructors pass through fillDefaultValues, which resets only event, flag and
 * selectable. Deletable, transferable, plantID and flagType start at the Java defaults of false,
 * null and 0.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;

public class AutomaticFlag extends PersistentObject
{
  /**
   Event attribute.
   */
  public static final String EVENT = "event";

  /**
   Flag attribute.
   */
  public static final String FLAG = "flag";
  
  /**
   * Attribute key for the plant, in the same style as EVENT and FLAG; the value itself lives in
   * plantID.
   */
  public static final String PLANT = "plant";  

  /**
   * Equals the largest code defined below, AUTOMATICFLAG_QUIT_WEARERINVENTORY (24); no constant
   * here uses the value 23.
   */
  public static final int NO_OF_AUTOMATICFLAGS = 24;

  // these flags are fixed for system defined automatic flags
  public static final int AUTOMATICFLAG_MAXWASHES           = 1;
  public static final int AUTOMATICFLAG_AUTOREPLACEMENT     = 2;
  public static final int AUTOMATICFLAG_REPAIRPOINTER       = 3;
  public static final int AUTOMATICFLAG_REPLACEMENT         = 4;
  public static final int AUTOMATICFLAG_FREE_OF_CHARGE      = 5;
  public static final int AUTOMATICFLAG_EVERYXXWASHES       = 6;
  public static final int AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV = 7;
  public static final int AUTOMATICFLAG_QUIT_WEARER = 8;
  public static final int AUTOMATICFLAG_END_OF_SEASON = 9;
  public static final int AUTOMATICFLAG_START_OF_SEASON = 10;
  public static final int AUTOMATICFLAG_MISSING_EMBLEM = 11;
  public static final int AUTOMATICFLAG_SUBSTITUTE = 12;
  public static final int AUTOMATICFLAG_QUIT_MAT = 13;
  public static final int AUTOMATICFLAG_CHARGED_FOR_LOSS = 14;
  public static final int AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP = 15;
  public static final int AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV = 16;
  /**
   * The value, not the declaration order, identifies a kind: this constant is 18 and the next one
   * is 17.
   */
  public static final int AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE = 18;
  public static final int AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER = 17;
  public static final int AUTOMATICFLAG_REWASH = 19;
  public static final int AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE = 20;
  public static final int AUTOMATICFLAG_SAVING_CHANGED_WEARER_DATA = 21;
  public static final int AUTOMATICFLAG_GARMENT_DISPENSER = 22;
  public static final int AUTOMATICFLAG_QUIT_WEARERINVENTORY = 24;
  
  /**
   * A plain int code that defaults to 0; setFlagType accepts any value without checking it against
   * the AUTOMATICFLAG_ constants.
   */
  private int flagType;
  
  /**
   Event of the automatic flag.
   */
  private String event;

  /**
   Flag connected to the automatic flag.
   */
  private Flag flag;

  /**
   Indicates if the flag is selectable or not.
   */
  private boolean selectable;
  
  /**
   Maintenance Flag Setting: Deletable or not from user interface
   */
  private boolean deletable;

  /**
   Maintenance Flag Setting: Transferable to other plant or not
   */
  private boolean transferable;
  
  /**
   plant the auto flag belongs to
   */
  private Long plantID;  

  /**
   Default constructor.
   */
  public AutomaticFlag()
  {
    // Delegates with ID -1L so that both constructors share one setup path.
    this(-1L);
  }

  public AutomaticFlag(long id)
  {
    super(id);
    // Runs after super(id), so the values set there are the ones a new object starts with.
    fillDefaultValues();
  }

  public String getEvent()
  {
    return event;
  }

  public void setEvent(String event)
  {
    this.event = event;
  }

  public Flag getFlag()
  {
    return flag;
  }

  public void setFlag(Flag flag)
  {
    this.flag = flag;
  }

  /**
   Sets the selectable property.

   @param bSelectable Set to True to make the flag selectable else set to False
   */
  public void setSelectable(boolean bSelectable)
  {
    selectable = bSelectable;
  }
  
  /**
   @return true if the automatic flag is selectable.
   */
  public boolean isSelectable()
  {
    return selectable;
  }
  
  public boolean isDeletable()
  {
    return deletable;
  }

  public void setDeletable(boolean deletable)
  {
    this.deletable = deletable;
  }
  
  public boolean isTransferable()
  {
    return transferable;
  }

  public void setTransferable(boolean transferable)
  {
    this.transferable = transferable;
  }

  public Long getPlantID()
  {
    return plantID;
  }

  public void setPlantID(Long plantID)
  {
    this.plantID = plantID;
  }
  
  /**
   * Resets only event to the empty string, flag to null and selectable to false. Deletable,
   * transferable, plantID and flagType keep their current values, so calling this on an object
   * already in use does not clear them.
   */
  public void fillDefaultValues()
  {
    event = "";
    flag = null;
    selectable = false;
  }

  /**
   Make a copy from the complete object (all attributes).

   @return a copy of this object
   */
  @Override
  public PersistentObject makeCopy()
  {
    // The cast relies on PersistentObject.makeCopy returning an AutomaticFlag; no field is copied
    // here beyond what that call does.
    AutomaticFlag automaticflag = (AutomaticFlag)super.makeCopy();
    return automaticflag;
  }

  @Override
  public String toString()
  {
    // Shows the linked Flag only by its ID, or "null" when there is none; deletable, transferable,
    // plantID and flagType are left out.
    return "AutomaticFlag: " + "ID=" + getID() + "," + "event=" + event +
        "," + "flag=" + (flag == null ? "null" : String.valueOf(flag.getID())) + 
        ",selectable" + String.valueOf(selectable);
  }
  
  /**
   * Maps a code to its fixed English text without reading the event field. For example,
   * getEvent(AUTOMATICFLAG_QUIT_WEARER), code 8, gives "Quit wearer".
   */
  public static String getEvent(int autoFlagType)
  {
    switch (autoFlagType)
    {
    case AUTOMATICFLAG_MAXWASHES:
      return "Maximum number of washes reached";
    case AUTOMATICFLAG_AUTOREPLACEMENT:
      return "End of norm life time reached, auto replacement";
    case AUTOMATICFLAG_REPAIRPOINTER:
      return "Repair requested by repair pointer";
    case AUTOMATICFLAG_REPLACEMENT:
      return "Replacement requested using replacement button";
    case AUTOMATICFLAG_FREE_OF_CHARGE:
      return "Return free of charge item";
    case AUTOMATICFLAG_EVERYXXWASHES:
      return "Every xx washes reached";
    case AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV:
      return "Flag for return to stock due to manual decrease of max inv";
    case AUTOMATICFLAG_QUIT_WEARER:
      return "Quit wearer";      
    case AUTOMATICFLAG_END_OF_SEASON:
      return "End of Season";
    case AUTOMATICFLAG_START_OF_SEASON:
      return "Start of Season";
    case AUTOMATICFLAG_MISSING_EMBLEM:
      return "Missing emblem";
    case AUTOMATICFLAG_SUBSTITUTE:
      return "Substitute garment";
    case AUTOMATICFLAG_QUIT_MAT:
      return "Quit Mat";
    case AUTOMATICFLAG_CHARGED_FOR_LOSS:
      return "Charged for Loss";      
    case AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP:
      return "Temporary wearer inventory rent stop";    
    case AUTOMATICFLAG_QUIT_WEARERINVENTORY:
      return "Quit Wearer Inventory";
    case AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV:
      return "Decrease max inv. after return to stock items with this flag";
    case AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE:
      return "Customer no longer active";
    case AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER:
      return "Product contract ended for customer";
    case AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE:
      return "Show on replaced item before replacement is active";      
    // Codes with no case above, such as 19, 21 and 22, and any unknown value get the empty string.
    default:
      return "";
    }
  }

  public void setFlagType(int aFlagType)
  {
    flagType = aFlagType;
  }

  public int getFlagType()
  {
    return flagType;
  }  
}
