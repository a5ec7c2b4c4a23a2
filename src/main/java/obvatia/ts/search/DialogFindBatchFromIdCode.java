/*
 * Batch search keyed on the primary id in a URIScanInfo instead of a date. The date spinners are
 * disabled and blanked, and an extra leading column shows model column 1, which becomes the search
 * column, with rows sorted descending. Without a usable id it falls back to the date-based query
 * of DialogFindBatch.
 */
package obvatia.ts.search;

import obvatia.bl.pwb.URIScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindBatchFromIdCode extends DialogFindBatch {
    private URIScanInfo uisi;

    public DialogFindBatchFromIdCode(Frame frame, Date date, boolean fromOutscan, boolean receivingSoil, URIScanInfo uriScanInfo) {
        super(frame, date, fromOutscan, receivingSoil);
        // During the superclass constructor, uisi is still null and setBatchDate does nothing, so
        // the first loads use the date path with no stored batch date.
        spDayOfWeek.setEnabled(false);
        spYearWeek.setEnabled(false);
        spYearWeek.displayValue(null);
        spDayOfWeek.displayValue(null);
        uisi = uriScanInfo;
        setSearchViewIndex(table.convertColumnIndexToView(1));
        setSortingDesc();
    }

    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(1, 100));
        tcm.addColumn(new TableColumn(23, 75));
        tcm.addColumn(new TableColumn(22, 120));
        tcm.addColumn(new TableColumn(2, 75));
        tcm.addColumn(new TableColumn(13, 100));
        tcm.addColumn(new TableColumn(19, 100));
        return tcm;
    }

    protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
        if (sc == null) sc = new SelectionCriteria();
        if (fromReceivingSoil) {
            sc.addCondition("batchTS", SelectionCriteria.NOEQUAL, Integer.valueOf(4), SelectionCriteria.AND);
        }

        ArrayList arrDataObjects;
        // In this branch sc, including the batchTS condition, is not passed; fromReceivingSoil
        // goes to the server as a flag instead.
        if (uisi != null && uisi.getUriPrimaryID() != null && !uisi.getUriPrimaryID().equals("")) {
            arrDataObjects = ProxyAppServer.getInstance().getPWBMgr().getBatchesForScanID(uisi,
                    -1, -1, -1, statuses, fromReceivingSoil);
        } else {
            arrDataObjects = super.getDataArrayForSelection(sc);
        }
        return arrDataObjects;
    }

    public void setBatchDate(Date batchDate) {
    }

    /**
     * Does not reload; the new value applies at the next populate.
     */
    public void setUisi(URIScanInfo uisi) {
        this.uisi = uisi;
    }

}
