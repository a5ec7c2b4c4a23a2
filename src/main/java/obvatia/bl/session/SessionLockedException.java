/*
 * Passes the fixed texts "Session Locked" and "SessionLocked" to the ServerArchipelException
 * constructor.
 */
package obvatia.bl.session;

import obvatia.exceptions.ServerArchipelException;

public class SessionLockedException extends ServerArchipelException {
	
	public SessionLockedException() {
		
		super("Session Locked", "SessionLocked");

	}
	
}
