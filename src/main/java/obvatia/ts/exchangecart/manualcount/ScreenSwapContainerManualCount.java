/*
 * Runs the screen that swaps the exchange cart's current container for a scanned replacement.
 * setInitialMode fills the read-only fields from the parent frame's container info and resets the
 * scan field, which reopens its com ports. Scanned containers are checked by
 * validateAndGetExchangeCart and isAlreadyScannedIn. clearIDCode shows the current scan info and
 * enables the swap button, or resets the field when there is no scan info. actionSwapContainers
 * and actionCancel both close the ports and show screen 13, and a completed swap also sends the
 * replacement to the delivery manager and stores its ID code on the parent frame.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.garment.Stay;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSCheckBox;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.ContainerScanPanelUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * The display fields are only filled by code, and btnSwapContainers stays disabled until
 * clearIDCode finds scan info, so a swap can only start after a scan.
 */
public class ScreenSwapContainerManualCount extends ContainerScanPanelUI implements IScanListener {
    private ButtonCancelUI btnCancel;

    private ButtonTSUI btnSwapContainers;
    private JLabel lblContainer;
    private JABSRoundTextField txtContainerCode;
    private JLabel lblType;
    private JABSRoundTextField txtContainerType;
    private JABSCheckBox customerOwned;
    private JABSRoundTextField txtCustomerOwned;
    private JLabel lblSwapContainerType;
    private JABSRoundTextField txtSwapContainerType;
    private JPanel scanPanel;

    private int TEXT_FIELD_SEPARATOR_WIDTH = 3;

    public ScreenSwapContainerManualCount(TSAppExchangeCart parentFrame) throws Exception {
        // Screen number 13 is also what actionCancel and a completed actionSwapContainers show
        // when they leave this screen.
        super(parentFrame, 13);

        this.parentFrame = parentFrame;
        this.res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

        this.setAddLineBarToContent(false);
        // The components must exist before the three panel builders run, because those builders
        // add these fields and centerPanel measures customerOwned's text, which would fail on null
        // fields.
        intializeComponents();

        this.setNorthToolbar(northPanel());
        this.setContentNorth(centerPanel());
        this.setSouthToolbar(buttonsPanel());
    }

    private JPanel northPanel() {

        ABSGridBagPanel contentGrid = new ABSGridBagPanel();

        JLabel lblTitleExchangeCartSwapContainer = initializeTitle();

        int row = 1;
        contentGrid.addComponent(lblTitleExchangeCartSwapContainer, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 10, 5));

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(contentGrid, BorderLayout.WEST);

