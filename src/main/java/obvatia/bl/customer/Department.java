/*
 * Models one customer department: its number, description and flags, links to customer, cost
 * center, contact person and plant department, and lists of delivery days, distribution points and
 * department rooms. Constructing with an ID makes an empty delivery-day list and a
 * distribution-point list that holds one active point numbered 1 and flagged 'I'. makeCopy depends
 * on that numbering, because it carries over only the point numbered 1 and fresh copies of the
 * rooms. The SEARCH_ names and SEARCH_FIELD_ codes form pairs that getSelectionCriteriaFieldName
 * maps one to the other. fillDefaultValues resets only part of the state and leaves the identity,
 * the lists and the delivery-point data alone.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.pwb.DepartmentRoom;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class Department extends PersistentObject {

	
	public static final String FILTER_BUSINESSUNIT = "SRCH_BUSINESSUNIT";
	
	public final static String FILTER_CHAIN = "SRCH_CHAIN";

	public final static String FILTER_CUSTOMER ="SRCH_CUSTOMER";

	public final static String FILTER_DELIVERYPOINT = "SRCH_DELIVERYPOINT";

	public final static String FILTER_DISTRIBUTIONPOINT = "SRCH_DISTRIBUTIONPOINT";
	
	public final static String ACTIVE_DEPARTMENT = "active_department";

	// For SelectionCriteria
	public final static String SEARCH_DEPARTMENT_NUMBER = "SEARCH_DEPARTMENT_NUMBER" ;
	public final static String SEARCH_DEPARTMENT_DESC = "SEARCH_DEPARTMENT_DESC" ;
	public final static String SEARCH_DISTRIBPOINT_NUMBER = "SEARCH_DISTRIBPOINT_NUMBER" ;
	public final static String SEARCH_DISTRIBPOINT_DESC = "SEARCH_DISTRIBPOINT_DESC" ;
	public final static String SEARCH_DELIVERYPOINT_CODE = "SEARCH_DELIVERYPOINT_CODE" ;
	public final static String SEARCH_DELIVERYPOINT_DESC = "SEARCH_DELIVERYPOINT_DESC" ;
	public final static String SEARCH_DELIVERYPOINT_STREET = "SEARCH_DELIVERYPOINT_STREET" ;
	public final static String SEARCH_DELIVERYPOINT_STREET2 = "SEARCH_DELIVERYPOINT_STREET2" ;
	public final static String SEARCH_DELIVERYPOINT_ZIPCODE = "SEARCH_DELIVERYPOINT_ZIPCODE" ;
	public final static String SEARCH_DELIVERYPOINT_CITY = "SEARCH_DELIVERYPOINT_CITY" ;
	public final static String SEARCH_COSTCENTER_CODE = "SEARCH_COSTCENTER_CODE" ;
	public final static String SEARCH_COSTCENTER_DESC = "SEARCH_COSTCENTER_DESC" ;
	public final static String SEARCH_COSTCENTER_PONUMBER = "SEARCH_COSTCENTER_PONUMBER" ;

	/**
	 * Codes 1 to 13 each map to the SEARCH_ name with the same suffix through
	 * getSelectionCriteriaFieldName, so renumbering one changes what callers get back for it.
	 */
	public final static int SEARCH_FIELD_DEPARTMENT_NUMBER = 1;
	public final static int SEARCH_FIELD_DEPARTMENT_DESC = 2;
	public final static int SEARCH_FIELD_DISTRIBPOINT_NUMBER = 3;
	public final static int SEARCH_FIELD_DISTRIBPOINT_DESC = 4;
	public final static int SEARCH_FIELD_DELIVERYPOINT_CODE = 5;
	public final static int SEARCH_FIELD_DELIVERYPOINT_DESC = 6;
	public final static int SEARCH_FIELD_DELIVERYPOINT_STREET = 7;
	public final static int SEARCH_FIELD_DELIVERYPOINT_STREET2 = 8;
	public final static int SEARCH_FIELD_DELIVERYPOINT_ZIPCODE = 9;
	public final static int SEARCH_FIELD_DELIVERYPOINT_CITY = 10;
	public final static int SEARCH_FIELD_COSTCENTER_CODE = 11;
	public final static int SEARCH_FIELD_COSTCENTER_DESC = 12;
	public final static int SEARCH_FIELD_COSTCENTER_PONUMBER = 13;

	/**
	 * Allowed values for onlyRentOrSalesItems; fillDefaultValues picks 1, and the setter does not
	 * check the range.
	 */
	public final static int ONLYRENTORSALESITEMS_RENTED_AND_SALES = 1;
	public final static int ONLYRENTORSALESITEMS_ONLY_RENTED = 2;
	public final static int ONLYRENTORSALESITEMS_ONLY_SALES = 3;

	private long	number;
	private String	description;
	/**
	 * Set to 100 by fillDefaultValues; as a short it cannot hold values above 32767.
	 */
	private short	occupancy;
	private boolean	standardPackAmount;
	private boolean active;
	private String  legacyDepartmentCode;
	private Customer theCustomer;
	private CostCenter theCostCenter;
	private ContactPerson theContactPerson;
	private boolean delNoteToEmail;
	/**
	 * Kept apart from standardPackAmount and set through its own setter; both start true after
	 * fillDefaultValues, and nothing here copies one into the other.
	 */
	private boolean prevStandardPackAmount;

	/**
	 * Made empty by the ID constructor, but setAllDeliveryDays may put null here, which
	 * isDeliveredOn treats as no delivery days.
	 */
	private ArrayList<Day> theDeliveryDays = null;
	/**
	 * Raw list; makeCopy casts every element it visits to DistributionPoint, so any other type of
	 * element makes the copy fail with ClassCastException.
	 */
	private ArrayList distributionPoints	= null;
	private boolean bulkDeliveries;
	private boolean excludeFromBulkDelivery;
	/**
	 * Null by default; makeCopy copies the DepartmentRoom elements and passes any other element
	 * through as the same reference.
	 */
	private ArrayList departmentRooms;
	private PlantDepartment plantDepartment;
	private String sortAddress;
	private long batchJobContentID;
	private boolean closedBatchJobContent;
	private boolean releasedBatchJobContent;
	private String departmentOnAnotherWS;
	private Date exportDate;
	private HashMap deliveryUsageDays;
	private boolean	consignmentnoteToEmail;
	private long    dummyDistributionPointID;
	private String deliveryPointCode;
	private String deliveryPointDesc;
	/**
	 * Boxed Long, so unlike number it can be null, and getConsumptionPointNumber may return null.
	 */
	private Long    ConsumptionPointNumber;
	private String  ConsumptionPointDesc;
	private Address deliveryPointAddress;

	/**
	 * Set to -1 by fillDefaultValues; until that runs it holds the Java default of 0.
	 */
	private long	transferId;
	
	private int onlyRentOrSalesItems;
	
	public Department(){
        this(-1);
    }

	public Department(	long ID){
		super( ID);
		// Both lists are made here, so every department built through this constructor starts with
		// exactly one distribution point.
		theDeliveryDays 	= new ArrayList<Day>();
		distributionPoints	= new ArrayList();
		DistributionPoint dp = new DistributionPoint();
		dp.setDbFlag('I');
		// Number 1 is the value makeCopy looks for to find this default point; giving it another
		// number would leave copies with no distribution point.
		dp.setDistributionPointNumber(1);
		dp.setDescription("Default distribution point");
		dp.setActive(true);
		distributionPoints.add(dp);
	}

	public long getNumber() {
		return number;
	}
	public void setNumber(long number) {
		this.number = number;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public short getOccupancy() {
		return occupancy;
	}
	public void setOccupancy(short occupancy) {
		this.occupancy = occupancy;
	}
	public boolean isStandardPackAmount() {
		return standardPackAmount;
	}
	public void setStandardPackAmount(boolean standardPackAmount) {
		this.standardPackAmount = standardPackAmount;
	}
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setLegacyDepartmentCode(String legacyDepartmentCode) {
		this.legacyDepartmentCode = legacyDepartmentCode;
	}

	public String getLegacyDepartmentCode() {
		return legacyDepartmentCode;
	}

	public Customer getCustomer() {
		return theCustomer;
	}

	public void setCustomer(Customer customer) {
		this.theCustomer = customer;
	}

	public CostCenter getCostCenter() {
		return theCostCenter;
	}

	public void setCostCenter(CostCenter costCenter) {
		this.theCostCenter = costCenter;
	}

	public ContactPerson getContactPerson() {
		return theContactPerson;
	}

	public void setContactPerson(ContactPerson contactPerson) {
		this.theContactPerson = contactPerson;
	}

	public void setDelNoteToEmail(boolean delNoteToEmail) {
		 this.delNoteToEmail = delNoteToEmail;
	}

	public boolean isDelNoteToEmail() {
		return delNoteToEmail;
	}

	public void setPlantDepartment(PlantDepartment pd) {
		plantDepartment = pd;
	}

	public PlantDepartment getPlantDepartment() {
		return plantDepartment;
	}

	public Date getExportDate() {
		return exportDate;
	}

	public void setExportDate(Date exportDate) {
		this.exportDate = exportDate;
	}

	@Override
	public void fillDefaultValues() {
		theCostCenter			= null;
		theContactPerson		= null;
		delNoteToEmail			= false;
		occupancy				= 100;
		active					= true;
		standardPackAmount		= true;
		prevStandardPackAmount  = true;
		bulkDeliveries			= false;
		departmentRooms	= null;
		plantDepartment = null;
		sortAddress		= null;
		batchJobContentID = 0;
		closedBatchJobContent  = false;
		releasedBatchJobContent  = false;
		departmentOnAnotherWS = null;
		deliveryUsageDays = null;
		transferId = -1;
		onlyRentOrSalesItems = ONLYRENTORSALESITEMS_RENTED_AND_SALES;
	}

	/**
	 * get all deliverydays attached to this department
	 * @return list of all delivery days
	 */
	public ArrayList<Day> getAllDeliveryDays() {
		// Returns the stored list itself, which may be null if setAllDeliveryDays was given null.
		return theDeliveryDays;
	}
	/**
	 * Sets all deliverydays on this department
	 * @param deliveryDays list of delivery days
	 */
	public void setAllDeliveryDays(ArrayList<Day> deliveryDays) {
		theDeliveryDays = deliveryDays;
	}

	/**
	 * get the list of distribution points
	 * @return list of distribution points
	 */
	public ArrayList getDistributionPoints() {
		return distributionPoints;
	}
	public void setDistributionPoints(ArrayList distributionPoints) {
		this.distributionPoints = distributionPoints;
	}

	public String getFullDescription() {
		// Left-pads the number with spaces to at least six characters and then appends " | " and
		// the description; for example, 42 and "Kitchen" give "    42 | Kitchen". Numbers of six
		// or more characters, counting a minus sign, are not padded, and a null description prints
		// as "null".
		String fullDescr = "" + number;
		while (fullDescr.length() < 6) {
			fullDescr = " " + fullDescr;
		}
		fullDescr += " | " + description;

		return fullDescr;
	}

	/**
	 * Checks whether this department is arranged for delivery on the given day.
	 * @param dayNo DeliveryDay to check for.
	 * @return boolean <ul>
	 *          <li><b>True</b> if department is delivered on this day.</li>
	 *          <li><b>False</b> if department does not have a deliveryday on this day.</li>
	 *         </ul>
	 */
	public boolean isDeliveredOn(int dayNo) {
		if (theDeliveryDays == null) {
			return false;
		}
		// Linear scan that returns on the first day whose number matches; duplicate days change
		// nothing, and an empty list gives false.
		for (Iterator it = theDeliveryDays.iterator(); it.hasNext(); ) {
			Day theDay= (Day)it.next();
			if (theDay.getDayNumber() == dayNo) {
				return true;
			}
		}
		return false;
	} // end isDeliveredOn(..)

	/**
	 * Returns a copy of this department that only holds the default distribution point,
	 * with the department rooms marked for insert.
	 * 
	 * @return PersistentObject instance
	 */
	@Override
	public PersistentObject makeCopy(){
		Department dep = (Department)super.makeCopy();
		// Replacing the list means the copy never shares the original's distribution-point list,
		// whatever the superclass copy did with that field.
		dep.distributionPoints			= new ArrayList();

		boolean found = false;
		// Add a copy of the default distributionpoint again (not of the others)
		if (distributionPoints != null) {
			// The loop stops after the first point numbered 1, so later points with the same
			// number are skipped; if there is none, the copy's list stays empty.
			for (Iterator it = distributionPoints.iterator(); it.hasNext() && found == false; ) {
				DistributionPoint dp = (DistributionPoint) it.next();
				if (dp.getDistributionPointNumber() == 1) {
					found = true;
					dp = (DistributionPoint) dp.makeCopy();
					// The copied point is flagged for insert and pointed at the new department, so
					// it belongs to the copy and not to the original.
					dp.setDbFlag('I');
					dp.setDepartment(dep);
					dep.distributionPoints.add(dp);
				}
			}

			// We now give the copy copies of the department rooms with ID -1, marked for insert
			if (getAllDepartmentRooms() != null) {
				dep.departmentRooms = new ArrayList();
				for (Iterator it2 = getAllDepartmentRooms().iterator(); it2.hasNext();) {
					Object obj = it2.next();
					if (obj instanceof DepartmentRoom) {
						DepartmentRoom dr = (DepartmentRoom)((DepartmentRoom)obj).makeCopy();
						// ID -1 together with flag 'I' makes each copied room a new record rather
						// than a reference to the original's room.
						dr.setID(-1);
						dr.setDbFlag('I');
						// Only rooms that already had a department are moved to the copy; rooms
						// without one stay without.
						if (dr.getDepartment() != null) {
							dr.setDepartment(dep);
						}
						obj = dr;
					}
					dep.departmentRooms.add(obj);
				}
			}
		}
		return dep;
	}

	public void setPreviousStandardPackAmount(boolean b) {
		prevStandardPackAmount = b;
	}

	public boolean isPreviousStandardPackAmount() {
		return prevStandardPackAmount;
	}

	public void setBulkDeliveries(boolean b) {
		bulkDeliveries = b;
	}

	public boolean isBulkDeliveries() {
		return bulkDeliveries;
	}

	/**
	 * Just some string representation of this department
	 */
	@Override
	public String toString() {
		// Shows the customer's ID, or "null" when no customer is set, and never the whole customer
		// object.
		return "Department: " + "ID=" + getID() + ",customer=" + (theCustomer == null ? "null" : "" + theCustomer.getID())
									+ ",number=" + number
									+ ",description=" + description;
	}

	public boolean isExcludeFromBulkDelivery() {
		return excludeFromBulkDelivery;
	}

	public void setExcludeFromBulkDelivery(boolean excludeFromBulkDelivery) {
		this.excludeFromBulkDelivery = excludeFromBulkDelivery;
	}

	public void setAllDepartmentRooms(ArrayList all) {
		departmentRooms = all;
	}

	public ArrayList getAllDepartmentRooms() {
		return departmentRooms;
	}

	public void setSortAddress(String sortAddress) {
		this.sortAddress = sortAddress;
	}

	public String getSortAddress() {
		return sortAddress;
	}

	public void setBatchJobContentID(long l) {
		batchJobContentID = l;
	}

	public long getBatchJobContentID() {
		return batchJobContentID;
	}

	public void setClosedBatchJobContent(boolean b) {
		closedBatchJobContent = b;
	}

	public boolean isClosedBatchJobContent() {
		return closedBatchJobContent;
	}

	public void setReleasedBatchJobContent(boolean b) {
		releasedBatchJobContent = b;
	}

	public boolean isReleasedBatchJobContent() {
		return releasedBatchJobContent;
	}

	public void setDepartmentOnAnotherWS(String s) {
		departmentOnAnotherWS = s;
	}

	public String getDepartmentOnAnotherWS() {
		return departmentOnAnotherWS;
	}

	/**
	 * Creates a new DepartmentLink object
	 * @return DepartmentLink
	 */
	public DepartmentLink makeDepartmentLink() {
		// The link carries only the ID, number and description; the DepartmentLink constructor's
		// defaults leave its customer link null and its legacy code empty.
		DepartmentLink departmentLink = new DepartmentLink(getID());
		departmentLink.setDepartmentNumber(number);
		departmentLink.setDescription(description);
		return departmentLink;
	}

	public void setDeliveryUsageDays(HashMap deliveryUsageDays) {
		this.deliveryUsageDays = deliveryUsageDays;
	}

	public HashMap getDeliveryUsageDays() {
		return deliveryUsageDays;
	}

	public void setConsignmentnoteToEmail(boolean consignmentnoteToEmail) {
		this.consignmentnoteToEmail = consignmentnoteToEmail;
	}
	public boolean isConsignmentnoteToEmail() {
		return consignmentnoteToEmail;
	}
	public long getTransferId() {
		return transferId;
	}

	public void setTransferId(long transferId) {
		this.transferId = transferId;
	}

	public static String getSelectionCriteriaFieldName(int selectionCriteriaConstant) {
		// Any code outside 1 to 13 falls through to null; for example, 9 returns
		// "SEARCH_DELIVERYPOINT_ZIPCODE".
		switch (selectionCriteriaConstant) {
			case SEARCH_FIELD_DEPARTMENT_NUMBER:
				return SEARCH_DEPARTMENT_NUMBER;
			case SEARCH_FIELD_DEPARTMENT_DESC:
				return SEARCH_DEPARTMENT_DESC;
			case SEARCH_FIELD_DISTRIBPOINT_NUMBER:
				return SEARCH_DISTRIBPOINT_NUMBER;
			case SEARCH_FIELD_DISTRIBPOINT_DESC:
				return SEARCH_DISTRIBPOINT_DESC;
			case SEARCH_FIELD_DELIVERYPOINT_CODE:
				return SEARCH_DELIVERYPOINT_CODE;
			case SEARCH_FIELD_DELIVERYPOINT_DESC:
				return SEARCH_DELIVERYPOINT_DESC;
			case SEARCH_FIELD_DELIVERYPOINT_STREET:
				return SEARCH_DELIVERYPOINT_STREET;
			case SEARCH_FIELD_DELIVERYPOINT_STREET2:
				return SEARCH_DELIVERYPOINT_STREET2;
			case SEARCH_FIELD_DELIVERYPOINT_ZIPCODE:
				return SEARCH_DELIVERYPOINT_ZIPCODE;
			case SEARCH_FIELD_DELIVERYPOINT_CITY:
				return SEARCH_DELIVERYPOINT_CITY;
			case SEARCH_FIELD_COSTCENTER_CODE:
				return SEARCH_COSTCENTER_CODE;
			case SEARCH_FIELD_COSTCENTER_DESC:
				return SEARCH_COSTCENTER_DESC;
			case SEARCH_FIELD_COSTCENTER_PONUMBER:
				return SEARCH_COSTCENTER_PONUMBER;
		}
		return null;
	}

	public void setDummyDistributionPointID(long dummyDistributionPointID) {
		this.dummyDistributionPointID = dummyDistributionPointID;
	}

	public long getDummyDistributionPointID() {
		return dummyDistributionPointID;
	}

	public void setDeliveryPointCode(String deliveryPointCode) {
		this.deliveryPointCode = deliveryPointCode;
	}

	public String getDeliveryPointCode() {
		return deliveryPointCode;
	}

	public void setDeliveryPointDesc(String deliveryPointDesc) {
		this.deliveryPointDesc = deliveryPointDesc;
	}

	public String getDeliveryPointDesc() {
		return deliveryPointDesc;
	}
		
	public void setConsumptionPointDesc(String ConsumptionPointDesc) {
		this.ConsumptionPointDesc = ConsumptionPointDesc;
	}

	public String getConsumptionPointDesc() {
		return ConsumptionPointDesc;
	}
	
	public void setDeliveryPointAddress(Address deliveryPointAddress) {
		this.deliveryPointAddress = deliveryPointAddress;
	}

	public Address getDeliveryPointAddress() {
		return deliveryPointAddress;
	}

	public void setConsumptionPointNumber(Long consumptionPointNumber) {
		ConsumptionPointNumber = consumptionPointNumber;
	}
	public Long getConsumptionPointNumber() {
		return ConsumptionPointNumber;
	}
	
	public void setOnlyRentOrSalesItems(int onlyRentOrSalesItems) {
		// No range check, so values other than the three ONLYRENTORSALESITEMS_ constants are
		// stored as given.
		this.onlyRentOrSalesItems = onlyRentOrSalesItems;
	}
	
	public int getOnlyRentOrSalesItems() {
		return onlyRentOrSalesItems;
	}
}	// end class Department
