package obvatia.ts;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSFolders;

/** Small Swing and reflection helpers shared by the program tests. */
public class SwingTestSupport {

	/** Runs the call on the event thread and returns its result (or throws its exception). */
	public static <T> T onEdt(Callable<T> call) throws Exception {
		// One-element arrays carry the result and exception out of the lambda, which cannot assign
		// locals.
		Object[] result = new Object[1];
		Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				// The exception is kept and rethrown on the calling thread as it is, not wrapped
				// in InvocationTargetException by invokeAndWait.
				error[0] = e;
			}
		});
		if (error[0] != null)
			throw error[0];
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/** Waits (20 s at most) until the condition holds and asserts it. */
	public static void waitFor(BooleanSupplier condition) {
		// At most 400 checks 50 ms apart, 20 seconds, then one last check for the assertion.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++)
			sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// The interrupt flag is set again so the caller can see it; the wait goes on
			// regardless.
			Thread.currentThread().interrupt();
		}
	}

	/** The first showing window of that class. */
	public static <T extends Window> T window(Class<T> type) {
		// The first match in Window.getWindows order; null when none is showing.
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing())
				return type.cast(w);
		return null;
	}

	/** Whether a touch on the middle of the component reaches it, not another component over it or nothing. */
	public static boolean touchable(Component c) throws Exception {
		return onEdt(() -> {
			if (!c.isShowing())
				return false;
			Window w = SwingUtilities.getWindowAncestor(c);
			// The middle of the component in window coordinates; the deepest component there is
			// the one a touch would reach.
			java.awt.Point p = SwingUtilities.convertPoint(c, c.getWidth() / 2, c.getHeight() / 2, w);
			Component hit = SwingUtilities.getDeepestComponentAt(w, p.x, p.y);
			// True for the component itself or one of its children.
			return hit != null && SwingUtilities.isDescendingFrom(hit, c);
		});
	}

	/** The button of the container showing exactly that text. */
	public static AbstractButton button(Container c, String text) {
		for (Component comp : c.getComponents()) {
			// Exact text match, depth-first; null when no button has that text.
			if (comp instanceof AbstractButton && text.equals(((AbstractButton) comp).getText()))
				return (AbstractButton) comp;
			if (comp instanceof Container) {
				AbstractButton b = button((Container) comp, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	/** The texts of the labels and text components of the container, each after " | ". */
	public static String texts(Container c) {
		StringBuilder sb = new StringBuilder();
		// Depth-first, so texts come in component order with nested ones after their container's.
		for (Component comp : c.getComponents()) {
			if (comp instanceof javax.swing.JLabel)
				sb.append(" | ").append(((javax.swing.JLabel) comp).getText());
			if (comp instanceof javax.swing.text.JTextComponent)
				sb.append(" | ").append(((javax.swing.text.JTextComponent) comp).getText());
			if (comp instanceof Container)
				sb.append(texts((Container) comp));
		}
		return sb.toString();
	}

	/** The value of the field of that name, declared by the object's class or a superclass. */
	public static Object field(Object o, String name) {
		// Walks up from the object's class; the first class declaring the name wins, so a subclass
		// field hides one of a superclass.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// Not declared here, so the superclass is tried; past Object the name is reported
				// as unknown.
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** The value of the field of that name declared by the class. */
	public static Object get(Class<?> clazz, Object o, String name) throws Exception {
		Field f = clazz.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static void set(Class<?> clazz, Object o, String name, Object value) throws Exception {
		Field f = clazz.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	/** Makes the folder the client's home (its config read anew) and drops the proxy of an earlier start in this JVM. */
	public static void useHome(File home) throws Exception {
		// The static instance of ABSFolders is cleared so the folders are built anew from this
		// home.
		System.setProperty("obvatia.home", home.getPath());
		set(ABSFolders.class, null, "instance", null);
		ProxyAppServer.setNullProxy();
	}

	/**
	 * A new client home folder for the next program start: its settings name the station and the stand-in on that port,
	 * then the extra lines; what an earlier start in this JVM set (folders, proxy, error log) is dropped.
	 */
	public static File clientHome(String station, int appServerPort, String... extraSettings) throws Exception {
		// Each call makes a new temporary folder, so starts do not share settings.
		File home = java.nio.file.Files.createTempDirectory("client").toFile();
		new File(home, "config").mkdirs();
		StringBuilder settings = new StringBuilder("StationNumber=" + station + "\nNSServer=localhost\nNSPort=" + appServerPort
				+ "\nPortUniqueClient=0\n");
		for (String line : extraSettings)
			settings.append(line).append('\n');
		java.nio.file.Files.write(new File(home, "config/absclient.properties").toPath(), settings.toString().getBytes("UTF-8"));
		useHome(home);
		// The error log of an earlier start is dropped.
		obvatia.exceptions.ExceptionHandlerBase.setErrorLog(null);
		return home;
	}

	/** Types the user (as name and password) into the login screen and presses its keypad's Enter. */
	public static void logInAs(ScreenLoginNewTS login, String user) throws Exception {
		onEdt(() -> {
			((JTextField) get(ScreenLoginNewTS.class, login, "userTxt")).setText(user);
			((JTextField) get(ScreenLoginNewTS.class, login, "passTxt")).setText(user);
			JComponent kp = (JComponent) get(ScreenLoginNewTS.class, login, "kp");
			// The keypad's "enter" action is run directly, on the event thread, as its Enter key
			// would.
			kp.getActionMap().get("enter").actionPerformed(new ActionEvent(kp, 0, "enter"));
			return null;
		});
	}
}
