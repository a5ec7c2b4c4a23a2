package obvatia.util;

/**
 * Told when a process shown by a progress dialog or bar starts and when it ends.
 */
public interface ABSProcessListener
{
	public void processStarted();

	public void processFinished();
}
