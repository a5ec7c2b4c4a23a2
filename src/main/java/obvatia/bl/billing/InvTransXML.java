/*
 * A mutable holder on PersistentObject for one transaction entry: a code and reason code,
 * reference and remark text, wearer ID and number, name fields, admin, bank and lock text,
 * department, function and lock IDs, and a raw ArrayList of inventory entries. Values go in and
 * come out through paired setters and getters, with no checks or conversion. The constructor's
 * call to fillDefaultValues leaves every String field as empty text rather than null, and every
 * number at 0.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class InvTransXML extends PersistentObject
{
	private int code; // code

	private String reasonCode; // reasonCode

	private String ref; //ref

	private String rem; //rem

	private long wID; //wearer ID

	private long wNr; //wearer number

	private String fullName;

	private String firstName;

	private String emblemName;

	private String admin;

	private long deptID; //department ID

	private long funcID; //function ID

	private long lockID; //lock ID

	private String bank;

	private String lock;

	private String wearerRem;

	/**
	 * setInventories stores the caller's list reference and getInventories returns that same
	 * reference, so changes made to the list through either side show up in both. The field is
	 * null until it is set.
	 */
	private ArrayList invProds; //inventories

	public InvTransXML()
	{
		this(-1);
	}

	public InvTransXML(long id)
	{
		super(id);
		fillDefaultValues();

	}

	public int getCode()
	{
		return code;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public String getReasonCode()
	{
		return reasonCode;
	}

	public void setReasonCode(String reasonCode)
	{
		this.reasonCode = reasonCode;
	}

	public String getRem()
	{
		return rem;
	}

	public void setRem(String rem)
	{
		this.rem = rem;
	}

	public String getRef()
	{
		return ref;
	}

	public void setRef(String ref)
	{
		this.ref = ref;
	}

	public void setWearerID(long wID)
	{
		this.wID = wID;
	}

	public long getWearerID()
	{
		return this.wID;
	}

	public void setWearerNr(long wNr)
	{
		this.wNr = wNr;
	}

	public long getWearerNr()
	{
		return this.wNr;
	}

	public void setDeptID(long deptID)
	{
		this.deptID = deptID;
	}

	public long getDeptID()
	{
		return this.deptID;
	}

	public void setFuncID(long funcID)
	{
		this.funcID = funcID;
	}

	public long getFuncID()
	{
		return this.funcID;
	}

	public void setLockID(long lockID)
	{
		this.lockID = lockID;
	}

	public long getLockID()
	{
		return this.lockID;
	}

	public String getFullName()
	{
		return fullName;
	}

	public void setFullName(String fullName)
	{
		this.fullName = fullName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getEmblemName()
	{
		return emblemName;
	}

	public void SetEmblemName(String emblemName)
	{
		this.emblemName = emblemName;
	}

	public String getAdmin()
	{
		return admin;
	}

	public void setAdmin(String admin)
	{
		this.admin = admin;
	}

	public String getBank()
	{
		return bank;
	}

	public void setBank(String bank)
	{
		this.bank = bank;
	}

	public void setLock(String lock)
	{
		this.lock = lock;
	}

	public String getLock()
	{
		return lock;
	}

	public void setWearerRem(String wearerRem)
	{
		this.wearerRem = wearerRem;
	}

	public String getWearerRem()
	{
		return this.wearerRem;
	}

	public void setInventories(ArrayList invProds)
	{
		this.invProds = invProds;
	}

	public ArrayList getInventories()
	{
		return this.invProds;
	}

	/**
	 * When called again on a filled object, this clears every field, including dropping the
	 * inventory list reference.
	 */
	@Override
	public void fillDefaultValues()
	{
		rem = "";
		admin = "";
		fullName = "";
		firstName = "";
		bank = "";
		lock = "";
		code = 0;
		reasonCode = "";
		lockID = 0;
		funcID = 0;
		deptID = 0;
		wID = 0;
		wNr = 0;
		ref = "";
		invProds = null;
		emblemName = "";
		wearerRem = "";

	}

	@Override
	public PersistentObject makeCopy()
	{
		InvTransXML clone = (InvTransXML) super.makeCopy();

		return clone;
	}

	/**
	 * On a new object, lock and bank print as empty text, giving "InvTransXML: Code =0 wID = 0
	 * lock =  bank = ".
	 */
	public String toString()
	{
		return "InvTransXML: Code =" + this.getCode() + " wID = " + this.getWearerID() + " lock = " + this.getLock() + " bank = " + this.getBank();
	}
}
