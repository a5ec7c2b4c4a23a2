/*
 * Wraps another ServerArchipelException, copying its message and original message, so that callers
 * can catch this case by its own type.
 */
package obvatia.bl.garment;

import obvatia.exceptions.ServerArchipelException;

public class LockerAlreadyExistsException extends ServerArchipelException {
    public LockerAlreadyExistsException(ServerArchipelException sae) {
        super(sae.getMessage(), sae.getOriginalMessage());
    }
}
