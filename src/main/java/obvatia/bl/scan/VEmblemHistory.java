package obvatia.bl.scan;

import obvatia.bl.billing.InvoiceHeader;

/**
 * @hibernate.joined-subclass table="V_EMBLEM_HISTORY"
 * @hibernate.joined-subclass-key column="V_EMBLEM_HISTORY_ID"
 * @hibernate.subselect select="select irb.bill_id V_EMBLEM_HISTORY_ID, ipc.prod_cat_pos DISTRIB_POINT_NUMBER, ipc.prod_cat_desc DISTRIB_POINT_DESC, p.prod_code PRODUCT_CODE, p.prod_desc PRODUCT_DESC, o.prod_ord_size SIZE_CODE, ird.bill_detail_quant QUANTITY, case when emblemquality != emblemspecification and istralfors=1 then amount end amount_freq, case when emblemquality = emblemspecification and p.prod_type=1 and istralfors=1 then amount end amount_singles, amount POSTING_AMOUNT , t.prod_temp_code EMBLEM_TEMPLATE_CODE, t.prod_temp_desc EMBLEM_TEMPLATE_DESC, t.prod_quality EMBLEM_SPECIFICATION, year(ird.bill_detail_date) BILLING_YEAR, week(ird.bill_detail_date, 1) BILLING_WEEK, iai.lvl3 DEPARTMENT_NUMBER, idp.description DEPARTMENT_DESC, ird.fk550 WEARER_NUMBER, CONCAT(ican.surename, CONCAT(', ', ican.firstname)) WEARER_NAME, irb.bill_id INVOICE_HEADER_ID from I_RINFO_DETAIL ird, I_RINFO irb, CO_SP_ORDER o, PRODUCT p, PRODUCT_TEMPLATE t, I_AGLV1_INTERFACE iai, I_CST_NAME ican, I_CST_TYPE ict, I_DP_DESCRIPTIONS idp, I_RINFO_PER_CAT ipr, I_DISTRIBPOINT_LVL3 idl, I_PROD_CAT ipc left join I_BILL_TYPE ibt on ibt.bill_type_id = irb.bill_type_id and ibt.bill_status=0 where ird.bill_id = irb.bill_id and irb.bill_status=0 and ird.fk_co_sp_order = o.co_sp_order_id and p.prod_id = o.prod_id and t.prod_temp_id = o.prod_temp_id and o.FK_UNIFORMAGRSEASON_PRODUCT = iai.FK_UNIFORMAGRSEASON_PRODUCT and ird.fk551 = iai.lvl2 and ird.fk550 = iai.lvl1 and iai.lvl3 = idl.lvl3 and idl.INVOICECONTACT_PROD_CAT_LV3 = ipc.prod_cat_id and iai.lvl1 = ican.fk300 and ican.name_type_id = ict.cst_type_id and irb.bill_ponumber = idp.dp_id and ird.bill_id = ipr.bill_id and ird.prod_tag_number = ipr.prod_tag_number and ird.fk550 = ipr.wearer_id and ird.fk551 = ipr.dept_id and p.prod_type <= 1 and (o.prod_temp_id>0 or ibt.bill_type_book_emblemcost=1)"
 * @hibernate.subselect-query-param name="selectedDate" coltype="java.sql.Date"
 * @hibernate.subselect-query-param name="selectedAgreementId" coltype="java.lang.Long"
 * @hibernate.subselect-query-param name="customerNumber" coltype="java.lang.String" type="obvatia.bl.applicationaccess.typehandlers.UpdatedStringTableType"
 * @hibernate.subselect-query-param name="imBillType" coltype="java.lang.Integer"
 */
public class VEmblemHistory implements IGarmentChargesAppxRptStralfors
{

	/**
	 * Each field is filled from a column alias of the subselect in the class tag; renaming an
	 * alias there without changing the matching formula leaves the field at its default.
	 */
	private int							distribPointNumber;
	private String						distribPointDesc;
	private String						productCode;
	private String						productDesc;
	private String						sizeCode;
	private int							quantity;
	/**
	 * Mapped to POSTING_AMOUNT, not to the amount_freq or amount_singles columns the subselect
	 * also yields.
	 */
	private double						amount;
	/**
	 * Mapped to the same EMBLEM_TEMPLATE_DESC column as emblemTemplateDesc, so both fields always
	 * load the same text.
	 */
	private String						emblemTemplateLineDesc;
	private String						emblemTemplateCode;
	private String						emblemTemplateDesc;
	private int							emblemSpecification;
	/**
	 * The year and week columns come from BILLING_YEAR and BILLING_WEEK, which week(date, 1)
	 * derives from the billing detail date.
	 */
	private int							year;
	private int							week;
	private long						departmentNumber;
	private String						departmentDesc;
	private long						wearerNumber;
	private long						customerNumber;
	private String						wearerName;
	/**
	 * Loaded from INVOICE_HEADER_ID, the same bill id as the view key.
	 */
	private InvoiceHeader				invoiceHeader;

	/**
	 * @hibernate.property formula="DISTRIB_POINT_NUMBER"
	 */
	public void setDistribPointNumber(int distribPointNumber)
	{
		this.distribPointNumber = distribPointNumber;
	}

	public int getDistribPointNumber()
	{
		return distribPointNumber;
	}
	
	/** 
	 * @hibernate.property formula="DISTRIB_POINT_DESC"
	 */
	public void setDistribPointDesc(String distribPointDesc)
	{
		this.distribPointDesc = distribPointDesc;
	}

	public String getDistribPointDesc()
	{
		return distribPointDesc;
	}

