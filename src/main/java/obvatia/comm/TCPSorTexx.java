/*
 * Drives a SorTexx sorter over one TCP connection: configure picks this workstation's colour,
 * openReader connects, and processBoxNumber maps a box to its rack and compartment and sends it.
 * In confirmation mode with sensors attached, a sent box sets a waiting flag; a daemon thread
 * started by startPollingSensors asks the sensors at a fixed interval and clears the flag once
 * they report an item. The caller and the poll thread share the socket through the synchronized
 * command method. Listeners hear each start and end of a wait on the Swing event thread.
 */
package obvatia.comm;

import obvatia.bl.applicationaccess.SorTexxDevCompartment;
import obvatia.bl.applicationaccess.SorTexxDeviceConfig;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.util.ABSFolders;
import obvatia.util.ExceptionHandler;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

/**
 * SorTexx sorter over TCP, one line per command (CR LF), one answer line per command:
 * <pre>
 *   BOX &lt;rack&gt; &lt;compartment&gt; &lt;colour&gt; &lt;sensor delay&gt;   open the compartment of a box -&gt; OK | ERR &lt;text&gt;
 *   SENSORS?                                     items seen by the drop sensors since the last ask -&gt; SENSORS &lt;n&gt;
 * </pre>
 * The box is looked up in the configured compartments; the colour is the one this workstation has
 * on the sorter (1 green, 2 red, 3 yellow). In confirmation mode, with sensors attached, each box
 * starts a wait that ends when the sensors report an item or the operator cancels it.
 */
public class TCPSorTexx {

	private static final int TIMEOUT = 3000;

	private SorTexxDeviceConfig config;
	/**
	 * Green unless configure finds this workstation assigned to red or yellow.
	 */
	private int colorIndex = SorTexxDeviceConfig.COLOR_GREEN;
	private Socket socket;
	private BufferedReader in;
	private Writer out;
	private FileLogger logger;
	private final List<ISorTexxWaitForSensorListener> listeners = new CopyOnWriteArrayList<ISorTexxWaitForSensorListener>();
	private volatile boolean confirmationMode;
	private volatile boolean waitingForSensors;
	private volatile Thread pollThread;

	public TCPSorTexx() {
	}

	public void configure(SorTexxDeviceConfig config, Workstation workstation) {
		this.config = config;
		confirmationMode = config.isConfirmModeDefOn();
		colorIndex = SorTexxDeviceConfig.COLOR_GREEN;
		// Red is checked before yellow, so if the workstation is assigned to both, yellow wins;
		// with neither it stays green.
		for (int c : new int[] {SorTexxDeviceConfig.COLOR_RED, SorTexxDeviceConfig.COLOR_YELLOW}) {
			Workstation ws = config.getWorkstationForColorIndex(c);
			if (ws != null && workstation != null && ws.getID() == workstation.getID())
				colorIndex = c;
		}
	}

