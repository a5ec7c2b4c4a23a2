package obvatia.comm;

import java.util.EventObject;

/**
 * One message (a scanned code) read from a serial device.
 */
public class DeviceEvent extends EventObject {

	/**
	 * Kept exactly as given and returned unchanged by getString.
	 */
	private final String message;

	public DeviceEvent(Object source, String message) {
		super(source);
		this.message = message;
	}

	public String getString() {
		return message;
	}
}
