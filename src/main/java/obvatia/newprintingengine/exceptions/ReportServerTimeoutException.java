/*
 * Subtype of ServerArchipelException for report server timeouts; the no-argument constructor
 * passes both messages as null.
 */
package obvatia.newprintingengine.exceptions;

import obvatia.exceptions.ServerArchipelException;

public class ReportServerTimeoutException
		extends ServerArchipelException
{
    public ReportServerTimeoutException()
	{
		this(null, null);
	}
	
	public ReportServerTimeoutException(String strMessage, String strOriginalMessage)
	{
		super(strMessage, strOriginalMessage);
	}
}
