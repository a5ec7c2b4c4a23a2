/*
 * Passes the fixed text SessionExpiredException and an empty second argument to
 * ServerArchipelException.
 */
package obvatia.bl.session;

import obvatia.exceptions.ServerArchipelException;

public class SessionExpiredException extends ServerArchipelException {

	public SessionExpiredException() {

		super("SessionExpiredException", "");

	}

}
