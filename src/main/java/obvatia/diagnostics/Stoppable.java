/*
 * Lets a Timer end a running process by calling stop, which may throw.
 */
package obvatia.diagnostics;

public interface Stoppable {
    public void stop() throws Exception;
}
