/*
 * Describes one product as offered to a customer, as an XML element named Product, combining the
 * product with a size definition and a finishing method. Each of these three parts appears as an
 * id, a code and a description. JAXB binds every value to a short attribute through the annotated
 * setter and its paired getter. The fields only store the values, and no value is derived or
 * checked.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Product")
public class LAProductDTO implements Serializable{

    private long customerProductID;
    private long customerID;
    private long productID;
    private long sizeDefinitionID;
    private long finishingMethodID;
    private String productCode;
    private String sizeCode;
    private String finishingMethodCode;
    private String productDescription;
    private String sizeDescription;
    private String finishingMethodDescription;
    private long typeOfMerchandise;
    private long sizeSequence;
    private String codeUniquely;
    private String onSiteInventory;

    /**
     * JAXB creates the object through this constructor before it calls the setters.
     */
    public LAProductDTO() {
    }

    /**
     * CP is the customer product id here, and productID goes under PI. LACountTransactionDTO uses
     * CP for its productID field instead.
     */
    @XmlAttribute(name = "CP", required = true)
    public void setCustomerProductID(long customerProductID) {
        this.customerProductID = customerProductID;
    }

    public long getCustomerProductID() {
        return customerProductID;
    }

    @XmlAttribute(name = "CU", required = true)
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    @XmlAttribute(name = "PI", required = true)
    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }

    @XmlAttribute(name = "SI", required = true)
    public void setSizeDefinitionID(long sizeDefinitionID) {
        this.sizeDefinitionID = sizeDefinitionID;
    }

    public long getSizeDefinitionID() {
        return sizeDefinitionID;
    }

    @XmlAttribute(name = "FI", required = true)
    public void setFinishingMethodID(long finishingMethodID) {
        this.finishingMethodID = finishingMethodID;
    }

    public long getFinishingMethodID() {
        return finishingMethodID;
    }

    @XmlAttribute(name = "PC", required = true)
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * SC here is the size code, while LAConsumptionPointDTO and LACustomerDTO use SC for other
     * fields, so the root element decides what SC means.
     */
    @XmlAttribute(name = "SC", required = true)
    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    @XmlAttribute(name = "FC", required = true)
    public void setFinishingMethodCode(String finishingMethodCode) {
        this.finishingMethodCode = finishingMethodCode;
    }

    public String getFinishingMethodCode() {
        return finishingMethodCode;
    }

    @XmlAttribute(name = "PD", required = true)
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductDescription() {
        return productDescription;
    }

    /**
     * SD is the size description in this element, while LACountTransactionDTO uses SD for
     * standardDelQty.
     */
    @XmlAttribute(name = "SD", required = true)
    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    @XmlAttribute(name = "FD", required = true)
    public void setFinishingMethodDescription(String finishingMethodDescription) {
        this.finishingMethodDescription = finishingMethodDescription;
    }

    public String getFinishingMethodDescription() {
        return finishingMethodDescription;
    }

    /**
     * The type of merchandise is a bare number, and this class does not map it to any named value.
     */
    @XmlAttribute(name = "TO", required = true)
    public void setTypeOfMerchandise(long typeOfMerchandise) {
        this.typeOfMerchandise = typeOfMerchandise;
    }

    public long getTypeOfMerchandise() {
        return typeOfMerchandise;
    }

    /**
     * This number is carried as given, and nothing in this class sorts by it.
     */
    @XmlAttribute(name = "SS", required = true)
    public void setSizeSequence(long sizeSequence) {
        this.sizeSequence = sizeSequence;
    }

    public long getSizeSequence() {
        return sizeSequence;
    }

    /**
     * UC and OI are kept as text rather than as booleans, so whatever string the sender writes is
     * stored unchanged.
     */
    @XmlAttribute(name = "UC", required = true)
    public void setCodeUniquely(String codeUniquely) {
        this.codeUniquely = codeUniquely;
    }

    public String isCodeUniquely() {
        return codeUniquely;
    }

    @XmlAttribute(name = "OI", required = true)
    public void setOnSiteInventory(String onSiteInventory) {
        this.onSiteInventory = onSiteInventory;
    }

    public String getOnSiteInventory() {
        return onSiteInventory;
    }
}
