/*
 * Holds a status record, made of a type code from the TYPE_ constants, a status code, a legacy
 * code and a factory description, together with the fixed code values each kind of record uses.
 * The same code text repeats across types: "10" is PACKING_NOTE, WORKORDER_NEW, UNIQUEITEM_INSTOCK
 * and more, so a code alone does not tell which meaning applies and must be read with statusType.
 * setStatusType fills in "PN" when given null, and fillDefaultValues resets the factory
 * description after applying the superclass defaults.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

/**
 * Status class
 */
public class Status extends PersistentObjectDesc implements IPOCodeMLDescription
{
  /**
   * Codes are strings, so "5" here does not equal the "05" used by other types. String order also
   * differs from number order: "5".compareTo("10") is positive.
   */
  public final static String PN_SPECIALORDER = "5";
  public static final String PACKING_NOTE = "10";
  public static final String IN_PROGRESS = "20";
  public static final String PRINTED = "30";
  public static final String CANCELLED = "40";
  public static final String POSTPONED = "50";


  // Constants for Invoice (Statement) statuses
  public  static final String INVOICE_UNSETTLED = "1";
  public  static final String INVOICE_SETTLED = "2";
  public  static final String INVOICE_CANCELLED = "3";

   /***
    * Workorder status CODES.
   */
  public final static String WORKORDER_WAIT_FOR_APPROVE = "05";
  /**
   * The mounting order codes below reuse these same values and add only MOUNTING_ORDER_CONFIRMED
   * as "50".
   */
  public final static String WORKORDER_NEW = "10";
  public final static String WORKORDER_PICKED = "15";
  public final static String WORKORDER_IN_PROGRESS= "20";
  public final static String WORKORDER_IN_PROGRESS_WITH_PRIORITY= "25";
  public final static String WORKORDER_COMPLETED = "30";
  public final static String WORKORDER_CANCELLED = "40";
  /**
   * Declared after COMPLETED and CANCELLED, but its value "12" falls between NEW and PICKED.
   */
  public final static String WORKORDER_NOT_AVAILABLE = "12";
  /*
   * Unique Item statuses
   */

   public final static String UNIQUEITEM_INSTOCK = "10";
   public final static String UNIQUEITEM_INCIRC = "20";
   public final static String UNIQUEITEM_PICKED = "25";
   public final static String UNIQUEITEM_ASSIGNED = "30";
   public final static String UNIQUEITEM_TRANSFER_STOCK = "35";
   public final static String UNIQUEITEM_RAGGED = "40";
   public final static String UNIQUEITEM_SOLD = "50";

  /*
   * Straight Return statuses
   */
  public final static String STRAIGHTRETURN_OUTSTANDING = "10";
  public final static String STRAIGHTRETURN_PROCESSED = "20";
  public final static String STRAIGHTRETURN_CANCEL = "30";

  /*
   * Garment Dispenser statuses
   */
  public final static String GARMENTDISPENSER_NEW = "10";
  public final static String GARMENTDISPENSER_RESET = "11";
  public final static String GARMENTDISPENSER_EXPORTCREATED = "20";
  public final static String GARMENTDISPENSER_EXPORTSENT = "30";
  public final static String GARMENTDISPENSER_ACCEPTED = "40";
  public final static String GARMENTDISPENSER_REJECTED = "50";
  public final static String GARMENTDISPENSER_IGNORED = "60";

  /*
   * Purchase Order statuses
   */
  public final static String PURCHASEORDER_ADVICE = "0";
  public final static String PURCHASEORDER_WAITING_FOR_APPROVAL = "05";
  public final static String PURCHASEORDER_NEW = "10";
  public final static String PURCHASEORDER_SEND = "20";
  public final static String PURCHASEORDER_CONFIRMED = "25";
  public final static String PURCHASEORDER_RECEIVED = "30";
  public final static String PURCHASEORDER_COMPLETED = "40";
  public final static String PURCHASEORDER_CANCELLED = "50";

  /*
   * Bundle statuses
   */
  public final static String BUNDLE_NEW = "10";
  public final static String BUNDLE_SCANNED_OUT = "20";
  /*
   * Unassigned Residential Domestic statuses
   */
  public final static String RESIDENTIAL_DOMESTIC_IN_CIRCULATION = "10";
  public final static String RESIDENTIAL_DOMESTIC_NOT_ASSIGNED   = "20";
  public final static String RESIDENTIAL_DOMESTIC_OUT_OF_CIRCULATION = "30";

  /*
   * Pick List statuses
   */
  public final static String  PICK_LIST_PROPOSAL = "10";
  public final static String  PICK_LIST_IN_PROGRESS = "20";
  public final static String  PICK_LIST_CONFIRMED = "30";
  public final static String  PICK_LIST_CANCELLED = "40";
  public final static String  PICK_LIST_ISSUE_IN_PROGRESS = "50";
  public final static String  PICK_LIST_ISSUE_COMPLETED = "60";

  /*
   * Mounting Order statuses
   */
  public final static String MOUNTING_ORDER_WAITING_FOR_APPROVE = "05";
  public final static String MOUNTING_ORDER_NEW = "10";
  public final static String MOUNTING_ORDER_NOT_AVAILABLE = "12";
  public final static String MOUNTING_ORDER_PICKED = "15";
  public final static String MOUNTING_ORDER_IN_PROGRESS = "20";
  public final static String MOUNTING_ORDER_IN_PROGRESS_WITH_PRIORITY = "25";
  public final static String MOUNTING_ORDER_COMPLETED = "30";
  public final static String MOUNTING_ORDER_CANCELLED = "40";
  public final static String MOUNTING_ORDER_CONFIRMED = "50";

