/*
 * Specialises the manual-count details screen for clean counts by putting in a clean-count
 * customer table, a per-customer exchange-cart table and its own title. A selection change in
 * either table calls refreshButtons. While the customer view is selected, refreshButtons shows the
 * select button, disables the exchange-cart view button and copies the selected customer into
 * currentCustomer and the customer field. actionRefrehsExchangeCartsTable then loads that
 * customer's carts for the date in the date field. Cancelling returns to a freshly built
 * clean-return screen.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.exchangecart.manualcount.ScreenExchangeCartManualCountDetails;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class ScreenExchangeCartCleanCountDetails

        extends ScreenExchangeCartManualCountDetails {

    private DetailsCleanCountCustomerTable cleanCountCustomerTable;
    private DetailsExchangeCartsCleanCountPerCustomerTable exchangeCartsCleanCountPerCustomerTable;

    public ScreenExchangeCartCleanCountDetails(TSAppExchangeCart parentFrame) throws Exception {
        super(parentFrame);
    }

    protected JPanel contentPanelNorth() {

        ABSGridBagPanel contentGrid = new ABSGridBagPanel();

        JLabel lblFormTitle = new JLabel(res.getString("titleExchangeCartCleanCountDetails"));

        lblFormTitle.setFont(TSSettingsNewTS.TITLE_FONT);

        // The title spans five columns and three rows from the top-left cell.
        contentGrid.addComponent(lblFormTitle, 1, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));

        // A blank label fills row 2, leaving space under the title.
        contentGrid.addComponent(new JLabel(" "), 2, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));

        JPanel panel = new JPanel(new BorderLayout());

        panel.add(contentGrid, BorderLayout.WEST);

        return panel;

    }

    protected JPanel buildCustomersPanel() {

        // The anonymous subclass lets the table's own selection handling run first, then updates
        // the buttons to match the new selection.
        cleanCountCustomerTable = new DetailsCleanCountCustomerTable() {

            @Override
            public void valueChanged(ListSelectionEvent e) {

                super.valueChanged(e);

                ScreenExchangeCartCleanCountDetails.this.refreshButtons();

            }

        };

        JPanel customersPanel = new JPanel();

        customersPanel.setLayout(new BoxLayout(customersPanel, BoxLayout.Y_AXIS));

        customersPanel.setOpaque(false);

        customersPanel.add(cleanCountCustomerTable);

        return customersPanel;

    }

    protected JPanel buildExchangeCartsPanel() {

        exchangeCartsCleanCountPerCustomerTable = new DetailsExchangeCartsCleanCountPerCustomerTable() {



            @Override

            public void valueChanged(ListSelectionEvent e) {

                super.valueChanged(e);

                ScreenExchangeCartCleanCountDetails.this.refreshButtons();

            }

        };



        JPanel exchangeCartsPanel = new JPanel();

        exchangeCartsPanel.setLayout(new BoxLayout(exchangeCartsPanel, BoxLayout.Y_AXIS));

        exchangeCartsPanel.setOpaque(false);

        exchangeCartsPanel.add(exchangeCartsCleanCountPerCustomerTable);

        return exchangeCartsPanel;

    }



    protected void actionCancel() {
        try {

            // Each cancel builds a new clean-return screen, registers it under index 20 and
            // repopulates it before showing it. Showing must follow addScreen, since index 20 is
            // looked up there.
            ScreenExchangeCartCleanReturn screen = new ScreenExchangeCartCleanReturn(parentFrame);
            addScreen(screen, 20);
            screen.repopulateFieldsAndTables();
            showScreen(20);
        } catch (Exception e) {

            ExceptionHandler.handle(e);


        }

    }

    protected void clearScreen() {



        cleanCountCustomerTable.clearTable();

        exchangeCartsCleanCountPerCustomerTable.clearTable();



    }



    protected void refreshCustomersTable(SelectionCriteria sc) {



        cleanCountCustomerTable.populate(sc);



        // Select is enabled only when the customer table has rows; zero rows leave it disabled.
        btnSelect.setEnabled(!cleanCountCustomerTable.getTableModel().getDataArray().isEmpty());

    }



    protected void actionRefrehsExchangeCartsTable() {

        // A value of -1 or less means no customer is chosen, so the cart table is emptied instead
        // of queried.
        if (currentCustomer <= -1) {

            exchangeCartsCleanCountPerCustomerTable.clearTable();

            return;

        }



        // The two conditions are joined with AND, giving this customer's carts for the chosen
        // date.
        SelectionCriteria sc = new SelectionCriteria();

        sc.addCondition("CUSTOMER_ID",

                SelectionCriteria.EQUAL,

                Long.valueOf(currentCustomer),

                SelectionCriteria.AND);

        sc.addCondition("selectedDate",

                SelectionCriteria.EQUAL,

                txtDate.getDate(),

                SelectionCriteria.AND);



        exchangeCartsCleanCountPerCustomerTable.populate(sc);

    }



    protected void goBackToViewCustomers() {

        // The cart view button is disabled before the click switches back to the customer view,
        // and the select button is shown again afterwards.
        btnViewExchangeCarts.setEnabled(false);

        btnViewCustomers.doClick();

        btnSelect.setVisible(true);

    }



    protected void refreshButtons() {

        if (btnViewCustomers.isSelected()) {

            btnSelect.setVisible(true);

            btnViewExchangeCarts.setEnabled(false);

            // Only in the customer view does a selection change update the current customer.
            getSelectedDTOCustomer(cleanCountCustomerTable);

        } else if (btnViewExchangeCarts.isSelected()) {

            btnSelect.setVisible(false);

        }

    }



    protected void getSelectedDTOCustomer(JTablePanelUI tableUi) {

        int selectedRow = tableUi.table.getSelectedRow();

        // The view row is converted to a model row because sorting can reorder the rows; -1 means
        // nothing is selected.
        int modelRow = selectedRow >= 0 ? tableUi.table.convertViewRowToModelRow(selectedRow) : -1;

        DTOCustomerPerExchangeCarts customerDto = modelRow >= 0 ? (DTOCustomerPerExchangeCarts) tableUi.tableModel.getObjectAt(modelRow) : null;

        // With no selection, currentCustomer and the customer field keep their previous values.
        if (customerDto != null) {

            currentCustomer = customerDto.getID();

            txtCustomer.setText(customerDto.getCustomer().getNumber() + "", customerDto.getCustomer().getName(), false);

        }



    }
}
