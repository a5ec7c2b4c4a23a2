/*
 * Describes a currency by code, description, exchange rate and two decimal counts. The no-argument
 * and single-ID constructors end in fillDefaultValues: empty strings, rate 1 and two decimals for
 * both counts. The constructors that take a code assign fields directly and leave the rest at Java
 * defaults. Only the exchange rate and invoice amount decimal setters validate their input.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class Currency extends PersistentObject {

	private String code;
	private String description;
	private double exchangeRate;
	private int decimals;
	private int invoiceAmountDecimals;

	public Currency() {
		this(0);
	}

	public Currency(long ID) {
		this(ID, true);
	}

	public Currency(long ID, boolean fillDefaultValues) {
		super(ID);
		if (fillDefaultValues)
			this.fillDefaultValues();
	}

	/**
	 * Fills no defaults, so exchangeRate starts at 0.0, both decimal counts at 0 and description
	 * at null until they are set.
	 */
	public Currency(long ID, String code) {
		super(ID);
		this.code = code;
	}

	/**
	 * Assigns the field directly, so the 0 to 5 range check in setInvoiceAmountDecimals is not
	 * applied to this value.
	 */
	public Currency(long ID, String code, int invoiceAmountDecimals) {
		this(ID, code);
		this.invoiceAmountDecimals = invoiceAmountDecimals;
	}

	public Currency(long ID, String code, int invoiceAmountDecimals,
			int decimals) {
		this(ID, code, invoiceAmountDecimals);
		this.decimals = decimals;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) throws IllegalArgumentException {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description)
			throws IllegalArgumentException {
		this.description = description;
	}

	public double getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(double exchangeRate)
			throws IllegalArgumentException {
		// Only zero is rejected, and -0.0 counts as zero because it compares equal; negative rates
		// are stored as given.
		if (exchangeRate == 0) {
			throw new IllegalArgumentException(
					"not allowed zero for exchange rate");
		}
		this.exchangeRate = exchangeRate;
	}

	public int getDecimals() {
		return decimals;
	}

	public void setDecimals(int decimals) throws IllegalArgumentException {
		this.decimals = decimals;
	}

	public int getInvoiceAmountDecimals() {
		return invoiceAmountDecimals;
	}

	public void setInvoiceAmountDecimals(int invoiceAmountDecimals)
			throws IllegalArgumentException {
		// The range is inclusive: 5 is stored, while 6 or -1 throw and leave the previous value in
		// place.
		if (invoiceAmountDecimals < 0 || invoiceAmountDecimals > 5)
			throw new IllegalArgumentException(
					"InvoiceAmountDecimals allowed between 0 and 5");

		this.invoiceAmountDecimals = invoiceAmountDecimals;
	}

	@Override
	public String toString() {

		// A null code or description is printed as the text null.
		String result = "Currency: ID=" + this.getID() + ",code=" + code
				+ ",description=" + description + ",exchangeRate="
				+ exchangeRate + ",decimals=" + decimals
				+ ",invoiceAmountDecimals=" + invoiceAmountDecimals;
		return result;
	}

	@Override
	public void fillDefaultValues() {
		this.code = "";
		this.description = "";
		this.exchangeRate = 1;
		this.decimals = 2;
		this.invoiceAmountDecimals = 2;

	}
}
