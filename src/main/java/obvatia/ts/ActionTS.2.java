package obvatia.ts;

import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * <p>
 * This action adds shortcuts for a number
 * of commonly used actions:
 * </p>
 * 
 * <TABLE BORDER="1" CELLPADDING="1" CELLSPACING="0" WIDTH="100%">
 * <TR>
 * <TD><B>Action</B></TD>
 * <TD WIDTH="25%"><B>Shortcut</B></TD>
 * <TD WIDTH="70%"><B>Description</B></TD>
 * </TR>
 * <TR>
 * <TD><B>ADD</B></TD>
 * <TD>INS</TD>
 * <TD>Add a new item</TD>
 * </TR>
 * <TR>
 * <TD><B>MODIFY</B></TD>
 * <TD>F2</TD>
 * <TD>Modify an item</TD>
 * </TR>
 * <TR>
 * <TD><B>QUIT</B></TD>
 * <TD>F10</TD>
 * <TD>Close window</TD>
 * </TR>
 * <TR>
 * <TD><B>PRINT</B></TD>
 * <TD>F8</TD>
 * <TD>Print a document</TD>
 * </TR>
 * <TR>
 * <TD><B>REPRINT</B></TD>
 * <TD>F8</TD>
 * <TD>Reprint a document</TD>
 * </TR>
 * <TR>
 * <TD><B>DELETE</B></TD>
 * <TD>DEL</TD>
 * <TD>Delete an item</TD>
 * </TR>
 * <TR>
 * <TD><B>FIND</B></TD>
 * <TD>F3</TD>
 * <TD>Search an item</TD>
 * </TR>
 * <TR>
 * <TD><B>CANCEL</B></TD>
 * <TD>ESC</TD>
 * <TD>Cancel an ongoing operation</TD>
 * </TR>
 * <TR>
 * <TD><B>PGUP</B></TD>
 * <TD>PGUP</TD>
 * <TD>Move focus up one screen</TD>
 * </TR>
 * <TR>
 * <TD><B>PGDN</B></TD>
 * <TD>PGDN</TD>
 * <TD>Move focus down one screen</TD>
 * </TR>
 * <TR>
 * <TD><B>UP</B></TD>
 * <TD>UP</TD>
 * <TD>Move focus up</TD>
 * </TR>
 * <TR>
 * <TD><B>DOWN</B></TD>
 * <TD>DOWN</TD>
 * <TD>Move focus down</TD>
 * </TR>
 * <TR>
 * <TD><B>NEXTSCREEN</B></TD>
 * <TD>F1</TD>
 * <TD>Move focus to next screen</TD>
 * </TR>
 * <TR>
 * <TD><B>PREVSCREEN</B></TD>
 * <TD>F9</TD>
 * <TD>Move focus to previous screen</TD>
 * </TR>
 * <TR>
 * <TD><B>SELECT</B></TD>
 * <TD>ENTER</TD>
 * <TD>Select an item</TD>
 * </TR>
 * <TR>
 * <TD><B>WEIGHREQUEST</B></TD>
 * <TD>F2</TD>
 * <TD>Send Weight Request</TD>
 * </TR>
 * <TR>
 * <TD><B>CONTAINER</B></TD>
 * <TD>F7</TD>
 * <TD>Specify Container</TD>
 * </TR>
 * <TR>
 * <TD><B>CANCEL_WT</B></TD>
 * <TD>DEL</TD>
 * <TD>Cancel Weight Request</TD>
 * </TR>
 * </TABLE>
 * 
 * 
 */
public abstract class ActionTS extends AbstractAction {

	/**
	 * <code>OTHER</code> is used to indicate an action not builtin
	 */
	public static final int OTHER = -1;

	/**
	 * <code>ADD</code> is used to indicate an Insert operation
	 */
	public static final int ADD = 0;

	/**
	 * <code>MODIFY</code> is used to indicate a Modify operation
	 */
	public static final int MODIFY = 1;

	/**
	 * <code>QUIT</code> is used to indicate a Quit operation
	 */
	public static final int QUIT = 2;

