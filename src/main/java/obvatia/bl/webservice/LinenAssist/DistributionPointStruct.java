/*
 * Flat, Serializable record of one distribution point together with its customer and department.
 * Each of the three levels has an ID, a number and a name or description. The record can be built
 * empty, with longs at 0 and strings null, or filled in one call by the nine-argument constructor.
 * Every field also has its own getter and setter.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class DistributionPointStruct implements Serializable {
    private long customerID;
    private long customerNumber;
    private String customerName;
    private long deptID;
    private long deptNumber;
    private String deptDescription;
    private long distrPointID;
    private long distrPointNumber;
    private String distrPointDescription;

    public DistributionPointStruct() {}

    /**
     * The arguments are grouped by level: customer, then department, then distribution point.
     * Within each level they run ID, number, then text. The two longs of a level can be swapped
     * without a compile error.
     */
    public DistributionPointStruct(
            long customerID_val,
            long customerNumber_val,
            String customerName_val,
            long deptID_val,
            long deptNumber_val,
            String deptDescription_val,
            long distrPointID_val,
            long distrPointNumber_val,
            String distrPointDescription_val) {
        customerID = customerID_val;
        customerNumber = customerNumber_val;
        customerName = customerName_val;
        deptID = deptID_val;
        deptNumber = deptNumber_val;
        deptDescription = deptDescription_val;
        distrPointID = distrPointID_val;
        distrPointNumber = distrPointNumber_val;
        distrPointDescription = distrPointDescription_val;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long value) {
        customerID = value;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long value) {
        customerNumber = value;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String value) {
        customerName = value;
    }

    public long getDeptID() {
        return deptID;
    }

    public void setDeptID(long value) {
        deptID = value;
    }

    public long getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(long value) {
        deptNumber = value;
    }

    public String getDeptDescription() {
        return deptDescription;
    }

    public void setDeptDescription(String value) {
        deptDescription = value;
    }

    /**
     * Reads and writes distrPointID under a shorter accessor name, so bean introspection sees a
     * property called distributionID.
     */
    public long getDistributionID() {
        return distrPointID;
    }

    public void setDistributionID(long value) {
        distrPointID = value;
    }

    public long getDistrPointNumber() {
        return distrPointNumber;
    }

    public void setDistrPointNumber(long value) {
        distrPointNumber = value;
    }

    public String getDistrPointDescription() {
        return distrPointDescription;
    }

    public void setDistrPointDescription(String value) {
        distrPointDescription = value;
    }

    /**
     * Prints only customerID, customerNumber and deptID. Names, descriptions and the distribution
     * point fields do not appear.
     */
    public String toString() {
        String s = "DistrPointStruct:  customerID=" + customerID
                + " customerNumber=" + customerNumber + " deptID=" + deptID;
        return s;
    }
}
