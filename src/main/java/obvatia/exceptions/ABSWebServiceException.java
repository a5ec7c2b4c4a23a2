/*
 * Checked exception whose message is the ABS web error code, with two optional text fields; the
 * shorter constructors chain to the three-argument one, leaving omitted texts null.
 */
package obvatia.exceptions;

public class ABSWebServiceException extends Exception{


	private String detailedErrorMessage;
	private String aditionalErrorMessage;
	
	public ABSWebServiceException(String absWebErrorCode) {
		this(absWebErrorCode, null);
	}
	
	public ABSWebServiceException(String absWebErrorCode, String detailedErrorMessage) {
		this(absWebErrorCode, detailedErrorMessage, null);
	}
	
	public ABSWebServiceException(String absWebErrorCode, String detailedErrorMessage, String aditionalErrorMessage) {
		// The error code becomes getMessage(), so callers read it from there.
		super(absWebErrorCode);
		this.detailedErrorMessage = detailedErrorMessage;
		this.aditionalErrorMessage = aditionalErrorMessage;
	}

	public String getDetailedErrorMessage() {
		return detailedErrorMessage;
	}

	public String getAditionalErrorMessage() {
		return aditionalErrorMessage;
	}
	
}
