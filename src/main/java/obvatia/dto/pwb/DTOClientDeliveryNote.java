/*
 * Holds one client delivery note as a plain data object on top of PersistentObject: the customer
 * and client IDs, delivery, closing and batch dates, a weighing category, gross and tare weights,
 * process and invoice business unit IDs, a packing note ID and a raw list of note lines. Callers
 * fill it through setters and read it back through getters. fillDefaultValues puts the
 * single-value fields back to fixed values. Custom serialization hooks send the three dates as
 * longs after the default field data.
 */
package obvatia.dto.pwb;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;

public class DTOClientDeliveryNote extends PersistentObject {

    /**
     * fillDefaultValues sets both of these IDs to -1.
     */
    private long customerID;
    private long clientID;

    private Date deliveryDate;
    private Date closingDate;
    private Date batchDate;

    private long weighingCategoryID;

    /**
     * Gross and tare are kept as separate doubles, and fillDefaultValues sets both to 0.
     */
    private double grossWeight;
    private double tareWeight;

    private long processBussinesUnitID;

    private long invoiceBussinesUnitID;

    private long packingNoteID;

    /**
     * Raw ArrayList with no element type, so its contents are not checked. fillDefaultValues
     * leaves it alone, and the getter returns this same list object, so a caller's changes show up
     * in this note.
     */
    private ArrayList noteLines;

    /**
     * Passes -1 to PersistentObject as the item ID when none is given.
     */
    public DTOClientDeliveryNote() {
        super(-1l);
    }


    public DTOClientDeliveryNote(long itemID){
        super(itemID);
    }


    /**
     * Resets every field except noteLines: the dates to null, the IDs to -1 and the weights to 0.
     */
    public void fillDefaultValues() {
        this.deliveryDate = null;
        this.closingDate = null;
        this.customerID = -1l;
        this.clientID = -1l;
        this.weighingCategoryID = -1l;
        this.grossWeight = 0d;
        this.tareWeight = 0d;
        this.processBussinesUnitID = -1l;
        this.invoiceBussinesUnitID = -1l;
        this.batchDate = null;
        this.packingNoteID = -1l;
    }

    /**
     * Java serialization hook that appends each date as a long from ABSUtil.fromDateToLong, in the
     * order delivery, closing, batch. Because the method is synchronized, two serializations of
     * the same instance do not interleave.
     */
    synchronized private void writeObject(java.io.ObjectOutputStream s)
        throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
        s.writeLong(ABSUtil.fromDateToLong(closingDate));
        s.writeLong(ABSUtil.fromDateToLong(batchDate));
    }

    /**
     * Reads the three longs back in exactly the order writeObject wrote them and turns each into a
     * Date through ABSUtil.fromLongToDate. If the order or count changes on one side only, dates
     * land in the wrong fields or the read runs short.
     */
    synchronized private void readObject(java.io.ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        deliveryDate = ABSUtil.fromLongToDate(s.readLong());
        closingDate = ABSUtil.fromLongToDate(s.readLong());
        batchDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * @param customerID long
     */
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    /**
     * @return long
     */
    public long getCustomerID() {
        return customerID;
    }

    /**
     * @param clientID long
     */
    public void setClientID(long clientID) {
        this.clientID = clientID;
    }

    /**
     * @return long
     */
    public long getClientID() {
        return clientID;
    }

    /**
     * @param deliveryDate Date
     */
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * @return Date
     */
    public Date getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * @param closingDate Date
     */
    public void setClosingDate(Date closingDate) {
        this.closingDate = closingDate;
    }

    /**
     * @return Date
     */
    public Date getClosingDate() {
        return closingDate;
    }

    /**
     * @param weighingCategoryID long
     */
    public void setWeighingCategoryID(long weighingCategoryID) {
        this.weighingCategoryID = weighingCategoryID;
    }

    /**
     * @return long
     */
    public long getWeighingCategoryID() {
        return weighingCategoryID;
    }

    /**
     * @param grossWeight double
     */
    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    /**
     * @return double
     */
    public double getGrossWeight() {
        return grossWeight;
    }

    /**
     * @param noteLines ArrayList
     */
    public void setNoteLines(ArrayList noteLines) {
        // Stores the given reference as it is, so null is accepted and the caller still shares the
        // list.
        this.noteLines = noteLines;
    }

    /**
     * @return ArrayList
     */
    public ArrayList getNoteLines() {
        return noteLines;
    }

    /**
     * @param tareWeight double
     */
    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    /**
     * @return double
     */
    public double getTareWeight() {
        return tareWeight;
    }

    /**
     * @param processBussinesUnitID long
     */
    public void setProcessBussinesUnitID(long processBussinesUnitID) {
        this.processBussinesUnitID = processBussinesUnitID;
    }

    /**
     * @return long
     */
    public long getProcessBussinesUnitID() {
        return processBussinesUnitID;
    }

    /**
     * @param invoiceBussinesUnitID long
     */
    public void setInvoiceBussinesUnitID(long invoiceBussinesUnitID) {
        this.invoiceBussinesUnitID = invoiceBussinesUnitID;
    }

    /**
     * @return long
     */
    public long getInvoiceBussinesUnitID() {
        return invoiceBussinesUnitID;
    }

    /**
     * @param batchDate Date
     */
    public void setBatchDate(Date batchDate) {
        this.batchDate = batchDate;
    }

    /**
     * @return Date
     */
    public Date getBatchDate() {
        return batchDate;
    }

    /**
     * @param packingNoteID long
     */
    public void setPackingNoteID(long packingNoteID) {
        this.packingNoteID = packingNoteID;
    }

    /**
     * @return long
     */
    public long getPackingNoteID() {
        return packingNoteID;
    }

}
