package obvatia.ts.bagtags;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.logInAs;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.useHome;
import static obvatia.ts.SwingTestSupport.window;

import obvatia.exceptions.ExceptionHandlerBase;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.EntityPasswordTS;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.ts.search.DialogLogin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import standin.appserver.StandInServer;
import standin.reportserver.ReportServerStandIn;

/**
 * Starts a packing or bag-tag program as a user does, against the stand-in started in this JVM: client settings
 * naming the station and the ports of the stand-ins (application and report server), the conveyor stand-in in its
 * bin folder, main(), login. Helper of the packing and bag-tag job tests.
 */
public class TSProgramRun {
	public final StandInServer server;
	private final ReportServerStandIn reports;
	/** the program's folder (obvatia.home): config/, log/, bin/ with the device stand-ins */
	public final File home;

	public TSProgramRun(String station, String... modules) throws Exception {
		// Each run gets a fresh temporary folder, so no export, log or settings from an earlier
		// run carry over.
		home = Files.createTempDirectory("ts").toFile();
		new File(home, "config").mkdirs();
		new File(home, "bin").mkdirs();
		File belt = new File(home, "bin/ConveyerBelt.sh");
		// Files.copy fails if the target exists, which the fresh folder rules out. The script must
		// also be executable to run from bin.
		Files.copy(new File("stubs/bin/ConveyerBelt.sh").toPath(), belt.toPath());
		belt.setExecutable(true);
		// Each run starts its own server on a free loopback port.
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		for (String module : modules)
			server.grantModule("PLANT1", module);
		// The report server takes two ports, and both are written into the client settings below.
		int http = StandInServer.freeLoopbackPort(), rmi = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(http, rmi);
		try (FileWriter w = new FileWriter(new File(home, "config/absclient.properties"))) {
			// Written before the program starts: the station number and the port of each server.
			w.write("StationNumber=" + station + "\nNSServer=localhost\nNSPort=" + server.getPort() + "\nPortUniqueClient=0\n"
					+ "NSReportServerHTTPPort=" + http + "\nNSReportServerRMIPort=" + rmi + "\n");
		}
		useHome(home);
		// each program's start opens its own error log
		ExceptionHandlerBase.setErrorLog(null);
	}

	/** Runs main(args) of the program on its own thread. */
	public void main(Class<?> program, String... args) {
		// Runs on its own thread so the test thread is free to fill in the login. Exceptions are
		// only printed, so a failed start shows up as a waitFor timeout.
		new Thread(() -> {
			try {
				// The cast passes args as the single String[] argument. Without it, invoke would
				// spread the array into separate arguments.
				program.getMethod("main", String[].class).invoke(null, (Object) args);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
	}

	/** Logs the operator in on the login screen (screen 1) of a MainApplicationNewTS program. */
	public void loginScreen(MainApplicationNewTS app) throws Exception {
		ScreenLoginNewTS login = waitFor(() -> (ScreenLoginNewTS) app.getScreen(1));
		logInAs(login, "OPERATOR");
	}

	/** Fills in and confirms the login dialog of the MainApplicationTS1 programs. */
	public void loginDialog() throws Exception {
		DialogLogin login = waitFor(() -> window(DialogLogin.class));
		onEdt(() -> {
			((EntityFileldTS) field(login, "tsUserName")).setText("OPERATOR");
			((EntityPasswordTS) field(login, "tsPassword")).setText("OPERATOR");
			((ButtonTS) field(login, "btnOk")).doClick();
			return null;
		});
	}

	public void stop() {
		// only windows on screen: disposing a hidden one (the shared dialog owner) can wait forever on an event thread gone idle
		for (Window w : Window.getWindows())
			if (w.isShowing())
				w.dispose();
		// The proxy is reset before the servers stop.
		ProxyAppServer.setNullProxy();
		server.stop();
		reports.stop();
	}

	/** Waits for the message dialog showing that text and answers it with its first button (OK). */
	public static void answerDialog(String message) throws Exception {
		// Looks for any showing JDialog that has a text component holding exactly the message,
		// polled like waitFor.
		JDialog dialog = waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && shows((Container) w, message))
					return (JDialog) w;
			return null;
		});
		onEdt(() -> {
			button(dialog).doClick();
			return null;
		});
	}

	/**
	 * Matches only the whole text of a text component, searched depth-first.
	 */
	static boolean shows(Container c, String text) {
		for (Component comp : c.getComponents())
			if (comp instanceof JTextComponent && text.equals(((JTextComponent) comp).getText())
					|| comp instanceof Container && shows((Container) comp, text))
				return true;
		return false;
	}

	static AbstractButton button(Container c) {
		for (Component comp : c.getComponents()) {
			// Returns the first button in depth-first order, or null if the container holds none.
			AbstractButton b = comp instanceof AbstractButton ? (AbstractButton) comp : comp instanceof Container ? button((Container) comp) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	/**
	 * Polls every 100 ms up to 300 times (about 30 s). Null and Boolean.FALSE both mean "not yet",
	 * and any other value is returned. Exceptions thrown by the supplier are not caught.
	 */
	public static <T> T waitFor(Supplier<T> what) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			T t = what.get();
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}
}
