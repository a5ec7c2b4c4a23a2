/*
 * Holds a small serializable summary of a stop: its ID, customer number and name, stop number and
 * a flag for falling on a non-business day, each read and set through plain accessors. Both
 * constructors leave every field but the ID at its declared default, which gives numbers of 0, an
 * empty name and a false flag.
 */
package obvatia.bl.billing;

import java.io.Serializable;

/*
 * Is a lightweight implementation of the stop object
 */
public class StopVO
    implements Serializable {
  private long ID = -1;
  private boolean onNonBusinessDay = false;
  private long customerNo = 0;
  private long stopNo = 0;
  private String customerName = "";


  /**
   * default constructor
   */
  public StopVO() {
    // Delegating keeps -1 as the ID when none is given.
    this( -1);
  }


  public StopVO(long ID) {
    this.ID = ID;
  }

  public boolean isOnNonBusinessDay() {
    return onNonBusinessDay;
  }

  public void setOnNonBusinessDay(boolean onNonBusinessDay) {
    this.onNonBusinessDay = onNonBusinessDay;
  }


  public long getID() { 
    return ID;
  }

  public void setID(long ID) {
    this.ID = ID;
  }

  public long getCustomerNo() {
    return customerNo;
  }

  public void setCustomerNo(long customerNo) {
    this.customerNo = customerNo;
  }
  
  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }
  
  public long getStopNo() {
    return stopNo;
  }

  public void setStopNo(long stopNo) {
    this.stopNo = stopNo;
  }
}
