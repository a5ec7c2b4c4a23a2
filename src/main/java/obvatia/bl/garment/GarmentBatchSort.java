/*
 * Records how part of a garment batch is sorted for delivery: the batch, a customer link, a sort
 * string, a sorting criterion code, a box number and a delivery date. Both constructors end in
 * fillDefaultValues, which sets the references and the sort string to null and the numbers to
 * zero. The sorting code becomes display text through a resource key. The default code 0 matches
 * none of the SORTING_ constants, so it yields the NewGarmentBatchSorting text.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;

public class GarmentBatchSort extends PersistentObject {

    public static final String GARMENTBATCH ="garmentbatch";
    public static final String CUSTOMER ="customer";

    /**
     * Its value matches the sortString field name exactly; GARMENTBATCH is all lower case while
     * its field is garmentBatch.
     */
    public static final String SORTSTRING ="sortString";

    
    /**
     * Sorting criterion codes 1 to 7, read by getGarmentBatchSortingDescription;
     * setGarmentBatchSorting stores any int without checking it.
     */
    public static final int SORTING_DEPARTMENT = 1;
    public static final int SORTING_DELIVERYPOINT = 2;
    public static final int SORTING_CUPBOARD_LOCKER  = 3;
    public static final int SORTING_WEARERNUMBER = 4;
    public static final int SORTING_PRODUCT_SIZE = 5;
    public static final int SORTING_PRODUCT = 6;
    public static final int SORTING_SIZE = 7;

    private GarmentBatch garmentBatch;
    private CustomerLink customerLink;
    private String sortString;     
    private int garmentBatchSorting;
    private long boxNumber;
    private Date deliveryDate;

    public GarmentBatchSort() {
        // Delegates with -1 as the id, so every instance passes through fillDefaultValues.
        this(-1);
    }

    public GarmentBatchSort(long id) {
        super(id);
        fillDefaultValues();
    }

    public GarmentBatch getGarmentBatch() {
        return garmentBatch;
    }

    public void setGarmentBatch(GarmentBatch garmentBatch) {
        this.garmentBatch = garmentBatch;
    }

    public CustomerLink getCustomerLink() {
        return customerLink;
    }

    public void setCustomerLink(CustomerLink cl) {
        this.customerLink = cl;
    }

    public void setSortString(String sortString) {
        this.sortString = sortString;
    }

    public String getSortString() {
        return sortString;
    }

    public int getGarmentBatchSorting() {
        return garmentBatchSorting;
    }

    public void setGarmentBatchSorting(int i) {
        this.garmentBatchSorting = i;
    }

    public long getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(long boxnumber) {
        this.boxNumber = boxnumber;
    }

    public void setDeliveryDate(Date d) {
        this.deliveryDate = d;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }


    /**
     * Unlike the reset in GarmentBatchScan, this one also clears deliveryDate, so every field
     * starts from a known value.
     */
    public void fillDefaultValues() {
        garmentBatch = null;
        customerLink = null;
        sortString = null;
        garmentBatchSorting = 0;
        boxNumber = 0;
        deliveryDate = null;
    }

    public PersistentObject makeCopy() {
        // The cast only succeeds if PersistentObject.makeCopy returns a GarmentBatchSort;
        // otherwise ClassCastException is thrown.
        GarmentBatchSort c = (GarmentBatchSort) super.makeCopy();

        return c;
    }


    public String toString() {
        // Prints related objects only by their IDs and prints sortString as is, so a null sort
        // string shows as null; deliveryDate is not included.
        return "GarmentBatchSort: " +
                "ID=" + getID()+
        		", garmentBatch="+(garmentBatch==null?"null":String.valueOf(garmentBatch.getID())) +
        		", customerLink="+(customerLink== null?"null":String.valueOf(customerLink.getID())) +
                ", sortString=" + sortString +
                ", garmentBatchSorting=" + garmentBatchSorting +
                ", boxNumber=" + boxNumber;
    }

    public String getGarmentBatchSortingDescription(ABSResourceBundle res)
    {
      return getGarmentBatchSortingDescription(garmentBatchSorting, res);
    }

    /**
     * Each case returns, so no case falls through. For example, 5 gives the ProductSize text,
     * while 0 or 8 give the NewGarmentBatchSorting text; a null res throws NullPointerException.
     */
    public static String getGarmentBatchSortingDescription( int garmentBatchSorting, ABSResourceBundle res )
    {
      switch(garmentBatchSorting)
      {
        case SORTING_DEPARTMENT    : return res.getString("Department");
        case SORTING_DELIVERYPOINT : return res.getString("DeliveryPoint");
        case SORTING_CUPBOARD_LOCKER: return res.getString("CupboardLocker");
        case SORTING_WEARERNUMBER  : return res.getString("WearerNumber");
        case SORTING_PRODUCT_SIZE  : return res.getString("ProductSize");
        case SORTING_PRODUCT:        return res.getString("Product");
        case SORTING_SIZE:           return res.getString("Size");
        default                    : return res.getString("NewGarmentBatchSorting");
      }
    }
}
