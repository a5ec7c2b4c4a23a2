/*
 * Holds a persistent lookup entry made of a code and a description. Every constructor ends in
 * fillDefaultValues, so a new instance starts with empty strings instead of nulls.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class ContractType extends PersistentObject {
  public static final String CODE = "code";
  public static final String DESCRIPTION = "description";

	private String code, description;
  
  /**
   * Delegates with ID -1, so this constructor also applies the defaults.
   */
  public ContractType() {
    this(-1);
  }

	public ContractType(long ID) {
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
  
  public void fillDefaultValues() {
    code = "";
    description = "";
  }
  
  /**
   * Relies on PersistentObject.makeCopy to make the copy. The cast assumes that copy has this
   * runtime class.
   */
  public PersistentObject makeCopy() {
    ContractType contracttype = (ContractType)super.makeCopy();
    return contracttype;
  }  
  
  public String toString() {
    return "ContractType: ID=" + this.getID() +
      ",code=" + code + ",description=" + description;
      }
}
