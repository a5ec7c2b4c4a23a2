/*
 * Carries one delivery point of a customer as the JAXB element deliveryPoint: its id, code,
 * description and active flag. The attribute annotations sit on the getters, and JAXB uses the
 * setters on unmarshal. The properties map to ID, CU, CO, DE and AC.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "deliveryPoint")
public class DeliveryPointDTO implements Serializable {

    private long deliveryPointID;
    private long customerID;
    private String deliveryPointCode;
    private String deliveryPointDescription;
    private boolean activeYN;

    public DeliveryPointDTO() {
        super();
    }

    @XmlAttribute(name = "ID", required = true)
    public long getDeliveryPointID() {
        return deliveryPointID;
    }

    public void setDeliveryPointID(long deliveryPointID) {
        this.deliveryPointID = deliveryPointID;
    }

    @XmlAttribute(name = "CU", required = true)
    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    @XmlAttribute(name = "CO", required = true)
    public String getDeliveryPointCode() {
        return deliveryPointCode;
    }

    public void setDeliveryPointCode(String deliveryPointCode) {
        this.deliveryPointCode = deliveryPointCode;
    }

    @XmlAttribute(name = "DE", required = true)
    public String getDeliveryPointDescription() {
        return deliveryPointDescription;
    }

    public void setDeliveryPointDescription(String deliveryPointDescription) {
        this.deliveryPointDescription = deliveryPointDescription;
    }

    /**
     * JAXB accepts the is prefix for this boolean property and pairs it with setActiveYN. The flag
     * is written as true or false and is false when never set.
     */
    @XmlAttribute(name = "AC", required = true)
    public boolean isActiveYN() {
        return activeYN;
    }

    public void setActiveYN(boolean activeYN) {
        this.activeYN = activeYN;
    }

}
