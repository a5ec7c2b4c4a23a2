/*
 * Swing screen that lists the sort session locations of the current sort device session in a
 * table, shows the details of the selected row, and offers buttons that act on that row.
 * refreshTable fetches the rows from the application server for
 * PWBSettings.currentSortDeviceSession and hands them to the table. The table's callbacks either
 * store the picked row in currentSelectedLocation and fill the detail fields, or clear both. The
 * three location buttons read currentSelectedLocation: one changes its STATUS column, one deletes
 * it, and one queues device commands for it. Mapping a row enables the buttons and clearing
 * disables them, so the buttons are usable only while a row's details are shown.
 */
package obvatia.ts.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.bl.pwb.LTXSortSessionLocation;
import obvatia.bl.pwb.LTXSortingDeviceMessage;
import obvatia.comm.SortDeviceCommandPort;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Displays the details of all the sorting locations for the current
 * sort session (above a sorting device).
 */
public class ScreenSortDeviceInfo extends JPanel implements WindowListener, KeyEventDispatcher, IScreenTS {
    /**
     * Loaded here and loaded again in createAndLayoutPanel; labels, status texts and the screen
     * title are all read from this bundle.
     */
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");

    protected int screenNumber;
    // refers to the main application (for method calls to show/hide parts of the screen)
    protected IMainApplicationTS mainAppTS;

    // mode of the screen
    private int mode;

    private long sortSessionID;
    /**
     * Row currently shown in the detail fields. The table's actionSelect sets it and
     * actionSelectionChanged sets it back to null. The mark-as, release and move actions all
     * dereference it.
     */
    private DTOSortDeviceInfo currentSelectedLocation;

    // sort session location details (read-only)
    private JABSFaddingLabel titleLocationDetails;
    /**
     * Built in createAndLayoutPanel as an anonymous subclass whose two callbacks keep
     * currentSelectedLocation and the detail fields in step with the table selection.
     */
    private SortDeviceInfoTable deviceInfoTable;
    private JLabel lblRow;
    private JABSRedisplayField txtRow;
    private JLabel lblCustomer;
    private JABSRedisplayField txtCustomer;
    private JLabel lblPosition;
    private JABSRedisplayField txtPosition;
    private JLabel lblDepartment;
    private JABSRedisplayField txtDepartment;
    private JLabel lblStatus;
    private JABSRedisplayField txtStatus;
    private JLabel lblClient;
    private JABSRedisplayField txtClient;
    private JLabel lblNumberOfItems;
    private JABSRedisplayField txtNumberOfItems;
    private JLabel lblRoom;
    private JABSRedisplayField txtRoom;
    private JLabel lblDeliveryNote;
    private JABSRedisplayField txtDeliveryNote;

    // other buttons
    private JABSFaddingLabel titleLocation;
    private ButtonTS btnMarkAs;
    private AbstractAction actionMarkAs;
    private ButtonTS btnReleaseLocation;
    private AbstractAction actionReleaseLocation;
    private ButtonTS btnMoveToLocation;
    private AbstractAction actionMoveToLocation;

    private ButtonTS btnCancel;
    private AbstractAction actionCancel;


    /**
     * The controls are built first, so the table and fields exist before any later refreshTable
     * call populates them; PWBSettings is initialized after that.
     */
    public ScreenSortDeviceInfo() throws Exception {
        super();

        displayControls();
        PWBSettings.initialize(-1);
    }

    ///////////////////////////////////////////////////////////////////////////
    // SCREEN CONTROLS AND FORMATTING
    ///////////////////////////////////////////////////////////////////////////
    /**
     *   create the GUI for the current screen
     */
    private void displayControls() {
        // place all the created panels onto the screen:
        this.setLayout(new BorderLayout());
        // Placed at NORTH, so the panel keeps its preferred height at the top instead of
        // stretching over the whole screen.
        this.add(createAndLayoutPanel(), BorderLayout.NORTH);
    }

