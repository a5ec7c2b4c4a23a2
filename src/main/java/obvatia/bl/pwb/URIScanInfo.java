/*
 * Holds one flat, mutable record of identifiers, codes and descriptions: customer, client,
 * product, size, finishing method, stay and status, sorting, batch, address, department, room and
 * route. Each accessor reads or replaces a single field with no checks. The Externalizable methods
 * writeExternal and readExternal walk one fixed sequence of these fields. Together they are the
 * only definition of the stream format, so they must always be changed as a pair. toString builds
 * a one-line text dump of most fields.
 */
package obvatia.bl.pwb;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Timestamp;

/**
 * Because the class is Externalizable, deserialization creates an instance through the implicit
 * public no-arg constructor and then calls readExternal. Adding a constructor with parameters and
 * no public no-arg one would make reading fail.
 */
public class URIScanInfo implements Externalizable {
  /**
   * As a compile-time constant, the value 1 is inlined into code that uses it, so changing it
   * requires recompiling those users.
   */
  public static final int ASK_REOPEN_PRESORT = 1;
  
  /**
   * Fields have no initializers, so until a setter runs they hold 0, false or null, and those
   * defaults are what writeExternal sends. readExternal assigns every field except none, so a read
   * object never keeps earlier values.
   */
  private long id;
  private long customerID;
  private long customerNumber;
  private String customerName;
  private long clientID;
  private long clientNumber;
  private String clientName;
  private long productID;
  private String productCode; 
  private String productDescription;
  private long sizeID;
  private String sizeCode; 
  private String sizeDescription;
  private long finishingMethodID;
  private String finishingMethodCode; 
  private String finishingMethodDescr; 
  private boolean finishingMethodPrintStickerAtOutscan;
  private String statusDescription;
  private int stayNr;
  private String stayDescription;
  /**
   * Written as a whole object, so a null stayChangeDate survives the round trip as null.
   */
  private Timestamp  stayChangeDate;
  private int sortingInfo;
  private String sortingInfo1;
  private String sortingInfo2;
  /**
   * The field is named sortInfoColor, while its accessors are getSortingInfoColor and
   * setSortingInfoColor.
   */
  private String sortInfoColor; 
  /**
   * A raw list with no element type. The setter stores the caller's list and the getter returns
   * the same list, so changes made through either reference are visible here and in what
   * writeExternal sends.
   */
  private java.util.ArrayList flags;
  private boolean assigned;
  private String warning; 
  private int boxnumber;
  private int clientPresortNumber;
  private String batchProductionCode;
  private int batchYear;
  private int batchWeek;
  private long batchColorNumber;
  private String batchColorDescription;
  private String batchColorHexa;
  private String batchDayDescription;  
  private String uriPrimaryID;
  private String customerAddressStreet;
  private String customerAddressZIP;
  private String customerAddressCity;  
  private String productGroupCode;
  private String productGroupDescription;
  private int departmentNo;
  private String departmentDescription;
  private String roomNo;
  private long routeNumber;
  private String routeDescription;
  private long masterBatchID;
  private long masterBatchNumber;
  private long clientDelNoteNumber;
  private int clientDelNoteSeqNumber;
  
  private long batchID;
  private long batchNumber;
  private String batchCode;
  /**
   * The transient modifier has no effect on this Externalizable format: writeExternal still sends
   * batchDate, converted to a long.
   */
  private transient java.sql.Date batchDate;
  private String rowCode;
  private String positionCode;
  private boolean rescanned;
  
  private long inscanBatchID;
  private int noOfImages;
  
  /**
   * The accessors that follow only read or replace one field. None validate, trim or copy, so null
   * or empty strings are stored and later serialized exactly as given.
   */
  public int getDepartmentNo() {
    return departmentNo;
  }
  
  public void setDepartmentNo(int departmentNo) {
   this.departmentNo = departmentNo;
  }
  
  public String getDepartmentDescription() {
    return departmentDescription;
  }
  
  public void setDepartmentDescription(String departmentDescription) {
    this.departmentDescription = departmentDescription;
  }
  
  public String getRoomNo() {
    return roomNo;
  }
  
  public void setRoomNo(String roomNo) {
    this.roomNo = roomNo;
  }
  
  public String getRouteDescription() {
    return routeDescription;
  }
  
  public void setRouteDescription(String r) {
   routeDescription=r;
  }
  
