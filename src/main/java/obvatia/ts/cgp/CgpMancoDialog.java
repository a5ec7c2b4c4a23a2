/*
 * Popup dialog that lists the manco items of one CGP sort box and lets the operator scan them off
 * one at a time. initialize builds the layout, fills customer, city, route and delivery date from
 * the sort box, loads the given items into MancoTable and opens the scanner ports of the ID code
 * field. Each scan arrives in scanPerformed, which fetches the item from the server, checks that
 * it belongs to the box's customer, has the server process it and then drops its row from the
 * table. Colour and sound give feedback, and a Swing timer clears the field after scanMessageTime
 * milliseconds; the processing flag keeps that timer from clearing the field during a scan. The
 * Done button closes the ports and disposes the dialog.
 */
package obvatia.ts.cgp;

import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.IScanTypes;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class CgpMancoDialog extends JBasePopUpDialogNewTS implements ActionListener, IScanListener {

    /**
     * Error bundle loaded when the dialog is created; the messages below all use the inherited res
     * bundle instead.
     */
    private  ABSResourceBundle resForErr = ABSResourceBundle.getBundle("PersistenceDelegateMessages_Res");

    /**
     * Scanner-aware input field; scans reach this dialog through scanPerformed, and its COM ports
     * stay open from initialize until Done closes them.
     */
    private JIDCodeFieldUI IDCodeField = new JIDCodeFieldUI(20);
    private JLabel lblIDCode = new JLabel();


    protected JLabel lblPreviousID;
    protected JLabel lblCustomer;
    protected JLabel lblRoute;
    protected JLabel lblCity;
    protected JLabel lblDeliveryDate;

    protected JABSRoundTextField txtCustomer;
    protected JABSRoundTextField txtCustomerCity;
    protected JABSRoundTextField txtRoute;
    protected JABSRoundTextField txtDeliveryDate;

    private long uniqueItemID;
    /**
     * Info of the last scan that passed validation; processScan reads it, and a failed scan sets
     * it back to null.
     */
    protected UniqueItemScanInfo uniqueItemScanInfo;
    /**
     * Holds the ID label and field, and its titled border is replaced after each processed scan to
     * show the previous code.
     */
    ABSGridBagPanel idCodePanel;

    private String title;
    private ButtonOkUI btnOk = new ButtonOkUI(0);

    private CGPSortBox sortBox;
    private MancoTable mancoTable;
    /**
     * List handed unchanged to MancoTable.setMancoItems; rows removed after a scan come out of the
     * table model, not out of this list.
     */
    private ArrayList mancoItems; // manco items shown in the table
    private String customerCity;
    /**
     * True while scanPerformed runs, so a timer tick in that window leaves the field alone.
     */
    protected boolean processing = false;
    /**
     * Delay in milliseconds before the scan result is cleared, read from the SCANMESSAGETIME
     * setting or 800 if that read fails.
     */
    protected int scanMessageTime;
    /**
     * Delay timer that clears the field after a scan; actionPerformed stops it on its first tick,
     * so each start gives one tick.
     */
    protected Timer timer;

    public CgpMancoDialog(Frame f, String title, CGPSortBox sortBox, ArrayList items, String customerCity) {
        super(f);
        this.title = title;
        this.sortBox = sortBox;
        this.mancoItems = items;
        this.customerCity = customerCity;

        // The fields are set first because initialize reads sortBox, mancoItems and customerCity
        // when it fills the fields and the table.
        this.setContent(initialize());
    }

    /**
     * Builds the whole content panel and returns it for setContent; a failure to load the ID
     * configurations or to open the ports is only reported, so the dialog still opens.
     */
    private JPanel initialize() {
        try {
            // Loads the unique ID configurations of the current business unit into the field, so
            // it can recognise scanned codes.
            IDCodeField.setUniqueIdConfigurations
                   (ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 1));
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        // get time for scan message showing
        try {
            this.scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            this.scanMessageTime = 800;
        }
        try {
            // Opens the scanner ports now; clearIDCode closes and reopens them after every scan.
            IDCodeField.openComPorts();
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, res.getString("msgCannotOpenComports"));
        }
        IDCodeField.setEditable(true);
        IDCodeField.setPreferredSize(new Dimension(200, 50));
        IDCodeField.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        IDCodeField.addScanListener(this);
        // Asks for focus once the field is shown, so the first scan goes straight into it.
        IDCodeField.addAncestorListener(new RequestFocusListener());
        IDCodeField.setFocused(true);

        lblIDCode.setText(res.getString("lblIDCode") + "   ");
        lblIDCode.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);


        idCodePanel = new ABSGridBagPanel();
        idCodePanel.addComponent(lblIDCode, 1, 1);
        idCodePanel.addFilledComponent(IDCodeField, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL);

        // A single-space title gives the panel a title row from the start, of the same kind that
        // actionsAfterProcess later fills with the previous code.
        TitledBorder previousScanTitle = BorderFactory.createTitledBorder(
               BorderFactory.createLineBorder(TSSettingsCGP.COLOR_BACKGROUND),
               " ");
        previousScanTitle.setTitleJustification(TitledBorder.RIGHT);
        previousScanTitle.setTitlePosition(TitledBorder.TOP);
        previousScanTitle.setTitleFont(TSSettingsCGP.LABEL_HEADER_FONT);
        previousScanTitle.setTitleColor(Color.BLACK);
        idCodePanel.setBorder(previousScanTitle);

        // Created only after scanMessageTime is known, since the delay is fixed here; the dialog
        // itself handles the ticks in actionPerformed.
        this.timer = new javax.swing.Timer(this.scanMessageTime, this);


        // previous scan
        lblPreviousID = new JLabel(res.getString("lblPreviousID") + " : ");
        lblPreviousID.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

        Dimension dim = new Dimension(300, 50);

        lblCustomer = new JLabel(res.getString("lblCustomer"));
        lblCustomer.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        txtCustomer = new JABSRoundTextField(16);
        txtCustomer.setPreferredSize(dim);
        txtCustomer.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        // The info fields are disabled because they only display sort box data.
        txtCustomer.setEnabled(false);
        txtCustomerCity = new JABSRoundTextField(16);
        txtCustomerCity.setPreferredSize(dim);
        txtCustomerCity.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        txtCustomerCity.setEnabled(false);

        lblRoute = new JLabel(res.getString("lblRoute"));
        lblRoute.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        lblCity = new JLabel(res.getString("lblCity"));
        lblCity.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        lblDeliveryDate = new JLabel(res.getString("lblDeliveryDate"));
        lblDeliveryDate.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

        txtRoute = new JABSRoundTextField(16);
        txtRoute.setPreferredSize(dim);
        txtRoute.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        txtRoute.setEnabled(false);
        txtDeliveryDate = new JABSRoundTextField(16);
        txtDeliveryDate.setPreferredSize(dim);
        txtDeliveryDate.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        txtDeliveryDate.setEnabled(false);

        btnOk.setText(res.getString("btnDone_Text"));
        btnOk.addActionListener(this);

        JSeparator sep1 = new JSeparator(SwingConstants.HORIZONTAL);
        JSeparator sep2 = new JSeparator(SwingConstants.HORIZONTAL);
        sep1.setOpaque(false);


        this.mancoTable = new MancoTable();
        // Pinning the minimum to the preferred size stops the grid bag layout from squeezing the
        // table.
        mancoTable.setMinimumSize(mancoTable.getPreferredSize());

        ABSGridBagPanel contentPanel = new ABSGridBagPanel();
        contentPanel.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        // Grid row counter; the post-increment on the last cell of a row moves the next add to a
        // new row.
        int line = 1;

        // First row: customer and city; second row: route and delivery date; then a separator, the
        // table, another separator, and the ID panel across three columns with Done in the fourth.
        contentPanel.addComponent(lblCustomer, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20));
        contentPanel.addComponent(txtCustomer, line, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20));
        contentPanel.addComponent(lblCity, line, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
        contentPanel.addComponent(txtCustomerCity, line++, 4, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);

        contentPanel.addComponent(lblRoute, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 20));
        contentPanel.addComponent(txtRoute, line, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 20));
        contentPanel.addComponent(lblDeliveryDate, line, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 20));
        contentPanel.addComponent(txtDeliveryDate, line++, 4, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0));
        contentPanel.addComponent(sep1, line++, 1, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 10, 0));
        contentPanel.addComponent(mancoTable, line++, 1,4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));
        contentPanel.addComponent(sep2, line++, 1, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));


        contentPanel.addComponent(idCodePanel, line, 1, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
        contentPanel.addComponent(btnOk, line, 4, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));

        ABSGridBagPanel content = new ABSGridBagPanel();
        content.addComponent(contentPanel, 1, 1);
        content.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        content.setBorder(new EmptyBorder(5, 5, 5, 5));

        // The customer shows as number and name joined by " | ", for example number 12 and name Ax
        // give "12 | Ax"; the table is filled only when the box has a customer.
        if (sortBox != null && sortBox.getCustomer() != null) {
            txtCustomer.setText(sortBox.getCustomer().getNumber() + " | " + sortBox.getCustomer().getName());
            if (customerCity != null) {
                txtCustomerCity.setText(customerCity);
            }
            mancoTable.setMancoItems(this.mancoItems);
            mancoTable.populate(null);
        }
        if (sortBox != null && sortBox.getRoute() != null) {
            txtRoute.setText(sortBox.getRoute().getRouteNumber() + " | " + sortBox.getRoute().getDescription());
        }
        // The delivery date uses the application's default date format; each block is skipped when
        // its value is missing, so the field stays empty.
        if (sortBox != null && sortBox.getDeliveryDate() != null) {
            txtDeliveryDate.setText(ABSUtil.getDefaultDateFormat().format(sortBox.getDeliveryDate()));
        }

        return content;
    }

    @Override
    public String getDialogTitle() {
        return this.title;
    }

    /**
     * Done closes the ports, stops a running timer and disposes the dialog. A timer tick stops the
     * timer so it fires once per start, then clears the field unless a scan is still being
     * handled.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnOk) {
            IDCodeField.closeComPorts();
            if (timer.isRunning()) {
                timer.stop();
            }
            this.dispose();
        } else if (e.getSource() == timer) {
            if (timer.isRunning()) {
                timer.stop();
            }
            if (!processing) {
                this.clearIDCode();
            }
        }
    }

    /**
     * Asks the scan manager for the item behind the code, with the CGP manco scan type; server
     * exceptions go back to scanPerformed.
     */
    protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode) throws Exception {
        UniqueItemScanInfo uisi = ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForScan(IDCode, IScanTypes.CGP_MANCO_SCAN);
        return uisi;
    }

    /**
     * Shows a message chosen by exception type: a fixed "ID does not exist" text, the
     * ScanException message (or its toString when the message is null), or the raw message. It
     * always returns true, so scanPerformed goes on and marks the scan failed; a subclass
     * returning false makes it stop early instead.
     */
    protected boolean processException(Throwable thr, ScanEvent se) {
        if (thr instanceof NoDataFoundException) {
            JABSOptionPane.showConfirmDialog(this, res.getString("msgIDNotExists"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        } else if (thr instanceof ScanException) {
            JABSOptionPane.showConfirmDialog(this, thr.getMessage() != null ? thr.getMessage() : thr.toString(), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        } else {
            showError(thr.getMessage());
        }
        return true;
    }

    protected void showError(String message) {
        JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Returns the field to its ready state: the ports are closed and reopened, the field is made
     * editable and focused again, and the text and caret are reset.
     */
    protected void clearIDCode() {
        IDCodeField.closeComPorts();
        try {
            IDCodeField.openComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
        }
        IDCodeField.setEditable(true);
        IDCodeField.setFocused(true);
        IDCodeField.setText("");
        IDCodeField.requestFocus();
        IDCodeField.getCaret().setVisible(true);
    }

    /**
     * Accepts an item only when it belongs to the sort box's customer; with no box or no customer
     * every item passes. A mismatch shows an error and returns false, which scanPerformed treats
     * as a failed scan.
     */
    protected boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception {
        if (sortBox != null && sortBox.getCustomer() != null &&
               uisi.getCustomerID() != sortBox.getCustomer().getID()) {
            JABSOptionPane.showConfirmDialog(this, res.getString("msgItemCustomer"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Handles one scan from the ID field: look up, validate, process, then feedback. The field is
     * locked and processing is set for the whole call, and the finally block always unlocks the
     * state and restores the cursor.
     */
    public void scanPerformed(ScanEvent se) {
        UniqueItemScanInfo uisi = null;
        String idCode = se.getIDCode();
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            IDCodeField.setEditable(false);
            this.processing = true;
            // A scan the field already reported as bad skips the server lookup and goes straight
            // to the failure branch.
            boolean scanOk = se.isScanOk();
            if (scanOk) {
                try {
                    uisi = getUniqueItemScanInfo(idCode);
                    if (validateUniqueItem(uisi)) {
                        // Stored only after validation, because processScan sends this object's ID
                        // to the server.
                        this.uniqueItemScanInfo = uisi;
                    } else {
                        scanOk = false;
                    }
                } catch (Exception e) {
                    // With the processException shown here this return is never reached; it exists
                    // for subclasses that return false, and the finally block still runs on that
                    // path.
                    if (!processException(e, se)) {
                        this.setCursor(Cursor.getDefaultCursor());
                        return;
                    }
                    scanOk = false;
                }
            }

            // Success path: the three steps run in order, so a processScan failure leaves the row
            // in the table and the border unchanged, and the error handler turns the field red.
            if (scanOk) {
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                IDCodeField.setBackground(TSSettingsCGP.COLOR_LIGHT_GREEN);
                try {
                    processScan();
                    // Runs before the field is cleared, because the new border title is taken from
                    // the text still in the field.
                    actionsAfterProcess();
                    removeScannedItem(uisi);
                } catch (Exception ex) {
                    processException(ex, null);
                    SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                    IDCodeField.setBackground(Color.RED);
                }

            } else {
                // Failure path: the stored scan info is dropped so nothing stale can be processed
                // later; the event's own message is shown only when the scanner itself flagged the
                // scan as bad, since lookup and validation errors were already shown.
                uniqueItemScanInfo = null;
                clearAllFields();
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                IDCodeField.setBackground(Color.RED);
                if (!se.isScanOk()) {
                    showError(se.getErrorMessage());
                }
            }

            // The field keeps its green or red colour until the timer tick clears it.
            timer.start();

        } finally {
            this.processing = false;
            // The timer is not running only when the code left before timer.start(), as on the
            // early return or on an exception not caught above; the field is then cleared at once
            // so it does not stay locked.
            if (!timer.isRunning()) {
                clearIDCode();
            }
            this.setCursor(Cursor.getDefaultCursor());
        }
    }


    /**
     * Has the server book the scan against this sort box, using the last validated item and the
     * box's ID, so sortBox must be set here.
     */
    protected void processScan() throws Exception {
        ProxyAppServer.getInstance().getScanMgr().processCGPMancoScan(this.uniqueItemScanInfo.getId(), sortBox.getID());
    }


    /**
     * Looks through the table rows in order and removes the first one whose item ID equals the
     * scanned ID. For example, with rows of IDs 5, 9 and 12, a scan of 9 removes row 1. If no row
     * matches, the table is left as it is.
     */
    protected void removeScannedItem(UniqueItemScanInfo uisi) throws Exception {
        UniqueItemNonPool uinp = null;
        int cnt = mancoTable.tableModel.getRowCount();
        for (int row = 0; row < cnt; row++) {
            uinp = (UniqueItemNonPool) mancoTable.tableModel.getObjectAt(row);
            if (uinp.getID() == uisi.getId()) {
               mancoTable.tableModel.removeRow(row);
               return;
            }
        }
    }


    /**
     * Replaces the ID panel's border so its title shows "Previous Scan: " followed by the code in
     * the field, using the ID panel background colour for the line.
     */
    protected void actionsAfterProcess() throws Exception {
        TitledBorder previousScanTitle = BorderFactory.createTitledBorder(
               BorderFactory.createLineBorder(TSSettingsCGP.IDCODE_PANEL_BACKGROUND),
               "Previous Scan: " + IDCodeField.getText());
        previousScanTitle.setTitleJustification(TitledBorder.RIGHT);
        previousScanTitle.setTitlePosition(TitledBorder.TOP);
        previousScanTitle.setTitleFont(TSSettingsCGP.LABEL_HEADER_FONT);
        previousScanTitle.setTitleColor(Color.BLACK);
        idCodePanel.setBorder(previousScanTitle);
    }

    /**
     * On a failed scan only the ID text is emptied; the sort box fields keep their values.
     */
    protected   void  clearAllFields() {
        IDCodeField.setText("");
    }


    public MancoTable getMancoTable() {
        return mancoTable;
    }


    /**
     * Listener: set focus to the ID code field when dialog shown.
     */
    protected class RequestFocusListener extends Object implements javax.swing.event.AncestorListener {

        /**
         * Called when the field joins a shown window hierarchy; the other two events need no
         * action.
         */
        public void ancestorAdded(javax.swing.event.AncestorEvent ancestorEvent) {
            IDCodeField.requestFocus();
        }
        public void ancestorMoved(javax.swing.event.AncestorEvent ancestorEvent) { }

        public void ancestorRemoved(javax.swing.event.AncestorEvent ancestorEvent) { }
    }
}
