package obvatia.ts.containerscan;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSRealRedisplayField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table of packing notes for the continuous weighing screen; it keeps a running total weight in
 * the linked field and offers a delete action.
 */
@SuppressWarnings("serial")
public class WeighingTicketTable extends ScreenTableTS {

    private ABSResourceBundle res = ABSResourceBundle
            .getBundle("TSAppContinuousSoilWeighing_Res");
    private WeighingTicket selectedWeighingTIcket;
    private JABSRealRedisplayField txtCalculatedWeight;
    private NumberFormat doubleFormat;
    private int numberofDigits;
    private ScreenContinuousWeighingScan parentScreen;
    private RemoveAction removeAction;

    public WeighingTicketTable(ScreenContinuousWeighingScan parentScreen) {

        this.parentScreen = parentScreen;
        // doubleFormat is assigned only later in the constructor, so null reaches the renderer
        // here.
        table.setDefaultRenderer(Double.class, new NumberCellRendererTS(doubleFormat));

        configureColumn(0, true, false);
        configureColumn(1, true, false);
        configureColumn(2, true, false);
        configureColumn(3, true, false);
        configureColumn(4, false, false);
        configureColumn(5, false, false);
        table.getTableHeader().setFont(TSSettings.TABLE_HEADER_FONT);

        numberofDigits = ProxyAppServer.getInstance()
                .getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
        doubleFormat = NumberFormat.getInstance();
        doubleFormat.setMinimumFractionDigits(numberofDigits);
        doubleFormat.setMaximumFractionDigits(numberofDigits);
        removeAction = new RemoveAction();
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

    /**
     * @param txtCalculatedWeight
     *            The txtCalculatedWeight to set.
     */
    public void setTxtCalculatedWeight(JABSRealRedisplayField txtCalculatedWeight) {
        this.txtCalculatedWeight = txtCalculatedWeight;
        this.txtCalculatedWeight.setFractionDigits(numberofDigits);
    }

    /**
     * @return Returns the txtCalculatedWeight.
     */
    public JABSRealRedisplayField getTxtCalculatedWeight() {
        return txtCalculatedWeight;
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        super.tableChanged(e);
        // Sums the calculated weight over all notes, skipping those with ID -1, and shows the
        // total; an empty model gives 0.
        double calculatedWeight = 0;
        ArrayList lines = tableModel.getDataArray();
        if (lines != null && lines.size() > 0) {
            PackingNote pn;
            for (Iterator it = lines.iterator(); it.hasNext();) {
                pn = (PackingNote) it.next();
                if (pn.getID() != -1)
                    calculatedWeight += pn.getTotalCalculatedWeight();
            }
        }
        txtCalculatedWeight.setValue(calculatedWeight);
    }

    /**
     * The customer of the first row stands for the whole table; returns -1 when the table is
     * empty.
     */
    public long getPackingNoteCustomer() {

        if (tableModel.getRowCount() > 0) {
            PackingNote pn = (PackingNote) tableModel.getObjectAt(0);
            return pn.getCustomer().getID();
        }
        return -1;
    }

    public void addPackingNote(PackingNote note) {
        try {

            tableModel.addObject(note);
            // Looks up the model index after adding and selects that row, so the new note becomes
            // the current row.
            int row = ((WeighingTicketForContainerTableModel) tableModel).getIndexOf(note);
            table.setRowSelectionInterval(row, row);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * idCode must be a decimal number; Long.parseLong throws NumberFormatException otherwise. It
     * is compared with note numbers, not IDs.
     */
    public boolean containsNote(String idCode) {

        if (idCode == null)
            return false;
        ArrayList list = tableModel.getDataArray();
        if (list == null || list.size() == 0)
            return false;

        PackingNote note;
        long noteID = Long.parseLong(idCode);
        for (int i = 0; i < list.size(); i++) {
            note = (PackingNote) list.get(i);
            if (note.getNoteNumber() == noteID)
                return true;
        }

        return false;

    }

    @Override
    protected void actionRowSelectionChange() {
        if (parentScreen != null) {
            parentScreen.updateButtons();
        }
    }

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

    public ActionTS getRemoveAction() {
        return removeAction;
    }

    protected class RemoveAction extends ActionTS {
        RemoveAction() {
            super(res.getString("button.delete"), KeyEvent.VK_DELETE,
                    "/obvatia/ts/icons/Delete.gif");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // selectedRow is a view index and must be converted before it is used against the
            // model.
            int row = table.convertViewRowToModelRow(selectedRow);
            try {
                long id = tableModel.getRowID(row);
                // Rows with ID -1 are removed from the table only, without calling deleteRecord.
                if (id != -1) {
                    deleteRecord(id);
                }
                tableModel.removeRow(row);
                // Moves the selection to the new last row when the removed row was the last; when
                // the table becomes empty, row is -1 and nothing is selected.
                if (row >= tableModel.getRowCount()) {
                    row = tableModel.getRowCount() - 1;
                }
                if (row >= 0) {
                    table.setRowSelectionInterval(row, row);
                }

                setColumnSelection();
            } catch (ServerArchipelException sae) {
                ExceptionHandler.handleWithDialog(sae, "");
            } catch (Exception ex) {
                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            }
        }
    }
}
