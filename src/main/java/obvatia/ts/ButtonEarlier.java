package obvatia.ts;


/**
 * Steps back (an earlier date); icon only.
 */
public class ButtonEarlier extends ButtonTS
{
	public ButtonEarlier()
	{
		super();
		// Icon only: a missing resource leaves an empty button.
		setIconResource("/obvatia/ts/icons/MoveLeft.gif");
	}
}
