/*
 * Starts the material-storage touch-screen client and shows a fixed-size main window with one
 * button per storage action. main checks the classpath, logs in, verifies library versions, loads
 * the client properties and configures the printing engine, then builds the frame. The frame's
 * constructor reads its version and runs initialize, which lays out a title and the inner choose
 * panel. Each button opens a dialog through one of the action methods; the Quit button calls
 * shoutDown, which also stores the previewer zoom level.
 */
package obvatia.ts.mat;

import obvatia.ABSTSApplication;
import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.plant.PlantDepartment;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.HeaderPanelTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.MissingResourceException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public final class TSAppMatStorage extends MainApplicationTS
{
	/**
	 * Loaded in main before the frame is built; jbInit and the panel buttons read their texts from
	 * it, so the frame must not be created earlier.
	 */
	static ABSResourceBundle res;
	/**
	 * Set by createHeaderPanel and also used as the frame's headerPanel.
	 */
	MatStorageChoosePanel startScreen;

	public static void main(String[] args)
	{
		try
		{
			// Must run before the look and feel is set so it takes effect for the whole Swing
			// session.
			System.setProperty("swing.noxp", "true");

			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			ABSTSApplication.startUp(args, new DialogErrorTS());

			String classPath = System.getProperty("java.class.path", ".");

			// Lower-casing makes the check case-insensitive, e.g. a classpath entry ending in
			// "\Server.JAR" also stops startup with exit code 1.
			if (classPath.toLowerCase().contains("\\server.jar"))
			{
				JOptionPane.showMessageDialog(null, "Server.jar should NOT be included in CLASSPATH !", "Error", JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}

			// Library checks only apply when no manual version is configured; with a manual
			// version both this test and the version check after login are skipped.
			if (ABSTSApplication.getManualAbsVersion() == null && classPath.toLowerCase().indexOf(VersionEnum.SERVER_API.getLibraryName()) == -1)
			{
				// the resource bundle is not loaded yet at this point
				JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in CLASSPATH !", "Error",
						JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}

			if (ABSTSApplication.getManualAbsVersion() == null)
				checkServerJarIncludes();

			boolean noRevision = false;
			// Scans every argument, so the flag is honoured in any position and with either a dash
			// or a slash prefix; it only affects the library version check.
			for (int i = 0; i < args.length; i++)
			{
				if (args[i].equalsIgnoreCase("-NOREVISION") || args[i].equalsIgnoreCase("/NOREVISION"))
				{
					noRevision = true;
				}
			}

			ABSTSApplication.login();

			if (ABSTSApplication.getManualAbsVersion() == null && !ABSTSApplication.checkLibrariesVersion(noRevision))
				System.exit(1);

			ABSTSApplication.retrieveSettings();
			PropertiesChecked prop = new PropertiesChecked(null);
			// The properties file is read from the user config folder, which is known only after
			// retrieveSettings.
			prop.load(new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"));

			// Printing-engine setup has its own try so a failure here is reported and startup
			// continues to the main window.
			try
			{
				res = ABSResourceBundle.getBundle("TSMatStorage_Res");
				String rptSrvClusterLogging = prop.getProperty("ReportServerLogging", "false", false);
				boolean rptSrvClusterLoggingEnabled = "true".equalsIgnoreCase(rptSrvClusterLogging);
				int asciiCharset = -1;

				try
				{
					// Any failure reading the export charset leaves -1, which is passed to
					// ABSUtil.getCharsetForSystemSetting.
					asciiCharset = ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
				}
				catch (Exception e)
				{
					asciiCharset = -1;
				}
				ReportServer rs = new ReportServer();
				// The report server is built inactive; it is passed into initializeConfiguration
				// together with its host and HTTP port.
				rs.setActive(false);
				// The host falls back from NSReportServerHost to NSServer; ports default to 9000
				// for HTTP and, after NSReportServerRMIPort and NSRMIreportport, to 2004 for RMI.
				rs.setHostName(prop.getProperty("NSReportServerHost", prop.getProperty("NSServer", false)));
				rs.setDescription(rs.getHostName());
				rs.setPortNumber(Integer.parseInt(prop.getProperty("NSReportServerHTTPPort", "9000")));
				rs.setRMIPortNumber(Integer.parseInt(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004"))));

				PrintingEngineManager.DbLoggingInfo dbl = new PrintingEngineManager.DbLoggingInfo(ProxyAppServer.getInstance().getSysUserProfile().getName(),
						ABSSettings.getWorkstationSettings().getCode(), ABSSettings.getCurrentBusinessUnit().getCode());
				PrintingEngineManager.getInstance().initializeConfiguration(ProxyAppServer.getInstance(), LastUserProperties.getZoomLevelPreviewer(),
						rptSrvClusterLoggingEnabled, true, ABSUtil.getCharsetForSystemSetting(asciiCharset),
						dbl, rs, rs.getHostName(), rs.getPortNumber());
				PrintingEngineManager.getInstance().setWorkstationCluster(ABSSettings.getWorkstationSettings().getReportServerCluster());
				// Runs after setWorkstationCluster so the default cluster is taken from the engine
				// once the workstation cluster is known.
				rs.setReportServerCluster(PrintingEngineManager.getInstance().getDefaultReportServerCluster(0));

				// reportServerName
				String reportServerName = null;
				reportServerName = prop.getProperty("NSReportServerHost", false);
				if (reportServerName == null)
				{
					// Unlike the first lookup, this fallback passes true to getProperty.
					reportServerName = prop.getProperty("NSServer", true);
				}
				PrintingEngineManager.getInstance().setReportServerName(reportServerName);

				// reportServerPort
				Integer reportServerPort = null;
				try
				{
					reportServerPort = Integer.valueOf((prop.getProperty("NSReportServerHTTPPort", false)));
				}
				catch (Exception ex)
				{
					ExceptionHandler.addToLog("Cast exception of port. Please check the configuration. \n\n" + ex.toString());
					reportServerPort = 9000;
				}
			}
			catch (Exception exc)
			{
				ExceptionHandler.handle(exc, "There was a problem when setting printing engine configuration. Please check.");
			}

			// Only the printing setup needs the properties.
			prop = null;

			TSAppMatStorage tsApp = new TSAppMatStorage();
			ProxyAppServer.getInstance().setMainFrame(tsApp);
			// The frame is shown and registered as the error handler's parent before the splash
			// screen is hidden.
			tsApp.setVisible(true);
			ExceptionHandler.setParentFrame(tsApp);

			ABSTSApplication.splashScreen.setVisible(false);
		}
		catch (MissingResourceException mre)
		{
			JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!", "Error", JOptionPane.ERROR_MESSAGE);
			ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage() + "\nCheck if resources.jar is included in classpath.");
			// Resource and general startup failures both end the process with exit code 0 after
			// showing a message.
			System.exit(0);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();

			ExceptionHandler.handleWithDialog(ex, "Application cannot be started ");
			// The application-level shutdown runs before exit so login and session state are
			// released.
			ABSTSApplication.shoutDown();
			System.exit(0);

		}
	}

	public TSAppMatStorage()
	{
		String clientVersion = null;

		// In debug mode the version lookup is skipped and null is passed to setVersion.
		if (!ExceptionHandler.isDebugWorkingMode())
		{
			// Get a package by name.
			Package[] packages = Package.getPackages();

			for (int i = 0; i < packages.length; i++)
			{
				// The version comes from the obvatia.ts package's specification version. If that
				// package is not loaded or has no manifest entry, the version is null.
				if (packages[i].getName().equals("obvatia.ts"))
				{
					clientVersion = packages[i].getSpecificationVersion();
					break;
				}
			}
		}

		setVersion(clientVersion);
		// Builds the window; res must already be loaded at this point.
		initialize();
	}

	@Override
	protected HeaderPanelTS createHeaderPanel()
	{
		// The same panel object becomes both startScreen and, through jbInit, headerPanel.
		this.startScreen = new MatStorageChoosePanel();
		startScreen.setHighlighted(true);
		return this.startScreen;
	}

	private void jbInit()
	{
		titleLabel = new JABSFaddingLabel();
		titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);
		titleLabel.setText(res.getString("titleLabel_Text"));

		// The header is created through the overridable factory, so this frame gets the choose
		// panel in the centre.
		headerPanel = createHeaderPanel();
		headerPanel.setBorder(new EmptyBorder(12, 12, 12, 12));
		getContentPane().add(titleLabel, BorderLayout.NORTH);
		getContentPane().add(headerPanel, BorderLayout.CENTER);
	}

	@Override
	protected void initialize()
	{
		jbInit();

		addWindowListener(this);
		// Packing must come before the size is read below; otherwise getSize would not give the
		// laid-out size and centring would be off.
		pack();

		setTitle(res.getString("titleLabel_Text"));
		setResizable(false);

		setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
		// Closing the window does nothing by itself; leaving goes through the Quit button.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		Point p = new Point(0, 0);
		Dimension df = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dthis = getSize();
		// Centres the frame: on a 1920x1080 screen a 400x600 frame gets its top-left corner at
		// (760, 240).
		p.move((int) (df.getWidth() - dthis.getWidth()) / 2, (int) (df.getHeight() - dthis.getHeight()) / 2);
		setLocation(p);
	}

	@Override
	protected void createContent()
	{
		// empty

	}

	@Override
	public void shoutDown()
	{
		// The zoom level is saved after the parent shutdown runs, reading the current value from
		// the printing engine.
		super.shoutDown();
		LastUserProperties.setZoomLevelPreviewer(PrintingEngineManager.getInstance().getZoom());
	}

	@Override
	public KeypadNumeric getKeypad()
	{

		// This client uses no numeric keypad and no numbered screens, so both lookups return null.
		return null;
	}

	@Override
	public IScreenTS getScreen(int ID)
	{

		return null;
	}

	/**
	 * Holds the five action buttons, each 250x80, and forwards their clicks to the outer frame's
	 * action methods.
	 */
	private class MatStorageChoosePanel extends HeaderPanelTS
	{
		ButtonTS btnInscan;
		ButtonTS btnStorageScan;
		ButtonTS btnOutscanFromStorage;
		ButtonTS btnOutscanPerRoute;
		ButtonTS btnQuit;

		@Override
		protected void mapObjectToScreen(Object po)
		{

		}

		@Override
		protected void initialize()
		{
			btnInscan = new ButtonTS();
			btnInscan.setText(res.getString("btnInscan_Text"));
			btnInscan.setPreferredSize(new Dimension(250, 80));
			btnInscan.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					actionInscan();
				}
			});

			btnStorageScan = new ButtonTS();
			btnStorageScan.setText(res.getString("btnStorageScan_Text"));
			btnStorageScan.setPreferredSize(new Dimension(250, 80));
			btnStorageScan.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					actionStorageScan();
				}
			});

			btnOutscanFromStorage = new ButtonTS();
			btnOutscanFromStorage.setText(res.getString("btnOutscanFromStorage_Text"));
			btnOutscanFromStorage.setPreferredSize(new Dimension(250, 80));
			btnOutscanFromStorage.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					actionOutscanFromStorage();
				}
			});

			btnOutscanPerRoute = new ButtonTS();
			btnOutscanPerRoute.setText(res.getString("btnOutscanPerRoute_Text"));
			btnOutscanPerRoute.setPreferredSize(new Dimension(250, 80));
			btnOutscanPerRoute.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					actionOutscanPerRoute();
				}
			});

			btnQuit = new ButtonTS();
			btnQuit.setText(res.getString("btnQuit_Text"));
			btnQuit.setPreferredSize(new Dimension(250, 80));
			btnQuit.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					TSAppMatStorage.this.shoutDown();
				}
			});

		}

		/**
		 * Creates the buttons first, because the grid panel adds them right after; the order of
		 * addComponent calls is the visual order of the buttons.
		 */
		@Override
		protected void jbInit()
		{
			initialize();

			ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
			gridBagPanel.addComponent(btnInscan, 1, 1);
			gridBagPanel.addComponent(btnStorageScan, 2, 1);
			gridBagPanel.addComponent(btnOutscanFromStorage, 3, 1);
			gridBagPanel.addComponent(btnOutscanPerRoute, 4, 1);
			gridBagPanel.addComponent(btnQuit, 5, 1);

			this.setLayout(new BorderLayout());
			add(gridBagPanel, BorderLayout.CENTER);

		}

	}

	protected void actionStorageScan()
	{
		try
		{
			// Opened with the application instance as owner; any exception from building or
			// showing it is shown in an error dialog.
			StorageScanDialog dialog = new StorageScanDialog(MainApplicationTS.getInstance(), null);
			dialog.show();
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, "Error");
		}
	}

	// for the HUE company a serial printer is required
	protected void actionOutscanFromStorage()
	{

		// Starts as an empty string, so if reading the module value throws, the printer check
		// below is skipped and the dialog opens.
		String companyName = "";
		try
		{
			companyName = ProxyAppServer.getInstance().getModuleValue(
					ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "MATSTORAGE");
		}
		catch (Exception e)
		{
			ExceptionHandler.handle(e);
		}

		// Only for this module value must the workstation have a serial printer before
		// outscanning; other values go straight to the dialog.
		if (companyName.equals("HUE"))
		{
			ArrayList serialDevices = ABSSettings.getWorkstationSettings().getComportConfigurations();
			boolean foundSerialPrinter = false;
			if (serialDevices != null)
			{
				// A device counts as a printer when its type is "PRN"; one match is enough, and a
				// null or empty list means none was found.
				for (Iterator it = serialDevices.iterator(); it.hasNext();)
				{
					ComportConfiguration cc = (ComportConfiguration) it.next();
					if (cc.getSerialDevice().getDevicetype().equals("PRN"))
					{
						foundSerialPrinter = true;
					}
				}
			}
			if (!foundSerialPrinter)
			{
				// Without a serial printer the user sees an error and no dialog opens.
				JOptionPane.showMessageDialog(this, res.getString("msgNoSerialPrinter"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		try
		{
			// 1 - means outscan from storage; 2 - means outscan per route
			OutscanDialog dialog = new OutscanDialog(MainApplicationTS.getInstance(), null, 1);
			dialog.show();
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, "Error");
		}
	}

	protected void actionOutscanPerRoute()
	{
		try
		{
			// Same dialog as outscan from storage but in per-route mode, with no printer check.
			OutscanDialog dialog = new OutscanDialog(MainApplicationTS.getInstance(), null, 2);
			dialog.show();
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, "Error");
		}
	}

	@SuppressWarnings("unchecked")
	protected void actionInscan()
	{

		try
		{
			// Inscan needs the workstation's plant department; without one the user is told and
			// nothing else happens.
			if (ABSSettings.getWorkstationSettings().getPlantDepartment() == null)
			{
				OptionPaneTS.showMessageDialog(this, res.getString("msgPlantDepWS"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
				return;
			}

			// Reloads the department by ID from the server and makes it current before the dialog
			// opens, so the dialog works with server data rather than the workstation's copy.
			ABSSettings.setCurrentPlantDepartment(ProxyAppServer.getInstance().getPlantMgr()
					.genericLoad(ABSSettings.getWorkstationSettings().getPlantDepartment().getID(), PlantDepartment.class));

			InscanDialog dialog = new InscanDialog(MainApplicationTS.getInstance());
			dialog.show();
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, "Error");
		}
	}
}
