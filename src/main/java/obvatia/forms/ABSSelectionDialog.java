package obvatia.forms;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ExceptionHandler;

/**
 * Dialog in which the user chooses or enters something and confirms it. A subclass builds
 * mainPanel (initializeMainPanel) and does the work in actionOk; the dialog closes when actionOk
 * succeeds, or on Cancel.
 */
public abstract class ABSSelectionDialog extends JDialog {

	protected JPanel mainPanel;
	protected JABSOKButton btnOk;
	protected JABSCancelButton btnCancel;
	private boolean okPressed = false;

	/**
	 * @param resizable whether the user may resize the dialog
	 * @param modal whether the dialog blocks its owner
	 * @param withCancelButton whether the dialog has a Cancel button
	 */
	public ABSSelectionDialog(Window owner, boolean resizable, boolean modal, String title, boolean withCancelButton) {
		// Modal means APPLICATION_MODAL, which blocks every window of the application, not only
		// the owner.
		super(owner, title, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
		setResizable(resizable);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		try {
			// This call runs before the subclass constructor body, so subclass fields set there
			// are not yet set here. If it fails, the error is reported and the dialog is still
			// built, possibly without mainPanel.
			initializeMainPanel();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		btnOk = new JABSOKButton(false);
		btnOk.setText(UIManager.getString("OptionPane.okButtonText"));
		btnOk.addActionListener(e -> {
			if (actionOk()) {
				// okPressed is set only when actionOk returns true. A false return keeps the
				// dialog open.
				okPressed = true;
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnOk);
		if (withCancelButton) {
			btnCancel = new JABSCancelButton(false);
			btnCancel.setText(UIManager.getString("OptionPane.cancelButtonText"));
			btnCancel.addActionListener(e -> actionCancel());
			buttons.add(btnCancel);
		}
		if (mainPanel != null)
			getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(btnOk);
		pack();
		setLocationRelativeTo(owner);
	}

	/** builds mainPanel; called by the constructor */
	public abstract void initializeMainPanel() throws Exception;

	/**
	 * Does what the user confirmed.
	 * @return whether the dialog may close
	 */
	public abstract boolean actionOk();

	/**
	 * The window's close button disposes directly and does not call this method. In both cases
	 * okPressed stays false.
	 */
	public void actionCancel() {
		dispose();
	}

	public boolean isOkPressed() {
		return okPressed;
	}
}
