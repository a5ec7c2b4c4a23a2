/*
 * Shows the header details of an exchange cart during clean-return counting: customer, department,
 * distribution point, scanned-in and expected counts, a clean-return weight and a soil-weighing
 * button. setHeaderInfo stores the cart, pickup date and customer id, which
 * populateExpectedAndScannedIn and enableManualButton read later, so it must be called before
 * them. A press on the soil-weighing button goes through ButtonHandler to every registered
 * listener as a ContentDetailsPanelEvent. clearFields resets the shown values and the stored
 * customer id.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.dto.DTONumber;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.WeightNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class MultiReadCleanReturnDetailsPanel
        extends ABSGridBagPanel
        implements ContentDetailsPanel {

    /**
     * This field is initialised before the constructor body runs, so initialize can read the label
     * texts from it.
     */
    protected ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
    private JLabel lblScannedIn;
    private JABSRoundTextField txtScannedIn;
    private JLabel lblExpected;
    private JABSRoundTextField txtExpected;
    private WeightNewTS cleanReturnWeight;
    private ButtonTSUI btnSoilWeighing;

    protected JLabel lblCustomer;
    protected JABSRoundTextField txtCustomer;
    protected JLabel lblDepartment;
    protected JABSRoundTextField txtDepartment;
    protected JLabel lblDistributionPoint;
    protected JABSRoundTextField txtDistributionPoint;

    private List<ContentDetailsPanelListener> contentDetailsPanelListeners;

    /**
     * Both flags are set only by callers and are read only by enableManualButton. The manual
     * button needs scanning on and substituteCart off.
     */
    private boolean scanning;
    private boolean substituteCart;

    /**
     * Serves both as the default count text and as the value that setExpectedBackground compares
     * against.
     */
    private static final String ZERO_STRING = "0";
    private ExchangeCart exchangeCart;

    public static final String MANUAL = "Manual";
    public static final String SOILWEIGHING = "Soil Weighing";

    /**
     * Set from the cart's customer in setHeaderInfo and reset to -1 by clearFields.
     * hasWeighingCategoryPerCustomer sends it to the server.
     */
    private long customerId;
    private Date pickupDate;

    public MultiReadCleanReturnDetailsPanel() {
        // initialize must come first, because addComponents places the components it creates;
        // reversing the calls would add nulls.
        initialize();
        addComponents();
    }

    private void addComponents() {
        // The layout has four rows. Each row puts a label in columns 1-2 and a value in columns
        // 3-5, with the counts on the right from column 6. The post-increment in each row's last
        // call moves to the next row only after that call.
        int rowIndex = 1;

        addComponent(lblCustomer, rowIndex, 1, 2, 1);
        addComponent(txtCustomer, rowIndex, 3, 3, 1);
        addComponent(lblScannedIn, rowIndex, 6, 1, 1);
        addComponent(txtScannedIn, rowIndex++, 7, 2, 1);

        addComponent(lblDepartment, rowIndex, 1, 2, 1);
        addComponent(txtDepartment, rowIndex, 3, 3, 1);
        addComponent(lblExpected, rowIndex, 6, 1, 1);
        addComponent(txtExpected, rowIndex++, 7, 2, 1);

        addComponent(lblDistributionPoint, rowIndex, 1, 2, 1);
        addComponent(txtDistributionPoint, rowIndex++, 3, 3, 1);
        // The weight component receives this panel and the current row, so it lands on the same
        // row as the soil-weighing button placed at column 6.
        cleanReturnWeight.display(rowIndex, this, 2);
        addComponent(btnSoilWeighing, rowIndex++, 6, 2, 1);
    }

    private void initialize() {
        contentDetailsPanelListeners = new ArrayList<>();

        initCustomerComponents();
        initializeWeighingComponents();
        initializeScannedExpected();
    }

    private void initCustomerComponents() {
        lblCustomer = new JLabel();
        lblCustomer.setText(res1.getString("screen.lblcustomer"));
        lblCustomer.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        txtCustomer = new JABSRoundTextField(60);
        txtCustomer.setSplitSeparatorWidth(3);
        txtCustomer.setHorizontalAlignment(JTextField.LEFT);
        txtCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
        txtCustomer.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        // The header fields are display-only; only setHeaderInfo and clearFields change them.
        txtCustomer.setEnabled(false);

        lblDepartment = new JLabel();
        lblDepartment.setText(res1.getString("screen.lbldepartment"));
        lblDepartment.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        txtDepartment = new JABSRoundTextField(60);
        txtDepartment.setSplitSeparatorWidth(3);
        txtDepartment.setHorizontalAlignment(JTextField.LEFT);
        txtDepartment.setFont(TSSettingsNewTS.FONT_TEXT);
        txtDepartment.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        txtDepartment.setEnabled(false);

        lblDistributionPoint = new JLabel();
        lblDistributionPoint.setText(res1.getString("screen.lblDistributionPoint"));
        lblDistributionPoint.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        txtDistributionPoint = new JABSRoundTextField(60);
        txtDistributionPoint.setSplitSeparatorWidth(3);
        txtDistributionPoint.setHorizontalAlignment(JTextField.LEFT);
        txtDistributionPoint.setFont(TSSettingsNewTS.FONT_TEXT);
        txtDistributionPoint.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        txtDistributionPoint.setEnabled(false);
    }

    private void initializeWeighingComponents() {
        MultiReadCleanReturnDetailsPanel.ButtonHandler buttonHandler = new MultiReadCleanReturnDetailsPanel.ButtonHandler(this);

        cleanReturnWeight = new WeightNewTS(true);

        btnSoilWeighing = new ButtonTSUI(res1.getString("button.soilWeighing"), true);
        btnSoilWeighing.setPreferredSize(TSSettingsCGP.DIM_WEIGHING_BUTTON);
        btnSoilWeighing.setFont(TSSettingsCGP.MENU_FONT);
        btnSoilWeighing.addActionListener(buttonHandler);
        // The button starts disabled and is only turned on through enableSoilWeighingButton.
        btnSoilWeighing.setEnabled(false);
        btnSoilWeighing.setName(SOILWEIGHING);
    }

    private void initializeScannedExpected() {
        lblScannedIn = new JLabel();
        lblScannedIn.setText(res1.getString("screen.lblScannedIn") + " ");
        lblScannedIn.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        txtScannedIn = new JABSRoundTextField(3);
        txtScannedIn.setHorizontalAlignment(JTextField.CENTER);
        txtScannedIn.setFont(TSSettingsNewTS.FONT_TEXT);
        txtScannedIn.setEnabled(false);
        txtScannedIn.setPreferredSize(TSAppExchangeCart.DIM_QTY);

        lblExpected = new JLabel();
        lblExpected.setText(res1.getString("screen.lblExpected") + " ");
        lblExpected.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        txtExpected = new JABSRoundTextField(3);
        txtExpected.setHorizontalAlignment(JTextField.CENTER);
        txtExpected.setFont(TSSettingsNewTS.FONT_TEXT);
        // Unlike the scanned-in field, this one stays enabled but read-only, and its background
        // colour signals whether the expected count is zero.
        txtExpected.setEnabled(true);
        txtExpected.setEditable(false);
        txtExpected.setText(ZERO_STRING);
        txtExpected.setPreferredSize(TSAppExchangeCart.DIM_QTY);
        setExpectedBackground();
    }

    private void setExpectedBackground() {
        // Only the exact text "0" gives green. For example, "3" or any other text gives red, and
        // the foreground is white in both cases.
        if (ZERO_STRING.equals(txtExpected.getText())) {
            txtExpected.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
        } else {
            txtExpected.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
        }

        txtExpected.setForeground(Color.WHITE);
    }

    public void setHeaderInfo(ExchangeCart exchangeCart, Date pickUpDate) {
        // Each header field takes its number and its name or description, reached from the cart's
        // distribution point down through the department to the customer.
        txtCustomer.setText(String.valueOf(exchangeCart.getDistributionPoint().getDepartment().getCustomer().getNumber()), exchangeCart.getDistributionPoint().getDepartment().getCustomer().getName());
        txtDepartment.setText(String.valueOf(exchangeCart.getDistributionPoint().getDepartment().getNumber()), exchangeCart.getDistributionPoint().getDepartment().getDescription());
        txtDistributionPoint.setText(String.valueOf(exchangeCart.getDistributionPoint().getDistributionPointNumber()), exchangeCart.getDistributionPoint().getDescription());
        customerId = exchangeCart.getDistributionPoint().getDepartment().getCustomer().getID();
        this.exchangeCart = exchangeCart;
        this.pickupDate = pickUpDate;
    }

    public void populateExpectedAndScannedIn() {
        try {
            // The server is queried with the distribution point id, the pickup date as a long, and
            // 0. The DTO's ID carries the expected count and its number carries the scanned-in
            // count. For example, ID 4 and number 2 show expected "4" on red and scanned-in "2".
            DTONumber expectedDTO =
                    ProxyAppServer.getInstance().getDeliveryMgr()
                            .getCountedInAndScannedInExchangeCartsForDistrPoint(exchangeCart.getDistributionPoint().getID(), ABSUtil.fromDateToLong(pickupDate), 0);
            txtExpected.setText(String.valueOf(expectedDTO.getID()));
            txtScannedIn.setText(String.valueOf(expectedDTO.getNumber()));
            setExpectedBackground();
        } catch (ServerArchipelException e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
    }

    public void enableManualButton() {
        // All four conditions must hold. For example, with a scale attached, categories found and
        // scanning on, a substitute cart still disables the button. Short-circuiting skips the
        // server query when no scale is attached.
        cleanReturnWeight.enableManualButton(hasWeighingScale() && hasWeighingCategoryPerCustomer() && scanning && !substituteCart);
    }


    private boolean hasWeighingScale() {
        return cleanReturnWeight.isWeighingScaleAttached();
    }

    private boolean hasWeighingCategoryPerCustomer() {
        // Starting from an empty list means a server failure yields false after the error dialog.
        List<WeighingCategoryPerCustomer> list = new ArrayList<>();
        try {
            list = ProxyAppServer.getInstance().getDeliveryMgr().getWeighingCategoryPerCustomerForCleanWeigh(customerId);
        } catch (ServerArchipelException e) {
            ExceptionHandler.handleWithDialog(e, "");
        }
        return !list.isEmpty();
    }

    public void addContentDetailPanelListener(ContentDetailsPanelListener listener) {
        contentDetailsPanelListeners.add(listener);
    }

    public void removeContentDetailPanelListener(ContentDetailsPanelListener listener) {
        contentDetailsPanelListeners.remove(listener);
    }

    public void notifyContentDetailPanelListeners(ContentDetailsPanelEvent event) {
        // Notifying over a copy lets a listener add or remove listeners during the callback
        // without disturbing the iteration.
        List<ContentDetailsPanelListener> copyList = new ArrayList<>(contentDetailsPanelListeners);
        copyList.forEach(listener -> listener.contentDetailsPanelEventOccurred(event));
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public void setSubstituteCart(boolean substituteCart) {
        this.substituteCart = substituteCart;
    }

    public void enableSoilWeighingButton(boolean enable) {
        btnSoilWeighing.setEnabled(enable);
    }

    public void clearFields() {
        txtCustomer.clearField();
        txtDepartment.clearField();
        txtDistributionPoint.clearField();
        // -1 marks that no customer is loaded.
        customerId = -1;

        cleanReturnWeight.clearField();
        txtScannedIn.setText(ZERO_STRING);
        txtExpected.setText(ZERO_STRING);
        setExpectedBackground();
    }

    public WeightNewTS getCleanReturnWeight() {
        return cleanReturnWeight;
    }

    class ButtonHandler

            implements

            ActionListener {

        /**
         * The panel whose listeners are notified; the one-argument constructor sets it.
         */
        MultiReadCleanReturnDetailsPanel details;

        public void actionPerformed(ActionEvent e) {

            // Only a ButtonTSUI named SOILWEIGHING produces an event, so other sources are
            // ignored.
            if (e.getSource() instanceof ButtonTSUI) {

                if (SOILWEIGHING.equals(((ButtonTSUI) e.getSource()).getName())) {

                    details.notifyContentDetailPanelListeners(new ContentDetailsPanelEvent(SOILWEIGHING));

                }

            }

        }

        public ButtonHandler() {

        }



        public ButtonHandler(MultiReadCleanReturnDetailsPanel details) {

            this.details = details;

        }

    }

}
