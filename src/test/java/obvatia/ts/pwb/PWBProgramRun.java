package obvatia.ts.pwb;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.texts;
import static obvatia.ts.SwingTestSupport.clientHome;
import static obvatia.ts.SwingTestSupport.window;

import obvatia.proxy.ProxyAppServer;
import obvatia.stubs.devices.PtyPair;
import obvatia.stubs.devices.SerialDeviceStandIn;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.EntityPasswordTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.search.DialogLogin;

import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import standin.appserver.StandInServer;

/**
 * Starts a pwb program as a user does, against the stand-in server started in this JVM: its own
 * client settings (a config folder naming the stand-in's port and the station), the scale stand-in
 * on the station's COM port (weighing 12.5 kg), main(), the login dialog filled in and confirmed.
 * Helper of the pwb job tests.
 */
class PWBProgramRun {
	final StandInServer server;
	private final PtyPair pty;
	private final SerialDeviceStandIn scale;

	PWBProgramRun(String station, String... modules) throws Exception {
		// Each run takes its own free loopback port, so a server that is still closing does not
		// clash with the next one.
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		for (String module : modules)
			server.grantModule("PLANT1", module);
		File home = clientHome(station, server.getPort());
		// a program started before in this JVM left its pwb state; a start has none
		PWBSettings.batch = null;
		PWBSettings.customer = null;
		pty = new PtyPair(home, "com" + station);
		// The station's COM port property, obvatia.com140 for station 140, is pointed at the pty's
		// client end. The scale answers on the device end.
		System.setProperty("obvatia.com" + station, pty.getClientPath());
		scale = new SerialDeviceStandIn(pty.getDevicePath());
		// Every request gets the same reading.
		scale.answer(request -> "ST000125 001");
	}

	/** Runs main(args) of the program, logs in as operator and waits for the program's frame. */
	MainApplicationTS1 start(Class<? extends MainApplicationTS1> program) throws Exception {
		// main runs on its own thread, because the test has to fill in the login dialog while main
		// is still running.
		Thread main = new Thread(() -> {
			try {
				// The cast to Object passes the array as main's one argument instead of spreading
				// it as varargs.
				program.getMethod("main", String[].class).invoke(null, (Object) new String[] { "-VERSION=test" });
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		main.start();
		DialogLogin login = waitFor(() -> window(DialogLogin.class));
		edt(() -> {
			try {
				((EntityFileldTS) field(login, "tsUserName")).setText("OPERATOR");
				((EntityPasswordTS) field(login, "tsPassword")).setText("OPERATOR");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			((ButtonTS) field(login, "btnOk")).doClick();
		});
		MainApplicationTS1 app = waitFor(() -> window(program));
		waitFor(() -> app.getCurrentScreen());
		// the program is started when its main has built the screens
		main.join(30000);
		return app;
	}

	void stop() throws Exception {
		// a server process's progress thread ends on its own; with the server gone its error would end the JVM
		waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof obvatia.callback.CallbackThread));
		for (Window w : Window.getWindows()) {
			// the program's server shutdown check would run on against the next program's server
			if (w instanceof MainApplicationTS1 && field(w, "timerServerShutDownTime") != null)
				((java.util.Timer) field(w, "timerServerShutDownTime")).cancel();
			w.dispose();
		}
		scale.close();
		pty.close();
		// The static proxy is reset before the server it points at is stopped.
		ProxyAppServer.setNullProxy();
		server.stop();
	}

	/** Starts the report-server stand-in and names its port in the client settings of the program started next. */
	static standin.reportserver.ReportServerStandIn reportServer() throws Exception {
		int port = StandInServer.freeLoopbackPort();
		standin.reportserver.ReportServerStandIn reports = standin.reportserver.ReportServerStandIn.start(port, 0);
		// The file is opened in append mode, so the settings written by clientHome stay.
		try (FileWriter w = new FileWriter(new File(System.getProperty("obvatia.home"), "config/absclient.properties"), true)) {
			w.write("NSReportServerHTTPPort=" + port + "\n");
		}
		return reports;
	}

	/** Types the batch number of today on the soil receiving's keypad and goes on to receive per client. */
	static ScreenSelectClient receivePerClient(MainApplicationTS1 app, String batchNumber) throws Exception {
		ScreenSelectBatch select = waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectBatch ? (ScreenSelectBatch) app.getCurrentScreen() : null);
		// Keypad entry is only queued. Its effect is awaited below, through PWBSettings.batch.
		SwingUtilities.invokeLater(() -> {
			select.stateChanged(new javax.swing.event.ChangeEvent(select.getTsDate()));
			select.setFocusedField((EntityFileldTS) field(select, "tsBatch"));
			select.keypadTextEntered(batchNumber);
		});
		// The batch number is compared as text because the caller passes the typed string.
		waitFor(() -> PWBSettings.batch != null && String.valueOf(PWBSettings.batch.getBatchNumber()).equals(batchNumber));
		perform(select, "actionReceivePerClient");
		return waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient ? (ScreenSelectClient) app.getCurrentScreen() : null);
	}

