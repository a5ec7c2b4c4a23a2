/*
 * Stand-in for the application server's configuration manager, the call of the exchange cart programs: the
 * unique ID configurations that pass the criteria (container codes for the scan field).
 */
package standin.appserver.exchangecart;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class ConfigurationMgrHandler extends Handler {

	public ArrayList getAllUniqueIdConfigurations(SelectionCriteria uniqueIdConfigurationSelectionCriteria) {
		return CriteriaFilter.filter(store().all(UniqueIdConfiguration.class), uniqueIdConfigurationSelectionCriteria);
	}
}
