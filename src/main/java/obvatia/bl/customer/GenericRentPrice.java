/*
 * A rent price that adds a type of rent chosen from the TYPE_OF_RENT codes, a number of changes
 * per week and an invoice frequency number. Construction applies the inherited defaults and then
 * sets the invoice frequency number to 10, while the type of rent and the changes per week start
 * at 0, which matches none of the codes.
 */
package obvatia.bl.customer;

public class GenericRentPrice extends GenericPrice {
	public static final String TYPEOFRENT = "typeOfRent";
	public static final String CHANGESPERWEEK = "changesPerWeek";

	
	/**
	 * The codes have gaps, since 5 to 7 and 9 are not used, so they cannot serve directly as array
	 * indices.
	 */
	public static final int TYPE_OF_RENT_PIECE = 1;
	public static final int TYPE_OF_RENT_CHANGES_PER_WEEK = 2;
	public static final int TYPE_OF_RENT_OVERUSE = 3;
	public static final int TYPE_OF_RENT_FREQUENCY = 4;
	public static final int TYPE_OF_RENT_PER_INVOICE_FREQUENCY = 8;
	public static final int TYPE_OF_RENT_LOAN = 10;
	
	protected int typeOfRent;
	protected int changesPerWeek;
	protected int invoiceFrequencyNumber;

	public GenericRentPrice() {
		this(-1);	
	}

	public GenericRentPrice(long id) {
		super(id);
		// GenericPrice(id) has already run this method, so the call resets price, start date,
		// volume and flag a second time.
		fillDefaultValues();
		invoiceFrequencyNumber = 10;
	}

	public int getTypeOfRent() {
		return typeOfRent;
	}

	public void setTypeOfRent(int typeOfRent) {
		this.typeOfRent = typeOfRent;
	}

	public int getChangesPerWeek() { 		
		return changesPerWeek;	
	}

	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	public void setInvoiceFrequencyNumber(int invoiceFrequencyNumber) {
		this.invoiceFrequencyNumber = invoiceFrequencyNumber;	
	}
	public int getInvoiceFrequencyNumber() {
		return invoiceFrequencyNumber;
	}
	
}
