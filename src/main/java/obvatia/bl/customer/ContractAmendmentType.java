package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * <p>Title: ContractAmendmentType</p>
 * <p>Description: ContractAmendmentType business logic object</p>
 */


public class ContractAmendmentType extends PersistentObject {

  /**
   * Field-name keys for the type's attributes.
   */
  public static final String CODE = "code";
  public static final String DESCRIPTION = "description";

  private String code;
  private String description;

  /**
   * Constructor
   * Creates a new amendmentType with the ID -1.
   */
  public ContractAmendmentType() {
    this(-1L);
  }

  /**
   * Constructor
   * Creates a new amendmentType object with the specified ID
   * @param ID The identification number of the amendmentType
   */
  public ContractAmendmentType(long ID) {
    // Unlike Contract, there is no option to skip defaults, so code and description always start
    // as "".
    super(ID);
    fillDefaultValues();
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Set the default values of the attributes
   */
  public void fillDefaultValues() {
    code = "";
    description = "";
  }

  /**
   * Creates a copy of the current amendmentType
   * @return PersistentObject the clone
   */
  public PersistentObject makeCopy() {
    // The copy is made entirely by the superclass. The cast only narrows the returned type.
    ContractAmendmentType newContractAmendmentType = (ContractAmendmentType) super.makeCopy();
    return newContractAmendmentType;
  }



  /**
   * Get the String representation of the amendmentType
   * @return String The string representation of the amendmentType
   */
  public String toString() {
    // The label reads "AmendmentType", not the class name.
    return
        "AmendmentType: ID=" + getID() +
        ",code=" + code +
        ",description=" + description;
  }

}
