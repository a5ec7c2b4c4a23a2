/*
 * Binds an RMI server socket by taking ports from the shared server port strategy and passing each
 * to the subclass's createSocket until one succeeds. On IOException it moves to the strategy's
 * next port, and gives up once the strategy hands back the port it began with. The chosen port and
 * socket class go to the application properties log when that exists, otherwise to the error log
 * from the constructor. Equality depends only on the runtime class, because every instance shares
 * one constant hash code.
 */
package obvatia.rmi.transport;

import obvatia.rmi.RMIHelper;
import obvatia.util.ApplicationProperties;
import obvatia.util.MessageQueueThread;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

public abstract class ServerSocketFactory implements RMIServerSocketFactory {

    private final int hashCode = "ServerSocketFactory".hashCode();
    private MessageQueueThread errorLog;
    
    public ServerSocketFactory(MessageQueueThread  errorLog) {
		this.errorLog = errorLog;
	}
    
    @Override
    public ServerSocket createServerSocket(int port) throws IOException {

    	ServerSocket availableServerSocket = null;
    	boolean availableServerSocketLocated = false;
    	    	
		// portNumberStart marks where the rotation began, so the loop can tell when it has come
		// full circle.
		int portNumber = RMIHelper.getInstance().getPortStrategyServerSockets().getNextPortNumber();
		int portNumberStart = portNumber;
    						
		while(!availableServerSocketLocated) {
						
			try {
				
				availableServerSocket = createSocket(portNumber);
				// Setting the flag right after the bind ends the loop; any failure in the logging
				// below is swallowed and cannot trigger another bind.
				availableServerSocketLocated = true;
				
				if(availableServerSocket != null) {
					try {
						if(ApplicationProperties.getInstance() != null) {
							ApplicationProperties.getInstance().addLogLine("Selected server socket for RMI communication: " + availableServerSocket.getLocalPort());
							ApplicationProperties.getInstance().addLogLine("Selected server socket type for RMI communication: " + availableServerSocket.getClass().getName());
						} else {
							if(this.errorLog != null) {
								this.errorLog.add("Selected server socket for RMI communication: " + availableServerSocket.getLocalPort());
								this.errorLog.add("Selected server socket type for RMI communication: " + availableServerSocket.getClass().getName());		
							}
						}
					} catch(Exception e) {};
				}
				
			} catch (IOException e) {
				
				portNumber = RMIHelper.getInstance().getPortStrategyServerSockets().getNextPortNumber();
				
				// For example, with a rotation of 5000 and 5001 starting at 5000, a failure on
				// 5000 moves to 5001, and a failure there brings back 5000, so the method throws.
				if(portNumber == portNumberStart) {
					String mes = "Unable to allocate port " + portNumber + " for the client / server communication. Please use another port in the server properties (RMISERVERSOCKETPORT)";
					if(this.errorLog != null) {
						this.errorLog.add(mes);
					}
					throw new IOException(mes);
				}
			}
		}				
		return availableServerSocket;
    }
    
    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
		// Since hashCode is the same constant for all instances, this reduces to a class
		// comparison.
		return (obj != null && this.getClass() == obj.getClass() && this.hashCode() == obj.hashCode());
	}

    /**
     * Returns a value identifying the hashcode, object based
     */
    @Override
    public int hashCode() {
		return this.hashCode;
	}

    /**
     * Create a properly initialized socket. This class needs to be
     * supplied by our descendant classes.
     * @param port The port number to bind the server socket to
     * @return The server socket that's been created
     * @throws IOException
     */
    protected abstract ServerSocket createSocket(int port) throws IOException;    

}
