/*
 * Represents a flag attached to one item, extending Flag with a start date, a free-text note, a
 * one-character database marker, the owning item's id, an action string and a treatment type. An
 * object is built either from an id, with fillDefaultValues resetting fields, or from an existing
 * Flag plus a date and text. The transient start date is serialized by hand as a long after the
 * default fields.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.IAttachedFlag;
import obvatia.bl.product.TreatmentType;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class UniqueItemFlag extends Flag implements IPOChild, IAttachedFlag {

    // ---------- DATA MEMBERS ----------

    public static final String STARTDATE = "startDate";
    public static final String FREETEXT = "freeText";
    /**
     * The limit is 80 characters; setFreeText stores its value as given, whatever its length.
     */
    public static final int FREETEXT_MAX_LENGTH = 80;

    private transient Date startDate;
    private String freeText;
    /**
     * fillDefaultValues sets this to a space character.
     */
    private char dbFlag;

    private long uniqueItemID;
    private String action;
    private TreatmentType treatmentType;

    // ---------- CONSTRUCTOR ----------

    public UniqueItemFlag() {
        this(-1);
    }

    public UniqueItemFlag(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Takes the Flag data through super(f) and sets only the date and text here; fillDefaultValues
     * is not called on this path.
     */
    public UniqueItemFlag(Flag f, Date startDate, String freeText) {
        super(f);
        this.startDate = startDate;
        this.freeText = freeText;
    }

    // ---------- GETTERS & SETTERS ----------


    public Date getStartDate() {
        return(this.startDate);
    }

    public void setStartDate(Date startDateNew) {
        this.startDate = startDateNew;
    }

    public long getUniqueItemID() {
            return uniqueItemID;
    }

    public void setUniqueItemID(long uniqueItemID) {
            this.uniqueItemID = uniqueItemID;
    }

    // ---------- DATA MEMBER METHODS ----------

    public String getFreeText() {
        return(this.freeText);
    }

    public void setFreeText(String freeTextNew) {
        this.freeText = freeTextNew;
    }

    /**
     * Leaves uniqueItemID and action unchanged.
     */
    public void fillDefaultValues() {
        this.startDate = null;
        this.freeText = "";
        this.dbFlag = ' ';
        this.treatmentType = null;
    }

    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag(char dbFlagNew) {
        this.dbFlag = dbFlagNew;
    }

    // shallow copy

    public PersistentObject makeCopy() {
        UniqueItemFlag uniqueitemflag = (UniqueItemFlag) super.makeCopy();

        return uniqueitemflag;
    }

    public String toString() {
        // The date is added by string concatenation, so a null start date prints as null.
        return  "UniqueItemFlag: " +
                "ID=" + getID() +
                ",freeText=" + freeText +
                ", startDate=" + startDate
                ;
    }

    // serialization

    private synchronized void writeObject (java.io.ObjectOutputStream s)
    throws java.io.IOException
    {
        // startDate goes after the default fields, and readObject must read it back at that same
        // point.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }

    private synchronized void readObject (java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setTreatmentType(TreatmentType treatmentType) {
        this.treatmentType = treatmentType;
    }

    public TreatmentType getTreatmentType() {
        return treatmentType;
    }

}
