/*
 * Lists weighing ticket lines in a six-column table on the continuous weighing scan screen and
 * lets the user select one or more of them. The parent screen gets a ChangeEvent on every
 * selection change. It can then read the selected lines, select all rows, or find a ticket by
 * customer. Once tickets are processed, their rows are dropped and the last remaining row is
 * selected. Double cells are shown with a fixed number of decimals that comes from a server
 * setting.
 */
package obvatia.ts.containerscan;

import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSRealRedisplayField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;

import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

@SuppressWarnings("serial")
public class WeighingTicketForContainerTable extends ScreenTableTS {

    private ABSResourceBundle res = ABSResourceBundle
            .getBundle("TSAppContinuousSoilWeighing_Res");
    private WeighingTicket selectedWeighingTIcket;
    private JABSRealRedisplayField txtCalculatedWeight;
    private NumberFormat doubleFormat;
    private int numberofDigits;
    private ScreenContinuousWeighingScan parentScreen;

    /**
     * Multiple-interval selection lets the user pick several lines at once, and the six configured
     * indexes match the six columns built in createTableColumnModel.
     */
    public WeighingTicketForContainerTable(ScreenContinuousWeighingScan parentScreen) {

        table.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this.parentScreen = parentScreen;

        configureColumn(0, false, false);
        configureColumn(1, false, false);
        configureColumn(2, false, false);
        configureColumn(3, false, false);
        configureColumn(4, false, false);
        configureColumn(5, false, false);
        table.getTableHeader().setFont(TSSettings.TABLE_HEADER_FONT);

        // The minimum and maximum fraction digits are the same, so every Double is shown with
        // exactly that many decimals: with a setting of 2, the value 1.5 is shown as 1.50, using
        // the locale's separator.
        numberofDigits = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
        doubleFormat = NumberFormat.getInstance();
        doubleFormat.setMinimumFractionDigits(numberofDigits);
        doubleFormat.setMaximumFractionDigits(numberofDigits);
        table.setDefaultRenderer(Double.class, new NumberCellRendererTS(doubleFormat));
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // The base handling runs first, so the parent screen reads a selection that is already up
        // to date when it gets the event sourced from this table.
        super.valueChanged(e);
        parentScreen.stateChanged(new ChangeEvent(this));
    }

    /**
     * Returns null rather than an empty list when nothing is selected. Each view row is converted
     * to its model row, so the right lines are returned even when the view order differs from the
     * model order.
     */
    public ArrayList<WeighingTicketLine> getSelectedWeighingTicketLines() {

        ArrayList<WeighingTicketLine> data = null;
        int selectedRow;

        int[] rows = table.getSelectedRows();
        if (rows == null || rows.length == 0)
            return data;
        data = new ArrayList<WeighingTicketLine>(rows.length);

        for (int i = 0; i < rows.length; i++) {
            selectedRow = table.convertViewRowToModelRow(rows[i]);
            data.add((WeighingTicketLine) tableModel.getObjectAt(selectedRow));
        }

        return data;
    }

    /**
     * Rows are walked from last to first, so removing a row never shifts an index that has not
     * been visited yet: with rows 0 to 3, removing 3 and then 1 leaves rows 0 and 2 where they
     * were. A match uses contains, which relies on WeighingTicket equality.
     */
    public void removeProcessedTickets(ArrayList<WeighingTicket> tickets) {
        if (tickets == null || tickets.size() == 0)
            return;
        WeighingTicketLine line = null;
        int cnt = tableModel.getRowCount();
        for (int row = cnt - 1; row >= 0; row--) {
            line = (WeighingTicketLine) tableModel.getObjectAt(row);
            if (tickets.contains(line.getWeighingTicket())) { // remove row
                tableModel.removeRow(row);
            }
        }
        // The selection is reset to the last row only when rows remain, because setting a
        // selection interval on an empty table would be out of range.
        if (tableModel.getRowCount() > 0) {
            // select the last remaining row
            table.setRowSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
        }

    }

    public int getNumberOfRowsInGrid() {
        return tableModel.getRowCount();
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new WeighingTicketForContainerTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 220));
        tcm.addColumn(new TableColumn(1, 150));
        tcm.addColumn(new TableColumn(2, 200));
        tcm.addColumn(new TableColumn(3, 200));
        tcm.addColumn(new TableColumn(4, 200));
        tcm.addColumn(new TableColumn(5, 150));

        return tcm;
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        super.tableChanged(e);
    }

    /**
     * True only when selectedRow is a valid model index from 0 to rowCount - 1, so a stale index
     * left over after rows are removed counts as no selection.
     */
    public boolean hasSelectedRow() {
        if (selectedRow > -1 && selectedRow < tableModel.getRowCount())
            return true;
        else
            return false;
    }

    @Override
    protected Object createNewLine() {
        return null;
    }

    @Override
    protected void deleteRecord(long id) throws Exception {
    }

    @Override
    protected void saveCurrentRecord() throws Exception {
    }

    public void selectAll() {
        // With an empty model there is nothing to select.
        if (tableModel.getRowCount() > 0)
            table.setRowSelectionInterval(0, tableModel.getRowCount() - 1);

    }

    protected void addNewLine(WeighingTicketLine aValue) throws Exception {
        tableModel.addObject(aValue);
    }

    /**
     * Scans rows in model order and returns the ticket of the first line whose customer ID
     * matches, or null when no line matches or the table is empty.
     */
    public WeighingTicket getWeighingTicketForCustomer(long customerID) {
        WeighingTicketLine line = null;
        WeighingTicket wt = null;

        int cnt = tableModel.getRowCount();

        for (int row = 0; row < cnt; row++) {
            line = (WeighingTicketLine) tableModel.getObjectAt(row);
            if (line.getWeighingTicket().getCustomer().getID() == customerID) {
                wt = line.getWeighingTicket();
                break;
            }
        }

        return wt;
    }
}
