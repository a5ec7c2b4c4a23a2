package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Search button beside a field: icon only.
 */
public class ButtonSearchUI extends ButtonTSUI
{
	public ButtonSearchUI()
	{
		super();
		setIconResource("/obvatia/ts/icons/Find.gif");
		// Sized to the minimum touch button size, not the smaller button size used by its
		// siblings.
		setPreferredSize(TSSettingsNewTS.MIN_BUTTON_SIZE);
	}
}
