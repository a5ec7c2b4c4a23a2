/*
 * Holds one contact person record attached to a customer and/or a supplier, with name parts, phone
 * numbers, e-mail, an invoice-contact flag, an active flag, a type code and a proof-of-delivery
 * setting. The string constants name the fields for field access, and the int constants are the
 * values used for the type and proofOfDeliveryContact fields. Constructors pass an ID, or -1, to
 * the persistent base class and then either reset the fields through fillDefaultValues or set only
 * a few fields. equals matches records by a shared non-negative ID, or else by contact number,
 * customer number and supplier ID.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Supplier;

/**
 * The basic method signature of an implemented
 * ContactPerson class along with the constants for
 * accessing the fields.
 ********************************************************************/
public class ContactPerson extends PersistentObject implements IPOChild {

	public final static String CUSTOMER = "customer";
	public final static String SUPPLIER = "supplier";
	/**
	 * Values for the type field; every constructor sets CONTACTPERSON_PERCUSTOMER, and only
	 * setType changes it.
	 */
	public final static int CONTACTPERSON_PERCUSTOMER = 1;
	public final static int CONTACTPERSON_PERSUPPLIER = 2;


	/**
	 * Values for proofOfDeliveryContact; fillDefaultValues sets the field to PROOF_OF_DELIVERY_NA.
	 */
	public final static int PROOF_OF_DELIVERY_NA = 0; 					//'k.A.'
	public final static int PROOF_OF_DELIVERY_CONTACT_NO_EMAIL = 1; 	//'Ja (Kontakt benennen) und keine Email'
	public final static int PROOF_OF_DELIVERY_CONTACT_WITH_EMAIL = 2;	//'Ja (Kontakt benennen) und mit Email'



	/**
	 * Each name equals the matching private field's name, for example EMAIL is "eMail" for the
	 * field eMail.
	 */
	public final static String CONTACTPERSONFUNCTION = "contactPersonFunction";
	public final static String CONTACTPERSONNUMBER = "contactPersonNumber";
	public final static String NAME = "name";

	public final static String PHONE = "phone";
	public final static String MOBILEPHONE = "mobilePhone";
	public final static String FAX = "fax";
	public final static String EMAIL= "eMail";




	public final static String INVOICECONTACTPERSON = "invoiceContactPerson";



	/**
	 * Either may be null; toString prints only their IDs, and equals compares the customer number
	 * and the supplier ID.
	 */
	private Customer customer;
	private Supplier supplier;
	private ContactPersonFunction contactPersonFunction;
	private int contactPersonNumber;
	private String name;






	/**
	 * No constructor or fillDefaultValues touches these, so they stay null until set, unlike name,
	 * which is reset to "".
	 */
	private String salutation;
	private String firstName;
	private String middleName;
	private String lastName;
	private String suffix;
	private String title;





	private String phone;
	private String mobilePhone;
	private String fax;
	private String eMail;
	private boolean invoiceContactPerson;

	/**
	 * The initializer gives every new instance 'X'; fillDefaultValues leaves this field alone.
	 */
	private char dbFlag = 'X';
	private int type;
	private boolean active = true;


	private int proofOfDeliveryContact;		// 0 ='k.A.'; 1 ='ja(Kontakt benennen) und keine Email'; 2 ='ja(Kontakt benennen) und mit Email'

	/**
	 * Delegates with ID -1 so defaults get filled; the type assignment repeats what that
	 * constructor already did.
	 */
	public ContactPerson() {
		this(-1);

		this.type = CONTACTPERSON_PERCUSTOMER;
	}

	/**
	 * Field initializers run after super(ID) and before fillDefaultValues, so dbFlag is 'X' and
	 * active is true before the reset runs.
	 */
	public ContactPerson(long ID) {
		super(ID);
		fillDefaultValues();

		this.type = CONTACTPERSON_PERCUSTOMER;
	}

	/**
	 * Skips fillDefaultValues, so mobilePhone, fax and the other strings stay null rather than "".
	 */
	public ContactPerson(String ph,String mail,String name) {
		super(-1);
		this.type = CONTACTPERSON_PERCUSTOMER;
		this.phone = ph;
		this.eMail = mail;
		this.name = name;
	}

