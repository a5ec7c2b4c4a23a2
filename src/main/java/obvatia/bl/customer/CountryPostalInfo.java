/*
 * Keeps one country ID plus four flags, named for whether a postal code returns the state, county,
 * city and street. Each flag is read and written through plain accessors. fillDefaultValues sets
 * countryID to -1 and every flag to false.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class CountryPostalInfo extends PersistentObject {

	private long countryID;
	private boolean pcReturnsState;
	private boolean pcReturnsCounty;
	private boolean pcReturnsCity;
	private boolean pcReturnsStreet;

	/**
	 * The superclass receives the ID before the defaults are applied, so this object starts with
	 * all four flags false and countryID at -1.
	 */
	public CountryPostalInfo(long ID) {
		super(ID);
		this.fillDefaultValues();
	}

	/**
	 * This constructor does not call fillDefaultValues itself; the superclass receives -1 as the
	 * ID.
	 */
	public CountryPostalInfo()
	{
		super(-1);
	}

	public long getCountryID() {
		return this.countryID;
	}

	public void setCountryID(long countryID) {
		this.countryID = countryID;
	}
	
	public boolean isPcReturnsCity() {
		return pcReturnsCity;
	}
	
	public void setPcReturnsCity(boolean pcReturnsCity) {
		this.pcReturnsCity = pcReturnsCity;
	}
	
	public boolean isPcReturnsCounty() {
		return pcReturnsCounty;
	}
	
	public void setPcReturnsCounty(boolean pcReturnsCounty) {
		this.pcReturnsCounty = pcReturnsCounty;
	}
	
	public boolean isPcReturnsState() {
		return pcReturnsState;
	}
	
	public void setPcReturnsState(boolean pcReturnsState) {
		this.pcReturnsState = pcReturnsState;
	}
	
	public boolean isPcReturnsStreet() {
		return pcReturnsStreet;
	}
	
	public void setPcReturnsStreet(boolean pcReturnsStreet) {
		this.pcReturnsStreet = pcReturnsStreet;
	}

	@Override
	public void fillDefaultValues() {
		this.countryID = -1;
		this.pcReturnsState = false;
		this.pcReturnsCounty = false;
		this.pcReturnsCity = false;
		this.pcReturnsStreet = false;
	}



}
