package obvatia.ts.newts;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer of the new tables: the given horizontal alignment, table font, a little padding,
 * alternate row colours and the selected-row colours of TSSettingsNewTS.
 */
public class TableCellRendererTSnewTS extends DefaultTableCellRenderer
{
	public TableCellRendererTSnewTS()
	{
		this(SwingConstants.LEFT);
	}

	public TableCellRendererTSnewTS(int horizontalAlignment)
	{
		super();
		setHorizontalAlignment(horizontalAlignment);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// The font is taken from the table on every call, so cells follow the table's font.
		c.setFont(table.getFont());
		// The padding is set after super, because super sets the border on every call.
		setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		if(isSelected)
		{
			c.setBackground(TSSettingsNewTS.COLOR_GRID_SELECTED_ROW);
			c.setForeground(TSSettingsNewTS.COLOR_GRID_SELECTED_TXT);
		}
		else
		{
			// The row index is a view row: rows 1, 3, 5 get COLOR_GRID_ODD_BKG, and rows 0, 2, 4
			// get COLOR_GRID_BACKGROUND.
			c.setBackground(row % 2 == 1 ? TSSettingsNewTS.COLOR_GRID_ODD_BKG : TSSettingsNewTS.COLOR_GRID_BACKGROUND);
			c.setForeground(table.getForeground());
		}
		return c;
	}
}
