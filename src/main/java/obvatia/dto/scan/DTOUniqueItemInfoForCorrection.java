/*
 * Carries the data needed to correct a unique item: primary and secondary identifiers, stock and
 * circulation day counters, total washes and a scanned-correction flag. It also holds product,
 * size definition and quality grade ids and codes, plus the last scan timestamp. An instance can
 * be filled at once through the full constructor, or piece by piece through setters after the
 * id-only or no-arg constructor. Only lastOnStockDate is transient; it is serialized as a long
 * through ABSUtil after the default fields, while the Timestamp lastScanDate travels with the
 * default fields.
 */
package obvatia.dto.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class DTOUniqueItemInfoForCorrection extends PersistentObject {
    private String primaryId;
    /**
     * Transient so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date lastOnStockDate;
    private int daysInStockPrevious;
    private int daysInCircPrevIssue;
    private int washesTotal;
    private boolean scannedCorrection;
    private String secondaryUniqueItemID;
    private long productID;
    private String productCode;
    private String productDescription;
    private long sizeDefinitionID;
    private String sizeDefinitionCode;
    private long qualityGradeID;
    private String qualityGradeCode;
    private Timestamp lastScanDate;

    /**
     * Sets every field in one call. The id goes to the PersistentObject constructor, and the other
     * arguments are stored as given, without validation; the date and timestamp references are
     * assigned as they are.
     */
    public DTOUniqueItemInfoForCorrection(
        long id, String primaryId, Date lastOnStockDate, int daysInStockPrevious, int daysInCircPrevIssue,
        int washesTotal, boolean scannedCorrection, String secondaryUniqueItemID,
        long productID, String productCode, String productDescription, long sizeDefinitionID, String sizeDefinitionCode,
        long qualityGradeID, String qualityGradeCode, Timestamp lastScanDate) {

        super(id);
        this.primaryId = primaryId;
        this.lastOnStockDate = lastOnStockDate;
        this.daysInStockPrevious = daysInStockPrevious;
        this.daysInCircPrevIssue = daysInCircPrevIssue;
        this.washesTotal = washesTotal;
        this.scannedCorrection = scannedCorrection;
        this.secondaryUniqueItemID = secondaryUniqueItemID;

        this.productID = productID;
        this.productCode = productCode;
        this.productDescription = productDescription;
        this.sizeDefinitionID = sizeDefinitionID;
        this.sizeDefinitionCode = sizeDefinitionCode;
        this.qualityGradeID = qualityGradeID;
        this.qualityGradeCode = qualityGradeCode;
        this.lastScanDate = lastScanDate;
    }

    /**
     * Delegates with id -1 to the id-only constructor, leaving every other field at its Java
     * default.
     */
    public DTOUniqueItemInfoForCorrection() {

        this(-1L);
    }

    public DTOUniqueItemInfoForCorrection(long id) {
        super(id);
    }

    /**
     * Writes the default fields and then a single long for lastOnStockDate, and readObject must
     * read that long at the same position.
     */
    private synchronized void writeObject(ObjectOutputStream s)
            throws java.io.IOException {
        s.defaultWriteObject();

        s.writeLong(ABSUtil.fromDateToLong(lastOnStockDate));
    }

    private synchronized void readObject(ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {

        s.defaultReadObject();

        // Restores the transient date from the single trailing long, matching the write order.
        lastOnStockDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Empty, so no field gets a default here, unlike the route-date DTO, whose version clears its
     * collected flag.
     */
    public void fillDefaultValues() {
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    /**
     * Stores the reference as given; on serialization only the long produced by ABSUtil is sent.
     */
    public void setLastOnStockDate(Date lastOnStockDate) {
        this.lastOnStockDate = lastOnStockDate;
    }

    public Date getLastOnStockDate() {
        return lastOnStockDate;
    }

    public void setDaysInStockPrevious(int daysInStockPrevious) {
        this.daysInStockPrevious = daysInStockPrevious;
    }

    public int getDaysInStockPrevious() {
        return daysInStockPrevious;
    }

    public void setDaysInCircPrevIssue(int daysInCircPrevIssue) {
        this.daysInCircPrevIssue = daysInCircPrevIssue;
    }

    public int getDaysInCircPrevIssue() {
        return daysInCircPrevIssue;
    }

    public void setWashesTotal(int washesTotal) {
        this.washesTotal = washesTotal;
    }

    public int getWashesTotal() {
        return washesTotal;
    }

    public void setScannedCorrection(boolean scannedCorrection) {
        this.scannedCorrection = scannedCorrection;
    }

    public boolean isScannedCorrection() {
        return scannedCorrection;
    }

    public void setSecondaryUniqueItemID(String secondaryUniqueItemID) {
        this.secondaryUniqueItemID = secondaryUniqueItemID;
    }

    public String getSecondaryUniqueItemID() {
        return secondaryUniqueItemID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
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

    public void setSizeDefinitionID(long sizeDefinitionID) {
        this.sizeDefinitionID = sizeDefinitionID;
    }

    public long getSizeDefinitionID() {
        return sizeDefinitionID;
    }

    public void setSizeDefinitionCode(String sizeDefinitionCode) {
        this.sizeDefinitionCode = sizeDefinitionCode;
    }

    public String getSizeDefinitionCode() {
        return sizeDefinitionCode;
    }

    public void setQualityGradeID(long qualityGradeID) {
        this.qualityGradeID = qualityGradeID;
    }

    public long getQualityGradeID() {
        return qualityGradeID;
    }

    /**
     * Timestamp is serialized along with the default fields, so writeObject needs no conversion
     * for it.
     */
    public void setLastScanDate(Timestamp lastScanDate) {
        this.lastScanDate = lastScanDate;
    }

    public Timestamp getLastScanDate() {
        return lastScanDate;
    }

    public void setQualityGradeCode(String qualityGradeCode) {
        this.qualityGradeCode = qualityGradeCode;
    }

    public String getQualityGradeCode() {
        return qualityGradeCode;
    }
}
