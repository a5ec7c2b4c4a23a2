/*
 * Extends StockRoom with a business unit link and an int priority that also serves as the
 * IPOSequence sequence number. It adds a dbFlag char, a purchase-stockroom flag, customs
 * declaration data, a service-day count and seven per-day integers. The constructors pass an ID to
 * StockRoom and then run fillDefaultValues, the no-argument form using -1. getSequenceNumber and
 * setSequenceNumber read and write the same priority field as getPriority and setPriority, so
 * ordering by either view sees one value.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;

public class StockRoomServicingBU  extends StockRoom implements IPOChild, IPOSequence
{
		// Field names
	public static final String BUSINESSUNIT	= "businessUnit";
	public static final String PRIORITY		= "priority";
	public static final String DBFLAG		= "dbFlag";

	// Fields
		private BusinessUnit businessUnit;
		private int priority;
	private boolean purchaseStockroom;
	/**
	 * Starts as '\0' via fillDefaultValues; this class sets no other value itself.
	 */
	private char dbFlag;
	
	private int serviceDays;
	private boolean customsDeclaration;
		private Employee customsEmployee;
		/**
		 * Seven independent per-day ints, each with its own setter and getter and no range check.
		 * fillDefaultValues leaves them, serviceDays, customsDeclaration and customsEmployee
		 * untouched.
		 */
		private int logicalDaysDay1;	
		private int logicalDaysDay2;
		private int logicalDaysDay3;
		private int logicalDaysDay4;
		private int logicalDaysDay5;
		private int logicalDaysDay6;
		private int logicalDaysDay7;
		
		public StockRoomServicingBU()
		{this(-1);}
		public StockRoomServicingBU(long id)
		{super(id); fillDefaultValues() ;}
		// get-methods
		public BusinessUnit getBusinessUnit()
			{return this.businessUnit;}
		public int getPriority()
			{return this.priority;}
		public char getDbFlag()
			{return this.dbFlag;}
	// set-methods
		public void setBusinessUnit(BusinessUnit param)
			{this.businessUnit = param;}
		public void setPriority(int param)
			{this.priority = param;}
		public void setDbFlag(char param)
			{this.dbFlag = param;}
			// sets the default values
		public void fillDefaultValues()
		{
		// Runs StockRoom's defaults first, so the inherited fields are reset before this
		// subclass's own fields.
		super.fillDefaultValues();
			this.businessUnit = null;
			this.priority = 0;
			this.dbFlag = '\0';
		purchaseStockroom = false;
		}
		// toString
		public String toString()
		{
			// Prints only the ID, the business unit ID (or null), priority and dbFlag. A dbFlag of
			// '\0' prints as an invisible NUL character.
			return "StockRoomServicingBU: "
				+ "ID="+getID()+","
				+ "businessUnit="+((businessUnit == null) ? "null" : ""+businessUnit.getID())+ ","
				+ "priority="+priority+","
				+ "dbFlag="+dbFlag;
		}
	//--------------------------------------------------------------------------
	//--- Implementation of IPOSequence
	//--------------------------------------------------------------------------

	/**
	 * @see obvatia.bl.IPOSequence#getSequenceNumber()
	 */
	public short getSequenceNumber()
	{
		// Narrows the int priority to short, so values outside -32768..32767 wrap: priority 40000
		// yields -25536.
		return (short)getPriority();
	}
	/**
	 * @see obvatia.bl.IPOSequence#setSequenceNumber(short)
	 */
	public void setSequenceNumber(short f)
	{
		// The short widens to int without loss, so a sequence number round-trips through priority
		// unchanged.
		setPriority(f);
	}
	
	/** 
	 * @param yesno  - def: false
	 */
public void setPurchaseStockroom(boolean yesno)
	{
	this.purchaseStockroom = yesno;
	}
public boolean isPurchaseStockroom()
	{
	return this.purchaseStockroom;
	}

	public void setCustomsDeclaration(boolean yesno)
	{
	this.customsDeclaration = yesno;
	}
	public boolean isCustomsDeclaration()
	{
	return this.customsDeclaration;
	}
	
	public void setCustomsEmployee(Employee customsEmployee)
	{
		this.customsEmployee = customsEmployee;
	}
	public Employee getCustomsEmployee()
	{
		return customsEmployee;
	}
	
	public void setLogicalDaysDay1(int val)
	{
		this.logicalDaysDay1 = val;
	}
	public int getLogicalDaysDay1()
	{
		return logicalDaysDay1;
	}	

	public void setLogicalDaysDay2(int val)
	{
		this.logicalDaysDay2 = val;
	}
	public int getLogicalDaysDay2()
	{
		return logicalDaysDay2;
	}	
	
	public void setLogicalDaysDay3(int val)
	{
		this.logicalDaysDay3 = val;
	}
	public int getLogicalDaysDay3()
	{
		return logicalDaysDay3;
	}	
	
	public void setLogicalDaysDay4(int val)
	{
		this.logicalDaysDay4 = val;
	}
	public int getLogicalDaysDay4()
	{
		return logicalDaysDay4;
	}	
	
	public void setLogicalDaysDay5(int val)
	{
		this.logicalDaysDay5 = val;
	}
	public int getLogicalDaysDay5()
	{
		return logicalDaysDay5;
	}	
	
	public void setLogicalDaysDay6(int val)
	{
		this.logicalDaysDay6 = val;
	}
	public int getLogicalDaysDay6()
	{
		return logicalDaysDay6;
	}	
	
	public void setLogicalDaysDay7(int val)
	{
		this.logicalDaysDay7 = val;
	}
	public int getLogicalDaysDay7()
	{
		return logicalDaysDay7;
	}	
	
	public void setServiceDays(int serviceDays)
	{
		this.serviceDays = serviceDays;
	}	
	public int getServiceDays()
	{
		return serviceDays;
	}	
	
}
