package obvatia.scan.multiread;

import java.util.HashMap;

/**
 * The fixed parameters of the current multi-read screen (exchange cart, pick-up date, container
 * ...), passed with every batch the screen registers and processes.
 */
public class MultiReadFixedParametersManager {

	private static final MultiReadFixedParametersManager instance = new MultiReadFixedParametersManager();
	private final HashMap<String, String> parameters = new HashMap<String, String>();

	private MultiReadFixedParametersManager() {
	}

	public static MultiReadFixedParametersManager getInstance() {
		return instance;
	}

	/**
	 * Replaces any value already set under the same name; the new value goes with every batch
	 * registered or processed after this call.
	 */
	public synchronized void setParamter(String name, String value) {
		parameters.put(name, value);
	}

	/**
	 * Returns a copy, so callers can pass it on while another thread sets parameters; changes to
	 * the copy are not kept.
	 */
	public synchronized HashMap<String, String> getParameters() {
		return new HashMap<String, String>(parameters);
	}
}
