package obvatia.bl.applicationaccess;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * The MenuGroup class, create a MenuGroup object.
 *
 */
public class MenuGroup extends PersistentObjectDesc implements Comparable
{
    final static long serialVersionUID = -4122658238786676818L;

    private int sequenceNumber;
    private boolean visible = true;

    private char dbFlag;
    private char dbUserFlag = 'X';

    /**
     * Back reference to the owning menu. It is not kept in step with Menu.setMenuGroup.
     */
    private Menu menu = null;
    private ArrayList<MenuItem> menuItem = null;


    /**
     * Constructs an empty MenuGroup object.
     */
    public MenuGroup()
    {
        // Builds a group with sequence 0, an empty code, no language, no menu and dbFlag I. It
        // starts invisible, because the last constructor overwrites the field default of true.
        this(0, "", null);
    }

    /**
     * Constructs a MenuGroup object.
     * @param sequenceNumber The Sequence Number of the MenuGroup.
     * @param code The Code of the MenuGroup.
     * @param lang The Language needed for the MenuGroup.
     */
    public MenuGroup(int sequenceNumber, String code, Language lang)
    {
        this(sequenceNumber, code, lang, null);
    }

    /**
     * Constructs a MenuGroup object.
     * @param sequenceNumber The Sequence Number of the MenuGroup.
     * @param code The Code of the MenuGroup.
     * @param lang The Language needed for the MenuGroup.
     * @param m The Menu which has this MenuGroup.
     */
    public MenuGroup(int sequenceNumber, String code, Language lang, Menu m)
    {
        this(sequenceNumber, code, lang, m, 'I');
    }

    /**
     * Constructs a MenuGroup object.
     * @param sequenceNumber The Sequence Number of the MenuGroup.
     * @param code The Code of the MenuGroup.
     * @param lang The Language needed for the MenuGroup.
     * @param m The Menu which has this MenuGroup.
     * @param dbFlag The Flag.
     */
    public MenuGroup(int sequenceNumber, String code, Language lang, Menu m, char dbFlag)
    {
        this(sequenceNumber, code, lang, m, dbFlag, false);
    }

    /**
     * Constructs a MenuGroup object.
     * @param sequenceNumber The Sequence Number of the MenuGroup.
     * @param code The Code of the MenuGroup.
     * @param lang The Language needed for the MenuGroup.
     * @param m The Menu which has this MenuGroup.
     * @param dbFlag The Flag.
     * @param visible Whether the MenuGroup is visible.
     */
    public MenuGroup(int sequenceNumber, String code, Language lang, Menu m, char dbFlag, boolean visible)
    {
        this.sequenceNumber = sequenceNumber;

        this.visible = visible;
        menu = m;
        this.dbFlag = dbFlag;

        DescriptionObject descrObj = new DescriptionObject('I', lang, code);
        addDescription(descrObj);

        menuItem = new ArrayList<MenuItem>();
    }

    /**
     * Gets the dbFlag.
     * @return The dbFlag.
     */
    public char getDbFlag()
    {
        return dbFlag;
    }

    /**
     * Sets the dbFlag.
     * @param dbFlag The dbFlag.
     */
    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    /**
     * Gets the dbUserFlag.
     * @return The dbUserFlag, one of X (no operation), I(nsert), U(pdate) or D(elete).
     */
    public char getDbUserFlag()
    {
        return dbUserFlag;
    }

    /**
     * Sets the dbUserFlag.
     * @param dbUserFlag The dbUserFlag.
     */
    public void setDbUserFlag(char dbUserFlag)
    {
        this.dbUserFlag = dbUserFlag;
    }

    /**
     * Gets the Menu Items.
     * @return The Menu Items.
     */
    public ArrayList<MenuItem> getMenuItems()
    {
        return menuItem;
    }

    /**
     * Sets the Menu Items.
     * @param menuItems The Menu Items.
     */
    public void setMenuItems(ArrayList<MenuItem> menuItems)
    {
        menuItem = menuItems;
    }    
    
    /**
     * Gets a Menu Item.
     * @param index The Index.
     * @return The Menu Item of the given Index.
     */
    public MenuItem getMenuItem(int index)
    {
        try
        {
          // An index out of range gives null.
          return menuItem.get(index);
        }
        catch(IndexOutOfBoundsException e)
        {
          return null;
        }
    }

    /**
     * Gets a Menu Item.
     * @param code The Code.
     * @param lang The Language.
     * @return The Menu Item of the given code and Language.
     */
    public MenuItem getMenuItem(String code, Language lang)
    {
        MenuItem mi = null;
        
        for(int i=0; i< menuItem.size(); i++)
        {
            try
            {
                mi = menuItem.get(i);
            }
            catch(IndexOutOfBoundsException e)
            {
                return null;
            }
            
            // The menu item is first matched against the dialog descriptions
            // for EN, NL and DE, then against its description object
            if((mi.getDialogs().getDescription().equals(code)) && (lang.getCode().indexOf("EN") == 0))
            {
                return mi;
            }
            else if((mi.getDialogs().getDescription2().equals(code)) && (lang.getCode().indexOf("NL") == 0))
            {
                return mi;
            }
            else if((mi.getDialogs().getDescription3().equals(code)) && (lang.getCode().indexOf("DE") == 0))
            {
                return mi;
            }
            
            if(mi.getDescription(lang).getDescription().equals(code))
                return mi;
        }
        
        return null;
    }
    
