/*
 * Carries an integer type code for a failed payment reversal, with an empty message passed to the
 * base exception; TYPE_NSFFEE_ARTRANSACTION_NOT_CREATED is the only code declared here.
 */
package obvatia.exceptions;

/**
 * <p>Description: Reverse payment exception</p>
 */
public class ReversePaymentException extends ServerArchipelException{

    public final static int TYPE_NSFFEE_ARTRANSACTION_NOT_CREATED = 1;

    private int exceptionType;

    public ReversePaymentException(int exceptionType) {
        super("");
        this.exceptionType = exceptionType;
    }

    public void setExceptionType(int exceptionType) {
      this.exceptionType = exceptionType;
    }

    public int getExceptionType() {
      return exceptionType;
    }

}
