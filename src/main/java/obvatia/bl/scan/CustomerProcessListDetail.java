package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

//###############################################################
//# class CustomerProcessListDetail %%GENERATOR EJBClass
//###############################################################
public class CustomerProcessListDetail extends PersistentObject {

  //Definition of the column names as constants
  public static final String CUSTOMERPROCESSLIST = "customerProcessList";

  public static final String BATCHJOBCONTENT = "batchJobContent";

  //###############################################################
  //# Attributes
  //###############################################################

  //	%%GENERATOR Field
  private CustomerProcessList customerProcessList;

  //	%%GENERATOR Field
  private BatchJobContent batchJobContent;

  //	%%GENERATOR Field
  private String otherWS;
  /**
   * userInstruction has no generator field marker and does not show up in toString.
   */
  private boolean userInstruction;

  //###############################################################
  //# Construction
  //###############################################################

  //	%%GENERATOR Constructor
  public CustomerProcessListDetail() {
    //call-through to a more specific constructor
    this(-1L);
  }

  //	%%GENERATOR Constructor ID
  public CustomerProcessListDetail(long id) {
    // Passes -1L from the no-argument constructor for an object not yet stored.
    super(id);
    // Initialize all attributes as predefined
    this.fillDefaultValues();
  }

  //	%%GENERATOR ejb-get customerProcessList   CustomerProcessList
  public CustomerProcessList getCustomerProcessList() {
    return this.customerProcessList;
  }

  //	%%GENERATOR ejb-set customerProcessList   CustomerProcessList
  public void setCustomerProcessList(CustomerProcessList customerProcessList) {
    this.customerProcessList = customerProcessList;
  }

  //	%%GENERATOR ejb-get batchJobContent   BatchJobContent
  public BatchJobContent getBatchJobContent() {
    return this.batchJobContent;
  }

  //	%%GENERATOR ejb-set batchJobContent   BatchJobContent
  public void setBatchJobContent(BatchJobContent batchJobContent) {
    this.batchJobContent = batchJobContent;
  }

  public void setOtherWS(String otherWS) {
    this.otherWS = otherWS;
  }

  public String getOtherWS() {
    return otherWS;
  }

  public void setUserInstruction(boolean userInstruction) {
    this.userInstruction = userInstruction;
  }

  public boolean isUserInstruction() {
    return this.userInstruction;
  }

  //	%%GENERATOR ProtectedFillDefaultValues
  public void fillDefaultValues() {
    // Set default AND(!) null values
    this.customerProcessList = null;
    this.batchJobContent = null;
    // otherWS starts as an empty string rather than null, while the two references start as null.
    this.otherWS = "";
    this.userInstruction = false;
  }

  //	%%GENERATOR ProtectedMakeCopy
  public PersistentObject makeCopy() {
    CustomerProcessListDetail customerprocesslistdetail =
      (CustomerProcessListDetail) super.makeCopy();
    // No field is set here; the copy is whatever super.makeCopy() produces.
    return customerprocesslistdetail;
  }

  //-----------------------------------------------------------------------
  //	%%GENERATOR PublicToString

  public String toString() {
    // toString leaves out otherWS and userInstruction and shows only the ID and the two reference
    // IDs.
    return "CustomerProcessListDetail: ID=" + this.getID() +
      ",customerProcessList=" +
      (this.customerProcessList == null ? "null" : String.valueOf(this.customerProcessList.getID())) +
      ",batchJobContent=" +
      (this.batchJobContent == null ? "null" : String.valueOf(this.batchJobContent.getID())) + "";
  }
}
