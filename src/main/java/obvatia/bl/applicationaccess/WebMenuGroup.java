/*
 * Describes one group of the web menu, with its own sequence number, active flag, remark, factory
 * description and the list of menu dialogs it holds. Groups sort by sequence number in the same
 * way as the menu dialogs inside them.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class WebMenuGroup extends PersistentObjectDesc implements Comparable, IPOSequence
{

    public static final String WEBMENUGROUP = "webMenuGroup";
    /**
     * Holds the text Main, and no method in this class reads it.
     */
    public static final String FACTORYDESCRIPTIONMAIN = "Main";

    private short sequenceNumber;
    private String factoryDescription;
    private boolean active;
    private String remark;
    private char dbFlag;
    /**
     * Stays null until setAllMenuDialogs is called. The setter keeps the caller's own list, so
     * changes the caller later makes to that list show up here too.
     */
    private ArrayList<WebMenuDialog> allMenuDialogs;

    public WebMenuGroup(long ID)
    {
        super(ID);
    }

    public WebMenuGroup()
    {
        this(-1L);
    }

    public void setFactoryDescription(String factoryDescription)
    {
        this.factoryDescription = factoryDescription;
    }

    public String getFactoryDescription()
    {
        return factoryDescription;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getRemark()
    {
        return remark;
    }

    /**
     * Orders by sequence number only, so a group with 2 sorts before one with 5. Equal numbers
     * give 0, and a null or non-WebMenuGroup argument gives -1.
     */
    public int compareTo(Object o)
    {
        if(o == null)
            return -1;

        if(o instanceof WebMenuGroup)
        {
            WebMenuGroup webMenuGroup = (WebMenuGroup) o;
            if(this.getSequenceNumber() == webMenuGroup.getSequenceNumber())
                return 0;
            else
                return (this.getSequenceNumber() < webMenuGroup.getSequenceNumber() ? -1 : 1);
        }
        else
            return -1;
    }

    public void setSequenceNumber(short number)
    {
        sequenceNumber = number;
    }

    public short getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setAllMenuDialogs(ArrayList<WebMenuDialog> allMenuDialogs)
    {
        this.allMenuDialogs = allMenuDialogs;
    }

    public ArrayList<WebMenuDialog> getAllMenuDialogs()
    {
        return this.allMenuDialogs;
    }

}
