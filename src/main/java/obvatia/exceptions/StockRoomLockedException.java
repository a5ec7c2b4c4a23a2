/*
 * Checked exception carrying only a message; it extends Exception directly, not
 * ServerArchipelException.
 */
package obvatia.exceptions;

public class StockRoomLockedException extends Exception{

	public StockRoomLockedException(String message) {
		super(message);
	}
}
