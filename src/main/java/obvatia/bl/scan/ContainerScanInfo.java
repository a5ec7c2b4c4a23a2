package obvatia.bl.scan;

/**
 * small container for transfering information about a container during
 * scan - without needing a full container-content it sends only the 
 * important information to be shown in a container scan
 */
public class ContainerScanInfo implements java.io.Externalizable {

	//fields

	private long id;
	//business units (stock and owning business unit)
	private String businessUnitCode = "";
	private String businessUnitDescr = "";
	//customer name, number
	private long customerNumber = -1;
	private String customerName = "";
	//department description (stock/owning business unit)
	private long departmentNumber = -1;
	private String departmentDescription = ""; 
	
	//consigmnet point number, description
	private long consPointNumber = -1;
	private String consPointDescription = "";
	
	private int stayNr = -1;
	private String stayDescription = "";
	private java.sql.Timestamp stayChangeDate = null;
	// is the container disinfected?
	private String disinfect = "";	
	
	//container type code
	private String containerTypeCode = "";
	//container type description
	private String containerTypeDescr = "";
	//container type tare weight
	private double tareWeight = 0; 
	
	//leasing contract
	private long ownerBU_ID = -1;
	private long ownerCustomer_ID = -1;
	//last customer out-scan date
	private java.sql.Timestamp lastOutscanDate = null;
	//last CMS scan date
	private java.sql.Timestamp lastInscanDate = null;
	
	//stay owner <> stock business unit code
	private boolean usedByOtherBU = false;
	
	//stayID
	private long stayID = -1;
	
	private String containerIDCode;
	private long containerTypeID;
	private long containerID;
	private long buID;
	private long dipID;
	private long customerID;
	/**
	 * No initialiser or constructor assignment sets these two, so they start at 0 and null.
	 */
	private long ownerCustomerNumber;
	private String ownerCustomerName;
	// packing status of an exchange cart: 0 released, 1 on hold
	private int packingStatus;

	/**
	 * default constructor
	 */
	public ContainerScanInfo() {
		// The constructor overrides some field initialisers: customerName becomes null instead of
		// "", and containerIDCode along with the ID fields become -1 or null to mark an object not
		// yet filled.
		super();
		//signal empty object
	      this.containerIDCode = null; 
	      this.containerTypeID = -1; 
	      this.containerID = -1; 
		  this.buID = -1; 
		  this.dipID = -1; 
		  this.customerID = -1;
		  this.customerName = null;
		  this.customerNumber = -1;
	}
	
	public void setId(long newId) {
		this.id = newId;
	}

	public long getId() {
		return this.id;
	}
	/**
	 * set business unit code
	 * @param aBusinessUnitCode
	 */
	public void setBusinessUnitCode(String aBusinessUnitCode) {
		businessUnitCode = aBusinessUnitCode;
	}
	/**
	 * get business unit code
	 * @return
	 */
	public String getBusinessUnitCode() {
		return businessUnitCode;
	}
	/**
	 * set business unit description
	 * @param aBusinessUnitDescr
	 */
	public void setBusinessUnitDescr(String aBusinessUnitDescr) {
		businessUnitDescr = aBusinessUnitDescr;
	}
	/**
	 * get business unit description 
	 * @return
	 */
	public String getBusinessUnitDescr() {
		return businessUnitDescr;
	}
	/**
	 * set customer number
	 * @param newCustomerNumber
	 */
	public void setCustomerNumber(long newCustomerNumber) {
		this.customerNumber = newCustomerNumber;
	}
	/**
	 * get stay customer number
	 * @return
	 */
	public long getCustomerNumber() {
		return customerNumber;
	}
	/**
	 * set customer Name 
	 * @param newCustomerName
	 */
	public void setCustomerName(String newCustomerName) {
		this.customerName = newCustomerName;
	}
	/**
	 * get container stay customer name
	 * @return
	 */
	public String getCustomerName() {
		return customerName;
	}
	/**
	 * set department number 
	 * @param newDepartmentNumber
	 */
	public void setDepartmentNumber(long newDepartmentNumber) {
		this.departmentNumber = newDepartmentNumber;
	}

	/**
	 * get department number
	 * @return
	 */
	public long getDepartmentNumber() {
		return departmentNumber;
	}

	/**
	 * sets the department description
	 * @param newDepartmentDescription
	 */
	public void setDepartmentDescription(String newDepartmentDescription) {
		this.departmentDescription = newDepartmentDescription;
	}
	/**
	 * gets department description
	 * @return
	 */
	public String getDepartmentDescription() {
		return departmentDescription;
	}

	/**
	 *sets the consignment point number
	 * @param consPointNumber
	 */
	public void setConsPointNumber(long consPointNumber) {
		this.consPointNumber = consPointNumber;
	}
	
	/**
	 * gets the consignment point number 
	 *
	 */
	public long getConsPointNumber() {
		return consPointNumber;
	}
    
	public void setConsPointDescription(String consPointDescription) {
		this.consPointDescription = consPointDescription;
	}
	
	public String getConsPointDescription() {
		return consPointDescription;
	}

