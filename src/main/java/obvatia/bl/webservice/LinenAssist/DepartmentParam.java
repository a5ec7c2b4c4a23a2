/*
 * Describes a department by id, number, name and a short occupation value, and owns an array of
 * ConsumptionPointParam entries. toString nests each consumption point's text, which in turn lists
 * its products, giving a three-level dump.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentParam implements Serializable {
    private long deptID;
    private long deptNumber;
    private String deptName;
    private short occupation;

    /**
     * Null until set; the list overload below also stores null for an empty list.
     */
    private ConsumptionPointParam[] consumptionPoints;

    public long getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(long newDeptNumber) {
        this.deptNumber = newDeptNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String newDeptName) {
        this.deptName = newDeptName;
    }

    public short getOccupation() {
        return occupation;
    }

    public void setOccupation(short newOccupation) {
        this.occupation = newOccupation;
    }

    public ConsumptionPointParam[] getConsumptionPoints() {
        return consumptionPoints;
    }

    public void setConsumptionPoints(ConsumptionPointParam[] newconsumptionPoints) {
        this.consumptionPoints = newconsumptionPoints;
    }

    /**
     * Copies the list into a new ConsumptionPointParam array and throws ArrayStoreException on any
     * other element type. A literal null argument matches both setConsumptionPoints overloads and
     * does not compile without a cast.
     */
    public void setConsumptionPoints(ArrayList cpArray) {
        if (cpArray == null || cpArray.size() == 0) {
            consumptionPoints = null;
        } else {
            Object[] obj = cpArray.toArray();
            consumptionPoints = new ConsumptionPointParam[cpArray.size()];
            System.arraycopy(obj, 0, consumptionPoints, 0, cpArray.size());
        }
    }

    public String toString() {
        String s = "DepartmentParam: " +
                "deptID=" + deptID +
                " deptNumber=" + deptNumber +
                " deptName=" + deptName +
                " occupation=" + occupation +
                " consumptionPoints=" + (consumptionPoints == null ? "null" : ("" + consumptionPoints.length))
                ;
        // Each point is indented four spaces and must be non-null.
        for (int i = 0; consumptionPoints != null && i < consumptionPoints.length; i++) {
            ConsumptionPointParam cp = consumptionPoints[i];
            s += "\n" + "    [" + i + "]" + cp.toString();
        }
        return s;
    }

    public long getDeptID() {
        return this.deptID;
    }

    public void setDeptID(long newDeptID) {
        this.deptID = newDeptID;
    }
}
