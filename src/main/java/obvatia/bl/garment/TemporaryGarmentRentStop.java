package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSUtil;
import obvatia.util.HelperTools;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

/**
 * 
 * Describes a period during which the rent calculation for garments is stopped
 */
public class TemporaryGarmentRentStop extends PersistentObject implements IPOChild
{

    
    public static final String CUSTOMER = "customer";
    public static final String STARTYEAR = "startYear";
    public static final String STARTWEEK = "startWeek";
    public static final String ENDYEAR = "endYear";
    public static final String ENDWEEK = "endWeek";
    public static final String NUMBERWEEKS = "numberWeeks";
    
    /**
     * This date is transient but is still sent in writeObject and restored in readObject. A fresh
     * object gets it again from this initialiser when it is constructed.
     */
    private transient Date my128BirthDay = HelperTools.doubleToSQLDate(20991231d); // used when end date is empty

    private Customer customer;
    private int startYear;
    private int startWeek;
    private int endYear;
    private int endWeek;
    /**
     * numberWeeks is stored as it is given; calculateNoOfWeeks works the count out from the dates
     * and does not read this field.
     */
    private int numberWeeks;

    private char dbFlag = 'X';

    /**
     * Class Constructor
     */
    public TemporaryGarmentRentStop()
    {
        this(-1);
    }

    /**
     * Class Constructor
     *
     * @param id is a database key
     */
    public TemporaryGarmentRentStop(long id)
    {
        super(id);

        // Assign default field values
        fillDefaultValues();
    }

    /**
     * Class set/get methods
     */
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(int endWeek) {
        this.endWeek = endWeek;
    }

    public int getNumberWeeks() {
        return numberWeeks;
    }

    public void setNumberWeeks(int numberWeeks) {
        this.numberWeeks = numberWeeks;
    }

    /**
     * @return Returns the dbFlag.
     */
    public char getDbFlag() {
        return dbFlag;
    }
    /**
     * @param dbFlag The dbFlag to set.
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    
    
    public void fillDefaultValues() {
        customer = null;
        startYear = 0;
        startWeek = 0;
        endYear = 0;
        endWeek = 0;
        numberWeeks = 0;

    }

    public PersistentObject makeCopy() {
        TemporaryGarmentRentStop aCopy = (TemporaryGarmentRentStop)super.makeCopy();

        return aCopy;
    }

    public String toString() {
        return "TemporaryGarmentRentStop: " +
                "ID=" + getID() +
                ",startYear=" + startYear +
                ",startWeek=" + startWeek +
                ",endYear=" + endYear +
                ",endWeek=" + endWeek +
                ",numberWeeks=" + numberWeeks;
    }

    /**
     * gets the startdate for the tempoarygarmentstop
     * @return the start date of the temporarygarmentstop
     */
    public Date getStartDate()
    {
        return ABSUtil.getDateFromYearWeekDay(startYear, startWeek, Calendar.MONDAY);
                                             
    }
    /**
     * gets the stop date for the tempoarygarmentstop
     * If there is no enddate, so an enddate is 0, a far future date is used, so the calculation can run (end date must be bigger than startdate)
     * @return the end date of the temporarygarmentstop
     */
    public Date getEndDate()
    {
        // if there is no end date known yet
        if (endYear == 0 || endWeek == 0)
        {
            return my128BirthDay;
        }
        else
        {
            return ABSUtil.getDateFromYearWeekDay(endYear, endWeek, Calendar.MONDAY);
        }
    }

    /**
     * this allows us to calculate on the fly the number of weeks a temporarygarmentstop applies for. 
     * @return the number of weeks this period applies for
     */
    public int calculateNoOfWeeks()
    {
        // The division by 7 drops the remaining days. Both dates are Mondays, so for weeks 10 to
        // 12 this gives 14 / 7 = 2, and the increment makes it 3 because the end week is counted
        // too.
        int weeks = ABSUtil.getDaysBetween(this.getEndDate(), this.getStartDate()) / 7;
        weeks++;
        return weeks;
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
       s.defaultWriteObject();
       // The far future date is written as a long after the default fields; readObject must read
       // it back in the same order.
       s.writeLong(ABSUtil.fromDateToLong(this.my128BirthDay));
    }
    
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
       s.defaultReadObject();
       this.my128BirthDay = ABSUtil.fromLongToDate(s.readLong()); 
    }       
    
}
