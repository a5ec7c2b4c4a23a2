/*
 * Holds one product row for JAXB XML binding. Each setter's @XmlAttribute maps a short attribute
 * name to a private field, and the getter returns that value. GAResponseDTO collects these as PROD
 * entries under productsList. The numeric IDs are longs, so their attribute text must be integer
 * digits, while codes and descriptions stay as strings.
 */
package obvatia.dto.ga;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**#############################################################################
* The class represents the 'Products' part of the xml response.
 * 
#############################################################################**/
@XmlRootElement(name = "Product")
public class GAProductDTO implements Serializable{

	/**
	 * CP is the same attribute name GAUniqueItemDTO uses for its customerProductID. Its equals and
	 * hashCode compare only that ID.
	 */
	private long	customerProductID;
	/**
	 * Same CU attribute name as customerID on GACustomerDTO.
	 */
	private long	customerID;
	private long	productID;
	private long	sizeDefinitionID;
	private long	finishingMethodID;
	private String	productCode;
	private String	sizeCode;
	private String	finishingMethodCode;
	private String	productDescription;
	private String	sizeDescription;
	private String	finishingMethodDescription;
	/**
	 * Stored as a plain long with no range or allowed-value check, so any integer in the TO
	 * attribute is accepted.
	 */
	private long	typeOfMerchandise;
	private long	sizeSequence;
	private String	codeUniquely;
	private String	onSiteInventory;
	
	
	/**
	 * required=true is not enforced on unmarshal without a schema. An absent numeric attribute
	 * leaves 0, and an absent text attribute leaves null.
	 */
	@XmlAttribute(name = "CP", required = true)
	public void setCustomerProductID(long customerProductID) {
		this.customerProductID = customerProductID;
	}

	public long getCustomerProductID() {
		return customerProductID;
	}

	@XmlAttribute(name = "CU", required = true)
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	/**
	 * Attribute names are scoped per element, so PI meaning productID here does not clash with PI
	 * meaning plantID on GAWebUserDTO.
	 */
	@XmlAttribute(name = "PI", required = true)
	public void setProductID(long productID) {
		this.productID = productID;
	}

	public long getProductID() {
		return productID;
	}

	@XmlAttribute(name = "SI", required = true)
	public void setSizeDefinitionID(long sizeDefinitionID) {
		this.sizeDefinitionID = sizeDefinitionID;
	}

	public long getSizeDefinitionID() {
		return sizeDefinitionID;
	}

	/**
	 * FI here is finishingMethodID. The same name on GAUhfTagReaderConfigurationDTO carries a
	 * different ID, which works because each element has its own attribute names.
	 */
	@XmlAttribute(name = "FI", required = true)
	public void setFinishingMethodID(long finishingMethodID) {
		this.finishingMethodID = finishingMethodID;
	}

	public long getFinishingMethodID() {
		return finishingMethodID;
	}

	@XmlAttribute(name = "PC", required = true)
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductCode() {
		return productCode;
	}

	@XmlAttribute(name = "SC", required = true)
	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	public String getSizeCode() {
		return sizeCode;
	}

	@XmlAttribute(name = "FC", required = true)
	public void setFinishingMethodCode(String finishingMethodCode) {
		this.finishingMethodCode = finishingMethodCode;
	}

	public String getFinishingMethodCode() {
		return finishingMethodCode;
	}

	@XmlAttribute(name = "PD", required = true)
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getProductDescription() {
		return productDescription;
	}

	@XmlAttribute(name = "SD", required = true)
	public void setSizeDescription(String sizeDescription) {
		this.sizeDescription = sizeDescription;
	}

	public String getSizeDescription() {
		return sizeDescription;
	}

	@XmlAttribute(name = "FD", required = true)
	public void setFinishingMethodDescription(String finishingMethodDescription) {
		this.finishingMethodDescription = finishingMethodDescription;
	}

	public String getFinishingMethodDescription() {
		return finishingMethodDescription;
	}

	@XmlAttribute(name = "TO", required = true)
	public void setTypeOfMerchandise(long typeOfMerchandise) {
		this.typeOfMerchandise = typeOfMerchandise;
	}

	public long getTypeOfMerchandise() {
		return typeOfMerchandise;
	}

	@XmlAttribute(name = "SS", required = true)
	public void setSizeSequence(long sizeSequence) {
		this.sizeSequence = sizeSequence;
	}

	public long getSizeSequence() {
		return sizeSequence;
	}

	/**
	 * UC, and OI below, are kept as raw strings with no parsing or validation here, so whatever
	 * text the attribute holds is passed through.
	 */
	@XmlAttribute(name = "UC", required = true)
	public void setCodeUniquely(String codeUniquely) {
		this.codeUniquely = codeUniquely;
	}

	public String isCodeUniquely() {
		return codeUniquely;
	}

	@XmlAttribute(name = "OI", required = true)
	public void setOnSiteInventory(String onSiteInventory) {
		this.onSiteInventory = onSiteInventory;
	}

	public String getOnSiteInventory() {
		return onSiteInventory;
	}
	
}
