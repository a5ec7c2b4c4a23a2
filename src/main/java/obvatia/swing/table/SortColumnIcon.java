package obvatia.swing.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Small triangle shown in the header of a sorted column: pointing up for ascending, down for
 * descending.
 */
public class SortColumnIcon implements Icon {

	private static final int SIZE = 8;

	private final boolean ascending;
	private final boolean raised;

	/**
	 * @param ascending whether the triangle points up
	 * @param raised whether the triangle is drawn with a light edge on its upper side
	 */
	public SortColumnIcon(boolean ascending, boolean raised) {
		this.ascending = ascending;
		this.raised = raised;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Without a component the triangle is grey; otherwise it takes the component's text
		// colour.
		Color color = (c == null) ? Color.gray : c.getForeground();
		// Base corners at x and x + SIZE, apex in the middle: with SIZE 8 the x points are x, x +
		// 4, x + 8.
		int[] xs = { x, x + SIZE / 2, x + SIZE };
		// Ascending puts the base at y + 8 and the apex at y, so it points up; descending mirrors
		// it.
		int[] ys = ascending ? new int[] { y + SIZE, y, y + SIZE } : new int[] { y, y + SIZE, y };
		g.setColor(color);
		g.fillPolygon(xs, ys, 3);
		if (raised) {
			Color light = UIManager.getColor("controlLtHighlight");
			g.setColor(light == null ? Color.white : light);
			// The light edge runs from the first base corner to the apex, along the left side.
			g.drawLine(xs[0], ys[0], xs[1], ys[1]);
		}
	}

	public int getIconWidth() {
		return SIZE;
	}

	public int getIconHeight() {
		return SIZE;
	}
}
