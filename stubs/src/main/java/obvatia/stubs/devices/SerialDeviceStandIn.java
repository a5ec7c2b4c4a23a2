package obvatia.stubs.devices;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * Stand-in for the serial devices of a workstation (barcode / chip readers, weighing scale,
 * paternoster cabinet), working on the device end of a pseudo-terminal pair (see PtyPair).
 * <pre>
 *   reader &lt;device end&gt; [code ...]   sends each code as one line (CR LF), then each line typed on stdin
 *   scale &lt;device end&gt; &lt;message&gt;    answers every request line with the weight message; a line typed
 *                                    on stdin becomes the new message
 *   paternoster &lt;device end&gt;        answers every command line with OK
 * </pre>
 */
public class SerialDeviceStandIn {

	private final OutputStream out;
	private final InputStream in;

	public SerialDeviceStandIn(String devicePath) throws IOException {
		out = new FileOutputStream(devicePath);
		in = new FileInputStream(devicePath);
	}

	/** Sends one line, as a reader does for a scanned code. */
	public synchronized void send(String line) throws IOException {
		out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	/** Answers every line (ended by CR or LF) the program sends with what the answerer returns. */
	public void answer(final Function<String, String> answerer) {
		Thread t = new Thread("serial stand-in") {
			public void run() {
				StringBuilder line = new StringBuilder();
				try {
					int c;
					while ((c = in.read()) >= 0) {
						if (c != '\r' && c != '\n') {
							line.append((char) c);
							continue;
						}
						if (line.length() == 0)
							continue;
						String a = answerer.apply(line.toString());
						line.setLength(0);
						if (a != null)
							send(a);
					}
				}
				catch (IOException e) {
					// the pseudo-terminal is gone
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	public void close() throws IOException {
		out.close();
		in.close();
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: reader|scale|paternoster <device end> [codes | weight message]");
			System.exit(2);
		}
		final SerialDeviceStandIn device = new SerialDeviceStandIn(args[1]);
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		final String[] message = {args.length > 2 ? args[2] : ""};
		if ("scale".equals(args[0]))
			device.answer(request -> message[0]);
		else if ("paternoster".equals(args[0]))
			device.answer(command -> {
				System.out.println("paternoster: " + command);
				return "OK";
			});
		else
			for (int i = 2; i < args.length; i++)
				device.send(args[i]);
		String line;
		while ((line = stdin.readLine()) != null) {
			if ("scale".equals(args[0]))
				message[0] = line;
			else
				device.send(line);
		}
		if (!"reader".equals(args[0]))
			Thread.currentThread().join();
	}
}
