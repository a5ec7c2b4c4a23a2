/*
 * Checked exception thrown when a report server lookup or reconnect fails.
 */
package obvatia.reportserver;

public class ReportServerNotFoundException extends Exception
{

	public ReportServerNotFoundException()
	{
		super();
	}
	
	public ReportServerNotFoundException(String message)
	{
		super(message);
	}
}
