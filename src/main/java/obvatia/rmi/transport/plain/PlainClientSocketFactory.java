/*
 * Creates the client sockets of the plain transport by handing the type name "plain" to the
 * inherited createSocket overload.
 */
package obvatia.rmi.transport.plain;

import java.io.IOException;
import java.net.Socket;

import obvatia.rmi.transport.ClientSocketFactory;

/**
 * Makes the client sockets of the plain transport.
 */
public class PlainClientSocketFactory extends ClientSocketFactory
{
	private static final long serialVersionUID = 1L;

	@Override
	protected Socket createSocket(String host, int port, int localPort, boolean useRetry) throws IOException
	{
		// Host, ports and retry flag are passed on unchanged together with the type name.
		return createSocket(PlainClientSocket.getType(), host, port, localPort, useRetry);
	}
}
