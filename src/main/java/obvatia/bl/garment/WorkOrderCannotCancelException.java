/*
 * An exception with no details: its only constructor passes two empty strings to
 * ServerArchipelException.
 */
package obvatia.bl.garment;

import obvatia.exceptions.ServerArchipelException;

public class WorkOrderCannotCancelException extends ServerArchipelException {

    public WorkOrderCannotCancelException() {
        super("", "");
    }
}
