/*
 * Shows a six-column table of the exchange carts for one customer and day, with a footer that
 * holds totals. populate loads the rows through the base class and then setTotalsFields counts the
 * loaded carts by stay number into two footer fields. createAddFooterPanel builds those fields, so
 * it must run before the first populate. A renderer on column 3 paints red any cart that has a
 * delivery stop list.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table view showing barcodes ( exchange carts) for certain customer
 * 
 *
 */
public class DetailsExchangeCartsPerCustomerTable extends JTablePanelUI {

	private ABSResourceBundle res;
	/**
	 * Built in createAddFooterPanel and written by setTotalsFields on each populate.
	 */
	private JABSRoundTextField txtExpectedField;
	private JABSRoundTextField txtScannedField;
	private JLabel lblTotals;

	public DetailsExchangeCartsPerCustomerTable() {
		super();
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		// Six columns for model indexes 0 to 5, each with a fixed starting width.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 200));
		tcm.addColumn(new TableColumn(1, 150));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(3, 110));
		tcm.addColumn(new TableColumn(4, 110));
		tcm.addColumn(new TableColumn(5, 110));
		return tcm;
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new DetailsExchangeCartsPerCustomerTableModel();
	}

	/**
	 * Passes the criteria to the delivery manager with the fixed argument 2L; the cast assumes an
	 * ArrayList comes back.
	 */
	@Override
	public ArrayList<ExchangeCart> getCollection_2(
			SelectionCriteria sc) throws Exception {
		List<ExchangeCart> containersList = ProxyAppServer
				.getInstance()
				.getDeliveryMgr()
				.getExchangeCartsForCustomerAndDay(
						sc,
						2L);
		return (ArrayList<ExchangeCart>) containersList;
	}

	@Override
	public void populate(SelectionCriteria sc) {
		super.populate(sc);
		// Runs after super.populate so the totals count the rows that were just loaded.
		setTotalsFields();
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
		// Only the column at index 3 gets the stop-list highlight.
		table.getColumnModel()
				.getColumn(table.convertColumnIndexToModel(3))
				.setCellRenderer(new BarcodeCellRenderer());
	}

	/**
	 * Every new field type (column), if is not String, need own renderer
	 * 
	 * 
	 */
	private class BarcodeCellRenderer extends TableCellRendererTSnewTS {

		public BarcodeCellRenderer() {
			super();
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			int modelRow = DetailsExchangeCartsPerCustomerTable.this.getTable().convertViewRowToModelRow(row);
			ExchangeCart exchangeCart = (ExchangeCart) DetailsExchangeCartsPerCustomerTable.this.tableModel
					.getObjectAt(modelRow);

			// Any non-null stop list triggers red, even an empty one; other rows keep the
			// superclass background.
			if (exchangeCart != null
					&& exchangeCart.getExchangeCartDeliveryStopList() != null) {
				setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
			}
			return c;
		}
	}

	/**
	 * Set totals in text fields
	 */
	private void setTotalsFields() {
		int totalExpected = 0;
		int totalScannedIn = 0;
		// Walks the model rows rather than the view, so every loaded cart is counted whatever the
		// sort order; each cart must have a non-null stay.
		int numberOfRows = getTableModel().getRowCount();
		for (int i = 0; i < numberOfRows; i++) {
			ExchangeCart exchangeCart = (ExchangeCart) getTableModel()
					.getObjectAt(i);
			// Stay 10 counts as expected and stay 11 as scanned-in, and any other stay is left
			// out; for example stays 10, 11, 11 and 7 give expected 1 and scanned 2.
			if (exchangeCart.getStay().getStayNr() == 10) {
				totalExpected++;
			} else if (exchangeCart.getStay().getStayNr() == 11) {
				totalScannedIn++;
			}
		}
		txtExpectedField.setText(String.valueOf(totalExpected));
		// The expected field turns red while any cart is still counted as expected and green when
		// none is.
		if (totalExpected != 0)
			txtExpectedField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
		else
			txtExpectedField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
		txtScannedField.setText(String.valueOf(totalScannedIn));
	}

	/**
	 * Creates footer of the table with totals
	 */
	@Override
	protected JPanel createAddFooterPanel() {
		// get bundle
		res = ABSResourceBundle
				.getBundle("TSAppExchangeCart_Res");
		lblTotals = new JLabel(res.getString("lblTotals"));

		JPanel totalsPanel = new JPanel();
		totalsPanel.add(lblTotals);

		txtScannedField = new JABSRoundTextField(10);
		txtScannedField.setPreferredSize(TSSettingsNewTS.DIM_FOOTER_FIELD);
		txtScannedField.setHorizontalAlignment(SwingConstants.RIGHT);
		// The scanned field is disabled for input, while the expected field stays enabled.
		txtScannedField.setEnabled(false);

		txtExpectedField = new JABSRoundTextField(10);
		txtExpectedField.setPreferredSize(TSSettingsNewTS.DIM_FOOTER_FIELD);
		txtExpectedField.setHorizontalAlignment(SwingConstants.RIGHT);

		ABSGridBagPanel panel = new ABSGridBagPanel();
		// The expected field comes first and the scanned field second in the grid, each with a
		// 10-pixel right inset.
		panel.addComponent(txtExpectedField, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 10));
		panel.addComponent(txtScannedField, 1, 2, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 10));

		final JPanel footerPanel = new JPanel();
		// The label sits on the left of the footer and the totals fields sit on the right.
		footerPanel.setLayout(new BorderLayout());
		footerPanel.add(totalsPanel, BorderLayout.WEST);
		footerPanel.add(panel, BorderLayout.EAST);

		return footerPanel;
	}

}
