/*
 * Fixes column positions 0 to 7 for web portal event rows, running from session number to web
 * user.
 */
package obvatia.bl.applicationaccess;

public interface IWebEventColumns {
	
	public static final int SESSION_NUMBER= 0;
	public static final int TIMESTAMP	  = 1;
	public static final int DIALOG        = 2; 
	public static final int EVENT		  = 3; 
	public static final int CUSTOMER	  = 4; 
	public static final int CUSTOMER_NR	  = 5; 
	public static final int DETAILS		  = 6; 
	public static final int WEBUSER		  = 7; 
	  
}
