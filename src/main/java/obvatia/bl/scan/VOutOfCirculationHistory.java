package obvatia.bl.scan;

import obvatia.bl.billing.InvoiceHeader;

import java.sql.Date;

/**
 * @hibernate.joined-subclass table="V_OUTOFCIRCULATION_HISTORY"
 * @hibernate.joined-subclass-key column="V_OUTOFCIRCULATION_HISTORY_ID"
 * @hibernate.subselect select="select irb.bill_id V_OUTOFCIRCULATION_HISTORY_ID, p.prod_code PRODUCTCODE, p.prod_desc PRODUCTDESC, o.cause_code REASONCODE, pd.description REASONDESC, isnull(ipr.date_created,getdate()) INCIRCDATE, ipr.issue_date OUTOFCIRCDATE, isnull(ipr.current_value,0) RESIDUALVALUE, isnull(ipr.prod_value,0) TOBECHARGEDPERCENTAGE, o.lvl3, o.fk550, iai.lvl2, pd.stat_link, year(o.date_created) YEAR, week(o.date_created, 1) WEEK, iai.LVL3 DEPARTMENT_NUMBER, idp.description DEPARTMENT_DESC, isnull(ipr.wearer_guid,iai.lvl1) WEARER_NUMBER, CONCAT(ican.surename, CONCAT(', ', ican.firstname)) WEARER_NAME, irb.bill_id INVOICE_HEADER_ID from O_OUTOFCIRC o left join I_PROD_REPLACEMENT ipr on o.fk_prod_replacement_id = ipr.prod_replacement_id and ipr.outofcirc = 1 and o.date_created between isnull(ipr.date_created,getdate()) and ipr.issue_date left join O_OUTOFCIRC_LINK oc on oc.guid = o.guid, CO_SP_ORDER co, PRODUCT p, I_RINFO_DETAIL ird, I_RINFO irb, I_DP_DESCRIPTIONS idp, PRODUCT_DESC pd, AG_PROD_LINK_COMMON apl, I_AGLV1_INTERFACE iai, I_CST_NAME ican where co.guid = oc.co_sp_order_guid and o.date_created between iai.EPISODE_DATE_FROM and iai.EPISODE_DATE_TO and co.prod_id = p.prod_id and co.co_sp_order_id = ird.fk_co_sp_order  and ird.fk551 = iai.lvl2 and ird.fk550 = iai.lvl1 and iai.FK_UNIFORMAGRSEASON_PRODUCT = apl.FK_UNIFORMAGRSEASON_PRODUCT and ird.bill_id = irb.bill_id and irb.bill_status=0 and IRB.bill_ponumber = idp.dp_id and p.prod_directcharge = 1 and o.lvl3 = pd.lvl3 and o.fk550 = pd.lvl1 and iai.lvl1 = ican.fk300 and ican.appendix = 0 and ican.name_valid = 1 " 
 * @hibernate.subselect-query-param name="selectedDate" coltype="java.sql.Date"
 * @hibernate.subselect-query-param name="selectedAgreementId" coltype="java.lang.Long"
 * @hibernate.subselect-query-param name="customerNumber" coltype="java.lang.String" type="obvatia.bl.applicationaccess.typehandlers.UpdatedStringTableType"
 * @hibernate.subselect-query-param name="imBillType" coltype="java.lang.Integer"
 */
public class VOutOfCirculationHistory implements IGarmentChargesAppxRptStralfors
{
	private String						productcode;
	private String						productdesc;	
	private String						reasoncode;
	private String						reasondesc;
	/**
	 * INCIRCDATE falls back to the current database date when the replacement row has no creation
	 * date or the left join finds no replacement.
	 */
	private Date						incircdate;
	private Date						outofcircdate;
	/**
	 * The residual value and the percentage come from the optional replacement join; when it finds
	 * nothing they load as 0, and the wearer number as the row's own wearer.
	 */
	private double						residualvalue;
	private double						tobechargedpercentage;
	/**
	 * Has no formula, so it loads from a YEAR or WEEK column by property name; the query takes
	 * both from the out-of-circulation creation date.
	 */
	private int							year;
	private int							week;
	private long						departmentNumber;
	private String						departmentDesc;
	private long						wearerNumber;
	private String						wearerName;
	
