/*
 * Models a customer's cost center: its code and description, invoice address, contact, benchmark
 * category, EDI export mode, several reference numbers, a transfer id and a list of special
 * charges. Unlike the other classes in this package, its constructors do not call
 * fillDefaultValues. A new instance therefore keeps Java defaults (null, false, 0) until a caller
 * invokes it. Those defaults then set budgetRelevant to true, exportEdi to the first mode and
 * transferId to -1.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class CostCenter extends PersistentObject implements IPOChild{
	/**
	 * The two values used for exportEdi. fillDefaultValues picks 0, and setExportEdi accepts any
	 * int without checking it against these.
	 */
	public static final int EXPORTEDI_CUST_OR_NOT_APPLICABLE = 0;
	public static final int EXPORTEDI_ON_COST_CENTER = 1;
  
	private Customer customer;
  private String code, description;
  /**
   * Starts as 'X'. Only its getter and setter change it here.
   */
  private char dbFlag = 'X';
  private Address invoiceAddress;
  private ContactPerson contactPerson;
  private BenchmarkCategory benchmarkCategory;
  private boolean budgetRelevant;
  private int exportEdi;
  private String requisitionNumber, accountingString, eanNumber;
  public static final String CODE = "code";
  public static final String DESCRIPTION = "description";
  private long transferId;
  private String PONumber;
  private boolean specificSpecialCharge;
  
  /**
   * Returns the stored list reference itself, so changes made through it affect this cost center.
   * The value is null until setAllSpecialCharges is called.
   */
  public ArrayList getAllSpecialCharges() {
  return specialCharges;
}

public void setAllSpecialCharges(ArrayList specialCharges) {
  this.specialCharges = specialCharges;
}

	/**
	 * Not touched by fillDefaultValues, so it stays null unless it is set explicitly.
	 */
	private ArrayList specialCharges;
  
  public CostCenter() {
    this(-1L);
  }

  /**
   * Does not apply defaults. budgetRelevant starts false and transferId starts 0 until
   * fillDefaultValues is called.
   */
  public CostCenter(long ID) {
    super(ID);
  }
  /**
   * Resets only the optional links and settings. The customer, code, description, PONumber, dbFlag
   * and special charge list keep their current values.
   */
  public void fillDefaultValues() {
  	invoiceAddress = null;
  	contactPerson = null;
  	benchmarkCategory = null;
    budgetRelevant=true;
    exportEdi=EXPORTEDI_CUST_OR_NOT_APPLICABLE;
    requisitionNumber=null;
    accountingString=null;
    eanNumber=null;
    // -1 is the default transfer id. A freshly constructed instance holds 0 until this runs.
    transferId=-1;
    specificSpecialCharge=false;
  	
  }
  
  public void setCustomer(Customer newCustomer) {
    this.customer = newCustomer;
  }
  
  public Customer getCustomer() {
    return customer;
  }
  
  public void setCode(String newCode) {
    code = newCode;
  }
  
  public String getCode() {
    return code;
  }
  
  public void setDescription(String newDescription) {
    description = newDescription;
  }
  
  public String getDescription() {
    return description;
  }
  
  public char getDbFlag() {
    return dbFlag;
  }
  
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }
  
  public void setInvoiceAddress(Address invoiceAddress){
  	this.invoiceAddress = invoiceAddress;
  }
  
  public Address getInvoiceAddress(){
  	return this.invoiceAddress;
  }

	public void setContactPerson(ContactPerson cp) {
		this.contactPerson = cp;
	}
	
	public ContactPerson getContactPerson() {
		return this.contactPerson;
	}

	public void setBenchmarkCategory(BenchmarkCategory bc) {
		this.benchmarkCategory = bc;
	}

	public BenchmarkCategory getBenchmarkCategory() {
		return this.benchmarkCategory;
	}
	/**
	 * String concatenation prints null fields as "null". For example, code "A1" with no
	 * description gives "A1 null".
	 */
	public String getDetailedDesc(){
		return code + " " + description;
	}
  
	public boolean isBudgetRelevant() {
		return budgetRelevant;
	}
	/**
	 * @param budgetRelevant The budgetRelevant to set.
	 */
	public void setBudgetRelevant(boolean budgetRelevant) {
		this.budgetRelevant = budgetRelevant;
	}
	/**
	 * @return Returns the exportEdi.
	 */
	public int getExportEdi() {
		return exportEdi;
	}
	/**
	 * @param exportEdi The exportEdi to set.
	 */
	public void setExportEdi(int exportEdi) {
		this.exportEdi = exportEdi;
	}
	/**
	 * @return Returns the requisitionNumber.
	 */
	public String getRequisitionNumber() {
		return requisitionNumber;
	}
	/**
	 * @param requisitionNumber The requisitionNumber to set.
	 */
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}
	/**
	 * @return Returns the accountingString.
	 */
	public String getAccountingString() {
		return accountingString;
	}
	/**
	 * @param accountingString The accountingString to set.
	 */
	public void setAccountingString(String accountingString) {
		this.accountingString = accountingString;
	}
	/**
	 * @return Returns the eanNumber.
	 */
	public String getEanNumber() {
		return eanNumber;
	}
	/**
	 * @param eanNumber The eanNumber to set.
	 */
	public void setEanNumber(String eanNumber) {
		this.eanNumber = eanNumber;
	}
	/**
	 * @return Returns the transferId.
	 */
	public long getTransferId() {
		return transferId;
	}
	/**
	 * @param transferId The transferId to set.
	 */
	public void setTransferId(long transferId) {
		this.transferId = transferId;
	}

	public void setPONumber(String PONumber) {
		this.PONumber = PONumber;
	}
	
	public String getPONumber(){
		return PONumber;
	}

	public void setSpecificSpecialCharge(boolean specificSpecialCharge) {
		this.specificSpecialCharge = specificSpecialCharge;
	}

	public boolean isSpecificSpecialCharge() {
	return specificSpecialCharge;
	}
	
}
