/*
 * Describes one postal code format tied to a country by its numeric ID rather than by a Country
 * object: a mask, an expected length, a code and description, and a flag marking the default
 * format. All state is plain fields set through accessors, and fillDefaultValues gives the empty
 * starting point.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class PostalCodeDefinition
	extends PersistentObject
{

	/**
	 * country_id
	 */
	public static final String COUNTRY_ID = "country_id";

	/**
	 * Kept apart from the persistent ID passed to the constructor; this class never links the two.
	 */
	private long definitionID;
	private long countryID;
	private boolean defaultMask;
	/**
	 * Stored as a byte, so values above 127 cannot be held.
	 */
	private byte pcLength;
	private String pcMask;
	private String code;
	private String description;

	public PostalCodeDefinition()
	{
		super(-1);
	}

	public PostalCodeDefinition(long ID)
	{
		super(ID);
		fillDefaultValues();
	}

	/**
	 * @return long
	 */
	public long getCountryID()
	{
		return countryID;
	}

	/**
	 * @param countryID long
	 */
	public void setCountryID(long countryID)
	{
		this.countryID = countryID;
	}

	/**
	 * @return boolean
	 */
	public boolean isDefaultMask()
	{
		return defaultMask;
	}

	/**
	 * @param defaultMask boolean
	 */
	public void setDefaultMask(boolean defaultMask)
	{
		this.defaultMask = defaultMask;
	}

	/**
	 * @return long
	 */
	public long getDefinitionID()
	{
		return definitionID;
	}

	/**
	 * @param definitionID long
	 */
	public void setDefinitionID(long definitionID)
	{
		this.definitionID = definitionID;
	}

	/**
	 * @return String
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description String
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * @return String
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * @param pcCode String
	 */
	public void setCode(String pcCode)
	{
		this.code = pcCode;
	}

	/**
	 * @return byte
	 */
	public byte getPcLength()
	{
		return pcLength;
	}

	/**
	 * @param pcLength byte
	 */
	public void setPcLength(byte pcLength)
	{
		this.pcLength = pcLength;
	}

	/**
	 * @return String
	 */
	public String getPcMask()
	{
		return pcMask;
	}

	/**
	 * @param pcMask String
	 */
	public void setPcMask(String pcMask)
	{
		this.pcMask = pcMask;
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		// definitionID starts at -1, the same value the no-argument constructor passes as ID,
		// while countryID starts at 0 and the strings start empty rather than null.
		definitionID = -1;
		countryID = 0;
		defaultMask = false;
		pcLength = 0;
		pcMask = "";
		code = "";
		description = "";
	}

}
