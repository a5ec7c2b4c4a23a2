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
    /**
     * A positive businessUnitID filters on that unit, and -1 uses condition code 13 with no value.
     * Zero or any other negative value adds no business-unit filter. The package type is always
     * filtered.
     */
    public ArrayList getAllUniqueIdConfigurations(long businessUnitID, int packagetype) throws Exception
    {
        SelectionCriteria sc = new SelectionCriteria();
        if (businessUnitID > 0)
        {
            sc.addCondition("businessUnit", 1, Long.valueOf(businessUnitID), 9); 
        }
        if (businessUnitID == -1)
        {
            sc.addCondition("businessUnit", 13, null, 9);
        }
        sc.addCondition("packageType", 1, Integer.valueOf(packagetype), 9);
        return configurationMgr.getAllUniqueIdConfigurations(sc);
    }
}
