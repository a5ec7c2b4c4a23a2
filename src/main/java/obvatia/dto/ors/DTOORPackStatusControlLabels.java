package obvatia.dto.ors;

import obvatia.bl.PersistentObject;

/**
 * Value Object holding the label status figures of an OR pack product.
 */
@SuppressWarnings("serial")
public class DTOORPackStatusControlLabels extends PersistentObject {

    /**
     * These constants are key strings, not field references; some differ from the field names, so
     * look each key up by its string value.
     */
    public static final String PRODUCTCODE = "productCode";
    /**
     * The key value "sizeDefinitionCode" differs from the field names productSizeCode and
     * productSizeDefinitionID, so keep the string as it is.
     */
    public static final String SIZEDEFINITIONCODE = "sizeDefinitionCode";
    /**
     * The key value "porpMinActiveStockLevel" differs from the field name minimumActiveStockLevel,
     * so code matching keys to field names will not pair these two.
     */
    public static final String PORPMINACTIVESTOCKLEVEL = "porpMinActiveStockLevel";
    public static final String TREATMENTTYPECODE = "treatmentTypeCode";
    public static final String EXPIRATIONCODECODE = "expirationCodeCode";
    public static final String LABELLAYOUTCODE = "labelLayoutCode";
    public static final String PRODUCTGROUPCODE = "productGroupCode";
    public static final String WASHINGPROCESSCODE = "washingProcessCode";

    // Figure types
    public static final int ALL = 0;
    /**
     * The figure type codes run from 0 to 4 and each must stay distinct. Callers may store or
     * compare the int values, so renumbering changes meaning. Besides ALL, each code shares its
     * name with a long figure field of this class.
     */
    public static final int NEEDED = 1;
    public static final int TOBEASSEMBLED = 2;
    public static final int TOBESTERILIZED = 3;
    public static final int NOTYETREADY = 4;

    private String productCode;
    private long productID;
    private String productDescription;
    private long productSizeDefinitionID;
    private String productSizeCode;
    private String productSizeDescription;
    private long productFinishingMethodID;
    private String productFinishingMethodCode;
    private String productFinishingMethodDescription;
    private int productORPackSterile;
    /**
     * The count fields are plain long values with no range check. A negative or inconsistent
     * figure is stored as given and is not reconciled against the other counts.
     */
    private long ordered;
    private long labels;
    private long assembled;
    private long sterilized;
    private long minimumActiveStockLevel;
    private long needed;
    private long queuedForPrinting;
    private long toBeAssembled;
    private long toBeSterilized;
    private long notYetReady;
    private String treatmentTypeCode;
    private String treatmentTypeDescription;
    private String expirationCodeCode;
    private String expirationCodeDescription;
    private String labelLayoutCode;
    private String labelLayoutDescription;
    private String productGroupCode;
    private String productGroupDescription;
    private String washingProcessCode;
    private String washingProcessDescription;
    private char dbFlag;
    private long customerNumber;
    private String customerName;
    private String deliveryPointCode;
    private String deliveryPointDescription;
    private String finishingMethodColor;
    /**
     * intBUID and procBUID start at -1, not 0 like the other long fields. A reader can tell an
     * unassigned value from a real ID of 0 by comparing against -1.
     */
    private long intBUID = -1;
    private long procBUID = -1;

    /**
     * Creates new DTOORPackStatusControlLabels object.
     */
    public DTOORPackStatusControlLabels() {
        // The no-argument constructor passes -1 as the object ID, so a new instance carries -1
        // until a real ID is supplied.
        this(-1);
    }

    /**
     * Creates new DTOORPackStatusControlLabels.
     * 
     * @param ID
     *            The object ID.
     */
    public DTOORPackStatusControlLabels(long ID) {
        // The ID is handed to PersistentObject unchanged; this class keeps no copy of it.
        super(ID);
    }