	/**
	 * set stay number
	 * @param newStayNr
	 */
	public void setStayNr(int newStayNr) {
		this.stayNr = newStayNr;
	}

	/**
	 *gets the stay number
	 * @return
	 */
	public int getStayNr() {
		return stayNr;
	}
	
	/**
	 * set stay desrciption (might be the container stay location)
	 * @param newStayDescription
	 */
	public void setStayDescription(String newStayDescription) {
		this.stayDescription = newStayDescription;
	}

	/**
	 * get stay description
	 * @return
	 */
	public String getStayDescription() {
		return stayDescription;
	}
	
	/**
	 * set stay change date
	 * @param newStayChangeDate
	 */
	public void setStayChangeDate(java.sql.Timestamp newStayChangeDate) {
		this.stayChangeDate = newStayChangeDate;
	}

	/**
	 * get stay change date
	 * @return
	 */
	public java.sql.Timestamp getStayChangeDate() {
		return this.stayChangeDate;
	}
	
	/**
	 *Container disinfection
	 * @param disinfect
	 */
	public void setDisinfect(String disinfect) {
		this.disinfect = disinfect;
	}

	public String getDisinfect() {
		return disinfect;
	}

	/**
	 * set containertype code
	 * @param code
	 */
	public void setContainerTypeCode(String code) {
		this.containerTypeCode = code;
	}
	
	/**
	 * get containertype code
	 * @return
	 */
	public String getContainerTypeCode() {
		return containerTypeCode;
	}
	/**
	 * sets the container type description
	 * @param description
	 */
	public void setContainerTypeDescr(String description) {
		this.containerTypeDescr = description;
	}
	
	/**
	 * gets the container type description
	 * @return
	 */
	public String getContainerTypeDescr() {
		return containerTypeDescr;
	}

	/**
	 *sets the container tareWeight
	 * @param weight
	 */
	public void setTareWeight(double weight) {
		this.tareWeight = weight;
	}
	
	/**
	 * gets the container tareweight
	 * @return
	 */
	public double getTareWeight() {
		return tareWeight;
	}

	
	
	
	//methods for serializable-infrastructure
	/**
	 * writeExernal() for writing serializable parts, the object itself
	 * @param out
	 * @throws java.io.IOException
	 */
	public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
		// The order of writes here is the wire format; readExternal must read the same fields in
		// the same order and with the same types, or every later field is misread.
		out.writeLong(this.id);
		this.writeString(out, this.businessUnitCode);
		this.writeString(out, this.businessUnitDescr);
		out.writeLong(this.customerNumber);
		this.writeString(out, this.customerName);
		out.writeLong(this.departmentNumber);
		this.writeString(out, this.departmentDescription);
		out.writeLong(this.consPointNumber);
		this.writeString(out, this.consPointDescription);
		out.writeInt(this.stayNr);
		this.writeString(out, this.stayDescription);
		// Timestamps go through writeObject so that a null date survives the round trip.
		out.writeObject(this.stayChangeDate);// is serializable
		
		this.writeString(out, this.containerTypeCode);
		this.writeString(out, this.containerTypeDescr);
		out.writeDouble(this.tareWeight);
		
		this.writeString(out, this.disinfect);
		
		out.writeLong(this.ownerBU_ID);
		
		out.writeLong(this.ownerCustomer_ID);
		
		out.writeObject(this.lastOutscanDate);
		out.writeObject(this.lastInscanDate);
		// Writes the value from isUsedByOtherBU(), so an override of that getter changes what gets
		// serialized.
		out.writeBoolean(this.isUsedByOtherBU());
	
		//pass stayID
		out.writeLong(this.stayID);
		
		//passing all details which are needed for re-creating the persistent object
		//at the receiving side of the serialization
		this.writeString(out, this.containerIDCode);
		out.writeLong(this.containerTypeID);
		out.writeLong(this.containerID);
		out.writeLong(this.buID);
		out.writeLong(this.dipID);
		out.writeLong(this.customerID);
		
