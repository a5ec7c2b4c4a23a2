/*
 * Holds the details of one unique residential item: its primary ID, product code and description,
 * size, colour, washing process and finishing method texts, flag code and text, stay and status
 * texts, the last in and out scan times, a wash count, a remark and a price. Each value is stored
 * and returned through a matching setter and getter with no checks or conversion.
 * DTOUniqueResidentialItemWeb extends it with client and stay data and adds its own reset and
 * serialization.
 */
package obvatia.dto.pwb;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class DTOUniqueResidentialItem extends PersistentObject {

    private String primaryID;
    private String productDesc;
    private String finishingMethodDesc;
    private String flagCode;
    private String flagDesc;
    private String stayDesc;
    /**
     * The in and out scan times are separate Timestamps, so they keep the time of day, and setting
     * one leaves the other unchanged.
     */
    private Timestamp lastInScanDate;
    private Timestamp lastOutScanDate;
    private String statusDesc;
    private String productCode;
    private String sizeDefinitionDesc;
    private int numberOfWashes;
    private String remark;
    private double price;
    private String colorDesc;
    private String washingProcessDesc;

    public DTOUniqueResidentialItem() {
        // -1 widens to long and is used as the item ID.
        this(-1);
    }

    public DTOUniqueResidentialItem(long itemID) {
        super(itemID);
    }

    /**
     * Left empty, so it resets nothing and every field keeps its current value. The override in
     * DTOUniqueResidentialItemWeb does not call this method, so anything added here would not run
     * for web items.
     */
    public void fillDefaultValues() {}

    /**
     * @param primaryID String
     */
    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    /**
     * @return String
     */
    public String getPrimaryID() {
        return primaryID;
    }

    /**
     * @param productDesc String
     */
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * @return String
     */
    public String getProductDesc() {
        return productDesc;
    }

    /**
     * @param finishingMethodDesc String
     */
    public void setFinishingMethodDesc(String finishingMethodDesc) {
        this.finishingMethodDesc = finishingMethodDesc;
    }

    /**
     * @return String
     */
    public String getFinishingMethodDesc() {
        return finishingMethodDesc;
    }

    /**
     * @param flagCode String
     */
    public void setFlagCode(String flagCode) {
        this.flagCode = flagCode;
    }

    /**
     * @return String
     */
    public String getFlagCode() {
        return flagCode;
    }

    /**
     * @param flagDesc String
     */
    public void setFlagDesc(String flagDesc) {
        this.flagDesc = flagDesc;
    }

    /**
     * @return String
     */
    public String getFlagDesc() {
        return flagDesc;
    }

    /**
     * @param stayDesc String
     */
    public void setStayDesc(String stayDesc) {
        this.stayDesc = stayDesc;
    }

    /**
     * @return String
     */
    public String getStayDesc() {
        return stayDesc;
    }

    /**
     * @param lastInScanDate Timestamp
     */
    public void setLastInScanDate(Timestamp lastInScanDate) {
        // Stores the caller's Timestamp object itself, so later changes the caller makes to it
        // also show here.
        this.lastInScanDate = lastInScanDate;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getLastInScanDate() {
        return lastInScanDate;
    }

    /**
     * @param lastOutScanDate Timestamp
     */
    public void setLastOutScanDate(Timestamp lastOutScanDate) {
        this.lastOutScanDate = lastOutScanDate;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getLastOutScanDate() {
        return lastOutScanDate;
    }

    /**
     * @param statusDesc String
     */
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * @return String
     */
    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * @param productCode String
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @return String
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * @param sizeDefinitionDesc String
     */
    public void setSizeDefinitionDesc(String sizeDefinitionDesc) {
        this.sizeDefinitionDesc = sizeDefinitionDesc;
    }

    /**
     * @return String
     */
    public String getSizeDefinitionDesc() {
        return sizeDefinitionDesc;
    }

    /**
     * @param numberOfWashes int
     */
    public void setNumberOfWashes(int numberOfWashes) {
        // No range check: 0, negative or any other int is stored as given.
        this.numberOfWashes = numberOfWashes;
    }

    /**
     * @return int
     */
    public int getNumberOfWashes() {
        return numberOfWashes;
    }

    /**
     * @param remark String
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return String
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param price double
     */
    public void setPrice(double price) {
        // Stored as a double, so a price such as 0.1 is held as a binary approximation; round it
        // when showing or summing prices.
        this.price = price;
    }

    /**
     * @return double
     */
    public double getPrice() {
        return price;
    }

    /**
     * @param colorDesc String
     */
    public void setColorDesc(String colorDesc) {
        this.colorDesc = colorDesc;
    }

    /**
     * @return String
     */
    public String getColorDesc() {
        return colorDesc;
    }

    /**
     * @param washingProcessDesc String
     */
    public void setWashingProcessDesc(String washingProcessDesc) {
        this.washingProcessDesc = washingProcessDesc;
    }

    /**
     * @return String
     */
    public String getWashingProcessDesc() {
        return washingProcessDesc;
    }

}
