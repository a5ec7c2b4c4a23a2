/*
 * Holds one standard inventory entry as a persistent child object. It links a product, a wearer
 * function and an emblem template, and stores weekly put-in-use and change counts, current and
 * previous dispense credits, price data, a season and a finishing method with their change modes,
 * and a flag char. Both constructors pass the ID to PersistentObject and then run
 * fillDefaultValues. That call zeroes the counters and nulls the references but leaves the price
 * list and actual price as they are.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Season;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;

import java.util.ArrayList;

public class StandardInventory extends PersistentObject implements IPOChild {
	/**
	 * Each constant spells the name of one field; only these five fields have such a constant, so
	 * keep the strings equal to the field names when renaming.
	 */
	public static final String PUTINUSE = "putInUse";
	public static final String CHANGESPERWEEK = "changesPerWeek";
	public static final String WEARERFUNCTION = "wearerFunction";
	public static final String PRODUCT = "product";
	public static final String EMBLEMTEMPLATE = "emblemTemplate";
	private int putInUse;
	private short changesPerWeek;
	private WearerFunction wearerFunction;
	private Product product;
	private EmblemTemplate emblemTemplate;
	/**
	 * Raw list with no element type; the getter returns and the setter stores this same reference,
	 * so a caller changing the list changes this object.
	 */
	private ArrayList defaultPrices;
	private IPOPrice actualPrice;
	private int dispensecredit;
	private int prevDispensecredit;
	/**
	 * The 'X' initializer runs before the constructor body, and the constructor's
	 * fillDefaultValues call then sets a blank, so after either constructor returns the flag is '
	 * '.
	 */
	private char dbFlag = 'X';
	private Season season;
	private FinishingMethod finishingMethod;
	private int seasonChangeMode;
	private int fmChangeMode;

	public StandardInventory() {
		// Passes -1 as the ID.
		this(-1);
	}

	public StandardInventory(long id) {
		super(id);
		// Runs after super(id) and the field initializers, so these defaults override the
		// initializer of dbFlag.
		fillDefaultValues();
	}

	public int getPutInUse() {
		return this.putInUse;
	}

	public void setPutInUse(int putInUse) {
		this.putInUse = putInUse;
	}

	public short getChangesPerWeek() {
		return this.changesPerWeek;
	}

	public void setChangesPerWeek(short changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	public WearerFunction getWearerFunction() {
		return this.wearerFunction;
	}

	public void setWearerFunction(WearerFunction wearerFunction) {
		this.wearerFunction = wearerFunction;
	}

	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public EmblemTemplate getEmblemTemplate() {
		return this.emblemTemplate;
	}

	public void setEmblemTemplate(EmblemTemplate emblemTemplate) {
		this.emblemTemplate = emblemTemplate;
	}

	public ArrayList getDefaultPrices() {
		return this.defaultPrices;
	}

	public void setDefaultPrices(ArrayList prices) {
		this.defaultPrices = prices;
	}

	/**
	 * defaultPrices and actualPrice are not touched here, so calling this on a filled object keeps
	 * its price data while every other field goes back to zero, blank or null.
	 */
	public void fillDefaultValues() {
		this.putInUse = 0;
		this.changesPerWeek = 0;
		this.wearerFunction = null;
		this.product = null;
		this.emblemTemplate = null;
		this.dispensecredit = 0;
		this.prevDispensecredit = 0;
		this.dbFlag = ' ';
		this.season = null;
		this.finishingMethod = null;
		this.seasonChangeMode = 0;
		this.fmChangeMode = 0;
	}

	public PersistentObject makeCopy() {
		// The copy is made entirely by PersistentObject.makeCopy; the cast expects it to return an
		// object of this class, and whether the copy shares the price list and linked objects is
		// decided there.
		StandardInventory standardinventory = (StandardInventory) super.makeCopy();
		return standardinventory;
	}

	public IPOPrice getActualPrice() {
		return this.actualPrice;
	}

	public void setActualPrice(IPOPrice actualPrice) {
		this.actualPrice = actualPrice;
	}

	public void setDispenseCredit(int dispenseCredit) {
		this.dispensecredit = dispenseCredit;
	}

	public int getDispenseCredit() {
		return this.dispensecredit;
	}

	public void setPrevDispenseCredit(int prevDispenseCredit) {
		this.prevDispensecredit = prevDispenseCredit;
	}

	public int getPrevDispenseCredit() {
		return this.prevDispensecredit;
	}

	public String toString() {
		// Linked objects appear only as their IDs or "null"; dispense credits, prices, season,
		// finishing method, change modes and the flag are left out.
		return "StandardInventory: ID=" + this.getID() + ",putInUse=" + this.putInUse + ",changesPerWeek=" +
		this.changesPerWeek + ",wearerFunction=" + (this.wearerFunction == null ? "null" : String.valueOf(this.wearerFunction.
		getID())) + ",product=" + (this.product == null ? "null" : String.valueOf(this.product.getID())) + ",emblemTemplate=" +
		(this.emblemTemplate == null ? "null" : String.valueOf(this.emblemTemplate.getID()));
	}

	public char getDbFlag() {
		return this.dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public void setSeason(Season season) {
		this.season = season;
	}

	public Season getSeason() {
		return this.season;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	public FinishingMethod getFinishingMethod() {
		return this.finishingMethod;
	}

	public void setSeasonChangeMode(int seasonChargeMode) {
		this.seasonChangeMode = seasonChargeMode;
	}

	public int getSeasonChangeMode() {
		return this.seasonChangeMode;
	}

	public void setFmChangeMode(int fmChargeMode) {
		this.fmChangeMode = fmChargeMode;
	}

	public int getFmChangeMode() {
		return this.fmChangeMode;
	}

}
