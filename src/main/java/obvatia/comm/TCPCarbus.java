/*
 * Sends box numbers to a Carbus sorting rail over one TCP connection and turns every failure into
 * an ABSSocketException. openReader must succeed before sendMessageToReader, which writes one line
 * and then blocks for the rail's one-line answer. The methods that touch the socket are
 * synchronized, so the request and its answer always stay paired.
 */
package obvatia.comm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Carbus sorting rail over TCP. Each box is sent as one line "SORT &lt;rack&gt; &lt;box&gt;" (CR LF);
 * the rail answers "ACK", or "NAK &lt;reason&gt;" when it cannot take the box.
 */
public class TCPCarbus {

	private static final int TIMEOUT = 3000;
	private Socket socket;
	private BufferedReader in;
	private Writer out;

	public TCPCarbus() {
	}

	public synchronized void openReader(String host, int port) throws ABSSocketException {
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(host, port), TIMEOUT);
			// Reads also time out after 3000 ms, so a silent rail makes readLine throw a
			// SocketTimeoutException, which is reported as the box not being sent.
			socket.setSoTimeout(TIMEOUT);
			in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
			out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
		}
		catch (IOException e) {
			// Drops a socket that was created but failed to connect, so a later send fails with
			// "not open" instead of using it.
			closeQuietly();
			throw new ABSSocketException("Cannot connect to Carbus at " + host + ":" + port, e);
		}
	}

	public synchronized void sendMessageToReader(int rackNumber, int boxNumber) throws ABSSocketException {
		if (socket == null)
			throw new ABSSocketException("Carbus connection is not open");
		String answer;
		try {
			out.write("SORT " + rackNumber + " " + boxNumber + "\r\n");
			out.flush();
			answer = in.readLine();
		}
		catch (IOException e) {
			throw new ABSSocketException("Carbus: box " + boxNumber + " not sent", e);
		}
		// A null answer means the rail closed the connection; any answer not starting with ACK,
		// such as "NAK full", counts as a refusal.
		if (answer == null || !answer.trim().startsWith("ACK"))
			throw new ABSSocketException("Carbus refused box " + boxNumber + ": " + answer);
	}

	public synchronized void closeReader() throws ABSSocketException {
		if (socket == null)
			return;
		try {
			socket.close();
		}
		catch (IOException e) {
			throw new ABSSocketException("Carbus: close failed", e);
		}
		finally {
			// Cleared even when close throws, so later sends report the connection as not open.
			socket = null;
		}
	}

	private void closeQuietly() {
		try {
			if (socket != null)
				socket.close();
		}
		catch (IOException e) {
			// nothing left to release
		}
		socket = null;
	}
}
