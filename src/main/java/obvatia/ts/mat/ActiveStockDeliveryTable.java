/*
 * Shows the delivery lines of an active stock outscan as a read-only table, one
 * ActiveStockDelivery per row, where a row counts as completed once delivered plus substituted
 * quantity reaches the requested quantity. populate loads the rows and selects the first one. Each
 * settled selection, whether made by the user or by the Up and Down buttons, runs valueChanged.
 * valueChanged warns if the row is already completed, enables or disables the buttons by position
 * and sends the row's ID to the scan manager as the active line. updateQtyDelivered and
 * updateQtySubstituted add one to the selected row. Completed rows are drawn in dark green.
 */
package obvatia.ts.mat;

import obvatia.bl.scan.ActiveStockDelivery;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ButtonDown;
import obvatia.ts.ButtonUp;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TableTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ActiveStockDeliveryTable extends ScreenTableTS
{
    /**
     * Supplies the completed-row message and its dialog title in valueChanged.
     */
    ABSResourceBundle res = ABSResourceBundle.getBundle("TSMatStorage_Res");
    /**
     * Created in createButtons; valueChanged enables or disables them from the selected row's
     * position.
     */
    ButtonUp btnUp;
    ButtonDown btnDown;

    public ActiveStockDeliveryTable()
    {
        super();
        // Indices 0 to 6 are the same seven columns that createTableColumnModel builds.
        configureColumn(0,false,false);
        configureColumn(1,false,false);
        configureColumn(2,false,false);
        configureColumn(3,false,false);
        configureColumn(4,false,false);
        configureColumn(5,false,false);
        configureColumn(6,false,false);

        createButtons();
    }

    /**
     * Stacks Up and Down in a vertical toolbar on the east edge, with a 120-pixel strut between
     * them.
     */
    protected void createButtons()
    {
        JPanel toolbar = new JPanel();
        toolbar.setLayout(new VerticalFlowLayout());
        btnUp = new ButtonUp();
        btnUp.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionUp();
            }
        });
        btnDown = new ButtonDown();
        btnDown.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionDown();
            }
        });
        toolbar.add(btnUp);
        toolbar.add(Box.createVerticalStrut(120));
        toolbar.add(btnDown);
        add(toolbar,BorderLayout.EAST);
    }
    /**
     * Keypad text is ignored, and the hooks that follow return false, null or do nothing.
     */
    public void keypadTextEntered(String keypadText)
    {
    }

    protected boolean shouldStartDialogFind()
    {
        return false;
    }

    public Action getActionOption(int optionNumber)
    {
        return null;
    }

    protected IABSTableModel createTableModel()
    {
        return new ActiveStockDeliveryTableModel();
    }

    /**
     * Columns 0 and 1 are 180 pixels wide and columns 2 to 6 are 120; each TableColumn's first
     * argument is the model column it shows.
     */
    protected TableColumnModel createTableColumnModel()
    {
        TableColumnModel tcm=new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0,180));
        tcm.addColumn(new TableColumn(1,180));
        tcm.addColumn(new TableColumn(2,120));
        tcm.addColumn(new TableColumn(3,120));
        tcm.addColumn(new TableColumn(4,120));
        tcm.addColumn(new TableColumn(5,120));
        tcm.addColumn(new TableColumn(6,120));
        return tcm;
    }

    protected void setColumnSelection()
    {
    }

    protected void saveCurrentRecord() throws Exception

    {
    }

    protected JPanel createBottomPanel()
    {
        return null;
    }

    public void tableChanged(TableModelEvent e)
    {
        super.tableChanged(e);
    }

    protected Object createNewLine()
    {
        return null;
    }

    protected void deleteRecord(long id) throws Exception
    {
    }
    /**
     * Selecting row 0 fires valueChanged, so after loading, the first line becomes the active one
     * on the server. With an empty list nothing is selected, and the buttons keep their previous
     * state.
     */
    public void populate(ArrayList data)
    {
        tableModel.setDataArray(data);
        if(tableModel.getRowCount()>0)
            table.setRowSelectionInterval(0,0);
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // Skipping adjusting events means the dialog and server call run once per settled
        // selection, not for every intermediate change.
        if (e.getValueIsAdjusting())
        {
          return;
        }
        // With no selection getSelectedRow returns -1, and there is no row to look up.
        int viewRow=table.getSelectedRow();
        if (viewRow<0)
            return;
        // The view order can differ from the model order, so the view index is converted before
        // the object is fetched.
        int selectedRow=table.convertViewRowToModelRow(viewRow);
        ActiveStockDelivery asd=(ActiveStockDelivery)tableModel.getObjectAt(selectedRow);
        // Example: requested 5, delivered 3, substituted 2 gives 5 >= 5, so the message shows. The
        // row stays selected, and the button and server steps below still run.
        if ((asd.getQuantityDelivered()+asd.getQuantitySubstituted())>=asd.getQuantityRequested())
            OptionPaneTS.showMessageDialog(this,res.getString("Row_is_completed1"),res.getString("Error1"),JOptionPane.ERROR_MESSAGE);
        // With a single row, viewRow 0 equals lastRow 0, so both buttons end up disabled.
        int lastRow=tableModel.getRowCount()-1;
        // Up and Down are enabled from the view row index, so they follow the visible order.
        if (viewRow==0)
            btnUp.setEnabled(false);
        else
            btnUp.setEnabled(true);
        if (viewRow==lastRow)
            btnDown.setEnabled(false);
        else
            btnDown.setEnabled(true);
        try
        {
            // Marks the selected delivery as the active outscan line, always passing 0 for the
            // other two arguments. A failure goes to ExceptionHandler after the buttons are
            // already updated.
            ProxyAppServer.getInstance().getScanMgr().setActiveStockOutscanDelivery(asd.getID(),0,0);
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex);
        }

    }
    /**
     * Wires this screen as both the selection listener and the model listener, and turns off
     * search and key editing for every column.
     */
    protected void initialize()
    {
        tableModel=createTableModel();
        table=new TableTS(tableModel,createTableColumnModel()) 
        { 
            // row is a view index here; isRowCompleted converts it to a model index itself.
            public Component prepareRenderer(TableCellRenderer renderer,int row, int column){ 
                Component c = super.prepareRenderer(renderer, row, column);
                if (isRowCompleted(row))
                    c.setForeground(Color.green.darker());
                else
                    c.setForeground(isRowSelected(row) ? getSelectionForeground(): Color.black);
                return c; 
            }

            public TableCellRenderer getCellRenderer(int row, int column)
            {
                TableCellRenderer tcr= super.getCellRenderer(row, column);
                // The foreground is also set on the renderer returned here, which is cast to
                // JComponent.
                if (isRowCompleted(row))
                    ((JComponent)tcr).setForeground(Color.green.darker());
                else
                    ((JComponent)tcr).setForeground(isRowSelected(row)?getSelectionForeground(): Color.black);
                return tcr;
            }
        };
        table.getSelectionModel().addListSelectionListener(this);
        table.getModel().addTableModelListener(this);
        searchAllowed=new boolean[table.getColumnCount()];
        keyEditAllowed=new boolean[table.getColumnCount()];
        for (int i=0;i<table.getColumnCount();i++)
        {
             searchAllowed[i]=false;
             keyEditAllowed[i]=false;
        }
    }

    /**
     * Needs a selected row above the first one; valueChanged keeps Up disabled on row 0 so this is
     * not reached there.
     */
    public void actionUp()
    {
        int selectedRow=table.getSelectedRow();
        table.setRowSelectionInterval(selectedRow-1,selectedRow-1);
    }

    /**
     * Needs a selected row below the last one; valueChanged keeps Down disabled on the last row.
     */
    public void actionDown()
    {
        int selectedRow=table.getSelectedRow();
        table.setRowSelectionInterval(selectedRow+1,selectedRow+1);
    }

    /**
     * Returns true for an empty data array, and false at the first row whose delivered plus
     * substituted total is below requested.
     */
    protected boolean areAllRowsCompleted()
    {
        Iterator it=tableModel.getDataArray().iterator();
        while(it.hasNext())
        {
            ActiveStockDelivery asd=(ActiveStockDelivery)it.next();
            if ((asd.getQuantityDelivered()+asd.getQuantitySubstituted())<asd.getQuantityRequested())
                return false;
        }
        return true;
    }

    /**
     * Scan-per-line mode uses a dark blue selection background, otherwise red; both the row and
     * selected-column backgrounds change together.
     */
    public void setScanPerLineMode(boolean b)
    {
        if (b)
        {
            table.setSelectionBackground(Color.blue.darker());
            table.setSelColBackground(Color.blue.darker());
        }
        else
        {
            table.setSelectionBackground(Color.red);
            table.setSelColBackground(Color.red);
        }
    }

    /**
     * Takes a view index; a null object at that position counts as not completed.
     */
    public boolean isRowCompleted(int row)
    {
        int modelRow=table.convertViewRowToModelRow(row);
        ActiveStockDelivery asd=(ActiveStockDelivery)tableModel.getObjectAt(modelRow);
        if (asd!=null)
            if ((asd.getQuantityDelivered()+asd.getQuantitySubstituted())>=asd.getQuantityRequested())
                return true;
        return false;
    }

    /**
     * Uses the current selection, so a row must be selected.
     */
    public boolean isRowCompleted()
    {
        int selectedRow=table.convertViewRowToModelRow(table.getSelectedRow());
        ActiveStockDelivery asd=(ActiveStockDelivery)tableModel.getObjectAt(selectedRow);
        if ((asd.getQuantityDelivered()+asd.getQuantitySubstituted())>=asd.getQuantityRequested())
            return true;
        return false;
    }
    /**
     * Adds one delivered unit to the selected row and writes it back at its model index. An update
     * failure goes to ExceptionHandler.
     */
    public void updateQtyDelivered()
    {
        int selectedRow=table.convertViewRowToModelRow(table.getSelectedRow());
        ActiveStockDelivery asd=(ActiveStockDelivery)tableModel.getObjectAt(selectedRow);
        asd.setQuantityDelivered(asd.getQuantityDelivered()+1);
        try
        {
            tableModel.updateObject(selectedRow,asd);
        }
        catch (Exception e)
        {
            ExceptionHandler.handle(e);
        }
    }
    /**
     * Same as updateQtyDelivered but for substituted units, which also count toward completion.
     */
    public void updateQtySubstituted()
    {
        int selectedRow=table.convertViewRowToModelRow(table.getSelectedRow());
        ActiveStockDelivery asd=(ActiveStockDelivery)tableModel.getObjectAt(selectedRow);
        asd.setQuantitySubstituted(asd.getQuantitySubstituted()+1);
        try
        {
            tableModel.updateObject(selectedRow,asd);
        }
        catch (Exception e)
        {
            ExceptionHandler.handle(e);
        }
    }
}
