package obvatia.comm;

/**
 * The weight part of a message from a weighing scale is not a number.
 */
public class WeightFormatException extends Exception {

	/**
	 * Thrown by getWeight; the message carries the text that was read.
	 */
	public WeightFormatException(String message) {
		super(message);
	}
}
