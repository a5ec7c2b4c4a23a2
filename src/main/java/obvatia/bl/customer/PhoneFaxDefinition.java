package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A phone/fax number mask definition for a country, holding a national and an international form.
 * The string constants name its persisted fields.
 */
public class PhoneFaxDefinition extends PersistentObject
{

	public static final String COUNTRY_ID = "country_id";

	public static final String DEFINITION_ID = "definition_id";

	public static final String DEFAULTMASK = "defaultmask";

	public static final String NATIONALPHONENOMASK = "nationalphonenomask";

	public static final String INTERNATIONALPHONEMASK = "internationalphonemask";

	public static final String CODE = "code";

	public static final String DESCRIPTION = "description";

	private Country country;

	/**
	 * nationalPhoneNoMask: The phonenumber without the country and city code (as
	 * dictated by country)
	 */
	private String nationalPhoneNoMask;

	/**
	 * internationalPhoneMask: The phonenumber prefixed with the country code and
	 * city code (as dictated by country)
	 */
	private String internationalPhoneMask;

	private String code;

	private String description;

	private long definition_ID;

	private boolean defaultMask;

	/**
	 * Default Constructor
	 */
	public PhoneFaxDefinition()
	{
		// An ID of -1 marks an object that has not been stored yet.
		this(-1);
	}

	/**
	 * Main Constructor
	 * 
	 * @param ID long
	 */
	public PhoneFaxDefinition(long ID)
	{
		super(ID);
		// Strings start empty rather than null, so toString and callers that concatenate the masks
		// never print "null" for a new object.
		fillDefaultValues();
	}

	/**
	 * getCountry
	 * 
	 * @return Country
	 */
	public Country getCountry()
	{
		return country;
	}

	/**
	 * setCountry
	 * 
	 * @param country Country
	 */
	public void setCountry(Country country)
	{
		this.country = country;
	}

	/**
	 * isDefaultMask
	 * 
	 * @return boolean
	 */
	public boolean isDefaultMask()
	{
		return defaultMask;
	}

	/**
	 * setDefaultMask
	 * 
	 * @param bDefaultMask boolean
	 */
	public void setDefaultMask(boolean bDefaultMask)
	{
		defaultMask = bDefaultMask;
	}

	/**
	 * getNationalPhoneNoMask
	 * 
	 * @return String
	 */
	public String getNationalPhoneNoMask()
	{
		return nationalPhoneNoMask;
	}

	/**
	 * setNationalPhoneNoMask
	 * 
	 * @param nationalPhoneNoMask String
	 */
	public void setNationalPhoneNoMask(String nationalPhoneNoMask)
	{
		this.nationalPhoneNoMask = nationalPhoneNoMask;
	}

	/**
	 * getInternationalPhoneMask
	 * 
	 * @return String
	 */
	public String getInternationalPhoneMask()
	{
		return internationalPhoneMask;
	}

	/**
	 * setInternationalPhoneMask
	 * 
	 * @param internationalPhoneMask String
	 */
	public void setInternationalPhoneMask(String internationalPhoneMask)
	{
		this.internationalPhoneMask = internationalPhoneMask;
	}

	/**
	 * getCode
	 * 
	 * @return String
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * setCode
	 * 
	 * @param code String
	 */
	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * getDescription
	 * 
	 * @return String
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * setDescription
	 * 
	 * @param desc String
	 */
	public void setDescription(String desc)
	{
		this.description = desc;
	}

	public long getDefinition_ID()
	{
		return definition_ID;
	}

	public void setDefinition_ID(long definition_ID)
	{
		this.definition_ID = definition_ID;
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		description = "";
		code = "";
		internationalPhoneMask = "";
		nationalPhoneNoMask = "";
		defaultMask = false;
		// definition_ID is not reset here and keeps its Java default of 0.
		country = null;
	}

	/**
	 * makeCopy
	 * 
	 * @return PersistentObject
	 */
	public PersistentObject makeCopy()
	{
		// No fields are added beyond what the superclass copy does, so the country reference is
		// shared with the original.
		PhoneFaxDefinition phoneFaxDefinition = (PhoneFaxDefinition) super.makeCopy();
		return phoneFaxDefinition;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString()
	{
		// The country is printed through its own toString, which may be long.
		return "PhoneFaxDefinition: ID=" + getID() + ",code=" + code + ",description="
				+ description + ",internationalPhoneMask=" + internationalPhoneMask
				+ ",nationalPhoneNoMask=" + nationalPhoneNoMask + ",defaultMask=" + defaultMask
				+ ",country=" + country;
	}
}
