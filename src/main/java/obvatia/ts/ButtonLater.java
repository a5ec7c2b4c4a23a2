package obvatia.ts;


/**
 * Steps forward (a later date); icon only.
 */
public class ButtonLater extends ButtonTS
{
	public ButtonLater()
	{
		super();
		// Icon only: a missing resource leaves an empty button.
		setIconResource("/obvatia/ts/icons/MoveRight.gif");
	}
}
