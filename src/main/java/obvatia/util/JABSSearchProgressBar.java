/*
 * Progress listener that drives a progress bar owned by the caller and tells every registered
 * ABSProcessListener when work starts and ends. The percentage comes from units, plus a share of
 * the current unit when subunit counts are set. cancelJob ends the process through the same path
 * as endProcess.
 */
package obvatia.util;

import obvatia.callback.CallbackObject;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JProgressBar;

/**
 * Progress listener that drives a given progress bar and notifies the registered process listeners.
 * 
 */
public class JABSSearchProgressBar implements IProgressListener {
		
	private JProgressBar progressBar;
	private long startTime = System.currentTimeMillis();
	private boolean processCanceled = false;
	private boolean processFinished = false;
	private boolean processStarted = false;
	private CallbackObject callbackObject = null;
	/**
	 * Holds ABSProcessListener entries, notified in the order added; a listener added twice is
	 * notified twice.
	 */
	private ArrayList processListeners = new ArrayList();
	
	private int noOfSubunitsBar = 0; 
	private int noOfUnitsBar = 1;
	private int currentNoOfUnitsbar = 0;
	private int currentNoOfSubunitsBar = 0;
	
	
	public JABSSearchProgressBar( String title, JProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	
	public void addABSProcessListener( ABSProcessListener pl ) {
		this.processListeners.add( pl );
	}

	
	public void removeABSProcessListener( ABSProcessListener pl ) {
		this.processListeners.remove( pl );
	}

	
	public synchronized void startProcess() {
		this.processStarted = true;
		this.progressBar.setVisible(true);
		this.startTime = System.currentTimeMillis();
		// A listener that adds or removes listeners from within its callback makes this iterator
		// throw ConcurrentModificationException.
		Iterator it = this.processListeners.iterator();
		while(it.hasNext() ) {
			ABSProcessListener pl = (ABSProcessListener)it.next();
			pl.processStarted();
		}
	}
	

	public synchronized void endProcess() {
		this.processFinished = true;
		Iterator it = this.processListeners.iterator();
		while(it.hasNext() ) {
			ABSProcessListener pl = (ABSProcessListener)it.next();
			pl.processFinished();
		}
	}

	
	/**
	 * @see IProgressListener#setNoOfUnitsBar(int)
	 */
	private boolean firstTime = true;
	public synchronized void setNoOfUnitsBar(int noOfUnitsBar) {
		this.noOfUnitsBar = noOfUnitsBar;
		// Sets the 0-100 range on the first call only, since values are percentages; later calls
		// change only the total.
		if (this.firstTime) {
			progressBar.setMinimum( 0 );
			progressBar.setMaximum( 100 );
			progressBar.setValue(0);
			progressBar.setStringPainted(true);
			this.firstTime = false;
		}
	} 

	
	/**
	 * @see IProgressListener#setNoOfSubunitsBar(int)
	 */
	public void setNoOfSubunitsBar(int noOfSubUnitsBar) {
		this.noOfSubunitsBar = noOfSubUnitsBar; 
		// Resetting the count makes each unit start its subunit share from zero.
		this.currentNoOfSubunitsBar = 0;
	}

	
	public synchronized void cancelJob() {
		this.processCanceled = true;
		// The flag is set before endProcess, so listeners receiving processFinished can already
		// see the job as cancelled.
		this.endProcess();
	}

	
	public boolean isProcessCancelled() {
		return this.processCanceled;
	}		
	
	
	public boolean isProcessEnded() {
		return this.processFinished;
	}

	
	public boolean isProcessStarted() {
		return this.processStarted;
	}

	
	public void setCurrentNoOfUnitsBar( int aCurrentNoOfUnitsBar ) {
		currentNoOfUnitsbar = aCurrentNoOfUnitsBar; 
		if (noOfUnitsBar>0) {
			// Shows only the unit percentage, dropping any subunit share until
			// setCurrentNoOfSubunitsBar runs again.
			progressBar.setValue(100*currentNoOfUnitsbar/noOfUnitsBar);
		}
	}


	/**
	 * @see IProgressListener#setCurrentNoOfSubunitsBar(int)
	 */
	public void setCurrentNoOfSubunitsBar( int aCurrentNoOfSubUnitsBar ) {
		this.currentNoOfSubunitsBar = aCurrentNoOfSubUnitsBar; 
		if (noOfUnitsBar>0) {
			// Adds the subunit share of one unit to the unit percentage. With 4 units, 1 done, 10
			// subunits and 5 done: 100 * 1 / 4 + 5 * 100 / 40 = 25 + 12 = 37. Zero subunits adds
			// nothing.
			this.progressBar.setValue( 100*currentNoOfUnitsbar/noOfUnitsBar + (noOfSubunitsBar==0?0:currentNoOfSubunitsBar*100/( noOfUnitsBar*  noOfSubunitsBar)) );
		}
	}
	
	
	public void incrementBar() {
		currentNoOfUnitsbar++; 
		if (noOfUnitsBar>0) {
			progressBar.setValue(100*currentNoOfUnitsbar/noOfUnitsBar);
		}
	}


	/**
	 * @see IProgressListener#setCallbackObject(CallbackObject)
	 */
	public void setCallbackObject ( CallbackObject aCallbackObject ) { 
		this.callbackObject = aCallbackObject;
	}
	
	public CallbackObject getCallbackObject() {
		return this.callbackObject;
	}

	
	/**
	 * @see IProgressListener#appendMessagesToWindow(ArrayList)
	 */
	public void appendMessagesToWindow(ArrayList messages) {
		//Do nothing
	}
	
	
	/**
	 * @see IProgressListener#setProcessedObjects(ArrayList)
	 */
	public void setProcessedObjects(ArrayList al) {
	}

}
