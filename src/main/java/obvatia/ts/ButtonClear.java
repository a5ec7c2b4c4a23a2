/*
 * Keypad key labelled Clear, in the digit font with no margin and minimum touch size.
 */
package obvatia.ts;

/**
 * Keypad key: Empties the field.
 */
public class ButtonClear extends ButtonTS
{
	public ButtonClear()
	{
		super();
		setText("Clear");
		setFont(TSSettings.BUTTON_DIGIT_FONT);
		setMargin(new java.awt.Insets(0, 0, 0, 0));
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
	}
}
