/*
 * Links one ReasonCode to one Dialogs entry, with a selectable flag; toString prints both linked
 * IDs and the flag.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;

public class ReasonCodeDialogs extends PersistentObject {
    public static final String REASONCODE_ID = "REASONCODE_ID";
    public static final String SELECTABLE = "SELECTABLE";
    public static final String DIALOGCODE = "DIALOGCODE";
    public static final String DIALOG_ID = "DIALOG_ID";
    
    private Dialogs dialogs;
    private boolean selectable;
    private ReasonCode reasonCode;

    public ReasonCodeDialogs() {
        this(-1l);
    }

    /**
     * This constructor does not itself call fillDefaultValues, so selectable stays false until
     * that method or setSelectable runs.
     */
    public ReasonCodeDialogs(long id) {
        super(id);
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode=reasonCode;
    }

    public Dialogs getDialogs() {
        return dialogs;
    }

    public void setDialogs(Dialogs dialogs) {
        this.dialogs =dialogs;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Does not call the parent's fillDefaultValues; it clears both links and makes the row
     * selectable.
     */
    public void fillDefaultValues() {
        reasonCode = null;
        dialogs = null;
        selectable = true;
    }

    /**
     * Prints "null" for a missing link; otherwise it prints that object's ID.
     */
    public String toString() {
        return "ReasonCodeDialogs: , reasonCode= " + (reasonCode == null ? "null" : ""+ reasonCode.getID()) + ", dialog= " + (dialogs == null ? "null" : ""+dialogs.getID())
                            + ", selectable= " + selectable; 
    }

    /**
     * The parent's copy must be a ReasonCodeDialogs, or the cast throws.
     */
    public PersistentObject makeCopy() {
      ReasonCodeDialogs copy;
      copy = (ReasonCodeDialogs) super.makeCopy();
      return copy;
    }
    
}
