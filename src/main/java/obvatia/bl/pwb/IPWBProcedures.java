package obvatia.bl.pwb;

/**
 * Constants file for PWB procedures and functions.
 */
public interface IPWBProcedures
{
	/**
	 * Flag values for checking a sort path; they differ, so they can be told apart.
	 */
	byte LCTSORT_PATH_IS_VALID_PATH = 1;
	byte LCTSORT_PATH_CONTAINS_FILES = 2;
	
	String CRLF = "\r\n";
	String CR   = "\r";
	String LF   = "\n";
	String SPACE   = " ";
}
