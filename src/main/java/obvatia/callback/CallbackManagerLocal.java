/*
 * Keeps one process-wide registry of CallbackObject instances, keyed by their identifier.
 * getInstance creates the singleton lazily, but the map is static, so it is shared by every caller
 * regardless of the instance. Add and remove are synchronized, while getAllCallbackObjects and
 * setReconnected read the map without taking the lock.
 */
package obvatia.callback;

import java.util.HashMap;
import java.util.Iterator;

public class CallbackManagerLocal {

    /**
     * A raw HashMap from identifier String to CallbackObject, and a null identifier is accepted as
     * a key.
     */
    private static HashMap callbackObjects = new HashMap();

    private static CallbackManagerLocal instance = null;

    private CallbackManagerLocal() {
    }

    public static synchronized CallbackManagerLocal getInstance() {
        if (instance == null) {
            instance = new CallbackManagerLocal();
        }
        return instance;
    }

    /**
     * Synchronized like remove, so concurrent add and remove on the plain HashMap are
     * serialized. A duplicate identifier replaces the earlier object.
     */
    public synchronized void addCallbackObject(CallbackObject callbackObject) {
        callbackObjects.put(callbackObject.getIdentifier(), callbackObject);
    }

    public synchronized CallbackObject removeCallbackObject(String identifier) {
        CallbackObject removedCallbackObject =
            (CallbackObject)callbackObjects.remove(identifier);
        return removedCallbackObject;
    }

    /**
     * Returns the live map itself rather than a copy, so any change made through it is seen by
     * every other caller.
     */
    public HashMap getAllCallbackObjects() {
        return callbackObjects;
    }

    /**
     * Sets the reconnected flag on every registered object, and the flag is only stored for
     * isReconnected to report.
     */
    public void setReconnected() {
        Iterator i = callbackObjects.keySet().iterator();
        while (i.hasNext()) {
            Object identifier = i.next();
            CallbackObject cbo = (CallbackObject)callbackObjects.get(identifier);
            cbo.setReconnected(true);
        }
    }
}
