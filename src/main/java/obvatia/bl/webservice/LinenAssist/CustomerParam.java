/*
 * Plain customer record with id, number, name, two string flags and a DayParam array. Without a
 * constructor, its numbers start at 0 and its references at null. setDaysArray fills the array
 * from an untyped list. toString lists the scalar fields and then one line per day, with each
 * nested day in turn printing its routes.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerParam implements Serializable {
    private long customerID;
    private long customerNumber;
    private String customerName;
    private String recordOccupancy;
    private String allowNegativeStockcount;
    private DayParam[] days;

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long newCustomerNumber) {
        this.customerNumber = newCustomerNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String newCustomerName) {
        this.customerName = newCustomerName;
    }

    public String getRecordOccupancy() {
        return recordOccupancy;
    }

    public void setRecordOccupancy(String newRecordOccupancy) {
        this.recordOccupancy = newRecordOccupancy;
    }

    public String getAllowNegativeStockcount() {
        return allowNegativeStockcount;
    }

    public void setAllowNegativeStockcount(String newAllowNegativeStockcount) {
        this.allowNegativeStockcount = newAllowNegativeStockcount;
    }

    public DayParam[] getDays() {
        return days;
    }

    public void setDays(DayParam[] newdays) {
        this.days = newdays;
    }

    /**
     * Stores null for a null or empty list rather than a zero-length array. A two-item list
     * becomes days[0] and days[1] in list order, and a non-DayParam element throws
     * ArrayStoreException.
     */
    public void setDaysArray(ArrayList daysArray) {
        if (daysArray == null || daysArray.size() == 0) {
            days = null;
        } else {
            Object[] obj = daysArray.toArray();
            days = new DayParam[daysArray.size()];
            System.arraycopy(obj, 0, days, 0, daysArray.size());
        }
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long newCustomerID) {
        this.customerID = newCustomerID;
    }

    public String toString() {
        String s = "CustomerParam: " +
                "customerID=" + customerID +
                " customerNumber=" + customerNumber +
                " customerName=" + customerName +
                " recordOccupancy=" + recordOccupancy +
                " allowNegativeStockcount=" + allowNegativeStockcount +
                " days=" + (days == null ? "null" : ("" + days.length))
                ;
        // Every day must be non-null, since its toString is appended after "  [i]".
        for (int i = 0; days != null && i < days.length; i++) {
            DayParam day = days[i];
            s += "\n" + "  [" + i + "]" + day.toString();
        }
        return s;
    }
}
