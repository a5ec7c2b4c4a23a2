package obvatia.ts.weighing;

import static obvatia.ts.SwingTestSupport.button;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.texts;
import static obvatia.ts.SwingTestSupport.clientHome;
import static obvatia.ts.SwingTestSupport.window;

import obvatia.proxy.ProxyAppServer;
import obvatia.stubs.devices.PtyPair;
import obvatia.stubs.devices.SerialDeviceStandIn;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.EntityPasswordTS;
import obvatia.ts.search.DialogLogin;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import standin.appserver.StandInServer;
import standin.reportserver.ReportServerStandIn;

/**
 * Starts a weighing program as a user does on the stand-in server started in this JVM: the station's client
 * settings, the report server stand-in, the scale stand-in on the station's COM port (answering each weigh request with 125.0 kg), main(), the
 * login dialog filled in. Helper of the weighing and continuous soil weighing job tests.
 */
public class WeighingProgramRun {
	public final StandInServer server;
	private final PtyPair pty;
	private final SerialDeviceStandIn scale;
	private final ReportServerStandIn reports;

	public WeighingProgramRun(String station, String... modules) throws Exception {
		// Each run takes free loopback ports for the server and for the report server's HTTP and
		// RMI, so no fixed port is shared between runs.
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		// Granted before the program starts, which reads its modules at start.
		for (String module : modules)
			server.grantModule("PLANT1", module);
		int http = StandInServer.freeLoopbackPort(), rmi = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(http, rmi);
		File home = clientHome(station, server.getPort(), "NSReportServerHTTPPort=" + http, "NSReportServerRMIPort=" + rmi);
		pty = new PtyPair(home, "com" + station);
		// The program opens the port named by this property; the other end of the pty is the
		// scale.
		System.setProperty("obvatia.com" + station, pty.getClientPath());
		scale = new SerialDeviceStandIn(pty.getDevicePath());
		scale.answer(request -> "ST001250 042");
	}

	/**
	 * Runs main of the program (on the event thread: main builds and shows its frame, which off that thread can
	 * deadlock with the first paint), logs the operator in and waits for the program's frame.
	 */
	public <T extends Frame> T start(Class<T> program) throws Exception {
		SwingUtilities.invokeLater(() -> {
			try {
				// The cast passes the array as the single String[] argument instead of spreading
				// it as varargs. A failure is only printed, so it shows up as the wait for the
				// login dialog timing out.
				program.getMethod("main", String[].class).invoke(null, (Object) new String[] { "-VERSION=test" });
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		DialogLogin login = waitFor(() -> window(DialogLogin.class));
		onEdt(() -> {
			((EntityFileldTS) get(login, "tsUserName")).setText("OPERATOR");
			((EntityPasswordTS) get(login, "tsPassword")).setText("OPERATOR");
			((ButtonTS) get(login, "btnOk")).doClick();
			return null;
		});
		return waitFor(() -> window(program));
	}

	public void stop() throws Exception {
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			return null;
		});
		scale.close();
		pty.close();
		reports.stop();
		ProxyAppServer.setNullProxy();
		server.stop();
	}

	public static <T> T waitFor(Callable<T> what) throws Exception {
		for (int i = 0; i < 200; i++) {
			T t = what.call();
			// Done on the first value that is neither null nor FALSE; 200 tries 100 ms apart give
			// about 20 s.
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(100);
		}
		// On timeout, the texts of the dialogs shown go into the message, to show which question
		// or error the program is waiting on.
		StringBuilder shown = new StringBuilder();
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				shown.append(texts(w));
		throw new AssertionError("timed out; dialogs: " + shown);
	}

	/** Runs the action on the event thread without waiting (it may ask a question) and presses that button of the dialog. */
	public static void answer(Runnable action, String buttonText) throws Exception {
		// Not waited for: the action may show a modal question, whose button is then found and
		// pressed from this thread.
		SwingUtilities.invokeLater(action);
		AbstractButton b = waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					AbstractButton found = button((Container) w, buttonText);
					if (found != null)
						return found;
				}
			return null;
		});
		onEdt(() -> {
			b.doClick();
			return null;
		});
	}

	/** Closes the dialogs shown (as the user's OK would). */
	public static void closeDialogs() throws Exception {
		// A fixed pause for dialogs still on their way; one that appears later stays open.
		Thread.sleep(1000);
		onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					w.dispose();
			return null;
		});
	}

	public static Object get(Object o, String name) throws Exception {
		// Walks up the class chain, since the field may be declared in a superclass; setAccessible
		// reaches private fields.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		throw new IllegalArgumentException(name);
	}
}
