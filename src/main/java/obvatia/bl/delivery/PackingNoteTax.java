/*
 * Holds one tax total of a packing note: the tax group code and description, its percentage and
 * the amount, with the packing note kept as a plain long id. Construction fills zeros and empty
 * strings, and toString prints every field.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

public class PackingNoteTax extends PersistentObject {
	/**
	 * A raw id, not a PackingNote reference; 0 after fillDefaultValues.
	 */
	private long packingnoteID;
	private String taxGroupCode;
	private String taxGroupDescription;
	/**
	 * Stored as given; setTaxPercentage enforces no range.
	 */
	private double taxPercentage;
	private double amount;


	public PackingNoteTax() {
		this(-1);
	}

	public PackingNoteTax(long id) {
		super(id);
		fillDefaultValues();
	}

	public long getPackingnoteID() {
		return packingnoteID;
	}

	public void setPackingnoteID(long packingnoteID) {
		this.packingnoteID = packingnoteID;
	}

	public String getTaxGroupCode() {
		return taxGroupCode;
	}

	public void setTaxGroupCode(String taxGroupCode) {
		this.taxGroupCode = taxGroupCode;
	}

	public String getTaxGroupDescription() {
		return taxGroupDescription;
	}

	public void setTaxGroupDescription(String taxGroupDescription) {
		this.taxGroupDescription = taxGroupDescription;
	}

	public double getTaxPercentage() {
		return taxPercentage;
	}

	public void setTaxPercentage(double taxPercentage) {
		this.taxPercentage = taxPercentage;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void fillDefaultValues() {
		packingnoteID = 0;
		taxGroupCode = "";
		taxGroupDescription = "";
		taxPercentage = 0.0;
		amount = 0.0;
	}

	/**
	 * The cast fails with ClassCastException if super.makeCopy does not return a PackingNoteTax.
	 */
	public PersistentObject makeCopy() {
		PackingNoteTax packingnotetax = (PackingNoteTax) super.makeCopy();
		return packingnotetax;
	}

	public String toString() {
		return "PackingNoteTax: ID=" + getID() + ",packingnoteID="
				+ packingnoteID + ",taxGroupCode=" + taxGroupCode
				+ ",taxGroupDescription=" + taxGroupDescription
				+ ",taxPercentage=" + taxPercentage + ",amount=" + amount;
	}
}
