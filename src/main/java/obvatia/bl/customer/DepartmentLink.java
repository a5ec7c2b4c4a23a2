/*
 * A lightweight reference to a department that holds its ID, number, description, legacy code and
 * owning customer link. Both constructors end in fillDefaultValues, so a new link has a null
 * customer link, number 0 and empty strings. getDepartment turns a link back into a new Department
 * with the same ID, number and description, which is the reverse of Department.makeDepartmentLink.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class DepartmentLink extends PersistentObject {
		
	/**
	 * The value of each constant is the name of one of the fields declared below.
	 */
	public final static String CUSTOMERLINK = "customerLink";
	public final static String DEPARTMENTNUMBER = "departmentNumber";
	public final static String DESCRIPTION = "description";
	public final static String LEGACYDEPARTMENTCODE = "legacyDepartmentCode";


	/**
	 * The fields are package-private, so classes in this package can read and write them without
	 * the accessors.
	 */
	CustomerLink customerLink;
	long departmentNumber;
	String	description;
	String 	legacyDepartmentCode;

	public DepartmentLink() {
		this(-1);
	}
	public DepartmentLink(long ID){
		super( ID );
		fillDefaultValues();
	}

	public CustomerLink getCustomerLink() {
		return this.customerLink;
	}
	public void setCustomerLink(CustomerLink customerLink) {		
		this.customerLink = customerLink;
	}

	public long getDepartmentNumber() {
		return this.departmentNumber;
	}
	public void setDepartmentNumber(long departmentNumber){		
		this.departmentNumber=departmentNumber;
	}

	public String getDescription() {
		return this.description;
	}
	public void setDescription(String description){		
		this.description=description;
	}

	public String getLegacyDepartmentCode() {
		return this.legacyDepartmentCode;
	}
	public void setLegacyDepartmentCode(String legacyDepartmentCode){		
		this.legacyDepartmentCode=legacyDepartmentCode;
	}



	@Override
	public void fillDefaultValues() {
		customerLink = null;
		departmentNumber = 0;
		description = "";
		legacyDepartmentCode = "";
	}

	@Override
	public PersistentObject makeCopy(){
		// Adds nothing after the superclass copy beyond the cast, so the copy holds whatever the
		// superclass copy puts in it.
		DepartmentLink departmentlink = (DepartmentLink)super.makeCopy();
		return departmentlink;
	}

	public Department getDepartment() {
		// Going through Department(long) also gives the new department the default distribution
		// point and empty delivery days; the legacy code and customer link are not carried over.
		Department dept = new Department(getID());
		dept.setNumber(departmentNumber);
		dept.setDescription(description);
		return dept;
	}
	
	@Override
	public String toString() {
		return "DepartmentLink: " + "ID=" + getID() + ",customerLink=" + (customerLink == null ? "null" : "" + customerLink.getID())
										+ ",departmentNumber=" + departmentNumber
										+ ",description=" + description
										+ ",legacyDepartmentCode=" + legacyDepartmentCode;
	}
}
