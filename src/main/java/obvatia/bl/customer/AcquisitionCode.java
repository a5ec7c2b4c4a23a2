/*
 * Holds a persistent code with its description as plain strings. Each constructor reaches the ID
 * constructor, and that constructor calls fillDefaultValues, so neither string starts as null. The
 * no-argument form passes -1 as the ID.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class AcquisitionCode extends PersistentObject {

	/**
	 * Each field-name constant is a string equal to the name of the matching private field.
	 */
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";

//  private members
  private String code;
  private String description;

  public AcquisitionCode() {
    this(-1);
  }
  public AcquisitionCode(long ID) {
    super(ID);
    fillDefaultValues();
  }


  public void fillDefaultValues() {
    code = "";
    description ="";
  }


  public String getCode() {
    return code;
  }
  public void setCode(String Code) {
    this.code = Code;
  }

  public String getDescription() {
    return description;
  }
  public void setDescription(String Description) {
    this.description = Description;
  }

  public PersistentObject makeCopy(){
    AcquisitionCode acquisitionCode = (AcquisitionCode)super.makeCopy();
    return acquisitionCode;
  }

  public String toString() {
    return "AcquisitionCode: ID="+getID() + ",code=" + code + ",description=" + description;
  }
}
