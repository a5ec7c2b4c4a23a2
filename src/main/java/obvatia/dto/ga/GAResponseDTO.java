/*
 * Models the whole XML reply: an EC error code attribute, an optional RWU web user element, and
 * two wrapped lists of unique items and products, all bound through the annotated setters. With no
 * @XmlRootElement, it is marshalled as a document root only when wrapped in a JAXBElement.
 */
package obvatia.dto.ga;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**#############################################################################
* The class represents the xml response.
 * 
#############################################################################**/
public class GAResponseDTO implements Serializable{

	
	private String	errorCode;
	private GAWebUserDTO webUser;
	private List<GAUniqueItemDTO> uniqueItems;
	private List<GAProductDTO> products;
	
	@XmlAttribute(name = "EC", required = true)
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * required=false lets RWU be absent, which leaves webUser null, so callers must null-check it.
	 */
	@XmlElement(name = "RWU", required = false)
	public void setWebUser(GAWebUserDTO webUser) {
		this.webUser = webUser;
	}

	public GAWebUserDTO getWebUser() {
		return webUser;
	}

	/**
	 * The wrapper yields uiList around UI entries. A null list omits uiList entirely, while an
	 * empty list writes an empty wrapper.
	 */
	@XmlElementWrapper(name = "uiList")
	@XmlElement(name = "UI", required = false)
	public void setUniqueItems(List<GAUniqueItemDTO> uniqueItems) {
		this.uniqueItems = uniqueItems;
	}

	public List<GAUniqueItemDTO> getUniqueItems() {
		return uniqueItems;
	}
	
	@XmlElementWrapper(name = "productsList")
	@XmlElement(name = "PROD", required = false)
	public void setProducts(List<GAProductDTO> products) {
		this.products = products;
	}

	public List<GAProductDTO> getProducts() {
		return products;
	}
}
