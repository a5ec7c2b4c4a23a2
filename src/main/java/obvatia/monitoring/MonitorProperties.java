package obvatia.monitoring;

import obvatia.util.ABSFolders;
import obvatia.util.PropertiesChecked;

import java.io.IOException;

/**
 * Holds the filter and interval read from absserver.properties, refreshed every five minutes.
 */
public class MonitorProperties 

{  
  /**
   * Each new instance starts another refresh thread.
   */
  public MonitorProperties()
  {
    refresh();
    MonitorPropertiesRefresh monitorPropertiesRefresh = new MonitorPropertiesRefresh();
    monitorPropertiesRefresh.start();
  }
  
  public static void refresh()
  {
    try
    {
      prop.load(configFolder + "absserver.properties");
      // Defaults to 300000 ms, five minutes, when the key is missing. A non-numeric value throws
      // NumberFormatException, which is not caught here.
      setInterval(Integer.valueOf(prop.getProperty("HeapMonitorTimerInterval","300000")).intValue());
      setFilter(prop.getProperty("HeapMonitorFilter", ""));
    }
    catch (IOException e) {}
  }

  public static long getInterval()
  {
    return interval;
  }

  public static void setInterval(long aInterval)
  {
    interval = aInterval;
  }

  public static String getFilter()
  {
    return filter;
  }

  public static void setFilter(String aFilter)
  {
    filter = aFilter;
  }
  
  /*
   * Evalueert het filter tegen een objectName:
   * 
   * leeg filter (false; er wordt niets geteld)
   * filter bevat objectName, bv. Pi.n voor objectName Pi (true)
   * *.* (true, dan wordt elk object dat wordt aangemaakt geteld. Erg veel geheugengebruik bij groot aantal ABS objecten)
   * Opt.*.* of Opt.* (true als objectName Opt bevat)
   *  
   */
  public boolean shouldBeMonitored(String objectName)
  {
    if (filter.equals("")) return(false);
    // Any objectName that is a substring of the filter matches, so a filter listing several names
    // separated by commas still matches each name.
    if (filter.indexOf(objectName) != -1) return(true);
    if (filter.equals("*.*")) return(true);
    
    if (filter.endsWith(".*.*"))
    {
      // For Opt.*.* this gives Opt, which must occur somewhere in objectName.
      String filterString = filter.substring(0,filter.indexOf(".*.*"));
      if (objectName.indexOf(filterString) != -1)
        return(true);
    }
    // A filter ending in .*.* also ends in .*; indexOf then finds the first .* and yields the same
    // prefix.
    if (filter.endsWith(".*"))
    {
      String filterString = filter.substring(0,filter.indexOf(".*"));
      if (objectName.indexOf(filterString) != -1)
        return(true);
    }
    return(false);
  }
  
  static class MonitorPropertiesRefresh extends Thread
  {
      public void run()
      {
        try {
          while (true)
          {   
              // Fixed five minutes, independent of HeapMonitorTimerInterval.
              Thread.sleep(300000 /* 5 minuten */);
              refresh();
          }
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
  }
  
  private static final PropertiesChecked prop = new PropertiesChecked(null);
  private static String configFolder = ABSFolders.getInstance().getConfigFolder();
  private static long interval = 300000;
  private static String filter = "";
  
 }
