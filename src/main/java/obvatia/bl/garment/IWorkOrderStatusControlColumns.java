/*
 * Fixes the positions of work order status control values in a search result row. Indices run from
 * 0 to 108 with no gaps and no repeats, which gives 109 columns, and no constant holds that count.
 * The columns fall into groups: header and route, customer and department, print and picklist
 * state, priority, wearer, export, employee and truck, debtor and delivery terms, approval,
 * address and purchase order data.
 */
package obvatia.bl.garment;

public interface IWorkOrderStatusControlColumns {
     
     /**
      * The route takes three columns, 4 to 6, for the route, its description and its day.
      */
     public static final int NUMBER=0;
     public static final int STATUS=1;
     public static final int NEEDED_DATE=2;
     public static final int EXPECTED_FULFILL_DATE=3;
     public static final int ROUTE=4;
     public static final int ROUTE_DESCRIPTION=5;
     public static final int ROUTE_DAY=6;
     public static final int CUSTOMER_NUMBER=7;
     public static final int CUSTOMER_NAME=8;
     public static final int DEPARTMENT_NUMBER=9;
     public static final int DEPARTMENT_NAME=10;
     public static final int SYSTEM_USER=11;
     public static final int TIMESTAMP=12;
     public static final int FROM_STOCK=13;
     public static final int ORDERED=14;
     public static final int CUSTOMER_REF=15;
     public static final int ORIGIN=16;
     public static final int ENTRY_DATE=17;
     public static final int REQUEST_DATE=18;
     public static final int COMPLETION_DATE=19;
     public static final int CUSTOMER_OWNED=20;
     public static final int BILL_TO_CUSTOMER=21;
     public static final int ALLOW_PHASED_DELIVERY=22;
     public static final int LABELS_PRINTED=23;
     public static final int EMBLEM_PICKLIST_PRINTED=24;
     public static final int PICKLIST_PRINTED=25;
     public static final int BUSINESSUNIT_CODE=26;
     public static final int REMARK=27;
     public static final int AVAILABILITY=28;
     public static final int HAS_SUBSTITUTES=29;
     public static final int DIRECT_INVOICE=30;
     public static final int INVOICE_BUSINESSUNIT=31;
     public static final int DISTRIBUTION_POINT=32;
     public static final int SERVICE_TEAM_CODE=33;
     public static final int SERVICE_TEAM_DESC=34;
     public static final int REASON_CODE=35;
     public static final int REASON_DESC=36;
     public static final int START_RENT_FROM=37;
     public static final int START_RENT_DATE=38;
     public static final int PLANT_DEPARTMENT_CODE=39;  
     public static final int PLANT_DEPARTMENT_DESC=40;
     public static final int USER_NAME=41; 
     public static final int WEB_USER=42;
     public static final int REPLACEMENT=43;
     public static final int WORKORDER_PRINTED=44;
     
     /**
      * Picklist numbers appear twice, active ones here at 45 and history ones at 106, so each must
      * be looked up by its own constant.
      */
     public static final int ACTIVE_PICKLIST_NUMBERS=45;
     /**
      * Last print date and the system user ID of the last printer; SYSTEM_USER at 11 is a separate
      * column.
      */
     public static final int LAST_PRINTED_DATE=46;
     public static final int LAST_PRINTED_SYSUSER_ID=47;

     public static final int STOCKROOM_CODE=48;
     public static final int STOCKROOM_NAME=49;
     public static final int PROCESSING_BUSINESSUNIT=50;
     public static final int PROCESSING_PLANT=51;
     public static final int FIXED_STOCKROOM=52;
     public static final int EXPRESS_ORDER=53;
     public static final int AVAILABILITY_TIMESTAMP=54;
     /**
      * The OLD_ wearer and customer columns, 55 to 57, are distinct from the current wearer
      * columns at 64 and 65 and the customer columns at 7 and 8.
      */
     public static final int OLD_WEARER_NUMBER=55;
     public static final int OLD_WEARER_NAME=56; 
     public static final int OLD_CUSTOMER_NUMBER=57; 
     /**
      * Priority takes six columns, 58 to 63: a value, its code, description, active flag, colour
      * and ranking.
      */
     public static final int PRIORITY=58;
     public static final int PRIORITY_CODE=59;
     public static final int PRIORITY_DESCRIPTION=60;
     public static final int PRIORITY_ACTIVE=61;
     public static final int PRIORITY_COLOR=62; 
     public static final int RANKING=63;
     public static final int WEARER_NUMBER=64;
     public static final int WEARER_NAME=65;
     public static final int WEARER_REMARK=66;
     
     public static final int AXAPTA_VKO_NUMBER=67;
     public static final int EXPORTED=68;
     public static final int EXPORT_DATE=69;
     public static final int DRIVER_SALES=70;
     
    /**
     * Employee and truck take 71 to 74, followed by the SLA delivery date, a line number and a
     * reservation timestamp at 75 to 77.
     */
    public final static int EMPLOYEE_NUMBER = 71;
    public final static int EMPLOYEE_NAME = 72;
    public final static int TRUCK_CODE = 73;
    public final static int TRUCK_DESCRIPTION = 74;
    public final static int SLA_DELIVERY_DATE = 75;     
    public final static int LINE_NUMBER= 76;
    public final static int RESERVATION_TIMESTAMP= 77;
    
    public final static int WO_REFERENCE_NUMBER_NO= 78;
    public final static int WO_REFERENCE_NUMBER_DESC= 79;
    public final static int INTERNALBU_CODE= 80;
    
    public final static int SUBTYPE= 81;
            
    /**
     * Debtor through opportunity, 82 to 94, hold the same fields in the same order as the sales
     * note columns 43 to 55, each index here being that one plus 39; for example DEBTOR_NAME is 43
     * there and 82 here, so the two interfaces cannot share indices.
     */
    public final static int DEBTOR_NAME= 82;
    public final static int DEBTOR_NUMBER= 83;
    public final static int DELIVERY_TERMS_CODE= 84;
    public final static int DELIVERY_TERMS_DESC= 85;
    public final static int SHIPMENT_TYPE_CODE= 86;
    public final static int SHIPMENT_TYPE_DESC= 87;
    public final static int CONTACTPERS_NAME= 88;
    public final static int CONTACTPERS_NUMBER= 89;
    public final static int BLOCK= 90;
    public final static int OFFER= 91;
    public final static int COMMUNICATION_METHOD_CODE= 92;
    public final static int COMMUNICATION_METHOD_DESC= 93;
    public final static int OPPORTUNITY= 94;
    public final static int ADDEDTOITEMPICKINGPOOL=95;
    
    public final static int APPROVALUSERNAME= 96;
    public final static int APPROVALUSERFULLNAME= 97;
    public final static int APPROVALTIMESTAMP= 98;
    
    /**
     * The address takes four columns, 99 to 102: two street lines, zip code and city.
     */
    public final static int ADDRESS_STREET = 99;
    public final static int ADDRESS_STREET2 = 100;
    public final static int ADDRESS_ZIPCODE = 101;
    public final static int ADDRESS_CITY = 102;
    
    public final static int EXECUTED_BY = 103;
    public final static int CONFIRMATION_DATE_PURCHASE_ORDER = 104;
    public final static int PURCHASE_ORDER_NUMBER = 105;
    public final static int HISTORY_PICKLIST_NUMBERS = 106;
    
    /**
     * STOCKROOMTRANSFERTIMESTAMP at 108 is the highest index, so a new column would take 109.
     */
    public final static int APPROVED_BY_CUSTOMER = 107;
    public final static int STOCKROOMTRANSFERTIMESTAMP = 108;
}
