/*
 * OK button whose text sits to the right of its icon, centred vertically.
 */
package obvatia.ts;


/**
 * Confirms the input.
 */
public class ButtonOk extends ButtonTS
{
	public ButtonOk()
	{
		super(javax.swing.SwingConstants.RIGHT, javax.swing.SwingConstants.CENTER);
		setIconResource("/obvatia/ts/icons/Ok.gif");
		setText("OK");
	}
}
