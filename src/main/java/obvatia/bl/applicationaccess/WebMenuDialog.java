/*
 * Describes one entry of a web menu: the group it belongs to, the dialog it opens, its place in
 * the group's order, and several flags that other code reads and writes. compareTo looks only at
 * the sequence number, so sorting a list of entries puts them in ascending sequence.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObjectDesc;

public class WebMenuDialog extends PersistentObjectDesc implements Comparable, IPOSequence
{
    private short sequenceNumber;

    private WebMenuGroup webMenuGroup;
    private Dialogs dialog;
    private boolean active;
    private char dbFlag;
    private boolean notInTheLicense;
    /**
     * Starts at 1 in every new instance and keeps that value until setActionAutoAddToWebUsers
     * changes it.
     */
    private int actionAutoAddToWebUsers = 1;
    private String biAnalysis;

    public WebMenuDialog(long ID)
    {
        super(ID);
    }

    public WebMenuDialog()
    {
        this(-1L);
    }

    public void setSequenceNumber(short number)
    {
        sequenceNumber = number;
    }

    public short getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setWebMenuGroup(WebMenuGroup webMenuGroup)
    {
        this.webMenuGroup = webMenuGroup;
    }

    public WebMenuGroup getWebMenuGroup()
    {
        return webMenuGroup;
    }

    public void setDialog(Dialogs dialog)
    {
        this.dialog = dialog;
    }

    public Dialogs getDialog()
    {
        return dialog;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    /**
     * Compares on sequence number alone: 3 against 7 gives -1, 7 against 3 gives 1, and two
     * entries with the same number give 0 even if every other field differs. A null or
     * non-WebMenuDialog argument gives -1, which ranks this object before it.
     */
    public int compareTo(Object o)
    {
        if(o == null)
            return -1;

        if(o instanceof WebMenuDialog)
        {
            WebMenuDialog webMenuDialog = (WebMenuDialog) o;
            if(this.getSequenceNumber() == webMenuDialog.getSequenceNumber())
                return 0;
            else
                return (this.getSequenceNumber() < webMenuDialog.getSequenceNumber() ? -1 : 1);
        }
        else
            return -1;
    }

    public void setNotInTheLicense(boolean notInTheLicense)
    {
        this.notInTheLicense = notInTheLicense;
    }

    public boolean isNotInTheLicense()
    {
        return this.notInTheLicense;
    }

    public void setActionAutoAddToWebUsers(int actionAutoAddToWebUsers)
    {
        this.actionAutoAddToWebUsers = actionAutoAddToWebUsers;
    }

    public int getActionAutoAddToWebUsers()
    {
        return this.actionAutoAddToWebUsers;
    }

    public void setBiAnalysis(String biAnalysis)
    {
        this.biAnalysis = biAnalysis;
    }

    public String getBiAnalysis()
    {
        return biAnalysis;
    }
}
