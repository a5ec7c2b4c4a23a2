/*
 * Checked exception tagged with a type: EXCEPTION_TYPE_NORMAL_EXCEPTION (0) by default, or
 * whatever the two-argument constructor receives.
 */
package obvatia.exceptions;

public class HL7Exception extends Exception {
	public static final int EXCEPTION_TYPE_NORMAL_EXCEPTION = 0;
	public static final int EXCEPTION_TYPE_EVENT_NOT_SUPPORTED = 1;
	
	private int exceptionType;

    public HL7Exception(String strMessage) {
        this(strMessage, EXCEPTION_TYPE_NORMAL_EXCEPTION);
    }
    
    /**
     * Any int is stored unchecked.
     */
    public HL7Exception(String strMessage, int exceptionType) {
        super(strMessage);
        this.exceptionType = exceptionType;
    }
    
    public int getExceptionType(){
    	return exceptionType;
    }
}
