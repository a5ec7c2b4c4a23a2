/*
 * Holds one distribution point of a department: its number, description and remarks for packing
 * notes, delivery notes and transport labels, with links to a cost center, department, delivery
 * point and first standard delivery. The remark getters that take a date return the remark only
 * while that date is not past its end date, and the plain getters return it whatever the date. The
 * four remark end dates are transient and are carried through writeObject and readObject as longs
 * converted by ABSUtil. makeDistributionPointLink copies selected fields into a
 * DistributionPointLink, and compare orders points by their number.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public class DistributionPoint extends PersistentObject implements IPOChild, Comparator<DistributionPoint> {
	private CostCenter costCenter;
	private long distributionPointNumber;
	private String description;
	private boolean active;
	private String remarkOnPackingNote;
	private String remarkOnDeliveryNote;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry this date and
	 * the other three end dates.
	 */
	transient private java.sql.Date packRemarkEndDate;
	transient private java.sql.Date deliverRemarkEndDate;
	private DeliveryPoint deliveryPoint;
	private Department department;
	private String legacyDistributionPointNumber;
	/**
	 * Database transaction flag, read and written through getDbFlag and setDbFlag; it starts as
	 * 'X', and fillDefaultValues does not reset it.
	 */
	private char 	dbFlag= 'X';
    private String proofOfVisitBarcode;
	private String driverInstruction;
	
	/**
	 * Set by firstStdDel and returned by getFirstStdDel.
	 */
	private StandardDelivery stdDel;
	
	private String  labelColor;
	private String 	internalRemarkForTranspLabel;
	transient private java.sql.Date	transLabInternalRemarkEndDate;
	private String externalRemarkForTranspLabel;
	transient private java.sql.Date	transLabExternalRemarkEndDate;
	private int noOfTransportLabels;
	private int combinedTransportationNr;
	private long standardDeliveryID;
	private boolean counted ;
	
	/** Identifier for the fieldname distributionpointnumber of this class*/
	public final static String DISTRIBUTIONPOINTNUMBER = "distributionpointnumber";
	/** Identifier for the fieldname description of this class*/
	public final static String DESCRIPTION = "description";

	/**********************************************************************************************
	 * Constructors
	 **********************************************************************************************/
	
	/** 
	 * Default constructor
	 */
	public DistributionPoint() {
		this(-1);
	}

	/** 
	 * Constructor
	 * @param ID the ID if this distributionPoint
	 */
	public DistributionPoint(long ID) {
		super(ID);   // Set the ID
	}

	/**********************************************************************************************
	 * Methods
	 **********************************************************************************************/

	/** 
	 * Fill the fields with their default values
	 * Note: The method fillDefaultValues() in PersistentObject will be overridden
	 */
	public void fillDefaultValues() {
		// Resets most fields. proofOfVisitBarcode, the legacy number, both transport label
		// remarks, standardDeliveryID, counted, stdDel and dbFlag are left untouched.
		costCenter = null;
		distributionPointNumber = 0;
		description = "";
		active = true;
		remarkOnPackingNote = "";
		remarkOnDeliveryNote = "";
		deliveryPoint = null;
		department = null;
		driverInstruction= "";
		
		noOfTransportLabels = 0;
	    // The label color is stored as a hex code string that ABSUtil makes from black, and all
	    // four remark end dates start at ABSUtil's maximum date.
	    labelColor =  ABSUtil.getHexaCodeColor(Color.BLACK);
	    packRemarkEndDate = ABSUtil.getABSMaxDate( );
	    deliverRemarkEndDate = ABSUtil.getABSMaxDate( );    
	    transLabExternalRemarkEndDate = ABSUtil.getABSMaxDate( );   
	    transLabInternalRemarkEndDate = ABSUtil.getABSMaxDate( );
	    
	    combinedTransportationNr = -999;
	    transferId =-1;
	    
	}
	
 	public void setProofOfVisitBarcode(String newProofOfVisitBarcode) {
		proofOfVisitBarcode = newProofOfVisitBarcode;
	}

	public String getProofOfVisitBarcode(){
		return proofOfVisitBarcode;
	}
	
	public void setDriverInstruction(String sdriverInstruction) {
		driverInstruction = sdriverInstruction;
	}

	public String getDriverInstruction(){
		return driverInstruction;
	}


	
	// CostCenter
	public void setCostCenter(CostCenter newCostCenter) {
		costCenter = newCostCenter;
	}

	public CostCenter getCostCenter() {
		return costCenter;
	}

	// Distribution part
	public void setDistributionPointNumber(long newDistributionPointNumber) {
		distributionPointNumber = newDistributionPointNumber;
	}
	
	public long getDistributionPointNumber() {
		return distributionPointNumber;
	}	

	public void setDescription(String newDescription) {
		description = newDescription;
	}

	public String getDescription() {
		return description;
	}	

	// Active
	public void setActive(boolean newActive) {
		active = newActive;
	}

	public boolean isActive() {
		return active ;
	}		

	// RemarkOnPackingNote
	public void setRemarkOnPackingNote(String newRemarkOnPackingNote) {
		remarkOnPackingNote = newRemarkOnPackingNote;
	}

	// gives back the remark on packing note independed on the date
	public String getRemarkOnPackingNote() {
		return remarkOnPackingNote ;
	}		

	// RemarkOnPackingNote
	/**
	 * gives back the remark on packing note only when the given date is not after the packRemarkEndDate. otherwise null is returned 
	 * @param date
	 * @return
	 */
	public String getRemarkOnPackingNote( java.sql.Date date) {
		// Following the rule in the comment above, a date equal to the end date still returns the
		// remark. A date past the end date gives null, not an empty string.
		if(ABSUtil.compareSQLDates(date,packRemarkEndDate)<=0 ){
			return remarkOnPackingNote ;
		} else {
			return null;
		}
	}		

	// RemarkOnDeliveryNote
	public void setRemarkOnDeliveryNote(String newRemarkOnDeliveryNote) {
		remarkOnDeliveryNote = newRemarkOnDeliveryNote;
	}

	/**
	 * gives back the remark on delivery note only when the given date is not after the deliverRemarkEndDate. otherwise null is returned 
	 * @param date
	 * @return
	 */
	public String getRemarkOnDeliveryNote( java.sql.Date date) {
		// Same rule as the dated packing note remark, but checked against deliverRemarkEndDate.
		if(ABSUtil.compareSQLDates(date,deliverRemarkEndDate)<=0 ){
			return remarkOnDeliveryNote ;
		} else {
			return null;
		}
	}

	// gives back the remark independed on the date
	public String getRemarkOnDeliveryNote() {
		return remarkOnDeliveryNote ;
	}			

	// Remark on packing note end date
	public void setPackRemarkEndDate(java.sql.Date newPackRemarkEndDate) {
		packRemarkEndDate = newPackRemarkEndDate;
	}

	public java.sql.Date getPackRemarkEndDate() {
		return packRemarkEndDate ;
	}			

	// Remark on deliver note end date
	public void setDeliverRemarkEndDate(java.sql.Date newDeliverRemarkEndDate) {
		deliverRemarkEndDate = newDeliverRemarkEndDate;
	}

	public java.sql.Date getDeliverRemarkEndDate() {
		return deliverRemarkEndDate ;
	}			

	// DeliveryPoint
	public void setDeliveryPoint(DeliveryPoint newDeliveryPoint) {
		deliveryPoint = newDeliveryPoint;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint ;
	}			

	// Department
	public void setDepartment(Department department) {
		this.department = department;
	}

	public Department getDepartment() {
		return department ;
	}			

	// LegacyDistributionPointNumber
	public void setLegacyDistributionPointNumber(String newLegacyDistributionPointNumber) {
		legacyDistributionPointNumber = newLegacyDistributionPointNumber;
	}

	public String getLegacyDistributionPointNumber() {
		return legacyDistributionPointNumber ;
	}			



	// Department description (if any) and own description, separated by " | "
	public String getDetailDescription() {
		// For example, a department description Kitchen and own description North give "Kitchen |
		// North"; without a department the result starts with the separator, as " | North".
		String descr = "";
		if (department != null) 
			descr += department.getDescription();
		
		descr += " | " + description;
		
		return descr;
	}
	
	
	
	public void setLabelColor(String sLabelColor)
	{
		labelColor = sLabelColor;
	}
	public String getLabelColor()
	{
		return labelColor;
	}
	
	public void setInternalRemarkForTranspLabel(String stmp)
	{
		internalRemarkForTranspLabel = stmp;
	}
	public String getInternalRemarkForTranspLabel()
	{
		return internalRemarkForTranspLabel;
	}
	
	
	public void setExternalRemarkForTranspLabel(String stmp)
	{
		externalRemarkForTranspLabel = stmp;
	}
	
	public String getExternalRemarkForTranspLabel()
	{
		return externalRemarkForTranspLabel;
	}

	
	public void setNoOfTransportLabels( int ntmp)
	{
		noOfTransportLabels= ntmp;
	}
	public int getNoOfTransportLabels()
	{
		return noOfTransportLabels;
	}


	public void setTransLabInternalRemarkEndDate( java.sql.Date date)
	{
		this.transLabInternalRemarkEndDate = date;
	}	
	public java.sql.Date getTransLabInternalRemarkEndDate()
	{
		return transLabInternalRemarkEndDate;
	}
	
	public void setTransLabExternalRemarkEndDate( java.sql.Date date)
	{
		this.transLabExternalRemarkEndDate = date;
	}	
	
	public java.sql.Date getTransLabExternalRemarkEndDate()
	{
		return transLabExternalRemarkEndDate;
	}
	
	
	
	
	
		

	
	  /**
     * Create an readable String out of the instance
     * Note: The method toString() in PersistentObject will be overridden.
     * @return String the readable String
     */	
	public String toString() {
		// The department appears by ID only, and no remark text is included.
		return (" DEPARTMENT_ID=" + (department==null?"null":"" + department.getID()) +
				" DISTRIBUTIONPOINTNUMBER=" + this.distributionPointNumber
				+ " ext date " + this.transLabExternalRemarkEndDate 
				+ " int date " + this.transLabInternalRemarkEndDate);
	}
		
	/**
	 * get database transaction flag
	 * @return
	 */
	public char getDbFlag() {
		return dbFlag;
	}


	public void setDbFlag(char c) {
		dbFlag=c;
	}


	/**
	 * Stores the standard delivery that getFirstStdDel returns.
	 */
	public void firstStdDel(StandardDelivery obj) {
		stdDel=obj;		
	}

	public StandardDelivery getFirstStdDel() {
		return stdDel;
	}
	
	
	/**
	 * The four longs must be written in this order because readObject reads them back in the same
	 * order; changing only one side would swap the dates.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Call default serialization
		s.defaultWriteObject();
		// Do special serialization
		s.writeLong( ABSUtil.fromDateToLong(packRemarkEndDate));
		s.writeLong( ABSUtil.fromDateToLong(deliverRemarkEndDate));
		s.writeLong( ABSUtil.fromDateToLong(transLabInternalRemarkEndDate));
		s.writeLong( ABSUtil.fromDateToLong(transLabExternalRemarkEndDate));
	}
	/**
	 * Restores the transient dates after the default fields, in the same order that writeObject
	 * wrote them.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Call default deserialization 
		s.defaultReadObject();
		// Do special deserialization
		packRemarkEndDate = ABSUtil.fromLongToDate( s.readLong());
		deliverRemarkEndDate = ABSUtil.fromLongToDate( s.readLong());
		transLabInternalRemarkEndDate = ABSUtil.fromLongToDate( s.readLong());
		transLabExternalRemarkEndDate = ABSUtil.fromLongToDate( s.readLong());
	}
	
	public DistributionPointLink makeDistributionPointLink()
	{
		DistributionPointLink distributionPointLink = new DistributionPointLink(getID());
		distributionPointLink.setDeliveryPoint(deliveryPoint);
		// department must be set before this call, since makeDepartmentLink is called on it
		// directly. Cost center, remarks and label data are not copied into the link.
		distributionPointLink.setDepartmentLink(department.makeDepartmentLink());
		distributionPointLink.setDescription(description);
		distributionPointLink.setDistributionPointNumber(distributionPointNumber);
		distributionPointLink.setLegacyDistributionPointNumber(legacyDistributionPointNumber);
		
		return distributionPointLink;
	}
	/**
	 * fillDefaultValues sets this to -1.
	 */
	private long transferId;

	public long getTransferId() {
		return transferId;
	}

	public void setTransferId(long transferId) {
		this.transferId = transferId;
	}
	

	/**
	 * Returns true at the first list entry that is equal to this point by equals and whose
	 * delivery point also equals this one's; an empty list gives false. An entry that matches by
	 * equals must have a non-null delivery point, because its getDeliveryPoint() result is
	 * dereferenced.
	 */
	public boolean compareDistributionPointAndDeliveryPoint(ArrayList<DistributionPoint> distributionPointsList) {
		boolean contains = false;
		Iterator<DistributionPoint> iterDP = distributionPointsList.iterator();
		while(iterDP.hasNext())
		{
			DistributionPoint dpCompare = iterDP.next();
			if(dpCompare.equals(this))
			{
				if(dpCompare.getDeliveryPoint().equals(this.getDeliveryPoint()))
				{
					contains = true;
					break;
				}
			}
			
			
		}
		return contains;
	}

	public void setStandardDeliveryID(long standardDeliveryID) {
		this.standardDeliveryID = standardDeliveryID;
	}

	public long getStandardDeliveryID() {
		return standardDeliveryID;
	}
	
	/**
	 * Holds -999 after fillDefaultValues until a caller sets it.
	 */
	public int getCombinedTransportationNr() {
		return combinedTransportationNr;
	}
	
	public void setCombinedTransportationNr(int combinedTransportationNr) {
		this.combinedTransportationNr = combinedTransportationNr;
	}
	
	@Override
	public int compare(DistributionPoint o1, DistributionPoint o2) {
		// Orders by distribution point number after casting each number to int. For numbers 5 and
		// 12 the result is -7, so 5 sorts first. The receiver's own fields are not used, so any
		// instance can act as the comparator.
		return (int)o1.getDistributionPointNumber()-(int)o2.getDistributionPointNumber();
	}

	public void setCounted(boolean counted) {
		this.counted = counted;
	}

	public boolean isCounted() {
		return counted;
	}
}
