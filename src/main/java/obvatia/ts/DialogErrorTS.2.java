package obvatia.ts;

import obvatia.util.ABSResourceBundle;
import obvatia.util.IABSDialogError;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * <p>
 * This class displays an error message
 * </p>
 * 
 * 
 */
public final class DialogErrorTS implements IABSDialogError {
	private ABSResourceBundle res = ABSResourceBundle.getBundle(
			"TSGeneral_Res");
	/**
	 * The text area and scroll pane are one shared pair, so every dialog shown by this instance
	 * displays the same component.
	 */
	private JTextArea txtArea;
	private JScrollPane scrollPane;
	/**
	 * Holds the most recently constructed instance, because each call to the public constructor
	 * replaces it.
	 */
	private static DialogErrorTS myInstance;

	/**
	 * <p>
	 * Constructs a <code>DialogErrorTS</code> object
	 * </p>
	 */
	public DialogErrorTS() {
		txtArea = new JTextArea();
		txtArea.setFont(TSSettings.TEXT_FIELD_FONT);
		txtArea.setBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
		txtArea.setForeground(TSSettings.TABLE_SEL_COL_COLOR);
		txtArea.setEditable(false);
		txtArea.setLineWrap(true);
		txtArea.setWrapStyleWord(true);
		scrollPane = new JScrollPane(txtArea);
		// The viewport is fixed at 600x200, so long messages scroll instead of growing the dialog.
		scrollPane.getViewport().setPreferredSize(new Dimension(600, 200));
		myInstance = this;
	}

	public static DialogErrorTS getInstance() {
		if (myInstance == null) {
			myInstance = new DialogErrorTS();
		}

		return myInstance;
	}

	/**
	 * <p>
	 * Shows the dialog
	 * </p>
	 * 
	 * @param parent
	 *            the parent component of the dialog
	 * @param message
	 *            an error message
	 */
	public void showDialogError(Frame parent, String message) {
		showDialogError(parent, message, "");
	}

	/**
	 * <p>
	 * Shows the dialog
	 * </p>
	 * 
	 * @param parent
	 *            the parent component of the dialog
	 * @param message
	 *            an error message
	 * @param detailMessage
	 *            error detail message
	 */
	public void showDialogError(Frame parent, String message,
			String detailMessage) {

		txtArea.setText(message);

		// Passing null options makes JOptionPane show its default button; the call returns when
		// the modal dialog closes.
		JOptionPane.showOptionDialog(parent, scrollPane, res.getString("Error"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null,
				null, null);
	}

	/**
	 * <p>
	 * Shows the dialog
	 * </p>
	 * 
	 * @param parent
	 *            the parent component of the dialog
	 * @param message
	 *            an error message
	 */
	public void showDialogError(Dialog parent, String message) {
		// The text is set again by the three-argument overload.
		txtArea.setText(message);
		
		showDialogError(parent, message, "");
	}

	/**
	 * <p>
	 * Shows the dialog
	 * </p>
	 * 
	 * @param parent
	 *            the parent component of the dialog
	 * @param message
	 *            an error message
	 * @param detailMessage
	 *            error detail message
	 */
	public void showDialogError(Dialog parent, String message,
			String detailMessage) {
		txtArea.setText(message);
		JOptionPane.showOptionDialog(parent, scrollPane, res.getString("Error"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null,
				null, null);
	}

	/**
	 * Does nothing.
	 */
	public void showDialogErrorFromComponent(Component parent, String errorFriendlyMessage,
			String errorDetailsMessage) {

	}
}
