/*
 * Unique-constraint variant that passes both message strings unchanged to
 * UniqueConstrainedException.
 */
package obvatia.exceptions;

public class DelPointAlreadyExistsException extends UniqueConstrainedException {
   public DelPointAlreadyExistsException(String strMessage, String strOriginalMessage){
      super(strMessage, strOriginalMessage);
   }
}
