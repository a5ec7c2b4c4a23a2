/*
 * Exception carrying only a message, which the constructor passes unchanged to
 * ServerArchipelException.
 */
package obvatia.bl.customer;

import obvatia.exceptions.ServerArchipelException;

public class PriceListCodeChangedException extends ServerArchipelException
{
	/**
	 * PriceListCodeChangedException
	 * 
	 * @param message String
	 */
	public PriceListCodeChangedException(String message)
	{
		super(message);
	}
}
