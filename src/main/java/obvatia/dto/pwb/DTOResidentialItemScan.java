/*
 * Carries one scan of a residential item: when it was scanned, the item's primary ID, and text for
 * the stay, the transaction type, the flag and the delivery note number. It is filled and read
 * through plain setters and getters, and fillDefaultValues clears the scan data back to null.
 */
package obvatia.dto.pwb;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class DTOResidentialItemScan extends PersistentObject {

    private Timestamp scanTimestamp;
    private String primaryID;
    private String stayDescription;
    private String transactionType;
    private String flagDescription;
    private String deliveryNoteNumber;

    public DTOResidentialItemScan() {
        // Chains to the ID constructor with -1 as the item ID.
        this(-1l);
    }

    public DTOResidentialItemScan(long itemID) {
        super(itemID);
    }

    public void fillDefaultValues() {
        // Sets the timestamp and the four text fields to null. primaryID is not touched, so it
        // keeps its value across a reset.
        scanTimestamp = null;
        stayDescription = null;
        transactionType = null;
        flagDescription = null;
        deliveryNoteNumber = null;
    }

    /**
     * @param scanDate Timestamp
     */
    public void setScanTimestamp(Timestamp scanDate) {
        // Keeps the caller's Timestamp object itself, so a later setTime on that object also
        // changes this scan's time.
        this.scanTimestamp = scanDate;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getScanTimestamp() {
        return scanTimestamp;
    }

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
     * @param stayDescription String
     */
    public void setStayDescription(String stayDescription) {
        this.stayDescription = stayDescription;
    }

    /**
     * @return String
     */
    public String getStayDescription() {
        return stayDescription;
    }

    /**
     * @param transactionType String
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return String
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * @param flagDescription String
     */
    public void setFlagDescription(String flagDescription) {
        this.flagDescription = flagDescription;
    }

    /**
     * @return String
     */
    public String getFlagDescription() {
        return flagDescription;
    }

    /**
     * @param deliveryNoteNumber String
     */
    public void setDeliveryNoteNumber(String deliveryNoteNumber) {
        this.deliveryNoteNumber = deliveryNoteNumber;
    }

    /**
     * @return String
     */
    public String getDeliveryNoteNumber() {
        return deliveryNoteNumber;
    }

}
