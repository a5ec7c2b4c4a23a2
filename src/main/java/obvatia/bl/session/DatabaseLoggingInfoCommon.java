/*
 * Tags a JDBC connection's database session with who is using it and from where, by running one
 * anonymous PL/SQL block that calls DBMS_SESSION and DBMS_APPLICATION_INFO, and can clear those
 * tags again. The user-level updateConnectionInfo builds the identifier, module and action strings
 * from the user, workstation, business unit and app server host and port, then passes them to the
 * string-level overload, which truncates and binds them. The static helpers reduce an exception's
 * stack trace to a short "line Class.method" text that fits the client info. The settings object
 * is held per instance, and the two per-context update methods of the interface are left to
 * subclasses.
 */
package obvatia.bl.session;

import obvatia.util.MessageQueueThread;

import java.sql.Connection;
import java.sql.PreparedStatement;

public abstract class DatabaseLoggingInfoCommon implements IDatabaseLoggingInfo {

	/**
	 * Each value is cut to these lengths before binding, and a longer string keeps only its
	 * leading characters.
	 */
	private final static int MAX_LEN_CLIENT_IDENTIFIER = 64;
	private final static int MAX_LEN_MODULE = 48;
	private final static int MAX_LEN_ACTION = 32;
	private final static int MAX_LEN_CLIENT_INFO = 64;

	protected static IDatabaseLoggingInfo instance = null;

	private DatabaseSettingsLoggingInfo databaseSettingsLoggingInfo;

	public boolean logAppServerNotCreated = true;

	public DatabaseLoggingInfoCommon() {

		databaseSettingsLoggingInfo = new DatabaseSettingsLoggingInfo();

	}

	/**
	 * A null argument installs a fresh default settings object, so the getter never returns null.
	 */
	@Override
	public void setDatabaseSettingsLoggingInfo(DatabaseSettingsLoggingInfo dsli) {

		if (dsli != null) {

			databaseSettingsLoggingInfo = dsli;

		} else {

			databaseSettingsLoggingInfo = new DatabaseSettingsLoggingInfo();

		}

	}

	@Override
	public DatabaseSettingsLoggingInfo getDatabaseSettingsLoggingInfo() {

		return databaseSettingsLoggingInfo;

	}

	/**
	 * Returns "line Class.method" for the first obvatia or com.abs.action frame outside the
	 * report engine classes; falls back to the top frame, or null for an empty trace.
	 */
	public static String getFormattedStackTraceForReportServer(Exception ex) {

		StackTraceElement[] st = ex.getStackTrace();

		StackTraceElement ste = null;

		boolean found = false;

		// The loop stops at the first matching frame, but ste keeps the last element examined even
		// when nothing matched, which is why found is checked again below.
		for (int i = 0; !found && i < st.length; i++) {

			ste = st[i];

			if (ste.getClassName() != null &&

					(ste.getClassName().indexOf("obvatia") >= 0 ||
							ste.getClassName().indexOf("com.abs.action") >= 0) &&

					ste.getClassName().indexOf("ReportEngine") < 0 &&

					ste.getClassName().indexOf("PrintingEngineManager") < 0 &&

					ste.getClassName().indexOf("ReportUtils") < 0) {

				found = true;

			}

		}

		String ret = null;

		if (ste != null && found) {

			ret = "" + ste.getLineNumber() + " " + formatClassName(ste.getClassName()) + "." + ste.getMethodName();

		}

		// When no frame matched, the top frame is used instead; a zero-length trace leaves ret
		// null.
		if (ret == null && st.length > 0) {

			ste = st[0];

			ret = "" + ste.getLineNumber() + " " + formatClassName(ste.getClassName()) + "." + ste.getMethodName();

		}

		return ret;

	}

	/**
	 * Returns null for null input; both stack-trace helpers use it to shorten the class part of
	 * their text.
	 */
	public static String formatClassName(String className) {

		if (className == null) {

			return null;

		}

		String newClassName = className;

		while (newClassName.endsWith(".") && newClassName.length() > 2) {

			newClassName = newClassName.substring(newClassName.length() - 2, newClassName.length() - 1);

		}

		int pos = newClassName.lastIndexOf(".");

		// Keeps the simple name, e.g. "obvatia.bl.X" gives "X"; a name with no dot is returned
		// unchanged.
		if (pos > 0) {

			newClassName = newClassName.substring(pos + 1, newClassName.length());

		}

		return newClassName;

	}

