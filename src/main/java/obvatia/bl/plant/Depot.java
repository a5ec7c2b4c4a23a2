/*
 * Describes a depot that belongs to a plant, with a code, description, address, phone and fax
 * numbers, and a dbFlag character. Every constructor ends up in Depot(long). That constructor runs
 * fillDefaultValues, which sets the strings to empty, the references to null and dbFlag to '\0'.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Address;

public class Depot extends PersistentObject implements IPOCodeDescription, IPOChild
{
	public static final String CODE = "code";
	public static final String PLANT = "plant";
	public static final String DESCRIPTION = "description";
	public static final String ADDRESS = "address";
	public static final String PHONENO = "phoneNo";
	public static final String FAXNO = "faxNo";
	
	private String code;
	private Plant plant;
	private String description;
	private Address address;
	private String phoneNo;
	private String faxNo;
	private char dbFlag;
	
	public Depot ()
	{
		this (-1);
	}

	public Depot (String code)
	{
		// The code is assigned after this(-1) has run fillDefaultValues; setting it first would
		// let the reset overwrite it with an empty string.
		this (-1);
		this.code=code;
	}

	public Depot (long ID, String code)
	{
		// Same order as the String constructor: defaults are filled first, then the given code is
		// kept.
		this (ID);
		this.code=code;
	}

	public Depot (long ID)
	{
		super(ID);
		fillDefaultValues ();
	}

    public String getCode()
    {
        return this.code;
    }

    public void setCode(String code)
    {
        this.code=code;
    }
    
	public Plant getPlant()
	{
		return plant;
	}

	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}

	
    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description=description;
    }

	public Address getAddress()
	{
		return address;
	}

	public void setAddress(Address address)
	{
		this.address = address;
	}

	
	public String getPhoneNo()
	{
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo)
	{
		this.phoneNo = phoneNo;
	}

	public String getFaxNo()
	{
		return faxNo;
	}

	public void setFaxNo(String faxNo)
	{
		this.faxNo = faxNo;
	}

	public void fillDefaultValues ()
	{
		code = "";
		plant = null;
		description = "";
		address = null;
		phoneNo = "";
		faxNo = "";
		dbFlag='\0';
	}
	
	public PersistentObject makeCopy ()
	{
		Depot s = (Depot)super.makeCopy ();
		return s;
	}
	
	public String toString ()
	{
		// Plant and address appear only as their IDs, or "null" when unset, so printing calls just
		// getID on them.
		return "Depot: " +
				"ID=" + getID () +
				",code=" + this.code +
				",plant=" + (this.plant == null ? "null" : String.valueOf (this.plant.getID ())) +
				",description=" + this.description +
				",address=" + (this.address == null ? "null" : String.valueOf (this.address.getID ())) +
				",phoneNo=" + this.phoneNo +
				",faxNo=" + this.faxNo +
				",dbFlag=" + this.dbFlag;
	}

    public char getDbFlag()
    {
    	return this.dbFlag;
    }
    
    public void setDbFlag(char dbFlag)
    {
    	this.dbFlag=dbFlag;
    }
}
