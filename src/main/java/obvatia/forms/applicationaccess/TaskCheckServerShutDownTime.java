package obvatia.forms.applicationaccess;

import java.awt.Component;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.TimerTask;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * Periodic task of a logged-in client: asks the application server whether it is to shut down.
 * When the server announces a shutdown time, the user is told once for that time (so he can
 * finish his work) and the login menu item, when there is one, is disabled.
 */
public class TaskCheckServerShutDownTime extends TimerTask {

	private static final Logger log = Logger.getLogger(TaskCheckServerShutDownTime.class);

	private final Component parent;
	private final JMenuItem loginMenuItem;
	private final long languageID;
	private Timestamp announcedShutDownTime;

	/**
	 * @param parent the window the message belongs to
	 * @param loginMenuItem the menu item that starts a login, or null
	 * @param languageID the language of the message
	 */
	public TaskCheckServerShutDownTime(Component parent, JMenuItem loginMenuItem, long languageID) {
		this.parent = parent;
		this.loginMenuItem = loginMenuItem;
		this.languageID = languageID;
	}

	public void run() {
		try {
			final Timestamp shutDownTime = ProxyAppServer.getInstance().getAppServerMgr().getServerShutDownTime(true);
			// Null means no shutdown is announced, and the last announced time is kept. A new or
			// changed time is announced again.
			if (shutDownTime == null || shutDownTime.equals(announcedShutDownTime))
				return;
			// Set before the message is built. If formatting then fails, this time is not
			// announced again.
			announcedShutDownTime = shutDownTime;
			log.info("Application server shuts down at " + shutDownTime);
			Locale locale = getLocale();
			ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res", locale);
			final String text = MessageFormat.format(res.getString("msgServerShutDown"),
					DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(shutDownTime));
			final String title = res.getString("Warning");
			// TimerTask runs on the Timer's thread, so the menu and the dialog are handled on the
			// event dispatch thread.
			SwingUtilities.invokeLater(() -> {
				if (loginMenuItem != null)
					loginMenuItem.setEnabled(false);
				JOptionPane.showMessageDialog(parent, text, title, JOptionPane.WARNING_MESSAGE);
			});
		} catch (Exception e) {
			// An exception escaping run would stop the Timer's thread and with it every task on
			// that Timer.
			ExceptionHandler.handleWithLogOnly(e, "Server shutdown check failed");
		}
	}

	public Timestamp getAnnouncedShutDownTime() {
		return announcedShutDownTime;
	}

	private Locale getLocale() {
		if (ABSSettings.getCurrentLanguage() != null && ABSSettings.getCurrentLanguage().getID() == languageID)
			return ABSSettings.getCurrentLanguage().getLocale();
		return Locale.getDefault();
	}
}
