/*
 * Department upload bean with an ID, an occupation value and CPU entries. toString puts each field
 * on its own line and appends one line per entry.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class DeptU implements Serializable {
    private long deptID;
    private short occ;
    private CPU[] cps;

    // no argument constructor
    public DeptU() {
    }

    public long getDeptID() {
        return deptID;
    }

    public void setDeptID(long newDeptID) {
        this.deptID = newDeptID;
    }

    public short getOcc() {
        return occ;
    }

    public void setOcc(short newOccupation) {
        this.occ = newOccupation;
    }

    public String toString() {
        String s = "DepartmentUploadParam: \n deptID=" + deptID
                + " \n occupation=" + occ;
        // A null array prints only the ID and occupation. Each entry's toString is called
        // directly, so entries must be non-null.
        for (int i = 0; cps != null && i < cps.length; i++) {
            CPU cpu = cps[i];
            s += ("\n  [" + i + "]" + cpu.toString());
        }
        return s;
    }

    public CPU[] getcps() {
        return cps;
    }

    public void setcps(CPU[] newcps) {
        cps = newcps;
    }

    /**
     * A null or empty list sets cps to null. Otherwise a new CPU array of the list's size receives
     * the elements.
     */
    public void setcpsArray(ArrayList cpsArray) {
        if (cpsArray == null || cpsArray.size() == 0) {
            cps = null;
        } else {
            Object[] obj = cpsArray.toArray();
            cps = new CPU[cpsArray.size()];
            System.arraycopy(obj, 0, cps, 0, cpsArray.size());
        }
    }
}
