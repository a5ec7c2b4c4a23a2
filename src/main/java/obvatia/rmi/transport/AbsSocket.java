package obvatia.rmi.transport;

import obvatia.rmi.log.ClientSocketLogger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;

/**
 * This class provides an extension to the java.net.Socket base class which
 * incorporates client side logging of socket creation and closure when
 * enabled.
 */
public class AbsSocket extends Socket {
	
	/* The id of the socket */
	private long id;
	
	/* The timestamp at which this socket has been created */
	private Date timestampCreated;
	
	/* The stack trace of the current operation */
	private StringBuffer stackTraceCurrentOperation;
	
	/**
     * Creates a socket and connects it to the specified port number
     * at the specified IP address.
     *
     * @param address the IP address.
     * @param port the port number.
     * @exception IOException  if an I/O error occurs when creating the socket.
     */
    public AbsSocket(InetAddress address, int port) throws IOException {
        // The connection is already made when logCreate runs, so the logged local and remote
        // addresses are filled in.
        super(address,port);
    	
        /* Log the creation of this socket */
        logCreate();
    }
	
	/**
     * Creates a stream socket and connects it to the specified port
     * number on the named host.
     *
     * @param host the host name.
     * @param port the port number.
     * @exception UnknownHostException if the IP address of
     * the host could not be determined.
     * @exception IOException  if an I/O error occurs when creating the socket.
     */
    public AbsSocket(String host, int port) throws UnknownHostException, IOException {
        super(host,port);
        
        /* Log the creation of this socket */
        logCreate();
    }
	
	/**
     * Creates a socket and connects it to the specified remote host on
     * the specified remote port. The Socket will also bind() to the local
     * address and port supplied.
     *
     * @param host the name of the remote host.
     * @param port the remote port.
     * @param localAdres the local address the socket is bound to.
     * @param localPort the local port the socket is bound to.
     * @exception IOException if the bind operation fails, or if the socket
     *     cannot be connected to the specified host and port.
     */
    public AbsSocket(String host, int port, InetAddress localAdres,
		     int localPort) throws IOException {
        super(host,port,localAdres,localPort);
        
        /* Log the creation of this socket */
        logCreate();
    }
    
    /**
     * Creates an unconnected socket, with the
     * system-default type of SocketImpl.
     *
     * @exception IOException if an I/O error occurs when creating the socket.
     */
    public AbsSocket() throws UnknownHostException, IOException {
        
    	/* Log the creation of this socket */
        logCreate();
    }
	    
    /**
     * Register the creation of this socket with the ClientSocketLogger
     */
    private void logCreate() {
    	
    	// The id and creation time are assigned only while logging is enabled; otherwise they stay
    	// 0 and null.
    	ClientSocketLogger inst	= ClientSocketLogger.getInstance();
		
    	if (!inst.isLoggingEnabled()) {
    		return;
    	}

    	// The id is set before registering because addSocketForLogging uses it as the store key.
    	this.id					= inst.generateId();
    	this.timestampCreated	= new Date(System.currentTimeMillis());
    	
    	/* Send this socket to the Singleton store (if needed) for logging this
    	 * connection */
    	inst.addSocketForLogging(this,ClientSocketLogger.LOG_SOCKET_CREATE);
    	
    }
    
    /**
     * Closes this socket.
     * @see java.net.Socket
     */
    @Override
    public synchronized void close() throws IOException {
    	
    	/* Log the closure of this socket */
    	ClientSocketLogger.getInstance().addSocketForLogging(this,ClientSocketLogger.LOG_SOCKET_CLOSE);
    	
         super.close();
    	
    }

    /**
     * Returns the id of this Socket
     * @return The id of this Socket
     */
    public long getId() {
    	return this.id;
    }
    
    /**
     * Returns the Timestamp at which this Socket has been created
     * @return The Timestamp at which this Socket has been created
     */
    public Date getTimestampCreated() {
    	return this.timestampCreated;
    }
    
    /**
     * Set the stack trace of the current operation
     * @param stackTraceCurrentOperation The stack trace of the current operation
     */
    public void setStackTraceCurrentOperation(StringBuffer stackTraceCurrentOperation) {
    	this.stackTraceCurrentOperation = stackTraceCurrentOperation;
    }
    
    /**
     * Fetch the stack trace of the current operation
     * @return The stack trace of the current operation
     */
    public StringBuffer getStackTraceCurrentOperation() {
    	return this.stackTraceCurrentOperation;
    }
    
}
