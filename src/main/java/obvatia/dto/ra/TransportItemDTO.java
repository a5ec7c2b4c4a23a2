/*
 * Describes one transport item as a transportItemDTO element, whose three fields JAXB maps
 * straight to the TID, CID and IC attributes.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "transportItemDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class TransportItemDTO implements Serializable{

    @XmlAttribute(name="TID", required = true)
    private long ID;

    /**
     * Marked optional, but as a primitive long it is always written: CID="0" when never set, and
     * it reads back as 0 when the attribute is absent.
     */
    @XmlAttribute(name="CID", required = false)
    private long containerTypeID;
    
    @XmlAttribute(name="IC", required = true)
    private String idCode;

    public TransportItemDTO() {
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getID() {
        return ID;
    }

    public void setContainerTypeID(long containerTypeID) {
        this.containerTypeID = containerTypeID;
    }

    public long getContainerTypeID() {
        return containerTypeID;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdCode() {
        return idCode;
    }
}
