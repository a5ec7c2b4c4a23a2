/*
 * Paints a password field as a rounded box. paintComponent first fills and outlines a rounded
 * rectangle, then lets the normal text painting draw over it. setFocused is called from outside
 * and switches the fill to the focus colour.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.IKeyFieldNewTS;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;

/**
 * Rounded password field of the new screens; a field the keypads type into.
 */
public class JABSRoundPasswordField extends JPasswordField implements IKeyFieldNewTS
{
	private boolean focused = false;

	public JABSRoundPasswordField()
	{
		super();
		// Not opaque, so the super painting keeps the rounded fill and lets the parent show in the
		// corners.
		setOpaque(false);
		setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
		setBorder(new EmptyBorder(2, 10, 2, 10));
		setBackground(TSSettingsNewTS.COLOR_FIELD_ENABLED);
	}

	public int getKeypadType()
	{
		return 0;
	}

	public void setKeyPadAllowed(boolean allowed)
	{
	}

	public void setFocused(boolean focused)
	{
		this.focused = focused;
		repaint();
	}

	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Disabled takes precedence over focused: a disabled field that is focused is still drawn
		// in the disabled colour.
		Color color = !isEnabled() ? TSSettingsNewTS.COLOR_FIELD_DISABLED : focused ? TSSettingsNewTS.COLOR_FIELD_FOCUS : getBackground();
		g2.setColor(color);
		// Width and height minus one keep the outline stroke inside the component's bounds.
		g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.setColor(TSSettingsNewTS.BORDER_COLOR);
		g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.dispose();
		super.paintComponent(g);
	}
}
