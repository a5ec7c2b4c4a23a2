/*
 * Main window and startup sequence for a Swing client that shows one screen at a time, chosen by
 * integer ID. The static methods run first. initialize checks the classpath, reads the
 * command-line flags and loads the station's workstation through getInfo, and checkRetrieveServer
 * then loads the client properties and configures the PrintingEngineManager. A frame instance can
 * be built only after initialize, because its constructor calls setVersion, which reads the
 * resource bundle that initialize loads. Screens are registered with addScreen and swapped in with
 * showScreen, which can apply parameters through reflective setters. Region, pc, user and login
 * state are static, so every frame instance shares them.
 */
package obvatia.ts.newts;

import obvatia.ABSTSApplication;
import obvatia.InitLoggerClient;
import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.SwingViewerContextFactory;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.SwingViewerContext;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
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
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * The frame is its own WindowListener, and it serves as the parent of every screen registered
 * through addScreen.
 */
public class MainApplicationNewTS extends javax.swing.JFrame implements WindowListener, IMainApplicationNewTS {

    /**
     * Loaded by initialize. setTitle, setVersion and shoutDown read it, so they need initialize to
     * have run first.
     */
    private static ABSResourceBundle res_TS_General;
    private static ABSResourceBundle res_TS_CGP;

    static {
        // Set in the static initializer so the flag is in place before the first object sort reads
        // it. With the legacy merge sort, a comparator that breaks its general contract does not
        // raise TimSort's IllegalArgumentException.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
    }

