/*
 * Builds the cancel button from the look and feel's cancel text, with a stop icon, at the smaller
 * button size.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Cancel button of the new screens.
 */
public class ButtonCancelUI extends ButtonTSUI
{
	public ButtonCancelUI()
	{
		super(javax.swing.UIManager.getString("OptionPane.cancelButtonText"));
		setIconResource("/obvatia/ts/UI/Stop.gif");
		setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
	}
}
