/*
 * Stand-in for the application server's configuration manager (obvatia.bl.applicationaccess.IConfigurationMgr),
 * part of the application-server stand-in: the print configuration the sort-device off-load
 * (ts/pwb/DialogOffLoadSession) reads for its delivery notes.
 */
package standin.appserver.sortdevice;

import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import standin.appserver.Handler;

public class ConfigurationMgrHandler extends Handler {

	/** The workstation's (first parameter) print configuration of the report of the dialog with that code; none fails. */
	public FormPrintConfiguration getFormPrintConfigurationForWorkStation(long customerId, String workstation) throws ServerArchipelException {
		FormPrintConfiguration fpc = store().first(FormPrintConfiguration.class, f -> f.getWorkstation() != null
				&& f.getWorkstation().getID() == customerId && f.getPredefinedReportSettings() != null
				&& f.getPredefinedReportSettings().getDialogs() != null && workstation.equalsIgnoreCase(f.getPredefinedReportSettings().getDialogs().getCode()));
		if (fpc == null)
			throw new ExhaustedResultSetException("No print configuration of workstation " + customerId + " for " + workstation);
		return fpc;
	}
}
