/*
 * Builds the yes button from the look and feel's yes text, on a light green background, at the
 * smaller button size.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Yes button of the new option panes.
 */
public class ButtonYesUI extends ButtonTSUI
{
	public ButtonYesUI()
	{
		super(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
		setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
		setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
	}
}
