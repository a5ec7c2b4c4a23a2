package obvatia.ts;

/**
 * Receives the text confirmed on a keypad.
 */
public interface KeypadListener
{
	/**
	 * ScreenEntityFieldsTS passes this text to its focused field.
	 */
	public void keypadTextEntered(String keypadText);
}
