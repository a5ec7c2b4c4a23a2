/*
 * Holds one replacement or renewal request as a persistent object, pairing a source side (product,
 * wearer employment, department, function, size, finishing method, counts and two dates) with a
 * destination side whose fields start with dest (target product, size, finishing, quantities,
 * dates, modification slots, emblem template, season and price). Both constructors end in
 * fillDefaultValues, which resets both sides, builds three placeholder modifications and sets
 * three long IDs to -1. The four dates are transient and travel through Java serialization as
 * longs written by writeObject and read back by readObject in the same order. makeCopy clears the
 * two ID lists on the copy.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.Season;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Modification;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ReplacementRenewal extends PersistentObject {

	private Product product;

	private WearerEmployment wearerEmployment;
	private int employmentNr;
	private Department department;
	private WearerFunction function;
	/**
	 * Transient, like issuedBefore, destStartDate and destEndDate, so defaultWriteObject skips all
	 * four; they are written instead as longs after the default fields.
	 */
	private transient java.sql.Date startDate;
	private SizeDefinition size;
	private FinishingMethod finishingMethod;
	private int nrChanges;
	private int maxInventory;
	private int nrWeeks;
	private int nrWashes;
	private boolean endContractInPast;
	private transient java.sql.Date issuedBefore;

	private Product destProduct;
	private SizeDefinition destSize;
	private FinishingMethod destFinishingMethod;
	private int destChangesPerWeek;
	private int destMaxInventory;
	private transient java.sql.Date destStartDate;
	private transient java.sql.Date destEndDate;
	/**
	 * Raw list of Modification objects; fillDefaultValues fills it with exactly three
	 * placeholders, and nothing in this class changes its size afterwards, since the index setter
	 * only replaces entries.
	 */
	private ArrayList destModification;
	private EmblemTemplate destEmblemTemplate;
	private Season destSeason;
	private WearerInvPrice destPrice;
	private boolean nullPrice;
	/**
	 * Both ID lists hold untyped objects and are null until the first addUniqueID or
	 * addNonUniqueID call, again after fillDefaultValues, and on any copy returned by makeCopy.
	 */
	private ArrayList uniqueIDs;
	private ArrayList nonUniqueIDs;

	/**
	 * The setter stores the caller's list reference as given; fillDefaultValues resets it to null,
	 * but makeCopy leaves it as super.makeCopy produced it.
	 */
	private ArrayList allPrices;

	/**
	 * Neither this field nor the three after it are touched by fillDefaultValues, so they start
	 * with Java's defaults (null, 0, false) and keep any set value if fillDefaultValues runs again
	 * on a used instance.
	 */
	private QualityGrade destSpecialGrade;
	private int destDispenseCredit;

	private int replaceOption;
	private boolean replaceOnlyQty;

	/**
	 * Set to -1L by fillDefaultValues, as are the two long IDs below it.
	 */
	private long alternativePhaseInDestSizeID; // --> Size

	private long alternativePhaseInDestEmblemTemplateID; // --> EmblemTemplate

	private long wearerInventoryId; // --> WearerInventory

	public ReplacementRenewal() {
		// Passes -1 as the ID so that both constructors share one path through fillDefaultValues.
		this(-1);
	}

	public ReplacementRenewal(long id) {
		super(id);
		// Called after super(id) so fields start from the values in fillDefaultValues rather than
		// bare Java defaults; without it destModification would be null and both index accessors
		// would throw NullPointerException.
		fillDefaultValues();
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	/**
	 * convenience method for getWearerEmployment().getWearer() If
	 * getWearerEmployment() return null, this method returns null too.
	 * 
	 * @return Wearer
	 */
	public Wearer getWearer() {
		if (wearerEmployment != null) {
			return wearerEmployment.getWearer();
		} else {
			return null;
		}
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public int getEmploymentNr() {
		return employmentNr;
	}

	public void setEmploymentNr(int employmentNr) {
		this.employmentNr = employmentNr;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public WearerFunction getFunction() {
		return function;
	}

	public void setFunction(WearerFunction function) {
		this.function = function;
	}

	public java.sql.Date getStartDate() {
		return startDate;
	}

	public void setStartDate(java.sql.Date startDate) {
		this.startDate = startDate;
	}

	public SizeDefinition getSize() {
		return size;
	}

	public void setSize(SizeDefinition size) {
		this.size = size;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	public int getNrChanges() {
		return nrChanges;
	}

	public void setNrChanges(int nrChanges) {
		this.nrChanges = nrChanges;
	}

	public int getMaxInventory() {
		return maxInventory;
	}

	public void setMaxInventory(int maxInventory) {
		this.maxInventory = maxInventory;
	}

	public int getNrWeeks() {
		return nrWeeks;
	}

	public void setNrWeeks(int nrWeeks) {
		this.nrWeeks = nrWeeks;
	}

	public int getNrWashes() {
		return nrWashes;
	}

	public void setNrWashes(int nrWashes) {
		this.nrWashes = nrWashes;
	}

	public boolean isEndContractInPast() {
		return endContractInPast;
	}

	public void setEndContractInPast(boolean endContractInPast) {
		this.endContractInPast = endContractInPast;
	}

	public java.sql.Date getIssuedBefore() {
		return issuedBefore;
	}

	public void setIssuedBefore(java.sql.Date issuedBefore) {
		this.issuedBefore = issuedBefore;
	}

	public Product getDestProduct() {
		return destProduct;
	}

	public void setDestProduct(Product destProduct) {
		this.destProduct = destProduct;
	}

	public SizeDefinition getDestSize() {
		return destSize;
	}

	public void setDestSize(SizeDefinition destSize) {
		this.destSize = destSize;
	}

	public FinishingMethod getDestFinishingMethod() {
		return destFinishingMethod;
	}

	public void setDestFinishingMethod(FinishingMethod destFinishingMethod) {
		this.destFinishingMethod = destFinishingMethod;
	}

	public int getDestChangesPerWeek() {
		return destChangesPerWeek;
	}

	public void setDestChangesPerWeek(int destChangesPerWeek) {
		this.destChangesPerWeek = destChangesPerWeek;
	}

	public int getDestMaxInventory() {
		return destMaxInventory;
	}

	public void setDestMaxInventory(int destMaxInventory) {
		this.destMaxInventory = destMaxInventory;
	}

	public java.sql.Date getDestStartDate() {
		return destStartDate;
	}

	public void setDestStartDate(java.sql.Date destStartDate) {
		this.destStartDate = destStartDate;
	}

	public java.sql.Date getDestEndDate() {
		return destEndDate;
	}

	public void setDestEndDate(java.sql.Date destEndDate) {
		this.destEndDate = destEndDate;
	}

	public Modification getDestModification(int index) {
		// Casts the raw element; with the default three slots the valid index range is 0 to 2, and
		// any other index makes ArrayList throw IndexOutOfBoundsException.
		return (Modification) (destModification.get(index));
	}

	public void setDestModification(int index, Modification value) {
		// Removing then inserting at the same index keeps the length fixed: setting index 1 on
		// slots [a, b, c] gives [a, value, c]. An index past the end fails in remove before
		// anything is added, so the list stays unchanged.
		destModification.remove(index);
		destModification.add(index, value);
	}

	public EmblemTemplate getDestEmblemTemplate() {
		return destEmblemTemplate;
	}

	public void setDestEmblemTemplate(EmblemTemplate destEmblemTemplate) {
		this.destEmblemTemplate = destEmblemTemplate;
	}

	public Season getDestSeason() {
		return destSeason;
	}

	public void setDestSeason(Season destSeason) {
		this.destSeason = destSeason;
	}

	public WearerInvPrice getDestPrice() {
		return destPrice;
	}

	public void setDestPrice(WearerInvPrice destPrice) {
		this.destPrice = destPrice;
	}

	public boolean isNullPrice() {
		return nullPrice;
	}

	public void setNullPrice(boolean nullPrice) {
		this.nullPrice = nullPrice;
	}

	public ArrayList getUniqueIDs() {
		return uniqueIDs;
	}

	public void setUniqueIDs(ArrayList uniqueIDs) {
		this.uniqueIDs = uniqueIDs;
	}

	public ArrayList getNonUniqueIDs() {
		return nonUniqueIDs;
	}

	public void setNonUniqueIDs(ArrayList nonUniqueIDs) {
		this.nonUniqueIDs = nonUniqueIDs;
	}

	public void addUniqueID(Object obj) {
		// Creates the list on first use because fillDefaultValues and makeCopy leave it null;
		// duplicates are kept in the order added.
		if (uniqueIDs == null) {
			uniqueIDs = new ArrayList();
		}
		uniqueIDs.add(obj);
	}

	public void addNonUniqueID(Object obj) {
		// Same lazy creation as addUniqueID, on the separate non-unique list.
		if (nonUniqueIDs == null) {
			nonUniqueIDs = new ArrayList();
		}
		nonUniqueIDs.add(obj);
	}

	public void setAllPrices(ArrayList al) {
		allPrices = al;
	}

	public ArrayList getAllPrices() {
		return allPrices;
	}

	/**
	 * Public, so it can also clear a reused instance; it builds a new destModification list
	 * instead of emptying the old one, so modifications set earlier are dropped from this object.
	 */
	public void fillDefaultValues() {
		product = null;
		wearerEmployment = null;
		employmentNr = 0;
		department = null;
		function = null;
		startDate = null;
		size = null;
		finishingMethod = null;
		nrChanges = 0;
		maxInventory = 0;
		nrWeeks = 0;
		nrWashes = 0;
		endContractInPast = false;
		issuedBefore = null;
		destProduct = null;
		destSize = null;
		destFinishingMethod = null;
		destChangesPerWeek = 0;
		destMaxInventory = 0;
		destStartDate = null;
		destEndDate = null;
		// Three placeholder slots built with ID -1; getDestModification and setDestModification
		// rely on these slots existing.
		destModification = new ArrayList();
		for (int i = 0; i < 3; i++) {
			destModification.add(new Modification(-1));
		}
		destEmblemTemplate = null;
		destSeason = null;
		destPrice = null;
		nullPrice = false;
		uniqueIDs = null;
		nonUniqueIDs = null;
		allPrices = null;
		alternativePhaseInDestSizeID = -1L;
		alternativePhaseInDestEmblemTemplateID = -1L;
		wearerInventoryId = -1L;
	}

	public PersistentObject makeCopy() {
		// Both ID lists are nulled on the copy, so later addUniqueID or addNonUniqueID calls on it
		// start a new list and never add to the original's; every other field stays as
		// super.makeCopy returned it.
		ReplacementRenewal copy = (ReplacementRenewal) super.makeCopy();
		copy.uniqueIDs = null;
		copy.nonUniqueIDs = null;
		return copy;
	}

	public String toString() {
		// References print only as their IDs or the word null, while destModification prints
		// through the list's own toString; the dates, the ID lists, allPrices and every field from
		// destSpecialGrade onward are left out.
		return "ReplacementRenewal: " + "ID=" + getID() + "," + "product="
				+ (product == null ? "null" : String.valueOf(product.getID()))
				+ "," + "wearerEmployment="
				+ (wearerEmployment == null ? "null" : String.valueOf(wearerEmployment.getID()))
				+ "," + "employmentNr=" + employmentNr + "," + "department="
				+ (department == null ? "null" : String.valueOf(department.getID()))
				+ "," + "function="
				+ (function == null ? "null" : String.valueOf(function.getID()))
				+ "," + 
				"size="
				+ (size == null ? "null" : String.valueOf(size.getID()))
				+ "," + "finishingMethod="
				+ (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID()))
				+ "," + "nrChanges=" + nrChanges + "," + "maxInventory="
				+ maxInventory + "," + "nrWeeks=" + nrWeeks + "," + "nrWashes="
				+ nrWashes + "," + "endContractInPast=" + endContractInPast
				+ "," +
				"destProduct="
				+ (destProduct == null ? "null" : String.valueOf(destProduct.getID()))
				+ "," + "destSize="
				+ (destSize == null ? "null" : String.valueOf(destSize.getID()))
				+ "," + "destFinishingMethod="
				+ (destFinishingMethod == null ? "null" : String.valueOf(destFinishingMethod.getID()))
				+ "," + "destChangesPerWeek=" + destChangesPerWeek + ","
				+ "destMaxInventory=" + destMaxInventory + "," +
				"destModification="
				+ (destModification==null ? "null" : String.valueOf(destModification)) + "," + "destEmblemTemplate="
				+ (destEmblemTemplate==null ? "null" : String.valueOf(destEmblemTemplate.getID())) + "," + "destSeason="
				+ (destSeason==null ? "null" : String.valueOf(destSeason.getID())) + "," + "destPrice="
				+ (destPrice==null ? "null" : String.valueOf(destPrice.getID())) + "," + "nullPrice=" + nullPrice
				+ "";
	}

	private synchronized void writeObject(ObjectOutputStream s)
			throws IOException {
		// Writes the non-transient fields first; the four date longs follow in a fixed order that
		// readObject must mirror exactly.
		s.defaultWriteObject();

		// ABSUtil turns each date into a long, in the order startDate, issuedBefore,
		// destStartDate, destEndDate.
		s.writeLong(ABSUtil.fromDateToLong(startDate));
		s.writeLong(ABSUtil.fromDateToLong(issuedBefore));
		s.writeLong(ABSUtil.fromDateToLong(destStartDate));
		s.writeLong(ABSUtil.fromDateToLong(destEndDate));
	}

	private synchronized void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException {
		// Restores the non-transient fields before the four longs, matching the write order;
		// swapping any two reads would put one date into another field without any error.
		s.defaultReadObject();

		startDate = ABSUtil.fromLongToDate(s.readLong());
		issuedBefore = ABSUtil.fromLongToDate(s.readLong());
		destStartDate = ABSUtil.fromLongToDate(s.readLong());
		destEndDate = ABSUtil.fromLongToDate(s.readLong());
	}

	public void setDestSpecialGrade(QualityGrade destSpecialGrade) {
		this.destSpecialGrade = destSpecialGrade;
	}

	public QualityGrade getDestSpecialGrade() {
		return destSpecialGrade;
	}

	public void setDestDispenseCredit(int destDispenseCredit) {
		this.destDispenseCredit = destDispenseCredit;
	}

	public int getDestDispenseCredit() {
		return destDispenseCredit;
	}

	public void setReplaceOption(int replaceOption) {
		this.replaceOption = replaceOption;
	}

	public int getReplaceOption() {
		return replaceOption;
	}

	public void setReplaceOnlyQty(boolean replaceOnlyQty) {
		this.replaceOnlyQty = replaceOnlyQty;
	}

	public boolean isReplaceOnlyQty() {
		return replaceOnlyQty;
	}

	public void setAlternativePhaseInDestSizeID(long alternativePhaseInDestSizeID) {
		this.alternativePhaseInDestSizeID = alternativePhaseInDestSizeID;
	}

	public long getAlternativePhaseInDestSizeID() {
		return alternativePhaseInDestSizeID;
	}

	public void setAlternativePhaseInDestEmblemTemplateID(
			long alternativePhaseInDestEmblemTemplateID) {
		this.alternativePhaseInDestEmblemTemplateID = alternativePhaseInDestEmblemTemplateID;
	}

	public long getAlternativePhaseInDestEmblemTemplateID() {
		return alternativePhaseInDestEmblemTemplateID;
	}

	public long getWearerInventoryId() {
		return wearerInventoryId;
	}

	public void setWearerInventoryId(long wearerInventoryId) {
		this.wearerInventoryId = wearerInventoryId;
	}

}
