package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Quantities of one packing note line under one delivery scheme from a start date.
 */
public class PackingNoteLinePerDelScheme extends PersistentObject implements
		IPOChild {
	public static final String PACKINGNOTELINE = "packingNoteLine";
	public static final String DELIVERYSCHEME = "deliveryScheme";
	public static final String STARTDATE = "startDate";
	public static final String TOBEDELIVEREDQTY = "toBeDeliveredQty";
	public static final String DELIVEREDQTY = "deliveredQty";

	PackingNoteLine packingNoteLine;
	DeliveryScheme deliveryScheme;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject below carry it as a
	 * long instead.
	 */
	transient Date startDate;
	int toBeDeliveredQty;
	int deliveredQty;

	private char dbFlag;

	public PackingNoteLinePerDelScheme() {
		this(-1);
	}

	public PackingNoteLinePerDelScheme(long id) {
		super(id);
		fillDefaultValues();
	}

	public PackingNoteLine getPackingNoteLine() {
		return packingNoteLine;
	}

	public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
		this.packingNoteLine = packingNoteLine;
	}

	public DeliveryScheme getDeliveryScheme() {
		return deliveryScheme;
	}

	public void setDeliveryScheme(DeliveryScheme deliveryScheme) {
		this.deliveryScheme = deliveryScheme;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public int getToBeDeliveredQty() {
		return toBeDeliveredQty;
	}

	public void setToBeDeliveredQty(int toBeDeliveredQty) {
		this.toBeDeliveredQty = toBeDeliveredQty;
	}

	public int getDeliveredQty() {
		return deliveredQty;
	}

	public void setDeliveredQty(int deliveredQty) {
		this.deliveredQty = deliveredQty;
	}

	public void fillDefaultValues() {
		packingNoteLine = null;
		deliveryScheme = null;
		startDate = null;
		toBeDeliveredQty = 0;
		deliveredQty = 0;
	}

	/**
	 * Only narrows the superclass copy to this type.
	 */
	public PersistentObject makeCopy() {
		PackingNoteLinePerDelScheme packingnotelineperdelscheme = (PackingNoteLinePerDelScheme) super
				.makeCopy();
		return packingnotelineperdelscheme;
	}

	/**
	 * The start date is not included in this text.
	 */
	public String toString() {
		return "PackingNoteLinePerDelScheme: ID=" + getID() + ",packingNoteLine="
				+ ((packingNoteLine == null) ? "null" : packingNoteLine.getID()+"") + ",deliveryScheme="
				+ ((deliveryScheme == null) ? "null" : deliveryScheme.getID()+"")
				+ ",toBeDeliveredQty=" + toBeDeliveredQty + ",deliveredQty="
				+ deliveredQty;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * Dummy met als doel om "writeObject" te overriden zodat het "startDate" veld als long verstuurt kan worden.
	 */
	private synchronized void writeObject(ObjectOutputStream s)
			throws IOException {
		// Write the non static and non transient fields of the current class to this stream.
        s.defaultWriteObject();

        // Written after the default fields; readObject must read the same long in the same
        // position, or the stream goes out of step.
        s.writeLong(ABSUtil.fromDateToLong(startDate));

	}

	/**
	 * Dummy met als doel om "readObject" te overriden zodat het "startDate" veld als long uitgelezen een geplaatst wordt in de lokale java.sql.Date.
	 */
	private synchronized void readObject(ObjectInputStream s)
			 throws IOException, ClassNotFoundException {
		// Read the non static and non transient fields of the current class from this stream.
        s.defaultReadObject();

        // Must come after defaultReadObject, matching the order in which writeObject wrote the
        // long.
        startDate = ABSUtil.fromLongToDate(s.readLong());
	}

}
