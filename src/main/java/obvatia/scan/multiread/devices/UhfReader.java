package obvatia.scan.multiread.devices;

import obvatia.bl.uhf.UhfReaderConfiguration;
import obvatia.util.ExceptionHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * UHF reader on the network (address and port of its reader configuration), one line per message:
 * the client sends START to begin an inventory and STOP to end it; the reader sends
 * "TAG &lt;code&gt;" for each tag in its field and DONE when the inventory is complete.
 */
public class UhfReader {

	/** Told of each tag and each state of the antennas, on the reader's thread. */
	public interface Listener {
		void tagRead(String tag);

		void antennaStatusChanged(AntennaStatus status);
	}

	private final UhfReaderConfiguration configuration;
	private final Listener listener;
	private Socket socket;
	private Writer out;

	public UhfReader(UhfReaderConfiguration configuration, Listener listener) {
		this.configuration = configuration;
		this.listener = listener;
	}

	public void start() throws IOException {
		synchronized (this) {
			// Connects only once; a later start reuses the open socket and sends START again.
			if (socket == null) {
				Socket s = new Socket();
				// Gives up after 3000 ms when the reader does not accept the connection.
				s.connect(new InetSocketAddress(configuration.getIpAddress(), configuration.getPortNumber()), 3000);
				// Stored only after connect succeeds, so a failed connect leaves the reader closed
				// and start can be tried again.
				socket = s;
				out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.US_ASCII);
				final BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
				Thread t = new Thread(() -> {
					readLoop(in);
					synchronized (this) {
						// Closes only if this connection is still the current one, so an old read
						// thread cannot close a socket opened by a later start.
						if (socket == s)
							close();
					}
				}, "UHF reader " + configuration.getIpAddress());
				// Daemon, so a thread blocked waiting for reader data does not keep the JVM
				// running.
				t.setDaemon(true);
				t.start();
			}
		}
		// READING is reported before START is sent, so it comes ahead of any DONE the reader
		// answers with.
		listener.antennaStatusChanged(AntennaStatus.READING);
		synchronized (this) {
			send("START");
		}
	}

	/**
	 * Does nothing when not connected. A failed send is only logged, and the connection stays
	 * open.
	 */
	public synchronized void stop() {
		if (socket == null)
			return;
		try {
			send("STOP");
		}
		catch (IOException e) {
			ExceptionHandler.handleWithLogOnly(e, "UHF reader");
		}
	}

	/**
	 * After close the read loop ends without reporting ERROR, because socket is then null.
	 */
	public synchronized void close() {
		try {
			if (socket != null)
				socket.close();
		}
		catch (IOException e) {
			// nothing left to release
		}
		socket = null;
	}

	/**
	 * Each line ends with CR LF and is flushed at once, so the reader gets every command without
	 * delay.
	 */
	private void send(String line) throws IOException {
		out.write(line + "\r\n");
		out.flush();
	}

	private void readLoop(BufferedReader in) {
		try {
			String line;
			while ((line = in.readLine()) != null) {
				// Everything after "TAG " is the tag code, trimmed; lines other than TAG and DONE
				// are ignored.
				if (line.startsWith("TAG "))
					listener.tagRead(line.substring(4).trim());
				else if (line.startsWith("DONE"))
					listener.antennaStatusChanged(AntennaStatus.DONE);
			}
			// The reader ended the stream while the socket was still open, which is reported as
			// ERROR.
			if (socket != null)
				listener.antennaStatusChanged(AntennaStatus.ERROR);
		}
		catch (IOException e) {
			if (socket != null)
				listener.antennaStatusChanged(AntennaStatus.ERROR);
		}
	}
}
