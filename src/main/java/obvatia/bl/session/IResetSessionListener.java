/*
 * Listener with one callback, sessionIDReset, which takes no arguments and returns nothing.
 */
package obvatia.bl.session;

public interface IResetSessionListener {
    public void sessionIDReset();
}
