/*
 * An abstract touch-screen panel that shows a record table in a scroll pane, with Add, Modify,
 * Delete and Find actions. Subclasses supply the table model, the column model, new lines and the
 * save and delete logic. The constructor runs initialize and then jbInit, which build the table
 * and lay it out. It then binds the arrow keys, and optionally the letters A to Z, to the actions
 * further down. Scrollbar and selection events keep the page flags, the selected cell, the Find
 * action and the parent's keypad up to date. An unsaved line is marked by row ID -1; it is dropped
 * when the selection moves away from it, which re-enables Add.
 */
package obvatia.ts;

import obvatia.exceptions.ServerArchipelException;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.weighing.TSAppWeighingTicket;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

/**
 * Implements the TouchScreen application main (middle) panel  -
 * editable table of records and vertical scrollbar
 * *
 * Possesses the following actions:
 *   1. Add
 *   2. Modify
 *   3. Delete
 *   4. Find
 *
 */
public abstract class ScreenTableTS extends ScreenTS implements AdjustmentListener, ListSelectionListener, SelectedItemListener,
        TableModelListener {

    /**
     * Supplies the titles and texts for DeleteAction's warning and confirmation dialogs.
     */
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    //Data fields
    protected ScrollTablePaneTS scrollPane;
    protected TableTS           table;
    protected IABSTableModel     tableModel;
    protected AddAction addAction        = new AddAction();
    protected ModifyAction modAction     = new ModifyAction();
    protected DeleteAction delAction     = new DeleteAction();
    protected FindAction findAction      = new FindAction();
    /**
     * The page flags stay false until the vertical scrollbar reports a settled value to
     * adjustmentValueChanged.
     */
    private boolean canNavigatePageUp    = false;
    private boolean canNavigatePageDown  = false;

    /**
     * These arrays are indexed by view column and sized to the column count in initialize. Every
     * column starts with search and keypad editing off until configureColumn turns them on.
     */
    protected boolean[] searchAllowed;
    protected boolean[] keyEditAllowed;
    private boolean rowChanged    = false;
    /**
     * This is a view column index from the table; keypadTextEntered converts it to a model column
     * before writing.
     */
    protected int selectedColumn;
    protected int selectedRow;
    /**
     * These codes are the only values getActionOption maps to an action.
     */
    public static final int ACTION_ADD     = 1;
    public static final int ACTION_MODIFY  = 2;
    public static final int ACTION_DELETE  = 3;
    public static final int ACTION_FIND    = 4;
    
    private ScreenTableTS myInstance;
    /**
    * Constructor
    */
    public ScreenTableTS()
    {
        this(false);
    }
    public ScreenTableTS(boolean activateletters)
    {
        super();
        // initialize must run before jbInit, because jbInit wraps the table that initialize
        // creates. Both run during superclass construction, so subclass create methods run before
        // the subclass's own field initializers.
        initialize();
        jbInit();
        // These bindings fire on key release anywhere in the window. They reuse the names of the
        // table's own column actions, which NavigateLeftRightAction forwards to.
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke
            (KeyEvent.VK_LEFT, 0, true), "selectPreviousColumn");
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke
            (KeyEvent.VK_RIGHT, 0, true), "selectNextColumn");
        getActionMap().put("selectNextColumn", new NavigateLeftRightAction(false));
        getActionMap().put("selectPreviousColumn", new NavigateLeftRightAction(true));

        if (activateletters) {
            // 65 + i runs from 'A' to 'Z' while VK_A + i runs over the matching key codes. For
            // example, i = 2 binds the C key to "setFocusC", which types 'C'. Each letter is bound
            // in both the focused-window map and the ancestor map.
            for(int i=0;i<26;i++) {
                String actionName = "setFocus" + (char)(65 + i);
                getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
                    KeyStroke.getKeyStroke(KeyEvent.VK_A + i, 0, true), actionName);
                getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
                    KeyStroke.getKeyStroke(KeyEvent.VK_A + i, 0, true), actionName);
                getActionMap().put(actionName, new SetFocusKeypadAction((char)(65 + i)));
            }
        }
        myInstance = this;
    }

    /** Allows models to configure column */
    public void configureColumn(int viewColumn, boolean search, boolean edit)
    {
        // viewColumn must be below the column count fixed in initialize, or the array write
        // throws.
        searchAllowed[viewColumn] = search;
        keyEditAllowed[viewColumn] = edit;
    }

    /** Needed for SelectedItemListener */
    public void itemSelected(SelectedItemEvent siv)
    { }
    
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        JScrollBar sb = (JScrollBar)e.getSource();
        // Events during a drag are skipped, so the flags are computed only from the final thumb
        // position.
        if(sb.getValueIsAdjusting())
            return;
        // Example: minimum 0, maximum 100, visible amount 20. At value 0, page up is off; at value
        // 80, 80 + 20 is not below 100, so page down is off.
        canNavigatePageUp = sb.getValue() > sb.getMinimum();
        canNavigatePageDown = sb.getValue() + sb.getVisibleAmount() < sb.getMaximum();

        if (tsParent != null)
            tsParent.stateChanged(new ChangeEvent(sb));
    }
    
    public void tableChanged(TableModelEvent e)
    {
    }
    
    /**
     * One listener serves both the row selection model and the column selection model, because
     * initialize registers it on both; the source decides which branch runs.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        if(e.getValueIsAdjusting())
            return;
        if(tsParent != null)
            tsParent.stateChanged(new ChangeEvent(table));
        // The view row is kept so the same visible row can be selected again after the pending
        // last row is removed.
        int viewRow = table.getSelectedRow();
        // selectedRow holds a model index here, which keypadTextEntered and DeleteAction use
        // directly.
        selectedRow = table.convertViewRowToModelRow(table.getSelectedRow());
        if(e.getSource() == table.getSelectionModel() && selectedRow != -1)
        {
            int lastRow = tableModel.getRowCount() - 1;
            // A last row with ID -1 is the unsaved line from AddAction. Selecting any other row
            // discards it. Example: with five rows and the new line at index 4, selecting row 2
            // removes row 4, re-enables Add and selects row 2 again.
            if (lastRow != selectedRow && tableModel.getRowID(lastRow) == -1) {
                tableModel.removeRow(lastRow);
                addAction.setEnabled(true);
                table.setRowSelectionInterval(viewRow, viewRow);
                return;
            }
            actionRowSelectionChange();
            return;
        }
        selectedColumn = table.getSelectedColumn();
        if(e.getSource() == table.getColumnModel().getSelectionModel()  &&  selectedColumn != -1)
        {
             // Find and the keypad are offered only when a parent exists and is in modify mode,
             // and then only for columns that configureColumn enabled.
             boolean enabled = tsParent != null ?
                               tsParent.getMode() == MainApplicationTS.MODIFY_MODE :
                               false;
             findAction.setEnabled(enabled  &&  searchAllowed[selectedColumn]);
             if (tsParent != null) {
                 tsParent.setKeypadType(1);
                 tsParent.setKeypadEnabled(enabled  &&  keyEditAllowed[selectedColumn]);            
             }
             // The dialog opens on its own only if a subclass returns true from
             // shouldStartDialogFind. Such a subclass must also override getDialogFind, because
             // the base version returns null. A single option is applied at once through
             // itemSelected.
             if( searchAllowed[selectedColumn] && selectedRow != -1  &&  shouldStartDialogFind() )
             //Start find dialog
             {
                 DialogFind dlgFind = getDialogFind(selectedColumn, 0, true);
                 if(dlgFind.getNumberOfOptions() == 1)
                     itemSelected(new SelectedItemEvent(dlgFind, dlgFind.getFirstOption()));
                 else
                     dlgFind.setVisible(true);
             }
        }
    }
    
    protected void actionRowSelectionChange()
    {
    }

    /**
     * Writes the keypad text into the selected cell. The column is converted from view to model,
     * while selectedRow is already a model index. Any failure is shown in a dialog.
     */
    public void keypadTextEntered(String keypadText)
    {
        try
        {
            int modelColumn = table.convertColumnIndexToModel(selectedColumn);
            tableModel.setValueAt(keypadText, selectedRow, modelColumn);
            rowChanged = true;
        }
        catch(Exception ex)
        {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }
    }

    public boolean canChangeScreen()
    {
        return true;
    }

    /**
     * Example: with row 0 selected, up gives -1, so it returns false. With the last row selected,
     * down equals the row count, so it also returns false. With no selection, down gives 0, which
     * is allowed when rows exist.
     */
    public boolean canNavigateUpDown(boolean up)
    {
        int selRow = table.getSelectedRow();
        selRow = up ? selRow - 1 : selRow + 1;
        return selRow >= 0  &&  selRow < tableModel.getRowCount()
                &&  tableModel.getRowCount() > 0;
    }
    public boolean canNavigatePageUpDown(boolean up)
    {
        return up ? canNavigatePageUp : canNavigatePageDown;
    }
    public void navigateUpDown(boolean up)
    {
        // With no selection, up gives -2 and returns at once, while down selects row 0.
        int selRow = table.getSelectedRow();
        selRow = up ? selRow - 1 : selRow + 1;
        if(selRow < 0)
            return;
        // Moving up discards a pending unsaved line at the end and re-enables Add, as selecting
        // another row does in valueChanged.
        if (up) {
            int lastRow = tableModel.getRowCount() - 1;
            if (tableModel.getRowID(lastRow) == -1) {
                tableModel.removeRow(lastRow);
                this.addAction.setEnabled(true);
            }
        }
        if(selRow >= 0  &&  selRow < tableModel.getRowCount())
            table.setRowSelectionInterval(selRow, selRow);
    }

    public void navigatePageUpDown(boolean up)
    {
        // The table scrolls first; only an upward page also drops a pending line and selects the
        // same row again.
        table.scrollOnePage(up);
        int selRow = table.getSelectedRow();
        if (selRow < 0) return;
        if (up) {
            int lastRow = tableModel.getRowCount() - 1;
            if (tableModel.getRowID(lastRow) == -1) {
                tableModel.removeRow(lastRow);
                addAction.setEnabled(true);
            }
            if (selRow >= 0  &&  selRow < tableModel.getRowCount()) {
                table.setRowSelectionInterval(selRow, selRow);
            }
        }
    }

    protected void navigateFirst()
    {
        if(tableModel.getRowCount() > 0)
            table.setRowSelectionInterval(0, 0);
    }
    protected void navigateLast()
    {
        if(tableModel.getRowCount() > 0)
            table.setRowSelectionInterval(tableModel.getRowCount() - 1, tableModel.getRowCount() - 1);
    }
    public void setInitialMode()
    {
        // Unlike the event handlers, this dereferences tsParent without a null check, so a parent
        // must be set before it is called.
        boolean enabled = tsParent.getMode() == MainApplicationTS.MODIFY_MODE;
        addAction.setEnabled(enabled);
        modAction.setEnabled(enabled);
        delAction.setEnabled(enabled);
        findAction.setEnabled(enabled);
    }

    /**
     * Any code other than the four ACTION constants returns null.
     */
    public Action getActionOption(int optionNumber)
    {
        switch(optionNumber)
        {
            case ACTION_ADD:
                return addAction;
            case ACTION_MODIFY:
                return modAction;
            case ACTION_DELETE:
                return delAction;
            case ACTION_FIND:
                return findAction;
            default:
                return null;
        }
    }


    protected abstract void deleteRecord(long id) throws Exception;
    protected abstract void saveCurrentRecord() throws Exception;
    protected void saveChanges() throws Exception
    {
        // After a save, a disabled Add means a new line was being edited, so another blank line is
        // appended at once for the next entry.
        saveCurrentRecord();
        if (!addAction.isEnabled())
           addAction.actionPerformed(null);
    }

    protected abstract Object createNewLine();
    protected abstract IABSTableModel createTableModel();
    protected abstract TableColumnModel createTableColumnModel();
    /**
     * Override this method if the bottom panel should be shown.
     */
    protected JPanel createBottomPanel()
    {
        return null;
    }
    protected void setColumnSelection()
    {
    }
    protected boolean shouldStartDialogFind()
    {
        return false;
    }
    protected DialogFind getDialogFind(int col)
    {
        return null; 
    }
    protected DialogFind getDialogFind(int col, int row, boolean bFirst)
    {
        return null;
    }
    protected void initialize()
    {
        // The model is created before the table that wraps it. The flag arrays take their size
        // from the table's column count at this moment.
        tableModel = createTableModel();
        table = new TableTS(tableModel, createTableColumnModel());
        table.getSelectionModel().addListSelectionListener(this);
        table.getColumnModel().getSelectionModel().addListSelectionListener(this);
        table.setSelColBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
        table.setSelColForeground(TSSettings.TABLE_SEL_COL_COLOR);
        table.getModel().addTableModelListener(this);

        searchAllowed = new boolean[table.getColumnCount()];
        keyEditAllowed = new boolean[table.getColumnCount()];
        for (int i = 0; i < table.getColumnCount(); i++) {
            searchAllowed[i] = false;
            keyEditAllowed[i] = false;
        }
    }

    protected void jbInit()
    {
        scrollPane = new ScrollTablePaneTS(table);
        // Registering here ties the page-up and page-down flags to this scroll pane's vertical
        // bar.
        scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
        JPanel bottomPanel = createBottomPanel();
        if (bottomPanel != null) {
            add(bottomPanel, BorderLayout.SOUTH);
        }
    }

    public int getSelectedColumn()
    {
        return selectedColumn;
    }

    /**************** INNER  CLASSES ******************************************/
    /********************* Action classes  ***********************************/
    protected class AddAction extends ActionTS
    {
        AddAction()
        {
            super(0);
        }

        /**
         * Appends a line from createNewLine, selects it, and then disables itself so that only one
         * unsaved line exists at a time. It is enabled again when that line is removed or deleted.
         * The wait cursor is restored in finally, even on failure.
         */
        public void actionPerformed(ActionEvent e)
        {
            try
            {
                tsParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                Object newLine = createNewLine();
                tableModel.addObject(newLine);
                int row = tableModel.getRowCount() - 1;
                table.setRowSelectionInterval(row, row);
                setColumnSelection();
                setEnabled(false);
                table.repaint();
            }
            catch(Exception ex)
            {
                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            }
            finally
            {
                tsParent.setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    protected class ModifyAction extends ActionTS
    {
        ModifyAction()
        {
            super(1);
        }

        public void actionPerformed(ActionEvent e)
        {
            setColumnSelection();
        }
    }

    protected class DeleteAction extends ActionTS
    {
        DeleteAction()
        {
            super(5);
        }

        public void actionPerformed(ActionEvent e)
        {
            // selectedRow is a model index, and after the removal it is also used as the index of
            // the row to select.
            int row = selectedRow;
            if (row == -1)
            {
                OptionPaneTS.showMessageDialog((Component)tsParent,
                                             res.getString("There_is_no_row"),
                                             res.getString("Warning1"),
                                             JOptionPane.WARNING_MESSAGE);
                return;
            }
            try
            {
                if (OptionPaneTS.showConfirmDialog((Component)tsParent,
                                                 res.getString("Are_you_sure_you_want1"),
                                                 res.getString("Warning1"),
                                                 JOptionPane.YES_NO_OPTION,
                                                 JOptionPane.WARNING_MESSAGE) !=
                  JOptionPane.YES_OPTION)
                  return;

                tsParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // ID -1 marks a line that was never saved, so it is only removed from the model,
                // with no deleteRecord call.
                long id = tableModel.getRowID(row);
                if (id != -1)
                    deleteRecord(id);
                tableModel.removeRow(row);
                // The selection is clamped to the new last row. Example: deleting row 2 of 3
                // leaves 2 rows and selects row 1. Deleting the only row gives -1, so nothing is
                // selected.
                if (row >= tableModel.getRowCount())
                    row = tableModel.getRowCount() - 1;
                if (row >= 0)
                    table.setRowSelectionInterval(row, row);
                setColumnSelection();
                addAction.setEnabled(true);
            }
            catch (ServerArchipelException sae)
            {
                // Server exceptions are shown with an empty message; any other exception is shown
                // with its own message.
                ExceptionHandler.handleWithDialog(sae, "");
            }
            catch (Exception ex)
            {
                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            }
            finally
            {
              tsParent.setCursor(Cursor.getDefaultCursor());
            }
        }
    }            

    protected class FindAction extends ActionTS
    {
        FindAction()
        {
            super(6);
        }
        
        public void actionPerformed(ActionEvent e)
        {
            try
            {
                // Unlike the automatic path in valueChanged, which passes row 0 and true, this
                // passes the current view row and false.
                DialogFind dlgFind = getDialogFind(selectedColumn, table.getSelectedRow(), false);
                dlgFind.setVisible(true);
            }
            catch(Exception ex)
            {
                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            }
        }
    }

    protected class NavigateLeftRightAction extends AbstractAction
    {
        boolean left;
        NavigateLeftRightAction(boolean left)
        {
            this.left = left;
        }
        public void actionPerformed(ActionEvent e)
        {
            String action = left ? "selectPreviousColumn" : "selectNextColumn";
            // Runs the table's own column navigation action of the same name, with the table as
            // the event source.
            table.getActionMap().get(action).actionPerformed(new ActionEvent(
                table, 0, action, 0));
        }
    }

    protected class SetFocusKeypadAction extends AbstractAction
    {
        char c;

        SetFocusKeypadAction(char ch)
        {
            c = ch;
        }
        public void actionPerformed(ActionEvent e)
        {
            // The letter goes to the keypad only when the focus is not in a TextFieldTS. The casts
            // require the parent to be a TSAppWeighingTicket.
            if (tsParent != null  &&  tsParent.getKeypad() != null  &&
                (!(((TSAppWeighingTicket) tsParent).getFocusOwner() instanceof TextFieldTS)))
            {
                ((TSAppWeighingTicket) tsParent).getKeypad().setText(c);
            }
        }
    }
}
