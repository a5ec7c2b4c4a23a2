package obvatia.ts;


/**
 * Moves one page down; icon only.
 */
public class ButtonPgDn extends ButtonTS
{
	public ButtonPgDn()
	{
		super();
		// Icon only: a missing resource leaves an empty button.
		setIconResource("/obvatia/ts/icons/LastVert.gif");
	}
}
