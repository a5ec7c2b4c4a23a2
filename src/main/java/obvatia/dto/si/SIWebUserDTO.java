/*
 * JAXB maps this class to an SIWEBU root element carrying an error code plus optional user id,
 * interface version and customer count, all bound as attributes straight from the fields.
 */
package obvatia.dto.si;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SIWEBU")
@XmlAccessorType(XmlAccessType.FIELD)
public class SIWebUserDTO implements Serializable {

	/**
	 * The only attribute marked required; the other three may be missing, in which case their
	 * boxed fields stay null.
	 */
	@XmlAttribute(name = "SIWEC", required = true)
	private String errorCode;
	
	@XmlAttribute(name = "SIWUID", required = false)
	private Long webUserID;
	
	@XmlAttribute(name = "SIAVERS", required = false)
	private String absInterfaceVersion;
	
	/**
	 * Integer rather than int so a missing SINC attribute stays null instead of reading as zero.
	 */
	@XmlAttribute(name = "SINC", required = false)
	private Integer nrOfCustomers;
	
	public SIWebUserDTO() {
		super();
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
	
	public void setWebUserID(Long webUserID) {
		this.webUserID = webUserID;
	}

	public Long getWebUserID() {
		return webUserID;
	}

	public void setAbsInterfaceVersion(String absInterfaceVersion) {
		this.absInterfaceVersion = absInterfaceVersion;
	}

	public String getAbsInterfaceVersion() {
		return absInterfaceVersion;
	}

	public void setNrOfCustomers(Integer nrOfCustomers) {
		this.nrOfCustomers = nrOfCustomers;
	}

	public Integer getNrOfCustomers() {
		return nrOfCustomers;
	}
}
