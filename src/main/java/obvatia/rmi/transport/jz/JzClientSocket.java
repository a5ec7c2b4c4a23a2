package obvatia.rmi.transport.jz;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import obvatia.rmi.transport.AbsSocket;

/**
 * A socket whose data travel as one GZIP stream each way (header, deflated data with sync
 * flushes, trailer with checksum at close). Each side sends its GZIP header as soon as the
 * connection stands, so the reader of the other side can start before anything else is written.
 * The server side of the transport uses the same socket class, given to ServerSocket.implAccept.
 */
public class JzClientSocket extends AbsSocket
{
	private static final String TYPE = "jz";

	private InputStream in;
	private GZIPOutputStream out;

	public static String getType()
	{
		return TYPE;
	}

	/** An unconnected socket, for JzServerSocket.accept. */
	JzClientSocket() throws IOException
	{
		super();
	}

	public JzClientSocket(String host, int port) throws IOException
	{
		super(host, port);
		// Sends the GZIP header at once. The peer's GZIPInputStream constructor reads that header
		// and blocks until it arrives.
		openOutput();
	}

	public JzClientSocket(String host, int port, InetAddress localAdres, int localPort) throws IOException
	{
		super(host, port, localAdres, localPort);
		openOutput();
	}

	/** Starts the outgoing GZIP stream: its header goes out at once. */
	synchronized void openOutput() throws IOException
	{
		// Guarded so the header is written only once. A second stream would put a second header on
		// the wire.
		if (out == null) {
			out = new GZIPOutputStream(super.getOutputStream(), true);
			out.flush();
		}
	}

	@Override
	public synchronized InputStream getInputStream() throws IOException
	{
		// Built lazily, because the constructor blocks reading the peer's header.
		if (in == null)
			in = new GZIPInputStream(super.getInputStream());
		return in;
	}

	@Override
	public synchronized OutputStream getOutputStream() throws IOException
	{
		openOutput();
		return out;
	}

	@Override
	public synchronized void close() throws IOException
	{
		try {
			// finish writes the trailer with the checksum. Without it, the peer's reader sees a
			// truncated stream.
			if (out != null && !isClosed() && !isOutputShutdown())
				out.finish();
		} catch (IOException e) {
			// the peer has gone: nothing left to finish
		} finally {
			super.close();
		}
	}
}
