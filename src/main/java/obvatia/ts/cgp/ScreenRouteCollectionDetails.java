/*
 * Shows collection progress for the route control held in the shared
 * TSSettingsCGP.routeControlForRouteCollection field. The screen has a header with the route and
 * the week of its driving date, counts of unpacked batches and of packing notes, a table of stops
 * and a percentage-complete indicator. setInitialMode fills the header, asks the server to update
 * not-connected notes, loads the data once and starts a Timer that reloads it every REFRESH_RATE
 * milliseconds. Each reload fetches a DTORouteInfoCGP on the calling thread and applies it to the
 * Swing components on the event dispatch thread. close stops the timer and, if the last loaded
 * percentage was 100, updates the route control's packing status on the server. The toolbar acts
 * on the selected stop, and the sticker button prints a report for that stop's packing note.
 */
package obvatia.ts.cgp;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.Route;
import obvatia.dto.billing.DTORouteInfoCGP;
import obvatia.dto.billing.DTOStopDetailsCGP;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JColoredLabelUI;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;

public class ScreenRouteCollectionDetails extends JCGPBasePanel
{
    /**
     * Milliseconds: 60000 ms is 60 seconds, used as both the initial delay and the period of the
     * refresh timer.
     */
    private static final int REFRESH_RATE = 60000;
    private JLabel lblRoute;
    private JLabel lblRouteDescription;
    private JLabel lblWeek;
    private JLabel lblWeekNumber;
    private JColoredLabelUI panelRoute;
    private JLabel lblNotProcessedBatches;
    private JLabel lblNotes;
    private JColoredLabelUI labelNotes;
    private RouteCollectionDetailsTable table;
    /**
     * Marked transient so Java serialization of the panel skips the timer and its task.
     */
    private transient Timer timer;
    private transient TaskUpdateScreen task;
    private JColoredLabelUI labelBatches;
    private JLabel lblRouteComplete;
    private JColoredLabelUI routeCompleteLabel;
    private JLabel txtRouteComplete;
    private ButtonTSUI btnManco;
    private ButtonTSUI btnCount;
    private ButtonTSUI btnContainerSticker;
    private ButtonTSUI btnStop;
    /**
     * Rounded percentage from the last refresh; close reads it to decide whether to update the
     * packing status, and it is reset to 0 when a refresh returns no data.
     */
    private int lastPercentage = 0;

    public ScreenRouteCollectionDetails(Frame frame) throws Exception
    {
        super(frame);

        setTitle(res.getString("titleScreenRouteCollectionDetails"));

        jbInit();
    }

