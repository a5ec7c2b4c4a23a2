package obvatia.comm;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.SerialDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A weighing scale on a COM port. init() sends the configured init string (the request for a
 * weight); a message whose verify string stands at the verify position is a weight and reaches
 * receiveWeight while events are allowed, any other message reaches receiveMessage. Positions
 * count from 1; a verify or sequence position of 0 means none, a weight string size of 0 means up
 * to the end of the message.
 */
public class WeighingScale extends ComDevice {

	private final List<WeighingScaleListener> listeners = new CopyOnWriteArrayList<WeighingScaleListener>();
	/**
	 * Starts true, so weights reach the listeners until stopSendingEvents.
	 */
	private volatile boolean eventsAllowed = true;

	public WeighingScale(ComportConfiguration comportConfiguration) {
		super(comportConfiguration);
	}

	public void openPortWeighing() throws IOException {
		openComPort();
	}

	public void addWeighingScaleListener(WeighingScaleListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeWeighingScaleListener(WeighingScaleListener listener) {
		listeners.remove(listener);
	}

	/** Sends the init string, asking the scale for a weight. */
	public void init() {
		write(initString());
	}

	public void startSendingEvents() {
		eventsAllowed = true;
	}

	public void stopSendingEvents() {
		eventsAllowed = false;
	}

	public boolean hasEventsAllowed() {
		return eventsAllowed;
	}

	protected void messageReceived(String message) {
		SerialDevice sd = serialDevice;
		String verify = sd.getVerifystring();
		boolean isWeight = true;
		// Without a verify string every message counts as a weight.
		if (verify != null && verify.length() > 0) {
			// Positions count from 1, and 0 or less is taken as 1; verify position 3 checks from
			// index 2.
			int vp = Math.max(sd.getVerifyposition(), 1) - 1;
			// An offset past the end of the message gives false, so a short message is not a
			// weight.
			isWeight = message.startsWith(verify, vp);
		}
		int wp = Math.max(sd.getWeightposition(), 1) - 1;
		// Message "ST,+001250kg" with position 4 and size 7 gives "+001250".
		String weight = part(message, wp, sd.getWeightstringsize());
		String seqNr = sd.getWeightSequencePosition() > 0
				? part(message, sd.getWeightSequencePosition() - 1, sd.getWeightSequenceLength()).trim() : null;
		WeighingScaleEvent event = new WeighingScaleEvent(this, message, weight, seqNr, sd.getWeightdecimals());
		for (WeighingScaleListener l : new ArrayList<WeighingScaleListener>(listeners)) {
			// A non-weight message is always delivered; a weight is dropped while events are
			// stopped.
			if (!isWeight)
				l.receiveMessage(event);
			else if (eventsAllowed)
				l.receiveWeight(event);
		}
	}

	private static String part(String s, int from, int size) {
		// A start past the end gives an empty part, which getWeight rejects.
		if (from >= s.length())
			return "";
		// A size that runs past the end is cut at the end of the message.
		return size > 0 ? s.substring(from, Math.min(s.length(), from + size)) : s.substring(from);
	}
}
