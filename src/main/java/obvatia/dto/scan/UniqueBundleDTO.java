/*
 * Carries one bundle's data between layers: business unit, customer, product, size, finishing,
 * status, quantities and delivery-note details, plus a list of the unique items it holds. The id
 * constructor leaves this class's fields at their Java defaults. The all-fields constructor sets
 * identity and audit values through the inherited setters and copies the rest directly. Items are
 * appended one at a time through addUniqueItem and read back as the raw list. Java serialization
 * writes the ordinary fields by default, then writes the two transient dates as longs, which
 * readObject reads back in the same order.
 */
package obvatia.dto.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.UniqueItem;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

public class UniqueBundleDTO extends PersistentObject {
  private long   businessUnit_ID;
  private String primaryID;
  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it as a long
   * instead.
   */
  private transient Date   creationDate;//creation Date UniqueBundle
  private long   customerNumber;
  private String customerName;
  private long   distributionPoint_ID;
  
  private String  statusDesc;
  private long status_ID;
  private String  stayDesc;
  private String  productCode;
  private String  productDesc;
  private String  productShortDesc;
  private String  sizeDefinitionCode;
  private String  sizedefinitionDesc;
  private String finishingMethodCode;
  private String finishingMethodDesc;
  private String  contentsType;
  private int     quantity;
  private int     maxQuantity;
  /**
   * Transient like creationDate and carried by the same custom serialization, written second after
   * it.
   */
  private transient Date outscanDate;
  private long deliveryNoteNumber;
  private String deliveryNoteCustomerName;
  private long deliveryNoteCustomerNumber;
  

  //list_uniques
  private ArrayList uniques;
  
  public UniqueBundleDTO() {
  	// Uses -1 as the id, so a no-argument bundle goes through the same path as the id constructor,
  	// including fillDefaultValues.
  	this(-1);
  }
  
  public UniqueBundleDTO(long id) {
    super(id);
    fillDefaultValues();
  }

  /**
   * Takes every field in one call. With no explicit this or super call, it runs the no-argument
   * PersistentObject constructor rather than the id constructor, so fillDefaultValues is not
   * called and ID, system user and timestamp are set afterwards through the inherited setters.
   * Dates are stored by reference, so the caller's Date objects are shared with this bundle.
   */
  public UniqueBundleDTO(long ID, long sysUserID, Timestamp timestamp, long businessUnit_ID,
				  				   String primaryID ,Date creationDate , String contentsType ,int quantity , int maxQuantity, Date outscanDate, long deliveryNoteNumber 
				  					,String productCode, String productShortDesc ,String productDesc, String sizeDefinitionCode, String sizedefinitionDesc
				  					,String finishingMethodCode  , String finishingMethodDesc
				  					,long status_ID, String statusDesc, String stayDesc, long customerNumber, String customerName, long distributionPoint_ID
				  					, long deliveryNoteCustomerNumber, String deliveryNoteCustomerName){
  
  	this.setID                  (ID);             
	this.setSystemUserID        (sysUserID);         
	this.setTimestamp           (timestamp);          
	this.businessUnit_ID 				= businessUnit_ID;
	this.primaryID 							= primaryID; 
	this.creationDate 					= creationDate;
	this.customerNumber 				= customerNumber;     
	this.customerName 				  = customerName;     
	this.distributionPoint_ID 	= distributionPoint_ID;
	
	this.status_ID 							= status_ID;
	this.statusDesc 						= statusDesc;
	this.stayDesc 							= stayDesc;
	this.productCode 						= productCode;
	this.productDesc 						= productDesc;
	this.productShortDesc 			= productShortDesc;
	this.sizeDefinitionCode 		= sizeDefinitionCode;
	this.sizedefinitionDesc 		= sizedefinitionDesc;
	this.finishingMethodCode  	= finishingMethodCode;
	this.finishingMethodDesc  	= finishingMethodDesc;
	this.contentsType 					= contentsType;
	this.quantity 							= quantity;
	this.maxQuantity 						= maxQuantity;
	this.outscanDate 						= outscanDate;
	this.deliveryNoteNumber 		= deliveryNoteNumber;
	this.deliveryNoteCustomerNumber 		= deliveryNoteCustomerNumber;
	this.deliveryNoteCustomerName 		= deliveryNoteCustomerName;

  }

  /**
   * Empty, so the id constructor adds nothing beyond what super(id) sets; the all-fields
   * constructor does not call it.
   */
  public void fillDefaultValues() {
  }
  
  public void setBusinessUnit_ID(long businessUnit_ID) {
    this.businessUnit_ID = businessUnit_ID;
  }

  public long getBusinessUnit_ID() {
    return businessUnit_ID;
  }

  public void setPrimaryID(String primaryID) {
    this.primaryID = primaryID;
  }

