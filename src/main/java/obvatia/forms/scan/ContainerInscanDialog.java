/*
 * A modal dialog that is built, laid out and connected to the scanner in its constructor, but
 * shown only by a later setVisible call (DeliveryNoteContainerScanDialog.setPackingNotes does
 * this). Each scan goes to scanPerformed, which looks the container up and passes it to the
 * overridable actionContainerScanned hook; only when the hook accepts does the dialog fill its
 * fields. The subclass replaces the hook and adds its own list to centerPanel. Closing by button
 * or window frame goes through actionClose and then dispose, which releases the scanner ports.
 */
package obvatia.forms.scan;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import obvatia.bl.scan.ContainerScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.IScanListener;
import obvatia.scan.JIDCodeField;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

/**
 * Inscan of containers: each scanned container code is looked up and registered as inscanned on
 * the server (no weighing at this scan); the container, its type, customer and last stay are shown.
 * The dialog opens the scanner ports while it is open and closes them when it closes.
 */
public class ContainerInscanDialog extends JDialog implements IScanListener {

	/**
	 * Protected so that subclasses can read the same texts, for example the message for a missing
	 * row.
	 */
	protected final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	protected final JIDCodeField IDCodeField = new JIDCodeField();
	protected final JTextArea txtMessage = new JTextArea(2, 30);
	private final JABSRedisplayField txtContainer = new JABSRedisplayField();
	private final JABSRedisplayField txtContainerType = new JABSRedisplayField();
	private final JABSRedisplayField txtCustomer = new JABSRedisplayField();
	private final JABSRedisplayField txtStay = new JABSRedisplayField();
	/**
	 * The fields sit at NORTH, which leaves CENTER free for a subclass to fill.
	 */
	protected final JPanel centerPanel = new JPanel(new BorderLayout());

	/**
	 * @param title the title, null for the standard one
	 */
	public ContainerInscanDialog(Frame owner, String title) {
		super(owner, true);
		setTitle(title != null ? title : res.getString("Container"));
		// Closing the window does nothing by itself, so every close goes through actionClose,
		// which a subclass can override to refuse by returning false.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				actionClose();
			}
		});
		IDCodeField.setContainerType();
		IDCodeField.addScanListener(this);
		txtMessage.setEditable(false);
		txtMessage.setFont(ABSScanSettings.MESSAGE_FONT);

		ABSGridBagPanel fields = new ABSGridBagPanel();
		int row = 1;
		fields.addComponent(new JLabel(res.getString("IDCode")), row, 1);
		fields.addFilledComponent(IDCodeField, row++, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		addLine(fields, row++, res.getString("Container"), txtContainer);
		addLine(fields, row++, res.getString("WashProcess"), txtContainerType);
		addLine(fields, row++, res.getString("Customer"), txtCustomer);
		addLine(fields, row++, res.getString("Information"), txtStay);
		centerPanel.add(fields, BorderLayout.NORTH);

		JButton btnClose = new JButton(res.getString("Close"));
		btnClose.addActionListener(e -> actionClose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnClose);
		JPanel south = new JPanel(new BorderLayout());
		south.add(txtMessage, BorderLayout.CENTER);
		south.add(buttons, BorderLayout.SOUTH);
		getContentPane().add(centerPanel, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		// The dialog is packed before it is centred, so the centring uses its final size.
		pack();
		setLocationRelativeTo(owner);
		// The ports are opened only after the whole layout is built; dispose closes them again.
		IDCodeField.openComPorts();
	}

	private static void addLine(ABSGridBagPanel panel, int row, String label, JABSRedisplayField field) {
		field.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		panel.addComponent(new JLabel(label), row, 1);
		panel.addFilledComponent(field, row, 2, 2, 1, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * The outcome stays false unless the hook returns true, so a failed read, a refused scan and
	 * an exception all get the error colour and the error sound.
	 */
	public void scanPerformed(ScanEvent se) {
		boolean ok = false;
		// The old message is cleared first, because the hook may write its own refusal text, which
		// must survive until the colour is set.
		txtMessage.setText("");
		try {
			if (!se.isScanOk()) {
				txtMessage.setText(se.getErrorMessage());
			} else {
				ContainerScanInfo info = ProxyAppServer.getInstance().getScanMgr().getContainerInfoForScan(se.getIDCode());
				// The fields are filled only on success, so after a refusal they still show the
				// previously accepted container.
				ok = actionContainerScanned(se.getIDCode(), info);
				if (ok) {
					txtContainer.setText(info.getContainerIDCode());
					txtContainerType.setText(info.getContainerTypeCode(), info.getContainerTypeDescr());
					txtCustomer.setText(String.valueOf(info.getCustomerNumber()), info.getCustomerName());
					txtStay.setText(info.getStayDescription());
				}
			}
		} catch (Exception e) {
			// Some exceptions have no message; toString then still names the exception type.
			txtMessage.setText(e.getMessage() != null ? e.getMessage() : e.toString());
			ExceptionHandler.handleWithLogOnly(e, "Container scan " + se.getIDCode());
		}
		txtMessage.setBackground(ok ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		SoundPlayer.playSound(ok ? ABSSoundsProvider.getInstance().getGoodScanningSound(false)
				: ABSSoundsProvider.getInstance().getErrorScanningSound(false));
		// Whatever the outcome, the ID field is emptied and refocused so the next scan can follow
		// straight away.
		IDCodeField.setText("");
		IDCodeField.requestFocusInWindow();
	}

	/**
	 * Does what the scan of a container means here: registers it as inscanned.
	 * @return whether the scan was accepted
	 */
	protected boolean actionContainerScanned(String idCode, ContainerScanInfo info) throws Exception {
		// The container is registered as inscanned with a weight of zero.
		ProxyAppServer.getInstance().getScanMgr().processContainerScan(idCode, 0.0);
		return true;
	}

	/**
	 * Closes the dialog.
	 * @return whether the dialog closed
	 */
	public boolean actionClose() {
		// Always closes here; the boolean lets an override report that it kept the dialog open.
		dispose();
		return true;
	}

	/** the scanner ports close with the dialog */
	public void dispose() {
		// Reached from actionClose and from any direct dispose call, so the ports are released
		// either way.
		IDCodeField.closeComPorts();
		super.dispose();
	}
}
