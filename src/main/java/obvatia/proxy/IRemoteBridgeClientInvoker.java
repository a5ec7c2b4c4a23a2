/*
 * Same invoke contract as the remote bridge, without extending Remote.
 */
package obvatia.proxy;

public interface IRemoteBridgeClientInvoker 
{
    public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception;
}
