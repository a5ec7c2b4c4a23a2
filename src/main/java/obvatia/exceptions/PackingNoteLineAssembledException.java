/*
 * Passes its single string as the message to ServerArchipelException.
 */
package obvatia.exceptions;

public class PackingNoteLineAssembledException extends ServerArchipelException {
   public PackingNoteLineAssembledException(String string) {
       super(string);
   }
}
