package obvatia.bl.scan;

import obvatia.bl.billing.InvoiceHeader;

/**
 * @hibernate.joined-subclass table="V_ISSUE_HISTORY"
 * @hibernate.joined-subclass-key column="V_ISSUE_HISTORY_ID"
 * @hibernate.subselect select="select irb.bill_id V_ISSUE_HISTORY_ID, p.prod_code PRODUCT_CODE, p.prod_desc PRODUCT_DESC, o.prod_ord_size SIZE_CODE, sp.sp_specification_desc SIZE_CODE_DESC, ird.bill_detail_quant QUANTITY, amount PREP_AMOUNT, year(pr.issue_date) POSTED_YEAR, week(pr.issue_date, 1) POSTED_WEEK, iai.LVL3 DEPARTMENT_NUMBER, idp.description DEPARTMENT_DESC, ird.fk550 WEARER_NUMBER, CONCAT(ican.surename, CONCAT(', ', ican.firstname)) WEARER_NAME from I_RINFO_DETAIL ird, I_RINFO irb, CO_SP_ORDER o, PRODUCT p, SIZE_SPECIFICATION sp, I_AGLV1_INTERFACE iai, I_CST_NAME ican, I_DP_DESCRIPTIONS idp, I_PROD_REPLACEMENT pr where ird.bill_id = irb.bill_id and irb.bill_status=0 and ird.fk_co_sp_order = o.co_sp_order_id and p.prod_id = o.prod_id and o.prod_ord_size = sp.sp_specification and o.FK_UNIFORMAGRSEASON_PRODUCT = iai.FK_UNIFORMAGRSEASON_PRODUCT and ird.fk551 = iai.lvl2 and ird.fk550 = iai.lvl1 and pr.wearer_guid = iai.LVL1 and pr.PROD_CAT_ID = iai.lvl2 and pr.prod_tag_number = ird.prod_tag_number and pr.status = 2 and irb.bill_ponumber = idp.dp_id and iai.LVL1 = ican.fk300 and ican.appendix = 0 and ican.name_valid = 1 and p.prod_code = pr.PROD_CAT_NUMBER and pr.issue_date > t_date("
 * @hibernate.subselect-query-param name="selectedDate" coltype="java.sql.Date"
 * @hibernate.subselect-query-param name="selectedAgreementId" coltype="java.lang.Long"
 * @hibernate.subselect-query-param name="customerNumber" coltype="java.lang.String" type="obvatia.bl.applicationaccess.typehandlers.UpdatedStringTableType"
 * @hibernate.subselect-query-param name="imBillType" coltype="java.lang.Integer"
 */
public class VIssueHistory implements IGarmentChargesAppxRptStralfors
{
	private String						productCode;
	private String						productDesc;
	private String						sizeDefinitionCode;
	private String						sizeDefinitionDesc;
	private int							quantity;
	private double						prepCharge;
	/**
	 * Filled from POSTED_YEAR and POSTED_WEEK, which derive from the issue date of the
	 * replacement, not from the billing date as in the emblem history.
	 */
	private int							year;
	private int							week;
	private long						departmentNumber;
	private String						departmentDesc;
	private long						wearerNumber;
	private String						wearerName;
	/**
	 * Not named as a column in the subselect.
	 */
	private InvoiceHeader				invoiceHeader;
	
	/**
	 * @hibernate.property formula="PRODUCT_CODE"
	 */
	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getProductCode()
	{
		return productCode;
	}

	/**
	 * @hibernate.property formula="PRODUCT_DESC"
	 */
	public void setProductDesc(String productDesc)
	{
		this.productDesc = productDesc;
	}

	public String getProductDesc()
	{
		return productDesc;
	}

	/**
	 * @hibernate.property formula="SIZE_CODE" 
	 */
	public void setSizeDefinitionCode(String sizeDefinitionCode)
	{
		this.sizeDefinitionCode = sizeDefinitionCode;
	}

	public String getSizeDefinitionCode()
	{
		return sizeDefinitionCode;
	}
	
	/**
	 * @hibernate.property formula="SIZE_CODE_DESC" 
	 */
	public void setSizeDefinitionDesc(String sizeDefinitionDesc)
	{
		this.sizeDefinitionDesc = sizeDefinitionDesc;
	}

	public String getSizeDefinitionDesc()
	{
		return sizeDefinitionDesc;
	}

	/**
	 * @hibernate.property formula="QUANTITY"
	 */
	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public int getQuantity()
	{
		return quantity;
	}

	/**
	 *  @hibernate.property formula="PREP_AMOUNT"
	 */
	public void setPrepCharge(double prepCharge)
	{
		this.prepCharge = prepCharge;
	}

	public double getPrepCharge()
	{
		return prepCharge;
	}
	
	/**
	 *  @hibernate.property formula="POSTED_YEAR"
	 */
	public int getYear()
	{
		return year;
	}
	
	/**
	 *  @hibernate.property formula="POSTED_WEEK"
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
	 *  @hibernate.property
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
	
	/**
	 * Matches on product code and size definition code only. Unlike the emblem history, a null
	 * code on the other row throws a NullPointerException rather than returning false.
	 */
	public boolean equalsCodeSize(Object obj)
	{
		if (obj == null)
			return false;
		
		if (!(obj instanceof VIssueHistory))
			return false;
		
		if (!((VIssueHistory)obj).getProductCode().equals(this.productCode))
			return false;
		
		if (!((VIssueHistory)obj).getSizeDefinitionCode().equals(this.sizeDefinitionCode))
			return false;
		
		return true;
	}
	
	/**
	 * Adds wearer and department to equalsCodeSize; the same null rule applies to both codes.
	 */
	public boolean equalsProductDepartmentWearer(Object obj)
	{
		if (obj == null)
			return false;
		
		if (!(obj instanceof VIssueHistory))
			return false;
		
		if (!((VIssueHistory)obj).getProductCode().equals(this.productCode))
			return false;
		
		if (!((VIssueHistory)obj).getSizeDefinitionCode().equals(this.sizeDefinitionCode))
			return false;
		
		if (((VIssueHistory)obj).getWearerNumber() != this.wearerNumber)
			return false;
		
		if (((VIssueHistory)obj).getDepartmentNumber() != this.departmentNumber)
			return false;
		
		return true;
	}

}
