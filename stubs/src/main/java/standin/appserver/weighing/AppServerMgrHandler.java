/*
 * Stand-in for the application server's obvatia.proxy.IAppServerMgr, the call of the weighing ticket program: the ID
 * of a status by its table (status type) and code.
 */
package standin.appserver.weighing;

import obvatia.bl.delivery.Status;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import java.util.Locale;

import standin.appserver.Handler;

public class AppServerMgrHandler extends Handler {

	public long getStatusID(String tableName, String statusCode, Locale locale) throws ServerArchipelException {
		Status s = store().first(Status.class, x -> tableName.equals(x.getStatusType()) && statusCode.equals(x.getCode()));
		if (s == null)
			throw new ExhaustedResultSetException("No status " + statusCode + " of " + tableName);
		return s.getID();
	}
}
