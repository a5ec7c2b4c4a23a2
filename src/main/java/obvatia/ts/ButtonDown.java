package obvatia.ts;


/**
 * Moves one row down; icon only.
 */
public class ButtonDown extends ButtonTS
{
	public ButtonDown()
	{
		super();
		// Icon only: a missing resource leaves an empty button.
		setIconResource("/obvatia/ts/icons/NextVert.gif");
	}
}
