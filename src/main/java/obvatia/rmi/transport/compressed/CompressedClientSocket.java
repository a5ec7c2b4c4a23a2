package obvatia.rmi.transport.compressed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import obvatia.rmi.transport.AbsSocket;

/**
 * A socket whose data travel deflate compressed. Each flush sends all data written so far (sync
 * flush), so request and answer never wait in the compressor. The server side of the transport
 * uses the same socket class, given to ServerSocket.implAccept.
 */
public class CompressedClientSocket extends AbsSocket
{
	private static final String TYPE = "compressed";

	private InputStream in;
	private OutputStream out;

	public static String getType()
	{
		return TYPE;
	}

	/** An unconnected socket, for CompressedServerSocket.accept. */
	CompressedClientSocket() throws IOException
	{
		super();
	}

	public CompressedClientSocket(String host, int port) throws IOException
	{
		super(host, port);
	}

	public CompressedClientSocket(String host, int port, InetAddress localAdres, int localPort) throws IOException
	{
		super(host, port, localAdres, localPort);
	}

	@Override
	public synchronized InputStream getInputStream() throws IOException
	{
		// Wrapped once and cached. A second wrapper would lose input the first one has already
		// read ahead.
		if (in == null)
			in = new InflaterInputStream(super.getInputStream());
		return in;
	}

	@Override
	public synchronized OutputStream getOutputStream() throws IOException
	{
		if (out == null)
			out = new DeflaterOutputStream(super.getOutputStream(), true);
		return out;
	}

	@Override
	public synchronized void close() throws IOException
	{
		try {
			// finish writes the end of the deflate stream before the socket closes. It is skipped
			// when the socket or its output is already shut, since writing would fail there.
			if (out != null && !isClosed() && !isOutputShutdown())
				((DeflaterOutputStream) out).finish();
		} catch (IOException e) {
			// the peer has gone: nothing left to finish
		} finally {
			super.close();
		}
	}
}
