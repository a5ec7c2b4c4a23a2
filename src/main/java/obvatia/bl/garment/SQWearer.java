/*
 * Holds one set of wearer counts as a persistent object, keyed by references to a status quo
 * header, customer, department, distribution point and wearer function. Each of the eight counts
 * has a matching variation counter, and all sixteen are longs that this class only stores and
 * prints, never computes. The constructors hand the ID to the superclass and then reset every
 * field through fillDefaultValues. makeCopy relies on the superclass copy, and toString writes
 * each referenced object as its ID.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;

public class SQWearer extends PersistentObject implements IPOSQItem
{ 

   /**
    * Each constant's value is the exact name of one field declared below, with one constant per
    * field.
    */
   public static final String STATUSQUOHEADER = "statusQuoHeader"; 
   public static final String CUSTOMER = "customer"; 
   public static final String DEPARTMENT = "department"; 
   public static final String DISTRIBUTIONPOINT = "distributionPoint"; 
   public static final String WEARERFUNCTION = "wearerFunction"; 
   public static final String ACTIVEWEARERS = "activeWearers"; 
   public static final String ACTIVEWEARERSWITHGARMENTS = "activeWearersWithGarments"; 
   public static final String INACTIVEWEARERS = "inactiveWearers"; 
   public static final String ACTIVEEMPLOYMENTS = "activeEmployments"; 
   public static final String ACTIVEEMPLOYMENTSWITHGARMENTS = "activeEmploymentsWithGarments"; 
   public static final String INACTIVEEMPLOYMENTS = "inactiveEmployments"; 
   public static final String LOCKERSINUSE = "lockersInUse"; 
   public static final String VARIATIONACTIVEWEARERS = "variationActiveWearers"; 
   public static final String VARIATIONACTIVEWEARERSWITHGARMENTS = "variationActiveWearersWithGarments"; 
   public static final String VARIATIONINACTIVEWEARERS = "variationInactiveWearers"; 
   public static final String VARIATIONINACTIVEEMPLOYMENTS = "variationActiveEmployments"; 
   public static final String VARIATIONINACTIVEEMPLOYMENTSWITHGARMENTS = "variationActiveEmploymentsWithGarments"; 
   public static final String VARIATIONININACTIVEEMPLOYMENTS = "variationInactiveEmployments"; 
   public static final String VARIATIONLOCKERSINUSE = "variationLockersInUse"; 
   public static final String ACTIVEWEARERSWITHFUNCTION = "activeWearersWithFunction"; 
   public static final String VARIATIONACTIVEWEARERSWITHFUNCTION = "variationActiveWearersWithFunction"; 

   /**
    * All fields are private, so unlike SQStockQuantity, other classes in the package must go
    * through the accessors to read or change them.
    */
   private StatusQuoHeader statusQuoHeader;
   private Customer customer;
   private Department department;
   private DistributionPoint distributionPoint;
   private WearerFunction wearerFunction;
   /**
    * Counts carry no range check and a negative value is stored as given. Nothing here requires
    * activeWearersWithGarments or activeWearersWithFunction to stay at or below activeWearers.
    */
   private long activeWearers;
   private long activeWearersWithGarments;
   private long inactiveWearers;
   private long activeEmployments;
   private long activeEmploymentsWithGarments;
   private long activeWearersWithFunction;
   private long inactiveEmployments;
   private long lockersInUse;
   /**
    * Variation counters are separate values supplied by callers. No method here derives them from
    * the counts above, so setting activeWearers leaves variationActiveWearers unchanged.
    */
   private long variationActiveWearers;
   private long variationActiveWearersWithGarments;
   private long variationInactiveWearers;
   private long variationActiveEmployments;
   private long variationActiveEmploymentsWithGarments;
   private long variationActiveWearersWithFunction;
   private long variationInactiveEmployments;
   private long variationLockersInUse;

   /**
    Create an empty SQWearer.
    **/
   public SQWearer()
   { this(-1); }

   /**
    Create an SQWearer based on the given ID.
    **/
   public SQWearer(long ID)
   {
      super(ID);
      // Both constructors end here, the no-argument one passing -1 as the ID; afterwards every
      // reference is null and every count is zero.
      fillDefaultValues();
   }


   public StatusQuoHeader getStatusQuoHeader()
   { return statusQuoHeader; }

   /**
    * A null reference is allowed; toString prints it as null rather than calling getID on it.
    */
   public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader)
   { this.statusQuoHeader = statusQuoHeader; }

   public Customer getCustomer()
   { return customer; }

   public void setCustomer(Customer customer)
   { this.customer = customer; }

   public Department getDepartment()
   { return department; }

   public void setDepartment(Department department)
   { this.department = department; }

   public DistributionPoint getDistributionPoint()
   { return distributionPoint; }

   public void setDistributionPoint(DistributionPoint distributionPoint)
   { this.distributionPoint = distributionPoint; }

   public WearerFunction getWearerFunction()
   { return wearerFunction; }

   /**
    * The function reference may stay null. activeWearersWithFunction and its variation are plain
    * counts that never read this reference.
    */
   public void setWearerFunction(WearerFunction wearerFunction)
   { this.wearerFunction = wearerFunction; }

   public long getActiveWearers()
   { return activeWearers; }

   /**
    * Stores the value exactly as given; every count setter here accepts zero, negatives and any
    * long.
    */
   public void setActiveWearers(long activeWearers)
   { this.activeWearers = activeWearers; }

   public long getActiveWearersWithGarments()
   { return activeWearersWithGarments; }

   public void setActiveWearersWithGarments(long activeWearersWithGarments)
   { this.activeWearersWithGarments = activeWearersWithGarments; }

   public long getInactiveWearers()
   { return inactiveWearers; }

   public void setInactiveWearers(long inactiveWearers)
   { this.inactiveWearers = inactiveWearers; }

   public long getActiveEmployments()
   { return activeEmployments; }

   public void setActiveEmployments(long activeEmployments)
   { this.activeEmployments = activeEmployments; }

   public long getActiveEmploymentsWithGarments()
   { return activeEmploymentsWithGarments; }

   public void setActiveEmploymentsWithGarments(long activeEmploymentsWithGarments)
   { this.activeEmploymentsWithGarments = activeEmploymentsWithGarments; }

   public long getInactiveEmployments()
   { return inactiveEmployments; }

   public void setInactiveEmployments(long inactiveEmployments)
   { this.inactiveEmployments = inactiveEmployments; }

   public long getLockersInUse()
   { return lockersInUse; }

   public void setLockersInUse(long lockersInUse)
   { this.lockersInUse = lockersInUse; }

   public long getVariationActiveWearers()
   { return variationActiveWearers; }

   public void setVariationActiveWearers(long variationActiveWearers)
   { this.variationActiveWearers = variationActiveWearers; }

   public long getVariationActiveWearersWithGarments()
   { return variationActiveWearersWithGarments; }

   public void setVariationActiveWearersWithGarments(long variationActiveWearersWithGarments)
   { this.variationActiveWearersWithGarments = variationActiveWearersWithGarments; }

   public long getVariationInactiveWearers()
   { return variationInactiveWearers; }

   public void setVariationInactiveWearers(long variationInactiveWearers)
   { this.variationInactiveWearers = variationInactiveWearers; }

   public long getVariationActiveEmployments()
   { return variationActiveEmployments; }

   public void setVariationActiveEmployments(long variationActiveEmployments)
   { this.variationActiveEmployments = variationActiveEmployments; }

   public long getVariationActiveEmploymentsWithGarments()
   { return variationActiveEmploymentsWithGarments; }

   public void setVariationActiveEmploymentsWithGarments(long variationActiveEmploymentsWithGarments)
   { this.variationActiveEmploymentsWithGarments = variationActiveEmploymentsWithGarments; }

   public long getVariationInactiveEmployments()
   { return variationInactiveEmployments; }

   public void setVariationInactiveEmployments(long variationInactiveEmployments)
   { this.variationInactiveEmployments = variationInactiveEmployments; }

   public long getVariationLockersInUse()
   { return variationLockersInUse; }

   public void setVariationLockersInUse(long variationLockersInUse)
   { this.variationLockersInUse = variationLockersInUse; }

   public long getActiveWearersWithFunction()
   { return activeWearersWithFunction; }

   public void setActiveWearersWithFunction(long activeWearersWithFunction)
   { this.activeWearersWithFunction = activeWearersWithFunction; }

   public long getVariationActiveWearersWithFunction()
   { return variationActiveWearersWithFunction; }

   public void setVariationActiveWearersWithFunction(long variationActiveWearersWithFunction)
   { this.variationActiveWearersWithFunction = variationActiveWearersWithFunction; }


   /**
    Initializes all the fields with their default values.
    **/
   public void fillDefaultValues()
   { 
     // Being public, this can also reset an object in place. All fields declared in this class
     // return to null or 0L, while the ID kept by the superclass is left as it was.
     statusQuoHeader = null;
     customer = null;
     department = null;
     distributionPoint = null;
     wearerFunction = null;
     // Every count and variation counter goes back to 0L, so a reused object keeps no figures from
     // an earlier fill.
     activeWearers = 0L;
     activeWearersWithGarments = 0L;
     inactiveWearers = 0L;
     activeEmployments = 0L;
     activeEmploymentsWithGarments = 0L;
     activeWearersWithFunction = 0L;
     inactiveEmployments = 0L;
     lockersInUse = 0L;
     variationActiveWearers = 0L;
     variationActiveWearersWithGarments = 0L;
     variationInactiveWearers = 0L;
     variationActiveEmployments = 0L;
     variationActiveEmploymentsWithGarments = 0L;
     variationActiveWearersWithFunction = 0L;
     variationInactiveEmployments = 0L;
     variationLockersInUse = 0L;

   }

   /**
    Generates a copy of the current object.
    **/
    public PersistentObject makeCopy()
    {
      // The cast requires super.makeCopy() to return an SQWearer and throws ClassCastException
      // otherwise. No field declared here is copied in this method, so the result is exactly the
      // superclass copy.
      SQWearer ret = (SQWearer)super.makeCopy();

      return ret;
    }

    /**
     Generates a String representation of all fields of the object. Separated by ",".
     @return String representation
    **/
    public String toString()
    {
       // References are written as their IDs, or as null when unset, with no spaces after commas
       // and no trailing comma. The printed order is fixed by this expression and not by the field
       // declarations: variationActiveWearersWithFunction comes right after
       // variationActiveWearersWithGarments. For example, a fresh object with ID 7 begins
       // SQWearer: ID=7,statusQuoHeader=null,customer=null and prints activeWearers=0.
       return  
       "SQWearer: "  
       + "ID="+getID()
       + ","
       + "statusQuoHeader="+(statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.getID()))
       + ","
       + "customer="+(customer == null ? "null" : String.valueOf(customer.getID()))
       + ","
       + "department="+(department == null ? "null" : String.valueOf(department.getID()))
       + ","
       + "distributionPoint="+(distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID()))
       + ","
       + "wearerFunction="+(wearerFunction == null ? "null" : String.valueOf(wearerFunction.getID()))
       + ","
       + "activeWearers="+activeWearers
       + ","
       + "activeWearersWithGarments="+activeWearersWithGarments
       + ","
       + "inactiveWearers="+inactiveWearers
       + ","
       + "activeEmployments="+activeEmployments
       + ","
       + "activeEmploymentsWithGarments="+activeEmploymentsWithGarments
       + ","
       + "activeWearersWithFunction="+activeWearersWithFunction
       + ","
       + "inactiveEmployments="+inactiveEmployments
       + ","
       + "lockersInUse="+lockersInUse
       + ","
       + "variationActiveWearers="+variationActiveWearers
       + ","
       + "variationActiveWearersWithGarments="+variationActiveWearersWithGarments
       + ","
       + "variationActiveWearersWithFunction="+variationActiveWearersWithFunction
       + ","
       + "variationInactiveWearers="+variationInactiveWearers
       + ","
       + "variationActiveEmployments="+variationActiveEmployments
       + ","
       + "variationActiveEmploymentsWithGarments="+variationActiveEmploymentsWithGarments
       + ","
       + "variationInactiveEmployments="+variationInactiveEmployments
       + ","
       + "variationLockersInUse="+variationLockersInUse
      ;
    }

}
