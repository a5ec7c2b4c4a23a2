/*
 * Pairs one workstation with one packing note. Both fields are package-private and are set through
 * the accessors.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNote;

public class WorkStationPNLock extends PersistentObject
{

    Workstation workstation;
    PackingNote packingNote;

    public WorkStationPNLock()
    {
        this(0L);
    }

    /**
     * Calls the no-argument super constructor, sets the ID through setID, then calls
     * fillDefaultValues. That method does nothing here, so both links start out null.
     */
    public WorkStationPNLock(long id)
    {
        super();
        this.setID(id);
        this.fillDefaultValues();
    }

    public void fillDefaultValues()
    {
    }

    public void setWorkstation(Workstation workstation)
    {
        this.workstation = workstation;
    }

    public Workstation getWorkstation()
    {
        return workstation;
    }

    public void setPackingNote(PackingNote packingNote)
    {
        this.packingNote = packingNote;
    }

    public PackingNote getPackingNote()
    {
        return packingNote;
    }
}
