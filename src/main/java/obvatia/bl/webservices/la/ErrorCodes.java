/*
 * Has the same codes as the ga ErrorCodes, with identical values, plus ORDER_ALREADY_SENT, so a
 * code string alone does not show which class produced it.
 */
package obvatia.bl.webservices.la;

public class ErrorCodes {
    
    public static final String CODE_OK = "OK";
    
    public static final String GENERIC_ERROR = "GENERICERROR";

    public static final String APP_VERSION_NOT_COMPATIBLE = "APP001";

    public static final String WEB_USER_NOT_FOUND = "WU001";
    
     public static final String WEB_USER_NOT_ACTIVE = "WU002";
     
     public static final String WEB_USER_READONLY = "WU003";
     
     public static final String WEB_USER_NO_CUSTOMERS = "WU004";
     
     public static final String WEB_USER_PASSWORD_NOT_MATCH = "WU005";
     
     public static final String ORDER_ALREADY_SENT= "ORDER_ALREADY_SENT";
}
