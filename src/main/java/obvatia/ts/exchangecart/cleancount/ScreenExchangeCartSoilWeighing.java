/*
 * A touch-screen panel that weighs soil for the customer of the exchange cart held by the parent
 * frame, so that frame must already hold a cart when the panel is built. The details panel
 * supplies the department, weighing category and scale reading, and scanning is enabled only after
 * both choices are made. Stop creates and processes a weighing ticket from those values and then
 * returns to a clean-return screen rebuilt from the parent frame state.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.product.WeighingCategory;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.uhf.GeneralMultiReadPanelTS;
import obvatia.ts.newts.uhf.MultiReadToolBarPanelAllowConfirm;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScreenExchangeCartSoilWeighing extends JBasePanelNewTS implements ContentDetailsPanelListener {

	protected ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
	
	private GeneralMultiReadPanelTS multiReadPanel;
	private TSAppExchangeCart parentFrame;
	private ButtonTSUI btnExit;
	/**
	 * Set during construction from the cart's distribution point department and sent to the server
	 * with the soil weighing.
	 */
	private Customer currentCustomer;
	private Department selectedDepartment;
	private MultiReadSoilWeighingDetailsPanel details;
	private WeighingCategory selectedWeighingCategory;
	
	/**
	 * Forwards the customer to details when it exists; contentPanelNorth calls this after details
	 * has been resolved.
	 */
	public void setCustomer(Customer customer) {
		currentCustomer = customer;
		if (details != null) {
			details.setCustomerInfo(currentCustomer);
		}
	}
	
	/**
	 * contentPanelNorth must run before setNorthLine and toolbarPanel because both use
	 * multiReadPanel.
	 */
	public ScreenExchangeCartSoilWeighing(TSAppExchangeCart parentFrame) throws Exception {
		super(parentFrame);
		this.parentFrame = parentFrame;
		setAddLineBarToContent(false);
		setNorthToolbar(northPanel(res1.getString("titleSoilWeighing")));
		setContentNorth(contentPanelNorth());
		setNorthLine(multiReadPanel.getAddressPanel());
		setSouthToolbar(toolbarPanel());

	}
	private JPanel northPanel(String title) {
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		JLabel lblTitle = new JLabel(title);
		lblTitle.setFont(TSSettingsCGP.TITLE_FONT);
		int row = 1;
		contentGrid.addComponent(lblTitle, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.WEST);
		return panel;
	}
	private JPanel toolbarPanel() {
		btnExit = new ButtonTSUI(res1.getString("button.stop"),true);
		btnExit.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
		btnExit.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		btnExit.addActionListener(
					ev -> actionExit()
				);
		btnExit.setEnabled(true);
		JPanel content = new JPanel(new BorderLayout());
		JPanel centerContent = new JPanel(new FlowLayout());
		centerContent.add(multiReadPanel.getSouthPanel());
		content.add(centerContent, BorderLayout.WEST);
		content.add(btnExit, BorderLayout.EAST);
		return content;
	}

	/**
	 * The ticket is created first, so if the server call throws, this screen stays open and the
	 * error is handled; the new clean-return screen is added and repopulated before it is shown.
	 */
	private void actionExit() {
		try {
			createWeighingTicket();
			super.closeCurrentScreen();
			
			ScreenExchangeCartCleanReturn screen = new ScreenExchangeCartCleanReturn(parentFrame);
			addScreen(screen, 20);
			screen.repopulateFieldsAndTables();
			showScreen(20);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Nothing is sent when there is no soil weighing, when the department or category is missing,
	 * or when the weight is not above zero, so a reading of 0.0 is skipped.
	 */
	private void createWeighingTicket() throws ServerArchipelException {
		if(details.getSoilWeight()!=null) {
			
			double soilWeight = details.getSoilWeight().getGrossWeight();
			int noOfDecimals = details.getSoilWeight().getWeightDecimals();
			String weighingSequenceNo = details.getSoilWeight().getSequenceNr();
			selectedDepartment = details.getDepartment();
			selectedWeighingCategory = details.getWeighingCategory();
			
			if (selectedDepartment != null && selectedWeighingCategory != null && soilWeight > 0.0) {
				// The server builds the ticket and its line from the customer, department,
				// category ID and scale values; a returned ticket is then processed in a second
				// call.
				WeighingTicket wt = ProxyAppServer.getInstance().getDeliveryMgr().createWeighingTicketAndWTLForSoilWeighing(currentCustomer, selectedDepartment, selectedWeighingCategory.getID(), soilWeight, noOfDecimals, weighingSequenceNo);
				if (wt != null) {
					ProxyAppServer.getInstance().getDeliveryMgr().processWeighingTicket(wt);
				}
		
			}
		}
	}
	
	/**
	 * Uses multi-read configuration 18; details is set only when the batch contents panel is a
	 * MultiReadSoilWeighingDetailsPanel, and the cart ID is stored under the same key the
	 * clean-return screen uses.
	 */
	private JPanel contentPanelNorth() {
		multiReadPanel = new MultiReadToolBarPanelAllowConfirm(18);
		multiReadPanel.initializeMultiReadController(18);
		if (multiReadPanel.getBatchContentsDetailsPanel() instanceof MultiReadSoilWeighingDetailsPanel) {
			details = (MultiReadSoilWeighingDetailsPanel) multiReadPanel.getBatchContentsDetailsPanel();
		}

		if(details!=null) {
			details.addContentDetailPanelListener(this);
		}
		setCustomer(parentFrame.getExchangeCart().getDistributionPoint().getDepartment().getCustomer());
		MultiReadFixedParametersManager.getInstance().setParamter("EXCHANGECART_ID", String.valueOf(parentFrame.getExchangeCart().getID()));
		// Start scan is enabled only when both a department and a weighing category are already
		// selected.
		multiReadPanel.enableStartScanButton((details.getDepartment() != null && details.getWeighingCategory() != null));
		return multiReadPanel;
	}

	/**
	 * Empty because the Stop button works through its own lambda listener.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	}

	@Override
	public void close() {
		multiReadPanel.shutdown();
		if (details != null) {
			details.removeContentDetailPanelListener(this);
		}
	}
	
	/**
	 * Each "enable scanning" event re-checks the department and category and updates Start scan to
	 * match.
	 */
	@Override
	public void contentDetailsPanelEventOccurred(ContentDetailsPanelEvent event) {

		if("enable scanning".equals(event.getEventCode())) {
			multiReadPanel.enableStartScanButton((details.getDepartment() != null && details.getWeighingCategory() != null));
		}
	}

}
