/*
 * Checked exception raised when no report server can be found to print with; each constructor
 * passes its arguments straight to Exception.
 */
package obvatia.newprintingengine.exceptions;

public class NoReportServerFoundException extends Exception {

    /**
     * Ready-made text that callers can pass to the message constructors.
     */
    public static final String NO_REPORT_SERVER_MESSAGE = "Cannot print, no report server found in cluster.";

    public NoReportServerFoundException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public NoReportServerFoundException(Throwable cause) {
        super(cause);
    }

    public NoReportServerFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoReportServerFoundException(String message) {
        super(message);
    }

    public NoReportServerFoundException() {
    }
}