    /**
     * layouts the main panel for the current screen
     */
    protected JPanel createAndLayoutPanel() {
        ABSGridBagPanel panel = new ABSGridBagPanel();
        res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");

        titleLocationDetails = new JABSFaddingLabel();
        titleLocationDetails.setText(res.getString("titleLocationDetails"));

        lblRow = new JLabel(res.getString("lblRow"));
        txtRow = new JABSRedisplayField();
        txtRow.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
        lblCustomer = new JLabel(res.getString("lblCustomer"));
        txtCustomer = new JABSRedisplayField();
        lblPosition = new JLabel(res.getString("lblPosition"));
        txtPosition = new JABSRedisplayField();
        txtPosition.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
        lblDepartment = new JLabel(res.getString("lblDepartment"));
        txtDepartment = new JABSRedisplayField();
        lblStatus = new JLabel(res.getString("lblStatus"));
        txtStatus = new JABSRedisplayField();
        txtStatus.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        lblClient = new JLabel(res.getString("lblClient"));
        txtClient = new JABSRedisplayField();
        lblNumberOfItems = new JLabel(res.getString("lblNumberOfItems"));
        txtNumberOfItems = new JABSRedisplayField();
        txtNumberOfItems.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
        lblRoom = new JLabel(res.getString("lblRoom"));
        txtRoom = new JABSRedisplayField();
        txtRoom.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
        lblDeliveryNote = new JLabel(res.getString("lblDeliveryNote"));
        txtDeliveryNote = new JABSRedisplayField();
        txtDeliveryNote.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

        titleLocation = new JABSFaddingLabel();
        titleLocation.setText(res.getString("titleLocation"));
        btnMarkAs = new ButtonTS();
        // This label only applies until a row is mapped; mapSortSessionLocationToScreen then
        // replaces the text with the mark-as-full or mark-as-used wording.
        actionMarkAs = new ActionMarkAs(res.getString("btnMarkAs"));
        btnMarkAs.setAction(actionMarkAs);
        btnMarkAs.setMargin(new Insets(2, 2, 2, 2));
        btnReleaseLocation = new ButtonTS();
        actionReleaseLocation = new ActionReleaseLocation(res.getString("btnReleaseLocation"));
        btnReleaseLocation.setAction(actionReleaseLocation);
        btnReleaseLocation.setMargin(new Insets(2, 2, 2, 2));
        btnMoveToLocation = new ButtonTS();
        actionMoveToLocation = new ActionMoveToLocation(res.getString("btnMoveToLocation2"));
        btnMoveToLocation.setAction(actionMoveToLocation);
        btnMoveToLocation.setMargin(new Insets(2, 2, 2, 2));

        btnCancel = new ButtonTS();
        actionCancel = new ActionCancel(res.getString("btnCancel"));
        btnCancel.setAction(actionCancel);
        btnCancel.setPreferredSize(new Dimension(75, 55));
        btnCancel.setMargin(new Insets(2, 2, 2, 2));

        // table for each CS location on which the packages are sorted
        deviceInfoTable = new SortDeviceInfoTable() {
            // Runs when a row is chosen: it stores the DTO and fills the detail area from it.
            public void actionSelect(DTOSortDeviceInfo dto) {
                currentSelectedLocation = dto;
                mapSortSessionLocationToScreen(currentSelectedLocation);
            }

            // Any other selection change drops the stored row and empties the fields, which also
            // disables the location buttons.
            public void actionSelectionChanged() {
                currentSelectedLocation = null;
                clearSelectedLocationFields();
            }
        };

        // add all the components to the panel
        int line = 1;
        panel.addFilledComponent(deviceInfoTable, line++, 1, 6, 1, GridBagConstraints.HORIZONTAL);
        panel.addFilledComponent(titleLocationDetails, line++, 1, 6, 1, GridBagConstraints.HORIZONTAL);
        panel.addComponent(lblRow, line, 1);
        panel.addComponent(txtRow, line, 2);
        panel.addComponent(lblCustomer, line, 3);
        // The wide text fields span columns 4 to 6, next to a short field in column 2.
        panel.addFilledComponent(txtCustomer, line++, 4, 3, 1, GridBagConstraints.HORIZONTAL);
        panel.addComponent(lblPosition, line, 1);
        panel.addComponent(txtPosition, line, 2);
        panel.addComponent(lblDepartment, line, 3);
        panel.addFilledComponent(txtDepartment, line++, 4, 3, 1, GridBagConstraints.HORIZONTAL);
        panel.addComponent(lblStatus, line, 1);
        panel.addComponent(txtStatus, line, 2);
        panel.addComponent(lblClient, line, 3);
        panel.addFilledComponent(txtClient, line++, 4, 3, 1, GridBagConstraints.HORIZONTAL);
        panel.addComponent(lblNumberOfItems, line, 1);
        panel.addComponent(txtNumberOfItems, line, 2);
        panel.addComponent(lblRoom, line, 3);
        panel.addComponent(txtRoom, line, 4);
        panel.addComponent(lblDeliveryNote, line, 5);
        // The fourth detail row uses all six columns as three label and field pairs.
        panel.addComponent(txtDeliveryNote, line++, 6);
        panel.addFilledComponent(titleLocation, line++, 1, 6, 1, GridBagConstraints.HORIZONTAL);

        ABSGridBagPanel buttonsPanel = new ABSGridBagPanel();
        buttonsPanel.addComponent(btnMarkAs, 1, 1);
        buttonsPanel.addComponent(btnReleaseLocation, 1, 2);
        buttonsPanel.addComponent(btnMoveToLocation, 1, 3);
        // The location buttons share one line with Cancel: the button group spans columns 1 to 3
        // and is anchored west, while Cancel spans 4 to 6 and is anchored east.
        panel.addAnchoredComponent(buttonsPanel, line, 1, 3, 1, GridBagConstraints.WEST);
        panel.addAnchoredComponent(btnCancel, line++, 4, 3, 1, GridBagConstraints.EAST);

        return panel;
    }

