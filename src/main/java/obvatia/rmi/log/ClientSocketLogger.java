package obvatia.rmi.log;

import obvatia.exceptions.ServerArchipelException;
import obvatia.rmi.transport.AbsSocket;
import obvatia.util.ABSUtil;
import obvatia.util.MessageQueueThread;
import obvatia.util.PropertiesChecked;

import java.net.Socket;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A singleton class for logging the creation and closure of AbsSockets
 * including stack traces. This can be useful when debugging.
 */
public class ClientSocketLogger {
	
	private static final Object lock							= new Object();
	
	private static final String KEY_CONNECTIONDEBUG 			= "CONNECTIONDEBUG";
	private static final String KEY_CONNECTIONDEBUGSHOWDETAILS 	= "CONNECTIONDEBUGSHOWDETAILS";
	private static final String KEY_CONNECTIONDEBUGSNAPSHOTINTERVAL 	= "CONNECTIONDEBUGSNAPSHOTINTERVAL";
	
	private static final String SPACE							= " ";
	private static final String TAB								= "\t";
	private static final String CRLF							= "\r\n";

	private static final int MAX_LEN_ID							= 8;
	/**
	 * Highest id before wrapping: with MAX_LEN_ID of 8 this is 10^8 - 1 = 99999999, so ids never
	 * need more than 8 digits.
	 */
	private static long MAX_SEQ_ID								= (long)Math.pow(10,MAX_LEN_ID) -1;
	private static long SEQ_ID 									= 0L;
	
	/**
	 * Column widths for the overview table in header order: ID, Local IP, Local Port, Remote IP,
	 * Remote Port, Creation date/time. The stack trace column is unpadded.
	 */
	private static final int[] COLS								= new int[] {8,20,14,20,14,20};

	public static final int LOG_SOCKET_CREATE 					= 1;
	public static final int LOG_SOCKET_CLOSE 					= 2;
	public static final int LOG_SOCKET_EXCEPTION_DURING_CLOSE	= 3;
	private static final String ERROR_FILE_NAME					= "ConnectionsLog";
	
	private Hashtable<Long,AbsSocket> storage					= null;
	private MessageQueueThread logFile							= null;
	private boolean loggingEnabled								= false;
	private boolean showDetails									= false;
	private long snapshotInterval								= 60;
	private static ClientSocketLogger instance					= null;
	private SimpleDateFormat sdf								= null;
	private MyComparator socketCreationDateComparator			= null;

	private Timer timer											= null;
	private MyTimerTask myTimerTask								= null;
	
	/**
	 * Constructor
	 */
	private ClientSocketLogger() {
		
		this.fillDefaults();
		this.sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		this.socketCreationDateComparator = new MyComparator();
		this.timer = new Timer("ClientSocketLogger", true);
		
	}
	
	/**
	 * Fetches the singleton instance of this classs
	 * @return The singleton instance of this classs
	 */
	public static ClientSocketLogger getInstance() {

		if (instance==null) {
			
	    	// Double-checked creation. The second null test stops two threads that both saw null
	    	// from each building an instance. The field is not volatile, so a reader outside the
	    	// lock is not guaranteed a fully built object.
	    	synchronized( lock ) {

	    		if (instance==null) {
	    			instance = new ClientSocketLogger();
	    		}
	    		
	    	}
	    	
		}
		
		return instance;
		
	}

	/**
	 * Reset all variables to their defaults
	 */
	private void fillDefaults() {
		this.showDetails	= false;
		this.loggingEnabled	= false;
		this.snapshotInterval = 60;
	}

	/**
	 * Configure the ClientSocketLogger
	 * @param properties The application properties
	 * @param userLogFolder The folder where to store the log file
	 */
	public void configure(PropertiesChecked properties, String userLogFolder) {
		
		// Every call starts from the defaults, so a property removed since the last configure
		// falls back rather than keeping its old value.
		fillDefaults();
		
		/* See if we need to enable this or not */
		String value = properties.getProperty(KEY_CONNECTIONDEBUG,"NO");
		if (value!=null && value.trim().equalsIgnoreCase("YES")) {
			loggingEnabled = true;
		}
		
		if (!loggingEnabled) {
			// Turning logging off also cancels the snapshot timer and drops the socket store and
			// log file, so a later enable starts empty.
			stopLogging();
			return;
		}
		
		/* See if we need to show details or not */
		value = properties.getProperty(KEY_CONNECTIONDEBUGSHOWDETAILS,"NO");
		if (value!=null && value.trim().equalsIgnoreCase("YES")) {
			showDetails = true;
		}
		
		/* Fetch the snapshot interval */
		long interval = properties.getLongProperty(KEY_CONNECTIONDEBUGSNAPSHOTINTERVAL, false);
		// Values outside 1..3600 seconds, including a missing or unparsable property, keep the
		// default of 60.
		if (interval>=1 && interval<=3600) {
			this.snapshotInterval = interval;
		}
		
		startLogging(userLogFolder);
		
	}
	
