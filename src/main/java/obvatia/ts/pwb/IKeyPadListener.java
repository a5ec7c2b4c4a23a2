package obvatia.ts.pwb;

/**
 * Told each time the keypad it listens to has fired its text (OK pressed).
 */
public interface IKeyPadListener
{
	/**
	 * Takes no text, and is called once each time the keypad fires.
	 */
	public void actionCalled();
}
