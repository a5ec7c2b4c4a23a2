/*
 * Creates the client sockets of the jz transport by handing the type name "jz" to the inherited
 * createSocket overload.
 */
package obvatia.rmi.transport.jz;

import java.io.IOException;
import java.net.Socket;

import obvatia.rmi.transport.ClientSocketFactory;

/**
 * Makes the client sockets of the jz (GZIP) transport.
 */
public class JzClientSocketFactory extends ClientSocketFactory
{
	private static final long serialVersionUID = 1L;

	@Override
	protected Socket createSocket(String host, int port, int localPort, boolean useRetry) throws IOException
	{
		// Host, ports and retry flag are passed on unchanged together with the type name.
		return createSocket(JzClientSocket.getType(), host, port, localPort, useRetry);
	}
}
