package obvatia.dto.ors;

import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Value Object holding one content line of an OR pack.
 */
@SuppressWarnings("serial")
public class DTOORPackStatusControlPackContents extends PersistentObject {

    /**
     * The key values here are plain strings, so renaming a field does not update them.
     */
    public static final String PACKCONTENTSID = "packContentsID";
    public static final String SEQUENCENUMBER = "sequenceNumber";
    public static final String PRODUCTCODE = "productCode";
    public static final String SIZECODE = "sizeCode";
    public static final String IDCODE = "IDCode";
    /**
     * The key value "qtyNonUnique" differs from the field name quantityNonUnique, so keys and
     * properties do not map one to one.
     */
    public static final String QTYNONUNIQUE = "qtyNonUnique";
    public static final String LOTNUMBER = "lotNumber";
    public static final String STATUSCODE = "statusCode";
    public static final String STAYCODE = "stayCode";
    public static final String REMARK = "remark";
    public static final String FINISHINGMETHODCODE = "finishingMethodCode";
    public static final String LASTSCANDATE = "lastScanDate";
    public static final String RETURNDATE = "returnDate";

    private long sequenceNumber;
    private String productCode;
    private String productDesc;
    private String sizeCode;
    private String IDCode;
    private long quantityNonUnique;
    private String lotNumber;
    private String statusCode;
    private String stayCode;
    private String sizeDesc;
    private String remark;
    private String finishingMethodCode;
    private String finishingMethodDesc;
    private String statusDesc;
    private String stayDesc;
    /**
     * Both date fields hold java.sql.Date, so values come at day precision; timestamp uses
     * Timestamp for finer time.
     */
    private Date lastScanDate;
    private Date returnDate;
    private String systemUser;
    private Timestamp timestamp;
    /**
     * upucUniqueItemID starts at 0 when unset, and no other value marks it as absent.
     */
    private long upucUniqueItemID;

    /**
     * rowNumber and positionNumber default to 0 and are not part of the key list above, so they
     * live only on this object.
     */
    private int rowNumber;
    private int positionNumber;
    private String finishingMethodColor;

    /**
     * Creates new DTOORPackStatusControlPackContents object.
     */
    public DTOORPackStatusControlPackContents() {
        // The no-argument constructor passes -1 as the object ID, so a new content line carries -1
        // until a real ID is supplied.
        this(-1);
    }

    /**
     * Creates new DTOORPackStatusControlPackContents.
     * 
     * @param ID
     *            The object ID.
     */
    public DTOORPackStatusControlPackContents(long ID) {
        super(ID);
    }

    /**
     * This does nothing, so every field keeps its Java default after it is called.
     */
    @Override
    public void fillDefaultValues() {
    }

    /**
     * @param sequenceNumber
     *            The sequenceNumber to set.
     */
    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * @return Returns the sequenceNumber.
     */
    public long getSequenceNumber() {
        return this.sequenceNumber;
    }

    /**
     * @param productCode
     *            The productCode to set.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @return Returns the productCode.
     */
    public String getProductCode() {
        return this.productCode;
    }

    /**
     * @param productDesc
     *            The productDesc to set.
     */
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * @return Returns the productDesc.
     */
    public String getProductDesc() {
        return this.productDesc;
    }

    /**
     * @param sizeCode
     *            The sizeCode to set.
     */
    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    /**
     * @return Returns the sizeCode.
     */
    public String getSizeCode() {
        return this.sizeCode;
    }

    /**
     * @param IDCode
     *            The IDCode to set.
     */
    public void setIDCode(String IDCode) {
        this.IDCode = IDCode;
    }

    /**
     * @return Returns the IDCode.
     */
    public String getIDCode() {
        return this.IDCode;
    }

    /**
     * @param quantityNonUnique
     *            The quantityNonUnique to set.
     */
    public void setQuantityNonUnique(long quantityNonUnique) {
        // The quantity is stored as given, so zero and negative values pass unchecked.
        this.quantityNonUnique = quantityNonUnique;
    }

    /**
     * @return Returns the quantityNonUnique.
     */
    public long getQuantityNonUnique() {
        return this.quantityNonUnique;
    }

    /**
     * @param lotNumber
     *            The lotNumber to set.
     */
    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * @return Returns the lotNumber.
     */
    public String getLotNumber() {
        return this.lotNumber;
    }

    /**
     * @param statusCode
     *            The statusCode to set.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return Returns the statusCode.
     */
    public String getStatusCode() {
        return this.statusCode;
    }

