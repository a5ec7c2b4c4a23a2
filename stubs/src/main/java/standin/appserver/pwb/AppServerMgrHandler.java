/*
 * Stand-in for the application server's obvatia.proxy.IAppServerMgr: the calls of the pwb programs beside the
 * common ones, answered from the store.
 */
package standin.appserver.pwb;

import obvatia.bl.plant.BusinessUnit;

import standin.appserver.Handler;

public class AppServerMgrHandler extends Handler {

	/** The short name of the company: the name of the plant of the session's business unit. */
	public String getCompanyShortName() {
		BusinessUnit bu = session() == null ? null : session().getBusinessUnit();
		return bu == null || bu.getPlant() == null ? "" : bu.getPlant().getName();
	}
}
