/*
 * Describes one product entry of a client invoice category: a product with its size definition and
 * finishing method, a back-reference to the category and a dbFlag, and it implements IPOChild. The
 * constructors reset every field to null or the zero character. makeCopy returns the inherited
 * copy unchanged. toString prints each linked object by its ID or as null.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class ClientInvoiceCategoryProduct extends PersistentObject
   implements IPOChild {

   /**
    * Each constant has the same text as the field it names.
    */
   public static final String  CLIENTINVOICECATEGORY  = "clientInvoiceCategory";   
   public static final String  PRODUCT                = "product";
   public static final String  SIZEDEFINITION         = "sizeDefinition";
   public static final String  FINISHINGMETHOD        = "finishingMethod";

   /**
    * Setting this reference does not add the entry to the category's product list, so both sides
    * are kept up to date separately.
    */
   private ClientInvoiceCategory clientInvoiceCategory;
   
   private Product product;
   private SizeDefinition sizeDefinition;
   private FinishingMethod finishingMethod;
   
   /**
    * Defaults to the zero character; this class stores and prints it without reading its meaning.
    */
   private char dbFlag;
   
   public ClientInvoiceCategoryProduct() {
      this(-1L);
   }

   public ClientInvoiceCategoryProduct( long iD ) {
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
   
   public Product getProduct() {
      return product;
   }

   public void setProduct( Product newProduct ) {
      product = newProduct;
   }
   
   public SizeDefinition getSizeDefinition() {
      return sizeDefinition;
   }

   public void setSizeDefinition( SizeDefinition newSizeDefinition ) {
      sizeDefinition = newSizeDefinition;
   }
   
   public FinishingMethod getFinishingMethod() {
      return finishingMethod;
   }

   public void setFinishingMethod( FinishingMethod newFinishingMethod ) {
      finishingMethod = newFinishingMethod;
   }

   public char getDbFlag() {
      return dbFlag;
   }

   public void setDbFlag( char newDbFlag ) {
      dbFlag = newDbFlag;
   }

   /**
    * Clears every field declared here; the ID kept by PersistentObject is left unchanged.
    */
   public void fillDefaultValues() {
      clientInvoiceCategory = null;
      product                = null;
      sizeDefinition         = null;
      finishingMethod        = null;
      dbFlag = '\0';
   }

   /**
    * The cast assumes super.makeCopy returns an object of this class.
    */
   public PersistentObject makeCopy() {
      ClientInvoiceCategoryProduct clientinvoicecategoryproduct = 
         (ClientInvoiceCategoryProduct) super.makeCopy();
         
      return clientinvoicecategoryproduct;
   }

   /**
    * Each linked object is printed by ID or as null, e.g. "ClientInvoiceCategoryProduct:
    * ID=3,clientInvoiceCategory=7,product=null,sizeDefinition=null,finishingMethod=null,dbFlag="
    * with the zero character at the end.
    */
   public String toString() {
      return "ClientInvoiceCategoryProduct: " + "ID=" + this.getID() + "," +
         "clientInvoiceCategory=" + 
            (clientInvoiceCategory == null ? "null" : 
               String.valueOf( clientInvoiceCategory.getID() ) ) + "," +
         "product=" + (product == null ? "null" : 
               String.valueOf( product.getID() ) ) + "," +
         "sizeDefinition=" + (sizeDefinition == null ? "null" : 
               String.valueOf( sizeDefinition.getID() ) ) + "," +
         "finishingMethod=" + (finishingMethod == null ? "null" : 
               String.valueOf( finishingMethod.getID() ) ) + "," +
         "dbFlag=" + dbFlag;
   }   
}
