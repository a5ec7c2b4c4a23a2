package obvatia.util;

/**
 * Inidcates exception during reading of License file.
 * Check exception message for detail.
 * 
 * 
 */
public class ReadLicenseException extends Exception{

    /**
     * The message is an empty string rather than null.
     */
    public ReadLicenseException(){
        super("");
    }

    /**
     * Constructor with message.
     * Message will describe the cause of the exception.
     * @param s Exception message.
     */
    public ReadLicenseException(String s){
        super(s);
    }
}
