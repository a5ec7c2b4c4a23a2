/*
 * Stand-in detail of the application and report servers: their RMI registries and remote objects listen on this
 * machine's loopback address only, and their stubs name that address.
 */
package standin.appserver;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

public final class LoopbackSockets implements RMIServerSocketFactory, Serializable {
	private static final long serialVersionUID = 1L;

	/** The factory, after making the stubs exported from now on name the loopback address (unless set already). */
	public static LoopbackSockets prepare() {
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", InetAddress.getLoopbackAddress().getHostAddress());
		return new LoopbackSockets();
	}

	@Override
	public ServerSocket createServerSocket(int port) throws IOException {
		return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LoopbackSockets;
	}

	@Override
	public int hashCode() {
		return LoopbackSockets.class.hashCode();
	}
}
