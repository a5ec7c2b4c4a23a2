/*
 * Narrow set of server lookups: user names, the company name, the report server list, a per-plant
 * setting, and the reference week, year and locale.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.plant.Plant;
import obvatia.exceptions.ServerArchipelException;

import java.util.HashMap;

public interface IAppServerCommon {

	String getSysUserName(long sysUserID);

	String getCompanyShortName();

	public HashMap<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException;

	public Object getSettingValue(Plant plant, String code) throws ServerArchipelException;

	/**
	 * The reference week, year and locale methods are declared to throw any Exception.
	 */
	int getReferenceWeek() throws Exception;

	int getReferenceYear() throws Exception;

	java.util.Locale getCustomerLocale() throws Exception;

}
