/*
 * A mutable holder on PersistentObject for one invoice appendix: an int appendix type, a report
 * name, code and description, a report type, and a link to one InvoiceAppendixDefinition. Its
 * public constants name the appendix type codes, the report type codes and string keys for several
 * fields. The constructor's call to fillDefaultValues sets the strings to empty text, the type to
 * 0, the link to null and the report type to REPORT_TYPE_PREDEFINED. A fresh object therefore
 * matches none of the appendix type constants, which start at 1.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class InvoiceAppendix extends PersistentObject
{
	/**
	 * Appendix type codes run from 1 to 44, and no constant here has the value 33 or 35. The
	 * invoiceAppendixType field is a plain int, so setInvoiceAppendixType accepts values outside
	 * this set without complaint.
	 */
	public static final int INVOICE_APPENDIX_TYPE_COST = 1;

	public static final int INVOICE_APPENDIX_TYPE_COND_COST = 2;

	public static final int INVOICE_APPENDIX_TYPE_NOTE_NR = 3;

	public static final int INVOICE_APPENDIX_TYPE_GARMENT_CHARGES = 4;

	public static final int INVOICE_APPENDIX_TYPE_PERIOD_RPT_PCS = 5;

	public static final int INVOICE_APPENDIX_TYPE_PERIOD_RPT_SOIL_WGHT = 6;

	public static final int INVOICE_APPENDIX_TYPE_PERIOD_RPT_CLEAN_WGHT = 7;

	public static final int INVOICE_APPENDIX_TYPE_MONTH_RPT_PCS = 8;

	public static final int INVOICE_APPENDIX_TYPE_MONTH_RPT_SOIL_WGHT = 9;

	public static final int INVOICE_APPENDIX_TYPE_MONTH_RPT_CLEAN_WGHT = 10;

	public static final int INVOICE_APPENDIX_TYPE_DELIVERYNOTE_NO_PRICES = 11;

	public static final int INVOICE_APPENDIX_TYPE_DELIVERYNOTE_WITH_PRICES = 12;

	public static final int INVOICE_APPENDIX_TYPE_TO_BE_RETURNED_GARMENTS = 13;

	public static final int INVOICE_APPENDIX_TYPE_WEEK_PIECES_PER_CUSTOMER = 14;

	public static final int INVOICE_APPENDIX_TYPE_WEEK_PCS_PER_DISTRIBPOINT = 15;

	public static final int INVOICE_APPENDIX_TYPE_DETAILED_STOCKROOM_TRANSACTIONS = 16;

	public static final int INVOICE_APPENDIX_TYPE_COSTS_PER_KONTONUMBER = 17;

	public static final int INVOICE_APPENDIX_TYPE_ACCEPT_GIRO = 18;

	public static final int INVOICE_APPENDIX_TYPE_ADDITIONAL_SPECIFICATION = 19;

	public static final int INVOICE_APPENDIX_TYPE_COMPRESSED_COST = 20;

	public static final int INVOICE_APPENDIX_TYPE_UN_EMPLOYEED_WEARERS = 21;

	public static final int INVOICE_APPENDIX_TYPE_COSTS_SPECS_PER_WEARER = 22;

	public static final int INVOICE_APPENDIX_TYPE_COMPRESSED_DELIVNOTE_WITH_PRICES = 23;

	public static final int INVOICE_APPENDIX_TYPE_WEEKLY_SUMMARY_DELIV_ANG = 24;

	public static final int INVOICE_APPENDIX_TYPE_COSTS_SPECIFICATIONS_PER_CLIENT = 25;

	public static final int INVOICE_APPENDIX_TYPE_SALES_ORDER_DISCOUNT = 26;

	public static final int INVOICE_APPENDIX_TYPE_CONSIGNMENT_NOTES = 27;

	public static final int INVOICE_APPENDIX_TYPE_GARMENT_CHARGES_COST_CENTER = 28;

	public static final int INVOICE_APPENDIX_TYPE_WEIGHING_DETAILS = 29;

	public static final int INVOICE_APPENDIX_TYPE_INVOICE_CSV_EXPORT_FILE = 30;

	public static final int INVOICE_APPENDIX_TYPE_COST_SPECIFICATION_PER_COST_CENTER = 31;

	public static final int INVOICE_APPENDIX_TYPE_COST_SPEC_PER_CUSTOMER_PER_COST_SPEC = 32;

	public static final int INVOICE_APPENDIX_TYPE_CONDENSED_LOSS_CHARGE_CRDIT_FOR_POOL = 34;

	public static final int INVOICE_APPENDIX_TYPE_CLIENT_CSV_EXPORT_FILE = 36;

	public static final int INVOICE_APPENDIX_TYPE_COSTS_PER_WEARER_CSV_EXPORT_FILE = 37;

	public static final int INVOICE_APPENDIX_TYPE_POD_NUMBERS = 38;

	public static final int INVOICE_APPENDIX_TYPE_POD_NUMBERS_WITH_NOTES = 39;

	public static final int INVOICE_APPENDIX_TYPE_POD_NUMBERS_WITH_NOTES_AND_PRICES = 40;

	public static final int INVOICE_APPENDIX_TYPE_LOSS_FOR_POOL_PER_PRODUCT = 41;

	public static final int INVOICE_APPENDIX_TYPE_LOSS_FOR_POOL_PER_PRODUCT_DEPT = 42;

	public static final int INVOICE_APPENDIX_TYPE_LOSS_FOR_POOL_PER_PRODUCT_CONS = 43;

	public static final int INVOICE_APPENDIX_TYPE_GARMENT_CHARGES_WEARER_PRODUCT = 44;
	
	/**
	 * These three values (0, 1 and 2) equal the INVOICE_APPENDIX_REPORTTYPE_ constants of
	 * InvoiceAppendixDefinition, so a reportType value means the same in both classes.
	 */
	public static final int REPORT_TYPE_PREDEFINED = 0;
	
	public static final int REPORT_TYPE_USER_DEFINED = 1;

	public static final int REPORT_TYPE_CSV_FILE = 2;

	public static final String INVOICEAPPENDIXTYPE = "invoiceAppendixType"; //$NON-NLS-1$

	public static final String REPORTNAME = "reportName"; //$NON-NLS-1$

	public static final String CODE = "code"; //$NON-NLS-1$

	public static final String DESCRIPTION = "description";

	/**
	 * The key text here is "reporttype" in lower case, while InvoiceAppendixDefinition.REPORTTYPE
	 * is "reportType", so the two constants are different strings.
	 */
	public static final String REPORTTYPE = "reporttype";

	private int invoiceAppendixType;

	private String reportName;

	private String code;

	private String description;

	/**
	 * Holds the definition exactly as passed to setInvoiceAppendixDefinition, and
	 * getInvoiceAppendixDefinition returns that same object. toString shows only its ID.
	 */
	private InvoiceAppendixDefinition invoiceAppendixDefinition;

	private int reportType;

	public InvoiceAppendix()
	{
		this(-1);
	}

	public InvoiceAppendix(long orid)
	{
		super(orid);
		fillDefaultValues();
	}

	public int getInvoiceAppendixType()
	{
		return invoiceAppendixType;
	}

	public void setInvoiceAppendixType(int invoiceAppendixType)
	{
		this.invoiceAppendixType = invoiceAppendixType;
	}

	public String getReportName()
	{
		return this.reportName;
	}

	public void setReportName(String reportName)
	{
		this.reportName = reportName;
	}

	public String getCode()
	{
		return this.code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public InvoiceAppendixDefinition getInvoiceAppendixDefinition()
	{
		return this.invoiceAppendixDefinition;
	}

	public void setInvoiceAppendixDefinition(InvoiceAppendixDefinition iadef)
	{
		this.invoiceAppendixDefinition = iadef;
	}

	/**
	 * Unlike InvoiceAppendixDefinition.fillDefaultValues, this starts the strings as "" rather
	 * than null. getReportName, getCode and getDescription therefore return non-null values on a
	 * new object.
	 */
	public void fillDefaultValues()
	{
		invoiceAppendixType = 0;
		reportName = ""; //$NON-NLS-1$
		this.description = ""; //$NON-NLS-1$
		this.code = "";
		this.invoiceAppendixDefinition = null;
		this.reportType = REPORT_TYPE_PREDEFINED;
	}

	public PersistentObject makeCopy()
	{
		InvoiceAppendix clone = (InvoiceAppendix) super.makeCopy();
		return clone;
	}

	/**
	 * The definition is printed as its ID, or as "NULL" when unset, so getID is never called on
	 * null. code, description and reportType are not printed.
	 */
	public String toString()
	{
		return "InvoiceAppendix: ID=" + this.getID() + ",invoiceAppendixType=" + this.invoiceAppendixType + ",reportName=" + this.reportName + ",invoiceAppendixDefinition=" + (this.invoiceAppendixDefinition == null ? "NULL" : (this.invoiceAppendixDefinition.getID() + "")); //$NON-NLS-1$
	}

	public void setReportType(int reportType)
	{
		this.reportType = reportType;
	}

	public int getReportType()
	{
		return reportType;
	}
}
