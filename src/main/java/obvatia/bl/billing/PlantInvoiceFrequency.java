/*
 * Holds one plant's link to an invoice frequency for a given document type, as a persistent child
 * record with a default flag, a correction date and a count of periods for keeping historical
 * invoice data. Both constructors end in fillDefaultValues, so a new object starts with no plant
 * or frequency, document type 0, not default, and 99 periods. The dbFlag character is only stored
 * and returned here, for the IPOChild interface. makeCopy adds no field handling of its own and
 * returns the superclass copy cast to this type.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

import java.sql.Date;

public class PlantInvoiceFrequency extends PersistentObject implements IPOChild {
	public static final String PLANT = "plant";
	public static final String INVOICEFREQUENCY = "invoiceFrequency";
	public static final String DOCUMENTTYPE = "documentType";
	public static final String DEFAULTFREQUENCY = "defaultFrequency";
	/**
	 * The default documentType of 0 set in fillDefaultValues matches neither of these two
	 * constants.
	 */
	public static final int DOCUMENTTYPE_INVOICE = 1;
	public static final int DOCUMENTTYPE_STATEMENT = 2;

  private Plant plant;
  private InvoiceFrequency invoiceFrequency;
  private int documentType;
  private boolean defaultFrequency;
  /**
   * fillDefaultValues never touches dbFlag or correctionDate, so a fresh object has char zero and
   * null here, while a reused object keeps its old values after a reset.
   */
  private char dbFlag;
  private Date correctionDate;
  private int keepHistInvDataPeriods;
  
  public PlantInvoiceFrequency() {
    // Delegates with ID -1, so this form also runs fillDefaultValues.
    this(-1);
  }

  public PlantInvoiceFrequency(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public Plant getPlant() {
  return plant;
  }

  public void setPlant(Plant value) {
    plant = value;
  }

  public InvoiceFrequency getInvoiceFrequency() {
  return invoiceFrequency;
  }

  public void setInvoiceFrequency(InvoiceFrequency value) {
    invoiceFrequency = value;
  }

  public int getDocumentType() {
  return documentType;
  }

  public void setDocumentType(int value) {
    documentType = value;
  }

  public boolean isDefaultFrequency() {
  return defaultFrequency;
  }

  public void setDefaultFrequency(boolean value) {
    defaultFrequency = value;
  }

  public void fillDefaultValues() {
    plant=null;
    invoiceFrequency=null;
    documentType=0;
    defaultFrequency=false;
	// A new record keeps 99 periods unless a caller sets another count.
	keepHistInvDataPeriods=99;
  }
  /**
   * @see PersistentObject
   **/
  public PersistentObject makeCopy() {
    // Nothing is copied field by field here; the result is whatever the superclass copy yields.
    PlantInvoiceFrequency o=(PlantInvoiceFrequency)super.makeCopy();
    return o;
  }

  public String toString() {
    // Prints the IDs of the plant and frequency rather than the objects, or "null" when unset;
    // correctionDate and dbFlag are left out.
    return "PlantInvoiceFrequency: ID="+getID()+
			     ",plant="+(plant==null?"null":String.valueOf(plant.getID()))+
			     ",invoiceFrequency="+(invoiceFrequency==null?"null":String.valueOf(invoiceFrequency.getID()))+
			     ",documentType="+documentType+
			     ",defaultFrequency="+defaultFrequency+
			     ",keephistinvdataperiods="+keepHistInvDataPeriods;
  }

  /**
     * @see IPOChild
     **/
  public void setDbFlag(char _dbFlag) {
	  dbFlag = _dbFlag;
  }
  /**
     * @see IPOChild
     **/
  public char getDbFlag() {
	  return dbFlag;
  }
/**
 * @return Returns the correctionDate.
 */
public Date getCorrectionDate() {
	return correctionDate;
}
/**
 * @param correctionDate The correctionDate to set.
 */
public void setCorrectionDate(Date correctionDate) {
	this.correctionDate = correctionDate;
}
/**
 * @return Returns the keepHistInvDataPeriods.
 */
public int getKeepHistInvDataPeriods() {
	return keepHistInvDataPeriods;
}
/**
 * @param keepHistInvDataPeriods The keepHistInvDataPeriods to set.
 */
public void setKeepHistInvDataPeriods(int keepHistInvDataPeriods) {
	this.keepHistInvDataPeriods = keepHistInvDataPeriods;
}
}