	/**
	 * <code>PRINT</code> is used to indicate a Print operation
	 */
	public static final int PRINT = 3;

	/**
	 * <code>REPRINT</code> is used to indicate a Reprint operation
	 */
	public static final int REPRINT = 4;

	/**
	 * <code>DELETE</code> is used to indicate a Delete operation
	 */
	public static final int DELETE = 5;

	/**
	 * <code>FIND</code> is used to indicate a Find operation
	 */
	public static final int FIND = 6;

	/**
	 * <code>CANCEL</code> is used to indicate a Cancel operation
	 */
	public static final int CANCEL = 7;

	/**
	 * <code>PGUP</code> is used to indicate a Page Up operation
	 */
	public static final int PGUP = 8;

	/**
	 * <code>PGDN</code> is used to indicate a Page Down operation
	 */
	public static final int PGDN = 9;

	/**
	 * <code>UP</code> is used to indicate an Up operation
	 */
	public static final int UP = 10;

	/**
	 * <code>DOWN</code> is used to indicate a Down operation
	 */
	public static final int DOWN = 11;

	/**
	 * <code>SELECT</code> is used to indicate a Select operation
	 */
	public static final int SELECT = 12;

	/**
	 * <code>NEXTSCREEN</code> is used to indicate a Next Screen operation
	 */
	public static final int NEXTSCREEN = 13;

	/**
	 * <code>PREVSCREEN</code> is used to indicate a Previous Screen operation
	 */
	public static final int PREVSCREEN = 14;

	/**
	 * <code>WEIGHREQUEST</code> is used to indicate a Weight Request
	 */
	public static final int WEIGHREQUEST = 15;

	/**
	 * <code>CONTAINER</code> is used to indicate a Container Request
	 */
	public static final int CONTAINER = 16;

	/**
	 * <code>CANCEL_WT</code> is used to indicate a Cancel operation
	 */
	public static final int CANCEL_WT = 17;

	/**
	 * <code>SORT</code> is used to indicate a Sort operation
	 */
	public static final int SORT = 18;

	/**
	 * <code>CLOSE</code> is used to indicate a Close operation
	 */
	public static final int CLOSE = 19;

	/**
	 * <code>AVAILABILITY</code> is used to indicate an Availability operation
	 */
	public static final int AVAILABILITY = 20;

	/**
	 * <code>NEXT_OPTION</code> is used to indicate an Next Option operation
	 */
	public static final int NEXT_OPTION = 21;

	/**
	 * Field initializers run before the constructor body, so the bundle is ready when the
	 * constructor calls setActionType.
	 */
	private ABSResourceBundle res = ABSResourceBundle.getBundle(
			"TSGeneral_Res");

	/**
	 * Holds one of the constants above, or OTHER for actions built from a description.
	 */
	private int actionType;

	/**
	 * <p>
	 * Creates an action of the specified type
	 * </p>
	 * 
	 * @param actionType
	 *            an action type
	 * 
	 * @see #setActionType
	 * @see #getActionType
	 */
	public ActionTS(int actionType) {
		setActionType(actionType);
	}

	/**
	 * <p>
	 * Creates an action of type <code>OTHER</code>
	 * </p>
	 * 
	 * @param description
	 *            a description of the action
	 * @param key
	 *            a virtual key for the action - see KeyEvent class
	 * @param iconLocation
	 *            the action icon location
	 */
	public ActionTS(String description, int key, String iconLocation) {
		// A modifier of 0 means the key is bound without Ctrl, Shift or Alt.
		this(description, key, 0, iconLocation);
	}

