/*
 * Holds the invoicing settings of one category owned by a customer. These are a code and
 * description, active and default flags, where invoices go, minimum amount and weight thresholds,
 * label handling, payment terms, a credit squeeze percentage, a type and a business unit, plus
 * lists of linked products and special charges. Both constructors end in fillDefaultValues, so a
 * new object starts with empty strings, zero numbers, false flags and null references. makeCopy
 * builds on the PersistentObject copy and then clears both lists, so a copy never carries the
 * source's product or charge lists.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.PaymentTerms;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;

public class ClientInvoiceCategory extends PersistentObject  {

   /**
    * Each property-name constant has the same text as the field it stands for, so the constant and
    * the field must be renamed together.
    */
   public static final String  CUSTOMER    = "customer";   
   public static final String  CODE        = "code";
   public static final String  DESCRIPTION = "description";
   
   public static final String  ACTIVE      = "active";
   
   public static final String  DEFAULTCATEGORY = "defaultCategory";
   
   public static final String  INVOICETO             = "invoiceTo";   
   public static final String  MININVOICEAMOUNT      = "minInvoiceAmount";
   public static final String  INVOICEWEIGHT         = "invoiceWeight";   
   public static final String  MINIMUMINVOICEWEIGHT  = "minimumInvoiceWeight";   
   public static final String  INVOICELABELS         = "invoiceLabels";
   
   /**
    * Codes for invoiceTo; nothing in this class checks that a stored value is one of them, and the
    * default 0 equals INVOICE_TO_CUSTOMER.
    */
   public static final int     INVOICE_TO_CUSTOMER   = 0;
   public static final int     INVOICE_TO_CLIENT     = 1;
   public static final int     INVOICE_TO_SPLIT      = 2;
   
   public static final int     INVOICE_WEIGHT_0   = 0;
   public static final int     INVOICE_WEIGHT_1   = 1;
   
   /**
    * Codes for invoiceLabels; the default 0 equals INVOICELABELS_NA__TO_CUSTOMER.
    */
   public static final int     INVOICELABELS_NA__TO_CUSTOMER  = 0;
   public static final int     INVOICELABELS_TO_CLIENT        = 1;
   
   private Customer customer;
   private String code;
   private String description;
   private boolean active;
   private boolean defaultCategory;
   private int invoiceTo;
   private double minInvoiceAmount;
   private double invoiceWeight;
   private double minimumInvoiceWeight;
   private int invoiceLabels;
   private PaymentTerms paymentTerms;
   private double creditSqueezePerc;
   /**
    * Raw lists, null until a setter fills them; the setters keep the caller's list object itself,
    * so later changes made through either reference are seen by both.
    */
   private ArrayList allClientInvoiceCategoryProducts;
   private ArrayList allClientInvoiceCategorySpecialCharges;

   /**
    * Takes the TYPE_ codes declared below; the default 0 equals TYPE_CLIENT_INVOICE.
    */
   private int clientInvoiceType;
   
   private BusinessUnit businessUnit;
   
   public static final int TYPE_CLIENT_INVOICE = 0;
   public static final int TYPE_DIRECT_INVOICE_RECEIPT = 1;

   public ClientInvoiceCategory() {
      this(-1L);
   }

   /**
    * Defaults are applied after the PersistentObject part is built, so every field here starts
    * from the values in fillDefaultValues whatever ID is passed.
    */
   public ClientInvoiceCategory( long iD ) {
      super( iD );
      this.fillDefaultValues();
   }

   public Customer getCustomer() {
      return customer;
   }

   public void setCustomer( Customer newCustomer ) {
      customer = newCustomer;
   }

   public String getCode() {
      return code;
   }

   public void setCode( String newCode ) {
      code = newCode;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription( String newDescription ) {
      description = newDescription;
   }

   public boolean isActive() {
      return active;
   }

   public void setActive( boolean newActive ) {
      active = newActive;
   }

   public boolean isDefaultCategory() {
      return defaultCategory;
   }

   public void setDefaultCategory( boolean newDefaultCategory ) {
      defaultCategory = newDefaultCategory;
   }

   public int getInvoiceTo() {
      return invoiceTo;
   }

   public void setInvoiceTo( int newInvoiceTo ) {
      invoiceTo = newInvoiceTo;
   }

   public double getMinInvoiceAmount() {
      return minInvoiceAmount;
   }

   public void setMinInvoiceAmount( double newMinInvoiceAmount ) {
      minInvoiceAmount = newMinInvoiceAmount;
   }

   public double getInvoiceWeight() {
      return invoiceWeight;
   }

   public void setInvoiceWeight( double newInvoiceWeight ) {
      invoiceWeight = newInvoiceWeight;
   }
   
   public double getMinimumInvoiceWeight() {
      return minimumInvoiceWeight;
   }

   public void setMinimumInvoiceWeight( double newInvoiceWeight ) {
      minimumInvoiceWeight = newInvoiceWeight;
   }
   
   public int getInvoiceLabels() {
      return invoiceLabels;
   }

   public void setInvoiceLabels( int newInvoiceLabels ) {
      invoiceLabels = newInvoiceLabels;
   }
   
   public PaymentTerms getPaymentTerms() {
      return paymentTerms;
   }

   public void setPaymentTerms( PaymentTerms newPaymentTerms ) {
      paymentTerms = newPaymentTerms;
   }

   public double getCreditSqueezePerc() {
      return creditSqueezePerc;
   }

   public void setCreditSqueezePerc( double newCreditSqueezePerc ) {
      creditSqueezePerc = newCreditSqueezePerc;
   }
   
   /**
    * May return null, as fillDefaultValues and makeCopy both leave this list unset.
    */
   public ArrayList getAllClientInvoiceCategoryProducts() {
      return allClientInvoiceCategoryProducts;
   }

   public void setAllClientInvoiceCategoryProducts( 
      ArrayList newAllClientInvoiceCategoryProducts ) {
      allClientInvoiceCategoryProducts = 
         newAllClientInvoiceCategoryProducts;
   }

   public ArrayList getAllClientInvoiceCategorySpecialCharges() {
      return allClientInvoiceCategorySpecialCharges;
   }

   public void setAllClientInvoiceCategorySpecialCharges( 
      ArrayList newAllClientInvoiceCategorySpecialCharges ) {
      allClientInvoiceCategorySpecialCharges = 
         newAllClientInvoiceCategorySpecialCharges;
   }
   
   /**
    * Public, so it can be called again later to reset every field declared here, including both
    * lists and the business unit; the ID held by PersistentObject is left as it is.
    */
   public void fillDefaultValues() {
      customer = null;
      code = "";
      description = "" ;
      active = false;
      defaultCategory = false;
      invoiceTo = 0;
      minInvoiceAmount = 0.0;
      invoiceWeight = 0.0;
      minimumInvoiceWeight = 0.0;
      invoiceLabels = 0;
      paymentTerms = null;
      creditSqueezePerc = 0.0;
      allClientInvoiceCategoryProducts = null;
      allClientInvoiceCategorySpecialCharges = null;
      clientInvoiceType = 0;
      businessUnit = null;
   }
   
   /**
    * The cast assumes super.makeCopy returns an object of this class; the lists are then cleared,
    * so a copy must have its products and special charges set again before they can be read.
    */
   public PersistentObject makeCopy() {
      ClientInvoiceCategory   clientinvoicecategory = 
         (ClientInvoiceCategory) super.makeCopy();
         
      clientinvoicecategory.allClientInvoiceCategoryProducts = null;
      clientinvoicecategory.allClientInvoiceCategorySpecialCharges = null;

      return clientinvoicecategory;
   }
   
   /**
    * Customer and payment terms are printed by ID, or as null when unset; the lists,
    * clientInvoiceType and businessUnit are left out, e.g. "ClientInvoiceCategory:
    * ID=5,customer=12,code=A,...,creditSqueezePerc=0.0".
    */
   public String toString() {
      return "ClientInvoiceCategory: " + "ID=" + this.getID() + "," +
         "customer=" +
         ( customer != null ? ( "" + customer.getID() ) : "null" ) + "," +
         "code=" + code + "," +
         "description=" + description + "," +
         "active=" + active + "," +
         "defaultCategory=" + defaultCategory + "," +
         "invoiceTo=" + invoiceTo + "," +
         "minInvoiceAmount=" + minInvoiceAmount + "," +
         "invoiceWeight=" + invoiceWeight + "," +
         "minimumInvoiceWeight=" + minimumInvoiceWeight + "," +
         "invoiceLabels=" + invoiceLabels + "," +
         "paymentTerms=" +
           ( paymentTerms != null ? ( "" + paymentTerms.getID() ) : "null" )
             + "," +
         "creditSqueezePerc=" + creditSqueezePerc;       
   }

   public int getClientInvoiceType() {
      return clientInvoiceType;
   }

   public void setClientInvoiceType( int newClientInvoiceType ) {
      clientInvoiceType = newClientInvoiceType;
   }

   public void setBusinessUnit( BusinessUnit newBusinessUnit ) {
      businessUnit = newBusinessUnit;
   }

   public BusinessUnit getBusinessUnit() {
      return businessUnit;
   }
   
}
