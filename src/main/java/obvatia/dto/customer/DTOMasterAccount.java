/*
 * Read-only carrier of a master account's number, edit method and owner container. All three are
 * fixed together with the ID by the single constructor; there are no setters, and
 * fillDefaultValues does nothing.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;

@SuppressWarnings("serial")
public class DTOMasterAccount extends PersistentObject
{
    private long number;
    private int editMethod;
    private int ownerContainer;

    public DTOMasterAccount(long ID, long number, int editMethod, int ownerContainer )
    {
        super(ID);
        this.number = number;
        this.editMethod = editMethod;
        this.ownerContainer = ownerContainer;
    }


    /**
     * @see PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues()
    {
    }


    public long getNumber()
    {
        return number;
    }

    public int getEditMethod()
    {
       return this.editMethod;
    }

    public int getOwnerContainer()
    {
        return this.ownerContainer;
    }

}
