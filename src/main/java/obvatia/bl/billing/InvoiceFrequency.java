/*
 * Turns an invoice frequency code (invoiceFrequencyNumber) into date and price arithmetic,
 * alongside its descriptions and loss periods. Instance methods read invoiceFrequencyNumber, and
 * getNoOfWeekOrMonthInInvoicePeriod also reads priceFrequencyNumber, so both should be set before
 * calling them. The static default-date methods take the frequency number as an argument and share
 * getMinMaxDatesForInvoicePeriod, which finds the period of a fiscal year that holds a date. Those
 * methods return null when the date is null or no period can be found. calculatePrice reduces a
 * period price to a per-day price.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Frequency codes group by range: 0 to 80 are direct and week-based codes, 105 is half-monthly,
 * 110 to 171 are month-based, 200 is manual, and 5 sits apart.
 */
public class InvoiceFrequency extends PersistentObjectDesc {
    public static final int DIRECT = 0;
    public static final int WEEKLY = 10;
    public static final int WEEKLY2 = 20;
    public static final int WEEKLY3 = 30;
    public static final int WEEKLY4 = 40;
    public static final int WEEKLY445= 45;
    /**
     * PERIODICALLY shares the value 45 with WEEKLY445, so any comparison or switch on 45 treats
     * the two as the same frequency.
     */
    public static final int PERIODICALLY= 45;
    public static final int WEEKLY8 = 50;
    public static final int WEEKLY12 = 60;
    public static final int WEEKLY16 = 65;
    public static final int WEEKLY26 = 70;
    public static final int WEEKLY52 = 80;
    public static final int HALF_MONTH = 105;
    public static final int MONTHLY = 110;
    public static final int MONTHLY_PRICE_111 = 111;
    public static final int MONTHLY_PRICE = 115;
    public static final int MONTHLY2 = 120;
    public static final int MONTHLY_PRICE_121 = 121;
    public static final int MONTHLY3 = 130;
    public static final int MONTHLY_PRICE_131 = 131;
    public static final int MONTHLY4 = 140;
    public static final int MONTHLY_PRICE_141 = 141;
    public static final int MONTHLY6 = 160;
    public static final int MONTHLY_PRICE_161 = 161;
    public static final int MONTHLY12 = 170;
    public static final int MONTHLY_PRICE_171 = 171;
    public static final int MANUAL = 200;
    public static final int DIRECT_ALL_SERVICES = 5;

    
    public static final String NUMBER            = "invoiceFrequencyNumber";
    public static final String FACTORYDESCRIPTION = "factoryDescription";
    public static final String INVOICEFREQUENCY = "invoiceFrequency";
    
    /**
     * These price frequency values equal WEEKLY, WEEKLY4 and MONTHLY, and 0 equals DIRECT. So
     * getNoOfWeekOrMonthInInvoicePeriod's DIRECT test matches PRICEFREQUENCYNUMBER_NA.
     */
    public static final int PRICEFREQUENCYNUMBER_NA = 0;
    public static final int PRICEFREQUENCYNUMBER_MONTHLY = 110;
    public static final int PRICEFREQUENCYNUMBER_WEEKLY4 = 40;
    public static final int PRICEFREQUENCYNUMBER_WEEKLY = 10;
            
    // fields
    private int invoiceFrequencyNumber;
    private String factoryDescription;
    private String custLanguageDescription;
    private boolean     defaultFrequency;
    /**
     * Not touched by fillDefaultValues, so it keeps the int default 0 until
     * setPriceFrequencyNumber is called.
     */
    private int priceFrequencyNumber;
    /**
     * Set to null by fillDefaultValues, so callers of the getter must allow null until a list is
     * set.
     */
    private ArrayList<InvoiceFrequencyLossPeriod> invoiceFrequencyLossPeriods;
        
    /**
     * Constructs an InvoiceFrequency
     */
    public InvoiceFrequency() {
        this(-1);
    }
    
