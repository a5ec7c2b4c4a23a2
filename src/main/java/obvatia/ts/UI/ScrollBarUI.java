/*
 * Supplies a Swing scroll bar delegate with touch-sized parts. createUI gives each bar its own
 * instance. The arrow buttons and the bar's thickness follow TSSettingsNewTS.scrollBarWidth. The
 * track is a flat fill, and the thumb is an inset rounded shape that changes colour while dragged.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar of the touch screens, registered by class name as "ScrollBarUI": a bar
 * TSSettingsNewTS.scrollBarWidth wide with a flat rounded thumb and big arrow buttons.
 */
public class ScrollBarUI extends BasicScrollBarUI
{
	/**
	 * Each bar gets a new instance because BasicScrollBarUI keeps per-bar state, such as the
	 * scrollbar field.
	 */
	public static ComponentUI createUI(JComponent c)
	{
		return new ScrollBarUI();
	}

	public Dimension getPreferredSize(JComponent c)
	{
		// The length is three widths: with a width of 40, a vertical bar prefers 40 by 120, room
		// for two square arrow buttons and a thumb.
		return scrollbar.getOrientation() == JScrollBar.VERTICAL
				? new Dimension(TSSettingsNewTS.scrollBarWidth, 3 * TSSettingsNewTS.scrollBarWidth)
				: new Dimension(3 * TSSettingsNewTS.scrollBarWidth, TSSettingsNewTS.scrollBarWidth);
	}

	protected JButton createDecreaseButton(int orientation)
	{
		return createArrowButton(orientation);
	}

	protected JButton createIncreaseButton(int orientation)
	{
		return createArrowButton(orientation);
	}

	/**
	 * Both ends share this builder; the orientation sets the arrow direction. The preferred size
	 * is a square of the bar width, so the buttons match the bar's thickness.
	 */
	private JButton createArrowButton(int orientation)
	{
		BasicArrowButton btn = new BasicArrowButton(orientation, TSSettingsNewTS.COLOR_BTN_BACKGROUND,
				TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND, TSSettingsNewTS.COLOR_BTN_TEXT, TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(TSSettingsNewTS.scrollBarWidth, TSSettingsNewTS.scrollBarWidth);
			}
		};
		return btn;
	}

	protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds)
	{
		g.setColor(TSSettingsNewTS.COLOR_FIELD_DISABLED);
		g.fillRect(trackBounds.x, trackBounds.y, trackBounds.width, trackBounds.height);
	}

	protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds)
	{
		// An empty thumb or a disabled bar draws nothing, leaving only the track.
		if(thumbBounds.isEmpty() || !scrollbar.isEnabled())
			return;
		Graphics2D g2 = (Graphics2D)g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// isDragging is the BasicScrollBarUI flag that is set while the thumb is being dragged.
		g2.setColor(isDragging ? TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND : TSSettingsNewTS.COLOR_BTN_BACKGROUND);
		// The fill is inset 2 pixels on each side, so a thumb 40 wide is filled 36 wide and the
		// track shows around it.
		g2.fillRoundRect(thumbBounds.x + 2, thumbBounds.y + 2, thumbBounds.width - 4, thumbBounds.height - 4,
				TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.dispose();
	}
}
