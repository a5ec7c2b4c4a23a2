/*
 * Ties a plant to an invoice line type at a position given by a short sequence number, which is
 * exposed through IPOSequence, together with an int suppressPrinting value and a dbFlag. The
 * constructors pass ID -1 by default and then call fillDefaultValues, which clears both links and
 * zeroes the sequence and suppressPrinting.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class PlantInvoiceLineType extends PersistentObject implements IPOSequence {
	public static final String PLANT = "plant";
	public static final String INVOICELINETYPE = "invoiceLineType";
	public static final String SEQUENCE = "sequence";

  private Plant plant;
  private InvoiceLineType invoiceLineType;
  /**
   * Held as a short, so callers that narrow a larger number must stay within -32768 to 32767 or
   * the value wraps.
   */
  private short sequence;
  private char dbFlag;
  private int suppressPrinting;
  
  public PlantInvoiceLineType() {
    this(-1);
  }

  public PlantInvoiceLineType(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public Plant getPlant() {
  return plant;
  }

  public void setPlant(Plant value) {
    plant = value;
  }

  public InvoiceLineType getInvoiceLineType() {
  return invoiceLineType;
  }

  public void setInvoiceLineType(InvoiceLineType value) {
    invoiceLineType = value;
  }

  /**
   * @see IPOSequence
   **/
  public short getSequenceNumber() {
    return sequence;
  }
  /**
   * @see IPOSequence
   **/
  public void setSequenceNumber(short _seq) {
    sequence=_seq;
  }

  /**
   * dbFlag is not reset here and starts as char zero.
   */
  public void fillDefaultValues() {
    plant=null;
    invoiceLineType=null;
    sequence=0;
    suppressPrinting=0;
  }
  /**
   * @see PersistentObject
   **/
  public PersistentObject makeCopy() {
    PlantInvoiceLineType o=(PlantInvoiceLineType)super.makeCopy();
    return o;
  }

  public String toString() {
    // suppressPrinting and dbFlag do not appear in this text.
    return "PlantInvoiceLineType: ID="+getID()+
			     ",plant="+(plant==null?"null":String.valueOf(plant.getID()))+
			     ",invoiceLineType="+(invoiceLineType==null?"null":String.valueOf(invoiceLineType.getID()))+
			     ",sequence="+sequence;
  }

  public void setDbFlag(char _dbFlag) {
	  dbFlag = _dbFlag;
  }

  public char getDbFlag() {
	  return dbFlag;
  }
/**
 * @return Returns the suppressPrinting.
 */
public int getSuppressPrinting() {
	return suppressPrinting;
}
/**
 * @param suppressPrinting The suppressPrinting to set.
 */
public void setSuppressPrinting(int suppressPrinting) {
	this.suppressPrinting = suppressPrinting;
}
}