	/**
	 * Also skips fillDefaultValues, so phone, eMail and the other strings stay null.
	 */
	public ContactPerson(int cpn, String name) {
		super(-1);
		this.type = CONTACTPERSON_PERCUSTOMER;
		this.contactPersonNumber = cpn;
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return this.type;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public ContactPersonFunction getContactPersonFunction() {
		return contactPersonFunction;
	}

	public void setContactPersonFunction(
			ContactPersonFunction contactPersonFunction) {
		this.contactPersonFunction = contactPersonFunction;
	}

	public int getContactPersonNumber() {
		return contactPersonNumber;
	}

	public void setContactPersonNumber(int contactPersonNumber) {
		this.contactPersonNumber = contactPersonNumber;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;

	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEMail() {
		return eMail;
	}

	public void setEMail(String eMail) {
		this.eMail = eMail;
	}

	public boolean isInvoiceContactPerson() {
		return invoiceContactPerson;
	}

	public void setInvoiceContactPerson(boolean invoiceContactPerson) {
		this.invoiceContactPerson = invoiceContactPerson;
	}

	/**
	 * Resets contact data to empty strings, null links and false, and sets active to true; type,
	 * dbFlag and the name parts are kept as they are.
	 */
	public void fillDefaultValues() {

		customer = null;
		supplier = null;
		contactPersonFunction = null;
		contactPersonNumber = 0;
		name = "";


		phone = "";
		mobilePhone = "";
		fax = "";
		eMail = "";

		active = true;

		invoiceContactPerson = false;


		this.proofOfDeliveryContact = PROOF_OF_DELIVERY_NA;
	}

	/**
	 * No field of this class is handled here; the result depends entirely on the base makeCopy,
	 * and the cast needs that to return a ContactPerson.
	 */
	public PersistentObject makeCopy() {
		ContactPerson contactperson;

		contactperson = (ContactPerson) super.makeCopy();
		return contactperson;
	}

	/**
	 * Linked objects appear only by ID, or as "null"; the name parts, type and dbFlag are left
	 * out.
	 */
	public String toString() {
		return "ContactPerson: ID=" + getID() + ",customer=" + (customer == null?"null":("" + customer.getID())) + ",supplier=" + (supplier == null?"null":("" + supplier.getID())) + ",contactPersonFunction=" + (contactPersonFunction == null?"null":("" + contactPersonFunction.getID())) + ",contactPersonNumber=" + contactPersonNumber + ",name=" + name + ",phone=" + phone + ",mobilePhone=" + mobilePhone + ",fax=" + fax + ",eMail=" + eMail+ ",active=" + active + ",proofOfDeliveryContact=" + proofOfDeliveryContact +",invoiceContactPerson=" + invoiceContactPerson;

	}

	public char getDbFlag() {

		return dbFlag;
	}

	/**
	 * Method will set the dbFlag.
	 */
	public void setDbFlag(char dbFlag) {
		// Set dbFlag to the new value.
		this.dbFlag = dbFlag;
	}

	public void setActive(boolean aActive) {
		this.active = aActive;

	}

	public boolean isActive() {
		return this.active;
	}


	/**
	 * A null argument casts without error and returns false; any other type fails the cast. A
	 * matching ID counts only when it is non-negative, so IDs 5 and 5 are equal, but with IDs 5
	 * and 7 the fallback still returns true when both have contact number 1, equal customer
	 * numbers and no supplier.
	 */
	public boolean equals(Object obj) {
		try{
			ContactPerson cp = (ContactPerson)obj;

			if (cp == null) return false;
			if (cp == this) return true;
			//Sind die IDs gueltig und gleich, so wird im Falle equals 'true' geliefert
			if ((cp.getID() >= 0) && (cp.getID() == this.getID())) return true;

			//Sonst wird 'true' geliefert, wenn Kontaktpersonennummer und globale Customer No (und Supplier ID falls adressiert) uebereinstimmen
			else {
				// Fallback match needs equal contact person numbers, both customers present with
				// the same number, and suppliers either both null or of equal ID. Two unsaved
				// contacts with no customer are therefore never equal unless they are the same object.
				return 	(this.getContactPersonNumber() == cp.getContactPersonNumber())
					&&  (	(this.getCustomer() != null) &&  (cp.getCustomer() != null) && (this.getCustomer().getNumber() == cp.getCustomer().getNumber())	)
					&& 		(
							((this.getSupplier() == null) && (cp.getSupplier() == null)) ||
							(this.getSupplier() != null) && (cp.getSupplier() != null) && (this.getSupplier().getID() == cp.getSupplier().getID())
							);
			}

		}
		catch(ClassCastException cce) {
			// Reached when the argument is not a ContactPerson.
			return false;
		}
	}


	/**
	 * No range check is made; values other than the three PROOF_OF_DELIVERY constants are stored
	 * as given.
	 */
	public void setProofOfDeliveryContact(int proofOfDeliveryContact) {
		this.proofOfDeliveryContact = proofOfDeliveryContact;
	}


	public int getProofOfDeliveryContact() {
		return this.proofOfDeliveryContact;
	}

	
	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}
	
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
}
