package obvatia.comm;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.SerialDevice;
import obvatia.util.ExceptionHandler;

import com.fazecast.jSerialComm.SerialPort;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A device on a COM port of the workstation, set up from its COM-port configuration and serial
 * device. The port is shared: every open is counted and the port is released at the last close.
 * A reader thread cuts the input into messages at the configured end characters (CR or LF when
 * none is configured) and hands each message to messageReceived.
 */
public abstract class ComDevice {

	protected final ComportConfiguration comportConfiguration;
	protected final SerialDevice serialDevice;
	private SerialPort port;
	private int openCount;
	private Thread readerThread;

	protected ComDevice(ComportConfiguration comportConfiguration) {
		this.comportConfiguration = comportConfiguration;
		this.serialDevice = comportConfiguration.getSerialDevice();
	}

	public ComportConfiguration getComportConfiguration() {
		return comportConfiguration;
	}

	public SerialDevice getSerialDevice() {
		return serialDevice;
	}

	public synchronized boolean isOpen() {
		return port != null;
	}

	protected synchronized void openComPort() throws IOException {
		// Already open: count one more user and reuse the port and its reader thread.
		if (port != null) {
			openCount++;
			return;
		}
		String name = PortManager.getPortName(comportConfiguration.getComport());
		SerialPort sp = SerialPort.getCommPort(name);
		// Zero or negative values fall back to 9600 baud and 8 data bits; any stop bits other than
		// 2 mean one.
		sp.setComPortParameters(serialDevice.getBaudrate() > 0 ? serialDevice.getBaudrate() : 9600,
				serialDevice.getDatabits() > 0 ? serialDevice.getDatabits() : 8,
				serialDevice.getStopbits() == 2 ? SerialPort.TWO_STOP_BITS : SerialPort.ONE_STOP_BIT,
				parity(serialDevice.getParity()));
		// A read waits at most 200 ms, so the reader loop soon rechecks whether the port was
		// closed.
		sp.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 200, 0);
		if (!sp.openPort())
			throw new IOException("Cannot open COM" + comportConfiguration.getComport() + " (" + name + ")");
		port = sp;
		openCount = 1;
		readerThread = new Thread(() -> readLoop(sp), "COM" + comportConfiguration.getComport() + " reader");
		// Daemon, so an open port does not keep the program running.
		readerThread.setDaemon(true);
		readerThread.start();
		// Sent after the reader starts, so a reply to the init string is not lost.
		String init = initString();
		if (init.length() > 0)
			write(init);
	}

	/** Releases one open; the port closes when no user is left. */
	public synchronized void close() {
		if (port == null)
			return;
		// Other users still hold the port.
		if (--openCount > 0)
			return;
		SerialPort sp = port;
		// Cleared before closing, so the reader loop sees another port and ends.
		port = null;
		sp.closePort();
	}

	protected synchronized void write(String text) {
		if (port == null)
			return;
		// One byte per character; characters above 255 cannot be sent as themselves.
		byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
		port.writeBytes(b, b.length);
	}

	/** The configured init string followed by the configured init characters. */
	protected String initString() {
		StringBuilder sb = new StringBuilder(serialDevice.getInitstring() == null ? "" : serialDevice.getInitstring());
		// Only positive init characters are appended.
		for (int c : new int[] {serialDevice.getInitchar1(), serialDevice.getInitchar2(), serialDevice.getInitchar3()})
			if (c > 0)
				sb.append((char) c);
		return sb.toString();
	}

	private void readLoop(SerialPort sp) {
		int end1 = serialDevice.getEndchar1();
		int end2 = serialDevice.getEndchar2();
		// end2 ends a message when set, else end1; with neither, CR or LF does. With end1 CR and
		// end2 LF, "A1" CR LF gives "A1" and the CR is dropped.
		int last = end2 > 0 ? end2 : end1;
		StringBuilder msg = new StringBuilder();
		byte[] buf = new byte[256];
		while (true) {
			synchronized (this) {
				if (port != sp)
					return;
			}
			int n = sp.readBytes(buf, buf.length);
			// A negative count means the read failed; the reader stops.
			if (n < 0)
				return;
			for (int i = 0; i < n; i++) {
				int c = buf[i] & 0xff;
				boolean end = last > 0 ? c == last : (c == '\r' || c == '\n');
				if (!end) {
					if (c != end1 || last <= 0)
						msg.append((char) c);
					continue;
				}
				String m = msg.toString();
				msg.setLength(0);
				// Empty messages are skipped, such as the one between CR and LF when no end
				// characters are set.
				if (m.length() == 0)
					continue;
				try {
					messageReceived(m);
				}
				catch (Exception e) {
					// A failing handler is only logged; reading goes on.
					ExceptionHandler.handleWithLogOnly(e, "COM" + comportConfiguration.getComport());
				}
			}
		}
	}

	protected abstract void messageReceived(String message);

	private static int parity(String p) {
		if (p == null || p.length() == 0)
			return SerialPort.NO_PARITY;
		// Only the first letter counts, in either case: E, O, M or S. Null, empty or any other
		// letter means no parity.
		switch (Character.toUpperCase(p.charAt(0))) {
			case 'E':
				return SerialPort.EVEN_PARITY;
			case 'O':
				return SerialPort.ODD_PARITY;
			case 'M':
				return SerialPort.MARK_PARITY;
			case 'S':
				return SerialPort.SPACE_PARITY;
			default:
				return SerialPort.NO_PARITY;
		}
	}
}
