/*
 * Records a stock quantity booked against a packing note line, as a persistent child object with
 * its own dbFlag. Construction sets the line to null and the quantity to 0, while dbFlag stays at
 * its char default of zero.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class PackingNoteStockTransaction extends PersistentObject implements
		IPOChild { 
	public static final String PACKINGNOTELINE_ID = "PACKINGNOTELINE_ID";
	public static final String QUANTITY = "QUANTITY";

	private PackingNoteLine packingNoteLine;
	private int quantity;
 
	private char dbFlag;

	public PackingNoteStockTransaction() {
		this(-1);
	}

	public PackingNoteStockTransaction(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		packingNoteLine = null; 
		quantity = 0; 
	}

	/**
	 * Casts the parent's copy to this class and adds nothing of its own; a copy of another type
	 * raises ClassCastException.
	 */
	public PersistentObject makeCopy() {
		PackingNoteStockTransaction packingnoteStockTransaction = (PackingNoteStockTransaction) super
				.makeCopy();
		return packingnoteStockTransaction;
	}

	/**
	 * Unlike the container and scheme entities, the line is printed in full through its own
	 * toString rather than by id, so the output grows with that line's text.
	 */
	public String toString() {
		return "PackingNoteStockTransaction: ID=" + getID() + ", packingNoteLine="
				+ ((packingNoteLine != null) ? packingNoteLine.toString() : "null")
				+ ", quantity=" + quantity;
	}
 
	public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
		this.packingNoteLine = packingNoteLine;
	}

	public PackingNoteLine getPackingNoteLine() {
		return packingNoteLine;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQuantity() {
		return quantity;
	}
	
	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

}
