/*
 * Configures a Swing action's display name, tooltip texts, small icon and keyboard accelerator,
 * either from one of the numbered action types or from an explicit name, key and icon path, and
 * leaves actionPerformed to subclasses. The type constructor goes through setActionType, which
 * reads localized texts from the bundle and picks a fixed icon path and key for the type. The
 * explicit constructor writes the same property keys directly and marks the type as OTHER. Where
 * an icon path is given but cannot be loaded, the failure is logged and a null icon is stored
 * instead of construction failing.
 */
package obvatia.ts.cgp;

import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Several codes share an accelerator key, e.g. MODIFY and WEIGHREQUEST both use F2, PRINT and
 * REPRINT both use F8, DELETE and CANCEL_WT both use Delete.
 */
public abstract class ActionTSCGP extends AbstractAction {

	/**
	 * OTHER equals the -1 the explicit constructor assigns; codes outside 0 to 21 reach the
	 * default branch of setActionType.
	 */
	public static final int OTHER = -1;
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
	 * Loaded per instance as a field initializer, which runs before any constructor body, so
	 * setActionType can already read strings when the first constructor calls it.
	 */
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	/**
	 * Holds one of the codes above, or -1 after the explicit-name constructor.
	 */
	private int actionType;

	/**
	 * Everything visible comes from setActionType; an unknown code leaves the Undefined texts and
	 * no accelerator.
	 */
	public ActionTSCGP(int actionType) {
		this.setActionType(actionType);
	}

	public ActionTSCGP(String name, int vKey, String iconLocation) {
		this(name, vKey, 0, iconLocation);
	}

	/**
	 * Builds the action from caller values instead of the type table; vKey is a KeyEvent key code
	 * and mask a modifier mask, where 0 means no modifier.
	 */
	public ActionTSCGP(String name, int vKey, int mask, String iconLocation) {
		actionType = -1;
		// With a null path no SmallIcon is stored at all; with a path that fails to load, a null
		// icon is stored after logging.
		if (iconLocation != null) {
			ImageIcon icon = null;
			try {
				icon = new ImageIcon(getClass().getResource(iconLocation));
			} catch (Exception ex) {
				ExceptionHandler.addToLog((new StringBuilder(String.valueOf(res
						.getString("Resource"))))
						.append(iconLocation).append(res.getString("not_found")).toString());
			}
			putValue("SmallIcon", icon);
		}
		// The key's text prefixes the name when a key is given: vKey 113 (KeyEvent.VK_F2) with
		// name Modify gives "F2 Modify", while vKey 0 gives just the name.
		putValue("ShortDescription", (vKey != 0 ? (new StringBuilder(String
				.valueOf(KeyEvent.getKeyText(vKey)))).append(" ").toString()
				: "")
				+ name);
		putValue(
				"LongDescription",
				(vKey != 0 ? (new StringBuilder(String.valueOf(KeyEvent
						.getKeyText(vKey)))).append(" ").toString() : "")
						+ name);
		// The true flag makes the keystroke fire on key release; a keystroke is stored even when
		// vKey is 0.
		putValue("AcceleratorKey", KeyStroke.getKeyStroke(vKey, mask, true));
		putValue("Name", name);
	}

	public int getActionType() {
		return actionType;
	}

