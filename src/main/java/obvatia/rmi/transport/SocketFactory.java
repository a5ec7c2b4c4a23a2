package obvatia.rmi.transport;

import obvatia.rmi.transport.compressed.CompressedClientSocketFactory;
import obvatia.rmi.transport.compressed.CompressedServerSocketFactory;
import obvatia.rmi.transport.jz.JzClientSocketFactory;
import obvatia.rmi.transport.jz.JzServerSocketFactory;
import obvatia.rmi.transport.plain.PlainClientSocketFactory;
import obvatia.rmi.transport.plain.PlainServerSocketFactory;
import obvatia.util.ApplicationProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.PropertiesChecked;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * First time logic used in this factory will determine which of the serverside
 * components of customized sockets we will use.
 * All other times, a singleton pattern is used in which the client socket
 * factory and server socket factory are handed over to the requests for
 * sockets.
 */
public class SocketFactory {
    
	public static final String SOCKETFACTORYTYPE_PLAIN		= "plain";
	public static final String SOCKETFACTORYTYPE_COMPRESSED	= "compressed";
	public static final String SOCKETFACTORYTYPE_DISABLED	= "disabled";
	public static final String SOCKETFACTORYTYPE_JZ		= "jz";
    
    private static SocketFactory instance = null;

    private RMIServerSocketFactory serverSocketFactory;
    private RMIClientSocketFactory clientSocketFactory;
    						
    private SocketFactory() {
    	
    	serverSocketFactory = null;
    	clientSocketFactory = null;
    	
    	this.initialize();
    	
    }
    
    /**
     * Not synchronized, so two threads arriving first can each build and read a factory pair.
     */
    public static SocketFactory getInstance() {
		if (instance == null) {
			instance = new SocketFactory();
		}
		return instance;
    }
    
    public RMIServerSocketFactory getServerSocketFactory() {
    	return serverSocketFactory;
    }
    
    public RMIClientSocketFactory getClientSocketFactory() {
    	return clientSocketFactory;
    }
            
    /**
     * Read the socket factory type from the properties and create the
     * matching factories. If the type can't be read, the compressed
     * factories are used.
     */
    private void initialize() {
    	
		String socketFactoryType	= "";
		
    	// Uses the application's properties file when available, otherwise the properties kept for
    	// RMI.
    	PropertiesChecked prop = (ApplicationProperties.getInstance() != null ?
    	                          ApplicationProperties.getInstance().getPropertiesFile() :
    	                          ApplicationProperties.getPropertiesForRMI());
            
        try {

            socketFactoryType = prop.getProperty("SOCKETFACTORYTYPE", false);
            /**
             * Default, if nothing is specified
             */
            if(socketFactoryType == null || socketFactoryType.equals("")) {
            	socketFactoryType = SocketFactory.SOCKETFACTORYTYPE_COMPRESSED;
            }
            			
        } catch (Exception ex) {
        	// Any read failure falls back to the compressed factories, the same as an empty
        	// setting.
        	socketFactoryType = SocketFactory.SOCKETFACTORYTYPE_COMPRESSED;
        }
        
        /**
         * Creating the plain socket factories as fallback.
         */
        serverSocketFactory = new PlainServerSocketFactory( ExceptionHandler.getErrorLog() );
        // The plain factories are the default for any type name not matched below; only "disabled"
        // leaves both as null.
        clientSocketFactory = new PlainClientSocketFactory();
                       
        if(socketFactoryType != null) {
        	/**
        	 * Overriding the fallback if desired
        	 */
        	
        	/* Compressed socket factory */
        	if(socketFactoryType.equals(SocketFactory.SOCKETFACTORYTYPE_COMPRESSED)) {

        		serverSocketFactory = new CompressedServerSocketFactory( ExceptionHandler.getErrorLog() );
                clientSocketFactory = new CompressedClientSocketFactory();
                
        	}
        	
        	/* Jz socket factory */
        	if(socketFactoryType.equals(SocketFactory.SOCKETFACTORYTYPE_JZ)) {

        		serverSocketFactory = new JzServerSocketFactory( ExceptionHandler.getErrorLog() );
                clientSocketFactory = new JzClientSocketFactory();
                
        	}
        	
        	if(socketFactoryType.equals(SocketFactory.SOCKETFACTORYTYPE_DISABLED)) {
        		
        		/**
        		 * Disabled is desired
        		 */
        		serverSocketFactory = null;
                // Null factories mean callers get no custom socket factory, so RMI falls back to
                // its own default sockets.
                clientSocketFactory = null;
        	}
        }
        
    }     

}
