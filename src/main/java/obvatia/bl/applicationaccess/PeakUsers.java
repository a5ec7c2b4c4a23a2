/*
 * PeakUsers holds peak and current counts of single-task and full-task users, matching licence
 * counts, a taskusers string, a row ID, an ApplicationServer link and a login date. Construction
 * runs through PeakUsers(long), which passes the ID to PersistentObject and calls
 * fillDefaultValues. Because loginDate is transient, default serialization skips it, so
 * writeObject and readObject carry it as a long through ABSUtil. That long goes into the stream
 * after the default field data, and it is read back at the same point.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class PeakUsers extends PersistentObject {
    public static final String LOGINDATE="loginDate";
    public static final String SERVERKEY="serverKey";
    public static final String PEAKSINGLETASKUSERS="peakSingleTaskUsers";
    public static final String PEAKFULLTASKUSERS="peakFullTaskUsers";
    /**
     * Each constant matches its field name exactly, including the lowercase "taskusers". The
     * current counts, licence counts, rowID and applicationServer have no constant.
     */
    public static final String TASKUSERS="taskusers";

    /**
     * Marking this field transient keeps defaultWriteObject from writing the java.sql.Date object
     * itself. The value still reaches the stream through the explicit long in writeObject.
     */
    private transient Date loginDate;
    private long peakSingleTaskUsers;
    private long peakFullTaskUsers;
    private long currentSingleTaskUsers;
    private long currentFullTaskUsers;
    private long singleTaskLicenses;
    private long fullTaskLicenses;
    private String taskusers;
    /**
     * rowID is neither reset by fillDefaultValues nor printed by toString, so it stays at the Java
     * default of 0 until setRowID is called.
     */
    private long rowID;
    private ApplicationServer applicationServer;

    public PeakUsers() {
        this(-1);
    }
    public PeakUsers(long id) {
        super(id);
        this.fillDefaultValues();
    }

    public Date getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(Date calendar) {
        this.loginDate = calendar;
    }

    public long getPeakSingleTaskUsers() {
        return peakSingleTaskUsers;
    }

    public void setPeakSingleTaskUsers(long peakSingleTaskUsers) {
        this.peakSingleTaskUsers = peakSingleTaskUsers;
    }

    public long getPeakFullTaskUsers() {
        return peakFullTaskUsers;
    }

    public void setPeakFullTaskUsers(long peakFullTaskUsers) {
        this.peakFullTaskUsers = peakFullTaskUsers;
    }

    public long getCurrentSingleTaskUsers() {
        return currentSingleTaskUsers;
    }

    public void setCurrentSingleTaskUsers(long currentSingleTaskUsers) {
        this.currentSingleTaskUsers = currentSingleTaskUsers;
    }

    public long getCurrentFullTaskUsers() {
        return currentFullTaskUsers;
    }

    public void setCurrentFullTaskUsers(long currentFullTaskUsers) {
        this.currentFullTaskUsers = currentFullTaskUsers;
    }

    public long getSingleTaskLicenses() {
        return singleTaskLicenses;
    }

    public void setSingleTaskLicenses(long singleTaskLicenses) {
        this.singleTaskLicenses = singleTaskLicenses;
    }

    public long getFullTaskLicenses() {
        return fullTaskLicenses;
    }

    public void setFullTaskLicenses(long fullTaskLicenses) {
        this.fullTaskLicenses = fullTaskLicenses;
    }

    public String getTaskusers() {
        return taskusers;
    }

    public void setTaskusers(String taskusers) {
        this.taskusers=taskusers;
    }

    public long getRowID() {
        return rowID;
    }

    public void setRowID(long rowID) {
        this.rowID = rowID;
    }

    public void setApplicationServer(ApplicationServer applicationServer) {
        this.applicationServer = applicationServer;
    }

    public ApplicationServer getApplicationServer() {
        return applicationServer;
    }

    public void fillDefaultValues() {
        loginDate = null;
        peakSingleTaskUsers = 0L;
        peakFullTaskUsers = 0L;
        currentSingleTaskUsers = 0L;
        currentFullTaskUsers = 0L;
        singleTaskLicenses = 0L;
        fullTaskLicenses = 0L;
        // taskusers defaults to an empty string, not null, so toString on a new instance prints
        // "taskusers=".
        taskusers = "";
        applicationServer = null;
    }

    public PersistentObject makeCopy() {
        PeakUsers peakusers = (PeakUsers)super.makeCopy();
        return peakusers;
    }

    public String toString() {
        // loginDate and rowID are left out. The server appears only by its ID, or as "null" when
        // none is set.
        return ("PeakUsers: ID=" + this.getID()+
            ",peakSingleTaskUsers=" + peakSingleTaskUsers+
            ",peakFullTaskUsers=" + peakFullTaskUsers+
            ",currentSingleTaskUsers=" + currentSingleTaskUsers+
            ",currentFullTaskUsers=" + currentFullTaskUsers+
            ",singleTaskLicenses=" + singleTaskLicenses+
            ",fullTaskLicenses=" + fullTaskLicenses+
            ",taskusers=" + taskusers+
            ",applicationServer=" + (applicationServer == null ? "null" : String.valueOf(applicationServer.getID())));
    }
    //Custom serialization: loginDate is transient and is stored as a long
    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        //perform the default serialization for all non-transient, non-static fields
        out.defaultWriteObject();
        // This write must follow defaultWriteObject because readObject reads the default fields
        // first and then this long. Reordering or removing it on one side only would misalign the
        // stream.
        out.writeLong(ABSUtil.fromDateToLong(loginDate));
    }

    /**
     * Both hooks are synchronized on the instance, so a concurrent serialization of the same
     * object cannot interleave with a read or a write here.
     */
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        //perform regular deserialization
        in.defaultReadObject();

        // The date comes back only through this extra long. A stream that lacks it makes readLong
        // throw EOFException, and deserialization then fails instead of leaving loginDate null.
        loginDate = ABSUtil.fromLongToDate(in.readLong());
    }
}
