package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

/**
 * A placement: a code plus descriptions held by the parent class.
 */
public class Placement extends PersistentObjectDesc implements IPOCodeMLDescription
{
	public static final String CODE = "code";
	
	//fields
	private String code;
		
	/**
	 * Creates a new Placement object 
	 */
	public Placement()
	{
		this(-1);
	}
	
	/**
	 * Creates a new Placement object with given ID.
	 * @param id the ID to assign to the Placement object
	 */
	public Placement(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * Sets the code 
	 * @param code the code to set
	 */
	public void setCode(String code)
	{
		this.code = code;
	}
	
	/**
	 * Returns the code.
	 * @return the code 
	 */
	public String getCode()
	{
		return (code);
	}
	
	public void fillDefaultValues()
	{
		// The parent defaults are filled first, then code is set to "" so that getCode() does not
		// return null on a new object.
		super.fillDefaultValues();
		code = "";
	}
		
	public String toString()
	{
		String message = "Placement: ID=" + getID() + ",code=" + code;

		return (message);
	}
}