	/**
	 * The logging has (just) been enabled, so we need to prepare for logging
	 * @param userLogFolder The location where to store the log file
	 */
	private void startLogging(String userLogFolder) {
		
		// A fresh store on each start, so sockets registered before a reconfigure are not
		// reported.
		storage = new Hashtable<Long,AbsSocket>();
		
		try {
			logFile = new MessageQueueThread(
				userLogFolder,
				ERROR_FILE_NAME,
				false,
				false
					);
		} catch (ServerArchipelException e) {
			// On failure logFile stays null. produceLog and the overview task then skip.
			e.printStackTrace();
		}
		
		/* Start a timer for overviewing the list of open connections on the entered
		 * snapshot interval time */
		if (this.myTimerTask!=null) {
			this.myTimerTask.cancel();
			this.myTimerTask = null;
		}
		this.myTimerTask = new MyTimerTask();
		// Interval is in seconds. Timer wants milliseconds, so 60 becomes 60000 for both the first
		// delay and the period.
		this.timer.scheduleAtFixedRate(this.myTimerTask, this.snapshotInterval*1000, this.snapshotInterval*1000);
		
	}
	
	/**
	 * Stop logging activity
	 */
	public void stopLogging() {
		
		if (this.myTimerTask!=null) {
			this.myTimerTask.cancel();
			this.myTimerTask = null;
			// purge removes the cancelled task from the timer queue; the timer thread itself stays
			// alive for the next start.
			this.timer.purge();
		}

		if (storage!=null) {
			storage.clear();
			storage = null;
		}

		if (logFile!=null) {
			this.logFile.done();
			this.logFile = null;
		}
	}
	
	/**
	 * Generate a sequence id
	 * @return A sequence id
	 */
	public synchronized long generateId() {
		
		// Synchronized on the instance so concurrent socket creations never get the same id within
		// one cycle. After 99999999 the counter wraps to 1, so ids repeat only after that many
		// sockets.
		SEQ_ID++;

		if (SEQ_ID > MAX_SEQ_ID) {
			SEQ_ID = 1;
		}
		
		return SEQ_ID;
			
	}
	
	/**
	 * Fetch the local ip address
	 * @param socket The socket to process
	 * @return The local ip address
	 */
	private String getLocalIpAddress(Socket socket) {
		
		if (socket==null) {
			return "";
		}
		
		// Concatenating with "" turns a null address into the text "null", so the null check below
		// never fires.
		String localAddress = "" + socket.getLocalAddress();
		
		if (localAddress==null) {
			localAddress = "";
		}
		
		/* The address string may be prefixed with a slash, like
		 * /192.168.1.133 */
		if (localAddress.startsWith("/")) {
			localAddress = localAddress.substring(1, localAddress.length());
		}
		
		return localAddress;
		
	}
	
	/**
	 * Fetch the remote ip address
	 * @param socket The socket to process
	 * @return The remote ip address
	 */
	private String getRemoteIpAddress(Socket socket) {
		
		if (socket==null) {
			return "";
		}
		
		String remoteAddress = "" + socket.getRemoteSocketAddress();
		
		if (remoteAddress==null) {
			remoteAddress = "";
		}

		/* The address string may be prefixed with a slash, like
		 * /192.168.1.133 */
		if (remoteAddress.startsWith("/")) {
			remoteAddress = remoteAddress.substring(1, remoteAddress.length());
		}
		
		int idx = remoteAddress.lastIndexOf(":");
		
		if (idx>0) {
			
			/* Strip the port from this address */
			remoteAddress = remoteAddress.substring(0,idx);
			
		}
		
		return remoteAddress;
		
	}

