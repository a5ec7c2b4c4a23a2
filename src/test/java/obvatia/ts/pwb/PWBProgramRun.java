package obvatia.ts.pwb;

import obvatia.exceptions.ExceptionHandlerBase;
import obvatia.proxy.ProxyAppServer;
import obvatia.stubs.devices.PtyPair;
import obvatia.stubs.devices.SerialDeviceStandIn;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.EntityPasswordTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.search.DialogLogin;
import obvatia.util.ABSFolders;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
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
		File home = Files.createTempDirectory("pwb").toFile();
		new File(home, "config").mkdirs();
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		for (String module : modules)
			server.grantModule("PLANT1", module);
		try (FileWriter w = new FileWriter(new File(home, "config/absclient.properties"))) {
			w.write("StationNumber=" + station + "\nNSServer=localhost\nNSPort=" + server.getPort() + "\nPortUniqueClient=0\n");
		}
		System.setProperty("obvatia.home", home.getPath());
		Field f = ABSFolders.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		ProxyAppServer.setNullProxy();
		// a program started before in this JVM left its error log open and its pwb state; a start has neither
		ExceptionHandlerBase.setErrorLog(null);
		PWBSettings.batch = null;
		PWBSettings.customer = null;
		pty = new PtyPair(home, "com" + station);
		System.setProperty("obvatia.com" + station, pty.getClientPath());
		scale = new SerialDeviceStandIn(pty.getDevicePath());
		scale.answer(request -> "ST000125 001");
	}

	/** Runs main(args) of the program, logs in as operator and waits for the program's frame. */
	MainApplicationTS1 start(Class<? extends MainApplicationTS1> program) throws Exception {
		new Thread(() -> {
			try {
				program.getMethod("main", String[].class).invoke(null, (Object) new String[] { "-VERSION=test" });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
		DialogLogin login = waitFor(() -> window(DialogLogin.class));
		SwingUtilities.invokeAndWait(() -> {
			try {
				((EntityFileldTS) field(login, "tsUserName")).setText("operator");
				((EntityPasswordTS) field(login, "tsPassword")).setText("operator");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			((ButtonTS) field(login, "btnOk")).doClick();
		});
		MainApplicationTS1 app = waitFor(() -> window(program));
		waitFor(() -> app.getCurrentScreen());
		return app;
	}

	void stop() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
		scale.close();
		pty.close();
		ProxyAppServer.setNullProxy();
		server.stop();
	}

	static <T extends Window> T window(Class<T> type) {
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing())
				return type.cast(w);
		return null;
	}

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

	/** The button of the container showing that text. */
	static AbstractButton button(Container c, String text) {
		for (Component comp : c.getComponents()) {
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

	static String texts(Container c) {
		StringBuilder sb = new StringBuilder();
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

	static Object field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}
}
