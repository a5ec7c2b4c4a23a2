package obvatia.comm;

import java.util.EventListener;

/**
 * Receives the messages of a serial reader.
 */
public interface DeviceListener extends EventListener {

	/** A code read by a barcode, chip, matrix or sorting reader. */
	public void receiveMessage(DeviceEvent event);

	/** A tag read by an RFID reader that reports tags apart from codes. */
	public void receiveMessageRFID(DeviceEvent event);
}
