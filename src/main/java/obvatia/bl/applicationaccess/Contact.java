/*
 * Holds one customer contact record. It covers when and by whom the contact was opened, followed
 * up, put in progress and closed, plus notes, an attachment, a status and a priority. It also
 * links to a category, cause, resolution, business unit, contact person, customer, department,
 * stop and a ContactWav. The constructor runs fillDefaultValues, so each new contact starts as NEW
 * with LOW priority and empty name and note strings. The three java.sql.Date fields are transient;
 * Java serialization carries them as longs through writeObject and readObject, which must stay in
 * the same order.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class Contact extends PersistentObject {
	/**
	 * Attribute names kept as plain string keys. No field in this class is read or written through
	 * them.
	 */
	public static final String CALLNUMBER				= "callNumber";
	public static final String NEWDATE					= "newDate";
	public static final String FOLLOWUPDATE				= "followUpdate";
	public static final String INPROGRESSDATE			= "inprogressDate";
	public static final String CLOSEDATE				= "closeDate";
	public static final String STATUS					= "status";

	public static final String CONTACTPERSONNAME		= "contactPersonName";
	public static final String CREATEDBYUSERNAME		= "createdByUserName";
	public static final String FOLLOWUPBYUSERNAME		= "followUpByUserName";
	public static final String CONTACTNOTES				= "contactNotes";
	public static final String FOLLOWUPNOTES			= "followUpNotes";
	public static final String ATTACHMENT				= "attachment";
	public static final String CONTACTCATEGORY			= "contactCategory";
	public static final String BUSINESSUNIT				= "businessUnit";
	public static final String CONTACTPERSON			= "contactPerson";
	public static final String CREATEDBYUSER			= "createdByUser";
	public static final String FOLLOWUPBYUSER			= "followUpByUser";
	
	public static final String CUSTOMERLINK				= "customerLink";
	public static final String DEPARTMENTLINK			= "departmentLink";
	public static final String SHOWONROUTELIST			= "showonroutelist";
	public static final String CLOSEDBYUSER				= "closedByUser";
	public static final String INPROGRESSBYUSER			= "inProgressByUser";
	public static final String PRIORITY					= "priority";
	public static final String ROUTENUMBER				= "routenumber";
	public static final String ROUTEDESCRIPTION			= "routeDescription";
	public static final String DRIVINGDAY				= "drivingDay";
	public static final String DISTRICTCODE				= "districtCode";
	public static final String DISTRICTDESCRIPTION		= "districtDescription";
	public static final String DRIVERNUMBER				= "driverNumber";
	public static final String DRIVERNAME				= "driverName";
	public static final String ROUTEMANAGERNUMBER		= "routemanagerNumber";
	public static final String ROUTEMANAGERNAME			= "routemanagerName";
	public static final String CREATEDBYFULLNAME		= "createdByFullName";
	public static final String FOLLOWEDUPBYFULLNAME		= "followedUpByFullName";
	
	// Status values
	public static final int NEW						= 1;
	public static final int FOLLOW_UP				= 2;
	public static final int INPROGRESS				= 3;
	public static final int CLOSED					= 4;
	
	// Status values
	public static final String NEW_STRING_VAL				= "New";
	/**
	 * Display labels for status codes 1 to 4, in the same order. This class has no code that
	 * converts between a code and its label.
	 */
	public static final String FOLLOW_UP_STRING_VAL			= "Follow up needed";
	public static final String INPROGRESS_STRING_VAL		= "In Progress";
	public static final String CLOSED_STRING_VAL			= "Closed";
	
	// Priority values
	public static final int LOW							= 1;
	public static final int MEDIUM					= 2;
	public static final int HIGH					= 3;

	// Priority values
	public static final String LOW_STRING_VAL				= "Low";
	/**
	 * Display labels for priority codes 1 to 3. They are not linked to the int values anywhere in
	 * this class.
	 */
	public static final String MEDIUM_STRING_VAL			= "Medium";
	public static final String HIGH_STRING_VAL				= "High";

	// scalars
	private long			callNumber;
	/**
	 * Transient, so default serialization skips these three dates; writeObject writes them
	 * instead. followUpdate below is a Timestamp and goes through default serialization.
	 */
	private transient Date	newDate;
	private transient Date	inprogressDate;
	private transient Date	closeDate;
	private Timestamp		followUpdate;
	/**
	 * Set to NEW by fillDefaultValues. It is otherwise changed only through setStatus.
	 */
	private int				status;
	private String			contactPersonName;
	private String			createdByUserName;
	private String			followUpByUserName;
	/**
	 * fillDefaultValues does not touch these two names, so on a new contact they are null, whereas
	 * createdByUserName and followUpByUserName are "".
	 */
	private String			inProgressByUserName;
	private String			closedByUserName;
	private String			contactNotes;
	private String			followUpNotes;
	private String			attachment;
	

	// associations
	private ContactCategory	contactCategory;
	private BusinessUnit	businessUnit;
	private ContactPerson	contactPerson;
	private SysUserProfile	createdByUser;
	private SysUserProfile	followUpByUser;
	private SysUserProfile	inProgressByUser;
	private SysUserProfile	closedByUser;
	
	private CustomerLink	customerLink;
	private DepartmentLink	departmentLink;
	private boolean			showOnRouteList;
	private ContactWav		contactWav;
			
	private Stop			stop;
			
	/**
	 * Set to LOW by fillDefaultValues. It is otherwise changed only through setPriority.
	 */
	private int				priority;
	/**
	 * fillDefaultValues does not set cause and resolution, so they are null on a new contact and
	 * keep their values when defaults are applied again.
	 */
	private ContactCause	contactCause;
	private ContactResolution contactResolution;
				

	public Contact() {
		this(-1);
	}

	/**
	 * Runs fillDefaultValues after super(anId), so every new Contact starts with status NEW,
	 * priority LOW, callNumber 0 and empty strings for names, notes and attachment.
	 */
	public Contact(long anId) {
		super(anId);

		fillDefaultValues();
	}

	public long getCallNumber() {
		return callNumber;
	}

	public void setCallNumber(long callNumber) {
		this.callNumber = callNumber;
	}
	
	public Date getNewDate() {
		return newDate;
	}

	public void setNewDate(Date newDate) {
		this.newDate = newDate;
	}
	
	public Timestamp getFollowUpdate() {
		return followUpdate;
	}

	public void setFollowUpdate(Timestamp followUpdate) {
		this.followUpdate = followUpdate;
	}
	
	public Date getInprogressDate() {
		return inprogressDate;
	}

	public void setInprogressDate(Date inprogressDate) {
		this.inprogressDate = inprogressDate;
	}
	
	public Date getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}
	
	public int getStatus() {
		return status;
	}

	/**
	 * Stores the value without any check. Nothing here keeps it between NEW and CLOSED, or fills
	 * the matching date or user when the status changes.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getPriority() {
		return priority;
	}

	/**
	 * Stores any int, so values outside LOW to HIGH are accepted as they are.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public void setContactPersonName(String aContactPersonName) {
		contactPersonName = aContactPersonName;
	}
	
	public String getCreatedByUserName() {
		return createdByUserName;
	}

	public void setCreatedByUserName(String aUsername) {
		createdByUserName = aUsername;
	}
	
	public String getFollowUpByUserName() {
		return followUpByUserName;
	}

	public void setFollowUpByUserName(String aUsername) {
		followUpByUserName = aUsername;
	}
	
	public void setInProgressByUserName(String aUsername) {
		inProgressByUserName = aUsername;
	}

	public String getInProgressByUserName() {
		return inProgressByUserName;
	}

	public void setClosedByUserName(String aUsername) {
		closedByUserName = aUsername;
	}

	public String getClosedByUserName() {
		return closedByUserName;
	}

	public String getContactNotes() {
		return contactNotes;
	}

	public void setContactNotes(String contactNotes) {
		this.contactNotes = contactNotes;
	}
	
	public String getFollowUpNotes() {
		return followUpNotes;
	}

	public void setFollowUpNotes(String followUpNotes) {
		this.followUpNotes = followUpNotes;
	}
	
	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public ContactCategory getContactCategory() {
		return contactCategory;
	}

	public void setContactCategory(ContactCategory contactCategory) {
		this.contactCategory = contactCategory;
	}
	
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit aBusinessUnit) {
		businessUnit = aBusinessUnit;
	}
	
	public ContactPerson getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(ContactPerson contactPerson) {
		this.contactPerson = contactPerson;
	}
	
	public SysUserProfile getCreatedByUser() {
		return createdByUser;
	}

	public void setCreatedByUser(SysUserProfile createdByUser) {
		this.createdByUser = createdByUser;
	}
	
	public SysUserProfile getFollowUpByUser() {
		return followUpByUser;
	}

	public void setFollowUpByUser(SysUserProfile followUpByUser) {
		this.followUpByUser = followUpByUser;
	}
	
	public SysUserProfile getInProgressByUser() {
		return inProgressByUser;
	}

	public void setInProgressByUser(SysUserProfile inProgressByUser) {
		this.inProgressByUser = inProgressByUser;
	}
	
	public SysUserProfile getClosedByUser() {
		return closedByUser;
	}

	public void setClosedByUser(SysUserProfile aClosedByUser) {
		closedByUser = aClosedByUser;
	}
	
	public CustomerLink getCustomerLink() {
		return customerLink;
	}

	public void setCustomerLink(CustomerLink customerLink) {
		this.customerLink = customerLink;
	}
	
	public DepartmentLink getDepartmentLink() {
		return departmentLink;
	}

	public void setDepartmentLink(DepartmentLink departmentLink) {
		this.departmentLink = departmentLink;
	}
	
	/**
	 * Set to false by fillDefaultValues.
	 */
	public void setShowOnRouteList(boolean b) {
		showOnRouteList = b;
	}
	
	public boolean isShowOnRouteList() {
		return showOnRouteList;
	}
	
	public void setContactWav(ContactWav aContactWav) {
		contactWav = aContactWav;
	}
	
	public ContactWav getContactWav() {
		return contactWav;
	}
	
	public Stop getStop() {
		return stop;
	}
	
	public void setStop(Stop s) {
		this.stop = s;
	}

	/**
	 * Applies defaults to most fields. inProgressByUserName, closedByUserName, stop, contactCause
	 * and contactResolution are not touched, so calling it on a used contact leaves those values
	 * in place.
	 */
	public void fillDefaultValues() {
		callNumber = 0;
		newDate = null;
		followUpdate = null;
		inprogressDate = null;
		closeDate = null;
		status = NEW;
		contactPersonName = "";
		createdByUserName = "";
		followUpByUserName = "";
		contactNotes = "";
		followUpNotes = "";
		attachment = "";
		contactCategory = null;
		businessUnit = null;
		contactPerson = null;
		createdByUser = null;
		followUpByUser = null;
		inProgressByUser = null;
		customerLink = null;
		departmentLink = null;
		showOnRouteList = false;
		contactWav = null;
		closedByUser = null;
		priority = LOW;

	}

	/**
	 * Adds nothing to super.makeCopy except the cast to Contact, so every field is copied however
	 * the superclass does it.
	 */
	public PersistentObject makeCopy() {
		Contact contact = (Contact) super.makeCopy();
		return contact;
	}

	/**
	 * Shows each association by ID, or by the text "null" when it is unset. Only followUpdate is
	 * printed among the dates; stop, contactWav, closedByUser and priority are left out.
	 */
	public String toString() {
		return "Contact: ID=" + getID() + ",callNumber=" + callNumber + ",status=" + status
		+ ",contactPersonName=" + contactPersonName
		+ ",createdByUserName=" + createdByUserName
		+ ",followUpByUserName=" + followUpByUserName
		+ ",contactNotes=" + contactNotes
		+ ",followUpNotes=" + followUpNotes
		+ ",attachment=" + attachment
		+ ",contactCategory=" + (contactCategory == null ? "null" : ("" + contactCategory.getID()))
		+ ",businessUnit=" + (businessUnit == null ? "null" : ("" + businessUnit.getID()))
		+ ",contactPerson=" + (contactPerson == null ? "null" : ("" + contactPerson.getID()))
		+ ",createdByUser=" + (createdByUser == null ? "null" : ("" + createdByUser.getID()))
		+ ",followUpByUser=" + (followUpByUser == null ? "null" : ("" + followUpByUser.getID()))
		+ ",inProgressByUser=" + (inProgressByUser == null ? "null" : ("" + inProgressByUser.getID()))
		+ ",customerLink=" + (customerLink == null ? "null" : ("" + customerLink.getID()))
		+ ",departmentLink=" + (departmentLink == null ? "null" : ("" + departmentLink.getID()))
		+ ",contactCause=" + (contactCause == null ? "null" : ("" + contactCause.getID()))
		+ ",contactResolution=" + (contactResolution == null ? "null" : ("" + contactResolution.getID())) + "followupdate=" + followUpdate; 
	}
	
	/**
	 * Writes the default fields first, then the three dates as longs in the order newDate,
	 * inprogressDate, closeDate. readObject reads them back in that same order, so changing one
	 * order without the other would put each date into the wrong field.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.newDate));
		s.writeLong(ABSUtil.fromDateToLong(this.inprogressDate));
		s.writeLong(ABSUtil.fromDateToLong(this.closeDate));

	}

	/**
	 * Must mirror writeObject: default fields first, then three longs, turned back into dates
	 * through ABSUtil.
	 */
	private synchronized void readObject(ObjectInputStream s)
	throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		this.newDate = ABSUtil.fromLongToDate(s.readLong());
		this.inprogressDate = ABSUtil.fromLongToDate(s.readLong());
		this.closeDate = ABSUtil.fromLongToDate(s.readLong());
	}

	public void setContactCause(ContactCause contactCause) {
		this.contactCause = contactCause;
	}

	public ContactCause getContactCause() {
		return contactCause;
	}

	public void setContactResolution(ContactResolution contactResolution) {
		this.contactResolution = contactResolution;
	}

	public ContactResolution getContactResolution() {
		return contactResolution;
	}
	
	
}
