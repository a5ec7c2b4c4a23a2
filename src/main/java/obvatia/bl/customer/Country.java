/*
 * Holds a country lookup entry: its code and description, default currency, tax flag, journal
 * code, postal code definition, and communication and postal info. The constructors set the code
 * and description and clear the currency, tax flag and info links. journalCode and postalCodeDef
 * stay null until fillDefaultValues sets them to "" and null.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class Country extends PersistentObject {
   /**
    * A property name string, spelled in lower case, unlike the field defineTax.
    */
   public static final String DEFINETAX = "definetax";
   public static final String BELGIUMCOUNTRY = "BE";
   
   private String code, description;
   private Currency theDefaultCurrency;
   private boolean defineTax;
   private String journalCode;
   private PostalCodeDefinition postalCodeDef;
   private CountryCommInfo countryCommInfo;
   private CountryPostalInfo countryPostalInfo;
  
  public Country() {
    this(-1);
  }

	public Country(long ID) {
		// Delegates with empty strings, so code and description start as "".
		this(ID, "", "");
	}
    
	/**
	 * Does not assign journalCode or postalCodeDef, so both stay null. fillDefaultValues, by
	 * contrast, sets journalCode to "".
	 */
	public Country(long ID, String code, String descr) {
		super(ID);
    this.code = code;
    this.description = descr;
    defineTax = false;
    theDefaultCurrency = null;
    countryCommInfo = null;
    countryPostalInfo = null;
	}
  
  public String getCode() {
    return code;
  }
  
  public void setCode(String code) {
    this.code = code;
  }
  
	public String getDescription() {
		return description;
	}
  
	public void setDescription(String description) {
		this.description = description;
	}
  
  public Currency getDefaultCurrency() {
    return this.theDefaultCurrency;
  }
  
  public void setDefaultCurrency(Currency defaultCurrency) {
    theDefaultCurrency = defaultCurrency;
  }
  
  public boolean isDefineTax() {
	  return(defineTax);
  }
  
  public void setDefineTax(boolean defineTax) {
	  this.defineTax = defineTax;
  }

  public String getJournalCode() {
	   return this.journalCode;
  } 
  
  public void setJournalCode(String journalCode) {
	   this.journalCode = journalCode;
  }   

  public PostalCodeDefinition getPostalCodeDef() {
  	return postalCodeDef;
  }
  
  public void setPostalCodeDef(PostalCodeDefinition postalCodeDef) {
  	this.postalCodeDef = postalCodeDef;
  }

	public CountryCommInfo getCountryCommInfo() {
		return countryCommInfo;
	}

  public void setCountryCommInfo(CountryCommInfo countryCommInfo) {
  	this.countryCommInfo = countryCommInfo;
  }

	public CountryPostalInfo getCountryPostalInfo() {
		return countryPostalInfo;
	}

  public void setCountryPostalInfo(CountryPostalInfo countryPostalInfo) {
  	this.countryPostalInfo = countryPostalInfo;
  }

  /**
   * Resets every field, including the code and description. Calling it after the three-argument
   * constructor discards the code and description passed in.
   */
  public void fillDefaultValues() {
  	code = "";
  	description = "";
    theDefaultCurrency = null;
    defineTax = false;
    journalCode = "";
    postalCodeDef = null;
	 countryCommInfo = null;
	 countryPostalInfo = null;
  }
  
  /**
   * Joins the values with slashes and no separator after the bracket. ID 5, code "BE", description
   * "Belgium" and no tax give "Country[ID/code/description/defineTax]5/BE/Belgium/false".
   */
  public String toString() {
    return "Country[ID/code/description/defineTax]"  + this.getID() + "/" +
      this.code + "/" + this.description + "/" + this.defineTax;
  }

}
