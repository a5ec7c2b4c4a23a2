/*
 * Lets the user tick repair types for a unique item and submit them with a box number. The
 * constructor loads the item and the repair types for it, creates five reusable toggle buttons,
 * and only then lays them out, since addComponents reads the button array. Selection lives in
 * repairTypesSelectedState, a boolean array parallel to repairTypes, so ticks survive paging; the
 * inner listener updates it and enables OK when any entry is ticked. OK sends the ticked types to
 * the scan manager and tells the popup listeners only if that call succeeded.
 */
package obvatia.ts.cgp;

import obvatia.bl.DescriptionObject;
import obvatia.bl.scan.RepairType;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.ButtonUpDownUI;
import obvatia.ts.UI.JApprovalButtonUI;
import obvatia.ts.newts.IPopupListenerNewTS;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

public class CGPRepairTypesSelectionDialog extends JBasePopUpDialogNewTS {
    private static final int NO_OF_ROWS = 5;

    private String titleBorder;

    private UniqueItem uniqueItem;
    private long uniqueItemID;
    /**
     * Passed unchanged to the server together with the selected repair types.
     */
    private int boxNumber;

    private JApprovalButtonUI[] repairTypeBtn;
    private ButtonOkUI btnOK;
    private ButtonCancelUI btnCancel;
    private ButtonUpDownUI btnUp;
    private ButtonUpDownUI btnDown;

    /**
     * Index in repairTypes of the type shown on the first button; it moves by NO_OF_ROWS per page.
     */
    private int minIndex = 0;
    private int noOfRows = 0;

    private ArrayList repairTypes;
    /**
     * One entry per repair type, true when ticked; it is indexed by position in repairTypes, not
     * by button slot.
     */
    private boolean[] repairTypesSelectedState;
    /**
     * Result of the latest processRepairTypes call; the OK handler reads it right after that call.
     */
    private boolean repairTypesProcessed;

    //** Constructor
    public CGPRepairTypesSelectionDialog(Frame parent, long uniqueItemID, int boxNumber) {
        super(parent);
        this.uniqueItemID = uniqueItemID;
        this.boxNumber = boxNumber;

        initializeComponents();
        addComponents();

        setResizable(false);
        pack();
    }

    public void setVisible(boolean visible) {
        if (visible) {
            minIndex = 0;
            // Example: with 12 types the pages show 0-4, 5-9 and 10-11, so the first page shows
            // min(5, 12) = 5.
            noOfRows = Math.min(NO_OF_ROWS, repairTypes.size());
            updateDisplay();
        }
        super.setVisible(visible);
    }

    public void initializeComponents() {
        // Get the UniqueItem Info
        try {
            // On failure uniqueItem stays null. The next call then throws while reading
            // isCustomerOwned, that exception is logged, and repairTypes is left empty.
            uniqueItem = ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForCGP(uniqueItemID, false, false);
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, "Error");
        }

