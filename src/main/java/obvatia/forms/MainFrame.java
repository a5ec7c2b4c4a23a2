package obvatia.forms;

import javax.naming.ldap.LdapContext;

import obvatia.bl.ldap.LDAPSettings;
import obvatia.ldap.LDAPConnectionFactory;
import obvatia.ldap.LDAPException;
import obvatia.ldap.LDAPInfo;

/**
 * Login steps the main frames of the clients share.
 */
public class MainFrame {

	private MainFrame() {
	}

	/**
	 * Binds to the LDAP server with the domain user saved in the LDAP settings and keeps the
	 * connection (LDAPInfo), so that the domain users can be looked up before a domain login.
	 * A saved user given as a distinguished name (with '=') binds under that name.
	 */
	public static void authenticateDomainUserSavedInLDAPSettings(LDAPSettings ldapSettings) throws LDAPException {
		String user = ldapSettings.getDomainUserName();
		// A name containing '=', such as cn=svc,dc=example, is also passed as the fully qualified
		// name. A plain name passes null instead.
		String fqDomainName = (user != null && user.indexOf('=') >= 0) ? user : null;
		// The address has the form host:port, for example "dc1:389".
		LdapContext ctx = new LDAPConnectionFactory().getLDAPConnection().authenticate(
				ldapSettings.getHostname() + ":" + ldapSettings.getPortnumber(), user,
				ldapSettings.getDomainUserPassword(), ldapSettings.getRdnAttribute(), fqDomainName,
				ldapSettings.getDomain());
		// Stored only after authenticate returns. A thrown LDAPException leaves LDAPInfo
		// unchanged.
		LDAPInfo.getInstance().setLdapSettings(ldapSettings);
		LDAPInfo.getInstance().setLdapContext(ctx);
	}
}
