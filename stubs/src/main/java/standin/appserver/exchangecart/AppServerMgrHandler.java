/*
 * Stand-in for the application server's IAppServerMgr, the call of the exchange cart programs: the ID of a stay.
 */
package standin.appserver.exchangecart;

import obvatia.bl.garment.Stay;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import java.util.Locale;

import standin.appserver.Handler;

public class AppServerMgrHandler extends Handler {

	/** The ID of the stay of that type (stayCode) and number. */
	public long getStayID(int stayCode, int stayID, Locale locale) throws ServerArchipelException {
		Stay stay = store().first(Stay.class, s -> s.getStayType() == stayCode && s.getStayNr() == stayID);
		if (stay == null)
			throw new ExhaustedResultSetException("No stay " + stayID + " of type " + stayCode);
		return stay.getID();
	}
}
