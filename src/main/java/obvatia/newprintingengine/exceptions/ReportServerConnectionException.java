/*
 * Subtype of ServerArchipelException for report server connection failures; the no-argument
 * constructor passes two null messages.
 */
package obvatia.newprintingengine.exceptions;

import obvatia.exceptions.ServerArchipelException;

public class ReportServerConnectionException
		extends ServerArchipelException
{
    public ReportServerConnectionException()
	{
		this(null, null);
	}
	
	public ReportServerConnectionException(String strMessage, String strOriginalMessage)
	{
		super(strMessage, strOriginalMessage);
	}
}
