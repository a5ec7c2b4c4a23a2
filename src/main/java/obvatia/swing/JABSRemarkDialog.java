/*
 * Modal dialog for editing a remark. The caller sets the text, shows the dialog, and once it
 * closes reads getText and isOk. Each button routes through an overridable action method that
 * records the result and disposes the dialog.
 */
package obvatia.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;

/**
 * Modal dialog to write a remark. OK calls actionOk (override it to take the text, then call
 * super to close); Cancel closes and leaves the remark as it was.
 */
public class JABSRemarkDialog extends JDialog {

	private final JABSTextArea txtRemark = new JABSTextArea();
	/**
	 * This stays false until OK is pressed, so closing the window any other way reads as a cancel.
	 */
	private boolean ok = false;

	public JABSRemarkDialog(Frame owner, String title) {
		super(owner, title, true);
		JABSOKButton btnOk = new JABSOKButton(false);
		btnOk.setText(UIManager.getString("OptionPane.okButtonText"));
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Calling through actionOk rather than acting inline lets a subclass override pick
				// up the text before the dialog closes.
				actionOk();
			}
		});
		JABSCancelButton btnCancel = new JABSCancelButton(false);
		btnCancel.setText(UIManager.getString("OptionPane.cancelButtonText"));
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionCancel();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnOk);
		buttons.add(btnCancel);
		JScrollPane scroll = new JScrollPane(txtRemark);
		scroll.setPreferredSize(new Dimension(400, 200));
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}

	public String getText() {
		return txtRemark.getText();
	}

	public void setText(String text) {
		txtRemark.setText(text);
	}

	public boolean isOk() {
		return ok;
	}

	public void actionOk() {
		ok = true;
		// Disposing ends the modal wait, so the caller's setVisible(true) returns and isOk can be
		// read.
		dispose();
	}

	public void actionCancel() {
		// This is reset here so that reopening the dialog after an earlier OK does not report OK
		// again.
		ok = false;
		dispose();
	}
}