	/**
	 * Returns null for a null throwable, and also for a trace of three or fewer frames, because
	 * then no index 3 element exists.
	 */
	public static String getPrintStackTracePartForDBLoggingInfo(Throwable th) {

		if (th == null) {

			return null;

		}

		StackTraceElement[] st = th.getStackTrace();

		StackTraceElement ste = null;

		// First, take the element at index 3
		String ret = null;

		if (st.length > 3) {

			ste = st[3];

			ret = "" + ste.getLineNumber() + " " + formatClassName(ste.getClassName()) + "." + ste.getMethodName();

		}

		// If it is a PersistenceDelegate or PDPOChild, search further down
		String slicedRet = null;

		if (ste != null && ste.getClassName() != null &&

				(ste.getClassName().indexOf("PersistenceDelegate") > 0 ||
						ste.getClassName().indexOf("PDPOChild") > 0)) {

			// Example: in a 10-frame trace whose index 3 frame is in a PersistenceDelegate class,
			// scanning starts at index 4, and the first obvatia class matching neither persistence
			// name supplies the text.
			int count = 4;

			boolean found = false;

			// Skips persistence frames and anything outside obvatia; if no match is found the
			// index 3 frame is kept.
			while (!found && st.length > count) {

				ste = st[count];

				if (ste.getClassName() != null && ste.getClassName().indexOf("obvatia") >= 0) {

					if (ste.getClassName().indexOf("PersistenceDelegate") > 0 || // Skip
																					// PersistenceDelegate
							ste.getClassName().indexOf("PDPOChild") > 0) {

						count++;

					} else {

						found = true;

						slicedRet = "" + ste.getLineNumber() + " " + formatClassName(ste.getClassName()) + "." + ste.getMethodName();

					}

				} else {

					count++;

				}

			}

			if (slicedRet != null) {

				ret = slicedRet;

			}

		}

		return ret;

	}

	public void updateConnectionInfo(

	Connection con,

			MessageQueueThread oLog,

			long systemUserID,

			String systemUserName,

			String workstationCode,

			String businessUnitCode,

			String partOfStackTrace,

			String appServerHostName,

			String appServerPortNumber) {

		// A systemUserID of zero or below marks a server-side call, so the identifier and the
		// action both stay SERVER; otherwise user U1 on station W1 in unit B1 gives "USER: U1
		// STATION: W1 BU: B1".
		String clientIdentifier = "SERVER";

		if (systemUserID > 0) {

			clientIdentifier = "USER: " + systemUserName + " STATION: " + workstationCode + " BU: " + businessUnitCode;

		}

		String clientInfo = partOfStackTrace;

		String action = "SERVER";

		if (systemUserID > 0) {

			action = systemUserName;

		}

		// The module is the fixed prefix plus host and port, e.g. ABSSoluteApp@h1:8080; the
		// overload cuts it to 48 characters.
		String module = "ABSSoluteApp@" + appServerHostName + ":" + appServerPortNumber;

		this.updateConnectionInfo(con, oLog, clientIdentifier, module, action, clientInfo);

	}

	/**
	 * Runs the block in one call: parameter 1 is the session identifier, 2 and 3 are the module
	 * and action for SET_MODULE, and 4 is the client info. Null values are bound as given. Any
	 * failure, including a null connection, is logged to oLog when oLog is non-null, and nothing
	 * is thrown to the caller.
	 */
	public void updateConnectionInfo(

			Connection con,

			MessageQueueThread oLog,

			String clientIdentifier,

			String module,

			String action,

			String clientInfo) {

		PreparedStatement ps = null;

		int index = 1;

		try {

			String sql =
					" BEGIN " +
							"      DBMS_SESSION.SET_IDENTIFIER(?); " +
							"      DBMS_APPLICATION_INFO.SET_MODULE(?, ?); " +
							"      DBMS_APPLICATION_INFO.SET_CLIENT_INFO(?); " +
							" END; ";

			ps = con.prepareCall(sql);

			// For example, a 70-character identifier is bound as its first 64 characters.
			ps.setString(index++, (clientIdentifier != null && clientIdentifier.length() > MAX_LEN_CLIENT_IDENTIFIER ? // 64
					clientIdentifier.substring(0, MAX_LEN_CLIENT_IDENTIFIER) : clientIdentifier));

			ps.setString(index++, (module != null && module.length() > MAX_LEN_MODULE ? // 48
					module.substring(0, MAX_LEN_MODULE) : module));

			ps.setString(index++, (action != null && action.length() > MAX_LEN_ACTION ? // 32
					action.substring(0, MAX_LEN_ACTION) : action));

			ps.setString(index++, (clientInfo != null && clientInfo.length() > MAX_LEN_CLIENT_INFO ? // 64
					clientInfo.substring(0, MAX_LEN_CLIENT_INFO) : clientInfo));

			ps.execute();

		} catch (Exception e) {

			if (oLog != null) {

				oLog.add("", "Error Updating DB Connection Info!", "", e);

			}

		} finally {

			// Closing is attempted even after a failed execute, and a failure to close is also
			// only logged.
			try {

				if (ps != null) {
					ps.close();
				}
			}

			catch (Exception e) {

				if (oLog != null) {

					oLog.add("", "", "", e);

				}

			}

		}

	}

	/**
	 * Sets the identifier, the action and the client info to null but leaves the module set by
	 * updateConnectionInfo as it was; errors are logged, not thrown.
	 */
	@Override
	public void cleanConnectionInfo(MessageQueueThread oLog, Connection con) {

		PreparedStatement ps = null;

		try {

			String sql =
					" BEGIN " +
							"      DBMS_SESSION.SET_IDENTIFIER(null); " +
							"      DBMS_APPLICATION_INFO.SET_ACTION(null); " +
							"      DBMS_APPLICATION_INFO.SET_CLIENT_INFO(null); " +
							" END; ";

			ps = con.prepareCall(sql);

			ps.execute();

		} catch (Exception e) {

			if (oLog != null) {

				oLog.add("", "", "", e);

			}

		} finally {

			try {

				if (ps != null) {
					ps.close();
				}

			} catch (Exception e) {
				if (oLog != null) {
					oLog.add("", "", "", e);
				}
			}

		}

	}

}