	/**
	 * Can be called again after construction to retarget the action; each call rewrites all five
	 * properties, replacing any set earlier through putValue.
	 */
	public void setActionType(int actionType) {
		this.actionType = actionType;
		String iconLocation = "";
		String name = res.getString("Undefined");
		String actionName = res.getString("Unknown");
		String shortDescription = res.getString("Undefined");
		KeyStroke accelerator = null;
		// Case labels are the literal values of the constants above; each picks a localized name,
		// a tooltip naming the key, an icon path and a release-triggered KeyEvent code, e.g. 113
		// for F2, 27 for Escape, 10 for Enter.
		switch (actionType) {
		case 1:
			actionName = "MODIFY";
			name = res.getString("Modify");
			shortDescription = res.getString("F2_Modify");
			iconLocation = "/obvatia/ts/icons/Modify.gif";
			accelerator = KeyStroke.getKeyStroke(113, 0, true);
			break;

		case 0:
			actionName = "ADD";
			name = res.getString("Add");
			shortDescription = res.getString("Ins_Add");
			iconLocation = "/obvatia/ts/icons/Add.gif";
			accelerator = KeyStroke.getKeyStroke(155, 0, true);
			break;

		case 2:
			actionName = "QUIT";
			name = res.getString("Quit");
			shortDescription = res.getString("F10_Quit");
			iconLocation = "/obvatia/ts/icons/Cancel.gif";
			accelerator = KeyStroke.getKeyStroke(121, 0, true);
			break;

		case 3:
			actionName = "PRINT";
			name = res.getString("Print");
			shortDescription = res.getString("F8_Print");
			iconLocation = "/obvatia/ts/icons/Print.gif";
			accelerator = KeyStroke.getKeyStroke(119, 0, true);
			break;

		case 4:
			actionName = "REPRINT";
			name = res.getString("Reprint");
			shortDescription = res.getString("F8_Reprint");
			iconLocation = "/obvatia/ts/icons/Reprint.gif";
			accelerator = KeyStroke.getKeyStroke(119, 0, true);
			break;

		case 7:
			actionName = "CANCEL";
			name = res.getString("Abort");
			shortDescription = res.getString("Esc_Cancel");
			iconLocation = "/obvatia/ts/icons/Cancel.gif";
			accelerator = KeyStroke.getKeyStroke(27, 0, true);
			break;

		case 5:
			actionName = "DELETE";
			name = res.getString("Delete");
			shortDescription = res.getString("Del_Delete");
			iconLocation = "/obvatia/ts/icons/Delete.gif";
			accelerator = KeyStroke.getKeyStroke(127, 0, true);
			break;

		case 6:
			actionName = "FIND";
			name = res.getString("Find");
			shortDescription = res.getString("F3_Find");
			iconLocation = "/obvatia/ts/icons/Find.gif";
			accelerator = KeyStroke.getKeyStroke(114, 0, true);
			break;

		case 9:
			actionName = "PGDN";
			name = res.getString("Pg_Dn");
			shortDescription = res.getString("Pg_Dn");
			iconLocation = "/obvatia/ts/UI/nextLast.gif";
			accelerator = KeyStroke.getKeyStroke(34, 0, true);
			break;

		case 8:
			actionName = "PGUP";
			name = res.getString("Pg_Up");
			shortDescription = res.getString("Pg_Up");
			iconLocation = "/obvatia/ts/UI/priorFirst.gif";
			accelerator = KeyStroke.getKeyStroke(33, 0, true);
			break;

		case 10:
			actionName = "UP";
			name = res.getString("Up");
			shortDescription = res.getString("Up");
			iconLocation = "/obvatia/ts/UI/PriorVert.gif";
			accelerator = KeyStroke.getKeyStroke(38, 0, true);
			break;

		case 11:
			actionName = "DOWN";
			name = res.getString("Down");
			shortDescription = res.getString("Down");
			iconLocation = "/obvatia/ts/UI/NextVert.gif";
			accelerator = KeyStroke.getKeyStroke(40, 0, true);
			break;

		case 12:
			actionName = "SELECT";
			name = res.getString("Select");
			shortDescription = res.getString("Enter_Select");
			iconLocation = "/obvatia/ts/icons/Ok.gif";
			accelerator = KeyStroke.getKeyStroke(10, 0, true);
			break;

		case 13:
			actionName = "NEXTSCREEN";
			name = res.getString("Next_screen");
			shortDescription = res.getString("F8_Next_screen");
			iconLocation = "/obvatia/ts/icons/NextScreen.gif";
			accelerator = KeyStroke.getKeyStroke(112, 0, true);
			break;

		case 14:
			actionName = "PREVSCREEN";
			name = res.getString("Prev_screen");
			shortDescription = res.getString("F9_Prev_screen");
			iconLocation = "/obvatia/ts/icons/PreviousScreen.gif";
			accelerator = KeyStroke.getKeyStroke(120, 0, true);
			break;

		case 15:
			actionName = "WEIGHREQUEST";
			name = res.getString("btnCapture_Weight");
			shortDescription = res.getString("F2_Send_Weigh_Request");
			iconLocation = "/obvatia/ts/icons/captureweight.gif";
			accelerator = KeyStroke.getKeyStroke(113, 0, true);
			break;

		case 16:
			actionName = "CONTAINER";
			name = res.getString("Container");
			shortDescription = res.getString("Container");
			iconLocation = "/obvatia/ts/icons/container.gif";
			accelerator = KeyStroke.getKeyStroke(118, 0, true);
			break;

		case 17:
			actionName = "CANCEL_WT";
			name = res.getString("Cancel");
			shortDescription = res.getString("Del_Cancel");
			iconLocation = "/obvatia/ts/icons/Delete.gif";
			accelerator = KeyStroke.getKeyStroke(127, 0, true);
			break;

		case 18:
			actionName = "SORT";
			name = res.getString("Sort");
			shortDescription = res.getString("Sort");
			iconLocation = "/obvatia/ts/icons/MoveUp.gif";
			accelerator = KeyStroke.getKeyStroke(120, 0, true);
			break;

		case 19:
			actionName = "CLOSE";
			name = res.getString("Close");
			shortDescription = res.getString("Close");
			iconLocation = "/obvatia/ts/icons/Ok.gif";
			accelerator = KeyStroke.getKeyStroke(121, 0, true);
			break;
		// The only listed case that sets no accelerator, so it stays null as in the default
		// branch.
		case 20:
			actionName = "AVAILABILITY";
			name = res.getString("Availability");
			shortDescription = res.getString("Availability");
			iconLocation = "/obvatia/ts/icons/Print.gif";
			break;

		case 21:
			actionName = "NEXT_OPTION";
			// Only this case sets an empty Name, so its text is carried by ShortDescription alone.
			name = "";
			shortDescription = res.getString("NextOption");
			iconLocation = "/obvatia/ts/icons/MoveRight.gif";
			accelerator = KeyStroke.getKeyStroke(9, 0, true);
			break;

		default:
			break;
		}
		ImageIcon icon = null;
		try {
			icon = new ImageIcon(getClass().getResource(iconLocation));
		} catch (Exception ex) {
			ExceptionHandler.addToLog((new StringBuilder(String.valueOf(res.getString("Resource")))).append(iconLocation)
					.append(res.getString("not_found")).toString());
		}
		// Both description keys get the same text. Each putValue fires a property change event, so
		// components already bound to this action pick up the new values.
		this.putValue("ShortDescription", shortDescription);
		this.putValue("LongDescription", shortDescription);
		this.putValue("SmallIcon", icon);
		this.putValue("AcceleratorKey", accelerator);
		this.putValue("Name", name);
	}
}
