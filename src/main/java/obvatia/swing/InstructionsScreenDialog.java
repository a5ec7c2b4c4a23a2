package obvatia.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.GeneralUserInstruction;
import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * Shows the user instructions of a customer for one screen (dialog code): the customer's own
 * instructions and the general ones. It opens by itself when a customer with instructions set to
 * display automatically is chosen, or on request (manual display).
 */
public class InstructionsScreenDialog extends JDialog {

	private static final Logger log = Logger.getLogger(InstructionsScreenDialog.class);

	private final String dialogName;
	private final JABSTextArea txtInstructions = new JABSTextArea();
	private boolean manualDisplayInfo = false;

	protected InstructionsScreenDialog(Frame parent, String dialogName) {
		// Modal, so setVisible(true) in setCustomer blocks until OK hides the dialog.
		super(parent, ABSResourceBundle.getBundle("TSGeneral_Res").getString("titleInstructions"), true);
		this.dialogName = dialogName;
		txtInstructions.setEditable(false);
		JABSOKButton btnOk = new JABSOKButton(false);
		btnOk.setText(UIManager.getString("OptionPane.okButtonText"));
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Hides instead of disposing, so the same dialog can be shown again for the next
				// customer.
				setVisible(false);
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnOk);
		JScrollPane scroll = new JScrollPane(txtInstructions);
		scroll.setPreferredSize(new Dimension(500, 300));
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(parent);
	}

	/**
	 * @param dialogName the code of the screen whose instructions are shown
	 */
	public static InstructionsScreenDialog createInstructionsScreen(Frame parent, String dialogName) {
		return new InstructionsScreenDialog(parent, dialogName);
	}

	public String getDialogName() {
		return dialogName;
	}

	public void setManualDisplayInfo(boolean manualDisplayInfo) {
		this.manualDisplayInfo = manualDisplayInfo;
	}

	public boolean isManualDisplayInfo() {
		return manualDisplayInfo;
	}

	/**
	 * @return whether the customer has instructions for this screen
	 */
	public boolean isUserInfo(Customer customer) {
		if (customer == null)
			return false;
		try {
			return ProxyAppServer.getInstance().getApplicationAccessMgr().hasUserInstructionsDefinedForDialog(customer.getNumber(),
					dialogName);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
			return false;
		}
	}

	/**
	 * Shows the customer's instructions when they are to be displayed automatically, or always in
	 * manual display; nothing is shown when there are none.
	 */
	public void setCustomer(Customer customer) {
		if (customer == null)
			return;
		try {
			// In manual display the automatic-display check is skipped, so instructions show
			// whenever any exist.
			if (!manualDisplayInfo && !ProxyAppServer.getInstance().getApplicationAccessMgr().isAutomaticDisplay(customer, dialogName))
				return;
			HashMap instructions = ProxyAppServer.getInstance().getApplicationAccessMgr().getInstructionsPerScreen(customer, dialogName);
			String text = toText(instructions);
			// Empty when no instruction has a non-blank description in the current language; the
			// dialog then stays hidden.
			if (text.length() == 0) {
				log.debug("No instructions for customer " + customer.getNumber() + " on " + dialogName);
				return;
			}
			txtInstructions.setText(text);
			// Starts the view at the first line rather than where setText left the caret.
			txtInstructions.setCaretPosition(0);
			setVisible(true);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/** the instructions in the current language, one paragraph each */
	private static String toText(HashMap instructions) {
		StringBuilder sb = new StringBuilder();
		// A null map gives an empty text, which setCustomer treats as no instructions.
		if (instructions == null)
			return "";
		for (Iterator it = instructions.values().iterator(); it.hasNext();) {
			Object value = it.next();
			// A map value may be one instruction or a collection of them; a single value is
			// wrapped so both go through the same loop.
			Collection items = (value instanceof Collection) ? (Collection) value : java.util.Collections.singleton(value);
			for (Iterator i = items.iterator(); i.hasNext();) {
				String line = toText(i.next());
				// Blank descriptions are skipped so no empty paragraph appears; paragraphs are
				// separated by one blank line, so "A" and "B" give "A\n\nB".
				if (line != null && line.trim().length() > 0) {
					if (sb.length() > 0)
						sb.append("\n\n");
					sb.append(line);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Null when the instruction has no description in the current language; other non-null objects
	 * fall back to toString.
	 */
	private static String toText(Object instruction) {
		DescriptionObject d = null;
		if (instruction instanceof GeneralUserInstruction)
			d = ((GeneralUserInstruction) instruction).getInstruction(ABSSettings.getCurrentLanguage());
		else if (instruction instanceof PersistentObjectDesc)
			d = ((PersistentObjectDesc) instruction).getDescription(ABSSettings.getCurrentLanguage());
		else if (instruction != null)
			return instruction.toString();
		return (d == null) ? null : d.getDescription();
	}
}
