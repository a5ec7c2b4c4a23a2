/*
 * Integer codes for report kinds, where -1 means no type, plus the date pattern used for a printed
 * date.
 */
package obvatia.reportserver;

public interface IReportType {

	public final static int TYPE_NOTHING = -1;
	
	public final static int TYPE_INVOICE = 1;
	
	public final static int TYPE_STATEMENT = 2;
	
	public final static int TYPE_APPENDIX = 3;
	
	public final static int TYPE_REPORT = 4;
	
	public final static int TYPE_PAY_BY_LIST = 5;
	
	public final static int TYPE_WEB_ORDER = 6;
	
	public final static int TYPE_DELIVERY_NOTE = 7;
	
	public final static int TYPE_WEIGHING_TICKET = 8;
	
	public final static int TYPE_SALES_NOTE = 9;

	public final static int TYPE_CLIENT_DELIVERY_NOTE = 10;
	
	/**
	 * Pattern with 24-hour hours (HH) and seconds, in the letter syntax of
	 * java.text.SimpleDateFormat.
	 */
	public final static String DATE_FORMAT_FOR_PRINT_DATE = "yyyy-MM-dd HH:mm:ss";
}
