/*
 * Pairs one RagReason with one Dialogs entry and a selectable flag, as a persistent object. The
 * string constants hold the key names RAGREASON_ID, SELECTABLE, DIALOGCODE and DIALOG_ID.
 * fillDefaultValues resets the object to its defaults.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.scan.RagReason;

public class RagReasonDialogs extends PersistentObject
{
	//DECLARE PROPERTIES
	
	public static final String RAGREASON_ID		= "RAGREASON_ID";
	public static final String SELECTABLE		= "SELECTABLE";
	public static final String DIALOGCODE 		= "DIALOGCODE";	
	public static final String DIALOG_ID 		= "DIALOG_ID";
	private Dialogs dialogs;
	private boolean selectable;
	private RagReason ragReason;

	/**
	 * Passes -1 as the id to the id constructor.
	 */
	public RagReasonDialogs()
	{
		this(-1L);
	}

	public RagReasonDialogs(long id)
	{
		super(id);
	}
	
	public RagReason getRagReason()
	{
		return ragReason;
	}

	public void setRagReason(RagReason ragReason)
	{
		this.ragReason = ragReason;
	}

	public Dialogs getDialogs()
	{
		return dialogs;
	}

	public void setDialogs(Dialogs dialogs)
	{
		this.dialogs = dialogs;
	}
	
	public void setSelectable(boolean selectable)
	{
		this.selectable = selectable;
	}
	
	public boolean isSelectable()
	{
		return selectable;
	}
	
	/**
	 * Clears both links and makes the pairing selectable.
	 */
	@Override
	public void fillDefaultValues()
	{
		this.ragReason 				= null;
		this.dialogs 				= null;
		//default is a selectable dialog
		this.selectable			= true;
	}
	
	/**
	 * Prints only the IDs of the linked objects, and "null" for any link not set.
	 */
	@Override
	public String toString()
	{
		return "RagReasonDialogs: "
		+ ", ragReason= "
		+ (ragReason == null ? "null" :"" +ragReason.getID())
		+ ", dialog= "
		+ (dialogs == null ? "null" : ""+dialogs.getID())
		+", selectable= "
		+ selectable;
	}
	
	/**
	 * The cast needs super.makeCopy to return a RagReasonDialogs, or it throws ClassCastException.
	 */
	@Override
	public PersistentObject makeCopy()
	{
	    RagReasonDialogs copy = (RagReasonDialogs) super.makeCopy();
		return copy;
	}
}
