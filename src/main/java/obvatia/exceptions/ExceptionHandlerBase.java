/*
 * Static settings holder: a shared MessageQueueThread error log and a DEBUG or RELEASE working
 * mode, which starts as DEBUG.
 */
package obvatia.exceptions;

import obvatia.util.MessageQueueThread;

public class ExceptionHandlerBase {

	private  static MessageQueueThread errorLog;
	
	public static MessageQueueThread getErrorLog() {
		return errorLog;
	}

	public static void setErrorLog(MessageQueueThread errorLog) {
		
		ExceptionHandlerBase.errorLog = errorLog;
	}

	public static final int DEBUG = 0;
	public static final int RELEASE = 1;
	
	public static int workingMode = DEBUG;
	
	/**
	 * Any value other than 0 or 1 falls back to RELEASE; for example, setWorkingMode(5) leaves
	 * workingMode at 1.
	 */
	public static void setWorkingMode(int mode){
		
		if (DEBUG == mode || RELEASE == mode){
		
			workingMode = mode;
		}
		else{
			
			workingMode = RELEASE;
		}
		
	}
	
	public static boolean isDebugWorkingMode(){
		
		if(workingMode == DEBUG)
			return true;
		else
			return false;
		
	
	}

}
