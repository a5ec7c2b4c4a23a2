/*
 * Zero-based column positions for a packing-note table in the workstation, one constant per
 * column, contiguous from 0 to 69. NO_OF_COLUMNS closes the list with 70, one above the highest
 * index, so a row array sized by it has a slot for every column. Each value must stay unique,
 * because two constants sharing an index would read and write the same cell.
 */
package obvatia.bl.delivery;

public interface IPNColumns
{
  public final static int TYPE_OF_NOTE = 0;
  public final static int NOTENUMBER = 1;
  public final static int PRODUCTION_DATE = 2;
  public final static int DELIVERY_DATE = 3;
  public final static int STATUS = 4;
  public final static int CUSTOMER = 5;
  public final static int DEPARTMENT = 6;
  public final static int DISTRIB_POINT = 7;
  public final static int EMPLOYEE = 8;
  public final static int CONTAINER_TYPE = 9;
  public final static int REMARK = 10;
  public final static int DELIVERY_POINT = 11;
  public final static int PLANT_DEPARTMENT = 12;
  public final static int TRANSPORT_ARTICLE = 13;
  public final static int PROCESS_BU = 14;
  public final static int ROUTE = 15;
  public final static int CLEAN_RETURN = 16;
  public final static int DEADLINE = 17;
  public final static int OCCUPANCY = 18;
  public final static int WEIGHING_CATEGORY = 19;
  public final static int INVOICE_BU = 20;
  /**
   * Sits apart from PROCESS_BU at 14; code that reads the pair must use both indexes rather than
   * assume they are adjacent.
   */
  public final static int PROCESS_BUCODE = 21;
  public final static int NET_WEIGHT = 22;
  public final static int ORIGINAL_DELIVERY = 23;
  public final static int INVOICENR = 24;
  public final static int END_DATE_FOR_USE = 25;
  public final static int ORIGIN = 26;
  public final static int STOP_NUMBER = 27;
  public final static int DAY_NUMBER = 28;
  public final static int CORRECTED_NOTENUMBER = 29;
  public final static int SOIL_PORTION = 30;
  public final static int CREATION_TIMESTAMP = 31;
  public final static int REFERENCE_NUMBER = 32;
  public final static int RETURN_DATE_LOAN = 33;
  public final static int STRAIGHTEVENRETURN = 34;
  public final static int SYSTEM_USER = 35;
  public final static int TIMESTAMP = 36;
  public final static int CONSIGNMENTNOTE = 37;
  public final static int CONTAINERID = 38;
  public final static int FREEOFCHARGEREASON = 39;
  /**
   * CUST_DESC and DEP_DESC (40, 41) are far from CUSTOMER at 5 and DEPARTMENT at 6, so a row
   * holding both values fills slots at both ends.
   */
  public final static int CUST_DESC = 40;
  public final static int DEP_DESC = 41;

  public final static int SHOWONINVOICEAPPENDIX = 42;

  public final static int CUSTOMERNUMBER = 43;

  public final static int NET_PRICE = 44;
  public final static int TRANSPORT_ARTICLE_DESC = 45;

  public final static int BDE_PACKING_OR_WEIGHTICKET = 46;
  public final static int BDE_WEIGHTICKET_OR_WEIGHDATE = 47;
  public final static int BDE_WEIGHDATE = 48;
  public final static int NUMBEROFCOLLI = 49;
  public final static int EMAIL_STATUS = 50;
  public final static int EMAIL_MAY_BE_SENT = 51;
  public final static int SIGNATURE_REQUIRED = 52;
  public final static int SIGNED = 53;
  /**
   * Here the code column comes first (54) and INTERNALPROCESS_BU follows at 55, the opposite of
   * the order used for PROCESS_BU and PROCESS_BUCODE.
   */
  public final static int INTERNALPROCESS_BUCODE = 54;
  public final static int INTERNALPROCESS_BU = 55;
  public final static int PROCESSED_TIMESTAMP = 56;
  public final static int PROCESSED_BY_SYSTEMUSER = 57;
  public final static int CREATED_BY_SYSTEMUSER = 58;
  public final static int PROOFOFDELIVERY = 59;
  public final static int PROOFOFDELIVERY_EXTERNAL_ID = 60;
  public final static int PROOFOFDELIVERY_EMAIL_STATUS = 61;
  /**
   * Sit apart from DELIVERY_POINT at 11 and DISTRIB_POINT at 7.
   */
  public final static int DELIVERY_POINT_DESCRIPTION = 62;
  public final static int DISTRIBUTION_POINT_DESCRIPTION = 63;
  public final static int SALESORDER_NUMBER = 64;
  public final static int CONSIGNMENT_NOTE_EMAIL_STATUS = 65;
  public final static int OMD_EXPORT_STATUS = 66;
  public final static int PN_REMARK = 67;
  public final static int RESIDENTIAL_CORRECTION = 68;
  public final static int PARCEL_NUMBER = 69;
  /**
   * Must stay one above the highest index; appending a column means giving it 70 and raising this
   * to 71, otherwise a row sized by it has no slot for the new column.
   */
  public final static int NO_OF_COLUMNS = 70;
}
