/*
 * Shows a pop-up with a box's location, product and item count, and removes items from that box
 * when their unique ID code is scanned. The constructor builds the widgets in jbInit, fills them
 * from the box in populate, then positions the dialog. Each scan reaches scanPerformed through the
 * ID code field's listener. The code is resolved to a unique-item record, and the server is asked
 * for delivery scans matching that item, this packing note and the item's product. Only if one
 * exists is the box quantity updated on the server and the shown count lowered by one. Pressing OK
 * releases the scanner's COM ports and then disposes the dialog.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.DeliveryScan;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class BoxDetailsDlg extends JBasePopUpDialogNewTS implements ActionListener,
		IScanListener {

	protected ButtonOkUI btnOK;

	/**
	 * Created with the dialog, but configured, connected to its ports and given listeners only in
	 * jbInit.
	 */
	private JIDCodeFieldUI IDCodeField = new JIDCodeFieldUI(20);

	private JLabel lblIDCode;

	private BoxButtonCR box;

	JABSRoundTextField txtProduct;

	JABSRoundTextField txtQuantity; 

	JABSRoundTextField txtBoxLocation;

	/**
	 * Read from the SCANMESSAGETIME server setting in jbInit, falling back to 800 when reading it
	 * throws.
	 */
	protected int scanMessageTime;
	PackingNote packingNote;

	/**
	 * Not used by the dialog itself; it is passed unchanged to the server's box quantity update.
	 */
	int dialogType;

	/**
	 * Constructor
	 * @param parent parent window
	 * @param box box whose details are shown
	 * @param packingNote packing note the scanned items must belong to
	 * @param dialogType passed on to the box quantity update
	 */
	public BoxDetailsDlg(Window parent, BoxButtonCR box, PackingNote packingNote, int dialogType) {
		super(parent);
		this.box = box;
		this.packingNote = packingNote;
		this.dialogType = dialogType;
		// Must be set before jbInit, which reads every label and message text from this bundle.
		res = ABSResourceBundle.getBundle("TSCleanRoom_Res");

		jbInit();
		// Must run after jbInit, because the text fields it fills are created there.
		populate();
		// Runs after the pack call at the end of jbInit, so the dialog's final size is known when
		// it is centred.
		setLocationRelativeTo(parent);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnOK) {
			// The ports are closed before dispose so the scanner connection is released along with
			// the dialog.
			IDCodeField.closeComPorts();
			dispose();
		}
	}


	/**
	 * Builds the dialog (called from constructor)
	 */
	protected void jbInit() {
		try {
			// Loads the unique ID configurations for the current business unit; if this throws,
			// the error goes to ExceptionHandler and the dialog is still built.
			IDCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(
					ABSSettings.getCurrentBusinessUnit().getID(), 1));
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		try {
			scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
			scanMessageTime = 800;
		}

		try {
			// A failure here is only logged, so the dialog still opens even when no scanner port
			// could be opened.
			IDCodeField.openComPorts();
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, res.getString("msgCannotOpenComports"));
		}

		IDCodeField.setEditable(true);
		// Registering this dialog is what routes each scanned code to scanPerformed.
		IDCodeField.addScanListener(this);
		// Requests keyboard focus for the ID field once it is added to the shown window, so typed
		// or wedge-scanned codes land there without a click.
		IDCodeField.addAncestorListener(new RequestFocusListener());
		IDCodeField.setFocused(true);

		btnOK = new ButtonOkUI(1);
		btnOK.addActionListener(this);

		JSeparator sep1 = new JSeparator(JSeparator.HORIZONTAL);
		sep1.setBackground(TSSettingsNewTS.BORDER_COLOR);

		JSeparator sep2 = new JSeparator(JSeparator.HORIZONTAL);
		sep2.setBackground(TSSettingsNewTS.BORDER_COLOR);

		JSeparator sep3 = new JSeparator(JSeparator.VERTICAL);
		sep3.setBackground(TSSettingsNewTS.BORDER_COLOR);

		JLabel lblDetails = new JLabel(res.getString("lblDetailsForBox"));
		lblDetails.setFont(TSSettingsNewTS.BUTTON_LOGIN);

		txtBoxLocation = new JABSRoundTextField(2);
		txtBoxLocation.setPreferredSize(new Dimension(60, 60));
		txtBoxLocation.setEnabled(false);
		txtBoxLocation.setHorizontalAlignment(JABSRoundTextField.CENTER);

		JLabel lblProduct = new JLabel(res.getString("lblProduct"));
		lblProduct.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);

		txtProduct = new JABSRoundTextField(20);
		txtProduct.setPreferredSize(new Dimension(100, 50));
		txtProduct.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		txtProduct.setEnabled(false);

		JLabel lblQuantity = new JLabel(res.getString("lblQuantity"));
		lblQuantity.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);

		txtQuantity = new JABSRoundTextField(10);
		txtQuantity.setPreferredSize(new Dimension(100, 50));
		txtQuantity.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		txtQuantity.setEnabled(false);
		txtQuantity.setHorizontalAlignment(JABSRoundTextField.RIGHT);

		JLabel lblScanItemToDelete = new JLabel(res.getString("lblScanItemToDelete"));
		lblScanItemToDelete.setFont(TSSettingsNewTS.FONT_TEXT);

		lblIDCode = new JLabel(res.getString("lblIDCode"));

		ABSGridBagPanel scanPanel = new ABSGridBagPanel();
		scanPanel.addComponent(lblScanItemToDelete, 1, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));
		scanPanel.addComponent(lblIDCode, 2, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
		scanPanel.addComponent(IDCodeField, 2, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0));

		ABSGridBagPanel p = new ABSGridBagPanel();

		p.addComponent(lblDetails, 1, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
		p.addComponent(txtBoxLocation, 1, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(10, 20, 0, 0));

		p.addComponent(sep1, 2, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

		p.addComponent(lblProduct, 3, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
		p.addComponent(txtProduct, 3, 2, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0));

		p.addComponent(lblQuantity, 4, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
		p.addComponent(txtQuantity, 4, 2, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0));

		p.addComponent(sep2, 5, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

		p.addComponent(scanPanel, 6, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));

		// Vertical divider between the scan area and the OK button on the same row.
		p.addComponent(sep3, 6, 4, 1, 1, GridBagConstraints.EAST, GridBagConstraints.VERTICAL, new Insets(10, 20, 0, 20));

		p.addComponent(btnOK, 6, 5, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));

		p.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

		JPanel pane = new JPanel();
		pane.setLayout(new BorderLayout());
		pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		pane.add(p, BorderLayout.CENTER);

		pane.setBorder(new EmptyBorder(10, 10, 10, 10));
		setContent(pane);
		pack();
	}

	private void populate() {
		// The location and count are numeric values, so String.valueOf turns them into display
		// text.
		txtBoxLocation.setText(String.valueOf(box.getBoxLocation()));
		txtProduct.setText(box.getProductDescription());
		txtQuantity.setText(String.valueOf(box.getProductCount()));
	}

	/**
	 * The dialog has no title
	 */
	public String getDialogTitle() {
		return "";
	}


	/**
	 * Removes the scanned item from the box if it was scanned for this packing note
	 */
	public void scanPerformed(ScanEvent scanEvent) {

		try {
			// Any exception from here on, including one from this lookup, is caught below and its
			// message is shown in an error dialog.
			UniqueItemScanInfo uisi = getUniqueItemScanInfo(scanEvent.getIDCode());

			SelectionCriteria sc = new SelectionCriteria();
			// The three AND conditions restrict the match to this unique item, this packing note
			// and the item's own product.
			sc.addCondition("UNIQUEITEM_LINK_ID", SelectionCriteria.EQUAL, uisi.getId(), SelectionCriteria.AND);
			sc.addCondition("PACKINGNOTE_ID", SelectionCriteria.EQUAL, packingNote.getID(), SelectionCriteria.AND);
			sc.addCondition("PRODUCT_LINK_ID", SelectionCriteria.EQUAL, uisi.getProductID(), SelectionCriteria.AND);


			ArrayList<DeliveryScan> ds = ProxyAppServer.getInstance().getScanMgr().genericGetAll(sc, DeliveryScan.class);

			// A non-empty result means the item was scanned for this packing note; otherwise an
			// error is shown and neither the server nor the box changes.
			if (ds.size() > 0){
				ProxyAppServer.getInstance().getScanMgr().updateBoxQuantityForCleanRoom(box.getCRBL(), uisi, packingNote.getID(), dialogType);

				// Runs only if the server update did not throw; for example, a shown count of 5
				// becomes 4 after one valid scan.
				box.setProductCount(box.getProductCount() - 1);
				txtQuantity.setText(String.valueOf(box.getProductCount()));
			} else{
				JABSOptionPane.showConfirmDialog(this, res.getString("msgUniqueItemNotScanned"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception e){
			JABSOptionPane.showConfirmDialog(this, e.getMessage(), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Resolves a scanned code through the scan manager, passing a fresh PackingNote; the match
	 * against this dialog's packing note is made afterwards by the query in scanPerformed.
	 */
	protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode) throws Exception {
		UniqueItemScanInfo uisi = null;

		uisi = ProxyAppServer.getInstance().getScanMgr().validateDeliveryNote_UniqueItem(IDCode, null, new PackingNote(),
				48);

		return uisi;
	}

	/**
	 * Only the added event is acted on; moving or removing the field needs no action.
	 */
	protected class RequestFocusListener implements AncestorListener {
		public void ancestorAdded(AncestorEvent event) {
			IDCodeField.requestFocus();
		}

		public void ancestorRemoved(AncestorEvent event) {
		}

		public void ancestorMoved(AncestorEvent event) {
		}
	}


}
