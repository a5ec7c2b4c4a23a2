/*
 * Adds delivery options to TemporaryStop: flags for week and year-week rent stops, a yearly stop
 * return week and a flag for stopping rent by date. fillDefaultValues first resets the inherited
 * fields and then its own, and toString puts the inherited text after its own fields.
 */
package obvatia.bl.customer;

public class TemporaryDeliveryStop extends TemporaryStop
{

	/**
	 * Unlike the other constants this one is not a field name; the others name fields and label
	 * them in toString.
	 */
	public static final String ID = "temporarydeliverystop_id";
	public static final String TEMPRENTSTOPWEEK = "tempRentStopWeek";
	public static final String TEMPRENTSTOPYEARWEEK = "tempRentStopYearWeek";
	public static final String YEARLYSTOPRETURNWEEK = "yearlyStopReturnWeek";

	private boolean tempRentStopWeek;
	private boolean tempRentStopYearWeek;
	private int yearlyStopReturnWeek;
	private boolean tempStopRentForDate;


	public TemporaryDeliveryStop()
	{
		this(-1);
	}

	public TemporaryDeliveryStop(long id)
	{
		super(id);
		// The superclass constructor already calls this override, since the method is virtual, so
		// it runs twice; with no field initializers here, the second run only repeats the same
		// values.
		fillDefaultValues();
	}

	//==========================================================================
	//   setter getter
	//
	public boolean isTempRentStopWeek()
	{
		return tempRentStopWeek;
	}

	public void setTempRentStopWeek(boolean s)
	{
		tempRentStopWeek = s;
	}

	public boolean isTempRentStopYearWeek()
	{
		return tempRentStopYearWeek;
	}

	public void setTempRentStopYearWeek(boolean s)
	{
		tempRentStopYearWeek = s;
	}

	public int getYearlyStopReturnWeek()
	{
		return yearlyStopReturnWeek;
	}

	public void setYearlyStopReturnWeek(int s)
	{
		yearlyStopReturnWeek = s;
	}


	public void fillDefaultValues()
	{
		super.fillDefaultValues();
		tempRentStopWeek = false;
		tempRentStopYearWeek = false;
		yearlyStopReturnWeek = 0;
		tempStopRentForDate = false;
	}

	public void setTempStopRentForDate(boolean on)
	{
		tempStopRentForDate = on;
	}


	public boolean isTempStopRentForDate()
	{
		return tempStopRentForDate;
	}

	public String toString()
	{
		return "TemporaryDeliveryStop : " + "ID=" + getID() + ", " +
						TEMPRENTSTOPWEEK + "=" + tempRentStopWeek + ", " +
						TEMPRENTSTOPYEARWEEK + "=" + tempRentStopYearWeek + ", " +
						YEARLYSTOPRETURNWEEK + "=" + yearlyStopReturnWeek + ", " +
						"tempStopRentForDate=" + tempStopRentForDate +
						super.toString();
	}

}
