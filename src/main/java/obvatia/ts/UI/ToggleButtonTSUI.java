/*
 * Paints a toggle button as a rounded rectangle filled in a colour for its state, then lets the
 * standard painting draw the text over it; Swing's own fill, border and focus ring are switched
 * off so only this shape shows.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JToggleButton;

/**
 * Rounded toggle button of the new screens: pressed colour while selected.
 */
public class ToggleButtonTSUI extends JToggleButton
{
	public ToggleButtonTSUI(String text)
	{
		super(text);
		setFont(TSSettingsNewTS.MENU_FONT);
		setForeground(TSSettingsNewTS.COLOR_BTN_TEXT);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setBorderPainted(false);
	}

	protected void paintComponent(Graphics g)
	{
		// Draws on a copy so the antialiasing hint and fill colour stay off the graphics that the
		// super call paints the text with.
		Graphics2D g2 = (Graphics2D)g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Disabled comes first; otherwise a selected button and a button being pressed (armed)
		// both get the pressed colour.
		Color color = !isEnabled() ? TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND
				: isSelected() || getModel().isArmed() ? TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND : TSSettingsNewTS.COLOR_BTN_BACKGROUND;
		g2.setColor(color);
		g2.fill(new RoundRectangle2D.Float(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_BUTTON, TSSettingsNewTS.ARC_HEIGHT_BUTTON));
		g2.dispose();
		super.paintComponent(g);
	}
}
