package obvatia.ts;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Text cell renderer of the touch-screen tables: table font, and in a TableTS the selected cell
 * of the selected row in the table's selected-column colours.
 */
public class TableCellRendererTS extends DefaultTableCellRenderer
{
	public TableCellRendererTS()
	{
		super();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
	{
		Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
		// The renderer component is reused for every cell, so the table font is set again on each
		// call.
		c.setFont(table.getFont());
		// Only a TableTS with column selection on recolours the selected row's cell in the
		// selected column. A null colour keeps the default selection colour.
		if(isSelected && table instanceof TableTS && table.getColumnSelectionAllowed() && table.getSelectedColumn() == col)
		{
			TableTS tableTS = (TableTS)table;
			if(tableTS.getSelColBackground() != null)
				c.setBackground(tableTS.getSelColBackground());
			if(tableTS.getSelColForeground() != null)
				c.setForeground(tableTS.getSelColForeground());
		}
		return c;
	}
}
