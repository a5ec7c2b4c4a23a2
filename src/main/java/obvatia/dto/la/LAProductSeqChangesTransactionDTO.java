/*
 * Records one product, size and finishing method combination at a consumption point for a
 * customer, with a timestamp, as an XML element named PT. Under field access JAXB reads and writes
 * the annotated private fields directly, so the getters and setters serve only Java callers.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PT")
@XmlAccessorType(XmlAccessType.FIELD)
public class LAProductSeqChangesTransactionDTO implements Serializable{
    @XmlAttribute(name = "CU", required = true)
    private long customerID;

    @XmlAttribute(name = "CI", required = true)
    private long consumptionPointID;

    @XmlAttribute(name = "PI", required = true)
    private long productID;

    /**
     * SI fills sizeID here and sizeDefinitionID in LAProductDTO, and PI and FI use the same names
     * in both classes. The three ids therefore appear under the same attribute names as in a
     * Product element.
     */
    @XmlAttribute(name = "SI", required = true)
    private long sizeID;

    @XmlAttribute(name = "FI", required = true)
    private long finishingMethodID;

    /**
     * The timestamp is a raw long, and no unit or time zone is applied in this class.
     */
    @XmlAttribute(name = "TS", required = true)
    private long transactionTimestamp;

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

    public void setSizeID(long sizeID) {
        this.sizeID = sizeID;
    }

    public long getSizeID() {
        return sizeID;
    }

    public void setFinishingMethodID(long finishingMethodID) {
        this.finishingMethodID = finishingMethodID;
    }

    public long getFinishingMethodID() {
        return finishingMethodID;
    }

    public void setTransactionTimestamp(long transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public long getTransactionTimestamp() {
        return transactionTimestamp;
    }
}
