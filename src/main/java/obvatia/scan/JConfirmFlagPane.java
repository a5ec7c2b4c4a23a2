package obvatia.scan;

import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Modal pane that asks the operator to confirm the flags of a scanned item which the dialog's flag
 * options mark as to be confirmed. Without such flags nothing is shown and the item counts as
 * accepted. getScanFlags gives the flags confirmed with the accepted item.
 */
public class JConfirmFlagPane extends JFlagPane {

	/**
	 * Starts true, so a pane that is never shown counts as accepted.
	 */
	private boolean accepted = true;
	private ArrayList scanFlags = new ArrayList();

	public JConfirmFlagPane(Frame owner, ArrayList showFlagsOptions, ArrayList flagSounds) {
		super(owner, true, showFlagsOptions, flagSounds);
	}

	public void showFlags(ArrayList flags) {
		ArrayList toConfirm = new ArrayList();
		if (flags != null) {
			Iterator it = flags.iterator();
			while (it.hasNext()) {
				Flag flag = (Flag) it.next();
				FlagOptions fo = getOptions(flag);
				if (fo != null && fo.isConfirm())
					toConfirm.add(flag);
			}
		}
		// Reset before each showing, so an earlier scan's result never carries over. With nothing
		// to confirm, the item is accepted with no flags.
		accepted = true;
		scanFlags = new ArrayList();
		if (toConfirm.isEmpty())
			return;
		ABSResourceBundle res = ABSResourceBundle.getBundle("Scan_Res");
		fillFlags(toConfirm);
		JButton btnAccept = new JButton(res.getString("btnAcceptFlags"));
		JButton btnReject = new JButton(res.getString("btnRejectFlags"));
		btnAccept.setFont(ABSScanSettings.BUTTON_FONT);
		btnReject.setFont(ABSScanSettings.BUTTON_FONT);
		// Accept stores only the flags that needed confirming, not all flags of the item.
		final ArrayList confirmed = toConfirm;
		btnAccept.addActionListener(e -> {
			accepted = true;
			scanFlags = confirmed;
			setVisible(false);
		});
		btnReject.addActionListener(e -> {
			accepted = false;
			setVisible(false);
		});
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(btnAccept);
		buttons.add(btnReject);
		// Content is rebuilt on every call, so buttons from an earlier showing do not pile up.
		getContentPane().removeAll();
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(flagsPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Closing by the window frame is disabled, so the operator must press accept or reject.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		pack();
		// The pane is modal, so this call returns only after a button has hidden it.
		setVisible(true);
	}

	public boolean isAccepted() {
		return accepted;
	}

	public ArrayList getScanFlags() {
		return scanFlags;
	}
}
