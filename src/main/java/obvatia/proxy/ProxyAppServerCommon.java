/*
 * Looks up a remote bridge in JNDI under one of two binding names and narrows it to IRemoteBridge.
 * Both methods run the same steps and differ only in the name they look up.
 */
package obvatia.proxy;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.NoInitialContextException;
import javax.rmi.PortableRemoteObject;

public class ProxyAppServerCommon
{
    public static final String BIND_NAME_SERVER_MGR_BRIDGE = "BridgeServerManager";
    public static final String BIND_NAME_APPSERVER_BRIDGE = "RemoteBridge";

    public static IRemoteBridge retreiveRemoteBridge(boolean rmiRegistryNeeded, String host,int port) throws NamingException
    {
        Hashtable<String, String> env = null;
        if (rmiRegistryNeeded)
        {
            env = new Hashtable<String, String>();
            env.put(Context.PROVIDER_URL, "rmi://"+ host +":" + port);
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
        }
    	InitialContext ctx = new InitialContext(env);
        try
        {
            // Printing the environment also probes the context. When no default initial context
            // factory is configured it throws NoInitialContextException, and the catch retries
            // with the RMI registry settings, so host and port are used even when
            // rmiRegistryNeeded is false.
            System.out.println(ctx.getEnvironment());
        } catch (NoInitialContextException nice)
        {
            env = new Hashtable<String, String>();
            env.put(Context.PROVIDER_URL, "rmi://"+ host +":" + port);
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
            ctx = new InitialContext(env);      
            System.out.println(ctx.getEnvironment());
        }        
    	
        // Throws NamingException if nothing is bound under the name; narrow then casts to the
        // bridge interface.
        Object remobj = ctx.lookup(BIND_NAME_APPSERVER_BRIDGE);
        return (IRemoteBridge) PortableRemoteObject.narrow(remobj, IRemoteBridge.class);
    }

    /**
     * Same steps as retreiveRemoteBridge, looking up the server manager bridge name instead.
     */
    public static IRemoteBridge retreiveRemoteBridgeServerMgr(boolean rmiRegistryNeeded, String host,int port) throws NamingException
    {
        Hashtable<String, String> env = null;
        if (rmiRegistryNeeded)
        {
            env = new Hashtable<String, String>();
            env.put(Context.PROVIDER_URL, "rmi://"+ host +":" + port);
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
        }
    	InitialContext ctx = new InitialContext(env);
        try
        {
            System.out.println(ctx.getEnvironment());
        } catch (NoInitialContextException nice)
        {
            env = new Hashtable<String, String>();
            env.put(Context.PROVIDER_URL, "rmi://"+ host +":" + port);
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
            ctx = new InitialContext(env);      
            System.out.println(ctx.getEnvironment());
        }        
    	
        Object remobj = ctx.lookup(BIND_NAME_SERVER_MGR_BRIDGE);
        return (IRemoteBridge) PortableRemoteObject.narrow(remobj, IRemoteBridge.class);
    }
}