  public long getRouteNumber() {
    return routeNumber;
  }
  
  public void setRouteNumber(long r) {
   routeNumber = r;
  }
 
  public String getProductGroupCode() {
    return this.productGroupCode;
  }
  
  public void setProductGroupCode(String productGroupCode) {
    this.productGroupCode = productGroupCode;
  }
  
  public String getProductGroupDescription() {
    return this.productGroupDescription;
  }
  
  public void setProductGroupDescription(String productGroupDescription) {
    this.productGroupDescription = productGroupDescription;
  }
  
 
  public String getUriPrimaryID() {
    return uriPrimaryID;
  }
  
  public void setUriPrimaryID(String uriPrimaryID) {
    this.uriPrimaryID = uriPrimaryID;
  }
  
  public String getCustomerAddressStreet() {
    return customerAddressStreet;
  }
  
  public void setCustomerAddressStreet(String customerAddressStreet) {
    this.customerAddressStreet = customerAddressStreet;
  }
  
  public String getCustomerAddressZIP() {
    return customerAddressZIP;
  }
  
  public void setCustomerAddressZIP(String customerAddressZIP) {
    this.customerAddressZIP = customerAddressZIP;
  }
  
  public String getCustomerAddressCity() {
    return customerAddressCity;
  }
  
  public void setCustomerAddressCity(String customerAddressCity) {
    this.customerAddressCity = customerAddressCity;
  }
  
  public void setId(long newId) {
    this.id = newId;
  }

  public long getId() {
    return this.id;
  }
  
  
  public void setCustomerID(long newCustomerID) {
    this.customerID = newCustomerID;
  }

  public long getCustomerID() {
    return this.customerID;
  }
  
  
  public void setCustomerNumber(long newCustomerNumber) {
    this.customerNumber = newCustomerNumber;
  }

  public long getCustomerNumber() {
    return this.customerNumber;
  }
  
  public void setCustomerName(String newCustomerName) {
    this.customerName = newCustomerName;
  }

  public String getCustomerName() {
    return this.customerName;
  }
  
  public long getClientID() {
    return clientID;
  }
  
  public void setClientID(long clientID) {
    this.clientID = clientID;
  }
  
  public long getClientNumber() {
    return clientNumber;
  }
  
  public void setClientNumber(long clientNumber) {
    this.clientNumber = clientNumber;
  }
  
  public String getClientName() {
    return clientName;
  }
  
  public void setClientName(String clientName) {
    this.clientName = clientName;
  }
  
  public long getProductID() {
    return productID;
  }
  
  public void setProductID(long id) {
    this.productID = id;
  }
  
  public void setProductCode(String newProductCode) {
    this.productCode = newProductCode;
  }

  public String getProductCode() {
    return this.productCode;
  }

  public void setProductDescription(String newProductDescription) {
    this.productDescription = newProductDescription;
  }

  public String getProductDescription() {
    return this.productDescription;
  }
  
  public long getSizeID() {
    return sizeID;
  }
  
  public void setSizeID(long id) {
    this.sizeID = id;
  }
  
  
  public void setSizeCode(String newSizeCode) {
    this.sizeCode = newSizeCode;
  }

  public String getSizeCode() {
    return this.sizeCode;
  }

  public void setSizeDescription(String newSizeDescription) {
    this.sizeDescription = newSizeDescription;
  }

  public String getSizeDescription() {
    return this.sizeDescription;
  }
  
  public long getFinishingMethodID() {
    return finishingMethodID;
  }
  
  public void setFinishingMethodID(long id) {
   this.finishingMethodID = id;
  }
  
  public String getFinishingMethodCode() {
    return finishingMethodCode;
  }
  
  public void setFinishingMethodCode(String s) {
    this. finishingMethodCode = s; 
  }
  
  public String getFinishingMethodDescr() {
    return this.finishingMethodDescr;
  }
  
  public void setFinishingMethodDescr(String s) {
    this.finishingMethodDescr = s;
  }
  
  public void  setFinishingMethodPrintStickerAtOutscan(boolean finishingMethodPrintStickerAtOutscan)  {
    this.finishingMethodPrintStickerAtOutscan = finishingMethodPrintStickerAtOutscan;
  }
  
  public boolean isFinishingMethodPrintStickerAtOutscan() {
    return finishingMethodPrintStickerAtOutscan;
  }
  
