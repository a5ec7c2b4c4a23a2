package obvatia.rmi.transport.plain;

import java.io.IOException;
import java.net.ServerSocket;

import obvatia.rmi.transport.ServerSocketFactory;
import obvatia.util.MessageQueueThread;

/**
 * Makes the server sockets of the plain transport: ordinary server sockets.
 */
public class PlainServerSocketFactory extends ServerSocketFactory
{
	public PlainServerSocketFactory(MessageQueueThread errorLog)
	{
		super(errorLog);
	}

	@Override
	protected ServerSocket createSocket(int port) throws IOException
	{
		// An ordinary java.net.ServerSocket. Accepted sockets are plain Socket instances without
		// compression.
		return new ServerSocket(port);
	}
}
