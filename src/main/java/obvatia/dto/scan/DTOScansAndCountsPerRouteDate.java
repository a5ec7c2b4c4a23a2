/*
 * Carries per-route figures for one driving date: four in/out counters, route identity, depot,
 * packing and soil-count status codes, driver, truck and two dates. The java.sql Time and Date
 * fields are transient. writeObject sends them as longs through ABSUtil after the default fields,
 * and readObject rebuilds them in the same order. copyQuanitites lets one instance take over
 * another's counters while keeping its own route data, and fillDefaultValues clears the collected
 * flag.
 */
package obvatia.dto.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;

public class DTOScansAndCountsPerRouteDate extends PersistentObject {

    private long routeId;
    private long routeNumber;
    private String routeDescription;
    /**
     * Transient, like the two dates below, so default serialization skips it and writeObject sends
     * it as a long instead.
     */
    private transient Time packingDeadline;
    private long countsIn;
    private long countsOut;
    private long scansIn;
    private long scansOut;
    private String depotCode;
    private int packingStatus;
    private int soilCountStatus;

    private String driverName;
    private String truckCode;
    private transient Date drivingDate;
    private transient Date originalDrivingDate;
    private boolean quantitiesCollected;

    /**
     * Delegates with id -1 to the id constructor; every other field keeps its Java default (0,
     * null, false) until a setter runs.
     */
    public DTOScansAndCountsPerRouteDate() {
        this(-1);
    }

    public DTOScansAndCountsPerRouteDate(long id) {
        super(id);
    }

    /**
     * Order matters: default fields first, then the deadline, driving date, original driving date
     * and the boolean. readObject consumes exactly this sequence, so adding or reordering a value
     * here must be mirrored there.
     */
    private synchronized void writeObject(ObjectOutputStream s)
            throws java.io.IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromTimeToLong(packingDeadline));
        s.writeLong(ABSUtil.fromDateToLong(drivingDate));
        s.writeLong(ABSUtil.fromDateToLong(originalDrivingDate));
        // quantitiesCollected is not transient, so it also travels with the default fields; this
        // extra boolean is still part of the stream format that readObject expects at the end.
        s.writeBoolean(quantitiesCollected);
    }

    private synchronized void readObject(ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        // Reads the longs back in the order writeObject wrote them; a stream written with a
        // different sequence would assign the dates to the wrong fields.
        s.defaultReadObject();
        packingDeadline = ABSUtil.fromLongToTime(s.readLong());
        drivingDate = ABSUtil.fromLongToDate(s.readLong());
        originalDrivingDate = ABSUtil.fromLongToDate(s.readLong());
        // Replaces the flag already restored by defaultReadObject with the trailing boolean from
        // the stream.
        quantitiesCollected = s.readBoolean();
    }

    /**
     * Copies only countsIn, countsOut, scansIn and scansOut through the setters, while route,
     * dates, statuses and quantitiesCollected stay as they were. A null source is a no-op, so the
     * counters are left untouched rather than set to zero.
     */
    public void copyQuanitites(DTOScansAndCountsPerRouteDate source) {

        if (source == null) {

            return;
        }

        setCountsIn(source.getCountsIn());
        setCountsOut(source.getCountsOut());
        setScansIn(source.getScansIn());
        setScansOut(source.getScansOut());
    }

    /**
     * Resets only quantitiesCollected to false; counters and all other fields are left unchanged.
     */
    public void fillDefaultValues() {

        quantitiesCollected = false;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public void setPackingDeadline(Time packingDeadline) {
        this.packingDeadline = packingDeadline;
    }

    public Time getPackingDeadline() {
        return packingDeadline;
    }

    public void setCountsIn(long countsIn) {
        this.countsIn = countsIn;
    }

    public long getCountsIn() {
        return countsIn;
    }

    public void setCountsOut(long countsOut) {
        this.countsOut = countsOut;
    }

    public long getCountsOut() {
        return countsOut;
    }

    public void setScansIn(long scansIn) {
        this.scansIn = scansIn;
    }

    public long getScansIn() {
        return scansIn;
    }

    public void setScansOut(long scansOut) {
        this.scansOut = scansOut;
    }

    public long getScansOut() {
        return scansOut;
    }

    public void setDepotCode(String depotCode) {
        this.depotCode = depotCode;
    }

    public String getDepotCode() {
        return depotCode;
    }

    public void setPackingStatus(int packingStatus) {
        this.packingStatus = packingStatus;
    }

    public int getPackingStatus() {
        return packingStatus;
    }

    public void setSoilCountStatus(int soilCountStatus) {
        this.soilCountStatus = soilCountStatus;
    }

    public int getSoilCountStatus() {
        return soilCountStatus;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public void setDrivingDate(Date drivingDate) {
        this.drivingDate = drivingDate;
    }

    public Date getDrivingDate() {
        return drivingDate;
    }

    public void setOriginalDrivingDate(Date originalDrivingDate) {
        this.originalDrivingDate = originalDrivingDate;
    }

    public Date getOriginalDrivingDate() {
        return originalDrivingDate;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setQuantitiesCollected(boolean quantitiesCollected) {
        this.quantitiesCollected = quantitiesCollected;
    }

    public boolean isQuantitiesCollected() {
        return quantitiesCollected;
    }
}
