/*
 * Holds a route's voucher amount, start and end times, start and end mileage, route date, safety
 * remarks and list of stops as a PersistentObject. The constructor runs fillDefaultValues, so the
 * numbers start at 0, the times and date at null and the remarks at an empty string. The two Time
 * fields and the Date are transient. writeObject appends them as longs after the default fields,
 * and readObject reads them back in the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;

public class RouteControlXML extends PersistentObject {

    public static final String VOUCHERAMOUNT = "voucherAmount";
    public static final String STARTTIME = "startTime";
    public static final String ENDTIME = "endTime";
    public static final String STARTMILEAGE = "startMileage";
    public static final String ENDMILEAGE = "endMileage";
    public static final String DATEROUTE = "date";

    private double voucherAmount;
    /**
     * Transient, so these go through writeObject and readObject as longs rather than through
     * default serialization.
     */
    private transient Time startTime;
    private transient Time endTime;
    private double startMileage;
    private double endMileage;
    private transient Date dateRoute;
    private String safetyRemarks;
    /**
     * Not touched by fillDefaultValues, so it stays null after construction until setAllStops
     * runs. The setter keeps the caller's list itself, so later changes to that list show up here.
     */
    private ArrayList allStops;

    /**
     * Passes -1 as the ID to the other constructor, so both constructors end in fillDefaultValues.
     */
    public RouteControlXML() {
        this( -1);
    }

    public RouteControlXML(long ID) {
        super(ID);
        fillDefaultValues();
    }

    public double getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(double voucherAmount) {
        this.voucherAmount = voucherAmount;
    }


    public Time getStartTime() {
        return startTime;
    }

    public void setStartTime(Time startTime) {
        this.startTime = startTime;
    }


    public Time getEndTime() {
        return endTime;
    }

    public void setEndTime(Time endTime) {
        this.endTime = endTime;
    }


    public Date getDateRoute() {
        return dateRoute;
    }

    public void setDateRoute(Date dateRoute) {
        this.dateRoute = dateRoute;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }


    public double getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    /**
     * <p>
     * the arraylist of all the stops.
     * </p>
     * @return ArrayList
     */
    public ArrayList getAllStops() {
        return allStops;
    }

    /**
     * <p>
     * the arraylist of all the stops is set in allStops.
     * </p>
     * @param allStops ArrayList
     */
    public void setAllStops(ArrayList allStops) {
        this.allStops = allStops;
    }

    /**
     * <p>
     * the safety remarks are set in safetyRemarks.
     * </p>
     * @param safetyRemarks String
     */
    public void setSafetyRemarks(String safetyRemarks) {
        this.safetyRemarks = safetyRemarks;
    }

    /**
     * <p>
     * the safety remarks are returned.
     * </p>
     * @return String
     */
    public String getSafetyRemarks() {
        return safetyRemarks;
    }


    /**
     * Leaves allStops alone, so calling this later resets the figures and remarks but keeps the
     * current stop list.
     */
    public void fillDefaultValues() {
        voucherAmount = 0;
        startTime = null;
        endTime = null;
        dateRoute = null;
        startMileage = 0;
        endMileage = 0;
        safetyRemarks = "";
    }

    /**
     * Returns the superclass copy cast to this class with no field adjusted, so the copy's
     * handling of allStops depends on PersistentObject.makeCopy.
     */
    public PersistentObject makeCopy() {
        RouteControlXML copy = (RouteControlXML)super.makeCopy();
        return copy;
    }

    /**
     * Prints only the ID, voucher amount and the two mileages; the times, date, remarks and stops
     * are left out. A fresh object shows voucherAmount=0.0,startMileage=0.0,endMileage=0.0 after
     * its ID.
     */
    public String toString() {
        return "RouteControlXML: ID=" + getID() + "," + VOUCHERAMOUNT + "=" + voucherAmount + "," + STARTMILEAGE + "=" +
            startMileage + "," + ENDMILEAGE + "=" + endMileage;
    }


    /**
     * The order startTime, endTime, dateRoute must match readObject; the times go through
     * fromTimeToLong and the date through fromDateToLong.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromTimeToLong(startTime));
        s.writeLong(ABSUtil.fromTimeToLong(endTime));
        s.writeLong(ABSUtil.fromDateToLong(dateRoute));
    }

    /**
     * Reads the three longs back in write order, using fromLongToTime for the two times and
     * fromLongToDate for the route date.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        startTime = ABSUtil.fromLongToTime(s.readLong());
        endTime = ABSUtil.fromLongToTime(s.readLong());
        dateRoute = ABSUtil.fromLongToDate(s.readLong());
    }
}
