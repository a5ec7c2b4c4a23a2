/*
 * Holds one detail row under a packing note line: an item number, a quantity and free-text
 * instructions, plus a back reference to the owning PackingNoteLine. Both constructors end in
 * fillDefaultValues, which sets zeros, an empty instructions string and a null line.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

public class PackingNoteLineDetails extends PersistentObject {
	public static final String ITEMNUMBER = "itemnumber";
	public static final String QUANTITY = "quantity";
	public static final String INSTRUCTIONS = "instructions";

	/**
	 * Stays null until setPackingNoteLine is called; fillDefaultValues clears it again when an
	 * instance is reset.
	 */
	private PackingNoteLine packingNoteLine;
	private int itemNumber;
	private int quantity;
	private String instructions;

	public PackingNoteLineDetails() {
		this(-1);
	}

	public PackingNoteLineDetails(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		packingNoteLine = null;
		itemNumber = 0;
		quantity = 0;
		instructions = "";

	}

	public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
		this.packingNoteLine = packingNoteLine;
	}

	public PackingNoteLine getPackingNoteLine() {
		return packingNoteLine;
	}

	public void setItemNumber(int itemNumber) {
		this.itemNumber = itemNumber;
	}

	public int getItemNumber() {
		return itemNumber;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public String getInstructions() {
		return instructions;
	}
}
