/*
 * Creates the server sockets of the compressed transport; the error log goes to the base factory.
 */
package obvatia.rmi.transport.compressed;

import java.io.IOException;
import java.net.ServerSocket;

import obvatia.rmi.transport.ServerSocketFactory;
import obvatia.util.MessageQueueThread;

/**
 * Makes the server sockets of the compressed transport.
 */
public class CompressedServerSocketFactory extends ServerSocketFactory
{
	public CompressedServerSocketFactory(MessageQueueThread errorLog)
	{
		super(errorLog);
	}

	@Override
	protected ServerSocket createSocket(int port) throws IOException
	{
		// Each call binds a new CompressedServerSocket to the port, and its accepted sockets
		// deflate their data.
		return new CompressedServerSocket(port);
	}
}
