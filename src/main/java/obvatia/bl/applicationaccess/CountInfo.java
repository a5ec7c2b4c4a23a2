package obvatia.bl.applicationaccess;

import obvatia.bl.garment.GarmentBatch;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;

/**
 *
 * Count information of a workstation: the batch total, the day total and
 * the current batch.
 */

public class CountInfo implements Serializable {
    private long workStationID;

    private int batchTotal;

    private long dayTotal;

    /**
     * Transient so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date countDate;

    // The current batch information
    private String currentbatchno;

    private double currentbatchweight;

    private GarmentBatch currentGarmentBatch;

    public long getWorkStationID() {
        return workStationID;
    }

    public void setWorkStationID(long newWorkStationID) {
        workStationID = newWorkStationID;
    }

    public void setBatchTotal(int newBatchTotal) {
        batchTotal = newBatchTotal;
    }

    public int getBatchTotal() {
        return batchTotal;
    }

    public void setDayTotal(long newDayTotal) {
        dayTotal = newDayTotal;
    }

    public long getDayTotal() {
        return dayTotal;
    }

    public void setCountDate(Date newCountDate) {
        countDate = newCountDate;
    }

    public Date getCountDate() {
        return countDate;
    }

    public void setCurrentBatchNo(String batchNo) {
        currentbatchno = batchNo;
    }

    public String getCurrentBatchNo() {
        return currentbatchno;
    }

    public void setCurrentBatchWeight(double batchWeight) {
        currentbatchweight = batchWeight;
    }

    public double getCurrentBatchWeight() {
        return currentbatchweight;
    }

    /**
     * Write the object to stream. The countDate is written separately as a
     * long value.
     *
     * @param stream
     *            the output stream.
     * @throws IOException
     *             thrown by called methods.
     */
    private synchronized void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // The date is written through ABSUtil so that readObject can rebuild it with the matching
        // fromLongToDate.
        stream.writeLong(ABSUtil.fromDateToLong(countDate));
    }

    /**
     * Read the object from stream. The countDate is read separately from a
     * long value.
     *
     * @param stream
     *            the input stream.
     * @throws IOException
     *             thrown by called methods.
     * @throws ClassNotFoundException
     *             thrown by called methods.
     */
    private synchronized void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Default fields first, then the long, matching the write order exactly.
        stream.defaultReadObject();
        countDate = ABSUtil.fromLongToDate(stream.readLong());
    }

    public void setCurrentGarmentBatch(GarmentBatch currentGarmentBatch) {
        this.currentGarmentBatch = currentGarmentBatch;
    }

    public GarmentBatch getCurrentGarmentBatch() {
        return currentGarmentBatch;
    }

}
