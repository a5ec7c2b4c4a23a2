/*
 * Describes one product as a single element whose six values are all XML attributes: ID, PC, PD,
 * GI, TM and AC. The root name product matches the item name used for product lists in
 * MobileDeviceDataDTO.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "product")
public class ProductDTO implements Serializable {

	/**
	 * Written as attribute ID; a primitive long, so it is 0 until set.
	 */
	private long id; 
	private String productCode;
	private String productDesc;
	private long productGroupID;
	private int typeOfMerchandise;
	/**
	 * Marshalled as true or false; a document without AC leaves it false, and its getter uses the
	 * boolean form isActiveYN.
	 */
	private boolean activeYN;

	@XmlAttribute(name = "PC", required = true)
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductCode() {
		return this.productCode;
	}

	@XmlAttribute(name = "PD", required = true)
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getProductDesc() {
		return this.productDesc;
	}

	@XmlAttribute(name = "TM", required = true)
	public void setTypeOfMerchandise(int typeOfMerchandise) {
		this.typeOfMerchandise = typeOfMerchandise;
	}

	public int getTypeOfMerchandise() {
		return this.typeOfMerchandise;
	}

	@XmlAttribute(name = "AC", required = true)
	public void setActiveYN(boolean activeYN) {
		this.activeYN = activeYN;
	}

	public boolean isActiveYN() {
		return this.activeYN;
	}

	@XmlAttribute(name = "ID", required = true)
	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return this.id;
	}

	@XmlAttribute(name = "GI", required = true)
	public void setProductGroupID(long productGroupID) {
		this.productGroupID = productGroupID;
	}

	public long getProductGroupID() {
		return this.productGroupID;
	}

}