	public synchronized void openReader(String host, int port, FileLogger logger) throws ABSSocketException {
		this.logger = logger;
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(host, port), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
			out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
			log("connected to " + host + ":" + port);
		}
		catch (IOException e) {
			socket = null;
			throw new ABSSocketException("Cannot connect to SorTexx at " + host + ":" + port, e);
		}
	}

	public void addWaitForSensorsListener(ISorTexxWaitForSensorListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	/** Polls the drop sensors every interval milliseconds, when the sorter has sensors. */
	public void startPollingSensors(int interval) {
		// At most one poll thread runs; nothing starts before configure or when the sorter has no
		// sensors.
		if (config == null || !config.isSensorsAttached() || pollThread != null)
			return;
		// Floor of 10 ms, so an interval of 0 still sleeps 10 ms between asks.
		final int wait = Math.max(interval, 10);
		Thread t = new Thread("SorTexx sensors") {
			public void run() {
				// close clears pollThread, which ends this loop on its next check.
				while (pollThread == this) {
					try {
						Thread.sleep(wait);
						// Checked again after the sleep so no command goes out after close.
						if (pollThread != this)
							return;
						String answer = command("SENSORS?");
						// "SENSORS 2" gives 2 after the eight-character prefix and ends the wait;
						// an unparsable count throws and is only logged below.
						if (waitingForSensors && answer.startsWith("SENSORS ")
								&& Integer.parseInt(answer.substring(8).trim()) > 0)
							setWaiting(false);
					}
					catch (InterruptedException e) {
						return;
					}
					catch (Exception e) {
						// Any other failure is logged and polling continues on the next interval.
						ExceptionHandler.handleWithLogOnly(e, "SorTexx sensors");
					}
				}
			}
		};
		t.setDaemon(true);
		// Set before start so the thread's first check of pollThread == this succeeds.
		pollThread = t;
		t.start();
	}

	public void processBoxNumber(int boxNumber) throws ABSSocketException {
		SorTexxDevCompartment compartment = null;
		// If several compartments share the box number, the last one in the list is used.
		if (config != null && config.getCompartments() != null)
			for (SorTexxDevCompartment c : config.getCompartments())
				if (c.getBoxNumber() == boxNumber)
					compartment = c;
		if (compartment == null)
			throw new ABSSocketException("SorTexx: no compartment for box " + boxNumber);
		// For example rack 2, compartment 5, colour 3 and a sensor delay of 200 give "BOX 2 5 3
		// 200".
		String answer = command("BOX " + compartment.getRackNumber() + " " + compartment.getCompartmentNumber() + " "
				+ colorIndex + " " + config.getSensorDelayTime());
		if (!answer.startsWith("OK"))
			throw new ABSSocketException("SorTexx refused box " + boxNumber + ": " + answer);
		if (confirmationMode && config.isSensorsAttached())
			setWaiting(true);
	}

	public void suspendConfirmationMode() {
		confirmationMode = false;
	}

	public void resumeConfirmationMode() {
		confirmationMode = true;
	}

	public boolean isWaitingForSensors() {
		return waitingForSensors;
	}

	public void cancelWaitForSensors() {
		log("wait for sensors cancelled");
		setWaiting(false);
	}

	public void close() throws ABSSocketException {
		// Clearing the field first lets the loop exit, and the interrupt wakes it from its sleep.
		Thread t = pollThread;
		pollThread = null;
		if (t != null)
			t.interrupt();
		// Waits for any command in progress, so the socket is not closed between a request and its
		// answer.
		synchronized (this) {
			try {
				if (socket != null)
					socket.close();
			}
			catch (IOException e) {
				throw new ABSSocketException("SorTexx: close failed", e);
			}
			finally {
				socket = null;
				// The logger is closed even when closing the socket fails.
				if (logger != null)
					logger.close();
			}
		}
	}

	/**
	 * Synchronized so the poll thread and the caller never interleave lines on the shared socket.
	 */
	private synchronized String command(String command) throws ABSSocketException {
		if (socket == null)
			throw new ABSSocketException("SorTexx connection is not open");
		try {
			log("> " + command);
			out.write(command + "\r\n");
			out.flush();
			String answer = in.readLine();
			log("< " + answer);
			if (answer == null)
				throw new ABSSocketException("SorTexx closed the connection");
			return answer.trim();
		}
		catch (IOException e) {
			throw new ABSSocketException("SorTexx: " + command + " failed", e);
		}
	}

	private void setWaiting(final boolean waiting) {
		// Listeners hear only real changes, so repeated clears after a wait ended send nothing.
		if (waitingForSensors == waiting)
			return;
		waitingForSensors = waiting;
		Runnable r = new Runnable() {
			public void run() {
				for (ISorTexxWaitForSensorListener l : listeners) {
					if (waiting)
						l.startWaitingForSensors();
					else
						l.stopWaitingForSensors();
				}
			}
		};
		// Listeners always run on the event thread; off it the call is queued and returns at once.
		if (SwingUtilities.isEventDispatchThread())
			r.run();
		else
			SwingUtilities.invokeLater(r);
	}

	private void log(String line) {
		if (logger != null)
			logger.log(line);
	}

	/**
	 * Writes the communication with the sorter to a file in the log folder.
	 */
	public static class FileLogger {

		private final String fileName;
		private PrintWriter writer;

		public FileLogger(String name) throws IOException {
			fileName = ABSFolders.getInstance().getLogFolder() + name + ".log";
			// Appends to the file and flushes after each line.
			writer = new PrintWriter(new FileWriter(fileName, true), true);
		}

		public String getCurrentFileName() {
			return fileName;
		}

		public synchronized void log(String line) {
			if (writer != null)
				writer.println(new Timestamp(System.currentTimeMillis()) + " " + line);
		}

		public synchronized void close() {
			if (writer != null)
				writer.close();
			// Later log calls are silently ignored once closed.
			writer = null;
		}
	}
}
