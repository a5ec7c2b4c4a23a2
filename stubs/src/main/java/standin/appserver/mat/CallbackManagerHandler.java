/*
 * Stand-in for the application server's callback manager (obvatia.callback.ICallbackManager): the progress of a
 * long server procedure, which the client polls by the identifier of its callback object. Added by the mat storage
 * program (ts/mat) for its alternative outscan procedure; any procedure of the stand-in may report through it.
 */
package standin.appserver.mat;

import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackObjectUpdate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.appserver.Handler;

public class CallbackManagerHandler extends Handler {
	/** the callback objects the clients registered, by identifier */
	private static final Map<String, CallbackObject> OBJECTS = new ConcurrentHashMap<>();

	/** The registered object of that identifier (the one the client polls), else the one given. */
	public static CallbackObject registered(CallbackObject co) {
		CallbackObject reg = OBJECTS.get(co.getIdentifier());
		return reg != null ? reg : co;
	}

	public void addCallbackObject(CallbackObject aCallbackObject) {
		OBJECTS.put(aCallbackObject.getIdentifier(), aCallbackObject);
	}

	/** The progress since the client's message index; null for an unknown identifier. */
	public CallbackObjectUpdate getCallbackObjectUpdate(String callbackObjectId, int previousIdxMessages, boolean isReconnected) {
		CallbackObject co = OBJECTS.get(callbackObjectId);
		return co == null ? null : co.createUpdate(previousIdxMessages);
	}

	public CallbackObject removeCallbackObject(String callbackObjectId) {
		return OBJECTS.remove(callbackObjectId);
	}

	public void cancelCallbackObject(String callbackObjectId) {
		CallbackObject co = OBJECTS.get(callbackObjectId);
		if (co != null)
			try {
				co.cancelJob();
			} catch (Exception e) {
				// the procedure sees the cancel at its next step
			}
	}

	public void endCallbackObject(String callbackObjectId) {
		CallbackObject co = OBJECTS.get(callbackObjectId);
		if (co != null)
			co.endProcess();
	}
}
