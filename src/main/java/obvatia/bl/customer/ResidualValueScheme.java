/*
 * A residual-value scheme that maps an item's age, counted either in weeks or in washes, to a
 * value. It does this through an ordered list of ResValSchemeDefinition ranges.
 * determineResidualValue works out the age from dates or from the wash total, then calls
 * getProperDefinition to find the first range that covers that age. It returns a two-element list:
 * the norm lifetime as an Integer and the value as a Long. When no range matches,
 * getMaxResidualValueSchemeRange decides whether the value is 0 or 100. makeCopy duplicates the
 * definition list so the copy gets its own definitions pointing back at it.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class ResidualValueScheme extends PersistentObjectDesc implements IPOCodeMLDescription {
	/**
	 * Calculation basis codes: 1 and 3 both make determineResidualValue count weeks, while 2, or
	 * any other value including the default 0, makes it use the wash total.
	 */
	public static final int CALCULATION_BASIS_NO_WEEKS = 1;
	public static final int CALCULATION_BASIS_NO_WASHES = 2;
	public static final int CALCULATION_BASIS_ACTUAL_WEEKS_IN_USE = 3;
	
	/**
	 * Replacement price codes, stored in this class as an int.
	 */
	public static final byte REPLACEMENT_PRICE_TYPE_ACTUAL = 1;
	public static final byte REPLACEMENT_PRICE_TYPE_HISTORICAL_FIRST_ISSUE = 2;
	public static final byte REPLACEMENT_PRICE_TYPE_HISTORICAL_LAST_ISSUE = 3;
	
	
	
	private String code;
	private int calculationWeeks;
	private int calculationBasis;
	/**
	 * Default to 999 weeks and 9999 washes; no method in this class reads them.
	 */
	private int internalValueMaxWeeks;
    private int internalValueMaxWashes;
	/**
	 * Raw list of ResValSchemeDefinition objects, kept in range order; the last element is assumed
	 * to hold the highest range end.
	 */
	ArrayList definitions; // < ResValSchemeDefinition >
	private int flagDelay;
	private int replacementPriceType; 

	
	/**
	 * Neither constructor calls fillDefaultValues, so definitions stays null until that method or
	 * setDefinitions runs; makeCopy needs the list to be non-null.
	 */
	public ResidualValueScheme() { this(-1); }
	public ResidualValueScheme(long ID) { super(ID); }
	public void setCode(String newCode) { code = newCode; }
	public String getCode() { return code; }
	public void setCalculationWeeks(int weeks) { calculationWeeks = weeks; }
	public int getCalculationWeeks() { return calculationWeeks; }
	public void setCalculationBasis(int calculationBasis) { this.calculationBasis = calculationBasis; }
	public int getCalculationBasis() { return calculationBasis; }
	/**
	 * The list is stored and returned by reference, so changes made by a caller show up here.
	 */
	public void setDefinitions(ArrayList definitions) { this.definitions = definitions; }
	public ArrayList getDefinitions() { return definitions; }
	public void setInternalValueMaxWeeks(int weeks) { internalValueMaxWeeks = weeks; }
	public int getInternalValueMaxWeeks() { return internalValueMaxWeeks; }
	public void setInternalValueMaxWashes(int washes) { internalValueMaxWashes = washes; }
	public int getInternalValueMaxWashes() { return internalValueMaxWashes; }
	
	
	/**
	 * calculationBasis 0 matches no constant, so until it is set, determineResidualValue treats
	 * the scheme as washes-based.
	 */
	public void fillDefaultValues() {
		calculationWeeks = 0; 
		this.calculationBasis = 0;
		internalValueMaxWashes = 9999;
		internalValueMaxWeeks = 999;

		code = "";
		definitions = new ArrayList();
		
		flagDelay = 0;
		replacementPriceType = REPLACEMENT_PRICE_TYPE_ACTUAL;
	}
	
	/**
	 * The copy gets copies of the definitions, flagged 'I' so they are inserted again for the
	 * copy and pointed at it; the original's definitions are left as they are.
	 */
	public PersistentObject makeCopy() {
		// The scheme is copied first so that each copied definition can be pointed at the new
		// scheme rather than at this one.
		ResidualValueScheme residualValueScheme = (ResidualValueScheme)super.makeCopy();
		
		ArrayList newDefinitions = new ArrayList();
		Iterator it = definitions.iterator();
		IPOChild poChild = null;
		while(it.hasNext()) {
			poChild = (IPOChild)((ResValSchemeDefinition)it.next()).makeCopy();
			// mark the definition to be inserted again for the copy
			poChild.setDbFlag('I');
			((ResValSchemeDefinition)poChild).setResidualValueScheme(residualValueScheme);
			newDefinitions.add(poChild);
		}
		// Replaces whatever list the superclass copy carried with the freshly copied definitions.
		residualValueScheme.setDefinitions(newDefinitions);
		return residualValueScheme;
	}
	
	// has parameter: no. of washes or weeks
	public ResValSchemeDefinition getProperDefinition(int age) {
		// Returns null for a missing or empty list, just as it does when no range matches.
		if (definitions == null || definitions.size() <= 0)
			return null;

		Iterator it = definitions.iterator();
		ResValSchemeDefinition def = null;

		// Both range ends are inclusive, and the first match wins; for example, with ranges 1 to
		// 52 and 52 to 104, age 52 returns the first. Each miss resets def to null, so it is null
		// after the loop if nothing matched.
		while (it.hasNext()) {
			def = (ResValSchemeDefinition)it.next();

			// Compare age with the def's start and end range.
			if (age <= def.getRangeEnd() && age >= def.getRangeStart() )
				break;

			else
				def = null;
		}

		return def;
	}
	
	public int getMaxResidualValueSchemeRange() {
		if (definitions == null || definitions.size() <= 0)
			return 0;
		
		// Takes the last definition's end as the maximum; for example, definitions 1 to 52 and 53
		// to 156 give 156.
		ResValSchemeDefinition def = (ResValSchemeDefinition)definitions.get(definitions.size()-1);
		return def.getRangeEnd();
	}
	
	/**
	 * Returns [Integer normLifeTime, Long value]; every path adds exactly these two elements in
	 * this order.
	 */
	public ArrayList determineResidualValue (java.sql.Date referenceDate, int daysInCircPrevIssue, java.sql.Date lastIssueDate, int washesTotal) {
		
		ArrayList arrayListToReturn = new ArrayList(2);
		
		
		int age = 0;
		if(getCalculationBasis()==ResidualValueScheme.CALCULATION_BASIS_NO_WEEKS || getCalculationBasis()==ResidualValueScheme.CALCULATION_BASIS_ACTUAL_WEEKS_IN_USE) {
			// Weeks are the rounded-up total of previous circulation days plus the days ABSUtil
			// counts since the last issue; for example, 10 plus 25 days gives 35/7.0 = 5, while 10
			// plus 26 days gives 36/7.0 ≈ 5.14, which rounds up to 6. Dividing by 7.0 avoids
			// truncating integer division.
			age = (int)Math.ceil((Math.abs(daysInCircPrevIssue)+ABSUtil.getDaysBetween( lastIssueDate, referenceDate))/7.0 );
		}
		else {
			age = washesTotal;
		}
		// An age of 0 skips the lookup and yields [0, 100].
		if(age != 0) {
			
			ResValSchemeDefinition def = getProperDefinition(age);
			
			if(def != null) {
				// The width of the range; for example, 1 to 52 gives 51.
				int normLifeTime = def.getRangeEnd() - def.getRangeStart();
				arrayListToReturn.add(Integer.valueOf(normLifeTime));
				arrayListToReturn.add(Long.valueOf(def.getCalculatedValue(age)));
				return arrayListToReturn;	
			}
			else {
				arrayListToReturn.add(Integer.valueOf(0));
				// With no matching range, an age beyond the last definition's end gives [0, 0];
				// for example, age 200 with a maximum of 156. An age in a gap, below the first
				// start, or in a scheme whose maximum is 0 or has no definitions gives [0, 100].
				if(getMaxResidualValueSchemeRange()>0 && age > getMaxResidualValueSchemeRange() ) {
					arrayListToReturn.add(Long.valueOf(0));
					}
				else {
					arrayListToReturn.add(Long.valueOf(100));
					}
				return arrayListToReturn;
			}
		}
		else {
			arrayListToReturn.add(Integer.valueOf(0));
			arrayListToReturn.add(Long.valueOf(100));
			return arrayListToReturn;
		}
		
	}
	/**
	 * flagDelay is only stored and returned; this class does not use it in any calculation.
	 */
	public void setFlagDelay(int flagDelay) { this.flagDelay = flagDelay; }
	public int getFlagDelay() { return flagDelay; }
	public void setReplacementPriceType(int replacementPriceType) { this.replacementPriceType = replacementPriceType; }
	public int getReplacementPriceType() { return replacementPriceType; }

	
}
