/*
 * A mutable value holder built on PersistentObject for one set of contract fields: tt, dsID, the
 * billing method, the fixed, circ and minimum-percentage quantities, the price, four java.sql.Date
 * values and a stopRent flag. Callers fill it through its setters after construction, and no
 * method derives one field from another. Both constructors end in fillDefaultValues, which sets
 * nothing here. Every field therefore starts at Java's default of 0, 0.0, false, or null for the
 * dates.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.sql.Date;

public class InvContractTransXML extends PersistentObject
{

	private int tt;

	private long dsID;

	private int billMethod; //billing method

	private int fixedQty;

	private int circQty;

	private int minPerc;

	private double price;

	private Date dateActive;

	private Date dateQuit;

	private Date startDate;

	private Date endDate;

	private boolean stopRent;

	public InvContractTransXML()
	{
		this(-1);
	}

	public InvContractTransXML(long id)
	{
		super(id);
		fillDefaultValues();

	}

	public int getTt()
	{
		return tt;
	}

	public void setTt(int code)
	{
		this.tt = code;
	}

	public void setDSID(long dsID)
	{
		this.dsID = dsID;
	}

	public long getDSID()
	{
		return dsID;
	}

	public void setBillMethod(int billMethod)
	{
		this.billMethod = billMethod;
	}

	/**
	 * The stored value is an int that is widened to long on return, so a caller that stored 3 gets
	 * back 3L.
	 */
	public long getBillMethod()
	{
		return billMethod;
	}

	public int getFixedQty()
	{
		return fixedQty;
	}

	public void setFixedQty(int fixedQty)
	{
		this.fixedQty = fixedQty;
	}

	public int getCircQty()
	{
		return circQty;
	}

	public void setCircQty(int circQty)
	{
		this.circQty = circQty;
	}

	public int getMinPerc()
	{
		return minPerc;
	}

	public void setMinPerc(int minPerc)
	{
		this.minPerc = minPerc;
	}

	public double getPrice()
	{
		return price;
	}

	/**
	 * Unlike the other setters, this one returns the value it has just stored, so setPrice(2.5)
	 * yields 2.5.
	 */
	public double setPrice(double p)
	{
		price = p;
		return price;
	}

	public Date getDateActive()
	{
		return dateActive;
	}

	public void setDateActive(Date dateActive)
	{
		this.dateActive = dateActive;
	}


	public Date getDateQuit()
	{
		return dateQuit;
	}

	public void setDateQuit(Date dateQuit)
	{
		this.dateQuit = dateQuit;
	}

	public Date getDateStart()
	{
		return startDate;
	}

	public void setDateStart(Date date)
	{
		startDate = date;
	}

	public Date getDateEnd()
	{
		return endDate;
	}

	public void setDateEnd(Date date)
	{
		endDate = date;
	}



	public boolean isStopRent()
	{
		return stopRent;
	}

	public void setStopRent(boolean stopRent)
	{
		this.stopRent = stopRent;
	}


	@Override
	public void fillDefaultValues()
	{
	}

	@Override
	public PersistentObject makeCopy()
	{
		InvContractTransXML clone = (InvContractTransXML) super.makeCopy();

		return clone;
	}

	public String toString()
	{
		return "InvContractsTransXML: Code =" + this.getTt();
	}
}
