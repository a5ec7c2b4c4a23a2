/*
 * Lists the products found in a clean-returned exchange cart by merging what the current
 * multi-read scan batch reported with the cart's SDL product list, which is fetched from the
 * delivery manager. init stores the cart and fetches that list. getCollection_2 then combines the
 * list with the batch contents and deduplicates the result. It copies in the list's
 * per-distribution-point value, sets the par and scanned counts, and sorts uniquely coded products
 * first. When the batch has no entries, the SDL list alone is shown, and rows without a positive
 * per-distribution-point value are drawn with white text on light red.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.view.table.BatchTableRowInfo;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ExchangeCartCleanReturnProductsTable extends JTablePanelUI implements IMultiReadBatchContentsTable {

    private List<MultiReadExchangeCartCleanReturn> multireadContentList;
    /**
     * Null until init receives a cart, and reset to null when init gets anything else; several
     * methods test it before use.
     */
    private List<MultiReadExchangeCartCleanReturn> productsFromSDLList;
    /**
     * After getCollection_2 runs, this is the same list object as multireadContentList, with the
     * SDL products appended.
     */
    private List<MultiReadExchangeCartCleanReturn> allProductsList;
    private ExchangeCart exchangeCart;
    private Comparator<MultiReadExchangeCartCleanReturn> uniquelyCodedComparator;

    /**
     * The parent argument is not kept; only the comparator is prepared.
     */
    public ExchangeCartCleanReturnProductsTable(ScreenExchangeCartCleanReturn parent) {
        createUniquelyCodedComparator();
    }

    public void selectFirstRow() {
        // JTable throws IllegalArgumentException for row 0 if the table is empty, so callers need
        // at least one row.
        table.setRowSelectionInterval(0, 0);
    }

    public ExchangeCartCleanReturnProductsTable(int configuration) {
        super(configuration);
        createUniquelyCodedComparator();
    }

    @Override
    public ArrayList<?> getCollection_2(SelectionCriteria sc) {
        createUniquelyCodedComparator();
        long multiReadScanBatchId;
        // With no active batch, the server is asked for batch id -1.
        if (MultiReadScanBatchManager.getInstance().get() == null) {
            multiReadScanBatchId = -1;
        } else {
            multiReadScanBatchId = MultiReadScanBatchManager.getInstance().get().getID();
        }
        try {
            multireadContentList = ProxyAppServer.getInstance().getScanMgr().getMultiReadExchangeCartCleanReturnCollection(multiReadScanBatchId);
            if (multireadContentList.isEmpty()) {
                // No batch entries and no SDL list give an empty table; with only the SDL list,
                // its items are shown sorted.
                if (productsFromSDLList == null) {
                    return new ArrayList<>();
                }
                return productsFromSDLList.stream().sorted(uniquelyCodedComparator).collect(Collectors.toCollection(ArrayList::new));
            }
            allProductsList = multireadContentList;

            if (productsFromSDLList != null) {
                // addAll changes the list returned by the scan manager, because allProductsList
                // refers to that same list.
                allProductsList.addAll(productsFromSDLList);
            }

            // distinct keeps the first of each group of equal items, so a batch entry wins over an
            // equal SDL entry appended after it.
            List<MultiReadExchangeCartCleanReturn> distinctProducts = allProductsList.stream().distinct().collect(Collectors.toList());

            // copyPLPD runs before setParAndScanned. Both update the distinct items in place,
            // while the par and scanned totals are read from allProductsList.
            copyPLPD(distinctProducts);
            setParAndScanned(distinctProducts);

            return distinctProducts.stream().sorted(uniquelyCodedComparator).collect(Collectors.toCollection(ArrayList::new));

        } catch (ServerArchipelException e) {
            ExceptionHandler.handle(e);
            return new ArrayList<>();
        }
    }

    //Sorting to show unique products at the top of the table.
    public void createUniquelyCodedComparator() {
        // Boolean.compare with the arguments swapped orders true before false. The sort is stable,
        // so items keep their order within each group.
        uniquelyCodedComparator = (MultiReadExchangeCartCleanReturn e1, MultiReadExchangeCartCleanReturn e2) -> {
            return Boolean.compare(e2.isCodeUniquely(), e1.isCodeUniquely());
        };
    }

    //scanned is summed over all matching entries, par takes the last positive value.
    private void setParAndScanned(List<MultiReadExchangeCartCleanReturn> distinctProducts) {
        // Entries match on product, size definition and finishing method. For matches with par 0,
        // 12 and 0 and scanned 3, 0 and 2, the item gets par 12 and scanned 5. The item itself is
        // in allProductsList, so its own scanned count is included.
        distinctProducts.forEach(p -> {
            int par = 0;
            int scanned = 0;
            for (MultiReadExchangeCartCleanReturn prod : allProductsList) {
                if (p.getProduct().equals(prod.getProduct())
                        && p.getSizeDefinition().equals(prod.getSizeDefinition())
                        && p.getFinishingMethod().equals(prod.getFinishingMethod())) {
                    if (prod.getPar() > 0) {
                        par = prod.getPar();
                    }
                    scanned += prod.getScanned();
                }
            }
            p.setPar(par);
            p.setScanned(scanned);
        });
    }

    private void copyPLPD(List<MultiReadExchangeCartCleanReturn> distinctProducts) {
        if (productsFromSDLList == null) {
            return;
        }
        distinctProducts.forEach(pr -> {
            // indexOf relies on equals, so only SDL entries equal to the distinct item pass their
            // per-distribution-point value on.
            if (productsFromSDLList.indexOf(pr) != -1) {
                long plpd = productsFromSDLList.get(productsFromSDLList.indexOf(pr)).getProductListPerDistributionPoint();
                pr.setProductListPerDistributionPoint(plpd);
            }
        });
    }

    public void populateProductsFromSDL() {
        try {
            // Needs exchangeCart to be set by init. If the server call fails, the exception
            // handler is called and the previous list is kept.
            productsFromSDLList = ProxyAppServer.getInstance().getDeliveryMgr().getProductsForExchangeCartCleanReturn(exchangeCart.getID(), exchangeCart.getDistributionPoint().getDepartment().getCustomer().getID());
        } catch (ServerArchipelException e) {
            ExceptionHandler.handle(e);
        }
    }

    @Override
    protected void disposeChilds() {
    }

    @Override
    protected void setTableModel(IABSTableModel model) {
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 250)); // coodice + descrizione + colore
        tcm.addColumn(new TableColumn(1, 150)); // taglia
        tcm.addColumn(new TableColumn(2, 150)); // fin meth
        tcm.addColumn(new TableColumn(3, 110)); // cart
        tcm.addColumn(new TableColumn(4, 110)); // par
        tcm.addColumn(new TableColumn(5, 110)); // scanned

        return tcm;
    }

    @Override
    public void clearTable() {
        tableModel.removeAllRows();
        // Only when an SDL list was loaded is it fetched again and shown sorted, so the table
        // keeps the cart's listed products after clearing.
        if (productsFromSDLList != null) {
            populateProductsFromSDL();
            tableModel.setDataArray(productsFromSDLList.stream().sorted(uniquelyCodedComparator).collect(Collectors.toCollection(ArrayList::new)));
        }
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new ExchangeCartCleanReturnProductsTableModel();
    }

    @Override
    public void populate() {
        populate(null);
    }

    @Override
    public void init(Object o) {
        // A non-cart argument clears the cart and its SDL product list.
        if (o instanceof ExchangeCart){
        exchangeCart = (ExchangeCart) o;
        populateProductsFromSDL();
        } else {
            exchangeCart = null;
            productsFromSDLList = null;
        }

    }

    @Override
    protected void configureTable() {
        // The same red-marking renderer is set on all six columns, so a flagged row is colored
        // across its whole width.
        for (int i = 0; i < 6; i++) {
        table.getColumnModel().getColumn(table.convertColumnIndexToModel(i))
                .setCellRenderer(new ProductCellRenderer());
        }
    }

    public BatchTableRowInfo getTableRowInfo() {
        return null;
    }

    public long getNoOfApprovedItems() {
        return ((ExchangeCartCleanReturnProductsTableModel) getTableModel()).getNoOfApprovedItems();
    }

    public boolean actionDestroy(boolean poolJPO) {
        return false;
    }

    private class ProductCellRenderer extends TableCellRendererTSnewTS {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            int modelRow = getTable().convertViewRowToModelRow(row);
            MultiReadExchangeCartCleanReturn products = (MultiReadExchangeCartCleanReturn) tableModel.getObjectAt(modelRow);

            if (products != null) {
                if (products.getProductListPerDistributionPoint() <= 0) {
                    this.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                    this.setForeground(Color.WHITE);
                }
            }
            return c;
        }
    }

    @Override
    public Collection getCollection(SelectionCriteria criteria) throws Exception {
        // Delegates so that both collection entry points give the same merged, sorted list.
        return getCollection_2(criteria);
    }

}
