/*
 * Holds a cluster's code and description, an InvoiceFrequency reference, active and
 * financial-cluster flags, and where its financial year starts. The ID constructor, and the
 * no-argument one through it, fill defaults, while the code constructor sets only ID and code.
 * toString prints the frequency by its ID, or the text null when none is set.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceFrequency;

/**
 * <p>Description: A cluster with its invoice frequency and financial year settings.</p>
 */
public class Cluster extends PersistentObject {

//  public field names
  public static final String CODE = "code";
  public static final String DESCRIPTION = "description";
  public static final String INVOICEFREQUENCY = "invoiceFrequency";
  public static final String ACTIVE = "active";
  public static final String FINANCIALCLUSTER = "financialCluster";
  public static final String FINANCIALYEARSTART = "financialYearStart";

  //  private members
  private String code;
  private String description;
  private InvoiceFrequency invoiceFrequency;
  private boolean active;
  private boolean financialCluster;
  private int financialYearStart;

  public Cluster() {
    this(-1);
  }

  /**
   * Skips fillDefaultValues, so description stays null, active stays false and financialYearStart
   * stays 0, unlike the true and 1 that the ID constructor sets.
   */
  public Cluster(long ID, String Code) {
    super(ID);
    code = Code;
  }

  public Cluster(long ID) {
    super(ID);
    fillDefaultValues();
  }


  public String getCode() {
    return code;
  }
  public void setCode(String Code) {
    code = Code;
  }

  public String getDescription() {
    return description;
  }
  public void setDescription(String Description) {
    description = Description;
  }

  public InvoiceFrequency getInvoiceFrequency() {
    return invoiceFrequency;
  }
  public void setInvoiceFrequency(InvoiceFrequency InvoiceFrequency) {
    invoiceFrequency = InvoiceFrequency;
  }

  public boolean isActive() {
    return this.active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean isFinancialCluster() {
    return this.financialCluster;
  }

  public void setFinancialCluster(boolean financialCluster) {
    this.financialCluster = financialCluster;
  }

  public int getFinancialYearStart() {
    return this.financialYearStart;
  }

  public void setFinancialYearStart(int financialYearStart) {
    this.financialYearStart = financialYearStart;
  }

  public void fillDefaultValues() {
	  code = "";
	  description = "";
	  invoiceFrequency = null;
	  // A cluster built through the ID constructors therefore starts active.
	  active = true;
	  financialCluster = false;
	  financialYearStart = 1;	// Start of the year
  }

  public PersistentObject makeCopy(){
    Cluster cluster = (Cluster)super.makeCopy();
    return cluster;
  }

  public String toString() {
    // Prints only the frequency's ID, not the whole object, and guards against a null frequency.
    return "Cluster: ID=" + getID() + ",code=" + code + ",description=" + description + ",invoiceFrequency=" +((invoiceFrequency==null)?"null":invoiceFrequency.getID()+"") + ",active=" + active + ", financialCluster=" + financialCluster + ", financialYearStart=" + financialYearStart;
  }
}
