/*
 * A Client subtype for a private person that adds a distribution point, a current delivery point
 * and a previous delivery point. isRegularClient is true exactly when a current delivery point is
 * set. fillDefaultValues runs Client's reset first and then clears the distribution and current
 * delivery points.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DistributionPoint;

public class ClientPrivatePerson extends Client {
   
   public static final String DISTRIBUTIONPOINT = "distributionPoint";
   public static final String DELIVERYPOINT = "deliveryPoint";
   public static final String DEPARTMENT = "cppdepartment";
   
   private DistributionPoint distributionPoint;
   private DeliveryPoint deliveryPoint;
   private DeliveryPoint previousDeliveryPoint;
   
   public ClientPrivatePerson() {
      this(-1L);
   }

   public ClientPrivatePerson( long iD ) {
      super(iD);
      this.fillDefaultValues();
   }
   
   /**
    * A client with no current delivery point, such as a newly built one, counts as not regular.
    */
   public boolean isRegularClient(){
      return deliveryPoint != null;
   }
   
   public DistributionPoint getDistributionPoint() {
      return distributionPoint;
   }

   public void setDistributionPoint( DistributionPoint newDistributionPoint ) 
   {
      distributionPoint = newDistributionPoint;
   }                                                                            

   public DeliveryPoint getDeliveryPoint() {
      return  deliveryPoint;
   }

   public void setDeliveryPoint( DeliveryPoint newDeliveryPoint ) 
   {
      deliveryPoint = newDeliveryPoint;
   }                                                                            
   
   /**
    * Calling the Client reset first means fields from both classes are cleared;
    * previousDeliveryPoint is not cleared, so a reset keeps it.
    */
   public void fillDefaultValues() {
      super.fillDefaultValues();
      
      distributionPoint = null;
      deliveryPoint = null;
      
   }    
   
   /**
    * The cast assumes Client's makeCopy keeps the runtime class; nothing is changed after the
    * inherited copy.
    */
   public PersistentObject makeCopy() {
      ClientPrivatePerson clientprivateperson = 
         (ClientPrivatePerson) super.makeCopy();

      return clientprivateperson;
   }

   
   
   /**
    * Prints only the ID and this class's two current points; Client fields and the previous
    * delivery point are left out.
    */
   public String toString() {
      return "ClientPrivatePerson: " + "ID=" + this.getID() + "," +
         "distributionPoint=" + 
            (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID()) ) + "," +
         "deliveryPoint=" + 
            (deliveryPoint == null ? "null" : String.valueOf(deliveryPoint.getID()) );
   }

   /**
    * Changed only through its setter in this class; no reset or copy code here touches it.
    */
   public DeliveryPoint getPreviousDeliveryPoint() {
      return previousDeliveryPoint;
   }

   public void setPreviousDeliveryPoint( DeliveryPoint newPreviousDeliveryPoint ) {
      previousDeliveryPoint = newPreviousDeliveryPoint;
   }
}
