/*
 * Search dialog over all Client records, fetched through the generic PWBMgr lookup with the
 * dialog's criteria. The find action is kept enabled at all times, including after every change
 * event. populate merges additionalSC into the criteria, fills the table, and selects the first
 * row and the search column. It shows a wait cursor while loading and reports errors in a dialog.
 */
package obvatia.ts.search;

import obvatia.bl.pwb.Client;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.pwb.ClientTableModelForSearch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindClient extends DialogFind {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public DialogFindClient(Frame parent) {
        super(parent, 255);
        setSearchAllowed(1);
        setTitleDialog(res.getString("Find_Client"));
        actionFind.setEnabled(true);
    }

    /**
     * Does not call the superclass handler; every change only re-enables find.
     */
    public void stateChanged(ChangeEvent e) {
        actionFind.setEnabled(true);
    }

    protected ArrayList<?> getDataArrayForSelection(SelectionCriteria sc) throws Exception {
        ArrayList<Client> arrDataObjects = ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, Client.class);
        return arrDataObjects;
    }

    protected IABSTableModel createTableModel() {
        return new ClientTableModelForSearch(false);
    }

    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 100));
        tcm.addColumn(new TableColumn(2, 150));
        tcm.addColumn(new TableColumn(3, 100));
        tcm.addColumn(new TableColumn(6, 150));
        tcm.addColumn(new TableColumn(5, 50));
        return tcm;
    }

    public void populate(SelectionCriteria sc) {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // A null criteria becomes an empty one so that additionalSC can still be merged.
            SelectionCriteria sc1 = (sc == null) ? new SelectionCriteria() : sc;
            sc1 = sc1.concatWithSC(additionalSC);
            tableModel.populate(getDataArrayForSelection(sc1));
            // With no rows nothing is selected, and a searchViewIndex of -1 skips column
            // selection.
            if (tableModel.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
                if (searchViewIndex != -1) {
                    table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
                }
            }
        }
        catch (ServerArchipelException sae) {
            ExceptionHandler.handleWithDialog(sae, "");
            return;
        }
        catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            return;
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }

    }

}
