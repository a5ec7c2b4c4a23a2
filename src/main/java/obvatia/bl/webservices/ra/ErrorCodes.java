/*
 * Defines the string result codes for the ra group: OK, three numeric-looking codes, a generic
 * error, ERR_LOGIN codes for login failures and ERR_ROUTE codes for route state.
 */
package obvatia.bl.webservices.ra;

public class ErrorCodes {

    public static final String CODE_OK = "OK";
    
    /**
     * These numeric-looking values are still Strings, so callers compare them as text with equals
     * and not as numbers.
     */
    public static final String CODE_SERVICE_UNAVAILABLE = "1000";

    public static final String CODE_UNEXPECTED = "999";

    public static final String CODE_APP_VERSION_TOO_OLD = "998";
    
    /**
     * A negative number in string form, which is a different value from CODE_UNEXPECTED "999" even
     * though both read as numbers.
     */
    public static final String GENERIC_ERROR = "-999";

    public static final String CODE_LOGIN_EMPTY_USER = "ERR_LOGIN_001";
    
    public static final String CODE_INVALIDPLANT = "ERR_LOGIN_002";

    public static final String CODE_PDACODENOTFOUND = "ERR_LOGIN_003";

    public static final String CODE_PDANOTSETUP = "ERR_LOGIN_004";

    public static final String CODE_NODATAFOUND = "ERR_LOGIN_005";

    public static final String CODE_LOGIN_INVALID_SYS_USER = "ERR_LOGIN_006";

    public static final String CODE_LOGIN_ALREADY_LOGGEDIN = "ERR_LOGIN_007";

    public static final String CODE_LOGIN_LOCKEDOUT_EXCEPTION = "ERR_LOGIN_008";

    public static final String CODE_LOGIN_CHANGE_PASSWORD_EXCEPTION = "ERR_LOGIN_009";

    public static final String CODE_LOGIN_REMOTE_EXCEPTION = "ERR_LOGIN_010";

    public static final String CODE_RAANDROID_NOTLICENSED = "ERR_LOGIN_011";

    public static final String CODE_ROUTE_DELETED = "ERR_ROUTE_001";

    public static final String CODE_ROUTE_STATUS_NODATAFOUND = "ERR_ROUTE_002";

}
