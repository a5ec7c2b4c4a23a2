package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table view for exchange cart manual count - only exchange cart products
 * 
 *
 */
public class ExchangeCartProductsTable extends JTablePanelUI {

	/**
	 * Set only by the screen constructor; with the int constructor it stays null, and valueChanged
	 * would throw when a row holds data.
	 */
	private ScreenExchangeCartManualCount parentScreen;
	private ArrayList<ExchangeCartCycle> lines;

	/**
	 * Parent container
	 * 
	 * @param parent
	 */
	public ExchangeCartProductsTable(ScreenExchangeCartManualCount parent) {
		parentScreen = parent;
	}

	/**
	 * At least one row must be selected.
	 */
	public void selectFirstRow() {
		if (table.getRowCount() > 0) {
			table.setRowSelectionInterval(0, 0);
		}
	}

	public ExchangeCartProductsTable(int configuration) {
		super(configuration);
	}

	@Override
	public ArrayList<ExchangeCartCycle> getCollection_2(
			SelectionCriteria sc) throws Exception {
		// Rows come from setLines instead of a server call; this returns null until setLines is
		// called.
		return lines;
	}

	@Override
	protected void disposeChilds() {
		// not needed
	}

	@Override
	protected void setTableModel(IABSTableModel model) {
		// not needed
	}

	public ArrayList<ExchangeCartCycle> getLines() {
		return lines;
	}

	public void setLines(ArrayList<ExchangeCartCycle> lines) {
		this.lines = lines;
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 250));
		tcm.addColumn(new TableColumn(1, 150));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(3, 110));
		tcm.addColumn(new TableColumn(4, 110));
		tcm.addColumn(new TableColumn(5, 110));
		return tcm;
	}

	/**
	 * Clear data
	 */
	@Override
	public void clearTable() {
		tableModel.removeAllRows();
	}

	/**
	 * Populates the table with products' data
	 * 
	 * @param data
	 */
	public void populateTable(ArrayList<ExchangeCartCycle> data) {
		tableModel.setDataArray(data);
		// Selecting the first row fires valueChanged, which fills the product info and the default
		// count on the parent screen.
		selectFirstRow();
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new ExchangeCartProductsTableModel();
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		// get table model's row from selected row
		int row = table.convertViewRowToModelRow(table.getSelectedRow());
		ExchangeCartCycle ecc = (ExchangeCartCycle) tableModel.getObjectAt(row);
		if (ecc != null) {
			// populate product info
			parentScreen.populateProductInfo(ecc.getProduct().getDescription(), ecc
					.getSizeDefinition().getDescription(), ecc
					.getFinishingMethod().getDescription());
			// set default value for counting
			parentScreen.setDefaultCount(ecc.getCalculatedScannedIn()
					+ ecc.getCountedIn());
		}
	}

	/**
	 * Every new field type (column), if is not String, need own renderer
	 * 
	 * 
	 */
	@Override
	protected void configureTable() {
		// The bound 5 matches the six columns built in createTableColumnModel and must change with
		// them.
		for (int i = 0; i <= 5; i++) {
			table.getColumnModel()
					.getColumn(table.convertColumnIndexToModel(i))
					.setCellRenderer(new ItemCodedUniquelyCellRenderer());
		}
	}

	/**
	 * A Cell renderer that colors the non-uniquely coded items to different
	 * color
	 * 
	 * 
	 */
	private class ItemCodedUniquelyCellRenderer extends TableCellRendererTSnewTS {

		public ItemCodedUniquelyCellRenderer() {
			super();
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			// test if exchange cart cycle is uniquely coded
			int modelRow = ExchangeCartProductsTable.this.getTable().convertViewRowToModelRow(row);
			ExchangeCartCycle ecc = (ExchangeCartCycle) ExchangeCartProductsTable.this.tableModel
					.getObjectAt(modelRow);
			// The yellow background replaces whatever background the base renderer set, whatever
			// the selection state.
			if (ecc != null && !ecc.isCodeUniquely()) {
				setBackground(TSSettingsNewTS.BOX_BUTTON_YELLOW);
			}
			return c;
		}
	}

}
