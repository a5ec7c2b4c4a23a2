/*
 * Holds one finishing method, made up of an id, a code and a description, as a JAXB bean bound to
 * a "finishingMethod" element whose values travel as the attributes ID, FC and FD.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "finishingMethod")
public class FinishingMethodDTO implements Serializable {
	
	private long id;
	private String finishingMethodCode;
	private String finishingMethodDescription;
	
	public FinishingMethodDTO() {
		
	}
	
	@XmlAttribute(name = "ID", required = true)
	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
		
	/**
	 * These short names are unique only within this element: in InvoiceLineDTO, FC carries a
	 * frequency code, and in FlagDTO, FD carries a flag description.
	 */
	@XmlAttribute(name = "FC", required = true)
	public void setFinishingMethodCode(String finishingMethodCode) {
		this.finishingMethodCode = finishingMethodCode;
	}

	public String getFinishingMethodCode() {
		return finishingMethodCode;
	}
	
	@XmlAttribute(name = "FD", required = true)
	public void setFinishingMethodDescription(
			String finishingMethodDescription) {
		this.finishingMethodDescription = finishingMethodDescription;
	}

	public String getFinishingMethodDescription() {
		return finishingMethodDescription;
	}
	
}
