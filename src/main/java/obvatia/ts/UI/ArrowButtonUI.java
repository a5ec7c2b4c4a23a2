package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;

/**
 * Flat arrow button; the caller gives the icon and colours.
 */
public class ArrowButtonUI extends ButtonTSUI
{
	public ArrowButtonUI(String text)
	{
		super(text);
		// Focus painting is off, so a touched arrow button shows no focus mark.
		setFocusPainted(false);
	}
}