    /**
     * Constructs an InvoiceFrequency
     * @param id the unique identifier
     */
    public InvoiceFrequency(long id) {
        super(id);
        // Runs after super(id), so a new instance starts with frequency number 0 (DIRECT) and an
        // empty factory description.
        fillDefaultValues();
    }

    /**
     * Returns value for the invoiceFrequencyNumber property.
     *
     * @return value for the invoiceFrequencyNumber property
     */
    public int getInvoiceFrequencyNumber() {
        return invoiceFrequencyNumber;
    }


    /**
     * Sets value for the invoiceFrequencyNumber property.
     *
     * @param invoiceFrequencyNumber the given value for the invoiceFrequencyNumber property
     */
    public void setInvoiceFrequencyNumber(int invoiceFrequencyNumber) {
        this.invoiceFrequencyNumber = invoiceFrequencyNumber;
    }


    /**
     * Returns value for the factoryDescription property.
     *
     * @return value for the factoryDescription property
     */
    public String getFactoryDescription() {
        return factoryDescription;
    }


    /**
     * Sets value for the factoryDescription property.
     *
     * @param factoryDescription the given value for the factoryDescription property
     */
    public void setFactoryDescription(String factoryDescription) {
        this.factoryDescription = factoryDescription;
    }
    
  
    /** Sets the field defaultFrequency
     *  @param def default status */
    public void setDefault(boolean def) {
        this.defaultFrequency = def;
    }
    
    /** Returns defaultFrequency status
     *  @return dafaultFrequency status      */    
    public boolean isDefault() {
        return defaultFrequency;
    }
    
    /**
     * Fills the internal memmber variables with default values.
     */
    public void fillDefaultValues() {
        // Resets only the number, the factory description and the loss-period list. The language
        // description, the default flag and the price frequency keep their current values.
        this.invoiceFrequencyNumber = 0;
        this.factoryDescription = "";
        this.invoiceFrequencyLossPeriods = null;
    }
   
    /**
     * Creates and returns a copy of this PersistentObject.
     * @return a copy of this PersistentObject
     */
    public PersistentObject makeCopy() {
        // Adds nothing beyond the inherited copy. The cast requires super.makeCopy to return an
        // InvoiceFrequency instance, or a ClassCastException is thrown.
        InvoiceFrequency invoicefrequency = (InvoiceFrequency) super.makeCopy();
 
        return invoicefrequency;
    }

    /**
     * Returns a string representation of this object
     * @return String representation of an object
     */
    public String toString() {
        // Includes only the id, number and factory description. Fields such as
        // priceFrequencyNumber or the default flag do not appear.
        return "InvoiceFrequency: ID=" + getID()
                + ",invoiceFrequencyNumber=" + this.invoiceFrequencyNumber
                + ",factoryDescription=" + this.factoryDescription;
    }
    
    /**
     * True for every week-based code from WEEKLY to WEEKLY52, including 45, so PERIODICALLY counts
     * as weekly too. DIRECT, HALF_MONTH and MANUAL give false.
     */
    public boolean isWeekly() {
        return invoiceFrequencyNumber == WEEKLY || invoiceFrequencyNumber == WEEKLY2
            || invoiceFrequencyNumber == WEEKLY3 || invoiceFrequencyNumber == WEEKLY4 || invoiceFrequencyNumber == WEEKLY445 || invoiceFrequencyNumber == WEEKLY8 || invoiceFrequencyNumber == WEEKLY12
            || invoiceFrequencyNumber == WEEKLY16 || invoiceFrequencyNumber == WEEKLY26 || invoiceFrequencyNumber == WEEKLY52;
    }
    
