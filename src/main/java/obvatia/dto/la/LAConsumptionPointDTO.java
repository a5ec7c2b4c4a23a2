/*
 * Carries one consumption point as an XML element named ConsumptionPoint, with its department and
 * customer ids, and all of its values are held in short attributes. JAXB binds each attribute
 * through the annotated setter and reads it back through the matching getter, so each getter and
 * setter pair forms one property. The private fields only store the values. Unmarshalling creates
 * the object with the no-argument constructor and then calls the setters in the order the
 * attributes arrive.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ConsumptionPoint")
public class LAConsumptionPointDTO implements Serializable{
    private long consumptionPointID;
    private long customerID;
    private long departmentID;
    private long departmentNumber;
    private String departmentName;
    private long consumptionPointNumber;
    private String consumptionPointName;
    private String scanIDCode;
    private boolean bulkDepartmentYN;

    /**
     * JAXB needs this no-argument constructor to create the object before it calls any setter, so
     * unmarshalling breaks if it is removed while another constructor exists.
     */
    public LAConsumptionPointDTO() {
    }

    /**
     * Attribute names are short and other classes in this package reuse them with other meanings.
     * SC here fills scanIDCode, but LACustomerDTO uses SC for stockCountYN and LAProductDTO uses
     * it for sizeCode, so an attribute only has meaning together with its root element.
     */
    @XmlAttribute(name = "CI", required = true)
    public void setConsumptionPointID(long consumptionPointID) {
        this.consumptionPointID = consumptionPointID;
    }

    public long getConsumptionPointID() {
        return consumptionPointID;
    }

    @XmlAttribute(name = "CU", required = true)
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    @XmlAttribute(name = "DI", required = true)
    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    @XmlAttribute(name = "DNO", required = true)
    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public long getDepartmentNumber() {
        return departmentNumber;
    }

    @XmlAttribute(name = "DN", required = true)
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    @XmlAttribute(name = "CNO", required = true)
    public void setConsumptionPointNumber(long consumptionPointNumber) {
        this.consumptionPointNumber = consumptionPointNumber;
    }

    public long getConsumptionPointNumber() {
        return consumptionPointNumber;
    }

    @XmlAttribute(name = "CN", required = true)
    public void setConsumptionPointName(String consumptionPointName) {
        this.consumptionPointName = consumptionPointName;
    }

    public String getConsumptionPointName() {
        return consumptionPointName;
    }

    @XmlAttribute(name = "SC", required = true)
    public void setScanIDCode(String scanIDCode) {
        this.scanIDCode = scanIDCode;
    }

    public String getScanIDCode() {
        return scanIDCode;
    }

    /**
     * Read as xs:boolean, so the attribute text true or 1 sets the flag and false or 0 clears it.
     * The getter is isBulkDepartmentYN, the JavaBeans form for a boolean property.
     */
    @XmlAttribute(name = "BD", required = true)
    public void setBulkDepartmentYN(boolean bulkDepartmentYN) {
        this.bulkDepartmentYN = bulkDepartmentYN;
    }

    public boolean isBulkDepartmentYN() {
        return bulkDepartmentYN;
    }
}
