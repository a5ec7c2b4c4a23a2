/*
 * Password-change failure whose int type, one of the TYPE_ constants from 1 to 8, tells callers
 * which case occurred; constructors chain to the three-argument form, filling missing texts with
 * empty strings.
 */
package obvatia.exceptions;

public class ChangePasswordException extends ServerArchipelException {
	public static final int TYPE_WARNING = 1;
	public static final int TYPE_EXCEPTION = 2;
	public static final int TYPE_CHANGE_WRONG_OLD_PASSWORD = 3;
	public static final int TYPE_CHANGE_MISMATCH_NEW_PASSWROD = 4;
	public static final int TYPE_CHANGE_SAME_PASSWORD = 5;
	public static final int TYPE_CHANGE_COMPLEXITY_VALIDATION_FAILED = 6;
	public static final int TYPE_EXCEPTION_REQUESTED_BY_SYSADMIN = 7;
	public static final int TYPE_EXCEPTION_PASSWORD_EXPIRED = 8;

	private int type;
	/**
	 * Not set by any constructor, so it stays 0 until setNumberOfExpirationDays is called.
	 */
	private int numberOfExpirationDays;

	public ChangePasswordException() {
		// 2 equals TYPE_EXCEPTION, the default type.
		this(2);
	}

	public ChangePasswordException(int type) {
		this(type, "", "");
	}

	public ChangePasswordException(int type, String message) {
		this(type, message, "");
	}

	public ChangePasswordException(int type, String message, String originalMessage) {
		super(message, originalMessage);
		this.type = type;
	}

	public int getType() {
		return this.type;
	}

	/**
	 * Any int is accepted, including values outside the TYPE_ constants.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public int getNumberOfExpirationDays() {
		return this.numberOfExpirationDays;
	}

	public void setNumberOfExpirationDays(int numberOfExpirationDays) {
		this.numberOfExpirationDays = numberOfExpirationDays;
	}
}
