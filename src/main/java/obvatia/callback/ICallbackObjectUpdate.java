/*
 * Progress snapshot of a callback: read-only state flags, settable unit and subunit bar counters,
 * an identifier, and a stored message starting index with its getter and setter.
 */
package obvatia.callback;

public interface ICallbackObjectUpdate {
      public boolean isProcessStarted();
  public boolean isProcessEnded();
  public boolean isProcessCancelled();

  public int getNoOfUnitsBar();
  public int getNoOfSubunitsBar();
  public int getCurrentNoOfUnitsBar();
  public int getCurrentNoOfSubunitsBar();
  public String  getIdentifier();
  public void setNoOfUnitsBar(int noOfUnitsBar);
  public void setNoOfSubunitsBar(int noOfSubunitBar);
  public void setCurrentNoOfUnitsBar(int currentNoOfUnits);
  public void setCurrentNoOfSubunitsBar(int currentNoOfSubunits);
  public void setMessagesStartingFromIndex(int messagesStartingFromIndex);
  public int getMessagesStartingFromIndex();
}
