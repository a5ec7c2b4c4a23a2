/*
 * Holds one emblem template as a JAXB bean: an id, the owning customer's id, a code, a description
 * and an active flag, each carried as a short XML attribute on an "etemp" element. An unmarshaller
 * creates it through the no-argument constructor and fills it through the setters, and the getters
 * read it back.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "etemp")
public class EmblemTemplateDTO implements Serializable {
	
	private long id;
	private long customerID;
	private String templateCode;
	private String templateDescription;
	private boolean activeYN;
	
	public EmblemTemplateDTO() {
		
	}
	
	/**
	 * The mapping annotation sits on the setter, and JAXB binds it together with the getter of the
	 * same property name. Because required = true only marks a generated schema, reading without
	 * schema validation leaves a missing attribute's field at 0, false or null.
	 */
	@XmlAttribute(name = "ID", required = true)
	public void setId(long id) {
		this.id = id;
	}
	
	public long getId() {
		return id;
	}
	
	@XmlAttribute(name = "CU", required = true)
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}
	
	public long getCustomerID() {
		return customerID;
	}
	
	@XmlAttribute(name = "CO", required = true)
	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}
	
	public String getTemplateCode() {
		return templateCode;
	}
	
	@XmlAttribute(name = "DE", required = true)
	public void setTemplateDescription(
			String templateDescription) {
		this.templateDescription = templateDescription;
	}
	
	public String getTemplateDescription() {
		return templateDescription;
	}
	
	@XmlAttribute(name = "AC", required = true)
	public void setActiveYN(boolean activeYN) {
		this.activeYN = activeYN;
	}
	
	public boolean isActiveYN() {
		return activeYN;
	}
		
}
