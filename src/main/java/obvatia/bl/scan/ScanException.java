package obvatia.bl.scan;

import obvatia.exceptions.ServerArchipelException;

/**
 * Checked exception for a scan the server refuses; its message is shown to the operator as it is.
 * A refused mat storage scan may carry the active stock location the item belongs on.
 */
public class ScanException extends ServerArchipelException {

	private ActiveStockLocation activeStockLocation;

	/**
	 * Constructs a scan exception with the detail message.
	 *
	 * @param aMessage the detail message.
	 */
	public ScanException(String aMessage) {
		// Leaves the active stock location null.
		super(aMessage);
	}

	/**
	 * @param aMessage the detail message
	 * @param activeStockLocation the location to show to the operator
	 */
	public ScanException(String aMessage, ActiveStockLocation activeStockLocation) {
		// The location may be null; getActiveStockLocation then returns null as with the
		// one-argument constructor.
		super(aMessage);
		this.activeStockLocation = activeStockLocation;
	}

	/**
	 * @return the active stock location carried, or null
	 */
	public ActiveStockLocation getActiveStockLocation() {
		return activeStockLocation;
	}
}
