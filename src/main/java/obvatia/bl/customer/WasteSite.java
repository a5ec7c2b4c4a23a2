/*
 * Holds a waste site's code and description; both constructors set the id and reset both fields to
 * empty strings, and toString prints id, code and description.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class WasteSite extends PersistentObject
{
	/**
	 * Each constant is the name of one field below.
	 */
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";

	private String code;
	private String description;

	public WasteSite()
	{
		this(-1);
	}

	public WasteSite(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;

	}


	public void fillDefaultValues()
	{
		this.code = "";
		this.description = "";
	}

	public PersistentObject makeCopy()
	{
		// The cast relies on the superclass copy returning a WasteSite; this override adds no
		// copying of its own.
		WasteSite copy = (WasteSite) super.makeCopy();
		return copy;
	}

	public String toString()
	{
		return "WasteSite: " + "ID=" + getID() + "," +
						"code=" + code + "," +
						"description=" + description;
	}


}
