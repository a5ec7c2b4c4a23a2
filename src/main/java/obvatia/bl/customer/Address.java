package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * <p>Description: represents a postal address.</p>
 */
public class Address extends PersistentObject {

//  public field names
  public static final String STREET = "street";
  public static final String STREET2 = "street2";
  public static final String ZIPCODE = "zipCode";
  public static final String CITY = "city";
  public static final String STATE = "state";
  public static final String COUNTY = "county";
  public static final String HOUSENUMBER = "housenumber";
  public static final String HOUSENUMBEREXT = "housenumberext";

  // private members
  private String street;
  private String street2;
  private String zipCode;
  private String city;
  private String state;
  private String county;
  private long houseNr;
  private String houseNrExt;

  public Address() {
    this(-1);
  }

  public Address(long ID) {
    this(ID,  true);
  }

  /**
   * Passing false leaves every string field null, which the formatter below tolerates by treating
   * null as empty.
   */
  public Address(long ID, boolean fillDefaults) {
    super(ID);
    if (fillDefaults) fillDefaultValues();
  }

  /**
   * This constructor skips fillDefaultValues, so street2 and houseNrExt stay null and houseNr
   * stays 0 unless set.
   */
  public Address(long ID, String Street,String ZipCode,String City,String State,String County) {
    super(ID);
    street = Street;
    zipCode = ZipCode;
    city = City;
    state = State;
    county = County;
  }

  public Address(long ID, String Street,String ZipCode,String City,String State,String County, String street2, long houseNr, String houseNrExt) {
	this(ID, Street, ZipCode, City, State, County);
    this.street2 = street2;
    this.houseNr = houseNr;
    this.houseNrExt = houseNrExt;
  }

  public String getStreet() {
    return street;
  }
  public void setStreet(String Street) {
    street = Street;
  }

  public String getStreet2() {
    return street2;
  }
  public void setStreet2(String Street2) {
    street2 = Street2;
  }

  public String getZipCode() {
    return zipCode;
  }
  public void setZipCode(String ZipCode) {
    zipCode = ZipCode;
  }

  /**
   * Null becomes an empty string so later string comparisons on the zip code do not need a null
   * check.
   */
  public void setZipCodeNotNull(String ZipCode) {
    // If a zipcode is null, use an empty zipcode
    if (ZipCode==null) {
      zipCode = "";
    } else {
      zipCode = ZipCode;
    }
  }

  public String getCity() {
    return city;
  }
  public void setCity(String City) {
    city = City;
  }

  public String getState() {
    return state;
  }

  public void setState(String State) {
    state = State;
  }

  public String getCounty() {
    return county;
  }
  public void setCounty(String County) {
    county = County;
  }

  public long getHouseNr() {
	  return this.houseNr;
  }

  public void setHouseNr(long houseNumber) {
	  this.houseNr = houseNumber;
  }

  public String getHouseNrExt() {
	  return this.houseNrExt;
  }

  public void setHouseNrExt(String houseNumberExt) {
	  this.houseNrExt = houseNumberExt;
  }


  public void fillDefaultValues() {
    street = "";
    street2 = "";
    zipCode = "";
    city="";
    state="";
    county="";
    houseNr = 0;
    houseNrExt = "";
  }

  public PersistentObject makeCopy() {
    Address address = (Address) super.makeCopy();
    return address;
  }

  /**
   * <p>Transforms the address data into a string according to the country code
   * params.</p>
   *
   * @param countryCode is a string representing the 2 letter symbol of a country
   * @param countryDescription is appended only for country code IE
   * @param showAddress2 tells if address 2 should be added to the address format or not (ignored for US and CA)
   * @return a formatted string with the address, NULL if the country code is null
   */
  public String getAddressFormatedByCountryCode(String countryCode, String countryDescription, boolean showAddress2) {

    // A null country code returns null rather than an empty string, so callers must check for it.
    if(countryCode == null)
    	return null;

    // constants
    final String COMMA_SPACE = ", ";

    // clean user data
    countryCode = countryCode.toUpperCase();
    // Every part is trimmed and null becomes "", so the emptiness checks below catch blank input
    // too.
    String street1 = street == null ? "" : street.trim();
    String street2 = this.street2 == null ? "" : this.street2.trim();
    String city = this.city == null ? "" : this.city.trim();
    String state = this.state == null ? "" : this.state.trim();
    String zipCode = this.zipCode == null ? "" : this.zipCode.trim();
    String county = this.county == null ? "" : this.county.trim();
    countryDescription = countryDescription == null ? "" : countryDescription.trim();

    // init
    StringBuilder addressString = new StringBuilder();

    // for each country, define the way the address is built.
    switch (countryCode){

      // US and CA always include a non-empty street2 and ignore showAddress2; street1, city and
      // state always get a separator even when empty, so an all-empty address gives ", , , ".
      case "US" : // always adds address2, followed by city, state and zipcode
      case "CA" :
        addressString.append(street1);
        addressString.append(COMMA_SPACE);

        if(!street2.equals("")){
          addressString.append(street2);
          addressString.append(COMMA_SPACE);
        }
        addressString.append(city);
        addressString.append(COMMA_SPACE);

        addressString.append(state);
        addressString.append(COMMA_SPACE);

        addressString.append(zipCode);
        break;

      // IE ends with the country description; empty zip code and county are skipped, but the
      // result ends with ", " when the description is empty.
      case "IE" :
          addressString.append(street1);
          addressString.append(COMMA_SPACE);

          if(!street2.equals("") && showAddress2){
            addressString.append(street2);
            addressString.append(COMMA_SPACE);
          }
          addressString.append(city);
          addressString.append(COMMA_SPACE);

          if(!zipCode.equals("")){
            addressString.append(zipCode);
            addressString.append(COMMA_SPACE);
          }

          if(!county.equals("")){
            addressString.append(county);
            addressString.append(COMMA_SPACE);
          }

          addressString.append(countryDescription);
        break;

      // Any other code, including an empty one, gives street, then zip code, then city, e.g. "Main
      // St 1, 1234 AB, Town".
      default :	// Default is Street , Zipcode , City
        addressString.append(street1);
        addressString.append(COMMA_SPACE);

        if(!street2.equals("") && showAddress2){
          addressString.append(street2);
          addressString.append(COMMA_SPACE);
        }
        addressString.append(zipCode);
        addressString.append(COMMA_SPACE);

        addressString.append(city);
        break;
    }

    return addressString.toString();
  }


  /**
   * houseNrExt is printed without an equals sign after its label.
   */
  public String toString() {
    return "Address: ID="+getID() + ",street=" + street + ",zipCode=" + zipCode + ",city=" + city + ",state=" +state + ",county=" + county + ",houseNr="+houseNr+",houseNrExt"+houseNrExt;
  }
}
