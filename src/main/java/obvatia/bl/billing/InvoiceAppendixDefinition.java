/*
 * A mutable holder on PersistentObject for the settings of one kind of invoice appendix: an int
 * appendix type, description, report name, four boolean flags, a customer code, a module, a report
 * type and a link to a UserDefinedReport. Public constants give the report type codes and string
 * keys for most fields. Getters and setters pass values through unchanged. The only logic is the
 * default setup in fillDefaultValues and the text built by toString.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.UserDefinedReport;

public class InvoiceAppendixDefinition extends PersistentObject
{
	/**
	 * These three share the values 0, 1 and 2 with InvoiceAppendix.REPORT_TYPE_PREDEFINED,
	 * REPORT_TYPE_USER_DEFINED and REPORT_TYPE_CSV_FILE.
	 */
	public static final int INVOICE_APPENDIX_REPORTTYPE_PREDEFINED = 0;

	public static final int INVOICE_APPENDIX_REPORTTYPE_USER_DEFINED = 1;

	public static final int INVOICE_APPENDIX_REPORTTYPE_CSV_FILE = 2;

	public static final String INVOICEAPPENDIXTYPE = "invoiceAppendixType"; //$NON-NLS-1$

	public static final String DESCRIPTION = "description";

	public static final String REPORTNAME = "reportName";

	/**
	 * No key constants exist for customerCode, module or userDefinedReport.
	 */
	public static final String MANUAL = "manual";

	public static final String DIRECTINVOICE = "directInvoice";

	public static final String RESIDENTIALSERVICES = "residentialServices";

	public static final String OTHERSERVICES = "otherServices";

	public static final String REPORTTYPE = "reportType";

	private int invoiceAppendixType;

	private String description;

	private String reportName;

	private boolean manual;

	private boolean directInvoice;

	private boolean residentialServices;

	private boolean otherServices;

	private String customerCode;

	private String module;

	private int reportType;

	/**
	 * fillDefaultValues does not set this field. It is null on a new object only because Java
	 * starts object fields at null, and a second call to fillDefaultValues leaves any linked
	 * report in place.
	 */
	private UserDefinedReport userDefinedReport;

	public InvoiceAppendixDefinition()
	{
		this(-1);
	}

	public InvoiceAppendixDefinition(long orid)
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

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getReportName()
	{
		return this.reportName;
	}

	public void setReportName(String reportName)
	{
		this.reportName = reportName;
	}

	public boolean isManual()
	{
		return this.manual;
	}

	public void setManual(boolean b)
	{
		this.manual = b;
	}

	public boolean isDirectInvoice()
	{
		return this.directInvoice;
	}

	public void setDirectInvoice(boolean b)
	{
		this.directInvoice = b;
	}

	public boolean isResidentialServices()
	{
		return this.residentialServices;
	}

	public void setResidentialServices(boolean b)
	{
		this.residentialServices = b;
	}

	public boolean isOtherServices()
	{
		return this.otherServices;
	}

	public void setOtherServices(boolean b)
	{
		this.otherServices = b;
	}

	public String getCustomerCode()
	{
		return customerCode;
	}

	public void setCustomerCode(String customerCode)
	{
		this.customerCode = customerCode;
	}

	public String getModule()
	{
		return this.module;
	}

	public void setModule(String module)
	{
		this.module = module;
	}

	/**
	 * Strings are reset to null here, not to empty text, so getDescription, getReportName,
	 * getCustomerCode and getModule return null on a new object. The four flags start false, and
	 * reportType starts at INVOICE_APPENDIX_REPORTTYPE_PREDEFINED.
	 */
	public void fillDefaultValues()
	{
		invoiceAppendixType = 0;
		this.description = null;
		this.reportName = null;
		this.manual = false;
		this.directInvoice = false;
		this.residentialServices = false;
		this.otherServices = false;
		this.customerCode = null;
		this.module = null;
		this.reportType = INVOICE_APPENDIX_REPORTTYPE_PREDEFINED;

	}

	public PersistentObject makeCopy()
	{
		InvoiceAppendixDefinition clone = (InvoiceAppendixDefinition) super.makeCopy();
		return clone;
	}

	/**
	 * Null strings print as the text "null". reportType and userDefinedReport are not included.
	 */
	public String toString()
	{
		return "InvoiceAppendixDefinition: ID=" + this.getID() + ",invoiceAppendixType=" + this.invoiceAppendixType + ",description=" + this.description + ",reportName=" + this.reportName + ",manual=" + this.manual + ",directInvoice=" + this.directInvoice + ",residentialServices=" + this.residentialServices + ",otherServices=" + this.otherServices + ",customerCode=" + this.customerCode + ",module=" + this.module;
	}

	public void setReportType(int reportType)
	{
		this.reportType = reportType;
	}

	public int getReportType()
	{
		return this.reportType;
	}

	public UserDefinedReport getUserDefinedReport()
	{
		return this.userDefinedReport;
	}

	public void setUserDefinedReport(UserDefinedReport userDefinedReport)
	{
		this.userDefinedReport = userDefinedReport;
	}
}
