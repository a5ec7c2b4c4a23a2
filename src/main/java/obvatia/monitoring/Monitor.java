package obvatia.monitoring;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Singleton that counts live objects per allocation site; addObject returns an id that the caller
 * hands back to removeObject when the object goes away.
 */
public class Monitor 

{
  /**
   * Synchronized so two first callers cannot each create a Monitor, and with it a second
   * MonitorClient logging thread.
   */
  public static synchronized Monitor getInstance()
  {
    if (instance == null)
      instance = new Monitor();
    	
    return instance;
  }
  
  private Monitor()
  {
    monitorClient = new MonitorClient();
  }
  
  public HashMap getElements()
  {
    return this.elements;
  }
  
  /* Voegt het object toe aan Monitor */
  public long addObject(String objectName)
  {
    // Er worden alleen objecten geteld die op een filter matchen
    if (!monitorProperties.shouldBeMonitored(objectName))
      return(-1);
    
    // The exception is never thrown; it only captures the current call stack, which
    // ObjectAllocationInformation reads at a fixed depth to find the allocating caller.
    Exception e = new Exception();
    StackTraceElement[] stackTrace = e.getStackTrace();
    ObjectAllocationInformation objectAllocationInformation = new ObjectAllocationInformation(objectName,stackTrace);
    // Returns the id of the existing element when this allocation site was seen before, so
    // repeated allocations share one id and one count.
    long monitorElementID = addToElements(objectAllocationInformation);
    
    e = null;
    stackTrace = null;
    return(monitorElementID);
  }
  
  /* Verwijderd het object uit de Monitor */  
  public void removeObject(long monitorElementID)
  {
    // Als addObject resultaat -1 teruggaf wil dat zeggen 
    // dat er geen entry in de Monitor voor het object werd toegevoegd
    // In dat geval hoeft deze ook niet, maar dan eigenlijk helemaal nooit te worden verwijderd
    if (monitorElementID == -1) return;
    // Ids that no longer appear in elements are ignored by removeFromElements.
    removeFromElements(monitorElementID);
  }
  
  private long addToElements(ObjectAllocationInformation objectAllocationInformation)
  {
    // The probe element is built only for the equals comparison, so it takes no identifier.
    MonitorElement monitorElement = findMonitorElement(new MonitorElement(objectAllocationInformation, false));
    
    if (monitorElement != null)
      monitorElement.increaseCount(); 
    else
    {
      monitorElement = new MonitorElement(objectAllocationInformation);
      // Keyed by the element's numeric identifier, which is the value handed back to callers.
      synchronized (elements.values())
      {
        elements.put(monitorElement.getIdentifier(), monitorElement);
      }
    }
    long monitorElementID = monitorElement.getIdentifier();
    monitorElement = null;
    return(monitorElementID);  
  }
  
  private void removeFromElements(long monitorElementID)
  {
    // get autoboxes the long id to a Long, matching the keys put in addToElements.
    MonitorElement monitorElement = (MonitorElement)elements.get(monitorElementID);
    
    if (monitorElement != null)
    {
      monitorElement.decreaseCount();
      // getCount returns the empty string only for elements built with stackTraceElement set to
      // true, which never happens for entries stored here.
      if ((monitorElement.getCount()).equals(""))
      {
        elements.remove(monitorElement);
      }
    }
    monitorElement = null;
  }

  private MonitorElement findMonitorElement(MonitorElement meNew)
  {
    MonitorElement me;
    // values() is a live view over the HashMap; MonitorClient synchronizes on the same view while
    // writing files.
    Collection col = elements.values();
    
    if (col == null) 
      return null;
    
    synchronized (col)
    {
      Iterator it = col.iterator();
      while(it.hasNext())
      {
        me = (MonitorElement)it.next();
        // Match is by ObjectAllocationInformation: same name, allocator class, method and line,
        // and an identical full stack trace.
        if (me.equals(meNew))
          return me; 
      }
    }
    return null;
  }
  
  private static Monitor instance = null;
  /**
   * Static, but assigned in the private constructor, so it is created once together with the
   * singleton.
   */
  private static MonitorClient  monitorClient = null;
  private MonitorProperties monitorProperties = new MonitorProperties();
  private HashMap elements = new HashMap();

  @Override
  public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result
              + ((instance == null) ? 0 : System.identityHashCode(instance));
      result = prime * result
              + ((monitorClient == null) ? 0 : monitorClient.hashCode());
      result = prime * result
              + ((monitorProperties == null) ? 0
                      : monitorProperties.hashCode());
      return result;
  }

}
