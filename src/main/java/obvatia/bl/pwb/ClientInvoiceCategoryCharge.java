/*
 * Extends SpecialCharge with a link to the owning ClientInvoiceCategory, an overruled flag, a
 * price-on-delivery-note amount and a one-character dbFlag. The constructors set these four fields
 * to defaults after the SpecialCharge constructor has run. makeCopy adds nothing to the inherited
 * copy. toString embeds the full SpecialCharge text and names the category only by its ID.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.SpecialCharge;

public class ClientInvoiceCategoryCharge extends SpecialCharge {

   public static final String  CLIENTINVOICECATEGORY   = "clientInvoiceCategory";   
   public static final String  SPECIALCHARGE           = "specialCharge";
   public static final String  OVERRULED               = "overruled";
   public static final String  STARTDATE               = "startdate";
   public static final String  OLDAMOUNT               = "oldamount";
   public static final String  NEWAMOUNT               = "newamount";
   public static final String  PRICEONDELNOTE          = "priceondelnote";

   private ClientInvoiceCategory clientInvoiceCategory;
   private boolean               overruled;
   private double                priceondelnote;

   /**
    * Starts as the zero character; this class only stores and prints it.
    */
   private char dbFlag;
   
   public ClientInvoiceCategoryCharge() {
      this(-1L);
   }

   public ClientInvoiceCategoryCharge( long iD ) {
      super( iD );
      this.fillDefaultValues();
   }

   public ClientInvoiceCategory getClientInvoiceCategory() {
      return clientInvoiceCategory;
   }

   public void setClientInvoiceCategory( 
      ClientInvoiceCategory newClientInvoiceCategory ) {
      clientInvoiceCategory = newClientInvoiceCategory;
   }

   public boolean isOverruled() {
      return overruled;
   }

   public void setOverruled( boolean newOverruled ) {
      overruled = newOverruled;
   }

   public double getPriceondelnote() {
      return priceondelnote;
   }

   public void setPriceondelnote( double newPriceondelnote ) {
      priceondelnote = newPriceondelnote;
   }

   public char getDbFlag() {
      return dbFlag;
   }

   public void setDbFlag( char newDbFlag ) {
      dbFlag = newDbFlag;
   }

   
   /**
    * Resets only the four fields declared here and does not call a superclass version, so values
    * held by SpecialCharge are kept.
    */
   public void fillDefaultValues() {
      clientInvoiceCategory    = null;
      overruled                = false;
      priceondelnote = 0.00;
      dbFlag = '\0';
   }
   
   /**
    * The cast assumes super.makeCopy keeps the runtime class; no field is adjusted after the
    * inherited copy.
    */
   public PersistentObject makeCopy() {
      ClientInvoiceCategoryCharge   clientinvoicecategorycharge = 
         (ClientInvoiceCategoryCharge) super.makeCopy();
      
      return clientinvoicecategorycharge;
   }
   
   /**
    * Whatever super.toString returns appears after "ID=", so the text holds the whole
    * SpecialCharge description at that point, not just a number.
    */
   public String toString() {
      return "ClientInvoiceCategoryCharge: " + "ID=" + super.toString() + "," +
         "clientInvoiceCategory=" + 
            (clientInvoiceCategory == null ? "null" : 
               String.valueOf( clientInvoiceCategory.getID() ) ) + "," +
         "overruled=" + overruled + "," +
         "priceondelnote=" + priceondelnote + "," +
         "dbFlag=" + dbFlag;
   }
   
}
