package obvatia.bl.customer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Sort order among days is by dayNumber only, so two days with the same number compare as 0 even
 * when their IDs differ.
 */
public class Day extends PersistentObjectDesc implements Comparable
{
	private byte dayNumber;
    private ArrayList		codeObject = null;

	private String code= null;

	boolean activeCustomerDeliveryDay = false;
	boolean activeRouteStopForDeliveryDay = false;
	boolean activeInFuture = false;
	
	private ArrayList routeStops;
	
    public Day(long ID)
    {
        super(ID);
        codeObject = new ArrayList();
    }

    public Day()
    {
        codeObject = new ArrayList();
    }

    /**
     * Copy constructor that shares the code list with the source day, so adding a code to one also
     * adds it to the other.
     */
    public Day(Day day)
    {
    	super(day.getID());
    	setDayNumber(day.getDayNumber());
    	setAllCodes(day.getAllCodes());
    	setAllDescriptions(day.getAllDescriptions());
    }
    
	public String getCode(){return code;}
	
	public byte getDayNumber()
	{
		return dayNumber;
	}
	public void setDayNumber(byte dayNumber)
	{
		this.dayNumber = dayNumber;
	}
	public ArrayList getAllCodes()
	{
		return codeObject;
	}

	/**
	 * A list that is an ArrayList is kept by reference, so later changes by the caller show up
	 * here; any other collection is copied.
	 */
	public void setAllCodes(Collection codes)
	{
		try
        {
			// be efficient if the object supports it
            codeObject = (ArrayList)codes;
        }
		catch(java.lang.ClassCastException cce)
        {
			// if not, use an expensive solution
            codeObject = new ArrayList(codes.size());
            codeObject.addAll(codes);
        }
	}

	/**
	 * Returns the first code whose language equals lang, or null when none matches or the list is
	 * empty.
	 */
	public DescriptionObject getCode(Language lang)
	{
		boolean found = false;
		int i = 0;
		DescriptionObject dummy = new DescriptionObject();
		
		while(!found && i < codeObject.size())
		{
			dummy = (DescriptionObject)codeObject.get(i);
			if (dummy.getLanguage().equals(lang)) found = true;
			else i++;
		}

		if (found) return dummy;
		
		return null;
	}


    public void addCode(DescriptionObject code)
    {
        codeObject.add(code);
    }

    public void removeCode(DescriptionObject code)
    {
        codeObject.remove(code);
    }

    /**
     * Always removes the head, so the count is taken once before the loop and the index never
     * moves past the shrinking list.
     */
    public void removeAllCodes()
    {
        for (int i=0, size=codeObject.size(); i<size; i++)
			codeObject.remove(0);
    }

    /**
     * Also resets the inherited description list, so a day loses both its codes and its
     * descriptions.
     */
    public void fillDefaultValues()
    {
        dayNumber = 0;
        codeObject              = new ArrayList();
		descriptionObject		= new ArrayList();
    }

	/**
	 * Null and non-Day arguments both give -1, which places this day before them.
	 */
	public int compareTo(Object o)
	{
		// NULL values are ALWAYS sorted to the end.
		if (o == null) return -1;
		if (o instanceof Day)
		{
			Day day = (Day)o;
			if(getDayNumber() == day.getDayNumber()) return 0;
			else
			return (getDayNumber() < day.getDayNumber()? -1 : 1);
		}
		return -1;
	}

    
    /**
     * All codes except those in lang; an empty list gives an empty result, and only a null code
     * list gives null.
     */
    public Collection getForeignCodes(Language lang)
    {
         if(codeObject == null)
           return null;
        ArrayList result = new ArrayList(codeObject.size());
        Iterator it = codeObject.iterator();
        while(it.hasNext())
        {
           DescriptionObject dObj = (DescriptionObject)it.next();
           if(!dObj.getLanguage().equals(lang))
           {
               result.add(dObj);
           }
        }
        return result;
    }
    
	/**
	 * Matches on dayNumber, not on ID, unlike the delivery day searches below.
	 */
	public static boolean containsDay(ArrayList days, int dayNumber)
	{
		Iterator it = days.iterator();
		while (it.hasNext())
		{
			Day d = (Day)it.next();
			if (d.getDayNumber() == dayNumber)
				return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @param absDayOfWeek	gives the starting point for the calculation
	 * @param deliveryDays	gives all the possible delivery days the function can choose from 
	 * @return The first previous delivery day seen from the given day
	 */
	public static int getPreviousDeliveryDay(int absDayOfWeek, ArrayList deliveryDays)
	{
		if (deliveryDays == null || deliveryDays.size() == 0) return -1;
				
		int day = (int)((Day)deliveryDays.get(0)).getID();
		
		// rank each day relative to the given day; the highest rank is the closest previous day
		int index = (day + (7 - absDayOfWeek)) % 8;

		Iterator it = deliveryDays.iterator();
		it.next(); //forward the iterator
		while(it.hasNext())
		{
			Day d = (Day)it.next();
			if (d.getID() == absDayOfWeek)
				return absDayOfWeek;
			else 
			{
				int index1 = ((int)d.getID() + (7 - absDayOfWeek)) % 8;
				if (index1 > index)	
				{
					day = (int)d.getID();
					index = index1;
				}
			}
				
		}
		return day;
	}

	/**
	 * 
	 * @param absDayOfWeek	gives the starting point for the calculation
	 * @param deliveryDays	gives all the possible delivery days the function can choose from 
	 * @return The first next delivery day seen from the given day
	 */
	public static int getNextDeliveryDay(int absDayOfWeek, ArrayList deliveryDays)
	{
		if (deliveryDays == null || deliveryDays.size() == 0) return -1;
		
		int day = (int)((Day)deliveryDays.get(0)).getID();
		
		// rank each day relative to the given day; the lowest rank is the closest next day
		int index = (day +  (7 - absDayOfWeek + 1)) % 8;
		
		Iterator it = deliveryDays.iterator();
		it.next();
		while(it.hasNext())
		{
			Day d = (Day)it.next();
			if (d.getID() == absDayOfWeek)
				return absDayOfWeek;
			else 
			{
				int index1 = ((int)d.getID() + (7 - absDayOfWeek + 1)) % 8;
				
				if (index1 < index)	
				{
					day = (int)d.getID();
					index = index1;
				}
			}
				
		}
		return day;
	}

    
    public String toString()
    {
        // The code field is only ever null in this class, so it prints as null.
        return "DAY: ID=" +super.getID()+ ",dayNumber=" +dayNumber+ ",code=" +code;
    }
    
	public void setActiveCustomerDeliveryDay(boolean activeCustomerDeliveryDay) {
		this.activeCustomerDeliveryDay = activeCustomerDeliveryDay;
	}

	public boolean isActiveCustomerDeliveryDay() {
		return activeCustomerDeliveryDay;
	}

	public void setActiveRouteStopForDeliveryDay(boolean activeRouteStopForDeliveryDay) {
		this.activeRouteStopForDeliveryDay = activeRouteStopForDeliveryDay;
	}

	public boolean isActiveRouteStopForDeliveryDay() {
		return activeRouteStopForDeliveryDay;
	}

	public void setActiveInFuture(boolean activeInFuture) {
		this.activeInFuture = activeInFuture;
	}

	public boolean isActiveInFuture() {
		return activeInFuture;
	}
	
	public void setRouteStops(ArrayList routeStops)
	{
		this.routeStops = routeStops;
	}
	
	public ArrayList getRouteStops()
	{
		return this.routeStops;
	}
}
