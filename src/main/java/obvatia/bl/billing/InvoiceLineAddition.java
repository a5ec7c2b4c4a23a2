package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.WearerEmployment;

/**
 * Business data object for InvoiceLineAddition
 */
public class InvoiceLineAddition extends PersistentObject {
	/**
	 * Names of the properties the constants describe. SEQUENCE maps to "sequenceNumber", not
	 * "sequence".
	 */
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	public static final String YEAR = "year";
	public static final String WEEK = "week";
	public static final String QUANTITY = "quantity";
	public static final String SEQUENCE = "sequenceNumber";
	private WearerEmployment wearerEmployment;
	private int year;
	private int week;
	private double quantity;
	private int sequenceNumber;
	private int numberOfDistinctWeeks;
	private InvoiceLine invoiceLine;
	/**
	 * This field name starts with a capital letter. Its getter and setter use
	 * plantSuppressPrinting.
	 */
	private int PlantSuppressPrinting;
	private  boolean extended;

	/**
	 * default constructor
	 */
	public InvoiceLineAddition() {
		// -1 is passed as the id for an instance built without one.
		this(-1);
	}

	/**
	 * basic constructor
	 *
	 * @param id
	 * id for the object
	 */
	public InvoiceLineAddition(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * get wearerEmployment that is subject for invoicing
	 */
	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	/**
	 * set wearerEmployment that is subject of invoicing
	 *
	 * @param wearerEmployment
	 * must be filled
	 *
	 */
	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	/**
	 * get year to invoice for
	 */
	public int getYear() {
		return year;
	}

	/**
	 * set year to invoice for
	 *
	 * @param year
	 * must be filled
	 *
	 */
	public void setYear(int year) {
		this.year = year;
	}

	/**
	 * get week to invoice for
	 */
	public int getWeek() {
		return week;
	}

	/**
	 * set week to invoice for
	 *
	 * @param week
	 * must be filled
	 *
	 */
	public void setWeek(int week) {
		this.week = week;
	}

	/**
	 * get quantity to invoice
	 */
	public double getQuantity() {
		return quantity;
	}

	/**
	 * set quantity to invoice
	 *
	 * @param quantity
	 * must be filled
	 *
	 */
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	/**
	 * get sequence number of this wearerEmployment, year, week combination
	 */
	public int getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * set sequence number of this wearerEmployment, year, week combination
	 *
	 * @param sequenceNumber
	 * must be filled
	 *
	 */
	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * get number of different weeks for this wearerEmployment, year, week combination
	 */
	public int getNumberOfDistinctWeeks() {
		return numberOfDistinctWeeks;
	}

	/**
	 * set number of different weeks for this wearerEmployment, year, week combination
	 *
	 * @param numberOfDistinctWeeks
	 * must be filled
	 *
	 */
	public void setNumberOfDistinctWeeks(int numberOfDistinctWeeks) {
		this.numberOfDistinctWeeks = numberOfDistinctWeeks;
	}

	/**
	 * get invoice line that belongs to this InvoiceLineAddition
	 */
	public InvoiceLine getInvoiceLine() {
		return this.invoiceLine;
	}

	/**
	 * set invoice line that belongs to this InvoiceLineAddition
	 *
	 * @param invoiceLine
	 * must be filled
	 *
	 */
	public void setInvoiceLine(InvoiceLine invoiceLine) {
		this.invoiceLine = invoiceLine;
	}

	/**
	 * initialize all fields
	 */
	public void fillDefaultValues() {
		// PlantSuppressPrinting and extended are left out of this reset, so after construction
		// they keep their Java defaults of 0 and false.
		wearerEmployment = null;
		year = 0;
		week = 0;
		quantity = 0;
		sequenceNumber = 0;
		numberOfDistinctWeeks = 0;
		invoiceLine = null;
	}

	/**
	 * create copy of instance
	 */
	public PersistentObject makeCopy() {
		// Only the superclass copy is used here. The result is cast back to this type so callers
		// can use it as an InvoiceLineAddition.
		InvoiceLineAddition invoiceLineAddition = (InvoiceLineAddition)super.makeCopy();
		return invoiceLineAddition;
	}

	/**
	 * create textual description of instance
	 */
	public String toString() {
		// Only the wearerEmployment id is printed, never the object itself. A null reference
		// prints as "null".
		return "InvoiceLineAddition: ID=" + getID() + ",wearerEmployment=" + (wearerEmployment == null ? "null" : String.valueOf(wearerEmployment.getID())) + ",year=" + year + ",week=" + week + ",quantity=" + quantity + ",sequenceNumber=" + sequenceNumber;
	}

	public void setPlantSuppressPrinting(int plantSuppressPrinting) {
		PlantSuppressPrinting = plantSuppressPrinting;
	}

	public int getPlantSuppressPrinting() {
		return PlantSuppressPrinting;
	}

	public void setExtended(boolean extended) {
		this.extended = extended;
	}

	public boolean isExtended() {
		return extended;
	}
}
