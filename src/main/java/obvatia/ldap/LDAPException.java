package obvatia.ldap;

/**
 * A domain login failed: the directory cannot be reached, the user is unknown or the password
 * is wrong.
 */
public class LDAPException extends Exception {

	private static final long serialVersionUID = 1L;

	public LDAPException(String message) {
		super(message);
	}

	/**
	 * Keeps the lower-level failure as the cause.
	 */
	public LDAPException(String message, Throwable cause) {
		super(message, cause);
	}
}
