/*
 * A persistent exception reason with a factory description and a flag that says whether to store a
 * log entry.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * Exception reason
 */
public class MultiReadExceptionReason extends PersistentObjectDesc
{
  private String factoryDescription;
  private boolean storeLog;

  public MultiReadExceptionReason()
  {
    // Delegates with ID -1, as the other persistent objects here do.
    this( -1L);
  }
  public MultiReadExceptionReason(long ID)
  {
    super(ID);
  }
  /**
   * Empty, so after a reset factoryDescription stays null and storeLog stays false unless set.
   */
  public void fillDefaultValues()
  {

  }

  public void setFactoryDescription(String factoryDescription)
  {
        this.factoryDescription = factoryDescription;
  }

  public String getFactoryDescription()
  {
    return factoryDescription;
  }

  public void setStoreLog(boolean storeLog)
  {
    this.storeLog = storeLog;
  }

  public boolean isStoreLog()
  {
    return storeLog;
  }

}
