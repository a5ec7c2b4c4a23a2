package obvatia.stubs.devices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the TCP device stand-ins: a server on the loopback address that answers each line a
 * client sends with one line, and keeps every line it received.
 */
public abstract class LineServerStandIn {

	private final ServerSocket server;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());

	/** Port 0 takes a free port. */
	protected LineServerStandIn(int port) throws IOException {
		server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		Thread t = new Thread(getClass().getSimpleName()) {
			public void run() {
				while (!server.isClosed()) {
					try {
						final Socket s = server.accept();
						Thread c = new Thread(() -> serve(s));
						c.setDaemon(true);
						c.start();
					}
					catch (IOException e) {
						return;
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** The lines received so far. */
	public List<String> getReceived() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	public void close() throws IOException {
		server.close();
	}

	protected void connected(Writer out) throws IOException {
	}

	/** The answer to one line, or null for none. */
	protected abstract String answer(String line);

	private void serve(Socket s) {
		try (Socket socket = s) {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
			Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
			connected(out);
			String line;
			while ((line = in.readLine()) != null) {
				String a = answer(line);
				if (!line.startsWith("SENSORS?"))
					received.add(line);
				if (a != null) {
					out.write(a + "\r\n");
					out.flush();
				}
			}
		}
		catch (IOException e) {
			// client gone
		}
	}
}
