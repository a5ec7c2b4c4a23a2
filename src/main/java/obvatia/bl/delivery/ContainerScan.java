/*
 * Records one scan of a container. It holds a copy of the container's identifiers, type, tare
 * weight, stays and distribution point at scan time, plus when and where the scan happened:
 * timestamp, business unit, station, and year, week and day number. Container.makeScan fills it,
 * and the transaction type is set only when a transaction id is given. The container is referred
 * to by numeric ID rather than by object reference. Each string constant holds the exact name of
 * the field it stands for.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.scan.TransactionType;

import java.sql.Timestamp;

public class ContainerScan extends PersistentObject {
	public static final String SCANTIMESTAMP = "scanTimestamp";
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String PRIMARYID = "primaryID";
	public static final String SECONDARYID = "secondaryID";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String CONTAINERTYPE = "containerType";
	public static final String STAY = "stay";
	public static final String PREVSTAY = "prevStay";
	public static final String TRANSACTIONTYPE = "transactionType";
	public static final String SCANSTATION = "scanStation";
	public static final String CUSTOMEROWNED = "customerOwned";
	public static final String YEAR = "year";
	public static final String WEEK = "week";
	public static final String DAYNO = "dayNo";
	public static final String CONTAINER_ID = "container_ID";
	public static final String TAREWEIGHT = "tareWeight";

	private Timestamp scanTimestamp;
	private BusinessUnit businessUnit;
	private String primaryID;
	private String secondaryID;
	private DistributionPoint distributionPoint;
	private ContainerType containerType;
	private Stay stay;
	private Stay prevStay;
	private TransactionType transactionType;
	private String scanStation;
	/**
	 * makeScan sets this from whether the container has an owner customer. Ownership by a business
	 * unit gives false.
	 */
	private boolean customerOwned;
	/**
	 * These three stay 0 until set. makeScan sets all three from a single date.
	 */
	private int year;
	private int week;
	private int dayNo;
	/**
	 * Holds the container's ID as a plain number, so a scan keeps no reference to the Container
	 * object.
	 */
	private long container_ID;
	/**
	 * This is a copy of the container's tare weight at scan time. Later changes to the container
	 * do not reach it.
	 */
	private double tareWeight;
	/**
	 * Both constructors reset every field through fillDefaultValues. The no-argument form passes
	 * id -1.
	 */
	public ContainerScan() {
		this(-1);
	}

	public ContainerScan(long id) {
		super(id);
		fillDefaultValues();
	}

	public Timestamp getScanTimestamp() {
		return scanTimestamp;
	}
	public void setScanTimestamp(Timestamp scanTimestamp) {
		this.scanTimestamp = scanTimestamp;
	}
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}
	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}
	public String getPrimaryID() {
		return primaryID;
	}
	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}
	public String getSecondaryID() {
		return secondaryID;
	}
	public void setSecondaryID(String secondaryID) {
		this.secondaryID = secondaryID;
	}
	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}
	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}
	public ContainerType getContainerType() {
		return containerType;
	}
	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
	}
	public Stay getStay() {
		return stay;
	}
	public void setStay(Stay stay) {
		this.stay = stay;
	}
	public Stay getPrevStay() {
		return prevStay;
	}
	public void setPrevStay(Stay prevStay) {
		this.prevStay = prevStay;
	}
	public TransactionType getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}
	public String getScanStation() {
		return scanStation;
	}
	public void setScanStation(String scanStation) {
		this.scanStation = scanStation;
	}
	public boolean isCustomerOwned() {
		return customerOwned;
	}
	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public int getWeek() {
		return week;
	}
	public void setWeek(int week) {
		this.week = week;
	}
	public int getDayNo() {
		return dayNo;
	}
	public void setDayNo(int dayNo) {
		this.dayNo = dayNo;
	}
	public long getContainer_ID() {
		return container_ID;
	}
	public void setContainer_ID(long container_ID) {
		this.container_ID = container_ID;
	}
	public double getTareWeight() {
		return tareWeight;
	}
	public void setTareWeight(double tareWeight) {
		this.tareWeight = tareWeight;
	}
	/**
	 * The string fields start as empty strings, not null, and the numbers start at 0. A scan from
	 * makeScan may still get a null secondaryID if the container's value is null.
	 */
	public void fillDefaultValues() {
		scanTimestamp = null;
		businessUnit = null;
		primaryID = "";
		secondaryID = "";
		distributionPoint = null;
		containerType = null;
		stay = null;
		prevStay = null;
		transactionType = null;
		scanStation = "";
		customerOwned = false;
		year = 0;
		week = 0;
		dayNo = 0;
		container_ID = 0;
		tareWeight = 0.0;
	}

	/**
	 * Adds nothing to the superclass copy except the cast, which fails with ClassCastException
	 * unless super.makeCopy returns a ContainerScan.
	 */
	public PersistentObject makeCopy() {
		ContainerScan containerscan = (ContainerScan) super.makeCopy();
		return containerscan;
	}

	/**
	 * The timestamp is printed through its own toString. Related objects appear as their IDs, or
	 * "null" when unset.
	 */
	public String toString() {
		return "ContainerScan: ID=" + getID() + ",scanTimestamp=" + scanTimestamp + ",businessUnit=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID()))
			+ ",primaryID=" + primaryID + ",secondaryID=" + secondaryID + ",distributionPoint=" + (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID())) + ",containerType=" + (containerType == null ? "null" : String
			.valueOf(containerType.getID())) + ",stay=" + (stay == null ? "null" : String.valueOf(stay.getID())) + ",prevStay=" + (prevStay == null ? "null" : String.valueOf(prevStay.getID())) + ",transactionType=" + (transactionType == null ? "null"
			: String.valueOf(transactionType.getID())) + ",scanStation=" + scanStation + ",customerOwned=" + customerOwned + ",year=" + year + ",week=" + week + ",dayNo=" + dayNo + ",container_ID=" + container_ID + ",tareWeight="
			+ tareWeight;
	}

}
