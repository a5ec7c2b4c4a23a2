package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Row up or down button: icon only.
 */
public class ButtonUpDownUI extends ButtonTSUI
{
	public ButtonUpDownUI(boolean up)
	{
		super();
		// true gives the upward icon and false the downward. The button has no text.
		setIconResource(up ? "/obvatia/ts/UI/PriorVert.gif" : "/obvatia/ts/UI/NextVert.gif");
		setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
	}
}
