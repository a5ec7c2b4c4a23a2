/*
 * Declares a logger that records each RemoteInvocation and can be closed.
 */
package obvatia.proxy.log;

import obvatia.proxy.RemoteInvocation;

public interface IRemoteBridgeProxyLogger {
	
	public void logCall(RemoteInvocation rmInv);
	public void close();

}
