/*
 * The constructor tells the server scan manager the current plant department, builds the fields
 * and, on request, a Quit button, then shows the inherited running counts. Each accepted item
 * reaches actionIDCodeScanned, which registers it on the server before it shows anything. Any
 * error therefore leaves the previous item on screen. validateUniqueItem accepts every item, and
 * scanStart and scanEnd only disable and re-enable Quit around a scan. actionQuit closes the
 * surrounding window only when the inherited actionDestroy agrees.
 */
package obvatia.forms.scan;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import obvatia.bl.scan.IScanTypes;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JGenericScanPanel;
import obvatia.scan.JScanButton;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;

/**
 * Inscan of unique items into the current plant department (ABSSettings): every scanned item is
 * registered as inscanned on the server and shown with its customer, product, status and counts.
 */
public class InScanForm extends JGenericScanPanel {

	/**
	 * Most labels and the title come from this bundle; the two count labels come from the scan
	 * bundle.
	 */
	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSMatStorage_Res");
	private final ABSResourceBundle resScan = ABSResourceBundle.getBundle("Scan_Res");

	private final JABSRedisplayField txtCustomer = new JABSRedisplayField();
	private final JABSRedisplayField txtProduct = new JABSRedisplayField();
	private final JABSRedisplayField txtStatus = new JABSRedisplayField();
	private final JABSRedisplayField txtLastStay = new JABSRedisplayField();
	private final JABSRedisplayDate txtSince = new JABSRedisplayDate(10);
	private final JABSRedisplayField txtBatchTotal = new JABSRedisplayField();
	private final JABSRedisplayField txtDayTotal = new JABSRedisplayField();
	/**
	 * Stays null when the form has no Quit button, which is why every use checks for null.
	 */
	private JScanButton btnQuit;

	/**
	 * @param f the owner frame
	 * @param withQuitButton whether the form has a Quit button (actionQuit)
	 */
	public InScanForm(Frame f, boolean withQuitButton) throws Exception {
		super(f, IScanTypes.INSCAN);
		setTitle(res.getString("titleInScan"));
		// The department is sent before any scan can happen; when none is set, the server keeps
		// whatever it has.
		if (ABSSettings.getCurrentPlantDepartment() != null)
			ProxyAppServer.getInstance().getScanMgr().setCurrentPlantDepartment(ABSSettings.getCurrentPlantDepartment().getID());
		layoutFields();
		if (withQuitButton) {
			// F10 triggers the same action as a click.
			btnQuit = new JScanButton(KeyEvent.VK_F10, res.getString("Quit"), new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					actionQuit();
				}
			});
			btnQuit.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Stop.gif"));
			// The glue pushes Quit to the far end of the toolbar.
			addToToolBar(Box.createHorizontalGlue());
			addToToolBar(btnQuit);
		}
		// The totals are filled when the form opens, not just after the first scan.
		showCounts();
	}

	private void layoutFields() {
		ABSGridBagPanel panel = new ABSGridBagPanel();
		int row = 1;
		// The title of the previous scan spans all four columns.
		panel.addFilledComponent(titlePreviousScan, row++, 1, 4, 1, GridBagConstraints.HORIZONTAL);
		addLine(panel, row++, "lblCustomer_Text", txtCustomer);
		addLine(panel, row++, "lblProduct_Text", txtProduct);
		addLine(panel, row++, "lblStatus_Text", txtStatus);
		addLine(panel, row++, "lblLastStay_Text", txtLastStay);
		txtSince.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		panel.addComponent(new JLabel(res.getString("lblSince_Text")), row, 1);
		panel.addComponent(txtSince, row++, 2);
		txtBatchTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		txtDayTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		// Both totals share one row: label and field in columns 1 and 2, then in columns 3 and 4.
		panel.addComponent(new JLabel(resScan.getString("lblBatchTotal_Text")), row, 1);
		panel.addComponent(txtBatchTotal, row, 2);
		panel.addComponent(new JLabel(resScan.getString("lblDayTotal_Text")), row, 3);
		panel.addComponent(txtDayTotal, row, 4);
		contentPanel.add(panel, BorderLayout.NORTH);
	}

	private static void addLine(ABSGridBagPanel panel, int row, String key, JABSRedisplayField field) {
		field.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		// The method is static, so it loads the bundle itself instead of using the field res.
		panel.addComponent(new JLabel(ABSResourceBundle.getBundle("TSMatStorage_Res").getString(key)), row, 1);
		panel.addFilledComponent(field, row, 2, 3, 1, GridBagConstraints.HORIZONTAL);
	}

	private void showCounts() {
		txtBatchTotal.setText(String.valueOf(countInfo.getBatchTotal()));
		txtDayTotal.setText(String.valueOf(countInfo.getDayTotal()));
	}

	/**
	 * Registers the item as inscanned at this workstation, then shows it.
	 */
	protected void actionIDCodeScanned(UniqueItemScanInfo uisi) throws Exception {
		ArrayList garments = new ArrayList();
		garments.add(Long.valueOf(uisi.getId()));
		// If this server call throws, none of the fields below change.
		ProxyAppServer.getInstance().getScanMgr().processScan(ABSSettings.getWorkstationSettings().getID(), garments,
				IScanTypes.INSCAN, false, -1L);
		txtCustomer.setText(String.valueOf(uisi.getCustomerNumber()), uisi.getCustomerName());
		txtProduct.setText(uisi.getProductCode(), uisi.getProductDescription());
		txtStatus.setText(uisi.getStatusDescription());
		txtLastStay.setText(uisi.getStayDescription());
		txtSince.setDate(uisi.getStayChangeDate());
		// The counts are read again after the registration.
		showCounts();
	}

	protected boolean validateUniqueItem(UniqueItemScanInfo newUniqueItemScanInfo) throws Exception {
		// Every item is accepted; there is no check of its own.
		return true;
	}

	protected void scanStart() {
		if (btnQuit != null)
			btnQuit.setEnabled(false);
	}

	protected void scanEnd() {
		if (btnQuit != null)
			btnQuit.setEnabled(true);
	}

	/**
	 * Quit: closes the window of the form once the form agrees.
	 */
	public void actionQuit() {
		// When actionDestroy returns false, the form stays open.
		if (!actionDestroy())
			return;
		Window w = SwingUtilities.getWindowAncestor(this);
		// A form that is not inside a window has nothing to close.
		if (w != null)
			w.dispose();
	}
}
