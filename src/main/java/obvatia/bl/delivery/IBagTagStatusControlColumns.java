package obvatia.bl.delivery;

/**
 * Class that contains interfaces to keep track of the column indexes in the workstation
 */
public interface IBagTagStatusControlColumns
{
  /**
   * Must equal the highest index + 1 (EXTRABAG = 30, so 31); update it whenever a column is added.
   */
  public final static int NUMBER_OF_COLUMNS = 31;
  public final static int PRIMARY_ID = 0;
  public final static int CUSTOMER_NUMBER = 1;
  public final static int CUSTOMER_NAME = 2;
  public final static int DEPARTMENT_NUMBER = 3;
  public final static int DISTRIBUTION_POINT_NUMBER = 4;
  public final static int STATUS = 5;
  public final static int STAY = 6;

  /**
   * The delivery date field: date data
   */
  public final static int DELIVERY_DATE = 7;
  public final static int PICK_UP_DATE = 8;
  public final static int WORKSTATION = 9;
  public final static int DEPARTMENT_DESCRIPTION = 10;
  public final static int DISTRIBUTION_POINT_DESCRIPTION = 11;
  public final static int PACKING_NOTE_NUMBER = 12;
  public final static int RETURN_ROUTE = 13;
  public final static int RETURN_ROUTE_DESCRIPTION = 14;
  public final static int RETURN_STOP = 15;
  public final static int UNEXPECTED = 16;
	
  /**
   * The Unloaded date field: date data
   */
  public final static int UNLOADED_DATE = 17;
	
  /**
   * The Sorted date field: date data
   */
  public final static int SORTED_DATE = 18;
  public final static int PICK_UP_ROUTE = 19;
  public final static int PICK_UP_ROUTE_DESCRIPTION = 20;
  public final static int PICK_UP_STOP = 21;
  public final static int DELIVERY_ROUTE_NUMBER = 22;
  public final static int DELIVERY_ROUTE_DESCRIPTION = 23;
  public final static int DELIVERY_STOP = 24;
  public final static int PRIORITY = 25;
	
  /**
   * The LAST_SCANNED_TIMESTAMP field: timestamp data
   */
  public final static int LAST_SCANNED_TIMESTAMP = 26;
	
  public final static int USERNAME = 27;
	
  /**
   * The TIMESTAMP field : timestamp data 
   */
  public final static int TIMESTAMP = 28;
  
  /**
   * The REPRINTED field : boolean data 
   */
  public final static int REPRINTED = 29;
  
  /**
   * The Extra bag field. 
   */
  public final static int EXTRABAG = 30;
}