    /**
     * map the given sortSessionLocation to the screen
     */
    private void mapSortSessionLocationToScreen(DTOSortDeviceInfo location) {
        // A null location empties the detail fields and disables the buttons but leaves the table
        // rows as they are.
        if (location == null) {
            // leave the table, but null all the fields
            clearSelectedLocationFields();
            return;
        }
        txtRow.setText(location.getRowCode());
        txtCustomer.setText(String.valueOf(location.getCustomerNumber()), location.getCustomerName());
        txtPosition.setText(location.getPositionCode());
        // A department number of zero or less is shown as the bundle's "multiple" text instead of
        // a number and description.
        if (location.getDepartmentNumber() > 0) {
            txtDepartment.setText(String.valueOf(location.getDepartmentNumber()), location.getDepartmentDescription());
        } else {
            txtDepartment.setText(res.getString("multiple"));
        }
        txtStatus.setText(location.getStatusAsString(res));
        // Status colours: used is green, full is red, and every other status is white.
        if (location.getStatus() == LTXSortSessionLocation.STATUS_AVAILABLE_USED) {
            txtStatus.setBackground(Color.GREEN);
        } else if (location.getStatus() == LTXSortSessionLocation.STATUS_FULL) {
            txtStatus.setBackground(Color.RED);
        } else {
            txtStatus.setBackground(Color.WHITE);
        }
        if (location.getClientNumber() > 0) {
            txtClient.setText(String.valueOf(location.getClientNumber()), location.getClientName());
        } else {
            txtClient.setText(res.getString("multiple"));
        }
        txtNumberOfItems.setText(String.valueOf(location.getNumberOfItems()));
        txtRoom.setText(location.getRoom());
        // Only a positive delivery note number is written here.
        if (location.getClientDeliveryNoteNumber() > 0) {
            txtDeliveryNote.setText(String.valueOf(location.getClientDeliveryNoteNumber()));
        }

        // Mark-as toggles between the two statuses. A used location gets the full label and
        // target, and a full location gets the used label and target. The button is disabled only
        // for STATUS_NOT_DEFINED.
        btnMarkAs.setEnabled(location.getStatus() != LTXSortSessionLocation.STATUS_NOT_DEFINED);
        if (location.getStatus() == LTXSortSessionLocation.STATUS_AVAILABLE_USED) {
            btnMarkAs.setText(res.getString("btnMarkAsFull"));
            ((ActionMarkAs) actionMarkAs).setStatusToSet(LTXSortSessionLocation.STATUS_FULL);
        } else if (location.getStatus() == LTXSortSessionLocation.STATUS_FULL) {
            btnMarkAs.setText(res.getString("btnMarkAsUsed"));
            ((ActionMarkAs) actionMarkAs).setStatusToSet(LTXSortSessionLocation.STATUS_AVAILABLE_USED);
        }
        // Release needs a stored location (ID above zero) that holds no items. For example, ID 7
        // with 0 items enables it, while ID 7 with 3 items does not.
        btnReleaseLocation.setEnabled(location.getSortSessionLocationID() > 0 && location.getNumberOfItems() == 0);
        // Move is allowed for any mapped location, whatever its status.
        btnMoveToLocation.setEnabled(true);
    }

