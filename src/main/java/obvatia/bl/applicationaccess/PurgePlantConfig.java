/*
 * Links one plant to one purge table and stores how many weeks of that table's data to keep.
 * fillDefaultValues sets 104 weeks, which is two 52-week years, and null references.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class PurgePlantConfig extends PersistentObject {

	/**
	 * Three mode codes, named for keeping existing entries and adding new ones, overwriting
	 * existing ones and adding new ones, or erasing current entries and copying all.
	 */
	public final static int COPY_CONFIG_KEEP_EXISTING_ADD_NEW = 1;
	public final static int COPY_CONFIG_OVERWRITE_EXISTING_ADD_NEW = 2;
	public final static int COPY_CONFIG_ERASE_CURRENT_COPY_ALL = 3;

	/**
	 * Keys are prefixed "purgePlantConfig." and end in the matching field name.
	 */
	public static final String PLANT = "purgePlantConfig.plant";
	public static final String PURGETABLE = "purgePlantConfig.purgeTable";
	public static final String NUMBEROFWEEKSTOKEEP = "purgePlantConfig.numberOfWeeksToKeep";
	
	private Plant plant;
	private PurgeTable purgeTable;
	private int numberOfWeeksToKeep;
	
	public PurgePlantConfig() {
		this(-1);
	}
	
	public PurgePlantConfig(long id) {
		super(id);
	}
	
	@Override
	public void fillDefaultValues() {
		plant = null;
		purgeTable = null;
		// 104 is the only non-null default; plant and purgeTable start empty.
		numberOfWeeksToKeep = 104;
		
	}
	
	public void setPlant(Plant plant){
		this.plant = plant;
	}
	
	public Plant getPlant(){
		return plant;
	}
	
	public void setPurgeTable(PurgeTable purgeTable){
		this.purgeTable = purgeTable;
	}
	
	public PurgeTable getPurgeTable(){
		return purgeTable;
	}

	public void setNumberOfWeeksToKeep(int numberOfWeeksToKeep) {
		this.numberOfWeeksToKeep = numberOfWeeksToKeep;
	}

	public int getNumberOfWeeksToKeep() {
		return numberOfWeeksToKeep;
	}


}
