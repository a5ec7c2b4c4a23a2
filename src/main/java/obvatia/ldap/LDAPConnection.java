package obvatia.ldap;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * Binds a user to an LDAP server (JNDI, simple authentication).
 */
public class LDAPConnection {

	/**
	 * Binds with the distinguished name fqDomainName when there is one, else as username@domain
	 * (Active Directory; a domain given as dc=example,dc=com becomes example.com). An empty
	 * password is refused: LDAP would take it as an anonymous bind.
	 *
	 * @param hostAndPort host:port of the LDAP server
	 */
	public LdapContext authenticate(String hostAndPort, String username, String password, String rdnAttribute,
			String fqDomainName, String domain) throws LDAPException {
		// The password check applies to both forms of principal.
		if (username == null || username.length() == 0 || password == null || password.length() == 0)
			throw new LDAPException("User name and password are required for a domain login.");
		String principal = fqDomainName != null ? fqDomainName : username + "@" + toDnsName(domain);

		Hashtable<String, Object> env = new Hashtable<String, Object>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + hostAndPort);
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, principal);
		env.put(Context.SECURITY_CREDENTIALS, password);
		// The connect timeout is 10000 ms, or 10 seconds. It covers connecting only.
		env.put("com.sun.jndi.ldap.connect.timeout", "10000");
		try {
			return new InitialLdapContext(env, null);
		} catch (AuthenticationException e) {
			// Wrong credentials are reported apart from connection failures.
			throw new LDAPException("Wrong domain user or password: " + username, e);
		} catch (NamingException e) {
			throw new LDAPException("Cannot connect to the LDAP server " + hostAndPort + ": " + e.getMessage(), e);
		}
	}

	/** dc=example,dc=com gives example.com; a name without '=' stays as it is. */
	static String toDnsName(String domain) {
		if (domain == null || domain.indexOf('=') < 0)
			return domain;
		StringBuilder sb = new StringBuilder();
		for (String part : domain.split(",")) {
			String p = part.trim();
			// Parts are matched case-insensitively, so DC= works too. Parts that are not dc, such
			// as ou=sales, are skipped: ou=sales,dc=example,dc=com gives example.com. With no dc
			// part the result is empty.
			if (p.regionMatches(true, 0, "dc=", 0, 3)) {
				if (sb.length() > 0)
					sb.append('.');
				sb.append(p.substring(3));
			}
		}
		return sb.toString();
	}
}
