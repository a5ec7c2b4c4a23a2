/*
 * Holds one pack record as a mutable bean of strings, longs, one int and date/time values, with a
 * get/set pair for every field and no logic linking one field to another. The class extends
 * PersistentObject and hands its long ID to that superclass; all other state lives here. Most
 * fields come as a code beside a readable description. Each handling step (creation, assembly,
 * load, sterilization, delivery, cancel, recall) has its own timestamp, employee number and
 * employee name. Three Date fields are transient: writeObject sends them as longs after the
 * default fields, and readObject reads them back in the same order.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class DTOORPackStatusControlPacks extends PersistentObject
{

	/**
	 * Public string keys, each starting with the prefix orPack. Because they are public static
	 * final String literals, they are compile-time constants that the compiler copies into every
	 * class referring to them. Changing a value therefore means recompiling those classes as well,
	 * or they keep the old text.
	 */
	public static final String PRODUCT                         = "orPackProduct";
	public static final String CHARGENUMBER                    = "orPackChargeNumber";
	public static final String STATUS                          = "orPackStatus";
	public static final String LOTNUMBER                       = "orPackLotNumber";
	public static final String STERILIZER                      = "orPackSterilizer";
	public static final String NOTENUMBER                      = "orPackNoteNumber";
	public static final String CUSTOMER                        = "orPackCustomer";
	public static final String EXPIRATIONDATE                  = "orPackExpirationDate";
	public static final String LABELGENERATEDDATE              = "orPackLabelGeneratedDate";	
	public static final String PACKASSEMBLEDDATE               = "orPackAssembledDate";	
	public static final String PACKLOADEDDATE                  = "orPackLoadedDate";	
	public static final String PACKSTERILIZEDDATE              = "orPackSterilizedDate";	
	public static final String PACKDELIVEREDDATE               = "orPackDeliveredDate";
	public static final String STERILE                         = "orPackSterile";
	public static final String NONSTERILE                      = "orPackNonSterile";
	public static final String PRIMARYID                       = "orPackPrimaryID";
	public static final String BUCODE                          = "orPackBUCode";
	public static final String SIZEDEFCODE                     = "orPackSizeDefCode";
	public static final String STATUSCODE                      = "orPackStatusCode";
	public static final String STAYCODE                        = "orPackStayCode";
	public static final String TREATMENTTYPECODE               = "orPackTreatmentTypeCode";
	public static final String STOCKEXPIRATIONDATE             = "orPackStockExpirationDate";
	public static final String EMPLOYEENUMBER                  = "orPackEmployeeNumber";
	public static final String EMPLOYEENAME	                   = "orPackEmployeeName";
	public static final String LABELLAYOUTCODE	               = "orPackLabelLayoutCode";
	
	
	
	/**
	 * A String identifier kept apart from the long ID that the constructors pass to
	 * PersistentObject; the two are set through different paths and nothing here keeps them in
	 * step.
	 */
	private	String primaryID;
	
	/**
	 * Each code and its description, such as productCode and productDesc, are independent fields
	 * with independent setters. Nothing here derives one from the other, so whoever fills the
	 * object must set both, or a stale description stays next to a new code.
	 */
	private	String productCode;	
	private	String productDesc;		
	private	String statusDesc;		
	private	String treatmentTypeDesc;
	
	private	String chargeNumber;
	
	/**
	 * Transient, so defaultWriteObject skips it; writeObject sends it separately as a long, and
	 * readObject restores it from that long.
	 */
	private	transient Date expirationDate;
	
	private	String BUCode;
	private	String BUDesc;
	private	String sizeDefinitionCode;
	private	String sizeDefinitionDesc;	
	private	String statusCode;
	private	String stayCode;
	private	String stayDesc;
	
	private	String treatmentTypeCode;
	
	/**
	 * Transient like expirationDate; it travels as the second of the three longs written after the
	 * default fields.
	 */
	private transient	Date stockExpirationDate;
	
	/**
	 * Timestamp fields are not transient, unlike the three Date fields, so default serialization
	 * carries them as objects and they get no long conversion.
	 */
	private	Timestamp creationTimestamp;
	/**
	 * On a new object, primitive longs start at 0 while the matching timestamp and name start at
	 * null. A check for an unset step must therefore test 0 for the number but null for the other
	 * two.
	 */
	private	long creationEmpNumber;
	private	String creationEmpName;
	private	String labelLayoutCode;
	private	String labelLayoutDesc;
	private	Timestamp assembleTimestamp;
	private	long assembleEmpNumber;
	private	String assembleEmpName;
	private	Timestamp loadTimestamp;
	private	long loadEmpNumber;
	private	String loadEmpName;
	/**
	 * cartNumber is a long and cartPrimaryID a String, each set on its own; setting one never
	 * updates the other.
	 */
	private	long cartNumber;
	private	String cartTypeCode;
	private	String cartTypeDesc;
	private String cartPrimaryID;
	
	private	String sterilizerCode;
	private	String sterilizerDesc;	
	private	Timestamp sterilizationTimestamp;
	private	long sterilizationEmpNumber;
	private	String sterilizationEmpName;
	/**
	 * The reject reason code and description sit among the sterilization fields but have their own
	 * setters, independent of the sterilization timestamp and employee.
	 */
	private	String rejectReasonCode;
	private	String rejectReasonCodeDesc;	
	private	Timestamp deliveryTimestamp;
	private long deliveryEmpNumber;
	private String deliveryEmpName;	

	private long packingNoteNumber;
	
	/**
	 * Transient; it is the third and last long written by writeObject, after expirationDate and
	 * stockExpirationDate.
	 */
	private transient Date packingNoteDeliveryDate;
	
	private String deliveryBUCode;
	private String deliveryBUDesc;
	
	private long distributionPointNumber;
	private String distributionPointDesc;
	private long distributionPointDepartmentNumber;
	private String distributionPointDepartmentDesc;
	private long distributionPointDepartmentCustomerNumber;
	private String distributionPointDepartmentCustomerName;
	
	private Timestamp cancelTimestamp;
	private long cancelEmpNumber;
	private String cancelEmpName;
	private String cancelReasonCode;
	private	String cancelReasonCodeDesc;		
	private	Timestamp recallTimestamp;
	private	long recallEmpNumber;
	private	String recallEmpName;
	private	String recallReasonCode;
	private String recallReasonCodeDesc;
	
	/**
	 * The only int field; the setter accepts any int value with no range check.
	 */
	private int sterile;
	
	/**
	 * Numeric IDs that sit beside codes or numbers with the same name stem, for example productID
	 * and productCode, or packingNoteID and packingNoteNumber. Each is stored separately, so both
	 * must be set to describe the same entity.
	 */
	private long packingNoteID;
	private long customerID;
	private long productID;
	private long distributionPointID;
	private long sizeDefinitionID;
	private long recallReasonCodeID;
	private long finishingMethodID;

	private String deliveryPointCode;
	private String deliveryPointDesc;
	private String finishingMethodCode;
	private String finishingMethodDesc;
	/**
	 * Stored as a free String; no format is checked on set.
	 */
	private String finishingMethodColor;

	
	/**
	 * Chains to the long constructor with -1. Neither constructor touches the fields declared
	 * here, so each starts with its Java default: null for objects and 0 for long and int.
	 */
	public DTOORPackStatusControlPacks()
	{
		this(-1);
	}

	/**
	 * Passes ID straight to PersistentObject and initialises nothing else.
	 */
	public DTOORPackStatusControlPacks(long ID)
	{
		super(ID);
	}
	
	/**
	 * The body is empty, so calling it changes no field; an object keeps whatever its constructor
	 * and setters gave it.
	 */
	public void fillDefaultValues()
	{
	}

	/**
	 * Setters in this class assign the argument as given, with no null check, trimming or
	 * validation, so null and empty strings are stored unchanged.
	 */
	public void setPrimaryID(String primaryID)
	{
		this.primaryID = primaryID;
	}

	public String getPrimaryID()
	{
		return primaryID;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductDesc(String productDesc)
	{
		this.productDesc = productDesc;
	}

	public String getProductDesc()
	{
		return productDesc;
	}

	public void setStatusDesc(String statusDesc)
	{
		this.statusDesc = statusDesc;
	}

	public String getStatusDesc()
	{
		return statusDesc;
	}

	public void setTreatmentTypeDesc(String treatmentTypeDesc)
	{
		this.treatmentTypeDesc = treatmentTypeDesc;
	}

	public String getTreatmentTypeDesc()
	{
		return treatmentTypeDesc;
	}	
	
	/**
	 * Stores the caller's Date reference without copying it. A later setTime on that java.sql.Date
	 * object by the caller shows through getExpirationDate, which returns the very same object.
	 */
	public void setExpirationDate(Date expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	public Date getExpirationDate()
	{
		return expirationDate;
	}

	public void setBUCode(String BUCode)
	{
		this.BUCode = BUCode;
	}

	public String getBUCode()
	{
		return BUCode;
	}

	public void setBUDesc(String BUDesc)
	{
		this.BUDesc = BUDesc;
	}

	public String getBUDesc()
	{
		return BUDesc;
	}

	public void setSizeDefinitionCode(String sizeDefinitionCode)
	{
		this.sizeDefinitionCode = sizeDefinitionCode;
	}

	public String getSizeDefinitionCode()
	{
		return sizeDefinitionCode;
	}

	public void setSizeDefinitionDesc(String sizeDefinitionDesc)
	{
		this.sizeDefinitionDesc = sizeDefinitionDesc;
	}

	public String getSizeDefinitionDesc()
	{
		return sizeDefinitionDesc;
	}	
	
	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	public String getStatusCode()
	{
		return statusCode;
	}
	
	public void setStayCode(String stayCode)
	{
		this.stayCode = stayCode;
	}

	public String getStayCode()
	{
		return stayCode;
	}

	public void setStayDesc(String stayDesc)
	{
		this.stayDesc = stayDesc;
	}

	public String getStayDesc()
	{
		return stayDesc;
	}
	
	public void setTreatmentTypeCode(String treatmentTypeCode)
	{
		this.treatmentTypeCode = treatmentTypeCode;
	}

	public String getTreatmentTypeCode()
	{
		return treatmentTypeCode;
	}
	
	/**
	 * Same reference sharing as setExpirationDate; the value also survives serialization only
	 * through the second long that writeObject writes.
	 */
	public void setStockExpirationDate(Date stockExpirationDate)
	{
		this.stockExpirationDate = stockExpirationDate;
	}

	public Date getStockExpirationDate()
	{
		return stockExpirationDate;
	}	

	/**
	 * Timestamp is mutable as well, and the setter keeps the caller's object, so changes made to
	 * it afterwards are visible here. The same holds for every other timestamp setter.
	 */
	public void setCreationTimestamp(Timestamp creationTimestamp)
	{
		this.creationTimestamp = creationTimestamp;
	}

	public Timestamp getCreationTimestamp()
	{
		return creationTimestamp;
	}
	
	public void setCreationEmpNumber(long creationEmpNumber)
	{
		this.creationEmpNumber = creationEmpNumber;
	}

	public long getCreationEmpNumber()
	{
		return creationEmpNumber;
	}	

	public void setCreationEmpName(String creationEmpName)
	{
		this.creationEmpName = creationEmpName;
	}

	public String getCreationEmpName()
	{
		return creationEmpName;
	}	

	public void setLabelLayoutCode(String labelLayoutCode)
	{
		this.labelLayoutCode = labelLayoutCode;
	}

	public String getLabelLayoutCode()
	{
		return labelLayoutCode;
	}	
	
	public void setLabelLayoutDesc(String labelLayoutDesc)
	{
		this.labelLayoutDesc = labelLayoutDesc;
	}

	public String getLabelLayoutDesc()
	{
		return labelLayoutDesc;
	}	
	
	public void setAssembleTimestamp(Timestamp assembleTimestamp)
	{
		this.assembleTimestamp = assembleTimestamp;
	}

	public Timestamp getAssembleTimestamp()
	{
		return assembleTimestamp;
	}
	
	public void setAssembleEmpNumber(long assembleEmpNumber)
	{
		this.assembleEmpNumber = assembleEmpNumber;
	}

	public long getAssembleEmpNumber()
	{
		return assembleEmpNumber;
	}

	public void setAssembleEmpName(String assembleEmpName)
	{
		this.assembleEmpName = assembleEmpName;
	}

	public String getAssembleEmpName()
	{
		return assembleEmpName;
	}	
	
	public void setLoadTimestamp(Timestamp loadTimestamp)
	{
		this.loadTimestamp = loadTimestamp;
	}

	public Timestamp getLoadTimestamp()
	{
		return loadTimestamp;
	}
	
	public void setLoadEmpNumber(long loadEmpNumber)
	{
		this.loadEmpNumber = loadEmpNumber;
	}

	public long getLoadEmpNumber()
	{
		return loadEmpNumber;
	}

	public void setLoadEmpName(String loadEmpName)
	{
		this.loadEmpName = loadEmpName;
	}

	public String getLoadEmpName()
	{
		return loadEmpName;
	}
	
	/**
	 * Any long is stored, including 0 and negative values; the class does not tell a missing cart
	 * apart from cart number 0.
	 */
	public void setCartNumber(long cartNumber)
	{
		this.cartNumber = cartNumber;
	}

	public long getCartNumber()
	{
		return cartNumber;
	}
	
	public void setCartTypeCode(String cartTypeCode)
	{
		this.cartTypeCode = cartTypeCode;
	}

	public String getCartTypeCode()
	{
		return cartTypeCode;
	}

	public void setCartTypeDesc(String cartTypeDesc)
	{
		this.cartTypeDesc = cartTypeDesc;
	}

	public String getCartTypeDesc()
	{
		return cartTypeDesc;
	}	

	public void setCartPrimaryID(String cartPrimaryID)
	{
		this.cartPrimaryID = cartPrimaryID;
	}

	public String getCartPrimaryID()
	{
		return cartPrimaryID;
	}	
	
	public void setSterilizerCode(String sterilizerCode)
	{
		this.sterilizerCode = sterilizerCode;
	}

	public String getSterilizerCode()
	{
		return sterilizerCode;
	}

	public void setSterilizerDesc(String sterilizerDesc)
	{
		this.sterilizerDesc = sterilizerDesc;
	}

	public String getSterilizerDesc()
	{
		return sterilizerDesc;
	}	
	
	public void setSterilizationTimestamp(Timestamp sterilizationTimestamp)
	{
		this.sterilizationTimestamp = sterilizationTimestamp;
	}

	public Timestamp getSterilizationTimestamp()
	{
		return sterilizationTimestamp;
	}
	
	public void setSterilizationEmpNumber(long sterilizationEmpNumber)
	{
		this.sterilizationEmpNumber = sterilizationEmpNumber;
	}

	public long getSterilizationEmpNumber()
	{
		return sterilizationEmpNumber;
	}

	public void setSterilizationEmpName(String sterilizationEmpName)
	{
		this.sterilizationEmpName = sterilizationEmpName;
	}

	public String getSterilizationEmpName()
	{
		return sterilizationEmpName;
	}
	
	public void setRejectReasonCode(String rejectReasonCode)
	{
		this.rejectReasonCode = rejectReasonCode;
	}

	public String getRejectReasonCode()
	{
		return rejectReasonCode;
	}

	public void setRejectReasonCodeDesc(String rejectReasonCodeDesc)
	{
		this.rejectReasonCodeDesc = rejectReasonCodeDesc;
	}

	public String getRejectReasonCodeDesc()
	{
		return rejectReasonCodeDesc;
	}	
	
	public void setDeliveryTimestamp(Timestamp deliveryTimestamp)
	{
		this.deliveryTimestamp = deliveryTimestamp;
	}

	public Timestamp getDeliveryTimestamp()
	{
		return deliveryTimestamp;
	}
	
	public void setDeliveryEmpNumber(long deliveryEmpNumber)
	{
		this.deliveryEmpNumber = deliveryEmpNumber;
	}

	public long getDeliveryEmpNumber()
	{
		return deliveryEmpNumber;
	}

	public void setDeliveryEmpName(String deliveryEmpName)
	{
		this.deliveryEmpName = deliveryEmpName;
	}

	public String getDeliveryEmpName()
	{
		return deliveryEmpName;
	}	
	
	/**
	 * packingNoteNumber and packingNoteID are separate longs with separate setters; setting one
	 * leaves the other at its old value, 0 on a new object.
	 */
	public void setPackingNoteNumber(long packingNoteNumber)
	{
		this.packingNoteNumber = packingNoteNumber;
	}

	public long getPackingNoteNumber()
	{
		return packingNoteNumber;
	}

	/**
	 * Shares the caller's Date object like the other Date setters, and reaches the serialized
	 * stream only as the third long in writeObject.
	 */
	public void setPackingNoteDeliveryDate(Date packingNoteDeliveryDate)
	{
		this.packingNoteDeliveryDate = packingNoteDeliveryDate;
	}

	public Date getPackingNoteDeliveryDate()
	{
		return packingNoteDeliveryDate;
	}
	
	public void setDeliveryBUCode(String deliveryBUCode)
	{
		this.deliveryBUCode = deliveryBUCode;
	}

	public String getDeliveryBUCode()
	{
		return deliveryBUCode;
	}

	public void setDeliveryBUDesc(String deliveryBUDesc)
	{
		this.deliveryBUDesc = deliveryBUDesc;
	}

	public String getDeliveryBUDesc()
	{
		return deliveryBUDesc;
	}	
	
	public void setDistributionPointNumber(long distributionPointNumber)
	{
		this.distributionPointNumber = distributionPointNumber;
	}

	public long getDistributionPointNumber()
	{
		return distributionPointNumber;
	}

	public void setDistributionPointDesc(String distributionPointDesc)
	{
		this.distributionPointDesc = distributionPointDesc;
	}

	public String getDistributionPointDesc()
	{
		return distributionPointDesc;
	}	
	
	public void setDistributionPointDepartmentNumber(long distributionPointDepartmentNumber)
	{
		this.distributionPointDepartmentNumber = distributionPointDepartmentNumber;
	}

	public long getDistributionPointDepartmentNumber()
	{
		return distributionPointDepartmentNumber;
	}
	
	public void setDistributionPointDepartmentDesc(String distributionPointDepartmentDesc)
	{
		this.distributionPointDepartmentDesc = distributionPointDepartmentDesc;
	}

	public String getDistributionPointDepartmentDesc()
	{
		return distributionPointDepartmentDesc;
	}		
	
	public void setDistributionPointDepartmentCustomerNumber(long distributionPointDepartmentCustomerNumber)
	{
		this.distributionPointDepartmentCustomerNumber = distributionPointDepartmentCustomerNumber;
	}

	public long getDistributionPointDepartmentCustomerNumber()
	{
		return distributionPointDepartmentCustomerNumber;
	}
	
	public void setDistributionPointDepartmentCustomerName(String distributionPointDepartmentCustomerName)
	{
		this.distributionPointDepartmentCustomerName = distributionPointDepartmentCustomerName;
	}

	public String getDistributionPointDepartmentCustomerName()
	{
		return distributionPointDepartmentCustomerName;
	}		
	
	public void setCancelTimestamp(Timestamp cancelTimestamp)
	{
		this.cancelTimestamp = cancelTimestamp;
	}

	public Timestamp getCancelTimestamp()
	{
		return cancelTimestamp;
	}
	
	public void setCancelEmpNumber(long cancelEmpNumber)
	{
		this.cancelEmpNumber = cancelEmpNumber;
	}

	public long getCancelEmpNumber()
	{
		return cancelEmpNumber;
	}

	public void setCancelEmpName(String cancelEmpName)
	{
		this.cancelEmpName = cancelEmpName;
	}

	public String getCancelEmpName()
	{
		return cancelEmpName;
	}
	
	public void setCancelReasonCode(String cancelReasonCode)
	{
		this.cancelReasonCode = cancelReasonCode;
	}

	public String getCancelReasonCode()
	{
		return cancelReasonCode;
	}

	public void setCancelReasonCodeDesc(String cancelReasonCodeDesc)
	{
		this.cancelReasonCodeDesc = cancelReasonCodeDesc;
	}

	public String getCancelReasonCodeDesc()
	{
		return cancelReasonCodeDesc;
	}	

	public void setRecallTimestamp(Timestamp recallTimestamp)
	{
		this.recallTimestamp = recallTimestamp;
	}

	public Timestamp getRecallTimestamp()
	{
		return recallTimestamp;
	}
	
	public void setRecallEmpNumber(long recallEmpNumber)
	{
		this.recallEmpNumber = recallEmpNumber;
	}

	public long getRecallEmpNumber()
	{
		return recallEmpNumber;
	}

	public void setRecallEmpName(String recallEmpName)
	{
		this.recallEmpName = recallEmpName;
	}

	public String getRecallEmpName()
	{
		return recallEmpName;
	}	

	public void setRecallReasonCode(String recallReasonCode)
	{
		this.recallReasonCode = recallReasonCode;
	}

	public String getRecallReasonCode()
	{
		return recallReasonCode;
	}

	public void setRecallReasonCodeDesc(String recallReasonCodeDesc)
	{
		this.recallReasonCodeDesc = recallReasonCodeDesc;
	}

	public String getRecallReasonCodeDesc()
	{
		return recallReasonCodeDesc;
	}
	
	/**
	 * Any int is kept as given; the class assigns no meaning to particular values.
	 */
	public void setSterile(int sterile)
	{
		this.sterile = sterile;
	}

	public int getSterile()
	{
		return sterile;
	}

	public void setPackingNoteID(long packingNoteID)
	{
		this.packingNoteID = packingNoteID;
	}

	public long getPackingNoteID()
	{
		return packingNoteID;
	}	

	public void setCustomerID(long customerID)
	{
		this.customerID = customerID;
	}

	public long getCustomerID()
	{
		return customerID;
	}	
	
	public void setProductID(long productID)
	{
		this.productID = productID;
	}

	public long getProductID()
	{
		return productID;
	}	
	
	public void setDistributionPointID(long distributionPointID)
	{
		this.distributionPointID = distributionPointID;
	}

	public long getDistributionPointID()
	{
		return distributionPointID;
	}

	public void setSizeDefinitionID(long sizeDefinitionID)
	{
		this.sizeDefinitionID = sizeDefinitionID;
	}

	public long getSizeDefinitionID()
	{
		return sizeDefinitionID;
	}	
	/**
	 * Kept apart from recallReasonCode and recallReasonCodeDesc; all three have to be set to
	 * describe one recall reason fully.
	 */
	public void setRecallReasonCodeID(long recallReasonCodeID)
	{
		this.recallReasonCodeID = recallReasonCodeID;
	}

	public long getRecallReasonCodeID()
	{
		return recallReasonCodeID;
	}	
	
	public void setChargeNumber(String chargeNumber)
	{
		this.chargeNumber = chargeNumber;
	}

	public String getChargeNumber()
	{
		return chargeNumber;
	}
	

	public void setFinishingMethodID(long finishingMethodID)
	{
		this.finishingMethodID = finishingMethodID;
	}

	public long getFinishingMethodID()
	{
		return finishingMethodID;
	}
	
	public void setDeliveryPointCode(String deliveryPointCode)
	{
		this.deliveryPointCode = deliveryPointCode;
	}

	public String getDeliveryPointCode()
	{
		return deliveryPointCode;
	}	
	
	public void setDeliveryPointDesc(String deliveryPointDesc)
	{
		this.deliveryPointDesc = deliveryPointDesc;
	}

	public String getDeliveryPointDesc()
	{
		return deliveryPointDesc;
	}	
	
	public void setFinishingMethodCode(String finishingMethodCode)
	{
		this.finishingMethodCode = finishingMethodCode;
	}

	public String getFinishingMethodCode()
	{
		return finishingMethodCode;
	}	
	
	public void setFinishingMethodDesc(String finishingMethodDesc)
	{
		this.finishingMethodDesc = finishingMethodDesc;
	}

	public String getFinishingMethodDesc()
	{
		return finishingMethodDesc;
	}		
	
	public void setFinishingMethodColor(String finishingMethodColor)
	{
		this.finishingMethodColor = finishingMethodColor;
	}

	public String getFinishingMethodColor()
	{
		return finishingMethodColor;
	}		
	
	
	
	/* 
	 * SERIALIZATION/DESERIALIZATION
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		// defaultWriteObject must come first. It writes every non-transient field, including
		// plantDepartmentID declared at the bottom. The three longs then follow in a fixed order:
		// expirationDate, stockExpirationDate, packingNoteDeliveryDate. How a null Date turns into
		// a long is left to ABSUtil.fromDateToLong. To add another transient Date, add a write
		// here and a read in readObject at the same position.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.expirationDate));
		s.writeLong(ABSUtil.fromDateToLong(this.stockExpirationDate));
		s.writeLong(ABSUtil.fromDateToLong(this.packingNoteDeliveryDate));
	}

	/**
	 * Mirrors writeObject. It reads the default fields first, then three longs in the same order,
	 * and turns each back into a Date with ABSUtil.fromLongToDate. Swapping two reads would
	 * silently put, for instance, the stock expiration date into expirationDate. A stream without
	 * the three trailing longs makes readLong throw EOFException, which is an IOException. Both
	 * methods lock on the object's monitor; the setters do not take that lock.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		this.expirationDate = ABSUtil.fromLongToDate(s.readLong());
		this.stockExpirationDate = ABSUtil.fromLongToDate(s.readLong());
		this.packingNoteDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * Stores the value with no check, like the other setters; the field is declared at the end of
	 * the class, which Java allows because a field is visible throughout its class.
	 */
	public void setPlantDepartmentID(long plantDepartmentID)
	{
		this.plantDepartmentID = plantDepartmentID;
	}

	public long getPlantDepartmentID()
	{
		return plantDepartmentID;
	}	

	/**
	 * A non-transient long, so defaultWriteObject writes it with the other default fields. It is 0
	 * on a new object until setPlantDepartmentID is called.
	 */
	private long plantDepartmentID;
	
}
