/*
 * Carries the given POUpdateInfo, returned by getPOUpdateInfo; the user message is always empty
 * and the optional text becomes the original message.
 */
package obvatia.exceptions;

import obvatia.bl.POUpdateInfo;

public class RecordChangedException extends ServerArchipelException {

	private POUpdateInfo poUpdateInfo;

	public RecordChangedException(POUpdateInfo poUpdateInfo) {
		super("", "");
		this.poUpdateInfo = poUpdateInfo;
	}

	public RecordChangedException(POUpdateInfo poUpdateInfo, String message) {
		super("", message);
		this.poUpdateInfo = poUpdateInfo;
	}

	public POUpdateInfo getPOUpdateInfo() {
		return poUpdateInfo;
	}
}
