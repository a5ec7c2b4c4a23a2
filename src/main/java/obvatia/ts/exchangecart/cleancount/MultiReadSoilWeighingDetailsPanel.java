/*
 * Grid form where the operator sees the current customer, picks a department through a search
 * popup and a weighing category from a list filled per customer and business unit, and enters the
 * soil weight. setCustomerInfo has to run first: it clears the department and refills the
 * categories, and while no customer is set the department button does nothing. Choosing a
 * department or a category sends an "enable scanning" event to the listeners. The scanning flag,
 * set from outside, decides together with the scale, department and category whether manual
 * weighing is offered.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.product.WeighingCategory;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.SearchDialog;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.WeightNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Details panel of the soil weighing of an exchange cart's customer: the customer, the department
 * and weighing category the soil is booked on, and the soil weight. Choosing a department or a
 * category tells the listeners "enable scanning".
 */
public class MultiReadSoilWeighingDetailsPanel extends ABSGridBagPanel implements ContentDetailsPanel {

	/**
	 * Command text carried by the event sent on each department or category choice.
	 */
	public static final String ENABLE_SCANNING = "enable scanning";

	private ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
	private JABSRoundTextField txtCustomer = new JABSRoundTextField(60);
	private JABSRoundTextField txtDepartment = new JABSRoundTextField(60);
	private JComboBox<WeighingCategory> cbWeighingCategory = new JComboBox<>();
	private WeightNewTS soilWeight = new WeightNewTS(true);
	private List<ContentDetailsPanelListener> listeners = new ArrayList<>();
	private Customer customer;
	private Department department;
	private boolean scanning;

	public MultiReadSoilWeighingDetailsPanel() {
		txtCustomer.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
		txtCustomer.setEnabled(false);
		txtDepartment.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
		txtDepartment.setEnabled(false);
		cbWeighingCategory.setFont(TSSettingsNewTS.FONT_TEXT);
		// Swing also fires this action when code changes the combo's contents or selection, as
		// setCustomerInfo does, so the event can arrive while no category is selected.
		cbWeighingCategory.addActionListener(ev -> notifyContentDetailPanelListeners(new ContentDetailsPanelEvent(ENABLE_SCANNING)));
		ButtonTSUI btnDepartment = new ButtonTSUI(res1.getString("lblDepartment"), true);
		btnDepartment.setPreferredSize(TSSettingsCGP.DIM_WEIGHING_BUTTON);
		btnDepartment.addActionListener(ev -> actionSelectDepartment());

		addComponent(label("screen.lblcustomer"), 1, 1, 1, 1);
		addComponent(txtCustomer, 1, 2, 3, 1);
		addComponent(label("screen.lbldepartment"), 2, 1, 1, 1);
		addComponent(txtDepartment, 2, 2, 3, 1);
		addComponent(btnDepartment, 2, 5, 1, 1);
		addComponent(label("lblWeighingCategory"), 3, 1, 1, 1);
		addComponent(cbWeighingCategory, 3, 2, 3, 1);
		soilWeight.display(4, this, 2);
	}

	private JLabel label(String key) {
		JLabel lbl = new JLabel(res1.getString(key));
		lbl.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		return lbl;
	}

	/** Shows the customer and offers the weighing categories of the customer in this business unit. */
	public void setCustomerInfo(Customer customer) {
		this.customer = customer;
		// A new customer clears the chosen department, because the department popup searches by
		// the customer's ID.
		department = null;
		txtDepartment.clearField();
		// Requires a non-null customer, since its number and name are read straight away.
		txtCustomer.setText(String.valueOf(customer.getNumber()), customer.getName());
		cbWeighingCategory.removeAllItems();
		try {
			// Entries are WeighingCategoryPerCustomer objects for this customer and the current
			// business unit; only their weighing category goes into the combo.
			ArrayList categories = ProxyAppServer.getInstance().getContractMgr()
					.getAllWeighingCategoryPerCustomersByBU(customer.getID(), ABSSettings.getCurrentBusinessUnit().getID());
			for (Object o : categories) {
				cbWeighingCategory.addItem(((WeighingCategoryPerCustomer) o).getWeighingCategory());
			}
		} catch (Exception e) {
			// A failed lookup is only logged, and the combo keeps only the categories added before
			// the failure.
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
		// Adding the first item selects it, so the selection is cleared here and the operator must
		// pick a category before manual weighing can be enabled.
		cbWeighingCategory.setSelectedIndex(-1);
	}

	private void actionSelectDepartment() {
		if (customer == null) {
			return;
		}
		// The window ancestor is cast to Frame, so the panel has to sit inside a Frame when the
		// button is pressed.
		SearchDepartmentPopUp popUp = new SearchDepartmentPopUp((Frame) SwingUtilities.getWindowAncestor(this), customer.getID());
		popUp.setVisible(true);
		// A department is taken only if the popup closed with OK and returned a selection;
		// cancelling keeps the previous department.
		if (popUp.getCloseMethod() == SearchDialog.CLOSE_OK && popUp.getSelectedObject() != null) {
			department = popUp.getSelectedObject();
			txtDepartment.setText(String.valueOf(department.getNumber()), department.getDescription());
			notifyContentDetailPanelListeners(new ContentDetailsPanelEvent(ENABLE_SCANNING));
		}
	}

	public Department getDepartment() {
		return department;
	}

	public WeighingCategory getWeighingCategory() {
		// Null while nothing is selected, for example straight after setCustomerInfo.
		return (WeighingCategory) cbWeighingCategory.getSelectedItem();
	}

	public WeightNewTS getSoilWeight() {
		return soilWeight;
	}

	public void setScanning(boolean scanning) {
		// Only stores the flag; the manual button changes at the next enableManualButton call.
		this.scanning = scanning;
	}

	/** Manual weighing is offered while scanning, with a scale and a department and category chosen. */
	public void enableManualButton() {
		// Example: scanning with a scale attached and a department chosen but no category gives
		// false, so the button stays disabled. Nothing in this class calls this method, so callers
		// must run it again after any of these inputs change.
		soilWeight.enableManualButton(scanning && soilWeight.isWeighingScaleAttached() && department != null && getWeighingCategory() != null);
	}

	public void addContentDetailPanelListener(ContentDetailsPanelListener listener) {
		listeners.add(listener);
	}

	public void removeContentDetailPanelListener(ContentDetailsPanelListener listener) {
		listeners.remove(listener);
	}

	public void notifyContentDetailPanelListeners(ContentDetailsPanelEvent event) {
		// Loops over a copy, so a listener can add or remove listeners while handling the event
		// without a ConcurrentModificationException.
		new ArrayList<>(listeners).forEach(l -> l.contentDetailsPanelEventOccurred(event));
	}
}
