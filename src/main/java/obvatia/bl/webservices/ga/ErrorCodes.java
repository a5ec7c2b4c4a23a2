/*
 * Defines the string result codes for the ga group: OK for success, a generic error, an
 * app-version mismatch code and five WU codes for web-user login failures.
 */
package obvatia.bl.webservices.ga;

public class ErrorCodes {
    
    public static final String CODE_OK = "OK";
    
    public static final String GENERIC_ERROR = "GENERICERROR";

    public static final String APP_VERSION_NOT_COMPATIBLE = "APP001";

    public static final String WEB_USER_NOT_FOUND = "WU001";
    
     public static final String WEB_USER_NOT_ACTIVE = "WU002";
     
     public static final String WEB_USER_READONLY = "WU003";
     
     public static final String WEB_USER_NO_CUSTOMERS = "WU004";
     
     public static final String WEB_USER_PASSWORD_NOT_MATCH = "WU005";
}
