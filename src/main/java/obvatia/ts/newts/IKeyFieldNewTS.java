package obvatia.ts.newts;

import javax.accessibility.AccessibleContext;

/**
 * A field the touch keypads (KeypadNewTS, PopUpKeypad) type into.
 */
public interface IKeyFieldNewTS
{
	/** keypad layout for this field: 0 full keyboard, 1 to 3 digit layouts (see KeypadNewTS) */
	public int getKeypadType();

	/** whether touching the field may open a popup keypad */
	public void setKeyPadAllowed(boolean allowed);

	public void setFocused(boolean focused);

	public String getText();

	public void setText(String text);

	/**
	 * registerInputFields only routes a touch to a field that is enabled.
	 */
	public boolean isEnabled();

	public void requestFocus();

	public AccessibleContext getAccessibleContext();
}
