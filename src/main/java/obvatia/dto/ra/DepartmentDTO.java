/*
 * Carries one department of a customer as the JAXB element departmentDTO: its id, number,
 * description and active flag. FIELD access binds the annotated private fields directly to
 * attributes ID, CU, NR, DE and AC, so the accessors serve Java callers only.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "departmentDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class DepartmentDTO implements Serializable {

    @XmlAttribute(name = "ID", required = true)
    private long id;
    @XmlAttribute(name = "CU", required = true)
    private long customerID;
    /**
     * The department number is a long held apart from id, and nothing here ties the two together
     * or checks that either is unique.
     */
    @XmlAttribute(name = "NR", required = true)
    private long departmentNumber;
    @XmlAttribute(name = "DE", required = true)
    private String departmentDescription;
    /**
     * Defaults to false. An instance built without setActiveYn, or unmarshalled from an element
     * without AC, therefore reads as inactive.
     */
    @XmlAttribute(name = "AC", required = true)
    private boolean activeYn;

    public DepartmentDTO() {
        super();
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public long getDepartmentNumber() {
        return departmentNumber;
    }

    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public String getDepartmentDescription() {
        return departmentDescription;
    }

    public void setActiveYn(boolean activeYn) {
        this.activeYn = activeYn;
    }

    public boolean isActiveYn() {
        return activeYn;
    }

}