	/**
	 *  @hibernate.property formula="PRODUCT_CODE"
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
	 *  @hibernate.property formula="PRODUCT_DESC"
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
	 *  @hibernate.property formula="SIZE_CODE"
	 */
	public void setSizeCode(String sizeCode)
	{
		this.sizeCode = sizeCode;
	}

	public String getSizeCode()
	{
		return sizeCode;
	}

	/**
	 *  @hibernate.property formula="QUANTITY"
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
	 *  @hibernate.property formula="POSTING_AMOUNT"
	 */
	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public double getAmount()
	{
		return amount;
	}
	
	/**
	 *  @hibernate.property formula="EMBLEM_TEMPLATE_DESC"
	 */
	public void setEmblemTemplateLineDesc(String emblemTemplateLineDesc)
	{
		this.emblemTemplateLineDesc = emblemTemplateLineDesc;
	}

	public String getEmblemTemplateLineDesc()
	{
		return emblemTemplateLineDesc;
	}

	/**
	 *  @hibernate.property formula="EMBLEM_TEMPLATE_CODE"
	 */
	public void setEmblemTemplateCode(String emblemTemplateCode)
	{
		this.emblemTemplateCode = emblemTemplateCode;
	}

	public String getEmblemTemplateCode()
	{
		return emblemTemplateCode;
	}
	
	/**
	 *  @hibernate.property formula="EMBLEM_TEMPLATE_DESC"
	 */
	public void setEmblemTemplateDesc(String emblemTemplateDesc)
	{
		this.emblemTemplateDesc = emblemTemplateDesc;
	}

	public String getEmblemTemplateDesc()
	{
		return emblemTemplateDesc;
	}

	/**
	 *  @hibernate.property formula="EMBLEM_SPECIFICATION"
	 */
	public void setEmblemSpecification(int emblemSpecification)
	{
		this.emblemSpecification = emblemSpecification;
	}

	public int getEmblemSpecification()
	{
		return emblemSpecification;
	}
	
	/**
	 *  @hibernate.property formula="BILLING_YEAR"
	 */
	public void setYear(int year)
	{
		this.year = year;
	}
	
	/**
	 *  @hibernate.property formula="BILLING_WEEK"
	 */
	public void setWeek(int week)
	{
		this.week = week;
	}
	
	/**
	 *  @hibernate.property formula="DEPARTMENT_NUMBER"
	 */
	public void setDepartmentNumber(long department_Number)
	{
		this.departmentNumber = department_Number;
	}
	
	/**
	 *  @hibernate.property formula="DEPARTMENT_DESC"
	 */
	public void setDepartmentDesc(String department_Desc)
	{
		this.departmentDesc = department_Desc;
	}
	
	/**
	 * @hibernate.property formula="WEARER_NUMBER"
	 */
	public void setWearerNumber(long wearerNumber)
	{
		this.wearerNumber = wearerNumber;
	}
	/**
	 * @see obvatia.bl.scan.IGarmentChargesAppxRptStralfors#getWearerNumber()
	 */
	public long getWearerNumber()
	{
		return wearerNumber;
	}
	
	/**
	 * @hibernate.property formula="WEARER_NAME"
	 */
	public void setWearerName(String wearerName)
	{
		this.wearerName = wearerName;
	}
	/**
	 * @see obvatia.bl.scan.IGarmentChargesAppxRptStralfors#getWearerName()
	 */
	public String getWearerName()
	{
		return wearerName;
	}
	
	
	public int getYear()
	{
		return year;
	}
	
	public int getWeek()
	{
		return week;
	}
	
	public long getDepartmentNumber()
	{
		return departmentNumber;
	}
	
	public String getDepartmentDesc()
	{
		return departmentDesc;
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

	/**
	 *  @hibernate.property
	 */
	public void setCustomerNumber(long customerNumber)
	{
		this.customerNumber = customerNumber;
	}
	
	public long getCustomerNumber()
	{
		return this.customerNumber;
	}

	/**
	 * Matches rows on product code and size code only, so a report can group lines for the same
	 * article and size across wearers and departments.
	 */
	public boolean equalsCodeSize(Object obj)
	{
		if (obj == null)
			return false;
		
		if (!(obj instanceof VEmblemHistory))
			return false;
		
		// A null code on either side counts as a mismatch, so two rows that both lack a code are
		// never grouped together.
		if ( ((VEmblemHistory)obj).getProductCode() == null || this.productCode == null )
			return false;
		
		if ( ((VEmblemHistory)obj).getSizeCode() == null || this.sizeCode == null )
			return false;
		
		if (!((VEmblemHistory)obj).getProductCode().equals(this.productCode))
			return false;
		
		if (!((VEmblemHistory)obj).getSizeCode().equals(this.sizeCode))
			return false;
		
		return true;
	}

	/**
	 * Stricter than equalsCodeSize: the rows must also share the wearer and department numbers.
	 */
	public boolean equalsProductDepartmentWearer(Object obj)
	{
		if (obj == null)
			return false;
		
		if (!(obj instanceof VEmblemHistory))
			return false;
		
		if ( ((VEmblemHistory)obj).getProductCode() == null || this.productCode == null )
			return false;
		
		if ( ((VEmblemHistory)obj).getSizeCode() == null || this.sizeCode == null )
			return false;
		
		if (!((VEmblemHistory)obj).getProductCode().equals(this.productCode))
			return false;
		
		if (!((VEmblemHistory)obj).getSizeCode().equals(this.sizeCode))
			return false;
		
		if (((VEmblemHistory)obj).getWearerNumber() != this.wearerNumber)
			return false;
		
		if (((VEmblemHistory)obj).getDepartmentNumber() != this.departmentNumber)
			return false;
		
		return true;
	}

}
