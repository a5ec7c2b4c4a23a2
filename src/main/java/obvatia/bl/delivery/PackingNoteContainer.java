/*
 * Holds one weighed container line of a packing note as a persistent object: its sequence number,
 * container and weighing-category references, tare, gross and soil weights, price, amount and tax
 * code, and links to an invoice header, weight override and delivery history. Both constructors go
 * through fillDefaultValues, so a new instance starts with sequence number 1, zero weights and
 * amounts, empty strings for the weighing sequence and tax code, and null references. The string
 * constants name properties as text, and most camel-case ones equal the field names exactly.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.scan.WeightOverride;

import java.sql.Timestamp;

public class PackingNoteContainer extends PersistentObject implements IPOChild {
	public static final String SEQUENCENUMBER = "sequenceNumber";
	public static final String CONTAINERTYPE = "containerType";
	public static final String CONTAINER = "container";
	public static final String WEIGHINGCATEGORY = "weighingCategory";
	public static final String TAREWEIGHT = "tareWeight";
	public static final String GROSSWEIGHT = "grossWeight";
	public static final String SOILPORTION = "soilPortion";
	public static final String WEIGHTDECIMALS = "weightDecimals";
	public static final String WEIGHINGSEQUENCENR = "weighingSequencenr";
	public static final String WEIGHINGTIMESTAMP = "weighingTimestamp";
	public static final String PACKINGNOTEID = "packingNoteID";
	/**
	 * PACKINGNOTE_ID and CONTAINER_ID are upper-case and match no field here, unlike
	 * PACKINGNOTEID, which equals the packingNoteID field name.
	 */
	public static final String PACKINGNOTE_ID = "PACKINGNOTE_ID";
	public static final String CONTAINER_ID = "CONTAINER_ID";

	public static final String BAGLABELIDCODE = "BAGLABELIDCODE";

	/**
	 * Starts at 1 through fillDefaultValues, not 0; as a short it holds at most 32767.
	 */
	private short sequenceNumber;
	private ContainerType containerType;
	private Container container;
	private WeighingCategory weighingCategory;
	private double tareWeight;
	private double grossWeight;
	private double soilPortion;
	private int weightDecimals;
	private String weighingSequencenr;
	private Timestamp weighingTimestamp;
	/**
	 * The owning packing note is kept as a raw id, not an object reference, and is 0 after
	 * fillDefaultValues.
	 */
	private long packingNoteID;
	private double price;
	private double amount;
	private String taxGroupCode;

	/**
	 * fillDefaultValues does not touch dbFlag, so a new instance keeps the char default of zero
	 * until setDbFlag is called.
	 */
	private char dbFlag;
	private InvoiceHeader invoiceHeader;

	/**
	 * Like dbFlag, the three special dimensions, bagLabelIDCode and deliveryScanTimestamp are not
	 * reset by fillDefaultValues: they start as 0 or null and keep any value set before a later
	 * call.
	 */
	private int specialQuantity;
	private int specialLength;
	private	int	specialWidth;

	private WeightOverride weightOverride;

	private String bagLabelIDCode;

	private Timestamp deliveryScanTimestamp;

	private WeightBasedDelHistory weightBasedDelHistory;

	private boolean referenceWeighing;

	public PackingNoteContainer() {
		// Passes -1 as the id, and the chained constructor then fills the defaults, so both
		// constructors give the same field values apart from the id.
		this(-1);
	}

	public PackingNoteContainer(long id) {
		super(id);
		// Must follow super(id), as Java requires; it replaces the Java zero and null defaults
		// with sequenceNumber 1 and empty strings.
		fillDefaultValues();
	}

	public short getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(short sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public ContainerType getContainerType() {
		return containerType;
	}

	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
	}

	public Container getContainer() {
		return container;
	}

	public void setContainer(Container container) {
		this.container = container;
	}

	public WeighingCategory getWeighingCategory() {
		return weighingCategory;
	}

	public void setWeighingCategory(WeighingCategory weighingCategory) {
		this.weighingCategory = weighingCategory;
	}

	public double getTareWeight() {
		return tareWeight;
	}

	public void setTareWeight(double tareWeight) {
		this.tareWeight = tareWeight;
	}

	public double getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(double grossWeight) {
		this.grossWeight = grossWeight;
	}

	public double getSoilPortion() {
		return soilPortion;
	}

	public void setSoilPortion(double soilPortion) {
		this.soilPortion = soilPortion;
	}

	public int getWeightDecimals() {
		return weightDecimals;
	}

	public void setWeightDecimals(int weightDecimals) {
		this.weightDecimals = weightDecimals;
	}

	public String getWeighingSequencenr() {
		return weighingSequencenr;
	}

	public void setWeighingSequencenr(String weighingSequencenr) {
		this.weighingSequencenr = weighingSequencenr;
	}

	public Timestamp getWeighingTimestamp() {
		return weighingTimestamp;
	}

	public void setWeighingTimestamp(Timestamp weighingTimestamp) {
		this.weighingTimestamp = weighingTimestamp;
	}

	public long getPackingNoteID() {
		return packingNoteID;
	}

	public void setPackingNoteID(long packingNoteID) {
		this.packingNoteID = packingNoteID;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getPrice() {
		return price;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}

	public void setTaxGroupCode(String taxGroupCode) {
		this.taxGroupCode = taxGroupCode;
	}

	public String getTaxGroupCode() {
		return taxGroupCode;
	}

	/**
	 * Public, so callers can also reset an existing instance; it clears weights, prices,
	 * references and referenceWeighing but leaves the id and the fields noted at dbFlag and
	 * specialQuantity as they were.
	 */
	public void fillDefaultValues() {
		sequenceNumber = 1;
		containerType = null;
		container = null;
		weighingCategory = null;
		tareWeight = 0.0;
		grossWeight = 0.0;
		soilPortion = 0.0;
		weightDecimals = 0;
		weighingSequencenr = "";
		weighingTimestamp = null;
		packingNoteID = 0;
		price = 0.0;
		amount = 0.0;
		taxGroupCode = "";
		invoiceHeader = null;
		weightOverride = null;
		weightBasedDelHistory = null;
		referenceWeighing = false;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * The cast expects super.makeCopy to return an instance of this class, or a ClassCastException
	 * is thrown here; nothing is added after the parent's copy.
	 */
	public PersistentObject makeCopy() {
		PackingNoteContainer packingnotecontainer = (PackingNoteContainer) super.makeCopy();
		return packingnotecontainer;
	}

	/**
	 * References are printed by id, or as the text null when absent; if getID returns 5 on a fresh
	 * object, the output begins "PackingNoteContainer: ID=5,sequenceNumber=1,containerType=null".
	 * The container itself, the timestamps, price, amount, tax code and the linked objects from
	 * invoiceHeader down are not printed.
	 */
	public String toString() {
		return "PackingNoteContainer: ID=" + getID() + ",sequenceNumber=" + sequenceNumber + ",containerType=" +
					( ( containerType == null ) ? "null" : containerType.getID()+"" ) + ",weighingCategory="
					+ ( ( weighingCategory == null ) ? "null" : weighingCategory.getID()+"" ) + ",tareWeight=" + tareWeight
					+ ",grossWeight=" + grossWeight + ",soilPortion=" + soilPortion + ",weightDecimals="
					+ weightDecimals + ",weighingSequencenr=" + weighingSequencenr + ",packingNoteID=" + packingNoteID;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
	}

	public InvoiceHeader getInvoiceHeader() {
		return invoiceHeader;
	}

	public void setSpecialQuantity(int specialQuantity) {
		this.specialQuantity = specialQuantity;
	}

	public int getSpecialQuantity() {
		return specialQuantity;
	}

	public void setSpecialLength(int specialLength) {
		this.specialLength = specialLength;
	}

	public int getSpecialLength() {
		return specialLength;
	}

	public void setSpecialWidth(int specialWidth) {
		this.specialWidth = specialWidth;
	}

	public int getSpecialWidth() {
		return specialWidth;
	}

	public void setWeightOverride(WeightOverride weightOverride) {
		this.weightOverride = weightOverride;
	}

	public WeightOverride getWeightOverride() {
		return weightOverride;
	}

	public void setBagLabelIDCode(String bagLabelIDCode) {
		this.bagLabelIDCode = bagLabelIDCode;
	}

	public String getBagLabelIDCode() {
		return bagLabelIDCode;
	}

	public void setDeliveryScanTimestamp(Timestamp deliveryScanTimestamp) {
		this.deliveryScanTimestamp = deliveryScanTimestamp;
	}

	public Timestamp getDeliveryScanTimestamp() {
		return deliveryScanTimestamp;
	}

	public WeightBasedDelHistory getWeightBasedDelHistory() {
		return weightBasedDelHistory;
	}

	public void setWeightBasedDelHistory(
			final WeightBasedDelHistory weightBasedDelHistory) {
		this.weightBasedDelHistory = weightBasedDelHistory;
	}

	public boolean isReferenceWeighing() {
		return referenceWeighing;
	}

	public void setReferenceWeighing(boolean referenceWeighing) {
		this.referenceWeighing = referenceWeighing;
	}
}
