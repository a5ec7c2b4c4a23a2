package obvatia.ts;

/**
 * Keypad key: Adds a decimal point.
 */
public class ButtonPoint extends ButtonTS
{
	public ButtonPoint()
	{
		super();
		// Same look as the digit keys: digit font, no margin, minimum size.
		setText(".");
		setFont(TSSettings.BUTTON_DIGIT_FONT);
		setMargin(new java.awt.Insets(0, 0, 0, 0));
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
	}
}
