/*
 * Persistent record tying a Batch to presort state: a closed flag, a delivery date, an RDN
 * progress code, a presort number and a scanned-out percentage. Default values come from
 * fillDefaultValues at construction. The delivery date is a transient java.sql.Date, so custom
 * writeObject and readObject carry it as a long through ABSUtil after the default fields.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class PresortBatch extends PersistentObject {
   /**
    * Property-name strings that match the field names batch, closed, deliveryDate, rdnCreated and
    * presortNumber.
    */
   public static final String BATCH = "batch";
   public static final String CLOSED = "closed";
   public static final String DELIVERYDATE = "deliveryDate";
   public static final String RDNCREATED = "rdnCreated";
   public static final String PRESORTNUMBER = "presortNumber";

   /**
    * Codes for rdnCreated: 0 none, 1 in progress, 2 finalized. New batches start at 0.
    */
   public static final int NO_RDN_CREATED = 0;
   public static final int RDN_IN_PROGRESS = 1;
   public static final int RDN_FINALIZED = 2;

   private Batch batch;
   private boolean closed;
   private transient Date deliveryDate;
   private int rdnCreated;
   private int presortNumber;
   private double percentageScannedOut;

   public PresortBatch() {
      this(-1L);
   }
   
   public PresortBatch(long id) {
      super(id);
      fillDefaultValues();
   }

   /**
    * presortNumber and percentageScannedOut are not set here and keep 0. The delivery date
    * defaults to ABSUtil's maximum date rather than null.
    */
   public void fillDefaultValues() {
      closed = false;
      deliveryDate = ABSUtil.getABSMaxDate();
      rdnCreated = NO_RDN_CREATED;
   }
   public PersistentObject makeCopy() {
      // The cast needs super.makeCopy to return an object of this runtime class; otherwise it
      // fails with ClassCastException.
      PresortBatch presortBatch = (PresortBatch)super.makeCopy();
      return presortBatch;
   }

   public String toString() {
      return "PresortBatch: " + "ID=" + getID() + ", batch=" + (batch == null ? "null" : String.valueOf(batch.getID())) 
         + ", closed=" + closed + ", deliveryDate=" + deliveryDate 
         + ", rdnCreated=" + rdnCreated+ ", presortNumber=" + presortNumber;
   }

   private synchronized void writeObject(ObjectOutputStream s) throws IOException {
      s.defaultWriteObject();
      // Written after defaultWriteObject. readObject must read the long at this same position, or
      // the stream goes out of step.
      s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
   }
   
   private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
      s.defaultReadObject();
      this.deliveryDate = ABSUtil.fromLongToDate(s.readLong());
   }

   public void setBatch(Batch batch) {
      this.batch = batch;
   }

   public Batch getBatch() {
      return this.batch;
   }

   public void setClosed(boolean closed) {
      this.closed = closed;
   }

   public boolean isClosed() {
      return this.closed;
   }

   public void setDeliveryDate(Date deliveryDate) {
      this.deliveryDate = deliveryDate;
   }

   public Date getDeliveryDate() {
      return this.deliveryDate;
   }

   public void setRdnCreated(int rdnCreated) {
      this.rdnCreated = rdnCreated;
   }

   public int getRdnCreated() {
      return this.rdnCreated;
   }

   public void setPresortNumber(int presortNumber) {
      this.presortNumber = presortNumber;
   }

   public int getPresortNumber() {
      return this.presortNumber;
   }

   public void setPercentageScannedOut(double percentageScannedOut) {
      this.percentageScannedOut = percentageScannedOut;
   }

   public double getPercentageScannedOut() {
      return this.percentageScannedOut;
   }
}
