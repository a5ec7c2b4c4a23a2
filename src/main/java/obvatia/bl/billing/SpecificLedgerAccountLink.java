package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Country;
import obvatia.bl.customer.MarketSegment;

/**
 * Class that stores all the fields belonging to a SpecificLedgerAccountLink of the system.  
 * It allows to associate a ledger Account to specific criterias, these are:
 * Country, Market Segment and Turnover Group 
 */
public class SpecificLedgerAccountLink extends LedgerAcctsPerTurnovergroup{
		
	// Class Constants
	public static final String COUNTRY = "country";
	public static final String MARKETSEGMENT = "marketSegment";
	public static final String TURNOVERGROUP = "turnoverGroup";	
	public static final String LEDGERACCOUNT = "ledgerAccount";
	public static final String PERCENTAGE = "percentage";		
						
	// Fields
	private Country country;
	private MarketSegment marketSegment;

	/**
	 * Constructor with no id
	 */
	public SpecificLedgerAccountLink(){
		// An id of -1 is passed for a link built without an id.
		this(-1);
	}

	/**
	 * Contructor with id	
	 */	
	public SpecificLedgerAccountLink(long id){
		super(id);
		fillDefaultValues();
	}

	/**
	 * Returns the country of this object.
	 */
	public Country getCountry() {
		return country;
	}

	/**
	 * Sets the country for this object.
	 */
	public void setCountry(Country newCountry) {
		country = newCountry;
	}

	/**
	 * Returns the market Segment for this object.
	 */	
	public MarketSegment getMarketSegment() {
		return marketSegment;
	}

	/**
	 * Sets the market segment for this object.
	 */	
	public void setMarketSegment(MarketSegment newMarketSegment) {
		marketSegment = newMarketSegment;
	}						
	
	/**
	 * Superclass defaults first; country and market segment start null.
	 */
	public void fillDefaultValues(){
		super.fillDefaultValues();
		country = null;
		marketSegment = null;
	}
	
	/**
	 * Only the superclass copy is used; country and market segment are not handled separately
	 * here.
	 */
	public PersistentObject makeCopy(){
		SpecificLedgerAccountLink specificledgeraccountlink= (SpecificLedgerAccountLink)super.makeCopy();
		return specificledgeraccountlink;
	}

	/**
	 * Country, segment and turnover group are printed by id, or "null" when unset, so unset links
	 * print without throwing.
	 */
	public String toString(){
		return "SpecLedgAccLnk: ID=" + getID() +
		       ",DbFlag=" + getDbFlag() + 
		       ",country=" + (country==null?"null":String.valueOf(country.getID())) +
		       ",marketSegment=" + (marketSegment==null?"null":String.valueOf(marketSegment.getID())) +
		       ",turnoverGroup=" + (getTurnOverGroup()==null?"null":String.valueOf(getTurnOverGroup().getID())) +
					 ",percentage="+getPercentage();
	}
	
}
