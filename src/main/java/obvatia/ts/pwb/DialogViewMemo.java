/*
 * A modal memo viewer that copies the text of a caller's JTextPane into a scrolling area, laid out
 * above an extended keypad and OK and Cancel buttons. OK writes the area's text back into the
 * caller's pane and disposes the dialog. Cancel, or closing the window, disposes it and leaves the
 * pane unchanged. showDialog packs, centres and shows the dialog, blocking until it is disposed
 * because it is application-modal.
 */
package obvatia.ts.pwb;

import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSTextArea;
import obvatia.ts.ButtonCancel;
import obvatia.ts.ButtonOk;
import obvatia.ts.ButtonTS;
import obvatia.ts.KeypadExtended;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class DialogViewMemo extends JDialog implements ActionListener {

	/**
	 * Kept transient, so the bundle is not part of the dialog's serialized state.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("DialogImageViewerAndRecorder_Res");

	private JABSFaddingLabel titleLabel;
	private ButtonTS btnOk = null;
	private ButtonTS btnCancel = null;
	private KeypadExtended keypad;
	private JABSTextArea txtField;
	public final static int MODE_READONLY = 0;
	public final static int MODE_MODIFY   = 1;
	private JTextPane inputField;

	// -----------------------------------------------------------------------
	public DialogViewMemo(Window parent, int mode, JTextPane inputField) {
		// Application modality makes setVisible(true) in showDialog block the caller until the
		// dialog is disposed.
		super(parent, Dialog.ModalityType.APPLICATION_MODAL);
		setTitle(res.getString("titleLabelMemo"));
		// This must be assigned before jbInit, which reads its text into txtField.
		this.inputField = inputField;
		try {
			jbInit();
		} catch (Exception ex) {
			// If building the layout fails, the error is reported and the dialog remains, possibly
			// only partly built.
			ExceptionHandler.handle(ex);
		}
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	// -----------------------------------------------------------------------
	private void jbInit() {
		titleLabel = new JABSFaddingLabel();
		titleLabel.setText(res.getString("titleLabelMemo"));
		titleLabel.setFont(UIManager.getFont("ABSTitleLabel.font"));
		keypad = new KeypadExtended();
		txtField = new JABSTextArea();
		txtField.setText(inputField.getText());
		// The area starts non-editable and non-focusable, and the keypad is attached to it as its
		// target field.
		txtField.setEditable(false);
		txtField.setFocusable(false);
		keypad.setField(txtField);

		JScrollPane scrollPane = new JScrollPane(txtField);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// A fixed preferred size keeps the memo area at 100 by 200 before pack; longer text
		// scrolls vertically.
		scrollPane.setPreferredSize(new Dimension(100, 200));

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(titleLabel, BorderLayout.NORTH);
		mainPanel.add(scrollPane, BorderLayout.CENTER);

		btnOk = new ButtonOk();
		btnOk.addActionListener(this);
		btnOk.setFont(TSSettings.BUTTON_BIG_FONT);
		btnCancel = new ButtonCancel();
		btnCancel.addActionListener(this);
		btnCancel.setHorizontalTextPosition(SwingConstants.RIGHT);
		btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
		btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);

		// Gives OK the same size as Cancel, so both buttons line up.
		btnOk.setPreferredSize(btnCancel.getPreferredSize());

		ABSGridBagPanel buttonPanel = new ABSGridBagPanel(new Insets(10, 40, 10, 40));
		buttonPanel.setBorder(BorderFactory.createLoweredBevelBorder());
		// Placing the buttons in grid columns 1 and 3 leaves column 2 empty between them.
		buttonPanel.addComponent(btnOk, 2, 1);
		buttonPanel.addComponent(btnCancel, 2, 3);

		JPanel southPanel = new JPanel();
		southPanel.setLayout(new BorderLayout());
		southPanel.add(keypad, BorderLayout.NORTH);
		southPanel.add(buttonPanel, BorderLayout.SOUTH);

		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
	}

	// -----------------------------------------------------------------------
	public void showDialog() {
		// pack must come first, because centerDialog works from the packed size.
		pack();
		centerDialog();
		setVisible(true);
	}

	// -----------------------------------------------------------------------
	public void centerDialog() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Clamps the size to the screen before centring. For a 1024 by 768 screen and a 400 by 900
		// dialog, the height becomes 768 and the location is (312, 0).
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	// -----------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnOk) {
			// Only OK copies the text back; the caller's pane keeps its old content on Cancel or
			// close.
			inputField.setText(txtField.getText());
			this.dispose();
		} else if (e.getSource() == btnCancel) {
			this.dispose();
		}
	}

	// -----------------------------------------------------------------------
	public String getMemoText(){
		// Reads the area directly, so it still returns the text after the dialog has been
		// disposed.
		return txtField.getText();
	}
}
