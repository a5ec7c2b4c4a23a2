/*
 * Checked exception whose only content is the reason string, used as its message.
 */
package obvatia.exceptions;

public class DialogNotFoundException extends Exception {
	public DialogNotFoundException(String reason) {
		super(reason);
	}
}
