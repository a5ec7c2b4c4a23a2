/*
 * Packing variant of the manual-count exchange-cart screen, showing a customer table and a
 * per-customer exchange-cart table with extra Substitute and Withdraw buttons. Selecting a
 * customer row stores its ID in currentCustomer, and refreshing the cart table then loads carts
 * for that ID and the date in txtDate. Every selection change in either table calls
 * refreshButtons, which switches button visibility between the customers view and the carts view.
 * Substitute and Withdraw copy the selected customer, cart and date into parentFrame and then
 * switch screens.
 */
package obvatia.ts.exchangecart.packing;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.exchangecart.manualcount.ScreenExchangeCartManualCountDetails;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class ScreenExchangeCartPackingDetails extends ScreenExchangeCartManualCountDetails{

	/**
	 * Customer list; its valueChanged override in buildCustomersPanel keeps the buttons in step
	 * with the selection.
	 */
	private DetailsCustomersExchangeCartPackingTable exchangeCartPackingCustomerTable;
	/**
	 * Carts of the current customer for the chosen date; its selection enables or disables
	 * Substitute and Withdraw.
	 */
	private DetailsExchangeCartPackingPerCustomerTable exchangeCartsPackingPerCustomerTable;
	private ButtonTSUI btnWithdraw;
	private ButtonTSUI btnSubstitute;

	public ScreenExchangeCartPackingDetails(TSAppExchangeCart parentFrame)throws Exception{
		super(parentFrame);
	}

	/**
	 * Builds the title-only north area; the blank label in grid row 2 keeps a gap under the title,
	 * and the grid sits WEST so it stays left-aligned as the panel widens.
	 */
	protected JPanel contentPanelNorth(){

		ABSGridBagPanel contentGrid = new ABSGridBagPanel();

		JLabel lblFormTitle = new JLabel(res.getString("titleExchangeCartPackingDetails"));
		lblFormTitle.setFont(TSSettingsNewTS.TITLE_FONT);

		contentGrid.addComponent(lblFormTitle,1,1,5,3,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5));
		contentGrid.addComponent(new JLabel(" "),2,1,1,1,GridBagConstraints.LINE_START,GridBagConstraints.NONE,new Insets(5,5,0,5));

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid ,BorderLayout.WEST);

		return panel;
	}

	/**
	 * The inherited Select and Cancel buttons come from initializeButtons, and the two extra
	 * buttons from initializeExtraButtons, so both calls must run before the buttons are added
	 * here.
	 */
	protected JPanel contentPanelSouth() {
		initializeButtons();
		initializeExtraButtons();

		JPanel content = new JPanel(new BorderLayout());

		JPanel buttonsPanel = new JPanel(new FlowLayout());
		buttonsPanel.add(btnSelect);
		buttonsPanel.add(btnSubstitute);
		buttonsPanel.add(btnWithdraw);
		buttonsPanel.add(btnCancel);

		content.add(buttonsPanel,BorderLayout.CENTER);

		return content;
	}

	/**
	 * Both buttons start enabled, and onExchangeCartItemSelected narrows that on each cart
	 * selection. The listener registration dereferences the per-customer table, so
	 * buildExchangeCartsPanel must already have run when contentPanelSouth is called.
	 */
	private void initializeExtraButtons() {
		btnSubstitute = new ButtonTSUI("", true);
		btnSubstitute.setText(res.getString("btnSubstitute"));
		btnSubstitute.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
		btnSubstitute.setFont(TSSettingsNewTS.MENU_FONT);
		btnSubstitute.addActionListener(ev -> actionSubstitute());
		btnSubstitute.setEnabled(true);

		btnWithdraw = new ButtonTSUI("", true);
		btnWithdraw.setText(res.getString("btnWithdraw"));
		btnWithdraw.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
		btnWithdraw.setFont(TSSettingsNewTS.MENU_FONT);
		btnWithdraw.addActionListener(ev -> actionWithdraw());
		btnWithdraw.setEnabled(true);

		exchangeCartsPackingPerCustomerTable
				.getTable()
				.getSelectionModel()
				.addListSelectionListener(ev -> onExchangeCartItemSelected());
	}

	protected JPanel buildCustomersPanel() {
		// The anonymous subclass runs the table's own selection handling first, then
		// refreshButtons, so currentCustomer is updated from the row the user has just chosen.
		exchangeCartPackingCustomerTable = new DetailsCustomersExchangeCartPackingTable() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				super.valueChanged(e);
				ScreenExchangeCartPackingDetails.this.refreshButtons();
			}
		};

		JPanel customersPanel = new JPanel();
		customersPanel.setLayout(new BoxLayout(customersPanel, BoxLayout.Y_AXIS));
		customersPanel.setOpaque(false);
		customersPanel.add(exchangeCartPackingCustomerTable);

		return customersPanel;
	}

	protected JPanel buildExchangeCartsPanel() {
		exchangeCartsPackingPerCustomerTable = new DetailsExchangeCartPackingPerCustomerTable() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				super.valueChanged(e);
				ScreenExchangeCartPackingDetails.this.refreshButtons();
			}
		};

		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		p.setOpaque(false);
		p.add(exchangeCartsPackingPerCustomerTable);

		return p;
	}

	/**
	 * Substitute needs a selected cart with stay number 20 and replacement type other than 1, and
	 * Withdraw needs one whose stay number is not 42. For example, stay 20 with replacement type 1
	 * leaves only Withdraw enabled.
	 */
	private void onExchangeCartItemSelected(){
		ExchangeCart exchangeCart = getSelectedExchangeCart();
		btnSubstitute.setEnabled(exchangeCart != null && exchangeCart.getStay().getStayNr() == 20 && exchangeCart.getReplacementType() != 1);
		btnWithdraw.setEnabled(exchangeCart != null && exchangeCart.getStay().getStayNr() != 42);
	}

	private ExchangeCart getSelectedExchangeCart(){
		int selectedRow = exchangeCartsPackingPerCustomerTable.getTable().getSelectedRow();
		// The view row is converted to a model row so that a sorted or filtered table still yields
		// the right object; -1 means no selection and gives null.
		int modelRow = selectedRow >= 0 ? exchangeCartsPackingPerCustomerTable.getTable().convertViewRowToModelRow(selectedRow) : -1;
		ExchangeCart exchangeCart = modelRow >= 0
				? (ExchangeCart) exchangeCartsPackingPerCustomerTable.getTableModel().getObjectAt(modelRow)
				: null;
		return exchangeCart;
	}

	/**
	 * The customer, cart and date are put on parentFrame before showScreen, so they are in place
	 * when screen 18 is shown.
	 */
	private void actionSubstitute() {
		setParentFrameCustomer();
		setExchangeCartForReplacement();
		showScreen(18);
	}

	/**
	 * If no customer row is selected, parentFrame keeps whatever customer it had before.
	 */
	private void setParentFrameCustomer() {
		int selectedRow = exchangeCartPackingCustomerTable.getTable().getSelectedRow();
		int modelRow = selectedRow >= 0 ? exchangeCartPackingCustomerTable.getTable().convertViewRowToModelRow(selectedRow) : -1;
		DTOCustomerPerExchangeCarts customerDto = modelRow >= 0
				? (DTOCustomerPerExchangeCarts) exchangeCartPackingCustomerTable.getTableModel().getObjectAt(modelRow)
				: null;

		if(customerDto != null) {
			parentFrame.setCustomer(customerDto.getCustomer());
		}
	}

	/**
	 * Passes null as the cart to replace when no cart row is selected; the delivery date always
	 * comes from txtDate.
	 */
	private void setExchangeCartForReplacement() {
		ExchangeCart exchangeCart = getSelectedExchangeCart();

		parentFrame.setExchangeCartToReplace(exchangeCart);
		parentFrame.setDeliveryDate(txtDate.getDate());
	}

	/**
	 * Same hand-over as actionSubstitute, but opens screen 19.
	 */
	private void actionWithdraw() {
		setParentFrameCustomer();
		setExchangeCartForReplacement();
		showScreen(19);
	}

	@Override
	protected void actionCancel(){
		showScreen(16);
	}

	@Override
	protected void clearScreen(){
		exchangeCartPackingCustomerTable.clearTable();
		exchangeCartsPackingPerCustomerTable.clearTable();
	}

	/**
	 * Select is enabled only when the populated table has at least one row.
	 */
	@Override
	protected void refreshCustomersTable(SelectionCriteria sc) {
		exchangeCartPackingCustomerTable.populate(sc);
		btnSelect.setEnabled(!exchangeCartPackingCustomerTable.getTableModel().getDataArray().isEmpty());
	}

	@Override
	protected void actionRefrehsExchangeCartsTable(){
		// A value of -1 or less means no customer is chosen, so the cart table is emptied instead
		// of queried.
		if (currentCustomer <= -1){
			exchangeCartsPackingPerCustomerTable.clearTable();
			return;
		}

		SelectionCriteria sc = new SelectionCriteria();
		// Carts are filtered by the current customer's ID and by the date in txtDate, combined
		// with AND.
		sc.addCondition("CUSTOMER_ID", SelectionCriteria.EQUAL, Long.valueOf(currentCustomer), SelectionCriteria.AND);
		sc.addCondition("selectedDate", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
		exchangeCartsPackingPerCustomerTable.populate(sc);
	}

	/**
	 * doClick fires the view-customers button's listeners as if the user had pressed it; the extra
	 * buttons are then hidden.
	 */
	@Override
	protected void goBackToViewCustomers() {
		btnViewExchangeCarts.setEnabled(false);
		btnViewCustomers.doClick();
		btnSelect.setVisible(true);
		enableDisabledExtraButtons(false);
	}

	private void enableDisabledExtraButtons(boolean enabled) {
		btnSubstitute.setVisible(enabled);
		btnWithdraw.setVisible(enabled);
	}

	@Override
	protected void refreshButtons(){
		if(btnViewCustomers.isSelected()) {
			btnSelect.setVisible(true);
			btnViewExchangeCarts.setEnabled(false);
			getSelectedDTOCustomer(exchangeCartPackingCustomerTable);
			enableDisabledExtraButtons(false);
		} else if(btnViewExchangeCarts.isSelected()) {
			btnSelect.setVisible(false);
			enableDisabledExtraButtons(true);
		}
	}

	@Override
	protected void getSelectedDTOCustomer(JTablePanelUI tableUi) {
		int selectedRow = tableUi.table.getSelectedRow();
		int modelRow = selectedRow >= 0 ? tableUi.table.convertViewRowToModelRow(selectedRow) : -1;
		DTOCustomerPerExchangeCarts customerDto = modelRow >= 0
				? (DTOCustomerPerExchangeCarts) tableUi.tableModel.getObjectAt(modelRow)
				: null;
		
		if (customerDto != null) {
			currentCustomer = customerDto.getID();
			txtCustomer.setText(String.valueOf(customerDto.getCustomer().getNumber()), customerDto.getCustomer().getName(), false);
		}
		
	}

}
