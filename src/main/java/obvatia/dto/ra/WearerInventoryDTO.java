/*
 * Holds one inventory line of a wearer: product, size and finishing method, with int counts and
 * activity dates, linked by ID to its customer, wearer and employment. JAXB binds it through its
 * public getter/setter pairs, with each attribute code on the setter, both as a standalone winv
 * root and as each winv child in a wearer's list. The class derives nothing. The counts and dates
 * are stored as given, and nothing ties wearerID or customerID to the values of the enclosing
 * wearer.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "winv")
public class WearerInventoryDTO implements Serializable{

    private long customerID;
    private long wearerID;
    private long wearerEmploymentID;
    private long wearerInventoryID;
    private long productID;
    private long sizeID;
    private long finishingMethodID;
    private long emblemTemplateID;
    /**
     * The three counts are plain ints with no range checks, so any value, negatives included,
     * passes through unchanged.
     */
    private int maxInv;
    private int circInv;
    private int changesPerWeek;
    private long dateActive;
    private long dateInactive;
    private boolean activeYN;

    public WearerInventoryDTO() {
    }

    
    @XmlAttribute(name = "CU", required = true)
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    /**
     * WR carries the wearer ID here, and WI on this element is the inventory line ID. This is the
     * reverse of the wearer element, where WI is the wearer ID.
     */
    @XmlAttribute(name = "WR", required = true)
    public void setWearerID(long wearerID) {
        this.wearerID = wearerID;
    }

    public long getWearerID() {
        return wearerID;
    }

    @XmlAttribute(name = "WE", required = false)
    public void setWearerEmploymentID(long wearerEmploymentID) {
        this.wearerEmploymentID = wearerEmploymentID;
    }

    public long getWearerEmploymentID() {
        return wearerEmploymentID;
    }

    @XmlAttribute(name = "WI", required = false)
    public void setWearerInventoryID(long wearerInventoryID) {
        this.wearerInventoryID = wearerInventoryID;
    }

    public long getWearerInventoryID() {
        return wearerInventoryID;
    }

    @XmlAttribute(name = "PI", required = true)
    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }

    @XmlAttribute(name = "SI", required = true)
    public void setSizeID(long sizeID) {
        this.sizeID = sizeID;
    }

    public long getSizeID() {
        return sizeID;
    }

    @XmlAttribute(name = "FI", required = true)
    public void setFinishingMethodID(long finishingMethodID) {
        this.finishingMethodID = finishingMethodID;
    }

    public long getFinishingMethodID() {
        return finishingMethodID;
    }

    /**
     * Optional here, yet as a primitive long it is always marshalled, so TI="0" is what an unset
     * template looks like in the XML, and an absent TI reads back as 0.
     */
    @XmlAttribute(name = "TI", required = false)
    public void setEmblemTemplateID(long emblemTemplateID) {
        this.emblemTemplateID = emblemTemplateID;
    }

    public long getEmblemTemplateID() {
        return emblemTemplateID;
    }

    @XmlAttribute(name = "MI", required = true)
    public void setMaxInv(int maxInv) {
        this.maxInv = maxInv;
    }

    public int getMaxInv() {
        return maxInv;
    }

    @XmlAttribute(name = "CI", required = true)
    public void setCircInv(int circInv) {
        this.circInv = circInv;
    }

    public int getCircInv() {
        return circInv;
    }

    @XmlAttribute(name = "CW", required = true)
    public void setChangesPerWeek(int changesPerWeek) {
        this.changesPerWeek = changesPerWeek;
    }

    public int getChangesPerWeek() {
        return changesPerWeek;
    }

    @XmlAttribute(name = "DA", required = true)
    public void setDateActive(long dateActive) {
        this.dateActive = dateActive;
    }

    public long getDateActive() {
        return dateActive;
    }

    /**
     * dateInactive is optional on winv but required on the wearer element; in both places an unset
     * value is written as DI="0".
     */
    @XmlAttribute(name = "DI", required = false)
    public void setDateInactive(long dateInactive) {
        this.dateInactive = dateInactive;
    }

    public long getDateInactive() {
        return dateInactive;
    }

    @XmlAttribute(name = "AC", required = false)
    public void setActiveYN(boolean activeYN) {
        this.activeYN = activeYN;
    }

    public boolean isActiveYN() {
        return activeYN;
    }
}
