/*
 * Persistent pair of the order that was split and the order produced from it. fillDefaultValues
 * does nothing, so both start null and are filled only through the setters.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

public class WorkOrderSplit
    extends PersistentObject{

  // Workorder that is the result of the split
  WorkOrder childWorkOrder;

  // This is the workorder that is split.
  WorkOrder parentWorkOrder;

  private char dbFlag;

  public WorkOrderSplit(){
    this(-1L);
  }

  public WorkOrderSplit( long id ){
    super( id );
    fillDefaultValues();
  }

  public void fillDefaultValues(){
  }

  public void setChildWorkOrder(WorkOrder childWorkOrder) {
    this.childWorkOrder = childWorkOrder;
  }

  public WorkOrder getChildWorkOrder() {
    return childWorkOrder;
  }

  public void setParentWorkOrder(WorkOrder parentWorkOrder) {
    this.parentWorkOrder = parentWorkOrder;
  }

  public WorkOrder getParentWorkOrder() {
    return parentWorkOrder;
  }
}
