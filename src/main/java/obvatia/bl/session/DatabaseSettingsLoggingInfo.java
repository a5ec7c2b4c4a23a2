/*
 * Serializable set of four on/off switches: whether database session info is logged for the app
 * server and for the report server, and whether stack-trace text is logged for each of them. The
 * no-argument constructor turns session logging on and stack-trace logging off.
 */
package obvatia.bl.session;

import java.io.Serializable;

public class DatabaseSettingsLoggingInfo implements Serializable {

	private boolean logDBSessionAppServer;
	
	private boolean logDBSessionRepServer;

	private boolean logStackTraceAppServer;

	private boolean logStackTraceRepServer;

	public DatabaseSettingsLoggingInfo() {

		// The argument order matches the fields: app-server session, report-server session,
		// app-server stack trace, report-server stack trace.
		this(true, true, false, false);

	}

	public DatabaseSettingsLoggingInfo(

			boolean logDBSessionAppServer,
			boolean logDBSessionRepServer,
			boolean logStackTraceAppServer,
			boolean logStackTraceRepServer) {

		super();

		this.logDBSessionAppServer = logDBSessionAppServer;
		this.logDBSessionRepServer = logDBSessionRepServer;
		this.logStackTraceAppServer = logStackTraceAppServer;
		this.logStackTraceRepServer = logStackTraceRepServer;

	}

	/**
	 * Restores the same four values that the no-argument constructor sets.
	 */
	private void fillDefaults() {

		this.logDBSessionAppServer = true;
		this.logDBSessionRepServer = true;
		this.logStackTraceAppServer = false;
		this.logStackTraceRepServer = false;

	}

	public void setLogDBSessionAppServer(boolean logDBSessionAppServer) {
		this.logDBSessionAppServer = logDBSessionAppServer;
	}

	public boolean isLogDBSessionAppServer() {
		return logDBSessionAppServer;
	}

	public void setLogDBSessionRepServer(boolean logDBSessionRepServer) {
		this.logDBSessionRepServer = logDBSessionRepServer;
	}

	public boolean isLogDBSessionRepServer() {
		return logDBSessionRepServer;
	}

	public void setLogStackTraceAppServer(boolean logStackTraceAppServer) {
		this.logStackTraceAppServer = logStackTraceAppServer;
	}

	public boolean isLogStackTraceAppServer() {
		return logStackTraceAppServer;
	}

	public void setLogStackTraceRepServer(boolean logStackTraceRepServer) {
		this.logStackTraceRepServer = logStackTraceRepServer;
	}

	public boolean isLogStackTraceRepServer() {
		return logStackTraceRepServer;
	}

	/**
	 * For a default object this gives the prefix followed by logDBSessionAppServer=true,
	 * logDBSessionRepServer=true, logStackTraceAppServer=false, logStackTraceRepServer=false.
	 */
	public String toString() {

		return
		"DatabaseSettingsLoggingInfo: " +
				"logDBSessionAppServer=" + logDBSessionAppServer +
				", " +
				"logDBSessionRepServer=" + logDBSessionRepServer +
				", " +
				"logStackTraceAppServer=" + logStackTraceAppServer +
				", " +
				"logStackTraceRepServer=" + logStackTraceRepServer;

	}

}
