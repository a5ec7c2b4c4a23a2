/*
 * User message is always empty; the original message defaults to "Jar not found".
 */
package obvatia.exceptions;

public class JarNotFoundException extends ServerArchipelException{
    public JarNotFoundException() {
        super("", "Jar not found");
    }
    
    public JarNotFoundException(String message) {
        super("", message);
    }
}
