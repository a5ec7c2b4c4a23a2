/*
 * Holds one flat row of history values for a single item: timestamps paired with employee name
 * strings for assembly, creation, load, delivery, cancel and recall, plus sterilization details,
 * treatment type, label layout, reason code, user name, pack sequence and a remark. Callers fill
 * it through the setters and read it back through the getters. No method derives, checks or links
 * one field from another, so each value is exactly what was last set. Every field has a public
 * String constant whose value is that field's exact name, which is also the suffix of its get and
 * set methods. The PersistentObject base receives an ID at construction.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class DTOORHistory extends PersistentObject {
 /**
  * Each of these 30 constants holds the exact spelling of one private field below and of its
  * getter and setter suffix. For example, UP_LOADTIMESTAMP is "UP_LoadTimestamp", matching the
  * field UP_LoadTimestamp and getUP_LoadTimestamp. Renaming a field or accessor without changing
  * its constant breaks that one-to-one match.
  */
 public static final String UP_ASSEMBLETIMESTAMP = "UP_AssembleTimestamp";
 public static final String UP_UNIQUEITEM_PRIMARYID = "UP_UniqueItem_PrimaryID";
 public static final String UPS_CHARGENUMBER = "UPS_ChargeNumber";
 public static final String UPS_STERILIZER_CODE = "UPS_Sterilizer_Code";
 public static final String UP_TREATMENTTYPE_CODE = "UP_TreatmentType_Code";
 public static final String UPS_STERILIZATION_EMPLOYEENUMBER = "UPS_Sterilization_EmployeeNumber";
 public static final String UPS_REJECTREASONCODE_DESCRIPTION = "UPS_RejectReasoncode_Description";
 public static final String UP_UNIQUEITEM_EXPIRATIONDATE = "UP_UniqueItem_ExpirationDate";
 public static final String UP_TREATMENTTYPE_DESCRIPTION = "UP_TreatmentType_Description";
 public static final String UP_STOCKEXPIRATIONDATE = "UP_StockExpirationDate";
 public static final String UP_CREATIONTIMESTAMP = "UP_CreationTimestamp";
 public static final String UP_CREATIONEMPLOYEENUMBERNAME = "UP_CreationEmployeeNumberName";
 public static final String UP_LABELLAYOUT_CODE_DESCRIPTION = "UP_LabelLayout_Code_Description";
 public static final String UP_ASSEMBLEEMPLOYEE_NUMBERNAME = "UP_AssembleEmployee_NumberName";
 public static final String UP_LOADTIMESTAMP = "UP_LoadTimestamp";
 public static final String UP_LOADEMPLOYEENUMBERNAME = "UP_LoadEmployeeNumberName";
 public static final String UP_DELIVERTIMESTAMP = "UP_DeliverTimestamp";
 public static final String UP_DELIVEREMPLOYEENUMBERNAME = "UP_DeliverEmployeeNumberName";
 public static final String UP_CANCELTIMESTAMP = "UP_CancelTimestamp";
 public static final String UP_CANCELEMPLOYEENUMBERNAME = "UP_CancelEmployeeNumberName";
 public static final String UP_RECALLTIMESTAMP = "UP_RecallTimestamp";
 public static final String UP_RECALLEMPLOYEENUMBERNAME = "UP_RecallEmployeeNumberName";
 public static final String UP_REASONCODE_CODEDESCRIPTION = "UP_ReasonCode_CodeDescription";
 public static final String UP_SYSTEMUSER_USERNAME = "UP_Systemuser_Username";
 public static final String UP_TIMESTAMP = "UP_Timestamp";
 public static final String UPS_STERILIZER_DESCRIPTION = "UPS_Sterilizer_Description";
 public static final String UPS_STERILIZATIONTIMESTAMP = "UPS_SterilizationTimestamp";
 public static final String UPS_STERILIZATIONEMPLOYEENAME = "UPS_SterilizationEmployeeName";
 public static final String UPC_PACKSEQUENCE = "UPC_PackSequence";
 public static final String UPC_REMARK = "UPC_Remark";
    /**
     * Reference fields start as null and the numeric ones at 0 until set. Nothing here replaces a
     * null, so getters can return null for any Timestamp or String never assigned.
     */
    private Timestamp UP_AssembleTimestamp;
    private String UP_UniqueItem_PrimaryID;
    private String UPS_ChargeNumber;
    private String UPS_Sterilizer_Code;
    private String UP_TreatmentType_Code;
    /**
     * Unlike the other employee fields, which are Strings, this one is a primitive long. An unset
     * value therefore reads as 0 rather than null, and cannot be told apart from a number
     * explicitly set to 0.
     */
    private long UPS_Sterilization_EmployeeNumber;
    private String UPS_RejectReasoncode_Description;
    private Timestamp UP_UniqueItem_ExpirationDate;
    private String UP_TreatmentType_Description;
    private Timestamp UP_StockExpirationDate;
    private Timestamp UP_CreationTimestamp;
    private String UP_CreationEmployeeNumberName;
    private String UP_LabelLayout_Code_Description;
    private String UP_AssembleEmployee_NumberName;
    private Timestamp UP_LoadTimestamp;
    private String UP_LoadEmployeeNumberName;
    private Timestamp UP_DeliverTimestamp;
    private String UP_DeliverEmployeeNumberName;
    private Timestamp UP_CancelTimestamp;
    private String UP_CancelEmployeeNumberName;
    private Timestamp UP_RecallTimestamp;
    private String UP_RecallEmployeeNumberName;
    private String UP_ReasonCode_CodeDescription;
    private String UP_Systemuser_Username;
    private Timestamp UP_Timestamp;
    private String UPS_Sterilizer_Description;
    private Timestamp UPS_SterilizationTimestamp;
    private String UPS_SterilizationEmployeeName;
    /**
     * Primitive int, so a pack sequence that was never set reads as 0.
     */
    private int UPC_PackSequence;
    private String UPC_Remark;
 

	
	/**
	 * Passes -1 as the ID, so an object built without arguments always reaches the base class with
	 * ID -1. What that value stands for is not defined in this class.
	 */
	public DTOORHistory() {
		this(-1);
	}
	
	/**
	 * Hands the ID straight to the PersistentObject constructor; this class keeps no copy of it
	 * and has no getter for it.
	 */
	public DTOORHistory(long ID) {
		super(ID);
	}
	
	/**
	 * Empty body: no field gets a default here, so after construction every field keeps its Java
	 * default (null, or 0 for the long and int fields).
	 */
	public void fillDefaultValues() {
	}
	
	/**
	 * Stores the caller's Timestamp reference itself, not a copy. Since java.sql.Timestamp is
	 * mutable, later changes to the passed object show up through getUP_AssembleTimestamp. The
	 * same holds for every Timestamp setter in this class.
	 */
	public void setUP_AssembleTimestamp(java.sql.Timestamp UP_AssembleTimestamp) {
		this.UP_AssembleTimestamp = UP_AssembleTimestamp;
	}

	/**
	 * Returns the stored reference, so a caller that mutates the result also changes this object's
	 * value. Every Timestamp getter here behaves the same way.
	 */
	public Timestamp getUP_AssembleTimestamp() {
		return UP_AssembleTimestamp;
	}
	

	public void setUP_UniqueItem_PrimaryID(String UP_UniqueItem_PrimaryID) {
		this.UP_UniqueItem_PrimaryID = UP_UniqueItem_PrimaryID;
	}

	public String getUP_UniqueItem_PrimaryID() {
		return UP_UniqueItem_PrimaryID;
	}
	

	public void setUPS_ChargeNumber(String UPS_ChargeNumber) {
		this.UPS_ChargeNumber = UPS_ChargeNumber;
	}

	public String getUPS_ChargeNumber() {
		return UPS_ChargeNumber;
	}
	

	public void setUPS_Sterilizer_Code(String UPS_Sterilizer_Code) {
		this.UPS_Sterilizer_Code = UPS_Sterilizer_Code;
	}

	public String getUPS_Sterilizer_Code() {
		return UPS_Sterilizer_Code;
	}
	

	public void setUP_TreatmentType_Code(String UP_TreatmentType_Code) {
		this.UP_TreatmentType_Code = UP_TreatmentType_Code;
	}

	public String getUP_TreatmentType_Code() {
		return UP_TreatmentType_Code;
	}
	

	/**
	 * Accepts any long, including 0 and negatives; no range check is made.
	 */
	public void setUPS_Sterilization_EmployeeNumber(long UPS_Sterilization_EmployeeNumber) {
		this.UPS_Sterilization_EmployeeNumber = UPS_Sterilization_EmployeeNumber;
	}

	public long getUPS_Sterilization_EmployeeNumber() {
		return UPS_Sterilization_EmployeeNumber;
	}
	

	public void setUPS_RejectReasoncode_Description(String UPS_RejectReasoncode_Description) {
		this.UPS_RejectReasoncode_Description = UPS_RejectReasoncode_Description;
	}

	public String getUPS_RejectReasoncode_Description() {
		return UPS_RejectReasoncode_Description;
	}
	

	/**
	 * Despite the Date in the name, this stores a full Timestamp with time of day. The same is
	 * true of UP_StockExpirationDate.
	 */
	public void setUP_UniqueItem_ExpirationDate(java.sql.Timestamp UP_UniqueItem_ExpirationDate) {
		this.UP_UniqueItem_ExpirationDate = UP_UniqueItem_ExpirationDate;
	}

	public Timestamp getUP_UniqueItem_ExpirationDate() {
		return UP_UniqueItem_ExpirationDate;
	}
	

	public void setUP_TreatmentType_Description(String UP_TreatmentType_Description) {
		this.UP_TreatmentType_Description = UP_TreatmentType_Description;
	}

	public String getUP_TreatmentType_Description() {
		return UP_TreatmentType_Description;
	}
	

	public void setUP_StockExpirationDate(java.sql.Timestamp UP_StockExpirationDate) {
		this.UP_StockExpirationDate = UP_StockExpirationDate;
	}

	public Timestamp getUP_StockExpirationDate() {
		return UP_StockExpirationDate;
	}
	

	public void setUP_CreationTimestamp(java.sql.Timestamp UP_CreationTimestamp) {
		this.UP_CreationTimestamp = UP_CreationTimestamp;
	}

	public Timestamp getUP_CreationTimestamp() {
		return UP_CreationTimestamp;
	}
	

	/**
	 * Holds a single String; nothing here splits or joins an employee number and name, so the
	 * caller decides its format. The other NumberName fields work the same way.
	 */
	public void setUP_CreationEmployeeNumberName(String UP_CreationEmployeeNumberName) {
		this.UP_CreationEmployeeNumberName = UP_CreationEmployeeNumberName;
	}

	public String getUP_CreationEmployeeNumberName() {
		return UP_CreationEmployeeNumberName;
	}
	

	public void setUP_LabelLayout_Code_Description(String UP_LabelLayout_Code_Description) {
		this.UP_LabelLayout_Code_Description = UP_LabelLayout_Code_Description;
	}

	public String getUP_LabelLayout_Code_Description() {
		return UP_LabelLayout_Code_Description;
	}
	

	public void setUP_AssembleEmployee_NumberName(String UP_AssembleEmployee_NumberName) {
		this.UP_AssembleEmployee_NumberName = UP_AssembleEmployee_NumberName;
	}

	public String getUP_AssembleEmployee_NumberName() {
		return UP_AssembleEmployee_NumberName;
	}
	

	public void setUP_LoadTimestamp(java.sql.Timestamp UP_LoadTimestamp) {
		this.UP_LoadTimestamp = UP_LoadTimestamp;
	}

	public Timestamp getUP_LoadTimestamp() {
		return UP_LoadTimestamp;
	}
	

	public void setUP_LoadEmployeeNumberName(String UP_LoadEmployeeNumberName) {
		this.UP_LoadEmployeeNumberName = UP_LoadEmployeeNumberName;
	}

	public String getUP_LoadEmployeeNumberName() {
		return UP_LoadEmployeeNumberName;
	}
	

	public void setUP_DeliverTimestamp(java.sql.Timestamp UP_DeliverTimestamp) {
		this.UP_DeliverTimestamp = UP_DeliverTimestamp;
	}

	public Timestamp getUP_DeliverTimestamp() {
		return UP_DeliverTimestamp;
	}
	

	public void setUP_DeliverEmployeeNumberName(String UP_DeliverEmployeeNumberName) {
		this.UP_DeliverEmployeeNumberName = UP_DeliverEmployeeNumberName;
	}

	public String getUP_DeliverEmployeeNumberName() {
		return UP_DeliverEmployeeNumberName;
	}
	

	public void setUP_CancelTimestamp(java.sql.Timestamp UP_CancelTimestamp) {
		this.UP_CancelTimestamp = UP_CancelTimestamp;
	}

	public Timestamp getUP_CancelTimestamp() {
		return UP_CancelTimestamp;
	}
	

	public void setUP_CancelEmployeeNumberName(String UP_CancelEmployeeNumberName) {
		this.UP_CancelEmployeeNumberName = UP_CancelEmployeeNumberName;
	}

	public String getUP_CancelEmployeeNumberName() {
		return UP_CancelEmployeeNumberName;
	}
	

	public void setUP_RecallTimestamp(java.sql.Timestamp UP_RecallTimestamp) {
		this.UP_RecallTimestamp = UP_RecallTimestamp;
	}

	public Timestamp getUP_RecallTimestamp() {
		return UP_RecallTimestamp;
	}
	

	public void setUP_RecallEmployeeNumberName(String UP_RecallEmployeeNumberName) {
		this.UP_RecallEmployeeNumberName = UP_RecallEmployeeNumberName;
	}

	public String getUP_RecallEmployeeNumberName() {
		return UP_RecallEmployeeNumberName;
	}
	

	public void setUP_ReasonCode_CodeDescription(String UP_ReasonCode_CodeDescription) {
		this.UP_ReasonCode_CodeDescription = UP_ReasonCode_CodeDescription;
	}

	public String getUP_ReasonCode_CodeDescription() {
		return UP_ReasonCode_CodeDescription;
	}
	

	public void setUP_Systemuser_Username(String UP_Systemuser_Username) {
		this.UP_Systemuser_Username = UP_Systemuser_Username;
	}

	public String getUP_Systemuser_Username() {
		return UP_Systemuser_Username;
	}
	

	/**
	 * Separate from the stage-specific timestamps above: setting it does not update any of them,
	 * and setting them does not update it.
	 */
	public void setUP_Timestamp(java.sql.Timestamp UP_Timestamp) {
		this.UP_Timestamp = UP_Timestamp;
	}

	public Timestamp getUP_Timestamp() {
		return UP_Timestamp;
	}
	

	public void setUPS_Sterilizer_Description(String UPS_Sterilizer_Description) {
		this.UPS_Sterilizer_Description = UPS_Sterilizer_Description;
	}

	public String getUPS_Sterilizer_Description() {
		return UPS_Sterilizer_Description;
	}
	

	/**
	 * Independent of UPS_Sterilization_EmployeeNumber and UPS_SterilizationEmployeeName. The three
	 * sterilization values agree only if the caller sets them together.
	 */
	public void setUPS_SterilizationTimestamp(java.sql.Timestamp UPS_SterilizationTimestamp) {
		this.UPS_SterilizationTimestamp = UPS_SterilizationTimestamp;
	}

	public Timestamp getUPS_SterilizationTimestamp() {
		return UPS_SterilizationTimestamp;
	}
	

	public void setUPS_SterilizationEmployeeName(String UPS_SterilizationEmployeeName) {
		this.UPS_SterilizationEmployeeName = UPS_SterilizationEmployeeName;
	}

	public String getUPS_SterilizationEmployeeName() {
		return UPS_SterilizationEmployeeName;
	}
	

	/**
	 * Any int is accepted; nothing checks the order or uniqueness of pack sequence values across
	 * objects.
	 */
	public void setUPC_PackSequence(int UPC_PackSequence) {
		this.UPC_PackSequence = UPC_PackSequence;
	}

	public int getUPC_PackSequence() {
		return UPC_PackSequence;
	}
	

	/**
	 * The setter overwrites any earlier remark, and a null is stored as given.
	 */
	public void setUPC_Remark(String UPC_Remark) {
		this.UPC_Remark = UPC_Remark;
	}

	public String getUPC_Remark() {
		return UPC_Remark;
	}
	
}
