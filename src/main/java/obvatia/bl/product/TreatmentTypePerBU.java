/*
 * Ties a TreatmentType to a BusinessUnit. Each link carries a short sequence number, a
 * register-by-default flag and a one-character dbFlag. Both constructors route through the id
 * constructor and then fillDefaultValues. The sequence number and dbFlag accessors are the ones
 * marked as overrides, and they serve the IPOSequence contract. Apart from this, the class only
 * stores references and values.
 */
package obvatia.bl.product;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

public class TreatmentTypePerBU extends PersistentObject implements IPOSequence{
  /*PMD suppress MissingStaticMethodInNonInstantiatableClass */
  public final static String TREATMENTTYPECODE = "treatmenttypecode";
  public final static String TREATMENTTYPEDESC = "treatmenttypedesc";
  public final static String BUSINESSUNIT = "businessunit_id";
  public final static String REGISTERBYDEFAULT = "registerbydefault";
  public final static String SEQUENCENUMBER = "sequencenumber";
  public final static String TIMESTAMP = "timestamp";
  public final static String USERNAME = "userName";
  
  private BusinessUnit businessUnit;
  private TreatmentType treatmentType;
  private short sequenceNumber;
  private boolean registerByDefault;
  private char dbFlag;

  public TreatmentTypePerBU() {
    // Delegates with id -1, so the defaults are applied in one place.
    this(-1);
  }

  public TreatmentTypePerBU(long id) {
    super(id);
    fillDefaultValues();
  }

  @Override
  public void fillDefaultValues() {
    // Only the sequence number is reset. The two references stay null, registerByDefault stays
    // false and dbFlag stays at the char value zero, unless a setter has run.
    sequenceNumber = 0;
  }

  /**
   * The field is a short, so values must lie between -32768 and 32767. Callers holding an int must
   * cast, and a larger number wraps around.
   */
  public void setSequenceNumber(short sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  @Override
  public short getSequenceNumber() {
    return sequenceNumber;
  }

  @Override
  public char getDbFlag() {
    return (dbFlag);
  }

  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }
  
  public BusinessUnit getBusinessUnit() {
    return businessUnit;  
  }
  
  public void setBusinessUnit(final BusinessUnit businessUnit) {
    this.businessUnit = businessUnit;
  }
  
  public TreatmentType getTreatmentType() {
    return treatmentType;
  }
  
  public void setTreatmentType(final TreatmentType treatmentType) {
    this.treatmentType = treatmentType;
  }
  
  public boolean isRegisterByDefault() {
    return registerByDefault;
  }

  public void setRegisterByDefault(boolean registerByDefault) {
    this.registerByDefault = registerByDefault;
  }
}
