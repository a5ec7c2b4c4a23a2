package obvatia.comm;

import java.util.EventObject;

/**
 * A message of a weighing scale; the weight is taken from the message as the scale's serial device
 * configuration describes (position, size, implied decimals, sequence number).
 */
public class WeighingScaleEvent extends EventObject {

	private final String message;
	private final String weightString;
	private final String sequenceNumber;
	private final int decimals;

	public WeighingScaleEvent(Object source, String message, String weightString, String sequenceNumber, int decimals) {
		super(source);
		this.message = message;
		this.weightString = weightString;
		this.sequenceNumber = sequenceNumber;
		this.decimals = decimals;
	}

	public String getString() {
		return message;
	}

	/**
	 * A weight written with a decimal point or comma is read as it stands; one without is read with
	 * the configured implied decimals, so "001250" with 2 decimals is 12.50.
	 */
	public double getWeight() throws WeightFormatException {
		// Spaces are removed and a leading plus is dropped, so " +12.5" reads as 12.5.
		String s = weightString == null ? "" : weightString.replace(" ", "");
		if (s.startsWith("+"))
			s = s.substring(1);
		if (s.length() == 0)
			throw new WeightFormatException("No weight in message: " + message);
		try {
			if (s.indexOf('.') >= 0 || s.indexOf(',') >= 0)
				return Double.parseDouble(s.replace(',', '.'));
			// "001250" with 2 decimals is 1250 / 100 = 12.5; a leading minus is kept.
			return Long.parseLong(s) / Math.pow(10, decimals);
		}
		catch (NumberFormatException e) {
			throw new WeightFormatException("Wrong weight format: " + weightString);
		}
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}
}
