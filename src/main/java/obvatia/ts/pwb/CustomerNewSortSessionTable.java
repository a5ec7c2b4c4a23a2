/*
 * Shows a list of customers in a table so that one can be picked, and asks the app server for sort
 * batch quantities whenever the selected row changes. A call to populate loads the rows and
 * selects the first one. Each selection change then runs valueChanged, which stores the selected
 * customer, enables or disables the navigation buttons and refreshes the quantities. Four buttons
 * in a vertical toolbar, also reachable by keys, move the selection. A cell renderer marks
 * inactive customers in red.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.dto.DTOSortBatchQuantities;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ButtonTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TableCellRendererTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.CustomerNewSortSessionTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *
 * <p>Title: CustomerNewSortSessionTable</p>
 * <p><pre>
 * 	Table used to display customer choice for device (ltx) entry screen.
 * </pre></p>
 */

public class CustomerNewSortSessionTable extends ScreenTableTS {
    /**
     * Supplies the four button labels, looked up by the keys btnPrevious, btnNext, btnFirst and
     * btnLast.
     */
    ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    ButtonTS btnPrevious;
    ButtonTS btnNext;
    ButtonTS btnFirst;
    ButtonTS btnLast;
    /**
     * Set from the selected row in valueChanged; if it is null, the server query sends -1 as the
     * customer ID.
     */
    private Customer selectedCustomer;
    /**
     * Holds the result of the last successful server query; when a query throws, it keeps the
     * value it had before.
     */
    private DTOSortBatchQuantities dtoSortBatchQuantities;

    public CustomerNewSortSessionTable() {
        super();

        // Columns 0 to 5 are the same six columns that createTableColumnModel builds, and all of
        // them get false for both flags.
        configureColumn(0, false, false); // customer number
        configureColumn(1, false, false); // description
        configureColumn(2, false, false); // product
        configureColumn(3, false, false); // sort procedure
        configureColumn(4, false, false); // qty left for sorting
        configureColumn(5, false, false); // default device of sorting station

        createButtons();
    }

