/*
 * Models one entry of a menu group: a sequence number for ordering, read-only and visibility
 * settings, an optional linked dialog and two single-character database flags. Every constructor
 * ends in the eight-argument one, which also stores the code as a description. setReadOnly and
 * setVisible also rewrite dbUserFlag, so both settings must go through them to keep that flag in
 * step.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;

public class MenuItem extends PersistentObjectDesc   implements Comparable
{
	static final long serialVersionUID = -9065690477504122193L;
	
	private int sequenceNumber;
	private boolean readOnly = false;
	private boolean visible = true;
	private Dialogs dialog = null;
	private MenuGroup menuGroup = null;
	private char dbFlag;		//To manage DB record
	private char dbUserFlag = 'X'; //To manage UserDB records
	
	public MenuItem() 
	{
		// Defaults: sequence 0, empty code, no language, editable and visible.
		this(0, "", null, false, true);
	}

	public MenuItem(int sequenceNumber, String code, Language lang, boolean readOnly, boolean visible) 
	{
		this(sequenceNumber, code, lang, readOnly, visible, null);
	}
	
	public MenuItem(int sequenceNumber, String code, Language lang, boolean readOnly, boolean visible, 
					MenuGroup mg) 
	{
		this(sequenceNumber, code, lang, readOnly, visible, mg, null);
	}
	
	public MenuItem(int sequenceNumber, String code, Language lang, boolean readOnly, boolean visible, 
				MenuGroup mg, Dialogs diag) 
	{
		// Without an explicit flag, dbFlag defaults to 'I'.
		this(sequenceNumber, code, lang, readOnly, visible, mg, diag, 'I');
	}
	
	public MenuItem(int sequenceNumber, String code, Language lang, boolean readOnly, boolean visible, 
				MenuGroup mg, Dialogs diag, char dbFlag) 
	{
		this.sequenceNumber = sequenceNumber;
		this.readOnly = readOnly;
		this.visible = visible;
		this.menuGroup = mg;
		this.dialog = diag;
		this.dbFlag = dbFlag;
	    
		// The code is kept as a description marked 'I' in lang, held by the superclass rather than
		// in a field here.
		DescriptionObject descrObj = new DescriptionObject('I', lang, code);
		super.addDescription(descrObj);
	}
	
	
	public void setMenuGroup(MenuGroup mg) 
	{
		this.menuGroup = mg;
	}
	
	public MenuGroup getMenuGroup() 
	{
		return menuGroup;
	}
	
	public void setDialogs(Dialogs dialog) 
	{
		this.dialog = dialog;
	}
	
	public Dialogs getDialogs() 
	{
		return dialog;
	}
	
	public int getSequenceNumber() 
	{
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) 
	{
		this.sequenceNumber = sequenceNumber;
	}

	public boolean isReadOnly() 
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) 
	{
		this.readOnly = readOnly;
		
		if (readOnly) {
			if (this.dbUserFlag == 'X')
				this.dbUserFlag = 'I';
			else if (this.dbUserFlag == 'D')
				this.dbUserFlag = 'U';
		} else {
			if (this.dbUserFlag == 'I' && visible)
				this.dbUserFlag = 'X';
			else if (this.dbUserFlag == 'U' && visible)
				this.dbUserFlag = 'D';
		}
		
	}

	public boolean isVisible() 
	{
		return visible;
	}

	public void setVisible(boolean visible) 
	{
		this.visible = visible;
		
		if (visible) {
			
			if (this.dbUserFlag == 'I') {
				if (!this.readOnly)
					this.dbUserFlag = 'X';
			} else if (this.dbUserFlag == 'U') {
				if (!this.readOnly)
					this.dbUserFlag = 'D';
			} else if (this.dbUserFlag == 'D') {
				if (this.readOnly)
					this.dbUserFlag = 'U'; 	//keep only readOnly
			} else if (this.readOnly) 	//keep only readOnly
				this.dbUserFlag = 'I';
				
		} else {
			
			if (this.dbUserFlag == 'X')
				this.dbUserFlag = 'I';
			else if (this.dbUserFlag == 'D')
				this.dbUserFlag = 'U';
			else if (this.dbUserFlag == 'I' && readOnly)
					;
			else if (this.dbUserFlag == 'U' && readOnly)
					;
			
		}
		
	}
	
	public boolean isSingleTask() 
	{
		return dialog.isSingleTask();
	}

	/**
	 * With no linked dialog the item counts as inactive.
	 */
	public boolean isActive() 
	{
		if (this.dialog != null) 
			return this.dialog.isActive();
		
		return false;
	}
	
	public char getDbFlag() 
	{
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) 
	{
		this.dbFlag = dbFlag;
	}
	
	public char getDbUserFlag() 
	{
		return dbUserFlag;
	}

	public void setDbUserFlag(char dbUserFlag) 
	{
		this.dbUserFlag = dbUserFlag;
	}
	
	public String toString() 
	{
		return "Menu Item /"+this.dialog+" RO "+this.readOnly+"/"+this.sequenceNumber+
		" V "+this.visible+" UF "+this.dbUserFlag+" F "+this.dbFlag;
	}
	
	public int compareTo(Object o) 
	{
		// A null or non-MenuItem argument returns -1. Equal sequence numbers give 0 even when the
		// codes differ.
		if (o == null) {
			return -1;
		} else {
			if (o instanceof MenuItem) {
				MenuItem mi = (MenuItem) o;
				
				if (this.getSequenceNumber() == mi.getSequenceNumber()) 
					return 0;
				else
					return this.getSequenceNumber() < mi.getSequenceNumber() ? -1 : 1;
				
			} else {
				return -1;
			}
		}
	}
}
