package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;

/**
 * Per-flag behaviour options: the dialog to use, and whether the flag is shown, removed,
 * selectable, confirmed or accepted.
 */
public class FlagOptions extends PersistentObject{
	
	public static final String DIALOGS = "dialogs";
	public static final String SHOW = "show";
	public static final String REMOVE = "remove";
	public static final String SELECTABLE = "selectable";
	public static final String CONFIRM = "confirm";
	public static final String ASKACCEPT = "askaccept";
	
	
	private Dialogs dialogs;
	private boolean show;
	private boolean remove;
	private boolean selectable;
	private boolean confirm;
	private boolean askAccept;
	
	/**
	 * Creates unsaved options with ID -1 and no dialog.
	 */
	public FlagOptions(){
		this(-1);
	}
	
	/**
	 * Passes -1 as the dialog ID, so no Dialogs object is created.
	 */
	public FlagOptions(long ID){
		this(ID, -1);
	}
	
	/**
	 * Only a positive idDialog creates a Dialogs reference. Zero or a negative value leaves
	 * dialogs null, as set by fillDefaultValues.
	 */
	public FlagOptions(long ID, long idDialog){
		super(ID);
		// Must come before the dialog assignment, because it sets dialogs to null.
		fillDefaultValues();
		if (idDialog > 0){
			this.dialogs = new Dialogs(idDialog);
		}
	}
	
	


	/**
	 * @return Returns the dialog.
	 */
	public Dialogs getDialogs() {
			return dialogs;
	}
	/**
	 * @param dialog The dialog to set.
	 */
	public void setDialogs(Dialogs dialog) {
		this.dialogs = dialog;
	}

	/**
   	 * @return Returns the show.
   	 */
    public boolean isShow() {
        return show;
    }
    /**
     * @param show The show to set.
     */
    public void setShow(boolean show) {
        this.show = show;
    }
    /**
     * @return Returns the remove.
     */
    public boolean isRemove() {
        return remove;
    }
    /**
     * @param remove The remove to set.
     */
    public void setRemove(boolean remove) {
        this.remove = remove;
    }
    /**
     * @return Returns the selectable.
     */
    public boolean isSelectable() {
        return selectable;
    }
    /**
     * @param selectable The selectable to set.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
    
   
	/**
	 * @return Returns the confirm.
	 */
	public boolean isConfirm() {
		return confirm;
	}
	/**
	 * @param confirm The confirm to set.
	 */
	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}
	/**
	 * @return Returns the askAccept.
	 */
	public boolean isAskAccept() {
		return askAccept;
	}
	/**
	 * @param askAccept The askAccept to set.
	 */
	public void setAskAccept(boolean askAccept) {
		this.askAccept = askAccept;
	}
	
	/**
	 * Sets every option to false and clears the dialog. The parent's fillDefaultValues is not
	 * called from here.
	 */
	public void fillDefaultValues(){
		this.dialogs  = null;
		this.show = false;
		this.remove = false;
		this.selectable = false;
		this.confirm = false;
		this.askAccept = false;
	}
	
	public PersistentObject makeCopy(){
		FlagOptions flagOptions = (FlagOptions) super.makeCopy();
		return flagOptions;
	}
	
	/**
	 * Prints the dialog's ID only, or "null" when there is no dialog.
	 */
	public String toString(){
		String result = "FlagOptions: " + "ID=" + this.getID() + ","
								 + "dialogs=" + (dialogs == null ? "null" : String.valueOf(dialogs.getID())) + ","
								 + "show=" + show + ","
								 + "remove=" + remove + ","
								 + "selectable=" + selectable + ","
								 + "confirm=" + confirm + ","
								 + "askAccept=" + askAccept;
		return result;
	}
	
}
