/*
 * Search dialog listing the current business unit's batches for one year, week and day, taken from
 * two spinners built in createAddFooterPanel. A spinner change, showing the dialog, refresh or a
 * new batch date each run populate, which queries the server through getDataArrayForSelection with
 * the fixed status list. The constructor reads res and both spinners, which are only assigned in
 * createAddFooterPanel, so that method has to have run by the time the superclass constructor
 * returns.
 */
package obvatia.ts.search;

import obvatia.models.pwb.BatchTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.DayOfWeekSpinTS;
import obvatia.ts.fields.YearWeekSpinField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindBatch extends DialogFind {

    protected DayOfWeekSpinTS spDayOfWeek;
    protected YearWeekSpinField spYearWeek;
    private transient ABSResourceBundle res;
    /**
     * Status values passed to every batch query; 3 is added only when the dialog is opened from
     * outscan.
     */
    protected ArrayList<Integer> statuses;
    private Date batchDate;
    /**
     * When set, each query also excludes batches whose batchTS equals 4.
     */
    protected boolean fromReceivingSoil;

    public DialogFindBatch(Frame parent, Date batchDate, boolean fromOutscan, boolean receivingSoil) {
        super(parent, 239);
        searchViewIndex = 1;
        statuses = new ArrayList<Integer>();
        statuses.add(Integer.valueOf(0));
        statuses.add(Integer.valueOf(1));
        statuses.add(Integer.valueOf(2));
        if (fromOutscan) {
            statuses.add(Integer.valueOf(3));
        }
        fromReceivingSoil = receivingSoil;
        setTitleDialog(res.getString("Find_Batch"));
        table.setColumnSelectionAllowed(false);
        setBatchDate(batchDate);
        // When batchDate is non-null, setBatchDate has already populated once, so this makes a
        // second query.
        populate(null);
    }

    /**
     * Each time the dialog is shown, the spinners go back to batchDate, replacing any position
     * left from earlier use, and the list is reloaded.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            if (batchDate != null) {
                spDayOfWeek.setSelectedABSDayOfWeek(ABSUtil.getABSDayOfWeek(batchDate));
                spYearWeek.setSelectedYearWeek(ABSUtil.getYearNumberOfWeek(batchDate), ABSUtil.getWeekNumber(batchDate));
            }
            populate(null);
        }
        super.setVisible(visible);
    }

    /**
     * A null date clears the stored value but leaves the spinners and rows as they are. The
     * comparison is by reference, so an equal Date in a new object still resets the spinners and
     * reloads.
     */
    public void setBatchDate(Date batchDate) {
        if (batchDate == null) {
            this.batchDate = null;
            return;
        }
        if (this.batchDate != batchDate) {
            this.batchDate = batchDate;
            spDayOfWeek.setSelectedABSDayOfWeek(ABSUtil.getABSDayOfWeek(batchDate));
            spYearWeek.setSelectedYearWeek(ABSUtil.getYearNumberOfWeek(batchDate), ABSUtil.getWeekNumber(batchDate));
            populate(null);
        }
    }

    /**
     * The batchTS condition is added to the caller's criteria object itself, not to a copy.
     */
    protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
        if (sc == null) sc = new SelectionCriteria();
        if (fromReceivingSoil) {
            sc.addCondition("batchTS", SelectionCriteria.NOEQUAL, Integer.valueOf(4), SelectionCriteria.AND);
        }
        ArrayList arrDataObjects = ProxyAppServer.getInstance().getPWBMgr().getAllBatchesForTS(
                ABSSettings.getCurrentBusinessUnit().getID(), spYearWeek.getSelectedYear(),
                spYearWeek.getSelectedWeek(), spDayOfWeek.getSelectedABSDayOfWeek(), statuses, sc);
        return arrDataObjects;
    }

    protected IABSTableModel createTableModel() {
        return new BatchTableModel();
    }

    protected TableColumnModel createTableColumnModel() {
        // Each TableColumn pairs a model column index with a preferred width; the view order is
        // the order in which columns are added.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(23, 75));
        tcm.addColumn(new TableColumn(22, 150));
        tcm.addColumn(new TableColumn(2, 75));
        tcm.addColumn(new TableColumn(13, 100));
        tcm.addColumn(new TableColumn(19, 100));
        return tcm;
    }

    /**
     * Change Listener - repopulates when the day of week or year/week changes
     */
    public void stateChanged(ChangeEvent e) {
        // Only spinner events reload; other sources are left to the superclass handler.
        super.stateChanged(e);
        if (e.getSource() == spDayOfWeek || e.getSource() == spYearWeek) {
            populate(null);
        }
    }

    /**
     * Spinners for day of week and year/week selection
     */
    protected JPanel createAddFooterPanel() {
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        spDayOfWeek = new DayOfWeekSpinTS();
        spDayOfWeek.addChangeListener(this);
        spYearWeek = new YearWeekSpinField();
        spYearWeek.addChangeListener(this);

        JPanel panel1 = new JPanel();
        panel1.setLayout(new BorderLayout());
        JABSFaddingLabel lblDayOfWeek = new JABSFaddingLabel();
        lblDayOfWeek.setFont(TSSettings.BUTTON_BIG_FONT);
        lblDayOfWeek.setText(res.getString("lblDayOfWeek"));
        panel1.add(lblDayOfWeek, BorderLayout.NORTH);
        panel1.add(spDayOfWeek, BorderLayout.WEST);

        JPanel panel2 = new JPanel();
        panel2.setLayout(new BorderLayout());
        JABSFaddingLabel lblYearWeek = new JABSFaddingLabel();
        lblYearWeek.setFont(TSSettings.BUTTON_BIG_FONT);
        lblYearWeek.setText(res.getString("lblYearWeek"));
        panel2.add(lblYearWeek, BorderLayout.NORTH);
        panel2.add(spYearWeek, BorderLayout.WEST);

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(panel1, BorderLayout.EAST);
        panel.add(panel2, BorderLayout.CENTER);
        return panel;
    }

    public void refresh() {
        populate(null);
    }

    public void setSortingDesc() {   
        actionSort.setAsc(false);
    }

}
