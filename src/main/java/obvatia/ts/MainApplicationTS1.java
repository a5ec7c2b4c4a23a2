/*
 * Builds and runs the touchscreen client's main window. The static initialize method runs first:
 * it checks the classpath, starts up and logs in the application, then configures the printing
 * engine from absclient.properties and server settings. The constructor lays out a title banner, a
 * CardLayout area of screens and a matching CardLayout toolbar, and starts the shutdown-check and
 * license-check timers. Subclasses register screens with addScreen under integer IDs, and
 * showScreen swaps both cards, moves the numeric keypad to the new screen and applies parameters
 * to it through reflective setters.
 */
package obvatia.ts;

import obvatia.ABSTSApplication;
import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.forms.ClientLicenseCheckTimer;
import obvatia.forms.applicationaccess.TaskCheckServerShutDownTime;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;

public class MainApplicationTS1 extends JFrame implements WindowListener, IMainApplicationTS {

	private ABSResourceBundle res;

	protected JABSFaddingLabel titleLabel;

	protected JLabel lblVersion;

	protected KeypadNumeric keypad;

	private CardLayout cardLayout;

	private JPanel screenPanel;

	private Hashtable allScreens;

	private IScreenTS currentScreen;

	private CardLayout cardLayoutToolBar;

	private JPanel toolBarPanel;

	private JPanel toolBar;

	private HashMap<Integer, Box> screenToolbars;

	private String title = null;

	private String version = null;

	// Timer to check if server should be shut down
	protected transient Timer timerServerShutDownTime;
	// Timer to check the client license status
	protected transient ClientLicenseCheckTimer touchscreenLicenseCheckTimer;

	static {
		// Set in the static initializer, so it is in place before any code in this class sorts;
		// the JDK then uses the legacy merge sort for object arrays.
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
	}

