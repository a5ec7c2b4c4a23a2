/*
 * Shows the exchange carts fetched by customer and day for the clean-return count, with a footer
 * holding two totals. Rows come from the delivery manager through getCollection_2. populate lets
 * the base class fill the model and then recounts the totals from the model rows. The total fields
 * are created in createAddFooterPanel, so that method must run before the first populate. A
 * renderer on one column marks carts that carry a delivery stop list in light red.
 */
package obvatia.ts.exchangecart.cleancount;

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
import javax.swing.JTextField;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DetailsExchangeCartsCleanCountPerCustomerTable extends JTablePanelUI {

    private ABSResourceBundle res;
    private JABSRoundTextField txtExpectedField;
    private JABSRoundTextField txtScannedField;
    private JLabel lblTotals;

    @Override
    protected TableColumnModel createTableColumnModel() {
        // Six columns with model indices 0 to 5; the second argument is each column's width.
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
        return new DetailsExchangeCartsCleanCountPerCustomerTableModel();
    }

    @Override
    public ArrayList<ExchangeCart> getCollection_2(SelectionCriteria sc) throws Exception {
        List<ExchangeCart> containersList = ProxyAppServer.getInstance().getDeliveryMgr().getExchangeCartsForCustomerAndDayCleanReturn(sc);
        // The cast needs the returned list to be an ArrayList at runtime; otherwise it throws
        // ClassCastException.
        return (ArrayList<ExchangeCart>) containersList;
    }

    @Override
    public void populate(SelectionCriteria sc) {
        super.populate(sc);
        // Runs after super.populate so the totals are counted from the rows just loaded.
        setTotalsFields();

    }

    @Override
    protected void disposeChilds() {
    }

    @Override
    protected void setTableModel(IABSTableModel model) {
    }

    @Override
    protected void configureTable() {
        // Only column 3 gets the barcode renderer.
        table.getColumnModel().getColumn(table.convertColumnIndexToModel(3))
                .setCellRenderer(new BarcodeCellRenderer());
    }

    private class BarcodeCellRenderer extends TableCellRendererTSnewTS {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // The view row is mapped to the model row so that sorted or filtered views still color
            // the matching cart.
            int modelRow = getTable().convertViewRowToModelRow(row);
            ExchangeCart exchangeCart = (ExchangeCart) tableModel.getObjectAt(modelRow);

            if (exchangeCart != null) {
                // Any non-null delivery stop list, even an empty one, turns the cell light red;
                // otherwise the background is left as the base renderer set it.
                if (exchangeCart.getExchangeCartDeliveryStopList() != null) {
                    this.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                }
            }
            return c;
        }
    }

    /**
     * Walks every model row and counts carts by stay number: 20 adds to expected, 10 adds to
     * scanned, and any other value adds to neither. For stay numbers 20, 20, 10 and 30 the footer
     * shows 2 expected and 1 scanned.
     */
    private void setTotalsFields() {
        int totalExpected = 0;
        int totalScannedIn = 0;
        int numberOfRows = getTableModel().getRowCount();
        for (int i = 0; i < numberOfRows; i++) {

            ExchangeCart exchangeCart = (ExchangeCart) getTableModel().getObjectAt(i);
            if (exchangeCart.getStay().getStayNr() == 20) {
                totalExpected += 1;
            } else if (exchangeCart.getStay().getStayNr() == 10) {
                totalScannedIn += 1;
            }

        }
        txtExpectedField.setText(String.valueOf(totalExpected));
        // The expected field turns light red while any cart is still expected and light green at
        // zero; the scanned field's background is not changed.
        if (totalExpected != 0) {
            txtExpectedField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
        } else {
            txtExpectedField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
        }
        txtScannedField.setText(String.valueOf(totalScannedIn));

    }

    @Override
    protected JPanel createAddFooterPanel() {
        // The bundle is loaded here, and res is only read in this method.
        res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

        lblTotals = new JLabel(res.getString("lblTotals"));
        JPanel totalsPanel = new JPanel();
        totalsPanel.add(lblTotals);

        txtScannedField = new JABSRoundTextField(10);
        txtScannedField.setPreferredSize(TSSettingsNewTS.DIM_FOOTER_FIELD);
        txtScannedField.setHorizontalAlignment(JTextField.RIGHT);
        // The scanned total is disabled, so it only displays a value; the expected field stays
        // enabled.
        txtScannedField.setEnabled(false);

        txtExpectedField = new JABSRoundTextField(10);
        txtExpectedField.setPreferredSize(TSSettingsNewTS.DIM_FOOTER_FIELD);
        txtExpectedField.setHorizontalAlignment(JTextField.RIGHT);

        ABSGridBagPanel panel = new ABSGridBagPanel();
        // Both total fields go into one grid panel, which is placed on the footer's east side,
        // with the label panel on the west.
        panel.addComponent(txtExpectedField, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10));
        panel.addComponent(txtScannedField, 1, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10));

        JPanel footerPanel = new JPanel();
        footerPanel.setLayout(new BorderLayout());
        footerPanel.add(totalsPanel, BorderLayout.WEST);
        footerPanel.add(panel, BorderLayout.EAST);
        return footerPanel;
    }

}
