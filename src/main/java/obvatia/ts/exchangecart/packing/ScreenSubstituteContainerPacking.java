/*
 * Screen that lets an operator substitute the exchange cart held by the parent frame with a newly
 * scanned container. On entry, setInitialMode clears every field and fills the read-only fields
 * from the parent frame's exchange cart, customer and delivery date. Scans are checked by the
 * overrides isAlreadyScannedIn and validateAndGetExchangeCart. clearIDCode shows the container
 * from getContainerScanInfo when one is set, or else resets the scan field. actionSubstitute marks
 * the cart and sends it with the scanned container ID to the delivery manager, and both it and
 * actionCancel close the scanner ports before moving to screen 17.
 */
package obvatia.ts.exchangecart.packing;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.garment.Stay;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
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
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class ScreenSubstituteContainerPacking extends ContainerScanPanelUI {

    /**
     * The labels and text fields below are built once in intializeComponents and laid out by
     * centerPanel; every text field except the scan field is disabled by setTextFieldProperties,
     * so they only display values.
     */
    private JLabel lblContainer;
    private JABSRoundTextField txtContainerCode;
    private JLabel lblType;
    private JABSRoundTextField txtContainerType;
    private JLabel lblCustomerForExchangeCart;
    private JABSRoundTextField txtCustomerForExchangeCart;
    private JLabel lblDepartmentForExchangeCart;
    private JABSRoundTextField txtDepartmentForExchangeCart;
    private JLabel lblConsumptionPoint;
    private JABSRoundTextField txtConsumptionPoint;
    private JLabel lblDeliveryDate;
    private JABSRoundTextField txtDeliveryDate;
    private ButtonTSUI btnSubstitute;
    private ButtonCancelUI btnCancel;
    private JLabel lblSubstituteType;
    private JABSRoundTextField txtSubstituteContainerType;
    /**
     * Built by createScanPanel from the label widths measured in centerPanel, and placed between
     * the two separators.
     */
    private JPanel scanPanel;

    private static final int TEXT_FIELD_SEPARATOR_WIDTH = 3;
    private static final int TEXT_FIELD_LENGTH = 120;
    /**
     * Preferred size given to every display field by setTextFieldProperties; the container code
     * field then overrides it with the login field size.
     */
    private static final Dimension DIM_TEXT = new Dimension(508, 40);

    /**
     * intializeComponents must run before northPanel, centerPanel and buttonsPanel, because those
     * only place components that already exist, and centerPanel measures label text that must
     * already be loaded from the bundle.
     */
    public ScreenSubstituteContainerPacking(TSAppExchangeCart parentFrame) throws Exception {
        super(parentFrame, 13);

        this.parentFrame = parentFrame;
        // This bundle supplies the button text and the dialog messages, while the labels and the
        // title read from res1.
        res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

        setAddLineBarToContent(false);

        intializeComponents();

        setNorthToolbar(northPanel());
        setContentNorth(centerPanel());
        setSouthToolbar(buttonsPanel());
    }

    private JPanel northPanel() {
        ABSGridBagPanel contentGrid = new ABSGridBagPanel();

        JLabel lblTitleExchangeCartSwapContainer = initializeTitle();

        contentGrid.addComponent(lblTitleExchangeCartSwapContainer, 1, 1, 5,
                3,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 10, 5));

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(contentGrid, BorderLayout.WEST);

        return panel;
    }

    private void intializeComponents() {

        lblContainer = new JLabel(res1.getString("lblContainer"));
        lblContainer.setFont(TSSettingsNewTS.FONT_TEXT);

        txtContainerCode = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtContainerCode);
        txtContainerCode.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        // Overrides the DIM_TEXT size set by setTextFieldProperties two lines earlier, so the
        // container code field takes the login field size instead.
        txtContainerCode.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);

        lblType = new JLabel(res1.getString("lblType"));
        lblType.setFont(TSSettingsNewTS.FONT_TEXT);

        txtContainerType = new JABSRoundTextField(80);
        setTextFieldProperties(txtContainerType);

        // centerPanel measures this label's text with this same font, so changing the font here
        // also changes the scan field's indent.
        IDCodeLabel.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);

        IDCodeField.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);
        IDCodeField.setHorizontalAlignment(SwingConstants.LEFT);
        IDCodeField.setColumns(20);

        lblCustomerForExchangeCart = new JLabel(res1.getString("lblCustomer"));
        lblCustomerForExchangeCart.setFont(TSSettingsNewTS.FONT_TEXT);

        txtCustomerForExchangeCart = new JABSRoundTextField(
                TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtCustomerForExchangeCart);

        lblDepartmentForExchangeCart = new JLabel(
                res1.getString("lblDepartment"));
        lblDepartmentForExchangeCart.setFont(TSSettingsNewTS.FONT_TEXT);

        txtDepartmentForExchangeCart = new JABSRoundTextField(
                TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtDepartmentForExchangeCart);

        lblConsumptionPoint = new JLabel(
                res1.getString("lblConsumptionPoint"));
        lblConsumptionPoint.setFont(TSSettingsNewTS.FONT_TEXT);

        txtConsumptionPoint = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtConsumptionPoint);

        lblDeliveryDate = new JLabel(res1.getString("lblDeliveryDate"));
        lblDeliveryDate.setFont(TSSettingsNewTS.FONT_TEXT);

        txtDeliveryDate = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtDeliveryDate);

        lblSubstituteType = new JLabel(res1.getString("lblType"));
        lblSubstituteType.setFont(TSSettingsNewTS.FONT_TEXT);

        txtSubstituteContainerType = new JABSRoundTextField(80);
        setTextFieldProperties(txtSubstituteContainerType);

        btnSubstitute = new ButtonTSUI("", true);
        btnSubstitute.setText(res.getString("btnSubstitute"));
        btnSubstitute.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        btnSubstitute.setFont(TSSettingsNewTS.MENU_FONT);
        btnSubstitute.addActionListener(ev -> actionSubstitute());
        // It starts enabled, but each setInitialMode runs clearScreen, which disables it;
        // clearIDCode enables it again once scan info is present.
        btnSubstitute.setEnabled(true);

        btnCancel = new ButtonCancelUI();
        btnCancel.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON_LARGE);
        btnCancel.setFont(TSSettingsCGP.MENU_FONT);
        btnCancel.addActionListener(ev -> actionCancel());
        // Removes whatever icon the cancel button would otherwise carry, leaving text only.
        btnCancel.setIcon(null);
    }

    /**
     * Applied to each display field; the final setEnabled(false) keeps them read-only.
     */
    private void setTextFieldProperties(JABSRoundTextField txtField) {
        txtField.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
        txtField.setHorizontalAlignment(SwingConstants.LEFT);
        txtField.setFont(TSSettingsNewTS.FONT_TEXT);
        txtField.setPreferredSize(DIM_TEXT);
        txtField.setEnabled(false);
    }

    /**
     * The scanner's COM ports and RFID reader are closed before leaving; screen 17 is also where a
     * successful substitution goes.
     */
    public void actionCancel() {
        closeComPorts();
        showScreen(17);
    }

    private JPanel centerPanel() {
        JSeparator sep1 = new JSeparator(SwingConstants.HORIZONTAL);
        sep1.setBackground(TSSettingsNewTS.BORDER_COLOR);
        JSeparator sep2 = new JSeparator(SwingConstants.HORIZONTAL);
        sep2.setBackground(TSSettingsNewTS.BORDER_COLOR);

        int row = 1;

        // Both widths are measured with the fonts the labels are rendered in, and createScanPanel
        // turns their difference into the scan field's left inset.
        int width = this.getFontMetrics(TSSettingsNewTS.FONT_TEXT)
                .stringWidth(lblConsumptionPoint.getText());
        int idCodeLabelWidth = this
                .getFontMetrics(TSSettingsNewTS.TEXTFIELD_LOGIN)
                .stringWidth(IDCodeLabel.getText());

        createScanPanel(width, idCodeLabelWidth);

        ABSGridBagPanel mainPanel = new ABSGridBagPanel();

        // Each helper places its rows starting at row and returns the next free row. Starting from
        // 1: the replaced container uses rows 1 and 2 and returns 3, the customer info uses rows 3
        // to 6 and returns 7, sep1 takes row 7, scanPanel row 8, sep2 row 9, and the replacement
        // type goes to row 10.
        row = addReplacedContainerFields(mainPanel, row);
        row = addCustomerRelatedInfo(mainPanel, row);

        mainPanel.addComponent(sep1, row++, 1, 5, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

        mainPanel.addComponent(scanPanel, row++, 1, 3, 1,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(sep2, row++, 1, 5, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

        addReplacementContainerTypeFields(mainPanel, row);

        mainPanel.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

        return createMainPanel(mainPanel);
    }

    /**
     * Wraps the grid in the centre of a BorderLayout panel with a 10-pixel empty border on each
     * side and the same background colour.
     */
    private JPanel createMainPanel(ABSGridBagPanel mainPanel) {

        JPanel pane = new JPanel();

        pane.setLayout(new BorderLayout());
        pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
        pane.add(mainPanel, BorderLayout.CENTER);
        pane.setBorder(new EmptyBorder(10, 10, 10, 10));

        return pane;
    }

    private void addReplacementContainerTypeFields(ABSGridBagPanel mainPanel,
                                                   int row) {
        mainPanel.addComponent(lblSubstituteType, row, 1, 1, 2,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtSubstituteContainerType, row++, 2, 1, 2,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));
    }

    /**
     * The left inset of the scan field is width minus idCodeLabelWidth. For example, a 150-pixel
     * consumption point label and a 90-pixel scan label give a 60-pixel inset.
     */
    private void createScanPanel(int width, int idCodeLabelWidth) {
        scanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        ABSGridBagPanel contentGrid = new ABSGridBagPanel();

        contentGrid.addComponent(IDCodeLabel, 1, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 10));

        // Indent the scan field so it lines up with the text fields above
        contentGrid.addComponent(IDCodeField, 1, 2, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(0, width - idCodeLabelWidth, 0, 20));

        // lblPreviousID goes on a second grid row spanning two columns, below the scan label and
        // field.
        contentGrid.addComponent(lblPreviousID, 2, 1, 2, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 10));

        scanPanel.add(contentGrid);

    }

    /**
     * Places the container code and container type pairs: each label and its field share one row
     * value, and the post-increment on the field call moves the next pair down. Returns the row
     * after the two pairs.
     */
    private int addReplacedContainerFields(ABSGridBagPanel mainPanel, int row) {
        mainPanel.addComponent(lblContainer, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(txtContainerCode, row++, 2, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));

        mainPanel.addComponent(lblType, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtContainerType, row++, 2, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));
        return row;
    }

    /**
     * With scan info present, the field is filled with that container's ID code and disabled, the
     * scanned container's type code and description go into the replacement type field, and the
     * substitute button is enabled. With no scan info, the scan field is reset for a new scan.
     */
    @Override
    protected void clearIDCode() {
        ContainerScanInfo scanInfo = getContainerScanInfo();

        if (scanInfo != null) {
            IDCodeField.setEditable(true);
            IDCodeField.setText(scanInfo.getContainerIDCode());
            IDCodeField.setEnabled(false);
            txtSubstituteContainerType.setText(
                    scanInfo.getContainerTypeCode(),
                    scanInfo.getContainerTypeDescr());
            btnSubstitute.setEnabled(true);
        } else {
            resetIDCodeField();
        }
    }

    /**
     * Closes both the COM ports and the RFID reader of the scan field, and does nothing when the
     * field is null.
     */
    private void closeComPorts() {
        if (IDCodeField != null) {
            IDCodeField.closeComPorts();
            IDCodeField.closeRFID();
        }
    }

    /**
     * The ports are closed and then reopened. A failure to open is only logged, and the steps
     * after it still run, leaving an empty, editable, focused scan field with a visible caret.
     */
    private void resetIDCodeField() {
        IDCodeField.closeComPorts();
        try {
            IDCodeField.openComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex,
                    res.getString("msgCannotOpenComports"));
        }
        IDCodeField.clearField();
        IDCodeField.setEditable(true);
        IDCodeField.setEnabled(true);
        IDCodeField.setFocused(true);
        IDCodeField.requestFocus();
        IDCodeField.getCaret().setVisible(true);
    }

    /**
     * Empties every display field and disables the substitute button, so the button is enabled
     * again only through clearIDCode; the scan field is then reset.
     */
    private void clearScreen() {
        txtContainerCode.clearField();
        txtContainerType.clearField();
        txtSubstituteContainerType.clearField();
        txtCustomerForExchangeCart.clearField();
        txtDepartmentForExchangeCart.clearField();
        txtConsumptionPoint.clearField();
        txtDeliveryDate.clearField();
        btnSubstitute.setEnabled(false);
        resetIDCodeField();
    }

    /**
     * Returns the incoming result unless the server validation or the customer check below
     * overrides it.
     */
    @Override
    public boolean validateAndGetExchangeCart(ContainerScanInfo containerScan,
                                              boolean result) {
        try {
            // Validate against the container that already replaced this cart, if there is one
            long oldContainerID = parentFrame.getExchangeCartToReplace()
                    .getReplacementID() != -1
                    ? parentFrame.getExchangeCartToReplace().getReplacementID()
                    : parentFrame.getExchangeCartToReplace().getID();
            // Sends the scanned container's ID and the ID chosen above. For example, a cart with
            // replacement ID 500 is validated against 500, while a cart whose replacement ID is -1
            // is validated against its own ID.
            ProxyAppServer.getInstance().getDeliveryMgr()
                    .validateExchangeCartReplacement(
                            containerScan.getContainerID(), oldContainerID);
        } catch (ExchangeCartValidationException e) {
            // Message type 6 leaves result unchanged, so that validation outcome lets the scan
            // through. Any other type depends on the user's answer in showErrorsAndWarnings. A
            // server error shows a dialog and rejects the scan.
            if (e.getMessageType() != 6) {
                result = showErrorsAndWarnings(e.getMessageType());
            }
        } catch (ServerArchipelException e) {
            ExceptionHandler.handleWithDialog(e, "");
            result = false;
        }

        // The owner check runs only while the scan is still accepted. An owner ID of zero or below
        // skips it. For example, owner 12 passes for customer 12, but owner 12 for customer 7
        // shows the error dialog and returns false.
        if (result) {
            if (containerScan.getOwnerCustomer_ID() > 0
                    && containerScan
                    .getOwnerCustomer_ID() != parentFrame.getCustomerId()) {
                JABSOptionPane.showConfirmDialog(this,
                        res.getString("scannedSwapBelongsToAnotherCustomer"),
                        res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return result;
    }

    /**
     * Returns true only when the stay number is 10 or 50. Any other stay, for example 20, shows an
     * error naming the container's stay description and returns false.
     */
    @Override
    protected boolean isAlreadyScannedIn(ContainerScanInfo containerScan) {
        if (containerScan.getStayNr() != 10
                && containerScan
                .getStayNr() != 50) {

            String message = MessageFormat
                    .format(res.getString("scannedSwapHasStay"),
                            containerScan.getStayDescription());

            JABSOptionPane.showConfirmDialog(this, message,
                    res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            return false;

        }
        return true;
    }

    /**
     * Clears only the scan field, leaving the display fields and the substitute button as they
     * are.
     */
    @Override
    protected void resetFields() {
        IDCodeField.clearField();
    }

    /**
     * The two buttons sit side by side in a FlowLayout panel, placed in the centre of a
     * BorderLayout wrapper.
     */
    private JPanel buttonsPanel() {
        JPanel buttonsPanel = new JPanel(new FlowLayout());
        buttonsPanel.add(btnSubstitute);
        buttonsPanel.add(btnCancel);

        JPanel content = new JPanel(new BorderLayout());
        content.add(buttonsPanel, BorderLayout.CENTER);

        return content;
    }

    private JLabel initializeTitle() {
        JLabel lblTitleExchangeCartSwapContainer = new JLabel(
                res1.getString("titleSubstituteContainer"));
        lblTitleExchangeCartSwapContainer.setFont(TSSettingsCGP.TITLE_FONT);

        return lblTitleExchangeCartSwapContainer;
    }

    /**
     * Adds four label and field pairs on rows row to row+3, for example rows 3 to 6 when called
     * with 3, and returns row+4.
     */
    private int addCustomerRelatedInfo(ABSGridBagPanel mainPanel, int row) {
        mainPanel.addComponent(lblCustomerForExchangeCart, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtCustomerForExchangeCart, row++, 2, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));
        mainPanel.addComponent(lblDepartmentForExchangeCart, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtDepartmentForExchangeCart, row++, 2, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));
        mainPanel.addComponent(lblConsumptionPoint, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtConsumptionPoint, row++, 2, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));
        mainPanel.addComponent(lblDeliveryDate, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));
        mainPanel.addComponent(txtDeliveryDate, row++, 2, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));
        return row;
    }

    /**
     * On success the screen moves to 17. On any exception, ExceptionHandler.handle reports it and
     * the screen stays where it is.
     */
    private void actionSubstitute() {
        closeComPorts();
        try {
            // The parent frame's cart is changed in place, so replacement type 1 and a new Stay
            // numbered 42 remain on it even if the server call then throws.
            ExchangeCart exchangeCart = parentFrame.getExchangeCartToReplace();
            exchangeCart.setReplacementType(1);
            exchangeCart.setStay(new Stay());
            exchangeCart.getStay().setStayNr(42);
            // The scanned container's ID is sent together with the changed cart.
            ProxyAppServer.getInstance()
                    .getDeliveryMgr().processSubstituteContainer(
                            getContainerScanInfo().getContainerID(),
                            exchangeCart);
            showScreen(17);
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }

    }

    /**
     * The order matters: clearScreen empties every field and resets the scan field, then
     * initializeFields refills the replaced cart's fields. The replacement type field stays empty
     * until clearIDCode fills it.
     */
    @Override
    public void setInitialMode() {
        super.setInitialMode();
        clearScreen();
        initializeFields();
    }

    /**
     * Reads the cart to replace, the customer and the delivery date from the parent frame; each
     * two-argument setText shows a number or code together with its description.
     */
    private void initializeFields() {

        ExchangeCart exchangeCart = parentFrame.getExchangeCartToReplace();
        txtContainerCode.setText(exchangeCart.getPrimaryID());

        txtContainerType.setText(exchangeCart.getContainerType().getCode(),
                exchangeCart.getContainerType().getDescription(
                        ABSSettings.getCurrentLanguage()).toString());

        txtCustomerForExchangeCart.setText(
                String.valueOf(parentFrame.getCustomer().getNumber()),
                parentFrame.getCustomer().getName());

        txtDepartmentForExchangeCart.setText(
                String.valueOf(exchangeCart.getDistributionPoint()
                        .getDepartment().getNumber()),
                exchangeCart.getDistributionPoint().getDepartment()
                        .getDescription());

        txtConsumptionPoint.setText((String.valueOf(exchangeCart
                        .getDistributionPoint().getDistributionPointNumber())),
                exchangeCart.getDistributionPoint().getDescription());

        // The pattern gives the abbreviated weekday, a two-digit day, the abbreviated month name
        // and a four-digit year, using the default locale's names.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd-MMM-yyyy");
        txtDeliveryDate.setText(sdf.format(parentFrame.getDeliveryDate()));

    }
}
