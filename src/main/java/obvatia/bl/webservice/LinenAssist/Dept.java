/*
 * Describes a department as a Serializable bean with an ID, a number, a name, an occupation value
 * and its CP entries. The four-value constructor fills everything except the entries, which come
 * later through one of the two setcps overloads. toString prints all the scalar fields, the entry
 * count and then each entry.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class Dept implements Serializable {
    private long        deptNr;
    private String      deptName;
    private short       occ;
    private long        deptID;
    private CP[] cps;

    // no argument constructor
    public Dept() {
    }

    /**
     * The arguments run ID first, then number. Both are long, so swapping them still compiles. cps
     * stays null here.
     */
    public Dept(long id,long newDeptNumber, String newDeptName, short newOccupation) {
        this.deptID     = id;
        this.deptNr          = newDeptNumber;
        this.deptName   = newDeptName;
        this.occ     = newOccupation;
    }

    public long getDeptNr() {
        return deptNr;
    }

    public void setDeptNr(long newDeptNumber) {
        this.deptNr = newDeptNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String newDeptName) {
        this.deptName = newDeptName;
    }

    public short getOcc() {
        return occ;
    }

    public void setOcc(short newOccupation) {
        this.occ = newOccupation;
    }

    public CP[] getcps() {
        return cps;
    }

    public void setcps(CP[] newconsumptionPoints) {
        cps = newconsumptionPoints;
    }

    /**
     * A null or empty list leaves cps null. Otherwise the elements are copied into a new CP array
     * of the same size, and any element of another type raises ArrayStoreException. Both overloads
     * take a reference, so a bare setcps(null) does not compile without a cast.
     */
    public void setcps(ArrayList cpArray) {
        if (cpArray == null || cpArray.size() == 0) {
            cps = null;
        } else {
            Object[] obj = cpArray.toArray();
            cps = new CP[cpArray.size()];
            System.arraycopy(obj, 0, cps, 0, cpArray.size());
        }
    }

    public String toString() {
        String s = "DepartmentParam: deptID=" + deptID + " deptNumber=" + deptNr + " deptName=" + deptName
                + " occupation=" + occ
                + " consumptionPoints=" + (cps == null ? "null" : "" + cps.length);
        for (int i = 0; cps != null && i < cps.length; i++) {
            CP cp = cps[i];
            s += ("\n    [" + i + "]" + cp.toString());
        }
        return s;
    }

    public long getDeptID(){
        return deptID;
    }

    public void setDeptID(long newDeptID) {
        this.deptID = newDeptID;
    }
}
