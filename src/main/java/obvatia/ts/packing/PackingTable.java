/*
 * Supplies a packing table panel with a fixed six-column layout over a PackingTableModel. Its rows
 * come from a list handed in through setPackingItems and returned unchanged by getCollection_2,
 * while the model-binding, configure and dispose hooks do nothing.
 */
package obvatia.ts.packing;

import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PackingTable extends JTablePanelUI {

	private ArrayList packingItems;

	private transient ABSResourceBundle res;

	public PackingTable(int configuration) {
		super(configuration);
	}

	public PackingTable() {
		super();
	}

	/**
	 * Ignores the criteria and returns the list last given to setPackingItems, or null if none was
	 * set.
	 */
	public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
		return packingItems;
	}

	protected void disposeChilds() {

	}

	protected void setTableModel(IABSTableModel model) {
	}

	protected IABSTableModel createTableModel() {
		return new PackingTableModel();
	}

	/**
	 * Column model indices 0 to 5 map to the model's columns in order; the first four are 200
	 * pixels wide, the two flags 100.
	 */
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 200)); // year week
		tcm.addColumn(new TableColumn(1, 200)); // country
		tcm.addColumn(new TableColumn(2, 200)); // tussenbatch
		tcm.addColumn(new TableColumn(3, 200)); // funbatch
		tcm.addColumn(new TableColumn(4, 100)); // ENABLED
		tcm.addColumn(new TableColumn(5, 100)); // PACKED
		return tcm;
	}

	protected void configureTable() {
	}

	public void setPackingItems(ArrayList packingItems) {
		this.packingItems = packingItems;
	}
}
