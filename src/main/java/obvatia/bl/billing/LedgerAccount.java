/*
 * A general ledger account with a number, a description, an optional tax group, an active flag and
 * an export code. The string constants are keys naming these attributes, such as "taxgroup_id" for
 * the tax group. The constructors call fillDefaultValues, which sets the account number to 0, the
 * text fields to "", the tax group to null and active to true, so a new account starts active.
 * toString shows only the tax group's ID, or "null".
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class LedgerAccount extends PersistentObject {
public final static String ACCOUNTNUMBER = "accountnumber";
public final static String DESCRIPTION = "description";
public final static String TAXGROUP = "taxgroup_id";
public final static String ACTIVE = "active";
public final static String EXPORTCODE = "exportcode";

	private long accountNumber;
	private String description;
	private TaxGroup taxGroup;
	private boolean active;
	private String exportCode;

	public LedgerAccount() { 
		this( -1);
	}	

	public LedgerAccount(long Id) {
		super (Id);
		this.fillDefaultValues();
	}

	public long getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(long accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

  public TaxGroup getTaxGroup() {
    return taxGroup;
  }

  public void setTaxGroup(TaxGroup taxGroup) {
    this.taxGroup = taxGroup;
  }

  public boolean isActive() {
    return active;
  }
  public void setActive(boolean active) {
    this.active = active;
  }
  public String getExportCode() {
    return exportCode;
  }
  public void setExportCode(String exportCode) {
    this.exportCode = exportCode;
  }

  public void fillDefaultValues(){
	accountNumber = 0;
	description = "";
	taxGroup = null;
  active=true;
  exportCode="";
  }

  /**
   * No field of this class gets special handling, so the copy is whatever super.makeCopy returns.
   */
  public PersistentObject makeCopy (){
	  LedgerAccount aCopy= (LedgerAccount) super.makeCopy();
	  return aCopy;
  }

  public String toString () {
	  return "LedgerAccount: ID=" + this.getID() +",accountNumber=" + this.accountNumber+",description="+this.description+",taxGroup="+
		((this.taxGroup==null)?"null":""+this.taxGroup.getID())
		+",active="+this.active
		+",exportCode="+this.exportCode
		;
  }
}
