/*
 * Exception carrying an SQL error code with its message; the shorter constructors chain down,
 * defaulting the code to -1, texts to empty strings and messageLoggedToDb to false.
 */
package obvatia.exceptions;

public class DbConnectionClose extends ServerArchipelException {

	/**
	 * Holds -1 when the no-argument constructor is used.
	 */
	private int sqlErrorCode;

	public DbConnectionClose() {
		this(-1, "");
	}

	public DbConnectionClose(int sqlErrorCode, String message) {
		this(sqlErrorCode, message, "");
	}

	public DbConnectionClose(int sqlErrorCode, String message, String strOriginalMessage) {
		this(sqlErrorCode, message, strOriginalMessage, false);
	}

	public DbConnectionClose(int sqlErrorCode, String message, String strOriginalMessage, boolean messageLoggedToDb) {
		super(message, strOriginalMessage, messageLoggedToDb);
		this.sqlErrorCode = sqlErrorCode;
	}

	public void setSqlErrorCode(int sqlErrorCode) {
		this.sqlErrorCode = sqlErrorCode;
	}

	public int getSqlErrorCode() {
		return this.sqlErrorCode;
	}
}
