/*
 * Callback that is told when a batch has started.
 */
package obvatia.ts.cgp;

public interface IBatchStartedListener {
    public void batchStarted();
}
