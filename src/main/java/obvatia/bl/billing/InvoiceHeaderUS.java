/*
 * Holds the US sales-tax part of an invoice header: state, city and county tax rates, with
 * references to the matching States and CityCounty records. Both constructors zero the rates and
 * clear the references through fillDefaultValues, and the string constants name the mapped fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class InvoiceHeaderUS extends PersistentObject
{

//real attributes	
	private double statesTaxRate;
	private double cityTaxRate;
	private double countyTaxRate;
	private States taxStates;
	private CityCounty taxCity;
	private CityCounty taxCounty;
	
//ATTRIBUTES - mapped DB names
	public static final String STATESTAXRATE = "statesTaxRate";
	public static final String CITYTAXRATE	 = "cityTaxRate";
	public static final String COUNTYTAXRATE = "countyTaxRate";
	public static final String TAXSTATES	 = "taxStates";
	public static final String TAXCITY		 = "taxCity";
	public static final String TAXCOUNTY	 = "taxCounty";
	
	
	public InvoiceHeaderUS()
	{
		this(-1);
	}
	
	public InvoiceHeaderUS(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
	public double getStatesTaxRate()
	{
		return statesTaxRate;
	}

	public void setStatesTaxRate(double statesTaxRate)
	{
		this.statesTaxRate = statesTaxRate;
	}
	
	public double getCityTaxRate()
	{
		return cityTaxRate;
	}

	public void setCityTaxRate(double cityTaxRate)
	{
		this.cityTaxRate = cityTaxRate;
	}

	public double getCountyTaxRate()
	{
		return countyTaxRate;
	}

	public void setCountyTaxRate(double countyTaxRate)
	{
		this.countyTaxRate = countyTaxRate;
	}
	
	public States getTaxStates()
	{
		return taxStates;
	}

	public void setTaxStates(States taxStates)
	{
		this.taxStates = taxStates;
	}
	
	public CityCounty getTaxCity()
	{
		return taxCity;
	}

	public void setTaxCity(CityCounty taxCity)
	{
		this.taxCity = taxCity;
	}
	
	public CityCounty getTaxCounty()
	{
		return taxCounty;
	}

	public void setTaxCounty(CityCounty taxCounty)
	{
		this.taxCounty = taxCounty;
	}
	
	public void fillDefaultValues()
	{
		statesTaxRate= 0;
		cityTaxRate = 0;
		countyTaxRate = 0;
		taxStates = null;
		taxCity = null;
		taxCounty = null;
	}
	
	public PersistentObject makeCopy()
	{
		// The cast assumes super.makeCopy returns an object of this runtime class and throws
		// ClassCastException otherwise. No fields are touched here, so the copy holds only what
		// the superclass copied.
		InvoiceHeaderUS invoicheaderus = (InvoiceHeaderUS)super.makeCopy();
		
		return invoicheaderus;
	}
	
	public String toString()
	{
		// Each tax reference prints as the referenced record's ID, or "null" when unset. For
		// example, a header with only a state set ends with ",taxCity=null,taxCounty=null".
		String info = "InvoiceHeaderUS: ID=" + getID() + 
		",statesTaxRate=" + statesTaxRate + ",cityTaxRate=" + cityTaxRate + ",countyTaxRate=" + countyTaxRate +
		",taxStates=" + (taxStates==null? "null":String.valueOf(taxStates.getID())) +
		",taxCity="	  + (taxCity==null? "null":String.valueOf(taxCity.getID()))		   	+ 
		",taxCounty="+ (taxCounty==null? "null":String.valueOf(taxCounty.getID()));	
		return info;
	}
	
}
