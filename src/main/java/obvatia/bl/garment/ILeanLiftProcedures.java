package obvatia.bl.garment;

/**
 * Constants for the LeanLift export procedures
 */
public interface ILeanLiftProcedures {
    
    /** export was ok and the file has been created*/
    public final static byte EXPORT_OK_FILE_CREATED=10;
    /** export was ok and appended data to the file*/
    public final static byte EXPORT_OK_FILE_APPENDED=11;
    /** export was not ok. Directory is not valid*/
    public final static byte EXPORT_ERR_DIR_NOT_VALID=1;
    /** export was not ok. Source file not found*/
    public final static byte EXPORT_ERR_FILE_NOT_FOUND=2;
    /** export was not ok. IO Exception occured*/
    public final static byte EXPORT_ERR_IO_EX=3;
    /** export was not ok*/
    public final static byte EXPORT_ERR=4;
    
    /**
     * This file name is used for product exports.
     */
    public final static String exportProductFileName = "LEANLIFT.EXP";
    /**
     * This file name is used for work order exports.
     */
    public final static String exportWOFileName = "LEANPICK.ORG";
    
    /**
     * Lines are ended with CR LF regardless of the platform the server runs on.
     */
    public final static String NEW_LINE = "\r\n";
    public final static String SPACE = " ";
    public final static String LINE = "-";
}
