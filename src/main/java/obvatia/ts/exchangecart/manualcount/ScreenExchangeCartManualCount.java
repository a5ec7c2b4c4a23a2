/*
 * A Swing screen for manually counting the products linked to an exchange cart, found by scanning
 * a container. It overrides hooks of ContainerScanPanelUI: validateAndGetExchangeCart checks the
 * scanned container on the server and takes the cart from the validation exception, then
 * actionsAfterProcess fills the header, product table, weights and expected counts. Each count
 * typed on the keypad goes through actionCount, which writes it to the selected table row, saves
 * it on the server and refreshes the calculated weight. The exchangeCart, customer and
 * weightDecimals fields carry state between these steps. The toolbar hands state to the parent
 * frame to open other screens, processes the cart into a packing note, or ends the application.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.dto.DTODouble;
import obvatia.dto.DTONumber;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.table.TableModelConstraintException;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.ContainerScanPanelUI;
import obvatia.ts.exchangecart.PrintPackingNoteReport;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ScreenExchangeCartManualCount extends ContainerScanPanelUI implements PropertyChangeListener {

	private static final String EMPTY_STRING = "";
	private static final String ZERO_STRING = "0";
	private JLabel lblCountedIn;
	private JABSRoundTextField txtCountedIn;
	private JLabel lblExpected;
	private JABSRoundTextField txtExpected;
	private JLabel lblCalculatedWeight;
	private JABSRoundTextField txtCalculatedWeight;
	private JLabel lblCleanReturnWeight;
	private JABSRoundTextField txtCleanReturnWeight;
	private JLabel lblWeightUnitCleanReturn;
	private JLabel lblWeightUnitCalculated;
	private ExchangeCartProductsTable productsTable;
	private ButtonTSUI btnExit;
	private ButtonTSUI btnDetails;
	private ButtonTSUI btnSwapContainers;
	private ButtonTSUI btnNextContainer;
	/**
	 * Number of decimals for both weight fields, taken from the clean-return weight lookup and
	 * reused when formatting the calculated weight.
	 */
	private int weightDecimals;
	/**
	 * Customer of the current cart, set in actionsAfterProcess and read when switching to the
	 * details or swap screens.
	 */
	private Customer customer;

	public ScreenExchangeCartManualCount(TSAppExchangeCart parentFrame)
			throws Exception {
		super(parentFrame, 1);
		this.parentFrame = parentFrame;
		setAddLineBarToContent(false);
		// initialize must run before contentPanelNorth, because the layout adds the labels, fields
		// and table that initialize creates.
		initialize();
		setNorthToolbar(northPanel(res1.getString("titleManualCount")));
		setContentNorth(contentPanelNorth());

		setSouthToolbar(toolbarPanel());
	}

	/**
	 * Builds the bottom bar: details on the left, swap and next container in the middle, stop on
	 * the right. Swap and next start disabled, and only updateButtons turns them on once a cart
	 * has been processed.
	 */
	private JPanel toolbarPanel() {

		btnDetails = new ButtonTSUI(res1.getString("button.details"), true);
		btnDetails.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnDetails.setFont(TSSettingsCGP.MENU_FONT);
		btnDetails.addActionListener((ActionEvent ev) -> {
			actionDetails();
		});
		btnDetails.setEnabled(true);

		btnSwapContainers = new ButtonTSUI(res1.getString("button.swapContainer"), true);
		btnSwapContainers.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnSwapContainers.setFont(TSSettingsCGP.MENU_FONT);
		btnSwapContainers.addActionListener((ActionEvent ev) -> {
			actionSwapContainers();
		});
		btnSwapContainers.setEnabled(false);

		btnNextContainer = new ButtonTSUI(res1.getString("button.nextContainer"), true);
		btnNextContainer.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnNextContainer.setFont(TSSettingsCGP.MENU_FONT);
		btnNextContainer.addActionListener((ActionEvent ev) -> {
			actionNextContainer();
		});
		btnNextContainer.setEnabled(false);

		btnExit = new ButtonTSUI(res1.getString("button.stop"), true);
		btnExit.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnExit.setFont(TSSettingsCGP.MENU_FONT);
		btnExit.addActionListener((ActionEvent ev) -> {
			actionStop();
		});
		btnExit.setEnabled(true);

		JPanel content = new JPanel(new BorderLayout());
		content.add(btnDetails, BorderLayout.WEST);
		JPanel centerContent = new JPanel(new FlowLayout());
		centerContent.add(btnSwapContainers);
		centerContent.add(btnNextContainer);
		content.add(centerContent, BorderLayout.CENTER);
		content.add(btnExit, BorderLayout.EAST);
		return content;
	}

	/**
	 * Closes the ID code reader's COM ports and logs out. The System.exit in the finally block
	 * ends the JVM whether or not the logout throws.
	 */
	private void actionStop() {
		IDCodeField.closeComPorts();

		 try {
	            ProxyAppServer.getInstance().logout();
			} catch (Exception e) {
				ExceptionHandler.handleWithLogOnly(e, EMPTY_STRING);
				return;
			}
	            finally{
	            System.exit(0);
	            }
	}

	/**
	 * Clears the screen first, then turns the current cart into a packing note and returns focus
	 * to the ID field for the next scan.
	 */
	private void actionNextContainer() {
		resetFields();
		processExchangeCart();
		IDCodeField.grabFocus();
	}

	/**
	 * Asks the server to process the current container's exchange cart and produce a packing note.
	 * With a null note nothing happens.
	 */
	private void processExchangeCart() {
		try {
			PackingNote packingNote = ProxyAppServer
					.getInstance()
					.getDeliveryMgr().
					processExchangeCartAndGeneratePackingNote(getContainerScanInfo()
							.getContainerID(), exchangeCart);

		if (packingNote != null) {
			// A note with status code "30" only produces an error dialog naming the note number.
			// It is not printed.
			if ("30".equals(packingNote.getStatus().getCode())) {

				String message = MessageFormat.format(
						res1.getString("msgPackingNoteIsCompleted"),
						packingNote.getNoteNumber());
				JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
			else if (!"Existing PackingNote".equals(packingNote.getRemark())) {
				actionPrintPackingNote(packingNote);
			}
			}
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
	}

	/**
	 * Prints on a single worker thread so the UI thread does not wait. shutdown right after
	 * execute still lets the queued print task finish; it only stops the executor from accepting
	 * more work.
	 */
	private void actionPrintPackingNote(PackingNote packingNote) {
		ExecutorService service=null;
		try {
			service = Executors.newSingleThreadExecutor();

			service.execute(() -> {new PrintPackingNoteReport().printPackingNote(packingNote,
					"TSExchangeCartManualCount");

		});

		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "Error " + e.getMessage());
		} finally {
			if (service != null) {
				service.shutdown();
			}
		}

	}

	/**
	 * Passes customer, container and cart to the parent frame before switching screens, so screen
	 * 15 can read them from there. customer is non-null here because the button is enabled only
	 * after actionsAfterProcess has set it.
	 */
	private void actionSwapContainers() {
		parentFrame.setCustomerInfo(customer.getID(), txtCustomer.getText());
		parentFrame.setContainerInfo(getContainerScanInfo());
		parentFrame.setExchangeCart(exchangeCart);
		showScreen(15);
	}

	/**
	 * Lays the header out in a grid. Each row's last addComponent call post-increments rowIndex to
	 * start the next row. The product table spans columns 1 to 7 and the count field with keypad
	 * fills columns 8 to 9 of the same five rows.
	 */
	private JPanel contentPanelNorth() {
		JPanel mainPanel = new JPanel();
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
		int rowIndex = 1;

		gridBagPanel.addComponent(lblCustomer, rowIndex, 1, 1, 1);
		gridBagPanel.addComponent(txtCustomer, rowIndex, 2, 3, 1);
		gridBagPanel.addComponent(lblCountedIn, rowIndex, 5, 1, 1);
		gridBagPanel.addComponent(txtCountedIn, rowIndex, 6, 2, 1);
		gridBagPanel.addComponent(lblProduct, rowIndex, 8, 1, 1);
		gridBagPanel.addComponent(txtProduct, rowIndex++, 9, 1, 1, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL);

		gridBagPanel.addComponent(lblDepartment, rowIndex, 1, 1, 1);
		gridBagPanel.addComponent(txtDepartment, rowIndex, 2, 3, 1);
		gridBagPanel.addComponent(lblExpected, rowIndex, 5, 1, 1);
		gridBagPanel.addComponent(txtExpected, rowIndex, 6, 2, 1);
		gridBagPanel.addComponent(lblSize, rowIndex, 8, 1, 1);
		gridBagPanel.addComponent(txtSize, rowIndex++, 9, 1, 1, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL);

		gridBagPanel.addComponent(lblDistributionPoint, rowIndex, 1, 1, 1);
		gridBagPanel.addComponent(txtDistributionPoint, rowIndex++, 2, 3, 1);

		gridBagPanel.addComponent(lblCleanReturnWeight, rowIndex, 1, 1, 1);
		gridBagPanel.addComponent(txtCleanReturnWeight, rowIndex, 2, 1, 1);
		gridBagPanel.addComponent(lblWeightUnitCleanReturn, rowIndex, 3, 1, 1);
		gridBagPanel.addComponent(lblCalculatedWeight, rowIndex, 4, 1, 1, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 30, 0, 0));
		gridBagPanel.addComponent(txtCalculatedWeight, rowIndex, 5, 1, 1);
		gridBagPanel.addComponent(lblWeightUnitCalculated, rowIndex, 6, 1, 1);
		rowIndex++;

		gridBagPanel.addComponent(productsTable, rowIndex, 1, 7, 5, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL);

		ABSGridBagPanel countPanel = new ABSGridBagPanel();
		countPanel.addComponent(txtCount, 1, 1, 2, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE);
		countPanel.addComponent(kp, 2, 1, 2, 4);

		gridBagPanel.addComponent(countPanel, rowIndex, 8, 2, 5, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL);

		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(gridBagPanel, BorderLayout.CENTER);
		return mainPanel;
	}

	/**
	 * Creates the weight and count widgets used by contentPanelNorth, after the base class has set
	 * up the customer, product and count fields.
	 */
	protected void initialize() {

		initializeCustomerFields();
		initializeProductSizeFm();
		initializeCountTool();

		lblCalculatedWeight = new JLabel();
		lblCalculatedWeight.setText(res1.getString("screen.lblCalculatedW") + " ");
		lblCalculatedWeight.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

		txtCalculatedWeight = new JABSRoundTextField(6);
		txtCalculatedWeight.setHorizontalAlignment(SwingConstants.CENTER);
		txtCalculatedWeight.setFont(TSSettingsNewTS.FONT_TEXT);
		txtCalculatedWeight.setEnabled(false);
		txtCalculatedWeight.setEditable(false);
		txtCalculatedWeight.setPreferredSize(TSAppExchangeCart.DIM_QTY);

		lblCleanReturnWeight = new JLabel();
		lblCleanReturnWeight.setText(res1.getString("screen.lblCleanReturnWeight") + " ");
		lblCleanReturnWeight.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

		txtCleanReturnWeight = new JABSRoundTextField(6);
		txtCleanReturnWeight.setHorizontalAlignment(SwingConstants.CENTER);
		txtCleanReturnWeight.setFont(TSSettingsNewTS.FONT_TEXT);
		txtCleanReturnWeight.setEnabled(false);
		txtCleanReturnWeight.setPreferredSize(TSAppExchangeCart.DIM_QTY);

		lblCountedIn = new JLabel();
		lblCountedIn.setText(res1.getString("screen.lblCountedIn") + " ");
		lblCountedIn.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

		txtCountedIn = new JABSRoundTextField(3);
		txtCountedIn.setHorizontalAlignment(SwingConstants.CENTER);
		txtCountedIn.setFont(TSSettingsNewTS.FONT_TEXT);
		txtCountedIn.setEnabled(false);
		txtCountedIn.setPreferredSize(TSAppExchangeCart.DIM_QTY);

		lblExpected = new JLabel();
		lblExpected.setText(res1.getString("screen.lblExpected") + " ");
		lblExpected.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

		txtExpected = new JABSRoundTextField(3);
		txtExpected.setHorizontalAlignment(SwingConstants.CENTER);
		txtExpected.setFont(TSSettingsNewTS.FONT_TEXT);
		txtExpected.setEnabled(true);
		txtExpected.setEditable(false);
		// Starts at "0" so setExpectedBackground paints it green until server values arrive.
		txtExpected.setText(ZERO_STRING);
		txtExpected.setPreferredSize(TSAppExchangeCart.DIM_QTY);
		setExpectedBackground();

		// The weight unit is read once. If the lookup fails, the unit labels show only spaces.
		String weightUnit= "";
		try {
			weightUnit = ProxyAppServer.getInstance().getStringSettingValue("WEIGHTUNIT");
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		
		lblWeightUnitCalculated = new JLabel();
		lblWeightUnitCalculated.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		lblWeightUnitCalculated.setText(" " + weightUnit + " ");

		lblWeightUnitCleanReturn = new JLabel();
		lblWeightUnitCleanReturn.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		lblWeightUnitCleanReturn.setText(" " + weightUnit + " ");

		productsTable = new ExchangeCartProductsTable(this);
		productsTable.setMinimumSize(productsTable.getPreferredSize());
		productsTable.setPreferredSize(new Dimension(700, 360));
	}

	/**
	 * Opens screen 14. The customer is handed over only when one is known, so the button also
	 * works before any cart is scanned.
	 */
	private void actionDetails() {
		try {
			if (customer != null && txtCustomer != null) {
				parentFrame.setCustomerInfo(customer.getID(), txtCustomer.getText());
			}
			showScreen(14);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
		}
	}

	/**
	 * Reloads the cart's product rows from the server. On failure the error is only logged and the
	 * table keeps its old contents.
	 */
	protected void refreshTable() {
		List<ExchangeCartCycle> data = null;
		try {
			data = ProxyAppServer
					.getInstance()
					.getDeliveryMgr().
					getProductsLinkedToExchangeCart(exchangeCart.getID());
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
			return;
		}
		// The cast needs the server to return an ArrayList; any other List type would throw
		// ClassCastException here.
		productsTable.populateTable((ArrayList<ExchangeCartCycle>) data);

		// The count field gets focus only if a row is still selected after repopulating, since
		// counts are written to the selected row.
		if (productsTable.getTable().getSelectedRowCount() > 0) {
			txtCount.grabFocus();
		}
	}

	/**
	 * Green only when the text is exactly "0". Any other value, including an empty string, turns
	 * it red.
	 */
	private void setExpectedBackground() {
		if (ZERO_STRING.equals(txtExpected.getText())) {
			txtExpected.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
		} else {
			txtExpected.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
		}
		txtExpected.setForeground(Color.WHITE);
	}

	/**
	 * Order matters: the clean-return lookup sets weightDecimals, which the calculated weight
	 * formatting then uses.
	 */
	public void populateWeight() {
		populateCleanReturnWeight();
		populateCalculatedWeight();
	}

	private void populateCleanReturnWeight() {
		String cleanReturnedWeight = EMPTY_STRING;
		try {
			DTODouble cleanReturnWeightDTO = ProxyAppServer.getInstance().getDeliveryMgr().getCleanReturnWeight(
					exchangeCart.getID());

			// The DTO's ID carries the decimal count and number2 carries the weight. For example,
			// ID 2 and weight 12.5 format with 2 decimals.
			weightDecimals = (int) cleanReturnWeightDTO.getID();
			cleanReturnedWeight = ABSUtil.formatDoubleValue(cleanReturnWeightDTO.getNumber2(), 6, weightDecimals);

		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}

		txtCleanReturnWeight.setText(cleanReturnedWeight);
	}

	private void populateCalculatedWeight() {
		String calculatedWeight = EMPTY_STRING;
		DTODouble calculatedWeightDTO = null;

		try {
			calculatedWeightDTO = ProxyAppServer
					.getInstance()
					.getDeliveryMgr()
					.getCalculatedWeightForExchangeCart(exchangeCart.getID());

			calculatedWeight = ABSUtil.formatDoubleValue(calculatedWeightDTO.getNumber2(), 6, weightDecimals);

		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
		txtCalculatedWeight.setText(calculatedWeight);

		// The DTO name selects the highlight colour. A null DTO after a failed lookup, or an empty
		// name, disables the field and restores default colours.
		if (calculatedWeightDTO != null && !calculatedWeightDTO.getName().isEmpty()) {
			txtCalculatedWeight.setEnabled(true);
			txtCalculatedWeight.setBackground(getColor(calculatedWeightDTO.getName()));
			txtCalculatedWeight.setForeground(Color.WHITE);
		} else {
			txtCalculatedWeight.setEnabled(false);
			txtCalculatedWeight.setBackground(null);
			txtCalculatedWeight.setForeground(null);
		}
	}

	/**
	 * Maps "RED" and "GREEN" to the light theme colours. Any other name returns null, which leaves
	 * the field with no explicit background.
	 */
	private Color getColor(String color) {
		switch (color) {
			case "RED":
				return TSSettingsNewTS.COLOR_LIGHT_RED;
			case "GREEN":
				return TSSettingsNewTS.COLOR_LIGHT_GREEN;
			default:
				return null;
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {

	}

	@Override
	protected void clearAllFields() {

	}

	/**
	 * Besides the base reset, sets every counter and weight back to "0", which repaints expected
	 * green, and disables swap and next until another cart is processed.
	 */
	@Override
	protected void resetFields() {
		super.resetFields();
		clearProductInfo();
		txtCount.setText(EMPTY_STRING);
		kp.setStrValue(EMPTY_STRING);
		productsTable.clearTable();
		txtCalculatedWeight.setText(ZERO_STRING);
		txtCleanReturnWeight.setText(ZERO_STRING);
		txtCountedIn.setText(ZERO_STRING);
		txtExpected.setText(ZERO_STRING);
		setExpectedBackground();
		updateButtons(false);
	}

	@Override
	protected void actionCount() throws  TableModelConstraintException, ServerArchipelException {
		//could be an expression; evaluateExpr gives a negative value if it is not valid
		int counted = evaluateExpr(txtCount.getText());
		if (counted >= 0) {
			kp.setStrValue(String.valueOf(counted));
			txtCount.grabFocus();

			int noOfRows = productsTable.getTableModel().getRowCount();
			// Nothing is stored unless the table has rows and one is selected; the view index is
			// converted to the model row before reading the object.
			if (noOfRows > 0 && productsTable.getTable().getSelectedRow() >= 0) {
				int row = productsTable.getTable().convertViewRowToModelRow(productsTable.getTable().getSelectedRow());
				obvatia.bl.delivery.ExchangeCartCycle ecc = (obvatia.bl.delivery.ExchangeCartCycle) productsTable
						.getTableModel().getObjectAt(row);

				// Items coded uniquely cannot be counted by hand. The keypad is reset to the row's
				// stored countedIn and nothing is saved.
				if (ecc.isCodeUniquely()) {
					JABSOptionPane.showConfirmDialog(this, res1.getString("msgUniqueItemCannotBeCounted"),
							res.getString("msgError"),
							JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
					kp.setStrValue(String.valueOf(ecc.getCountedIn()));
					return;
				}

				// The stored figure excludes items already scanned in. For example, typing 12 for
				// a row with 5 calculated scanned in stores 7.
				ecc.setCountedIn(counted - ecc.getCalculatedScannedIn());

				// Saves only the COUNTEDIN column of this cycle on the server, then updates the
				// table row and recalculates the cart weight.
				ProxyAppServer
						.getInstance()
						.getDeliveryMgr().
						genericUpdateColumn(ExchangeCartCycle.class, "ExchangeCartCycle", "COUNTEDIN",
								"ExchangeCartCycle_ID", ecc.getID(), ecc.getCountedIn());
				productsTable.tableModel.updateObject(row, ecc);
				populateCalculatedWeight();

				// Moves the selection down one row so the next count goes to the next product. On
				// the last row the selection stays put: with 4 rows and row 3 selected, 4 > 4 is
				// false.
				if (noOfRows > row + 1) {
					productsTable.table.setRowSelectionInterval(row + 1, row + 1);
				}
			}
		} else {
			kp.setStrValue(EMPTY_STRING);
			txtCount.grabFocus();
		}
	}

	/**
	 * Runs after a scan. With scan info present, customer is set before the other steps because
	 * the swap and details actions read it. Without scan info, the screen is cleared.
	 */
	@Override
	protected void actionsAfterProcess() {

		if (getContainerScanInfo() != null) {
			customer = exchangeCart.getDistributionPoint().getDepartment().getCustomer();
			populateHeaderInfo();
			refreshTable();
			populateWeight();
			populateExpectedAndScannedIn();
			updateButtons(true);
		} else {
			resetFields();
			updateButtons(false);
		}
	}

	private void updateButtons(boolean enable) {
		btnSwapContainers.setEnabled(enable);
		btnNextContainer.setEnabled(enable);
	}

	/**
	 * Fetches today's totals for the cart's distribution point. The DTO's ID is shown as expected
	 * and its number as counted in, then the expected field is re-coloured.
	 */
	private void populateExpectedAndScannedIn() {
		try {
			Date currentDate = Date.valueOf(LocalDate.now());
			DTONumber expectedDTO = ProxyAppServer
					.getInstance()
					.getDeliveryMgr()
					.getCountedInAndScannedInExchangeCartsForDistrPoint(
							exchangeCart.getDistributionPoint().getID(),
							ABSUtil.fromDateToLong(currentDate),
							1);
			txtExpected.setText(EMPTY_STRING + expectedDTO.getID());
			txtCountedIn.setText(EMPTY_STRING + expectedDTO.getNumber());
			setExpectedBackground();
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
	}

	/**
	 * Zero is shown as an empty field rather than "0".
	 */
	public void setDefaultCount(int i) {
		if (i != 0) {
			txtCount.setText("" + i);
			kp.setStrValue(String.valueOf(i));
		} else {
			txtCount.setText(EMPTY_STRING);
			kp.setStrValue(String.valueOf(EMPTY_STRING));
		}
	}
	
	/**
	 * Validation reports its outcome by throwing. If no exception is thrown, the incoming result
	 * is returned and exchangeCart is not assigned here.
	 */
	@Override
	protected boolean validateAndGetExchangeCart (ContainerScanInfo containerscan,boolean result) {
		long dateL = ABSUtil.fromDateToLong(new Date(System.currentTimeMillis()));
		try {
			ProxyAppServer
			.getInstance()
			.getDeliveryMgr().
			validateExchangeCart(containerscan.getContainerID(), dateL, "TSExchangeCartManualCount");
		}
		catch (ExchangeCartValidationException e) {
			// The validation exception carries the cart. Message type 6 keeps the incoming result;
			// any other type lets showErrorsAndWarnings decide whether to continue.
			exchangeCart = e.getExchangeCart();
			if (e.getMessageType() != 6) {
				result = showErrorsAndWarnings(e.getMessageType());
			}
		} catch (ServerArchipelException e) {
			// A server error rejects the scan, because the cart could not be validated.
			ExceptionHandler.handleWithDialog(e, EMPTY_STRING);
			result = false;
		}
		return result;
	}
	
	/**
	 * When returning from the swap screen with container info, scan info and a replacement ID code
	 * all present, the replacement container is loaded into the screen.
	 */
	@Override
	public void setInitialMode() {
		super.setInitialMode();
		if( parentFrame.getContainerInfo() != null && getContainerScanInfo() != null && parentFrame.getContainerReplacementIDCode()!=null){
			refreshFieldsAfterSwap();
		}
	}
	
	/**
	 * Reloads scan info for the replacement code. If that fails, the error is only logged, yet the
	 * ID field is still made editable and filled with the replacement code.
	 */
	private void refreshFieldsAfterSwap(){
		try {
			containerScanInfo = ProxyAppServer
					.getInstance()
					.getScanMgr().
					getContainerInfoForScan(parentFrame.getContainerReplacementIDCode());
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, EMPTY_STRING);
		}
		IDCodeField.setEditable(true);
		IDCodeField.setText(parentFrame.getContainerReplacementIDCode());
	}
}
