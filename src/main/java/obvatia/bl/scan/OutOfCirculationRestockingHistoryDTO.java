/*
 * Holds one flat out-of-circulation restocking history row as plain values: codes, descriptions,
 * numbers and dates instead of linked business objects, so it can be passed around as a data
 * transfer object through IOutOfCirculationHistory. A row is built one of two ways. The id-only
 * constructors reset every field through fillDefaultValues, while the long constructor copies each
 * value from its arguments. Java serialization writes the normal fields by default and then
 * hand-writes inCircDate as a long, because that field is transient.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class OutOfCirculationRestockingHistoryDTO extends PersistentObject implements IOutOfCirculationHistory
{

	/**
	 * Set from the constructor argument named oocwa, not oocda.
	 */
	private Timestamp outOfCircDate;
	private long custNo;
	private String custName;
	private long wearerNo;
	private String wearerName;
	private String primaryID;
	private String prodCode;
	private String prodDesc;
	private String reasonCode;
	private String reasonCodeDesc;
	private int quantity;

	/**
	 * Transient, so defaultWriteObject skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient java.sql.Date inCircDate;
	/**
	 * Year, week and day are stored on their own; nothing in this class derives them from
	 * outOfCircDate or keeps them in step with it.
	 */
	private int outOfCircYear;
	private int outOfCircWeek;
	private int outOfCircDay;

	private int status;
	/**
	 * fillDefaultValues sets this to -999.0, which cannot be confused with a real zero residual
	 * value.
	 */
	private double residualValue;

	private String invoiceBUCode;
	private String invoiceBUDesc;
	private double amount;
	private String currencyCode;
	private boolean customerOwned;
	private boolean customerRelated;
	private String sizeCode;
	private String sizeDesc;
	private String qualityGradeCode;
	private String workstationCode;
	private String stockroomCode;
	private long invoicenumber;
	private int chargeType;

	private long invoiceHeaderID;

	/**
	 * Both construction paths set this to 'X'.
	 */
	private char dbFlag;
	/**
	 * No constructor and not fillDefaultValues set the two cost-center fields; they stay null
	 * until their setters are called.
	 */
	private String costCenterCode;
	private String costCenterDesc;


	public OutOfCirculationRestockingHistoryDTO()
	{

		// Delegates with id -1, so the object goes through super(id) and then fillDefaultValues.
		this(-1);

	}

	/**
	 * Calls the superclass no-argument constructor implicitly, then stores the ID, system user and
	 * timestamp through setters. It never calls fillDefaultValues, so any field without an
	 * argument, here the cost-center code and description, keeps the Java default of null.
	 */
	public OutOfCirculationRestockingHistoryDTO(long ID, long sysUserID,
			Timestamp timestamp, Timestamp oocwa, long custNo,
			String custName, long wearerNo, String wearerName,
			String primaryID, String prodCode, String prodDesc,
			String reasonCode, String reasonCodeDesc, int quantity,
			java.sql.Date oocda, int outOfCircYear, int outOfCircWeek,
			int outOfCircDay, int status, double residualValue,
			String invoiceBUCode, String invoiceBUDesc,
			double amount, String currencyCode,
			boolean customerOwned, boolean customerRelated,
                        String sizecode, String sizedesc,
                        String qualitygradecode, String workstationcode,
                        String stockroomcode,
                        long invoicenumber, int chargetype, long invoiceheaderid)
	{
		setID(ID);
		setSystemUserID(sysUserID);
		setTimestamp(timestamp);
		// The argument names cross over: oocwa goes to outOfCircDate here, and oocda goes to
		// inCircDate further down.
		this.outOfCircDate = oocwa;
		this.custNo = custNo;
		this.custName = custName;
		this.wearerNo = wearerNo;
		this.wearerName = wearerName;
		this.primaryID = primaryID;
		this.prodCode = prodCode;
		this.prodDesc = prodDesc;
		this.reasonCode = reasonCode;
		this.reasonCodeDesc = reasonCodeDesc;
		this.quantity = quantity;
		this.inCircDate = oocda;
		this.outOfCircYear = outOfCircYear;
		this.outOfCircWeek = outOfCircWeek;
		this.outOfCircDay = outOfCircDay;
		this.status = status;
		this.residualValue = residualValue;
		this.invoiceBUCode = invoiceBUCode;
		this.invoiceBUDesc = invoiceBUDesc;
		this.amount = amount;
		this.currencyCode = currencyCode;
		this.customerOwned = customerOwned;
		this.customerRelated = customerRelated;
		// The argument order places the charge type after the invoice number, so callers must
		// match the declared parameter order and not the order of these assignments.
		this.chargeType = chargetype;
                this.sizeCode = sizecode;
                this.sizeDesc = sizedesc;
                this.qualityGradeCode = qualitygradecode;
                this.workstationCode = workstationcode;
                this.stockroomCode = stockroomcode;
                this.invoicenumber = invoicenumber;
                this.invoiceHeaderID = invoiceheaderid;
		// Gives the same flag value as fillDefaultValues, so both construction paths start with
		// 'X'.
		setDBFlag('X');
	}

	public OutOfCirculationRestockingHistoryDTO(long id)
	{
            super(id);
            fillDefaultValues();
	}

	/**
	 * Resets fields to sentinel values rather than all nulls: custNo and wearerNo become -1,
	 * residualValue becomes -999.0, primaryID becomes an empty string and chargeType becomes
	 * CHARGETYPE_RESVALUE. It does not touch costCenterCode or costCenterDesc, so calling it on a
	 * used object leaves those two values as they were.
	 */
	public void fillDefaultValues()
	{
            setOutOfCircDate(null);
            setReasonCode(null);
            setQuantity(0);
            setInCircDate(null);
            setOutOfCircYear(0);
            setOutOfCircWeek(0);
            setOutOfCircDay(0);
            setStatus(0);
            setResidualValue(-999.0);
            // An empty string, not null, so callers can use primaryID without a null check after
            // defaults are filled.
            setPrimaryID("");
            setAmount(0.0);
            setCurrencyCode(null);
            setCustomerOwned(false);
            setCustomerRelated(false);
            setCustNo(-1);
            setCustName(null);
            setWearerNo(-1);
            setWearerName(null);
            setProdCode(null);
            setProdDesc(null);
            setReasonCodeDesc(null);
            setInvoiceBUCode(null);
            setInvoiceBUDesc(null);
            setSizeCode(null);
            setSizeDesc(null);
            setQualityGradeCode(null);
            setWorkstationCode(null);
            setStockroomCode(null);
            setInvoicenumber(0L);
            setInvoiceHeaderID(0L);
            setDBFlag('X');
            setChargeType(OutOfCirculationHistory.CHARGETYPE_RESVALUE);
	}

	public PersistentObject makeCopy()
	{
		// Adds no copying of its own. The result is whatever super.makeCopy returns, and the cast
		// throws ClassCastException unless that result is an instance of this class.
		OutOfCirculationRestockingHistoryDTO copy = (OutOfCirculationRestockingHistoryDTO) super.makeCopy();
		return copy;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Reports only the ID; no other field appears in the text.
		return "OutOfCirculationHistoryVO: ID=" + getID();
	}

	/**
	 * Writes the default fields first and then one long for inCircDate; readObject must read in
	 * exactly the same order or the stream falls out of step.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
		throws IOException
	{
		s.defaultWriteObject();
		// The date is turned into a long by ABSUtil, so the value on the stream is a number and
		// not a Date object.
		s.writeLong(ABSUtil.fromDateToLong(getInCircDate()));
	}

	private synchronized void readObject(java.io.ObjectInputStream s)
		throws IOException, java.lang.ClassNotFoundException
	{
		s.defaultReadObject();
		// Reads the extra long only after defaultReadObject, mirroring writeObject, and turns it
		// back into a Date with the matching ABSUtil call.
		setInCircDate(ABSUtil.fromLongToDate(s.readLong()));
	}

	public Timestamp getOutOfCircDate()
	{
		return outOfCircDate;
	}

	public void setOutOfCircDate(Timestamp timestamp)
	{
		outOfCircDate = timestamp;
	}

	public long getCustNo()
	{
		return custNo;
	}

	public void setCustNo(long l)
	{
		custNo = l;
	}

	public String getCustName()
	{
		return custName;
	}

	public void setCustName(String string)
	{
		custName = string;
	}

	public long getWearerNo()
	{
		return wearerNo;
	}

	public void setWearerNo(long l)
	{
		wearerNo = l;
	}

	public String getWearerName()
	{
		return wearerName;
	}

	public void setWearerName(String string)
	{
		wearerName = string;
	}

	public String getPrimaryID()
	{
		return primaryID;
	}

	public void setPrimaryID(String string)
	{
		primaryID = string;
	}

	public String getProdCode()
	{
		return prodCode;
	}

	public void setProdCode(String string)
	{
		prodCode = string;
	}

	public String getProdDesc()
	{
		return prodDesc;
	}

	public void setProdDesc(String string)
	{
		prodDesc = string;
	}

	public String getReasonCode()
	{
		return reasonCode;
	}

	public void setReasonCode(String string)
	{
		reasonCode = string;
	}

	public String getReasonCodeDesc()
	{
		return reasonCodeDesc;
	}

	public void setReasonCodeDesc(String string)
	{
		reasonCodeDesc = string;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public void setQuantity(int i)
	{
		quantity = i;
	}

	public java.sql.Date getInCircDate()
	{
		return inCircDate;
	}

	public void setInCircDate(java.sql.Date date)
	{
		inCircDate = date;
	}

	public int getOutOfCircYear()
	{
		return outOfCircYear;
	}

	public void setOutOfCircYear(int i)
	{
		outOfCircYear = i;
	}

	public int getOutOfCircWeek()
	{
		return outOfCircWeek;
	}

	public void setOutOfCircWeek(int i)
	{
		outOfCircWeek = i;
	}

	public int getOutOfCircDay()
	{
		return outOfCircDay;
	}

	public void setOutOfCircDay(int i)
	{
		outOfCircDay = i;
	}

	public String getInvoiceBUCode()
	{
		return invoiceBUCode;
	}

	public void setInvoiceBUCode(String string)
	{
		invoiceBUCode = string;
	}

	public String getInvoiceBUDesc()
	{
		return invoiceBUDesc;
	}

	public void setInvoiceBUDesc(String string)
	{
		invoiceBUDesc = string;
	}

	@Override
	public double getAmount()
	{
		return amount;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public void setCurrencyCode(String string)
	{
		currencyCode = string;
	}

	public boolean isCustomerOwned()
	{
		return customerOwned;
	}

	public void setCustomerOwned(boolean b)
	{
		customerOwned = b;
	}

	public boolean isCustomerRelated()
	{
		return customerRelated;
	}

	public void setCustomerRelated(boolean b)
	{
		customerRelated = b;
	}

	public String getSizeCode()
	{
		return sizeCode;
	}

	public void setSizeCode(String string)
	{
		sizeCode = string;
	}

	public String getSizeDesc()
	{
		return sizeDesc;
	}

	public void setSizeDesc(String string)
	{
		sizeDesc = string;
	}

	public String getQualityGradeCode()
	{
		return qualityGradeCode;
	}

	public void setQualityGradeCode(String string)
	{
		qualityGradeCode = string;
	}

        public String getWorkstationCode()
        {
            return workstationCode;
        }

        public void setWorkstationCode(String string)
        {
            workstationCode = string;
        }


        public String getStockroomCode()
        {
            return stockroomCode;
        }

        public void setStockroomCode(String string)
        {
            stockroomCode = string;
        }

    public long getInvoicenumber()
    {
        return invoicenumber;
    }

    public void setInvoicenumber(long invoicenumber)
    {
        this.invoicenumber = invoicenumber;
    }

    @Override
	public char getDBFlag()
    {
        return dbFlag;
    }

    @Override
	public void setDBFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

	@Override
	public int getStatus()
	{
		return status;
	}

	@Override
	public void setStatus(int i)
	{
		status = i;
	}

	@Override
	public long getInvoiceHeaderID()
	{
	   return invoiceHeaderID;
	}

	/**
	 * Accepts the value and drops it; no field holds a percentage in this class.
	 */
	@Override
	public void setToBeChargePercentage(double toBeChargePercentage)
	{	
	}
	
	@Override
	public double getToBeChargePercentage()
	{
		// Always 0.0, whatever was passed to setToBeChargePercentage.
		return 0.0 ;
	}

	@Override
	public void setAmount(double amount)
	{
	    this.amount = amount;
		
	}

	@Override
	public double getResidualValue()
	{
		return residualValue;
	}

	@Override
	public int getChargeType()
	{
		return chargeType;
	}

    @Override
    public void setResidualValue(double residualValue)
    {
        this.residualValue = residualValue;
    }

    public void setInvoiceHeaderID(long invoiceHeaderID)
    {
        this.invoiceHeaderID = invoiceHeaderID;
    }

    public void setChargeType(int chargeTypeID)
    {
        this.chargeType = chargeTypeID;
    }

    public void setCostCenterCode(String costCenterCode)
    {
        this.costCenterCode = costCenterCode;
    }

    public String getCostCenterCode()
    {
        return costCenterCode;
    }

    public void setCostCenterDesc(String costCenterDesc)
    {
        this.costCenterDesc = costCenterDesc;
    }

    public String getCostCenterDesc()
    {
        return costCenterDesc;
    }
}
