/*
 * Carries one department's upload data as a Serializable bean: an ID, an occupation value and an
 * array of ConsPointUploadParam entries. The entries can be set as a ready array or copied from an
 * ArrayList. toString prints the department and then one indented line per entry.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentUploadParam implements Serializable {
    private long        deptID;
    private short       occupation;
    /**
     * This is null when no entries were set, or when setConsumptionPointsArray got a null or empty
     * list, and callers of the getter must allow for that.
     */
    private ConsPointUploadParam[] consumptionPoints;

    // no argument constructor
    public DepartmentUploadParam() {
    }

    public long getDeptID() {
        return deptID;
    }

    public void setDeptID(long newDeptID) {
        this.deptID = newDeptID;
    }

    public short getOccupation() {
        return occupation;
    }

    public void setOccupation(short newOccupation) {
        this.occupation = newOccupation;
    }

    public String toString() {
        String s = "DepartmentUploadParam: deptID=" + deptID
                + " occupation=" + occupation;
        // A null array prints only the header, because the null check is in the loop condition.
        // toString is called on each element directly, so every entry must be non-null.
        for (int i = 0; consumptionPoints != null && i < consumptionPoints.length; i++) {
            ConsPointUploadParam cpu = consumptionPoints[i];
            s += ("\n  [" + i + "]" + cpu.toString());
        }
        return s;
    }

    public ConsPointUploadParam[] getConsumptionPoints() {
        return consumptionPoints;
    }

    public void setConsumptionPoints(ConsPointUploadParam[] newConsumptionPoints) {
        consumptionPoints = newConsumptionPoints;
    }

    public void setConsumptionPointsArray(ArrayList consumptionPointsArray) {
        // A null list and an empty list both leave the field null rather than a zero-length array.
        if (consumptionPointsArray == null || consumptionPointsArray.size() == 0) {
            consumptionPoints = null;
        } else {
            Object[] obj = consumptionPointsArray.toArray();
            consumptionPoints = new ConsPointUploadParam[consumptionPointsArray.size()];
            // The elements go into a new typed array, so later changes to the list do not reach
            // it. Any element that is not a ConsPointUploadParam makes System.arraycopy throw
            // ArrayStoreException.
            System.arraycopy(obj, 0, consumptionPoints, 0, consumptionPointsArray.size());
        }
    }
}
