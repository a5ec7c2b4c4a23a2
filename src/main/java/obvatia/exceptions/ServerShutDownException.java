/*
 * Signals a server shutdown; the no-argument form uses the same fixed text as both the user
 * message and the original message.
 */
package obvatia.exceptions;

public class ServerShutDownException extends ServerArchipelException{

  public ServerShutDownException() {
    super("Server will be shut down","Server will be shut down");
  }

  public ServerShutDownException(String message,String messageDetails) {
    super(message,messageDetails);
  }


}
