/*
 * Declares a single query, isActive, for objects with an active state.
 */
package obvatia.bl;

public interface IPOActive {
  public boolean isActive();
}
