/*
 * Shows a five-column Swing table of customers and their exchange-cart container counts, driven by
 * the JTablePanelUI base class. Rows come from the remote delivery manager through getCollection_2
 * with the caller's selection criteria. configureTable puts a colouring renderer on the column at
 * index 3. That renderer reads the row's DTO from the table model and picks a background from its
 * counts of total and scanned-in containers.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table view for Exchange cart details screen
 * 
 *
 */
public class DetailsCustomersTable extends JTablePanelUI {

	private ArrayList<ExchangeCart> lines;

	public DetailsCustomersTable() {
		super();
	}

	public DetailsCustomersTable(int configuration) {
		super(configuration);
	}

	public ArrayList<ExchangeCart> getLines() {
		return lines;
	}

	public void setLines(ArrayList<ExchangeCart> lines) {
		this.lines = lines;
	}

	/**
	 * Five columns for model indexes 0 to 4, each with a fixed starting width; the model index
	 * must match the column order in DetailsCustomersTableModel.
	 */
	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 250));
		tcm.addColumn(new TableColumn(2, 110));
		tcm.addColumn(new TableColumn(3, 110));
		tcm.addColumn(new TableColumn(4, 110));
		return tcm;
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new DetailsCustomersTableModel();
	}

	/**
	 * Passes the criteria through with the fixed arguments 2L and null; the cast assumes the
	 * delegate hands back an ArrayList.
	 */
	@Override
	public ArrayList<DTOCustomerPerExchangeCarts> getCollection_2(
			SelectionCriteria sc) throws Exception {
		List<DTOCustomerPerExchangeCarts> customersList = ProxyAppServer
				.getInstance()
				.getDeliveryMgr()
				.getCustomersForDateExchangeCartDetails(
						sc,
						2L, null);
		return (ArrayList<DTOCustomerPerExchangeCarts>) customersList;
	}

	@Override
	protected void disposeChilds() {
		// not needed
	}

	@Override
	protected void setTableModel(IABSTableModel model) {
		// not needed
	}

	/**
	 * Cell renderers for colors
	 * 
	 * 
	 */
	@Override
	protected void configureTable() {
		// Only the column at index 3 gets the container-count colouring; the other columns keep
		// the base class renderer.
		table.getColumnModel()
				.getColumn(table.convertColumnIndexToModel(3))
				.setCellRenderer(new ContainersNumberCellRenderer());
	}

	/**
	 * Every new field type (column), if is not String, need own renderer
	 * 
	 * 
	 */
	private class ContainersNumberCellRenderer extends
			TableCellRendererTSnewTS {

		public ContainersNumberCellRenderer() {
			super();
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			// The view row is mapped to the model row so that a sorted view still colours each
			// cell by its own DTO.
			int modelRow = DetailsCustomersTable.this.getTable().convertViewRowToModelRow(row);
			DTOCustomerPerExchangeCarts customerDTO = (DTOCustomerPerExchangeCarts) DetailsCustomersTable.this.tableModel
					.getObjectAt(modelRow);
			// Remaining containers are total minus scanned-in; for example 5 total and 3 scanned
			// gives 2, which is orange, while 5 and 5 gives 0, which is green.
			int expectedContainers = -1;
			if (customerDTO != null) {
				expectedContainers = customerDTO.getContainersNumber()
						- customerDTO.getScannedInContainers();
				// No scan yet wins over every other case, so light red is shown even when the
				// total is also zero.
				if (customerDTO.getScannedInContainers() == 0) {
					setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
				} else if (customerDTO.getScannedInContainers() > 0
						&& expectedContainers > 0) {
					setBackground(Color.ORANGE);
				} else if (expectedContainers == 0) {
					setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
				}
			}
			return c;
		}
	}

}
