/*
 * Holds one line of a customer's standard delivery: a product-per-distribution-point entry with an
 * active period, an optional season, a delivery scheme, temporary stops, per-day amounts and
 * amount details. Setting dateActive or dateInactive also caches a year and week number from
 * ABSUtil, and isDeliveryYearWeek and isRentYearWeek test those cached numbers. The same methods
 * then test stops and season weeks. Stops in temporaryDeliveryStops are matched three ways: by
 * week of any year, by a year-week range, or by an inclusive date range. makeCopy gives the copy
 * fresh lists, and custom serialization writes the transient dates as longs after the default
 * fields.
 */
package obvatia.bl.customer;

import obvatia.bl.AmountPerDay;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class StandardDeliveryLine extends PersistentObject implements IPOChild{

	/**
	 * Bit values for changeFlags; each is a distinct power of two, so updateChangeFlags can
	 * combine them, e.g. FLAG_PRODUCTLIST | FLAG_NEW_HISTORY = 1 | 4 = 5.
	 */
	public static final int FLAG_PRODUCTLIST = 1;
	public static final int FLAG_HISTORY = 2;
	public static final int FLAG_NEW_HISTORY = 4;
	
	/**
	 * Two sets of codes that share numbers (FREE_QTY_PER_WEEK and FREE_QTY_WEEKLY are both 0), so
	 * a stored int is only meaningful by the set the reader applies.
	 */
	public static final int FREE_QTY_PER_WEEK = 0;
	public static final int FREE_QTY_PER_INVOICE = 1;
	public static final int FREE_QTY_WEEKLY = 0;
	public static final int FREE_QTY_4_WEEKLY = 1;
	public static final int FREE_QTY_MONTHLY = 2;
	
	/**
	 * Property name constants; no code in this class reads them.
	 */
	public static final String STANDARDDELIVERY = "standardDelivery";	
	public static final String PRODUCTLISTPERDISTRPOINT = "productListPerDistrPoint";
	public static final String FIXEDRENTQUANTITY = "fixedRentQuantity";
	public static final String SEASON = "season";
	public static final String DATEACTIVE = "dateActive";
	public static final String DATEINACTIVE = "dateInactive";
	public static final String DELIVERYSCHEME = "deliveryScheme";
	public static final String LOCATION = "location";
	public static final String REMARKFORPACKINGINSTRUCTIONS = "remarkForPackingInstructions";
	public static final String PRODUCTLISTPERCUSTOMERID = "productListPerCustomerID";
	public static final String AVERAGEBASEDSTANDARD = "averagebasedstandard";	
	public static final String RENEWAL = "renewal";
	public static final String RENEWAL_STARTDATE = "renewalstartdate";
	public static final String RENEWAL_ENDDATE = "renewalenddate";
	public static final String RENEWAL_DONE = "renewaldone";
	
	private StandardDelivery standardDelivery;
	protected ProductListPerDistributionPoint productListPerDistrPoint;
	private int fixedRentQuantity;
	private Season season;
	/**
	 * These Date fields are transient and are carried by writeObject/readObject as longs, so a new
	 * transient date must be added to both methods at the same position.
	 */
	private transient Date dateActive;
	private transient Date dateInactive;
	private transient Date renewalStartDate;
	private transient Date renewalEndDate;
	/**
	 * Stays 0 until set; fillDefaultValues resets it to 0.
	 */
	private long renewalStandardDeliveryLineID;
	private CustomerDeliverySchemePerWeek deliveryScheme;
	private String location;
	private String remarkForPackingInstructions;
	private long productListPerCustomerID;	
	private int qtyFreeOfCharge;
	private int freeQtyFrequency;
	private boolean averageBasedStandard;
	/**
	 * AmountPerDay entries; makeCopy copies each element, not just the list.
	 */
	protected ArrayList allAmounts;
	private ArrayList allAmountsDetails;
	private ArrayList allRelatedLines;
	/**
	 * Bit mask built from the FLAG_ constants.
	 */
	private int changeFlags;
	/**
	 * Single-character persistence marker; makeCopy sets 'I' on the stop children it carries over.
	 */
	private char dbFlag;
	private ArrayList allDeliveryWeeksPerYear;
	/**
	 * Cached week and year of the active/inactive dates, kept in step by
	 * setDateActive/setDateInactive; the direct setters below change them without touching the
	 * Date fields.
	 */
	private int dateActiveWeek;
	private int dateActiveYear;
	private int dateInactiveWeek;
	private int dateInactiveYear;
	
	private ProductListPerCustomer plpc;
	
	private transient Date nextDeliveryDate;
	private int noShifts;
	private int totalNoShifts;
	private ArrayList temporaryDeliveryStops;
	private ArrayList temporaryRentStops;
	private boolean renewal;
	private int invFreqNo;
	private boolean isRenewalDone;
	private int qtyFirstDelivery;
	private String phaseInProductCode;
	/**
	 * Unlike the other Date fields this one is not transient, so default serialization handles it.
	 */
	private Date prodConversionStartDate;
	private String phaseOutProductCode;
	private int sdlDetailsQty;
	private String quantitiesWeb[];
	private boolean enabledDaysWeb[];
	private WEBUser webUser;
	private int currentSelectedQuantity;
	private int rqaDTO;
	
	private boolean recalculateMinStockQty;
	private boolean recalculateStdDeliveryQty;	
    private int minStockQty;
    private int maxStockQty;
	
	/**
	 * Calls fillDefaultValues after the superclass constructor, so a new line starts with an open
	 * period of year 1900 week 1 to year 2099 week 52 in the cached numbers.
	 */
	public StandardDeliveryLine(long oid) {		
		super(oid);
		fillDefaultValues();
	}
	
	/**
	 * Uses ID -1, the value equals checks before comparing lines by season.
	 */
	public StandardDeliveryLine(){
		this(-1);		
	}
	
	public StandardDelivery getStandardDelivery() {
		return standardDelivery;
	}
	
	public void setStandardDelivery(StandardDelivery standardDelivery) {
		this.standardDelivery = standardDelivery;
	}
	
	public ProductListPerDistributionPoint getProductListPerDistrPoint() {
		return productListPerDistrPoint;
	}
	public void setProductListPerDistrPoint(
			ProductListPerDistributionPoint productListPerDistrPoint) {
		this.productListPerDistrPoint = productListPerDistrPoint;
	}
	public int getFixedRentQuantity() {
		return fixedRentQuantity;
	}
	public void setFixedRentQuantity(int fixedRentQuantity) {
		this.fixedRentQuantity = fixedRentQuantity;
	}
	public Season getSeason() {
		return season;
	}
	public void setSeason(Season season) {
		this.season = season;
	}
	public Date getDateActive() {
		return dateActive;
	}
	/**
	 * Derives the cached year and week from the date; null maps to year 1900 week 1, so the
	 * week-based checks treat the line as active from the earliest week while isActive still
	 * returns false for the null Date.
	 */
	public void setDateActive(Date dateActive) {
		if (dateActive != null){
			this.dateActiveYear = ABSUtil.getYearNumberOfWeek(dateActive);
			this.dateActiveWeek = ABSUtil.getWeekNumber(dateActive);
		}
		else{
			this.dateActiveYear = 1900;
			this.dateActiveWeek = 1;
		}		
		this.dateActive = dateActive;
	}
	public Date getDateInactive() {
		return dateInactive;
	}
	/**
	 * Null maps to year 2099 week 52, so the week-based checks see no end to the period.
	 */
	public void setDateInactive(Date dateInactive) {
		if (dateInactive != null){
			this.dateInactiveYear = ABSUtil.getYearNumberOfWeek(dateInactive);
			this.dateInactiveWeek = ABSUtil.getWeekNumber(dateInactive);
		}
		else{
			this.dateInactiveYear = 2099;
			this.dateInactiveWeek = 52;

		}		
		this.dateInactive = dateInactive;
	}
	
	/**
	 * 
	 * @param renewalStartDate Renewal start date of the product searched
	 */
	public void setRenewalStartDate(Date renewalStartDate){
		this.renewalStartDate = renewalStartDate;
	}
	
	/**
	 * 
	 * @return Renewal start date of the product searched
	 */
	public Date getRenewalStartDate(){
		return renewalStartDate;
	}
	
	/**
	 * 
	 * @param renewalEndDate Renewal end date of the product searched
	 */
	public void setRenewalEndDate(Date renewalEndDate){
		this.renewalEndDate = renewalEndDate;
	}
	
	/**
	 * 
	 * @return Renewal end date of the product searched
	 */
	public Date getRenewalEndDate(){
		return renewalEndDate;
	}
	
	/**
	 * @param renewalStandardDeliveryLineID - standard delivery line of the initial PLPC 
	 */
	public void setRenewalStandardDeliveryLineID(long renewalStandardDeliveryLineID){
		this.renewalStandardDeliveryLineID = renewalStandardDeliveryLineID;
	}
	
	/**
	 * @return - standard delivery line of the initial PLPC
	 */
	public long getRenewalStandardDeliveryLineID(){
		return renewalStandardDeliveryLineID;
	}
	
	public CustomerDeliverySchemePerWeek getDeliveryScheme() {
		return deliveryScheme;
	}
	public void setDeliveryScheme(CustomerDeliverySchemePerWeek deliveryScheme) {
		this.deliveryScheme = deliveryScheme;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getRemarkForPackingInstructions() {
		return remarkForPackingInstructions;
	}
	public void setRemarkForPackingInstructions(String remarkForPackingInstructions) {
		this.remarkForPackingInstructions = remarkForPackingInstructions;
	}	
	
	public long getProductListPerCustomerID() {
		return productListPerCustomerID;
	}

	public void setProductListPerCustomerID(long productListPerCustomerID) {
		this.productListPerCustomerID = productListPerCustomerID;
	}
	
	public ArrayList getTemporaryDeliveryStops() {
		return temporaryDeliveryStops;
	}

	public void setTemporaryDeliveryStops(ArrayList stops) {
		this.temporaryDeliveryStops = stops;
	}
	
	public ArrayList getAllAmounts() {
		return allAmounts;
	}

	public void setAllAmounts(ArrayList allAmounts) {
		this.allAmounts = allAmounts;
	}
	
	public ArrayList getAllRelatedLines() {
		return allRelatedLines;
	}

	public void setAllRelatedLines(ArrayList allRelatedLines) {
		this.allRelatedLines = allRelatedLines;
	}

	/**
	 * When both lines have ID -1 and both have a season, equality is decided by season alone;
	 * otherwise PersistentObject.equals decides. addRelatedLine's duplicate test depends on this.
	 */
	public boolean equals(Object obj){
		if(obj != null && this != null &&
				this.getID() == -1 && obj instanceof StandardDeliveryLine && ((StandardDeliveryLine)obj).getID() == -1&&
				((StandardDeliveryLine)obj).getSeason() != null && this.getSeason() != null)
			return ((StandardDeliveryLine)obj).getSeason().equals(this.getSeason()); 
		return super.equals(obj);
	}
	
	/**
	 * Creates the list on first use and skips any line already contained according to equals.
	 */
	public void addRelatedLine(StandardDeliveryLine sdl) {

		if (allRelatedLines == null)
			allRelatedLines = new ArrayList();
		if (!allRelatedLines.contains(sdl)) {
			allRelatedLines.add(sdl);
		}
	}
	
	/**
	 * Throws if this line has no season. Returns this line when the seasons match, otherwise the
	 * first related line with that season, or null. The season argument must be non-null, and
	 * allRelatedLines must be set whenever the season differs.
	 */
	public StandardDeliveryLine getRelatedLine(Season season) {
		
		if (this.season == null)
			throw new IllegalArgumentException("This is not a seasonal delivery !");
		
		if (season.equals(this.season))
			return this;
		
		Iterator it = allRelatedLines.iterator();
		
		while (it.hasNext()) {
			StandardDeliveryLine sdl = (StandardDeliveryLine) it.next();
			if (season.equals(sdl.season))
				return sdl;
		}
		
		return null;		
	}
	
	/**
	 * Only the week number of the date is used; the year is ignored.
	 */
	public TemporaryDeliveryStop getWeekStop(Date date){
		
		return getWeekStop(ABSUtil.getWeekNumber(date));
	}
	/**
	 * Matches stops that recur every year by week number, returning the first match in list order.
	 */
	public TemporaryDeliveryStop getWeekStop(int week) {
		if (temporaryDeliveryStops == null || temporaryDeliveryStops.size() == 0)
			return null;
		Iterator it = temporaryDeliveryStops.iterator();
		while (it.hasNext()) {
			TemporaryDeliveryStop tds = (TemporaryDeliveryStop) it.next();
			// Plain range: start 10, end 20 matches weeks 10 through 20.
			if (tds.getTemporaryStopStartWeek() <= tds.getTemporaryStopEndWeek()) {
				if (week >= tds.getTemporaryStopStartWeek() &&
					week <= tds.getTemporaryStopEndWeek())
					return tds;
			} else {
				// Start after end means the stop wraps over year end: start 50, end 2 matches week
				// 51 and week 1 but not week 10.
				if (week >= tds.getTemporaryStopStartWeek() ||
					week <= tds.getTemporaryStopEndWeek())
					return tds;
			}			
		}
		return null;
	}
	
	
	public boolean hasDateStop(Date dateToCheck) {
		return getDateStop(dateToCheck) != null;
	}
	
	/**
	 * Returns the first stop whose start and end dates enclose the date, with both ends inclusive
	 * as compared by ABSUtil.compareSQLDates.
	 */
	public TemporaryDeliveryStop getDateStop(Date date) {
		if (temporaryDeliveryStops == null || temporaryDeliveryStops.size() == 0)
			return null;
		Iterator it = temporaryDeliveryStops.iterator();
		while (it.hasNext()) {
			TemporaryDeliveryStop tds = (TemporaryDeliveryStop) it.next();
			if (ABSUtil.compareSQLDates(date, tds.getStartDate()) >= 0
					&&
				ABSUtil.compareSQLDates(date, tds.getEndDate()) <= 0)
				return tds;
		}
		return null;
	}
	
	public boolean hasWeekStop(int week){
		return getWeekStop(week) != null;
	}
	
	public boolean hasWeekStop(Date date) {
		return hasWeekStop(ABSUtil.getWeekNumber(date));
	}
	
	/**
	 * Takes both the year and the week from ABSUtil's week functions, so the pair describes the
	 * same week.
	 */
	public TemporaryDeliveryStop getYearWeekStop(Date date) {
		if (temporaryDeliveryStops == null || temporaryDeliveryStops.size() == 0)
			return null;
		return getYearWeekStop(ABSUtil.getYearNumberOfWeek(date), ABSUtil.getWeekNumber(date)); 
	}
	
	/**
	 * Matches when (year, week) lies between the stop's start and end year-weeks inclusive.
	 * Example with start year Y week 50 and end year Y+1 week 3: Y+1 week 2 matches (year after
	 * start, equal to end, 2 <= 3), Y+1 week 4 does not, and Y week 49 does not.
	 */
	public TemporaryDeliveryStop getYearWeekStop(int year, int week){
		if (temporaryDeliveryStops == null || temporaryDeliveryStops.size() == 0)
			return null;
		Iterator it = temporaryDeliveryStops.iterator();
		while (it.hasNext()) {
			TemporaryDeliveryStop tds = (TemporaryDeliveryStop) it.next();
			if ((year == tds.getTemporaryStopStartYear() &&
		    		week >= tds.getTemporaryStopStartYearWeek() 
   					||
   					year > tds.getTemporaryStopStartYear())
   					&& 
   					(year == tds.getTemporaryStopEndYear() &&
   					week <= tds.getTemporaryStopEndYearWeek() 
   					||
   					year < tds.getTemporaryStopEndYear()) ) {
				return tds;
			}
		}	
		return null;		
	}
	
	public boolean hasYearWeekStop(Date date) {
		return getYearWeekStop(date) != null;
	}
	
	public boolean hasYearWeekStop(int year, int week) {	    
		return getYearWeekStop(year, week) != null; 
	}
	
	/**
	 * Get the first date on which the stop starts
	 * @param day
	 * @return Date
	 */
	public Date getFirstStopDate(Date day){
		if (temporaryDeliveryStops == null || temporaryDeliveryStops.size() == 0)
			return null;
		Date firstDateYearWeekStop = null;
		Date firstDateYearlyStop = null;
		Date firstDateDateStop = null;
		
		TemporaryDeliveryStop firstYearWeekStop = getYearWeekStop(day);
		if(firstYearWeekStop != null){			
			firstDateYearWeekStop = ABSUtil.getDateFromYearWeekDay(firstYearWeekStop.getTemporaryStopStartYear(),
																firstYearWeekStop.getTemporaryStopStartYearWeek(),
																2);			
		}
		
		TemporaryDeliveryStop firstYearlyStop = getWeekStop(day);
		if(firstYearlyStop != null){	
			int year = ABSUtil.getYearNumberOfWeek(day);
			firstDateYearlyStop = ABSUtil.getDateFromYearWeekDay(year,firstYearlyStop.getTemporaryStopStartWeek(),2);
		}
		
		TemporaryDeliveryStop firstDateStop = getDateStop(day);
		if(firstDateStop != null){			
			firstDateDateStop = firstDateStop.getStartDate();			
		}				
		
		Date minDateBetweenYearWeekAndWeek = ABSUtil.getMinDateAcceptNull(firstDateYearWeekStop, firstDateYearlyStop);
		Date minDateBetweenYearWeekAndWeekAndDate = ABSUtil.getMinDateAcceptNull(minDateBetweenYearWeekAndWeek, firstDateDateStop);
		
		return minDateBetweenYearWeekAndWeekAndDate;	
	}
	
	/**
	 * If the week lies outside the active period
	 * 		return false
	 * else
	 * 		check if there are temporary stops
	 * 		check if there are seasons
	 * @param year
	 * @param week
	 */
	public boolean isDeliveryYearWeek (int year, int week) {
		
		// Uses the cached year/week numbers. With active Y week 10 and inactive Y+1 week 5, (Y, 9)
		// and (Y+1, 6) are outside and (Y, 10) and (Y+1, 5) are inside; with the null defaults
		// every week from 1900 to 2099 passes.
		if (!(dateInactiveYear >= year &&
			  dateActiveYear <= year && 
			  !(dateInactiveYear == year && 
			    week > dateInactiveWeek) && 
			  !(dateActiveYear == year && 
			    week < dateActiveWeek))) {

			return false;
		}
		
		// Any stop kind, weekly or year-week, blocks the week, without regard to the stop's rent
		// flags.
		if (hasWeekStop(week) || hasYearWeekStop(year, week))
			return false;
		// A season with a week list restricts delivery to those weeks; a null season or null list
		// allows every week.
		if (season != null && season.getAllWeeks() != null && 
				!season.getAllWeeks().contains(week))
			return false;
		return true;
	}
	
	/**
	 * Same period and season checks as isDeliveryYearWeek, but only stops flagged for rent count.
	 * The stops are looked up in temporaryDeliveryStops; temporaryRentStops is not consulted.
	 */
	public boolean isRentYearWeek(int year, int week) {
		
		if (!(dateInactiveYear >= year &&
			  dateActiveYear <= year && 
			  !(dateInactiveYear == year && 
			    week > dateInactiveWeek) && 
			  !(dateActiveYear == year && 
			    week < dateActiveWeek))) {

			return false;
		}
		
		if (getWeekRentStop(week) != null || getYearWeekRentStop(year, week) != null)
			return false;
		if (season != null && season.getAllWeeks() != null && 
				!season.getAllWeeks().contains(week))
			return false;
		return true;
	}
	
	public TemporaryDeliveryStop  getWeekRentStop(int week) {
		if (temporaryDeliveryStops == null || temporaryDeliveryStops.size() == 0)
			return null;
		Iterator it = temporaryDeliveryStops.iterator();
		while (it.hasNext()) {
			TemporaryDeliveryStop tds = (TemporaryDeliveryStop) it.next();
			// Stops not marked as weekly rent stops are skipped; the week matching below is the
			// same as in getWeekStop, including the year-end wrap.
			if (!tds.isTempRentStopWeek())
				continue;
			if (tds.getTemporaryStopStartWeek() <= tds.getTemporaryStopEndWeek()) {
				if (week >= tds.getTemporaryStopStartWeek() &&
					week <= tds.getTemporaryStopEndWeek())
					return tds;
			} else {
				if (week >= tds.getTemporaryStopStartWeek() ||
					week <= tds.getTemporaryStopEndWeek())
					return tds;
			}			
		}
		return null;
	}
		
	public TemporaryDeliveryStop getYearWeekRentStop(int year, int week) {
		if (temporaryDeliveryStops == null || temporaryDeliveryStops.size() == 0)
			return null;
		Iterator it = temporaryDeliveryStops.iterator();
		while (it.hasNext()) {
			TemporaryDeliveryStop tds = (TemporaryDeliveryStop) it.next();
			// Stops not marked as year-week rent stops are skipped; the range test below is the
			// same as in getYearWeekStop.
			if (!tds.isTempRentStopYearWeek())
				continue;
			  if ((year == tds.getTemporaryStopStartYear() &&
			    		week >= tds.getTemporaryStopStartYearWeek() 
	   					||
	   					year > tds.getTemporaryStopStartYear())
	   					&& 
	   					(year == tds.getTemporaryStopEndYear() &&
	   					week <= tds.getTemporaryStopEndYearWeek() 
	   					||
	   					year < tds.getTemporaryStopEndYear()) ) {
				return tds;
			}
		}
		return null;		
	}
	
	/**
	 * Walks startWeek to endWeek inclusive within one year and encodes each rent week as year *
	 * 100 + week, e.g. week 7 of year Y becomes Y*100 + 7. An empty list results when startWeek is
	 * greater than endWeek, and the range does not wrap into the next year.
	 */
	public ArrayList getDeliveryRentWeeksInRange(int year, int startWeek, int endWeek) {
		ArrayList weeksPerYear = new ArrayList();
		for (int crtWeek = startWeek; crtWeek <= endWeek; crtWeek++)
			if (isRentYearWeek(year, crtWeek))
				weeksPerYear.add(Integer.valueOf(year * 100 + crtWeek));
		return weeksPerYear;
	}
	
	/**
	 * Goes through setDateActive/setDateInactive so the cached week numbers follow the null dates.
	 * Fields not named here keep their values when this is called on an existing object: the
	 * amount lists, related lines, rent stops, change flags and dbFlag.
	 */
	public void fillDefaultValues() {
		standardDelivery = null;
		productListPerDistrPoint = null;
		fixedRentQuantity = 0;
		season = null;
		setDateActive(null);
		setDateInactive(null);
		deliveryScheme = null;
		location = "";
		remarkForPackingInstructions = "";
		productListPerCustomerID = 0; 		
		qtyFreeOfCharge = 0;
		freeQtyFrequency = 0;
		averageBasedStandard = false;
		plpc = null;
		nextDeliveryDate = null;
		noShifts = 0;
		totalNoShifts = 0;		
		temporaryDeliveryStops = null;
		renewalStartDate = null;
		renewalEndDate = null;
		renewalStandardDeliveryLineID = 0;
		renewal = false; //default value for renewal boolean field
		webUser = null;
		
		recalculateMinStockQty = false;
		recalculateStdDeliveryQty = false;
		minStockQty = 0;
	    maxStockQty = 0;
	}
	
	public ProductListPerCustomer getProductListPerCustomer() {
		return plpc;
	}
	
	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		this.plpc = productListPerCustomer;
	}
	
	/**
	 * Builds the copy on super.makeCopy and always gives it non-null lists.
	 */
	public PersistentObject makeCopy () {
		
		StandardDeliveryLine standarddeliveryline = (StandardDeliveryLine) super.makeCopy();		
				
		// Stop entries are the same instances as in the original, not copies, so the 'I' flag set
		// on them is also visible through the original.
		standarddeliveryline.temporaryDeliveryStops = new ArrayList();				
		if(temporaryDeliveryStops != null){			
			Iterator it = temporaryDeliveryStops.iterator();
			while(it.hasNext()){
				IPOChild tds = (IPOChild) it.next();
				tds.setDbFlag('I');	
				standarddeliveryline.temporaryDeliveryStops.add(tds);
			}
		}			
		
		standarddeliveryline.temporaryRentStops = new ArrayList();				
		if(temporaryRentStops != null){			
			Iterator it = temporaryRentStops.iterator();
			while(it.hasNext()){
				IPOChild tds = (IPOChild) it.next();
				tds.setDbFlag('I');	
				standarddeliveryline.temporaryRentStops.add(tds);
			}
		}
		
		// Amounts and amount details are copied element by element with their own makeCopy, so
		// edits to the copy do not reach the original's entries.
		standarddeliveryline.allAmounts = new ArrayList();				
		if(allAmounts != null){			
			Iterator it = allAmounts.iterator();
			while(it.hasNext()){
				AmountPerDay amount = (AmountPerDay) it.next();
				standarddeliveryline.allAmounts.add((AmountPerDay)amount.makeCopy());					
			}
		}
		
		standarddeliveryline.allAmountsDetails = new ArrayList();				
		if(allAmountsDetails != null){			
			Iterator it = allAmountsDetails.iterator();
			while(it.hasNext()){
				StandardDeliveryAmntDetails amountDetails = (StandardDeliveryAmntDetails) it.next();
				standarddeliveryline.allAmountsDetails.add((StandardDeliveryAmntDetails)amountDetails.makeCopy());					
			}
		}
		
		return standarddeliveryline;	
	}
	
	/**
	 * Referenced objects appear only by ID, or "null" when absent.
	 */
	public String toString(){
		return "StandardDeliveryLine: ID=" + getID() +
			   ",standardDelivery=" + (standardDelivery == null?"null":String.valueOf(standardDelivery.getID()))+
			   ",productListPerDistrPoint=" + (productListPerDistrPoint == null?"null":String.valueOf(productListPerDistrPoint.getID())) +
			   ",fixedRentQuantity=" + fixedRentQuantity +
			   ",season=" + (season == null?"null":String.valueOf(season.getID())) +
			   ",deliveryScheme=" + (deliveryScheme == null?"null":String.valueOf(deliveryScheme.getID())) +
			   ",location=" + location +
			   ",remarkForPackingInstructions=" + remarkForPackingInstructions +
			   ",renewal=" + String.valueOf(renewal) +
			   ",renewalStartDate=" + renewalStartDate +
			   ",renewalEndDate=" + renewalEndDate +			   
			   ",productListPerCustomerID=" + productListPerCustomerID;
	}

	/**
	 * Replaces all bits; use updateChangeFlags to add one.
	 */
	public void setChangeFlags(int newChangeFlags) {		
		this.changeFlags = newChangeFlags;
	}
	
	public int getChangeFlags() {
		return changeFlags;
	}
	
	/**
	 * ORs the flag in, so calling it with 1 and then 4 leaves 5, and repeating a flag changes
	 * nothing.
	 */
	public void updateChangeFlags(int flag) {
		this.changeFlags |= flag;
	}
	
	public void setQtyFreeOfCharge(int i) {
		qtyFreeOfCharge = i;
	}

	public int getQtyFreeOfCharge() {
		return qtyFreeOfCharge;
	}

	public void setFreeQtyFrequency(int i) {
		freeQtyFrequency = i;
	}

	public int getFreeQtyFrequency() {
		return freeQtyFrequency;
	}
	
	public boolean isAverageBasedStandard() {
		return averageBasedStandard;
	}
	
	public void setAverageBasedStandard(boolean averageBasedStandard) {
		this.averageBasedStandard = averageBasedStandard;
	}
	
	/**
	 * Returns the value of renewal field 
	 * @return - value of renewal field 
	 */
	public boolean isRenewal() {
		return renewal;
	}

	/**
	 * Allows to set a value to renewal field 
	 * @param isRenewal - value to set value of renewal field
	 */
	public void setRenewal(boolean isRenewal) {
		this.renewal = isRenewal;
	}

	/**
	 * Get the procedure flag (update, delete or insert).
	 * 
	 * @return the flag for procedure.
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * Set the procedure flag (update, delete or insert).
	 * 
	 * @param dbFlag the flag for procedure.
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * Unlike the week-based checks, a null active or inactive date makes this false. Both ends are
	 * inclusive, and with a season set the date's week number must also be one of the season's
	 * weeks.
	 */
	public boolean isActive( Date date) {
		if (dateActive == null)
			return false;
		if (dateInactive == null)
			return false;
		
		boolean bOk = ABSUtil.compareSQLDates(dateActive, date) <= 0 &&
					  ABSUtil.compareSQLDates(dateInactive, date) >= 0;
		if (!bOk)
			return false;
		if(season == null)
			return bOk;
		return season.containsWeek(ABSUtil.getWeekNumber(date));					  
	}
	
	/**
	 * Writes the five transient dates as longs after the default fields; readObject must read them
	 * in exactly this order.
	 */
	private synchronized void writeObject(ObjectOutputStream s)
    throws IOException {	
        s.defaultWriteObject();
        
        s.writeLong(ABSUtil.fromDateToLong(dateActive));
        s.writeLong(ABSUtil.fromDateToLong(dateInactive));
        s.writeLong(ABSUtil.fromDateToLong(renewalStartDate));
        s.writeLong(ABSUtil.fromDateToLong(renewalEndDate));        
        s.writeLong(ABSUtil.fromDateToLong(nextDeliveryDate));        
    }
	
	/**
	 * Restores the transient dates in the order writeObject wrote them. The cached week/year ints
	 * come from the default fields, not from recomputing the dates.
	 */
	private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
        s.defaultReadObject();
       
        this.dateActive = ABSUtil.fromLongToDate(s.readLong());
        this.dateInactive = ABSUtil.fromLongToDate(s.readLong());
        this.renewalStartDate = ABSUtil.fromLongToDate(s.readLong());
        this.renewalEndDate = ABSUtil.fromLongToDate(s.readLong());        
        this.nextDeliveryDate = ABSUtil.fromLongToDate(s.readLong());        
    }

	public void setAllDeliveryWeeksPerYear(ArrayList allDeliveryWeeksPerYear) {
		this.allDeliveryWeeksPerYear = allDeliveryWeeksPerYear;
	}
	
	public ArrayList getAllDeliveryWeeksPerYear() {	
		return allDeliveryWeeksPerYear;
	}
	
	/**
	 * Changes only the cached week, so isDeliveryYearWeek and isActive can disagree if this is set
	 * apart from setDateActive.
	 */
	public void setDateActiveWeek(int dateActiveWeek) {
		this.dateActiveWeek = dateActiveWeek;		
	}

	public int getDateActiveWeek() {
		return dateActiveWeek;
	}
	
	public void setDateActiveYear(int dateActiveYear){
		this.dateActiveYear = dateActiveYear;		
	}

	public int getDateActiveYear() {
		return dateActiveYear;
	}
	
	public void setDateInactiveWeek(int dateInactiveWeek) {
		this.dateInactiveWeek = dateInactiveWeek;		
	}
	
	public int getDateInactiveWeek() {
		return dateInactiveWeek;
	}
	
	public void setDateInactiveYear(int dateInactiveYear) {	
		this.dateInactiveYear = dateInactiveYear;
	}

	public int getDateInactiveYear() {
		return dateInactiveYear;	
	}
	
	/**
	 * Check if unique index is equal
	 */
	public boolean equalsOnUniqueIndex (StandardDeliveryLine sdl) {
		
		if(this == null)
			return sdl == null;
		
		if (!(getProductListPerDistrPoint().getDistributionPoint().equals(sdl.getProductListPerDistrPoint().getDistributionPoint()) &&
		        getProductListPerDistrPoint().getProduct().equals(sdl.getProductListPerDistrPoint().getProduct()) &&
		        getProductListPerDistrPoint().getSizeDefinition().equals(sdl.getProductListPerDistrPoint().getSizeDefinition()) &&
		        getProductListPerDistrPoint().getFinishingMethod().equals(sdl.getProductListPerDistrPoint().getFinishingMethod()) &&
		        ABSUtil.compareSQLDates(getDateActive (), sdl.getDateActive ()) == 0 &&
		        (getSeason() != null ? getSeason().equals(sdl.getSeason()) : sdl.getSeason() == null) &&
		        (getDeliveryScheme() != null ? getDeliveryScheme().equals(sdl.getDeliveryScheme()) : sdl.getDeliveryScheme() == null)))
			return false;
		return true;
	}
	
	/**
	 * Get the invoice frequency no
	 * @return the invFreqNo
	 */
	public int getInvFreqNo()
	{
		return invFreqNo;
	}
	
	/**
	 * Set the invoice frequency no
	 * @param invFreqNo the invFreqNo to set
	 */
	public void setInvFreqNo(int invFreqNo)
	{
		this.invFreqNo = invFreqNo;
	}

	public ArrayList getTemporaryRentStops() {
		return temporaryRentStops;
	}

	public void setTemporaryRentStops(ArrayList temporaryRentStops) {
		this.temporaryRentStops = temporaryRentStops;
	}
	
	public boolean isRenewalDone() {
		return isRenewalDone;
	}

	public void setRenewalDone(boolean isRenewalDone) {
		this.isRenewalDone = isRenewalDone;
	}
	
	public void setSdlDetailsQty(int sdlDetailsQty) {
		this.sdlDetailsQty = sdlDetailsQty;
	}
	
	/**
	 * 
	 * @return the number of sdlAmountsDetails
	 */
	public int getSdlDetailsQty() {
		return sdlDetailsQty;
	}
	
	public void setAllAmountsDetails(ArrayList allAmountsDetails) {
		this.allAmountsDetails = allAmountsDetails;
	}
	
	public ArrayList getAllAmountsDetails() {
		return allAmountsDetails;
	}
	/**
	 * 
	 * @param dayNR number of the day
	 * @return Collection of sdlamountdetails for the given day
	 */
	public ArrayList getAllAmountsDetails(long dayNR) {
		
		if(this.allAmountsDetails == null || this.allAmountsDetails.size() < 1)
			return null;
		
		ArrayList result = null;
		
		Iterator it = this.allAmountsDetails.iterator();
		
		while(it.hasNext()){
			StandardDeliveryAmntDetails sdld = (StandardDeliveryAmntDetails)it.next();
			if(sdld.getDayID() == dayNR){
				if(result == null)
					result = new ArrayList();
				result.add(sdld);					
			}							
		}		
		return result;			
	}
	
	public void setQuantitiesWeb(String quantitiesWeb[]) {
		this.quantitiesWeb = quantitiesWeb;
	}
	
	public String[] getQuantitiesWeb() {
		return quantitiesWeb;
	}
	
	public void setEnabledDaysWeb(boolean enabledDays[]) {
		this.enabledDaysWeb = enabledDays;
	}
	
	public boolean[] getEnabledDaysWeb() {
		return enabledDaysWeb;
	}

	public void setWebUser(WEBUser webUser) {
		this.webUser = webUser;
	}
	
	public WEBUser getWebUser() {
		return webUser;
	}

	public void setQtyFirstDelivery(int qtyFirstDelivery) {
		this.qtyFirstDelivery = qtyFirstDelivery;
	}

	public int getQtyFirstDelivery() {
		return qtyFirstDelivery;
	}

	public void setCurrentSelectedQuantity(int currentSelectedQuantity) {
		this.currentSelectedQuantity = currentSelectedQuantity;
	}

	public int getCurrentSelectedQuantity() {
		return currentSelectedQuantity;
	}

	public void setRqaDTO(int rqaDTO) {
		this.rqaDTO = rqaDTO;
	}

	public int getRqaDTO() {
		return rqaDTO;
	}
	
	public void setPhaseInProductCode(String phaseInProductCode) {
		this.phaseInProductCode = phaseInProductCode;
	}
	
	public String getPhaseInProductCode() {
		return phaseInProductCode;
	}
	
	public void setProdConversionStartDate(Date prodConversionStartDate) {
		this.prodConversionStartDate = prodConversionStartDate;
	}
	
	public Date getProdConversionStartDate() {
		return prodConversionStartDate;
	}
	
	public void setPhaseOutProductCode(String phaseOutProductCode) {
		this.phaseOutProductCode = phaseOutProductCode;
	}
	
	public String getPhaseOutProductCode() {
		return phaseOutProductCode;
	}

	/**
	 * True if minStockQty has to be recalculated
	 */
	public boolean isRecalculateMinStockQty() {
		return recalculateMinStockQty;
	}
	
	/**
	 * Sets flag to recalculate minStockQty
	 * @param recalculateMinStockQty
	 */
	public void setRecalculateMinStockQty(boolean recalculateMinStockQty) {
		this.recalculateMinStockQty = recalculateMinStockQty;
	}
	
	/**
	 * True if stdDeliveryQty has to be recalculated
	 */
	public boolean isRecalculateStdDeliveryQty() {
		return recalculateStdDeliveryQty;
	}
	
	/**
	 * Sets flag to recalculate stdDeliveryQty
	 * @param recalculateStdDeliveryQty
	 */
	public void setRecalculateStdDeliveryQty(boolean recalculateStdDeliveryQty) {
		this.recalculateStdDeliveryQty = recalculateStdDeliveryQty;
	}
	
	/**
	 * Returns the product minimal stock quantity
	 */
	public int getMinStockQty() {
		return minStockQty;
	}
	
	/**
	 * Set the product minimal stock quantity
	 * @param minStockQty
	 */
	public void setMinStockQty(int minStockQty) {
		this.minStockQty = minStockQty;
	}
	
	/**
	 * Returns the product maximal stock quantity
	 */
	public int getMaxStockQty() {
		return maxStockQty;
	}
	
	/**
	 * Set the product maximal stock quantity
	 * @param maxStockQty
	 */
	public void setMaxStockQty(int maxStockQty) {
		this.maxStockQty = maxStockQty;
	}
}
