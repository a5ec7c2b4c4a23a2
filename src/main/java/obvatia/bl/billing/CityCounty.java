package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A city or a county, told apart by type, with its state, tax authority code and tax rates keyed
 * by tax type.
 */
public class CityCounty extends PersistentObject implements IPOChild {
	public final static int CITY_TYPE = 1;
	public final static int COUNTY_TYPE = 2;
	public static final String TYPE = "type";
	public static final String NAME = "name";
	public static final String TAXAUTHORITYCODE = "taxAuthorityCode";
	public static final String STATES = "states";
	public static final String TURNOVERGORUP = "turnovergroup";
	private int type;
	private String name;
	private String taxAuthorityCode;
	private States states;
	private HashMap taxRates;
	/**
	 * 'X' is the starting IPOChild flag; fillDefaultValues does not reset it.
	 */
	private char dbFlag = 'X';
	private TurnoverGroup turnoverGroup;

	/**
	 *  Creates a new instance of CityCounty
	 */
	public CityCounty() {
		// ID -1 together with an empty name is the default for a new instance.
		this(-1);
	}

	/**
	 *  Creates a new instance of CityCounty
	 */
	public CityCounty(long ID) {
		this(ID, "");
	}

	/**
	 *  Creates a new instance of CityCounty
	 */
	public CityCounty(long ID, String name) {
		super(ID);
		// Defaults are filled before the name is stored, so the name passed in is not overwritten
		// by the empty default.
		fillDefaultValues();
		this.name = name;
	}

	/**
	 *  Gets the type attribute of the CityCounty object
	 *
	 *@return    The type value
	 */
	public int getType() {
		return this.type;
	}

	/**
	 *  Sets the type attribute of the CityCounty object
	 *
	 *@param  type The new type value
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 *  Gets the name attribute of the CityCounty object
	 *
	 *@return    The name value
	 */
	public String getName() {
		return name;
	}

	/**
	 *  Sets the name attribute of the CityCounty object
	 *
	 *@param  name The new name value
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 *  Gets the taxAuthorityCode attribute of the CityCounty object
	 *
	 *@return    The taxAuthorityCode value
	 */
	public String getTaxAuthorityCode() {
		return taxAuthorityCode;
	}

	/**
	 *  Sets the taxAuthorityCode attribute of the CityCounty object
	 *
	 *@param  taxAuthorityCode The new taxAuthorityCode value
	 */
	public void setTaxAuthorityCode(String taxAuthorityCode) {
		this.taxAuthorityCode = taxAuthorityCode;
	}

	/**
	 *  Gets the states attribute of the CityCounty object
	 *
	 *@return    The states value
	 */
	public States getStates() {
		return states;
	}

	/**
	 *  Sets the states attribute of the CityCounty object
	 *
	 *@param  theStates The new states value
	 */
	public void setStates(States theStates) {
		states = theStates;
	}

	public TurnoverGroup getTurnoverGroup() {
		return turnoverGroup;
	}

	public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
		this.turnoverGroup = turnoverGroup;
	}

	/**
	 *  Puts the taxrate into the hashmap of taxrates
	 *  mapto the taxrate type
	 */
	public void setTaxRate(int taxType, TaxRate taxRate) {
		if (taxRates == null) {
			taxRates = new HashMap();
		}
		// Keys are boxed Integers; getTaxRate and getAllTaxRates look up with the same boxed key
		// type.
		taxRates.put(new Integer(taxType), taxRate);
	}

	/**
	 *  gets the taxrate from the  hashmap by the
	 *  given taxtype
	 */
	public TaxRate getTaxRate(int taxType) {
		if (taxRates != null) {
			return (TaxRate) taxRates.get(new Integer(taxType));
		} else {
			return null;
		}
	}

	/**
	 * Returns 0.0 when no rate exists for the tax type, so a missing rate counts as no tax.
	 */
	public double getActiveTaxRateValue(int taxType, Date date) {
		TaxRate tr = getTaxRate(taxType);
		if (tr != null) {
			return tr.getActiveTaxRate(date);
		}
		return 0.0d;
	}

	public void setAllTaxRates(ArrayList taxes) {
		if (taxes == null) {
			// A null list clears every rate, and getTaxRate then returns null for any type.
			taxRates = null;
			return;
		}
		Iterator it = taxes.iterator();
		taxRates = new HashMap();
		while (it.hasNext()) {
			TaxRate taxrate = (TaxRate) it.next();
			// Keys by the rate's own tax type; a later rate with the same type replaces an earlier
			// one.
			taxRates.put(taxrate.getTaxType(), taxrate);
		}
	}
	/**
	 * Returns an entry for every tax type 1 to 3,
	 * null where the tax type has no taxrate
	 */

	public ArrayList getAllTaxRates() {
		// Gives null, not an empty list, when there are no rates.
		if (taxRates == null || taxRates.isEmpty()) {
			return null;
		} else {
			ArrayList taxes = new ArrayList();
			// Always three entries when it has any rates, for types 1, 2 and 3; types outside that
			// range are left out.
			for (int i = 0; i < 3; i++) {	
				TaxRate tax = (TaxRate) taxRates.get(i + 1);
					taxes.add(tax);
			}
			return taxes;
		}
	}

	/**
	 *  Fills the attributes with their default values
	 */
	public void fillDefaultValues() {
		type = 0;
		name = "";
		taxAuthorityCode = "";
		states = null;
		turnoverGroup = null;
	}

	public PersistentObject makeCopy() {
		CityCounty citycounty = (CityCounty) super.makeCopy();
		return citycounty;
	}

	/**
	 *  Gets the dbFlag attribute of the CityCounty object
	 *
	 *@return    The dbFlag value
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 *  Sets the dbFlag attribute of the CityCounty object
	 *
	 *@param  dbFlag The new dbFlag value
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public String toString() {
		String theString =
			"CityCounty: ID="
				+ getID()
				+ ",type="
				+ type
				+ ",name="
				+ name
				+ ",taxAuthorityCode="
				+ taxAuthorityCode
				+ ",states="
				+ (states == null ? "null" : "" + states.getID());
		return theString;
	}
	//Method to get the taxauthoritycode or
	//if its null or empty then the name, cut to 12 characters
	public String getTaxAuthorityCodeOrName() {
		if (taxAuthorityCode == null || taxAuthorityCode.trim().equals("")) {
			if (name == null)
				return null;
			// Names of 12 characters or more are cut to the first 12, so "Los Angeles County"
			// becomes "Los Angeles ".
			if (name.length() >= 12) {
				return name.substring(0, 12);
			} else {
				return name;
			}
		} else
			return taxAuthorityCode;
	}

}
