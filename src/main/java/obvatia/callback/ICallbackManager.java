/*
 * Registry contract through which CallbackThread reaches callback state on the server: an object
 * is added once, then fetched, cancelled, ended and removed by its identifier string.
 */
package obvatia.callback;

import obvatia.callback.server.ICallbackObjectServer;
import obvatia.callback.server.ICallbackObjectServerElements;

public interface ICallbackManager {
    public void addCallbackObject(CallbackObject aCallbackObject);
    /**
     * previousIdxMessages is the caller's first unseen message index, and isReconnected passes the
     * object's reconnect flag.
     */
    public CallbackObjectUpdate getCallbackObjectUpdate(String callbackObjectId, int previousIdxMessages, boolean isReconnected);
    public ICallbackObjectServerElements getCallbackObjectServerUpdate(String callbackObjectId);
    public void addCallbackObjectServer(String callbackObjectId);
    public CallbackObject removeCallbackObject(String callbackObjectId);
    public ICallbackObjectServer removeCallbackObjectServer(String callbackObjectId);
    public void cancelCallbackObject(String callbackObjectId);
    public void endCallbackObject(String callbackObjectId);
}
