package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;

/**
 * Proof of delivery (POD) data of a packing note, combined with data of its customer.
 */
public class DTOPackingNotePOD  extends PersistentObject {

	private long noteNumber;
	private long customerId;
	private long customerNumber;
	private String customerName;
	private boolean contanctPersonExists;
	private String emailAddresses;
	private boolean podInfoExists;

	/**
   * Constructor to initialize an empty DTOPackingNotePOD
   */
	public DTOPackingNotePOD() {
		// An id of -1 is passed to PersistentObject for an instance built with no id.
		this(-1L);
	}
	
	/**
   * Constructor to initialize a DTOPackingNotePOD with the given id
   */
	public DTOPackingNotePOD(long id) {
		super(id);
	}
	
	/**
	 * No defaults are filled; every field keeps its Java default until set.
	 */
	@Override
	public void fillDefaultValues() {
		
	}

	/**
   * Sets the note number of the packing note
   */
	public void setNoteNumber(long noteNumber) {
		this.noteNumber = noteNumber;
	}
	
	/**
   * Retrieves the note number of the packing note
   */
	public long getNoteNumber() {
		return this.noteNumber;
	}

	/**
   * Sets the customerId of the customer
   */
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	
	/**
   * Retrieves the customerId of the customer
   */
	public long getCustomerId() {
		return this.customerId;
	}

	/**
   * Sets the customerNumber of the customer
   */
	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}
	
	/**
   * Retrieves the customerNumber of the customer
   */
	public long getCustomerNumber() {
		return this.customerNumber;
	}

	/**
	 * Tells whether the customer has a contact person; the field name is kept as spelled so the
	 * accessor names stay unchanged.
	 */
	public void setContanctPersonExists(boolean contanctPerson) {
		this.contanctPersonExists = contanctPerson;
	}
	
	public boolean isContanctPersonExists() {
		return contanctPersonExists;
	}

	/**
	 * Email addresses are held as one string; this class neither splits nor checks it.
	 */
	public void setEmailAddresses(String emailAddresses) {
		this.emailAddresses = emailAddresses;
	}
	
	public String getEmailAddresses() {
		return emailAddresses;
	}

	/** 
   * Sets the customerName of the customer
   */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
   * Retrieves the customerName of the customer
   */
	public String getCustomerName() {
		return this.customerName;
	}

	/**
	 * Tells whether POD data exists for the packing note.
	 */
	public void setPodInfoExists(boolean podInfoExists) {
		this.podInfoExists = podInfoExists;
	}
	
	public boolean isPodInfoExists() {
		return podInfoExists;
	}

}
