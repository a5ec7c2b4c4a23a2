package obvatia.bl.ldap;

import obvatia.bl.PersistentObject;

/**
 * How users log in: login type 1 with their own user and password, 2 and 3 as domain users
 * checked against an LDAP server. LDAP type 1 is Active Directory (bind as user@domain), 2 another
 * directory (bind with the distinguished name found under the domain). The saved domain user is
 * the account that searches the directory.
 */
public class LDAPSettings extends PersistentObject {

	/**
	 * The values of loginType; setLoginType does not check against them.
	 */
	public static final int LOGIN_TYPE_ABS = 1;
	public static final int LOGIN_TYPE_DOMAIN = 2;
	public static final int LOGIN_TYPE_DOMAIN_SSO = 3;

	/**
	 * The values of LDAPType; setLDAPType does not check against them.
	 */
	public static final int LDAP_TYPE_ACTIVE_DIRECTORY = 1;
	public static final int LDAP_TYPE_OTHER = 2;

	private int loginType;
	private int LDAPType;
	private String hostname;
	private int portnumber;
	private String domain;
	private String rdnAttribute;
	private String domainUserName;
	private String domainUserPassword;

	public LDAPSettings() {
		this(-1);
	}

	public LDAPSettings(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * Defaults are login with the user's own user and password, Active Directory, localhost on
	 * port 389 (the standard LDAP port), and CN as the naming attribute.
	 */
	public void fillDefaultValues() {
		loginType = LOGIN_TYPE_ABS;
		LDAPType = LDAP_TYPE_ACTIVE_DIRECTORY;
		hostname = "localhost";
		portnumber = 389;
		// Empty until set; there is no default directory base.
		domain = "";
		rdnAttribute = "CN";
		// The searching account is empty until saved.
		domainUserName = "";
		domainUserPassword = "";
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public int getLDAPType() {
		return LDAPType;
	}

	/**
	 * Any int is stored, not only the two constants.
	 */
	public void setLDAPType(int LDAPType) {
		this.LDAPType = LDAPType;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public int getPortnumber() {
		return portnumber;
	}

	public void setPortnumber(int portnumber) {
		this.portnumber = portnumber;
	}

	/** The base of the directory, e.g. dc=example,dc=com. */
	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	/** The attribute that names a user in its distinguished name (CN, UID, ...). */
	public String getRdnAttribute() {
		return rdnAttribute;
	}

	public void setRdnAttribute(String rdnAttribute) {
		this.rdnAttribute = rdnAttribute;
	}

	public String getDomainUserName() {
		return domainUserName;
	}

	public void setDomainUserName(String domainUserName) {
		this.domainUserName = domainUserName;
	}

	public String getDomainUserPassword() {
		return domainUserPassword;
	}

	public void setDomainUserPassword(String domainUserPassword) {
		this.domainUserPassword = domainUserPassword;
	}
}
