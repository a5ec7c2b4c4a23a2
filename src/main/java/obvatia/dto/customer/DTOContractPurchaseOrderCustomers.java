/*
 * Carries one customer line of a contract purchase order: customer number and name, product code
 * and description, invoiced amount, start and end dates and a one-character flag. The constructors
 * only set the ID, and the empty fillDefaultValues leaves every other field at its Java default
 * until the setters run. Custom serialization hooks write the two dates as longs after the default
 * fields and read them back in the same order.
 */
package obvatia.dto.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DTOContractPurchaseOrderCustomers extends PersistentObject implements IPOChild
{

   private Date startDate;
   private long customerNumber;
   private String customerName;
   private Date endDate;
   private String productCode;
   private String productDesc;
   private double invoicedAmount;
   protected char dbFlag;
   
   
   public DTOContractPurchaseOrderCustomers()
   {
      // Delegates to the ID constructor, so both construction paths run fillDefaultValues.
      this(-1L);
   }

   public DTOContractPurchaseOrderCustomers(long ID)
   {
      super(ID);
      fillDefaultValues();
   }

   /**
    * @see PersistentObject#fillDefaultValues()
    */
   public void fillDefaultValues()
   {

   }

   /**
    * The default fields go first, then startDate and then endDate, each converted to a long by
    * ABSUtil.fromDateToLong; readObject must read the two longs in this same order or the dates
    * come back swapped.
    */
   private synchronized void writeObject(ObjectOutputStream s) throws IOException
   {
      s.defaultWriteObject();
      
      long lStartDate =     ABSUtil.fromDateToLong(startDate);
      s.writeLong(lStartDate);
      long lEndDate =       ABSUtil.fromDateToLong(endDate);
      s.writeLong(lEndDate);
   }

   private synchronized void readObject(ObjectInputStream s) throws IOException, 
     ClassNotFoundException
   {
      s.defaultReadObject();
      
      // The order mirrors writeObject, and the converted values replace whatever defaultReadObject
      // restored into startDate and endDate.
      long lStartDate = s.readLong();
      startDate = ABSUtil.fromLongToDate(lStartDate);

      long lEndDate = s.readLong();
      endDate = ABSUtil.fromLongToDate(lEndDate);
   }


   public void setStartDate(Date startDate)
   {
      this.startDate = startDate;
   }


   public Date getStartDate()
   {
      return startDate;
   }


   public void setCustomerNumber(long customerNumber)
   {
      this.customerNumber = customerNumber;
   }


   public long getCustomerNumber()
   {
      return customerNumber;
   }


   public void setCustomerName(String customerName)
   {
      this.customerName = customerName;
   }


   public String getCustomerName()
   {
      return customerName;
   }


   public void setEndDate(Date endDate)
   {
      this.endDate = endDate;
   }


   public Date getEndDate()
   {
      return endDate;
   }


   public void setProductCode(String productCode)
   {
      this.productCode = productCode;
   }


   public String getProductCode()
   {
      return productCode;
   }


   public void setProductDesc(String productDesc)
   {
      this.productDesc = productDesc;
   }


   public String getProductDesc()
   {
      return productDesc;
   }


   public void setInvoicedAmount(double invoicedAmount)
   {
      this.invoicedAmount = invoicedAmount;
   }


   public double getInvoicedAmount()
   {
      return invoicedAmount;
   }
   
   public void setDbFlag(char dbFlag)
   {
     this.dbFlag = dbFlag;
   }
   
   public char getDbFlag()
   {
     return this.dbFlag;
   }  
      
}
