package obvatia.bl.applicationaccess;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * The Menu class, create a Menu object.
 *
 */
public class Menu extends PersistentObjectDesc implements Comparable
{
    final static long serialVersionUID = -9115040682783310183L;

    private int     sequenceNumber;
    private long    plantID;
    private boolean defaultMenu = false;
    private boolean visible = false;

    private char    dbFlag;
    /**
     * Pending user change. It starts as X, meaning no operation, and is moved between I, U and D
     * by setVisible and setDefaultMenu.
     */
    private char    dbUserFlag = 'X';

    private ArrayList<MenuGroup> menuGroup = null;


    /**
     * Constructs an empty Menu object.
     */
    public Menu()
    {
        // Builds a menu with sequence 0, an empty code, no language and dbFlag I. It is invisible
        // and its plant ID is -1.
        this(0, "", null, false);
    }

    /**
     * Constructs a Menu object.
     * @param sequenceNumber The Sequence Number of the Menu.
     * @param code The Code of the Menu.
     * @param lang The Language needed for the Menu.
     * @param defaultMenu Whether this Menu is the default one of the system.
     */
    public Menu(int sequenceNumber, String code, Language lang, boolean defaultMenu)
    {
        this(sequenceNumber, code, lang, defaultMenu, 'I');
    }

    /**
     * Constructs a Menu object.
     * @param sequenceNumber The Sequence Number of the Menu.
     * @param code The Code of the Menu.
     * @param lang The Language needed for the Menu.
     * @param defaultMenu Whether this Menu is the default one of the system.
     * @param dbFlag The Flag.
     */
    public Menu(int sequenceNumber, String code, Language lang, boolean defaultMenu, char dbFlag)
    {
        this(sequenceNumber, code, lang, defaultMenu, dbFlag, false, -1);
    }

