package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Confirm button of the new screens.
 */
public class ButtonOkUI extends ButtonTSUI
{
	/** style 0: icon only, 1: text only, 2: icon and text */
	public ButtonOkUI(int style)
	{
		// Style 0 passes empty text, so only the icon shows. Any style other than 0 or 1 behaves
		// like 2, with text and icon.
		super(style == 0 ? "" : "OK");
		if(style != 1)
			setIconResource("/obvatia/ts/UI/Ok.gif");
		setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
	}
}