	public static void initialize(String[] args) throws Exception {
		try {
			// Must be set before the look and feel is installed to have any effect on it.
			System.setProperty("swing.noxp", "true");
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			ABSTSApplication.startUp(args, new DialogErrorTS());

			if (ABSTSApplication.getManualAbsVersion() == null) {
				checkServerJarIncludes();
			}

			String classPath = System.getProperty("java.class.path", ".");
			// The classpath is lowercased, so any case of the name matches; only backslash
			// separators are matched, e.g. "C:\lib\Server.jar" matches.
			if (classPath.toLowerCase().contains("\\server.jar")) {
				JOptionPane.showMessageDialog(null, "Server.jar should NOT be included in CLASSPATH !", "Error",
						JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}

			if (ABSTSApplication.getManualAbsVersion() == null
					&& classPath.toLowerCase().indexOf(VersionEnum.SERVER_API.getLibraryName()) == -1) {
				JOptionPane.showMessageDialog(null,
						VersionEnum.SERVER_API.getLibraryName() + " should be included in CLASSPATH !", "Error",
						JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}

			// Either "-NOREVISION" or "/NOREVISION", in any case and anywhere in args, turns on
			// the flag passed to the library version check.
			boolean noRevision = false;
			for (int i = 0; i < args.length; i++) {
				if (args[i].equalsIgnoreCase("-NOREVISION") || args[i].equalsIgnoreCase("/NOREVISION")) {
					noRevision = true;
				}
			}

			ABSTSApplication.login();

			// The library version check runs only after login and is skipped when a manual version
			// is set; a failed check exits with status 1.
			if (ABSTSApplication.getManualAbsVersion() == null && !ABSTSApplication.checkLibrariesVersion(noRevision)) {
				System.exit(1);
			}

			ABSTSApplication.retrieveSettings();
			PropertiesChecked prop = new PropertiesChecked(null);
			// The properties file is read from the user config folder; a missing file makes
			// FileInputStream throw, and that propagates out of initialize.
			prop.load(new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"));
			// Any failure in this block, such as a non-numeric port in parseInt, is reported
			// through ExceptionHandler and the rest of the printing setup is skipped, but startup
			// carries on.
			try {
				// initialize printing engine
				PrintingEngineManager.getInstance().setZoom(LastUserProperties.getZoomLevelPreviewerNew());
				// For cluster logging purposes

				String rptSrvClusterLogging = prop.getProperty("ReportServerLogging", "false", false);
				boolean rptSrvClusterLoggingEnabled = "true".equalsIgnoreCase(rptSrvClusterLogging);
				PrintingEngineManager.getInstance().setClosePreviewAfterPrint(true);
				int asciiCharset = -1;
				// When the EXPORTCHARSET setting cannot be read, -1 is passed on to
				// getCharsetForSystemSetting.
				try {
					asciiCharset = ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
				} catch (Exception e) {
					asciiCharset = -1;
				}
				ReportServer rs = new ReportServer();
				rs.setActive(false);
				// Host falls back from NSReportServerHost to NSServer; the description simply
				// mirrors the host name.
				rs.setHostName(prop.getProperty("NSReportServerHost", prop.getProperty("NSServer", false)));
				rs.setDescription(rs.getHostName());
				rs.setPortNumber(Integer.parseInt(prop.getProperty("NSReportServerHTTPPort", "9000")));
				// RMI port falls back from NSReportServerRMIPort to NSRMIreportport and then to
				// 2004; the HTTP port defaults to 9000.
				rs.setRMIPortNumber(
						Integer.parseInt(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004"))));
				PrintingEngineManager.DbLoggingInfo dbl = new PrintingEngineManager.DbLoggingInfo(
						ProxyAppServer.getInstance().getSysUserProfile().getName(), ABSSettings.getWorkstationSettings().getCode(),
						ABSSettings.getCurrentBusinessUnit().getCode());
				PrintingEngineManager.getInstance().initializeConfiguration(ProxyAppServer.getInstance(),
						LastUserProperties.getZoomLevelPreviewer(),
						rptSrvClusterLoggingEnabled, true, ABSUtil.getCharsetForSystemSetting(asciiCharset), dbl, rs,
						rs.getHostName(), rs.getPortNumber());
				PrintingEngineManager.getInstance()
						.setWorkstationCluster(ABSSettings.getWorkstationSettings().getReportServerCluster());
				PrintingEngineManager.getInstance().setWorkstationCode(ABSSettings.getWorkstationSettings());
				// Must follow initializeConfiguration and setWorkstationCluster, because it reads
				// the default cluster from the engine those calls configured.
				rs.setReportServerCluster(PrintingEngineManager.getInstance().getDefaultReportServerCluster(0));
				String reportServerName = null;
				reportServerName = prop.getProperty("NSReportServerHost", false);
				if (reportServerName == null) {
					// Ako nije whitespace, nego nema u propertiesu taj key, zovi njega
					reportServerName = prop.getProperty("NSServer", true);
				}
				PrintingEngineManager.getInstance().setReportServerName(reportServerName);

				Integer reportServerPort = null;
				// A missing or malformed port is logged and 9000 is used instead of aborting.
				try {
					reportServerPort = Integer.valueOf(prop.getProperty("NSReportServerHTTPPort", false));
				} catch (Exception ex) {
					ExceptionHandler.addToLog("Cast exception of port. Please check the configuration. \n\n" + ex.toString());
					reportServerPort = 9000;
				}
			} catch (Exception exc) {
				ExceptionHandler.handle(exc,
						"There was a problem " + "when setting printing engine configuration. Please check.");
			}
		} catch (MissingResourceException mre) {
			// Only a missing resource bundle is caught here; it ends the process with status 0
			// after logging, and other exceptions propagate to the caller.
			JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!", "Error",
					JOptionPane.ERROR_MESSAGE);
			ExceptionHandler
					.addToLogNoDialogMessage("ERROR: " + mre.getMessage() + "\nCheck if resources.jar is included in classpath.");
			System.exit(0);
		}
	}

	/**
	 * Registers this frame as the parent for server and error dialogs, then sizes, centres and
	 * shows it; the splash screen is hidden only after the frame is visible.
	 */
	public void complete() {
		ProxyAppServer.getInstance().setMainFrame(this);
		ExceptionHandler.setParentFrame(this);
		pack();
		if (ABSSettings.getWorkstationSettings().isStartClientMaximized()) {
			setExtendedState(JFrame.MAXIMIZED_BOTH);
		} else
			setSize(800, 600);
		ABSTSApplication.centerApplication(this);
		setVisible(true);
		ABSTSApplication.splashScreen.setVisible(false);
	}

	/**
	 * Builds the UI and starts both timers; title text is completed later through setTitle.
	 */
	public MainApplicationTS1() {
		super();

		screenToolbars = new HashMap<Integer, Box>();
		currentScreen = null;
		ABSSettings.setDeliveryNoteFont();

		// Read the client version from the package manifest
		String clientVersion = null;
		// In debug working mode the version stays null; otherwise it is the specification version
		// of the obvatia.ts package as seen through Package.getPackages.
		if (!ExceptionHandler.isDebugWorkingMode()) {
			Package[] packages = Package.getPackages();
			for (int i = 0; i < packages.length; i++) {
				if (packages[i].getName().equals("obvatia.ts")) {
					clientVersion = packages[i].getSpecificationVersion();
					break;
				}
			}
		}
		setVersion(clientVersion);
		createAndLayoutComponents();

		addWindowListener(this);
		this.setIconImage(Toolkit.getDefaultToolkit()
				.createImage(getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
		// Closing the window does nothing by itself; windowClosing is empty, so the client ends
		// only through shoutDown.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		// Starts timer
		initializeTimerForServerShutdownCheck();
		// Starts timer to check license status
		startLicenseCheckTimer();

	}

	/**
	 * The version label sits in the top of the banner's east panel, leaving its south slot for
	 * setCOMPanel. The keypad is created here but not added to the frame.
	 */
	private void createAndLayoutComponents() {
		titleLabel = new JABSFaddingLabel();
		titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);
		lblVersion = new JLabel();
		lblVersion.setText(ABSUtil.getWeighUnitVersion());
		lblVersion.setForeground(Color.white);
		titleLabel.getEastPanel().setLayout(new BorderLayout());
		titleLabel.getEastPanel().add(lblVersion, java.awt.BorderLayout.NORTH);

		cardLayout = new CardLayout();
		screenPanel = new JPanel();
		screenPanel.setLayout(cardLayout);

		cardLayoutToolBar = new CardLayout();
		toolBarPanel = new JPanel();
		toolBarPanel.setLayout(cardLayoutToolBar);

		// Protected hook, so a subclass can override initializeKeypad to supply a different keypad
		// before screens are added.
		initializeKeypad();

		JLabel dummyLabel1 = new JLabel();
		dummyLabel1.setPreferredSize(new Dimension(5, 5));
		toolBar = new JPanel();
		toolBar.setLayout(new BorderLayout());

		// A blank fading label serves as a spacer above the toolbar cards, and a 130x20 rigid area
		// gives the toolbar a minimum height below them.
		JABSFaddingLabel dummy = new JABSFaddingLabel();
		dummy.setText("  ");
		toolBar.add(dummy, java.awt.BorderLayout.NORTH);

		toolBar.add(toolBarPanel, java.awt.BorderLayout.CENTER);
		toolBar.add(Box.createRigidArea(new Dimension(130, 20)), java.awt.BorderLayout.SOUTH);

		getContentPane().add(titleLabel, java.awt.BorderLayout.NORTH);
		getContentPane().add(screenPanel, java.awt.BorderLayout.CENTER);
		getContentPane().add(toolBar, java.awt.BorderLayout.SOUTH);
	}

	/**
	 * Frame title is the given title, the bundle's super_Title text and the version, while the
	 * banner shows only the title; showScreen later appends screen titles to the stored title.
	 */
	public void setTitle(String title) {
		this.title = title;
		if (res == null) {
			res = ABSResourceBundle.getBundle("TSGeneral_Res");
		}

		super.setTitle(title + res.getString("super_Title") + version);

		titleLabel.setText(title);
	}

	/**
	 * Loads the bundle lazily because it runs from the constructor before setTitle, so title may
	 * still be null here.
	 */
	public void setVersion(String version) {
		this.version = version;
		if (res == null) {
			res = ABSResourceBundle.getBundle("TSGeneral_Res");
		}
		super.setTitle(title + res.getString("super_Title") + version);
	}

	@Override
	public void setWeighUnitVersionVisible(boolean visible) {
		lblVersion.setVisible(visible);
	}
	
	/**
	 * Null panels are ignored by both this method and removeCOMPanel.
	 */
	public void setCOMPanel(JPanel panel) {
		if (panel != null) {
			titleLabel.getEastPanel().add(panel, java.awt.BorderLayout.SOUTH);
		}
	}

	public void removeCOMPanel(JPanel panel) {
		if (panel != null) {
			titleLabel.getEastPanel().remove(panel);
		}
	}

	/**
	 * Each ID becomes both a Hashtable key and a card name, its decimal string, in the screen and
	 * toolbar layouts; the screen must be a JPanel.
	 */
	protected void addScreen(IScreenTS screen, int ID) {
		screen.setTSParent(this);
		if (allScreens == null)
			allScreens = new Hashtable();
		allScreens.put(ID, screen);
		screenPanel.add((JPanel) screen, "" + ID);
		screen.setScreenNumber(ID);
		Box localToolBar = screen.getToolBar();
		// A screen without a toolbar still gets an empty box as its card, but null is recorded in
		// screenToolbars, which showScreen uses to hide the whole toolbar.
		toolBarPanel.add(localToolBar == null ? Box.createHorizontalBox() : localToolBar, "" + ID);
		screenToolbars.put(ID, localToolBar);
	}

	@Override
	public void showScreen(int ID, int mode, HashMap params) {
		if (currentScreen != null) {
			keypad.removeKeypadListener(currentScreen);
			currentScreen.removeKeyadNumeric(keypad);
			currentScreen.close();
		}
		keypad.clear();
		IScreenTS screen = (IScreenTS) allScreens.get(ID);

		currentScreen = screen;
		screen.addKeyadNumeric(keypad);
		cardLayout.show(screenPanel, String.valueOf(ID));
		if (screenToolbars.get(ID) != null) {
			toolBar.setVisible(true);
			cardLayoutToolBar.show(toolBarPanel, String.valueOf(ID));
		} else
			toolBar.setVisible(false);
		validate();
		repaint();
		keypad.addKeypadListener(currentScreen);
		// A screen title yields "title - screen title" in the banner, otherwise just the stored
		// title.
		if (currentScreen.getTitle() != null)
			titleLabel.setText(title + " - " + currentScreen.getTitle());
		else
			titleLabel.setText(title);

		// Parameters are applied after setMode and setInitialMode, so values set through them take
		// precedence over what the initial mode set. Keys must be Strings.
		currentScreen.setMode(mode);
		currentScreen.setInitialMode();
		if (params != null) {
			Set keys = params.keySet();
			for (Iterator it = keys.iterator(); it.hasNext();) {
				String key = (String) it.next();
				Object val = params.get(key);
				setField(screen, key, val);
			}
		}
	}

	/**
	 * Calls the public one-argument setter named from paramName, e.g. key "weight" with Integer 5
	 * calls setWeight(int). Integer, Boolean and Long values look for primitive parameters; any
	 * other value needs a setter declared with exactly its runtime class.
	 */
	public void setField(Object screen, String paramName, Object paramValue) {
		try {
			Class cls = screen.getClass();

			// Null values are skipped silently, since no parameter type could be derived.
			if (paramValue == null)
				return;

			Class paramClass = paramValue.getClass();
			if (paramValue instanceof Integer)
				paramClass = int.class;
			else if (paramValue instanceof Boolean)
				paramClass = boolean.class;
			else if (paramValue instanceof Long)
				paramClass = long.class;

			Class[] params = new Class[1];
			params[0] = paramClass;

			String methodName = "set" + Character.toUpperCase(paramName.charAt(0)) + paramName.substring(1);
			Method m = cls.getMethod(methodName, params);
			Object[] args = new Object[1];
			args[0] = paramValue;
			m.invoke(screen, args);

		} catch (Exception ex) {
			// A missing setter, an empty name (charAt throws) or an exception inside the setter
			// are all reported in a dialog instead of being thrown.
			ExceptionHandler.handleWithDialog(ex, "Method set: " + paramName);
		}

	}

	@Override
	public void showScreen(int ID, int mode) {
		showScreen(ID, mode, null);
	}

	@Override
	public void showScreen(int ID) {
		// Default mode is 0 with no parameters.
		showScreen(ID, 0);
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	/**
	 * Repaints on activation; all other window events are ignored.
	 */
	public void windowActivated(WindowEvent e) {
		repaint();
	}

	public void windowDeactivated(WindowEvent e) {
	}

	@Override
	public int getMode() {
		// Constant mode for this frame, independent of the mode passed to screens.
		return 1;
	}

	@Override
	public void setKeypadEnabled(boolean enabled) {
		keypad.setEnabled(enabled);
	}

	@Override
	public void setKeypadType(int type) {
		keypad.setType(type);
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		if (currentScreen != null)
			currentScreen.stateChanged(e);
	}

	@Override
	public void shoutDown() {
		if (res == null)
			res = ABSResourceBundle.getBundle("TSGeneral_Res");
		boolean close = !ABSSettings.getWorkstationSettings().isConfirmClosingClient();
		if (!close)
			close = 0 == OptionPaneTS.showConfirmDialog(this, res.getString("Are_you_sure_you_want"), res.getString("Warning"),
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (close) {
			ABSTSApplication.shoutDown();
			this.stopTimerServerShutdownCheck();
			this.stopLicenseCheckTimer();
			System.exit(0);
		}
	}
	
	/**
	 * Stops the server shutdown check timer.
	 */
	private void stopTimerServerShutdownCheck() {
		if (timerServerShutDownTime != null) {
			timerServerShutDownTime.cancel();
			timerServerShutDownTime = null;
		}
	}

	protected void initializeKeypad() {
		keypad = new KeypadNumeric();
	}

	public KeypadNumeric getKeypad() {
		return keypad;
	}

	public IScreenTS getCurrentScreen() {
		return currentScreen;
	}

	private static void checkServerJarIncludes() {

		boolean hasMissingJars = false;

		try {
			// Class.forName both loads and initializes the server API class; when it cannot be
			// found the client exits with status 0.
			Class.forName(VersionEnum.SERVER_API.getClassToInstantiate());
		} catch (ClassNotFoundException cnfe) {
			hasMissingJars = true;
		}

		if (hasMissingJars) {
			JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in classpath!", "Error",
					JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
	}

	@Override
	public IScreenTS getScreen(int ID) {
		// Returns null for an ID never passed to addScreen.
		return (IScreenTS) allScreens.get(ID);
	}

	private void initializeTimerForServerShutdownCheck() {
		// Created only once; a daemon timer, so it does not keep the JVM alive, first runs after
		// 10 seconds and then every 60 seconds.
		if (timerServerShutDownTime == null) {
			this.timerServerShutDownTime = new Timer(true);
			TimerTask timerTask = new TaskCheckServerShutDownTime(this, null, ABSSettings.getCurrentLanguage().getID());
			// Runs every minute
			timerServerShutDownTime.schedule(timerTask, 10000, 60000);
		}
	}


	@Override
	public void startLicenseCheckTimer() {
		// Each call builds and starts a new checker; on this client disableLoginMenu does nothing.
		this.touchscreenLicenseCheckTimer = new ClientLicenseCheckTimer(this, ABSSettings.getCurrentLanguage().getID()) {

			@Override
			public void disableLoginMenu() {

			}
		};
		touchscreenLicenseCheckTimer.startExecutorService();
	}


	@Override
	public void stopLicenseCheckTimer() {
		// Stops the executor, but the field keeps its reference, so a later start replaces it with
		// a new checker.
		if (this.touchscreenLicenseCheckTimer != null) {
			this.touchscreenLicenseCheckTimer.stopExecutorService();
		}
	}

}
