package obvatia.ts.exchangecart.packing;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.delivery.ExchangeCartDeliveryStop;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Screen that shows the exchange cart chosen for replacement as read-only fields and lets the user
 * withdraw it on the server. All data comes from the parent frame, so the frame must already hold
 * a cart to replace, a customer and a delivery date when this screen is entered.
 */
public class ScreenWithdrawContainerPacking extends JBasePanelNewTS {

    protected ABSResourceBundle resource = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

    /**
     * Field for the code of the replaced container <br>
     */
    private JLabel lblContainer;
    /**
     * Field for the code of the replaced container <br>
     */
    private JABSRoundTextField txtContainerCode;

    /**
     * Field for the type of the replaced container <br>
     */
    private JLabel lblType;
    /**
     * Field for the type of the replaced container <br>
     */
    private JABSRoundTextField txtContainerType;

    /**
     * Field for the customer for the replaced container <br>
     */
    private JLabel lblCustomerForExchangeCart;
    /**
     * Field for the customer for the replaced container <br>
     */
    private JABSRoundTextField txtCustomerForExchangeCart;

    /**
     * Field for the department for the replaced container <br>
     */
    private JLabel lblDepartmentForExchangeCart;
    /**
     * Field for the department  for the replaced container <br>
     */
    private JABSRoundTextField txtDepartmentForExchangeCart;

    /**
     * Field for the distribution point of the replaced container <br>
     */
    private JLabel lblConsumptionPoint;
    /**
     * Field for the distribution point of the replaced container <br>
     */
    private JABSRoundTextField txtConsumptionPoint;

    /**
     * Field for the delivery date of the replaced container <br>
     */
    private JLabel lblDeliveryDate;
    /**
     * Field for the delivery date of the replaced container <br>
     */
    private JABSRoundTextField txtDeliveryDate;

    /**
     * Button for withdraw a container <br>
     */
    private ButtonTSUI btnWithdraw;

    /**
     * Button for cancelling the withdrawal <br>
     */
    private ButtonCancelUI btnCancel;

    /**
     * The application frame <br>
     */
    protected TSAppExchangeCart parentFrame;

    /**
     * Width of the separator between the two parts of a split text field <br>
     */
    private final static int TEXT_FIELD_SEPARATOR_WIDTH = 3;

    /**
     * Constant for the length in cells of each of the text fields <br>
     */
    private final static int TEXT_FIELD_LENGTH = 120;

    /**
     * Size for the text fields <br>
     */
    private final static Dimension DIM_TEXT = new Dimension(508, 40);

    /**
     * Constructor for the class <br>
     *
     * @param parentFrame the class parent frame <br>
     * @throws Exception exception thrown if some problem occurs <br>
     */
    public ScreenWithdrawContainerPacking(final TSAppExchangeCart parentFrame) throws Exception {
        super(parentFrame);
        this.parentFrame = parentFrame;

        // The field initializer already loads this bundle; loading it again here keeps the same
        // bundle name in effect after the superclass constructor has run.
        resource = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

        setAddLineBarToContent(false);

        // Components must exist before the panel builders below run, because those builders only
        // place the fields created here and would add null components otherwise.
        intializeComponents();

        setNorthToolbar(northPanel());
        setContentNorth(centerPanel());

        setSouthToolbar(buttonsPanel());

    }

    /**
     * The north panel initializer <br>
     *
     * @return the panel <br>
     */
    private JPanel northPanel() {


        ABSGridBagPanel contentGrid = new ABSGridBagPanel();

        JLabel lblTitleExchangeCartWithdrawContainer = initializeTitle();

        int row = 1;

        contentGrid.addComponent(
                lblTitleExchangeCartWithdrawContainer,
                row,
                1,
                5,
                3,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 10, 5));

