package obvatia.ts;

/**
 * Keypad key: Removes the last character.
 */
public class ButtonBkSpace extends ButtonTS
{
	public ButtonBkSpace()
	{
		super();
		setText("<-");
		// Keypad keys share the digit font, zero margin and the minimum button size.
		setFont(TSSettings.BUTTON_DIGIT_FONT);
		setMargin(new java.awt.Insets(0, 0, 0, 0));
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
	}
}
