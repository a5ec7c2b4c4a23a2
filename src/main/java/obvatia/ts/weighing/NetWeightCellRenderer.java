/*
 * Renders a NetWeight cell as a right-aligned number by handing its value to the parent number
 * renderer, which does the formatting. Credits are shown in red on yellow. Other cells use table
 * colors, striping even rows in a TableTS.
 */
package obvatia.ts.weighing;

import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.TableTS;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;

public class NetWeightCellRenderer extends NumberCellRendererTS
{		
	
	public NetWeightCellRenderer(NumberFormat formatter)
	{
		super(formatter);
		
		// 4 is SwingConstants.RIGHT, so numbers line up on the right.
		setHorizontalAlignment(4);		
	}
				
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
	{
		// An empty cell is drawn by the parent with no credit or stripe coloring.
		if (value == null)
		{
			Component comp = super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
			
			return comp;
		}
		
		NetWeight nw = (NetWeight)value;

		Component c = super.getTableCellRendererComponent(table, new Double(nw.getValue()), isSelected, hasFocus, row, col);
		
		// Selected cells keep the selection colors the parent set, even when they hold a credit.
		if (isSelected)
			return c;
		
		if (nw.isCredit())
		{
			c.setBackground(Color.YELLOW);
			c.setForeground(Color.RED);
		}
		else
		{			
			// For example, rows 0 and 2 get the TableTS alternate background, while row 1 uses the
			// table's own background. Tables that are not a TableTS always use their own
			// background.
			c.setBackground((row %2 == 0 && table instanceof TableTS)? ((TableTS)table).getBackgroundAlt() : table.getBackground());						
			
			c.setForeground(table.getForeground());
		}
		
		return c;
	}
}