	/**
	 * Loaded from INVOICE_HEADER_ID, the same bill id as the view key.
	 */
	private InvoiceHeader				invoiceHeader;
	

	/**
	 * @hibernate.property formula="PRODUCTCODE"
	 */
	public void setProductcode(String productcode)
	{
		this.productcode = productcode;
	}

	public String getProductcode()
	{
		return productcode;
	}
	
	/**
	 * @hibernate.property formula="PRODUCTDESC"
	 */
	public void setProductdesc(String productdesc)
	{
		this.productdesc = productdesc;
	}

	public String getProductdesc()
	{
		return productdesc;
	}

	/** 
	 * @hibernate.property formula="REASONCODE"
	 */
	public void setReasoncode(String reasoncode)
	{
		this.reasoncode = reasoncode;
	}

	public String getReasoncode()
	{
		return reasoncode;
	}
	
	/** 
	 * @hibernate.property formula="REASONDESC"
	 */
	public void setReasondesc(String reasondesc)
	{
		this.reasondesc = reasondesc;
	}

	public String getReasondesc()
	{
		return reasondesc;
	}

	/** 
	 * @hibernate.property formula="INCIRCDATE"
	 */
	public void setIncircdate(Date incircdate)
	{
		this.incircdate = incircdate;
	}

	public Date getIncircdate()
	{
		return incircdate;
	}
	
	/** 
	 * @hibernate.property formula="OUTOFCIRCDATE"
	 */
	public void setOutofcircdate(Date outofcircdate)
	{
		this.outofcircdate = outofcircdate;
	}

	public Date getOutofcircdate()
	{
		return outofcircdate;
	}

	/** 
	 * @hibernate.property formula="RESIDUALVALUE"
	 */
	public void setResidualvalue(double residualvalue)
	{
		this.residualvalue = residualvalue;
	}

	public double getResidualvalue()
	{
		return residualvalue;
	}

	/** 
	 * @hibernate.property formula="TOBECHARGEDPERCENTAGE"
	 */
	public void setTobechargedpercentage(double tobechargedpercentage)
	{
		this.tobechargedpercentage = tobechargedpercentage;
	}

	public double getTobechargedpercentage()
	{
		return tobechargedpercentage;
	}

	/**
	 *  @hibernate.property
	 */
	public int getYear()
	{
		return year;
	}
	
	/**
	 *  @hibernate.property
	 */
	public int getWeek()
	{
		return week;
	}
		
	/**
	 *  @hibernate.property formula="DEPARTMENT_NUMBER"
	 */
	public long getDepartmentNumber()
	{
		return departmentNumber;
	}
	
	/**
	 *  @hibernate.property formula="DEPARTMENT_DESC"
	 */
	public String getDepartmentDesc()
	{
		return departmentDesc;
	}

	/**
	 *  @hibernate.property formula="WEARER_NUMBER"
	 */
	public long getWearerNumber()
	{
		return this.wearerNumber;
	}
	
	/**
	 *  @hibernate.property formula="WEARER_NAME"
	 */
	public String getWearerName()
	{
		return this.wearerName;
	}
	
	public void setYear(int year)
	{
		this.year = year;
	}
	
	public void setWeek(int week)
	{
		this.week = week;
	}
	
	public void setDepartmentNumber(long departmentNumber)
	{
		this.departmentNumber = departmentNumber;
	}
	
	public void setDepartmentDesc(String departmentDesc)
	{
		this.departmentDesc = departmentDesc;
	}

	
	public void setWearerNumber(long wearerNumber)
	{
		this.wearerNumber = wearerNumber;
	}
	
	public void setWearerName(String wearerName)
	{
		this.wearerName = wearerName;
	}

	/**
	 *  @hibernate.many-to-one class="obvatia.bl.billing.InvoiceHeader" column="INVOICE_HEADER_ID"
	 */
	public void setInvoiceHeader(InvoiceHeader invoiceHeader)
	{
		this.invoiceHeader = invoiceHeader;
	}
	/**
	 * @see obvatia.bl.scan.IGarmentChargesAppxRptStralfors#getInvoiceHeader()
	 */
	public InvoiceHeader getInvoiceHeader()
	{
		return invoiceHeader;
	}

}
