/*
 * Lists the customers for assembling packs in a four-column table backed by CustomersTableModel.
 * The rows are fetched from the server's ORS manager using the caller's selection criteria. The
 * ranking column holds MyString wrappers, so a custom renderer unwraps them to plain text before
 * the shared TS renderer draws them.
 */
package obvatia.ts.ors;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CustomersTable extends JTablePanelUI{

	/**
	 * Unlike the no-argument constructor, this one registers no sort criteria.
	 */
	public CustomersTable(int configuration) {
		super(configuration);
	}

	public CustomersTable() {
		super(0);
		// Column 2 (ranking) is registered first, then column 1 (name).
		table.addSortCriteria(2, true, false);
		table.addSortCriteria(1, true, true);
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
		return new CustomersTableModel();
	}

	@Override
	protected void setTableModel(IABSTableModel model) {
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0,150));
		tcm.addColumn(new TableColumn(1,350));
		tcm.addColumn(new TableColumn(2,100));
		tcm.addColumn(new TableColumn(3,100));
		return tcm;
	}

	@Override
	protected void configureTable() {
		//custom render for CustomerRanking field
		int viewCol = table.convertColumnIndexToModel(2);
		table.getColumnModel().getColumn(viewCol).setCellRenderer(new MyStringCellRenderer());
	}

	private class MyStringCellRenderer extends TableCellRendererTSnewTS {
		public MyStringCellRenderer() {
			super(2);
		}
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
				boolean hasFocus, int row, int column){
			// A MyString is unwrapped to its string so the base renderer sees plain text. Any
			// other value, including null, is passed through unchanged.
			if(value instanceof CustomersTableModel.MyString){
				String valueStr = ((CustomersTableModel.MyString)value).getValue();
				return super.getTableCellRendererComponent(table, valueStr, isSelected, 
						   hasFocus, row, column);
			}else
				return super.getTableCellRendererComponent(table, value, isSelected, 
					   hasFocus, row, column);
		}
		
	};
	
	
}
