/*
 * Progress state of one tracked process: started, ended and cancelled flags, start and end
 * transitions, and totals and current positions for a unit bar and a subunit bar, keyed by
 * identifier.
 */
package obvatia.callback;

public interface ICallbackObject {
  public boolean isProcessStarted();
  public boolean isProcessEnded();
  public boolean isProcessCancelled();
  public void startProcess();
  public void endProcess();

  public int getNoOfUnitsBar();
  public int getNoOfSubunitsBar();
  public int getCurrentNoOfUnitsBar();
  public int getCurrentNoOfSubunitsBar();
  public String  getIdentifier();
  public void setNoOfUnitsBar(int noOfUnitsBar);
  public void setNoOfSubunitsBar(int noOfSubunitBar);
  public void setCurrentNoOfUnitsBar(int currentNoOfUnits);
  public void setCurrentNoOfSubunitsBar(int currentNoOfSubunits);
}
