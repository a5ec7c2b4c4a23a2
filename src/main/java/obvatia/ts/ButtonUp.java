package obvatia.ts;


/**
 * Moves one row up; icon only.
 */
public class ButtonUp extends ButtonTS
{
	public ButtonUp()
	{
		super();
		// Icon only: a missing resource leaves an empty button.
		setIconResource("/obvatia/ts/icons/PriorVert.gif");
	}
}
