/*
 * Creates the client sockets of the compressed transport by handing the type name "compressed" to
 * the inherited createSocket overload.
 */
package obvatia.rmi.transport.compressed;

import java.io.IOException;
import java.net.Socket;

import obvatia.rmi.transport.ClientSocketFactory;

/**
 * Makes the client sockets of the compressed transport.
 */
public class CompressedClientSocketFactory extends ClientSocketFactory
{
	private static final long serialVersionUID = 1L;

	@Override
	protected Socket createSocket(String host, int port, int localPort, boolean useRetry) throws IOException
	{
		// Host, ports and retry flag are passed on unchanged together with the type name.
		return createSocket(CompressedClientSocket.getType(), host, port, localPort, useRetry);
	}
}
