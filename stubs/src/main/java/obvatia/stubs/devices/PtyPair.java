package obvatia.stubs.devices;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for a serial cable: a pseudo-terminal pair made by socat (Debian package "socat").
 * The program opens the client end as its COM port (system property obvatia.com&lt;n&gt;); a device
 * stand-in reads and writes the device end.
 */
public class PtyPair {

	private final Process socat;
	private final String clientPath;
	private final String devicePath;

	/** Starts socat with links dir/name (client end) and dir/name-dev (device end). */
	public PtyPair(File dir, String name) throws IOException, InterruptedException {
		dir.mkdirs();
		clientPath = new File(dir, name).getAbsolutePath();
		devicePath = new File(dir, name + "-dev").getAbsolutePath();
		new File(clientPath).delete();
		new File(devicePath).delete();
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + clientPath, "pty,raw,echo=0,link=" + devicePath)
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		long end = System.currentTimeMillis() + 5000;
		while (!(new File(clientPath).exists() && new File(devicePath).exists())) {
			if (System.currentTimeMillis() > end || !socat.isAlive()) {
				close();
				throw new IOException("socat did not make the pseudo-terminal pair " + clientPath);
			}
			Thread.sleep(50);
		}
	}

	public String getClientPath() {
		return clientPath;
	}

	public String getDevicePath() {
		return devicePath;
	}

	public void close() {
		socat.destroy();
	}
}
