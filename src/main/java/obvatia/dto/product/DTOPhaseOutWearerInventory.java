/*
 * Adds a second WearerInventory reference to a phase-out wearer inventory and replaces equality,
 * so that unsaved instances can still be matched by content instead of by ID.
 */
package obvatia.dto.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.PhaseOutWearerInventory;
import obvatia.bl.garment.WearerInventory;

public class DTOPhaseOutWearerInventory extends PhaseOutWearerInventory
{
    /**
     * Kept apart from the inherited state and used only by the two accessors below; equals never
     * looks at it.
     */
    private WearerInventory phaseOutWearerInventory;

    public void        setPhaseOutWearerInventory(WearerInventory phaseOutWearerInventory){this.phaseOutWearerInventory=phaseOutWearerInventory;}
    public WearerInventory getPhaseOutWearerInventory(){return this.phaseOutWearerInventory;}
    // Saved objects compare by ID; unsaved ones (ID -1) by product and size of the phase-in inventory.
    public boolean equals(Object obj)
    {
        PersistentObject po;
        try{
              po=(PersistentObject)obj;
              if (po==null) return false;
              if ( (po.getID()==getID()) && (po.getID()>0) )
                   return super.equals(obj);
              // Any other class fails the cast, and a missing phase-in inventory, product or size
              // throws on access; the catch below turns both into false.
              if ( (po.getID()==getID() && po.getID()==-1) && ((DTOPhaseOutWearerInventory)obj).getPhaseInWearerInventory().getProduct().getID()==getPhaseInWearerInventory().getProduct().getID()
                                                           && ((DTOPhaseOutWearerInventory)obj).getPhaseInWearerInventory().getSizeDefinition().getID()==getPhaseInWearerInventory().getSizeDefinition().getID())
                   return true;
                  // Different IDs, or equal IDs of 0 or a negative other than -1, are never equal.
                  return false;
        }
        catch(Exception exc){return false;}
    }
}
