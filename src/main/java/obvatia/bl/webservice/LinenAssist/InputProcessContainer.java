/*
 * Bundles one container's clean counts with its plant code, version, count day and distribution
 * point ID. It has only the implicit no-argument constructor, so numbers start at 0 and the
 * strings and array start as null until set.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class InputProcessContainer implements Serializable {

    private long containerID;
    private String plantCode;
    private String version;
    private int  countDay;
    private long distributionPointID;
    private CleanCountStruct[] cleanCounts;

    public long getContainerID() {
        return containerID;
    }

    public void setContainerID(long value) {
        containerID = value;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String value) {
        plantCode = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        version = value;
    }

    public int getCountDay(){
        return countDay;
    }

    public void setCountDay(int value) {
        countDay = value;
    }

    /**
     * The accessor names use DistribPointID, while the field is distributionPointID.
     */
    public long getDistribPointID() {
        return distributionPointID;
    }

    public void setDistribPointID(long value) {
        distributionPointID = value;
    }

    public CleanCountStruct[] getCleanCounts() {
        return cleanCounts;
    }

    public void setCleanCounts(CleanCountStruct[] values) {
        cleanCounts = values;
    }

    /**
     * Null or empty input leaves cleanCounts null. Otherwise the elements are copied into a new
     * CleanCountStruct array, and an element of the wrong type raises ArrayStoreException.
     */
    public void setCleanCountsArray(ArrayList valuesArray) {
        if (valuesArray == null || valuesArray.size() == 0) {
            cleanCounts = null;
        } else {
            Object[] obj = valuesArray.toArray();
            cleanCounts = new CleanCountStruct[valuesArray.size()];
            System.arraycopy(obj,0,cleanCounts,0,valuesArray.size());
        }
    }
}
