/*
 * Splits a print file name into job type, owner code and timestamp once, in the constructor. The
 * job type is the text before the first underscore. The owner code runs from there to the
 * second-to-last underscore; both are upper-cased. The timestamp runs from that underscore to the
 * dot before ".txt" and is then parsed with the "yyyy-MM-dd_HH-mm-ss" pattern. Any part that
 * cannot be found stays null, and the owner name is set separately through setOwner.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>Title: PrintJob</p>
 *
 * <p>Description: It contains information about print job extracted from filename</p>
 *
 */


public class PrintJob  implements Serializable
{
    //variables
    public static final String JOBTYPE = "jobtype";
    public static final String OWNER = "owner";
    private String fileName;

    private String owner;
    private Timestamp timestampValue;

    private String ownerCode;
    private String jobtype;
    private String timestamp;


    //constructors
    public PrintJob(String fileName)
    {
        this.fileName = fileName;

        // The three parsers read only fileName, but getTimestampValue reads the timestamp field,
        // so it must run after timestamp is assigned.
        this.jobtype = getJobtypeFromFileName();
        this.ownerCode = getOwnerCodeFromFileName();
        this.timestamp = getTimestampFromFileName();
        this.timestampValue = getTimestampValue();
    }


    //methods
    public String getFileName()
    {
        return fileName;
    }

    private String getJobtypeFromFileName()
    {
        if(fileName == null) return null;

        int index = fileName.indexOf("_");
        if(index < 0) return null;

        // For "lbl_ab_cd_T1_T2.x.txt" the first underscore is at 3, giving "LBL"; a name that
        // starts with an underscore gives an empty job type, not null.
        String s = fileName.substring(0, index);
        if(s == null) return null;
        s = s.toUpperCase();

        return s;
    }


    private String getOwnerCodeFromFileName()
    {
        if(fileName == null) return null;
        int lastIndex = fileName.lastIndexOf("_");
        if(lastIndex < 0) return null;

        String last = fileName.substring(0, lastIndex);
        if(last == null) return null;

        int index = last.indexOf("_");
        if(index < 0) return null;
        lastIndex = last.lastIndexOf("_");
        if(lastIndex < 0) return null;

        // Same example: cutting at the last underscore leaves "lbl_ab_cd_T1", whose text between
        // its first and last underscores is "ab_cd", so an owner code may contain underscores;
        // with fewer than three underscores the indexes meet or cross and null is returned.
        if(index + 1 > lastIndex) return null;
        String s = last.substring(index + 1, lastIndex);
        if(s == null) return null;
        s = s.toUpperCase();

        return s;
    }


    private String getTimestampFromFileName()
    {
        if(fileName == null) return null;

        int indexEndTimestamp = fileName.toLowerCase().lastIndexOf(".txt");
        if(indexEndTimestamp < 0) return null;

        // The timestamp ends at the dot before ".txt", so the name needs a second dot, as in
        // "T1_T2.x.txt"; without one, null is returned.
        indexEndTimestamp = fileName.lastIndexOf(".", indexEndTimestamp - 1);
        if(indexEndTimestamp < 0) return null;

        int indexTimestamp = fileName.lastIndexOf("_");
        if(indexTimestamp < 0) return null;

        indexTimestamp = fileName.lastIndexOf("_", indexTimestamp - 1);
        if(indexTimestamp < 0) return null;

        if(indexTimestamp + 1 > indexEndTimestamp) return null;

        String timestamp = fileName.substring(indexTimestamp + 1, indexEndTimestamp);

        return timestamp;
    }


    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    public String getOwner()
    {
        return owner;
    }


    public String getOwnerCode()
    {
        return ownerCode;
    }


    public String getJobtype()
    {
        return jobtype;
    }


    private Timestamp getTimestampValue()
    {
        if(timestamp == null) return null;
        // "HH" is the 0-23 hour of day, so times such as 12-00-00 and 13-00-00 parse as written.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        Date date = null;

        try
        {
            // A string that does not parse is logged and yields a null Timestamp instead of an
            // exception escaping the constructor.
            date = df.parse(timestamp);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        if(date == null) return null;

        return new Timestamp(date.getTime());
    }


    public Timestamp getTimestamp()
    {
        return timestampValue;
    }

}
