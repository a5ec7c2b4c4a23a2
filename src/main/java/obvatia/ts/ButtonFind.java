package obvatia.ts;


/**
 * Opens a search; the action set on it gives its text.
 */
public class ButtonFind extends ButtonTS
{
	public ButtonFind()
	{
		super();
		// Only the icon is set here; the text comes from the action.
		setIconResource("/obvatia/ts/icons/Find.gif");
	}
}
