/*
 * A touch-screen panel for the clean-return step of an exchange cart. It supplies the hooks that
 * the inherited container-scan flow calls: isAlreadyScannedIn and validateAndGetExchangeCart check
 * the scanned container, and actionsAfterProcess then fills the details panel, publishes
 * multi-read fixed parameters and enables scanning and Next container. Next container and Stop
 * both call processExchangeCart, which sends the scanned rows and the clean-return weight to the
 * delivery manager and processes any weighing ticket that comes back. Details and Soil weighing
 * copy the cart, container info, pickup date and substitute flag into the parent frame before they
 * close this screen. The soil weighing screen later rebuilds this screen from that frame state
 * through repopulateFieldsAndTables.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.ContainerScanPanelUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.uhf.GeneralMultiReadPanelTS;
import obvatia.ts.newts.uhf.MultiReadToolBarPanelAllowConfirm;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.sql.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class ScreenExchangeCartCleanReturn extends ContainerScanPanelUI implements ContentDetailsPanelListener {
	private static final String EMPTY_STRING = "";
	/**
	 * Keys under which the pickup date, cart ID and container ID code are stored in
	 * MultiReadFixedParametersManager; both actionsAfterProcess and repopulateFieldsAndTables set
	 * all three.
	 */
	private static final String PICKUPDATE = "PICKUPDATE";
	private static final String EXCHANGECART_ID = "EXCHANGECART_ID";
	private static final String PRIMARYID = "PRIMARYID";
	
	private ButtonTSUI btnExit;
	private ButtonTSUI btnDetails;
	private ButtonTSUI btnNextContainer;

	/**
	 * Taken from the cart's distribution point department customer; set to -1 when
	 * actionsAfterProcess finds no scanned container.
	 */
	private long customerId;
	private long pickupDay;
	private Date pickupDate;
	
	private GeneralMultiReadPanelTS multiReadPanel;
	
	private MultiReadCleanReturnDetailsPanel details;
	
	/**
	 * Written by processExchangeCart and read by actionNextContainer right after, so its value
	 * only means something for the most recent call.
	 */
	private boolean cleanReturnFailed;
	
	/**
	 * Order matters here: initializeIDCode must run before northPanel, which places IDCodeField,
	 * and contentPanelNorth must create multiReadPanel before setNorthLine and toolbarPanel use
	 * it.
	 */
	public ScreenExchangeCartCleanReturn(TSAppExchangeCart parentFrame) throws Exception {
		super(parentFrame, 1);
		this.parentFrame = parentFrame;
		setAddLineBarToContent(false);
		initializeIDCode();
		setNorthToolbar(northPanel(res1.getString("titleCleanReturn")));
		setContentNorth(contentPanelNorth());
		setNorthLine(multiReadPanel.getAddressPanel());
		setSouthToolbar(toolbarPanel());
		
	}
	/**
	 * Next container starts disabled, and only actionsAfterProcess or repopulateFieldsAndTables
	 * turn it on once a cart is loaded; the multi-read panel's own south controls sit between it
	 * and Details.
	 */
	private JPanel toolbarPanel() {
		btnDetails = new ButtonTSUI(res1.getString("button.details"),true);
		btnDetails.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnDetails.setFont(TSSettingsCGP.MENU_FONT);
		btnDetails.addActionListener(
				ev -> actionDetails()
			);
		btnDetails.setEnabled(true);
		btnNextContainer = new ButtonTSUI(res1.getString("button.nextContainer"),true);
		btnNextContainer.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
		btnNextContainer.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		btnNextContainer.addActionListener(
				ev -> actionNextContainer()
			);
		btnNextContainer.setEnabled(false);
		btnExit = new ButtonTSUI(res1.getString("button.stop"),true);
		btnExit.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnExit.setFont(TSSettingsCGP.MENU_FONT);
		btnExit.addActionListener(
					ev -> actionStop()
				);
		btnExit.setEnabled(true);
		JPanel content = new JPanel(new BorderLayout());
		content.add(btnDetails, BorderLayout.WEST);
		JPanel centerContent = new JPanel(new FlowLayout());
		centerContent.add(multiReadPanel.getSouthPanel());
		centerContent.add(btnNextContainer);
		content.add(centerContent, BorderLayout.CENTER);
		content.add(btnExit, BorderLayout.EAST);
		return content;
	}
	
	@Override
	protected JPanel northPanel(String title) {
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		JLabel lblTitle = new JLabel(title);
		lblTitle.setFont(TSSettingsCGP.TITLE_FONT);
		// Both widths are measured in the titled-border font so the ID field lines up: if the
		// distribution point label measures 150 px and the cart ID label 90 px, the field gets a
		// 60 px left inset.
		int width = getFontMetrics(TSSettingsNewTS.TITLED_BORDER_FONT).stringWidth(res1.getString("screen.lblDistributionPoint"));
		int idCodeLabelWidth = getFontMetrics(TSSettingsNewTS.TITLED_BORDER_FONT).stringWidth(res1.getString("screen.cartid"));
		
		int row = 1;
		contentGrid.addComponent(lblTitle, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
		
		row += 3;
		contentGrid.addComponent(lblCartID, row, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0));
		// left inset aligns the ID code field with the distribution point label width
		contentGrid.addComponent(IDCodeField, row, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, width-idCodeLabelWidth, 5, 0));
		
		// Inherited extra components go on the same row as the cart ID, starting at grid column 4.
		addExtraComponents(contentGrid, row, 4);
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.WEST);
		return panel;
	}
	/**
	 * Com ports are closed and the cart processed before logout; the finally block ends the JVM
	 * whether logout succeeds or throws, and cleanReturnFailed is not checked on this path.
	 */
	private void actionStop() {
		IDCodeField.closeComPorts();
		processExchangeCart();
		close();
		try {
			ProxyAppServer.getInstance().logout();
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, EMPTY_STRING);
			return;
		} finally {
			System.exit(0);
		}
	}
	
	/**
	 * Failures here are shown to the user and recorded in cleanReturnFailed, so Next container
	 * stays on the screen when the server rejects the clean return.
	 */
	private void processExchangeCart() {
		// Cleared at the start so a failure from an earlier call cannot hold back a later Next
		// container.
		cleanReturnFailed = false;
		try {
			// The content table must be an ExchangeCartCleanReturnProductsTable for this cast to
			// succeed; its data array holds the scanned clean-return rows.
			List<MultiReadExchangeCartCleanReturn> list = ((ExchangeCartCleanReturnProductsTable)multiReadPanel.getContentTable()).tableModel.getDataArray();
			// Substitute carts send only the container ID and cart; neither the scanned rows nor
			// the weight are used.
			if (isSubstituteCart) {
				ProxyAppServer.getInstance().getDeliveryMgr().processExchangeCartFromCleanReturnSubstitute(getContainerScanInfo().getContainerID(), exchangeCart);
			} else {
				// With no scanned rows nothing is sent to the server and the call counts as a
				// success.
				if (!list.isEmpty()) {
					double cleanReturnWeight = details.getCleanReturnWeight().getGrossWeight();
					int noOfDecimals = details.getCleanReturnWeight().getWeightDecimals();
					String weighingSequenceNo = details.getCleanReturnWeight().getSequenceNr();
					// Gross weight, decimal count and scale sequence number all come from the
					// details panel's clean-return weighing; a ticket returned by the server is
					// then processed in a separate call.
					WeighingTicket wt = ProxyAppServer.getInstance().getDeliveryMgr().processExchangeCartFromCleanReturn(list, getContainerScanInfo().getContainerID(), exchangeCart, cleanReturnWeight, noOfDecimals, weighingSequenceNo);
					if (wt != null) {
						ProxyAppServer.getInstance().getDeliveryMgr().processWeighingTicket(wt);
					}
				}
			}
		} catch (ServerArchipelException e) {
			cleanReturnFailed = true;
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
	}
	/**
	 * A failed clean return keeps the operator on this screen; otherwise the screen is replaced by
	 * a new, empty instance of itself under screen number 20.
	 */
	private void actionNextContainer() {
		processExchangeCart();
		if (cleanReturnFailed) {
			return;
		}
		try {
			super.closeCurrentScreen();
			addScreen(new ScreenExchangeCartCleanReturn(parentFrame), 20);
			showScreen(20);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}
	/**
	 * Start scan stays off until a container is accepted; details is set only when the batch
	 * contents panel is a MultiReadCleanReturnDetailsPanel, otherwise it stays null and no soil
	 * weighing events arrive.
	 */
	private JPanel contentPanelNorth() {
		multiReadPanel = new MultiReadToolBarPanelAllowConfirm(17);
		multiReadPanel.initializeMultiReadController(17);
		multiReadPanel.enableStartScanButton(false);
		if (multiReadPanel.getBatchContentsDetailsPanel() instanceof MultiReadCleanReturnDetailsPanel) {
			details =((MultiReadCleanReturnDetailsPanel) multiReadPanel.getBatchContentsDetailsPanel());
		}
		
		if(details!=null) 
			details.addContentDetailPanelListener(this);
		
		return multiReadPanel;
	}
	/**
	 * The state is stored on the parent frame because the soil weighing screen reads the cart from
	 * it and later passes it back through repopulateFieldsAndTables.
	 */
	private void actionSoilWeighing() {
		
		try {
			super.closeCurrentScreen();
			
			parentFrame.setExchangeCart(exchangeCart);
			parentFrame.setContainerInfo(getContainerScanInfo());
			parentFrame.setPickUpDate(pickupDate);
			parentFrame.setSubstitute(isSubstituteCart);
			ScreenExchangeCartSoilWeighing screenSoilWeighing = new ScreenExchangeCartSoilWeighing(parentFrame);
			
			addScreen(screenSoilWeighing, 21);
			showScreen(21);

		} catch (Exception e) {
			ExceptionHandler.handle(e);
			}
		
	}

	/**
	 * Customer info is passed only when txtCustomer exists; all state is copied to the parent
	 * frame before this screen is closed.
	 */
	private void actionDetails() {
		try {
			if (txtCustomer != null)
				parentFrame.setCustomerInfo(customerId, txtCustomer.getText());
			parentFrame.setExchangeCart(exchangeCart);
			parentFrame.setContainerInfo(getContainerScanInfo());
			parentFrame.setPickUpDate(pickupDate);
			parentFrame.setSubstitute(isSubstituteCart);
			super.closeCurrentScreen();
			addScreen(new ScreenExchangeCartCleanCountDetails(parentFrame), 22);
			showScreen(22);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex,  "Error " + ex.getMessage());
		}
	}

	@Override
	protected void clearAllFields() {
	}
	/**
	 * Returns the screen to its pre-scan state: the table is set up with a null cart before
	 * clearing, and Next container is disabled again.
	 */
	@Override
	protected void resetFields() {
		clearIDCode();
		details.clearFields();
		multiReadPanel.getContentTable().init(null);
		multiReadPanel.getContentTable().clearTable();
		btnNextContainer.setEnabled(false);
	}

	/**
	 * A null scan info resets all fields; otherwise the same sequence as repopulateFieldsAndTables
	 * runs, with the pickup date stored as its long value from ABSUtil.fromDateToLong, converted
	 * to text.
	 */
	@Override
	protected void actionsAfterProcess() {
		ContainerScanInfo scanInfo = getContainerScanInfo();
		if (scanInfo != null) {
			customerId = exchangeCart.getDistributionPoint().getDepartment().getCustomer().getID();
			details.setSubstituteCart(isSubstituteCart);
			details.setHeaderInfo(exchangeCart, pickupDate);
			details.populateExpectedAndScannedIn();
			details.enableSoilWeighingButton(true);
			MultiReadFixedParametersManager.getInstance().setParamter(PICKUPDATE, String.valueOf(ABSUtil.fromDateToLong(pickupDate)));
			MultiReadFixedParametersManager.getInstance().setParamter(EXCHANGECART_ID, String.valueOf(exchangeCart.getID()));
			MultiReadFixedParametersManager.getInstance().setParamter(PRIMARYID, String.valueOf(scanInfo.getContainerIDCode()));
			multiReadPanel.enableStartScanButton(true);
			multiReadPanel.getContentTable().init(exchangeCart);
			multiReadPanel.getContentTable().populate();
			btnNextContainer.setEnabled(true);
		} else {
			resetFields();
			customerId = -1;
		}
	}

	/**
	 * Rebuilds the screen from what actionSoilWeighing or actionDetails left on the parent frame;
	 * it needs the frame to hold container info and a cart, and it must run after construction so
	 * details is set.
	 */
	public void repopulateFieldsAndTables() {
		containerScanInfo = parentFrame.getContainerInfo();
		IDCodeField.setText(containerScanInfo.getContainerIDCode());
		exchangeCart = parentFrame.getExchangeCart();
		pickupDate = parentFrame.getPickUpDate();
		isSubstituteCart = parentFrame.isSubstitute();
		customerId = exchangeCart.getDistributionPoint().getDepartment().getCustomer().getID();
		details.setSubstituteCart(isSubstituteCart);
		details.setHeaderInfo(exchangeCart, pickupDate);
		details.populateExpectedAndScannedIn();
		details.enableSoilWeighingButton(true);
		MultiReadFixedParametersManager.getInstance().setParamter(PICKUPDATE, String.valueOf(ABSUtil.fromDateToLong(pickupDate)));
		MultiReadFixedParametersManager.getInstance().setParamter(EXCHANGECART_ID, String.valueOf(exchangeCart.getID()));
		MultiReadFixedParametersManager.getInstance().setParamter(PRIMARYID, String.valueOf(containerScanInfo.getContainerIDCode()));
		multiReadPanel.enableStartScanButton(true);
		multiReadPanel.getContentTable().init(exchangeCart);
		multiReadPanel.getContentTable().populate();
		btnNextContainer.setEnabled(true);
	}
	/**
	 * Returns true only when the container's stay ID equals stayOutscan or stayInscan; for any
	 * other stay ID it shows an error dialog and returns false.
	 */
	@Override
	protected boolean isAlreadyScannedIn(ContainerScanInfo containerscan) {
		
		if (containerscan.getStayID() != stayOutscan && containerscan.getStayID() != stayInscan) {

			JABSOptionPane.showConfirmDialog(this, res1.getString("containerAlreadyScanned"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
	/**
	 * The server reports its outcome by throwing ExchangeCartValidationException, which carries
	 * the cart and pickup date; if nothing is thrown, result is returned unchanged and
	 * exchangeCart is not updated.
	 */
	@Override
	protected boolean validateAndGetExchangeCart(ContainerScanInfo containerscan, boolean result) {
		
		try {
				ProxyAppServer.getInstance().getDeliveryMgr().validateExchangeCartForCleanReturn(containerscan.getContainerID());
			} catch (ExchangeCartValidationException e) {
			exchangeCart = e.getExchangeCart();
			pickupDate = e.getPickupDate();
			// For message type 6 no dialog is shown and result is left as passed in; every other
			// type decides result through showErrorsAndWarnings.
			if (e.getMessageType() != 6) {
				result = showErrorsAndWarnings(e.getMessageType());
			}
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithDialog(e, EMPTY_STRING);
			result = false;
		}
	return result;
	}

	@Override
	protected boolean checkInactiveData(ExchangeCart exchangeCart) {
		// No inactive-data check in this use case.
		return true;
	}

	/**
	 * Only the "Soil Weighing" event code from the details panel is handled; all other codes are
	 * ignored.
	 */
	@Override
	public void contentDetailsPanelEventOccurred(ContentDetailsPanelEvent event) {
		if("Soil Weighing".equals(event.getEventCode())) {
			actionSoilWeighing();
		}
	}
	/**
	 * Shuts down the multi-read panel and unregisters from details so a closed screen receives no
	 * further panel events.
	 */
	@Override
	public void close() {
		multiReadPanel.shutdown();
		if (details != null) {
			details.removeContentDetailPanelListener(this);
		}
	}
	
}