    /**
     * the location in the table is not selected; clear all the fields
     */
    private void clearSelectedLocationFields() {
        // Resets every detail field and puts the status colour back to white, so no values from
        // the previous row remain.
        txtRow.setText(null);
        txtCustomer.setText(null);
        txtPosition.setText(null);
        txtDepartment.setText(null);
        txtStatus.setText(null);
        txtStatus.setBackground(Color.WHITE);
        txtClient.setText(null);
        txtNumberOfItems.setText(null);
        txtRoom.setText(null);
        txtDeliveryNote.setText(null);

        btnMarkAs.setEnabled(false);
        ((ActionMarkAs) actionMarkAs).setStatusToSet(-1);
        btnReleaseLocation.setEnabled(false);
        btnMoveToLocation.setEnabled(false);
    }

    /**
     * location selected in the table: refresh the detail fields
     */
    private void actionLocationSelected() {
        mapSortSessionLocationToScreen(currentSelectedLocation);
    }

    ///////////////////////////////////////////////////////////////////////////
    // BUTTON ACTIONS
    ///////////////////////////////////////////////////////////////////////////
    private class ActionCancel extends ActionTS {
        ActionCancel(String description) {
            super(description, KeyEvent.VK_ESCAPE, "/obvatia/ts/icons/Cancel.gif");
        }

        public void actionPerformed(ActionEvent e) {
            getTSParent().showScreen(12);
        }
    }

    /**
     * marks selected location as full/used (depending on status)
     */
    private class ActionMarkAs extends ActionTS {
        /**
         * -1 means no status has been chosen. Only mapSortSessionLocationToScreen sets a real
         * value, and only for a used or full location.
         */
        private int statusToSet = -1;

        ActionMarkAs(String description) {
            super(description, 3, "/obvatia/ts/icons/No.gif");
            this.putValue(AbstractAction.SHORT_DESCRIPTION, description);
        }

        public void actionPerformed(ActionEvent e) {
            try {
                if (statusToSet != -1) {
                    // Writes the new status straight into the STATUS column of the row identified
                    // by the selected location's ID.
                    ProxyAppServer.getInstance().getHelperMgr().updateColumn("ltxsortsessionlocation", "STATUS",
                                                currentSelectedLocation.getSortSessionLocationID(), statusToSet);

                    // The local DTO is updated too, so the redisplay below shows the new status
                    // without a fresh read of this object.
                    currentSelectedLocation.setStatus(statusToSet);
                    // refreshTable repopulates the table, which may fire the selection callbacks
                    // that reset currentSelectedLocation. The reference is therefore kept in copy,
                    // restored afterwards, and the fields are redrawn from it. The table is asked
                    // to reselect the same ID.
                    DTOSortDeviceInfo copy = currentSelectedLocation;
                    refreshTable(null, copy.getSortSessionLocationID());
                    currentSelectedLocation = copy;
                    mapSortSessionLocationToScreen(copy);
                }
            } catch (Exception ex) {
                // Failures are only logged. The fields and table keep whatever state they reached
                // before the exception.
                ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            }
        }

        public void setStatusToSet(int statusToSet) {
            this.statusToSet = statusToSet;
        }
    }

    /**
     * actions performed when the "release location" button is pressed
     */
    private class ActionReleaseLocation extends ActionTS {
        ActionReleaseLocation(String description) {
            super(description, 3, "/obvatia/ts/icons/Ok.gif");
            this.putValue(AbstractAction.SHORT_DESCRIPTION, description);
        }

        public void actionPerformed(ActionEvent e) {
            try {
                // select the row after the current one (as this one will be deleted)
                int row = deviceInfoTable.getSelectedModelRow();
                if (row == deviceInfoTable.getModelRowCount()) {
                    row--;
                }

                // Removes the location record by its ID; the table is then reloaded with no ID to
                // reselect (-1).
                ProxyAppServer.getInstance().getPWBMgr().genericDelete(currentSelectedLocation.getSortSessionLocationID(),
                                                                        LTXSortSessionLocation.class);
                refreshTable(null, -1);

                // The saved index is selected again after the reload. The fields are cleared
                // afterwards, so the screen ends with empty details and disabled buttons whichever
                // row the table now highlights.
                deviceInfoTable.setSelectedModelRow(row);
                clearSelectedLocationFields();
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            }
        }
    }

    /**
     * sends the selected location to the sorting device
     */
    private class ActionMoveToLocation extends ActionTS {
        ActionMoveToLocation(String description) {
            super(description, 3, "/obvatia/ts/icons/MoveDown.gif");
            this.putValue(AbstractAction.SHORT_DESCRIPTION, description);
        }

