/*
 * Holds an ordered list of menus; each menu owns menu groups, which own menu items. It offers
 * index- or description-based lookup, insertion and removal at all three levels. A new node gets
 * one more than the highest sequence number among its siblings, and addMenu re-sorts the top-level
 * list after each insertion. Lookups by code compare each node's description in treeLanguage
 * against the code, and most accessors turn lookup failures into null or -1 rather than throwing.
 * restoreUserFlag and addDefaultDescriptionToMenuTree walk the whole tree to reset user flags or
 * rebind description languages.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class MenuTree implements Serializable 
{
	static final long serialVersionUID = 5032136945931250496L;
	
	/**
	 * Raw list of Menu objects. getMenus hands out this same list and setMenus replaces it without
	 * sorting, so the order is only re-established by addMenu.
	 */
	protected ArrayList menu = null;
	private String name;
	/**
	 * Only stored and returned here.
	 */
	private int maxLength = 40;
	private Language treeLanguage = null;		//used for searching by description
	
	public MenuTree() 
	{
		this("");
	}
	
	public MenuTree(String name) 
	{
		this.name = name;
		
		menu = new ArrayList();
	}

	public void setName(String name) 
	{
		this.name = name;
	}
	
	public String getName() 
	{
		return name;
	}
	
	public void setMaxLength(int maxLength)
	{
		this.maxLength = maxLength;
	}
	
	public int getMaxLength()
	{
		return maxLength;
	}
	
	public void setTreeLanguage(Language lang) 
	{
		treeLanguage = lang;
	}
	
	public Language getLanguageTree() 
	{
		return treeLanguage;
	}
	
	public void clear() 
	{
		menu.clear();
	}
	
	public void addMenu(Menu m, boolean newMenu) 
	{
		// A null menu is ignored.
		if (m == null) return;
		
		// Only new menus are renumbered; menus passed with newMenu false keep the sequence number
		// they already carry.
		if (newMenu)
			m.setSequenceNumber(getNextFreeSequenceMenu());
			
		menu.add(m);
		// Sorts by the menus' natural ordering, so indexes obtained before an insertion may no
		// longer point at the same menu.
		Collections.sort(menu);
		
	}
	
	/**
	 * Result is one more than the largest sequence number, with a floor of 1, so gaps are never
	 * reused. Example: numbers 1, 4, 2 give 5; a single menu numbered 0 gives 2; an empty list
	 * gives 1.
	 */
	protected int getNextFreeSequenceMenu() 
	{
		if (menu == null || menu.size() <= 0) 	//return first free 
			return 1;
		else {
			Iterator it = menu.iterator();
			
			Menu m = null;
			int seq = 1;
			
			while (it.hasNext()) {
				m = (Menu) it.next();
				if (m.getSequenceNumber() > seq)
					seq = m.getSequenceNumber();
			}
			
			return seq + 1;
		}
	}
	
	public boolean removeMenu(Menu m) 
	{
		try {
			int index = -1;
			int i = 0;
			Iterator it = menu.iterator();
			Menu ma = new Menu();
			
			while (it.hasNext()) {
				ma = (Menu)it.next();
				// Matching is by description text in treeLanguage, not by identity, so the first
				// menu with the same text is removed. Any exception during the search makes the
				// method return false.
				if (m.getDescription(treeLanguage).getDescription().equals(ma.getDescription(treeLanguage).getDescription())) {
					index = i;
					break;
				}
				
				i++;
			}
			
			if (index < 0)
				return false;
			
			Menu removed = (Menu) menu.remove(index);
			return true;
		
		} catch (Exception e) {
			return false;
		}
	}
	
	public Menu removeMenu(int index) 
	{
		try {
			// An index out of range returns null instead of throwing.
			return (Menu) menu.remove(index);
			
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public ArrayList getMenus() 
	{
		return menu;
	}
	
	public void setMenus(ArrayList menus) 
	{
		this.menu = menus;
	}
	
	public Menu getMenu(int index) 
	{
		try {
			return (Menu) menu.get(index);
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public Menu getMenu(String code) 
	{
		Menu m = null;
		
		for(int i=0; i<menu.size(); i++) {
			try {
				m = (Menu) menu.get(i);
				// The first exception raised while inspecting a menu ends the whole search with
				// null; later menus are not checked.
				if (m.getDescription(treeLanguage).getDescription().equals(code))
					return m;
							
			} catch (Exception e) {
				return null;
			}
		}	
		
		return null;
	}
	
	public int getMenuIndex(String code) 
	{
		Menu m = null;
		
		for(int i=0; i<menu.size(); i++) {
			try {
				m = (Menu) menu.get(i);
				// As in getMenu(String), an exception stops the search, here returning -1.
				if (m.getDescription(treeLanguage).getDescription().equals(code))
					return i;
							
			} catch (Exception e) {
				return -1;
			}
		}	
		
		return -1;
	}
	
	public int getMenuIndex(Menu target) 
	{
		Menu m = null;
		
		for(int i=0; i<menu.size(); i++) {
			try {
				m = (Menu) menu.get(i);
				// Matches with equals, not by description text as getMenuIndex(String) does.
				if (m.equals(target))
					return i;
							
			} catch (Exception e) {
				return -1;
			}
		}	
		
		return -1;
	}
	
	public void addMenuGroup(MenuGroup mg, int index, boolean newGroup) 
	{
		try {
			// An out-of-range menu index adds nothing and reports nothing.
			Menu m = (Menu) menu.get(index);
			
			if (newGroup)
				mg.setSequenceNumber(getNextFreeSequenceMenuGroup(m));
			
			// Links both ways: the group records its menu, and the menu receives the group.
			mg.setMenu(m);
			m.setMenuGroup(mg);
			
		} catch (IndexOutOfBoundsException e) {
			//Nothing to add
		}
	}
	
	protected int getNextFreeSequenceMenuGroup(Menu m) 
	{
		// Same numbering rule as getNextFreeSequenceMenu, applied to the groups of m.
		if (m.getMenuGroups() == null || m.getMenuGroups().size() <= 0) 	//return first free 
			return 1;
		else {
			Iterator it = m.getMenuGroups().iterator();
			
			MenuGroup mg = null;
			int seq = 1;
			
			while (it.hasNext()) {
				mg = (MenuGroup) it.next();
				if (mg.getSequenceNumber() > seq) 
					seq = mg.getSequenceNumber();
			}

			return seq + 1;
		}
	}
	
	public Collection getMenuGroups(int mindex) 
	{
		Menu m = null;
		
		try {
			// Any exception, not only a bad index, yields null.
			m = (Menu) menu.get(mindex);
			return m.getMenuGroups();
			
		} catch (Exception e) {
			return null;
		}
	}
	
	public MenuGroup getMenuGroup(int mindex, int mgindex) 
	{
		Menu m = null;
		
		try {
			m = (Menu) menu.get(mindex);
			return m.getMenuGroup(mgindex);
			
		} catch (Exception e) {
			return null;
		}
	}
	
	public MenuGroup getMenuGroup(int mindex, String code) 
	{
		Menu m = null;
		
		try {
			m = (Menu) menu.get(mindex);
			return m.getMenuGroup(code, treeLanguage);
			
		} catch (Exception e) {
			return null;
		}
	}
	
	public int getMenuGroupIndex(int mindex, String code) 
	{
		Menu m = null;
		
		try {
			m = (Menu) menu.get(mindex);
			return m.getMenuGroupIndex(code, treeLanguage);
			
		} catch (Exception e) {
			return -1;
		}
	}
	
	public void uncheckMenus() 
	{
		for(int i=0; i<menu.size(); i++) {
			try {
				Menu m = (Menu) menu.get(i);
				// Clears the default-menu mark on every menu.
				m.setDefaultMenu(false);
					 
			} catch (IndexOutOfBoundsException e) {
				//nothing
			}
		}
		
	}
	
	public void checkMenuGroupItems(MenuGroup mg, boolean checked) 
	{
		mg.checkMenuItems(checked);
	}
	
	public void checkMenus(Menu m, boolean checked) 
	{
		m.checkMenuGroups(checked);
	}
	
	//Clear all what's stored and restore initial menuDbUserFlag (X)
    public void restoreUserFlag(boolean allVisible) 
    {
    	// Every level is reset to flag X. Menus take allVisible, while groups and items always
    	// become visible and items become editable.
    	Iterator itm = menu.iterator();	//clear all DbUserFlag
    	Menu m = null;
    	
    	Iterator itmg = null;
    	MenuGroup mg = null;
    	
    	Iterator itmi = null;
    	MenuItem mi = null;

    	while (itm.hasNext())
    	{
    		m = (Menu) itm.next();
    		
    		m.setDbUserFlag('X');
    		m.setVisible(allVisible);
    		m.setDefaultMenu(false);
    		
    		itmg = m.getMenuGroups().iterator();
    		
    		while (itmg.hasNext()) 
    		{
    			mg = (MenuGroup) itmg.next();
    			
    			mg.setDbUserFlag('X');
    			mg.setVisible(true);
    			itmi = mg.getMenuItems().iterator();
    			
    			while (itmi.hasNext()) 
    			{
    				mi = (MenuItem)itmi.next();
    				
    				mi.setDbUserFlag('X');
    				mi.setVisible(true);
        			mi.setReadOnly(false);
    				
    			} //while itmi
    			
    		} //while itmg
    		
    	} //while itm
    }
    
	public void addMenuItem(MenuItem mi, int mindex, int mgindex, boolean newItem) 
	{
		try {
			// Only IndexOutOfBoundsException is caught here.
			Menu m = (Menu) menu.get(mindex);
			MenuGroup mg = m.getMenuGroup(mgindex);
			
			if (newItem)
				mi.setSequenceNumber(getNextFreeSequenceMenuItem(mg));
			
			mi.setMenuGroup(mg);
			// The group receives the item and the item records its group, mirroring addMenuGroup.
			mg.setMenuItem(mi);
			
		} catch (IndexOutOfBoundsException e) {
			//Nothing to add
		}
	}
	
	protected int getNextFreeSequenceMenuItem(MenuGroup mg) 
	{
		// Same numbering rule as for menus, applied to the items of mg.
		if (mg.getMenuItems() == null || mg.getMenuItems().size() <= 0) 	//return first free 
			return 1;
		else {
			Iterator it = mg.getMenuItems().iterator();
			
			MenuItem mi = null;
			int seq = 1;
			
			while (it.hasNext()) {
				mi = (MenuItem) it.next();
				if (mi.getSequenceNumber() > seq) 
					seq = mi.getSequenceNumber();
			}

			return seq + 1;
		}
	}
	
	public Collection getMenuItems(int mindex, int mgindex) 
	{
		Menu m = null;
		
		try {
			// Only a bad index is caught; other exceptions propagate, unlike getMenuItemIndex,
			// which catches any exception.
			m = (Menu) menu.get(mindex);
			MenuGroup mg = m.getMenuGroup(mgindex);
			
			return mg.getMenuItems();
			
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public MenuItem getMenuItem(int mindex, int mgindex, int miindex) 
	{
		Menu m = null;
		
		try {
			m = (Menu) menu.get(mindex);
			MenuGroup mg = m.getMenuGroup(mgindex);
			
			return mg.getMenuItem(miindex);
			
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public MenuItem getMenuItem(int mindex, int mgindex, String code) 
	{
		Menu m = null;
		
		try {
			m = (Menu) menu.get(mindex);
			MenuGroup mg = m.getMenuGroup(mgindex);
			
			return mg.getMenuItem(code, treeLanguage);
			
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public int getMenuItemIndex(int mindex, int mgindex, String code) 
	{
		Menu m = null;
		
		try {
			m = (Menu) menu.get(mindex);
			MenuGroup mg = m.getMenuGroup(mgindex);
			
			return mg.getMenuItemIndex(code, treeLanguage);
			
		} catch (Exception e) {
			return -1;
		}
	}
	
	//bind all descriptions in the tree to the given EN/NL/DE languages
	public void addDefaultDescriptionToMenuTree(Collection languages) 
	{
		// An empty tree returns here, before treeLanguage is read.
		if (this.menu == null || this.menu.size() == 0) return;
		
		Menu m = null;
		MenuGroup mg = null;
		MenuItem mi = null;
		Iterator it = null;
		Language langEN = null;
		Language langNL = null;
		Language langDE = null;
		Language lang = null;
		
		it = languages.iterator();
		
		// Keeps one language per prefix, matched on the start of its code. When several languages
		// share a prefix, the last one seen wins. Afterwards treeLanguage is read, so it must be
		// set, and it is replaced by the collection's language with the same prefix. It becomes
		// null if that prefix had no match.
		while(it.hasNext()) {
			lang = (Language) it.next();
			if (lang.getCode().indexOf("EN") == 0)
				langEN = lang;
			else if (lang.getCode().indexOf("NL") == 0)
				langNL = lang;
			else if (lang.getCode().indexOf("DE") == 0)
				langDE = lang;
		}
			
		//set tree language default
		if (treeLanguage.getCode().indexOf("EN") == 0) 
			treeLanguage = langEN;
		else if (treeLanguage.getCode().indexOf("NL") == 0)
			treeLanguage = langNL;
		else if (treeLanguage.getCode().indexOf("DE") == 0) 
			treeLanguage = langDE;

		//relink descriptions to the known languages, drop those whose language is missing
		Iterator itm = this.menu.iterator();
		Iterator itmg = null;
		Iterator itmi = null;
		Iterator it1 = null;
		Iterator it2 = null;
		Iterator it3 = null;
		DescriptionObject dobj = null;
		
		while (itm.hasNext()) {
		
			m = (Menu) itm.next();
			// Every menu, group and item visited is marked with dbFlag 'I'.
			m.setDbFlag('I');
			
			it1 = m.getAllDescriptions().iterator();
			while (it1.hasNext()) {
				dobj = (DescriptionObject) it1.next();
				
				// A description whose language code starts with EN, NL or DE is pointed at the
				// matching language from the collection. If that prefix had no match, it is
				// removed through the iterator. Other codes are left untouched. Example: with only
				// EN and NL supplied, a DE description is dropped and an FR one is kept.
				if (dobj.getLanguage().getCode().indexOf("EN") == 0) {
					if (langEN != null) 
						dobj.setLanguage(langEN);
					else
						it1.remove();
				} else if (dobj.getLanguage().getCode().indexOf("NL") == 0) {
					if (langNL != null) 
						dobj.setLanguage(langNL);
					else
						it1.remove();
				} else if (dobj.getLanguage().getCode().indexOf("DE") == 0) {
					if (langDE != null) 
						dobj.setLanguage(langDE);
					else
						it1.remove();
				}
					
			} //while it1
			
			itmg = m.getMenuGroups().iterator();
			
			while (itmg.hasNext()) {
				mg = (MenuGroup) itmg.next();
				mg.setDbFlag('I');
				
				it2 = mg.getAllDescriptions().iterator();
				while (it2.hasNext()) {
					dobj = (DescriptionObject) it2.next();
					
					// Same relinking rule, applied to group descriptions.
					if (dobj.getLanguage().getCode().indexOf("EN") == 0) {
						if (langEN != null) 
							dobj.setLanguage(langEN);
						else
							it2.remove();
					} else if (dobj.getLanguage().getCode().indexOf("NL") == 0) {
						if (langNL != null) 
							dobj.setLanguage(langNL);
						else
							it2.remove();
					} else if (dobj.getLanguage().getCode().indexOf("DE") == 0) {
						if (langDE != null) 
							dobj.setLanguage(langDE);
						else
							it2.remove();
					}
						
				} //while it2
				
				itmi = mg.getMenuItems().iterator();
				while (itmi.hasNext()) {
					mi = (MenuItem) itmi.next();
					mi.setDbFlag('I');
					
					it3 = mi.getAllDescriptions().iterator();
					while (it3.hasNext()) {
						dobj = (DescriptionObject) it3.next();
						
						// Same relinking rule, applied to item descriptions.
						if (dobj.getLanguage().getCode().indexOf("EN") == 0) {
							if (langEN != null) 
								dobj.setLanguage(langEN);
							else
								it3.remove();
						} else if (dobj.getLanguage().getCode().indexOf("NL") == 0) {
							if (langNL != null) 
								dobj.setLanguage(langNL);
							else
								it3.remove();
						} else if (dobj.getLanguage().getCode().indexOf("DE") == 0) {
							if (langDE != null) 
								dobj.setLanguage(langDE);
							else
								it3.remove();
						}
						
					} //while it3

				} //while itmi
				
			} //while itmg
			
		} //while itm
	}
	
	public String toString() 
	{
		Menu m = null;
		MenuGroup mg = null;
		MenuItem mi = null;
		String s = "";
		
		// Each line shows the node's index within its parent, its sequence number and flags, with
		// groups and items indented beneath their menu.
		for(int i=0; i<this.getMenus().size(); i++) {
			m = this.getMenu(i);
			// Reads the first description with get(0), so every menu, group and item must have at
			// least one description.
			s +="\n Menu ["+i+"] "+m.getSequenceNumber()+" "+m.isDefaultMenu()+" UF "+m.getDbUserFlag()+" U "+m.getDbFlag()+" descr "+((DescriptionObject) m.getAllDescriptions().get(0)).getDescription()+" / ";
			
			for (int j=0; j<m.getMenuGroups().size(); j++) {
                 mg = m.getMenuGroup(j);
                 s +="\n   -MenuGroup ["+j+"] "+mg.getSequenceNumber()+" UF "+mg.getDbUserFlag()+" U "+mg.getDbFlag()+" descr "+((DescriptionObject) mg.getAllDescriptions().get(0)).getDescription();
                                                                                                              
                 for(int k=0; k<mg.getMenuItems().size(); k++) {
                     mi = mg.getMenuItem(k);
                     s +="\n      --MenuItem ["+k+"] "+mi.getSequenceNumber()+" R "+mi.isReadOnly()+" V "+mi.isVisible()+" UF "+mi.getDbUserFlag()+" U "+mi.getDbFlag()+" descr "+((
								DescriptionObject) mi.getAllDescriptions().get(0)).getDescription();
					
                 } //menuItems
              } //menuGroup
		   
		}
		
		return s;
	}
}
