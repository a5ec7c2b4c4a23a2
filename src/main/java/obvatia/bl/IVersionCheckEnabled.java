/*
 * Declares a version check that can fail on wrong classpath order, an invalid version or a server
 * error, plus an exception handler driven by two flags.
 */
package obvatia.bl;

import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSUtil;

public interface IVersionCheckEnabled {
  public void fillAndCheckVersion() throws ABSUtil.WrongClassPathOrder, InvalidVersionException, ServerArchipelException;
  public void handleException(Exception e, boolean close, boolean showError);
}