		out.writeLong(this.ownerCustomerNumber);
		this.writeString(out, this.ownerCustomerName);
		out.writeInt(this.packingStatus);
	}
	/**
	 * readExternal() for reading serializable parts, the object itself
	 * @param in
	 * @throws java.io.IOException
	 */
	public void readExternal(java.io.ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException {
		// Mirrors writeExternal field for field; a field added or reordered in one method must
		// change in the other too.
		this.id = in.readLong();
		this.businessUnitCode = this.readString(in);
		this.businessUnitDescr = this.readString(in);
		this.customerNumber = in.readLong();
		this.customerName = this.readString(in);
		this.departmentNumber = in.readLong();
		this.departmentDescription = this.readString(in);
		this.consPointNumber = in.readLong();
		this.consPointDescription = this.readString(in);
		this.stayNr = in.readInt();
		this.stayDescription = this.readString(in);
		this.stayChangeDate = (java.sql.Timestamp) in.readObject();// is serializable
		
		this.containerTypeCode = this.readString(in);
		this.containerTypeDescr = this.readString(in);
		this.tareWeight = in.readDouble();
		
		this.disinfect = this.readString(in);
		
		this.ownerBU_ID = in.readLong();
		
		this.ownerCustomer_ID = in.readLong();
		
		this.lastOutscanDate = (java.sql.Timestamp) in.readObject();
		this.lastInscanDate = (java.sql.Timestamp) in.readObject();
		this.usedByOtherBU = in.readBoolean();
		
		//read stayID
		this.stayID = in.readLong();
		
		//reading all details to re-create
		
		this.containerIDCode = this.readString(in);
	    this.containerTypeID = in.readLong();
	    this.containerID = in.readLong();
	    this.buID = in.readLong();
	    this.dipID  = in.readLong();
	    this.customerID = in.readLong();
	    
		this.ownerCustomerNumber = in.readLong();
		this.ownerCustomerName = this.readString(in);
		this.packingStatus = in.readInt();
	}
	
	/**
	 * string writer writes null or the string
	 * @param out
	 * @param str
	 */
	private void writeString(java.io.ObjectOutput out, String str) throws java.io.IOException {
	      // Strings are written as objects rather than as UTF, so null stays null after reading,
	      // whereas writeUTF would throw on null.
	      out.writeObject(str);
	}
	/**
	 * string reader reads null or a string
	 * @param in
	 * @return
	 */
	private String readString(java.io.ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException {
		// The cast assumes the stream holds a String or null at this point, which only holds while
		// both externalization methods keep the same order.
		return (String) in.readObject();
	}
	
	//read access methods for exernal access
	public String getBusinessUnitCode1() {
		// These duplicate getters return the same fields as getBusinessUnitCode,
		// getBusinessUnitDescr and the rest, and have no setters of their own.
		return this.businessUnitCode;
	}
	public String getBusinessUnitDescr1() {
		return this.businessUnitDescr;
	}

	public String getContainerTypeCode1() {
		return this.containerTypeCode;
	}

	public String getContainerTypeDescr1() {
		return this.containerTypeDescr;
	} 

	public double getTareWeight1() {
		return this.tareWeight;
	}

	
	/**
	 * set leasing contract owner
	 * @param ownerBU_ID
	 */
	public void setOwnerBU_ID(long ownerBU_ID) {
		this.ownerBU_ID = ownerBU_ID;
	}
	
	/**
	 * get leasing contract owner
	 * @return
	 */
	public long getOwnerBU_ID() {
		return this.ownerBU_ID;
	}
	
	/**
	 * set leasing contract owner
	 * @param ownerCustomer_ID
	 */
	public void setOwnerCustomer_ID(long ownerCustomer_ID) {
		this.ownerCustomer_ID = ownerCustomer_ID;
	}
	
	/**
	 * get leasing contract owner
	 * @return
	 */
	public long getOwnerCustomer_ID() {
		return this.ownerCustomer_ID;
	}
	
	public void setLastOutscanDate(java.sql.Timestamp lastOutscanDate) {
		this.lastOutscanDate = lastOutscanDate;
	}
	
	public java.sql.Timestamp getLastOutscanDate() {
		return this.lastOutscanDate;
	}
	
	public void setUsedByOtherBU(boolean isUsedByOtherBU) {
		this.usedByOtherBU = isUsedByOtherBU;
	}

	
	public boolean isUsedByOtherBU() {
		return this.usedByOtherBU;
	}
	
	public void setStayID(long stayID) {
		this.stayID = stayID;	
	}
	
	public long getStayID() {
		return this.stayID;
	}
	
	public void setContainerIDCode(String containerIDCode) {
		this.containerIDCode = containerIDCode;
	}
	
	public String getContainerIDCode() {
		return this.containerIDCode;
	}
	
	public void setContainerTypeID(long containerTypeID) {
		this.containerTypeID = containerTypeID;
	}
	
	public long getContainerTypeID() {
		return this.containerTypeID;
	}
	
	public void setContainerID(long containerID) {
		this.containerID = containerID;
	}
	
	public long getContainerID() {
		return this.containerID;
	}
	
	public void setBuID(long buID) {
		this.buID = buID;
	}
	
	public long getBuID() {
		return this.buID;
	}
	
	public void setDipID(long dipID) {
		this.dipID = dipID;
	}
	
	public long getDipID() {
		return this.dipID;
	}
	
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}
	
	public long getCustomerID() {
		return this.customerID;
	}
	
	public void setLastInscanDate(java.sql.Timestamp lastInscanDate) {
		this.lastInscanDate = lastInscanDate;
	}
	
	public java.sql.Timestamp getLastInscanDate() {
		return this.lastInscanDate;
	}
	
	public void setOwnerCustomerNumber(long ownerCustomerNumber) {
		this.ownerCustomerNumber = ownerCustomerNumber;
	}
	
	public long getOwnerCustomerNumber() {
		return this.ownerCustomerNumber;
	}
	
	public void setOwnerCustomerName(String ownerCustomerName) {
		this.ownerCustomerName = ownerCustomerName;
	}
	
	public String getOwnerCustomerName() {
		return this.ownerCustomerName;
	}


	public int getPackingStatus() {
		return packingStatus;
	}

	public void setPackingStatus(int packingStatus) {
		this.packingStatus = packingStatus;
	}
}
