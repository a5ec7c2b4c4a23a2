/*
 * Models a customer with id, number, name, occupancy and negative-stock flags, an allocation flag
 * and an array of DayW entries. Its text form reuses the CustomerParam label and field names, so
 * log lines from the two classes look alike.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class Cust implements Serializable {
    private long custID;
    private long custNr;
    private String custName;
    private String Occ;
    private String NegStck;
    private String allocYN;
    private DayW[] days;

    /**
     * Sets id and number to -1 and the name and both flags to null; allocYN and days stay null
     * because the five-argument constructor does not touch them.
     */
    public Cust() {
        this(-1L, -1L, null, null, null);
    }

    /**
     * Stores the five values as given; the allocation flag and days must be set afterwards through
     * their setters.
     */
    public Cust(long id, long nr, String name, String occ, String negStock) {
        this.custID = id;
        this.custNr = nr;
        this.custName = name;
        this.Occ = occ;
        this.NegStck = negStock;
    }

    public long getcustNr() {
        return this.custNr;
    }

    public void setcustNr(long newCustomerNumber) {
        this.custNr = newCustomerNumber;
    }

    public String getcustName() {
        return this.custName;
    }

    public void setcustName(String newCustomerName) {
        this.custName = newCustomerName;
    }

    public String getOcc() {
        return this.Occ;
    }

    public void setOcc(String newRecordOccupancy) {
        this.Occ = newRecordOccupancy;
    }

    public String getNegStck() {
        return this.NegStck;
    }

    public void setNegStck(String newAllowNegativeStockcount) {
        this.NegStck = newAllowNegativeStockcount;
    }

    public String getAllocYN() {
        return this.allocYN;
    }

    public void setAllocYN(String newallocYN) {
        this.allocYN = newallocYN;
    }

    public DayW[] getDays() {
        return days;
    }

    public void setDays(DayW[] newdays) {
        this.days = newdays;
    }

    /**
     * Null or empty input stores null; elements are copied in order, and one that is not a DayW
     * throws ArrayStoreException.
     */
    public void setDaysArray(ArrayList daysArray) {
        if (daysArray == null || daysArray.size() == 0) {
            days = null;
        } else {
            Object[] obj = daysArray.toArray();
            days = new DayW[daysArray.size()];
            System.arraycopy(obj, 0, days, 0, daysArray.size());
        }
    }

    public long getcustID() {
        return this.custID;
    }

    public void setcustID(long newCustomerID) {
        this.custID = newCustomerID;
    }

    /**
     * allocYN is left out of this text; each day is printed on its own line and must be non-null.
     */
    public String toString() {
        String s = "CustomerParam: " +
                "customerID=" + custID +
                " customerNumber=" + custNr +
                " customerName=" + custName +
                " recordOccupancy=" + Occ +
                " allowNegativeStockcount=" + NegStck +
                " days=" + (days == null ? "null" : ("" + days.length))
                ;
        for (int i = 0; days != null && i < days.length; i++) {
            DayW day = days[i];
            s += "\n" + "  [" + i + "]" + day.toString();
        }
        return s;
    }
}
