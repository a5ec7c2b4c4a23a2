package obvatia.ts;

/**
 * Keypad key for one character; the character is shown as the text ('\n' as "Enter").
 */
public class ButtonChar extends ButtonTS
{
	private char ch;

	public ButtonChar(char ch)
	{
		super();
		this.ch = ch;
		// A newline key shows "Enter", while getChar still returns '\n'.
		setText(ch == '\n' ? "Enter" : String.valueOf(ch));
		setFont(TSSettings.BUTTON_DIGIT_FONT);
		setMargin(new java.awt.Insets(0, 0, 0, 0));
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
	}

	public char getChar()
	{
		return ch;
	}
}
