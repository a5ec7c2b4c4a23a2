/*
 * Holds the read-only figures for one straight even return: its ID, pick-up date, expected and
 * returned quantities, and the linked packing note line ID. The pick-up date is transient and goes
 * through writeObject and readObject as a long via ABSUtil.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class LinkedStrEvenReturn extends PersistentObject {
	private long straightEvenReturnID;
	private transient Date pickUpDate;
	private int qtyExpected;
	private int qtyReturned;
	private long packingNoteLineID;

	public LinkedStrEvenReturn(long straightEvenReturnID, Date pickUpDate, int qtyExpected, int qtyReturned, PackingNoteLine pnl) {
		this.straightEvenReturnID = straightEvenReturnID;
		this.pickUpDate = pickUpDate;
		this.qtyExpected = qtyExpected;
		this.qtyReturned = qtyReturned;
		// A null packing note line is stored as ID -1.
		this.packingNoteLineID = pnl != null ? pnl.getID() : -1;
	}

	/**
	 * Empty, since all fields are set in the constructor.
	 */
	public void fillDefaultValues() {
	}
	
	public long getStraightEvenReturnID() {
		return straightEvenReturnID;
	}
	
	public Date getPickUpDate() {
		return pickUpDate;
	}
	
	public int getQtyExpected() {
		return qtyExpected;
	}
	
	public int getQtyReturned() {
		return qtyReturned;
	}
	
	public long getPackingNoteLineID() {
		return packingNoteLineID;
	}

	private synchronized void  writeObject( ObjectOutputStream s ) 
	throws IOException {
		s.defaultWriteObject();
		
		// Written after the default fields; readObject reads the long back in the same order.
		s.writeLong(ABSUtil.fromDateToLong(pickUpDate));
	}
	
	
	private synchronized void readObject( ObjectInputStream s )
	throws IOException, ClassNotFoundException {
		s.defaultReadObject();

		pickUpDate = ABSUtil.fromLongToDate(s.readLong());

	}
	

}
