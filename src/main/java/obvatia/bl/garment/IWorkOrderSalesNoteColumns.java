/*
 * Fixes the positions of work order sales note values in a search result row. The indices run
 * without gaps from 0 to 61, which gives 62 columns. No constant in this interface holds that
 * count.
 */
package obvatia.bl.garment;

public interface IWorkOrderSalesNoteColumns {
	public final static int WORK_ORDER_NUMBER = 0;
	public final static int STATUS_CODE = 1;
	public final static int NEEDED_DATE = 2;
	public final static int EXPECTED_COMPLETE_DATE = 3;
	public final static int ROUTE_NUMBER = 4;
	public final static int ROUTE_DRIVING_DAY_DESCR = 5;
	public final static int CUSTOMER_NAME = 6;
	public final static int INVOICE_NUMBER = 7;
	public final static int SYSTEM_USER_ID = 8;
	public final static int TIMESTAMP = 9;
	public final static int ORIGIN = 10;
	public final static int DIRECTINVOICE = 11;
	public final static int CREDITWORKORDER = 12;
	public final static int REFERENCENUMBER = 13;
	public final static int REMARK = 14;
	public final static int CUSTOMER_NUMBER = 15;
	public final static int DISTRIBUTION_POINT_NUMBER = 16;
	public final static int DISTRIBUTION_POINT_DESCR = 17;
	/**
	 * A second status column at 18, separate from STATUS_CODE at 1.
	 */
	public final static int STATUS_CODE2 = 18;
	public final static int REASONCODE_CODE = 19;
	public final static int REASONCODE_DESC = 20;
	public final static int MOUNTINGORDER_NUMBER = 21;
	public final static int DEPARTMENT_NUMBER = 22;
	public final static int DEPARTMENT_DESCR = 23;
	public final static int COMPLETIONDATE = 24;
	public final static int SALESEMPLOYEE1_NUMBER = 25;
	public final static int SALESEMPLOYEE1_NAME = 26;
	public final static int SALESEMPLOYEE2_NUMBER = 27;
	public final static int SALESEMPLOYEE2_NAME = 28;
	public final static int CUSTOMER_CURRENCY_CODE = 29;
	/**
	 * Indices continue in steps of one, so inserting a column in the middle would shift every
	 * later index; a new column goes after 61 so existing positions keep their meaning.
	 */
	public final static int TOTAL_NET_AMOUNT=30;
	public final static int PROCESSING_STOCKROOM_CODE=31;
	public final static int PROCESSING_STOCKROOM_NAME=32 ;
	public final static int DELIVER_FROM=33;
	public final static int ORDERPRIORITY_SEQUENCENUMBER=34;
	public final static int ORDERPRIORITY_CODE=35;
	public final static int ORDERPRIORITY_DESCRIPTION=36;
	public final static int ORDERPRIORITY_IS_ACTIVE=37;
	public final static int ORDERPRIORITY_PRIORITYCOLOR=38;
	public final static int AVAILABILITY=39;
	public final static int AVAILABILITYTIMESTAMP=40;
	public final static int WORKORDER_REFERENCENUMBER_NUMBER=41;
        public final static int WORKORDER_REFERENCENUMBER_DESCR=42;
	public final static int DEBTOR_NAME=43;
	public final static int DEBTOR_NUMBER=44;
	public final static int DELIVERYTERMS_CODE=45;
	public final static int DELIVERYTERMS_DESCR=46;
	public final static int SHIPMENTTYPE_CODE=47;
	public final static int SHIPMENTTYPE_DESCR=48;
	/**
	 * Debtor and contact person put the name before the number, while the sales employees at 25 to
	 * 28 put the number first; look columns up by constant, not by assumed order.
	 */
	public final static int CONTACTPERSON_NAME=49;
	public final static int CONTACTPERSON_NUMBER=50;
	public final static int IS_BLOCKED=51;
	public final static int IS_OFFER=52;
	public final static int COMMUNICATIONMETHOD_CODE=53;
	public final static int COMMUNICATIONMETHOD_DESCR=54;
	public final static int OPPORTUNITY=55;
	public final static int INVOICESTATUS=56;
        /**
         * Picklist columns are split: the printed flag at 57, active picklist numbers at 58, and
         * history picklist numbers at 61, with the creation user and timestamp between them.
         */
        public final static int PICKLIST_PRINTED=57;
        public final static int ACTIVE_PICKLIST_NUMBERS=58;
        public final static int CREATIONUSER_ID=59;
        public final static int CREATIONTIMESTAMP=60;
        /**
         * The last index, so rows hold 62 columns in all; no count constant has to be raised when
         * a column is added.
         */
        public final static int HISTORY_PICKLIST_NUMBERS=61;
}
