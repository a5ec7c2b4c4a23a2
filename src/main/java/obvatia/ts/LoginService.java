/*
 * Logs a user into the application server, optionally checking a domain user against LDAP first.
 * login picks the path. With the server's LDAP module on and settings given, the login type
 * chooses between a direct login and a domain login; otherwise it logs in directly. A domain login
 * verifies the user and password against the directory, then fetches the matching stored
 * credentials from the server and logs in with those through the direct path.
 */
package obvatia.ts;

import obvatia.ABSTSApplication;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.ldap.LDAPSettings;
import obvatia.forms.MainFrame;
import obvatia.ldap.DomainUsersFactory;
import obvatia.ldap.LDAPConnectionFactory;
import obvatia.ldap.LDAPException;
import obvatia.ldap.LDAPInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.naming.ldap.LdapContext;

public class LoginService {

    /**
     * Exceptions from either path propagate to the caller, except an LDAPException during a domain
     * login.
     */
    public void login(String username, String password, LDAPSettings ldapSetting) throws Exception {

        boolean isLdapSettingModule = ProxyAppServer.getInstance().getAppServerMgr().isLDAPModule();

        if (isLdapSettingModule && ldapSetting != null) {
            LDAPInfo.getInstance().setLdapSettings(ldapSetting);
            MainFrame.authenticateDomainUserSavedInLDAPSettings(ldapSetting);

            // Types 2 and 3 both take the domain path; a type outside 1 to 3 falls through without
            // any login.
            switch (ldapSetting.getLoginType()) {
                case 1:
                    loginWithABSUser(username, password);
                    break;
                case 2:
                    loginWithDomainUser(username, password, 2, ldapSetting);
                    break;
                case 3:
                    loginWithDomainUser(username, password, 3, ldapSetting);
                    break;
            }
        } else {
            loginWithABSUser(username, password);
        }
    }

    private void loginWithDomainUser(String username, String password, int loginMode, LDAPSettings ldapSettings) throws Exception {
        
        if ((loginMode != 2) && (loginMode != 3))
                    return;

        // Order matters: existence check, then password check against the directory, and only then
        // are the stored credentials fetched. A failed step therefore stops before any server
        // login.
        try {

            MainFrame.authenticateDomainUserSavedInLDAPSettings(ldapSettings);

            //check if domain user exists in LDAP
            new DomainUsersFactory().getDomainUsers().verifyDomainUser(username);
            authenticateLDAP(username, password, ldapSettings);
            
            //get user credentials from the sysuser table

            SysUserProfile sysUser = ProxyAppServer.getInstance().getAppServerMgr().getUserCredentialsForDomainLoginOrSSO(username);
            // The domain name is recorded before the server login, so it is kept even if that
            // login then fails.
            storeLastDomainUser(username);

            //proceed to login with valid user and pass
            loginWithABSUser(sysUser.getName(), sysUser.getPassword());

        } catch (LDAPException e) {
            // An LDAP failure shows a dialog and ends the process with status 0 rather than
            // returning to the caller.
            ExceptionHandler.handleWithDialog(e, "");
            System.exit(0);            
        }

    }

    private void loginWithABSUser(String username, String password) throws Exception {
        // The properties file is read on every call; a missing file raises FileNotFoundException
        // to the caller.
        PropertiesChecked prop = getPropertyFile();      
        String stationNumber = prop.getProperty("StationNumber", false);
        // PortUniqueClient must hold an integer; otherwise parseInt throws NumberFormatException
        // before any login is attempted.
        int portUnique = Integer.parseInt(prop.getProperty("PortUniqueClient", true));
        boolean isSSO = false;

        ProxyAppServer.getInstance().login(username, password, false,
                                           stationNumber, portUnique,
                                           false, isSSO, false, false,
                                           true);
        // Only reached when the server login returns without throwing.
        storeLastUser(username);

    }

    private PropertiesChecked getPropertyFile() throws FileNotFoundException, IOException {
        PropertiesChecked prop  = new PropertiesChecked(null);
        // The path is the config folder string joined directly to the file name, so that folder
        // value must end with a separator.
        prop.load(
                new FileInputStream(
                    ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"
                )
            );

        return prop;
    }

    protected void storeLastUser(String username) {

        LastUserProperties.setUserName(username);
    }

    protected void storeLastDomainUser(String username) {
        LastUserProperties.setDomainUserName(username);
    }

    private void authenticateLDAP(String username, String password, LDAPSettings ldapSettings) throws Exception {
        String ldapLoginUsername = username;
        String fqDomainName = null;

        // For directory type 2, the login name may be swapped for the user's RDN attribute value
        // and a distinguished name is looked up. For other types the typed name is used and the
        // distinguished name stays null.
        if (ldapSettings.getLDAPType() == 2){
            if (! "UID".equalsIgnoreCase(ldapSettings.getRdnAttribute())) {
                // The uid is escaped before being placed in the filter, so characters such as '*'
                // or ')' in a user name match literally instead of altering the search.
                ldapLoginUsername = new DomainUsersFactory().getDomainUsers().getObjectFromLDAP(ldapSettings.getDomain(), ldapSettings.getRdnAttribute(), "(&(objectclass=Person)(uid="+escapeLdapFilter(username)+"))").toString();
            }

            //search the user's distinguished name
            fqDomainName = new DomainUsersFactory().getDomainUsers().getFqDomainName(ldapSettings.getDomain(), ldapLoginUsername).toString();
        }

        //authenticate user and return ldapContext
        LdapContext ctx = new LDAPConnectionFactory().getLDAPConnection().authenticate(
                ldapSettings.getHostname() + ":" + ldapSettings.getPortnumber(),
                ldapLoginUsername,
                password,
                ldapSettings.getRdnAttribute(),
                fqDomainName,
                ldapSettings.getDomain()
            );

        // Only the first context is kept; later authentications leave an already stored context in
        // place.
        if (LDAPInfo.getInstance().getLdapContext() == null)
            LDAPInfo.getInstance().setLdapContext(ctx);
   }

    // escapes the special characters of an LDAP search filter value (RFC 4515)
    private static String escapeLdapFilter(String value) {
        // Null passes through unchanged.
        if (value == null)
            return null;
        StringBuilder sb = new StringBuilder(value.length());
        // Example: "a*(b)" becomes "a\2a\28b\29"; characters other than the five handled ones are
        // copied unchanged.
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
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
