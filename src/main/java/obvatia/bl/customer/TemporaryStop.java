/*
 * Base for temporary stops tied to a StandardDeliveryLine, storing the stop period in three forms:
 * start and end dates, separate week and year numbers, and combined year-week numbers.
 * getChoiceType decides which form is in use by checking the start date first, then the start
 * year-week. As an IPOChild it carries a dbFlag that starts and resets to 'X'. The dates travel
 * through serialization as longs via ABSUtil in writeObject and readObject, which must match in
 * order.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public abstract class TemporaryStop extends PersistentObject implements IPOChild
{

	/**
	 * Except STANDARDDELIVERYLINEID, each constant is the name of one field below and labels it in
	 * toString.
	 */
	public static final String STANDARDDELIVERYLINEID = "standarddeliveryline_id";
	public static final String TEMPORARYSTOPSTARTWEEK = "temporaryStopStartWeek";
	public static final String TEMPORARYSTOPENDWEEK = "temporaryStopEndWeek";
	public static final String TEMPORARYSTOPSTARTYEAR = "temporaryStopStartYear";
	public static final String TEMPORARYSTOPENDYEAR = "temporaryStopEndYear";
	public static final String TEMPORARYSTOPSTARTYEARWEEK = "temporaryStopStartYearWeek";
	public static final String TEMPORARYSTOPENDYEARWEEK = "temporaryStopEndYearWeek";

	/**
	 * Return values of getChoiceType.
	 */
	public static final int WS_CHOICE_TYPE_DATE = 1;
	public static final int WS_CHOICE_TYPE_YEAR_WEEK = 2;
	public static final int WS_CHOICE_TYPE_YEARLY = 3;

	private StandardDeliveryLine standardDeliveryLine;
	/**
	 * Set here and again in fillDefaultValues, so both a new object and a reset one hold 'X'.
	 */
	private char dbFlag = 'X';
	private int temporaryStopStartWeek;
	private int temporaryStopEndWeek;
	private int temporaryStopStartYear;
	private int temporaryStopEndYear;
	private int temporaryStopStartYearWeek;
	private int temporaryStopEndYearWeek;

	private Date startDate;
	private Date endDate;
	private int dummy;

	public TemporaryStop()
	{
		this(-1);
	}

	public TemporaryStop(long id)
	{
		super(id);
		// Dispatches to a subclass override if there is one, which then runs before that
		// subclass's own field initializers and constructor body.
		fillDefaultValues();
	}

	public void fillDefaultValues()
	{
		this.temporaryStopStartWeek = 0;
		this.temporaryStopEndWeek = 0;
		this.temporaryStopStartYear = 0;
		this.temporaryStopEndYear = 0;
		this.temporaryStopStartYearWeek = 0;
		this.temporaryStopEndYearWeek = 0;

		// Null dates make getChoiceType fall through to the year-week and yearly checks.
		this.startDate = null;
		this.endDate = null;
		dbFlag = 'X';
	}

	//==========================================================================
	//   Implementation of the IPOChild interface
	//
	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char newFlag)
	{
		dbFlag = newFlag;
	}

	//==========================================================================
	//   setter getter
	//
	public StandardDeliveryLine getStandardDeliveryLine()
	{
		return standardDeliveryLine;
	}

	public void setStandardDeliveryLine(StandardDeliveryLine standardDeliveryLine)
	{
		this.standardDeliveryLine = standardDeliveryLine;
	}

	public int getTemporaryStopStartWeek()
	{
		return temporaryStopStartWeek;
	}

	public void setTemporaryStopStartWeek(int s)
	{
		this.temporaryStopStartWeek = s;
	}

	public int getTemporaryStopEndWeek()
	{
		return temporaryStopEndWeek;
	}

	public void setTemporaryStopEndWeek(int s)
	{
		this.temporaryStopEndWeek = s;
	}

	public int getTemporaryStopStartYear()
	{
		return temporaryStopStartYear;
	}

	public void setTemporaryStopStartYear(int s)
	{
		this.temporaryStopStartYear = s;
	}

	public int getTemporaryStopEndYear()
	{
		return temporaryStopEndYear;
	}

	public void setTemporaryStopEndYear(int s)
	{
		this.temporaryStopEndYear = s;
	}

	public int getTemporaryStopStartYearWeek()
	{
		return temporaryStopStartYearWeek;
	}

	public void setTemporaryStopStartYearWeek(int s)
	{
		this.temporaryStopStartYearWeek = s;
	}

	public int getTemporaryStopEndYearWeek()
	{
		return temporaryStopEndYearWeek;
	}

	public void setTemporaryStopEndYearWeek(int s)
	{
		this.temporaryStopEndYearWeek = s;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		// Start then end, each after the default fields; readObject reads them back in the same
		// order, and its converted values replace the dates the default read restored.
		s.writeLong(ABSUtil.fromDateToLong(startDate));
		s.writeLong(ABSUtil.fromDateToLong(endDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		startDate = ABSUtil.fromLongToDate(s.readLong());
		endDate = ABSUtil.fromLongToDate(s.readLong());
	}

	public int getDummy()
	{
		return dummy;
	}

	public void setDummy(int dummy)
	{
		this.dummy = dummy;
	}

	public String toString()
	{
		// Concatenates the date objects directly, so an unset date prints as 'null'.
		return "TemporaryStop : " + "ID=" + getID() + ", " +
						TEMPORARYSTOPSTARTWEEK + "=" + temporaryStopStartWeek + ", " +
						TEMPORARYSTOPENDWEEK + "=" + temporaryStopEndWeek + ", " +
						TEMPORARYSTOPSTARTYEAR + "=" + temporaryStopStartYear + ", " +
						TEMPORARYSTOPENDYEAR + "=" + temporaryStopEndYear + ", " +
						TEMPORARYSTOPSTARTYEARWEEK + "=" + temporaryStopStartYearWeek + ", " +
						TEMPORARYSTOPENDYEARWEEK + "=" + temporaryStopEndYearWeek + ", " +
						"startDate" + "=" + startDate + ", " +
						"endDate" + "=" + endDate;
	}

	public int getChoiceType()
	{
		// Checks run in order, so a set start date wins even when year-week values are also set.
		// Example: startDate null and temporaryStopStartYearWeek 5 gives WS_CHOICE_TYPE_YEAR_WEEK
		// (2); startDate null and year-week 0 gives WS_CHOICE_TYPE_YEARLY (3), which is what
		// fillDefaultValues leaves.
		if (getStartDate() != null)
			return WS_CHOICE_TYPE_DATE;
		else
		if (getTemporaryStopStartYearWeek() > 0)
			return WS_CHOICE_TYPE_YEAR_WEEK;
		else
			return WS_CHOICE_TYPE_YEARLY;
	}
}
