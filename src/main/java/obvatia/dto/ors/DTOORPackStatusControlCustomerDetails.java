/*
 * Carries one product line of customer pack status details: product, size and finishing method
 * codes and descriptions, dates, and amounts to deliver, assembled and delivered. It also holds a
 * packing-instruction remark, an origin value, a packing note line ID, a colour string and a
 * phase-out flag. Each setter stores its value unchanged and each getter returns it; no value is
 * computed from another.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * No constructor is declared, so Java supplies a public no-argument one that calls the
 * PersistentObject no-argument constructor.
 */
public class DTOORPackStatusControlCustomerDetails extends PersistentObject {
    
    private String productCode;
    private String productDescription;
    private String sizeCode;
    private String sizeDescription;
    private String finishingMethodCode;
    private String finishingMethodDesc;
    private Date productionDate;
    private Date deliveryDate;
    /**
     * The three amounts are independent longs with no relation enforced. For example,
     * toBeDelivered 5 with deliveredAmount 7 is stored as given.
     */
    private long toBeDelivered;
    private long assambledAmount;
    private long deliveredAmount;
    private String remarkForPackingInstructions;
    private long origin;
    private long packingNoteLineID;
    private String finishingMethodColor;
    /**
     * Defaults to false until setIsPhaseOut is called.
     */
    private boolean isPhaseOut;
    
    /**
     * Empty body: no defaults are filled, so String and Date fields stay null and numeric fields
     * stay 0.
     */
    public void fillDefaultValues() {
    }
    
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    
    public String getProductCode() {
        return productCode;
    }
    
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }
    
    public String getProductDescription() {
        return productDescription;
    }
    
    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }
    
    public String getSizeCode() {
        return sizeCode;
    }
    
    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }
    
    public String getSizeDescription() {
        return sizeDescription;
    }
    
    public void setFinishingMethodCode(String finishingMethodCode) {
        this.finishingMethodCode = finishingMethodCode;
    }
    
    public String getFinishingMethodCode() {
        return finishingMethodCode;
    }
    
    /**
     * Keeps the caller's java.sql.Date reference, not a copy, so mutating that object later
     * changes this value too. deliveryDate works the same way.
     */
    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }
    
    public Date getProductionDate() {
        return productionDate;
    }
    
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
    
    public Date getDeliveryDate() {
        return deliveryDate;
    }
    
    public void setToBeDelivered(long toBeDelivered) {
        this.toBeDelivered = toBeDelivered;
    }
    
    public long getToBeDelivered() {
        return toBeDelivered;
    }
    
    public void setAssambledAmount(long assambledAmount) {
        this.assambledAmount = assambledAmount;
    }
    
    public long getAssambledAmount() {
       return assambledAmount;
    }
    
    public void setDeliveredAmount(long deliveredAmount) {
        this.deliveredAmount = deliveredAmount;
    }
    
    public long getDeliveredAmount() {
        return deliveredAmount;
    }
    
    public void setRemarkForPackingInstructions(String remarkForPackingInstructions) {
        this.remarkForPackingInstructions = remarkForPackingInstructions;
    }
    
    public String getRemarkForPackingInstructions() {
        return remarkForPackingInstructions;
    }
    
    public void setFinishingMethodDesc(String finishingMethodDesc) {
        this.finishingMethodDesc = finishingMethodDesc;
    }
    
    public String getFinishingMethodDesc() {
        return finishingMethodDesc;
    }
    
    public void setOrigin(long origin) {
        this.origin = origin;
    }
    
    public long getOrigin() {
        return origin;
    }
    
    public void setPackingNoteLineID(long packingNoteLineID) {
        this.packingNoteLineID = packingNoteLineID;
    }
    
    public long getPackingNoteLineID() {
        return packingNoteLineID;
    }
    
    public void setFinishingMethodColor(String finishingMethodColor) {
        this.finishingMethodColor = finishingMethodColor;
    }
    
    public String getFinishingMethodColor() {
        return finishingMethodColor;
    }
    
    /**
     * With setIsPhaseOut and isIsPhaseOut, JavaBeans introspection sees one boolean property named
     * isPhaseOut. Renaming only one of the two methods would split it into two separate
     * properties.
     */
    public void setIsPhaseOut(boolean isPhaseOut) {
        this.isPhaseOut = isPhaseOut;
    }
    
    public boolean isIsPhaseOut() {
        return isPhaseOut;
    }

}
