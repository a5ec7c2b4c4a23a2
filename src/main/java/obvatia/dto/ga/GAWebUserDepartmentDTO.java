/*
 * Links one web user to one department of one customer by ID, bound as WI, CU and DI attributes
 * through the annotated setters. It has no root element, and GAWebUserDTO lists these as DEP
 * entries under departmentList.
 */
package obvatia.dto.ga;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/**#############################################################################
* The class represents the 'WebUserDepartment' part of the xml response.
 * 
#############################################################################**/
public class GAWebUserDepartmentDTO implements Serializable{

	
	/**
	 * WI and CU reuse the attribute names of webUserID on GAWebUserDTO and customerID on
	 * GACustomerDTO.
	 */
	private long webUserID;
	private long customerID;
	private long departmentID;
	
	@XmlAttribute(name = "WI", required = true)
	public void setWebUserID(long webUserID) {
		this.webUserID = webUserID;
	}

	public long getWebUserID() {
		return webUserID;
	}

	@XmlAttribute(name = "CU", required = true)
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	@XmlAttribute(name = "DI", required = true)
	public void setDepartmentID(long departmentID) {
		this.departmentID = departmentID;
	}

	public long getDepartmentID() {
		return departmentID;
	}
}
