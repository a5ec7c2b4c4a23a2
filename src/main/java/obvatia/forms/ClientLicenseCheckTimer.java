package obvatia.forms;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * Keeps the licence check in force while a client runs: at a fixed interval it reads the licence
 * modules of the client's plant from the server and asks the server, module by module, whether
 * the module's licence has expired. An expired licence is told to the user and the login menu is
 * disabled (disableLoginMenu), so no new session can start; a licence about to expire is told
 * once.
 */
public abstract class ClientLicenseCheckTimer {

	private static final Logger log = Logger.getLogger(ClientLicenseCheckTimer.class);

	/** isExpiredModule: the module's licence is valid */
	public static final int MODULE_VALID = 0;
	/** isExpiredModule: the module's licence expires soon */
	public static final int MODULE_EXPIRES_SOON = 1;
	/** isExpiredModule: the module's licence has expired (any other value counts as expired too) */
	public static final int MODULE_EXPIRED = 2;

	/** minutes from the start to the first check */
	public static final long FIRST_CHECK_MINUTES = 1;
	/** minutes between two checks */
	public static final long CHECK_INTERVAL_MINUTES = 60;

	private final Component parent;
	private final long languageID;
	private ScheduledExecutorService executorService;
	/**
	 * Neither flag is ever reset, even by stop and start. As a result, each message shows at most
	 * once per instance.
	 */
	private boolean expiryWarned = false;
	private boolean expired = false;

	/**
	 * @param parent the window the messages belong to
	 * @param languageID the language of the messages
	 */
	public ClientLicenseCheckTimer(Component parent, long languageID) {
		this.parent = parent;
		this.languageID = languageID;
	}

	/** starts the periodic check; a running check is kept */
	public synchronized void startExecutorService() {
		if (executorService != null)
			return;
		executorService = Executors.newSingleThreadScheduledExecutor(r -> {
			Thread t = new Thread(r, "ClientLicenseCheck");
			// A daemon thread, so a pending check does not keep the JVM alive.
			t.setDaemon(true);
			return t;
		});
		// The first check runs 1 minute after the start, then every 60 minutes (at 1, 61, 121 and
		// so on). An exception escaping checkLicense would cancel all later runs, which is why it
		// catches every Exception.
		executorService.scheduleAtFixedRate(this::checkLicense, FIRST_CHECK_MINUTES, CHECK_INTERVAL_MINUTES, TimeUnit.MINUTES);
	}

	public synchronized void stopExecutorService() {
		if (executorService != null) {
			// shutdownNow interrupts a check in progress. Because the field is cleared, the check
			// can be started again afterwards.
			executorService.shutdownNow();
			executorService = null;
		}
	}

	/** @return whether a check found an expired licence */
	public boolean isExpired() {
		return expired;
	}

	/**
	 * Runs one check: every licence module of the current plant is asked for its state.
	 */
	public void checkLicense() {
		try {
			// Before a plant is chosen the run is skipped; the next run tries again.
			if (ABSSettings.getCurrentBusinessUnit() == null || ABSSettings.getCurrentBusinessUnit().getPlant() == null)
				return;
			String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
			HashMap<String, HashMap<String, String>> modulesPerPlant = ProxyAppServer.getInstance().getAppServerMgr().retrieveModuleLists();
			// The map goes from plant code to module key to value. A plant with no entry is not
			// checked.
			Map<String, String> modules = (modulesPerPlant == null) ? null : modulesPerPlant.get(plantCode);
			if (modules == null)
				return;
			for (Iterator<Map.Entry<String, String>> it = modules.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, String> module = it.next();
				int state = ProxyAppServer.getInstance().getAppServerMgr().isExpiredModule(module.getKey(), module.getValue());
				// Any state other than 0 and 1 is treated as expired.
				if (state == MODULE_VALID)
					continue;
				if (state == MODULE_EXPIRES_SOON) {
					if (!expiryWarned) {
						expiryWarned = true;
						showMessage("msgLicenseExpiresSoon", module.getKey(), JOptionPane.WARNING_MESSAGE);
					}
					continue;
				}
				log.warn("Licence of module " + module.getKey() + " expired (state " + state + ")");
				if (!expired) {
					expired = true;
					showMessage("msgLicenseExpired", module.getKey(), JOptionPane.ERROR_MESSAGE);
					// Runs on the event dispatch thread, where Swing components may be changed.
					SwingUtilities.invokeLater(this::disableLoginMenu);
				}
				// The first expired module ends this run, and later modules are not asked. Later
				// runs still log the expiry but show no second message.
				return;
			}
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "Licence check failed");
		}
	}

	/**
	 * Called once the licence has expired: the program's login menu is disabled so no new login
	 * may start. Each program says what that means for it (the touch screen programs have no login
	 * menu).
	 */
	public abstract void disableLoginMenu();

	private void showMessage(String key, String module, int type) {
		final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res", getLocale());
		// The {0} in the resource text becomes the module key.
		final String text = MessageFormat.format(res.getString(key), module);
		final String title = res.getString((type == JOptionPane.ERROR_MESSAGE) ? "Error" : "Warning");
		// Only the dialog is posted to the event thread, so the check thread does not wait for the
		// user.
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(parent, text, title, type));
	}

	private Locale getLocale() {
		// The languageID locale is used only while it is the current language. Otherwise the JVM
		// default locale is used.
		if (ABSSettings.getCurrentLanguage() != null && ABSSettings.getCurrentLanguage().getID() == languageID)
			return ABSSettings.getCurrentLanguage().getLocale();
		return Locale.getDefault();
	}
}
