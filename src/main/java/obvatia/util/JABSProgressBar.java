/*
 * Dialog holding one percentage progress bar for the progress listener contract. The constructors
 * build and show it at once. setNoOfUnitsBar fixes the total, setCurrentNoOfUnitsBar or increment
 * turn the current count into a percentage, and endProcess hides and disposes the dialog.
 * Subunits, messages and processed objects are ignored, and no method here sets the cancelled
 * flag, so isProcessCancelled returns false.
 */
package obvatia.util;

import obvatia.callback.CallbackObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class JABSProgressBar extends JDialog implements IProgressListener {
	
	private JProgressBar jprogressBar;
	private CallbackObject callbackObject = null;
	
			
	private int noOfUnitsBar = 1;
	private int currentNoOfUnitsbar = 0;

	private boolean processCanceled = false;
	private boolean processFinished = false;
	private boolean processStarted = false;
	

	public JABSProgressBar( Frame frame ) {
		super( frame );
		
		jbInit();
		
		// Runs after jbInit, so this position relative to the owner replaces the screen-centred
		// one computed there, and the dialog is already visible when it moves.
		setLocationRelativeTo( frame );
		setResizable( false );
		pack();
	    this.validate();
	}
	
			
	public JABSProgressBar( JDialog dlg ) {
		super( dlg );
		jbInit();
		setLocationRelativeTo( dlg );
		setResizable(false);
		pack();
	    this.validate();
	}

	
	private void jbInit() {
		// The window's close button has no effect; the dialog goes away only through endProcess.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		setSize( new Dimension( 300, 50 ) );
		jprogressBar = new JProgressBar();
		jprogressBar.setValue( 0 );
	    jprogressBar.setStringPainted( true );
				
		JPanel contentPane = new JPanel();
		contentPane.setLayout( new BorderLayout() );
		
	    contentPane.add( this.jprogressBar, BorderLayout.CENTER);
	    getContentPane().add( contentPane, null );
	    setContentPane(contentPane);
	    
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = this.getSize();
	    if (frameSize.height > screenSize.height)  frameSize.height = screenSize.height;
	    if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;
	    // Centres the 300 by 50 dialog on the screen after clipping its size to the screen size.
	    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	    this.setVisible( true );
	}


	/**
	 * @see IProgressListener#setNoOfUnitsBar(int)
	 */
	private boolean firstTime = true;
	public synchronized void setNoOfUnitsBar(int noOfUnitsBar) {
		this.noOfUnitsBar = noOfUnitsBar;
		// The range is fixed to 0-100 because values are set as percentages. The guard applies it
		// on the first call only, and later calls change only the total.
		if (firstTime) {
			jprogressBar.setMinimum( 0 );
			jprogressBar.setMaximum( 100 );
			jprogressBar.setValue( 0 );
			jprogressBar.setStringPainted(true);
			firstTime = false;
		}
	}

	
	/**
	 * @see IProgressListener#setNoOfSubunitsBar(int)
	 */
	public synchronized void setNoOfSubunitsBar(int noOfUnitsBar) {
		//Do Nothing for this implementation!
	}

	
	public void increment() {
		// Goes through setCurrentNoOfUnitsBar so the percentage is recomputed.
		setCurrentNoOfUnitsBar( this.currentNoOfUnitsbar + 1 );
	}
	
	
	public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar) {
		this.currentNoOfUnitsbar = aCurrentNoOfUnitsBar; 
		if (this.noOfUnitsBar>0) {
			// Integer percentage: 3 of 8 units gives 100 * 3 / 8 = 37. A total of zero or less
			// leaves the bar unchanged.
			jprogressBar.setValue( 100 * this.currentNoOfUnitsbar / this.noOfUnitsBar );
		}
		jprogressBar.setStringPainted( true );
	}


	/**
	 * @see IProgressListener#setCurrentNoOfSubunitsBar(int)
	 */
	public void setCurrentNoOfSubunitsBar(int aCurrentNoOfSubUnitsBar) {
		//Do Nothing for this implementation!
	}	
	
	
	/**
	 * Sets a new title and empties the bar, with both value and maximum at 0.
	 */
	public void reset(String title) {
		setTitle( title );
		jprogressBar.setValue(0);
		jprogressBar.setMaximum(0);
	}


	/**
	 * Does in this case nothing
	 */
	public void appendMessagesToWindow( ArrayList messages ) {
		//Does nothing
	}


	/**
	 * Set the callback-object
	 */
	public void setCallbackObject ( CallbackObject aCallbackObject ) {
		this.callbackObject = aCallbackObject;
	}

	
	public CallbackObject getCallbackObject() { 
		return this.callbackObject;
	}


	/** 
	 * Does nothing in this case
	 */
	public void setProcessedObjects( ArrayList al ) {
	}
	
	  		
	public synchronized void startProcess() {
		this.processStarted = true;
		jprogressBar.setVisible( true );
	}


	public void endProcess() {
		setProcessEnded( true );
		jprogressBar.setVisible( false );
		dispose();
	}


	public boolean isProcessCancelled() {
		return processCanceled;
	}


	public boolean isProcessEnded() {
		return processFinished;
	}

	public void setProcessEnded( boolean b ) {
		processFinished = b;
	}

	public boolean isProcessStarted() {
		return processStarted;
	}

	
}
