/*
 * Links one web user to one department of one customer by ID; in XML each instance is a DEP entry
 * of a user's departmentList, with the IDs as WI, CU and DI attributes.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

public class LAWebUserDepartmentDTO implements Serializable{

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
