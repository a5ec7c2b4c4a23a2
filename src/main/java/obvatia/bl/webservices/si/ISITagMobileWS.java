/*
 * Declares no methods and exposes only an interface version string.
 */
package obvatia.bl.webservices.si;

public interface ISITagMobileWS {
    
    public static final String ABS_VERSION_INTERFACE="1";

}
