package obvatia.util;

/**
 * This exception is thrown from different process executer classes in order to break the process.
 * 
 *
 */
public class ProcessCancelledException extends RuntimeException {

    /**
     * Constructor for ProcessCancelledException.
     */
    public ProcessCancelledException() {
        // Unchecked, so callers can throw it from methods that do not declare it.
        super("Process cancelled by user");
    }
}
