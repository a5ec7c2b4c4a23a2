package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The AbsLogStackTrace class holds the stacktrace message of exceptions thrown from the
 * application.
 * 
 *
 */
@SuppressWarnings("serial")
public class AbsLogStackTrace extends PersistentObject {
	// connection with table absLog
	private AbsLog absLog;
	// The Exception logMessage has to be passed as a StringBuffer to prepareStack methods.
	private StringBuffer stackTrace;

	/**
	 * absLog is not cleared, so the link to the parent log survives a reset.
	 */
	@Override
	public void fillDefaultValues() {
		stackTrace = null;
	}

	/**
	 * The buffer is stored by reference, so later appends by the caller change this trace.
	 */
	public void setStackTrace(StringBuffer stackTrace) {
		this.stackTrace = stackTrace;
	}

	public StringBuffer getStackTrace() {
		return stackTrace;
	}

	public void setAbsLog(AbsLog absLog) {
		this.absLog = absLog;
	}

	public AbsLog getAbsLog() {
		return absLog;
	}
}
