/*
 * Formats monitor elements as fixed-width text lines for the readable report. Header and rows pass
 * the same padding widths in the same column order, so the columns line up.
 */
package obvatia.monitoring;

import obvatia.util.ABSUtil;

public class MonitorElementPaddedView extends MonitorElementView
{ 
  /**
   * Widths passed per column: object and class 75, count 10, method 30, line number 20.
   */
  private static final int padCountClass = 75;
  private static final int padCountCount = 10;
  private static final int padCountMethod = 30;
  private static final int padCountLineNumber = 20;
    
  public static String getHeaderLine()
  {
    StringBuffer line = new StringBuffer();
    
	line.append(ABSUtil.rightPad("object", padCountClass, ' '));
    line.append(ABSUtil.LeftPad("count", padCountCount, ' '));
    // A fixed five-space gap separates count from class, in the header and in every row.
    line.append("     ");
    line.append(ABSUtil.rightPad("allocated at class", padCountClass, ' '));
    line.append(ABSUtil.rightPad("allocated at method", padCountMethod, ' '));
    line.append(ABSUtil.LeftPad("allocated at line", padCountLineNumber, ' '));
    line.append("\r\n");	
    return(line.toString());
  }  
  
  
  protected StringBuffer formatToString(MonitorElement monitorElement)
  {
	StringBuffer line = new StringBuffer();
		
	line.append(ABSUtil.rightPad(monitorElement.getObjectAllocationInformation().getObjectName(), padCountClass, ' '));
	// getCount already returns a String. For frame rows it is "", which leaves the count column as
	// padding only.
	line.append(ABSUtil.LeftPad("" + monitorElement.getCount(), padCountCount, ' '));
    line.append("     ");
	line.append(ABSUtil.rightPad(monitorElement.getObjectAllocationInformation().getAllocatorClassName(), padCountClass, ' '));
	line.append(ABSUtil.rightPad(monitorElement.getObjectAllocationInformation().getAllocatorMethodName(), padCountMethod, ' '));
    line.append(ABSUtil.LeftPad("" + monitorElement.getObjectAllocationInformation().getAllocatorLineNumber(), padCountLineNumber, ' '));
    line.append("\r\n");

    return(line);
  }

  public static String fileName()
  {
	return("heapMonitor.txt");  
  }

}
