/*
 * Records one count or scan transaction for a product at a consumption point, as an XML element
 * named CT. Under field access JAXB reads and writes the private fields directly, and the getters
 * and setters serve only Java callers. Every non-static, non-transient field is bound, so the two
 * unannotated fields at the end are also written, as child elements rather than attributes.
 * Quantities, dates and timestamps are kept as raw longs, and no unit conversion happens here.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CT")
@XmlAccessorType(XmlAccessType.FIELD)
public class LACountTransactionDTO implements Serializable{

    /**
     * These codes for transactionType run from 1 to 7 as int, but the field is a short, so
     * assigning one needs a cast. For example, setTransactionType((short)
     * TRANSACTION_TYPE_STOCK_COUNT) stores 2, while getTransactionType() ==
     * TRANSACTION_TYPE_RETURN widens the short and needs no cast. No code here checks that the
     * field holds one of these codes.
     */
    public static final int TRANSACTION_TYPE_INVENTORY = 1;
    public static final int TRANSACTION_TYPE_STOCK_COUNT = 2;
    public static final int TRANSACTION_TYPE_REALLOCATE_SCAN = 3;
    public static final int TRANSACTION_TYPE_RECEIVE_FROM_LAUNDRY = 4;
    public static final int TRANSACTION_TYPE_SEND_TO_LAUNDRY = 5;
    public static final int TRANSACTION_TYPE_EMERGENCY = 6;
    public static final int TRANSACTION_TYPE_RETURN = 7;

    /**
     * The required flags shape a generated schema. An unmarshaller without schema validation
     * leaves a missing attribute at the field's default: 0 for the longs and the short, null for
     * the String.
     */
    @XmlAttribute(name = "CU", required = true)
    private long customerID;

    /**
     * CI is the only attribute marked optional. After reading, an absent CI and an explicit CI of
     * 0 both leave this field at 0 and cannot be told apart.
     */
    @XmlAttribute(name = "CI", required = false)
    private long consumptionPointID;

    /**
     * CP fills productID here, while LAProductDTO puts customerProductID under CP and productID
     * under PI. Anyone matching the two classes by attribute name should check which field each
     * name fills.
     */
    @XmlAttribute(name = "CP", required = true)
    private long productID;

    @XmlAttribute(name = "FCI", required = true)
    private long fromConsumptionPointID;

    @XmlAttribute(name = "EQ", required = true)
    private long enteredQuantity;

    @XmlAttribute(name = "SQ", required = true)
    private long scannedQuantity;

    /**
     * Unlike the other quantities, this value is text and is stored without parsing.
     */
    @XmlAttribute(name = "OS", required = true)
    private String overruleStandardDelQty;

    @XmlAttribute(name = "NS", required = true)
    private long normStockQty;

    @XmlAttribute(name = "SD", required = true)
    private long standardDelQty;

    @XmlAttribute(name = "RD", required = true)
    private long requestedDelDate;

    @XmlAttribute(name = "TT", required = true)
    private short transactionType;

    @XmlAttribute(name = "TS", required = true)
    private long transactionTimestamp;

    @XmlAttribute(name = "RI", required = true)
    private long replenishmentSchedule;


    /**
     * This field has no XmlAttribute, but field access still binds it, as a child element named
     * productListPerDistributionPointID.
     */
    private long productListPerDistributionPointID;

    /**
     * Bound the same way, as a child element named mDiff. Its accessors are named getMDiff and
     * setMDiff, and field access does not depend on those names.
     */
    private long mDiff;

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setConsumptionPointID(long consumptionPointID) {
        this.consumptionPointID = consumptionPointID;
    }

    public long getConsumptionPointID() {
        return consumptionPointID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }

    public void setFromConsumptionPointID(long fromConsumptionPointID) {
        this.fromConsumptionPointID = fromConsumptionPointID;
    }

    public long getFromConsumptionPointID() {
        return fromConsumptionPointID;
    }

    public void setEnteredQuantity(long enteredQuantity) {
        this.enteredQuantity = enteredQuantity;
    }

    public long getEnteredQuantity() {
        return enteredQuantity;
    }

    public void setScannedQuantity(long scannedQuantity) {
        this.scannedQuantity = scannedQuantity;
    }

    public long getScannedQuantity() {
        return scannedQuantity;
    }

    public void setOverruleStandardDelQty(String overruleStandardDelQty) {
        this.overruleStandardDelQty = overruleStandardDelQty;
    }

    public String getOverruleStandardDelQty() {
        return overruleStandardDelQty;
    }

    public void setNormStockQty(long normStockQty) {
        this.normStockQty = normStockQty;
    }

    public long getNormStockQty() {
        return normStockQty;
    }

    public void setStandardDelQty(long standardDelQty) {
        this.standardDelQty = standardDelQty;
    }

    public long getStandardDelQty() {
        return standardDelQty;
    }

    public void setRequestedDelDate(long requestedDelDate) {
        this.requestedDelDate = requestedDelDate;
    }

    public long getRequestedDelDate() {
        return requestedDelDate;
    }

    public void setTransactionType(short transactionType) {
        this.transactionType = transactionType;
    }

    public short getTransactionType() {
        return transactionType;
    }

    public void setTransactionTimestamp(long transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public long getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setProductListPerDistributionPointID(long productListPerDistributionPointID) {
        this.productListPerDistributionPointID = productListPerDistributionPointID;
    }

    public long getProductListPerDistributionPointID() {
        return productListPerDistributionPointID;
    }

    public void setMDiff(long mDiff) {
        this.mDiff = mDiff;
    }

    public long getMDiff() {
        return mDiff;
    }

    public long getReplenishmentSchedule() {
        return replenishmentSchedule;
    }

    public void setReplenishmentSchedule(long replenishmentSchedule) {
        this.replenishmentSchedule = replenishmentSchedule;
    }
}