  public void setStatusDescription(String newStatusDescription) {
    this.statusDescription = newStatusDescription;
  }

  public String getStatusDescription() {
    return this.statusDescription;
  }
 

  public void setStayNr(int newStayNr) {
    this.stayNr = newStayNr;
  }

  public int getStayNr() {
    return this.stayNr;
  }

  public void setStayDescription(String newStayDescription) {
    this.stayDescription = newStayDescription;
  }

  public String getStayDescription() {
    return this.stayDescription;
  }
  
  /**
   * Stores the caller's Timestamp reference. Timestamp is mutable, so later changes to that object
   * by the caller show up in this record.
   */
  public void setStayChangeDate(Timestamp  newStayChangeDate) {
    this.stayChangeDate = newStayChangeDate;
  }

  public Timestamp  getStayChangeDate(){
    return this. stayChangeDate;
  }
  
  public void setSortingInfo(int newSortingInfo) {
    this.sortingInfo = newSortingInfo;
  }

  public int getSortingInfo() {
    return this.sortingInfo;
  }
 
  public void setSortingInfo1(String newSortingInfo1) {
    this.sortingInfo1 = newSortingInfo1;
  }

  public String getSortingInfo1() {
    return this.sortingInfo1;
  } 

  public void setSortingInfo2(String newSortingInfo2) {
    this.sortingInfo2 = newSortingInfo2;
  }

  public String getSortingInfo2() {
    return this.sortingInfo2;
  } 
  
  public void setSortingInfoColor(String newSortingInfoColor) {
    this.sortInfoColor = newSortingInfoColor;
  }

  public String getSortingInfoColor() {
    return this.sortInfoColor;
  } 
  
  /**
   * Keeps the given list itself rather than a copy; passing null makes writeExternal send a null
   * object.
   */
  public void setFlags(java.util.ArrayList flags) {
    this.flags = flags;
  }

  /**
   * Returns the live list, or null if no list was set or a null was read from the stream.
   */
  public java.util.ArrayList getFlags() {
    return this.flags;
  } 
  
  
 
  /**
   * Each value is written positionally: longs with writeLong, ints with writeInt, booleans with
   * writeBoolean, and strings, the timestamp and the flags list with writeObject. The reader
   * matches values only by position and type, never by name. Inserting, removing or retyping any
   * step here without the same change at the matching spot in readExternal shifts every later
   * value. That shows up as wrong numbers, a ClassCastException, or an exception at the end of the
   * data.
   */
  public void writeExternal(ObjectOutput out) throws IOException {
	out.writeLong(id);
	out.writeLong(customerID);  
	out.writeLong(customerNumber);
	writeString(out, customerName);
	out.writeLong(clientID);
	out.writeLong(clientNumber);
	writeString(out, clientName);
	out.writeLong(productID);
	writeString(out, productCode);	
	writeString(out, productDescription);
	out.writeLong(sizeID);
	writeString(out, sizeCode);
	writeString(out, sizeDescription);
	out.writeLong(finishingMethodID);
    writeString(out, finishingMethodCode);
	writeString(out, finishingMethodDescr);
	out.writeBoolean(finishingMethodPrintStickerAtOutscan);
	writeString(out, statusDescription);
	out.writeInt(stayNr);
	writeString(out, stayDescription);
	// writeObject accepts null, so an unset stayChangeDate is sent as a null object rather than
	// failing.
	out.writeObject(stayChangeDate);
	out.writeInt(sortingInfo);
	// sortInfoColor is written here and again after sortingInfo1 and sortingInfo2. readExternal
	// consumes both slots, so both writes belong to the format and neither can be dropped on one
	// side only.
	writeString(out,sortInfoColor);
    writeString(out, sortingInfo1);
    writeString(out, sortingInfo2);
	writeString(out, sortInfoColor);	
	// From here on, the stream order differs from the field declaration order: assigned, warning
	// and boxnumber come before flags. Only the order in these two methods counts.
	out.writeBoolean(assigned);
	writeString(out, warning);
	out.writeInt(boxnumber);
	// The whole list goes out as one object. With an ObjectOutputStream, each element must be
	// serializable or the write throws NotSerializableException.
	out.writeObject(flags);
	out.writeInt(clientPresortNumber);
	writeString(out, batchProductionCode);
	out.writeInt(batchYear);
	out.writeInt(batchWeek);
	out.writeLong(batchColorNumber);
	writeString(out, batchColorDescription);
	writeString(out, batchColorHexa);
	writeString(out, batchDayDescription);
	writeString(out, uriPrimaryID);
	writeString(out, customerAddressStreet);
	writeString(out, customerAddressZIP);
	writeString(out, customerAddressCity);
	writeString(out, productGroupCode);
	writeString(out, productGroupDescription);
	out.writeInt(departmentNo);
	writeString(out, departmentDescription);
	writeString(out, roomNo);
	out.writeLong(routeNumber);
	writeString(out, routeDescription);
	out.writeLong(masterBatchID);
	out.writeLong(masterBatchNumber);
    // The long delivery note number is followed by the int sequence number. Reading them with
    // swapped widths (8 and 4 bytes in DataOutput) would misalign the rest of the stream.
    out.writeLong(clientDelNoteNumber);
    out.writeInt(clientDelNoteSeqNumber);
	out.writeLong(batchID);
	out.writeLong(batchNumber);
	writeString(out, batchCode);
	// The date is sent as a long produced by ABSUtil.fromDateToLong. readExternal turns it back
	// with ABSUtil.fromLongToDate, so the round trip depends on those two helpers agreeing.
	out.writeLong(obvatia.util.ABSUtil.fromDateToLong(batchDate));
	writeString(out,rowCode);
    writeString(out,positionCode);
    // rescanned, inscanBatchID and noOfImages are the last three values. A new field is safest
    // appended after noOfImages here and after the matching read at the end of readExternal.
    out.writeBoolean(rescanned);
    out.writeLong(inscanBatchID);
    out.writeInt(noOfImages);
  }

