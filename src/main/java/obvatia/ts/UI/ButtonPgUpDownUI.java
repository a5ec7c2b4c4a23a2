/*
 * Builds an icon-only paging button; the flag picks the page up or page down image, at the smaller
 * button size.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Page up or down button: icon only.
 */
public class ButtonPgUpDownUI extends ButtonTSUI
{
	public ButtonPgUpDownUI(boolean up)
	{
		super();
		setIconResource(up ? "/obvatia/ts/UI/priorFirst.gif" : "/obvatia/ts/UI/nextLast.gif");
		setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
	}
}
