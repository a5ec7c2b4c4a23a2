/*
 * Holds a state or region record used for tax: its code, name, tax authority code, country,
 * turnover group, a split-tax flag, lists of cities, counties and tax groups, and tax rates keyed
 * by tax type. Tax rates sit in a lazily created map, and lookups return null or 0 when the map or
 * type is missing. setAllTaxRates and getAllTaxRates turn that map into a list and back. makeCopy
 * uses the superclass copy, then sets the 'I' db flag on each city and county and each of their
 * tax rates.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Country;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class States extends PersistentObject 
{
  // Attributes
  public final static String CODE = "code";
  public final static String NAME = "name";
  public final static String TAXAUTHORITYCODE = "taxAuthorityCode";
    
  // Relation names
  public final static String COUNTRY = "country"; 
  public final static String CITYCOUNTY = "cityCounty";
    
  // Fields
  private String code;
  private String name;
  private String taxAuthorityCode;
  private boolean splitTaxOnInvoice;
    
  // Relations
  private TurnoverGroup turnovergroup;
  private Country country;
    
  private ArrayList cities;
  private ArrayList counties;
  private ArrayList taxGroups;
    
  
  /**
   * Maps tax type to TaxRate; it stays null until setTaxRate or setAllTaxRates creates it.
   */
  private HashMap taxRates;
  
  public States() {
    this(-1);
  }
	
  public States(long id) {
        // The name defaults to "".
        this(id, "");
  }

  public States(long id, String name){
        super(id);
        fillDefaultValues();
        // Set after fillDefaultValues, so the given name is not overwritten by the "" default.
        this.name = name;	
  }

  public String getCode() {
    return code;
  }

  public void setCode(String theCode) {
    code = theCode; 
  }
 
  public String getName() {
    return name;
  }

  public void setName(String theName) {
    name = theName; 
  }
    
  public String getTaxAuthorityCode() {
        return taxAuthorityCode;
  }

  public void setTaxAuthorityCode(String taxAuthorityCode){
        this.taxAuthorityCode = taxAuthorityCode;
  }
  
  public Country getCountry() {
    return country;
  }

  public void setCountry(Country theCountry) {
    country = theCountry; 
  }
  
  public TurnoverGroup getTurnoverGroup()
  {
	  return turnovergroup;
  }
  
  public void setTurnoverGroup(TurnoverGroup turnoverGroup)
  {
	  this.turnovergroup = turnoverGroup;
  }

  public void setSplitTaxOnInvoice(boolean splitTax) {
    splitTaxOnInvoice = splitTax;
  }
    
  public boolean isSplitTaxOnInvoice() {
    return splitTaxOnInvoice;
  }
    
  public ArrayList getAllCities(){
        return cities;
  }
  
  public void setAllCities(ArrayList cities){
        this.cities = cities;
  }
  
  public ArrayList getAllCounties(){
        return counties;
  }
  
  public void setAllCounties(ArrayList counties){
        this.counties = counties;
  }
  
  public ArrayList getAllTaxGroups(){
        return taxGroups;
  }
  
  public void setAllTaxGroups(ArrayList taxGroups){
        this.taxGroups = taxGroups;
  }
  
  public void setTaxRate(int taxType, TaxRate taxRate){
        // Creates the map on first use; a second rate for the same type replaces the first.
        if (this.taxRates == null)
            this.taxRates = new HashMap();
        this.taxRates.put(taxType, taxRate);
  }
  
  public TaxRate getTaxRate(int taxType){
        if (this.taxRates != null)
            return (TaxRate)this.taxRates.get(taxType);
        return null;
  }
  
  public double getActiveTaxRateValue(int taxType, java.sql.Date startDate){
        TaxRate taxRate = getTaxRate(taxType);
        if (taxRate != null){
            return taxRate.getActiveTaxRate(startDate);
        }
        // With no rate for the type the result is 0, the same value a real zero rate would give.
        return 0;
  }
    
  public void setAllTaxRates(ArrayList taxes){
        if (taxes == null){
            // A null list clears the whole map instead of leaving the old rates.
            this.taxRates = null;
            return;
        }
        Iterator it = taxes.iterator();
        // A new map replaces all earlier entries; when two rates share a tax type, the later one
        // in the list wins.
        this.taxRates = new HashMap();
        while (it.hasNext()){
            TaxRate taxrate = (TaxRate)it.next();
            taxRates.put(taxrate.getTaxType(), taxrate);
        }
  }
  
  public ArrayList getAllTaxRates(){
        // Gives null, not an empty list, when no rates are stored.
        if ((taxRates == null) || taxRates.isEmpty())
            return null;
        ArrayList taxes = new ArrayList();
        TaxRate tax;
        // Tax types are keyed 1 to 3
        for (int i= 0; i< 3; i++){            
            // With rates stored for types 1 and 3 only, the result is [rate1, null, rate3]; any
            // type outside 1 to 3 is left out.
            tax = (TaxRate)taxRates.get(i+1);
            taxes.add(tax);
        }
        return taxes;
  }

  /**
   * Only these four fields are reset; the turnover group, split-tax flag, city, county and tax
   * group lists and the tax rate map keep their values.
   */
  public void fillDefaultValues() 
  {
    code = "";
    name = ""; 
    taxAuthorityCode = "";
    country = null;
  }

  public PersistentObject makeCopy()
  {
	  States states = (States) super.makeCopy();
	  // Mark cities, counties and their tax rates for insertion
	  if (states.getAllCities() != null)
	  {
		  CityCounty cc;
		  TaxRate tr;   

		  // Each city gets the 'I' flag, and so does each of its tax rates; the counties loop
		  // below does the same, while this object's own tax rate map is left unflagged.
		  Iterator it = states.getAllCities().iterator();
		  while (it.hasNext()){
			  cc = (CityCounty)it.next();
			  cc.setDbFlag('I');
			  if (cc.getAllTaxRates() != null)
			  {
				  Iterator itTax = cc.getAllTaxRates().iterator();
				  while (itTax.hasNext()){
					  tr = (TaxRate) itTax.next();
					  tr.setDbFlag('I');
				  }
			  }            
		  }
	  }    
	  if(states.getAllCounties() != null)
	  {
		  CityCounty cc;
		  TaxRate tr;   
		 
		  Iterator it = states.getAllCounties().iterator();
		  while (it.hasNext()){
			  cc = (CityCounty) it.next();
			  cc.setDbFlag('I');
			  if (cc.getAllTaxRates() != null){
				  Iterator itTax = cc.getAllTaxRates().iterator();
				  while (itTax.hasNext()){
					  tr = (TaxRate) itTax.next();
					  tr.setDbFlag('I');
				  }
			  }            
		  }
	  }    
	  return states;
  }
  
  public String toString()
  {
	  // Only the code, the name and the country's ID appear; the collections and tax data are left
	  // out.
	  String statesstring = "States: ID=" + getID() + ",code=" + code + ",name=" + name;
	  statesstring += ",country=" + (country == null ? "null" : "" + country.getID());
	  return statesstring;
  }
}
