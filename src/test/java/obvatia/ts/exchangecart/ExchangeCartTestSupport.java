package obvatia.ts.exchangecart;

import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.JGenericScanPanelUI;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSFolders;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import standin.appserver.StandInServer;

/**
 * Starts an exchange cart program as its main does, on the application-server stand-in started in this JVM with
 * the EXCHANGECARTS module granted, and logs the operator in; helpers to drive its screens on the event thread.
 */
public class ExchangeCartTestSupport {
	public static StandInServer server;
	/** The program's arguments: a version given by hand (no installed libraries to check), no full screen. */
	public static final String[] ARGS = { "-VERSION=test", "-NOFULLSCREEN" };

	/** Starts the stand-in, writes the client settings for the station into a new home folder. */
	public static void startServer(String station) throws Exception {
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		server.grantModule("PLANT1", "EXCHANGECARTS");
		File home = Files.createTempDirectory("exchangecart").toFile();
		new File(home, "config").mkdirs();
		try (FileWriter w = new FileWriter(new File(home, "config/absclient.properties"))) {
			w.write("StationNumber=" + station + "\nNSServer=localhost\nNSPort=" + server.getPort() + "\nPortUniqueClient=0\n");
		}
		System.setProperty("obvatia.home", home.getPath());
		set(ABSFolders.class, null, "instance", null);
		ProxyAppServer.setNullProxy();
	}

	/** The frame of the program that main started. */
	public static TSAppExchangeCart program(Class<?> clazz) {
		for (java.awt.Frame f : java.awt.Frame.getFrames())
			if (clazz.isInstance(f) && f.isDisplayable())
				return (TSAppExchangeCart) f;
		throw new AssertionError("program not started: " + clazz.getSimpleName());
	}

	/** Logs the operator in on the login screen (screen 1) of the started program. */
	public static void login(TSAppExchangeCart app) throws Exception {
		ScreenLoginNewTS login = (ScreenLoginNewTS) app.getScreen(1);
		onEdt(() -> {
			((JTextField) get(ScreenLoginNewTS.class, login, "userTxt")).setText("operator");
			((JTextField) get(ScreenLoginNewTS.class, login, "passTxt")).setText("operator");
			Component kp = (Component) get(ScreenLoginNewTS.class, login, "kp");
			((javax.swing.JComponent) kp).getActionMap().get("enter").actionPerformed(new ActionEvent(kp, 0, "enter"));
			return null;
		});
	}

	/** Types the code into the scan field of the screen and presses Enter. */
	public static void scan(JGenericScanPanelUI screen, String code) throws Exception {
		onEdt(() -> {
			JTextField field = (JTextField) get(JGenericScanPanelUI.class, screen, "IDCodeField");
			field.setText(code);
			field.postActionEvent();
			return null;
		});
	}

	/** Presses the enabled, showing button with that text in the component. */
	public static void press(Container root, String text) throws Exception {
		onEdt(() -> {
			AbstractButton b = button(root, text);
			if (b == null)
				throw new AssertionError("no button " + text);
			b.doClick();
			return null;
		});
	}

	public static AbstractButton button(Container root, String text) {
		for (Component c : root.getComponents()) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) && c.isShowing())
				return (AbstractButton) c;
			if (c instanceof Container) {
				AbstractButton b = button((Container) c, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	public static <T> T onEdt(Callable<T> call) throws Exception {
		Object[] result = new Object[1];
		Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				error[0] = e;
			}
		});
		if (error[0] != null)
			throw error[0];
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	public static Object get(Class<?> clazz, Object o, String name) throws Exception {
		Field f = clazz.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static void set(Class<?> clazz, Object o, String name, Object value) throws Exception {
		Field f = clazz.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
