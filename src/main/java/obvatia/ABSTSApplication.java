package obvatia;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.search.DialogLogin;
import obvatia.util.ABSFolders;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.IABSDialogError;
import obvatia.util.PropertiesChecked;
import obvatia.util.StartScreen;
import obvatia.util.UniqueInstanceMonitor;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.FileInputStream;

import org.apache.log4j.Logger;

/**
 * Start of every touch-screen program. startUp reads the client settings (absclient.properties in
 * the user config folder) and connects to the application server named there; login shows the
 * login dialog; retrieveSettings loads the workstation, business unit and language of the session
 * into ABSSettings.
 *
 * A manual version, given as start argument -VERSION=x (or /VERSION=x), stands for the version of
 * the libraries: with it the programs skip their class-path and library-version checks (runs from
 * the build, outside the deployed jars).
 */
public final class ABSTSApplication
{
	private static final Logger log = Logger.getLogger(ABSTSApplication.class);

	public static final String SETTINGS_FILE = "absclient.properties";
	/** key of the application server's RMI port; 1099 when missing */
	public static final String KEY_SERVER_PORT = "NSPort";
	private static final int DEFAULT_SERVER_PORT = 1099;

	/** splash window shown from startUp until the main frame is visible */
	public static StartScreen splashScreen;
	/** version of the touch-screen programs (the manual version when one is given) */
	public static String versionTs;

	private static IABSDialogError dialogError;
	private static String manualAbsVersion;
	private static String stationNumber;
	private static int portUniqueClient;

	private ABSTSApplication()
	{
	}

	private static boolean lastUserPathSet;

	/**
	 * Must run before login and retrieveSettings, because it sets stationNumber and creates the
	 * server proxy they use. A missing settings file or a non-numeric port ends it with an
	 * exception.
	 */
	public static void startUp(String[] args, IABSDialogError dlgError) throws Exception
	{
		dialogError = dlgError;
		ExceptionHandler.setDialogError(dlgError);
		// Reset so that a repeated startUp without the argument drops an earlier manual version.
		// With several such arguments the last one wins.
		manualAbsVersion = null;
		// Both prefixes have the same length, so one substring cuts either. For example,
		// /version=3.2 gives 3.2.
		if(args != null)
			for(int i = 0; i < args.length; i++)
				if(args[i].toUpperCase().startsWith("-VERSION=") || args[i].toUpperCase().startsWith("/VERSION="))
					manualAbsVersion = args[i].substring("-VERSION=".length()).trim();
		// -VERSION= with nothing after it counts as no manual version.
		if(manualAbsVersion != null && manualAbsVersion.length() == 0)
			manualAbsVersion = null;
		// Without a manual version the package's specification version is used. When that is null,
		// checkLibrariesVersion passes without comparing.
		versionTs = manualAbsVersion != null ? manualAbsVersion : packageVersion("obvatia.ts");

		ExceptionHandler.setLogFileName(getFolders().getUserLogFolder(), ExceptionHandler.CLIENTERRORLOG);
		// the last user's settings live beside the client settings; setPath prefixes, so once a JVM
		if(!lastUserPathSet)
		{
			LastUserProperties.setPath(getFolders().getUserConfigFolder());
			lastUserPathSet = true;
		}
		// TableTS asks for this UI class ID in every program, the old frames included
		javax.swing.UIManager.put("ABSTableUI", "obvatia.swing.plaf.basic.ABSBasicTableUI");

		try
		{
			// A failing splash is only logged. splashScreen can then stay null, which login
			// checks.
			splashScreen = new StartScreen();
			splashScreen.setVisible(true);
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, "Splash screen cannot be shown");
		}

		PropertiesChecked prop = new PropertiesChecked(null);
		// The file must exist in the user config folder; otherwise the FileNotFoundException ends
		// startUp.
		FileInputStream in = new FileInputStream(getFolders().getUserConfigFolder() + SETTINGS_FILE);
		try
		{
			prop.load(in);
		}
		finally
		{
			in.close();
		}
		stationNumber = prop.getProperty("StationNumber", true);
		String server = prop.getProperty("NSServer", true);
		int port = DEFAULT_SERVER_PORT;
		String portText = prop.getProperty(KEY_SERVER_PORT, false);
		// A blank value counts as missing. A non-numeric value throws NumberFormatException.
		if(portText != null && portText.trim().length() > 0)
			port = Integer.parseInt(portText.trim());
		String unique = prop.getProperty("PortUniqueClient", false);
		// Zero, negative, missing or blank disables the single-instance check. Only a positive
		// port starts the monitor.
		portUniqueClient = unique == null || unique.trim().length() == 0 ? 0 : Integer.parseInt(unique.trim());
		if(portUniqueClient > 0)
			UniqueInstanceMonitor.monitor(portUniqueClient, null, dlgError);