    /**
     * Constructs a Menu object.
     * @param sequenceNumber The Sequence Number of the Menu.
     * @param code The Code of the Menu.
     * @param lang The Language needed for the Menu.
     * @param defaultMenu Whether this Menu is the default one of the system.
     * @param dbFlag The Flag.
     * @param visible Whether this Menu is visible.
     * @param plantID The plantID.
     */
    public Menu(int sequenceNumber, String code, Language lang, boolean defaultMenu, char dbFlag, boolean visible, long plantID)
    {
        this.sequenceNumber = sequenceNumber;
        this.visible = visible;
        this.dbFlag = dbFlag;

        // The code is stored as a description in the given language, and the lookups by code later
        // read it back through getDescription(lang).
        DescriptionObject descrObj = new DescriptionObject('I', lang, code);
        addDescription(descrObj);

        menuGroup = new ArrayList<MenuGroup>();

        this.defaultMenu = defaultMenu;

        this.plantID = plantID;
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
     * Gets the Menu Groups.
     * @return The Menu Groups.
     */
    public ArrayList<MenuGroup> getMenuGroups()
    {
        return menuGroup;
    }

    /**
     * Gets a Menu Group.
     * @param index The Index.
     * @return The MenuGroup of the given Index.
     */
    public MenuGroup getMenuGroup(int index)
    {
        try
        {
          // An index out of range gives null instead of throwing.
          return menuGroup.get(index);
        }
        catch(IndexOutOfBoundsException e)
        {
          return null;
        }
    }
    
    /**
     * Gets a Menu Group.
     * @param code The Code.
     * @param lang The Language.
     * @return The MenuGroup of the given code and Language.
     */
    public MenuGroup getMenuGroup(String code, Language lang)
    {
        MenuGroup mg = null;
        
        // Returns the first group whose description in lang equals the code. Every group must have
        // a description in that language, or getDescription(lang) may fail.
        for(int i=0; i< menuGroup.size(); i++)
        {
            try
            {
                mg = menuGroup.get(i);
            }
            catch(IndexOutOfBoundsException e)
            {
                return null;
            }
            
            if(mg.getDescription(lang).getDescription().equals(code))
                return mg;
        }
        
        return null;
    }    
    
    /**
     * Gets the index of the specified Menu Group.
     * @param code The Code.
     * @param lang The Language.
     * @return The index of the Menu Group of the given code and Language.
     */
    public int getMenuGroupIndex(String code, Language lang)
    {
        MenuGroup mg = null;
        
        for(int i=0; i< menuGroup.size(); i++)
        {
            try
            {
                mg = menuGroup.get(i);
            }
            catch(IndexOutOfBoundsException e)
            {
                return -1;
            }
            
            if(mg.getDescription(lang).getDescription().equals(code))
                return i;
        }
        
        return -1;
    }
    
    /**
     * Gets the index of the specified Menu Group.
     * @param group The Menu Group.
     * @return The index of the Menu Group given.
     */
    public int getMenuGroupIndex(MenuGroup group)
    {
        MenuGroup mg = null;
        
        for(int i=0; i< menuGroup.size(); i++)
        {
            try
            {
                mg = menuGroup.get(i);
            }
            catch(IndexOutOfBoundsException e)
            {
                return -1;
            }
            
            // Matches on equals, not on identity or sequence number.
            if(mg.equals(group))
                return i;
        }
        
        return -1;
    }    

    /**
     * Inserts a Menu Group to the Menu.
     * @param mg The MenuGroup to insert to the Menu.
     */
    public void setMenuGroup(MenuGroup mg)
    {
        // After each insert the list is sorted again by sequence number, so indexes already handed
        // out can shift.
        menuGroup.add(mg);
        Collections.sort(menuGroup);
    }

    /**
     * Sets the Menu Groups of the Menu.
     * @param menuGroups The MenuGroups of the Menu.
     */
    public void setMenuGroups(ArrayList<MenuGroup> menuGroups)
    {
        // Replaces the list without copying it and without sorting it.
        menuGroup = menuGroups;
    }

    /**
     * Removes a Menu Group from the Menu.
     * @param mg The MenuGroup to remove from the Menu.
     * @param lang The Language.
     */
    public boolean removeMenuGroup(MenuGroup mg, Language lang)
    {
        try
        {
            int index = -1;
            int i = 0;

            // Matches by description in lang. If nothing matches, index stays -1 and nothing is
            // removed. Any exception, including one from an empty list, makes the
            // method return false.
            Iterator<MenuGroup> it = menuGroup.iterator();
            MenuGroup ma = new MenuGroup();

            while (it.hasNext())
            {
                ma = it.next();
                if (mg.getDescription(lang).getDescription().equals(ma.getDescription(lang).getDescription()))
                {
                    index = i;
                    break;
                }
                i++;
            }

            MenuGroup m = menuGroup.remove(index);
        }
        catch (Exception e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Removes a Menu Group from the Menu.
     * @param index The index of the MenuGroup to remove from the Menu.
     */
    public MenuGroup removeMenuGroup(int index)
    {
        return menuGroup.remove(index);
    }

    /**
     * Sets the visibility of all the Menu's Menu Groups and their Menu Items.
     * @param visible Whether they are visible.
     */
    public void checkMenuGroups(boolean visible)
    {
        // Updates the items first and then the group itself.
        int size = menuGroup.size();
        MenuGroup mg = null;
        for (int i = 0; i < size; i++)
        {
            mg = menuGroup.get(i);
            mg.checkMenuItems(visible);
            mg.setVisible(visible);
        }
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
     * Gets the plantID.
     * @return The plantID.
     */
    public long getPlantID()
    {
        return plantID;
    }

    /**
     * Sets the plantID.
     * @param id The plantID.
     */
    public void setPlantID(long id)
    {
        this.plantID = id;
    }

    /**
     * Whether this Menu is the default one of the system.
     * @return <code>true</code> if is the default one of the system, <code>false</code> otherwise.
     */
    public boolean isDefaultMenu()
    {
        return defaultMenu;
    }

    /**
     * Sets whether this Menu is the default one of the system.
     * @param defaultMenu whether is the default one of the system.
     */
    public void setDefaultMenu(boolean defaultMenu)
    {
        this.defaultMenu = defaultMenu;
        // Turning the default flag off undoes a pending insert and turns a pending update into a
        // delete, but only when the menu is also invisible. Turning it on schedules an insert from
        // X or an update from D.
        if (this.defaultMenu == false)
        {
            if (getDbUserFlag() == 'I'  && visible == false)
                dbUserFlag = 'X';
            else if (dbUserFlag == 'U' && visible == false)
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
     * Sets whether this Menu is visible.
     * @param visible whether is visible.
     */
    public void setVisible(boolean visible)
    {
        this.visible = visible;
        if (this.visible == true)
        {
            if (dbUserFlag == 'X')
                dbUserFlag = 'I';
            else if (dbUserFlag == 'D')
                dbUserFlag = 'U';
        }
        else
        {
            if (dbUserFlag == 'I')
                dbUserFlag = 'X';
            else if (dbUserFlag == 'U')
                dbUserFlag = 'D';
        }
    }

    /**
     * Whether this Menu is visible.
     * @return <code>true</code> if is visible, <code>false</code> otherwise.
     */
    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Whether the Menu's Menu Items have a single task.
     * @param onlyVisible Whether it should to check only the visible Menu items.
     * @return <code>true</code> if its Menu Items have a single task, <code>false</code> otherwise.
     */
    public boolean isSingleTask(boolean onlyVisible)
    {
        // Returns false as soon as any group is not single task. With onlyVisible set, hidden
        // groups are ignored.
        boolean single = true;

        Iterator<MenuGroup> it = menuGroup.iterator();
        while (it.hasNext())
        {
            MenuGroup mg = it.next();
            if (!mg.isSingleTask(onlyVisible))
            {
                if (!onlyVisible)
                {
                    single = false;
                    break;
                }
                else if (mg.isVisible())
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
        return "Menu /" + defaultMenu + " UF " + dbUserFlag + " F " + dbFlag;
    }

    @Override
    public int compareTo(Object o)
    {
        // A null argument or one that is not a Menu sorts before this menu, so this comparison is
        // not symmetric.
        if (o == null)
            return -1;

        if (o instanceof Menu)
        {
            Menu mi = (Menu) o;
            return getSequenceNumber() == mi.getSequenceNumber() ? 0 : (getSequenceNumber() < mi.getSequenceNumber() ? -1
                    : 1);
        }
        else
          return -1;
    }
}
