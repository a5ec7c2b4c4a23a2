package obvatia.rmi.transport;

import obvatia.bl.session.AppServerStoppedException;
import obvatia.rmi.RMIHelper;
import obvatia.rmi.transport.compressed.CompressedClientSocket;
import obvatia.rmi.transport.jz.JzClientSocket;
import obvatia.rmi.transport.plain.PlainClientSocket;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.util.Enumeration;

/**
 * When another software component is addressing the server side of a program, one
 * or more new network connections will be created on the server. In order to
 * identify this connection, one will always bind a (unique) port number to it. This
 * class provides a mechanism for allocating client socket sockets.
 */
public abstract class ClientSocketFactory implements RMIClientSocketFactory, Serializable {
	/**
	 * Derived from the concrete class name, so all instances of one subclass are equal and
	 * interchangeable, as RMI needs to reuse connections.
	 */
	private int hashCode = 0;
	private InetAddress validInetAddress = null;
	/**
	 * Waits in milliseconds between reconnect attempts: three tries after 0.5, 1 and 1.5 seconds,
	 * 3 seconds of waiting in total.
	 */
	private long[] retryProtocol = new long[]{500,1000,1500};

	public ClientSocketFactory() {		
		hashCode = this.getClass().getName().hashCode();
	}
	
	@Override
	public Socket createSocket(	String host,
								int port) throws IOException {
		
		Socket availableClientSocket = null;
		boolean availableClientSocketLocated = false;
		
		String cThreadName = Thread.currentThread().getName();
		if(cThreadName == null) {cThreadName = "";}

		// These background threads neither rotate the local port nor retry, so a down server does
		// not stall them.
		boolean healthCheckorSnmp = (cThreadName.startsWith("ABS-HealthCheckLogger-Thread") ||
			    	                 cThreadName.startsWith("ABS-SNMP-Thread"));
		

		int localPort = RMIHelper.getInstance().getPortStrategyClientSockets().getNextPortNumber();
		int localPortStart = localPort;
							
		while(!availableClientSocketLocated) {
					
			try {
						
				availableClientSocket = this.createSocket(host, port, localPort, !healthCheckorSnmp);
				availableClientSocketLocated = true;
					
			} catch (IOException e) {
					
				// Threads that do not rotate keep the same port, which equals the start port at
				// once, so they get the exception after one failure.
				if (!healthCheckorSnmp) {
					
					/**
					 * Health check and SNMP threads do not try another port
					 */
					localPort = RMIHelper.getInstance().getPortStrategyClientSockets().getNextPortNumber();
				}
					
				
				// Once the port strategy has come back round to the first port, every port failed
				// and the last exception is rethrown.
				if(localPort == localPortStart) {
					throw e;
				}
			}
		}				
		return availableClientSocket;
	}

	@Override
	public boolean equals(Object obj) {
		return (obj != null && this.getClass() == obj.getClass() && this.hashCode() == obj.hashCode()); 
	}

	@Override
	public int hashCode() {
		return hashCode;
	}
	
	protected abstract Socket createSocket(	String host,
                                            int port,
                                            int localPort,
                                            boolean useRetry) throws java.io.IOException;
       
      /**
       * Creates a client socket of the given type, trying several local addresses
       */
       
