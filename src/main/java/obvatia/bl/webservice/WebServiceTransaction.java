/*
 * Persistent record of one web-service transaction: the record and table it concerns, its
 * web-service type, a scan id and a timestamp. Construction passes the id to PersistentObject and
 * then replaces the null table name and type with empty strings.
 */
package obvatia.bl.webservice;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class WebServiceTransaction extends PersistentObject {

    public static final String TIMESTAMP = "timestamp";
    public static final String TABLENAME = "tablename";
    public static final String WEBSERVICETYPE = "webservicetype";
    public static final String RECORDID = "recordid";
    /**
     * These three action codes are static but not final, so they are mutable values shared by
     * every user of the class.
     */
    public static String ACTION_TO_REGISTER_UPDATE = "U";
    public static String ACTION_TO_REGISTER_INSERT = "I";
    public static String ACTION_TO_REGISTER_DELETE = "D";
    private long recordID;
    private String webservicetype;
    private String tableName;
    private Timestamp timestamp;

    private long scanId;

    /**
     * Uses -1 as the id, which the single-argument constructor forwards to PersistentObject.
     */
    public WebServiceTransaction() {
        this(-1L);
    }

    public WebServiceTransaction(long id) {
        super(id);
        // Runs after super(id) has returned, so the empty-string defaults are what a new instance
        // holds.
        fillDefaultValues();
    }

    @Override
    public void fillDefaultValues() {
        this.tableName = "";
        this.webservicetype = "";
    }

    /**
     * scanId, tableName and timestamp are not included in this text.
     */
    public String toString() {
        return "WebServiceTransaction" + ": ID=" + this.getID()
                + ",recordID=" + this.recordID
                + ",webservicetype=" + this.webservicetype
                ;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return this.tableName;
    }

    /**
     * This class declares no setter for timestamp, so within it the field stays null.
     */
    public Timestamp get_timestamp() {
        return this.timestamp;
    }

    public void setRecordID(long recordID) {
        this.recordID = recordID;
    }

    public long getRecordID() {
        return this.recordID;
    }

    public void setWebservicetype(String webservicetype) {
        this.webservicetype = webservicetype;
    }

    public String getWebservicetype() {
        return this.webservicetype;
    }

    public void setScanId(long scanId) {
        this.scanId = scanId;
    }

    public long getScanId() {
        return this.scanId;
    }
}
