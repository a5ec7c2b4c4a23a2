/*
 * Creates threads named with a zero-padded sequence number, optionally followed by a label the
 * caller gives, and formats stack traces as indented "at" lines. getInstance lazily builds one
 * shared factory under a lock. The public constructor also allows separate factories, each with
 * its own counter.
 */
package obvatia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class AbsThreadFactory implements ThreadFactory {
	private static AbsThreadFactory thisInstance;
	private static final SimpleDateFormat df = new SimpleDateFormat(
			"dd-MM-yyyy HH:mm:ss:SSS");
	/**
	 * Starts at 1 and is incremented before use, so the first name gets 2; AtomicInteger keeps the
	 * numbers distinct across threads calling the factory.
	 */
	private AtomicInteger absThreadCounter;
	private final boolean debug = false;

	public AbsThreadFactory() {
		absThreadCounter = new AtomicInteger(1);
	}

	public static synchronized AbsThreadFactory getInstance() {
		if (null == thisInstance) {
			thisInstance = new AbsThreadFactory();
		}
		return thisInstance;
	}

	@Override
	public Thread newThread(Runnable r) {
		return newThread(r, null);
	}

	public Thread newThread(Runnable r, String threadName) {
		Thread t = new Thread(r) {
			@Override
			public void run() {
				super.run();
			}
		};
		// With the label "Saver", a name is "ABS-Thread-", then the number passed to
		// ABSUtil.LeftPad with width 8 and '0', then " - Saver"; a null label adds nothing.
		t.setName(getNextThreadNamePrefix()
				+ ((threadName != null) ? " - " + threadName : ""));
		return t;
	}

	public String getNextThreadNamePrefix() {
		return "ABS-Thread-"
				+ ABSUtil.LeftPad("" + absThreadCounter.incrementAndGet(), 8,
						'0');
	}

	private void addToLog(String msg, boolean addStackTrace) {
		addToLog(msg, addStackTrace, false);
	}

	private void addToLog(String msg, boolean addStackTrace, boolean showWithRed) {
	}

	private String getCurrentTimeAsString() {
		Date t = new Date(System.currentTimeMillis());
		return df.format(t);
	}

	/**
	 * Method will format the stack trace to give more abstract info in a simple
	 * thread
	 * 
	 * @param ex
	 *            throwable Exception
	 * @param excludeFirstLines
	 *            how much lines to exclude
	 * @return Formatted stacktrace
	 */
	public static StringBuffer formatStackTrace(Throwable ex,
			int excludeFirstLines) {
		if (null == ex) {
			return null;
		}
		StackTraceElement[] tr = null;
		StackTraceElement el = null;
		tr = ex.getStackTrace();
		StringBuffer sbuff = new StringBuffer();
		String msg = "";
		int length = tr.length;
		for (int k = 0; k < length; k++) {
			el = tr[k];
			// Keeps frame k only when k >= excludeFirstLines: with five frames and 2 excluded,
			// frames 2 to 4 appear, and zero or a negative count keeps them all. Every kept frame
			// except the last one gets a trailing newline.
			if ((el != null) && ((excludeFirstLines - 1) < k)) {
				msg = "\tat " + el + ((k < (length - 1)) ? "\n" : "");
				sbuff.append(msg);
			}
		}
		return sbuff;
	}
}
