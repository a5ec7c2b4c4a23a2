/*
 * Ties a client number and name to a customer link and a delivery point link. It can turn the
 * number and name into a fresh Client object. Two constructors fill defaults, while the (long,
 * boolean) one leaves fields at their Java defaults.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DeliveryPointLink;

public class ClientLink extends PersistentObject {
   public static final String CUSTOMERLINK = "customerLink";
   public static final String DELIVERYPOINTLINK = "deliveryPointLink";
   public static final String CLIENTNUMBER = "clientNumber";
   public static final String CLIENTNAME = "clientName";
   /**
    * These fields have no access modifier, so other classes in obvatia.bl.pwb can read and write
    * them without the setters.
    */
   CustomerLink customerLink;
   DeliveryPointLink deliveryPointLink;
   long clientNumber;
   String clientName;
   
   public ClientLink()
   {
      this(-1L);
   }
   
   public ClientLink(long iID)
   {
      super(iID);
      fillDefaultValues();
   }
      
   /**
    * Does not call fillDefaultValues, so clientName starts as null rather than the empty string,
    * clientNumber as 0 and both links as null.
    */
   public ClientLink( long newID,
                              boolean fillDefaults ) {
      super( newID );
   };

   public CustomerLink getCustomerLink()
   {
      return customerLink;
   }
   
   public void setCustomerLink(CustomerLink aCustomerLink)
   {
      customerLink = aCustomerLink;
   }
   
   public DeliveryPointLink getDeliveryPointLink()
   {
      return deliveryPointLink;
   }
   
   public void setDeliveryPointLink(DeliveryPointLink aDeliveryPointLink)
   {
      deliveryPointLink = aDeliveryPointLink;
   }
   
   public long getClientNumber()
   {
      return clientNumber;
   }
   
   public void setClientNumber(long aClientNumber)
   {
      clientNumber = aClientNumber;
   }
   
   public String getClientName()
   {
      return clientName;
   }
   
   public void setClientName(String aClientName)
   {
      clientName = aClientName;
   }

   /**
    * Leaves clientName as an empty string, never null, for objects built through the first two
    * constructors.
    */
   public void fillDefaultValues()
   {
      customerLink=null;
      deliveryPointLink=null;
      clientNumber=0;
      clientName="";
   }

   public PersistentObject makeCopy()
   {
      ClientLink lClientLink = (ClientLink) super.makeCopy();
      return lClientLink;
   }

   /**
    * Builds a new Client on each call with this link's ID, number and name only; the link objects
    * are not passed on, and later changes to the returned Client do not affect this link.
    */
   public Client getClient(){
      Client client = new Client(getID());
      client.setClientNumber(clientNumber);
      client.setName(clientName);
      return client;
   }
   
   /**
    * Both links are printed by ID or as null, followed by the number and the name as stored.
    */
   public String toString(){
      return "ClientLink: ID=" + this.getID() 
                + ",customerLink=" + (customerLink == null ? "null" : String.valueOf( customerLink.getID() ))
                + ",deliveryPointLink=" + (deliveryPointLink == null ? "null" : String.valueOf( deliveryPointLink.getID() ))
                + ",clientNumber=" + clientNumber
                + ",clientName=" + clientName
             ;
   }
}
