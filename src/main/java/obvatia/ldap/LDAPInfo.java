/*
 * Keeps the directory settings and the directory context in one process-wide instance; both are
 * null until their setter runs, and each getter and setter synchronizes on that instance, so a
 * value set by one thread is seen by the others.
 */
package obvatia.ldap;

import javax.naming.ldap.LdapContext;

import obvatia.bl.ldap.LDAPSettings;

/**
 * The LDAP settings in use and the directory connection of this client.
 */
public class LDAPInfo {

	/**
	 * Created when the class loads, so getInstance needs no lock.
	 */
	private static final LDAPInfo instance = new LDAPInfo();

	private LDAPSettings ldapSettings;
	private LdapContext ldapContext;

	private LDAPInfo() {
	}

	public static LDAPInfo getInstance() {
		return instance;
	}

	public synchronized LDAPSettings getLdapSettings() {
		return ldapSettings;
	}

	public synchronized void setLdapSettings(LDAPSettings ldapSettings) {
		this.ldapSettings = ldapSettings;
	}

	public synchronized LdapContext getLdapContext() {
		return ldapContext;
	}

	public synchronized void setLdapContext(LdapContext ldapContext) {
		this.ldapContext = ldapContext;
	}
}
