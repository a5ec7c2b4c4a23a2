/*
 * Cancel button with a classpath icon and its text from the TSGeneral_Res bundle's Cancel key.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

/**
 * Cancels the input.
 */
public class ButtonCancel extends ButtonTS
{
	public ButtonCancel()
	{
		super();
		setIconResource("/obvatia/ts/icons/Cancel.gif");
		setText(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Cancel"));
	}
}
