/*
 * Combines the ra numeric codes, with the same values, and the WU web-user codes shared with ga
 * and la, then adds ID_CODE_NOT_FOUND.
 */
package obvatia.bl.webservices.si;

public class ErrorCodesSI {
    
    public static final String CODE_OK = "OK";
    
    public static final String CODE_SERVICE_UNAVAILABLE = "1000";

    public static final String CODE_UNEXPECTED = "999";

    public static final String CODE_APP_VERSION_TOO_OLD = "998";
    
    public static final String GENERIC_ERROR = "-999";

    public static final String APP_VERSION_NOT_COMPATIBLE = "APP001";

    public static final String WEB_USER_NOT_FOUND = "WU001";
    
     public static final String WEB_USER_NOT_ACTIVE = "WU002";
     
     public static final String WEB_USER_READONLY = "WU003";
     
     public static final String WEB_USER_NO_CUSTOMERS = "WU004";
     
     public static final String WEB_USER_PASSWORD_NOT_MATCH = "WU005";


     /**
      * Continues the WU numbering, but the name refers to an id code and not to a web user.
      */
     public static final String ID_CODE_NOT_FOUND = "WU006";

    
    
}