    // Components
    protected JABSFaddingLabel titleLabel;
    protected JLabel lblVersion;
    private CardLayout cardLayout;
    private JPanel screenPanel;
    /**
     * Maps a screen ID to its screen and is created lazily by the first addScreen. getScreen and
     * showScreen read it, so they expect at least one screen to be registered.
     */
    private transient java.util.Hashtable<Integer, IScreenTSNewTS> allScreens;
    /**
     * Stays null until the first showScreen; closeCurrentScreen and stateChanged check for that.
     */
    private transient IScreenTSNewTS currentScreen;
    private java.util.HashMap<Integer, Box> screenToolbars;
    private String title = "ABSSolute";
    private String version = null;
    /**
     * Static, so the values stay the same across frame instances. getInfo fills regio from the
     * workstation's district and pc from the station number.
     */
    private static String regio = null;
    private static String pc = "";
    private static String user = "";
    private static boolean loggedState = false;
    // Frame Drag
    private Point initialClick;
    /**
     * Installed on the content pane by the constructor. A press records initialClick, and a drag
     * moves the frame relative to that point.
     */
    private transient MouseAdapter mouseAdapter;
    private transient MouseMotionAdapter mouseMotionAdapter;
    /**
     * The last frame size seen by the resize listener. The drag listener moves the window only
     * while this equals the minimum window size.
     */
    private Dimension newSize;
    // Full Screen Mode
    static GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0];
    /**
     * Set by the -NOFULLSCREEN or /NOFULLSCREEN flag. checkWindowState and setExtendedState read
     * it to suppress maximizing.
     */
    private static boolean noFullScreen = false;

    /**
     * Initializes the application with the given command line arguments.
     *
     * @param args command line arguments
     */
    public static void initialize(String[] args) throws Exception {
        // A MissingResourceException from any bundle lookup in this block shows a dialog, logs the
        // error and exits with status 0.
        try {
            res_TS_General = ABSResourceBundle.getBundle("TSGeneral_Res");
            res_TS_CGP = ABSResourceBundle.getBundle("TSCGP_Res");

            // The Nimbus loop below picks that look and feel only if it is installed. Otherwise
            // the default stays in place, and any failure to set it is logged without stopping
            // startup.
            System.setProperty("swing.noxp", "true");

            try {
                for (final javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                    if ("Nimbus".equals(info.getName())) {
                        javax.swing.UIManager.setLookAndFeel(info.getClassName());
                        break;
                    }
                }
            } catch (ClassNotFoundException ex) {
                java.util.logging.Logger.getLogger(obvatia.ts.UI.JABSOptionPane.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            } catch (InstantiationException ex) {
                java.util.logging.Logger.getLogger(obvatia.ts.UI.JABSOptionPane.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                java.util.logging.Logger.getLogger(obvatia.ts.UI.JABSOptionPane.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            } catch (javax.swing.UnsupportedLookAndFeelException ex) {
                java.util.logging.Logger.getLogger(obvatia.ts.UI.JABSOptionPane.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }

            TSSettingsNewTS.initUI();

            // Hands ABSTSApplication a TSDlgError, so errors it reports through that interface
            // appear as JABSOptionPane error dialogs.
            ABSTSApplication.startUp(args, new TSDlgError());

            // The check is case-insensitive but matches only a backslash before the name. For
            // example, "C:\lib\Server.jar" triggers exit code 1, while "lib/server.jar" or a bare
            // "server.jar" does not.
            String classPath = System.getProperty("java.class.path", ".");
            if (classPath.toLowerCase().contains("\\server.jar")) {
                javax.swing.JOptionPane.showMessageDialog(null, "Server.jar should NOT be included in CLASSPATH !", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                System.exit(1);
            }

            // Skipped when a manual version is set; otherwise the classpath must contain the
            // server API library name, or the client exits with status 1.
            if (ABSTSApplication.getManualAbsVersion() == null && classPath.toLowerCase().indexOf(VersionEnum.SERVER_API.getLibraryName()) == -1) {
                javax.swing.JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in CLASSPATH !", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                System.exit(1);
            }

            if (ABSTSApplication.getManualAbsVersion() == null) {
                // Beyond the name check, this confirms that the server API class can actually be
                // loaded.
                checkServerJarIncludes();
            }

            //check versions
            boolean noRevision = false;
            // Flags are matched case-insensitively, with either a dash or a slash prefix, anywhere
            // in args. Repeating a flag changes nothing.
            for (int i = 0; i < args.length; i++) {
                if (args[i].equalsIgnoreCase("-NOREVISION") || args[i].equalsIgnoreCase("/NOREVISION")) {
                    noRevision = true;
                }
                if (args[i].equalsIgnoreCase("-NOFULLSCREEN") || args[i].equalsIgnoreCase("/NOFULLSCREEN")) {
                    noFullScreen = true;
                }
            }
            // The library version check runs only without a manual version; noRevision is passed
            // along, and a failed check exits with status 1.
            if (ABSTSApplication.getManualAbsVersion() == null && !ABSTSApplication.checkLibrariesVersion(noRevision)) {
                System.exit(1);
            }

            // Needs the station number from ABSTSApplication, which startUp receives the args to
            // set up. It must run before checkRetrieveServer, which reads the workstation settings
            // stored here.
            getInfo();

            // The logger reads log4j.properties from the user config folder, so logging is
            // configured only after the server checks above.
            InitLoggerClient.initLogger(ABSTSApplication.getFolders().getUserConfigFolder() + File.separator + "log4j.properties");
        } catch (java.util.MissingResourceException mre) {
            javax.swing.JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage() + "\nCheck if resources.jar is included in classpath.");
            System.exit(0);
        }
    }

    /**
     * Centers the frame and sets its minimum size. Unless -NOFULLSCREEN was given, it also
     * maximizes the frame and sizes it to the whole screen.
     */
    public void checkWindowState() throws java.io.IOException, ServerArchipelException {
        setLocationRelativeTo(null);
        setMinimumSize(TSSettingsNewTS.DIM_MINIMUM_WINDOW);
        if (!noFullScreen) {
            setExtendedState(JFrame.MAXIMIZED_BOTH);
            Dimension df = Toolkit.getDefaultToolkit().getScreenSize();
            setSize(df);
        }
    }

    /*
     ignore maximizing when full screen mode is disabled
     */
    @Override
    public void setExtendedState(int state) {
        // Only MAXIMIZED_BOTH is blocked when full screen is disabled; every other state passes
        // through to the frame.
        if (noFullScreen && state == JFrame.MAXIMIZED_BOTH) {
            return;
        }
        super.setExtendedState(state);
    }

    /**
     * Obtaining the proxy instance is the connectivity test: a NullPointerException there is
     * treated as an unreachable application server and exits with status 1.
     */
    public static void getInfo() throws ServerArchipelException, Exception {
        try {
            // bepaal regio
            //test of doorverbinden werkt
            obvatia.proxy.ProxyAppServer.getInstance();
        } catch (java.lang.NullPointerException erse) {
            ExceptionHandler.handleWithDialog(erse, "Connection with the application server cannot be established!\n" + "Please check settings in absclient.properties!");
            System.exit(1);
        }

        obvatia.bl.applicationaccess.Workstation ws = null;
        try {
            // An ExhaustedResultSetException from this lookup means the configured station number
            // is unknown, which exits with status 1.
            ws = ProxyAppServer.getInstance().getAppServerMgr().getWorkstationByNumber(ABSTSApplication.getStationNumber());
            pc = ABSTSApplication.getStationNumber();
            // With no district, regio keeps its previous value, which starts out null.
            if (ws.getCgpDistrict() != null) {
                regio = ws.getCgpDistrict().getDescription();
            }
            // Stores the workstation in ABSSettings, where checkRetrieveServer and shoutDown read
            // it later.
            obvatia.swing.ABSSettings.setWorkstationSettings(ws);
        } catch (ExhaustedResultSetException erse) {
            ExceptionHandler.handleWithDialog(erse, "Station Number defined in absclient.properties does not exist!");
            System.exit(1);
        }
    }

    /**
     * The frame's own position cancels out, so the move is just the pointer offset from the
     * initial press. For example, with the frame at (200,300), a press at (100,20) and a drag
     * event at (130,25), the frame moves to (230,305). Event coordinates are relative to the
     * content pane, which moves with the frame, so each drag event is measured against the same
     * press point.
     */
    private void moveDlg(MouseEvent e) {
        int thisX = this.getLocation().x;
        int thisY = this.getLocation().y;

        // Determine how much the mouse moved since the initial click
        int xMoved = (thisX + e.getX()) - (thisX + initialClick.x);
        int yMoved = (thisY + e.getY()) - (thisY + initialClick.y);

        // Move window to this position
        int X = thisX + xMoved;
        int Y = thisY + yMoved;

        this.setLocation(X, Y);
    }

    public static void checkRetrieveServer() throws Exception {

        try {
            ABSTSApplication.retrieveSettings();
            PropertiesChecked prop = new PropertiesChecked(null);
            // The file name is appended with no separator, so the user config folder string must
            // already end in one.
            prop.load(new java.io.FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"));

            PrintingEngineManager.getInstance().setZoom(LastUserProperties.getZoomLevelPreviewerNew());
            PrintingEngineManager.getInstance().setSwingViewerContextfactory(new TSSwingViewerContextfactory());
            // Report-server cluster logging turns on only for "true" in any letter case; a missing
            // key defaults to "false".
            String rptSrvClusterLogging = prop.getProperty("ReportServerLogging", "false", false);
            boolean rptSrvClusterLoggingEnabled = "true".equalsIgnoreCase(rptSrvClusterLogging);
            PrintingEngineManager.getInstance().setClosePreviewAfterPrint(true);
            PrintingEngineManager.getInstance().setStartedFromClient(false);

            // If the EXPORTCHARSET setting cannot be read for any reason, -1 is passed to
            // getCharsetForSystemSetting instead.
            int asciiCharset = -1;
            try {
                asciiCharset = ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
            } catch (Exception e) {
                asciiCharset = -1;
            }

            // The report server host comes from NSReportServerHost and falls back to NSServer. The
            // HTTP port defaults to 9000. The RMI port tries NSReportServerRMIPort, then
            // NSRMIreportport, then 2004. A non-numeric port makes parseInt throw, which the
            // generic catch below turns into a dialog and an exit.
            ReportServer rs = new ReportServer();
            rs.setActive(false);
            rs.setHostName(prop.getProperty("NSReportServerHost", prop.getProperty("NSServer", false)));
            rs.setDescription(rs.getHostName());
            rs.setPortNumber(Integer.parseInt(prop.getProperty("NSReportServerHTTPPort", "9000")));
            rs.setRMIPortNumber(Integer.parseInt(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004"))));

            // Needs the workstation settings and business unit to be set already, since their
            // codes go into the print database logging info.
            PrintingEngineManager.DbLoggingInfo dbl = new PrintingEngineManager.DbLoggingInfo(ProxyAppServer.getInstance().getSysUserProfile().getName(),
                    ABSSettings.getWorkstationSettings().getCode(), ABSSettings.getCurrentBusinessUnit().getCode());

            PrintingEngineManager.getInstance().initializeConfiguration(ProxyAppServer.getInstance(), LastUserProperties.getZoomLevelPreviewer(),
                    rptSrvClusterLoggingEnabled, true, obvatia.util.ABSUtil.getCharsetForSystemSetting(asciiCharset), dbl,
                    rs, rs.getHostName(), rs.getPortNumber());

            // These calls come after initializeConfiguration; the cluster index 0 used below is
            // read from the manager once it is configured.
            PrintingEngineManager.getInstance().setWorkstationCluster(ABSSettings.getWorkstationSettings().getReportServerCluster());
            PrintingEngineManager.getInstance().setWorkstationCode(ABSSettings.getWorkstationSettings());

            rs.setReportServerCluster(PrintingEngineManager.getInstance().getDefaultReportServerCluster(0));

            String reportServerName = null;
            // NSServer is consulted only when NSReportServerHost is absent.
            reportServerName = prop.getProperty("NSReportServerHost", false);
            if (reportServerName == null) {
                reportServerName = prop.getProperty("NSServer", true);
            }

            PrintingEngineManager.getInstance().setReportServerName(reportServerName);
            Integer reportServerPort = null;
            // A missing or non-numeric HTTP port is logged, and 9000 is used instead.
            try {
                reportServerPort = Integer.valueOf(prop.getProperty("NSReportServerHTTPPort", false));
            } catch (Exception ex) {
                ExceptionHandler.addToLog("Cast exception of port. Please check the configuration. \n\n" + ex.toString());
                reportServerPort = 9000;
            }
        } catch (java.util.MissingResourceException mre) {
            javax.swing.JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage() + "\nCheck if resources.jar is included in classpath.");
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
            javax.swing.JOptionPane.showMessageDialog(null, e.toString(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            ExceptionHandler.addToLogNoDialogMessage("ERROR: " + e.getMessage() + "\n" + e.toString());
            System.exit(0);
        }
    }

    /**
     * Called once the frame is built. It registers the frame as the proxy's main frame and as the
     * parent of exception dialogs, then packs it and hides the splash screen.
     */
    public void complete() {
        ProxyAppServer.getInstance().setMainFrame(this);
        ExceptionHandler.setParentFrame(this);
        pack();

        ABSTSApplication.splashScreen.setVisible(false);
    }

    /**
     * Creates new form MainApplicationNewTS
     */
    public MainApplicationNewTS() {
        screenToolbars = new HashMap<>();
        currentScreen = null;

        ABSSettings.setDeliveryNoteFont();

        String clientVersion = null;
        // Components are created first, because setTitle writes into titleLabel.
        this.createAndLayoutComponents();

        // The version is the specification version of the obvatia.ts package. Only packages
        // already defined by the class loader are listed. In debug mode, or if the package is not
        // found, the version stays null.
        if (!ExceptionHandler.isDebugWorkingMode()) {
            Package[] packages = Package.getPackages();
            for (int i = 0; i < packages.length; i++) {
                if (packages[i].getName().equals("obvatia.ts")) {
                    clientVersion = packages[i].getSpecificationVersion();
                    break;
                }
            }
        }

        this.setVersion(clientVersion);

        // Of the listener callbacks, only windowActivated does anything.
        this.addWindowListener(this);
        setIconImage(Toolkit.getDefaultToolkit().createImage(this.getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
        // Together with the empty windowClosing, this means the window's close button neither
        // closes nor exits the frame; shoutDown is the exit path shown here.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        this.addComponentListener(
                new ComponentAdapter() {
                    @Override
                    public void componentResized(ComponentEvent e) {
                        // Recenters the frame whenever it shrinks to exactly the minimum size. For
                        // example, on a 1920x1080 screen an 800x600 frame is placed at
                        // ((1920-800)/2, (1080-600)/2) = (560, 240).
                        newSize = e.getComponent().getBounds().getSize();
                        if (TSSettingsNewTS.DIM_MINIMUM_WINDOW.getHeight() == newSize.getHeight()
                                && TSSettingsNewTS.DIM_MINIMUM_WINDOW.getWidth() == newSize.getWidth()) {
                            Point p = new Point(0, 0);
                            Dimension df = Toolkit.getDefaultToolkit().getScreenSize();
                            Dimension dthis = newSize;
                            // Set location of object dependent on dthis.getHeight : 2
                            // this dividing by 2 has to take place because it centers the window, otherthise only half would be shown when
                            // we shrink it.
                            p.move((int) (df.getWidth() - dthis.getWidth()) / 2, (int) (df.getHeight() - dthis.getHeight()) / 2);
                            e.getComponent().setLocation(p);
                        }
                    }
                });

        mouseAdapter = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                initialClick = e.getPoint();
                getComponentAt(initialClick);
            }
        };

        mouseMotionAdapter = new MouseMotionAdapter() {
            // Components are dragged
            @Override
            public void mouseDragged(MouseEvent e) {
                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                // Dragging moves the frame only when the screen differs from the minimum size in
                // both dimensions and the frame is exactly at the minimum size. A maximized frame
                // therefore stays in place.
                if (TSSettingsNewTS.DIM_MINIMUM_WINDOW.getHeight() != screenSize.getHeight()
                        && TSSettingsNewTS.DIM_MINIMUM_WINDOW.getWidth() != screenSize.getWidth()
                        && TSSettingsNewTS.DIM_MINIMUM_WINDOW.getHeight() == newSize.getHeight()
                        && TSSettingsNewTS.DIM_MINIMUM_WINDOW.getWidth() == newSize.getWidth()) {
                    moveDlg(e);
                }
            }
        };
        // The listeners sit on the content pane itself, so the removeAll in showScreen, which
        // removes only child components, leaves them in place.
        getContentPane().addMouseListener(mouseAdapter);
        getContentPane().addMouseMotionListener(mouseMotionAdapter);
    }

    /**
     * The version label is drawn in white at the top of the title label's east panel; setCOMPanel
     * fills the bottom of that same panel.
     */
    private void createAndLayoutComponents() {
        titleLabel = new JABSFaddingLabel();
        lblVersion = new JLabel();
        lblVersion.setText(ABSUtil.getWeighUnitVersion());
        lblVersion.setForeground(Color.white);

        titleLabel.getEastPanel().setLayout(new BorderLayout());
        titleLabel.getEastPanel().add(lblVersion, BorderLayout.NORTH);

        cardLayout = new CardLayout();
        screenPanel = new JPanel();
        screenPanel.setLayout(cardLayout);

        JLabel dummyLabel1 = new JLabel();
        dummyLabel1.setPreferredSize(new Dimension(5, 5));
        getContentPane().add(screenPanel, BorderLayout.CENTER);
    }

    /**
     * The stored title becomes the prefix of the title label text in showScreen. The window title
     * is this title, then the bundle's super_Title text, then the version.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        super.setTitle(title + res_TS_General.getString("super_Title") + this.version);
        titleLabel.setText(title);
    }

    public void setVersion(String version) {
        this.version = version;
        super.setTitle(title + res_TS_General.getString("super_Title") + this.version);
    }

    @Override
    public void setWeighUnitVersionVisible(boolean visible) {
        lblVersion.setVisible(visible);
    }

    /**
     * A null panel is ignored; otherwise the panel goes into the SOUTH position of the title
     * label's east panel, and removeCOMPanel takes it out again.
     */
    @Override
    public void setCOMPanel(JPanel panel) {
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

    /**
     * Only JPanel screens are accepted, since they are added to a card panel. Registering an ID
     * that is already in use replaces the map entry for that ID. The screen learns its parent and
     * its ID here.
     */
    @Override
    public void addScreen(IScreenTSNewTS screen, int ID) {
        if (!(screen instanceof JPanel)) {
            throw new IllegalArgumentException("screen is not instanceof JPanel!");
        }
        screen.setTSParent(this);
        if (allScreens == null) {
            allScreens = new java.util.Hashtable<>();
        }
        allScreens.put(ID, screen);

        screenPanel.add((JPanel) screen, "" + ID);

        screen.setScreenNumber(ID);
    }

    @Override
    public void showScreen(int ID, int mode,
            java.util.HashMap params) {
        // The previous screen is closed before the switch. The content pane is then rebuilt with a
        // new card panel holding only the requested screen, and the shared cardLayout is reused.
        this.closeCurrentScreen();

        IScreenTSNewTS screen = allScreens.get(ID);
        currentScreen = screen;

        this.getContentPane().removeAll();

        screenPanel = new JPanel();
        screenPanel.setLayout(cardLayout);
        getContentPane().add(screenPanel, BorderLayout.CENTER);

        screenPanel.add((JPanel) screen, "" + ID);

        //show new screen
        cardLayout.show(screenPanel, String.valueOf(ID));

        if (currentScreen.getTitle() != null) {
            titleLabel.setText(title + " - " + currentScreen.getTitle());
        } else {
            titleLabel.setText(title);
        }
        // setMode runs first, then setInitialMode, then the parameter setters. A parameter can
        // therefore override state set during initial-mode setup.
        currentScreen.setMode(mode);

        //give user a chance to initialize after setting mode
        currentScreen.setInitialMode();

        if (params != null) {
            // The raw map's keys are cast to String, so a non-String key throws ClassCastException
            // here, outside the try in setField.
            java.util.Set keys = params.keySet();
            java.util.Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object val = params.get(key);
                this.setField(screen, key, val);
            }
        }

        this.revalidate();
        this.repaint();
        this.setVisible(true);
    }

    @Override
    public void closeCurrentScreen() {
        if (currentScreen != null) {
            currentScreen.close();
        }
    }

    /**
     * Turns a key into a setter name, so "count" calls setCount. Integer, Boolean and Long values
     * look up int, boolean and long parameters, so the setter must take the primitive type. Any
     * other value looks up its exact runtime class through getMethod, which finds only public
     * methods and does not match a supertype parameter. A null value is skipped. An empty key or a
     * missing setter is caught and shown in a dialog, not rethrown.
     */
    public void setField(Object screen, String paramName,
            Object paramValue) {
        try {
            Class cls = screen.getClass();
            if (paramValue == null) {
                return;
            }
            Class paramClass = paramValue.getClass();
            if (paramValue instanceof Integer) {
                paramClass = Integer.TYPE;
            } else if (paramValue instanceof Boolean) {
                paramClass = Boolean.TYPE;
            } else if (paramValue instanceof Long) {
                paramClass = Long.TYPE;
            }

            Class[] params = new Class[1];
            params[0] = paramClass;
            String methodName = "set" + Character.toUpperCase(paramName.charAt(0)) + paramName.substring(1);
            Method m = cls.getMethod(methodName, params);
            Object[] args = new Object[1];
            args[0] = paramValue;
            m.invoke(screen, args);
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Method set: " + paramName);
        }
    }

    /**
     * Delegates with no parameters.
     */
    @Override
    public void showScreen(int ID, int mode) {
        this.showScreen(ID, mode, null);
    }

    /**
     * Delegates with mode 0.
     */
    @Override
    public void showScreen(int ID) {
        this.showScreen(ID, 0);
    }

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

    /**
     * Repaints whenever the frame gains focus.
     */
    @Override
    public void windowActivated(WindowEvent e) {
        this.repaint();
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * Returns the constant 1, whatever screen or mode is current.
     */
    @Override
    public int getMode() {
        return 1;
    }

    /**
     * Change events go to the current screen, if there is one.
     */
    @Override
    public void stateChanged(javax.swing.event.ChangeEvent e) {
        if (currentScreen != null) {
            currentScreen.stateChanged(e);
        }
    }

    /**
     * Asks for confirmation only when the workstation setting requires it, and 0 is the YES
     * option. On confirmation, the application shuts down and the JVM exits with status 0;
     * answering no leaves everything running.
     */
    @Override
    public void shoutDown() {
        boolean close = !obvatia.swing.ABSSettings.getWorkstationSettings().isConfirmClosingClient();
        if (!close) {
            close = 0 == obvatia.ts.OptionPaneTS.showConfirmDialog(this, res_TS_General.getString("Are_you_sure_you_want"),
                    res_TS_General.getString("Warning"), javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE);
        }
        if (close) {
            ABSTSApplication.shoutDown();
            System.exit(0);
        }
    }

    @Override
    public IScreenTSNewTS getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Loads the server API class by name; if it is missing, a dialog is shown and the client exits
     * with status 0.
     */
    private static void checkServerJarIncludes() {
        boolean hasMissingJars = false;
        /* check if server.jar is on the classpath */
        try {
            Class.forName(VersionEnum.SERVER_API.getClassToInstantiate());
        } catch (ClassNotFoundException cnfe) {
            hasMissingJars = true;
        }

        if (hasMissingJars) {
            javax.swing.JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in classpath!", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
    }

    /**
     * Returns null for an ID that was never registered.
     */
    @Override
    public IScreenTSNewTS getScreen(int ID) {
        return allScreens.get(ID);
    }

    /**
     * These setters and getters read and write static fields, so a change is seen by every frame
     * instance.
     */
    @Override
    public void setRegio(String value) {
        regio = value;
    }

    @Override
    public String getRegio() {
        return regio;
    }

    @Override
    public void setPc(String value) {
        pc = value;
    }

    @Override
    public String getPc() {
        return pc;
    }

    @Override
    public void setUser(String value) {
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
     * Each of the four showDialogError overloads shows only the friendly message, in an error
     * dialog titled with the msgError text; the details message is not shown.
     * showDialogErrorFromComponent does nothing. The bundle is loaded when an instance is created.
     */
    public static class TSDlgError implements obvatia.util.IABSDialogError {

        private transient obvatia.util.ABSResourceBundle res = obvatia.util.ABSResourceBundle.getBundle("TSCGP_Res");

        @Override
        public void showDialogError(Frame parent, String errorFriendlyMessage) {
            obvatia.ts.UI.JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage, res.getString("msgError"), javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        @Override
        public void showDialogError(Frame parent, String errorFriendlyMessage, String errorDetailsMessage) {
            obvatia.ts.UI.JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage, res.getString("msgError"), javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        @Override
        public void showDialogError(Dialog parent, String errorFriendlyMessage) {
            obvatia.ts.UI.JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage, res.getString("msgError"), javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        @Override
        public void showDialogError(Dialog parent, String errorFriendlyMessage, String errorDetailsMessage) {
            obvatia.ts.UI.JABSOptionPane.showConfirmDialog(parent, errorFriendlyMessage, res.getString("msgError"), javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        @Override
        public void showDialogErrorFromComponent(java.awt.Component parent, String errorFriendlyMessage, String errorDetailsMessage) {
        }
    }

    /**
     * Installed by checkRetrieveServer. With it in place, the printing engine gets an
     * ABSTSSwingViewerContext for each report viewer it creates.
     */
    static class TSSwingViewerContextfactory extends SwingViewerContextFactory {

        @Override
        public SwingViewerContext createSwingViewerContext(SwingReportViewer viewer) {
            return new obvatia.newprintingengine.ABSTSSwingViewerContext(viewer);
        }
    }
}
