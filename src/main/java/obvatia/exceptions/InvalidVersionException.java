/*
 * Version error that also holds a jar version; shorter constructors use "Invalid version." as base
 * text and an empty jar version.
 */
package obvatia.exceptions;

public class InvalidVersionException extends ServerArchipelException {
    public InvalidVersionException() {
        this("Invalid version.", "Invalid version.", "");
    }

    public InvalidVersionException(String message) {
        this("Invalid version.", message, "");
    }

    public InvalidVersionException(String msgBase, String message, String jarVersion) {
        super(msgBase, message);

        this.jarVersion = jarVersion;
    }

    public String getJarVersion() {
        return this.jarVersion;
    }
    
    public void setJarVersion(String newJarVersion){
        this.jarVersion = newJarVersion;
    }
    
    /**
     * Runs before the constructor body, so the constructor's jarVersion assignment is kept.
     */
    private String jarVersion = null;
}
