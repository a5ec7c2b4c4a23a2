/*
 * Serializable bean holding one user's session state: IDs, the user profile, two languages, the
 * business unit, the workstation and three status flags. It has no logic of its own, and every
 * field is set and read through plain accessors.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;

import java.io.Serializable;

/**
 * Serialization succeeds only when the profile, language and business unit objects it holds are
 * themselves serializable or null.
 */
public class UserSession implements Serializable {

    private long objectID;
    /**
     * Nothing here generates this value; it stays null until setSessionUUID is called.
     */
    private String sessionUUID; // Unique Session ID

    private SysUserProfile sysUserProfile;
    /**
     * Stored separately from currentLanguageForMenu; setting one does not change the other.
     */
    private Language currentLanguage;
    private Language currentLanguageForMenu;
    private BusinessUnit businessUnit;
    /**
     * The ID and the code are stored independently, and nothing keeps them consistent.
     */
    private long workstationID;
    private String workstationCode;

    /**
     * Expired, reconnected and logout are independent flags; setting one does not clear the
     * others.
     */
    private boolean expired;
    private boolean reconnected;

    private boolean logout;

    /**
     * Leaves every field at its default, with IDs 0, references null and flags false, so callers
     * must set each value they need.
     */
    public UserSession() {

    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }

    public SysUserProfile getSysUserProfile() {
        return sysUserProfile;
    }

    public void setSysUserProfile(SysUserProfile sysUserProfile) {
        this.sysUserProfile = sysUserProfile;
    }

    public Language getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(Language currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public Language getCurrentLanguageForMenu() {
        return currentLanguageForMenu;
    }

    public void setCurrentLanguageForMenu(Language currentLanguageForMenu) {
        this.currentLanguageForMenu = currentLanguageForMenu;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public long getWorkstationID() {
        return workstationID;
    }

    public void setWorkstationID(long workstationID) {
        this.workstationID = workstationID;
    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isReconnected() {
        return reconnected;
    }

    public void setReconnected(boolean reconnected) {
        this.reconnected = reconnected;
    }

    public String getSessionUUID() {
        return sessionUUID;
    }

    public void setSessionUUID(String sessionUUID) {
        this.sessionUUID = sessionUUID;
    }

    public boolean isLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

}
