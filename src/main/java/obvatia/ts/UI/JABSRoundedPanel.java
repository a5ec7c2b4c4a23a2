package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Panel painted as a rounded rectangle in its colour (a top to bottom gradient when two colours
 * are set); the corners show the parent.
 */
public class JABSRoundedPanel extends JPanel
{
	private Color color = TSSettingsNewTS.COLOR_FIELD_ENABLED;
	/**
	 * With both colours equal the fill is flat. Otherwise it runs from color at the top to color2
	 * at the bottom.
	 */
	private Color color2 = TSSettingsNewTS.COLOR_FIELD_ENABLED;

	public JABSRoundedPanel()
	{
		super();
		// Not opaque, so the corners outside the rounded fill show the parent.
		setOpaque(false);
	}

	public JABSRoundedPanel(LayoutManager layout)
	{
		super(layout);
		setOpaque(false);
	}

	public void setColor(Color color)
	{
		// Sets both ends, giving one flat colour.
		this.color = color;
		this.color2 = color;
		repaint();
	}

	/** top colour of the gradient */
	public void setColor1(Color color)
	{
		this.color = color;
		repaint();
	}

	/** bottom colour of the gradient */
	public void setColor2(Color color)
	{
		this.color2 = color;
		repaint();
	}

	public Color getColor1()
	{
		return color;
	}

	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// A gradient with equal end colours paints a plain fill, so this one path serves both
		// cases.
		g2.setPaint(new java.awt.GradientPaint(0, 0, color, 0, getHeight(), color2));
		g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.dispose();
		super.paintComponent(g);
	}
}