        public void actionPerformed(ActionEvent e) {
            // Each buffered message template is filled with the selected location's values and
            // queued, with that message's delay, on the shared command port of
            // ScreenSortDeviceScan. An empty buffer queues nothing.
            Iterator<LTXSortingDeviceMessage> it = SortDeviceControlBuffer.commands.iterator();
            while (it.hasNext()) {
                LTXSortingDeviceMessage msg = it.next();
                SortDeviceCommandPort.Command command = new SortDeviceCommandPort.Command(msg.fillMessage(currentSelectedLocation.getRowCode(),
                                                  currentSelectedLocation.getPositionCode(),
                                                  currentSelectedLocation.getCustomerNumber(),
                                                  currentSelectedLocation.getCustomerName(),
                                                  currentSelectedLocation.getClientNumber(),
                                                  currentSelectedLocation.getClientName(),
                                                  currentSelectedLocation.getDepartmentNumber(),
                                                  currentSelectedLocation.getRoom(),
                                                  "", currentSelectedLocation.getNumberOfItems()), msg.getDelayTime());
                ScreenSortDeviceScan.sortDeviceCommandPort.addLocationToBeSent(command);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // STANDARD ACTIONS (required for IScreenTS)
    ///////////////////////////////////////////////////////////////////////////
    public void windowOpened(WindowEvent e) { }
    /**
     * Window events need no handling on this screen.
     */
    public void windowClosing(WindowEvent e) { }
    public void windowClosed(WindowEvent e) { }
    public void windowIconified(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowActivated(WindowEvent e) { }
    public void windowDeactivated(WindowEvent e) { }

    /**
     * The numeric keypad is not used here, so attaching, detaching and keypad input are ignored.
     */
    public void addKeyadNumeric(KeypadNumeric keypad) { }

    public void removeKeyadNumeric(KeypadNumeric keypad) { }

    public void stateChanged(ChangeEvent e) { }

    public void keypadTextEntered(String keypadText) { }

    /**
     * key events are not handled by this screen
     */
    public boolean dispatchKeyEvent(KeyEvent ke) {
        // Returning false lets the key event continue through the normal AWT dispatch.
        return false;
    }

    /**
     *  no editable fields to select on this screen
     */
    public void selectNextField() { }

    /**
     * sets the screen number
     */
    public void setScreenNumber(int screenNumber) {
        // Stored only; nothing else in this class reads it.
        this.screenNumber = screenNumber;
    }

    /**
     * notification to close the current screen (before being deactivated)
     */
    public void close() { }

    /**
     *  save a reference to the main application
     */
    public void setTSParent(IMainApplicationTS mainAppTS) {
        this.mainAppTS = mainAppTS;
    }

    /**
     *  return a reference to the main application
     */
    public IMainApplicationTS getTSParent() {
        return this.mainAppTS;
    }

    /**
     * puts the screen into its initial state
     */
    public void setInitialMode() {
        // Hides the weigh unit version area of the main application, then loads the table with no
        // row preselected.
        mainAppTS.setWeighUnitVersionVisible(false);

        refreshTable(null, -1);
    }

    /**
     * map the given object to the screen elements
     */
    protected void mapObjectToScreen(PersistentObject po) {
        // The given object is ignored; the screen always reloads the locations of the current sort
        // device session.
        refreshTable(null, -1);
    }

    /**
     * load all the sort device positions for the table
     */
    protected void refreshTable(SelectionCriteria sc, long selectedObjectID) {
        // Stays null when no sort device session is current, and that null is what the table is
        // populated with.
        ArrayList list = null;
        try {
            if (PWBSettings.currentSortDeviceSession != null) {
                list = ProxyAppServer.getInstance().getPWBMgr().
                            getAllSortingStationLocationsForDeviceScanInfo(PWBSettings.currentSortDeviceSession.getID());
            }
        } catch(Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
            // When loading fails, the error is logged and the table keeps its earlier rows,
            // because populate is skipped.
            return;
        }
        // Callers pass the ID of the location to reselect, or -1 when none should be reselected.
        deviceInfoTable.populate(list, selectedObjectID);
    }

    /**
     * set the mode
     */
    public void setMode(int mode) {
        // Stored and returned by getMode; it changes nothing else on this screen.
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     *  title of the current screen
     */
    public String getTitle() {
        // The title comes from the same resource bundle as the field labels.
        return res.getString("titleSortDeviceInfo");
    }

    public Box getToolBar() {
        // No toolbar is offered for this screen.
        return null;
    }
}
