/*
 * Shows a list of cancel-pack rows that the caller supplies, in a table backed by
 * CancelPacksTableModel. No server query is made, so setCancelPacksItems has to be called before
 * the panel loads its data. The model's timestamp column is registered as a sort key but has no
 * view column.
 */
package obvatia.ts.ors;

import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CancelPacksTable extends JTablePanelUI{
	private ArrayList cancelPacksItems;
	
	public CancelPacksTable() {
		super(0);
		// Model column 4 is the timestamp. The column model below holds only columns 0 to 3, so
		// this key uses a value that is never displayed.
		table.addSortCriteria(4,false,false);
		setSortable(false);
	}
	
	@Override
	public ArrayList getCollection_2(SelectionCriteria sc) {
		// The criteria are ignored. The result is whatever list was last set, and it is null until
		// setCancelPacksItems is first called.
		return cancelPacksItems;
	}

	@Override
	protected void disposeChilds() {
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new CancelPacksTableModel();
	}

	@Override
	protected void setTableModel(IABSTableModel model) {
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0,150));
		tcm.addColumn(new TableColumn(1,200));
		tcm.addColumn(new TableColumn(2,350));
		tcm.addColumn(new TableColumn(3,100));
		return tcm;
	}

	@Override
	protected void configureTable() {
	}
	
	
	public void setCancelPacksItems(ArrayList cancelPacksItems) {
		this.cancelPacksItems = cancelPacksItems;
	}
	
	public ArrayList getCancelPacksItems() {
		return this.cancelPacksItems;
	}
}
