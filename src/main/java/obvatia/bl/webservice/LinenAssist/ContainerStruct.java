/*
 * Bundles a container's id, status code and version with one distribution point, a stock-level
 * array and a packing note. The distribution point and packing note setters build fresh objects
 * from the argument's getters instead of keeping the argument. The stock-level array is stored as
 * given or rebuilt from a raw list. toString prints only the id and the stock levels.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class ContainerStruct implements Serializable {

    private long statusCode;
    private String version;
    private long containerID;
    private DistributionPointStruct distrPoint;
    private StockLevelStruct[] stockLevels;
    private PackingNoteStruct pn;

    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long value) {
        this.statusCode = value;
    }

    public long getContainerID() {
        return containerID;
    }

    public void setContainerID(long value) {
        this.containerID = value;
    }

    public DistributionPointStruct getDistrPointStruct() {
        return distrPoint;
    }

    /**
     * Builds a new DistributionPointStruct from the nine values read off dpValue, so later setter
     * calls on dpValue do not change this container. A null dpValue throws NullPointerException.
     */
    public void setDistrPointStruct(DistributionPointStruct dpValue) {
        this.distrPoint = new DistributionPointStruct(dpValue.getCustomerID(), dpValue.getCustomerNumber(), dpValue.getCustomerName(), dpValue.getDeptID(), dpValue.getDeptNumber(), dpValue.getDeptDescription(), dpValue.getDistributionID(), dpValue.getDistrPointNumber(), dpValue.getDistrPointDescription());
    }

    public StockLevelStruct[] getStockLevels() {
        return stockLevels;
    }

    public void setStockLevels(StockLevelStruct[] values) {
        this.stockLevels = values;
    }

    /**
     * Null or empty input stores null; otherwise the elements are copied in order into a new
     * array, and an element that is not a StockLevelStruct throws ArrayStoreException.
     */
    public void setStockLevelsArray(ArrayList valuesArray) {
        if (valuesArray == null || valuesArray.size() == 0) {
            stockLevels = null;
        } else {
            Object[] obj = valuesArray.toArray();
            stockLevels = new StockLevelStruct[valuesArray.size()];
            System.arraycopy(obj, 0, stockLevels, 0, valuesArray.size());
        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Copies seven properties one at a time into a new PackingNoteStruct, so a null value throws
     * NullPointerException. Any property added to the note must also be copied here.
     */
    public void setPackingNote(PackingNoteStruct value) {
        this.pn = new PackingNoteStruct();
        this.pn.setFileVersion(value.getFileVersion());
        this.pn.setPackingNoteID(value.getPackingNoteID());
        this.pn.setPackingNoteNumber(value.getPackingNoteNumber());
        this.pn.setStatusCode(value.getStatusCode());
        this.pn.setDeliveryDate(value.getDeliveryDate());
        this.pn.setTimestamp(value.getTimestamp());
        this.pn.setPackingNoteLineStructs(value.getPackingNoteLineStructs());
    }

    public PackingNoteStruct getPackingNote() {
        return this.pn;
    }

    public String toString() {
        String s = "ContainerStruct: " +
                " containerID=" + containerID +
                " stockLevels=" + (stockLevels == null ? "null" : ("" + stockLevels.length))
                ;
        // Shows only each level's count sequence; status, version, distribution point and packing
        // note never appear, and every element must be non-null.
        for (int i = 0; stockLevels != null && i < stockLevels.length; i++) {
            StockLevelStruct stocklevel = stockLevels[i];
            s += "\n [" + i + "]" + stocklevel.getCountSeq();
        }
        return s;
    }
}