    /**
     * Treats HALF_MONTH as monthly, and every MONTHLY_PRICE variant through isMonthlyPrice1 or the
     * MONTHLY_PRICE check. getPriceFrequency therefore maps a half-month frequency to MONTHLY.
     */
    public boolean isMonthly() {
        return invoiceFrequencyNumber == HALF_MONTH || invoiceFrequencyNumber == MONTHLY 
                                                        || invoiceFrequencyNumber == MONTHLY2
                                                        || invoiceFrequencyNumber == MONTHLY3
                                                        || invoiceFrequencyNumber == MONTHLY4
                                                        || invoiceFrequencyNumber == MONTHLY6
                                                        ||  isMonthlyPrice1()
            											|| invoiceFrequencyNumber == MONTHLY_PRICE
            											|| invoiceFrequencyNumber == MONTHLY12;
    }
    
    /**
     * Matches only the six MONTHLY_PRICE_1x1 codes (111 to 171), not MONTHLY_PRICE (115).
     */
    public boolean isMonthlyPrice1() {
        return invoiceFrequencyNumber == MONTHLY_PRICE_111 || invoiceFrequencyNumber == MONTHLY_PRICE_121
                || invoiceFrequencyNumber == MONTHLY_PRICE_131 || invoiceFrequencyNumber == MONTHLY_PRICE_141
                || invoiceFrequencyNumber == MONTHLY_PRICE_161
                || invoiceFrequencyNumber == MONTHLY_PRICE_171;
    }
    /**
     * Return the first date value in next Invoice period
     * @param currentDate
     * @param step step to calculate invoice Date
     * @return the shifted date, or currentDate when no shift applies
     */
    public java.sql.Date getNextDateForFrequency(java.sql.Date currentDate, int step) {
        // A zero step means no move, so the date is returned unchanged before the switch is
        // reached.
        if ((currentDate==null) || (step==0)) {
            return currentDate;
        }
        // Each case multiplies step by the number of weeks or months in one period. For example,
        // MONTHLY3 with step 2 calls getDatePlusMonths(currentDate, 6).
        switch (invoiceFrequencyNumber) {
            case WEEKLY:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 1);
            case WEEKLY2:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 2);
            case WEEKLY3:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 3);
            case WEEKLY4:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 4);
            // The 4-4-5 code (and PERIODICALLY, which has the same value) advances a flat 4 weeks
            // per step, the same as WEEKLY4.
            case WEEKLY445:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 4);
            case WEEKLY8:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 8);
            case WEEKLY12:
                // WEEKLY12 advances 12 weeks per step, as getMinMaxDatesForInvoicePeriod
                // and getNoOfWeekOrMonthInInvoicePeriod use.
                return ABSUtil.getDatePlusWeeks(currentDate, step * 12);
            case WEEKLY16:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 16);
            case WEEKLY26:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 26);
            case WEEKLY52:
                return ABSUtil.getDatePlusWeeks(currentDate, step * 52);
            // Half-month periods are approximated as 15 days per step, not half a calendar month.
            case HALF_MONTH:
                return ABSUtil.getDatePlusDays(currentDate, step * 15);
            case MONTHLY:
                return ABSUtil.getDatePlusMonths(currentDate, step * 1);
            case MONTHLY_PRICE_111:
                return ABSUtil.getDatePlusMonths(currentDate, step * 1);
            case MONTHLY_PRICE:
                return ABSUtil.getDatePlusMonths(currentDate, step * 1);
            case MONTHLY12:
                return ABSUtil.getDatePlusMonths(currentDate, step * 12);
            case MONTHLY2:
            case MONTHLY_PRICE_121:
                return ABSUtil.getDatePlusMonths(currentDate, step * 2);
            case MONTHLY3:
            case MONTHLY_PRICE_131:
                return ABSUtil.getDatePlusMonths(currentDate, step * 3);
            case MONTHLY4:
            case MONTHLY_PRICE_141:
                return ABSUtil.getDatePlusMonths(currentDate, step * 4);
            case MONTHLY6:
            case MONTHLY_PRICE_161:
                return ABSUtil.getDatePlusMonths(currentDate, step * 6);         
            case MONTHLY_PRICE_171:
                return ABSUtil.getDatePlusMonths(currentDate, step * 12);         
            // DIRECT, DIRECT_ALL_SERVICES, MANUAL and any unknown code leave the date unchanged,
            // the same as a zero step.
            default: return currentDate;
        }
    }
    
    /**
     * Collapses the frequency to one of three price bases: WEEKLY4, MONTHLY for anything isMonthly
     * accepts, and WEEKLY for everything else, including DIRECT and MANUAL. It ignores the
     * priceFrequencyNumber field.
     */
    public int getPriceFrequency() {
    	if (invoiceFrequencyNumber == WEEKLY4)
    		return WEEKLY4;
    	else if (isMonthly())
    		return MONTHLY;
    	return WEEKLY;
    }
    
    
    public void setPriceFrequencyNumber(int priceFrequencyNumber) {
        this.priceFrequencyNumber = priceFrequencyNumber;
    }

    public int getPriceFrequencyNumber() {
        return priceFrequencyNumber;
    }
    
    /**
     * For MONTHLY, the cut-off is derived from the previous calendar month. For other codes, it is
     * the day before the fiscal period holding invoiceDate begins. Codes that
     * getMinMaxDatesForInvoicePeriod does not handle give null.
     */
    public static Date getDefaultCutOffDateForInvoicePerActivity(Date invoiceDate, int invoiceFrequencyNumber, boolean clusterFinancial, int clusterFinacialYearStart) {
        Date cutOffDate = null;
        if (invoiceDate == null)
            return null;
        
        ArrayList data;
        switch (invoiceFrequencyNumber) {
            case MONTHLY:
                // Steps back one month and passes that date to getLastMonthDate, so the cut-off
                // falls in the month before invoiceDate.
                cutOffDate = ABSUtil.getDatePlusMonths(invoiceDate, -1);
                cutOffDate = ABSUtil.getLastMonthDate(cutOffDate);
                break;
            default:
                // The list holds the period start at index 0 and the end at index 1. Subtracting
                // one day from the start puts the cut-off just before the period. For example, a
                // period starting on a Monday gives the preceding Sunday.
                data = getMinMaxDatesForInvoicePeriod(invoiceDate, invoiceFrequencyNumber, clusterFinancial, clusterFinacialYearStart);
                if ((data != null) && (data.size() == 2) && (data.get(0) != null) && (data.get(0) instanceof Date))
                    cutOffDate = ABSUtil.getDatePlusDays((Date) data.get(0), -1);
                else
                    return null;
        }
        return cutOffDate;
    }

    
    /**
     * Returns a two-element list [periodStart, periodEnd] for the period of the fiscal year that
     * contains invoiceDate, or null. Periods are step weeks or months long and start at the fiscal
     * start week or month (week or month 1 unless clusterFinancial gives a start greater than 1).
     */
    private static ArrayList getMinMaxDatesForInvoicePeriod(Date invoiceDate, int invoiceFrequencyNumber, boolean clusterFinancial, int clusterFinacialYearStart) {
        final int STEP_NOT_DEFINED = 0;
        final int STEP_WEEKS = 1;
        final int STEP_MONTHS = 2;
        int step = 0;
        int stepType = 0;

        // Only these plain weekly and monthly codes have a step. WEEKLY445, HALF_MONTH, every
        // MONTHLY_PRICE code, DIRECT and MANUAL fall to the default and make the method return
        // null.
        switch (invoiceFrequencyNumber) {
            case WEEKLY:    step = 1;  stepType = STEP_WEEKS; break;
            case WEEKLY2:   step = 2;  stepType = STEP_WEEKS; break;
            case WEEKLY3:   step = 3;  stepType = STEP_WEEKS; break;
            case WEEKLY4:   step = 4;  stepType = STEP_WEEKS; break;
            case WEEKLY8:   step = 8;  stepType = STEP_WEEKS; break;
            case WEEKLY12:  step = 12; stepType = STEP_WEEKS; break;
            case WEEKLY16:  step = 16; stepType = STEP_WEEKS; break;
            case WEEKLY26:  step = 26; stepType = STEP_WEEKS; break;
            case WEEKLY52:  step = 52; stepType = STEP_WEEKS; break;
            case MONTHLY:   step = 1;  stepType = STEP_MONTHS; break;
            case MONTHLY2:  step = 2;  stepType = STEP_MONTHS; break;
            case MONTHLY3:  step = 3;  stepType = STEP_MONTHS; break;
            case MONTHLY4:  step = 4;  stepType = STEP_MONTHS; break;
            case MONTHLY6:  step = 6;  stepType = STEP_MONTHS; break;
            case MONTHLY12: step = 12;  stepType = STEP_MONTHS; break;
            default: step = 0; stepType = STEP_NOT_DEFINED;
        }

        // The stepType check is redundant with step == 0, since the default branch sets both, but
        // it keeps the null return explicit.
        if ((step == 0) || (stepType == STEP_NOT_DEFINED) || (invoiceDate == null))
            return null;

        // Datum volgens cluster financi‰le instellingen wordt geplaceerd in een deelperiode van een financiˆle jaar
        int yearWeek = stepType == STEP_WEEKS ? ABSUtil.getYearNumberOfWeek(invoiceDate) : ABSUtil.getYearNumberOfMonth(invoiceDate);
        
        // A fiscal start of 1 or less, or clusterFinancial false, means the fiscal year begins at
        // the first week or month of the calendar year.
        int startFiscalYear = 1;
        if (clusterFinancial && clusterFinacialYearStart > 1) 
            startFiscalYear = clusterFinacialYearStart;

        Date startFiscalYearDate;
        // Months are passed as startFiscalYear - 1, matching the getMonthNumber(d1) - 1 calls
        // elsewhere in this file. This makes getDateFromYearMonthDay take a zero-based month.
        if (stepType == STEP_WEEKS)
            startFiscalYearDate = ABSUtil.getDateFromYearWeekDay(yearWeek, startFiscalYear, 2);
        else    
            startFiscalYearDate = ABSUtil.getDateFromYearMonthDay(yearWeek, startFiscalYear - 1, 1);
        
        // If the fiscal year of yearWeek begins after invoiceDate, the date belongs to the fiscal
        // year that started in the previous year. The search therefore starts one year earlier.
        if (ABSUtil.compareSQLDates(startFiscalYearDate, invoiceDate) > 0)
            yearWeek--;

        int yearWeekEnd = yearWeek + 1;
        int monthEnd = startFiscalYear;
        
        // The number of weeks comes from the starting year only and is reused after the loop wraps
        // into the next year.
        int maxPeriodYear = stepType == STEP_WEEKS ? ABSUtil.getWeeksInYear(yearWeek) : 12;
        int afspraakLengteInMaanden = step;
        int noOfPeriods = 0;
        // Computes noOfPeriods as the ceiling of maxPeriodYear / step, which sizes the arrays. For
        // example, 52 weeks with step 12 gives 5 periods, and 12 months with step 6 gives 2.
        while(noOfPeriods * afspraakLengteInMaanden < maxPeriodYear) 
            noOfPeriods++;

        Date[] minDateGroups = new Date[noOfPeriods];
        Date[] maxDateGroups = new Date[noOfPeriods];

        int gr = 0;
        int current = startFiscalYear, yy = yearWeek;
        // Walks period starts from (yearWeek, startFiscalYear) until the walk reaches the same
        // week or month in the following year. With fiscal start week 1, WEEKLY12 and a 52-week
        // year, starts are weeks 1, 13, 25, 37 and 49, and the last period runs into the next
        // year.
        while (yy < yearWeekEnd || yy == yearWeekEnd && (current < monthEnd)) {
            if (stepType == STEP_WEEKS)
                minDateGroups[gr] = ABSUtil.getDateFromYearWeekDay(yy, current, 2);
            else                 
                minDateGroups[gr] = ABSUtil.getDateFromYearMonthDay(yy, current - 1, 1);

            // The end is the start plus one full step minus one day, so consecutive periods touch
            // without overlapping.
            maxDateGroups[gr] = stepType == STEP_WEEKS ? ABSUtil.getDatePlusWeeks(minDateGroups[gr], step) : ABSUtil.getDatePlusMonths(minDateGroups[gr], step);
            maxDateGroups[gr] = ABSUtil.getDatePlusDays(maxDateGroups[gr], -1);

            // Both bounds are inclusive. The first period that holds the date is returned, and the
            // arrays keep only the candidates tried before it.
            if (ABSUtil.compareSQLDates(minDateGroups[gr], invoiceDate) <= 0 && ABSUtil.compareSQLDates(invoiceDate, maxDateGroups[gr]) <= 0) {
                ArrayList data = new ArrayList(2);
                data.add(minDateGroups[gr]);
                data.add(maxDateGroups[gr]);
                return data;
            }
            
            // Moving past maxPeriodYear wraps into the next year. For example, with 52 weeks, week
            // 49 plus 12 becomes week 9 of yy + 1.
            current += step;
            if (current > maxPeriodYear) {
                current = current - maxPeriodYear;
                yy++;
            }
            gr++;       
        }
        return null;
    }
    
    /**
     * For MONTHLY, returns the first day of the month after invoiceDate. For other codes, returns
     * the start of the period holding invoiceDate. When both the invoice and price frequency are
     * WEEKLY4, it returns the start of the following period instead.
     */
    public static Date getDefaultStartDateAdvanceForInvoicePerActivity(Date invoiceDate, int invoiceFrequencyNumber, boolean clusterFinancial, int clusterFinacialYearStart, int priceFrequencyNumber) {
        Date date = null;
        if (invoiceDate == null)
            return null;
        ArrayList data;
        switch (invoiceFrequencyNumber) {
            case MONTHLY:
                {
                    // Adds one month before building day 1, so an invoice dated anywhere in a
                    // month yields the first day of the next month, including across the year end.
                    Date d1 = ABSUtil.getDatePlusMonths(invoiceDate, 1);
                    date = ABSUtil.getDateFromYearMonthDay(ABSUtil.getYearNumberOfMonth(d1), ABSUtil.getMonthNumber(d1) - 1, 1);
                }
                break;
            default:
                data = getMinMaxDatesForInvoicePeriod(invoiceDate, invoiceFrequencyNumber, clusterFinancial, clusterFinacialYearStart);
                if ((data != null) && (data.size() == 2) && (data.get(0) != null) && (data.get(0) instanceof Date)) {
                    date = (Date) data.get(0);
                    // The day after the current period's end is always inside the next period, so
                    // looking up that day yields the next period's bounds. For example, with
                    // 4-week periods from week 1, an invoice in week 6 gives the start of week 9.
                    if (invoiceFrequencyNumber == WEEKLY4 && priceFrequencyNumber == WEEKLY4) {
                        date = (Date) data.get(1);
                        date = ABSUtil.getDatePlusDays(date, 1);
                        data = getMinMaxDatesForInvoicePeriod(date, invoiceFrequencyNumber, clusterFinancial, clusterFinacialYearStart);
                        if ((data != null) && (data.size() == 2) && (data.get(1) != null) && (data.get(1) instanceof Date))
                            date = (Date) data.get(0);
                        else
                            return null;
                    }
                }
                else
                    return null;
        }
        return date;
    }

    /**
     * Rejects the value 45 (PERIODICALLY, and WEEKLY445 through the shared value), HALF_MONTH and
     * MONTHLY_PRICE for per-activity invoicing. All other codes are accepted.
     */
    public static boolean isInvoiceFrequencyAllowedForInvoicePerActivity(int invoiceFrequencyNumber) {
        return (invoiceFrequencyNumber != PERIODICALLY) && (invoiceFrequencyNumber != HALF_MONTH) && (invoiceFrequencyNumber != MONTHLY_PRICE);
    }

    /**
     * Mirrors getDefaultStartDateAdvanceForInvoicePerActivity, but returns period ends. It returns
     * the end of the month after invoiceDate for MONTHLY, the end of the current period for other
     * codes, or the end of the next period when both frequencies are WEEKLY4.
     */
    public static Date getDefaultEndDateAdvanceForInvoicePerActivity(Date invoiceDate, int invoiceFrequencyNumber, boolean clusterFinancial, int clusterFinacialYearStart, int priceFrequencyNumber) {
        Date date = null;
        if (invoiceDate == null)
            return null;
        ArrayList data;
        switch (invoiceFrequencyNumber) {
            case MONTHLY:
                {
                    Date d1 = ABSUtil.getDatePlusMonths(invoiceDate, 1);
                    // The month after invoiceDate is passed zero-based, the same way as in the
                    // start-date method, so both methods describe the same month.
                    date = ABSUtil.getLastMonthDate(ABSUtil.getYearNumberOfMonth(d1), ABSUtil.getMonthNumber(d1) - 1);
                }
                break;
            default:
                data = getMinMaxDatesForInvoicePeriod(invoiceDate, invoiceFrequencyNumber, clusterFinancial, clusterFinacialYearStart);
                if ((data != null) && (data.size() == 2) && (data.get(1) != null) && (data.get(1) instanceof Date)) {
                    date = (Date) data.get(1);
                    // Stepping one day past the current end lands in the next 4-week period, whose
                    // bounds are then looked up.
                    if (invoiceFrequencyNumber == WEEKLY4 && priceFrequencyNumber == WEEKLY4) {
                        date = ABSUtil.getDatePlusDays(date, 1);
                        data = getMinMaxDatesForInvoicePeriod(date, invoiceFrequencyNumber, clusterFinancial, clusterFinacialYearStart);
                        // Take the last week of 4-week period if 53 is the last week
                        if ((data != null) && (data.size() == 2) && (data.get(1) != null) && (data.get(1) instanceof Date)) {
                            // When the next period starts in week 53, the start plus 6 days is the
                            // last day of that single week. That date is returned instead of the
                            // end of the full 4-week period.
                            if (ABSUtil.getWeekNumber((Date) data.get(0)) == 53)
                                date = ABSUtil.getDatePlusDays( (Date) data.get(0), 6);
                            else 
                                date = (Date) data.get(1);
                        }
                        else
                            return null;
                    }
                }
                else
                    return null;
        }
        return date;
    }

    /**
     * Gives the number of weeks or months one invoice period covers. Codes without a listed case
     * return 0, including DIRECT, MANUAL, HALF_MONTH, WEEKLY445 and MONTHLY_PRICE.
     */
    public int getNoOfWeekOrMonthInInvoicePeriod() {
        int noOfWeekMonth = 0;
        switch (invoiceFrequencyNumber) {
            case WEEKLY:			noOfWeekMonth = 1;  break;
            case WEEKLY2:			noOfWeekMonth = 2; break;
            case WEEKLY3:			noOfWeekMonth = 3; break;
            // WEEKLY4 counts 4 weeks only when priceFrequencyNumber is DIRECT (0). Any other price
            // frequency makes it count as 1.
            case WEEKLY4:	
            					if (getPriceFrequencyNumber() == DIRECT) {
            						noOfWeekMonth = 4;
            					} else {
            						noOfWeekMonth = 1;
            					}
        		break;
            case WEEKLY8:			noOfWeekMonth = 8; break;
            case WEEKLY12:			noOfWeekMonth = 12; break;
            case WEEKLY16:			noOfWeekMonth = 16; break;
            case WEEKLY26:			noOfWeekMonth = 26; break;
            case WEEKLY52:			noOfWeekMonth = 52; break;
            case MONTHLY:			noOfWeekMonth = 1;  break;
            case MONTHLY_PRICE_111:	noOfWeekMonth = 1;  break;
            case MONTHLY2:			noOfWeekMonth = 2; break;
            case MONTHLY_PRICE_121:	noOfWeekMonth = 2; break;
            case MONTHLY3:			noOfWeekMonth = 3; break;
            case MONTHLY_PRICE_131:	noOfWeekMonth = 3; break;
            case MONTHLY4:			noOfWeekMonth = 4; break;
            case MONTHLY_PRICE_141:	noOfWeekMonth = 4; break;
            case MONTHLY6:			noOfWeekMonth = 6; break;
            case MONTHLY_PRICE_161:	noOfWeekMonth = 6; break;
            case MONTHLY12:			noOfWeekMonth = 12; break;
            case MONTHLY_PRICE_171:	noOfWeekMonth = 12; break;
            default: noOfWeekMonth = 0;
        }
        return noOfWeekMonth;
    }    
    
    /**
     * Any code from MONTHLY (110) to MONTHLY12 (170) maps to MONTHLY, including MONTHLY_PRICE
     * (115). MONTHLY_PRICE_171 is above 170, and HALF_MONTH is below 110, so both fall through to
     * WEEKLY.
     */
    public static int getInvoiceFrequencyWeeklyN_Monthly4_Weekly(int frequency) {
    	if (frequency <= InvoiceFrequency.MONTHLY12 &&
    			frequency >= InvoiceFrequency.MONTHLY)
    		return InvoiceFrequency.MONTHLY;
    	if (frequency == InvoiceFrequency.WEEKLY4)
    		return InvoiceFrequency.WEEKLY4;
    	return InvoiceFrequency.WEEKLY;
    }
    
    /**
     * getPriceFrequency already yields WEEKLY, WEEKLY4 or MONTHLY, and the mapping keeps each of
     * these as it is. The price is then divided into a per-day amount: 7 days a week, 28 days per
     * four weeks, or 365/12 days per month.
     */
    public double calculatePrice(double price) {
    	int invoiceFrequencyWeekly_Monthly_4Weekly = getInvoiceFrequencyWeeklyN_Monthly4_Weekly(getPriceFrequency());
    	switch (invoiceFrequencyWeekly_Monthly_4Weekly) {
			case InvoiceFrequency.WEEKLY:
				return price / 7;
			case InvoiceFrequency.WEEKLY4:
				return price / 28;
			case InvoiceFrequency.MONTHLY:
				// For example, a monthly price of 100 gives 100 * 12 / 365, about 3.29 per day.
				// Multiplying before dividing keeps the year-based ratio in double precision.
				return price * 12 / 365;
			default: return 0;
		}
    }

	/**
	 * Not reset by fillDefaultValues and not included in toString.
	 */
	public void setCustLanguageDescription(String custLanguageDescription) {
		this.custLanguageDescription = custLanguageDescription;
	}

	public String getCustLanguageDescription() {
		return custLanguageDescription;
	}
 
	/**
	 * @param invoiceFrequencyLossPeriods the invoiceFrequencyLossPeriods to set
	 */
	public void setInvoiceFrequencyLossPeriods(
			ArrayList<InvoiceFrequencyLossPeriod> invoiceFrequencyLossPeriods) {
		// Stores the given list reference itself, so later changes to that list show through the
		// getter. Passing null is allowed and matches the default state.
		this.invoiceFrequencyLossPeriods = invoiceFrequencyLossPeriods;
	}

	/**
	 * @return the invoiceFrequencyLossPeriods
	 */
	public ArrayList<InvoiceFrequencyLossPeriod> getInvoiceFrequencyLossPeriods() {
		return invoiceFrequencyLossPeriods;
	}
}
