/*
 * Describes a turnover group with a code, a legacy code, an active flag, an optional sales journal
 * group and tax group, and a list of ledger accounts. Unlike the forecast classes, it extends the
 * descriptive base, and its fillDefaultValues calls the base version before setting its own
 * fields. A new group is active, has empty codes and an empty ledger account list. makeCopy hands
 * back a copy whose list is null.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class TurnoverGroup extends PersistentObjectDesc implements IPOCodeMLDescription {

	public final static String SALESJOURNALGROUP = "salesJournalGroup";
	public final static String CODE = "code";
	public final static String ACTIVE = "active";
	public final static String LEGACYCODE = "legacyCode";
	/**
	 * These two keys differ from the field name taxGroup: one ends in _id, and the other is lower
	 * case with _code.
	 */
	public final static String TAXGROUP = "taxGroup_id";
	public final static String TAXGROUP_CODE = "taxgroup_code";
	private SalesJournalGroup salesJournalGroup;
	private String code;
	private boolean active;
	private String legacyCode;
	private TaxGroup taxGroup;
	/**
	 * A raw list with no element type, and the getter returns the list object itself, so a
	 * caller's changes to it show up in this group.
	 */
	private ArrayList ledgerAccounts;
	/**
	 * Separate from active and not touched by fillDefaultValues, so it starts as false, the Java
	 * default, while active starts as true.
	 */
	private boolean defActive;
	/**
	 * Constructor.
	 */
	public TurnoverGroup() {
		this(-1);
	}
	/**
	 * Constructor.
	 * @param	id
	 */
	public TurnoverGroup(long id) {
		super(id);
		this.fillDefaultValues();
	}
	public SalesJournalGroup getSalesJournalGroup() {
		return this.salesJournalGroup;
	}
	public void setSalesJournalGroup(SalesJournalGroup salesJournalGroup) {
		this.salesJournalGroup = salesJournalGroup;
	}
	/**
	 * Implementation of IPOCodeMLDescription interface.
	 * @return	String
	 */
	public String getCode() {
		return this.code;
	}
	/**
	 * Implementation of IPOCodeMLDescription interface.
	 * @param	code
	 */
	public void setCode(String code) {
		this.code = code;
	}
	public boolean isActive() {
		return this.active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public String getLegacyCode() {
		return this.legacyCode;
	}
	public void setLegacyCode(String legacyCode) {
		this.legacyCode = legacyCode;
	}
	public TaxGroup getTaxGroup() {
		return this.taxGroup;
	}
	public void setTaxGroup(TaxGroup taxGroup) {
		this.taxGroup = taxGroup;
	}
	public java.util.ArrayList getLedgerAccounts() {
		return this.ledgerAccounts;
	}
	public void setLedgerAccounts(java.util.ArrayList ledgerAccounts) {
		this.ledgerAccounts = ledgerAccounts;
	}
	/**
	 * Fill the values with default ones.
	 */
	public void fillDefaultValues() {
		// Runs first, so the base class's defaults are applied before this class sets its own
		// fields.
		super.fillDefaultValues();
		this.salesJournalGroup = null;
		// Uses empty strings rather than null, so toString prints code= with nothing after it
		// instead of null.
		this.code = "";
		this.active = true;
		this.legacyCode = "";
		this.taxGroup = null;
		// A fresh list on each call, so a group built by either constructor never returns null
		// from getLedgerAccounts.
		this.ledgerAccounts = new ArrayList();
	}
	/**
	 * Getter for defActive
	 * @return	boolean
	 */
	public boolean isDefActive() {
		return this.defActive;
	}
	/**
	 * Setter for defActive
	 * @param	active
	 */
	public void setDefActive(boolean active) {
		this.defActive = active;
	}
	/**
	 * Calls super to make a shallow copy; the copy gets no ledger accounts.
	 */
	public PersistentObject makeCopy() {
		TurnoverGroup turnovergroup = (TurnoverGroup) super.makeCopy();
		// The copy's list is null, not empty, so code that reads getLedgerAccounts on a copy must
		// check for null before iterating.
		turnovergroup.ledgerAccounts = null;
		return turnovergroup;
	}
	/**
	 * Returns a well readable printable string
	 * @return	String human readable string
	 */
	public String toString() {
		// Leaves out the ledger accounts and defActive, and prints each of the two references as
		// its id or as null.
		return "TurnoverGroup: ID="+this.getID()+
			",salesJournalGroup="+((this.salesJournalGroup==null)?"null":(Long.toString(this.salesJournalGroup.getID())))+
		",code="+this.code+
		",active="+this.active+
		",legacyCode="+this.legacyCode+
		",taxGroup="+((this.taxGroup==null)?"null":(Long.toString(this.taxGroup.getID())));
	}
}