  /**
   * Reads the values in exactly the order and with exactly the types that writeExternal writes
   * them, assigning each to its field. A stream with fewer trailing values fails at the first read
   * past its end.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
	id = in.readLong();
	customerID = in.readLong();
	customerNumber = in.readLong();
    customerName = readString(in);	
    clientID = in.readLong();
    clientNumber = in.readLong();
	clientName = readString(in);
    productID = in.readLong();
	productCode = readString(in);
    productDescription = readString(in);
    sizeID = in.readLong();
	sizeCode = readString(in);
	sizeDescription = readString(in);
	finishingMethodID = in.readLong();
    finishingMethodCode =  readString(in);
	finishingMethodDescr =  readString(in);
	finishingMethodPrintStickerAtOutscan = in.readBoolean();
    statusDescription = readString(in);
    stayNr = in.readInt();
    stayDescription = readString(in);
    // The cast accepts null, so a null written by writeExternal comes back as null.
    stayChangeDate =  (Timestamp)in.readObject();
    sortingInfo = in.readInt();
    // The first colour slot is read into sortInfoColor and then overwritten by the read of the
    // second slot after the two sorting texts. The value kept is the one from the second write.
    sortInfoColor = readString(in);
    sortingInfo1 = readString(in);
    sortingInfo2 = readString(in);
    sortInfoColor =  readString(in);
    assigned = in.readBoolean();
	warning = readString(in);
	boxnumber = in.readInt();
    // Unchecked cast of the raw list. If an element class cannot be loaded on this side,
    // ClassNotFoundException propagates to the caller.
    flags = (java.util.ArrayList)in.readObject();
	clientPresortNumber= in.readInt();
	batchProductionCode = readString(in);
	batchYear = in.readInt();
	batchWeek = in.readInt();
	batchColorNumber = in.readLong();
	batchColorDescription = readString(in);
	batchColorHexa = readString(in);
	batchDayDescription = readString(in);
	uriPrimaryID =  readString(in);
	customerAddressStreet =  readString(in);
	customerAddressZIP =  readString(in);
	customerAddressCity =  readString(in);
	productGroupCode = readString(in);
	productGroupDescription = readString(in);
	departmentNo= in.readInt();
	departmentDescription = readString(in);
	roomNo = readString(in);
	routeNumber= in.readLong();
	routeDescription = readString(in);
	masterBatchID = in.readLong();
	masterBatchNumber = in.readLong();
	clientDelNoteNumber = in.readLong();
	clientDelNoteSeqNumber = in.readInt();
	batchID = in.readLong();
	batchNumber = in.readLong();
	batchCode = readString(in);
	// Rebuilds batchDate from the long that writeExternal produced with ABSUtil.fromDateToLong.
	batchDate =obvatia.util.ABSUtil.fromLongToDate(in.readLong());
	rowCode = readString(in);
    positionCode = readString(in);
    rescanned = in.readBoolean();
    inscanBatchID = in.readLong();
    noOfImages = in.readInt();
  }

  /**
   * Using writeObject rather than writeUTF lets null strings through, since writeUTF throws
   * NullPointerException on null. Every string therefore occupies one object slot in the stream.
   */
  private void writeString(ObjectOutput out, String str) throws IOException {
  	out.writeObject(str);    
  }

