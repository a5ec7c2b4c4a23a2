/*
 * Defines a base Swing action whose display properties (name, tooltip text, icon and keyboard
 * accelerator) come either from one of a fixed set of numbered action kinds or from explicit
 * arguments. The int constructor routes through setActionType, which reads localized strings from
 * the TSGeneral_Res bundle, picks an icon path and key for the kind, and stores them all with
 * putValue. The string constructors set the same properties directly from their arguments and mark
 * the type as OTHER. Subclasses must supply actionPerformed, as the class is abstract and
 * AbstractAction leaves it unimplemented. Icon load failures are written to the log instead of
 * being thrown.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public abstract class ActionTS
    extends AbstractAction
{
    /**
     * Type marker used by the free-form constructors; it matches no case in setActionType, so
     * passing it there falls to the default branch.
     */
    public static final int OTHER = -1;

    /**
     * Kinds 0 to 21 are used as switch labels in setActionType, so each value must stay distinct.
     */
    public static final int ADD = 0;

    public static final int MODIFY = 1;

    public static final int QUIT = 2;

    public static final int PRINT = 3;

    public static final int REPRINT = 4;

    public static final int DELETE = 5;

    public static final int FIND = 6;

    public static final int CANCEL = 7;

    public static final int PGUP = 8;

    public static final int PGDN = 9;

    public static final int UP = 10;

    public static final int DOWN = 11;

    public static final int SELECT = 12;

    public static final int NEXTSCREEN = 13;

    public static final int PREVSCREEN = 14;

    public static final int WEIGHREQUEST = 15;

    public static final int CONTAINER = 16;

    public static final int CANCEL_WT = 17;

    public static final int SORT = 18;

    public static final int CLOSE = 19;

    public static final int AVAILABILITY = 20;
    
    public static final int NEXT_OPTION = 21;

    /**
     * Localized strings for labels and log messages, loaded per instance from the TSGeneral_Res
     * bundle.
     */
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    /**
     * Holds OTHER after a description constructor, otherwise whatever was last passed to
     * setActionType, including values that match no constant.
     */
    private int actionType;

    /**
     * Creates a new ActionTS object of one of the predefined action types.
     * 
     * @param actionType one of the action type constants
     */
    public ActionTS(int actionType)
    {
        super();
        // Fills all display properties at once; a later call to setActionType overwrites them
        // again.
        setActionType(actionType);
    }

    /**
     * Creates a new ActionTS object without a key modifier.
     * 
     * @param description the action name
     * @param key the accelerator key code, 0 for none
     * @param iconLocation the icon resource path, or null for no icon
     */
    public ActionTS(String description, int key, String iconLocation)
    {
        this(description, key, 0, iconLocation);
    }

    /**
     * Creates a new ActionTS object; the key text, if any, is prefixed to the
     * description shown as tooltip.
     * 
     * @param description the action name
     * @param key the accelerator key code, 0 for none
     * @param modifier the accelerator key modifiers
     * @param iconLocation the icon resource path, or null for no icon
     */
    public ActionTS(String description, int key, int modifier,
                    String iconLocation)
    {
        super();
        // Lets callers of getActionType tell a custom action from the predefined kinds.
        this.actionType = OTHER;

        ImageIcon icon = null;
        // With a null path no SMALL_ICON entry is stored at all.
        if (iconLocation != null)
        {
            try
            {
                // If the resource is missing or loading throws, the exception is caught and logged
                // with the bundle's Resource and not_found strings around the path, and icon stays
                // null.
                icon = new ImageIcon(ActionTS.class.getResource(iconLocation));
            }
            catch (Exception e)
            {
                ExceptionHandler.addToLog(res.getString("Resource")
                                          + iconLocation
                                          + res.getString("not_found"));
            }

            // Runs after a failed load too, so null is then stored as the icon.
            putValue(SMALL_ICON, icon);
        }
        // Tooltip text prefixes the key's display name: key KeyEvent.VK_F5 with description
        // Refresh gives "F5 Refresh" in an English locale, while VK_UNDEFINED (0) leaves just the
        // description.
        putValue(SHORT_DESCRIPTION,
                 (key != KeyEvent.VK_UNDEFINED ? KeyEvent.getKeyText(key) + " "
                                               : "") + description);
        putValue(LONG_DESCRIPTION,
                 (key != KeyEvent.VK_UNDEFINED ? KeyEvent.getKeyText(key) + " "
                                               : "") + description);
        // The stroke combines the key with the given modifier mask and has onKeyRelease set to
        // true, so it fires when the key is released; with no key, no accelerator entry is stored.
        if (key != KeyEvent.VK_UNDEFINED)
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(key, modifier, true));

        // NAME is the bare description without the key prefix, so a button label differs from its
        // tooltip.
        putValue(NAME, description);
    }

    public int getActionType()
    {
        return actionType;
    }

    /**
     * Sets the action type and configures name, description, icon and
     * accelerator accordingly.
     * 
     * @param actionType one of the action type constants
     */
    public void setActionType(int actionType)
    {
        // Every branch and the default overwrite all five properties, so nothing from an earlier
        // type survives a change.
        this.actionType = actionType;
        // Fallbacks for a type matching no case: an empty icon path, the bundle's Undefined text
        // and a null accelerator.
        String iconLocation = "";
        String description = res.getString("Undefined");
        String name = res.getString("Unknown");
        String text = res.getString("Undefined");
        KeyStroke accelerator = null;
        // NAME receives description, while both tooltips receive text, which for most kinds is a
        // bundle entry carrying the key label, such as F2_Modify.
        switch (actionType)
        {
            case PGUP:
                name = "PGUP";
                description = res.getString("Pg_Up");
                text = res.getString("Pg_Up");
                iconLocation = "/obvatia/ts/icons/FirstVert.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0,
                                                     true);
                break;
            case PGDN:
                name = "PGDN";
                description = res.getString("Pg_Dn");
                text = res.getString("Pg_Dn");
                iconLocation = "/obvatia/ts/icons/LastVert.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0,
                                                     true);
                break;
            case UP:
                name = "UP";
                description = res.getString("Up");
                text = res.getString("Up");
                iconLocation = "/obvatia/ts/icons/PriorVert.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, true);
                break;
            case DOWN:
                name = "DOWN";
                description = res.getString("Down");
                text = res.getString("Down");
                iconLocation = "/obvatia/ts/icons/NextVert.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, true);
                break;
            case SELECT:
                name = "SELECT";
                description = res.getString("Select");
                text = res.getString("Enter_Select");
                iconLocation = "/obvatia/ts/icons/Ok.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true);
                break;
            case ADD:
                name = "ADD";
                description = res.getString("Add");
                text = res.getString("Ins_Add");
                iconLocation = "/obvatia/ts/icons/Add.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, true);
                break;
            case DELETE:
                name = "DELETE";
                description = res.getString("Delete");
                text = res.getString("Del_Delete");
                iconLocation = "/obvatia/ts/icons/Delete.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0,
                                                     true);
                break;
            case MODIFY:
                name = "MODIFY";
                description = res.getString("Modify");
                text = res.getString("F2_Modify");
                iconLocation = "/obvatia/ts/icons/Modify.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
                break;
            case CANCEL:
                name = "CANCEL";
                description = res.getString("Abort");
                text = res.getString("Esc_Cancel");
                iconLocation = "/obvatia/ts/icons/Cancel.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0,
                                                     true);
                break;
            case FIND:
                name = "FIND";
                description = res.getString("Find");
                text = res.getString("F3_Find");
                iconLocation = "/obvatia/ts/icons/Find.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0, true);
                break;
            case QUIT:
                name = "QUIT";
                description = res.getString("Quit");
                text = res.getString("F10_Quit");
                iconLocation = "/obvatia/ts/icons/Cancel.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0, true);
                break;
            case PRINT:
                name = "PRINT";
                description = res.getString("Print");
                text = res.getString("F8_Print");
                iconLocation = "/obvatia/ts/icons/Print.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, true);
                break;
            case REPRINT:
                name = "REPRINT";
                description = res.getString("Reprint");
                text = res.getString("F8_Reprint");
                iconLocation = "/obvatia/ts/icons/Reprint.gif";
                // REPRINT uses F8 like PRINT; other kinds also share keys: F2 (MODIFY,
                // WEIGHREQUEST), F9 (PREVSCREEN, SORT), F10 (QUIT, CLOSE) and Delete (DELETE,
                // CANCEL_WT).
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, true);
                break;
            case NEXTSCREEN:
                name = "NEXTSCREEN";
                description = res.getString("Next_screen");
                text = res.getString("F8_Next_screen");
                iconLocation = "/obvatia/ts/icons/NextScreen.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true);
                break;
            case PREVSCREEN:
                name = "PREVSCREEN";
                description = res.getString("Prev_screen");
                text = res.getString("F9_Prev_screen");
                iconLocation = "/obvatia/ts/icons/PreviousScreen.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, true);
                break;
            case WEIGHREQUEST:
                name = "WEIGHREQUEST";
                description = res.getString("btnCapture_Weight");
                text = res.getString("F2_Send_Weigh_Request");
                iconLocation = "/obvatia/ts/icons/captureweight.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
                break;
            case CONTAINER:
                name = "CONTAINER";
                description = res.getString("Container");
                text = res.getString("Container");
                iconLocation = "/obvatia/ts/icons/container.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0, true);
                break;
            case CANCEL_WT:
                name = "CANCEL_WT";
                description = res.getString("Cancel");
                text = res.getString("Del_Cancel");
                iconLocation = "/obvatia/ts/icons/Delete.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0,
                        true);
                break;
            case SORT:
                name = "SORT";
                description = res.getString("Sort");
                text = res.getString("Sort");
                iconLocation = "/obvatia/ts/icons/MoveUp.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, true);
                break;
            case CLOSE:
                name = "CLOSE";
                description = res.getString("Close");
                text = res.getString("Close");
                iconLocation = "/obvatia/ts/icons/Ok.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0, true);
                break;
            // No accelerator is assigned here, so ACCELERATOR_KEY is stored as null.
            case AVAILABILITY:
            	name = "AVAILABILITY";
	            description = res.getString("Availability");
	            text = res.getString("Availability");
	            iconLocation = "/obvatia/ts/icons/Print.gif";
	            break;
            case NEXT_OPTION:
                name = "NEXT_OPTION";
                // An empty NAME means a button built from this action shows only its icon, while
                // the tooltip still carries the NextOption text.
                description = "";
                text = res.getString("NextOption");
                iconLocation = "/obvatia/ts/icons/MoveRight.gif";
                accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, true);
                break;
            default:
        }
            ImageIcon icon = null;
            try
            {
                // Attempted for every type, including the default branch with its empty path; any
                // exception is logged and a null icon is stored.
                icon = new ImageIcon(ActionTS.class.getResource(iconLocation));
            }
            catch (Exception e)
            {
                ExceptionHandler.addToLog(res.getString("Resource")
                                          + iconLocation
                                          + res.getString("not_found"));
            }

            putValue(SHORT_DESCRIPTION, text);
            putValue(LONG_DESCRIPTION, text);
            putValue(SMALL_ICON, icon);
            // A null accelerator, as for AVAILABILITY or an unknown type, is stored as well,
            // replacing any accelerator set before.
            putValue(ACCELERATOR_KEY, accelerator);
            putValue(NAME, description);
    }
}
