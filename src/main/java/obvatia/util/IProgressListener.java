/*
 * Contract through which long-running work reports progress as units and subunits, marks its start
 * and end, and answers whether it was cancelled. It also passes messages, processed objects and a
 * callback object, and declares two char constants.
 */
package obvatia.util;

import obvatia.callback.CallbackObject;

import java.util.ArrayList;
import java.util.EventListener;

public interface IProgressListener extends EventListener {
	
	public static final char CH_ERROR = '~';
	public static final char CH_WARNING = '^';
	
	
	public void startProcess();
	
	public void endProcess();
	
	public void setNoOfUnitsBar( int noOfUnitsBar );
	
	public void setNoOfSubunitsBar( int noOfSubunitsBar );
	
	public boolean isProcessCancelled();
	
	public boolean isProcessStarted();
	
	public boolean isProcessEnded(); 
	
	public void setCurrentNoOfUnitsBar(int currentNoOfUnits);
	
	public void setCurrentNoOfSubunitsBar(int currentNoOfSubunits);
	
	public void appendMessagesToWindow( ArrayList messages );
	
	public void setProcessedObjects( ArrayList objects );
	
	public void setCallbackObject( CallbackObject callbackObject );
	
	public CallbackObject getCallbackObject(); 
		
}
