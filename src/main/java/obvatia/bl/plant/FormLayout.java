/*
 * Describes one printable form layout: a two-letter type code from the TYPE_ constants, its own
 * code, the report name it uses, and whether it is the default layout. The class only stores these
 * values, and setType accepts any string.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObjectDesc;

/**
 * Class for specifying form layouts. Can take the following values: delivery notes, statements, purchase
 * orders (client), invoice (client), invoice (sales), consolidated invoice, consignment notes, excess
 * amount invoice.
 *
 */
public class FormLayout extends PersistentObjectDesc
{
	
	public static final String TYPE_DELIVERYNOTE = "DN";
	public static final String TYPE_CLIENT_DELIVERYNOTE = "DC";
	public static final String TYPE_STATEMENT = "ST";
	public static final String TYPE_PURCHASE_ORDER = "PO";
	public static final String TYPE_CLIENT_INVOICE = "IC";
	public static final String TYPE_INVOICE = "IN";
	public static final String TYPE_CONSOLIDATED_INVOICE = "CI";
	public static final String TYPE_CONSIGNMENTNOTE = "CN";
	public static final String TYPE_EXCESS_AMOUNTS_INVOICE = "EX";
	
	private String type;
	private String code;
	private String reportName;
	/**
	 * Read through isDefault and written through setDefault, not through get/set names.
	 */
	private boolean isDefault;
	
	public FormLayout()
	{
		this(-1);
	}
	
	public FormLayout(long ID)
	{
		super(ID);
	}
	
	/**
	 * Sets only the code; type and report name stay null until their setters run.
	 */
	public FormLayout(long ID, String code)
	{
		super(ID);
		this.code = code;
	}
		
	public String getType()
	{
		return this.type;
	}
	
	public void setType(String type)
	{
		this.type = type;
	}
	
	public String getCode()
	{
		return this.code;
	}
	
	public void setCode(String code)
	{
		this.code = code;
	}
		
	public String getReportName()
	{
		return this.reportName;
	}
	
	public void setReportName(String rep)
	{
		this.reportName = rep;
	}
	
	public void setDefault(boolean def)
	{
		this.isDefault = def;
	}
	
	public boolean isDefault()
	{
		return this.isDefault;
	}
}
