/*
 * Builds selection criteria for unique ID configurations and hands them to the configuration
 * manager.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IConfigurationMgr;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

public class ConfigurationMgrHelper
{
    private IConfigurationMgr configurationMgr;
    public ConfigurationMgrHelper(IConfigurationMgr configurationMgr)
    {
        this.configurationMgr = configurationMgr;
    }
    public ArrayList getAllUniqueIdConfigurations(long businessUnitID, int packagetype) throws Exception
    {
        SelectionCriteria sc = new SelectionCriteria();
        // A positive ID filters on that unit and -1 matches a null unit; 0 or other negatives add
        // no unit filter. For example, (-1, 2) matches unit null and package type 2.
        if (businessUnitID > 0)
        {
            sc.addCondition("businessUnit", SelectionCriteria.EQUAL, Long.valueOf(businessUnitID), SelectionCriteria.AND); 
        }
        if (businessUnitID == -1)
        {
            sc.addCondition("businessUnit", SelectionCriteria.IS_NULL, null, SelectionCriteria.AND);
        }
        sc.addCondition("packageType", SelectionCriteria.EQUAL, Integer.valueOf(packagetype), SelectionCriteria.AND);
        return configurationMgr.getAllUniqueIdConfigurations(sc);
    }
}