	/**
	 * <p>
	 * Creates an action of type <code>OTHER</code>
	 * </p>
	 * 
	 * @param description
	 *            a description of the action
	 * @param key
	 *            a virtual key for the action - see KeyEvent class
	 * @param modifier
	 *            modifier for the virtual key - see KeyEvent class
	 * @param iconLocation
	 *            the action icon location
	 */
	public ActionTS(String description, int key, int modifier,
			String iconLocation) {

		actionType = OTHER;

		// If the resource is missing, creating the icon fails; the failure is caught and logged,
		// and the icon stays null.
		ImageIcon icon = null;
		if ((iconLocation != null)) {
			try {
				icon = new ImageIcon(ActionTS.class.getResource(iconLocation));
			} catch (Exception ex) {
				ExceptionHandler.addToLog(res.getString("Resource")
						+ iconLocation + res.getString("not_found"));
			}
			// SMALL_ICON is set only when a location is given; otherwise it is left unset.
			putValue(SMALL_ICON, icon);
		}

		// A key of 0 means no shortcut; otherwise the key text is put before the description, e.g.
		// "F5 Refresh".
		putValue(SHORT_DESCRIPTION, (key != 0 ? (KeyEvent.getKeyText(key) + " ")
				: "")
				+ description);

		putValue(LONG_DESCRIPTION, (key != 0 ? (KeyEvent.getKeyText(key) + " ")
				: "")
				+ description);

		// The third argument true makes the shortcut fire on key release rather than on key press.
		if (key != 0)
			putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(key, modifier,
					true));

