package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A special scan a workstation can do: the scan books a transaction of its transaction type.
 */
public class SpecialScan extends PersistentObject {

	private TransactionType transactionType;

	public SpecialScan() {
		this(-1);
	}

	public SpecialScan(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void fillDefaultValues() {
		transactionType = null;
	}

	/**
	 * Shows the transaction type by ID only, "null" when there is none.
	 */
	public String toString() {
		return "SpecialScan: ID=" + getID() + ",transactionType="
				+ (transactionType == null ? "null" : String.valueOf(transactionType.getID()));
	}
}
