/*
 * Carries one customer as an XML element named Customer: a number, name and address plus a set of
 * yes/no switches. JAXB binds each value to a short attribute through the annotated setter and the
 * matching getter or is-getter, and the fields only store the values. The switches are independent
 * booleans, and no code here ties one switch to another or to the transaction types in
 * LACountTransactionDTO.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Customer")
public class LACustomerDTO implements Serializable{
    private long customerID;
    private long customerNumber;
    private String customerName;
    private String customerAddressString;
    private boolean inventoryYN;
    private boolean stockCountYN;
    private boolean reallocationYN;
    private boolean orderByDateYN;
    private boolean orderLinenYN;
    private boolean orderGarmentsYN;
    private boolean orderSalesYN;
    private boolean recordOccupancyYN;
    private boolean allowNegStockCountYN;
    private boolean receiveFromLaundryScanYN;
    private boolean sendToLaundryScanYN;

    /**
     * JAXB calls this constructor to create an empty object and then fills it one attribute at a
     * time through the setters.
     */
    public LACustomerDTO() {
    }

    @XmlAttribute(name = "CU", required = true)
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    @XmlAttribute(name = "CNO", required = true)
    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    @XmlAttribute(name = "CN", required = true)
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * The whole address arrives as one string, and nothing here splits it into parts.
     */
    @XmlAttribute(name = "CA", required = true)
    public void setCustomerAddressString(String customerAddressString) {
        this.customerAddressString = customerAddressString;
    }

    public String getCustomerAddressString() {
        return customerAddressString;
    }

    /**
     * Each flag from here on is read as xs:boolean, so attribute text true or 1 sets it and false
     * or 0 clears it. Without schema validation a missing attribute leaves the flag false, the
     * same result as an explicit false.
     */
    @XmlAttribute(name = "IN", required = true)
    public void setInventoryYN(boolean inventoryYN) {
        this.inventoryYN = inventoryYN;
    }

    public boolean isInventoryYN() {
        return inventoryYN;
    }

    /**
     * SC means this stock count switch here, but it fills scanIDCode in LAConsumptionPointDTO and
     * sizeCode in LAProductDTO.
     */
    @XmlAttribute(name = "SC", required = true)
    public void setStockCountYN(boolean stockCountYN) {
        this.stockCountYN = stockCountYN;
    }

    public boolean isStockCountYN() {
        return stockCountYN;
    }

    @XmlAttribute(name = "RA", required = true)
    public void setReallocationYN(boolean reallocationYN) {
        this.reallocationYN = reallocationYN;
    }

    public boolean isReallocationYN() {
        return reallocationYN;
    }

    @XmlAttribute(name = "OD", required = true)
    public void setOrderByDateYN(boolean orderByDateYN) {
        this.orderByDateYN = orderByDateYN;
    }

    public boolean isOrderByDateYN() {
        return orderByDateYN;
    }

    /**
     * O1, O2 and O3 are three separate switches for linen, garment and sales orders, and any
     * combination can be set, including all or none.
     */
    @XmlAttribute(name = "O1", required = true)
    public void setOrderLinenYN(boolean orderLinenYN) {
        this.orderLinenYN = orderLinenYN;
    }

    public boolean isOrderLinenYN() {
        return orderLinenYN;
    }

    @XmlAttribute(name = "O2", required = true)
    public void setOrderGarmentsYN(boolean orderGarmentsYN) {
        this.orderGarmentsYN = orderGarmentsYN;
    }

    public boolean isOrderGarmentsYN() {
        return orderGarmentsYN;
    }

    @XmlAttribute(name = "O3", required = true)
    public void setOrderSalesYN(boolean orderSalesYN) {
        this.orderSalesYN = orderSalesYN;
    }

    public boolean isOrderSalesYN() {
        return orderSalesYN;
    }

    @XmlAttribute(name = "RO", required = true)
    public void setRecordOccupancyYN(boolean recordOccupancyYN) {
        this.recordOccupancyYN = recordOccupancyYN;
    }

    public boolean isRecordOccupancyYN() {
        return recordOccupancyYN;
    }

    /**
     * This switch is only stored. No stock count value is checked against it in this class.
     */
    @XmlAttribute(name = "AN", required = true)
    public void setAllowNegStockCountYN(boolean allowNegStockCountYN) {
        this.allowNegStockCountYN = allowNegStockCountYN;
    }

    public boolean isAllowNegStockCountYN() {
        return allowNegStockCountYN;
    }

    @XmlAttribute(name = "RL", required = true)
    public void setReceiveFromLaundryScanYN(boolean receiveFromLaundryScanYN) {
        this.receiveFromLaundryScanYN = receiveFromLaundryScanYN;
    }

    public boolean isReceiveFromLaundryScanYN() {
        return receiveFromLaundryScanYN;
    }

    @XmlAttribute(name = "SL", required = true)
    public void setSendToLaundryScanYN(boolean sendToLaundryScanYN) {
        this.sendToLaundryScanYN = sendToLaundryScanYN;
    }

    public boolean isSendToLaundryScanYN() {
        return sendToLaundryScanYN;
    }
}
