/*
 * Cuts fields out of fixed-width import lines. Each POS_ constant is an index into FIELD_LENGTH,
 * and extractField adds up the widths before that index to find where the field starts, then adds
 * the field's own width to find where it ends. The ORDER_ constants are plain integer codes kept
 * alongside them.
 */
package obvatia.bl.scan;

public class ImportShuttleProcessServerUtils {

		public static final int ORDER_RECEIVE_IN_STOCK_WITHOUT_PO = 1;
		public static final int ORDER_RAG_FROM_STOCK = 2;
		public static final int ORDER_RECEIVE_PO = 3;
		public static final int ORDER_ISSUE = 4;
		public static final int ORDER_INVENTORY_COUNT = 5;
		public static final int ORDER_INVENTORY_DIFFERENCE = 6;
		public static final int ORDER_STOCK_CORRECTION = 12;
		

		public static final int POS_CUSTOMER_NR = 0;
		public static final int POS_DEPARTMENT_NR = 1;
		public static final int POS_WEARER_NR = 2;
		public static final int POS_WORKORDER_NR = 3;
		public static final int POS_LAUNDRY_OWNED = 4;
		public static final int POS_PRODUCT_CODE = 5;
		public static final int POS_DESCRIPTION = 6;
		public static final int POS_SIZE_CODE = 7;
		public static final int POS_GRADE_STATE = 8;
		public static final int POS_QUANTITY = 9;
		public static final int POS_ROW = 10;
		public static final int POS_LOCATION = 11;
		public static final int POS_REMARK = 12;
		public static final int POS_ORDER_TYPE = 13;
		public static final int POS_CORRECTION_QTY = 14;
		
		
		/**
		 * Widths in POS_ order, fifteen entries, so a full line is 180 characters long; changing
		 * one width shifts the start of every later field.
		 */
		public static final int[] FIELD_LENGTH = {
			6,3,6,6,1,6,30,3,1,6,12,12,80,2,6
		};	
		
		// Returns the trimmed fixed-width field at the given position; a line that is too short yields the available part or ""
		public static String extractField(int fieldPosition,String importLine){
			if ((importLine==null)||(importLine.equals(""))) return "";
			int posStart = 0,posEnd = 0;
			// Only positions 0 to 14 are valid, because the loop indexes FIELD_LENGTH directly.
			// For POS_WEARER_NR (2) it gives posStart 6+3=9 and posEnd 15.
			for (int i=0;i<=fieldPosition;i++){
				if (i<fieldPosition) posStart = posStart + FIELD_LENGTH[i]; 
				posEnd = posEnd + FIELD_LENGTH[i]; 
			}
			String hlp = "";
			if (importLine.length()<posStart) hlp="";
			else if (importLine.length()<posEnd) hlp=importLine.substring(posStart,importLine.length());
			else hlp = importLine.substring(posStart,posEnd);
			return hlp.trim();
		}
		
		
}
