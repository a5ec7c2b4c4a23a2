/*
 * Assigns a label printer to a workstation with a priority, and uses that priority as its sequence
 * number. getPriority and getSequenceNumber therefore read the same short field. dbFlag starts as
 * X, not the zero character that the other classes default to.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;

public class WorkstationPrinter extends LabelPrinter implements IPOSequence
{
    public static final String WORKSTATION = "workstation";
    public static final String LABELPRINTER = "labelprinter";
    public static final String PRIORITY = "priority";
    private Workstation workstation;
    private short priority;
    private char dbFlag = 'X';

    public short getSequenceNumber()
    {
        return priority;
    }

    public void setSequenceNumber(short sequenceNumber)
    {
        priority = sequenceNumber;
    }

    public Workstation getWorkstation()
    {
        return workstation;
    }

    public void setWorkstation(Workstation workstation)
    {
        this.workstation = workstation;
    }

    public short getPriority()
    {
        return getSequenceNumber();
    }

    public void setPriority(short priority)
    {
        setSequenceNumber(priority);
    }

    /**
     * Resets only the workstation and the priority. dbFlag and any state held by LabelPrinter keep
     * their values.
     */
    public void fillDefaultValues()
    {
        workstation = null;
        priority = 0;
    }

    public PersistentObject makeCopy()
    {
        // The cast needs super.makeCopy to return a WorkstationPrinter, and any other type throws
        // ClassCastException here.
        WorkstationPrinter workstationprinter = (WorkstationPrinter)super.makeCopy();
        return workstationprinter;
    }

    public String toString()
    {
        return "WorkstationPrinter: ID=" + getID() + ",workstation=" + (workstation == null ? "null" : (new StringBuilder()).append(workstation.getID()).toString()) + ",priority=" + priority;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }
}
