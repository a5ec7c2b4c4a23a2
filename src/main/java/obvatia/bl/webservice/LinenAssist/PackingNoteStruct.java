/*
 * Packing note with a status code, file version, ID, number, delivery date and timestamp, plus its
 * PackingNoteLineStruct lines. The date and timestamp stay strings exactly as set. The lines can
 * be set as an array or copied from an ArrayList. With no explicit constructor the long status
 * code starts at 0, not -1 as in the response wrappers above.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class PackingNoteStruct implements Serializable {
    private long statusCode;
    private String fileVersion;
    private long packingNoteID;
    private long packingNoteNumber;
    private String deliveryDate;
    private String timestamp;
    private PackingNoteLineStruct[] packNoteLines;

    public long getStatusCode(){
        return statusCode;
    }

    public void setStatusCode(long value){
        statusCode = value;
    }

    public long getPackingNoteID() {
        return packingNoteID;
    }

    public void setPackingNoteID(long value) {
        packingNoteID = value;
    }

    public long getPackingNoteNumber() {
        return packingNoteNumber;
    }

    public void setPackingNoteNumber(long value) {
        packingNoteNumber = value;
    }

    public PackingNoteLineStruct[] getPackingNoteLineStructs() {
        return packNoteLines;
    }

    public void setPackingNoteLineStructs(PackingNoteLineStruct[] values) {
        packNoteLines = values;
    }

    /**
     * Null or empty input leaves packNoteLines null. A list of 5 becomes a new array of length 5.
     * Any element that is not a PackingNoteLineStruct makes System.arraycopy throw
     * ArrayStoreException.
     */
    public void setPackingNoteLinesArray(ArrayList valuesArray) {
        if (valuesArray == null || valuesArray.size() == 0) {
            packNoteLines = null;
        } else {
            Object[] obj = valuesArray.toArray();
            packNoteLines = new PackingNoteLineStruct[valuesArray.size()];
            System.arraycopy(obj,0,packNoteLines,0,valuesArray.size());
        }
    }

    public void setFileVersion (String value) {
        fileVersion = value;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String value) {
        deliveryDate = value;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String value) {
        timestamp = value;
    }

    /**
     * Leaves out the status code, delivery date and timestamp, and prints the line count or null.
     */
    public String toString() {
        String s = "PackingNoteStruct:  PackingNoteID=" + packingNoteID + " packingNoteNumber=" + packingNoteNumber
                + " fileVersion=" + fileVersion + " packNoteLines=" +
                (packNoteLines == null ? "null" : "" + packNoteLines.length);

        for (int i = 0; packNoteLines != null && i < packNoteLines.length; i++) {
            PackingNoteLineStruct packLine = packNoteLines[i];
            // PackingNoteLineStruct has no toString override, so each line shows as its class
            // name, an @ sign and a hash code. A null line prints as null.
            s += ("\n [" + i + "]" + packLine);
        }
        return s;
    }
}
