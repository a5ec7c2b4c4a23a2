/*
 * Shows the login screen of the CGP touch-screen client: user and password fields driven by an
 * on-screen keypad, Stop and Logout buttons, and a toolbar of module buttons. Enter, or the
 * keypad's login button, runs MyAction, which calls loginAction. On success, loginAction reloads
 * settings, enables the toolbar buttons that the workstation flags and the plant module allow,
 * locks the fields, registers the module screens and starts the server-shutdown timer. Logout
 * undoes the UI state and cancels the timer; Stop logs out and exits the JVM. The toolbar buttons
 * call showScreen with the IDs that addAllScreens registers.
 */
package obvatia.ts.cgp;

import obvatia.ABSTSApplication;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.applicationaccess.TaskCheckServerShutDownTime;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundPasswordField;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.KeypadNewTS;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class ScreenLogin extends JCGPBasePanel {

    private ButtonTSUI btnSoilReceiving;
    private ButtonTSUI btnCleanSortScan;
    private ButtonTSUI btnRouteCollection;
    private ButtonTSUI btnSealScan;
    private ButtonTSUI btnSealOutscan;
    private ButtonTSUI stopBtn;
    private ButtonTSUI logoutBtn;
    private JABSRoundTextField userTxt;
    private JABSRoundPasswordField passTxt;
    /**
     * Last user name, read at the end of the constructor and applied by setInitialMode.
     */
    private String defaultUser;
    private KeypadNewTS kp;

    /**
     * Null while no check is running; initializeTimerForServerShutdownCheck and
     * stopTimerServerShutdownCheck both keep that rule, so at most one timer runs.
     */
    protected transient Timer timerServerShutDownTime;

    public ScreenLogin(Frame parentFrame) throws Exception {
        super(parentFrame);

        ABSGridBagPanel contentPanel = new ABSGridBagPanel();

        kp = new KeypadNewTS(res.getString("btnLogin"), TSSettingsCGP.COLOR_BACKGROUND);
        // Binding Enter both for the focused window and for ancestors of the focused component
        // triggers login wherever focus is in the window; addActionListener also routes the
        // keypad's own login button to loginAction.
        kp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ENTER, 0), "enter");
        kp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ENTER, 0), "enter");
        kp.getActionMap().put("enter", new MyAction());
        kp.addActionListener(new MyAction());

        JPanel loginPanel = new JPanel(new BorderLayout());
        loginPanel.add(loginFields(), BorderLayout.WEST);
        loginPanel.add(rightFields(), BorderLayout.EAST);
        loginPanel.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        contentPanel.addFilledComponent(loginPanel, 1, 1, 1, 1, 2);

        contentPanel.addFilledComponent(kp, 2, 1, 1, 1, 2);
        setContent(contentPanel);

        // add screen toolbar
        setToolbar(toolbarPanel());

        // Menu buttons stay disabled until a successful login. logoutBtn already exists here
        // because rightFields ran during layout.
        setMenuEnabled(false);

        logoutBtn.setEnabled(false);

        // Links the user and password fields to the keypad so that keypad input reaches them.
        JBasePopUpDialogNewTS.registerInputFields(null, kp, false, userTxt, passTxt);

        // remember last user
        defaultUser = LastUserProperties.getUserName();
    }

    @Override
    public void setInitialMode() {
        // When a last user is known, its name is filled in uppercase and the password field gets
        // focus and keypad input; otherwise the user field does.
        super.setInitialMode();

        if (defaultUser != null) {
            try {
                userTxt.setText(defaultUser.toUpperCase());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            userTxt.setFocused(false);
            passTxt.setFocused(true);
            kp.setInputTextField(passTxt);
        } else {
            userTxt.setFocused(true);
            passTxt.setFocused(false);
            kp.setInputTextField(userTxt);
        }
    }

    private JPanel loginFields() {
        ABSGridBagPanel fields = new ABSGridBagPanel();
        userTxt = new JABSRoundTextField(60);
        passTxt = new JABSRoundPasswordField();
        passTxt.setBackground(TSSettingsCGP.COLOR_FIELD_ENABLED);
        JLabel userLabel = new JLabel(res.getString("lblUsernameLogin") + "  ");
        JLabel passLabel = new JLabel(res.getString("lblPasswordLogin") + "  ");
        userLabel.setFont(TSSettingsCGP.LABEL_LOGIN);
        passLabel.setFont(TSSettingsCGP.LABEL_LOGIN);
        userTxt.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        passTxt.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        passTxt.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        fields.addFilledComponent(userLabel, 1, 1, 2);
        fields.addComponent(userTxt, 1, 2);
        fields.addFilledComponent(passLabel, 2, 1, 2);
        fields.addComponent(passTxt, 2, 2);
        fields.setSize(20, 60);
        fields.setOpaque(false);
        return fields;
    }

    private JPanel rightFields() {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        stopBtn = new ButtonTSUI(res.getString("btnStop"));
        stopBtn.setFocusPainted(false);
        stopBtn.setFocusable(false);
        logoutBtn = new ButtonTSUI(res.getString("btnLogout"));
        logoutBtn.setFocusPainted(false);
        logoutBtn.setFocusable(false);
        stopBtn.setPreferredSize(new Dimension(150, 60));
        logoutBtn.setPreferredSize(new Dimension(150, 60));
        stopBtn.setFont(TSSettingsCGP.BUTTON_LOGIN);
        logoutBtn.setFont(TSSettingsCGP.BUTTON_LOGIN);
        stopBtn.addActionListener(this);
        logoutBtn.addActionListener(this);
        buttons.add(stopBtn);
        buttons.add(logoutBtn);
        buttons.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        buttons.setSize(20, 60);
        buttons.setPreferredSize(new Dimension(250, 135));
        return buttons;
    }

    private JPanel toolbarPanel() {
        JPanel footerBar = new JPanel(new FlowLayout(FlowLayout.CENTER));
        btnSoilReceiving = new ButtonTSUI(res.getString("btnSoilReceiving"), true);
        btnCleanSortScan = new ButtonTSUI(res.getString("btnCleanSortScan"), true);
        btnRouteCollection = new ButtonTSUI(res.getString("btnRouteCollection"), true);
        btnSealScan = new ButtonTSUI(res.getString("btnSealScan"), true);
        btnSealOutscan = new ButtonTSUI(res.getString("btnSealOutscan"), true);

        btnSoilReceiving.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnCleanSortScan.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnRouteCollection.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnSealScan.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnSealOutscan.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);

        btnSoilReceiving.setFont(TSSettingsCGP.MENU_FONT);
        btnCleanSortScan.setFont(TSSettingsCGP.MENU_FONT);
        btnRouteCollection.setFont(TSSettingsCGP.MENU_FONT);
        btnSealScan.setFont(TSSettingsCGP.MENU_FONT);
        btnSealOutscan.setFont(TSSettingsCGP.MENU_FONT);

        btnSoilReceiving.addActionListener(this);
        btnCleanSortScan.addActionListener(this);
        btnRouteCollection.addActionListener(this);
        btnSealScan.addActionListener(this);
        btnSealOutscan.addActionListener(this);

        footerBar.add(btnSoilReceiving);
        footerBar.add(btnCleanSortScan);
        footerBar.add(btnRouteCollection);
        footerBar.add(btnSealScan);
        footerBar.add(btnSealOutscan);
        return footerBar;
    }

    /**
     * Enabling turns on only the buttons whose workstation flag is set and leaves the others as
     * they are; these were disabled at construction or logout. Disabling turns off all five.
     */
    private void setMenuEnabled(boolean enabled) {
        if (enabled) {
            // Check what button should be enabled from workstation settings
            if (ABSSettings.getWorkstationSettings().isCgpSoilReceiving()) {
                btnSoilReceiving.setEnabled(enabled);
            }
            if (ABSSettings.getWorkstationSettings().isCgpCleanSortScan()) {
                btnCleanSortScan.setEnabled(enabled);
            }
            if (ABSSettings.getWorkstationSettings().isCgpRouteCollection()) {
                btnRouteCollection.setEnabled(enabled);
            }
            if (ABSSettings.getWorkstationSettings().isCgpSealScan()) {
                btnSealScan.setEnabled(enabled);
            }
            if (ABSSettings.getWorkstationSettings().isCgpSealOutscan()) {
                btnSealOutscan.setEnabled(enabled);
            }
        } else {
            // disable everything
            btnSoilReceiving.setEnabled(enabled);
            btnCleanSortScan.setEnabled(enabled);
            btnRouteCollection.setEnabled(enabled);
            btnSealScan.setEnabled(enabled);
            btnSealOutscan.setEnabled(enabled);
        }
    }

    /**
     * Covers only the soil receiving, clean-sort and route-collection buttons; loginAction calls
     * it after setMenuEnabled so that a missing region overrides the workstation flags.
     */
    private void setMenuDistrictModuleEnabled(boolean enabled) {
        btnSoilReceiving.setEnabled(enabled);
        btnCleanSortScan.setEnabled(enabled);
        btnRouteCollection.setEnabled(enabled);
    }

    private void setTextFieldsEnabled(boolean enabled) {
        userTxt.setEnabled(enabled);
        passTxt.setEnabled(enabled);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The checks are independent ifs; each source matches at most one button. The screen IDs
        // 2, 3 and 5 match the registrations in addAllScreens.
        try {
            if (e.getSource() == btnSoilReceiving) {
                showScreen(2);
            }

            if (e.getSource() == btnCleanSortScan) {
                showScreen(3);
            }

            if (e.getSource() == btnRouteCollection) {
                showScreen(5);
            }

            if (e.getSource() == btnSealScan) {

            }

            if (e.getSource() == btnSealOutscan) {

            }

            if (e.getSource() == stopBtn) {
                ProxyAppServer.getInstance().logout();
                stopTimerServerShutdownCheck();
                // Ends the JVM after the server logout and timer cancel.
                System.exit(0);
            }

            if (e.getSource() == logoutBtn) {
                // Returns the UI to its pre-login state: the keypad login is re-enabled, the menus
                // and Logout are disabled, the fields are unlocked, the password is cleared and
                // keypad input goes back to the user field. Then it logs out on the server and
                // stops the shutdown check.
                kp.setLoginBtnEnable(true);
                logoutBtn.setEnabled(false);
                setMenuEnabled(false);
                setTextFieldsEnabled(true);
                passTxt.setText("");
                setUserVisible(false);
                loggedState(false);
                kp.setInputTextField(userTxt);
                ProxyAppServer.getInstance().logout();
                stopTimerServerShutdownCheck();
            }
        } catch (Exception ex) {
            // Failures from any button are passed to the shared handler, and the screen stays as
            // it is.
            ExceptionHandler.handle(ex);
        }
    }

    private void stopTimerServerShutdownCheck() {
        // Cancels and clears the field, so a later login can start a new timer.
        if (timerServerShutDownTime != null) {
            timerServerShutDownTime.cancel();
            timerServerShutDownTime = null;
        }
    }

    /**
     * The wait cursor is shown for the whole attempt and restored in finally, even on failure. A
     * false login result changes nothing, and exceptions are shown in a dialog.
     */
    protected void loginAction() {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (MainApplicationCGP.login(userTxt.getText(), passTxt.getText())) {
                // Settings are reloaded before the menu checks and addAllScreens, because both
                // read the workstation settings.
                ABSTSApplication.retrieveSettings();
                MainApplicationCGP.checkRetrieveServer();

                if (!hasModule()) {
                    setMenuEnabled(false);
                } else {
                    setMenuEnabled(true);
                }
                // Without a region, the three district modules are disabled even when the
                // workstation flags allowed them.
                if (getRegio() == null) {
                    setMenuDistrictModuleEnabled(false);
                }

                kp.setLoginBtnEnable(false);
                logoutBtn.setEnabled(true);
                kp.setInputTextField(null);
                setTextFieldsEnabled(false);
                setUserTxt(ProxyAppServer.getInstance().getSysUserProfile().getName());
                setUserVisible(true);
                loggedState(true);

                // Creates and registers fresh screen instances on each successful login.
                addAllScreens();
                //Server shutdown timer
                initializeTimerForServerShutdownCheck();
            }
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.toString());
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }
    }
    
    public static boolean hasModule() throws ServerArchipelException, Exception {
        try {
            // Any failure, such as a missing business unit or plant, is logged and treated as no
            // module, so the caller never sees these exceptions.
            String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
            return ProxyAppServer.getInstance().hasModule(plantCode, "CGPWORKSPOTS");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            return false;
        }
    }

    private void addAllScreens() throws Exception {
        // Soil receiving (ID 2) is registered only when the workstation has a CGP district, in
        // HiCare mode when the HiCare setting equals CGP_HICARE_ALLOW and in normal mode
        // otherwise. IDs: 3 clean sort, 5 route collection, 6 route-collection details, 4 packing.
        if (ABSSettings.getWorkstationSettings().getCgpDistrict() != null) {
            if (ABSSettings.getWorkstationSettings().getCgpHiCare() == Workstation.CGP_HICARE_ALLOW) {
                addScreen(new ScreenSoilReceiving(getParentFrame(), ScreenSoilReceiving.HICARE_MODE), 2);
            } else {
                addScreen(new ScreenSoilReceiving(getParentFrame(), ScreenSoilReceiving.NORMAL_MODE), 2);
            }
        }
        addScreen(new ScreenCleanSort(getParentFrame()), 3);
        addScreen(new ScreenRouteCollection(getParentFrame()), 5);
        addScreen(new ScreenRouteCollectionDetails(getParentFrame()), 6);
        addScreen(new ScreenPacking(getParentFrame()), 4);
    }

    /**
     * Shared by the Enter key binding and the keypad listener, so both paths log in the same way.
     */
    private class MyAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            loginAction();
        }
    }

    protected void initializeTimerForServerShutdownCheck() {
        if (timerServerShutDownTime == null) {
            timerServerShutDownTime = new Timer(true);
            // A daemon timer does not keep the JVM alive. It runs its first check after 10 * 1000
            // = 10,000 ms, then every 60 * 1000 = 60,000 ms, and the check receives the current
            // language ID.
            TimerTask timerTask = new TaskCheckServerShutDownTime(getParentFrame(), null, ABSSettings.getCurrentLanguage().getID());
            // start first check after 10 sec and then check after 60 sec
            timerServerShutDownTime.schedule(timerTask, 10L * 1000L, 1L * 60L * 1000L);
        }
    }
}
