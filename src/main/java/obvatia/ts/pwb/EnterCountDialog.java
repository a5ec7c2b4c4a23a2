/*
 * Modal dialog that reads a whole number from an on-screen numeric keypad and keeps it for the
 * caller, who fetches it with getlCount after the dialog closes. Entering text on the keypad calls
 * keypadTextEntered, which parses the text and disposes the dialog. Cancel only disposes, so
 * lCount keeps its earlier value. setlCount can prefill both the value and the keypad text before
 * the dialog is shown.
 */
package obvatia.ts.pwb;

import obvatia.ABSTSApplication;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ButtonCancel;
import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class EnterCountDialog extends JDialog implements KeypadListener {
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res"); //$NON-NLS-1$
	JABSFaddingLabel titleEnterCount;
	KeypadNumeric keypad;
	ButtonCancel btnCancel;
	/**
	 * Holds -1 while an entry is being parsed and the parsed value after a successful entry;
	 * otherwise it holds 0 or whatever setlCount last stored.
	 */
	long lCount;
	
	public EnterCountDialog(JDialog parent) {
		super(parent);
		jbInit();
		setModal(true);
		setTitle(res.getString("GenLabelEnterCount"));
		pack();
		// Runs after pack, so the dialog already has its final size when it is centered.
		ABSTSApplication.centerApplication(this);
	}
	
	private void jbInit() {
		titleEnterCount = new JABSFaddingLabel();
		titleEnterCount.setText(res.getString("titleEnterCount"));
		titleEnterCount.setFont(TSSettings.TEXT_FIELD_FONT);
		
		keypad = new KeypadNumeric(3);
		keypad.addKeypadListener(this);
		keypad.getButtonOk().setPreferredSize(new Dimension(150,45));		
		
		btnCancel = new ButtonCancel();
		btnCancel.setPreferredSize(new Dimension(150,45));		
		btnCancel.setHorizontalTextPosition(SwingConstants.RIGHT);
		btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);

		
		// A label of blank text, placed into the keypad's own layout as a spacer before Cancel is
		// added.
		JABSFaddingLabel dummy = new JABSFaddingLabel();
		dummy.setText("    ");
		keypad.addFilledComponent(dummy,7,1,5,1,GridBagConstraints.HORIZONTAL);
		keypad.addComponent(btnCancel,8,4,2,1);
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(titleEnterCount,BorderLayout.NORTH);
		getContentPane().add(keypad,BorderLayout.CENTER);

	}

	public void keypadTextEntered(String keypadText) {
		lCount = -1;
		Long count = null;
		// Long.valueOf throws NumberFormatException on empty or non-numeric text; lCount then
		// stays -1 and the dialog stays open.
		count = Long.valueOf(keypadText);

		String mess = null;
		
		if(mess != null)
		{
			JOptionPane.showMessageDialog(null,mess,res.getString("msgErrTitle"),JOptionPane.ERROR_MESSAGE);
		    return;
		}		

		lCount = count;
		// The dialog closes only after a successful parse.
		dispose();
	}

	public long getlCount() 
	{
		return lCount;
	}

	public void setlCount(long lCount) 
	{
		this.lCount = lCount;
		// Also puts the value on the keypad, so a prefilled count is visible when the dialog
		// opens.
		keypad.setText(Long.toString(lCount));
	}
}
