/*
 * Links one batch to one client for a box reservation. The two references can only be set, and
 * fillDefaultValues clears both at construction.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A box reserved in a batch for the special scans of a client.
 */
public class ReserveBoxesInBatch extends PersistentObject {

	private Batch batch;
	private Client client;

	public ReserveBoxesInBatch() {
		this(-1);
	}

	public ReserveBoxesInBatch(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void setBatch(Batch batch) {
		this.batch = batch;
	}

	public void setClient(Client client) {
		this.client = client;
	}

	public void fillDefaultValues() {
		batch = null;
		client = null;
	}

	public String toString() {
		// Prints the batch and client IDs, or "null" when unset, for example "ReserveBoxesInBatch:
		// ID=5,batch=12,client=null".
		return "ReserveBoxesInBatch: ID=" + getID() + ",batch=" + (batch == null ? "null" : String.valueOf(batch.getID()))
				+ ",client=" + (client == null ? "null" : String.valueOf(client.getID()));
	}
}