	/**
	 * From the soil receiving's first screen to its inscan per client: batch 1040 typed on the keypad, receiving
	 * per client, the client picked, the scale read (when the station weighs soil) and inscan per client pressed.
	 */
	static ScreenSoilReceivingInscan inscanPerClient(StandInServer server, MainApplicationTS1 app, long clientId) throws Exception {
		ScreenSelectBatch batches = (ScreenSelectBatch) app.getCurrentScreen();
		SwingUtilities.invokeLater(() -> {
			batches.stateChanged(new javax.swing.event.ChangeEvent(batches.getTsDate()));
			batches.setFocusedField((EntityFileldTS) field(batches, "tsBatch"));
			batches.keypadTextEntered("1040");
		});
		waitFor(() -> PWBSettings.batch);
		perform(batches, "actionReceivePerClient");
		ScreenSelectClient clients = waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient ? (ScreenSelectClient) app.getCurrentScreen() : null);
		obvatia.ts.fields.ClientTS client = (obvatia.ts.fields.ClientTS) field(clients, "tsClient");
		SwingUtilities.invokeLater(() -> {
			client.setDataObject(server.getStore().get(obvatia.bl.pwb.Client.class, clientId));
			clients.stateChanged(new javax.swing.event.ChangeEvent(client));
		});
		waitFor(() -> ((javax.swing.Action) field(clients, "actionInscanPerClient")).isEnabled());
		// The scale is read only when the station weighs soil. Waiting for a gross weight above 0
		// makes sure the reading has arrived before inscan.
		if (obvatia.swing.ABSSettings.getWorkstationSettings().isWeightSoil()) {
			obvatia.ts.fields.WeightTS weight = (obvatia.ts.fields.WeightTS) field(clients, "tsWeight");
			edt(() -> clients.setFocusedField(weight));
			perform(clients, "actionReadScales");
			waitFor(() -> weight.getGrossWeight() > 0);
		}
		perform(clients, "actionInscanPerClient");
		return waitFor(() -> app.getCurrentScreen() instanceof ScreenSoilReceivingInscan ? (ScreenSoilReceivingInscan) app.getCurrentScreen() : null);
	}

	/** Types the ID code into the screen's ID field and confirms it, as a scan does. */
	static void scan(Object screen, String idCode) throws Exception {
		obvatia.scan.JIDCodeField field = (obvatia.scan.JIDCodeField) field(screen, "IDCodeField");
		edt(() -> {
			field.setText(idCode);
			field.postActionEvent();
		});
	}

	/** Performs the enabled action (a field of the screen) on the event thread, later. */
	static void perform(Object screen, String action) {
		javax.swing.Action a = (javax.swing.Action) field(screen, action);
		// An action that is not enabled fails the test at once instead of being queued and doing
		// nothing.
		if (!a.isEnabled())
			throw new AssertionError(action + " is not enabled on " + screen.getClass().getSimpleName());
		// The action is queued and not awaited, so an action that opens a modal dialog does not
		// hold the test.
		SwingUtilities.invokeLater(() -> a.actionPerformed(null));
	}

	/**
	 * Polls every 100 ms, 150 times, which is about 15 s. A result counts when it is not null and
	 * not Boolean.FALSE, so the supplier may return a boolean or an object. On timeout the showing
	 * windows and their texts are printed.
	 */
	static <T> T waitFor(Supplier<T> what) throws InterruptedException {
		for (int i = 0; i < 150; i++) {
			T t = what.get();
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(100);
		}
		for (Window w : Window.getWindows())
			if (w.isShowing())
				System.err.println("open: " + w + texts(w));
		throw new AssertionError("timed out");
	}

	/**
	 * Runs the step on the event thread and waits at most 15 s for it to end (unlike invokeAndWait, a step that
	 * opens a modal dialog cannot block the test for good).
	 */
	static void edt(Runnable step) throws Exception {
		java.util.concurrent.CompletableFuture<Void> done = new java.util.concurrent.CompletableFuture<>();
		SwingUtilities.invokeLater(() -> {
			try {
				step.run();
				done.complete(null);
			} catch (Throwable t) {
				// Throwable is caught, so assertion errors inside the step reach the test thread.
				done.completeExceptionally(t);
			}
		});
		try {
			done.get(15, java.util.concurrent.TimeUnit.SECONDS);
		} catch (java.util.concurrent.TimeoutException e) {
			for (Window w : Window.getWindows())
				if (w.isShowing())
					System.err.println("open: " + w + texts(w));
			throw new AssertionError("step on the event thread did not end in 15 s");
		} catch (java.util.concurrent.ExecutionException e) {
			// A Runnable can throw only unchecked throwables, so the cause is either an Error or a
			// RuntimeException, and the cast to Exception holds.
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
	}
}
