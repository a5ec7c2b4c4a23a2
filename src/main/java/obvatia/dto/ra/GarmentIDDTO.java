package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Field access, unlike the sibling DTOs. The annotations sit on the fields, and the getters and
 * setters play no part in XML binding.
 */
@XmlRootElement(name="garmentID" )
@XmlAccessorType(value = XmlAccessType.FIELD)
public class GarmentIDDTO implements Serializable {
	
	@XmlAttribute(name = "C", required = true)
	private long customerID;
	
	/**
	 * Optional in XML but stored in a primitive long, so an absent "W" and an explicit 0 cannot be
	 * told apart after unmarshalling.
	 */
	@XmlAttribute(name = "W", required = false)
	private long wearerInventoryID;
	
	/**
	 * The single-letter attribute names are the wire format. Renaming the Java field does not
	 * change them.
	 */
	@XmlAttribute(name = "I", required = true)
	private String idCode;

	/**
	 * @param customerID the customerID to set
	 */
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return the customerID
	 */
	public long getCustomerID() {
		return customerID;
	}

	/**
	 * @param wearerInventoryID the wearerInventoryID to set
	 */
	public void setWearerInventoryID(long wearerInventoryID) {
		this.wearerInventoryID = wearerInventoryID;
	}

	/**
	 * @return the wearerInventoryID
	 */
	public long getWearerInventoryID() {
		return wearerInventoryID;
	}

	/**
	 * @param idCode the idCode to set
	 */
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	/**
	 * @return the idCode
	 */
	public String getIdCode() {
		return idCode;
	}

	
}
