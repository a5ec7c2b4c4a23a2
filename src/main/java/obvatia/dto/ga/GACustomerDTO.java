/*
 * Holds one customer record for JAXB XML binding. JAXB reads the @XmlAttribute annotation on each
 * setter, pairs it with the matching getter, and maps the short attribute name onto a private
 * field. The CU attribute name also appears for a customerID field on GAProductDTO,
 * GAScanTransactionDTO and GAWebUserDepartmentDTO.
 */
package obvatia.dto.ga;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Customer")
public class GACustomerDTO implements Serializable{

	private long customerID;
	private long customerNumber;
	private String customerName;
	private String customerAddressString;
	private boolean inventoryYN;
	private boolean orderLinenYN;
	private boolean orderGarmentsYN;
	private boolean orderSalesYN;
	
	/**
	 * JAXB does not check required on unmarshal unless a schema is set, so a missing CU leaves
	 * customerID at 0 rather than failing.
	 */
	@XmlAttribute(name = "CU", required = true)
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	@XmlAttribute(name = "CNO", required = true)
	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	@XmlAttribute(name = "CN", required = true)
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return customerName;
	}

	@XmlAttribute(name = "CA", required = true)
	public void setCustomerAddressString(String customerAddressString) {
		this.customerAddressString = customerAddressString;
	}

	public String getCustomerAddressString() {
		return customerAddressString;
	}

	/**
	 * Boolean attributes are parsed as xs:boolean, so "true", "false", "1" and "0" are all
	 * accepted.
	 */
	@XmlAttribute(name = "IN", required = true)
	public void setInventoryYN(boolean inventoryYN) {
		this.inventoryYN = inventoryYN;
	}


	/**
	 * JAXB pairs this is-prefixed boolean getter with setInventoryYN to form the IN property.
	 */
	public boolean isInventoryYN() {
		return inventoryYN;
	}

	@XmlAttribute(name = "O1", required = true)
	public void setOrderLinenYN(boolean orderLinenYN) {
		this.orderLinenYN = orderLinenYN;
	}

	public boolean isOrderLinenYN() {
		return orderLinenYN;
	}

	@XmlAttribute(name = "O2", required = true)
	public void setOrderGarmentsYN(boolean orderGarmentsYN) {
		this.orderGarmentsYN = orderGarmentsYN;
	}

	public boolean isOrderGarmentsYN() {
		return orderGarmentsYN;
	}

	@XmlAttribute(name = "O3", required = true)
	public void setOrderSalesYN(boolean orderSalesYN) {
		this.orderSalesYN = orderSalesYN;
	}

	public boolean isOrderSalesYN() {
		return orderSalesYN;
	}
	
}
