package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * <p>Title: ContractAmendment</p>
 * <p>Description: ContractAmendment business logic object</p>
 */


public class ContractAmendment extends PersistentObject implements IPOChild {

  /**
   * Field-name keys for the contract's attributes. Each value is a plain string, and some use a
   * different case from the matching Java field, so look up the exact string rather than the field
   * name.
   */
  public static final String CONTRACT_ID = "CONTRACT_ID";

  /**
   * The owning contract. The amendment only holds the reference; it is not added to the contract's
   * amendment list here.
   */
  protected Contract contract;
  protected char dbFlag;
  protected ContractAmendmentType amendmentType;
  /**
   * Transient like the Contract dates, and carried as longs by writeObject/readObject.
   */
  protected transient Date dateActive;
  protected transient Date dateInactive;
  protected String description;
  protected String document;

  /**
   * Constructor
   * Creates a new contractAmendment with the ID -1.
   */
  public ContractAmendment() {
    // -1 marks an amendment with no persistent ID yet.
    this(-1L);
  }

  /**
   * Constructor
   * Creates a new contractAmendment object with the specified ID
   * @param ID The identification number of the contractAmendment
   */
  public ContractAmendment(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public Contract getContract() {
    return contract;
  }

  public void setContract(Contract contract) {
    this.contract = contract;
  }

  public ContractAmendmentType getAmendmentType() {
    return amendmentType;
  }

  public void setAmendmentType(ContractAmendmentType amendmentType) {
    this.amendmentType = amendmentType;
  }


  public Date getDateActive() {
    return dateActive;
  }

  public void setDateActive(Date dateActive) {
    this.dateActive = dateActive;
  }

  public Date getDateInactive() {
    return dateInactive;
  }

  public void setDateInactive(Date dateInactive) {
    this.dateInactive = dateInactive;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDocument() {
    return document;
  }

  public void setDocument(String document) {
    this.document = document;
  }

  /**
   * No attributes need default values
   */
  public void fillDefaultValues() {

  }


  /**
   * Implementation of the abstract method of the interface IPOChild
   * @return char
   */
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * Implementation of the abstract method of the interface IPOChild
   * @param dbFlag char
   */
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  /**
   * Creates a copy of the current ContractAmendment
   * @return PersistentObject the clone
   */
  public PersistentObject makeCopy() {
    ContractAmendment newContractAmendment = (ContractAmendment) super.makeCopy();
    return newContractAmendment;
  }



  /**
   * Get the String representation of the contractAmendment
   * @return String The string representation of the contractAmendment
   */
  public String toString() {
    // The type and contract are printed by ID, which avoids printing the whole Contract.
    // Description is not included.
    return
        "ContractAmendment: ID=" + getID() +
        ",dbFlag=" + dbFlag +
        ",type=" + (amendmentType == null ? "null" : "" + amendmentType.getID()) +
        ",contract=" + (contract == null ? "null" : "" + contract.getID()) +
        ",document=" + document +
        ",date=" + dateActive +
        ",dateInactive=" + dateInactive;
  }


  /**
   * Write the attributes to the stream. Needed to serialize java.sql.Date
   * @param s ObjectOutputStream
   * @throws IOException
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
    // Write the non transient non static attributes using default mechanism
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(dateActive));
    s.writeLong(ABSUtil.fromDateToLong(dateInactive));
  }

  /**
   * Read the attributes from the stream. Needed to serialize java.sql.Date
   * @param s ObjectInputStream
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException,
      ClassNotFoundException {
    //Read the non transient non static attributes using default mechanism
    s.defaultReadObject();
    // Read in the same order as written: dateActive, then dateInactive.
    dateActive = ABSUtil.fromLongToDate(s.readLong());
    dateInactive = ABSUtil.fromLongToDate(s.readLong());
  }

}
