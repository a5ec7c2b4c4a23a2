/*
 * Keypad key labelled Space, in the digit font with no margin and minimum touch size.
 */
package obvatia.ts;

/**
 * Keypad key: Adds a space.
 */
public class ButtonSpace extends ButtonTS
{
	public ButtonSpace()
	{
		super();
		setText("Space");
		setFont(TSSettings.BUTTON_DIGIT_FONT);
		setMargin(new java.awt.Insets(0, 0, 0, 0));
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
	}
}
