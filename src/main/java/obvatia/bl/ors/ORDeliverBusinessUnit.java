/*
 * Holds one delivery link from an operating-room business unit to a business unit it delivers to,
 * with service days and an OR plant department. Its ID comes from the deliver-to unit, not from
 * the stored persistent ID, and a dbFlag char is kept for the persistence layer through IPOChild.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantDepartment;

public class ORDeliverBusinessUnit extends PersistentObject implements IPOChild
{
	private BusinessUnit orBU;
	private BusinessUnit deliverToBU;
	private char dbFlag;
	private int serviceDays;
	private PlantDepartment orPlantDepartment;

	public ORDeliverBusinessUnit()
    {
        // The no-argument form passes -1 to the persistent ID, which getID below does not report.
        this(-1);
    }
    public ORDeliverBusinessUnit(long ID)
    {
        super(ID);
    }

    public void 	fillDefaultValues()
    {
    	
    }

    public char getDbFlag()
    {
        return this.dbFlag;
    }

    public void setDbFlag(char val)
    {
       this.dbFlag = val;
    }

    public PersistentObject makeCopy()
    {
        // The cast succeeds only when super.makeCopy returns an instance of this runtime class; no
        // field is copied here.
        ORDeliverBusinessUnit copy = (ORDeliverBusinessUnit)super.makeCopy();
        return copy;
    }

    public String toString()
    {
        // Uses getID, so the printed ID is the deliver-to unit's ID, or 0 when none is set.
        return "ORDeliverBusinessUnit: ID=" + this.getID() + ",orBU=" + ((this.orBU == null) ? "null" : String.valueOf(this.orBU.getID()))
         +",deliverToBU="+ ((this.deliverToBU == null) ? "null" : String.valueOf(this.deliverToBU.getID())) ;
    }

	// The ID is taken from the business unit delivered to
	public long getID(){
		// With deliverToBU set to a unit whose ID is 42, this returns 42 whatever ID the
		// constructor got; with none set it returns 0, even for an instance built with -1.
		if(this.deliverToBU != null){
			return this.deliverToBU.getID();
		}else{
			return 0L;
		}
	}
	
	public void setOrBU(BusinessUnit orBU) {
		this.orBU = orBU;
	}
	public BusinessUnit getOrBU() {
		return orBU;
	}
	public void setDeliverToBU(BusinessUnit deliverToBU) {
		this.deliverToBU = deliverToBU;
	}
	public BusinessUnit getDeliverToBU() {
		return deliverToBU;
	}
	public void setServiceDays(int serviceDays) {
		this.serviceDays = serviceDays;
	}
	public int getServiceDays() {
		return serviceDays;
	}
	public void setOrPlantDepartment(PlantDepartment orPlantDepartment) {
		this.orPlantDepartment = orPlantDepartment;
	}
	
	public PlantDepartment getOrPlantDepartment() {
		return orPlantDepartment;
	}
	
}
