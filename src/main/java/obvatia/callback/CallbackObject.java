/*
 * Tracks the progress of one long-running process for a client that polls it. The process side
 * sets bar totals and positions, appends messages and processed objects, and marks start, end or
 * cancel. createUpdate copies this state into a CallbackObjectUpdate that holds only the messages
 * from a client-given index onward. cancelJob only sets a flag, and the next setMessage or
 * addListOfMessages call on the process side throws ProcessCancelledException.
 */
package obvatia.callback;

import obvatia.util.ABSUtil;
import obvatia.util.ProcessCancelledException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class CallbackObject implements Serializable, ICallbackObject {
	private String identifier = "";
	private boolean isProcessStarted = false;
	private boolean isProcessEnded = false;
	private boolean isProcessCancelled = false;
	private int noOfUnitsBar = 0;
	private int noOfSubunitsBar = 0;
	private int currentNoOfUnitBar = 0;
	private int currentNoOfSubunitsBar = 0;
	private Vector listOfMessages = new Vector();
	private Vector processedObjects = new Vector();
	private boolean reconnected = false;

	// Number of dots in the status message added by createUpdate (cycles 1..5).
	private int updateStatusCount = 1;

	public CallbackObject() {
		this("");
	}

	public CallbackObject(String aIdentifier) {
		identifier = aIdentifier;
	}

	public boolean isProcessStarted() {
		return isProcessStarted;
	}

	public boolean isProcessEnded() {
		return isProcessEnded;
	}

	public boolean isProcessCancelled() {
		return isProcessCancelled;
	}

	public int getNoOfUnitsBar() {
		return noOfUnitsBar;
	}

	public int getNoOfSubunitsBar() {
		return noOfSubunitsBar;
	}

	public int getCurrentNoOfUnitsBar() {
		return currentNoOfUnitBar;
	}

	public int getCurrentNoOfSubunitsBar() {
		return currentNoOfSubunitsBar;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setNoOfUnitsBar(int aNoOfUnitsBar) {
		noOfUnitsBar = aNoOfUnitsBar;
	}

	public void setNoOfSubunitsBar(int aNoOfSubunitsBar) {
		noOfSubunitsBar = aNoOfSubunitsBar;
	}

	public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar) {
		this.currentNoOfUnitBar = aCurrentNoOfUnitsBar;
	}

	public void setCurrentNoOfSubunitsBar(int aCurrentNoOfubUnitsBar) {
		this.currentNoOfSubunitsBar = aCurrentNoOfubUnitsBar;
	}

	public void startProcess() {
		isProcessStarted = true;
	}

	public void endProcess() {
		isProcessEnded = true;
	}

	/**
	 * Never throws despite its signature, and the worker notices the cancel only on its next
	 * message call.
	 */
	public void cancelJob() throws ProcessCancelledException {
		isProcessCancelled = true;
	}

	/**
	 * Method that keeps a list of processed objects so that they can be
	 * returned
	 * to the client
	 * 
	 * @param obj
	 */
	public void addProcessedObject(Object obj) {
		processedObjects.add(obj);
	}
	
        /**
         * Replaces the Vector instead of clearing it, so a Vector already handed to an update
         * keeps its contents.
         */
        public void resetProcessedObjects(){
            processedObjects = new Vector();
        }
	/**
	 * Get the list of processed objects that is sent back to the client
	 * 
	 * @return
	 */
	public ArrayList getProcessedObjects() {
		return new ArrayList(processedObjects);
	}

	public void incrementBar() {
		currentNoOfUnitBar++;
	}

	public void incrementBar(int val) {
		currentNoOfUnitBar += val;
	}

	public void incrementSubUnitsBar() {
		currentNoOfSubunitsBar++;
	}

	/**
	 * When cancelled, the message is still recorded and followed by "Process cancelled" before the
	 * exception is thrown, so a polling client sees both lines.
	 */
	public synchronized void setMessage(String msg) throws ProcessCancelledException {
		if (isProcessCancelled) {
			appendMessage( msg);
			appendMessage("Process cancelled");
			
			throw new ProcessCancelledException();
		}
                appendMessage( msg);
	}

	/**
	 * Prepends '~' to mark the text as an error, for example "disk full" becomes "~disk full",
	 * while warnings use '^'.
	 */
	public synchronized void setErrorMessage(String msg) throws ProcessCancelledException {
		setMessage('~' + msg);
	}

	public synchronized void setWarningMessage(String msg) throws ProcessCancelledException {
		setMessage('^' + msg);
	}

	/**
	 * Appends with no cancel check, so a message can still be recorded after cancellation without
	 * throwing.
	 */
	public synchronized void setCancelledMessage(String msg) throws ProcessCancelledException {
	            appendMessage(msg);
	}

	/**
	 * Checks for cancellation before the empty check, so even a null or empty list throws once the
	 * process is cancelled, and each element is stored through toString.
	 */
	public void addListOfMessages(ArrayList msgs) throws ProcessCancelledException {
		if (isProcessCancelled) {
			appendMessage( "Process cancelled.");
			throw new ProcessCancelledException();
		}
		if (msgs == null || msgs.size() == 0) {
			return;
		}
		Iterator it = msgs.iterator();
		while (it.hasNext()) {
			appendMessage((it.next()).toString());
		}
	}

        private void appendMessage(String msg){
            listOfMessages.add(msg);
        }

	public synchronized void doNotifyAll() {
		notifyAll();
	}

	private synchronized int getCurrentIndexMessages() throws RemoteException {
		return listOfMessages.size();
	}

    public CallbackObjectUpdate createReconnectUpdate(){
        CallbackObjectUpdate callbackObjectUpdate =
                new CallbackObjectUpdate(identifier);
        callbackObjectUpdate.setType(CallbackObjectUpdate.TYPE_RECONNECT);
        return callbackObjectUpdate;

    }
	/**
	 * startIndexOfMessages is the number of messages the client already has, and the update
	 * records that index unchanged even when it is clamped below.
	 */
	public synchronized CallbackObjectUpdate createUpdate(int startIndexOfMessages) {

                int currentStartIdx = startIndexOfMessages;                
		CallbackObjectUpdate callbackObjectUpdate = new CallbackObjectUpdate(identifier);
		callbackObjectUpdate.setType(CallbackObjectUpdate.TYPE_NORMAL);
		callbackObjectUpdate.setCurrentNoOfSubunitsBar(getCurrentNoOfSubunitsBar());
		callbackObjectUpdate.setCurrentNoOfUnitsBar(getCurrentNoOfUnitsBar());
		callbackObjectUpdate.setNoOfSubunitsBar(getNoOfSubunitsBar());
		callbackObjectUpdate.setNoOfUnitsBar(getNoOfUnitsBar());
		callbackObjectUpdate.setProcessCancelled(isProcessCancelled());
		callbackObjectUpdate.setProcessEnded(isProcessEnded());
		callbackObjectUpdate.setProcessStarted(isProcessStarted());

		callbackObjectUpdate.setMessagesStartingFromIndex(currentStartIdx);
		{

			 // An index past the end is clamped, so with 5 messages an index of 7 becomes 5 and
			 // subList gets a valid start.
			 if(currentStartIdx>listOfMessages.size()) currentStartIdx = listOfMessages.size();
                         
			// When there is nothing new, a dot line is appended and sent, and its length cycles 1,
			// 2, 3, 4, 5, 1. These lines stay in the list and count toward the indices of later
			// messages.
			if(currentStartIdx==listOfMessages.size()){
                            String statusMessage = ABSUtil.LeftPad("", updateStatusCount, '.');
                            listOfMessages.add(statusMessage); // Add .. to the messages to avoid browser timeout.
                            updateStatusCount++;
                            if(updateStatusCount==6) updateStatusCount = 1;
                        }
                        // Send back only the latest messages missing in the client screen.
			callbackObjectUpdate.setMessages(new ArrayList(listOfMessages.subList(currentStartIdx, listOfMessages.size())));

		}

		// Processed objects are attached only after endProcess, and the Vector is shared with the
		// update rather than copied.
		if (this.isProcessEnded()) {
			
			callbackObjectUpdate.setProcessObjects(processedObjects);
		}

		return callbackObjectUpdate;
	}
    	public void setReconnected(boolean reconnected) {
		this.reconnected = reconnected;
	}

	public boolean isReconnected() {
		return reconnected;
	}
}
