package obvatia.newprintingengine;

import obvatia.bl.session.DatabaseLoggingInfoCommon;

import java.util.Date;

/**
 * Base class for {@link PrintBatch}, {@link OnePrintJobBatch} and {@link NoWaitingPrintBatch}.
 * 
 *
 */
public abstract class AbstractPrintBatch {

	private final String name;
	private String dialogCode;
	private String stackTrace;
	
	/**
	 * Generates name of the batch by getting current thread name and adding
	 * current timestamp to it.
	 */
	public AbstractPrintBatch() {
		this(null);
	}
	
	public AbstractPrintBatch(String dialogCode) {
		this.name = createPrintBatchName();
		this.dialogCode = dialogCode;
		
		// The creation site is captured once here, so it reflects the thread that built the batch.
		stackTrace = getFormattedStackTraceForReportServer(new Exception());
	}
	
	/**
	 * Generates name of the batch by getting current thread name and adding
	 * current timestamp to it.
	 */
	private String createPrintBatchName() {
		return Thread.currentThread().getName() + " - " + new Date().getTime();
	}
	
	public String getName() {
		return name;
	}
	
	public void setDialogCode(String dialogCode) {
		this.dialogCode = dialogCode;
	}
	
	public String getDialogCode() {
		return this.dialogCode;
	}
	
	/**
	 * Returns "line class.method" of the first application caller outside the print batch classes,
	 * or of the top stack frame when there is none.
	 */
	private String getFormattedStackTraceForReportServer(Exception exception) {
		StackTraceElement[] trace = exception.getStackTrace();

		StackTraceElement element = null;
		boolean found = false;

		// Walks frames from the innermost outwards and stops at the first application frame that
		// belongs to neither the print batch classes nor the engine manager.
		for (int idx = 0; !found && idx < trace.length; idx++) {
			element = trace[idx];

			if (   element.getClassName() != null 
				&& (element.getClassName().indexOf("obvatia") >= 0 || element.getClassName().indexOf("com.abs.action") >= 0)
				&& element.getClassName().indexOf("PrintingEngineManager") < 0
				&& element.getClassName().indexOf("OnePrintJobBatch") < 0
				&& element.getClassName().indexOf("PrintBatch") < 0
				&& element.getClassName().indexOf("NoWaitingPrintBatch") < 0
				&& element.getClassName().indexOf("AbstractPrintBatch") < 0) {
				
				found = true;
			}
		}

		String formatted = null;

		if (element != null && found) {
			formatted = "" + element.getLineNumber() + " " + DatabaseLoggingInfoCommon.formatClassName(element.getClassName())
					+ "." + element.getMethodName();
		}

		// Falls back to the top frame; returns null only when the trace is empty.
		if (formatted == null && trace.length > 0) {
			element = trace[0];

			formatted = "" + element.getLineNumber() + " " + DatabaseLoggingInfoCommon.formatClassName(element.getClassName())
					+ "." + element.getMethodName();
		}

		return formatted;
	}
}
