/*
 * Holds one allocation site and the number of live objects counted at it, plus a number that
 * Monitor uses as its map key. The one-argument constructor draws the next number. The
 * two-argument form keeps identifier 0 and serves as a lookup probe, or, with the flag true, as a
 * stack-frame row whose count prints blank. Equality delegates to ObjectAllocationInformation, so
 * elements from the same trace match whatever their count or identifier.
 */
package obvatia.monitoring;

public class MonitorElement implements Cloneable

 {
  public MonitorElement(ObjectAllocationInformation objectAllocationInformation)
  {
	this(objectAllocationInformation,false);
    identifier = getNextIdentifier();
  }

  public MonitorElement(ObjectAllocationInformation objectAllocationInformation, boolean stackTraceElement)
  { 
    this.objectAllocationInformation = objectAllocationInformation;
    this.stackTraceElement = stackTraceElement;
  }
 
  public ObjectAllocationInformation getObjectAllocationInformation()
  {
    return objectAllocationInformation;
  }

  /**
   * The count is clamped at 0, so a surplus remove leaves 0, which isValid treats as not to be
   * written.
   */
  public synchronized void decreaseCount()
  {
    count--;
    if (count < 0)
      count = 0;
  }

  public synchronized void increaseCount()
  {
    count++;
  }

  /**
   * The count is returned as text so that frame rows can show an empty column; a counting element
   * returns, for example, "3".
   */
  public synchronized String getCount()
  {
	if (stackTraceElement)
      return "";
	else
      return("" + count);
  }

  public synchronized void setCount(int count)
  {
    this.count = count;
  }
  
  public boolean isValid()
  {
    return (count > 0);
  }
  
  public Object clone() 
  {
	 // The super.clone result is discarded; the copy is built by the constructor instead, so it
	 // keeps the original identifier and the stack trace.
	 try{super.clone();} catch (CloneNotSupportedException ex){ex.printStackTrace();} 
	  
	 MonitorElement clone = new MonitorElement(this.getObjectAllocationInformation(), false);
	 clone.identifier = identifier;
	 clone.setCount(count);
	 return(clone);
  }

  public boolean equals(Object obj) 
  {
	boolean equals = false;
    if (!(obj instanceof MonitorElement))
    {
    	return(false);
    }
    MonitorElement me = (MonitorElement)obj;
      
    equals = getObjectAllocationInformation().equals(me.getObjectAllocationInformation());
    me = null;
    return(equals);
  }

  public long getIdentifier()
  {
	return(identifier);
  }
    
  private synchronized long getNextIdentifier()
  {
	identifierCounter++;  
	// Numbers run from 1 to 999999; the call after 999999 returns 0, and the next one returns 1
	// again.
	if (identifierCounter > 999999) identifierCounter = 0;
	return(identifierCounter);
  }

  private ObjectAllocationInformation objectAllocationInformation = null;
  /**
   * The count starts at 1 because the element is created for the allocation that first reached
   * this site.
   */
  private int count = 1;
  private static long identifierCounter = 0;
  private long identifier = 0;
  private boolean stackTraceElement = false;
 }