  public String getPrimaryID() {
    return primaryID;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public void setCustomerNumber(long customerNumber) {
    this.customerNumber = customerNumber;
  }

  public long getCustomerNumber() {
    return customerNumber;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setDistributionPoint_ID(long distributionPoint_ID) {
    this.distributionPoint_ID = distributionPoint_ID;
  }

  public long getDistributionPoint_ID() {
    return distributionPoint_ID;
  }

  public void setStatusDesc(String statusDesc) {
    this.statusDesc = statusDesc;
  }

  public String getStatusDesc() {
    return statusDesc;
  }

  public void setStayDesc(String stayDesc) {
    this.stayDesc = stayDesc;
  }

  public String getStayDesc() {
    return stayDesc;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setProductDesc(String productDesc) {
    this.productDesc = productDesc;
  }

  public String getProductDesc() {
    return productDesc;
  }

  public void setProductShortDesc(String productShortDesc) {
    this.productShortDesc = productShortDesc;
  }

  public String getProductShortDesc() {
    return productShortDesc;
  }

  public void setSizeDefinitionCode(String sizeDefinitionCode) {
    this.sizeDefinitionCode = sizeDefinitionCode;
  }

  public String getSizeDefinitionCode() {
    return sizeDefinitionCode;
  }

  public void setSizedefinitionDesc(String sizedefinitionDesc) {
    this.sizedefinitionDesc = sizedefinitionDesc;
  }

  public String getSizedefinitionDesc() {
    return sizedefinitionDesc;
  }

  public void setFinishingMethodCode(String finishingMethodCode) {
    this.finishingMethodCode = finishingMethodCode;
  }

  public String getFinishingMethodCode() {
    return finishingMethodCode;
  }

  public void setFinishingMethodDesc(String finishingMethodDesc) {
    this.finishingMethodDesc = finishingMethodDesc;
  }

  public String getFinishingMethodDesc() {
    return finishingMethodDesc;
  }

  public void setContentsType(String contentsType) {
    this.contentsType = contentsType;
  }

  public String getContentsType() {
    return contentsType;
  }

  /**
   * Stored as given, with no check against maxQuantity.
   */
  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setMaxQuantity(int maxQuantity) {
    this.maxQuantity = maxQuantity;
  }

  public int getMaxQuantity() {
    return maxQuantity;
  }

  public void setOutscanDate(Date outscanDate) {
    this.outscanDate = outscanDate;
  }

  public Date getOutscanDate() {
    return outscanDate;
  }

  public void setDeliveryNoteNumber(long deliveryNoteNumber) {
    this.deliveryNoteNumber = deliveryNoteNumber;
  }

  public long getDeliveryNoteNumber() {
    return deliveryNoteNumber;
  }

  public void addUniqueItem(UniqueItem ui) {
    // The list is created on first use, so a bundle with no items returns null from getUniques
    // rather than an empty list.
    if(uniques==null)
      uniques = new ArrayList();
    uniques.add(ui);
  }
  
  
  /**
   * Returns the live list, not a copy, so callers that add or remove entries change this bundle;
   * it is null if no item was ever added.
   */
  public ArrayList getUniques() {
    return uniques;
  }

  public void setStatus_ID(long status_ID) {
    this.status_ID = status_ID;
  }

  public long getStatus_ID() {
    return status_ID;
  }
  
  
	  /**
	   * METODI PRIVATI
	   */
	
	  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
	    // Writes the non-transient fields first. The two dates follow as longs, creationDate then
	    // outscanDate, and readObject must read them in exactly this order or the dates come back
	    // swapped.
	    s.defaultWriteObject();
	    s.writeLong(       ABSUtil.fromDateToLong (creationDate));
	    s.writeLong(       ABSUtil.fromDateToLong (outscanDate));
	  }
	  /**
	   * METODI PRIVATI
	   */
	
	  private synchronized void readObject(ObjectInputStream s) throws IOException,ClassNotFoundException {
	    // Mirrors writeObject: default fields first, then the two longs in the order written,
	    // turned back into Date values by ABSUtil.
	    s.defaultReadObject();
	    creationDate = ABSUtil.fromLongToDate( s.readLong());
	    outscanDate = ABSUtil.fromLongToDate( s.readLong());
	  }
	  
	  public void setDeliveryNoteCustomerName(String deliveryNoteCustomerName) {
	    this.deliveryNoteCustomerName = deliveryNoteCustomerName;
	  }
	
	  public String getDeliveryNoteCustomerName() {
	    return deliveryNoteCustomerName;
	  }
	  
		public void setDeliveryNoteCustomerNumber(long deliveryNoteCustomerNumber) {
			this.deliveryNoteCustomerNumber = deliveryNoteCustomerNumber;
		}
		
		public long getDeliveryNoteCustomerNumber() {
			return deliveryNoteCustomerNumber;
		}

	  
}
