/*
 * Stores three references, each null until its setter is called, and prints their IDs.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.UniqueItemLink;

// Links a workorderline to a UniqueItemLink and the UniqueItemLink that
// replaces it.
public class WorkOrderLineReplacement
    extends PersistentObject {

  private WorkOrderLine workOrderLine;
  private UniqueItemLink uniqueItemLink;
  private UniqueItemLink replacementUniqueitemLink;


  public WorkOrderLineReplacement() {
    this(-1L);
  }

  /**
   * Unlike the other id constructors in this package, it does not call fillDefaultValues. The
   * fields still start null by Java default, so the resulting state is the same.
   */
  public WorkOrderLineReplacement( long id ){
    super(id);
  }
  /**
   * Sets all three links back to null, which only changes anything on an object whose links were
   * already set.
   */
  public void fillDefaultValues(){
    workOrderLine = null;
    uniqueItemLink = null;
    replacementUniqueitemLink = null;
  }

  /**
   * Writes -1 for any unset link instead of null, so an unset link and a stored ID of -1 look the
   * same in the output.
   */
  public String toString(){
    return "WorkOrderLineReplacement: Id="+getID()
        + ", workOrderLine="+(workOrderLine!=null?workOrderLine.getID():-1L)
        + ", uniqueItemLink="+(uniqueItemLink!=null?uniqueItemLink.getID():-1L)
        + ", replacementUniqueitemLink="+(replacementUniqueitemLink!=null?
                                          replacementUniqueitemLink.getID():
                                          -1L)+"";
  }

   public void setWorkOrderLine ( WorkOrderLine w ){
     this.workOrderLine = w;
   }

   public WorkOrderLine getWorkOrderLine () {
     return this.workOrderLine;
   }

   public void setUniqueItemLink ( UniqueItemLink u ){
     this.uniqueItemLink = u;
   }

   public UniqueItemLink getUniqueItemLink () {
     return this.uniqueItemLink;
   }

   public void setReplacementUniqueitemLink ( UniqueItemLink u ){
     this.replacementUniqueitemLink = u;
   }

   public UniqueItemLink getReplacementUniqueitemLink () {
     return this.replacementUniqueitemLink;
   }

}
