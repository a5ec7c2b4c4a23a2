/*
 * Stand-in for the application server's obvatia.proxy.IAppServerMgr: connection checks, login and logout against
 * the seeded users and workstations, system settings, and the licence modules (none granted unless a test grants
 * one on the StandInServer). The client calls this manager without a session.
 */
package standin.appserver;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.applicationaccess.SystemSettingMin;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.Plant;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.InactiveSysUserException;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.InvalidWorkstationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.SysAdminException;
import obvatia.util.ABSCripto;

import java.security.GeneralSecurityException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class AppServerMgrHandler extends Handler {
	/** isExpiredModule: the module is licensed and valid (as forms/ClientLicenseCheckTimer reads it) */
	public static final int MODULE_VALID = 0;
	/** isExpiredModule: the module is not licensed or its licence has expired (1 would be "expires soon") */
	public static final int MODULE_EXPIRED = 2;

	private static final AtomicLong SESSION_IDS = new AtomicLong();

	/** When the server will shut down; null while no shutdown is planned (the client then connects). */
	public Timestamp getServerShutDownTime(boolean xpCommandLineParameterWasAdded) {
		return server().getShutDownTime();
	}

	public String getEnvironment() {
		return server().setting("environment", "stand-in");
	}

	/** The version of the business layer the server runs: the one on its class path. */
	public String getServerVersion() {
		Package p = SysUserProfile.class.getPackage();
		return p == null ? null : p.getSpecificationVersion();
	}

	public Locale getCustomerLocale() {
		return Locale.forLanguageTag(server().setting("locale", "en"));
	}

	/**
	 * The login as ProxyAppServer sends it (the parameter names of the interface differ from what the client
	 * passes; these are the client's): the user and the encrypted password are checked against the stored user,
	 * the station number names the workstation, whose business unit becomes the session's.
	 */
	public UserSession login(String userName, String password, boolean onlySysAdmin, String stationNumber, String ipAddress,
			int portClient, String clientVersion, boolean conversion, boolean searchSettingsByComputerName, boolean isAutoLogin,
			boolean checkChangePassword, boolean touchScreen, long loginPlantId, boolean isReconnect) throws ServerArchipelException {
		SysUserProfile user = store().first(SysUserProfile.class, u -> u.getName() != null && u.getName().equalsIgnoreCase(userName));
		if (user == null || password == null || !password.equals(encrypt(user.getPassword())))
			throw new InvalidSysUserException();
		if (!user.isActive())
			throw new InactiveSysUserException();
		if (onlySysAdmin && !user.isSysadmin())
			throw new SysAdminException();
		Workstation ws = store().first(Workstation.class, w -> w.getCode() != null && w.getCode().equals(stationNumber));
		if (ws == null)
			throw new InvalidWorkstationException("Station number " + stationNumber + " is unknown", "No workstation with code " + stationNumber);

		UserSession session = new UserSession();
		session.setObjectID(SESSION_IDS.incrementAndGet());
		session.setSessionUUID(UUID.randomUUID().toString());
		session.setSysUserProfile(user);
		session.setCurrentLanguage(user.getLanguage());
		session.setCurrentLanguageForMenu(user.getLanguage());
		session.setBusinessUnit(ws.getBusinessUnit());
		session.setWorkstationID(ws.getID());
		session.setWorkstationCode(ws.getCode());
		server().openSession(session);
		return session;
	}

	/** Ends the session; the client passes its session's object ID. */
	public void logout(long sysUserID) {
		server().closeSession(sysUserID);
	}

	public Workstation getWorkstationByNumber(String workstationNumber) throws ServerArchipelException {
		Workstation ws = store().first(Workstation.class, w -> w.getCode() != null && w.getCode().equals(workstationNumber));
		if (ws == null)
			throw new ExhaustedResultSetException("No workstation with station number " + workstationNumber);
		return ws;
	}

	public String getMessageAtLogin() {
		return server().setting("messageAtLogin", "");
	}

	public Hashtable<Long, String> getAllSysUsersInfo() {
		Hashtable<Long, String> info = new Hashtable<>();
		for (SysUserProfile u : store().all(SysUserProfile.class))
			info.put(u.getID(), u.getName());
		return info;
	}

	/** The plant's settings by name: those of the plant and those for every plant (no plant). */
	public Hashtable<String, SystemSettingMin> getSystemSettingsList(Plant plant) {
		Hashtable<String, SystemSettingMin> list = new Hashtable<>();
		boolean perPlant = Store.field(SystemSetting.class, "plant") != null;
		for (SystemSetting s : store().all(SystemSetting.class)) {
			Object settingPlant = perPlant ? Store.value(s, "plant") : null;
			if (settingPlant == null || plant == null || Values.compare(settingPlant, plant) == 0)
				list.put((String) Store.value(s, "name"), new SystemSettingMin(null, s));
		}
		return list;
	}

	public Object getSettingValue(Plant plant, String settingCode) throws ServerArchipelException {
		SystemSettingMin min = getSystemSettingsList(plant).get(settingCode);
		if (min == null)
			throw new ExhaustedResultSetException("No system setting " + settingCode);
		return min.getValue();
	}

	// ---- licence modules: none unless a test granted one

	public HashMap<String, HashMap<String, String>> retrieveModuleLists() {
		return server().moduleLists();
	}

	public int isExpiredModule(String moduleName, String fourDigitModuleCode) {
		return server().isGranted(moduleName) || server().isGranted(fourDigitModuleCode) ? MODULE_VALID : MODULE_EXPIRED;
	}

	public boolean isLDAPModule() {
		return server().isGranted("LDAP");
	}

	static String encrypt(String password) throws ServerArchipelException {
		try {
			return ABSCripto.encryptPassword(password);
		} catch (GeneralSecurityException e) {
			throw new ServerArchipelException("Password encryption failed: " + e);
		}
	}
}
