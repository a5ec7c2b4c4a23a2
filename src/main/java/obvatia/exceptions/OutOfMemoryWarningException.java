/*
 * Extends ObjectStreamException, so it is an IOException; className becomes the message.
 */
package obvatia.exceptions;

import java.io.ObjectStreamException;

public class OutOfMemoryWarningException extends ObjectStreamException {

	public OutOfMemoryWarningException(String className) {
		super(className);

	}

}