	/**
	 * Log to the detailed log file the action that was done
	 * @param socket The socket to log
	 * @param operation The operation that was excuted on the socket
	 */
	private void produceLog(AbsSocket socket, String operation) {
		
		// Per-event lines are written only with CONNECTIONDEBUGSHOWDETAILS; the periodic overview
		// ignores this flag.
		if (!showDetails) {
			return;
		}
		
		if (logFile==null) {
			return;
		}

		String line = "";
		
		/* Write the id */
		line = line + socket.getId() + TAB;

		/* Now the timestamps will be logged */
		line = line + sdf.format(new Date(System.currentTimeMillis())) + TAB;
		
		/* Fetch the local ip address */
		line = line + getLocalIpAddress(socket) + TAB;
		
		/* Local port */
		line = line + socket.getLocalPort() + TAB;
		
		/* Remote ip address */
		line = line + getRemoteIpAddress(socket) + TAB;
		
		/* Remote port */
		line = line + socket.getPort() + TAB;
		
		/* Finally, we need to log the operation that was executed */
		line = line + operation + TAB;
		
		/* Close of the log line with the stack trace */
		line = line + socket.getStackTraceCurrentOperation();
		
		logFile.add(line);
		
	}
	
	/**
	 * Write an overview of the open connections to the log file
	 */
	private void produceOverviewLog() {

		Long key					= null;
		AbsSocket socket			= null;

		if (logFile==null) {
			return;
		}

		// Runs on the timer thread while sockets are added and removed; the key set is walked
		// under the Hashtable's own lock so no change interleaves with the iteration.
		ArrayList<AbsSocket> overview = null;
		synchronized (storage) {
			Set<Long> keySet			= storage.keySet();
			overview = new ArrayList<AbsSocket>(keySet.size());
			
			Iterator<Long> it = keySet.iterator();
			while (it.hasNext()) {
				key = it.next();
				socket = storage.get(key);
				overview.add(socket);
			}
		}
		
		String lines = CRLF;
		
		/* Quit when we have no connections left */
		if (overview.size()==0) {
			/* Add a header line */
			lines = lines + "------- " + sdf.format(new Date(System.currentTimeMillis())) + SPACE + "No open connections" + CRLF;
			
			logFile.add(lines);
			return;
		}
		
		/* Order the connections by creation date */
		Collections.sort(overview, this.socketCreationDateComparator);

		/* Add a header line */
		lines = lines + "------- " + sdf.format(new Date(System.currentTimeMillis())) + SPACE + "Overview open connections" + CRLF;
		
		int columnCounter = 0;
		
		lines = lines + fmt("ID",COLS[columnCounter]) + TAB;
		columnCounter++;

		lines = lines + fmt("Local IP",COLS[columnCounter]) + TAB;
		columnCounter++;
		
		lines = lines + fmt("Local Port",COLS[columnCounter]) + TAB;
		columnCounter++;

		lines = lines + fmt("Remote IP",COLS[columnCounter]) + TAB;
		columnCounter++;
		
		lines = lines + fmt("Remote Port",COLS[columnCounter]) + TAB;
		columnCounter++;

		lines = lines + fmt("Creation date/time",COLS[columnCounter]) + TAB;
		columnCounter++;
		
		lines = lines + "Stack trace" + CRLF;
		
		Iterator<AbsSocket> itS = overview.iterator();
		while (itS.hasNext()) {
			
			socket = itS.next();

			columnCounter = 0;
			
			/* ID */
			lines = lines + fmt("" + socket.getId(),COLS[columnCounter]) + TAB;
			columnCounter++;
				
			/* Local IP address */
			lines = lines + fmt("" + getLocalIpAddress(socket),COLS[columnCounter]) + TAB;
			columnCounter++;
				
			/* Local Port */
			lines = lines + fmt("" + socket.getLocalPort(),COLS[columnCounter]) + TAB;
			columnCounter++;

			/* Remote IP address */
			lines = lines + fmt("" + getRemoteIpAddress(socket),COLS[columnCounter]) + TAB;
			columnCounter++;
				
			/* Remote Port */
			lines = lines + fmt("" + socket.getPort(),COLS[columnCounter]) + TAB;
			columnCounter++;

			/* Creation date/time */
			lines = lines + fmt("" + sdf.format(socket.getTimestampCreated()),COLS[columnCounter]) + TAB;
			columnCounter++;
				
			/* Stack trace */
			lines = lines + "" + socket.getStackTraceCurrentOperation() + CRLF;
			
		}
		
		/* Add a footer line */
		lines = lines + "-------" + CRLF;
		
		logFile.add(lines);
		
	}
	
