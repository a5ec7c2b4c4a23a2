/*
 * Carries the name lines, contact person, address and country used for a customer's cover page,
 * keyed by the customer's ID. Construction runs fillDefaultValues, so the strings start empty
 * rather than null, the references start null and the flag starts as 'X'. getID is overridden to
 * return customerID, so identity follows whatever setCustomerID stores rather than the ID passed
 * to the constructor; with defaults it reads 0.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class CustomerCoverPageInfo extends PersistentObject {

    public final static String CUSTOMER = "customer";

    public final static String NAME = "name";
    public final static String EXTRANAME1 = "extraname1";
    public final static String EXTRANAME2 = "extraname2";
    public final static String CONTACTPERSON = "contactPerson";
    public final static String ADDRESS = "address";


    private long customerID;
    private String name;
    private String extraname1;
    private String extraname2;
    private String contactPerson;
    private Address address;
    private Country country;

    private char dbFlag;

    public CustomerCoverPageInfo() {
        this(-1);
    }

    public CustomerCoverPageInfo(long id) {
        super(id);
        fillDefaultValues();
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtraname1() {
        return extraname1;
    }

    public void setExtraname1(String extraname1) {
        this.extraname1 = extraname1;
    }

    public String getExtraname2() {
        return extraname2;
    }

    public void setExtraname2(String extraname2) {
        this.extraname2 = extraname2;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void fillDefaultValues() {
        customerID = 0;

        name = "";
        extraname1 = "";
        extraname2 = "";
        contactPerson = "";
        address = null;
        country = null;

        dbFlag = 'X';
    }

    public PersistentObject makeCopy() {
        // Returns the superclass copy, only cast to this type.
        CustomerCoverPageInfo customercoverpageinfo = (CustomerCoverPageInfo) super.makeCopy();
        return customercoverpageinfo;
    }

    public String toString() {
        // Address and country show only their IDs, or "null" when unset, and the ID shown comes
        // from getID, so it equals the customer ID.
        return "CustomerCoverPageInfo: " + "ID=" + getID() + ",customerID=" + customerID + ",name=" + name + ",extraname1=" + extraname1 + ",extraname2=" + extraname2 + ",contactPerson=" + contactPerson + ",address=" + (address == null ? "null" : String.valueOf(address.getID())) + ", country="+ (country == null ? "null" : String.valueOf("" + country.getID() )) +"";
    }

    /**
     * These accessors use the DBFlag spelling, unlike the DbFlag spelling in sibling classes, so
     * callers must match it.
     */
    public void setDBFlag(char c) {
        dbFlag = c;
    }

    public char getDBFlag() {
        return dbFlag;
    }

    public long getID() {
        // Two records for the same customer therefore report the same ID.
        return customerID;
    }

    public void setCountry(Country country) {
		this.country = country;
	}

	public Country getCountry() {
		return country;
	}
}
