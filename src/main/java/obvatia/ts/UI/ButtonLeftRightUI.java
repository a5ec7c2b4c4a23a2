/*
 * Builds an icon-only arrow button; the flag picks the left or right image, at the smaller button
 * size.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Left or right button: icon only.
 */
public class ButtonLeftRightUI extends ButtonTSUI
{
	public ButtonLeftRightUI(boolean left)
	{
		super();
		setIconResource(left ? "/obvatia/ts/UI/leftArrow.png" : "/obvatia/ts/UI/rightArrow.png");
		setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
	}
}
