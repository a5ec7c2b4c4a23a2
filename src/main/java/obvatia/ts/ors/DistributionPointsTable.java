/*
 * Lists distribution points for assembling packs in a four-column table backed by
 * DistributionPointsTableModel. It uses the same ORS manager query as CustomersTable, with the
 * caller's criteria. Sort criteria are registered on the first three columns. The fourth column
 * gets a renderer that colours unselected integer cells red when positive and green otherwise.
 */
package obvatia.ts.ors;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DistributionPointsTable extends JTablePanelUI{

	public DistributionPointsTable() {
		super(0);
		// Columns 0, 1 and 2 are registered in that order.
		table.addSortCriteria(0, true, false);
		table.addSortCriteria(1, true, true);
		table.addSortCriteria(2, true, true);
	}

	@Override
	public ArrayList getCollection_2(SelectionCriteria sc) throws Exception{
		// Any exception from the server call propagates to the caller.
		return ProxyAppServer.getInstance().getOrsMgr().getDataForAssemblePacks(sc);
	}

	@Override
	protected void disposeChilds() {
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new DistributionPointsTableModel();
	}

	@Override
	protected void setTableModel(IABSTableModel model) {
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0,350));
		tcm.addColumn(new TableColumn(1,350));
		tcm.addColumn(new TableColumn(2,120));
		tcm.addColumn(new TableColumn(3,100));
		return tcm;
	}

	@Override
	protected void configureTable() {
		int viewCol = table.convertColumnIndexToModel(3);
		// The colour renderer goes on column index 3, the last of the four columns.
		table.getColumnModel().getColumn(viewCol).setCellRenderer(new ToDoCellRenderer());
	}
	
	public static class ToDoCellRenderer extends TableCellRendererTSnewTS {
    	public ToDoCellRenderer(){
    		super(4);
    	}
		@Override
		public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus,int row, int column) {
			// The base renderer prepares the cell first. The colours on this renderer are then
			// overridden only for unselected Integer values.
			Component c = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);		    		
			// Selected cells, and values that are not Integers, keep the colours the base renderer
			// set.
			if(!isSelected){
				if(value instanceof Integer){
					int intValue = ((Integer)value).intValue();
					Color bkColor = null, fgColor = null;					
					// A positive value such as 3 gives white on light red; zero or a negative
					// value gives black on light green.
					if(intValue > 0){
						fgColor = Color.WHITE;
						bkColor = TSSettingsCGP.COLOR_LIGHT_RED;
					}else{								
						fgColor = Color.BLACK;
						bkColor = TSSettingsCGP.COLOR_LIGHT_GREEN;
					}
					setBackground(bkColor);
					setForeground(fgColor);
				}
			}
			return c;
		}
	}
}
