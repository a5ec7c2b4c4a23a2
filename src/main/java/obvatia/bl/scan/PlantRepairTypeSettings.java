/*
 * Holds one setting that ties a repair type to a plant with an export code and a database flag;
 * the id-only constructors create it, and the fields are then filled through setters.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class PlantRepairTypeSettings extends PersistentObject implements IPOChild {
	
	private RepairType repairType;
	private Plant plant;
	private String exportCode;
	private char dbFlag;

	
	public PlantRepairTypeSettings(){
		this(-1);
	
	}
	public PlantRepairTypeSettings(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * Empty, so after construction every reference is null and dbFlag is the char value zero until
	 * a setter runs.
	 */
	public void fillDefaultValues()
	{
		
	}


	

	public void setRepairType(RepairType repairType) {
		this.repairType = repairType;
	}
	public RepairType getRepairType() {
		return this.repairType;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}
	public Plant getPlant() {
		return this.plant;
	}
	

	public void setExportCode(String exportCode) {
		this.exportCode = exportCode;
	}
	public String getExportCode() {
		return this.exportCode;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	public char getDbFlag() {
		return dbFlag;
	}


}
