/*
 * Holds the header of a price list: its type, code, descriptive fields, usage, authorisation data,
 * links to a currency, user group, contract price list and chain, and the price lines themselves.
 * The constructors can fill defaults or leave fields at their Java defaults. makeCopy shares the
 * line list with the copy and marks every line with db flag 'I'. priceUpdateLockDate is transient
 * and goes through custom serialization: writeObject stores it as a long after the default fields,
 * and readObject reads it back in the same order.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.UserGroup;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

public class GeneralPriceList extends PersistentObject implements IPOChild,
		IGeneralPriceDiscountList, IPriceListTypes {

	/**
	 * Name and field-key constants. ID uses the uppercase form "GENERALPRICELIST_ID", while most
	 * other keys are lowercase field names.
	 */
	public static final String ID = "GENERALPRICELIST_ID";
	public static final String PRODUCTGROUP_ID = "productgroup_id";
	public static final String PRICETYPE = "pricetype";
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String ACTIVE = "active";
	public static final String AUTOPRICEUPDATE = "AUTOPRICEUPDATE";
	public static final String PRICEINDEXCODE = "priceIndexCode";
	public static final String CURRENCY = "currency";
	public static final String USAGE = "usage";
	public static final String DEFAULTPRICELIST = "defaultpricelist";

	/**
	 * Usage values stored in the usage field; fillDefaultValues sets USAGE_GENERAL (0).
	 */
	public static final int USAGE_GENERAL = 0;
	public static final int USAGE_CONTRACT = 1;
	/**
	 * Price type codes that are compared against the priceType field; 1, 9 and 12 are the only
	 * values named here.
	 */
	public static final int PRICE_TYPE_WASH = 1;
	/** New constant for easycare prices*/
	public static final int PRICE_TYPE_EASYCARE = 12;
	public static final int PRICE_TYPE_GARMENT_INSURANCE = 9;

	private int priceType;
	private String code;
	private String description;
	private boolean active;
	private boolean autoPriceUpdate;
	private String priceIndexCode;
	private Currency currency;
	private int usage;
	private UserGroup userGroup;
	private SysUserProfile authorisedUser;
	private Timestamp authorisedTimestamp;
	private ContractPriceList contractPriceList;
	private Chain chain;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient java.sql.Date priceUpdateLockDate;

	/**
	 * Package-private raw list of price lines. makeCopy casts each element to IPOChild, so every
	 * entry must implement it.
	 */
	ArrayList lines;
	private char dbFlag;
	/**
	 * Neither this flag nor salesVolumePrice is touched by fillDefaultValues, so a reset keeps
	 * their current values.
	 */
	private boolean defaultPriceList;

	/** Whether this is price-list to be considered for sales volume rebase */
	private boolean salesVolumePrice = false;

	public GeneralPriceList() {
		this(-1L);
	}

	public GeneralPriceList(long id) {
		// The one-argument constructor always fills defaults; only the two-argument form can skip
		// them.
		this(id, true);
	}

	public GeneralPriceList(long id, boolean fillDef) {
		super(id);
		// With fillDef false, Strings stay null and usage stays 0, which happens to equal
		// USAGE_GENERAL.
		if (fillDef) {
			fillDefaultValues();
		}
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isAutoPriceUpdate() {
		return autoPriceUpdate;
	}

	public void setAutoPriceUpdate(boolean autoPriceUpdate) {
		this.autoPriceUpdate = autoPriceUpdate;
	}

	public String getPriceIndexCode() {
		return priceIndexCode;
	}

	public void setPriceIndexCode(String priceIndexCode) {
		this.priceIndexCode = priceIndexCode;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public void setUsage(int u) {
		this.usage = u;
	}

	public int getUsage() {
		return this.usage;
	}

	public void setUserGroup(UserGroup u) {
		this.userGroup = u;
	}

	public UserGroup getUserGroup() {
		return this.userGroup;
	}

	public void setAuthorisedUser(SysUserProfile u) {
		this.authorisedUser = u;
	}

	public SysUserProfile getAuthorisedUser() {
		return this.authorisedUser;
	}

	public void setAuthorisedTimestamp(Timestamp u) {
		this.authorisedTimestamp = u;
	}

	public Timestamp getAuthorisedTimestamp() {
		return this.authorisedTimestamp;
	}

	public void setPriceLines(ArrayList lines) {
		this.lines = lines;
	}

	public ArrayList getPriceLines() {
		return this.lines;
	}

	public void setContractPriceList(ContractPriceList cpl) {
		this.contractPriceList = cpl;
	}

	public ContractPriceList getContractPriceList() {
		return this.contractPriceList;
	}

	/**
	 * Resets scalar fields and related-object references, and also sets autoPriceUpdate to true.
	 * The lines list, dbFlag, defaultPriceList and salesVolumePrice are left as they are.
	 */
	public void fillDefaultValues() {
		priceType = 0;
		code = "";
		description = "";
		active = true;
		autoPriceUpdate = true;
		priceIndexCode = "";
		currency = null;
		usage = GeneralPriceList.USAGE_GENERAL;
		userGroup = null;
		authorisedUser = null;
		authorisedTimestamp = null;
		contractPriceList = null;
		chain = null;
		priceUpdateLockDate = null;
	}

	public PersistentObject makeCopy() {
		GeneralPriceList generalpricelist = (GeneralPriceList) super.makeCopy();
		// The copy gets the same list reference, not a new list. The loop below therefore flags
		// the lines of both this object and the copy, and later changes to the list show in both.
		generalpricelist.lines = lines;
		if (generalpricelist.getPriceLines() != null) {
			for (Iterator it = generalpricelist.getPriceLines().iterator(); it
					.hasNext();) {
				IPOChild line = (IPOChild) it.next();
				line.setDbFlag('I');
			}
		}
		return generalpricelist;
	}

	/**
	 * Related objects are printed by ID only, or as "null", so the text does not depend on their
	 * own toString. Price lines, contract price list, defaultPriceList and salesVolumePrice are
	 * not included.
	 */
	public String toString() {
		return (new StringBuilder()).append(
				"GeneralPriceList: ID=").append(getID()).append(
				",priceType=").append(priceType).append(",code=").append(code)
				.append(",description=").append(description).append(",active=")
				.append(active).append(",autoPriceUpdate=").append(
						autoPriceUpdate).append(",priceIndexCode=").append(
						priceIndexCode).append(",currency=").append(
						currency == null ? "null" : String.valueOf(currency
								.getID())).append(",usage=").append(usage)
				.append(", userGroup=").append(
						userGroup != null ? "" + userGroup.getID() : "null")
				.append(", authorisedUser=").append(
						authorisedUser != null ? "" + authorisedUser.getID()
								: "null").append(", authorisedTimestamp=")
				.append(authorisedTimestamp).append(", chain=").append(
						chain != null ? "" + chain.getID() : "null").append(
						", priceUpdateLockDate=").append(
						priceUpdateLockDate).toString();
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * Writes the default fields first, then the lock date as a long from ABSUtil.fromDateToLong.
	 * readObject must read in exactly this order or the stream gets out of step.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
			throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(priceUpdateLockDate));
	}

	/**
	 * Rebuilds the transient lock date from the long written after the default fields, using
	 * ABSUtil.fromLongToDate as the reverse of the conversion in writeObject.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s)
			throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		priceUpdateLockDate = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * @param chain
	 *            The chain to set.
	 */
	public void setChain(Chain chain) {
		this.chain = chain;
	}

	/**
	 * @return Returns the chain.
	 */
	public Chain getChain() {
		return chain;
	}

	/**
	 * @param priceUpdateLockDate
	 *            The priceUpdateLockDate to set.
	 */
	public void setPriceUpdateLockDate(java.sql.Date priceUpdateLockDate) {
		this.priceUpdateLockDate = priceUpdateLockDate;
	}

	/**
	 * @return Returns the priceUpdateLockDate.
	 */
	public java.sql.Date getPriceUpdateLockDate() {
		return priceUpdateLockDate;
	}

	/**
	 * @param defaultPriceList
	 *            The defaultPriceList flag to set.
	 */
	public void setDefaultPriceList(boolean defaultPriceList) {
		this.defaultPriceList = defaultPriceList;
	}

	/**
	 * @return Returns the defaultPriceList flag.
	 */
	public boolean isDefaultPriceList() {
		return defaultPriceList;
	}

	/**
	 * Set the Price-list to be considered for Sales-volume re-base
	 * 
	 * @param salesVolumePrice
	 *            The salesVolumePrice to set.
	 */
	public void setSalesVolumePrice(boolean salesVolumePrice) {
		this.salesVolumePrice = salesVolumePrice;
	}

	/**
	 * Is Price List that should be considered for Sales-volume re-base
	 * 
	 * @return Returns the salesVolumePrice.
	 */
	public boolean isSalesVolumePrice() {
		return salesVolumePrice;
	}

}
