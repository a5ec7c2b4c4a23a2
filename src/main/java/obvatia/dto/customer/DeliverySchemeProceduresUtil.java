package obvatia.dto.customer;

import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static caches shared by the whole JVM; reference week and year are fetched from the server once
 * and then reused.
 */
public class DeliverySchemeProceduresUtil
{
    /**
     * 0 means not yet fetched; only a positive server value is cached.
     */
    public static int referenceWeek                   = 0;
    public static int referenceYear                   = 0;
    public static Locale DELIVERY_WEEKS_FOR_YEAR_LOCALE = null;
    public static HashMap DELIVERY_WEEKS_FOR_YEAR             = new HashMap();
    
	/**
	 * Returns a copy of the delivery weeks of the given year, cached per year, frequency and offset.
	 */
	public static ArrayList getDeliveryWeeksForYear (IAppServerCommon appServer, int year, int frequency, int offset)
	{
	   
		// Cache key combines all three inputs, for example year 2010, frequency 4, offset 1 gives
		// "2010_4_1".
		String key                  = year+"_"+frequency+"_"+offset;
		//clear the cache for each new client locale settings
		if(DELIVERY_WEEKS_FOR_YEAR_LOCALE == null || !DELIVERY_WEEKS_FOR_YEAR_LOCALE.equals(Locale.getDefault()))
		{
		    DELIVERY_WEEKS_FOR_YEAR = new HashMap();
		    DELIVERY_WEEKS_FOR_YEAR_LOCALE= Locale.getDefault();
		}
		ArrayList cachelist         =(ArrayList)DELIVERY_WEEKS_FOR_YEAR.get(key);
		if(cachelist != null)
		{
		    // A clone is returned so callers cannot alter the cached list.
		    return (ArrayList)cachelist.clone();
		}
		int firstWeek 				= getFirstDeliveryWeekForYear(appServer, year, frequency, offset);
		int w 						= ABSUtil.getWeeksInYear(year);
		int currentDelWeek          = firstWeek;
		ArrayList delWeeks          = new ArrayList(); 
		
		// Steps back from the first week by the frequency and adds every positive week; for first
		// week 9 and frequency 4 this adds 5 then 1.
		int wb = firstWeek - frequency;
		while(wb > 0)
		{
		    delWeeks.add(Integer.valueOf(wb));
		    wb= wb - frequency; 
		}
		// These earlier weeks come before firstWeek in the list, but in descending order, so the
		// list is not sorted overall.
		delWeeks.add(Integer.valueOf(currentDelWeek));
		
		// Adds every frequency step up to and including the last week of the year; for first 9,
		// frequency 4 and 52 weeks it adds 13 through 49.
		while(currentDelWeek <= w)
		{
			currentDelWeek = currentDelWeek + frequency; 
			if(currentDelWeek <= w)
			{
			    delWeeks.add(Integer.valueOf(currentDelWeek));
			}
		}
		
		//Cache the list of delivery weeks for the whole ABS year once both reference values are known.
		if(referenceWeek > 0 && referenceYear > 0)
		{
		    DELIVERY_WEEKS_FOR_YEAR.put(key, delWeeks);
		}
		
		return (ArrayList)delWeeks.clone();
	}
	
	/**
	 * Determine the first applicable delivery week of the year
	 */	
	public static int getFirstDeliveryWeekForYear(IAppServerCommon appServer, int year, int frequency, int offset)
	{
		// Offset shifts the reference week; the result is carried year by year from the reference
		// year to the requested year.
		int firstWeek 		 = getReferenceWeek(appServer) + offset;
		int refferenceYear	 = getReferenceYear(appServer);

	   	int currentYear = refferenceYear;
	   	
		if(year >= refferenceYear)
		{
			boolean first = true;
			while(currentYear < year)
			{
				int w    = ABSUtil.getWeeksInYear(currentYear);
				// Weeks left after the last delivery in the year decide the first week of the next
				// year; for 52 weeks, first 2 and frequency 4, a is 2 and the next first week is
				// 2.
				int a    = (w - firstWeek) % frequency;
				firstWeek = (frequency - a);
				currentYear++;
			}
		}
		else
		{
			while(currentYear > year)
			{
			    currentYear--;
			    int w  = ABSUtil.getWeeksInYear(currentYear);
				// Going backwards, the last delivery week of the earlier year is found and reduced
				// modulo the frequency.
				int lastWeek = w -(frequency - firstWeek);
				firstWeek = lastWeek%frequency;
				// A remainder of 0 means the first delivery falls on week frequency itself, not
				// week 0.
				if(firstWeek == 0) firstWeek = frequency;
			}
	   }

	   return firstWeek;
	}
	
	/**
	 * Get the reference week from the AppServer and return it as an integer.
	 * @return int referenceWeekNr - The reference week number.
	 */
	public static int getReferenceWeek (IAppServerCommon appServer)
	{
	    // A failed call leaves the value at 0, so the server is asked again next time.
	    if(referenceWeek > 0) return referenceWeek;
	    try
	    {
	        referenceWeek = appServer.getReferenceWeek();
	    }
	    catch (Exception npe)
	    {
	        referenceWeek = 0;
	    }
		return referenceWeek;
	}
	
	/**
	 * Get the reference year from the AppServer and return it as an integer.
	 * @return int referenceYearNr - The reference year number (e.g. 2004)
	 */
	public static int getReferenceYear (IAppServerCommon appServer)
	{
	    if(referenceYear > 0) return referenceYear;
		try
		{
			referenceYear = appServer.getReferenceYear();
		}
		catch (Exception npe)
		{
			referenceYear = 0;
		}
		return referenceYear;
	}
	/**
	 * Switches the JVM default locale to the customer's locale and returns the previous one for
	 * restoreCurrentClientLocale; on any failure the previous default stays.
	 */
	public static Locale preserveCurrentClientLocale(IAppServerCommon appServer)
	{
	    Locale currentLocale = Locale.getDefault();
	    try
        {
	        Locale.setDefault(appServer.getCustomerLocale());
        }
        catch (Exception npe)
        {
            Locale.setDefault(currentLocale);
        }
        return currentLocale;
	}
	public static void restoreCurrentClientLocale(Locale currentLocale)
	{
	    // A null locale leaves the current default unchanged.
	    if(currentLocale != null)
	    {
	        Locale.setDefault(currentLocale);
	    }
	}
}
