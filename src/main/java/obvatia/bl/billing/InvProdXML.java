/*
 * A mutable value holder on PersistentObject for one product line: product, size, f and t IDs,
 * quantity, charge, price, the original product and size IDs, and a reason code. Setters fill it
 * one field at a time, and nothing is computed from the stored values.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class InvProdXML extends PersistentObject
{
	
	private long pID; // product ID

	private long sID; // size ID

	private long fID;

	private long tID;

	private int qty; // quantity

	private int chg; // charge

	private double price; // price

	private long orgPID; // original product ID

	private long orgSID; // original size ID

	private String reasonCode;

	public InvProdXML()
	{
		this(-1);
	}

	public InvProdXML(long id)
	{
		super(id);
		fillDefaultValues();

	}

	public long getPID()
	{
		return pID;
	}

	public void setPID(long id)
	{
		this.pID = id;
	}

	public long getSID()
	{
		return sID;
	}

	public void setSID(long id)
	{
		this.sID = id;
	}

	public long getFID()
	{
		return fID;
	}

	public void setFID(long id)
	{
		this.fID = id;
	}

	public long getTID()
	{
		return tID;
	}

	public void setTID(long id)
	{
		this.tID = id;
	}

	public int getChg()
	{
		return chg;
	}

	public void setChg(int chg)
	{
		this.chg = chg;
	}

	public int getQty()
	{
		return qty;
	}

	public void setQty(int qty)
	{
		this.qty = qty;
	}

	public long getOrgPID()
	{
		return orgPID;
	}

	public void setOrgPID(long id)
	{
		this.orgPID = id;
	}

	public long getOrgSID()
	{
		return orgSID;
	}

	public void setOrgSID(long id)
	{
		this.orgSID = id;
	}

	public double getPrice()
	{
		return price;
	}

	public void setPrice(double price)
	{
		this.price = price;
	}

	public String getReasonCode()
	{
		return this.reasonCode;
	}

	public void setReasonCod(String s)
	{
		this.reasonCode = s;
	}

	/**
	 * This runs from the constructor, so a new object has reasonCode "" rather than null. tID,
	 * qty, chg, orgPID and orgSID are not touched here and keep Java's default of 0.
	 */
	@Override
	public void fillDefaultValues()
	{
		reasonCode = "";
		price = 0;
		pID = 0;
		sID = 0;
		fID = 0;
	}

	@Override
	public PersistentObject makeCopy()
	{
		InvProdXML clone = (InvProdXML) super.makeCopy();

		return clone;
	}

	/**
	 * Prints only the reason code, which is empty text on a new object.
	 */
	public String toString()
	{
		return "InvProdXML: Code =" + this.getReasonCode();
	}


}
