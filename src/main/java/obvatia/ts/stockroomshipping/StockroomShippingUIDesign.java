/*
 * Builds the stockroom shipping screen as a Swing panel and leaves its behaviour to code outside
 * this class. The constructor first creates the components in initControls, with their texts taken
 * from the StockroomShipping_Res bundle and most of them disabled. It then hands four built panels
 * to the base class: a work-order header as north toolbar, the order-lines table with read-only
 * details and scan fields as content, the bar-code field's COM devices panel as north line, and a
 * row of action buttons as south toolbar. The components are protected fields so that subclasses
 * and other code in the package can fill, enable and wire them.
 */
package obvatia.ts.stockroomshipping;

import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JIDCodeFieldTS;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class StockroomShippingUIDesign extends JBasePanelNewTS {
	/**
	 * Typed reference to the owning application frame, kept here in addition to passing it to the
	 * base constructor.
	 */
	protected TSAppStockroomShipping parentFrame;

	/**
	 * Shared preferred size of 150 by 35 pixels for the work-order field and most one-line detail
	 * fields; the customer, product, chip-code and bar-code fields set wider sizes of their own.
	 */
	protected final Dimension DIM_PRODUCT = new Dimension(150, 35);

	/**
	 * Passed to setSplitSeparatorWidth on the left-aligned text fields; the centred Expected and
	 * Scanned fields do not receive it.
	 */
	protected int TEXT_FIELD_SEPARATOR_WIDTH = 3;

	protected JLabel lblWorkOrder;
	protected JIDCodeFieldUI woIDCodeField;
	protected ButtonTSUI btnManualEnterWO;
	protected JLabel lblWorkOrderType;

	protected JLabel lblCustomer;
	protected JABSRoundTextField txtCustomer;
	protected JLabel lblWearer;
	protected JABSRoundTextField txtWearer;
	protected ButtonTSUI btnCustomerInfo;
	protected JLabel lblBusinessUnit;
	protected JABSRoundTextField txtBusinessUnit;
	protected JLabel lblRoute;
	protected JABSRoundTextField txtRoute;
	protected JLabel lblDepot;
	protected JABSRoundTextField txtDepot;
	protected JLabel lblDate;
	protected JABSRoundTextField txtDate;
	protected JLabel lblExpected;
	protected JABSRoundTextField txtExpected;
	protected JLabel lblScanned;
	protected JABSRoundTextField txtScanned;

	protected ButtonTSUI btnDetails;

	protected WorkOrderLinesShippingTable workOrderLinesShippingTable;

	/**
	 * Thin panels coloured with the disabled-button background, placed in the content grid as
	 * full-width separators between its sections.
	 */
	protected JPanel innerLine1, innerLine2, innerLine3, innerLine4;
	protected JLabel lblChipCode;
	protected JIDCodeFieldTS chipCodeIDCodeField; // scan
													// for/enter
													// ChipCode
	protected JLabel lblPreviousChipCode;

	protected JLabel lblProduct;
	protected JABSRoundTextField txtProduct;
	protected JLabel lblSize;
	protected JABSRoundTextField txtSize;

	protected JLabel lblBarCode;
	protected JIDCodeFieldUI barCodeIDCodeField; // scan
													// for/enter
													// BarCode
	protected JLabel lblPreviousBarCode;

	protected ButtonTSUI btnRejectWO;
	protected ButtonTSUI btnReprintWO;
	protected ButtonTSUI btnQuit;

	private JLabel lblTitleStockroomShipping;

	/**
	 * Order matters here: res must be set before initControls reads its strings, and initControls
	 * must run before the panel builders because they place the fields it creates.
	 * linkActionsToComponents is overridable and called from this constructor, so an override runs
	 * before a subclass's own field initializers.
	 */
	public StockroomShippingUIDesign(TSAppStockroomShipping parentFrame)
			throws Exception {
		super(parentFrame);
		res = ABSResourceBundle.getBundle("StockroomShipping_Res");
		this.parentFrame = parentFrame;
		setAddLineBarToContent(false);
		initControls();
		linkActionsToComponents();
		setNorthToolbar(northPanel());
		setContentNorth(contentPanelNorth());
		setNorthLine(getAddressPanel());
		setSouthToolbar(toolbarPanel());
	}

	/**
	 * Right-aligned strip holding only the bar-code field's COM devices panel on the
	 * pressed-button background colour; it reads barCodeIDCodeField, so it must not be called
	 * before initControls.
	 */
	public JPanel getAddressPanel() {
		JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addressPanel.add(barCodeIDCodeField.getCOMDevicesPanel());
		addressPanel.setBackground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);
		return addressPanel;
	}

	/**
	 * Empty here; the constructor calls it after the components exist and before layout, so an
	 * override can attach listeners to any of the fields.
	 */
	protected void linkActionsToComponents() {

	}

	@Override
	public void actionPerformed(ActionEvent e) {

	}

	/**
	 * Creates and styles the components but places none of them; placement happens in the panel
	 * builders. Labels that caption an entry field are tied to it with setLabelFor.
	 */
	private void initControls() {

		// START init the UI components
		lblTitleStockroomShipping = new JLabel(
				res.getString("lblTitleStockroomShipping"));
		lblTitleStockroomShipping.setFont(TSSettingsCGP.TITLE_FONT);

		lblWorkOrder = new JLabel();
		lblWorkOrder.setText(res.getString("lblWorkOrder"));

		// Only the work-order field overrides getKeypadType; the bar-code field created further
		// down keeps the default.
		woIDCodeField = new JIDCodeFieldUI(20) {
			@Override
			public int getKeypadType() {
				return 3;
			}
		};
		lblWorkOrder.setLabelFor(woIDCodeField);
		woIDCodeField.setPreferredSize(DIM_PRODUCT);

		btnManualEnterWO = new ButtonTSUI(
				res.getString("btnManualEnterWO"), true);
		btnManualEnterWO.setPreferredSize(TSSettingsCGP.DIM_SMALLER_BUTTON);
		btnManualEnterWO.setFont(TSSettingsCGP.MENU_FONT);

		lblWorkOrderType = new JLabel();

		lblCustomer = new JLabel(res.getString("lblCustomer"));
		lblCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
		// The detail fields are created disabled, so their values can be shown but not typed; the
		// same pattern repeats for wearer, business unit, route, depot, date, product and size.
		txtCustomer = new JABSRoundTextField(120);
		txtCustomer.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtCustomer.setHorizontalAlignment(JTextField.LEFT);
		txtCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
		txtCustomer.setPreferredSize(new Dimension(255, 35));
		txtCustomer.setEnabled(false);

		// Square 35-pixel button placed beside the customer field, disabled until other code
		// enables it.
		btnCustomerInfo = new ButtonTSUI(
				res.getString("btnCustomerInfo"), false);
		btnCustomerInfo.setPreferredSize(new Dimension(35, 35));
		btnCustomerInfo.setFont(TSSettingsCGP.TITLED_BORDER_FONT);
		btnCustomerInfo.setEnabled(false);

		lblWearer = new JLabel(res.getString("lblWearer"));
		lblWearer.setFont(TSSettingsNewTS.FONT_TEXT);
		txtWearer = new JABSRoundTextField(120);
		txtWearer.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtWearer.setHorizontalAlignment(JTextField.LEFT);
		txtWearer.setFont(TSSettingsNewTS.FONT_TEXT);
		txtWearer.setPreferredSize(DIM_PRODUCT);
		txtWearer.setEnabled(false);

		lblBusinessUnit = new JLabel(res.getString("lblBusinessUnit"));
		lblBusinessUnit.setFont(TSSettingsNewTS.FONT_TEXT);
		txtBusinessUnit = new JABSRoundTextField(80);
		txtBusinessUnit.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtBusinessUnit.setHorizontalAlignment(JTextField.LEFT);
		txtBusinessUnit.setFont(TSSettingsNewTS.FONT_TEXT);
		txtBusinessUnit.setPreferredSize(DIM_PRODUCT);
		txtBusinessUnit.setEnabled(false);

		lblRoute = new JLabel(res.getString("lblRoute"));
		lblRoute.setFont(TSSettingsNewTS.FONT_TEXT);
		txtRoute = new JABSRoundTextField(120);
		txtRoute.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtRoute.setHorizontalAlignment(JTextField.LEFT);
		txtRoute.setFont(TSSettingsNewTS.FONT_TEXT);
		txtRoute.setPreferredSize(DIM_PRODUCT);
		txtRoute.setEnabled(false);

		lblDepot = new JLabel(res.getString("lblDepot"));
		lblDepot.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDepot = new JABSRoundTextField(120);
		txtDepot.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtDepot.setHorizontalAlignment(JTextField.LEFT);
		txtDepot.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDepot.setPreferredSize(DIM_PRODUCT);
		txtDepot.setEnabled(false);

		lblDate = new JLabel(res.getString("lblDate"));
		lblDate.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDate = new JABSRoundTextField(120);
		txtDate.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtDate.setHorizontalAlignment(JTextField.LEFT);
		txtDate.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDate.setPreferredSize(DIM_PRODUCT);
		txtDate.setEnabled(false);

		lblExpected = new JLabel(res.getString("lblExpected"));
		lblExpected.setFont(TSSettingsNewTS.FONT_TEXT);
		txtExpected = new JABSRoundTextField(120);
		// These two fields differ from the detail fields: centred text in the title font and no
		// split separator width, so their values stand out.
		txtExpected.setHorizontalAlignment(JTextField.CENTER);
		txtExpected.setFont(TSSettingsNewTS.TITLE_FONT);
		txtExpected.setPreferredSize(DIM_PRODUCT);
		txtExpected.setEnabled(false);

		lblScanned = new JLabel(res.getString("lblScanned"));
		lblScanned.setFont(TSSettingsNewTS.FONT_TEXT);
		txtScanned = new JABSRoundTextField(120);
		txtScanned.setHorizontalAlignment(JTextField.CENTER);
		txtScanned.setFont(TSSettingsNewTS.TITLE_FONT);
		txtScanned.setPreferredSize(DIM_PRODUCT);
		txtScanned.setEnabled(false);

		workOrderLinesShippingTable = new WorkOrderLinesShippingTable();
		// The minimum is taken from the table's own preferred size before the next line replaces
		// that with 220 by 350, so the layout can shrink the table only down to its default size,
		// not to the larger fixed value.
		workOrderLinesShippingTable.setMinimumSize(workOrderLinesShippingTable
				.getPreferredSize());
		workOrderLinesShippingTable.setPreferredSize(new Dimension(220, 350));

		btnDetails = new ButtonTSUI(res.getString("btnDetails"), true);
		btnDetails.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnDetails.setFont(TSSettingsCGP.MENU_FONT);
		btnDetails.setEnabled(false);

		btnRejectWO = new ButtonTSUI(res.getString("btnRejectWO"), true);
		btnRejectWO.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnRejectWO.setFont(TSSettingsCGP.MENU_FONT);
		btnRejectWO.setEnabled(false);

		btnReprintWO = new ButtonTSUI(res.getString("btnReprintWO"), true);
		btnReprintWO.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnReprintWO.setFont(TSSettingsCGP.MENU_FONT);
		btnReprintWO.setEnabled(false);

		btnQuit = new ButtonTSUI(res.getString("btnQuit"), true);
		btnQuit.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnQuit.setFont(TSSettingsCGP.MENU_FONT);
		// Quit is the only toolbar button enabled at start; Details, Reject and Reprint stay
		// disabled until other code enables them.
		btnQuit.setEnabled(true);

		lblChipCode = new JLabel();
		lblChipCode.setText(res.getString("lblChipCode"));

		chipCodeIDCodeField = new JIDCodeFieldTS(20);
		chipCodeIDCodeField.setPreferredSize(new Dimension(250, 35));
		lblChipCode.setLabelFor(chipCodeIDCodeField);

		lblPreviousChipCode = new JLabel();
		lblPreviousChipCode.setFont(TSSettingsNewTS.FONT_TEXT);
		// A single space rather than empty text keeps the label at one line's height, so the grid
		// row does not change height when a previous code is shown later.
		lblPreviousChipCode.setText(" ");

		lblProduct = new JLabel(res.getString("lblProduct"));
		lblProduct.setFont(TSSettingsNewTS.FONT_TEXT);
		txtProduct = new JABSRoundTextField(120);
		txtProduct.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtProduct.setHorizontalAlignment(JTextField.LEFT);
		txtProduct.setFont(TSSettingsNewTS.FONT_TEXT);
		txtProduct.setEnabled(false);
		txtProduct.setPreferredSize(new Dimension(250, 35));

		lblSize = new JLabel(res.getString("lblSize"));
		lblSize.setFont(TSSettingsNewTS.FONT_TEXT);
		txtSize = new JABSRoundTextField(120);
		txtSize.setSplitSeparatorWidth(TEXT_FIELD_SEPARATOR_WIDTH);
		txtSize.setHorizontalAlignment(JTextField.LEFT);
		txtSize.setFont(TSSettingsNewTS.FONT_TEXT);
		txtSize.setPreferredSize(DIM_PRODUCT);
		txtSize.setEnabled(false);

		lblBarCode = new JLabel();
		lblBarCode.setText(res.getString("lblBarCode"));
		barCodeIDCodeField = new JIDCodeFieldUI(20);
		barCodeIDCodeField.setPreferredSize(new Dimension(250, 35));
		lblBarCode.setLabelFor(barCodeIDCodeField);

		lblPreviousBarCode = new JLabel();
		lblPreviousBarCode.setFont(TSSettingsNewTS.FONT_TEXT);
		lblPreviousBarCode.setText(" ");
		// END init the UI components

	}// end init controls

	/**
	 * Lays out the header. Across this file, the arguments after the component are used as row,
	 * column, column span and row span, followed by the fill. The title therefore spans columns 1
	 * to 5 and rows 1 to 3, and the work-order controls follow on row 4 across columns 1 to 4.
	 */
	private JPanel northPanel() {
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		// Starts at 4 because the title above occupies rows 1 to 3.
		int row = 4;
		contentGrid.addFilledComponent(lblTitleStockroomShipping, 1, 1, 5, 3,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)); // row
																		// 1

		contentGrid.addFilledComponent(lblWorkOrder, row, 1, 1, 1,
				GridBagConstraints.HORIZONTAL);
		contentGrid.addFilledComponent(woIDCodeField, row, 2, 1, 1,
				GridBagConstraints.HORIZONTAL);
		contentGrid.addFilledComponent(btnManualEnterWO, row, 3, 1, 1,
				GridBagConstraints.HORIZONTAL);
		contentGrid.addFilledComponent(lblWorkOrderType, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.NORTH);

		return contentGrid;
	}

	/**
	 * Builds the main grid. The order-lines table fills columns 1 to 3 of rows 1 to 8, beside
	 * eight label and field rows in columns 4 to 6. Full-width separators and the scan sections
	 * alternate below them.
	 */
	private JPanel contentPanelNorth() {
		JPanel content = new JPanel(new BorderLayout());

		// ____________________________________________________________
		JPanel linebar1 = new JPanel(new BorderLayout());
		innerLine1 = new JPanel();
		innerLine1.setBackground(TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND);
		linebar1.setBorder(new EmptyBorder(0, 10, 5, 10));
		linebar1.add(innerLine1, BorderLayout.NORTH);
		linebar1.setOpaque(false);

		JPanel linebar2 = new JPanel(new BorderLayout());
		innerLine2 = new JPanel();
		innerLine2.setBackground(TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND);
		linebar2.setBorder(new EmptyBorder(0, 10, 5, 10));
		linebar2.add(innerLine2, BorderLayout.NORTH);
		linebar2.setOpaque(false);

		JPanel linebar3 = new JPanel(new BorderLayout());
		innerLine3 = new JPanel();
		innerLine3.setBackground(TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND);
		linebar3.setBorder(new EmptyBorder(0, 10, 5, 10));
		linebar3.add(innerLine3, BorderLayout.NORTH);
		linebar3.setOpaque(false);

		JPanel linebar4 = new JPanel(new BorderLayout());
		innerLine4 = new JPanel();
		innerLine4.setBackground(TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND);
		linebar4.setBorder(new EmptyBorder(0, 10, 5, 10));
		linebar4.add(innerLine4, BorderLayout.NORTH);
		linebar4.setOpaque(false);
		// ____________________________________________________________

		ABSGridBagPanel northPanel = new ABSGridBagPanel();
		// Each line advances row through the row++ on its last component, so the details take rows
		// 1 to 8, matching the table's row span of 8. After that, innerLine1 lands on row 9, chip
		// code on 10, innerLine2 on 11, product and size on 12, innerLine3 on 13, bar code on 14
		// and innerLine4 on 15.
		int row = 1;

		northPanel
				.addFilledComponent(workOrderLinesShippingTable, row, 1, 3, 8,
						GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(lblCustomer, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtCustomer, row, 5, 1, 1,
				GridBagConstraints.HORIZONTAL);
		// Only the customer row puts its own button in column 6; the other detail fields span
		// columns 5 and 6 (width 2) instead, so their right edges line up with the button.
		northPanel.addFilledComponent(btnCustomerInfo, row++, 6, 1, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblWearer, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtWearer, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblBusinessUnit, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtBusinessUnit, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblRoute, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtRoute, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblDepot, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtDepot, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblDate, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtDate, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblExpected, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtExpected, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblScanned, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtScanned, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(innerLine1, row++, 1, 6, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblChipCode, row, 1, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(chipCodeIDCodeField, row, 2, 2, 1,
				GridBagConstraints.HORIZONTAL);

		// The previous-chip label spans columns 4 to 6 to the right of the entry field and carries
		// the line's row++, so the next separator starts on a new row.
		northPanel.addFilledComponent(lblPreviousChipCode, row++, 4, 3, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(innerLine2, row++, 1, 6, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblProduct, row, 1, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtProduct, row, 2, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblSize, row, 4, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtSize, row++, 5, 2, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(innerLine3, row++, 1, 6, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(lblBarCode, row, 1, 1, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(barCodeIDCodeField, row, 2, 2, 1,
				GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(lblPreviousBarCode, row++, 4, 3, 1,
				GridBagConstraints.HORIZONTAL);

		northPanel.addFilledComponent(innerLine4, row++, 1, 6, 1,
				GridBagConstraints.HORIZONTAL);

		content.add(northPanel);

		return content;
	}

	/**
	 * Places Details, Reject and Reprint in columns 1 to 3 of a single row, and Quit in column 4,
	 * anchored to its line start with a 50-pixel left inset that sets it apart from the other
	 * three.
	 */
	private JPanel toolbarPanel() {
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();

		contentGrid.addFilledComponent(btnDetails, 1, 1, 1, 1,
				GridBagConstraints.HORIZONTAL);
		contentGrid.addFilledComponent(btnRejectWO, 1, 2, 1, 1,
				GridBagConstraints.HORIZONTAL);
		contentGrid.addFilledComponent(btnReprintWO, 1, 3, 1, 1,
				GridBagConstraints.HORIZONTAL);
		contentGrid.addComponent(btnQuit, 1, 4, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL, new Insets(0, 50, 0, 0));
		return contentGrid;
	}
}
