package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * One item read in the soil inscan of an exchange cart: its ID code, the time of the scan, the
 * cart it was read in, the status of the read and the number of items it approved.
 */
public class MultiReadExchangeCartSoilInscans extends PersistentObject {

	private String IDCode;
	private Timestamp scanTimestamp;
	private String cartPrimaryID;
	private String status;
	private int approvedItems;

	public MultiReadExchangeCartSoilInscans() {
		this(-1);
	}

	public MultiReadExchangeCartSoilInscans(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public String getIDCode() {
		return IDCode;
	}

	public Timestamp getScanTimestamp() {
		return scanTimestamp;
	}

	public String getCartPrimaryID() {
		return cartPrimaryID;
	}

	public String getStatus() {
		return status;
	}

	public int getApprovedItems() {
		return approvedItems;
	}

	/**
	 * References start null, not empty, so a new read has no ID code, time, cart or status until
	 * set.
	 */
	public void fillDefaultValues() {
		IDCode = null;
		scanTimestamp = null;
		cartPrimaryID = null;
		status = null;
		approvedItems = 0;
	}
}
