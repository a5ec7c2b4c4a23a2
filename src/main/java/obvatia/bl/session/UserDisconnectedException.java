/*
 * Unchecked exception that carries either a default message or one supplied by the caller.
 */
package obvatia.bl.session;

public class UserDisconnectedException extends RuntimeException {

	public UserDisconnectedException() {
		super("User disconnected !");
	}

	public UserDisconnectedException(String message) {
		super(message);
	}
	
}
