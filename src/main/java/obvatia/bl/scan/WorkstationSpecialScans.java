/*
 * Links one workstation to one special scan as a persistent row and carries a one-character flag
 * stored in db_flag. The mapping tags put the class on O_WORKSTATION_SPECIALSCANS and declare
 * three joined subclasses of it on tables ending in INSERT, UPDATE and DELETE. Construction runs
 * setID and then fillDefaultValues, which sets nothing, so both references start as null and the
 * flag starts as the char zero value.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;

/**
 * @hibernate.class table="O_WORKSTATION_SPECIALSCANS" lazy="false"
 * @hibernate.joined-subclass table="O_WORKSTATION_SPECIALSCANS_INSERT" extends="obvatia.bl.scan.WorkstationSpecialScans"
 * @hibernate.joined-subclass table="O_WORKSTATION_SPECIALSCANS_UPDATE" extends="obvatia.bl.scan.WorkstationSpecialScans"
 * @hibernate.joined-subclass table="O_WORKSTATION_SPECIALSCANS_DELETE" extends="obvatia.bl.scan.WorkstationSpecialScans"
 */
public class WorkstationSpecialScans extends PersistentObject implements IPOChild
{
	private Workstation					workstation;
	private SpecialScan					specialScan;
	
	private char						dbFlag;
	
	public WorkstationSpecialScans()
	{
		// The default constructor passes the id 0, whereas WeightOverride's default constructor
		// uses -1.
		this(0);
	}

	public WorkstationSpecialScans(long id)
	{
		setID(id);
		fillDefaultValues();
	}

	public void fillDefaultValues()
	{
		
	}

	/**
	 * @hibernate.many-to-one
	 * 	class="obvatia.bl.applicationaccess.Workstation"
	 * 	column="workstation_id"	
	 */	
	public void setWorkstation(Workstation workstation)
	{
		this.workstation = workstation;
	}
	public Workstation getWorkstation()
	{
		return this.workstation;
	}
	
	/**
	 * @hibernate.many-to-one
	 * 	class="obvatia.bl.scan.SpecialScan"
	 * 	column="O_SPECIALSCAN_ID"
	 */
	public void setSpecialScan(SpecialScan specialScan)
	{
		this.specialScan = specialScan;
	}
	public SpecialScan getSpecialScan()
	{
		return this.specialScan;
	}

	/**
	 *  @hibernate.property column="db_flag"
	 */
	public char getDbFlag()
	{
		return this.dbFlag;
	}
	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}



}
