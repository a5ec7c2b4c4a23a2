/*
 * A socket that adds nothing to AbsSocket: it only names its type and passes the connection
 * arguments on.
 */
package obvatia.rmi.transport.plain;

import java.io.IOException;
import java.net.InetAddress;

import obvatia.rmi.transport.AbsSocket;

/**
 * A client socket that sends the data as it is.
 */
public class PlainClientSocket extends AbsSocket
{
	/**
	 * The name the plain client socket factory passes on to choose this socket type.
	 */
	private static final String TYPE = "plain";

	public static String getType()
	{
		return TYPE;
	}

	public PlainClientSocket(String host, int port) throws IOException
	{
		super(host, port);
	}

	public PlainClientSocket(String host, int port, InetAddress localAdres, int localPort) throws IOException
	{
		super(host, port, localAdres, localPort);
	}
}