  /**
   * Casts the next object in the stream. null stays null, and a slot that holds anything other
   * than a String throws ClassCastException, which is how a misaligned read order usually
   * surfaces.
   */
  private String readString(ObjectInput in) throws IOException, ClassNotFoundException { 
	  return (String)in.readObject();
  }
  
  
  public boolean isAssigned() {
    return assigned;
  }

  public void setAssigned(boolean assigned) {
    this.assigned = assigned;
  }
  
  public void setWarning(String s) {
    warning = s;
  }
  
  public String getWarning() {
    return warning;
  }
  
  /**
   * The accessors use BoxNumber, while the field is boxnumber.
   */
  public void setBoxNumber(int i) {
    boxnumber = i;
  }

  public int getBoxNumber() {
    return boxnumber;
  }

  public int getClientPresortNumber() {
    return clientPresortNumber;
  }

  public void setClientPresortNumber(int clientPresortNumber) {
    this.clientPresortNumber = clientPresortNumber;
  }

  public String getBatchProductionCode() {
    return batchProductionCode;
  }

  public void setBatchProductionCode(String batchProductionCode) {
    this.batchProductionCode = batchProductionCode;
  }

  public int getBatchYear() {
    return batchYear;
  }

  public void setBatchYear(int batchYear) {
    this.batchYear = batchYear;
  }

  public int getBatchWeek() {
    return batchWeek;
  }

  public void setBatchWeek(int batchWeek) {
    this.batchWeek = batchWeek;
  }

  public long getBatchColorNumber() {
    return batchColorNumber;
  }

  public void setBatchColorNumber(long batchColorNumber) {
    this.batchColorNumber = batchColorNumber;
  }

  public String getBatchColorDescription() {
    return batchColorDescription;
  }

  public void setBatchColorDescription(String batchColorDescription) {
    this.batchColorDescription = batchColorDescription;
  }

  public String getBatchColorHexa() {
    return batchColorHexa;
  }

  public void setBatchColorHexa(String batchColorHexa) {
    this.batchColorHexa = batchColorHexa;
  }

  public String getBatchDayDescription() {
    return batchDayDescription;
  }

  public void setBatchDayDescription(String batchDayDescription) {
    this.batchDayDescription = batchDayDescription;
  }
  
  public void setMasterBatchID(long masterBatchID) {
    this.masterBatchID = masterBatchID;
  }

  public long getMasterBatchID() {
   return this.masterBatchID;
  }
  
  public void setMasterBatchNumber(long masterBatchNumber) {
    this.masterBatchNumber= masterBatchNumber;
  }

  public long getMasterBatchNumber() {
   return this.masterBatchNumber;
  }
  
  public void setClientDelNoteNumber(long clientDelNoteNumber) {
    this.clientDelNoteNumber = clientDelNoteNumber;
  }

  public long getClientDelNoteNumber() {
   return this.clientDelNoteNumber;
  }
  
