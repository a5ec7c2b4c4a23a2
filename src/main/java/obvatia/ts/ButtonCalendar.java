package obvatia.ts;


/**
 * Opens a date choice; icon only.
 */
public class ButtonCalendar extends ButtonTS
{
	public ButtonCalendar()
	{
		super();
		// There is no text, so a missing icon leaves the button blank.
		setIconResource("/obvatia/ts/icons/calendar.gif");
	}
}
