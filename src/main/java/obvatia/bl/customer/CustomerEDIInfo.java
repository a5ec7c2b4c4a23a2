/*
 * Holds a customer's electronic invoicing settings: a method code, requisition number, accounting
 * string, contact person and group. Construction runs fillDefaultValues, which empties the two
 * strings, clears the contact and sets the flag to 'X'. ediMethod and ediGroup are not reset there
 * and keep 0 and null. getID returns customerID, so the record is identified by its customer.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class CustomerEDIInfo extends PersistentObject {

	/**
	 * Method codes for ediMethod; the setter accepts any int without checking it against them.
	 */
	public static final int EDI_METHOD_EDI = 3;
	public static final int EDI_METHOD_OIO = 4;
	public static final int EDI_METHOD_EDI_OIO = 5;
    private long customerID;

    private int ediMethod;
	private String requisitionNumber;
    private String accountingString;
    private ContactPerson contactPerson;
    private String ediGroup;

    private char dbFlag;
    
    public CustomerEDIInfo() {
        this(-1);
    }

    public CustomerEDIInfo(long id) {
        super(id);
        fillDefaultValues();
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }
    
	public void setEdiMethod(int ediMethod) {
		this.ediMethod = ediMethod;
	}
	
	public int getEdiMethod() {
		return ediMethod;
	}
	
	public String getRequisitionNumber() {
        return requisitionNumber;
    }

    public void setRequisitionNumber(String requisitionNumber) {
        this.requisitionNumber = requisitionNumber;
    }
    
    public String getAccountingString() {
        return accountingString;
    }

    public void setAccountingString(String accountingString) {
        this.accountingString = accountingString;
    }
    
    public ContactPerson getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setDBFlag(char c) {
        dbFlag = c;
    }

    public char getDBFlag() {
        return dbFlag;
    }

    public void fillDefaultValues() {
        customerID = 0;

        requisitionNumber = "";
        accountingString = "";
        contactPerson = null;
        
        dbFlag = 'X';
    }

    public String toString() {
        // ediMethod and ediGroup do not appear in this text, and the contact person prints through
        // its own toString, or as null.
        return "CustomerCoverPageInfo: " + "ID=" + getID() + ",customerID=" + customerID + ",requisitionNumber=" + requisitionNumber + ",accountingString=" + accountingString+ ",contactPerson=" + contactPerson;
    }

    public long getID() {
        return customerID;
    }

	public void setEdiGroup(String ediGroup) {
		this.ediGroup = ediGroup;
	}

	public String getEdiGroup() {
		return ediGroup;
	}

}
