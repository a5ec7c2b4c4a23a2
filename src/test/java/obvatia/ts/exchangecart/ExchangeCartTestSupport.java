package obvatia.ts.exchangecart;

import static obvatia.ts.SwingTestSupport.get;
import static obvatia.ts.SwingTestSupport.logInAs;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.clientHome;

import obvatia.newprintingengine.JReportPreviewFrameNew;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.ts.UI.JGenericScanPanelUI;
import obvatia.ts.newts.ScreenLoginNewTS;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import standin.appserver.StandInServer;
import standin.reportserver.ReportServerStandIn;

/**
 * Starts an exchange cart program as its main does, on the application-server stand-in started in this JVM with
 * the EXCHANGECARTS module granted, and logs the operator in; helpers to drive its screens on the event thread.
 */
public class ExchangeCartTestSupport {
	public static StandInServer server;
	public static ReportServerStandIn reports;
	/** The program's arguments: a version given by hand (no installed libraries to check), no full screen. */
	public static final String[] ARGS = { "-VERSION=test", "-NOFULLSCREEN" };

	/** Texts of the modal dialogs the program showed; a watcher answers (closes) each one. */
	public static final java.util.List<String> dialogs = new java.util.concurrent.CopyOnWriteArrayList<>();

	private static Thread watcher;

	/**
	 * Polls every 300 ms on the event thread. Each showing modal dialog has its text recorded and
	 * is then disposed. An interrupt, or any other failure, ends the loop.
	 */
	private static void watchDialogs() {
		watcher = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				try {
					Thread.sleep(300);
					SwingUtilities.invokeAndWait(() -> {
						for (java.awt.Window w : java.awt.Window.getWindows())
							if (w instanceof java.awt.Dialog && ((java.awt.Dialog) w).isModal() && w.isShowing()) {
								StringBuilder text = new StringBuilder();
								texts(w, text);
								// The text is read before dispose, while the components are still
								// there.
								dialogs.add(text.toString());
								w.dispose();
							}
					});
				} catch (Exception e) {
					return;
				}
			}
		});
		watcher.setDaemon(true);
		watcher.start();
	}

	/**
	 * Walks the tree depth first and collects label and text component texts, each followed by a
	 * space. Labels with no text are skipped.
	 */
	private static void texts(Container c, StringBuilder text) {
		for (Component child : c.getComponents()) {
			if (child instanceof javax.swing.JLabel && ((javax.swing.JLabel) child).getText() != null)
				text.append(((javax.swing.JLabel) child).getText()).append(' ');
			if (child instanceof javax.swing.text.JTextComponent)
				text.append(((javax.swing.text.JTextComponent) child).getText()).append(' ');
			if (child instanceof Container)
				texts((Container) child, text);
		}
	}

	/** Starts the stand-in, writes the client settings for the station into a new home folder. */
	public static void startServer(String station) throws Exception {
		// The watcher starts first, so even the dialogs the program shows at start-up are caught.
		watchDialogs();
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		server.grantModule("PLANT1", "EXCHANGECARTS");
		int reportPort = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(reportPort, 0);
		clientHome(station, server.getPort(), "NSReportServerHTTPPort=" + reportPort);
	}

	/** Closes the program and stops the stand-ins and the dialog watcher. */
	public static void stop(TSAppExchangeCart app) {
		if (app != null)
			app.dispose();
		server.stop();
		reports.stop();
		// The interrupt wakes the watcher from its sleep, and it returns.
		watcher.interrupt();
	}

	/** The frame of the program that main started. */
	public static TSAppExchangeCart program(Class<?> clazz) {
		// Returns the first displayable frame of the class, or fails when main left none.
		for (java.awt.Frame f : java.awt.Frame.getFrames())
			if (clazz.isInstance(f) && f.isDisplayable())
				return (TSAppExchangeCart) f;
		throw new AssertionError("program not started: " + clazz.getSimpleName());
	}

	/** Logs the operator in on the login screen (screen 1) of the started program. */
	public static void login(TSAppExchangeCart app) throws Exception {
		ScreenLoginNewTS login = (ScreenLoginNewTS) app.getScreen(1);
		logInAs(login, "OPERATOR");
	}

	/** Types the code into the scan field of the screen, once it takes scans again, and presses Enter. */
	public static void scan(JGenericScanPanelUI screen, String code) throws Exception {
		JTextField field = (JTextField) get(JGenericScanPanelUI.class, screen, "IDCodeField");
		// A scan is only typed once the field is both editable and enabled.
		waitFor(() -> field.isEditable() && field.isEnabled());
		onEdt(() -> {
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

	/** Waits (10 s at most) until the condition, read on the event thread, holds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// The condition is checked every 100 ms until 10 s have passed.
		long end = System.currentTimeMillis() + 10000;
		while (!onEdt(condition)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(100);
		}
	}

	/** The report runs of the packing note the report server was asked for (the viewer asks for a run more than once). */
	public static long packingNoteRuns() {
		// Equal query strings count once, so two runs with identical parameters count as one.
		return reports.served().stream().filter(q -> q.contains("report=file:Packingnote.rpt")).distinct().count();
	}

	/** The reports sent to the previewer (shown or queued), the last one last. */
	public static java.util.List<ReportEngineNew> previews() throws Exception {
		JReportPreviewFrameNew preview = JReportPreviewFrameNew.getInstance();
		java.util.List<ReportEngineNew> all = new java.util.ArrayList<>();
		all.addAll((java.util.List<ReportEngineNew>) get(JReportPreviewFrameNew.class, preview, "rens"));
		all.addAll((java.util.List<ReportEngineNew>) get(JReportPreviewFrameNew.class, preview, "queuedReports"));
		return all;
	}

	/** Presses the keypad's Enter (its OK) of the screen. */
	public static void keypadEnter(Object screen, Class<?> declaring) throws Exception {
		onEdt(() -> {
			javax.swing.JComponent kp = (javax.swing.JComponent) get(declaring, screen, "kp");
			// Runs the keypad's "enter" action directly, as its OK key would.
			kp.getActionMap().get("enter").actionPerformed(new ActionEvent(kp, 0, "enter"));
			return null;
		});
	}

	/**
	 * HTML tags are stripped and the text trimmed before comparing, so
	 * "<html><b>Details</b></html>" matches "Details". The search is depth first and returns the
	 * first showing match, or null.
	 */
	public static AbstractButton button(Container root, String text) {
		for (Component c : root.getComponents()) {
			if (c instanceof AbstractButton && c.isShowing() && ((AbstractButton) c).getText() != null
					&& text.equals(((AbstractButton) c).getText().replaceAll("<[^>]*>", "").trim()))
				return (AbstractButton) c;
			if (c instanceof Container) {
				AbstractButton b = button((Container) c, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}
}