		// NAME carries the plain description, without the key prefix.
		putValue(NAME, description);
	}

	/**
	 * <p>
	 * Returns the action type
	 * </p>
	 * 
	 * @return this action type
	 */
	public int getActionType() {
		return actionType;
	}

	/**
	 * <p>
	 * Changes the action type
	 * </p>
	 * 
	 * @param actionType
	 *            the action type
	 */
	public void setActionType(int actionType) {

		// Types not handled by the switch keep the "Undefined" and "Unknown" defaults, no icon
		// path and no accelerator.
		this.actionType = actionType;
		String iconLocation = "";
		String text = res.getString("Undefined");
		String name = res.getString("Unknown");
		String shortDescription = res.getString("Undefined");
		// Starting from null clears any earlier shortcut, so AVAILABILITY and unknown types end up
		// with no key.
		KeyStroke accelerator = null;

		// Some types share a key: MODIFY and WEIGHREQUEST use F2, PRINT and REPRINT use F8, DELETE
		// and CANCEL_WT use DEL, PREVSCREEN and SORT use F9, QUIT and CLOSE use F10. If two of
		// them are put in the same input map, the later binding replaces the earlier one.
		switch (actionType) {
			case ADD :
				name = "ADD";
				text = res.getString("Add");
				shortDescription = res.getString("Ins_Add");
				iconLocation = "/obvatia/ts/icons/Add.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0,
						true);
				break;
			case MODIFY :
				name = "MODIFY";
				text = res.getString("Modify");
				shortDescription = res.getString("F2_Modify");
				iconLocation = "/obvatia/ts/icons/Modify.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
				break;
			case QUIT :
				name = "QUIT";
				text = res.getString("Quit");
				shortDescription = res.getString("F10_Quit");
				iconLocation = "/obvatia/ts/icons/Cancel.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0,
						true);
				break;
			case PRINT :
				name = "PRINT";
				text = res.getString("Print");
				shortDescription = res.getString("F8_Print");
				iconLocation = "/obvatia/ts/icons/Print.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, true);
				break;
			case REPRINT :
				name = "REPRINT";
				text = res.getString("Reprint");
				shortDescription = res.getString("F8_Reprint");
				iconLocation = "/obvatia/ts/icons/Reprint.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, true);
				break;
			case DELETE :
				name = "DELETE";
				text = res.getString("Delete");
				shortDescription = res.getString("Del_Delete");
				iconLocation = "/obvatia/ts/icons/Delete.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0,
						true);
				break;
			case FIND :
				name = "FIND";
				text = res.getString("Find");
				shortDescription = res.getString("F3_Find");
				iconLocation = "/obvatia/ts/icons/Find.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0, true);
				break;
			case CANCEL :
				name = "CANCEL";
				text = res.getString("Abort");
				shortDescription = res.getString("Esc_Cancel");
				iconLocation = "/obvatia/ts/icons/Cancel.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0,
						true);
				break;
			case PGUP :
				name = "PGUP";
				text = res.getString("Pg_Up");
				shortDescription = res.getString("Pg_Up");
				iconLocation = "/obvatia/ts/icons/FirstVert.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0,
						true);
				break;
			case PGDN :
				name = "PGDN";
				text = res.getString("Pg_Dn");
				shortDescription = res.getString("Pg_Dn");
				iconLocation = "/obvatia/ts/icons/LastVert.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0,
						true);
				break;
			case ActionTS.UP :
				name = "UP";
				text = res.getString("Up");
				shortDescription = res.getString("Up");
				iconLocation = "/obvatia/ts/icons/PriorVert.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, true);
				break;
			case DOWN :
				name = "DOWN";
				text = res.getString("Down");
				shortDescription = res.getString("Down");
				iconLocation = "/obvatia/ts/icons/NextVert.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, true);
				break;
			case SELECT :
				name = "SELECT";
				text = res.getString("Select");
				shortDescription = res.getString("Enter_Select");
				iconLocation = "/obvatia/ts/icons/Ok.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0,
						true);
				break;
			case NEXTSCREEN :
				name = "NEXTSCREEN";
				text = res.getString("Next_screen");
				shortDescription = res.getString("F8_Next_screen");
				iconLocation = "/obvatia/ts/icons/NextScreen.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true);
				break;
			case PREVSCREEN :
				name = "PREVSCREEN";
				text = res.getString("Prev_screen");
				shortDescription = res.getString("F9_Prev_screen");
				iconLocation = "/obvatia/ts/icons/PreviousScreen.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, true);
				break;
			case WEIGHREQUEST :
				name = "WEIGHREQUEST";
				text = res.getString("btnCapture_Weight");
				shortDescription = res.getString("F2_Send_Weigh_Request");
				iconLocation = "/obvatia/ts/icons/captureweight.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
				break;
			case CONTAINER :
				name = "CONTAINER";
				text = res.getString("Container");
				shortDescription = res.getString("Container");
				iconLocation = "/obvatia/ts/icons/container.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0, true);
				break;
			case CANCEL_WT :
				name = "CANCEL_WT";
				text = res.getString("Cancel");
				shortDescription = res.getString("Del_Cancel");
				iconLocation = "/obvatia/ts/icons/Delete.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0,
						true);
				break;
			case SORT :
				name = "SORT";
				text = res.getString("Sort");
				shortDescription = res.getString("Sort");
				iconLocation = "/obvatia/ts/icons/MoveUp.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, true);
				break;
			case CLOSE :
				name = "CLOSE";
				text = res.getString("Close");
				shortDescription = res.getString("Close");
				iconLocation = "/obvatia/ts/icons/Ok.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0,
						true);
				break;
			case AVAILABILITY :
				name = "AVAILABILITY";
				text = res.getString("Availability");
				shortDescription = res.getString("Availability");
				iconLocation = "/obvatia/ts/icons/Print.gif";
				break;
			case NEXT_OPTION :
				name = "NEXT_OPTION";
				// NEXT_OPTION shows no button text, only its icon and tooltip.
				text = "";
				shortDescription = res.getString("NextOption");
				iconLocation = "/obvatia/ts/icons/MoveRight.gif";
				accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, true);
				break;
		}

		ImageIcon icon = null;

		// An empty or missing icon path ends here with a log entry and a null icon.
		try {
			icon = new ImageIcon(ActionTS.class.getResource(iconLocation));
		} catch (Exception ex) {
			ExceptionHandler.addToLog(res.getString("Resource")
					+ iconLocation + res.getString("not_found"));
		}

		// All five values are overwritten on every call, so changing the type fully replaces how
		// the action looked before.
		putValue(SHORT_DESCRIPTION, shortDescription);
		putValue(LONG_DESCRIPTION, shortDescription);
		putValue(SMALL_ICON, icon);
		putValue(ACCELERATOR_KEY, accelerator);
		putValue(NAME, text);
	}
}