	/**
	 * Pad the entered string with spaces till desired length has been reached
	 * @param col The (readable) string
	 * @param length the total length of the string
	 */
	private String fmt(String col, int length) {
		return ABSUtil.rightPad(col, length, SPACE.charAt(0));
	}
	
	/**
	 * Adds a socket that needs to be monitored.
	 * @param socket The socket that needs to be monitored
	 * @param logType Log type. Should be one of the following values <ul>
	 * <li>LOG_SOCKET_CREATE</li>
	 * <li>LOG_SOCKET_CLOSE</li>
	 * <li>LOG_SOCKET_EXCEPTION_DURING_CLOSE</li>
	 * <ul>
	 */
	public void addSocketForLogging(AbsSocket socket, int logType) {
		
		if (!loggingEnabled) {
			return;
		}

		/* For debugging purposes, we need to assign a stack trace to each
		 * socket */
		socket.setStackTraceCurrentOperation(formatStackTrace(new Exception()));
		
		// Sockets made while logging was off all keep id 0, so they share a single key if logging
		// is turned on later.
		Long key = socket.getId();
		
		// Any other logType still overwrites the socket's stack trace but changes nothing in the
		// store and logs nothing.
		switch (logType) {
		
			case LOG_SOCKET_CREATE:
				storage.put(key, socket);
				
				/* Mark this connection been opened */
				produceLog(socket,"Opened");
				
				break;
			case LOG_SOCKET_CLOSE:
				storage.remove(key);
				
				/* Mark this connection has been closed */
				produceLog(socket,"Closed");

				break;

			case LOG_SOCKET_EXCEPTION_DURING_CLOSE:

				storage.remove(key);

				produceLog(socket,"Closed*");
				
				break;
		}
		
	}

	/**
	 * Is logging enabled?
	 * @return true when logging is on
	 */
	public boolean isLoggingEnabled() {
		return this.loggingEnabled;
	}
	
    /**
     * Format a stack trace (on entered Throwable) in a readable format
     * @param ex Throwable to format
     * @return Formatted stack trace
     */
    public static StringBuffer formatStackTrace(Throwable ex) {

    	if (ex==null) {
    		return null;
    	}

    	StackTraceElement[] trace	= null;
    	StackTraceElement element	= null;

    	trace = ex.getStackTrace();

		StringBuffer sbuff = new StringBuffer();
		String msg = "";
		
		int length = trace.length;
		for (int index=0;index<length;index++) {
			
			element = trace[index];
				
			if (element==null) {
				continue;
			}
			
			/* Exclude the logging of the internals from ClientSocketLogger
			 * and AbsSocket */
			if (element.getClassName().equals("obvatia.rmi.transport.AbsSocket")) {
				continue;
			}

			if (element.getClassName().equals("obvatia.rmi.log.ClientSocketLogger")) {
				continue;
			}

			// The separator is appended after each element except the first, so "; " trails rather
			// than separates.
			msg = "" + element + (index>0 ? "; " : "");
			
			sbuff.append(msg);
			
		}
			
		return sbuff;
    	
    }

    private class MyComparator implements Comparator<AbsSocket> {
    	
    	@Override
		public int compare(AbsSocket o1, AbsSocket o2) {
			
    		// Nulls and missing creation times compare as equal, so such sockets keep no defined
    		// place in the sorted overview.
    		if (o1==null || o2 == null) {
    			return 0;
    		}
    		
    		if (o1.getTimestampCreated()==null || o2.getTimestampCreated()==null) {
    			return 0;
    		}

    		Timestamp t1 = new Timestamp(o1.getTimestampCreated().getTime());
    		Timestamp t2 = new Timestamp(o2.getTimestampCreated().getTime());
    		
			return ABSUtil.compareTimestamps(t1,t2,true);
				
		}
    	
    	/**
    	 * Any two MyComparator instances count as equal since they hold no state.
    	 */
    	@Override
		public boolean equals(Object obj) {
			
			if (obj == null) {
				return false;
			}
			
			if (obj instanceof MyComparator) {
				return true;
			}
						
			return false;
			
		}
    
    	
    }
    
	/**
	 * Runs on the shared "ClientSocketLogger" timer thread at the snapshot interval.
	 */
	private class MyTimerTask extends TimerTask {

	    /**
	     * Constructor that we leave on default
	     */
	    public MyTimerTask() {
	    	
	    }

		public void run() {
	
			produceOverviewLog();
			
		}
		
	}

}
