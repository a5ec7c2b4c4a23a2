/*
 * Records which invoice line types are taxable for one pairing of a tax group and a state, and
 * whether state tax is suppressed. It also keeps a one-character flag exposed through the IPOChild
 * overrides. Setting the tax group copies the group's ID onto this object. Taxability lives in a
 * fixed array of 31 booleans. Custom serialization writes the states, group, all 31 booleans, the
 * flag and the suppress setting after the default fields, then reads them back in exactly that
 * order.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Object that maintains the different taxes for Sales tax. There is one registration
 * of this object to describe a relation tax-group - state.
 */
public class TaxDefinition
    extends PersistentObject
    implements IPOChild {
  private States states;
  private TaxGroup taxGroup;
  private boolean[] invoiceLineTaxable;
  private char dbFlag = 'X';
  private boolean suppressStateTax;


  public TaxDefinition() {
    super( -1);
    this.fillDefaultValues();
    // Allocated after fillDefaultValues, which never touches it; line types 1 to 31 map to slots 0
    // to 30.
    invoiceLineTaxable = new boolean[31];
    for (int i = 0; i < 31; i++) {
      invoiceLineTaxable[i] = false;
    }
  }


  public void setStates(States states) {
    this.states = states;
  }


  public States getStates() {
    return states;
  }


  public void setTaxGroup(TaxGroup taxGroup) {
    this.taxGroup = taxGroup;
    // A null group leaves the current ID unchanged.
    if (taxGroup != null) {
      setID(taxGroup.getID());
    }
  }


  public TaxGroup getTaxGroup() {
    return taxGroup;
  }


  public void setInvoiceLineTaxable(long invoiceLineType, boolean taxable) {
    // Type 1 uses slot 0 and type 31 uses slot 30; type 0 or anything above 31 throws
    // ArrayIndexOutOfBoundsException, as does the lookup below.
    invoiceLineTaxable[ (int)invoiceLineType - 1] = taxable;
  }


  public boolean isInvoiceLineTaxable(long invoiceLineType) {
    return invoiceLineTaxable[ (int)invoiceLineType - 1];
  }


  @Override
  public char getDbFlag() {
    return dbFlag;
  }


  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }


  @Override
  public void fillDefaultValues() {
    states = null;
    taxGroup = null;
    suppressStateTax = false;
  }


  @Override
  public String toString() {
    return "TaxDefinition2: ID=" + getID() + ",states=" + (states == null ? "null" : String.valueOf(states.getID())) + ",taxGroup=" +
        (taxGroup == null ? "null" : String.valueOf(taxGroup.getID()));
  }


  private synchronized void writeObject( ObjectOutputStream s ) throws IOException {
    // Write the serializable fields
    s.defaultWriteObject();
    s.writeObject(states);
    s.writeObject(taxGroup);
    for (int i = 0; i < 31; i++) {
      s.writeBoolean(invoiceLineTaxable[i]);
    }
    s.writeChar(dbFlag);
    s.writeBoolean(suppressStateTax);
  }


  private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException {
    // Read the serializable fields
    s.defaultReadObject();
    states = (States)s.readObject();
    taxGroup = (TaxGroup)s.readObject();
    for (int i = 0; i < 31; i++) {
      invoiceLineTaxable[i] = s.readBoolean();
    }
    this.dbFlag = s.readChar();
    suppressStateTax = s.readBoolean();
  }


  public boolean isSuppressStateTax() {
    return suppressStateTax;
  }


  public void setSuppressStateTax(boolean b) {
    suppressStateTax = b;
  }
}
