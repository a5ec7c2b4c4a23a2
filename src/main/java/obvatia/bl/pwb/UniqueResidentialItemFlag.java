/*
 * Models a flag attached to one unique item, adding a start date, a free text, a char dbFlag and
 * the owning item's id to the inherited Flag state. The transient start date is serialized by hand
 * as a long after the default fields.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.IAttachedFlag;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class UniqueResidentialItemFlag extends Flag implements IPOChild, IAttachedFlag {
    public final static String STARTDATE = "startDate";

    public final static String FREETEXT = "freeText";

    /**
     * Max allowable number of chars to store in db
     */
    public final static int FREETEXT_MAX_LENGTH = 80;

    /**
     * Transient, so only writeObject and readObject carry it.
     */
    private transient java.sql.Date startDate;
    /**
     * setFreeText stores the text as given, whatever its length compared with FREETEXT_MAX_LENGTH.
     */
    private String freeText;
    private char dbFlag;
    /**
     * Plain id of the owning item rather than a reference; no constructor sets it, so it stays 0
     * until setUniqueResidentialItemID is called.
     */
    private long uniqueResidentialItemID;

    public UniqueResidentialItemFlag() {
        this(-1);
    }

    public UniqueResidentialItemFlag(long id) {
        super(id);
        fillDefaultValues();
    }

    public UniqueResidentialItemFlag(Flag f, Date startDate, String freeText)
    {
        super(f);
        this.startDate = startDate;
        this.freeText = freeText;
    }

    /**
     * @implementation Interface
     */
    @Override
    public java.sql.Date getStartDate() {
        return startDate;
    }

    public void setStartDate(java.sql.Date startDate) {
        this.startDate = startDate;
    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    /**
     * fill the parameter with the default(start)values
     */
    @Override
    public void fillDefaultValues() {
        startDate = null;
        freeText = "";
        // A blank is the starting value; the three-argument constructor skips this reset.
        dbFlag = ' ';
    }

    /**
     * @implementation Interface
     */
    @Override
    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * @implementation Interface
     */
    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * @output UniqueResidentialItemFlag
     */
    @Override
    public PersistentObject makeCopy() {
        UniqueResidentialItemFlag uniqueresidentialitemflag = (UniqueResidentialItemFlag) super.makeCopy();
        return uniqueresidentialitemflag;
    }

    @Override
    public String toString() {
        return "UniqueResidentialItemFlag:" +
                " ID=" + getID() +
                ",freeText=" + freeText +
                ", startDate=" + startDate;
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // Only startDate is written here; Flag's fields go through Flag's own serialization.
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * @return ID for associated UniqueResidentialItem
     */
    public long getUniqueResidentialItemID() {
        return uniqueResidentialItemID;
    }

    /**
     * @param uniqueResidentialItemID set the ID for associated UniqueResidentialItem
     */
    public void setUniqueResidentialItemID(long uniqueResidentialItemID) {
        this.uniqueResidentialItemID = uniqueResidentialItemID;
    }
}
