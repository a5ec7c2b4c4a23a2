/*
 * Links one Customer to one WorkOrderReferenceNumber and carries a flag character.
 * WorkOrderReferenceNumber.makeCopy sets that flag to 'I' and repoints the link at the copy.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

public class WorkOrderReferenceCustomer
    extends PersistentObject implements IPOChild {

  private Customer customer;
  private WorkOrderReferenceNumber referenceNumber;
  /**
   * fillDefaultValues leaves it alone, so it holds the char zero until setDbFlag is called.
   */
  private char dbFlag;

  public WorkOrderReferenceCustomer() {
    this( -1L );
  }

  public WorkOrderReferenceCustomer( long id ) {
    super( id );
    fillDefaultValues();
  }

  public void fillDefaultValues() {
    customer = null;
    referenceNumber = null;
  }

  public void setDbFlag( char dbFlag ) {
    this.dbFlag = dbFlag;
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setCustomer ( Customer customer ){
    this.customer = customer;
  }

  public Customer getCustomer (){
    return this.customer;
  }

  public void setReferenceNumber ( WorkOrderReferenceNumber reference ){
    this.referenceNumber = reference;
  }

  public WorkOrderReferenceNumber getReferenceNumber(){
    return referenceNumber;
  }
}
