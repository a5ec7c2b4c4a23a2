/*
 * Holds one row of stock quantities as a persistent object: references to a status quo header,
 * stock room, customer, product and size definition, two flags, and a set of long counters, mostly
 * in new and used pairs. The class only stores and reports values and computes none of them, so
 * callers fill it through the setters or the package-visible fields. The constructors hand the ID
 * to the superclass and then reset every field through fillDefaultValues. makeCopy relies on the
 * superclass copy, and toString writes each referenced object as its ID.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class SQStockQuantity extends PersistentObject implements IPOSQItem
{ 

   /**
    * Each field declared below has a constant here whose value is exactly that field's name, so
    * renaming a field means changing the matching string as well.
    */
   public static final String STATUSQUOHEADER = "statusQuoHeader"; 
   public static final String STOCKROOM = "stockRoom"; 
   public static final String CUSTOMEROWNED = "customerOwned"; 
   public static final String CUSTOMER = "customer"; 
   public static final String PRODUCT = "product"; 
   public static final String SIZEDEFINITION = "sizeDefinition"; 
   public static final String STOCKUNIQUE = "stockUnique"; 
   public static final String QTYONSTOCK = "qtyOnStock"; 
   public static final String QTYUNIQUEWITHMODIF = "qtyUniqueWithModif"; 
   public static final String QTYNONUNIQUE = "qtyNonUnique"; 
   public static final String QTYNEW = "qtyNew"; 
   public static final String QTYUSED = "qtyUsed"; 
   public static final String QTYNEWRESERVED = "qtyNewReserved"; 
   public static final String QTYUSEDRESERVED = "qtyUsedReserved"; 
   public static final String QTYORDERED = "qtyOrdered"; 
   public static final String QTYASSIGNEDNEW = "qtyAssignedNew"; 
   public static final String QTYASSIGNEDUSED = "qtyAssignedUsed"; 
   public static final String QTYSALENEW = "qtySaleNew"; 
   public static final String QTYSALEUSED = "qtySaleUsed"; 
   public static final String QTYRECEIVEDNEW = "qtyReceivedNew"; 
   public static final String QTYRECEIVEDUSED = "qtyReceivedUsed"; 
   public static final String QTYRETURNEDFROMCIRCNEW = "qtyReturnedFromCircNew"; 
   public static final String QTYRETURNEDFROMCIRCUSED = "qtyReturnedFromCircUsed"; 
   public static final String QTYRAGFROMSTOCKNEW = "qtyRagFromStockNew"; 
   public static final String QTYRAGFROMSTOCKUSED = "qtyRagFromStockUsed"; 
   public static final String QTYRETURNTOSUPPLIERNEW = "qtyReturnToSupplierNew"; 
   public static final String QTYRETURNTOSUPPLIERUSED = "qtyReturnToSupplierUsed"; 


      /**
       * Fields are package-private, so other classes in obvatia.bl.garment can read and write
       * them without going through the setters.
       */
      StatusQuoHeader statusQuoHeader;
      StockRoom stockRoom;
      boolean customerOwned;
      Customer customer;
      Product product;
      SizeDefinition sizeDefinition;
      /**
       * customerOwned and stockUnique are independent flags; setting either one changes no
       * quantity and requires no other field to be set.
       */
      boolean stockUnique;
      /**
       * Quantities are plain longs with no range check anywhere in this class, so negative values
       * are stored as given. Nothing ties counters together; for example, qtyNew and qtyUsed are
       * not required to add up to qtyOnStock.
       */
      long qtyOnStock;
      long qtyUniqueWithModif;
      long qtyNew;
      long qtyUsed;
      long qtyNewReserved;
      long qtyUsedReserved;
      long qtyOrdered;
      long qtyAssignedNew;
      long qtyAssignedUsed;
      long qtySaleNew;
      long qtySaleUsed;
      long qtyReceivedNew;
      long qtyReceivedUsed;
      long qtyReturnedFromCircNew;
      long qtyReturnedFromCircUsed;
      long qtyRagFromStockNew;
      long qtyRagFromStockUsed;
      long qtyReturnToSupplierNew;
      long qtyReturnToSupplierUsed;

   /**
    Create an empty SqStockQuantity.
    **/
   public SQStockQuantity()
   { this(-1); }

   /**
    Create an SQStockQuantity based on the given ID.
    **/
   public SQStockQuantity(long ID)
   {
      super(ID);
      // Both constructors end here, the no-argument one passing -1 as the ID. fillDefaultValues
      // runs after super(ID) returns, so a new object starts with null references, both flags
      // false and every quantity at zero.
      fillDefaultValues();
   }

   public StatusQuoHeader getStatusQuoHeader()
   { return statusQuoHeader; }

   /**
    * References may be null; toString prints such a field as null instead of calling getID on it.
    */
   public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader)
   { this.statusQuoHeader = statusQuoHeader; }
   public StockRoom getStockRoom()
   { return stockRoom; }

   public void setStockRoom(StockRoom stockRoom)
   { this.stockRoom = stockRoom; }
   public boolean isCustomerOwned()
   { return customerOwned; }

   public void setCustomerOwned(boolean customerOwned)
   { this.customerOwned = customerOwned; }
   public Customer getCustomer()
   { return customer; }

   /**
    * The customer is stored apart from customerOwned, and no check here keeps the two consistent.
    */
   public void setCustomer(Customer customer)
   { this.customer = customer; }
   public Product getProduct()
   { return product; }

   public void setProduct(Product product)
   { this.product = product; }
   public SizeDefinition getSizeDefinition()
   { return sizeDefinition; }

   public void setSizeDefinition(SizeDefinition sizeDefinition)
   { this.sizeDefinition = sizeDefinition; }
   public boolean isStockUnique()
   { return stockUnique; }

   public void setStockUnique(boolean stockUnique)
   { this.stockUnique = stockUnique; }
   public long getQtyOnStock()
   { return qtyOnStock; }

   /**
    * Stores the value exactly as given; like every quantity setter here it accepts zero, negatives
    * and any long.
    */
   public void setQtyOnStock(long qtyOnStock)
   { this.qtyOnStock = qtyOnStock; }
   public long getQtyUniqueWithModif()
   { return qtyUniqueWithModif; }

   public void setQtyUniqueWithModif(long qtyUniqueWithModif)
   { this.qtyUniqueWithModif = qtyUniqueWithModif; }
   public long getQtyNew()
   { return qtyNew; }

   public void setQtyNew(long qtyNew)
   { this.qtyNew = qtyNew; }
   public long getQtyUsed()
   { return qtyUsed; }

   public void setQtyUsed(long qtyUsed)
   { this.qtyUsed = qtyUsed; }
   public long getQtyNewReserved()
   { return qtyNewReserved; }

   public void setQtyNewReserved(long qtyNewReserved)
   { this.qtyNewReserved = qtyNewReserved; }
   public long getQtyUsedReserved()
   { return qtyUsedReserved; }

   public void setQtyUsedReserved(long qtyUsedReserved)
   { this.qtyUsedReserved = qtyUsedReserved; }
   public long getQtyOrdered()
   { return qtyOrdered; }

   public void setQtyOrdered(long qtyOrdered)
   { this.qtyOrdered = qtyOrdered; }
   public long getQtyAssignedNew()
   { return qtyAssignedNew; }

   public void setQtyAssignedNew(long qtyAssignedNew)
   { this.qtyAssignedNew = qtyAssignedNew; }
   public long getQtyAssignedUsed()
   { return qtyAssignedUsed; }

   public void setQtyAssignedUsed(long qtyAssignedUsed)
   { this.qtyAssignedUsed = qtyAssignedUsed; }
   public long getQtySaleNew()
   { return qtySaleNew; }

   public void setQtySaleNew(long qtySaleNew)
   { this.qtySaleNew = qtySaleNew; }
   public long getQtySaleUsed()
   { return qtySaleUsed; }

   public void setQtySaleUsed(long qtySaleUsed)
   { this.qtySaleUsed = qtySaleUsed; }
   public long getQtyReceivedNew()
   { return qtyReceivedNew; }

   public void setQtyReceivedNew(long qtyReceivedNew)
   { this.qtyReceivedNew = qtyReceivedNew; }
   public long getQtyReceivedUsed()
   { return qtyReceivedUsed; }

   public void setQtyReceivedUsed(long qtyReceivedUsed)
   { this.qtyReceivedUsed = qtyReceivedUsed; }
   public long getQtyReturnedFromCircNew()
   { return qtyReturnedFromCircNew; }

   public void setQtyReturnedFromCircNew(long qtyReturnedFromCircNew)
   { this.qtyReturnedFromCircNew = qtyReturnedFromCircNew; }
   public long getQtyReturnedFromCircUsed()
   { return qtyReturnedFromCircUsed; }

   public void setQtyReturnedFromCircUsed(long qtyReturnedFromCircUsed)
   { this.qtyReturnedFromCircUsed = qtyReturnedFromCircUsed; }
   public long getQtyRagFromStockNew()
   { return qtyRagFromStockNew; }

   public void setQtyRagFromStockNew(long qtyRagFromStockNew)
   { this.qtyRagFromStockNew = qtyRagFromStockNew; }
   public long getQtyRagFromStockUsed()
   { return qtyRagFromStockUsed; }

   public void setQtyRagFromStockUsed(long qtyRagFromStockUsed)
   { this.qtyRagFromStockUsed = qtyRagFromStockUsed; }
   public long getQtyReturnToSupplierNew()
   { return qtyReturnToSupplierNew; }

   public void setQtyReturnToSupplierNew(long qtyReturnToSupplierNew)
   { this.qtyReturnToSupplierNew = qtyReturnToSupplierNew; }
   public long getQtyReturnToSupplierUsed()
   { return qtyReturnToSupplierUsed; }

   public void setQtyReturnToSupplierUsed(long qtyReturnToSupplierUsed)
   { this.qtyReturnToSupplierUsed = qtyReturnToSupplierUsed; }


   /**
    Initializes all the fields with their default values.
    **/
   public void fillDefaultValues()
   { 
     // Because this method is public, it can also clear an object in place. Every field declared
     // in this class returns to null, false or 0L, while the ID kept by the superclass is not
     // touched.
     statusQuoHeader = null;
     stockRoom = null;
     customerOwned = false;
     customer = null;
     product = null;
     sizeDefinition = null;
     stockUnique = false;
     // Every counter goes back to 0L, so a reused object carries no figures from an earlier fill.
     qtyOnStock = 0L;
     qtyUniqueWithModif = 0L;
     qtyNew = 0L;
     qtyUsed = 0L;
     qtyNewReserved = 0L;
     qtyUsedReserved = 0L;
     qtyOrdered = 0L;
     qtyAssignedNew = 0L;
     qtyAssignedUsed = 0L;
     qtySaleNew = 0L;
     qtySaleUsed = 0L;
     qtyReceivedNew = 0L;
     qtyReceivedUsed = 0L;
     qtyReturnedFromCircNew = 0L;
     qtyReturnedFromCircUsed = 0L;
     qtyRagFromStockNew = 0L;
     qtyRagFromStockUsed = 0L;
     qtyReturnToSupplierNew = 0L;
     qtyReturnToSupplierUsed = 0L;

   }

   /**
    Generates a copy of the current object.
    **/
    public PersistentObject makeCopy()
    {
      // The cast requires super.makeCopy() to return an SQStockQuantity and throws
      // ClassCastException otherwise. No field declared here is copied in this method, so the copy
      // holds exactly what the superclass copy produced.
      SQStockQuantity ret = (SQStockQuantity)super.makeCopy();

      return ret;
    }

    /**
     Generates a String representation of all fields of the object. Separated by ",".
     @return String representation
    **/
    public String toString()
    {
       // References are written as their IDs, or as null when unset, and booleans and longs are
       // written directly, in the order the fields are declared. There are no spaces after commas
       // and no trailing comma. For example, with ID 5, product ID 12 and qtyOnStock 3, the text
       // begins SQStockQuantity: ID=5,statusQuoHeader=null and later contains product=12 and
       // qtyOnStock=3.
       return  
       "SQStockQuantity: "  
       + "ID="+getID()
       + ","
       + "statusQuoHeader="+(statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.getID()))
       + ","
       + "stockRoom="+(stockRoom == null ? "null" : String.valueOf(stockRoom.getID()))
       + ","
       + "customerOwned="+customerOwned
       + ","
       + "customer="+(customer == null ? "null" : String.valueOf(customer.getID()))
       + ","
       + "product="+(product == null ? "null" : String.valueOf(product.getID()))
       + ","
       + "sizeDefinition="+(sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))
       + ","
       + "stockUnique="+stockUnique
       + ","
       + "qtyOnStock="+qtyOnStock
       + ","
       + "qtyUniqueWithModif="+qtyUniqueWithModif
       + ","
       + "qtyNew="+qtyNew
       + ","
       + "qtyUsed="+qtyUsed
       + ","
       + "qtyNewReserved="+qtyNewReserved
       + ","
       + "qtyUsedReserved="+qtyUsedReserved
       + ","
       + "qtyOrdered="+qtyOrdered
       + ","
       + "qtyAssignedNew="+qtyAssignedNew
       + ","
       + "qtyAssignedUsed="+qtyAssignedUsed
       + ","
       + "qtySaleNew="+qtySaleNew
       + ","
       + "qtySaleUsed="+qtySaleUsed
       + ","
       + "qtyReceivedNew="+qtyReceivedNew
       + ","
       + "qtyReceivedUsed="+qtyReceivedUsed
       + ","
       + "qtyReturnedFromCircNew="+qtyReturnedFromCircNew
       + ","
       + "qtyReturnedFromCircUsed="+qtyReturnedFromCircUsed
       + ","
       + "qtyRagFromStockNew="+qtyRagFromStockNew
       + ","
       + "qtyRagFromStockUsed="+qtyRagFromStockUsed
       + ","
       + "qtyReturnToSupplierNew="+qtyReturnToSupplierNew
       + ","
       + "qtyReturnToSupplierUsed="+qtyReturnToSupplierUsed
      ;
    }

}
