/*
 * Lists the soil in-scans of the current multi-read scan batch for the clean-return screen.
 * getCollection_2 fetches the batch's entries from the scan manager and keeps the last result in a
 * field; with no active batch, the table stays empty. One constructor stores the parent screen
 * passed to it. populateTable lets a caller load rows directly and selects the first one.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.bl.scan.MultiReadExchangeCartSoilInscans;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.view.table.BatchTableRowInfo;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ExchangeCartSoilInscansTable extends JTablePanelUI implements IMultiReadBatchContentsTable {

    private ScreenExchangeCartCleanReturn parentScreen;
    /**
     * Holds the list from the last successful fetch; it is not cleared when there is no batch or
     * when the call fails.
     */
    private List<MultiReadExchangeCartSoilInscans> list;

    public ExchangeCartSoilInscansTable(ScreenExchangeCartCleanReturn parent) {
        this.parentScreen = parent;
    }

    public void selectFirstRow() {
        table.setRowSelectionInterval(0, 0);
    }

    public ExchangeCartSoilInscansTable(int configuration) {
        super(configuration);
    }

    @Override
    public ArrayList<?> getCollection_2(SelectionCriteria sc) {
        // An empty list is returned when no multi-read batch is active; the products
        // table sends -1 in that case instead.
        if (MultiReadScanBatchManager.getInstance().get() == null) {
            return new ArrayList<>();
        }
        long multiReadScanBatchId = MultiReadScanBatchManager.getInstance().get().getID();
        try {
            this.list = ProxyAppServer.getInstance().getScanMgr().getMultiReadExchangeCartSoilInscansCollection(multiReadScanBatchId);
            // The result is copied into a new ArrayList to match the declared return type.
            return list.stream().collect(Collectors.toCollection(ArrayList::new));
        } catch (ServerArchipelException e) {
            ExceptionHandler.handle(e);
            return new ArrayList<>();
        }
    }

    @Override
    protected void disposeChilds() {
    }

    @Override
    protected void setTableModel(IABSTableModel model) {
    }

    @Override
    protected void configureTable() {
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Four columns with model indices 0 to 3; the second argument is each column's width.
        tcm.addColumn(new TableColumn(0, 250)); // IDbarcode
        tcm.addColumn(new TableColumn(1, 150)); // timestamp
        tcm.addColumn(new TableColumn(2, 150)); // Cart_ID
        tcm.addColumn(new TableColumn(3, 110)); // status

        return tcm;
    }

    @Override
    public void clearTable() {
        // Only the model rows are removed; the stored list from the last fetch is left as it is.
        tableModel.removeAllRows();
    }

    public void populateTable(ArrayList<ExchangeCartCycle> data) {
        // Rows given here replace the model contents without going through getCollection_2.
        tableModel.setDataArray(data);
        // The first row is only selected when the table has rows.
        if (table.getRowCount() > 0) {
            selectFirstRow();
        }
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new ExchangeCartSoilInscansTableModel();
    }

    public long getNoOfApprovedItems() {
        // The cast expects the model built by createTableModel.
        return ((ExchangeCartSoilInscansTableModel) getTableModel()).getNoOfApprovedItems();
    }

    @Override
    public void populate() {
        populate(null);
    }

    public BatchTableRowInfo getTableRowInfo() {
        return null;
    }

    @Override
    public void init(Object o) {
    }

    public boolean actionDestroy(boolean poolJPO) {
        return false;
    }

    @Override
    public Collection getCollection(SelectionCriteria criteria) throws Exception {
        // Delegates, so both entry points apply the same no-batch and error handling.
        return getCollection_2(criteria);
    }

}
