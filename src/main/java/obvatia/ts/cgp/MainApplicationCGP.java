/*
 * Runs the CGP client as one full-screen, undecorated Swing frame. The static initialize method
 * loads resources, picks the look and feel, starts ABSTSApplication, checks the classpath and
 * library versions, and reads this workstation's details; main then builds the frame, registers
 * the login screen as screen 1 and shows it. Screens are kept in a table keyed by integer ID.
 * showScreen closes the current screen, puts the new one into a CardLayout panel, sets its mode
 * and passes named parameters to it through reflective setters. The static fields regio, pc, user
 * and loggedState are shared by all instances. Startup failures show a dialog and end the process.
 */
package obvatia.ts.cgp;

import obvatia.ABSTSApplication;
import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.LicenseException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.util.ABSFolders;
import obvatia.util.ABSProperties;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.FileEncodingWriter;
import obvatia.util.IABSDialogError;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ChangeEvent;

/**
 * Hosts the CGP screens and serves as their parent through IMainApplicationCGP. It registers
 * itself as its own window listener, but only window activation triggers any work.
 */
public class MainApplicationCGP extends JFrame
        implements WindowListener, IMainApplicationCGP {

    /**
     * Loaded lazily from "TSGeneral_Res" by whichever of setTitle, setVersion or shoutDown runs
     * first. It is transient, so it is not serialized with the frame.
     */
    private transient ABSResourceBundle res;
    /**
     * Loaded by initialize. login reads its error messages from this bundle, so initialize must
     * run before any login.
     */
    private static ABSResourceBundle resCGP;
    // Diferit de super Title
    protected JABSFaddingLabel titleLabel;
    // Numarul version-ului aplicataiei
    protected JLabel lblVersion;
    // Arata ce ecaran este in momentul de fata
    private CardLayout cardLayout;
    // Panel-ul unde sunt puse toate panel-ele
    private JPanel screenPanel;
    // Referinta la toate screen-urile
    private Hashtable allScreens;
    // Referinta la ecranul curent.
    private transient IScreenTSCGP currentScreen;
    //toolBar-urile cu ecranele
    private HashMap<Integer, Box> screenToolbars;
    // Diferit de titleLabel.getText()
    private String title = "ABSSolute";
    /**
     * Appended to the frame title by setTitle and setVersion. The constructor fills it from the
     * obvatia.ts package specification version, and main later overwrites it with
     * ABSTSApplication.versionTs.
     */
    private String version = null;
    static {
        // Runs once at class load, before anything in this class sorts. With this property set,
        // Arrays.sort and Collections.sort use the legacy merge sort instead of TimSort, so
        // comparators that break the Comparator contract do not raise IllegalArgumentException.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
    }
    /**
     * Filled by getInfo from the description of the workstation's CGP district. It stays null when
     * the workstation has no district.
     */
    private static String regio = null;
    private static String pc = "";
    private static String user = "";
    /**
     * Static, like regio, pc and user, so setLoggedState on any instance changes the value every
     * instance reads.
     */
    private static boolean loggedState = false;
    /**
     * The press point in content-pane coordinates, recorded by mouseAdapter and read by moveDlg as
     * the drag anchor.
     */
    private Point initialClick;
    private transient MouseAdapter mouseAdapter;
    private transient MouseMotionAdapter mouseMotionAdapter;
    /**
     * The frame size from the most recent componentResized event. It is null until the first
     * resize event arrives.
     */
    private Dimension newSize;
    /**
     * The first screen device of the local graphics environment, resolved once when the class
     * loads.
     */
    static GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0];

    /**
     * Starts the CGP workspots: the frame, undecorated and full screen, with its login screen as
     * screen 1; the login screen adds the work screens after a login.
     */
    public static void main(String[] args) {
        // initialize must come first: it loads resCGP, which login needs, and getInfo fills pc and
        // regio before any screen exists.
        try {
            initialize(args);
            MainApplicationCGP app = new MainApplicationCGP();
            // This call must come before complete(), because complete() calls pack(), which makes
            // the frame displayable, and setUndecorated throws IllegalComponentStateException on a
            // displayable frame.
            app.setUndecorated(true);
            app.complete();
            // The login screen is registered under ID 1 and then shown with the default mode 0 and
            // no parameters.
            app.addScreen(new ScreenLogin(app), 1);
            app.showScreen(1);
            // Replaces the package version that the constructor set with the version known to
            // ABSTSApplication.
            app.setVersion(ABSTSApplication.versionTs);
            app.checkWindowState();
        } catch (Exception ex) {
            // Any startup exception, including one thrown by initialize, is shown in a dialog and
            // ends the process with status 1.
            ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
            System.exit(1);
        }
    }

    /**
     * Performs the startup checks in a fixed order: resources, look and feel, UI settings,
     * application start-up, classpath checks, library versions, and finally workstation info. A
     * missing resource bundle ends the process with status 0; the other failed checks exit with
     * status 1, except checkServerJarIncludes, which exits with status 0.
     */
    public static void initialize(String[] args) throws Exception {
        try {
            //get properties
            resCGP = ABSResourceBundle.getBundle("TSCGP_Res");
            // Set before the look and feel is chosen.
            System.setProperty("swing.noxp", "true");
            try {
                // Nimbus is selected only if it is installed; otherwise the default look and feel
                // stays. Any failure to set it is logged under the JABSOptionPane logger, and
                // startup continues.
                for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                    if ("Nimbus".equals(info.getName())) {
                        UIManager.setLookAndFeel(info.getClassName());
                        break;
                    }
                }
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(JABSOptionPane.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InstantiationException ex) {
                Logger.getLogger(JABSOptionPane.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(JABSOptionPane.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsupportedLookAndFeelException ex) {
                Logger.getLogger(JABSOptionPane.class.getName()).log(Level.SEVERE, null, ex);
            }

            TSSettingsCGP.initUI();

            // TSDlgError becomes the error dialog implementation that the ABS library uses.
            ABSTSApplication.startUp(args, new TSDlgError());

            String classPath = System.getProperty("java.class.path", ".");
            // The classpath is lowercased before the check. For example, an entry
            // "C:\lib\Server.jar" becomes "c:\lib\server.jar" and matches, which stops startup
            // with status 1.
            if (classPath.toLowerCase().contains("\\server.jar")) {
                JOptionPane.showMessageDialog(null, "Server.jar should NOT be included in CLASSPATH !",
                        "Error", JOptionPane.ERROR_MESSAGE);
                System.exit(1);
            }
            // This check and the next two only run when no manual ABS version is set. The server
            // API library name must then appear in the lowercased classpath.
            if (ABSTSApplication.getManualAbsVersion() == null && classPath.toLowerCase().indexOf(VersionEnum.SERVER_API.getLibraryName()) == -1) {
                JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in CLASSPATH !",
                        "Error", JOptionPane.ERROR_MESSAGE);
                System.exit(1);
            }

            if (ABSTSApplication.getManualAbsVersion() == null) {
                // Beyond the name check, this confirms that the server API class can actually be
                // loaded.
                checkServerJarIncludes();
            }
            boolean noRevision = false;
            // Any argument equal to -NOREVISION or /NOREVISION, ignoring case, sets the flag. It
            // is then passed to checkLibrariesVersion.
            for (int i = 0; i < args.length; i++) {
                if (args[i].equalsIgnoreCase("-NOREVISION") || args[i].equalsIgnoreCase("/NOREVISION")) {
                    noRevision = true;
                }
            }
            if (ABSTSApplication.getManualAbsVersion() == null && !ABSTSApplication.checkLibrariesVersion(noRevision)) {
                System.exit(1);
            }

            // Runs last, after every classpath and version check has passed.
            getInfo();

        } catch (MissingResourceException mre) {
            JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!",
                    "Error", JOptionPane.ERROR_MESSAGE);
            ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage()
                    + "\nCheck if resources.jar is included in classpath.");
            System.exit(0);
        }

    }

    /**
     * Centers the frame, enforces the minimum size and maximizes it.
     */
    public void checkWindowState() throws IOException, ServerArchipelException {
        this.setLocationRelativeTo(null);
        this.setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);

        // Also sizes the frame explicitly to the full screen resolution, for example 1920x1080.
        Dimension df = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(df);
    }

    /**
     * @throws java.lang.Exception
     */
    public static void getInfo() throws ServerArchipelException, Exception {
        try {
            // A NullPointerException from creating the proxy is treated as an unreachable server
            // and ends the process with status 1.
            ProxyAppServer.getInstance();
        } catch (NullPointerException erse) {
            ExceptionHandler.handleWithDialog(erse, "Connection with the application server cannot be established!\nPlease check settings in absclient.properties!");
            System.exit(1);
        }

        Workstation ws = null;
        try {
            // pc is set only after the lookup succeeds. An ExhaustedResultSetException means the
            // configured station number has no workstation record.
            ws = ProxyAppServer.getInstance().getAppServerMgr().getWorkstationByNumber(ABSTSApplication.getStationNumber());
            pc = ABSTSApplication.getStationNumber();
            if (ws.getCgpDistrict() != null) {
                regio = ws.getCgpDistrict().getDescription();
            }
        } catch (ExhaustedResultSetException erse) {
            ExceptionHandler.handleWithDialog(erse, "Station Number defined in absclient.properties does not exist!");
            System.exit(1);
        }

    }

    /**
     * Returns true only when the server login and every following step succeed. Any exception is
     * shown in a dialog, and false is returned. absclient.properties is read again from the user
     * config folder on each call.
     */
    public static boolean login(String username, String password) {
        try {
            PropertiesChecked prop = new PropertiesChecked(null);
            prop.load(new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"));
            String stationNumber = "";
            stationNumber = prop.getProperty("StationNumber", false);

            Workstation ws = null;
            try {
                ws = ProxyAppServer.getInstance().getAppServerMgr().getWorkstationByNumber(stationNumber);
            } catch (ExhaustedResultSetException erse) {
                // Wrapped in a ServerArchipelException so that the generic catch below reports it.
                throw new ServerArchipelException("Station Number defined in absclient.properties does not exist!", erse.getMessage());
            }
            String buDesc = "";
            String wsDesc = "";
            if (ws != null && ws.getBusinessUnit() != null) {
                buDesc = ws.getBusinessUnit().getDescription();
            }
            if (ws != null) {
                // For example, code "W01" with description "Scale" gives "W01 (Scale)".
                wsDesc = ws.getCode() + " (" + ws.getDescription() + ")";
            }

            // PortUniqueClient is parsed as an int. A non-numeric value throws
            // NumberFormatException, which reaches the generic catch, so the login fails.
            ProxyAppServer.getInstance().login(username, password, false, stationNumber,
                    Integer.parseInt(prop.getProperty("PortUniqueClient", true)),
                    false, false, false, false, true);
            // The user name is stored, and the flag position loaded, only after the server accepts
            // the credentials.
            LastUserProperties.setUserName(username);
            readFlagPositionConfigFile();

            // A login message is shown only when it is non-null and non-empty, with
            // MainApplicationTS.getInstance() as its parent.
            String txtMessage = ProxyAppServer.getInstance().getAppServerMgr().getMessageAtLogin();
            if (txtMessage != null && !txtMessage.equals("")) {
                OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), txtMessage, "Information", JOptionPane.INFORMATION_MESSAGE);
            }

            return true;
        } catch (InvalidSysUserException invalidUser) {
            ExceptionHandler.handleWithDialog(invalidUser, resCGP.getString("msgInvalidUsernamePassword"));
        } catch (InvalidVersionException invalidVersion) {
            ExceptionHandler.handleWithDialog(invalidVersion, resCGP.getString("msgInvalidVersion"));
        } catch (LicenseException lic) {
            ExceptionHandler.handleWithDialog(lic, resCGP.getString("msgConnectionDenied"));
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.toString());
        }
        return false;
    }

    /**
     * Loads the flag screen coordinates from FlagPosition.properties into ABSSettings. A missing
     * key or a non-numeric value yields 0; for example, "FlagScreenPositionX=120" gives x 120, and
     * "abc" gives 0. Any other failure goes to ExceptionHandler.handle, and ABSSettings is left
     * unchanged.
     */
    private static void readFlagPositionConfigFile() {
        try {
            ABSFolders folders = new ABSFolders();
            ABSProperties propFlagScreen = new ABSProperties();

            //attempt to load propFlagScreen from the 'config' folder
            String fileName = folders.getUserConfigFolder() + "FlagPosition.properties";
            int x = 0;
            int y = 0;
            try {
                propFlagScreen.load(fileName);
            } catch (FileNotFoundException fnf) {
                // When the file is missing, an empty one is created and closed, then loaded, so
                // both coordinates fall back to 0.
                OutputStreamWriter fileOutput = new FileEncodingWriter(fileName, false);
                fileOutput.close();
                propFlagScreen.load(fileName);
            }
            try {
                String hlp = propFlagScreen.getProperty("FlagScreenPositionX");
                if (hlp != null) {
                    x = Integer.parseInt(hlp);
                }
            } catch (NumberFormatException nfe) {
                x = 0;
            }
            try {
                String hlp = propFlagScreen.getProperty("FlagScreenPositionY");
                if (hlp != null) {
                    y = Integer.parseInt(hlp);
                }
            } catch (NumberFormatException nfe) {
                y = 0;
            }
            ABSSettings.setFlagScreenXCoordinate(x);
            ABSSettings.setFlagScreenYCoordinate(y);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }

    }

    /**
     * Moves the frame by the offset between the current drag point and the press point, both in
     * content-pane coordinates, so thisX and thisY cancel out. For example, with the frame at
     * (100,200), a press at (10,10) and a drag event at (25,18), the frame moves to (115,208).
     */
    private void moveDlg(MouseEvent e) {
        int thisX = getLocation().x;
        int thisY = getLocation().y;

        int xMoved = (thisX + e.getX()) - (thisX + initialClick.x);
        int yMoved = (thisY + e.getY()) - (thisY + initialClick.y);

        // Move window to this position
        int X = thisX + xMoved;
        int Y = thisY + yMoved;
        setLocation(X, Y);
    }

    /**
     * Configures PrintingEngineManager from absclient.properties and server settings: zoom,
     * logging, export charset, report server host and ports, and workstation cluster. Any failure
     * prints the stack trace, shows a dialog, logs the error and ends the process with status 0.
     */
    public static void checkRetrieveServer() throws Exception {
        try {
            ABSTSApplication.retrieveSettings();
            PropertiesChecked prop = new PropertiesChecked(null);
            prop.load(new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"));

            PrintingEngineManager.getInstance().setZoom(LastUserProperties.getZoomLevelPreviewerNew());

            String rptSrvClusterLogging = prop.getProperty("ReportServerLogging", "false", false);
            // Logging is on only when ReportServerLogging equals "true", ignoring case. The
            // default is "false".
            boolean rptSrvClusterLoggingEnabled = (rptSrvClusterLogging == null) ? false : "true".equalsIgnoreCase(rptSrvClusterLogging);

            PrintingEngineManager.getInstance().setClosePreviewAfterPrint(true);

            // If the EXPORTCHARSET setting cannot be read, the value is -1, and that is what
            // ABSUtil.getCharsetForSystemSetting receives.
            int asciiCharset = -1;
            try {
                asciiCharset = ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
            } catch (Exception e) {
                asciiCharset = -1;
            }
            ReportServer rs = new ReportServer();
            rs.setActive(false);
            // The host is taken from NSReportServerHost, falling back to NSServer. The description
            // is set to the same host name.
            rs.setHostName(prop.getProperty("NSReportServerHost", prop.getProperty("NSServer", false)));
            rs.setDescription(rs.getHostName());
            // The HTTP port defaults to 9000. The RMI port tries NSReportServerRMIPort, then
            // NSRMIreportport, then 2004. A non-numeric value ends the process through the generic
            // catch.
            rs.setPortNumber(Integer.parseInt(prop.getProperty("NSReportServerHTTPPort", "9000")));
            rs.setRMIPortNumber(Integer.parseInt(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004"))));
            // The logging info is built from the current user's profile name, the workstation code
            // and the current business unit code.
            PrintingEngineManager.DbLoggingInfo dbl = new PrintingEngineManager.DbLoggingInfo(ProxyAppServer.getInstance().getSysUserProfile().getName(), ABSSettings.getWorkstationSettings().getCode(), ABSSettings.getCurrentBusinessUnit().getCode());
            PrintingEngineManager.getInstance().initializeConfiguration(ProxyAppServer.getInstance(), LastUserProperties.getZoomLevelPreviewer(), rptSrvClusterLoggingEnabled, true, ABSUtil.getCharsetForSystemSetting(asciiCharset), dbl, rs, rs.getHostName(), rs.getPortNumber());
            PrintingEngineManager.getInstance().setWorkstationCluster(ABSSettings.getWorkstationSettings().getReportServerCluster());
            PrintingEngineManager.getInstance().setWorkstationCode(ABSSettings.getWorkstationSettings());
            // The report server's cluster is read only after initializeConfiguration has run, and
            // it uses the cluster at index 0.
            rs.setReportServerCluster(PrintingEngineManager.getInstance().getDefaultReportServerCluster(0));
            String reportServerName = null;
            // Uses the same NSReportServerHost-then-NSServer fallback as the ReportServer host
            // above.
            reportServerName = prop.getProperty("NSReportServerHost", false);
            if (reportServerName == null) {
                reportServerName = prop.getProperty("NSServer", true);
            }
            PrintingEngineManager.getInstance().setReportServerName(reportServerName);
            Integer reportServerPort = null;
            try {
                // A missing or non-numeric NSReportServerHTTPPort is logged, and 9000 is used.
                reportServerPort = Integer.valueOf(prop.getProperty("NSReportServerHTTPPort", false));
            } catch (Exception ex) {
                ExceptionHandler.addToLog("Cast exception of port. Please check the configuration. \n\n" + ex.toString());
                reportServerPort = 9000;
            }
        } catch (MissingResourceException mre) {
            JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!",
                    "Error", JOptionPane.ERROR_MESSAGE);
            ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage()
                    + "\nCheck if resources.jar is included in classpath.");
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.toString(),
                    "Error", JOptionPane.ERROR_MESSAGE);
            ExceptionHandler.addToLogNoDialogMessage("ERROR: " + e.getMessage()
                    + "\n" + e.toString());
            System.exit(0);
        }
    }

    /**
     * Registers the frame as the parent for the proxy and for exception dialogs, packs it, and
     * hides the splash screen. It must follow setUndecorated.
     */
    public void complete() {
        ProxyAppServer.getInstance().setMainFrame(this);
        ExceptionHandler.setParentFrame(this);
        pack();
        ABSTSApplication.splashScreen.setVisible(false);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    ////// CONSTRUCTORS
    ///////////////////////////////////////////////////////////////////////////////////////////
    public MainApplicationCGP() {

        // allScreens is not created here; addScreen creates it lazily.
        screenToolbars = new HashMap<Integer, Box>();
        currentScreen = null;

        ABSSettings.setDeliveryNoteFont();

        String clientVersion = null;
        // Builds the cardLayout and screenPanel that addScreen and showScreen rely on.
        createAndLayoutComponents();
        // The version stays null in debug working mode, or when no obvatia.ts package is loaded.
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

        addWindowListener(this);
        setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
        // windowClosing does nothing, so the close control has no effect; the process ends only
        // through shoutDown or a startup exit.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                newSize = e.getComponent().getBounds().getSize();
                // Centers the frame only when its new size exactly equals DIM_MINIMUM_WINDOW. For
                // example, a 1024x768 frame on a 1920x1080 screen is placed at (448,156).
                if (TSSettingsCGP.DIM_MINIMUM_WINDOW.getHeight() == newSize.getHeight() && TSSettingsCGP.DIM_MINIMUM_WINDOW.getWidth() == newSize.getWidth()) {

                    Point p = new Point(0, 0);
                    Dimension df = Toolkit.getDefaultToolkit().getScreenSize();
                    Dimension dthis = newSize;
                    p.move((int) (df.getWidth() - dthis.getWidth()) / 2, (int) (df.getHeight() - dthis.getHeight()) / 2);
                    e.getComponent().setLocation(p);
                }
            }
        });

        mouseAdapter = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Stored so that moveDlg can compute each drag offset from the press point.
                initialClick = e.getPoint();
                getComponentAt(initialClick);
            }
        };

        mouseMotionAdapter = new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {

                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // No dragging occurs when the screen matches the minimum size in either dimension.
                if (TSSettingsCGP.DIM_MINIMUM_WINDOW.getHeight() == screenSize.getHeight() || TSSettingsCGP.DIM_MINIMUM_WINDOW.getWidth() == screenSize.getWidth()) {
                    return;
                }

                // Dragging moves the frame only while it is exactly at the minimum size, so a
                // maximized frame stays in place.
                if (TSSettingsCGP.DIM_MINIMUM_WINDOW.getHeight() == newSize.getHeight() && TSSettingsCGP.DIM_MINIMUM_WINDOW.getWidth() == newSize.getWidth()) {
                    moveDlg(e);
                }
            }
        };

        // Both adapters listen on the content pane, so the points they receive are relative to it.
        this.getContentPane().addMouseListener(mouseAdapter);
        this.getContentPane().addMouseMotionListener(mouseMotionAdapter);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    ////// SPECIFIC METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////
    private void createAndLayoutComponents() {

        titleLabel = new JABSFaddingLabel();

        lblVersion = new JLabel();
        // The version label sits NORTH in the title label's east panel; setCOMPanel places panels
        // SOUTH in that same panel.
        lblVersion.setText(ABSUtil.getWeighUnitVersion());
        lblVersion.setForeground(Color.white);
        titleLabel.getEastPanel().setLayout(new BorderLayout());
        titleLabel.getEastPanel().add(lblVersion, BorderLayout.NORTH);
        // This same CardLayout instance is reused by showScreen for every new screenPanel it
        // creates.
        cardLayout = new CardLayout();
        screenPanel = new JPanel();
        screenPanel.setLayout(cardLayout);
        JLabel dummyLabel1 = new JLabel();
        dummyLabel1.setPreferredSize(new Dimension(5, 5));
        getContentPane().add(screenPanel, BorderLayout.CENTER);
    }

    @Override
    public void setTitle(String title) {
        // The bare title is kept for titleLabel and for showScreen's "title - screen title" text,
        // while the frame title gets the super_Title text and the version appended.
        this.title = title;
        if (this.res == null) {
            this.res = ABSResourceBundle.getBundle("TSGeneral_Res");
        }
        super.setTitle(title + res.getString("super_Title") + version);
        titleLabel.setText(title);
    }

    public void setVersion(String version) {
        this.version = version;
        if (this.res == null) {
            this.res = ABSResourceBundle.getBundle("TSGeneral_Res");
        }
        // Rebuilds only the frame title; titleLabel is left as it is.
        super.setTitle(title + res.getString("super_Title") + version);
    }

    @Override
    public void setWeighUnitVersionVisible(boolean visible) {
        lblVersion.setVisible(visible);
    }

    @Override
    public void setCOMPanel(JPanel panel) {
        // A null panel is ignored.
        if (panel != null) {
            titleLabel.getEastPanel().add(panel, BorderLayout.SOUTH);
        }
    }

    @Override
    public void removeCOMPanel(JPanel panel) {
        if (panel != null) {
            titleLabel.getEastPanel().remove(panel);
        }
    }

    @Override
    public void addScreen(IScreenTSCGP screen, int ID) {
        // Only JPanel screens are accepted, because screens are added to screenPanel and cast to
        // JPanel in showScreen.
        if (!(screen instanceof JPanel)) {
            throw new IllegalArgumentException("screen is not instanceof JPanel!");
        }
        // The parent is set before the screen is registered, and its number is set last.
        screen.setTSParent(this);
        if (allScreens == null) {
            allScreens = new Hashtable();
        }
        // The int ID is boxed to an Integer key, which getScreen and showScreen look up in the
        // same way.
        allScreens.put(ID, screen);
        screenPanel.add((JPanel) screen, "" + ID);
        screen.setScreenNumber(ID);
    }

    @Override
    public void showScreen(int ID, int mode, HashMap params) {
        // The previous screen is closed before the new one is shown, even when both are the same
        // screen.
        if (currentScreen != null) {
            currentScreen.close();
        }
        // The ID must have been registered with addScreen. Otherwise screen is null, and
        // Container.add throws NullPointerException.
        IScreenTSCGP screen = (IScreenTSCGP) allScreens.get(ID);
        currentScreen = screen;
        // The content pane is rebuilt with a fresh screenPanel that holds only this screen, so the
        // card shown is always the requested one.
        getContentPane().removeAll();
        screenPanel = new JPanel();
        screenPanel.setLayout(cardLayout);
        getContentPane().add(screenPanel, BorderLayout.CENTER);
        screenPanel.add((JPanel) screen, "" + ID);
        cardLayout.show(screenPanel, String.valueOf(ID));
        // For example, title "Main" and screen title "Scale" give "Main - Scale".
        if (currentScreen.getTitle() != null) {
            titleLabel.setText(title + " - " + currentScreen.getTitle());
        } else {
            titleLabel.setText(title);
        }
        // Mode and initial mode are applied before the parameters, so the setters run on a screen
        // that has already been reset.
        currentScreen.setMode(mode);
        currentScreen.setInitialMode();
        if (params != null) {
            Set keys = params.keySet();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object val = params.get(key);
                setField(screen, key, val);
            }
        }
        // Revalidation and repaint are needed after the components are replaced. setVisible also
        // makes the frame appear on the first call from main.
        revalidate();
        repaint();
        setVisible(true);
    }

    // Calls the setter named after paramName, mapping Integer/Boolean/Long values to primitive parameter types.
    public void setField(Object screen, String paramName, Object paramValue) {
        try {
            Class cls = screen.getClass();
            // A null value is skipped without any message, because no parameter type can be
            // derived from it.
            if (paramValue == null) {
                return;
            }
            Class paramClass = paramValue.getClass();
            // Integer, Boolean and Long map to their primitive types. Any other value uses its
            // exact runtime class, so getMethod finds only a setter declared with that exact type.
            if (paramValue instanceof Integer) {
                paramClass = int.class;
            } else if (paramValue instanceof Boolean) {
                paramClass = boolean.class;
            } else if (paramValue instanceof Long) {
                paramClass = long.class;
            }
            Class[] params = new Class[1];
            params[0] = paramClass;
            // For example, key "vehicleId" becomes "setVehicleId". An empty key throws
            // StringIndexOutOfBoundsException, which the catch reports.
            String methodName = "set" + Character.toUpperCase(paramName.charAt(0)) + paramName.substring(1);
            Method m = cls.getMethod(methodName, params);
            Object[] args = new Object[1];
            args[0] = paramValue;
            m.invoke(screen, args);
        } catch (Exception ex) {
            // Each failing parameter gets its own dialog, and showScreen carries on with the
            // remaining keys.
            ExceptionHandler.handleWithDialog(ex, "Method set: " + paramName);
        }
    }

    @Override
    public void showScreen(int ID, int mode) {
        // Passes no parameters, so only the mode is applied.
        showScreen(ID, mode, null);
    }

    @Override
    public void showScreen(int ID) {
        // Uses mode 0.
        showScreen(ID, 0);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    ////// ACTION METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////
    /**
     * WindowListener methods implementation.
     */
    @Override
    public void windowOpened(WindowEvent e) {
    }

    @Override
    public void windowClosing(WindowEvent e) {
    }

    @Override
    public void windowClosed(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
        //repaint la panel-ul pe care suntem.
        repaint();
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    // End of WindowListener methods implementation.
    @Override
    public int getMode() {
        // Always returns 1, whatever the current screen's mode is.
        return 1;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // Change events are ignored until the first showScreen call sets a current screen.
        if (currentScreen != null) {
            currentScreen.stateChanged(e);
        }
    }

    @Override
    public void shoutDown() {
        if (this.res == null) {
            this.res = ABSResourceBundle.getBundle("TSGeneral_Res");
        }
        // Asks for confirmation only when the workstation settings require it. A return value of 0
        // is the YES option.
        boolean close = !ABSSettings.getWorkstationSettings().isConfirmClosingClient();
        if (!close) {
            close = ((0 == OptionPaneTS.showConfirmDialog(this, res.getString("Are_you_sure_you_want"),
                    res.getString("Warning"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)));
        }
        if (close) {
            // The application shut-down runs before the process exits with status 0.
            ABSTSApplication.shoutDown();
            System.exit(0);
        }
    }

    @Override
    public IScreenTSCGP getCurrentScreen() {
        return currentScreen;
    }

    private static void checkServerJarIncludes() {
        boolean hasMissingJars = false;
        try {
            // The class named by the server API entry must be loadable. If it is not, a dialog is
            // shown and the process exits with status 0.
            Class.forName(VersionEnum.SERVER_API.getClassToInstantiate());
        } catch (ClassNotFoundException cnfe) {
            hasMissingJars = true;
        }
        if (hasMissingJars) {
            JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in classpath!",
                    "Error", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
    }

    @Override
    public IScreenTSCGP getScreen(int ID) {
        // Returns null for an unregistered ID. It throws NullPointerException if addScreen has
        // never been called, because allScreens is still null.
        return (IScreenTSCGP) allScreens.get(ID);
    }

    @Override
    public void setRegio(String value) {
        // regio is static, so this change is seen by every instance.
        regio = value;
    }

    @Override
    public String getRegio() {
        return regio;
    }

    @Override
    public void setPc(String value) {
        // pc is static, so this change is seen by every instance.
        pc = value;
    }

    @Override
    public String getPc() {
        return pc;
    }

    @Override
    public void setUser(String value) {
        // user is static, so this change is seen by every instance.
        user = value;
    }

    @Override
    public String getUser() {
        return user;
    }

    @Override
    public void setLoggedState(boolean logged) {
        loggedState = logged;
    }

    @Override
    public boolean getLoggedState() {
        return loggedState;
    }

    /**
     * Implementarea prin care se va executa getErrorDialog de la biblioteca ABS
     */
    public static class TSDlgError implements IABSDialogError {

        /**
         * The bundle is loaded when the instance is created, which initialize does when it passes
         * a TSDlgError to ABSTSApplication.startUp.
         */
        private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCGP_Res");

        public void showDialogError(Frame parent, String errorFriendlyMessage) {
            // Shows only the friendly message, with the msgError title and a single default
            // button. The overloads for Frame and Dialog parents show the same dialog.
            JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage,
                    res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        }

        public void showDialogError(Frame parent, String errorFriendlyMessage, String errorDetailsMessage) {
            JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage,
                    res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        }

        public void showDialogError(Dialog parent, String errorFriendlyMessage) {
            JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage,
                    res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        }

        public void showDialogError(Dialog parent, String errorFriendlyMessage, String errorDetailsMessage) {
            JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage,
                    res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        }

        public void showDialogErrorFromComponent(Component parent, String errorFriendlyMessage, String errorDetailsMessage) {
        }
    }
}
