package obvatia.ts.pwb;

/**
 * A keypad that tells its IKeyPadListeners when its text has been fired.
 */
public interface IKeyPadSubject
{
	public void addKeyPadActionListener(IKeyPadListener kpl);

	public void removeKeyPadActionListener(IKeyPadListener kpl);

	/**
	 * Tells every registered listener that the text has been fired.
	 */
	public void notifyAction();
}
