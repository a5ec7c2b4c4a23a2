/*
 * Defines a fixed catalogue of web event types as shared constants. Each is built once when the
 * class loads, with a numeric ID passed to the persistent base class. Callers tag an event with
 * one of these constants, and the only per-instance state is a description, which starts out
 * unset. The IDs fall into numbered bands with gaps between them, so a new constant needs an ID
 * that no existing constant already uses.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class WebEventType extends PersistentObject
{
    /**
     * Each constant is one shared instance. A description set on it through setDescription is
     * therefore seen by every holder of that constant for the rest of the run.
     */
    public static final WebEventType LOGON = new WebEventType(0);
    public static final WebEventType LOGON_AFTER_SESSION_TIMEOUT = new WebEventType(1);
    public static final WebEventType LOGOFF = new WebEventType(2);
    public static final WebEventType SESSION_TIMEOUT = new WebEventType(3);
    public static final WebEventType SELECT_FROM_MENU = new WebEventType(4);
    public static final WebEventType SUBMIT_REPORT = new WebEventType(5);
    public static final WebEventType SAVE_DATA = new WebEventType(6);
    public static final WebEventType SELECT_CUSTOMER = new WebEventType(7);
    /**
     * The numbering jumps from 7 to 10 here, and no constant is assigned ID 8 or 9.
     */
    public static final WebEventType CONFIRM_STOCK_COUNT = new WebEventType(10);
    public static final WebEventType REVOKE_CONFIRMATION = new WebEventType(11);

    //Wearer Events
    public static final WebEventType WEARER_ADD = new WebEventType(20);
    public static final WebEventType WEARER_EDIT = new WebEventType(21);
    public static final WebEventType WEARER_QUIT = new WebEventType(22);
    public static final WebEventType EMPLOYMENT_ADD = new WebEventType(23);
    public static final WebEventType EMPLOYMENT_REMOVE = new WebEventType(24);

    //Inventory Event
    public static final WebEventType INVENTORY_ADD = new WebEventType(25);
    public static final WebEventType INVENTORY_EDIT = new WebEventType(26);
    public static final WebEventType INVENTORY_QUIT = new WebEventType(27);

    //Workorder Event
    public static final WebEventType WORKORDER_CREATE = new WebEventType(28);
    public static final WebEventType WORKORDER_CANCEL = new WebEventType(29);

    //Locker Event
    public static final WebEventType LOCKER_ADD = new WebEventType(30);
    public static final WebEventType LOCKER_EDIT = new WebEventType(31);
    public static final WebEventType LOCKER_DELETE = new WebEventType(32);

    public static final WebEventType MOVEWEAREREMPLOYMENT = new WebEventType(33);


    /**
     * These three use IDs 40 to 42. They are separate types from ADD_FLAG, EDIT_FLAG and
     * REMOVE_FLAG further down, which use IDs 111 to 113.
     */
    public static final WebEventType FLAG_ADD = new WebEventType(40);
    public static final WebEventType FLAG_EDIT = new WebEventType(41);
    public static final WebEventType FLAG_REMOVE = new WebEventType(42);


    // Order Events
    public static final WebEventType ADD_ORDER = new WebEventType(80);
    public static final WebEventType EDIT_ORDER = new WebEventType(81);
    public static final WebEventType CONFIRM_ORDER = new WebEventType(82);
    public static final WebEventType REVOKE_ORDER_CONFIRMATION = new WebEventType(83);
    public static final WebEventType REVOKE_CONFIRMATION_FAILED = new WebEventType(84);
    public static final WebEventType PLANNED_DATA_ENTRY = new WebEventType(85);

    public static final WebEventType DEPARTMENT_ROOM_ADD = new WebEventType(100);
    public static final WebEventType DEPARTMENT_ROOM_EDIT = new WebEventType(101);
    public static final WebEventType DEPARTMENT_ROOM_REMOVE = new WebEventType(102);
    public static final WebEventType CLIENT_RESIDENT_ADD = new WebEventType(103);
    public static final WebEventType CLIENT_RESIDENT_EDIT = new WebEventType(104);
    public static final WebEventType CLIENT_RESIDENT_QUIT = new WebEventType(105);
    public static final WebEventType CONTACT_PERSON_ADD = new WebEventType(106);
    public static final WebEventType CONTACT_PERSON_EDIT = new WebEventType(107);
    public static final WebEventType CONTACT_PERSON_REMOVE = new WebEventType(108);
    public static final WebEventType PRINT_LABELS = new WebEventType(109);
    public static final WebEventType ASSIGN_LABELS = new WebEventType(110);
    public static final WebEventType ADD_FLAG = new WebEventType(111);
    public static final WebEventType EDIT_FLAG = new WebEventType(112);
    public static final WebEventType REMOVE_FLAG = new WebEventType(113);
    public static final WebEventType TAKE_OUT_OF_CIRCULATION = new WebEventType(114);
    public static final WebEventType MOVE_ITEM_TO_CLIENT = new WebEventType(115);
    public static final WebEventType CHECKPOINT_SCAN = new WebEventType(116);

    //SITAG MOBILE
    public static final WebEventType SITAG_MOBILE_LOGIN = new WebEventType(150);
    public static final WebEventType SITAG_MOBILE_LOGOUT = new WebEventType(151);
    public static final WebEventType SITAG_MOBILE_IDCODE_SCAN = new WebEventType(152);

    // CUSTOMER + APP (LAUNDRYORDER)
    public static final WebEventType LOGIN_LAUNDRY_ORDER = new WebEventType(200);
    /**
     * ID 201 is skipped, so this band runs 200 and then 202 through 207.
     */
    public static final WebEventType CUSTOMER_SELECT_LAUNDRY_ORDER = new WebEventType(202);
    public static final WebEventType ADD_LAUNDRY_ORDER = new WebEventType(203);
    public static final WebEventType EDIT_LAUNDRY_ORDER = new WebEventType(204);
    public static final WebEventType CONFIRM_LAUNDRY_ORDER = new WebEventType(205);
    public static final WebEventType APP_REVOKE_ORDER = new WebEventType(206);
    public static final WebEventType APP_REVOKE_FAILED = new WebEventType(207);

    /**
     * Holds the description field's name as a string, for code that refers to that property by
     * name.
     */
    public static final String DESCRIPTION = "description";


    private String description;

    /**
     * Delegates to the ID constructor with -1L, so an instance made this way is never one of the
     * catalogued IDs above.
     */
    public WebEventType()
    {
        this(-1L);
    }

    public WebEventType(long ID)
    {
        super(ID);
    }

    /**
     * Clears only the description and does not touch the ID given to the constructor.
     */
    public void fillDefaultValues()
    {
        description = null;
    }

    public String toString()
    {
        // Prints the ID followed by the description, and an unset description appears as the text
        // null.
        return "WebEventType: ID=" + getID() + ",description=" + description + "";
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }
}
