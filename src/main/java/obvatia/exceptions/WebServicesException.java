/*
 * Extends Exception directly and carries a string error code instead of a message; neither
 * constructor passes a message to super, so getMessage returns null.
 */
package obvatia.exceptions;

public class WebServicesException extends Exception{

  private String errorCode;

  public WebServicesException() {
  }

  public WebServicesException(String absWebErrorCode) {
    this.errorCode = absWebErrorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorCode() {
    return errorCode;
  }
}
