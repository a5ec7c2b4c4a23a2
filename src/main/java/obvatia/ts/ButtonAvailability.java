package obvatia.ts;


/**
 * Shows availability; the action set on it gives its text.
 */
public class ButtonAvailability extends ButtonTS
{
	public ButtonAvailability()
	{
		super();
		// A missing icon resource only logs a warning; the button is still built.
		setIconResource("/obvatia/ts/icons/Print.gif");
	}
}
