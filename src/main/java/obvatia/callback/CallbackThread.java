/*
 * Mirrors the progress of a server-side process onto a local progress listener by polling the
 * remote callback manager. The constructor registers the callback object, and run then loops about
 * every two seconds: it forwards local cancel or end requests to the server, fetches an update
 * starting at the current message index, and applies it through synchronizeWithRemote, which
 * advances that index by the messages it appends. A reconnect-type update resets the index to zero
 * and is refetched, so the message list is replayed from the start. The loop stops when an update
 * reports the process ended, when keepAlive is cleared, or after too many null updates.
 */
package obvatia.callback;

import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.IProgressListener;
import obvatia.util.JGenerationProgress;
import obvatia.util.JModalGenerationProgress;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class CallbackThread
    extends Thread {
  /**
   * Transient bundle supplying the localized reconnect texts built in getReconnectMessages.
   */
  private transient ABSResourceBundle res = ABSResourceBundle.
                                            getBundle("ServerMessages_Res");
  CallbackObject myCallbackObject;
  IProgressListener myProgressListener;
  /**
   * Checked at the top of each loop pass; it is cleared by setKeepAlive or by the retry limit in
   * run.
   */
  boolean keepAlive = true;
  /**
   * Stack text captured at construction; it is used only in the log entry written when updates
   * cannot be fetched, to show where the thread was created.
   */
  String stackTrace = null;
  /**
   * Index of the first message not yet shown, sent with each fetch; it is advanced only for window
   * listeners and is reset to 0 on reconnect.
   */
  private int previousIdxMessages = 0;
  /**
   * Holds a single " " entry, appended to window listeners once when the process starts.
   */
  ArrayList<String> emptyList = new ArrayList<String> ();
  /**
   * When true, run waits on myCallbackObject, so a notify on that object can wake the poll before
   * two seconds pass; otherwise it simply sleeps.
   */
  private boolean notifier;

  public CallbackThread(IProgressListener aProgressListener,
                        CallbackObject aCallbackObject) throws
      RemoteException {
    // Uses notifier false, so polling runs on a plain two-second sleep.
    this(aProgressListener, aCallbackObject, false);
  }

  public CallbackThread(IProgressListener aProgressListener,
                        CallbackObject aCallbackObject, boolean notifier) throws
      RemoteException {
    stackTrace = ABSUtil.getPrintStackTrace(-1, -1);
    myCallbackObject = aCallbackObject;
    try {
      // A failed registration is handled here and construction still completes.
      getCallbackManager().addCallbackObject(aCallbackObject);
    }
    catch (Exception e) {
      ExceptionHandler.handle(e);
    }
    myProgressListener = aProgressListener;
    this.notifier = notifier;
    emptyList.add(" ");
  }

  /**
   * Performs one fetch-and-apply pass on the calling thread, with no cancel or end forwarding and
   * no retry counting; failures are reported in a dialog.
   */
  public void forSynchronize() {
    try {
      CallbackObjectUpdate remoteCallbackObjectUpdate = null;
      remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
      // type 99 signals that the client has reconnected to the server
      if (remoteCallbackObjectUpdate != null &&
          remoteCallbackObjectUpdate.getType() == CallbackObjectUpdate.TYPE_RECONNECT) {
        clientReconnected();
        // Refetch because clientReconnected reset the index to 0, so the new update carries the
        // messages from the start.
        remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
      }
      synchronizeWithRemote(remoteCallbackObjectUpdate);
    }
    catch (Exception e) {
      ExceptionHandler.handleWithDialog(e,
                                        "Unable to generate callback thread");
    }
  }

  public void run() {
    try {

      // Counts null updates over the thread's whole life and is not reset by a successful fetch.
      // When the 21st null arrives, retries equals 20, so the object is removed, the failure is
      // logged and the loop ends.
      int retries = 0;

      CallbackObjectUpdate remoteCallbackObjectUpdate = null;
      // shouldTerminate returns false for a null update, so the first pass runs whenever keepAlive
      // is true.
      while (keepAlive && !shouldTerminate(remoteCallbackObjectUpdate)) {

        // Local cancel and end requests are forwarded to the server; their effect comes back
        // through a later fetched update.
        if (myProgressListener.isProcessCancelled())
          cancelCallbackObject();
        if (myProgressListener.isProcessEnded())
          endCallbackObject();
        remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
        if (remoteCallbackObjectUpdate != null &&
            remoteCallbackObjectUpdate.getType() == CallbackObjectUpdate.TYPE_RECONNECT) {
          clientReconnected();
          remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
        }
        synchronizeWithRemote(remoteCallbackObjectUpdate);
        if (notifier) {
          // Object.wait needs the object's monitor, and calling it without this block would throw
          // IllegalMonitorStateException.
          synchronized (myCallbackObject) {
            myCallbackObject.wait(2000);
          }
        }
        else
          Thread.sleep(2000);

        if (remoteCallbackObjectUpdate == null) {
          if (retries == 20) {
            removeCallbackObject();
            ExceptionHandler.addToLog("Unable to fetch remoteCallbackObjectUpdate for object " +
                                      myCallbackObject.getIdentifier() + " " +
                                      stackTrace);
            keepAlive = false;
          }
          retries++;
        }
      }

      // After the loop, the remote object is removed and the last update is applied, so final bar
      // values and the end state reach the listener; nothing is applied if that update was null.
      removeCallbackObject();
      synchronizeWithRemote(remoteCallbackObjectUpdate);
    }
    catch (Exception e) {
      ExceptionHandler.handleWithDialog(e,
                                        "Unable to generate callback thread");
    }
    finally {
      // Runs even when the loop throws, so the local manager drops the object in every exit path.
      CallbackManagerLocal.getInstance().removeCallbackObject(myCallbackObject.
          getIdentifier());
    }
  }

  private void cancelCallbackObject() throws Exception {
    ProxyAppServer.getInstance().getCallbackManager().cancelCallbackObject(
        myCallbackObject.getIdentifier());
  }

  /**
   * Resets the message index so the next fetch replays all messages. Window listeners also receive
   * a reconnect notice, and the object's reconnected flag is cleared, but only for those listener
   * types.
   */
  private void clientReconnected() {
    previousIdxMessages = 0;
    try {
      if (myProgressListener instanceof JGenerationProgress ||
          myProgressListener instanceof JModalGenerationProgress) {
        myProgressListener.appendMessagesToWindow(getReconnectMessages());
        myCallbackObject.setReconnected(false);
      }
    }
    catch (RemoteException e) {
      ExceptionHandler.handleWithLogOnly(e, "");
    }
  }

  private ArrayList getReconnectMessages() throws RemoteException {
    ArrayList l = new ArrayList();
    // The text starts with a "^" line, then the reconnect text with the server's name and port,
    // then the retry text.
    String msg = "^\n" + res.getString("msgReconnectedTo") + " " +
        ProxyAppServer.getInstance().getApplicationServerName() + ":" +
        ProxyAppServer.getInstance().getApplicationServerPort() + "." + " " +
        res.getString("msgRetryingOperation") + "\n";
    l.add(msg);
    return l;
  }

  private void endCallbackObject() throws Exception {
    ProxyAppServer.getInstance().getCallbackManager().endCallbackObject(
        myCallbackObject.getIdentifier());
  }

  /**
   * Sends the current message index and the object's reconnected flag with each request.
   */
  private CallbackObjectUpdate getRemoteCallbackObjectUpdate() throws Exception {
    return ProxyAppServer.getInstance().getCallbackManager()
        .getCallbackObjectUpdate(myCallbackObject.getIdentifier(),
                                 previousIdxMessages,
                                 myCallbackObject.isReconnected());
  }

  private void removeCallbackObject() throws Exception {
    ProxyAppServer.getInstance().getCallbackManager().removeCallbackObject(
        myCallbackObject.getIdentifier());
  }

  /**
   * A missing update counts as "not ended", so a failed fetch alone does not end the loop.
   */
  private boolean shouldTerminate(CallbackObjectUpdate callbackObject) throws
      RemoteException {
    if (callbackObject == null)
      return false;
    return callbackObject.isProcessEnded();
  }

  /**
   * Applies the update in a fixed order: start, cancel, bar values, messages, and end last, so
   * that the bars and messages appear before endProcess.
   */
  private void synchronizeWithRemote(CallbackObjectUpdate
                                     remoteCallbackObjectUpdate) throws
      RemoteException {
    if (remoteCallbackObjectUpdate == null)
      return;
    if (remoteCallbackObjectUpdate.isProcessStarted()) {
      // Starts the listener only once, after a blank line for window listeners.
      if (!myProgressListener.isProcessStarted()) {
        if (myProgressListener instanceof JGenerationProgress ||
            myProgressListener instanceof JModalGenerationProgress)
          myProgressListener.appendMessagesToWindow(emptyList);
        myProgressListener.startProcess();
      }
    }
    if (remoteCallbackObjectUpdate.isProcessCancelled()) {
      // A remote cancel ends the local process unless the listener already shows it as cancelled.
      if (!myProgressListener.isProcessCancelled()) {
        myProgressListener.endProcess();
      }
    }

    // Bar totals and current positions are copied on every update, whatever its state.
    myProgressListener.setNoOfUnitsBar(remoteCallbackObjectUpdate.
                                       getNoOfUnitsBar());
    myProgressListener.setNoOfSubunitsBar(remoteCallbackObjectUpdate.
                                          getNoOfSubunitsBar());
    myProgressListener.setCurrentNoOfUnitsBar(remoteCallbackObjectUpdate.
                                              getCurrentNoOfUnitsBar());
    myProgressListener.setCurrentNoOfSubunitsBar(remoteCallbackObjectUpdate.
                                                 getCurrentNoOfSubunitsBar());

    if (myProgressListener instanceof JGenerationProgress ||
        myProgressListener instanceof JModalGenerationProgress) {
      myProgressListener.appendMessagesToWindow(
          remoteCallbackObjectUpdate.getMessages(previousIdxMessages));
      // Advances by the number of messages just appended, using the same starting index. For
      // example, if the index is 5 and 3 new messages arrive, they are shown and the next fetch
      // asks from 8.
      previousIdxMessages += remoteCallbackObjectUpdate.getMessages(
          previousIdxMessages).size();
    }

    //Important to display the status unitsBar, subunitsBar
    //before calling the endprocess
    if (remoteCallbackObjectUpdate.isProcessEnded()) {

      if (!myProgressListener.isProcessEnded()) {

        // Processed objects are set before endProcess so the listener has them when it finishes.
        myProgressListener.setProcessedObjects(remoteCallbackObjectUpdate.
            getProcessedObjects());
        myProgressListener.endProcess();

      }
    }

  }

  public boolean isKeepAlive() {
    return keepAlive;
  }

  /**
   * Clearing this stops run only at the next loop check, after the current pass and its wait.
   */
  public void setKeepAlive(boolean keepAlive) {
    this.keepAlive = keepAlive;
  }

  /**
   * Used only by the constructor; the other remote calls go through ProxyAppServer directly.
   */
  private ICallbackManager getCallbackManager() throws Exception {
    return ProxyAppServer.getInstance().getCallbackManager();
  }
}
