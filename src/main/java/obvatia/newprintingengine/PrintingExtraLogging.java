/*
 * Writes a trace entry for each printing request. A single instance opens one log file named with
 * the current millisecond. It tries the user log folder first and falls back to the general log
 * folder. If neither can be opened, entries go to standard output without a trace. Each file entry
 * holds the thread name, the message and the stack of a fresh Exception, so the calling path is
 * recorded. addToLog is the static shortcut that creates the instance on its first call.
 */
package obvatia.newprintingengine;

import obvatia.util.ABSFolders;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * This class is used to log every place where printing is requested with calling {@link PrintingExtraLogging#addToLog}.
 * 
 *
 */
public class PrintingExtraLogging {

	private static PrintingExtraLogging instance;
	
	// Auto-flushing writer to the printing log file
	private PrintWriter out;
	
	public static PrintingExtraLogging getInstance(){
		if (instance == null){
			instance = new PrintingExtraLogging();
		}
		
		return instance;
	}
	
	private PrintingExtraLogging(){
		FileNotFoundException retEx1 = null;

		try {
			// The second argument turns on auto-flush, so each println reaches the file at once.
			out = new PrintWriter(new FileOutputStream(ABSFolders.getInstance().getUserLogFolder() + "PrintingLog" + System.currentTimeMillis() + ".log"), true);
		}
		catch (FileNotFoundException e) {
			retEx1 = e;
		}

		if (retEx1 != null) {
			try {
				out = new PrintWriter(new FileOutputStream(ABSFolders.getInstance().getLogFolder() + "PrintingLog" + System.currentTimeMillis() + ".log"), true);
			}
			catch (FileNotFoundException e) {
				System.out.println("Could not create log " + e.getMessage());
			}
		}
	}
	
	public void printLog(String msg) {
		if (out != null) {
			out.println(Thread.currentThread().getName() + " --- " + msg);
			
			new Exception().printStackTrace(out);
		}
		else {
			System.out.println(Thread.currentThread().getName() + " --- " + msg);
		}
	}
	
	public static void addToLog(String msg) {
		PrintingExtraLogging.getInstance().printLog(msg);
	}
}
