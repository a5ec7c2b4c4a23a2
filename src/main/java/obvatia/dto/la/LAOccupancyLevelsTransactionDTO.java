/*
 * Records one occupancy level reading for a department of a customer, as an XML element named OT
 * with four attributes. Under field access JAXB reads and writes the annotated private fields
 * directly, so the getters and setters serve only Java callers.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "OT")
@XmlAccessorType(XmlAccessType.FIELD)
public class LAOccupancyLevelsTransactionDTO implements Serializable{

    @XmlAttribute(name = "CU", required = true)
    private long customerID;

    @XmlAttribute(name = "DI", required = true)
    private long departmentID;

    /**
     * Read as xs:double, so a value such as 0.75 keeps its fraction. No range is enforced here.
     */
    @XmlAttribute(name = "OL", required = true)
    private double occupationLevel;

    @XmlAttribute(name = "TS", required = true)
    private long transactionTimestamp;

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    public void setOccupationLevel(double occupationLevel) {
        this.occupationLevel = occupationLevel;
    }

    public double getOccupationLevel() {
        return occupationLevel;
    }

    public void setTransactionTimestamp(long transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public long getTransactionTimestamp() {
        return transactionTimestamp;
    }
}