  /*
   * Cart statuses
   */
  public final static String CART_AVAILABLE = "10";
  public final static String CART_LOADED    = "20";
  public final static String CART_READY_FOR_STERILIZATION    = "30";
  public final static String CART_DOCKED = "40";

  /*
   * Operant Request statuses
   */
  public final static String OR_GENERATED = "10";
  public final static String OR_ASSEMBLED = "20";
  public final static String OR_LOADED_ON_CART = "25";
  public final static String OR_STERILIZED= "30";
  public final static String OR_DELIVERED = "40";
  /**
   * Values do not follow declaration order: CANCELLED is "60", while USED, declared after it, is
   * "50".
   */
  public final static String OR_CANCELLED = "60";
  public final static String OR_USED = "50";
  public final static String OR_RECALLED = "70";

  /*
   * Shipment List statuses
   */
  public final static String SL_NEW = "10";
  public final static String SL_IN_PROGRESS = "20";
  public final static String SL_COMPLETED = "30";
  // Constants for defining the types of statuses
  public static final String TYPE_PACKINGNOTE = "PN";
  public static final String TYPE_WEIGHINGNOTE = "WN";
  public static final String TYPE_INVOICENOTE = "IN";
  public static final String TYPE_STATEMENT = "ST";
  public static final String TYPE_WORKORDER = "WO";
  public static final String TYPE_WORKORDERLINE = "WL";
  public static final String TYPE_UNIQUEITEM = "UI";
  public static final String TYPE_REMITBATCH   = "RB";
  public static final String TYPE_STRAIGHTRETURN = "SR";
  /**
   * These two are status codes for the TYPE_REMITBATCH type, placed among the type codes.
   */
  public static final String REMITBATCH_INPROGRESS = "1";
  public static final String REMITBATCH_COMPLETED = "2";
  public static final String TYPE_GARMENTDISPENSER = "GD";
  public static final String TYPE_PURCHASEORDER = "PO";
  public static final String TYPE_BUNDLE = "BN";
  public static final String TYPE_RESIDENTIAL_DOMESTIC = "UR";
  public static final String TYPE_PICK_LIST = "PL";
  public static final String TYPE_MOUNTING_ORDER = "MO";
  public static final String TYPE_CART = "CA";
  public static final String TYPE_OR = "OR";
  public static final String TYPE_SHIPMENT_LIST = "SL";

  /**
   * FACTORYDESCRIPTION and CODE match field names, but TYPE is "type" while the field is
   * statusType.
   */
  public static final String FACTORYDESCRIPTION = "factoryDescription";
  public static final String CODE = "code";
  public static final String TYPE = "type";

  /**
   * The type of the status, one of the TYPE_ constants
   */
  private String statusType;

  /**
   * The status code
   */
  private String code;
  /**
   * Kept beside code with no link between them in this class, so setting one does not change the
   * other.
   */
  private String legacyStatusCode;


  public Status(){
    this( -1 );
  }

  public Status( long ID ){
     // Unlike the constructors of the other classes in this package, this one does not call
     // fillDefaultValues directly.
     super ( ID );
  }

  public Status(long ID,String  factoryDescription){
      this(ID);
      // Assigned after this(ID) returns, so it replaces any value set during construction.
      this.factoryDescription = factoryDescription;
  }

  /**
   * Fill the class with the default values
   */
  @Override
  public void fillDefaultValues()
  {
      // Applies the superclass defaults first, then sets factoryDescription to "". code,
      // statusType and legacyStatusCode are not reset.
      super.fillDefaultValues();
      factoryDescription = "";
  }

  /**
   * Sets the status type of the status, which can be any of the following:<br>
   * - "PN" for packing note<br>
   * - "WN" for weighing note<br>
   * - "IN" for invoice note
   * @param newStatusType The new status type
   */
  public void setStatusType( String newStatusType){
    if(newStatusType==null){
     // A null type falls back to the packing note type. Any other text, including an empty string
     // or a code not among the TYPE_ constants, is stored as given.
     statusType ="PN";
    }else{
     statusType =  newStatusType;
    }
  }

  /**
   * Returns the current status type.
   * @return The current status type
   */
  public String getStatusType()
  {
    // No constructor and no fillDefaultValues in this class sets this field.
    return statusType;
  }

  /**
   * Sets the status code
   * @param newCode The new code
   */
  @Override
  public void setCode( String newCode )
  {
    // Stores the value in this class's own field without checking it against the codes valid for
    // statusType.
    code = newCode;
  }

  /**
   * Returns the status code
   */
  @Override
  public String getCode()
  {
    return code;
  }

  public String getLegacyStatusCode() {
    return legacyStatusCode;
  }

  public void setLegacyStatusCode(String newLegacyStatusCode) {
    legacyStatusCode = newLegacyStatusCode;
  }

  /**
   * Declared without an initializer, so any value assigned during the superclass constructor is
   * kept rather than reset when this class's field initializers run.
   */
  private String factoryDescription;

  public String getFactoryDescription() {
    return factoryDescription;
  }

  public void setFactoryDescription(String factoryDescription) {
    this.factoryDescription = factoryDescription;
  }
}