		log.info("Connecting to the application server " + server + ":" + port + " for station " + stationNumber);
		// A NullPointerException from getInstance is taken as no proxy yet. An existing proxy is
		// kept, so a second startUp does not connect again.
		try
		{
			ProxyAppServer.getInstance();
		}
		catch(NullPointerException notCreated)
		{
			new ProxyAppServer(server, port);
		}
	}

	/**
	 * Shows the login dialog (modal) for the configured station; it ends the program on cancel.
	 */
	public static void login() throws Exception
	{
		String buDesc = "";
		String wsDesc = "";
		Workstation ws = ProxyAppServer.getInstance().getAppServerMgr().getWorkstationByNumber(stationNumber);
		// An unknown station leaves both descriptions empty.
		if(ws != null)
		{
			if(ws.getBusinessUnit() != null)
				buDesc = ws.getBusinessUnit().getDescription();
			wsDesc = ws.getCode() + " (" + ws.getDescription() + ")";
		}
		// Hidden while the modal dialog is open and shown again once it returns.
		if(splashScreen != null)
			splashScreen.setVisible(false);
		new DialogLogin((Frame)null, stationNumber, portUniqueClient, buDesc, wsDesc);
		if(splashScreen != null)
			splashScreen.setVisible(true);
	}

	/**
	 * After login: the workstation of this station, its business unit and the user's language
	 * become the current settings.
	 */
	public static void retrieveSettings() throws Exception
	{
		Workstation ws = ProxyAppServer.getInstance().getAppServerMgr().getWorkstationByNumber(stationNumber);
		// This is also called with null when the station is unknown. Business unit and language
		// change only when known.
		ABSSettings.setWorkstationSettings(ws);
		if(ws != null && ws.getBusinessUnit() != null)
			ABSSettings.setCurrentBusinessUnit(ws.getBusinessUnit());
		SysUserProfile user = ProxyAppServer.getInstance().getSysUserProfile();
		if(user != null && user.getLanguage() != null)
			ABSSettings.setCurrentLanguage(user.getLanguage());
	}

	/**
	 * The version of the touch-screen libraries must be the server's; with noRevision the last
	 * part (the revision) is not compared. Shows the error and answers false on a difference.
	 */
	public static boolean checkLibrariesVersion(boolean noRevision)
	{
		String serverVersion = ProxyAppServer.getInstance().getAppServerMgr().getServerVersion();
		// A missing version on either side passes the check.
		if(serverVersion == null || versionTs == null)
			return true;
		if(sameVersion(versionTs, serverVersion, noRevision))
			return true;
		String message = "The version of the touch-screen libraries (" + versionTs + ") differs from the server version (" + serverVersion + ").";
		log.error(message);
		if(dialogError != null)
			dialogError.showDialogError((Frame)null, "Version", message);
		return false;
	}

	/**
	 * Missing parts count as 0, and differing parts that are both numbers compare as numbers. For
	 * example, 2.5 equals 2.5.0 and 2.05.
	 */
	static boolean sameVersion(String v1, String v2, boolean noRevision)
	{
		String[] p1 = v1.trim().split("\\.");
		String[] p2 = v2.trim().split("\\.");
		int n = Math.max(p1.length, p2.length);
		// Compares all but the last part of the shorter version, at least one part. For example,
		// 2.5.3 against 2.5.7 compares 2 and 5, and passes.
		if(noRevision)
			n = Math.max(1, Math.min(p1.length, p2.length) - 1);
		for(int i = 0; i < n; i++)
		{
			String a = i < p1.length ? p1[i] : "0";
			String b = i < p2.length ? p2[i] : "0";
			if(!a.equals(b))
			{
				try
				{
					if(Integer.parseInt(a) == Integer.parseInt(b))
						continue;
				}
				catch(NumberFormatException nfe)
				{
				}
				// Parts that differ as text and are not both numbers are different.
				return false;
			}
		}
		return true;
	}

	/** The manual version given at start, or null. */
	public static String getManualAbsVersion()
	{
		return manualAbsVersion;
	}

	public static ABSFolders getFolders()
	{
		return ABSFolders.getInstance();
	}

	public static String getStationNumber()
	{
		return stationNumber;
	}

	/** Logs out of the server and releases the connection. */
	public static void shoutDown()
	{
		try
		{
			// Errors are only logged, so the program can still exit.
			ProxyAppServer.shutdown();
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, "Logout failed");
		}
	}

	/** Centres the window on the screen. */
	public static void centerApplication(Window window)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = window.getSize();
		// Clamped so a window larger than the screen lands at 0, not off screen. For example, 1280
		// wide on a 1024 screen gives x 0.
		size.width = Math.min(size.width, screen.width);
		size.height = Math.min(size.height, screen.height);
		window.setLocation((screen.width - size.width) / 2, (screen.height - size.height) / 2);
	}

	private static String packageVersion(String packageName)
	{
		Package p = Package.getPackage(packageName);
		if(p == null)
			p = ABSTSApplication.class.getClassLoader().getDefinedPackage(packageName);
		// Null from both lookups, or a manifest without a specification version, gives null.
		return p == null ? null : p.getSpecificationVersion();
	}
}
