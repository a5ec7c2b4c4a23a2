/*
 * Stand-in for the application server's IApplicationAccessMgr, the calls of the packing station (ts/packing) and
 * the bag-tag programs: report parameter runs and the instructions a screen shows for a customer.
 */
package standin.appserver.packing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.appserver.Handler;

public class ApplicationAccessMgrHandler extends Handler {
	/** the report parameter rows of each run, by run ID */
	private final Map<Long, ArrayList> runs = new ConcurrentHashMap<>();

	/** Stores the rows (ReportParam) and keeps them under a new run ID, which the report reads them by. */
	public long createReportParams(ArrayList content) {
		long runID = store().nextID();
		for (Object row : content)
			store().put((PersistentObject) row);
		runs.put(runID, new ArrayList(content));
		return runID;
	}

	/** No user instructions are stored in the stand-in: none for any customer and dialog. */
	public boolean hasUserInstructionsDefinedForDialog(long customerId, String dialogName) {
		return false;
	}

	/** No user instructions are stored in the stand-in: none is shown automatically. */
	public boolean isAutomaticDisplay(Customer customer, String dialogCode) {
		return false;
	}

	/** No instruction texts are stored in the stand-in: an empty map (instruction number -> compressed text). */
	public HashMap getInstructionsPerScreen(Customer customer, String screenName) {
		return new HashMap();
	}
}
