/*
 * Models one month of a year: the PersistentObject id carries the year, month is 1-based, and two
 * dates bound the period. Constructors without dates default to year 2000 and month 1 and then
 * call fillDefaultValues, which derives the first and last day of that month with a Calendar. The
 * four-argument constructor keeps the given dates as they are and skips that step. Both dates are
 * transient and are serialized as two longs, start first, then end.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

/**
 * This is the business object "CustomerMonth"<p>
 *
 *
 */
public class CustomerMonth extends PersistentObject {

    public final static String MONTH = "month";
    public final static String STARTDATE = "startDate";
    public final static String ENDDATE = "endDate";

    private int month;
    private transient Date startDate;
    private transient Date endDate;

    // Constructors
    public CustomerMonth() {
        // 2000 is taken as the year and, through the next constructor, month 1.
        this(2000);
    }

    public CustomerMonth(int year) {
        this(year, 1);
    }

    public CustomerMonth(int year, int month) {
        // The year becomes the object's id, widened from int to long.
        super(year);
        this.month = month;
        fillDefaultValues();
    }

    public CustomerMonth(int year, int month, Date startDate, Date endDate) {
        // No call to fillDefaultValues, so the passed dates are kept as given, null included.
        super(year);
        this.month = month;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    //------------------------------------------------------------------------
    // Getters and setters

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void fillDefaultValues() {
        // the id holds the year; the dates span the whole month
        Calendar cal = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1: month 2 sets Calendar month 1, February.
        // Hour and minute are not cleared, so they keep the current time of day.
        cal.set((int)getID(), month - 1, 1);
        startDate = new Date(cal.getTimeInMillis());
        // getActualMaximum gives that month's last day: 30 for month 4, and 28 or 29 for month 2,
        // depending on the year.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        endDate = new Date(cal.getTimeInMillis());
    }

    @Override
    public PersistentObject makeCopy() {
        CustomerMonth cm = (CustomerMonth) super.makeCopy();
        return cm;
    }

    @Override
    public String toString() {
        // The year appears as the ID; the dates are left out.
        return "CustomerMonth: ID=" + getID() + ",month=" + month;
    }

    // next methods are implemented to be able to store startDate and endDate as dates
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
        s.writeLong(ABSUtil.fromDateToLong(endDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Load variables in same order as written
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
        // Read after startDate because writeObject writes start before end.
        endDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
