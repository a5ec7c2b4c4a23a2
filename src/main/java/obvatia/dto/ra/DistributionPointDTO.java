/*
 * Carries one distribution point as the JAXB element distributionPoint. It holds the point's id,
 * number and description, links to a department and a delivery point, a barcode string and a
 * driver instruction. JAXB pairs each setter annotation with its getter. The department and the
 * delivery point are held only as long ids, not as nested objects, so the XML carries none of
 * their details.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "distributionPoint")
public class DistributionPointDTO implements Serializable {

    private long distributionPointID;
    private long customerID;
    private long distributionPointNumber;
    private String distributionPointDescription;
    private long departmentID;
    private long deliveryPointID;
    private String povBarcode;
    private String driverInstruction;
    private boolean activeYn;


    public DistributionPointDTO() {
        super();
    }

    @XmlAttribute(name = "ID", required = true)
    public void setDistributionPointID(long distributionPointID) {
        this.distributionPointID = distributionPointID;
    }

    public long getDistributionPointID() {
        return distributionPointID;
    }

    @XmlAttribute(name = "CU", required = true)
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    @XmlAttribute(name = "NR", required = true)
    public void setDistributionPointNumber(long distributionPointNumber) {
        this.distributionPointNumber = distributionPointNumber;
    }

    public long getDistributionPointNumber() {
        return distributionPointNumber;
    }

    @XmlAttribute(name = "DE", required = true)
    public void setDistributionPointDescription(String distributionPointDescription) {
        this.distributionPointDescription = distributionPointDescription;
    }

    public String getDistributionPointDescription() {
        return distributionPointDescription;
    }

    @XmlAttribute(name = "DP", required = true)
    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    @XmlAttribute(name = "DT", required = true)
    public void setDeliveryPointID(long deliveryPointID) {
        this.deliveryPointID = deliveryPointID;
    }

    public long getDeliveryPointID() {
        return deliveryPointID;
    }

    /**
     * PV and DI leave required at its default of false, unlike the other attributes. When they are
     * absent on unmarshal they stay null, and a null value is left out of the marshalled element.
     */
    @XmlAttribute(name = "PV")
    public void setPovBarcode(String povBarcode) {
        this.povBarcode = povBarcode;
    }

    public String getPovBarcode() {
        return povBarcode;
    }

    @XmlAttribute(name = "DI")
    public void setDriverInstruction(String driverInstruction) {
        this.driverInstruction = driverInstruction;
    }

    public String getDriverInstruction() {
        return driverInstruction;
    }

    /**
     * Defaults to false. An instance never given setActiveYn, or unmarshalled from an element
     * without AC, therefore reads as inactive.
     */
    @XmlAttribute(name = "AC", required = true)
    public void setActiveYn(boolean activeYn) {
        this.activeYn = activeYn;
    }

    public boolean isActiveYn() {
        return activeYn;
    }

}
