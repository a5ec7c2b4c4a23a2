package obvatia.ldap;

/**
 * Gives the connection that binds users to the directory.
 */
public class LDAPConnectionFactory {

	/**
	 * Each call builds a new connection; nothing is pooled or shared between callers.
	 */
	public LDAPConnection getLDAPConnection() {
		return new LDAPConnection();
	}
}
