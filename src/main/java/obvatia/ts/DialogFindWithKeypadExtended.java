/*
 * A DialogFind variant places the result table in a scroll pane. When configuration bit 0x10 is
 * set, a KeypadAlfanumericExtended sits below the table for text search; otherwise an optional
 * footer panel does. populate loads the rows matching the selection criteria and preselects the
 * first row and the search column. valueChanged keeps the navigation actions in step with the
 * selected row. On search-enabled dialogs it also adds a sort on any newly selected column whose
 * search flag is set.
 */
package obvatia.ts;

import obvatia.exceptions.ServerArchipelException;
import obvatia.swing.table.ABSTableSorter;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public abstract class DialogFindWithKeypadExtended extends DialogFind {

    /**
     * Only this constructor applies the fixed 750x600 size.
     */
    public DialogFindWithKeypadExtended(Frame frame, int noButtons) {
        super(frame, noButtons);
        setSize(750, 600);
    }

    public DialogFindWithKeypadExtended(Frame frame) {
        super(frame);
    }

    /**
     * Scroll-bar adjustments and keypad text changes are both routed to this dialog, which acts as
     * the listener for each.
     */
    protected JComponent createInnerPanel() {
        JPanel innerPanel = new JPanel();
        innerPanel.setLayout(new BorderLayout());
        table = new TableTS(tableModel, tableColumnModel);

        ScrollTablePaneTS scrollPane=new ScrollTablePaneTS(table);
        scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        innerPanel.add(scrollPane, BorderLayout.CENTER);
        // 0x10: search option enabled in the dialog configuration
        if ((configuration & 0x10) != 0) {
            keypad = new KeypadAlfanumericExtended(this);
            keypad.addSearchTextChangeListener(this);
            innerPanel.add(keypad, BorderLayout.SOUTH);
        } else {
            JPanel footerPanel = createAddFooterPanel();
            if (footerPanel != null) {
                innerPanel.add(footerPanel, BorderLayout.SOUTH);
            }
        }
        return innerPanel;
    }

    @Override
    public void setSearchAllowed(int viewIndex) {
        // Without bit 0x10 no keypad was created, so the method refuses rather than dereference
        // it. viewIndex is a view column index into searchAllowed and tableColumnModel.
        if ((configuration & 0x10) == 0) {
            throw new RuntimeException("This dialog does not have find option !");
        }
        searchAllowed[viewIndex] = true;
        searchViewIndex = viewIndex;
        keypad.setSearchOnName(tableColumnModel.getColumn(searchViewIndex).getHeaderValue().toString());
    }
    /**
     * change search view column index
     * @param searchOption
     */
    public void updateSearchViewIndex(String searchOption){
        
        // The column is found by its model name and converted to its current view position; only
        // the upper bound is checked before it becomes the search column.
        int modelCol=tableModel.findColumn(searchOption);
        int viewCol=table.convertColumnIndexToView(modelCol);
        if (viewCol>=tableColumnModel.getColumnCount() ){
            throw new IllegalArgumentException("Wrong searchViewIndex: "+viewCol);
        }
        searchViewIndex=viewCol;
    }

    /**
     * A null sc is treated as empty criteria, and additionalSC is always appended. The wait cursor
     * is restored in finally even when loading fails. Server errors are shown with an empty
     * message, and all other errors with their own message.
     */
    public void populate(SelectionCriteria sc) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            SelectionCriteria sc1 = (sc == null) ? new SelectionCriteria() : sc;
            sc1 = sc1.concatWithSC(additionalSC);
            tableModel.populate(getDataArrayForSelection(sc1));
            if (tableModel.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
                // The cast holds because createInnerPanel builds this exact keypad type under the
                // same bit.
                if ((configuration & 0x10) != 0)
                    ((KeypadAlfanumericExtended)keypad).updateSearchViewIndexInParent();
                if (searchViewIndex != -1) {
                    table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
                }
            }
        } catch (ServerArchipelException sae) {
            ExceptionHandler.handleWithDialog(sae, "");
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Intermediate adjusting events are ignored. With 3 rows and row 2 selected, Down is disabled
     * (2 < 2 is false) and Up is enabled. With no selection (-1), Select is disabled.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting())
            return;
        int selRow = table.getSelectedRow();
        if (actionUp != null)
            actionUp.setEnabled(selRow > 0);

        if (actionDown != null)
            actionDown.setEnabled(selRow < tableModel.getRowCount() - 1);

        if (actionSelect != null)
            actionSelect.setEnabled(selRow >= 0 && selRow < tableModel.getRowCount());

        if (actionAvailability != null)
            actionAvailability.setEnabled(tableModel.getRowCount() > 0);

        if ((configuration & 0x10) != 0) {
            int viewIndex = table.getSelectedColumn();
            // The sort is added through the table's model, which must be an ABSTableSorter, using
            // the ascending flag of actionSort.
            if (viewIndex != -1 && searchAllowed[viewIndex]) {                
                searchViewIndex=viewIndex;
                int colIndex=table.convertColumnIndexToModel(searchViewIndex);
                ABSTableSorter tableSorter = (ABSTableSorter) table.getModel();
                tableSorter.addSortingColumn(colIndex, actionSort.isAsc(),false);
            }
        }
    }
}
