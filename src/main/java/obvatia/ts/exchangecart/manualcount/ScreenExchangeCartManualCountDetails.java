/*
 * Builds a Swing screen that shows manual exchange-cart counts for one day. The header has a date
 * picker, a read-only weekday field, a read-only customer field and two exclusive toggle buttons;
 * the toggles switch a CardLayout between a customers table and an exchange-carts-per-customer
 * table. Changing the date reloads both tables. Selecting a customer row stores its ID in
 * currentCustomer, and Select opens the carts card filtered by that ID and the date.
 * setInitialMode picks the first view from the parent frame's state, and currentCustomer values of
 * -1 or less mean no customer.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JDateSelectionFieldUI;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.UI.ToggleButtonTSUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

@SuppressWarnings("serial")
public class ScreenExchangeCartManualCountDetails extends
		JBasePanelNewTS {

	/**
	 * Card names used both to register the cards and to show them, so the add and show calls must
	 * use the same constants.
	 */
	protected static final String TAB_CUSTOMERS = "TAB_CUSTOMERS";
	protected static final String TAB_EXCHANGE_CARTS = "TAB_EXCHANGE_CARTS";

	protected TSAppExchangeCart parentFrame;

	protected JABSRoundTextField txtDay;
	protected ToggleButtonTSUI btnViewCustomers;
	protected ToggleButtonTSUI btnViewExchangeCarts;

	protected JPanel cardPanel;
	protected CardLayout cardLayout;

	protected DetailsCustomersTable exchangeCartCustomerTable;
	protected DetailsExchangeCartsPerCustomerTable exchangeCartTable;
	protected JLabel lblCustomer;
	protected JABSRoundTextField txtCustomer;
	protected ButtonTSUI btnSelect, btnCancel;

	protected JDateSelectionFieldUI txtDate;

	/**
	 * Filter for the carts table, taken from the parent frame or from the selected customer row;
	 * any value of -1 or less means none, and the carts table is then cleared instead of queried.
	 */
	protected long currentCustomer;

	public ScreenExchangeCartManualCountDetails(TSAppExchangeCart parentFrame)
			throws Exception {
		super(parentFrame);

		// The bundle has to be set before the panel builders below run, since every one of them
		// reads its labels from res.
		this.res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
		this.parentFrame = parentFrame;
		// Add components to this panel
		this.setNorthToolbar(contentPanelNorth());
		this.setContentNorth(contentPanelCenterNorth());
		this.setContentSouth(contentPanelCenterSouth());
		this.setSouthToolbar(contentPanelSouth());
	}

	private JPanel contentPanelCenterNorth() {
		
		// Header first part
		
		int height = 50;
		Dimension viewBtnDimension = new Dimension(300, 50);
		Font font = new Font("Dialog", Font.PLAIN, 22);

		btnViewCustomers = new ToggleButtonTSUI(res
				.getString("btnViewCustomers"));
		btnViewCustomers.setFocusable(false);
		btnViewCustomers.setFocusPainted(false);
		btnViewCustomers.setPreferredSize(viewBtnDimension);
		btnViewCustomers.setFont(font);
		btnViewCustomers.addActionListener(ev->actionSelectCustomers());

		btnViewExchangeCarts = new ToggleButtonTSUI(res
				.getString("btnViewExchangeCarts"));
		btnViewExchangeCarts.setFocusable(false);
		btnViewExchangeCarts.setFocusPainted(false);
		btnViewExchangeCarts.setPreferredSize(viewBtnDimension);
		btnViewExchangeCarts.setFont(font);
		btnViewExchangeCarts.addActionListener(ev->actionSelectExchangeCarts());

		// The group makes the toggles mutually exclusive, so a doClick on one deselects the other;
		// refreshButtons and the date listener rely on this to tell which card is showing.
		ButtonGroup btnGroupView = new ButtonGroup();
		btnGroupView.add(btnViewCustomers);
		btnGroupView.add(btnViewExchangeCarts);

		JPanel content = new JPanel(new BorderLayout());
		content.setOpaque(false);
		
		DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
		java.sql.Date defaultDate = new java.sql.Date(System.currentTimeMillis());
		txtDate = new JDateSelectionFieldUI(defaultDate, df, new Dimension(180, height),
				new Dimension(80, height), font);
		// refresh the screen whenever the selected date changes
		txtDate.addDateChangeListener(new JDateSelectionFieldUI.DateChangeListener() {

			@Override
			public void dateChanged(
					JDateSelectionFieldUI.DateChangedEvent evt) {
				ScreenExchangeCartManualCountDetails.this.refreshDay();
				ScreenExchangeCartManualCountDetails.this.actionRefreshDateSelection();
				ScreenExchangeCartManualCountDetails.this.actionRefreshCustomersGrid();
				ScreenExchangeCartManualCountDetails.this.actionRefrehsExchangeCartsTable();
				
				if(ScreenExchangeCartManualCountDetails.this.btnViewExchangeCarts.isSelected())
					ScreenExchangeCartManualCountDetails.this.goBackToViewCustomers();
			}
		});
		
		// Starts the picker on the current day.
		txtDate.setDate(new java.sql.Date(System.currentTimeMillis()));
		
		lblCustomer = new JLabel(res.getString("screen.lblcustomer"));
		lblCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
		txtCustomer = new JABSRoundTextField(80);
		txtCustomer.setPreferredSize(TSSettingsNewTS.DIM_CUSTOMER_TEXT);
		// Disabled because it is display-only; getCustomerForScannedContainer and
		// getSelectedDTOCustomer fill it.
		txtCustomer.setEnabled(false);
		txtCustomer.setFont(TSSettingsNewTS.FONT_TEXT);

		txtDay = new JABSRoundTextField(30);
		txtDay.setPreferredSize(TSSettingsNewTS.DIM_DAY_FIELD);
		txtDay.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDay.setEnabled(false);

		ABSGridBagPanel p1 = new ABSGridBagPanel();
		p1.setOpaque(false);
		p1.addComponent(txtDate, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5));
		p1.addComponent(txtDay, 1, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5));
		p1.addComponent(lblCustomer, 1, 3, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5));
		p1.addComponent(txtCustomer, 1, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0));
		
		JPanel pb1 = new JPanel(new BorderLayout());
		
		JPanel pb11 = new JPanel(new BorderLayout());
		pb11.add(p1, BorderLayout.CENTER);
		pb1.add(pb11, BorderLayout.NORTH);
		
		// A 5-pixel coloured bar with a 5-pixel gap above it, separating the date and customer row
		// from the toggle buttons.
		JPanel linebarF = new JPanel(new BorderLayout());
		JPanel innerLine = new JPanel();
		innerLine.setBackground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);
		innerLine.setPreferredSize(new Dimension(0, 5));
		linebarF.setBorder(new EmptyBorder(5, 0, 0, 0));
		linebarF.add(innerLine, BorderLayout.NORTH);
		linebarF.setOpaque(false);
		
		pb1.add(linebarF, BorderLayout.CENTER);
		
		
		content.add(pb1, BorderLayout.NORTH);
		
		ABSGridBagPanel p2 = new ABSGridBagPanel(new Insets(0, 0, 0, 0));
		
		// Both toggles get equal weights and horizontal fill, so they share the row width equally.
		p2.addComponent(btnViewCustomers, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1.0, 1.0, new Insets(5, 0, 0, 5));
		p2.addComponent(btnViewExchangeCarts, 1, 2, 1, 1, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1.0, 1.0, new Insets(5, 0, 0, 5));
		
		content.add(p2, BorderLayout.CENTER);
		
		return content;
	}

	private JPanel contentPanelCenterSouth() {
		// Centre Content

		cardPanel = new JPanel();
		cardLayout = new CardLayout();
		cardPanel.setLayout(cardLayout);
		// CardLayout shows the first card added, so the customers table is visible until a toggle
		// is clicked.
		cardPanel.add(buildCustomersPanel(), TAB_CUSTOMERS);
		cardPanel.add(buildExchangeCartsPanel(), TAB_EXCHANGE_CARTS);

		return cardPanel;
	}

	protected JPanel buildCustomersPanel() {
		// Overrides the table's selection handler so that every row change also calls
		// refreshButtons, which in the customers view copies the selected row into currentCustomer
		// and the customer field.
		exchangeCartCustomerTable = new DetailsCustomersTable(){

			@Override
			public void valueChanged(ListSelectionEvent e) {
				super.valueChanged(e);
				ScreenExchangeCartManualCountDetails.this.refreshButtons();
			}
			
		};
		
		JPanel customersPanel = new JPanel();
		customersPanel
				.setLayout(new BoxLayout(customersPanel, BoxLayout.Y_AXIS));
		customersPanel.setOpaque(false);
		customersPanel.add(exchangeCartCustomerTable);

		return customersPanel;
	}

	protected JPanel buildExchangeCartsPanel() {
		// In the carts view refreshButtons only hides Select, so selecting a cart row does not
		// change the current customer.
		exchangeCartTable = new DetailsExchangeCartsPerCustomerTable() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				super.valueChanged(e);
				ScreenExchangeCartManualCountDetails.this.refreshButtons();
			}
		};

		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		p.setOpaque(false);
		p.add(exchangeCartTable);
		return p;
	}
	
	protected JPanel contentPanelNorth(){
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		//form title
		JLabel lblFormTitle = new JLabel(res.getString("titleManualCountExchangeCartsDetails"));
		lblFormTitle.setFont(TSSettingsNewTS.TITLE_FONT);
		contentGrid.addComponent(lblFormTitle, 1, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
		contentGrid.addComponent(new JLabel(" "), 2, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.WEST);
		
		return panel;
	}

	@Override
	public void setInitialMode() {
		super.setInitialMode();
		
		// When the parent frame holds a cart to replace, the carts toggle is enabled and clicked,
		// which shows the carts card and loads it for the stored customer. The value is then reset
		// to null, so the next entry falls through to the reset branch.
		if(parentFrame.getExchangeCartToReplace() != null){
			// Go to the exchange carts view
			this.btnViewExchangeCarts.setEnabled(true);
			this.btnViewExchangeCarts.doClick();
			parentFrame.setExchangeCartToReplace(null);
		}
		else
			goBackToCustomersTab();
	}
	
	private void goBackToCustomersTab() {
		
		// Resets to today and the parent frame's customer. Clicking the customers toggle runs
		// refreshButtons, which keeps the parent's ID when no table row is selected. Both tables
		// are then reloaded for that date and customer.
		clearScreen();

		txtDate.setDate(new java.sql.Date(System.currentTimeMillis()));
		refreshDay();

		currentCustomer = parentFrame.getCustomerId();

		if (currentCustomer > -1) {
			getCustomerForScannedContainer();
		}
		this.btnViewCustomers.doClick();		
		
		actionRefreshCustomersGrid();
		actionRefrehsExchangeCartsTable();
		
	}

	protected void refreshDay() {
		// Weekday name for the picked date, worked out through ABSUtil's own day-of-week
		// numbering.
		txtDay.setText(ABSUtil.getDayOfTheWeek(ABSUtil.getABSDayOfWeek(txtDate
				.getDate())));
	}

	protected void clearScreen() {
		exchangeCartCustomerTable.clearTable();
		exchangeCartTable.clearTable();

	}

	protected JPanel contentPanelSouth() {

		// Side Buttons
		initializeButtons();

		// South Content
		JPanel content = new JPanel(new BorderLayout());

		JPanel buttonsPanel = new JPanel(new FlowLayout());
		buttonsPanel.add(btnSelect);
		buttonsPanel.add(btnCancel);

		content.add(buttonsPanel, BorderLayout.CENTER);

		return content;
	}

	protected void initializeButtons() {
		// Initialize Buttons
		btnSelect = new ButtonTSUI("", true);
		btnSelect.setText(res.getString("btnSelect"));
		btnSelect.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
		btnSelect.setFont(TSSettingsNewTS.MENU_FONT);
		btnSelect.addActionListener(ev->actionSelectCurrentCustomer());
		btnSelect.setEnabled(false);

		btnCancel = new ButtonTSUI("", true);
		btnCancel.setText(res.getString("button.stop"));
		btnCancel.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
		btnCancel.setFont(TSSettingsNewTS.MENU_FONT);
		btnCancel.addActionListener(ev->actionCancel());
		btnCancel.setEnabled(true);

	}

	protected void actionSelectCustomers() {
		cardLayout.show(cardPanel, TAB_CUSTOMERS);
		refreshButtons();

	}

	protected void actionSelectExchangeCarts() {
		cardLayout.show(cardPanel, TAB_EXCHANGE_CARTS);
		refreshButtons();
		actionRefrehsExchangeCartsTable();
	}

	protected void getCustomerForScannedContainer() {
		txtCustomer.setText(parentFrame.getCustomerDesc());
	}

	/**
	 * Select acts only in the customers view. It always enables the carts toggle but clicks it
	 * only for a known customer. For example, with currentCustomer 42 the click runs
	 * actionSelectExchangeCarts, which loads carts for customer 42 on the picked date.
	 */
	protected void actionSelectCurrentCustomer() {
		if (btnViewCustomers.isSelected()) {
			// go to Exchange Carts view only if a customer was selected
			btnViewExchangeCarts.setEnabled(true);
			if (currentCustomer > -1)
				btnViewExchangeCarts.doClick();
		}
	}

	protected void goBackToViewCustomers() {
		// Disabling the carts toggle before the click means the carts card can be reached again
		// only through Select.
		btnViewExchangeCarts.setEnabled(false);
		btnViewCustomers.doClick();
		btnSelect.setVisible(true);
	}

	protected void actionRefreshCustomersGrid() {
		// One condition: rows whose selectedDate equals the picker's date.
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("selectedDate",
				SelectionCriteria.EQUAL, txtDate.getDate(),
				SelectionCriteria.AND);

		refreshCustomersTable(sc);
	}

	protected void refreshCustomersTable(SelectionCriteria sc) {
		exchangeCartCustomerTable.populate(sc);
		
		// An empty result disables Select, so it cannot move on with no customer listed.
		btnSelect.setEnabled(!exchangeCartCustomerTable.getTableModel()
				.getDataArray().isEmpty());
	}

	protected void actionRefrehsExchangeCartsTable() {
		// With no customer there is nothing to filter by, so the table is emptied and no query
		// runs.
		if(currentCustomer <= -1){
			exchangeCartTable.clearTable();
			return;
		}

		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("CUSTOMER_ID", SelectionCriteria.EQUAL,
				currentCustomer, SelectionCriteria.AND);
		sc.addCondition("selectedDate",
				SelectionCriteria.EQUAL, txtDate.getDate(),
				SelectionCriteria.AND);
		exchangeCartTable.populate(sc);
	}

	protected void actionCancel() {
		// Leaves this screen through the inherited screen switch.
		showScreen(13);
	}

	protected void refreshButtons() {
		if (btnViewCustomers.isSelected()) {
			this.btnSelect.setVisible(true);
			// Any selection change in the customers view disables the carts toggle, so moving to
			// the carts card always goes through Select. When Select clicks the carts toggle, that
			// toggle is already selected by the time refreshButtons runs, so it is not disabled
			// again.
			btnViewExchangeCarts.setEnabled(false);
			getSelectedDTOCustomer(exchangeCartCustomerTable);
			

		} else if (btnViewExchangeCarts.isSelected()) {
			this.btnSelect.setVisible(false);

		}
	}
	
	protected void getSelectedDTOCustomer(JTablePanelUI tableUi) {
		
		// The view row is mapped to a model row so that a sorted view still reads the right DTO.
		// With no selection, modelRow is -1, the DTO stays null, and currentCustomer and the
		// customer text keep their earlier values.
		int selectedRow = tableUi.table.getSelectedRow();
		int modelRow = (selectedRow >= 0) ? tableUi.table.convertViewRowToModelRow(selectedRow) : -1;
		
		DTOCustomerPerExchangeCarts customerDto = (modelRow >= 0) ? (DTOCustomerPerExchangeCarts) tableUi.tableModel.getObjectAt(modelRow) : null;
		if (customerDto != null){
			currentCustomer = customerDto.getID();
			txtCustomer.setText(String.valueOf(customerDto.getCustomer().getNumber()), customerDto.getCustomer().getName(), false);	
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {

	}
	
	private void actionRefreshDateSelection() {
		// A null date leaves both arrows as they were.
		if (txtDate.getDate() != null) {
			// The left arrow is disabled only when the picked date compares below today minus six
			// days. For example, if today is the 10th, the 4th compares equal and keeps the arrow
			// enabled, while the 3rd disables it.
			boolean disableDateSelectionLeft = ABSUtil
					.compareSQLDates(
							txtDate.getDate(),
							ABSUtil.getDatePlusDays(new java.sql.Date(System
									.currentTimeMillis()), -6)) < 0;
			txtDate.setDateSelectionLeftEnabled(!disableDateSelectionLeft);

			// The right arrow follows the same rule against today plus six days: with today the
			// 10th, the 16th keeps it enabled and the 17th disables it.
			boolean disableDateSelectionRight = ABSUtil
					.compareSQLDates(
							txtDate.getDate(),
							ABSUtil.getDatePlusDays(new java.sql.Date(System
									.currentTimeMillis()), 6)) > 0;
			txtDate.setDateSelectionRightEnabled(!disableDateSelectionRight);
		}
	}

	
}