        try {
            // customer-owned items use repair type group 2, others group 1
            repairTypes = ProxyAppServer.getInstance().getScanMgr().getRepairTypesForCGP(
                    (uniqueItem.isCustomerOwned() ? 2 : 1));
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, "Error");
            repairTypes = new ArrayList();
        }

        MyActionListener myActionListener = new MyActionListener();

        // A failed load leaves repairTypes empty, so the buttons exist but none is shown and OK
        // stays disabled.
        if (repairTypes != null) {
            repairTypeBtn = new JApprovalButtonUI[NO_OF_ROWS];
            // The array length follows the number of repair types, while the button array is
            // always NO_OF_ROWS long; the bounds check below covers lists shorter than five.
            repairTypesSelectedState = new boolean[repairTypes.size()];
            for (int i = 0; i < NO_OF_ROWS; i++) {
                repairTypeBtn[i] = new JApprovalButtonUI();
                repairTypeBtn[i].setOnlyChecked(true);
                // Each button reports its changes to MyActionListener, which keeps the selection
                // array in step.
                repairTypeBtn[i].addChangeListener(myActionListener);
                repairTypeBtn[i].setPreferredSize(TSSettingsCGP.DIM_BIG_BUTTON);
                if (i < repairTypesSelectedState.length) {
                    repairTypesSelectedState[i] = false;
                }
            }
        }

        btnOK = new ButtonOkUI(0);
        // MyActionListener enables this button once at least one type is ticked.
        btnOK.setEnabled(false);
        btnOK.addActionListener(this);

        btnCancel = new ButtonCancelUI();
        btnCancel.setEnabled(true);
        btnCancel.addActionListener(this);

        btnUp = new ButtonUpDownUI(true);
        btnUp.addActionListener(this);

        btnDown = new ButtonUpDownUI(false);
        btnDown.addActionListener(this);
    }

    public void addComponents() {
        JPanel panelData = new JPanel(new GridLayout(NO_OF_ROWS, 1, 0, 5));
        for (int i = 0; i < NO_OF_ROWS; i++) {
            panelData.add(repairTypeBtn[i]);
        }
        JPanel panelButtons = new JPanel(new GridLayout(1, 4, 10, 0));
        panelButtons.add(btnOK);
        panelButtons.add(btnCancel);
        panelButtons.add(btnUp);
        panelButtons.add(btnDown);

        JSeparator sep = new JSeparator(JSeparator.HORIZONTAL);
        sep.setBackground(TSSettingsCGP.BORDER_COLOR);

        ABSGridBagPanel p = new ABSGridBagPanel();
        p.addComponent(sep, 1, 1, 5, 1, 17, 1, new Insets(10, 0, 0, 0));
        p.addComponent(panelButtons, 2, 1, 5, 1, 17, 1, new Insets(10, 0,
                0, 0));
        panelData.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        panelButtons.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        p.setBackground(TSSettingsCGP.COLOR_BACKGROUND);

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        pane.add(panelData, BorderLayout.CENTER);
        pane.add(p, BorderLayout.SOUTH);

        pane.setBorder(new EmptyBorder(10, 10, 10, 10));

        setContent(pane);
        pack();
    }

    public String getDialogTitle() {
        if (res == null) {
            // Loads the TSCGP_Res bundle here when res is not yet set, so the title lookup always
            // has a bundle.
            res = ABSResourceBundle.getBundle("TSCGP_Res");
        }
        return res.getString("titleSelectRepairTypes");
    }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnOK) {
            processRepairTypes();
            // The repair types are processed before the listeners are told. On a server failure in
            // processRepairTypes the error is shown, the dialog stays open and listeners are not told.
            if (!repairTypesProcessed) {
                return;
            }
            for (IPopupListenerNewTS listener : listeners) {
                listener.popupClosedOk();
            }
            dispose();
        }
        if (e.getSource() == btnCancel) {
            dispose();
        }
        if (e.getSource() == btnUp) {
            minIndex -= NO_OF_ROWS;
            noOfRows = NO_OF_ROWS;
            updateDisplay();
        }
        if (e.getSource() == btnDown) {
            minIndex += NO_OF_ROWS;
            // Example: with 12 types, moving on from minIndex 5 goes to 10 and shows min(5, 12 -
            // 10) = 2 buttons.
            noOfRows = Math.min(NO_OF_ROWS, repairTypes.size() - minIndex);
            updateDisplay();
        }
    }

    // ** Processes the Selected Repair Types
    private void processRepairTypes() {
        // Collects ticked types in list order across all pages, not only the page shown.
        ArrayList selectedRepairs = new ArrayList();
        for (int i = 0; i < repairTypes.size(); i++) {
            if (repairTypesSelectedState[i]) {
                selectedRepairs.add(repairTypes.get(i));
            }
        }

        // Reset first so that the flag reflects only this attempt.
        repairTypesProcessed = false;
        try {
            ProxyAppServer.getInstance().getScanMgr().processCGPSelectedRepairTypes(uniqueItem, selectedRepairs,
                    boxNumber);
            repairTypesProcessed = true;
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }
    }

    // ** Updates the Display **//
    private void updateDisplay() {
        // Redraws the buttons from the saved selection, so a type ticked on another page shows as
        // ticked again when its page returns.
        for (int i = minIndex; i < minIndex + noOfRows; i++) {
            RepairType repairType = (RepairType)repairTypes.get(i);
            DescriptionObject dobj = repairType.getDescription(ABSSettings.getCurrentLanguage());

            repairTypeBtn[i - minIndex].setVisible(true);
            repairTypeBtn[i - minIndex].setText(dobj.getDescription());
            // state 1 = selected, 2 = not selected
            repairTypeBtn[i - minIndex].setState((repairTypesSelectedState[i] ? 1
                    : 2));
        }
        // Hides the unused slots on a short last page; with 12 types, slots 2 to 4 are hidden on
        // the last page and Down is disabled because 10 + 2 is not less than 12.
        for (int i = minIndex + noOfRows; i < minIndex + NO_OF_ROWS; i++) {
            repairTypeBtn[i - minIndex].setVisible(false);
        }
        btnUp.setEnabled(minIndex > 0);
        btnDown.setEnabled(minIndex + noOfRows < repairTypes.size());
        repaint();
    }

    // ** Action Listener **//
    private class MyActionListener implements ActionListener {
        /**
         * Finds which visible slot fired, maps it to index i in repairTypes, and records CHECKED
         * as true and NO_STATE as false; any other state leaves the entry unchanged. OK is then
         * enabled when any entry in the whole array is true, including ticks on other pages.
         */
        public void actionPerformed(ActionEvent e) {
            for (int i = minIndex; i < minIndex + noOfRows; i++) {
                if (e.getSource() == repairTypeBtn[i - minIndex]) {
                    if (repairTypeBtn[i - minIndex].getState() == JApprovalButtonUI.CHECKED) {
                        repairTypesSelectedState[i] = true;
                    } else if (repairTypeBtn[i - minIndex].getState() == JApprovalButtonUI.NO_STATE) {
                        repairTypesSelectedState[i] = false;
                    }
                }
            }
            boolean enable = false;
            for (int i = 0; i < repairTypesSelectedState.length; i++) {
                if (repairTypesSelectedState[i]) {
                    enable = true;
                }
            }
            btnOK.setEnabled(enable);
        }
    }

}