        return panel;
    }

    private JLabel initializeTitle() {
        // Labels and the title read from res1, while dialog and log messages read from the res
        // bundle set in the constructor.
        JLabel lblTitleExchangeCartSwapContainer = new JLabel(res1.getString("lblSwapContainer"));
        lblTitleExchangeCartSwapContainer.setFont(TSSettingsCGP.TITLE_FONT);
        return lblTitleExchangeCartSwapContainer;
    }

    private JPanel buttonsPanel() {

        JPanel buttonsPanel = new JPanel(new FlowLayout());
        buttonsPanel.add(btnSwapContainers);
        buttonsPanel.add(btnCancel);

        JPanel content = new JPanel(new BorderLayout());
        content.add(buttonsPanel, BorderLayout.CENTER);

        return content;
    }

    private void intializeComponents() {

        // TEXT FIELDS
        lblContainer = new JLabel(res1.getString("lblContainer"));
        lblContainer.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);

        txtContainerCode = new JABSRoundTextField(120);
        txtContainerCode.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
        txtContainerCode.setHorizontalAlignment(JTextField.LEFT);
        txtContainerCode.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        txtContainerCode.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        // All four display fields are disabled because only setInitialMode and clearIDCode write
        // to them.
        txtContainerCode.setEnabled(false);

        lblType = new JLabel(res1.getString("lblType"));
        lblType.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);

        txtContainerType = new JABSRoundTextField(80);
        txtContainerType.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
        txtContainerType.setHorizontalAlignment(JTextField.LEFT);
        txtContainerType.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        txtContainerType.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        txtContainerType.setEnabled(false);

        customerOwned = new JABSCheckBox();
        customerOwned.setText(res1.getString("lblCustomerOwned"));
        customerOwned.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        customerOwned.setEnabled(false);

        txtCustomerOwned = new JABSRoundTextField(80);
        txtCustomerOwned.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
        txtCustomerOwned.setHorizontalAlignment(JTextField.LEFT);
        txtCustomerOwned.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        txtCustomerOwned.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        txtCustomerOwned.setEnabled(false);

        lblSwapContainerType = new JLabel(res1.getString("lblType"));
        lblSwapContainerType.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);

        txtSwapContainerType = new JABSRoundTextField(80);
        txtSwapContainerType.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
        txtSwapContainerType.setHorizontalAlignment(JTextField.LEFT);
        txtSwapContainerType.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        txtSwapContainerType.setEnabled(false);

        // ID CODE
        IDCodeLabel.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);

        IDCodeField.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        IDCodeField.setHorizontalAlignment(JTextField.LEFT);
        IDCodeField.setColumns(20);

        // BUTTONS
        btnSwapContainers = new ButtonTSUI(res1.getString("button.swapContainer"), true);
        btnSwapContainers.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON_LARGE);
        btnSwapContainers.setFont(TSSettingsCGP.MENU_FONT);
        btnSwapContainers.addActionListener(ev -> actionSwapContainers());
        // The button starts disabled, clearScreen disables it again, and only clearIDCode enables
        // it, after it finds non-null scan info.
        btnSwapContainers.setEnabled(false);

        btnCancel = new ButtonCancelUI();
        btnCancel.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON_LARGE);
        btnCancel.setFont(TSSettingsCGP.MENU_FONT);
        btnCancel.addActionListener(ev -> actionCancel());
        btnCancel.setIcon(null);
    }

    public void actionCancel() {
        // The ports are closed before leaving, so the scanner is not left open while another
        // screen is shown.
        closeComPorts();
        showScreen(13);
    }

    private JPanel centerPanel() {

        JSeparator sep1 = new JSeparator(JSeparator.HORIZONTAL);
        sep1.setBackground(TSSettingsNewTS.BORDER_COLOR);

        JSeparator sep2 = new JSeparator(JSeparator.HORIZONTAL);
        sep2.setBackground(TSSettingsNewTS.BORDER_COLOR);

        // These widths set the ID field's left inset in createScanPanel, so the field starts where
        // the text fields after the customer-owned checkbox start. For example, a checkbox text
        // 140 px wide and an ID label 60 px wide give an inset of 80.
        int width = this.getFontMetrics(TSSettingsNewTS.TEXTFIELD_LOGIN).stringWidth(customerOwned.getText());
        int idCodeLabelWidth = this.getFontMetrics(TSSettingsNewTS.TEXTFIELD_LOGIN).stringWidth(IDCodeLabel.getText());
        createScanPanel(width, idCodeLabelWidth);

        ABSGridBagPanel mainPanel = new ABSGridBagPanel();

        int row = 1;
        // Row trace: the container and type rows use 1 and 2 and the method returns 3.
        // Customer-owned then takes row 3, sep1 row 4, the scan panel row 5, sep2 row 6, and the
        // replacement type fields row 7.
        row = addReplacedContainerFields(mainPanel, row);

        mainPanel.addComponent(customerOwned, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 10));
        // The label uses row and the field uses row++, so both share a row before it advances.
        mainPanel.addComponent(txtCustomerOwned, row++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(sep1, row++, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(scanPanel, row++, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));

        mainPanel.addComponent(sep2, row++, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        addReplacementContainerTypeFields(mainPanel, row);

        mainPanel.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

        return createMainPanel(mainPanel);

    }

    private JPanel createMainPanel(ABSGridBagPanel mainPanel) {

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
        pane.add(mainPanel, BorderLayout.CENTER);
        pane.setBorder(new EmptyBorder(10, 10, 10, 10));

        return pane;

    }

    private void addReplacementContainerTypeFields(ABSGridBagPanel mainPanel, int row) {
        mainPanel.addComponent(lblSwapContainerType, row, 1, 1, 2, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtSwapContainerType, row++, 2, 1, 2, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 5));
    }

    private void createScanPanel(int width, int idCodeLabelWidth) {
        scanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        ABSGridBagPanel contentGrid = new ABSGridBagPanel();
        contentGrid.addComponent(IDCodeLabel, 1, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 25));
        // The left inset is the checkbox text width minus the ID label width, computed in
        // centerPanel, which aligns this field with the column of text fields above it.
        contentGrid.addComponent(IDCodeField, 1, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(0, (width - idCodeLabelWidth), 0, 5));
        // The previous-ID label sits on its own grid row under the ID code, spanning two columns.
        contentGrid.addComponent(lblPreviousID, 2, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10));
        scanPanel.add(contentGrid);

    }

    private int addReplacedContainerFields(ABSGridBagPanel mainPanel, int row) {

        mainPanel.addComponent(lblContainer, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtContainerCode, row++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(lblType, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtContainerType, row++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        return row;
    }

    @Override
    protected void clearIDCode() {
        // The field is filled only when scan info exists; otherwise it is reset for another scan.
        ContainerScanInfo scanInfo = getContainerScanInfo();
        if (scanInfo != null) {
            // The field is made editable, given the scanned code, then disabled, so the code stays
            // visible but cannot be changed until resetIDCodeField enables it again.
            IDCodeField.setEditable(true);
            IDCodeField.setText(scanInfo.getContainerIDCode());
            IDCodeField.setEnabled(false);
            txtSwapContainerType.setText(scanInfo.getContainerTypeCode(), scanInfo.getContainerTypeDescr());
            btnSwapContainers.setEnabled(true);
        } else {
            // resetIDCodeField reopens the com ports and clears and focuses the field, so the
            // screen is ready to scan again.
            resetIDCodeField();
        }
    }

    protected void closeComPorts() {
        // The null check lets this run even when the ID field is absent; otherwise it closes both
        // the com ports and the RFID reader.
        if (this.IDCodeField != null) {
            this.IDCodeField.closeComPorts();
            this.IDCodeField.closeRFID();
        }
    }

    protected void resetIDCodeField() {

        // The ports are closed before they are opened, so ports that are already open are
        // reopened. An open failure is only logged, and the field is still cleared, enabled and
        // focused.
        this.IDCodeField.closeComPorts();
        try {
            this.IDCodeField.openComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
        }

        this.IDCodeField.clearField();
        this.IDCodeField.setEditable(true);
        this.IDCodeField.setEnabled(true);
        this.IDCodeField.setFocused(true);
        this.IDCodeField.requestFocus();
        this.IDCodeField.getCaret().setVisible(true);
    }

    private void clearScreen() {
        txtContainerCode.clearField();
        txtContainerType.clearField();
        txtSwapContainerType.clearField();
        txtCustomerOwned.clearField();
        btnSwapContainers.setEnabled(false);
        customerOwned.setSelected(false);
        // resetIDCodeField runs last, so after clearing, the ID field holds focus with its ports
        // reopened.
        resetIDCodeField();
    }

    protected void actionSwapContainers() {
        // The ports are closed before the server call. If the update throws, the error is handled,
        // no screen change happens, and the ports stay closed.
        closeComPorts();
        try {
            ExchangeCart exchangeCart = parentFrame.getExchangeCart();
            // Replacement type 2 and a new Stay with number 11 are set on the cart before it is
            // passed to updateContainerForReplacement.
            exchangeCart.setReplacementType(2);
            exchangeCart.setStay(new Stay());
            exchangeCart.getStay().setStayNr(11);
            // The old container ID comes from the parent frame and the new one from the current
            // scan. getContainerScanInfo is expected to be non-null here, because the button is
            // enabled only when clearIDCode finds scan info.
            ProxyAppServer.getInstance().getDeliveryMgr().updateContainerForReplacement(parentFrame.getContainerInfo().getContainerID(),
                    getContainerScanInfo().getContainerID(), exchangeCart);
            // This is the only place in this file that sets a non-null replacement ID code on the
            // parent frame.
            parentFrame.setContainerReplacementIDCode(String.valueOf(getContainerScanInfo().getContainerIDCode()));
            showScreen(13);
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }

    @Override
    public void setInitialMode() {

        super.setInitialMode();
        // The replacement code from an earlier swap is cleared, so it is set again only by a swap
        // that completes on this visit.
        parentFrame.setContainerReplacementIDCode(null);
        // clearScreen runs before the fields are filled, which disables the swap button and
        // reopens the scan field.
        clearScreen();
        ContainerScanInfo scanInfo = parentFrame.getContainerInfo();
        txtContainerCode.setText(scanInfo.getContainerIDCode());
        txtContainerType.setText(scanInfo.getContainerTypeCode(), scanInfo.getContainerTypeDescr());
        // An owner ID above zero marks a customer-owned container; the checkbox is ticked and the
        // owner's number and name are shown, while 0 unticks the box and clears the field.
        if (scanInfo.getOwnerCustomer_ID() > 0) {
            customerOwned.setSelected(true);
            txtCustomerOwned.setText(String.valueOf(scanInfo.getOwnerCustomerNumber()), scanInfo.getOwnerCustomerName());
        } else {
            customerOwned.setSelected(false);
            txtCustomerOwned.clearField();
        }

    }

    /**
     * Validation errors are shown and may change result, except message type 6, which is ignored
     * and leaves result as passed in. A server error shows a dialog and rejects the scan.
     */
    @Override
    public boolean validateAndGetExchangeCart(ContainerScanInfo containerScan, boolean result) {
        try {
            // The server call signals a failed validation by throwing; when it returns normally,
            // result stays as passed in.
            ProxyAppServer.getInstance().getDeliveryMgr().validateExchangeCartReplacement(containerScan.getContainerID(),
                    this.parentFrame.getExchangeCart().getID());
        } catch (ExchangeCartValidationException e) {
            if (e.getMessageType() != 6) {
                // The value returned by showErrorsAndWarnings replaces the incoming result.
                result = showErrorsAndWarnings(e.getMessageType());
            }
        } catch (ServerArchipelException e) {
            ExceptionHandler.handleWithDialog(e, "");
            result = false;
        }

        // The ownership check runs only when the scan is still accepted. For example, owner 42
        // with cart customer 17 shows an error and returns false, while owner 0 skips the check.
        if (result && containerScan.getOwnerCustomer_ID() > 0
                && containerScan.getOwnerCustomer_ID() != parentFrame.getCustomerId()) {
            JABSOptionPane.showConfirmDialog(this, res.getString("scannedSwapBelongsToAnotherCustomer"), res.getString("msgError"),
                    -1, 0);
            return false;
        }

        return result;
    }

    @Override
    protected boolean isAlreadyScannedIn(ContainerScanInfo containerScan) {
        // Only stay numbers 10, 11 and 50 return true. Any other stay, such as 20, shows a message
        // that includes that stay's description and returns false.
        if (containerScan.getStayNr() != 10 && containerScan.getStayNr() != 11
                && containerScan.getStayNr() != 50) {
            String message = MessageFormat.format(res.getString("scannedSwapHasStay"), containerScan.getStayDescription());
            JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"), -1, 0);
            return false;
        }
        return true;
    }

    @Override
    protected void resetFields() {
        // Only the ID code field is cleared; the display fields and the swap button keep their
        // state.
        IDCodeField.clearField();
    }
}
