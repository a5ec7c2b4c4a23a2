/*
 * Holds the display flags inherited from FlagOptions (show, remove, selectable, confirm, askAccept
 * and dialogs) together with one Plant. The constructors chain down to the four-argument form,
 * where -1 stands for an absent id. createPlantFlagOptions builds a plant-bound instance from a
 * plain FlagOptions by copying its ID, dialogs and five flags.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.plant.Plant;

public class PlantFlagOptions extends FlagOptions {
    private Plant plant;

    public static final String PLANT = "PLANT";

    /**
     * Chains with -1 for every id, so the result has ID -1 and neither dialogs nor plant.
     */
    public PlantFlagOptions() {
        this(-1);
    }

    public PlantFlagOptions(long id) {
        this(id, -1);
    }

    public PlantFlagOptions(long id, long idDialog) {
        this(id, idDialog, -1);
    }

    /**
     * fillDefaultValues runs before dialogs and plant are attached, so its reset of plant to null
     * cannot clear them. Only positive ids create objects: for example (5, -1, 7) gives ID 5, no
     * dialogs and plant 7.
     */
    public PlantFlagOptions(long id, long idDialog,
                            long idPlant) {
        super(id);
        fillDefaultValues();

        if (idDialog > 0) setDialogs(new Dialogs(idDialog));
        if (idPlant > 0) setPlant(new Plant(idPlant));
    }

    public void fillDefaultValues() {
        super.fillDefaultValues();
        plant = null;
    }

    public PersistentObject makeCopy() {
        PlantFlagOptions plantFlagOptions = (PlantFlagOptions) super.makeCopy();

        return plantFlagOptions;
    }

    public String toString() {
        return "PlantFlagOptions: ID=" + getID() +
        		",plant=" + (getPlant()==null?"null":String.valueOf(getPlant().getID())) +
				",dialogs=" + (getDialogs()==null?"null":String.valueOf(getDialogs().getID()))+
				",show=" + isShow()+
				",remove=" + isRemove()+
				",selectable=" + isSelectable()+
				",confirm=" + isConfirm()+
				",askAccept="+isAskAccept();
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }
    public Plant getPlant() {
        return plant;
    }

    /**
     * Returns null when fo is null. A null p is stored as given.
     */
    public static PlantFlagOptions createPlantFlagOptions(Plant p, FlagOptions fo) {
    	if (fo==null) return null;
    	
    	PlantFlagOptions pfo = new PlantFlagOptions(fo.getID());
    	pfo.setPlant(p);
    	pfo.setDialogs(fo.getDialogs());
    	
    	pfo.setAskAccept(fo.isAskAccept());
    	pfo.setConfirm(fo.isConfirm());
    	pfo.setRemove(fo.isRemove());
    	pfo.setSelectable(fo.isSelectable());
    	pfo.setShow(fo.isShow());
    	
    	return pfo;
    }
}
