/*
 * Names the nine fixed positions, 0 through 8, used to read each field of a log data row, such as
 * plant, log type, timestamp, message and user.
 */
package obvatia.bl.applicationaccess;

/**
 * Column indexes in log data
 */
public interface IAbsLogColumns {

	public static final int  COLUMN_PLANT = 0;
	public static final int  COLUMN_LOGTYPE = 1;
	public static final int  COLUMN_TIMESTAMP = 2;
	public static final int  COLUMN_PRIORITY = 3;
	public static final int  COLUMN_SOURCE = 4;
	public static final int  COLUMN_MESSAGE = 5;
	public static final int  COLUMN_SYSUSER = 6;
	public static final int  COLUMN_ID = 7;
	public static final int  COLUMN_NUMBER = 8;

}
