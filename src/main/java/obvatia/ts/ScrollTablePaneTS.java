package obvatia.ts;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * Scroll pane for a touch-screen table: the vertical bar is always shown and wide enough for a
 * finger, the horizontal one only when needed.
 */
public class ScrollTablePaneTS extends JScrollPane
{
	public static final int SCROLLBAR_WIDTH = 40;

	public ScrollTablePaneTS(JTable table)
	{
		super(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Only the width counts for a vertical bar; 40 pixels can be dragged with a finger.
		getVerticalScrollBar().setPreferredSize(new Dimension(SCROLLBAR_WIDTH, 0));
		// One arrow step scrolls one row, using the row height at construction.
		getVerticalScrollBar().setUnitIncrement(table.getRowHeight());
		getHorizontalScrollBar().setPreferredSize(new Dimension(0, SCROLLBAR_WIDTH));
		// The viewport takes the table's background, so the empty area below the last row matches
		// it.
		getViewport().setBackground(table.getBackground());
	}
}
