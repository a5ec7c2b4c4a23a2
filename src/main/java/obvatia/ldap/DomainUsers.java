package obvatia.ldap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import obvatia.bl.ldap.LDAPSettings;

/**
 * Looks up domain users in the directory, over the connection of LDAPInfo (made by binding the
 * domain user saved in the LDAP settings).
 */
public class DomainUsers {

	private final LDAPInfo info;

	DomainUsers(LDAPInfo info) {
		this.info = info;
	}

	/** Fails when the directory holds no person with this login name. */
	public void verifyDomainUser(String username) throws LDAPException {
		LDAPSettings s = settings();
		// Active Directory is searched on sAMAccountName. Other directories match a Person by uid
		// or by the configured naming attribute.
		String filter = s.getLDAPType() == LDAPSettings.LDAP_TYPE_ACTIVE_DIRECTORY
				? "(&(objectClass=user)(sAMAccountName=" + escape(username) + "))"
				: "(&(objectclass=Person)(|(uid=" + escape(username) + ")(" + s.getRdnAttribute() + "=" + escape(username) + ")))";
		// Only existence is checked; the entry found is not used.
		if (search(s.getDomain(), filter, null) == null)
			throw new LDAPException("The domain user " + username + " does not exist.");
	}

	/** The value of the attribute of the first entry under base that matches the filter. */
	public Object getObjectFromLDAP(String base, String attribute, String filter) throws LDAPException {
		SearchResult r = search(base, filter, new String[] { attribute });
		try {
			Attribute a = r == null ? null : r.getAttributes().get(attribute);
			// A missing attribute or a null value throws, so this method never returns null.
			if (a == null || a.get() == null)
				throw new LDAPException("No " + attribute + " found for " + filter);
			return a.get();
		} catch (NamingException e) {
			throw new LDAPException(e.getMessage(), e);
		}
	}

	/** The distinguished name of the user whose naming attribute is the login name. */
	public Object getFqDomainName(String base, String loginName) throws LDAPException {
		// The login name is escaped, so characters such as * or ( match literally instead of
		// widening the filter.
		String filter = "(" + settings().getRdnAttribute() + "=" + escape(loginName) + ")";
		SearchResult r = search(base, filter, new String[] { settings().getRdnAttribute() });
		if (r == null)
			throw new LDAPException("The domain user " + loginName + " does not exist.");
		// This is the full distinguished name of the first match.
		return r.getNameInNamespace();
	}

	private LDAPSettings settings() throws LDAPException {
		LDAPSettings s = info.getLdapSettings();
		if (s == null)
			throw new LDAPException("No LDAP settings.");
		return s;
	}

	private SearchResult search(String base, String filter, String[] attributes) throws LDAPException {
		LdapContext ctx = info.getLdapContext();
		if (ctx == null)
			throw new LDAPException("Not connected to the LDAP server.");
		SearchControls sc = new SearchControls();
		sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
		// null attributes make JNDI return all attributes of the entry.
		sc.setReturningAttributes(attributes);
		// The search stops at the first match. Which entry that is, among several matches, is left
		// to the server.
		sc.setCountLimit(1);
		try {
			NamingEnumeration<SearchResult> en = ctx.search(base, filter, sc);
			try {
				return en.hasMore() ? en.next() : null;
			} finally {
				// The enumeration is closed even when next throws.
				en.close();
			}
		} catch (NamingException e) {
			throw new LDAPException("LDAP search failed: " + e.getMessage(), e);
		}
	}

	/** Escapes a value for a search filter (RFC 4515). */
	private static String escape(String value) {
		// A value such as a*b(c becomes a\2ab\28c.
		StringBuilder sb = new StringBuilder();
		for (char ch : value.toCharArray()) {
			switch (ch) {
				case '\\': sb.append("\\5c"); break;
				case '*': sb.append("\\2a"); break;
				case '(': sb.append("\\28"); break;
				case ')': sb.append("\\29"); break;
				case '\0': sb.append("\\00"); break;
				default: sb.append(ch);
			}
		}
		return sb.toString();
	}
}