    /**
     * This does nothing, so calling it leaves every field as it is, including the -1 defaults of
     * intBUID and procBUID.
     */
    @Override
    public void fillDefaultValues() {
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
     * @param productDescription
     *            The productDescription to set.
     */
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * @return Returns the productDescription.
     */
    public String getProductDescription() {
        return this.productDescription;
    }

    /**
     * @param productORPackSterile
     *            The productORPackSterile to set.
     */
    public void setProductORPackSterile(int productORPackSterile) {
        // The int is stored as given with no check on its range, so any value, not only 0 or 1, is
        // kept.
        this.productORPackSterile = productORPackSterile;
    }

    /**
     * @return Returns the productORPackSterile.
     */
    public int getProductORPackSterile() {
        return this.productORPackSterile;
    }

    /**
     * The figure setters and getters only copy the value. Nothing here derives needed,
     * toBeAssembled, toBeSterilized or notYetReady from ordered, labels, assembled or sterilized,
     * so the caller must keep them consistent.
     */
    public void setOrdered(long ordered) {
        this.ordered = ordered;
    }

    public long getOrdered() {
        return this.ordered;
    }

    public void setLabels(long labels) {
        this.labels = labels;
    }

    public long getLabels() {
        return this.labels;
    }

    public void setAssembled(long assembled) {
        this.assembled = assembled;
    }

    public long getAssembled() {
        return this.assembled;
    }

    public void setSterilized(long sterilized) {
        this.sterilized = sterilized;
    }

    public long getSterilized() {
        return this.sterilized;
    }

    /**
     * @param minimumActiveStockLevel
     *            The minimumActiveStockLevel to set.
     */
    public void setMinimumActiveStockLevel(long minimumActiveStockLevel) {
        // The value is stored as given. The key for this figure is PORPMINACTIVESTOCKLEVEL, whose
        // string does not match this property name.
        this.minimumActiveStockLevel = minimumActiveStockLevel;
    }

    /**
     * @return Returns the minimumActiveStockLevel.
     */
    public long getMinimumActiveStockLevel() {
        return this.minimumActiveStockLevel;
    }

    public void setNeeded(long needed) {
        this.needed = needed;
    }

    public long getNeeded() {
        return this.needed;
    }

    public void setQueuedForPrinting(long queuedForPrinting) {
        this.queuedForPrinting = queuedForPrinting;
    }

    public long getQueuedForPrinting() {
        return this.queuedForPrinting;
    }

    /**
     * @param treatmentTypeCode
     *            The treatmentTypeCode to set.
     */
    public void setTreatmentTypeCode(String treatmentTypeCode) {
        this.treatmentTypeCode = treatmentTypeCode;
    }

    /**
     * @return Returns the treatmentTypeCode.
     */
    public String getTreatmentTypeCode() {
        return this.treatmentTypeCode;
    }

    /**
     * @param treatmentTypeDescription
     *            The treatmentTypeDescription to set.
     */
    public void setTreatmentTypeDescription(String treatmentTypeDescription) {
        this.treatmentTypeDescription = treatmentTypeDescription;
    }

    /**
     * @return Returns the treatmentTypeDescription.
     */
    public String getTreatmentTypeDescription() {
        return this.treatmentTypeDescription;
    }

    /**
     * @param expirationCodeCode
     *            The expirationCodeCode to set.
     */
    public void setExpirationCodeCode(String expirationCodeCode) {
        this.expirationCodeCode = expirationCodeCode;
    }

    /**
     * @return Returns the expirationCodeCode.
     */
    public String getExpirationCodeCode() {
        return this.expirationCodeCode;
    }

    /**
     * @param expirationCodeDescription
     *            The expirationCodeDescription to set.
     */
    public void setExpirationCodeDescription(String expirationCodeDescription) {
        this.expirationCodeDescription = expirationCodeDescription;
    }

    /**
     * @return Returns the expirationCodeDescription.
     */
    public String getExpirationCodeDescription() {
        return this.expirationCodeDescription;
    }

    /**
     * @param labelLayoutCode
     *            The labelLayoutCode to set.
     */
    public void setLabelLayoutCode(String labelLayoutCode) {
        this.labelLayoutCode = labelLayoutCode;
    }

    /**
     * @return Returns the labelLayoutCode.
     */
    public String getLabelLayoutCode() {
        return this.labelLayoutCode;
    }

    /**
     * @param labelLayoutDescription
     *            The labelLayoutDescription to set.
     */
    public void setLabelLayoutDescription(String labelLayoutDescription) {
        this.labelLayoutDescription = labelLayoutDescription;
    }

    /**
     * @return Returns the labelLayoutDescription.
     */
    public String getLabelLayoutDescription() {
        return this.labelLayoutDescription;
    }

    /**
     * @param productGroupCode
     *            The productGroupCode to set.
     */
    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    /**
     * @return Returns the productGroupCode.
     */
    public String getProductGroupCode() {
        return this.productGroupCode;
    }

    /**
     * @param productGroupDescription
     *            The productGroupDescription to set.
     */
    public void setProductGroupDescription(String productGroupDescription) {
        this.productGroupDescription = productGroupDescription;
    }

    /**
     * @return Returns the productGroupDescription.
     */
    public String getProductGroupDescription() {
        return this.productGroupDescription;
    }

    /**
     * @param washingProcessCode
     *            The washingProcessCode to set.
     */
    public void setWashingProcessCode(String washingProcessCode) {
        this.washingProcessCode = washingProcessCode;
    }

    /**
     * @return Returns the washingProcessCode.
     */
    public String getWashingProcessCode() {
        return this.washingProcessCode;
    }

    /**
     * @param washingProcessDescription
     *            The washingProcessDescription to set.
     */
    public void setWashingProcessDescription(String washingProcessDescription) {
        this.washingProcessDescription = washingProcessDescription;
    }

    /**
     * @return Returns the washingProcessDescription.
     */
    public String getWashingProcessDescription() {
        return this.washingProcessDescription;
    }

    /**
     * @param productSizeCode
     *            The productSizeCode to set.
     */
    public void setProductSizeCode(String productSizeCode) {
        this.productSizeCode = productSizeCode;
    }

    /**
     * @return Returns the productSizeCode.
     */
    public String getProductSizeCode() {
        return this.productSizeCode;
    }

    /**
     * @param productSizeDescription
     *            The productSizeDescription to set.
     */
    public void setProductSizeDescription(String productSizeDescription) {
        this.productSizeDescription = productSizeDescription;
    }

    /**
     * @return Returns the productSizeDescription.
     */
    public String getProductSizeDescription() {
        return this.productSizeDescription;
    }

    /**
     * @param productID
     *            The productID to set.
     */
    public void setProductID(long productID) {
        this.productID = productID;
    }

    /**
     * @return Returns the productID.
     */
    public long getProductID() {
        return this.productID;
    }

    /**
     * @param productSizeDefinitionID
     *            The productSizeDefinitionID to set.
     */
    public void setProductSizeDefinitionID(long productSizeDefinitionID) {
        this.productSizeDefinitionID = productSizeDefinitionID;
    }

    /**
     * @return Returns the productSizeDefinitionID.
     */
    public long getProductSizeDefinitionID() {
        return this.productSizeDefinitionID;
    }

    /**
     * @param dbFlag
     *            The dbFlag to set.
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * @return Returns the dbFlag.
     */
    public char getDbFlag() {
        return this.dbFlag;
    }

    /**
     * @param productFinishingMethodCode
     *            The productFinishingMethodCode to set.
     */
    public void setProductFinishingMethodCode(String productFinishingMethodCode) {
        this.productFinishingMethodCode = productFinishingMethodCode;
    }

    /**
     * @return Returns the productFinishingMethodCode.
     */
    public String getProductFinishingMethodCode() {
        return this.productFinishingMethodCode;
    }

    /**
     * @param productFinishingMethodDescription
     *            The productFinishingMethodDescription to set.
     */
    public void setProductFinishingMethodDescription(
            String productFinishingMethodDescription) {
        this.productFinishingMethodDescription = productFinishingMethodDescription;
    }

    /**
     * @return Returns the productFinishingMethodDescription.
     */
    public String getProductFinishingMethodDescription() {
        return this.productFinishingMethodDescription;
    }

    /**
     * @param productFinishingMethodID
     *            The productFinishingMethodID to set.
     */
    public void setProductFinishingMethodID(long productFinishingMethodID) {
        this.productFinishingMethodID = productFinishingMethodID;
    }

    /**
     * @return Returns the productFinishingMethodID.
     */
    public long getProductFinishingMethodID() {
        return this.productFinishingMethodID;
    }

    /**
     * toBeAssembled is set on its own and is not computed from the other counts here.
     */
    public void setToBeAssembled(long toBeAssembled) {
        this.toBeAssembled = toBeAssembled;
    }

    public long getToBeAssembled() {
        return this.toBeAssembled;
    }

    /**
     * toBeSterilized is set on its own and is not computed from the other counts here.
     */
    public void setToBeSterilized(long toBeSterilized) {
        this.toBeSterilized = toBeSterilized;
    }

    public long getToBeSterilized() {
        return this.toBeSterilized;
    }

    /**
     * @param notYetReady
     *            The notYetReady to set.
     */
    public void setNotYetReady(long notYetReady) {
        // notYetReady is set on its own and is not computed from the other counts here.
        this.notYetReady = notYetReady;
    }

    /**
     * @return Returns the notYetReady.
     */
    public long getNotYetReady() {
        return this.notYetReady;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return this.customerNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    /**
     * @param deliveryPointCode
     *            The deliveryPointCode to set.
     */
    public void setDeliveryPointCode(String deliveryPointCode) {
        this.deliveryPointCode = deliveryPointCode;
    }

    /**
     * @return Returns the deliveryPointCode.
     */
    public String getDeliveryPointCode() {
        return this.deliveryPointCode;
    }

    /**
     * @param deliveryPointDescription
     *            The deliveryPointDescription to set.
     */
    public void setDeliveryPointDescription(String deliveryPointDescription) {
        this.deliveryPointDescription = deliveryPointDescription;
    }

    /**
     * @return Returns the deliveryPointDescription.
     */
    public String getDeliveryPointDescription() {
        return this.deliveryPointDescription;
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

    /**
     * @param intBUID
     *            The intBUID to set.
     */
    public void setIntBUID(long intBUID) {
        // A value set here replaces the -1 default; setting -1 again makes the field look
        // unassigned.
        this.intBUID = intBUID;
    }

    /**
     * @return Returns the intBUID.
     */
    public long getIntBUID() {
        return this.intBUID;
    }

    /**
     * @param procBUID
     *            The procBUID to set.
     */
    public void setProcBUID(long procBUID) {
        // A value set here replaces the -1 default; setting -1 again makes the field look
        // unassigned.
        this.procBUID = procBUID;
    }

    /**
     * @return Returns the procBUID.
     */
    public long getProcBUID() {
        return this.procBUID;
    }
}
