/*
 * JAXB maps this class to a SICILIST root element whose SIEC and SIV attributes and optional list
 * of SIUniqueResidentialItemDTO entries are read and written straight from the fields, not through
 * the accessors.
 */
package obvatia.dto.si;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement ( name = "SICILIST")
@XmlAccessorType(XmlAccessType.FIELD)
public class SIClientItemDTO implements Serializable {
	
	@XmlAttribute ( name = "SIEC", required =  true)
	private String errorCode;

	@XmlAttribute ( name = "SIV", required =  true)
	private String version;
	
	// Entries are written as SIUIRI elements inside one SIUIRLIST wrapper; a null list omits the
	// wrapper, and an empty list writes it with no children.
	@XmlElementWrapper ( name = "SIUIRLIST")
	@XmlElement ( name = "SIUIRI", required =  false)
	private List<SIUniqueResidentialItemDTO> uniqueResidentialItems;
	
	// JAXB needs this no-argument constructor to create instances while unmarshalling.
	public SIClientItemDTO() {
		super();
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorCode() {
		return errorCode;
	}
		
	public void setUniqueResidentialItems(List<SIUniqueResidentialItemDTO> uniqueItems) {
		this.uniqueResidentialItems = uniqueItems;
	}
	public List<SIUniqueResidentialItemDTO> getUniqueResidentialItems() {
		return uniqueResidentialItems;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