        // The grid is placed WEST so the title stays left-aligned instead of stretching across the
        // toolbar.
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(contentGrid, BorderLayout.WEST);
        return panel;
    }

    /**
     * Fill IDs for the components and label names <br>
     */
    private void intializeComponents() {

        lblContainer = new JLabel(resource.getString("lblContainer"));
        lblContainer.setFont(TSSettingsNewTS.FONT_TEXT);

        // Container code uses the larger login font and size, so its preferred size set after
        // setTextFieldProperties overrides DIM_TEXT for this field only.
        txtContainerCode = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtContainerCode);
        txtContainerCode.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        txtContainerCode.setPreferredSize(TSSettingsCGP.DIM_TXT_LOGIN);

        lblType = new JLabel(resource.getString("lblType"));
        lblType.setFont(TSSettingsNewTS.FONT_TEXT);

        // Type field is 80 cells long instead of TEXT_FIELD_LENGTH.
        txtContainerType = new JABSRoundTextField(80);
        setTextFieldProperties(txtContainerType);

        lblCustomerForExchangeCart = new JLabel(resource.getString("lblCustomer"));
        lblCustomerForExchangeCart.setFont(TSSettingsNewTS.FONT_TEXT);

        txtCustomerForExchangeCart = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtCustomerForExchangeCart);

        lblDepartmentForExchangeCart = new JLabel(resource.getString("lblDepartment"));
        lblDepartmentForExchangeCart.setFont(TSSettingsNewTS.FONT_TEXT);

        txtDepartmentForExchangeCart = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtDepartmentForExchangeCart);

        lblConsumptionPoint = new JLabel(resource.getString("lblConsumptionPoint"));
        lblConsumptionPoint.setFont(TSSettingsNewTS.FONT_TEXT);

        txtConsumptionPoint = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtConsumptionPoint);

        lblDeliveryDate = new JLabel(resource.getString("lblDeliveryDate"));
        lblDeliveryDate.setFont(TSSettingsNewTS.FONT_TEXT);

        txtDeliveryDate = new JABSRoundTextField(TEXT_FIELD_LENGTH);
        setTextFieldProperties(txtDeliveryDate);

        btnWithdraw = new ButtonTSUI("", true);
        btnWithdraw.setText(resource.getString("btnWithdraw"));

        btnWithdraw.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        btnWithdraw.setFont(TSSettingsNewTS.MENU_FONT);
        btnWithdraw.addActionListener(ev -> actionWithdraw());
        btnWithdraw.setEnabled(true);

        btnCancel = new ButtonCancelUI();
        btnCancel.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON_LARGE);
        btnCancel.setFont(TSSettingsCGP.MENU_FONT);
        btnCancel.addActionListener(ev -> actionCancel());
        // Icon is removed so the cancel button shows text only.
        btnCancel.setIcon(null);

    }

    /**
     * Initializes generic field properties for an JABSRoundTextField instance
     *
     * @param txtField the text field instance to set properties to.
     */
    private void setTextFieldProperties(JABSRoundTextField txtField) {
        txtField.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
        txtField.setHorizontalAlignment(SwingConstants.LEFT);
        txtField.setFont(TSSettingsNewTS.FONT_TEXT);
        txtField.setPreferredSize(DIM_TEXT);
        // All data fields are disabled because the screen only displays the cart; the user cannot
        // edit them.
        txtField.setEnabled(false);
    }

    /**
     * Logic for processing a cancel button <br>
     */
    public void actionCancel() {
        // Cancel goes back to screen 17, the same screen a withdrawal returns to.
        showScreen(17);
    }

    /**
     * The center panel initializer <br>
     *
     * @return the panel <br>
     */
    private JPanel centerPanel() {

        // Separator 1
        JSeparator sep1 = new JSeparator(JSeparator.HORIZONTAL);
        sep1.setBackground(TSSettingsNewTS.BORDER_COLOR);

        // Separator 2
        JSeparator sep2 = new JSeparator(JSeparator.HORIZONTAL);
        sep2.setBackground(TSSettingsNewTS.BORDER_COLOR);

        // Main panel
        ABSGridBagPanel mainPanel = new ABSGridBagPanel();

        int row = 1;

        // The returned row is the first free row, so the customer fields continue directly below
        // the container fields.
        row = addReplacedContainerFields(mainPanel, row);

        addCustomerRelatedInfo(mainPanel, row);

        mainPanel.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

        return createMainPanel(mainPanel);

    }

    /**
     * The panel that contains the all the fields and has bordure <br>
     *
     * @param mainPanel the main panel <br>
     * @return the panel to attach to the center <br>
     */
    private JPanel createMainPanel(ABSGridBagPanel mainPanel) {
        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
        pane.add(mainPanel, BorderLayout.CENTER);
        pane.setBorder(new EmptyBorder(10, 10, 10, 10));
        return pane;
    }

    /**
     * Add the prefixed fields - container, type<br>
     *
     * @param mainPanel the main panel <br>
     * @param row       the row number to insert the fields from <br>
     * @return the last row of the added fields <br>
     */
    private int addReplacedContainerFields(ABSGridBagPanel mainPanel, int row) {
        mainPanel.addComponent(
                lblContainer,
                row,
                1,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        // Post-increment places the field on the same row as its label, then moves on to the next
        // row.
        mainPanel.addComponent(
                txtContainerCode,
                row++,
                2,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));

        mainPanel.addComponent(
                lblType,
                row,
                1,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(
                txtContainerType,
                row++,
                2,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));

        // The returned value is the next free row, one past the last one filled; starting at row 1
        // gives 3.
        return row;
    }

    /**
     * Clear all fields for a container change <br>
     */
    private void clearScreen() {
        txtContainerCode.clearField();
        txtContainerType.clearField();
        txtCustomerForExchangeCart.clearField();
        txtDepartmentForExchangeCart.clearField();
        txtConsumptionPoint.clearField();
        txtDeliveryDate.clearField();
    }

    /**
     * The south panel with the action buttons <br>
     *
     * @return the panel <br>
     */
    private JPanel buttonsPanel() {

        JPanel buttonsPanel = new JPanel(new FlowLayout());
        buttonsPanel.add(btnWithdraw);
        buttonsPanel.add(btnCancel);

        JPanel content = new JPanel(new BorderLayout());
        content.add(buttonsPanel, BorderLayout.CENTER);

        return content;

    }

    /**
     * Initialize the main title of the screen<br>
     *
     * @return the title label <br>
     */
    private JLabel initializeTitle() {
        JLabel lblTitleExchangeCartWithdrawContainer = new JLabel(resource.getString("titleWithdrawContainer"));
        lblTitleExchangeCartWithdrawContainer.setFont(TSSettingsCGP.TITLE_FONT);
        return lblTitleExchangeCartWithdrawContainer;
    }

    /**
     * Add the customer fields - customer, department, consumption point, delivery date <br>
     *
     * @param mainPanel the main panel <br>
     * @param row       the row number to insert the fields from <br>
     * @return the last row of the added fields <br>
     */
    private int addCustomerRelatedInfo(ABSGridBagPanel mainPanel, int row) {
        mainPanel.addComponent(
                lblCustomerForExchangeCart,
                row,
                1,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(
                txtCustomerForExchangeCart,
                row++,
                2,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));

        mainPanel.addComponent(
                lblDepartmentForExchangeCart,
                row,
                1,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(
                txtDepartmentForExchangeCart,
                row++,
                2,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));

        mainPanel.addComponent(
                lblConsumptionPoint,
                row,
                1,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(
                txtConsumptionPoint,
                row++,
                2,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));

        mainPanel.addComponent(
                lblDeliveryDate,
                row,
                1,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0));

        mainPanel.addComponent(
                txtDeliveryDate,
                row++,
                2,
                1,
                1,
                GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 15, 0, 0));

        return row;
    }

    /**
     * Withdraws the container on the server and returns to the list screen <br>
     */
    private void actionWithdraw() {

        // The stop is built before the server call, so a missing cart to replace in the parent
        // frame fails here, outside the try block, and is not passed to the exception handler.
        ExchangeCartDeliveryStop exchangeCartDeliveryStop = createExchangeCartDeliveryStop();
        try {
            ProxyAppServer.getInstance().getDeliveryMgr().withdrawExchangeCart(exchangeCartDeliveryStop);
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
        // The screen returns to screen 17 even when the withdrawal fails; the failure is only
        // passed to the exception handler, so the user is not kept on this screen to retry.
        showScreen(17);
    }

    /*
        Create exchanged cart delivery stop
     */
    private ExchangeCartDeliveryStop createExchangeCartDeliveryStop() {
        ExchangeCartDeliveryStop exchangeCartDeliveryStop = new ExchangeCartDeliveryStop();
        // Only the ID of the cart to replace is sent, wrapped in a new ExchangeCart, rather than
        // the full object held by the frame.
        exchangeCartDeliveryStop.setExchangeCart(new ExchangeCart(parentFrame.getExchangeCartToReplace().getID()));
        // Start and end are both the frame's delivery date, so the stop covers a single day.
        exchangeCartDeliveryStop.setStartDate(parentFrame.getDeliveryDate());
        exchangeCartDeliveryStop.setEndDate(parentFrame.getDeliveryDate());


        return exchangeCartDeliveryStop;
    }

    @Override
    public void setInitialMode() {
        super.setInitialMode();
        // Fields are cleared before being refilled so that no value from the previous cart stays
        // visible if a later setter throws.
        this.clearScreen();
        this.initializeFields();
    }

    /**
     * Helper method to be used when initializing the screen
     */
    private void initializeFields() {
        // Every getter chained below must return non-null: cart, container type, distribution
        // point, department and customer. Any null throws and leaves the screen partly filled.
        ExchangeCart exchangeCart = this.parentFrame.getExchangeCartToReplace();
        this.txtContainerCode.setText(exchangeCart.getPrimaryID());
        // The two-argument setText fills both parts of a split field, code first and description
        // second, with the gap between them set by TEXT_FIELD_SEPARATOR_WIDTH.
        this.txtContainerType.setText(exchangeCart.getContainerType().getCode(), exchangeCart.getContainerType().getDescription(ABSSettings.getCurrentLanguage()).toString());
        this.txtCustomerForExchangeCart.setText(String.valueOf(this.parentFrame.getCustomer().getNumber()), this.parentFrame.getCustomer().getName());
        this.txtDepartmentForExchangeCart.setText(String.valueOf(exchangeCart.getDistributionPoint().getDepartment().getNumber())
                , exchangeCart.getDistributionPoint().getDepartment().getDescription());
        this.txtConsumptionPoint.setText(String.valueOf(exchangeCart.getDistributionPoint().getDistributionPointNumber())
                , exchangeCart.getDistributionPoint().getDescription());

        // The pattern uses the default locale for day and month names, for example "Mon
        // 05-Feb-2024". A new formatter is created on each call because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd-MMM-yyyy");
        this.txtDeliveryDate.setText(sdf.format(this.parentFrame.getDeliveryDate()));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }


}
