/*
 * Holds the values needed to create a job order: dialog code, plant, workstation, system user,
 * start date and plant process. Each constructor first calls putDefaultValues and then sets only
 * its own subset, so fields it does not take stay at -999 for ids or null for the dialog code and
 * start date. One constructor covers the dialog and workstation case, the other the plant process
 * and start date case, and the setters can fill in the rest afterwards.
 */
package obvatia.bl.applicationaccess;

import java.sql.Timestamp;

/**
 * Container storing the items which are needed to create the JobOrder.
 */

public class ContextAbsLogProcessJobCreation
{

    /**
     * Ids that were never set read as -999, not 0 or -1.
     */
    private String dialogCode;
    private long plant_id;
    private long workstation_id;
    private long systemUser_ID;
    private Timestamp startdate;
    private long plantprocess_id;

    public ContextAbsLogProcessJobCreation()
    {
        putDefaultValues();
    }

    /**
     * Leaves startdate null and plantprocess_id at -999.
     */
    public ContextAbsLogProcessJobCreation(String dialogCode, long plant_id, long workstation_id, long systemUser_ID)
    {
        // Defaults run first; calling them after the assignments would reset these fields to -999
        // or null.
        putDefaultValues();
        this.dialogCode = dialogCode;
        this.plant_id = plant_id;
        this.workstation_id = workstation_id;
        this.systemUser_ID = systemUser_ID;
    }

    /**
     * Sets the context with the given values
     * @param plant_id The plant_id wher it is executed
     * @param plantProcess_ID the Process id from the plant
     * @param startdate the startdate
     * @param systemUser_ID the system user id
     */

    public ContextAbsLogProcessJobCreation(long plant_id, long plantProcess_ID,Timestamp startdate, long systemUser_ID)
    {
        // Leaves dialogCode null and workstation_id at -999.
        putDefaultValues();
        this.plant_id = plant_id;
        this.plantprocess_id = plantProcess_ID;
        this.startdate = startdate;
        this.systemUser_ID = systemUser_ID;

    }

    /**
     * Called by all three constructors, so every instance starts from the same not-set markers.
     */
    private void putDefaultValues()
    {
        plant_id = -999;
        plantprocess_id = -999;
        startdate = null;
        systemUser_ID = -999;
        dialogCode = null;
        workstation_id = -999;
    }

    public void setDialogCode(String dialogCode)
    {
        this.dialogCode = dialogCode;
    }

    public String getDialogCode()
    {
        return dialogCode;
    }

    public void setPlant_id(long plant_id)
    {
        this.plant_id = plant_id;
    }

    public long getPlant_id()
    {
        return plant_id;
    }

    public void setWorkstation_id(long workstation_id)
    {
        this.workstation_id = workstation_id;
    }

    public long getWorkstation_id()
    {
        return workstation_id;
    }

    public void setSystemUser_ID(long systemUser_ID)
    {
        this.systemUser_ID = systemUser_ID;
    }

    public long getSystemUser_ID()
    {
        return systemUser_ID;
    }

    public void setStartdate(Timestamp startdate)
    {
        this.startdate = startdate;
    }

    public Timestamp getStartdate()
    {
        return startdate;
    }

    public void setPlantprocess_id(long plantprocess_id)
    {
        this.plantprocess_id = plantprocess_id;
    }

    public long getPlantprocess_id()
    {
        return plantprocess_id;
    }
}
