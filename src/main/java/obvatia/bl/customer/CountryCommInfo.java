/*
 * Holds phone numbering data for one country: a country ID, a national prefix, a prefix mask and
 * an expected national phone length. Each field is read and written through plain accessors.
 * fillDefaultValues resets all four fields together.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class CountryCommInfo extends PersistentObject {

	private long countryID;
	private String nationalPrefix;	
	private String nationalPrefixMask;
	private byte nationalPhoneLength;


	/**
	 * The ID goes to the superclass first, then fillDefaultValues runs, so countryID becomes -1,
	 * the length becomes 0 and both strings become empty rather than null.
	 */
	public CountryCommInfo(long ID) {
		super(ID);
		this.fillDefaultValues();
	}

	/**
	 * This constructor does not call fillDefaultValues itself; only the ID -1 is handed to the
	 * superclass.
	 */
	public CountryCommInfo()
	{
		super(-1);
	}

	public long getCountryID() {
		return this.countryID;
	}

	public void setCountryID(long countryID) {
		this.countryID = countryID;
	}
	
	/**
	 * Getter for nationalPhoneLength property.
	 * @return byte the nationalPhoneLength value.
	 */
	public byte getNationalPhoneLength()
	{
		return this.nationalPhoneLength;
	}

	/**
	 * Setter for nationalPhoneLength property.
	 * @param nationalPhoneLength the new nationalPhoneLength value.
	 */
	public void setNationalPhoneLength(byte nationalPhoneLength)
	{
		this.nationalPhoneLength = nationalPhoneLength;
	}
	
	public String getNationalPrefix()
	{
		return this.nationalPrefix;
	}


	public void setNationalPrefix(String nationalPrefix)
	{
		this.nationalPrefix = nationalPrefix;
	}


	public String getNationalPrefixMask()
	{
		return this.nationalPrefixMask;
	}


	public void setNationalPrefixMask(String nationalPrefixMask)
	{
		this.nationalPrefixMask = nationalPrefixMask;
	}


	@Override
	public void fillDefaultValues() {
		this.countryID = -1;		
		this.nationalPhoneLength = 0;
		this.nationalPrefix = "";
		this.nationalPrefixMask = "";	
	}



}
