/*
 * Keeps the state of one reusable container: its two identifiers, type and tare weight, its owner
 * (a customer or a business unit), its current and previous stay, where it is now and where it
 * last was, the latest scan and disinfection timestamps, and running counters. Each string
 * constant holds the exact name of the field it stands for. makeScan copies the current state into
 * a new ContainerScan and stamps it with the clock and the caller's session. Custom serialization
 * writes the two transient Date fields as longs after the default fields, so writeObject and
 * readObject must keep the same order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.scan.TransactionType;
import obvatia.bl.session.UserSession;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class Container extends PersistentObject {
	public static final String PRIMARYID = "primaryID";
	public static final String CONTAINERTYPE = "containerType";
	public static final String TAREWEIGHT = "tareWeight";
	public static final String OWNERCUSTOMER = "ownerCustomer";
	public static final String OWNERBUSINESSUNIT = "ownerBusinessUnit";
	public static final String USEDBYOTHERBU = "usedByOtherBU";
	public static final String STAY = "stay";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String PREVSTAY = "prevStay";
	public static final String STAYCHANGEDATE = "stayChangeDate";
	public static final String LASTINSCANDATE = "lastInScanDate";
	public static final String LASTOUTSCANDATE = "lastOutScanDate";
	public static final String LASTDISINFECTIONDATE = "lastDisinfectionDate";
	public static final String LASTDISTRIBUTIONPOINT = "lastDistributionPoint";
	public static final String LASTBUSINESSUNIT = "lastBusinessUnit";
	public static final String LASTNOTENUMBER = "lastNoteNumber";
	public static final String NUMBEROFDESINFECTIONS = "numberOfDesinfections";
	public static final String NUMBEROFSHIPMENTS = "numberOfShipments";
	public static final String NUMBEROFDAYSATCUSTPREV = "numberOfDaysAtCustPrev";
	public static final String DATEACTIVE = "dateActive";
	public static final String DATEINACTIVE = "dateInactive";
	public static final String CUSTOMER = "customer";
	public static final String SECONDARYID = "secondaryID";
	
	// Not persistent
	public static final String LASTCUSTOMER = "lastcustomer";

	/**
	 * fillDefaultValues sets this to the empty string, not null.
	 */
	private String				primaryID;
	private ContainerType		containerType;
	private double				tareWeight;
	/**
	 * makeScan treats a non-null owner customer as customer ownership. ContainerRowHelper prefers
	 * the owner business unit when both are set.
	 */
	private Customer			ownerCustomer;
	private BusinessUnit		ownerBusinessUnit;
	private boolean				usedByOtherBU;
	private Stay				stay;
	/**
	 * This is the current point. makeScan uses lastDistributionPoint only when this is null.
	 */
	private DistributionPoint	distributionPoint;
	private BusinessUnit		businessUnit;
	private Stay				prevStay;
	private Timestamp			stayChangeDate;
	private Timestamp			lastInScanDate;
	private Timestamp			lastOutScanDate;
	private Timestamp			lastDisinfectionDate;
	/**
	 * This holds a link object rather than a DistributionPoint. Callers reach the point itself
	 * through getDistributionPoint() and the customer through getDepartmentLink().
	 */
	private DistributionPointLink	lastDistributionPoint;
	private BusinessUnit		lastBusinessUnit;
	private long				lastNoteNumber;
	private long				numberOfDesinfections;
	private long				numberOfShipments;
	private long				numberOfDaysAtCustPrev;
	/**
	 * These two fields are transient, so default serialization skips them. writeObject and
	 * readObject carry them by hand as longs.
	 */
	private transient Date				dateActive;
	private transient Date				dateInactive;
	/**
	 * fillDefaultValues leaves this field alone. A new Container therefore starts with null here,
	 * while primaryID starts empty.
	 */
	private String secondaryID;
	
	/**
	 * Both constructors end in fillDefaultValues, so every new instance starts from the same
	 * defaults whatever id it is given.
	 */
	public Container() {
		this(-1);
	}

	public Container(long id) {
		super(id);
		fillDefaultValues();
	}
	public String getPrimaryID() {
		return primaryID;
	}
	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}
	public ContainerType getContainerType() {
		return containerType;
	}
	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
	}
	public double getTareWeight() {
		return tareWeight;
	}
	public void setTareWeight(double tareWeight) {
		this.tareWeight = tareWeight;
	}
	public Customer getOwnerCustomer() {
		return ownerCustomer;
	}
	public void setOwnerCustomer(Customer ownerCustomer) {
		this.ownerCustomer = ownerCustomer;
	}
	public BusinessUnit getOwnerBusinessUnit() {
		return ownerBusinessUnit;
	}
	public void setOwnerBusinessUnit(BusinessUnit ownerBusinessUnit) {
		this.ownerBusinessUnit = ownerBusinessUnit;
	}
	public boolean isUsedByOtherBU() {
		return usedByOtherBU;
	}
	public void setUsedByOtherBU(boolean usedByOtherBU) {
		this.usedByOtherBU = usedByOtherBU;
	}
	public Stay getStay() {
		return stay;
	}
	public void setStay(Stay stay) {
		this.stay = stay;
	}
	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}
	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}
	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}
	public Stay getPrevStay() {
		return prevStay;
	}
	public void setPrevStay(Stay prevStay) {
		this.prevStay = prevStay;
	}
	public Timestamp getStayChangeDate() {
		return stayChangeDate;
	}
	public void setStayChangeDate(Timestamp stayChangeDate) {
		this.stayChangeDate = stayChangeDate;
	}
	public Timestamp getLastInScanDate() {
		return lastInScanDate;
	}
	public void setLastInScanDate(Timestamp lastInScanDate) {
		this.lastInScanDate = lastInScanDate;
	}
	public Timestamp getLastOutScanDate() {
		return lastOutScanDate;
	}
	public void setLastOutScanDate(Timestamp lastOutScanDate) {
		this.lastOutScanDate = lastOutScanDate;
	}
	public Timestamp getLastDisinfectionDate() {
		return lastDisinfectionDate;
	}
	public void setLastDisinfectionDate(Timestamp lastDisinfectionDate) {
		this.lastDisinfectionDate = lastDisinfectionDate;
	}
	public DistributionPointLink getLastDistributionPoint() {
		return lastDistributionPoint;
	}
	public void setLastDistributionPoint(DistributionPointLink lastDistributionPoint) {
		this.lastDistributionPoint = lastDistributionPoint;
	}
	public BusinessUnit getLastBusinessUnit() {
		return lastBusinessUnit;
	}
	public void setLastBusinessUnit(BusinessUnit lastBusinessUnit) {
		this.lastBusinessUnit = lastBusinessUnit;
	}
	public long getLastNoteNumber() {
		return lastNoteNumber;
	}
	public void setLastNoteNumber(long lastNoteNumber) {
		this.lastNoteNumber = lastNoteNumber;
	}
	public long getNumberOfDesinfections() {
		return numberOfDesinfections;
	}
	public void setNumberOfDesinfections(long numberOfDesinfections) {
		this.numberOfDesinfections = numberOfDesinfections;
	}
	public long getNumberOfShipments() {
		return numberOfShipments;
	}
	public void setNumberOfShipments(long numberOfShipments) {
		this.numberOfShipments = numberOfShipments;
	}
	public long getNumberOfDaysAtCustPrev() {
		return numberOfDaysAtCustPrev;
	}
	public void setNumberOfDaysAtCustPrev(long numberOfDaysAtCustPrev) {
		this.numberOfDaysAtCustPrev = numberOfDaysAtCustPrev;
	}
	public Date getDateActive() {
		return dateActive;
	}
	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}
	public Date getDateInactive() {
		return dateInactive;
	}
	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}

	public String getSecondaryID() {
		return secondaryID;
	}

	public void setSecondaryID(String secondaryID) {
		this.secondaryID = secondaryID;
	}
	/**
	 * Resets every field declared in this class except secondaryID. It is public, so calling it on
	 * a loaded object clears that state in place.
	 */
	public void fillDefaultValues() {
		primaryID = "";
		containerType = null;
		tareWeight = 0.0;
		ownerCustomer = null;
		ownerBusinessUnit = null;
		usedByOtherBU = false;
		stay =  null;
		distributionPoint = null;
		businessUnit = null;
		prevStay = null;
		stayChangeDate = null;
		lastInScanDate = null;
		lastOutScanDate = null;
		lastDisinfectionDate = null;
		lastDistributionPoint = null;
		lastBusinessUnit = null;
		lastNoteNumber = 0;
		numberOfDesinfections = 0;
		numberOfShipments = 0;
		numberOfDaysAtCustPrev = 0;
		dateActive = null;
		dateInactive = null;
	}

	/**
	 * Adds nothing to the superclass copy except narrowing its type. The cast needs super.makeCopy
	 * to return a Container for this instance, or it throws ClassCastException.
	 */
	public PersistentObject makeCopy() {
		Container container = (Container) super.makeCopy();
		return container;
	}

	/**
	 * Related objects are printed as their IDs, or "null" when unset. The timestamps, the active
	 * and inactive dates and secondaryID are left out.
	 */
	public String toString() {
		return "Container: ID=" + getID() + ",primaryID=" + primaryID + ",containerType=" + (containerType == null ? "null" : String.valueOf(containerType.getID())) + ",tareWeight=" + 
			tareWeight + ",ownerCustomer=" + (ownerCustomer == null ? "null" : String.valueOf(ownerCustomer.getID())) + ",ownerBusinessUnit=" + (ownerBusinessUnit == null ? "null" : String
			.valueOf(ownerBusinessUnit.getID())) + ",usedByOtherBU=" + usedByOtherBU + ",stay=" + (stay == null ? "null" : String.valueOf(stay.getID())) + ",distributionPoint=" + (distributionPoint == null ? "null"
			: String.valueOf(distributionPoint.getID())) + ",businessUnit=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) + ",prevStay=" + (prevStay == null ? "null" : String
			.valueOf(prevStay.getID())) + ",lastDistributionPoint=" + (lastDistributionPoint == null ? "null" : String.valueOf(lastDistributionPoint.getID())) + ",lastBusinessUnit=" + (lastBusinessUnit == null ? "null"
			: String.valueOf(lastBusinessUnit.getID())) + ",lastNoteNumber=" + lastNoteNumber + ",numberOfDesinfections=" + numberOfDesinfections + ",numberOfShipments=" + numberOfShipments + ",numberOfDaysAtCustPrev="
			+ numberOfDaysAtCustPrev;
	}

	/**
	 * Builds a new ContainerScan with id -1 that records this container as it is now. A null
	 * session leaves the scan's business unit and station at their defaults. transactionID -1
	 * means "none", so the transaction type stays null.
	 */
	public ContainerScan makeScan(UserSession session,long transactionID) {
		ContainerScan scan = new ContainerScan();
		if (session != null) {
			scan.setBusinessUnit(session.getBusinessUnit());
			scan.setScanStation(session.getWorkstationCode());
		}
		// This is the first of two separate clock reads. The calendar fields below come from the
		// second read, so near midnight the two can fall on different days.
		scan.setScanTimestamp(new Timestamp(System.currentTimeMillis()));
		scan.setPrimaryID(primaryID);
		scan.setContainer_ID(getID());
		scan.setContainerType(containerType);
		scan.setSecondaryID(secondaryID);
		scan.setStay(stay);
		scan.setPrevStay(prevStay);
		// Only the owner customer is tested. A container owned by a business unit records false.
		scan.setCustomerOwned(ownerCustomer != null);
		scan.setTareWeight(tareWeight);
		// The distribution point falls back in order. For example, with no current point but a
		// last link L, the scan gets L.getDistributionPoint(). With neither, it gets null.
		if (distributionPoint != null) {
			scan.setDistributionPoint(distributionPoint);  
		}
		else
		{
			if (lastDistributionPoint != null) {
				scan.setDistributionPoint(lastDistributionPoint.getDistributionPoint());  
			}
			else
			{
				scan.setDistributionPoint(null);  
			}
		}
		// Year, week and day number are all taken from the same Date, so the three agree with each
		// other.
		java.util.Date today = new java.util.Date(System.currentTimeMillis());
		scan.setYear(ABSUtil.getYearNumberOfWeek(today));
		scan.setWeek(ABSUtil.getWeekNumber(today));
		scan.setDayNo(ABSUtil.getABSDayOfWeek(today));
		if (transactionID != -1) {
			scan.setTransactionType(new TransactionType(transactionID));
		}
		return scan;
	}

	// Reads and writes date values (convert them to LONG)
	private synchronized void writeObject(ObjectOutputStream out) throws IOException {
		// The defaults go first, then dateActive, then dateInactive. readObject reads them back in
		// exactly this order, so changing one side breaks deserialization of streams written by
		// the other.
		out.defaultWriteObject();
		out.writeLong(ABSUtil.fromDateToLong(dateActive));
		out.writeLong(ABSUtil.fromDateToLong(dateInactive));
		}
	private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Restores the transient dates from the longs that writeObject appended, in the same
		// sequence.
		dateActive = ABSUtil.fromLongToDate(in.readLong());
		dateInactive = ABSUtil.fromLongToDate(in.readLong());
	}
}
