/*
 * Carries a container's customer id, container type id and code as the JAXB element ContainerDTO.
 * With FIELD access, JAXB reads and writes the annotated private fields directly. The getters and
 * setters therefore serve Java callers only, and renaming them leaves the XML unchanged.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ContainerDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContainerDTO implements Serializable {

    @XmlAttribute(name = "CU", required = true)
    private long customerID;
    @XmlAttribute(name = "CT", required = true)
    private long containerTypeID;
    /**
     * Attribute ID carries this String code, not a numeric id.
     */
    @XmlAttribute(name = "ID", required = true)
    private String IDCode;

    public ContainerDTO() {
        super();
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setContainerTypeID(long containerTypeID) {
        this.containerTypeID = containerTypeID;
    }

    public long getContainerTypeID() {
        return containerTypeID;
    }

    public void setIDCode(String IDCode) {
        this.IDCode = IDCode;
    }

    public String getIDCode() {
        return IDCode;
    }

}
