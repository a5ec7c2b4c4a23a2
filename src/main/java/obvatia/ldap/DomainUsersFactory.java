package obvatia.ldap;

/**
 * Gives the lookup of domain users in the directory of the LDAP settings in use.
 */
public class DomainUsersFactory {

	public DomainUsers getDomainUsers() {
		// Each call gives a new DomainUsers, all sharing the LDAPInfo instance.
		return new DomainUsers(LDAPInfo.getInstance());
	}
}
