/*
 * A region identified by id and code; fillDefaultValues resets only the code to an empty string,
 * and toString shows the id and the code.
 */
package obvatia.bl.plant;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class Region extends PersistentObjectDesc implements IPOCodeMLDescription {
    public static final String CODE = "code";
	private String				code;
	private DescriptionObject[]	theDescriptionObject;

	public Region()
	{
		this(-1);
	}

	/**
	 * -1 is the id used by the no-argument constructor.
	 */
	public Region(long id)
	{
		super(id);
	}

    public String getCode()
	{
		return code;
	}
	public void setCode(String code)
    {
		this.code = code;
	}

	public void fillDefaultValues()
	{
		code = "";
	}

	public String toString()
	{
		String s = "ID/ Code : " + String.valueOf(getID()) + " / " + getCode();
		return s;
	}
        }