    /**
     * Each button triggers the same action method in two ways: by a click listener and by a key
     * binding. WHEN_IN_FOCUSED_WINDOW makes the key work while any component in the window has
     * focus, and the true argument makes it fire on key release.
     */
    protected void createButtons() {

        JPanel toolbar = new JPanel();
        toolbar.setLayout(new VerticalFlowLayout());

        btnPrevious = new ButtonTS();
        btnPrevious.setText(res.getString("btnPrevious"));
        btnPrevious.setIconResource("/obvatia/ts/icons/PriorVert.gif");
        AbstractAction previousAction = new AbstractAction("previous") {
            public void actionPerformed(ActionEvent e) {
                actionPrevious();
            }
        };
        btnPrevious.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_PAGE_UP, 0, true), "previous");
        // The action's NAME ("previous") is the same string as the input map entry above, and this
        // is what links the key to the action.
        btnPrevious.getActionMap().put(previousAction.getValue(Action.NAME), previousAction);
        btnPrevious.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionPrevious();
            }
        });

        btnNext = new ButtonTS();
        btnNext.setText(res.getString("btnNext"));
        btnNext.setIconResource("/obvatia/ts/icons/NextVert.gif");
        AbstractAction nextAction = new AbstractAction("next") {
            public void actionPerformed(ActionEvent e) {
                actionNext();
            }
        };
        btnNext.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0,
                true), "next");
        btnNext.getActionMap().put(nextAction.getValue(Action.NAME), nextAction);
        btnNext.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionNext();
            }
        });

        btnFirst = new ButtonTS();
        btnFirst.setText(res.getString("btnFirst"));
        btnFirst.setIconResource("/obvatia/ts/icons/FirstVert.gif");
        AbstractAction firstAction = new AbstractAction("first") {
            public void actionPerformed(ActionEvent e) {
                actionFirst();
            }
        };
        btnFirst.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0,
                true), "first");
        btnFirst.getActionMap().put(firstAction.getValue(Action.NAME), firstAction);
        btnFirst.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionFirst();
            }
        });

        btnLast = new ButtonTS();
        btnLast.setText(res.getString("btnLast"));
        btnLast.setIconResource("/obvatia/ts/icons/LastVert.gif");
        AbstractAction lastAction = new AbstractAction("last") {
            public void actionPerformed(ActionEvent e) {
                actionLast();
            }
        };
        btnLast.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_END,
                0, true), "last");
        btnLast.getActionMap().put(lastAction.getValue(Action.NAME), lastAction);
        btnLast.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionLast();
            }
        });

        // VerticalFlowLayout stacks the buttons top to bottom in this order: first, previous,
        // next, last.
        toolbar.add(btnFirst);
        toolbar.add(btnPrevious);
        toolbar.add(btnNext);
        toolbar.add(btnLast);

        add(toolbar, BorderLayout.EAST);
    }

    /**
     * Keypad input is ignored; this and the empty or null-returning overrides below turn off find,
     * option actions, the bottom panel, new lines, saving and deleting, so the table only displays
     * and selects rows.
     */
    public void keypadTextEntered(String keypadText) {
    }

    protected boolean shouldStartDialogFind() {
        return false;
    }

    public Action getActionOption(int optionNumber) {
        return null;
    }

    protected IABSTableModel createTableModel() {
        return new CustomerNewSortSessionTableModel();
    }

    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();

        // Each TableColumn takes a model index and a preferred width, here 140 pixels for model
        // column 0.
        tcm.addColumn(new TableColumn(0, 140)); // customer number
        tcm.addColumn(new TableColumn(1, 180)); // description
        tcm.addColumn(new TableColumn(2, 100)); // product
        tcm.addColumn(new TableColumn(3, 120)); // sort procedure
        tcm.addColumn(new TableColumn(4, 120)); // qty left for sorting
        tcm.addColumn(new TableColumn(5, 80)); // default device of sorting station
        return tcm;

    }

    protected void setColumnSelection() {
    }

    protected void saveCurrentRecord() throws Exception {
    }

    protected JPanel createBottomPanel() {
        return null;
    }

    public void tableChanged(TableModelEvent e) {
        super.tableChanged(e);
    }

    protected Object createNewLine() {
        return null;
    }
 
    protected void deleteRecord(long id) throws Exception {
    }

    /**
     * Replaces all rows. When the list is not empty, selecting row 0 fires valueChanged, which
     * also starts a server query. An empty list leaves the selection as it was.
     */
    public void populate(ArrayList data) {
        tableModel.setDataArray(data);
        if (tableModel.getRowCount() > 0) {
            table.setRowSelectionInterval(0, 0);
        }
    }

    /**
     * The buttons follow the selected row. For example, with 3 rows: on row 0, Previous and First
     * are disabled while Next and Last are enabled; on row 2 it is the other way round. With a
     * single row, all four are disabled.
     */
    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        selectedCustomer = (Customer) tableModel.getObjectAt(table.getSelectedRow());
        int selRow = table.getSelectedRow();
        btnPrevious.setEnabled(selRow > 0);
        btnFirst.setEnabled(selRow > 0);
        btnNext.setEnabled(selRow < tableModel.getRowCount() - 1);
        btnLast.setEnabled(selRow < tableModel.getRowCount() - 1);
        calculateDTOSortBatchQuantities();
    }

    /**
     * Registers this object as a listener on both the selection model and the table model, so
     * selection changes reach valueChanged and data changes reach tableChanged.
     */
    protected void initialize() {
        tableModel = createTableModel();
        table = new TableTS(tableModel, createTableColumnModel());
        table.getSelectionModel().addListSelectionListener(this);
        table.getModel().addTableModelListener(this);

        // Both arrays hold one entry per column, and every entry is false, so no column allows
        // searching or key editing.
        searchAllowed = new boolean[table.getColumnCount()];
        keyEditAllowed = new boolean[table.getColumnCount()];
        for (int i = 0; i < table.getColumnCount(); i++) {
            searchAllowed[i] = false;
            keyEditAllowed[i] = false;
        }

        //renderer marks inactive customers
        int viewCol = table.convertColumnIndexToModel(0);
        // The renderer is placed on the column whose index is the model index of view column 0.
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new MyTableCellRenderer());
    }

    /**
     * Moves the selection up one row; the selection event then runs valueChanged, which updates
     * the buttons and the quantities.
     */
    public void actionPrevious() {
        int selectedRow = table.getSelectedRow();
        table.setRowSelectionInterval(selectedRow - 1, selectedRow - 1);
    }

    /**
     * Moves the selection down one row, which fires valueChanged in the same way.
     */
    public void actionNext() {
        int selectedRow = table.getSelectedRow();
        table.setRowSelectionInterval(selectedRow + 1, selectedRow + 1);
    }

    public void actionFirst() {
        table.setRowSelectionInterval(0, 0);
    }

    /**
     * The last index comes from the size of the data array; for example, 5 rows select index 4.
     */
    public void actionLast() {
        int rows = tableModel.getDataArray().size();
        table.setRowSelectionInterval(rows - 1, rows - 1);
    }

    public Customer getSelectedCustomer() {
        return selectedCustomer;
    }

    public DTOSortBatchQuantities getDtoSortBatchQuantities() {
        return dtoSortBatchQuantities;
    }

    /**
     * Sends three values: the workstation's sorting station ID, the selected customer's ID (or -1
     * when none is selected) and the workstation ID. Any exception goes to ExceptionHandler and is
     * not thrown on to the caller.
     */
    public void calculateDTOSortBatchQuantities() {
        try {
            dtoSortBatchQuantities = ProxyAppServer.getInstance().
                    getPWBMgr().getQuantitiesForSortDeviceScan(ABSSettings.getWorkstationSettings()
                    .getLtxSortingStationID(), selectedCustomer != null ? selectedCustomer.getID() : -1, ABSSettings.getWorkstationSettings().getID());
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }

    /**
     * Used for the first column. On rows that are not selected, it paints the cell background red
     * when the customer is inactive.
     */
    public class MyTableCellRenderer extends TableCellRendererTS {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            Component c;
            // A null value is rendered by the parent class alone, with no customer lookup.
            if (value == null) {
                Component comp = super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
                return comp;
            }
            c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            // Selected rows keep the look the parent class gives them, so the red marking shows
            // only on rows that are not selected.
            if (isSelected) {
                return c;
            }
            // Uses the renderer's row argument directly as the index into the model's objects.
            Customer customer = (Customer) tableModel.getObjectAt(row);
            if (customer.isActive() == false) {
                setBackground(Color.RED);
            }
            return c;
        }
    }
}
