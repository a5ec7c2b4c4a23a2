/*
 * Signals a missing batch with the fixed message "Batch Not Found".
 */
package obvatia.bl.pwb;

import obvatia.exceptions.ServerArchipelException;

public class BatchNotFoundException extends ServerArchipelException {
    public BatchNotFoundException() {
        super("Batch Not Found");
    }
}
