/*
 * Builds the no button from the look and feel's no text, on a light red background, at the smaller
 * button size.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * No button of the new option panes.
 */
public class ButtonNoUI extends ButtonTSUI
{
	public ButtonNoUI()
	{
		super(javax.swing.UIManager.getString("OptionPane.noButtonText"));
		setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
		setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
	}
}
