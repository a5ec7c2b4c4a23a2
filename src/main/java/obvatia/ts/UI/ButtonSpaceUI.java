/*
 * Builds a keypad key twice as wide as a character key, 160 against 80, both 70 high.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Space key of the new keypad.
 */
public class ButtonSpaceUI extends ButtonTSUI
{
	public ButtonSpaceUI(String text)
	{
		super(text);
		setPreferredSize(new Dimension(160, 70));
		setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(java.awt.Font.BOLD));
	}
}
