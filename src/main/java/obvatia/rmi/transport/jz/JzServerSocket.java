package obvatia.rmi.transport.jz;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A server socket whose accepted sockets speak GZIP, like JzClientSocket.
 */
public class JzServerSocket extends ServerSocket
{
	public JzServerSocket(int port) throws IOException
	{
		super(port);
	}

	@Override
	public Socket accept() throws IOException
	{
		JzClientSocket socket = new JzClientSocket();
		implAccept(socket);
		// The header goes out only after implAccept has connected the socket.
		socket.openOutput();
		return socket;
	}
}