    protected Socket createSocket(	String socketType, 
									String host,
								    int port,
								    int localPort,
								    boolean useRetry) throws IOException {
			Socket socket = null;
			
			/**
			 * Getting the used validInetAddress from previous created sockets. This may have the value null at startup.
			 *
			 * When using ethernet in a mobile station they use different network cards at the same time of which only one
			 * is enabled to connect.
			 */
			
			if(validInetAddress != null) {
				try {
					socket = this.clientSocketTypeFactory(socketType, host, port, validInetAddress, localPort);
					
					return socket;
					
				} catch (ConnectException e) {
					
					if(useRetry) {
						System.out.println("Reconnecting to " + host + ":" + port);
						
						for(int i = 0; i < retryProtocol.length; i++) {
							
							System.out.println("\tsleeping " + retryProtocol[i] +" ms.");
						
							try {
								Thread.sleep(retryProtocol[i]);	
							} catch (InterruptedException e1) {
								/**
								 * Ignore
								 */
							}
							
							try {
								
								socket = this.clientSocketTypeFactory(socketType, host, port, validInetAddress, localPort);					
								return socket;
								
							} catch(Exception e1) {
								
							} 
						}
					}
					
					// A refused connection on the known address, after the retries, is treated as
					// the server having stopped rather than trying other addresses.
					throw new AppServerStoppedException();
					
				} catch (BindException e) {
					
					/**
					 * Ignore
					 *
					 * If address of the net card is changed, previous created sockets will
					 * continuously throw BindExceptions due to the use of local address of the old network card. 
					 */
					
				} catch (Exception e) {
					
                                        /* Make errors at client side visible */
                                        e.printStackTrace();
				}
			}
							
			/**
			 * If localhost has only one network card OR it is the first try.
			 */

			try {
				// The unbound attempt lets the OS pick the local address and port; localPort is
				// not used here.
				socket = this.clientSocketTypeFactory(socketType, host, port);
				
				/**
				 * Store this address to get only the used address instead of all addresses.
				 */
				this.validInetAddress = socket.getLocalAddress();
				
				return socket;
				
			} catch (Exception e) {
				
				/**
				 * If we get the above exception, then we have probably chosen (one of) our 
				 * network address(es) so we have to find out another address. 
				 *
				 */
				try {
					// Second try binds to the local host address with the requested port.
					socket = this.clientSocketTypeFactory(socketType, host, port, InetAddress.getLocalHost(), localPort);
					/**
					 * See above.
					 */
					this.validInetAddress = socket.getLocalAddress();
					
					return socket;
					
				} catch (Exception e1) {
					
					/**
					 * Try the addresses of all enabled network interfaces.
					 */
						Enumeration interfaces =
						    NetworkInterface.getNetworkInterfaces();
						// Last search: every address of each interface that is up, in enumeration
						// order. The first one that connects is remembered.
						while(interfaces.hasMoreElements()) {
						    NetworkInterface netface =
				                (NetworkInterface)interfaces.nextElement();
						    
						    if (!netface.isUp()) {
						    	continue;
						    }
						   
						    Enumeration addresses = netface.getInetAddresses();
						    while(addresses.hasMoreElements()) {
						        try {
						           InetAddress localInetAddress =(InetAddress)
						                   addresses.nextElement();

						           socket = this.clientSocketTypeFactory(socketType, host, port, localInetAddress, localPort);
						           
						           this.validInetAddress = localInetAddress;

						           return socket;
						           
						        } catch(Exception e3) {
						        	/**
									 * Ignore
									 */
						        }
						     }
						}
						
						/**
						 * Create a default socket, this is a fallback
						 */
						return this.clientSocketTypeFactory(socketType, host, port);						
				}
			}
		}
		
    protected Socket clientSocketTypeFactory(String type, String host, int port, InetAddress localAdres, int localPort) throws IOException {
    	
		if (type.equals(CompressedClientSocket.getType())) {
            return new CompressedClientSocket(host, port, localAdres, localPort);
		}
		
		if (type.equals(PlainClientSocket.getType())) {
			return new PlainClientSocket(host, port, localAdres, localPort);
		}
		
		if (type.equals(JzClientSocket.getType())) {
            return new JzClientSocket(host, port, localAdres, localPort);
		}
		
		/**
		 * Fallback
		 */
		return null;
    }
    
    protected Socket clientSocketTypeFactory(String type, String host, int port) throws IOException {
    	    	
		if (type.equals(CompressedClientSocket.getType())) {
            return new CompressedClientSocket(host, port);
		}
		
		if (type.equals(PlainClientSocket.getType())) {
			return new PlainClientSocket(host, port);
		}
		
		if (type.equals(JzClientSocket.getType())) {
            return new JzClientSocket(host, port);
		}
		
		/**
		 * Fallback
		 */
		return null;
    }
        
}
