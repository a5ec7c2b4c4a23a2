/*
 * Formats monitor elements as semicolon-separated, CRLF-terminated lines for the CSV report: one
 * header, then one line per element and per listed stack frame.
 */
package obvatia.monitoring;

public class MonitorElementCSVView extends MonitorElementView
{ 
  public static String getHeaderLine()
  {
    StringBuffer line = new StringBuffer();
    
	line.append("object");
	line.append(";");
    line.append("count");
	line.append(";");
    line.append("allocated at class");
	line.append(";");
    line.append("allocated at method");
	line.append(";");
    line.append("allocated at line");
    line.append("\r\n");	
    return(line.toString());
  }  
  
  
  /**
   * Columns follow the header's order. A stack-frame row has an empty object name and, since its
   * getCount is "", an empty count, for example ";;Foo;run;42".
   */
  protected StringBuffer formatToString(MonitorElement monitorElement)
  {
	StringBuffer line = new StringBuffer();
	
	line.append(monitorElement.getObjectAllocationInformation().getObjectName());
	line.append(";");
	line.append(monitorElement.getCount());
    line.append(";");
	line.append(monitorElement.getObjectAllocationInformation().getAllocatorClassName());
    line.append(";");
	line.append(monitorElement.getObjectAllocationInformation().getAllocatorMethodName());
    line.append(";");
	line.append(monitorElement.getObjectAllocationInformation().getAllocatorLineNumber());
    line.append("\r\n");
    return(line);
  }

  public static String fileName()
  {
	return("heapMonitor.csv");  
  }

}
