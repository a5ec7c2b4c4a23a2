/*
 * Turns calls on a dynamic proxy of an interface into RemoteInvocation objects, optionally records
 * each one, sends it through an IRemoteBridgeClientInvoker and unwraps the RemoteInvocationResult.
 * A successful result's return value goes back to the caller, while an unsuccessful one has its
 * server-side exception rebuilt and thrown from the proxy call.
 */
package obvatia.proxy;

import obvatia.proxy.log.IRemoteBridgeProxyLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Generic proxy to remote RemoteBridge interface.
 */
public class RemoteBridgeProxy implements InvocationHandler{
	
	private static final Logger log = Logger.getLogger(RemoteBridgeProxy.class);
	
	private IRemoteBridgeClientInvoker remoteBridgeInvoker;
	private Class<?> targetInterface;
	/**
	 * Copied into every RemoteInvocation; both this and the recorder are null when the
	 * two-argument constructor is used.
	 */
	final private String sessionUUID;
	private IRemoteBridgeProxyLogger remoteCallRecorder;

	public RemoteBridgeProxy(Class<?> targetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker) {
		this(targetInterface,remoteBridgeInvoker,null,null);
	}

	public RemoteBridgeProxy(Class<?> targetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker,String sessionUUID,IRemoteBridgeProxyLogger remoteCallRecorder) {
		this.targetInterface = targetInterface;
		this.remoteBridgeInvoker = remoteBridgeInvoker;
		this.remoteCallRecorder = remoteCallRecorder;
		this.sessionUUID = sessionUUID;
	}

	@Override
	public Object invoke(Object targetInstance, Method method, Object[] arguments) throws Throwable {
		// Only one-argument equals is answered locally, always with false, so a proxy never equals
		// anything, itself included; hashCode and toString still go to the remote side.
		if (isEqualsCall(method)) {
			return false;
		}
		
		RemoteInvocation invocation = new RemoteInvocation(targetInterface, method, arguments,sessionUUID);
		if (remoteCallRecorder != null) {
			remoteCallRecorder.logCall(invocation);
		}
		
		RemoteInvocationResult result;
		try {
			System.out.println(invocation);
			result = remoteBridgeInvoker.invoke(invocation);
		} catch (RuntimeException e) {
			if (log.isDebugEnabled()) {
				log.debug(invocation);
			}
			log.error("Error performing invocation"+targetInterface,e);
			throw e;
		}
		
		if (result.isSuccessful()) {
			return result.getReturnValue();
		} else {
			Throwable throwable = result.getThrowable();
			log.error("Remote invocation caused an exception on the server: "+throwable,throwable);
			throw throwable;
		}
	}


	
	private boolean isEqualsCall(Method method) {
		return method.getName().equals("equals") && method.getParameterTypes().length == 1;
	}
	
}
