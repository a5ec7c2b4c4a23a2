package obvatia.dto.billing;

/**
 * Adds four status counters to the route control data, along with a packing status after update
 * that starts at -1. updateCounters sets all four counters at once and marks them as updated. The
 * individual count setters change one counter without setting that mark. hasCounters sums only the
 * counters the caller selects.
 */
public class DTORouteControlPackingStatus extends DTORouteControl {
  private int countStatusNew;
  private int countStatusInProgress;
  private int countStatusProcessed;
  private int countStatusCancelled;
  /**
   * Stays -1 until setPackingStatusAfterUpdate is called.
   */
  private int packingStatusAfterUpdate = -1;

  /**
   * Set to true only by updateCounters and never reset, so once true it remains true for this
   * object.
   */
  private boolean counterUpdated;
  
  
  public DTORouteControlPackingStatus(long id) {
    super(id);
  }

  
  public void updateCounters(int countStatusNew, int countStatusInProgress, 
      int countStatusProcessed, int countStatusCancelled) {
    counterUpdated = true;
    this.countStatusNew = countStatusNew;
    this.countStatusInProgress = countStatusInProgress;
    this.countStatusProcessed = countStatusProcessed;
    this.countStatusCancelled = countStatusCancelled;
  }

  /**
   * True when the counters were updated and the selected statuses add up to a non-zero count.
   */
  public boolean hasCounters(boolean includeStatusNew, 
      boolean includeStatusInProgress, boolean includeStatusProcessed, 
      boolean includeStatusCancelled) {
    // For example, with counts 2, 0, 3 and 1 and only New and Cancelled selected, the sum is 2 + 1
    // = 3, so the result is true. With only In progress selected, the sum is 0, so the result is
    // false. Before updateCounters runs, the result is false whatever the counts are.
    return counterUpdated && 
           ((includeStatusNew ? countStatusNew : 0) + 
            (includeStatusInProgress ? countStatusInProgress : 0) + 
            (includeStatusProcessed ? countStatusProcessed : 0) + 
            (includeStatusCancelled ? countStatusCancelled : 0)) != 0;
  }

  
  /**
   * Unlike updateCounters, this and the other count setters leave counterUpdated unchanged.
   */
  public void setCountStatusNew(int countStatusNew) {
    this.countStatusNew = countStatusNew;
  }

  public int getCountStatusNew() {
    return countStatusNew;
  }

  public void setCountStatusInProgress(int countStatusInProgress) {
    this.countStatusInProgress = countStatusInProgress;
  }

  public int getCountStatusInProgress() {
    return countStatusInProgress;
  }

  public void setCountStatusProcessed(int countStatusProcessed) {
    this.countStatusProcessed = countStatusProcessed;
  }

  public int getCountStatusProcessed() {
    return countStatusProcessed;
  }

  public void setCountStatusCancelled(int countStatusCancelled) {
    this.countStatusCancelled = countStatusCancelled;
  }

  public int getCountStatusCancelled() {
    return countStatusCancelled;
  }


  public void setPackingStatusAfterUpdate(int packingStatusAfterUpdate) {
    this.packingStatusAfterUpdate = packingStatusAfterUpdate;
  }

  public int getPackingStatusAfterUpdate() {
    return packingStatusAfterUpdate;
  }

  public boolean isCounterUpdated() {
    return counterUpdated;
  }  
}