    /**
     * Called from setInitialMode on the event thread and from TaskUpdateScreen on the timer
     * thread. Any failure, including one from invokeAndWait, goes to ExceptionHandler.handle and
     * leaves the previous values on screen.
     */
    private void updateScreenData()
    {
        RouteControl rc = TSSettingsCGP.routeControlForRouteCollection;

        try
        {
            long rcID = rc.getID();

            // Read DTO
            final DTORouteInfoCGP dto = ProxyAppServer.getInstance().getBillingMgr()
                .getRouteInfoCGPRouteCollection(rcID);

            // invokeAndWait throws an Error when called from the event dispatch thread, so the
            // initial load from setInitialMode has to update the GUI directly.
            if (SwingUtilities.isEventDispatchThread())
            {
                updateGUI(dto);
            }
            else
            {
                //Update the actual GUI
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        updateGUI(dto);
                    }
                });
            }
        }
        catch (Exception e)
        {
            ExceptionHandler.handle(e);
        }
    }

    private void updateGUI(DTORouteInfoCGP dto)
    {
        if (dto != null)
        {
            // The percentage is rounded to a whole number with ABSUtil.round and cast to int, so
            // only a value that comes out as exactly 100 counts as complete below and in
            // updateRouteOnClose.
            lastPercentage = (int) ABSUtil.round(dto.getPercentageComplete(), 0);

            setNumberOfNotProcessedBatches(dto.getNoOfBatchesNotPacked());
            lblNotes.setText(String.valueOf(dto.getNoOfPackingNotesFromStorage()));
            txtRouteComplete.setText("" + lastPercentage + "%");

            table.refreshGrid(dto.getStops());

            // The indicator is green only at 100 percent and red for every other value, including
            // values above 100.
            if (lastPercentage == 100)
            {
                routeCompleteLabel.setColor(TSSettingsCGP.COLOR_LIGHT_GREEN);
            }
            else
            {
                routeCompleteLabel.setColor(TSSettingsCGP.COLOR_LIGHT_RED);
            }
        }
        else
        {
            // With no data the texts and grid are emptied, and lastPercentage is reset to 0 so
            // that closing the screen does not update the packing status.
            lastPercentage = 0;
            lblNotProcessedBatches.setText("");
            lblNotes.setText("");
            txtRouteComplete.setText("");

            table.refreshGrid(null);
        }
    }

    /**
     * Pairs with startTimer: cancel stops all future runs, and the fields are dropped because a
     * cancelled java.util.Timer cannot schedule again.
     */
    public void stopTimer()
    {
        timer.cancel();
        timer = null;
        task = null;
    }

    public void startTimer()
    {
        // A new Timer is created each time because the previous one was cancelled; its thread
        // carries this name.
        timer = new Timer("RouteCollectionRefreshTimer");

        // The task runs updateScreenData on the timer's own thread, not on the event thread.
        task = new TaskUpdateScreen();

        // Refresh the screen every minute
        timer.scheduleAtFixedRate(task, REFRESH_RATE, REFRESH_RATE);
    }

    @Override
    public void setInitialMode()
    {
        super.setInitialMode();

        // The header reads the shared route control; a missing route leaves an empty description,
        // and a missing date shows a lone "/".
        RouteControl rc = TSSettingsCGP.routeControlForRouteCollection;

        Route route = rc != null ? rc.getRoute() : null;
        Date date = rc != null ? rc.getDrivingDate() : null;

        if (route != null)
        {
            lblRouteDescription.setText(route.getRouteNumber() + " " + route.getDescription());
        }
        else
        {
            lblRouteDescription.setText("");
        }

        if (date != null)
        {
            // Shows the week's year number, a slash and the week number, both computed by ABSUtil
            // from the driving date.
            lblWeekNumber.setText(ABSUtil.getYearNumberOfWeek(date) + "/" + ABSUtil.getWeekNumber(date));
        }
        else
        {
            lblWeekNumber.setText("/");
        }

        // Runs before updateScreenData, so the first load is read after the server has updated the
        // notes.
        updateNotConnectedNotes();
        updateScreenData();

        // Started after the immediate load, so the first timed refresh comes REFRESH_RATE
        // milliseconds later.
        startTimer();
    }

    private void updateNotConnectedNotes()
    {
        RouteControl rc = TSSettingsCGP.routeControlForRouteCollection;

        try
        {
            long rcID = rc.getID();

            ProxyAppServer.getInstance().getBillingMgr().updateNotConnectedNotes(rcID);
        }
        catch (Exception e)
        {
            // A failure is shown in a dialog, and setInitialMode still goes on to load the data.
            ExceptionHandler.handleWithDialog(e, res.getString("msgErrorUpdatingNotConnectedNotes"));
        }
    }

    @Override
    public void close()
    {
        // The timer is stopped first so that no refresh changes lastPercentage while the packing
        // status is decided.
        super.close();

        stopTimer();

        updateRouteOnClose();
    }

    private void updateRouteOnClose()
    {
        // Only a last displayed percentage of exactly 100 sends the update; the route control's ID
        // is passed with status value 4.
        if (lastPercentage == 100)
        {
            RouteControl rc = TSSettingsCGP.routeControlForRouteCollection;

            try
            {
                long rcID = rc.getID();

                ProxyAppServer.getInstance().getBillingMgr().updateRouteControlPackingStatus(
                    rcID, 4);
            }
            catch (Exception e)
            {
                ExceptionHandler.handleWithDialog(e, res.getString("msgErrorUpdatingRoutePackingStatus"));
            }
        }
    }

    private void setNumberOfNotProcessedBatches(int noOfNotProcessedBatches)
    {
        lblNotProcessedBatches.setText("" + noOfNotProcessedBatches);

        // Red while at least one batch is not packed; green at 0.
        if (noOfNotProcessedBatches > 0)
        {
            labelBatches.setColor(TSSettingsCGP.COLOR_LIGHT_RED);
        }
        else
        {
            labelBatches.setColor(TSSettingsCGP.COLOR_LIGHT_GREEN);
        }
    }

    private void jbInit()
    {
        Color dColor = TSSettingsCGP.COLOR_BTN_DISABLED_BACKGROUND;
        // The header text uses the look-and-feel's disabled text colour, which is read once here.
        Color fColor = UIManager.getColor("TextField.disabledText");

        lblRoute = new JLabel(res.getString("lblRoute"));

        lblRouteDescription = new JLabel();
        lblRouteDescription.setForeground(fColor);

        lblWeek = new JLabel(res.getString("lblWeek"));
        lblWeek.setForeground(fColor);
        lblWeek.setFont(TSSettingsCGP.FONT_TEXT);

        lblWeekNumber = new JLabel();
        lblWeekNumber.setForeground(fColor);
        lblWeekNumber.setFont(TSSettingsCGP.FONT_TEXT);

        lblNotProcessedBatches = new JLabel();
        lblNotProcessedBatches.setForeground(Color.WHITE);

        lblNotes = new JLabel();
        lblNotes.setForeground(Color.WHITE);

        panelRoute = new JColoredLabelUI();
        panelRoute.setColor(dColor);
        panelRoute.setPreferredSize(new Dimension(508, 50));

        JPanel pWeek = new JPanel();
        pWeek.setLayout(new BorderLayout(1, 2));
        pWeek.setOpaque(false);
        pWeek.add(lblWeek, BorderLayout.NORTH);
        pWeek.add(lblWeekNumber, BorderLayout.SOUTH);

        panelRoute.setWestContent(lblRouteDescription);
        panelRoute.setEastContent(pWeek);

        // An HTML table cell aligns the label text left and centres it vertically.
        String desc1 = "<html><table><td align=left valign=center>";
        String desc2 = "</td></table></html>";

        labelBatches = new JColoredLabelUI();
        labelBatches.setPreferredSize(TSSettingsCGP.DIM_BATCHES_BUTTON);
        labelBatches.setColor(TSSettingsCGP.COLOR_LIGHT_RED);
        labelBatches.setWestContent(lblNotProcessedBatches);

        JLabel textLabelBatches = new JLabel();
        textLabelBatches.setForeground(Color.WHITE);
        textLabelBatches.setFont(TSSettingsCGP.COUNT_BUTTON);
        textLabelBatches.setText(desc1 + res.getString("lblBatchesNotPacked") + desc2);
        // The text takes two-thirds of the box width, with integer division done first: a width of
        // 300 gives 300/3*2 = 200, and a width of 301 also gives 200.
        textLabelBatches.setPreferredSize(new Dimension((labelBatches.getPreferredSize().width / 3) * 2,
                labelBatches.getPreferredSize().height));

        labelBatches.setEastContent(textLabelBatches);

        labelNotes = new JColoredLabelUI();
        labelNotes.setPreferredSize(TSSettingsCGP.DIM_BATCHES_BUTTON);
        labelNotes.setColor(TSSettingsCGP.COLOR_LIGHT_GREEN);
        labelNotes.setWestContent(lblNotes);

        JLabel textLabelNotes = new JLabel();
        textLabelNotes.setForeground(Color.WHITE);
        textLabelNotes.setFont(TSSettingsCGP.COUNT_BUTTON);
        textLabelNotes.setText(desc1 + res.getString("lblNumberOfPackingnotes") + desc2);
        textLabelNotes.setPreferredSize(new Dimension((labelNotes.getPreferredSize().width / 3) * 2,
                labelNotes.getPreferredSize().height));

        labelNotes.setEastContent(textLabelNotes);

        lblRouteComplete = new JLabel(res.getString("lblRouteComplete_Text") + "  ");

        txtRouteComplete = new JLabel("");
        txtRouteComplete.setForeground(Color.WHITE);

        routeCompleteLabel = new JColoredLabelUI();
        routeCompleteLabel.setEastContent(txtRouteComplete);
        routeCompleteLabel.setPreferredSize(new Dimension(100, 50));
        routeCompleteLabel.setColor(TSSettingsCGP.COLOR_LIGHT_RED);

        // Anonymous subclass: after the table's own selection handling, the toolbar buttons are
        // re-enabled to match the selected stop.
        table = new RouteCollectionDetailsTable()
        {
            @Override
            public void valueChanged(ListSelectionEvent e)
            {
                super.valueChanged(e);

                refreshButtons();
            }
        };

        table.setMinimumSize(table.getPreferredSize());

        ABSGridBagPanel gridPanel = new ABSGridBagPanel();

        gridPanel.addComponent(lblRoute, 1, 1, 1, 1);
        gridPanel.addComponent(panelRoute, 1, 2, 5, 1);

        JPanel pp = new JPanel();
        pp.add(labelBatches);
        pp.add(labelNotes);

        gridPanel.addAnchoredComponent(pp, 1, 7, 4, 1, GridBagConstraints.EAST);

        gridPanel.addFilledComponent(table, 2, 1, 10, 12, GridBagConstraints.BOTH);

        gridPanel.addComponent(lblRouteComplete, 15, 1, 2, 1);
        gridPanel.addComponent(routeCompleteLabel, 15, 3, 4, 1);

        JPanel p = new JPanel();
        p.setLayout(new BorderLayout(0, 0));
        p.add(gridPanel);

        setContent(p);

        setToolbar(toolbarPanel());
    }

    private JPanel toolbarPanel()
    {
        ABSGridBagPanel toolbarPanel = new ABSGridBagPanel();

        toolbarPanel.setPreferredSize(new Dimension(250, 50));

        // Wraps each button caption in an HTML table cell so the text is centred both ways.
        String desc1 = "<html><table><td align=center valign=center>";
        String desc2 = "</td></table></html>";

        btnManco = new ButtonTSUI(desc1 + res.getString("btnManco_Text") + desc2);
        btnManco.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnManco.setBackground(TSSettingsCGP.FOCUS_TEXTFIELD1);
        btnManco.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        btnManco.addActionListener(this);

        btnCount = new ButtonTSUI(desc1 + res.getString("btnCount_Text") + desc2);
        btnCount.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnCount.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        btnCount.addActionListener(this);

        btnContainerSticker = new ButtonTSUI(desc1 + res.getString("btnContainerSticker_Text") + desc2);
        btnContainerSticker.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnContainerSticker.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        btnContainerSticker.addActionListener(this);

        btnStop = new ButtonTSUI(desc1 + res.getString("btnStop") + desc2);
        btnStop.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnStop.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        btnStop.addActionListener(this);

        toolbarPanel.addFilledComponent(btnManco, 1, 1, 2);
        toolbarPanel.addFilledComponent(btnCount, 1, 2, 2);
        toolbarPanel.addFilledComponent(btnContainerSticker, 1, 3, 2);
        toolbarPanel.addFilledComponent(btnStop, 1, 4, 2);

        return toolbarPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnManco)
        {
            return;
        }

        if (e.getSource() == btnCount)
        {
            return;
        }

        if (e.getSource() == btnContainerSticker)
        {
            printContainerSticker();

            return;
        }

        if (e.getSource() == btnStop)
        {
            // Goes back to the list screen, then clears the shared route control: showing it
            // closes this screen, and close() still reads the route control.
            showScreen(5);

            TSSettingsCGP.routeControlForRouteCollection = null;

            return;
        }
    }

    /**
     * With no selection, Manco and Count are disabled. Otherwise Count is enabled, Manco is
     * enabled only when the stop's cgpManco value is positive, and the sticker button only when
     * the stop has a positive packing note ID.
     */
    private void refreshButtons()
    {
        int viewRow = table.table.getSelectedRow();

        if (viewRow < 0)
        {
            btnManco.setEnabled(false);
            btnCount.setEnabled(false);

            return;
        }

        btnCount.setEnabled(true);

        //Convert view row into model row
        int modelRow = table.table.convertViewRowToModelRow(viewRow);

        DTOStopDetailsCGP dto = (DTOStopDetailsCGP) table.tableModel.getObjectAt(modelRow);

        btnManco.setEnabled(dto.getCgpManco() > 0);
        btnContainerSticker.setEnabled(dto.getPnId() > 0);
    }

    /**
     * Checks the selection and the packing note ID again at click time; with no selected stop, or
     * an ID of 0 or less, nothing is printed.
     */
    private void printContainerSticker()
    {
        int viewRow = table.table.getSelectedRow();

        int modelRow = viewRow >= 0
            ? table.table.convertViewRowToModelRow(viewRow)
            : -1;

        DTOStopDetailsCGP dto = modelRow >= 0
            ? (DTOStopDetailsCGP) table.tableModel.getObjectAt(modelRow)
            : null;

        if (dto != null && dto.getPnId() > 0)
        {
            printContainerSticker(dto.getPnId());
        }
    }

    private void printContainerSticker(long packingNoteId)
    {
        try
        {
            ReportEngineNew ren = new ReportEngineNew("ContainerSticker.rpt");

            Language language = null;

            // Uses the current language when it translates descriptions, otherwise the language of
            // the current business unit's plant. It is then reloaded from the server by ID before
            // its code is read.
            if (ABSSettings.getCurrentLanguage().isTranslateDescription())
            {
                language = ABSSettings.getCurrentLanguage();
            }
            else
            {
                language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
            }

            language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(
                    language.getID(), Language.class);

            ReportParam rp = null;

            ArrayList parameters = new ArrayList();

            // The loop adds one ReportParam(packingNoteId, k) per sticker, so with noOfStickers =
            // 1 it adds only (packingNoteId, 1).
            int noOfStickers = 1;

            for (int k = 1; k <= noOfStickers; k++)
            {
                rp = new ReportParam(packingNoteId, k);
                parameters.add(rp);
            }

            ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());

            // The server stores the parameter list and returns a run ID, and the report receives
            // that ID and the language code as its parameters.
            long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);

            ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));

            // Printing goes through the printing engine's configured setup under the key
            // "TSRouteCollection", with the workstation settings passed in.
            PrintingEngineManager.getInstance().doPrintConfigured(ren, null, 0, "TSRouteCollection", false, 0,
                    ABSSettings.getWorkstationSettings());
        }
        catch (Exception e)
        {
            // Any failure in loading the language, storing the parameters or printing goes to
            // ExceptionHandler.handle, and the print is not retried.
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Timer task for the periodic refresh; each run calls the enclosing panel's updateScreenData
     * on the timer thread.
     */
    private class TaskUpdateScreen extends TimerTask
    {

        @Override
        public void run()
        {
            updateScreenData();
        }
    }
}
