/*
 * JAXB maps this class to a SICIDTO element whose eight attributes are bound directly to the
 * fields, so the getters and setters serve only Java callers; SIClientItemDTO holds these objects
 * in its SIUIRLIST list.
 */
package obvatia.dto.si;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access means JAXB reads and writes the private fields themselves, bypassing the accessors,
 * so logic added to a setter would not run during unmarshalling.
 */
@XmlRootElement ( name = "SICIDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class SIUniqueResidentialItemDTO implements Serializable {
	
	// Boxed Long so an absent SIID attribute leaves null rather than zero; required = true marks
	// the attribute as mandatory in a generated schema.
	@XmlAttribute ( name = "SIID", required =  true)
	private Long id;
	
	@XmlAttribute ( name = "SICID", required =  true)
	private String idCode;
	
	@XmlAttribute ( name = "SICIN", required =  true)
	private String customerName;
	
	@XmlAttribute ( name = "SICIDD", required =  true)
	private String departmentDescription;
	
	@XmlAttribute ( name = "SICIR", required =  true)
	private String roomNumber;
	
	@XmlAttribute ( name = "SICN", required =  true)
	private String clientName;
	
	@XmlAttribute ( name = "SIPD", required =  true)
	private String productDescription;
	
	// Serialized under the attribute name SIPS; the XML name is fixed by the annotation, so
	// renaming the field does not change the XML.
	@XmlAttribute ( name = "SIPS", required =  true)
	private String gender;
	
	
	public SIUniqueResidentialItemDTO(){
		super();
	}
	
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public String getIdCode() {
		return idCode;
	}
	
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCustomerName() {
		return customerName;
	}
	
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}
	public String getDepartmentDescription() {
		return departmentDescription;
	}
	
	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}
	public String getRoomNumber() {
		return roomNumber;
	}
	
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	public String getClientName() {
		return clientName;
	}
	
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	public String getProductDescription() {
		return productDescription;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender() {
		return gender;
	}
}
