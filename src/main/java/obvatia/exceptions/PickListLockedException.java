/*
 * Checked exception whose only content is the given message.
 */
package obvatia.exceptions;

public class PickListLockedException extends Exception {



    public PickListLockedException(String message) {
        super(message);
    }
}
