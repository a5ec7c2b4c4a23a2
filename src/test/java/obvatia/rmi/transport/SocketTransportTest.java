/*
 * Runs the same length-prefixed echo over the plain, compressed and jz socket factories. A server
 * thread reads two messages, each an int length and that many bytes, and writes each one back. The
 * client checks that every echo equals what it sent.
 */
package obvatia.rmi.transport;

import static org.junit.Assert.assertArrayEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

import org.junit.Test;

import obvatia.rmi.transport.compressed.CompressedClientSocketFactory;
import obvatia.rmi.transport.compressed.CompressedServerSocketFactory;
import obvatia.rmi.transport.jz.JzClientSocketFactory;
import obvatia.rmi.transport.jz.JzServerSocketFactory;
import obvatia.rmi.transport.plain.PlainClientSocketFactory;
import obvatia.rmi.transport.plain.PlainServerSocketFactory;

/**
 * Each transport carries a request and its answer, twice on one connection, as RMI does: a flush
 * must deliver everything written so far.
 */
public class SocketTransportTest {

	@Test
	public void plainRoundTrip() throws Exception {
		roundTrip(new PlainServerSocketFactory(null), new PlainClientSocketFactory());
	}

	@Test
	public void compressedRoundTrip() throws Exception {
		roundTrip(new CompressedServerSocketFactory(null), new CompressedClientSocketFactory());
	}

	@Test
	public void jzRoundTrip() throws Exception {
		roundTrip(new JzServerSocketFactory(null), new JzClientSocketFactory());
	}

	private void roundTrip(ServerSocketFactory serverFactory, ClientSocketFactory clientFactory) throws Exception {
		// Port 0 lets the system choose a free port, which the client reads with getLocalPort.
		final ServerSocket server = serverFactory.createServerSocket(0);
		Thread echo = new Thread() {
			public void run() {
				try (Socket s = server.accept()) {
					DataInputStream in = new DataInputStream(s.getInputStream());
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					for (int i = 0; i < 2; i++) {
						byte[] data = new byte[in.readInt()];
						in.readFully(data);
						out.writeInt(data.length);
						out.write(data);
						// The client waits for each answer before sending its next message, so
						// each echo must be flushed.
						out.flush();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		echo.start();
		try (Socket client = clientFactory.createSocket("localhost", server.getLocalPort())) {
			// A transport that holds data back fails the test after 10 seconds instead of hanging
			// it.
			client.setSoTimeout(10000);
			DataOutputStream out = new DataOutputStream(client.getOutputStream());
			DataInputStream in = new DataInputStream(client.getInputStream());
			Random random = new Random(1);
			// The sizes are 7 and 200000 bytes; a random byte at every third index between runs of
			// 'a' gives data that is neither all repetitive nor all random.
			for (int size : new int[] { 7, 200000 }) {
				byte[] data = new byte[size];
				for (int i = 0; i < size; i++)
					data[i] = (byte) (i % 3 == 0 ? random.nextInt() : 'a');
				out.writeInt(size);
				out.write(data);
				out.flush();
				byte[] back = new byte[in.readInt()];
				in.readFully(back);
				assertArrayEquals(data, back);
			}
		} finally {
			// The join is bounded, so a stuck echo thread cannot keep the server socket from
			// closing.
			echo.join(10000);
			server.close();
		}
	}
}
