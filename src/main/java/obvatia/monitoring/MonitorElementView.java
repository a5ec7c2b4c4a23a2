/*
 * Turns one monitor element into report text. The text is the element's own line followed by one
 * line per stack frame beyond the allocator frame, each formatted by the subclass's
 * formatToString.
 */
package obvatia.monitoring;

public abstract class MonitorElementView 

{
  public static String toString(MonitorElementView view, MonitorElement monitorElement)
  {
    StringBuffer line = view.formatToString(monitorElement);

    // Trace Info weergeven
    StackTraceElement[] stackTrace = monitorElement.getObjectAllocationInformation().getStackTrace();
    int stackTraceCount = stackTrace.length;
    // Listing starts just past the allocator. With index 4 and a 10-frame trace, frames 5 to 9
    // give five extra lines.
    int idx = monitorElement.getObjectAllocationInformation().getStackTraceElementAllocatorIndex()+1;
    StackTraceElement stackTraceElement = null;
    ObjectAllocationInformation oa = null;
    MonitorElement element = null;

    while(idx < stackTraceCount)
    {
    	stackTraceElement = stackTrace[idx];
        oa = new ObjectAllocationInformation("",stackTraceElement);
        // With the flag true, getCount returns "", so frame rows show no count next to their empty
        // object name.
        element = new MonitorElement(oa,true);
        line.append(view.formatToString(element));
      idx++;
    }
    stackTrace = null;
    return(line.toString());
  }

  protected abstract StringBuffer formatToString(MonitorElement monitorElement);
 }
