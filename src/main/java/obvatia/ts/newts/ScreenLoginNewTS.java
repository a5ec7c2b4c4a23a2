/*
 * Builds a touchscreen login screen with user and password fields fed by an on-screen keypad, plus
 * Stop and Logout buttons. Enter or the keypad's login button runs loginAction, which calls login
 * to check this station's number, authenticate through LoginService with the optional LDAP
 * setting, load the flag screen position and show any server login message. On success loginAction
 * locks the fields, enables Logout and passes the event to each listener added with
 * setActionAfterLogin. Logout undoes that state; both Logout and Stop log out of the server and
 * stop the shutdown-check and license timers that the protected start methods create.
 */
package obvatia.ts.newts;

import obvatia.ABSTSApplication;
import obvatia.bl.ldap.LDAPSettings;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.LicenseException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.ClientLicenseCheckTimer;
import obvatia.forms.applicationaccess.TaskCheckServerShutDownTime;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.LoginService;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundPasswordField;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.util.ABSFolders;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSProperties;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.FileEncodingWriter;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.naming.NamingException;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public abstract class ScreenLoginNewTS extends JBasePanelNewTS implements IScreenLoginNewTS {

	/**
	 * Both buttons are created in rightFields, so the constructor must build that panel before it
	 * disables logoutBtn.
	 */
	private ButtonTSUI stopBtn;
	private ButtonTSUI logoutBtn;

	private JABSRoundTextField userTxt;
	private JABSRoundPasswordField passTxt;
	private String defaultUser;
	/**
	 * The keypad triggers login: its Enter key binding and its own action listener each run a
	 * MyAction.
	 */
	protected KeypadNewTS kp;
	
	/**
	 * Hidden when built; shown when the LDAP setting uses login type 1, or after the fallback in
	 * loginAction.
	 */
	private JPanel loginAbssoluteIconPanel;
	
	/**
	 * Kept in registration order and called only after a successful loginAction; a listener added
	 * twice is called twice.
	 */
	private transient ArrayList<ActionListener> listeners = new ArrayList<ActionListener>();
	
	/**
	 * Only ever incremented, never reset, so the LDAP fallback check in loginAction can match just
	 * once.
	 */
	private int failedLoginAttempts = 0;
	
	/**
	 * Null when the LDAP module is off or returns no settings, otherwise the first entry of the
	 * list; passed to LoginService and may be changed from type 2 to type 1.
	 */
	private LDAPSettings ldapSetting;
	
	/**
	 * Null means no check is running, which lets the start method create it once and the stop
	 * method cancel it safely more than once.
	 */
	protected transient Timer timerServerShutDownTime;
	
	protected transient ClientLicenseCheckTimer touchscreenLicenseCheckTimer;

	/**
	 * @param frame
	 *            parent frame
	 */
	public ScreenLoginNewTS(Frame frame) throws Exception {
		super(frame);

		ABSGridBagPanel gb = new ABSGridBagPanel();

		kp = new KeypadNewTS(res.getString("btnLogin"),
				TSSettingsNewTS.COLOR_BACKGROUND);

		// Enter is bound in two input maps so it starts login whether focus is inside the keypad
		// or anywhere in its focused window.
		kp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
					KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
		kp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
					KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
		kp.getActionMap().put("enter", new MyAction());
		// A separate MyAction instance serves the keypad's login button, so a button press and the
		// Enter key take the same path.
		kp.addActionListener(new MyAction());
		loginAbssoluteIconPanel = initAbssoluteIconPanel();
		ABSGridBagPanel loginPanel = new ABSGridBagPanel();
		loginPanel.addFilledComponent(loginAbssoluteIconPanel, 1, 1, 3, 1,
				GridBagConstraints.HORIZONTAL);
		// loginFields creates userTxt and passTxt, which the field registration below needs.
		loginPanel.addComponent(loginFields(), 2, 1, 2, 1);
		loginPanel.addComponent(rightFields(), 2, 3);
		loginPanel.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

		gb.addFilledComponent(loginPanel, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL);

		gb.addFilledComponent(kp, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL);

		setContentNorth(gb);

		setSouthToolbar(toolbarPanel());

		logoutBtn.setEnabled(false);

		JBasePopUpDialogNewTS.registerInputFields(null, kp, false, userTxt,
				passTxt);

    // The last user name is read once here; setInitialMode uses it to prefill the form.
    defaultUser = LastUserProperties.getUserName();
		if (ProxyAppServer.getInstance().getAppServerMgr().isLDAPModule()) {
			ArrayList<LDAPSettings> ldapSettings = ProxyAppServer.getInstance().getAppServerMgr().getLDAPSettings(null);
			if (!ldapSettings.isEmpty()) {
				ldapSetting = ProxyAppServer.getInstance().getAppServerMgr().getLDAPSettings(null).get(0);
					// Login type 1 shows the icon panel from the start; with type 2 it stays
					// hidden until the fallback.
					if(ldapSetting.getLoginType() == 1) {
							loginAbssoluteIconPanel.setVisible(true);
					}
			}
		}
	}
	
	private JPanel initAbssoluteIconPanel() {
		JPanel abssoluteLoginPanel = new JPanel();
		JLabel iconABS = new JLabel(new ImageIcon(ABSIconProvider.getInstance().getImage("/obvatia/icons/absLogo50pxl.png")));
		iconABS.setVisible(true);
		abssoluteLoginPanel.add(iconABS);
		abssoluteLoginPanel.add(new JLabel(res.getString("lblAbssoluteLoginPanel")));
		abssoluteLoginPanel.setVisible(false);
		return abssoluteLoginPanel;
	}

	/**
	 * With a known last user, e.g. "abc", the field shows "ABC", and focus and keypad input go to
	 * the password; otherwise they go to the user field.
	 */
	public void setInitialMode() {
		super.setInitialMode();

		if (defaultUser != null) {
			userTxt.setText(defaultUser.toUpperCase());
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
		ABSGridBagPanel lf = new ABSGridBagPanel();

		userTxt = new JABSRoundTextField(60);
		passTxt = new JABSRoundPasswordField();

		passTxt.setBackground(TSSettingsNewTS.COLOR_FIELD_ENABLED);
		
		JLabel userLabel = new JLabel(res.getString("lblUsernameLogin")
						+ "  ");
		JLabel passLabel = new JLabel(res.getString("lblPasswordLogin")
						+ "  ");

		userLabel.setFont(TSSettingsNewTS.LABEL_LOGIN);
		passLabel.setFont(TSSettingsNewTS.LABEL_LOGIN);

		userTxt.setPreferredSize(TSSettingsNewTS.DIM_TXT_LOGIN);
		passTxt.setPreferredSize(TSSettingsNewTS.DIM_TXT_LOGIN);

		passTxt.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);

		lf.addFilledComponent(userLabel, 1, 1, GridBagConstraints.HORIZONTAL);
		lf.addComponent(userTxt, 1, 2);
		lf.addFilledComponent(passLabel, 2, 1, GridBagConstraints.HORIZONTAL);
		lf.addComponent(passTxt, 2, 2);

		lf.setSize(20, 60);
		lf.setOpaque(false);
		return lf;
	}

	private JPanel rightFields() {
		JPanel lf = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		stopBtn = new ButtonTSUI(res.getString("btnStop"));
		stopBtn.setFocusPainted(false);
		stopBtn.setFocusable(false);

		logoutBtn = new ButtonTSUI(res.getString("btnLogout"));
		logoutBtn.setFocusPainted(false);
		logoutBtn.setFocusable(false);

		stopBtn.setPreferredSize(new Dimension(150, 60));
		logoutBtn.setPreferredSize(new Dimension(150, 60));

		stopBtn.setFont(TSSettingsNewTS.BUTTON_LOGIN);
		logoutBtn.setFont(TSSettingsNewTS.BUTTON_LOGIN);

		stopBtn.addActionListener(this);
		logoutBtn.addActionListener(this);

		lf.add(stopBtn);
		lf.add(logoutBtn);

		lf.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		lf.setSize(20, 60);
		lf.setPreferredSize(new Dimension(250, 135));
		return lf;
	}

	private JPanel toolbarPanel() {
		return new JPanel();
	}

	/**
	 * setting login mode
	 * 
	 * @param enable
	 *            enable
	 */
	private void setTextFieldsEnabled(boolean enable) {
		userTxt.setEnabled(enable);
		passTxt.setEnabled(enable);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			
			// Stop exits the JVM with status 0 after logout and timer shutdown; if logout throws,
			// the handler runs and exit is skipped.
			if (e.getSource() == stopBtn) {
				ProxyAppServer.getInstance().logout();
				
				stopTimerServerShutdownCheck();
				stopLicenseCheckTimer();
				
				System.exit(0);
			}
			// The user name is kept and only the password is cleared, so the same user can log in
			// again by typing only the password.
			if (e.getSource() == logoutBtn) {
				kp.setLoginBtnEnable(true);

				logoutBtn.setEnabled(false);
				setTextFieldsEnabled(true);
				
				passTxt.setText("");
				loggedState(false);

				kp.setInputTextField(userTxt);
				
				ProxyAppServer.getInstance().logout();
				
				stopTimerServerShutdownCheck();
				stopLicenseCheckTimer();
			}

		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
	}

	/**
	 * Trying operator authentication
	 * 
	 */
	private boolean loginAction() {
		// The flag is needed because every path returns from inside try; finally reads it to count
		// a failure both for a false result from login and for an exception thrown after it.
		Boolean loginSuccesfull = false;

		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// login has already shown its own error dialog, so this only returns.
			if (!login(userTxt.getText(), passTxt.getText())) {
				return false;
			}
			// Settings are fetched only after authentication succeeds and before the form is
			// locked.
			ABSTSApplication.retrieveSettings();
			MainApplicationNewTS.checkRetrieveServer();
			kp.setLoginBtnEnable(false);
			logoutBtn.setEnabled(true);
			kp.setInputTextField(null);
			setTextFieldsEnabled(false);
			loggedState(true);

			loginSuccesfull = true;
			return true;
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.toString());
			return false;
		} finally {
			
			setCursor(Cursor.getDefaultCursor());
			
			// Example with LDAP type 2: the first and second failures only raise the counter; the
			// third switches to type 1 and shows the icon panel; the fourth and later change
			// nothing because the test is equality with 3.
			if(!loginSuccesfull) {
				failedLoginAttempts++;
				
				// after three failed attempts fall back from LDAP login (2) to normal login (1)
				if(failedLoginAttempts == 3 && ldapSetting != null && ldapSetting.getLoginType() == 2) {
					ldapSetting.setLoginType(1);
					loginAbssoluteIconPanel.setVisible(true);
				}
			}
		}
	}

	/**
	 * Logs the user in.
	 * 
	 * @param username
	 *            login name
	 * @param password
	 *            password
	 * @return true if the login succeeded
	 */
	public boolean login(String username, String password) {
		// Loaded before try so each catch block can pick its message.
		ABSResourceBundle res_TS_CGP = ABSResourceBundle.getBundle("TSCGP_Res");

		try {
			
			// A missing absclient.properties ends in the generic catch and shows the exception
			// text.
			PropertiesChecked prop = new PropertiesChecked(null);
			prop.load(new FileInputStream(ABSTSApplication.getFolders()
					.getUserConfigFolder()
					+ "absclient.properties"));

			String stationNumber = prop.getProperty("StationNumber", false);
			// An unknown station number becomes a ServerArchipelException, which the generic catch
			// below shows via its text, so authentication is never attempted.
			try {
				ProxyAppServer.getInstance().getAppServerMgr().getWorkstationByNumber(stationNumber);
			} catch (ExhaustedResultSetException erse) {
				throw new ServerArchipelException("Station Number defined in " +
						"absclient.properties does not exist!", erse.getMessage());
			}
			// ldapSetting may be null here when no LDAP setting was found.
			new LoginService().login(username, password,ldapSetting);
			// The flag position is read only after authentication has succeeded.
			readFlagPositionConfigFile();

			String txtMessage = ProxyAppServer.getInstance().getAppServerMgr().getMessageAtLogin();

			// A null or empty server message shows no dialog.
			if ((txtMessage != null) && (!txtMessage.equals(""))) {
				OptionPaneTS.showMessageDialog(
						MainApplicationTS.getInstance(), txtMessage, "Information",
						JOptionPane.INFORMATION_MESSAGE);
			}
			return true;
		} catch (InvalidSysUserException invalidUser) {
			ExceptionHandler.handleWithDialog(invalidUser, res_TS_CGP
					.getString("msgInvalidUsernamePassword"));
		} catch (InvalidVersionException invalidVersion) {
			ExceptionHandler.handleWithDialog(invalidVersion, res_TS_CGP
					.getString("msgInvalidVersion"));
		} catch (LicenseException lic) {
			ExceptionHandler.handleWithDialog(lic, res_TS_CGP
					.getString("msgConnectionDenied"));
		} catch (Exception ex) {
			if (ex instanceof NamingException) {
				ExceptionHandler.handleWithDialog(ex, ABSResourceBundle
						.getBundle("JABSLogin_Res").getString(
								"msgInvalid_DomainLogin"));
			} 
			else
				ExceptionHandler.handleWithDialog(ex, ex.toString());
		}
		return false;
	}

	/**
	 * Reads the x and y coordinate of the flag screen position from the
	 * FlagPosition.properties file.
	 * 
	 * 
	 */
	private static void readFlagPositionConfigFile() {
		try {
			
			ABSFolders folders = new ABSFolders();
			ABSProperties propFlagScreen = new ABSProperties();
			String fileName = folders.getUserConfigFolder()
					+ "FlagPosition.properties";
			int x = 0;
			int y = 0;
			try {
				propFlagScreen.load(fileName);

			} catch (FileNotFoundException fnf) {
				OutputStreamWriter fileOutput = new FileEncodingWriter(fileName,
						false);
				fileOutput.close();
				propFlagScreen.load(fileName);
			}
			try {
				String hlp = propFlagScreen
						.getProperty("FlagScreenPositionX");
				if (hlp != null) {
					x = Integer.parseInt(hlp);
				}
			} catch (NumberFormatException nfe) {
				x = 0;
			}
			try {
				String hlp = propFlagScreen
						.getProperty("FlagScreenPositionY");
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
	 * Adds to the list rather than replacing earlier listeners.
	 */
	public void setActionAfterLogin(ActionListener al) {
		listeners.add(al);
	}

	/**
	 * Forwards the same event to every registered listener, and only when loginAction reports
	 * success.
	 */
	private class MyAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			if (loginAction()) {
				for(ActionListener l:listeners) {
					l.actionPerformed(e);
				}
			}
		}
	}
	
	private void stopTimerServerShutdownCheck() {
		if (timerServerShutDownTime != null) {
			timerServerShutDownTime.cancel();
			timerServerShutDownTime = null;
		}
	}
	
	/**
	 * Daemon timer, so it does not keep the JVM alive; first run after 10 seconds, then every 60
	 * seconds.
	 */
	protected void initializeTimerForServerShutdownCheck() {
			// the periodic timer is started only once
			if (timerServerShutDownTime == null) { 
				timerServerShutDownTime = new Timer(true);
				TimerTask timerTask = new TaskCheckServerShutDownTime(getParentFrame(), null,ABSSettings.getCurrentLanguage().getID());
				timerServerShutDownTime.schedule(timerTask, 10 * 1000, 1 * 60 * 1000);
			}
	}
	
	protected void startLicenseCheckTimer() {
		// Built with the parent frame and the current language id; disableLoginMenu is overridden
		// to do nothing.
		touchscreenLicenseCheckTimer = new ClientLicenseCheckTimer(getParentFrame(), ABSSettings.getCurrentLanguage().getID()) {
			public void disableLoginMenu() {
				// don't disable login menu, there is no login menu in Touchscreen
			}
		};
		touchscreenLicenseCheckTimer.startExecutorService();
	}
	
	/**
	 * The null check lets Stop or Logout call this before any license timer was started.
	 */
	protected void stopLicenseCheckTimer() {
		if (touchscreenLicenseCheckTimer != null) {
			touchscreenLicenseCheckTimer.stopExecutorService();
		}
	}

}
