/*
 * Produces a server-elements snapshot of server state on each call.
 */
package obvatia.callback.server;

public interface ICallbackObjectServer {
      public ICallbackObjectServerElements createCallbackObjectServerUpdate();

}
