package obvatia.forms.customer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.sql.Date;

import obvatia.bl.customer.Customer;
import obvatia.swing.ABSSettings;
import obvatia.swing.InstructionsScreenDialog;
import obvatia.swing.JABSRedisplayField;

/**
 * Read-only field showing a customer (number | name). When the customer has user instructions
 * for the screen (dialog code), the field takes the background ABSSettings.COLOR_USERINFO and
 * the instructions can pop up; a customer inactive on the given date is shown in red.
 */
public class JABSRedisplayCustomer extends JABSRedisplayField {

	private static final Color COLOR_INACTIVE = Color.red;

	private final Frame parent;
	private final String dialogCode;
	private final Component focusAfterInstructions;
	private final boolean instructions;
	private final Color normalBackground;
	private final Color normalForeground;
	private InstructionsScreenDialog dlgInstructions;
	private Customer customer;

	/**
	 * @param parent owner of the instructions dialog
	 * @param dialogCode the screen whose instructions are shown
	 * @param focusAfterInstructions gets the focus back after the instructions were shown, or null
	 * @param instructions whether the field looks up and shows instructions
	 */
	public JABSRedisplayCustomer(Frame parent, String dialogCode, Component focusAfterInstructions, boolean instructions) {
		super();
		this.parent = parent;
		this.dialogCode = dialogCode;
		this.focusAfterInstructions = focusAfterInstructions;
		this.instructions = instructions;
		// The colours in use before any customer is set are kept so that setCustomer and
		// clearField can restore them.
		this.normalBackground = getBackground();
		this.normalForeground = getForeground();
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		setCustomer(customer, null, true, true);
	}

	public void setCustomer(Customer customer, boolean popupInstructions) {
		setCustomer(customer, null, popupInstructions, true);
	}

	/**
	 * @param date the day the customer's activity is judged on, null for today
	 * @param popupInstructions whether instructions to be shown automatically pop up
	 * @param displayInactiveHighlighted whether an inactive customer is shown in red
	 */
	public void setCustomer(Customer customer, Date date, boolean popupInstructions, boolean displayInactiveHighlighted) {
		// The customer is stored even when it is null, so getCustomer then returns null.
		this.customer = customer;
		// The colours are reset first. Without this, the red foreground or the user-info
		// background of an earlier customer would stay on the next one.
		setForeground(normalForeground);
		setBackground(normalBackground);
		if (customer == null) {
			clearField();
			return;
		}
		setText(String.valueOf(customer.getNumber()), customer.getName());
		// A customer only counts as inactive when the caller asks for the highlight.
		if (displayInactiveHighlighted && !isActive(customer, date))
			setForeground(COLOR_INACTIVE);
		// The dialog is only created when the field uses instructions. The background marks user
		// info even when popupInstructions is false.
		if (instructions && getInstructionsDialog().isUserInfo(customer)) {
			setBackground(ABSSettings.COLOR_USERINFO);
			if (popupInstructions) {
				getInstructionsDialog().setCustomer(customer);
				// The instructions dialog may have taken the focus, so the focus goes back to
				// focusAfterInstructions.
				giveFocusBack();
			}
		}
	}

	/**
	 * Shows the customer's instructions on request, whether or not they are to be shown
	 * automatically.
	 */
	public void showManualInfo(Customer customer) {
		if (customer == null)
			return;
		InstructionsScreenDialog dlg = getInstructionsDialog();
		// The manual flag holds for this one call only. The finally block clears it even when
		// setCustomer throws, so later automatic popups are not treated as manual.
		dlg.setManualDisplayInfo(true);
		try {
			dlg.setCustomer(customer);
		} finally {
			dlg.setManualDisplayInfo(false);
		}
		giveFocusBack();
	}

	public void clearField() {
		super.clearField();
		setBackground(normalBackground);
		setForeground(normalForeground);
	}

	private static boolean isActive(Customer customer, Date date) {
		// With no date, the check is made against the current instant, not midnight.
		Date day = (date != null) ? date : new Date(System.currentTimeMillis());
		// Active means dateActive is not after the day and dateInactive is missing or after it. A
		// dateActive equal to the day is active; a dateInactive equal to the day is already
		// inactive.
		if (customer.getDateActive() != null && customer.getDateActive().after(day))
			return false;
		return customer.getDateInactive() == null || customer.getDateInactive().after(day);
	}

	private InstructionsScreenDialog getInstructionsDialog() {
		// The dialog is created once, on first need, and then reused for every customer shown in
		// this field.
		if (dlgInstructions == null)
			dlgInstructions = InstructionsScreenDialog.createInstructionsScreen(parent, dialogCode);
		return dlgInstructions;
	}

	private void giveFocusBack() {
		if (focusAfterInstructions != null)
			focusAfterInstructions.requestFocus();
	}
}
