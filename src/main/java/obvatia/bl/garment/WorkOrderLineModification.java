/*
 * Extends Modification with its place on a work order line: a sequence number, the owning
 * WorkOrderLine, a flag character, and two booleans for active and moved-from-group state. The id
 * constructors reset the sequence number and line through fillDefaultValues. The Modification
 * constructor hands the source modification to the parent constructor, takes the given sequence
 * number and leaves the line null until setWorkOrderLine is called.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Modification;

public class WorkOrderLineModification
  extends Modification implements IPOChild {

  // Property keys.
  public static final String
    SEQUENCENUMBER = "sequenceNumber",
    WORKORDERLINE = "workOrderLine",
    MODIFICATION = "modification";

  private short sequenceNumber;
  private WorkOrderLine workOrderLine;
  private char dbFlag;
  private boolean active;
  private boolean movedFromGroup;

  public WorkOrderLineModification(){
    this(-1L);
  }

  public WorkOrderLineModification( long id ){
    super(id);
    fillDefaultValues();
  }

  /**
   * Skips fillDefaultValues, so only the sequence number is set here; workOrderLine, dbFlag,
   * active and movedFromGroup keep their Java defaults.
   */
  public WorkOrderLineModification( Modification modification, short sequenceNumber ){
    super(modification);
    this.sequenceNumber = sequenceNumber;
  }

  public short getSequenceNumber(){
    return sequenceNumber;
  }

  public void setSequenceNumber(short sequenceNumber){
    this.sequenceNumber = sequenceNumber;
  }

  public WorkOrderLine getWorkOrderLine(){
    return workOrderLine;
  }

  public void setWorkOrderLine(WorkOrderLine workOrderLine){
    this.workOrderLine = workOrderLine;
  }

  /**
   * Resets only the sequence number and line link; active, movedFromGroup and dbFlag are not
   * touched.
   */
  public void fillDefaultValues(){
    sequenceNumber = 0;
    workOrderLine = null;
  }

  public PersistentObject makeCopy(){
    WorkOrderLineModification workorderlinemodification = (WorkOrderLineModification) super.makeCopy();
    return workorderlinemodification;
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  /**
   * Lists only the ID, sequence number and line ID; it does not call super.toString, and the flags
   * are not printed.
   */
  public String toString(){

  return ("WorkOrderLineModification: ID="+getID()
      +",sequenceNumber="+sequenceNumber
      +",workOrderLine="+(workOrderLine == null ? "null": String.valueOf(workOrderLine.getID()))
      );
  }

  public void setActive( boolean b ) {
    active = b;
  }
  public boolean isActive() {
    return active;
  }

  public void setMovedFromGroup( boolean movedFromGroup ) {
    this.movedFromGroup = movedFromGroup;
  }
  public boolean isMovedFromGroup() {
    return movedFromGroup;
  }
}
