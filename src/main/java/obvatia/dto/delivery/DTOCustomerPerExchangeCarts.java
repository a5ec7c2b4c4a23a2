package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

/**
 * A customer with the number of its exchange carts for a delivery date and how many of them are
 * scanned in; the ones not scanned in are still expected.
 */
public class DTOCustomerPerExchangeCarts extends PersistentObject {

	private Customer customer;
	private int containersNumber;
	private int scannedInContainers;

	public DTOCustomerPerExchangeCarts() {
		this(-1);
	}

	public DTOCustomerPerExchangeCarts(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public Customer getCustomer() {
		return customer;
	}

	public int getContainersNumber() {
		return containersNumber;
	}

	/**
	 * The number still expected is containersNumber minus scannedInContainers. For example, 5
	 * carts with 3 scanned in leaves 2 expected.
	 */
	public int getScannedInContainers() {
		return scannedInContainers;
	}

	/**
	 * Customer starts as null and both counts start at 0, so nothing is expected.
	 */
	public void fillDefaultValues() {
		customer = null;
		containersNumber = 0;
		scannedInContainers = 0;
	}
}
