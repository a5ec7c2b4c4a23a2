package obvatia.dto.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.util.ArrayList;

/**
 * The special scans of one residential customer for a batch: the IDs of the clients with special
 * scans and the total number of special scans. addToBatch is the operator's choice to reserve
 * boxes (inscan) or create delivery notes (outscan) for the customer.
 */
public class DTOCustomerSpecialScansOnBatch extends PersistentObject {

	private Customer customer;
	private ArrayList<Long> clientsSpecialScans;
	private int totalCustomerSpecialScans;
	private boolean addToBatch;

	public DTOCustomerSpecialScansOnBatch() {
		this(-1);
	}

	public DTOCustomerSpecialScansOnBatch(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public Customer getCustomer() {
		return customer;
	}

	public ArrayList<Long> getClientsSpecialScans() {
		return clientsSpecialScans;
	}

	public int getTotalCustomerSpecialScans() {
		return totalCustomerSpecialScans;
	}

	public boolean isAddToBatch() {
		return addToBatch;
	}

	public void setAddToBatch(boolean addToBatch) {
		this.addToBatch = addToBatch;
	}

	public void fillDefaultValues() {
		customer = null;
		// A new empty list, so the list is not null after construction. getClientsSpecialScans
		// returns this same list, so a caller that adds to it changes this object.
		clientsSpecialScans = new ArrayList<Long>();
		totalCustomerSpecialScans = 0;
		// The customer is left out of the batch until the operator chooses to add it.
		addToBatch = false;
	}
}
