/*
 * Supplies the report server's properties as a lazily created singleton. It loads
 * ReportServer.properties once into a static cache, and sends log lines to ExceptionHandler with
 * no dialog.
 */
package obvatia.util;

import java.io.File;

public class ReportServerPropertiesImpl extends ApplicationProperties
{
    private static PropertiesChecked propRMI = null;
    
    private ReportServerPropertiesImpl()
    {
    }
    
    public static ApplicationProperties getInstance()
    {
        if (instance == null)
            instance = new ReportServerPropertiesImpl();
        return instance;
    }

    public PropertiesChecked getPropertiesFile()
    { 
        return getPropertiesForRMI();
    }

    public void addLogLine(String line)
    {
      ExceptionHandler.addToLogNoDialogMessage(line);
    }

    /**
     * The working directory is new File("").getAbsoluteFile(). The file is looked for first in a
     * Config folder beside the working directory, then in the working directory itself; if both
     * loads fail, the cache stays null and the next call tries again.
     */
    public static PropertiesChecked getPropertiesForRMI()
    {
        String fileName = "";
 
        if (propRMI != null)
            return propRMI;

        propRMI = new PropertiesChecked(null);

        File file = new File("");
        String sep = String.valueOf(File.separatorChar);
        fileName = file.getAbsoluteFile().getParent() + sep + "Config" + sep + "ReportServer.properties";

        if (propRMI != null)
        {
            try
            {
                propRMI.load(fileName);
            }
            catch (Exception ex)
            {
                try
                {
                   fileName = file.getAbsoluteFile().getParent() + sep + file.getAbsoluteFile().getName() + sep + "ReportServer.properties";
                   propRMI.load(fileName);
                }
                catch(Exception e)
                { propRMI = null; }
            }
        }
        return propRMI;
    }
    
}
