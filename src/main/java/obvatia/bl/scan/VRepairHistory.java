package obvatia.bl.scan;

import obvatia.bl.billing.InvoiceHeader;

/**
 * @hibernate.joined-subclass table="V_REPAIR_HISTORY"
 * @hibernate.joined-subclass-key column="V_REPAIR_HISTORY_ID"
 * @hibernate.subselect select="select irb.bill_id V_REPAIR_HISTORY_ID, r.or_specification_link REPAIR_CODE, r.or_specification_desc REPAIR_DESC, ird.bill_detail_quant QUANTITY, ifs.amount MINUTES, ipr.amount PRICE_PER_MINUTE, ird.amount UNITEPRICE, ird.amount POSTING_AMOUNT, ird.amount AMOUNT, r.reparation_cat_id CATEGORY, isnull(r.customerowned,0) CUSTOMEROWNED, year(ird.bill_detail_date) BILLING_YEAR, week(ird.bill_detail_date, 1) BILLING_WEEK, iai.lvl3 DEPARTMENT_NUMBER, idp.description DEPARTMENT_DESC, ird.fk550 WEARER_NUMBER, CONCAT(ican.surename, CONCAT(', ', ican.firstname)) WEARER_NAME, irb.bill_id INVOICE_HEADER_ID from I_RINFO_DETAIL ird, I_RINFO irb, O_RINFO_FS ifs, O_SPECIFICATION_PRODUCTREPARATION_AGR pra, O_REPARATION_SPECIFICATION r, I_PRODUCTREPARATION_FS_AMOUNT ipr, PRODUCT p, I_AGLV1_INTERFACE iai, I_CST_NAME ican, I_DP_DESCRIPTIONS idp where ird.bill_id = irb.bill_id and irb.bill_status=0	and ird.or_link = ifs.or_link and ifs.fk_fs_link = pra.fk_fs_link and pra.fk_or_specification_link = r.or_specification_link and ipr.fk_fs_link = pra.fk_fs_link and ipr.FK_UNIFORMAGRSEASON_LINK = pra.fk_uniformagrseason_link and ird.prod_id = p.prod_id and p.fk07 = iai.FK_UNIFORMAGRSEASON_PRODUCT and ird.fk551 = iai.lvl2 and ird.fk550 = iai.lvl1 and iai.lvl1 = ican.fk300 and irb.bill_ponumber = idp.dp_id"
 * @hibernate.subselect-query-param name="selectedDate" coltype="java.sql.Date"
 * @hibernate.subselect-query-param name="selectedAgreementId" coltype="java.lang.Long"
 * @hibernate.subselect-query-param name="customerNumber" coltype="java.lang.String" type="obvatia.bl.applicationaccess.typehandlers.UpdatedStringTableType"
 * @hibernate.subselect-query-param name="imBillType" coltype="java.lang.Integer"
 */
public class VRepairHistory implements IGarmentChargesAppxRptStralfors
{
	private String						repairCode;
	private String						repairDesc;
	/**
	 * MINUTES and PRICE_PER_MINUTE come from separate tables, while UNITEPRICE and AMOUNT both map
	 * the same amount column of the billing detail.
	 */
	private double						minutes;
	private double						pricePerMinute;	
	private double						unitePrice;
	private double						amount;
	private int							year;
	private int							week;
	private long						departmentNumber;
	private String						departmentDesc;
	private long						wearerNumber;
	private String						wearerName;
	private InvoiceHeader				invoiceHeader;
	/**
	 * The category is taken from the repair specification.
	 */
	private int							category;
	private int							quantity;
	/**
	 * CUSTOMEROWNED is wrapped in isnull(...,0), so a missing value loads as false and never as
	 * null.
	 */
	private boolean						customerOwned;
	

	/**
	 * @hibernate.property formula="REPAIR_CODE"
	 */
	public void setRepairCode(String repairCode)
	{
		this.repairCode = repairCode;
	}

	public String getRepairCode()
	{
		return repairCode;
	}
	
	/**
	 * @hibernate.property formula="REPAIR_DESC"
	 */
	public void setRepairDesc(String repairDesc)
	{
		this.repairDesc = repairDesc;
	}

	public String getRepairDesc()
	{
		return repairDesc;
	}

	/** 
	 * @hibernate.property formula="MINUTES"
	 */
	public void setMinutes(double minutes)
	{
		this.minutes = minutes;
	}

	public double getMinutes()
	{
		return minutes;
	}
	
	/** 
	 * @hibernate.property formula="PRICE_PER_MINUTE"
	 */
	public void setPricePerMinute(double pricePerMinute)
	{
		this.pricePerMinute = pricePerMinute;
	}

	public double getPricePerMinute()
	{
		return pricePerMinute;
	}

	/** 
	 * @hibernate.property formula="UNITEPRICE"
	 */
	public void setUnitePrice(double unitePrice)
	{
		this.unitePrice = unitePrice;
	}

	public double getUnitePrice()
	{
		return unitePrice;
	}
	
	/** 
	 * @hibernate.property formula="AMOUNT"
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
	 *  @hibernate.property formula="BILLING_YEAR"
	 */
	public int getYear()
	{
		return year;
	}
	
	/**
	 *  @hibernate.property formula="BILLING_WEEK"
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
	
	/**
	 * Matches on repair code alone. A null code on the other row throws a NullPointerException; a
	 * null code on this row only makes the result false.
	 */
	public boolean equalsCode(Object obj)
	{
		if (obj == null)
			return false;
		
		if (!(obj instanceof VRepairHistory))
			return false;
		
		if (!((VRepairHistory)obj).getRepairCode().equals(this.repairCode))
			return false;
		
		return true;
	}
	/**
	 * @hibernate.property formula="CATEGORY"
	 */
	public void setCategory(int category)
	{
		this.category = category;
	}

	public int getCategory()
	{
		return category;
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
	 * @hibernate.property formula="CUSTOMEROWNED"
	 */
	public void setCustomerOwned(boolean customerOwned)
	{
		this.customerOwned = customerOwned;
	}

	public boolean isCustomerOwned()
	{
		return customerOwned;
	}

	/**
	 * Adds wearer and department to the repair code match, so equal repairs for different wearers
	 * or departments stay apart.
	 */
	public boolean equalsRepairDepartmentWearer(Object obj)
	{
		if (obj == null)
			return false;
		
		if (!(obj instanceof VRepairHistory))
			return false;
		
		if (!((VRepairHistory)obj).getRepairCode().equals(this.repairCode))
			return false;
		
		if (((VRepairHistory)obj).getWearerNumber() != this.wearerNumber)
			return false;
		
		if (((VRepairHistory)obj).getDepartmentNumber() != this.departmentNumber)
			return false;
		
		return true;
	}

}