    /**
     * @param stayCode
     *            The stayCode to set.
     */
    public void setStayCode(String stayCode) {
        this.stayCode = stayCode;
    }

    /**
     * @return Returns the stayCode.
     */
    public String getStayCode() {
        return this.stayCode;
    }

    /**
     * @param sizeDesc
     *            The sizeDesc to set.
     */
    public void setSizeDesc(String sizeDesc) {
        this.sizeDesc = sizeDesc;
    }

    /**
     * @return Returns the sizeDesc.
     */
    public String getSizeDesc() {
        return this.sizeDesc;
    }

    /**
     * @param remark
     *            The remark to set.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return Returns the remark.
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * @param finishingMethodCode
     *            The finishingMethodCode to set.
     */
    public void setFinishingMethodCode(String finishingMethodCode) {
        this.finishingMethodCode = finishingMethodCode;
    }

    /**
     * @return Returns the finishingMethodCode.
     */
    public String getFinishingMethodCode() {
        return this.finishingMethodCode;
    }

    /**
     * @param finishingMethodDesc
     *            The finishingMethodDesc to set.
     */
    public void setFinishingMethodDesc(String finishingMethodDesc) {
        this.finishingMethodDesc = finishingMethodDesc;
    }

    /**
     * @return Returns the finishingMethodDesc.
     */
    public String getFinishingMethodDesc() {
        return this.finishingMethodDesc;
    }

    /**
     * @param statusDesc
     *            The statusDesc to set.
     */
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * @return Returns the statusDesc.
     */
    public String getStatusDesc() {
        return this.statusDesc;
    }

    /**
     * @param stayDesc
     *            The stayDesc to set.
     */
    public void setStayDesc(String stayDesc) {
        this.stayDesc = stayDesc;
    }

    /**
     * @return Returns the stayDesc.
     */
    public String getStayDesc() {
        return this.stayDesc;
    }

    /**
     * @param lastScanDate
     *            The lastScanDate to set.
     */
    public void setLastScanDate(Date lastScanDate) {
        // The setter stores the caller's Date reference, not a copy. Mutating that Date later
        // changes what getLastScanDate returns.
        this.lastScanDate = lastScanDate;
    }

    /**
     * @return Returns the lastScanDate.
     */
    public Date getLastScanDate() {
        return this.lastScanDate;
    }

    /**
     * @param returnDate
     *            The returnDate to set.
     */
    public void setReturnDate(Date returnDate) {
        // The setter stores the caller's Date reference, not a copy. Mutating it afterwards
        // changes this object's returnDate too.
        this.returnDate = returnDate;
    }

    /**
     * @return Returns the returnDate.
     */
    public Date getReturnDate() {
        return this.returnDate;
    }

    /**
     * @param systemUser
     *            The systemUser to set.
     */
    public void setSystemUser(String systemUser) {
        this.systemUser = systemUser;
    }

    /**
     * @return Returns the systemUser.
     */
    public String getSystemUser() {
        return this.systemUser;
    }

    /**
     * @param timestamp
     *            The timestamp to set.
     */
    @Override
    public void setTimestamp(Timestamp timestamp) {
        // The Timestamp reference is kept as passed, so a later change to that object shows
        // through getTimestamp.
        this.timestamp = timestamp;
    }

    /**
     * @return Returns the timestamp.
     */
    @Override
    public Timestamp getTimestamp() {
        return this.timestamp;
    }

    /**
     * @param upucUniqueItemID
     *            The upucUniqueItemID to set.
     */
    public void setUpucUniqueItemID(long upucUniqueItemID) {
        this.upucUniqueItemID = upucUniqueItemID;
    }

    /**
     * @return Returns the upucUniqueItemID.
     */
    public long getUpucUniqueItemID() {
        return this.upucUniqueItemID;
    }

    /**
     * @param rowNumber
     *            The rowNumber to set.
     */
    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    /**
     * @return Returns the rowNumber.
     */
    public int getRowNumber() {
        return this.rowNumber;
    }

    /**
     * @param positionNumber
     *            The positionNumber to set.
     */
    public void setPositionNumber(int positionNumber) {
        this.positionNumber = positionNumber;
    }

    /**
     * @return Returns the positionNumber.
     */
    public int getPositionNumber() {
        return this.positionNumber;
    }

    /**
     * @param finishingMethodColor
     *            The finishingMethodColor to set.
     */
    public void setFinishingMethodColor(String finishingMethodColor) {
        this.finishingMethodColor = finishingMethodColor;
    }

    /**
     * @return Returns the finishingMethodColor.
     */
    public String getFinishingMethodColor() {
        return this.finishingMethodColor;
    }
}