  public void setBatchNumber(long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public long getBatchNumber() {
   return this.batchNumber;
  }
  
  public void setClientDelNoteSeqNumber(int clientDelNoteSeqNumber) {
    this.clientDelNoteSeqNumber = clientDelNoteSeqNumber;
  }

  public int getClientDelNoteSeqNumber() {
   return this.clientDelNoteSeqNumber;
  }
  
  /**
   * Stores the caller's java.sql.Date reference, which is mutable. Despite the transient field,
   * the value is still serialized by writeExternal.
   */
  public void setBatchDate(java.sql.Date  batchDate) {
    this.batchDate = batchDate;
  }

  public java.sql.Date  getBatchDate() {
   return this.batchDate;
  }
  
  public void setBatchID(long batchID) {
    this. batchID =   batchID;
  }

  public long getBatchID() {
   return this. batchID ;
  }
  
  public void setBatchCode(String batchCode) {
    this. batchCode =   batchCode;
  }

  public String getBatchCode() {
   return this. batchCode ;
  }
  
  public void setRowCode(String row) {
   this.rowCode=row;
  }
  
  public String getRowCode() {
   return rowCode;
  }
  
  public void setPositionCode(String position) {
    this.positionCode=position;
   }
   
   public String getPositionCode() {
    return positionCode;
   }
  
  
  /**
   * Concatenates the fields from customerID through positionCode into one line, each as " name =
   * value". id, rescanned, inscanBatchID and noOfImages are not included. Null fields print as
   * "null", and flags prints via ArrayList's own text form, such as "[a, b]". Example: customerID
   * 5 and customerNumber 12 give " customerID = 5 customerNumber = 12 ..." followed by the
   * remaining fields.
   */
  public String toString() {
   
	return  " customerID = " + customerID + 
	" customerNumber = " + customerNumber + 
	" customerName = " + customerName + 
	" clientID = " + clientID + 
	" clientNumber = " + clientNumber + 
	" clientName= " + clientName + 
	" productID= " + productID + 
	" productCode= " + productCode + 
	" productDescription = "  + productDescription +
	" sizeID = " + sizeID + 
	" sizeCode = " + sizeCode + 
	" sizeDescription= " + sizeDescription +
	" finishingMethodID= " + finishingMethodID + 
	" finishingMethodCode= " + finishingMethodCode + 
	" finishingMethodDescr = " + finishingMethodDescr +
	" finishingMethodPrintStickerAtOutscan = " + finishingMethodPrintStickerAtOutscan + 
	" statusDescription= "+ statusDescription + 
	" stayNr = "   + stayNr +
    " stayDescription= " + stayDescription + 
    " stayChangeDate  = "   + stayChangeDate +
    " sortingInfo= " + sortingInfo + 
    " sortingInfo1 = " + sortingInfo1 + 
    " sortingInfo2 = " + sortingInfo2  + 
    " sortInfoColor= " + sortInfoColor + 
    " flags= " + flags + 
    " assigned = " + assigned + 
    " warning= " + warning + 
    " boxnumber= " + boxnumber + 
    " clientPresortNumber= " + clientPresortNumber + 
    " batchProductionCode= " + batchProductionCode + 
    " batchYear= " + batchYear + 
    " batchWeek= " + batchWeek + 
    " batchColorNumber = " + batchColorNumber +
    " batchColorDescription= " + batchColorDescription +
    " batchColorHexa = " + batchColorHexa +
    " batchDayDescription= " + batchDayDescription +   
    " uriPrimaryID = " + uriPrimaryID + 
    " customerAddressStreet= " + customerAddressStreet + 
    " customerAddressZIP = " + customerAddressZIP +
    " customerAddressCity= " + customerAddressCity +  
    " productGroupCode = " + productGroupCode +
    " productGroupDescription= " + productGroupDescription + 
    " departmentNo = " + departmentNo +
    " departmentDescription= " + departmentDescription + 
    " roomNo = " + roomNo + 
    " routeNumber= " + routeNumber + 
    " routeDescription = " + routeDescription +
    " masterBatchID= " + masterBatchID +
    " masterBatchNumber= " + masterBatchNumber + 
    " clientDelNoteNumber= " + clientDelNoteNumber +
    " clientDelNoteSeqNumber = " + clientDelNoteSeqNumber +
    " batchID= " + batchID +
    " batchNumber= " + batchNumber + 
    " batchCode= " + batchCode + 
    " batchDate= " + batchDate + 
    " rowCode= " + rowCode +
    " positionCode = " + positionCode;
    
  }

  public void setRescanned(boolean rescanned) {
    this.rescanned = rescanned;
  }
  
  public boolean isRescanned() {
    return rescanned;
  }  
  
  
  public void setInscanBatchID(long inscanBatchID) {
    this.inscanBatchID = inscanBatchID;
  }
  
  public long getInscanBatchID() {
    return inscanBatchID;
  }
  
  public void setNoOfImages(int noOfImages) {
    this.noOfImages = noOfImages;
  }
  
  public int getNoOfImages() {
   return noOfImages;
  }
   

}
