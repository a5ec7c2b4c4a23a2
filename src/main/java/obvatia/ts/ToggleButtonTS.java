/*
 * Styles a toggle button for touch screens: button font, no focus ring, a minimum touch size, and
 * text centred below the icon.
 */
package obvatia.ts;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Touch-screen toggle button, same look as ButtonTS.
 */
public class ToggleButtonTS extends JToggleButton
{
	public ToggleButtonTS()
	{
		super();
		setFont(TSSettings.BUTTON_FONT);
		setFocusPainted(false);
		setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
	}

	/**
	 * A null icon from the loader leaves the current icon in place.
	 */
	public void setIconResource(String resource)
	{
		ImageIcon icon = ButtonTS.loadIcon(resource);
		if(icon != null)
			setIcon(icon);
	}
}
