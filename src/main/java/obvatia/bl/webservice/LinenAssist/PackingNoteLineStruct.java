/*
 * One line of a packing note, under a long ID. It holds product, size and fm codes with their
 * descriptions, an amount to be delivered and a packing sequence. There is no explicit constructor
 * and no toString override, so fields start at 0 or null and a line prints in Object's default
 * form.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class PackingNoteLineStruct implements Serializable {
    private long packingNoteLineID;
    private String productCode;
    private String productDescription;
    private String sizeCode;
    private String sizeDescription;
    private String fmCode;
    private String fmDescription;
    /**
     * A plain int with no bounds check, so negative values are stored as given.
     */
    private int toBeDeliveredAmount;
    private int packingSeq;

    public String getProductCode() {
        return productCode;
    }
    /**
     * setID and getID read and write packingNoteLineID.
     */
    public void setID (long value) {
        packingNoteLineID = value;
    }
    public long  getID(){
        return packingNoteLineID;
    }

    public void setProductCode(String value) {
        productCode = value;
    }
    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription (String value) {
        productDescription = value;
    }
    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(String value) {
        sizeCode = value;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    public void setSizeDescription(String value) {
        sizeDescription = value;
    }

    public String getFMCode() { return fmCode; }

    public void setFMCode(String value) {
        fmCode = value;
    }

    public String getFMDescription() {
        return fmDescription;
    }

    public void setFMDescription(String value){
        fmDescription = value;
    }

    public int getToBeDeliveredAmount() {
        return toBeDeliveredAmount;
    }

    public void setToBeDeliveredAmount (int value) {
        toBeDeliveredAmount = value;
    }

    public int getPackingSeq() {
        return packingSeq;
    }

    public void setPackingSeq(int value) {
        packingSeq = value;
    }
}
