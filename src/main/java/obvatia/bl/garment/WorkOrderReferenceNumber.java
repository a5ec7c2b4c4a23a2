/*
 * Describes a reference number owned by a business unit, with a description, an inactive date and
 * a raw list of WorkOrderReferenceCustomer links. The constructors reset the scalar fields.
 * makeCopy is the only method with logic, moving the customer links onto the copy.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class WorkOrderReferenceNumber
    extends PersistentObject {

  /**
   * Lookup keys; CUSTOMER_ID is the only one with a qualifier before the column name.
   */
  public static final String
      DATE_INACTIVE = "dateinactive",
      CUSTOMER_ID = "wc.customer_id",
      BUSINESSUNIT_ID = "businessunit_id";

  private BusinessUnit businessUnit;
  private long referenceNumber;
  private String description;
  private Date dateInactive;
  /**
   * Must hold only WorkOrderReferenceCustomer objects, because makeCopy casts each element.
   * fillDefaultValues does not clear it and the getter does not create it, so it can be null.
   */
  private ArrayList allWorkOrderRefereceCustomers;


  public WorkOrderReferenceNumber() {
    this( -1L );
  }

  public WorkOrderReferenceNumber( long id ) {
    super( id );
    fillDefaultValues();
  }

  public void fillDefaultValues() {
    businessUnit = null;
    referenceNumber = -1;
    description = null;
    dateInactive = null;
  }

  public void setBusinessUnit ( BusinessUnit unit ){
    this.businessUnit = unit;
  }

  public BusinessUnit getBusinessUnit (){
    return this.businessUnit;
  }

  public void setReferenceNumber ( long number ){
    this.referenceNumber = number;
  }

  public long getReferenceNumber (){
    return this.referenceNumber;
  }

  public void setDescription ( String description ){
    this.description = description;
  }

  public String getDescription(){
    return description;
  }

  public void setDateInactive ( Date date ){
    this.dateInactive = date;
  }

  public Date getDateInactive(){
    return dateInactive;
  }

  public void setAllWorkOrderRefereceCustomers ( ArrayList customers ){
    this.allWorkOrderRefereceCustomers = customers;
  }

  public ArrayList getAllWorkOrderRefereceCustomers (){
    return this.allWorkOrderRefereceCustomers;
  }

  /**
   * The list is not copied: the original customer links get dbFlag 'I' and are attached to the
   * copy.
   */
  public PersistentObject makeCopy() {
    // Each link in the list is changed in place, so after this call the links held by this object
    // point at the copy. A null or empty list leaves the copy as the parent returned it.
    PersistentObject po = super.makeCopy();
    if ( allWorkOrderRefereceCustomers != null ) {
      Iterator it = allWorkOrderRefereceCustomers.iterator();
      while ( it.hasNext() ) {
        WorkOrderReferenceCustomer w = (WorkOrderReferenceCustomer)it.next();
        w.setDbFlag( 'I' );
        w.setReferenceNumber ( (WorkOrderReferenceNumber)po );
      }
    }
    return po;
  }


}
