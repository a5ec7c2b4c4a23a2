/*
 * Holds a record that pairs two client delivery note lines, stored as the delivery line and the
 * delivered line, with a delivered date and a credit date. Both constructors reset every field
 * through fillDefaultValues, so a new object starts with null lines and null dates. The two dates
 * are transient, so default Java serialization skips them. The private writeObject and readObject
 * hooks carry them instead as longs converted by ABSUtil.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ClientDelNoteLineDelayed extends PersistentObject {
	
	public static final String DELIVERYLINE = "deliveryLine";
	public static final String DELIVEREDLINE = "deliveredLine";
	public static final String DELIVEREDDATE = "deliveredDate";
	public static final String CREDITDATE = "creditDate";
	
	private ClientDeliveryNoteLine deliveryLine;
	private ClientDeliveryNoteLine deliveredLine;
	/**
	 * Transient, so this date and creditDate travel only through the long values written in
	 * writeObject.
	 */
	private transient Date deliveredDate;
	private transient Date creditDate;

	public ClientDelNoteLineDelayed() {
		this(-1);
	}

	public ClientDelNoteLineDelayed(long id) {
		super(id);
		fillDefaultValues();
	}

	public ClientDeliveryNoteLine getDeliveryLine() {
		return deliveryLine;
	}

	public void setDeliveryLine(ClientDeliveryNoteLine line) {
		deliveryLine = line;
	}

	public ClientDeliveryNoteLine getDeliveredLine() {
		return deliveredLine;
	}

	public void setDeliveredLine(ClientDeliveryNoteLine line) {
		deliveredLine = line;
	}

	public Date getDeliveredDate() {
		return deliveredDate;
	}

	public void setDeliveredDate(Date date) {
		deliveredDate = date;
	}

	public Date getCreditDate() {
		return creditDate;
	}

	public void setCreditDate(Date date) {
		creditDate = date;
	}

	/**
	 * Intialize some attributes with default values.
	 *
	 */

	public void fillDefaultValues(){
		deliveryLine = null;
		deliveredLine = null;
		deliveredDate = null;
		creditDate = null;
	}

	/**
	 * Make a copy of this object.
	 *
	 */

	public PersistentObject makeCopy() {
		// The copy comes entirely from the superclass; no field of this class gets extra handling
		// here.
		ClientDelNoteLineDelayed p = (ClientDelNoteLineDelayed) super.makeCopy();
		return p;
	}

	/**
	 * Return a String representation of this object.
	 *
	 */

	@Override
	public String toString() {
		// Only the IDs of the linked lines are printed, never the dates, and a null line prints as
		// "null".
		return "ClientDeliveryNoteLineDelayed: ID=" + getID() +
			",deliveryLine=" + (deliveryLine == null ? "null" : String.valueOf(deliveryLine.getID())) +
			",deliveredLine=" + (deliveredLine == null ? "null" : String.valueOf(deliveredLine.getID()));
	}

	// the transient dates are serialized as longs
	private synchronized void writeObject(ObjectOutputStream s)
	       throws IOException {
			// Default fields go first, then deliveredDate, then creditDate; readObject must
			// consume the stream in this same order or the two dates come back swapped.
			s.defaultWriteObject();
			s.writeLong(ABSUtil.fromDateToLong(deliveredDate));
			s.writeLong(ABSUtil.fromDateToLong(creditDate));
	}

	private synchronized void readObject(ObjectInputStream s)
	       throws IOException, ClassNotFoundException {
			s.defaultReadObject();
			// The longs are read back in the order writeObject wrote them, after the default
			// fields.
			deliveredDate = ABSUtil.fromLongToDate(s.readLong());
			creditDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
