/*
 * Describes where an object was allocated: its name, the allocator's class, method and line, and,
 * for tracked allocations, the full stack trace. The array constructor receives the trace that
 * Monitor.addObject captures and takes frame 4 of it as the allocator. The single-frame
 * constructor builds the per-frame report rows and keeps no trace. getIdentifier joins the name
 * and allocator fields into a key. equals checks that key first, then compares every frame of both
 * traces.
 */
package obvatia.monitoring;

import java.io.Serializable;

public class ObjectAllocationInformation implements Serializable

 {
  ObjectAllocationInformation(String objectName, StackTraceElement[] stackTrace)
  { 
	setObjectName(objectName);
	this.stackTrace = stackTrace;
	    
	// The allocator sits at index 4, counting from 0 at the top of the captured trace. A trace
	// with fewer than five frames throws ArrayIndexOutOfBoundsException on the next line.
	stackTraceElementAllocatorIndex = 4;
	
	StackTraceElement stackTraceElementAllocator = stackTrace[stackTraceElementAllocatorIndex];

    setAllocatorClassName(stackTraceElementAllocator.getClassName());
    setAllocatorMethodName(stackTraceElementAllocator.getMethodName());
	setAllocatorLineNumber("" + stackTraceElementAllocator.getLineNumber());
  }
  
  /**
   * This constructor leaves stackTrace null and the index at 0, so such objects carry only the
   * allocator fields.
   */
  ObjectAllocationInformation(String objectName, StackTraceElement stackTraceElementAllocator)
  { 
	setObjectName(objectName);
	
    setAllocatorClassName(stackTraceElementAllocator.getClassName());
    setAllocatorMethodName(stackTraceElementAllocator.getMethodName());
	setAllocatorLineNumber("" + stackTraceElementAllocator.getLineNumber());
  }
  
  private StackTraceElement[] stackTrace = null;
  private int stackTraceElementAllocatorIndex = 0;
  
  public StackTraceElement[] getStackTrace()
  {
    return(stackTrace);
  }

  private String objectName = "";
  private String allocatorMethodName = "";
  private String allocatorClassName = "";
  private String allocatorLineNumber = "";

  public ObjectAllocationInformation()
  {
  }

  public String getAllocatorMethodName()
  {
    return allocatorMethodName;
  }

  public void setAllocatorMethodName(String allocatorMethodName)
  {
    this.allocatorMethodName = allocatorMethodName;
  }

  public String getAllocatorClassName()
  {
    return allocatorClassName;
  }

  public void setAllocatorClassName(String className)
  {
    this.allocatorClassName = className;
  }

  public String getAllocatorLineNumber()
  {
    return allocatorLineNumber;
  }

  public void setAllocatorLineNumber(String aAllocatorLineNumber)
  {
    // Only positive numbers are stored. StackTraceElement reports a negative line when it is
    // unknown, so -1 leaves the field as "" while 42 stores "42".
    if (aAllocatorLineNumber != null && Integer.valueOf(aAllocatorLineNumber).intValue() > 0)
      this.allocatorLineNumber = aAllocatorLineNumber;
  }

  public String getObjectName()
  {
    return objectName;
  }

  public void setObjectName(String objectName)
  {
    this.objectName = objectName;
  }

  public String getIdentifier()
  {
    // The parts are joined with no separator: name "Pi", class "a.B", method "run" and line "12"
    // give "Pia.Brun12".
    return(getObjectName() + getAllocatorClassName() + getAllocatorMethodName() + getAllocatorLineNumber());
  }
  
  public int getStackTraceElementAllocatorIndex()
  {
	  return(stackTraceElementAllocatorIndex);
  }

  public void setStackTraceElementAllocatorIndex(int stackTraceElementAllocator)
  {
	  this.stackTraceElementAllocatorIndex = stackTraceElementAllocator;
  }

  public boolean equals(Object objCompare)
  {
    boolean equals = false;
    if (!(objCompare instanceof ObjectAllocationInformation))
    {
    	return(false);
    }
    ObjectAllocationInformation obj = (ObjectAllocationInformation)objCompare;

    // The cheap string comparison runs first, and only matching keys go on to the frame-by-frame
    // check.
    if (!getIdentifier().equals(obj.getIdentifier())) 
    	return(false);

 
    // Als de elementID hetzelfde is, dan moeten de stack traces voor beide ook voor de zekerheid nog een keer worden 
    // vergeleken
    StackTraceElement[] thisStack = getStackTrace();
    StackTraceElement[] objStack = obj.getStackTrace();

    // The traces must have the same length and equal StackTraceElements at every index. The same
    // line reached by a different call path therefore counts as a different site.
    if (thisStack.length != objStack.length)
      return(false);
      
    StackTraceElement thisSe = null;
    StackTraceElement objSe = null;
    for (int idx=0;idx<thisStack.length;idx++)
    {
      thisSe = thisStack[idx];
      objSe =  objStack[idx];
      if (!thisSe.equals(objSe))
        return(false);
    }
    
    return(true);
  }
  
 }
