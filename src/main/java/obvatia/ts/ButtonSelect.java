package obvatia.ts;


/**
 * Selects the current row; the action set on it gives its text.
 */
public class ButtonSelect extends ButtonTS
{
	public ButtonSelect()
	{
		super();
		// Same icon as ButtonOk; the action gives the text.
		setIconResource("/obvatia/ts/icons/Ok.gif");
	}
}
