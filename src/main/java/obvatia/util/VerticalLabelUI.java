/*
 * Paints a JLabel's icon and text a quarter turn round: it lays them out as if the label lay flat,
 * then draws them through a rotated copy of the Graphics, and getPreferredSize swaps width and
 * height to match.
 */
package obvatia.util;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Draws a label turned by a quarter: reading top to bottom (clockwise) or bottom to top.
 */
public class VerticalLabelUI extends BasicLabelUI
{
	private final boolean clockwise;

	private final Rectangle paintIconR = new Rectangle();
	private final Rectangle paintTextR = new Rectangle();
	private final Rectangle paintViewR = new Rectangle();

	public VerticalLabelUI(boolean clockwise)
	{
		this.clockwise = clockwise;
	}

	@Override
	public Dimension getPreferredSize(JComponent c)
	{
		// A flat preferred size of 80 by 16 becomes 16 by 80.
		Dimension d = super.getPreferredSize(c);
		return new Dimension(d.height, d.width);
	}

	@Override
	public void paint(Graphics g, JComponent c)
	{
		JLabel label = (JLabel) c;
		String text = label.getText();
		Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
		if (icon == null && text == null)
			return;
		FontMetrics fm = g.getFontMetrics();
		Insets insets = c.getInsets();
		paintViewR.x = insets.left;
		paintViewR.y = insets.top;
		// the view is turned: its width is the label's height
		paintViewR.width = c.getHeight() - (insets.top + insets.bottom);
		paintViewR.height = c.getWidth() - (insets.left + insets.right);
		// Cleared first, since the scratch rectangles still hold the previous paint's layout.
		paintIconR.setBounds(0, 0, 0, 0);
		paintTextR.setBounds(0, 0, 0, 0);
		String clippedText = layoutCL(label, fm, text, icon, paintViewR, paintIconR, paintTextR);

		// Rotating a copy keeps the caller's transform intact.
		Graphics2D g2 = (Graphics2D) g.create();
		AffineTransform tr = g2.getTransform();
		// Clockwise maps a layout point (x, y) to (width - y, x), so the text starts at the top;
		// the other branch maps it to (y, height - x), so it starts at the bottom.
		if (clockwise) {
			g2.rotate(Math.PI / 2);
			g2.translate(0, -c.getWidth());
		} else {
			g2.rotate(-Math.PI / 2);
			g2.translate(-c.getHeight(), 0);
		}
		if (icon != null)
			icon.paintIcon(c, g2, paintIconR.x, paintIconR.y);
		if (text != null) {
			int textX = paintTextR.x;
			// layoutCL gives the top of the text box, but text is drawn from its baseline.
			int textY = paintTextR.y + fm.getAscent();
			if (label.isEnabled())
				paintEnabledText(label, g2, clippedText, textX, textY);
			else
				paintDisabledText(label, g2, clippedText, textX, textY);
		}
		g2.setTransform(tr);
		g2.dispose();
	}
}
