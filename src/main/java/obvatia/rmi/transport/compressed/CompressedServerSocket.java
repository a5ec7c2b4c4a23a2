package obvatia.rmi.transport.compressed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A server socket whose accepted sockets deflate their data, like CompressedClientSocket.
 */
public class CompressedServerSocket extends ServerSocket
{
	public CompressedServerSocket(int port) throws IOException
	{
		super(port);
	}

	@Override
	public Socket accept() throws IOException
	{
		// implAccept connects this unconnected socket, so the server side also wraps its streams.
		Socket socket = new CompressedClientSocket();
		implAccept(socket);
		return socket;
	}
}