    /**
     * Gets the index of the specified Menu Item.
     * @param code The Code.
     * @param lang The Language.
     * @return The index of the Menu Item of the given code and Language.
     */
    public int getMenuItemIndex(String code, Language lang)
    {
        MenuItem mi = null;
        
        for(int i=0; i< menuItem.size(); i++)
        {
            try
            {
                mi = menuItem.get(i);
            }
            catch(IndexOutOfBoundsException e)
            {
                return -1;
            }
            
            if(mi.getDescription(lang).getDescription().equals(code))
                return i;
        }
        
        return -1;
    }
    
    /**
     * Gets the index of the specified Menu Item.
     * @param item The Menu Item.
     * @return The index of the Menu Item given.
     */    
    public int getMenuItemIndex(MenuItem item)
    {
        MenuItem mi = null;
        
        for(int i=0; i< menuItem.size(); i++)
        {
            try
            {
                mi = menuItem.get(i);
            }
            catch(IndexOutOfBoundsException e)
            {
                return -1;
            }
            
            if(mi.equals(item))
                return i;
        }
        
        return -1;        
    }    

    /**
     * Inserts a Menu Item to the MenuGroup.
     * @param mi The MenuItem to insert to the MenuGroup.
     */
    public void setMenuItem(MenuItem mi)
    {
        // After each insert the list is sorted again by sequence number, so indexes can shift.
        menuItem.add(mi);
        Collections.sort(menuItem);
    }

    /**
     * Removes a Menu Item from the MenuGroup.
     * @param mi The MenuItem to remove from the MenuGroup.
     * @param lang The Language.
     */
    public boolean removeMenuItem(MenuItem mi, Language lang)
    {
        try
        {
            int index = -1;
            int i = 0;

            // If no item matches, index stays -1 and nothing is removed. An exception makes
            // the method return false.
            Iterator<MenuItem> it = menuItem.iterator();
            MenuItem ma = new MenuItem();

            while (it.hasNext())
            {
                ma = it.next();
                if (mi.getDescription(lang).getDescription().equals(ma.getDescription(lang).getDescription()))
                {
                    index = i;
                    break;
                }
                i++;
            }

            MenuItem m = menuItem.remove(index);
        }
        catch (Exception e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Removes a Menu Item from the MenuGroup.
     * @param index The index of the MenuItem to remove from the MenuGroup.
     */
    public MenuItem removeMenuItem(int index)
    {
        return menuItem.remove(index);
    }    

    /**
     * Sets the visibility of all the MenuGroup's Menu Items.
     * @param bool Whether they are visible.
     */
    public void checkMenuItems(boolean bool)
    {
        MenuItem mi = null;
        for (int i = 0; i < menuItem.size(); i++)
        {
            mi = menuItem.get(i);
            // Null entries are skipped.
            if (mi != null)
                mi.setVisible(bool);
        }
    }

    /**
     * Sets the Menu which has the MenuGroup.
     * @param m The Menu which has the MenuGroup.
     */
    public void setMenu(Menu m)
    {
        menu = m;
    }

    /**
     * Gets the Menu which has the MenuGroup.
     * @return The Menu which has the MenuGroup.
     */
    public Menu getMenu()
    {
        return menu;
    }

    /**
     * Gets the sequenceNumber.
     * @return The sequenceNumber.
     */
    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    /**
     * Sets the sequenceNumber.
     * @param s The sequenceNumber.
     */
    public void setSequenceNumber(int s)
    {
        sequenceNumber = s;
    }

    /**
     * Sets whether this MenuGroup is visible.
     * @param visible Whether is visible.
     */
    public void setVisible(boolean visible)
    {
        this.visible = visible;
        if (this.visible == true)
        {
            if (dbUserFlag == 'I')
                dbUserFlag = 'X';
            else if (dbUserFlag == 'U')
                dbUserFlag = 'D';
        }
        else
        {
            if (dbUserFlag == 'X')
                dbUserFlag = 'I';
            else if (dbUserFlag == 'D')
                dbUserFlag = 'U';
        }
    }

    /**
     * Whether this MenuGroup is visible.
     * @return <code>true</code> if is visible, <code>false</code> otherwise.
     */
    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Whether the MenuGroup's Menu Items have a single task.
     * @param onlyVisible Whether it should to check only the visible Menu items.
     * @return <code>true</code> if its Menu Items have a single task, <code>false</code> otherwise.
     */
    public boolean isSingleTask(boolean onlyVisible)
    {
        boolean single = true;

        // Returns false as soon as any item is not single task. With onlyVisible set, hidden items
        // are ignored.
        Iterator<MenuItem> it = menuItem.iterator();
        while (it.hasNext())
        {
            MenuItem mi = it.next();
            if (!mi.isSingleTask())
            {
                if (!onlyVisible)
                {
                    single = false;
                    break;
                }
                else if (mi.isVisible())
                {
                    single = false;
                    break;
                }
            }
        }
        return single;
    }

    @Override
    public String toString()
    {
        return "Menu Group /" + sequenceNumber + " V " + visible + " UF " + dbUserFlag + " F " + dbFlag;
    }

    @Override
    public int compareTo(Object o)
    {
        // A null argument or one that is not a MenuGroup sorts before this group.
        if (o == null)
            return -1;

        if (o instanceof MenuGroup)
        {
            MenuGroup mi = (MenuGroup) o;
            return getSequenceNumber() == mi.getSequenceNumber() ? 0 : (getSequenceNumber() < mi.getSequenceNumber() ? -1
                    : 1);
        }
        else
          return -1;
    }
}
