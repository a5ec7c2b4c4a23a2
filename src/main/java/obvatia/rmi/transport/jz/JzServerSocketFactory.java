/*
 * Creates the server sockets of the jz transport; the error log goes to the base factory.
 */
package obvatia.rmi.transport.jz;

import java.io.IOException;
import java.net.ServerSocket;

import obvatia.rmi.transport.ServerSocketFactory;
import obvatia.util.MessageQueueThread;

/**
 * Makes the server sockets of the jz (GZIP) transport.
 */
public class JzServerSocketFactory extends ServerSocketFactory
{
	public JzServerSocketFactory(MessageQueueThread errorLog)
	{
		super(errorLog);
	}

	@Override
	protected ServerSocket createSocket(int port) throws IOException
	{
		// Each call binds a new JzServerSocket to the port, and its accepted sockets speak GZIP.
		return new JzServerSocket(port);
	}
}
