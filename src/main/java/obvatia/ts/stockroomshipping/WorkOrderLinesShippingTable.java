/*
 * Shows work order lines for shipping in a five-column table whose model is
 * WorkOrderLinesShippingTableModel. Its rows come only from the list passed to setLines, which
 * getCollection_2 hands back. Until setLines is called, that list is null. Column 4 gets a
 * renderer that compares each line's scanned quantity with its ordered quantity less cancellations
 * and colors the cell to match.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.garment.WorkOrderLine;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WorkOrderLinesShippingTable extends JTablePanelUI{
private ArrayList<WorkOrderLine> lines;
	
	public WorkOrderLinesShippingTable() {
	}
	
public WorkOrderLinesShippingTable(int configuration) {
		super(configuration);
	}

	@Override
public ArrayList<WorkOrderLine> getCollection_2(SelectionCriteria sc) throws Exception
	{				
		// Ignores the selection criteria and returns the same list reference that was given to
		// setLines, not a copy.
		return lines;					
	}

	@Override
	protected void disposeChilds() {
		
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new WorkOrderLinesShippingTableModel();
	}

	@Override
protected void setTableModel(IABSTableModel model){

	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		
		// Maps model columns 0 to 4 in order, with preferred widths of 120, 150, 120, 120 and 120
		// pixels.
		tcm.addColumn(new TableColumn(0, 120));
		tcm.addColumn(new TableColumn(1, 150));
		tcm.addColumn(new TableColumn(2, 120));
		tcm.addColumn(new TableColumn(3, 120));
		tcm.addColumn(new TableColumn(4, 120));
		
		return tcm;
	
	}
	
	@Override
	protected void configureTable()
	{
  		// With no column reordering, the converted index is still 4. The renderer then lands on
  		// the column built from model index 4.
  		int viewCol = table.convertColumnIndexToModel(4); 
		table.getColumnModel().getColumn(viewCol).setCellRenderer(new ScannedQtyCellRenderer());
									
	}
	
	
	public ArrayList<WorkOrderLine> getLines() {
		return lines;
	}

	public void setLines(ArrayList<WorkOrderLine> lines) {
		this.lines = lines;
	}

	// Colors the scanned quantity red while lines are still open and green once fully scanned
	private class ScannedQtyCellRenderer extends TableCellRendererTSnewTS
	{			
		public ScannedQtyCellRenderer()
		{
			super(4);
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column)
		{
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			// The row argument is a view index. Converting it to the model row makes the color
			// follow the right line after sorting.
			int modelRow  = WorkOrderLinesShippingTable.this.getTable().convertViewRowToModelRow(row);
			
			WorkOrderLine wol = (WorkOrderLine)WorkOrderLinesShippingTable.this.tableModel.getObjectAt(modelRow);
		
			
			
			// When no line is found, the background set by the parent renderer is left unchanged.
			if(wol != null)
			{
	
				// Open quantity is ordered minus cancelled. For example, with 10 ordered and 2
				// cancelled, 8 are open. Scanning 5 gives red and scanning 8 gives green. Scanning
				// 9 matches neither test, so the parent's background stays.
				if(wol.getQuantityOrdered()-wol.getQuantityCancelled() > wol.getQtyScannedForShipping())
				{
					setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
					
				}
			
				if(wol.getQuantityOrdered()-wol.getQuantityCancelled() == wol.getQtyScannedForShipping())
				{
					setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
					
				}
			}
			
				return c;
						
		}
	}
}
