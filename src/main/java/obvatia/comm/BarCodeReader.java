package obvatia.comm;

import obvatia.bl.applicationaccess.ComportConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A reader on a COM port (barcode, chip, matrix or sorting-system reader), or a serial printer:
 * every message it sends is passed to its listeners.
 */
public class BarCodeReader extends ComDevice {

	/**
	 * Copy-on-write, so listeners can be added or removed while the reader thread delivers.
	 */
	private final List<DeviceListener> listeners = new CopyOnWriteArrayList<DeviceListener>();

	public BarCodeReader(ComportConfiguration comportConfiguration) {
		super(comportConfiguration);
	}

	public void openPortBarCode() throws IOException {
		openComPort();
	}

	public void addBarCodeReaderListener(DeviceListener listener) {
		// A listener added twice is registered once.
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeBarCodeReaderListener(DeviceListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Sends a text to the device, for example a label to a serial printer.
	 */
	public void init(String text) {
		// Null sends nothing; write also sends nothing while the port is closed.
		if (text != null)
			write(text);
	}

	/**
	 * Runs on the COM reader thread. A throwing listener skips the later ones for this message;
	 * ComDevice logs it.
	 */
	protected void messageReceived(String message) {
		DeviceEvent event = new DeviceEvent(this, message);
		for (DeviceListener l : new ArrayList<DeviceListener>(listeners))
			l.receiveMessage(event);
	}
}
