/*
 * Serializable pair of a long id and an int count, both 0 until set, with no behaviour beyond its
 * accessors.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class CleanCountStruct implements Serializable {

    private long plpdID;
    private int cleanCount;

    public long getPlpdID() {
        return this.plpdID;
    }

    public void setPlpdID(long value) {
        this.plpdID = value;
    }

    public int getCleanCount() {
        return this.cleanCount;
    }

    public void setCleanCount(int value) {
        this.cleanCount = value;
    }
}
