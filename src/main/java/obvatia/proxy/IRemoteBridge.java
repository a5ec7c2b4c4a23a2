/*
 * RMI remote interface taking one invocation object and returning its result.
 */
package obvatia.proxy;

import java.rmi.Remote;

public interface IRemoteBridge extends Remote
{
     public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception;
}
