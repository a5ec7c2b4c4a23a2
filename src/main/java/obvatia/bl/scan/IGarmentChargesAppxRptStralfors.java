package obvatia.bl.scan;

import obvatia.bl.billing.InvoiceHeader;

/**
 * These are row data for a garment charges appendix report. The SUBREOPRTTYPE values pick the sub
 * report section.
 */
public interface IGarmentChargesAppxRptStralfors {

	//Residual value
	public static final int SUBREOPRTTYPE_RESIDUAL_VALUE = 1;
	//Restocking Fee
	public static final int SUBREOPRTTYPE_RESTOCKING_FEE = 2;
		//Sales 
	public static final int SUBREOPRTTYPE_SALES = 3;
	//Prep Charge 
	public static final int SUBREOPRTTYPE_PREP_CHARGE = 4;	
	//Repairs 
	public static final int SUBREOPRTTYPE_REPAIRS = 5;
	//Emblems 
	public static final int SUBREOPRTTYPE_EMBLEMS = 6;
	
	public int getYear();
	
	/**
	 * Get the week for this issue.
	 * @return Returns the week number.
	 */
	public int getWeek();
	
	public long getDepartmentNumber();
	public String getDepartmentDesc();
	public long getWearerNumber();
	public String getWearerName();
	
	public InvoiceHeader getInvoiceHeader();
}
